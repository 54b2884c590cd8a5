// Stand-in for Google Play services, which no registry serves: why a GoogleApiClient could not connect.
package com.google.android.gms.common;

public final class ConnectionResult {
	public static final int SIGN_IN_REQUIRED = 4;

	private final int errorCode;

	public ConnectionResult(int errorCode) {
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}

	@Override
	public String toString() {
		return "ConnectionResult{errorCode=" + (errorCode == SIGN_IN_REQUIRED ? "SIGN_IN_REQUIRED" : String.valueOf(errorCode)) + "}";
	}
}
