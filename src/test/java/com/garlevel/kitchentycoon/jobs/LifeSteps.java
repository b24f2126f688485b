package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.function.BooleanSupplier;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.util.GlobalStorage;

/**
 * Steps that the start-up and life-cycle job tests share: the first run (language menu, English,
 * first avatar, map), a returning player's launch, and the latest Android dialog.
 */
public class LifeSteps {

	public static final int LOGO = 0, LANGUAGE = 1, SPLASH = 2, AVATAR = 3, MAP = 4;

	/**
	 * Before the launch: stores a value the game itself stores once a player has done an earlier
	 * step (that step has its own test), as a saved game holds it.
	 */
	public static void preset(String key, boolean value) {
		GlobalStorage.getInstance().init(Robolectric.buildActivity(Activity.class).get(), true);
		GlobalStorage.getInstance().addValue(key, value);
	}

	public static void preset(String key, int value) {
		GlobalStorage.getInstance().init(Robolectric.buildActivity(Activity.class).get(), true);
		GlobalStorage.getInstance().addValue(key, value);
	}

	/** Launches the game and waits for the language menu of the first run. */
	public static Host toLanguage() {
		Host host = Host.launch();
		assertTrue("language menu after the logo", host.waitForCanvasState(LANGUAGE, 15000));
		return host;
	}

	/** From the language menu: English, then the splash loads up to the avatar choice. */
	public static void toAvatar(Host host) {
		host.tap(265, 350);
		assertTrue("avatar choice after the splash", host.waitForCanvasState(AVATAR, 20000));
	}

	/** From the avatar choice: the girl, then the map. */
	public static void toMap(Host host) {
		host.tap(460, 440);
		assertTrue("map after the avatar choice", host.waitForCanvasState(MAP, 10000));
	}

	/** Launches for a player who chose English and the girl on an earlier run: logo, splash, map. */
	public static Host launchReturning() {
		preset("KT_IS_LANGUAGE_SELECTED", true);
		preset("KT_LANGUAGE_Index", 0);
		preset("KT_IS_AVATAR_SELECTED", true);
		preset("avtarId", 0);
		return Host.launch();
	}

	/** Lets the game run until the condition holds, at most ms milliseconds; tells whether it holds. */
	public static boolean waitUntil(Host host, BooleanSupplier condition, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			host.waitMs(50);
		}
		return condition.getAsBoolean();
	}

	/** The showing Android dialog with this title, once it shows (at most ms milliseconds), else null. */
	public static AlertDialog dialog(Host host, String title, long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			host.waitMs(50);
			for (Dialog d : ShadowDialog.getShownDialogs()) {
				if (d instanceof AlertDialog && d.isShowing() && title.equals(shadowOf((AlertDialog) d).getTitle())) {
					return (AlertDialog) d;
				}
			}
		} while (System.currentTimeMillis() < end);
		return null;
	}
}
