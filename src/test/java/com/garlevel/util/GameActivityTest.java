package com.garlevel.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.function.IntSupplier;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.view.ShopConstants;

/** Rewarded-video payouts: each kind of video pays less with each video, within a reward window. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	private Host host;

	/** Sets the video's flag as its button does, has the ad report the reward, and closes the dialog. */
	private int pay(Runnable flag, IntSupplier balance) {
		int before = balance.getAsInt();
		flag.run();
		host.activity.rewardCoins();
		AlertDialog paid = (AlertDialog) ShadowDialog.getLatestDialog();
		paid.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		host.waitMs(50);
		return balance.getAsInt() - before;
	}

	@Test
	public void videoPayoutsFall() {
		// a video an hour ago: the reward window of four hours is still open
		Host.saved().addValue("lastrewardtime", System.currentTimeMillis() - 3600000L);
		host = Host.launch();
		Runnable supply = () -> GameActivity.isSupplyVideoReward = true;
		Runnable gem = () -> GameActivity.isInappPurchaseGemVideoReward = true;
		Runnable coin = () -> GameActivity.isInappPurchaseCoinVideoReward = true;

		assertEquals("not the first supplies video of the window", 5, pay(supply, ShopConstants::getSupplies));
		assertEquals(50, pay(gem, ShopConstants::getGems));
		assertEquals(25, pay(gem, ShopConstants::getGems));
		assertEquals(20, pay(gem, ShopConstants::getGems));
		assertEquals("stays at the third video's pay", 3, GlobalStorage.getInstance().getValue("gemRewardVideoCounter"));
		assertEquals(100, pay(coin, ShopConstants::getCoins));
		assertEquals(50, pay(coin, ShopConstants::getCoins));
		assertEquals(25, pay(coin, ShopConstants::getCoins));
		assertEquals("a video of no kind pays gems", 10, pay(() -> { }, ShopConstants::getGems));
		assertEquals("You got 10 gems", "" + shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
	}
}
