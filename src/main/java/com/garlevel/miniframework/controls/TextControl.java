package com.garlevel.miniframework.controls;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.garlevel.gtantra.GFont;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Util;

/**
 * A line of text centred in the control, drawn with a GFont in a palette (the selection font and
 * palette while selected), over an optional background image stretched to the control. Its
 * preferred size is the text's with a margin of a third of the font height. Without a font the
 * text is drawn with the canvas in black, or white on a dark background colour.
 */
public class TextControl extends Control {

	static final float FALLBACK_TEXT_SIZE = 26;
	static Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	protected String text = "";
	protected GFont font;
	protected GFont selectionFont;
	protected int pallate;
	protected int selectionPallate = -1;
	protected Bitmap bgImage;
	protected int bottomInBound;
	private Rect dst = new Rect();

	public void setText(String text) {
		this.text = text;
	}

	public void setFont(GFont font) {
		this.font = font;
	}

	public void setSelectionFont(GFont selectionFont) {
		this.selectionFont = selectionFont;
	}

	public void setPallate(int pallate) {
		this.pallate = pallate;
	}

	/**
	 * Until set, the normal palette is used while selected.
	 */
	public void setSelectionPallate(int selectionPallate) {
		this.selectionPallate = selectionPallate;
	}

	public void setBgImage(Bitmap bgImage) {
		this.bgImage = bgImage;
	}

	/**
	 * Room kept free below the text, in pixels.
	 */
	public void setBottomInBound(int bottomInBound) {
		this.bottomInBound = bottomInBound;
	}

	/**
	 * The font, set to this control's palette: fonts are shared, and a palette sets the size that
	 * measuring reads, so a layout does not depend on the palette painted last.
	 */
	protected GFont getCurrentFont() {
		GFont f = selected && selectionFont != null ? selectionFont : font;
		if (f != null) {
			f.setColor(selected && selectionPallate != -1 ? selectionPallate : pallate);
		}
		return f;
	}

	protected int getLineHeight() {
		GFont f = getCurrentFont();
		if (f != null) {
			return f.getFontHeight();
		}
		setupFallback();
		return (int) (textPaint.descent() - textPaint.ascent());
	}

	protected int getMargin() {
		return getLineHeight() / 3;
	}

	public int getPreferredWidth() {
		GFont f = getCurrentFont();
		int w = f != null ? f.getStringWidth(text) : (int) textWidthFallback();
		w += getMargin() * 2;
		return bgImage != null ? Math.max(w, bgImage.getWidth()) : w;
	}

	public int getPreferredHeight() {
		int h = getLineHeight() + getMargin() * 2 + bottomInBound;
		return bgImage != null ? Math.max(h, bgImage.getHeight()) : h;
	}

	private float textWidthFallback() {
		setupFallback();
		return textPaint.measureText(text);
	}

	protected void setupFallback() {
		textPaint.setTextSize(FALLBACK_TEXT_SIZE * Util.getLayoutScaleY());
		textPaint.setTextAlign(Paint.Align.CENTER);
		int c = bgColor;
		boolean dark = bgType == BG_COLOR && (Color.red(c) * 3 + Color.green(c) * 6 + Color.blue(c)) < 1280;
		textPaint.setColor(dark ? Color.WHITE : Color.BLACK);
	}

	public void paint(Canvas canvas, Paint paint) {
		if (bgImage != null) {
			dst.set(0, 0, controlWidth, controlHeight);
			canvas.drawBitmap(bgImage, null, dst, paint);
		}
		paintText(canvas, paint);
	}

	protected void paintText(Canvas canvas, Paint paint) {
		int cx = controlWidth >> 1;
		int cy = (controlHeight - bottomInBound) >> 1;
		GFont f = getCurrentFont();
		if (f != null) {
			f.setColor(selected && selectionPallate != -1 ? selectionPallate : pallate);
			f.drawString(canvas, text, cx, cy, 272, paint);
		} else {
			setupFallback();
			canvas.drawText(text, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
		}
	}
}
