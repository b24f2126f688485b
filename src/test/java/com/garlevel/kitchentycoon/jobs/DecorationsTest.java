package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.menus.DecorationIds;
import com.garlevel.kitchentycoon.menus.UpgradeMenu;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.util.GlobalStorage;

/**
 * The Decor button opens the decorations; the Recipes tab shows the recipes, whose red sauce
 * pasta card leads back to the decoration that boosts it, the Fountain, whose 100 coins buy it
 * (the cards then close); from Decor again 300 upgrade it. Both are stored.
 */
@RunWith(RobolectricTestRunner.class)
public class DecorationsTest {

	@Test
	public void theFountainIsBoughtAndUpgraded() {
		Host host = LandingSteps.landing();
		int coins = ShopConstants.getCoins();
		LandingSteps.tapTo(host, 185, 735, LandingSteps.UPGRADES);
		assertEquals(UpgradeMenu.Decoration, UpgradeMenu.getSelectedMode());
		host.tap(535, 195);
		Steps.waitFor(host, "recipes tab", 30000, () -> UpgradeMenu.getSelectedMode() == UpgradeMenu.Receipe);
		host.waitMs(300);
		host.tap(212, 614);
		Steps.waitFor(host, "decorations again", 30000, () -> UpgradeMenu.getSelectedMode() == UpgradeMenu.Decoration);
		host.waitMs(300);

		host.tap(724, 614);
		Steps.waitFor(host, "fountain bought", 30000, () -> ShopConstants.getCoins() == coins - 100);
		assertTrue(DecorationIds.isPurchased(0));
		assertTrue(((boolean[]) GlobalStorage.getInstance().getValue("IsDecorationPurchased"))[0]);
		Steps.waitFor(host, "back on the landing", 30000, () -> ResortTycoonEngine.getEngineState() == LandingSteps.LANDING);
		LandingSteps.tapTo(host, 185, 735, LandingSteps.UPGRADES);
		host.tap(724, 614);
		Steps.waitFor(host, "fountain upgraded", 30000, () -> ShopConstants.getCoins() == coins - 400);
		assertEquals(1, DecorationIds.getCurrentUpgradeLevel(0));
		assertEquals(1, ((int[]) GlobalStorage.getInstance().getValue("DecorationCurrentUpgradeLevel"))[0]);
	}
}
