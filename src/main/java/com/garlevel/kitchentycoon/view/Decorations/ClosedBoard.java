/*
 * Shows a "closed" board animation once time runs out, as a single lazily created instance. load()
 * clears the flags, reads a rectangle from the background map (which shape depends on whether the
 * hotel index is 2) and clones a fresh animation. paint() draws nothing until setTimeOver(true)
 * has been called. It then renders the board centred in that rectangle and plays one sound when
 * the animation reaches frame 5. load() must run before paint() or isAnimOver(), because the
 * animation is null until then.
 */
package com.garlevel.kitchentycoon.view.Decorations;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.effectengine.ERect;
import com.garlevel.effectengine.Util;
import com.garlevel.kitchentycoon.BackGround;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.view.HotelReception;
import com.garlevel.util.SoundManager;

public class ClosedBoard implements YPositionar {
    private static ClosedBoard ourInstance = null;
	private ENAnimation closedBoardAnim;
	/**
	 * Holds x, y, width and height in screen pixels, where x and y are the rectangle's top-left
	 * corner.
	 */
	int[] positionRect = new int[4];
	private boolean isTimeOver = false;
	private boolean isSoundPlayed = false;

	private ClosedBoard() {
	}

	public static ClosedBoard getInstance() {
		if (ourInstance == null) {
			ourInstance = new ClosedBoard();
		}
		return ourInstance;
	}

	public void load() {
		isTimeOver = false;
		isSoundPlayed = false;
		ERect positionRectTemp;
		if (Constants.HOTEL_INDEX == 2) {
			positionRectTemp = (ERect) Util
					.findShape(
							BackGround.getInstance().getMap() ,
							1547);

			// Map shape offsets are relative to the screen centre; for example, width 800 and
			// shape x -100 give 400 - 100 = 300.
			positionRect[0] = (Constants.SCREEN_WIDTH >> 1) + positionRectTemp.getX();
			positionRect[1] = (Constants.SCREEN_HEIGHT >> 1) + positionRectTemp.getY();
			positionRect[2] = positionRectTemp.getWidth();
			positionRect[3] = positionRectTemp.getHeight();
		} else {
			positionRectTemp = (ERect) Util
					.findShape(
							BackGround.getInstance().getMap() ,
							557);
			positionRect[0] = (Constants.SCREEN_WIDTH >> 1) + positionRectTemp.getX();
			positionRect[1] = (Constants.SCREEN_HEIGHT >> 1) + positionRectTemp.getY();
			positionRect[2] = positionRectTemp.getWidth();
			positionRect[3] = positionRectTemp.getHeight();
		}
		
		// The animation is cloned so its playback position is not shared with the group's
		// template, and reset so it starts from its first frame.
		closedBoardAnim = Constants.StarEnAnimationGroup.getAnimation(12).clone();
		closedBoardAnim.reset();

	}

	public void update() {

	}

	public void paint(Canvas canvas, Paint paint) {
		if (isTimeOver) {
			// Drawn at the rectangle centre: x + width/2, y + height/2.
			closedBoardAnim.render(canvas, positionRect[0] + (positionRect[2] >> 1), positionRect[1]
					+ (positionRect[3] >> 1), Constants.StarEnAnimationGroup, paint, false);
			// The flag keeps the sound to a single play even if frame 5 lasts several paints;
			// load() clears it again.
			if (!isSoundPlayed && closedBoardAnim.getCurrentTimeFrame() == 5) {
				SoundManager.getInstance().playSound(10);
				isSoundPlayed = true;
			}
		}
	}

	@Override
	public int getObjectPositionY() {
		return positionRect[1];
	}

	@Override
	public int getObjectTileID() {
		return 0;
	}

	public void unLoad() {
	}

	/**
	 * When time runs out while the reception alpha is on, the alpha is switched off; passing false
	 * leaves the reception untouched.
	 */
	public void setTimeOver(boolean isTimeOver) {
		this.isTimeOver = isTimeOver;

		if (isTimeOver() && HotelReception.getInstance().isAlpha()) {
			HotelReception.getInstance().setAlpha(!HotelReception.getInstance().isAlpha());
		}

	}

	public boolean isAnimOver() {

		return closedBoardAnim.isAnimOver();
	}

	public boolean isTimeOver(){
		return isTimeOver;
	}

}
