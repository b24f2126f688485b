/*
 * Runs a deep-fryer station with three fryers, three storage slots and a chef, driven from a
 * tap-to-order popup. load reads screen positions from background map shapes and loads the
 * animation groups, then calls reset and starts a 50 ms timer thread that advances cooking time
 * under the canvas's shared lock object. A popup tap calls placeOrder, which queues the recipe,
 * and startCooking moves it into the first free fryer. paint draws everything and, once a fryer's
 * time reaches its maximum, moves the dish into storage. pickUpFromFryerStorage then hands it to
 * the trolley. Every per-fryer and per-storage array is indexed 0 to 2, and load must run before
 * paint, reset or unLoad.
 */
package com.garlevel.kitchentycoon.view.chefs;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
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
import com.garlevel.kitchentycoon.menus.LandingMenu;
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
import java.util.Vector;

public class Resort2DeepFryerChef {

	/**
	 * Background map shape ids; element i is looked up by getCenterX/getCenterY to place
	 * ingredient tray i.
	 */
	private static final int[] ingredient_storage_Ids = { 917,1119,1120 };

	/**
	 * Shape ids of the three fryer chambers; index i here matches index i of every per-fryer array
	 * below.
	 */
	private static final int[] Fryer_Ids = { 902, 903, 904 };

	private static final int[] Storage_Ids = { 912, 913, 914 };

	/**
	 * Collision-rect indices inside popup animation 1; slot i pairs with recipe POPUP_REC_Ids[i],
	 * so slot 0 orders 26, slot 1 orders 24 and slot 2 orders 28.
	 */
	private static final int[] POPUP_RECT_Ids = { 132, 133, 134 };
	private static final int[] POPUP_REC_Ids = { 26, 24, 28 };

	/**
	 * Created eagerly, so getInstance never returns null, but load still has to be called before
	 * use.
	 */
	private static final Resort2DeepFryerChef ourInstance = new Resort2DeepFryerChef();
	private static final int[] Timer_Ids = { 967, 968, 969 };
	private static final int Chef_Pos_Id = 911;
	private ENAnimation onionRingsWorkingAnim;
	private ENAnimation chickenWingsWorkingAnim;
	private ENAnimation idelAnim;
	ENAnimation popUpAnim;

	private ENAnimation fryingIdolAnim;
	private ENAnimation fishCookingAnim;
	private ENAnimation chickenCookingAnim;
	private ENAnimation onionRingsCookingAnim;
	private ENAnimation lastChamberAnim;
	/**
	 * One ready-star clip per storage slot, replayed from the start by addtoStorage when a dish
	 * lands in that slot.
	 */
	private ENAnimation[] dishReadyEffect = new ENAnimation[3];
	EventCounter eventCounter1;
	EventCounter eventCounter2;
	EventCounter eventCounter3;

	boolean[] playDishReadyEffect = { false, false, false };
	/**
	 * Tray frame per recipe: tray 0 is drawn when 24 is unlocked, tray 1 for 26 and tray 2 for 28.
	 */
	private int[] ingredientFrameId = { 21, 22, 23 };

	public static Resort2DeepFryerChef getInstance() {
		return ourInstance;
	}

	int[][] popUpDishXY = new int[3][2];
	/**
	 * Each entry is x, y, width, height in screen coordinates, filled by load from the popup
	 * animation offset by the chef position.
	 */
	int[][] popUpDishCollisionRect = new int[3][4];
	ENAnimation[] onionRingsDishAnim = new ENAnimation[3];
	ENAnimation[] fishFryDishAnim = new ENAnimation[3];
	ENAnimation[] chickenWingsDishAnim = new ENAnimation[3];
	int[][] dishXY = new int[3][2];
	int[][] ovenXY = new int[3][2];
	int[][] ovenCenterXY = new int[3][2];
	int[][] ingreDientStorageXY = new int[3][2];

	int[] chefXY = new int[2];

	private static final int IDLE_STATE = 0;
	private static final int WORKING_STATE = 1;
	GAnim upgradeAnim;

	int chefState = 0;

	/**
	 * Cached lock state, recomputed from upgrade levels only by reset and unlockMachines; the
	 * timer and placeOrder read this cache.
	 */
	boolean[] isLockedFryer = new boolean[] { true, true, true };
	boolean[] isLockedStorage = new boolean[] { true, true, true };

	/**
	 * True means no unlock star is due; reset sets it to the negation of the lock, so only a fryer
	 * unlocked later through unlockMachines shows the star.
	 */
	boolean[] isUnLockedFryerEffectPlayed = new boolean[] { false, false, false };

	boolean[] isUnLockedStorageEffectPlayed = new boolean[] { false, false, false };

	boolean[] isCookingFryer = new boolean[] { false, false, false };

	/**
	 * Ticks counted by the timer thread, one per 50 ms run; cooking ends when this reaches
	 * maxFryerCookingTime.
	 */
	int[] currentFryerCookingTime = new int[3];
	/**
	 * Recipe in each fryer, -1 when empty; a finished dish keeps its id here while it waits for
	 * storage, which keeps the fryer unavailable.
	 */
	int[] fryerReceipeId = new int[] { -1, -1, -1 };
	/**
	 * Recipe sitting in each storage slot, -1 when empty; emptied by pickUpFromFryerStorage.
	 */
	int[] storageReceipeId = new int[] { -1, -1, -1 };
	int[] maxFryerCookingTime = new int[3];
	private boolean playStartAnimAtFryer = false;
	private ENAnimation[] unLockedFryerEffect = new ENAnimation[3];
	private ENAnimation []unLockedFryerSpeedEffect = new ENAnimation[3];

	private ENAnimation[] unLockedStorageEffect = new ENAnimation[3];
	private boolean playSpeedEffect = false;
	private ENAnimation[] startCookingAnim = new ENAnimation[3];
	private int lockFrameId = 40;
	int upgradeId = 994;
	int upgradeXY[] = new int[2];
	int upgradeRect[] = new int[4];

