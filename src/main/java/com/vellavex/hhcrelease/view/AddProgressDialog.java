/*
 * A dialog that cannot be cancelled and shows a title, one label, one progress bar and a text
 * beside the bar. The layout is inflated and its views are looked up once in the constructor, so
 * the setters can be called at any time after construction to update the display.
 */
package com.vellavex.hhcrelease.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vellavex.hhcrelease.R;

@SuppressLint("InflateParams")
public class AddProgressDialog extends Dialog {
	
	private ProgressBar  progressbar1;
	
	private TextView tab1;
	
	private TextView grossTv1;
	private TextView titleTv;
	
	
	/**
	 * Inflates the layout and caches its views through initUi before the view is set as content,
	 * so the setters always find their fields filled.
	 */
	public AddProgressDialog(Context context, int theme) {
		super(context, theme);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.layout_addprogress_dialog, null);
		addContentView(layout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		initUi(layout);
		// Because Back cannot cancel the dialog, whoever shows it must call dismiss() when the
		// work ends.
		this.setCancelable(false);// 不能点击Back键取消
		this.setContentView(layout);
	}
	
	/**
	 * This overloads Dialog.setTitle(CharSequence), so a call with a String argument resolves here
	 * and writes to the title TextView in the layout.
	 */
	public void setTitle(String txt) {
		titleTv.setText(txt);
	}
	
	public void setProgressTab(String tab1) {
		this.tab1.setText(tab1);
	}
	
	/**
	 * ProgressBar clamps the value to the range 0 to max, and the text is set separately, so the
	 * two can show different figures.
	 */
	public void setProgress1(int progress,String gross1) {
		progressbar1.setProgress(progress);
		grossTv1.setText(gross1);
	}
	
	
	private void initUi(View view) {
		progressbar1 = (ProgressBar) view.findViewById(R.id.id_progressBar1);
		tab1 = (TextView) view.findViewById(R.id.id_tv1);
		grossTv1 = (TextView) view.findViewById(R.id.id_end1);
		titleTv =(TextView) view.findViewById(R.id.id_title);
	}
}
