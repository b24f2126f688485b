package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.util.Currency;
import com.garlevel.util.GlobalStorage;

/**
 * On the landing: with 5 supplies (four days played) "10 Play" opens the refill menu; its
 * Unlimited Supplies button opens the running 50% offer; the refill fills the 95 missing supplies
 * for 190 gems; with full supplies the free video is refused. On the way the back key closes the
 * offer and the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class RefillSuppliesTest {

	@Test
	public void refillForGemsFromTheMenuThatPlayOpens() {
		Host.preset("KT_CURRENT_SUPPLIES", new Currency().setAtStart(5));
		Host.preset("KT_CURRENT_GEMS", new Currency().setAtStart(300));
		Host host = Steps.launchToLanding();
		Steps.waitFor(host, "the Unlimited Supplies offer, as supplies are low (LimitedOfferTest)", 30000,
				() -> ResortTycoonEngine.getEngineState() == DaySteps.OFFER);
		host.back();
		assertEquals(DaySteps.LANDING, ResortTycoonEngine.getEngineState());

		host.tap(1170, 730);
		assertEquals("not enough supplies: the refill menu", DaySteps.REFILL, ResortTycoonEngine.getEngineState());
		Steps.waitFor(host, "Unlimited Supplies drawn where it answers", 30000, () -> host.screen().getPixel(470, 585) == 0xffe07b22);
		host.tap(390, 550);
		assertEquals("Unlimited Supplies: the running offer", DaySteps.OFFER, ResortTycoonEngine.getEngineState());
		host.back();
		assertEquals(DaySteps.REFILL, ResortTycoonEngine.getEngineState());

		int gems = ShopConstants.getGems();
		host.tap(890, 550);
		Steps.waitFor(host, "refilled", 30000, () -> ShopConstants.getSupplies() == 100);
		assertEquals(gems - 190, ShopConstants.getGems());
		assertEquals(new Currency().setAtStart(100), GlobalStorage.getInstance().getValue("KT_CURRENT_SUPPLIES"));
		Steps.waitFor(host, "the menu closes", 30000, () -> ResortTycoonEngine.getEngineState() == DaySteps.LANDING);

		host.tap(484, 54);
		assertEquals("the supplies widget opens it", DaySteps.REFILL, ResortTycoonEngine.getEngineState());
		host.tap(640, 550);
		assertNotNull("no video when full", host.dialog(StringConstants.Supply_Full, 30000));
		assertEquals(100, ShopConstants.getSupplies());
		host.back();
		assertEquals(DaySteps.LANDING, ResortTycoonEngine.getEngineState());
	}
}
