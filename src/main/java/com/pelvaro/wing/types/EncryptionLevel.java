/*
 * Type-safe encryption level; the private constructor leaves BASIC, named basic, as the only
 * instance.
 */
package com.pelvaro.wing.types;

/**
 * Encryption strategy of a session.
 */
public class EncryptionLevel {
	private String name = null;

	private EncryptionLevel(String name) {
		this.name = name;
	}

	public final static EncryptionLevel BASIC = new EncryptionLevel(
			"basic");

	public String toString() {
		return name;
	}

}
