package com.garlevel.effectengine;

import android.graphics.Path;

import com.garlevel.kitchentycoon.BackGround;
import com.garlevel.kitchentycoon.Constants;

/**
 * Loads effect files and answers questions about their shapes.
 *
 * An effect file (.effect) is plain UTF-8 text, one item per line; blank lines and lines starting
 * with '#' are skipped, numbers are decimal and may be negative. All sizes are in the 1280x800
 * master space.
 *
 * Shapes, found by id with findShape; positions are relative to the screen centre:
 *   R id x y w h            rectangle (ERect), x y its top-left corner
 *   P id x1 y1 x2 y2 ...    polygon (EPolygon), three corners or more
 *   A id x y w h            arc (EArc), the ellipse inside that box
 * Effects, numbered 0, 1, ... in file order (EffectGroup.getEffect):
 *   E                       starts the next effect
 *   F ticks                 starts the effect's next time frame, shown for that many paints
 *   r color x y w h         a filled rectangle in the current time frame
 *   o color x y w h         a filled oval inside that box
 *   p color x1 y1 x2 y2 ... a filled polygon
 * Colours are hexadecimal AARRGGBB; time frame shapes are placed relative to the point the
 * effect is painted at.
 */
public class Util {

	// offsets from 100 percent, set from util/Resources.init
	private static int positionPercentX = 0, sizePercentX = 0;
	private static int positionPercentY = 0, sizePercentY = 0;

	/**
	 * positionPercent scales shape positions (x, corners), sizePercent shape widths and the time
	 * frame shapes, both given as offsets from 100 (150% is 50).
	 */
	public static void setResizePercentX(int positionPercent, int sizePercent) {
		positionPercentX = positionPercent;
		sizePercentX = sizePercent;
	}

	public static void setResizePercentY(int positionPercent, int sizePercent) {
		positionPercentY = positionPercent;
		sizePercentY = sizePercent;
	}

	private static int resize(int value, int percent, boolean resize) {
		return resize ? (value * (100 + percent)) / 100 : value;
	}

	/**
	 * Reads an effect file. Shapes are kept only with loadShapes, effects only with loadEffects;
	 * with resize every size is scaled by the percents set with setResizePercentX/Y.
	 */
	public static EffectGroup loadEffect(byte[] data, boolean loadShapes, boolean loadEffects, boolean resize) {
		EffectGroup group = new EffectGroup();
		Effect effect = null;
		String lines[] = new String(data, java.nio.charset.StandardCharsets.UTF_8).split("\n");
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].trim();
			if (line.length() == 0 || line.startsWith("#")) {
				continue;
			}
			String t[] = line.split("\\s+");
			// the colour of a time frame shape (lower-case letter) is hexadecimal
			boolean isFrameShape = Character.isLowerCase(t[0].charAt(0));
			int n[] = new int[t.length];
			for (int j = 1; j < t.length; j++) {
				n[j] = (int) Long.parseLong(t[j], (isFrameShape && j == 1) ? 16 : 10);
			}
			switch (t[0].charAt(0)) {
			case 'R':
			case 'A':
				if (loadShapes) {
					int x = resize(n[2], positionPercentX, resize);
					int y = resize(n[3], positionPercentY, resize);
					int w = resize(n[4], sizePercentX, resize);
					int h = resize(n[5], sizePercentY, resize);
					group.shapes.put(n[1], t[0].equals("R") ? (Object) new ERect(x, y, w, h) : new EArc(x, y, w, h));
				}
				break;
			case 'P':
				if (loadShapes) {
					int count = (n.length - 2) / 2;
					int xPoints[] = new int[count];
					int yPoints[] = new int[count];
					for (int j = 0; j < count; j++) {
						xPoints[j] = resize(n[2 + 2 * j], positionPercentX, resize);
						yPoints[j] = resize(n[3 + 2 * j], positionPercentY, resize);
					}
					group.shapes.put(n[1], new EPolygon(xPoints, yPoints));
				}
				break;
			case 'E':
				effect = new Effect();
				if (loadEffects) {
					group.effects.addElement(effect);
				}
				break;
			case 'F':
				effect.addFrame(n[1]);
				break;
			default:
				// {type, colour, coordinates...}
				int element[] = new int[n.length];
				element[0] = t[0].equals("r") ? Effect.ELEMENT_RECT : (t[0].equals("o") ? Effect.ELEMENT_OVAL : Effect.ELEMENT_POLY);
				element[1] = n[1];
				for (int j = 2; j < n.length; j++) {
					element[j] = resize(n[j], (j % 2 == 0) ? sizePercentX : sizePercentY, resize);
				}
				effect.addElement(element);
				break;
			}
		}
		return group;
	}

	/**
	 * The shape with this id in the group: an ERect, EPolygon or EArc, or null (with a message)
	 * when the group has none.
	 */
	public static Object findShape(EffectGroup group, int id) {
		Object shape = group.shapes.get(id);
		if (shape == null) {
			System.out.println("effectengine: no shape " + id);
		}
		return shape;
	}

	/**
	 * The polygon as a closed path in screen coordinates.
	 */
	public static Path getPath(EPolygon polygon) {
		int cx = Constants.SCREEN_WIDTH >> 1;
		int cy = Constants.SCREEN_HEIGHT >> 1;
		Path path = new Path();
		path.moveTo(cx + polygon.xPoints[0], cy + polygon.yPoints[0]);
		for (int i = 1; i < polygon.xPoints.length; i++) {
			path.lineTo(cx + polygon.xPoints[i], cy + polygon.yPoints[i]);
		}
		path.close();
		return path;
	}

	/**
	 * Whether the screen point x, y lies inside the polygon (even-odd rule).
	 */
	public static boolean isInPoly(EPolygon polygon, int x, int y) {
		x -= Constants.SCREEN_WIDTH >> 1;
		y -= Constants.SCREEN_HEIGHT >> 1;
		boolean inside = false;
		int count = polygon.xPoints.length;
		for (int i = 0, j = count - 1; i < count; j = i++) {
			int xi = polygon.xPoints[i], yi = polygon.yPoints[i];
			int xj = polygon.xPoints[j], yj = polygon.yPoints[j];
			if ((yi > y) != (yj > y) && x < xi + (double) (xj - xi) * (y - yi) / (yj - yi)) {
				inside = !inside;
			}
		}
		return inside;
	}

	/**
	 * isInPoly for the polygon with this id in the in-game map (BackGround.getMap()).
	 */
	public static boolean isClickedOnPoly(int x, int y, int polyId) {
		return isInPoly((EPolygon) findShape(BackGround.getInstance().getMap(), polyId), x, y);
	}
}