	int timerXY[][] = new int[3][2];
	int timerRect[] = new int[4];
	/**
	 * Rebuilt on every paint with one bar per fryer still cooking, then drawn by
	 * GraphicsUtil.paintFryer2Timer.
	 */
	ArrayList<TimerBar> timerList = new ArrayList<TimerBar>();

	/**
	 * Sorting after each add keeps the list in TimerBar's natural order, which the sort call
	 * requires TimerBar to define.
	 */
	void addTimer(int timeSpent,int maxTime){
		timerList.add(new TimerBar(timeSpent, maxTime));
		Collections.sort(timerList);
	}

	/**
	 * Fixed-rate task, first run immediately, then every 50 ms. It locks the canvas's shared
	 * object and advances only unlocked fryers that are cooking and under their maximum. During
	 * the help step the extra 10 can overshoot, for example 95 of 100 becomes 106, which paint's
	 * >= check still treats as done.
	 */
	private void startTimer() {
		timer = new Timer();
		timer.scheduleAtFixedRate(new TimerTask() {

			@Override
			public void run() {
				synchronized (ResortTycoonCanvas.getInstance().getObject()) {
					if (ResortTycoonEngine.getInstance().isRunning()) {

						for (int i = 0; i < 3; i++) {
							if (!isLockedFryer[i]) {
								if (isCookingFryer[i]) {
									if (currentFryerCookingTime[i] < maxFryerCookingTime[i]) {
										currentFryerCookingTime[i] = currentFryerCookingTime[i] + 1;

										// cooking runs faster during this help step
										if(HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 14){
											currentFryerCookingTime[i] += 10;
										}
									}
								}

							}
						}
					}
				}
			}
		}, 0, 50);

	}

	private int chefHeight = 0;
	/**
	 * Only load creates the timer, so this needs load to have run first.
	 */
	private void stopTimer() {
		timer.cancel();
	}
	private Timer timer;

	/**
	 * Positions are computed before the popup rectangles because those are offset by chefXY. Any
	 * exception while loading animations is printed and swallowed, leaving the affected clips
	 * null. reset and startTimer come last because reset clones star clips and the timer reads the
	 * state reset prepares.
	 */
	public void load() {
		// Chef height in screen pixels, used as the height of the hand hint drawn above the chef.
		chefHeight = Util.getScaleValue(160.0F,com.garlevel.kitchentycoon.Constants.Y_SCALE);
		upgradeXY[0] = getCenterX(upgradeId);
		upgradeXY[1] = getCenterY(upgradeId);
		Constants.IngameHudGtantra.getCollisionRect(15, upgradeRect, 0);

		// The HUD collision rect is relative to its frame, so shifting it by the upgrade arrow's
		// center gives screen coordinates for hit testing.
		upgradeRect[0] = upgradeRect[0] + upgradeXY[0];
		upgradeRect[1] = upgradeRect[1] + upgradeXY[1];

		upgradeAnim = new GAnim(Constants.IngameHudGtantra, 3);

		try {
			eventCounter1 = new EventCounter();
			eventCounter2 = new EventCounter();
			eventCounter3 = new EventCounter();
			// The chef clips are scaled with ImagePack.perY minus 100 on both axes, while the
			// machine clips below use the background scales.
			Constants.Resort2DeepFryerChefEnAnimationGroup = ENUtil
					.loadAnimationGroup(ENUtil.getFileByteData(
							"/r2_Fry station.clips", GameActivity
									.getInstance()));
			ImagePack pack = new ImagePack();
			pack
					.load(GTantra.getFileByteData("/r2_Fry station.modules",
							GameActivity.getInstance()),
							(int) (ImagePack.perY - 100),
							(int) (ImagePack.perY - 100));
			Constants.Resort2DeepFryerChefEnAnimationGroup.setImagePack(pack);
			Constants.Resort2DeepFryerChefEnAnimationGroup.port(
					(int) (ImagePack.perY - 100),
					(int) (ImagePack.perY - 100));

			onionRingsWorkingAnim = Constants.Resort2DeepFryerChefEnAnimationGroup
					.getAnimation(1).clone();
			chickenWingsWorkingAnim = Constants.Resort2DeepFryerChefEnAnimationGroup
					.getAnimation(2).clone();
			idelAnim = Constants.Resort2DeepFryerChefEnAnimationGroup
					.getAnimation(0).clone();

			popUpAnim = Constants.DishPopUpEnAnimationGroup.getAnimation(1)
					.clone();

			Constants.Resort2DeppFryerMachineEnAnimationGroup = ENUtil
					.loadAnimationGroup(ENUtil.getFileByteData(
							"/r2_fry_machine_usa.clips", GameActivity
									.getInstance()));
			 pack = new ImagePack();
			pack
					.load(GTantra.getFileByteData("/r2_fry_machine_usa.modules",
							GameActivity.getInstance()),
							(int) (ImagePack.bgPerX - 100),
							(int) (ImagePack.bgPerY - 100));
			Constants.Resort2DeppFryerMachineEnAnimationGroup.setImagePack(pack);
			Constants.Resort2DeppFryerMachineEnAnimationGroup.port(
					(int) (ImagePack.bgPerX - 100),
					(int) (ImagePack.bgPerY - 100));
			fryingIdolAnim = Constants.Resort2DeppFryerMachineEnAnimationGroup.getAnimation(0).clone();
			startCookingAnim[0] = Constants.Resort2DeppFryerMachineEnAnimationGroup.getAnimation(1).clone();

			startCookingAnim[1] = Constants.Resort2DeppFryerMachineEnAnimationGroup.getAnimation(1).clone();
			startCookingAnim[2] = Constants.Resort2DeppFryerMachineEnAnimationGroup.getAnimation(1).clone();
			fishCookingAnim = Constants.Resort2DeppFryerMachineEnAnimationGroup.getAnimation(2).clone();
			chickenCookingAnim = Constants.Resort2DeppFryerMachineEnAnimationGroup.getAnimation(3).clone();
			onionRingsCookingAnim = Constants.Resort2DeppFryerMachineEnAnimationGroup.getAnimation(4).clone();
			// Overlay drawn only on fryer 2, on top of whichever fryer clip was drawn.
			lastChamberAnim = Constants.Resort2DeppFryerMachineEnAnimationGroup.getAnimation(8).clone();

		} catch (Exception e) {
			e.printStackTrace();
		}

		for (int i = 0; i < ovenXY.length; i++) {
			dishXY[i][0] = getCenterX(Storage_Ids[i]);
			dishXY[i][1] = getCenterY(Storage_Ids[i]);

			ovenXY[i][0] = getLeftTopX(Fryer_Ids[i]);
			ovenXY[i][1] = getLeftTopY(Fryer_Ids[i]);
			ovenCenterXY[i][0] = getCenterX(Fryer_Ids[i]);
			ovenCenterXY[i][1] = getCenterY(Fryer_Ids[i]);

			ingreDientStorageXY[i][0] = getCenterX(ingredient_storage_Ids[i]);
			ingreDientStorageXY[i][1] = getCenterY(ingredient_storage_Ids[i]);
			timerXY[i][0] = getCenterX( Timer_Ids[i]);
			timerXY[i][1]= getCenterY(Timer_Ids[i]);
		}

		Constants.IngameHudGtantra.getCollisionRect(
				Constants.TimerFrameId, timerRect, 0);

		chefXY[0] = getCenterX(Chef_Pos_Id);
		chefXY[1] = getCenterY(Chef_Pos_Id);

		// Center of each popup slot is the rect origin plus half its size, for example x 10 and
		// width 40 give 30.
		for (int i = 0; i < POPUP_RECT_Ids.length; i++) {

			onionRingsDishAnim[i] = Constants.DishPopUpEnAnimationGroup
					.getAnimation(33).clone();
			fishFryDishAnim[i] = Constants.DishPopUpEnAnimationGroup
					.getAnimation(41).clone();
			chickenWingsDishAnim[i] = Constants.DishPopUpEnAnimationGroup
					.getAnimation(42).clone();

			Constants.DishPopUpEnAnimationGroup.getCollisionRect(1,
					popUpDishCollisionRect[i], POPUP_RECT_Ids[i]);
			popUpDishCollisionRect[i][0] += chefXY[0];
			popUpDishCollisionRect[i][1] += chefXY[1];

			popUpDishXY[i][0] = popUpDishCollisionRect[i][0]
					+ (popUpDishCollisionRect[i][2] >> 1);
			popUpDishXY[i][1] = popUpDishCollisionRect[i][1]
					+ (popUpDishCollisionRect[i][3] >> 1);

		}

		reset();
		startTimer();

	}

