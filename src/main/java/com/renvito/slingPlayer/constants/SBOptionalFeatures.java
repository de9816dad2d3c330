/*
 * Holds process-wide settings in static fields: an EnumMap of on/off flags for the Opt_Features
 * values, plus two integers for the EPG page slot time and the minimum height of the channel
 * strip. Callers write them through the setters and read them anywhere. Nothing resets them, so
 * each set overwrites the last one and the values last as long as the process.
 */
package com.renvito.slingPlayer.constants;

import java.util.EnumMap;

/**
 * Optional features of the application, which each device build switches on or off,
 * with the values that go with them
 */
public class SBOptionalFeatures
{
	/**
	 * The optional features that a build can set
	 */
	public enum Opt_Features {
		E_EnableSkinRemote,
		E_EnableMediaOption,
		E_PageSlotTimeInEpg,
		E_ShowVideoQualityHD,
		E_ShowTimeSlotHeaderInEpg,
		E_EPGChannelStripShowMinHeight,
		E_EnableAppolloSetup,
		E_EnableSlingTvPromo
	}

	/** State of each feature set so far */
	private static final EnumMap<Opt_Features, Boolean> mOptFeatures = new EnumMap<Opt_Features, Boolean>(Opt_Features.class);
	/** Time slot of an EPG page, used with E_PageSlotTimeInEpg */
	private static int mPageSlotTime = 0;
	/** Minimum height of the EPG channel strip, used with E_EPGChannelStripShowMinHeight */
	private static int mEPGChannelStripShowMinHeight = 0;

	/**
	 * Switches a feature on or off
	 * 
	 * @param aFeature - the feature
	 * @param aValue - true to enable it
	 */
	public static void setOptFeatures(Opt_Features aFeature, boolean aValue)
	{
		// The boolean is autoboxed. A null feature throws NullPointerException, as EnumMap does.
		mOptFeatures.put(aFeature, aValue);
	}

	/**
	 * @param aFeature - the feature
	 * @return - true if the feature is enabled, false if disabled or never set
	 */
	public static boolean getOptFeatures(Opt_Features aFeature)
	{
		// Boolean.TRUE.equals turns a missing entry, which is null, into false without unboxing
		// null, which would throw. This means "disabled" and "never set" read the same.
		return Boolean.TRUE.equals(mOptFeatures.get(aFeature));
	}

	public static void setPageSlotTime(int aPageSlotTime)
	{
		// No range check is made. Both integers stay 0 until they are set.
		mPageSlotTime = aPageSlotTime;
	}

	public static int getPageSlotTime()
	{
		return mPageSlotTime;
	}

	public static void setEPGChannelStripShowMinHeight(int aMinHeight)
	{
		mEPGChannelStripShowMinHeight = aMinHeight;
	}

	public static int getEPGChannelStripShowMinHeight()
	{
		return mEPGChannelStripShowMinHeight;
	}
}
