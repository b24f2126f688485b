package com.garlevel.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Random;

/**
 * Small helpers used all over the game: random numbers, scaling by a percentage, rectangle
 * tests, angles, string compare, bitmap resizing, and the record store ("RMS") kept in
 * GlobalStorage, one byte[] per record name.
 */
public class Util {

	private static Random random = new Random();

	/**
	 * A number from min up to but not including max (callers pass an array length as max);
	 * min when max is not above min.
	 */
	public static int getRandomNumber(long min, long max) {
		if (max <= min) {
			return (int) min;
		}
		return (int) (min + (long) (random.nextDouble() * (max - min)));
	}

	/**
	 * Whether a kitchen has a storage slot that is unlocked and holds no dish (-1).
	 */
	public static boolean hasFreeStorage(boolean[] isLockedStorage, int[] storageReceipeId) {
		for (int i = 0; i < isLockedStorage.length; i++) {
			if (!isLockedStorage[i] && storageReceipeId[i] == -1) {
				return true;
			}
		}
		return false;
	}

	/**
	 * value changed by percent per cent, e.g. 100 at 50 gives 150 and at -10 gives 90.
	 */
	public static int getScaleValue(int value, float percent) {
		return (int) (value + (value * percent) / 100f);
	}

	/**
	 * Whether (px, py) lies in the rectangle at (x, y) of size w x h, edges included.
	 */
	public static boolean isInRect(int x, int y, int w, int h, int px, int py) {
		return px >= x && px <= x + w && py >= y && py <= y + h;
	}

	/**
	 * Direction from (x1, y1) to (x2, y2) in degrees, 0 to 360, clockwise on screen from the x
	 * axis (90 points down). A direction just off an axis (a walk that overshot its last node by a
	 * pixel or two) is rounded one degree away from that axis, never onto it: a LineWalker moves by
	 * cos and sin of this angle and ends only when both components are covered.
	 */
	public static int getAngle(double x1, double y1, double x2, double y2) {
		double exact = Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
		int angle = (int) Math.round(exact);
		if (angle % 90 == 0 && exact != angle) {
			angle += exact > angle ? 1 : -1;
		}
		if (angle < 0) {
			angle += 360;
		}
		return angle;
	}

	public static boolean equalsIgnoreCase(String s1, String s2) {
		if (s1 == null) {
			return s2 == null;
		}
		return s1.equalsIgnoreCase(s2);
	}

	public static Bitmap createScaledBitmap(Bitmap image, int width, int height) {
		return Bitmap.createScaledBitmap(image, width, height, true);
	}

	/**
	 * Resized copy that keeps the transparency whatever the source format.
	 */
	public static Bitmap resizeImageWithTransperency(Bitmap image, int width, int height) {
		Bitmap resized = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		paint.setFilterBitmap(true);
		paint.setAntiAlias(true);
		new Canvas(resized).drawBitmap(image, null, new Rect(0, 0, width, height), paint);
		return resized;
	}

	/**
	 * The record stored under rmsName, or null if there is none.
	 */
	public static byte[] getRmsData(Object rmsName) {
		return (byte[]) GlobalStorage.getInstance().getValue("" + rmsName);
	}

	public static void updateRecord(Object rmsName, byte[] data) {
		GlobalStorage.getInstance().addValue("" + rmsName, data);
	}

	public static void deleteRMS(Object rmsName) {
		GlobalStorage.getInstance().remove("" + rmsName);
	}
}
