/*
 * Runs the assembler work board, where three boards each turn a raw ingredient in their storage
 * slot into one of four finished dishes. A tap opens a dish popup, and PopUpPointerPrssed passes
 * the chosen dish to placeOrder, which starts cooking on a board holding the matching raw
 * ingredient. A background timer advances the cooking counters, and paint notices when a board has
 * finished and replaces the raw id in storageReceipeId with the finished recipe id.
 * pickUpFromWorkBoardStorage either loads a raw item from the trolley into an empty slot or moves
 * a slot's item into the trolley. load must run before paint or input handling, because it fills
 * every position and animation and starts the timer; unLoad cancels that timer.
 */
package com.garlevel.kitchentycoon.view.chefs;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENLayer;
import com.garlevel.animlib.ENTimeFrame;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.animlib.basicelements.APShapeElement;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.deseigner.ReceipeTimePrice;
import com.garlevel.effectengine.ERect;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.BackGround;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.HudMenu;
import com.garlevel.kitchentycoon.menus.InAppPurchaseMenu;
import com.garlevel.kitchentycoon.menus.UpgradeIds;
import com.garlevel.kitchentycoon.utility.NodeIds;
import com.garlevel.kitchentycoon.view.Trolley;
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;
import com.garlevel.miniframework.Util;
import com.garlevel.util.GameActivity;
import com.garlevel.util.SoundManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

public class AssemblerChef {

	private static final int IDLE_STATE = 0;
	private final static int WORKING_STATE = 1;
	/**
	 * Background-map shape ids for the three storage slots; getCenterX/getCenterY turn each into
	 * the dish position dishXY. Index i here and in Chef_Pos_Id, ingredient_storage_Ids and
	 * Timer_Ids refers to the same board i.
	 */
	private static final int[] Storage_Ids = { 582, 583, 584 };
	/**
	 * Chef position per board. paintCookingAnim draws the chef at the position of the board it is
	 * showing, while the idle chef, the popup and the popup hit rects all use entry 1.
	 */
	private static final int[] Chef_Pos_Id = { 196, 657, 661 };
	private static final int[] ingredient_storage_Ids = { 588, 592, 593 };
	/**
	 * Collision-rect ids inside the dish popup animation, paired by index with POPUP_REC_Ids and
	 * RAW_REC_Ids.
	 */
	private static final int[] POPUP_RECT_Ids = { 129, 130, 128, 131 };
	/**
	 * The four finished recipes a board can make. getRawRecIdOf gives their raw inputs: 5 needs 3,
	 * 7 needs 4, 10 needs 0 and 12 needs 4.
	 */
	private static final int[] POPUP_REC_Ids = { 5, 10, 7, 12 };
	// raw ingredient needed for each entry of POPUP_REC_Ids
	private static final int[] RAW_REC_Ids = { 3, 0, 4, 4 };

	/**
	 * Created eagerly, so getInstance never returns null; load still has to run before the
	 * instance can be used.
	 */
	private static final AssemblerChef ourInstance = new AssemblerChef();
	private ENAnimation idelAnim, oliveWorkingAnim, pepperWorkingAnim, tomatoWorkingAnim, cheeseWorkingAnim;
	/**
	 * One counter per storage node (27, 28, 29), handed out by getEventCounter and drawn at the
	 * end of every paint.
	 */
	EventCounter eventCounter1, eventCounter2, eventCounter3;
	

	/**
	 * Star effect played once when a board's dish becomes ready; reset recreates it and
	 * addtoStorage restarts it.
	 */
	private ENAnimation[] dishReadyEffect = new ENAnimation[3];
	boolean[] playDishReadyEffect = { false, false, false };

	/**
	 * IngameObjectsGtantra frames drawn at the three ingredient storage positions; paint draws
	 * entries 1 and 2 only when a recipe that uses them is unlocked.
	 */
	private int[] ingredientFrameId = { 53, 52, 51 };

	/**
	 * Screen centre of each popup dish, derived in load from popUpDishCollisionRect.
	 */
	int[][] popUpDishXY = new int[4][2];
	int[][] popUpDishCollisionRect = new int[4][4];
	ENAnimation popUpAnim;
	ENAnimation[] storageBgAnim = new ENAnimation[4];

	/**
	 * Cached lock state per board, refreshed only by reset and unlockMachines. The timer task,
	 * placeOrder and addtoStorage all read this cache, not the live upgrade level.
	 */
	boolean[] isLockedStorage = { true, true, true };
	/**
	 * True means no unlock effect is waiting for that board; paint sets it once the effect has
	 * finished.
	 */
	boolean[] isUnLockedStorageEffectPlayed = { false, false, false };
	private Timer timer;

	int[][] dishXY = new int[3][2];
	int[][] ingreDientStorageXY = new int[3][2];
	int[][] chefXY = new int[3][2];
	/**
	 * Per-board cooking state. currentWorkBoardCookingTime counts 50 ms timer ticks up to
	 * maxWorkBoardCookingTime, and workBoardReceipeId holds the recipe being made or -1.
	 */
	boolean[] isCookingWorkBoard = { false, false, false };

	int[] currentWorkBoardCookingTime = new int[3];

	int[] workBoardReceipeId = { -1, -1, -1 };
	/**
	 * Per-slot contents: -1 when empty, otherwise a raw id (0, 3, 4) or a finished recipe id (5,
	 * 7, 10, 12).
	 */
	int[] storageReceipeId = { -1, -1, -1 };

	int[] maxWorkBoardCookingTime = new int[3];

	boolean playWorkBoardSpeedEffect = false;
	private ENAnimation[] unLockedWorkBoardSpeedEffect = new ENAnimation[3];
	private ENAnimation[] unLockedStorageEffect = new ENAnimation[3];
	/**
	 * WORKING_STATE is set by placeOrder, and paint drops back to IDLE_STATE once no board is
	 * cooking.
	 */
	int chefState = IDLE_STATE;
	private int lockFrameId = 40;

	private ENAnimation[] cheeseTomatoWorkingAnim = new ENAnimation[3];
	private ENAnimation[] cheeseOliveWorkingAnim = new ENAnimation[3];

	/**
	 * Screen centre of each board's timer bar; timerRect is the frame's collision rect, used for
	 * its size.
	 */
	int[][] timerXY = new int[3][2];
	int[] timerRect = new int[4];
	
	
	private static final int[] Timer_Ids = { 497, 498, 499 };
	

	/**
	 * Emptied and rebuilt on every paint, so it holds only the boards still cooking in the current
	 * frame.
	 */
	ArrayList<TimerBar> timerList = new ArrayList<TimerBar>();
	/**
	 * Shape id of the upgrade button; load derives upgradeXY and the tap rect upgradeRect from it.
	 */
	int upgradeId = 462;
	int[] upgradeXY = new int[2];
	int[] upgradeRect = new int[4];
	GAnim upgradeAnim;
	private int chefHeight = 0;
	/**
	 * Cleared at the start of each paint and set when an unlock or speed-upgrade effect is still
	 * running that frame.
	 */
	boolean isPlayingEffect = false;

