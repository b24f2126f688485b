package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.menus.InAppPurchaseMenu;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.util.Currency;
import com.garlevel.util.GlobalStorage;

/**
 * "+" on the coins of restaurant 0's landing screen opens the shop on its coins tab; a coin
 * pack is paid in gems; on the gems tab a gem pack and "Go ad free" ask the store, which sells
 * nothing here; the free tab's video pays gems; the close button shuts the shop.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppShopTest {

	@Test
	public void theShopSellsCoinsForGemsAsksTheStoreForGemsAndGivesVideoGems() {
		ShopSteps.levelThreePlayer(300);
		Host host = ShopSteps.launchAndCloseAd();
		ShopSteps.enterLanding(host);
		InAppPurchaseMenu shop = InAppPurchaseMenu.getInstance();

		host.tap(120, 28);
		assertTrue("shop open", shop.isCreated());
		assertEquals(InAppPurchaseMenu.COINS_STATE, InAppPurchaseMenu.getSelectedMode());
		int coins = ShopConstants.getCoins();
		int gems = ShopConstants.getGems();
		host.tap(354, 580);
		assertEquals("400 coins", coins + 400, ShopConstants.getCoins());
		assertEquals("for 200 gems", gems - 200, ShopConstants.getGems());
		assertEquals(new Currency().setAtStart(coins + 400), GlobalStorage.getInstance().getValue("KT_CURRENT_COINS"));

		host.tap(409, 189);
		assertEquals(InAppPurchaseMenu.GEMS_STATE, InAppPurchaseMenu.getSelectedMode());
		host.tap(409, 430);
		host.waitMs(100);
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("Product not loaded", ShadowToast.getTextOfLatestToast());
		host.tap(640, 725);
		host.waitMs(100);
		assertEquals("Go ad free asks the store too", 2, ShadowToast.shownToastCount());
		assertEquals("nothing bought", gems - 200, ShopConstants.getGems());

		host.tap(869, 193);
		assertEquals(InAppPurchaseMenu.FREE_STATE, InAppPurchaseMenu.getSelectedMode());
		host.tap(496, 580);
		host.waitMs(300);
		assertEquals("first video pays 50 gems", gems - 150, ShopConstants.getGems());

		host.tap(1228, 42);
		assertFalse("shop closed", shop.isCreated());
		assertEquals(ShopSteps.LANDING, com.garlevel.kitchentycoon.ResortTycoonEngine.getEngineState());
	}
}
