package com.garlevel.timerrewards;

/**
 * Told by GlobalTimer whether a trusted time is available for the reward timers (timerAvailable)
 * or could not be had (timerError).
 */
public interface GlobalTimerListener {

	void timerAvailable();

	void timerError();
}
