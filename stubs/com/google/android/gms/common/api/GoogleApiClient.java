// Stand-in for Play services' GoogleApiClient: connected while the player is signed in locally.
package com.google.android.gms.common.api;

public class GoogleApiClient {

	private boolean connected = false;

	public boolean isConnected() {
		return connected;
	}

	public void connect() {
		connected = true;
	}

	public void disconnect() {
		connected = false;
	}
}
