package com.garlevel.miniframework.layout;

/**
 * Layout of a container that puts its children one after another in a column (VERTICAL) or a row
 * (HORIZONTAL), each centred across the run. The padding is the gap between children, before the
 * first and after the last (not across the run). The run is centred in the container when it fits
 * (else it starts at the top or left, so that the container can scroll it) and is then moved by
 * the offset. Screen pixels.
 */
public class LinearLayout {

	public static final int VERTICAL = 0;
	public static final int HORIZONTAL = 1;

	private int orientation;
	private int padding;
	private int offset;

	public LinearLayout(int orientation, int padding) {
		this.orientation = orientation;
		this.padding = padding;
	}

	public int getOrientation() {
		return orientation;
	}

	public int getPadding() {
		return padding;
	}

	public void setPadding(int padding) {
		this.padding = padding;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}
}
