package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;

/**
 * The social menu stays unreachable, as the game ships it: the map's message button, in the
 * bottom right corner, is neither drawn nor opens the menu (its gate is always false).
 */
@RunWith(RobolectricTestRunner.class)
public class SocialMenuTest {

	@Test
	public void messageButtonOpensNothing() {
		PlatformSteps.playGamesPlayer(2);
		Host host = PlatformSteps.launchToMap();
		host.waitMs(500);
		assertEquals("nothing drawn there, only the map", host.screen().getPixel(1216, 640), host.screen().getPixel(1216, 736));
		host.tap(1216, 736);
		host.waitMs(500);
		assertEquals(PlatformSteps.MAP, ResortTycoonCanvas.getCanvasState());
	}
}
