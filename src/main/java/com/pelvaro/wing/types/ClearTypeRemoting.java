/*
 * A fixed set of two font smoothing settings, each held as an int and matched through its decimal
 * text.
 */
package com.pelvaro.wing.types;

public class ClearTypeRemoting {
	private int ctrConfig;

	public final static ClearTypeRemoting FONT_SMOOTHING_CLIENT_DEFAULT = new ClearTypeRemoting(
			0);

	public final static ClearTypeRemoting FONT_SMOOTHING_NONE = new ClearTypeRemoting(
			1);

	private ClearTypeRemoting(int value) {
		ctrConfig = value;
	}

	/**
	 * Built after the two constants in declaration order, so both entries are already non-null
	 * when the array is filled.
	 */
	public final static ClearTypeRemoting[] ALL_INSTANCES = {
			FONT_SMOOTHING_CLIENT_DEFAULT, FONT_SMOOTHING_NONE };

	/**
	 * Compares value with each instance's decimal string, so "1" returns FONT_SMOOTHING_NONE;
	 * unknown or null input returns null.
	 */
	public static ClearTypeRemoting fromString(String value) {
		for (int i = 0; i < ALL_INSTANCES.length; i++) {
			if (ALL_INSTANCES[i].toString().equals(value)) {
				return ALL_INSTANCES[i];
			}
		}
		return null;
	}

	public String toString() {
		return Integer.toString(ctrConfig);
	}
}
