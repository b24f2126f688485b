package com.garlevel.animlib;

import java.util.ArrayList;

/**
 * One time frame of a layer: the shapes (APShapeElement) drawn, in order, while the animation
 * is at this frame.
 */
public class ENTimeFrame {

	private ArrayList shapes = new ArrayList();

	public ArrayList getShapes() {
		return shapes;
	}
}
