/*
 * Type-safe colour depth; the private constructor leaves COLOR_TRUE, named true-color, as the only
 * instance.
 */
package com.pelvaro.wing.types;

/**
 * Colour depth of a session's display.
 */
public class ColorDepth {
	private String name = null;

	private ColorDepth(String name) {
		this.name = name;
	}

	public final static ColorDepth COLOR_TRUE = new ColorDepth(
			"true-color");

	public String toString() {
		return name;
	}

}
