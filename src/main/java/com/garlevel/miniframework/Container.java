package com.garlevel.miniframework;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.layout.LinearLayout;

import java.util.Vector;

/**
 * A control holding other controls. With a LinearLayout it puts them in a column or a row;
 * without one each child keeps the place the layout file gives it (x, y from the side its anchor
 * names). A container with no size of its own wraps its children.
 */
public class Container extends Control {

	/** Anchor of a child in a container without a LinearLayout: ANCHOR_* horizontal + 3 * vertical. */
	static final int ANCHOR_START = 0;
	static final int ANCHOR_CENTER = 1;
	static final int ANCHOR_END = 2;

	Vector children = new Vector();
	LinearLayout layout;
	int contentWidth;
	int contentHeight;
	int additionalHeight;

	public void addChildren(Control control) {
		control.parent = this;
		children.addElement(control);
	}

	public void removeChildren(Control control) {
		if (children.removeElement(control)) {
			control.parent = null;
		}
	}

	public void removeAll() {
		for (int i = 0; i < children.size(); i++) {
			((Control) children.elementAt(i)).parent = null;
		}
		children.removeAllElements();
	}

	public int getChildrenIndex(Control control) {
		return children.indexOf(control);
	}

	public Control getChild(int index) {
		return (Control) children.elementAt(index);
	}

	public Vector getChildrens() {
		return children;
	}

	public LinearLayout getLayout() {
		return layout;
	}

	int getScrollX() {
		return 0;
	}

	int getScrollY() {
		return 0;
	}

	boolean isClipped() {
		return false;
	}

	protected void measure(int pw, int ph) {
		availWidth = pw;
		availHeight = ph;
		int w = fixedWidth > 0 ? fixedWidth : widthWeight > 0 ? pw * widthWeight / 100 : -1;
		int h = fixedHeight > 0 ? fixedHeight : heightWeight > 0 ? ph * heightWeight / 100 : -1;
		int innerW = w >= 0 ? w : pw;
		int innerH = h >= 0 ? h : ph;
		// Until measured, the container is as big as the room its children get, for children that
		// ask their parent's size.
		controlWidth = innerW;
		controlHeight = innerH;
		int wrapW = 0;
		int wrapH = 0;
		int run = 0;
		int counted = 0;
		for (int i = 0; i < children.size(); i++) {
			Control c = getChild(i);
			c.measure(innerW, innerH);
			if (c.skipParentWrapSizeCalc) {
				continue;
			}
			if (layout == null) {
				wrapW = Math.max(wrapW, c.layoutX + c.controlWidth);
				wrapH = Math.max(wrapH, c.layoutY + c.controlHeight);
			} else if (layout.getOrientation() == LinearLayout.VERTICAL) {
				wrapW = Math.max(wrapW, c.controlWidth);
				run += c.controlHeight;
				counted++;
			} else {
				wrapH = Math.max(wrapH, c.controlHeight);
				run += c.controlWidth;
				counted++;
			}
		}
		if (layout != null) {
			int pad = layout.getPadding();
			run += pad * (counted + 1);
			if (layout.getOrientation() == LinearLayout.VERTICAL) {
				wrapH = run;
			} else {
				wrapW = run;
			}
		}
		controlWidth = w >= 0 ? w : wrapW;
		controlHeight = (h >= 0 ? h : wrapH) + additionalHeight;
		arrange(layout == null ? 0 : layout.getOrientation() == LinearLayout.VERTICAL ? wrapH : wrapW);
	}

	/**
	 * Places the children; run is the length of a LinearLayout's run, padding included.
	 */
	private void arrange(int run) {
		contentWidth = 0;
		contentHeight = 0;
		boolean vertical = layout != null && layout.getOrientation() == LinearLayout.VERTICAL;
		int pos = 0;
		if (layout != null) {
			int size = vertical ? controlHeight : controlWidth;
			pos = layout.getOffset() + layout.getPadding() + (run < size ? (size - run) / 2 : 0);
		}
		for (int i = 0; i < children.size(); i++) {
			Control c = getChild(i);
			if (layout == null) {
				c.x = place(c.anchor % 3, c.layoutX, c.controlWidth, controlWidth);
				c.y = place(c.anchor / 3, c.layoutY, c.controlHeight, controlHeight);
			} else if (vertical) {
				c.x = (controlWidth - c.controlWidth) / 2;
				c.y = pos;
				if (!c.skipParentWrapSizeCalc) {
					pos += c.controlHeight + layout.getPadding();
				}
			} else {
				c.x = pos;
				c.y = (controlHeight - c.controlHeight) / 2;
				if (!c.skipParentWrapSizeCalc) {
					pos += c.controlWidth + layout.getPadding();
				}
			}
			c.x += c.relativeLocation.additionalPaddingX;
			c.y += c.relativeLocation.additionalPaddingY;
			contentWidth = Math.max(contentWidth, c.x + c.controlWidth);
			contentHeight = Math.max(contentHeight, c.y + c.controlHeight);
		}
		if (vertical) {
			contentHeight += layout.getPadding();
		} else if (layout != null) {
			contentWidth += layout.getPadding();
		}
		layoutDone();
	}

	void layoutDone() {
	}

	private static int place(int anchor, int pos, int size, int parentSize) {
		if (anchor == ANCHOR_CENTER) {
			return ((parentSize - size) >> 1) + pos;
		} else if (anchor == ANCHOR_END) {
			return parentSize - size - pos;
		}
		return pos;
	}

	void restartAnimations() {
		super.restartAnimations();
		for (int i = 0; i < children.size(); i++) {
			getChild(i).restartAnimations();
		}
	}

	void applyEndAnimations() {
		if (animated) {
			endAnimation.apply();
		}
		for (int i = 0; i < children.size(); i++) {
			Control c = getChild(i);
			if (c instanceof Container) {
				((Container) c).applyEndAnimations();
			} else if (c.animated) {
				c.endAnimation.apply();
			}
		}
	}

	/**
	 * Paints the children. A root container first handles its events waiting on the EventQueue.
	 */
	public void paint(Canvas canvas, Paint paint) {
		if (parent == null) {
			EventQueue.getInstance().processEvents(this);
		}
		canvas.save();
		if (isClipped()) {
			canvas.clipRect(0, 0, controlWidth, controlHeight);
		}
		canvas.translate(-getScrollX(), -getScrollY());
		for (int i = 0; i < children.size(); i++) {
			Control c = getChild(i);
			if (c.visible) {
				canvas.save();
				canvas.translate(c.x + c.getAnimationOffsetX(), c.y + c.getAnimationOffsetY());
				c.paintControl(canvas, paint);
				canvas.restore();
			}
		}
		canvas.restore();
	}

	/**
	 * The innermost visible control at (px, py), given from this container's top left corner; the
	 * last painted child wins where children overlap.
	 */
	Control hitTest(int px, int py) {
		int cx = px + getScrollX();
		int cy = py + getScrollY();
		for (int i = children.size() - 1; i >= 0; i--) {
			Control c = getChild(i);
			int lx = cx - c.x - c.getAnimationOffsetX();
			int ly = cy - c.y - c.getAnimationOffsetY();
			if (c.visible && lx >= 0 && ly >= 0 && lx < c.controlWidth && ly < c.controlHeight) {
				return c instanceof Container ? ((Container) c).hitTest(lx, ly) : c;
			}
		}
		return this;
	}

	/**
	 * Marks the child as the selected one of this container.
	 */
	void select(Control control) {
		for (int i = 0; i < children.size(); i++) {
			getChild(i).selected = false;
		}
		control.selected = true;
	}
}
