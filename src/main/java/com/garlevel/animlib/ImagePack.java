package com.garlevel.animlib;

import android.graphics.Bitmap;

import com.garlevel.util.Resources;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * The images of one .clips file, read from its .modules file.
 *
 * .modules format (plain UTF-8 text): one image file name per line; the line order gives the
 * image index used by the shapes of the .clips (first image = 0). Blank lines and lines
 * starting with '#' are skipped. A name is an image asset looked up like every game image
 * (Resources.createImage: asset folders by resolution, then the download folder), so several
 * packs may name the same file. Example:
 *   # 0 body, 1 head
 *   anim/blue_rect.png
 *   anim/skin_oval.png
 *
 * perX/perY (and bgPerX/bgPerY for backgrounds and machines) are the screen size in percent of
 * the 1280x800 master, set by Resources.init; callers load with (per - 100).
 */
public class ImagePack {

	public static float perX = 100;
	public static float perY = 100;
	public static float bgPerX = 100;
	public static float bgPerY = 100;

	private Bitmap[] images = new Bitmap[0];

	public ImagePack() {
	}

	/**
	 * Reads the image list and loads each image, scaled to (100 + pctX) % by (100 + pctY) %.
	 */
	public void load(byte[] data, int pctX, int pctY) {
		String[] lines = new String(data, StandardCharsets.UTF_8).split("\n");
		String[] names = new String[lines.length];
		int count = 0;
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].trim();
			if (line.length() > 0 && !line.startsWith("#")) {
				names[count++] = line;
			}
		}
		HashMap loaded = new HashMap();
		images = new Bitmap[count];
		for (int i = 0; i < count; i++) {
			Bitmap image = (Bitmap) loaded.get(names[i]);
			if (image == null) {
				image = Resources.createImage(names[i]);
				if (image != null && (pctX != 0 || pctY != 0)) {
					image = Bitmap.createScaledBitmap(image,
							Math.max(1, image.getWidth() * (100 + pctX) / 100),
							Math.max(1, image.getHeight() * (100 + pctY) / 100), true);
				}
				loaded.put(names[i], image);
			}
			images[i] = image;
		}
	}

	public Bitmap getImage(int index) {
		return images[index];
	}

	public void unLoad() {
		images = new Bitmap[0];
	}
}