	/**
	 * Empties fryers, storage and the order queue, recomputes locks from the upgrade levels and
	 * recreates all star clips, so unlock stars play only for what is still locked at this point.
	 */
	public void reset() {

		chefState = IDLE_STATE;
		for (int i = 0; i < 3; i++) {
			storageReceipeId[i] = -1;
			fryerReceipeId[i] = -1;

			currentFryerCookingTime[i] = 0;
			isCookingFryer[i] = false;

			playDishReadyEffect[i] = false;
		}
		playStartAnimAtFryer = false;
		orderVector.removeAllElements();

		for (int i = 0; i < 3; i++) {
			isLockedFryer[i] = isLockedFryer(i);
			isUnLockedFryerEffectPlayed[i] = !isLockedFryer[i];

			isLockedStorage[i] = isLockedStorage(i);
			isUnLockedStorageEffectPlayed[i] = !isLockedStorage[i];

			unLockedFryerEffect[i] = Constants.StarEnAnimationGroup.getAnimation(2)
					.clone();
			unLockedFryerEffect[i].setAnimationFps(15);
			unLockedFryerSpeedEffect[i] =  Constants.StarEnAnimationGroup.getAnimation(4)
					.clone();
			unLockedFryerSpeedEffect[i].setAnimationFps(15);

			unLockedStorageEffect[i] = Constants.StarEnAnimationGroup.getAnimation(2)
					.clone();
			unLockedStorageEffect[i].setAnimationFps(15);
			dishReadyEffect[i] = Constants.StarEnAnimationGroup.getAnimation(5)
					.clone();

		}

	}

	/**
	 * Refreshes only the lock caches and leaves the effect-played flags alone, so a fryer or slot
	 * unlocked here gets its star in engine state 10.
	 */
	public void unlockMachines() {
		for (int i = 0; i < 3; i++) {
			isLockedFryer[i] = isLockedFryer(i);

			isLockedStorage[i] = isLockedStorage(i);
		}
	}

	/**
	 * Cancels the timer; the null event counters make a later paint fail until load runs again.
	 */
	public void unLoad() {
		eventCounter1 = null;
		eventCounter2 = null;
		eventCounter3 = null;

		Constants.Resort2DeepFryerChefEnAnimationGroup.unLoad();
		Constants.Resort2DeppFryerMachineEnAnimationGroup.unLoad();
		stopTimer();

	}

	public boolean isPlayingEffect() {

		return isPlayingEffect;
	}

	boolean isPlayingEffect = false;

