package com.garlevel.kitchentycoon.jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.view.ShopConstants;

/**
 * Serving drops a "+5 XP" bubble beside the table; tapping it sends it to the XP bar at once,
 * well before it would fly there by itself (5 s on the floor).
 */
@RunWith(RobolectricTestRunner.class)
public class CollectXpTest {

	@Test
	public void tappingTheBubbleCreditsItsXp() {
		Host host = Steps.launchToTutorialDay();
		Steps.seatFirstCustomer(host);
		Steps.serveFirstCustomer(host);
		int xp = ShopConstants.getCurrentXp();
		long end = System.currentTimeMillis() + 4500;
		while (ShopConstants.getCurrentXp() == xp && System.currentTimeMillis() < end) {
			host.tap(760, 565);
			host.waitMs(100);
		}
		Steps.waitFor(host, "5 XP credited", 100, () -> ShopConstants.getCurrentXp() == xp + 5);
	}
}
