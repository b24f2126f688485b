package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import com.garlevel.adssdk.housead.HouseAdDialog;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.SettingMenu;

/**
 * With ads on (XP level 3): back on the map asks to exit and No keeps playing; later (ads come
 * at most every 20 s) the settings' Exit shows the exit ad, a house ad, over the question; once
 * the ad is closed the question shows, once, and Yes quits the game.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

	@Test
	public void exitAsksAndQuits() {
		PlatformSteps.xpLevels(PlatformSteps.playGamesPlayer(2), 3, 1);
		Host host = PlatformSteps.launchToMap();
		HouseAdDialog startAd = PlatformSteps.houseAd(host, 30000);
		assertNotNull("the start's ad", startAd);
		long adShown = System.currentTimeMillis();
		startAd.onBackPressed();

		host.back();
		AlertDialog exit = host.dialog(StringConstants.Exit, 30000);
		assertNotNull(exit);
		exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		host.waitMs(200);
		assertFalse(exit.isShowing());
		assertEquals(PlatformSteps.MAP, ResortTycoonCanvas.getCanvasState());

		host.waitMs(adShown + 21000 - System.currentTimeMillis());
		PlatformSteps.tap(host, PlatformSteps.SETTINGS);
		assertTrue(host.waitUntil(() -> SettingMenu.getInstance().isCreated() && SettingMenu.getInstance().isanimOver(), 30000));
		PlatformSteps.tap(host, PlatformSteps.EXIT);
		HouseAdDialog exitAd = PlatformSteps.houseAd(host, 30000);
		assertNotNull("the exit ad", exitAd);
		exitAd.onBackPressed();
		exit = host.dialog(StringConstants.Exit, 30000);
		assertNotNull("the question after the ad", exit);
		host.waitMs(300);
		assertEquals("asked once", 1, PlatformSteps.showing());

		exit.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		host.waitMs(100);
		assertTrue(host.activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
