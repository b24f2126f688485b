/*
 * Draws a HUD strip: a cream rounded box in collision rect 0 of HUD frame 35, the frame itself,
 * and the text centred in the box. The preferred size is the width and height of collision rect 1.
 * The frame can be shrunk to 80%; the no-argument constructor turns that on. Touch input is
 * ignored.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.tint.Tint;

public class GemStripCustomControl extends CustomControl {

	int frameId = 35;
	int[] textRect = new int[4];
	int width = 0;
	int height = 0;
	String text = null;
	boolean isScale = false;
	public GemStripCustomControl () {
		Constants.IngameHudGtantra.getCollisionRect(frameId, textRect, 0);
		int[] rect3 = new int[4];
		Constants.IngameHudGtantra.getCollisionRect(frameId, rect3, 1);
		width = rect3[2];
		height = rect3[3];
		isScale = true;
	}
	
	/**
	 * Same as the no-argument constructor except that the caller chooses whether the frame is
	 * shrunk.
	 */
	public GemStripCustomControl (boolean isScale) {
		Constants.IngameHudGtantra.getCollisionRect(frameId, textRect, 0);
		int[] rect3 = new int[4];
		Constants.IngameHudGtantra.getCollisionRect(frameId, rect3, 1);
		width = rect3[2];
		height = rect3[3];
		this.isScale = isScale;
	}
	
	public void setText (String text) {
		this.text = text;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		// Corner radii are the box height divided by GraphicsUtil.smallest, on both axes.
		GraphicsUtil.fillRoundRectWithType(1, 0xfffdf2e0, textRect[0], textRect[1], textRect[2], textRect[3], canvas, paint, textRect[3] / GraphicsUtil.smallest, textRect[3] / GraphicsUtil.smallest);
		canvas.save();
		// Shrinks about the control's centre; for example, 200 × 60 pivots at (100, 30).
		if(isScale)
			canvas.scale(0.8f, 0.8f, width >> 1, height >> 1);
		Constants.IngameHudGtantra.DrawFrame(canvas, frameId, 0, 0, 0, Tint.getInstance().getHdPaint());
		canvas.restore();
		Constants.HUD_NUMBER_FONT.setColor(50);
		// Concatenating with "" draws "null" when setText was never called.
		Constants.HUD_NUMBER_FONT.drawString(canvas, "" + text, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), 272, paint);
		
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
	public void setGrayScale(boolean isGray) {
		
	}

}
