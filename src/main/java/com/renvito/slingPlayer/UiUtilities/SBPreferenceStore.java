/*
 * Wraps one SharedPreferences for typed reads and writes of int and string settings. The
 * constructor only keeps the context, so initializePreferenceStore must run before any get or set;
 * until then the preferences field is null and every call throws NullPointerException. Setters
 * commit at once, and getters give the caller's default for a key that is missing.
 */
package com.renvito.slingPlayer.UiUtilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Application Preference Store: keeps the application settings in SharedPreferences
 */
public class SBPreferenceStore
{
	/** Name of the Application Specific Preferences file */
	private static final String PREFERENCE_FILE = "SBPreferenceStore";

	/** Context used to open the preferences */
	private Context mContext = null;
	/** The opened preferences */
	private SharedPreferences mPreferences = null;

	/**
	 * Constructor
	 * 
	 * @param aContext - Application Context
	 */
	public SBPreferenceStore(Context aContext)
	{
		mContext = aContext;
	}

	/**
	 * Opens the preferences
	 * 
	 * @param aAppSpecific - true for the Application Specific Preferences file, false for the default one
	 */
	public void initializePreferenceStore(boolean aAppSpecific)
	{
		// Calling this again switches the store to the other file, and values already saved are
		// not carried over.
		mPreferences = aAppSpecific ? mContext.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE)
				: PreferenceManager.getDefaultSharedPreferences(mContext);
	}

	/**
	 * Saves an integer setting
	 */
	public void setIntegerValue(String aKey, int aValue)
	{
		// commit writes to disk on the calling thread before it returns, and its boolean success
		// result is ignored.
		mPreferences.edit().putInt(aKey, aValue).commit();
	}

	/**
	 * @return - the integer setting, or aDefaultValue when it is not set
	 */
	public int getIntegerValue(String aKey, int aDefaultValue)
	{
		// A key that was saved as a string makes getInt throw ClassCastException, as
		// SharedPreferences does.
		return mPreferences.getInt(aKey, aDefaultValue);
	}

	/**
	 * Saves a string setting
	 */
	public void setStringValue(String aKey, String aValue)
	{
		mPreferences.edit().putString(aKey, aValue).commit();
	}

	/**
	 * @return - the string setting, or aDefaultValue when it is not set
	 */
	public String getStringValue(String aKey, String aDefaultValue)
	{
		return mPreferences.getString(aKey, aDefaultValue);
	}
}
