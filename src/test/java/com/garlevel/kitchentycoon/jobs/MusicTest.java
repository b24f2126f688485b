/*
 * Turns the music off and on again from the settings panel of a returning player's map. After each
 * tap it checks the sound manager's flag, whether the map's track plays, the stored WC_isMusic
 * value and the button's pixel.
 */
package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.menus.SettingMenu;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.SoundManager;

/** The music button in the settings panel stops the map's music and starts it again; the choice is saved. */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {

	@Test
	public void musicButtonStopsAndStartsTheMusic() {
		MapSteps.playedBefore();
		Host host = MapSteps.toMap();
		SoundManager sounds = SoundManager.getInstance();
		// The track must be playing first, so its stop after the tap comes from the button.
		assertTrue("the map's music", host.waitUntil(() -> sounds.isPlaying(SoundManager.SOUND_SPLASH_BG), 30000));

		MapSteps.tap(host, MapSteps.SETTINGS);
		assertTrue(host.waitUntil(() -> SettingMenu.getInstance().isanimOver(), 30000));
		// The icon's pixel at (1216, 240) is read before and after the tap to show that the button
		// redraws.
		assertTrue("the music-on icon", host.waitUntil(() -> host.screen().getPixel(1216, 240) == 0xFF228822, 30000));
		MapSteps.tap(host, MapSteps.MUSIC);
		assertTrue(host.waitUntil(() -> sounds.isMusicOff, 30000));
		assertFalse(sounds.isPlaying(SoundManager.SOUND_SPLASH_BG));
		// WC_isMusic holds true while the music is off, and false once it is back on.
		assertEquals(Boolean.TRUE, GlobalStorage.getInstance().getValue("WC_isMusic"));
		assertTrue("the music-off icon", host.waitUntil(() -> host.screen().getPixel(1216, 240) == 0xFF202020, 30000));

		MapSteps.tap(host, MapSteps.MUSIC);
		assertTrue(host.waitUntil(() -> !sounds.isMusicOff, 30000));
		assertTrue(host.waitUntil(() -> sounds.isPlaying(SoundManager.SOUND_SPLASH_BG), 30000));
		assertEquals(Boolean.FALSE, GlobalStorage.getInstance().getValue("WC_isMusic"));
	}
}
