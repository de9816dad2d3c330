package com.renvito.slingPlayer.UiUtilities;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.format.Time;
import android.widget.ImageView;

import com.renvito.slingPlayer.SlingPlayerApplication.SlingPlayerApplication;
import com.renvito.slingPlayer.spmCommon.SpmLogger;
import com.renvito.slingPlayer.spmRemote.engine.SpmRemoteEngine;

import java.util.Locale;

/**
 * This is Utility class contain all the functions which is used any where Example
 * getting SBPreference Store etc
 */
@TargetApi(Build.VERSION_CODES.CUPCAKE)
public class SBUtils {

	private static final String TAG = "SBUtils";
	private static final String EMPTY_STRING = "";
	public static final String RESOURCE_TYPE_LAYOUT = "layout";
	public static final String RESOURCE_TYPE_STYLE = "style";
	public static final String RESOURCE_TYPE_STRING = "string";
	public static final String RESOURCE_TYPE_ID = "id";
	public static final String RESOURCE_TYPE_DRAWABLE = "drawable";
	public static final String RESOURCE_TYPE_RAW = "raw";
	
	/** 
	 * Applied to alpha properties to set Enabled Opacity in range [0, 255]
	 */
	public static final float ENABLED_BTN_ALPHA = 255.0f;
	
	/** 
	 * Applied to alpha properties to set Disabled Opacity in range [0, 255]
	 */
	public static final float DISABLED_BTN_ALPHA = 112.0f;
	
	/**
	 * 
	 * @return String : will return Current date, time with milliseconds and the time zone.
	 */
	public static String getCurrentTime()
	{
		/** getting mini Seconds */
		long ltime_ms = 0; 
		
		/** formatting time */
		String ltime_now = null;
		
		/** get The time zone */
		String lCurTimeZone = null;
		
		/** Time object */
		Time ltime = new Time();
									 
		// The milliseconds are appended without zero padding. For example, 5 ms gives
		// "...12.30.45.5+0530", not ".005".
		ltime_ms = System.currentTimeMillis();
		ltime.set(ltime_ms);
		/** get the formatted time */
		ltime_now = ltime.format("%Y-%m-%d %H.%M.%S."); 
		/** get TimeZone */
		lCurTimeZone = ltime.format("%z");
		ltime_ms = ltime_ms % 1000;
		ltime_now += (ltime_ms + lCurTimeZone);
		return ltime_now;
	}

	/**
	 * Returns the hex string for the short array
	 * 
	 * @param a_ShortArray - short array
	 * @return - String with hex value
	 */
	public static String getShortToByteArray(short[] a_ShortArray)
	{
		/**
		 * check for length of array is zero
		 */
		if (a_ShortArray.length <= 0) 
		{
			return EMPTY_STRING;
		}
		/**
		 * for better performance, we will allocate the sufficient size
		 * up front, four chars per short
		 */
		StringBuffer    strBuf = new StringBuffer(a_ShortArray.length * 4);
		
		// "%02X" on a short gives 2 to 4 hex digits: 10 gives "0A", 0x1234 gives "1234". A
		// negative short is shown as its unsigned 16-bit value, so -1 gives "FFFF". The capacity
		// of length * 4 is therefore an upper bound.
		for (int nIndex = 0; nIndex < a_ShortArray.length; nIndex++)
		{
			strBuf.append(String.format("%02X", a_ShortArray[nIndex]));
		}
		
		return strBuf.toString().toUpperCase(Locale.getDefault());
	}
	
	/**
	 * Returns the network availability
	 * 
	 * @param a_Context - context of the caller
	 * @return - true if network is alive, otherwise false
	 */
	public static boolean isNetworkAvailable(Context a_Context)
	{
	    ConnectivityManager cm = (ConnectivityManager) a_Context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    // The null check must come first, because getActiveNetworkInfo() returns null when there
	    // is no active network.
	    return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() 
	    					&& cm.getActiveNetworkInfo().isConnected();
	}
	/**
	 * Detects whether the user is connected to a non Controllable device
	 * and saves the result in the preference store.
 	 *
	 *@return true if remote commands are zero and user is using non controllable device 
	 */
	public static boolean isNonControllableInput()
	{
		// Every call rewrites the "Non Controllable Device" preference as the string "true" or
		// "false". A device with zero remote commands counts as non-controllable.
		boolean isNonControllableDevice = false;
		/** Handle to Preference Store */
		SBPreferenceStore preferenceStore = getAppPreferenceStore();
		/** handle to Remote Engine instance */
		SpmRemoteEngine spmRemoteEngine = SpmRemoteEngine.GetPlayerEngineInstance();
		/** checking the remote commands count */
		if(spmRemoteEngine.GetRemoteCommandsCount() == 0)
		{
			SpmLogger.LOGString(TAG, "isNonControllableDevice isNonControllableInput() true ");
			isNonControllableDevice = true;
			/** saving the device as Non Controllable Device */
			preferenceStore.setStringValue("Non Controllable Device", "true");
		}
		else
		{
			SpmLogger.LOGString(TAG, "isNonControllableDevice isNonControllableInput() false " + spmRemoteEngine.GetRemoteCommandsCount());
			isNonControllableDevice = false;
			preferenceStore.setStringValue("Non Controllable Device", "false");
		}
		return isNonControllableDevice;		
	}
	
