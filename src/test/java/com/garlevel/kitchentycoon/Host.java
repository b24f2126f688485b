package com.garlevel.kitchentycoon;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.standin.StandInServers;

/**
 * The game's host here: starts the stand-in servers, launches the real KitchenTycoonActivity in
 * Robolectric and plays touches on its view while the real GameThread runs the canvas. Used by the
 * Play runner and by the tests; it holds no game logic.
 */
public class Host {

	public ActivityController<KitchenTycoonActivity> controller;
	public KitchenTycoonActivity activity;
	public View view;

	public static Host launch() {
		StandInServers.start();
		Host host = new Host();
		host.controller = Robolectric.buildActivity(KitchenTycoonActivity.class).setup();
		host.activity = host.controller.get();
		host.view = host.activity.getCanvas();
		return host;
	}

	/** Lets the game run for ms milliseconds, running what it posts to the main thread. */
	public void waitMs(long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				return;
			}
		} while (System.currentTimeMillis() < end);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits until the canvas is in the given state, at most ms milliseconds. */
	public boolean waitForCanvasState(int state, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (ResortTycoonCanvas.getCanvasState() != state && System.currentTimeMillis() < end) {
			waitMs(20);
		}
		return ResortTycoonCanvas.getCanvasState() == state;
	}

	/** Waits until the engine is in the given state, at most ms milliseconds. */
	public boolean waitForEngineState(int state, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (ResortTycoonEngine.getEngineState() != state && System.currentTimeMillis() < end) {
			waitMs(20);
		}
		return ResortTycoonEngine.getEngineState() == state;
	}

	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		waitMs(60);
		touch(MotionEvent.ACTION_UP, x, y);
		waitMs(120);
	}

	public void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		waitMs(60);
		for (int i = 1; i <= 8; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 8, y1 + (y2 - y1) * i / 8);
			waitMs(30);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		waitMs(120);
	}

	public void back() {
		activity.onBackPressed();
		waitMs(120);
	}

	private void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** The screen as the view shows it. */
	public Bitmap screen() {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth() > 0 ? view.getWidth() : Constants.SCREEN_WIDTH,
				view.getHeight() > 0 ? view.getHeight() : Constants.SCREEN_HEIGHT, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	public void saveScreen(File file) throws Exception {
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		screen().compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	public static String status() {
		return "canvas " + ResortTycoonCanvas.getCanvasState() + ", engine " + ResortTycoonEngine.getEngineState()
				+ ", coins " + ShopConstants.getCoins() + ", gems " + ShopConstants.getGems() + ", supplies "
				+ ShopConstants.getSupplies() + ", xp level " + ShopConstants.getCurrentXpLevel();
	}

	public void finish() {
		controller.pause().stop().destroy();
		waitMs(50);
	}
}
