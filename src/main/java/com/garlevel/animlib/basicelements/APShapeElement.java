package com.garlevel.animlib.basicelements;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.garlevel.animlib.ImagePack;

/**
 * One shape of a time frame: a rect relative to the point the animation is drawn at. A shape
 * with an image (index into the group's ImagePack) draws that image stretched into its rect; a
 * shape with an id and no image is an invisible rect that callers look up by id (collision rects,
 * text boxes, dish slots).
 */
public class APShapeElement {

	private int id;
	private int imageId;
	private double x, y, width, height;

	public APShapeElement(int id, int imageId, double x, double y, double width, double height) {
		this.id = id;
		this.imageId = imageId;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getId() {
		return id;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getWidth() {
		return width;
	}

	public double getHeight() {
		return height;
	}

	/**
	 * Scales position and size from the master space to the screen by the given factors.
	 */
	public void port(double scaleX, double scaleY) {
		x *= scaleX;
		y *= scaleY;
		width *= scaleX;
		height *= scaleY;
	}

	public void paint(Canvas canvas, int ax, int ay, ImagePack pack, Paint paint) {
		if (imageId < 0) {
			return;
		}
		Bitmap image = pack.getImage(imageId);
		if (image != null) {
			canvas.drawBitmap(image, null, new RectF((float) (ax + x), (float) (ay + y),
					(float) (ax + x + width), (float) (ay + y + height)), paint);
		}
	}
}
