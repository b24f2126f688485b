/*
 * Draws a discount badge: frame 4 of the IAP sprite sheet scaled around its centre, a percent
 * label and an "off" label centred in two collision rectangles of that frame, and then a sparkle
 * effect over it. The percent shown depends on the engine state, or on the limited offer pack id
 * combined with tray purchase flags or the best deal pack id, which pick a column of
 * LIMITED_OFFER_PERCENT. The stars alternate between two phases: paintStarEffect counts paints
 * until a delay runs out, getNextPoint then places fresh star animations, and once every star
 * reports finished the waiting phase starts again. reset() restarts the waiting phase with a
 * random delay.
 */
package com.garlevel.kitchentycoon.offerpacks;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.deseigner.InAppPurchaseDeseigner;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.InAppPurchaseMenu;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.tint.Tint;
import com.garlevel.util.Util;

public class OfferCustomControl extends CustomControl {

	/**
	 * Used as the margin on both axes when placing stars, even though it is scaled on the Y axis
	 * only.
	 */
	public static int         _padding = Util.getScaleValue(5, Constants.Y_SCALE);

	/**
	 * Filled by getCollisionRect; paint reads index 0 and 1 as the corner and adds half of index 2
	 * and 3 to reach the centre where text is anchored.
	 */
	private int[]             percentTextRect;
	private int[]             offTextRect;
	private int               preferWidth;
	private int               preferHeight;
	/**
	 * True while waiting between star bursts; false while a burst is being rendered.
	 */
	private boolean           isgetNext;

	private int               MAX_LOAD_TIME;
	private int               nextloadTime;
	private int               startAnimCounter;

	int[][]                   starXY;
	ENAnimation[]             starEffect;
	private boolean           isCompleteAnimOver;

	public OfferCustomControl(int id, int identifier) {
		super(id);

		percentTextRect = new int[4];
		offTextRect = new int[4];
		isgetNext = true;
		startAnimCounter = 0;
		starXY = new int[2][];
		isCompleteAnimOver = true;

		setIdentifier(identifier);

		// The preferred size is the unscaled frame size, so the 1.4x drawing in paint can extend
		// past the space the layout reserves.
		preferWidth = Constants.IAP_UI.getFrameWidth(4);
		preferHeight = Constants.IAP_UI.getFrameHeight(4);

		Constants.IAP_UI.getCollisionRect(4, percentTextRect, 0);
		Constants.IAP_UI.getCollisionRect(4, offTextRect, 1);
	}

	@Override
	public void paint(Canvas canvas, Paint mPaint) {
		canvas.save();

		// Scaling about the frame's centre enlarges only the sprite; save/restore keeps the text
		// rectangles and stars in unscaled coordinates.
		canvas.scale(1.4f, 1.4f, preferWidth >> 1, preferHeight >> 1);
		Constants.IAP_UI.DrawFrame(canvas, 4, 0, 0, 0, Tint.getInstance().getPaintNormal());

		canvas.restore();

		// The colour is set once before branching, so both labels in every branch share it.
		Constants.NOTO_FONT.setColor(0x60);

		if (ResortTycoonEngine.getEngineState() == 26) {
			//call for starter pack		
			Constants.NOTO_FONT.drawString(canvas, "50%", percentTextRect[0] + (percentTextRect[2] >> 1), percentTextRect[1] + (percentTextRect[3] >> 1), 24, mPaint);
			Constants.NOTO_FONT.drawString(canvas, StringConstants.Off, offTextRect[0] + (offTextRect[2] >> 1), offTextRect[1] + (offTextRect[3] >> 1), 20, mPaint);
		} else {
			//call for other offer packs
			if (ShopConstants.limitedOfferpackIDs != -1) {
				// When the limited offer id is not -1, the "off" label below is drawn even if no
				// percent label matched, for example when both trays are already purchased.
				if (ShopConstants.limitedOfferpackIDs == 0) {
					Constants.NOTO_FONT.drawString(canvas, InAppPurchaseDeseigner.LIMITED_OFFER_PERCENT[ShopConstants.limitedOfferpackIDs][0] + "%", percentTextRect[0] + (percentTextRect[2] >> 1), percentTextRect[1] + (percentTextRect[3] >> 1), 24, mPaint);
				} else if (ShopConstants.limitedOfferpackIDs == 1) {
					if (InAppPurchaseMenu.SILVER_TRAY_PURCHASED == false) {
						Constants.NOTO_FONT.drawString(canvas, InAppPurchaseDeseigner.LIMITED_OFFER_PERCENT[ShopConstants.limitedOfferpackIDs][0] + "%", percentTextRect[0] + (percentTextRect[2] >> 1), percentTextRect[1] + (percentTextRect[3] >> 1), 24, mPaint);
					} else if (InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED == false) {
						Constants.NOTO_FONT.drawString(canvas, InAppPurchaseDeseigner.LIMITED_OFFER_PERCENT[ShopConstants.limitedOfferpackIDs][1] + "%", percentTextRect[0] + (percentTextRect[2] >> 1), percentTextRect[1] + (percentTextRect[3] >> 1), 24, mPaint);
					}
				} else if (ShopConstants.limitedOfferpackIDs == 2) {

					if (BestDealMenu.getInstance().getBestDealPackId() == 0) {
						Constants.NOTO_FONT.drawString(canvas, InAppPurchaseDeseigner.LIMITED_OFFER_PERCENT[ShopConstants.limitedOfferpackIDs][0] + "%", percentTextRect[0] + (percentTextRect[2] >> 1), percentTextRect[1] + (percentTextRect[3] >> 1), 24, mPaint);
					} else if (BestDealMenu.getInstance().getBestDealPackId() == 1) {
						Constants.NOTO_FONT.drawString(canvas, InAppPurchaseDeseigner.LIMITED_OFFER_PERCENT[ShopConstants.limitedOfferpackIDs][1] + "%", percentTextRect[0] + (percentTextRect[2] >> 1), percentTextRect[1] + (percentTextRect[3] >> 1), 24, mPaint);
					} else if (BestDealMenu.getInstance().getBestDealPackId() == 2) {
						Constants.NOTO_FONT.drawString(canvas, InAppPurchaseDeseigner.LIMITED_OFFER_PERCENT[ShopConstants.limitedOfferpackIDs][2] + "%", percentTextRect[0] + (percentTextRect[2] >> 1), percentTextRect[1] + (percentTextRect[3] >> 1), 24, mPaint);
					}

				}
				Constants.NOTO_FONT.drawString(canvas, StringConstants.Off, offTextRect[0] + (offTextRect[2] >> 1), offTextRect[1] + (offTextRect[3] >> 1), 20, mPaint);
			}

		}

		paintStarEffect(canvas, mPaint);
	}

