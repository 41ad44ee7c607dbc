package com.vellavex.hhcrelease.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

/**
 * 点击缩略图放大成大图,点击大图缩回缩略图
 */
public class ZoomImageFromThumbUitls {

	private static final int DURATION = 300;
	private static Animator currentAnimator;

	/**
	 * @param thumbView 缩略图,动画的起点
	 * @param context
	 * @param expandedImageView 显示大图的控件(放大前隐藏),按地址加载图片
	 * @param container 大图铺满的布局,动画的终点
	 * @param imageUrl 大图地址
	 * @param hiddenView 放大期间隐藏的控件
	 */
	public static void zoomImageFromThumbImg(View thumbView, Context context, final ImageView expandedImageView,
			View container, String imageUrl, final View hiddenView) {
		if (currentAnimator != null) {
			currentAnimator.cancel();
		}
		expandedImageView.setImageURI(Uri.parse(imageUrl));

		// 缩略图和布局在屏幕上的位置,换算到布局坐标
		final Rect startBounds = new Rect();
		final Rect finalBounds = new Rect();
		Point globalOffset = new Point();
		thumbView.getGlobalVisibleRect(startBounds);
		container.getGlobalVisibleRect(finalBounds, globalOffset);
		startBounds.offset(-globalOffset.x, -globalOffset.y);
		finalBounds.offset(-globalOffset.x, -globalOffset.y);
		final float startScaleX = (float) startBounds.width() / Math.max(1, finalBounds.width());
		final float startScaleY = (float) startBounds.height() / Math.max(1, finalBounds.height());

		hiddenView.setAlpha(0f);
		expandedImageView.setVisibility(View.VISIBLE);
		expandedImageView.setPivotX(0f);
		expandedImageView.setPivotY(0f);
		expandedImageView.setX(startBounds.left);
		expandedImageView.setY(startBounds.top);
		expandedImageView.setScaleX(startScaleX);
		expandedImageView.setScaleY(startScaleY);
		animate(expandedImageView, finalBounds.left, finalBounds.top, 1f, 1f, null);

		expandedImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (currentAnimator != null) {
					currentAnimator.cancel();
				}
				animate(expandedImageView, startBounds.left, startBounds.top, startScaleX, startScaleY,
						new AnimatorListenerAdapter() {
							@Override
							public void onAnimationEnd(Animator animation) {
								hiddenView.setAlpha(1f);
								expandedImageView.setVisibility(View.GONE);
							}
						});
			}
		});
	}

	private static void animate(View view, float x, float y, float scaleX, float scaleY,
			AnimatorListenerAdapter listener) {
		AnimatorSet set = new AnimatorSet();
		set.play(ObjectAnimator.ofFloat(view, View.X, x))
				.with(ObjectAnimator.ofFloat(view, View.Y, y))
				.with(ObjectAnimator.ofFloat(view, View.SCALE_X, scaleX))
				.with(ObjectAnimator.ofFloat(view, View.SCALE_Y, scaleY));
		set.setDuration(DURATION);
		set.setInterpolator(new DecelerateInterpolator());
		if (listener != null) {
			set.addListener(listener);
		}
		set.start();
		currentAnimator = set;
	}
}
