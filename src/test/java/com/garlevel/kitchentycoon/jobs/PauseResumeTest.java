package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.util.DrawView;
import com.garlevel.util.GameActivity;
import com.garlevel.util.SoundManager;

/**
 * The OS sends the game to the background during the splash and brings it back; the loop
 * stops and restarts where it was, ads detach and attach, music follows the window focus, and an
 * activity built again keeps the same game.
 */
@RunWith(RobolectricTestRunner.class)
public class PauseResumeTest {

	@Test
	public void backgroundAndBack() {
		Host host = LifeSteps.launchReturning();
		host.controller.windowFocusChanged(true);
		assertTrue(host.waitForCanvasState(LifeSteps.SPLASH, 60000));

		host.controller.pause();
		host.controller.windowFocusChanged(false);
		host.controller.stop();
		assertFalse(DrawView.starter.working);
		assertSame(ResortTycoonCanvas.getInstance(), GameActivity.savedObject);
		assertNull(AppOnAdActivity.apponAds.getContext());
		Bitmap frozen = host.screen();
		host.waitMs(1500);
		assertEquals(LifeSteps.SPLASH, ResortTycoonCanvas.getCanvasState());
		assertTrue("no frame in the background", frozen.sameAs(host.screen()));

		host.controller.restart().start().resume();
		host.controller.windowFocusChanged(true);
		assertTrue(DrawView.starter.working);
		assertSame(host.activity, AppOnAdActivity.apponAds.getContext());
		assertTrue("the splash goes on to the map", host.waitForCanvasState(LifeSteps.MAP, 60000));
		assertTrue(host.waitUntil(() -> music(), 30000));

		host.controller.windowFocusChanged(false);
		assertTrue("focus lost stops the music", host.waitUntil(() -> !music(), 30000));
		// the stop runs on its own thread, which resets the player after stopping it
		host.waitMs(500);
		host.controller.windowFocusChanged(true);
		assertTrue(host.waitUntil(() -> music(), 30000));

		host.controller.recreate();
		assertSame(ResortTycoonCanvas.getInstance(), host.controller.get().getCanvas().getCanvas());
		host.waitMs(300);
		assertEquals(LifeSteps.MAP, ResortTycoonCanvas.getCanvasState());
		assertTrue(DrawView.starter.working);
	}

	private static boolean music() {
		return SoundManager.getInstance().isPlaying(SoundManager.SOUND_SPLASH_BG);
	}
}
