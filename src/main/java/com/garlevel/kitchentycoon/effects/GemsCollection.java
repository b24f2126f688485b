/*
 * Runs one gem reward animation: a "+amount*" label that rises along a straight line from the
 * reward point to the HUD gem counter, plus a burst of flying gems from GemsColletionEffect.
 * addGemEffect builds the object, sets its path with init, attaches the burst with initBlast and
 * hands it to HudMenu. Each update advances both the burst and the label line. Once the line has
 * ended and the burst has emptied, update sets the collected flag, which makes isEffectOver true.
 * Only reward type 2 is moved or drawn.
 */
package com.garlevel.kitchentycoon.effects;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GAnim;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.menus.HudMenu;
import com.garlevel.util.LineWalkerWithtFloat;

public class GemsCollection {

	private double initialX, initialY;
	private double lastX, lastY;
	private double currentX, currentY;
	private int rewardTypeID;
	private int rewardAmount;

	LineWalkerWithtFloat line = new LineWalkerWithtFloat();
	GAnim anim;

	private boolean isCoinCollected = false;

	GemsColletionEffect blastEffectRef = null;
	private boolean isAdded = false;

	public GemsCollection() {

	}

	public GemsCollection(int rewardType, int amount) {
		this.rewardTypeID = rewardType;
		setRewardAmount(amount);
	}

	public void setIsAdded(boolean isAdded) {
		this.isAdded = isAdded;
	}

	public boolean isadded() {
		return isAdded;
	}

	/**
	 * Returns null for every blastType except 2, so callers must allow for a missing burst.
	 */
	public static GemsColletionEffect makeBlastOfType(int startX, int startY,
			int blastType) {
		GemsColletionEffect blastEffectRef = null;
		switch (blastType) {

		case 2: {
			blastEffectRef = new GemsColletionEffect();
			blastEffectRef.init(startX, startY);
		}
			break;

		}

		return blastEffectRef;
	}

	public static void addGemEffect(int x, int y, int amount) {
		GemsCollection coinCollection = new GemsCollection(
				2, amount);
		// The target is read from HudMenu once, at creation, so a later move of the gem counter
		// does not redirect this effect.
		coinCollection.init(x, y,
				HudMenu.getInstance().getActualGemsX(),
				HudMenu.getInstance().getActualGemsY());

		GemsColletionEffect blast = makeBlastOfType(
				x, y, 2);
		coinCollection.initBlast(blast);

		HudMenu.getInstance().addGemsEffect(coinCollection);
	}

	public void init(int xStart, int yStart, int xLast, int yLast) {
		this.initialX = xStart;
		this.initialY = yStart;
		this.lastX = xLast;
		this.lastY = yLast;
		setIsCoinCollected(false);

		line.init(initialX, initialY, lastX, lastY, Constants.GEM_UP_MOVE_SPEED);
		// Positions are truncated to whole pixels here. Afterwards update refreshes only currentY
		// from the line, so currentX keeps this starting value.
		currentX = (int) line.getX();
		currentY = (int) line.getY();
	}

	public void initBlast(GemsColletionEffect blastEffectRef) {
		this.blastEffectRef = blastEffectRef;
	}

	public void paint(Canvas canvas, Paint paint) {

		if (rewardTypeID == 2) {
			if (this.blastEffectRef != null) {
				blastEffectRef.paint(canvas, paint);
			}

			// The label disappears as soon as the line reaches the HUD, even while burst gems are
			// still flying.
			if (!line.isOver()) {
				Constants.NOTO_FONT.setColor(10);
				Constants.NOTO_FONT.drawString(canvas, "+" + rewardAmount + "*", (int) currentX, (int) currentY,
						0, paint);
			}
		}
	}

	public GemsColletionEffect getBlastEffectRef() {
		return blastEffectRef;
	}

	public void update() {

		if (rewardTypeID == 2) {
			if (this.blastEffectRef != null) {
				blastEffectRef.update();
			}

			if (!line.isOver()) {
				line.update(Constants.GEM_UP_MOVE_SPEED);
				currentY = line.getY();
			}

			if (line.isOver()) {
				// wait until the blast effect has finished before marking the gems as collected
				if (this.blastEffectRef != null
						&& blastEffectRef.isEffectOver() == false) {

				}

				else {
					// Reached once the burst is over or when no burst is attached. Only a held
					// burst sets the flag, and the reference is then cleared so later ticks skip
					// the burst.
					if ((this.blastEffectRef != null)) {
						setIsCoinCollected(true);
					}
					this.blastEffectRef = null;
				}
			}
		}

	}

	public boolean isEffectOver() {
		return (rewardTypeID == 2)
				&& line.isOver()
				&& isCoinCollected;

	}


	public int getRewardType() {
		return rewardTypeID;
	}

	public int getRewardAmount() {
		return rewardAmount;
	}

	public void setRewardAmount(int rewardAmount) {
		this.rewardAmount = rewardAmount;
	}

	public boolean isCoinCollected() {
		return isCoinCollected;
	}

	public void setIsCoinCollected(boolean isCoinCollected) {
		this.isCoinCollected = isCoinCollected;
	}
}
