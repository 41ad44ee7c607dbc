package com.vellavex.hhcrelease.view.touch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 可缩放的 Fresco 图片：双指缩放（1 到 4 倍），放大后单指拖动，双击在原大与 2 倍之间切换。
 * 缩放作用在绘制上，不改动 View 自身的尺寸与位置；换图时恢复原大。
 */
public class BaseTouchImageView extends SimpleDraweeView {

	private static final float MAX_SCALE = 4f;
	private static final float DOUBLE_TAP_SCALE = 2f;

	private final Matrix mMatrix = new Matrix();
	private final float[] mValues = new float[9];
	private ScaleGestureDetector mScaleDetector;
	private GestureDetector mGestureDetector;

	public BaseTouchImageView(Context context) {
		super(context);
		init(context);
	}

	public BaseTouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float scale = getScale();
				float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
				mMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
				fixTranslation();
				return true;
			}
		});
		mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				mMatrix.postTranslate(-distanceX, -distanceY);
				fixTranslation();
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				if (getScale() > 1f) {
					mMatrix.reset();
				} else {
					mMatrix.setScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
				}
				fixTranslation();
				return true;
			}
		});
	}

	/**
	 * 当前缩放倍数
	 */
	public float getScale() {
		mMatrix.getValues(mValues);
		return mValues[Matrix.MSCALE_X];
	}

	/**
	 * 放大后的图片始终盖满 View：平移量限制在 [宽(高) * (1 - 倍数), 0]
	 */
	private void fixTranslation() {
		mMatrix.getValues(mValues);
		float scale = mValues[Matrix.MSCALE_X];
		float dx = clamp(mValues[Matrix.MTRANS_X], getWidth() * (1 - scale)) - mValues[Matrix.MTRANS_X];
		float dy = clamp(mValues[Matrix.MTRANS_Y], getHeight() * (1 - scale)) - mValues[Matrix.MTRANS_Y];
		mMatrix.postTranslate(dx, dy);
		invalidate();
	}

	private static float clamp(float value, float min) {
		return Math.max(min, Math.min(0, value));
	}

	@Override
	public void setController(DraweeController draweeController) {
		// 父类构造时（xml 中给了图片地址）就会调用这里，此时 mMatrix 还未赋值
		if (mMatrix != null) {
			mMatrix.reset();
		}
		super.setController(draweeController);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		mScaleDetector.onTouchEvent(event);
		mGestureDetector.onTouchEvent(event);
		super.onTouchEvent(event);
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.save();
		canvas.concat(mMatrix);
		super.onDraw(canvas);
		canvas.restore();
	}
}
