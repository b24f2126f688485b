/*
 * Runs a three-machine drink station: a chef sprite, three machines, and three storage slots that
 * hold finished dishes until the player picks them up. A tap opens the recipe pop-up,
 * PopUpPointerPrssed passes the chosen recipe to placeOrder, and startCooking puts it on that
 * recipe's machine. A background Timer started in load advances each machine's cooking counter
 * every 50 ms. paint draws the machines, notices counters that have reached their maximum and
 * moves those dishes into storage through addtoStorage. pickUpFromPizzaMakerStorage empties
 * storage into the Trolley, and load must run before painting or input because it fills every
 * position, animation and the timer that unLoad cancels.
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

/**
 * One shared instance. Machine state lives in parallel arrays indexed 0 to 2, where slot 0 cooks
 * recipe 17, slot 1 recipe 20 and slot 2 recipe 23, as fixed by placeOrder.
 */
public class JuicerChef {
	/**
	 * One counter per storage node: getEventCounter hands these out for nodes 64, 65 and 66, and
	 * paint draws all three every frame.
	 */
	EventCounter eventCounter1;
	EventCounter eventCounter2;
	EventCounter eventCounter3;
	private ENAnimation idelAnim;
	private ENAnimation iceCreamChefWorkingAnim;
	private ENAnimation lemonJuiceChefWorkingAnim;
	private ENAnimation milkShakeChefWorkingAnim;
	private ENAnimation juicerIdolAnim;
	private ENAnimation mixerIdolAnim;
	private ENAnimation icecreamIdolAnim;
	private ENAnimation mixerWorkingAnim;
	private ENAnimation icecreamWorkingAnim;
	private ENAnimation juicerWorkingAnim;
	ENAnimation popUpAnim;
	private static final JuicerChef ourInstance =  new JuicerChef();

	public static JuicerChef getInstance() {
		return ourInstance;
	}

	private static final int IDLE_STATE = 0;
	private static final int WORKING_STATE = 1;
	/**
	 * Map shape ids looked up through findShape; the top-left corner of shape i is where machine i
	 * is drawn.
	 */
	private static final int[] Machine_Ids = { 1111, 1109, 905 };
	/**
	 * Map shape ids whose rectangle centres place storage slots 0 to 2 and their dish and lock
	 * drawings.
	 */
	private static  final int[] Storage_Ids = { 906,907,908};
	/**
	 * Collision-rect indices inside the pop-up animation, one per dish button, paired by position
	 * with POPUP_REC_Ids.
	 */
	private static final int[] POPUP_RECT_Ids = {132,133, 134};
	/**
	 * Recipe ordered by pop-up button i. Button order differs from machine order: button 0 orders
	 * recipe 20, which cooks on machine slot 1.
	 */
	private static final int[] POPUP_REC_Ids = {20, 17, 23};
	/**
	 * Map shape ids whose centres position the per-slot timers drawn by GraphicsUtil.paintTimer.
	 */
	private static final int[] Timer_Ids =  {964,965,966};
	private Timer timer;
	private static final int Chef_Poly_Id = 909;
	private static final int Chef_Pos_Id = 901;;
	private Path path;
	private ENAnimation[] dishReadyEffect = new ENAnimation[3];

	/**
	 * Set by addtoStorage when a dish lands in slot i; paint clears it once that slot's ready
	 * effect has finished.
	 */
	boolean[] playDishReadyEffect = { false, false, false };
	int[][] popUpDishXY = new int[3][2];
	int[][] popUpDishCollisionRect = new int[3][4];
	ENAnimation[] iceCreamDishAnim = new ENAnimation[3];
	ENAnimation[] milkShakeDishAnim = new ENAnimation[3];
	ENAnimation[] lemonJuiceDishAnim = new ENAnimation[3];
	/**
	 * Cached lock state per storage slot, refreshed by reset and unlockMachines. addtoStorage and
	 * the free-storage check read this cache, while paint's lock icon queries isLockedStorage(i)
	 * directly.
	 */
	boolean[] isLockedStorage = { true, true, true };
	/**
	 * Set at reset for slots already unlocked and after an unlock effect finishes, so the effect
	 * only plays for a slot that was locked at the last reset.
	 */
	boolean[] isUnLockedStorageEffectPlayed = { false, false, false };
	boolean[] playOvenSpeedEffect = { false, false, false };
	private ENAnimation[] unLockedOvenSpeedEffect = new ENAnimation[3];
    private ENAnimation[] unLockedStorageEffect = new ENAnimation[3];
	/**
	 * Cooking progress per machine: currentOvenCookingTime counts timer ticks up to
	 * maxOvenCookingTime, ovenReceipeId holds the recipe on the machine, and -1 in either recipe
	 * array marks an empty machine or storage slot.
	 */
	boolean[] isCooking = { false, false, false };
	int[] currentOvenCookingTime = new int[3];
	int[] ovenReceipeId = { -1, -1, -1 };
	int[] storageReceipeId = { -1, -1, -1 };
	int[] maxOvenCookingTime = new int[3];
	private int lockFrameId = 40;
	int[][] burnerXY = new int[3][2];
	int[][] dishXY = new int[3][2];
	int[][] machineXY = new int[4][2];
	int[] chefXY = new int[2];
	int ingredientFrameId = 31;
	int ingredientStoolPithFrameId = 33;
	int chefState = IDLE_STATE;
	/**
	 * While true in WORKING_STATE, paintChef plays the one-shot work clip chosen by workAnimId,
	 * then puts the chef back in IDLE_STATE.
	 */
	private boolean playStartAnimAtOven = false;
	private int workAnimId;
	int[][] timerXY = new int[3][2];
	int[] timerRect = new int[4];
	/**
	 * Rebuilt on every paint from the machines still cooking, and kept in TimerBar's natural order
	 * by addTimer.
	 */
	ArrayList<TimerBar> timerList = new ArrayList<TimerBar>();
	/**
	 * Sorting after each insert keeps the list ordered for paintTimer. paint adds at most three
	 * bars per frame, so the repeated sort stays small.
	 */
	void addTimer(int initTime, int endTime) {
		timerList.add(new TimerBar(initTime, endTime));
		Collections.sort(timerList);
	}
	
