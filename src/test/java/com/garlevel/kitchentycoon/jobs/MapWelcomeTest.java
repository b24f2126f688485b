package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.util.GlobalStorage;

/**
 * The first map visit greets the chef; OK shows the spotlight on restaurant 0, and tapping it
 * opens the restaurant and stores the welcome as seen.
 */
@RunWith(RobolectricTestRunner.class)
public class MapWelcomeTest {

	@Test
	public void okThenRestaurantZeroOpensItAndStoresTheWelcome() {
		Host.preset("KT_LANGUAGE_Index", 0);
		Host.preset("KT_IS_LANGUAGE_SELECTED", true);
		Host.preset("avtarId", 0);
		Host.preset("KT_IS_AVATAR_SELECTED", true);
		Host host = Steps.launchToMap();
		host.waitMs(500);
		host.tap(300, 440);
		host.waitMs(1000);
		assertEquals("the restaurant waits for OK", 4, ResortTycoonCanvas.getCanvasState());
		host.tap(1013, 511);
		Steps.enterRestaurant0(host);
		assertEquals(0, Constants.HOTEL_INDEX);
		assertEquals(true, GlobalStorage.getInstance().getValue("isWelComeMessageShown"));
	}
}
