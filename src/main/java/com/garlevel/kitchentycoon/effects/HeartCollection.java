/*
 * Runs one heart reward animation: a burst of hearts from HeartCollectionEffect that fly from a
 * start point to a target, by default the HUD XP counter. Either addHeartEffect overload builds
 * the object, sets a straight line from start to target, attaches the burst and hands it to
 * HudMenu. The line here is never drawn and only times the effect. Once the line has ended and the
 * burst has emptied, update sets the collected flag so isEffectOver turns true. Only reward type 1
 * is moved or drawn.
 */
package com.garlevel.kitchentycoon.effects;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GAnim;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.menus.HudMenu;
import com.garlevel.tint.Tint;
import com.garlevel.util.LineWalkerWithtFloat;

public class HeartCollection {
	private double initialX, initialY;
	private double lastX, lastY;
	private double currentX, currentY;
	private int rewardTypeID;
	private int rewardAmount;
	/**
	 * Only stored and returned here; only the explicit-target addHeartEffect sets it.
	 */
	boolean isCollectedByPlayer = false;
	LineWalkerWithtFloat line = new LineWalkerWithtFloat();
	GAnim anim;
	private boolean isHeartCollected = false;

	HeartCollectionEffect blastEffectRef = null;
	private boolean isAdded = false;

	public HeartCollection() {
	}

	public HeartCollection(int rewardType, int amount) {
		this.rewardTypeID = rewardType;
		setRewardAmount(amount);
	}

	public void setIsAdded(boolean isAdded) {
		this.isAdded = isAdded;
	}

	public boolean isadded() {
		return isAdded;
	}
	
	public  boolean isCollectedByPlayer(){
		return isCollectedByPlayer;
	}
	public  void setCollectedByPlayer(boolean isCollectedByPlayer){
		this.isCollectedByPlayer = isCollectedByPlayer;
	} 

	/**
	 * Returns null for every blastType except 1. The burst gets both endpoints, so its hearts fly
	 * to the same target as the timing line.
	 */
	public static HeartCollectionEffect makeBlastOfType(int startX, int startY,int lastX, int lastY,int blastType) {
		HeartCollectionEffect blastEffectRef = null;
		switch (blastType) {
		
		case 1:{
			blastEffectRef = new HeartCollectionEffect();
			blastEffectRef.init(startX, startY,lastX,lastY);
		}
		break;

		}
		return blastEffectRef;
	}
	
	public static void addHeartEffect(int x, int y, int amount) {
		HeartCollection heartCollection = new HeartCollection(
				1, amount);
		heartCollection.init(x, y,
				HudMenu.getInstance().getActualXpX(),
				HudMenu.getInstance().getActualXpY());

		HeartCollectionEffect blast = makeBlastOfType(
				x, y, HudMenu.getInstance().getActualXpX(), HudMenu.getInstance().getActualXpY() ,1);
		heartCollection.initBlast(blast);

		HudMenu.getInstance().addHeartEffect(heartCollection);
	}
	/**
	 * The flag is set after the object is registered with HudMenu, so a read during registration
	 * sees the default false.
	 */
	public static void addHeartEffect(int startX, int startY,int finalX, int finalY, int amount, boolean isCollectedByPlayer) {
		HeartCollection heartCollection = new HeartCollection(
				1, amount);
		heartCollection.init(startX, startY, finalX, finalY);

		HeartCollectionEffect blast = makeBlastOfType(
				startX, startY, finalX,finalY,1);
		heartCollection.initBlast(blast);
		HudMenu.getInstance().addHeartEffect(heartCollection);
		heartCollection.setCollectedByPlayer(isCollectedByPlayer);
		
	}

	public void init(int xStart, int yStart, int xLast, int yLast) {
		this.initialX = xStart;
		this.initialY = yStart;
		this.lastX = xLast;
		this.lastY = yLast;
		setIsHeartCollected(false);
		// HEART_UP_MOVE_SPEED sets how long this line takes, and so the earliest tick at which the
		// effect can end.
		line.init(initialX, initialY, lastX, lastY, Constants.HEART_UP_MOVE_SPEED);
		currentX = (int) line.getX();
		currentY = (int) line.getY();
	}

	public void initBlast(HeartCollectionEffect blastEffectRef) {
		this.blastEffectRef = blastEffectRef;
	}

	public void paint(Canvas canvas, Paint paint) {

		if (rewardTypeID == 1) {
			if (this.blastEffectRef != null) {
				// The passed paint is ignored; the burst always draws with the tint's normal
				// paint.
				blastEffectRef.paint(canvas, Tint.getInstance().getNormalPaint());
			}

		}
	}

	public HeartCollectionEffect getBlastEffectRef() {
		return blastEffectRef;
	}

	public void update() {

		if (rewardTypeID == 1) {
			if (this.blastEffectRef != null) {
				blastEffectRef.update();
			}

			if (!line.isOver()) {
				line.update(Constants.HEART_UP_MOVE_SPEED);
				currentY = line.getY();
			}

			if (line.isOver()) {
				// wait until the blast effect has finished before marking the hearts as collected
				if (this.blastEffectRef != null
						&& blastEffectRef.isEffectOver() == false) {
					
				}
				else {
					// Only a held burst sets the flag. The reference is then cleared so later
					// ticks skip the burst.
					if ((this.blastEffectRef != null)) {
						setIsHeartCollected(true);
					}
					this.blastEffectRef = null;
				}
			}
		}
	
	}

	public boolean isEffectOver() {
		return (rewardTypeID == 1)
				&& line.isOver() && isHeartCollected;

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
	
	public boolean isHeartCollected() {
		return isHeartCollected;
	}

	public void setIsHeartCollected(boolean isHeartCollected) {
		this.isHeartCollected = isHeartCollected;
	}

}
