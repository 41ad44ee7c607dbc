package com.gprinter.command;

/**
 * A stand-in for the Gprinter SDK's EscCommand, which is not served: only the on/off switch the
 * app passes to LabelCommand.addTear.
 */
public class EscCommand {

	public enum ENABLE {
		OFF("OFF"), ON("ON");

		private final String value;

		ENABLE(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}
}