	/**
	 * Upgrade button: its centre comes from shape 463, and its hit rect is HUD frame 15's
	 * collision rect shifted to that centre in load.
	 */
	int upgradeId = 463;
	int[] upgradeXY = new int[2];
	GAnim upgradeAnim;
	int[] upgradeRect = new int[4];
	
	/**
	 * Needs BackGround's map, IngameHudGtantra, DishPopUpEnAnimationGroup and StarEnAnimationGroup
	 * to be ready, since it reads shapes and clones animations from all of them, directly or
	 * through reset.
	 */
	public void load() {
		
		// Height of the hand-help marker drawn above the chef, scaled from 160 by the vertical
		// screen scale.
		chefHeight = Util.getScaleValue(160.0F, Constants.Y_SCALE);
		
		upgradeXY[0] = getCenterX(upgradeId);
		upgradeXY[1] = getCenterY(upgradeId);
		// Frame 15's collision rect is relative to the frame origin; adding the centre turns it
		// into the screen rect that isClickedOnCounter tests.
		Constants.IngameHudGtantra.getCollisionRect(15, upgradeRect, 0);
		upgradeRect[0] = upgradeRect[0]+upgradeXY[0];
		upgradeRect[1] = upgradeRect[1]+upgradeXY[1];
		upgradeAnim = new GAnim(Constants.IngameHudGtantra, 3);

		eventCounter1 = new EventCounter();
		eventCounter2 = new EventCounter();
		eventCounter3 = new EventCounter();
		// Any exception while loading the clip and module packs is printed, and load goes on with
		// the position setup.
		try {
			Constants.JuicerChefEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r2_Standalone.clips", GameActivity.getInstance()));
			ImagePack imagePack = new ImagePack();
            imagePack.load(GTantra.getFileByteData("/r2_Standalone.modules",GameActivity.getInstance()), (int)(ImagePack.perY - 100), (int)(ImagePack.perY - 100));
			Constants.JuicerChefEnAnimationGroup.setImagePack(imagePack);
			Constants.JuicerChefEnAnimationGroup.port((int)(ImagePack.perY - 100), (int)(ImagePack.perY - 100));
			// Chef clips: 0 is idle, 3 is the recipe-17 work clip, 1 is recipe 20 and 2 is recipe
			// 23.
			idelAnim = Constants.JuicerChefEnAnimationGroup.getAnimation(0).clone();
			iceCreamChefWorkingAnim = Constants.JuicerChefEnAnimationGroup.getAnimation(3).clone();
			milkShakeChefWorkingAnim = Constants.JuicerChefEnAnimationGroup.getAnimation(1).clone();
			lemonJuiceChefWorkingAnim = Constants.JuicerChefEnAnimationGroup.getAnimation(2).clone();
			popUpAnim = Constants.DishPopUpEnAnimationGroup.getAnimation(1).clone();

			Constants.JuicerMachineEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r2_Juicer.clips", GameActivity.getInstance()));
			ImagePack juicerImagePack  = new ImagePack();
			juicerImagePack.load(GTantra.getFileByteData("/r2_Juicer.modules",GameActivity.getInstance()), (int)(ImagePack.bgPerX - 100), (int)(ImagePack.bgPerY - 100));
			Constants.JuicerMachineEnAnimationGroup .setImagePack(juicerImagePack);
			Constants.JuicerMachineEnAnimationGroup .port((int)(ImagePack.bgPerX - 100), (int)(ImagePack.bgPerY - 100));
			// Machine clips come in working/idle pairs: slot 0 uses 2 and 3, slot 1 uses 0 and 1,
			// slot 2 uses 5 and 4.
			mixerWorkingAnim = Constants.JuicerMachineEnAnimationGroup.getAnimation(0).clone();
			mixerIdolAnim = Constants.JuicerMachineEnAnimationGroup.getAnimation(1).clone();
			icecreamWorkingAnim = Constants.JuicerMachineEnAnimationGroup.getAnimation(2).clone();
			icecreamIdolAnim = Constants.JuicerMachineEnAnimationGroup.getAnimation(3).clone();
			juicerWorkingAnim = Constants.JuicerMachineEnAnimationGroup.getAnimation(5).clone();
			juicerIdolAnim = Constants.JuicerMachineEnAnimationGroup.getAnimation(4).clone();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// burnerXY only supplies the count of three here; each pass fills the storage, machine and
		// timer positions for one slot.
		for (int i = 0; i < burnerXY.length; i++) {

			dishXY[i][0] = getCenterX(Storage_Ids[i]);
			dishXY[i][1] = getCenterY(Storage_Ids[i]);
			machineXY[i][0] = getLeftTopX(Machine_Ids[i]);
			machineXY[i][1] = getLeftTopY(Machine_Ids[i]);
			timerXY[i][0] = getCenterX(Timer_Ids[i]);
			timerXY[i][1] = getCenterY(Timer_Ids[i]);
		}
		
		Constants.IngameHudGtantra.getCollisionRect(Constants.TimerFrameId,
				timerRect, 0);
	
		chefXY[0] = getCenterX(Chef_Pos_Id);
		chefXY[1] = getCenterY(Chef_Pos_Id);
		// Chef clip polygon that paintChef clips to, so the chef is only drawn inside that shape.
		path = null;
		path = com.garlevel.effectengine.Util.getPath((EPolygon) com.garlevel.effectengine.Util.findShape(BackGround
				.getInstance().getMap(), Chef_Poly_Id));
		// Each button's hit rect is the pop-up's collision rect offset by chefXY, because the
		// pop-up renders at the chef. For example, a rect at (-40,-90) sized 60x50 with the chef
		// at (300,400) gives a hit rect at (260,310) and a dish centre at (290,335).
		for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
			iceCreamDishAnim[i] = Constants.DishPopUpEnAnimationGroup .getAnimation(1  + 42).clone();
			milkShakeDishAnim[i] = Constants.DishPopUpEnAnimationGroup.getAnimation(1  + 38).clone();
			lemonJuiceDishAnim[i] = Constants.DishPopUpEnAnimationGroup.getAnimation(1 + 34).clone();
			Constants.DishPopUpEnAnimationGroup.getCollisionRect(1,popUpDishCollisionRect[i], POPUP_RECT_Ids[i]);
			popUpDishCollisionRect[i][0] += chefXY[0];
			popUpDishCollisionRect[i][1] += chefXY[1];
			popUpDishXY[i][0] = popUpDishCollisionRect[i][0]+ (popUpDishCollisionRect[i][2]>>1);
			popUpDishXY[i][1] = popUpDishCollisionRect[i][1]+ (popUpDishCollisionRect[i][3]>>1);

		}

		// reset clears all cooking state, so every load starts with empty machines and storage;
		// the tick timer starts only after that.
		reset();
		startTimer();
	}

