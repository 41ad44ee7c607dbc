package com.gprinter.command;

/**
 * A stand-in for the Gprinter SDK's result codes, which are not served. The printer service
 * returns an ERROR_CODE's ordinal; PrintLableActivity turns it back with values()[n] and toasts
 * getErrorText of anything but SUCCESS.
 */
public class GpCom {

	public enum ERROR_CODE {
		SUCCESS, FAILED, INVALID_PRINTER_ID, PORT_NOT_OPEN, INVALID_BLUETOOTH_ADDRESS
	}

	public static String getErrorText(ERROR_CODE code) {
		switch (code) {
		case SUCCESS:
			return "成功";
		case INVALID_PRINTER_ID:
			return "无效的打印机编号";
		case PORT_NOT_OPEN:
			return "打印机端口未打开";
		case INVALID_BLUETOOTH_ADDRESS:
			return "无效的蓝牙地址";
		default:
			return "打印失败";
		}
	}
}
