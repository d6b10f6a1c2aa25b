package com.purplebrain.adbuddiz.sdk;

/**
 * Stand-in for the ad SDK's reasons an ad was not shown.
 */
public enum AdBuddizError {
	/** The stand-in has no ad service behind it. */
	AD_SERVICE_UNAVAILABLE
}
