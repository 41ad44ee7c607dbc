/*
 * Shows a popup of product actions (edit, shelve or unshelve, print) and reports the tapped one to
 * mDoListener as a type code. The shelve-toggle label comes from the constructor. An empty label
 * hides both the toggle and print entries, leaving only edit. Any click dismisses the popup, and
 * dismiss resets the host's background alpha, so the Context must be an Activity.
 */
package com.vellavex.hhcrelease.view.popuwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.common.android.ScreenUtils;
import com.vellavex.hhcrelease.utils.BeanUtils;

/**
 * 
 * 功能描述:商品管理操作popuwindow
 */
public class MerchandiseManageWindow extends PopupWindow implements OnClickListener {

	private Context mContext;
	private View mainView;

	private TextView editTextView;
	private TextView downOrupTextView;//如果为下架，按键显示上架
	private String downOrUp;

	@SuppressLint("InflateParams")
	public MerchandiseManageWindow(Context mContext,String downOrUp) {
		super();
		this.mContext = mContext;
		this.downOrUp=downOrUp;
		this.setFocusable(true);
		this.setTouchable(true);
		this.setOutsideTouchable(true);
		// Width is two thirds of the screen, divided first in integers, e.g. 1080/3*2 = 720 and
		// 1000/3*2 = 666.
		this.setWidth(ScreenUtils.getScreenWidth(mContext)/3*2);
		this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		this.setBackgroundDrawable(new BitmapDrawable());
		this.setAnimationStyle(R.style.todarken);
		mainView = LayoutInflater.from(mContext).inflate(R.layout.layout_merchandise_manage_window,null);
		this.setContentView(mainView);
		initUi();
	}

	@SuppressLint("ResourceAsColor")
	private void initUi(){
		editTextView = (TextView) mainView.findViewById(R.id.id_merchandiseManageWindow_edit);
		downOrupTextView=(TextView) mainView.findViewById(R.id.id_merchandiseManageWindow_downOrup);
		TextView printTextView=(TextView) mainView.findViewById(R.id.id_merchandiseManageWindow_print);
		// Null or "" hides the toggle and print entries; print then gets no click listener, while
		// the hidden toggle still gets one below.
		if(TextUtils.isEmpty(downOrUp)){
			downOrupTextView.setVisibility(View.GONE);
			printTextView.setVisibility(View.GONE);
		}else{
			downOrupTextView.setText(downOrUp);
			printTextView.setOnClickListener(this);
		}
		editTextView.setOnClickListener(this);
		downOrupTextView.setOnClickListener(this);
	}

	mDoListener listener;
	public interface mDoListener{
		/**
		 *
		 * @param type 0:编辑，1：上架或下架，2:打印
		 */
		void onDoClick(int type);
	}
	
	@Override
	public void onClick(View v) {
		// With no listener the tap is ignored, but the popup still closes.
		if(listener!=null){
			switch (v.getId()) {
				case R.id.id_merchandiseManageWindow_edit:
					listener.onDoClick(0);
					break;
				case R.id.id_merchandiseManageWindow_print:
					listener.onDoClick(2);
					break;
				case R.id.id_merchandiseManageWindow_downOrup:
					listener.onDoClick(1);
					break;
				default:
					break;
			}
		}
		dismiss();
	}

	@Override
	public void dismiss() {
		// Casts the context to Activity and resets its background alpha to 1f before closing.
		BeanUtils.backgroundAlpha(1f,(Activity) mContext);
		super.dismiss();
	}

	public void setOnDoListener(mDoListener listener) {
		this.listener = listener;
	}
}
