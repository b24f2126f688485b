package com.garlevel.miniframework;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One element of a menu layout (see Util.loadContainer for the file). A control has an integer id,
 * a place inside its parent's content and a size, both in screen pixels and set by the parent's
 * layout at every realign. Its size is fixed by the layout file, or a percentage of the parent's
 * size (setWidthWeight/setHeightWeight with a value above 0), or else its preferred size.
 *
 * Painting: the background (solid colour or nine-patch box), then paint(), then a state overlay
 * (lighter while selected, grey while greyed out) and the border. Every control has a start
 * animation that plays when its container is loaded or realigned and an end animation that an
 * event 0 on the EventQueue applies; when the end animation is over the control raises event 6.
 */
public class Control {

	/** Background types (setBgType): none, the background colour, the nine-patch box. */
	protected static final int BG_NONE = 0;
	protected static final int BG_COLOR = 1;
	protected static final int BG_BOX = 2;

	/**
	 * Placeholder state colours drawn over the background: selected is lighter, greyed out is grey.
	 */
	static final int SELECTED_OVERLAY = 0x66FFFFFF;
	static final int GRAY_OVERLAY = 0xA0808080;

	static Paint fillPaint = new Paint();

	protected int id = -1;
	Container parent;
	protected int x;
	protected int y;
	protected int controlWidth;
	protected int controlHeight;
	/** Place from the layout file, for parents without a LinearLayout. */
	int layoutX;
	int layoutY;
	int anchor;
	/** Size from the layout file in screen pixels, 0 when none. */
	int fixedWidth;
	int fixedHeight;
	int widthWeight;
	int heightWeight;
	/** The parent's size this control was last measured in. */
	protected int availWidth;
	protected int availHeight;
	boolean visible = true;
	boolean selectable;
	protected boolean selected;
	boolean grayScale;
	boolean skipParentWrapSizeCalc;
	protected int bgType = BG_NONE;
	protected int bgColor;
	int borderColor;
	int borderThickness;
	NinePatchPNGBox ninePatchBox;
	ControlAnimation startAnimation = new ControlAnimation(false);
	ControlAnimation endAnimation = new ControlAnimation(true);
	/** Whether the layout gave this control an animation, so that event 0 ends it. */
	boolean animated;
	RelativeLocation relativeLocation = new RelativeLocation();

	public int getId() {
		return id;
	}

	public int getWidth() {
		return controlWidth;
	}

	public int getHeight() {
		return controlHeight;
	}

	public Container getParent() {
		return parent;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	public void setGrayScale(boolean grayScale) {
		this.grayScale = grayScale;
	}

	/**
	 * A percentage of the parent's width; 0 or less gives the preferred width. Replaces a width
	 * from the layout file.
	 */
	public void setWidthWeight(int widthWeight) {
		this.widthWeight = widthWeight;
		fixedWidth = 0;
	}

	public void setHeightWeight(int heightWeight) {
		this.heightWeight = heightWeight;
		fixedHeight = 0;
	}

	/**
	 * A skipped control takes no room in its parent's layout (and so no part in a wrapped
	 * parent's size); it is still placed and painted when visible.
	 */
	public void setSkipParentWrapSizeCalc(boolean skip) {
		skipParentWrapSizeCalc = skip;
	}

	public void setBgType(int bgType) {
		this.bgType = bgType;
	}

	public void setBgColor(int bgColor) {
		this.bgColor = bgColor;
		bgType = BG_COLOR;
	}

	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
	}

	/**
	 * 0 or less draws no border.
	 */
	public void setBorderThickness(int borderThickness) {
		this.borderThickness = borderThickness;
	}

	public void setNinePatchCornerPngBox(NinePatchPNGBox box) {
		ninePatchBox = box;
		bgType = BG_BOX;
	}

	public ControlAnimation getStartAnimation() {
		return startAnimation;
	}

	public ControlAnimation getEndAnimation() {
		return endAnimation;
	}

	public RelativeLocation getRelativeLocation() {
		return relativeLocation;
	}

	public int getPreferredWidth() {
		return 0;
	}

	public int getPreferredHeight() {
		return 0;
	}

	/**
	 * Sets the size from the parent's inner size pw x ph.
	 */
	protected void measure(int pw, int ph) {
		availWidth = pw;
		availHeight = ph;
		controlWidth = fixedWidth > 0 ? fixedWidth : widthWeight > 0 ? pw * widthWeight / 100 : getPreferredWidth();
		controlHeight = fixedHeight > 0 ? fixedHeight : heightWeight > 0 ? ph * heightWeight / 100 : getPreferredHeight();
	}

	void restartAnimations() {
		startAnimation.restart();
		endAnimation.restart();
	}

	int getAnimationOffsetX() {
		return startAnimation.getOffsetX() + endAnimation.getOffsetX();
	}

	int getAnimationOffsetY() {
		return startAnimation.getOffsetY() + endAnimation.getOffsetY();
	}

	/**
	 * Paints the control at its place on the screen.
	 */
	public void paintUI(Canvas canvas, Paint paint) {
		if (!visible) {
			return;
		}
		canvas.save();
		canvas.translate(Util.getActualX(this), Util.getActualY(this));
		paintControl(canvas, paint);
		canvas.restore();
	}

	/**
	 * What the control itself draws, with its top left corner at the canvas origin.
	 */
	public void paint(Canvas canvas, Paint paint) {
	}

	/**
	 * Paints the control with its top left corner at the canvas origin and advances its
	 * animations by one frame.
	 */
	void paintControl(Canvas canvas, Paint paint) {
		startAnimation.tick();
		endAnimation.tick();
		if (endAnimation.takeFinished()) {
			Util.dispatchEvent(new Event(6, this, null));
		}
		if (bgType == BG_BOX && ninePatchBox != null) {
			ninePatchBox.paint(canvas, 0, 0, controlWidth, controlHeight, paint);
		} else if (bgType == BG_COLOR) {
			fillRect(canvas, bgColor, 0, 0, controlWidth, controlHeight);
		}
		paint(canvas, paint);
		paintState(canvas);
		if (borderThickness > 0) {
			fillPaint.setStyle(Paint.Style.STROKE);
			fillPaint.setStrokeWidth(borderThickness);
			fillPaint.setColor(borderColor);
			canvas.drawRect(borderThickness / 2f, borderThickness / 2f, controlWidth - borderThickness / 2f,
					controlHeight - borderThickness / 2f, fillPaint);
			fillPaint.setStyle(Paint.Style.FILL);
		}
	}

	protected void paintState(Canvas canvas) {
		if (grayScale) {
			fillRect(canvas, GRAY_OVERLAY, 0, 0, controlWidth, controlHeight);
		} else if (selected) {
			fillRect(canvas, SELECTED_OVERLAY, 0, 0, controlWidth, controlHeight);
		}
	}

	protected static void fillRect(Canvas canvas, int color, int x, int y, int w, int h) {
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(color);
		canvas.drawRect(x, y, x + w, y + h, fillPaint);
	}
}
