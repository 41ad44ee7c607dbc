/*
 * Static helpers used by the network and UI code. They turn response text into a ResultItem,
 * download an image to either the cache folder or the album folder, and format millisecond times;
 * the window alpha setter hands off to the helper in the utils package.
 */
package com.vellavex.hhcrelease.common.java;

import android.app.Activity;
import android.os.Environment;

import com.vellavex.hhcrelease.entity.ResultItem;
import com.vellavex.hhcrelease.utils.FileUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BeanUtils {

	/** 下载的商品图片存放的相册目录 */
	private static final String ALBUM_DIR = "DCIM/荷花池批发市场采购员";

	/**
	 * 把返回的JSON解析成ResultItem;不是JSON时返回空的ResultItem(success为0)
	 */
	public static ResultItem getResultItemByJson(String json) {
		try {
			// Text that is not a JSON object throws JSONException, so the caller gets an empty
			// item instead of an exception.
			return new ResultItem(new JSONObject(json));
		} catch (JSONException e) {
			e.printStackTrace();
			return new ResultItem();
		}
	}

	/**
	 * 设置窗口透明度
	 */
	public static void backgroundAlpha(float bgAlpha, Activity activity) {
		com.vellavex.hhcrelease.utils.BeanUtils.backgroundAlpha(bgAlpha, activity);
	}

	/**
	 * 下载图片到图片缓存目录,返回文件路径
	 */
	public static String DownFile(String url) throws IOException {
		// The local file name is taken from the last path segment of the URL, so two URLs ending
		// in the same name write to the same file.
		return down(url, new File(FileUtils.getImageCachePath(), fileName(url)));
	}

	/**
	 * 下载图片到相册目录,文件名以商品名开头,返回文件路径
	 */
	public static String DownFileforName(String url, String name) throws IOException {
		File dir = new File(Environment.getExternalStorageDirectory(), ALBUM_DIR);
		// Any existing folder is fine; the result of mkdirs is not checked.
		dir.mkdirs();
		// For example, the name shirt and the URL .../a.jpg give shirt_a.jpg.
		return down(url, new File(dir, name + "_" + fileName(url)));
	}

	/**
	 * 毫秒时间转成 yyyy-MM-dd HH:mm:ss;不是数字时原样返回
	 */
	public static String string2Date(String time) {
		try {
			// Uses the device's default time zone; leading and trailing spaces are trimmed before
			// parsing.
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(time.trim())));
		} catch (NumberFormatException e) {
			return time;
		}
	}

	private static String fileName(String url) {
		String name = url.substring(url.lastIndexOf('/') + 1);
		int query = name.indexOf('?');
		return query < 0 ? name : name.substring(0, query);
	}

	/**
	 * Copies the response body into the file in 8 KB chunks, overwriting any existing file, and
	 * returns its absolute path.
	 */
	private static String down(String url, File file) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		// For an HTTP error status, getInputStream throws IOException, so no file content is
		// written.
		InputStream in = conn.getInputStream();
		OutputStream out = new FileOutputStream(file);
		byte[] buffer = new byte[8192];
		int len;
		while ((len = in.read(buffer)) != -1) {
			out.write(buffer, 0, len);
		}
		out.close();
		in.close();
		conn.disconnect();
		return file.getAbsolutePath();
	}
}
