package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.timerrewards.TimerRewardsEngine;
import com.garlevel.util.ApponConstant;

/**
 * At the start the game runs its reward timers and sets an alarm for each; when the supplies
 * alarm is due the OS delivers it to the game's receiver, which posts the "Supplies are waiting"
 * notification that opens the game.
 */
@RunWith(RobolectricTestRunner.class)
public class TimerNotificationTest {

	@Test
	public void suppliesAlarmPostsANotification() throws Exception {
		// the player has claimed the timed free supplies once (ClaimSuppliesTest): the game stores that claim
		Host.saved().addValue("KT_isFirstTimeClaimed", new boolean[] { true, false, false, false, false, false, false });
		long start = System.currentTimeMillis();
		Host host = LifeSteps.launchReturning();
		// the timers start once the game has its settings from its server, during the logo
		assertTrue("the supplies timer's alarm", host.waitUntil(() -> supplies(host) != null, 20000));
		ScheduledAlarm supplies = supplies(host);
		assertTrue(supplies.triggerAtTime >= start + ApponConstant.SUPPLY_TIME && supplies.triggerAtTime <= System.currentTimeMillis() + ApponConstant.SUPPLY_TIME);

		NotificationManager notices = (NotificationManager) host.activity.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(0, shadowOf(notices).size());
		RewardSteps.deliver(host, supplies);
		assertEquals(1, shadowOf(notices).size());
		Notification notice = shadowOf(notices).getAllNotifications().get(0);
		assertEquals("Your Supplies are waiting for you!", shadowOf(notice).getContentText());
		assertEquals(host.activity.getString(com.garlevel.kitchentycoon.R.string.app_name), shadowOf(notice).getContentTitle());
		assertEquals(KitchenTycoonActivity.class.getName(),
				shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	private static ScheduledAlarm supplies(Host host) {
		return RewardSteps.alarm(host, TimerRewardsEngine.class, "reward_data_index", TimerRewardsEngine.SUPPLIES);
	}
}
