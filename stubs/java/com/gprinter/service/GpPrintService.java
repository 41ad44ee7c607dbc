package com.gprinter.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.IBinder;
import android.util.Base64;
import android.util.Log;

import com.gprinter.aidl.GpService;
import com.gprinter.command.GpCom;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A stand-in for the Gprinter SDK's print service, which is not served; the printer is a device.
 * Keeps three printer slots. A slot's port is open between openPort, which takes a Bluetooth
 * device address and refuses anything else, and closePort, and
 * sendLabelCommand appends the decoded command bytes to files/printer-&lt;id&gt;.out in the app's
 * files dir, where a run or test reads what reached the printer.
 */
public class GpPrintService extends Service {

	private static final String TAG = "GpPrintService";
	private static final int MAX_PRINTERS = 3;
	private static final int STATE_NONE = 0;
	private static final int STATE_CONNECTED = 3;

	/** The Bluetooth address each open slot was opened on, null while closed. */
	private final String[] openPorts = new String[MAX_PRINTERS];

	private final GpService.Stub binder = new GpService.Stub() {

		@Override
		public int openPort(int printerId, int portType, String deviceName, int portNumber) {
			if (!valid(printerId)) {
				return GpCom.ERROR_CODE.INVALID_PRINTER_ID.ordinal();
			}
			if (!BluetoothAdapter.checkBluetoothAddress(deviceName)) {
				return GpCom.ERROR_CODE.INVALID_BLUETOOTH_ADDRESS.ordinal();
			}
			synchronized (openPorts) {
				openPorts[printerId] = deviceName;
			}
			Log.i(TAG, "printer " + printerId + " opened on " + openPorts[printerId]);
			return GpCom.ERROR_CODE.SUCCESS.ordinal();
		}

		@Override
		public void closePort(int printerId) {
			if (valid(printerId)) {
				synchronized (openPorts) {
					openPorts[printerId] = null;
				}
			}
		}

		@Override
		public int getPrinterConnectStatus(int printerId) {
			return isOpen(printerId) ? STATE_CONNECTED : STATE_NONE;
		}

		@Override
		public int sendLabelCommand(int printerId, String b64) {
			if (!valid(printerId)) {
				return GpCom.ERROR_CODE.INVALID_PRINTER_ID.ordinal();
			}
			if (!isOpen(printerId)) {
				return GpCom.ERROR_CODE.PORT_NOT_OPEN.ordinal();
			}
			try {
				byte[] data = Base64.decode(b64, Base64.DEFAULT);
				FileOutputStream out = new FileOutputStream(outputFile(printerId), true);
				try {
					out.write(data);
				} finally {
					out.close();
				}
				return GpCom.ERROR_CODE.SUCCESS.ordinal();
			} catch (IOException | IllegalArgumentException e) {
				Log.e(TAG, "printer " + printerId + " write failed", e);
				return GpCom.ERROR_CODE.FAILED.ordinal();
			}
		}
	};

	private static boolean valid(int printerId) {
		return printerId >= 0 && printerId < MAX_PRINTERS;
	}

	private boolean isOpen(int printerId) {
		synchronized (openPorts) {
			return valid(printerId) && openPorts[printerId] != null;
		}
	}

	private File outputFile(int printerId) {
		return new File(getFilesDir(), "printer-" + printerId + ".out");
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}
}
