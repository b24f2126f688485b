/*
 * Points start-up at the maintenance config and waits for a returning player's map and its dialog.
 * It then clicks OK and checks each part of the shutdown in turn.
 */
package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowProcess;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.util.DrawView;

/**
 * Reached from UpdatePromptTest's maintenance branch: the config server is in maintenance, the map
 * shows "Maintenance Break", and OK quits: wake lock released, game loop stopped, activity
 * finished, process ended.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceQuitTest {

	@Test
	public void okOnMaintenanceQuitsTheGame() {
		// Set before launchReturning so that the launch reads the maintenance config.
		System.setProperty("kitchentycoon.standin.config", "stubs/standin/config-maintenance.properties");
		Host host = LifeSteps.launchReturning();
		assertTrue(host.waitForCanvasState(LifeSteps.MAP, 60000));
		AlertDialog dialog = host.dialog("Maintenance Break", 30000);
		assertNotNull(dialog);
		// Not cancelable, so back does not dismiss it.
		assertFalse(shadowOf(dialog).isCancelable());
		// Checked as held first, so the false after OK shows that the quit released it.
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Gives the quit's work 100 ms before the four shutdown checks.
		host.waitMs(100);
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertFalse(DrawView.starter.working);
		assertTrue(host.activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
