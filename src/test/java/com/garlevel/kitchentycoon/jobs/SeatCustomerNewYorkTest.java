package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.menus.MapMenu;
import com.garlevel.kitchentycoon.utility.CustomerGenerateion;
import com.garlevel.kitchentycoon.view.HotelReception;
import com.garlevel.kitchentycoon.view.movableentity.Customer;
import com.garlevel.kitchentycoon.view.rooms.CottageManager;

/**
 * In New York: after its download and purchase, the first day's recipe introduction is
 * followed (the grill, its dish, the plate); the first guest at the reception is tapped, then the
 * middle of the first table as its pack draws it (the table frame's rect 3), and the guest is
 * seated there.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatCustomerNewYorkTest {

	/** The supplies icon on the play button, which shows once the unlock star is over (ui_hud.GT; BuyRestaurantTest). */
	private static final int SUPPLIES = 0xFF3A7BD5;

	@Test
	public void theGuestIsSeatedAtTheTappedTable() {
		MapSteps.newYorkOpen();
		Steps.storeTodaysRewardTaken();
		Host host = MapSteps.toMap();
		MapSteps.enterNewYork(host);
		host.tap(1170, 730);
		Steps.waitFor(host, "New York bought, the play button for a day", 30000, () -> MapMenu.getInstance().IsHotelPurChased(1)
				&& host.screen().getPixel(1050, 730) == SUPPLIES);
		Steps.startDay(host);

		// the recipe introduction: the grill chef, the dish in his list, the dish on its plate
		int[][] steps = { { 44, 145, 496 }, { 30, 150, 326 }, { 45, 290, 496 } };
		for (int[] step : steps) {
			Steps.waitFor(host, "the recipe introduction at " + step[0], 60000, () -> HelpGenerator.getInstance().isShowhelp()
					&& HelpGenerator.getInstance().getHelpId() == 11 && HelpGenerator.getInstance().getIndex() == step[0]);
			host.waitMs(1000);
			host.tap(step[1], step[2]);
		}
		Steps.waitFor(host, "a guest at the reception", 120000, () -> !HotelReception.getInstance().isCounterFree()
				&& !HelpGenerator.getInstance().isShowhelp());
		host.waitMs(500);
		Customer guest = (Customer) CustomerGenerateion.getCustomerVector().firstElement();
		host.tap(guest.getCustomerX(), guest.getCustomerY() - 50);
		Steps.waitFor(host, "table selection", 30000, () -> HotelReception.getInstance().isAlpha());
		int[] table = CottageManager.getInstance().getCottage(1).getTableCenterXY();
		host.tap(table[0], table[1]);
		Steps.waitFor(host, "the guest seated at table 1", 30000, () -> CottageManager.getInstance().getCottage(1).isOccupied()
				&& HotelReception.getInstance().isCounterFree());
		assertEquals(DaySteps.PLAY, ResortTycoonEngine.getEngineState());
	}
}
