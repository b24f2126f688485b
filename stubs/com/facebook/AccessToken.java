// Stand-in for the Facebook SDK's AccessToken: the local login's token, kept in memory (none until the player logs in).
package com.facebook;

import java.util.Set;

public class AccessToken {

	private static AccessToken currentAccessToken;

	private final String token;
	private final String userId;
	private final Set<String> permissions;

	public AccessToken(String token, String userId, Set<String> permissions) {
		this.token = token;
		this.userId = userId;
		this.permissions = permissions;
	}

	public static AccessToken getCurrentAccessToken() {
		return currentAccessToken;
	}

	public static void setCurrentAccessToken(AccessToken accessToken) {
		currentAccessToken = accessToken;
	}

	/** The local token does not expire, so there is nothing to refresh. */
	public static void refreshCurrentAccessTokenAsync() {
	}

	public String getToken() {
		return token;
	}

	public String getUserId() {
		return userId;
	}

	public Set<String> getPermissions() {
		return permissions;
	}

	public boolean isExpired() {
		return false;
	}
}
