/*
 * Drives the ad rules through one loaded game in Robolectric, checking the static counter
 * AppOnAds.soFarAdsShown after each loadAd call. The test first waits up to 30 s for both the
 * house ad and the interstitial to load. It then calls loadAd at start and middle moments. The
 * steps depend on their order, because the XP level, the 20 s window and the house ad's showings
 * all carry over from one call to the next.
 */
package com.garlevel.adssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.adssdk.housead.HouseAdDialog;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.RulesSteps;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.util.DrawView;
import com.garlevel.util.GameActivity;

/**
 * Which ad a moment shows: none before restaurant 0's XP level 3 or for a premium player; at most
 * one every 20 s except at the start; the house ad first in turn while it is not over, then the
 * AdMob interstitial.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOnAdsTest {

	@Test
	public void adsInTurnAndGated() {
		Host host = RulesSteps.loaded();
		AppOnAds ads = AppOnAdActivity.apponAds;
		HouseAdDialog houseAd = ads.getHouseAdDialog();
		assertTrue(host.waitUntil(() -> houseAd.getHouseAd().actualAdLoaded() && ads.isAdsLoaded(), 30000));

		ads.loadAd(AppOnAds.APP_START);
		host.waitMs(200);
		assertEquals("ads off below XP level 3", 0, AppOnAds.soFarAdsShown);

		ShopConstants.setCurrentXpLevel(0, 3);
		KitchenTycoonActivity.getInstance().checkAdsEnable();
		ads.loadAd(AppOnAds.APP_MIDDLE);
		host.waitMs(200);
		assertEquals(1, AppOnAds.soFarAdsShown);
		assertTrue("the house ad first", houseAd.isShowing());
		// While the house ad is up, the game loop in DrawView.starter is stopped. Dismissing the
		// ad must start the loop again.
		assertFalse("the game waits", DrawView.starter.working);
		houseAd.dismiss();
		assertTrue(host.waitUntil(() -> DrawView.starter.working, 30000));

		ads.loadAd(AppOnAds.APP_MIDDLE);
		host.waitMs(200);
		// This call comes only a few hundred ms after the first ad, so the 20 s gap blocks this
		// middle moment.
		assertEquals("none within 20 s", 1, AppOnAds.soFarAdsShown);

		ads.loadAd(AppOnAds.APP_START);
		host.waitMs(200);
		assertEquals("the start does not wait", 2, AppOnAds.soFarAdsShown);
		assertTrue(houseAd.isShowing());
		houseAd.dismiss();
		assertTrue("shown twice, the house ad is over", houseAd.getHouseAd().isAdOver());

		ads.loadAd(AppOnAds.APP_START);
		host.waitMs(200);
		assertEquals(3, AppOnAds.soFarAdsShown);
		// Every dialog Robolectric saw shown is now closed, so the third ad cannot have been the
		// house ad.
		for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
			assertFalse("the AdMob interstitial, not the house ad", d.isShowing());
		}
		assertTrue("the next interstitial loaded", host.waitUntil(() -> ads.isAdsLoaded(), 30000));

		// Set last because it is a static flag that would block every later call.
		GameActivity.premiumVesion = true;
		ads.loadAd(AppOnAds.APP_START);
		host.waitMs(200);
		assertEquals("no ads once removed", 3, AppOnAds.soFarAdsShown);
	}
}
