/*
 * Animates an XP reward label ("+N XP") that hops along a short parabola from where it spawned,
 * rests on the ground, then flies in a straight line to the HUD's XP counter. addXPEffect builds
 * one with reward type 3 and registers it with the HUD menu; update advances it one frame and
 * paint draws the label plus any circular burst effects. Collection happens either when the rest
 * counter runs out in update or when a touch release lands on the label; both paths clear old
 * bursts, add a new burst, aim the line at the HUD's XP position and mark the reward collected.
 * For other reward types only the burst effects are updated and drawn.
 */
package com.garlevel.kitchentycoon.effects;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GAnim;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.menus.HudMenu;
import com.garlevel.util.LineWalkerWithtFloat;
import com.garlevel.util.ParabolicPath;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

import java.util.Vector;

public class XpCollection {

	private int rewardTypeID;
	private int rewardAmount;

	LineWalkerWithtFloat line = new LineWalkerWithtFloat();
	private int lastX;
	private int lastY;
	private boolean isXpCollected = false;
	private int initialX;
	private int initialY;
	private int xpStayCounter = 0;
	private int currentX;
	private int currentY;

	private int counter = 0;
	/**
	 * Per-frame step sizes for the flight to the HUD; speedCounter climbs through them so the
	 * label speeds up, then holds at the last entry. port scales these in place, so each call to
	 * port scales them again.
	 */
	private static int[] xp_move_speed_Array = { 5, 5, 10, 10, 30, 40 };
	/**
	 * Number of update calls the label rests on the ground before it flies to the HUD by itself.
	 */
	private static int CURRENCY_COLLECTION_PAUSE_TIME = 100;
	private int speedCounter;
	Vector blastEffect = new Vector();
	int starCounter = 0;
	private static int effectPlaySpeed = 7;
	private int XpFrameId = 17;
	private ParabolicPath parabola = new ParabolicPath();

	private static int starMovingSpeed = 5;
	/**
	 * Indexed by counter in paint, so counter must stay below this array's length of 15.
	 */
	private int[] alphaArray = { 0xff, 0xff, 0xff, 0xff, 200, 200, 200, 200, 200, 150, 150, 150, 100, 100, 50 };

	boolean isAlpha = false;
	private boolean isInit = false;
	private final GAnim anim = new GAnim(Constants.IngameHudGtantra, 0);

	public static void port() {
		for (int i = 0; i < xp_move_speed_Array.length; i++) {
			xp_move_speed_Array[i] = Util.getScaleValue(xp_move_speed_Array[i], Constants.yScale);
		}
		effectPlaySpeed = Util.getScaleValue(effectPlaySpeed, Constants.xScale);
		starMovingSpeed = Util.getScaleValue(starMovingSpeed, Constants.xScale);
	}

	public static void addXPEffect(int x, int y, int reward) {
		// reward type 3 is the XP reward
		XpCollection mXpCollection = new XpCollection(3, reward);
		mXpCollection.init(x, y, HudMenu.getInstance().getActualXpX(), HudMenu.getInstance().getActualXpY());
		HudMenu.getInstance().addXPEffect(mXpCollection);
	}

	/**
	 * The parabola runs from the spawn point to a point Constants.MENU_CHARACTOR_PADDING to the
	 * right at the same height, and a burst starts at the spawn point.
	 */
	public void init(int x, int y, int lastX, int lastY) {
		this.xpStayCounter = 0;
		this.initialX = x;
		this.initialY = y;
		this.lastX = lastX;
		this.lastY = lastY;
		setXpCollected(false);
		if (getRewardType() == 3) {
			// A target Y of 0 falls back to the spawn Y.
			if (this.lastY == 0)
				this.lastY = this.initialY;
			parabola.ballInit(this.initialX, this.initialY, this.initialX + Constants.MENU_CHARACTOR_PADDING,
					this.initialY, Constants.MENU_CHARACTOR_PADDING);
			// One step is taken here so currentX/currentY hold a point on the path before the
			// first paint.
			parabola.update(Constants.COIN_MOVE_SPPED);
			currentX = parabola.getX();
			currentY = parabola.getY();
			this.isAlpha = false;

		}
		if (rewardTypeID == 3) {
			speedCounter = 0;

			CircularEffect effet = new CircularEffect();
			effet.setMaxDistance(Constants.EFFECT_MAX_DISTANCE);
			effet.init(this.initialX, this.initialY, 40, null, 14, false, Constants.COIN_MOVE_SPPED, false);
			blastEffect.add(effet);
		}
		isInit = true;
	}