	@Override
	public int getClassCode() {
		return 0;
	}

	@Override
	public void setGrayScale(boolean gray) {

	}

	/**
	 * Touch input is ignored; the badge only draws.
	 */
	@Override
	public void pointerPress(int x, int y) {

	}

	@Override
	public void pointerRealease(int x, int y) {

	}

	@Override
	public int getPreferredHeight() {
		return preferHeight;
	}

	@Override
	public int getPreferredWidth() {
		return preferWidth;
	}

	/**
	 * Restarts the waiting phase so the first burst comes after a random delay from
	 * Util.getRandomNumber(2, 4).
	 */
	public void reset() {
		isgetNext = true;
		nextloadTime = 0;
		MAX_LOAD_TIME = Util.getRandomNumber(2, 4);
	}

	private void paintStarEffect(Canvas canvas, Paint mPaint) {
		if (isgetNext) {

			// Post-increment compares the old count: with MAX_LOAD_TIME 3 the tests see 0, 1, 2, 3
			// and the fifth paint (4 > 3) picks new stars, which first render on the following
			// paint.
			if (nextloadTime++ > MAX_LOAD_TIME) {
				getNextPoint();
			}
			return;
		}

		isCompleteAnimOver = true;
		// Counts paints since the stars were placed; star 1 is skipped on the first paint and star
		// 2 on the first seven, so they appear later than star 0.
		startAnimCounter++;
		for (int i = 0; i < starEffect.length; i++) {

			// A star that is skipped this paint is still checked, so it can hold back the end of
			// the burst.
			if (!starEffect[i].isAnimOver()) {
				isCompleteAnimOver = false;
			}

			//Hide Random Stars for delayed Animation
			if (startAnimCounter < 2 && i == 1) {

			} else if (startAnimCounter < 8 && i == 2) {

			}else{
				starEffect[i].render(canvas, starXY[i][0], starXY[i][1], Constants.StarEnAnimationGroup, mPaint, false);
				
			}

		}

		// Back to waiting; MAX_LOAD_TIME is still 0 from getNextPoint, so later bursts follow
		// after two paints until reset() sets a new delay.
		if (isCompleteAnimOver && !isgetNext) {
			isgetNext = true;
			nextloadTime = 0;
		}

	}

	private void getNextPoint() {
		nextloadTime = 0;
		// Cleared here, so only reset() gives a longer delay between bursts.
		MAX_LOAD_TIME = 0;
		startAnimCounter = 0;
		starXY = null;
		int totalStarCount = Util.getRandomNumber(2, 4);
		starXY = new int[totalStarCount][2];
		starEffect = null;
		starEffect = new ENAnimation[starXY.length];

		int startX = _padding;
		// The area is inset asymmetrically: with _padding 5 and a 100 by 60 control, x falls in
		// 5..90 and y in 10..55.
		int endX = getPreferredWidth() - (_padding << 1);

		int startY = _padding << 1;
		int endY = getPreferredHeight() - _padding;

		for (int i = 0; i < starXY.length; i++) {
			starXY[i][0] = Util.getRandomNumber(startX, endX);
			starXY[i][1] = Util.getRandomNumber(startY, endY);

			try {
				// Cloning gives each star its own animation state, so stars finish independently.
				starEffect[i] = Constants.StarEnAnimationGroup.getAnimation(4).clone();
				starEffect[i].reset();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		isgetNext = false;
	}
}
