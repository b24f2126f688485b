package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.menus.InAppPurchaseMenu;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.util.Currency;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;

/**
 * Purchases the store reports reach the game's signature check, which refuses them without
 * the game's key (a gem pack to consume, remove-ads to acknowledge): nothing is delivered. What
 * the game gives without the store is: a player who spent supplies (20 left) and lacks the gems
 * for a refill is sent to the shop, whose free tab's video pays gems.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseDeliveryTest {

	@Test
	public void storePurchasesWithoutTheGamesSignatureAreRefusedWhileFreeGemsArrive() throws Exception {
		ShopSteps.returningPlayer().addValue("KT_CURRENT_SUPPLIES", new Currency().setAtStart(20));
		Host host = ShopSteps.launch();
		int gems = ShopConstants.getGems();

		BillingClient.reportPurchase(new Purchase(
				"{\"productIds\":[\"com.garlevel.kitchentycoon.gempack2\"],\"purchaseToken\":\"t1\"}", "c2lnbmVk"));
		BillingClient.reportPurchase(new Purchase(
				"{\"productIds\":[\"com.garlevel.kitchentycoon.removeads\"],\"purchaseToken\":\"t2\"}", ""));
		host.waitMs(200);
		assertEquals("no gems", gems, ShopConstants.getGems());
		assertFalse(GameActivity.premiumVesion);
		assertNull(GlobalStorage.getInstance().getValue("premium"));

		host.tap(130, 40);
		host.tap(890, 550);
		assertTrue("not enough gems: the shop", InAppPurchaseMenu.getInstance().isCreated());
		assertEquals(InAppPurchaseMenu.GEMS_STATE, InAppPurchaseMenu.getSelectedMode());
		host.tap(869, 193);
		host.tap(496, 580);
		host.waitMs(300);
		assertEquals("video gems", gems + 50, ShopConstants.getGems());
		assertEquals(new Currency().setAtStart(gems + 50), GlobalStorage.getInstance().getValue("KT_CURRENT_GEMS"));
	}
}
