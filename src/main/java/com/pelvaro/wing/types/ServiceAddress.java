/*
 * Immutable host and port that locate a service. Neither value is checked, and toString joins them
 * with a colon, e.g. host:443.
 */
package com.pelvaro.wing.types;

/**
 * A service reached at a host and port.
 */
public class ServiceAddress implements ServiceLocation {
	private final String host;

	private final int port;

	public ServiceAddress(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	public String toString() {
		return host + ":" + port;
	}

}
