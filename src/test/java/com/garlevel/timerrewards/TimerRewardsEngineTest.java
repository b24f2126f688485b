/*
 * Drives TimerRewardsEngine against the real GlobalStorage and GlobalTimer. Starts, first-claim
 * flags and timer states live in storage or in static arrays, not in the engine object. Setup must
 * open the storage and wait for the global timer before any timer is started. Completions reach
 * the test through the listener. The alarm path is driven through onReceive with an index extra.
 */
package com.garlevel.timerrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Vector;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.util.GlobalStorage;

/** Reward timers: first and later waits, starts kept in storage, claims and the alarm's notice. */
@RunWith(RobolectricTestRunner.class)
public class TimerRewardsEngineTest {

	/**
	 * Created once per test and used both as the storage's context and as the receiver's context.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();

	@Before
	public void storageAndGlobalTime() throws Exception {
		GlobalStorage.getInstance().init(activity, true);
		GlobalTimer.getGlobalTimerInst().prepareTimer();
		// Polls for up to a second (100 × 10 ms), because the global timer's time may only become
		// known after prepareTimer returns.
		for (int i = 0; i < 100 && !GlobalTimer.isInit(); i++) {
			Thread.sleep(10);
		}
	}

	@Test
	public void timersRunFromTheirStoredStart() throws Exception {
		GlobalStorage storage = GlobalStorage.getInstance();
		// Vector's methods are synchronized, so the listener may add to it from another thread
		// while the test reads it.
		final Vector<String> completed = new Vector<String>();
		TimerRewardsEngine engine = new TimerRewardsEngine();
		engine.setTimerRewardListener(new TimerRewardListener() {
			public void timerCompleted(int index, long time) {
				completed.add(index + ":" + time);
			}
		});
		int video = TimerRewardsEngine.WIN_MENU_WATCH_VIDEO;

		// the first wait of the win-menu video is a second; its start is stored as text
		engine.initRewardTimer(activity, video);
		assertEquals(TimerRewardsEngine.STATUS_PROGRESS, TimerRewardsEngine.getCURRENCY_STATUS()[video]);
		assertTrue(storage.getValue("REWARD_TIME_SERVER_WinMenuWatchVideo") instanceof String);
		// Waits up to five seconds (500 × 10 ms) for the one-second first wait to finish.
		for (int i = 0; i < 500 && completed.isEmpty(); i++) {
			Thread.sleep(10);
		}
		assertTrue(engine.isRewardAvaiable(video));
		// The listener gets the video's index, 1, and its wait of 1000 ms.
		assertEquals("[1:1000]", completed.toString());

		// once claimed, the next wait is the regular three hours
		engine.rewardClaimed(video, activity);
		assertEquals(TimerRewardsEngine.STATUS_PROGRESS, TimerRewardsEngine.getCURRENCY_STATUS()[video]);
		assertTrue(((boolean[]) storage.getValue("KT_isFirstTimeClaimed"))[video]);
		// A three-hour wait read just after the claim shows 03:00:00, or a few seconds less if the
		// test ran slowly.
		assertTrue(engine.getCurrentTimeText(video).matches("02:59:5\\d|03:00:00"));

		// a start stored longer ago than the wait is claimable at once
		int supplyVideo = TimerRewardsEngine.SUPPLY_WATCH_VIDEO;
		// The start is stored as text in epoch millis, two days back, which is far past the
		// three-hour wait.
		storage.addValue("REWARD_TIME_SERVER_Supply Video", "" + (System.currentTimeMillis() - 2L * TimerRewardsEngine.MILLIES_IN_DAY));
		engine.initRewardTimer(activity, supplyVideo);
		assertTrue(engine.isRewardAvaiable(supplyVideo));
		// No wait comes before this check, so the completion must be reported during
		// initRewardTimer itself.
		assertEquals(2, completed.size());

		// a pack's timer waits for its pack to open
		engine.initRewardTimer(activity, TimerRewardsEngine.STARTER_PACK);
		assertEquals(TimerRewardsEngine.STATUS_LOADING, TimerRewardsEngine.getCURRENCY_STATUS()[TimerRewardsEngine.STARTER_PACK]);
		// Until its pack opens, the pack's timer writes no start to storage.
		assertNull(storage.getValue("REWARD_TIME_SERVER_starter pack"));
	}

	@Test
	public void theSuppliesAlarmNotifiesOnlyAfterAFirstClaim() {
		NotificationManager notices = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		Intent alarm = new Intent(activity, TimerRewardsEngine.class).putExtra("reward_data_index", TimerRewardsEngine.SUPPLIES);
		// A fresh engine is used for each call, so the second result can differ only through what
		// rewardClaimed stored, not through any instance's fields.
		new TimerRewardsEngine().onReceive(activity, alarm);
		// Before any claim, the alarm posts no notification.
		assertEquals(0, shadowOf(notices).size());
		new TimerRewardsEngine().rewardClaimed(TimerRewardsEngine.SUPPLIES, activity);
		new TimerRewardsEngine().onReceive(activity, alarm);
		assertEquals("Your Supplies are waiting for you!",
				shadowOf(shadowOf(notices).getAllNotifications().get(0)).getContentText());
	}
}
