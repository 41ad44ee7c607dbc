/*
 * Shows a short toast from any Context.
 */
package com.vellavex.hhcrelease.common.android;

import android.content.Context;
import android.widget.Toast;

public class CommonUtils {

	public static void toast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
