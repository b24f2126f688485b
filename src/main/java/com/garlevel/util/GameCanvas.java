package com.garlevel.util;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Display;
import android.view.WindowManager;

/**
 * Base of the game's one canvas (ResortTycoonCanvas). It knows the screen size from its
 * constructor on (width the longer side, as Resources.initWH), is run by GameThread one frame at a
 * time through DrawView and gets the touches DrawView receives. Its first frame enters the state
 * getSplashScreenId() gives; the state is -1 until then.
 */
public abstract class GameCanvas {

	private int width;
	private int height;
	private boolean started = false;
	/**
	 * The loop that runs this canvas, set by DrawView.
	 */
	GameThread loop;

	public GameCanvas(Context context) {
		Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		width = Math.max(d.getWidth(), d.getHeight());
		height = Math.min(d.getWidth(), d.getHeight());
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * One frame, called by GameThread with the back buffer. A re-used (saved) canvas has started
	 * already and keeps its state.
	 */
	void runFrame(Canvas c) {
		if (!started) {
			started = true;
			setCanvasState(getSplashScreenId());
		}
		update();
		paint(c);
	}

	/**
	 * Stops the game loop; the activity is quitting.
	 */
	public void shutDown() {
		if (loop != null) {
			loop.stopThread();
		}
	}

	public abstract void setCanvasState(int canvasState);

	public abstract int getSplashScreenId();

	public abstract void update();

	public abstract void paint(Canvas c);

	public abstract void pointerPressed(int x, int y);

	public abstract void pointerDragged(int x, int y);

	public abstract void pointerReleased(int x, int y);

	public abstract void showNotify();

	public abstract void hideNotify();
}
