package com.garlevel.miniframework.controls;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.Control;

/**
 * Base of the game's own controls: each paints itself (paint, with its top left corner at the
 * canvas origin) and reports its preferred size. It is selectable, so a tap on it raises event 4,
 * and it gets the pointer itself: pointerPress when pressed, pointerRealease when the pointer is
 * released inside it, with the point in its parent's content coordinates, like getX() and getY().
 * A layout file makes one from an identifier (Util.createCustomControl).
 */
public abstract class CustomControl extends Control {

	/** The size the layout gave this control at the last realign. */
	public int width;
	public int height;
	private int identifier;
	private int sizeSettingX;

	public CustomControl() {
		setSelectable(true);
	}

	public CustomControl(int id) {
		this();
		this.id = id;
	}

	public abstract int getClassCode();

	public abstract int getPreferredWidth();

	public abstract int getPreferredHeight();

	public abstract void paint(Canvas canvas, Paint paint);

	public abstract void pointerPress(int x, int y);

	public abstract void pointerRealease(int x, int y);

	public int getIdentifier() {
		return identifier;
	}

	public void setIdentifier(int identifier) {
		this.identifier = identifier;
	}

	/**
	 * 1: the control is as wide as its parent's inside; 0: the width follows the weight or the
	 * preferred width.
	 */
	public void setSizeSettingX(int sizeSettingX) {
		this.sizeSettingX = sizeSettingX;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	protected void measure(int pw, int ph) {
		super.measure(pw, ph);
		if (sizeSettingX == 1) {
			controlWidth = pw;
		}
		width = controlWidth;
		height = controlHeight;
	}

	/**
	 * A custom control draws its own states.
	 */
	protected void paintState(Canvas canvas) {
	}
}
