/*
 * Checks Util's range and rectangle helpers on edge values: the bounds of getRandomNumber, the
 * edges of isInRect, and positive and negative percentages in getScaleValue.
 */
package com.garlevel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilTest {

	@Test
	public void randomNumbersCoverMinUpToButNotIncludingMax() {
		int[] seen = new int[4];
		for (int i = 0; i < 400; i++) {
			// A result of 4 would index past the array and fail the test, so the loop also checks
			// that max is excluded.
			seen[Util.getRandomNumber(1, 4)]++;
		}
		assertEquals(0, seen[0]);
		assertTrue(seen[1] > 0 && seen[2] > 0 && seen[3] > 0);
		// When min equals max, the result is min.
		assertEquals(5, Util.getRandomNumber(5, 5));
	}

	@Test
	public void rectsIncludeTheirEdgesAndScalingAddsThePercent() {
		assertTrue(Util.isInRect(10, 20, 30, 40, 10, 20));
		// (40, 60) is (10 + 30, 20 + 40), the far corner, and it counts as inside.
		assertTrue(Util.isInRect(10, 20, 30, 40, 40, 60));
		assertFalse(Util.isInRect(10, 20, 30, 40, 41, 30));
		assertFalse(Util.isInRect(10, 20, 30, 40, 20, 19));
		assertEquals(150, Util.getScaleValue(100, 50));
		// 100 + 10% of 100 with the sign negative gives 90.
		assertEquals(90, Util.getScaleValue(100, -10));
	}
}
