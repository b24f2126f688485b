package com.garlevel.miniframework;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;

import com.garlevel.miniframework.controls.CustomControl;

import java.util.Vector;

/**
 * A container whose children can be dragged along its scroll direction when they do not fit, and
 * the root of every loaded layout. The root takes the pointer: a press goes to the custom control
 * under it (pointerPress) and selects the innermost selectable control there; a release inside
 * them calls the custom control's pointerRealease and, unless the pointer was dragged, raises
 * event 4 for the selected control. Dragging more than DRAG_SLOP pixels sets fromPointerDrag and
 * scrolls the innermost scrollable container under the press.
 */
public class ScrollableContainer extends Container {

	static final int SCROLL_NONE = 0;
	static final int SCROLL_HORIZONTAL = 1;
	static final int SCROLL_VERTICAL = 2;
	/** Scroll bar type 1 hides the bar; the others show it while the content does not fit. */
	static final int SCROLLBAR_AUTO = 0;
	static final int SCROLLBAR_HIDDEN = 1;

	static final int DRAG_SLOP = 12;
	private static final int SCROLLBAR_COLOR = 0x80404040;

	/**
	 * True once the current press has moved far enough to count as a drag, until the next press.
	 */
	public static boolean fromPointerDrag;

	int scrollType = SCROLL_NONE;
	int scrollBarType = SCROLLBAR_AUTO;
	boolean clipData;
	int scrollX;
	int scrollY;
	private EventManager eventManager;

	private Control pressedControl;
	private CustomControl pressedCustom;
	private ScrollableContainer dragContainer;
	private int pressX;
	private int pressY;
	private int dragStartX;
	private int dragStartY;

	public void setEventManager(EventManager eventManager) {
		this.eventManager = eventManager;
	}

	EventManager getEventManager() {
		return eventManager;
	}

	public void setScrollType(int scrollType) {
		this.scrollType = scrollType;
		scrollTo(scrollX, scrollY);
	}

	public void setScrollBarVisabilityType(int scrollBarType) {
		this.scrollBarType = scrollBarType;
	}

	public void setClipData(boolean clipData) {
		this.clipData = clipData;
	}

	/**
	 * Height added to the container's own size at every realign.
	 */
	public void setAdditionalHeight(int additionalHeight) {
		this.additionalHeight = additionalHeight;
	}

	int getScrollX() {
		return scrollX;
	}

	int getScrollY() {
		return scrollY;
	}

	private int getScrollRangeX() {
		return scrollType == SCROLL_HORIZONTAL ? Math.max(0, contentWidth - controlWidth) : 0;
	}

	private int getScrollRangeY() {
		return scrollType == SCROLL_VERTICAL ? Math.max(0, contentHeight - controlHeight) : 0;
	}

	boolean canScroll() {
		return getScrollRangeX() > 0 || getScrollRangeY() > 0;
	}

	boolean isClipped() {
		return clipData || canScroll();
	}

	void scrollTo(int sx, int sy) {
		scrollX = Math.max(0, Math.min(sx, getScrollRangeX()));
		scrollY = Math.max(0, Math.min(sy, getScrollRangeY()));
	}

	void layoutDone() {
		scrollTo(scrollX, scrollY);
	}

	public void paint(Canvas canvas, Paint paint) {
		super.paint(canvas, paint);
		if (scrollBarType != SCROLLBAR_HIDDEN && canScroll()) {
			int t = Math.max(2, Math.min(controlWidth, controlHeight) / 60);
			if (getScrollRangeY() > 0) {
				int len = controlHeight * controlHeight / contentHeight;
				int pos = (controlHeight - len) * scrollY / getScrollRangeY();
				fillRect(canvas, SCROLLBAR_COLOR, controlWidth - t * 2, pos, t, len);
			} else {
				int len = controlWidth * controlWidth / contentWidth;
				int pos = (controlWidth - len) * scrollX / getScrollRangeX();
				fillRect(canvas, SCROLLBAR_COLOR, pos, controlHeight - t * 2, len, t);
			}
		}
	}

	/**
	 * Marks the child at index as selected and scrolls it into view; with fireEvent it also
	 * raises event 4 for it, as a tap would.
	 */
	public void selectChild(int index, boolean fireEvent) {
		Control c = getChild(index);
		select(c);
		if (fireEvent) {
			Util.dispatchEvent(new Event(4, c, null));
		}
	}

