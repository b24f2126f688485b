/*
 * Plays one day in restaurant 0, serving any guest waiting at the reception with three taps, until
 * the Closed board reports time over. It then checks that the clock stopped at zero, that the
 * board shows on screen and that the engine reaches state 14.
 */
package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.graphics.Color;

import com.garlevel.deseigner.LevelCreator;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.view.Decorations.ClosedBoard;
import com.garlevel.kitchentycoon.view.HotelReception;

/**
 * The HUD clock counts the day down while guests are seated as they come; at zero the Closed
 * board drops, and once the last guest has left the day ends.
 */
@RunWith(RobolectricTestRunner.class)
public class ClosingTimeTest {

	@Test
	public void theClockClosesTheDay() {
		Host host = Steps.launchToLanding();
		Steps.startDay(host);
		int clock = LevelCreator.maxGamePlayTime;
		host.waitMs(2000);
		// Two seconds in, the clock value must have dropped below its start, or the day is not
		// running.
		assertFalse("the clock runs", LevelCreator.maxGamePlayTime >= clock);
		long end = System.currentTimeMillis() + 200000;
		// The loop is bounded at 200 s, so a stuck day fails the asserts below rather than
		// hanging.
		while (!ClosedBoard.getInstance().isTimeOver() && System.currentTimeMillis() < end) {
			if (!HotelReception.getInstance().isCounterFree()) {
				host.tap(180, 700);
				host.tap(640, 560);
				host.tap(640, 420);
			}
			host.waitMs(1000);
		}
		assertEquals("closed at zero", 0, LevelCreator.maxGamePlayTime);
		Steps.waitFor(host, "the Closed board's dark red", 30000, () -> {
			int board = host.screen().getPixel(785, 600);
			return Color.red(board) > 128 && Color.green(board) < 64 && Color.blue(board) < 64;
		});
		Steps.waitFor(host, "day over", 120000, () -> ResortTycoonEngine.getEngineState() == 14);
	}
}
