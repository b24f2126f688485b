/*
 * Runs one cooking counter: a chef, three machines (meduwada, idli, dosa) and three dish storage
 * slots, all placed from shapes in the background map. A tap opens a recipe pop-up, and choosing
 * an unlocked recipe calls placeOrder, which starts that recipe's machine. A background Timer
 * advances cooking progress every 50 ms. paint draws everything each frame and is also where a
 * finished dish moves into the first free unlocked storage slot, from which
 * pickUpFromDosaMakerStorage hands it to the trolley. load must run first, since it ends with
 * reset and startTimer, and unLoad cancels the timer.
 */
package com.garlevel.kitchentycoon.view.chefs;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.deseigner.ReceipeTimePrice;
import com.garlevel.effectengine.EPolygon;
import com.garlevel.effectengine.ERect;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.BackGround;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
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

public class SouthIndiaChef {

	/**
	 * Chef_Poly_Id names the map polygon that paintChef clips the chef drawing to; Chef_Pos_Id
	 * names the map rectangle whose top-left corner anchors both the chef and the recipe pop-up.
	 */
	private static final int Chef_Poly_Id = 1532, Chef_Pos_Id = 1365;

	private static final int[] Machine_Ids = { 1369, 1364, 1370 };  // Machine ids in the map
	private static final int[] Storage_Ids = { 1368, 1367, 1366 };  // Dish storage ids in the map
	private static final int[] ingredient_storage_Ids = { 1373, 1372, 1363 };  // Ingredient storage ids for meduwada, idli, dosa
	/**
	 * POPUP_RECT_Ids and POPUP_REC_Ids are parallel: entry i gives the collision rectangle in the
	 * pop-up animation and the recipe it orders (34 meduwada, 31 idli, 30 dosa), which is also the
	 * recipe cooked on machine i.
	 */
	private static final int[] POPUP_RECT_Ids = { 125, 126, 127 };
	private static final int[] POPUP_REC_Ids = { 34, 31, 30 };
	/**
	 * Map rectangles whose centres give where each storage slot's cooking timer bar is drawn.
	 */
	private static final int[] Timer_Ids = { 1436, 1435, 1434 };	

	/**
	 * chefState moves to WORKING_STATE only in placeOrder and back to IDLE_STATE only when
	 * paintChef finishes a one-shot chef working animation, or in reset.
	 */
	private static final int IDLE_STATE = 0, WORKING_STATE = 1;

	/**
	 * The single instance is created when the class loads, but load() must still run before
	 * painting, because the animations, path and event counters start null.
	 */
	private static final SouthIndiaChef ourInstance = new SouthIndiaChef();

	public static SouthIndiaChef getInstance() {
		return ourInstance;
	}

	private SouthIndiaChef() {
	}

	private ENAnimation idelAnim, meduwadaChefWorkingAnim, idliChefWorkingAnim, dosaChefWorkingAnim,
			meduwadaStartAnim, meduwadaWorkingAnim, meduwadaIdolAnim, idliIdolAnim, idliWorkingAnim,
			dosaIdolAnim, popUpAnim, dosaStartAnim, dosaWorkingAnim;

	/**
	 * dishReadyEffect and playDishReadyEffect are indexed by storage slot; addtoStorage arms the
	 * flag, and paint clears it once the one-shot animation ends.
	 */
	private ENAnimation dishReadyEffect[] = new ENAnimation[3];
	boolean playDishReadyEffect[] = { false, false, false };

	private int ingredientFrameId[] = { 22, 23, 21 };
	int popUpDishXY[][] = new int[3][2];
	int popUpDishCollisionRect[][] = new int[3][4];

	ENAnimation meduwadaDishAnim[] = new ENAnimation[3];
	ENAnimation idliDishAnim[] = new ENAnimation[3];
	ENAnimation dosaDishAnim[] = new ENAnimation[3];

	/**
	 * isLockedStorage caches isLockedStorage(int) per slot and is refreshed by reset and
	 * unlockMachines. reset sets isUnLockedStorageEffectPlayed to true for slots that are already
	 * open, so paint plays the unlock effect only for a slot that opens later.
	 */
	boolean isLockedStorage[] = { true, true, true };
	boolean isUnLockedStorageEffectPlayed[] = { false, false, false };
	boolean playOvenSpeedEffect[] = { false, false, false };

	private ENAnimation unLockedOvenSpeedEffect[] = new ENAnimation[3];
	private ENAnimation unLockedStorageEffect[] = new ENAnimation[3];

	/**
	 * The machine arrays are indexed by machine (0 meduwada, 1 idli, 2 dosa). isCooking stays true
	 * from startCooking until paint moves the finished dish into storage.
	 */
	boolean isCooking[] = { false, false, false };

	/**
	 * currentOvenCookingTime counts timer ticks of 50 ms toward maxOvenCookingTime, the target set
	 * by getOvenCookingTime. A target of 100 therefore means 5 seconds of normal cooking.
	 */
	int currentOvenCookingTime[] = new int[3];

	/**
	 * -1 marks an empty machine; any other value is the recipe id being cooked.
	 */
	int ovenReceipeId[] = { -1, -1, -1 };

	/**
	 * -1 marks an empty storage slot; any other value is the recipe id of a ready dish waiting to
	 * be picked up.
	 */
	int storageReceipeId[] = { -1, -1, -1 };

	int maxOvenCookingTime[] = new int[3];

	private int lockFrameId = 40;

	int burnerXY[][] = new int[3][2];
	int dishXY[][] = new int[3][2];
	int machineXY[][] = new int[4][2];
	int ingreDientStorageXY[][] = new int[3][2];
	int chefXY[] = new int[2];

	EventCounter eventCounter1, eventCounter2, eventCounter3;
	GAnim upgradeAnim;

	int chefState = IDLE_STATE;

	private Timer timer;
	private boolean playStartAnimAtOven = false;
	private int workAnimId;
	int timerXY[][] = new int[3][2];
	int timerRect[] = new int[4];
	/**
	 * Storage slot order passed to GraphicsUtil.paintTimer; it matches the 1, 0, 2 order in which
	 * addtoStorage fills slots.
	 */
	int index[] = { 1, 0, 2 };
	ArrayList<TimerBar> timerList = new ArrayList<TimerBar>();  // Used to draw the cooking timer
	private Path path;

	int upgradeId = 1472;
	int upgradeXY[] = new int[2];
	int upgradeRect[] = new int[4];

	private int chefHeight = 0;
	boolean isPlayingEffect = false;

	Vector orderVector = new Vector();   // The order vector holds dish orders waiting for the oven.

	/**
	 * showHand and handHoldTime drive the timed hand hint started by ShowHand. paint compares the
	 * elapsed milliseconds against LevelCreator.MaxHandTime.
	 */
	private boolean showHand = false;
	private long handHoldTime = 0;
	private long MaxHandTime = 3000;		

