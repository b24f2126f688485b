package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.util.GlobalStorage;

/**
 * The first loading pass, behind the logo, reads the saved game: a player who chose French
 * before goes on to the splash in French, the config server's answer stored.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoLoadingTest {

	@Test
	public void logoLoadsTheSavedGame() {
		Host.preset("KT_IS_LANGUAGE_SELECTED", true);
		Host.preset("KT_LANGUAGE_Index", 4);
		Host host = Host.launch();
		assertTrue("straight to the splash", host.waitForCanvasState(LifeSteps.SPLASH, 60000));
		assertEquals(4, ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected());
		assertTrue(Constants.French_Selected);
		assertNotNull(Constants.NOTO_FONT);
		assertTrue(host.waitUntil(() -> Boolean.FALSE.equals(GlobalStorage.getInstance().getValue("CafeT_GAME_VERSION")), 30000));
		assertEquals(Boolean.TRUE, GlobalStorage.getInstance().getValue("IsCafeNewUser"));
	}
}
