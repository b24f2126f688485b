/*
 * Holds a single interstitial for trigger points in the game behind one lazily created instance.
 * init requests the first ad. displayAd stops the game canvas thread and shows a loaded ad,
 * dropping its reference, or else requests another while the counter allows. A successful load
 * stores the ad, resets the counter and attaches callbacks that request the next ad after
 * dismissal or a failed show, while a failed load only clears the state.
 */
package com.garlevel.adssdk.apponadaptor;

import android.app.Activity;
import android.util.Log;

import com.garlevel.util.GameActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class TriggerAds {
    /**
     * Example: with no load succeeding, requests go out at counts 0 through 10, eleven in all
     * counting the one from init, after which displayAd sends no more.
     */
    public static final int MAX_TRY = 10;
    private int loadingCounter;
    /**
     * Static mirror of the loaded state; the instance method of the same name checks the reference
     * instead.
     */
    public static boolean isAdLoaded;

    private InterstitialAd mInterstitialAd;

    private TriggerAds() {
    }

    /**
     * Created on the first getInstance call and reused after that.
     */
    static TriggerAds instance;

    public static TriggerAds getInstance() {
        if (instance == null) {
            instance = new TriggerAds();
        }
        return instance;
    }

    public void init(Activity activity) {
        System.out.println("ADMOB_ADS: Triggerads called....");

        loadTriggerAds();
    }

    public boolean isAdLoaded() {
        return mInterstitialAd != null;
    }

    public void displayAd() {
        Log.v("MULTI", "In displayAd...");
        if (isAdLoaded()) {
            // The canvas thread is stopped here before show, and again from
            // onAdShowedFullScreenContent.
            GameActivity.getInstance().getCanvas().threadStop();
            mInterstitialAd.show(GameActivity.getInstance());
            // Cleared right after show, so isAdLoaded() is false from then on; the dismissal
            // callback requests the next ad.
            mInterstitialAd = null;
            isAdLoaded = false;
        } else {
            isAdLoaded = false;
            // A new load starts here only while loadingCounter is at most MAX_TRY since the
            // last successful load.
            if (loadingCounter <= MAX_TRY) {
                Log.v("MULTI", "displayAd : Ad not loaded yet going to fetch ");
                loadTriggerAds();
            }
        }
    }

    private void loadTriggerAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Every call sends a new request; loadingCounter is reset when an ad loads.
        InterstitialAd.load(GameActivity.getInstance(), "YOUR_TRIGGER_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        System.out.println("ADMOB_ADS: TRIGGER ADS loaded.... ");
                        // The flag and the counter are updated before the reference is stored.
                        isAdLoaded = true;
                        loadingCounter = 0;

                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                System.out.println("ADMOB_ADS: TRIGGER ADS failed to show.... ");
                                // The unusable ad is dropped before a replacement is requested, so
                                // displayAd cannot show it again.
                                isAdLoaded = false;
                                mInterstitialAd = null;
                                loadTriggerAds();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                System.out.println("ADMOB_ADS: TRIGGER ADS dismiss.... ");
                                // displayAd already cleared the reference, so only the flag is
                                // reset before the next request.
                                isAdLoaded = false;
                                loadTriggerAds();

                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                System.out.println("ADMOB_ADS: TRIGGER ADS showAds .... ");
                                // Stop the game thread while the ad is on screen
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        try{
                                            // Any exception from stopping the thread is swallowed
                                            // so it cannot interrupt the ad.
                                            GameActivity.getInstance().getCanvas().threadStop();
                                        }catch (Exception ex){

                                        }
                                    }
                                }).start();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Nothing retries from this callback; the next request comes from a later
                        // displayAd while the counter allows it.
                        isAdLoaded = false;
                        System.out.println("ADMOB_ADS: TRIGGER ADS failed to load.... "+loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
        // The count covers every request, so reloads after dismissal or a failed show also count
        // toward MAX_TRY.
        loadingCounter++;
    }


}
