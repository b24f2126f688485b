package com.garlevel.miniframework.controls;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.garlevel.miniframework.Control;

/**
 * An image centred in the control, shrunk to fit when the control is smaller. Its preferred size
 * is the image's; without an image only its background shows.
 */
public class ImageControl extends Control {

	protected Bitmap icon;
	private Rect dst = new Rect();

	public void setIcon(Bitmap icon) {
		this.icon = icon;
	}

	public int getPreferredWidth() {
		return icon != null ? icon.getWidth() : 0;
	}

	public int getPreferredHeight() {
		return icon != null ? icon.getHeight() : 0;
	}

	public void paint(Canvas canvas, Paint paint) {
		if (icon == null) {
			return;
		}
		int w = icon.getWidth();
		int h = icon.getHeight();
		if (w > controlWidth || h > controlHeight) {
			float s = Math.min(controlWidth / (float) w, controlHeight / (float) h);
			w = (int) (w * s);
			h = (int) (h * s);
		}
		int left = (controlWidth - w) >> 1;
		int top = (controlHeight - h) >> 1;
		dst.set(left, top, left + w, top + h);
		canvas.drawBitmap(icon, null, dst, paint);
	}
}
