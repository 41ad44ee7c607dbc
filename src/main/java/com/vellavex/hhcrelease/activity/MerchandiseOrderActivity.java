/*
 * Shows purchase orders grouped by goods in a pull-to-refresh expandable list, with three tabs:
 * today's pending, tomorrow's pending and completed. The radio group sets state and type,
 * queryorder sends them with the page number, and the reply with code 3 appends groups to items,
 * the list the adapter shares. Shipping a row runs onCompleteOrder, which saves the group and
 * child positions, then the edit dialog, which stores the typed count in merchandiseNum, then
 * completeorder; the code 1 reply reads those three fields to shrink or remove the row. A
 * broadcast resets isLoad so the next onResume reloads page one.
 */
package com.vellavex.hhcrelease.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.adapter.OrderExpandableAdapter;
import com.vellavex.hhcrelease.adapter.OrderExpandableAdapter.CallStoreListener;
import com.vellavex.hhcrelease.adapter.OrderExpandableAdapter.CompleteOrderListener;
import com.vellavex.hhcrelease.adapter.OrderExpandableAdapter.ImageClickible;
import com.vellavex.hhcrelease.common.preferences.RemeberCheck;
import com.vellavex.hhcrelease.entity.OrderDataTypes;
import com.vellavex.hhcrelease.entity.ResultItem;
import com.vellavex.hhcrelease.http.BaseURL;
import com.vellavex.hhcrelease.http.HttpHelper;
import com.vellavex.hhcrelease.http.request.type.HttpRequestType;
import com.vellavex.hhcrelease.http.volley.RequestCallBack;
import com.vellavex.hhcrelease.utils.ZoomImageFromThumbUitls;
import com.vellavex.hhcrelease.view.EditOrderDialog;
import com.vellavex.hhcrelease.view.EditOrderDialog.EditListener;
import com.vellavex.hhcrelease.view.TitleBarView;
import com.vellavex.hhcrelease.view.photoview.PhotoView;
import com.vellavex.hhcrelease.view.pulltorefresh.PullToRefreshBase;
import com.vellavex.hhcrelease.view.pulltorefresh.PullToRefreshBase.Mode;
import com.vellavex.hhcrelease.view.pulltorefresh.PullToRefreshBase.OnRefreshListener2;
import com.vellavex.hhcrelease.view.pulltorefresh.PullToRefreshExpandableListView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/***
 * 所有订单
 */
