package com.torranix.backend;

import java.util.ArrayList;

/**
 * Shared state of the Torranix social backend: the app's id and secret (placeholders; the
 * backend has no reachable server), the signed-in user's profile and its record name, the
 * received gift messages, and the flags and old ids of a save conflict.
 */
public class ConstantsTorranix {

	public static final String APP_ID = "YOUR_TORRANIX_APP_ID";
	public static final String SECRETE_KEY_ID = "YOUR_TORRANIX_SECRET_KEY";
	public static String[] LeaderBoard_ID = { "YOUR_LEADERBOARD_ID", "YOUR_LEADERBOARD_ID",
			"YOUR_LEADERBOARD_ID", "YOUR_LEADERBOARD_ID" };

	public static final String USER_PROFILE_RMS = "USER_PROFILE_RMS";
	public static final UserProfile USER_PROFILE = new UserProfile();

	public static ArrayList<Notification_of_Gift> notication_list = new ArrayList<Notification_of_Gift>();

	public static boolean isCampaign = false;
	public static boolean FOUND_OLD_SAVE_DATA = false;
	public static boolean IS_SAVE_DATA_AFTER_CREATE_OR_GET_USER_API = false;
	public static boolean DELETE_ALL_DATA = false;

	public static String confictLoginMode = "";
	public static String oldDeviceID = "";
	public static String oldFacebookID = "";
	public static String oldGoogleID = "";
	public static String oldGame_PlayName = "";
	public static String oldGame_XP = "";
}
