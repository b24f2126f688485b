/*
 * Runs a chef station with three storage slots. Raw items move from the trolley into a slot. A tap
 * on the chef opens a pop-up of three recipes, and choosing one whose raw item sits in a free,
 * unlocked slot starts cooking in that slot. A background java.util.Timer advances each slot's
 * cook counter every 50 ms. paint detects when cooking is done, swaps the raw item for the cooked
 * recipe, and draws the slots, chef, timers, effects and hand hints. A later pick on the slot
 * moves its item back to the trolley. The singleton needs load before any paint or input; load
 * ends by starting the timer and unLoad cancels it.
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

/**
 * Every three-element per-slot array below is indexed by storage slot 0..2. Slot i is touched
 * through node 64 + i, as pickUpFromMixIndiaStorage, isLockedNode and getEventCounter show.
 */
public class MixIndianChef {
    private ENAnimation Sos2ChefWorkingAnim;
    private ENAnimation Sos1ChefWorkingAnim;
    private ENAnimation CheesChefWorkingAnim;
    private ENAnimation idelChefAnim;

     ENAnimation popUpAnim;

    /**
     * Star effect played on a slot after a cooked dish lands in it, outside engine state 10.
     * playDishReadyEffect[i] is raised by addtoStorage and cleared by paint once the animation is
     * over.
     */
    private ENAnimation[] dishReadyEffect = new ENAnimation[3];
    boolean[] playDishReadyEffect = {false, false, false};
    /**
     * One counter per slot, returned by getEventCounter for nodes 64, 65 and 66 and painted every
     * frame. They are created in load and set to null in unLoad.
     */
    EventCounter eventCounter1, eventCounter2, eventCounter3;
    /**
     * Frames of IngameObjectsGtantra drawn at the two ingredient storage points in paint.
     */
    private int ingredientFrameId[] = {24, 25};

    private static final int Chef_Pos_Id = 1536;


    /**
     * Screen-space centre of each pop-up recipe icon, derived in load from popUpDishCollisionRect.
     */
    int[][] popUpDishXY = new int[3][2];
    /**
     * Pop-up hit rects as {x, y, width, height}, already offset by the chef position so they can
     * be tested directly against touch coordinates.
     */
    int[][] popUpDishCollisionRect = new int[3][4];

    ENAnimation[] samosaRedSosDishAnim = new ENAnimation[3];
    ENAnimation[] dosaCheesDishAnim = new ENAnimation[3];
    ENAnimation[] patisRedSosDishAnim = new ENAnimation[3];

    /**
     * Index i of POPUP_RECT_Ids, POPUP_REC_Ids and RAW_REC_Ids describes pop-up entry i. Together
     * they give its collision rect id inside clip 44, the recipe it orders, and the raw item that
     * recipe needs. So 40 needs 32, 35 needs 30 and 37 needs 36, the same pairs that getRawRecIdOf
     * returns.
     */
    private static final int[] POPUP_RECT_Ids = new int[]{125, 126, 127};
    private static final int[] POPUP_REC_Ids = {40, 35, 37};
    private static final int[] RAW_REC_Ids = {32, 30, 36};
    /**
     * Background map node ids whose rect centres become dishXY for slots 0, 1 and 2.
     */
    private static final int[] Storage_Ids = {1386, 1387, 1388};
    private static final int[] ingredient_storage_Ids = {1390,  1535};

    /**
     * Cached lock state per slot, set from isLockedStorage(int) in reset and unlockMachines. The
     * timer, placeOrder and addtoStorage read this cache, while the lock icon in paint asks the
     * method directly.
     */
    boolean[] isLockedStorage = {true, true, true};
    /**
     * True once a slot's unlock burst has played, or when the slot was already unlocked at reset,
     * so the burst appears only for a slot that unlocks later.
     */
    boolean[] isUnLockedStorageEffectPlayed = {false, false, false};


    int[][] dishXY = new int[3][2];  //1386, 1387, 1388
    int[][] ingreDientStorageXY = new int[2][2];  //1390, 1535

    int[] chefXY = new int[2];
    /**
     * Cooking state per slot: isCookingMixIndia marks an active cook, currentMixIndiaCookingTime
     * counts timer ticks, and mixIndiaReceipeId holds the recipe being made (-1 for none).
     */
    boolean[] isCookingMixIndia = {false, false, false};
    int[] currentMixIndiaCookingTime = new int[3];
    int[] mixIndiaReceipeId = {-1, -1, -1};
    /**
     * Slot contents: -1 means empty. Otherwise it holds a raw id (32, 30 or 36) while waiting or
     * cooking, and the cooked recipe id once addtoStorage has swapped it in.
     */
    int[] storageReceipeId = {-1, -1, -1};
    /**
     * Tick target for each active cook, taken from getMixIndiaCookingTime when the order is
     * placed.
     */
    int[] maxMixIndiaCookingTime = new int[3];

    /**
     * Map node ids of the per-slot timer bar positions.
     */
    private static final int[] Timer_Ids = {1432, 1431, 1433};

    /**
     * Raised by SpeedUpgraded; while it is set in engine state 10, each unlocked slot plays its
     * speed-up burst.
     */
    boolean playMixIndiaSpeedEffect = false;
    private ENAnimation[] unLockedMixIndiaSpeedEffect = new ENAnimation[3];
    private ENAnimation[] unLockedStorageEffect = new ENAnimation[3];

    private static final int IDLE_STATE = 0;
    private static final int WORKING_STATE = 1;
    int chefState = IDLE_STATE;

    private int lockFrameId = 40;
    private ENAnimation[] redSouceWorkingAnim = new ENAnimation[3];
    private ENAnimation[] cheeseWorkingAnim = new ENAnimation[3];


    /**
     * Timer
     */
    int[][] timerXY = new int[3][2];
    /**
     * Collision rect of the timer frame in the HUD set, relative to the frame origin. It is passed
     * unchanged to GraphicsUtil.paintMixIndiaTimer.
     */
    int[] timerRect = new int[4];
    /**
     * Rebuilt on every paint: cleared at the start and refilled with one TimerBar per slot still
     * cooking.
     */
    ArrayList<TimerBar> timerList = new ArrayList<TimerBar>();



    /**
     * UPGRADE
     */
    int upgradeId = 1474;
    /**
     * Centre of node 1474, where the upgrade animation is drawn.
     */
    int[] upgradeXY = new int[2];
    /**
     * HUD frame 15's collision rect shifted to upgradeXY. isClickedOnCounter tests touches against
     * it, and paintHandHelp uses it for its hand hint.
     */
    int[] upgradeRect = new int[4];
    GAnim upgradeAnim;

