package com.pelvaro.wing.types;

/**
 * The proxy a connection goes through.
 */
public interface ProxySpecification {
	/**
	 * @return the kind of proxy
	 */
	public ProxyType getProxyType();
}
