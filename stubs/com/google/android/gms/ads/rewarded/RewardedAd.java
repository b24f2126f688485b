// Stand-in for Google Mobile Ads' RewardedAd: every load succeeds; show() "shows" the video at once, grants its reward and is dismissed (callbacks on the main thread).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {

	private FullScreenContentCallback callback;

	private RewardedAd() {
	}

	public static void load(Context context, String adUnitId, AdRequest adRequest, final RewardedAdLoadCallback loadCallback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				loadCallback.onAdLoaded(new RewardedAd());
			}
		});
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.callback = callback;
	}

	public void show(Activity activity, final OnUserEarnedRewardListener rewardListener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (callback != null) {
					callback.onAdShowedFullScreenContent();
					callback.onAdImpression();
				}
				rewardListener.onUserEarnedReward(new RewardItem(1, "reward"));
				if (callback != null) {
					callback.onAdDismissedFullScreenContent();
				}
			}
		});
	}
}
