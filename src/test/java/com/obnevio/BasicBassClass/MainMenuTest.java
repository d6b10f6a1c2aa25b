/*
 * Taps the six MainMenu buttons in order. After each tap it checks the screen opened and the
 * running count of ad requests. The count comes from a delegate on the ad stub, which reports
 * every showAd as a failure.
 */
package com.obnevio.BasicBassClass;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizDelegate;
import com.purplebrain.adbuddiz.sdk.AdBuddizError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	/**
	 * Counts didFailToShowAd calls, which with the stub equal the number of showAd requests.
	 */
	private int adsAsked;

	@Test
	public void eachButtonOpensItsScreenAndTunerAndScalesAskForAnAd() {
		Activity menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		// The delegate is set after the menu is built, so it is the one in place when the buttons
		// are tapped.
		AdBuddiz.setDelegate(new AdBuddizDelegate() {
			public void didCacheAd() {
			}

			public void didShowAd() {
			}

			public void didFailToShowAd(AdBuddizError error) {
				adsAsked++;
			}

			public void didClick() {
			}

			public void didHideAd() {
			}
		});
		int[] buttons = { R.id.image, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6 };
		Class<?>[] screens = { PartesBajo.class, Afinador.class, PosicionAmbasManos.class,
				EscalasMenu.class, ArpeggiosMenu.class, AboutThisApp.class };
		// Running totals: only the second button (Afinador) and the fourth (EscalasMenu) each add
		// one request.
		int[] adsAfter = { 0, 1, 1, 2, 2, 2 };
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			AppSteps.open(screens[i].asSubclass(Activity.class));
			assertEquals(adsAfter[i], adsAsked);
		}
	}
}
