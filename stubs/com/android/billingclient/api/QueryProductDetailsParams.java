// Stand-in for Play Billing's QueryProductDetailsParams: the products a query asks for (the stand-in finds none).
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsParams {

	/** One product id and type to ask for. */
	public static class Product {

		public static class Builder {
			public Builder setProductId(String productId) {
				return this;
			}

			public Builder setProductType(String productType) {
				return this;
			}

			public Product build() {
				return new Product();
			}
		}

		public static Builder newBuilder() {
			return new Builder();
		}
	}

	public static class Builder {
		public Builder setProductList(List<Product> productList) {
			return this;
		}

		public QueryProductDetailsParams build() {
			return new QueryProductDetailsParams();
		}
	}

	public static Builder newBuilder() {
		return new Builder();
	}
}
