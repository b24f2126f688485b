package com.garlevel.rewards;

/**
 * Answer of RewardEngine.checkReward: showReward with the daily-reward day to grant, or
 * nothingRetured when there is nothing to grant today.
 */
public interface RewardCallBack {

	void showReward(int rewardDay);

	void nothingRetured();
}
