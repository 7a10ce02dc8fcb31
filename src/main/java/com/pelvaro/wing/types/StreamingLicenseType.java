/*
 * Names a streaming license type with any string the caller gives; toString returns it unchanged.
 */
package com.pelvaro.wing.types;

/**
 * The type of license used during a streaming session, named by the caller.
 */
public class StreamingLicenseType {
	private String name = null;

	public StreamingLicenseType(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}

}
