/*
 * A single fixed resolution value whose toString returns its hyphenated code, "restart-desktop".
 */
package com.pelvaro.wing.types;

public class ErrorResolution {
	private String resolution = null;

	private ErrorResolution(String resolution) {
		this.resolution = resolution;
	}

	public final static ErrorResolution RESTART_DESKTOP = new ErrorResolution(
			"restart-desktop");

	public String toString() {
		return resolution;
	}

}