	void select(Control control) {
		super.select(control);
		int sx = scrollX;
		int sy = scrollY;
		if (control.x < sx || control.x + control.controlWidth > sx + controlWidth) {
			sx = control.x - ((controlWidth - control.controlWidth) >> 1);
		}
		if (control.y < sy || control.y + control.controlHeight > sy + controlHeight) {
			sy = control.y - ((controlHeight - control.controlHeight) >> 1);
		}
		scrollTo(sx, sy);
	}

	/**
	 * Empties the container and drops its event manager, once its menu is done with it.
	 */
	public void cleanup() {
		for (int i = 0; i < children.size(); i++) {
			if (getChild(i) instanceof ScrollableContainer) {
				((ScrollableContainer) getChild(i)).cleanup();
			}
		}
		removeAll();
		eventManager = null;
		pressedControl = null;
		pressedCustom = null;
		dragContainer = null;
	}

	public void pointerPressed(int px, int py) {
		fromPointerDrag = false;
		pressedControl = null;
		pressedCustom = null;
		dragContainer = null;
		pressX = px;
		pressY = py;
		int lx = px - Util.getActualX(this);
		int ly = py - Util.getActualY(this);
		if (!visible || lx < 0 || ly < 0 || lx >= controlWidth || ly >= controlHeight) {
			return;
		}
		Control hit = hitTest(lx, ly);
		for (Control c = hit; c != null; c = c.parent) {
			if (pressedControl == null && c.selectable) {
				pressedControl = c;
			}
			if (dragContainer == null && c instanceof ScrollableContainer && ((ScrollableContainer) c).canScroll()) {
				dragContainer = (ScrollableContainer) c;
			}
			if (c == this) {
				break;
			}
		}
		if (pressedControl != null) {
			pressedControl.selected = true;
		}
		if (dragContainer != null) {
			dragStartX = dragContainer.scrollX;
			dragStartY = dragContainer.scrollY;
		}
		if (hit instanceof CustomControl) {
			pressedCustom = (CustomControl) hit;
			pressedCustom.pointerPress(Util.toParentX(hit, px), Util.toParentY(hit, py));
		}
	}

	public void pointerDragged(int px, int py) {
		int dx = px - pressX;
		int dy = py - pressY;
		if (!fromPointerDrag && (Math.abs(dx) > DRAG_SLOP || Math.abs(dy) > DRAG_SLOP)) {
			fromPointerDrag = true;
			if (pressedControl != null) {
				pressedControl.selected = false;
			}
		}
		if (fromPointerDrag && dragContainer != null) {
			dragContainer.scrollTo(dragStartX - dx, dragStartY - dy);
		}
	}

	public void pointerReleased(int px, int py) {
		CustomControl custom = pressedCustom;
		Control control = pressedControl;
		pressedCustom = null;
		pressedControl = null;
		dragContainer = null;
		if (custom != null && Util.isInside(custom, px, py)) {
			custom.pointerRealease(Util.toParentX(custom, px), Util.toParentY(custom, py));
		}
		if (control != null) {
			control.selected = false;
			if (!fromPointerDrag && Util.isInside(control, px, py)) {
				Util.dispatchEvent(new Event(4, control, null));
			}
		}
	}

	/**
	 * Keys move the selection among the selectable controls of the layout (arrow keys) and
	 * activate the selected one (centre or enter, on release).
	 */
	public void keyPressed(int keyCode, int keyAction) {
		int step = (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) ? 1
				: (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_LEFT) ? -1 : 0;
		if (step == 0) {
			return;
		}
		Vector list = new Vector();
		Util.collectSelectable(this, list);
		if (list.isEmpty()) {
			return;
		}
		int index = -1;
		for (int i = 0; i < list.size(); i++) {
			if (((Control) list.elementAt(i)).selected) {
				index = i;
				((Control) list.elementAt(i)).selected = false;
			}
		}
		index = index < 0 ? 0 : (index + step + list.size()) % list.size();
		Util.selectControl((Control) list.elementAt(index));
	}

	public void keyReleased(int keyCode, int keyAction) {
		if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) {
			return;
		}
		Vector list = new Vector();
		Util.collectSelectable(this, list);
		for (int i = 0; i < list.size(); i++) {
			if (((Control) list.elementAt(i)).selected) {
				Util.dispatchEvent(new Event(4, (Control) list.elementAt(i), null));
				return;
			}
		}
	}
}
