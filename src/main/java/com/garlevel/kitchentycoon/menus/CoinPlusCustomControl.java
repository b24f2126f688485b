/*
 * Draws the HUD coin counter: frame 1 of the in-game HUD sprite with the current coin total
 * centred in its first collision rect. Releasing a tap opens the in-app purchase menu and makes
 * the next paint draw the counter enlarged once. A star effect plays over the number when
 * `Constants.playCoinEffect` is raised while the purchase menu is not open.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.SoundManager;

public class CoinPlusCustomControl extends CustomControl {
	boolean isPointerPress = false;
	int frameId = 1;
	int[] textRect = new int[4];
	int width = 0;
	int height = 0;
	private Effect starEffect;
	private boolean playStarEffect;

	public CoinPlusCustomControl() {
		// Collision rect 0 of the frame fills `textRect` with x, y, width and height, the box the
		// coin text is centred in.
		Constants.IngameHudGtantra.getCollisionRect(frameId, textRect, 0);
		starEffect = Constants.arrowEffectGroup.getEffect(3).clone();
		width = Constants.IngameHudGtantra.getFrameWidth(frameId);
		height =  Constants.IngameHudGtantra.getFrameHeight(frameId);
	}

	@Override
	public void pointerPress(int x, int y) {
	}

	@Override
	public void pointerRealease(int x, int y) {
		InAppPurchaseMenu.getInstance().createInAppPurchaseMenu(1);
		// The next `paint` consumes this flag, so the enlarged look lasts a single frame.
		isPointerPress = true;
	}

	@Override
	public void setGrayScale(boolean isGrayScale) {
	}

	@Override
	public void paint(Canvas canvas, Paint pant) {
		if (isPointerPress) {
			canvas.save();
			// Scales by 1.1 about the frame centre; for example, a 200x80 frame grows around point
			// (100, 40).
			canvas.scale(1.1f, 1.1f, width >> 1, height >> 1);
			Constants.IngameHudGtantra.DrawFrame(canvas, frameId, 0, 0, 0, pant);
			Constants.HUD_NUMBER_FONT.setColor(3);
			Constants.HUD_NUMBER_FONT.drawString(canvas, ShopConstants.getCoins() + "", textRect[0] + (textRect[2] >> 1), textRect[1]
					+ (textRect[3] >> 1), 272, pant);
			canvas.restore();
			isPointerPress = false;
		} else {
			Constants.IngameHudGtantra.DrawFrame(canvas, frameId, 0, 0, 0, pant);
			Constants.HUD_NUMBER_FONT.setColor(3);
			Constants.HUD_NUMBER_FONT.drawString(canvas, ShopConstants.getCoins() + "", textRect[0] + (textRect[2] >> 1), textRect[1]
					+ (textRect[3] >> 1), 272, pant);
		}
		// Consumes the global flag so each request starts the effect once. While the purchase menu
		// is open, the flag stays set until it closes.
		if(Constants.playCoinEffect && !InAppPurchaseMenu.getInstance().isCreated()){
			playStarEffect = true;
			starEffect.reset();
			Constants.playCoinEffect = false;
		}
		if(playStarEffect){
			if(!starEffect.isEffectOver()){
				// Sound 7 plays while the effect is on its first time frame.
				if(starEffect.getTimeFrameId() == 0){
					SoundManager.getInstance().playSound(7);
				}
				starEffect.paint(canvas,textRect[0] + (textRect[2] >> 1), textRect[1]
						+ (textRect[3] >> 1),false, 0, 0,0,0, pant);
			}else{
				playStarEffect = false;
			}
		}
	}

	@Override
	public int getPreferredHeight() {
		return height;
	}

	@Override
	public int getPreferredWidth() {
		return width;
	}

	public int getClassCode() {
		return 0;
	}
}
