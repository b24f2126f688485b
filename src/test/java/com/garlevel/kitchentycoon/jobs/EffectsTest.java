package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.birds.BirdsManager;
import com.garlevel.birds.BirdsObject;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.util.GlobalStorage;

/**
 * The map's effects: seven birds fly across it one after another, and New York, just opened
 * by XP level 9, plays its unlock star once, which is then stored so it does not play again.
 */
@RunWith(RobolectricTestRunner.class)
public class EffectsTest {

	@Test
	public void birdsFlyAndTheUnlockStarPlaysOnce() {
		PlatformSteps.xpLevels(PlatformSteps.playGamesPlayer(2), 9, 1);
		Host host = PlatformSteps.launchToMap();
		PlatformSteps.closeStartAd(host);
		assertTrue("the star played and is stored", host.waitUntil(() -> GlobalStorage.getInstance().getValue("isHotelUnLockedEffectPlayed") != null, 30000));
		assertArrayEquals(new boolean[] { false, true, false, false }, (boolean[]) GlobalStorage.getInstance().getValue("isHotelUnLockedEffectPlayed"));

		assertEquals(7, BirdsManager.getInstace().getVector().size());
		BirdsObject first = (BirdsObject) BirdsManager.getInstace().getVector().elementAt(0);
		assertTrue(host.waitUntil(() -> first.getBalloonWalker().isInited(), 30000));
		double x = first.getBalloonWalker().getX(), y = first.getBalloonWalker().getY();
		host.waitMs(500);
		assertNotEquals(x, first.getBalloonWalker().getX(), 0.5);
		assertNotEquals(y, first.getBalloonWalker().getY(), 0.5);
	}
}