    /**
     * Fixed-rate tick thread created by startTimer and cancelled by stopTimer.
     */
    private Timer timer;

    private static final MixIndianChef ourInstance = new MixIndianChef();

    public static MixIndianChef getInstance() {
        return ourInstance;
    }

    private MixIndianChef() {

    }

    /**
     * Collections.sort orders the list by TimerBar's own natural ordering each time an entry is
     * added, so the list handed to the timer painter is always sorted.
     */
    void addTimer(int time, int maxTime) {
        timerList.add(new TimerBar(time, maxTime));
        Collections.sort(timerList);
    }

    /**
     * Height of the hand hint drawn over the chef, 160 scaled by Constants.Y_SCALE in load.
     */
    private int chefHeight = 0;

    /**
     * Reads the background map, the HUD set, the star, dish pop-up and other animation groups held
     * in Constants, so those must be ready before this runs. Order matters here: chefXY must be
     * set before the pop-up rects are offset by it, and reset comes after all positions are known.
     * The timer starts last.
     */
    public void load() {
        chefHeight = Util.getScaleValue(160f, Constants.Y_SCALE);
        upgradeXY[0] = getCenterX(upgradeId);
        upgradeXY[1] = getCenterY(upgradeId);

        // The frame's rect comes back relative to the frame, so it is shifted by the upgrade
        // centre to get screen coordinates.
        Constants.IngameHudGtantra.getCollisionRect(15, upgradeRect, 0);
        upgradeRect[0] += upgradeXY[0];
        upgradeRect[1] += upgradeXY[1];

        upgradeAnim = new GAnim(Constants.IngameHudGtantra, 3);
        eventCounter1 = new EventCounter();
        eventCounter2 = new EventCounter();
        eventCounter3 = new EventCounter();

        try {
            // A failure while loading either clip or module set is only printed. The rest of load
            // still runs against whatever those Constants fields then hold.
            Constants.MixIndiaChefEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r3_MixIndia.clips", GameActivity.getInstance()));

            ImagePack p = new ImagePack();
            p.load(GTantra.getFileByteData("/r3_MixIndia.modules", GameActivity.getInstance()), (int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));
            Constants.MixIndiaChefEnAnimationGroup.setImagePack(p);
            Constants.MixIndiaChefEnAnimationGroup.port((int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));

            // Clones give this chef its own playback position, separate from the shared group's
            // animations.
            idelChefAnim = Constants.MixIndiaChefEnAnimationGroup.getAnimation(0).clone();
            Sos1ChefWorkingAnim = Constants.MixIndiaChefEnAnimationGroup.getAnimation(1).clone();
            Sos2ChefWorkingAnim = Constants.MixIndiaChefEnAnimationGroup.getAnimation(2).clone();
            CheesChefWorkingAnim = Constants.MixIndiaChefEnAnimationGroup.getAnimation(3).clone();

            popUpAnim = Constants.DishPopUpEnAnimationGroup.getAnimation(44).clone();

            //Storage

            Constants.Resort3WorkBoardStorageEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r3_workboard_things.clips", GameActivity.getInstance()));

            ImagePack sp = new ImagePack();
            sp.load(GTantra.getFileByteData("/r3_workboard_things.modules", GameActivity.getInstance()), (int) (ImagePack.bgPerX - 100), (int) (ImagePack.bgPerY - 100));
            Constants.Resort3WorkBoardStorageEnAnimationGroup.setImagePack(sp);
            Constants.Resort3WorkBoardStorageEnAnimationGroup.port((int) (ImagePack.bgPerX - 100), (int) (ImagePack.bgPerY - 100));


        } catch (Exception e) {
            e.printStackTrace();
        }

        // The chef centre is needed before the pop-up loop below, which offsets every pop-up rect
        // by it.
        chefXY[0] = getCenterX(Chef_Pos_Id);
        chefXY[1] = getCenterY(Chef_Pos_Id);

        for (int i = 0; i < dishXY.length; i++) {
            // A separate clone for each slot, so two slots cooking the same recipe do not share
            // one frame counter.
            cheeseWorkingAnim[i] = Constants.Resort3WorkBoardStorageEnAnimationGroup.getAnimation(1).clone();
            redSouceWorkingAnim[i] = Constants.Resort3WorkBoardStorageEnAnimationGroup.getAnimation(4).clone();

            dishXY[i][0] = getCenterX(Storage_Ids[i]);
            dishXY[i][1] = getCenterY(Storage_Ids[i]);

            timerXY[i][0] = getCenterX(Timer_Ids[i]);
            timerXY[i][1] = getCenterY(Timer_Ids[i]);

        }

        Constants.IngameHudGtantra.getCollisionRect(Constants.TimerFrameId, timerRect, 0);


        ingreDientStorageXY[0][0] = getCenterX(ingredient_storage_Ids[0]);
        ingreDientStorageXY[0][1] = getCenterY(ingredient_storage_Ids[0]);

        ingreDientStorageXY[1][0] = getCenterX(ingredient_storage_Ids[1]);
        ingreDientStorageXY[1][1] = getCenterY(ingredient_storage_Ids[1]);

        for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
            samosaRedSosDishAnim[i] = Constants.DishPopUpEnAnimationGroup.getAnimation(36).clone();
            dosaCheesDishAnim[i] = Constants.DishPopUpEnAnimationGroup.getAnimation(35).clone();
            patisRedSosDishAnim[i] = Constants.DishPopUpEnAnimationGroup.getAnimation(42).clone();

            // This fills entry i with rect POPUP_RECT_Ids[i] of clip 44 relative to the clip
            // origin. For example, a rect {10, 20, 40, 30} with the chef at (500, 300) becomes
            // {510, 320, 40, 30}, and its centre popUpDishXY is (530, 335).
            Constants.DishPopUpEnAnimationGroup.getCollisionRect(44, popUpDishCollisionRect[i], POPUP_RECT_Ids[i]);

            popUpDishCollisionRect[i][0] += chefXY[0];
            popUpDishCollisionRect[i][1] += chefXY[1];

            popUpDishXY[i][0] = popUpDishCollisionRect[i][0] + (popUpDishCollisionRect[i][2] >> 1);
            popUpDishXY[i][1] = popUpDishCollisionRect[i][1] + (popUpDishCollisionRect[i][3] >> 1);

        }

