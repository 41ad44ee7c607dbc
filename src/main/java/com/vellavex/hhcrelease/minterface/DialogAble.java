package com.vellavex.hhcrelease.minterface;

import android.content.DialogInterface;

/**
 * 这只是最基本的对话框接口
 */
public interface DialogAble {

	/**
	 * 点击了取消
	 */
	public void cancle(DialogInterface v);

	/**
	 * 点击了确定
	 */
	public void confirm(DialogInterface v);
}
