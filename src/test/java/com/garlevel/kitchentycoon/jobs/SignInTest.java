package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.util.GlobalStorage;

/**
 * A player whose sign-in on the first run did not succeed (the game then stores only that it
 * asked once) taps Google+ on the map: the sign-in succeeds, is stored, and pays the 10-gem reward
 * with its dialog, once; the next tap opens the Play Games menu without a second reward.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

	@Test
	public void signInFromTheMapPaysOnce() {
		PlatformSteps.returningPlayer();
		Host host = PlatformSteps.launchToMap();
		host.waitMs(500);
		assertFalse(host.activity.isSignedIn());
		int gems = ShopConstants.getGems();

		PlatformSteps.tap(host, PlatformSteps.GOOGLE_PLUS);
		assertTrue(host.waitUntil(() -> host.activity.isSignedIn(), 30000));
		assertEquals(KitchenTycoonActivity.Google_SignIn, GlobalStorage.getInstance().getValue("KT_isGooglePlayServicesSignIn"));
		assertEquals(gems + 10, ShopConstants.getGems());
		assertEquals(Boolean.TRUE, GlobalStorage.getInstance().getValue("SignInSuccesFullINGoogle"));
		assertNotNull("the reward dialog", host.dialog(StringConstants.Sign_In_Reward, 30000));
		assertEquals(PlatformSteps.MAP, com.garlevel.kitchentycoon.ResortTycoonCanvas.getCanvasState());

		host.dialog(StringConstants.Sign_In_Reward, 0).dismiss();
		PlatformSteps.tap(host, PlatformSteps.GOOGLE_PLUS);
		assertTrue(host.waitForCanvasState(PlatformSteps.PLAY_GAMES, 30000));
		assertEquals("paid once", gems + 10, ShopConstants.getGems());
	}
}
