package com.garlevel.util;

import android.graphics.Bitmap;

import java.util.Hashtable;

/**
 * Keeps count of the memory taken by the images Resources loads: bytes per image name (a name
 * loaded again replaces its earlier count) and their total, logged on each load.
 */
public class HeapManager {

	private static HeapManager instance;

	private Hashtable<String, Integer> imageBytes = new Hashtable<String, Integer>();
	private long totalBytes = 0;

	public static HeapManager getInstance() {
		if (instance == null) {
			instance = new HeapManager();
		}
		return instance;
	}

	public synchronized void loadImage(String imageName, Bitmap image) {
		if (image == null) {
			return;
		}
		Integer old = imageBytes.put("" + imageName, image.getByteCount());
		totalBytes += image.getByteCount() - (old == null ? 0 : old);
		System.out.println("HeapManager: " + imageName + " " + image.getWidth() + "x" + image.getHeight()
				+ ", images " + (totalBytes >> 10) + " KB");
	}
}
