/*
 * Animates one particle, drawn with a GAnim, a GTantra frame, or both. In moving mode it follows a
 * LineWalker from start to end and sways sideways by 0 to 10 pixels. Otherwise it drifts
 * updateSpeed pixels per update along a fixed angle. With alpha enabled, the particle fades
 * through the alphaCounter table and ends when the table runs out. Without alpha, it ends when the
 * line finishes or, when not moving, when it has drifted as far as the distances stored in finalX
 * and finalY. paint saves the Paint's alpha and restores it afterwards, so fading never leaks to
 * other drawing.
 */
package com.garlevel.kitchentycoon.effects;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.util.LineWalker;
import com.garlevel.util.ProjectileMotion;

public class EffectParticles {

	private GTantra effectTantra;

	private GAnim anim;

	private int frameID = -1;

	private int initialX;

	private int initialY;

	private int finalX;

	private int finalY;

	private int currentX;

	private int currentY;

	private LineWalker line = new LineWalker();
	
	private int updateSpeed;

	private boolean isOver = false;

	private int counter = 0;

	private int movingCounter = 0;

	boolean isMovingLeft = false;

	boolean isMoving = false;
	/**
	 * The table has 19 entries, so a fading particle lasts 19 updates: it stays opaque at first
	 * and reaches 0 on the last entry.
	 */
	private int[] alphaCounter = { 255, 255, 255, 255, 240, 240, 240, 240, 240, 235, 230, 220, 210, 200, 180, 150, 100, 50, 0 };

	boolean isSetAlpha = false;
	
	private int angle = 35 ;

	public void init(GTantra tantra, GAnim animRef, int frameID, int initialX, int initialY, int finalX, int finalY, boolean isTrueToMove, int updateSpeed,
			boolean isSetAlpha, int angle) {
		this.angle = angle;
		this.isSetAlpha = isSetAlpha;
		this.updateSpeed = updateSpeed;
		this.isMoving = isTrueToMove;
		counter = 0;
		movingCounter = 0;
		isMovingLeft = false;
		effectTantra = tantra;
		anim = animRef;
		this.frameID = frameID;
		this.initialX = initialX;
		this.initialY = initialY;
		this.finalX = finalX;
		this.finalY = finalY;
		line.init(this.initialX, this.initialY, this.finalX, this.finalY);
		if (!isMoving) {
			// When the particle is not moving, the end point is turned into distances: start 100
			// and end 160 leave finalX at 60, and the drift ends once it has moved 60 or more
			// pixels from X 100.
			this.finalX = Math.abs(this.initialX - finalX);
			this.finalY = Math.abs(this.initialY - finalY);
		}
		line.update(updateSpeed);
		currentX = line.getX();
		currentY = line.getY();

	}

	public void paint(Canvas canvas, Paint paint) {
		int oldAlpha = paint.getAlpha();
		if (!isOver) {
			if (anim != null) {
				if (isSetAlpha && counter < alphaCounter.length) {
					paint.setAlpha(alphaCounter[counter]);
				}
				anim.render(canvas, currentX + movingCounter, currentY, 0, true, paint);
			}
			if (frameID != -1) {
				if (isSetAlpha && counter < alphaCounter.length) {
					paint.setAlpha(alphaCounter[counter]);
				}
				effectTantra.DrawFrame(canvas, frameID, currentX + movingCounter, currentY, 0, paint);
			}
		}
		// The alpha is restored even when nothing was drawn, so the shared Paint leaves this
		// method unchanged.
		paint.setAlpha(oldAlpha);
	}

	public void update() {
		if (isMoving) {
			getCounter();
		}
		if (!isOver) {
			if (counter < alphaCounter.length) {
				counter++;
			}
			if (isMoving) {
				line.update(updateSpeed);
				currentX = line.getX();
				currentY = line.getY();
			} else {
				// Shifting right by 14 scales the fixed-point trig value, so each update moves
				// about updateSpeed pixels along the absolute value of the angle.
				currentY = currentY + ((updateSpeed * ProjectileMotion.sin(Math.abs(angle))) >> 14);
				currentX = currentX + ((updateSpeed * ProjectileMotion.cos(Math.abs(angle))) >> 14);
			}
		}
		if (isSetAlpha) {
			if (counter >= alphaCounter.length) {
				isOver = true;
			}
		} else if (isMoving && line.isOver()) {
			isOver = true;
		} else if (!isMoving && (Math.abs(currentX - initialX) >= finalX || Math.abs(currentY - initialY) >= finalY)) {
			isOver = true;
		}

	}

	/**
	 * movingCounter counts up from 0 to 10, then back down to 0, and repeats; paint adds it to X
	 * to make the sideways sway.
	 */
	private void getCounter() {
		if (isMovingLeft) {
			movingCounter--;
			if (movingCounter <= 0) {
				isMovingLeft = false;
			}
		} else {
			movingCounter++;
			if (movingCounter >= 10) {
				isMovingLeft = true;
			}
		}

	}

	public boolean isLifeOver() {
		return isOver;

	}

}
