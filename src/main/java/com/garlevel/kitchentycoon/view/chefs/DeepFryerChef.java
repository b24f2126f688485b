/*
 * Runs a three-slot deep-fryer station as a single shared instance. load reads chef and machine
 * animations, places every slot, the chef and the popup from shapes on the background map, and
 * starts a java.util.Timer. The timer thread advances each cooking fryer's tick counter every 50
 * ms. paint draws the station and also finishes cooked dishes, moving them into storage slots from
 * which pickUpFromFryerStorage hands them to the trolley. Orders come from popup taps through
 * placeOrder and startCooking. Fryer and storage locks follow
 * Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL, and load must run before paint or any input handler
 * because it creates the counters, animations and timer that they use.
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
import java.util.Vector;

/**
 * Slot index 0, 1 or 2 is shared by every three-element array below, so fryer, storage, timer
 * position and effects for one station all sit at the same index.
 */
public class DeepFryerChef {
	
	/**
	 * Map shape whose center places the chef, the popup and the popup dish rects.
	 */
	private static final int Chef_Pos_Id = 200;
	
	private static final int IDLE_STATE = 0;
	private static final int WORKING_STATE = 1;
	
	/**
	 * Per-slot background map shape ids; Storage_Ids gives both the dish center and the fryer's
	 * left-top drawing position.
	 */
	private static final int[] ingredient_storage_Ids = {301, 302, 304};
	private static final int[] Storage_Ids = { 293, 298, 299};
	/**
	 * POPUP_RECT_Ids[i] is the popup collision rect for recipe POPUP_REC_Ids[i]; the two arrays
	 * must stay index-aligned.
	 */
	private static final int[] POPUP_RECT_Ids = { 132, 133, 134 };
	private static final int[] POPUP_REC_Ids = { 11, 8, 13 };
	private static final DeepFryerChef ourInstance = new DeepFryerChef();
	
	private static final int[] Timer_Ids = {490, 491, 492  };
	
	/**
	 * Returned by getEventCounter for point indexes 23, 24 and 25 and painted every frame, so load
	 * must create them first.
	 */
	EventCounter eventCounter1;
	EventCounter eventCounter2;
	EventCounter eventCounter3;
	private ENAnimation frenchFriesCookingAnim, samosaCookingAnim, prawsCookingAnim;
	private ENAnimation idelAnim;
	private ENAnimation workingAnim;
	private ENAnimation fryingIdolAnim;

	ENAnimation popUpAnim;
	
	/**
	 * Star animation per slot, started by addtoStorage when a dish lands in that storage slot.
	 */
	private ENAnimation[] dishReadyEffect = new ENAnimation[3];
	boolean[] playDishReadyEffect = {false, false, false};
	private int[] ingredientFrameId = {32, 30, 29};
	
	/**
	 * Screen coordinates: load offsets the popup collision rects by the chef center, and each dish
	 * is drawn at its rect's center.
	 */
	int[][] popUpDishXY = new int[3][2];
	int[][] popUpDishCollisionRect = new int[3][4];//x, y, width, height of collision rect
	
	ENAnimation storageBgAnim[] = new ENAnimation[3];
	
	int[][] dishXY = new int[3][2];
	/**
	 * Left-top of each storage shape, where the fryer animations are rendered.
	 */
	int[][] ovenXY = new int[3][2];//only for drawing
	
	int[][] ingreDientStorageXY = new int[3][2];
	int[] chefXY = new int[2];
	
	int chefState = IDLE_STATE;
	
	/**
	 * Recomputed from the upgrade level by reset and unlockMachines; paint and the timer skip
	 * locked fryers.
	 */
	boolean[] isLockedFryer = {true, true, true};
	boolean[] isLockedStorage = {true, true, true};
	/**
	 * reset sets this to true for fryers that are already unlocked, so the unlock star plays only
	 * for a fryer that unlockMachines unlocks later.
	 */
	boolean[] isUnLockedFryerEffectPlayed = {false, false, false};
	
	boolean[] isCookingFryer = {false, false, false};
	/**
	 * Counted in timer ticks (50 ms each) and compared against maxFryerCookingTime in the same
	 * units.
	 */
	int[] currentFryerCookingTime = new int[3];
	
	/**
	 * -1 marks an empty fryer or storage slot; any other value is a recipe id.
	 */
	int[] fryerReceipeId = {-1, -1, -1};
	int[] storageReceipeId = {-1, -1, -1};
	
	int[] maxFryerCookingTime = new int[3];
	
	/**
	 * Set when the first order goes in; paint plays the chef's working animation once and then
	 * returns the chef to idle.
	 */
	private boolean playStartAnimAtFryer = false;
	
	private ENAnimation[] unLockedFryerEffect = new ENAnimation[3];
	private ENAnimation[] unLockedFryerSpeedEffect = new ENAnimation[3];
	
