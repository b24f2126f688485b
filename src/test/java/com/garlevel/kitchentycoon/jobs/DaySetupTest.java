package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.deseigner.LevelCreator;
import com.garlevel.deseigner.ReceipeTimePrice;
import com.garlevel.kitchentycoon.Host;

/**
 * Entering the tutorial day plans it: 4 guests, 3 red sauce pastas and a coffee, simulated to
 * a day clock, with the XP and coins those orders bring.
 */
@RunWith(RobolectricTestRunner.class)
public class DaySetupTest {

	@Test
	public void theTutorialDayIsPlannedAndSimulated() {
		Host host = Steps.launchToTutorialDay();
		assertEquals(4, LevelCreator.maxCustmerCount);
		assertEquals("4 dishes of 5 XP", 20, LevelCreator.SimulatedXp);
		assertEquals(3 * ReceipeTimePrice.getReceipePrice(0) + ReceipeTimePrice.getReceipePrice(1), LevelCreator.SimulatedMoney);
		assertTrue("day clock " + LevelCreator.maxGamePlayTime, LevelCreator.maxGamePlayTime > 0);
		host.finish();
	}
}
