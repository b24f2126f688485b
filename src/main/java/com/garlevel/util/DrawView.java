package com.garlevel.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.garlevel.kitchentycoon.ResortTycoonCanvas;

/**
 * The game's view. It holds the GameCanvas (the saved one when the activity is built again,
 * otherwise ResortTycoonCanvas) and two screen-sized bitmaps: the game thread paints each frame
 * into the back one and swaps them, onDraw shows the front one. Touches become the canvas's
 * pointer calls, on the UI thread; the canvas keeps its state safe with its own lock.
 */
public class DrawView extends View {

	/**
	 * The one game loop of the process.
	 */
	public static GameThread starter;

	private GameCanvas canvas;
	private Bitmap front;
	private Bitmap back;
	private final Object bufferLock = new Object();
	private final Object frameLock = new Object();
	private final Runnable frame = new Runnable() {
		public void run() {
			paintFrame();
		}
	};

	public DrawView(GameActivity activity, Object savedObject) {
		super(activity);
		if (savedObject instanceof GameCanvas) {
			canvas = (GameCanvas) savedObject;
		} else {
			canvas = ResortTycoonCanvas.getInstance(activity);
		}
		front = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
		back = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
		if (starter == null) {
			starter = new GameThread();
		}
		canvas.loop = starter;
	}

	public GameCanvas getCanvas() {
		return canvas;
	}

	public void threadStart() {
		starter.start(frame);
	}

	public void threadStop() {
		starter.stopThread();
	}

	/**
	 * Called by GameThread: one frame into the back buffer, then the buffers swap.
	 */
	void paintFrame() {
		synchronized (frameLock) {
			canvas.runFrame(new Canvas(back));
			synchronized (bufferLock) {
				Bitmap shown = front;
				front = back;
				back = shown;
			}
		}
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas c) {
		synchronized (bufferLock) {
			c.drawBitmap(front, 0, 0, null);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			canvas.pointerPressed(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
			canvas.pointerDragged(x, y);
			break;
		case MotionEvent.ACTION_UP:
			canvas.pointerReleased(x, y);
			break;
		default:
			break;
		}
		return true;
	}
}
