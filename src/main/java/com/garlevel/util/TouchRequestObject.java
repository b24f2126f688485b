package com.garlevel.util;

/**
 * One touch waiting in TouchRequestQueue: its position and event type.
 */
public class TouchRequestObject {

	private int x;
	private int y;
	private int eventType;

	public TouchRequestObject() {
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void setEventType(int eventType) {
		this.eventType = eventType;
	}
}
