package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.menus.SettingMenu;

/**
 * The settings button opens the settings panel under it and closes it again, on the map and
 * on a restaurant's landing screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsPanelTest {

	/** The panel's colour in setting.menuex, and the music button's (i_music.png). */
	private static final int PANEL = 0xFFF3DCA8, MUSIC = 0xFF228822;

	@Test
	public void settingsButtonTogglesThePanel() {
		MapSteps.newYorkOpen();
		// New York bought on an earlier run (BuyRestaurantTest), its data not yet downloaded
		Host.saved().addValue("isHotelPurChased", new boolean[] { true, true, false, false });
		Host host = MapSteps.toMap();
		toggle(host);
		assertEquals(MapSteps.MAP, ResortTycoonCanvas.getCanvasState());

		MapSteps.enterNewYork(host);
		toggle(host);
		assertEquals(MapSteps.LANDING, ResortTycoonEngine.getEngineState());
	}

	private static void toggle(Host host) {
		assertNotEquals(PANEL, host.screen().getPixel(1180, 205));
		MapSteps.tap(host, MapSteps.SETTINGS);
		assertTrue(host.waitUntil(() -> SettingMenu.getInstance().isCreated(), 30000));
		assertTrue("the panel slides down", host.waitUntil(() -> SettingMenu.getInstance().isanimOver(), 30000));
		assertTrue("the panel under the button, its buttons on it",
				host.waitUntil(() -> host.screen().getPixel(1180, 205) == PANEL && host.screen().getPixel(1216, 240) == MUSIC, 30000));
		// it ends below the music button: the map's own buttons (language, privacy, exit) draw
		// only where their icons are loaded, on the map
		assertNotEquals(PANEL, host.screen().getPixel(1175, 320));

		MapSteps.tap(host, MapSteps.SETTINGS);
		assertTrue("the panel slides back and closes", host.waitUntil(() -> !SettingMenu.getInstance().isCreated(), 30000));
		assertTrue(host.waitUntil(() -> host.screen().getPixel(1180, 205) != PANEL, 30000));
	}
}
