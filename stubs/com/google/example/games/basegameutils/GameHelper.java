// Stand-in for the Play Games sample's GameHelper: sign-in succeeds locally when asked (reported on the main thread).
package com.google.example.games.basegameutils;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {

	private final BaseGameActivity activity;
	private final GoogleApiClient apiClient = new GoogleApiClient();

	GameHelper(BaseGameActivity activity) {
		this.activity = activity;
	}

	GoogleApiClient getApiClient() {
		return apiClient;
	}

	boolean isSignedIn() {
		return apiClient.isConnected();
	}

	void beginUserInitiatedSignIn() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				apiClient.connect();
				activity.onSignInSucceeded();
			}
		});
	}

	void signOut() {
		apiClient.disconnect();
	}

	public void disconnect() {
		apiClient.disconnect();
	}
}
