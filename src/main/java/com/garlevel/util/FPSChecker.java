package com.garlevel.util;

import android.graphics.Canvas;
import android.graphics.Paint;

public class FPSChecker {

	private static long timeStored;

	public static double checkFPS() {
		double fps = 0;
		// Two calls in the same millisecond give Infinity here; in getFPS they give
		// Long.MAX_VALUE.
		fps = 1000D / (System.currentTimeMillis() - timeStored);
		timeStored = System.currentTimeMillis();
		return fps;
	}

	public static long getFPS() {
		long fps = (long) (1000D / (System.currentTimeMillis() - timeStored));
		timeStored = System.currentTimeMillis();
		return fps;
	}

	public static void paint(Canvas canvas, Paint paint) {
	}

}
