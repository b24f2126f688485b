/*
 * Runs a three-oven pizza station as a singleton that keeps per-oven and per-storage-slot state,
 * draws it every frame and turns taps into orders. A tap on the chef opens a recipe popup.
 * Choosing an unlocked recipe goes through placeOrder and orderVector to startCooking, which fills
 * a free oven. A background Timer adds one to each cooking oven's counter every 50 ms. paint sees
 * when a counter reaches its maximum and moves the dish into a free storage slot, and
 * pickUpFromPizzaMakerStorage later moves it from there to the trolley. load must run before paint
 * or any input method, because it builds the positions, animations, counters, clip path and timer;
 * unLoad cancels that timer.
 */
package com.garlevel.kitchentycoon.view.chefs;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENLayer;
import com.garlevel.animlib.ENTimeFrame;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.animlib.basicelements.APShapeElement;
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
 * Arrays of length 3 share one index per oven and per storage slot. Oven 1 and storage slot 1
 * never report locked, and startCooking and addtoStorage both try index 1 first, then 0, then 2.
 */
public class PizzaMakerChef{

    /**
     * Ids of shapes in the background map. load resolves each one through getCenterX/getCenterY or
     * getLeftTopX/getLeftTopY, so the map must hold an ERect with each of these ids.
     */
    private static final int Chef_Pos_Id = 199;
    /**
     * Polygon id whose shape becomes the clip path used when the chef and the stool are drawn.
     */
    private static final int Chef_Poly_Id = 333;
    
    private static final int IngreDient_Storage_Id = 290;
    
    private static final int IngreDient_StoolPith_Id = 335;
    
    /**
     * Entry i gives the map rectangle of oven i; its top-left corner becomes ovenXY[i].
     */
    private static final int Oven_Ids[] = new int[] { 285, 287, 288 };
    
    
    /**
     * Entry i gives the map rectangle of storage slot i; its centre becomes dishXY[i], where the
     * stored dish, its lock icon and its effects are drawn.
     */
    private static final int[] Storage_Ids = new int[] { 309, 312, 313 };

    /**
     * Collision-rect ids inside popup animation 1, parallel to POPUP_REC_Ids: tapping rect i
     * orders recipe POPUP_REC_Ids[i].
     */
    private static final int[] POPUP_RECT_Ids = new int[] { 132, 133, 134 };

    // Pizza, cheese pizza, roasted chicken
    private static final int POPUP_REC_Ids[] = new int[] { 2, 4, 9 };
    /**
     * Built eagerly by the empty private constructor, so every field other than the initialised
     * arrays stays unset until load runs.
     */
    private static final PizzaMakerChef ourInstance = new PizzaMakerChef();

    private static final int IDLE_STATE = 0;
    private static final int WORKING_STATE = 1;
    private ENAnimation workingAnim;
    private ENAnimation idelAnim;
    ENAnimation popUpAnim;
    
   
    private ENAnimation bakeryIdelAnim;
    
    /**
     * One effect per storage slot, restarted by addtoStorage whenever a dish lands in that slot
     * and drawn by paint while playDishReadyEffect is set.
     */
    private ENAnimation dishReadyEffect[] = new ENAnimation[3];
    boolean playDishReadyEffect[] = new boolean[] { false, false, false };

    int popUpDishXY[][] = new int[3][2];
    int popUpDishCollisionRect[][] = new int[3][4];
    ENAnimation storageBgAnim[] = new ENAnimation[3];

    /**
     * Cached lock state, filled from the upgrade levels by reset and unlockMachines. The timer,
     * placeOrder and startCooking read these arrays rather than the live
     * isLockedOven/isLockedStorage methods.
     */
    boolean isLockedOven[] = new boolean[]{ true, true, true };
    boolean isLockedStorage[] = new boolean[]{ true, true, true };
    
    /**
     * A slot whose flag is false plays its unlock effect once in paint, and the flag becomes true
     * when that effect ends.
     */
    boolean isUnLockedOvenEffectPlayed[] = new boolean[]{ false, false, false };
    boolean isUnLockedStorageEffectPlayed[] = new boolean[]{ false, false, false };
    
    boolean playOvenSpeedEffect = false;

    private ENAnimation unLockedOvenSpeedEffect[] = new ENAnimation[3],
            unLockedOvenEffect[] = new ENAnimation[3],
                    unLockedStorageEffect[] = new ENAnimation[3];
    
    /**
     * Per-oven cooking state. An ovenReceipeId of -1 marks an empty oven. currentOvenCookingTime
     * counts 50 ms timer ticks and is written from the timer thread. maxOvenCookingTime is set by
     * startCooking from getOvenCookingTime.
     */
    boolean isCookingOven[] = new boolean[]{ false, false, false };
    int currentOvenCookingTime[] = new int[3];
    int ovenReceipeId[] = new int[]{ -1, -1, -1 };
    int storageReceipeId[] = new int[]{ -1, -1, -1 };

    int maxOvenCookingTime[] = new int[3];

    private int lockFrameId = 40;
    
    
    int burnerXY[][] = new int[3][2];
    
    int dishXY[][] = new int[3][2];
    int ovenXY[][] = new int[4][2];
    
    int ingreDientStorageXY[] = new int[2];
    int ingreDientStoolpithXY[] = new int[2];
    
    
    int chefXY[] = new int[2];
    
    int ingredientFrameId = 31;
    int ingredientStoolPithFrameId = 33;
    
    

    /**
     * IDLE_STATE or WORKING_STATE. paintChef returns it to IDLE_STATE once the one-shot working
     * animation ends.
     */
    int chefState = IDLE_STATE;
    
    private ENAnimation bakeryPizzaWorkingAnim[] = new ENAnimation[3];
    private ENAnimation bakeryCheesePizzaWorkingAnim[] = new ENAnimation[3];
    private ENAnimation bakeryRoastedChickenWorkingAnim[] = new ENAnimation[3];
    
