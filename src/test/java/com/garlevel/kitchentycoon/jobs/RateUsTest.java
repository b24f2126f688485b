package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.util.GlobalStorage;

/**
 * On the result screen of restaurant 0's fifth day (four played before; the starter pack's
 * time over, StarterPackTest) the back key asks "Enjoying Cafe Tycoon game?"; Yes, then RATE US opens the
 * store's page and the game stops asking. Back on the result screen then leaves for the map.
 */
@RunWith(RobolectricTestRunner.class)
public class RateUsTest {

	@Test
	public void theFifthDayAsksForARating() {
		Host.preset("KT_CURRENT_MATCH_COUNT", new int[] { 4, 0, 0, 0, 0 });
		GlobalStorage s = Host.saved();
		s.addValue("KT_IS_ANY_PAK_ALREADY_PURCHSED", true);
		s.addValue("KT_IS_SHOWN_ALL_STARTER_PACK", true);
		s.addValue("KT_starterPackID", 0);
		s.addValue("KT_IS_WAIT_TIME_START", true);
		ShopSteps.timerStarted(s, "limited Offer Wait Time", 0);
		Host host = DaySteps.launchToDay();
		Steps.waitFor(host, "result screen", 200000, () -> ResortTycoonEngine.getEngineState() == DaySteps.RESULT);
		host.waitMs(3000);
		host.back();
		AlertDialog like = host.dialog("Enjoying Cafe Tycoon game?", 30000);
		assertNotNull(like);
		like.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		host.waitMs(300);
		AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("We're glad to hear :)  Please rate us and support Cafe Tycoon", shadowOf(rate).getMessage());
		rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		host.waitMs(300);
		assertEquals("market://details?id=com.example.game", shadowOf(host.activity).getNextStartedActivity().getDataString());
		assertEquals(true, GlobalStorage.getInstance().getValue("KT_rate"));

		Steps.waitFor(host, "the result screen again", 30000, () -> ResortTycoonEngine.getEngineState() == DaySteps.RESULT);
		host.waitMs(1000);
		host.back();
		assertEquals("to the map", 5, ResortTycoonCanvas.getCanvasState());
	}
}
