/*
 * Sets a restaurant index in Constants.HOTEL_INDEX and asks MapMenu for its unlock price, changing
 * the coins between asks to show that the first answer is kept; for index 1 it is also kept in
 * storage under UnlockAreaPurchaseCost1.
 */
package com.garlevel.kitchentycoon.menus;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.util.GlobalStorage;

@RunWith(RobolectricTestRunner.class)
public class MapMenuTest {

	/** A restaurant's unlock price: max(base, coins - gap) when first asked, then kept whatever the coins. */
	@Test
	public void unlockPriceIsDecidedOnceFromTheCoins() {
		Host.saved();
		assertEquals(3000, ShopConstants.getCoins());
		Constants.HOTEL_INDEX = 1;
		// The coins start at 3000, so 3000 - 8000 is negative and the base of 1500 wins.
		assertEquals("3000 - 8000 is below the base", 1500, MapMenu.getResortPurchaseValue());
		ShopConstants.addCoins(17000);
		assertEquals("kept once decided", 1500, MapMenu.getResortPurchaseValue());
		assertEquals(1500, GlobalStorage.getInstance().getValue("UnlockAreaPurchaseCost1"));

		Constants.HOTEL_INDEX = 2;
		assertEquals("20000 - 5000 is above the base", 15000, MapMenu.getResortPurchaseValue());
		// Coins fall from 20000 to 4000, yet the price decided at 20000 stays.
		ShopConstants.subCoins(16000);
		assertEquals(15000, MapMenu.getResortPurchaseValue());
	}
}
