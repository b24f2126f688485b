package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.util.Currency;
import com.garlevel.util.GlobalStorage;

/**
 * Rewarded videos pay out when the ad SDK (its stand-in shows the video at once) reports the
 * reward: the daily reward doubled by video, then a supplies video from the refill menu on the
 * map, credited with a "Congratulations" dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedVideoTest {

	@Test
	public void videosPayOut() {
		RewardSteps.presetADayPassed();
		// the player has played a day, which spends 10 of the 50 supplies (StartDayTest)
		Host.preset("KT_CURRENT_SUPPLIES", new Currency().setAtStart(40));
		Host host = RewardSteps.toMap();
		assertTrue("daily reward popup", host.waitForCanvasState(RewardSteps.DAILY_REWARD, 30000));
		host.waitMs(300);
		int gems = ShopConstants.getGems();
		host.tap(755, 627); // Watch video 2X
		assertTrue("day 2 doubled: 50 gems", host.waitUntil(() -> ShopConstants.getGems() == gems + 50, 30000));
		assertEquals(LifeSteps.MAP, ResortTycoonCanvas.getCanvasState());

		host.tap(150, 38); // supplies widget: refill menu
		assertTrue(host.waitForCanvasState(19, 30000));
		host.waitMs(300);
		host.tap(640, 550); // watch video
		AlertDialog paid = host.dialog(StringConstants.Congratulations, 30000);
		assertNotNull(paid);
		assertEquals(StringConstants.You_got + " 10 " + StringConstants.supplies, shadowOf(paid).getMessage());
		assertEquals(50, ShopConstants.getSupplies());
		assertEquals(new Currency().setAtStart(50), GlobalStorage.getInstance().getValue("KT_CURRENT_SUPPLIES"));
		assertEquals(LifeSteps.MAP, ResortTycoonCanvas.getCanvasState());
		paid.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		host.waitMs(100);
		assertFalse(paid.isShowing());
		assertEquals(gems + 50, ShopConstants.getGems());
	}
}
