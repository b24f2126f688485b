package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.util.GlobalStorage;

/**
 * The starter pack's phase ended 25 hours ago (what the game stores then: phase over and the
 * 24 h wait started), so entering the restaurant opens the first limited-time offer, Unlimited
 * Supplies, with its 2 h timer, and the landing screen shows it; the sale card of the shop's gems
 * tab opens it again; Buy asks the store, which sells nothing here.
 */
@RunWith(RobolectricTestRunner.class)
public class LimitedOfferTest {

	@Test
	public void afterTheWaitTheUnlimitedSuppliesOfferOpensAndTheShopsSaleCardShowsIt() {
		GlobalStorage s = ShopSteps.levelThreePlayer(300);
		s.addValue("KT_IS_ANY_PAK_ALREADY_PURCHSED", true);
		s.addValue("KT_IS_SHOWN_ALL_STARTER_PACK", true);
		s.addValue("KT_starterPackID", 0);
		s.addValue("KT_IS_WAIT_TIME_START", true);
		ShopSteps.timerStarted(s, "limited Offer Wait Time", 25 * ShopSteps.HOUR);
		Host host = ShopSteps.launchAndCloseAd();
		ShopSteps.enterLanding(host);
		assertTrue("offered on the landing screen", host.waitForEngineState(ShopSteps.OFFER, 30000));
		assertEquals(Boolean.TRUE, s.getValue("KT_IS_LIMITED_OFFER_PACK_OPENED"));
		assertEquals(ShopConstants.LIMITED_OFFER_PACK_1, s.getValue("KT_limitedOfferpackIDs"));
		assertEquals(Boolean.FALSE, s.getValue("KT_IS_WAIT_TIME_START"));
		assertTrue(ShopConstants.isSaleOn());

		host.tap(1168, 92);
		assertEquals(ShopSteps.LANDING, ResortTycoonEngine.getEngineState());
		host.tap(120, 28);
		host.tap(409, 189);
		host.tap(869, 560);
		assertEquals("the shop's sale card", ShopSteps.OFFER, ResortTycoonEngine.getEngineState());

		host.tap(860, 620);
		host.waitMs(100);
		assertEquals(ShopSteps.LANDING, ResortTycoonEngine.getEngineState());
		assertEquals("Product not loaded", ShadowToast.getTextOfLatestToast());
		assertFalse(ShopConstants.IS_UNLIMITED_SUPPLIES_AVAILABLE);
	}
}
