// Stand-in for the Facebook SDK's AccessTokenTracker: the local token never changes by itself, so it is never told of a change, and stopping it has nothing to stop.
package com.facebook;

public abstract class AccessTokenTracker {

	protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);

	public void stopTracking() {
	}
}
