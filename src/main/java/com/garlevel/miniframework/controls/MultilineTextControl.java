package com.garlevel.miniframework.controls;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GFont;

/**
 * Text wrapped to the control's width (GFont.drawPage), centred. Unless the layout or a weight
 * gives it a width, it is as wide as its parent's inside, and as high as its lines.
 */
public class MultilineTextControl extends TextControl {

	public int getPreferredWidth() {
		return availWidth;
	}

	public int getPreferredHeight() {
		GFont f = getCurrentFont();
		int lines = f != null ? Math.max(1, f.getNumberOfLines(text, controlWidth - getMargin() * 2)) : 1;
		return lines * getLineHeight() + getMargin() * 2 + bottomInBound;
	}

	protected void paintText(Canvas canvas, Paint paint) {
		GFont f = getCurrentFont();
		if (f == null) {
			super.paintText(canvas, paint);
			return;
		}
		int m = getMargin();
		f.setColor(selected && selectionPallate != -1 ? selectionPallate : pallate);
		f.drawPage(canvas, text, m, m, controlWidth - m * 2, controlHeight - m * 2 - bottomInBound, 272, paint);
	}
}
