package com.garlevel.miniframework;

import android.graphics.Bitmap;

import com.garlevel.gtantra.GFont;

import java.util.Hashtable;

/**
 * Numbered image, font and nine-patch box slots that a layout file refers to (img=, font=, box=).
 * A menu fills the slots it needs before Util.loadContainer and clears them after; the loaded
 * controls keep what they took.
 */
public class ResourceManager {

	private static ResourceManager instance;
	private Hashtable<Integer, Bitmap> images = new Hashtable<Integer, Bitmap>();
	private Hashtable<Integer, GFont> fonts = new Hashtable<Integer, GFont>();
	private Hashtable<Integer, NinePatchPNGBox> boxes = new Hashtable<Integer, NinePatchPNGBox>();

	public static ResourceManager getInstance() {
		if (instance == null) {
			instance = new ResourceManager();
		}
		return instance;
	}

	public void setImageResource(int slot, Bitmap image) {
		if (image == null) {
			images.remove(slot);
		} else {
			images.put(slot, image);
		}
	}

	public void setFontResource(int slot, GFont font) {
		if (font == null) {
			fonts.remove(slot);
		} else {
			fonts.put(slot, font);
		}
	}

	public void setPNGBoxResource(int slot, NinePatchPNGBox box) {
		if (box == null) {
			boxes.remove(slot);
		} else {
			boxes.put(slot, box);
		}
	}

	Bitmap getImageResource(int slot) {
		return images.get(slot);
	}

	GFont getFontResource(int slot) {
		return fonts.get(slot);
	}

	NinePatchPNGBox getPNGBoxResource(int slot) {
		return boxes.get(slot);
	}

	public void clear() {
		images.clear();
		fonts.clear();
		boxes.clear();
	}
}
