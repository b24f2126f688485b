/*
 * Wraps a Google Mobile Ads interstitial as a named fullscreen adaptor that reports to an
 * ApponAdsListener. fetchAd resets the attempt counter and posts a load to the game handler. A
 * failed load retries while the counter is below MAX_TRY and then reports adFailedToLoad; a
 * successful one stores the ad, attaches fullscreen callbacks and reports adLoaded. On dismissal
 * it reports adClosed and requestReload, resets the static flags and fetches again.
 */
package com.garlevel.adssdk.apponadaptor;

import android.app.Activity;

import com.garlevel.adssdk.ApponAdsListener;
import com.garlevel.util.GameActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AppOnAdmobFullscreenAd extends AppOnFullScreenAbstractAd {

    /**
     * Static, so setRetryCount changes the limit for every instance of this class.
     */
    private static int MAX_TRY = 2;
    /**
     * Static flags, shared across instances, that are reset together on dismissal and on load
     * failure.
     */
    public static boolean isLoadedForDisplay;
    public static boolean isLoadedForDisplay_ShOWN = true;

    private InterstitialAd mInterstitialAd;
    ApponAdsListener listener;
    private int loadingCounter = 0;

    public AppOnAdmobFullscreenAd(Activity activity, ApponAdsListener listener) {
        super(activity, listener);
        this.listener = listener;
        loadingCounter = 0;
    }

    @Override
    public void fetchAd() {
        loadingCounter = 0;
        internalLoad();
    }

    @Override
    public boolean isAdLoaded() {
        return false;
    }

    /**
     * Posted to the game handler, so the request is built and issued on that handler's thread.
     */
    private void internalLoad() {
        GameActivity.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdRequest adRequest = new AdRequest.Builder().build();

                InterstitialAd.load(GameActivity.getInstance(), "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                // The mInterstitialAd reference will be null until
                                // an ad is loaded.
                                mInterstitialAd = interstitialAd;
                                // The callbacks are attached before adLoaded is reported, so a
                                // show started from that report already has them.
                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        // The listener hears about the close and the reload
                                        // request before the flags are reset and fetchAd starts a
                                        // new load with the counter back at 0.
                                        listener.adClosed(getName(), AppOnAdmobFullscreenAd.this);
                                        listener.requestReload(getName());
                                        isLoadedForDisplay = false;
                                        isLoadedForDisplay_ShOWN = true;
                                        fetchAd();

                                    }

                                    @Override
                                    public void onAdImpression() {
                                        super.onAdImpression();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent();
                                        // Stop the game thread while the ad is on screen
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {

                                                try{
                                                    // Any exception from stopping the thread is
                                                    // swallowed so it cannot interrupt the ad flow.
                                                    GameActivity.getInstance().getCanvas().threadStop();
                                                }catch (Exception ex){

                                                }
                                            }
                                        }).start();
                                    }
                                });
                                listener.adLoaded(getName());
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // Dropping the reference makes displayAd do nothing until a later
                                // load succeeds.
                                mInterstitialAd = null;
                                isLoadedForDisplay = false;
                                isLoadedForDisplay_ShOWN = true;
                                // Example with MAX_TRY 2, if each callback runs after its request
                                // was counted: fetchAd sets 0 and the first request makes it 1. A
                                // failure retries since 1 < 2, and the second request makes it 2.
                                // A second failure then reports adFailedToLoad, two requests in
                                // all.
                                if (loadingCounter < MAX_TRY) {
                                    internalLoad();
                                } else {
                                    listener.adFailedToLoad(getName());
                                }
                            }
                        });
                loadingCounter++;
            }
        });

    }

    @Override
    public void setRetryCount(int retryCount) {
        MAX_TRY = retryCount;
    }

    @Override
    public void displayAd() {
        // The reference is kept after show; only the next successful load replaces it, or a failed
        // one clears it.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(GameActivity.getInstance());
        }
    }

    @Override
    public int getRetrayCount() {
        return MAX_TRY;
    }

}
