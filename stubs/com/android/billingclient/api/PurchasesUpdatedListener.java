// Stand-in for Play Billing's PurchasesUpdatedListener: told the result of a purchase.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

	void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
