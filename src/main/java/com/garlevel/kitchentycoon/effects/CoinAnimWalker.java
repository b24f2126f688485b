/*
 * Moves one coin sprite along a short arc and then in a straight line onto the HUD coin counter.
 * init sets up a ProjectileMotion from a scaled height and a launch angle, then takes one step so
 * the first drawn position is already on the arc. Each update follows the arc until the path
 * reports isOnHalf. It then starts a LineWalkerWithtFloat from the current point to HUD's coin
 * position and follows that until it is over, snapping to the end point. The owner calls
 * paintFinal once the coin has arrived and records that call with setLastPainted.
 */
package com.garlevel.kitchentycoon.effects;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.ProjectileMotion;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.menus.HudMenu;
import com.garlevel.util.LineWalkerWithtFloat;
import com.garlevel.util.Util;

public class CoinAnimWalker {

	private GAnim anim;

	private double x;

	private double y;

	private int speed;

	private boolean isreachedToDest;

	private int parabolicSpeed;

	private boolean isMoveTowardDest = false;

	private LineWalkerWithtFloat lineWalker = new LineWalkerWithtFloat();

	ProjectileMotion path = new ProjectileMotion();

	private int parabolicPathHeight = Util.getScaleValue(50, Constants.Y_SCALE);
	
	private boolean isLastPainted = false;

	public void setLastPainted(boolean isLastPainted) {
		this.isLastPainted = isLastPainted;
	}

	public boolean isLastPainted() {
		return isLastPainted;
	}

	public void init(int intitialX, int intitialY, int angle, GTantra tantra, int parabolicSpeed, int speed) {
		path.initFromHeight(intitialX, intitialY, parabolicPathHeight, angle);
		this.parabolicSpeed = parabolicSpeed;
		path.setUpdateSpeed(parabolicSpeed);
		// One step before reading x and y puts the starting position one step along the arc rather
		// than at the launch point.
		path.update();
		x = path.getX();

		this.speed = speed;
		y = path.getY();

		anim = new GAnim(Constants.CoinsGtantra, 0);
		isreachedToDest = false;
		isMoveTowardDest = false;

	}

	public void paint(Canvas canvas, Paint paint) {
		anim.render(canvas, (int) x, (int) y, 0, true, paint);
	}

	public void paintFinal(Canvas canvas, Paint paint) {
		anim.render(canvas, HudMenu.getInstance().getActualCoinX(), HudMenu.getInstance().getActualCoinY(), 0, true, paint);
	}

	public void update() {
		if (!isreachedToDest) {
			if (!isMoveTowardDest) {
				if (!path.isOnHalf()) {
					path.update();
					x = (path.getX());
					y = (path.getY());
				} else {
					isMoveTowardDest = true;
					// The HUD coin position is read only at this switch, so the straight leg aims
					// at where the counter was at that moment.
					lineWalker.init(x, y, HudMenu.getInstance().getActualCoinX(), HudMenu.getInstance().getActualCoinY(), speed);
					lineWalker.update(speed);
					// The cast truncates, so x and y stay on whole pixels even though they are
					// held as doubles.
					x = (int) lineWalker.getX();
					y = (int) lineWalker.getY();
				}
			} else {
				if (!lineWalker.isOver()) {
					lineWalker.update(speed);
					x = (int) lineWalker.getX();
					y = (int) lineWalker.getY();
				}
				// This is checked separately rather than as an else branch, so a walk that
				// finishes during this same call is marked arrived immediately.
				if (lineWalker.isOver()) {
					isreachedToDest = true;
					// Snapping to the walker's final point keeps any leftover fraction or
					// overshoot from moving the resting position.
					x = (int) lineWalker.getFinalX();
					y = (int) lineWalker.getFinalY();
				}

			}
		}
	}

	public boolean isEffectComplete() {
		return isreachedToDest;
	}

}
