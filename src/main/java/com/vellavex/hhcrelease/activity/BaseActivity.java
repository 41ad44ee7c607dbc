/*
 * Base activity that provides a short toast, one reusable loading dialog and a status bar colour
 * setter, and that calls removeActivity on ActivityManagers when destroyed.
 */
package com.vellavex.hhcrelease.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.vellavex.hhcrelease.app.ActivityManagers;

/**
 * 所有界面的基类：短提示、加载对话框和状态栏颜色。
 */
public class BaseActivity extends Activity {

	/**
	 * Created on first use and then reused, so repeated calls to showLoadingDialog never stack
	 * dialogs.
	 */
	private ProgressDialog mLoadingDialog;

	public void showShortToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 显示加载对话框；已在显示时不重复弹出
	 */
	public void showLoadingDialog() {
		if (mLoadingDialog == null) {
			mLoadingDialog = new ProgressDialog(this);
			mLoadingDialog.setMessage("加载中...");
			// Touching outside the dialog does not close it; hideLoadingDialog closes it.
			mLoadingDialog.setCanceledOnTouchOutside(false);
		}
		if (!mLoadingDialog.isShowing()) {
			mLoadingDialog.show();
		}
	}

	public void hideLoadingDialog() {
		// Safe to call before any dialog was shown, since a null dialog is skipped.
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs for every subclass, so each destroyed screen is passed to removeActivity without
		// extra code.
		ActivityManagers.getInstance().removeActivity(this);
	}

	/**
	 * 设置状态栏颜色
	 *
	 * @param colorId 颜色资源 id
	 */
	public void setSystemBarColor(int colorId) {
		// colorId is a resource id, not a colour value, and it is resolved through the resources.
		getWindow().setStatusBarColor(getResources().getColor(colorId));
	}
}
