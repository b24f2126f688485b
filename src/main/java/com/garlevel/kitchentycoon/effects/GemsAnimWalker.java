/*
 * Moves one gem sprite along a short arc and then in a straight line onto the HUD gem counter.
 * init sets up a ProjectileMotion from a scaled height and a launch angle, then takes one step so
 * the first drawn position is already on the arc. Each update follows the arc until the path
 * reports isOnHalf. It then starts a LineWalkerWithtFloat from the current point to HUD's gem
 * position and follows that until it is over. Both paint methods pass true and 70.0f as extra
 * arguments to GAnim.render. The owner marks the walker with setLastPainted after paintFinal has
 * drawn it at the counter.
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

public class GemsAnimWalker {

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

		// The gem sprite comes from animation 2 of the in-game HUD set.
		anim = new GAnim(Constants.IngameHudGtantra, 2);
		isreachedToDest = false;
		isMoveTowardDest = false;

	}

	public void paint(Canvas canvas, Paint paint) {
		anim.render(canvas, (int) x, (int) y, 0, true, paint, true, 70.0f);
	}

	public void paintFinal(Canvas canvas, Paint paint) {
		anim.render(canvas, HudMenu.getInstance().getActualGemsX(), HudMenu.getInstance().getActualGemsY(), 0, true, paint, true, 70.0f);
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
					// The HUD gem position is read only at this switch, so the straight leg aims
					// at where the counter was at that moment.
					lineWalker.init(x, y, HudMenu.getInstance().getActualGemsX(), HudMenu.getInstance().getActualGemsY(), speed);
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
				// This is checked separately so a walk that finishes during this call is marked
				// arrived at once; the last walker position is kept with no snap to the final
				// point.
				if (lineWalker.isOver()) {
					isreachedToDest = true;
				}

			}
		}
	}

	public boolean isEffectComplete() {
		return isreachedToDest;
	}

}
