package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;

/**
 * The starter pack, offered at the end of a day an hour ago (what the game stores then: the
 * pack open and its 24 h timer started), is offered again on the landing screen once per session
 * and from the Sale button that takes the settings button's place; Buy asks the store, which
 * sells nothing here, so nothing is granted and the offer stays.
 */
@RunWith(RobolectricTestRunner.class)
public class StarterPackTest {

	@Test
	public void theLandingScreenAndTheSaleButtonOfferTheStarterPack() {
		GlobalStorage s = ShopSteps.levelThreePlayer(300);
		s.addValue("KT_IS_STARTER_PACK_OPENED", true);
		s.addValue("KT_starterPackID", 0);
		ShopSteps.timerStarted(s, "starter pack", ShopSteps.HOUR);
		Host host = ShopSteps.launchAndCloseAd();
		ShopSteps.enterLanding(host);
		assertTrue("offered on the landing screen", host.waitForEngineState(ShopSteps.STARTER_PACK, 30000));

		host.tap(1120, 80);
		assertEquals(ShopSteps.LANDING, ResortTycoonEngine.getEngineState());
		host.waitMs(500);
		assertEquals("once per session", ShopSteps.LANDING, ResortTycoonEngine.getEngineState());
		host.tap(1216, 54);
		assertEquals("the Sale button", ShopSteps.STARTER_PACK, ResortTycoonEngine.getEngineState());

		int gems = ShopConstants.getGems();
		host.tap(979, 648);
		host.waitMs(100);
		assertEquals(ShopSteps.LANDING, ResortTycoonEngine.getEngineState());
		assertEquals("Product not loaded", ShadowToast.getTextOfLatestToast());
		assertEquals(gems, ShopConstants.getGems());
		assertFalse(GameActivity.premiumVesion);
		assertTrue(ShopConstants.IS_STARTER_PACK_OPENED);
		assertNull(GlobalStorage.getInstance().getValue("KT_IS_ANY_PAK_ALREADY_PURCHSED"));
	}
}
