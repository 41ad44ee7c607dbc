package com.vellavex.hhcrelease.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

/**
 * 输入框：输入内容变化后把当前文字交给 AfterTextChangedListener。
 */
public class CustomizeEditText extends EditText implements TextWatcher {

	private AfterTextChangedListener mAfterTextChangedListener;

	public CustomizeEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		addTextChangedListener(this);
	}

	public void setAfterTextChangedListener(AfterTextChangedListener listener) {
		mAfterTextChangedListener = listener;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (mAfterTextChangedListener != null) {
			mAfterTextChangedListener.onCallBack(s.toString());
		}
	}

	/**
	 * 输入完成回调
	 */
	public interface AfterTextChangedListener {
		void onCallBack(String text);
	}

	/**
	 * 焦点变化回调
	 */
	public interface CustomFocusChangeListener {
		void customOnFocusChange(View v, boolean hasFocus);
	}
}