	/**
	 * Keeps timerList ordered by TimerBar's natural ordering after each insert, so the timer
	 * painter receives the bars already sorted.
	 */
	void addTimer(int currentTime, int maxtime) {
		timerList.add(new TimerBar(currentTime, maxtime));
		Collections.sort(timerList);
	}

	public static AssemblerChef getInstance() {
		return ourInstance;
	}

	private AssemblerChef() {
	}

	public void load() {

		// Scaled chef height, used as the height of the hand hint drawn above the chef.
		chefHeight = Util.getScaleValue(160.0F, Constants.Y_SCALE);
		upgradeXY[0] = getCenterX(upgradeId);
		upgradeXY[1] = getCenterY(upgradeId);

		// The hit rect takes its size from frame 15 of the HUD sprite; its offset is then moved by
		// the button centre so it lands on screen coordinates.
		Constants.IngameHudGtantra.getCollisionRect(15, upgradeRect, 0);

		upgradeRect[0] = upgradeRect[0] + upgradeXY[0];
		upgradeRect[1] = upgradeRect[1] + upgradeXY[1];

		upgradeAnim = new GAnim(Constants.IngameHudGtantra, 3);

		eventCounter1 = new EventCounter();
		eventCounter2 = new EventCounter();
		eventCounter3 = new EventCounter();

		// Any exception while reading or porting the animation files is only printed, and loading
		// continues with the loops below.
		try {
			byte[] data1;
			ImagePack tmp;
			data1 = ENUtil.getFileByteData("/AssemblerChef.clips", GameActivity.getInstance());
			Constants.WorkBoardChefEnAnimationGroup = ENUtil.loadAnimationGroup(data1);

			data1 = GTantra.getFileByteData("/AssemblerChef.modules", GameActivity.getInstance());
			tmp = new ImagePack();
			tmp.load(data1, (int) (ImagePack.perY-100), (int) (ImagePack.perY-100));
			Constants.WorkBoardChefEnAnimationGroup.setImagePack(tmp);
			Constants.WorkBoardChefEnAnimationGroup.port((int) (ImagePack.perY-100), (int) (ImagePack.perY-100));

			// Each animation is cloned so that it keeps its own frame position, separate from the
			// shared group.
			idelAnim = Constants.WorkBoardChefEnAnimationGroup.getAnimation(0).clone();
			oliveWorkingAnim = Constants.WorkBoardChefEnAnimationGroup.getAnimation(1).clone();
			pepperWorkingAnim = Constants.WorkBoardChefEnAnimationGroup.getAnimation(2).clone();
			tomatoWorkingAnim = Constants.WorkBoardChefEnAnimationGroup.getAnimation(3).clone();
			cheeseWorkingAnim = Constants.WorkBoardChefEnAnimationGroup.getAnimation(4).clone();

			popUpAnim = Constants.DishPopUpEnAnimationGroup.getAnimation(0).clone();

			data1 = ENUtil.getFileByteData("/workboard_things.clips", GameActivity.getInstance());
			Constants.WorkBoardStorageEnAnimationGroup = ENUtil.loadAnimationGroup(data1);

			data1 = GTantra.getFileByteData("/workboard_things.modules", GameActivity.getInstance());
			tmp = new ImagePack();
			tmp.load(data1, (int) (ImagePack.bgPerX-100), (int) (ImagePack.bgPerY-100));
			Constants.WorkBoardStorageEnAnimationGroup.setImagePack(tmp);
			Constants.WorkBoardStorageEnAnimationGroup.port((int) (ImagePack.bgPerX-100), (int) (ImagePack.bgPerY-100));

		} catch (Exception e) {
			e.printStackTrace();
		}

		for (int i = 0; i < dishXY.length; i++) {
			// The two board animations are cloned per board, so each board's working animation
			// runs independently while the chef animations stay shared.
			cheeseOliveWorkingAnim[i] = Constants.WorkBoardStorageEnAnimationGroup.getAnimation(2).clone();
			cheeseTomatoWorkingAnim[i] = Constants.WorkBoardStorageEnAnimationGroup.getAnimation(3).clone();

			dishXY[i][0] = getCenterX(Storage_Ids[i]);
			dishXY[i][1] = getCenterY(Storage_Ids[i]);

			timerXY[i][0] = getCenterX(Timer_Ids[i]);
			timerXY[i][1] = getCenterY(Timer_Ids[i]);

			ingreDientStorageXY[i][0] = getCenterX(ingredient_storage_Ids[i]);
			ingreDientStorageXY[i][1] = getCenterY(ingredient_storage_Ids[i]);

			chefXY[i][0] = getCenterX(Chef_Pos_Id[i]);
			chefXY[i][1] = getCenterY(Chef_Pos_Id[i]);
		}

		// Only the width and height of timerRect matter to the timer painter; the positions come
		// from timerXY.
		Constants.IngameHudGtantra.getCollisionRect(Constants.TimerFrameId, timerRect, 0);

		// Dish
		for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
			// For each popup dish: read its collision rect, then move it from chef-relative to
			// screen coordinates using board 1's chef position. For example, rect x 10 and width
			// 60 with chef x 300 gives rect x 310 and centre x 310 + 30 = 340.
			storageBgAnim[i] = Constants.DishPopUpEnAnimationGroup.getAnimation(17).clone();
			Constants.DishPopUpEnAnimationGroup.getCollisionRect(0, popUpDishCollisionRect[i], POPUP_RECT_Ids[i]);

			popUpDishCollisionRect[i][0] = popUpDishCollisionRect[i][0] + chefXY[1][0];
			popUpDishCollisionRect[i][1] = popUpDishCollisionRect[i][1] + chefXY[1][1];

			popUpDishXY[i][0] = popUpDishCollisionRect[i][0] + (popUpDishCollisionRect[i][2] >> 1);
			popUpDishXY[i][1] = popUpDishCollisionRect[i][1] + (popUpDishCollisionRect[i][3] >> 1);
		}
		// reset relies on the animation groups loaded above, and the timer starts only after the
		// boards have been cleared, so it never advances stale cooking state.
		reset();
		startTimer();

	}

	/**
	 * Clears every slot and board and recomputes the lock cache from the current upgrade level. It
	 * also recreates the unlock, speed and dish-ready effect animations, so any effect in progress
	 * starts over.
	 */
	public void reset() {
		chefState = IDLE_STATE;
		for (int i = 0; i < 3; i++) {
			storageReceipeId[i] = -1;
			workBoardReceipeId[i] = -1;
			currentWorkBoardCookingTime[i] = 0;
			isCookingWorkBoard[i] = false;
			playDishReadyEffect[i] = false;
		}

		for (int i = 0; i < 3; i++) {
			isLockedStorage[i] = isLockedStorage(i);
			// Boards already unlocked at reset are marked as done, so only boards unlocked later
			// play the unlock effect.
			isUnLockedStorageEffectPlayed[i] = !isLockedStorage[i];
			unLockedWorkBoardSpeedEffect[i] = Constants.StarEnAnimationGroup.getAnimation(4).clone();
			unLockedWorkBoardSpeedEffect[i].setAnimationFps(15);

			unLockedStorageEffect[i] = Constants.StarEnAnimationGroup.getAnimation(2).clone();
			unLockedStorageEffect[i].setAnimationFps(15);

			dishReadyEffect[i] = Constants.StarEnAnimationGroup.getAnimation(5).clone();

		}
	}

	/**
	 * Refreshes only the lock cache and leaves isUnLockedStorageEffectPlayed untouched. A board
	 * unlocked since reset therefore still has false there, and paint plays its unlock effect once
	 * in engine state 10.
	 */
	public void unlockMachines() {
		for (int i = 0; i < 3; i++) {
			isLockedStorage[i] = isLockedStorage(i);
		}
	}

	public void unLoad() {
		eventCounter1 = null;
		eventCounter2 = null;
		eventCounter3 = null;
		Constants.WorkBoardChefEnAnimationGroup.unLoad();
		Constants.WorkBoardStorageEnAnimationGroup.unLoad();

		stopTimer();
	}

	/**
	 * Ticks every 50 ms on the Timer's own thread. The lock on the canvas object serialises the
	 * tick with other code holding that lock, and nothing advances while the engine is not
	 * running. Counters stop at the maximum, so a finished board waits for paint to collect it.
	 */
	private void startTimer() {
		timer = new Timer();
		// advances the cooking time of every active work board every 50 ms
		timer.scheduleAtFixedRate(new TimerTask() {

			@Override
			public void run() {
				synchronized (ResortTycoonCanvas.getInstance().getObject()) {
					if (ResortTycoonEngine.getInstance().isRunning()) {
						for (int i = 0; i < 3; i++) {
							if (!isLockedStorage[i]) {
								if (isCookingWorkBoard[i]) {
									if (currentWorkBoardCookingTime[i] < maxWorkBoardCookingTime[i]) {
										currentWorkBoardCookingTime[i]++;
									}

								}
							}
						}
					}

				}
			}
		}, 0, 50L);
	}

	private void stopTimer() {
		timer.cancel();
	}

	public void update() {
	}

	public boolean isPlayingEffect() {
		return isPlayingEffect;
	}

	/**
	 * Draws the boards and also moves game state forward: the cooking completion check, the
	 * handling of finished dishes and the effect flags all live here. A board's dish therefore
	 * reaches storage only on a frame that paint actually runs.
	 */
	public void paint(Canvas canvas, Paint paint) {

		isPlayingEffect = false;
		// Removing the list from itself empties it; the cooking branch below refills it for this
		// frame.
		timerList.removeAll(timerList);

			// When all four recipes are locked, the boards, ingredients and chef are not drawn at
			// all, but the timers, event counters and hand hints below still are.
			if (!isAllRecLocked()) {
		
				for (int i = 0; i < 3; i++) {
					if (!isLockedStorage[i]) {
						// An idle board draws its slot here only when the slot holds a raw
						// ingredient; finished dishes are drawn by paintStorageDish.
						if (false == isCookingWorkBoard[i]) {
							if (storageReceipeId[i] != -1) {
								if (isRawRec(storageReceipeId[i])) {
									ReceipeIds.paintSorageDishFrame(dishXY[i][0], dishXY[i][1], storageReceipeId[i], canvas, paint);
								}
							}
						} else {

							if (currentWorkBoardCookingTime[i] < maxWorkBoardCookingTime[i]) {
								if (storageReceipeId[i] != -1) {
									if (isRawRec(storageReceipeId[i])) {
										ReceipeIds.paintSorageDishFrame(dishXY[i][0], dishXY[i][1], storageReceipeId[i], canvas, paint);
									}
								}

								// Recipes 5 and 7 use the cheese-tomato board animation, and 10
								// and 12 the cheese-olive one; any other id draws nothing on the
								// board.
								switch (workBoardReceipeId[i]) {
								case 5:
									cheeseTomatoWorkingAnim[i].render(canvas, dishXY[i][0], dishXY[i][1], Constants.WorkBoardStorageEnAnimationGroup, paint, true);
									break;

								case 7:
									cheeseTomatoWorkingAnim[i].render(canvas, dishXY[i][0], dishXY[i][1], Constants.WorkBoardStorageEnAnimationGroup, paint, true);
									break;

								case 10:
									cheeseOliveWorkingAnim[i].render(canvas, dishXY[i][0], dishXY[i][1], Constants.WorkBoardStorageEnAnimationGroup, paint, true);
									break;

								case 12:
									cheeseOliveWorkingAnim[i].render(canvas, dishXY[i][0], dishXY[i][1], Constants.WorkBoardStorageEnAnimationGroup, paint, true);
									break;

								}

								// Called every frame while cooking. startCookingSound starts the
								// loop only when it is not already playing and the purchase menu
								// is not open, so the sound comes back after that menu closes.
								startCookingSound(i);
								addTimer(currentWorkBoardCookingTime[i], maxWorkBoardCookingTime[i]);
								
							}

							// Completion check. With a maximum of 140 ticks, the timer reaches it
							// after 7 s, and the next paint moves the dish into storage and frees
							// the board.
							if (currentWorkBoardCookingTime[i] >= maxWorkBoardCookingTime[i]) {

								// Must run before workBoardReceipeId is cleared, since that id is
								// the finished dish being stored.
								addtoStorage(workBoardReceipeId[i], i);
								workBoardReceipeId[i] = -1;
								currentWorkBoardCookingTime[i] = 0;
								isCookingWorkBoard[i] = false;
								stopCookingSound(i);

							}
						}
						// Upgrade effects play only in engine state 10, and isPlayingEffect is set
						// whenever one is still running this frame. The speed flag clears only
						// after all unlocked boards' effects have finished.
						if (ResortTycoonEngine.getEngineState() == 10) {
							if (playWorkBoardSpeedEffect) {
								if (!unLockedWorkBoardSpeedEffect[i].isAnimOver()) {
									isPlayingEffect = true;
									if (unLockedWorkBoardSpeedEffect[i].getCurrentTimeFrame() == 0) {
										SoundManager.getInstance().playSound(8);
									}
									unLockedWorkBoardSpeedEffect[i].render(canvas, dishXY[i][0], dishXY[i][1], Constants.StarEnAnimationGroup, paint, false);
								}

								if ((isLockedStorage[0] || unLockedWorkBoardSpeedEffect[0].isAnimOver()) && (isLockedStorage[1] || unLockedWorkBoardSpeedEffect[1].isAnimOver()) && (isLockedStorage[2] || unLockedWorkBoardSpeedEffect[2].isAnimOver())) {
									playWorkBoardSpeedEffect = false;
								}
							}
						}
					}
					// Runs for every board, locked or not; it draws only slots holding a finished
					// recipe.
					paintStorageDish(canvas, i,paint);
					// The lock icon follows the live upgrade level through isLockedStorage(i), not
					// the cached array used above.
					if (isLockedStorage(i)) {
						Constants.IngameHudGtantra.DrawFrame(canvas, lockFrameId, dishXY[i][0], dishXY[i][1], 0, paint);
					} else {
						if (ResortTycoonEngine.getEngineState() == 10) {
							if (!isUnLockedStorageEffectPlayed[i]) {
								if (!unLockedStorageEffect[i].isAnimOver()) {
									isPlayingEffect = true;
									if (unLockedStorageEffect[i].getCurrentTimeFrame() == 0) {
										SoundManager.getInstance().playSound(8);

									}
									unLockedStorageEffect[i].render(canvas, dishXY[i][0], dishXY[i][1], Constants.StarEnAnimationGroup, paint, false);
								} else {
									isUnLockedStorageEffectPlayed[i] = true;
								}
							}

						} else {

							// The dish-ready effect only plays outside engine state 10; while in
							// state 10 its flag stays set and the effect plays after that state
							// ends.
							if (playDishReadyEffect[i]) {
								if (!dishReadyEffect[i].isAnimOver()) {
									if (dishReadyEffect[i].getCurrentTimeFrame()==0) {
										SoundManager.getInstance().playSound(17);
									}
									dishReadyEffect[i].render(canvas, dishXY[i][0], dishXY[i][1], Constants.StarEnAnimationGroup, paint, false);
								} else {
									playDishReadyEffect[i] = false;
								}

							}
						}

					}
				}

				// Ingredient 0 is always drawn; ingredient 2 appears once recipe 10 or 12 is
				// unlocked, and ingredient 1 once 5 or 7 is.
				Constants.IngameObjectsGtantra.DrawFrame(canvas, ingredientFrameId[0], ingreDientStorageXY[0][0], ingreDientStorageXY[0][1], 0, paint);
				if(!ReceipeIds.IS_LOCKED_REC(10)||!ReceipeIds.IS_LOCKED_REC(12)){
					Constants.IngameObjectsGtantra.DrawFrame(canvas, ingredientFrameId[2], ingreDientStorageXY[2][0], ingreDientStorageXY[2][1], 0, paint);	
				}
			if(!ReceipeIds.IS_LOCKED_REC(5)||!ReceipeIds.IS_LOCKED_REC(7)){
				
				Constants.IngameObjectsGtantra.DrawFrame(canvas, ingredientFrameId[1], ingreDientStorageXY[1][0], ingreDientStorageXY[1][1], 0, paint);
					
				}
				

				switch (chefState) {
				case WORKING_STATE:

					// Only one board is animated, checked in the order 1, 2, 0, while the other
					// boards keep cooking without a chef animation.
					if (isCookingWorkBoard[1]) {
						paintCookingAnim(1, canvas, paint);
					} else if (isCookingWorkBoard[2]) {
						paintCookingAnim(2, canvas, paint);
					} else if (isCookingWorkBoard[0]) {
						paintCookingAnim(0, canvas, paint);
					} else {
						idelAnim.render(canvas, chefXY[1][0], chefXY[1][1], Constants.WorkBoardChefEnAnimationGroup, paint, true);
						chefState = IDLE_STATE;
					}

					break;

				case IDLE_STATE:
					idelAnim.render(canvas, chefXY[1][0], chefXY[1][1], Constants.WorkBoardChefEnAnimationGroup, paint, true);
					break;
				}

			}
		GraphicsUtil.paintWorkBoardTimer(canvas, storageReceipeId, isCookingWorkBoard, timerXY, timerRect, timerList,isLockedStorage,paint);
		eventCounter1.paint(canvas, paint);
		eventCounter2.paint(canvas, paint);
		eventCounter3.paint(canvas, paint);

		// The upgrade marker shows only in state 10, while some recipe is unlocked and upgrade 7
		// is not at its maximum, the same test pointerPrssed uses.
		if (ResortTycoonEngine.getEngineState() == 10 && !isAllRecLocked() && !UpgradeIds.isMaxUpgraded(7)) {
			upgradeAnim.render(canvas, upgradeXY[0], upgradeXY[1], 0, true, paint);
		}
		
		// Each hand hint lasts LevelCreator.MaxHandTime ms from the moment it was requested, then
		// clears itself.
		if (showHand) {
			if (System.currentTimeMillis() - handHoldTime < LevelCreator.MaxHandTime) {
				GraphicsUtil.PaintHandEffect(canvas, chefXY[1][0] - 1, chefXY[1][1] - chefHeight, 1, chefHeight, 4, Constants.handEffect, paint);
			} else {
				showHand = false;
			}
		}
		if (showReceipeHand) {
			if (System.currentTimeMillis() - receipeHandHoldTime < LevelCreator.MaxHandTime) {
				// Points at board 1's dish, raised by half the height of image 1 of the popup
				// image pack.
				GraphicsUtil.PaintHandEffect(canvas, dishXY[1][0], dishXY[1][1] - (Constants.DishPopUpEnAnimationGroup.getImagePack().getImage(1).getHeight() >> 1), 1, 1, 4, Constants.handEffect, paint);
			} else {
				showReceipeHand = false;
			}
		}

	}

	/**
	 * Plays the chef's steps for the board's recipe in order, each animation running once: 5 is
	 * tomato then cheese, 7 is tomato, pepper, cheese, 10 is olive then cheese, and 12 is olive,
	 * pepper, cheese. When cheese ends, every step is reset so the cycle repeats. These animations
	 * are shared, so switching boards continues the cycle where it stopped.
	 */
	private void paintCookingAnim(int index, Canvas canvas, Paint paint) {

		switch (workBoardReceipeId[index]) {
		case 5:
			if (!tomatoWorkingAnim.isAnimOver()) {
				tomatoWorkingAnim.render(canvas, chefXY[index][0], chefXY[index][1], Constants.WorkBoardChefEnAnimationGroup, paint, false);
			} else {
				cheeseWorkingAnim.render(canvas, chefXY[index][0], chefXY[index][1], Constants.WorkBoardChefEnAnimationGroup, paint, false);
				if (cheeseWorkingAnim.isAnimOver()) {
					cheeseWorkingAnim.reset();
					tomatoWorkingAnim.reset();

				}
			}
			break;

		case 7:

			if (!tomatoWorkingAnim.isAnimOver()) {
				tomatoWorkingAnim.render(canvas, chefXY[index][0], chefXY[index][1], Constants.WorkBoardChefEnAnimationGroup, paint, false);
			} else if (!pepperWorkingAnim.isAnimOver()) {
				pepperWorkingAnim.render(canvas, chefXY[index][0], chefXY[index][1], Constants.WorkBoardChefEnAnimationGroup, paint, false);
			} else {
				cheeseWorkingAnim.render(canvas, chefXY[index][0], chefXY[index][1], Constants.WorkBoardChefEnAnimationGroup, paint, false);
				if (cheeseWorkingAnim.isAnimOver()) {
					cheeseWorkingAnim.reset();
					tomatoWorkingAnim.reset();
					pepperWorkingAnim.reset();
				}
			}

			break;

		case 10:

			if (!oliveWorkingAnim.isAnimOver()) {
				oliveWorkingAnim.render(canvas, chefXY[index][0], chefXY[index][1], Constants.WorkBoardChefEnAnimationGroup, paint, false);
			} else {
				cheeseWorkingAnim.render(canvas, chefXY[index][0], chefXY[index][1], Constants.WorkBoardChefEnAnimationGroup, paint, false);
				if (cheeseWorkingAnim.isAnimOver()) {
					cheeseWorkingAnim.reset();
					oliveWorkingAnim.reset();
				}
			}
			break;

		case 12:

			if (!oliveWorkingAnim.isAnimOver()) {
				oliveWorkingAnim.render(canvas, chefXY[index][0], chefXY[index][1], Constants.WorkBoardChefEnAnimationGroup, paint, false);
			} else if (!pepperWorkingAnim.isAnimOver()) {
				pepperWorkingAnim.render(canvas, chefXY[index][0], chefXY[index][1], Constants.WorkBoardChefEnAnimationGroup, paint, false);
			} else {
				cheeseWorkingAnim.render(canvas, chefXY[index][0], chefXY[index][1], Constants.WorkBoardChefEnAnimationGroup, paint, false);
				if (cheeseWorkingAnim.isAnimOver()) {
					cheeseWorkingAnim.reset();
					oliveWorkingAnim.reset();
					pepperWorkingAnim.reset();
				}
			}
			break;

		}

	}

	/**
	 * True for the four finished recipes in POPUP_REC_Ids; the loop bound uses POPUP_RECT_Ids,
	 * which has the same length.
	 */
	private boolean isWorkBoardRec(int id) {
		for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
			if (id == POPUP_REC_Ids[i]) {
				return true;
			}
		}

		return false;
	}

	/**
	 * True for raw ids 0, 3 and 4; the duplicate 4 in RAW_REC_Ids does not change the result.
	 */
	private boolean isRawRec(int id) {
		for (int i = 0; i < RAW_REC_Ids.length; i++) {
			if (id == RAW_REC_Ids[i]) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Draws the dish popup above board 1's chef while the shared popup flag is set, including only
	 * recipes that are unlocked.
	 */
	public void paintPopUp(Canvas canvas, Paint paint) {
		if (Constants.IS_WORKBOARD_RecPopOpened) {
			popUpAnim.render(canvas, chefXY[1][0], chefXY[1][1], Constants.DishPopUpEnAnimationGroup, paint, false);

			// Dishes appear only from time frame 4 of the popup animation, so they wait for its
			// opening frames.
			if (popUpAnim.getCurrentTimeFrame() >= 4) {
				for (int i = 0; i < POPUP_REC_Ids.length; i++) {
					if (!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[i])) {
						if (isPresentRawDish(RAW_REC_Ids[i])) {
							ReceipeIds.paintPopUpDishFrame(popUpDishXY[i][0], popUpDishXY[i][1], POPUP_REC_Ids[i], canvas, paint);
						} else {
							ReceipeIds.paintPopUpDishFrame(popUpDishXY[i][0], popUpDishXY[i][1], POPUP_REC_Ids[i], canvas, paint);
							// When no slot holds the needed raw ingredient, frame 65 is drawn over
							// the dish at 50% scale, shifted right and up by an eighth of its
							// scaled size. The dish can still be tapped, and placeOrder then
							// reports the missing ingredient.
							Constants.IngameHudGtantra.DrawFrame(canvas, 65, popUpDishXY[i][0] + (Constants.IngameHudGtantra.getFrameWidth(65, true, 50.0F) >> 3), popUpDishXY[i][1] - (Constants.IngameHudGtantra.getFrameHeight(65, true, 50.0F) >> 3), 0, true, 50.0F, paint);
						}
					}

				}
			}
		}

	}

	/**
	 * Matches any slot, whether locked or cooking; a slot holding a finished id never matches,
	 * because raw and finished ids differ.
	 */
	private boolean isPresentRawDish(int rawDishRecId) {
		for (int i = 0; i < storageReceipeId.length; i++) {
			if (rawDishRecId == storageReceipeId[i]) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A hit on any popup dish rect closes the popup, even for a locked recipe, and only unlocked
	 * recipes are ordered. The loop stops at the first hit.
	 */
	public void PopUpPointerPrssed(int x, int y) {

		for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
			if (Util.isInRect(popUpDishCollisionRect[i][0], popUpDishCollisionRect[i][1], popUpDishCollisionRect[i][2], popUpDishCollisionRect[i][3], x, y)) {
				if (!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[i])) {
					SoundManager.getInstance().playSound(2);
					placeOrder(POPUP_REC_Ids[i], popUpDishXY[i][0], popUpDishXY[i][1]);
				}
				Constants.IS_WORKBOARD_RecPopOpened = false;
				break;
			}

		}

		// With the popup still open, tapping the work board node again closes it.
		if (Constants.IS_WORKBOARD_RecPopOpened) {
			if (NodeIds.getClickedNodeId(x, y) == NodeIds.NODE_CHEF_WORKBOARD) {
				SoundManager.getInstance().playSound(2);
				Constants.IS_WORKBOARD_RecPopOpened = false;
			}
		}

	}

	/**
	 * Decides whether a raw trolley item may go into a slot: 0 needs recipe 10 unlocked, 3 needs
	 * 5, and 4 needs 7 or 12. Any other id is refused.
	 */
	private boolean isAllowedOnStorage(int receipeId) {
		switch (receipeId) {
		case 0:

			if (!ReceipeIds.IS_LOCKED_REC(10)) {
				return true;
			} else {
				return false;
			}

		case 3:

			if (!ReceipeIds.IS_LOCKED_REC(5)) {
				return true;
			} else {
				return false;
			}

		case 4:

			if (!ReceipeIds.IS_LOCKED_REC(7) || !ReceipeIds.IS_LOCKED_REC(12)) {
				return true;
			} else {
				return false;
			}
		}

		return false;
	}

	/**
	 * Stores the finished dish only if the board is unlocked and its slot still holds that dish's
	 * raw input; otherwise nothing is stored.
	 */
	private void addtoStorage(int receipeID, int storageIndex) {
		if (!isLockedStorage[storageIndex]) {
			if (storageReceipeId[storageIndex] == getRawRecIdOf(receipeID)) {

				// In the first hotel, tutorial step 14 advances when the finished dish matches the
				// current help id: 3 with 5, 4 with 10, 5 with 7, 6 with 12.
				if (Constants.HOTEL_INDEX == 0) {
					if (HelpGenerator.getInstance().isShowhelp()) {
						if (HelpGenerator.getInstance().getIndex() == 14) {

							if (HelpGenerator.getInstance().getHelpId() == 3) {
								if (receipeID == 5) {
									HelpGenerator.getInstance().incrementHelpStep();
								}
							} else if (HelpGenerator.getInstance().getHelpId() == 4) {
								if (receipeID == 10) {
									HelpGenerator.getInstance().incrementHelpStep();
								}
							} else if (HelpGenerator.getInstance().getHelpId() == 5) {
								if (receipeID == 7) {
									HelpGenerator.getInstance().incrementHelpStep();
								}
							}else if (HelpGenerator.getInstance().getHelpId() == 6) {
								if (receipeID == 12) {
									HelpGenerator.getInstance().incrementHelpStep();
								}
							}

						}
					}
				}
				

				// Replacing the raw id with the finished id makes paint draw this slot through
				// paintStorageDish from now on.
				storageReceipeId[storageIndex] = receipeID;

				playDishReadyEffect[storageIndex] = true;
				dishReadyEffect[storageIndex].reset();
			}
		}
	}

	/**
	 * Nodes 27 to 29 are slots 0 to 2. Returns true only when the slot's item was moved into the
	 * trolley. A slot whose board is cooking is left alone, a full trolley shows its message, and
	 * an empty slot instead takes a raw item from the trolley. Each of these returns false.
	 */
	public boolean pickUpFromWorkBoardStorage(int nodeId) {

		boolean isPick = true;
		int pickedId = -1;

		switch (nodeId) {
		case 27:
			if (storageReceipeId[0] != -1) {
				if (false == isCookingWorkBoard[0]) {
					if (Trolley.getInstance().isSpaceAvailable()) {
						if (!isPickingRawReceipeAtHelp(storageReceipeId[0])) {
						Trolley.getInstance().addObjectToTrolley(storageReceipeId[0]);
						pickedId = storageReceipeId[0];
						storageReceipeId[0] = -1;
						}else{
							isPick = false;
						}
					} else {
						Trolley.getInstance().ShowHandsFullMsg();
						isPick = false;
					}
				} else {
					isPick = false;
				}
			} else {
				// An empty slot is filled from the trolley instead, and the call still reports
				// that nothing was picked.
				addRawDish(0);
				isPick = false;
			}
			break;

		case 28:
			if (storageReceipeId[1] != -1) {
				if (false == isCookingWorkBoard[1]) {

					if (Trolley.getInstance().isSpaceAvailable()) {
						if (!isPickingRawReceipeAtHelp(storageReceipeId[1])) {
						Trolley.getInstance().addObjectToTrolley(storageReceipeId[1]);
						pickedId = storageReceipeId[1];
						storageReceipeId[1] = -1;
						}else{
							isPick = false;
						}
					} else {
						Trolley.getInstance().ShowHandsFullMsg();
						isPick = false;
					}
				} else {
					isPick = false;
				}
			} else {
				addRawDish(1);
				isPick = false;
			}
			break;

		case 29:

			if (storageReceipeId[2] != -1) {
				if (false == isCookingWorkBoard[2]) {
					if (Trolley.getInstance().isSpaceAvailable()) {
						if (!isPickingRawReceipeAtHelp(storageReceipeId[2])) {
						Trolley.getInstance().addObjectToTrolley(storageReceipeId[2]);
						pickedId = storageReceipeId[2];
						storageReceipeId[2] = -1;
						}else{
							isPick = false;
						}
					} else {
						Trolley.getInstance().ShowHandsFullMsg();
						isPick = false;
					}
				} else {
					isPick = false;
				}
			} else {
				addRawDish(2);
				isPick = false;
			}
			break;

		default:
			isPick = false;

		}
		
		// pickedId stays -1 unless an item went to the trolley, so tutorial step 29 advances only
		// on picking the current help's finished dish.
		if (Constants.HOTEL_INDEX == 0) {
			if (HelpGenerator.getInstance().isShowhelp()) {
				if (HelpGenerator.getInstance().getIndex() == 29) {

					if (HelpGenerator.getInstance().getHelpId() == 3) {
						if (pickedId == 5) {
							HelpGenerator.getInstance().incrementHelpStep();
						}
					} else if (HelpGenerator.getInstance().getHelpId() == 4) {
						if (pickedId == 10) {
							HelpGenerator.getInstance().incrementHelpStep();
						}
					} else if (HelpGenerator.getInstance().getHelpId() == 5) {
						if (pickedId == 7) {
							HelpGenerator.getInstance().incrementHelpStep();
						}
					}else if (HelpGenerator.getInstance().getHelpId() == 6) {
						if (pickedId == 12) {
							HelpGenerator.getInstance().incrementHelpStep();
						}
					}

				}
			}
		}
		return isPick;
	}
/**
 * During the first-hotel tutorial, blocks returning the current help's raw ingredient (3, 0, 4, 4
 * for help ids 3 to 6) to the trolley, so the lesson's input stays on the board.
 */
private boolean isPickingRawReceipeAtHelp(int id){
	
	
	if (Constants.HOTEL_INDEX == 0) {
		if (HelpGenerator.getInstance().isShowhelp()) {

			if (HelpGenerator.getInstance().getHelpId() == 3) {
				if (id == 3) {
					return true;
				}
			} else if (HelpGenerator.getInstance().getHelpId() == 4) {
				if (id == 0) {
					return true;
				}
			} else if (HelpGenerator.getInstance().getHelpId() == 5) {
				if (id == 4) {
					return true;
				}
			}else if (HelpGenerator.getInstance().getHelpId() == 6) {
				if (id == 4) {
					return true;
				}
			}

		}
	}
	return false;
}
	/**
	 * Nodes 27 to 29 follow the live upgrade level; any other node is never locked.
	 */
	public boolean isLockedNode(int NID) {

		switch (NID) {
		case 27:
			if (isLockedStorage(0)) {
				return true;
			}
			break;

		case 28:
			if (isLockedStorage(1)) {
				return true;
			}
			break;

		case 29:
			if (isLockedStorage(2)) {
				return true;
			}
			break;
		}

		return false;
	}

	/**
	 * Scans the trolley from the front and puts the first raw item that isAllowedOnStorage accepts
	 * into the slot, then removes that item from the trolley. If none qualifies, the slot stays
	 * empty.
	 */
	private void addRawDish(int index) {
		int addedItem = -1;
		for (int j = 0; j < Trolley.getInstance().getTrolleyVector().size(); j++) {
			Trolley.TrollyObject trollyObject = Trolley.getInstance().getTrolleyVector().elementAt(j);
			if (isRawRec(trollyObject.getItemID())) {

				if (isAllowedOnStorage(trollyObject.getItemID())) {
					storageReceipeId[index] = trollyObject.getItemID();

					addedItem = trollyObject.getItemID();
					break;
				}

			}
		}
		if (addedItem != -1) {

			if (Constants.HOTEL_INDEX == 0) {
				if (HelpGenerator.getInstance().isShowhelp()) {
					if (HelpGenerator.getInstance().getIndex() == 29) {

						if (HelpGenerator.getInstance().getHelpId() == 3) {
							if (addedItem == 3) {
								HelpGenerator.getInstance().incrementHelpStep();
							}
						} else if (HelpGenerator.getInstance().getHelpId() == 4) {
							if (addedItem == 0) {
								HelpGenerator.getInstance().incrementHelpStep();
							}
						} else if (HelpGenerator.getInstance().getHelpId() == 5) {
							if (addedItem == 4) {
								HelpGenerator.getInstance().incrementHelpStep();
							}
						}else if (HelpGenerator.getInstance().getHelpId() == 6) {
							if (addedItem == 4) {
								HelpGenerator.getInstance().incrementHelpStep();
							}
						}

					}
				}
			}
			Trolley.getInstance().removeitem(addedItem);
		}

	}

	/**
	 * Starts recipe 5, 7, 10 or 12 on the first board, checked 0, 1, 2, that is idle, unlocked and
	 * holds the recipe's raw input. Its maximum time comes from getWorkBoardCookingTime and its
	 * counter is reset, so the timer thread picks it up on the next tick.
	 */
	private void placeOrder(int receipeID, int textX, int textY) {

		if (receipeID == 5 || receipeID == 7 || receipeID == 10 || receipeID == 12) {
			for (int i = 0; i < 3; i++) {
				if (workBoardReceipeId[i] == -1) {
					if (storageReceipeId[i] != -1) {
						if (storageReceipeId[i] == getRawRecIdOf(receipeID)) {
							if (false == isCookingWorkBoard[i] && false == isLockedStorage[i]) {

								workBoardReceipeId[i] = receipeID;
								isCookingWorkBoard[i] = true;
								maxWorkBoardCookingTime[i] = getWorkBoardCookingTime(receipeID);
								currentWorkBoardCookingTime[i] = 0;
								chefState = WORKING_STATE;
								startCookingSound(i);
								if (Constants.HOTEL_INDEX == 0) {
									if (HelpGenerator.getInstance().isShowhelp()) {
										if (HelpGenerator.getInstance().getHelpId() == 3) {
											if (HelpGenerator.getInstance().getIndex() == 9) {
												HelpGenerator.getInstance().incrementHelpStep();
											}
										} else if (HelpGenerator.getInstance().getHelpId() == 4) {
											if (HelpGenerator.getInstance().getIndex() == 10) {
												HelpGenerator.getInstance().incrementHelpStep();
											}
										} else if (HelpGenerator.getInstance().getHelpId() == 5) {
											if (HelpGenerator.getInstance().getIndex() == 11) {
												HelpGenerator.getInstance().incrementHelpStep();
											}
										}
										else if (HelpGenerator.getInstance().getHelpId() == 6) {
											if (HelpGenerator.getInstance().getIndex() == 12) {
												HelpGenerator.getInstance().incrementHelpStep();
											}
										}
									}
								}

								return;

							}
						}
					}
				}

			}

		}

		int rawRecId = getRawRecIdOf(receipeID);

		// If the raw ingredient is on some board but every such board is busy or locked,
		// Hands_Full shows over the chef; if no slot has it, a "No … available" text rises from
		// the tapped dish and the recipe hand hint appears.
		if (storageReceipeId[0] == rawRecId || storageReceipeId[1] == rawRecId || storageReceipeId[2] == rawRecId) {
			HudMenu.getInstance().addTextEffect(chefXY[1][0], chefXY[1][1], StringConstants.Hands_Full);
		} else {
			HudMenu.getInstance().addTextEffect(textX, textY, StringConstants.No + " " + ReceipeIds.getRecName(rawRecId).toLowerCase() + " " + StringConstants.available, Constants.TEXT_UP_MOVE_SPEED_SLOW, 36);
			showReceipeHand();
		}

	}

	/**
	 * In engine state 10 a tap on the counter opens the assembler upgrade. Otherwise a tap opens
	 * the dish popup when it is closed and some recipe is unlocked.
	 */
	public void pointerPrssed(int x, int y) {
		if (ResortTycoonEngine.getEngineState() == 10) {

			if (!isAllRecLocked() && !UpgradeIds.isMaxUpgraded(7)) {
				if (isClickedOnCounter(x, y)) {
					UpgradeIds.CreateAssemblerUpgrade(false, -1);
					return;
				}
			}

		} else {
			if (!Constants.IS_WORKBOARD_RecPopOpened) {
				if (!isAllRecLocked()) {
					// Rewinding the popup animation makes the dishes wait for frame 4 again on
					// every opening.
					popUpAnim.reset();
					SoundManager.getInstance().playSound(14);
					Constants.IS_WORKBOARD_RecPopOpened = true;
					
				
						// Unlike the other tutorial checks, this one does not test HOTEL_INDEX.
						if (HelpGenerator.getInstance().isShowhelp()) {
							if (HelpGenerator.getInstance().getIndex() == 28) {
						if (HelpGenerator.getInstance().getHelpId() == 3 || HelpGenerator.getInstance().getHelpId() == 4 || HelpGenerator.getInstance().getHelpId() == 5 || HelpGenerator.getInstance().getHelpId() == 6) {
							HelpGenerator.getInstance().incrementHelpStep();
						}
					}	}
				}
			}

		}
	}

	/**
	 * Uses the same hit test as pointerPrssed's upgrade branch but only reports the hit, without
	 * opening anything.
	 */
	public boolean upgradePointerPressed(int x, int y) {

		if (!isAllRecLocked() && !UpgradeIds.isMaxUpgraded(7)) {
			if (isClickedOnCounter(x, y)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A hit counts on either the upgrade rectangle or map polygon
	 * BackGround.ASSEMBLER_COUNTER_POLY_ID.
	 */
	private boolean isClickedOnCounter(int x, int y) {

		// A hit counts on either the upgrade rectangle or map polygon BackGround.ASSEMBLER_COUNTER_POLY_ID.
		return (Util.isInRect(upgradeRect[0], upgradeRect[1], upgradeRect[2], upgradeRect[3], x, y) || com.garlevel.effectengine.Util.isClickedOnPoly(x, y, BackGround.ASSEMBLER_COUNTER_POLY_ID));
	}

	/**
	 * Map shapes are stored relative to the screen centre, so half the screen size is added to
	 * reach screen coordinates.
	 */
	public static int getLeftTopX(int idShape) {
		ERect eRect = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), idShape);
		return eRect.getX() + (Constants.SCREEN_WIDTH >> 1);
	}

	public static int getLeftTopY(int idShape) {
		ERect eRect = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), idShape);
		return eRect.getY() + (Constants.SCREEN_HEIGHT >> 1);

	}

	/**
	 * For example, a shape at x -100 with width 40 on an 800-pixel-wide screen gives 400 + (-100 +
	 * 20) = 320.
	 */
	public static int getCenterX(int idShape) {
		ERect eRect = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), idShape);
		return (Constants.SCREEN_WIDTH >> 1) + (eRect.getX() + (eRect.getWidth() >> 1));
	}

	public static int getCenterY(int idShape) {
		ERect eRect = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), idShape);
		return eRect.getY() + (eRect.getHeight() >> 1) + (Constants.SCREEN_HEIGHT >> 1);
	}

	/**
	 * Returns the counter for node 27, 28 or 29, and null for any other node.
	 */
	public EventCounter getEventCounter(int nid) {

		EventCounter eventCounter = null;
		switch (nid) {
		case 27:
			eventCounter = eventCounter1;
			break;

		case 28:
			eventCounter = eventCounter2;
			break;

		case 29:
			eventCounter = eventCounter3;
			break;
		}

		return eventCounter;
	}

	/**
	 * True only when none of the four work board recipes is unlocked, which hides the board's
	 * drawing, popup and upgrade.
	 */
	public boolean isAllRecLocked() {
		for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
			if (!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[i])) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Cuts the recipe's base time by upgrade level: 20% at levels 2 to 3, 30% at 4, 40% at 5 and
	 * 50% at 6 or more. With integer arithmetic, a base of 200 at level 4 gives 200 - 6000/100 =
	 * 140 ticks, and a base of 7 at level 2 gives 7 - 140/100 = 6.
	 */
	private int getWorkBoardCookingTime(int REC_ID) {
		int maxTime = ReceipeTimePrice.getReceipeCookingTime(REC_ID);
		if (Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL >= 6) {
			maxTime = maxTime - (50 * maxTime / 100);
		} else if (Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL >= 5) {
			maxTime = maxTime - (40 * maxTime / 100);
		}

		else if (Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL >= 4) {
			maxTime = maxTime - (30 * maxTime / 100);
		}

		else if (Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL >= 2) {
			maxTime = maxTime - (20 * maxTime / 100);
		}
		return maxTime;

	}

	/**
	 * Board 1 is always open, board 0 opens at upgrade level 1 and board 2 at level 3; any other
	 * index counts as locked.
	 */
	private boolean isLockedStorage(int id) {
		switch (id) {
		case 0:
			if (Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL < 1) {
				return true;
			} else {
				return false;
			}

		case 1:
			return false;

		case 2:
			if (Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL < 3) {
				return true;
			} else {
				return false;
			}

		}

		return true;
	}

	/**
	 * Rewinds the speed effect of every board so that paint plays it from the start in state 10.
	 * The flag clears in paint once all unlocked boards have finished it.
	 */
	public void SpeedUpgraded(boolean isUpgradedSpeed) {

		playWorkBoardSpeedEffect = isUpgradedSpeed;

		if (isUpgradedSpeed) {
			for (int i = 0; i < unLockedWorkBoardSpeedEffect.length; i++) {
				unLockedWorkBoardSpeedEffect[i].reset();

			}

		}

	}

	/**
	 * Maps a finished recipe to its raw input, and returns -1 for any id that is not one of the
	 * four.
	 */
	private int getRawRecIdOf(int REC_ID) {

		switch (REC_ID) {
		case 5:
			return 3;

		case 7:
			return 4;

		case 10:
			return 0;

		case 12:
			return 4;
		}

		return -1;
	}

	/**
	 * Each board has its own looping sound (32, 33, 34). Nothing starts while the in-app purchase
	 * menu exists, and a loop already playing is not restarted.
	 */
	private void startCookingSound(int index) {
		if (InAppPurchaseMenu.getInstance().isCreated()) {
			return;
		}
		if (index == 0) {
			if (!SoundManager.getInstance().isPlaying(32)) {
				SoundManager.getInstance().playSound(32, true);
			}
		}
		if (index == 1) {
			if (!SoundManager.getInstance().isPlaying(33)) {
				SoundManager.getInstance().playSound(33, true);}
		}
		if (index == 2) {
			if (!SoundManager.getInstance().isPlaying(34)) {
				SoundManager.getInstance().playSound(34, true);	
			}
		}
	}

	public void stopCookingSound(int index) {

		if (index == 0) {
			SoundManager.getInstance().stopSound(32);
		}
		if (index == 1) {
			SoundManager.getInstance().stopSound(33);
		}
		if (index == 2) {
			SoundManager.getInstance().stopSound(34);
		}

	}

	/**
	 * Hand hint over the chef, requested through ShowHand and drawn by paint until MaxHandTime
	 * passes.
	 */
	private boolean showHand = false;
	private long handHoldTime = 0;

	public void ShowHand() {
		showHand = true;
		handHoldTime = System.currentTimeMillis();

	}

	/**
	 * Points the hand effect at the upgrade button's hit rect.
	 */
	public void paintHandHelp(Canvas canvas, Paint paint) {
		GraphicsUtil.PaintHandEffect(canvas, upgradeRect[0], upgradeRect[1], upgradeRect[2], upgradeRect[3], 3, Constants.handEffect, paint);

	}

	private boolean showReceipeHand = false;
	private long receipeHandHoldTime = 0;

	/**
	 * A second request while the hint is showing does not extend its time.
	 */
	public void showReceipeHand() {
		if (!showReceipeHand) {
			showReceipeHand = true;
			receipeHandHoldTime = System.currentTimeMillis();
		}
	}

	/**
	 * Returns the stored rect itself, so any change the caller makes also moves that popup dish's
	 * hit area.
	 */
	public int[] getDishPos(int i) {
		return popUpDishCollisionRect[i];
	}

	/**
	 * Draws a finished dish on its slot background animation. The dish is placed at the centre of
	 * the first shape in the background's current time frame, so it follows the animation.
	 */
	public void paintStorageDish(Canvas canvas, int index,Paint paint) {
		if (storageReceipeId[index] != -1) {
			if (isWorkBoardRec(storageReceipeId[index])) {
				int pizzaX = 0;
				int pizzaY = 0;
			int frame = storageBgAnim[index].getCurrentTimeFrame();
			// Frames above 3 read the time frame one lower: frame 5 reads time frame 4, and frames
			// 3 and 4 both read time frame 3. The bounds and empty-shape checks guard these
			// lookups.
			if (frame > 3) {
				frame--;
			}
			if (frame < ((ENLayer) storageBgAnim[index].getLayers().get(0)).getTimeFrames().size()) {

				if (!((ENTimeFrame) ((ENLayer) storageBgAnim[index].getLayers().get(0)).getTimeFrames().get(frame)).getShapes().isEmpty()) {
					APShapeElement shape = (APShapeElement) ((ENTimeFrame) ((ENLayer) storageBgAnim[index].getLayers().get(0)).getTimeFrames().get(frame)).getShapes().get(0);
					pizzaX = dishXY[index][0] + (int) (shape.getX() + shape.getWidth() * 0.5);
					pizzaY = dishXY[index][1] + (int) (shape.getY() + shape.getHeight() * 0.5);
					}
				}

			storageBgAnim[index].render(canvas, dishXY[index][0], dishXY[index][1], Constants.DishPopUpEnAnimationGroup, paint, true);
			ReceipeIds.paintSorageDishFrame(pizzaX, pizzaY, storageReceipeId[index], canvas, paint);
			}

		}
	
	}
	/**
	 * Draws only the idle chef at board 1's position, whatever the boards are doing.
	 */
	public void paintChef(Canvas canvas,Paint paint){
		idelAnim.render(canvas, chefXY[1][0], chefXY[1][1], Constants.WorkBoardChefEnAnimationGroup, paint, true);
	}
}
