/*
 * Runs a soft-drink counter in the game scene as a single shared instance. load reads the table
 * and dispenser positions from the background map, clones per-slot animations, then calls reset
 * and starts a 50 ms timer that advances the fill time of each open nozzle; unLoad cancels that
 * timer. paint moves each open slot through start, filling, end and filled animations, and
 * pickUpCoke moves a filled cup to the trolley and restarts that slot. The timer thread and paint
 * both read and write the per-slot arrays. Constants.COKE_CURRENT_UPGRADE_LEVEL decides which
 * slots are open, how long filling takes and which dispenser frame is drawn.
 */
package com.garlevel.kitchentycoon.view.chefs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;

import com.garlevel.algoritham.YPositionar;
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

public class CokeCounter implements YPositionar {

	/**
	 * Created eagerly; the private constructor means getInstance is the only way to reach the
	 * counter.
	 */
	private static final CokeCounter ourInstance = new CokeCounter();
	private static final int Machine_Pos_Id = 1100;
	private static final int Table_Pos_Id = 1180;

	/**
	 * One entry per slot, indices 0 to 2, recomputed from the upgrade level by reset and
	 * unlockMachines.
	 */
	boolean[] isLockedCoke = { true, true, true };
	/**
	 * reset marks already open slots as played, so the star effect in paint plays only for slots
	 * opened later through unlockMachines.
	 */
	boolean[] isUnLockedCokeEffectPlayed = { false, false, false };
	private ENAnimation[] unLockedNozzleEffect = new ENAnimation[3];
	private ENAnimation[] unLockedNozzleSpeedEffect = new ENAnimation[3];

	/**
	 * Screen rectangle x, y, width, height: map shape coordinates are relative to the screen
	 * centre, so half the screen size is added.
	 */
	int[] cokeTableXY = new int[4];
	int[] cofeeDispenserTableXY = new int[4];
	/**
	 * Per-slot rectangle taken from an animation collision rect, then shifted to the dispenser
	 * table's horizontal centre and top edge.
	 */
	int[][] cofeeDispenserMachinesXY = new int[3][4];

	boolean[] isFilledCoke = { false, false, false };
	ENAnimation[] startFeeling = new ENAnimation[3];
	ENAnimation[] feeling = new ENAnimation[3];
	ENAnimation[] endFeeling = new ENAnimation[3];
	ENAnimation[] filledCups = new ENAnimation[3];

	EventCounter eventCounter;
	/**
	 * Counts 50 ms timer ticks per slot; filling ends when it reaches maxFeelingTime, so 50 ticks
	 * take about 2.5 s.
	 */
	int[] currentCokeFeelingTime = new int[3];
	/**
	 * Replaced in reset by the recipe time of item 16, less the upgrade discount.
	 */
	private int maxFeelingTime = 50;
	private boolean playSpeedEffect = false;

	int upgradeId = 995;
	int upgradeXY[] = new int[2];
	int upgradeRect[] = new int[4];
	GAnim upgradeAnim;

	private static final int[] Timer_Ids = { 1097, 1097, 1097 };
	int[][] timerXY = new int[3][2];
	int[] timerRect = new int[4];
	private Timer timer;
	/**
	 * Holds at most one bar, the slot with the greatest elapsed time this frame; paint clears it
	 * at the start of each frame.
	 */
	ArrayList<TimerBar> timerList = new ArrayList<TimerBar>();
	/**
	 * Rows are chosen by open slot count minus one, and cupPositionIndex maps the n-th open slot
	 * to its slot index. With two slots, slot 1 gets id 40 and slot 0 gets 41. With three, slots
	 * 1, 0 and 2 get 42, 43 and 44.
	 */
	int[][] cupPositionIds = { { 39 }, { 40, 41 }, { 42, 43, 44 } };
	int[] cupPositionIndex = { 1, 0, 2 };

	public static CokeCounter getInstance() {
		return ourInstance;
	}

	private CokeCounter() {
	}

