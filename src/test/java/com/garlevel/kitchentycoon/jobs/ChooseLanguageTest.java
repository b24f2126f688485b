package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.util.GlobalStorage;

/**
 * On the first run the language menu shows; tapping French stores it and goes on to the splash,
 * and the avatar menu that follows is titled in French.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseLanguageTest {

	@Test
	public void frenchIsStoredAndTheSplashFollows() {
		Host host = Host.launch();
		Steps.waitFor(host, "language menu", 120000, () -> ResortTycoonCanvas.getCanvasState() == 1);
		host.waitMs(300);
		host.tap(515, 350);
		Steps.waitFor(host, "splash", 30000, () -> ResortTycoonCanvas.getCanvasState() == 2);
		assertEquals(4, GlobalStorage.getInstance().getValue("KT_LANGUAGE_Index"));
		assertEquals(true, GlobalStorage.getInstance().getValue("KT_IS_LANGUAGE_SELECTED"));
		assertEquals(4, ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected());
		assertEquals("Choisir avatar", StringConstants.Select_Avatar);
	}
}
