package com.garlevel.kitchentycoon;

import static org.junit.Assert.assertTrue;

/** Steps the rules tests share: start the game and wait for its first screens. */
public class RulesSteps {

	/** The game started and past its logo load (language menu, first run). */
	public static Host loaded() {
		Host host = Host.launch();
		assertTrue(host.waitForCanvasState(1, 120000));
		return host;
	}

	/** First run played to the map: English, splash, first avatar. */
	public static Host toMap() {
		return toMap(loaded());
	}

	public static Host toMap(Host host) {
		host.tap(265, 350);
		assertTrue(host.waitForCanvasState(3, 120000));
		host.tap(460, 440);
		assertTrue(host.waitForCanvasState(4, 30000));
		return host;
	}
}
