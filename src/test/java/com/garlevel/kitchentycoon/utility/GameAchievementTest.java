/*
 * Presets 600 served customers and drives GameAchievement by hand, where each
 * addServeCustomerCount call stands for one day's end and checkOfflineAchivement sends what was
 * kept while signed out. The test reads the offline flag array, the sent flag array and the IDs
 * that Games.Achievements recorded. With six flags and a count of 600, index 5 is never set.
 */
package com.garlevel.kitchentycoon.utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.RulesSteps;
import com.garlevel.util.GlobalStorage;
import com.google.android.gms.games.Games;

/**
 * Served-customer achievements, one per day's end, highest threshold first: kept offline while
 * signed out (the same one again on each day), sent once signed in, then the lower ones in turn.
 */
@RunWith(RobolectricTestRunner.class)
public class GameAchievementTest {

	@Test
	public void oneAchievementPerDayEndHighestFirst() {
		Host.preset("serve_customer_count", 600);
		Host host = RulesSteps.loaded();
		GameAchievement achievements = GameAchievement.getInstance();

		// Both calls pick the same highest threshold, 500, so only flag 4 is set offline.
		achievements.addServeCustomerCount();
		achievements.addServeCustomerCount();
		assertArrayEquals("signed out: 500 kept offline", new boolean[] { false, false, false, false, true, false },
				(boolean[]) GlobalStorage.getInstance().getValue("AchievemntAcquire_Offline"));
		assertTrue(Games.Achievements.unlocked.isEmpty());

		host.activity.beginUserInitiatedSignIn();
		assertTrue(host.waitUntil(() -> host.activity.isSignedIn(), 30000));
		// A second flush sends nothing new, so the first one clears the kept flag.
		achievements.checkOfflineAchivement();
		achievements.checkOfflineAchivement();
		assertEquals(new HashSet<String>(Arrays.asList("YOUR_ACHIEVEMENT_ID_4")), Games.Achievements.unlocked);

		achievements.addServeCustomerCount();
		assertEquals("then 250", new HashSet<String>(Arrays.asList("YOUR_ACHIEVEMENT_ID_3", "YOUR_ACHIEVEMENT_ID_4")), Games.Achievements.unlocked);
		// There are four day ends but only three thresholds left, so the fourth sends nothing.
		for (int day = 0; day < 4; day++) {
			achievements.addServeCustomerCount();
		}
		assertEquals("100, 50 and 25 on the next days, then nothing more",
				new HashSet<String>(Arrays.asList("YOUR_ACHIEVEMENT_ID_0", "YOUR_ACHIEVEMENT_ID_1", "YOUR_ACHIEVEMENT_ID_2",
						"YOUR_ACHIEVEMENT_ID_3", "YOUR_ACHIEVEMENT_ID_4")), Games.Achievements.unlocked);
		assertArrayEquals(new boolean[] { true, true, true, true, true, false },
				(boolean[]) GlobalStorage.getInstance().getValue("AchievemntAcquire"));
		// Seven calls leave the stored count at 600, so these calls don't raise it.
		assertEquals(600, GlobalStorage.getInstance().getValue("serve_customer_count"));
	}
}
