package com.garlevel.algoritham;

import java.util.Vector;

/**
 * Keeps the engine's painted list in depth order. Each call puts one object at its place in a
 * list already sorted by ascending y (then tile id). The list is painted from first to last, so
 * an object lower on screen covers the ones above it. An object at the same y and tile id as
 * others goes after them, so insertion order decides among equals. An object already in the list
 * is taken out first, so calling again after it moved re-sorts it.
 */
public class InsertionSort {

	private static InsertionSort instance;

	private InsertionSort() {
	}

	public static InsertionSort getInstance() {
		if (instance == null) {
			instance = new InsertionSort();
		}
		return instance;
	}

	public void insertTosortedPosition(YPositionar object, Vector sortedVector) {
		sortedVector.removeElement(object);
		int y = object.getObjectPositionY();
		int tile = object.getObjectTileID();
		int index = sortedVector.size();
		// Walks back from the end past every element that must be painted after the object.
		while (index > 0) {
			YPositionar previous = (YPositionar) sortedVector.elementAt(index - 1);
			int previousY = previous.getObjectPositionY();
			if (previousY < y || (previousY == y && previous.getObjectTileID() <= tile)) {
				break;
			}
			index--;
		}
		sortedVector.insertElementAt(object, index);
	}
}
