/*
 * Loads the game with config values read from a temporary properties file. It waits until they
 * have been applied, then checks where each value lands: ServerConstant and ApponConstant fields,
 * and copies kept in GlobalStorage. Opening the map afterwards shows that the maintenance flag
 * takes priority over the update prompt.
 */
package com.nordelio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.RulesSteps;
import com.garlevel.util.ApponConstant;
import com.garlevel.util.GlobalStorage;
import com.server.ServerConstant;

/** The config service's answers as the game's start applies them. */
@RunWith(RobolectricTestRunner.class)
public class RestHelperTest {

	@Test
	public void configValuesAreAppliedStoredAndMaintenanceStopsTheMap() throws Exception {
		File config = File.createTempFile("config", ".properties");
		Files.write(config.toPath(), ("Country=India\nCode=IN\nSERVER_MAINTAINCE=true\nGAME_VERSION=2\nSUPPLY_TIME=60000\n"
				+ "SuppliesInCrementer=20\nMAX_SUPPLY_STORAGE=120\nWIN_MENU_VIDEO_LIMIT=5\nWIN_MENU_COIN_PER=5,4\n").getBytes());
		// The system property tells the game's config loader which file to read.
		System.setProperty("kitchentycoon.standin.config", config.getPath());
		Host host = RulesSteps.loaded();
		// Polls for up to ten seconds (200 × 50 ms). CafeT_GAME_VERSION is used as the sign that
		// applying the config has finished.
		for (int i = 0; i < 200 && GlobalStorage.getInstance().getValue("CafeT_GAME_VERSION") == null; i++) {
			host.waitMs(50);
		}

		// The country code is read back in lower case.
		assertEquals("India in", ServerConstant.COUNTRY_NAME + " " + ServerConstant.COUNTRY_CODE);
		// SERVER_TIME is in seconds and must be within a minute of now.
		assertTrue(Math.abs(ServerConstant.SERVER_TIME - System.currentTimeMillis() / 1000) < 60);
		assertEquals("60000 20 120 5", ApponConstant.SUPPLY_TIME + " " + ApponConstant.SuppliesInCrementer + " "
				+ ApponConstant.MAX_SUPPLY_STORAGE + " " + ApponConstant.WIN_MENU_VIDEO_LIMIT);
		// SUPPLY_TIME is also stored as an Integer, not as the file's text.
		assertEquals(60000, GlobalStorage.getInstance().getValue("SUPPLY_TIME"));
		assertArrayEquals(new int[] { 50, 40, 30 }, ApponConstant.WIN_MENU_COIN_PER); // a shorter list is ignored
		// The file's GAME_VERSION value ends up as the multiplayer version.
		assertEquals(2, ServerConstant.SERVER_MULTIPLAYER_VERSION);
		assertEquals(true, GlobalStorage.getInstance().getValue("CafeT_GAME_VERSION"));

		// maintenance goes before the update prompt when the map opens
		host = RulesSteps.toMap(host);
		host.waitMs(200);
		// This dialog appears only after the map opens, and only when SERVER_MAINTAINCE is true.
		assertEquals("Maintenance Break", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}
}
