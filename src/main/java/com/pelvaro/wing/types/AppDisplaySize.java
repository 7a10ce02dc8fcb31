/*
 * Display size type whose protected constructor lets subclasses define other sizes. The one
 * full-screen instance is shared through fromFullScreen, so every call returns the same object.
 */
package com.pelvaro.wing.types;

/**
 * The display size of a session. Subclasses describe other sizes; the full-screen size comes from
 * {@link #fromFullScreen()}.
 */
public class AppDisplaySize {
	private final static AppDisplaySize FULL_SCREEN = new AppDisplaySize(
			"full-screen");

	private String name = null;

	protected AppDisplaySize(String name) {
		this.name = name;
	}

	/**
	 * @return the full-screen display size
	 */
	public static AppDisplaySize fromFullScreen() {
		return FULL_SCREEN;
	}

	public String toString() {
		return name;
	}

}
