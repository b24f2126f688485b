package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonEngine;

/**
 * Inside restaurant 0 (XP level 2, first launch of the day): back leaves the daily reward up
 * until it is collected; it closes the upgrade suggestion and the refill menu; in the day it opens
 * the pause menu and, there, goes back to the day. (The offer's back: RefillSuppliesTest; the result screen's:
 * ResultVideoCoinsTest, XpLevelUpTest, RateUsTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class BackKeyInRestaurantTest {

	@Test
	public void backKeyInARestaurant() {
		Steps.storeFirstRunDone();
		Steps.storeXpLevel(2);
		Steps.storeLandingTutorialDone();
		Host host = Steps.launchToMap();
		Steps.enterRestaurant0(host);
		Steps.waitFor(host, "daily reward", 30000, () -> ResortTycoonEngine.getEngineState() == DaySteps.DAILY_REWARD);
		host.waitMs(500);
		host.back();
		assertEquals("collect it first", DaySteps.DAILY_REWARD, ResortTycoonEngine.getEngineState());
		host.tap(525, 622); // COLLECT
		Steps.waitFor(host, "upgrade suggestion", 30000, () -> ResortTycoonEngine.getEngineState() == 11);
		host.back();
		assertEquals(DaySteps.LANDING, ResortTycoonEngine.getEngineState());

		host.tap(484, 54); // supplies widget
		assertEquals(DaySteps.REFILL, ResortTycoonEngine.getEngineState());
		host.back();
		assertEquals(DaySteps.LANDING, ResortTycoonEngine.getEngineState());

		Steps.startDay(host);
		host.back();
		assertEquals(DaySteps.PAUSE, ResortTycoonEngine.getEngineState());
		host.back();
		assertEquals(DaySteps.PLAY, ResortTycoonEngine.getEngineState());
	}
}
