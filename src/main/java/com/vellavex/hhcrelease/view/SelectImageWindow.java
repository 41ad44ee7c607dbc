/*
 * A bottom popup offering photograph, album and cancel choices, which reports the choice to a
 * listener as 0 or 1. Each of the three taps closes the popup, and every close runs the overridden
 * dismiss, which needs the context to be a BaseActivity.
 */
package com.vellavex.hhcrelease.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.activity.BaseActivity;
import com.vellavex.hhcrelease.utils.BeanUtils;

public class SelectImageWindow extends PopupWindow implements View.OnClickListener {

	private View mainView;

	private Context mContext;

	private TextView photograph;
	private TextView album;
	private TextView cancle;

	private SelectImageWindowClickListener listener;

	@SuppressLint("InflateParams")
	public SelectImageWindow(Context mContext) {

		this.mContext = mContext;

		this.setFocusable(true);
		this.setTouchable(true);
		this.setOutsideTouchable(true);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setBackgroundDrawable(new BitmapDrawable());

		// The todarken animation style is used when the popup is shown and hidden.
		this.setAnimationStyle(R.style.todarken);

		mainView = LayoutInflater.from(mContext).inflate(
				R.layout.layout_select_picture, null);
		this.setContentView(mainView);
		initUi();
	}

	@SuppressLint("ResourceAsColor")
	private void initUi() {

		photograph = (TextView) mainView
				.findViewById(R.id.id_selectPicture_photograph);
		album = (TextView) mainView.findViewById(R.id.id_selectPicture_album);
		cancle = (TextView) mainView.findViewById(R.id.id_selectPicture_cancle);

		photograph.setOnClickListener(this);
		album.setOnClickListener(this);
		cancle.setOnClickListener(this);

	}

	public interface SelectImageWindowClickListener {
		void onClick(int id);
	}

	/**
	 * Photograph reports 0 and album reports 1; cancel and any other id send no callback, but the
	 * popup is dismissed in every case.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.id_selectPicture_photograph:
			if (listener != null) {
				listener.onClick(0);
			}
			break;
		case R.id.id_selectPicture_album:
			if (listener != null) {
				listener.onClick(1);
			}
			break;
		}
		this.dismiss();
	}

	public void setSelectImageWindowClickListener(
			SelectImageWindowClickListener l) {
		listener = l;
	}

	@Override
	public void dismiss() {
		// The cast requires mContext to be a BaseActivity, or dismissing throws
		// ClassCastException; outside touches and Back also end here, so backgroundAlpha(1f) runs
		// on every close.
		BeanUtils.backgroundAlpha(1f, (BaseActivity) mContext);
		super.dismiss();
	}
}
