/*
 * Draws a progress bar at a caller-given position. It is not a CustomControl and is painted
 * through paintDownloadBar directly. The empty frame is drawn first, then the fill frame clipped
 * to the filled share of the first collision rect, then value/maxValue printed centred on top.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.kitchentycoon.Constants;

public class DownloadBarCustomControl {
    int frameId = 64;
    int feelingBarframeId = 66;
    int[] textRect = new int[4];
    int width = 0;
    int height = 0;
    
    
    public DownloadBarCustomControl() {
	Constants.IngameHudGtantra.getCollisionRect(frameId, textRect, 0);
	width=Constants.IngameHudGtantra.getFrameWidth(frameId);
	height=Constants.IngameHudGtantra.getFrameHeight(frameId);
    }
    
    
    public int getPreferredWidth() {
        return width;
    }

    public int getPreferredHeight() {
	return height;
    }

    public void pointerPress(int x, int y) {
    }

    public void pointerRealease(int x, int y) {
    }

    public void paintDownloadBar(Canvas canvas,int x,int y, int value,int maxValue, Paint paint) {
        
        // With value 30, maxValue 120 and a 200-pixel rect, the filled width is 50. maxValue must
        // not be 0, or the integer division throws ArithmeticException.
        int fillW = (value*textRect[2])/maxValue;
        
        Constants.IngameHudGtantra.DrawFrame(canvas, frameId, x, y, 0, paint);
        
        canvas.save();
        // The clip is offset by x and y because the frames are drawn at that position.
        canvas.clipRect(textRect[0]+x, textRect[1]+y, textRect[0]+x+fillW, textRect[1]+y+textRect[3]);
        Constants.IngameHudGtantra.DrawFrame(canvas, feelingBarframeId, x, y, 0, paint);
        canvas.restore();

	Constants.HUD_NUMBER_FONT.setColor(1);
	Constants.HUD_NUMBER_FONT.drawString(canvas, value+"/"+maxValue, x+textRect[0]+(textRect[2]>>1), y+textRect[1]+(textRect[3]>>1), 272, paint);
    }

}
