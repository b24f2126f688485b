package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.util.GlobalStorage;

/**
 * The config server announces a newer game version; entering the map shows "Update
 * required!", and Download Now opens the store page and closes the game. (The maintenance
 * branch is reached in MaintenanceQuitTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {

	@Test
	public void newerVersionAsksForTheUpdate() {
		System.setProperty("kitchentycoon.standin.config", "stubs/standin/config-update.properties");
		Host host = LifeSteps.launchReturning();
		assertTrue(host.waitForCanvasState(LifeSteps.MAP, 60000));
		AlertDialog dialog = host.dialog("Update required!", 30000);
		assertNotNull(dialog);
		assertFalse(shadowOf(dialog).isCancelable());
		assertEquals(Boolean.TRUE, GlobalStorage.getInstance().getValue("CafeT_GAME_VERSION"));

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		host.waitMs(100);
		Intent store = shadowOf(host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.garlevel.kitchentycoon", store.getDataString());
		assertTrue(host.activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
