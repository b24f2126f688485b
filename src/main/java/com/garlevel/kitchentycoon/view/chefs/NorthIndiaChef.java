/*
 * Runs one kitchen station with three cooking machines, indices 0, 1 and 2 for recipes 38, 32 and
 * 33, plus three dish storage slots and one chef. A tap opens a recipe popup. PopUpPointerPrssed
 * passes the chosen recipe to placeOrder, and startCooking moves it onto its machine at once. A
 * java.util.Timer thread advances currentOvenCookingTime every 50 ms. paint draws machines, chef
 * and effects, and moves finished dishes into storage through addtoStorage, from where
 * pickUpFromPanipuriSamosaMakerStorage hands them to the Trolley. load must run before paint or
 * any input handler, and unLoad cancels the timer.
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
 * Singleton kept in ourInstance. The private constructor does nothing, so every field keeps its
 * initializer until load runs.
 */
public class NorthIndiaChef {

	private static final NorthIndiaChef ourInstance = new NorthIndiaChef();
	
	/**
	 * Map node ids resolved through the background map. Chef_Pos_Id gives the chef's top-left
	 * anchor, and Chef_Poly_Id is the polygon that clips the chef drawing in paintChef.
	 */
	private static final int Chef_Pos_Id = 1361;
	private static final int Chef_Poly_Id = 1534;

	/**
	 * Values of chefState. Only placeOrder sets WORKING_STATE, and paintChef sets it back to
	 * IDLE_STATE when the one-shot work animation ends.
	 */
	private static final int IDLE_STATE = 0;
	private static final int WORKING_STATE = 1;

	/**
	 * One counter per storage node, 61, 62 and 63, returned by getEventCounter and painted every
	 * frame. They are created in load and set to null in unLoad.
	 */
	EventCounter eventCounter1, eventCounter2, eventCounter3;

	/**
	 * Each array is indexed by machine or slot 0..2. Each id is a map rectangle whose center load
	 * stores into dishXY, machineXY and timerXY.
	 */
	private static final int[] Storage_Ids = new int[] { 1360, 1359, 1358 };
	private static final int[] Machine_Ids = new int[] { 1362, 1357, 1356 };
	/**
	 * Only two ingredient spots. paint draws them with ingredientFrameId when recipes 38 and 32
	 * respectively are unlocked.
	 */
	private static final int[] ingredient_storage_Ids = new int[] { 1533, 1355};
	private static final int[] Timer_Ids = new int[] { 1427, 1426, 1425 };
	
    /**
     * Parallel arrays: popup entry i pairs collision rect id POPUP_RECT_Ids[i] with recipe
     * POPUP_REC_Ids[i]. A tap on popup slot 0 orders recipe 38, slot 1 orders 32, slot 2 orders
     * 33.
     */
    private static final int[] POPUP_RECT_Ids = new int[] {125, 126, 127};
	private static final int[] POPUP_REC_Ids =  new int[] {38, 32, 33 };

	private ENAnimation idelAnim, panipuriChefWorkingAnim, samosaChefWorkingAnim, tanduriChefWorkingAnim;
	private ENAnimation panipuriIdolAnim, panipuriStartAnim, panipuriWorkingAnim,
						samosaIdolAnim, samosaStartAnim, samosaWorkingAnim,
						tanduriIdolAnim, tanduriStartAnim, tanduriWorkingAnim;
	private Path path;
	ENAnimation popUpAnim;
	/**
	 * One per storage slot. addtoStorage restarts it when it fills the slot, and reset recreates
	 * it.
	 */
	private ENAnimation[] dishReadyEffect = new ENAnimation[3];
	boolean[] playDishReadyEffect = new boolean[] { false, false, false };

	private int[] ingredientFrameId = new int[] { 19, 20 };
	
	/**
	 * Screen-space popup hit rects, built in load by offsetting the animation's rects by chefXY.
	 * popUpDishXY holds their centers, where paintPopUp draws each dish.
	 */
	int[][] popUpDishXY = new int[3][2];
	int[][] popUpDishCollisionRect = new int[3][4];
	ENAnimation[] panipuriDishAnim = new ENAnimation[3];
	ENAnimation[] samosaDishAnim  = new ENAnimation[3];
	ENAnimation[] tanduriDishAnim  = new ENAnimation[3];
	/**
	 * Cache of isLockedStorage(i), refreshed only by reset and unlockMachines. addtoStorage and
	 * the free-storage check in paint read this cache, so a newly bought slot receives dishes only
	 * after one of those runs.
	 */
	boolean[] isLockedStorage =new boolean[] {true,true,true};
	/**
	 * True means no unlock effect is pending. reset sets it for slots already unlocked, so the
	 * sparkle plays only for a slot unlocked later.
	 */
	boolean[] isUnLockedStorageEffectPlayed = new boolean[] {false,false,false};
	boolean[] playOvenSpeedEffect = new boolean[] {false,false,false};
	private ENAnimation[] unLockedOvenSpeedEffect = new ENAnimation[3];
	private ENAnimation[] unLockedStorageEffect = new ENAnimation[3];
	/**
	 * Per-machine cooking state. The timer thread increments currentOvenCookingTime up to
	 * maxOvenCookingTime. paint and startCooking reset it, and ovenReceipeId is the recipe being
	 * cooked, or -1 when the machine is empty.
	 */
	boolean[] isCooking = new boolean[] { false, false, false };
	int[] currentOvenCookingTime = new int[3];
	
	int[] ovenReceipeId = new int[] { -1,-1,-1 };
	/**
	 * Per storage slot: -1 when empty, otherwise the recipe id of a finished dish waiting to be
	 * picked up.
	 */
	int[] storageReceipeId = new int[] { -1,-1,-1 };
	int[] maxOvenCookingTime = new int[3];
	/**
	 * Slot order given to GraphicsUtil.paintTimer. It is the same 1, 0, 2 order in which
	 * addtoStorage fills slots.
	 */
	int[] index = new int[] {  1, 0, 2 };
	private int lockFrameId = 40;

	int[][] burnerXY = new int[3][2];
	int[][] dishXY = new int[3][2];
	int[][] machineXY = new int[3][2];
	int[][] ingreDientStorageXY = new int[3][2];
	int[] chefXY = new int[2];
	int chefState = IDLE_STATE;
	/**
	 * True while the chef's one-shot work animation for workAnimId plays. paintChef clears it when
	 * that animation is over.
	 */
	private boolean playStartAnimAtOven = false;
	
