/*
 * Builds and sets up the launcher, which starts the licence check in onCreate. Idling the main
 * looper then delivers the posted result, and isFinishing shows whether the launcher closed
 * itself.
 */
package com.sm.slingPlayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.renvito.slingPlayer.SlingPlayerApplication.SBLauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app in its host, Robolectric, as a user would launch it, and prints the app's log.
 * Not a test: the normal test run leaves it out. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start()
	{
		// Must be set before the launch so that the launcher's licence result line is printed too.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(SBLauncherActivity.class).setup().get();
		// Without idling, the result posted to the main looper would never arrive, and the
		// launcher would still be running.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Launcher finishing: " + activity.isFinishing());
	}
}
