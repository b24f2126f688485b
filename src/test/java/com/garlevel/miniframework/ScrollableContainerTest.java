/*
 * Loads a small layout at its master size, so coordinates are unscaled, records each event as
 * id:source, and feeds it taps, drags and paint frames. Inner scroll 1 shows 100 of its 160 pixels
 * of stacked boxes, so it can scroll by at most 60.
 */
package com.garlevel.miniframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScrollableContainerTest {

	private static final String LAYOUT = "scroll 0 w=400 h=300\n"
			+ "\tscroll 1 layout=v w=200 h=100\n"
			+ "\t\tbox 2 w=200 h=80 click\n"
			+ "\t\t\tbox 3 w=50 h=50\n"
			+ "\t\tbox 4 w=200 h=80 click\n"
			+ "\tbox 5 x=300 w=50 h=50 click anim=0,-100,4\n";

	private ScrollableContainer root;
	private String events = "";

	@Before
	public void setUp() {
		root = Util.loadContainer(LAYOUT.getBytes(), 400, 300, 400, 300, true);
		root.setEventManager(new EventManager() {
			public void event(Event e) {
				events += e.getEventId() + ":" + e.getSource().getId() + " ";
			}
		});
	}

	private void tap(int x, int y) {
		root.pointerPressed(x, y);
		root.pointerReleased(x, y);
	}

	@Test
	public void aTapRaisesEvent4ForTheInnermostClickableControl() {
		tap(10, 10);
		// Box 4 starts below box 2 at y 80, so y 90 hits it; y 200 lies outside scroll 1 and left
		// of box 5, so that tap raises nothing.
		tap(100, 90);
		tap(150, 200);
		assertEquals("4:2 4:4 ", events);
	}

	@Test
	public void aDragScrollsWithinTheContentAndIsNoTap() {
		root.pointerPressed(100, 90);
		root.pointerDragged(100, 40);
		root.pointerReleased(100, 40);
		assertEquals("", events);
		assertTrue(ScrollableContainer.fromPointerDrag);
		// A 50-pixel drag moves box 4 from 80 to 30.
		assertEquals(30, Util.getActualY(Util.findControl(root, 4)));
		root.pointerPressed(100, 90);
		// A 5-pixel move still counts as a tap.
		root.pointerDragged(100, 95);
		root.pointerReleased(100, 95);
		assertEquals("4:4 ", events);
		root.pointerPressed(100, 90);
		root.pointerDragged(100, -200);
		// The 290-pixel drag is clamped at the 60-pixel limit: 80 - 60 = 20.
		assertEquals(20, Util.getActualY(Util.findControl(root, 4)));
	}

	@Test
	public void closingALayoutEndsItsAnimationsWithOneEvent6() {
		Canvas canvas = new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
		for (int i = 0; i < 5; i++) {
			root.paintUI(canvas, new Paint());
		}
		EventQueue.getInstance().addEvent(new Event(0, Util.findControl(root, 1), null));
		for (int i = 0; i < 8; i++) {
			root.paintUI(canvas, new Paint());
		}
		assertEquals("0:1 6:5 ", events);
		assertEquals(-100, Util.getActualY(Util.findControl(root, 5)));
	}
}
