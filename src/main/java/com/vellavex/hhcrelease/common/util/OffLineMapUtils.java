/*
 * Builds the offline map folder path "amapsdk/offlineMap/", ending in a slash, under external
 * storage. It returns an empty string when storage is not mounted, and it creates no directory.
 */
package com.vellavex.hhcrelease.common.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class OffLineMapUtils {
	public static String getSdCacheDir(Context context) {
		String fileUrl = "";
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			File fExternalStorageDirectory = Environment
					.getExternalStorageDirectory();
			File autonaviDir = new File(fExternalStorageDirectory, "amapsdk");
			File minimapDir = new File(autonaviDir, "offlineMap");
			fileUrl = minimapDir.toString() + "/";
		}
		return fileUrl;
	}
}
