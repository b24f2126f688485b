package com.garlevel.miniframework;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

/**
 * A box drawn from nine images: the four corners at their own size, the four edges stretched
 * between them, and the middle filled with a colour (or, when the colour is -1, the middle image
 * stretched). A box made without images is filled with a vertical gradient and outlined in a
 * colour (setGradientColor).
 */
public class NinePatchPNGBox {

	private Bitmap topLeft;
	private Bitmap top;
	private Bitmap left;
	private int fillColor = -1;
	private Bitmap middle;
	private Bitmap bottom;
	private Bitmap right;
	private Bitmap topRight;
	private Bitmap bottomRight;
	private Bitmap bottomLeft;
	private int[] gradientColors;
	private int gradientBorderColor;
	private Paint boxPaint = new Paint();
	private Rect dst = new Rect();

	public NinePatchPNGBox() {
	}

	public NinePatchPNGBox(Bitmap topLeft, Bitmap top, Bitmap left, int fillColor, Bitmap middle, Bitmap bottom,
			Bitmap right, Bitmap topRight, Bitmap bottomRight, Bitmap bottomLeft) {
		this.topLeft = topLeft;
		this.top = top;
		this.left = left;
		this.fillColor = fillColor;
		this.middle = middle;
		this.bottom = bottom;
		this.right = right;
		this.topRight = topRight;
		this.bottomRight = bottomRight;
		this.bottomLeft = bottomLeft;
	}

	/**
	 * Top to bottom gradient colours of a box without images, and the colour of its outline.
	 */
	public void setGradientColor(int[] colors, int borderColor) {
		gradientColors = colors;
		gradientBorderColor = borderColor;
	}

	public void paint(Canvas canvas, int x, int y, int w, int h, Paint paint) {
		if (topLeft == null) {
			boxPaint.setStyle(Paint.Style.FILL);
			if (gradientColors != null) {
				boxPaint.setShader(new LinearGradient(0, y, 0, y + h, gradientColors, null, Shader.TileMode.CLAMP));
			} else {
				boxPaint.setColor(fillColor);
			}
			canvas.drawRect(x, y, x + w, y + h, boxPaint);
			boxPaint.setShader(null);
			if (gradientColors != null) {
				boxPaint.setStyle(Paint.Style.STROKE);
				boxPaint.setStrokeWidth(Math.max(2, h / 40));
				boxPaint.setColor(gradientBorderColor);
				canvas.drawRect(x, y, x + w, y + h, boxPaint);
			}
			return;
		}
		int l = topLeft.getWidth();
		int t = topLeft.getHeight();
		int r = topRight.getWidth();
		int b = bottomLeft.getHeight();
		if (fillColor != -1) {
			boxPaint.setStyle(Paint.Style.FILL);
			boxPaint.setColor(fillColor);
			canvas.drawRect(x + l, y + t, x + w - r, y + h - b, boxPaint);
		} else {
			draw(canvas, middle, x + l, y + t, x + w - r, y + h - b, paint);
		}
		draw(canvas, top, x + l, y, x + w - r, y + t, paint);
		draw(canvas, bottom, x + l, y + h - b, x + w - r, y + h, paint);
		draw(canvas, left, x, y + t, x + l, y + h - b, paint);
		draw(canvas, right, x + w - r, y + t, x + w, y + h - b, paint);
		draw(canvas, topLeft, x, y, x + l, y + t, paint);
		draw(canvas, topRight, x + w - r, y, x + w, y + t, paint);
		draw(canvas, bottomLeft, x, y + h - b, x + l, y + h, paint);
		draw(canvas, bottomRight, x + w - r, y + h - b, x + w, y + h, paint);
	}

	private void draw(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
		if (right > left && bottom > top) {
			dst.set(left, top, right, bottom);
			canvas.drawBitmap(bitmap, null, dst, paint);
		}
	}
}
