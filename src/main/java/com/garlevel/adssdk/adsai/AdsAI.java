/*
 * Chooses among named fullscreen ad networks and builds a waterfall, an ordered list of network
 * names to try. The constructor registers one admob-backed network under the default name and
 * creates a WaterfallGenerator bound to this object. refillWaterFall fills the waterfall either
 * from the generator's downloaded sequence, one head entry per call, or from every registered
 * network not named video. loadWaterfallAD clears recorded failures and then refills. showAd and
 * isAdAvailable check the current network, then the default one, then all registered networks in
 * order, and the adaptors report back through the ApponAdsListener callbacks.
 */
package com.garlevel.adssdk.adsai;

import android.app.Activity;
import android.util.Log;

import com.garlevel.adssdk.AppOnAds;
import com.garlevel.adssdk.ApponAdsListener;
import com.garlevel.adssdk.apponadaptor.AppOnAdmobFullscreenAd;
import com.garlevel.adssdk.apponadaptor.AppOnFullScreenAbstractAd;

import java.util.Vector;

public class AdsAI implements ApponAdsListener {
    public static boolean appnext_Crash = false;
    private static AppOnFullScreenAbstractAd currentADNetowrk;
    private static String defaultAdNetowrkName = "ad";
    public static final String DEBUG_TAG = "NewAds";
    private AppOnAds appOnAds;
    /**
     * Static, so it is shared by every AdsAI; each constructor call appends another entry under
     * the default name, and lookups return the first match.
     */
    public static Vector<AdNetwork> allAdNetowrks = new Vector<>();
    /**
     * Static list that each refill rebuilds from empty; element 0 is the head that
     * isSomeotherAdLoading compares with loadingAd.
     */
    public static Vector<String> waterFall = new Vector<>();
    WaterfallGenerator waterfallGenerator;
    Vector<String> faildWaterfallADs = new Vector<>();
    /**
     * Copy of the downloaded sequence, consumed from the front one entry per refill; it is copied
     * again only once it is empty.
     */
    Vector<String> currentSequence = new Vector<>();
    long timeHold;
    boolean firstTimeLoad = false;
    private String lastAdAlreadyShown;
    private String loadingAd = null;
    private boolean alreadyRemoved = false;
    private boolean firstTime = false;
    /**
     * Set on every return from isAdAvailable; while it is still false, a loaded network named
     * video met in the scan makes that call return false.
     */
    boolean cachedVideoAdsCheck = false;
    private boolean isAdLoading = false;

    public WaterfallGenerator getWaterfallGenerator() {
        return waterfallGenerator;
    }

    public Vector<String> getCurrentSequence() {
        return currentSequence;
    }

    public static Vector<AdNetwork> getAllAdNetowrks() {
        return allAdNetowrks;
    }

    public AdsAI(Activity activity, AppOnAds appOnAds) {
        this.appOnAds = appOnAds;

        allAdNetowrks.add(new AdNetwork(defaultAdNetowrkName, new AppOnAdmobFullscreenAd(activity, this)));
        currentADNetowrk = findAd(defaultAdNetowrkName);

        waterfallGenerator = new WaterfallGenerator(this);
    }

