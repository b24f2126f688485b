package com.garlevel.gtantra;

import android.graphics.Bitmap;

import com.garlevel.util.Resources;

/**
 * An image file and how to scale it, loaded on demand through util/Resources (its asset folders,
 * then the download folder). RESIZE_BG images are fitted to the screen per axis, or, with
 * coverScreen, scaled to cover it; every other image is scaled by the global resize percent.
 */
public class ImageLoadInfo {

	private String name;
	private byte resizeType;
	private boolean coverScreen;
	private Bitmap image;

	public ImageLoadInfo(String name, byte resizeType) {
		this(name, resizeType, false);
	}

	public ImageLoadInfo(String name, byte resizeType, boolean coverScreen) {
		this.name = name;
		this.resizeType = resizeType;
		this.coverScreen = coverScreen;
	}

	public void loadImage() {
		if (resizeType == Resources.RESIZE_BG) {
			image = Resources.loadResizeImageFitToScreen(name, -1, -1, coverScreen);
		} else {
			image = Resources.loadResizeImage(name, -1, -1);
		}
		if (image == null) {
			System.out.println("ImageLoadInfo: could not load " + name);
		}
	}

	public void clear() {
		image = null;
	}

	public boolean isNull() {
		return image == null;
	}

	public Bitmap getImage() {
		return image;
	}

	public int getWidth() {
		return image.getWidth();
	}

	public int getHeight() {
		return image.getHeight();
	}
}
