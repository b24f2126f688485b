package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.util.GlobalStorage;
import com.google.android.gms.games.Games;

/**
 * An achievement earned while signed out, as a day's end stores it (30 customers served
 * over the days, the 25-customer achievement kept offline), is sent to Play Games from the map
 * once the player signs in with Google+, and stored as sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {

	@Test
	public void offlineAchievementIsSentAfterSignIn() {
		GlobalStorage s = PlatformSteps.playGamesPlayer(2);
		s.addValue("serve_customer_count", 30);
		s.addValue("AchievemntAcquire_Offline", new boolean[] { true, false, false, false, false, false });
		Host host = PlatformSteps.launchToMap();
		host.waitMs(500);
		assertEquals(Collections.emptySet(), Games.Achievements.unlocked);

		PlatformSteps.tap(host, PlatformSteps.GOOGLE_PLUS);
		assertTrue(host.waitUntil(() -> Games.Achievements.unlocked.contains("YOUR_ACHIEVEMENT_ID_0"), 30000));
		assertEquals(1, Games.Achievements.unlocked.size());
		assertArrayEquals(new boolean[] { true, false, false, false, false, false },
				(boolean[]) GlobalStorage.getInstance().getValue("AchievemntAcquire"));
	}
}
