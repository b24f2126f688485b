/*
 * Draws the HUD gem counter with a plus button, and opens the in-app purchase menu when a touch is
 * released on it. A release also sets isPointerPress. The next paint then draws the frame and
 * total scaled by 1.1 about the control's centre, once, and clears the flag. The star effect
 * starts from the shared playGemEffect flag, but only while the purchase menu is not created.
 * Until then the flag stays set.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.SoundManager;

public class GemsPlusCustomControl extends CustomControl {

	boolean isPointerPress = false;
	int frameId = 3;

	int[] textRect = new int[4];
	int width = 0;
	int height = 0;

	public GemsPlusCustomControl() {
		super();
		Constants.IngameHudGtantra.getCollisionRect(frameId, textRect, 0);
		starEffect = Constants.arrowEffectGroup.getEffect(3).clone();
		
		width = Constants.IngameHudGtantra.getFrameWidth(frameId);
		height = Constants.IngameHudGtantra.getFrameHeight(frameId);
	}

	private boolean playStarEffect;
	private Effect starEffect;
	@Override
	public void paint(Canvas canvas, Paint paint) {
		if (isPointerPress) {
			// draw enlarged for one frame after a tap
			canvas.save();
			// Scales about the centre of the control; save and restore keep the scale from
			// affecting later drawing.
			canvas.scale(1.1f, 1.1f, (width >> 1), (height >> 1));
			Constants.IngameHudGtantra.DrawFrame(canvas, frameId,
					0, 0, 0, paint);
			Constants.HUD_NUMBER_FONT.setColor(3);
			Constants.HUD_NUMBER_FONT.drawString(canvas, ShopConstants.getGems()
					+ "", textRect[0] + (textRect[2] >> 1), textRect[1]
					+ (textRect[3] >> 1), 272, paint);
			canvas.restore();
			isPointerPress = false;
		} else {
			Constants.IngameHudGtantra.DrawFrame(canvas, frameId,
					0, 0, 0, paint);
			Constants.HUD_NUMBER_FONT.setColor(3);
			Constants.HUD_NUMBER_FONT.drawString(canvas, ShopConstants.getGems()
					+ "", textRect[0] + (textRect[2] >> 1), textRect[1]
					+ (textRect[3] >> 1), 272, paint);
		}
		// While the purchase menu exists the flag is left set, so the effect starts after the menu
		// is gone.
		if(Constants.playGemEffect && !InAppPurchaseMenu.getInstance().isCreated()){
			
			playStarEffect = true;

			starEffect.reset();
			Constants.playGemEffect = false;
		}
		if (playStarEffect) {
			if (!starEffect.isEffectOver()) {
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
		// The enlarged look is drawn on the next paint, after the menu has been asked to open.
		InAppPurchaseMenu.getInstance().createInAppPurchaseMenu(0);
		isPointerPress = true;
	}

}
