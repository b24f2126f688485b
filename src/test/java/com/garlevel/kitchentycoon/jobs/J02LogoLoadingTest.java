package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.util.GlobalStorage;

/**
 * J02: the logo shows on white while the first loading pass reads the saved game; a player who
 * chose French before goes on to the splash in French, the config answer stored.
 */
@RunWith(RobolectricTestRunner.class)
public class J02LogoLoadingTest {

	@Test
	public void logoLoadsTheSavedGame() {
		LifeSteps.preset("KT_IS_LANGUAGE_SELECTED", true);
		LifeSteps.preset("KT_LANGUAGE_Index", 4);
		Host host = Host.launch();
		assertTrue(host.waitForCanvasState(LifeSteps.LOGO, 3000));
		host.waitMs(100);
		Bitmap logo = host.screen();
		assertEquals(0xFFFFFFFF, logo.getPixel(10, 10));
		assertNotEquals(0xFFFFFFFF, logo.getPixel(640, 400));

		assertTrue("straight to the splash", host.waitForCanvasState(LifeSteps.SPLASH, 15000));
		assertEquals(4, ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected());
		assertTrue(Constants.French_Selected);
		assertNotNull(Constants.NOTO_FONT);
		assertEquals(Boolean.FALSE, GlobalStorage.getInstance().getValue("CafeT_GAME_VERSION"));
		assertEquals(Boolean.TRUE, GlobalStorage.getInstance().getValue("IsCafeNewUser"));
	}
}
