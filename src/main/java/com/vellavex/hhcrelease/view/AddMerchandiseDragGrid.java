package com.vellavex.hhcrelease.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.vellavex.hhcrelease.adapter.AddMerchandiseDragAdapter;

/**
 * 添加商品的图片表格：长按一张图片，松手在另一张图片上时把它移到那里
 * （AddMerchandiseDragAdapter.exchange）。末尾的“添加”格不能拖动，也不能作为落点。
 */
public class AddMerchandiseDragGrid extends MyGridView implements AdapterView.OnItemLongClickListener {

	/** 长按选中的图片位置，没有拖动时为 INVALID_POSITION */
	private int mDragPosition = INVALID_POSITION;

	public AddMerchandiseDragGrid(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemLongClickListener(this);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		if (getAdapter().getItem(position) == null) {
			return false;
		}
		mDragPosition = position;
		// 拖动期间外层 ScrollView 不拦截触摸
		getParent().requestDisallowInterceptTouchEvent(true);
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mDragPosition == INVALID_POSITION) {
			return super.onTouchEvent(ev);
		}
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_UP) {
			int dropPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
			AddMerchandiseDragAdapter adapter = (AddMerchandiseDragAdapter) getAdapter();
			if (dropPosition != INVALID_POSITION && dropPosition != mDragPosition
					&& adapter.getItem(dropPosition) != null) {
				adapter.exchange(mDragPosition, dropPosition);
			}
		}
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			mDragPosition = INVALID_POSITION;
		}
		return true;
	}
}
