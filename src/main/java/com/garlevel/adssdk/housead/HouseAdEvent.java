package com.garlevel.adssdk.housead;

import com.garlevel.adssdk.Rectangle;

/**
 * One tap area of a house ad: what a tap does (event), where it is on the ad image (rect) and the
 * ARGB colour it is drawn with.
 */
public class HouseAdEvent {

	private String event;
	private Rectangle rect;
	private int color;

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public Rectangle getRect() {
		return rect;
	}

	public void setRect(Rectangle rect) {
		this.rect = rect;
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}
}
