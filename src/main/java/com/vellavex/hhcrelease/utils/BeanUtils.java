/*
 * Helpers to set a window's alpha and to join strings with a separator.
 */
package com.vellavex.hhcrelease.utils;

import android.app.Activity;
import android.view.WindowManager;

import java.util.List;

public class BeanUtils {

	/**
	 * 设置窗口透明度,弹窗时变暗(0.5f),关闭时恢复(1f)
	 */
	public static void backgroundAlpha(float bgAlpha, Activity activity) {
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		// The alpha applies to the whole window of the given activity.
		lp.alpha = bgAlpha;
		activity.getWindow().setAttributes(lp);
	}

	/**
	 * 用分隔符连接:[a, b] 和 ',' 得到 "a,b"
	 */
	public static String listToString(List<String> list, char separator) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			// The separator goes only between items, so one item gives no separator and an empty
			// list gives an empty string.
			if (i > 0) {
				sb.append(separator);
			}
			// A null element is written as the text null.
			sb.append(list.get(i));
		}
		return sb.toString();
	}

	/**
	 * 用逗号连接显示:[a, b] 得到 "a,b",空列表得到 ""
	 */
	public static String addComma(List<String> list) {
		return listToString(list, ',');
	}
}
