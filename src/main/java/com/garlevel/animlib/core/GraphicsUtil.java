package com.garlevel.animlib.core;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Drawing state shared by all animations: while the gray tint is on, every animation is drawn
 * in gray (used for dishes that are not available yet).
 */
public class GraphicsUtil {

	private static boolean grayTint = false;
	private static Paint grayPaint;

	public static void setGrayTint(boolean grayTint) {
		GraphicsUtil.grayTint = grayTint;
	}

	/**
	 * The paint to draw with: the given one, or a gray copy of it while the tint is on.
	 */
	public static Paint getPaint(Paint paint) {
		if (!grayTint) {
			return paint;
		}
		if (grayPaint == null) {
			grayPaint = new Paint();
		}
		grayPaint.set(paint);
		ColorMatrix matrix = new ColorMatrix();
		matrix.setSaturation(0);
		grayPaint.setColorFilter(new ColorMatrixColorFilter(matrix));
		return grayPaint;
	}
}
