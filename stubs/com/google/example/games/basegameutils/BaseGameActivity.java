// Stand-in for the Play Games sample's BaseGameActivity: a plain Activity whose GameHelper signs in locally when asked.
package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class BaseGameActivity extends Activity {

	private final GameHelper gameHelper = new GameHelper(this);

	public abstract void onSignInSucceeded();

	public abstract void onSignInFailed();

	public GameHelper getGameHelper() {
		return gameHelper;
	}

	public GoogleApiClient getApiClient() {
		return gameHelper.getApiClient();
	}

	public boolean isSignedIn() {
		return gameHelper.isSignedIn();
	}

	public void beginUserInitiatedSignIn() {
		gameHelper.beginUserInitiatedSignIn();
	}

	public void signOut() {
		gameHelper.signOut();
	}
}
