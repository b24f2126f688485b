/*
 * Launches the game, then pauses and stops it as a player leaving would, and reads the scheduled
 * reminders from the alarm service by their receiver class and their "reminderdata" extra ("1st",
 * "2nd", "3rd"). Each reminder is delivered by calling the receiver directly, which must both post
 * the notification and schedule the next reminder.
 */
package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import com.garlevel.adssdk.AdsConstants;
import com.garlevel.adssdk.RemindersAlerts;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;

/**
 * Each launch sets a reminder a day and ten minutes ahead; the player leaves the game, the
 * reminder comes with a "customers are hungry" notification that opens the game and sets the
 * next one three days on, then every five days.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

	private static final long DAY = 86400000L;

	@Test
	public void remindersAfterTheGameIsLeft() throws Exception {
		// Taken before the launch, so the first alarm must fall between start + DAY + 600000 (ten
		// minutes) and the current time plus the same offset.
		long start = System.currentTimeMillis();
		Host host = Host.launch();
		host.waitMs(1000);
		host.controller.pause().stop();
		ScheduledAlarm first = RewardSteps.alarm(host, RemindersAlerts.class, "reminderdata", "1st");
		assertNotNull("a reminder set at the launch", first);
		assertTrue(first.triggerAtTime >= start + DAY + 600000 && first.triggerAtTime <= System.currentTimeMillis() + DAY + 600000);

		NotificationManager notices = (NotificationManager) host.activity.getSystemService(Context.NOTIFICATION_SERVICE);
		// The receiver runs synchronously here, so its notification and the "2nd" alarm are read
		// right after.
		RewardSteps.deliver(host, first);
		assertTrue("the reminder's notification", host.waitUntil(() -> shadowOf(notices).size() == 1, 30000));
		android.app.Notification notice = shadowOf(notices).getAllNotifications().get(0);
		assertTrue(Arrays.asList(AdsConstants.NON_REWARD_BASED_ALERTS_TEXT).contains(shadowOf(notice).getContentText().toString()));
		assertEquals(KitchenTycoonActivity.class.getName(), shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());

		ScheduledAlarm second = RewardSteps.alarm(host, RemindersAlerts.class, "reminderdata", "2nd");
		assertNotNull("the next reminder", second);
		// Read once the second alarm exists; both the three-day and five-day checks measure from
		// it, allowing 15000 ms (15 s) for scheduling time.
		long now = System.currentTimeMillis();
		assertTrue(Math.abs(second.triggerAtTime - (now + 3 * DAY)) < 15000);
		RewardSteps.deliver(host, second);
		// Polls for up to 30 s until the "3rd" alarm appears before reading its time.
		assertTrue("then every five days", host.waitUntil(() -> RewardSteps.alarm(host, RemindersAlerts.class, "reminderdata", "3rd") != null, 30000));
		ScheduledAlarm third = RewardSteps.alarm(host, RemindersAlerts.class, "reminderdata", "3rd");
		assertTrue(Math.abs(third.triggerAtTime - (now + 5 * DAY)) < 15000);
		assertEquals(1, shadowOf(notices).size());
	}
}