	/**
	 * Keeps only the bar with the largest time: an equal or smaller time is ignored. For example,
	 * slots at 10 and then 30 ticks leave one bar at 30.
	 */
	void addTimer(int timerTime, int maxTime) {
		
		if(timerList.isEmpty()) {
			timerList.add(new TimerBar(timerTime, maxTime));
		}
		else {
			
			if(timerList.get(0).getTime() < timerTime) {
				timerList.removeAll(timerList);
				timerList.add(new TimerBar(timerTime, maxTime));
				
			}
		}
	}
	
	/**
	 * Must run before paint, reset or pickUpCoke, because it creates eventCounter, the animation
	 * clones and all positions.
	 */
	public void load() {
		Constants.CokeTable.loadImage();

		upgradeXY[0] = getCenterX(upgradeId);
		upgradeXY[1] = getCenterY(upgradeId);

		// The HUD collision rect is relative to its anchor, so adding the upgrade icon centre
		// makes its corner absolute for touch tests.
		Constants.IngameHudGtantra.getCollisionRect(15, upgradeRect, 0);
		upgradeRect[0] = upgradeRect[0] + upgradeXY[0];
		upgradeRect[1] = upgradeRect[1] + upgradeXY[1];

		upgradeAnim = new GAnim(Constants.IngameHudGtantra, 3);
		eventCounter = new EventCounter();

		ERect machineRect = (ERect) Util.findShape(BackGround.getInstance().getMap(), Table_Pos_Id);

		cokeTableXY[0] = (Constants.SCREEN_WIDTH >> 1) + machineRect.getX();
		cokeTableXY[1] = (Constants.SCREEN_HEIGHT >> 1) + machineRect.getY();
		cokeTableXY[2] = machineRect.getWidth();
		cokeTableXY[3] = machineRect.getHeight();

		machineRect = (ERect) Util.findShape(BackGround.getInstance().getMap(), Machine_Pos_Id);
		cofeeDispenserTableXY[0] = (Constants.SCREEN_WIDTH >> 1) + machineRect.getX();
		cofeeDispenserTableXY[1] = (Constants.SCREEN_HEIGHT >> 1) + machineRect.getY();
		cofeeDispenserTableXY[2] = machineRect.getWidth();
		cofeeDispenserTableXY[3] = machineRect.getHeight();

		try {
			// Clips and image modules are scaled by ImagePack.perY - 100 on both axes, and any
			// exception while loading is dropped here.
			Constants.CokeAnimationGroup = ENUtil
					.loadAnimationGroup(ENUtil.getFileByteData("/r2_soft_drink.clips", GameActivity.getInstance()));

			ImagePack imagePack = new ImagePack();
			imagePack.load(GTantra.getFileByteData("/r2_soft_drink.modules", GameActivity.getInstance()),
					(int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));
			Constants.CokeAnimationGroup.setImagePack(imagePack);
			Constants.CokeAnimationGroup.port((int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));
		} catch (Exception e) {

		}

		// Each slot gets its own clones so their frames advance independently; startFeeling and
		// feeling both clone animation 1.
		for (int i = 0; i < isFilledCoke.length; i++) {
			startFeeling[i] = Constants.CokeAnimationGroup.getAnimation(1).clone();
			feeling[i] = Constants.CokeAnimationGroup.getAnimation(1).clone();
			endFeeling[i] = Constants.CokeAnimationGroup.getAnimation(2).clone();
			filledCups[i] = Constants.CokeAnimationGroup.getAnimation(3).clone();

			// All entries of Timer_Ids are the same, and paintTimer reads only timerXY[0], so one
			// shared timer ring is drawn.
			timerXY[i][0] = getCenterX(Timer_Ids[i]);
			timerXY[i][1] = getCenterY(Timer_Ids[i]);
		}
		Constants.IngameHudGtantra.getCollisionRect(Constants.TimerFrameId, timerRect, 0);
		// reset reads CokeAnimationGroup and the table rectangle set above, so it has to come
		// after them.
		reset();
		startTimer();
	}

