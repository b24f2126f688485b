package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.view.ShopConstants;

/**
 * A day (here left to its guests, who leave unserved) ends on the result screen, which counts
 * the day and gives one star; Next returns to the landing.
 */
@RunWith(RobolectricTestRunner.class)
public class DayResultTest {

	@Test
	public void theDayEndsOnTheResultScreenAndNextGoesOn() {
		Host host = Steps.launchToLanding();
		int days = ShopConstants.getCurrentMatchCount();
		Steps.startDay(host);
		Steps.waitFor(host, "result screen", 240000, () -> ResortTycoonEngine.getEngineState() == 14);
		assertEquals(days + 1, ShopConstants.getCurrentMatchCount());
		host.waitMs(4000);
		host.tap(1012, 725);
		Steps.waitFor(host, "landing again", 120000, () -> ResortTycoonEngine.getEngineState() == 10
				|| ResortTycoonEngine.getEngineState() == 11);
	}
}
