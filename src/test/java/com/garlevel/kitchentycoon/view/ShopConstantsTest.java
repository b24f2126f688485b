package com.garlevel.kitchentycoon.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.RulesSteps;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.InAppPurchaseMenu;
import com.garlevel.timerrewards.TimerRewardsEngine;
import com.garlevel.util.ApponConstant;
import com.garlevel.util.Currency;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;

@RunWith(RobolectricTestRunner.class)
public class ShopConstantsTest {

	private static int stored(String key) {
		return new Currency().getOriginal((Integer) GlobalStorage.getInstance().getValue(key));
	}

	@Test
	public void balancesSuppliesShortfallsAndOffers() {
		Host host = RulesSteps.toMap();

		// balances are stored at once, in Currency's form
		int coins = ShopConstants.getCoins() + 250, gems = ShopConstants.getGems() - 2;
		ShopConstants.addCoins(250);
		ShopConstants.subGems(2);
		assertEquals(coins, ShopConstants.getCoins());
		assertNotEquals(coins, GlobalStorage.getInstance().getValue("KT_CURRENT_COINS"));
		assertEquals(coins, stored("KT_CURRENT_COINS"));
		assertEquals(gems, stored("KT_CURRENT_GEMS"));

		// a finished supplies timer fills the waiting amount once; claiming adds it up to the cap
		// and starts the timer again
		TimerRewardsEngine timers = GameActivity.getInstance().getTimerRewardEngine();
		int max = ApponConstant.MAX_SUPPLY_STORAGE;
		ShopConstants.subSupplies(ShopConstants.getSupplies() - (max - 30));
		timers.setStatusForceFullyAvaiableToClaim(TimerRewardsEngine.SUPPLIES);
		timers.setStatusForceFullyAvaiableToClaim(TimerRewardsEngine.SUPPLIES);
		assertEquals(ApponConstant.SuppliesInCrementer, ShopConstants.getGenratedSupplies());
		assertEquals("30", ShopConstants.getSupplyCountText());
		ShopConstants.OnSupplyClaim();
		assertEquals(max, ShopConstants.getSupplies());
		assertEquals(max, stored("KT_CURRENT_SUPPLIES"));
		assertEquals(0, ShopConstants.getGenratedSupplies());
		assertFalse(timers.isRewardAvaiable(TimerRewardsEngine.SUPPLIES));

		// not enough supplies outside a restaurant opens the refill menu, not enough coins the
		// shop on its coins tab
		ShopConstants.ShowNotEnoughSupplies();
		assertEquals(19, ResortTycoonCanvas.getCanvasState());
		ShopConstants.ShowNotEnoughCoins();
		host.waitMs(200);
		assertTrue(InAppPurchaseMenu.getInstance().isCreated());
		assertEquals(InAppPurchaseMenu.COINS_STATE, InAppPurchaseMenu.getSelectedMode());
		assertEquals(StringConstants.Not_Enough_Coins, ShadowToast.getTextOfLatestToast());

		// limited offers open in turn: unlimited supplies, combo deal, best deal, then round
		// again, past unlimited supplies once they are owned
		String offers = "";
		for (int i = 0; i < 4; i++) {
			ShopConstants.IS_UNLIMITED_SUPPLIES_AVAILABLE = i == 3;
			ShopConstants.openNewLimitedofferPack();
			offers += ShopConstants.limitedOfferpackIDs;
			ShopConstants.limitedOfferPackTimeCompleted();
		}
		assertEquals("0121", offers);
	}
}
