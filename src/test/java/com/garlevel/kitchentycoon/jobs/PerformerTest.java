package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.menus.DecorationIds;

/**
 * The singer's Buy on restaurant 0's landing opens her purchase popup, whose $1.99 asks the
 * store (which sells nothing here); a singer purchase the store reports without the game's
 * signature is not delivered.
 */
@RunWith(RobolectricTestRunner.class)
public class PerformerTest {

	@Test
	public void theSingerIsAskedOfTheStoreAndAnUnsignedOneIsNotDelivered() throws Exception {
		Host host = LandingSteps.landing();
		LandingSteps.tapTo(host, 160, 120, LandingSteps.POPUP);

		host.tap(840, 513);
		host.waitMs(200);
		assertEquals("Product not loaded", ShadowToast.getTextOfLatestToast());

		BillingClient.reportPurchase(new Purchase(
				"{\"productIds\":[\"com.garlevel.kitchentycoon.singer\"],\"purchaseToken\":\"t1\"}", "c2lnbmVk"));
		host.waitMs(200);
		assertFalse(DecorationIds.isPurchased(20));
	}
}
