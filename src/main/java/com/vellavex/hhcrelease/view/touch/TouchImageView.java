/*
 * Builds a layout whose only child is a BaseTouchImageView filling it, created during
 * construction, and loads images into that child through a Fresco controller built from a URI.
 * Callers reach the child through getImageView, and scale type changes are passed straight to it.
 */
package com.vellavex.hhcrelease.view.touch;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;

public class TouchImageView extends RelativeLayout
{
	protected BaseTouchImageView mImageView;
	protected Context mContext;

	public TouchImageView(Context ctx)
	{
		super(ctx);
		mContext = ctx;
		// mContext must be assigned before init, which reads it to create the child.
		init();
	}

	public TouchImageView(Context ctx, AttributeSet attrs)
	{
		super(ctx, attrs);
		mContext = ctx;
		init();
	}

	public BaseTouchImageView getImageView()
	{
		return mImageView;
	}

	protected void init()
	{
		mImageView = new BaseTouchImageView(mContext);
		RelativeLayout.LayoutParams params = new LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		mImageView.setLayoutParams(params);
		addView(mImageView);
	}

	public void setImageUri(Uri uri)
	{
		// Each call builds a new controller that replaces the child's current one, and auto-play
		// starts animated images once loaded.
		DraweeController controller = Fresco.newDraweeControllerBuilder()
				.setUri(uri)
				.setAutoPlayAnimations(true)
				.build();
		mImageView.setController(controller);
	}

	public void setScaleType(ImageView.ScaleType scaleType)
	{
		mImageView.setScaleType(scaleType);
	}
}
