package com.garlevel.timerrewards;

/**
 * Told by TimerRewardsEngine when the timer of a reward slot (the index) has run out; extraTime
 * is the time the engine reports with it.
 */
public interface TimerRewardListener {

	void timerCompleted(int reward, long extraTime);
}
