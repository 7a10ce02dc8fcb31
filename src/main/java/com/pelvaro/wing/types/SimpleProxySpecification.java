/*
 * Proxy specification made of a proxy type alone; toString goes through String.valueOf, so a null
 * type prints as null.
 */
package com.pelvaro.wing.types;

/**
 * A proxy given by its type alone.
 */
public class SimpleProxySpecification implements ProxySpecification {
	private final ProxyType proxyType;

	public SimpleProxySpecification(ProxyType proxyType) {
		this.proxyType = proxyType;
	}

	public ProxyType getProxyType() {
		return proxyType;
	}

	public String toString() {
		return String.valueOf(proxyType);
	}

}
