// Stand-in for the Facebook SDK's GraphResponse: the answer of a Graph request (JSON and raw text, or an error).
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {

	private final JSONObject jsonObject;
	private final FacebookException error;

	GraphResponse(JSONObject jsonObject, FacebookException error) {
		this.jsonObject = jsonObject;
		this.error = error;
	}

	public JSONObject getJSONObject() {
		return jsonObject;
	}

	public String getRawResponse() {
		return jsonObject == null ? null : jsonObject.toString();
	}

	public FacebookException getError() {
		return error;
	}
}
