package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.WinMenu;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.miniframework.Util;
import com.garlevel.util.GlobalStorage;

/**
 * On the result screen of a day (here left to its guests, who leave unserved) Share posts the
 * game's store link to Facebook; the first share pays 50 gems with a reward dialog, is stored,
 * and the Share button goes.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookShareTest {

	private static final int RESULT = 14;

	@Test
	public void shareTheDayOnFacebook() {
		PlatformSteps.landingTutorialDone(PlatformSteps.playGamesPlayer(2));
		Host host = PlatformSteps.launchToMap();
		ShopSteps.enterLanding(host);
		host.tap(1170, 730);
		assertTrue("the day", host.waitForEngineState(9, 30000));
		assertTrue("its result", host.waitForEngineState(RESULT, 200000));
		host.waitMs(2000);
		int gems = ShopConstants.getGems();

		PlatformSteps.tap(host, Util.findControl(WinMenu.getInstance().getContainer(), 31));
		assertTrue(host.waitUntil(() -> ShopConstants.getGems() == gems + 50, 30000));
		assertNotNull(host.dialog(StringConstants.Reward, 30000));
		assertEquals(1, GlobalStorage.getInstance().getValue("KT_FACEBOOK_COUNT"));
		assertEquals(Boolean.TRUE, GlobalStorage.getInstance().getValue("KT_FACEBOOK_SHEAR"));
		assertNull("the Share button goes", Util.findControl(WinMenu.getInstance().getContainer(), 31));
	}
}
