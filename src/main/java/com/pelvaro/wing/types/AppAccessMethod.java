/*
 * Type-safe constant for how an application is reached; the private constructor allows only REMOTE
 * and STREAMING, so identity comparison works.
 */
package com.pelvaro.wing.types;

/**
 * How an application is reached: run remotely or streamed to the client.
 */
public class AppAccessMethod {
	private String name = null;

	private AppAccessMethod(String name) {
		this.name = name;
	}

	public final static AppAccessMethod REMOTE = new AppAccessMethod(
			"remote");

	public final static AppAccessMethod STREAMING = new AppAccessMethod(
			"streaming");

	public String toString() {
		return name;
	}

}
