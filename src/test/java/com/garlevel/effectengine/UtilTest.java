/*
 * Parses a text holding three shapes and two effects with Util.loadEffect and checks which parts
 * each flag keeps. It also checks how the static resize percents change positions and sizes, and
 * how isInPoly tests points against a concave polygon placed around the screen centre.
 */
package com.garlevel.effectengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.garlevel.kitchentycoon.Constants;

public class UtilTest {

	/**
	 * Shape lines give a letter, an id and numbers: rect 1, arc 14, and polygon 10 with points
	 * (0,0), (100,0), (100,100), (50,50), (0,100), which cut a notch into a square. After the
	 * blank line come two effects, the first with two frames.
	 */
	static final byte[] FILE = ("# shapes around the screen centre, then two effects\n"
			+ "R 1 -100 -50 40 20\nA 14 10 20 30 40\nP 10 0 0 100 0 100 100 50 50 0 100\n\n"
			+ "E\nF 2\nr FFFF0000 -5 -5 10 10\nF 1\no 8000FF00 0 0 4 4\np FF0000FF 0 0 4 0 2 4\nE\nF 1\n").getBytes();

	@Test
	public void shapesAndEffectsAreKeptOnlyWhenAsked() {
		// The flags choose shapes, effects and resizing, and loading shapes alone leaves the
		// effect list empty.
		EffectGroup shapes = Util.loadEffect(FILE, true, false, false);
		EffectGroup effects = Util.loadEffect(FILE, false, true, false);
		assertTrue(Util.findShape(shapes, 1) instanceof ERect);
		assertTrue(Util.findShape(shapes, 14) instanceof EArc);
		assertTrue(shapes.effects.isEmpty());
		assertNull(Util.findShape(effects, 1));
		assertEquals(2, effects.effects.size());
		assertEquals(2, effects.getEffect(0).frameTicks.size());
		assertNull(Util.findShape(shapes, 2));
	}

	@Test
	public void resizeScalesPositionsAndSizesByTheirOwnPercents() {
		// The first argument scales positions and the second scales sizes, both as offsets from
		// 100 percent. Here that is X positions 150, X sizes 200, Y positions 50, and Y sizes
		// unchanged.
		Util.setResizePercentX(50, 100);
		Util.setResizePercentY(-50, 0);
		EffectGroup group = Util.loadEffect(FILE, true, true, true);
		// The percents are static, so they are set back to 0 right after loading to keep later
		// loads unscaled.
		Util.setResizePercentX(0, 0);
		Util.setResizePercentY(0, 0);
		ERect rect = (ERect) Util.findShape(group, 1);
		// -100 × 1.5 = -150, -50 × 0.5 = -25, 40 × 2 = 80, and the height of 20 stays.
		assertEquals("-150 -25 80 20", rect.getX() + " " + rect.getY() + " " + rect.getWidth() + " " + rect.getHeight());
		EArc arc = (EArc) Util.findShape(group, 14);
		assertEquals("15 10 60 40", arc.getX() + " " + arc.getY() + " " + arc.getWidth() + " " + arc.getHeight());
		EPolygon poly = (EPolygon) Util.findShape(group, 10);
		assertEquals(150, poly.xPoints[1]);
		assertEquals(25, poly.yPoints[3]);
		// Effect elements scale too: entry 4 of the first frame's first element, a 10 in the file,
		// becomes 20, which matches the X size doubling.
		assertEquals(20, group.getEffect(0).frameElements.elementAt(0).elementAt(0)[4]);
		ERect plain = (ERect) Util.findShape(Util.loadEffect(FILE, true, false, false), 1);
		assertEquals(-100, plain.getX());
	}

	@Test
	public void isInPolyFollowsAConcaveOutlineAroundTheScreenCentre() {
		// The screen size sets the centre (640, 400) that the polygon is placed around. The square
		// then spans 640 to 740 across and 400 to 500 down, with the tip of its notch at (690,
		// 450).
		Constants.SCREEN_WIDTH = 1280;
		Constants.SCREEN_HEIGHT = 800;
		EPolygon poly = (EPolygon) Util.findShape(Util.loadEffect(FILE, true, false, false), 10);
		assertTrue(Util.isInPoly(poly, 690, 430));
		assertTrue(Util.isInPoly(poly, 650, 480));
		assertTrue(Util.isInPoly(poly, 730, 480));
		// (690, 480) lies inside the square but within the notch, so it falls outside the outline.
		assertFalse(Util.isInPoly(poly, 690, 480));
		assertFalse(Util.isInPoly(poly, 630, 430));
		assertFalse(Util.isInPoly(poly, 690, 510));
	}
}
