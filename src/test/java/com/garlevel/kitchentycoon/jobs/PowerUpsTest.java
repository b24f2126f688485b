package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.power.PowerUpBox;
import com.garlevel.kitchentycoon.view.power.PowerUpManager;
import com.garlevel.util.GlobalStorage;

/**
 * At XP level 4 (the pizza and speed introductions done on earlier days): the paid speed
 * button costs 9 gems and speeds the hero up; during the day a power-up box appears with its
 * introduction (help 7); tapping it opens it and its power runs; OK ends the introduction, which
 * the game stores.
 */
@RunWith(RobolectricTestRunner.class)
public class PowerUpsTest {

	@Test
	public void speedButtonAndPowerUpBox() {
		Host.preset("pizzaIntroductionHelpCompleted", true);
		Host.preset("speedIntroductionHelpCompleted", true);
		Host host = DaySteps.launchToDayAtLevel(4);

		int gems = ShopConstants.getGems();
		host.tap(48, 415); // speed
		assertTrue("speed walk", PowerUpManager.IS_SPEED_WALK_ACTIVATED);
		assertEquals("for 9 gems", gems - 9, ShopConstants.getGems());

		Steps.waitFor(host, "a power-up box", 70000, () -> !PowerUpManager.getInstance().getAddedPowerUpsVector().isEmpty());
		PowerUpBox box = PowerUpManager.getInstance().getAddedPowerUpsVector().elementAt(0);
		Steps.waitFor(host, "its introduction", 30000, () -> HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 7);
		host.waitMs(300);
		int[] r = box.getCollisionRect();
		host.tap(r[0] + r[2] / 2, r[1] + r[3] / 2);
		Steps.waitFor(host, "its power runs", 30000, () -> PowerUpManager.IS_POWER_ACTIVATED);
		assertEquals(box.getPowerUpId(), PowerUpManager.CURRENT_POWER_UP_ID);
		Steps.waitFor(host, "the box is gone", 30000, () -> PowerUpManager.getInstance().getAddedPowerUpsVector().isEmpty());
		host.waitMs(500);
		host.tap(952, 520); // OK
		Steps.waitFor(host, "introduction over", 30000, () -> !HelpGenerator.getInstance().isShowhelp());
		assertEquals(true, GlobalStorage.getInstance().getValue("powerIntroductionHelpCompleted"));
	}
}
