package com.garlevel.adssdk;

import com.garlevel.adssdk.apponadaptor.AppOnFullScreenAbstractAd;

/**
 * Callbacks from a full-screen ad network adapter to the ad logic (AdsAI): load results, clicks,
 * display and close of an ad, and a request to load again.
 */
public interface ApponAdsListener {

	public void adFailedToLoad(String network);

	public void adClicked(String network);

	public void adLoaded(String network);

	public void requestReload(String name);

	public void adDisplayed(String adName, AppOnFullScreenAbstractAd ad);

	public void adClosed(String adName, AppOnFullScreenAbstractAd ad);
}