	/**
	 * Clears machines, storage and pending orders, re-derives the lock cache from the current
	 * storage upgrade level, and takes fresh clones of the star effects.
	 */
	public void reset() {

		chefState = IDLE_STATE;
		for (int i = 0; i < 3; i++) {
			storageReceipeId[i] = -1; 
			ovenReceipeId[i] = -1; 
			currentOvenCookingTime[i] = 0;
			isCooking[i] = false;
			playDishReadyEffect[i]=false;
		}
		playStartAnimAtOven = false;
		orderVector.removeAllElements();

		for (int i = 0; i < 3; i++) {
			isLockedStorage[i] = isLockedStorage(i);
			isUnLockedStorageEffectPlayed[i] = !isLockedStorage[i];
			unLockedOvenSpeedEffect[i] = Constants.StarEnAnimationGroup.getAnimation(4).clone();
			unLockedOvenSpeedEffect[i].setAnimationFps(15);
			
			unLockedStorageEffect[i] = Constants.StarEnAnimationGroup.getAnimation(2).clone();
			unLockedStorageEffect[i].setAnimationFps(15);
			
			dishReadyEffect[i] = Constants.StarEnAnimationGroup.getAnimation(5).clone();

		}
	}

	/**
	 * Refreshes only the lock cache. isUnLockedStorageEffectPlayed stays false for newly opened
	 * slots, so paint plays their unlock effect.
	 */
	public void unlockMachines() {
		for (int i = 0; i < 3; i++) {
			isLockedStorage[i] = isLockedStorage(i);
		}
	}

