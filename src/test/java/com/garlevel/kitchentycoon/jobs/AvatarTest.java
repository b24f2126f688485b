/*
 * Drives the avatar shop from the map with real taps and drags, checking what the game writes to
 * GlobalStorage and AvatarSelectionMenu. The same card tap at (370, 580) first brings up the
 * download dialog and selects the avatar only once the data is present. So the download must
 * finish, and its dialogs close, before the selection is checked.
 */
package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.AvatarSelectionMenu;
import com.garlevel.onlinedatadownloader.OnlineDataCallBacks;
import com.garlevel.util.GlobalStorage;

/**
 * The avatar button opens the avatar shop; the first tap on a card downloads the avatars'
 * data, then an owned avatar (the boy) is chosen, and a premium one starts its purchase, which the
 * billing service leaves unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {

	@Test
	public void changeAvatarAndTryAPremiumOne() {
		MapSteps.playedBefore();
		Host host = MapSteps.toMap();
		host.tap(80, 730);
		assertTrue(host.waitForCanvasState(MapSteps.AVATARS, 30000));
		// down to the girls' and the boys' rows
		host.drag(640, 650, 640, 150);
		host.drag(640, 650, 640, 150);
		// Each drag moves 500 px upward in eight steps; the pause gives the game time to draw the
		// scrolled list before the card taps below.
		host.waitMs(300);

		host.tap(370, 580);
		// dialog polls every 50 ms and returns null after 30 s, so the assertNotNull below is what
		// fails when the prompt never shows.
		AlertDialog download = host.dialog(StringConstants.Avatars, 30000);
		assertNotNull("the avatars' data first", download);
		assertEquals(StringConstants.You_need_to_download_avtars_in_order_to_purchase, String.valueOf(shadowOf(download).getMessage()));
		download.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(host.waitUntil(() -> OnlineDataCallBacks.getInstance().isEgyptDataAvilable(OnlineDataCallBacks.AvatarData), 30000));
		assertEquals(Boolean.TRUE, GlobalStorage.getInstance().getValue("AvatarDataAvil"));
		assertNotNull(host.dialog(StringConstants.Avatars, 30000));
		MapSteps.closeDialogs(host);

		// This is the same point as the first tap; with the avatars' data now stored, it selects
		// the boy instead of prompting.
		host.tap(370, 580);
		assertEquals("the boy", AvatarSelectionMenu.Boy_Avatar_Id, AvatarSelectionMenu.getInstance().getActualAvtarId());
		assertEquals(AvatarSelectionMenu.Boy_Avatar_Id, GlobalStorage.getInstance().getValue("avtarId"));

		host.tap(640, 580);
		assertTrue("no product to buy: unpaid", host.waitUntil(() -> "Product not loaded".equals(ShadowToast.getTextOfLatestToast()), 30000));
		assertFalse(AvatarSelectionMenu.isPurchased(AvatarSelectionMenu.Boy_Avatar_2_Id));
		// Null rather than false: the purchase key was never written.
		assertNull(GlobalStorage.getInstance().getValue("isAvtarPurchased"));
		assertEquals(AvatarSelectionMenu.Boy_Avatar_Id, AvatarSelectionMenu.getInstance().getActualAvtarId());

		host.tap(75, 75);
		assertTrue("back to the map", host.waitForCanvasState(MapSteps.MAP, 30000));
	}
}
