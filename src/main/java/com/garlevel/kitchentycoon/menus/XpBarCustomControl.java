/*
 * Draws an XP progress bar: a background frame, a fill frame clipped to the earned share of the
 * level's XP, the "current/max" figures and the level number. The constructor caches three
 * collision rects of the background frame (ratio text, level text, fill area) and the frame's
 * size. paint reads live values from ShopConstants on each draw. paintXpBar draws the same layout
 * at an offset with figures supplied by the caller.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.miniframework.controls.CustomControl;

public class XpBarCustomControl extends CustomControl {

	int frameId = 8;
	int feelingBarframeId = 9;
	int[] textRect = new int[4];

	int[] clipRect = new int[4];
	int[] xptextRect = new int[4];

	int width = 0;
	int height = 0;

	public XpBarCustomControl() {
		Constants.IngameHudGtantra.getCollisionRect(frameId, textRect, 0);
		Constants.IngameHudGtantra.getCollisionRect(frameId, xptextRect, 1);
		Constants.IngameHudGtantra.getCollisionRect(frameId, clipRect, 2);

		width = Constants.IngameHudGtantra.getFrameWidth(frameId);
		height = Constants.IngameHudGtantra.getFrameHeight(frameId);

	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		// Fill width is current XP scaled to the clip rect width with integer division. For
		// example, 50 of 200 XP over a 120-pixel rect gives 30. The maximum must be non-zero or
		// the division throws ArithmeticException.
		int xpPer = (ShopConstants.getCurrentXp() * clipRect[2]) / (ShopConstants.getMaxXpAtXpLevel(Constants.HOTEL_INDEX, ShopConstants.getCurrentXpLevel()));

		Constants.IngameHudGtantra.DrawFrame(canvas, frameId, 0, 0, 0, paint);

		// Fill bar is clipped to the fraction of XP earned
		canvas.save();
		canvas.clipRect(clipRect[0], clipRect[1], clipRect[0] + xpPer, clipRect[1] + clipRect[3]);
		Constants.IngameHudGtantra.DrawFrame(canvas, feelingBarframeId, 0, 0, 0, paint);
		// Restoring straight after the fill removes the clip, so the text drawn next is not cut
		// off.
		canvas.restore();
		Constants.HUD_NUMBER_FONT.setColor(1);
		Constants.HUD_NUMBER_FONT.drawString(canvas, "" + ShopConstants.getCurrentXp() + "/" + ShopConstants.getMaxXpAtXpLevel(Constants.HOTEL_INDEX, ShopConstants.getCurrentXpLevel()),
				textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);

		Constants.HUD_NUMBER_FONT.setColor(9);
		Constants.HUD_NUMBER_FONT.drawString(canvas, "" + ShopConstants.getCurrentXpLevel(), xptextRect[0] + (xptextRect[2] >> 1), xptextRect[1] + (xptextRect[3] >> 1),
				272, paint);
	}

	/**
	 * Same drawing as paint, but every frame, clip and text position is shifted by the given
	 * offsets, and the figures come from the arguments instead of ShopConstants; xpMaxAtXpLev must
	 * be non-zero.
	 */
	public void paintXpBar(Canvas canvas, int xpTextOffSetX, int xpTextOffSetY, int xpCurrent, int xpMaxAtXpLev, int currentXpLevel, Paint paint) {
		int xpPer = (xpCurrent * clipRect[2]) / (xpMaxAtXpLev);

		Constants.IngameHudGtantra.DrawFrame(canvas, frameId, xpTextOffSetX, xpTextOffSetY, 0, paint);

		canvas.save();
		canvas.clipRect(clipRect[0] + xpTextOffSetX, clipRect[1] + xpTextOffSetY, clipRect[0] + xpTextOffSetX + xpPer, clipRect[1] + xpTextOffSetY + clipRect[3]);
		Constants.IngameHudGtantra.DrawFrame(canvas, feelingBarframeId, xpTextOffSetX, xpTextOffSetY, 0, paint);
		canvas.restore();
		Constants.HUD_NUMBER_FONT.setColor(1);
		Constants.HUD_NUMBER_FONT.drawString(canvas, "" + xpCurrent + "/" + xpMaxAtXpLev,
				xpTextOffSetX + textRect[0] + (textRect[2] >> 1), xpTextOffSetY + textRect[1] + (textRect[3] >> 1), 272, paint);

		Constants.HUD_NUMBER_FONT.setColor(9);
		Constants.HUD_NUMBER_FONT.drawString(canvas, "" + currentXpLevel, xpTextOffSetX + xptextRect[0] + (xptextRect[2] >> 1), xpTextOffSetY + xptextRect[1] + (xptextRect[3] >> 1),
				272, paint);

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