    /**
     * Example: a downloaded sequence [a, b] on the first copy, with lastAdAlreadyShown "a", gives
     * currentSequence [b] after the skip; b is then moved to waterFall, which leaves
     * currentSequence empty, and registered, unfiltered names from b's own waterfall follow it.
     */
    public void refillWaterFall() {
        Log.v(DEBUG_TAG, "Refilling now");
        waterFall.removeAllElements();

        if (waterfallGenerator.isDataDownloaded() && currentSequence.size() == 0 && waterfallGenerator.getDownloadedSequenceSize() > 0) {

            currentSequence.addAll(waterfallGenerator.getDownloadedSequence());
            if (!firstTimeLoad) {
                // Skip the ad that was just shown so it is not loaded again first
                if (currentSequence.size() > 0 && lastAdAlreadyShown != null && lastAdAlreadyShown.equalsIgnoreCase(currentSequence.get(0))) {
                    alreadyRemoved = true;
                    currentSequence.remove(0);
                }
            }
            firstTimeLoad = true;
        } else if (waterFall.size() == 0 && currentSequence.size() == 0) {
            for (AdNetwork adnetwork : allAdNetowrks) {
                if (!"video".equalsIgnoreCase(adnetwork.getAdNetowrkName())) {
                    waterFall.add(adnetwork.getAdNetowrkName().trim());
                }
            }
        }

        // This cannot run after the fallback, which needs currentSequence empty; waterFall is
        // empty here, so the head lands at index 0 and is the name passed to findAdInfo.
        if (currentSequence.size() != 0) {
            waterFall.add(currentSequence.get(0));
            currentSequence.remove(0);
            String[] waterfall = waterfallGenerator.findAdInfo(waterFall.get(0)).getWaterfall();
            for (int i = 0; i < waterfall.length; i++) {
                // Names from the head's own waterfall keep their order but are dropped when they
                // are not registered here or are filtered by the generator.
                if (!isAdRegister(waterfall[i]) || waterfallGenerator.isFallFilltered(waterfall[i])) {
                    continue;
                }
                waterFall.add(waterfall[i]);
            }
        }
    }

    private boolean isItemExist(Vector<String> fillWaterFall, String fill) {
        for (int i = 0; i < faildWaterfallADs.size(); i++) {
            if (faildWaterfallADs.get(i).trim().equalsIgnoreCase(fill.trim())) {
                return true;
            }
        }

        return false;
    }

    public String getLoadingAd() {
        return loadingAd;
    }

    /**
     * True only before firstTimeLoad and firstTime are set, with downloaded data, a non-empty
     * waterfall, and a loadingAd that differs from the head under case-sensitive equals.
     */
    public boolean isSomeotherAdLoading() {
        if (waterFall != null && !waterFall.isEmpty() && waterfallGenerator.isDataDownloaded() && !firstTimeLoad
                && loadingAd != null && !loadingAd.equals(waterFall.get(0)) && !firstTime) {
            return true;
        }
        return false;
    }

    public void loadWaterfallAD() {
        // A load that has been pending for 20 seconds is treated as finished
        if (System.currentTimeMillis() - timeHold >= 20000 && isAdLoading) {
            isAdLoading = false;
        }

        // A load that is still pending ends the call early unless isSomeotherAdLoading reports a
        // different head; in that case firstTime is set, which makes isSomeotherAdLoading return
        // false from then on.
        if (isAdLoading) {
            isAdLoading = false;
            if (!isSomeotherAdLoading()) {
                return;
            }
            firstTime = true;
        }
        isAdLoading = false;

        faildWaterfallADs.removeAllElements();
        refillWaterFall();

        internalLoad();
    }


    private void internalLoad() {
    }

