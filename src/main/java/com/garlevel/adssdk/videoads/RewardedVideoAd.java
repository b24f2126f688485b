package com.garlevel.adssdk.videoads;

import com.garlevel.adssdk.AdsConstants;
import com.garlevel.adssdk.AppOnAdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Keeps one AdMob rewarded video loaded. Showing it uses the loaded video up; when the user earns
 * the reward the listener's rewardCoins() is called (the game decides the payout from its own
 * flags), and when the video closes the next one is loaded.
 */
public class RewardedVideoAd {

	private static RewardedVideoAd instance;

	private AppOnAdActivity activity;
	private RewardedVideoAdListener listener;
	private volatile RewardedAd rewardedAd;
	private boolean isLoading = false;

	public static RewardedVideoAd getInstance() {
		if (instance == null) {
			instance = new RewardedVideoAd();
		}
		return instance;
	}

	public void init(AppOnAdActivity activity) {
		this.activity = activity;
		loadRewardedAd();
	}

	public void setListener(RewardedVideoAdListener listener) {
		this.listener = listener;
	}

	public boolean isRewardedVideoAdAvailable() {
		return rewardedAd != null;
	}

	private void loadRewardedAd() {
		if (activity == null || isLoading || rewardedAd != null) {
			return;
		}
		isLoading = true;
		RewardedAd.load(activity, AdsConstants.ADMOB_REWARED_MEDIATION_ID, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
			@Override
			public void onAdLoaded(RewardedAd ad) {
				isLoading = false;
				rewardedAd = ad;
				System.out.println("RewardedVideoAd: loaded");
				if (listener != null) {
					listener.adAvailable();
				}
			}

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				isLoading = false;
				rewardedAd = null;
				System.out.println("RewardedVideoAd: failed to load " + loadAdError.getMessage());
			}
		});
	}

	/**
	 * May be called from the game thread; the video is shown on the UI thread. With no video
	 * loaded it only starts a load.
	 */
	public void showRewardedAd() {
		if (activity == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (rewardedAd == null) {
					loadRewardedAd();
					return;
				}
				RewardedAd ad = rewardedAd;
				rewardedAd = null;
				ad.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						loadRewardedAd();
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						loadRewardedAd();
					}
				});
				ad.show(activity, new OnUserEarnedRewardListener() {
					@Override
					public void onUserEarnedReward(RewardItem rewardItem) {
						System.out.println("RewardedVideoAd: earned " + rewardItem.getAmount() + " " + rewardItem.getType());
						if (listener != null) {
							listener.rewardCoins();
						}
					}
				});
			}
		});
	}
}
