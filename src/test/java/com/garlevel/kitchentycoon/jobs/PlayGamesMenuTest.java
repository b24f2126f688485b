package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.util.GlobalStorage;
import com.google.android.gms.games.Games;

/**
 * A player signed in to Play Games on an earlier run is signed in again at the start; the
 * map's Google+ button opens the Play Games menu: Leaderboards submits the coins and opens the
 * leaderboards, Achievements opens the achievements, the X closes it, Sign out signs out.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesMenuTest {

	@Test
	public void playGamesMenuOnTheMap() {
		PlatformSteps.playGamesPlayer(1);
		Host host = PlatformSteps.launchToMap();
		assertTrue(host.waitUntil(() -> host.activity.isSignedIn(), 30000));
		int gems = ShopConstants.getGems();

		PlatformSteps.tap(host, PlatformSteps.GOOGLE_PLUS);
		assertTrue(host.waitForCanvasState(PlatformSteps.PLAY_GAMES, 30000));
		host.tap(640, 335);
		assertEquals(Long.valueOf(ShopConstants.getCoins()), Games.Leaderboards.scores.get("LEADERBOARD_ID_PLACEHOLDER"));
		assertEquals("com.google.android.gms.games.SHOW_LEADERBOARDS", shadowOf(host.activity).getNextStartedActivity().getAction());
		host.tap(640, 455);
		assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", shadowOf(host.activity).getNextStartedActivity().getAction());
		host.tap(970, 100);
		assertTrue("closed", host.waitForCanvasState(PlatformSteps.MAP, 30000));

		PlatformSteps.tap(host, PlatformSteps.GOOGLE_PLUS);
		assertTrue(host.waitForCanvasState(PlatformSteps.PLAY_GAMES, 30000));
		host.tap(640, 572);
		assertTrue("signed out, back on the map", host.waitForCanvasState(PlatformSteps.MAP, 30000));
		assertFalse(host.activity.isSignedIn());
		assertEquals(2, GlobalStorage.getInstance().getValue("KT_isGooglePlayServicesSignIn"));
		assertEquals("no second sign-in reward", gems, ShopConstants.getGems());
		assertEquals(PlatformSteps.MAP, ResortTycoonCanvas.getCanvasState());
	}
}
