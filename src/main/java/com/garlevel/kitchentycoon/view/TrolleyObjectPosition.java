/*
 * Represents one slot on a trolley: its screen position, slot ID, the dish it holds and whether it
 * is occupied. setOccupy(true) restarts the pop-up animation and clears isAnimOver.
 * setOccupy(false) rewinds the removal effect and stops it. paint() draws the dish only when the
 * slot is occupied and itemID is not -1. After setPlayRemoveEffect(true), it overlays the removal
 * effect until that effect ends. isRemoveEffectOver() reports when the removal has finished, so
 * the caller can empty the slot. The slot's y serves as its depth-sort key.
 */
package com.garlevel.kitchentycoon.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.effectengine.Effect;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;
import com.garlevel.util.SoundManager;

public class TrolleyObjectPosition implements YPositionar {
	private int x, y;
	private int ID;
	private int itemID;
	private boolean isOccupy = false;
	boolean isAnimOver = false;
	ENAnimation animation = null;
	private boolean playRemoveEffect = false;
	private Effect removeItemEffect;

	/**
	 * The itemID argument is not stored; every slot starts unoccupied with itemID -1, which means
	 * empty.
	 */
	public TrolleyObjectPosition(int ID, int x, int y, int itemID) {
		this.ID = ID;
		this.setX(x);
		this.setY(y);
		this.isOccupy = false;
		this.playRemoveEffect = false;
		this.setItemID(-1);
		// Each slot gets its own clones, so the frame position of one slot's animation or effect
		// does not affect another slot.
		this.animation = Constants.DishPopUpEnAnimationGroup.getAnimation(26).clone();
		this.removeItemEffect = Constants.arrowEffectGroup.getEffect(3).clone();
	}

	public boolean isOccupy() {
		return (isOccupy);
	}

	public void setOccupy(boolean value) {
		this.isOccupy = value;
		if (value) {
			isAnimOver = false;
			this.animation.reset();
		} else {
			this.removeItemEffect.reset();
			this.playRemoveEffect = false;
		}

	}

	public int getX() {
		return (this.x);
	}

	public void setX(int value) {
		this.x = value;
	}

	public int getY() {
		return (this.y);
	}

	public void setY(int value) {
		this.y = value;
	}

	public int getID() {
		return (this.ID);
	}

	public void setID(int value) {
		this.ID = value;
	}

	public int getItemID() {
		return itemID;
	}

	public void setItemID(int itemID) {
		this.itemID = itemID;
	}

	public void paint(Canvas canvas, Paint paint) {
		if (this.itemID != -1 && isOccupy()) {
			ReceipeIds.paintTrolleyDishFrame(x, y, itemID, canvas, paint);

			if (playRemoveEffect && !this.removeItemEffect.isEffectOver()) {
				// The sound plays while the removal effect is on its first time frame.
				if (this.removeItemEffect.getTimeFrameId() == 0) {
					SoundManager.getInstance().playSound(5);
				}
				this.removeItemEffect.paint(canvas, x, y, false, 0, 0, 0, 0, paint);
			}

		}
	}

	public boolean isRemoveEffectOver() {
		// Returns true only when all four conditions hold; once setOccupy(false) clears
		// playRemoveEffect, it returns false again.
		if (this.itemID != -1 && isOccupy && playRemoveEffect
				&& this.removeItemEffect.isEffectOver()) {
			return true;
		}
		return false;
	}

	public void setPlayRemoveEffect(boolean value) {
		this.playRemoveEffect = value;
	}

	@Override
	public int getObjectPositionY() {
		return y;
	}

	@Override
	public int getObjectTileID() {
		return (0);
	}

	/**
	 * This flag is set only from outside through setAnimOver(); setOccupy(true) clears it.
	 */
	public boolean isAnimOver() {
		return isAnimOver;
	}

	public ENAnimation getAnimation() {
		return animation;
	}

	public void setAnimOver(boolean isAnimOver) {
		this.isAnimOver = isAnimOver;
	}

}
