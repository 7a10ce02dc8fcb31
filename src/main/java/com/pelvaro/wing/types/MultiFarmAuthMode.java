/*
 * Type-safe multi-farm authentication mode; the private constructor leaves ALL, named all, as the
 * only instance.
 */
package com.pelvaro.wing.types;

/**
 * How a user is authenticated when several farms are in use.
 */
public class MultiFarmAuthMode {
	private String name = null;

	private MultiFarmAuthMode(String name) {
		this.name = name;
	}

	public final static MultiFarmAuthMode ALL = new MultiFarmAuthMode(
			"all");

	public String toString() {
		return name;
	}

}
