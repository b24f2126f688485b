/*
 * Draws a fixed level-up panel: a frame showing levels 1 and 2 and a centred line made of the
 * Serve text, "4x", a customer icon and the GUESTS text. The constructor reads four collision
 * rects of the frame and uses the last one as the bounding box. That box gives the control's size
 * and the offset that moves the frame's top-left corner to the control origin. Every position
 * drawn in paint is a rect coordinate plus that offset.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.tint.Tint;

public class XpLevelUp2CustomControl extends CustomControl {

	int frameId = 46;
	int[] xptextRect1 = new int[4];
	int[] xptextRect2 = new int[4];

	int[] textRect = new int[4];

	int width = 0;
	int height = 0;

	private int cusModuleId = 13;

	int framePaintX, framePaintY;

	public XpLevelUp2CustomControl() {
		Constants.IngameHudGtantra.getCollisionRect(frameId, xptextRect1, 0);
		Constants.IngameHudGtantra.getCollisionRect(frameId, xptextRect2, 1);
		Constants.IngameHudGtantra.getCollisionRect(frameId, textRect, 2);
		int rect[] = new int[4];
		Constants.IngameHudGtantra.getCollisionRect(frameId, rect, 3);
		width = rect[2];
		height = rect[3];

		// Offset so the frame's bounding rect starts at the control origin
		framePaintX = Math.abs(rect[0]);
		framePaintY = Math.abs(rect[1]);
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {

		Constants.IngameHudGtantra.DrawFrame(canvas, frameId, framePaintX, framePaintY, 0, Tint.getInstance().getHdPaint());

		Constants.HUD_NUMBER_FONT.setColor(9);
		Constants.HUD_NUMBER_FONT.drawString(canvas, "" + 1, framePaintX + xptextRect1[0] + (xptextRect1[2] >> 1), framePaintY + xptextRect1[1] + (xptextRect1[3] >> 1),
				272, paint);

		Constants.HUD_NUMBER_FONT.drawString(canvas, "" + 2, framePaintX + xptextRect2[0] + (xptextRect2[2] >> 1), framePaintY + xptextRect2[1] + (xptextRect2[3] >> 1),
				272, paint);

		Constants.NOTO_FONT.setColor(46);

		// This local width measures the whole text row (label, icon, GUESTS). It hides the field,
		// so the preferred width is unchanged.
		int width = Constants.NOTO_FONT.getStringWidth(StringConstants.Serve + " " + 4 + "x") + Constants.IngameHudGtantra.getModuleWidth(cusModuleId) + Constants.NOTO_FONT.getStringWidth(" " + StringConstants.GUESTS);

		// The row is centred in rect 2: a 300-wide rect and a 200-wide row start 50 pixels in from
		// the rect's left edge.
		int startX = framePaintX + textRect[0] + ((textRect[2] - width) >> 1);
		int strY = framePaintY + textRect[1];
		Constants.NOTO_FONT.drawString(canvas, StringConstants.Serve + " " + 4 + "x", startX, strY + (textRect[3] >> 1), 256, paint);
		startX += Constants.NOTO_FONT.getStringWidth(StringConstants.Serve + " " + 4 + "x");
		Constants.IngameHudGtantra.DrawModule(canvas, cusModuleId, startX, strY + ((textRect[3] - Constants.IngameHudGtantra.getModuleHeight(cusModuleId)) >> 1), 0, paint);
		startX += Constants.IngameHudGtantra.getModuleWidth(cusModuleId);
		Constants.NOTO_FONT.drawString(canvas, " " + StringConstants.GUESTS, startX, strY + (textRect[3] >> 1), 256, paint);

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
