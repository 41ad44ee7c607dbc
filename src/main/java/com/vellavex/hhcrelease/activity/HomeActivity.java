/*
 * A TabActivity hosting three tabs (merchandise, orders, address) with a bottom bar of rows, icons
 * and texts. onCreate binds the views, binds the printer service into the static mGpService,
 * registers with ActivityManagers and starts push. When logged in it builds the tabs; otherwise it
 * opens the login screen, and onResume or a request-100 result builds them later. initIntent must
 * run before setupIntent, because the tab specs use its static intents. mCurTabId records the
 * selected row's id for onClick and the notification paths, and the statics mTabHost and instance
 * are released in onDestroy.
 */
package com.vellavex.hhcrelease.activity;

import android.annotation.SuppressLint;
import android.app.TabActivity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.gprinter.aidl.GpService;
import com.gprinter.service.GpPrintService;
import com.igexin.sdk.PushManager;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.activity.login.LoginActivity;
import com.vellavex.hhcrelease.app.ActivityManagers;
import com.vellavex.hhcrelease.app.MSysApplication;
import com.vellavex.hhcrelease.common.preferences.RemeberCheck;

@SuppressLint("ShowToast")
public class HomeActivity extends TabActivity implements View.OnClickListener {

	String TAG = "HomeActivity";
	/**
	 * View tab id
	 */
	public int mCurTabId = R.id.id_home_addMerchandise;

	/*
	 * Tab Animation
	 */
	private Animation right_in, left_in, left_out, right_out;

	/*
	 * tab Text
	 */
	@InjectViews({ R.id.id_home_addMerchandiseTexts, R.id.id_home_myOrderText, R.id.id_home_myAddrText})
	protected TextView[] tabTexts;

	/**
	 * Indices 0 to 2 follow the add, order and address tabs; resetIcon, onClick and the
	 * notification paths index these arrays directly.
	 */
	@InjectViews({ R.id.id_home_addMerchandiseIcon, R.id.id_home_myOrderIcon, R.id.id_home_myAddrIcon  })
	protected ImageView[] tabIcons;

	@InjectView(R.id.id_home_myadress)
	protected LinearLayout lin_addr;

	/*
	 * Tab Intent
	 */
	public static String TAB_TAG_1 = "add", TAB_TAG_2 = "order", TAB_TAG_3 = "address";

	/**
	 * Static content intents for the tabs, each created only once by initIntent and kept for later
	 * instances. mIntent3 is created only when the address row is shown.
	 */
	public static Intent mIntent1, mIntent2, mIntent3;

	/**
	 * Set by setupIntent and null until a logged-in setup has run; let go again when that activity
	 * is destroyed.
	 */
	public static TabHost mTabHost;

	/**
	 * Set in onCreate and cleared in onDestroy only while it still points to this activity.
	 */
	public static HomeActivity instance;

	private Context mContext;

	/**
	 * Printer service proxy, non-null only between onServiceConnected and onServiceDisconnected;
	 * it is static so other code can reach it.
	 */
	public static GpService mGpService = null;
	private PrinterServiceConnection conn = null;

	// 连接打印机
	private void connection() {
		// Kept in a field so onDestroy can unbind the same connection.
		conn = new PrinterServiceConnection();
		Intent intent = new Intent(this, GpPrintService.class);
		this.bindService(intent, conn, Context.BIND_AUTO_CREATE); // bindService
	}

	class PrinterServiceConnection implements ServiceConnection {
		@Override
		public void onServiceDisconnected(ComponentName name) {
			mGpService = null;
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			mGpService = GpService.Stub.asInterface(service);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		ButterKnife.inject(this);
		mContext = this;
		HomeActivity.instance = this;

		// 连接打印机
		connection();
		ActivityManagers.getInstance().addActivity(this);
		// SDK初始化
		PushManager.getInstance().initialize(mContext);
		// clientid - 每个设备的唯一标示
		MSysApplication.clientid = PushManager.getInstance()
				.getClientid(mContext);
		// Views are injected above before this point, because initIntent touches lin_addr.
		if (RemeberCheck.getLogin()) {

			/* initialize */
			initAnim();
			initIntent();
			setupIntent();
		} else {
			// 跳到登录
			Intent login = new Intent(mContext, LoginActivity.class);
			startActivity(login);
		}
	}

