/*
 * Measures and draws text with a GFont and checks that anchors move the drawn text box onto the
 * given point. It also checks that special characters take their image's size and how line
 * wrapping counts lines.
 */
package com.garlevel.gtantra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.garlevel.fontstyle.FontStyleGenerator;
import com.garlevel.util.Resources;

@RunWith(RobolectricTestRunner.class)
public class GFontTest {

	private GFont font;

	@Before
	public void setUp() {
		Resources.init(RuntimeEnvironment.getApplication());
		font = new GFont(FontStyleGenerator.WHITE_SIZE_35, "NotoSansUI-Bold.ttf", RuntimeEnvironment.getApplication());
	}

	/**
	 * A fresh 400 × 200 bitmap per call lets two draws be compared pixel for pixel with sameAs.
	 */
	private Bitmap draw(String text, int x, int y, int anchor) {
		Bitmap screen = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
		font.drawString(new Canvas(screen), text, x, y, anchor, new Paint());
		return screen;
	}

	@Test
	public void anchorsPlaceTheTextBoxOnThePoint() {
		String text = "Kitchen";
		int w = font.getStringWidth(text);
		int h = font.getStringHeight(text);
		Bitmap topLeft = draw(text, 100, 50, 0);
		// Anchor 0 puts the top-left corner on the point. 0x110 centres the box, so drawing at the
		// point plus w >> 1 across and h >> 1 down must give identical pixels. 0x02 | 0x08 puts
		// the bottom-right corner on the point.
		assertTrue(topLeft.sameAs(draw(text, 100 + (w >> 1), 50 + (h >> 1), 0x110)));
		assertTrue(topLeft.sameAs(draw(text, 100 + w, 50 + h, 0x02 | 0x08)));
	}

	@Test
	public void specialCharactersMeasureAsTheirImagesAndTextWrapsAtTheWidth() {
		int plain = font.getStringWidth("ab");
		// The special-character table changes this font for the rest of the test, so the plain
		// width is measured first.
		font.setSpecialCharactorsInfo(new char[] { '|' }, new Bitmap[] { Bitmap.createBitmap(30, 100, Bitmap.Config.ARGB_8888) });
		// '|' adds its 30-pixel image width, and its 100-pixel image is taller than the font, so
		// it sets the string height.
		assertEquals(plain + 30, font.getStringWidth("a|b"));
		assertEquals(100, font.getStringHeight("a|b"));
		assertEquals(font.getFontHeight(), font.getStringHeight("ab"));
		String word = "word ";
		// A width just over one "word " fits one word per line, so three words take three lines. A
		// width of 0 keeps them all on one line.
		assertEquals(3, font.getNumberOfLines(word + word + word, font.getStringWidth(word) + 2));
		assertEquals(1, font.getNumberOfLines(word + word + word, 0));
	}
}
