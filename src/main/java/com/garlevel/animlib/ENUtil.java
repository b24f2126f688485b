package com.garlevel.animlib;

import android.content.Context;

import com.garlevel.animlib.basicelements.APShapeElement;
import com.garlevel.gtantra.GTantra;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Reads .clips files into an ENAnimationGroup.
 *
 * .clips format (plain UTF-8 text, one command per line; blank lines and lines starting with
 * '#' are skipped; numbers are separated by spaces):
 *   a              starts the next animation (animation indices count from 0 in file order)
 *   l              starts a new layer of the current animation
 *   u A L          adds layer L of the earlier animation A to the current animation (shared,
 *                  not copied); frames that follow still go to the layer of the last 'l'
 *   f S;S;...      adds the next time frame to the layer of the last 'l', with its shapes in
 *                  drawing order; a bare 'f' is a time frame without shapes
 * A shape S is "I X Y W H": image I of the group's ImagePack (.modules line order) drawn
 * stretched into the rect X, Y, W, H, or "#ID X Y W H": an invisible rect with shape id ID
 * (found by ENAnimationGroup.getCollisionRect and the callers that read shapes). X and Y are
 * relative to the point the animation is drawn at, in 1280x800 master pixels. Example, a box
 * that blinks, with a tap rect 7:
 *   a
 *   l
 *   f 0 -20 -20 40 40;#7 -30 -30 60 60
 *   f
 */
public class ENUtil {

	/**
	 * The bytes of a file: a leading "/" is dropped, assets are tried first, then the download
	 * folder (GTantra's loader).
	 */
	public static byte[] getFileByteData(String name, Context context) {
		return GTantra.getFileByteData(name, context);
	}

	public static ENAnimationGroup loadAnimationGroup(byte[] data) {
		ENAnimationGroup group = new ENAnimationGroup();
		ArrayList animations = group.getAnimations();
		ENAnimation animation = null;
		ENLayer layer = null;
		String[] lines = new String(data, StandardCharsets.UTF_8).split("\n");
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].trim();
			if (line.length() == 0 || line.startsWith("#")) {
				continue;
			}
			char command = line.charAt(0);
			String rest = line.substring(1).trim();
			if (command == 'a') {
				animation = new ENAnimation(new ArrayList());
				animations.add(animation);
				layer = null;
			} else if (command == 'l') {
				layer = new ENLayer();
				animation.getLayers().add(layer);
			} else if (command == 'u') {
				String[] v = rest.split("\\s+");
				ENAnimation from = (ENAnimation) animations.get(Integer.parseInt(v[0]));
				animation.getLayers().add(from.getLayers().get(Integer.parseInt(v[1])));
			} else if (command == 'f') {
				ENTimeFrame timeFrame = new ENTimeFrame();
				layer.getTimeFrames().add(timeFrame);
				if (rest.length() > 0) {
					String[] shapes = rest.split(";");
					for (int j = 0; j < shapes.length; j++) {
						APShapeElement shape = parseShape(shapes[j].trim());
						timeFrame.getShapes().add(shape);
						group.getShapes().add(shape);
					}
				}
			} else {
				System.out.println("ENUtil: unknown clips line: " + line);
			}
		}
		return group;
	}

	private static APShapeElement parseShape(String text) {
		String[] v = text.split("\\s+");
		int id = -1;
		int image = -1;
		if (v[0].startsWith("#")) {
			id = Integer.parseInt(v[0].substring(1));
		} else {
			image = Integer.parseInt(v[0]);
		}
		return new APShapeElement(id, image, Double.parseDouble(v[1]), Double.parseDouble(v[2]),
				Double.parseDouble(v[3]), Double.parseDouble(v[4]));
	}
}