	public void paint(Canvas canvas, Paint paint) {
		if (rewardTypeID == 3) {
			int alpha = paint.getAlpha();
			paint.setAlpha(alphaArray[this.counter]);

			Constants.HUD_NUMBER_FONT.setColor(62);

			// After the flight ends and every burst is gone, the label is drawn at the target
			// captured in init rather than at its last line position.
			if (isLineOver()) {
				Constants.HUD_NUMBER_FONT.drawString(canvas, "+" + getRewardAmount() + " XP", lastX, lastY,
						272, paint);
			} else {
				Constants.HUD_NUMBER_FONT.drawString(canvas, "+" + getRewardAmount() + " XP", currentX, currentY,
						272, paint);
			}
			paint.setAlpha(alpha);
		}
		for (int i = 0; i < blastEffect.size(); i++) {
			if (blastEffect.elementAt(i) instanceof CircularEffect) {
				((CircularEffect) blastEffect.elementAt(i)).paint(canvas, paint);
			}
		}
	}

	public void update() {
		if (rewardTypeID == 3) {
			counter = 0;
			if (!isXpCollected()) {
				if (!parabola.hasFall()) {
					parabola.update(Constants.COIN_MOVE_SPPED);
					currentX = parabola.getX();
					currentY = parabola.getY();
					// Checked again right after stepping, so the landing sound plays only on the
					// frame the parabola lands.
					if (parabola.hasFall()) {
						SoundManager.getInstance().playSound(11);
					}
				} else {

					// the XP stays on the ground for a while, then flies to the HUD on its own
					if (xpStayCounter < CURRENCY_COLLECTION_PAUSE_TIME) {
						xpStayCounter++;
					} else {
						blastEffect.removeAllElements();
						CircularEffect effet = new CircularEffect();
						effet.setMaxDistance(Constants.EFFECT_MAX_DISTANCE);
						effet.init(currentX, currentY, 40, null, 10, false, Constants.COIN_MOVE_SPPED, false);
						blastEffect.add(effet);
						line.init(currentX, currentY, HudMenu.getInstance().getActualXpX(),
								HudMenu.getInstance().getActualXpY(), Constants.COIN_EFFECT_SPEED);
						setXpCollected(true);
						isInit = false;
					}
				}
			} else if (!line.isOver()) {
				// speedCounter goes up before it is used, so with unscaled steps the flight moves
				// 5, 10, 10, 30, 40, then 40 on every later frame.
				if (speedCounter < xp_move_speed_Array.length - 1) {
					speedCounter++;
				}
				line.update(xp_move_speed_Array[speedCounter]);
				line.isOver();
				currentX = (int) line.getX();
				currentY = (int) line.getY();

			}
		}

		// At most one finished burst is removed per frame; breaking right after removeElementAt
		// keeps the loop from skipping the element that shifts into slot i.
		for (int i = 0; i < blastEffect.size(); i++) {
			if (blastEffect.elementAt(i) instanceof CircularEffect) {
				CircularEffect effet = (CircularEffect) blastEffect.elementAt(i);
				effet.update();
				if (effet.isEffectOver()) {
					blastEffect.removeElementAt(i);
					break;
				}
			}
		}
	}