	/**
	 * Each pass of the loop draws fryer i, then the trays and chef, then storage slot i. Finishing
	 * a dish happens here, so a fryer whose time has run out keeps its dish until the next frame
	 * is painted.
	 */
	public void paint(Canvas c, Paint p) {
		isPlayingEffect = false;

		// Removing the list from itself clears it before this frame's bars are added.
		timerList.removeAll(timerList);


		// With all three recipes locked, no fryer, storage or chef is drawn, only the timer bars
		// and event counters.
		if (!isAllRecLocked()) {
			for (int i = 0; i < 3; i++) {
				if (!isLockedFryer[i]) {
					if (isCookingFryer[i]) {

						if (currentFryerCookingTime[i] < maxFryerCookingTime[i]) {

							// startCookingAnim[i] plays once after startCooking resets it, then
							// the looping recipe clip takes over; those recipe clips are single
							// instances shared by all fryers.
							switch (fryerReceipeId[i]) {
							case 24:// onion  rings
								if(!startCookingAnim[i].isAnimOver()){
									startCookingAnim[i].render(c, ovenXY[i][0], ovenXY[i][1], Constants.Resort2DeppFryerMachineEnAnimationGroup, p, false);
								}else{
									onionRingsCookingAnim.render(c, ovenXY[i][0], ovenXY[i][1], Constants.Resort2DeppFryerMachineEnAnimationGroup, p, true);
								}
								break;
							case 26:// fish fry

								if(!startCookingAnim[i].isAnimOver()){
									startCookingAnim[i].render(c, ovenXY[i][0], ovenXY[i][1], Constants.Resort2DeppFryerMachineEnAnimationGroup, p, false);
								}else{
									fishCookingAnim.render(c, ovenXY[i][0], ovenXY[i][1], Constants.Resort2DeppFryerMachineEnAnimationGroup, p, true);
								}
								break;
							case 28:// chicken wings
								if(!startCookingAnim[i].isAnimOver()){
									startCookingAnim[i].render(c, ovenXY[i][0], ovenXY[i][1], Constants.Resort2DeppFryerMachineEnAnimationGroup, p, false);
								}else{
									chickenCookingAnim.render(c, ovenXY[i][0], ovenXY[i][1], Constants.Resort2DeppFryerMachineEnAnimationGroup, p, true);
								}
								break;
							}
							if(i==2){
								lastChamberAnim.render(c, ovenXY[i][0], ovenXY[i][1], Constants.Resort2DeppFryerMachineEnAnimationGroup, p, true);
							}
							// Called every frame, but startDeepFryerSound checks isPlaying, so the
							// looping sound is not restarted.
							startDeepFryerSound(i);
							addTimer(currentFryerCookingTime[i], maxFryerCookingTime[i]);
						}

						// If no storage slot is free, the fryer keeps its recipe and cooking flag
						// and is re-checked on every frame until a slot opens.
						if (currentFryerCookingTime[i] >= maxFryerCookingTime[i]) {
							if (com.garlevel.util.Util.hasFreeStorage(isLockedStorage, storageReceipeId)) {
								addtoStorage(fryerReceipeId[i]);
								fryerReceipeId[i] = -1;
								currentFryerCookingTime[i] = 0;
								isCookingFryer[i] = false;
								stopDeepFryerSound(i);
							} else {
								// the dish waits in the fryer until a storage slot is free
								stopDeepFryerSound(i);
								fryingIdolAnim.render(c, ovenXY[i][0], ovenXY[i][1], Constants.Resort2DeppFryerMachineEnAnimationGroup, p, true);
								if(i==2){
									lastChamberAnim.render(c, ovenXY[i][0], ovenXY[i][1], Constants.Resort2DeppFryerMachineEnAnimationGroup, p, true);
								}
							}
						}

					} else {

						fryingIdolAnim.render(c, ovenXY[i][0], ovenXY[i][1], Constants.Resort2DeppFryerMachineEnAnimationGroup, p, true);
						if(i==2){
							lastChamberAnim.render(c, ovenXY[i][0], ovenXY[i][1], Constants.Resort2DeppFryerMachineEnAnimationGroup, p, true);
						}
					}

					// Unlock and speed stars are shown only in engine state 10; isPlayingEffect
					// tells callers a star is still running.
					if (ResortTycoonEngine.getEngineState() == 10) {
						if (!isUnLockedFryerEffectPlayed[i]) {
							if (!unLockedFryerEffect[i].isAnimOver()) {
								isPlayingEffect = true;
								if (unLockedFryerEffect[i].getCurrentTimeFrame() == 0) {
									SoundManager.getInstance()
											.playSound(8);
								}
								unLockedFryerEffect[i].render(c,
										ovenCenterXY[i][0],
										ovenCenterXY[i][1],
										Constants.StarEnAnimationGroup, p,
										false);

							} else {
								isUnLockedFryerEffectPlayed[i] = true;

							}
						}

						if(playSpeedEffect){
							if (!unLockedFryerSpeedEffect[i].isAnimOver()) {
								isPlayingEffect = true;
								if (unLockedFryerSpeedEffect[i].getCurrentTimeFrame() == 0) {
									SoundManager.getInstance()
											.playSound(8);
								}
								unLockedFryerSpeedEffect[i].render(c,
										ovenCenterXY[i][0],
										ovenCenterXY[i][1],
										Constants.StarEnAnimationGroup, p,
										false);

							} 
							// The speed effect stays on until all unlocked fryers' speed clips are
							// over, not just this fryer's.
							if(((isLockedFryer[0] || unLockedFryerSpeedEffect[0].isAnimOver()) && (isLockedFryer[1] || unLockedFryerSpeedEffect[1].isAnimOver()) && (isLockedFryer[2] || unLockedFryerSpeedEffect[2].isAnimOver()))){
								playSpeedEffect = false;
							}



						}


					}

				}

				// Trays 1 and 2 are drawn on the last pass so they sit above all three fryers.
				if (i == 2) {
					if (!ReceipeIds.IS_LOCKED_REC(26)) {
						Constants.IngameObjectsGtantra.DrawFrame(c,
								ingredientFrameId[1],
								ingreDientStorageXY[1][0],
								ingreDientStorageXY[1][1], 0, p);
					}
					if (!ReceipeIds.IS_LOCKED_REC(28)) {
						Constants.IngameObjectsGtantra.DrawFrame(c,
								ingredientFrameId[2],
								ingreDientStorageXY[2][0],
								ingreDientStorageXY[2][1], 0, p);
					}

				}

				// The chef and tray 0 are drawn on the first pass, so fryers 1 and 2 and the
				// storage dishes end up drawn over them.
				if (i == 0) {
					if (!ReceipeIds.IS_LOCKED_REC(24)) {
						Constants.IngameObjectsGtantra.DrawFrame(c,
								ingredientFrameId[0],
								ingreDientStorageXY[0][0],
								ingreDientStorageXY[0][1], 0, p);
					}
					paintChef(c, p);
				}

				paintStorageDish(c, i, p);

				// Uses the live upgrade level rather than the cached array, so the lock icon
				// disappears as soon as the level changes.
				if (isLockedStorage(i)) {
					Constants.IngameHudGtantra.DrawFrame(c, lockFrameId,
							dishXY[i][0], dishXY[i][1], 0, p);
				} else {

					// In engine state 10 a slot shows only its unlock star; outside it, the
					// dish-ready star plays once with sound 17 when its first frame comes up.
					if (ResortTycoonEngine.getEngineState() == 10) {
						if (!isUnLockedStorageEffectPlayed[i]) {
							if (!unLockedStorageEffect[i].isAnimOver()) {
								isPlayingEffect = true;
								if (unLockedStorageEffect[i]
										.getCurrentTimeFrame() == 0) {
									SoundManager.getInstance()
											.playSound(8);
								}
								unLockedStorageEffect[i].render(c,
										dishXY[i][0], dishXY[i][1],
										Constants.StarEnAnimationGroup, p,
										false);

							} else {
								isUnLockedStorageEffectPlayed[i] = true;

							}

						}
					} else {
						if (playDishReadyEffect[i]) {
							if (!dishReadyEffect[i].isAnimOver()) {

								if (dishReadyEffect[i].getCurrentTimeFrame() == 0) {
									SoundManager
											.getInstance()
											.playSound(17);
								}

								dishReadyEffect[i].render(c, dishXY[i][0],
										dishXY[i][1],
										Constants.StarEnAnimationGroup, p,
										false);
							} else {
								playDishReadyEffect[i] = false;
							}

						}

					}

				}

			}
			// The hand hint stays for LevelCreator.MaxHandTime milliseconds after ShowHand and
			// then switches itself off.
			if (showHand) {
				if (System.currentTimeMillis() - handHoldTime < LevelCreator.MaxHandTime) {
					GraphicsUtil.PaintHandEffect(c, chefXY[0] - 1,
							chefXY[1]-chefHeight, 1, chefHeight, 4, Constants.handEffect, p);
				} else {
					showHand = false;
				}
			}

		}
		// Drawn even when every recipe is locked; index passes the middle-first fryer order.
		GraphicsUtil.paintFryer2Timer(c, index, storageReceipeId, timerXY, timerRect, timerList, isLockedStorage, p);
		eventCounter1.paint(c, p);
		eventCounter2.paint(c, p);
		eventCounter3.paint(c, p);

		if (ResortTycoonEngine.getEngineState() == 10) {
			// The upgrade arrow is hidden once both upgrade ids 20 and 21 are at maximum or no
			// recipe is unlocked.
			if (LandingMenu.getInstance().ispaintUpgradeAnim() && !isAllRecLocked() && !(UpgradeIds.isMaxUpgraded(20) && UpgradeIds.isMaxUpgraded(21))) {

				upgradeAnim.render(c, upgradeXY[0], upgradeXY[1], 0, true, p);

			}



		}

	}

