package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.menus.UpgradeMenu;

/**
 * Arriving at restaurant 0's landing (XP level 2, its tutorial done) opens the upgrade
 * screen on its decorations; once closed it does not come back until the next arrival.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeSuggestionTest {

	@Test
	public void eachArrivalSuggestsTheDecorationsOnce() {
		Host host = LandingSteps.enterAtLevel2(true);
		Steps.waitFor(host, "upgrade suggestion", 20000, () -> ResortTycoonEngine.getEngineState() == LandingSteps.UPGRADES);
		assertEquals(UpgradeMenu.Decoration, UpgradeMenu.getSelectedMode());
		host.waitMs(500);
		LandingSteps.tapTo(host, 1228, 42, LandingSteps.LANDING);
		host.waitMs(1500);
		assertEquals(LandingSteps.LANDING, ResortTycoonEngine.getEngineState());
		host.tap(296, 54);
		Steps.waitFor(host, "map", 120000, () -> ResortTycoonCanvas.getCanvasState() == MapSteps.MAP);
		Steps.enterRestaurant0(host);
		Steps.waitFor(host, "upgrade suggestion again", 20000, () -> ResortTycoonEngine.getEngineState() == LandingSteps.UPGRADES);
	}
}