@SuppressLint("ResourceAsColor")
public class MerchandiseOrderActivity extends BaseActivity implements
		OnCheckedChangeListener, RequestCallBack<ResultItem>,
		CompleteOrderListener, OnRefreshListener2<ExpandableListView>,
		CallStoreListener,ImageClickible {

	@InjectView(R.id.id_order_expandableListView)
	protected PullToRefreshExpandableListView expandableListView;
	@InjectView(R.id.id_empty)
	protected TextView emptyView;
	@InjectView(R.id.id_radioGroup)
	protected RadioGroup radioGroup;
	@InjectView(R.id.id_mainView)
	protected LinearLayout mainView;
	
	@InjectView(R.id.id_radioButton2)
	protected RadioButton radioButton2;
	@InjectView(R.id.id_radioButton0)
	protected RadioButton radioButton0;
	
	@InjectView(R.id.id_simpleDraweeView)
	protected PhotoView photoView;

	@InjectView(R.id.title_bar)
	protected TitleBarView titleBar;
	
	@InjectView(R.id.id_radioButton1)
	protected RadioButton radioButton1;
	
	/**
	 * Built over the items list itself, so every change to items shows once notifyDataSetChanged
	 * is called.
	 */
	private OrderExpandableAdapter mAdapter;
	private List<OrderDataTypes> items = new ArrayList<OrderDataTypes>();
	/**
	 * 1 while the completed tab is checked, otherwise 0; it is sent to the server and handed to
	 * the adapter.
	 */
	private int state = 0;
	/**
	 * One-based page number. It is reset to 1 on a tab switch or a pull-down and incremented on a
	 * pull-up.
	 */
	private int currentPage = 1;
	private int type = 1;// type为1代表 当天， 2代表次日待处理，-1代表已完成
	private Context mContext;
	/**
	 * Listens for the "updataOrder" action. Setting isLoad to 0 makes the next onResume query page
	 * one again.
	 */
	private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			isLoad = 0;

		}
	};
	/**
	 * Starts at 0, so the first onResume loads data and raises it to 1; later resumes skip loading
	 * until the broadcast resets it.
	 */
	private int isLoad = 0;
	/**
	 * True when fewer units were shipped than planned, so the row stays with a reduced count
	 * instead of being removed.
	 */
	boolean isMove = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order);
		// Must follow setContentView, because the views are looked up in that layout and the init
		// calls below use the injected fields.
		ButterKnife.inject(this);
		this.mContext = this;
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("updataOrder");
		// Registered here and unregistered in onDestroy; the two calls must stay paired.
		mContext.registerReceiver(broadcastReceiver, intentFilter);
		initTitle();
		initAdapter();
		// initView checks the first tab before it attaches the listener, so that check does not
		// start a query; the first load comes from onResume instead.
		initView();
	
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (isLoad < 1) {
			isLoad++;
			currentPage = 1;
			// The query reply appends to items, so the list is cleared first to avoid duplicate
			// groups.
			items.clear();
			queryorder(state, currentPage);
		}
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mContext.unregisterReceiver(broadcastReceiver);
	}

	private void initTitle() {
		titleBar.setTitleText("所有订单");
		titleBar.setTitleTextColor(R.color.navigationBar_noselect_bg);
		titleBar.setLeftImageVisibility(false);
	}

	private void initView() {
		radioButton0.setVisibility(View.VISIBLE);
		radioButton0.setText("今日待处理");
		radioButton1.setText("明日待处理");
		radioButton2.setText("已完成");
		radioButton0.setChecked(true);
		radioGroup.setOnCheckedChangeListener(this);
	}

	private void initAdapter() {
		mAdapter = new OrderExpandableAdapter(mContext, items);
		// The adapter goes on the inner ExpandableListView returned by getRefreshableView, not on
		// the pull-to-refresh wrapper.
		expandableListView.getRefreshableView().setAdapter(mAdapter);
		expandableListView.setEmptyView(emptyView);
		expandableListView.getRefreshableView().setOnGroupClickListener(
				new OnGroupClickListener() {
					@Override
					public boolean onGroupClick(ExpandableListView parent,
							View v, int groupPosition, long id) {
						// Returning true consumes the group tap, so a group cannot be collapsed;
						// every group is expanded after each load.
						return true;
					}
				});
		mAdapter.setCompleteOrderListener(this);
		mAdapter.setCallStoreListener(this);
		// BOTH enables both gestures: pull-down goes to onPullDownToRefresh and pull-up goes to
		// onPullUpToRefresh.
		expandableListView.setMode(Mode.BOTH);
		expandableListView.setOnRefreshListener(this);
		mAdapter.setImageClickListener(this);
	}

	public void queryorder(int state, int currentPage) {
		RequestParams params = new RequestParams();
		String keyString;
		// The id parameter is named by RemeberCheck.getMode(): true sends sourceAddressId, false
		// sends employeeId, and both use RemeberCheck.getId() as the value.
		if (RemeberCheck.getMode()) {
			keyString = "sourceAddressId";
		} else {
			keyString = "employeeId";
		}
		params.put(keyString, RemeberCheck.getId());
		params.put("state", state);
		// Taken from the field, not a parameter; onCheckedChanged sets it before calling this
		// method.
		params.put("type", type);
		params.put("currentPage", currentPage);
		showLoadingDialog();
		// Request id 3 routes the reply to case 3 in onScuess; completeorder uses 1.
		HttpHelper.CommonRequest(mContext, BaseURL.BASE_URL
				+ HttpRequestType.QUERYORDER.getUrlPath(), params, this, 3);
		System.out.println("dkjfslkdfjkd"+BaseURL.BASE_URL
				+ HttpRequestType.QUERYORDER.getUrlPath()+"?state="+state+"&type="+type+"&currentPage="+currentPage);
	}

	public void completeorder(int purchaseOrderId, String num) {
		RequestParams params = new RequestParams();
		params.put("purchaseOrderId", purchaseOrderId);
		params.put("num", num);
		showLoadingDialog();
		HttpHelper.CommonRequest(mContext, BaseURL.BASE_URL
				+ HttpRequestType.COMPLETEORDER.getUrlPath(),
				params, this, 1);
	}

	@Override
	public void onScuess(int what, ResultItem resultItem) {
		// Runs for every reply, whatever its success code, so the loading dialog and the pull
		// indicator always stop.
		hideLoadingDialog();
		expandableListView.onRefreshComplete();
		switch (what) {
		case 1://完成订单接口
			int code1 = resultItem.getIntValue("success");
			if (code1 == 1) {
				showShortToast("发货成功");
				// Reads the positions saved by onCompleteOrder; the list must not have changed
				// since the dialog opened, or a different row is read.
				String productNum = items.get(currentGroupPosition)
						.getOrderItems().get(currentChildPosition)
						.getString("productNum");
				int plannedNum = 0;
				int shippedNum = 0;
				// Example: productNum "10" and merchandiseNum "4" give 10 - 4 = 6 > 0, so the row
				// stays and editNum sets its count to "6". Shipping "10" gives 0, and the row is
				// removed. An empty productNum leaves both values 0, which also removes the row.
				if (!TextUtils.isEmpty(productNum)) {
					plannedNum = Integer.valueOf(productNum);
					shippedNum = Integer.valueOf(merchandiseNum);
				}
				isMove = (plannedNum - shippedNum) > 0;
				if (!isMove) {
					removeItem();
				} else {
					editNum(merchandiseNum);
				}
				// When this changes the checked tab, onCheckedChanged clears items and queries the
				// completed orders, so the list is reloaded after the row edit above.
				radioButton2.setChecked(true);
			}else {
				showShortToast("发货失败");
			}
			break;
		case 3:// 订单查询接口
			int code = resultItem.getIntValue("success");
			if (code == 1) {
				List<ResultItem> itemList = resultItem.getItem("data").getItems( "orders");
				// A missing orders list returns with items unchanged; the dialog and the refresh
				// indicator were already stopped above.
				if (itemList == null) {
					return;
				}
				OrderDataTypes orderDataTypes;
				for (ResultItem item : itemList) {
					// One group per returned order: its phone, a combined address and contact
					// line, the goods name, and its purchaseOrders as children.
					orderDataTypes = new OrderDataTypes();
					orderDataTypes.setMerchantNum(item.getString("phone"));
					orderDataTypes.setAddress("供应商地址:" + item.getString("address") + "  "
							+ "联系人:" + item.getString("linkman"));
					orderDataTypes.setMerchandiseName(item
							.getString("goodsName"));
					orderDataTypes.setOrderItems(item.getItems("purchaseOrders"));
					// Groups are appended, so loaded pages build up; any caller that wants a fresh
					// list clears items before querying.
					items.add(orderDataTypes);
				}
				mAdapter.notifyDataSetChanged();
				// Expands every group after each load, including those from earlier pages, since
				// group taps are blocked from collapsing them.
				for (int i = 0; i < mAdapter.getGroupCount(); i++) {
					expandableListView.getRefreshableView().expandGroup(i);
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 
	 * 完成订单移除条目
	 */
	private void removeItem() {
		items.get(currentGroupPosition).getOrderItems()
				.remove(currentChildPosition);
		// Removes a group left with no children, so no empty group header stays in the list.
		if (items.get(currentGroupPosition).getOrderItems().size() == 0) {
			items.remove(currentGroupPosition);
		}
		mAdapter.notifyDataSetChanged();
	}
	
	/**
	 * 再次编辑发货数量
	 */
	private void editNum(String num) {
		ResultItem resultItem = items.get(currentGroupPosition)
				.getOrderItems().get(currentChildPosition);
		String productNum = resultItem.getString("productNum")
				;// 计划进货数量
		// If either count is empty the row is left as it is.
		if (TextUtils.isEmpty(productNum) || TextUtils.isEmpty(num)) {
			return;
		}
		int plannedNum = Integer.valueOf(productNum);// 计划进货数量
		int shippedNum = Integer.valueOf(num);// 实际发货数量
		// Writes the remainder back as a string into the same ResultItem the adapter displays, so
		// the list shows the new count after notify.
		resultItem.addValue("productNum", String.valueOf(plannedNum - shippedNum));
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * 网络请求失败回调
	 */
	@Override
	public void onError(int what, String error) {
		hideLoadingDialog();
		expandableListView.onRefreshComplete();
		showShortToast(error);
	}

	String merchandiseNum;

	/**
	 * RadioGroup 监听
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		items.clear();
		mAdapter.setState(state);
		// Only the completed tab gives state 1; both pending tabs give 0.
		state = checkedId == R.id.id_radioButton2 ? 1 : 0;
		currentPage = 1;
		switch (checkedId) {
		case R.id.id_radioButton0:
			type = 1;
			break;
		case R.id.id_radioButton1:
			type = 2;
			break;
		case R.id.id_radioButton2:
			type = -1;
			break;
		default:
			break;
		}
		// The adapter receives the new state before the query, so rows drawn during the load use
		// the new tab's state.
		mAdapter.setState(state);
		queryorder(state, currentPage);
	}

	/**
	 * 完成订单按钮回调事件
	 */
	@Override
	public void onCompleteOrder(int groupPositon, int childPosition, int id) {
		// These positions are read later by the dialog's check and by the code 1 reply in
		// onScuess.
		currentGroupPosition = groupPositon;
		currentChildPosition = childPosition;
		showEditDialog(id);
	}

	int currentGroupPosition;
	int currentChildPosition;

	/**
	 * 完成订单编辑回调事件
	 * 
	 * @param id
	 *            采购订单id
	 */
	private void showEditDialog(final int id) {
		new EditOrderDialog.Builder(mContext)
				.setMessage("输入实际发货数量")
				.setPositiveButton("确定", new EditListener() {

					@Override
					public void onEdit(String num) {
						// Each edit stores the typed text; the confirm handler below reads this
						// field.
						merchandiseNum = num;
					}

					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (TextUtils.isEmpty(merchandiseNum)) {
							showShortToast("请填写发货数量");
						} else {
							// Example: a row with productNum 5 and typed "7" shows a warning and
							// keeps the dialog open; typed "5" sends the request and closes the
							// dialog.
							int productNum = items
									.get(currentGroupPosition).getOrderItems()
									.get(currentChildPosition)
									.getIntValue("productNum");
							if (Long.parseLong(merchandiseNum) > productNum) {
								showShortToast("实际发货数量不能超过订单数量，请重新输入");
							} else {
								completeorder(id, merchandiseNum);
								dialog.dismiss();
							}
						}
					}
				})
				.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// Cancel only closes the dialog; no request is sent and the saved
								// positions are left as they are.
								dialog.dismiss();
							}
						}).create().show();
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
		currentPage = 1;
		items.clear();
		// Notifies right away so the list empties while the new first page loads.
		mAdapter.notifyDataSetChanged();
		queryorder(state, currentPage);
	}

	/**
	 * 上拉加载更多
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
		// Requests the next page and appends its groups; the page number has no upper bound here.
		currentPage++;
		queryorder(state, currentPage);
	}

	/**
	 * 跳转至拨打电话界面
	 */
	@Override
	public void onCallStore(String phoneNum) {
		if (!TextUtils.isEmpty(phoneNum)) {
			// ACTION_CALL places the call directly with the tel: URI instead of opening the
			// dialer.
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
					+ phoneNum));
			startActivity(intent);
		} else {
			showShortToast("暂无供应商联系方式!");
		}
	}
	
	@Override
	public void onImageClick(SimpleDraweeView imageView, String imageUrl) {
		// Passes the tapped thumbnail, the context, the full-size photoView, mainView as the
		// container, and the image URL to the zoom helper.
		ZoomImageFromThumbUitls.zoomImageFromThumbImg(imageView, mContext, photoView, mainView, imageUrl,imageView);
		
	}

}
