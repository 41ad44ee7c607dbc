/*
 * Holds an image path and lazily loads a bitmap from that path through Bimp when none was set.
 */
package com.vellavex.hhcrelease.entity;

import android.graphics.Bitmap;

import java.io.IOException;

/**
 * 一张图片:本地路径,以及拍照得到或按路径压缩读取的位图
 */
public class ImageItem {
	private String imagePath;
	private Bitmap bitmap;
	/**
	 * Width and height are only set here; this class never reads them.
	 */
	private int width;
	private int height;

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	/**
	 * 没有位图时按路径读取压缩后的位图(相册选取和下载的图片只有路径)
	 */
	public Bitmap getBitmap() {
		// The loaded bitmap is cached; if loading throws, it stays null and the next call tries
		// again.
		if (bitmap == null) {
			try {
				bitmap = Bimp.revitionImageSize(imagePath);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}
}
