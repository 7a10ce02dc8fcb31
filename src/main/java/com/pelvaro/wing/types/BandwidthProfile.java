/*
 * Names a bandwidth profile with any string the caller gives; toString returns it unchanged.
 */
package com.pelvaro.wing.types;

/**
 * A point along the bandwidth-versus-performance tradeoff, named by the caller.
 */
public class BandwidthProfile {
	private String name = null;

	public BandwidthProfile(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}

}
