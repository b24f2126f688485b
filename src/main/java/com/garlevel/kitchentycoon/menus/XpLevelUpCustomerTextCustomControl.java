/*
 * Draws one centred line for a customer count given at construction: the Serve text, the count
 * with "x", a customer icon and the GUESTS text. Its size is fixed at 400 by 80 units, both scaled
 * by the y scale. paint lays the three parts left to right from a start x that centres their
 * combined width.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;

public class XpLevelUpCustomerTextCustomControl extends CustomControl {

	private int customerCount = 0;

	int width = 0;
	int height = 0;

	private int cusModuleId = 13;
	private int yPadding = Util.getScaleValue(15, Constants.yScale);

	public XpLevelUpCustomerTextCustomControl(int customerCount) {
		this.customerCount = customerCount;
		width = Util.getScaleValue(400, Constants.yScale);
		height = Util.getScaleValue(80, Constants.yScale);
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		Constants.NOTO_FONT.setColor(46);

		int stringWidth = Constants.NOTO_FONT.getStringWidth(StringConstants.Serve + " " + customerCount + "x ");
		int moduleWidth = Constants.IngameHudGtantra.getModuleWidth(cusModuleId);
		int guestStringWidth = Constants.NOTO_FONT.getStringWidth(" " + StringConstants.GUESTS);
		int totalWidth = stringWidth + moduleWidth + guestStringWidth;
		int startX = (width - totalWidth) >> 1;

		// The negative start lifts the whole row by yPadding above the control's vertical middle;
		// with unscaled values the text y is -15 + 40 = 25.
		int strY = 0 - yPadding;

		Constants.NOTO_FONT.drawString(canvas, StringConstants.Serve + " " + customerCount + "x ", startX, strY + (height >> 1), 256, paint);

		startX += Constants.NOTO_FONT.getStringWidth(StringConstants.Serve + " " + customerCount + "x ");
		// The icon is centred vertically in the same lifted band as the text.
		Constants.IngameHudGtantra.DrawModule(canvas, cusModuleId, startX, strY + ((height - Constants.IngameHudGtantra.getModuleHeight(cusModuleId)) >> 1), 0, paint);
		startX += Constants.IngameHudGtantra.getModuleWidth(cusModuleId);
		Constants.NOTO_FONT.drawString(canvas, " " + StringConstants.GUESTS, startX, strY + (height >> 1), 256, paint);

	}

	@Override
	public void setGrayScale(boolean needToDraw) {

	}

	@Override
	public int getPreferredWidth() {
		return width;
	}

	@Override
	public int getPreferredHeight() {
		return height;
	}

	@Override
	public int getClassCode() {
		return 0;
	}

	@Override
	public void pointerPress(int x, int y) {

	}

	@Override
	public void pointerRealease(int x, int y) {

	}
}
