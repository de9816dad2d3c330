/*
 * Runs SBLicenseChecker under Robolectric with the config client and the main looper driven by
 * hand. answerConfig makes the config service answer one support/<resource>/default value,
 * startCheck runs a check whose results go into mResults, and idle delivers the results posted to
 * the main thread. setUp clears the checker's static state so that every test starts the same. The
 * tests cover the launcher's reaction, the time bound path taken when no check-license value is
 * given, stopping before delivery, how the config value and the stored LicenseCheck flag decide
 * whether licensing runs, and the answer the policy stores.
 */
package com.renvito.slingPlayer.UiUtilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;

import com.renvito.slingPlayer.SlingPlayerApplication.SBLauncherActivity;
import com.renvito.slingPlayer.SlingPlayerApplication.SlingPlayerApplication;
import com.renvito.slingPlayer.UiUtilities.SBLicenseChecker.eLicenseResult;
import com.renvito.slingPlayer.controlWrapper.SpmSacWrapper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The licence check at launch: the licence library path and the time bound path
 */
@RunWith(RobolectricTestRunner.class)
public class SBLicenseCheckerTest
{
	private Activity mActivity;
	private final List<eLicenseResult> mResults = new ArrayList<eLicenseResult>();

	@Before
	public void setUp() throws Exception
	{
		// Robolectric gives each test a fresh context: drop the policy the last test made.
		Field policy = SBLicenseChecker.class.getDeclaredField("mLicencePolicy");
		// The field is private and static, so it is reached by reflection and set with a null
		// target object.
		policy.setAccessible(true);
		policy.set(null, null);
		// A static flag that earlier tests may have changed. true puts back the state from before
		// any check.
		SBLicenseChecker.mLicensePending = true;
		// null removes the config client, so getSpmSacWrapperInstance returns null until
		// answerConfig is called.
		SpmSacWrapper.setServiceAnswer(null);
		mActivity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private static void answerConfig(String aResource, String aValue)
	{
		// Builds the key the way getConfigParam joins it; for example, check-license gives
		// support/check-license/default. Each call replaces the whole answer, so only one value is
		// set at a time.
		SpmSacWrapper.setServiceAnswer(Collections.singletonMap("support/" + aResource + "/default", aValue));
	}

	private SBLicenseChecker startCheck()
	{
		SBLicenseChecker checker = new SBLicenseChecker(mActivity);
		// mResults::add serves as the listener, since the listener interface has one method that
		// takes the result.
		checker.setListener(mResults::add);
		checker.doLicenseCheck();
		return checker;
	}

	private static void idle()
	{
		// Runs every task queued on the main looper, which is where both the time bound checker
		// and LicenseChecker post their results.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launcherFinishesWhenLicenceServerRefuses()
	{
		// A check-license value of 1 turns licensing on. LicenseChecker's server answer here is
		// always NOT_LICENSED, so the launcher receives KDisAllow and finishes.
		answerConfig("check-license", "1");
		Activity launcher = Robolectric.buildActivity(SBLauncherActivity.class).setup().get();
		idle();
		assertTrue(launcher.isFinishing());
		// The result line is expected to be the launcher's first log under its tag.
		assertEquals("License result: KDisAllow", ShadowLog.getLogsForTag("SBLauncherActivity").get(0).msg);
	}

	@Test
	public void timeBoundCheckReportsExpiredOrConnectionFailed()
	{
		// With no config answer there is no expiry to fetch, so the time bound path reports
		// KConnectionFailed.
		startCheck();
		idle();
		assertEquals(Collections.singletonList(eLicenseResult.KConnectionFailed), mResults);

		// A past expiry is saved and then compared with the current time, giving KExpired. The
		// value stays in the store afterwards.
		answerConfig("expiry-time", "2000-01-01 00:00:00");
		startCheck();
		idle();
		assertEquals(eLicenseResult.KExpired, mResults.get(1));
		assertEquals("2000-01-01 00:00:00", SBTimeBoundChecker.getExpiryTime());
	}

	@Test
	public void stopBeforeResultDeliversNothing()
	{
		// Each check is stopped before idle. The licence-disabled check and then the enabled one
		// must both leave mResults empty, even though their results were already queued.
		startCheck().stopLicenseCheck();
		answerConfig("check-license", "1");
		startCheck().stopLicenseCheck();
		idle();
		assertTrue(mResults.isEmpty());
	}

	@Test
	public void licenseCheckEnabledFromConfigOrStore()
	{
		SBPreferenceStore store = SlingPlayerApplication.getAppInstance().getPreferenceStore();
		// A config value of 10 enables licensing and is saved under LicenseCheck as 1. Once the
		// config has answered, the check is no longer pending.
		answerConfig("check-license", "10");
		assertTrue(SBLicenseChecker.isLicenseCheckEnabled());
		assertEquals(1, store.getIntegerValue("LicenseCheck", -2));
		assertFalse(SBLicenseChecker.isLicenseCheckPending());

		answerConfig("check-license", "0");
		assertFalse(SBLicenseChecker.isLicenseCheckEnabled());

		// With no config answer, the stored LicenseCheck value decides: 1 enables licensing, while
		// -1 disables it and leaves the check pending.
		SpmSacWrapper.setServiceAnswer(null);
		store.setIntegerValue("LicenseCheck", 1);
		assertTrue(SBLicenseChecker.isLicenseCheckEnabled());

		store.setIntegerValue("LicenseCheck", -1);
		assertFalse(SBLicenseChecker.isLicenseCheckEnabled());
		assertTrue(SBLicenseChecker.isLicenseCheckPending());

		// A non-numeric config value makes isLicenseCheckEnabled throw NumberFormatException
		// instead of returning a value.
		answerConfig("check-license", "x1");
		try
		{
			SBLicenseChecker.isLicenseCheckEnabled();
			throw new AssertionError("NumberFormatException expected");
		}
		catch (NumberFormatException expected)
		{
		}
	}

	@Test
	public void licensedAndPendingFollowTheTimeBoundCheck()
	{
		// Before any check runs, and with no expiry stored, the app is reported as licensed and
		// the check as pending.
		assertTrue(SBLicenseChecker.isLicensed(mActivity));
		assertTrue(SBLicenseChecker.isLicenseCheckPending());

		answerConfig("expiry-time", "2000-01-01 00:00:00");
		startCheck();
		idle();
		// With the config removed again, the past expiry that was stored makes isLicensed false
		// and the check no longer pending.
		SpmSacWrapper.setServiceAnswer(null);
		assertFalse(SBLicenseChecker.isLicensed(mActivity));
		assertFalse(SBLicenseChecker.isLicenseCheckPending());
	}

	@Test
	public void lastResponseAndOldKeyFollowThePolicy() throws Exception
	{
		// The device id changes between the two halves of this test. The answer written while the
		// id is device-a reads as an old key once the id is device-b.
		Settings.Secure.putString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-a");
		// Nothing is stored yet, so the policy's last response is its starting value RETRY.
		assertTrue(SBLicenseChecker.isLastResponseRetry(mActivity));
		answerConfig("check-license", "1");
		startCheck();
		idle();
		assertEquals(Collections.singletonList(eLicenseResult.KDisAllow), mResults);
		// After the refusal, the stored answer is NOT_LICENSED under the current key, so it is
		// neither RETRY nor an old key.
		assertFalse(SBLicenseChecker.isLastResponseRetry(mActivity));
		assertFalse(SBLicenseChecker.isOldKey(mActivity));

		// setUp drops the static policy, so the next call builds a new policy that reads the saved
		// answer back from its preferences file.
		setUp();
		Settings.Secure.putString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-b");
		// The answer saved under device-a cannot be decrypted with the key made for device-b, so
		// the policy flags an old key.
		assertTrue(SBLicenseChecker.isOldKey(mActivity));
	}
}
