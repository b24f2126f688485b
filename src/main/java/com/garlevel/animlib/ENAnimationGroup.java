package com.garlevel.animlib;

import com.garlevel.animlib.basicelements.APShapeElement;

import java.util.ArrayList;

/**
 * The animations of one .clips file (read by ENUtil.loadAnimationGroup), drawn with the images
 * of the ImagePack set on it. Shape coordinates are in the 1280x800 master space until port
 * scales them to the screen.
 */
public class ENAnimationGroup {

	private ArrayList animations = new ArrayList();
	/** Every shape of the file once, also when layers are shared between animations. */
	private ArrayList shapes = new ArrayList();
	private ImagePack imagePack;

	ArrayList getAnimations() {
		return animations;
	}

	ArrayList getShapes() {
		return shapes;
	}

	public ENAnimation getAnimation(int index) {
		return (ENAnimation) animations.get(index);
	}

	public void setImagePack(ImagePack imagePack) {
		this.imagePack = imagePack;
	}

	public ImagePack getImagePack() {
		return imagePack;
	}

	/**
	 * Fills rect with x, y, width, height of the shape shapeId of animation animIndex, relative
	 * to the point the animation is drawn at. rect is left as it was when there is no such shape.
	 */
	public void getCollisionRect(int animIndex, int[] rect, int shapeId) {
		APShapeElement shape = getAnimation(animIndex).findShape(shapeId);
		if (shape == null) {
			System.out.println("ENAnimationGroup: no shape " + shapeId + " in animation " + animIndex);
			return;
		}
		rect[0] = (int) shape.getX();
		rect[1] = (int) shape.getY();
		rect[2] = (int) shape.getWidth();
		rect[3] = (int) shape.getHeight();
	}

	/**
	 * Scales every shape to the screen: pctX and pctY are percent offsets from 100 (0 keeps the
	 * master size, 50 makes it 150 %), the same numbers the ImagePack was loaded with.
	 */
	public void port(int pctX, int pctY) {
		double scaleX = (100 + pctX) / 100.0;
		double scaleY = (100 + pctY) / 100.0;
		for (int i = 0; i < shapes.size(); i++) {
			((APShapeElement) shapes.get(i)).port(scaleX, scaleY);
		}
	}

	/**
	 * Releases the images; the group draws nothing afterwards.
	 */
	public void unLoad() {
		if (imagePack != null) {
			imagePack.unLoad();
		}
		imagePack = null;
	}
}
