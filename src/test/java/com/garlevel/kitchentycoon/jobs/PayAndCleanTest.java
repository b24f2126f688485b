/*
 * Seats and serves the tutorial day's first customer, then collects the bill and cleans the table
 * through Steps. It checks the coins, the table's flags and the recipe's served count.
 */
package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.utility.CustomerGenerateion;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.rooms.Cottage;
import com.garlevel.kitchentycoon.view.rooms.CottageManager;

/** Tapping the served table collects the bill; tapping it again cleans it, the bag goes to the bin. */
@RunWith(RobolectricTestRunner.class)
public class PayAndCleanTest {

	@Test
	public void theBillIsCollectedAndTheTableCleaned() {
		Host host = Steps.launchToTutorialDay();
		int coins = ShopConstants.getCoins();
		Steps.seatFirstCustomer(host);
		Steps.serveFirstCustomer(host);
		Steps.collectAndClean(host);
		// Read after collection. For example, 50 coins before and 12 earned means waiting until
		// the HUD shows 62.
		int earned = CustomerGenerateion.getServedReceipes().elementAt(0).getMoneyEarned();
		assertTrue("earned " + earned, earned > 0);
		Steps.waitFor(host, "coins on the HUD", 30000, () -> ShopConstants.getCoins() == coins + earned);
		// Cottage 1 must be free again: out of clean mode and not occupied.
		Cottage table = CottageManager.getInstance().getCottage(1);
		assertFalse(table.isInCleanMode());
		assertFalse(table.isOccupied());
		assertEquals(1, CustomerGenerateion.getServedReceipes().elementAt(0).getServedCount());
	}
}
