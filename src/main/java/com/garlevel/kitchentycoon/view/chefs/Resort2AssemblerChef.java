/*
 * Runs the second assembler work board as a singleton with three storage slots (0 to 2). A slot is
 * filled from the trolley with a raw recipe id (15, 18, 21 or 24). A tap in the popup turns that
 * raw id into a finished dish (19, 22, 25 or 27). A background Timer counts cooking ticks every 50
 * ms. paint() spots a finished count, moves the finished id into the slot, and draws the slots,
 * chef, timers, hints and effects. load() must run before paint() or any touch handler, because it
 * loads the animation groups, reads all positions from the background map, then calls reset() and
 * starts the timer. unLoad() cancels that timer. The lock flags and cooking arrays are shared by
 * the timer thread and the render/touch code.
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

public class Resort2AssemblerChef {

    /**
     * Index-aligned with POPUP_REC_Ids and RAW_REC_Ids: popup button i uses collision rect
     * POPUP_RECT_Ids[i] and places finished recipe POPUP_REC_Ids[i], which needs raw recipe
     * RAW_REC_Ids[i] in a slot. This gives 19 from 15, 22 from 18, 25 from 21 and 27 from 24, the
     * same pairs getRawRecIdOf returns.
     */
    private static final int[] POPUP_RECT_Ids = {129, 130, 128, 131};
    private static final int[] POPUP_REC_Ids = {19, 22, 25, 27};
    private static final int[] RAW_REC_Ids = {15, 18, 21, 24};
    /**
     * Map shape ids for the three slots' dish, timer and chef positions, index-aligned with slot
     * numbers and turned into screen centres in load().
     */
    private static final int[] Storage_Ids = {893, 894, 895};
    private static final int[] Timer_Ids = {970, 971, 972};
    private static final int[] Chef_Pos_Id = {892, 899, 900};
    /**
     * Four map shape ids for the ingredient containers, drawn in paint() with the matching entry
     * of ingredientFrameId.
     */
    private static final int[] ingredient_storage_Ids = {896, 897, 898, 1106};
    /**
     * Screen centres and absolute hit rects {x, y, w, h} of the four popup dish buttons, built in
     * load() by offsetting the popup's relative rects by chefXY[1].
     */
    int[][] popUpDishXY = new int[4][2];
    int[][] popUpDishCollisionRect = new int[4][4];
    /**
     * Created eagerly. Positions stay empty until load() runs.
     */
    private static final Resort2AssemblerChef ourInstance = new Resort2AssemblerChef();

    private static final int IDLE_STATE = 0;
    private static final int WORKING_STATE = 1;
    ENAnimation popUpAnim;
    /**
     * One clone per slot so each slot's finished-dish animation keeps its own frame position. Only
     * indices 0 to 2 exist, so load() skips the fourth popup entry when filling these.
     */
    ENAnimation[] beefPattyWithSauceDishAnim = new ENAnimation[3];
    ENAnimation[] hotDogWithSauceDishAnim = new ENAnimation[3];
    ENAnimation[] bacconWithSauceDishAnim = new ENAnimation[3];
    ENAnimation[] onionRingsWithSauceDishAnim = new ENAnimation[3];
    /**
     * Starts all locked and is recomputed from the upgrade level in reset() and unlockMachines().
     * The companion flags mark slots whose unlock sparkle has already played.
     */
    boolean[] isLockedStorage = new boolean[]{true, true, true};
    boolean[] isUnLockedStorageEffectPlayed = new boolean[]{false, false, false};
    int[][] dishXY = new int[3][2];
    int[][] ingreDientStorageXY = new int[4][2];
    /**
     * Single chef animation clones shared by all slots. That works because paint() draws at most
     * one working chef per frame.
     */
    private ENAnimation idelAnim, onionRingsWorkingAnim, musturdWorkingAnim, jelepoWorkingAnim;
    private Timer timer;
    int [][] timerXY = new int[3][2];
    int [] timerRect = new int[4];
    GAnim upgradeAnim;
    int[][] chefXY = new int[3][2];
    /**
     * Per-slot cooking state. The Timer thread reads these and increments
     * currentWorkBoardCookingTime, while paint() and placeOrder() set and clear them.
     */
    boolean [] isCookingWorkBoard = {false,false,false};
    /**
     * Counts 50 ms timer ticks. A slot finishes when it reaches maxWorkBoardCookingTime, so a max
     * of 100 means about 5 seconds of running engine time.
     */
    int [] currentWorkBoardCookingTime = new int[3];
    /**
     * -1 means the work board is idle. storageReceipeId holds -1, a raw id waiting to be cooked,
     * or a finished id waiting to be picked up.
     */
    int[] workBoardReceipeId = new int[]{-1, -1, -1};
    int[] storageReceipeId = new int[]{-1, -1, -1};
    int [] maxWorkBoardCookingTime = new int[3];
    /**
     * Set by SpeedUpgraded(). paint() clears it once the speed sparkle has finished on every
     * unlocked slot.
     */
    boolean playWorkBoardSpeedEffect = false;
    EventCounter eventCounter1, eventCounter2, eventCounter3;
    private ENAnimation[] unLockedWorkBoardSpeedEffect = new ENAnimation[3];
    private ENAnimation[] unLockedStorageEffect = new ENAnimation[3];
    int chefState = IDLE_STATE;
    /**
     * Frame in IngameHudGtantra drawn over any slot that isLockedStorage(i) reports as locked.
     */
    private int lockFrameId = 40;
    private ENAnimation[] cheeseJelepoWorkingAnim = new ENAnimation[3];
    private ENAnimation[] cheeseMusturdWorkingAnim = new ENAnimation[3];
    private ENAnimation[] cheeseWorkingAnim = new ENAnimation[3];
    /**
     * Rebuilt from scratch on every paint() with one entry per slot that is still cooking, then
     * handed to GraphicsUtil.paintWorkBoardTimer.
     */
    ArrayList<TimerBar> timerList = new ArrayList<>();
    /**
     * Map shape id whose centre anchors the upgrade icon. upgradeRect becomes its absolute tap
     * area in load().
     */
    int upgradeId = 462;
    int[] upgradeXY = new int[2];
    int[] upgradeRect = new int[4];
    /**
     * Scaled once in load(). It lifts the hand hint above the chef's anchor point.
     */
    private int chefHeight = 0;
    /**
     * Cleared at the start of every paint() and set again while an unlock or speed sparkle is
     * still running, so callers read it after painting.
     */
    boolean isPlayingEffect = false;

    private Resort2AssemblerChef() {

    }

    public static Resort2AssemblerChef getInstance() {
        return ourInstance;
    }

    /**
     * Re-sorts after every add using TimerBar's own ordering, so the list is already ordered when
     * the painter reads it.
     */
    void addTimer(int currentTime, int maxTime){
        timerList.add(new TimerBar(currentTime, maxTime));
        Collections.sort(timerList);
    }

    /**
     * Must run after DishPopUpEnAnimationGroup, StarEnAnimationGroup and the background map are
     * available, because it reads all of them. It ends with reset() and startTimer(), so calling
     * it twice without unLoad() would leave two timers ticking.
     */
    public void load() {


        chefHeight = Util.getScaleValue(160f, Constants.Y_SCALE);

        // The HUD collision rect 15 is relative to the icon, so adding the centre makes it
        // absolute. With centre x 400 and relative x -30, the tap area starts at x 370.
        upgradeXY[0] = Resort2AssemblerChef.getCenterX(upgradeId);
        upgradeXY[1] = Resort2AssemblerChef.getCenterY(upgradeId);
        Constants.IngameHudGtantra.getCollisionRect(15, upgradeRect, 0);
        upgradeRect[0] = upgradeXY[0] + upgradeRect[0];
        upgradeRect[1] = upgradeXY[1] + upgradeRect[1];

        upgradeAnim = new GAnim(Constants.IngameHudGtantra, 3);

        eventCounter1 = new EventCounter();
        eventCounter2 = new EventCounter();
        eventCounter3 = new EventCounter();
        // An exception here is only printed. load() then carries on into the loops below, which
        // read the same animation groups.
        try {
            Constants.Resort2WorkBoardChefEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r2_Work-Board.clips", GameActivity.getInstance()));
            ImagePack imagePack = new ImagePack();
            imagePack.load(GTantra.getFileByteData("/r2_Work-Board.modules", GameActivity.getInstance()), (int) (ImagePack.perY - 100f), (int) (ImagePack.perY - 100f));
            Constants.Resort2WorkBoardChefEnAnimationGroup.setImagePack(imagePack);
            Constants.Resort2WorkBoardChefEnAnimationGroup.port((int) (ImagePack.perY - 100f), (int) (ImagePack.perY - 100f));
            // Clones keep play position private to this class, so resetting these does not move
            // the shared group's animations.
            idelAnim = Constants.Resort2WorkBoardChefEnAnimationGroup.getAnimation(0).clone();
            onionRingsWorkingAnim = Constants.Resort2WorkBoardChefEnAnimationGroup.getAnimation(1).clone();
            musturdWorkingAnim = Constants.Resort2WorkBoardChefEnAnimationGroup.getAnimation(2).clone();
            jelepoWorkingAnim = Constants.Resort2WorkBoardChefEnAnimationGroup.getAnimation(3).clone();

            popUpAnim = Constants.DishPopUpEnAnimationGroup.getAnimation(0).clone();

            Constants.Resort2WorkBoardStorageEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r2_workboard_things.clips", GameActivity.getInstance()));
            ImagePack imagePack1 = new ImagePack();
            imagePack1.load(GTantra.getFileByteData("/r2_workboard_things.modules", GameActivity.getInstance()), (int) (ImagePack.bgPerX - 100f), (int) (ImagePack.bgPerY - 100f));
            Constants.Resort2WorkBoardStorageEnAnimationGroup.setImagePack(imagePack1);
            Constants.Resort2WorkBoardStorageEnAnimationGroup.port((int) (ImagePack.bgPerX - 100f), (int) (ImagePack.bgPerY - 100f));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // For each slot, clones the three board animations and resolves the dish, timer and chef
        // anchors from their map shapes.
        for (int i = 0; i < dishXY.length; i++) {
            cheeseWorkingAnim[i] = Constants.Resort2WorkBoardStorageEnAnimationGroup.getAnimation(1).clone();
            cheeseJelepoWorkingAnim[i] = Constants.Resort2WorkBoardStorageEnAnimationGroup.getAnimation(2).clone();
            cheeseMusturdWorkingAnim[i] = Constants.Resort2WorkBoardStorageEnAnimationGroup.getAnimation(3).clone();

            dishXY[i][0] = getCenterX(Storage_Ids[i]);
            dishXY[i][1] = getCenterY(Storage_Ids[i]);
            timerXY[i][0] = getCenterX(Timer_Ids[i]);
            timerXY[i][1] = getCenterY(Timer_Ids[i]);
            chefXY[i][0] = getCenterX(Chef_Pos_Id[i]);
            chefXY[i][1] = getCenterY(Chef_Pos_Id[i]);
        }

        // timerRect stays relative to the timer frame. paintWorkBoardTimer combines it with each
        // slot's timerXY.
        Constants.IngameHudGtantra.getCollisionRect(Constants.TimerFrameId , timerRect, 0);


        // Walks all four popup entries. The ingredient containers reuse the same index because
        // both arrays have four entries.
        for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
            ingreDientStorageXY[i][0] = getCenterX(ingredient_storage_Ids[i]);
            ingreDientStorageXY[i][1] = getCenterY(ingredient_storage_Ids[i]);
            // The dish animation arrays hold three slots, so the fourth popup entry only gets its
            // container position and hit rect.
            if (i != 3) {
                beefPattyWithSauceDishAnim[i] = Constants.DishPopUpEnAnimationGroup.getAnimation(38).clone();
                hotDogWithSauceDishAnim[i] = Constants.DishPopUpEnAnimationGroup.getAnimation(37).clone();
                bacconWithSauceDishAnim[i] = Constants.DishPopUpEnAnimationGroup.getAnimation(40).clone();
                onionRingsWithSauceDishAnim[i] = Constants.DishPopUpEnAnimationGroup.getAnimation(36).clone();
            }

            // Popup frame 0's rects are relative to the popup origin, and paintPopUp() draws the
            // popup at chefXY[1], so the rects are shifted by that point. Centre = left + width/2:
            // rect x -50, width 80 and chef x 300 give left 250 and centre 290.
            Constants.DishPopUpEnAnimationGroup.getCollisionRect(0, popUpDishCollisionRect[i], POPUP_RECT_Ids[i]);


            popUpDishCollisionRect[i][0] = popUpDishCollisionRect[i][0] + chefXY[1][0];
            popUpDishCollisionRect[i][1] = popUpDishCollisionRect[i][1] + chefXY[1][1];

            popUpDishXY[i][0] = popUpDishCollisionRect[i][0] + (popUpDishCollisionRect[i][2] >> 1);
            popUpDishXY[i][1] = popUpDishCollisionRect[i][1] + (popUpDishCollisionRect[i][3] >> 1);
        }

        // reset() must come first because it creates the star effect clones that paint() uses.
        // startTimer() then makes a fresh Timer for this load.
        reset();

        startTimer();
    }

    /**
     * Clears all slot contents and cooking progress and rebuilds the per-slot effect animations. A
     * slot already unlocked at reset is marked as having played its unlock sparkle, so only slots
     * that unlock later show it.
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
            isUnLockedStorageEffectPlayed[i] = !isLockedStorage[i];
            // Fresh clones each reset so every effect starts from frame 0 at 15 fps.
            unLockedWorkBoardSpeedEffect[i] = Constants.StarEnAnimationGroup.getAnimation(4).clone();
            unLockedWorkBoardSpeedEffect[i].setAnimationFps(15);
            unLockedStorageEffect[i] = Constants.StarEnAnimationGroup.getAnimation(2).clone();
            unLockedStorageEffect[i].setAnimationFps(15);
            dishReadyEffect[i] = Constants.StarEnAnimationGroup.getAnimation(5).clone();
        }
    }

    /**
     * Re-reads the lock state from the current upgrade level but leaves the sparkle flags alone. A
     * slot that turns unlocked here still has isUnLockedStorageEffectPlayed false, so paint()
     * plays its unlock sparkle in engine state 10.
     */
    public void unlockMachines() {
        for (int i = 0; i < 3; i++) {
            isLockedStorage[i] = isLockedStorage(i);
        }
    }

    /**
     * The counters are set to null here, so paint(), which calls them without a check, must not
     * run again until load() rebuilds them.
     */
    public void unLoad() {
        eventCounter1 = null;
        eventCounter2 = null;
        eventCounter3 = null;
        Constants.Resort2WorkBoardChefEnAnimationGroup.unLoad();
        Constants.Resort2WorkBoardStorageEnAnimationGroup.unLoad();
        stopTimer();
    }

    /**
     * Per-slot dish-ready sparkle: created in reset(), restarted by addtoStorage(), and drawn by
     * paint() until it ends.
     */
    private ENAnimation[] dishReadyEffect = new ENAnimation[3];
    boolean[] playDishReadyEffect = new boolean[]{false, false, false};
    /**
     * Frames in IngameObjectsGtantra for the four ingredient containers, in the same order as
     * ingreDientStorageXY.
     */
    private int[] ingredientFrameId = {17, 18, 19, 20};

    /**
     * Ticks at a fixed 50 ms rate starting at once, on the Timer's own thread. It holds the canvas
     * lock object while touching the arrays. Progress only moves while the engine is running and
     * the slot is unlocked, cooking and below its max, so pausing the engine freezes every board.
     */
    private void startTimer(){
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask(){
            @Override
            public void run(){
                synchronized (ResortTycoonCanvas.getInstance().getObject()){
                    if(ResortTycoonEngine.getInstance().isRunning()){
                        for(int i=0;i<3;i++)
                            if(!isLockedStorage[i] && isCookingWorkBoard[i]){
                                if(currentWorkBoardCookingTime[i] < maxWorkBoardCookingTime[i]) {
                                    currentWorkBoardCookingTime[i]++;
                                    // During help step 14 each tick adds 11 instead of 1 and can
                                    // pass the max. With max 100 the count goes 11, 22 … 99, 110,
                                    // finishing on tick 10. paint() tests with >= so the overshoot
                                    // still completes.
                                    if (HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 14) {
                                        currentWorkBoardCookingTime[i]=currentWorkBoardCookingTime[i]+10;
                                    }
                                }
                            }
                    }
                }
            }
        }, 0, 50);
    }

    /**
     * A cancelled java.util.Timer cannot be rescheduled, which is why startTimer() always builds a
     * new one.
     */
    private void stopTimer(){
        timer.cancel();
    }

    public boolean isPlayingEffect() {
        return isPlayingEffect;
    }

    /**
     * Also finishes cooking: a finished count only becomes a stored dish when this method runs.
     * Per slot, it draws raw or cooking content, finalises completed boards, plays sparkles and
     * overlays the lock. Then it draws the ingredient containers and the chef, and finally the
     * timers, counters, upgrade icon and hand hints.
     */
    public void paint(Canvas canvas, Paint paint) {

        isPlayingEffect = false;
        timerList.removeAll(timerList);
        // When all four recipes are locked, no slot, container or chef is drawn, but timers,
        // counters and hand hints below still are.
        if (!isAllRecLocked()) {
            for (int i = 0; i < 3; i++) {
                if(! isLockedStorage[i]) {
                    if (isCookingWorkBoard[i]) {
                        if (currentWorkBoardCookingTime[i] < maxWorkBoardCookingTime[i]) {
                            // While cooking, the slot still holds the raw id, so the raw dish is
                            // drawn under the cooking animation. Recipes 19 and 22 share the
                            // mustard animation.
                            if (storageReceipeId[i] != -1 && isRawRec(storageReceipeId[i])) {
                                ReceipeIds.paintSorageDishFrame(dishXY[i][0], dishXY[i][1], storageReceipeId[i], canvas, paint);
                            }
                            switch (workBoardReceipeId[i]) {
                                case 19:
                                case 22:
                                    cheeseMusturdWorkingAnim[i].render(canvas, dishXY[i][0], dishXY[i][1], Constants.Resort2WorkBoardStorageEnAnimationGroup, paint, true);
                                    break;
                                case 25:
                                    cheeseJelepoWorkingAnim[i].render(canvas, dishXY[i][0], dishXY[i][1], Constants.Resort2WorkBoardStorageEnAnimationGroup, paint, true);
                                    break;
                                case 27:
                                    cheeseWorkingAnim[i].render(canvas, dishXY[i][0], dishXY[i][1], Constants.Resort2WorkBoardStorageEnAnimationGroup, paint, true);
                                    break;
                            }

                            // Called every cooking frame; startCookingSound() skips a sound that
                            // is already playing, so the loop is not restarted.
                            startCookingSound(i);
                            addTimer(currentWorkBoardCookingTime[i], maxWorkBoardCookingTime[i]);
                        }
                        // Not an else of the check above, so a board that reaches its max is
                        // finalised in the same frame. addtoStorage() swaps the raw id for the
                        // finished id, then the board and its sound are cleared.
                        if (currentWorkBoardCookingTime[i] >= maxWorkBoardCookingTime[i]) {
                            addtoStorage(workBoardReceipeId[i], i);
                            workBoardReceipeId[i] = -1;
                            currentWorkBoardCookingTime[i] = 0;
                            isCookingWorkBoard[i] = false;
                            stopCookingSound(i);
                        }
                    } else {
                        if (storageReceipeId[i] != -1 && isRawRec(storageReceipeId[i])) {
                            ReceipeIds.paintSorageDishFrame(dishXY[i][0], dishXY[i][1], storageReceipeId[i], canvas, paint);
                        }
                    }
                    // Engine state 10 shows the speed sparkle on each unlocked slot after
                    // SpeedUpgraded(true). Sound 8 plays when the sparkle is on its first frame.
                    if (ResortTycoonEngine.getEngineState() == 10 && playWorkBoardSpeedEffect) {
                        if (!unLockedWorkBoardSpeedEffect[i].isAnimOver()) {
                            isPlayingEffect = true;
                            if (unLockedWorkBoardSpeedEffect[i].getCurrentTimeFrame() == 0) {
                                SoundManager.getInstance().playSound(8);
                            }
                            unLockedWorkBoardSpeedEffect[i].render(canvas, dishXY[i][0], dishXY[i][1], Constants.StarEnAnimationGroup, paint, false);
                        }
                        // The speed flag clears only once all unlocked slot effects are over.
                        if ((isLockedStorage[0] || unLockedWorkBoardSpeedEffect[0].isAnimOver()) && (isLockedStorage[1] || unLockedWorkBoardSpeedEffect[1].isAnimOver()) && (isLockedStorage[2] || unLockedWorkBoardSpeedEffect[2].isAnimOver())) {
                            playWorkBoardSpeedEffect = false;
                        }
                    }
                }
                // Drawn for locked slots too. It draws nothing unless the slot holds a finished
                // id, and the lock frame is then painted over it.
                paintStorageDish(canvas, i, paint);
                // Uses the live upgrade level rather than the cached isLockedStorage array.
                if (isLockedStorage(i)) {
                    Constants.IngameHudGtantra.DrawFrame(canvas, lockFrameId, dishXY[i][0], dishXY[i][1], 0, paint);
                } else  {
                    // In engine state 10 each newly unlocked slot plays its unlock sparkle once.
                    // In other states the dish-ready sparkle runs after addtoStorage() with sound
                    // 17 on its first frame, and the flag clears when it ends.
                    if (ResortTycoonEngine.getEngineState() == 10){
                        if(!isUnLockedStorageEffectPlayed[i]) {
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
                    }else {
                        if (playDishReadyEffect[i]) {
                            if (!dishReadyEffect[i].isAnimOver()) {
                                if (dishReadyEffect[i].getCurrentTimeFrame() == 0)
                                    SoundManager.getInstance().playSound(17);
                                dishReadyEffect[i].render(canvas, dishXY[i][0], dishXY[i][1], Constants.StarEnAnimationGroup, paint, false);
                            } else {
                                playDishReadyEffect[i] = false;
                            }
                        }
                    }
                }

            }
            // The first container is always drawn. The others appear only once a recipe that uses
            // them is unlocked: 25, 27, and either 19 or 22.
            Constants.IngameObjectsGtantra.DrawFrame(canvas, ingredientFrameId[0], ingreDientStorageXY[0][0], ingreDientStorageXY[0][1], 0, paint);
            if (!ReceipeIds.IS_LOCKED_REC(25))
                Constants.IngameObjectsGtantra.DrawFrame(canvas, ingredientFrameId[1], ingreDientStorageXY[1][0], ingreDientStorageXY[1][1], 0, paint);
            if (!ReceipeIds.IS_LOCKED_REC(27))
                Constants.IngameObjectsGtantra.DrawFrame(canvas, ingredientFrameId[2], ingreDientStorageXY[2][0], ingreDientStorageXY[2][1], 0, paint);
            if (!ReceipeIds.IS_LOCKED_REC(19) || !ReceipeIds.IS_LOCKED_REC(22))
                Constants.IngameObjectsGtantra.DrawFrame(canvas, ingredientFrameId[3], ingreDientStorageXY[3][0], ingreDientStorageXY[3][1], 0, paint);

            // The idle chef stands at slot 1's position. A working chef is drawn at the first
            // cooking slot in the order 1, 2, 0, so only one cooking animation shows even when
            // several boards run. With none cooking, the state falls back to idle.
            switch (chefState){
                case IDLE_STATE:
                    idelAnim.render(canvas, chefXY[1][0], chefXY[1][1], Constants.Resort2WorkBoardChefEnAnimationGroup, paint, true);
                    break;
                case WORKING_STATE:
                    if(isCookingWorkBoard[1]){
                        paintCookingAnim(1, canvas, paint);
                    }else if(isCookingWorkBoard[2]){
                        paintCookingAnim(2, canvas, paint);
                    }else if(isCookingWorkBoard[0]){
                        paintCookingAnim(0, canvas, paint);
                    }else{
                        idelAnim.render(canvas, chefXY[1][0], chefXY[1][1], Constants.Resort2WorkBoardChefEnAnimationGroup, paint, true);
                        chefState = 0;
                    }
                    break;
            }
        }
        // Timer bars are painted even when every recipe is locked. The list is empty then, because
        // only the skipped block fills it.
        GraphicsUtil.paintWorkBoardTimer(canvas, storageReceipeId, isCookingWorkBoard, timerXY, timerRect, timerList, isLockedStorage, paint);
        eventCounter1 .paint(canvas, paint);
        eventCounter2 .paint(canvas, paint);
        eventCounter3 .paint(canvas, paint);
        // The upgrade icon pulses only in engine state 10 while LandingMenu asks for it, and only
        // if some recipe is unlocked and upgrade 22 is not at max.
        if (ResortTycoonEngine.getEngineState() == 10) {
            if (LandingMenu.getInstance().ispaintUpgradeAnim()) {
                if (!isAllRecLocked() && !UpgradeIds.isMaxUpgraded(22)) {
                    upgradeAnim.render(canvas, upgradeXY[0], upgradeXY[1], 0, true, paint);
                }
            }
        }

        // The hint lasts LevelCreator.MaxHandTime ms after ShowHand(), then turns itself off. It
        // points at a one-pixel-wide column above the chef's anchor.
        if (showHand) {
            if (System.currentTimeMillis() - handHoldTime < LevelCreator.MaxHandTime)
                GraphicsUtil.PaintHandEffect(canvas, chefXY[1][0] - 1, chefXY[1][1]-chefHeight, 1, chefHeight, 4, Constants.handEffect, paint);
            else
                showHand = false;
        }

        // Points at slot 1's dish, raised by half the height of popup image 1.
        if (showReceipeHand) {
            if (System.currentTimeMillis() - receipeHandHoldTime < LevelCreator.MaxHandTime)
                GraphicsUtil.PaintHandEffect(canvas, dishXY[1][0], dishXY[1][1] - (Constants.DishPopUpEnAnimationGroup.getImagePack().getImage(1).getHeight()>>1), 1, 1, 4, Constants.handEffect, paint);
            else
                showReceipeHand = false;
        }
    }

    /**
     * Draws the chef at slot i's anchor with a non-looping render. When the animation ends it is
     * reset instead of drawn, so it starts over next frame.
     */
    private void paintCookingAnim(int i, Canvas canvas, Paint paint) {
        switch (workBoardReceipeId[i]) {
            case 19:
            case 22:
                if (!musturdWorkingAnim.isAnimOver()) {
                    musturdWorkingAnim.render(canvas, chefXY[i][0], chefXY[i][1], Constants.Resort2WorkBoardChefEnAnimationGroup, paint, false);
                } else {
                    musturdWorkingAnim.reset();
                }
                break;
            case 25:
                if (!jelepoWorkingAnim.isAnimOver()) {
                    jelepoWorkingAnim.render(canvas, chefXY[i][0], chefXY[i][1],Constants.Resort2WorkBoardChefEnAnimationGroup, paint, false);
                } else {
                    jelepoWorkingAnim.reset();
                }
                break;
            case 27:
                if (!onionRingsWorkingAnim.isAnimOver()) {
                    onionRingsWorkingAnim.render(canvas, chefXY[i][0], chefXY[i][1], Constants.Resort2WorkBoardChefEnAnimationGroup, paint, false);
                } else {
                    onionRingsWorkingAnim.reset();
                }
                break;
        }
    }

    /**
     * True for the finished recipes 19, 22, 25 and 27.
     */
    private boolean isWorkBoardRec(int recId){
        for (int j = 0; j < POPUP_RECT_Ids.length; j++) {
            if (recId == POPUP_REC_Ids[j])
                return true;
        }
        return false;
    }

    /**
     * True for the raw recipes 15, 18, 21 and 24.
     */
    private boolean isRawRec(int recId){
        for (int j = 0; j < RAW_REC_Ids.length; j++) {
            if (recId == RAW_REC_Ids[j])
                return true;
        }
        return false;
    }

    /**
     * Drawn at chefXY[1] only while the popup flag is set. Dish buttons appear once the opening
     * animation reaches frame 4, and locked recipes are left out. A dish whose raw recipe is in no
     * slot gets frame 65 at 50% scale, shifted an eighth of its size right and up.
     */
    public void paintPopUp(Canvas canvas, Paint paint) {
        if (Constants.IS_WORKBOARD2_RecPopOpened) {
            popUpAnim.render(canvas, chefXY[1][0], chefXY[1][1], Constants.DishPopUpEnAnimationGroup, paint, false);
            if (popUpAnim.getCurrentTimeFrame() >= 4)
                for (int i = 0; i < POPUP_REC_Ids.length; i++) {
                    if (!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[i])) {
                        if (isPresentRawDish(RAW_REC_Ids[i]))
                            ReceipeIds.paintPopUpDishFrame(popUpDishXY[i][0], popUpDishXY[i][1], POPUP_REC_Ids[i], canvas, paint);
                        else {
                            ReceipeIds.paintPopUpDishFrame(popUpDishXY[i][0], popUpDishXY[i][1], POPUP_REC_Ids[i], canvas, paint);
                            Constants.IngameHudGtantra.DrawFrame(canvas, 65, popUpDishXY[i][0] + (Constants.IngameHudGtantra.getFrameWidth(65, true, 50f) >> 3), popUpDishXY[i][1] - (Constants.IngameHudGtantra.getFrameHeight(65, true, 50f) >> 3), 0, true, 50f, paint);

                        }
                    }
                }
        }
    }

    /**
     * Checks all three slots, locked ones included.
     */
    private boolean isPresentRawDish(int recIds) {
        for (int i = 0; i < storageReceipeId.length; i++) {
            if (recIds == storageReceipeId[i])
                return true;
        }
        return false;
    }


    /**
     * The first rect that contains the tap wins. A hit on a locked recipe still closes the popup
     * without ordering. If no rect is hit, the popup closes only when the tap lands on
     * NODE_CHEF_WORKBOARD_2; taps elsewhere leave it open.
     */
    public void PopUpPointerPrssed(int x, int y) {

        for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
            if (Util.isInRect(popUpDishCollisionRect[i][0], popUpDishCollisionRect[i][1], popUpDishCollisionRect[i][2], popUpDishCollisionRect[i][3], x, y)) {
                if (!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[i])) {
                    SoundManager.getInstance().playSound(2);
                    placeOrder(POPUP_REC_Ids[i], popUpDishXY[i][0], popUpDishXY[i][1]);
                }
                Constants.IS_WORKBOARD2_RecPopOpened = false;
                break;
            }
        }
        if (Constants.IS_WORKBOARD2_RecPopOpened) {
            if (NodeIds.getClickedNodeId(x, y) == NodeIds.NODE_CHEF_WORKBOARD_2) {
                SoundManager.getInstance().playSound(2);
                Constants.IS_WORKBOARD2_RecPopOpened = false;
            }
        }
    }

    /**
     * A raw recipe is accepted into a slot only once the finished recipe made from it is unlocked.
     * Other ids are refused.
     */
    private boolean isAllowedOnStorage(int recId) {
        switch (recId){
            case 15:
                if(!ReceipeIds.IS_LOCKED_REC(19))
                    return true;
                break;
            case 18:
                if(!ReceipeIds.IS_LOCKED_REC(22))
                    return true;
                break;
            case 21:
                if(!ReceipeIds.IS_LOCKED_REC(25))
                    return true;
                break;
            case 24:
                if(!ReceipeIds.IS_LOCKED_REC(27))
                    return true;
                break;
        }
        return false;
    }

    /**
     * Stores the finished id only if the slot still holds the matching raw id. If not, nothing is
     * stored, and paint() still clears the board.
     */
    private void addtoStorage(int workBoardReceipeId, int index) {

        if (!isLockedStorage[index]) {
            if (storageReceipeId[index] == getRawRecIdOf(workBoardReceipeId)) {

                // In hotel 1, help step 14 advances when the finished recipe matches the current
                // help id: 15→19, 18→22, 21→25, 23→27.
                if (Constants.HOTEL_INDEX == 1 && HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 14) {
                    if(HelpGenerator.getInstance().getHelpId() == 15){
                        if(workBoardReceipeId == 19)
                            HelpGenerator.getInstance().incrementHelpStep();
                    }else if(HelpGenerator.getInstance().getHelpId() == 18){
                        if(workBoardReceipeId == 22)
                            HelpGenerator.getInstance().incrementHelpStep();
                    }else if(HelpGenerator.getInstance().getHelpId() == 21){
                        if(workBoardReceipeId == 25)
                            HelpGenerator.getInstance().incrementHelpStep();
                    } else if(HelpGenerator.getInstance().getHelpId() == 23){
                        if(workBoardReceipeId == 27)
                            HelpGenerator.getInstance().incrementHelpStep();
                    }
                }
                // Replacing the raw id is what marks the dish as ready for pickup. The sparkle is
                // reset so it plays from frame 0.
                storageReceipeId[index] = workBoardReceipeId;
                playDishReadyEffect[index] = true;
                dishReadyEffect[index].reset();
            }
        }
    }

    /**
     * Nodes 59, 60 and 61 map to slots 0, 1 and 2. An occupied slot that is not cooking moves its
     * id to the trolley and returns true. A full trolley shows a message and a tutorial-held raw
     * id stays put. An empty slot pulls a raw dish from the trolley but returns false. Other nodes
     * do nothing.
     */
    public boolean pickUpFromWorkBoardStorage(int clickedNodeId) {
        boolean pressed = false;
        int removedRec = -1;
        switch (clickedNodeId){
            case 59:
                if (storageReceipeId[0] != -1) {
                    if (!isCookingWorkBoard[0]) {
                        if (Trolley.getInstance().isSpaceAvailable()) {
                            if(!isPickingRawReceipeAtHelp(storageReceipeId[0])) {
                                Trolley.getInstance().addObjectToTrolley(storageReceipeId[0]);
                                removedRec = storageReceipeId[0];
                               storageReceipeId[0] = -1;
                               pressed = true;
                            }
                        }else{
                            Trolley.getInstance().ShowHandsFullMsg();
                        }
                    }
                }else{
                    addRawDish(0);
                }
                break;
            case 60:
                if (storageReceipeId[1] != -1) {
                    if (!isCookingWorkBoard[1]) {
                        if (Trolley.getInstance().isSpaceAvailable()) {
                            if(!isPickingRawReceipeAtHelp(storageReceipeId[1])) {
                                Trolley.getInstance().addObjectToTrolley(storageReceipeId[1]);
                                removedRec = storageReceipeId[1];
                                storageReceipeId[1] = -1;
                                pressed = true;
                            }
                        }else{
                            Trolley.getInstance().ShowHandsFullMsg();
                        }
                    }
                }else{
                    addRawDish(1);
                }
                break;
            case 61:
                if (storageReceipeId[2] != -1) {
                    if (!isCookingWorkBoard[2]) {
                        if (Trolley.getInstance().isSpaceAvailable()) {
                            if(!isPickingRawReceipeAtHelp(storageReceipeId[2])) {
                                Trolley.getInstance().addObjectToTrolley(storageReceipeId[2]);
                                removedRec = storageReceipeId[2];
                                storageReceipeId[2] = -1;
                                pressed = true;
                            }
                        }else{
                            Trolley.getInstance().ShowHandsFullMsg();
                        }
                    }
                }else{
                    addRawDish(2);
                }
                break;
        }

        // Help step 49 in hotel 1 advances when the removed id is the finished recipe for the
        // current help id. removedRec stays -1 when nothing was picked up.
        if (Constants.HOTEL_INDEX == 1 && HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 49) {
            if(HelpGenerator.getInstance().getHelpId() == 15){
                if(removedRec == 19)
                    HelpGenerator.getInstance().incrementHelpStep();
            }else if(HelpGenerator.getInstance().getHelpId() == 18){
                if(removedRec == 22)
                    HelpGenerator.getInstance().incrementHelpStep();
            }else if(HelpGenerator.getInstance().getHelpId() == 21){
                if(removedRec == 25)
                    HelpGenerator.getInstance().incrementHelpStep();
            } else if(HelpGenerator.getInstance().getHelpId() == 23){
                if(removedRec == 27)
                    HelpGenerator.getInstance().incrementHelpStep();
            }
        }
        return pressed;
    }

    /**
     * During hotel 1 help, the raw id tied to the current help id cannot be taken back off a slot.
     * Note that help id 23 pairs with raw id 24.
     */
    private boolean isPickingRawReceipeAtHelp(int receipeId){

        if(Constants.HOTEL_INDEX == 1 && HelpGenerator.getInstance().isShowhelp()){
            if(HelpGenerator.getInstance().getHelpId() == 15){
                if(receipeId == 15)
                    return true;
            }else if(HelpGenerator.getInstance().getHelpId() == 18){
                if(receipeId == 18)
                    return true;
            }else if(HelpGenerator.getInstance().getHelpId() == 21){
                if(receipeId == 21)
                    return true;
            }else if(HelpGenerator.getInstance().getHelpId() == 23){
                if(receipeId == 24)
                    return true;
            }
        }
        return false;
    }

    /**
     * Uses the live upgrade level. Nodes other than 59 to 61 report unlocked.
     */
    public boolean isLockedNode(int clickedNodeId) {

        switch (clickedNodeId){
            case 59:
                if(isLockedStorage(0))
                    return true;
                break;
            case 60:
                if(isLockedStorage(1))
                    return true;
                break;
            case 61:
                if(isLockedStorage(2))
                    return true;
                break;
        }

        return false;
    }

    /**
     * Scans the trolley in order and takes the first raw dish that isAllowedOnStorage() accepts,
     * writing it into the slot before removing that id from the trolley. With no eligible item the
     * slot stays empty. Callers only invoke it for an empty slot.
     */
    private void addRawDish(int storageIndex) {
        int removedId = -1;
        for (int i = 0; i < Trolley.getInstance().getTrolleyVector().size(); i++) {
            Trolley.TrollyObject trollyObject = Trolley.getInstance().getTrolleyVector().elementAt(i);
            if (isRawRec(trollyObject.getItemID()) && isAllowedOnStorage(trollyObject.getItemID())) {
                removedId = trollyObject.getItemID();
                storageReceipeId[storageIndex] = trollyObject.getItemID();
                break;
            }
        }
        if(removedId != -1) {
            if (Constants.HOTEL_INDEX == 1 && HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 49) {
                if(HelpGenerator.getInstance().getHelpId() == 15){
                    if(removedId == 15)
                        HelpGenerator.getInstance().incrementHelpStep();
                }else if(HelpGenerator.getInstance().getHelpId() == 18){
                    if(removedId == 18)
                        HelpGenerator.getInstance().incrementHelpStep();
                }else if(HelpGenerator.getInstance().getHelpId() == 21){
                    if(removedId == 21)
                        HelpGenerator.getInstance().incrementHelpStep();
                }else if(HelpGenerator.getInstance().getHelpId() == 23){
                    if(removedId == 24)
                        HelpGenerator.getInstance().incrementHelpStep();
                }
            }
            Trolley.getInstance().removeitem(removedId);
        }
    }

    /**
     * Starts cooking on the first slot, in order 0 to 2, that has an idle board, holds the
     * matching raw id and is unlocked, then returns. If none qualifies: a slot holding the raw id
     * shows Hands_Full at the chef; otherwise a "No <raw name> available" text rises from the tap
     * point and the recipe hand shows.
     */
    private void placeOrder(int recId, int x, int y) {
        switch (recId){
            case 19:
            case 22:
            case 25:
            case 27:
                for(int i=0; i<3;i++){
                    if(workBoardReceipeId[i] == -1) {
                        if (storageReceipeId[i] != -1 && storageReceipeId[i] == getRawRecIdOf(recId)) {
                            if(!isCookingWorkBoard[i] && !isLockedStorage[i]) {
                                workBoardReceipeId[i] = recId;
                                isCookingWorkBoard[i] = true;
                                maxWorkBoardCookingTime[i] = getWorkBoardCookingTime(recId);
                                currentWorkBoardCookingTime[i] = 0;
                                chefState = WORKING_STATE;
                                startCookingSound(i);
                                // In hotel 1 help, each of steps 39 to 42 advances only for its
                                // matching help id. The method returns whether or not a step
                                // advanced.
                                if (Constants.HOTEL_INDEX == 1 && HelpGenerator.getInstance().isShowhelp()) {
                                    if (HelpGenerator.getInstance().getHelpId() == 15 && HelpGenerator.getInstance().getIndex() == 39) {
                                        HelpGenerator.getInstance().incrementHelpStep();
                                        return;
                                    } else if (HelpGenerator.getInstance().getHelpId() == 18 && HelpGenerator.getInstance().getIndex() == 40) {
                                        HelpGenerator.getInstance().incrementHelpStep();
                                        return;
                                    }else if (HelpGenerator.getInstance().getHelpId() == 21 && HelpGenerator.getInstance().getIndex() == 41) {
                                        HelpGenerator.getInstance().incrementHelpStep();
                                        return;
                                    }else if (HelpGenerator.getInstance().getHelpId() == 23 && HelpGenerator.getInstance().getIndex() == 42) {
                                        HelpGenerator.getInstance().incrementHelpStep();
                                        return;
                                    }
                                }

                                return;
                            }
                        }
                    }
                }
        }
        int requiredRawdish = getRawRecIdOf(recId);
        if (storageReceipeId[0] == requiredRawdish || storageReceipeId[1] == requiredRawdish || storageReceipeId[2] == requiredRawdish) {
            HudMenu.getInstance().addTextEffect(chefXY[1][0], chefXY[1][1], StringConstants.Hands_Full);
        } else {
            HudMenu.getInstance().addTextEffect(x, y, StringConstants.No + " " + ReceipeIds.getRecName(requiredRawdish).toLowerCase() + " " + StringConstants.available, Constants.TEXT_UP_MOVE_SPEED_SLOW, 36);
            showReceipeHand();
        }
    }

    /**
     * In engine state 10 a tap on the upgrade icon or counter polygon opens the assembler upgrade,
     * unless every recipe is locked or upgrade 22 is maxed. In other states a tap opens the popup
     * if it is closed and some recipe is unlocked, restarting its animation.
     */
    public void pointerPrssed(int x, int y) {
        if (ResortTycoonEngine.getEngineState() == 10) {
            if (!isAllRecLocked()) {
                if (!UpgradeIds.isMaxUpgraded(22)) {
                    boolean isUpgradeIconClicked  = isClickedOnCounter(x, y);
                    if (isUpgradeIconClicked) {
                        UpgradeIds.CreateAssembler2Upgrade(false, -1);
                        return;
                    }
                }
            }
        } else {
            if (!Constants.IS_WORKBOARD2_RecPopOpened)
                if (!isAllRecLocked()) {
                    popUpAnim.reset();
                    SoundManager.getInstance().playSound(14);
                    Constants.IS_WORKBOARD2_RecPopOpened = true;
                    // Help step 48 advances on opening the popup only for help ids 15, 18, 21 or
                    // 23.
                    if (HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 48 && (HelpGenerator.getInstance().getHelpId() == 15 || HelpGenerator.getInstance().getHelpId() == 18 || HelpGenerator.getInstance().getHelpId() == 21 || HelpGenerator.getInstance().getHelpId() == 23))
                        HelpGenerator.getInstance().incrementHelpStep();
                }
        }
    }

    /**
     * Same hit test as the upgrade branch of pointerPrssed(), without opening anything.
     */
    public boolean upgradePointerPressed(int x, int y) {
        if (!isAllRecLocked()) {
            if (!UpgradeIds.isMaxUpgraded(22)) {
                return isClickedOnCounter(x,y);
            }
        }
        return false;
    }

    /**
     * A hit counts inside the icon rect or inside map polygon BackGround.ASSEMBLER2_COUNTER_POLY_ID.
     */
    private boolean isClickedOnCounter(int x, int y) {
        return Util.isInRect(upgradeRect[0], upgradeRect[1], upgradeRect[2], upgradeRect[3], x, y) || com.garlevel.effectengine.Util.isClickedOnPoly(x,y,BackGround.ASSEMBLER2_COUNTER_POLY_ID);
    }

    /**
     * Map shapes are stored relative to the screen centre. With width 1280 and a shape at x -100,
     * the left edge is 640 - 100 = 540. The cast throws ClassCastException if the shape is not an
     * ERect.
     */
    public static int getLeftTopX(int resortPack) {
        ERect resort2ClockPack = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), resortPack);
        return (Constants.SCREEN_WIDTH >> 1) + resort2ClockPack.getX();
    }


    public static int getLeftTopY(int resortPack) {
        ERect resort2ClockPack = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), resortPack);
        return (Constants.SCREEN_HEIGHT >> 1) + resort2ClockPack.getY();
    }

    /**
     * Centre = half screen + shape x + half shape width: 640 + (-100 + 60/2) = 570 for a 60-wide
     * shape.
     */
    public static int getCenterX(int resortPack) {
        ERect resort2ClockPack = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), resortPack);
        return (Constants.SCREEN_WIDTH >> 1) + (resort2ClockPack.getX() + (resort2ClockPack.getWidth() >> 1));
    }


    public static int getCenterY(int resortPack) {
        ERect resort2ClockPack = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), resortPack);
        return (Constants.SCREEN_HEIGHT >> 1) + (resort2ClockPack.getY() + (resort2ClockPack.getHeight() >> 1));
    }

    /**
     * Nodes 59, 60 and 61 map to counters 1, 2 and 3. Any other node gives null.
     */
    public EventCounter getEventCounter(int clickedNodeId) {

        switch(clickedNodeId) {
            case 59:
                return eventCounter1;
            case 60:
                return eventCounter2;
            case 61:
                return eventCounter3;
        }
        return null;
    }
    /**
     * True only when all four finished recipes are locked. It is the gate for drawing and tapping
     * the whole board.
     */
    public boolean isAllRecLocked() {
        for (int i = 0; i < POPUP_RECT_Ids.length; i++)
            if (!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[i])) {
                return false;
            }
        return true;
    }

    // Higher upgrade levels cut a percentage off the base cooking time
    private int getWorkBoardCookingTime(int recId) {
        // Levels 0 and 1 keep the base time, and level 3 falls into the 10% band. Integer division
        // rounds the cut down: base 33 at level 4 loses 33*15/100 = 4 and becomes 29, while base
        // 200 at level 6 loses 50 and becomes 150.
        int time = ReceipeTimePrice.getReceipeCookingTime(recId);
        if (Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL >= 8)
            time -= time * 45 / 100;
        else  if (Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL >= 7) {
            time -= time * 35 / 100;
        } else if (Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL >= 6) {
            time -= time * 25 / 100;
        } else if (Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL >= 5) {
                time -= time * 20 / 100;
        } else if (Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL >= 4) {
            time -= time * 15 / 100;
        } else if (Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL >= 2) {
            time -= time * 10 / 100;
        } else {
            return time;
        }
        return time;
    }

    /**
     * Slot 1 is always open, slot 0 opens at upgrade level 1 and slot 2 at level 3. Any other
     * index counts as locked.
     */
    private boolean isLockedStorage(int i) {
        switch (i) {
            case 0:
                return Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL < 1;
            case 1:
                return false;
            case 2:
                return Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL < 3;
        }
        return true;
    }

    /**
     * Passing false clears the flag without resetting animations. Passing true restarts every
     * slot's speed sparkle, which paint() shows only in engine state 10.
     */
    public void SpeedUpgraded(boolean playSparkEffect) {
        playWorkBoardSpeedEffect = playSparkEffect;
        if (playWorkBoardSpeedEffect) {
            for (int i = 0; i < unLockedWorkBoardSpeedEffect.length; i++) {
                unLockedWorkBoardSpeedEffect[i].reset();
            }
        }
    }

    /**
     * Nothing starts while the in-app purchase menu exists. Each slot has its own looping sound
     * (32, 33, 34), started only when it is not already playing.
     */
    private void startCookingSound(int index) {
        if (InAppPurchaseMenu.getInstance().isCreated())
            return;
        if(index == 0 && !SoundManager.getInstance().isPlaying(32)) {
            SoundManager.getInstance().playSound(32, true);
        }
        if(index == 1 && !SoundManager.getInstance().isPlaying(33)) {
            SoundManager.getInstance().playSound(33, true);
        }
        if(index == 2 && !SoundManager.getInstance().isPlaying(34)) {
            SoundManager.getInstance().playSound(34, true);
        }
    }

    public void stopCookingSound(int index){
        if(index == 0)
            SoundManager.getInstance().stopSound(32);
        if(index == 1)
            SoundManager.getInstance().stopSound(33);
        if(index == 2)
            SoundManager.getInstance().stopSound(34);
    }

    public void update() {

    }

    /**
     * ShowHand() stamps the time, and paint() drops the hint once MaxHandTime has passed.
     */
    private boolean showHand = false;
    private long handHoldTime = 0;
    public void ShowHand(){
        showHand = true;
        handHoldTime = System.currentTimeMillis();
    }

    /**
     * Uses the absolute upgrade rect from load(), so it is only placed correctly after load().
     */
    public void paintHandHelp(Canvas canvas, Paint paint) {
        GraphicsUtil.PaintHandEffect(canvas, upgradeRect[0], upgradeRect[1], upgradeRect[2], upgradeRect[3], 3, Constants.handEffect, paint);
    }

    private boolean showReceipeHand = false;
    private long receipeHandHoldTime = 0;
    /**
     * A hint that is already showing keeps its first timestamp, so repeated failed orders do not
     * extend it.
     */
    public void showReceipeHand(){
        if(!showReceipeHand) {
            showReceipeHand = true;
            receipeHandHoldTime = System.currentTimeMillis();
        }
    }

    /**
     * Help steps 39 to 42 map to the four popup dish hit rects. The stored array itself is
     * returned. Other steps give null.
     */
    public int[] getDishPos(int helpId) {
        switch (helpId){
            case 39:
                return popUpDishCollisionRect[0];
            case 40:
                return popUpDishCollisionRect[1];
            case 41:
                return popUpDishCollisionRect[2];
            case 42:
                return popUpDishCollisionRect[3];
        }
        return null;
    }

    /**
     * Draws only finished ids. Raw ids in a slot are drawn by paint() through ReceipeIds instead.
     */
    public void paintStorageDish(Canvas canvas, int index, Paint paint) {

        if (storageReceipeId[index] != -1 && isWorkBoardRec(storageReceipeId[index])) {
            switch (storageReceipeId[index]) {
                case 19:
                    beefPattyWithSauceDishAnim[index].render(canvas, dishXY[index][0], dishXY[index][1], Constants.DishPopUpEnAnimationGroup, paint, true);
                    break;
                case 22:
                    hotDogWithSauceDishAnim[index].render(canvas, dishXY[index][0], dishXY[index][1], Constants.DishPopUpEnAnimationGroup, paint, true);
                    break;
                case 25:
                    bacconWithSauceDishAnim[index].render(canvas, dishXY[index][0], dishXY[index][1], Constants.DishPopUpEnAnimationGroup, paint, true);
                    break;
                case 27:
                    onionRingsWithSauceDishAnim[index].render(canvas, dishXY[index][0], dishXY[index][1], Constants.DishPopUpEnAnimationGroup, paint, true);
                    break;
            }
        }
    }

    /**
     * Always draws the idle chef at slot 1's anchor, whatever chefState is.
     */
    public void paintChef(Canvas canvas, Paint paint) {
        idelAnim.render(canvas, chefXY[1][0], chefXY[1][1], Constants.Resort2WorkBoardChefEnAnimationGroup, paint, true);
    }

    /**
     * Maps a finished recipe to the raw recipe it needs (19→15, 22→18, 25→21, 27→24). Any other id
     * gives -1.
     */
    private int getRawRecIdOf(int workBoardrecIds){
        switch (workBoardrecIds){
            case 19:
                return 15;
            case 22:
                return 18;
            case 25:
                return 21;
            case 27:
                return 24;
        }
        return -1;
    }


}
