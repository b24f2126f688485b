package com.garlevel.adssdk.videoads;

/**
 * Told by RewardedVideoAd when a video is ready and when its reward is earned.
 */
public interface RewardedVideoAdListener {

	public void rewardCoins();

	public void rewardEnergy();

	public void adAvailable();
}
