/*
 * Tablet variant of the player application that, once the base application has initialized,
 * switches a fixed set of optional features on or off in the static feature registry and supplies
 * the product code and analytics client name that the base class asks for.
 */
package com.sm.slingPlayer;

import com.renvito.slingPlayer.SlingPlayerApplication.SlingPlayerApplication;
import com.renvito.slingPlayer.constants.SBOptionalFeatures;

public class SlingPlayerTablet extends SlingPlayerApplication{
	
	private static final int EPG_CHANNEL_STRIP_SHOW_MIN_HEIGHT = 12;
	private static final int PAGE_SLOT_TIME = 120;
	

	@Override
	public void onCreate() {
		// The tablet options are applied only after the base onCreate returns.
		super.onCreate();

		setDeviceSpecificOptions();
	}

	private void setDeviceSpecificOptions() {
		//enable skin remote for tablet
		SBOptionalFeatures.setOptFeatures(SBOptionalFeatures.Opt_Features.E_EnableSkinRemote, true);
		SBOptionalFeatures.setOptFeatures(SBOptionalFeatures.Opt_Features.E_EnableMediaOption, false);
		// Enabling the page-slot flag is paired with the value set below; both calls are made
		// together.
		SBOptionalFeatures.setOptFeatures(SBOptionalFeatures.Opt_Features.E_PageSlotTimeInEpg, true);
		SBOptionalFeatures.setOptFeatures(SBOptionalFeatures.Opt_Features.E_ShowVideoQualityHD, true);
		SBOptionalFeatures.setOptFeatures(SBOptionalFeatures.Opt_Features.E_ShowTimeSlotHeaderInEpg, true);
		SBOptionalFeatures.setPageSlotTime(PAGE_SLOT_TIME);
		// The minimum-height flag is enabled and its value of 12 is set on the next line.
		SBOptionalFeatures.setOptFeatures(SBOptionalFeatures.Opt_Features.E_EPGChannelStripShowMinHeight, true);
		SBOptionalFeatures.setEPGChannelStripShowMinHeight(EPG_CHANNEL_STRIP_SHOW_MIN_HEIGHT);
		SBOptionalFeatures.setOptFeatures(SBOptionalFeatures.Opt_Features.E_EnableAppolloSetup, false);
		SBOptionalFeatures.setOptFeatures(SBOptionalFeatures.Opt_Features.E_EnableSlingTvPromo, false);
	}
	

	@Override
	public String getConfigProductCode(){
		return "spm-android-tablet-freeapp";
	}
	
	@Override 
	public String getAnalyticsClientName(){
		return "spm-android-tabletfreeapp";
	}
	
	@Override
	public String getFlurryUniqueKey() {
	      return "YOUR_FLURRY_API_KEY";
	}
	
	@Override
	public String getCrittercismUniqueKey(){
		return "YOUR_CRITTERCISM_APP_ID";
	}
	
	@Override
	public String getIapLicenseKey(){
		return "YOUR_IAP_LICENSE_KEY";
	}
}
