package com.garlevel.kitchentycoon.jobs;

import java.util.Calendar;

import com.garlevel.kitchentycoon.Host;

/**
 * Steps the day, pause, refill and end-of-day job tests share, on top of Steps. Before the launch
 * they store only what the game itself stores once a player has done the earlier steps.
 */
public class DaySteps {

	public static final int PLAY = 9, LANDING = 10, PAUSE = 13, RESULT = 14, REFILL = 24, DAILY_REWARD = 25, OFFER = 27;

	/**
	 * What the game's daily-reward check stores once today's reward was claimed (J50 has its own
	 * test): day 1 counted today, so no reward popup takes the landing screen.
	 */
	public static void storeDailyRewardClaimed() {
		Host.preset("ENTRY_FOR_STORING_DAY_COUNTER", "1");
		Host.preset("REWARD_TIME_SERVER", "" + System.currentTimeMillis());
		Host.preset("ENTRY_FOR_STORING_DAY_SERVER", "" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
	}

	/** Restaurant 0's landing at XP level 2 (Steps.launchToLanding) with today's reward claimed. */
	public static Host launchToLanding() {
		storeDailyRewardClaimed();
		return Steps.launchToLanding();
	}

	/** The landing as above, then "10 Play": the day runs. */
	public static Host launchToDay() {
		Host host = launchToLanding();
		Steps.startDay(host);
		return host;
	}
}
