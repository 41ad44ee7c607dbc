package com.vellavex.hhcrelease.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.vellavex.hhcrelease.app.MSysApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

	private static String imageCachePath;

	/**
	 * 建立图片缓存目录(应用的外部缓存目录,没有时用内部文件目录)
	 */
	public static void initFileUtils() {
		Context context = MSysApplication.getmContext();
		File root = context.getExternalCacheDir();
		File dir = new File(root != null ? root : context.getFilesDir(), "images");
		dir.mkdirs();
		imageCachePath = dir.getAbsolutePath();
	}

	public static String getImageCachePath() {
		return imageCachePath;
	}

	/**
	 * 位图存成 dirPath/fileName.jpg,返回文件路径;失败返回null
	 */
	public static String saveBitmap(String dirPath, Bitmap bitmap, String fileName) {
		File file = new File(dirPath, fileName + ".jpg");
		try {
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
			return file.getAbsolutePath();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Uri 转文件路径:file:// 直接取路径,content:// 查询 DATA 列
	 */
	public static String getPath(Context context, Uri uri) {
		if ("file".equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}
		String path = null;
		Cursor cursor = context.getContentResolver().query(uri, new String[] { MediaStore.MediaColumns.DATA }, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				path = cursor.getString(0);
			}
			cursor.close();
		}
		return path;
	}
}
