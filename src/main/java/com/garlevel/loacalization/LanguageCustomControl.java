/*
 * A language-selection control that draws a localized item only when its identifier is 1061. Every
 * other identifier draws nothing and reports a size of 1 by 1. Pointer events and grayscale are
 * ignored.
 */
package com.garlevel.loacalization;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.miniframework.controls.CustomControl;

public class LanguageCustomControl extends CustomControl {

	public int id;
	public int identifier;
	
	public LanguageCustomControl(int id, int identifier) {
		this.id = id;
		this.identifier = identifier;
	}

	@Override
	public void pointerPress(int x, int y) {
	}

	@Override
	public void pointerRealease(int x, int y) {

	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		// The item is drawn at the control's origin, sized to the preferred dimensions below.
		if (identifier == 1061) {
			ResortTycoonCanvas.getInstance()
					.getLocalizedText()
					.paintItem(canvas, id, identifier, 0, 0,
							getPreferredWidth(), getPreferredHeight(), paint);
		}
	}

	@Override
	public int getClassCode() {
		return 0;
	}

	@Override
	public void setGrayScale(boolean value) {
	}

	@Override
	public int getPreferredHeight() {
		if (identifier == 1061) {
			return Constants.ICON_ORANGE_BUTTON_BG.getHeight();
		}
		return 1;
	}

	@Override
	public int getPreferredWidth() {
		// For 1061, the width uses the button background's height, giving a square control.
		if (identifier == 1061) {
			return Constants.ICON_ORANGE_BUTTON_BG.getHeight();
		}
		return 1;
	}
}
