/*
 * A ViewPager whose height is taken from a single chosen child and not from the tallest page, plus
 * a switch that turns swiping off. onMeasure reads currentChild, which setCurrentChild changes,
 * and both touch handlers read the transition flag.
 */
package com.vellavex.hhcrelease.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class AutoHeightViewPager extends ViewPager {
	/**
	 * When false, the pager neither intercepts nor handles touches, so the user cannot swipe
	 * between pages, while page changes made in code still work.
	 */
	private boolean transition =true;

	public AutoHeightViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * An index among the pager's child views, and not an adapter position; the new value is used
	 * on the next measure pass.
	 */
	int currentChild = 0;
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// If currentChild is not below the child count, for example 3 with only 2 children, the
		// height stays 0 and the pager is measured 0 pixels tall.
		int height = 0;
		if (currentChild < getChildCount()) {
			View child = getChildAt(currentChild);
			// The child is measured with an UNSPECIFIED height so that it reports its full natural
			// height, and that height is then forced on the pager as EXACTLY.
			child.measure(widthMeasureSpec,
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			height = child.getMeasuredHeight();
		}
		Log.i("viewPagerHeight", height+"");
		super.onMeasure(widthMeasureSpec,
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
	}
	
	/**
	 * 此方法用来设置当前容器中的child view中需要的显示的页
	 * @param currentChild
	 */
	public void setCurrentChild(int currentChild){  
	  this.currentChild = currentChild;  
	 }
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return transition ? super.onInterceptTouchEvent(ev) : false;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return transition ? super.onTouchEvent(ev) : false;
	}

	public boolean isTransition() {
		return transition;
	}

	public void setTransition(boolean transition) {
		this.transition = transition;
	}
}
