/*
 * Spawns a burst of EffectParticles from one point and drives their painting and updating until
 * every particle has expired. init either adds a single particle, when actuallAnimUsed is set, or
 * spreads 360/factor particles evenly around a circle, each aimed at a point getMaxDistance() away
 * along its angle. paint draws the particles in list order, while update steps each one and
 * removes those whose life is over. isEffectOver turns true once the list is empty, and
 * setMaxDistance must be called before init to change the ring radius.
 */
package com.garlevel.kitchentycoon.effects;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.util.ProjectileMotion;

import java.util.Vector;

public class CircularEffect {

	int initialY;
	int intitialX;
	int totalCout = 0;
	Vector particleVector = new Vector();
	int angle = 0;
	private int maxDistance = Constants.EFFECT_MAX_DISTANCE;
	private boolean isalphaUsed = false;
	
	public void init(int intitialX, int initialY, int factor, GAnim anim, int frameID, boolean actuallAnimUsed, int updateSpeed,
			boolean isalphaUsed) {
		angle = 0;
		this.isalphaUsed = isalphaUsed;
		// Integer division sets the ring size: factor 45 gives 8 particles at 0, 45, ..., 315
		// degrees, and a factor of 0 throws ArithmeticException.
		totalCout = (360 / factor);
		this.intitialX = intitialX;
		this.initialY = initialY;
		if (actuallAnimUsed) {
			EffectParticles particles = new EffectParticles();
			particles.init(Constants.CoinsGtantra, anim, frameID, this.intitialX, this.initialY, this.intitialX, 0, actuallAnimUsed, updateSpeed,
					this.isalphaUsed, 90);
			particleVector.add(particles);
		} else {
			for (int i = 0; i < totalCout; i++) {
				EffectParticles particles = new EffectParticles();
				// Shifting right by 14 divides the product by 16384, so the trig value is treated
				// as a fixed-point fraction; at angle 0 the target lies getMaxDistance() to the
				// right of the start.
				int finalX = this.intitialX + ((getMaxDistance() * ProjectileMotion.cos(angle)) >> 14);
				int finalY = this.initialY + ((getMaxDistance() * ProjectileMotion.sin(angle)) >> 14);
				particles.init(Constants.CoinsGtantra, anim, frameID, this.intitialX, this.initialY, finalX, finalY, actuallAnimUsed,
						updateSpeed, this.isalphaUsed, angle);
				particleVector.add(particles);
				angle = angle + factor;
			}
		}
	}

	public void paint(Canvas canvas, Paint paint) {
		for (int i = 0; i < particleVector.size(); i++) {
			EffectParticles particles = (EffectParticles) particleVector.elementAt(i);
			particles.paint(canvas, paint);
		}
	}

	public void update() {
		int particleCount = particleVector.size();
		// The loop walks backwards so that removeElementAt does not shift a particle it has not
		// yet visited into the index just handled.
		for (int i = particleCount - 1; i >= 0; i--) {
			EffectParticles particles = (EffectParticles) particleVector.elementAt(i);
			particles.update();
			if (particles.isLifeOver()) {
				particleVector.removeElementAt(i);
			}
		}
	}

	public boolean isEffectOver() {
		return particleVector.isEmpty();
	}

	public int getMaxDistance() {
		return maxDistance;
	}

	public void setMaxDistance(int maxDistance) {
		this.maxDistance = maxDistance;
	}

}
