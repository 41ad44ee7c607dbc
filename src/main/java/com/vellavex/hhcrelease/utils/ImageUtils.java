package com.vellavex.hhcrelease.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class ImageUtils {

	/** 压缩后图片的上限(KB) */
	private static final int MAX_SIZE = 100;

	/**
	 * 位图压成JPEG(逐步降低质量到100KB以内,最低质量10),存为 dirPath/name.jpg
	 */
	public static File compressBmpToFile(Bitmap bitmap, String dirPath, String name) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int quality = 90;
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		while (baos.size() / 1024 > MAX_SIZE && quality > 10) {
			baos.reset();
			quality -= 10;
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		}
		File file = new File(dirPath, name + ".jpg");
		try {
			FileOutputStream out = new FileOutputStream(file);
			out.write(baos.toByteArray());
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return file;
	}

	/**
	 * 后台取网络视频的一帧作缩略图,取到后显示在imageView上
	 */
	public static void createVideoThumbnail(final ImageView imageView, String url, final int width, final int height) {
		new MyAsyncTask<Bitmap>() {
			@Override
			public Bitmap doSomeThing(String url) {
				try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
					retriever.setDataSource(url, new HashMap<String, String>());
					return ThumbnailUtils.extractThumbnail(retriever.getFrameAtTime(), width, height,
							ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
				} catch (IOException e) {
					return null;
				}
			}

			@Override
			public void postUi(Bitmap bitmap) {
				if (bitmap != null) {
					imageView.setImageBitmap(bitmap);
				}
			}
		}.execute(url);
	}

	/**
	 * 本地视频缩略图
	 * @param kind MediaStore.Images.Thumbnails.MICRO_KIND 或 MINI_KIND
	 */
	public static Bitmap getVideoThumbnail(String videoPath, int width, int height, int kind) {
		Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
		return ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
	}

	/**
	 * 扫描目录里的文件,使其出现在相册中
	 */
	public static void fileScan(Context context, String dirPath) {
		File[] files = new File(dirPath).listFiles();
		if (files == null) {
			return;
		}
		String[] paths = new String[files.length];
		for (int i = 0; i < files.length; i++) {
			paths[i] = files[i].getAbsolutePath();
		}
		MediaScannerConnection.scanFile(context, paths, null, null);
	}
}
