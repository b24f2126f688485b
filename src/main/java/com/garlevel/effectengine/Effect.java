package com.garlevel.effectengine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.Vector;

/**
 * One effect of an effect file: a list of time frames, each shown for a number of paint calls and
 * holding solid shapes drawn around the paint point. Every paint draws the current frame and then
 * advances one tick; after the last tick the effect starts again when painted with loop set, and
 * is otherwise over until reset. clone() gives an effect with its own play position.
 */
public class Effect {

	static final int ELEMENT_RECT = 0;
	static final int ELEMENT_OVAL = 1;
	static final int ELEMENT_POLY = 2;

	/**
	 * Shared by clones. Each frame is an int[] {ticks} followed in frameElements by its elements,
	 * each an int[] {type, colour, coordinates...}.
	 */
	Vector<int[]> frameTicks = new Vector<int[]>();
	Vector<Vector<int[]>> frameElements = new Vector<Vector<int[]>>();

	private int timeFrameId = 0;
	private int tick = 0;
	private boolean isEffectOver = false;

	void addFrame(int ticks) {
		frameTicks.addElement(new int[] { ticks });
		frameElements.addElement(new Vector<int[]>());
	}

	void addElement(int[] element) {
		frameElements.lastElement().addElement(element);
	}

	public Effect clone() {
		Effect effect = new Effect();
		effect.frameTicks = frameTicks;
		effect.frameElements = frameElements;
		return effect;
	}

	public int getTimeFrameId() {
		return timeFrameId;
	}

	public boolean isEffectOver() {
		return isEffectOver;
	}

	public void reset() {
		timeFrameId = 0;
		tick = 0;
		isEffectOver = false;
	}

	public void paint(Canvas canvas, int x, int y, boolean loop, int angle, Paint paint) {
		paint(canvas, x, y, loop, angle, 0, 0, 0, paint);
	}

	/**
	 * angle turns the effect clockwise, in degrees, around x, y. alpha, when not 0, is the opacity
	 * (0-255) the shapes are drawn with. scaleX and scaleY are percent offsets from 100 (50 draws
	 * it 150% wide).
	 */
	public void paint(Canvas canvas, int x, int y, boolean loop, int angle, int alpha, int scaleX, int scaleY, Paint paint) {
		if (isEffectOver || frameTicks.isEmpty()) {
			return;
		}
		int color = paint.getColor();
		Paint.Style style = paint.getStyle();
		paint.setStyle(Paint.Style.FILL);
		canvas.save();
		canvas.translate(x, y);
		canvas.rotate(angle);
		canvas.scale((100 + scaleX) / 100f, (100 + scaleY) / 100f);
		Vector<int[]> elements = frameElements.elementAt(timeFrameId);
		for (int i = 0; i < elements.size(); i++) {
			int e[] = elements.elementAt(i);
			paint.setColor(e[1]);
			if (alpha != 0) {
				paint.setAlpha((paint.getAlpha() * alpha) / 255);
			}
			if (e[0] == ELEMENT_RECT) {
				canvas.drawRect(e[2], e[3], e[2] + e[4], e[3] + e[5], paint);
			} else if (e[0] == ELEMENT_OVAL) {
				canvas.drawOval(new RectF(e[2], e[3], e[2] + e[4], e[3] + e[5]), paint);
			} else {
				Path path = new Path();
				path.moveTo(e[2], e[3]);
				for (int j = 4; j + 1 < e.length; j += 2) {
					path.lineTo(e[j], e[j + 1]);
				}
				path.close();
				canvas.drawPath(path, paint);
			}
		}
		canvas.restore();
		paint.setColor(color);
		paint.setStyle(style);

		// advance one tick; an effect that is over stays on its last frame
		tick++;
		if (tick >= frameTicks.elementAt(timeFrameId)[0]) {
			tick = 0;
			if (timeFrameId + 1 < frameTicks.size()) {
				timeFrameId++;
			} else if (loop) {
				timeFrameId = 0;
			} else {
				isEffectOver = true;
			}
		}
	}
}
