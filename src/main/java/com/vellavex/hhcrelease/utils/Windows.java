package com.vellavex.hhcrelease.utils;

import android.app.Activity;
import android.content.Context;

/**
 * 弹窗时窗口变暗,关闭时恢复
 */
public class Windows {

	public static void TurnDark(Context context) {
		BeanUtils.backgroundAlpha(0.5f, (Activity) context);
	}

	public static void Turnlignt(Context context) {
		BeanUtils.backgroundAlpha(1f, (Activity) context);
	}
}