	// Tab Intent for initialize
	private void setupIntent() {
		// getTabHost returns this activity's own host; the static copy is what setCurrentTabByTag
		// and the identity checks in onResume, onNewIntent and onDestroy compare against.
		this.mTabHost = getTabHost();
		mTabHost.addTab(buildTabSpec(TAB_TAG_1, "全部商品", R.drawable.icon_p_attention, mIntent1));
		mTabHost.addTab(buildTabSpec(TAB_TAG_2, "我的订单", R.drawable.icon_p_attention, mIntent2));
		mTabHost.addTab(buildTabSpec(TAB_TAG_3, "货源地址", R.drawable.icon_p_attention, mIntent3));
		Intent intent = this.getIntent();
		// A notification extra of "notification" opens the order tab already highlighted.
		// mCurTabId moves to the order row's id so that a later tap on that row is ignored.
		if (intent.hasExtra("notification")
				&& intent.getExtras().getString("notification")
						.equals("notification")) {
			resetIcon();
			mCurTabId = R.id.id_home_myOrder;
			tabIcons[1]
					.setImageResource(R.drawable.order_c);
			tabTexts[1].setTextColor(getResources()
					.getColor(R.color.navigationBar_selected_bg));
			mTabHost.setCurrentTabByTag(TAB_TAG_2);
		}
		
	}

	/**
	 * Each tab shows the activity started by its content intent, under the given title and icon.
	 */
	private TabHost.TabSpec buildTabSpec(String tag, String title, int resLabelIcon,
			final Intent content) {
		return mTabHost
				.newTabSpec(tag)
				.setIndicator(title, getResources().getDrawable(resLabelIcon))
				.setContent(content);
	}

	/**
	 * Precondition: mTabHost must be set, otherwise the call throws a NullPointerException, both
	 * before the tabs are set up and after onDestroy.
	 */
	public static void setCurrentTabByTag(String tag) {
		mTabHost.setCurrentTabByTag(tag);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The tabs are added once per activity: here on the first resume after the login screen,
		// unless onCreate already did. onCreate also opens the login screen for an activity
		// without tabs, so here it is opened only for one that has them.
		if (RemeberCheck.getLogin()) {

			/* initialize */
			initAnim();
			initIntent();
			// A static left over from another instance does not match, so this activity still gets
			// its tabs.
			if (mTabHost != getTabHost()) {
				setupIntent();
			}

		} else if (mTabHost == getTabHost()) {
			// 跳到登录
			Intent login = new Intent(mContext, LoginActivity.class);
			startActivity(login);
		}

	}

	// Re-initialize the tabs after a successful result for request 100
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 100:
			if (resultCode == RESULT_OK) {
				/* initialize */
				initAnim();
				initIntent();
				setupIntent();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		
		//启动app, new intent; the tabs must have been set up for this activity
			if (mTabHost == getTabHost() && intent.hasExtra("notification") && intent.getExtras().getString("notification").equals("notification")) {
			//消息界面
			resetIcon();
			mCurTabId = R.id.id_home_myOrder;
			tabIcons[1]
					.setImageResource(R.drawable.order_c);
			tabTexts[1].setTextColor(getResources()
					.getColor(R.color.navigationBar_selected_bg));
			mTabHost.setCurrentTabByTag(TAB_TAG_2);
		}
		super.onNewIntent(intent);
	}

