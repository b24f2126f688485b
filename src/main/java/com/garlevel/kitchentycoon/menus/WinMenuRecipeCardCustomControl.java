/*
 * Draws one recipe summary card for the win menu from a ReceipeServedCounter snapshot. The
 * constructor copies the recipe id, coins earned and served count, then lays out the coin text,
 * coin icon, dish image and serve counter from collision rects 0, 1 and 2 of the card frame. paint
 * only reads those cached positions. It draws either the full card or, for a locked recipe, a
 * grey-tinted card with a lock icon; the pointer handlers do nothing.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;
import com.garlevel.kitchentycoon.view.receipe.ReceipeServedCounter;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.tint.Tint;

public class WinMenuRecipeCardCustomControl extends CustomControl {

	private final int CardFrameId = 27;
	private final int coinFrameId = 28;
	private final int lockedFrameId = 40;
	int[] Counter_XY = new int[2];
	int[] image_XY = new int[2];
	int width = 0;
	int height = 0;

	int receipeId = -1;
	int coinsEarned = -1;
	int receipeServedCount = -1;
	boolean isLocked = false;
	/**
	 * Number passed with the coin frame to measure its width and height for layout; paint passes
	 * the same number, 70, when drawing the icon.
	 */
	int coinPer = 70;
	int coinStrX, coinStrY, coinX, coinY;

	public WinMenuRecipeCardCustomControl(ReceipeServedCounter receipeServedCounter) {

		receipeId = receipeServedCounter.getReceipeId();
		coinsEarned = receipeServedCounter.getMoneyEarned();
		receipeServedCount = receipeServedCounter.getServedCount();
		isLocked = ReceipeIds.IS_LOCKED_REC(receipeId);

		int[] rect = new int[4];
		Constants.UpdateCardGtantra.getCollisionRect(CardFrameId, rect, 0);
		Constants.NOTO_FONT.setColor(1);
		int strWidth = Constants.NOTO_FONT.getStringWidth(coinsEarned + " ");
		int imageWidth = Constants.IngameHudGtantra.getFrameWidth(coinFrameId, true, coinPer);
		// Centre the coin text and coin icon together inside the first collision rect
		int coinx = rect[0] + ((rect[2] - (strWidth + imageWidth)) >> 1);
		// For example, rect[0]=10, rect[2]=100, a text width of 30 and an icon width of 20 give
		// coinx = 10 + (50 >> 1) = 35, so the icon starts at 65.
		coinStrX = coinx;
		coinStrY = (rect[1] + (rect[3] >> 1));

		coinX = (coinx + Constants.NOTO_FONT.getStringWidth(coinsEarned + " "));

		// The icon's top is set so it is centred vertically in rect 0, while the text y is simply
		// the rect's middle line.
		int y = rect[1] + ((rect[3] - Constants.IngameHudGtantra.getFrameHeight(coinFrameId, true, coinPer)) >> 1);

		coinY = y;

		Constants.UpdateCardGtantra.getCollisionRect(CardFrameId, rect, 1);
		image_XY[0] = (rect[0] + (rect[2] >> 1));
		image_XY[1] = (rect[1] + (rect[3] >> 1));

		Constants.UpdateCardGtantra.getCollisionRect(CardFrameId, rect, 2);
		Counter_XY[0] = rect[0] + (rect[2] >> 1);
		Counter_XY[1] = rect[1] + (rect[3] >> 1);
		// Locked cards skip these offsets, so the lock icon stays at the exact centre of rect 1.
		if (!isLocked) {
			// Some dish images need a downward offset to sit properly on the card
			switch (receipeId) {
			case 23:
			case 20:
				image_XY[1] += Util.getScaleValue(20, Constants.Y_SCALE);
				break;
			case 17:
				image_XY[1] += Util.getScaleValue(15, Constants.Y_SCALE);
				break;

			default:
				break;
			}
		}

		width = Constants.UpdateCardGtantra.getFrameWidth(CardFrameId);
		height = Constants.UpdateCardGtantra.getFrameHeight(CardFrameId) + Util.getScaleValue(5, Constants.yScale);

	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		if (!isLocked) {
			Constants.UpdateCardGtantra.DrawFrame(canvas, CardFrameId, 0, 0, 0, paint);

			Constants.NOTO_FONT.setColor(51);
			// The trailing space matches the string measured in the constructor, so the icon
			// placed at coinX starts right after the drawn text.
			Constants.NOTO_FONT.drawString(canvas, "" + coinsEarned + " ", coinStrX, coinStrY, 256, paint);

			Constants.IngameHudGtantra.DrawFrame(canvas, coinFrameId, coinX, coinY, 0, true, 70, Tint.getInstance().getHdPaint());

			ReceipeIds.paintSorageDishFrame(image_XY[0], image_XY[1], receipeId, canvas, paint);

			Constants.NOTO_FONT.setColor(51);

			Constants.NOTO_FONT.drawString(canvas, "X" + receipeServedCount, Counter_XY[0], Counter_XY[1], 272, paint);

		} else {
			Constants.UpdateCardGtantra.DrawFrame(canvas, CardFrameId, 0, 0, 0, Tint.getInstance().getPaintGrayImageTint());
			Constants.IngameHudGtantra.DrawFrame(canvas, lockedFrameId, image_XY[0], image_XY[1], 0, paint);
		}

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
