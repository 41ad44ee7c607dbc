package com.gprinter.command;

import java.util.Vector;

/**
 * A stand-in for the Gprinter SDK's GpUtils, which is not served: only the conversion the app uses.
 */
public class GpUtils {

	public static byte[] ByteTo_byte(Vector<Byte> vector) {
		byte[] bytes = new byte[vector.size()];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = vector.get(i);
		}
		return bytes;
	}
}