    /**
     * Set by placeOrder so that paintChef plays workingAnim once before going back to the idle
     * loop.
     */
    private boolean playStartAnimAtOven = false;
    
    
    /**
     * TIMER CONSTANTS
     */
    private static final int Timer_Ids[] = new int[]{ 484, 486, 487 };
    /**
     * Centres of the three cooking timers. All three share timerRect, the collision rect of the
     * HUD timer frame.
     */
    int timerXY[][] = new int[3][2];
    int timerRect[] = new int[4];
    /**
     * Rebuilt on every paint: emptied at the start, then one TimerBar added per oven that is still
     * cooking.
     */
    ArrayList<TimerBar> timerList = new ArrayList<TimerBar>();
    
    
    EventCounter eventCounter1, eventCounter2, eventCounter3;
    /**
     * UPGRAGE CONSTANTS
     */
    int upgradeId = 463;
    GAnim upgradeAnim;
    int upgradeXY[] = new int[2];
    int upgradeRect[] = new int[4];

    private int chefHeight = 0;
    
    private Timer timer;
    private Path path;
    boolean isPlayingEffect = false;


    /**
     * Raw Vector of boxed recipe ids. startCooking removes an entry as soon as placeOrder adds it.
     */
    Vector orderVector = new Vector();
    
    //For help only
    
    private boolean showHand = false;
    /**
     * Time at which ShowHand started the hand hint. paint hides the hint once
     * LevelCreator.MaxHandTime milliseconds have passed since then.
     */
    private long handHoldTime = 0;
    private long MaxHandTime = 3000;
    
    
    private PizzaMakerChef() {
    }

    public static PizzaMakerChef getInstance() {
        return ourInstance;
    }
    
    /**
     * Sorting after each add keeps timerList in the natural order of TimerBar before
     * GraphicsUtil.paintTimer draws it.
     */
    void addTimer(int currentTime, int maxTime) {
        timerList.add(new TimerBar(currentTime, maxTime));
        Collections.sort(timerList);
    }
    
    /**
     * Resolves every screen position from the background map, loads the chef and oven animation
     * groups, clones per-slot animations, then calls reset and starts the cooking timer.
     * BackGround's map and the shared animation groups in Constants must be ready before this
     * call.
     */
    public void load() {
        // Height above the chef's centre at which the hand hint starts, scaled from 160 by
        // Constants.Y_SCALE.
        chefHeight = Util.getScaleValue(160.0F, Constants.Y_SCALE);
        upgradeXY[0] = getCenterX(upgradeId);
        upgradeXY[1] = getCenterY(upgradeId);
        
        
        // The HUD collision rect comes relative to the frame origin, so it is shifted by the
        // upgrade icon's centre to get screen coordinates for isClickedOnCounter.
        Constants.IngameHudGtantra.getCollisionRect(15, upgradeRect, 0);
        upgradeRect[0] += upgradeXY[0];
        upgradeRect[1] += upgradeXY[1];
        
        upgradeAnim = new GAnim(Constants.IngameHudGtantra, 3);
        
        eventCounter1 = new EventCounter();
        eventCounter2 = new EventCounter();
        eventCounter3 = new EventCounter();
        try {
            // An exception anywhere in this block is only printed. The statements after the
            // failing call are skipped and load carries on with the lines below.
            Constants.PizzaMakerChefEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/PizzaMaker.clips", GameActivity.getInstance()));
            ImagePack image = new ImagePack();
            image.load(GTantra.getFileByteData("/PizzaMaker.modules", GameActivity.getInstance()), (int)(ImagePack.perY - 100), (int)(ImagePack.perY - 100));
            Constants.PizzaMakerChefEnAnimationGroup.setImagePack(image);
            Constants.PizzaMakerChefEnAnimationGroup.port((int)(ImagePack.perY - 100), (int)(ImagePack.perY - 100));

            // Each animation is cloned, so this station's playback frame is separate from the
            // group's template.
            workingAnim = Constants.PizzaMakerChefEnAnimationGroup.getAnimation(0).clone();
            idelAnim = Constants.PizzaMakerChefEnAnimationGroup.getAnimation(1).clone();
            popUpAnim = Constants.DishPopUpEnAnimationGroup.getAnimation(1).clone();
            
            
            Constants.PizzaMakerOvenEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/pizza_bakery.clips", GameActivity.getInstance()));
            ImagePack ovenImage = new ImagePack();
            ovenImage.load(GTantra.getFileByteData("/pizza_bakery.modules", GameActivity.getInstance()), (int)(ImagePack.bgPerX - 100), (int)(ImagePack.bgPerY - 100));
            Constants.PizzaMakerOvenEnAnimationGroup.setImagePack(ovenImage);
            Constants.PizzaMakerOvenEnAnimationGroup.port((int)(ImagePack.bgPerX - 100), (int)(ImagePack.bgPerY - 100));

            bakeryIdelAnim = Constants.PizzaMakerOvenEnAnimationGroup.getAnimation(0).clone();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each oven gets its own clone of the three recipe animations, so ovens cooking the same
        // recipe animate independently.
        for (int i = 0; i < burnerXY.length; i++) {
            
            bakeryPizzaWorkingAnim[i] = Constants.PizzaMakerOvenEnAnimationGroup.getAnimation(1).clone();
            bakeryCheesePizzaWorkingAnim[i] = Constants.PizzaMakerOvenEnAnimationGroup.getAnimation(2).clone();
            bakeryRoastedChickenWorkingAnim[i] = Constants.PizzaMakerOvenEnAnimationGroup.getAnimation(3).clone();
            
            dishXY[i][0] = getCenterX(Storage_Ids[i]);
            dishXY[i][1] = getCenterY(Storage_Ids[i]);
            
            ovenXY[i][0] = getLeftTopX(Oven_Ids[i]);
            ovenXY[i][1] = getLeftTopY(Oven_Ids[i]);
            
            timerXY[i][0] = getCenterX(Timer_Ids[i]);
            timerXY[i][1] = getCenterY(Timer_Ids[i]);
            
        }
        
        // One collision rect read from HUD frame TimerFrameId serves all three timers; paintTimer
        // combines it with each timerXY entry.
        Constants.IngameHudGtantra.getCollisionRect(Constants.TimerFrameId, timerRect, 0);
        
        ingreDientStorageXY[0] = getCenterX(IngreDient_Storage_Id);
        ingreDientStorageXY[1] = getCenterY(IngreDient_Storage_Id);
        
        ingreDientStoolpithXY[0] = getLeftTopX(IngreDient_StoolPith_Id);
        ingreDientStoolpithXY[1] = getLeftTopY(IngreDient_StoolPith_Id);
        
        
        chefXY[0] = getCenterX(Chef_Pos_Id);
        chefXY[1] = getCenterY(Chef_Pos_Id);
        path = null;

        // Fails with a ClassCastException if the map shape with Chef_Poly_Id is not an EPolygon.
        path = com.garlevel.effectengine.Util.getPath((EPolygon) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), Chef_Poly_Id));
        