	/**
	 * This returns the Application Specific Preference Store
	 * @return {@link SBPreferenceStore} : Handler to the Application Specific Preference Store
	 */
	public static SBPreferenceStore getAppPreferenceStore()
	{
		SlingPlayerApplication appInstance = SlingPlayerApplication.getAppInstance();
		
		SBPreferenceStore preferenceStore = null;
		if ( null != appInstance)
		{
			preferenceStore = appInstance.getPreferenceStore();
			preferenceStore.initializePreferenceStore(true);
		}
		
		return preferenceStore;
	}
	
	/**
	 * This returns the specific resource id on the fly from the Context of a given package to get the resource
	 * 
	 * @param aAppContext Application Context to get its resource id
	 * @param aResourceType Resource type(drawable, id, layout, string)
	 * @param aResourceName Resource Name
	 * @param a_ThrowExceptionOnError Flag to Throw Exception on Error
	 * @return Returns the Resource id on success, -1 on failure
	 * @throws IllegalArgumentException if the resource is not found and a_ThrowExceptionOnError is set
	 */
	public static int getFileResourceID (Context aAppContext, String aResourceType, String aResourceName, boolean a_ThrowExceptionOnError)
    {		
		int lResourceId = -1;
		// Verify the necessary parameters to get the resource id
		if (null != aAppContext && null != aResourceType && null != aResourceName)
		{
			lResourceId = aAppContext.getResources ().getIdentifier (aResourceName, aResourceType, aAppContext.getPackageName ());
			// getIdentifier returns 0 when the resource is not found; this method reports that as
			// -1. A null argument also yields -1 and never throws, even when
			// a_ThrowExceptionOnError is set.
			if (0 == lResourceId)
			{
				lResourceId = -1;
				// Throw Exception if required
				if(a_ThrowExceptionOnError)
					throw new IllegalArgumentException ();
			}
		}
					
		return lResourceId;       
    }
	/**
	 * This will enable or disable the view and will change its opacity to enabled or disabled respectively.
	 * 
	 * @param aView {@link ImageView} : The view to enable/disable.
	 * @param aValue boolean : on/off flag.
	 */
	public static void setViewEnabled(ImageView aView, boolean aValue)
	{
		if(null != aView)
		{
			aView.setEnabled(aValue);
			// the image alpha takes values in the range [0, 255]
			if(aValue)
			{
				// ImageView.setAlpha(int) takes 0 to 255, so 112 is about 44% opacity (112 / 255).
				aView.setAlpha((int) ENABLED_BTN_ALPHA);
			}
			else
			{
				aView.setAlpha((int) DISABLED_BTN_ALPHA);
			}			
		}
	}
	
	/**
	 * Get boolean value for a config parameter
	 * @param configStr config parameter to convert
	 * @return boolean value for the input parameter
	 */
	public static boolean getBooleanValue(String configStr)
	{
		boolean value = false;
		
		// Only the first character is parsed. "10" gives 1, so true; "0abc" gives false; "x" or
		// "-1" throws NumberFormatException.
		if (configStr != null && configStr.length()>0) 
		{
			int configValue = Integer.parseInt(configStr.substring(0, 1));
			 if (configValue > 0) 
			 {
				 value = true;
			 }
		}
		return value;
	}
	
	/**
	 * Get integer value for a config parameter
	 * @param configStr configParam to convert
	 * @param defaultValue default value to be used
	 * @return integer value of the configParam
	 */
	public static int getIntValue(String configStr, int defaultValue )
	{
		int value = defaultValue;
		if ( (configStr != null) && (configStr.length()>0))
		{
			 // Unlike getBooleanValue, the whole string is parsed, so any non-numeric character,
			 // including a space, throws NumberFormatException.
			 value = Integer.parseInt(configStr);
		}
		return value;
	}
	
	/**
	 * Get boolean value for a config parameter
	 * @param configStr configParam to convert
	 * @param defaultValue default value
	 * @return boolean value of the passed configParam
	 */
	public static boolean getBooleanValue(String configStr, boolean defaultValue)
	{
		boolean value = defaultValue;
	    // A null or empty string keeps defaultValue. Any first digit above 0 yields true, a 0 yields false.
	    if (configStr != null && configStr.length()>0) 
		{
			int configValue = Integer.parseInt(configStr.substring(0, 1));
			 if (configValue > 0) 
			 {
				 value = true;
			 }
			 else
			 {
				 value = false;
			 }
		}
		 
		 SpmLogger.LOGString_Message(TAG, "getBooleanValue value : "+ value);
		 return value;
	}

}