	private boolean playSpeedEffect = false;
	private ENAnimation []startCookingAnim = new ENAnimation[3];
	int upgradeId = 464;
	int[] upgradeXY = new int[2];
	int[] upgradeRect = new int[4];//x, y, width, height of upgradation
	GAnim upgradeAnim;
	
	int[][] timerXY = new int[3][2];
	int[] timerRect = new int[4];//x, y, width, height of TImer
	
	/**
	 * Rebuilt on every paint from the fryers still cooking, then handed to
	 * GraphicsUtil.paintTimer.
	 */
	ArrayList<TimerBar> timerList = new ArrayList<TimerBar>();
	
	private int chefHeight = 0;
	
	/**
	 * True only in a frame where an unlock or speed-upgrade effect was rendered.
	 */
	boolean isPlayingEffect = false;
	
	/**
	 * Queue of recipe ids; placeOrder adds only when a free slot exists, and startCooking checks
	 * the same condition, so the id is taken in the same call.
	 */
	Vector orderVector = new Vector();
	/**
	 * Each add re-sorts the whole list by TimerBar's natural order.
	 */
	void addTimer(int time, int maxTime)
	{
		timerList.add(new TimerBar(time, maxTime));
		Collections.sort(timerList);
		
	}
	public static DeepFryerChef getInstance() {
		return ourInstance;
	}

	private DeepFryerChef() {
	}

	
	/**
	 * Relies on Constants.IngameHudGtantra, DishPopUpEnAnimationGroup, StarEnAnimationGroup and
	 * the BackGround map already being set, since positions and clones come from them.
	 */
	public void load() {
		chefHeight = Util.getScaleValue(160.0F, Constants.Y_SCALE);
		upgradeXY[0] = getCenterX(upgradeId);
		upgradeXY[1] = getCenterY(upgradeId);
		
		// Frame 15's collision rect is relative to its anchor; adding the upgrade center turns it
		// into a screen rect for isClickedOnCounter.
		Constants.IngameHudGtantra.getCollisionRect(15, upgradeRect, 0);
		upgradeRect[0] = upgradeRect[0] + upgradeXY[0];
		upgradeRect[1] = upgradeRect[1] + upgradeXY[1];
		
		upgradeAnim = new GAnim(Constants.IngameHudGtantra, 3);
		
		// If an asset fails to load, the stack trace is printed and load continues, leaving any
		// animation not yet assigned as null.
		try {
			 eventCounter1 = new EventCounter();
			 eventCounter2 = new EventCounter();
			 eventCounter3 = new EventCounter();
			
			Constants.DeppFryerChefEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil
					.getFileByteData("/FryerChef.clips", GameActivity.getInstance()));
			
			ImagePack imagePack = new ImagePack();
			imagePack.load(GTantra.getFileByteData("/FryerChef.modules", GameActivity.getInstance()), (int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));
			Constants.DeppFryerChefEnAnimationGroup.setImagePack(imagePack);
			Constants.DeppFryerChefEnAnimationGroup.port((int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));
			
			workingAnim = Constants.DeppFryerChefEnAnimationGroup.getAnimation(0).clone();
			idelAnim = Constants.DeppFryerChefEnAnimationGroup.getAnimation(1).clone();
			popUpAnim = Constants.DishPopUpEnAnimationGroup.getAnimation(1).clone();
			
			Constants.DeppFryerMachineEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil
					.getFileByteData("/fry_machine.clips", GameActivity.getInstance()));
			
			ImagePack imagePack1 = new ImagePack();
			imagePack1.load(GTantra.getFileByteData("/fry_machine.modules", GameActivity.getInstance()), (int) (ImagePack.bgPerX - 100), (int) (ImagePack.bgPerY - 100));
			Constants.DeppFryerMachineEnAnimationGroup.setImagePack(imagePack1);
			Constants.DeppFryerMachineEnAnimationGroup.port((int) (ImagePack.bgPerX - 100), (int) (ImagePack.bgPerY - 100));
			
