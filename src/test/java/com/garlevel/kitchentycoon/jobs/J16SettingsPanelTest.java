package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.menus.SettingMenu;

/** J16: the settings button on the map opens the settings panel under it, and closes it again. */
@RunWith(RobolectricTestRunner.class)
public class J16SettingsPanelTest {

	/** The panel's colour in setting.menuex. */
	private static final int PANEL = 0xFFF3DCA8;

	@Test
	public void settingsButtonTogglesThePanel() {
		MapSteps.playedBefore();
		Host host = MapSteps.toMap();
		assertNotEquals(PANEL, host.screen().getPixel(1180, 205));

		MapSteps.tap(host, MapSteps.SETTINGS);
		assertTrue(SettingMenu.getInstance().isCreated());
		assertTrue("the panel slides down", host.waitUntil(() -> SettingMenu.getInstance().isanimOver(), 3000));
		assertEquals("the panel shows under the button", PANEL, host.screen().getPixel(1180, 205));

		MapSteps.tap(host, MapSteps.SETTINGS);
		assertTrue("the panel slides back and closes", host.waitUntil(() -> !SettingMenu.getInstance().isCreated(), 3000));
		host.waitMs(200);
		assertNotEquals(PANEL, host.screen().getPixel(1180, 205));
		assertEquals(MapSteps.MAP, ResortTycoonCanvas.getCanvasState());
	}
}
