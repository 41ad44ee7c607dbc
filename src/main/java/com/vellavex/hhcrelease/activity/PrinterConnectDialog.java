/*
 * Shows one text row per printer slot and keeps the boolean status array that the caller passed
 * in. A click on a row either opens the bluetooth picker or closes that slot's port. Every path
 * that changes a port ends in onPortChanged. onPortChanged reads the real state back from the
 * print service, redraws the row and sets the result. The array index is the printer id sent to
 * the service.
 */
package com.vellavex.hhcrelease.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gprinter.command.GpCom;

import java.util.ArrayList;
import java.util.List;

/**
 * 连接打印机（对话框样式的界面）：列出三个打印机位及其连接状态（启动时由 connect.status 传入）。
 * 点未连接的打印机先从手机已配对的蓝牙设备中选一台，再通过 HomeActivity.mGpService 用它的地址
 * 打开端口，连上后带着新的 connect.status 返回 RESULT_OK；点已连接的打印机则断开。
 */
public class PrinterConnectDialog extends Activity {

	/** 打印机走蓝牙端口 */
	private static final int PORT_TYPE_BLUETOOTH = 4;
	/** getPrinterConnectStatus 的返回值，3 表示已连接 */
	private static final int STATE_CONNECTED = 3;

	/**
	 * One entry per slot, indexed by printer id; the same array is sent back as the result, so the
	 * caller gets every slot's state and not only the changed one.
	 */
	private boolean[] mConnectStatus;
	/**
	 * Kept parallel to mConnectStatus, so showSlot can update a row by printer id.
	 */
	private TextView[] mSlotViews;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("连接打印机");
		mConnectStatus = getIntent().getBooleanArrayExtra("connect.status");
		mSlotViews = new TextView[mConnectStatus.length];
		// 16dp converted to pixels; at density 2 this gives 32px of padding on each side.
		int padding = (int) (16 * getResources().getDisplayMetrics().density);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < mConnectStatus.length; i++) {
			// A final copy is needed because the anonymous listener cannot capture the changing
			// loop variable i.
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
			// Runs after mSlotViews[i] is assigned, because showSlot writes to that view.
			showSlot(i);
		}
		setContentView(layout);
	}

	private void showSlot(int printerId) {
		mSlotViews[printerId].setText("打印机" + (printerId + 1) + "：" + (mConnectStatus[printerId] ? "已连接" : "未连接"));
	}

	private void onSlotClick(int printerId) {
		if (!mConnectStatus[printerId]) {
			choosePrinter(printerId);
			return;
		}
		try {
			// The slot is connected, so a click disconnects it; the state is then read back and
			// not assumed.
			HomeActivity.mGpService.closePort(printerId);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		onPortChanged(printerId);
	}

	/** 列出已配对的蓝牙设备（名称和地址），选中的一台用来打开端口；蓝牙关闭或没有配对设备时提示 */
	private void choosePrinter(final int printerId) {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		if (adapter == null || !adapter.isEnabled()) {
			Toast.makeText(this, "请先打开蓝牙", Toast.LENGTH_SHORT).show();
			return;
		}
		// The bonded set is copied to a list so that the index chosen in the dialog maps to the
		// same device as the names array.
		final List<BluetoothDevice> devices = new ArrayList<BluetoothDevice>(adapter.getBondedDevices());
		if (devices.isEmpty()) {
			Toast.makeText(this, "没有已配对的蓝牙设备，请先在系统设置中配对打印机", Toast.LENGTH_SHORT).show();
			return;
		}
		String[] names = new String[devices.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = devices.get(i).getName() + "\n" + devices.get(i).getAddress();
		}
		new AlertDialog.Builder(this).setTitle("选择蓝牙打印机")
				.setItems(names, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// which is the row index in names, and that follows the order of devices.
						openPort(printerId, devices.get(which).getAddress());
					}
				}).show();
	}

	private void openPort(int printerId, String address) {
		try {
			// The arguments are the slot id, the bluetooth port type, and the device address; the
			// trailing 0 is passed as is.
			int rel = HomeActivity.mGpService.openPort(printerId, PORT_TYPE_BLUETOOTH, address, 0);
			// The service's int result is used as an ordinal of ERROR_CODE, so it must be in the
			// enum's range.
			GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rel];
			if (r != GpCom.ERROR_CODE.SUCCESS) {
				Toast.makeText(this, GpCom.getErrorText(r), Toast.LENGTH_SHORT).show();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// Runs even after a failed open or a RemoteException, so the row shows whatever state the
		// service now reports.
		onPortChanged(printerId);
	}

	/** 读回打印机状态并显示，带着新的 connect.status 返回；连上了就关闭 */
	private void onPortChanged(int printerId) {
		try {
			// If the service call fails, the previous status for this slot is kept.
			mConnectStatus[printerId] = HomeActivity.mGpService.getPrinterConnectStatus(printerId) == STATE_CONNECTED;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		showSlot(printerId);
		Intent data = new Intent().putExtra("connect.status", mConnectStatus);
		// The result is set on every change, so leaving after a disconnect still returns the new
		// status array.
		setResult(RESULT_OK, data);
		// Only a successful connect closes the screen; after a disconnect or a failed connect it
		// stays open for another try.
		if (mConnectStatus[printerId]) {
			finish();
		}
	}
}
