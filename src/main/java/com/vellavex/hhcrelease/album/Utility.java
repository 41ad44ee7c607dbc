/*
 * Decides from the file extension alone whether a name is an image file.
 */
package com.vellavex.hhcrelease.album;

import java.util.Locale;

public class Utility {

	/**
	 * 按扩展名判断是否图片文件
	 */
	public static boolean isImage(String fileName) {
		// Locale.US keeps lower-casing independent of the device locale, so a name like PHOTO.JPG
		// still ends with .jpg.
		String name = fileName.toLowerCase(Locale.US);
		return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
				|| name.endsWith(".gif") || name.endsWith(".bmp");
	}
}
