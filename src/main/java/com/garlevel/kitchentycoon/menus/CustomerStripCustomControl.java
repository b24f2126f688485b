/*
 * Draws a labelled strip in three steps. First comes a filled rounded rectangle behind the text
 * area. Then the strip frame is drawn over it, optionally shrunk to 80 percent about the control's
 * centre. Last, the caller-set text is centred in the frame's first collision rect. The control's
 * size comes from the frame's second collision rect rather than from the frame bounds.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.tint.Tint;

public class CustomerStripCustomControl extends CustomControl {
    
    int frameId = 36;
    int[] textRect = new int[4];
    int width = 0;
    int height = 0;
    String text = null;
    boolean isScale = false;
    
    
    public CustomerStripCustomControl() {
	Constants.IngameHudGtantra.getCollisionRect(frameId, textRect, 0);
	int[] temp=new int[4];
	Constants.IngameHudGtantra.getCollisionRect(frameId, temp, 1);
	width=temp[2];
	height=temp[3];
	// The no-argument constructor always shrinks the frame. Use the boolean constructor to draw it
	// at full size.
	isScale = true;
    }
    
    public CustomerStripCustomControl(boolean isScale) {
	Constants.IngameHudGtantra.getCollisionRect(frameId, textRect, 0);
	int[] temp=new int[4];
	Constants.IngameHudGtantra.getCollisionRect(frameId, temp, 1);
	width=temp[2];
	height=temp[3];
	this.isScale = isScale;
    }
    
    public void setText(String text) {
	this.text =text; 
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
	GraphicsUtil.fillRoundRectWithType(1, -134432, textRect[0], textRect[1], textRect[2], textRect[3], canvas, paint, textRect[3]/GraphicsUtil.smallest, textRect[3]/GraphicsUtil.smallest);
	canvas.save();
	if (isScale) {
	    // The scale pivots on half the control size, so the shrunken frame stays centred in its
	    // own area.
	    canvas.scale(0.8f, 0.8f, width>>1, height>>1);
	}
	Constants.IngameHudGtantra.DrawFrame(canvas, frameId, 0, 0, 0, Tint.getInstance().getHdPaint());
	canvas.restore();
	Constants.HUD_NUMBER_FONT.setColor(50);
	// If setText has not been called, string concatenation prints the word null.
	Constants.HUD_NUMBER_FONT.drawString(canvas, ""+text, textRect[0]+(textRect[2]>>1), textRect[1]+(textRect[3]>>1), 272, paint);
    }

    @Override
    public void setGrayScale(boolean grayScale) {
    }

}