	int[][] timerXY = new int[3][2];
	/**
	 * Filled from the HUD timer frame's collision rect. timerList is cleared and rebuilt in every
	 * paint, with one TimerBar per machine still cooking.
	 */
	int[] timerRect = new int[4];
	ArrayList<TimerBar> timerList = new ArrayList<TimerBar>();
	private Timer timer;
	
	/**
	 * Map node whose center anchors the upgrade animation. upgradeRect is HUD collision rect 15
	 * moved to that center, and is used for counter taps and the hand hint.
	 */
	int upgradeId = 1441;
	int[] upgradeXY = new int[2];
	int[] upgradeRect = new int[4];
	GAnim upgradeAnim;
	
	/**
	 * Scaled from 160 in load. Sets the vertical size of the hand effect drawn above the chef.
	 */
	private int chefHeight = 0;
	boolean isPlayingEffect = false;
	/**
	 * Raw Vector of Integer recipe ids. placeOrder adds one and startCooking removes element 0 in
	 * the same call, so the vector is empty again when placeOrder returns.
	 */
	Vector orderVector = new Vector();
	
	public static  NorthIndiaChef getInstance() {
		return ourInstance;
	}

	private NorthIndiaChef() {
	}

	/**
	 * Appends a bar, then re-sorts with TimerBar's own ordering, so paintTimer receives an ordered
	 * list.
	 */
	void addTimer( int currentTime, int totalTime)
	{
		timerList.add(new TimerBar( currentTime,  totalTime)) ;
		Collections.sort(timerList);
	}
	
	/**
	 * Recipe id that selects which chef work animation paintChef plays. Set only when an order
	 * starts the chef working.
	 */
	private int workAnimId;
	
