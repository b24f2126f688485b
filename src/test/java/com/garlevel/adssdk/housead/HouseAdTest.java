package com.garlevel.adssdk.housead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.adssdk.Rectangle;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.RulesSteps;

/** The shipped house ad, read from the assets as the config service's flag asks. */
@RunWith(RobolectricTestRunner.class)
public class HouseAdTest {

	@Test
	public void theShippedAdIsParsedScaledAndCounted() {
		Host host = RulesSteps.loaded();
		HouseAd ad = AppOnAdActivity.apponAds.getHouseAdDialog().getHouseAd();
		for (int i = 0; i < 200 && !ad.actualAdLoaded(); i++) {
			host.waitMs(50);
		}
		assertTrue(ad.actualAdLoaded());
		assertEquals(HouseAd.IMAGE_TYPE, ad.getAdType());
		assertEquals(0, ad.getStartFrom());
		assertFalse(ad.isAdOver()); // the advertised app is not installed

		// a 320x200 image fitted to 90% of the 1280 screen width: the tap areas grow with it
		HouseAdEvent close = ad.getHouseAdEvents().get(1);
		Rectangle r = close.getRect();
		assertEquals("close", close.getEvent());
		assertEquals("972,36,144,144", r.getX() + "," + r.getY() + "," + r.getW() + "," + r.getH());
		assertEquals(0xFFE53935, close.getColor());

		// frequency 1: over after its second showing
		ad.houseAdShown();
		assertFalse(ad.isAdOver());
		ad.houseAdShown();
		assertTrue(ad.isAdOver());
	}
}
