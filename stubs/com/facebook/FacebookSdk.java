// Stand-in for the Facebook SDK's FacebookSdk: always initialised; logging settings are ignored.
package com.facebook;

public class FacebookSdk {

	public static boolean isInitialized() {
		return true;
	}

	public static void addLoggingBehavior(LoggingBehavior behavior) {
	}
}