	/**
	 * Recomputes slot positions for the current open count, empties every slot, refreshes the fill
	 * length and lock flags, and clones fresh unlock and speed effects.
	 */
	public void reset() {
		int cokeNozelCount = getCokeNoselCount();
		nozelCount = cokeNozelCount;
		for (int index = 0; index < cokeNozelCount; index++) {
			int machineIndex = cupPositionIndex[index];
			Constants.CokeAnimationGroup.getCollisionRect(0, cofeeDispenserMachinesXY[machineIndex],
					cupPositionIds[cokeNozelCount - 1][index]);
			cofeeDispenserMachinesXY[machineIndex][0] += cofeeDispenserTableXY[0]
					+ (cofeeDispenserTableXY[2] >> 1);
			cofeeDispenserMachinesXY[machineIndex][1] += cofeeDispenserTableXY[1];
		}
		for (int i = 0; i < 3; i++) {
			isFilledCoke[i] = false;
			currentCokeFeelingTime[i] = 0;
		}
		// 16 is the same item id that pickUpCoke adds to the trolley.
		maxFeelingTime = getCokeFeelingTime(16);

		for (int i = 0; i < 3; i++) {
			isLockedCoke[i] = isLockedCokeNosel(i);
			isUnLockedCokeEffectPlayed[i] = !isLockedCoke[i];
			unLockedNozzleEffect[i] = Constants.StarEnAnimationGroup.getAnimation(4).clone();
			unLockedNozzleEffect[i].setAnimationFps(15);
			unLockedNozzleSpeedEffect[i] = Constants.StarEnAnimationGroup.getAnimation(4).clone();
			unLockedNozzleSpeedEffect[i].setAnimationFps(15);
		}
	}

	/**
	 * Refreshes lock flags and positions like reset, but keeps fills, fill times and effect flags,
	 * so a newly opened slot still shows its unlock effect.
	 */
	public void unlockMachines() {
		for (int i = 0; i < 3; i++) {
			isLockedCoke[i] = isLockedCokeNosel(i);
		}
		int cokeNozelCount = getCokeNoselCount();
		nozelCount = cokeNozelCount;
		for (int index = 0; index < cokeNozelCount; index++) {
			int machineIndex = cupPositionIndex[index];
			Constants.CokeAnimationGroup.getCollisionRect(0, cofeeDispenserMachinesXY[machineIndex],
					cupPositionIds[cokeNozelCount - 1][index]);
			cofeeDispenserMachinesXY[machineIndex][0] += cofeeDispenserTableXY[0]
					+ (cofeeDispenserTableXY[2] >> 1);
			cofeeDispenserMachinesXY[machineIndex][1] += cofeeDispenserTableXY[1];
		}

	}

	public void unLoad() {
		Constants.CokeTable.clear();
		eventCounter = null;
		stopTimer();
		Constants.CokeAnimationGroup.unLoad();
	}

	/**
	 * Fixed-rate scheduling starts immediately and runs on the Timer thread, not the paint thread.
	 */
	private void startTimer() {
		timer = new Timer();
		// advances the filling time of every unlocked nozzle every 50 ms
		timer.scheduleAtFixedRate(new TimerTask() {

			@Override
			public void run() {
				// Slot state is changed only while holding the canvas lock object and while the
				// engine reports it is running.
				synchronized (ResortTycoonCanvas.getInstance().getObject()) {
					if (ResortTycoonEngine.getInstance().isRunning()) {
						for (int count = 0; count < isFilledCoke.length; count++) {
							// A slot advances only when it is open, not yet marked full, past its
							// start animation, below the limit and no pastry help is pending.
							if (!isLockedCoke[count] && !isFilledCoke[count]
									&& startFeeling[count].isAnimOver()
									&& currentCokeFeelingTime[count] < maxFeelingTime
									&& !HelpGenerator.getInstance().isGoingToShowPestryHelp()) {
								currentCokeFeelingTime[count]++;
								// The first tick starts the cooking sound once per fill.
								if (currentCokeFeelingTime[count] == 1) {
									startCookingSound(count);
								}
							}
						}
					}
				}
			}
		}, 0, 50);
	}

	/**
	 * Only valid after startTimer has created the timer; cancelling stops further ticks.
	 */
	private void stopTimer() {
		timer.cancel();
	}

	public boolean isPlayingEffect() {
		return isPlayingEffect;
	}

