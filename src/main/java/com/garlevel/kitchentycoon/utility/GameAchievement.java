/*
 * Tracks six served-customer achievements with a static served-customer counter and two boolean
 * arrays indexed by achievement constant: one for achievements unlocked on Google Play Games and
 * one for those earned while offline. All three are persisted through GlobalStorage. loadRms()
 * restores them and then pushes any offline-earned achievements if the player is signed in.
 * addServeCustomerCount() compares the counter with the thresholds and passes the highest unearned
 * one to addNewAchievement(). That method unlocks online when signed in and connected, and
 * otherwise records the achievement for a later push.
 */
package com.garlevel.kitchentycoon.utility;

import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.google.android.gms.games.Games;

public class GameAchievement {

	/*************
	 * Achivement
	 *************/
	public static final int SERVE_X_CUSTOMERS_25 = 0;
	public static final int SERVE_X_CUSTOMERS_50 = 1;
	public static final int SERVE_X_CUSTOMERS_100 = 2;
	public static final int SERVE_X_CUSTOMERS_250 = 3;
	public static final int SERVE_X_CUSTOMERS_500 = 4;
	public static final int SERVE_X_CUSTOMERS_1500 = 5;

	/**
	 * Declared before the arrays so its value 6 is already set when their initializers size them.
	 */
	private int totalAchievemnt = 6;

	/**
	 * Maps each achievement constant, 0 to 5, to the id passed to Games.Achievements.unlock.
	 */
	private static final String[] achievemntID = { 
		"YOUR_ACHIEVEMENT_ID_0", 
		"YOUR_ACHIEVEMENT_ID_1",
		"YOUR_ACHIEVEMENT_ID_2", 
		"YOUR_ACHIEVEMENT_ID_3", 
		"YOUR_ACHIEVEMENT_ID_4", 
		"YOUR_ACHIEVEMENT_ID_5" };

	public static boolean isOfflineCheck = false;

	private static String STORAGE_NAME = "AchievemntAcquire";
	private static String STORAGE_NAME_OFFLINE = "AchievemntAcquire_Offline";
	private static String serve_customer_count_storage = "serve_customer_count";

	/**
	 * Static, so incrementServeCustomerCount() can update it without the instance; loadRms()
	 * resets it to 0 before reading the stored value.
	 */
	private static int SERVE_CUSTOMER_COUNT = 0;

	// indexed by achievement id
	private boolean[] isAchievemntAcquiry = new boolean[totalAchievemnt];

	private boolean[] isAchievemnt_CompleteOffline = new boolean[totalAchievemnt];

	private static GameAchievement instance;

	private GameAchievement() {
	}

	public static GameAchievement getInstance() {
		if (null == instance) {
			instance = new GameAchievement();
		}
		return instance;
	}
  
