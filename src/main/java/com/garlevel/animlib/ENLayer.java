package com.garlevel.animlib;

import java.util.ArrayList;

/**
 * One layer of an animation: its time frames (ENTimeFrame), index = time frame number. A layer
 * may hold fewer time frames than its animation; past its last one it draws nothing.
 */
public class ENLayer {

	private ArrayList timeFrames = new ArrayList();

	public ArrayList getTimeFrames() {
		return timeFrames;
	}
}
