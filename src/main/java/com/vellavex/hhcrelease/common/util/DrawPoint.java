/*
 * Custom View with the two constructors used when it is created in code or inflated from XML.
 * onDraw only defers to View, so nothing is drawn beyond the default drawing.
 */
package com.vellavex.hhcrelease.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DrawPoint extends View {
	Paint paint = new Paint();

	public DrawPoint(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DrawPoint(Context context) {
		super(context);
	}

	@SuppressLint("ResourceAsColor")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}
}