	/**
	 * Recomputed in every paint: true while any unlock or speed star effect is drawn in engine
	 * state 10.
	 */
	boolean isPlayingEffect = false;
	int nozelCount = 1;
	/**
	 * The hand hint over slot 1 stays for LevelCreator.MaxHandTime ms after ShowHand.
	 */
	private boolean showHand = false;
	private long handHoldTime = 0;
	public void paint(Canvas canvas, Paint paint) {

		// Per-frame values are cleared first so that only slots painted this frame feed the effect
		// flag and the timer ring.
		isPlayingEffect = false;
		timerList.removeAll(timerList);
		Bitmap bitmap = Constants.CokeTable.getImage();
		GraphicsUtil.drawBitmap(canvas, bitmap, cokeTableXY[0], cokeTableXY[1], 0, paint);
		// Levels 0 to 6 pick the matching dispenser frame; any other level draws no dispenser.
		int cokeMachineType = Constants.COKE_CURRENT_UPGRADE_LEVEL;
		switch (cokeMachineType) {
		case 0:
			Constants.CokeAnimationGroup.getAnimation(0).paintScane(canvas,
					cofeeDispenserTableXY[0] + (cofeeDispenserTableXY[2] >> 1),
					cofeeDispenserTableXY[1], 0, 0, Constants.CokeAnimationGroup,
					paint);
			break;
		case 1:
			Constants.CokeAnimationGroup.getAnimation(0).paintScane(canvas,
					cofeeDispenserTableXY[0] + (cofeeDispenserTableXY[2] >> 1),
					cofeeDispenserTableXY[1], 1, 0, Constants.CokeAnimationGroup,
					paint);
			break;
		case 2:
			Constants.CokeAnimationGroup.getAnimation(0).paintScane(canvas,
					cofeeDispenserTableXY[0] + (cofeeDispenserTableXY[2] >> 1),
					cofeeDispenserTableXY[1], 2, 0, Constants.CokeAnimationGroup,
					paint);
			break;
		case 3:
			Constants.CokeAnimationGroup.getAnimation(0).paintScane(canvas,
					cofeeDispenserTableXY[0] + (cofeeDispenserTableXY[2] >> 1),
					cofeeDispenserTableXY[1], 3, 0, Constants.CokeAnimationGroup,
					paint);
			break;
		case 4:
			Constants.CokeAnimationGroup.getAnimation(0).paintScane(canvas,
					cofeeDispenserTableXY[0] + (cofeeDispenserTableXY[2] >> 1),
					cofeeDispenserTableXY[1], 4, 0, Constants.CokeAnimationGroup,
					paint);
			break;
		case 5:
			Constants.CokeAnimationGroup.getAnimation(0).paintScane(canvas,
					cofeeDispenserTableXY[0] + (cofeeDispenserTableXY[2] >> 1),
					cofeeDispenserTableXY[1], 5, 0, Constants.CokeAnimationGroup,
					paint);
			break;
		case 6:
			Constants.CokeAnimationGroup.getAnimation(0).paintScane(canvas,
					cofeeDispenserTableXY[0] + (cofeeDispenserTableXY[2] >> 1),
					cofeeDispenserTableXY[1], 6, 0, Constants.CokeAnimationGroup,
					paint);
			break;
		default:
			break;
		}
		// Per-slot sequence: the start clip plays once, filling loops until the time limit, the
		// end clip plays once, then the filled cup loops. isFilledCoke is set only here, so the
		// timer alone never makes a cup ready for pickUpCoke.
		for (int count = 0; count < isFilledCoke.length; count++) {
			if (!isLockedCoke[count]) {
				if (!isFilledCoke[count]) {
					if (!startFeeling[count].isAnimOver()) {
						startFeeling[count].render(canvas, cofeeDispenserMachinesXY[count][0],
								cofeeDispenserMachinesXY[count][1],
								Constants.CokeAnimationGroup, paint, false);
						// Each unfinished stage offers its time, so the ring follows the slot that
						// has filled the most.
						addTimer(currentCokeFeelingTime[count], maxFeelingTime);
					} else if (currentCokeFeelingTime[count] < maxFeelingTime) {
						feeling[count].render(canvas, cofeeDispenserMachinesXY[count][0],
								cofeeDispenserMachinesXY[count][1],
								Constants.CokeAnimationGroup, paint, true);
						addTimer(currentCokeFeelingTime[count], maxFeelingTime);
					} else {
						if (!endFeeling[count].isAnimOver()) {
							endFeeling[count].render(canvas,
									cofeeDispenserMachinesXY[count][0],
									cofeeDispenserMachinesXY[count][1], Constants.CokeAnimationGroup,
									paint, false);
							addTimer(currentCokeFeelingTime[count], maxFeelingTime);
							if (endFeeling[count].isAnimOver()) {
								stopCookingSound(count);
							}
						} else {
							filledCups[count].render(canvas,
									cofeeDispenserMachinesXY[count][0],
									cofeeDispenserMachinesXY[count][1],
									Constants.CokeAnimationGroup, paint, true);
							isFilledCoke[count] = true;
						}
					}
				} else {
					filledCups[count].render(canvas, cofeeDispenserMachinesXY[count][0],
							cofeeDispenserMachinesXY[count][1],
							Constants.CokeAnimationGroup, paint, true);
				}
				// Star effects are drawn only in engine state 10, centred on the slot rectangle.
				if (ResortTycoonEngine.getEngineState() == 10) {
					if (!isUnLockedCokeEffectPlayed[count]) {
						isPlayingEffect = true;
						if (!unLockedNozzleEffect[count].isAnimOver()) {
							// The sound plays on the effect's first time frame.
							if (unLockedNozzleEffect[count].getCurrentTimeFrame() == 0) {
								SoundManager.getInstance().playSound(8);
							}
							unLockedNozzleEffect[count].render(canvas, cofeeDispenserMachinesXY[count][0]
									+ (cofeeDispenserMachinesXY[count][2] >> 1),
									cofeeDispenserMachinesXY[count][1]
											+ (cofeeDispenserMachinesXY[count][3] >> 1),
									Constants.StarEnAnimationGroup, paint, false);
						} else {
							isUnLockedCokeEffectPlayed[count] = true;
						}
					}
					// The speed effect replays on every open slot together after
					// SpeedUpgraded(true).
					if (playSpeedEffect) {
						if (!unLockedNozzleSpeedEffect[count].isAnimOver()) {
							isPlayingEffect = true;
							if (unLockedNozzleSpeedEffect[count].getCurrentTimeFrame() == 0) {
								SoundManager.getInstance().playSound(8);
							}
							unLockedNozzleSpeedEffect[count].render(canvas,
									cofeeDispenserMachinesXY[count][0]
											+ (cofeeDispenserMachinesXY[count][2] >> 1),
									cofeeDispenserMachinesXY[count][1]
											+ (cofeeDispenserMachinesXY[count][3] >> 1),
									Constants.StarEnAnimationGroup, paint, false);
						}
						// The speed effect is switched off only once all unlocked slots' animations
						// are over.
						if ((isLockedCoke[0] || unLockedNozzleSpeedEffect[0].isAnimOver()) && (isLockedCoke[1] || unLockedNozzleSpeedEffect[1].isAnimOver())
								&& (isLockedCoke[2] || unLockedNozzleSpeedEffect[2].isAnimOver())) {
							playSpeedEffect = false;
						}
					}
				}
			}
		}
		// The timer ring is hidden in engine state 10, where the upgrade icon is shown instead.
		if (ResortTycoonEngine.getEngineState() != 10) {
			paintTimer(canvas, paint);
		}
		eventCounter.paint(canvas, paint);

		if (ResortTycoonEngine.getEngineState() == 10) {
			if (LandingMenu.getInstance().ispaintUpgradeAnim()) {
				// Upgrade 13 is the one this counter offers in pointerPrssed.
				if (!UpgradeIds.isMaxUpgraded(13)) {
					upgradeAnim.render(canvas, upgradeXY[0], upgradeXY[1], 0, true, paint);
				}
			}

		}

		// The hint expires lazily: showHand is cleared the first frame after the time runs out.
		if(showHand) {
			if(System.currentTimeMillis() - handHoldTime < LevelCreator.MaxHandTime) {
				GraphicsUtil.PaintHandEffect(canvas, cofeeDispenserMachinesXY[1][0], cofeeDispenserMachinesXY[1][1], cofeeDispenserMachinesXY[1][2], cofeeDispenserMachinesXY[1][3],
						4, Constants.handEffect, paint);
			} else {
				showHand = false;
			}
		}

	}

