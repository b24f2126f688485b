package com.garlevel.help;

/**
 * A plain rectangle (x, y, width, height) in screen pixels, used by HelpGenerator for the areas a
 * help step highlights and accepts touches in.
 */
public class MyRect {

	private int x;
	private int y;
	private int width;
	private int height;

	public MyRect(int x, int y, int width, int height) {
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
