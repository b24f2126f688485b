package com.garlevel.effectengine;

/**
 * A polygon shape of an effect file ("P id x1 y1 x2 y2 ..."). The corners are relative to the
 * screen centre; Util.getPath and Util.isInPoly place it on the screen.
 */
public class EPolygon {

	int xPoints[];
	int yPoints[];

	public EPolygon(int xPoints[], int yPoints[]) {
		this.xPoints = xPoints;
		this.yPoints = yPoints;
	}
}
