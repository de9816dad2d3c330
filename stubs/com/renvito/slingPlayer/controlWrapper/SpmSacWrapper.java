/*
 * STAND-IN: the control library's client of the app's config service, which can't be had here.
 * It holds the config that the service answered with; only a test hands it that answer,
 * through setServiceAnswer. Until then there is no client, as before the service has answered.
 */
package com.renvito.slingPlayer.controlWrapper;

import java.util.HashMap;
import java.util.Map;

public class SpmSacWrapper
{
	/** The client, null until the service has answered */
	private static SpmSacWrapper mInstance = null;
	/** Config values keyed "set/resource/property" */
	private final Map<String, String> mConfig;

	private SpmSacWrapper(Map<String, String> aConfig)
	{
		mConfig = new HashMap<String, String>(aConfig);
	}

	/**
	 * Hands the stand-in the config service's answer
	 * 
	 * @param aConfig - values keyed "set/resource/property", or null for no answer
	 */
	public static void setServiceAnswer(Map<String, String> aConfig)
	{
		mInstance = (aConfig == null) ? null : new SpmSacWrapper(aConfig);
	}

	public static SpmSacWrapper getSpmSacWrapperInstance()
	{
		return mInstance;
	}

	/**
	 * @return - the value the config holds, null if none
	 */
	public String getConfigParam(String aSetName, String aResourceName, String aPropertyName)
	{
		return mConfig.get(aSetName + "/" + aResourceName + "/" + aPropertyName);
	}
}
