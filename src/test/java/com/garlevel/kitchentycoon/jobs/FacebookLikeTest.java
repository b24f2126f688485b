/*
 * Opens the shop, switches tab and taps the Facebook card twice: the first tap must start the
 * page's activity, add 10 gems, store the like flag and show the reward dialog. The second tap
 * must change nothing.
 */
package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.InAppPurchaseMenu;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Util;
import com.garlevel.util.GlobalStorage;

/**
 * In the shop's free tab the Facebook card opens the game's Facebook page and pays 10 gems
 * with a reward dialog, once.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookLikeTest {

	@Test
	public void likeTheFacebookPageOnce() {
		PlatformSteps.xpLevels(PlatformSteps.playGamesPlayer(2), 3, 1);
		Host host = PlatformSteps.launchToMap();
		PlatformSteps.closeStartAd(host);
		ShopSteps.enterLanding(host);
		host.tap(120, 28);
		assertTrue("the shop", InAppPurchaseMenu.getInstance().isCreated());
		PlatformSteps.tap(host, Util.findControl(InAppPurchaseMenu.getInstance().getContainer(), 31));
		host.waitMs(300);
		// Read after the tab switch, so the baseline counts only what the card pays.
		int gems = ShopConstants.getGems();

		PlatformSteps.tap(host, ((Container) Util.findControl(InAppPurchaseMenu.getInstance().getContainer(), 21)).getChild(1));
		// Robolectric's getNextStartedActivity takes the started intent off its queue, so the null
		// check at the second tap sees only activities started after this one.
		assertEquals("https://m.facebook.com/samplestudio", shadowOf(host.activity).getNextStartedActivity().getDataString());
		assertEquals(gems + 10, ShopConstants.getGems());
		assertEquals(Boolean.TRUE, GlobalStorage.getInstance().getValue("KT_FACEBOOK_LIKE"));
		assertNotNull(host.dialog(StringConstants.Reward, 30000));

		// Same card again; the gems staying at gems + 10 shows the reward is paid only once.
		PlatformSteps.tap(host, ((Container) Util.findControl(InAppPurchaseMenu.getInstance().getContainer(), 21)).getChild(1));
		assertNull("once", shadowOf(host.activity).getNextStartedActivity());
		assertEquals(gems + 10, ShopConstants.getGems());
	}
}
