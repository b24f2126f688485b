/*
 * Opens New York's offer from the map three times through openOffer and closes it a different way
 * each time: back key, close button, then Download, which raises the download prompt. The offer
 * counts as open while pixel (250, 400) shows MapSteps.OFFER, and as closed once that pixel
 * changes.
 */
package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.StringConstants;

/**
 * New York, open but not downloaded, shows its offer over the map; back and its close button
 * close it, its Download button asks to download the restaurant's data.
 */
@RunWith(RobolectricTestRunner.class)
public class NewYorkPopupTest {

	@Test
	public void newYorkOfferLeadsToItsDownload() {
		MapSteps.newYorkOpen();
		Host host = MapSteps.toMap();

		openOffer(host);
		host.back();
		assertTrue("back closes it", host.waitUntil(() -> host.screen().getPixel(250, 400) != MapSteps.OFFER, 30000));
		assertEquals("no exit dialog", MapSteps.MAP, ResortTycoonCanvas.getCanvasState());
		// A 300 ms look for an Exit dialog shows that back went to the offer and did not reach the
		// map's exit prompt.
		assertNull(host.dialog(StringConstants.Exit, 300));

		openOffer(host);
		host.tap(1068, 112);
		assertTrue("its close button closes it", host.waitUntil(() -> host.screen().getPixel(250, 400) != MapSteps.OFFER, 30000));

		openOffer(host);
		MapSteps.tap(host, MapSteps.DOWNLOAD);
		AlertDialog download = host.dialog(StringConstants.NewYork, 30000);
		assertNotNull("the download prompt", download);
		assertEquals(StringConstants.You_Need_Download_Data_To_Play, String.valueOf(shadowOf(download).getMessage()));
		// Download closes the offer too, and the map stays in place while the prompt waits.
		assertTrue(host.waitUntil(() -> host.screen().getPixel(250, 400) != MapSteps.OFFER, 30000));
		assertEquals(MapSteps.MAP, ResortTycoonCanvas.getCanvasState());
	}

	private static void openOffer(Host host) {
		MapSteps.tap(host, MapSteps.NEW_YORK);
		assertTrue("the offer", host.waitUntil(() -> host.screen().getPixel(250, 400) == MapSteps.OFFER, 30000));
		// Tapping New York selects hotel index 1 without leaving the map.
		assertEquals(1, Constants.HOTEL_INDEX);
		assertEquals(MapSteps.MAP, ResortTycoonCanvas.getCanvasState());
	}
}
