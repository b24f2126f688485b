// Stand-in for Play Billing's ConsumeParams: the token of the purchase to consume.
package com.android.billingclient.api;

public class ConsumeParams {

	public static class Builder {
		private String purchaseToken;

		public Builder setPurchaseToken(String purchaseToken) {
			this.purchaseToken = purchaseToken;
			return this;
		}

		/**
		 * This stub builds even with no token set, while the library's builder throws.
		 */
		public ConsumeParams build() {
			return new ConsumeParams(purchaseToken);
		}
	}

	private final String purchaseToken;

	ConsumeParams(String purchaseToken) {
		this.purchaseToken = purchaseToken;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public String getPurchaseToken() {
		return purchaseToken;
	}
}
