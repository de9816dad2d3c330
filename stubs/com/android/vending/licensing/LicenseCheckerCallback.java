/*
 * STAND-IN: part of the licence library, which no registry serves; written from the calls of
 * SBLicenseChecker. LicenseChecker reports the result of a check through this.
 */
package com.android.vending.licensing;

public interface LicenseCheckerCallback
{
	/**
	 * Library errors; the stand-in raises none
	 */
	enum ApplicationErrorCode {
	}

	void allow();

	void dontAllow();

	/**
	 * ApplicationErrorCode has no constants here, while the library's enum lists error codes.
	 */
	void applicationError(ApplicationErrorCode errorCode);
}