	/**
	 * Draws the dish for slot i using that slot's own clip, so the three slots animate
	 * independently.
	 */
	public void paintStorageDish(Canvas c, int i, Paint paint) {
		if (storageReceipeId[i] != -1) {

			switch (storageReceipeId[i]) {
			case 24:// onion  rings
				onionRingsDishAnim[i].render(c, dishXY[i][0], dishXY[i][1],
						Constants.DishPopUpEnAnimationGroup, paint, true);
				break;
			case 26:// fish fry
				fishFryDishAnim[i].render(c, dishXY[i][0], dishXY[i][1],
						Constants.DishPopUpEnAnimationGroup, paint, true);
				break;
			case 28:// chicken wings
				chickenWingsDishAnim[i].render(c, dishXY[i][0], dishXY[i][1],
						Constants.DishPopUpEnAnimationGroup, paint, true);
				break;
			}
		}
	}

	int workAnimId = 0;
	/**
	 * Search order for free fryers: middle, left, right.
	 */
	int []index = new int[]{1 ,0 ,2};
	/**
	 * Each work clip plays once and then returns the chef to idle; workAnimId picks the clip, 0
	 * for recipes 24 and 26, 1 for 28.
	 */
	public void paintChef(Canvas c, Paint paint) {

		switch (chefState) {
		case IDLE_STATE:

			idelAnim.render(c, chefXY[0], chefXY[1],
					Constants.Resort2DeepFryerChefEnAnimationGroup, paint, true);

			break;
		case WORKING_STATE:

			if (playStartAnimAtFryer) {
				if (workAnimId ==0 ) {
					onionRingsWorkingAnim
							.render(c, chefXY[0], chefXY[1],
									Constants.Resort2DeepFryerChefEnAnimationGroup,
									paint, false);


					if (onionRingsWorkingAnim.isAnimOver()) {
						playStartAnimAtFryer = false;
						onionRingsWorkingAnim.reset();

						chefState = IDLE_STATE;
					}

				} else {
					chickenWingsWorkingAnim.render(c, chefXY[0], chefXY[1],
							Constants.Resort2DeepFryerChefEnAnimationGroup,
							paint, false);

					if (chickenWingsWorkingAnim.isAnimOver()) {
						playStartAnimAtFryer = false;
						chickenWingsWorkingAnim.reset();

						chefState = IDLE_STATE;
					}

				}
			} else {
				idelAnim.render(c, chefXY[0], chefXY[1],
						Constants.Resort2DeepFryerChefEnAnimationGroup, paint,
						true);
			}

			break;
		}

	}

