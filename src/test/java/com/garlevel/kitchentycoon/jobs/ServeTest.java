package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.utility.CustomerGenerateion;
import com.garlevel.kitchentycoon.view.Trolley;

/**
 * The seated guest orders red sauce pasta; Chef Jim cooks it, the hero carries it from the
 * counter and serves it, and the guest eats and waits to pay.
 */
@RunWith(RobolectricTestRunner.class)
public class ServeTest {

	@Test
	public void thePastaIsCookedCarriedAndServed() {
		Host host = Steps.launchToTutorialDay();
		Steps.seatFirstCustomer(host);
		Steps.serveFirstCustomer(host);
		Steps.waitTutorialStep(host, 10);
		assertEquals("red sauce pastas served", 1, CustomerGenerateion.getServedReceipes().elementAt(0).getServedCount());
		assertEquals("the tray is empty", false, Trolley.getInstance().isHavingItem(0));
	}
}
