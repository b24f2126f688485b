package com.garlevel.gtantra;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.garlevel.effectengine.Effect;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.view.chefs.TimerBar;

import java.util.ArrayList;

/**
 * Drawing helpers. Rectangles are x, y, width, height; arcs take Android angles (0 at three
 * o'clock, clockwise). Helpers that take a colour put the paint's colour and style back after
 * drawing; the others draw with the paint as given.
 */
public class GraphicsUtil {

	/** Image anchors: 0 is the top-left corner; callers also pass HCENTER | VCENTER. */
	private static final int HCENTER = 0x10;
	private static final int VCENTER = 0x40;

	/** Rounded boxes take a corner radius of their height divided by one of these. */
	public static int smallest = 4;
	public static int smallRoundRectDivider = 6;

	/** Transform for drawRegion: mirrored left to right. */
	private static final int TRANS_MIRROR = 8;

	public static void drawBitmap(Canvas canvas, Bitmap bitmap, int x, int y, int anchor, Paint paint) {
		if ((anchor & HCENTER) != 0) {
			x -= bitmap.getWidth() >> 1;
		}
		if ((anchor & VCENTER) != 0) {
			y -= bitmap.getHeight() >> 1;
		}
		canvas.drawBitmap(bitmap, x, y, paint);
	}

	/**
	 * Draws the bitmap at (x, y) (anchor as drawBitmap), mirrored when transform is TRANS_MIRROR.
	 */
	public static void drawRegion(Canvas canvas, Bitmap bitmap, int x, int y, int transform, int anchor, Paint paint) {
		if (transform != TRANS_MIRROR) {
			drawBitmap(canvas, bitmap, x, y, anchor, paint);
			return;
		}
		canvas.save();
		canvas.scale(-1, 1, (anchor & HCENTER) != 0 ? x : x + bitmap.getWidth() / 2f, y);
		drawBitmap(canvas, bitmap, x, y, anchor, paint);
		canvas.restore();
	}

