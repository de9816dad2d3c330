/*
 * STAND-IN: part of the licence library, which no registry serves; written from the calls of
 * SBLicenseChecker. The policy decides from the licence server's answers whether the app may run.
 */
package com.android.vending.licensing;

/**
 * Here processServerResponse takes only the answer, while the library's method also takes the
 * response data.
 */
public interface Policy
{
	/**
	 * The licence server's answers
	 */
	enum LicenseResponse {
		LICENSED,
		NOT_LICENSED,
		RETRY
	}

	/**
	 * LicenseChecker hands the server's answer to the policy through this
	 */
	void processServerResponse(LicenseResponse aResponse);

	/**
	 * @return - true if the app may run
	 */
	boolean allowAccess();
}
