package com.purplebrain.adbuddiz.sdk;

/**
 * Stand-in for the ad SDK's log levels.
 */
public enum AdBuddizLogLevel {
	Info
}
