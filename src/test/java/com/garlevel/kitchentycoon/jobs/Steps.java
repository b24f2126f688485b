package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;

/**
 * Steps the job tests share. Each plays as a player does (taps where the screen shows the thing,
 * 1280x800, English) and waits for its result; a step that times out fails the test.
 */
public class Steps {

	/** Stores what the first run leaves: English, the girl avatar and the map welcome seen. */
	public static void storeFirstRunDone() {
		Host.preset("KT_LANGUAGE_Index", 0);
		Host.preset("KT_IS_LANGUAGE_SELECTED", true);
		Host.preset("avtarId", 0);
		Host.preset("KT_IS_AVATAR_SELECTED", true);
		Host.preset("isWelComeMessageShown", true);
	}

	/** Stores today's daily reward as taken, as the game's daily check stores it on a first launch today. */
	public static void storeTodaysRewardTaken() {
		Host.preset("ENTRY_FOR_STORING_DAY_COUNTER", "1");
		Host.preset("REWARD_TIME_SERVER", "" + System.currentTimeMillis());
		Host.preset("ENTRY_FOR_STORING_DAY_SERVER", "" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
	}

	/** Stores restaurant 0 at XP level `level` with the map's avatar hint seen (it shows from 2). */
	public static void storeXpLevel(int level) {
		Host.preset("KT_CURRENT_XP_LEVEL", new int[] { level, 1, 1, 1, 1 });
		Host.preset("isAvatarHelpShown", true);
	}

	/** Stores the level-2 landing tutorial as done: pasta storage upgraded from the to-do list, Play shown. */
	public static void storeLandingTutorialDone() {
		Host.preset("PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL", 1);
		for (String key : new String[] { "isTodoListHelp1Shown", "isTodoListPastaStorageHelpShown",
				"isTodoListPastaStorageClaimHelpShown", "isPastaUpgradeHelpShown", "isPlayHelp1Shown" }) {
			Host.preset(key, true);
		}
	}

	/** Waits until `done` holds, at most ms milliseconds; fails the test with the game's state if not. */
	public static void waitFor(Host host, String what, long ms, BooleanSupplier done) {
		long end = System.currentTimeMillis() + ms;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			host.waitMs(20);
		}
		assertTrue(what + " (" + Host.status() + ")", done.getAsBoolean());
	}

	/** Launches the game (after the first run) and waits for the map. */
	public static Host launchToMap() {
		Host host = Host.launch();
		waitFor(host, "map", 120000, () -> ResortTycoonCanvas.getCanvasState() == 4);
		return host;
	}

	/** From a fresh start: taps English, waits through the splash, taps the girl avatar: the map. */
	public static Host firstRunToMap() {
		Host host = Host.launch();
		waitFor(host, "language menu", 120000, () -> ResortTycoonCanvas.getCanvasState() == 1);
		host.tap(265, 350);
		waitFor(host, "avatar menu", 120000, () -> ResortTycoonCanvas.getCanvasState() == 3);
		host.waitMs(500);
		host.tap(460, 440);
		waitFor(host, "map", 30000, () -> ResortTycoonCanvas.getCanvasState() == 4);
		return host;
	}

	/** After the first run: launches and enters restaurant 0 on its tutorial day (XP level 1, engine 9). */
	public static Host launchToTutorialDay() {
		storeFirstRunDone();
		Host host = launchToMap();
		enterRestaurant0(host);
		return host;
	}

	/** On the map (welcome seen): taps restaurant 0 and waits until its day (9) or landing (10) runs. */
	public static void enterRestaurant0(Host host) {
		host.waitMs(500);
		host.tap(300, 440);
		waitFor(host, "restaurant 0", 120000, () -> ResortTycoonCanvas.getCanvasState() == 8
				&& (ResortTycoonEngine.getEngineState() == 9 || ResortTycoonEngine.getEngineState() == 10));
	}

	/**
	 * From a stored XP level 2 past its tutorial and today's reward taken: map, restaurant 0, closes
	 * the upgrade suggestion: the landing.
	 */
	public static Host launchToLanding() {
		storeFirstRunDone();
		storeXpLevel(2);
		storeLandingTutorialDone();
		storeTodaysRewardTaken();
		Host host = launchToMap();
		enterRestaurant0(host);
		closeUpgradeSuggestion(host);
		return host;
	}

	/** On arriving at the landing: waits for the upgrade suggestion and closes it with its X. */
	public static void closeUpgradeSuggestion(Host host) {
		waitFor(host, "upgrade suggestion", 60000, () -> ResortTycoonEngine.getEngineState() == 11);
		host.waitMs(500);
		host.tap(1228, 42);
		waitFor(host, "landing", 30000, () -> ResortTycoonEngine.getEngineState() == 10);
		host.waitMs(500);
	}

	/** On the landing: taps "10 Play" and waits for the day to run (engine 9). */
	public static void startDay(Host host) {
		host.tap(1170, 730);
		waitFor(host, "day", 60000, () -> ResortTycoonEngine.getEngineState() == 9);
	}

	/** Targets of the rows of tutorial help 0 (HelpDesigner.getIntro1Help). */
	private static final int[] TUTORIAL = { -1, 0, 1, 3, 2, 5, 7, 14, 13, 1, 15, 16, 17 };

	/** Waits until tutorial help 0 shows its row `step` and has placed it on the screen. */
	public static void waitTutorialStep(Host host, int step) {
		waitFor(host, "tutorial step " + step, 20000, () -> HelpGenerator.getInstance().isShowhelp()
				&& HelpGenerator.getInstance().getHelpId() == 0 && HelpGenerator.getInstance().getStepCount() == step
				&& HelpGenerator.getInstance().getIndex() == TUTORIAL[step]);
	}

	private static void tapAtStep(Host host, int step, int x, int y) {
		waitTutorialStep(host, step);
		host.waitMs(300);
		host.tap(x, y);
	}

	/** Tutorial day: OK on "first customer", taps the customer at the reception, then table 1. */
	public static void seatFirstCustomer(Host host) {
		tapAtStep(host, 0, 950, 520);
		tapAtStep(host, 1, 180, 700);
		tapAtStep(host, 2, 640, 560);
	}

	/** Tutorial day: taps the waving customer (order), OK, the chef, red sauce pasta, the dish, the table. */
	public static void serveFirstCustomer(Host host) {
		tapAtStep(host, 3, 690, 520);
		tapAtStep(host, 4, 1037, 436);
		tapAtStep(host, 5, 150, 480);
		tapAtStep(host, 6, 150, 325);
		tapAtStep(host, 8, 285, 495);
		tapAtStep(host, 9, 640, 560);
	}

	/** Tutorial day: taps the coins on table 1, the table to clean it, then the bin for the bag. */
	public static void collectAndClean(Host host) {
		tapAtStep(host, 10, 640, 560);
		tapAtStep(host, 11, 640, 545);
		tapAtStep(host, 12, 385, 640);
		waitFor(host, "tutorial done", 30000, () -> !HelpGenerator.getInstance().isShowhelp());
	}
}
