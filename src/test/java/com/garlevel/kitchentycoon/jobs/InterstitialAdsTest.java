package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.adssdk.housead.HouseAdDialog;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.util.DrawView;

/**
 * With ads on (XP level 3 of restaurant 0) an ad shows at the end of the splash and the game
 * waits while it is open; the next moment, the map's loading after leaving a restaurant (at least
 * 20 s later), shows the next ad. The house ad comes first in turn and is over after its two
 * shows, so later moments show the AdMob interstitial.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {

	@Test
	public void adsAtTheStartAndBackOnTheMap() {
		PlatformSteps.xpLevels(PlatformSteps.playGamesPlayer(2), 3, 1);
		Host host = PlatformSteps.launchToMap();
		HouseAdDialog ad = PlatformSteps.houseAd(host, 30000);
		assertNotNull("the start's ad", ad);
		long shown = System.currentTimeMillis();
		host.waitMs(300);
		assertFalse("the game waits", DrawView.starter.working);
		ad.onBackPressed();
		assertTrue(host.waitUntil(() -> DrawView.starter.working, 30000));
		assertFalse(ad.getHouseAd().isAdOver());

		ShopSteps.enterLanding(host);
		host.waitMs(shown + 21000 - System.currentTimeMillis());
		host.back();
		assertTrue(host.waitForCanvasState(PlatformSteps.MAP, 20000));
		HouseAdDialog next = PlatformSteps.houseAd(host, 30000);
		assertNotNull("the map's ad", next);
		assertTrue("its second and last show", next.getHouseAd().isAdOver());
	}
}