	/**
	 * Adds a cooking timer bar and keeps the list sorted.
	 * @param currentTime
	 * @param maxTime
	 */
	void addTimer(int currentTime, int maxTime) {
		// The list is rebuilt every frame: paint clears it, then adds one bar per machine still
		// cooking. Collections.sort needs TimerBar to be Comparable, and paintTimer receives the
		// sorted list.
		timerList.add(new TimerBar(currentTime, maxTime));
		Collections.sort(timerList);
	}

	public void load() {
		// Chef height is 160 scaled to the screen; it sets the height and upward offset of the
		// hand hint drawn at the chef.
		chefHeight = Util.getScaleValue(160, Constants.Y_SCALE);
		upgradeXY[0] = getCenterX(upgradeId);
		upgradeXY[1] = getCenterY(upgradeId);
		// upgradeRect receives HUD frame 15's collision rectangle relative to the frame origin,
		// and the next lines shift it to the counter's centre in screen space. For example, a rect
		// x of -20 with a centre x of 300 becomes 280.
		Constants.IngameHudGtantra.getCollisionRect(
				15, upgradeRect, 0);
		upgradeRect[0] += upgradeXY[0];
		upgradeRect[1] += upgradeXY[1];
		upgradeAnim = new GAnim(Constants.IngameHudGtantra,
				3);

		eventCounter1 = new EventCounter();
		eventCounter2 = new EventCounter();
		eventCounter3 = new EventCounter();
		// If any asset in this block fails to load, the stack trace is printed and load continues,
		// leaving the animation fields after the failing step unassigned by this call.
		try {
			Constants.SouthIndiaChefEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/South_Indian_Chef.clips", GameActivity.getInstance()));
			ImagePack img = new ImagePack();
			img.load(GTantra.getFileByteData("/South_Indian_Chef.modules", GameActivity.getInstance()), (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
			Constants.SouthIndiaChefEnAnimationGroup.setImagePack(img);
			Constants.SouthIndiaChefEnAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
			// Each animation is cloned so this class drives its own playback position. The
			// meduwada and idli chef working animations are separate clones of animation 1, so
			// resetting one does not restart the other.
			idelAnim = Constants.SouthIndiaChefEnAnimationGroup.getAnimation(0).clone();
			meduwadaChefWorkingAnim = Constants.SouthIndiaChefEnAnimationGroup.getAnimation(1).clone();
			idliChefWorkingAnim = Constants.SouthIndiaChefEnAnimationGroup.getAnimation(1).clone();
			dosaChefWorkingAnim = Constants.SouthIndiaChefEnAnimationGroup.getAnimation(2).clone();

			// popUpAnim comes from Constants.DishPopUpEnAnimationGroup, which this method does not
			// load, so that group must be loaded before load() runs.
			popUpAnim = Constants.DishPopUpEnAnimationGroup.getAnimation(0).clone();

			Constants.SouthIndiaIdliDosaMachineEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r3_idli_dosa.clips", GameActivity.getInstance()));
			ImagePack img2 = new ImagePack();
			img2.load(GTantra.getFileByteData("/r3_idli_dosa.modules", GameActivity.getInstance()), (int)(ImagePack.bgPerX-100), (int)(ImagePack.bgPerY-100));
			Constants.SouthIndiaIdliDosaMachineEnAnimationGroup.setImagePack(img2);
			Constants.SouthIndiaIdliDosaMachineEnAnimationGroup.port((int)(ImagePack.bgPerX-100), (int)(ImagePack.bgPerY-100));

			Constants.SouthIndiaMeduwadaMachineEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r3_meduwada.clips", GameActivity.getInstance()));
			ImagePack img3 = new ImagePack();
			img3.load(GTantra.getFileByteData("/r3_meduwada.modules", GameActivity.getInstance()), (int)(ImagePack.bgPerX-100), (int)(ImagePack.bgPerY-100));
			Constants.SouthIndiaMeduwadaMachineEnAnimationGroup.setImagePack(img3);
			Constants.SouthIndiaMeduwadaMachineEnAnimationGroup.port((int)(ImagePack.bgPerX-100), (int)(ImagePack.bgPerY-100));

			meduwadaIdolAnim = Constants.SouthIndiaMeduwadaMachineEnAnimationGroup.getAnimation(0).clone();
			meduwadaStartAnim = Constants.SouthIndiaMeduwadaMachineEnAnimationGroup.getAnimation(1).clone();
			meduwadaWorkingAnim = Constants.SouthIndiaMeduwadaMachineEnAnimationGroup.getAnimation(2).clone();

			idliIdolAnim = Constants.SouthIndiaIdliDosaMachineEnAnimationGroup.getAnimation(0).clone();
			idliWorkingAnim = Constants.SouthIndiaIdliDosaMachineEnAnimationGroup.getAnimation(1).clone();

			dosaIdolAnim = Constants.SouthIndiaIdliDosaMachineEnAnimationGroup.getAnimation(2).clone();
			dosaStartAnim = Constants.SouthIndiaIdliDosaMachineEnAnimationGroup.getAnimation(3).clone();
			dosaWorkingAnim = Constants.SouthIndiaIdliDosaMachineEnAnimationGroup.getAnimation(4).clone();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// burnerXY.length is 3, so this loop fills the screen-space centres of each storage,
		// machine and timer shape.
		for (int i = 0; i < burnerXY.length; i++) {
			dishXY[i][0] = getCenterX(Storage_Ids[i]);
			dishXY[i][1] = getCenterY(Storage_Ids[i]);
			machineXY[i][0] = getCenterX(Machine_Ids[i]);
			machineXY[i][1] = getCenterY(Machine_Ids[i]);
			timerXY[i][0] = getCenterX(Timer_Ids[i]);
			timerXY[i][1] = getCenterY(Timer_Ids[i]);
		}
		// timerRect holds the HUD timer frame's collision rectangle and is passed to paintTimer
		// unshifted, together with timerXY.
		Constants.IngameHudGtantra.getCollisionRect(Constants.TimerFrameId, timerRect, 0);
		ingreDientStorageXY[0][0] = getCenterX(ingredient_storage_Ids[0]);
		ingreDientStorageXY[0][1] = getCenterY(ingredient_storage_Ids[0]);
		ingreDientStorageXY[1][0] = getCenterX(ingredient_storage_Ids[1]);
		ingreDientStorageXY[1][1] = getCenterY(ingredient_storage_Ids[1]);
		ingreDientStorageXY[2][0] = getCenterX(ingredient_storage_Ids[2]);
		ingreDientStorageXY[2][1] = getCenterY(ingredient_storage_Ids[2]);
		chefXY[0] = getLeftTopX(Chef_Pos_Id);
		chefXY[1] = getLeftTopY(Chef_Pos_Id);
		path = null;
		// The chef polygon from the map is turned into an android Path, which paintChef clips to.
		path = com.garlevel.effectengine.Util.getPath((EPolygon) com.garlevel.effectengine.Util.findShape(BackGround.getInstance()
				.getMap(), Chef_Poly_Id));
		// For each pop-up slot, the collision rectangle is read from frame 0 of the pop-up group
		// and moved by the chef's top-left corner, and its centre is kept for drawing the dish
		// icon. Example: rect (10, 20, 40, 30) with the chef at (300, 200) becomes (310, 220, 40,
		// 30) with centre (330, 235).
		for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
			meduwadaDishAnim[i] = Constants.DishPopUpEnAnimationGroup
					.getAnimation(31).clone();
			idliDishAnim[i] = Constants.DishPopUpEnAnimationGroup
					.getAnimation(32).clone();
			dosaDishAnim[i] = Constants.DishPopUpEnAnimationGroup
					.getAnimation(34).clone();
			Constants.DishPopUpEnAnimationGroup.getCollisionRect(0,
					popUpDishCollisionRect[i], POPUP_RECT_Ids[i]);
			popUpDishCollisionRect[i][0] += chefXY[0];
			popUpDishCollisionRect[i][1] += chefXY[1];
			popUpDishXY[i][0] = popUpDishCollisionRect[i][0]
					+ (popUpDishCollisionRect[i][2] >> 1);
			popUpDishXY[i][1] = popUpDishCollisionRect[i][1]
					+ (popUpDishCollisionRect[i][3] >> 1);
		}
		// reset needs Constants.StarEnAnimationGroup loaded. The timer starts only after the
		// cooking state has been cleared.
		reset();
		startTimer();
	}

	/**
	 * Reset
	 */
	public void reset() {
		chefState = IDLE_STATE;
		for (int i = 0; i < 3; i++) {
			storageReceipeId[i] = -1; // dish storage
			ovenReceipeId[i] = -1; // machine
			currentOvenCookingTime[i] = 0; // machine time
			isCooking[i] = false;
			playDishReadyEffect[i] = false;
		}
		playStartAnimAtOven = false;
		orderVector.removeAllElements();

		// Lock flags are recomputed from the storage upgrade level, and fresh effect animations
		// are cloned on every reset; the two unlock effects run at 15 fps.
		for (int i = 0; i < 3; i++) {
			isLockedStorage[i] = isLockedStorage(i);
			isUnLockedStorageEffectPlayed[i] = !isLockedStorage[i];
			unLockedOvenSpeedEffect[i] = Constants.StarEnAnimationGroup
					.getAnimation(4).clone();
			unLockedOvenSpeedEffect[i].setAnimationFps(15);
			unLockedStorageEffect[i] = Constants.StarEnAnimationGroup
					.getAnimation(2).clone();
			unLockedStorageEffect[i].setAnimationFps(15);
			dishReadyEffect[i] = Constants.StarEnAnimationGroup.getAnimation(5)
					.clone();
		}
	}

	/**
	 * Unlock machines
	 */
	public void unlockMachines() {
		// Recomputes only the lock flags and leaves isUnLockedStorageEffectPlayed alone. A slot
		// that has just opened keeps its false flag, so paint plays its unlock effect once during
		// engine state 10.
		for (int i = 0; i < 3; i++) {
			isLockedStorage[i] = isLockedStorage(i);
		}
	}

	/**
	 * Unload the animations and stop the timer.
	 */
	public void unLoad() {
		// The counters and path are dropped and the three animation groups unloaded. paint
		// dereferences these, so load must run again before the next paint.
		eventCounter1 = null;
		eventCounter2 = null;
		eventCounter3 = null;
		path = null;
		Constants.SouthIndiaChefEnAnimationGroup.unLoad();
		Constants.SouthIndiaIdliDosaMachineEnAnimationGroup.unLoad();
		Constants.SouthIndiaMeduwadaMachineEnAnimationGroup.unLoad();
		stopTimer();
	}

	/**
	 * Start timer for ovens.
	 */
	private void startTimer() {
		// A new Timer is created on each call and runs a fixed-rate task every 50 ms, starting
		// immediately. The task runs on the timer's own thread and takes the canvas lock object
		// before touching the cooking arrays.
		timer = new Timer();

		timer.scheduleAtFixedRate(new TimerTask() {

			@Override
			public void run() {
				// Progress advances only while the engine is running, only for machines that are
				// cooking and below their target, and not while isGoingToShowPestryHelp is true.
				// During help index 14 each tick adds 11 instead of 1, so a 100-tick dish finishes
				// in 10 ticks, about half a second.
				synchronized (ResortTycoonCanvas.getInstance().getObject()) {
					if (ResortTycoonEngine.getInstance().isRunning()) {
						for (int i = 0; i < 3; i++) {
							if (isCooking[i]
									&& currentOvenCookingTime[i] < maxOvenCookingTime[i]) {
								if (!HelpGenerator.getInstance()
										.isGoingToShowPestryHelp()) {
									currentOvenCookingTime[i]++;
									if (HelpGenerator.getInstance()
											.isShowhelp()) {
										if (HelpGenerator.getInstance()
												.getIndex() == 14) {
											currentOvenCookingTime[i] += 10;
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
	 * Stop timer.
	 */
	private void stopTimer() {
		// timer exists only after startTimer, so load must have run before this is called.
		timer.cancel();
	}

	public boolean isPlayingEffect() {
		return isPlayingEffect;
	}

	/**
	 * Draw idle and working anims of machines and chef, cooking timers and
	 * ready dish images.
	 * 
	 * @param canvas
	 * @param paint
	 */
	public void paint(Canvas canvas, Paint paint) {
		// Reset every frame and set true only while an upgrade or unlock effect is rendering, so
		// isPlayingEffect reports the latest frame.
		isPlayingEffect = false;
		// Timer bars are rebuilt from scratch each frame from the machines that are still cooking.
		timerList.removeAll(timerList);
		// When every recipe is locked, machines, chef, ingredients, dishes and effects are all
		// skipped. The timer bars, event counters, upgrade arrow check and hand hint below still
		// paint.
		if (!isAllRecLocked()) {
			for (int i = 0; i < 3; i++) {
				if (isCooking[i]) {
					if (currentOvenCookingTime[i] < maxOvenCookingTime[i]) {
						// Meduwada and dosa play a start animation once (loop false), then switch
						// to a looping working animation; idli goes straight to its working loop.
						// Dosa also draws its idle animation under the working one.
						switch (i) {
						case 0:
							if (meduwadaStartAnim.isAnimOver()) {
								meduwadaWorkingAnim.render(canvas, machineXY[i][0],
										machineXY[i][1],
										Constants.SouthIndiaMeduwadaMachineEnAnimationGroup,
										paint, true);
							} else {
								meduwadaStartAnim.render(canvas, machineXY[i][0],
										machineXY[i][1],
										Constants.SouthIndiaMeduwadaMachineEnAnimationGroup,
										paint, false);
							}
							break;
						case 1:
							idliWorkingAnim.render(canvas, machineXY[i][0],
									machineXY[i][1], Constants.SouthIndiaIdliDosaMachineEnAnimationGroup,
									paint, true);
							break;
						case 2:
							if (dosaStartAnim.isAnimOver()) {
								dosaIdolAnim.render(canvas, machineXY[i][0],
										machineXY[i][1],
										Constants.SouthIndiaIdliDosaMachineEnAnimationGroup,
										paint, true);
								dosaWorkingAnim.render(canvas, machineXY[i][0],
										machineXY[i][1],
										Constants.SouthIndiaIdliDosaMachineEnAnimationGroup,
										paint, true);
							} else {
								dosaStartAnim.render(canvas, machineXY[i][0], machineXY[i][1],
										Constants.SouthIndiaIdliDosaMachineEnAnimationGroup,
										paint, false);
							}
							break;
						}
						// Called every frame while a machine is cooking; startCookingSound starts
						// the loop only if it is not already playing.
						startCookingSound(i);
						addTimer(currentOvenCookingTime[i], maxOvenCookingTime[i]);
					}

					// Completion is detected here in paint, not in the timer task. A finished dish
					// only moves to storage on a frame drawn while an unlocked storage slot is free,
					// and the machine is then freed for a new order.
					if (currentOvenCookingTime[i] >= maxOvenCookingTime[i] && com.garlevel.util.Util.hasFreeStorage(isLockedStorage, storageReceipeId)) {
						addtoStorage(ovenReceipeId[i]);
						ovenReceipeId[i] = -1;
						currentOvenCookingTime[i] = 0;
						isCooking[i] = false;
						stopCookingSound(i);
					}
				}
				// The idle animation shows when a machine is not cooking, or when its dish is done
				// but waiting for a free slot. In that waiting case no timer bar is added and
				// isCooking stays true, so placeOrder reports the machine as busy.
				if (!isCooking[i] || currentOvenCookingTime[i] >= maxOvenCookingTime[i]) {
					switch (i) {
					case 0:
						meduwadaIdolAnim.render(canvas, machineXY[i][0], machineXY[i][1],
								Constants.SouthIndiaMeduwadaMachineEnAnimationGroup,
								paint, true);
						break;
					case 1:
						idliIdolAnim.render(canvas, machineXY[i][0], machineXY[i][1],
								Constants.SouthIndiaIdliDosaMachineEnAnimationGroup,
								paint, true);
						break;
					case 2:
						dosaIdolAnim.render(canvas, machineXY[i][0], machineXY[i][1],
								Constants.SouthIndiaIdliDosaMachineEnAnimationGroup,
								paint, true);
						break;
					}
				}
			}

			paintChef(canvas, paint);

			// Ingredient trays are drawn only for unlocked recipes; ingredientFrameId follows the
			// same meduwada, idli, dosa order as ingredient_storage_Ids.
			if (!ReceipeIds.IS_LOCKED_REC(34)) {
				Constants.IngameObjectsGtantra.DrawFrame(canvas,
						ingredientFrameId[0], ingreDientStorageXY[0][0],
						ingreDientStorageXY[0][1], 0, paint);
			}
			if (!ReceipeIds.IS_LOCKED_REC(31)) {
				Constants.IngameObjectsGtantra.DrawFrame(canvas,
						ingredientFrameId[1], ingreDientStorageXY[1][0],
						ingreDientStorageXY[1][1], 0, paint);
			}
			if (!ReceipeIds.IS_LOCKED_REC(30)) {
				Constants.IngameObjectsGtantra.DrawFrame(canvas,
						ingredientFrameId[2], ingreDientStorageXY[2][0],
						ingreDientStorageXY[2][1], 0, paint);
			}

			// Speed upgrade and storage unlock effects play only in engine state 10; in any other
			// state an unlocked slot shows its dish-ready effect instead.
			for (int i = 0; i < 3; i++) {
				if (ResortTycoonEngine.getEngineState() == 10) {
					if (playOvenSpeedEffect[i]) {
						if (!unLockedOvenSpeedEffect[i].isAnimOver()) {
							isPlayingEffect = true;
							// Sound 8 plays while the effect is on its first time frame.
							if (unLockedOvenSpeedEffect[i]
									.getCurrentTimeFrame() == 0) {
								SoundManager.getInstance().playSound(
										8);
							}
							unLockedOvenSpeedEffect[i].render(canvas,
									machineXY[i][0], machineXY[i][1],
									Constants.StarEnAnimationGroup, paint, false);
						}
						if (unLockedOvenSpeedEffect[i].isAnimOver()) {
							playOvenSpeedEffect[i] = false;
						}
					}
				}
				// Any slot can hold any of the three dishes, so the animation is chosen by the
				// stored recipe id, not by the slot index.
				if (storageReceipeId[i] != -1) {
					switch (storageReceipeId[i]) {
					case 34:
						meduwadaDishAnim[i].render(canvas, dishXY[i][0],
								dishXY[i][1], Constants.DishPopUpEnAnimationGroup,
								paint, true);
						break;
					case 31:
						idliDishAnim[i].render(canvas, dishXY[i][0], dishXY[i][1],
								Constants.DishPopUpEnAnimationGroup, paint, true);
						break;
					case 30:
						dosaDishAnim[i].render(canvas, dishXY[i][0], dishXY[i][1],
								Constants.DishPopUpEnAnimationGroup, paint, true);
						break;
					}
				}

				// This calls isLockedStorage(i) directly, so the lock frame follows the current
				// upgrade level rather than the cached flag.
				if (isLockedStorage(i)) {
					Constants.IngameHudGtantra.DrawFrame(canvas, lockFrameId,
							dishXY[i][0], dishXY[i][1], 0, paint);
				} else {
					if (ResortTycoonEngine.getEngineState() == 10) {
						if (!isUnLockedStorageEffectPlayed[i]) {
							if (!unLockedStorageEffect[i].isAnimOver()) {
								isPlayingEffect = true;
								if (unLockedStorageEffect[i]
										.getCurrentTimeFrame() == 0) {
									SoundManager.getInstance().playSound(
											8);
								}
								unLockedStorageEffect[i].render(canvas,
										dishXY[i][0], dishXY[i][1],
										Constants.StarEnAnimationGroup, paint, false);
							} else {
								isUnLockedStorageEffectPlayed[i] = true;
							}
						}
					} else {
						if (playDishReadyEffect[i]) {
							if (!dishReadyEffect[i].isAnimOver()) {
								if (dishReadyEffect[i].getCurrentTimeFrame() == 0) {
									SoundManager.getInstance().playSound(
											17);
								}
								dishReadyEffect[i].render(canvas, dishXY[i][0],
										dishXY[i][1],
										Constants.StarEnAnimationGroup, paint, false);
							} else {
								playDishReadyEffect[i] = false;
							}
						}
					}
				}
			}
		}

		// paintTimer gets the slot order, storage contents and lock flags along with the bars.
		GraphicsUtil.paintTimer(canvas, index, storageReceipeId, timerXY,
				timerRect, timerList, isLockedStorage, paint);
		eventCounter1.paint(canvas, paint);
		eventCounter2.paint(canvas, paint);
		eventCounter3.paint(canvas, paint);
		// The upgrade arrow over the counter shows in engine state 10 when LandingMenu allows it,
		// some recipe is unlocked, and any of upgrades 28, 29, 30 or 31 is below its maximum. The
		// same test gates taps in pointerPrssed and upgradePointerPressed.
		if ((ResortTycoonEngine.getEngineState() == 10) && LandingMenu.getInstance().ispaintUpgradeAnim()) {
			if (!isAllRecLocked()) {
				if (!UpgradeIds.isMaxUpgraded(30)
						|| !UpgradeIds.isMaxUpgraded(29)
						|| !UpgradeIds.isMaxUpgraded(28)
						|| !UpgradeIds.isMaxUpgraded(31)) {
					upgradeAnim.render(canvas, upgradeXY[0], upgradeXY[1], 0, true, paint);
				}
			}
		}
		// The hint hides itself once LevelCreator.MaxHandTime milliseconds have passed since
		// ShowHand.
		if(showHand){
			if(System.currentTimeMillis() - handHoldTime < LevelCreator.MaxHandTime){
				GraphicsUtil.PaintHandEffect(canvas, chefXY[0] - 1, chefXY[1] - chefHeight , 1, chefHeight, 4, Constants.handEffect, paint);
			}else{
				showHand = false;
			}
		}
	}

	/**
	 * Draw Dishes rec on popup
	 * 
	 * @param canvas
	 * @param paint
	 */
	public void paintPopUp(Canvas canvas, Paint paint) {
		// The pop-up plays once from the chef's corner. Dish icons appear only from time frame 4
		// onward, and only for unlocked recipes.
		if (Constants.IS_SOUTH_INDIA_RecPopOpened) {
			popUpAnim.render(canvas, chefXY[0], chefXY[1],
					Constants.DishPopUpEnAnimationGroup, paint, false);
			if (popUpAnim.getCurrentTimeFrame() >= 4) {
				if (!ReceipeIds.IS_LOCKED_REC(34)) {
					ReceipeIds.paintPopUpDishFrame(popUpDishXY[0][0],
									popUpDishXY[0][1], 34, canvas, paint);
				}

				if (!ReceipeIds.IS_LOCKED_REC(31)) {
					ReceipeIds.paintPopUpDishFrame(popUpDishXY[1][0],
							                       popUpDishXY[1][1],
							                       31,
							                       canvas,
							                       paint);
				}

				if (!ReceipeIds.IS_LOCKED_REC(30)) {
					ReceipeIds.paintPopUpDishFrame(popUpDishXY[2][0],
							popUpDishXY[2][1], 30,
							canvas, paint);
				}
			}
		}
	}

	/**
	 * Queues the order and starts cooking it on its machine if the machine
	 * is free; otherwise shows a busy message while it is cooking.
	 * @param recId
	 */
	private void placeOrder(int recId) {
		// Each case works the same way for its machine: it orders only when the machine is empty
		// and idle and fewer than three orders wait. The order is pushed, and startCooking pops
		// element 0 under the same free-machine test. Within this class the queue size is
		// therefore unchanged by an order, so from a cleared queue the chef working branch runs on
		// every order.
		switch (recId) {
		case 34: // meduwada
			if (ovenReceipeId[0] == -1 && !isCooking[0] && orderVector.size() < 3) {
				if (orderVector.isEmpty()) {
					workAnimId = recId;
					playStartAnimAtOven = true;
					chefState = WORKING_STATE;
					meduwadaStartAnim.reset();
				}
				orderVector.add(recId);
				startCooking(0);
				// In hotel 2, help indexes 55, 56 and 57 (help ids 29, 30, and 31 or 35) advance
				// when the matching guided order is placed.
				if (Constants.HOTEL_INDEX == 2 && HelpGenerator.getInstance().isShowhelp() 
						&& HelpGenerator.getInstance().getHelpId() == 29
						&& HelpGenerator.getInstance().getIndex() == 55) {
					HelpGenerator.getInstance().incrementHelpStep();
				}
			}else if(isCooking[0]){
				// A machine holding a finished dish that is waiting for storage also counts as
				// cooking, so it shows this busy text too.
				HudMenu.getInstance().addTextEffect(chefXY[0], chefXY[1], "Meduwada Maker Busy");	
			}
			break;
		case 31: // idli
			if (ovenReceipeId[1] == -1 && !isCooking[1] && orderVector.size() < 3) {
				if (orderVector.isEmpty()) {
					workAnimId = recId;
					playStartAnimAtOven = true;
					chefState = WORKING_STATE;
				}
				orderVector.add(recId);
				startCooking(1);
				if (Constants.HOTEL_INDEX == 2 && HelpGenerator.getInstance().isShowhelp() 
						&& HelpGenerator.getInstance().getHelpId() == 30
						&& HelpGenerator.getInstance().getIndex() == 56) {
					HelpGenerator.getInstance().incrementHelpStep();
				}
			}else if(isCooking[1]){
				HudMenu.getInstance().addTextEffect(chefXY[0], chefXY[1], "Idali Maker Busy");	
			}
			break;
		case 30: // dosa
			if (ovenReceipeId[2] == -1 && !isCooking[2] && orderVector.size() < 3) {
				if (orderVector.isEmpty()) {
					workAnimId = recId;
					playStartAnimAtOven = true;
					chefState = WORKING_STATE;
					dosaStartAnim.reset();
				}
				orderVector.add(recId);
				startCooking(2);
				if (Constants.HOTEL_INDEX == 2 && HelpGenerator.getInstance()
						.isShowhelp() 
						&& (HelpGenerator.getInstance().getHelpId() == 31) 
						&& HelpGenerator.getInstance().getIndex() == 57) {
					HelpGenerator.getInstance().incrementHelpStep();
				}else if(Constants.HOTEL_INDEX == 2 && HelpGenerator.getInstance().isShowhelp() 
						&& (HelpGenerator.getInstance().getHelpId() == 35) 
						&& HelpGenerator.getInstance().getIndex() == 57){
					HelpGenerator.getInstance().incrementHelpStep();
				}
			}else if(isCooking[2]){
				HudMenu.getInstance().addTextEffect(chefXY[0], chefXY[1], "Dosa Maker Busy");
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Starts cooking the first queued order on the given machine.
	 * @param index
	 */
	private void startCooking(int index) {
		// The guard repeats placeOrder's test, so a call on a busy machine leaves the queue
		// untouched. The target time is fixed here, so a later upgrade speeds up only later
		// dishes.
		if (ovenReceipeId[index] == -1 && !isCooking[index]) {
			ovenReceipeId[index] = (Integer) orderVector.elementAt(0);
			isCooking[index] = true;
			maxOvenCookingTime[index] = getOvenCookingTime((Integer) orderVector.elementAt(0));
			currentOvenCookingTime[index] = 0;
			orderVector.removeElementAt(0);
			// The cooking loop starts right away instead of waiting for the next paint.
			startCookingSound(index);
		}
	}

	/**
	 * Pointer pressed event
	 * In game, if not all receipes are locked and an upgrade is left:
	 * 		If the counter is clicked, then create upgrade cards.
	 * Otherwise, if the pop-up is closed and not all receipes are locked:
	 * 		Open the pop-up and play its sound.
	 * 		Increase help index
	 * @param x
	 * @param y
	 */
	public void pointerPrssed(int x, int y) {
		// In engine state 10, taps only open upgrade cards. In other states they open the recipe
		// pop-up, whose taps PopUpPointerPrssed then handles.
		if ((ResortTycoonEngine.getEngineState() == 10)) {
			if (!isAllRecLocked()) {
				if (!UpgradeIds
						.isMaxUpgraded(31)
						|| !UpgradeIds
								.isMaxUpgraded(28)
						|| !UpgradeIds
								.isMaxUpgraded(29)
						|| !UpgradeIds
						.isMaxUpgraded(30)) {
					if (isClickedOnCounter(x, y)) {
						UpgradeIds.CreateSouthIndiaCards(false, -1);
						return;
					}
				}
			}
		} else {
			if (!Constants.IS_SOUTH_INDIA_RecPopOpened && !isAllRecLocked()) {
				// Restarting popUpAnim makes paintPopUp wait for frame 4 again before showing the
				// dishes.
				popUpAnim.reset();
				SoundManager.getInstance().playSound(14);
				Constants.IS_SOUTH_INDIA_RecPopOpened = true;
				if(Constants.HOTEL_INDEX == 2 && HelpGenerator.getInstance().isShowhelp() 
						&& HelpGenerator.getInstance().getIndex() == 67
						&& (HelpGenerator.getInstance().getHelpId() == 29 || HelpGenerator.getInstance().getHelpId() == 30
						|| HelpGenerator.getInstance().getHelpId() == 31 || HelpGenerator.getInstance().getHelpId() == 35)){
					HelpGenerator.getInstance().incrementHelpStep();
				}
			}
		}
	}
	
	public boolean upgradePointerPressed(int x, int y){
		// Returns true only when some recipe is unlocked, one of upgrades 28 to 31 can still rise,
		// and the tap hits the counter. Unlike pointerPrssed, it ignores engine state and opens no
		// cards.
		if (!isAllRecLocked()) {
			if (!UpgradeIds
					.isMaxUpgraded(30)
					|| !UpgradeIds
							.isMaxUpgraded(29)
					|| !UpgradeIds
							.isMaxUpgraded(28)
					|| !UpgradeIds
					.isMaxUpgraded(31)) {
				if (isClickedOnCounter(x, y)) {
					return true;
				}
				return false;
			}
			return false;
		}
		return false;
	}

	/**
	 * Collision detection of the upgrade counter.
	 * @param x
	 * @param y
	 * @return
	 */
	private boolean isClickedOnCounter(int x, int y) {
		// The tap counts if it is inside the HUD frame rectangle or inside map polygon BackGround.LANDING_POLY_ID_COUNTER_CLICK_SOUTH_INDIA.
		return Util.isInRect(upgradeRect[0], upgradeRect[1], upgradeRect[2],
				upgradeRect[3], x, y)
				|| com.garlevel.effectengine.Util.isClickedOnPoly(x, y,
						BackGround.LANDING_POLY_ID_COUNTER_CLICK_SOUTH_INDIA);
	}

	/**
	 * Pop up Pointer pressed event
	 * If clicked on one of the available dishes in pop-up.
	 * 		if that dish is not locked.
	 * 			play button click sound.
	 * 			place the order in to the vector which holds orders for oven.  
	 * 		Close pop-up
	 * If clicked on chef.
	 * 		if pop-up is open.
	 * 			play button click sound.
	 * 		Close pop-up
	 * @param x
	 * @param y
	 */
	public void PopUpPointerPrssed(int x, int y) {

		// A hit on any dish rectangle closes the pop-up, even a locked dish, which plays no sound
		// and places no order. break stops at the first hit.
		for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
			if (Util.isInRect(popUpDishCollisionRect[i][0],
					popUpDishCollisionRect[i][1], popUpDishCollisionRect[i][2],
					popUpDishCollisionRect[i][3], x, y)) {
				if (!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[i])) {
					SoundManager.getInstance()
							.playSound(2);
					placeOrder(POPUP_REC_Ids[i]);
				}
				Constants.IS_SOUTH_INDIA_RecPopOpened = false;
				break;
			}
		}
		// If no dish was hit, tapping the chef node closes the pop-up with a click; any other tap
		// leaves it open.
		if (Constants.IS_SOUTH_INDIA_RecPopOpened) {
			int nodeId = NodeIds.getClickedNodeId(x, y);
			if (nodeId == NodeIds.NODE_CHEF_SOUTH_INDIAN_MASTER) {
				SoundManager.getInstance().playSound(2);
				Constants.IS_SOUTH_INDIA_RecPopOpened = false;
			}
		}

	}

	/**
	 * Keep the dish in to the storage whenever the cooking timer hits.
	 * @param recId
	 */
	private void addtoStorage(int recId) {
		// Index 14 is the help step in which the timer adds 11 per tick. Storing the dish that
		// matches the active help id advances the help.
		if (Constants.HOTEL_INDEX == 2
				&& HelpGenerator.getInstance().isShowhelp()
				&& HelpGenerator.getInstance().getIndex() == 14) {
			if (HelpGenerator.getInstance().getHelpId() == 29
					&& recId == 34) {
				HelpGenerator.getInstance().incrementHelpStep();
			} else if (HelpGenerator.getInstance().getHelpId() == 30
					&& recId == 31) {
				HelpGenerator.getInstance().incrementHelpStep();
			} else if (HelpGenerator.getInstance().getHelpId() == 31
					&& recId == 30) {
				HelpGenerator.getInstance().incrementHelpStep();
			}else if(HelpGenerator.getInstance().getHelpId() == 35
					&& recId == 30){
				HelpGenerator.getInstance().incrementHelpStep();
			}
		}

		// Slots fill in the order 1, 0, 2, and slot 1 is never locked. paint only calls this
		// while an unlocked slot is free.
		if (!isLockedStorage[1] && storageReceipeId[1] == -1) {
			storageReceipeId[1] = recId;
			playDishReadyEffect[1] = true;
			dishReadyEffect[1].reset();
			return;
		}

		if (!isLockedStorage[0] && storageReceipeId[0] == -1) {
			storageReceipeId[0] = recId;
			playDishReadyEffect[0] = true;
			dishReadyEffect[0].reset();
			return;
		}

		if (!isLockedStorage[2] && storageReceipeId[2] == -1) {
			storageReceipeId[2] = recId;
			playDishReadyEffect[2] = true;
			dishReadyEffect[2].reset();
			return;
		}
	}

	/**
	 * Pick up a dish form storage.
	 * If the trolley has space, then add that dish Id to trolley.
	 * If trolley is already full, then show pop-up message "hands full".
	 * 
	 * @param nodeId
	 * @return
	 */
	public boolean pickUpFromDosaMakerStorage(int nodeId) {
		// Nodes 58, 59 and 60 map to storage slots 0, 1 and 2. Returns true only when the slot
		// held a dish and the trolley had room. An empty slot, a full trolley (which also shows
		// the hands-full message) or an unknown node returns false and leaves storage unchanged.
		boolean availableForPicking = true;
		int availablePickItemId = -1;
		switch (nodeId) {
		case 58:
			if (storageReceipeId[0] != -1) {
				if (Trolley.getInstance().isSpaceAvailable()) {
					availablePickItemId = storageReceipeId[0];
					Trolley.getInstance().addObjectToTrolley(storageReceipeId[0]);
					storageReceipeId[0] = -1;
				} else {
					Trolley.getInstance().ShowHandsFullMsg();
					availableForPicking = false;
				}
			} else {
				availableForPicking = false;
			}
			break;
		case 59:
			if (storageReceipeId[1] != -1) {
				if (Trolley.getInstance().isSpaceAvailable()) {
					availablePickItemId = storageReceipeId[1];
					Trolley.getInstance().addObjectToTrolley(
							storageReceipeId[1]);
					storageReceipeId[1] = -1;
				} else {
					Trolley.getInstance().ShowHandsFullMsg();
					availableForPicking = false;
				}
			} else {
				availableForPicking = false;
			}
			break;
		case 60:
			if (storageReceipeId[2] != -1) {
				if (Trolley.getInstance().isSpaceAvailable()) {
					availablePickItemId = storageReceipeId[2];
					Trolley.getInstance().addObjectToTrolley(
							storageReceipeId[2]);
					storageReceipeId[2] = -1;
				} else {
					Trolley.getInstance().ShowHandsFullMsg();
					availableForPicking = false;
				}
			} else {
				availableForPicking = false;
			}
			break;
		default:
			availableForPicking = false;
			break;
		}
		// availablePickItemId stays -1 unless a dish was actually taken, so a failed pick never
		// advances help index 68.
		if (Constants.HOTEL_INDEX == 2
				&& HelpGenerator.getInstance().isShowhelp()
				&& HelpGenerator.getInstance().getIndex() == 68) {
			if (HelpGenerator.getInstance().getHelpId() == 29
					&& availablePickItemId == 34) {
				HelpGenerator.getInstance().incrementHelpStep();
			} else if (HelpGenerator.getInstance().getHelpId() == 30
					&& availablePickItemId == 31) {
				HelpGenerator.getInstance().incrementHelpStep();
			} else if (HelpGenerator.getInstance().getHelpId() == 31
					&& availablePickItemId == 30) {
				HelpGenerator.getInstance().incrementHelpStep();
			}else if(HelpGenerator.getInstance().getHelpId() == 35
					&& availablePickItemId == 30){
				HelpGenerator.getInstance().incrementHelpStep();
			}
		}
		return availableForPicking;
	}

	/**
	 * This method is used to get the whether the storage is locked or not using nodeId.
	 * @param nodeId
	 * @return
	 */
	public boolean isLockedNode(int nodeId) {
		// Uses the live lock check, so it reflects storage upgrades bought since the last reset;
		// unknown nodes count as unlocked.
		switch (nodeId) {
		case 58:
			if (isLockedStorage(0)) {
				return true;
			}
			break;
		case 59:
			if (isLockedStorage(1)) {
				return true;
			}
			break;

		case 60:
			if (isLockedStorage(2)) {
				return true;
			}
			break;

		default:
			break;
		}
		return false;
	}

	/**
	 * Returns the Left top corner of the shape needed with their id from the map.
	 * @param shapeId
	 * @return
	 */
	public static int getLeftTopX(int shapeId) {
		// Map shapes are stored relative to the screen centre, so these helpers add half the
		// screen size. Example: a screen width of 800 and a shape with x -100 and width 60 give a
		// left of 300 and a centre of 330. The cast requires the id to name an ERect.
		ERect shape = (ERect) com.garlevel.effectengine.Util.findShape(
				BackGround.getInstance().getMap(), shapeId);
		return (Constants.SCREEN_WIDTH >> 1) + shape.getX();
	}

	/**
	 * Returns the Left top corner of the shape needed with their id from the map.
	 * @param shapeId
	 * @return
	 */
	public static int getLeftTopY(int shapeId) {
		ERect shape = (ERect) com.garlevel.effectengine.Util.findShape(
				BackGround.getInstance().getMap(), shapeId);
		return (Constants.SCREEN_HEIGHT >> 1) + shape.getY();
	}

	public static int getCenterX(int shapeId) {
		ERect shape = (ERect) com.garlevel.effectengine.Util.findShape(
				BackGround.getInstance().getMap(), shapeId);
		return (Constants.SCREEN_WIDTH >> 1) + (shape.getX() + (shape.getWidth() >> 1));
	}

	public static int getCenterY(int shapeId) {
		ERect shape = (ERect) com.garlevel.effectengine.Util.findShape(
				BackGround.getInstance().getMap(), shapeId);
		return (Constants.SCREEN_HEIGHT >> 1) + (shape.getY() + (shape.getHeight() >> 1));
	}

	/**
	 * Return whether the all receipes are locked in this counter.
	 * If receipe1 is not locked and receipe2 is locked, then it will return false. 
	 * @return
	 */
	public boolean isAllRecLocked() {
		// POPUP_RECT_Ids.length serves only as the count of three while POPUP_REC_Ids is checked.
		for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
			if (!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[i])) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns the EventCounter of a storage with node id.
	 * @param nodeId
	 * @return
	 */
	public EventCounter getEventCounter(int nodeId) {
		// Returns null for any node other than 58 to 60, and also after unLoad.
		switch (nodeId) {
		case 58:
			return eventCounter1;
		case 59:
			return eventCounter2;
		case 60:
			return eventCounter3;
		default:
			break;
		}
		return null;
	}

	/**
	 * Returns the oven cooking time from the receipe Id.
	 * Differ for upgraded receipe.
	 * @param recId
	 * @return
	 */
	private int getOvenCookingTime(int recId) {
		// The base time comes from ReceipeTimePrice and is cut by a percentage chosen by the
		// recipe's upgrade level, using integer division. Example: base 120 at level 1 loses 24
		// and becomes 96; at level 4 it loses 30 and becomes 90; at level 0 it stays 120. Recipes
		// other than 34, 31 and 30 also keep the base time.
		int deductTime = 0;
		int time = ReceipeTimePrice.getReceipeCookingTime(recId);
		switch (recId) {
		case 34: // meduwada
			if (Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL >= 4) {
				deductTime = ((time * 25) / 100);
			}else if (Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL >= 3) {
				deductTime = ((time * 20) / 100);
			} else if (Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL >= 2) {
				deductTime = ((time * 35) / 100);
			} else if (Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL >= 1) {
				deductTime = ((time * 20) / 100);
			} else {
				return time;
			}
			break;
		case 30: // dosa
			if (Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL >= 4) {
				deductTime = ((time * 25) / 100);
			}else if (Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL >= 3) {
				deductTime = ((time * 20) / 100);
			} else if (Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL >= 2) {
				deductTime = ((time * 35) / 100);
			} else if (Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL >= 1) {
				deductTime = ((time * 20) / 100);
			} else {
				return time;
			}
			break;
		case 31: // idli
			if (Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL >= 4) {
				deductTime = ((time * 25) / 100);
			}else if (Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL >= 3) {
				deductTime = ((time * 20) / 100);
			} else if (Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL >= 2) {
				deductTime = ((time * 35) / 100);
			} else if (Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL >= 1) {
				deductTime = ((time * 20) / 100);
			} else {
				return time;
			}
			break;
		}
		return time - deductTime;
	}

	/**
	 * Returns whether the storage at the given index is locked.
	 * @param idx
	 * @return
	 */
	private boolean isLockedStorage(int idx) {
		// Slot 1 is always open, slot 0 opens at storage upgrade level 1, and slot 2 at level 2.
		// Any other index counts as locked.
		switch (idx) {
		case 0:
			if (Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL < 1) {
				return true;
			}
			return false;

		case 1:
			return false;

		case 2:
			if(Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL < 2) {
				return true;
			}
			return false;
		}
		return true;
	}

	/**
	 * Plays the speed upgrade effect on a particular machine.
	 * @param index
	 */
	public void ovenSpeedUpgraded(int index) {
		// index must be 0 to 2, and reset must already have created the effect. paint plays it
		// only in engine state 10 and clears the flag when it ends.
		playOvenSpeedEffect[index] = true;
		unLockedOvenSpeedEffect[index].reset();
	}

	/**
	 * Play cooking sound.
	 * call play sound if it is not playing.
	 * @param index
	 */
	private void startCookingSound(int index) {
		// No cooking loop starts while the in-app purchase menu exists. paint retries every frame,
		// so the loop resumes after the menu is gone if the machine is still cooking.
		if (InAppPurchaseMenu.getInstance().isCreated()) {
			return;
		}
		// Each machine index has its own looping sound: 29, 30 and 31.
		if (index == 0 && !SoundManager.getInstance().isPlaying(29)) {
			SoundManager.getInstance().playSound(29, true);
		}
		if (index == 1 && !SoundManager.getInstance().isPlaying(30)) {
			SoundManager.getInstance().playSound(30, true);
		}
		if (index == 2 && !SoundManager.getInstance().isPlaying(31)) {
			SoundManager.getInstance().playSound(31, true);
		}
	}

	/**
	 * Stops that machine's cooking sound and plays the dish ready sound when cooking ends.
	 * @param index
	 */
	public void stopCookingSound (int index) {
		if (index == 0) {
			SoundManager.getInstance().stopSound(29);
		}
		if (index == 1) {
			SoundManager.getInstance().stopSound(30);
		}
		if (index == 2) {
			SoundManager.getInstance().stopSound(31);
		}
		// The ready sound plays on every call, including for an index outside 0 to 2.
		SoundManager.getInstance().playSound(17);
	}

	/**
	 * Does nothing; progress comes from the timer task, and completion is handled in paint.
	 */
	public void update() {

	}
	
	
	/**
	 * Starts the hand hint over the chef; paint draws it until LevelCreator.MaxHandTime
	 * milliseconds have passed.
	 */
	public void ShowHand(){
		showHand = true;
		handHoldTime = System.currentTimeMillis();
	}
	
	public void paintHandHelp(Canvas g, Paint paint){
		// Points the hand hint at the upgrade counter rectangle computed in load.
		GraphicsUtil.PaintHandEffect(g, upgradeRect[0], upgradeRect[1], upgradeRect[2], upgradeRect[3], 3, Constants.handEffect, paint);
	}

	/**
	 * index is a help index: 55, 56 and 57 return the meduwada, idli and dosa pop-up rectangles,
	 * the same values placeOrder compares for help. Any other value returns null. The array
	 * returned is the live field, so changing it moves that tap area.
	 */
	public int[] getDishPos(int index) {
		switch (index) {
		case 55:
			return popUpDishCollisionRect[0];
		case 56:
			return popUpDishCollisionRect[1];
		case 57:
			return popUpDishCollisionRect[2];
		}
		return null;
	}

	/**
	 * Paint chef working or idle state
	 * @param canvas
	 * @param paint
	 */
	public void paintChef(Canvas canvas, Paint paint) {
		// save and restore bracket the clip, so the chef polygon does not clip anything drawn
		// later.
		canvas.save();
		canvas.clipPath(path);
		switch (chefState) {
		case IDLE_STATE:
			idelAnim.render(canvas, chefXY[0], chefXY[1],
					Constants.SouthIndiaChefEnAnimationGroup, paint, true);
			break;
		case WORKING_STATE:
			// Chef working animations play once; when one ends, it is reset for the next order and
			// the chef returns to idle. In the working state with no pending start animation, the
			// idle animation is drawn.
			if (playStartAnimAtOven) {
				switch (workAnimId) {
				case 34: // meduwada
					meduwadaChefWorkingAnim.render(canvas, chefXY[0],
							chefXY[1],
							Constants.SouthIndiaChefEnAnimationGroup, paint,
							false);
					if (meduwadaChefWorkingAnim.isAnimOver()) {
						playStartAnimAtOven = false;
						meduwadaChefWorkingAnim.reset();
						chefState = IDLE_STATE;
					}
					break;
				case 30: // dosa

					dosaChefWorkingAnim.render(canvas, chefXY[0], chefXY[1],
							Constants.SouthIndiaChefEnAnimationGroup, paint,
							false);
					if (dosaChefWorkingAnim.isAnimOver()) {
						playStartAnimAtOven = false;
						dosaChefWorkingAnim.reset();
						chefState = IDLE_STATE;
					}
					break;
				case 31: // idli
					idliChefWorkingAnim.render(canvas, chefXY[0], chefXY[1],
							Constants.SouthIndiaChefEnAnimationGroup, paint,
							false);
					if (idliChefWorkingAnim.isAnimOver()) {
						playStartAnimAtOven = false;
						idliChefWorkingAnim.reset();
						chefState = IDLE_STATE;
					}
					break;
				}
			} else {
				idelAnim.render(canvas, chefXY[0], chefXY[1],
						Constants.SouthIndiaChefEnAnimationGroup, paint, true);
			}
			break;
		}
		canvas.restore();
	}
}