			fryingIdolAnim = Constants.DeppFryerMachineEnAnimationGroup.getAnimation(0).clone();
			// Each fryer gets its own start-animation clone so it can be reset per slot by
			// startCooking; the three recipe loops are single clones shared by all slots.
			startCookingAnim[0] = Constants.DeppFryerMachineEnAnimationGroup.getAnimation(1).clone();
			startCookingAnim[1] = Constants.DeppFryerMachineEnAnimationGroup.getAnimation(1).clone();
			startCookingAnim[2] = Constants.DeppFryerMachineEnAnimationGroup.getAnimation(1).clone();
			prawsCookingAnim = Constants.DeppFryerMachineEnAnimationGroup.getAnimation(2).clone();
			samosaCookingAnim = Constants.DeppFryerMachineEnAnimationGroup.getAnimation(3).clone();
			frenchFriesCookingAnim = Constants.DeppFryerMachineEnAnimationGroup.getAnimation(4).clone();

		} catch (Exception e) {
			e.printStackTrace();
		}	
		
		
		for (int i = 0; i < ovenXY.length; i++) {
			
			dishXY[i][0] = getCenterX(Storage_Ids[i]);
			dishXY[i][1] = getCenterY(Storage_Ids[i]);
			
			ovenXY[i][0] = getLeftTopX(Storage_Ids[i]);
			ovenXY[i][1] = getLeftTopY(Storage_Ids[i]);
			
			ingreDientStorageXY[i][0] = getCenterX(ingredient_storage_Ids[i]);
			ingreDientStorageXY[i][1] = getCenterY(ingredient_storage_Ids[i]);
			
			timerXY[i][0] = getCenterX(Timer_Ids[i]);
			timerXY[i][1] = getCenterY(Timer_Ids[i]);
			
		}
		
		// timerRect stays relative to the frame; only timerXY carries per-slot screen positions.
		Constants.IngameHudGtantra.getCollisionRect(Constants.TimerFrameId, timerRect, 0);
		
		chefXY[0] = getCenterX(Chef_Pos_Id);
		chefXY[1] = getCenterY(Chef_Pos_Id);
		
		for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
			storageBgAnim[i] = Constants.DishPopUpEnAnimationGroup.getAnimation(17).clone();
		
			// Example: a relative rect (-60, -20, 40, 40) with the chef at (300, 200) becomes
			// (240, 180, 40, 40), and the dish is drawn at (260, 200).
			Constants.DishPopUpEnAnimationGroup.getCollisionRect(1, popUpDishCollisionRect[i], POPUP_RECT_Ids[i]);
			popUpDishCollisionRect[i][0] = popUpDishCollisionRect[i][0]+ chefXY[0];
			popUpDishCollisionRect[i][1] = popUpDishCollisionRect[i][1]+ chefXY[1];
			popUpDishXY[i][0] = popUpDishCollisionRect[i][0] + (popUpDishCollisionRect[i][2] >> 1);
			popUpDishXY[i][1] = popUpDishCollisionRect[i][1] + (popUpDishCollisionRect[i][3] >> 1);
			
		}
		
		// reset needs StarEnAnimationGroup for its effect clones; the timer starts only after
		// every slot array is in its cleared state.
		reset();
		
		
		startTimer();
	}
	
	/**
	 * Clears cooking, storage and queue state and rebuilds the effect clones. maxFryerCookingTime
	 * is left as it is because startCooking sets it again before any use.
	 */
	public void reset() {
		
		chefState = IDLE_STATE;
		
		for (int i = 0; i < isCookingFryer.length; i++) {
			storageReceipeId[i] = -1;
			fryerReceipeId[i] = -1;
			currentFryerCookingTime[i] = 0;
			isCookingFryer[i] = false;
			playDishReadyEffect[i] = false;
		}
		
		playStartAnimAtFryer = false;
		
		orderVector.removeAllElements();
		for (int i = 0; i < isLockedFryer.length; i++) 
		{
			isLockedFryer[i] = isLockedFryer(i);
			isUnLockedFryerEffectPlayed[i] = !isLockedFryer[i];
			
			isLockedStorage[i] = isLockedFryer(i);
			
			unLockedFryerEffect[i] = Constants.StarEnAnimationGroup.getAnimation(2).clone();
			unLockedFryerEffect[i].setAnimationFps(15);
			
			unLockedFryerSpeedEffect[i] = Constants.StarEnAnimationGroup.getAnimation(4).clone();
			unLockedFryerSpeedEffect[i].setAnimationFps(15);
			
			dishReadyEffect[i] = Constants.StarEnAnimationGroup.getAnimation(5).clone();
			
		}
		
	}
	
	/**
	 * Refreshes locks only; because the effect-played flags are untouched, a fryer unlocked here
	 * still shows its unlock star in paint.
	 */
	public void unlockMachines() {
		for (int i = 0; i < isLockedFryer.length; i++) 
		{
			isLockedFryer[i] = isLockedFryer(i);
			isLockedStorage[i] = isLockedFryer(i);
		}
	}
	
	/**
	 * Cancels the timer, so the tick thread stops advancing counters once the animation groups are
	 * released.
	 */
	public void unLoad() {
		eventCounter1 = null;
		eventCounter2 = null;
		eventCounter3 = null;
		Constants.DeppFryerChefEnAnimationGroup.unLoad();
		Constants.DeppFryerMachineEnAnimationGroup.unLoad();
		stopTimer();
	}
	
	private Timer timer;
	/**
	 * Fixed-rate 50 ms ticks with no initial delay. The body holds the canvas lock object while it
	 * changes the slot arrays, and does nothing while the engine is not running, so cooking pauses
	 * with the game.
	 */
	private void startTimer() {
		
		timer = new Timer();
		
		timer.scheduleAtFixedRate(new TimerTask() {
			
			@Override
			public void run() {
				synchronized (ResortTycoonCanvas.getInstance().getObject()) {
					
					if (!ResortTycoonEngine.getInstance().isRunning()) {
						
						return;
						
					}
					for (int i = 0; i < isCookingFryer.length; i++) {
						// Counting stops at the max, so a finished dish waiting for storage keeps
						// its count.
						if (!isLockedFryer[i] && isCookingFryer[i] && currentFryerCookingTime[i] <  maxFryerCookingTime[i]) {
							 currentFryerCookingTime[i]++;
							 
							 // During help step 14 each tick adds 11 instead of 1. Example: a max
							 // of 200 ticks is reached after 19 ticks (about 1 s) instead of 200
							 // (10 s), and the count can overshoot the max, which paint accepts
							 // because it tests with >=.
							 if (HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 14) {
								 currentFryerCookingTime[i] = currentFryerCookingTime[i] + 10;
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
	
	public boolean isPlayingEffect()
	{
		return isPlayingEffect;
	}

    /**
     * Per unlocked slot: draws the fryer, finishes a cooked dish, plays effects, draws storage;
     * only the timers, counters and upgrade marker are painted when every recipe is locked.
     */
    public void paint(Canvas canvas, Paint paint) {	

    	isPlayingEffect = false;
    	
    	timerList.removeAll(timerList);
		if (!isAllRecLocked()) {
			for (int i = 0; i < isCookingFryer.length; i++) {
				if(!isLockedFryer[i])
				{
					if (isCookingFryer[i]) {
						if (currentFryerCookingTime[i] <  maxFryerCookingTime[i]) 
						{
							// The one-shot start animation plays first, then the recipe's looping
							// animation; a recipe id outside 8, 11 and 13 draws nothing for that
							// fryer.
							switch (fryerReceipeId[i]) {
							case 11:
									if(!startCookingAnim[i].isAnimOver())
									{
										startCookingAnim[i].render(canvas, ovenXY[i][0], ovenXY[i][1], Constants.DeppFryerMachineEnAnimationGroup, paint, false);
									}
									else
									{
										samosaCookingAnim.render(canvas, ovenXY[i][0], ovenXY[i][1], Constants.DeppFryerMachineEnAnimationGroup, paint, true);
									}
									
									
								break;
							case 8:
									if(!startCookingAnim[i].isAnimOver())
									{
										startCookingAnim[i].render(canvas, ovenXY[i][0], ovenXY[i][1], Constants.DeppFryerMachineEnAnimationGroup, paint, false);
									}
									else
									{
										frenchFriesCookingAnim.render(canvas, ovenXY[i][0], ovenXY[i][1], Constants.DeppFryerMachineEnAnimationGroup, paint, true);
									}
								break;
								
							case 13:
									if(!startCookingAnim[i].isAnimOver())
									{
										startCookingAnim[i].render(canvas, ovenXY[i][0], ovenXY[i][1], Constants.DeppFryerMachineEnAnimationGroup, paint, false);
									}
									else
									{
										prawsCookingAnim.render(canvas, ovenXY[i][0], ovenXY[i][1], Constants.DeppFryerMachineEnAnimationGroup, paint, true);
									}
								break;

							default:
								break;
							}
							// Called each frame; startDeepFryerSound starts the loop only if it
							// isn't already playing.
							startDeepFryerSound(i);
							addTimer(currentFryerCookingTime[i],  maxFryerCookingTime[i]);
						}
						
						// Finishing runs on the first paint after the timer reaches the max while
						// an unlocked storage slot is free. The dish goes to the first free
						// unlocked storage slot, which need not be this fryer's slot.
						if (currentFryerCookingTime[i] >=  maxFryerCookingTime[i]) {
							if (com.garlevel.util.Util.hasFreeStorage(isLockedStorage, storageReceipeId)) {
								addtoStorage(fryerReceipeId[i]);
								fryerReceipeId[i] = -1;
								currentFryerCookingTime[i] = 0;
								isCookingFryer[i] = false;
								stopDeepFryerSound(i);
							} else {
								// the dish waits in the fryer until a storage slot is free
								stopDeepFryerSound(i);
								fryingIdolAnim.render(canvas, ovenXY[i][0], ovenXY[i][1], Constants.DeppFryerMachineEnAnimationGroup, paint, true);
							}
						}
					}
					else
					{
						fryingIdolAnim.render(canvas, ovenXY[i][0], ovenXY[i][1], Constants.DeppFryerMachineEnAnimationGroup, paint, true);
					}
					// In engine state 10 this slot shows the unlock and speed-upgrade effects, and
					// in any other state it shows the dish-ready effect.
					if(ResortTycoonEngine.getEngineState() == 10)
					{
						if(!isUnLockedFryerEffectPlayed[i])
						{
							if(!unLockedFryerEffect[i].isAnimOver())
							{
								isPlayingEffect = true;
								// The sound fires while the effect is on its first time frame.
								if(unLockedFryerEffect[i].getCurrentTimeFrame() == 0)
									SoundManager.getInstance().playSound(8);
								unLockedFryerEffect[i].render(canvas, dishXY[i][0], dishXY[i][1], Constants.StarEnAnimationGroup, paint, false);
							}
							else
							{
								isUnLockedFryerEffectPlayed[i] = true;
							}
						}
						
						if(playSpeedEffect)
						{
							if(!unLockedFryerSpeedEffect[i].isAnimOver())
							{
								isPlayingEffect = true;
								if(unLockedFryerSpeedEffect[i].getCurrentTimeFrame() == 0)
									SoundManager.getInstance().playSound(8);
								unLockedFryerSpeedEffect[i].render(canvas, dishXY[i][0], dishXY[i][1], Constants.StarEnAnimationGroup, paint, false);
							}
							// The speed effect stays on until all unlocked fryers' effects are over.
							if((isLockedFryer[0] || unLockedFryerSpeedEffect[0].isAnimOver())
									&& (isLockedFryer[1] || unLockedFryerSpeedEffect[1].isAnimOver())
									&& (isLockedFryer[2] || unLockedFryerSpeedEffect[2].isAnimOver()))
							{
								playSpeedEffect = false;
							}
						}
					}
					else 
					{
						if(playDishReadyEffect[i])
						{
							if(!dishReadyEffect[i].isAnimOver())
							{
								if(dishReadyEffect[i].getCurrentTimeFrame() == 0)
									SoundManager.getInstance().playSound(17);
								dishReadyEffect[i].render(canvas, dishXY[i][0], dishXY[i][1], Constants.StarEnAnimationGroup, paint, false);
							}
							else
							{
								playDishReadyEffect[i] = false;
							}
							
						}
					}
				}

				////////////////render chef and ingredients
				if (i == 0) {
					switch (chefState) {
					case IDLE_STATE:
						idelAnim.render(canvas, chefXY[0], chefXY[1], Constants.DeppFryerChefEnAnimationGroup, paint, true);
						break;

					case WORKING_STATE:
						if(playStartAnimAtFryer)
						{
							workingAnim.render(canvas, chefXY[0], chefXY[1], Constants.DeppFryerChefEnAnimationGroup, paint, false);
							if(workingAnim.isAnimOver())
							{
								playStartAnimAtFryer = false;
								workingAnim.reset();
								chefState = IDLE_STATE;
							}
							
						}else
						{
							idelAnim.render(canvas, chefXY[0], chefXY[1], Constants.DeppFryerChefEnAnimationGroup, paint, true);
						}
						break;

					default:
						break;
					}
					///ingredients on storage
					if(!ReceipeIds.IS_LOCKED_REC(11))
						Constants.IngameObjectsGtantra.DrawFrame(canvas, ingredientFrameId[0], ingreDientStorageXY[0][0], ingreDientStorageXY[0][1], 0, paint);
					
					
					if(!ReceipeIds.IS_LOCKED_REC(13))
						Constants.IngameObjectsGtantra.DrawFrame(canvas, ingredientFrameId[1], ingreDientStorageXY[1][0], ingreDientStorageXY[1][1], 0, paint);
					
					
					if(!ReceipeIds.IS_LOCKED_REC(8))
						Constants.IngameObjectsGtantra.DrawFrame(canvas, ingredientFrameId[2], ingreDientStorageXY[2][0], ingreDientStorageXY[2][1], 0, paint);
				}
				
				////////////render at storage positions
				
				if (storageReceipeId[i] != -1) {
					
					// From time frame 4 on, the dish position is read from the previous frame's
					// shape. Example: at frame 5 the first shape of frame 4 is used.
					int currentTimeFrame =  storageBgAnim[i].getCurrentTimeFrame();
					if(currentTimeFrame >= 4) 
						currentTimeFrame -= 1;
					int dishTempX = 0, dishTempY = 0;
					
					// If the frame index is out of range or has no shape, dishTempX and dishTempY
					// stay 0.
					if(currentTimeFrame < ((ENLayer) storageBgAnim[i].getLayers().get(0)).getTimeFrames().size() && !((ENTimeFrame) ((ENLayer) storageBgAnim[i].getLayers().get(0)).getTimeFrames().get(currentTimeFrame)).getShapes().isEmpty())
					{
						APShapeElement storageCollisionShape = (APShapeElement) ((ENTimeFrame) ((ENLayer) storageBgAnim[i].getLayers().get(0)).getTimeFrames().get(currentTimeFrame)).getShapes().get(0);
						dishTempX = this.dishXY[i][0] + (int) (storageCollisionShape.getX() + storageCollisionShape.getWidth() * 0.5);
						dishTempY = this.dishXY[i][1] + (int) (storageCollisionShape.getY() + storageCollisionShape.getHeight() * 0.5);
						
					}
					storageBgAnim[i].render(canvas, this.dishXY[i][0], this.dishXY[i][1], Constants.DishPopUpEnAnimationGroup, paint, true);
					
					ReceipeIds.paintSorageDishFrame(dishTempX, dishTempY, storageReceipeId[i], canvas, paint);
					
				}
			}
			
			// The hand hint lasts LevelCreator.MaxHandTime ms after ShowHand and is drawn above
			// the chef using chefHeight.
			if(showHand)
			{
				if (System.currentTimeMillis() - handHoldTime < LevelCreator.MaxHandTime) {
					GraphicsUtil.PaintHandEffect(canvas, chefXY[0] - 1, chefXY[1] - chefHeight, 1, chefHeight, 4, Constants.handEffect, paint);
				}else
				{
					showHand = false;
				}
			}
			
			
		}
		// Drawn whether or not any recipe is unlocked, using the timers collected above.
		GraphicsUtil.paintTimer(canvas, storageReceipeId, timerXY, timerRect, timerList,isLockedStorage, paint);		
		
		eventCounter1.paint(canvas, paint);
		eventCounter2.paint(canvas, paint);
		eventCounter3.paint(canvas, paint);
		
		if(ResortTycoonEngine.getEngineState() == 10)
		{
			// The marker shows only while some fryer recipe is unlocked and upgrade 6 is not at
			// its maximum, which matches the tap test in isClickedOnCounter's callers.
			if(!isAllRecLocked() && !UpgradeIds.isMaxUpgraded(6))
			{
				upgradeAnim.render(canvas, upgradeXY[0], upgradeXY[1], 0, true, paint);
			}
		}
		
    }
    
	/**
	 * Dish icons appear only from popup time frame 4, so they don't show while the popup is still
	 * opening; locked recipes are not drawn.
	 */
	public void paintPopUp(Canvas canvas, Paint paint) {
		if(Constants.IS_FRYER_RecPopOpened)
		{
			popUpAnim.render(canvas, chefXY[0], chefXY[1], Constants.DishPopUpEnAnimationGroup, paint, false);
			if(popUpAnim.getCurrentTimeFrame() >= 4)
			{
				for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
					
					if(!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[i]))
					ReceipeIds.paintPopUpDishFrame(popUpDishXY[i][0], popUpDishXY[i][1], POPUP_REC_Ids[i], canvas, paint);
				}
				
			}
			
			
		}
	}
	
	/**
	 * Accepts recipe ids 8, 11 and 13 only. A slot qualifies when it is unlocked, not cooking and
	 * both its fryer and its own storage are empty, so a slot holding a finished dish is skipped.
	 * With no such slot, a Hands_Full text appears at the chef.
	 */
	private void placeOrder(int index)
	{
		
		if(index ==  8 || index ==   11 || index ==   13)
		{
			for(int chefPos = 0; chefPos < isCookingFryer.length; chefPos++)
			{
				if (storageReceipeId[chefPos] == -1 && fryerReceipeId[chefPos] == -1 && !isCookingFryer[chefPos] && !isLockedFryer[chefPos]) 
				{
					if(orderVector.size() < 3)
					{
						// The chef's working animation is triggered only when the queue was empty.
						if(orderVector.isEmpty())
						{
							playStartAnimAtFryer = true;
							chefState = WORKING_STATE;
						}
						orderVector.add(index);
						
						startCooking();
						
						return ;
					}
					
				}
			}
			
		}
		HudMenu.getInstance().addTextEffect(chefXY[0], chefXY[1], StringConstants.Hands_Full);
	}
	
	
	/**
	 * The first qualifying slot takes the queue head, gets its max ticks from getFryerCookingTime,
	 * restarts its start animation and counts from 0.
	 */
	private void startCooking()
	{
		for (int chefPos = 0; chefPos < isCookingFryer.length; chefPos++) 
		{
			if (storageReceipeId[chefPos] == -1 && fryerReceipeId[chefPos] == -1 && !isCookingFryer[chefPos] && !isLockedFryer[chefPos]) 
			{
				
				fryerReceipeId[chefPos] = (Integer) (orderVector.elementAt(0));
				isCookingFryer[chefPos] = true;
				maxFryerCookingTime[chefPos] = getFryerCookingTime((Integer)(orderVector.elementAt(0)));
				startCookingAnim[chefPos].reset();
				currentFryerCookingTime[chefPos] =0;
				orderVector.removeElementAt(0);
				startDeepFryerSound(chefPos);
				return;
			}
		}
	}
	
	/**
	 * In engine state 10 a tap on the counter opens the fryer upgrade. In any other state any tap
	 * opens the popup when it is closed and some recipe is unlocked, restarting its animation so
	 * it opens from the beginning.
	 */
	public void pointerPrssed(int x, int y) {
		if(ResortTycoonEngine.getEngineState() == 10)
		{
			if(!isAllRecLocked() && !UpgradeIds.isMaxUpgraded(6) && isClickedOnCounter(x, y))
			{
				UpgradeIds.CreateFryerUpgrade(false, -1);
			}
		}
		else
		{
			if(!Constants.IS_FRYER_RecPopOpened && !isAllRecLocked())
			{
				popUpAnim.reset();
				SoundManager.getInstance().playSound(14);
				Constants.IS_FRYER_RecPopOpened = true;
			}
		}
		
	}
	
	/**
	 * Same test as the engine state 10 branch of pointerPrssed, without acting, so callers can ask
	 * whether the tap belongs to the upgrade.
	 */
	public boolean upgradePointerPressed(int x, int y)
	{
		if(!isAllRecLocked() && !UpgradeIds.isMaxUpgraded(6) && isClickedOnCounter(x, y))
		{
			return true;
		}
		return false;
	}
	
	private boolean isClickedOnCounter(int x, int y)
	{
		// The counter is hit either by its HUD rect or by polygon BackGround.DEEP_FRYER_COUNTER_POLY_ID.
		return (Util.isInRect(upgradeRect[0], upgradeRect[1], upgradeRect[2], upgradeRect[3], x, y) || com.garlevel.effectengine.Util.isClickedOnPoly(x, y, BackGround.DEEP_FRYER_COUNTER_POLY_ID));
	}
	
	
	/**
	 * A tap on any dish rect closes the popup and orders only if that recipe is unlocked. While
	 * the popup is open, a tap on the fryer chef node closes it, and any other tap leaves it open.
	 */
	public void PopUpPointerPrssed(int x, int y) {
		
		for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
			if (Util.isInRect(popUpDishCollisionRect[i][0], popUpDishCollisionRect[i][1], popUpDishCollisionRect[i][2], popUpDishCollisionRect[i][3], x, y)) {
				if(!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[i]))
				{
					SoundManager.getInstance().playSound(2);
					placeOrder(POPUP_REC_Ids[i]);
				}
				Constants.IS_FRYER_RecPopOpened = false;
				return;
			}
		}
		if(Constants.IS_FRYER_RecPopOpened)
		{
			int id = NodeIds.getClickedNodeId(x, y);
			if (id == NodeIds.NODE_CHEF_DEEP_FRYER) 
			{
				SoundManager.getInstance().playSound(2);
				Constants.IS_FRYER_RecPopOpened = false;
			}
		}
		
	}
	
	/**
	 * Fills slots in order 0, 1, 2, skipping locked or filled ones. paint only calls this while a
	 * slot is free.
	 */
	private void addtoStorage(int recId)
	{
		if(!isLockedStorage[0] && storageReceipeId[0] == -1)
		{
			storageReceipeId[0] = recId;
			// Starting the effect here makes paint show the dish-ready star for this slot outside
			// engine state 10.
			playDishReadyEffect[0] = true;
			dishReadyEffect[0].reset();
		}
		else if(!isLockedStorage[1] && storageReceipeId[1] == -1)
		{
			storageReceipeId[1] = recId;
			playDishReadyEffect[1] = true;
			dishReadyEffect[1].reset();
		}
		else if(!isLockedStorage[2] && storageReceipeId[2] == -1)
		{
			storageReceipeId[2] = recId;
			playDishReadyEffect[2] = true;
			dishReadyEffect[2].reset();
		}
	}

	/**
	 * Point indexes 23, 24 and 25 map to storage slots 0, 1 and 2. Returns true only when a dish
	 * moved to the trolley; a full trolley shows a message and leaves the dish in place.
	 */
	public boolean pickUpFromFryerStorage(int pointIndex)
	{
		switch (pointIndex) {
		case 23:
			if (storageReceipeId[0] != -1) {
				if (Trolley.getInstance().isSpaceAvailable()) {
					Trolley.getInstance().addObjectToTrolley(storageReceipeId[0]);
					storageReceipeId[0] = -1;
					return true;
				} else {
					Trolley.getInstance().ShowHandsFullMsg();
				}
				
			}
			break;
		case 24:
			if (storageReceipeId[1] != -1) {
				if (Trolley.getInstance().isSpaceAvailable()) {
					Trolley.getInstance().addObjectToTrolley(storageReceipeId[1]);
					storageReceipeId[1] = -1;
					return true;
				} else {
					Trolley.getInstance().ShowHandsFullMsg();
				}
			}
			break;
		case 25:
			
			if (storageReceipeId[2] != -1) {
				if (Trolley.getInstance().isSpaceAvailable()) {
					Trolley.getInstance().addObjectToTrolley(storageReceipeId[2]);
					storageReceipeId[2] = -1;
					return true;
				} 
				else
				{
					Trolley.getInstance().ShowHandsFullMsg();
				}
			
			}
			break;

		default:
			break;
		}
		
		
		return false;
	}
	
	/**
	 * Uses the same 23, 24, 25 mapping but asks isLockedFryer directly rather than the cached lock
	 * flags.
	 */
	public boolean isLockedNode(int pointIndex)
	{
		switch (pointIndex) {
		case 23:
			if (isLockedFryer(0))
			{
				return true;
			}
			break;
		case 24:
			if (isLockedFryer(1))
			{
				return true;
			}
			break;
		case 25:
			if (isLockedFryer(2))
			{
				return true;
			}
			break;
		default:
			break;
		}
		return false;
	}
	

	/**
	 * Map shapes are relative to the screen center. Example: with a screen width of 800 and a
	 * shape at x = -100, width 60, the left is 300 and the center is 330.
	 */
	public static int getLeftTopX(int id) {
		
		ERect rectShape = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), id);
		return (Constants.SCREEN_WIDTH >> 1) + rectShape.getX();

	}

	public static int getLeftTopY(int id) {
		ERect rectShape = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), id);
		return (Constants.SCREEN_HEIGHT >> 1) + rectShape.getY();

	}

	public static int getCenterX(int id) {
		ERect rectShape = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), id);
		return (Constants.SCREEN_WIDTH >> 1) + (rectShape.getX() + (rectShape.getWidth() >> 1));

	}

	public static int getCenterY(int id) {
		ERect rectShape = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), id);
		return (Constants.SCREEN_HEIGHT >> 1) + (rectShape.getY() + (rectShape.getHeight() >> 1));

	}
	
	/**
	 * True only when all three popup recipes are locked; paint, the popup and the upgrade checks
	 * all depend on it.
	 */
	public boolean isAllRecLocked()
	{
		for (int i = 0; i < POPUP_RECT_Ids.length; i++) 
		{
			if(!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[i]))
			{
				return false;
			}
		}
		return true;
	}
	
	
	public void update() {

		
	}
	
	/**
	 * Any other point index gives null.
	 */
	public EventCounter getEventCounter(int pointIndex) {
		switch (pointIndex) {
		case 23:
			return eventCounter1;

		case 24:
			return eventCounter2;

		case 25:
			return eventCounter3;

		default:
			return null;
		}
	}

	/**
	 * The cut is truncated by integer division. Example: with a normal time of 200 ticks, level 6+
	 * gives 100, level 5 gives 120, level 4 gives 140, levels 2 and 3 give 160, and below 2 gives
	 * 200. A normal time of 35 at level 2 cuts 7 and gives 28.
	 */
	private int getFryerCookingTime(int cookingReceipeId) {
		int reducedPercentage = 0;
		int normalTime = ReceipeTimePrice.getReceipeCookingTime(cookingReceipeId);
		if (Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL >= 6) {
			reducedPercentage = (normalTime * 50) / 100;
		} else if (Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL >= 5) {
			reducedPercentage = (normalTime * 40) / 100;
		} else if (Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL >= 4) {
			reducedPercentage = (normalTime * 30) / 100;
		} else if (Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL >= 2) {
			reducedPercentage = (normalTime * 20) / 100;
		} else {
			return normalTime;
		}

		return (normalTime - reducedPercentage);
	}

	/**
	 * Slot 1 is never locked, slot 0 needs upgrade level 1 or more, slot 2 needs level 3 or more,
	 * and any other index counts as locked.
	 */
	private boolean isLockedFryer(int index) {
		switch (index) {
		case 0:
			return Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL < 1;
			
		case 1:
			return false;
		case 2:
			return Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL < 3;
			
		default:
			break;
		}
		
		return true;
	}
	
	/**
	 * Restarts all three speed effects; paint clears playSpeedEffect once every unlocked fryer's
	 * effect is over.
	 */
	public void SpeedUpgraded(boolean isUpdated)
	{
		playSpeedEffect = isUpdated;
		if(playSpeedEffect)
		{
			for (int i = 0; i < unLockedFryerSpeedEffect.length; i++) {
				unLockedFryerSpeedEffect[i].reset();
			}
		}
	}
	
	/**
	 * Each slot has its own looping sound id, no sound starts while the in-app purchase menu
	 * exists, and a sound already playing isn't restarted.
	 */
	private void startDeepFryerSound(int pos) {
		if(InAppPurchaseMenu.getInstance().isCreated())
			return;
		
		if (pos == 0 && !SoundManager.getInstance().isPlaying(26))
			SoundManager.getInstance().playSound(26, true);

		if (pos == 1 && !SoundManager.getInstance().isPlaying(27))
			SoundManager.getInstance().playSound(27, true);
		
		if (pos == 2 && !SoundManager.getInstance().isPlaying(28))
			SoundManager.getInstance().playSound(28, true);
		
	}
	
	/**
	 * Stops only the loop of the given slot; any other position does nothing.
	 */
	public void stopDeepFryerSound(int pos) {
		if (pos == 0)
			SoundManager.getInstance().stopSound(26);
		
		if (pos == 1)
			SoundManager.getInstance().stopSound(27);
		
		if (pos == 2)
			SoundManager.getInstance().stopSound(28);
		
	}
	
	/**
	 * Set by ShowHand; paint clears it once LevelCreator.MaxHandTime has passed since
	 * handHoldTime.
	 */
	private boolean showHand = false;
	private long handHoldTime = 0;
	public void ShowHand() {
		showHand = true;
		handHoldTime = System.currentTimeMillis();
	}

	/**
	 * Points at the upgrade counter using the screen rect that load built.
	 */
	public void paintHandHelp(Canvas canvas, Paint paint) {
		GraphicsUtil.PaintHandEffect(canvas, upgradeRect[0], upgradeRect[1], upgradeRect[2], upgradeRect[3], 3, Constants.handEffect, paint);
	}
}
