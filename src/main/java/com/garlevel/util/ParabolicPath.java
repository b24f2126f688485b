package com.garlevel.util;

/**
 * A hop from a start point to an end point along a parabola that rises height pixels above the
 * straight line between them halfway. Each update moves the given number of pixels along x.
 * isFalling() holds from the top on, hasFall() once the end point is reached.
 */
public class ParabolicPath {

	private int startX;
	private int startY;
	private int endX;
	private int endY;
	private int height;
	private int distance;
	private int travelled;
	private int x;
	private int y;
	private boolean falling;
	private boolean fallen;

	public ParabolicPath() {
	}

	public void ballInit(int x1, int y1, int x2, int y2, int height) {
		this.startX = x1;
		this.startY = y1;
		this.endX = x2;
		this.endY = y2;
		this.height = height;
		// A vertical hop still takes one step.
		this.distance = Math.max(Math.abs(x2 - x1), 1);
		this.travelled = 0;
		this.x = x1;
		this.y = y1;
		this.falling = false;
		this.fallen = false;
	}

	public void update(int speed) {
		if (fallen) {
			return;
		}
		travelled = Math.min(travelled + speed, distance);
		x = startX + (endX - startX) * travelled / distance;
		long rise = 4L * height * travelled * (distance - travelled) / ((long) distance * distance);
		y = startY + (endY - startY) * travelled / distance - (int) rise;
		falling = travelled * 2 >= distance;
		fallen = travelled == distance;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public boolean isFalling() {
		return falling;
	}

	public boolean hasFall() {
		return fallen;
	}
}
