/*
 * Runs the coconut station: up to three cutting machines, each cycling through a start animation,
 * a looping cut animation driven by a background tick counter, an end animation and a filled cup
 * that the player moves into the trolley. load sets up positions and per-slot animation clones,
 * then calls reset and starts a 50 ms timer. paint advances each machine's visual stage and draws
 * a shared progress ring, and pickUpCoconut restarts a finished machine. The timer thread and
 * paint share the per-slot arrays, and the thread takes the canvas lock before touching them. The
 * upgrade level decides how many machines are unlocked and how long cutting takes.
 */
package com.garlevel.kitchentycoon.view.chefs;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.deseigner.ReceipeTimePrice;
import com.garlevel.effectengine.ERect;
import com.garlevel.effectengine.Util;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.BackGround;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.menus.LandingMenu;
import com.garlevel.kitchentycoon.menus.UpgradeIds;
import com.garlevel.kitchentycoon.view.Trolley;
import com.garlevel.util.GameActivity;
import com.garlevel.util.SoundManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class CoconutCounter {

	/**
	 * Eager singleton; the private constructor does nothing, so all setup happens in load.
	 */
	private static final CoconutCounter ourInstance = new CoconutCounter();
	private static final int[] Timer_Ids = { 1437, 1437, 1437 };
	EventCounter eventCounter;

	private Timer timer;

	GAnim upgradeAnim;

	/**
	 * Per-slot flags indexed 0..2. Slot 1 is never locked, slot 0 unlocks at upgrade level 1 and
	 * slot 2 at level 4 (see isLockedCoconutCutting).
	 */
	boolean[] isLockedCoconut = { true, true, true };
	boolean[] isUnLockedCoconutEffectPlayed = { false, false, false };
	private ENAnimation[] unLockedCoconutEffect = new ENAnimation[3];
	private ENAnimation[] unLockedCoconutsSpeedEffect = new ENAnimation[3];
	/**
	 * Per slot: screen x, screen y, width and height of the machine's map rectangle. reset and
	 * unlockMachines fill these, and only for unlocked slots.
	 */
	int[][] coconutDispenserMachinesXY = new int[3][4];
	boolean[] isCoconutReadyTodrink = { false, false, false };
	ENAnimation[] startFeeling = new ENAnimation[3];
	ENAnimation[] feeling = new ENAnimation[3];
	ENAnimation[] endFeeling = new ENAnimation[3];
	ENAnimation[] filledCups = new ENAnimation[3];

	/**
	 * Ticks counted by the timer thread, one per 50 ms, from 0 up to maxFeelingTime; reaching that
	 * limit ends the cutting loop in paint.
	 */
	int[] currentCoconutCuttingTime = new int[3];
	private int maxFeelingTime = 50;
	private boolean playSpeedEffect = false;

	int upgradeId = 1470;
	int[] upgradeXY = new int[2];
	int[] upgradeRect = new int[4];

	int[][] timerXY = new int[3][2];
	int[] timerRect = new int[4];

	/**
	 * Holds at most one bar, for the slot with the most elapsed ticks this frame, and is rebuilt
	 * on every paint.
	 */
	ArrayList<TimerBar> timerList = new ArrayList<TimerBar>();

	/**
	 * Map shape ids for the machine rectangles, chosen by row coconutCount - 1; entry i goes to
	 * slot cupPositionIndex[i].
	 */
	int[][] coconutPositionIds = { { 1400 }, { 1542, 1544 }, { 1401, 1400, 1540 } };
	int[] cupPositionIndex = { 1, 0, 2 };
	
	boolean isPlayingEffect = false;

	public static CoconutCounter getInstance() {
		return ourInstance;
	}

	/**
	 * Keeps only the largest time seen, and a later call with an equal or smaller time is ignored.
	 * With times 12 then 30 the list holds the 30 bar; with 30 then 12 it stays at 30.
	 */
	void addTimer(int time, int maxTime) {
		if (timerList.isEmpty()) {
			timerList.add(new TimerBar(time, maxTime));
		} else {
			if (timerList.get(0).getTime() < time) {
				timerList.removeAll(timerList);
				timerList.add(new TimerBar(time, maxTime));
			}
		}
	}

	private CoconutCounter() {
	}
	
	int coconutCount = 1;
	
	/**
	 * Must run before paint, pointerPrssed or unLoad, since it creates eventCounter, the animation
	 * clones and the timer.
	 */
	public void load() {
		upgradeXY[0] = getCenterX(upgradeId);
		upgradeXY[1] = getCenterY(upgradeId);
		// The collision rect comes back relative to the frame, so its corner is shifted by the
		// upgrade point's center.
		Constants.IngameHudGtantra.getCollisionRect(15, upgradeRect, 0);
		upgradeRect[0] += upgradeXY[0];
		upgradeRect[1] += upgradeXY[1];

		upgradeAnim = new GAnim(Constants.IngameHudGtantra, 3);
		eventCounter = new EventCounter();
		try {
			Constants.CoconotENAnimationGroup = ENUtil.loadAnimationGroup(
					ENUtil.getFileByteData("/coconut.clips", GameActivity.getInstance()));

			ImagePack pix10frame = new ImagePack();
			pix10frame.load(GTantra.getFileByteData("/coconut.modules",
					GameActivity.getInstance()), (int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));
			Constants.CoconotENAnimationGroup.setImagePack(pix10frame);
			Constants.CoconotENAnimationGroup.port((int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));

		} catch (Exception e) {

		}
		
		// Each slot gets its own clones so their frames advance independently; the start and loop
		// stages both clone clip 1.
		for (int i = 0; i < isCoconutReadyTodrink.length; i++) {
			startFeeling[i] = Constants.CoconotENAnimationGroup.getAnimation(1).clone();
			feeling[i] = Constants.CoconotENAnimationGroup.getAnimation(1).clone();
			endFeeling[i] = Constants.CoconotENAnimationGroup.getAnimation(2).clone();
			filledCups[i] = Constants.CoconotENAnimationGroup.getAnimation(0).clone();
			
			timerXY[i][0] = getCenterX(Timer_Ids[i]);
			timerXY[i][1] = getCenterY(Timer_Ids[i]);
		}
		Constants.IngameHudGtantra.getCollisionRect(Constants.TimerFrameId, timerRect, 0);
		// reset reads the map for machine positions and needs the clones made above. The timer
		// starts last, so ticks only touch arrays that are already filled.
		reset();
		startTimer();
	}

	/**
	 * Recomputes machine count, positions and cut time from the current upgrade level and clears
	 * every slot's progress. Machines already unlocked here are marked as having played their
	 * unlock effect, so only machines unlocked later show it.
	 */
	public void reset() {

		coconutCount = getCoconutCounts();

		int counter = 0;
		for (int i = 0; i < coconutCount; i++) {
			counter = cupPositionIndex[i];
			// Example: coconutCount 2 uses row {1542, 1544}, so i = 0 places slot 1 at shape 1542
			// and i = 1 places slot 0 at 1544. coconutCount is at least 1 because slot 1 always
			// counts, so the row index never goes negative.
			ERect rect = ((ERect) Util.findShape(BackGround.getInstance().getMap(), coconutPositionIds[coconutCount -1][i]));
			coconutDispenserMachinesXY[counter][0] = (Constants.SCREEN_WIDTH >> 1) + rect.getX();
			coconutDispenserMachinesXY[counter][1] = (Constants.SCREEN_HEIGHT >> 1) + rect.getY();
			coconutDispenserMachinesXY[counter][2] = rect.getWidth();
			coconutDispenserMachinesXY[counter][3] = rect.getHeight();
		}

		for (int i = 0; i < 3; i++) {
			isCoconutReadyTodrink[i] = false;
			currentCoconutCuttingTime[i] = 0;
		}

		// Recipe index 29 is also the item put into the trolley on pickup.
		maxFeelingTime = getCoconutCuttingTime(29);

		for (int i = 0; i < 3; i++) {
			isLockedCoconut[i] = isLockedCoconutCutting(i);
			isUnLockedCoconutEffectPlayed[i] = !isLockedCoconut[i];

			unLockedCoconutEffect[i] = Constants.StarEnAnimationGroup.getAnimation(4).clone();
			unLockedCoconutEffect[i].setAnimationFps(15);
			unLockedCoconutsSpeedEffect[i] = Constants.StarEnAnimationGroup.getAnimation(4).clone();
			unLockedCoconutsSpeedEffect[i].setAnimationFps(15);
		}

	}

	/**
	 * Refreshes locks and positions after an upgrade without touching progress or effect flags, so
	 * a newly opened machine still has its unlock effect pending.
	 */
	public void unlockMachines() {
		for (int i = 0; i < 3; i++) {
			isLockedCoconut[i] = isLockedCoconutCutting(i);
		}
		coconutCount = getCoconutCounts();

		int counter = 0;
		for (int i = 0; i < coconutCount; i++) {
			counter = cupPositionIndex[i];
			ERect rect = ((ERect) Util.findShape(BackGround.getInstance().getMap(), coconutPositionIds[coconutCount -1][i]));
			coconutDispenserMachinesXY[counter][0] = (Constants.SCREEN_WIDTH >> 1) + rect.getX();
			coconutDispenserMachinesXY[counter][1] = (Constants.SCREEN_HEIGHT >> 1) + rect.getY();
			coconutDispenserMachinesXY[counter][2] = rect.getWidth();
			coconutDispenserMachinesXY[counter][3] = rect.getHeight();
		}
		
	}
	
	/**
	 * Afterwards eventCounter is null and the timer is cancelled, so load must run again before
	 * paint.
	 */
	public void unLoad() {
		eventCounter = null;
		stopTimer();
		Constants.CoconotENAnimationGroup.unLoad();
	}

	private void startTimer() {
		timer = new Timer();
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				// Holding the canvas lock keeps ticks from interleaving with other code that takes
				// the same lock, and no slot advances while the engine is not running.
				synchronized (ResortTycoonCanvas.getInstance().getObject()) {
					if (!ResortTycoonEngine.getInstance().isRunning()) {
						return;
					}
					for (int i = 0; i < isCoconutReadyTodrink.length; i++) {
						// A slot ticks only once its start animation has finished, while it is not
						// ready and while help is not about to show; the count stops at
						// maxFeelingTime.
						if (!isLockedCoconut[i] && !isCoconutReadyTodrink[i] && startFeeling[i].isAnimOver()
								&& currentCoconutCuttingTime[i] < maxFeelingTime && !HelpGenerator.getInstance().isGoingToShowPestryHelp()) {
							currentCoconutCuttingTime[i]++;
							
							// Sound 18 starts on the first tick of a cut, unless it is already
							// playing.
							if (currentCoconutCuttingTime[i] == 1) {
								startCookingSound(i);
							}
						}
					}
				}
			}
		}, 0, 50);
	}

	private void stopTimer() {
		timer.cancel();
	}
	public boolean isPlayingEffect() {
		return isPlayingEffect;
	}


	/**
	 * Clears isPlayingEffect and the timer bar, then chooses what to draw for each unlocked slot.
	 */
	public void paint(Canvas canvas, Paint paint) {
		isPlayingEffect = false;
		timerList.removeAll(timerList);
		for (int i = 0; i < isCoconutReadyTodrink.length; i++) {
			if (!isLockedCoconut[i]) {
				// In engine state 10 every unlocked machine shows a filled cup regardless of
				// progress, and no progress ring is drawn.
				if (ResortTycoonEngine.getEngineState() == 10) {
					filledCups[i].render(canvas, coconutDispenserMachinesXY[i][0], coconutDispenserMachinesXY[i][1],
							Constants.CoconotENAnimationGroup, paint, true);
				} else {
					// Stage order: start animation once, looping cut animation until the tick
					// count reaches maxFeelingTime, end animation once, then the filled cup, at
					// which point the slot becomes ready. Each earlier stage reports its time to
					// addTimer.
					if (!isCoconutReadyTodrink[i]) {
						if (!startFeeling[i].isAnimOver()) {
							startFeeling[i].render(canvas, coconutDispenserMachinesXY[i][0],
									coconutDispenserMachinesXY[i][1], Constants.CoconotENAnimationGroup, paint, false);
							addTimer(currentCoconutCuttingTime[i], maxFeelingTime);
						} else {
							if (currentCoconutCuttingTime[i] < maxFeelingTime) {
								feeling[i].render(canvas, coconutDispenserMachinesXY[i][0],
										coconutDispenserMachinesXY[i][1], Constants.CoconotENAnimationGroup, paint,
										true);
								addTimer(currentCoconutCuttingTime[i], maxFeelingTime);
							} else {
								if (!endFeeling[i].isAnimOver()) {
									endFeeling[i].render(canvas, coconutDispenserMachinesXY[i][0],
											coconutDispenserMachinesXY[i][1], Constants.CoconotENAnimationGroup, paint,
											false);
									addTimer(currentCoconutCuttingTime[i], maxFeelingTime);
									if(endFeeling[i].isAnimOver()) {
										stopCookingSound(i);
									}
								} else {
									filledCups[i].render(canvas, coconutDispenserMachinesXY[i][0],
											coconutDispenserMachinesXY[i][1], Constants.CoconotENAnimationGroup, paint,
											true);
									// Ready slots stay on the filled cup and stop ticking until
									// pickUpCoconut clears them.
									isCoconutReadyTodrink[i] = true;
								}
							}
						}
					} else {
						filledCups[i].render(canvas, coconutDispenserMachinesXY[i][0], coconutDispenserMachinesXY[i][1],
								Constants.CoconotENAnimationGroup, paint, true);
					}
				}
				
				if (ResortTycoonEngine.getEngineState() == 10) {

					// The unlock burst plays once per slot, centered on its rectangle. Sound 8
					// plays whenever the current time frame is 0, and the flag is set once the
					// animation ends.
					if (!isUnLockedCoconutEffectPlayed[i]) {
						isPlayingEffect = true;
						if (!unLockedCoconutEffect[i].isAnimOver()) {
							if (unLockedCoconutEffect[i].getCurrentTimeFrame() == 0) {
								SoundManager.getInstance().playSound(8);
							}
								unLockedCoconutEffect[i].render(canvas,
										coconutDispenserMachinesXY[i][0] + (coconutDispenserMachinesXY[i][2] >> 1),
										coconutDispenserMachinesXY[i][1] + (coconutDispenserMachinesXY[i][3] >> 1),
										Constants.StarEnAnimationGroup, paint, false);
						
						} else {
							isUnLockedCoconutEffectPlayed[i] = true;
						}
					}
					// After SpeedUpgraded(true), the speed effect plays on all unlocked slots
					// together.
					if (playSpeedEffect) {
						if (!unLockedCoconutsSpeedEffect[i].isAnimOver()) {
							isPlayingEffect = true;
							if (unLockedCoconutsSpeedEffect[i].getCurrentTimeFrame() == 0) {
								SoundManager.getInstance().playSound(8);
							}
							unLockedCoconutsSpeedEffect[i].render(canvas,
									coconutDispenserMachinesXY[i][0] + (coconutDispenserMachinesXY[i][2] >> 1),
									coconutDispenserMachinesXY[i][1] + (coconutDispenserMachinesXY[i][3] >> 1),
									Constants.StarEnAnimationGroup, paint, false);
						
						}
						// The speed effect ends only when all unlocked machines' animations are
						// over; locked machines are never drawn.
						if ((isLockedCoconut[0] || unLockedCoconutsSpeedEffect[0].isAnimOver()) && (isLockedCoconut[1] || unLockedCoconutsSpeedEffect[1].isAnimOver())
								&& (isLockedCoconut[2] || unLockedCoconutsSpeedEffect[2].isAnimOver())) {
							playSpeedEffect = false;
						}
					}

				}
			}
		}
		if (ResortTycoonEngine.getEngineState() != 10) {
			paintTimer(canvas, paint);
		}

		// eventCounter.paint runs every frame, so eventCounter must have been set by load.
		eventCounter.paint(canvas, paint);
		if (ResortTycoonEngine.getEngineState() == 10) {
			if (LandingMenu.getInstance().ispaintUpgradeAnim()) {
				if (!UpgradeIds.isMaxUpgraded(23)) {
					upgradeAnim.render(canvas, upgradeXY[0], upgradeXY[1], 0, true, paint);
				}
			}
		}
		
		// The hand hint points at slot 1 for LevelCreator.MaxHandTime ms after ShowHand, then
		// switches itself off.
		if(showHand) {
			if (System.currentTimeMillis() - handHoldTime < LevelCreator.MaxHandTime) {
				GraphicsUtil.PaintHandEffect(canvas, coconutDispenserMachinesXY[1][0], coconutDispenserMachinesXY[1][1],
						coconutDispenserMachinesXY[1][2], coconutDispenserMachinesXY[1][3], 4, Constants.handEffect,
						paint);
			} else {
				showHand = false;
			}
		}
	}

	/**
	 * Draws one ring at the first timer position: a white full circle, then a green arc from 270
	 * degrees sweeping 360 * time / maxTime. Example: time 20 of 50 gives 144 degrees.
	 */
	private void paintTimer(Canvas canvas, Paint paint) {

		if (!timerList.isEmpty()) {
			TimerBar timerBar = timerList.get(0);
			// The paint's color, alpha and filter are saved here and restored afterwards, so the
			// caller's paint is left as it was.
			ColorFilter colorFilter = paint.getColorFilter();
			int alpha = paint.getAlpha();
			int color = paint.getColor();

			paint.setColor(Color.WHITE);
			paint.setAlpha(255);

			GraphicsUtil.fillArcUtil(canvas, timerXY[0][0] + timerRect[0] + (timerRect[2] >> 1),
					timerXY[0][1] + timerRect[1] + (timerRect[3] >> 1), timerRect[2], timerRect[3], 270, 360, paint);

			paint.setColor(Color.GREEN);
			paint.setAlpha(255);

			// Progress arc proportional to the elapsed cutting time
			GraphicsUtil.fillArcUtil(canvas, timerXY[0][0] + timerRect[0] + (timerRect[2] >> 1),
					timerXY[0][1] + timerRect[1] + (timerRect[3] >> 1), timerRect[2], timerRect[3], 270,
					360 * timerBar.getTime() / timerBar.getMaxTime(), paint);

			paint.setAlpha(255);
			paint.setAlpha(alpha);

			paint.setColorFilter(colorFilter);
			paint.setColor(color);

			Constants.IngameHudGtantra.DrawFrame(canvas, Constants.TimerFrameId, timerXY[0][0], timerXY[0][1], 0, paint);
		}
	}

	/**
	 * Taps are handled only in engine state 10 and while upgrade 23 is not maxed; a hit opens the
	 * coconut upgrade and consumes the tap.
	 */
	public boolean pointerPrssed(int x, int y) {
		if (ResortTycoonEngine.getEngineState() == 10) {

			if (!UpgradeIds.isMaxUpgraded(23)) {

				if (isClickedOnCounter(x, y)) {
					UpgradeIds.CreateCoconutUpgrade(false);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * A tap counts if it lands in the upgrade rectangle or in map polygon 122.
	 */
	private boolean isClickedOnCounter(int x, int y) {
		if (com.garlevel.miniframework.Util.isInRect(upgradeRect[0], upgradeRect[1], upgradeRect[2], upgradeRect[3], x,
				y)) {
			return true;
		}

		if (Util.isClickedOnPoly(x, y, 122)) {
			return true;
		}

		return false;
	}

	/**
	 * Takes the first unlocked ready cup. With trolley space the slot restarts from its start
	 * animation and item 29 is added; without space a hands-full message shows and false is
	 * returned.
	 */
	public boolean pickUpCoconut() {
		for (int i = 0; i < isCoconutReadyTodrink.length; i++) {
			if (!isLockedCoconut[i] && isCoconutReadyTodrink[i]) {
				if (Trolley.getInstance().isSpaceAvailable()) {
					isCoconutReadyTodrink[i] = false;
					startFeeling[i].reset();
					endFeeling[i].reset();
					currentCoconutCuttingTime[i] = 0;
					Trolley.getInstance().addObjectToTrolley(29);
					return true;
				} else {
					Trolley.getInstance().ShowHandsFullMsg();

				}
				// Stops at the first ready slot, so with a full trolley no other slot is checked.
				break;
			}
		}

		return false;
	}

	public EventCounter getEventCounter() {
		return eventCounter;
	}

	/**
	 * Center of a map shape in screen coordinates, since shape coordinates are relative to the
	 * screen center.
	 */
	public static int getCenterX(int id) {
		ERect rect = ((ERect) Util.findShape(BackGround.getInstance().getMap(), id));
		return (Constants.SCREEN_WIDTH >> 1) + rect.getX() + (rect.getWidth() >> 1);
	}

	public static int getCenterY(int id) {
		ERect rect = ((ERect) Util.findShape(BackGround.getInstance().getMap(), id));
		return (Constants.SCREEN_HEIGHT >> 1) + rect.getY() + (rect.getHeight() >> 1);

	}

	// Higher upgrade levels shorten the cutting time by a percentage
	private int getCoconutCuttingTime(int index) {
		int cuttingTime = ReceipeTimePrice.getReceipeCookingTime(index);
		int speedIncreaser = 0;
		// Example: a base time of 40 at level 5 loses 40 * 35 / 100 = 14, giving 26 ticks, about
		// 1.3 s at 50 ms per tick. Level 4 falls into the 30% branch, and levels below 2 keep the
		// base time; integer division rounds the reduction down.
		if (Constants.COCONUT_CURRENT_UPGRADE_LEVEL >= 6) {
			speedIncreaser = cuttingTime * 40 / 100;
		} else if (Constants.COCONUT_CURRENT_UPGRADE_LEVEL >= 5) {
			speedIncreaser = cuttingTime * 35 / 100;
		} else if (Constants.COCONUT_CURRENT_UPGRADE_LEVEL >= 3) {
			speedIncreaser = cuttingTime * 30 / 100;
		} else if (Constants.COCONUT_CURRENT_UPGRADE_LEVEL >= 2) {
			speedIncreaser = cuttingTime * 25 / 100;
		} else {
			return cuttingTime;
		}
		cuttingTime -= speedIncreaser;
		return cuttingTime;
	}

	/**
	 * Any index outside 0..2 counts as locked.
	 */
	private boolean isLockedCoconutCutting(int i) {
		switch (i) {
		case 0:
			return Constants.COCONUT_CURRENT_UPGRADE_LEVEL < 1;

		case 1:
			return false;
		case 2:
			return Constants.COCONUT_CURRENT_UPGRADE_LEVEL < 4;
		}
		return true;
	}

	/**
	 * Counts the same rules as isLockedCoconutCutting: 1 machine below level 1, 2 from level 1 and
	 * 3 from level 4.
	 */
	private int getCoconutCounts() {
		int count = 0;
		for (int i = 0; i < 3; i++) {
			switch (i) {
			case 0:
				if (Constants.COCONUT_CURRENT_UPGRADE_LEVEL >= 1)
					count++;
				break;
			case 1:
				 count++;
				break;
			case 2:
				if (Constants.COCONUT_CURRENT_UPGRADE_LEVEL >= 4)
					count++;
				break;
			}
		}
		return count;
	}

	/**
	 * Restarts every slot's speed animation, locked ones included; paint draws only unlocked slots
	 * and clears the flag when they have all finished.
	 */
	public void SpeedUpgraded(boolean playEffect) {
		playSpeedEffect = playEffect;
		if (playEffect) {
			for (int i = 0; i < unLockedCoconutsSpeedEffect.length; i++) {
				unLockedCoconutsSpeedEffect[i].reset();
			}
		}

	}

	/**
	 * index is unused; one sound is shared by all slots.
	 */
	private void startCookingSound(int index) {
		if (!SoundManager.getInstance().isPlaying(18)) {
			SoundManager.getInstance().playSound(18);
		}
	}

	private void stopCookingSound(int index) {
	}
	private boolean showHand = false;
	private long handHoldTime = 0;
	/**
	 * Starts the timed hand hint drawn in paint.
	 */
	public void ShowHand() {
		showHand = true;
		handHoldTime = System.currentTimeMillis();
	}
	/**
	 * Draws the hand over the upgrade tap area; unlike the slot hint in paint, it has no time
	 * limit here.
	 */
	public void paintHandHelp(Canvas canvas, Paint paint) {
		GraphicsUtil.PaintHandEffect(canvas,upgradeRect[0],upgradeRect[1],upgradeRect[2],upgradeRect[3],
				3, Constants.handEffect, paint);
	}
	
	public void update() {
	
	}


}
