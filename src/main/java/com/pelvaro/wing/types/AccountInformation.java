/*
 * Pairs an account name with the AccountInfoType that says how to read it. The constructor rejects
 * null for either, so equals and hashCode can dereference both fields without checks.
 */
package com.pelvaro.wing.types;

public class AccountInformation {
	private final String name;

	/**
	 * Returns the account name.
	 * 
	 * @return the account name
	 */
	public String getName() {
		return name;
	}

	private final AccountInfoType type;

	/**
	 * Returns the account info type.
	 * 
	 * @return the account info type
	 */
	public AccountInfoType getType() {
		return type;
	}

	public AccountInformation(String name, AccountInfoType type) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null!");

		if (type == null)
			throw new IllegalArgumentException("type cannot be null!");

		this.name = name;
		this.type = type;
	}

	public boolean equals(Object obj) {
		boolean ret = false;
		if (obj != null && (obj instanceof AccountInformation)) {
			AccountInformation aObj = (AccountInformation) obj;

			// Equality needs both name and type to match, so the same name under UPN and under SAM
			// gives two unequal objects.
			ret = name.equals(aObj.getName()) && type.equals(aObj.getType());
		}

		return ret;
	}

	public int hashCode() {
		return name.hashCode() ^ type.hashCode();
	}
}
