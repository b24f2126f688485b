/*
 * Loads a two-animation clip text with ENUtil and checks three things: a layer reused by the
 * second animation is the same object, collision shapes are found by id across animations, and
 * port rescales each shape exactly once even when the shape sits in a shared layer.
 */
package com.garlevel.animlib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ENUtilTest {

	private static final String CLIPS = "# two animations, the second sharing the first one's layer\n"
			+ "a\nl\nf 0 -20 -20 40 40;#7 -30 -30 60 60\nf\n\na\nu 0 0\nl\nf #8 1 2 3 4\n";

	@Test
	public void clipsShareLayersAndFindShapesById() {
		ENAnimationGroup group = ENUtil.loadAnimationGroup(CLIPS.getBytes());
		ENAnimation first = group.getAnimation(0);
		ENAnimation second = group.getAnimation(1);
		// The second animation lists the first one's layer and adds its own, so it has two layers
		// and the first one is shared by identity.
		assertEquals(2, second.getLayers().size());
		assertSame(first.getLayers().get(0), second.getLayers().get(0));
		assertEquals(2, second.getTimeFrameCount());
		int[] rect = new int[4];
		group.getCollisionRect(1, rect, 7);
		assertArrayEquals(new int[] { -30, -30, 60, 60 }, rect);
		// Animation 0 holds no shape 8, so the lookup leaves the array exactly as the previous
		// call filled it.
		group.getCollisionRect(0, rect, 8);
		assertArrayEquals(new int[] { -30, -30, 60, 60 }, rect);
		group.getCollisionRect(1, rect, 8);
		assertArrayEquals(new int[] { 1, 2, 3, 4 }, rect);
	}

	@Test
	public void portScalesEveryShapeOnceByThePercentOffsets() {
		ENAnimationGroup group = ENUtil.loadAnimationGroup(CLIPS.getBytes());
		group.port(50, -50);
		int[] rect = new int[4];
		group.getCollisionRect(1, rect, 7);
		// With offsets 50 and -50, x is scaled to 150 percent and y to 50 percent: -30 becomes -45
		// and 60 becomes 90 across, while -30 becomes -15 and 60 becomes 30 down. Scaling the
		// shared layer twice would give about -67 instead of -45.
		assertArrayEquals(new int[] { -45, -15, 90, 30 }, rect);
	}
}
