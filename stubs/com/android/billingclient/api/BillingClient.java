// Stand-in for Play Billing's BillingClient: answers unpaid (connects, offers no products, completes no purchase).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;

public class BillingClient {

	/** Response codes, with the library's values (callers use them as case labels). */
	public static final class BillingResponseCode {
		public static final int OK = 0;
		public static final int USER_CANCELED = 1;
		public static final int BILLING_UNAVAILABLE = 3;
		public static final int DEVELOPER_ERROR = 5;
		public static final int ITEM_ALREADY_OWNED = 7;
	}

	public static final class ProductType {
		public static final String INAPP = "inapp";
	}

	public static class Builder {
		private PurchasesUpdatedListener listener;

		public Builder setListener(PurchasesUpdatedListener listener) {
			this.listener = listener;
			return this;
		}

		public Builder enablePendingPurchases(PendingPurchasesParams params) {
			return this;
		}

		public BillingClient build() {
			lastClient = new BillingClient(listener);
			return lastClient;
		}
	}

	private static BillingClient lastClient;
	private final PurchasesUpdatedListener listener;
	private final Handler main = new Handler(Looper.getMainLooper());

	private BillingClient(PurchasesUpdatedListener listener) {
		this.listener = listener;
	}

	public static Builder newBuilder(Context context) {
		return new Builder();
	}

	/** Connects at once (OK, on the main thread). */
	public void startConnection(final BillingClientStateListener stateListener) {
		main.post(new Runnable() {
			public void run() {
				stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
			}
		});
	}

	/** No product is on sale here: OK with an empty list, so the shop shows its built-in prices. */
	public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener responseListener) {
		main.post(new Runnable() {
			public void run() {
				responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""),
						new QueryProductDetailsResult(new ArrayList<ProductDetails>()));
			}
		});
	}

	/** No purchase flow here: BILLING_UNAVAILABLE, and no purchase is ever reported. */
	public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
		return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "billing is a stand-in: nothing can be bought");
	}

	/** Nothing is owned here, so acknowledging fails (BILLING_UNAVAILABLE). */
	public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener responseListener) {
		main.post(new Runnable() {
			public void run() {
				responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "billing is a stand-in"));
			}
		});
	}

	/** Nothing is owned here, so consuming fails (BILLING_UNAVAILABLE). */
	public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener responseListener) {
		main.post(new Runnable() {
			public void run() {
				responseListener.onConsumeResponse(new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "billing is a stand-in"), params.getPurchaseToken());
			}
		});
	}

	/**
	 * For tests only: reports the purchase (OK) to the listener of the last client built, as the
	 * store would after a purchase flow. Nothing in the game calls this.
	 */
	public static void reportPurchase(Purchase purchase) {
		lastClient.listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), Collections.singletonList(purchase));
	}
}
