/*
 * Picks English on the language menu that LifeSteps reaches and follows the splash to the avatar
 * choice. It then checks that sounds, the arrow effect and both animation groups are loaded and
 * that the splash image has been released.
 */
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
import com.garlevel.kitchentycoon.menus.MapMenu;
import com.garlevel.util.SoundManager;

/** After the first language pick the splash loads sounds, art and menus, then the first avatar choice. */
@RunWith(RobolectricTestRunner.class)
public class SplashLoadingTest {

	@Test
	public void splashLoadsUpToTheAvatarChoice() {
		Host host = LifeSteps.toLanguage();
		host.tap(265, 350);
		// Read right after the tap with no wait, so the switch to the splash must happen within
		// the tap itself.
		assertEquals(LifeSteps.SPLASH, ResortTycoonCanvas.getCanvasState());
		assertTrue(host.waitForCanvasState(LifeSteps.AVATAR, 60000));
		assertTrue(SoundManager.getInstance().isInited());
		assertNotNull(Constants.arrowEffect);
		assertNotNull(Constants.LoadingEnAnimationGroup);
		assertNotNull(MapMenu.getInstance().getMapEnAnimationGroup());
		assertTrue("splash image freed", Constants.SPLASH.isNull());
	}
}
