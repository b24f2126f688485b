package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.rooms.CottageManager;
import com.garlevel.util.GlobalStorage;

/**
 * A table's upgrade badge opens its popup; 300 coins raise table 1 to its next level, which
 * the game stores, and the popup then offers the level after for 650.
 */
@RunWith(RobolectricTestRunner.class)
public class TableUpgradeTest {

	/** The table whose badge stands at (690, 380). */
	private static final int TABLE = 3;

	@Test
	public void aTableBadgeUpgradesTheTable() {
		Host host = LandingSteps.landing();
		int coins = ShopConstants.getCoins();
		LandingSteps.tapTo(host, 690, 380, LandingSteps.POPUP);

		host.tap(840, 513);
		Steps.waitFor(host, "table upgraded", 30000, () -> ShopConstants.getCoins() == coins - 300);
		assertEquals(1, CottageManager.getInstance().getCottage(TABLE).getCurrentUpgradeLevel());
		assertArrayEquals(new int[] { 0, 0, 1, 0, 0, 0 },
				((int[][]) GlobalStorage.getInstance().getValue("TABLE_CURRENT_UPGRADE_LEVEL"))[0]);
		host.waitMs(2500);
		host.tap(840, 513);
		Steps.waitFor(host, "next level", 30000, () -> ShopConstants.getCoins() == coins - 300 - 650);
		assertEquals(2, CottageManager.getInstance().getCottage(TABLE).getCurrentUpgradeLevel());
	}
}
