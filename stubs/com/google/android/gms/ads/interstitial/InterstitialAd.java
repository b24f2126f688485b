// Stand-in for Google Mobile Ads' InterstitialAd: every load succeeds; show() "shows" the ad at once and it is dismissed a moment later (callbacks on the main thread).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {

	private FullScreenContentCallback callback;

	private InterstitialAd() {
	}

	public static void load(Context context, String adUnitId, AdRequest adRequest, final InterstitialAdLoadCallback loadCallback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				loadCallback.onAdLoaded(new InterstitialAd());
			}
		});
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.callback = callback;
	}

	/** How long the ad stays "on screen", in milliseconds. */
	private static final long SHOWN_MS = 300;

	/**
	 * As a real ad, which opens its own full-screen activity: the game's activity is paused and
	 * loses its window focus while the ad shows, and is resumed and regains focus after it is
	 * dismissed.
	 */
	public void show(final Activity activity) {
		final Instrumentation instrumentation = new Instrumentation();
		final Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			public void run() {
				instrumentation.callActivityOnPause(activity);
				activity.onWindowFocusChanged(false);
				if (callback != null) {
					callback.onAdShowedFullScreenContent();
					callback.onAdImpression();
				}
				handler.postDelayed(new Runnable() {
					public void run() {
						if (callback != null) {
							callback.onAdDismissedFullScreenContent();
						}
						instrumentation.callActivityOnResume(activity);
						activity.onWindowFocusChanged(true);
					}
				}, SHOWN_MS);
			}
		});
	}
}
