package com.pelvaro.wing.types;

import com.pelvaro.wing.util.Strings;

/**
 * An target application client type. An application can be accessed
 * using various client types, such as RDP or ICA
 */
public final class ClientType {
	/**
	 * ICA 3.0 client.
	 */
	public final static ClientType ICA_30 = new ClientType("ica30",
			AppAccessMethod.REMOTE, false);

	/**
	 * RDP client.
	 */
	public final static ClientType RDP = new ClientType("rdp",
			AppAccessMethod.REMOTE, false);

	/**
	 * RADE client, accessed by streaming.
	 */
	public final static ClientType RADE = new ClientType("rade",
			AppAccessMethod.STREAMING, false);

	private final String name;

	private final boolean custom;

	private final AppAccessMethod appAccessMethod;

	private ClientType(String value, AppAccessMethod appAccessMethod,
			boolean custom) {
		this.name = value;
		this.appAccessMethod = appAccessMethod;
		this.custom = custom;
	}

	/**
	 * Get whether this client type is one of the built-in types, or a custom
	 * type created from an arbitrary name.
	 * 
	 * @return {@code true} if the client type is a custom type, and
	 *         {@code false} otherwise.
	 */
	public boolean isCustom() {
		return custom;
	}

	/**
	 * Return the appAccessMethod of the instance
	 * 
	 * @return appAccessMethod
	 */
	public AppAccessMethod getAppAccessMethod() {
		return appAccessMethod;
	}

	public String toString() {
		return name;
	}

	/**
	 * Returns the client type corresponding to the given name
	 * 
	 * @param name
	 *            the client type name
	 * @return the client type corresponding to the given name, or
	 *         {@code null} if the name is empty or contains control characters
	 */
	public final static ClientType fromString(String name) {
		if (ICA_30.toString().equals(name)) {
			return ICA_30;
		} else if (RDP.toString().equals(name)) {
			return RDP;
		} else if (RADE.toString().equals(name)) {
			return RADE;
		} else {
			// A null name becomes empty and is rejected below, so null input returns null.
			final String normalizedName = name != null ? name.trim() : "";
			return isLegalCustomClientTypeName(normalizedName) ? new ClientType(normalizedName,
					AppAccessMethod.REMOTE, true) : null;
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((appAccessMethod == null) ? 0 : appAccessMethod.hashCode());
		// Same constants Boolean.hashCode uses for true and false.
		result = prime * result + (custom ? 1231 : 1237);
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Uses the exact class rather than instanceof; the class is final, so both behave the
		// same.
		if (getClass() != obj.getClass()) {
			return false;
		}
		ClientType other = (ClientType) obj;
		return objectsEqual(appAccessMethod, other.appAccessMethod)
				&& (custom == other.custom)
				&& objectsEqual(name, other.name);
	}

	private static boolean objectsEqual(Object obj1, Object obj2) {
		return (obj1 == null) ? (obj2 == null) : obj1.equals(obj2);
	}

	private static boolean isLegalCustomClientTypeName(final String name) {
		return !Strings.isEmpty(name) && !Strings.hasControlChars(name);
	}

}
