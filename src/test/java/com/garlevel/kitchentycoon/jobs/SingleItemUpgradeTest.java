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
 * The coffee machine's upgrade badge opens its single-item popup; its 200 adds a nozzle
 * (coins taken, level stored), the popup stays for the next level and its X returns to the landing.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleItemUpgradeTest {

	@Test
	public void theCoffeeMachinePopupUpgradesForCoins() {
		Host host = LandingSteps.landing();
		int coins = ShopConstants.getCoins();
		LandingSteps.tapTo(host, 60, 560, LandingSteps.POPUP);

		host.tap(840, 505);
		Steps.waitFor(host, "nozzle bought", 30000, () -> ShopConstants.getCoins() == coins - 200);
		assertEquals(1, Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL);
		assertEquals(1, GlobalStorage.getInstance().getValue("COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL"));
		host.waitMs(2500);
		assertEquals("popup rebuilt for the next level", LandingSteps.POPUP, ResortTycoonEngine.getEngineState());
		LandingSteps.tapTo(host, 1228, 42, LandingSteps.LANDING);
	}
}
