/*
 * STAND-IN: the app's licence policy for the licence library, which no registry serves; written
 * from the calls of SBLicenseChecker. It keeps the server's last answer in its own preferences,
 * obfuscated, and allows access only for LICENSED.
 */
package com.android.vending.licensing;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.GeneralSecurityException;

public class CustomServerManagedPolicy implements Policy
{
	private static final String PREFS_FILE = "com.android.vending.licensing.CustomServerManagedPolicy";
	private static final String LAST_RESPONSE_KEY = "lastResponse";

	private final SharedPreferences mPreferences;
	private final AESObfuscator mObfuscator;
	/** Last answer of the server, RETRY before any */
	private LicenseResponse mLastResponse = LicenseResponse.RETRY;
	/** True when the stored answer was written under another obfuscation key */
	private boolean mOldKey = false;

	public CustomServerManagedPolicy(Context aContext, AESObfuscator aObfuscator)
	{
		mPreferences = aContext.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
		mObfuscator = aObfuscator;
		String stored = mPreferences.getString(LAST_RESPONSE_KEY, null);
		if (stored != null)
		{
			try
			{
				mLastResponse = LicenseResponse.valueOf(mObfuscator.unobfuscate(stored));
			}
			catch (GeneralSecurityException e)
			{
				mOldKey = true;
			}
		}
	}

	public void processServerResponse(LicenseResponse aResponse)
	{
		mLastResponse = aResponse;
		mOldKey = false;
		mPreferences.edit().putString(LAST_RESPONSE_KEY, mObfuscator.obfuscate(aResponse.name())).commit();
	}

	public boolean allowAccess()
	{
		return LicenseResponse.LICENSED == mLastResponse;
	}

	public LicenseResponse getLastResponse()
	{
		return mLastResponse;
	}

	public boolean isOldKey()
	{
		return mOldKey;
	}
}
