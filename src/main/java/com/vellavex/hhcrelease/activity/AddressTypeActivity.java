/*
 * Shows the address types fetched from the server for the current employee, and passes an address
 * picked on the next screen back to its own caller. onCreate reads the "type" extra, sets up the
 * title bar and an adapter over the items list, then sends the request. onScuess appends the
 * returned "data" entries to items and refreshes the list. Tapping a row opens AddressActivity
 * with that row's id under request code 300. onActivityResult returns that screen's data with
 * RESULT_OK only when it holds a non-empty address and a non-zero addressId.
 */
package com.vellavex.hhcrelease.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.adapter.CommonAdapter;
import com.vellavex.hhcrelease.common.preferences.RemeberCheck;
import com.vellavex.hhcrelease.entity.CommonViewHolder;
import com.vellavex.hhcrelease.entity.ResultItem;
import com.vellavex.hhcrelease.http.BaseURL;
import com.vellavex.hhcrelease.http.HttpHelper;
import com.vellavex.hhcrelease.http.request.type.HttpRequestType;
import com.vellavex.hhcrelease.http.volley.RequestCallBack;
import com.vellavex.hhcrelease.view.TitleBarView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 货源类型-列表
 *
 */
public class AddressTypeActivity extends BaseActivity implements
		RequestCallBack<ResultItem>, AdapterView.OnItemClickListener {

	private CommonAdapter<ResultItem> mAdapter;
	private Context mContext;
	@InjectView(R.id.id_addressType_listView)
	protected ListView mListView;
	@InjectView(R.id.title_bar)
	protected TitleBarView titleBar;
	/**
	 * Comes from the "type" extra, defaulting to 0. A value of 0 hides the back image, any other
	 * value shows it, and the value is forwarded unchanged to AddressActivity.
	 */
	private int type = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addresstype);
		// Injection must come before initTitle and initAdapter, because both use the injected
		// views.
		ButterKnife.inject(this);
		mContext = this;
		type = getIntent().getIntExtra("type", 0);
		initTitle();
		initAdapter();
		// The request goes out after initAdapter, so mAdapter already exists when the response
		// arrives.
		sourceAddress();
	}

	@SuppressLint("ResourceAsColor")
	private void initTitle() {
		titleBar.setTitleText("货源类型");
		titleBar.setTitleTextColor(R.color.navigationBar_noselect_bg);
		if(type==0){
			titleBar.setLeftImageVisibility(false);
		}else{
			titleBar.setLeftIamge(R.drawable.icon_back_grey);
		}
	}

	/**
	 * Backs the adapter and is only appended to. Each successful response adds rows after those
	 * already shown, and onItemClick indexes it by list position.
	 */
	private List<ResultItem> items = new ArrayList<ResultItem>();

	private void initAdapter() {

		mAdapter = new CommonAdapter<ResultItem>(mContext, items, R.layout.layout_addresstype_item) {
			@Override
			public void convert(CommonViewHolder holder, ResultItem t) {
				holder.setText(R.id.id_com_textView, t.getString("name"));
			}
		};
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(this);
	}

	@OnClick({ R.id.title_image_left })
	protected void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_image_left:
			finish();
			break;
		}

	}

	public void sourceAddress() {
		RequestParams params = new RequestParams();
		int id = RemeberCheck.getId();

		// Only employeeId is sent, taken from RemeberCheck. This screen ignores the what value in
		// both callbacks.
		params.put("employeeId", id);
		// The dialog opened here is closed in both onScuess and onError.
		showLoadingDialog();
		HttpHelper.CommonRequest(mContext, BaseURL.BASE_URL
				+ HttpRequestType.SOURCEADDRESSTYPE.getUrlPath(), params, this,
				20);
		System.out.println("employeeID" + BaseURL.BASE_URL
				+ HttpRequestType.SOURCEADDRESSTYPE.getUrlPath()
				+ "?employeeId=" + id);
	}

	@Override
	public void onScuess(int what, ResultItem resultItem) {
		hideLoadingDialog();
		// Only success == 1 with a non-null "data" list changes the list. Any other value just
		// closes the dialog without a message.
		switch (resultItem.getIntValue("success")) {
		case 1:
			List<ResultItem> resultItems = resultItem.getItems("data");
			if (resultItems != null) {
				items.addAll(resultItems);
				mAdapter.notifyDataSetChanged();
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onError(int what, String description) {
		hideLoadingDialog();
		showShortToast(description);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// The position maps straight into items, because the adapter shows that same list in the
		// same order.
		startActivityForResult(new Intent(mContext, AddressActivity.class)
		.putExtra("id", items.get(position).getIntValue("id")).putExtra("type",
						type), 300);
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 300:
			// A cancelled result or null data keeps this screen open and shows nothing.
			if (resultCode == RESULT_OK && data != null) {
				String address = data.getExtras().getString("address");
				int addressId = data.getExtras().getInt("addressId");
				System.out.println("addresstype"+address +"id="+addressId);
				// For example, address "A" with addressId 0 shows the toast and stays here, while
				// a non-empty address with id 5 hands the unchanged Intent to the caller and
				// closes.
				if (!TextUtils.isEmpty(address) && addressId!=0) {
					setResult(RESULT_OK, data);
					finish();
				}else{
					showShortToast("请选择供应商");
				}
				
			}
			break;

		default:
			break;
		}
	}

}
