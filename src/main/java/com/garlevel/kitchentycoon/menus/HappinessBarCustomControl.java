/*
 * Draws the in-game happiness bar: a background frame, a fill frame clipped to a width
 * proportional to the shown happiness, a smiley chosen by threshold, and the value as "n/100"
 * text. Each paint moves the shown value one point toward CustomerGenerateion.getHappiness(), so
 * changes animate instead of jumping. While a blink is active, some counter steps draw the bar
 * scaled up about its center. The counter advances once per GameThread.WAIT_TIME, and the blink
 * ends after 15 steps, or 30 for a red blink. A star animation is drawn over the text while happy
 * hour is active.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.utility.CustomerGenerateion;
import com.garlevel.kitchentycoon.view.power.PowerUpManager;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.GameThread;

public class HappinessBarCustomControl extends CustomControl {

	/**
	 * frameId is the background and feelingBarframeId the clipped fill; the red ids replace both
	 * during a red blink.
	 */
	int frameId = 10;
	int feelingBarframeId = 11;
	int redFrameId = 42;
	int redFeelingBarframeId = 43;

	int HappyframeId = 12;
	int SatisfiedframeId = 13;
	int SadframeId = 14;

	// for text position relatively
	int textRect[] = new int[4];

	int width = 0;
	int height = 0;
	boolean blink = false;
	boolean redBlink = false;

	private long holdTime;

	private int framesCount = 0;
	/**
	 * Blink lengths in counter steps, not paints: with a WAIT_TIME step, a normal blink lasts
	 * about 15 × WAIT_TIME ms.
	 */
	private int maxFramesCount = 15;
	private int redBlinkMaxFramesCount = 30;
	private int mod = 12;

	ENAnimation happyEffect = null;

	public HappinessBarCustomControl() {
		super();

		// textRect is used as x, y, width, height of the fill area; the text and the happy-hour
		// effect are centered in it.
		Constants.IngameHudGtantra.getCollisionRect(frameId, textRect, 0);
		happyEffect = Constants.StarEnAnimationGroup.getAnimation(22).clone();

		width = Constants.IngameHudGtantra.getFrameWidth(frameId);
		height = Constants.IngameHudGtantra.getFrameHeight(frameId);
	}

	private float happynessBarCurrentPercentage = 100;

	private int happynessBarPercentageIncrementer = 2;

	int currentHappyness = 100;
	int finalHappynessPer = 100;

	@Override
	public int getClassCode() {
		return 0;

	}

	@Override
	public void paint(Canvas aCanvas, Paint aPaint) {

		finalHappynessPer = CustomerGenerateion.getHappiness();
		// Steps at most one point per paint, e.g. from 100 down to a target of 80 takes 20 paints.
		if (currentHappyness < finalHappynessPer) {

			currentHappyness++;
			if (currentHappyness > finalHappynessPer) {
				currentHappyness = finalHappynessPer;
			}

		} else if (currentHappyness > finalHappynessPer) {
			currentHappyness--;
			if (currentHappyness < finalHappynessPer) {
				currentHappyness = finalHappynessPer;
			}

		}
		// Fill width in pixels, e.g. happiness 65 over a 200 px area gives 130 px.
		int business = (currentHappyness * textRect[2]) / 100;

		if (isBlink()) {
			// Counter values that are multiples of 3 or 4 (0, 3, 4, 6, 8, 9...) draw the scaled
			// bar; others (1, 2, 5, 7...) draw it at normal size, which makes the pulse.
			if (framesCount % 3 != 0 && framesCount % 4 != 0) {
				happynessBarCurrentPercentage = 100;
				if (redBlink) {
					Constants.IngameHudGtantra.DrawFrame(aCanvas, redFrameId, 0, 0, 0, aPaint);
					aCanvas.save();
					aCanvas.clipRect(textRect[0], textRect[1], textRect[0] + business, textRect[1] + textRect[3]);
					Constants.IngameHudGtantra.DrawFrame(aCanvas, redFeelingBarframeId, 0, 0, 0, aPaint);
					aCanvas.restore();
					paintSmiley(aCanvas, 0, 0, aPaint);
					
					// The counter advances only after WAIT_TIME ms, so the blink length does not
					// depend on how often paint is called.
					if (System.currentTimeMillis() - holdTime >= GameThread.WAIT_TIME) {
						if (framesCount < redBlinkMaxFramesCount) {
							framesCount++;
							holdTime = System.currentTimeMillis();
						} else {
							setRedBlink(false);
						}
					}

				} else {
					Constants.IngameHudGtantra.DrawFrame(aCanvas, frameId, 0, 0, 0, aPaint);
					aCanvas.save();
					aCanvas.clipRect(textRect[0], textRect[1], textRect[0] + business, textRect[1] + textRect[3]);
					Constants.IngameHudGtantra.DrawFrame(aCanvas, feelingBarframeId, 0, 0, 0, aPaint);
					aCanvas.restore();
					paintSmiley(aCanvas, 0, 0, aPaint);
					
					if (System.currentTimeMillis() - holdTime >= GameThread.WAIT_TIME) {
						if (framesCount < maxFramesCount) {
							framesCount++;
							holdTime = System.currentTimeMillis();
						} else {
							// A normal blink also ends through setRedBlink(false), which clears
							// both blink and redBlink.
							setRedBlink(false);
						}
					}

				}
			} else {
				// scale the bar up for the blink
				happynessBarCurrentPercentage = 100 + happynessBarPercentageIncrementer * 5;

				if (redBlink) {

					aCanvas.save();
					int x = width >> 1;
					int y = height >> 1;
					// The percentage is 100 + 2 × 5 = 110, so everything is drawn at 1.1× about
					// the frame's center.
					aCanvas.scale(happynessBarCurrentPercentage / 100, happynessBarCurrentPercentage / 100, x, y);
					Constants.IngameHudGtantra.DrawFrame(aCanvas, redFrameId, 0, 0, 0, aPaint);
					paintSmiley(aCanvas, 0, 0, aPaint);
					// The clip is set after the scale, so the fill is clipped in scaled
					// coordinates and matches the enlarged background; restore() undoes both.
					aCanvas.clipRect(textRect[0], textRect[1], textRect[0] + business, textRect[1] + textRect[3]);
					Constants.IngameHudGtantra.DrawFrame(aCanvas, redFeelingBarframeId, 0, 0, 0, aPaint);
					aCanvas.restore();
					if (System.currentTimeMillis() - holdTime >= GameThread.WAIT_TIME) {
						if (framesCount < redBlinkMaxFramesCount) {
							framesCount++;
							holdTime = System.currentTimeMillis();
						} else {
							setRedBlink(false);
						}
					}

				} else {

					aCanvas.save();
					int x = width >> 1;
					int y = height >> 1;
					aCanvas.scale(happynessBarCurrentPercentage / 100, happynessBarCurrentPercentage / 100, x, y);
					Constants.IngameHudGtantra.DrawFrame(aCanvas, frameId, 0, 0, 0, aPaint);
					paintSmiley(aCanvas, 0, 0, aPaint);
					aCanvas.clipRect(textRect[0], textRect[1], textRect[0] + business, textRect[1] + textRect[3]);
					Constants.IngameHudGtantra.DrawFrame(aCanvas, feelingBarframeId, 0, 0, 0, aPaint);
					aCanvas.restore();
					if (System.currentTimeMillis() - holdTime >= GameThread.WAIT_TIME) {
						if (framesCount < maxFramesCount) {
							framesCount++;
							holdTime = System.currentTimeMillis();
						} else {
							setRedBlink(false);
						}
					}

				}
			}

		} else {
			Constants.IngameHudGtantra.DrawFrame(aCanvas, frameId, 0, 0, 0, aPaint);
			aCanvas.save();
			aCanvas.clipRect(textRect[0], textRect[1], textRect[0] + business, textRect[1] + textRect[3]);
			Constants.IngameHudGtantra.DrawFrame(aCanvas, feelingBarframeId, 0, 0, 0, aPaint);
			aCanvas.restore();
			paintSmiley(aCanvas, 0, 0, aPaint);
		}

		Constants.HUD_NUMBER_FONT.setColor(1);
		Constants.HUD_NUMBER_FONT.drawString(aCanvas, currentHappyness + "/" + 100, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1),
				272, aPaint);

		if (PowerUpManager.getInstance().isHappYHourActivated()) {

			happyEffect.render(aCanvas, textRect[0] + (textRect[2] >> 1), textRect[1] + (textRect[3] >> 1), Constants.StarEnAnimationGroup, aPaint, true);
		}
	}

	private void paintSmiley(Canvas aCanvas, int x, int y, Paint aPaint) {
		// Happiness of 70 or more shows the happy face, 40 to 69 the satisfied face, below 40 the
		// sad face.
		if (currentHappyness >= 70) {

			Constants.IngameHudGtantra.DrawFrame(aCanvas, HappyframeId, x, y, 0, aPaint);
		} else if (currentHappyness >= 40) {
			Constants.IngameHudGtantra.DrawFrame(aCanvas, SatisfiedframeId, x, y, 0, aPaint);

		} else {
			Constants.IngameHudGtantra.DrawFrame(aCanvas, SadframeId, x, y, 0, aPaint);

		}

	}

	@Override
	public void pointerPress(int x, int y) {

	}

	@Override
	public void pointerRealease(int x, int y) {

	}

	@Override
	public void setGrayScale(boolean bool) {

	}

	@Override
	public int getPreferredWidth() {

		// The preferred size is the background frame's size, read once in the constructor.
		return width;
	}

	@Override
	public int getPreferredHeight() {

		return height;
	}

	/**
	 * Restarts the counter and timer; redBlink is left as it is, so a red blink in progress stays
	 * red.
	 */
	public void setNormalBlink(boolean blink) {
		this.blink = blink;
		framesCount = 0;
		holdTime = System.currentTimeMillis();
		happynessBarCurrentPercentage=100;
	}

	/**
	 * True starts a red blink; false ends any blink, because it clears both flags.
	 */
	public void setRedBlink(boolean blink) {
		this.blink = blink;
		redBlink = blink;
		framesCount = 0;
		holdTime = System.currentTimeMillis();
		happynessBarCurrentPercentage=100;
	}

	public boolean isBlink() {
		return blink;
	}

}
