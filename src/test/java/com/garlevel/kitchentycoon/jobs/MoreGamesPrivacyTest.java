/*
 * Launches a platform player to the map and checks the VIEW intents the activity starts for More
 * games and for Privacy policy. Each intent is read in turn from the shadow's queue of started
 * activities.
 */
package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.menus.SettingMenu;

/**
 * The map's More games button opens the publisher's page in the store; Privacy policy in the
 * settings opens the policy in the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreGamesPrivacyTest {

	@Test
	public void moreGamesAndPrivacyPolicyOpenTheirPages() {
		PlatformSteps.playGamesPlayer(2);
		Host host = PlatformSteps.launchToMap();
		host.waitMs(500);

		PlatformSteps.tap(host, PlatformSteps.MORE_GAMES);
		// getNextStartedActivity takes this intent off the queue, so the later read returns only
		// the policy's intent.
		Intent store = shadowOf(host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://search?q=pub:Example+Studio", store.getDataString());

		PlatformSteps.tap(host, PlatformSteps.SETTINGS);
		// Waits until the panel is built and its animation has ended, so the Privacy tap meets the
		// finished panel.
		assertTrue(host.waitUntil(() -> SettingMenu.getInstance().isCreated() && SettingMenu.getInstance().isanimOver(), 30000));
		PlatformSteps.tap(host, PlatformSteps.PRIVACY);
		Intent policy = shadowOf(host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, policy.getAction());
		assertEquals("http://api.example/privacy/privacy_policy.html", policy.getDataString());
	}
}
