/*
 * Draws a coin strip made of three layers. First comes a rounded filled box over collision rect 0
 * of HUD frame 34, then the frame itself, optionally shrunk to 80%, and finally a caption set
 * through `setText`, centred in that box. Its preferred size comes from collision rect 1 of the
 * same frame.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.tint.Tint;

public class CoinStripCustomControl extends CustomControl{
	int frameId = 34;
	int []textRect = new int[4];
	int width = 0;
	int height = 0;
	boolean isScale = false;
	
	public CoinStripCustomControl(){
		Constants.IngameHudGtantra.getCollisionRect(frameId, textRect, 0);
		int del[] = new int[4];
    	Constants.IngameHudGtantra.getCollisionRect(frameId, del, 1);
    	// Size is the width and height of collision rect 1, not the frame bounds.
    	width = del[2];
    	height = del[3];
    	// The no-argument constructor always shrinks the frame.
    	isScale = true;
	}
	
	
	public CoinStripCustomControl(boolean isScale){
		Constants.IngameHudGtantra.getCollisionRect(frameId, textRect, 0);
		int del[] = new int[4];
    	Constants.IngameHudGtantra.getCollisionRect(frameId, del, 1);
    	width = del[2];
    	height = del[3];
    	this.isScale = isScale;
	}
	
    private String text=null;
    
    
    public void setText(String text) {
		this.text = text;
	}

   
	@Override
    public void setGrayScale(boolean isGray) {
    	
    }
    
    @Override
    public void pointerPress(int x, int y) {
    }
    @Override
    public void pointerRealease(int x, int y) {
    }
    
    @Override
    public void paint(Canvas c, Paint p) {
    	// Corner radii are the text box height divided by `GraphicsUtil.smallest`.
    	GraphicsUtil.fillRoundRectWithType(1, -134432, textRect[0], textRect[1], textRect[2], textRect[3], c, p, textRect[3]/GraphicsUtil.smallest, textRect[3]/GraphicsUtil.smallest );

		// `save` and `restore` limit the 0.8 scale to the frame, so the box and caption stay full
		// size. For example, with width 300 and height 100 the frame shrinks toward (150, 50).
		c.save();
    	if(isScale){
    	    c.scale(0.80f, 0.80f, width >> 1, height >> 1);
    	}
    	
    	Constants.IngameHudGtantra.DrawFrame(c, frameId, 0, 0, 0, Tint.getInstance().getHdPaint());
    	c.restore();
    	Constants.HUD_NUMBER_FONT.setColor(50);
    	Constants.HUD_NUMBER_FONT.drawString(c, text+"", textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, p);
    }
    
   
    @Override
    public int getClassCode() {
        return 0;
    }

    @Override
    public int getPreferredWidth() {
        return width;
    }

    @Override
    public int getPreferredHeight() {
        return height;
    }

 
}
