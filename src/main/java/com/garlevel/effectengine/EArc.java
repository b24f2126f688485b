package com.garlevel.effectengine;

/**
 * An arc shape of an effect file ("A id x y w h"): the ellipse inside the box whose top-left
 * corner is x, y relative to the screen centre.
 */
public class EArc {

	private int x, y, width, height;

	public EArc(int x, int y, int width, int height) {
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
