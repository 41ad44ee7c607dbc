/*
 * Keeps process-wide static lists and file arrays for merchandise attributes, images and a video
 * path, which any code in the app can read and replace. It also loads an image file as a
 * downscaled Bitmap. The first pass reads only the image's dimensions. It then picks a
 * power-of-two sample size that brings both sides to 1000 pixels or less, and decodes the file a
 * second time.
 */
package com.vellavex.hhcrelease.entity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Bimp {
	public static List<Merchandise> attributeArray = new ArrayList<Merchandise>();
	public static int max = 0;
	public static ArrayList<ImageItem> MerchandiseDetailsImage = new ArrayList<ImageItem>(); 
	public static ArrayList<ImageItem> MerchandiseMainImage = new ArrayList<ImageItem>();
	public static ArrayList<ImageItem> MineShowBitmap = new ArrayList<ImageItem>();
	public static File[] colorImagesFile;
	public static File[] detailsImageFile;
	public static File[] bannerImageFile;
	public static String videoFilePath;
	// 图片压缩代码块(重设图片大小),返回的是Bitmap类型
	public static Bitmap revitionImageSize(String path) throws IOException {
		Bitmap bitmap = null;
		if (path != null) {

			BufferedInputStream in = new BufferedInputStream(
					new FileInputStream(new File(path)));
			// 获取图片的基本信息进行图片压缩.
			BitmapFactory.Options options = new BitmapFactory.Options();
			// This pass fills only outWidth and outHeight without allocating pixels, and it
			// consumes the stream, which is why the file is opened again below.
			options.inJustDecodeBounds = true;

			options.inDither = false;
			// Android默认情况下inPurgeable是false,当inPurgeable为false的时候，图片占的内存会比较大导致被回收。内存不够的时候就会被系统回收。
			// 当inPurgeable为true的时候，解决方案当内存不够的时候就会被回收，当需要的时候会就回重新加载一次.
			options.inPurgeable = true;
			options.inTempStorage = new byte[16 * 1024];
			BitmapFactory.decodeStream(in, null, options);

			in.close();
			int i = 0;
			bitmap = null;
			// The loop finds the smallest shift that brings both sides to 1000 or less; for
			// 3000x2000, i=0 gives 3000, i=1 gives 1500, and i=2 gives 750x500, so it stops at 2.
			while (true) {
				if ((options.outWidth >> i <= 1000)
						&& (options.outHeight >> i <= 1000)) {
					break;
				}
				i += 1;
			}

			BufferedInputStream in2 = new BufferedInputStream(
					new FileInputStream(new File(path)));
			// 2 to the power i; for the 3000x2000 example this is 4, so the decoder reads roughly
			// every fourth pixel in each direction.
			options.inSampleSize = (int) Math.pow(2.0D, i);
			options.inJustDecodeBounds = false;

			// A decode exception is only logged, so the method returns null both for a null path
			// and for a failed decode; callers must check.
			try {
				bitmap = BitmapFactory.decodeStream(in2, null, options);

			} catch (Exception e) {
				Log.e("bimp", e.toString());
			}
			in2.close();
		}
		return bitmap;
	}
}
