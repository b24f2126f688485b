package com.garlevel.effectengine;

/**
 * A rectangle shape of an effect file ("R id x y w h"). x and y are the top-left corner relative
 * to the screen centre.
 */
public class ERect {

	private int x, y, width, height;

	public ERect(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
