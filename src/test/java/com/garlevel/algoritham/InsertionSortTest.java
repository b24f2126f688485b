/*
 * Checks that InsertionSort keeps a vector in paint order for objects that report a y position and
 * a tile id through YPositionar. Objects are added one at a time, and an object is re-inserted
 * after it moves.
 */
package com.garlevel.algoritham;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

public class InsertionSortTest {

	static class Thing implements YPositionar {
		final String name;
		/**
		 * Not final, so the test can move an object and insert it again.
		 */
		int y;
		final int tile;

		Thing(String name, int y, int tile) {
			this.name = name;
			this.y = y;
			this.tile = tile;
		}

		public int getObjectPositionY() {
			return y;
		}

		public int getObjectTileID() {
			return tile;
		}

		public String toString() {
			return name;
		}
	}

	@Test
	public void paintedListStaysInDepthOrder() {
		Vector list = new Vector();
		Thing low = new Thing("low", 300, 0), high = new Thing("high", 100, 0), tileB = new Thing("tileB", 200, 2),
				tileA = new Thing("tileA", 200, 1), twin = new Thing("twin", 200, 1);
		for (Thing t : new Thing[] { low, high, tileB, tileA, twin }) {
			InsertionSort.getInstance().insertTosortedPosition(t, list);
		}
		// lower y first, then lower tile; an equal one goes after those already there
		assertEquals("[high, tileA, twin, tileB, low]", list.toString());
		// Inserting an object already in the list moves it. The list keeps five entries, and high
		// goes to the end at y 400, after low at 300.
		high.y = 400; // walked down the screen: re-sorted, not added twice
		InsertionSort.getInstance().insertTosortedPosition(high, list);
		assertEquals("[tileA, twin, tileB, low, high]", list.toString());
	}
}
