// Stand-in for Play Billing's BillingFlowParams: the products a purchase flow would sell (the stand-in sells none).
package com.android.billingclient.api;

import java.util.List;

public class BillingFlowParams {

	/** One product of a purchase flow. */
	public static class ProductDetailsParams {

		public static class Builder {
			public Builder setProductDetails(ProductDetails productDetails) {
				return this;
			}

			public ProductDetailsParams build() {
				return new ProductDetailsParams();
			}
		}

		public static Builder newBuilder() {
			return new Builder();
		}
	}

	public static class Builder {
		public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
			return this;
		}

		public BillingFlowParams build() {
			return new BillingFlowParams();
		}
	}

	public static Builder newBuilder() {
		return new Builder();
	}
}
