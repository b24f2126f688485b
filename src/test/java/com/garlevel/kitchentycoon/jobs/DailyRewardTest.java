package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.util.Currency;
import com.garlevel.util.GlobalStorage;

/**
 * A day after the first launch the game counts day 2 from the time server and shows the daily
 * reward over the map at the end of the splash; Collect gives day 2's 25 gems and closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyRewardTest {

	@Test
	public void dailyRewardOnTheMap() {
		RewardSteps.presetADayPassed();
		Host host = RewardSteps.toMap();
		assertTrue("daily reward popup", host.waitForCanvasState(RewardSteps.DAILY_REWARD, 30000));
		assertEquals("2", GlobalStorage.getInstance().getValue("ENTRY_FOR_STORING_DAY_COUNTER"));
		host.waitMs(300);
		int gems = ShopConstants.getGems();
		host.tap(525, 627); // Collect
		assertTrue(host.waitForCanvasState(LifeSteps.MAP, 30000));
		assertTrue("25 gems fly to the HUD", host.waitUntil(() -> ShopConstants.getGems() == gems + 25, 30000));
		assertEquals(new Currency().setAtStart(gems + 25), GlobalStorage.getInstance().getValue("KT_CURRENT_GEMS"));
		host.waitMs(500);
		assertEquals(gems + 25, ShopConstants.getGems());
	}
}
