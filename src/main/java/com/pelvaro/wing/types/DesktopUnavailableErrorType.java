/*
 * A fixed set of four desktop-unavailable error codes. The private constructor means instances are
 * created only inside the class, as these constants.
 */
package com.pelvaro.wing.types;

/**
 * Represents an error type for a desktop that is unavailable
 */
public class DesktopUnavailableErrorType {
	/**
	 * Holds the lowercase, underscore-separated code given to each constant, assigned once in the
	 * constructor.
	 */
	private String error = null;

	private DesktopUnavailableErrorType(String error) {
		this.error = error;
	}

	public final static DesktopUnavailableErrorType NO_AVAILABLE_WORKSTATION = new DesktopUnavailableErrorType(
			"no_available_workstation");

	public final static DesktopUnavailableErrorType CONNECTION_REFUSED = new DesktopUnavailableErrorType(
			"connection_refused");

	public final static DesktopUnavailableErrorType WORKSTATION_IN_MAINTENANCE = new DesktopUnavailableErrorType(
			"workstation_in_maintenance");

	public final static DesktopUnavailableErrorType OPERATION_IN_PROGRESS = new DesktopUnavailableErrorType(
			"operation_in_progress");

}
