/*
 * Stores a finished first run at XP level 2 and launches to the map. It taps a locked restaurant,
 * then restaurant 0, and checks the canvas and engine states after each tap.
 */
package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;

/** On the map, a locked restaurant does not open; restaurant 0 opens its landing (XP level 2). */
@RunWith(RobolectricTestRunner.class)
public class SelectRestaurantTest {

	@Test
	public void restaurantZeroOpensALockedOneDoesNot() {
		Steps.storeFirstRunDone();
		Steps.storeXpLevel(2);
		Host host = Steps.launchToMap();
		host.waitMs(500);
		host.tap(560, 300);
		host.waitMs(1500);
		// Steps waits for canvas state 4 as the map, so still reading 4 after the tap means
		// nothing opened.
		assertEquals("New York is locked below level 9", 4, ResortTycoonCanvas.getCanvasState());
		Steps.enterRestaurant0(host);
		assertEquals(0, Constants.HOTEL_INDEX);
		int engine = ResortTycoonEngine.getEngineState();
		// Steps.closeUpgradeSuggestion waits for engine state 11 before landing 10, so either
		// state counts as arrival.
		assertTrue("landing (or its upgrade suggestion): " + engine, engine == 10 || engine == 11);
	}
}
