/*
 * Type-safe proxy kind; the private constructor leaves AUTO, named Auto, as the only instance.
 */
package com.pelvaro.wing.types;

/**
 * The kind of proxy a connection goes through.
 */
public class ProxyType {
	private String name = null;

	private ProxyType(String name) {
		this.name = name;
	}

	public final static ProxyType AUTO = new ProxyType(
			"Auto");

	public String toString() {
		return name;
	}

}
