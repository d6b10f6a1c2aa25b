package com.purplebrain.adbuddiz.sdk;

/**
 * Stand-in for the ad SDK's listener of ad events. The stand-in only ever calls didFailToShowAd.
 */
public interface AdBuddizDelegate {

	void didCacheAd();

	void didShowAd();

	void didFailToShowAd(AdBuddizError error);

	void didClick();

	void didHideAd();
}
