package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.garlevel.adssdk.housead.HouseAdDialog;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.menus.InAppPurchaseMenu;
import com.garlevel.miniframework.Util;
import com.garlevel.util.GameActivity;

/**
 * A player who removed ads (what the game stores when the remove-ads purchase is delivered:
 * "premium" = "true"; the purchase itself needs the store and is refused here, PurchaseDeliveryTest) at XP level 3,
 * where ads are on, sees no house ad at the start, and the shop offers no "Go ad free".
 */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {

	@Test
	public void aPlayerWhoRemovedAdsSeesNoAdAndNoGoAdFree() {
		ShopSteps.levelThreePlayer(300).addValue("premium", "true");
		Host host = ShopSteps.launch();
		assertTrue(GameActivity.premiumVesion);
		host.waitMs(4000);
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			assertFalse("no house ad", d instanceof HouseAdDialog);
		}

		ShopSteps.enterLanding(host);
		host.tap(120, 28);
		assertTrue(InAppPurchaseMenu.getInstance().isCreated());
		assertFalse("no Go ad free", Util.findControl(InAppPurchaseMenu.getInstance().getContainer(), 7).isVisible());
	}
}
