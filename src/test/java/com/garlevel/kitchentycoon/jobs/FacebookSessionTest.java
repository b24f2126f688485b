package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.facebook.AccessToken;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.social.InviteFriendMenuCustom;
import com.garlevel.util.GlobalStorage;

/**
 * A player who logged in to Facebook on an earlier run starts with the SDK's saved token: the
 * game asks the Graph API for the player's friends (none here), fills and stores its friend lists,
 * and registers its share, game-request and login callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookSessionTest {

	@Test
	public void savedLoginStartsTheFacebookSession() {
		PlatformSteps.returningPlayer();
		AccessToken.setCurrentAccessToken(new AccessToken("local-token", "local-user",
				new HashSet<String>(Arrays.asList("public_profile", "user_friends", "read_custom_friendlists"))));
		Host host = Host.launch();
		assertTrue("friend lists stored", host.waitUntil(() -> GlobalStorage.getInstance().getValue("SEND_FRIEND_TIME") != null
				&& GlobalStorage.getInstance().getValue("SEND_FRIEND_TIME_REQUEST") != null, 30000));
		assertEquals(new ArrayList<Object>(), InviteFriendMenuCustom.friendsArrayList);
		assertNotNull(host.activity.callbackManager);
		assertNotNull(host.activity.getShareDialog());
		assertNotNull(host.activity.getGameRequestDialog());
	}
}
