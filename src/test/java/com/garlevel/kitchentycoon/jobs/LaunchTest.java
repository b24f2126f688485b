package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.adssdk.apponadaptor.TriggerAds;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.server.ServerConstant;

/** The OS launches the activity; its onCreate chain sets up billing, ads, storage, the view and the game thread. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launchInitialisesTheActivity() {
		Host host = Host.launch();
		KitchenTycoonActivity activity = host.activity;
		assertSame(activity, KitchenTycoonActivity.getInstance());
		assertSame(activity, GameActivity.getInstance());
		assertTrue(KitchenTycoonActivity.gameDuration > 0);
		// billing: the catalog from initCatalog, in its order
		assertEquals(30, activity.getSKUIndex("com.garlevel.kitchentycoon.tablaman"));
		// ads attached, storage open, screen kept on
		assertSame(activity, AppOnAdActivity.apponAds.getContext());
		assertTrue(GlobalStorage.getInstance().isInit());
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		// the view shows the game's one canvas, and the game thread runs it
		assertSame(ResortTycoonCanvas.getInstance(), activity.getCanvas().getCanvas());
		assertTrue(host.waitUntil(() -> ResortTycoonCanvas.getCanvasState() >= LifeSteps.LOGO, 30000));
		// country, then game config, from the config server
		assertTrue(host.waitUntil(() -> ServerConstant.COUNTRY_CODE.equals("us"), 30000));
		assertTrue(host.waitUntil(() -> "false".equals(GlobalStorage.getInstance().getValue("HouseAdServer")), 30000));
		// 100 ms after onCreate: the daily-reward time check (NTP) and the trigger ads
		assertTrue(host.waitUntil(() -> GlobalStorage.getInstance().getValue("REWARD_TIME_SERVER") != null, 30000));
		assertTrue(TriggerAds.getInstance().isAdLoaded());
	}
}
