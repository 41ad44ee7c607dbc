package com.vellavex.hhcrelease.view.photoview;

import android.content.Context;
import android.util.AttributeSet;

import com.vellavex.hhcrelease.view.touch.BaseTouchImageView;

/**
 * 查看大图用的可缩放图片（Fresco 加载，setImageURI 即可显示网络图片）
 */
public class PhotoView extends BaseTouchImageView {

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