	/**
	 * True only for type 3 once the reward is collected, the line has reached its end and no burst
	 * is left.
	 */
	public boolean isLineOver() {
		if (rewardTypeID == 3 && line.isOver() && isXpCollected() && blastEffect.isEmpty()) {
			return true;
		}
		return false;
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

	public XpCollection(int rewardTypeId, int rewardAmount) {
		this.rewardTypeID = rewardTypeId;
		this.setRewardAmount(rewardAmount);
		starCounter = 0;
		this.counter = 0;
	}

	/**
	 * The hit box starts one XP frame width left of the label, spans the width of "20 XP" plus two
	 * frame widths, and is one font height tall from currentY. The font color is set for the check
	 * and restored before each return.
	 */
	public boolean pointerPressed(int x, int y) {
		int prvColor = Constants.HUD_NUMBER_FONT.getcolor();
		Constants.HUD_NUMBER_FONT.setColor(44);
		if (parabola.hasFall()) {
			if (Util.isInRect(
					currentX - Constants.IngameHudGtantra.getFrameWidth(XpFrameId),
					currentY,
					Constants.HUD_NUMBER_FONT.getStringWidth("20 XP")
							+ (Constants.IngameHudGtantra.getFrameWidth(XpFrameId) << 1),
					Constants.HUD_NUMBER_FONT.getFontHeight(), x, y)) {
				Constants.HUD_NUMBER_FONT.setColor(prvColor);
				return true;
			}
		}
		Constants.HUD_NUMBER_FONT.setColor(prvColor);
		return false;
	}

	/**
	 * This box is taller than in pointerPressed: it starts one font height above currentY and
	 * spans two font heights. It needs isInit, which is cleared when collection starts, so a later
	 * release cannot trigger collection again.
	 */
	public boolean pointerReleased(int x, int y) {
		int prvColor = Constants.HUD_NUMBER_FONT.getcolor();
		Constants.HUD_NUMBER_FONT.setColor(44);
		if (isInit) {
			if (parabola.isFalling() && parabola.hasFall()) {
				if (Util.isInRect(
						currentX - Constants.IngameHudGtantra.getFrameWidth(XpFrameId),
						currentY - Constants.HUD_NUMBER_FONT.getFontHeight(),
						Constants.HUD_NUMBER_FONT.getStringWidth("20 XP")
								+ (Constants.IngameHudGtantra.getFrameWidth(XpFrameId) << 1),
						Constants.HUD_NUMBER_FONT.getFontHeight() << 1, x, y)) {
					if (getRewardType() == 3) {
						blastEffect.removeAllElements();
						CircularEffect effet = new CircularEffect();
						effet.setMaxDistance(Constants.EFFECT_MAX_DISTANCE);
						effet.init(currentX, currentY, 40, null, 10, false, Constants.COIN_MOVE_SPPED, false);
						blastEffect.add(effet);
						setXpCollected(true);
						isInit = false;
						line.init(currentX, currentY, HudMenu.getInstance().getActualXpX(),
								HudMenu.getInstance().getActualXpY(), Constants.COIN_EFFECT_SPEED);
					}
					Constants.HUD_NUMBER_FONT.setColor(prvColor);
					return true;
				}
			}
		}
		Constants.HUD_NUMBER_FONT.setColor(prvColor);
		return false;
	}

	public boolean pointerDragged(int x, int y) {
		int prvColor = Constants.HUD_NUMBER_FONT.getcolor();
		Constants.HUD_NUMBER_FONT.setColor(44);
		if (parabola.hasFall()) {
			if (Util.isInRect(
					currentX - Constants.IngameHudGtantra.getFrameWidth(XpFrameId),
					currentY,
					Constants.HUD_NUMBER_FONT.getStringWidth("20 XP")
							+ (Constants.IngameHudGtantra.getFrameWidth(XpFrameId) << 1),
					Constants.HUD_NUMBER_FONT.getFontHeight(), x, y)) {
				Constants.HUD_NUMBER_FONT.setColor(prvColor);
				return true;
			}
		}
		Constants.HUD_NUMBER_FONT.setColor(prvColor);
		return false;
	}

	public boolean isXpCollected() {
		return isXpCollected;
	}

	/**
	 * Sound 12 plays each time this is set to true, whether collection came from the rest timeout
	 * or from a tap.
	 */
	public void setXpCollected(boolean isXpCollected) {
		this.isXpCollected = isXpCollected;
		if (isXpCollected) {
			SoundManager.getInstance().playSound(12);
		}
	}

}