    /**
     * Trimmed, case-insensitive lookup by name; a null adName throws NullPointerException.
     */
    public boolean isAdRegister(String adName) {
        for (AdNetwork adnetwork : allAdNetowrks) {
            if (adnetwork.getAdNetowrkName().trim().equalsIgnoreCase(adName.trim())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the displayed network's name, or "Default" when none of the checked networks reports
     * a loaded ad; lastAdAlreadyShown records the choice so refillWaterFall can skip it.
     */
    public String showAd() {
        String adnetwork = "Default";
        if (currentADNetowrk != null && currentADNetowrk.isAdLoaded()) {
            lastAdAlreadyShown = currentADNetowrk.getName();
            currentADNetowrk.displayAd();
            adnetwork = currentADNetowrk.getName();
        } else {
            AppOnFullScreenAbstractAd adNetwork = findAd(defaultAdNetowrkName);
            if (adNetwork.isAdLoaded()) {
                lastAdAlreadyShown = defaultAdNetowrkName;
                adNetwork.displayAd();
                adnetwork = defaultAdNetowrkName;
            } else {
                for (AdNetwork adnetworks : allAdNetowrks) {
                    if (adnetworks.getAdNetwork().isAdLoaded()) {
                        lastAdAlreadyShown = adnetworks.getAdNetowrkName();
                        adnetworks.getAdNetwork().displayAd();
                        return adnetworks.getAdNetwork().getName();
                    }
                }
            }


        }

        return adnetwork;
    }

    public boolean isAdAvailable() {

        if (currentADNetowrk != null && currentADNetowrk.isAdLoaded()) {
            cachedVideoAdsCheck = true;
            return true;
        }

        AppOnFullScreenAbstractAd adNetwork = findAd(defaultAdNetowrkName);
        if (adNetwork.isAdLoaded()) {
            cachedVideoAdsCheck = true;
            return true;
        } else {
            for (AdNetwork adnetworks : allAdNetowrks) {
                if (adnetworks.getAdNetwork().isAdLoaded()) {
                    if (!cachedVideoAdsCheck && adnetworks.getAdNetwork().getName().equalsIgnoreCase("video")) {
                        cachedVideoAdsCheck = true;
                        return false;
                    }
                    adnetworks.getAdNetwork().displayAd();
                    cachedVideoAdsCheck = true;
                    return true;
                }
            }
        }
        cachedVideoAdsCheck = true;
        return false;
    }

    /**
     * An unregistered name falls back to the default name, and a missing default falls back to the
     * first registered entry, so recursion goes at most one level; an empty allAdNetowrks makes
     * get(0) throw.
     */
    public AppOnFullScreenAbstractAd findAd(String adName) {
        for (AdNetwork adnetworks : allAdNetowrks) {
            if (adnetworks.getAdNetowrkName().trim().equalsIgnoreCase(adName.trim())) {
                return adnetworks.getAdNetwork();
            }
        }
        if (!defaultAdNetowrkName.trim().equalsIgnoreCase(adName.trim())) {
            return findAd(defaultAdNetowrkName);
        } else {
            return allAdNetowrks.get(0).getAdNetwork();
        }
    }

    class AdNetwork {
        String adNetowrkName;

        AppOnFullScreenAbstractAd adNetwork;

        public AdNetwork(String adNetowrkName, AppOnFullScreenAbstractAd adNetwork) {
            this.adNetowrkName = adNetowrkName;
            this.adNetwork = adNetwork;
            adNetwork.setName(adNetowrkName);
        }

        public String getAdNetowrkName() {
            return adNetowrkName;
        }

        public AppOnFullScreenAbstractAd getAdNetwork() {
            return adNetwork;
        }
    }

    /**
     * Clears the loading flag and records the network in faildWaterfallADs, which loadWaterfallAD
     * empties at the start of each round.
     */
    @Override
    public void adFailedToLoad(String network) {

        isAdLoading = false;

        faildWaterfallADs.add(network);
        internalLoad();
    }

    @Override
    public void adClicked(String network) {
        AppOnAds.instance.adClickedForAnalytics(network);
    }

    /**
     * Counts a use of the network in the generator before telling AppOnAds that an ad is ready.
     */
    @Override
    public void adLoaded(String network) {
        Log.v(DEBUG_TAG, "Ad Got Loaded..: " + network);
        isAdLoading = false;
        waterfallGenerator.increaseUsedRefrenceCount(network);
        appOnAds.adLoaded();
    }

    /**
     * The name argument is not passed on; the reload is requested with "default".
     */
    @Override
    public void requestReload(String name) {
        appOnAds.reloadMopubAd("default");
    }

    /**
     * A null adaptor is ignored; otherwise its being-displayed flag is raised here and lowered in
     * adClosed.
     */
    @Override
    public void adDisplayed(String adName, AppOnFullScreenAbstractAd appOnFullScreenAbstractAd) {
        if (appOnFullScreenAbstractAd == null) {
            return;
        }
        appOnFullScreenAbstractAd.setAdBeingDisplayed(true);
    }

    @Override
    public void adClosed(String adName, AppOnFullScreenAbstractAd appOnFullScreenAbstractAd) {
        if (appOnFullScreenAbstractAd == null) {
            return;
        }
        appOnFullScreenAbstractAd.setAdBeingDisplayed(false);
    }
}
