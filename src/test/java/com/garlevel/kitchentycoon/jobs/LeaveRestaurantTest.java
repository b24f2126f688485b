/*
 * Leaves restaurant 0 for the map twice: first by tapping Back, then by the hardware key after
 * entering again. Each time it waits up to 120 s for canvas state 4.
 */
package com.garlevel.kitchentycoon.jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;

/** The landing's Back button, and then the hardware back key, return to the map. */
@RunWith(RobolectricTestRunner.class)
public class LeaveRestaurantTest {

	@Test
	public void backButtonAndBackKeyReturnToTheMap() {
		Host host = Steps.launchToLanding();
		host.tap(296, 54);
		Steps.waitFor(host, "map after Back", 120000, () -> ResortTycoonCanvas.getCanvasState() == 4);
		Steps.enterRestaurant0(host);
		// Closed as in LandingSteps.landing before the key is pressed.
		Steps.closeUpgradeSuggestion(host);
		host.back();
		Steps.waitFor(host, "map after back key", 120000, () -> ResortTycoonCanvas.getCanvasState() == 4);
	}
}
