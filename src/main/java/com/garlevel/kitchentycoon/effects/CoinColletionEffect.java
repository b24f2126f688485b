/*
 * Launches a short stream of CoinAnimWalker coins from one point at spread-out angles, each flying
 * to the HUD coin counter. init spawns the first coin at 65 degrees. Each update spawns one more
 * coin until coinGenerateTime coins have been added, then steps every coin still in flight. When
 * paint finds a coin that has arrived, it plays a sound, draws the coin and the big HUD coin, and
 * marks the walker last painted. The next update removes that walker, and the effect is over once
 * the list is empty. counter and angleCounter are static, so they are shared by all instances and
 * reset by each init.
 */
package com.garlevel.kitchentycoon.effects;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.menus.HudMenu;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

import java.util.Vector;

public class CoinColletionEffect {

	int initX;
	int initY;
	Vector<CoinAnimWalker> coinVector = new Vector<CoinAnimWalker>();
	private static int LINE_WALER_SPEED =   Util.getScaleValue(Constants.COIN_EFFECT_SPEED , Constants.Y_SCALE);
	private static int PARABOLIC_PATH_SPEED =  Util.getScaleValue(40 , Constants.Y_SCALE);
	static int counter = 0;
	/**
	 * This index into angle is static and shared, so two bursts running at once move each other's
	 * angle sequence.
	 */
	static int angleCounter ;
	int coinCounts;
	int coinGenerateTimer = 0;
	int coinGenerateTime ;
	private int[] angle = { 65, 75, 85, 95, 105, 115 };
	public void init(int initX, int initY) {

		this.initX = initX;
		this.initY = initY;
		if (Resources.getResDirectory().equals("lres") || Resources.getResDirectory().equals("mres")) {
			coinGenerateTime = 2 ;
		} else {
			coinGenerateTime = 2;
		}
		
		counter = 0;
		angleCounter = 0;
		CoinAnimWalker walker = new CoinAnimWalker();
		walker.init(this.initX, this.initY, angle[angleCounter], Constants.IngameHudGtantra, PARABOLIC_PATH_SPEED, LINE_WALER_SPEED);
		angleCounter = angleCounter+2;
		coinVector.add(walker);
	}

	public Vector<CoinAnimWalker> getCoinVector() {
		return coinVector;
	}

	public void paint(Canvas canvas, Paint paint) {
		for (int index = 0; index < coinVector.size(); index++) {
			CoinAnimWalker obj = coinVector.elementAt(index);
			if (obj.isEffectComplete()) {
				SoundManager.getInstance().playSound(3);
				obj.paintFinal(canvas, paint);
				HudMenu.getInstance().paintBigCoin(canvas, paint);
				obj.setLastPainted(true);
			}  else {
				obj.paint(canvas, paint);
			}
		}
	}

	public void update() {
		if (coinGenerateTimer < coinGenerateTime) {
			coinGenerateTimer++;
			// counter flips between 0 and 1 on each spawn, because abs(0 - 1) is 1 and abs(1 - 1)
			// is 0.
			counter = Math.abs(counter - 1);
			CoinAnimWalker walker = new CoinAnimWalker();
			// wrap around to the first angle
			if (angleCounter >= angle.length) {
				angleCounter = 0;
			}
			// Traced from init, the two spawns use angle[2] (85) and then angle[3] (95). As the
			// list grows, the arc speed drops by 2 and the line speed rises by 2 for each coin
			// already present.
			walker.init(initX, initY, angle[angleCounter], Constants.IngameHudGtantra, Math.abs(PARABOLIC_PATH_SPEED - 2*coinVector.size()),
					Math.abs(LINE_WALER_SPEED + 2*coinVector.size()));
			if(counter == 0){
				angleCounter = angleCounter+2 ;
			}else{
				angleCounter++;
			}
			
			coinVector.add(walker);			
		}

		for (int index = coinVector.size() - 1; index >= 0; index--) {
			CoinAnimWalker obj = coinVector.elementAt(index);
			// A coin that has already been drawn at the HUD is not stepped again and only waits to
			// be removed.
			if(!obj.isLastPainted()){
				obj.update();
			}
			// Removal waits for the final paint, so every coin is drawn at the counter, with its
			// sound, exactly once.
			if (obj.isEffectComplete() && obj.isLastPainted()) {
				coinVector.removeElementAt(index);
			}
		}

	}

	public boolean isEffectOver() {
		return coinVector.isEmpty();
	}

}
