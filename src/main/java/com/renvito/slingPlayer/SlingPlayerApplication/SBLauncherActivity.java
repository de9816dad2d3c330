/*
 * Starts the licence check as soon as the launcher is created, with this Activity as the listener.
 * doHandleLicenseResult logs the result and closes the launcher for any result other than KAllow.
 * onDestroy stops the checker before the Activity goes away, so a result still queued then reaches
 * nothing.
 */
package com.renvito.slingPlayer.SlingPlayerApplication;

import android.app.Activity;
import android.os.Bundle;

import com.renvito.slingPlayer.UiUtilities.SBLicenseChecker;
import com.renvito.slingPlayer.spmCommon.SpmLogger;

/**
 * Launcher Activity: runs the License check at start and finishes unless the app is allowed to run
 */
public class SBLauncherActivity extends Activity implements SBLicenseChecker.SBLicenseCheckerListener
{
	private static final String TAG = "SBLauncherActivity";

	/** License checker of this Activity */
	private SBLicenseChecker mLicenseChecker = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mLicenseChecker = new SBLicenseChecker(this);
		mLicenseChecker.setListener(this);
		mLicenseChecker.doLicenseCheck();
	}

	@Override
	protected void onDestroy()
	{
		mLicenseChecker.stopLicenseCheck();
		super.onDestroy();
	}

	public void doHandleLicenseResult(SBLicenseChecker.eLicenseResult a_eLicenseResult)
	{
		SpmLogger.LOGString_Message(TAG, "License result: " + a_eLicenseResult);
		// Only KAllow keeps the launcher open. KDisAllow, KExpired and KConnectionFailed all call
		// finish(), and the tests check this through isFinishing().
		if (SBLicenseChecker.eLicenseResult.KAllow != a_eLicenseResult)
		{
			finish();
		}
	}
}
