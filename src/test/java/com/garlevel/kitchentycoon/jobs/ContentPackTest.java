package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Vector;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.onlinedatadownloader.OnlineDataCallBacks;
import com.garlevel.util.GlobalStorage;

/**
 * India, opened by New York's XP level 12, asks on the map to download its data; Yes
 * downloads and unpacks the pack from the content server, stores it as present and says so; the
 * next tap on India opens the restaurant. (New York's pack opens from its offer, BuyRestaurantTest/NewYorkPopupTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class ContentPackTest {

	private static final int[] INDIA = { 840, 450 };

	@Test
	public void downloadIndiaThenEnterIt() {
		PlatformSteps.xpLevels(PlatformSteps.playGamesPlayer(2), 9, 12);
		Host host = PlatformSteps.launchToMap();
		PlatformSteps.closeStartAd(host);
		PlatformSteps.tap(host, INDIA);
		AlertDialog ask = host.dialog(StringConstants.India, 30000);
		assertNotNull("the download prompt", ask);
		assertEquals(StringConstants.You_Need_Download_Data_To_Play, String.valueOf(shadowOf(ask).getMessage()));
		assertEquals(PlatformSteps.MAP, ResortTycoonCanvas.getCanvasState());

		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue("downloaded", host.waitUntil(() -> OnlineDataCallBacks.getInstance().isEgyptDataAvilable(OnlineDataCallBacks.ThirdResortData), 20000));
		assertEquals(Boolean.TRUE, GlobalStorage.getInstance().getValue("ThirdResortDataAvil"));
		assertFalse(((Vector<?>) GlobalStorage.getInstance().getValue("ThirdResortTotalFiles")).isEmpty());
		AlertDialog done = host.dialog(StringConstants.India, 30000);
		assertNotNull(done);
		assertEquals(StringConstants.Download_Sucessfull, String.valueOf(shadowOf(done).getMessage()));
		done.dismiss();
		assertEquals("the map stays until India is tapped again", PlatformSteps.MAP, ResortTycoonCanvas.getCanvasState());

		PlatformSteps.tap(host, INDIA);
		assertTrue("India opens", host.waitForCanvasState(PlatformSteps.RESTAURANT, 30000));
		assertEquals(2, Constants.HOTEL_INDEX);
	}
}
