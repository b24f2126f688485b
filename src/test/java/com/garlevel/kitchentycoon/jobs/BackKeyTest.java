package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.SettingMenu;

/**
 * The routes before a restaurant: back does nothing on the first run's language and avatar
 * menus, returns to the map from the language, avatar and refill menus opened there, and on the
 * map asks to exit (back again closes the question). BackKeyInRestaurantTest takes the routes inside a restaurant.
 */
@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {

	@Test
	public void backKeyBeforeARestaurant() {
		Host.preset("isWelComeMessageShown", true);
		Host host = LifeSteps.toLanguage();
		host.back();
		host.waitMs(200);
		assertEquals("first run: no map to go back to", LifeSteps.LANGUAGE, ResortTycoonCanvas.getCanvasState());
		LifeSteps.toAvatar(host);
		host.back();
		host.waitMs(200);
		assertEquals("the first avatar must be chosen", LifeSteps.AVATAR, ResortTycoonCanvas.getCanvasState());
		LifeSteps.toMap(host);

		host.tap(1215, 55); // settings
		assertTrue(host.waitUntil(() -> SettingMenu.getInstance().isCreated() && SettingMenu.getInstance().isanimOver(), 30000));
		host.tap(1215, 354); // language
		assertTrue(host.waitForCanvasState(LifeSteps.LANGUAGE, 30000));
		host.back();
		host.waitMs(200);
		assertEquals(LifeSteps.MAP, ResortTycoonCanvas.getCanvasState());

		host.tap(80, 730); // avatar button: the avatar menu, a first avatar chosen
		assertTrue(host.waitForCanvasState(LifeSteps.AVATAR, 30000));
		host.back();
		assertTrue(host.waitForCanvasState(LifeSteps.MAP, 30000));

		host.tap(150, 38); // supplies widget: refill menu
		assertTrue(host.waitForCanvasState(19, 30000));
		host.back();
		host.waitMs(200);
		assertEquals(LifeSteps.MAP, ResortTycoonCanvas.getCanvasState());

		host.back();
		AlertDialog exit = host.dialog(StringConstants.Exit, 30000);
		assertNotNull(exit);
		exit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		host.waitMs(100);
		assertFalse(exit.isShowing());
		assertEquals(LifeSteps.MAP, ResortTycoonCanvas.getCanvasState());
	}
}