        for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
            storageBgAnim[i] = Constants.DishPopUpEnAnimationGroup.getAnimation(17).clone();
            // Each popup dish rect is read relative to the popup animation and shifted by the
            // chef's centre, because paintPopUp draws the popup at chefXY.
            Constants.DishPopUpEnAnimationGroup.getCollisionRect(1, popUpDishCollisionRect[i], POPUP_RECT_Ids[i]);
            popUpDishCollisionRect[i][0] = popUpDishCollisionRect[i][0] + chefXY[0];
            popUpDishCollisionRect[i][1] = popUpDishCollisionRect[i][1] + chefXY[1];
            // Dish centre is rect origin plus half its size. For example, x 100 with width 50
            // gives 100 + 25 = 125.
            popUpDishXY[i][0] = popUpDishCollisionRect[i][0] + (popUpDishCollisionRect[i][2]>>1);
            popUpDishXY[i][1] = popUpDishCollisionRect[i][1] + (popUpDishCollisionRect[i][3]>>1);
        }

        // reset must come after the positions above are filled, and startTimer comes last, so the
        // timer never ticks against uninitialised arrays.
        reset();
        startTimer();
    }

    @SuppressWarnings("unchecked")
    public void reset() {
        chefState = IDLE_STATE;

        for (int i = 0; i < 3; i++) {
            storageReceipeId[i] = -1;
            ovenReceipeId[i] = -1;
            currentOvenCookingTime[i] = 0;
            isCookingOven[i] = false;
            playDishReadyEffect[i] = false;
        }

        playStartAnimAtOven = false;
        
        orderVector.removeAllElements();

        // A slot that is already unlocked at reset is marked as having played its unlock effect,
        // so only slots that unlock later, through unlockMachines, show the effect.
        for (int i = 0; i < 3; i++) {
            isLockedOven[i] = isLockedOven(i);
            isUnLockedOvenEffectPlayed[i] = !isLockedOven[i];
            
            isLockedStorage[i] = isLockedStorage(i);
            isUnLockedStorageEffectPlayed[i] = !isLockedStorage[i];
            
            unLockedOvenSpeedEffect[i] = Constants.StarEnAnimationGroup.getAnimation(4).clone();
            // Each effect is drawn non-looping at 15 fps, and isAnimOver tells paint when to stop
            // drawing it.
            unLockedOvenSpeedEffect[i].setAnimationFps(15);
            
            unLockedOvenEffect[i] = Constants.StarEnAnimationGroup.getAnimation(2).clone();
            unLockedOvenEffect[i].setAnimationFps(15);
            
            unLockedStorageEffect[i] = Constants.StarEnAnimationGroup.getAnimation(2).clone();
            unLockedStorageEffect[i].setAnimationFps(15);
            
            dishReadyEffect[i] = Constants.StarEnAnimationGroup.getAnimation(5).clone();
        }
    }

    /**
     * Refreshes only the lock caches and leaves the effect-played flags alone. A slot that goes
     * from locked to unlocked here therefore still has its flag false and plays its unlock effect
     * on the next paint in engine state 10.
     */
    public void unlockMachines() {
        for (int i = 0; i < 3; i++) {
            isLockedOven[i] = isLockedOven(i);
            isLockedStorage[i] = isLockedStorage(i);
        }
    }

    /**
     * Drops the event counters and clip path, unloads both animation groups and cancels the timer.
     * paint must not run again until load has rebuilt them.
     */
    public void unLoad() {
        eventCounter1 = null;
        eventCounter2 = null;
        eventCounter3 = null;

        path = null;

        Constants.PizzaMakerChefEnAnimationGroup.unLoad();
        Constants.PizzaMakerOvenEnAnimationGroup.unLoad();

        
        stopTimer();

    }

    /**
     * Schedules a task every 50 ms, starting at once. It holds the canvas's lock object while it
     * changes cooking counters, so those updates do not interleave with other code that holds the
     * same lock.
     */
    private void startTimer() {
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                synchronized (ResortTycoonCanvas.getInstance().getObject()) {

                    // Counters freeze while the engine is not running, so cooking time does not
                    // advance during a pause.
                    if (!ResortTycoonEngine.getInstance().isRunning()) {
                        return;
                    }
                    
                    for (int i = 0; i < 3; i++) {
                        
                        // Only unlocked ovens that are cooking and still below their maximum
                        // advance. A counter at or past its maximum stays there until paint moves
                        // the dish out.
                        if (!isLockedOven[i] && isCookingOven[i] && (currentOvenCookingTime[i] < maxOvenCookingTime[i])) {
                            
                            // While HelpGenerator reports the pastry help is about to show, no
                            // oven advances.
                            if( !HelpGenerator.getInstance().isGoingToShowPestryHelp() ) {
                            	currentOvenCookingTime[i]++;
	                            if( HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 14 ) {
	                            	// During help step 14 each tick adds 11 instead of 1, so a
	                            	// maximum of 110 is reached after 10 ticks (0.5 s) instead of
	                            	// 110 ticks (5.5 s). The counter can overshoot the maximum by
	                            	// up to 10, which paint handles with >=.
	                            	currentOvenCookingTime[i] += 10; 
								}
                            }
                            
                        }
                    }
                }

            }
        }, 0, 50);
    }

    private void stopTimer() {
        // Cancels the Timer created by startTimer, so load must have run first.
        timer.cancel();
    }

    public boolean isPlayingEffect() {
        return isPlayingEffect;
    }
    
    /**
     * Draws ovens, stored dishes, lock icons, effects, the chef, timers, counters and the upgrade
     * icon. It also moves finished dishes from ovens to storage, so a dish only reaches storage
     * when a frame is painted.
     */
    public void paint(Canvas canvas, Paint paint) {
        
        // isPlayingEffect reports only on the current frame: it is cleared here and set again
        // below by any unlock or speed effect still animating.
        isPlayingEffect = false;
        // Emptied so that only ovens still cooking on this frame add timers below.
        timerList.removeAll(timerList);
        // When all three recipes are locked, the whole station is skipped; timers, counters, the
        // upgrade icon and the hand hint are still handled below.
        if( !isAllRecLocked() ) {
            for (int i = 0; i < 3; i++) {
                
                if (!isLockedOven[i]) {
                	
                	
                	
                	// A cooking oven shows the animation that matches its recipe id while below
                	// the maximum. Only 2, 4 and 9 have one, and any other id draws nothing here.
                	if (isCookingOven[i]) {
                		if( currentOvenCookingTime[i] < maxOvenCookingTime[i] ) {
                			switch( ovenReceipeId[i] ) {
                				case 2 :
                					bakeryPizzaWorkingAnim[i].render(canvas, ovenXY[i][0], ovenXY[i][1],Constants.PizzaMakerOvenEnAnimationGroup, paint, true);
                					break;
                				case 4 :
                					bakeryCheesePizzaWorkingAnim[i].render(canvas, ovenXY[i][0], ovenXY[i][1],Constants.PizzaMakerOvenEnAnimationGroup, paint, true);
                					break;
                				case 9 :
                					bakeryRoastedChickenWorkingAnim[i].render(canvas, ovenXY[i][0], ovenXY[i][1],Constants.PizzaMakerOvenEnAnimationGroup, paint, true);
                					break;
                			}
                			
                			// Called every frame, but startCookingSound only starts a loop that is
                			// not already playing.
                			startCookingSound(i);
                			addTimer(currentOvenCookingTime[i], maxOvenCookingTime[i]);
                		}
                		// Completion is detected here, on the frame after the timer thread reaches
                		// the max, not in the timer thread itself. Once an unlocked storage slot is
                		// free, the dish moves to storage and the oven is cleared for the next
                		// order.
                		if( currentOvenCookingTime[i] >= maxOvenCookingTime[i] && com.garlevel.util.Util.hasFreeStorage(isLockedStorage, storageReceipeId) ) {
                			
                			addtoStorage(ovenReceipeId[i]);
                			ovenReceipeId[i] = -1;
                			currentOvenCookingTime[i] = 0;
                			isCookingOven[i] = false;
                			
                			stopCookingSound(i);
                			
                		}
                	}
                	// An oven that is empty or finished but waiting for a free storage slot shows
                	// the shared idle animation.
                	if( !isCookingOven[i] || currentOvenCookingTime[i] >= maxOvenCookingTime[i] ) {
                		bakeryIdelAnim.render(canvas, ovenXY[i][0], ovenXY[i][1],Constants.PizzaMakerOvenEnAnimationGroup, paint, true);
                	}
                	
                    
                    // Unlock and speed effects only draw while the engine state is 10, the same
                    // state in which pointerPrssed sends taps to the upgrade counter.
                    if( ResortTycoonEngine.getEngineState() == 10 ) { 
                        if( !isUnLockedOvenEffectPlayed[i] ) {
                            if( !unLockedOvenEffect[i].isAnimOver() ) {
                                isPlayingEffect = true;
                                // The sound plays only while the effect is on its first frame, so
                                // it does not repeat on every frame of the effect.
                                if( unLockedOvenEffect[i].getCurrentTimeFrame() == 0 )
                                      SoundManager.getInstance().playSound( 8 );
                                unLockedOvenEffect[i].render(canvas, ovenXY[i][0], ovenXY[i][1], Constants.StarEnAnimationGroup, paint, false);
                            } else  {
                                isUnLockedOvenEffectPlayed[i] = true;
                            }
                        } 
                        if( playOvenSpeedEffect ) {
                            if( !unLockedOvenSpeedEffect[i].isAnimOver() ) {
                                isPlayingEffect = true;
                                if( unLockedOvenSpeedEffect[i].getCurrentTimeFrame() == 0 )
                                      SoundManager.getInstance().playSound( 8 );
                                
                                unLockedOvenSpeedEffect[i].render(canvas, ovenXY[i][0], ovenXY[i][1], Constants.StarEnAnimationGroup, paint, false);
                            } 
                            // The flag clears only after all unlocked ovens' speed effects have
                            // finished.
                            if( (isLockedOven[0] || unLockedOvenSpeedEffect[0].isAnimOver()) && (isLockedOven[1] || unLockedOvenSpeedEffect[1].isAnimOver()) && (isLockedOven[2] || unLockedOvenSpeedEffect[2].isAnimOver()) ) {
                                playOvenSpeedEffect = false;
                            }
                                    
                        }
                        
                    }
                    
                    
                    
                } 
                
                
                // Slot i holds a finished dish. The dish image is placed at the centre of the
                // first shape in the current frame of the slot's background animation.
                if (storageReceipeId[i] != -1) { 
                	
                	
                    int currentTimeFrame = storageBgAnim[i].getCurrentTimeFrame();
                    
                    // From frame 4 on, the dish position is read from one frame earlier. Frame 5,
                    // for example, uses the shape of frame 4.
                    if (currentTimeFrame >= 4) {
                        --currentTimeFrame;
                    }
                    
                    // Frame Dish co-ordinates 
                    int frameX = 0, frameY = 0;
                    
                    // The bounds and non-empty checks keep frameX and frameY at 0 when the
                    // adjusted frame has no shape.
                    if( currentTimeFrame < ((ENLayer) storageBgAnim[i].getLayers().get(0)).getTimeFrames().size() && !((ENTimeFrame) ((ENLayer) storageBgAnim[i].getLayers().get(0)).getTimeFrames().get(currentTimeFrame )).getShapes().isEmpty() ) {
                    	
                        APShapeElement shapeElement = (APShapeElement) ((ENTimeFrame) ((ENLayer) storageBgAnim[i].getLayers().get(0)).getTimeFrames().get(currentTimeFrame )).getShapes().get(0);
                        
                        // For example, dishXY (300, 400) and a shape at (-20, -30) of size 40x20
                        // give a dish centre of (300 + (-20 + 20), 400 + (-30 + 10)) = (300, 380).
                        frameX = dishXY[i][0] + (int) (shapeElement.getX() + (shapeElement.getWidth() * 0.5));
                        frameY = dishXY[i][1] + (int) (shapeElement.getY() + (shapeElement.getHeight() * 0.5));
                        
                    }
                    
                    storageBgAnim[i].render(canvas, dishXY[i][0], dishXY[i][1], Constants.DishPopUpEnAnimationGroup, paint, true);
                    ReceipeIds.paintSorageDishFrame(frameX, frameY, storageReceipeId[i], canvas, paint);
                    
                } 




                // The lock test here calls the live method, so it follows the current storage
                // upgrade level even before unlockMachines refreshes isLockedStorage.
                if (isLockedStorage(i)) {
                    Constants.IngameHudGtantra.DrawFrame(canvas, lockFrameId, dishXY[i][0], dishXY[i][1], 0, paint);
                } else {
                    if( ResortTycoonEngine.getEngineState() == 10 ) { 
                        if( !isUnLockedStorageEffectPlayed[i] ) {
                            if( !unLockedStorageEffect[i].isAnimOver() ) {
                                isPlayingEffect = true;
                                if( unLockedStorageEffect[i].getCurrentTimeFrame() == 0 )
                                      SoundManager.getInstance().playSound( 8 );
                                unLockedStorageEffect[i].render(canvas, dishXY[i][0], dishXY[i][1], Constants.StarEnAnimationGroup, paint, false);
                            } else  {
                                isUnLockedStorageEffectPlayed[i] = true;
                            }
                        } 
                    } else if( playDishReadyEffect[i] ) {
                        
                        // Outside engine state 10, a slot that has just received a dish plays the
                        // ready effect once, with sound 17 on its first frame, then clears its
                        // flag.
                        if( !dishReadyEffect[i].isAnimOver() ) {
                            
                            if( dishReadyEffect[i].getCurrentTimeFrame() == 0 ) {
                                SoundManager.getInstance().playSound( 17 );
                            }
                            dishReadyEffect[i].render(canvas, dishXY[i][0], dishXY[i][1], Constants.StarEnAnimationGroup, paint, false );
                        } else {
                            playDishReadyEffect[i] = false;
                        }
                        
                    }
                }
            }

            //Render chef behind stool pith
            canvas.save();
            // Clipping to the chef polygon draws the stool and chef only inside that shape. The
            // ingredient storage frame is drawn after restore, so it sits on top of the chef.
            canvas.clipPath(path);
            if ( !isAllRecLocked() ) {
            	Constants.IngameObjectsGtantra.DrawFrame(canvas, ingredientStoolPithFrameId, ingreDientStoolpithXY[0], ingreDientStoolpithXY[1], 0, paint);
            }
            paintChef(canvas, paint);
            canvas.restore();
            
            // Render Storage bin above chef 
            if (!ReceipeIds.IS_LOCKED_REC(9)) {
            	// The ingredient storage frame depends only on recipe 9 being unlocked.
            	Constants.IngameObjectsGtantra.DrawFrame(canvas, ingredientFrameId, ingreDientStorageXY[0], ingreDientStorageXY[1], 0, paint);
        	}
            
            
            
        }
        
        
        // Uses the timerList built above for the ovens that are still cooking, together with each
        // slot's stored recipe and lock state.
        GraphicsUtil.paintTimer(canvas, storageReceipeId, timerXY, timerRect, timerList, isLockedStorage, paint);
        // Requires load to have run, because unLoad sets these counters to null.
        eventCounter1.paint(canvas, paint);
        eventCounter2.paint(canvas, paint);
        eventCounter3.paint(canvas, paint);
        
        if( ResortTycoonEngine.getEngineState() == 10 && !isAllRecLocked() ) {
            // The upgrade icon is hidden once upgrades 4 and 5 are both at their maximum;
            // pointerPrssed and upgradePointerPressed ignore taps under the same condition.
            if( !(UpgradeIds.isMaxUpgraded(4) && UpgradeIds.isMaxUpgraded(5) )) {
                upgradeAnim.render(canvas, upgradeXY[0], upgradeXY[1], 0, true, paint);
            }
        }
        
        if (showHand) {
            // The hint is drawn from the chef's centre upward by chefHeight and stops by itself
            // after LevelCreator.MaxHandTime milliseconds.
            if (System.currentTimeMillis() - handHoldTime < LevelCreator.MaxHandTime) {
                GraphicsUtil.PaintHandEffect(canvas, chefXY[0] - 1, chefXY[1] - chefHeight, 1, chefHeight, 4, Constants.handEffect, paint);
            } else {
                showHand = false;
            }
        }
    }

    /**
     * Draws the recipe popup at the chef while it is open.
     */
    public void paintPopUp(Canvas canvas, Paint paint) {
        if (Constants.IS_PIZZA_MAKER_RecPopOpened) {

            popUpAnim.render(canvas, chefXY[0], chefXY[1], Constants.DishPopUpEnAnimationGroup, paint, false);

            // Dish choices appear only from popup frame 4 onward, and locked recipes are left out.
            if (popUpAnim.getCurrentTimeFrame() >= 4) {
                for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
                    if( !ReceipeIds.IS_LOCKED_REC( POPUP_REC_Ids[i]) )
                        ReceipeIds.paintPopUpDishFrame(popUpDishXY[i][0], popUpDishXY[i][1], POPUP_REC_Ids[i], canvas, paint );
                }
            }
        }
    }

    /**
     * Accepts recipe ids 2, 4 and 9 when some unlocked oven is empty and idle. The recipe is
     * queued and startCooking moves it straight into an oven. Any other id, or no free oven, shows
     * the Hands_Full text at the chef instead.
     */
    @SuppressWarnings("unchecked")
    private void placeOrder(int receipeId) {
    	
    	if (receipeId == 2 || receipeId == 4
                || receipeId == 9) {

            for (int i = 0; i < 3; i++) {
                // The free-oven test matches the one in startCooking, so once a match is found
                // here, startCooking always finds an oven for the queued order.
                if (ovenReceipeId[i] == -1 && !isCookingOven[i] && !isLockedOven[i] && orderVector.size() < 3) {
                	// startCooking empties the vector straight after each add, so it is empty here
                	// at every accepted order, and each order replays the chef's start animation.
                	if (orderVector.isEmpty()) {
                		playStartAnimAtOven = true;
                		chefState = WORKING_STATE;
                	}
                    orderVector.add(receipeId);
                    startCooking();
                    
                  	//Help Code
                    if( Constants.HOTEL_INDEX == 0  ) {
	                    // Accepting an order advances the tutorial at step 20 for help 2 and at
	                    // step 21 for helps 5 and 6.
	                    if( HelpGenerator.getInstance().isShowhelp() ) {
	                    	if( HelpGenerator.getInstance().getHelpId() == 2 && HelpGenerator.getInstance().getIndex() == 20  ) {
	                    		HelpGenerator.getInstance().incrementHelpStep();
							} else if( HelpGenerator.getInstance().getHelpId() == 5 && HelpGenerator.getInstance().getIndex() == 21  ) {
		                    	HelpGenerator.getInstance().incrementHelpStep();
							} else if( HelpGenerator.getInstance().getHelpId() == 6 && HelpGenerator.getInstance().getIndex() == 21  ) {
		                    	HelpGenerator.getInstance().incrementHelpStep();
							} 
						}
                    }
                    
                    
                    
                    return;
                }
            }
        } 
    	
    	HudMenu.getInstance().addTextEffect(chefXY[0], chefXY[1], StringConstants.Hands_Full); 



    }

    /**
     * Gives the first queued recipe to the first unlocked, empty, idle oven, taking ovens in the
     * order 1, 0, 2. It sets that oven's maximum from getOvenCookingTime, resets its counter to 0
     * and removes the order. It does nothing when no oven qualifies.
     */
    private void startCooking() {
        int TEMP_IDS[] = new int[] { 1, 0, 2 };
        for (int i = 0; i < 3; i++) {
            if( ovenReceipeId[TEMP_IDS[i]] == -1 && !isCookingOven[TEMP_IDS[i]] && !isLockedOven[TEMP_IDS[i]] ) {

                // The boxed Integer is unboxed; a non-Integer entry in the vector would throw a
                // ClassCastException.
                ovenReceipeId[TEMP_IDS[i]] = (Integer) orderVector.elementAt(0);
                isCookingOven[TEMP_IDS[i]] = true;
                maxOvenCookingTime[TEMP_IDS[i]] = getOvenCookingTime( (Integer) orderVector.elementAt(0) );
                currentOvenCookingTime[TEMP_IDS[i]] = 0;
                orderVector.removeElementAt(0);
                startCookingSound(TEMP_IDS[i]);
                
                break;
            }
        }
        
    }

    /**
     * In engine state 10 a tap only matters if it hits the upgrade counter, and then it opens the
     * pizza-maker upgrade cards. In other states, any tap that reaches here opens the recipe
     * popup, unless the popup is already open or every recipe is locked.
     */
    public void pointerPrssed(int x, int y) {
        if( ResortTycoonEngine.getEngineState() == 10 ) {

            if( isAllRecLocked() || (UpgradeIds.isMaxUpgraded(4) && UpgradeIds.isMaxUpgraded(5)) )
                return;

            if( isClickedOnCounter(x, y) ) {
                UpgradeIds.CreatePizzaMakerCards(false, -1);
            }
            return;
        }


        if (Constants.IS_PIZZA_MAKER_RecPopOpened || isAllRecLocked())
            return;


        // Resetting first makes the popup play its opening frames again. paintPopUp waits for
        // frame 4 before showing the dishes.
        popUpAnim.reset();
        SoundManager.getInstance().playSound( 14 );
        Constants.IS_PIZZA_MAKER_RecPopOpened = true;
      //Help Code
	    if( Constants.HOTEL_INDEX == 0 ) {
		    if( HelpGenerator.getInstance().isShowhelp() ) {
		    	// Opening the popup advances the tutorial at step 18 for helps 2, 5 and 6.
		    	if( HelpGenerator.getInstance().getIndex() == 18  ) {
		    		if( HelpGenerator.getInstance().getHelpId() == 2 || HelpGenerator.getInstance().getHelpId() == 5 || HelpGenerator.getInstance().getHelpId() == 6 ) {
		    			HelpGenerator.getInstance().incrementHelpStep();
		    			
	                    	
					}
				}
		    }
	    }
        
        
    }
    
    
    /**
     * Reports whether a tap hits the upgrade counter. It returns false while every recipe is
     * locked or both upgrades 4 and 5 are maxed.
     */
    public boolean upgradePointerPressed(int x, int y) {
        
        if( isAllRecLocked() || (UpgradeIds.isMaxUpgraded(4) && UpgradeIds.isMaxUpgraded(5) ))
              return false;
        
        if( isClickedOnCounter(x, y) ) {
            return true;
        }
        return false;
    }
    
    private boolean isClickedOnCounter(int x, int y) {
        // A tap counts if it falls inside the upgrade rect or inside map polygon BackGround.PIZZA_COUNTER_POLY_ID.
        return (Util.isInRect(upgradeRect[0], upgradeRect[1], upgradeRect[2], upgradeRect[3], x, y) || com.garlevel.effectengine.Util.isClickedOnPoly(x, y, BackGround.PIZZA_COUNTER_POLY_ID));
    }
    
    /**
     * Handles a tap while the popup is open. A tap inside any dish rect closes the popup, and
     * places an order only if that recipe is unlocked. A tap outside every dish rect closes it
     * only when it lands on the pizza-maker chef node.
     */
    public void PopUpPointerPrssed(int x, int y) {

        for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
            if ( Util.isInRect(popUpDishCollisionRect[i][0], popUpDishCollisionRect[i][1], popUpDishCollisionRect[i][2], popUpDishCollisionRect[i][3], x, y) ) {
                if( !ReceipeIds.IS_LOCKED_REC( POPUP_REC_Ids[i]) ) {
                    SoundManager.getInstance().playSound( 2 );
                    placeOrder(POPUP_REC_Ids[i]);
                }
                // Closing happens even for a locked recipe's rect, so such a tap closes the popup
                // without ordering.
                Constants.IS_PIZZA_MAKER_RecPopOpened = false;
                break;
                
            }
        }

        if (Constants.IS_PIZZA_MAKER_RecPopOpened) {
            if (NodeIds.getClickedNodeId(x, y) == NodeIds.NODE_CHEF_PIZZA_MAKER) {
            	SoundManager.getInstance().playSound( 2 );
                Constants.IS_PIZZA_MAKER_RecPopOpened = false;
            }
        }

    }

    
    /**
     * Puts a finished dish into the first unlocked empty storage slot, trying slots 1, 0, 2, and
     * restarts that slot's ready effect. paint calls it after
     * com.garlevel.util.Util.hasFreeStorage returns true.
     */
    private void addtoStorage(int receipeId) {
    	
    	//Help Code 
        if( Constants.HOTEL_INDEX == 0  ) {
	        if( HelpGenerator.getInstance().isShowhelp() ) {
	        	// Reaching storage advances the tutorial at step 14 when the recipe matches the
	        	// help: recipe 2 for help 2, and recipe 4 for helps 5 and 6.
	        	if( HelpGenerator.getInstance().getIndex() == 14  ) {
	        		if( HelpGenerator.getInstance().getHelpId() == 2 && receipeId == 2 ) {
	    				HelpGenerator.getInstance().incrementHelpStep();
						
	        		} else if( HelpGenerator.getInstance().getHelpId() == 5 && receipeId == 4 ) {
	        			HelpGenerator.getInstance().incrementHelpStep();
	        		} else if( HelpGenerator.getInstance().getHelpId() == 6 && receipeId == 4 ) {
	        			HelpGenerator.getInstance().incrementHelpStep();
	        		}
				}
	        }
        }

        
        if (!isLockedStorage[1] && storageReceipeId[1] == -1) {
            storageReceipeId[1] = receipeId;
            playDishReadyEffect[1] = true;
            dishReadyEffect[1].reset();
            return;
        }
        if (!isLockedStorage[0] && storageReceipeId[0] == -1) {
            storageReceipeId[0] = receipeId;
            playDishReadyEffect[0] = true;
            dishReadyEffect[0].reset();
            return;
        }
        if (!isLockedStorage[2] && storageReceipeId[2] == -1) {
            storageReceipeId[2] = receipeId;
            playDishReadyEffect[2] = true;
            dishReadyEffect[2].reset();
            return;
        }
    }

    /**
     * Object ids 20, 21 and 22 map to storage slots 0, 1 and 2. Returns true only when that slot
     * held a dish and the trolley had room, in which case the dish moves to the trolley and the
     * slot is set back to -1. An empty slot, a full trolley (which also shows the hands-full
     * message) or any other id gives false.
     */
    public boolean pickUpFromPizzaMakerStorage(int objectId) {
    		boolean result = true;
    	
    		int pickeReceipeId = -1; 
        switch (objectId) {
        
            case 20:
                
                if( storageReceipeId[0] != -1 ) {
                    if( Trolley.getInstance().isSpaceAvailable() ) {
                    	Trolley.getInstance().addObjectToTrolley(storageReceipeId[0]);
                    	pickeReceipeId = storageReceipeId[0];
                    	storageReceipeId[0] = -1;
                    } else {
                    	Trolley.getInstance().ShowHandsFullMsg();
                    	result = false;
                    }
                } else {
                	result = false;
                }
                
                
                break;
            case 21:
                
                if(storageReceipeId[1] != -1)  {
                	if( Trolley.getInstance().isSpaceAvailable() ) {
                    	Trolley.getInstance().addObjectToTrolley(storageReceipeId[1]);
                    	pickeReceipeId = storageReceipeId[1];
                    	storageReceipeId[1] = -1;
                	} else {
                		Trolley.getInstance().ShowHandsFullMsg();
                		result = false;
                	}
	            } else {
	            	result = false;
	            }
                
                break;
            case 22:
                
                if(storageReceipeId[2] != -1) {
                	if( Trolley.getInstance().isSpaceAvailable() ) {
                    	Trolley.getInstance().addObjectToTrolley(storageReceipeId[2]);
                    	pickeReceipeId = storageReceipeId[2];
                    	storageReceipeId[2] = -1;
                	} else {
                		Trolley.getInstance().ShowHandsFullMsg();
                		result = false;
                	}
	            } else {
	            	result = false;
	            }
                
                break;
            default:
            	result = false;
                break;

        }
        //Help Code
        if( Constants.HOTEL_INDEX == 0 ) {
	        if( HelpGenerator.getInstance().isShowhelp() ) {
	        	// pickeReceipeId stays -1 unless a dish was actually taken, so a failed pickup
	        	// never advances the help.
	        	if( HelpGenerator.getInstance().getIndex() == 22  ) {
                    		if( HelpGenerator.getInstance().getHelpId() == 2 && pickeReceipeId == 2 ) {
                    			HelpGenerator.getInstance().incrementHelpStep();
                    			 
                    		} else if( HelpGenerator.getInstance().getHelpId() == 5 && pickeReceipeId == 4 ) {
                    			HelpGenerator.getInstance().incrementHelpStep();
                    		} else if( HelpGenerator.getInstance().getHelpId() == 6 && pickeReceipeId == 4 ) {
                    			HelpGenerator.getInstance().incrementHelpStep();
                    		}
                    	
                        }
	        }
        }
        return result;
    }

    /**
     * Uses the same 20-to-22 slot mapping as pickUpFromPizzaMakerStorage, checked against the live
     * upgrade level. Every other node id counts as unlocked.
     */
    public boolean isLockedNode(int nodeId) {
    	
    		switch (nodeId) {
        
			case 20:
				if( isLockedStorage(0) )
					return true;
				
				break;
			case 21:
				if( isLockedStorage(1) )
					return true;
			
				break;
			case 22:
				if( isLockedStorage(2) )
					return true;
				break;
    		}
    		return false;
    }
    
    
    
    /**
     * Map coordinates are relative to the screen centre. Any id that is not an ERect in the map
     * fails the cast.
     */
    public static int getLeftTopX(int idId){
        ERect ertangle = (ERect)com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), idId);
        return (Constants.SCREEN_WIDTH>>1) + ertangle.getX();
    }
    
    public static int getLeftTopY(int idId){
        ERect ertangle = (ERect)com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), idId);
        return (Constants.SCREEN_HEIGHT >> 1) + ertangle.getY();
    }
    
    /**
     * For example, a screen width of 800 and a rect at x -100 with width 60 give 400 + (-100 + 30)
     * = 330.
     */
    public static int getCenterX(int idId) {
        ERect ertangle = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), idId);
        return (Constants.SCREEN_WIDTH >> 1) + (ertangle.getX() + (ertangle.getWidth() >> 1));

    }

    public static int getCenterY(int idId) {
        ERect ertangle = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), idId);
        return (Constants.SCREEN_HEIGHT >> 1) + (ertangle.getY() + (ertangle.getHeight() >> 1));
    }
    
    
    /**
     * True only when all three popup recipes are locked; one unlocked recipe is enough to make it
     * false.
     */
    public boolean isAllRecLocked() {
        
        for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
            if( !ReceipeIds.IS_LOCKED_REC( POPUP_REC_Ids[i]) ) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing; cooking advances in the timer task and dishes move in paint.
     */
    public void update() {
    }

    /**
     * Returns the counter for object ids 20, 21 and 22, or null for any other id and after unLoad.
     */
    public EventCounter getEventCounter(int objectId) {
        
        switch (objectId) {
            case 20:
                return eventCounter1;
                
            case 21:
                return eventCounter2;
                
            case 22:
                return eventCounter3;

            default:
                return null;
        }
    }
    
    /**
     * Cuts the recipe's base time by oven upgrade level: 20% from level 2, 30% from 4, 40% from 5
     * and 50% from 6, using integer division. A base of 100 at level 5 gives 60 ticks, or 3 s. A
     * base of 15 at level 6 gives 15 - 7 = 8.
     */
    private int getOvenCookingTime( int recId ) {
    	int time = ReceipeTimePrice.getReceipeCookingTime( recId);
    	
    		if( Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL >= 6 )
                return time - ((time*50)/100);
            else if( Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL >= 5 )
                return time - ((time*40)/100);
            else if( Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL >= 4 )
                return time - ((time*30)/100);
            else if( Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL >= 2 )
                return time - ((time*20)/100);
            
    	return time;
    }
    
    /**
     * Oven 1 is always open, oven 0 opens at upgrade level 1 and oven 2 at level 3. Any index
     * outside 0 to 2 counts as locked.
     */
    private boolean isLockedOven(int index) {
    	switch (index) {
    		case 0 : 
    			return Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL < 1;
    		case 1 : 
    			return false;

    		case 2 : 
    			return Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL < 3;
    	
    	}
    	return true;
    }
    
    /**
     * Storage slot 1 is always open, slot 0 opens at storage level 1 and slot 2 at level 2. Any
     * other index counts as locked.
     */
    private boolean isLockedStorage(int index) {
    	switch (index) {
			case 0 : 
				return Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL < 1;
			case 1 : 
				return false;

			case 2 : 
				return Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL < 2;
		
		}
    	return true;
    	
    	
    }
    /**
     * Passing true restarts all three speed effects from frame 0. paint draws them only for
     * unlocked ovens in engine state 10 and clears the flag once they finish.
     */
    public void ovenSpeedUpgraded(boolean isSpeedUpgraded) {
        playOvenSpeedEffect = isSpeedUpgraded;
        if( playOvenSpeedEffect ) {
            for (int i = 0; i < unLockedOvenSpeedEffect.length; i++) {
                unLockedOvenSpeedEffect[i].reset();
            }
        }
    }
    
    /**
     * Each oven index has its own looping sound (29, 30 or 31), started only if it is not already
     * playing. Nothing starts while the in-app purchase menu is created.
     */
    private void startCookingSound(int ovenIndex) {
    	
    	if(InAppPurchaseMenu.getInstance().isCreated()) {
			return ;
		}
    	
    	if( ovenIndex == 0 && !SoundManager.getInstance().isPlaying( 29 ) ) {
			SoundManager.getInstance().playSound( 29 ,true);
		}
		
		if( ovenIndex == 1 && !SoundManager.getInstance().isPlaying( 30 ) ) {
			SoundManager.getInstance().playSound( 30 ,true);
		}
		
		if( ovenIndex == 2 && !SoundManager.getInstance().isPlaying( 31 ) ) {
			SoundManager.getInstance().playSound( 31 ,true);
		}
    	
    }
    

    /**
     * Stops all three looping oven sounds, whatever the index, and then plays sound 17.
     */
    public void stopCookingSound(int ovenIndex) {
		SoundManager.getInstance().stopSound( 29 );
		SoundManager.getInstance().stopSound( 30 );
		SoundManager.getInstance().stopSound( 31 );
		
		SoundManager.getInstance().playSound( 17 );
    }
    


	/**
	 * Starts the timed hand hint above the chef, which paint draws until LevelCreator.MaxHandTime
	 * has passed.
	 */
	public void ShowHand() 
	{
		showHand = true;
		handHoldTime = System.currentTimeMillis();
	}
	
	
	/**
	 * Points the hand at the upgrade counter's screen rect built in load.
	 */
	public void paintHandHelp( Canvas canvas , Paint paint )
	{
		GraphicsUtil.PaintHandEffect(canvas, upgradeRect[0] , upgradeRect[1] , 
				upgradeRect[2], upgradeRect[3], 3, Constants.handEffect, paint) ;
	}
	
	/**
	 * Returns the live array, so a caller that changes it also moves that dish's hit area in
	 * PopUpPointerPrssed.
	 */
	public int[] getDishPos( int index ) {
		return popUpDishCollisionRect[index];
		
	}

	/**
	 * Draws the chef clipped to the chef polygon. In WORKING_STATE, a pending start animation
	 * plays once and then resets itself and sets the state back to idle; otherwise the idle loop
	 * is drawn.
	 */
	public void paintChef(Canvas canvas, Paint paint) {
		
		canvas.save();
		canvas.clipPath(path);
		
		switch (chefState) {
			case IDLE_STATE : 
				idelAnim.render(canvas, chefXY[0], chefXY[1], Constants.PizzaMakerChefEnAnimationGroup, paint, true);
				break;
			case WORKING_STATE : 
				if( playStartAnimAtOven ) {
					workingAnim.render(canvas, chefXY[0], chefXY[1], Constants.PizzaMakerChefEnAnimationGroup, paint, false);
					if( workingAnim.isAnimOver() ) {
						playStartAnimAtOven = false;
						workingAnim.reset();
						chefState = IDLE_STATE;
					}
				} else {
					idelAnim.render(canvas, chefXY[0], chefXY[1], Constants.PizzaMakerChefEnAnimationGroup, paint, true);
				}
				break;
		}
		
		
		
		canvas.restore();
	} 
}
