package com.garlevel.adssdk.apponadaptor;

import android.app.Activity;

import com.garlevel.adssdk.ApponAdsListener;

/**
 * Base of a full-screen ad network adapter. AdsAI registers each adapter under a name and tells
 * it when its ad is on screen; the adapter loads and shows its network's ads and reports back to
 * the listener.
 */
public abstract class AppOnFullScreenAbstractAd {

	protected Activity activity;
	protected ApponAdsListener apponAdsListener;
	private String name;
	private boolean adBeingDisplayed = false;

	public AppOnFullScreenAbstractAd(Activity activity, ApponAdsListener apponAdsListener) {
		this.activity = activity;
		this.apponAdsListener = apponAdsListener;
	}

	public abstract void fetchAd();

	public abstract boolean isAdLoaded();

	public abstract void setRetryCount(int retryCount);

	public abstract void displayAd();

	public abstract int getRetrayCount();

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setAdBeingDisplayed(boolean adBeingDisplayed) {
		this.adBeingDisplayed = adBeingDisplayed;
	}
}
