// Stand-in for Play Games' Games: scores and unlocked achievements of the signed-in player kept in memory; the UI intents are plain.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.HashSet;

public class Games {

	public static class Leaderboards {

		/** Best score per leaderboard id, in memory. */
		public static final HashMap<String, Long> scores = new HashMap<String, Long>();

		public static void submitScore(GoogleApiClient apiClient, String leaderboardId, long score) {
			if (apiClient == null || !apiClient.isConnected()) {
				return;
			}
			Long best = scores.get(leaderboardId);
			if (best == null || score > best) {
				scores.put(leaderboardId, score);
			}
		}

		public static Intent getAllLeaderboardsIntent(GoogleApiClient apiClient) {
			return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
		}
	}

	public static class Achievements {

		/** Unlocked achievement ids, in memory. */
		public static final HashSet<String> unlocked = new HashSet<String>();

		public static void unlock(GoogleApiClient apiClient, String achievementId) {
			if (apiClient == null || !apiClient.isConnected()) {
				return;
			}
			unlocked.add(achievementId);
		}

		public static Intent getAchievementsIntent(GoogleApiClient apiClient) {
			return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
		}
	}
}
