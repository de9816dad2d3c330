/*
 * Tests SBUtils helpers against the Application that Robolectric starts: the format of the current
 * time string, shorts written as hex text, network availability from the ConnectivityManager's
 * active network, the non-controllable-input flag taken from the remote engine's command count and
 * saved to the app store, resource id lookup, dimming of disabled image views, and the parsing of
 * config strings into booleans and ints.
 */
package com.renvito.slingPlayer.UiUtilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import com.renvito.slingPlayer.SlingPlayerApplication.SlingPlayerApplication;
import com.renvito.slingPlayer.spmRemote.engine.SpmRemoteEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * SBUtils jobs, run with the running Application
 */
@RunWith(RobolectricTestRunner.class)
public class SBUtilsTest
{
	/**
	 * Robolectric creates the Application from the manifest for each test, so this is the same
	 * object that getAppInstance returns.
	 */
	private final Context mContext = RuntimeEnvironment.getApplication();

	@Test
	public void currentTimeHasDateTimeMillisAndZone()
	{
		// Expects the date, a space, then hours, minutes and seconds separated by dots, then
		// milliseconds of one to three digits and a signed four-digit zone offset.
		assertTrue(SBUtils.getCurrentTime().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}\\.\\d{2}\\.\\d{2}\\.\\d{1,3}[+-]\\d{4}"));
	}

	@Test
	public void shortsToHexText()
	{
		// 10 gives 0A, 0x1234 gives 1234 and -1 gives FFFF (its 16-bit pattern), so the width
		// depends on the value. An empty array gives an empty string.
		assertEquals("0A1234FFFF", SBUtils.getShortToByteArray(new short[] {10, 0x1234, -1}));
		assertEquals("", SBUtils.getShortToByteArray(new short[0]));
	}

	@Test
	public void networkAvailableOnlyWhenConnected()
	{
		ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Only a connected network counts as available. A disconnected one, or no active network
		// at all, gives false.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(SBUtils.isNetworkAvailable(mContext));
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		assertFalse(SBUtils.isNetworkAvailable(mContext));
		// A null active network must give false rather than throw.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(SBUtils.isNetworkAvailable(mContext));
	}

	@Test
	public void nonControllableInputFollowsRemoteCommands()
	{
		SBPreferenceStore store = SBUtils.getAppPreferenceStore();
		// getAppPreferenceStore hands back the Application's own store, so values written through
		// either reference are the same.
		assertSame(SlingPlayerApplication.getAppInstance().getPreferenceStore(), store);
		// With no remote commands, the input counts as non-controllable, and the flag is saved as
		// the string true under Non Controllable Device.
		SpmRemoteEngine.setDeviceCommands();
		assertTrue(SBUtils.isNonControllableInput());
		assertEquals("true", store.getStringValue("Non Controllable Device", null));
		// Two commands make the device controllable, and the saved string changes to false.
		SpmRemoteEngine.setDeviceCommands("power", "guide");
		assertFalse(SBUtils.isNonControllableInput());
		assertEquals("false", store.getStringValue("Non Controllable Device", null));
	}

	@Test
	public void fileResourceIdFoundOrMinusOne()
	{
		assertEquals(com.sm.slingPlayer.R.string.app_name,
				SBUtils.getFileResourceID(mContext, SBUtils.RESOURCE_TYPE_STRING, "app_name", true));
		// The last argument decides what happens to a missing name: false gives -1 and true throws
		// IllegalArgumentException. A null type gives -1 even when the argument is true.
		assertEquals(-1, SBUtils.getFileResourceID(mContext, SBUtils.RESOURCE_TYPE_STRING, "missing", false));
		assertEquals(-1, SBUtils.getFileResourceID(mContext, null, "missing", true));
		try
		{
			SBUtils.getFileResourceID(mContext, SBUtils.RESOURCE_TYPE_STRING, "missing", true);
			throw new AssertionError("IllegalArgumentException expected");
		}
		catch (IllegalArgumentException expected)
		{
		}
	}

	@Test
	public void viewEnabledOrDimmed()
	{
		ImageView view = new ImageView(mContext);
		// Disabling sets enabled to false and the image alpha to 112 out of 255; enabling puts
		// back 255.
		SBUtils.setViewEnabled(view, false);
		assertFalse(view.isEnabled());
		assertEquals(112, view.getImageAlpha());
		SBUtils.setViewEnabled(view, true);
		assertTrue(view.isEnabled());
		assertEquals(255, view.getImageAlpha());
	}

	@Test
	public void configValuesParsed()
	{
		// In the one-argument form, 10 is true while 0abc and null are false. In the two-argument
		// form, empty text gives the default, and a number overrides the default either way (2
		// beats false, 0 beats true).
		assertTrue(SBUtils.getBooleanValue("10"));
		assertFalse(SBUtils.getBooleanValue("0abc"));
		assertFalse(SBUtils.getBooleanValue(null));
		assertTrue(SBUtils.getBooleanValue("", true));
		assertTrue(SBUtils.getBooleanValue("2", false));
		assertFalse(SBUtils.getBooleanValue("0", true));
		// null gives the default and 42 parses. "4 " throws NumberFormatException, so the text is
		// not trimmed.
		assertEquals(5, SBUtils.getIntValue(null, 5));
		assertEquals(42, SBUtils.getIntValue("42", 5));
		try
		{
			SBUtils.getIntValue("4 ", 5);
			throw new AssertionError("NumberFormatException expected");
		}
		catch (NumberFormatException expected)
		{
		}
	}
}
