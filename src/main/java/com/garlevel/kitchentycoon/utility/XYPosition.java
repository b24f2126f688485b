package com.garlevel.kitchentycoon.utility;

/**
 * Screen position of one queued hero visit, shown by EventCounter as a numbered box. ID is the
 * visit's 1-based place in the hero's walk queue; z is kept as given (the callers pass 0).
 */
public class XYPosition {

	private int ID;
	private int x;
	private int y;
	private int z;

	public XYPosition(int ID, int x, int y, int z) {
		this.ID = ID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getID() {
		return ID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}
}
