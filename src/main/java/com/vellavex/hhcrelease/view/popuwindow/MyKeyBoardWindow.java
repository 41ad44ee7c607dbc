/*
 * Presents a full-width numeric keypad popup and keeps the digits typed so far in confirm. Each
 * key press updates confirm and passes the whole current string to KeyBoardCall, not the single
 * key. Digit keys append through withConfirm. The c key clears the digits, and the d key removes
 * the last one. Dismissing empties confirm without notifying the callback, so the next showing
 * starts blank.
 */
package com.vellavex.hhcrelease.view.popuwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.common.android.ScreenUtils;

/**
 * 
 * 功能描述:数字输入键盘popuwindow
 */
@SuppressLint("InflateParams")
public class MyKeyBoardWindow extends PopupWindow implements OnClickListener{
	
	private Context mContext;
	private View mainView;

	public MyKeyBoardWindow(Context mContext) {
		super();
		this.mContext = mContext;
		this.setFocusable(true);
		this.setTouchable(true);
		this.setOutsideTouchable(true);
		this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		this.setWidth(ScreenUtils.getScreenWidth(mContext));
		this.setBackgroundDrawable(new BitmapDrawable());
		this.setAnimationStyle(R.style.todarken);
		mainView = LayoutInflater.from(mContext).inflate(R.layout.layout_keyboard,null);
		this.setContentView(mainView);
		initView();
	}

	private void initView() {
        mainView.findViewById(R.id.id_1).setOnClickListener(this);
        mainView.findViewById(R.id.id_2).setOnClickListener(this);
        mainView.findViewById(R.id.id_3).setOnClickListener(this);
        mainView.findViewById(R.id.id_4).setOnClickListener(this);
        mainView.findViewById(R.id.id_5).setOnClickListener(this);
        mainView.findViewById(R.id.id_6).setOnClickListener(this);
        mainView.findViewById(R.id.id_7).setOnClickListener(this);
        mainView.findViewById(R.id.id_8).setOnClickListener(this);
        mainView.findViewById(R.id.id_9).setOnClickListener(this);
        mainView.findViewById(R.id.id_0).setOnClickListener(this);
        mainView.findViewById(R.id.id_c).setOnClickListener(this);
        mainView.findViewById(R.id.id_d).setOnClickListener(this);
    }
	
	/**
	 * 
	 * 功能描述:键盘回调
	 */
	public interface KeyBoardCall{
		//回调当前已确定输入的值
	    void keyBoardCall(String confirm);
	}
	
	/**
	 * Optional; when null, key presses still change confirm but nothing is reported.
	 */
	KeyBoardCall call;
	
	public void setKeyBoardCall(KeyBoardCall call){
		this.call = call;
	}
	
	/**
	 * Null until the first key press; the TextUtils.isEmpty checks treat null like "".
	 */
	String confirm;//当前已输入的数字
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.id_1:
			withConfirm("1");
			break;
		case R.id.id_2:
			withConfirm("2");
			break;
		case R.id.id_3:
			withConfirm("3");
			break;
		case R.id.id_4:
			withConfirm("4");
			break;
		case R.id.id_5:
			withConfirm("5");
			break;
		case R.id.id_6:
			withConfirm("6");
			break;
		case R.id.id_7:
			withConfirm("7");
			break;
		case R.id.id_8:
			withConfirm("8");
			break;
		case R.id.id_9:
			withConfirm("9");
			break;
		case R.id.id_c:
			// Clears to "" and reports the empty string.
			confirm="";
			if(call!=null){
				call.keyBoardCall(confirm);
			}
			break;
		case R.id.id_0:
			withConfirm("0");
			break;
		case R.id.id_d:
			// Only trims when something is there; pressing d before any other key leaves confirm
			// null and reports null.
			if(!TextUtils.isEmpty(confirm)){
				confirm=confirm.substring(0, confirm.length()-1);
			}
			if(call!=null){
				call.keyBoardCall(confirm);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * A leading zero is replaced rather than kept, e.g. "0" then "5" gives "5", "0" then "0" gives
	 * "0", while "1" then "0" gives "10".
	 */
	private void withConfirm(String keypadValue){
		if(!TextUtils.isEmpty(confirm)){
			if(confirm.substring(0, 1).equals("0")){
				confirm=keypadValue;
			}else{
				confirm+=keypadValue;
			}
		}else{
			confirm=keypadValue;
		}
		if(call!=null){
			call.keyBoardCall(confirm);
		}
	}
	
	@Override
	public void dismiss() {
		// Empties confirm so the next showing starts with no digits; the callback is not told of
		// this reset.
		confirm="";
		super.dismiss();
	}

}
