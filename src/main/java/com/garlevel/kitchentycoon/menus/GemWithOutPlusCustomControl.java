/*
 * Draws the HUD gem counter frame with the current gem total centred in the frame's text rect, and
 * plays a star effect with a sound over that total. The effect starts when the shared
 * Constants.playGemEffect flag is raised. paint clears that flag and then advances the effect each
 * frame until it is over. playEffect can start or stop the effect directly. Touch input and gray
 * scale are ignored.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.SoundManager;

public class GemWithOutPlusCustomControl extends CustomControl {

	int frameId = 2;

	int[] textRect = new int[4];
	int width = 0;
	int height = 0;
	private boolean playStarEffect;
	private Effect starEffect;
	public GemWithOutPlusCustomControl() {
		super();
		// Collision rect 0 holds x, y, width and height; the text centre is x + width/2, y +
		// height/2.
		Constants.IngameHudGtantra.getCollisionRect(frameId, textRect, 0);
		starEffect = Constants.arrowEffectGroup.getEffect(3).clone();
		width = Constants.IngameHudGtantra.getFrameWidth(frameId);
		height = Constants.IngameHudGtantra.getFrameHeight(frameId);
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {

		Constants.IngameHudGtantra.DrawFrame(canvas, frameId,
				0, 0, 0, paint);
		Constants.HUD_NUMBER_FONT.setColor(3);
		Constants.HUD_NUMBER_FONT.drawString(canvas, ShopConstants.getGems()
				+ "", textRect[0] + (textRect[2] >> 1), textRect[1]
				+ (textRect[3] >> 1), 272, paint);
		if (Constants.playGemEffect) {

			playStarEffect = true;
			
			starEffect.reset();
			// Clearing the shared flag lets only the first counter painted after it is set react
			// to it.
			Constants.playGemEffect = false;
		}
		if (playStarEffect) {
			if (!starEffect.isEffectOver()) {
				// The sound plays on any paint where the effect is still at its first time frame.
				if (starEffect.getTimeFrameId() == 0) {
					SoundManager.getInstance().playSound(7);
				}
				starEffect.paint(canvas,
						textRect[0] + (textRect[2] >> 1),
						textRect[1] + (textRect[3] >> 1), false, 0, 0, 0, 0,
						paint);
			} else {

				playStarEffect = false;
			}
		}

		
	}

	@Override
	public void setGrayScale(boolean isGrayScale) {
		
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
	
	public void playEffect(boolean playEffect){
		playStarEffect = playEffect;
		if(playStarEffect){
			starEffect.reset();
		}
	}

}