	/**
	 * Steps depend on earlier ones. Node positions need the background map loaded, popUpAnim and
	 * the dish animations need DishPopUpEnAnimationGroup already loaded, reset needs
	 * StarEnAnimationGroup, and startTimer comes last. Each call starts a fresh Timer.
	 */
	public void load() {
		chefHeight = Util.getScaleValue(160.0F, Constants.Y_SCALE);
		upgradeXY[0] = getCenterX(upgradeId );
		upgradeXY[1] = getCenterY(upgradeId );
		// The HUD rect is relative to the frame's origin. Adding the center turns it into screen
		// coordinates, for example x -40 at center 300 becomes 260.
		Constants.IngameHudGtantra.getCollisionRect(15, upgradeRect, 0);
		upgradeRect[0] = upgradeRect[0] + upgradeXY[0];
		upgradeRect[1] = upgradeRect[1] + upgradeXY[1];
		
		
		upgradeAnim  = new GAnim(Constants.IngameHudGtantra, 3);
		
		eventCounter1 =  new EventCounter();
		eventCounter2 =  new EventCounter();
		eventCounter3 =  new EventCounter();
		
		// A failure is only printed. Animation fields assigned after the failing call stay null,
		// and load still goes on to read positions, call reset and start the timer.
		try {
			Constants.NorthIndiaChefEnAnimationGroup = ENUtil
					.loadAnimationGroup(ENUtil.getFileByteData("/north_india_Chef.clips",
							GameActivity.getInstance()));
			ImagePack imagePack1 = new ImagePack();
			// The chef pack is loaded and ported with the perY-based scale on both axes. The
			// machine packs below use bgPerX and bgPerY, and each group's load and port must use
			// the same pair.
			imagePack1.load(GTantra.getFileByteData("/north_india_Chef.modules",
					GameActivity.getInstance()), (int) (ImagePack.perY - 100.0F), (int) (ImagePack.perY - 100.0F));
			
			Constants.NorthIndiaChefEnAnimationGroup.setImagePack(imagePack1);
			Constants.NorthIndiaChefEnAnimationGroup.port((int) (ImagePack.perY - 100.0F), (int) (ImagePack.perY - 100.0F));
			idelAnim = Constants.NorthIndiaChefEnAnimationGroup.getAnimation(0).clone();
			panipuriChefWorkingAnim= Constants.NorthIndiaChefEnAnimationGroup.getAnimation(1).clone();
			samosaChefWorkingAnim= Constants.NorthIndiaChefEnAnimationGroup.getAnimation(2).clone();
			tanduriChefWorkingAnim= Constants.NorthIndiaChefEnAnimationGroup.getAnimation(3).clone();
			
			popUpAnim = Constants.DishPopUpEnAnimationGroup.getAnimation(0).clone();
			
			Constants.NorthIndiaTanduriSamosaMachineEnAnimationGroup = ENUtil
					.loadAnimationGroup(ENUtil.getFileByteData("/r3_tandoori_samosa.clips",
							GameActivity.getInstance()));
			ImagePack imagePack2 = new ImagePack();
			imagePack2.load(GTantra.getFileByteData("/r3_tandoori_samosa.modules",
					GameActivity.getInstance()), (int) (ImagePack.bgPerX - 100.0F), (int) (ImagePack.bgPerY - 100.0F));
			
			Constants.NorthIndiaTanduriSamosaMachineEnAnimationGroup.setImagePack(imagePack2);
			Constants.NorthIndiaTanduriSamosaMachineEnAnimationGroup.port((int) (ImagePack.bgPerX - 100.0F), (int) (ImagePack.bgPerY - 100.0F));
			
			Constants.NorthIndiaPanipuriMachineEnAnimationGroup = ENUtil
					.loadAnimationGroup(ENUtil.getFileByteData("/r3_panipuri.clips",
							GameActivity.getInstance()));
			ImagePack imagePack3 = new ImagePack();
			imagePack3.load(GTantra.getFileByteData("/r3_panipuri.modules",
					GameActivity.getInstance()), (int) (ImagePack.bgPerX - 100.0F), (int) (ImagePack.bgPerY - 100.0F));
			Constants.NorthIndiaPanipuriMachineEnAnimationGroup.setImagePack(imagePack3);
			Constants.NorthIndiaPanipuriMachineEnAnimationGroup.port((int) (ImagePack.bgPerX - 100.0F), (int) (ImagePack.bgPerY - 100.0F));
			
			panipuriIdolAnim =  Constants.NorthIndiaPanipuriMachineEnAnimationGroup.getAnimation(0).clone();
			panipuriStartAnim =  Constants.NorthIndiaPanipuriMachineEnAnimationGroup.getAnimation(1).clone();
			panipuriWorkingAnim =  Constants.NorthIndiaPanipuriMachineEnAnimationGroup.getAnimation(2).clone();
			

			// Samosa and tanduri share one group: samosa uses animations 0 to 2 and tanduri uses 4
			// to 6.
			samosaIdolAnim =  Constants.NorthIndiaTanduriSamosaMachineEnAnimationGroup.getAnimation(0).clone();
			samosaStartAnim =  Constants.NorthIndiaTanduriSamosaMachineEnAnimationGroup.getAnimation(1).clone();
			samosaWorkingAnim =  Constants.NorthIndiaTanduriSamosaMachineEnAnimationGroup.getAnimation(2).clone();
			
			tanduriIdolAnim =  Constants.NorthIndiaTanduriSamosaMachineEnAnimationGroup.getAnimation(4).clone();
			tanduriStartAnim =  Constants.NorthIndiaTanduriSamosaMachineEnAnimationGroup.getAnimation(5).clone();
			tanduriWorkingAnim =  Constants.NorthIndiaTanduriSamosaMachineEnAnimationGroup.getAnimation(6).clone();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// burnerXY only supplies the bound of 3, so the loop covers the three machines, slots and
		// timers.
		for (int i = 0; i < burnerXY.length; i++) {
			dishXY[i][0] = getCenterX(Storage_Ids[i]);
			dishXY[i][1] = getCenterY(Storage_Ids[i]);
			
			machineXY[i][0] = getCenterX(Machine_Ids[i]);
			machineXY[i][1] = getCenterY(Machine_Ids[i]);
			
			timerXY[i][0] = getCenterX(Timer_Ids[i]);
			timerXY[i][1] = getCenterY(Timer_Ids[i]);
		}
		
		Constants.IngameHudGtantra.getCollisionRect(Constants.TimerFrameId, timerRect, 0);
		
		ingreDientStorageXY[0][0] = getCenterX(ingredient_storage_Ids[0]);
		ingreDientStorageXY[0][1] = getCenterY(ingredient_storage_Ids[0]);
		ingreDientStorageXY[1][0] = getCenterX(ingredient_storage_Ids[1]);
		ingreDientStorageXY[1][1] = getCenterY(ingredient_storage_Ids[1]);
		
		// Top-left, not center. The chef animation, the popup animation and the popup hit rects
		// are all placed relative to this point.
		chefXY[0] = getLeftTopX(Chef_Pos_Id);
		chefXY[1] = getLeftTopY(Chef_Pos_Id);
		
		path = null;
		// The polygon becomes an android Path that paintChef clips to, so the chef never draws
		// outside that area.
		path = com.garlevel.effectengine.Util.getPath((EPolygon) com.garlevel.effectengine.Util.findShape(
				BackGround.getInstance().getMap(), Chef_Poly_Id));

		for(int i =0; i< POPUP_RECT_Ids.length; i++)
		{
			panipuriDishAnim[i] = Constants.DishPopUpEnAnimationGroup.getAnimation(33).clone();
			samosaDishAnim[i] = Constants.DishPopUpEnAnimationGroup.getAnimation(37).clone();
			tanduriDishAnim[i] = Constants.DishPopUpEnAnimationGroup.getAnimation(38).clone();
			
			// Reads the rect tied to POPUP_RECT_Ids[i] from animation group frame 0, then offsets
			// it by chefXY. The center is x + width/2, so x 100 and width 60 give 130.
			Constants.DishPopUpEnAnimationGroup.getCollisionRect(0, popUpDishCollisionRect[i], POPUP_RECT_Ids[i]);
			popUpDishCollisionRect[i][0] = popUpDishCollisionRect[i][0] + chefXY[0];
			popUpDishCollisionRect[i][1] = popUpDishCollisionRect[i][1] + chefXY[1];
			
			popUpDishXY[i][0] = popUpDishCollisionRect[i][0] + (popUpDishCollisionRect[i][2] >> 1);
			popUpDishXY[i][1] = popUpDishCollisionRect[i][1] + (popUpDishCollisionRect[i][3] >> 1);
		}
		// reset initialises per-slot state and effects before the timer thread starts reading
		// isCooking.
		reset();
		startTimer();
	
	
	}

	/**
	 * Clears cooking, storage and the order queue, and returns the chef to idle. It also recreates
	 * the star effects so each starts from its first frame, and recomputes the lock cache.
	 */
	public void reset() {

		chefState = IDLE_STATE;
		for(int i =0 ;i<3;i++)
		{
			storageReceipeId[i] = -1;	
			ovenReceipeId[i] = -1;
			currentOvenCookingTime[i] = 0;
			isCooking[i] = false;
			playDishReadyEffect[i] = false;
		}
		playStartAnimAtOven = false;
		
		orderVector.removeAllElements();
		

		for (int i = 0; i < 3; i++) {
			
			isLockedStorage[i] = isLockedStorage(i);
			// A slot locked now keeps false here, so when it is unlocked later, paint plays its
			// unlock effect once.
			isUnLockedStorageEffectPlayed[i] = !isLockedStorage[i];
			unLockedOvenSpeedEffect[i] = Constants.StarEnAnimationGroup.getAnimation(4).clone();
			unLockedOvenSpeedEffect[i].setAnimationFps(15);
			unLockedStorageEffect[i] = Constants.StarEnAnimationGroup.getAnimation(2).clone();
			unLockedStorageEffect[i].setAnimationFps(15);
			dishReadyEffect[i] = Constants.StarEnAnimationGroup.getAnimation(5).clone();
			
		}
		
		
	}
	
	/**
	 * Only refreshes the lock cache. isUnLockedStorageEffectPlayed is left alone, so a slot that
	 * becomes unlocked here still shows its unlock effect in paint while engine state is 10.
	 */
	public void unlockMachines() {
	for (int i = 0; i < 3; i++) {
			
			isLockedStorage[i] = isLockedStorage(i);
			
		}
	}
	/**
	 * Releases only the three groups this class loaded and cancels the timer. The popup and star
	 * groups used here are left loaded.
	 */
	public void unLoad() {
		eventCounter1 = null;
		eventCounter2 = null;
		eventCounter3 = null;
		path = null;
		Constants.NorthIndiaChefEnAnimationGroup.unLoad();
		Constants.NorthIndiaTanduriSamosaMachineEnAnimationGroup.unLoad();
		Constants.NorthIndiaPanipuriMachineEnAnimationGroup.unLoad();
		stopTimer();
	
	}

	/**
	 * Ticks every 50 ms with no initial delay. Normally each tick adds 1, so a machine with
	 * maxOvenCookingTime 100 finishes after about 5 s. In help step 14 each tick adds 11.
	 */
	private void startTimer() {
		timer = new Timer();
		timer.scheduleAtFixedRate(new TimerTask() {

			@Override
			public void run() {
				// Holds the canvas lock while touching the cooking arrays. Progress stops while
				// the engine is not running or while the pastry help is about to show.
				synchronized (ResortTycoonCanvas.getInstance().getObject()) {
					if(ResortTycoonEngine.getInstance().isRunning())
					for (int i = 0; i < 3; i++) {
						if (isCooking[i] && currentOvenCookingTime[i] < maxOvenCookingTime[i] && !HelpGenerator.getInstance().isGoingToShowPestryHelp()) {
							currentOvenCookingTime[i]++;
							// cooking runs faster during this help step
							if(HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 14)
							 {
								currentOvenCookingTime [i]+=10;
							 }
						}
					}
				}
			}

		}, 0, 50);

	}

	/**
	 * Assumes startTimer already ran: timer is only assigned there.
	 */
	private void stopTimer() {
		timer.cancel();
	}
	/**
	 * Set by paint when an oven-speed or storage-unlock effect was drawn this frame, and cleared
	 * at the start of each paint. The dish-ready effect does not set it.
	 */
	public boolean isPlayingEffect() {
		return isPlayingEffect;
	}
	/**
	 * Draws, in order: machines, chef, ingredient spots, per-slot effects, dishes and locks, then
	 * timers, counters, the upgrade animation and the hand hint. It also finishes cooking by
	 * moving done dishes to storage.
	 */
	public void paint(Canvas canvas, Paint paint) {
		isPlayingEffect = false;
		timerList.removeAll(timerList);
		// With every popup recipe locked, machines, chef and storage are skipped, but timers,
		// counters, upgrade animation and hand hint still draw.
		if(!isAllRecLocked())
		{
		for (int i = 0; i < 3; i++) {
			if (isCooking[i]) {

				if (currentOvenCookingTime[i] < maxOvenCookingTime[i]) {
					
					switch (i) {
					
						case 0: 
							
							// The start animation plays once without looping, then the working
							// animation loops. placeOrder resets the start animation when it
							// begins the order.
							if(panipuriStartAnim.isAnimOver())
							{
								panipuriWorkingAnim.render(canvas,machineXY[i][0], machineXY[i][1],Constants.NorthIndiaPanipuriMachineEnAnimationGroup, paint,true);
							}
							else
							{
								panipuriStartAnim.render(canvas,machineXY[i][0], machineXY[i][1],Constants.NorthIndiaPanipuriMachineEnAnimationGroup, paint,false);
							}
							
						break;
						
						case 1:
							
							if(samosaStartAnim.isAnimOver())
								{
								samosaWorkingAnim.render(canvas,machineXY[i][0], machineXY[i][1],Constants.NorthIndiaTanduriSamosaMachineEnAnimationGroup, paint,true);
								}
							else
								{
								samosaStartAnim.render(canvas,machineXY[i][0], machineXY[i][1],Constants.NorthIndiaTanduriSamosaMachineEnAnimationGroup, paint,false);
								}
						break;
						
						case 2:
							
							if(tanduriStartAnim.isAnimOver())
							{
								// The idle frame is drawn under the working animation, so both
								// layers show while cooking.
								tanduriIdolAnim.render(canvas,machineXY[i][0], machineXY[i][1],Constants.NorthIndiaTanduriSamosaMachineEnAnimationGroup, paint,true);
								tanduriWorkingAnim.render(canvas,machineXY[i][0], machineXY[i][1],Constants.NorthIndiaTanduriSamosaMachineEnAnimationGroup, paint,true);
							}
							else
							{
								tanduriStartAnim.render(canvas,machineXY[i][0], machineXY[i][1],Constants.NorthIndiaTanduriSamosaMachineEnAnimationGroup, paint,false);
							}
						break;
					}
					// Called every frame while cooking. startCookingSound starts the loop only
					// when it is not already playing, so an interrupted loop resumes on a later
					// frame.
					startCookingSound(i);
					addTimer(currentOvenCookingTime[i], maxOvenCookingTime[i]);
					
				}

				// This is checked apart from the branch above, so a machine that reaches its
				// maximum moves its dish to storage in the same frame, once an unlocked slot is
				// free. Finishing happens only when paint runs, never on the timer thread.
				if (currentOvenCookingTime[i]>= maxOvenCookingTime[i] && com.garlevel.util.Util.hasFreeStorage(isLockedStorage, storageReceipeId)) {
					addtoStorage(ovenReceipeId[i]);
					ovenReceipeId[i] = -1;
					currentOvenCookingTime[i] = 0;
					isCooking[i] = false;
					stopCookingSound(i);
				}
			}
			// After a dish moves to storage isCooking is false, so the idle frame also draws in
			// that same frame. If storage stays full, the machine shows idle while isCooking stays
			// true, and placeOrder answers with the busy message.
			if (!isCooking[i] || currentOvenCookingTime[i] >= maxOvenCookingTime[i]) {
				//idolAnimation
				switch (i) {
				case 0: 
					panipuriIdolAnim.render(canvas,machineXY[i][0], machineXY[i][1],Constants.NorthIndiaPanipuriMachineEnAnimationGroup, paint,true);
				break;
				
				case 1:
					samosaIdolAnim.render(canvas,machineXY[i][0], machineXY[i][1],Constants.NorthIndiaTanduriSamosaMachineEnAnimationGroup, paint,true);
				break;
				
				case 2:
					tanduriIdolAnim.render(canvas,machineXY[i][0], machineXY[i][1],Constants.NorthIndiaTanduriSamosaMachineEnAnimationGroup, paint,true);
				break;

				}
			}
		}
		paintChef(canvas, paint);

		if(!ReceipeIds.IS_LOCKED_REC(38))
		Constants.IngameObjectsGtantra.DrawFrame(canvas, ingredientFrameId[0], ingreDientStorageXY[0][0], ingreDientStorageXY[0][1], 0, paint);
		if(!ReceipeIds.IS_LOCKED_REC(32))
		Constants.IngameObjectsGtantra.DrawFrame(canvas, ingredientFrameId[1], ingreDientStorageXY[1][0], ingreDientStorageXY[1][1], 0, paint);

		// Per slot: oven-speed effect, dish, then either the lock frame or that slot's unlock or
		// dish-ready effect.
		for (int i = 0; i < 3; i++) {
			
			//Oven speed upgrade effect
			if((ResortTycoonEngine.getEngineState() == 10) && playOvenSpeedEffect[i])
			{
				if (!unLockedOvenSpeedEffect[i].isAnimOver()) 
				  {
					isPlayingEffect = true;
					if(unLockedOvenSpeedEffect[i].getCurrentTimeFrame()==0)
					{
						SoundManager.getInstance().playSound(8);
					}
					unLockedOvenSpeedEffect[i].render(canvas, machineXY[i][0], machineXY[i][1], Constants.StarEnAnimationGroup, paint, false);
				  }
				 if (unLockedOvenSpeedEffect[i].isAnimOver())
				 {
			    	playOvenSpeedEffect[i] = false;
			     }
			}
			
			// -1 and any other id fall to default, so an empty slot draws no dish.
			switch (storageReceipeId[i]) {

				case 32 :
				samosaDishAnim[i].render(canvas,dishXY[i][0], dishXY[i][1],Constants.DishPopUpEnAnimationGroup, paint,true);
				break;

				case 33  :
				tanduriDishAnim[i].render(canvas,dishXY[i][0], dishXY[i][1],Constants.DishPopUpEnAnimationGroup, paint,true);
				break;

				case 38 :
				panipuriDishAnim[i].render(canvas,dishXY[i][0], dishXY[i][1],Constants.DishPopUpEnAnimationGroup, paint,true);
				break;
				
				default:
					break;
					
			}
			
			
			// Calls the method, not the cache, so the lock frame reflects the current storage
			// upgrade level at once.
			if (isLockedStorage(i)) {
				Constants.IngameHudGtantra.DrawFrame(canvas, lockFrameId, dishXY[i][0], dishXY[i][1], 0, paint);
				
			} else {
				
				//Storage unlock effect
				if(ResortTycoonEngine.getEngineState() == 10)
					{
					if(!isUnLockedStorageEffectPlayed[i])
					  {
						if (!unLockedStorageEffect[i].isAnimOver()) 
						{
							isPlayingEffect = true;
							if(unLockedStorageEffect[i].getCurrentTimeFrame()==0)
							{
								SoundManager.getInstance().playSound(8);
							}
							unLockedStorageEffect[i].render(canvas, dishXY[i][0], dishXY[i][1], Constants.StarEnAnimationGroup, paint, false);
						}  
						else 
						{
							isUnLockedStorageEffectPlayed[i]=true;
						}
					  } 
					} else {
						
						//Dish Ready
						if (playDishReadyEffect[i]) {

							if (!dishReadyEffect[i].isAnimOver()) {
								if(dishReadyEffect[i].getCurrentTimeFrame()==0)
								{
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
		}
		// Runs even when every recipe is locked. paintTimer receives the slot order, storage
		// contents and lock cache together with this frame's timerList.
		GraphicsUtil.paintTimer( canvas, index, storageReceipeId, timerXY, timerRect, timerList, isLockedStorage, paint );
		eventCounter1.paint(canvas, paint);
		eventCounter2.paint(canvas, paint);
		eventCounter3.paint(canvas, paint);
		
	
		// Shown only in engine state 10 when landing asks for it, some recipe is unlocked, and at
		// least one of upgrades 32 to 35 is below max. This is the same rule that lets
		// pointerPrssed open the cards.
		if(ResortTycoonEngine.getEngineState() == 10 && LandingMenu.getInstance().ispaintUpgradeAnim() && !isAllRecLocked() && (!UpgradeIds.isMaxUpgraded(33) || !UpgradeIds.isMaxUpgraded(32)|| !UpgradeIds.isMaxUpgraded(34)|| !UpgradeIds.isMaxUpgraded(35)))
			upgradeAnim.render(canvas, upgradeXY[0], upgradeXY[1], 0, true, paint);
		
		// The hint lasts LevelCreator.MaxHandTime ms after ShowHand. The first frame past that
		// clears showHand.
		if(showHand)
		 {
			if(System.currentTimeMillis() - handHoldTime < LevelCreator.MaxHandTime)
			  {
				GraphicsUtil.PaintHandEffect(canvas,chefXY[0]-1,chefXY[1]-chefHeight , 1,  chefHeight, 4 ,  Constants.handEffect, paint);
			
			  }
			else
			  {
			
				showHand = false;
			  }
		}
	}

	/**
	 * Plays the popup as a one-shot from chefXY. From frame 4 on, each unlocked recipe's dish is
	 * drawn at its popup slot center.
	 */
	public void paintPopUp(Canvas canvas, Paint paint) {
		if(Constants.IS_NORTH_INDIA_RecPopOpened)
		{
			popUpAnim.render(canvas,chefXY[0], chefXY[1], Constants.DishPopUpEnAnimationGroup, paint,false);
			if(popUpAnim.getCurrentTimeFrame() >= 4)
			for(int i =0; i< POPUP_REC_Ids.length; i++)
			{
				if(!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[i]))
				ReceipeIds.paintPopUpDishFrame(popUpDishXY[i][0], popUpDishXY[i][1], POPUP_REC_Ids[i],canvas, paint);
			}
		}
	}
	/**
	 * Maps recipe to machine: 38 to 0, 32 to 1, 33 to 2. An order is accepted only when that
	 * machine is empty and not cooking. Otherwise a busy text shows if it is cooking, or the call
	 * returns silently. For hotel index 2 an accepted order can advance the help step.
	 */
	private void placeOrder(int recepieId ) {
		switch (recepieId) {
				
		case 38:
			if (ovenReceipeId[0] == -1	&& !isCooking[0] && orderVector.size() < 3) {
				if(orderVector.isEmpty())
				{
					// The queue is empty here, so the chef starts this recipe's work animation and
					// the machine's start animation restarts.
					workAnimId = recepieId;
					playStartAnimAtOven = true;
					chefState = WORKING_STATE;
					
					panipuriStartAnim.reset();
				}
				
				orderVector.add(recepieId);
				startCooking(0);
				if ((Constants.HOTEL_INDEX == 2))
				{
				if(HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 32 && HelpGenerator.getInstance().getIndex() == 58)
				HelpGenerator.getInstance().incrementHelpStep();
				}
				
			} else {
				if(isCooking[0])
				{
					HudMenu.getInstance().addTextEffect(chefXY[0], chefXY[1], "Panipuri Maker Busy");
				}
				else
				{
					return ;
				}
				
			}
			
			break;
		case 32:

				if (ovenReceipeId[1] == -1	&& !isCooking[1] && orderVector.size() < 3) {
					if(orderVector.isEmpty())
					{
						workAnimId = recepieId;
						playStartAnimAtOven = true;
						chefState = WORKING_STATE;
						
						samosaStartAnim.reset();
					}
					orderVector.add(recepieId);
					startCooking(1);
					if ((Constants.HOTEL_INDEX == 2))
					{
					if(HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 33 && HelpGenerator.getInstance().getIndex() == 59)
					HelpGenerator.getInstance().incrementHelpStep();
					else if(HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 36 && HelpGenerator.getInstance().getIndex() == 59)
					HelpGenerator.getInstance().incrementHelpStep();
					}
					
					
				} else {
					if(isCooking[1])
					{
						HudMenu.getInstance().addTextEffect(chefXY[0], chefXY[1], "Samosa Maker Busy");
					}
					else
					{
						return ;
					}
				}
			
			break;
		case 33:

				if (ovenReceipeId[2] == -1	&& !isCooking[2] && orderVector.size() < 3) {
					
					if(orderVector.isEmpty())
					{
						workAnimId = recepieId;
						playStartAnimAtOven = true;
						chefState = WORKING_STATE;
						
						tanduriStartAnim.reset();
					}
					orderVector.add(recepieId);
					startCooking(2);
					
					if ((Constants.HOTEL_INDEX == 2))
					{
					if(HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 34 && HelpGenerator.getInstance().getIndex() == 60)
					HelpGenerator.getInstance().incrementHelpStep();
					}
				} else {
					if(isCooking[2])
					{
						HudMenu.getInstance().addTextEffect(chefXY[0], chefXY[1], "Tandur Maker Busy");
					}
					else
					{
						return ;
					}
				}
			break;
		default:
			break;
		}
	}

	/**
	 * Takes the head of orderVector, sets its cooking time from getOvenCookingTime, resets
	 * progress and removes the head. The guard repeats placeOrder's check, so a busy machine is
	 * never overwritten.
	 */
	private void startCooking(int ovenIndex) {
		if(ovenReceipeId[ovenIndex] == -1	&& !isCooking[ovenIndex])
		{
		ovenReceipeId[ovenIndex] = ( Integer) orderVector.elementAt(0);
		isCooking[ovenIndex] = true;
		maxOvenCookingTime[ovenIndex] = getOvenCookingTime(( Integer) orderVector.elementAt(0));
		currentOvenCookingTime[ovenIndex] = 0;
		orderVector.removeElementAt(0);
		startCookingSound(ovenIndex);
		}
	}

	/**
	 * In engine state 10, a counter tap opens the upgrade cards unless every recipe is locked or
	 * all four upgrades are maxed. In other states, a tap opens the recipe popup, restarting its
	 * animation, if it is closed and any recipe is unlocked.
	 */
	public void pointerPrssed(int x, int y) {

		
		if(ResortTycoonEngine.getEngineState() == 10)
		{
			if (isAllRecLocked() || (UpgradeIds.isMaxUpgraded(33) && UpgradeIds.isMaxUpgraded(32)&& UpgradeIds.isMaxUpgraded(34)&& UpgradeIds.isMaxUpgraded(35)))
				return;
			
			if(isClickedOnCounter(x,y))
				UpgradeIds.CreateNorthIndiaCards(false, -1);
		}
		else
		if (!Constants.IS_NORTH_INDIA_RecPopOpened && !isAllRecLocked()) {
			popUpAnim.reset();
			SoundManager.getInstance().playSound(14);
			Constants.IS_NORTH_INDIA_RecPopOpened = true;
			if ((Constants.HOTEL_INDEX == 2))
			{
			if(HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 69 && (HelpGenerator.getInstance().getHelpId() == 32|| HelpGenerator.getInstance().getHelpId() == 33|| HelpGenerator.getInstance().getHelpId() == 34|| HelpGenerator.getInstance().getHelpId() == 36 ))
			HelpGenerator.getInstance().incrementHelpStep();
			}
		}
		
	}

	/**
	 * Uses the same guard as pointerPrssed. Returns true only for a tap on the counter rect or on
	 * polygon BackGround.LANDING_POLY_ID_COUNTER_CLICK_NORTH_INDIA.
	 */
	public boolean upgradePointerPressed(int x, int y)
	{	
		if (isAllRecLocked() || (UpgradeIds.isMaxUpgraded(33) && UpgradeIds.isMaxUpgraded(32)&& UpgradeIds.isMaxUpgraded(34)&& UpgradeIds.isMaxUpgraded(35)))
			return false;
		
		if(isClickedOnCounter(x,y))
		return true;
		
		return false;
	}
	
	/**
	 * Hit test on the screen-space upgradeRect built in load, or on the counter polygon.
	 */
	private boolean isClickedOnCounter(int x,int y)
	{
		return Util.isInRect(upgradeRect[0] , upgradeRect[1], upgradeRect[2], upgradeRect[3], x, y)
				|| com.garlevel.effectengine.Util.isClickedOnPoly(x, y, BackGround.LANDING_POLY_ID_COUNTER_CLICK_NORTH_INDIA);
	}

	/**
	 * A tap inside a dish rect orders that recipe if it is unlocked, and closes the popup either
	 * way. Only the first matching rect counts. With the popup still open, a tap on the chef node
	 * closes it; other taps leave it open.
	 */
	public void PopUpPointerPrssed(int x, int y) {
		for(int i =0; i< POPUP_RECT_Ids.length; i++)
		{
			if( Util.isInRect(popUpDishCollisionRect[i][0], popUpDishCollisionRect[i][1], popUpDishCollisionRect[i][2], popUpDishCollisionRect[i][3], x, y))
			{
				if(!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[i]))
				{
					SoundManager.getInstance().playSound(2);
					placeOrder(POPUP_REC_Ids[i]);
					
				}
				Constants.IS_NORTH_INDIA_RecPopOpened = false;
				break;
			}
		}

		if (Constants.IS_NORTH_INDIA_RecPopOpened && NodeIds.getClickedNodeId(x, y) == NodeIds.NODE_CHEF_NORTH_INDIAN_MASTER) {
			SoundManager.getInstance().playSound(2);
			Constants.IS_NORTH_INDIA_RecPopOpened = false;
		}
	}

	/**
	 * At help step 14 with hotel index 2, finishing the recipe tied to the current help id
	 * advances the help.
	 */
	private void addtoStorage(int recepieId) {
		if ((Constants.HOTEL_INDEX == 2))
		{
		if(HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 14 )
		{
			if(HelpGenerator.getInstance().getHelpId() == 32 && recepieId == 38 )
			HelpGenerator.getInstance().incrementHelpStep();
			else if(HelpGenerator.getInstance().getHelpId() == 33&& recepieId == 32 )
			HelpGenerator.getInstance().incrementHelpStep();
			else if(HelpGenerator.getInstance().getHelpId() == 34 && recepieId == 33 )
			HelpGenerator.getInstance().incrementHelpStep();
			else if(HelpGenerator.getInstance().getHelpId() == 36 && recepieId == 32 )
			HelpGenerator.getInstance().incrementHelpStep();
		}
		}
		
		// Slots are filled in the order 1, 0, 2. Slot 1 is always unlocked, so it is tried first.
		// paint only calls this while an unlocked slot is free.
		if(!isLockedStorage[1] && storageReceipeId[1] == -1)
		{
			storageReceipeId[1] = recepieId;
			playDishReadyEffect[1] = true;
			dishReadyEffect[1].reset();
		}
		else if(!isLockedStorage[0] && storageReceipeId[0] == -1)
		{
			storageReceipeId[0] = recepieId;
			playDishReadyEffect[0] = true;
			dishReadyEffect[0].reset();
		}
		else if(!isLockedStorage[2] && storageReceipeId[2] == -1)
		{
			storageReceipeId[2] = recepieId;
			playDishReadyEffect[2] = true;
			dishReadyEffect[2].reset();
		}
	}
	
	/**
	 * Nodes 61, 62 and 63 map to slots 0, 1 and 2. Returns true only when a dish moved to the
	 * trolley. An empty slot, a full trolley (which shows a message) or any other node returns
	 * false and leaves storage unchanged.
	 */
	public boolean pickUpFromPanipuriSamosaMakerStorage(int nodeId)
	{
		boolean result = true;
		int pickedId = -1;
	
		switch (nodeId) {

		case 61:
			if (storageReceipeId[0] != -1) {
				if (Trolley.getInstance().isSpaceAvailable()) {
					Trolley.getInstance().addObjectToTrolley(
							storageReceipeId[0]);
					pickedId = storageReceipeId[0];
					storageReceipeId[0] = -1;

				} else {
					Trolley.getInstance().ShowHandsFullMsg();
					result =  false;
				}

			} else {
				result =  false;
			}
			break;

		case 62:
			if (storageReceipeId[1] != -1) {
				if (Trolley.getInstance().isSpaceAvailable()) {

					Trolley.getInstance().addObjectToTrolley(
							storageReceipeId[1]);
					pickedId = storageReceipeId[1];
					storageReceipeId[1] = -1;

				} else {
					Trolley.getInstance().ShowHandsFullMsg();
					result =  false;
				}

			} else {
				result =  false;
			}
			break;

		case 63:
			if (storageReceipeId[2] != -1) {
				if (Trolley.getInstance().isSpaceAvailable()) {
					Trolley.getInstance().addObjectToTrolley(
							storageReceipeId[2]);
					pickedId = storageReceipeId[2];
					storageReceipeId[2] = -1;
				} else {
					Trolley.getInstance().ShowHandsFullMsg();
					result =  false;
				}

			} else {
				result =  false;
			}
			break;

		default:
			result =  false;
			break;
		}
		
		// pickedId is still -1 when nothing was taken, so no help branch matches.
		if ((Constants.HOTEL_INDEX == 2))
		{
		if(HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 70)
		{
			if(HelpGenerator.getInstance().getHelpId() == 32 && pickedId == 38 )
			HelpGenerator.getInstance().incrementHelpStep();
			else if(HelpGenerator.getInstance().getHelpId() == 33&& pickedId == 32 )
			HelpGenerator.getInstance().incrementHelpStep();
			else if(HelpGenerator.getInstance().getHelpId() == 34 && pickedId == 33 )
			HelpGenerator.getInstance().incrementHelpStep();
			else if(HelpGenerator.getInstance().getHelpId() == 36 && pickedId == 32 )
			HelpGenerator.getInstance().incrementHelpStep();
		}
		
		}
		
		return result;
	}

	/**
	 * Checks the live upgrade level, not the cache. Node ids other than 61 to 63 report unlocked.
	 */
	public boolean isLockedNode(int nodeId) {

		switch (nodeId) {

		case 61:
			if (isLockedStorage(0)) {
				return true;
			}
			break;

		case 62:
			if (isLockedStorage(1)) {
				return true;
			}
			break;

		case 63:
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
	 * Map shape coordinates are relative to the screen center. With SCREEN_WIDTH 800 and rect x
	 * -100 the result is 300. The node must be an ERect or the cast fails.
	 */
	public static int getLeftTopX(int nodeId) {
		ERect rect = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), nodeId);
		return (Constants.SCREEN_WIDTH >> 1) + rect.getX();
	}

	public static int getLeftTopY(int nodeId) {
		ERect rect = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), nodeId);
		return (Constants.SCREEN_HEIGHT >> 1) + rect.getY();
	}

	/**
	 * Adds half the rect size to the left-top result: with width 60 the example above gives 330.
	 */
	public static int getCenterX(int nodeId) {
		ERect rect = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), nodeId);
		return (Constants.SCREEN_WIDTH >> 1) + (rect.getX() + (rect.getWidth() >> 1));
	}

	public static int getCenterY(int nodeId) {
		ERect rect = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), nodeId);
		return (Constants.SCREEN_HEIGHT >> 1) + (rect.getY() + (rect.getHeight() >> 1));
	}
	/**
	 * True only when all three popup recipes are locked. The loop bound comes from POPUP_RECT_Ids,
	 * which has the same length as POPUP_REC_Ids.
	 */
	public boolean isAllRecLocked()
	{
		for(int i =0; i< POPUP_RECT_Ids.length; i++)
		{
			if(!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[i]))
			{
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Returns null for other node ids, and for every node after unLoad.
	 */
	public EventCounter getEventCounter(int nodeId) {

		switch (nodeId) {

		case 61:
			return eventCounter1;

		case 62:
			return eventCounter2;

		case 63:
			return eventCounter3;

		default:
			break;
		}

		return null;
	}
	/**
	 * Cooking time, counted in 50 ms timer ticks, is the recipe's base time cut by a percentage
	 * chosen by that machine's upgrade level. Integer division drops fractions. Base 40 at level 4
	 * loses 40*25/100 = 10, giving 30. Base 30 at level 1 loses 6, giving 24. Other recipes keep
	 * the base time.
	 */
	private int getOvenCookingTime(int receipeId) {
		int actualValue = ReceipeTimePrice.getReceipeCookingTime(receipeId);

		switch (receipeId) {
		case 32:

			if (Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL >= 4) {
				actualValue -= (actualValue * 25 / 100);
			} else if (Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL >= 3) {
				actualValue -= (actualValue * 20 / 100);
			} else if (Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL >= 2) {
				actualValue -= (actualValue * 35 / 100);
			} else if (Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL >= 1) {
				actualValue -= (actualValue * 20 / 100);
			}

			return actualValue;

		case 33:
			if (Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL >= 4) {
				actualValue -= (actualValue * 25 / 100);
			} else if (Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL >= 3) {
				actualValue -= (actualValue * 20 / 100);
			} else if (Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL >= 2) {
				actualValue -= (actualValue * 35 / 100);
			} else if (Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL >= 1) {
				actualValue -= (actualValue * 20 / 100);
			}

			return actualValue;

		case 38:
			if (Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL >= 4) {
				actualValue -= (actualValue * 25 / 100);
			} else if (Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL >= 3) {
				actualValue -= (actualValue * 20 / 100);
			} else if (Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL >= 2) {
				actualValue -= (actualValue * 35 / 100);
			} else if (Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL >= 1) {
				actualValue -= (actualValue * 20 / 100);
			}

			return actualValue;

		default:
			break;
		}
		return actualValue;
	}
	
	/**
	 * Slot 1 is always unlocked. Slot 0 unlocks at storage level 1 and slot 2 at level 2. Any
	 * other index counts as locked.
	 */
	private boolean isLockedStorage(int index) {
		switch (index) {
			case 0 : if(Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL < 1)
				{
				return true;
				}
				else
				{
				return false;	
				}
			case 1 : return false;
			case 2 : if(Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL < 2)
				{
					return true;
				}
				else
				{
				return false;
				}

			default :
				break;
		}
		return true;
	} 
	/**
	 * index must be 0 to 2. The effect restarts, but paint shows it only while engine state is 10.
	 */
	public void ovenSpeedUpgraded(int index) {
		playOvenSpeedEffect[index] = true;
		unLockedOvenSpeedEffect[index].reset();
	}
	
	/**
	 * Starts nothing while the in-app purchase menu exists. Machines 0, 1 and 2 loop sounds 29, 30
	 * and 31, and the isPlaying check keeps the per-frame calls from paint from restarting a loop.
	 */
	private void startCookingSound(int index) {
		if (InAppPurchaseMenu.getInstance().isCreated()) {
			return;
		}
		if(index == 0) {
			if(!SoundManager.getInstance().isPlaying(29)) {
				SoundManager.getInstance().playSound(29, true);
			}
			}
		if(index == 1) {
			if(!SoundManager.getInstance().isPlaying(30)) {
				SoundManager.getInstance().playSound(30, true);
			}
			}
		if(index == 2) {
			if(!SoundManager.getInstance().isPlaying(31)) {
				SoundManager.getInstance().playSound(31, true);
			}
			}

	}
	/**
	 * Stops that machine's looping sound and plays the one-shot sound 17.
	 */
	public void stopCookingSound(int index) {
		if(index == 0) {
			SoundManager.getInstance().stopSound(29);
		}
		if(index == 1) {
			SoundManager.getInstance().stopSound(30);
		}
		if(index == 2) {
			SoundManager.getInstance().stopSound(31);
		}
		SoundManager.getInstance().playSound(17);
	}
	/**
	 * Empty; per-frame work happens in paint and on the timer thread.
	 */
	public void update() {
		
		
	}
	private boolean showHand = false;
	private long handHoldTime =0;
	private long MaxHandTime = 3000 ;
	
	/**
	 * Starts the hint timing that paint checks against LevelCreator.MaxHandTime.
	 */
	public void ShowHand()
	{
		showHand = true;
		handHoldTime = System.currentTimeMillis();
	}
	/**
	 * Draws the hand over the upgrade counter rect with no condition; the caller decides when.
	 */
	public void paintHandHelp(Canvas g, Paint paint) {

			GraphicsUtil.PaintHandEffect(g,upgradeRect[0],upgradeRect[1],upgradeRect[2], upgradeRect[3], 3 ,  Constants.handEffect, paint);
																	
	}
	/**
	 * Items 58, 59 and 60 map to popup rects 0 to 2, and any other item gives null. The live array
	 * is returned, so changes by a caller alter popup hit testing.
	 */
	public int[] getDishPos(int itemid)
	{
		int[] pos = null;
		switch (itemid) {
		case 58:
			pos = popUpDishCollisionRect[0];
			break;
		case 59:
			pos = popUpDishCollisionRect[1];
			break;
		case 60:
			pos = popUpDishCollisionRect[2];
			break;
		}
		return pos;
	}
	
	/**
	 * save and restore keep the polygon clip limited to the chef. In the working state the chef
	 * animation for workAnimId plays once, then the chef returns to idle.
	 */
	public void paintChef(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.clipPath(path);
		switch (chefState) {
			case IDLE_STATE:
				idelAnim.render(canvas,chefXY[0], chefXY[1],Constants.NorthIndiaChefEnAnimationGroup, paint,true);
			break;
			
			case WORKING_STATE: 
				if(playStartAnimAtOven)
				{
					switch (workAnimId) {
					
						case 38:
							panipuriChefWorkingAnim.render(canvas,chefXY[0], chefXY[1],Constants.NorthIndiaChefEnAnimationGroup, paint,false);
							if(panipuriChefWorkingAnim.isAnimOver())
							{
								playStartAnimAtOven = false;
								panipuriChefWorkingAnim.reset();
								chefState = IDLE_STATE;
							}
						break;
						case 32:
							samosaChefWorkingAnim.render(canvas,chefXY[0], chefXY[1],Constants.NorthIndiaChefEnAnimationGroup, paint,false);
						
							if(samosaChefWorkingAnim.isAnimOver())
							{
								playStartAnimAtOven = false;
								samosaChefWorkingAnim.reset();
								chefState = IDLE_STATE;
							}
						break;
						case 33:
							tanduriChefWorkingAnim.render(canvas,chefXY[0], chefXY[1],Constants.NorthIndiaChefEnAnimationGroup, paint,false);

							if(tanduriChefWorkingAnim.isAnimOver())
							{
								playStartAnimAtOven = false;
								tanduriChefWorkingAnim.reset();
								chefState = IDLE_STATE;
							}
						break;
					
					}
					
				}
				else
				{
					idelAnim.render(canvas,chefXY[0], chefXY[1],Constants.NorthIndiaChefEnAnimationGroup, paint,true);
				}
			break;
		}
		canvas.restore();
	}
}
