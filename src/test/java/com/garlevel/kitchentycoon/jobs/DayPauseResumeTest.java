package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonEngine;

/**
 * In a restaurant: sent to the background, the tutorial day pauses (engine 13) and its clock
 * waits; with the window's focus back it goes on by itself, as the tutorial has no pause menu.
 * (Past the tutorial day the return waits on the pause menu: PauseMenuTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class DayPauseResumeTest {

	@Test
	public void theTutorialDayPausesInTheBackgroundAndGoesOnWithFocus() {
		Host host = Steps.launchToTutorialDay();
		Steps.waitTutorialStep(host, 0);
		host.controller.pause();
		host.controller.windowFocusChanged(false);
		host.controller.stop();
		assertEquals("paused", DaySteps.PAUSE, ResortTycoonEngine.getEngineState());
		host.waitMs(1000);

		host.controller.restart().start().resume();
		assertEquals("paused until the window has focus", DaySteps.PAUSE, ResortTycoonEngine.getEngineState());
		host.controller.windowFocusChanged(true);
		assertEquals("the day goes on", DaySteps.PLAY, ResortTycoonEngine.getEngineState());
		host.waitMs(500);
		host.tap(950, 520); // OK on "first customer": the tutorial goes on
		Steps.waitTutorialStep(host, 1);
	}
}
