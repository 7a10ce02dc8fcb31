package com.pelvaro.wing.types;

public class FullAccountInfo {
	private final String nameSAM;

	/**
	 * Returns the username in active directory.
	 * 
	 * @return the username in active directory
	 */
	public String getSAM() {
		return nameSAM;
	}

	private final String nameSID;

	/**
	 * Returns the SID.
	 * 
	 * @return the SID
	 */
	public String getSID() {
		return nameSID;
	}

	private final String nameUPN;

	/**
	 * Returns the nameUPN.
	 * 
	 * @return the user principal name, possibly {@code null}
	 */
	public String getUPN() {
		return nameUPN;
	}

	/**
	 * Arguments come SID, SAM, UPN, unlike the field order, so callers must pass the SID first.
	 * SAM and SID are required; UPN may be null.
	 */
	public FullAccountInfo(String nameSID, String nameSAM, String nameUPN) {
		if (nameSAM == null)
			throw new IllegalArgumentException("nameSAM cannot be null!");

		if (nameSID == null)
			throw new IllegalArgumentException("nameSID cannot be null!");

		this.nameSID = nameSID;
		this.nameSAM = nameSAM;
		this.nameUPN = nameUPN;
	}
}
