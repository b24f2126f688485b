/*
 * Draws the HUD frame for customer progress and prints the current generated customer count over
 * the level's maximum, for example 3/10, centred in the frame's first collision rect. Both counts
 * are read from LevelCreator's static fields on every paint, so the bar reflects the level without
 * being notified. The control ignores touches.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.deseigner.LevelCreator;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.miniframework.controls.CustomControl;

public class CustmerBarCustomControl extends CustomControl {
    int frameId = 6;
    int[] textRect = new int[4];
    int width = 0;
    int height = 0;
    
    
    public CustmerBarCustomControl() {
	// The text rect and the preferred size come from the same frame, so the text stays inside the
	// drawn bar.
	Constants.IngameHudGtantra.getCollisionRect(frameId, textRect, 0);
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
    public int getClassCode() {
	return 0;
    }

    @Override
    public void pointerPress(int x, int y) {
    }

    @Override
    public void pointerRealease(int x, int y) {
    }

    @Override
    public void paint(Canvas canvas, Paint paint) {
	Constants.IngameHudGtantra.DrawFrame(canvas, frameId, 0, 0, 0, paint);
	Constants.HUD_NUMBER_FONT.setColor(3);
	Constants.HUD_NUMBER_FONT.drawString(canvas, LevelCreator.currentGeneratedCustmerCount+"/"+LevelCreator.maxCustmerCount, textRect[0]+(textRect[2]>>1), textRect[1]+(textRect[3]>>1), 272, paint);
    }

    @Override
    public void setGrayScale(boolean grayScale) {
    }

}
