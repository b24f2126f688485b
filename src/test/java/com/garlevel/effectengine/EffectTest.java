/*
 * Plays clones of effect 0 from UtilTest's file on a 20-pixel canvas. For each paint it records
 * the time frame reached, or a dash when nothing was drawn, and checks frame durations, the end of
 * a one-shot play, looping and reset.
 */
package com.garlevel.effectengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EffectTest {

	private Bitmap screen = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);

	/** Paints n times at (10, 10); per paint the time frame after it, or '-' when nothing was drawn. */
	private String play(Effect effect, boolean loop, int n) {
		String frames = "";
		for (int i = 0; i < n; i++) {
			// Clearing first makes a blank centre pixel mean that this paint drew nothing.
			screen.eraseColor(0);
			effect.paint(new Canvas(screen), 10, 10, loop, 0, new Paint());
			frames += screen.getPixel(10, 10) == 0 ? "-" : "" + effect.getTimeFrameId();
		}
		return frames;
	}

	@Test
	public void timeFramesLastTheirTicksThenEndOrLoop() {
		Effect effect = Util.loadEffect(UtilTest.FILE, false, true, false).getEffect(0);
		Effect once = effect.clone();
		Effect loop = effect.clone();
		// Frame 0 lasts two ticks and frame 1 lasts one. After paint 1 the effect is still on 0,
		// after paint 2 it moves to 1, and paint 3 draws frame 1 and ends the effect. When
		// looping, paint 3 wraps back to 0, which gives 01001.
		assertEquals("011", play(once, false, 3));
		assertTrue(once.isEffectOver());
		assertEquals("-", play(once, false, 1));
		assertEquals("01001", play(loop, true, 5));
		assertFalse(loop.isEffectOver());
		// The clones advance on their own, and the source effect stays at frame 0.
		assertEquals(0, effect.getTimeFrameId());
		once.reset();
		assertEquals("0", play(once, false, 1));
	}
}
