package com.renvito.slingPlayer.UiUtilities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import com.android.vending.licensing.AESObfuscator;
import com.android.vending.licensing.CustomServerManagedPolicy;
import com.android.vending.licensing.LicenseChecker;
import com.android.vending.licensing.LicenseCheckerCallback;
import com.android.vending.licensing.Policy;
import com.renvito.slingPlayer.SlingPlayerApplication.SlingPlayerApplication;
import com.renvito.slingPlayer.controlWrapper.SpmSacWrapper;
import com.renvito.slingPlayer.spmCommon.SpmLogger;

/**
 * This class does licensing related stuff like launch the Licensing Engine and checks if the app
 * is licensed, if not then does Time bound support..
 */
@TargetApi(Build.VERSION_CODES.CUPCAKE)
public class SBLicenseChecker 
{
	/** Application license Check policy Helper Object*/
	private static CustomServerManagedPolicy mLicencePolicy = null;
	
    // Generate your public key from The Android Market Publisher site.
    private static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";
    // Generate 20 random bytes, and put them here.
    private static final byte[] U_SALT = new byte[] {
          0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };
    
    private static final String SUPPORT_SET_NAME = "support";
    private static final String RESOURCE_CHECK_LICENSE = "check-license";
    private static final String PROPERTY_DEFAULT = "default";
    
    public static boolean mLicensePending = true;
    
    /**
     * Different license validation Results which indicates the status of the Licensing check
     *
     */
    public enum eLicenseResult {
    	KAllow,
    	KDisAllow,
    	KExpired,
    	KConnectionFailed
    }
    
    /**
     * Different Types of License checks - using Licensing or TimeBound checks
     *
     */
    private enum eCheckType {
    	KNone,
    	KLicense,
    	KTimeBound
    }


    /**
     * Applications implements this interface to get the license check results
     * when do a License check by calling doLicenseCheck()
     *
     */
    public interface SBLicenseCheckerListener
    {
    	/**
    	 * This is called when the License check gets completed
    	 * 
    	 * @param a_eLicenseResult - has the results of the check
    	 */
    	public void doHandleLicenseResult(eLicenseResult a_eLicenseResult);
    }
	
	/**
	 * CallBack implementation for Licensing Library
	 *
	 */
	private class SBLicenseCheckerCallback implements LicenseCheckerCallback 
	{
		public void allow()
		{
			// When finishing, no result is delivered and _CheckType stays KLicense.
			if (mActivity.isFinishing())
			{
				// Don't update UI if Activity is finishing.
				return;
			}
			SpmLogger.LOGString("SBLicenseCheckerCallback", "Licensing Allow!!!");
			// call handleLicenseResult on the main thread
			handleLicenseResult(eLicenseResult.KAllow);
		}

		public void dontAllow()
		{
			if (mActivity.isFinishing())
			{
				// Don't update UI if Activity is finishing.
				return;
			}
			SpmLogger.LOGString("SBLicenseCheckerCallback", "Licensing DisAllow!!!");

			// call handleLicenseResult on the main thread
			handleLicenseResult(eLicenseResult.KDisAllow);
		}

		/**
		 * Any library error is reported to the listener as KDisAllow.
		 */
		public void applicationError(ApplicationErrorCode errorCode)
		{
			if (mActivity.isFinishing()) 
			{
				// Don't update UI if Activity is finishing.
				return;
			}
			SpmLogger.LOGString_Error("SBLicenseCheckerCallback", "Licensing ApplicationErrorCode = " + errorCode);

			// Should not allow access. In most cases, the application code
			// is buggy and needs to be fixed immediately.
			handleLicenseResult(eLicenseResult.KDisAllow);
		}
	} 
	
	/** Library Specific */
	private LicenseCheckerCallback mLicenseCheckerCallback = null;
	/** Library Specific */
	private LicenseChecker mChecker = null;
	/** Handler to Update the UI after the Check */
	private Handler mHandler = null;
	/** Host Activity Reference */
	private Activity mActivity = null;
	/** Result Listener Implemented by the Activity or subclass */
	private SBLicenseCheckerListener mListener = null;
	/** How the check is done - License or TieBound */
	private eCheckType _CheckType = eCheckType.KNone;
	
	/**
	 * Constructor
	 * 
	 * @param aActivity - Activity
	 */
	public SBLicenseChecker(Activity aActivity)
	{
		// Construct on a thread with a Looper (normally the UI thread), because new Handler()
		// binds to it.
		mActivity = aActivity;
		mHandler = new Handler();
		
        mLicenseCheckerCallback = new SBLicenseCheckerCallback();
        
        /** policy create the one for the app */
        createLicensePolicy(aActivity);
        
        // Construct the LicenseChecker with the app's policy and public key.
        mChecker = new LicenseChecker(mActivity.getApplicationContext(), mLicencePolicy, BASE64_PUBLIC_KEY);
	}
	
	@Override
	public void finalize()
	{
        if (mChecker != null) 
        {
        	mChecker.onDestroy();
        }
	}
	
