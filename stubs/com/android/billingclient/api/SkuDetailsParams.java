// Stand-in for Play Billing's older SkuDetailsParams: its builder only (the game never builds it).
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {

	public static class Builder {
		public Builder setSkusList(List<String> skusList) {
			return this;
		}

		public Builder setType(String type) {
			return this;
		}
	}

	public static Builder newBuilder() {
		return new Builder();
	}
}
