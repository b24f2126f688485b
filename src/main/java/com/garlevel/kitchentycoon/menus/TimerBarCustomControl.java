/*
 * Draws the in-game countdown as a HUD frame with the time text centred in it. The constructor
 * reads the frame's size and text rectangle once from the HUD sprite sheet, and paint passes those
 * bounds to paintTime on every frame. Outside the final ten seconds the normal frame is drawn at
 * full size. Inside them, paintTime scales the frame around its centre by timerCurrentPercentage,
 * steps that value while isRunning and GameActivity's iSpresent hold, and plays a tick through the
 * shared LevelCreator.TimerCount.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.deseigner.LevelCreator;
import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GameThread;
import com.garlevel.util.SoundManager;

public class TimerBarCustomControl extends CustomControl{
	int frameId = 7;
	int redframeId = 30;
	/**
	 * Filled by the constructor from the frame's collision rectangle; paintTime reads it as left,
	 * top, width, height to find the centre for the time text.
	 */
	int textRect[] = new int[4]; 
	int width = 0, height = 0;
	  /**
	   * Zero means not started; paint stamps it on first draw, so the first scale step waits a
	   * full GameThread.WAIT_TIME from that moment.
	   */
	  private  long holdTime = 0;
	  /**
	   * Scale in percent, reset to 100 when both getSec and LevelCreator.maxGamePlayTime are zero.
	   */
	  private float timerCurrentPercentage = 100f;
		private int timerPercentageIncrementer = 4;
		
		 /**
		  * Splits maxGamePlayTime into a cycle of 12: remainders 0 to 5 grow the red frame and 6
		  * to 11 shrink the normal one; e.g. 13 gives 1 (grow) and 18 gives 6 (shrink).
		  */
		 int mod = 12;
	public TimerBarCustomControl() {
		Constants.IngameHudGtantra.getCollisionRect(frameId, textRect, 0);
		width = Constants.IngameHudGtantra.getFrameWidth(frameId);
		height = Constants.IngameHudGtantra.getFrameHeight(frameId);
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

	@Override
	public void paint(  Canvas  canvas,   Paint   paint) {
		if (holdTime == 0) {
			holdTime = System.currentTimeMillis();
		}
		
		paintTime(0, 0, getPreferredWidth(), getPreferredHeight(), canvas, paint, true);
 
	}
	// In the last ten seconds the bar pulses: it grows on the red frame and shrinks on the normal frame
	private void paintTime(  int x,  int y,  int w,  int h,   Canvas  canvas,   Paint   paint, boolean isScaleEnabled) {
		long sec1 = LevelCreator.maxGamePlayTime;
		long mint = LevelCreator.getMin();
		long sec = LevelCreator.getSec();
		// The pulse applies only when getMin is zero and getSec is at most ten.
		if(mint == 0 && sec <=10){
			if(isScaleEnabled){
				
				if(sec1 %mod ==0 || sec1 % mod == 1 || sec1 %mod ==2 || sec1 %mod ==3 || sec1 %mod ==4 || sec1 % mod == 5){
					
					if ((sec == 0 && sec1 == 0)) {
						timerCurrentPercentage = 100f;
					} else {
						if (isRunning() && GameActivity.getInstance().iSpresent()) {
							// Steps at most once per WAIT_TIME, so the pulse follows elapsed time
							// rather than paint rate; from 100, two elapsed intervals give 108, a
							// scale of 1.08.
							if (System.currentTimeMillis() - holdTime >= GameThread.WAIT_TIME) {
								timerCurrentPercentage += timerPercentageIncrementer;
								holdTime = System.currentTimeMillis();
							}
						}
						// Only remainder 1 plays the tick; TimerCount is static in LevelCreator,
						// so the sound stops once it reaches ten.
						if ((sec1 %mod ==1) && LevelCreator.TimerCount < 10) {
							
							SoundManager.getInstance().playSound(6);
							LevelCreator.TimerCount ++;
						
						}
					}
					// save and restore keep the scale confined to this frame and its text, leaving
					// later HUD drawing unscaled.
					canvas.save();
					canvas.scale(timerCurrentPercentage / 100, timerCurrentPercentage / 100, x + (w >> 1),
							y + (h >> 1));
					Constants.IngameHudGtantra.DrawFrame(canvas, redframeId, x, y, 0, paint);
					Constants.HUD_NUMBER_FONT.setColor(3);
					Constants.HUD_NUMBER_FONT.drawString(canvas, "" + LevelCreator.getTimeText(),
							x + textRect[0] + (textRect[2] >> 1), 
							y + textRect[1] + (textRect[3] >> 1),
							272, paint);
					canvas.restore();
					
				}else{
					if ((sec == 0 && sec1 == 0)) {
						timerCurrentPercentage = 100f;
					} else {
						if (isRunning() && GameActivity.getInstance().iSpresent()) {
							if (System.currentTimeMillis() - holdTime >= GameThread.WAIT_TIME) {
								timerCurrentPercentage -= timerPercentageIncrementer;
								holdTime = System.currentTimeMillis();
							}
						}
					}
					canvas.save();
					canvas.scale(timerCurrentPercentage / 100, timerCurrentPercentage / 100, x + (w >> 1),
							y + (h >> 1));
					Constants.IngameHudGtantra.DrawFrame(canvas, frameId, x, y, 0, paint);
					Constants.HUD_NUMBER_FONT.setColor(3);
					Constants.HUD_NUMBER_FONT.drawString(canvas, "" + LevelCreator.getTimeText(),
							x + textRect[0] + (textRect[2] >> 1),
							y + textRect[1] + (textRect[3] >> 1),
							272, paint);
					canvas.restore();
				}

			}else{
				
				if(sec1 %mod ==0 || sec1 % mod == 1 || sec1 %mod ==2 || sec1 %mod ==3 || sec1 %mod ==4 || sec1 % mod == 5){
				Constants.IngameHudGtantra.DrawFrame(canvas, frameId, x, y, 0, paint);
				}else{
				Constants.IngameHudGtantra.DrawFrame(canvas, frameId, x, y, 0, paint);	
				}
				Constants.HUD_NUMBER_FONT.setColor(3);
				Constants.HUD_NUMBER_FONT.drawString(canvas, "" + LevelCreator.getTimeText(),
						x + textRect[0] + (textRect[2] >> 1), 
						y + textRect[1] + (textRect[3] >> 1),
						272, paint);
			}
			
		}else {
			Constants.IngameHudGtantra.DrawFrame(canvas, frameId, x, y, 0, paint);
			Constants.HUD_NUMBER_FONT.setColor(3);
			Constants.HUD_NUMBER_FONT.drawString(canvas, "" + LevelCreator.getTimeText(),
					x + textRect[0] + (textRect[2] >> 1), y + textRect[1] + (textRect[3] >> 1),
					272, paint);
		}
		
	}
	 /**
	  * Returns false when the engine is stopped, or at XP level 1 while HelpGenerator's help is
	  * showing, so the scale holds still during that help.
	  */
	 private boolean isRunning() {
		if (ResortTycoonEngine.getInstance().isRunning()) {
			int xplevel = ShopConstants.getCurrentXpLevel();
			if (xplevel == 1 && HelpGenerator.getInstance().isShowhelp()) {
				return false;
			}
			return true;
		}
		return false;
	}
	/**
	 * Touches are ignored; the control only displays the time.
	 */
	@Override
	public void pointerPress(  int x,   int y) {

	}

	@Override
	public void pointerRealease(  int x,   int y) {

	}

	@Override
	public void setGrayScale(boolean flag) {

	}

}
