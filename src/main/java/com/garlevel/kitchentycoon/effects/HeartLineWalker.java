/*
 * Moves one heart sprite in two phases: along a projectile arc from the start point at the given
 * angle, then in a straight line to the destination. init builds the arc and takes its first step.
 * update advances whichever phase is active each tick, and isEffectComplete reports when the line
 * phase has ended.
 */
package com.garlevel.kitchentycoon.effects;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.ProjectileMotion;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.util.LineWalkerWithtFloat;
import com.garlevel.util.Util;

public class HeartLineWalker {
	private double x;
	private double y;
	private GAnim anim;

	private int parabolicPathHeight ;
	private boolean isMoveTowardDest = false;

	private LineWalkerWithtFloat lineWalker = new LineWalkerWithtFloat();
	ProjectileMotion path = new ProjectileMotion();

	double finalX, finalY;

	private int speed;
	private boolean isreachedToDest;
	private int parabolicSpeed;

	public void init(int startX, int startY,int end_X, int end_Y, int angle, GTantra gtantra,
			int parabolicPathSpeed, int linearSpeed) {
		finalX =end_X;
		finalY =end_Y;
		 parabolicPathHeight = Util
					.getScaleValue(50, Constants.Y_SCALE);
		// The arc height is 50 scaled by Y_SCALE for every heart; only the angle and the speeds
		// differ between hearts.
		path.initFromHeight(startX, startY, parabolicPathHeight, angle);
		this.parabolicSpeed = parabolicPathSpeed;
		path.setUpdateSpeed(parabolicSpeed);
		// One step is taken at once, so the first paint already shows the heart off the start
		// point.
		path.update();
		x = path.getX();
		speed = linearSpeed;
		y = path.getY();
		anim = new GAnim(Constants.IngameHudGtantra, 0);
		isreachedToDest = false;
		isMoveTowardDest = false;
	}

	private boolean isLastPainted=false;

	public void setLastPainted(boolean isLastPainted) {
		this.isLastPainted = isLastPainted;
	}

	public boolean isLastPainted() {
		return isLastPainted;
	}

	public void paint(Canvas canvas, Paint paint) {
		anim.render(canvas, (int) x, (int) y, 0, true, paint);
	}

	public void paintFinal(Canvas canvas, Paint paint) {
		anim.render(canvas, (int) finalX, (int) finalY, 0, true, paint);

	}

	public void update() {
		if (!isreachedToDest) {
			if (!isMoveTowardDest) {
				// follow the arc until its peak, then walk straight to the destination
				if (!path.isOnHalf()) {
					path.update();
					x = path.getX();
					y = path.getY();

				} else {
					isMoveTowardDest = true;

					// The line starts from wherever the arc stopped and takes its first step in
					// this same tick, so no frame is spent standing still at the switch.
					lineWalker.init(x, y, finalX, finalY,
							speed);

					lineWalker.update(speed );
					x = (int) lineWalker.getX();
					y = (int) lineWalker.getY();

				}
			} else {
				{
					if (!lineWalker.isOver()) {
						lineWalker.update(speed );
						x = (int) lineWalker.getX();
						y = (int) lineWalker.getY();
					}
					if (lineWalker.isOver() ) {
						isreachedToDest = true;
					}
				}
			}
		}

	}

	public boolean isEffectComplete() {

		return isreachedToDest;
	}

}
