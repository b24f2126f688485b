/*
 * Renders a two-frame GAnim onto a single pixel and records red or not for each render. It checks
 * how long each frame shows, that a one-shot play holds its last frame, and that reset and looping
 * restart from frame 0.
 */
package com.garlevel.gtantra;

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
public class GAnimTest {

	private Bitmap screen = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

	/** Renders the animation n times; r or g per render for the colour of the frame drawn. */
	private String play(GAnim anim, boolean loop, int n) {
		String shown = "";
		for (int i = 0; i < n; i++) {
			screen.eraseColor(0);
			anim.render(new Canvas(screen), 0, 0, 0, loop, new Paint());
			// Anything other than opaque red records as g, including a blank pixel.
			shown += screen.getPixel(0, 0) == 0xFFFF0000 ? "r" : "g";
		}
		return shown;
	}

	@Test
	public void eachFrameShowsForItsTicksAndTheLastStaysUnlessLooping() {
		GTantra sheet = new GTantra();
		// The test expects GAnims built before their sheet is loaded to play the data loaded
		// afterwards.
		GAnim once = new GAnim(sheet, 0);
		GAnim loop = new GAnim(sheet, 0);
		sheet.Load("M 0 1 1 R FF0000\nM 1 1 1 R 00FF00\nF 0 0 0 0\nF 1 1 0 0\nA 0 0 2 1 1\n".getBytes(), true);
		// Frame 0 shows for two renders and frame 1 for one, after which the play is over.
		assertEquals("rrg", play(once, false, 3));
		assertTrue(once.isAnimationOver());
		// Once the play is over, further renders keep showing the last frame.
		assertEquals("gg", play(once, false, 2));
		once.reset();
		assertFalse(once.isAnimationOver());
		assertEquals("r", play(once, false, 1));
		assertEquals("rrgrrg", play(loop, true, 6));
		assertFalse(loop.isAnimationOver());
	}
}
