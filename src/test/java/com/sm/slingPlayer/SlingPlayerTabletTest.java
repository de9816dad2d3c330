/*
 * Tests that Robolectric starts the app as SlingPlayerTablet from the manifest, that its onCreate
 * has stored the instance and built a working Preference Store, and that the tablet's optional
 * feature flags and EPG values are already set when the test body runs.
 */
package com.sm.slingPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.renvito.slingPlayer.SlingPlayerApplication.SlingPlayerApplication;
import com.renvito.slingPlayer.UiUtilities.SBPreferenceStore;
import com.renvito.slingPlayer.constants.SBOptionalFeatures;
import com.renvito.slingPlayer.constants.SBOptionalFeatures.Opt_Features;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The tablet Application that the host creates from the manifest
 */
@RunWith(RobolectricTestRunner.class)
public class SlingPlayerTabletTest
{
	@Test
	public void applicationStartsWithStoreAndTabletOptions()
	{
		// The instance stored by SlingPlayerApplication.onCreate is the very object that
		// Robolectric created.
		assertSame(RuntimeEnvironment.getApplication(), SlingPlayerApplication.getAppInstance());
		assertTrue(SlingPlayerApplication.getAppInstance() instanceof SlingPlayerTablet);

		SBPreferenceStore store = SlingPlayerApplication.getAppInstance().getPreferenceStore();
		// A round trip through the store shows that initializePreferenceStore has run; without it
		// the setter would fail on the null preferences field.
		store.setIntegerValue("Key", 7);
		assertEquals(7, store.getIntegerValue("Key", 0));

		assertTrue(SBOptionalFeatures.getOptFeatures(Opt_Features.E_EnableSkinRemote));
		assertTrue(SBOptionalFeatures.getOptFeatures(Opt_Features.E_PageSlotTimeInEpg));
		// False here means the tablet switched the feature off or never set it; getOptFeatures
		// cannot tell the two apart.
		assertFalse(SBOptionalFeatures.getOptFeatures(Opt_Features.E_EnableMediaOption));
		// 120 and 12 are the tablet's values. Both would read 0 if they had never been set.
		assertEquals(120, SBOptionalFeatures.getPageSlotTime());
		assertEquals(12, SBOptionalFeatures.getEPGChannelStripShowMinHeight());
	}
}
