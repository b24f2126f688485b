package com.garlevel.kitchentycoon.jobs;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonEngine;

/**
 * Steps of the landing-screen tests (restaurant 0, 1280x800). Presets are what the game itself
 * stores once a player has done the earlier steps; taps go where the screen shows the thing.
 */
public class LandingSteps {

	public static final int LANDING = 10, UPGRADES = 11, POPUP = 12, TODO = 15;

	/** First run done, restaurant 0 at XP level 2, today's reward taken; launches and enters it. */
	public static Host enterAtLevel2(boolean tutorialDone) {
		Steps.storeFirstRunDone();
		Steps.storeXpLevel(2);
		if (tutorialDone) {
			Steps.storeLandingTutorialDone();
		}
		Steps.storeTodaysRewardTaken();
		Host host = Steps.launchToMap();
		Steps.enterRestaurant0(host);
		return host;
	}

	/** XP level 2 past its tutorial: the landing screen, its upgrade suggestion closed. */
	public static Host landing() {
		Host host = enterAtLevel2(true);
		Steps.closeUpgradeSuggestion(host);
		return host;
	}

	/** Taps Tasks and waits until the to-do list has slid in. */
	public static void openTodoList(Host host) {
		tapTo(host, 80, 735, TODO);
		host.waitMs(1200);
	}

	/** Taps (x, y) and waits for engine state `state`. */
	public static void tapTo(Host host, int x, int y, int state) {
		host.tap(x, y);
		Steps.waitFor(host, "engine " + state + " after tap " + x + "," + y, 30000,
				() -> ResortTycoonEngine.getEngineState() == state);
		host.waitMs(300);
	}
}
