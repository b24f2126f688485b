/*
 * Plays the tutorial's first three help rows through Steps, then checks table 1 and the reception
 * counter once the help has reached row 3.
 */
package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.view.HotelReception;
import com.garlevel.kitchentycoon.view.rooms.CottageManager;

/** The first guest queues at the reception; tapping them, then table 1, seats them there. */
@RunWith(RobolectricTestRunner.class)
public class SeatCustomerTest {

	@Test
	public void theGuestIsSeatedAtTableOne() {
		Host host = Steps.launchToTutorialDay();
		Steps.seatFirstCustomer(host);
		// Row 3 follows the tap on table 1, so waiting for it lets the seating finish before the
		// asserts read the game's state.
		Steps.waitTutorialStep(host, 3);
		assertTrue(CottageManager.getInstance().getCottage(1).isOccupied());
		assertTrue(HotelReception.getInstance().isCounterFree());
	}
}
