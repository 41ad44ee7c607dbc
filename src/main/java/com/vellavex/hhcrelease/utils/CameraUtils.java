/*
 * Starts the camera, the album, video capture or the video picker for a result. Every method casts
 * the given Context to Activity, so callers must pass an Activity. startAlbum first reads up to
 * 100 of the newest image paths from MediaStore and passes them to AlbumActivity.
 */
package com.vellavex.hhcrelease.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import com.vellavex.hhcrelease.activity.AlbumActivity;

import java.util.ArrayList;

/**
 * 拍照、相册、录像、选视频,结果回到调用的Activity的onActivityResult
 */
public class CameraUtils {

	/** 选择视频的请求码 */
	public static final int SELECT_VIDEO = 135;
	/** 相册里"最近照片"的张数上限 */
	private static final int LATEST_IMAGES = 100;

	/**
	 * 拍照,照片位图在返回数据的 "data" 里
	 */
	public static void takeCamera(Context context, int requestCode) {
		((Activity) context).startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
	}

	/**
	 * 打开AlbumActivity显示最近照片(code 200),action决定可选张数和更新的列表
	 */
	public static void startAlbum(Context context, int requestCode, String action) {
		ArrayList<String> paths = new ArrayList<String>();
		// Only the file path column is read, sorted newest first.
		Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA }, null, null,
				MediaStore.Images.Media.DATE_ADDED + " DESC");
		// query can return null, and then the album opens with an empty list.
		if (cursor != null) {
			// The size check comes first, so the cursor does not move past the 100th row.
			while (paths.size() < LATEST_IMAGES && cursor.moveToNext()) {
				paths.add(cursor.getString(0));
			}
			cursor.close();
		}
		// The paths are passed as a String array under latestImagePaths, together with the fixed
		// code 200 and the caller's action.
		Intent intent = new Intent(context, AlbumActivity.class).setAction(action).putExtra("code", 200)
				.putExtra("latestImagePaths", paths.toArray(new String[paths.size()]));
		((Activity) context).startActivityForResult(intent, requestCode);
	}

	/**
	 * 录像,返回数据的Uri指向视频
	 */
	public static void startVideo(Context context, int requestCode) {
		((Activity) context).startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), requestCode);
	}

	/**
	 * 从相册选择视频,请求码135
	 */
	public static void selectVideo(Context context) {
		// The picker always uses request code 135, so the result has to be matched on
		// SELECT_VIDEO.
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
		((Activity) context).startActivityForResult(intent, SELECT_VIDEO);
	}
}
