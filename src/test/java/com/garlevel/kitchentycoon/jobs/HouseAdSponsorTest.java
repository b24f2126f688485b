package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.adssdk.apponadaptor.TriggerAds;
import com.garlevel.adssdk.housead.HouseAdDialog;
import com.garlevel.adssdk.housead.HouseAdEvent;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.util.DrawView;

/**
 * The house ad (read from assets, the config service answering no house-ad server) shows its
 * image; a tap on its install area opens the advertised app's store page and closes the ad, and the
 * game goes on. The sponsor ad icon on the map shows the triggered ad: the game pauses while the ad
 * is on screen and goes on after it, and the next triggered ad is loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseAdSponsorTest {

	@Test
	public void houseAdLinkAndSponsorIcon() {
		PlatformSteps.xpLevels(PlatformSteps.playGamesPlayer(2), 3, 1);
		Host host = PlatformSteps.launchToMap();
		HouseAdDialog ad = PlatformSteps.houseAd(host, 30000);
		assertNotNull(ad);
		Bitmap image = ad.getHouseAd().getLoadedImage();
		HouseAdEvent install = ad.getHouseAd().getHouseAdEvents().get(0);
		View view = ad.getWindow().getDecorView();
		int x = (view.getWidth() - image.getWidth()) / 2 + install.getRect().getX() + install.getRect().getW() / 2;
		int y = (view.getHeight() - image.getHeight()) / 2 + install.getRect().getY() + install.getRect().getH() / 2;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y, 0));
		host.waitMs(100);
		assertEquals("market://details?id=com.example.housead", shadowOf(host.activity).getNextStartedActivity().getDataString());
		assertFalse(ad.isShowing());
		assertTrue("the game goes on", host.waitUntil(() -> DrawView.starter.working, 30000));

		assertTrue(TriggerAds.getInstance().isAdLoaded());
		host.tap(158, 744);
		assertFalse("the game pauses under the ad", DrawView.starter.working);
		assertFalse(TriggerAds.isAdLoaded);
		assertTrue("and goes on after it", host.waitUntil(() -> DrawView.starter.working, 30000));
		assertTrue("the next one loaded", host.waitUntil(() -> TriggerAds.isAdLoaded, 30000));
		host.waitMs(300);
		assertTrue(DrawView.starter.working);
	}
}
