/*
 * Shows a drop-down popup of address strings that narrows as the caller pushes keywords in and
 * hands the tapped string back through mDoListener. Each string is wrapped as a ResultItem under
 * the key "name" for AddressWindowAdapter. The adapter's filter callback rebuilds items from the
 * rows it keeps, so a tapped position always indexes the currently shown list. Tapping a row
 * reports it, then dismisses. The Context must be an Activity, because dismiss casts it.
 */
package com.vellavex.hhcrelease.view.popuwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.adapter.AddressWindowAdapter;
import com.vellavex.hhcrelease.entity.ResultItem;
import com.vellavex.hhcrelease.utils.BeanUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 功能描述:地址选择popuwindow
 */
public class AddressWindow extends PopupWindow implements OnItemClickListener {

	private Context mContext;
	private List<String> items=new ArrayList<String>();
	private View mainView;
	private ListView listView; //下拉选择地址列表

	private AddressWindowAdapter mAdapter;
	private String keyWords;
	@SuppressLint("InflateParams")
	public AddressWindow(Context mContext, String keyWords, int width, List<String> items) {
		super();
		this.items = items;
		this.mContext = mContext;
		this.keyWords = keyWords;
		this.setFocusable(true);
		this.setTouchable(true);
		this.setOutsideTouchable(true);
		this.setWidth(width);
		this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		// A non-null background lets outside touches and the back key close the popup.
		this.setBackgroundDrawable(new BitmapDrawable());
		mainView = LayoutInflater.from(mContext).inflate(R.layout.layout_address_window,null);
		this.setContentView(mainView);
		initUi();
	}

	@SuppressLint("ResourceAsColor")
	private void initUi(){
		listView = (ListView) mainView.findViewById(R.id.listView);
		initAdapter();
	}

	private void initAdapter() {
		// Wraps each address string in a ResultItem under "name", the same key the filter callback
		// reads back.
		List<ResultItem> rows = new ArrayList<ResultItem>();
		for (String item : items) {
			ResultItem row = new ResultItem();
			row.addValue("name", item);
			rows.add(row);
		}
		mAdapter = new AddressWindowAdapter(mContext, keyWords, rows, 0);
		// 过滤后的行与items一一对应,onItemClick按行号取
		mAdapter.setLinster(new AddressWindowAdapter.Linster() {
			@Override
			public void onResult(List<ResultItem> list) {
				// Assigns a fresh list instead of clearing, so the list the constructor received
				// is left as it was.
				items = new ArrayList<String>();
				for (ResultItem row : list) {
					items.add(row.getString("name"));
				}
			}
		});
		listView.setAdapter(mAdapter);
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void dismiss() {
		// Resets background alpha to 1f on the host before closing; a non-Activity context fails
		// this cast.
		BeanUtils.backgroundAlpha(1f,(Activity) mContext);
		super.dismiss();
	}

	mDoListener listener;

	public void setOnDoListener(mDoListener listener) {
		this.listener = listener;
	}

	public interface mDoListener {
		void onDoClick(String returnCheckName);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {

		if (listener != null) {
			// The position counts within the filtered rows, e.g. after filtering leaves two rows,
			// position 1 is the second kept name.
			listener.onDoClick(items.get(position));
		}

		dismiss();
	}

	public void setKeyWords(String keyWords) {
		this.keyWords = keyWords;
		// Null or "" both become filter(null), which hands the filter a null constraint.
		if(TextUtils.isEmpty(keyWords)){
			mAdapter.getFilter().filter(null);
		}else{
			mAdapter.getFilter().filter(keyWords);
		}
	}
}