	/**
	 * Dish icons appear only from popup frame 4 on, and only for recipes that are unlocked.
	 */
	public void paintPopUp(Canvas c, Paint p) {

		if (Constants.IS_FRYER2_RecPopOpened) {

			popUpAnim.render(c, chefXY[0], chefXY[1],
					Constants.DishPopUpEnAnimationGroup, p, false);

			if (popUpAnim.getCurrentTimeFrame() >= 4) {

				for (int i = 0; i < 3; i++) {

					if (!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[i])) {
						ReceipeIds.paintPopUpDishFrame(popUpDishXY[i][0],
								popUpDishXY[i][1], POPUP_REC_Ids[i], c, p);
					}

				}
			}

		}
	}

	/**
	 * Holds Integer recipe ids; placeOrder adds one and startCooking removes it straight away, so
	 * it is normally empty between calls.
	 */
	Vector orderVector = new Vector();

	/**
	 * Succeeds only when some fryer, searched in index order, is unlocked, idle and empty. For
	 * example, with fryer 1 busy, fryer 0 takes the order. Because the queue is empty at each
	 * call, every accepted order starts the chef work clip. Unknown recipes and full fryers fall
	 * through to the Hands_Full text.
	 */
	private void placeOrder(int recId) {

		if (recId == 24 || recId == 26 || recId == 28) {// can cook rec id
			for (int i = 0; i < 3; i++) {

				if ((fryerReceipeId[index[i]] == -1) && !isCookingFryer[index[i]]
						&& !isLockedFryer[index[i]]) {

					if (orderVector.size() < 3) {

						if (orderVector.isEmpty()) {
							playStartAnimAtFryer = true;

							if(recId==24 || recId ==26){
								workAnimId = 0;
							}else{
								workAnimId = 1;
							}

							chefState = WORKING_STATE;
						}

						orderVector.add(recId);
						startCooking();

						if (Constants.HOTEL_INDEX == 1
								&& HelpGenerator.getInstance().isShowhelp()) {
							if ((HelpGenerator.getInstance().getHelpId() == 19
									|| HelpGenerator.getInstance()
											.getHelpId() == 23)
									&& HelpGenerator.getInstance().getIndex() == 36) {
								HelpGenerator.getInstance()
										.incrementHelpStep();
							} else if (HelpGenerator.getInstance().getHelpId() == 22
									&& HelpGenerator.getInstance().getIndex() == 37) {
								HelpGenerator.getInstance()
										.incrementHelpStep();

							} else if (HelpGenerator.getInstance().getHelpId() == 24
									&& HelpGenerator.getInstance().getIndex() == 38) {
								HelpGenerator.getInstance()
										.incrementHelpStep();

							}
						}
						return;
					}
				}
			}

		}

		HudMenu.getInstance().addTextEffect(chefXY[0], chefXY[1],
				StringConstants.Hands_Full);

	}

	/**
	 * Gives the head of the queue to the first free fryer in middle-left-right order, resets its
	 * time and start clip, and stops after one fryer.
	 */
	private void startCooking() {

		for (int i = 0; i < 3; i++) {
			if (!(fryerReceipeId[index[i]] ==-1) || isCookingFryer[index[i]] || isLockedFryer[index[i]]) {
				continue;
			}
			fryerReceipeId[index[i]] = (Integer) orderVector.elementAt(0);
			isCookingFryer[index[i]] = true;
			maxFryerCookingTime[index[i]] = getFryerCookingTime((Integer) orderVector.elementAt(0));
			startCookingAnim[index[i]].reset();
			currentFryerCookingTime[index[i]] = 0;
			orderVector.removeElementAt(0);
			startDeepFryerSound(index[i]);
			break;

		}


	}

	/**
	 * In engine state 10 a tap on the counter opens the fryer upgrade; otherwise it opens the
	 * recipe popup if it is not already open and some recipe is unlocked.
	 */
	public void pointerPrssed(int x, int y) {

		if (ResortTycoonEngine.getEngineState() == 10) {
			if ((!isAllRecLocked() &&  !(UpgradeIds.isMaxUpgraded(20) && UpgradeIds.isMaxUpgraded(21)))) {
				if (isClickedOnCounter(x, y)) {

					UpgradeIds.CreateFryer2Upgrade(false, -1);

				}

			}

		} else {
			if (!Constants.IS_FRYER2_RecPopOpened && !isAllRecLocked()) {
				popUpAnim.reset();
				SoundManager.getInstance().playSound(14);
				Constants.IS_FRYER2_RecPopOpened = true;
				if (Constants.HOTEL_INDEX == 1
						&& HelpGenerator.getInstance().isShowhelp()) {
					if (HelpGenerator.getInstance().getIndex() == 50
							&& (HelpGenerator.getInstance().getHelpId() == 19
									|| HelpGenerator.getInstance().getHelpId() == 23
									|| HelpGenerator.getInstance().getHelpId() == 22
									|| HelpGenerator.getInstance().getHelpId() == 24)) {

						HelpGenerator.getInstance().incrementHelpStep();

					}

				}
			}

		}



	}

	/**
	 * Same test as the upgrade branch of pointerPrssed, with no side effects, so callers can
	 * decide who gets the tap.
	 */
	public boolean upgradePointerPressed(int x, int y){
		if ((!isAllRecLocked() &&  !(UpgradeIds.isMaxUpgraded(20) && UpgradeIds.isMaxUpgraded(21)))) {
			if (isClickedOnCounter(x, y)) {
				return true;
			}

		}
		return false;

	}

	/**
	 * Hits either the upgrade arrow rectangle or the counter polygon from the background.
	 */
	private boolean isClickedOnCounter(int x, int y) {
		return (Util.isInRect(upgradeRect[0], upgradeRect[1], upgradeRect[2],
				upgradeRect[3], x, y) || (com.garlevel.effectengine.Util
						.isClickedOnPoly(x, y, BackGround.DEEP_FRYER2_COUNTER_POLY_ID)));

	}

	/**
	 * Tapping a dish slot orders it if the recipe is unlocked and closes the popup either way. A
	 * tap outside every slot closes it only when it lands on the chef node.
	 */
	public void PopUpPointerPrssed(int x, int y) {

		for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
			if (Util.isInRect(popUpDishCollisionRect[i][0],
					popUpDishCollisionRect[i][1], popUpDishCollisionRect[i][2],
					popUpDishCollisionRect[i][3], x, y)) {

				if (!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[i])) {
					SoundManager.getInstance().playSound(2);
					placeOrder(POPUP_REC_Ids[i]);
				}

				Constants.IS_FRYER2_RecPopOpened = false;

				break;
			}
		}

		if (Constants.IS_FRYER2_RecPopOpened) {
			if (NodeIds.getClickedNodeId(x, y) == NodeIds.NODE_CHEF_DEEP_FRYER_2) {
				SoundManager.getInstance().playSound(2);
				Constants.IS_FRYER2_RecPopOpened = false;
			}
		}

	}

	

	/**
	 * Advances the matching help step first. Nothing is stored if all slots are full, and paint
	 * only calls this after hasFreeStorage returned true.
	 */
	private void addtoStorage(int recId) {

		if (Constants.HOTEL_INDEX == 1
				&& HelpGenerator.getInstance().isShowhelp()) {

			if ((recId == 24)
					&& (HelpGenerator.getInstance().getHelpId() == 19
							|| HelpGenerator.getInstance()
									.getHelpId() == 23)
					&& HelpGenerator.getInstance().getIndex() == 14) {
				HelpGenerator.getInstance().incrementHelpStep();
			} else if (recId == 26
					&& HelpGenerator.getInstance().getHelpId() == 22
					&& HelpGenerator.getInstance().getIndex() == 14) {

				HelpGenerator.getInstance().incrementHelpStep();

			} else if (recId == 28
					&& HelpGenerator.getInstance().getHelpId() == 24
					&& HelpGenerator.getInstance().getIndex() == 14) {

				HelpGenerator.getInstance().incrementHelpStep();

			}

		}
		// middle storage is filled first, then left, then right
		if (!isLockedStorage[1] && storageReceipeId[1] == -1) {

			storageReceipeId[1] = recId;
			playDishReadyEffect[1] = true;
			dishReadyEffect[1].reset();

		} else if (!isLockedStorage[0] && storageReceipeId[0] == -1) {

			storageReceipeId[0] = recId;
			playDishReadyEffect[0] = true;
			dishReadyEffect[0].reset();

		} else if (!isLockedStorage[2] && storageReceipeId[2] == -1) {

			storageReceipeId[2] = recId;
			playDishReadyEffect[2] = true;
			dishReadyEffect[2].reset();

		}

	}

	/**
	 * Nodes 67, 68 and 69 map to slots 0, 1 and 2. Returns true only when a dish moved to the
	 * trolley; an empty slot or an unknown node returns false with no message.
	 */
	public boolean pickUpFromFryerStorage(int nodeId) {
		boolean isAdded = false;
		int rec = -1;
		switch (nodeId) {
		case 67:
			if (storageReceipeId[0] != -1) {
				if (Trolley.getInstance().isSpaceAvailable()) {
					Trolley.getInstance()
							.addObjectToTrolley(storageReceipeId[0]);
					rec = storageReceipeId[0];
					storageReceipeId[0] = -1;
					isAdded = true;
				} else {
					Trolley.getInstance().ShowHandsFullMsg();
				}

			}
			break;

		case 68:
			if (storageReceipeId[1] != -1) {
				if (Trolley.getInstance().isSpaceAvailable()) {
					Trolley.getInstance()
							.addObjectToTrolley(storageReceipeId[1]);
					rec = storageReceipeId[1];
					storageReceipeId[1] = -1;
					isAdded = true;
				} else {
					Trolley.getInstance().ShowHandsFullMsg();
				}

			}

			break;
		case 69:
			if (storageReceipeId[2] != -1) {
				if (Trolley.getInstance().isSpaceAvailable()) {
					Trolley.getInstance()
							.addObjectToTrolley(storageReceipeId[2]);
					rec = storageReceipeId[2];
					storageReceipeId[2] = -1;
					isAdded = true;
				} else {
					Trolley.getInstance().ShowHandsFullMsg();
				}

			}
			break;
		}

		if (isAdded) {
			if (Constants.HOTEL_INDEX == 1
					&& HelpGenerator.getInstance().isShowhelp()) {

				if ((rec == 24)
						&& (HelpGenerator.getInstance().getHelpId() == 19
								|| HelpGenerator.getInstance()
										.getHelpId() == 23)
						&& HelpGenerator.getInstance().getIndex() == 51) {
					HelpGenerator.getInstance().incrementHelpStep();
				} else if (rec == 26
						&& HelpGenerator.getInstance().getHelpId() == 22
						&& HelpGenerator.getInstance().getIndex() == 51) {

					HelpGenerator.getInstance().incrementHelpStep();

				} else if (rec == 28
						&& HelpGenerator.getInstance().getHelpId() == 24
						&& HelpGenerator.getInstance().getIndex() == 51) {

					HelpGenerator.getInstance().incrementHelpStep();

				}
			}
		}

		return isAdded;

	}

	/**
	 * Same node-to-slot mapping as pickUpFromFryerStorage, read from the live upgrade level;
	 * unknown nodes count as unlocked.
	 */
	public boolean isLockedNode(int nodeId) {
		switch (nodeId) {
		case 67:
			if (isLockedStorage(0)) {
				return true;
			}

			break;

		case 68:
			if (isLockedStorage(1)) {
				return true;
			}
			break;
		case 69:
			if (isLockedStorage(2)) {
				return true;
			}
			break;
		}

		return false;
	}

	/**
	 * Map shapes are placed relative to the screen center, for example width 800 and x -100 give
	 * 300; the shape found must be an ERect or the cast throws.
	 */
	public static int getLeftTopX(int id) {
		ERect rect = (ERect) com.garlevel.effectengine.Util.findShape(BackGround
				.getInstance().getMap(), id);
		return (Constants.SCREEN_WIDTH >> 1) + rect.getX();
	}

	public static int getLeftTopY(int id) {
		ERect rect = (ERect) com.garlevel.effectengine.Util.findShape(BackGround
				.getInstance().getMap(), id);
		return (Constants.SCREEN_HEIGHT >> 1) + rect.getY();
	}

	/**
	 * Center of the shape, for example width 800, x -100 and shape width 60 give 400 plus -70,
	 * which is 330.
	 */
	public static int getCenterX(int id) {

		ERect rect = (ERect) com.garlevel.effectengine.Util.findShape(BackGround
				.getInstance().getMap(), id);
		return (Constants.SCREEN_WIDTH >> 1)
				+ (rect.getX() + (rect.getWidth() >> 1));

	}

	public static int getCenterY(int id) {

		ERect rect = (ERect) com.garlevel.effectengine.Util.findShape(BackGround
				.getInstance().getMap(), id);
		return (Constants.SCREEN_HEIGHT >> 1)
				+ (rect.getY() + (rect.getHeight() >> 1));

	}

	/**
	 * True only when all three popup recipes are locked.
	 */
	public boolean isAllRecLocked() {
		for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
			if (ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[i])) {

			} else {
				return false;
			}
		}
		return true;
	}

	/**
	 * Slots 0, 1 and 2 map to counters 1, 2 and 3; any other node gets null.
	 */
	public EventCounter getEventCounter(int nodeId) {
		switch (nodeId) {
		case 67:
			return eventCounter1;

		case 68:

			return eventCounter2;

		case 69:
			return eventCounter3;

		}

		return null;
	}

	/**
	 * Level 2 to 3 cuts 10 percent, 4 cuts 15, 5 cuts 20 and 6 or more cuts 25, with integer
	 * division. For example, 100 at level 5 gives 80, and 33 at level 2 gives 33 minus 3, which is
	 * 30.
	 */
	private int getFryerCookingTime(int receipeId) {
		int cookingTime = ReceipeTimePrice.getReceipeCookingTime(receipeId);
		int decreasingCookingTime = 0;

		if (Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL >= 6) {
			decreasingCookingTime = (cookingTime * 25) / 100;
		} else if (Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL >= 5) {
			decreasingCookingTime = (cookingTime * 20) / 100;
		} else if (Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL >= 4) {
			decreasingCookingTime = (cookingTime * 15) / 100;
		} else if (Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL >= 2) {
			decreasingCookingTime = (cookingTime * 10) / 100;
		} else {

			return cookingTime;
		}

		cookingTime = cookingTime - decreasingCookingTime;

		return cookingTime;

	}

	/**
	 * Fryer 1 is never locked; fryer 0 opens at burner level 1 and fryer 2 at level 3; any other
	 * index counts as locked.
	 */
	private boolean isLockedFryer(int index) {
		{
			switch (index) {
			case 0:

				return !(Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL >= 1);

			case 1:

				return false;

			case 2:
				return !(Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL >= 3);

			}
		}

		return true;

	}

	/**
	 * Slot 1 is never locked; slot 0 opens at storage level 1 and slot 2 at level 2; any other
	 * index counts as locked.
	 */
	private boolean isLockedStorage(int index) {
		switch (index) {
		case 0:

			return !(Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL >= 1);

		case 1:

			return false;

		case 2:
			return !(Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL >= 2);

		}

		return true;

	}

	/**
	 * Restarts all three speed stars; paint clears playSpeedEffect once every unlocked fryer's
	 * star has finished.
	 */
	public void SpeedUpgraded(boolean isSpeedUpgrade) {
		playSpeedEffect = isSpeedUpgrade;
		if(isSpeedUpgrade){
			for(int i= 0;i< unLockedFryerSpeedEffect.length;i++){
				unLockedFryerSpeedEffect[i].reset();
			}
		}

	}
	/**
	 * Skipped while the in-app purchase menu exists; each fryer has its own looping sound, 26, 27
	 * or 28.
	 */
	private void startDeepFryerSound(int fryerId){
		if (InAppPurchaseMenu.getInstance().isCreated()) {
			return;
		}
		if(fryerId == 0){
			if(!SoundManager.getInstance().isPlaying(26)){
				SoundManager.getInstance().playSound(26,true);
			}
		}
		if(fryerId == 1){
			if(!SoundManager.getInstance().isPlaying(27)){
				SoundManager.getInstance().playSound(27,true);
			}
		}
		if(fryerId == 2){
			if(!SoundManager.getInstance().isPlaying(28)){
				SoundManager.getInstance().playSound(28,true);
			}
		}

	}
	public void stopDeepFryerSound(int fryerId){
		if(fryerId == 0){
			SoundManager.getInstance().stopSound(26);
		}
		if(fryerId == 1){
			SoundManager.getInstance().stopSound(27);
		}
		if(fryerId == 2){
			SoundManager.getInstance().stopSound(28);
		}
	}

	private boolean showHand = false;
	private long handHoldTime = 0;
	
	
	/**
	 * Starts the timed hand hint above the chef that paint draws.
	 */
	public void ShowHand(){
		showHand = true;
		handHoldTime = System.currentTimeMillis();
	}

	/**
	 * Points the hand hint at the upgrade arrow's hit rectangle.
	 */
	public void paintHandHelp(Canvas c, Paint p) {
		GraphicsUtil.PaintHandEffect(c, upgradeRect[0], upgradeRect[1], upgradeRect[2], upgradeRect[3],  3,Constants.handEffect, p);

	}

	/**
	 * Help recipe ids 36, 37 and 38 map to popup slots 1, 0 and 2; the stored array itself is
	 * returned, so writing to it moves the tap area.
	 */
	public int[] getDishPos(int receipeId) {
		switch (receipeId) {
		case 36:
			return popUpDishCollisionRect[1];
			
			

		case 37:
			return popUpDishCollisionRect[0];
			
			
		case 38:
			return popUpDishCollisionRect[2];
			
		}
		return null;
		
	}

	public void update(){
		
		
	}
	
	
}
