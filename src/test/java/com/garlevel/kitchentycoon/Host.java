package com.garlevel.kitchentycoon;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.standin.StandInServers;
import com.garlevel.util.GlobalStorage;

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
		// sounds and music play as on a device: the player knows each file's length and takes a
		// moment to prepare, so the game sets its listener before preparing ends
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 100));
		Host host = new Host();
		host.controller = Robolectric.buildActivity(KitchenTycoonActivity.class).setup();
		host.controller.windowFocusChanged(true);
		host.activity = host.controller.get();
		host.view = host.activity.getCanvas();
		return host;
	}

	/** The saved game, opened as the game opens it, before the launch. */
	public static GlobalStorage saved() {
		GlobalStorage.getInstance().init(Robolectric.buildActivity(Activity.class).get(), true);
		return GlobalStorage.getInstance();
	}

	/**
	 * Before the launch: stores a value the game itself stores once a player has done an earlier
	 * step (that step has its own test), as a saved game holds it.
	 */
	public static void preset(String key, Object value) {
		saved();
		if (value instanceof Boolean) {
			GlobalStorage.getInstance().addValue(key, (boolean) (Boolean) value);
		} else if (value instanceof Integer) {
			GlobalStorage.getInstance().addValue(key, (int) (Integer) value);
		} else if (value instanceof int[]) {
			GlobalStorage.getInstance().addValue(key, (int[]) value);
		} else if (value instanceof boolean[]) {
			GlobalStorage.getInstance().addValue(key, (boolean[]) value);
		} else {
			GlobalStorage.getInstance().addValue(key, (String) value);
		}
	}

	/**
	 * Lets the game run for ms milliseconds, running what it posts to the main thread; the main
	 * thread's clock moves with the real one, so delayed posts run when due.
	 */
	public void waitMs(long ms) {
		long start = System.currentTimeMillis(), last = start;
		do {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				return;
			}
			long now = System.currentTimeMillis();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
			last = now;
		} while (last < start + ms);
	}

	/** Lets the game run until the condition holds, at most ms milliseconds; tells whether it holds. */
	public boolean waitUntil(BooleanSupplier condition, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			waitMs(20);
		}
		return condition.getAsBoolean();
	}

	/** The showing Android dialog with this title, once it shows (at most ms milliseconds), else null. */
	public AlertDialog dialog(String title, long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			waitMs(50);
			for (Dialog d : ShadowDialog.getShownDialogs()) {
				if (d instanceof AlertDialog && d.isShowing() && title.equals(shadowOf((AlertDialog) d).getTitle())) {
					return (AlertDialog) d;
				}
			}
		} while (System.currentTimeMillis() < end);
		return null;
	}

	/** Waits until the canvas is in the given state, at most ms milliseconds. */
	public boolean waitForCanvasState(int state, long ms) {
		return waitUntil(() -> ResortTycoonCanvas.getCanvasState() == state, ms);
	}

	/** Waits until the engine is in the given state, at most ms milliseconds. */
	public boolean waitForEngineState(int state, long ms) {
		return waitUntil(() -> ResortTycoonEngine.getEngineState() == state, ms);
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
