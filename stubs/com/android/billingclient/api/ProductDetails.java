// Stand-in for Play Billing's ProductDetails: one product on sale (the stand-in offers none).
package com.android.billingclient.api;

/**
 * This stub holds only the id, type, name and one-time offer; the library's class also has a
 * title, a description and subscription offers.
 */
public class ProductDetails {

	/** The price of a one-time product. */
	public static class OneTimePurchaseOfferDetails {
		private final String formattedPrice;
		private final long priceAmountMicros;

		OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros) {
			this.formattedPrice = formattedPrice;
			this.priceAmountMicros = priceAmountMicros;
		}

		public String getFormattedPrice() {
			return formattedPrice;
		}

		public long getPriceAmountMicros() {
			return priceAmountMicros;
		}
	}

	private final String productId;
	private final String productType;
	private final String name;
	private final OneTimePurchaseOfferDetails offer;

	ProductDetails(String productId, String productType, String name, OneTimePurchaseOfferDetails offer) {
		this.productId = productId;
		this.productType = productType;
		this.name = name;
		this.offer = offer;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductType() {
		return productType;
	}

	public String getName() {
		return name;
	}

	public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
		return offer;
	}
}