	public static void createLicensePolicy(Activity aActivity)
	{
		if (mLicencePolicy == null)
		{
	        // Construct the policy, obfuscating its stored data with the device id.
	        String deviceId = Settings.Secure.getString(aActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
	        AESObfuscator obfuscator = new AESObfuscator(U_SALT, aActivity.getPackageName(), deviceId);
	        mLicencePolicy = new CustomServerManagedPolicy(aActivity.getApplicationContext(),
	                obfuscator);
		}
	}
	
	/**
	 * Activity or subclass using this should set the listener to get check results
	 * 
	 * @param aListener
	 */
	public void setListener(SBLicenseCheckerListener aListener)
	{
		mListener = aListener;
	}
	
	/**
	 * This checks if the App is allowed to run, either through the license policy or,
	 * if licensing is disabled, through the time bound check
	 * 
	 * @return - true if allowed, not otherwise. 
	 */
	public static boolean isLicensed(Activity aActivity)
	{
		// Defaults to allowed. With licensing disabled and no expiry time known yet, this returns
		// true and marks the check as pending.
		boolean bAllowRun = true;
		if (isLicenseCheckEnabled() == true)
		{
			createLicensePolicy(aActivity);
			bAllowRun = mLicencePolicy.allowAccess();
		}
		else
		{
			String szExpStr = SBTimeBoundChecker.getExpiryTime();
			if (szExpStr == null)
			{
				mLicensePending = true;
			}
			else
			{
				mLicensePending = false;
				bAllowRun = SBTimeBoundChecker.isAllow();
			}
		}
		
		return bAllowRun;
	}
	
	public static boolean isOldKey(Activity aActivity)
	{
		/** create a new policy if needed. */
		createLicensePolicy(aActivity);	
		return mLicencePolicy.isOldKey();
	}
	
	public static boolean isLastResponseRetry(Activity aActivity)
	{
		boolean bResults = false;
		/** create a new policy if needed. */
		createLicensePolicy(aActivity);		
		// RETRY is the response recorded by the policy when the server could not give a definite
		// answer.
		if (Policy.LicenseResponse.RETRY == mLicencePolicy.getLastResponse())
		{
			bResults = true;
		}
		return bResults;
	}
	
	/**
	 * This function is used to return whether License Check is pending or not.
	 * @return
	 */
	public static boolean isLicenseCheckPending()
	{
		return mLicensePending;
	}
	
	/**
	 * This checks if the Licensing needs be Enabled or not, from the config parameter
	 * or else from the value stored in the preference store
	 * 
	 * @return
	 */
	public static boolean isLicenseCheckEnabled()
	{
		boolean bRetVal = false;
		// -2 means nothing is known yet. It is also the default read back from the preference
		// store.
		int nLicenseCheckEnable = -2;
		
		SBPreferenceStore mPreferenceStore = SlingPlayerApplication.getAppInstance().getPreferenceStore();
		String szLicenseStr = null;
		SpmSacWrapper spmSacWrapper = SpmSacWrapper.getSpmSacWrapperInstance();
		if (spmSacWrapper != null)
		{
			szLicenseStr = spmSacWrapper.getConfigParam(SUPPORT_SET_NAME, RESOURCE_CHECK_LICENSE, PROPERTY_DEFAULT);
		}
		
		// A non-empty config value always wins and is persisted, so later calls made without the
		// config still see it.
		if ((szLicenseStr != null) && (szLicenseStr.length() > 0))
		{
			SpmLogger.LOGString("SBLicenseChecker", "isLicenseCheckEnabled from config: " + szLicenseStr);
            // set the flag to false as we have got its value.
            mLicensePending = false;
			// Only the first character is parsed. "1" or "10" enables the check, "0" disables it,
			// and a non-digit first character throws NumberFormatException.
			nLicenseCheckEnable = Integer.parseInt(szLicenseStr.substring(0, 1));
			mPreferenceStore.setIntegerValue("LicenseCheck", nLicenseCheckEnable);
		}
		else
		{
            int retval = mPreferenceStore.getIntegerValue("LicenseCheck", nLicenseCheckEnable);
            // -1 and -2 are both treated as "no decision yet"; the check then stays disabled.
            if (-1 == retval || -2 == retval)
            {
                SpmLogger.LOGString("SBLicenseChecker", "mLicensePending is true...");
            	mLicensePending = true;
            }
            else
            {
                mLicensePending = false;
                nLicenseCheckEnable = retval;
                
            }
		}
		
		if (nLicenseCheckEnable > 0)
		{
			SpmLogger.LOGString("SBLicenseChecker", "isLicenseCheckEnabled is true...");
			bRetVal = true;
		}
		
		return bRetVal;
	}

	/**
	 * This does the actual License Check, or does the time bound check if
	 * licensing is not enabled.
	 */
	public void doLicenseCheck()
	{		
		boolean bDoLicenseCheck = isLicenseCheckEnabled();
		
		if (bDoLicenseCheck == true)
		{
			// The result arrives through SBLicenseCheckerCallback and reaches the listener via
			// handleLicenseResult.
			mChecker.checkAccess(mLicenseCheckerCallback);    
			_CheckType = eCheckType.KLicense;
		}
		else
		{
			SBTimeBoundChecker.startTimeBoundCheck(mListener);	
			_CheckType = eCheckType.KTimeBound;
		}
	}
	
	/**
	 * Stops/Stopped the License check in progress, mainly during app exit
	 * 
	 */
	public void stopLicenseCheck()
	{
		// Acts only on a check started by doLicenseCheck that has not yet delivered a result.
		if (eCheckType.KLicense == _CheckType)
			mChecker.onDestroy();
		else if (eCheckType.KTimeBound == _CheckType)
		{
			SBTimeBoundChecker.getInstance().stopTimeBoundCheck();
		}
		
		_CheckType = eCheckType.KNone;
	}
	
	/**
	 * Handles the result from the License check and calls doHandleLicenseResult in the Listener implemented by
	 * container
	 * 
	 * @param result
	 */
	private void handleLicenseResult(final eLicenseResult result)
	{
		// Cleared before posting, so a later stopLicenseCheck does nothing for a completed check.
		_CheckType = eCheckType.KNone;
		if (mListener != null)
		{
			// Posts through the Handler created in the constructor so the listener runs on that
			// thread. If no listener is set, the result is dropped.
			mHandler.post(new Runnable() 
			{	
				public void run() 
				{
					mListener.doHandleLicenseResult(result);
				}
			});
		}
	}
	
}