        // reset reads lock state and creates the effect clones that paint uses. startTimer then
        // begins ticking against that fresh state.
        reset();
        startTimer();
    }

    /**
     * Empties all three slots, drops any cook in progress and returns the chef to idle. It also
     * re-reads slot locks from the upgrade level and recreates every effect animation from
     * StarEnAnimationGroup, so each effect starts from its first frame.
     */
    public void reset() {
        chefState = IDLE_STATE;
        for (int i = 0; i < 3; i++) {
            storageReceipeId[i] = -1;
            mixIndiaReceipeId[i] = -1;

            currentMixIndiaCookingTime[i] = 0;
            isCookingMixIndia[i] = false;

            playDishReadyEffect[i] = false;
        }
        for (int i = 0; i < 3; i++) {
            isLockedStorage[i] = isLockedStorage(i);
            // A slot that is already unlocked here is marked as played, so only a slot that
            // unlocks later, through unlockMachines, shows the unlock burst.
            isUnLockedStorageEffectPlayed[i] = !isLockedStorage[i];

            // Both unlock effects run at 15 fps. The dish-ready effect keeps the default rate of
            // its group.
            unLockedMixIndiaSpeedEffect[i] = Constants.StarEnAnimationGroup.getAnimation(4).clone();
            unLockedMixIndiaSpeedEffect[i].setAnimationFps(15);

            unLockedStorageEffect[i] = Constants.StarEnAnimationGroup.getAnimation(2).clone();
            unLockedStorageEffect[i].setAnimationFps(15);
            dishReadyEffect[i] = Constants.StarEnAnimationGroup.getAnimation(5).clone();
        }
    }

    /**
     * Refreshes only the cached lock flags. isUnLockedStorageEffectPlayed stays false for a slot
     * that was locked at reset, so paint will play its unlock burst in engine state 10.
     */
    public void unlockMachines(){
        for (int i = 0; i < 3; i++) {
            isLockedStorage[i] = isLockedStorage(i);

        }
    }

    public void update() {

    }

    /**
     * Drops the event counters, releases both animation groups loaded in load and cancels the tick
     * thread. load must run again before the next paint.
     */
    public void unLoad() {
        eventCounter1 = null;
        eventCounter2 = null;
        eventCounter3 = null;
        Constants.MixIndiaChefEnAnimationGroup.unLoad();
        Constants.Resort3WorkBoardStorageEnAnimationGroup.unLoad();
        stopTimer();
    }

    /**
     * Ticks every 50 ms from time zero. Each tick adds 1 to every cooking, unlocked slot that has
     * not reached its target, so a target of 60 ticks takes about 3 seconds. Completion itself is
     * handled in paint, not here.
     */
    private void startTimer() {

        timer = new Timer();

        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {

                // Holding the canvas lock keeps these counter updates from interleaving with other
                // code synchronized on the same object. Ticks are ignored while the engine is not
                // running, which freezes cooking.
                synchronized (ResortTycoonCanvas.getInstance().getObject()) {

                    if (ResortTycoonEngine.getInstance().isRunning()) {
                        for (int i = 0; i < 3; i++) {

                            if (!isLockedStorage[i]) {
                                if (isCookingMixIndia[i] && currentMixIndiaCookingTime[i] < maxMixIndiaCookingTime[i]) {
                                    currentMixIndiaCookingTime[i]++;

                                    // cooking runs faster during this help step
                                    if (HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 14) {
                                        // With the extra 10, a tick adds 11 in total, so a 60-tick
                                        // cook finishes in 6 ticks instead of 60.
                                        currentMixIndiaCookingTime[i] += 10;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }, 0l, 50);

    }

    /**
     * Called only from unLoad, and needs the timer created by startTimer.
     */
    private void stopTimer() {
        timer.cancel();
    }

    /**
     * Set during paint while any unlock or speed-up burst is still playing, so callers can tell
     * that an effect is on screen during this frame.
     */
    boolean isPlayingEffect = false;

    public boolean isPlayingEffect() {
        return isPlayingEffect;
    }

    /**
     * Runs once per frame and also moves game state. It finishes cooks, resets flags once effects
     * end, and drops the chef back to idle. When every pop-up recipe is locked, slots, ingredients
     * and the chef are skipped, but timers, counters, upgrade and hand hints are still drawn.
     */
    public void paint(Canvas c, Paint p) {
        isPlayingEffect = false;
        // Clears the list so this frame's addTimer calls rebuild it from scratch.
        timerList.removeAll(timerList);
        boolean isAllSotrageLocked = isAllRecLocked();
        if (!isAllSotrageLocked) {
            for (int i = 0; i < 3; i++) {

                if (!isLockedStorage[i]) {

                    // While a cook is in progress, the raw item stays drawn in the slot under the
                    // recipe's working animation. Recipe 35 uses the cheese animation, and recipes
                    // 37 and 40 use the red-sauce one.
                    if (isCookingMixIndia[i]) {
                        if (currentMixIndiaCookingTime[i] < maxMixIndiaCookingTime[i]) {
                            if (storageReceipeId[i] != -1 && isRawRec(storageReceipeId[i])) {
                                ReceipeIds.paintSorageDishFrame(dishXY[i][0], dishXY[i][1], storageReceipeId[i], c, p);
                            }

                            switch (mixIndiaReceipeId[i]) {
                                case 35: {

                                    cheeseWorkingAnim[i].render(c, dishXY[i][0], dishXY[i][1], Constants.Resort3WorkBoardStorageEnAnimationGroup, p, true);

                                }
                                break;
                                case 37: {
                                  redSouceWorkingAnim[i].render(c, dishXY[i][0], dishXY[i][1], Constants.Resort3WorkBoardStorageEnAnimationGroup, p, true);

                                }
                                break;
                                case 40: {
                                   redSouceWorkingAnim[i].render(c, dishXY[i][0], dishXY[i][1], Constants.Resort3WorkBoardStorageEnAnimationGroup, p, true);

                                }
                                break;

                            }
                            // Called on every frame of a cook; startCookingSound skips the call
                            // when the looped sound is already playing, so the loop does not
                            // restart.
                            startCookingSound(i);
                            addTimer(currentMixIndiaCookingTime[i], maxMixIndiaCookingTime[i]);
                        }

                        // Cooking ends only here, so a finished counter waits until the next paint
                        // to put the dish into the slot. After the swap, the slot is free for a
                        // new order and its looped sound stops.
                        if (currentMixIndiaCookingTime[i] >= maxMixIndiaCookingTime[i]) {

                            addtoStorage(mixIndiaReceipeId[i], i);
                            mixIndiaReceipeId[i] = -1;
                            currentMixIndiaCookingTime[i] = 0;
                            isCookingMixIndia[i] = false;

                            stopCookingSound(i);
                        }

                    } else {
                        // An idle slot shows its raw item, if any. Cooked dishes are drawn
                        // separately by paintStorageDish.
                        if (storageReceipeId[i] != -1 && isRawRec(storageReceipeId[i])) {
                            ReceipeIds.paintSorageDishFrame(dishXY[i][0], dishXY[i][1], storageReceipeId[i], c, p);
                        }

                    }
                    // Speed-up bursts are drawn only in engine state 10.
                    if (ResortTycoonEngine.getEngineState() == 10) {
                        if (playMixIndiaSpeedEffect) {
                            if (!unLockedMixIndiaSpeedEffect[i].isAnimOver()) {
                                isPlayingEffect = true;
                                // The sound plays on the effect's first time frame, so it fires
                                // once when the burst starts.
                                if (unLockedMixIndiaSpeedEffect[i].getCurrentTimeFrame() == 0) {
                                    SoundManager.getInstance().playSound(8);
                                }
                                unLockedMixIndiaSpeedEffect[i].render(c, dishXY[i][0], dishXY[i][1], Constants.StarEnAnimationGroup, p, false);
                            }

                            // The speed flag clears only once all unlocked slot effects have
                            // finished.
                            if ((isLockedStorage[0] || unLockedMixIndiaSpeedEffect[0].isAnimOver()) && (isLockedStorage[1] || unLockedMixIndiaSpeedEffect[1].isAnimOver()) && (isLockedStorage[2] || unLockedMixIndiaSpeedEffect[2].isAnimOver())) {
                                playMixIndiaSpeedEffect = false;
                            }
                        }
                    }

                }
                // Runs for locked and unlocked slots alike; paintStorageDish draws something only
                // when the slot holds one of the three cooked recipes.
                paintStorageDish(c, i, p);

                // The lock icon is decided from the current upgrade level rather than the cached
                // flag, so it disappears as soon as the level rises, even before unlockMachines
                // runs.
                if (isLockedStorage(i)) {
                Constants.IngameHudGtantra.DrawFrame(c, lockFrameId, dishXY[i][0], dishXY[i][1], 0, p);
                } else {
                    if (ResortTycoonEngine.getEngineState() == 10) {
                        // In engine state 10 the unlock burst plays once per newly unlocked slot.
                        // When it finishes, the played flag is set so it never repeats until
                        // reset.
                        if (!isUnLockedStorageEffectPlayed[i]) {
                            if (!unLockedStorageEffect[i].isAnimOver()) {
                                isPlayingEffect = true;
                                if (unLockedStorageEffect[i].getCurrentTimeFrame() == 0) {
                                    SoundManager.getInstance().playSound(8);
                                }
                                unLockedStorageEffect[i].render(c, dishXY[i][0], dishXY[i][1], Constants.StarEnAnimationGroup, p, false);
                            } else {
                                isUnLockedStorageEffectPlayed[i] = true;
                            }

                        }
                    } else {
                        // Outside state 10, the dish-ready burst plays once after each
                        // addtoStorage, with sound 17 on its first time frame, and then lowers its
                        // own flag.
                        if (playDishReadyEffect[i]) {
                            if (!dishReadyEffect[i].isAnimOver()) {
                                if (dishReadyEffect[i].getCurrentTimeFrame() == 0) {
                                    SoundManager.getInstance().playSound(17);

                                }
                                dishReadyEffect[i].render(c, dishXY[i][0], dishXY[i][1], Constants.StarEnAnimationGroup, p, false);
                            } else {
                                playDishReadyEffect[i] = false;
                            }
                        }
                    }

                }

            }

            // Frame 24 is always drawn at the first ingredient point. Frame 25 is added there when
            // recipe 40 or 37 is unlocked, and frame 24 appears at the second point when recipe 35
            // is unlocked.
            Constants.IngameObjectsGtantra.DrawFrame(c, ingredientFrameId[0], ingreDientStorageXY[0][0], ingreDientStorageXY[0][1], 0, p);

            if (!ReceipeIds.IS_LOCKED_REC(40) || !ReceipeIds.IS_LOCKED_REC(37)) {
                Constants.IngameObjectsGtantra.DrawFrame(c, ingredientFrameId[1], ingreDientStorageXY[0][0], ingreDientStorageXY[0][1], 0, p);
            }
            if (!ReceipeIds.IS_LOCKED_REC(35)) {
                Constants.IngameObjectsGtantra.DrawFrame(c, ingredientFrameId[0], ingreDientStorageXY[1][0], ingreDientStorageXY[1][1], 0, p);
            }

            // When several slots cook at once, the chef shows slot 1's recipe first, then slot
            // 2's, then slot 0's. With none cooking, the chef falls back to the idle animation and
            // the state returns to idle.
            switch (chefState) {
                case IDLE_STATE:
                    idelChefAnim.render(c, chefXY[0], chefXY[1], Constants.MixIndiaChefEnAnimationGroup, p, true);
                    break;
                case WORKING_STATE:
                    if (isCookingMixIndia[1]) {
                        paintCookingAnim(1, c, p);

                    } else if (isCookingMixIndia[2]) {
                        paintCookingAnim(2, c, p);

                    } else if (isCookingMixIndia[0]) {
                        paintCookingAnim(0, c, p);
                    } else {
                        idelChefAnim.render(c, chefXY[0], chefXY[1], Constants.MixIndiaChefEnAnimationGroup, p, true);
                        chefState = IDLE_STATE;
                    }

                    break;

            }
        }

        // Receives the per-slot arrays and this frame's sorted timerList, so bars appear only for
        // slots that added a TimerBar above.
        GraphicsUtil.paintMixIndiaTimer(c, storageReceipeId, isCookingMixIndia, timerXY, timerRect, timerList, isLockedStorage, p);

        eventCounter1.paint(c, p);
        eventCounter2.paint(c, p);
        eventCounter3.paint(c, p);


        // The upgrade animation appears only in engine state 10, when the landing menu asks for
        // it, some recipe is unlocked and upgrade 36 is not at its maximum.
        if(ResortTycoonEngine.getEngineState() == 10) {
            if(LandingMenu.getInstance().ispaintUpgradeAnim() && !isAllRecLocked() && !UpgradeIds.isMaxUpgraded(36)) {

                    upgradeAnim.render(c, upgradeXY[0], upgradeXY[1], 0, true, p);

            }
        }

        // The hand hint over the chef lasts LevelCreator.MaxHandTime milliseconds from ShowHand,
        // then turns itself off.
        if(showHand) {
            if(System.currentTimeMillis() - handHoldTime < LevelCreator.MaxHandTime) {
                GraphicsUtil.PaintHandEffect(c,chefXY[0]-1,chefXY[1]-chefHeight,1,chefHeight,4,Constants.handEffect,p);
            } else {
                showHand = false;
            }
        }


        if(showReceipeHand){
            if(System.currentTimeMillis() - receipeHandHoldTime < LevelCreator.MaxHandTime){
                // Points at slot 1, raised by half the height of image 1 in the dish pop-up image
                // pack.
                GraphicsUtil.PaintHandEffect(c,dishXY[1][0],dishXY[1][1] - (Constants.DishPopUpEnAnimationGroup.getImagePack().getImage(1).getHeight()>>1),1,1,4,Constants.handEffect,p);
            }else{
                showReceipeHand = false;
            }
        }
    }


    /**
     * Plays the chef working animation for the recipe cooking in the given slot, without looping.
     * On the frame after it ends, it is reset instead of drawn, so it repeats with one blank frame
     * between cycles. Recipe ids other than 35, 37 and 40 draw nothing.
     */
    private void paintCookingAnim(int index, Canvas c, Paint p) {
        switch (mixIndiaReceipeId[index]) {
            case 35:
                if (!CheesChefWorkingAnim.isAnimOver()) {
                    CheesChefWorkingAnim.render(c, chefXY[0], chefXY[1], Constants.MixIndiaChefEnAnimationGroup, p, false);
                } else {
                    CheesChefWorkingAnim.reset();
                }
                break;
            case 37:
                if (!Sos1ChefWorkingAnim.isAnimOver()) {
                    Sos1ChefWorkingAnim.render(c, chefXY[0], chefXY[1], Constants.MixIndiaChefEnAnimationGroup, p, false);
                } else {
                    Sos1ChefWorkingAnim.reset();
                }
                break;
            case 40:
                if (!Sos2ChefWorkingAnim.isAnimOver()) {
                    Sos2ChefWorkingAnim.render(c, chefXY[0], chefXY[1], Constants.MixIndiaChefEnAnimationGroup, p, false);
                } else {
                    Sos2ChefWorkingAnim.reset();
                }
                break;

        }
    }



    /**
     * True when recId is one of the three cooked pop-up recipes (40, 35, 37).
     */
    private boolean isMixIndiaRec(int recId) {
        for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
            if (recId == POPUP_REC_Ids[i]) {
                return true;
            }
        }
        return false;
    }
    /**
     * True when recId is one of the three raw items (32, 30, 36) that these slots accept.
     */
    private boolean isRawRec(int recId) {
        for (int i = 0; i < RAW_REC_Ids.length; i++) {
            if (recId == RAW_REC_Ids[i]) {
                return true;
            }
        }
        return false;
    }

    /**
     * Draws the recipe pop-up while Constants.IS_MIX_RecPopOpened is set. Recipe icons wait until
     * the pop-up animation reaches time frame 4, and locked recipes are left out.
     */
    public void paintPopUp(Canvas c, Paint p) {
        if (Constants.IS_MIX_RecPopOpened) {

            popUpAnim.render(c, chefXY[0], chefXY[1], Constants.DishPopUpEnAnimationGroup, p, false);
            if (popUpAnim.getCurrentTimeFrame() >= 4) {
                for (int i = 0; i < POPUP_REC_Ids.length; i++) {

                    if (!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[i])) {
                        // Both branches draw the recipe icon. When no slot holds its raw item, HUD
                        // frame 65 is added, shifted right and up by one eighth of its width and
                        // height.
                        if (isPresentRawDish(RAW_REC_Ids[i])) {

                            ReceipeIds.paintPopUpDishFrame(popUpDishXY[i][0], popUpDishXY[i][1], POPUP_REC_Ids[i], c, p);
                        } else {
                            ReceipeIds.paintPopUpDishFrame(popUpDishXY[i][0], popUpDishXY[i][1], POPUP_REC_Ids[i], c, p);
                            Constants.IngameHudGtantra.DrawFrame(c, 65, (popUpDishXY[i][0] + (Constants.IngameHudGtantra.getFrameWidth(65, true, 50) >> 3)), (popUpDishXY[i][1] - (Constants.IngameHudGtantra.getFrameHeight(65, true, 50) >> 3)), 0, true, 50, p);

                        }
                    }

                }
            }
        }
    }

    /**
     * Scans all three slots, whether cooking or idle, for the given raw id.
     */
    private boolean isPresentRawDish(int rawRecId) {
        for (int i = 0; i < storageReceipeId.length; i++) {
            if (rawRecId == storageReceipeId[i]) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles a touch while the pop-up is open. A hit on any entry closes the pop-up, but only an
     * unlocked entry places an order. A touch on the chef node instead closes the pop-up without
     * ordering.
     */
    public void PopUpPointerPrssed(int x, int y) {
        for (int i = 0; i < POPUP_RECT_Ids.length; i++) {

            if (Util.isInRect(popUpDishCollisionRect[i][0], popUpDishCollisionRect[i][1], popUpDishCollisionRect[i][2], popUpDishCollisionRect[i][3], x, y)) {
                if(!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[i])){
                    SoundManager.getInstance().playSound(2);
                    placeOrder(POPUP_REC_Ids[i], popUpDishXY[i][0], popUpDishXY[i][1]);

                }
                // The pop-up closes on a hit even when that recipe is locked. The break stops the
                // scan at the first entry hit.
                Constants.IS_MIX_RecPopOpened = false;
                break;
            }

        }
        if (Constants.IS_MIX_RecPopOpened && NodeIds.getClickedNodeId(x, y) == NodeIds.NODE_CHEF_MIX_DISH_MASTER) {
            SoundManager.getInstance().playSound(2);
            Constants.IS_MIX_RecPopOpened = false;
        }
    }

    /**
     * A raw item is accepted only when the recipe made from it is unlocked: 32 needs 40, 30 needs
     * 35 and 36 needs 37. Any other id is refused.
     */
    private boolean isAllowedOnStorage(int recId) {
        switch (recId) {
            case 32:
                return !ReceipeIds.IS_LOCKED_REC(40);

            case 30:
                return !ReceipeIds.IS_LOCKED_REC(35);

            case 36:
                return !ReceipeIds.IS_LOCKED_REC(37);
        }
        return false;
    }

    /**
     * Replaces the slot's raw item with the finished recipe and starts the dish-ready burst.
     * Nothing happens if the slot is locked or no longer holds the matching raw item. For hotel 2
     * at help index 14, a finished recipe matching the current help id (36 with 40, 35 with 35, 37
     * with 37) advances the help.
     */
    private void addtoStorage(int recId, int storageId) {
        if (!isLockedStorage[storageId]) {
            if (storageReceipeId[storageId] == getRawRecIdOf(recId)) {
                if(Constants.HOTEL_INDEX == 2) {
                    if(HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 14) {
                        if(HelpGenerator.getInstance().getHelpId() == 36) {
                            if (recId == 40) {
                                HelpGenerator.getInstance().incrementHelpStep();
                            }
                        } else if(HelpGenerator.getInstance().getHelpId() == 35) {
                            if (recId == 35) {
                                HelpGenerator.getInstance().incrementHelpStep();
                            }
                        } else if(HelpGenerator.getInstance().getHelpId() == 37) {
                            if (recId == 37) {
                                HelpGenerator.getInstance().incrementHelpStep();
                            }
                        }
                    }
                }

                storageReceipeId[storageId] = recId;
                playDishReadyEffect[storageId] = true;
                dishReadyEffect[storageId].reset();
            }
        }
    }

    /**
     * Handles a tap on slot node 64, 65 or 66. A filled, idle slot gives its item to the trolley
     * when the trolley has room and the help step does not block it; a full trolley shows the
     * hands-full message. An empty slot instead takes a raw item from the trolley. Returns true
     * only when an item moved into the trolley.
     */
    public boolean pickUpFromMixIndiaStorage(int ndoeId) {
        boolean res = false;
        int pickedRecId = -1;
        switch (ndoeId) {
            case 64:
                if (storageReceipeId[0] != -1) {
                    // A slot that is still cooking cannot be emptied, so the raw item stays under
                    // the active cook.
                    if (!isCookingMixIndia[0]) {
                        if (Trolley.getInstance().isSpaceAvailable()) {
                            if (!isPickingRawReceipeAtHelp(storageReceipeId[0])) {
                                Trolley.getInstance().addObjectToTrolley(storageReceipeId[0]);
                                pickedRecId = storageReceipeId[0];
                                storageReceipeId[0] = -1;
                                res = true;
                            }
                        } else {
                            Trolley.getInstance().ShowHandsFullMsg();
                        }
                    }
                } else {
                    addRawDish(0);
                }
                break;
            case 65:
                if (storageReceipeId[1] != -1) {
                    if (!isCookingMixIndia[1]) {
                        if (Trolley.getInstance().isSpaceAvailable()) {
                            if(!isPickingRawReceipeAtHelp(storageReceipeId[1])) {
                                Trolley.getInstance().addObjectToTrolley(storageReceipeId[1]);
                                pickedRecId = storageReceipeId[1];
                                storageReceipeId[1] = -1;
                                res = true;
                            }
                        } else {
                            Trolley.getInstance().ShowHandsFullMsg();
                        }
                    }
                } else {
                    addRawDish(1);
                }

                break;
            case 66:
                if (storageReceipeId[2] != -1) {
                    if (!isCookingMixIndia[2]) {
                        if (Trolley.getInstance().isSpaceAvailable()) {
                            if(!isPickingRawReceipeAtHelp(storageReceipeId[2])) {
                                Trolley.getInstance().addObjectToTrolley(storageReceipeId[2]);
                                pickedRecId = storageReceipeId[2];
                                storageReceipeId[2] = -1;
                                res = true;
                            }
                        } else {
                            Trolley.getInstance().ShowHandsFullMsg();
                        }
                    }
                } else {
                    addRawDish(2);
                }

                break;
        }

        // For hotel 2 at help index 72, picking up the cooked recipe that matches the current help
        // id advances the help. pickedRecId stays -1 when nothing was picked, so no step is taken
        // then.
        if (Constants.HOTEL_INDEX == 2 && HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 72) {
            if(HelpGenerator.getInstance().getHelpId()  == 36) {
                if (pickedRecId == 40) {
                    HelpGenerator.getInstance().incrementHelpStep();
                }
            } else if(HelpGenerator.getInstance().getHelpId()  == 35) {
                if (pickedRecId == 35) {
                    HelpGenerator.getInstance().incrementHelpStep();
                }
            } else if(HelpGenerator.getInstance().getHelpId()  == 37) {
                if (pickedRecId == 37) {
                    HelpGenerator.getInstance().incrementHelpStep();
                }
            }
        }
        return res;
    }

    /**
     * For hotel 2 while help is shown, this keeps the raw item of the recipe being taught in its
     * slot. For example, with help id 36, raw 32 cannot be taken back to the trolley.
     */
    private boolean isPickingRawReceipeAtHelp(int receipeId) {
        if (Constants.HOTEL_INDEX == 2 && HelpGenerator.getInstance().isShowhelp()) {
            if(HelpGenerator.getInstance().getHelpId()  == 36) {
                if (receipeId == 32) {
                    return true;
                }
            } else if(HelpGenerator.getInstance().getHelpId()  == 35) {
                if (receipeId == 30) {
                    return true;
                }
            } else if(HelpGenerator.getInstance().getHelpId()  == 37) {
                if (receipeId == 36) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when the node's slot is locked at the current upgrade level. Nodes other than 64, 65
     * and 66 count as unlocked.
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
     * Moves the first trolley entry that is a raw item accepted by isAllowedOnStorage into the
     * given slot and removes it from the trolley. If there is no such entry, the slot stays empty.
     * At help index 72 in hotel 2, placing the raw item that matches the current help id advances
     * the help.
     */
    private void addRawDish(int index) {
        int receipeId = -1;
        for (int i = 0; i < Trolley.getInstance().getTrolleyVector().size(); i++) {
            Trolley.TrollyObject object = Trolley.getInstance().getTrolleyVector().elementAt(i);
            // Entries are scanned in trolley order and only the first match is used, so at most
            // one item is placed per tap.
            if (isRawRec(object.getItemID()) && isAllowedOnStorage(object.getItemID())) {
                storageReceipeId[index] = object.getItemID();
                receipeId = object.getItemID();
                break;
            }
        }
        if (receipeId != -1) {

            if (Constants.HOTEL_INDEX == 2 && HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 72) {
            if(HelpGenerator.getInstance().getHelpId()  == 36) {
                if (receipeId == 32) {
                    HelpGenerator.getInstance().incrementHelpStep();
                }
            } else if(HelpGenerator.getInstance().getHelpId()  == 35) {
                if (receipeId == 30) {
                    HelpGenerator.getInstance().incrementHelpStep();
                }
            } else if(HelpGenerator.getInstance().getHelpId()  == 37) {
                if (receipeId == 36) {
                    HelpGenerator.getInstance().incrementHelpStep();
                }
            }
            }
            Trolley.getInstance().removeitem(receipeId);
        }
    }

    /**
     * Starts the recipe in the first slot that has no order, holds the matching raw item, is not
     * cooking and is unlocked. It sets the tick target, switches the chef to working and returns
     * at once. When no slot qualifies, it shows a floating message instead.
     */
    private void placeOrder(int clickedRec, int tempX, int tempY) {
        if (clickedRec == 35 || clickedRec == 40 || clickedRec == 37) {
            for (int i = 0; i < 3; i++) {
                if (mixIndiaReceipeId[i] == -1) {
                    if (storageReceipeId[i] != -1 && storageReceipeId[i] == getRawRecIdOf(clickedRec)) {
                        if (!isCookingMixIndia[i] && !isLockedStorage[i]) {
                            mixIndiaReceipeId[i] = clickedRec;
                            isCookingMixIndia[i] = true;
                            // The target is fixed when the order is placed, so a later speed
                            // upgrade does not shorten a cook already running.
                            maxMixIndiaCookingTime[i] = getMixIndiaCookingTime(clickedRec);
                            currentMixIndiaCookingTime[i] = 0;
                            chefState = WORKING_STATE;
                            startCookingSound(i);

                            if (Constants.HOTEL_INDEX == 2 && HelpGenerator.getInstance().isShowhelp() ) {
                                if(HelpGenerator.getInstance().getHelpId()  == 36 && HelpGenerator.getInstance().getIndex() == 62) {
                                    HelpGenerator.getInstance().incrementHelpStep();
                                } else if(HelpGenerator.getInstance().getHelpId()  == 35 && HelpGenerator.getInstance().getIndex() == 61) {
                                    HelpGenerator.getInstance().incrementHelpStep();
                                } else if(HelpGenerator.getInstance().getHelpId()  == 37 && HelpGenerator.getInstance().getIndex() == 63) {
                                    HelpGenerator.getInstance().incrementHelpStep();
                                }
                            }
                            return;
                        }
                    }
                }
            }
        }


        // Reached only when no slot could start. If some slot holds the raw item, that slot is
        // already busy, so the hands-full text shows at the chef. Otherwise a "No <raw item name>
        // available" text rises from the touched icon, and a hand hint points at slot 1.
        int combantRecId = getRawRecIdOf(clickedRec);
        if (storageReceipeId[0] == combantRecId || storageReceipeId[1] == combantRecId || storageReceipeId[2] == combantRecId) {
            HudMenu.getInstance().addTextEffect(chefXY[0], chefXY[1], StringConstants.Hands_Full);
        } else {
            HudMenu.getInstance().addTextEffect(tempX, tempY, StringConstants.No + " " + ReceipeIds.getRecName(combantRecId).toLowerCase() + " " + StringConstants.available, Constants.TEXT_UP_MOVE_SPEED_SLOW, 36);
            showReceipeHand();
        }

    }

    /**
     * In engine state 10, a touch on the counter opens the upgrade cards, if any recipe is
     * unlocked and upgrade 36 is not maxed. In other states, it opens the recipe pop-up, resets
     * its animation so it plays in from the start, and at help index 71 advances the help for help
     * ids 36, 35 and 37.
     */
    public void pointerPrssed(int x, int y) {
        if(ResortTycoonEngine.getEngineState()  == 10) {
            if(!isAllRecLocked() && !UpgradeIds.isMaxUpgraded(36)) {
                if (isClickedOnCounter(x, y)) {
                    UpgradeIds.CreateMixIndianCards(false, -1);
                }
            }
        } else {
            if (!Constants.IS_MIX_RecPopOpened && !isAllRecLocked()) {
                popUpAnim.reset();
                SoundManager.getInstance().playSound(14);
                Constants.IS_MIX_RecPopOpened = true;

                if(HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 71 && (HelpGenerator.getInstance().getHelpId() == 36 || HelpGenerator.getInstance().getHelpId() == 35 || HelpGenerator.getInstance().getHelpId() == 37)) {
                    HelpGenerator.getInstance().incrementHelpStep();
                }

            }
        }
    }

    /**
     * Uses the same conditions as the upgrade branch of pointerPrssed, so a caller can check for
     * an upgrade hit without opening the cards.
     */
    public boolean upgradePointerPressed(int x, int y) {
        return  !isAllRecLocked() && !UpgradeIds.isMaxUpgraded(36) && isClickedOnCounter(x,y);
    }

    /**
     * A hit counts on either the upgrade frame's rect or the counter polygon of the background
     * map.
     */
    private boolean isClickedOnCounter(int x, int y) {
        return Util.isInRect(upgradeRect[0], upgradeRect[1], upgradeRect[2], upgradeRect[3], x, y) || com.garlevel.effectengine.Util.isClickedOnPoly(x,y,BackGround.LANDING_POLY_ID_COUNTER_MIX_DISH);

    }

    /**
     * Map shapes are stored relative to the screen centre. These helpers add half the screen size
     * to the shape's left-top corner, or to its centre for getCenterX and getCenterY. For example,
     * on a 1280-wide screen, a rect at x = -100 with width 60 has centre x 640 - 100 + 30 = 570.
     */
    public static int getLeftTopX(int nodeId){
        ERect rect = (ERect)com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), nodeId);
        return (Constants.SCREEN_WIDTH>>1) + (rect.getX());
    }
    public static int getLeftTopY(int nodeId){
        ERect rect = (ERect)com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), nodeId);
        return (Constants.SCREEN_HEIGHT>>1) + (rect.getY());
    }

    public static int getCenterX(int nodeId){
        ERect rect = (ERect)com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), nodeId);
        return (Constants.SCREEN_WIDTH>>1) + (rect.getX() + (rect.getWidth()>>1));
    }
    public static int getCenterY(int nodeId){
        ERect rect = (ERect)com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), nodeId);
        return (Constants.SCREEN_HEIGHT>>1) + (rect.getY() + (rect.getHeight()>>1));
    }

    /**
     * Nodes 64, 65 and 66 map to the counters of slots 0, 1 and 2; any other node returns null.
     */
    public EventCounter getEventCounter(int pickedUpStorageNodeId) {
        switch (pickedUpStorageNodeId) {
            case 64: {
                return eventCounter1;
            }

            case 65: {
                return eventCounter2;
            }

            case 66: {
                return eventCounter3;
            }
        }


        return null;
    }

    /**
     * True only when all three pop-up recipes are locked. paint, pointerPrssed and the upgrade
     * checks use it to treat the whole station as inactive.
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
     * Shortens the recipe's base cooking time by a percentage that grows with the storage upgrade
     * level: 30% at levels 2 and 3, then 40, 50, 60, 70 and 80% at levels 4 to 8 and above.
     * Integer division rounds the cut down. For example, base 100 at level 5 gives 100 - 50 = 50,
     * and base 7 at level 8 gives 7 - 5 = 2.
     */
    private int getMixIndiaCookingTime(int recId) {
        int normalTime = ReceipeTimePrice.getReceipeCookingTime(recId);

        if (Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL >= 8) {
            return normalTime - ((normalTime * 80) / 100);
        } else if (Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL >= 7) {
            return normalTime - ((normalTime * 70) / 100);
        } else if (Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL >= 6) {
            return normalTime - ((normalTime * 60) / 100);
        } else if (Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL >= 5) {
            return normalTime - ((normalTime * 50) / 100);
        } else if (Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL >= 4) {
            return normalTime - ((normalTime * 40) / 100);
        } else if (Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL >= 2) {
            return normalTime - ((normalTime * 30) / 100);
        }

        return normalTime;
    }

    /**
     * Slot 1 is always open, slot 0 opens at upgrade level 1 and slot 2 at level 3. Any other
     * index counts as locked.
     */
    private boolean isLockedStorage(int index) {
        switch (index) {
            case 0:
                return Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL < 1;
            case 1:
                return false;
            case 2:
                return Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL < 3;
        }
        return true;
    }


    /**
     * Setting the flag restarts every slot's speed-up burst from its first frame. paint clears the
     * flag once every unlocked slot's burst has finished.
     */
    public void SpeedUpgraded(boolean mixIndiaSpeedEffect) {
        playMixIndiaSpeedEffect = mixIndiaSpeedEffect;
        if (playMixIndiaSpeedEffect) {
            for (int j = 0; j < unLockedMixIndiaSpeedEffect.length; j++) {
                unLockedMixIndiaSpeedEffect[j].reset();
            }
        }
    }

    /**
     * Each slot has its own looping sound: 32, 33 and 34 for slots 0, 1 and 2. The sound is not
     * started while the in-app purchase menu exists, and it is not restarted while already
     * playing.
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
                SoundManager.getInstance().playSound(33, true);
            }
        }
        if (index == 2) {
            if (!SoundManager.getInstance().isPlaying(34)) {
                SoundManager.getInstance().playSound(34, true);
            }
        }

    }
    /**
     * Stops the looping sound of the given slot; an index outside 0..2 does nothing.
     */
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

    private boolean showHand = false;
    private long handHoldTime = 0;
    /**
     * Starts the chef hand hint, which paint shows for LevelCreator.MaxHandTime milliseconds from
     * this call.
     */
    public void ShowHand(){
        showHand = true;
        handHoldTime = System.currentTimeMillis();
    }

    /**
     * Draws the hand hint over the upgrade rect computed in load.
     */
    public void paintHandHelp(Canvas canvas, Paint mPaint) {
        GraphicsUtil.PaintHandEffect(canvas, upgradeRect[0], upgradeRect[1],upgradeRect[2],upgradeRect[3], 3,Constants.handEffect,mPaint);
    }

    private boolean showReceipeHand = false;
    private long receipeHandHoldTime = 0;
    /**
     * Repeated calls while the hint is showing do not extend it; the timer starts from the first
     * call.
     */
    public void showReceipeHand(){
        if(!showReceipeHand) {
            showReceipeHand = true;
            receipeHandHoldTime = System.currentTimeMillis();
        }
    }

    /**
     * Nodes 61, 62 and 63 map to pop-up entries 1, 0 and 2. The returned array is the stored rect
     * itself, so a caller that changes it also moves the hit area. Other nodes return null.
     */
    public int[] getDishPos(int nodeId) {
        switch (nodeId) {
            case 61: {
             return  popUpDishCollisionRect[1];
            }
            case 62: {
                return popUpDishCollisionRect[0];
            }
            case 63: {
                return popUpDishCollisionRect[2];
            }
        }

        return  null;

    }

    /**
     * Draws a cooked dish in the slot when it holds recipe 35, 37 or 40, each with its own
     * per-slot clone. Raw items are drawn in paint instead.
     */
    public void paintStorageDish(Canvas c, int index, Paint mPaint) {
        if (storageReceipeId[index] != -1 && isMixIndiaRec(storageReceipeId[index])) {
            switch (storageReceipeId[index]){
                case 35:{
                    dosaCheesDishAnim[index].render(c, dishXY[index][0], dishXY[index][1], Constants.DishPopUpEnAnimationGroup, mPaint, true);

                }
                break;
                case 37:{
                    patisRedSosDishAnim[index].render(c, dishXY[index][0], dishXY[index][1], Constants.DishPopUpEnAnimationGroup, mPaint, true);

                }
                break;
                case 40:{
                    samosaRedSosDishAnim[index].render(c, dishXY[index][0], dishXY[index][1], Constants.DishPopUpEnAnimationGroup, mPaint, true);

                }
                break;
            }
        }
    }

    /**
     * Draws only the idle chef animation, whatever the current chef state.
     */
    public void paintChef(Canvas mCanvas,Paint mPaint) {
            idelChefAnim.render(mCanvas, chefXY[0], chefXY[1], Constants.MixIndiaChefEnAnimationGroup, mPaint, true);
    }

    /**
     * Maps each cooked recipe to the raw item it is made from (35 to 30, 37 to 36, 40 to 32), and
     * any other id to -1.
     */
    private int getRawRecIdOf(int recId) {
        switch (recId){
            case 35:{
                return 30;
            }
            case 37:{
                return 36;
            }
            case 40:{
                return 32;
            }
        }

        return -1;
    }
}
