/*
 * Keeps the running Application in a static field and, when the process starts, builds its
 * Preference Store on the app-specific preferences file. Each device build subclasses it to give
 * its product code and its analytics and licence keys. getAppInstance is null until onCreate has
 * run, and getPreferenceStore is null until then too.
 */
package com.renvito.slingPlayer.SlingPlayerApplication;

import android.app.Application;

import com.renvito.slingPlayer.UiUtilities.SBPreferenceStore;

/**
 * Base Application of all the device builds: keeps the running instance and its Preference Store,
 * and asks each build for its product and analytics identifiers.
 */
public abstract class SlingPlayerApplication extends Application
{
	/** The running Application */
	private static SlingPlayerApplication mAppInstance = null;
	/** Application Preference Store */
	private SBPreferenceStore mPreferenceStore = null;

	@Override
	public void onCreate()
	{
		super.onCreate();
		mAppInstance = this;
		mPreferenceStore = new SBPreferenceStore(this);
		// true opens the private SBPreferenceStore file rather than the default shared
		// preferences, so every caller of getPreferenceStore reads and writes that file.
		mPreferenceStore.initializePreferenceStore(true);
	}

	/**
	 * @return - the running Application
	 */
	public static SlingPlayerApplication getAppInstance()
	{
		return mAppInstance;
	}

	/**
	 * @return - the Application Preference Store, ready to use
	 */
	public SBPreferenceStore getPreferenceStore()
	{
		return mPreferenceStore;
	}

	public abstract String getConfigProductCode();

	public abstract String getAnalyticsClientName();

	public abstract String getFlurryUniqueKey();

	public abstract String getCrittercismUniqueKey();

	public abstract String getIapLicenseKey();
}
