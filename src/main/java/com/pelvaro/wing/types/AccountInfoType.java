package com.pelvaro.wing.types;

/**
 * Account identifier kinds. Instances with the same type string are equal, so a subclass made
 * through the protected constructor matches a built-in constant of the same name.
 */
public class AccountInfoType {
	private final String type;

	/**
	 * User principal name
	 */
	public static final AccountInfoType UPN = new AccountInfoType("UPN");

	/**
	 * Security account manager name
	 */
	public static final AccountInfoType SAM = new AccountInfoType("SAM");

	/**
	 * Security Identifier
	 */
	public static final AccountInfoType SID = new AccountInfoType("SID");

	protected AccountInfoType(String type) {
		this.type = type;
	}

	public String toString() {
		return type;
	}

	/**
	 * Returns the account type.
	 * 
	 * @return the account type.
	 */
	public String getType() {
		return type;
	}

	/**
	 * Compares only the type string, so equals and hashCode stay consistent.
	 */
	public boolean equals(Object obj) {
		if (obj != null && (obj instanceof AccountInfoType)) {
			AccountInfoType aObj = (AccountInfoType) obj;
			return type.equals(aObj.getType());
		} else {
			return false;
		}
	}

	public int hashCode() {
		return type.hashCode();
	}
}
