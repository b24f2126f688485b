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
 * At XP level 2 restaurant 0's landing tutorial lets only its target be tapped: the to-do
 * list, its free pasta-plates task, the pasta counter, the free card, then Play; each step is
 * stored as shown and the day starts.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingTutorialTest {

	@Test
	public void theLevelTwoTutorialLeadsFromTheToDoListToPlay() {
		Host host = LandingSteps.enterAtLevel2(false);
		int coins = ShopConstants.getCoins();
		host.waitMs(1500);
		host.tap(185, 735);
		host.waitMs(500);
		assertEquals("Decor is held back", LandingSteps.LANDING, ResortTycoonEngine.getEngineState());

		LandingSteps.openTodoList(host);
		LandingSteps.tapTo(host, 927, 367, LandingSteps.LANDING);
		LandingSteps.tapTo(host, 150, 480, LandingSteps.UPGRADES);
		host.tap(512, 614);
		Steps.waitFor(host, "free pasta plates", 30000, () -> Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL == 1);
		Steps.waitFor(host, "landing", 30000, () -> ResortTycoonEngine.getEngineState() == LandingSteps.LANDING);
		host.waitMs(500);
		host.tap(80, 735);
		host.waitMs(500);
		assertEquals("Tasks are held back", LandingSteps.LANDING, ResortTycoonEngine.getEngineState());
		Steps.startDay(host);

		assertEquals(coins, ShopConstants.getCoins());
		for (String step : new String[] { "isTodoListHelp1Shown", "isTodoListPastaStorageHelpShown",
				"isPastaUpgradeHelpShown", "isPastaStorageHelpShown", "isPlayHelp1Shown" }) {
			assertEquals(step, true, GlobalStorage.getInstance().getValue(step));
		}
	}
}
