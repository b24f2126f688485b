/*
 * Moves up to ten coin animations along parabolic paths for the payment-collection effect.
 * update() advances each slot's path by 20, and paint() draws it, only while its path is not
 * falling; null slots are skipped.
 */
package com.garlevel.kitchentycoon.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GAnim;
import com.garlevel.util.ParabolicPath;

public class GameEffects {
	public static final int EFFECT_ON_PAYMENT_COLLECTION = 0;

	private GAnim[] coinAnim = new GAnim[10];
	private ParabolicPath[] line = new ParabolicPath[10];
	/**
	 * Never assigned here, so it stays 0, which equals EFFECT_ON_PAYMENT_COLLECTION, and both
	 * loops always run.
	 */
	private int effectType;

	public GameEffects() {
	}

	public void load() {
	}

	public void init(int x, int y) {
	}

	public void update() {
		if (effectType == EFFECT_ON_PAYMENT_COLLECTION) {
			for (int i = 0; i < coinAnim.length; i++) {
				if (line[i] != null && !line[i].isFalling()) {
					line[i].update(20);
				}
			}
		}
	}

	public void paint(Canvas canvas, Paint paint) {
		if (effectType == EFFECT_ON_PAYMENT_COLLECTION) {
			for (int i = 0; i < coinAnim.length; i++) {
				if (line[i] != null && coinAnim[i] != null && !line[i].isFalling()) {
					coinAnim[i].render(canvas, line[i].getX(), line[i].getY(), 0, true, paint);
				}
			}
		}
	}
}
