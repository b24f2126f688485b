package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.menus.LandingMenu;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.timerrewards.TimerRewardsEngine;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;

/**
 * Two hours after the supplies timer started, the supplies widget on the map offers the free
 * supplies; a tap claims them and the timer starts again.
 */
@RunWith(RobolectricTestRunner.class)
public class ClaimSuppliesTest {

	@Test
	public void claimFreeSupplies() {
		MapSteps.playedBefore();
		// the supplies timer started over two hours ago, on an earlier run
		long started = System.currentTimeMillis() - 7300000L;
		Host.saved().addValue("REWARD_TIME_SERVER_Supplies", "" + started);
		Host host = MapSteps.toMap();
		assertTrue("50 supplies wait", host.waitUntil(() -> ShopConstants.getGenratedSupplies() == 50, 30000));
		assertTrue("the widget shows the claim", host.waitUntil(() -> host.screen().getPixel(145, 90) == CLAIM, 30000));
		assertEquals(50, ShopConstants.getSupplies());

		host.tap(130, 60);
		assertEquals(100, ShopConstants.getSupplies());
		assertEquals(0, ShopConstants.getGenratedSupplies());
		assertTrue(LandingMenu.ClaimHelpShown);
		assertEquals(Boolean.TRUE, GlobalStorage.getInstance().getValue("ClaimHelpShown"));
		// the timer starts again from now
		assertFalse(GameActivity.getInstance().getTimerRewardEngine().isRewardAvaiable(TimerRewardsEngine.SUPPLIES));
		assertTrue(Long.parseLong((String) GlobalStorage.getInstance().getValue("REWARD_TIME_SERVER_Supplies")) > started + 7000000L);
		assertTrue(((boolean[]) GlobalStorage.getInstance().getValue("KT_isFirstTimeClaimed"))[TimerRewardsEngine.SUPPLIES]);
		assertTrue("the widget shows the timer", host.waitUntil(() -> host.screen().getPixel(145, 90) != CLAIM, 30000));
	}

	/** The claim label's colour (ui_hud.GT frame 63). */
	private static final int CLAIM = 0xFF7CD67C;
}
