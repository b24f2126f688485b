/*
 * Decides when and which full-screen ad to show in the game: a banked house ad or an interstitial
 * from Google Mobile Ads. It also keeps the shared counters behind those choices and logs each
 * show, click or empty result to analytics. The constructor registers the object as the static
 * instance, and setup must run before any load or analytics call because those use adsAI. Requests
 * from loadAd and setShowDialog are posted to the ads activity's handler, where start picks the
 * ad. Methods that need a Context (isOnline, setupHouseAd, dialog forwarding, opening links)
 * depend on attachActivity having been called.
 */
package com.garlevel.adssdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;

import com.garlevel.adssdk.adsai.AdsAI;
import com.garlevel.adssdk.housead.HouseAdDialog;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.billing.AppOnBillingActivity;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.util.GameActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public class AppOnAds {

    private static final String TAG = "APPONADS";
    /**
     * The house ad takes the last network slot, so with two networks ID_HOUSE_AD is 1 and ID_MOPUB
     * is 0.
     */
    private static final int TOTAL_AD_NETWORKS = 2;
    private static final int ID_MOPUB = 0;
    private static final int ID_HOUSE_AD = TOTAL_AD_NETWORKS - 1;

    public static boolean ON_DEVICE_DEBUG = false;

    /**
     * Dialog status codes passed to setShowDialog and setDismissDialog; STATUS_NO_DIALOG is what
     * dialogStatus falls back to once its dialog is dismissed.
     */
    public static final int STATUS_SHOWING_COMMAN_WAIT_DIALOG = 0, STATUS_HOWING_VSERV_WAIT_DIALOG = 1, STATUS_SHOWING_VSERV_AD_DIALOG_DIALOG = 2, STATUS_NO_DIALOG = 3;
    public static final int APP_START = 0;
    public static final int APP_MIDDLE = 1;
    public static final int APP_END = 2;
    public static final int VERSION_NO = 1;
    /**
     * 1000 * 150 milliseconds, i.e. 150 seconds.
     */
    public static int VIDEO_ADS_TIMER = 1000 * 150;
    /**
     * Set by the constructor, so it refers to the most recently constructed object.
     */
    public static AppOnAds instance;
    public static boolean isLoadedForDisplay_ShOWN = true, isLoadedForDisplay;
    private AppOnAdActivity context;
    public static boolean showReminders = true;
    /**
     * Static, so the current dialog status is shared by every instance rather than held per
     * object.
     */
    private static int dialogStatus;
    private int level = 0, location;
    private boolean isAbortOperation = false;
    /**
     * Statuses dismissed while no activity was attached, kept in arrival order until
     * excecuteDismissEntry replays them.
     */
    private ArrayList<Integer> dismissWaitList = new ArrayList<Integer>();
    private boolean waitUntilLoaded = false;
    public static boolean firstTimeSkipAd = false;
    public static int soFarAdsShown = 0;
    public static boolean isHouseAdServer = false;

    /**
     * Stamped when loadAd passes its gates (before any ad is actually shown) and compared with
     * MIDDLE_AD_TIME_DELAY to throttle requests.
     */
    private long lastAdShownTime = 0;
    public  long videoAdsTimer = 0;
    /**
     * Stamped just before each show; the analytics methods report the seconds since this value as
     * the delay.
     */
    private long lastStoredTime = -1;
    public class PleaseWait extends Dialog {

        public PleaseWait(Context context) {
            super(context);

        }


    }

    /**
     * The start time taken here is the base for the overalltime field, counted in seconds, in
     * every analytics event.
     */
    public AppOnAds() {
        AppOnAds.instance = this;
        overallTime = System.currentTimeMillis();

    }


    /**
     * adsAI must be assigned before reloadMopubAd posts its runnable, since that runnable calls
     * adsAI.loadWaterfallAD. The interstitial load starts right away without waiting for the empty
     * initialization callback.
     */
    public void setup(Activity activity)
    {
        adsAI = new AdsAI(activity,this);
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadAdmob();
        videoAdsTimer = System.currentTimeMillis();
        reloadMopubAd("First time");
        RewardedVideoAd.getInstance().init(AppOnAdActivity.getAdsActivity());
    }
    /**
     * Null until setup runs; the analytics methods dereference it for the geo code.
     */
    AdsAI adsAI;
    /**
     * Holds a ready interstitial, or null when none is loaded or the last one has already been
     * shown.
     */
    InterstitialAd mInterstitial;

    /**
     * Each call requests a new interstitial through the billing activity. Once loaded, it attaches
     * callbacks so that a dismissal chains the next load, and a successful show clears the
     * reference so the same ad is not shown twice.
     */
    private void loadAdmob() {

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(AppOnBillingActivity.getAppOnBillingActivity(), "ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitial = interstitialAd;
                        mInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.");
                                loadAdmob();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                mInterstitial = null;
                                Log.d("TAG", "The ad was shown.");
                            }

                        });
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        // Stays null until loadAdmob runs again, which in this class happens
                        // from setup, after a dismissal and on the next request that finds none.
                        mInterstitial = null;
                    }
                });
    }

    /**
     * The load is skipped only when an activity is attached and offline; with no activity the
     * condition short-circuits and the load is still posted. Failures while posting are swallowed.
     */
    public void reloadMopubAd(String from) {
        if (this.context != null && !isOnline()) {
            return;
        }
        try{
            AppOnAdActivity.getAdsActivity().getAdsHandler().post(new Runnable() {
            public void run() {
                adsAI.loadWaterfallAD();
            }

        });
        } catch (Exception e) {
        }

    }

    public void attachActivity(AppOnAdActivity context) {
        this.context = context;
    }

    public AppOnAdActivity getContext() {
        return this.context;
    }

    public void dettachActivity() {
        this.context = null;
    }
    private int lastLocation = 0;
    /**
     * Gates run in order: ads enabled, throttle, premium. Because lastLocation is recorded before
     * the throttle, a throttled APP_END request still makes later analytics report exit as true.
     * APP_START requests bypass the throttle. For any other location, a call made sooner than
     * MIDDLE_AD_TIME_DELAY after the last accepted request returns without doing anything.
     */
    public void loadAd(int location) {

        if(!KitchenTycoonActivity.getInstance().isAdEnable())
            return;


        lastLocation = location;
        if (location != APP_START && (System.currentTimeMillis() - lastAdShownTime) < AdsConstants.MIDDLE_AD_TIME_DELAY) {
            return;
        }

        if(GameActivity.premiumVesion)
            return;
        level = 0;
        this.location = location;
        // Clears any abort so showWait can act again for this request.
        isAbortOperation = false;
        lastAdShownTime = System.currentTimeMillis();
        try{
            AppOnAdActivity.getAdsActivity().getAdsHandler().post(new Runnable() {

                public void run() {
                    start(level);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }




    }


    /**
     * Reports true when the house ad qualifies (same test as start), otherwise it reports whether
     * an interstitial reference is held.
     */
    public boolean isAdsLoaded(){


        if(dialog != null && soFarAdsShown >= dialog.getHouseAd().getStartFrom() && dialog.getHouseAd().isAdLoaded() && !dialog.getHouseAd().isAdOver() && dialog.getHouseAd().actualAdLoaded())
        {
            return true;
        }
        if(mInterstitial == null)
        {
            return false;
        } else if(mInterstitial != null)
        {
            return true;
        }

        if(dialog != null && (dialog.getHouseAd().isAdLoaded() || dialog.getHouseAd().actualAdLoaded()))
        {
            return true;
        } else {
            soFarAdsShown++;
            inventryLeftEmptry("mediation");
            return false;
        }
    }
    /**
     * Written by the handler runnable and read back by isAlreadyloadAd after the latch opens.
     */
    boolean result =false;
    /**
     * Returns false while throttled or for premium builds. Otherwise the calling thread blocks
     * until isLoaded has run on the handler thread. If posting or waiting throws, the false set
     * beforehand is returned.
     */
    public boolean isAlreadyloadAd(int location) {

        if ((System.currentTimeMillis() - lastAdShownTime) < AdsConstants.MIDDLE_AD_TIME_DELAY) {
            return false;
        }

        if(GameActivity.premiumVesion)
            return false;

        result = false;
        try {
            // The check runs on the ads handler's thread and is waited for here, so this must not
            // be called on that thread.
            final CountDownLatch checked = new CountDownLatch(1);
            AppOnAdActivity.getAdsActivity().getAdsHandler().post(new Runnable() {

                public void run() {
                    try {
                        result = isLoaded();
                    } finally {
                        checked.countDown();
                    }
                }

            });
            checked.await();
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Null until setupHouseAd succeeds with an attached activity; every house-ad check tests it
     * for null first.
     */
    HouseAdDialog dialog;


    /**
     * Assumes dialog is non-null. It counts the show, stops the game canvas thread, and raises the
     * ad dialog status, which setShowDialog forwards to the activity when one is attached.
     */
    public void showHouseAd() {

        soFarAdsShown++;
        GameActivity.getInstance().getCanvas().threadStop();

        lastStoredTime = System.currentTimeMillis();
        setShowDialog(STATUS_SHOWING_VSERV_AD_DIALOG_DIALOG);
        dialog.getHouseAd().houseAdShown();
        Analytics.getInstance().houseAdShown();

    }



    /**
     * Picks the ad in priority order. A house ad is shown once soFarAdsShown has reached its
     * startFrom and it is loaded, actually loaded and not over. For example, with startFrom 2,
     * after two interstitial shows the third call picks the house ad. Otherwise a held
     * interstitial is shown. With none held, a load is started and the method returns without
     * counting a show or logging empty inventory.
     */
    private void start(int position) {
        System.out.println("Calling Housead @soFarAdsShown: " + soFarAdsShown);
        if (dialog != null) {
        System.out.println("Calling Housead @startFrom: " + dialog.getHouseAd().getStartFrom());
        System.out.println("Calling Housead @isAdOver: " + dialog.getHouseAd().isAdOver());
        System.out.println("Calling Housead @actualLoaded: " + dialog.getHouseAd().actualAdLoaded());
        System.out.println("Calling Housead @isLoaded: " + dialog.getHouseAd().isAdLoaded());
        }
        if (dialog != null && soFarAdsShown >= dialog.getHouseAd().getStartFrom() && dialog.getHouseAd().isAdLoaded() && !dialog.getHouseAd().isAdOver() && dialog.getHouseAd().actualAdLoaded()) {

            System.out.println("Calling showing housead 11111111............: "  );



            showHouseAd();
            return;
        }
        if(mInterstitial == null)
        {
            loadAdmob();
            return;
        }

        System.out.println("Dev Fullscreen Ads: admob isLoaded: " );
        if (mInterstitial != null)
        {
            System.out.println("Calling showing fullscreen 11111111............: "  );

            // The count is bumped before analytics, so the first interstitial is logged with index
            // 1 and its delay reported as 0.
            lastStoredTime = System.currentTimeMillis();
            soFarAdsShown++;
            mInterstitial.show(GameActivity.getInstance());
            adShownForAnalytics("mediation");

        } else if(dialog != null && (dialog.getHouseAd().isAdLoaded() || dialog.getHouseAd().actualAdLoaded()))
        {
            System.out.println("Calling showing fallbakc houseads 11111111............: "  );
            showHouseAd();
            inventryLeftEmptry("mediation");
        } else {

            soFarAdsShown++;
            inventryLeftEmptry("mediation");

        }
    }

    /**
     * Same decision as isAdsLoaded, without touching the counter or analytics; isAlreadyloadAd
     * runs it on the handler thread.
     */
    private boolean isLoaded() {

        if(dialog != null && soFarAdsShown >= dialog.getHouseAd().getStartFrom() && dialog.getHouseAd().isAdLoaded() && !dialog.getHouseAd().isAdOver() && dialog.getHouseAd().actualAdLoaded())
        {
            return true;
        }
        if(mInterstitial == null)
        {
            return false;
        } else if(mInterstitial != null)
        {
            return true;
        }

        if(dialog != null && (dialog.getHouseAd().isAdLoaded() || dialog.getHouseAd().actualAdLoaded()))
        {
            return true;
        }
        return false;
    }
    /**
     * Returns false whenever no activity is attached; a network that is still connecting counts as
     * online.
     */
    public boolean isOnline() {
         if (this.context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }


    /**
     * The status is stored even without an activity. The wait status is forwarded to the activity
     * only at APP_START, and every other status is always forwarded. The wait status also posts
     * start(location), so showing the wait dialog is what triggers the ad attempt.
     */
    public void setShowDialog(int status) {
        dialogStatus = status;
        if (this.context != null) {
            if ((location == APP_START && status == STATUS_SHOWING_COMMAN_WAIT_DIALOG) || ((status != STATUS_SHOWING_COMMAN_WAIT_DIALOG))) {
                if(this.context != null) {
                    AppOnAdActivity.adsActivity.showAdsDialogue(status);
                }

            }if (status == STATUS_SHOWING_COMMAN_WAIT_DIALOG)
            {
                try{
                    AppOnAdActivity.getAdsActivity().getAdsHandler().post(new Runnable() {

                        public void run() {
                            start(location);
                        }

                    });
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * dialogStatus is cleared only if it still matches the dismissed status, so dismissing a stale
     * status leaves a newer one in place. Only the APP_START wait dialog is closed on the
     * activity; without an activity the status is queued instead.
     */
    public void setDismissDialog(int status) {

        if (status == dialogStatus ) {
            dialogStatus = STATUS_NO_DIALOG;
        }
        if (this.context != null)
        {
            if (location == APP_START && status == STATUS_SHOWING_COMMAN_WAIT_DIALOG)
            {
                AppOnAdActivity.adsActivity.dissmissAdsDialogue();

            }
        } else {// if context might be destroyed

            dismissWaitList.add(status);
        }
    }

    /**
     * Replays queued dismissals oldest first; with an activity attached, setDismissDialog does not
     * re-queue them, so the list empties.
     */
    public void excecuteDismissEntry() {

        while (dismissWaitList.size() > 0) {
            setDismissDialog(dismissWaitList.get(0));
            dismissWaitList.remove(0);
        }
    }

    /**
     * Has no effect once isAbortOperation is set; loadAd resets it on each accepted request.
     */
    public void showWait() {

        if (isAbortOperation) {
            return;
        }
        setShowDialog(STATUS_SHOWING_COMMAN_WAIT_DIALOG);
    }
    public void dismissWait() {

    }


    /**
     * Builds the house-ad dialog at most once. If no activity is attached, houseAdInit stays
     * false, so a later call can still create it.
     */
    public void setupHouseAd() {
        try{

            if (!houseAdInit && this.context != null) {
                dialog = new HouseAdDialog(context);
                houseAdInit = true;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void adLoaded() {


    }

    public void destroy() {

    }

    private boolean houseAdInit = false;
    public HouseAdDialog getHouseAdDialog() {

        return dialog;
    }
    /**
     * Logs six parallel key/value pairs. Delay is the seconds since lastStoredTime, forced to 0
     * when soFarAdsShown is 1. Exit is "true" when the last requested location was APP_END.
     * Overalltime is the seconds since construction, so an event 95 seconds after start sends
     * "95".
     */
    public void adClickedForAnalytics(String adName){
        long overallTimeTaken = ((System.currentTimeMillis() - overallTime) / 1000);
        String exit = "false";
        if(lastLocation == APP_END){
            exit = "true";
        }
        long delayTime = ((System.currentTimeMillis() - lastStoredTime) / 1000);
        if (soFarAdsShown == 1) {
            delayTime = 0;
        }
        String[] adShownNew = new String[]{"Index", "Name", "geo", "delay","exit","overalltime"};
        String[] adShowns = new String[]{"" + soFarAdsShown, adName,adsAI.getWaterfallGenerator().getLocalGeoShortcode() , "" + delayTime,exit, ""+overallTimeTaken};
        Analytics.getInstance().logEventWithData("AdClickedNew", adShownNew, adShowns);
        printMessage("AdClickedNew", adShowns);
    }

    /**
     * Same fields as the click event, logged under the empty-inventory event name, plus a verbose
     * log line with the current count.
     */
    public void inventryLeftEmptry(String adName){

        long overallTimeTaken = ((System.currentTimeMillis() - overallTime) / 1000);
        String exit = "false";
        if(lastLocation == APP_END){
            exit = "true";
        }
        long delayTime = ((System.currentTimeMillis() - lastStoredTime) / 1000);
        if (soFarAdsShown == 1) {
            delayTime = 0;
        }
        String[] adShownNew = new String[]{"Index", "Name", "geo", "delay","exit","overalltime"};
        String[] adShowns = new String[]{"" + soFarAdsShown, adName, adsAI.getWaterfallGenerator().getLocalGeoShortcode(), "" + delayTime,exit, ""+overallTimeTaken};
        Analytics.getInstance().logEventWithData("EmptryInventryNew", adShownNew, adShowns);
        printMessage("EmptryInventryNew", adShowns);

        Log.v("EmptryInventryNew"," inventry left empty" + soFarAdsShown);
    }


    private long overallTime;
    /**
     * Same fields again under the shown-ad event name; start calls it right after an interstitial
     * is shown.
     */
    public void adShownForAnalytics(String adName) {
        long overallTimeTaken = ((System.currentTimeMillis() - overallTime) / 1000);
        String exit = "false";
        if(lastLocation == APP_END){
            exit = "true";
        }
        long delayTime = ((System.currentTimeMillis() - lastStoredTime) / 1000);
        if (soFarAdsShown == 1) {
            delayTime = 0;
        }
        String[] adShownNew = new String[]{"Index", "Name", "geo", "delay","exit","overalltime"};
        String[] adShowns = new String[]{"" + soFarAdsShown,adName ,adsAI.getWaterfallGenerator().getLocalGeoShortcode(), "" + delayTime , exit ,""+overallTimeTaken};
        Analytics.getInstance().logEventWithData("AdShownNew", adShownNew, adShowns);
        printMessage("AdShownNew", adShowns);

    }

    public void printMessage(String nameId, String[] adShowns) {
    }


    /**
     * Tries the store app's publisher search first. If no activity can handle that URI, it opens
     * the store web page in a browser. It needs an attached activity as the context.
     */
    public void openApponGiftBox() {

        try {

            Uri uri = Uri.parse("market://search?q=pub:Example+Studio");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);


        } catch (ActivityNotFoundException anfe) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Studio");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }

    }

    /**
     * Opens the privacy policy page in a browser; any failure, including no app to handle the
     * intent, is ignored.
     */
    public void openApponPrivacyPolicy() {

        try {

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://api.example/privacy/privacy_policy.html"));
            context.startActivity(browserIntent);

        } catch (Exception e) {
        }
    }

    public void setLocaleInformation(String response) {


    }
}
