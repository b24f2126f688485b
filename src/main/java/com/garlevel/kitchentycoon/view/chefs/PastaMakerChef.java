/*
 * Runs the pasta counter of the kitchen screen: three burners, three ovens and three storage
 * slots, each locked or unlocked from the upgrade levels held in Constants. Tapping the counter
 * opens a dish pop-up, and PopUpPointerPrssed hands the chosen recipe to placeOrder, which claims
 * a free burner for recipes 0 and 3 or a free oven for recipe 6. A java.util.Timer thread started
 * by load raises the cooking counters every 50 ms. paint, called each frame, draws the machines
 * and moves finished dishes into the first free storage slot, and a burner dish burns when no slot
 * is free. pickUpFromPastaMakerStorage moves a stored dish onto the trolley, and several steps
 * advance HelpGenerator tutorial steps; load must run before paint, and unLoad cancels the timer.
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
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.Trolley;
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;
import com.garlevel.miniframework.Util;
import com.garlevel.util.GameActivity;
import com.garlevel.util.SoundManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

public class PastaMakerChef {
	/**
	 * One counter per storage node, handed out by getEventCounter (node 30 gets this one, 31 the
	 * second, 32 the third) and painted at the end of every paint call.
	 */
	EventCounter eventCounter1;
	EventCounter eventCounter2;
	EventCounter eventCounter3;

	/**
	 * Values of chefState; paint sets it from what was drawn this frame, and paintChef picks the
	 * chef animation from it.
	 */
	private static final int IDLE_STATE = 0;
	
	private static final int WORKING_STATE = 1;
	
	/**
	 * Ids of shapes in the background map; getCenterX, getCenterY, getLeftTopX and getLeftTopY
	 * turn them into screen positions in load.
	 */
	private static final int Chef_Pos_Id = 192;
	private static final int IngreDient_Storage_Id = 190;
	private static final int Timer_Ids[] = { 455, 456, 452 };

	/**
	 * Index i of these arrays is burner, storage slot or oven i. Oven_Ids holds one extra shape:
	 * oven 0 is drawn and its effects are played at index 3, not at index 0.
	 */
	private static final int Burner_Ids[] = { 170, 171, 169 };
	private static final int Storage_Ids[] = { 173, 174, 172 };
	private static final int Oven_Ids[] = { 181, 184, 186, 188 };
	/**
	 * Pop-up of recipe choices drawn at the chef position while
	 * Constants.IS_PASTA_MAKER_RecPopOpened is set.
	 */
	ENAnimation popUpAnim;


	/**
	 * One background animation per storage slot; paintStorageDish also reads the first shape of
	 * its current frame to place the dish image.
	 */
	ENAnimation storageBgAnim[] = new ENAnimation[3];

	/**
	 * Both arrays are read together by index: entry i of POPUP_RECT_Ids picks the hit rectangle of
	 * pop-up dish i, and entry i of POPUP_REC_Ids is the recipe id ordered when that rectangle is
	 * tapped.
	 */
	private static final int POPUP_RECT_Ids[] = { 126, 127, 125 };
	private static final int POPUP_REC_Ids[] = { 0, 3, 6 };
	/**
	 * Cached lock states, refreshed from the upgrade levels by reset and unlockMachines; the timer
	 * and paint read only these caches for burners and ovens, while paint asks isLockedStorage
	 * directly for storage.
	 */
	boolean isLockedBurner[] = { true, true, true };
	boolean isLockedOven[] = { true, true, true };
	boolean isLockedStorage[] = { true, true, true };

	/**
	 * Set by burnerSpeedUpgraded and ovenSpeedUpgraded; paint clears each one once every unlocked
	 * machine of that kind has finished its speed animation.
	 */
	boolean playBurnerSpeedEffect = false;
	boolean playOvenSpeedEffect = false;

	/**
	 * reset sets these to true for machines already unlocked, so the unlock burst plays only for
	 * machines that unlockMachines later finds unlocked.
	 */
	boolean isUnLockedBurnerEffectPlayed[] = { false, false, false };
	boolean isUnLockedOvenEffectPlayed[] = { false, false, false };
	boolean isUnLockedStorageEffectPlayed[] = { false, false, false };
	private ENAnimation unLockedBurnerSpeedEffect[] = new ENAnimation[3];
	private ENAnimation unLockedOvenSpeedEffect[] = new ENAnimation[3];

	private ENAnimation unLockedBurnerEffect[] = new ENAnimation[3];
	private ENAnimation unLockedOvenEffect[] = new ENAnimation[3];
	private ENAnimation unLockedStorageEffect[] = new ENAnimation[3];

	/**
	 * A star burst played on a storage slot when addtoStorage puts a dish there; the flag stays
	 * true until the animation ends.
	 */
	private ENAnimation[] dishReadyEffect = new ENAnimation[3];
	boolean playDishReadyEffect[] = { false, false, false };

	/**
	 * Cooking state per machine. A burner counts as cooking from placeOrder until its dish reaches
	 * storage; after it burns it stays cooking with isBurningBurnerRecipe set until placeOrder
	 * calls resetBurner.
	 */
	boolean isCookingBurner[] = { false, false, false };
	boolean isCookingOven[] = { false, false, false };
	boolean isBurningBurnerRecipe[] = { false, false, false };
	/**
	 * Progress in timer ticks of 50 ms; a dish is done when the current value reaches the max
	 * value that placeOrder set from getBurnerCookingTime or getOvenCookingTime.
	 */
	int currentBurnerCookingTime[] = new int[3];

	int currentOvenCookingTime[] = new int[3];

	/**
	 * Recipe id held by each machine or slot, or -1 when it is empty.
	 */
	int [] ovenReceipeId = {-1, -1, -1};
	int [] burnerReceipeId = {-1, -1, -1};
	int [] storageReceipeId = { -1, -1, -1 };

	int maxBurnerCookingTime[] = new int[3];
	int maxOvenCookingTime[] = new int[3];

	/**
	 * Screen positions computed once in load: centres for burners, slots, effects and timers, and
	 * left-top corners for ovens.
	 */
	int burnerXY[][] = new int[3][2];
	int dishXY[][] = new int[3][2];
	int ovenXY[][] = new int[4][2];
	int ovenEffctXY[][] = new int[4][2];
	/**
	 * Hit rectangles as x, y, width, height, shifted by the chef position; popUpDishXY holds their
	 * centres.
	 */
	int popUpDishXY[][] = new int[3][2];
	int popUpDishCollisionRect[][] = new int[3][4];
	int ingreDientStorageXY[] = new int[2];

	int chefXY[] = new int[2];

	/**
	 * The single shared instance; the constructor is private, so all state lives in this one
	 * object.
	 */
	public static PastaMakerChef getInstance() {
		return ourInstance;
	}

	private static final PastaMakerChef ourInstance = new PastaMakerChef();

	private PastaMakerChef() {
	}

	GAnim upgradeAnim;
	/**
	 * Frame ids in Constants.IngameObjectsGtantra for an idle and a lit burner.
	 */
	private int nonCookingBurnerFrameid = 0;
	private int cookingBurnerFrameid = 1;
	private GAnim redSaucePastaCookingAnim[] = new GAnim[3];
	private GAnim whiteSaucePastaCookingAnim[] = new GAnim[3];
	private GAnim ovenCookingAnim[] = new GAnim[3];
	 private ENAnimation fireAnim[] = new ENAnimation[3];
	 private ENAnimation fireLoopAnim[] = new ENAnimation[3];

	private ENAnimation workingAtOvenAnim;
	private ENAnimation workingAtBurnerAnim;

	private ENAnimation idelAnim;

	/**
	 * Frame ids for an idle oven (ovens 1 and 2 only) and for the lock icon drawn on locked
	 * storage slots.
	 */
	private int noncookingMicroOvenFrameId = 18;
	private int lockFrameId = 40;
	int chefState;
	/**
	 * Set by placeOrder when an oven starts, so paintChef plays the oven start animation once
	 * before going back to the other chef animations.
	 */
	boolean playStartAnimAtOven = false;
	int timerXY[][] = new int[3][2];
	int timerRect[] = new int[4];
	/**
	 * Rebuilt every frame: paint empties it, each machine that is still cooking adds a bar, and
	 * the sorted list goes to GraphicsUtil.paintTimer.
	 */
	ArrayList<TimerBar> timerList = new ArrayList<TimerBar>();
	int upgradeId = 460;
	/**
	 * The upgrade button sits at the centre of map shape 460; upgradeRect is collision rect 15 of
	 * the HUD Gtantra moved to that point and is used for taps and the upgrade hand hint.
	 */
	int upgradeXY[] = new int[2];

	int upgradeRect[] = new int[4];

	Timer timer;

	/**
	 * Reads several Constants groups, such as IngameHudGtantra, IngameObjectsGtantra,
	 * DishPopUpEnAnimationGroup and StarEnAnimationGroup, as well as the background map, so these
	 * must be loaded first. It ends by calling reset and then startTimer, so state is cleared
	 * before the tick thread starts.
	 */
	public void load() {
		
		chefHeight = Util.getScaleValue(160.0F, Constants.Y_SCALE);
		upgradeXY[0] = getCenterX(upgradeId);
		upgradeXY[1] = getCenterY(upgradeId);

		// getCollisionRect fills a rect relative to the frame's origin; adding the button centre
		// turns it into screen coordinates for isInRect.
		Constants.IngameHudGtantra.getCollisionRect(15, upgradeRect, 0);
		upgradeRect[0] = upgradeRect[0] + upgradeXY[0];
		upgradeRect[1] = upgradeRect[1] + upgradeXY[1];

		upgradeAnim = new GAnim(Constants.IngameHudGtantra, 3);

		eventCounter1 = new EventCounter();
		eventCounter2 = new EventCounter();
		eventCounter3 = new EventCounter();

		// The fire and chef clip groups are read from assets with matching module image packs; any
		// exception is only printed, and loading goes on.
		try {
			Constants.FireAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/fire.clips",
					GameActivity.getInstance()));
			ImagePack imagePack = new ImagePack();
			
			imagePack.load(GTantra.getFileByteData("/fire.modules", GameActivity.getInstance()),
					(int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));

			Constants.FireAnimationGroup.setImagePack(imagePack);
			Constants.FireAnimationGroup.port((int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));

			Constants.PastaMakerChefEnAnimationGroup = ENUtil
					.loadAnimationGroup(ENUtil.getFileByteData("/PastaMaker.clips", GameActivity.getInstance()));

			ImagePack imagePack1 = new ImagePack();
			imagePack1.load(GTantra.getFileByteData("/PastaMaker.modules", GameActivity.getInstance()),
					(int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));

			Constants.PastaMakerChefEnAnimationGroup.setImagePack(imagePack1);
			Constants.PastaMakerChefEnAnimationGroup.port((int) (ImagePack.perY - 100),
					(int) (ImagePack.perY - 100));

			// Each chef animation is cloned from the group so that its playback position belongs
			// to this object alone.
			workingAtOvenAnim = Constants.PastaMakerChefEnAnimationGroup.getAnimation(0)
					.clone();
			workingAtBurnerAnim = Constants.PastaMakerChefEnAnimationGroup.getAnimation(1)
					.clone();

			idelAnim = Constants.PastaMakerChefEnAnimationGroup.getAnimation(2)
					.clone();

			popUpAnim = Constants.DishPopUpEnAnimationGroup.getAnimation(0)
					.clone();

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Every burner and oven gets its own clone or GAnim, so the machines animate on their own.
		// Oven 0 uses animation 6 of the objects Gtantra and the others use animation 5.
		for (int i = 0; i < 3; i++) {
			fireAnim[i] = Constants.FireAnimationGroup.getAnimation(0).clone();
			
			fireLoopAnim[i] = Constants.FireAnimationGroup.getAnimation(1).clone();
			whiteSaucePastaCookingAnim[i] = new GAnim(Constants.IngameObjectsGtantra, 0);
			redSaucePastaCookingAnim[i] = new GAnim(Constants.IngameObjectsGtantra, 1);
			if (i == 0)
				ovenCookingAnim[i] = new GAnim(Constants.IngameObjectsGtantra, 6);
			else
				ovenCookingAnim[i] = new GAnim(Constants.IngameObjectsGtantra, 5);
		}

		// burnerXY has three rows, so this loop covers only the first three ovens; the fourth oven
		// shape is read after the loop.
		for (int i = 0; i < burnerXY.length; i++) {
			burnerXY[i][0] = getCenterX(Burner_Ids[i]);
			burnerXY[i][1] = getCenterY(Burner_Ids[i]);

			dishXY[i][0] = getCenterX(Storage_Ids[i]);
			dishXY[i][1] = getCenterY(Storage_Ids[i]);

			ovenXY[i][0] = getLeftTopX(Oven_Ids[i]);
			ovenXY[i][1] = getLeftTopY(Oven_Ids[i]);

			ovenEffctXY[i][0] = getCenterX(Oven_Ids[i]);
			ovenEffctXY[i][1] = getCenterY(Oven_Ids[i]);

			timerXY[i][0] = getCenterX(Timer_Ids[i]);
			timerXY[i][1] = getCenterY(Timer_Ids[i]);
		}
		// The timer frame rectangle is shared by all three timer positions.
		Constants.IngameHudGtantra.getCollisionRect(Constants.TimerFrameId, timerRect, 0);

		ovenXY[3][0] = getLeftTopX(Oven_Ids[3]);
		ovenXY[3][1] = getLeftTopY(Oven_Ids[3]);

		ovenEffctXY[3][0] = getCenterX(Oven_Ids[3]);
		ovenEffctXY[3][1] = getCenterY(Oven_Ids[3]);

		ingreDientStorageXY[0] = getCenterX(IngreDient_Storage_Id);
		ingreDientStorageXY[1] = getCenterY(IngreDient_Storage_Id);

		chefXY[0] = getCenterX(Chef_Pos_Id);
		chefXY[1] = getCenterY(Chef_Pos_Id);

		// Example: a pop-up rect of x -40, y -60, width 50, height 30 with the chef at (300, 200)
		// becomes (260, 140, 50, 30), and its centre is (285, 155).
		for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
			storageBgAnim[i] = Constants.DishPopUpEnAnimationGroup.getAnimation(17).clone();
			
			Constants.DishPopUpEnAnimationGroup.getCollisionRect(0, popUpDishCollisionRect[i], POPUP_RECT_Ids[i]);

			popUpDishCollisionRect[i][0] += chefXY[0];
			popUpDishCollisionRect[i][1] += chefXY[1];
			popUpDishXY[i][0] = popUpDishCollisionRect[i][0] + (popUpDishCollisionRect[i][2] >> 1);
			popUpDishXY[i][1] = popUpDishCollisionRect[i][1] + (popUpDishCollisionRect[i][3] >> 1);
		}
		
		
		// reset must come before startTimer so that the first ticks find empty machines.
		reset();
		startTimer();
	}

	/**
	 * Empties every machine and storage slot, then rebuilds the lock caches and clones fresh
	 * unlock, speed and dish-ready animations, so any effect that was playing starts over.
	 */
	public void reset() {
		receipeHandIndex = -1;
		showReceipeHand = false;
		showHand = false;
		chefState = IDLE_STATE;
		for (int i = 0; i < 3; i++) {
			storageReceipeId[i] = -1;
			ovenReceipeId[i] = -1;

			currentOvenCookingTime[i] = 0;
			burnerReceipeId[i] = -1;
			currentBurnerCookingTime[i] = 0;
			isCookingOven[i] = false;
			isCookingBurner[i] = false;
			isBurningBurnerRecipe[i] = false;
			playDishReadyEffect[i] = false;

		}
		// A burner, oven or slot that is unlocked now is marked as already celebrated, so no
		// unlock burst plays for it.
		playStartAnimAtOven = false;
		for (int i = 0; i < 3; i++) {
			isLockedBurner[i] = isLockedBurner(i);
			isUnLockedBurnerEffectPlayed[i] = !isLockedBurner[i];
			isLockedOven[i] = isLockedOven(i);
			isUnLockedOvenEffectPlayed[i] = !isLockedOven[i];
			isLockedStorage[i] = isLockedStorage(i);
			isUnLockedStorageEffectPlayed[i] = !isLockedStorage[i];

			unLockedBurnerSpeedEffect[i] = Constants.StarEnAnimationGroup.getAnimation(4).clone();
			unLockedBurnerSpeedEffect[i].setAnimationFps(15);
			unLockedOvenSpeedEffect[i] = Constants.StarEnAnimationGroup.getAnimation(4).clone();
			unLockedOvenSpeedEffect[i].setAnimationFps(15);

			unLockedBurnerEffect[i] = Constants.StarEnAnimationGroup.getAnimation(2)
					.clone();
			unLockedBurnerEffect[i].setAnimationFps(15);
			
			unLockedOvenEffect[i] = Constants.StarEnAnimationGroup.getAnimation(2)
					.clone();
			unLockedOvenEffect[i].setAnimationFps(15);
			
			unLockedStorageEffect[i] = Constants.StarEnAnimationGroup.getAnimation(2)
					.clone();
			unLockedStorageEffect[i].setAnimationFps(15);
			dishReadyEffect[i] = Constants.StarEnAnimationGroup.getAnimation(5)
					.clone();
		}

	}

	/**
	 * Refreshes only the lock caches. The played flags stay as they are, so any machine that has
	 * just become unlocked plays its unlock burst in the next paint while the engine state is 10.
	 */
	public void unlockMachines() {
		for (int i = 0; i < 3; i++) {
			isLockedBurner[i] = isLockedBurner(i);
			isLockedOven[i] = isLockedOven(i);
			isLockedStorage[i] = isLockedStorage(i);
		}
	}

	/**
	 * Cancels the tick thread and drops the counters; paint dereferences the counters, so it must
	 * not run after this without another load.
	 */
	public void unLoad() {
		eventCounter1 = null;
		eventCounter2 = null;
		eventCounter3 = null;
		stopTimer();
		Constants.PastaMakerChefEnAnimationGroup.unLoad();
		Constants.FireAnimationGroup.unLoad();
	}

	/**
	 * Ticks every 50 ms from a fixed-rate Timer thread. Each tick holds the canvas object lock,
	 * does nothing unless the engine is running, and adds 1 to every unlocked machine that is
	 * still cooking.
	 */
	private void startTimer() {
		timer = new Timer();

		timer.scheduleAtFixedRate(new TimerTask() {

			@Override
			public void run() {
				synchronized (ResortTycoonCanvas.getInstance().getObject()) {
					if (ResortTycoonEngine.getInstance().isRunning()) {

						// Burners are visited in indexarray order and ovens in plain index order;
						// both loops still cover every index from 0 to 2.
						for (int i = 0; i < 3; i++) {
							int j = indexarray[i];
							
							if (!isLockedBurner[j]) {

								if (isCookingBurner[j]) {
									// Progress stops while the pastry help is about to show. At
									// help index 14 a tick adds 11 instead of 1, so the value can
									// pass the max; the finish checks in paint use >= for that
									// reason.
									if (currentBurnerCookingTime[j] < maxBurnerCookingTime[j] &&
											!HelpGenerator.getInstance().isGoingToShowPestryHelp()) {
										currentBurnerCookingTime[j] = currentBurnerCookingTime[j] + 1;
										
										// speed up cooking while the help step waits for the dish
										if (HelpGenerator.getInstance().isShowhelp() &&
												HelpGenerator.getInstance().getIndex() == 14) {
											currentBurnerCookingTime[j] +=10;
										}
									}
								}
							}

							if (!isLockedOven[i]) {

								if (isCookingOven[i]) {
									if (currentOvenCookingTime[i] < maxOvenCookingTime[i] &&
											!HelpGenerator.getInstance().isGoingToShowPestryHelp()) {
										currentOvenCookingTime[i] = currentOvenCookingTime[i] + 1;
										
										if (HelpGenerator.getInstance().isShowhelp() &&
												HelpGenerator.getInstance().getIndex() == 14) {
											currentOvenCookingTime[i] +=10;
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

	/**
	 * Expects startTimer to have run; a cancelled Timer cannot be used again, so load creates a
	 * new one.
	 */
	private void stopTimer() {
		timer.cancel();
	}

	/**
	 * True after a paint in which any unlock or speed burst drew a frame; it is cleared at the
	 * start of each paint.
	 */
	boolean isPlayingEffect = false;
	/**
	 * Order in which burners are drawn and ticked: 2, then 0, then 1.
	 */
	int indexarray [] = new int [] {2,0,1};
	public boolean isPlayingEffect() {
		return isPlayingEffect;
	}

	/**
	 * Draws every machine and slot, finishes cooked dishes, then draws the chef, timers, counters
	 * and hints. The frame loop owns finishing: a dish moves into storage only when paint sees
	 * that its time is up.
	 */
	public void paint(Canvas canvas, Paint paint) {

		isPlayingEffect = false;
		// Clears the bars from the last frame; each machine that is still cooking adds its bar
		// again further down.
		timerList.removeAll(timerList);
		boolean isChefWorking = false;
		boolean isOvenCookingRecAnim = false;

		for (int l = 0; l < 3; l++) {

			int i = indexarray[l];
			
			if (!isLockedBurner[i]) {
				if (isCookingBurner[i]) {
					Constants.IngameObjectsGtantra.DrawFrame(canvas, cookingBurnerFrameid,
							burnerXY[i][0], burnerXY[i][1], 0, paint);
					// While cooking, recipe 0 and recipe 3 get their own animation, and only those
					// two mark the chef as working. Any burner still short of its max gets its
					// looping sound and a timer bar.
					if (currentBurnerCookingTime[i] < maxBurnerCookingTime[i]) {
						if (burnerReceipeId[i] == 0) {
							redSaucePastaCookingAnim[i].render(canvas, burnerXY[i][0], burnerXY[i][1], 0,
									true, paint);
							isChefWorking = true;

						} else if (burnerReceipeId[i] == 3) {
							whiteSaucePastaCookingAnim[i].render(canvas, burnerXY[i][0], burnerXY[i][1], 0,
									true, paint);
							isChefWorking = true;

						}

						startBurnerSound(i);
						addTimer(currentBurnerCookingTime[i], maxBurnerCookingTime[i]);

					}
					// A burner dish is checked each frame until it is stored or burnt. For
					// example, with all three slots full addtoStorage returns false, the burner is
					// flagged as burning and shows the Dish_Burnt text, and it stays blocked until
					// placeOrder resets it after the fire intro ends.
					if (currentBurnerCookingTime[i] >= maxBurnerCookingTime[i] && !isBurningBurnerRecipe[i]) {

						if (!addtoStorage(burnerReceipeId[i])) {

							isBurningBurnerRecipe[i] = true;
							stopBurnerSound(i);
						
							HudMenu.getInstance().addTextEffect(burnerXY[i][0], burnerXY[i][1], StringConstants.Dish_Burnt);
							
						} else {
							burnerReceipeId[i] = -1;
							currentBurnerCookingTime[i] = 0;
							isCookingBurner[i] = false;
							stopBurnerSound(i);
							isChefWorking = false;
						}
					}
					
					// The fire intro plays once; once it is over, the fire loop repeats for as
					// long as the burner stays burnt.
					if (isBurningBurnerRecipe[i]) {
						if (!fireAnim[i].isAnimOver()) {
							fireAnim[i].render(canvas, burnerXY[i][0], burnerXY[i][1],  Constants.FireAnimationGroup, paint, false);

						}
						
						if (fireAnim[i].isAnimOver()) {
							fireLoopAnim[i].render(canvas, burnerXY[i][0], burnerXY[i][1], Constants.FireAnimationGroup, paint, true);
							isChefWorking = false;

						}

					}

				} else {

					Constants.IngameObjectsGtantra.DrawFrame(canvas, nonCookingBurnerFrameid,
							burnerXY[i][0], burnerXY[i][1], 0, paint);
				}
				// Unlock and speed bursts play only while the engine state is 10; their first
				// frame also plays sound 8.
				if (ResortTycoonEngine.getEngineState() == 10) {
					if (!isUnLockedBurnerEffectPlayed[i]) {

						if (!unLockedBurnerEffect[i].isAnimOver()) {
							isPlayingEffect = true;
							if (unLockedBurnerEffect[i].getCurrentTimeFrame() == 0) {
								SoundManager.getInstance().playSound(8);
							}

							unLockedBurnerEffect[i].render(canvas, burnerXY[i][0], burnerXY[i][1],
									Constants.StarEnAnimationGroup, paint, false);

						} else {
							isUnLockedBurnerEffectPlayed[i] = true;
						}

					}

					if (playBurnerSpeedEffect) {

						if (!unLockedBurnerSpeedEffect[i].isAnimOver()) {
							isPlayingEffect = true;
							if (unLockedBurnerSpeedEffect[i].getCurrentTimeFrame() == 0) {
								SoundManager.getInstance().playSound(8);
							}

							unLockedBurnerSpeedEffect[i].render(canvas, burnerXY[i][0], burnerXY[i][1],
									Constants.StarEnAnimationGroup, paint, false);

						}
						// The speed effect ends only when all unlocked burner animations are over, no
						// matter which burners were drawn this frame.
						if ((isLockedBurner[0] || unLockedBurnerSpeedEffect[0].isAnimOver())
								&& (isLockedBurner[1] || unLockedBurnerSpeedEffect[1].isAnimOver())
								&& (isLockedBurner[2] || unLockedBurnerSpeedEffect[2].isAnimOver())) {
							playBurnerSpeedEffect = false;
						}
					}

				}
			}

			// Ovens use the loop index l directly, not indexarray, so oven, storage and timer bars
			// follow the order 0, 1, 2.
			if (!isLockedOven[l]) {
				if (isCookingOven[l]) {

					// Oven 0 has no idle frame of its own and draws its cooking animation at the
					// fourth oven shape; ovens 1 and 2 draw the idle frame under their animation.
					if (l != 0) {
						Constants.IngameObjectsGtantra.DrawFrame(canvas, noncookingMicroOvenFrameId,
								ovenXY[l][0], ovenXY[l][1], 0, paint);
					}

					// Only recipe 6 has an oven animation, a sound and a timer bar; while one
					// plays the chef counts as working.
					if (currentOvenCookingTime[l] < maxOvenCookingTime[l] && ovenReceipeId[l] == 6) {

						if (l == 0)

						{
							ovenCookingAnim[l].render(canvas, ovenXY[3][0], ovenXY[3][1], 0, true,
									paint);

						} else {
							ovenCookingAnim[l].render(canvas, ovenXY[l][0], ovenXY[l][1], 0, true,
									paint);
						}

						startOvenSound(l);
						isOvenCookingRecAnim = true;
						addTimer(currentOvenCookingTime[l], maxOvenCookingTime[l]);

					}
					// When every storage slot is full the finished oven dish waits in the oven,
					// without burning, unlike a burner dish.
					if (currentOvenCookingTime[l] >= maxOvenCookingTime[l] && addtoStorage(ovenReceipeId[l])) {
						ovenReceipeId[l] = -1;
						currentOvenCookingTime[l] = 0;
						isCookingOven[l] = false;
						stopOvenSound(l);
						isOvenCookingRecAnim = false;

					}

				} else {
					if (l != 0) {
						Constants.IngameObjectsGtantra.DrawFrame(canvas, noncookingMicroOvenFrameId,
								ovenXY[l][0], ovenXY[l][1], 0, paint);
					}
				}
				// The oven bursts follow the same rules as the burner ones, except that oven 0
				// plays them at the centre of the fourth oven shape.
				if (ResortTycoonEngine.getEngineState() == 10) {
					if (!isUnLockedOvenEffectPlayed[l]) {

						if (!unLockedOvenEffect[l].isAnimOver()) {
							isPlayingEffect = true;
							if (unLockedOvenEffect[l].getCurrentTimeFrame() == 0) {
								SoundManager.getInstance().playSound(8);
							}
							if (l == 0) {
								unLockedOvenEffect[l].render(canvas, ovenEffctXY[3][0],
										ovenEffctXY[3][1], Constants.StarEnAnimationGroup, paint, false);

							} else {
								unLockedOvenEffect[l].render(canvas, ovenEffctXY[l][0],
										ovenEffctXY[l][1], Constants.StarEnAnimationGroup, paint, false);
							}
							
							

						} else {
							isUnLockedOvenEffectPlayed[l] = true;
						}

					}

					if (playOvenSpeedEffect) {

						if (!unLockedOvenSpeedEffect[l].isAnimOver()) {
							isPlayingEffect = true;
							if (unLockedOvenSpeedEffect[l].getCurrentTimeFrame() == 0) {
								SoundManager.getInstance().playSound(8);
							}

							if (l == 0) {
								unLockedOvenSpeedEffect[l].render(canvas, ovenEffctXY[3][0],
										ovenEffctXY[3][1], Constants.StarEnAnimationGroup, paint, false);

							} else {
								unLockedOvenSpeedEffect[l].render(canvas, ovenEffctXY[l][0],
										ovenEffctXY[l][1], Constants.StarEnAnimationGroup, paint, false);
							}
							
							

						}
						if ((isLockedOven[0] || unLockedOvenSpeedEffect[0].isAnimOver())
								&& (isLockedOven[1] || unLockedOvenSpeedEffect[1].isAnimOver())
								&& (isLockedOven[2] || unLockedOvenSpeedEffect[2].isAnimOver())) {
							playOvenSpeedEffect = false;
						}

					}
				}
			}

			// Storage uses the same index as the oven loop; a locked slot gets the lock icon drawn
			// over it.
			paintStorageDish(canvas, l, paint);
			if (isLockedStorage(l)) {
				Constants.IngameHudGtantra.DrawFrame(canvas, lockFrameId, dishXY[l][0], dishXY[l][1],
						0, paint);
			} else {
				// While the engine state is 10 the unlock burst takes the place of the dish-ready
				// burst, and the ready flag stays set until a frame in another state lets it play.
				if (ResortTycoonEngine.getEngineState() == 10) {
					if (!isUnLockedStorageEffectPlayed[l]) {

						if (!unLockedStorageEffect[l].isAnimOver()) {
							isPlayingEffect = true;
							if (unLockedStorageEffect[l].getCurrentTimeFrame() == 0) {
								SoundManager.getInstance().playSound(8);
							}

							unLockedStorageEffect[l].render(canvas, dishXY[l][0], dishXY[l][1],
									Constants.StarEnAnimationGroup, paint, false);

						} else {
							isUnLockedStorageEffectPlayed[l] = true;
						}

					}
				} else if (playDishReadyEffect[l]) {
					// Sound 17 goes with the first frame of the dish-ready burst; when the burst
					// ends its flag is cleared.
					if (!dishReadyEffect[l].isAnimOver()) {
						if (dishReadyEffect[l].getCurrentTimeFrame() == 0) {
							SoundManager.getInstance().playSound(17);
						}

						dishReadyEffect[l].render(canvas, dishXY[l][0], dishXY[l][1],
								Constants.StarEnAnimationGroup, paint, false);

					} else {
						playDishReadyEffect[l] = false;
					}
				}
			}

		}

		// The working state comes only from what was drawn this frame; placeOrder's WORKING_STATE
		// lasts until the next paint.
		if (isChefWorking || isOvenCookingRecAnim) {
			chefState = 1;
		} else {
			chefState = 0;
		}

		paintChef(canvas, isChefWorking, paint);

		// Locked slots are passed in so that GraphicsUtil.paintTimer can tell which timer
		// positions apply.
		GraphicsUtil.paintTimer(canvas, storageReceipeId, timerXY, timerRect, timerList, isLockedStorage,
				paint);

		eventCounter1.paint(canvas, paint);
		eventCounter2.paint(canvas, paint);
		eventCounter3.paint(canvas, paint);

		// The upgrade button shows while the engine state is 10, at least one pop-up recipe is
		// unlocked, and upgrades 1, 2 and 3 are not all maxed; upgradePointerPressed and
		// pointerPrssed test the same condition.
		if (ResortTycoonEngine.getEngineState() == 10) {

			if (!isAllRecLocked()

					&& !(UpgradeIds.isMaxUpgraded(1)
							&& UpgradeIds.isMaxUpgraded(2)
							&& UpgradeIds.isMaxUpgraded(3))) {

				upgradeAnim.render(canvas, upgradeXY[0], upgradeXY[1], 0, true, paint);
			}

		}

		// The hint above the chef lasts LevelCreator.MaxHandTime ms after ShowHand and then turns
		// itself off.
		if(showHand)
		{
			if(System.currentTimeMillis() - handHoldTime < LevelCreator.MaxHandTime)
			GraphicsUtil.PaintHandEffect(canvas, chefXY[0] - 1, chefXY[1] - chefHeight, 1, chefHeight, 4, Constants.handEffect, paint);
			else
				showHand = false;
		}
		
		// The recipe hint points at the slot found by ShowReceipeHand, raised by half the height
		// of image 1 of the dish pop-up pack. When its time runs out, cancelHelp clears it only if
		// that slot still holds recipe 0.
		if(showReceipeHand)
		{
			if(receipeHandIndex != -1)
			{
				if(System.currentTimeMillis() - receipeHandHoldTime < LevelCreator.MaxHandTime)
					GraphicsUtil.PaintHandEffect(canvas, dishXY[receipeHandIndex][0], dishXY[receipeHandIndex][1]- (Constants.DishPopUpEnAnimationGroup.getImagePack().getImage(1).getHeight() >> 1), 1, 1, 4, Constants.handEffect, paint);
				else
					cancelHelp(receipeHandIndex);
			}
		}
	}

	/**
	 * Draws a stored dish on its slot background. Frames from 4 up read the shape of the frame
	 * before, and if that frame has no shape the dish is drawn at (0, 0) relative to nothing,
	 * since x and y stay 0.
	 */
	public void paintStorageDish(Canvas canvas, int index, Paint paint) {
		if (storageReceipeId[index] != -1) {

			int x=0;
			int y=0;
			
				int frame = storageBgAnim[index].getCurrentTimeFrame();
				
				if(frame >= 4)frame--;
				if(frame < ((ENLayer) storageBgAnim[index].getLayers().get(0)).getTimeFrames()
						.size() && !((ENTimeFrame) ((ENLayer) storageBgAnim[index].getLayers().get(0)).getTimeFrames()
						.get(frame)).getShapes()
						.isEmpty()){
			
			APShapeElement apshapeObj = (APShapeElement) ((ENTimeFrame) ((ENLayer) storageBgAnim[index].getLayers().get(0)).getTimeFrames()
					.get(frame)).getShapes()
					.get(0);

			 // Example: a slot centre of (500, 300) and a shape at (-20, -30) sized 40 by 20 place
			 // the dish at (500, 280).
			 x = dishXY[index][0] + (int) (apshapeObj.getX() + apshapeObj.getWidth() * 0.5);
			y = dishXY[index][1] + (int) (apshapeObj.getY() + apshapeObj.getHeight() * 0.5);
				}
			

			storageBgAnim[index].render(canvas, dishXY[index][0], dishXY[index][1],
					Constants.DishPopUpEnAnimationGroup, paint, true);

			ReceipeIds.paintSorageDishFrame(x, y, storageReceipeId[index], canvas, paint);

		}

	}

	public void update() {
	}

	/**
	 * The oven start animation comes first and is reset once over so that it can play again; after
	 * it the chef works at the burner only when paint reported a burner dish cooking, else stays
	 * idle.
	 */
	public void paintChef(Canvas canvas, boolean isMachineWorking, Paint paint) {

		switch (chefState) {
		case IDLE_STATE: {
			

			idelAnim.render(canvas, chefXY[0], chefXY[1], Constants.PastaMakerChefEnAnimationGroup, paint, true);
			break;
		}
		case WORKING_STATE: {

			if (playStartAnimAtOven) {
				workingAtOvenAnim.render(canvas, chefXY[0], chefXY[1], Constants.PastaMakerChefEnAnimationGroup, paint, false);

				if (workingAtOvenAnim.isAnimOver()) {
					playStartAnimAtOven = false;

					workingAtOvenAnim.reset();
				}

			} else if (isMachineWorking) {
				workingAtBurnerAnim.render(canvas, chefXY[0], chefXY[1], Constants.PastaMakerChefEnAnimationGroup, paint, true);
				
			} else {
				idelAnim.render(canvas, chefXY[0], chefXY[1], Constants.PastaMakerChefEnAnimationGroup, paint, true);
			}
			break;
		}
		}

	}

	/**
	 * Starts the looping sound of oven i (22, 23 or 24) unless it is already playing, and plays
	 * nothing while the in-app purchase menu exists.
	 */
	private void startOvenSound(int i) {

		if (InAppPurchaseMenu.getInstance().isCreated()) {
			return;
		}

		if (i == 0 && !SoundManager.getInstance().isPlaying(22)) {
			SoundManager.getInstance().playSound(22, true);
		}
		if (i == 1 && !SoundManager.getInstance().isPlaying(23)) {
			SoundManager.getInstance().playSound(23, true);
		}
		if (i == 2 && !SoundManager.getInstance().isPlaying(24)) {
			SoundManager.getInstance().playSound(24, true);
		}
	}

	/**
	 * Stops that oven's loop and always plays sound 25 afterwards, even for an index other than 0
	 * to 2.
	 */
	public void stopOvenSound(int i) {
		if (i == 0) {
			SoundManager.getInstance().stopSound(22);
		}
		if (i == 1) {
			SoundManager.getInstance().stopSound(23);
		}
		if (i == 2) {
			SoundManager.getInstance().stopSound(24);
		}
		SoundManager.getInstance().playSound(25);
	}

	/**
	 * Same pattern as startOvenSound with loops 19, 20 and 21; stopBurnerSound below stops them
	 * and plays no closing sound.
	 */
	private void startBurnerSound(int i) {

		if (InAppPurchaseMenu.getInstance().isCreated()) {
			return;
		}

		if (i == 0 && !SoundManager.getInstance().isPlaying(19)) {
			SoundManager.getInstance().playSound(19, true);
		}
		if (i == 1 && !SoundManager.getInstance().isPlaying(20)) {
			SoundManager.getInstance().playSound(20, true);
		}
		if (i == 2 && !SoundManager.getInstance().isPlaying(21)) {
			SoundManager.getInstance().playSound(21, true);
		}
	}

	public void stopBurnerSound(int i) {
		if (i == 0) {
			SoundManager.getInstance().stopSound(19);
		}
		if (i == 1) {
			SoundManager.getInstance().stopSound(20);
		}
		if (i == 2) {
			SoundManager.getInstance().stopSound(21);
		}
	}

	/**
	 * Frees a burner after burning: clears the fire flag, the recipe and the progress.
	 */
	private void resetBurner(int i) {
		isBurningBurnerRecipe[i] = false;
		burnerReceipeId[i] = -1;
		currentBurnerCookingTime[i] = 0;
		isCookingBurner[i] = false;
	}

	/**
	 * Dishes appear once the pop-up has reached time frame 4; locked recipes stay blank, while
	 * their rectangles still take taps.
	 */
	public void paintPopUp(Canvas canvas, Paint paint) {
		if (Constants.IS_PASTA_MAKER_RecPopOpened) {

			popUpAnim.render(canvas, chefXY[0], chefXY[1], Constants.DishPopUpEnAnimationGroup, paint, false);
			if (popUpAnim.getCurrentTimeFrame() >= 4) {
				for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
					if (!ReceipeIds
							.IS_LOCKED_REC(POPUP_REC_Ids[i])) {

						ReceipeIds.paintPopUpDishFrame(popUpDishXY[i][0], popUpDishXY[i][1],
								POPUP_REC_Ids[i], canvas, paint);

					}
				}

			}
		}

	}

	/**
	 * Gives the recipe to the first free machine and shows Hands_Full when none is free, including
	 * for a recipe id other than 0, 3 or 6.
	 */
	private void placeOrder(int id) {

		switch (id) {
		case 0:
		case 3: {

			for (int i = 0; i < 3; i++) {

				// A burnt burner is freed only after its fire intro has ended, and this happens
				// only here, so a burnt burner waits for the next order before it is reused.
				if (isBurningBurnerRecipe[i]&& 
						 fireAnim[i].isAnimOver() ){ 				
					
					resetBurner(i);
				}
				
				if (	
						burnerReceipeId[i] == -1 && !isCookingBurner[i] && !isLockedBurner[i] && !isBurningBurnerRecipe[i]) {
					burnerReceipeId[i] = id;
					isCookingBurner[i] = true;

					// Example: a base time of 100 at burner upgrade level 4 gives 70 ticks, about
					// 3.5 s at 50 ms per tick.
					maxBurnerCookingTime[i] = getBurnerCookingTime(id);
					currentBurnerCookingTime[i] = 0;
					fireAnim[i].reset();
					chefState = WORKING_STATE;
					startBurnerSound(i);
					
					// Tutorial steps move on only in hotel 0: at XP level 1 for help 0 step 7,
					// otherwise for help 3 step 8 or help 4 step 7.
					if(Constants.HOTEL_INDEX == 0) {
						
						if (ShopConstants.getCurrentXpLevel() == 1) {
							if (HelpGenerator.getInstance().isShowhelp() &&
									HelpGenerator.getInstance().getHelpId() == 0 && HelpGenerator.getInstance().getIndex() == 7) {
								HelpGenerator.getInstance().incrementHelpStep();
							}
						} else {
							if (HelpGenerator.getInstance().isShowhelp()) {
								if (HelpGenerator.getInstance().getHelpId() == 3 && HelpGenerator.getInstance().getIndex() == 8) {
									HelpGenerator.getInstance().incrementHelpStep();
								} else if (HelpGenerator.getInstance().getHelpId() == 4 && HelpGenerator.getInstance().getIndex() == 7) {
									HelpGenerator.getInstance().incrementHelpStep();
								}
							}
						}
					}
					return;
				}
			}
			break;
		}


		// Ovens are searched from 0 to 2, so oven 0 is used first whenever it is free.
		case 6: {

			for (int i = 0; i < 3; i++) {

				if (ovenReceipeId[i] == -1 && !isCookingOven[i] && !isLockedOven[i]) {
					ovenReceipeId[i] = id;
					isCookingOven[i] = true;

					maxOvenCookingTime[i] = getOvenCookingTime(id);
					currentOvenCookingTime[i] = 0;
					chefState = WORKING_STATE;
					playStartAnimAtOven = true;
					startOvenSound(i);
					return;
				}
			}
			break;
		}
		
		}

		HudMenu.getInstance().addTextEffect(chefXY[0], chefXY[1], StringConstants.Hands_Full);

	}

	/**
	 * Puts a dish into the first unlocked empty slot, trying 0, 1, then 2, and starts that slot's
	 * ready burst; it returns false when none is free. The help step check runs first, so a step
	 * can advance even when the dish does not fit.
	 */
	private boolean addtoStorage(int id) {

		if(Constants.HOTEL_INDEX == 0)
		{
			if (ShopConstants.getCurrentXpLevel() == 1) {
				if (HelpGenerator.getInstance().isShowhelp() &&
						HelpGenerator.getInstance().getHelpId() == 0 && HelpGenerator.getInstance().getIndex() == 14
						&& id == 0) {
					HelpGenerator.getInstance().incrementHelpStep();
				}
			} else {
				if (HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 14)
					if (HelpGenerator.getInstance().getHelpId() == 3 && id == 3) {
						HelpGenerator.getInstance().incrementHelpStep();
					} else if (HelpGenerator.getInstance().getHelpId() == 4 && id == 0) {
						HelpGenerator.getInstance().incrementHelpStep();
					}
			}
		}
		if (!isLockedStorage[0] && storageReceipeId[0] == -1) {
			storageReceipeId[0] = id;
			playDishReadyEffect[0] = true;
			dishReadyEffect[0].reset();
			return true;
		}

		if (!isLockedStorage[1] && storageReceipeId[1] == -1) {
			storageReceipeId[1] = id;

			playDishReadyEffect[1] = true;
			dishReadyEffect[1].reset();
			return true;
		}

		if (!isLockedStorage[2] && storageReceipeId[2] == -1) {
			storageReceipeId[2] = id;

			playDishReadyEffect[2] = true;
			dishReadyEffect[2].reset();
			return true;
		}
		return false;
	}

	/**
	 * Node ids map to slots: 30 to slot 2, 31 to slot 0 and 32 to slot 1. cancelHelp runs before
	 * the slot is emptied because it reads the recipe still stored there; an empty slot or a full
	 * trolley returns false.
	 */
	public boolean pickUpFromPastaMakerStorage(int id) {
		boolean isPickedUp = false;
		int prepareReceipe = -1;
		switch (id) {
		case 30: {
			if (storageReceipeId[2] != -1) {
				if (Trolley.getInstance().isSpaceAvailable()) {

					Trolley.getInstance().addObjectToTrolley(storageReceipeId[2]);
					prepareReceipe = storageReceipeId[2];
					cancelHelp(2);
					storageReceipeId[2] = -1;

					isPickedUp = true;
				} else {
					Trolley.getInstance().ShowHandsFullMsg();
				}
				
			}
			break;
		}

		case 31: {
			if (storageReceipeId[0] != -1) {
				if (Trolley.getInstance().isSpaceAvailable()) {

					Trolley.getInstance().addObjectToTrolley(storageReceipeId[0]);
					prepareReceipe = storageReceipeId[0];
					cancelHelp(0);
					storageReceipeId[0] = -1;

					isPickedUp = true;
				} else {
					Trolley.getInstance().ShowHandsFullMsg();
				}
				
			}
			break;
		}
		case 32: {
			if (storageReceipeId[1] != -1) {
				if (Trolley.getInstance().isSpaceAvailable()) {
					Trolley.getInstance().addObjectToTrolley(storageReceipeId[1]);
					prepareReceipe = storageReceipeId[1];
					cancelHelp(1);
					storageReceipeId[1] = -1;

					isPickedUp = true;
				} else {
					Trolley.getInstance().ShowHandsFullMsg();
				}
				
			}
			break;
		}
		}

		// Tutorial steps at help index 13 move on only when the dish picked up is the one that
		// help step expects.
		if (isPickedUp) {

			if(Constants.HOTEL_INDEX == 0)
			{
				if (ShopConstants.getCurrentXpLevel() == 1) {
					if (HelpGenerator.getInstance().isShowhelp() &&
							HelpGenerator.getInstance().getHelpId() == 0 && HelpGenerator.getInstance().getIndex() == 13
							&& prepareReceipe == 0) {
						HelpGenerator.getInstance().incrementHelpStep();
					}
				} else {
					if (HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 13)
						if (HelpGenerator.getInstance().getHelpId() == 3 &&
								prepareReceipe == 3) {
							HelpGenerator.getInstance().incrementHelpStep();
						} else if (HelpGenerator.getInstance().getHelpId() == 4 && 
								prepareReceipe == 0) {
							HelpGenerator.getInstance().incrementHelpStep();
						}
				}
			}
		
			
		}

		return isPickedUp;
	}

	/**
	 * Map shape coordinates are relative to the screen centre. Example: with a screen 800 wide, a
	 * shape at x -100 and 50 wide has its left at 300 and its centre at 325.
	 */
	public static int getLeftTopX(int id) {
		ERect eRect = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), id);
		return (Constants.SCREEN_WIDTH >> 1) + (eRect.getX());
	}

	public static int getLeftTopY(int id) {
		ERect eRect = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), id);
		return (Constants.SCREEN_HEIGHT >> 1) + (eRect.getY());
	}

	public static int getCenterX(int id) {
		ERect eRect = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), id);
		return (Constants.SCREEN_WIDTH >> 1) + (eRect.getX() + (eRect.getWidth() >> 1));
	}

	public static int getCenterY(int id) {
		ERect eRect = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), id);
		return (Constants.SCREEN_HEIGHT >> 1) + (eRect.getY() + (eRect.getHeight() >> 1));
	}

	/**
	 * In hotel 0 at XP level 1, taps are ignored until help is showing or the introduction help is
	 * done. While the engine state is 10 a tap on the counter opens the upgrade cards; in any
	 * other state it opens the recipe pop-up when at least one recipe is unlocked.
	 */
	public void pointerPrssed(int x, int y) {

		if(Constants.HOTEL_INDEX == 0) {
			if (ShopConstants.getCurrentXpLevel() == 1) {
				if (!HelpGenerator.getInstance().isShowhelp() && !HelpGenerator.introductionHelpCompleted) {
					return;
				}
			}
		}
		if (ResortTycoonEngine.getEngineState() == 10) {

			if (!isAllRecLocked()

					&& !(UpgradeIds.isMaxUpgraded(1)
							&& UpgradeIds.isMaxUpgraded(2)
							&& UpgradeIds.isMaxUpgraded(3))) {

				if (isClickedOnCounter(x, y)) {
					UpgradeIds.CreatePastaMakerCards(false, -1);
				}
			}

		} else {
			if (!Constants.IS_PASTA_MAKER_RecPopOpened) {

				if (!isAllRecLocked()) {
					// The pop-up animation restarts so that dishes appear again only after frame
					// 4.
					popUpAnim.reset();
					
					SoundManager.getInstance().playSound(14);
					Constants.IS_PASTA_MAKER_RecPopOpened = true;
					
					if (Constants.HOTEL_INDEX == 0) {
						if (ShopConstants.getCurrentXpLevel() == 1) {
							if (HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 0
									 && HelpGenerator.getInstance().getIndex() == 5) {
								HelpGenerator.getInstance().incrementHelpStep();
							}
						} else {
							if (HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 5) {
									if (HelpGenerator.getInstance().getHelpId() == 3 ||
											HelpGenerator.getInstance().getHelpId() == 4) {
										HelpGenerator.getInstance().incrementHelpStep();
									}
								}
						}
					}
				}
				
			}
		}

	}

	/**
	 * Reports a hit on the counter or its upgrade button under the same condition under which
	 * paint shows the button, whatever the engine state.
	 */
	public boolean upgradePointerPressed(int x, int y) {
		if (!isAllRecLocked()

				&& !(UpgradeIds.isMaxUpgraded(1)
						&& UpgradeIds.isMaxUpgraded(2)
						&& UpgradeIds.isMaxUpgraded(3))) {

			if (isClickedOnCounter(x, y)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A hit counts both inside the button rectangle and inside the counter polygon of the
	 * background.
	 */
	private boolean isClickedOnCounter(int x, int y) {
		return (Util.isInRect(upgradeRect[0], upgradeRect[1], upgradeRect[2], upgradeRect[3], x, y)
				|| com.garlevel.effectengine.Util.isClickedOnPoly(x, y, BackGround.PASTA_COUNTER_CLICK_POLY_ID));
	}

	/**
	 * A tap on a dish rectangle orders that dish if it is unlocked and closes the pop-up either
	 * way; with no dish hit, only a tap on the pasta maker chef node closes it, and any other tap
	 * leaves it open.
	 */
	public void PopUpPointerPrssed(int x, int y) {
		for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
			if (Util.isInRect(popUpDishCollisionRect[i][0], popUpDishCollisionRect[i][1],
					popUpDishCollisionRect[i][2], popUpDishCollisionRect[i][3], x, y)) {
				if (!ReceipeIds
						.IS_LOCKED_REC(POPUP_REC_Ids[i])) {
					SoundManager.getInstance().playSound(2);
					placeOrder(POPUP_REC_Ids[i]);
				}

				Constants.IS_PASTA_MAKER_RecPopOpened = false;

				break;
			}
		}

		if (Constants.IS_PASTA_MAKER_RecPopOpened)

		{
			int id = NodeIds.getClickedNodeId(x, y);
			if (id == NodeIds.NODE_CHEF_PASTA_MAKER) {
				SoundManager.getInstance().playSound(2);
				Constants.IS_PASTA_MAKER_RecPopOpened = false;
			}

		}

	}

	/**
	 * Checks only the recipes in POPUP_REC_Ids, so it is false when any one of them is unlocked.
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
	 * Uses the same node ids as pickUpFromPastaMakerStorage; any other id gives null.
	 */
	public EventCounter getEventCounter(int id) {
		switch (id) {
		case 30:
			return eventCounter1;

		case 31:
			return eventCounter2;

		case 32:
			return eventCounter3;

		}
		return null;
	}

	/**
	 * Bars are sorted in the natural order of TimerBar each time one is added.
	 */
	void addTimer(int current, int max) {
		timerList.add(new TimerBar(current, max));
		Collections.sort(timerList);
	}

	/**
	 * Upgrade levels cut the base time by 20% at 2 or 3, 30% at 4, 40% at 5 and 50% at 6 and
	 * above, with integer division. Example: 33 at level 2 loses 6 and becomes 27.
	 */
	private int getBurnerCookingTime(int receipeId) {

		int time = ReceipeTimePrice.getReceipeCookingTime(receipeId);
		
		if(Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL>=6) {
			time=time-((time*50)/100);
		}else if(Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL>=5) {
			time=time-((time*40)/100);
		}else if(Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL>=4) {

			time = time - ((time * 30) / 100);
		} else if (Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL >= 2) {

			time = time - ((time * 20) / 100);
		}
		return time;
	}

	/**
	 * Same cuts as getBurnerCookingTime, driven by the oven upgrade level.
	 */
	private int getOvenCookingTime(int receipeId) {
		int time = ReceipeTimePrice.getReceipeCookingTime(receipeId);

		if (Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL >= 6) {

			time = time - ((time * 50) / 100);
		} else if (Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL >= 5) {

			time = time - ((time * 40) / 100);
		} else if (Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL >= 4) {

			time = time - ((time * 30) / 100);
		} else if (Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL >= 2) {

			time = time - ((time * 20) / 100);
		}
		return time;
	}

	/**
	 * Index 0 is never locked; index 1 unlocks at level 1 and index 2 at level 3; any other index
	 * counts as locked.
	 */
	private boolean isLockedBurner(int id) {
		switch (id) {
		case 0: {
			return false;
		}
		case 1: {
			return Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL < 1;
		}
		case 2: {
			return Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL < 3;
		}
		}
		return true;
	}

	private boolean isLockedOven(int id) {
		switch (id) {
		case 0: {
			return false;
		}
		case 1: {
			return Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL < 1;
		}
		case 2: {
			return Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL < 3;
		}
		}
		return true;
	}

	/**
	 * Slot 1 unlocks at storage level 1 and slot 2 at level 2.
	 */
	private boolean isLockedStorage(int id) {
		switch (id) {
		case 0: {
			return false;
		}
		case 1: {
			return Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL < 1;
		}
		case 2: {
			return Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL < 2;
		}
		}
		return true;
	}

	/**
	 * Maps storage nodes to slots in the same way as pickUpFromPastaMakerStorage; other node ids
	 * count as unlocked.
	 */
	public boolean isLockedNode(int nodeId) {
		switch (nodeId) {
		case 30:
			return isLockedStorage(2);

		case 31:
			return isLockedStorage(0);

		case 32:
			return isLockedStorage(1);
		}
		return false;
	}

	/**
	 * Passing true restarts the burst on all three burners; paint shows it only on unlocked ones
	 * and clears the flag when those have finished.
	 */
	public void burnerSpeedUpgraded(boolean isBurnerUpgraded) {
		playBurnerSpeedEffect = isBurnerUpgraded;
		if (isBurnerUpgraded) {
			for (int i = 0; i < unLockedBurnerSpeedEffect.length; i++) {
				unLockedBurnerSpeedEffect[i].reset();
			}
		}
	}

	public void ovenSpeedUpgraded(boolean isOvenUpgraded) {
		playOvenSpeedEffect = isOvenUpgraded;
		if (isOvenUpgraded) {
			for (int i = 0; i < unLockedOvenSpeedEffect.length; i++) {
				unLockedOvenSpeedEffect[i].reset();
			}
		}
	}

	
	
	/**
	 * State of the hint above the chef: whether it shows, its start time in ms and the chef height
	 * in scaled pixels that load sets.
	 */
	private boolean showHand =false;
	private long handHoldTime =0;
	private int chefHeight;
	

	public void ShowHand()
	{
		showHand = true;
		handHoldTime = System.currentTimeMillis();
	}
	
	/**
	 * State of the hint on a storage slot; receipeHandIndex stays -1 while no slot is chosen.
	 */
	private boolean showReceipeHand =false;
	private long receipeHandHoldTime =0;
	private int receipeHandIndex = -1;
	
	/**
	 * Returns the stored array itself, so a caller that writes to it moves the pop-up hit
	 * rectangle.
	 */
	public int[] getDishPos(int index) {
		return popUpDishCollisionRect[index];
	}

	/**
	 * Draws the hand hint over the upgrade button rectangle.
	 */
	public void paintHandHelp(Canvas canvas, Paint paint){
		
		GraphicsUtil.PaintHandEffect(canvas, upgradeRect[0], upgradeRect[1], upgradeRect[2], upgradeRect[3], 3, Constants.handEffect, paint);

	}
	
	public void ShowReceipeHand(int receipeId)
	{
		if(!showReceipeHand)
		{
			// Runs only while no recipe hint is active, and only for recipe 0 in hotel 0 up to XP
			// level 5; it points at the first slot holding the dish and does nothing if none does.
			if(Constants.HOTEL_INDEX != 0 || ShopConstants.getCurrentXpLevel() > 5 || receipeId != 0)
				return;
			for (int i = 0; i < storageReceipeId.length; i++) {
				if (storageReceipeId[i] == receipeId) {
					receipeHandIndex = i;
					showReceipeHand = true;
					receipeHandHoldTime = System.currentTimeMillis();
					break;
				}
			}
		}
	}
	
	/**
	 * Clears the recipe hint when the slot at index still holds recipe 0; it leaves the hint alone
	 * for an empty slot or any other dish.
	 */
	private void cancelHelp(int index) {
		if(storageReceipeId[index] != -1) {
			if(showReceipeHand)		{
				if(storageReceipeId[index] == 0)
				{
					showReceipeHand = false;
					receipeHandIndex = -1;
				}
			}
		}
	}

}
