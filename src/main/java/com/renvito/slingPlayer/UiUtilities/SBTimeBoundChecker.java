/*
 * Decides whether the app may still run by comparing the current time with an expiry time taken
 * from the config parameter support/expiry-time/default. startTimeBoundCheck saves a non-empty
 * value in the app Preference Store, and isAllow then reads it back from there and parses it. The
 * result is posted to the main thread through the single instance. Only the latest post can be
 * delivered: each post replaces mPendingResult, and stopTimeBoundCheck clears it, so a Runnable
 * already queued finds itself stale and does nothing.
 */
package com.renvito.slingPlayer.UiUtilities;

import android.os.Handler;
import android.os.Looper;

import com.renvito.slingPlayer.UiUtilities.SBLicenseChecker.SBLicenseCheckerListener;
import com.renvito.slingPlayer.UiUtilities.SBLicenseChecker.eLicenseResult;
import com.renvito.slingPlayer.controlWrapper.SpmSacWrapper;
import com.renvito.slingPlayer.spmCommon.SpmLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time bound check, used when Licensing is disabled: the app may run until the expiry time
 * that the config service gives.
 */
public class SBTimeBoundChecker
{
	private static final String TAG = "SBTimeBoundChecker";
	/** Preference Store key of the last expiry time obtained */
	private static final String EXPIRY_TIME_KEY = "ExpiryTime";
	/** Format of the expiry time, local time */
	private static final String EXPIRY_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

	private static final String SUPPORT_SET_NAME = "support";
	private static final String RESOURCE_EXPIRY_TIME = "expiry-time";
	private static final String PROPERTY_DEFAULT = "default";

	/** The one checker */
	private static SBTimeBoundChecker mInstance = null;
	/** Result posted to the listener and not yet delivered */
	private Runnable mPendingResult = null;

	public static synchronized SBTimeBoundChecker getInstance()
	{
		if (mInstance == null)
		{
			mInstance = new SBTimeBoundChecker();
		}
		return mInstance;
	}

	/**
	 * @return - the expiry time obtained by the last completed check, null before any
	 */
	public static String getExpiryTime()
	{
		// The value lives in the preferences file, so it outlasts restarts. A check that fails to
		// connect leaves the last saved expiry in place for isAllow.
		return SBUtils.getAppPreferenceStore().getStringValue(EXPIRY_TIME_KEY, null);
	}

	/**
	 * @return - true while the current time is before the expiry time
	 */
	public static boolean isAllow()
	{
		boolean bAllow = false;
		String szExpStr = getExpiryTime();
		if (szExpStr != null)
		{
			try
			{
				// Parsed as local time in the yyyy-MM-dd HH:mm:ss form. For example, 2000-01-01
				// 00:00:00 lies in the past, so before() is false and access is refused. An expiry
				// equal to the current instant also refuses.
				bAllow = new Date().before(new SimpleDateFormat(EXPIRY_TIME_FORMAT, Locale.US).parse(szExpStr));
			}
			catch (ParseException e)
			{
				// A value that cannot be parsed is logged and counts as not allowed, the same as
				// no value at all.
				SpmLogger.LOGString_Error(TAG, "Unreadable expiry time: " + szExpStr);
			}
		}
		return bAllow;
	}

	/**
	 * Gets the expiry time from the config service and reports the result to the listener
	 * on the main thread
	 * 
	 * @param aListener - gets KAllow, KExpired or KConnectionFailed
	 */
	public static void startTimeBoundCheck(final SBLicenseCheckerListener aListener)
	{
		// The result stays KConnectionFailed when there is no config client or when the parameter
		// is missing or empty.
		eLicenseResult result = eLicenseResult.KConnectionFailed;
		String szExpStr = null;
		SpmSacWrapper spmSacWrapper = SpmSacWrapper.getSpmSacWrapperInstance();
		if (spmSacWrapper != null)
		{
			szExpStr = spmSacWrapper.getConfigParam(SUPPORT_SET_NAME, RESOURCE_EXPIRY_TIME, PROPERTY_DEFAULT);
		}
		if ((szExpStr != null) && (szExpStr.length() > 0))
		{
			// The value must be saved first, because isAllow reads only from the store and never
			// from szExpStr.
			SBUtils.getAppPreferenceStore().setStringValue(EXPIRY_TIME_KEY, szExpStr);
			result = isAllow() ? eLicenseResult.KAllow : eLicenseResult.KExpired;
		}
		SpmLogger.LOGString(TAG, "Time bound check result: " + result);
		// Everything up to here runs on the caller's thread; only the call to the listener moves
		// to the main looper.
		getInstance().postResult(aListener, result);
	}

	/**
	 * Drops a result not yet delivered
	 */
	public synchronized void stopTimeBoundCheck()
	{
		// A Runnable already posted still runs later, but takePendingResult then returns false, so
		// the listener is not called.
		mPendingResult = null;
	}

	private synchronized void postResult(final SBLicenseCheckerListener aListener, final eLicenseResult aResult)
	{
		if (aListener != null)
		{
			// This replaces any earlier pending Runnable, which will then deliver nothing when it
			// runs.
			mPendingResult = new Runnable()
			{
				public void run()
				{
					// Compares identity under the instance lock. The result is delivered once, and
					// only if no newer post and no stopTimeBoundCheck came in between.
					if (takePendingResult(this))
					{
						aListener.doHandleLicenseResult(aResult);
					}
				}
			};
			new Handler(Looper.getMainLooper()).post(mPendingResult);
		}
	}

	private synchronized boolean takePendingResult(Runnable aResult)
	{
		boolean bPending = (mPendingResult == aResult);
		if (bPending)
		{
			mPendingResult = null;
		}
		return bPending;
	}
}
