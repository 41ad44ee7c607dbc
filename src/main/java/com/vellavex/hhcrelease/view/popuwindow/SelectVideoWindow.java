/*
 * Shows a full-width popup offering to shoot a new video or pick one from the album, plus a cancel
 * entry. Shooting is reported as 0 and the album as 1 through SelectVideoWindowClickListener.
 * Every click, including cancel, dismisses the popup. Dismiss casts the Context to BaseActivity to
 * reset its background alpha, so the window must be built with that kind of activity.
 */
package com.vellavex.hhcrelease.view.popuwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.activity.BaseActivity;
import com.vellavex.hhcrelease.utils.BeanUtils;

/**
 * 
 * 功能描述:视频选择popuwindow
 */
public class SelectVideoWindow extends PopupWindow implements OnClickListener {

	private Context mContext;
	private View mainView;

	private TextView photograph;
	private TextView album;
	private TextView cancle;

	@SuppressLint("InflateParams")
	public SelectVideoWindow(Context mContext) {
		super();
		this.mContext = mContext;
		this.setFocusable(true);
		this.setTouchable(true);
		this.setOutsideTouchable(true);
		this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		this.setBackgroundDrawable(new BitmapDrawable());
		this.setAnimationStyle(R.style.todarken);
		mainView = LayoutInflater.from(mContext).inflate(R.layout.layout_select_video,null);
		this.setContentView(mainView);
		initUi();
	}

	@SuppressLint("ResourceAsColor")
	private void initUi(){
		photograph = (TextView) mainView.findViewById(R.id.id_selectVideo_photograph);
		album = (TextView) mainView.findViewById(R.id.id_selectVideo_album);
		cancle = (TextView) mainView.findViewById(R.id.id_selectVideo_cancle);
		photograph.setOnClickListener(this);
		album.setOnClickListener(this);
		cancle.setOnClickListener(this);
	}

	private SelectVideoWindowClickListener listener;
	
	@Override
	public void onClick(View v) {
		// Cancel has no case of its own and falls to default, so it only dismisses.
		switch (v.getId()) {
			case R.id.id_selectVideo_photograph:
				if(listener!=null){
					listener.onSelectVideo(0);
				}
				break;
			case R.id.id_selectVideo_album:
				if(listener!=null){
					listener.onSelectVideo(1);
				}
				break;
			default:
				break;
		}
		dismiss();
	}
	public interface SelectVideoWindowClickListener{
		/**
		 *
		 * @param type 0:拍摄，1：相册
		 */
		void onSelectVideo(int type);
	}
	public void setSelectVideoWindowClickListener(SelectVideoWindowClickListener listener){
		this.listener = listener;
	}
	@Override
	public void dismiss() {
		// Resets background alpha to 1f on the host; this cast requires the Context to be a
		// BaseActivity.
		BeanUtils.backgroundAlpha(1f,(BaseActivity) mContext);
		super.dismiss();
	}

}
