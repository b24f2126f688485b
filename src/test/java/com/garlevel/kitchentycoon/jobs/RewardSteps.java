package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Calendar;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;

/** Steps the reward, timer and reminder job tests share. */
public class RewardSteps {

	public static final int DAILY_REWARD = 20;

	/**
	 * Launches a returning player (English and the girl chosen, ChooseLanguageTest/ChooseAvatarTest) who has closed the map's
	 * welcome help (MapWelcomeTest: the game stores "isWelComeMessageShown"), and waits for the map, or the
	 * daily reward popup over it.
	 */
	public static Host toMap() {
		Host.preset("isWelComeMessageShown", true);
		Host host = LifeSteps.launchReturning();
		assertTrue("the map after the splash", host.waitUntil(() -> ResortTycoonCanvas.getCanvasState() == LifeSteps.MAP
				|| ResortTycoonCanvas.getCanvasState() == DAILY_REWARD, 40000));
		return host;
	}

	/**
	 * A day passes: the values the game's daily-reward check stored on a first launch yesterday
	 * (day 1 counted, the time server's time and day of month then). The stand-in time server
	 * gives this machine's clock, so the next launch counts day 2.
	 */
	public static void presetADayPassed() {
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DAY_OF_MONTH, -1);
		Host.preset("ENTRY_FOR_STORING_DAY_COUNTER", "1");
		Host.preset("REWARD_TIME_SERVER", "" + yesterday.getTimeInMillis());
		Host.preset("ENTRY_FOR_STORING_DAY_SERVER", "" + yesterday.get(Calendar.DAY_OF_MONTH));
	}

	/** The alarm the game set for this receiver whose intent carries this extra, or null. */
	public static ScheduledAlarm alarm(Host host, Class<?> receiver, String extra, Object value) {
		for (ScheduledAlarm alarm : shadowOf(alarms(host)).getScheduledAlarms()) {
			Intent intent = shadowOf(alarm.operation).getSavedIntent();
			if (intent.getComponent().getClassName().equals(receiver.getName()) && value.equals(intent.getExtras().get(extra))) {
				return alarm;
			}
		}
		return null;
	}

	/** The OS's alarm service, where the game sets its alarms. */
	public static AlarmManager alarms(Host host) {
		return (AlarmManager) host.activity.getSystemService(Context.ALARM_SERVICE);
	}

	/**
	 * The alarm is due: as the OS does, a new instance of the receiver the manifest declares for
	 * the alarm's intent gets the intent (the host here does not register manifest receivers).
	 */
	public static void deliver(Host host, ScheduledAlarm alarm) throws Exception {
		Intent intent = shadowOf(alarm.operation).getSavedIntent();
		host.activity.getPackageManager().getReceiverInfo(intent.getComponent(), 0); // throws when the manifest lacks it
		((BroadcastReceiver) Class.forName(intent.getComponent().getClassName()).newInstance())
				.onReceive(host.activity.getApplicationContext(), intent);
	}
}