	public void loadRms() {

		SERVE_CUSTOMER_COUNT = 0;

		if (null == GlobalStorage.getInstance().getValue(STORAGE_NAME)) {
			for (int i = 0; i < isAchievemntAcquiry.length; i++) {
				isAchievemntAcquiry[i] = false;
			}

		} else {
			// A stored array replaces the default one; when nothing is stored, every entry is set
			// to false.
			isAchievemntAcquiry = (boolean[]) GlobalStorage.getInstance()
					.getValue(STORAGE_NAME);
		}

		if (null == GlobalStorage.getInstance().getValue(STORAGE_NAME_OFFLINE)) {
			for (int i = 0; i < isAchievemnt_CompleteOffline.length; i++) {
				isAchievemnt_CompleteOffline[i] = false;
			}
		} else {
			isAchievemnt_CompleteOffline = (boolean[]) GlobalStorage
					.getInstance().getValue(STORAGE_NAME_OFFLINE);
		}

		if (null != GlobalStorage.getInstance().getValue(
				serve_customer_count_storage)) {
			// Stored as an autoboxed Integer by saveCustomerCount(), so it is unboxed here.
			SERVE_CUSTOMER_COUNT = ((Integer) GlobalStorage.getInstance()
					.getValue(serve_customer_count_storage)).intValue();
		}

		try {
			// Failures while pushing offline achievements are printed and do not stop loading.
			checkOfflineAchivement();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void saveCustomerCount() {
		GlobalStorage.getInstance().addValue(serve_customer_count_storage,
				SERVE_CUSTOMER_COUNT);

	}

	public void saveOfflineRms() {
		GlobalStorage.getInstance().addValue(STORAGE_NAME_OFFLINE,
				isAchievemnt_CompleteOffline);
	}

	public void saveOnlineRms() {
		GlobalStorage.getInstance().addValue(STORAGE_NAME, isAchievemntAcquiry);
	}

	public void addNewAchievement(int index) {

		// Unlocking online needs both a signed-in player and a connected client; otherwise the
		// achievement is kept in the offline array and saved for checkOfflineAchivement().
		if (GameActivity.getInstance().isSignedIn()
				&& GameActivity.getInstance().getApiClient().isConnected()) {
			isAchievemntAcquiry[index] = true;
			Games.Achievements.unlock(GameActivity.getInstance().getApiClient(),
					achievemntID[index]);
			saveOnlineRms();
        } else {
            isAchievemnt_CompleteOffline[index] = true;
            saveOfflineRms();
        }

	}
	public boolean isAchievmentGetAlradey(int i) {
		// Returns false for an index at or beyond the array length instead of reading out of
		// range.
		if(i < isAchievemntAcquiry.length)
			return isAchievemntAcquiry[i];
		else return false;
	}

	public void checkOfflineAchivement() {

		if (!GameActivity.getInstance().isSignedIn()) {
			return;
		}

		for (int i = 0; i < isAchievemnt_CompleteOffline.length; i++) {
			// Pushes only achievements earned offline that are not yet marked online, so repeated
			// calls do not unlock the same one twice; the online array is saved after each push.
			if (isAchievemnt_CompleteOffline[i] && !isAchievemntAcquiry[i]) {
				isAchievemntAcquiry[i] = true;
				Games.Achievements.unlock(GameActivity.getInstance()
						.getApiClient(), achievemntID[i]);
				saveOnlineRms();
			}
		}
	}

	public static  void incrementServeCustomerCount() {
		try {
			// Counts and saves at once; any exception from saving is ignored.
			SERVE_CUSTOMER_COUNT++;
			saveCustomerCount();
		} catch (Exception e) {
		}
	}
	public void addServeCustomerCount() {
		// Thresholds are tested from highest to lowest, and at most one achievement is granted per
		// call. With a count of 60 and none earned, the 50 achievement is granted; the next call
		// grants 25.
		if (SERVE_CUSTOMER_COUNT >= 1500 && !getInstance().isAchievmentGetAlradey(GameAchievement.SERVE_X_CUSTOMERS_1500)) {
			getInstance().addNewAchievement(GameAchievement.SERVE_X_CUSTOMERS_1500);
		} else if (SERVE_CUSTOMER_COUNT >= 500 && !getInstance().isAchievmentGetAlradey(GameAchievement.SERVE_X_CUSTOMERS_500)) {
			getInstance().addNewAchievement(GameAchievement.SERVE_X_CUSTOMERS_500);
		} else if (SERVE_CUSTOMER_COUNT >= 250 && !getInstance().isAchievmentGetAlradey(GameAchievement.SERVE_X_CUSTOMERS_250)) {
			getInstance().addNewAchievement(GameAchievement.SERVE_X_CUSTOMERS_250);
		} else if (SERVE_CUSTOMER_COUNT >= 100 && !getInstance().isAchievmentGetAlradey(GameAchievement.SERVE_X_CUSTOMERS_100)) {
			getInstance().addNewAchievement(GameAchievement.SERVE_X_CUSTOMERS_100);
		} else if (SERVE_CUSTOMER_COUNT >= 50 && !getInstance().isAchievmentGetAlradey(GameAchievement.SERVE_X_CUSTOMERS_50)) {
			getInstance().addNewAchievement(GameAchievement.SERVE_X_CUSTOMERS_50);
		} else if (SERVE_CUSTOMER_COUNT >= 25 && !getInstance().isAchievmentGetAlradey(GameAchievement.SERVE_X_CUSTOMERS_25)) {
			getInstance().addNewAchievement(GameAchievement.SERVE_X_CUSTOMERS_25);
		}

		GameAchievement.getInstance();
		GameAchievement.saveCustomerCount();
	}

}
