/*
 * Sizes a text control by realigning its layout, then changes the shared GFont's palette and
 * realigns again; the control must keep the width and height that came from its own palette.
 */
package com.garlevel.miniframework.controls;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.garlevel.fontstyle.FontStyleGenerator;
import com.garlevel.gtantra.GFont;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.util.Resources;

@RunWith(RobolectricTestRunner.class)
public class TextControlTest {

	/** Menus share fonts; a palette sets the size, and the last one painted must not resize a layout. */
	@Test
	public void aTextIsMeasuredAtItsOwnPaletteWhateverTheSharedFontPaintedLast() {
		Resources.init(RuntimeEnvironment.getApplication());
		GFont font = new GFont(FontStyleGenerator.WHITE_SIZE_35, "NotoSansUI-Bold.ttf", RuntimeEnvironment.getApplication());
		ScrollableContainer root = Util.loadContainer("scroll 0 w=1280 h=800\n\ttext 1\n".getBytes(), 1280, 800, 1280, 800, true);
		TextControl text = (TextControl) Util.findControl(root, 1);
		text.setFont(font);
		text.setPallate(FontStyleGenerator.WHITE_SIZE_35);
		text.setText("Best Deal");
		// Realigning is what measures the text, so width and height are read only after it.
		Util.reallignContainer(root);
		int width = text.getWidth();
		int height = text.getHeight();
		// This mimics another menu painting with the shared font last.
		font.setColor(FontStyleGenerator.BLACK_SIZE_18);
		Util.reallignContainer(root);
		// Equal sizes show that the control was measured at its own palette, not at the font's
		// current one.
		assertEquals(width, text.getWidth());
		assertEquals(height, text.getHeight());
	}
}
