package com.vellavex.hhcrelease.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gprinter.command.GpCom;

/**
 * 连接打印机（对话框样式的界面）：列出三个打印机位及其连接状态（启动时由 connect.status 传入）。
 * 点未连接的打印机通过 HomeActivity.mGpService 打开端口，连上后带着新的 connect.status
 * 返回 RESULT_OK；点已连接的打印机则断开。
 */
public class PrinterConnectDialog extends Activity {

	/** 打印机走蓝牙端口 */
	private static final int PORT_TYPE_BLUETOOTH = 4;
	/** getPrinterConnectStatus 的返回值，3 表示已连接 */
	private static final int STATE_CONNECTED = 3;

	private boolean[] mConnectStatus;
	private TextView[] mSlotViews;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("连接打印机");
		mConnectStatus = getIntent().getBooleanArrayExtra("connect.status");
		mSlotViews = new TextView[mConnectStatus.length];
		int padding = (int) (16 * getResources().getDisplayMetrics().density);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < mConnectStatus.length; i++) {
			final int printerId = i;
			mSlotViews[i] = new TextView(this);
			mSlotViews[i].setPadding(padding, padding, padding, padding);
			mSlotViews[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onSlotClick(printerId);
				}
			});
			layout.addView(mSlotViews[i]);
			showSlot(i);
		}
		setContentView(layout);
	}

	private void showSlot(int printerId) {
		mSlotViews[printerId].setText("打印机" + (printerId + 1) + "：" + (mConnectStatus[printerId] ? "已连接" : "未连接"));
	}

	private void onSlotClick(int printerId) {
		try {
			if (mConnectStatus[printerId]) {
				HomeActivity.mGpService.closePort(printerId);
			} else {
				int rel = HomeActivity.mGpService.openPort(printerId, PORT_TYPE_BLUETOOTH, "", 0);
				GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rel];
				if (r != GpCom.ERROR_CODE.SUCCESS) {
					Toast.makeText(this, GpCom.getErrorText(r), Toast.LENGTH_SHORT).show();
				}
			}
			mConnectStatus[printerId] = HomeActivity.mGpService.getPrinterConnectStatus(printerId) == STATE_CONNECTED;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		showSlot(printerId);
		Intent data = new Intent().putExtra("connect.status", mConnectStatus);
		setResult(RESULT_OK, data);
		if (mConnectStatus[printerId]) {
			finish();
		}
	}
}
