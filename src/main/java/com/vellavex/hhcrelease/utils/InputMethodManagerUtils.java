/*
 * Static helpers over the system InputMethodManager that toggle the soft keyboard or hide it for a
 * view's window.
 */
package com.vellavex.hhcrelease.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 输入法管理器
 * 
 */
public class InputMethodManagerUtils {

	/**
	 * 输入法高低切换
	 * 
	 * @param context
	 */
	public static void toggleInput(Context context) {
		InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * 隐藏掉输入法
	 * 
	 * @param context
	 */
	public static void hideInput(Context context, View v) {
		// Any exception, such as one from a null view, is swallowed, so the call then does
		// nothing.
		try {
			InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		} catch (Exception e) {
		}
	}
}
