// Stand-in for Play Billing's PendingPurchasesParams: which pending purchases the client accepts.
package com.android.billingclient.api;

public class PendingPurchasesParams {

	public static class Builder {
		public Builder enableOneTimeProducts() {
			return this;
		}

		public PendingPurchasesParams build() {
			return new PendingPurchasesParams();
		}
	}

	public static Builder newBuilder() {
		return new Builder();
	}
}
