/*
 * Checks that the package's launch intent names Logo. Logo, started from that intent, must at
 * first neither finish nor start anything. It must finish after at least two seconds of wall time
 * and start MainMenu.
 */
package com.obnevio.BasicBassClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does: this is the app's start command too. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherActivityLogoOpensMainMenuAfterTwoSeconds() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.obnevio.BasicBassClass");
		assertEquals(Logo.class.getName(), launch.getComponent().getClassName());
		// The start time is taken before Logo is created, so the 2000 ms bound covers the whole
		// delay.
		long start = System.currentTimeMillis();
		Activity logo = Robolectric.buildActivity(Logo.class, launch).setup().get();
		assertFalse(logo.isFinishing());
		assertNull(shadowOf(logo).getNextStartedActivity());

		AppSteps.await(logo::isFinishing);
		assertTrue(System.currentTimeMillis() - start >= 2000);
		AppSteps.open(MainMenu.class);
	}
}
