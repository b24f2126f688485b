// Stand-in for Play Billing's older SkuDetails: one product of a SKU query (the stand-in offers none).
package com.android.billingclient.api;

public class SkuDetails {

	private final String sku;

	SkuDetails(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}
