package com.nordelio;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Callback of a RestHelper request. RestHelper stores the answer (setObject) or the error
 * (setError) and starts the callback on a new thread, where run() hands both to handleResponce.
 */
public abstract class NordeLioResponce implements Runnable {

	private JSONObject object;
	private VolleyError error;

	public NordeLioResponce() {
	}

	public abstract void handleResponce(JSONObject response, VolleyError error);

	public void setObject(JSONObject object) {
		this.object = object;
	}

	public void setError(VolleyError error) {
		this.error = error;
	}

	@Override
	public void run() {
		handleResponce(object, error);
	}
}
