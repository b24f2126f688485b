package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import android.app.Dialog;

import org.robolectric.shadows.ShadowDialog;

import com.garlevel.adssdk.housead.HouseAdDialog;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.util.Currency;
import com.garlevel.util.GlobalStorage;

/**
 * Steps the shop and offer tests share. Before the launch they store only what the game itself
 * stores once a player has done the earlier steps, as a saved game holds it.
 */
public class ShopSteps {

	public static final int MAP = 4, LANDING = 10, UPGRADES = 11, STARTER_PACK = 26, OFFER = 27;

	public static final long HOUR = 3600000L;

	/**
	 * English and the girl chosen (LogoLoadingTest, SplashLoadingTest), the Play Games sign-in reward of the first run had
	 * (SignInTest) and the map's welcome help done.
	 */
	public static GlobalStorage returningPlayer() {
		Steps.storeFirstRunDone();
		GlobalStorage s = Host.saved();
		s.addValue("SignInSuccesFullINGoogle", true);
		return s;
	}

	/**
	 * A returning player who played restaurant 0 for some days up to XP level 3 (so it opens on
	 * its landing screen and ads are on), tapped the avatar help that level 2 brings on the map,
	 * claimed today's daily reward and holds the given gems.
	 */
	public static GlobalStorage levelThreePlayer(int gems) {
		GlobalStorage s = returningPlayer();
		s.addValue("KT_CURRENT_XP_LEVEL", new int[] { 3, 1, 1, 1, 1 });
		s.addValue("KT_CURRENT_MATCH_COUNT", new int[] { 4, 0, 0, 0, 0 });
		s.addValue("isAvatarHelpShown", true);
		s.addValue("KT_CURRENT_GEMS", new Currency().setAtStart(gems));
		Steps.storeTodaysRewardTaken();
		return s;
	}

	/** A reward timer of TimerRewardsEngine started the given time ago, as the engine stores it. */
	public static void timerStarted(GlobalStorage s, String reward, long ago) {
		s.addValue("REWARD_TIME_SERVER_" + reward, "" + (System.currentTimeMillis() - ago));
	}

	/** Launches the game and waits for the map. */
	public static Host launch() {
		Host host = Host.launch();
		assertTrue("map after the splash", host.waitForCanvasState(MAP, 120000));
		return host;
	}

	/**
	 * Launches the game, waits for the map and, as a player does, closes with the back key the
	 * house ad that ads show there (the game waits while it is open).
	 */
	public static Host launchAndCloseAd() {
		Host host = launch();
		long end = System.currentTimeMillis() + 5000;
		while (System.currentTimeMillis() < end) {
			host.waitMs(50);
			for (Dialog d : ShadowDialog.getShownDialogs()) {
				if (d instanceof HouseAdDialog && d.isShowing()) {
					d.onBackPressed();
					host.waitMs(100);
					return host;
				}
			}
		}
		return host;
	}

	/** Taps restaurant 0 on the map; it opens on its upgrade screen. */
	public static void enterRestaurant(Host host) {
		host.tap(300, 390);
		assertTrue("upgrade screen of restaurant 0", host.waitForEngineState(UPGRADES, 120000));
	}

	/** Enters restaurant 0 and closes its upgrade screen: the landing screen. */
	public static void enterLanding(Host host) {
		enterRestaurant(host);
		host.waitMs(300);
		host.tap(1228, 42);
		assertTrue("landing screen", host.waitForEngineState(LANDING, 30000));
	}
}
