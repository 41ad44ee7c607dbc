/*
 * Reads screen size and density from the display metrics of the given context.
 */
package com.vellavex.hhcrelease.common.android;

import android.content.Context;

public class ScreenUtils {

	/** 屏幕宽度(像素) */
	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/** 屏幕高度(像素) */
	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/** dp 转 px:密度3时 20dp 为 60px */
	public static int dipTopx(Context context, float dpValue) {
		// Adding 0.5 rounds to the nearest pixel instead of truncating: at density 1.5, 15dp gives
		// 22.5 + 0.5, which becomes 23.
		return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
