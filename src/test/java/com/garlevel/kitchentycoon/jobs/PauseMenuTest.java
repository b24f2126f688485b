package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.deseigner.LevelCreator;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonEngine;

/**
 * The HUD's Pause button stops the day (its clock stands still) on the pause menu; Resume
 * goes on. Sent to the background the day pauses too, and on return it waits on the pause menu
 * (DayPauseResumeTest, past the tutorial day). Quit leaves the day for the reload of the landing.
 */
@RunWith(RobolectricTestRunner.class)
public class PauseMenuTest {

	@Test
	public void pauseResumeAndQuit() {
		Host host = DaySteps.launchToDay();
		host.waitMs(500);
		host.tap(1215, 735);
		Steps.waitFor(host, "paused", 30000, () -> ResortTycoonEngine.getEngineState() == DaySteps.PAUSE);
		int clock = LevelCreator.maxGamePlayTime;
		host.waitMs(1000);
		assertEquals("the clock stands", clock, LevelCreator.maxGamePlayTime);
		host.tap(640, 340);
		assertEquals("resumed", DaySteps.PLAY, ResortTycoonEngine.getEngineState());
		host.waitMs(1000);
		assertTrue("the clock runs", LevelCreator.maxGamePlayTime < clock);

		host.controller.pause();
		host.controller.windowFocusChanged(false);
		assertEquals("paused in the background", DaySteps.PAUSE, ResortTycoonEngine.getEngineState());
		host.controller.resume();
		host.controller.windowFocusChanged(true);
		host.waitMs(500);
		assertEquals("waits for the player", DaySteps.PAUSE, ResortTycoonEngine.getEngineState());

		host.tap(640, 440);
		assertEquals("quit: the landing reloads", 7, ResortTycoonEngine.getEngineState());
	}
}