	public static Bitmap getResizedBitmap(Bitmap bitmap, int newHeight, int newWidth) {
		Matrix matrix = new Matrix();
		matrix.postScale(newWidth / (float) bitmap.getWidth(), newHeight / (float) bitmap.getHeight());
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	public static int getRescaleIamgeWidth(int width, int percent) {
		return width * percent / 100;
	}

	public static int getRescaleIamgeHeight(int height, int percent) {
		return height * percent / 100;
	}

	/** Draws the bitmap at percent size with its top-left corner at (x, y). */
	public static void paintRescaleImage(Canvas canvas, Bitmap bitmap, int x, int y, float percent, Paint paint) {
		paintRescaleImage(canvas, bitmap, x, y, percent, percent, paint);
	}

	public static void paintRescaleImage(Canvas canvas, Bitmap bitmap, int x, int y, float percentX, float percentY, Paint paint) {
		canvas.save();
		canvas.scale(percentX / 100, percentY / 100, x, y);
		canvas.drawBitmap(bitmap, x, y, paint);
		canvas.restore();
	}

	/** (x, y) is the top-left of the bitmap at full size; it is scaled about its centre. */
	public static void paintRescaleImageAtCenter(Canvas canvas, Bitmap bitmap, int x, int y, int percent, Paint paint) {
		canvas.save();
		canvas.scale(percent / 100f, percent / 100f, x + bitmap.getWidth() / 2f, y + bitmap.getHeight() / 2f);
		canvas.drawBitmap(bitmap, x, y, paint);
		canvas.restore();
	}

	public static void drawLine(int x1, int y1, int x2, int y2, Canvas canvas, Paint paint) {
		canvas.drawLine(x1, y1, x2, y2, paint);
	}

	public static void fillRect(int x, int y, int width, int height, Canvas canvas, Paint paint) {
		Paint.Style style = paint.getStyle();
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(x, y, x + width, y + height, paint);
		paint.setStyle(style);
	}

	public static void drawRect(int x, int y, int width, int height, Canvas canvas, Paint paint) {
		Paint.Style style = paint.getStyle();
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(x, y, x + width, y + height, paint);
		paint.setStyle(style);
	}

	public static void fillRoundRect(int x, int y, int width, int height, Canvas canvas, Paint paint) {
		roundRect(canvas, x, y, width, height, height / smallest, height / smallest, paint.getColor(), Paint.Style.FILL, paint);
	}

	public static void fillRoundRect(float x, float y, int width, int height, int colour, Canvas canvas, Paint paint) {
		roundRect(canvas, x, y, width, height, height / smallest, height / smallest, colour, Paint.Style.FILL, paint);
	}

	/** An outline in the paint's stroke width. */
	public static void drawRoundRect(int x, int y, int width, int height, int colour, Canvas canvas, Paint paint) {
		roundRect(canvas, x, y, width, height, height / smallest, height / smallest, colour, Paint.Style.STROKE, paint);
	}

	/** Callers pass type 1: all four corners rounded by radiusX, radiusY. */
	public static void fillRoundRectWithType(int type, int colour, int x, int y, int width, int height, Canvas canvas, Paint paint, int radiusX, int radiusY) {
		roundRect(canvas, x, y, width, height, radiusX, radiusY, colour, Paint.Style.FILL, paint);
	}

	/** Callers pass type 1: an outline with all four corners rounded by radius. */
	public static void drawRoundRectWithType(int type, int x, int y, int width, int height, Canvas canvas, Paint paint, int colour, int radius, int thickness) {
		float stroke = paint.getStrokeWidth();
		paint.setStrokeWidth(thickness);
		roundRect(canvas, x, y, width, height, radius, radius, colour, Paint.Style.STROKE, paint);
		paint.setStrokeWidth(stroke);
	}

	public static void drawRoundBorderWithRounder(Canvas canvas, int x, int y, int width, int height, int alpha, int colour, int thickness, Paint paint, int radiusX, int radiusY) {
		float stroke = paint.getStrokeWidth();
		paint.setStrokeWidth(thickness);
		roundRect(canvas, x, y, width, height, radiusX, radiusY, (colour & 0xFFFFFF) | (alpha << 24), Paint.Style.STROKE, paint);
		paint.setStrokeWidth(stroke);
	}

	private static void roundRect(Canvas canvas, float x, float y, int width, int height, int radiusX, int radiusY, int colour, Paint.Style style, Paint paint) {
		int oldColour = paint.getColor();
		Paint.Style oldStyle = paint.getStyle();
		paint.setColor(colour);
		paint.setStyle(style);
		canvas.drawRoundRect(new RectF(x, y, x + width, y + height), radiusX, radiusY, paint);
		paint.setColor(oldColour);
		paint.setStyle(oldStyle);
	}

	/** A top-to-bottom gradient through colours, evenly spaced. */
	public static void fillGradientRect(float x, float y, int width, int height, Canvas canvas, Paint paint, int[] colours) {
		Shader shader = paint.getShader();
		paint.setShader(new LinearGradient(x, y, x, y + height, colours, null, Shader.TileMode.CLAMP));
		canvas.drawRect(x, y, x + width, y + height, paint);
		paint.setShader(shader);
	}

	public static void fillGradientRoundRect(int x, int y, int width, int height, Canvas canvas, Paint paint, int[] colours) {
		Shader shader = paint.getShader();
		paint.setShader(new LinearGradient(x, y, x, y + height, colours, null, Shader.TileMode.CLAMP));
		canvas.drawRoundRect(new RectF(x, y, x + width, y + height), height / smallest, height / smallest, paint);
		paint.setShader(shader);
	}

	/** The oval inside the box at (x, y). */
	public static void fillArc(Canvas canvas, int x, int y, int width, int height, int startAngle, int sweepAngle, Paint paint) {
		arc(canvas, x, y, width, height, startAngle, sweepAngle, Paint.Style.FILL, paint);
	}

	public static void drawArc(Canvas canvas, int x, int y, int width, int height, int startAngle, int sweepAngle, Paint paint) {
		arc(canvas, x, y, width, height, startAngle, sweepAngle, Paint.Style.STROKE, paint);
	}

	/** As fillArc, for the oval centred on (centreX, centreY). */
	public static void fillArcUtil(Canvas canvas, int centreX, int centreY, int width, int height, int startAngle, int sweepAngle, Paint paint) {
		fillArc(canvas, centreX - (width >> 1), centreY - (height >> 1), width, height, startAngle, sweepAngle, paint);
	}

	private static void arc(Canvas canvas, int x, int y, int width, int height, int startAngle, int sweepAngle, Paint.Style style, Paint paint) {
		Paint.Style oldStyle = paint.getStyle();
		paint.setStyle(style);
		canvas.drawArc(new RectF(x, y, x + width, y + height), startAngle, sweepAngle, style == Paint.Style.FILL, paint);
		paint.setStyle(oldStyle);
	}

	public static void fillTriangle(Canvas canvas, Paint paint, int x1, int y1, int x2, int y2, int x3, int y3) {
		Path path = new Path();
		path.moveTo(x1, y1);
		path.lineTo(x2, y2);
		path.lineTo(x3, y3);
		path.close();
		Paint.Style style = paint.getStyle();
		paint.setStyle(Paint.Style.FILL);
		canvas.drawPath(path, paint);
		paint.setStyle(style);
	}

	/**
	 * Points the hand effect at a corner of the rect: 0 top-left, 1 bottom-left, 2 top-right,
	 * 3 bottom-right; any other value takes the corner that faces the screen centre.
	 */
	public static void PaintHandEffect(Canvas canvas, int x, int y, int width, int height, int corner, Effect effect, Paint paint) {
		if (corner < 0 || corner > 3) {
			boolean left = x < (Constants.SCREEN_WIDTH >> 1);
			boolean top = y < (Constants.SCREEN_HEIGHT >> 1);
			corner = left ? (top ? 3 : 2) : (top ? 1 : 0);
		}
		switch (corner) {
		case 0:
			effect.paint(canvas, x, y, true, 135, 0, 0, 0, paint);
			break;
		case 1:
			effect.paint(canvas, x, y + height, true, 45, 0, 0, 0, paint);
			break;
		case 2:
			effect.paint(canvas, x + width, y, true, 225, 0, 0, 0, paint);
			break;
		default:
			effect.paint(canvas, x + width, y + height, true, 315, 0, 0, 0, paint);
			break;
		}
	}

	/**
	 * Station timers. timerList holds the running cookings, furthest first; each goes to a storage
	 * slot, in turn: the free unlocked slots (storageReceipeId -1) in order 0, 1, 2.
	 */
	public static void paintTimer(Canvas canvas, int[] storageReceipeId, int[][] timerXY, int[] timerRect, ArrayList timerList, boolean[] isLocked, Paint paint) {
		paintTimers(canvas, null, storageReceipeId, null, timerXY, timerRect, timerList, isLocked, paint);
	}

	/** As paintTimer, with the free slots taken in the order of index (the order they fill). */
	public static void paintTimer(Canvas canvas, int[] index, int[] storageReceipeId, int[][] timerXY, int[] timerRect, ArrayList timerList, boolean[] isLocked, Paint paint) {
		paintTimers(canvas, index, storageReceipeId, null, timerXY, timerRect, timerList, isLocked, paint);
	}

	public static void paintFryer2Timer(Canvas canvas, int[] index, int[] storageReceipeId, int[][] timerXY, int[] timerRect, ArrayList timerList, boolean[] isLocked, Paint paint) {
		paintTimers(canvas, index, storageReceipeId, null, timerXY, timerRect, timerList, isLocked, paint);
	}

	/** Work boards cook in their own slot: the timers go to the unlocked slots that are cooking. */
	public static void paintWorkBoardTimer(Canvas canvas, int[] storageReceipeId, boolean[] isCooking, int[][] timerXY, int[] timerRect, ArrayList timerList, boolean[] isLocked, Paint paint) {
		paintTimers(canvas, null, storageReceipeId, isCooking, timerXY, timerRect, timerList, isLocked, paint);
	}

	public static void paintMixIndiaTimer(Canvas canvas, int[] storageReceipeId, boolean[] isCooking, int[][] timerXY, int[] timerRect, ArrayList timerList, boolean[] isLocked, Paint paint) {
		paintTimers(canvas, null, storageReceipeId, isCooking, timerXY, timerRect, timerList, isLocked, paint);
	}

	private static void paintTimers(Canvas canvas, int[] index, int[] storageReceipeId, boolean[] isCooking, int[][] timerXY, int[] timerRect, ArrayList timerList, boolean[] isLocked, Paint paint) {
		int next = 0;
		for (int k = 0; k < storageReceipeId.length && next < timerList.size(); k++) {
			int slot = index != null ? index[k] : k;
			boolean takes = isCooking != null ? isCooking[slot] : storageReceipeId[slot] == -1;
			if (!isLocked[slot] && takes) {
				paintTimer(canvas, timerXY[slot][0], timerXY[slot][1], timerRect, (TimerBar) timerList.get(next++), paint);
			}
		}
	}

	/** A white dial, the part done in green from twelve o'clock, then the timer frame on top. */
	private static void paintTimer(Canvas canvas, int x, int y, int[] timerRect, TimerBar bar, Paint paint) {
		int colour = paint.getColor();
		int centreX = x + timerRect[0] + (timerRect[2] >> 1);
		int centreY = y + timerRect[1] + (timerRect[3] >> 1);
		paint.setColor(Color.WHITE);
		fillArcUtil(canvas, centreX, centreY, timerRect[2], timerRect[3], 270, 360, paint);
		paint.setColor(Color.GREEN);
		fillArcUtil(canvas, centreX, centreY, timerRect[2], timerRect[3], 270, bar.getTime() * 360 / bar.getMaxTime(), paint);
		paint.setColor(colour);
		Constants.IngameHudGtantra.DrawFrame(canvas, Constants.TimerFrameId, x, y, 0, paint);
	}
}
