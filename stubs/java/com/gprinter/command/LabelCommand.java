package com.gprinter.command;

import java.nio.charset.Charset;
import java.util.Vector;

/**
 * A stand-in for the Gprinter SDK's LabelCommand, which is not served. Builds the label
 * printer's TSPL command text, one CRLF-ended line per call, in GBK bytes (the printer's Chinese
 * fonts take GB2312/GBK). Only the calls and constants PrintLableActivity makes are here.
 */
public class LabelCommand {

	private static final Charset GBK = Charset.forName("GBK");

	private final Vector<Byte> command = new Vector<Byte>();

	public enum DIRECTION {
		FORWARD(0);

		private final int value;

		DIRECTION(int value) {
			this.value = value;
		}
	}

	public enum MIRROR {
		NORMAL(0);

		private final int value;

		MIRROR(int value) {
			this.value = value;
		}
	}

	public enum FONTTYPE {
		/** 24x24 简体中文字库 */
		SIMPLIFIED_CHINESE("TSS24.BF2");

		private final String value;

		FONTTYPE(String value) {
			this.value = value;
		}
	}

	public enum ROTATION {
		ROTATION_90(90);

		private final int value;

		ROTATION(int value) {
			this.value = value;
		}
	}

	public enum FONTMUL {
		MUL_1(1);

		private final int value;

		FONTMUL(int value) {
			this.value = value;
		}
	}

	public enum BARCODETYPE {
		CODE128("128");

		private final String value;

		BARCODETYPE(String value) {
			this.value = value;
		}
	}

	/** Whether the barcode's text is printed under it. */
	public enum READABEL {
		EANBEL(1);

		private final int value;

		READABEL(int value) {
			this.value = value;
		}
	}

	/** Label width and height in mm, and the gap between labels in mm. */
	public LabelCommand(int width, int height, int gap) {
		add("SIZE " + width + " mm," + height + " mm");
		add("GAP " + gap + " mm,0 mm");
	}

	private void add(String line) {
		for (byte b : (line + "\r\n").getBytes(GBK)) {
			command.add(b);
		}
	}

	public void addDirection(DIRECTION direction, MIRROR mirror) {
		add("DIRECTION " + direction.value + "," + mirror.value);
	}

	public void addReference(int x, int y) {
		add("REFERENCE " + x + "," + y);
	}

	public void addTear(EscCommand.ENABLE enable) {
		add("SET TEAR " + enable.getValue());
	}

	public void addCls() {
		add("CLS");
	}

	/** Extra feed after each label, in mm. */
	public void addOffset(int offset) {
		add("OFFSET " + offset + " mm");
	}

	public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xMul, FONTMUL yMul,
			String text) {
		add("TEXT " + x + "," + y + ",\"" + font.value + "\"," + rotation.value + "," + xMul.value
				+ "," + yMul.value + ",\"" + text + "\"");
	}

	/** A 1D barcode of the given height in dots, narrow and wide bars 2 dots. */
	public void add1DBarcode(int x, int y, BARCODETYPE type, int height, READABEL readable,
			ROTATION rotation, String content) {
		add("BARCODE " + x + "," + y + ",\"" + type.value + "\"," + height + "," + readable.value
				+ "," + rotation.value + ",2,2,\"" + content + "\"");
	}

	/** Prints sets copies of each of m labels. */
	public void addPrint(int m, int sets) {
		add("PRINT " + m + "," + sets);
	}

	public void addSound(int level, int interval) {
		add("SOUND " + level + "," + interval);
	}

	public Vector<Byte> getCommand() {
		return command;
	}
}
