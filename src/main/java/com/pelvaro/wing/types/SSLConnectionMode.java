/*
 * Immutable pair of the certificate name and issuer that an SSL connection checks. Both are stored
 * as given, and toString joins them, e.g. name=host, issuer=null when the issuer is missing.
 */
package com.pelvaro.wing.types;

/**
 * What part of a server's certificate an SSL connection is validated against: the name the
 * certificate must carry and its issuer. Either may be null, in which case it is not checked.
 */
public class SSLConnectionMode {
	private final String certificateName;

	private final String certificateIssuer;

	public SSLConnectionMode(String certificateName, String certificateIssuer) {
		this.certificateName = certificateName;
		this.certificateIssuer = certificateIssuer;
	}

	public String getCertificateName() {
		return certificateName;
	}

	public String getCertificateIssuer() {
		return certificateIssuer;
	}

	public String toString() {
		return "name=" + certificateName + ", issuer=" + certificateIssuer;
	}

}