	/**
	 * Cancels the timer that load created, so it expects load to have run first.
	 */
	public void unLoad() {
		eventCounter1 = null;
		eventCounter2 = null;
		eventCounter3 = null;
		path = null;

		Constants.JuicerChefEnAnimationGroup.unLoad();
		Constants.JuicerMachineEnAnimationGroup .unLoad();
		stopTimer();
	}
	
	
	/**
	 * Ticks every 50 ms on the Timer thread and holds the canvas lock object while it changes the
	 * counters. Counters move only while the engine runs and stay put while HelpGenerator reports
	 * isGoingToShowPestryHelp.
	 */
	private void startTimer() {
		timer = new Timer();
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				synchronized (ResortTycoonCanvas.getInstance().getObject()) {
					if(ResortTycoonEngine.getInstance().isRunning()) {
						for (int i = 0; i < 3; i++) {
							if (isCooking[i]) {
								if (currentOvenCookingTime[i] < maxOvenCookingTime[i] && !HelpGenerator.getInstance().isGoingToShowPestryHelp()) {
									currentOvenCookingTime[i]++;
									// At help index 14 each tick adds 11 instead of 1. A 100-tick
									// recipe then finishes in 10 ticks, about half a second, and
									// the counter may pass the maximum, which paint's >= test
									// allows.
									if(HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 14) {
										currentOvenCookingTime[i] += 10;
									}
								}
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

	/**
	 * True for a frame in which an unlock or speed effect rendered; paint clears it first on each
	 * frame.
	 */
	boolean isPlayingEffect = false;
	public boolean isPlayingEffect() {
		return isPlayingEffect;
	}
	/**
	 * Machines, chef, dishes and effects are drawn only when at least one recipe is unlocked.
	 * Timer bars, event counters and the chef hand marker are drawn in every case.
	 */
	public void paint(Canvas canvas, Paint paint) {
		isPlayingEffect  = false;
		// Clearing here means timerList only holds bars for machines that are found still cooking
		// in this frame.
		timerList.removeAll(timerList);
		if (!isAllRecLocked()) {
			
			for (int i = 0; i < 3; i++) {
			
				if (isCooking[i]) {
				
					if (currentOvenCookingTime[i] < maxOvenCookingTime[i]) {

						switch (i) {
						
						case 0:
							icecreamWorkingAnim.render(canvas, machineXY[i][0], machineXY[i][1], Constants.JuicerMachineEnAnimationGroup,paint, true);
							break;
						case 1:

							mixerWorkingAnim.render(canvas, machineXY[i][0], machineXY[i][1],Constants.JuicerMachineEnAnimationGroup, paint, true);
							break;
						case 2:

							juicerWorkingAnim.render(canvas, machineXY[i][0], machineXY[i][1], Constants.JuicerMachineEnAnimationGroup,paint, true);
							break;

						}
						// Called every frame; startCookingSound only starts the loop when it is
						// not already playing.
						startCookingSound(i);

						addTimer(currentOvenCookingTime[i], maxOvenCookingTime[i]);
					}
					// Completion is handled here in paint, not in the timer. A finished dish
					// therefore reaches storage on the first frame drawn after the timer reaches
					// the maximum while an unlocked storage slot is free.
					if (currentOvenCookingTime[i] >= maxOvenCookingTime[i] && com.garlevel.util.Util.hasFreeStorage(isLockedStorage, storageReceipeId)) {

						addtoStorage(ovenReceipeId[i]);
						ovenReceipeId[i] = -1;
						currentOvenCookingTime[i] = 0;
						isCooking[i] = false;
						stopCookingSound(i);
						
					}
				}
				// A finished dish that is waiting for free storage keeps isCooking true but shows
				// the idle clip. Until storage frees up, placeOrder refuses new orders for that
				// machine.
				if (!isCooking[i] || currentOvenCookingTime[i] >= maxOvenCookingTime[i]) {
					
					switch (i) {
					
					case 0:

						icecreamIdolAnim.render(canvas, machineXY[i][0], machineXY[i][1],Constants.JuicerMachineEnAnimationGroup, paint, true);
						break;
					case 1:
						mixerIdolAnim.render(canvas, machineXY[i][0], machineXY[i][1], Constants.JuicerMachineEnAnimationGroup, paint, true);
						break;
					case 2:
						juicerIdolAnim.render(canvas, machineXY[i][0], machineXY[i][1], Constants.JuicerMachineEnAnimationGroup, paint, true);
						break;

					}
				}
			}

			paintChef(canvas, paint);

			for (int i = 0; i < 3; i++) {
				
				// In engine state 10, each machine whose speed was upgraded plays its star effect
				// once, with sound 8 on the first frame.
				if (ResortTycoonEngine.getEngineState() == 10) {
					if (playOvenSpeedEffect[i]) {
						if (!unLockedOvenSpeedEffect[i].isAnimOver()) {
							isPlayingEffect=true;
							if(unLockedOvenSpeedEffect[i].getCurrentTimeFrame()==0){
								SoundManager.getInstance().playSound(8);
							}
							unLockedOvenSpeedEffect[i].render(canvas, machineXY[i][0], machineXY[i][1],
									Constants.StarEnAnimationGroup, paint, false);
						}
						if (unLockedOvenSpeedEffect[i].isAnimOver()) {
							playOvenSpeedEffect[i] = false;
						}
					}
					
				}
				// Any recipe can sit in any storage slot, so the dish clip is picked by recipe id
				// rather than by slot.
				if (storageReceipeId[i] != -1) {
        			
        			switch (storageReceipeId[i]) {
					case 17	: 
            			iceCreamDishAnim[i].render(canvas, dishXY[i][0], dishXY[i][1], Constants.DishPopUpEnAnimationGroup, paint, true);
            			break;
        			case 20   :
        				milkShakeDishAnim[i].render(canvas, dishXY[i][0], dishXY[i][1], Constants.DishPopUpEnAnimationGroup, paint, true);
        				break;
					case 23	:
						lemonJuiceDishAnim[i].render(canvas, dishXY[i][0],dishXY[i][1], Constants.DishPopUpEnAnimationGroup,paint, true);
						break;

					}

			}
				
				// The lock icon follows the live upgrade level rather than the isLockedStorage
				// cache.
				if (isLockedStorage(i)) {
					Constants.IngameHudGtantra.DrawFrame(canvas, lockFrameId,dishXY[i][0], dishXY[i][1], 0, paint);
				}
				else {
					
					if(ResortTycoonEngine.getEngineState() == 10){
						
						if (!isUnLockedStorageEffectPlayed[i]) {
							
							if (!unLockedStorageEffect[i].isAnimOver()) {
								isPlayingEffect=true;
								if(unLockedStorageEffect[i].getCurrentTimeFrame()==0){
									SoundManager.getInstance().playSound(8);
								}
								unLockedStorageEffect[i].render(canvas, dishXY[i][0], dishXY[i][1],
										Constants.StarEnAnimationGroup, paint, false);
							}else{
								isUnLockedStorageEffectPlayed[i] = true;
							}
						}
					}else{
						// Outside engine state 10, a dish placed by addtoStorage shows its ready
						// effect once, with sound 17 on its first frame.
						if (playDishReadyEffect[i]) {
							if (!dishReadyEffect[i].isAnimOver()) {
								if(dishReadyEffect[i].getCurrentTimeFrame()==0){
									SoundManager.getInstance().playSound(17);
								}
								dishReadyEffect[i].render(canvas, dishXY[i][0], dishXY[i][1],
										Constants.StarEnAnimationGroup, paint, false);
							}else{
								playDishReadyEffect[i] = false;
							}
						}	
					}
				}
			}
		}
		
		GraphicsUtil.paintTimer(canvas, storageReceipeId, timerXY,
				timerRect, timerList, isLockedStorage, paint);

			eventCounter1.paint(canvas, paint);
			eventCounter2.paint(canvas, paint);
			eventCounter3.paint(canvas, paint);
			// The upgrade marker shows only while upgrades 16 to 19 are not all at their maximum
			// level.
			if(ResortTycoonEngine.getEngineState() == 10 && LandingMenu.getInstance().ispaintUpgradeAnim()){
				
				if (!isAllRecLocked()) {
    				if (!(UpgradeIds.isMaxUpgraded(16) 
    						&& UpgradeIds.isMaxUpgraded(17)
    						&& UpgradeIds.isMaxUpgraded(18)
    						&& UpgradeIds.isMaxUpgraded(19))) {
    					upgradeAnim.render(canvas, upgradeXY[0], upgradeXY[1], 0, true, paint);
					}
				}
			
			}
			
			// The hand marker points at the chef for LevelCreator.MaxHandTime ms after ShowHand,
			// then switches itself off.
			if (showHand) {

				long timFromPress = System.currentTimeMillis() -  handHoldTime;
				if (timFromPress < LevelCreator.MaxHandTime ) {
					GraphicsUtil.PaintHandEffect(canvas, chefXY[0] - 1, chefXY[1] - chefHeight, 1, chefHeight, 4, Constants.handEffect, paint);	
				}else {
					showHand = false;
				}
			}	

		}

    /**
     * Dish buttons appear from frame 4 of the pop-up clip onward, and locked recipes get no
     * button.
     */
    public void paintPopUp(Canvas canvas, Paint paint) {

        if (Constants.IS_JUICER_RecPopOpened) {
            popUpAnim.render(canvas, chefXY[0], chefXY[1], Constants.DishPopUpEnAnimationGroup,
                    paint, false);
            if (popUpAnim.getCurrentTimeFrame() >= 4) {
                for (int i = 0; i < 3; i++) {
                    if (!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[i]))
                        ReceipeIds.paintPopUpDishFrame(popUpDishXY[i][0], popUpDishXY[i][1],
                                POPUP_REC_Ids[i], canvas, paint);
                }
            }
        }

    }

	/**
	 * Pending orders. placeOrder appends and startCooking removes the head at once, so the vector
	 * is empty between orders and every accepted order restarts the chef work clip.
	 */
	Vector orderVector = new Vector();
    
	public void update() {
		
	}


	/**
	 * Accepts an order only when that recipe's machine is empty and idle. An order for a busy
	 * machine only shows a busy text at the chef, and recipe ids other than 17, 20 and 23 are
	 * ignored.
	 */
	private void placeOrder(int receepId) {
    	
		switch (receepId) {
		case 17	:
			if (ovenReceipeId[0] == -1 && !isCooking[0] && orderVector.size()<3) {
				
				if(orderVector.isEmpty()){
					workAnimId = receepId;
					playStartAnimAtOven = true;
					chefState = WORKING_STATE;
				}
				orderVector.add(receepId);
				startCooking(0);
				// In hotel 1's tutorial, ordering the recipe that the current help targets
				// advances the help step.
				if(Constants.HOTEL_INDEX == 1 && HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 13 && HelpGenerator.getInstance().getIndex() == 33){
					HelpGenerator.getInstance().incrementHelpStep();
				}
			}else{
				if(isCooking[0]){
					HudMenu.getInstance().addTextEffect(chefXY[0], chefXY[1], "Freezer Busy");
				}
				
			}

			break;
		
		case 20	:

			if (ovenReceipeId[1] == -1 && !isCooking[1] && orderVector.size()<3) {
				if(orderVector.isEmpty()){
					workAnimId = receepId;
					playStartAnimAtOven = true;
					chefState = WORKING_STATE;
				}
				orderVector.add(receepId);
				startCooking(1);
				if(Constants.HOTEL_INDEX == 1 && HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 16 && HelpGenerator.getInstance().getIndex() == 34){
					HelpGenerator.getInstance().incrementHelpStep();
				}
			}else{
				if(isCooking[1]){
					HudMenu.getInstance().addTextEffect(chefXY[0], chefXY[1], "Mixer Busy");
				}
			}

			break;
		case 23:

			if (ovenReceipeId[2] == -1 && !isCooking[2] && orderVector.size()<3) {
				if(orderVector.isEmpty()){
					workAnimId = receepId;
					playStartAnimAtOven = true;
					chefState = WORKING_STATE;
				}
				orderVector.add(receepId);
				startCooking(2);
				if(Constants.HOTEL_INDEX == 1 && HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 20 && HelpGenerator.getInstance().getIndex() == 35){
					HelpGenerator.getInstance().incrementHelpStep();
				}
			}else{
				if(isCooking[2]){
					HudMenu.getInstance().addTextEffect(chefXY[0], chefXY[1], "Juicer Busy");
				}
			}

			break;

		}

	}

	/**
	 * Moves the oldest order onto slot uId and sets its cooking time. The guard repeats
	 * placeOrder's check, so a machine that is already in use is left alone.
	 */
	private void startCooking(int uId) {
		
		if (ovenReceipeId[uId] == -1 && !isCooking[uId]) {
			
			ovenReceipeId[uId] = (Integer)orderVector.elementAt(0);			
			isCooking[uId] = true;			

			maxOvenCookingTime[uId] = getOvenCookingTime((Integer)orderVector.elementAt(0));
			currentOvenCookingTime[uId] = 0;
			orderVector.removeElementAt(0);
			startCookingSound(uId);
		}

	}

	/**
	 * In engine state 10, a tap on the counter or upgrade button opens the juicer upgrade cards.
	 * In other states, a tap opens the recipe pop-up if it is closed and some recipe is unlocked.
	 */
	public void pointerPrssed(int mouseX, int mouseY) {

        if (ResortTycoonEngine.getEngineState() == 10) {
            
            if (!isAllRecLocked()) 
            	if (!(UpgradeIds.isMaxUpgraded(16) 
            			&& UpgradeIds.isMaxUpgraded(17)
            			&& UpgradeIds.isMaxUpgraded(18)
            			&& UpgradeIds.isMaxUpgraded(19))) 
            		if (isClickedOnCounter(mouseX, mouseY)) {
            			UpgradeIds.CreateJuicerCards(false, -1);
            		}

        }else {

        	if (!Constants.IS_JUICER_RecPopOpened && !isAllRecLocked()) {
				// Restarting the opening clip makes paintPopUp wait for frame 4 again before it
				// shows the dish buttons.
				popUpAnim.reset();
				SoundManager.getInstance().playSound(14);
				Constants.IS_JUICER_RecPopOpened = true;
				if (Constants.HOTEL_INDEX == 1 && HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 46 && (HelpGenerator.getInstance().getHelpId() == 13 || HelpGenerator.getInstance().getHelpId() == 16 || HelpGenerator.getInstance().getHelpId()==20)) {
					HelpGenerator.getInstance().incrementHelpStep();
				}
			}
		}
	}
	
	/**
	 * Same hit test as pointerPrssed's upgrade branch, but it only reports the hit and does not
	 * open the cards.
	 */
	public boolean upgradePointerPressed(int mouseX, int mouseY) {
		
		if (!isAllRecLocked()) 
        	if (!(UpgradeIds.isMaxUpgraded(16) 
        			&& UpgradeIds.isMaxUpgraded(17)
        			&& UpgradeIds.isMaxUpgraded(18)
        			&& UpgradeIds.isMaxUpgraded(19))) 
        		if (isClickedOnCounter(mouseX, mouseY)) {
        			return true;
        		}
		
		return false;
	
	}

    /**
     * The upgrade rect and the juice counter polygon both count as a hit.
     */
    private boolean isClickedOnCounter(int mouseX, int mouseY) {

        return Util.isInRect(upgradeRect[0], upgradeRect[1], upgradeRect[2], upgradeRect[3],mouseX ,mouseY ) || 
        		com.garlevel.effectengine.Util.isClickedOnPoly(mouseX, mouseY, BackGround.JUICE_COUNTER_POLY_ID);
    }
	/**
	 * A tap inside any button rect closes the pop-up and places an order only if that recipe is
	 * unlocked. A tap on the chef node also closes it, and any other tap leaves it open.
	 */
	public void PopUpPointerPrssed(int mouseX, int mouseY) {
		
		for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
			if (Util.isInRect(popUpDishCollisionRect[i][0], popUpDishCollisionRect[i][1],popUpDishCollisionRect[i][2], popUpDishCollisionRect[i][3], mouseX, mouseY)) {
				if (!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[i])) {
					SoundManager.getInstance().playSound(2);
					placeOrder(POPUP_REC_Ids[i]);
				}
				Constants.IS_JUICER_RecPopOpened = false;
				break;
			}
		}
		// Checked after the loop, so a tap that already closed the pop-up through a button does
		// not play the sound a second time.
		if (Constants.IS_JUICER_RecPopOpened && (NodeIds.getClickedNodeId(mouseX, mouseY) == NodeIds.NODE_CHEF_JUICE_MAKER)) {
			SoundManager.getInstance().playSound(2);
			Constants.IS_JUICER_RecPopOpened = false;
		}
	}

	/**
	 * Fills free unlocked slots in the order 1, 0, 2. Slot 1 is never locked, so it is tried
	 * first. paint only calls this while an unlocked slot is free.
	 */
	private void addtoStorage(int receipeId) {
		// In hotel 1's tutorial at help index 14, a finished dish of the targeted recipe advances
		// the help step before it is stored.
		if (Constants.HOTEL_INDEX == 1 && HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 14) {
			
			if (HelpGenerator.getInstance().getHelpId() == 13 && receipeId == 17) {
				HelpGenerator.getInstance().incrementHelpStep();
			}
			else if (HelpGenerator.getInstance().getHelpId() == 16 && receipeId == 20) {
				HelpGenerator.getInstance().incrementHelpStep();
			}
			else if(HelpGenerator.getInstance().getHelpId()==20 && receipeId==23){
				HelpGenerator.getInstance().incrementHelpStep();
			}
		}
		if (!isLockedStorage[1] && storageReceipeId[1] == -1) {
			storageReceipeId[1] = receipeId;
			playDishReadyEffect[1]=true;
			dishReadyEffect[1].reset();
			return;
		}
		if (!isLockedStorage[0] && storageReceipeId[0] == -1) {
			storageReceipeId[0] = receipeId;
			playDishReadyEffect[0]=true;
			dishReadyEffect[0].reset();
			return;
		}
		if (!isLockedStorage[2] && storageReceipeId[2] == -1) {
			storageReceipeId[2] = receipeId;
			playDishReadyEffect[2]=true;
			dishReadyEffect[2].reset();
			return;
		}

	}
	private int chefHeight = 0;
	/**
	 * Nodes 64, 65 and 66 map to storage slots 0, 1 and 2. A full trolley shows a message and
	 * leaves the dish where it is, and the method returns true only when a dish moved.
	 */
	public boolean pickUpFromPizzaMakerStorage(int nodeId) {

		boolean isPickedUp = false;
		int id = -1;
		switch (nodeId) {
		case 64:

			if (storageReceipeId[0] != -1) {
				
				if(Trolley.getInstance().isSpaceAvailable()){
					Trolley.getInstance().addObjectToTrolley(storageReceipeId[0]);
					id = storageReceipeId[0];
					storageReceipeId[0] = -1;
					isPickedUp = true;
				}else{
					Trolley.getInstance().ShowHandsFullMsg();
				}
			}
			break;
		case 65:

			if (storageReceipeId[1] != -1) {
				if(Trolley.getInstance().isSpaceAvailable()){
					Trolley.getInstance().addObjectToTrolley(storageReceipeId[1]);
					id = storageReceipeId[1];
					storageReceipeId[1] = -1;
					isPickedUp = true;
				}else{
					Trolley.getInstance().ShowHandsFullMsg();
				}
			}
			break;
		case 66:

			if (storageReceipeId[2] != -1) {
				if(Trolley.getInstance().isSpaceAvailable()){
					Trolley.getInstance().addObjectToTrolley(storageReceipeId[2]);
					id = storageReceipeId[2];
					storageReceipeId[2] = -1;
					isPickedUp = true;
				}else{
					Trolley.getInstance().ShowHandsFullMsg();
				}
			}
			break;
		}
		
		// id stays -1 unless a dish was taken, so the help step only advances after a successful
		// pickup of the targeted recipe.
		if (Constants.HOTEL_INDEX == 1 && HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 47) {
			
			if (HelpGenerator.getInstance().getHelpId() == 13 && id == 17) {
				HelpGenerator.getInstance().incrementHelpStep();
			}
			else if (HelpGenerator.getInstance().getHelpId() == 16 && id == 20) {
				HelpGenerator.getInstance().incrementHelpStep();
			}
			else if(HelpGenerator.getInstance().getHelpId() ==20 &&  id == 23){
				HelpGenerator.getInstance().incrementHelpStep();
			}
		}
		
		return isPickedUp;
		
	}
	

	/**
	 * Uses the same node-to-slot mapping as the pickup method; unknown nodes count as unlocked.
	 */
	public boolean isLockedNode(int nodeId) {

		switch (nodeId) {
		case 64: 

			if (isLockedStorage(0)) {
				return true;
			}
			break;
		case 65:
			
			if (isLockedStorage(1)) {
				return true;
			}
			break;
		case 66:
			
			if (isLockedStorage(2)) {
				return true;
			}
			break;
			
		
		}
		return false;
	}

	/**
	 * Map shape coordinates are relative to the screen centre: a width of 800 and a shape x of
	 * -100 give 300. The id must name an ERect, because of the cast.
	 */
	public static int getLeftTopX(int polyPlaceId) {
		ERect collisionRects = (ERect) com.garlevel.effectengine.Util.findShape(BackGround
				.getInstance().getMap(), polyPlaceId);
		return (Constants.SCREEN_WIDTH >> 1) + collisionRects.getX();
	}

	public static int getLeftTopY(int polyPlaceId) {
		ERect collisionRects = (ERect) com.garlevel.effectengine.Util.findShape(BackGround
				.getInstance().getMap(), polyPlaceId);
		return (Constants.SCREEN_HEIGHT >> 1) + collisionRects.getY();

	}
	/**
	 * Centre of the shape in screen space: a width of 800, shape x -100 and shape width 60 give
	 * 400 + (-100 + 30) = 330.
	 */
	public static int getCenterX(int polyPlaceId) {
		ERect collisionRects = (ERect) com.garlevel.effectengine.Util.findShape(BackGround
				.getInstance().getMap(), polyPlaceId);
		
		return (Constants.SCREEN_WIDTH >> 1) + (collisionRects.getX()+ (collisionRects.getWidth()>>1));
	}

	/**
	 * Same calculation on the vertical axis, using screen height and shape height.
	 */
	public static int getCenterY(int polyPlaceId) {
		ERect collisionRects = (ERect) com.garlevel.effectengine.Util.findShape(BackGround
				.getInstance().getMap(), polyPlaceId);
		return (Constants.SCREEN_HEIGHT >> 1) + ( collisionRects.getY() + (collisionRects.getHeight()>>1));

	}
	

	
	/**
	 * True only when all three pop-up recipes are locked; painting and pop-up opening are skipped
	 * in that case.
	 */
	public boolean isAllRecLocked(){
		
		for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
			if(!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[i]))
				return false;
		}
		
		return true;
	}

