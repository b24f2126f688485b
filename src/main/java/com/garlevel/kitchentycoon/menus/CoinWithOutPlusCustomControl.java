/*
 * Draws a fixed HUD frame showing the player's current coin total, centred in the frame's first
 * collision rect, and overlays a star effect when a coin gain is signalled. The effect can start
 * in two ways: paint consumes and clears the shared Constants.playCoinEffect flag, or a caller
 * invokes playEffect directly. Either way, starEffect is reset and then advanced by repeated paint
 * calls until it reports itself over.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.SoundManager;

public class CoinWithOutPlusCustomControl extends CustomControl {
    int frameId = 0;
    int[] textRect = new int[4];
    int width = 0;
    int height = 0;
    private Effect starEffect;
    private boolean playStarEffect;
    
    
    public CoinWithOutPlusCustomControl() {
	Constants.IngameHudGtantra.getCollisionRect(frameId, textRect, 0);
	// Cloned so this control's playback position is independent of the effect held in the shared
	// group.
	starEffect=Constants.arrowEffectGroup.getEffect(3).clone();
	width=Constants.IngameHudGtantra.getFrameWidth(frameId);
	height=Constants.IngameHudGtantra.getFrameHeight(frameId);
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
    public void paint(Canvas canvas, Paint paint) {
	
	Constants.IngameHudGtantra.DrawFrame(canvas, frameId, 0, 0, 0, paint);
	Constants.HUD_NUMBER_FONT.setColor(3);
	// The coin count is read from ShopConstants on every paint, so the display follows purchases
	// without an explicit refresh.
	Constants.HUD_NUMBER_FONT.drawString(canvas, "" + ShopConstants.getCoins(), textRect[0]+(textRect[2]>>1), textRect[1]+(textRect[3]>>1), 272, paint);
	
	// Because the global flag is cleared here, only the first instance of this control painted
	// after it is set picks up the request.
	if(Constants.playCoinEffect) {
	    playStarEffect = true;
	    starEffect.reset();
	    Constants.playCoinEffect = false;
	}
	
	if (playStarEffect) {
	    if(!starEffect.isEffectOver()) {
		if(starEffect.getTimeFrameId() == 0){
	            SoundManager.getInstance().playSound(7);
	        }
		starEffect.paint(canvas, textRect[0]+(textRect[2]>>1), textRect[1]+(textRect[3]>>1),false,0,0,0,0,paint);
	    } else {
		playStarEffect = false;
	    }
        }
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
    
    /**
     * Passing false stops a running effect on the next paint, and passing true restarts it from
     * the beginning.
     */
    public void playEffect(boolean playCoinEffect) {
	this.playStarEffect = playCoinEffect;
	if(playStarEffect) {
	    starEffect.reset();
	}
    }

    @Override
    public void setGrayScale(boolean grayScale) {
    }

}
