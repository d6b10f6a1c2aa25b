package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;

/**
 * Stand-in for the ad SDK, which no package registry serves. It shows no ad: every request to show
 * one is answered by telling the delegate that it failed.
 */
public final class AdBuddiz {

	private static AdBuddizDelegate delegate;

	private AdBuddiz() {
	}

	/** Accepted and ignored: the stand-in logs nothing. */
	public static void setLogLevel(AdBuddizLogLevel level) {
	}

	/** Accepted and ignored: there is no ad service to identify with. */
	public static void setPublisherKey(String publisherKey) {
	}

	/** There are no ads to cache. */
	public static void cacheAds(Activity activity) {
	}

	public static void showAd(Activity activity) {
		if (delegate != null) {
			delegate.didFailToShowAd(AdBuddizError.AD_SERVICE_UNAVAILABLE);
		}
	}

	public static void setDelegate(AdBuddizDelegate newDelegate) {
		delegate = newDelegate;
	}

	/** Lets the delegate go, with the activity it holds. */
	public static void onDestroy() {
		delegate = null;
	}
}
