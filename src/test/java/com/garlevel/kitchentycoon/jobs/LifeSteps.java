package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertTrue;

import com.garlevel.kitchentycoon.Host;

/**
 * Steps that the start-up and life-cycle job tests share: the first run (language menu, English,
 * first avatar, map), and a returning player's launch.
 */
public class LifeSteps {

	public static final int LOGO = 0, LANGUAGE = 1, SPLASH = 2, AVATAR = 3, MAP = 4;

	/** Launches the game and waits for the language menu of the first run. */
	public static Host toLanguage() {
		Host host = Host.launch();
		assertTrue("language menu after the logo", host.waitForCanvasState(LANGUAGE, 120000));
		return host;
	}

	/** From the language menu: English, then the splash loads up to the avatar choice. */
	public static void toAvatar(Host host) {
		host.tap(265, 350);
		assertTrue("avatar choice after the splash", host.waitForCanvasState(AVATAR, 120000));
	}

	/** From the avatar choice: the girl, then the map. */
	public static void toMap(Host host) {
		host.tap(460, 440);
		assertTrue("map after the avatar choice", host.waitForCanvasState(MAP, 120000));
	}

	/** Launches for a player who chose English and the girl on an earlier run: logo, splash, map. */
	public static Host launchReturning() {
		Host.preset("KT_IS_LANGUAGE_SELECTED", true);
		Host.preset("KT_LANGUAGE_Index", 0);
		Host.preset("KT_IS_AVATAR_SELECTED", true);
		Host.preset("avtarId", 0);
		return Host.launch();
	}


}
