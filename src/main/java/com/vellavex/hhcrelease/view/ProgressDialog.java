/*
 * A dialog that cannot be cancelled and shows a title and three rows, each with a label, a
 * progress bar and a text. The layout is inflated and all views are cached in the constructor, so
 * each setter writes straight to its own widgets. Rows are updated independently, and rows 1 to 3
 * map to the ids ending in 1 to 3.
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
public class ProgressDialog extends Dialog {
	
	private ProgressBar  progressbar1;
	private ProgressBar  progressbar2;
	private ProgressBar  progressbar3;
	
	private TextView tab1;
	private TextView tab2;
	private TextView tab3;
	
	private TextView grossTv1;
	private TextView grossTv2;
	private TextView grossTv3;
	private TextView titleTv;
	
	
	/**
	 * The view lookups in initUi run before setContentView, so the setters always have non-null
	 * fields whenever the layout holds every id.
	 */
	public ProgressDialog(Context context, int theme) {
		super(context, theme);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.layout_progress_dialog, null);
		addContentView(layout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		initUi(layout);
		// Since Back cannot close this dialog, the caller must dismiss it in code once the work
		// finishes.
		this.setCancelable(false);// 不能点击Back键取消
		this.setContentView(layout);
	}
	
	/**
	 * A String argument selects this overload over Dialog.setTitle(CharSequence), so the layout's
	 * title view is updated instead of the window title.
	 */
	public void setTitle(String txt) {
		titleTv.setText(txt);
	}
	
	/**
	 * All three labels are set in one call, so a caller changing one label must pass the current
	 * text of the other two.
	 */
	public void setProgressTab(String tab1,String tab2,String tab3) {
		this.tab1.setText(tab1);
		this.tab2.setText(tab2);
		this.tab3.setText(tab3);
	}
	
	/**
	 * The bar value is clamped by ProgressBar to 0 through its max, while the text is shown
	 * exactly as given.
	 */
	public void setProgress1(int progress,String gross1) {
		progressbar1.setProgress(progress);
		grossTv1.setText(gross1);
	}
	
	public void setProgress2(int progress,String gross2) {
		progressbar2.setProgress(progress);
		grossTv2.setText(gross2);
	}

	public void setProgress3(int progress,String gross3) {
		progressbar3.setProgress(progress);
		grossTv3.setText(gross3);
	}
	
	private void initUi(View view) {
		progressbar1 = (ProgressBar) view.findViewById(R.id.id_progressBar1);
		progressbar2 = (ProgressBar) view.findViewById(R.id.id_progressBar2);
		progressbar3 = (ProgressBar) view.findViewById(R.id.id_progressBar3);
		
		tab1 = (TextView) view.findViewById(R.id.id_tv1);
		tab2 = (TextView) view.findViewById(R.id.id_tv2);
		tab3 = (TextView) view.findViewById(R.id.id_tv3);
		
		grossTv1 = (TextView) view.findViewById(R.id.id_end1);
		grossTv2 = (TextView) view.findViewById(R.id.id_end2);
		grossTv3 = (TextView) view.findViewById(R.id.id_end3);
		
		titleTv
		= (TextView) view.findViewById(R.id.id_title);
	}
}
