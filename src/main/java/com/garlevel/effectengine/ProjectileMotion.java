package com.garlevel.effectengine;

/**
 * A thrown object's path: launched from a start point at an angle (degrees, 90 straight up,
 * counter-clockwise from the x axis) so that its top lies a given height above the start. Each
 * update moves it on by the update speed, in percent of the way from the start to the top.
 */
public class ProjectileMotion {

	private double startX, startY;
	private double height;
	// horizontal distance from the start to the top
	private double topDistance;
	private int progress;
	private int updateSpeed = 10;
	private double x, y;

	public ProjectileMotion() {
	}

	public void initFromHeight(int x, int y, int height, int angle) {
		startX = this.x = x;
		startY = this.y = y;
		this.height = height;
		double radians = Math.toRadians(angle);
		// the slope at the start is tan(angle), and a parabola reaches its top twice as far
		// along as a straight line of that slope would reach the same height
		topDistance = 2 * height * Math.cos(radians) / Math.sin(radians);
		progress = 0;
	}

	public void setUpdateSpeed(int speed) {
		updateSpeed = speed;
	}

	public void update() {
		progress = Math.min(100, progress + updateSpeed);
		double t = progress / 100.0;
		x = startX + topDistance * t;
		y = startY - height * (2 * t - t * t);
	}

	/**
	 * True once the object has reached the top of its path.
	 */
	public boolean isOnHalf() {
		return progress >= 100;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}
}