	/**
	 * Draws a full white disc, then a green arc from 270 degrees sweeping time * 360 / maxTime: 25
	 * of 50 ticks gives 180 degrees. The paint's colour, alpha and filter are restored before the
	 * frame is drawn on top.
	 */
	private void paintTimer(Canvas canvas, Paint paint) {
		if (!timerList.isEmpty()) {
			TimerBar timerBar = timerList.get(0);
			ColorFilter filter = paint.getColorFilter();
			int alpha = paint.getAlpha();
			int tempColor = paint.getColor();
			paint.setColor(Color.WHITE);
			paint.setAlpha(255);
			GraphicsUtil.fillArcUtil(canvas,
					timerXY[0][0] + timerRect[0] + (timerRect[2] >> 1),
					timerXY[0][1] + timerRect[1] + (timerRect[3] >> 1),
					timerRect[2], timerRect[3], 270, 360, paint);
			paint.setColor(Color.GREEN);
			paint.setAlpha(255);
			GraphicsUtil.fillArcUtil(canvas,
					timerXY[0][0] + timerRect[0] + (timerRect[2] >> 1),
					timerXY[0][1] + timerRect[1] + (timerRect[3] >> 1),
					timerRect[2], timerRect[3], 270,
					timerBar.getTime() * 360 / timerBar.getMaxTime(), paint);
			paint.setAlpha(255);
			paint.setAlpha(alpha);
			paint.setColorFilter(filter);
			paint.setColor(tempColor);
			Constants.IngameHudGtantra.DrawFrame(canvas,
					Constants.TimerFrameId, timerXY[0][0], timerXY[0][1], 0,
					paint);
		}
	}

