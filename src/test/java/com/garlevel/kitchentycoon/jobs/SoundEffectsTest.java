package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.menus.SettingMenu;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.SoundManager;

/**
 * The sound button in the settings panel turns the sound effects off (the claim of supplies
 * that follows is silent) and on again; the choice is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundEffectsTest {

	@Test
	public void soundButtonSilencesEffects() {
		MapSteps.playedBefore();
		// the supplies timer started over two hours ago, on an earlier run: supplies wait to be claimed
		Host.saved().addValue("REWARD_TIME_SERVER_Supplies", "" + (System.currentTimeMillis() - 7300000L));
		Host host = MapSteps.toMap();
		SoundManager sounds = SoundManager.getInstance();

		MapSteps.tap(host, MapSteps.SETTINGS);
		assertTrue("a click", host.waitUntil(() -> sounds.isPlaying(SoundManager.SOUND_SELECT_BUTTON), 30000));
		assertTrue(host.waitUntil(() -> SettingMenu.getInstance().isanimOver(), 30000));
		assertTrue("the sound-on icon", host.waitUntil(() -> host.screen().getPixel(1216, 140) == 0xFF228855, 30000));
		MapSteps.tap(host, MapSteps.SOUND);
		assertTrue(host.waitUntil(() -> sounds.isSoundOff, 30000));
		assertEquals(Boolean.TRUE, GlobalStorage.getInstance().getValue("WC_isVolume"));
		assertTrue("the sound-off icon", host.waitUntil(() -> host.screen().getPixel(1216, 140) == 0xFFA9A9A9, 30000));

		assertTrue(host.waitUntil(() -> ShopConstants.getGenratedSupplies() == 50, 30000));
		host.tap(130, 60);
		assertEquals("claimed", 100, ShopConstants.getSupplies());
		host.waitMs(300);
		assertFalse("the claim's star plays no sound", sounds.isPlaying(SoundManager.SOUND_UPGRADE));

		MapSteps.tap(host, MapSteps.SOUND);
		assertTrue(host.waitUntil(() -> !sounds.isSoundOff, 30000));
		assertEquals(Boolean.FALSE, GlobalStorage.getInstance().getValue("WC_isVolume"));
	}
}
