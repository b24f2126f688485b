/*
 * Holds app-wide settings for the ads, alert, analytics and purchase code as static fields that
 * other classes read directly. The static final primitives and strings are compile-time constants,
 * so Java copies their values into each caller, and changing one means recompiling those callers.
 */
package com.garlevel.adssdk;

public class AdsConstants {
    public static final boolean CONSIDER_REWARDS_IN_ALERTS = true;
    public static final String CURRENCY_NAME = "Gems";
    public static final int EXTRA_TIME_ON_FIRST = 600000;
    public static final String IN_APP_PURCHASE_PUBLIC_KEY = "YOUR_IN_APP_PURCHASE_PUBLIC_KEY";
    public static final int MAX_TIME_OUT_CANCALABLE = 12000;
    public static final int SECOND_ALARM_TIME_DIFFRENCE = 259200000;
    public static final int THIRD_ALARM_TIME_DIFFRENCE = 432000000;
    /**
     * Not final, so this key and the offer wall name below can be reassigned at runtime, and
     * readers see whatever value is current.
     */
    public static String TapJoyId = "YOUR_TAPJOY_SDK_KEY";
    public static String TapJoyOfferWall = "KitchenTycoon_OfferWall";
    public static final String FLURRY_KEY = "YOUR_FLURRY_API_KEY";
    public static final String ADMOB_TRIGGERED_ID = "YOUR_ADMOB_TRIGGERED_AD_UNIT_ID";
    public static final String ADMOB_REWARED_MEDIATION_ID = "YOUR_ADMOB_REWARDED_AD_UNIT_ID";
    public static final String ADMOB_FULLSCREEN_MEDIATION_ID = "YOUR_ADMOB_FULLSCREEN_AD_UNIT_ID";
    public static final String LEADER_BOARD_APP_KEY = "YOUR_LEADERBOARD_ID";
    public static final int FIRST_TIME_ALARM_DIFFRENCE = 86400000;
    /**
     * The array reference is final, but its elements can still be replaced at runtime.
     */
    public static final String[] NON_REWARD_BASED_ALERTS_TEXT = new String[]{"Chef, customers are hungry. Please come back.", "People miss your food a lot, come and feed them.", "Customers are hungry without your delicious food.", "Customers are waiting for you to open your cafe.", "Come back! Customers don't want anything but your food.", "The Cafe is flooding with customers, come back to attend them."};
    /**
     * These three delays and the alert flags below are mutable statics, so code may change them
     * while the app runs.
     */
    public static int MIDDLE_AD_TIME_DELAY = 20000;
    public static int VIDEO_ADS_TIMING_ON_EXIT = 300000;
    public static int VIDEO_ADS_TIMING_GENERAL = 600000;
    public static boolean DEFAULT_ALERT_ON = true;
    public static boolean PLAY_SOUND_ON_1ST_ALERT = true;
    public static boolean PLAY_SOUND_ON_XST_ALERT = true;
    /**
     * Package-private instance field, so reading it needs an AdsConstants object, unlike every
     * other field here.
     */
    String admob_app_id = "YOUR_ADMOB_APP_ID";
}
