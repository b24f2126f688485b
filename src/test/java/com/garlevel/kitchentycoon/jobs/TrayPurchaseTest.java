package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.menus.InAppPurchaseMenu;
import com.garlevel.util.GlobalStorage;

/**
 * The tray card of restaurant 0's upgrade screen asks the store for the silver tray, which
 * sells nothing here; a silver-tray purchase the store reports without the game's signature is
 * not delivered.
 */
@RunWith(RobolectricTestRunner.class)
public class TrayPurchaseTest {

	@Test
	public void theTrayCardAsksTheStoreAndAnUnsignedTrayIsNotDelivered() throws Exception {
		ShopSteps.levelThreePlayer(300);
		Host host = ShopSteps.launchAndCloseAd();
		ShopSteps.enterRestaurant(host);

		host.tap(212, 614);
		host.waitMs(100);
		assertEquals("Product not loaded", ShadowToast.getTextOfLatestToast());

		BillingClient.reportPurchase(new Purchase(
				"{\"productIds\":[\"com.garlevel.kitchentycoon.silvertray\"],\"purchaseToken\":\"t1\"}", "c2lnbmVk"));
		host.waitMs(200);
		assertFalse(InAppPurchaseMenu.SILVER_TRAY_PURCHASED);
		assertNull(GlobalStorage.getInstance().getValue("SILVER_TRAY_PURCHASED"));
	}
}
