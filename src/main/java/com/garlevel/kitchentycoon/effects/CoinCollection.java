/*
 * Shows one reward pop-up: a coin icon and an amount label that rise from the reward spot. The
 * pop-up can also carry a CoinColletionEffect burst whose coins fly to the HUD. The static
 * addCoinEffect builds such a pop-up, aims its line at HUD's coin position, attaches a burst and
 * hands it to HudMenu, which then drives paint and update. Each update advances the burst and the
 * rising line. Once the line is over and the burst has finished, the coin is marked collected and
 * the burst is dropped. isEffectOver requires reward type 0, a finished line and the collected
 * flag. paint and update act only for reward type 0.
 */
package com.garlevel.kitchentycoon.effects;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GAnim;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.HudMenu;
import com.garlevel.util.LineWalkerWithtFloat;

public class CoinCollection {

	private double initialX;

	private double initialY;

	private double lastX;

	private double lastY;

	private double currentX;

	private double currentY;

	LineWalkerWithtFloat line = new LineWalkerWithtFloat();

	private boolean isCoinCollected = false;

	private int rewardTypeID;

	CoinColletionEffect blastEffectRef = null;

	GAnim anim = new GAnim(Constants.IngameHudGtantra, 1);

	private int rewardAmount;

	private int tipAmount;

	private int coinHeight = Constants.IngameHudGtantra.getFrameHeight(Constants.COIN_FRAME_ID);

	private int coinWidth = Constants.IngameHudGtantra.getFrameWidth(Constants.COIN_FRAME_ID);

	private boolean isAdded = false;

	public CoinCollection() {
	}

	public void setIsAdded(boolean value) {
		isAdded = value;
	}

	public boolean isadded() {
		return isAdded;
	}

	/**
	 * Only blast id 0 builds an effect; any other id returns null, which paint and update treat as
	 * having no burst.
	 */
	public static CoinColletionEffect makeBlastOfType(int effectx, int effecty, int blastId) {
		CoinColletionEffect blastRef = null;
		switch (blastId) {
			case 0:
				blastRef = new CoinColletionEffect();
				blastRef.init(effectx, effecty);

				break;

			default:
				break;
		}
		return blastRef;
	}

	public static void addCoinEffect(int effectx, int effecty, int rewardAmount, int tipAmount) {
		// Reward type 0 is the only type that paint and update act on.
		CoinCollection collection = new CoinCollection(0, rewardAmount, tipAmount);
		collection.init(effectx, effecty, HudMenu.getInstance().getActualCoinX(), HudMenu.getInstance().getActualCoinY());
		collection.initBlast(CoinCollection.makeBlastOfType(effectx, effecty, 0));
		HudMenu.getInstance().addCoinEffect(collection);
	}

	public CoinCollection(int rewardType, int rewardAmount, int tipAmount) {
		rewardTypeID = rewardType;
		setRewardAmount(rewardAmount);
		setTipAmount(tipAmount);
	}

	public void init(int initialX, int initialY, int lastX, int lastY) {
		this.initialX = initialX;
		this.initialY = initialY;

		this.lastX = lastX;
		this.lastY = lastY;
		setIsCoinCollected(false);
		line.init(this.initialX, this.initialY, this.lastX, this.lastY, Constants.COIN_UP_MOVE_SPEED);

		// The label starts at the line walker's first position, truncated to whole pixels.
		currentX = (int) line.getX();
		currentY = (int) line.getY();

	}

	public void initBlast(CoinColletionEffect blastRef) {
		this.blastEffectRef = blastRef;
	}

	public void paint(Canvas canvas, Paint paint) {
		if (rewardTypeID == 0) {
			if (blastEffectRef != null) {
				blastEffectRef.paint(canvas, paint);
			}
			if (!line.isOver()) {
				// This sets the colour on the shared HUD font, so text drawn with it afterwards
				// uses the same colour.
				Constants.HUD_NUMBER_FONT.setColor(10);
				// The icon is offset by half the coin width and by half the amount's text height
				// so it sits beside the label's top-left point.
				anim.render(canvas, (int) currentX + (coinWidth >> 1), (int) currentY + (Constants.HUD_NUMBER_FONT.getStringHeight(rewardAmount + "") >> 1),
						0, true, paint);
				if (tipAmount != 0) {
					// With rewardAmount 50 and tipAmount 5 the label reads "50 + 5 " followed by
					// the Tip string; with no tip it shows only "50".
					Constants.HUD_NUMBER_FONT.drawString(canvas, rewardAmount + " + " + tipAmount + " " + StringConstants.Tip, (int) currentX + coinWidth,
							(int) currentY, 0, paint);

				} else {
					Constants.HUD_NUMBER_FONT.drawString(canvas, "" + rewardAmount, (int) currentX + coinWidth, (int) currentY, 0, paint);
				}

			}
		}
	}

	public CoinColletionEffect getBlastEffectRef() {
		return blastEffectRef;
	}

	public void update() {
		if (rewardTypeID == 0) {
			if (blastEffectRef != null) {
				blastEffectRef.update();
			}
			if (!line.isOver()) {
				line.update(Constants.COIN_UP_MOVE_SPEED);
				// Only Y follows the line, so the label keeps its starting X and rises straight up
				// while the line runs.
				currentY = (line.getY());
			}
			if (line.isOver()) {
				// The burst is released only once it has finished, and the collected flag is set
				// only when a burst was actually present.
				if ((blastEffectRef != null && blastEffectRef.isEffectOver()) || blastEffectRef == null) {
					if (blastEffectRef != null) {
						setIsCoinCollected(true);
					}
					blastEffectRef = null;
				}

			}
		}
	}

	public boolean isEffectOver() {
		return (rewardTypeID == 0 && line.isOver() && isCoinCollected);
	}

	public int getRewardType() {
		return rewardTypeID;
	}

	public int getRewardAmount() {
		// The returned total includes the tip: 50 plus a 5 tip gives 55, while getTipAmount
		// returns the 5 on its own.
		return rewardAmount + tipAmount;
	}

	public void setRewardAmount(int rewardAmount) {
		this.rewardAmount = rewardAmount;
	}

	public int getTipAmount() {
		return tipAmount;
	}

	public void setTipAmount(int tipAmount) {
		this.tipAmount = tipAmount;
	}

	public boolean isCoinCollected() {
		return isCoinCollected;
	}

	public void setIsCoinCollected(boolean isCoinCollected) {
		this.isCoinCollected = isCoinCollected;
	}

}
