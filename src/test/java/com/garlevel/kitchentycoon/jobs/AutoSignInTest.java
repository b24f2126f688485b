package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.util.GlobalStorage;

/** On the first run, picking the language starts the Play Games sign-in once, by itself. */
@RunWith(RobolectricTestRunner.class)
public class AutoSignInTest {

	@Test
	public void firstRunSignsInOnce() {
		Host host = LifeSteps.toLanguage();
		assertFalse(host.activity.isSignedIn());
		host.tap(265, 350);
		assertTrue(host.waitUntil(() -> host.activity.isGooglePlaydServiceSignedIn() == KitchenTycoonActivity.Google_SignIn, 30000));
		assertTrue(host.activity.isSignedIn());
		assertEquals(1, GlobalStorage.getInstance().getValue("KT_isGooglePlayServicesSignIn"));
		// asked once: later launches sign in only because the player is signed in
		assertTrue(host.activity.isSignInDisable());
		assertEquals(1, GlobalStorage.getInstance().getValue("KT_isSignInDisable"));
	}
}