	/**
	 * Returns null for any node other than 64, 65 and 66.
	 */
	public EventCounter getEventCounter(int nodeId) {

		switch (nodeId) {
		case 64:

			return eventCounter1;
			
		case 65:

			return eventCounter2;

		case 66:

			return eventCounter3;
		}

		return null;
	}

		
	/**
	 * Upgrade levels 1, 2, 3 and 4 or more cut the base time by 10, 15, 20 and 25 percent, using
	 * integer division. Base 100 at level 3 gives 80, while base 7 at level 1 stays 7 because
	 * 70/100 is 0. Recipe ids outside the switch keep the base time.
	 */
	private int getOvenCookingTime(int receipeId){
		
		int cookTime = ReceipeTimePrice.getReceipeCookingTime(receipeId);
		int upgradeLevel = 0;
		
		switch (receipeId) {
		case 17:
			upgradeLevel = Constants.JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL;
			break;
		case 20:
			upgradeLevel = Constants.JUICER_MIXER_CURRENT_UPGRADE_LEVEL;
			break;
		case 23:
			upgradeLevel = Constants.JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL;
			break;

		}
		if (upgradeLevel >= 4) {
			cookTime -= (25*cookTime)/100; 
			return cookTime;
		} else if (upgradeLevel >= 3) {
			cookTime -= (20*cookTime)/100; 
			return cookTime;
		} else if (upgradeLevel >= 2) {
			cookTime -= (15*cookTime)/100; 
			return cookTime;
		} else if (upgradeLevel >= 1) {
			cookTime -= (10*cookTime)/100; 
			return cookTime;
		} 
		return cookTime;
	
	}

	
	/**
	 * Slot 1 is always open, slot 0 opens at storage upgrade level 1 and slot 2 at level 2. Any
	 * other index counts as locked.
	 */
	private boolean isLockedStorage(int storageIndex) {
		
		boolean isLocked = true;
				
		switch (storageIndex) {
			case 0:
				isLocked = Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL < 1;
				break;
			case 1:
				isLocked = false;
				break;
			case 2:
				isLocked = Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL < 2;
				break;
			default:
				isLocked = true;
				break;
		}
		
		return isLocked;
	}
	
