/*
 * Offers a lazily created shared instance plus static entry points for logging named events, with
 * or without key/value data. It also turns a referrer query string into a stored traffic source.
 * parseNLogEvent decodes and splits the string, checkTheSource matches utm_source values, and
 * saveSource writes the source under a storage key that getSource reads back, falling back to
 * "organic". The ad helpers at the end each pass a fixed event name to logEvent.
 */
package com.garlevel.adssdk;

import android.content.Context;

import com.garlevel.util.GlobalStorage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Analytics extends CustomAnalytics {
    private static Analytics instance=null;
    public static boolean isFlurryEvent = true;
    public static boolean isGoogleAnalytics = true;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static Analytics getInstance() {
        if(instance==null){
            instance = new Analytics();
        }
        return instance;
    }

    public void initAnalytics(Context context) {
    }

    public void initFlurry(Context context) {
    }

    public static void setGoogleAnalyticsEvent(String category, String action, String label) {
    }

    public void endAnalytics(Context context) {
    }

    public static void logEvent(String eventName) {
    }

    /**
     * Pairs parameters[i] with data[i] by index, so parameters must hold at least data.length
     * entries or an ArrayIndexOutOfBoundsException is thrown; a null data array adds no pairs.
     */
    public static void logEventWithData(String eventName, String[] parameters, String[] data) {
        Map<String, String> map = new HashMap();
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                map.put(parameters[i], data[i]);
            }
        }
    }

    public static void logEventWithData(String eventName, String parameter, String data) {
        Map<String, String> map = new HashMap();
        map.put(parameter, data);
    }

    public static void PurchasedVarificationEvent(String userId) {
    }

    // Parses a URL-encoded referrer query string and stores its utm_source.
    private void parseNLogEvent(String string) {
        ArrayList<String> parameter = new ArrayList();
        ArrayList<String> value = new ArrayList();
        if (string != null && string.trim().length() != 0) {
            // Only these four escapes are undone, by replacement in this order; for example,
            // "utm_source%3Dgoogle%26utm_medium%3Dcpc" becomes "utm_source=google&utm_medium=cpc"
            // and splits into two pairs.
            String[] pairs = string.replaceAll("%20", " ").replaceAll("%2520", " ").replaceAll("%3D", "=").replaceAll("%26", "&").split("&");
            if (pairs != null && pairs.length > 0) {
                for (int i = 0; i < pairs.length; i++) {
                    String[] query = pairs[i].split("=");
                    // Pairs with nothing after "=" are dropped; for "a=b=c" only "b" is kept as
                    // the value.
                    if (query != null && query.length > 1) {
                        parameter.add(query[0]);
                        value.add(query[1]);
                    }
                }
            }
        }
        if (parameter.size() > 0) {
            // Both checks trim the name and value and compare them case-insensitively.
            if (!checkTheSource(parameter, value, "HouseAd")) {
                checkTheSource(parameter, value, "google");
            }
            Map<String, String> map = new HashMap();
            for (int i3 = 0; i3 < parameter.size(); i3++) {
                map.put(parameter.get(i3), value.get(i3));
                // A failure while saving is ignored, so the remaining pairs are still processed.
                try {
                    // This match is exact and untrimmed, unlike checkTheSource, so a name such as
                    // " utm_source" or "UTM_SOURCE" is not saved.
                    if (parameter.get(i3).equals("utm_source")) {
                        saveSource(value.get(i3));
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    private void saveSource(String src) {
        GlobalStorage.getInstance().addValue("Refferer_Appon", src);
    }

    public static String getSource() {
        // Reads the key that saveSource writes; the cast throws ClassCastException if a non-string
        // value is stored there.
        String source = (String) GlobalStorage.getInstance().getValue("Refferer_Appon");
        if (source == null) {
            return "organic";
        }
        return source;
    }

    private boolean checkTheSource(ArrayList<String> parameter, ArrayList<String> value, String camp) {
        for (int i = 0; i < parameter.size(); i++) {
            if (parameter.get(i).trim().equalsIgnoreCase("utm_source") && value.get(i).trim().equalsIgnoreCase(camp)) {
                return true;
            }
        }
        return false;
    }

    /**
     * This helper and each one after it only pass their fixed event name to logEvent.
     */
    public void adShown() {
        logEvent("AdShown");
    }

    public void houseAdShown() {
        logEvent("HouseAdShow");
    }

    public void houseAdClicked() {
        logEvent("HouseAdClicked");
    }

    public void exitVideoAdsShown() {
        logEvent("ExitVideoAdsShown");
    }

    public void videoAdsShown() {
        logEvent("VideoAdsShown");
    }

    public void leftAdInventryEmpty() {
        logEvent("EmptyInventry");
    }

    public void rewardedVideoAdShown() {
        logEvent("RewardedVideoAdShown");
    }

    public void rewardedVideoAdInventryLeft() {
        logEvent("RewardedVideoEmptyInventry");
    }
}
