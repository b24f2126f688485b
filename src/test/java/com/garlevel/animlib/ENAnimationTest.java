/*
 * Plays clones of the first animation of a group loaded from a small inline text. After each
 * render with a null canvas it records the time frame shown. Each test sets its own fps on its own
 * clones, so their timing stays apart.
 */
package com.garlevel.animlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ENAnimationTest {

	private final ENAnimationGroup group = ENUtil.loadAnimationGroup("a\nl\nf\nf\nf\n".getBytes());

	/** Renders n times, one step time (1 ms at 1000 fps) apart; the time frame after each. */
	private String play(ENAnimation anim, boolean loop, int n) throws InterruptedException {
		String frames = "";
		for (int i = 0; i < n; i++) {
			anim.render(null, 0, 0, group, null, loop);
			frames += anim.getCurrentTimeFrame();
			// The 3 ms pause is longer than the 1 ms step at 1000 fps, so each render moves one
			// frame. At 1 fps the step is 1000 ms, so three renders stay on frame 0.
			Thread.sleep(3);
		}
		return frames;
	}

	@Test
	public void timeFramesAdvanceAtTheFpsAndEndOrLoop() throws InterruptedException {
		ENAnimation once = group.getAnimation(0).clone();
		ENAnimation loop = group.getAnimation(0).clone();
		once.setAnimationFps(1000);
		loop.setAnimationFps(1000);
		assertEquals("012", play(once, false, 3));
		assertFalse(once.isAnimOver());
		assertEquals("22", play(once, false, 2));
		assertTrue(once.isAnimOver());
		assertEquals("0", play(loop, true, 1));
		assertFalse(loop.isAnimOver());
		// The looping clone wraps from frame 2 back to 0. isAnimOver turns true once it has run to
		// the end, even though it keeps playing.
		assertEquals("12012", play(loop, true, 5));
		assertTrue(loop.isAnimOver());
		// reset clears the over flag and starts the animation again at frame 0.
		once.reset();
		assertFalse(once.isAnimOver());
		assertEquals("0", play(once, false, 1));
	}

	@Test
	public void aSlowAnimationWaitsForItsStepTime() throws InterruptedException {
		ENAnimation anim = group.getAnimation(0).clone();
		anim.setAnimationFps(1);
		assertEquals("000", play(anim, false, 3));
	}
}