	/**
	 * index is a machine slot; paint plays the effect only in engine state 10.
	 */
	public void ovenSpeedUpgraded(int index){
		playOvenSpeedEffect[index] = true;
		unLockedOvenSpeedEffect[index].reset();
	}
	
	/**
	 * Does nothing while the in-app purchase menu exists. Loop sounds 29, 30 and 31 belong to
	 * slots 0, 1 and 2, and the isPlaying checks stop a second copy of a loop from starting.
	 */
	private void startCookingSound(int index) {
		if(InAppPurchaseMenu.getInstance().isCreated()){
			return;
		}
		if(index == 0 && !SoundManager.getInstance().isPlaying(29)){
			SoundManager.getInstance().playSound(29, true);
		}
		if(index == 1 && !SoundManager.getInstance().isPlaying(30)){
			SoundManager.getInstance().playSound(30, true);
		}
		if(index == 2 && !SoundManager.getInstance().isPlaying(31)){
			SoundManager.getInstance().playSound(31, true);
		}
	}
	
	/**
	 * Stops that machine's looping sound and plays the one-shot sound 17.
	 */
	public void stopCookingSound(int index) {
		if(index == 0){
			SoundManager.getInstance().stopSound(29);
		}
		if(index == 1){
			SoundManager.getInstance().stopSound(30);
		}
		if(index == 2){
			SoundManager.getInstance().stopSound(31);
		}
		SoundManager.getInstance().playSound(17);
	}
	/**
	 * handHoldTime records when ShowHand was called, and paint measures the marker's lifetime from
	 * it.
	 */
	private boolean showHand = false;
	private long handHoldTime = 0;
	private long MaxHandTime = 3000;
	public void ShowHand() {
		showHand = true;
		handHoldTime = System.currentTimeMillis();
	}
	/**
	 * Draws the hand over the upgrade hit rect. Unlike the chef hand, this has no timeout here.
	 */
	public void paintHandHelp(Canvas canvas, Paint paint) {
	
		GraphicsUtil.PaintHandEffect(canvas, upgradeRect [0], upgradeRect[1], upgradeRect[2], upgradeRect[3], 3, Constants.handEffect, paint);
	
	}
	
