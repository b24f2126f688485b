// Stand-in for Play Billing's Purchase: a purchase record (JSON) and its signature; only tests create one.
package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * originalJson fields read here: productIds (array of product ids), purchaseToken, acknowledged
 * (boolean), purchaseState (0 purchased, anything else pending; absent means purchased).
 */
public class Purchase {

	public static final class PurchaseState {
		public static final int PURCHASED = 1;
		public static final int PENDING = 2;
	}

	private final String originalJson;
	private final String signature;
	private final JSONObject json;

	public Purchase(String originalJson, String signature) throws JSONException {
		this.originalJson = originalJson;
		this.signature = signature;
		this.json = new JSONObject(originalJson);
	}

	public String getOriginalJson() {
		return originalJson;
	}

	public String getSignature() {
		return signature;
	}

	public int getPurchaseState() {
		return json.optInt("purchaseState", 0) == 0 ? PurchaseState.PURCHASED : PurchaseState.PENDING;
	}

	public ArrayList<String> getSkus() {
		ArrayList<String> skus = new ArrayList<String>();
		JSONArray ids = json.optJSONArray("productIds");
		for (int i = 0; ids != null && i < ids.length(); i++) {
			skus.add(ids.optString(i));
		}
		return skus;
	}

	public String getPurchaseToken() {
		return json.optString("purchaseToken");
	}

	public boolean isAcknowledged() {
		return json.optBoolean("acknowledged", false);
	}
}
