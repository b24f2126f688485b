// Stand-in for the Facebook SDK's Profile: the current profile, kept in memory.
package com.facebook;

public class Profile {

	private static Profile currentProfile;

	public static void setCurrentProfile(Profile profile) {
		currentProfile = profile;
	}
}