	/**
	 * Maps ids 33, 34 and 35 to pop-up buttons 1, 0 and 2 and returns this object's own rect
	 * array, not a copy; any other id gives null.
	 */
	public int[] getDishPos(int ingId) {
		
		switch (ingId) {
		case 33:
			
			return popUpDishCollisionRect[1];
			
		case 34:

			return popUpDishCollisionRect[0];
			
		case 35:

			return popUpDishCollisionRect[2];
	

		}
		
		return null;
	}
	
	/**
	 * Drawing is clipped to the chef polygon, and save/restore keeps that clip from reaching later
	 * drawing. A started work clip plays once, then the chef falls back to the looping idle clip.
	 */
	public void paintChef(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.clipPath(path);
		switch (chefState) {
			case WORKING_STATE:
				if(playStartAnimAtOven){
					switch (workAnimId) {
						case 17:
							iceCreamChefWorkingAnim.render(canvas, chefXY[0], chefXY[1], Constants.JuicerChefEnAnimationGroup,paint, false);
							if (iceCreamChefWorkingAnim.isAnimOver()) {
								playStartAnimAtOven = false;
								iceCreamChefWorkingAnim.reset();
								chefState = IDLE_STATE;
							}
							break;
						case 20:
							milkShakeChefWorkingAnim.render(canvas, chefXY[0], chefXY[1],Constants.JuicerChefEnAnimationGroup, paint, false);
							if (milkShakeChefWorkingAnim.isAnimOver()) {
								playStartAnimAtOven = false;
								milkShakeChefWorkingAnim.reset();
								chefState = IDLE_STATE;
							}
							break;
						case 23:
							lemonJuiceChefWorkingAnim.render(canvas, chefXY[0], chefXY[1],Constants.JuicerChefEnAnimationGroup, paint, false);
							if (lemonJuiceChefWorkingAnim.isAnimOver()) {
								playStartAnimAtOven = false;
								lemonJuiceChefWorkingAnim.reset();
								chefState = IDLE_STATE;
							}
							break;
	
					}
				}else{
					idelAnim.render(canvas, chefXY[0], chefXY[1], Constants.JuicerChefEnAnimationGroup,paint, true);
				}
				break;
			case IDLE_STATE:
				idelAnim.render(canvas, chefXY[0], chefXY[1], Constants.JuicerChefEnAnimationGroup,paint, true);
				break;
		}
		canvas.restore();
	}
}
