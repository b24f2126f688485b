package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.menus.XpLevelUpMenu;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.util.GlobalStorage;

/**
 * 35 of the 40 XP of level 2 gathered on earlier days; serving a dish brings level 3 during
 * the day, whose popup waits until the player leaves the day (back key, Quit); on the reloaded
 * landing it shows, and Continue credits its gems and coins.
 */
@RunWith(RobolectricTestRunner.class)
public class XpLevelUpTest {

	@Test
	public void theLevelUpPopupCreditsItsRewards() {
		Host.preset("KT_CURRENT_XP", new int[] { 35, 0, 0, 0, 0 });
		Host host = DaySteps.launchToDay();
		DaySteps.serve(host, () -> ShopConstants.getCurrentXpLevel() == 3, 90000);
		assertEquals(3, ShopConstants.getCurrentXpLevel());
		assertFalse("not during the day", XpLevelUpMenu.getInstance().isCreated());
		host.back();
		host.tap(640, 440);
		Steps.waitFor(host, "the popup on the landing", 120000, () -> XpLevelUpMenu.getInstance().isCreated());
		int gems = ShopConstants.getGems(), coins = ShopConstants.getCoins();
		host.waitMs(1500);
		host.tap(640, 736); // OK
		Steps.waitFor(host, "2 gems and 120 coins credited", 30000,
				() -> ShopConstants.getGems() == gems + 2 && ShopConstants.getCoins() == coins + 120);
		assertFalse(XpLevelUpMenu.getInstance().isCreated());
		assertEquals(3, ((int[]) GlobalStorage.getInstance().getValue("KT_CURRENT_XP_LEVEL"))[0]);
	}
}
