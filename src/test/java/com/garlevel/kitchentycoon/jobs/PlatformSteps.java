package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.robolectric.shadows.ShadowDialog;

import com.garlevel.adssdk.housead.HouseAdDialog;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Util;
import com.garlevel.util.GlobalStorage;

/**
 * Steps the Play Games, Facebook, ads and download job tests share. Before the launch they store
 * only what the game itself stores once a player has done the earlier steps (each has its own
 * test), as a saved game holds it.
 */
public class PlatformSteps {

	public static final int MAP = 4, RESTAURANT = 8, PLAY_GAMES = 28;
	/** Screen points of the map: Google+, More games, settings, and in settings privacy and exit. */
	public static final int[] GOOGLE_PLUS = { 980, 730 }, MORE_GAMES = { 1090, 730 }, SETTINGS = { 1215, 54 },
			PRIVACY = { 1215, 454 }, EXIT = { 1215, 554 };

	/**
	 * English and the girl chosen on the first run (ChooseLanguageTest, ChooseAvatarTest), which also asked once for the Play
	 * Games sign-in (AutoSignInTest), the map's welcome help done (MapWelcomeTest) and today's daily reward claimed (DailyRewardTest).
	 */
	public static GlobalStorage returningPlayer() {
		Steps.storeFirstRunDone();
		GlobalStorage s = Host.saved();
		s.addValue("KT_isSignInDisable", 1);
		Steps.storeTodaysRewardTaken();
		return s;
	}

	/** As returningPlayer, signed in to Play Games (1) or signed out (2), the sign-in reward had. */
	public static GlobalStorage playGamesPlayer(int signIn) {
		GlobalStorage s = returningPlayer();
		s.addValue("KT_isGooglePlayServicesSignIn", signIn);
		s.addValue("SignInSuccesFullINGoogle", true);
		return s;
	}

	/**
	 * Days played in restaurant 0 up to the XP level (from 3 ads are on), restaurant 1 at its own
	 * level, and the avatar help that level 2 brings on the map seen.
	 */
	public static void xpLevels(GlobalStorage s, int level0, int level1) {
		s.addValue("KT_CURRENT_XP_LEVEL", new int[] { level0, level1, 1, 1, 1 });
		s.addValue("isAvatarHelpShown", true);
	}

	/**
	 * Restaurant 0 played to XP level 2 and its landing tutorial done there: the pasta storage
	 * upgraded from the to-do list, the Play button shown.
	 */
	public static GlobalStorage landingTutorialDone(GlobalStorage s) {
		xpLevels(s, 2, 1);
		s.addValue("PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL", 1);
		for (String key : new String[] { "isTodoListHelp1Shown", "isTodoListPastaStorageHelpShown",
				"isTodoListPastaStorageClaimHelpShown", "isPastaUpgradeHelpShown", "isPlayHelp1Shown" }) {
			s.addValue(key, true);
		}
		return s;
	}

	/** Launches the game and waits for the map. */
	public static Host launchToMap() {
		Host host = Host.launch();
		assertTrue("map after the splash", host.waitForCanvasState(MAP, 120000));
		return host;
	}

	/** The house ad, once it shows (at most ms milliseconds), else null. */
	public static HouseAdDialog houseAd(Host host, long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			host.waitMs(50);
			for (Dialog d : ShadowDialog.getShownDialogs()) {
				if (d instanceof HouseAdDialog && d.isShowing()) {
					return (HouseAdDialog) d;
				}
			}
		} while (System.currentTimeMillis() < end);
		return null;
	}

	/** From XP level 3 an ad shows at the end of the splash: the player closes it with back. */
	public static void closeStartAd(Host host) {
		HouseAdDialog ad = houseAd(host, 30000);
		assertTrue("the start's ad", ad != null);
		ad.onBackPressed();
		host.waitMs(200);
	}

	/** How many Android dialogs show now. */
	public static int showing() {
		int n = 0;
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d.isShowing()) {
				n++;
			}
		}
		return n;
	}

	/** Taps the middle of a control where the screen shows it. */
	public static void tap(Host host, Control control) {
		host.tap(Util.getActualX(control) + control.getWidth() / 2, Util.getActualY(control) + control.getHeight() / 2);
	}

	public static void tap(Host host, int[] point) {
		host.tap(point[0], point[1]);
	}
}
