/*
 * Robolectric test of the contact button on AboutThisApp. One tap must first ask the ad stub for
 * an ad, with the failure shown as a toast. It must then start a chooser wrapping a plain-text
 * email with a fixed recipient, subject and body. Pausing the screen afterwards must finish it.
 */
package com.obnevio.BasicBassClass;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.purplebrain.adbuddiz.sdk.AdBuddizError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutThisAppTest {

	@Test
	public void contactAsksForAnAdThenOpensAnEmailChooser() {
		ActivityController<AboutThisApp> about = Robolectric.buildActivity(AboutThisApp.class).setup();
		about.get().findViewById(R.id.contactoButtom).performClick();
		// The stub answers showAd with AD_SERVICE_UNAVAILABLE to whatever delegate is set, so the
		// expected toast is that constant's name.
		assertEquals(AdBuddizError.AD_SERVICE_UNAVAILABLE.name(), ShadowToast.getTextOfLatestToast());

		Intent chooser = shadowOf(about.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The email intent is nested in the chooser as its EXTRA_INTENT, so it is read from there
		// and not from the started intent.
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("text/plain", email.getType());
		assertArrayEquals(new String[] { "contact@developer.example" }, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Your subject", email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Please, describe the problem you are having with the application",
				email.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(about.pause().get().isFinishing());
	}
}