	@Override
	@OnClick({ R.id.id_home_addMerchandise, R.id.id_home_myOrder,  R.id.id_home_myadress })
	public void onClick(View v) {
		/* repeal Click Event */
		if (mCurTabId != v.getId()) {

			resetIcon();

			int id = v.getId();

			boolean isLeft = false;
			// The slide direction follows the numeric order of the R.id values, not the on-screen
			// order. If the current id is smaller than the tapped id, the old view slides out left
			// and the new one slides in left.
			if (mCurTabId < id) {
				isLeft = true;
			} else {
				isLeft = false;
			}

			if (isLeft) {
				// The out animation is started before the switch, while getCurrentView is still
				// the old tab. After setCurrentTabByTag it returns the new tab, which then
				// receives the in animation below.
				mTabHost.getCurrentView().startAnimation(left_out);
			} else {
				mTabHost.getCurrentView().startAnimation(right_out);
			}

			// resetIcon has already set all three rows to the unselected look, so only the chosen
			// row is highlighted here.
			switch (id) {
			case R.id.id_home_addMerchandise:
				mTabHost.setCurrentTabByTag(TAB_TAG_1);
				// Setting bottom Icon
				tabIcons[0]
						.setImageResource(R.drawable.home_c);
				tabTexts[0].setTextColor(getResources()
						.getColor(R.color.navigationBar_selected_bg));
				break;
				
			case R.id.id_home_myOrder:

				mTabHost.setCurrentTabByTag(TAB_TAG_2);

				tabIcons[1]
						.setImageResource(R.drawable.order_c);
				tabTexts[1].setTextColor(getResources()
						.getColor(R.color.navigationBar_selected_bg));
				break;
			case R.id.id_home_myadress:
				mTabHost.setCurrentTabByTag(TAB_TAG_3);
				
				tabIcons[2]
						.setImageResource(R.drawable.order_c);
				tabTexts[2].setTextColor(getResources()
						.getColor(R.color.navigationBar_selected_bg));
				break;
			}
			

			
			
			if (isLeft) {
				mTabHost.getCurrentView().startAnimation(left_in);
			} else {
				mTabHost.getCurrentView().startAnimation(right_in);
			}
			// Updated last, so the next click compares against the newly selected row.
			mCurTabId = id;
		}
	}

	//reset image and text 
	private void resetIcon() {
		// Setting bottom Icon
		tabIcons[0]
				.setImageResource(R.drawable.home_n);
		tabIcons[1]
				.setImageResource(R.drawable.order_n);
		
		tabIcons[2]
		.setImageResource(R.drawable.order_n);
		
		tabTexts[0].setTextColor(getResources()
				.getColor(R.color.navigationBar_noselect_bg));
		tabTexts[1].setTextColor(getResources()
				.getColor(R.color.navigationBar_noselect_bg));
		tabTexts[2].setTextColor(getResources()
				.getColor(R.color.navigationBar_noselect_bg));
	}

	/**
	 * Reloads all four animations on every call; onClick needs them loaded before the first tap.
	 */
	private void initAnim() {
		left_in = AnimationUtils.loadAnimation(this, R.anim.left_in);
		left_out = AnimationUtils.loadAnimation(this, R.anim.left_out);
		right_in = AnimationUtils.loadAnimation(this, R.anim.right_in);
		right_out = AnimationUtils.loadAnimation(this, R.anim.right_out);
	}

	private void initIntent() {
		// The null guards keep the first-created intents, so later calls do not replace them.
		if (mIntent1 == null) {
			mIntent1 = new Intent(this, MerchandiseActivity.class);
		}
		if (mIntent2 == null) {
			mIntent2 = new Intent(this, MerchandiseOrderActivity.class);
		}

		System.out.println("modeldfsdf" + RemeberCheck.getMode());

		// In this mode the address row is hidden and mIntent3 is left as it was.
		if (RemeberCheck.getMode()) {
			
			lin_addr.setVisibility(View.GONE);
		}else {
			lin_addr.setVisibility(View.VISIBLE);
			if (mIntent3 == null) {
				mIntent3 = new Intent(this, AddressTypeActivity.class);
			}
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (conn != null) {
			unbindService(conn); // unBindService
		}
		// The statics let go of this activity and its views.
		if (instance == this) {
			instance = null;
		}
		// Only clears the static while it still holds this activity's host, so a newer instance
		// keeps its own.
		if (mTabHost == getTabHost()) {
			mTabHost = null;
		}
		ActivityManagers.getInstance().removeActivity(this);

	}
	

}
