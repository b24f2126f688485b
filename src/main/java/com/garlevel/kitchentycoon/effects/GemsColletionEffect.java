/*
 * Animates a small burst of gems that spray out in arcs from one point, each gem being a
 * GemsAnimWalker. init stores the origin, picks how many extra gems to spawn and adds the first
 * gem. Each update then spawns one more gem until that count is reached and advances the rest, and
 * paint draws them. A gem that has arrived is painted once at its end point with a sound and the
 * HUD's big gem, then marked last-painted. The next update removes it, and the effect is over when
 * the list is empty.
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

public class GemsColletionEffect {

	int coinCounts;
	int coinGenerateTimer = 0;
	int coinGenerateTime;
	int initX;
	int initY;
	/**
	 * Static, so shared by every instance and reset by each init.
	 */
	static int counter = 0;
	static int angleCounter;
	Vector<GemsAnimWalker> gemVector = new Vector<GemsAnimWalker>();
	private int angle[] = { 65, 75, 85, 95, 105, 115 };
	private static int LINE_WALER_SPEED = Util.getScaleValue(Constants.GEM_EFFECT_SPEED, Constants.Y_SCALE);
	private static int PARABOLIC_PATH_SPEED = Util.getScaleValue(40, Constants.Y_SCALE);

	public void init(int x, int y) {

		initX = x;
		initY = y;

		// lower resolutions spawn fewer gems
		if (!Resources.getResDirectory().equals("lres") && !Resources.getResDirectory().equals("mres"))   {
			coinGenerateTime = 4;
		} else {
			coinGenerateTime = 2;
		}
		counter=0;
		angleCounter = 0;
		GemsAnimWalker coin = new GemsAnimWalker();
		coin.init(initX, initY, angle[angleCounter],
				Constants.IngameHudGtantra, PARABOLIC_PATH_SPEED,
				LINE_WALER_SPEED );
		angleCounter+=2;
		gemVector.add(coin);
	}

	public Vector<GemsAnimWalker> getCoinVector() {
		return gemVector;
	}

	public void paint(Canvas canvas, Paint paint) {

		for (int i = 0; i < gemVector.size(); i++) {
			GemsAnimWalker gem = gemVector.elementAt(i);
			if (gem.isEffectComplete()) {

				SoundManager.getInstance().playSound(3);
				gem.paintFinal(canvas, paint);
				
				HudMenu.getInstance().paintBigGems(canvas, paint);

				gem.setLastPainted(true);
			} else

				gem.paint(canvas, paint);
		}

	}

	public void update() {

		if (coinGenerateTimer < coinGenerateTime) {
			coinGenerateTimer++;

			// counter flips between 1 and 0, so the angle index steps by 1 and 2 in turn. With 4
			// extra gems the angles are 65, 85, 95, 115, then 65 again after the index wraps from
			// 6 to 0.
			counter = Math.abs(counter-1) ;
			GemsAnimWalker coin = new GemsAnimWalker();
			if(angleCounter >= angle.length)
			{
				angleCounter=0;
			}
			// Each new gem's arc speed is 2 lower, and its line speed 2 higher, for every gem
			// already in the list.
			coin.init(initX, initY, angle[angleCounter],
					Constants.IngameHudGtantra, Math.abs(PARABOLIC_PATH_SPEED-gemVector.size()*2),
					Math.abs(( LINE_WALER_SPEED+gemVector.size()*2))   );
			if(counter==0)
			{
				angleCounter+=2;
			}
			else
			{
				angleCounter++;
			}
			gemVector.add(coin);
		}

		for (int i = gemVector.size() - 1; i >= 0; i--) {
			GemsAnimWalker gem = gemVector.elementAt(i);
			if (!gem.isLastPainted()) {
				gem.update();
			}

			if (gem.isEffectComplete() && gem.isLastPainted() == true) {
				gemVector.removeElementAt(i);
			}

		}
	}

	public boolean isEffectOver() {
		if (gemVector.isEmpty()) {
			return true;
		}
		return false;

	}

}
