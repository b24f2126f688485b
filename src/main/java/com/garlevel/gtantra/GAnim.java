package com.garlevel.gtantra;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A running animation of a GTantra sheet: each render draws the current frame and counts one
 * tick; after a frame's ticks the next frame follows. At the end a looping render starts again
 * from the first frame; otherwise the last frame stays and isAnimationOver() turns true. The sheet
 * is read at each render, so a GAnim may be made before its sheet is loaded.
 */
public class GAnim {

	private GTantra tantra;
	private int animation;
	private int step;
	private int tick;
	private boolean over;

	public GAnim(GTantra tantra, int animation) {
		this.tantra = tantra;
		this.animation = animation;
	}

	public boolean isAnimationOver() {
		return over;
	}

	public void reset() {
		step = 0;
		tick = 0;
		over = false;
	}

	public void render(Canvas canvas, int x, int y, int anchor, boolean loop, Paint paint) {
		render(canvas, x, y, anchor, loop, paint, false, 100);
	}

	/**
	 * With scale set, the frame is drawn at percent size, scaled about (x, y).
	 */
	public void render(Canvas canvas, int x, int y, int anchor, boolean loop, Paint paint, boolean scale, float percent) {
		tantra.DrawFrame(canvas, tantra.getAnimationFrame(animation, step), x, y, anchor, scale, percent, paint);
		if (over) {
			return;
		}
		if (++tick >= tantra.getAnimationTicks(animation, step)) {
			tick = 0;
			if (++step >= tantra.getAnimationLength(animation)) {
				if (loop) {
					step = 0;
				} else {
					step--;
					over = true;
				}
			}
		}
	}
}
