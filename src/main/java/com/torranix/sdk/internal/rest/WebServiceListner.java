package com.torranix.sdk.internal.rest;

import com.torranix.backend.UserProfile;
import com.torranix.sdk.PBException;

import org.json.JSONObject;

/**
 * Answer of one Torranix request: onSuccess with the user profile and the whole reply when its
 * status is "ok", otherwise onError with the reply's error.
 */
public interface WebServiceListner {

	void onSuccess(UserProfile userProfile, JSONObject json);

	void onError(PBException ex);
}
