// Stand-in for the Facebook SDK's GraphRequest: a "me" request answers the local user, with no friends (on the main thread).
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

public class GraphRequest {

	public interface GraphJSONObjectCallback {
		void onCompleted(JSONObject object, GraphResponse response);
	}

	private final AccessToken accessToken;
	private final GraphJSONObjectCallback callback;

	private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
		this.accessToken = accessToken;
		this.callback = callback;
	}

	public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
		return new GraphRequest(accessToken, callback);
	}

	/** The answer has the same fields whatever fields are asked for. */
	public void setParameters(Bundle parameters) {
	}

	public void executeAsync() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (accessToken == null) {
					callback.onCompleted(null, new GraphResponse(null, new FacebookException("not logged in")));
					return;
				}
				JSONObject me = new JSONObject();
				try {
					me.put("id", accessToken.getUserId());
					me.put("name", "Player");
					me.put("first_name", "Player");
					me.put("last_name", "");
					me.put("friends", new JSONObject().put("data", new JSONArray()));
					me.put("invitable_friends", new JSONObject().put("data", new JSONArray()));
				} catch (Exception e) {
					e.printStackTrace();
				}
				callback.onCompleted(me, new GraphResponse(me, null));
			}
		});
	}
}
