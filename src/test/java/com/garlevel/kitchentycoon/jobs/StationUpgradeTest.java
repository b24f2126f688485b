package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.util.GlobalStorage;

/**
 * A tap on the pasta counter opens its upgrade cards; the Stove card's 250 buys a second
 * stove: coins taken, level raised and stored, and the cards close back to the landing.
 */
@RunWith(RobolectricTestRunner.class)
public class StationUpgradeTest {

	@Test
	public void theStoveCardBuysASecondStove() {
		Host host = LandingSteps.landing();
		int coins = ShopConstants.getCoins();
		LandingSteps.tapTo(host, 150, 480, LandingSteps.UPGRADES);

		host.tap(256, 614);
		Steps.waitFor(host, "stove bought", 30000, () -> ShopConstants.getCoins() == coins - 250);
		assertEquals(1, Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL);
		assertEquals(1, GlobalStorage.getInstance().getValue("PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL"));
		Steps.waitFor(host, "back on the landing", 30000, () -> ResortTycoonEngine.getEngineState() == LandingSteps.LANDING);
	}
}
