/*
 * Presets the language as chosen so the launch skips the language menu. It then taps the boy on
 * the avatar menu and checks that his id and the avatar flag are saved.
 */
package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.util.GlobalStorage;

/** After the splash the avatar choice shows; tapping the boy stores him and opens the map. */
@RunWith(RobolectricTestRunner.class)
public class ChooseAvatarTest {

	@Test
	public void theBoyIsStoredAndTheMapOpens() {
		Host.preset("KT_LANGUAGE_Index", 0);
		Host.preset("KT_IS_LANGUAGE_SELECTED", true);
		Host host = Host.launch();
		Steps.waitFor(host, "avatar menu", 120000, () -> ResortTycoonCanvas.getCanvasState() == 3);
		// The half-second pause gives the menu time to draw before the tap at (820, 440).
		host.waitMs(500);
		host.tap(820, 440);
		Steps.waitFor(host, "map", 30000, () -> ResortTycoonCanvas.getCanvasState() == 4);
		assertEquals(1, GlobalStorage.getInstance().getValue("avtarId"));
		assertEquals(true, GlobalStorage.getInstance().getValue("KT_IS_AVATAR_SELECTED"));
	}
}
