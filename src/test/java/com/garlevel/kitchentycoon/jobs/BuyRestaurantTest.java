package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.menus.MapMenu;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.util.GlobalStorage;

/**
 * New York, entered for the first time after its download, shows its landing screen locked
 * with the price on the play button; the tap on it buys the restaurant with coins.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyRestaurantTest {

	/** The coin on the locked play button, the supplies icon on the open one (ui_hud.GT). */
	private static final int COIN = 0xFFFFD21F, SUPPLIES = 0xFF3A7BD5;

	@Test
	public void buyNewYorkWithCoins() {
		MapSteps.newYorkOpen();
		Host host = MapSteps.toMap();
		MapSteps.enterNewYork(host);

		assertEquals(1, Constants.HOTEL_INDEX);
		assertFalse(MapMenu.getInstance().IsHotelPurChased(1));
		assertTrue("the price on the play button", host.waitUntil(() -> host.screen().getPixel(1050, 730) == COIN, 30000));
		assertEquals(3000, ShopConstants.getCoins());

		host.tap(1170, 730);
		assertTrue("max(1500, 3000 - 8000) paid", host.waitUntil(() -> ShopConstants.getCoins() == 1500, 30000));
		assertTrue(MapMenu.getInstance().IsHotelPurChased(1));
		assertArrayEquals(new boolean[] { true, true, false, false }, (boolean[]) GlobalStorage.getInstance().getValue("isHotelPurChased"));
		assertEquals(1500, GlobalStorage.getInstance().getValue("UnlockAreaPurchaseCost1"));
		assertTrue("after the unlock star, the play button for a day", host.waitUntil(() -> host.screen().getPixel(1050, 730) == SUPPLIES, 30000));
		assertEquals(MapSteps.LANDING, ResortTycoonEngine.getEngineState());
		assertEquals(MapSteps.RESTAURANT, ResortTycoonCanvas.getCanvasState());
	}
}