	public void update() {
	}

	/**
	 * Reports the vertical midpoint of the dispenser table as this object's Y position.
	 */
	@Override
	public int getObjectPositionY() {
		return (cofeeDispenserTableXY[1] + (cofeeDispenserTableXY[3] >> 1));
	}

	@Override
	public int getObjectTileID() {
		return 0;
	}

	/**
	 * Returns true to consume the touch only in engine state 10, while upgrade 13 is not maxed and
	 * the touch hits the counter; it then opens the coke upgrade.
	 */
	public boolean pointerPrssed(int x, int y) {
		if (ResortTycoonEngine.getEngineState() == 10) {
			if (!UpgradeIds.isMaxUpgraded(13)) {
				if (isClickedOnCounter(x, y)) {
					UpgradeIds.CreateCokeUpgrade(false);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * A hit is either inside the upgrade icon rect or inside map polygon 122.
	 */
	private boolean isClickedOnCounter(int x, int y) {
		return (com.garlevel.miniframework.Util.isInRect(upgradeRect[0], upgradeRect[1], upgradeRect[2], upgradeRect[3],
				x, y) || Util.isClickedOnPoly(x, y, 122));
	}

	/**
	 * Serves the first open, filled slot in index order, at most one cup per call. If the trolley
	 * has no room, it shows the hands-full message and returns false without touching the slot.
	 * Otherwise it rewinds the slot's start and end clips and zeroes its time so the timer refills
	 * it.
	 */
	public boolean pickUpCoke() {
		for (int i = 0; i < isFilledCoke.length; i++) {
			if (!isLockedCoke[i] && isFilledCoke[i]) {
				if (Trolley.getInstance().isSpaceAvailable()) {
					isFilledCoke[i] = false;
					startFeeling[i].reset();
					endFeeling[i].reset();
					currentCokeFeelingTime[i] = 0;
					Trolley.getInstance().addObjectToTrolley(16);
				} else {
					Trolley.getInstance().ShowHandsFullMsg();
					return false;
				}
				return true;
			}
		}
		return false;
	}

	public EventCounter getEventCounter() {
		return eventCounter;
	}

	/**
	 * For example, with a screen width of 800 and a shape at x -50 with width 40, the result is
	 * 400 - 50 + 20 = 370.
	 */
	public static int getCenterX(int eneffectRectId) {
		ERect x;
		x = (ERect) Util.findShape(BackGround.getInstance().getMap(), eneffectRectId);
		return (Constants.SCREEN_WIDTH >> 1) + x.getX() + (x.getWidth() >> 1);
	}

	public static int getCenterY(int eneffectRectId) {
		ERect y;
		y = (ERect) Util.findShape(BackGround.getInstance().getMap(), eneffectRectId);
		return (Constants.SCREEN_HEIGHT >> 1) + y.getY() + (y.getHeight() >> 1);
	}

	/**
	 * Cuts the recipe time by 10% from level 2, 15% from 4, 20% from 5 and 25% from 6, with
	 * integer division. For example, 55 at level 6 gives 55 - 13 = 42; levels 0 and 1 keep the
	 * full time.
	 */
	private int getCokeFeelingTime(int itemId) {
		int maxCookingTime = ReceipeTimePrice.getReceipeCookingTime(itemId);
		if (Constants.COKE_CURRENT_UPGRADE_LEVEL >= 6) {
			maxCookingTime = maxCookingTime - maxCookingTime * 25 / 100;
		} else if (Constants.COKE_CURRENT_UPGRADE_LEVEL >= 5) {
			maxCookingTime = maxCookingTime - maxCookingTime * 20 / 100;
		} else if (Constants.COKE_CURRENT_UPGRADE_LEVEL >= 4) {
			maxCookingTime = maxCookingTime - maxCookingTime * 15 / 100;
		} else if (Constants.COKE_CURRENT_UPGRADE_LEVEL >= 2) {
			maxCookingTime = maxCookingTime - maxCookingTime * 10 / 100;
		}
		return maxCookingTime;
	}

	/**
	 * Slot 1 is always open, slot 0 needs level 1 and slot 2 needs level 3; any other index counts
	 * as locked.
	 */
	private boolean isLockedCokeNosel(int noselNumber) {
		switch (noselNumber) {
		case 0:
			if (Constants.COKE_CURRENT_UPGRADE_LEVEL < 1) {
				return true;
			}
			break;
		case 1:
			return false;
		case 2:
			if (Constants.COKE_CURRENT_UPGRADE_LEVEL < 3) {
				return true;
			}
			break;
		default:
			return true;
		}
		return false;
	}

	/**
	 * Uses the same thresholds as isLockedCokeNosel: level 0 gives 1 slot, levels 1 to 2 give 2,
	 * level 3 and up give 3. The two must agree, or positions get fetched for the wrong slots.
	 */
	private int getCokeNoselCount() {
		int noselCount = 0;
		for (int count = 0; count < 3; count++) {
			boolean isCokeAvailable = false;
			switch (count) {
			case 0:
				if (Constants.COKE_CURRENT_UPGRADE_LEVEL >= 1) {
					isCokeAvailable = true;
				}
				break;
			case 1:
				isCokeAvailable = true;
				break;
			case 2:
				if (Constants.COKE_CURRENT_UPGRADE_LEVEL >= 3) {
					isCokeAvailable = true;
				}
				break;
			}
			if (isCokeAvailable)
				noselCount++;
		}
		return noselCount;
	}

	/**
	 * Rewinds all three speed effects so paint replays them; paint clears the flag itself once
	 * every open slot's effect has ended.
	 */
	public void SpeedUpgraded(boolean speedUpgrade) {
		playSpeedEffect = speedUpgrade;
		if (playSpeedEffect) {
			for (int i = 0; i < unLockedNozzleSpeedEffect.length; i++) {
				unLockedNozzleSpeedEffect[i].reset();
			}
		}
	}

	private void startCookingSound(int index) {
		// Slots that start filling together share one playing sound instead of restarting it.
		if (!SoundManager.getInstance().isPlaying(18)) {
			SoundManager.getInstance().playSound(18);
		}
	}

	private void stopCookingSound(int index) {

	}

	/**
	 * Records the start time that paint compares against LevelCreator.MaxHandTime.
	 */
	public void ShowHand() {
		showHand = true;
		handHoldTime = System.currentTimeMillis();
		
	}

	/**
	 * Draws the hand over the upgrade icon rect on demand, independent of the showHand timing.
	 */
	public void paintHandHelp(Canvas canvas, Paint paint) {
		GraphicsUtil.PaintHandEffect(canvas, upgradeRect[0], upgradeRect[1], upgradeRect[2], upgradeRect[3], 3, Constants.handEffect, paint);
	}
}
