/*
 * Loads a layout drawn for 1280x800 into 640x400, which halves every size and offset, and checks
 * where anchors and a horizontal row place each box; it also checks custom controls made from
 * numeric identifiers.
 */
package com.garlevel.miniframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.loacalization.LanguageCustomControl;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

	private static final String LAYOUT = "scroll 0 w=1280 h=800\n"
			+ "\tbox 1 x=100 y=50 w=200 h=100 a=mc\n"
			+ "\t\tbox 2 x=10 y=10 w=50% h=50% a=br\n"
			+ "# a row, placed at the bottom left\n"
			+ "\tbox 3 layout=h pad=20 a=bl\n"
			+ "\t\tbox 4 w=100 h=40\n"
			+ "\t\tbox 5 w=60 h=80\n";

	private static String place(Control c) {
		return Util.getActualX(c) + "," + Util.getActualY(c) + " " + c.getWidth() + "x" + c.getHeight();
	}

	@Test
	public void layoutsAreScaledFromTheMasterAndPlacedByAnchorAndLayout() {
		ScrollableContainer root = Util.loadContainer(LAYOUT.getBytes(), 1280, 800, 640, 400, true);
		assertEquals("0,0 640x400", place(root));
		// a=mc centres 100x50 in 640x400 at 270,175, then adds the halved offset 50,25.
		assertEquals("320,200 100x50", place(Util.findControl(root, 1)));
		// a=br puts 50x25 at the parent's bottom right, 370,225, and the halved offset 5,5 moves
		// it inward.
		assertEquals("365,220 50x25", place(Util.findControl(root, 2)));
		// The row's width is 10 + 50 + 10 + 30 + 10 with the halved padding and its height is its
		// tallest child, anchored to the bottom so y = 400 - 40.
		assertEquals("0,360 110x40", place(Util.findControl(root, 3)));
		assertEquals("10,370 50x20", place(Util.findControl(root, 4)));
		assertEquals("70,360 30x40", place(Util.findControl(root, 5)));
		assertSame(root, Util.findControl(root, 0));
		assertNull(Util.findControl(root, 9));
	}

	@Test
	public void customControlsComeFromTheirIdentifier() {
		LanguageCustomControl language = (LanguageCustomControl) Util.createCustomControl(35, 1061);
		assertEquals(35, language.id);
		assertEquals(1061, language.identifier);
		try {
			Util.loadContainer("scroll 0\n\tcustom 3 cc=9999\n".getBytes(), 1280, 800, 1280, 800, true);
			fail("an unknown identifier makes no control");
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().contains("9999"));
		}
	}
}
