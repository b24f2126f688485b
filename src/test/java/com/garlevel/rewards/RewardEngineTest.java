/*
 * Runs RewardEngine.checkReward against the servers that StandInServers starts, with storage on a
 * bare activity, and turns each callback into one string on a queue. The stored server time and
 * day entries are rewritten to put the last reward a day or a month back, and the store flag
 * decides whether the day counter advances.
 */
package com.garlevel.rewards;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.standin.StandInServers;
import com.garlevel.util.GlobalStorage;

/** Daily-reward days counted from the stand-in NTP server's answers. */
@RunWith(RobolectricTestRunner.class)
public class RewardEngineTest {

	/**
	 * Capacity 1 suits one callback per check; poll returns null after 10 seconds, so a missing
	 * answer fails the assertion instead of blocking.
	 */
	private final BlockingQueue<String> answers = new ArrayBlockingQueue<String>(1);
	private Activity activity;

	private String check(boolean store) throws Exception {
		new RewardEngine().checkReward(new RewardCallBack() {
			public void showReward(int rewardDay) {
				answers.add("day " + rewardDay);
			}

			public void nothingRetured() {
				answers.add("nothing");
			}
		}, activity, store);
		return answers.poll(10, TimeUnit.SECONDS);
	}

	private static Object stored(String key) {
		return GlobalStorage.getInstance().getValue(key);
	}

	@Test
	public void aRewardOnTheFirstDayAndOnEachNewDay() throws Exception {
		StandInServers.start();
		activity = Robolectric.buildActivity(Activity.class).create().get();
		GlobalStorage.getInstance().init(activity, true);

		assertEquals("day 1", check(true));
		assertEquals("1", stored("ENTRY_FOR_STORING_DAY_COUNTER"));
		// On the same day as the stored reward there is no reward.
		assertEquals("nothing", check(true));

		// the server time stored yesterday: a new day, counted only when the check may store
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DAY_OF_MONTH, -1);
		GlobalStorage.getInstance().addValue("REWARD_TIME_SERVER", "" + yesterday.getTimeInMillis());
		GlobalStorage.getInstance().addValue("ENTRY_FOR_STORING_DAY_SERVER", "" + yesterday.get(Calendar.DAY_OF_MONTH));
		// Without storing, day 2 is reported but the counter stays at 1.
		assertEquals("day 2", check(false));
		assertEquals("1", stored("ENTRY_FOR_STORING_DAY_COUNTER"));
		assertEquals("day 2", check(true));
		assertEquals("2", stored("ENTRY_FOR_STORING_DAY_COUNTER"));
		assertEquals("nothing", check(true));

		// the server time stored a month ago, on today's day of the month: a new day too
		Calendar monthAgo = Calendar.getInstance();
		monthAgo.add(Calendar.MONTH, -1);
		GlobalStorage.getInstance().addValue("REWARD_TIME_SERVER", "" + monthAgo.getTimeInMillis());
		GlobalStorage.getInstance().addValue("ENTRY_FOR_STORING_DAY_SERVER", "" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
		// The same day of the month a month later still counts, so the engine compares more than
		// the day number.
		assertEquals("day 3", check(true));
	}
}
