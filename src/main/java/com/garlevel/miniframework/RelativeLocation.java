package com.garlevel.miniframework;

/**
 * Extra shift of a control from the place its parent's layout gives it, in screen pixels; applied
 * at every realign.
 */
public class RelativeLocation {

	int additionalPaddingX;
	int additionalPaddingY;

	public void setAdditionalPaddingX(int additionalPaddingX) {
		this.additionalPaddingX = additionalPaddingX;
	}

	public void setAdditionalPaddingY(int additionalPaddingY) {
		this.additionalPaddingY = additionalPaddingY;
	}
}
