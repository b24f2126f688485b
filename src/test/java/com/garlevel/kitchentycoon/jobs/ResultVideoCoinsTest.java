package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.menus.PerfectionRewardMenu;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.util.GlobalStorage;

/**
 * On the result screen of the tutorial day (the shortest day; its perfection reward claimed
 * first), the watch-video button plays a rewarded video (the ad stand-in shows it at once), which
 * pays 50% more of the coins the day earned; the game counts the video.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultVideoCoinsTest {

	@Test
	public void aVideoPaysHalfTheDaysCoinsMore() {
		Host host = Steps.launchToTutorialDay();
		int start = ShopConstants.getCoins();
		DaySteps.playTutorialDay(host);
		Steps.waitFor(host, "perfection popup", 30000, () -> PerfectionRewardMenu.getInstance().isCreated());
		host.waitMs(1000);
		host.tap(640, 579); // its Claim
		host.waitMs(1000);
		int coins = ShopConstants.getCoins();
		int more = (coins - start) / 2;
		assertTrue("the day earned coins", more > 0);
		host.tap(544, 750); // watch video
		Steps.waitFor(host, more + " coins more", 30000, () -> ShopConstants.getCoins() == coins + more);
		assertEquals(1, GlobalStorage.getInstance().getValue("videoIndex"));
		host.waitMs(500);
		assertEquals(coins + more, ShopConstants.getCoins());
	}
}
