package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.deseigner.LevelCreator;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.menus.HudMenu;
import com.garlevel.kitchentycoon.menus.PerfectionRewardMenu;
import com.garlevel.kitchentycoon.utility.CustomerGenerateion;
import com.garlevel.kitchentycoon.view.ShopConstants;

/**
 * The tutorial day (the shortest day: four guests) with every guest served in time ends with
 * happiness 100; once the result screen's stars have landed the perfection popup offers 3 gems,
 * which Claim credits. (Back then reloads the landing, as a level-up waits.)
 */
@RunWith(RobolectricTestRunner.class)
public class PerfectionRewardTest {

	@Test
	public void aPerfectDayEarnsThreeGems() {
		Host host = DaySteps.playTutorialDay(Steps.launchToTutorialDay());
		assertEquals(4, LevelCreator.currentCustmerServedCount);
		assertEquals(100, CustomerGenerateion.getHappiness());
		Steps.waitFor(host, "perfection popup", 30000, () -> PerfectionRewardMenu.getInstance().isCreated());
		int gems = ShopConstants.getGems();
		host.waitMs(1000);
		host.tap(640, 579); // CLAIM
		Steps.waitFor(host, "3 gems credited", 30000, () -> ShopConstants.getGems() == gems + 3);
		assertFalse(PerfectionRewardMenu.getInstance().isCreated());
		Steps.waitFor(host, "the gems' flight to the HUD", 30000, () -> HudMenu.getInstance().isHudAnimOver());
		host.back(); // level 2 came with this day, so back reloads the landing for its popup
		assertEquals(7, ResortTycoonEngine.getEngineState());
	}
}
