// Stand-in for the Facebook SDK's ProfileTracker: the local login sets no profile, so it is never told of a change.
package com.facebook;

public abstract class ProfileTracker {

	protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

	public void startTracking() {
	}

	public void stopTracking() {
	}
}
