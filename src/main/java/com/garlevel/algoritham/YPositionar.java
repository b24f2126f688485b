package com.garlevel.algoritham;

/**
 * Something drawn in the restaurant scene that takes part in depth ordering: the larger its y
 * (the lower on screen), the later it is painted, so it stands in front. InsertionSort keeps the
 * painted list in this order.
 */
public interface YPositionar {

	/** The y used for depth order, in screen pixels. */
	int getObjectPositionY();

	/** Second key for objects at the same y: the lower tile id is painted first. */
	int getObjectTileID();
}
