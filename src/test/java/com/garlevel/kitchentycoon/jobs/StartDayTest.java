/*
 * Reaches the landing through Steps.launchToLanding and records the supplies. It taps Play, then
 * checks the supplies spent and the planned guest count once engine state 9 shows the day running.
 */
package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.deseigner.LevelCreator;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.view.ShopConstants;

/** "10 Play" on the landing spends 10 supplies and starts the day. */
@RunWith(RobolectricTestRunner.class)
public class StartDayTest {

	@Test
	public void playSpendsTenSuppliesAndStartsTheDay() {
		Host host = Steps.launchToLanding();
		// Read on the landing, after the setup steps, so the difference counts only the Play tap's
		// cost.
		int supplies = ShopConstants.getSupplies();
		Steps.startDay(host);
		assertEquals(supplies - 10, ShopConstants.getSupplies());
		assertEquals("level 2 plans 5 guests", 5, LevelCreator.maxCustmerCount);
	}
}
