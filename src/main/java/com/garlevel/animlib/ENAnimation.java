package com.garlevel.animlib;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.basicelements.APShapeElement;
import com.garlevel.animlib.core.GraphicsUtil;

import java.util.ArrayList;

/**
 * One animation of a group: layers (ENLayer, drawn in order) of time frames; its length is the
 * longest layer. render draws the current time frame at a point (shape coordinates are relative
 * to it) and moves on one time frame once 1000 / fps ms have passed since the last step (the
 * first render after a reset starts the clock). When the last time frame has had its turn,
 * isAnimOver is true until reset, and the animation stays on that time frame, or with loop starts
 * again at 0. Clones share the layers and keep their own playback state.
 */
public class ENAnimation {

	private static final int DEFAULT_FPS = 15;

	private ArrayList layers;
	private int fps = DEFAULT_FPS;
	private int currentTimeFrame;
	private long lastStepTime;
	private boolean animOver;

	ENAnimation(ArrayList layers) {
		this.layers = layers;
	}

	public ArrayList getLayers() {
		return layers;
	}

	int getTimeFrameCount() {
		int count = 0;
		for (int i = 0; i < layers.size(); i++) {
			count = Math.max(count, ((ENLayer) layers.get(i)).getTimeFrames().size());
		}
		return count;
	}

	public ENAnimation clone() {
		ENAnimation anim = new ENAnimation(layers);
		anim.fps = fps;
		return anim;
	}

	public void setAnimationFps(int fps) {
		this.fps = fps;
	}

	public int getCurrentTimeFrame() {
		return currentTimeFrame;
	}

	public boolean isAnimOver() {
		return animOver;
	}

	public void reset() {
		currentTimeFrame = 0;
		lastStepTime = 0;
		animOver = false;
	}

	public void render(Canvas canvas, int x, int y, ENAnimationGroup group, Paint paint, boolean loop) {
		long now = System.currentTimeMillis();
		if (lastStepTime == 0) {
			lastStepTime = now;
		} else if (now - lastStepTime >= 1000 / fps) {
			lastStepTime = now;
			if (currentTimeFrame < getTimeFrameCount() - 1) {
				currentTimeFrame++;
			} else {
				animOver = true;
				if (loop) {
					currentTimeFrame = 0;
				}
			}
		}
		paintScane(canvas, x, y, currentTimeFrame, 0, group, paint);
	}

	/**
	 * A walking customer: played like render.
	 */
	public void renderCustomerWalk(Canvas canvas, int x, int y, ENAnimationGroup group, Paint paint, boolean loop) {
		render(canvas, x, y, group, paint, loop);
	}

	/**
	 * Draws one time frame without playing, mirrored about x when flip is set.
	 */
	public void paintFrame(Canvas canvas, int x, int y, ENAnimationGroup group, Paint paint, boolean flip, int timeFrame) {
		if (flip) {
			canvas.save();
			canvas.scale(-1, 1, x, y);
		}
		paintScane(canvas, x, y, timeFrame, 0, group, paint);
		if (flip) {
			canvas.restore();
		}
	}

	/**
	 * Draws one time frame of every layer at (x, y), turned by angle degrees about that point.
	 */
	public void paintScane(Canvas canvas, int x, int y, int timeFrame, int angle, ENAnimationGroup group, Paint paint) {
		ImagePack pack = group.getImagePack();
		if (pack == null) {
			return;
		}
		if (angle != 0) {
			canvas.save();
			canvas.rotate(angle, x, y);
		}
		Paint p = GraphicsUtil.getPaint(paint);
		for (int i = 0; i < layers.size(); i++) {
			ArrayList timeFrames = ((ENLayer) layers.get(i)).getTimeFrames();
			if (timeFrame < timeFrames.size()) {
				ArrayList shapes = ((ENTimeFrame) timeFrames.get(timeFrame)).getShapes();
				for (int j = 0; j < shapes.size(); j++) {
					((APShapeElement) shapes.get(j)).paint(canvas, x, y, pack, p);
				}
			}
		}
		if (angle != 0) {
			canvas.restore();
		}
	}

	/**
	 * The first shape with this id, searching layers then time frames in order; null if none.
	 */
	APShapeElement findShape(int shapeId) {
		for (int i = 0; i < layers.size(); i++) {
			ArrayList timeFrames = ((ENLayer) layers.get(i)).getTimeFrames();
			for (int j = 0; j < timeFrames.size(); j++) {
				ArrayList shapes = ((ENTimeFrame) timeFrames.get(j)).getShapes();
				for (int k = 0; k < shapes.size(); k++) {
					if (((APShapeElement) shapes.get(k)).getId() == shapeId) {
						return (APShapeElement) shapes.get(k);
					}
				}
			}
		}
		return null;
	}
}
