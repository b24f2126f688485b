/*
 * Animates a burst of hearts, each a HeartLineWalker, that arc out from one point and then fly
 * straight to a final point. init stores both points, picks how many extra hearts to spawn and
 * adds the first one. Each update spawns one more until that count is reached and advances the
 * rest, while paint draws them. A heart that has arrived is drawn once at the final point together
 * with the HUD's big heart, then marked last-painted. The next update removes it, and the effect
 * is over once the list is empty.
 */
package com.garlevel.kitchentycoon.effects;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.menus.HudMenu;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

import java.util.Vector;

public class HeartCollectionEffect {

	int coinCounts;
	int coinGenerateTimer = 0;
	int coinGenerateTime;
	int initX;
	int initY;
	int finalX;
	int finalY;
	static int counter = 0;
	/**
	 * Static, so shared by every instance and reset by each init.
	 */
	static int angleCounter; 
	Vector<HeartLineWalker> heartVector = new Vector<HeartLineWalker>();
	private int angle[] = { 65, 75, 85, 95, 105, 115 };
	private static int LINE_WALER_SPEED = Util.getScaleValue(Constants.HEART_EFFECT_SPEED, Constants.Y_SCALE);
	private static int PARABOLIC_PATH_SPEED = Util.getScaleValue(40, Constants.Y_SCALE);
	
	public void init(int x, int y,int xFinal,int yFinal) {

		initX = x;
		initY = y;
		finalX =xFinal;
		finalY= yFinal;

		// lower resolutions spawn fewer hearts
		if (!Resources.getResDirectory().equals("lres") && !Resources.getResDirectory().equals("mres"))   {
			coinGenerateTime = 4;
		} else {
			coinGenerateTime = 2;
		}
		counter=0;
		angleCounter = 0;
		HeartLineWalker coin = new HeartLineWalker();
		coin.init(initX, initY,xFinal,yFinal, angle[angleCounter],
				Constants.IngameHudGtantra, PARABOLIC_PATH_SPEED,
				LINE_WALER_SPEED );
		angleCounter+=2;
		heartVector.add(coin);
	}

	public Vector<HeartLineWalker> getHeartVector() {
		return heartVector;
	}

	public void paint(Canvas canvas, Paint paint) {

		for (int i = 0; i < heartVector.size(); i++) {
			HeartLineWalker gem = heartVector.elementAt(i);
			if (gem.isEffectComplete()) {
				gem.paintFinal(canvas, paint);
				HudMenu.getInstance().paintBigHeart(canvas, paint);
				gem.setLastPainted(true);
			} else
				gem.paint(canvas, paint);
		}

	}

	public void update() {

		if (coinGenerateTimer < coinGenerateTime) {
			coinGenerateTimer++;

			// The angle index steps by 1 and 2 in turn. On lres or mres, with 2 extra hearts, the
			// angles are 65, 85 and 95.
			counter = Math.abs(counter-1) ;
			HeartLineWalker coin = new HeartLineWalker();
			if(angleCounter >= angle.length)
			{
				angleCounter=0;
			}
			coin.init(initX, initY, finalX,finalY, angle[angleCounter],
					Constants.IngameHudGtantra, Math.abs(PARABOLIC_PATH_SPEED-heartVector.size()*2),
					Math.abs(( LINE_WALER_SPEED+heartVector.size()*2))   );
			if(counter==0)
			{
				angleCounter+=2;
			}
			else
			{
				angleCounter++;
			}
			heartVector.add(coin);
		}

		for (int i = heartVector.size() - 1; i >= 0; i--) {
			HeartLineWalker gem = heartVector.elementAt(i);
			if (!gem.isLastPainted()) {
				gem.update();
			}

			if (gem.isEffectComplete() && gem.isLastPainted() == true) {
				heartVector.removeElementAt(i);
			}

		}
	}

	public boolean isEffectOver() {
		return heartVector.isEmpty();
	}

}
