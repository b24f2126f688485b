/*
 * Steps a ProjectileMotion that starts 50 units below its peak, at 45 and at 135 degrees, and
 * checks its positions and that it halts at the top.
 */
package com.garlevel.effectengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProjectileMotionTest {

	@Test
	public void theObjectRisesAlongTheAngleAndStopsAtTheTop() {
		ProjectileMotion path = new ProjectileMotion();
		path.initFromHeight(100, 500, 50, 45);
		path.setUpdateSpeed(40);
		path.update();
		// At 45 degrees the top is 100 across and 50 up, so a 40-unit step gives y = 500 − 50 × (1
		// − 0.6²) = 468.
		assertEquals(140, path.getX(), 1e-9);
		assertEquals(468, path.getY(), 1e-9);
		path.update();
		assertFalse(path.isOnHalf());
		path.update();
		assertTrue(path.isOnHalf());
		// A third 40-unit step would reach x 220, but the motion stops at the peak (200, 450) and
		// reports that half the path is done.
		assertEquals(200, path.getX(), 1e-9);
		assertEquals(450, path.getY(), 1e-9);
		path.initFromHeight(100, 500, 50, 135);
		path.setUpdateSpeed(100);
		path.update();
		// At 135 degrees x moves left, so one 100-unit step from 100 reaches 0.
		assertEquals(0, path.getX(), 1e-9);
	}
}
