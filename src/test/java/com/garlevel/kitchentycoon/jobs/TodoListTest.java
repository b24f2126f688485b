package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.deseigner.ToDoListDeseigner;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.menus.DecorationIds;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.util.GlobalStorage;

/**
 * The to-do list's claimable task (pasta plates, upgraded in the level-2 tutorial) pays its
 * gems and is stored as claimed; the next task (buy the Fountain) closes the list and leads to
 * the Decor button, whose cards buy it; back in the list its task pays gems and XP.
 */
@RunWith(RobolectricTestRunner.class)
public class TodoListTest {

	@Test
	public void tasksLeadToUpgradesAndTheirRewardsArePaid() {
		Host host = LandingSteps.landing();
		int gems = ShopConstants.getGems();
		LandingSteps.openTodoList(host);
		host.tap(927, 367);
		Steps.waitFor(host, "pasta plates reward", 30000, () -> ShopConstants.getGems() == gems + 5);
		assertTrue("pasta plates claim stored", claimStored(2));

		host.waitMs(500);
		LandingSteps.tapTo(host, 927, 367, LandingSteps.LANDING);
		LandingSteps.tapTo(host, 185, 735, LandingSteps.UPGRADES);
		host.tap(724, 614);
		Steps.waitFor(host, "fountain bought", 30000, () -> DecorationIds.isPurchased(0));
		host.waitMs(2000);
		LandingSteps.tapTo(host, 1228, 42, LandingSteps.LANDING);

		int xp = ShopConstants.getCurrentXp();
		LandingSteps.openTodoList(host);
		host.tap(927, 367);
		Steps.waitFor(host, "fountain reward", 30000, () -> ShopConstants.getGems() == gems + 5 + 8);
		Steps.waitFor(host, "fountain XP", 30000, () -> ShopConstants.getCurrentXp() > xp);
		assertTrue(ShopConstants.getCurrentXp() > xp);
	}

	/** Whether a to-do item of restaurant 0 for upgrade card cardId is stored as claimed. */
	private static boolean claimStored(int cardId) {
		for (ToDoListDeseigner.ToDoListItem item : ToDoListDeseigner.getTodoList()) {
			if (item.getCardId() == cardId && Boolean.TRUE.equals(GlobalStorage.getInstance().getValue(ToDoListDeseigner
					.getInstance().getListItemKeyName(0, cardId, item.getSubId(), item.getItemUpgradeLevel(), item.isPurchaseItem())))) {
				return true;
			}
		}
		return false;
	}
}
