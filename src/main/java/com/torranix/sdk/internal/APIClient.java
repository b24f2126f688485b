package com.torranix.sdk.internal;

/**
 * Base of the Torranix REST client: the app id and secret sent with requests, and the
 * environment index (0 or 1) that picks the base URL.
 */
public class APIClient {

	private String appID;
	private String appSecret;
	private int env;

	public APIClient(String appID, String appSecret, int env) {
		this.appID = appID;
		this.appSecret = appSecret;
		this.env = env;
	}

	public String getAppID() {
		return appID;
	}

	public String getAppSecret() {
		return appSecret;
	}

	public int getEnv() {
		return env;
	}
}
