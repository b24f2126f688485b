/*
 * Loads an ImagePack from a list of image names and checks that comment lines, blank lines and a
 * trailing carriage return are skipped. Each kept line becomes the next index, and the 50 and -50
 * percents resize width and height.
 */
package com.garlevel.animlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.garlevel.util.Resources;

@RunWith(RobolectricTestRunner.class)
public class ImagePackTest {

	@Test
	public void modulesListImagesInLineOrderScaledByThePercentOffsets() {
		Resources.init(RuntimeEnvironment.getApplication());
		ImagePack pack = new ImagePack();
		pack.load("# 0 arrow, 1 hand\narrow.png\n\nhand.png\r\narrow.png\n".getBytes(), 50, -50);
		Bitmap arrow = Resources.createImage("arrow.png");
		Bitmap hand = Resources.createImage("hand.png");
		// Offsets are added to 100 percent, so 50 gives one and a half times the width and -50
		// gives half the height.
		assertEquals(arrow.getWidth() * 3 / 2, pack.getImage(0).getWidth());
		assertEquals(arrow.getHeight() / 2, pack.getImage(0).getHeight());
		assertEquals(hand.getWidth() * 3 / 2, pack.getImage(1).getWidth());
		// The second "arrow.png" line is index 2 and gets the very same bitmap as index 0.
		assertSame(pack.getImage(0), pack.getImage(2));
	}
}
