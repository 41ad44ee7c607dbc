package com.gprinter.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * A stand-in for the Gprinter SDK's printer service interface, which is not served. Written from
 * the app's callers (HomeActivity, MerchandiseActivity, PrintLableActivity, PrinterConnectDialog).
 * Printers are addressed by slot id 0..2. The binder is used in the app's own process only:
 * asInterface hands back the service's local Stub.
 */
public interface GpService extends IInterface {

	/** Opens the port of printer slot printerId; returns a GpCom.ERROR_CODE ordinal. */
	int openPort(int printerId, int portType, String deviceName, int portNumber) throws RemoteException;

	void closePort(int printerId) throws RemoteException;

	/** 3 when the slot's port is open (connected), else 0. */
	int getPrinterConnectStatus(int printerId) throws RemoteException;

	/** Sends Base64-encoded label command bytes; returns a GpCom.ERROR_CODE ordinal. */
	int sendLabelCommand(int printerId, String b64) throws RemoteException;

	abstract class Stub extends Binder implements GpService {
		private static final String DESCRIPTOR = "com.gprinter.aidl.GpService";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static GpService asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			return (iin instanceof GpService) ? (GpService) iin : null;
		}

		@Override
		public IBinder asBinder() {
			return this;
		}
	}
}
