/*
 * Runs one kitchen station: three ovens (biryani, kabab and patis makers, indexed 0, 1 and 2), a
 * chef sprite and three storage slots for finished dishes. A tap opens a recipe popup, and picking
 * an unlocked recipe in PopUpPointerPrssed calls placeOrder, which starts the chef's one-shot work
 * clip and calls startCooking for that recipe's oven. A background Timer started by load raises
 * each cooking oven's counter every 50 ms. paint does the rest on the drawing thread: it moves a
 * finished dish into a free unlocked storage slot and draws machines, chef, dishes, locks, effects
 * and timer bars. Dishes leave storage through pickUpFromBiryaniMakerStorage into the trolley, and
 * unLoad cancels the timer that load started.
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

public class HydrabadiChef {

    /**
     * Eager singleton with an empty private constructor, so all positions, clips and the timer
     * stay unset until load runs.
     */
    private static final HydrabadiChef ourInstance = new HydrabadiChef();

    public static HydrabadiChef getInstance() {
        return ourInstance;
    }

    /**
     * Biryani machine clips: idle loops when the oven is empty or finished, working loops while
     * counting. Biryani has no separate start clip.
     */
    private ENAnimation biryaniIdolAnim, biryaniWorkingAnim;
    /**
     * One dish-ready star effect per storage slot, rebuilt by reset and restarted by addtoStorage.
     */
    private ENAnimation[] dishReadyEffect = new ENAnimation[3];
    /**
     * Set when a dish lands in a slot; paint clears it once that slot's star effect has finished.
     */
    boolean[] playDishReadyEffect = new boolean[]{false, false, false};
    /**
     * Index 0 is drawn above the chef when recipe 41 is unlocked; index 1 is drawn below the chef
     * when recipe 39 or 36 is unlocked.
     */
    private int[] ingredientFrameId = new int[]{18, 17};
    /**
     * Screen centres of the three popup dish buttons, derived in load from popUpDishCollisionRect.
     */
    int[][] popUpDishXY = new int[3][2];
    /**
     * Popup frame clip drawn at the chef anchor; pointerPrssed resets it each time the popup opens
     * so it replays.
     */
    ENAnimation popUpAnim;

    /**
     * Kabab and patis machines play their start clip once, then loop the working clip. placeOrder
     * resets the start clip so the sequence replays for each order.
     */
    private ENAnimation kababIdolAnim, kababStartAnim, kababWorkingAnim,
            patisIdolAnim, patisStartAnim, patisWorkingAnim;

    /**
     * Chef clips: idle loops, and each working clip plays once per order in paintChef. The kabab
     * and patis clips are cloned from the same group entry.
     */
    private ENAnimation idelAnim, kababChefWorkingAnim, biryaniChefWorkingAnim, patisChefWorkingAnim;

    /**
     * One counter per storage node 55, 56 and 57, handed out by getEventCounter and painted at the
     * end of paint.
     */
    EventCounter eventCounter1;
    EventCounter eventCounter2;
    EventCounter eventCounter3;

    /**
     * Per popup dish button: x, y, width and height in screen pixels. This is the hit area tested
     * in PopUpPointerPrssed and returned by getDishPos.
     */
    int[][] popUpDishCollisionRect = new int[3][4];
    /**
     * Created in startTimer and cancelled in stopTimer. Its thread only writes
     * currentOvenCookingTime.
     */
    private Timer timer;

    /**
     * Recipe id whose chef work clip paintChef plays; placeOrder sets it only when the order
     * vector was empty.
     */
    private int workAnimId;
    /**
     * Clip outline for the chef sprite, built from a polygon in the background map. paintChef
     * draws only inside it.
     */
    private Path path;

    /**
     * Dish sprites per storage slot; paint picks one by the recipe id held in storageReceipeId.
     */
    ENAnimation[] biryaniDishAnim = new ENAnimation[3];
    ENAnimation[] kababDishAnim = new ENAnimation[3];
    ENAnimation[] patisDishAnim = new ENAnimation[3];

    /**
     * Cached lock state per slot, read by addtoStorage, hasFreeStorage and the timer painter.
     * paint's lock icon asks isLockedStorage(i) directly instead.
     */
    boolean[] isLockedStorage = new boolean[]{true, true, true};
    /**
     * True once a slot's unlock effect has finished. reset marks slots that are already open as
     * played, so only slots opened later show the effect.
     */
    boolean[] isUnLockedStorageEffectPlayed = new boolean[]{false, false, false};
    /**
     * Set by ovenSpeedUpgraded; paint clears it when the effect ends.
     */
    boolean[] playOvenSpeedEffect = new boolean[]{false, false, false};
    private ENAnimation[] unLockedOvenSpeedEffect = new ENAnimation[3];
    private ENAnimation[] unLockedStorageEffect = new ENAnimation[3];
    /**
     * Oven i holds a dish. The flag stays true after the counter reaches its maximum, until paint
     * can move the dish to storage.
     */
    boolean[] isCooking = new boolean[]{false, false, false};
    /**
     * Ticks counted by the timer thread. Each tick is 50 ms, so a target of 200 ticks takes about
     * ten seconds.
     */
    int[] currentOvenCookingTime = new int[3];

    /**
     * Recipe id per oven and per storage slot, with -1 meaning empty.
     */
    int[] ovenReceipeId = new int[]{-1, -1, -1};
    int[] storageReceipeId = new int[]{-1, -1, -1};

    /**
     * Tick target set by startCooking from getOvenCookingTime, so an upgrade only changes dishes
     * started after it.
     */
    int[] maxOvenCookingTime = new int[3];

    int[] index = new int[]{1, 0, 2}; // to show the timers
    /**
     * Background map shape ids. load turns each one into a screen centre with getCenterX and
     * getCenterY, and the machine, timer and storage arrays share the same index.
     */
    private static final int[] Machine_Ids = new int[]{1375, 1526, 1527};
    private static final int[] Timer_Ids = new int[]{1430, 1429, 1428};
    private static final int[] Storage_Ids = new int[]{1382, 1381, 1380};

    private static final int[] ingredient_storage_Ids = new int[]{1528, 1529};

    /**
     * Element ids of the three dish buttons inside popup clip 0. POPUP_REC_Ids holds the recipe id
     * for the button at the same index.
     */
    private static final int[] POPUP_RECT_Ids = new int[]{125, 126, 127};
    private static final int[] POPUP_REC_Ids = new int[]{41, 39, 36};

    private static final int IDLE_STATE = 0;
    private static final int WORKING_STATE = 1;

    /**
     * Map rectangle whose top-left corner anchors the chef, the popup and the popup hit areas. The
     * next id is the chef's clip polygon.
     */
    private static final int Chef_Pos_Id = 1530;
    private static final int Chef_Poly_Id = 1531;

    /**
     * HUD frame drawn over a storage slot while it is locked.
     */
    private int lockFrameId = 40;
    int[][] burnerXY = new int[3][2];
    int[][] dishXY = new int[3][2];
    int[][] machineXY = new int[4][2];
    int[][] ingreDientStorageXY = new int[3][2];

    /**
     * Top-left anchor of the chef, read from Chef_Pos_Id. It is also the origin of the popup and
     * of the "busy" text.
     */
    int[] chefXY = new int[2];
    int ingredientStoolPithFrameId = 33;

    /**
     * IDLE_STATE or WORKING_STATE. paintChef returns it to idle when the work clip ends.
     */
    int chefState = IDLE_STATE;
    /**
     * True while the chef's one-shot work clip for workAnimId has not ended.
     */
    private boolean playStartAnimAtOven = false;
    /**
     * Screen centres of the three timer bars. timerRect is the timer frame's collision rect from
     * the HUD set.
     */
    int[][] timerXY = new int[3][2];
    int[] timerRect = new int[4];
    /**
     * Rebuilt on every paint: cleared at the start, then one bar is added per oven that is still
     * counting.
     */
    ArrayList<TimerBar> timerList = new ArrayList<>();

    /**
     * Map shape whose centre places the upgrade marker. upgradeRect is HUD collision rect 15 moved
     * to that centre and serves as the upgrade tap area.
     */
    int upgradeId = 1443;
    int[] upgradeXY = new int[2];
    GAnim upgradeAnim;
    int[] upgradeRect = new int[4];
    /**
     * Pixel height of the hand hint above the chef: 160 scaled by the Y scale.
     */
    private int chefHeight = 0;
    /**
     * True when any unlock effect was drawn this frame. paint clears it first, so callers should
     * read it after paint.
     */
    boolean isPlayingEffect = false;

    private HydrabadiChef() {

    }

    /**
     * Adds a bar, then sorts the whole list by TimerBar's natural order, so bars keep that order
     * regardless of oven order.
     */
    void addTimer(int time, int maxTime) {
        timerList.add(new TimerBar(time, maxTime));
        Collections.sort(timerList);
    }

    /**
     * Must run after the background map and the dish popup and star clip groups exist, because it
     * reads shapes and clips from them. It reads positions, loads the chef and machine clip files,
     * builds popup hit areas, then calls reset and starts the tick timer.
     */
    public void load() {


        chefHeight = Util.getScaleValue(160.0F, Constants.Y_SCALE);

        upgradeXY[0] = getCenterX(upgradeId);
        upgradeXY[1] = getCenterY(upgradeId);
        // The collision rect is relative to the frame origin, so it is moved to the marker centre.
        // For example, a rect at (-30,-20) with centre (500,300) starts at (470,280).
        Constants.IngameHudGtantra.getCollisionRect(15, upgradeRect, 0);
        upgradeRect[0] = upgradeRect[0] + upgradeXY[0];
        upgradeRect[1] = upgradeRect[1] + upgradeXY[1];

        upgradeAnim = new GAnim(Constants.IngameHudGtantra, 3);

        eventCounter1 = new EventCounter();
        eventCounter2 = new EventCounter();
        eventCounter3 = new EventCounter();

        try {
            byte[] bytData;
            ImagePack imagePack;


            // Chef and machine clips come from asset files. Any exception is printed and load
            // carries on with the positions below.
            Constants.HydrabadChefEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/Hyadrabadi-Chef.clips", GameActivity.getInstance()));
            imagePack = new ImagePack();
            bytData = GTantra.getFileByteData("/Hyadrabadi-Chef.modules", GameActivity.getInstance());
            imagePack.load(bytData, (int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));
            Constants.HydrabadChefEnAnimationGroup.setImagePack(imagePack);
            Constants.HydrabadChefEnAnimationGroup.port((int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));
            idelAnim = Constants.HydrabadChefEnAnimationGroup.getAnimation(0).clone();
            biryaniChefWorkingAnim = Constants.HydrabadChefEnAnimationGroup.getAnimation(1).clone();
            kababChefWorkingAnim = Constants.HydrabadChefEnAnimationGroup.getAnimation(2).clone();
            patisChefWorkingAnim = Constants.HydrabadChefEnAnimationGroup.getAnimation(2).clone();
            popUpAnim = Constants.DishPopUpEnAnimationGroup.getAnimation(0).clone();


            Constants.HydrabadiMachineEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r3_hydrabadi.clips", GameActivity.getInstance()));
            imagePack = new ImagePack();
            bytData = GTantra.getFileByteData("/r3_hydrabadi.modules", GameActivity.getInstance());
            imagePack.load(bytData, (int) (ImagePack.bgPerX - 100), (int) (ImagePack.bgPerY - 100));
            Constants.HydrabadiMachineEnAnimationGroup.setImagePack(imagePack);

            Constants.HydrabadiMachineEnAnimationGroup.port((int) (ImagePack.bgPerX - 100), (int) (ImagePack.bgPerY - 100));


            kababIdolAnim = Constants.HydrabadiMachineEnAnimationGroup.getAnimation(5).clone();
            kababStartAnim = Constants.HydrabadiMachineEnAnimationGroup.getAnimation(6).clone();
            kababWorkingAnim = Constants.HydrabadiMachineEnAnimationGroup.getAnimation(7).clone();

            patisIdolAnim = Constants.HydrabadiMachineEnAnimationGroup.getAnimation(2).clone();
            patisStartAnim = Constants.HydrabadiMachineEnAnimationGroup.getAnimation(3).clone();
            patisWorkingAnim = Constants.HydrabadiMachineEnAnimationGroup.getAnimation(4).clone();

            biryaniWorkingAnim = Constants.HydrabadiMachineEnAnimationGroup.getAnimation(1).clone();
            biryaniIdolAnim = Constants.HydrabadiMachineEnAnimationGroup.getAnimation(0).clone();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // burnerXY has three rows, so this fills storage, machine and timer centres for indexes 0
        // to 2.
        for (int i = 0; i < burnerXY.length; i++) {
            dishXY[i][0] = getCenterX(Storage_Ids[i]);
            dishXY[i][1] = getCenterY(Storage_Ids[i]);
            machineXY[i][0] = getCenterX(Machine_Ids[i]);
            machineXY[i][1] = getCenterY(Machine_Ids[i]);
            timerXY[i][0] = getCenterX(Timer_Ids[i]);
            timerXY[i][1] = getCenterY(Timer_Ids[i]);

        }
        Constants.IngameHudGtantra.getCollisionRect(Constants.TimerFrameId, timerRect,
                0);


        ingreDientStorageXY[0][0] = getCenterX(ingredient_storage_Ids[0]);
        ingreDientStorageXY[0][1] = getCenterY(ingredient_storage_Ids[0]);

        ingreDientStorageXY[1][0] = getCenterX(ingredient_storage_Ids[1]);
        ingreDientStorageXY[1][1] = getCenterY(ingredient_storage_Ids[1]);


        chefXY[0] = getLeftTopX(Chef_Pos_Id);
        chefXY[1] = getLeftTopY(Chef_Pos_Id);

        path = null;

        // Rebuilt on each load from the current background map.
        path = com.garlevel.effectengine.Util.getPath((EPolygon) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), Chef_Poly_Id));


        for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
            biryaniDishAnim[i] = Constants.DishPopUpEnAnimationGroup.getAnimation(40).clone();
            kababDishAnim[i] = Constants.DishPopUpEnAnimationGroup.getAnimation(39).clone();
            patisDishAnim[i] = Constants.DishPopUpEnAnimationGroup.getAnimation(41).clone();
            // Collision rect for element POPUP_RECT_Ids[i] in popup clip 0. It is relative to the
            // popup origin, so it is moved to the chef anchor where the popup is drawn.
            Constants.DishPopUpEnAnimationGroup.getCollisionRect(0, popUpDishCollisionRect[i], POPUP_RECT_Ids[i]);
            popUpDishCollisionRect[i][0] = popUpDishCollisionRect[i][0] + chefXY[0];
            popUpDishCollisionRect[i][1] = popUpDishCollisionRect[i][1] + chefXY[1];


            // The centre is the rect corner plus half its size; a rect at x 260 with width 60
            // centres at 290.
            popUpDishXY[i][0] = popUpDishCollisionRect[i][0] + (popUpDishCollisionRect[i][2] >> 1);
            popUpDishXY[i][1] = popUpDishCollisionRect[i][1] + (popUpDishCollisionRect[i][3] >> 1);
        }
        reset();
        startTimer();
    }

    /**
     * Empties ovens, storage and orders, returns the chef to idle, recomputes slot locks from the
     * storage level, and rebuilds every effect clip so no old effect carries over.
     */
    public void reset() {
        chefState = IDLE_STATE;

        for (int i = 0; i < 3; i++) {
            storageReceipeId[i] = -1;
            ovenReceipeId[i] = -1;
            currentOvenCookingTime[i] = 0;
            isCooking[i] = false;
            playDishReadyEffect[i] = false;
        }
        playStartAnimAtOven = false;

        orderVector.removeAllElements();

        for (int i = 0; i < 3; i++) {
            // A slot that is already open at reset is marked as played, so its unlock star shows
            // only if it opens during play.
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
     * Refreshes the cached lock flags after a storage upgrade. isUnLockedStorageEffectPlayed stays
     * false for a newly opened slot, so paint then plays its unlock effect.
     */
    public void unlockMachines() {
        for (int i = 0; i < 3; i++) {
            isLockedStorage[i] = isLockedStorage(i);
        }
    }

    /**
     * Releases the counters and clip groups and cancels the tick timer. paint reads the counters,
     * so it must not run again until load.
     */
    public void unLoad() {
        eventCounter1 = null;
        eventCounter2 = null;
        eventCounter3 = null;
        path = null;
        Constants.HydrabadChefEnAnimationGroup.unLoad();
        Constants.HydrabadiMachineEnAnimationGroup.unLoad();
        stopTimer();
    }


    /**
     * Ticks every 50 ms from the start. Each tick takes the canvas lock object, so counters change
     * only while no other holder of that lock runs. Ticks count only while the engine runs, so a
     * pause freezes cooking.
     */
    private void startTimer() {
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                synchronized (ResortTycoonCanvas.getInstance().getObject()) {
                    if (ResortTycoonEngine.getInstance().isRunning()) {
                        for (int i = 0; i < 3; i++) {
                            if (isCooking[i]) {
                                // Counting stops at the target and pauses while the pastry help is
                                // pending.
                                if (currentOvenCookingTime[i] < maxOvenCookingTime[i] && !HelpGenerator.getInstance().isGoingToShowPestryHelp()) {
                                    currentOvenCookingTime[i]++;

                                    // During help step 14, each tick adds 11 instead of 1. A
                                    // 200-tick dish then reaches its target on tick 19, about one
                                    // second.
                                    if (HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 14) {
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

    public boolean isPlayingEffect() {
        return isPlayingEffect;
    }

    public void update() {

    }

    /**
     * Draws the station each frame and advances the state that depends on drawing: finished dishes
     * move to storage, one-shot clips end and effect flags clear. When every recipe is locked,
     * only the timers, counters and hand hint are drawn.
     */
    public void paint(Canvas canvas, Paint paint) {
        isPlayingEffect = false;
        // Timer bars are rebuilt from scratch each frame.
        timerList.removeAll(timerList);

        if (!isAllRecLocked()) {


            for (int i = 0; i < 3; i++) {
                if (isCooking[i]) {

                    if (currentOvenCookingTime[i] < maxOvenCookingTime[i]) {
                        // A counting machine shows a working clip. Kabab and patis first run their
                        // start clip to the end.
                        switch (i) {
                            case 0:
                                biryaniWorkingAnim.render(canvas, machineXY[i][0], machineXY[i][1], Constants.HydrabadiMachineEnAnimationGroup, paint, true);
                                break;

                            case 1:
                                if (kababStartAnim.isAnimOver()) {
                                    kababWorkingAnim.render(canvas, machineXY[i][0], machineXY[i][1], Constants.HydrabadiMachineEnAnimationGroup, paint, true);
                                } else {
                                    kababStartAnim.render(canvas, machineXY[i][0], machineXY[i][1], Constants.HydrabadiMachineEnAnimationGroup, paint, false);
                                }

                                break;

                            case 2:
                                if (patisStartAnim.isAnimOver()) {
                                    patisWorkingAnim.render(canvas, machineXY[i][0], machineXY[i][1], Constants.HydrabadiMachineEnAnimationGroup, paint, true);
                                } else {
                                    patisStartAnim.render(canvas, machineXY[i][0], machineXY[i][1], Constants.HydrabadiMachineEnAnimationGroup, paint, false);
                                }

                                break;
                        }
                        // Called every frame, so a loop sound that was skipped while the purchase
                        // menu existed starts on the first frame after it closes.
                        startCookingSound(i);
                        addTimer(currentOvenCookingTime[i], maxOvenCookingTime[i]);
                    }
                    // The timer thread only counts. Finishing a dish happens here, so a dish
                    // reaches storage only when paint runs. While no unlocked storage
                    // slot is empty, the dish waits in the oven.
                    if (currentOvenCookingTime[i] >= maxOvenCookingTime[i] && com.garlevel.util.Util.hasFreeStorage(isLockedStorage, storageReceipeId)) {
                        addtoStorage(ovenReceipeId[i]);
                        ovenReceipeId[i] = -1;
                        currentOvenCookingTime[i] = 0;
                        isCooking[i] = false;
                        stopCookingSound(i);
                    }
                }
                // An oven that is empty, or finished but waiting for a free slot, shows its idle
                // clip, and no timer bar is added for it.
                if (!isCooking[i] || currentOvenCookingTime[i] >= maxOvenCookingTime[i]) {
                    switch (i) {
                        case 0:
                            biryaniIdolAnim.render(canvas, machineXY[i][0], machineXY[i][1], Constants.HydrabadiMachineEnAnimationGroup, paint, true);
                            break;

                        case 1:
                            kababIdolAnim.render(canvas, machineXY[i][0], machineXY[i][1], Constants.HydrabadiMachineEnAnimationGroup, paint, true);
                            break;

                        case 2:
                            patisIdolAnim.render(canvas, machineXY[i][0], machineXY[i][1], Constants.HydrabadiMachineEnAnimationGroup, paint, true);
                            break;
                    }

                }
            }

            // Layering: frame 17 is drawn before the chef so it sits under him, and frame 18 is
            // drawn after him.
            if (!ReceipeIds.IS_LOCKED_REC(39) || !ReceipeIds.IS_LOCKED_REC(36)) {
                Constants.IngameObjectsGtantra.DrawFrame(canvas, ingredientFrameId[1], ingreDientStorageXY[1][0], ingreDientStorageXY[1][1], 0, paint);
            }

            paintChef(canvas, paint);

            if (!ReceipeIds.IS_LOCKED_REC(41)) {
                Constants.IngameObjectsGtantra.DrawFrame(canvas, ingredientFrameId[0], ingreDientStorageXY[0][0], ingreDientStorageXY[0][1], 0, paint);
            }


            for (int i = 0; i < 3; i++) {
                // Oven speed and storage unlock effects show only in engine state 10; dish-ready
                // stars show only outside it.
                if (ResortTycoonEngine.getEngineState() == 10) {
                    if (playOvenSpeedEffect[i]) {
                        if (!unLockedOvenSpeedEffect[i].isAnimOver()) {
                            isPlayingEffect = true;
                            // Sound 8 plays whenever the effect is at time frame 0.
                            if (unLockedOvenSpeedEffect[i].getCurrentTimeFrame() == 0) {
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
                // Picks the dish sprite by recipe: 41 biryani, 39 kabab, 36 patis. Any other id
                // draws nothing.
                if (storageReceipeId[i] != -1) {
                    switch (storageReceipeId[i]) {

                        case 41:
                            biryaniDishAnim[i].render(canvas, dishXY[i][0], dishXY[i][1], Constants.DishPopUpEnAnimationGroup, paint, true);
                            break;

                        case 39:
                            kababDishAnim[i].render(canvas, dishXY[i][0], dishXY[i][1], Constants.DishPopUpEnAnimationGroup, paint, true);
                            break;

                        case 36:
                            patisDishAnim[i].render(canvas, dishXY[i][0], dishXY[i][1], Constants.DishPopUpEnAnimationGroup, paint, true);
                            break;

                    }
                }
                // The lock icon uses the live storage level, not the cached flags.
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
                                unLockedStorageEffect[i].render(canvas, dishXY[i][0], dishXY[i][1],
                                        Constants.StarEnAnimationGroup, paint, false);
                            } else {
                                isUnLockedStorageEffectPlayed[i] = true;
                            }
                        }
                    } else {
                        if (playDishReadyEffect[i]) {
                            if (!dishReadyEffect[i].isAnimOver()) {
                                if (dishReadyEffect[i].getCurrentTimeFrame() == 0) {
                                    SoundManager.getInstance().playSound(17);
                                }
                                dishReadyEffect[i].render(canvas, dishXY[i][0], dishXY[i][1],
                                        Constants.StarEnAnimationGroup, paint, false);
                            } else {
                                playDishReadyEffect[i] = false;
                            }
                        }

                    }
                }
            }


        }
        // Timer bars and event counters are drawn even when every recipe is locked.
        GraphicsUtil.paintTimer(canvas, index, storageReceipeId, timerXY, timerRect, timerList, isLockedStorage, paint);

        eventCounter1.paint(canvas, paint);
        eventCounter2.paint(canvas, paint);
        eventCounter3.paint(canvas, paint);

        // The marker shows only while at least one of upgrades 24 to 27 is below its maximum. The
        // same test gates the tap in pointerPrssed.
        if (ResortTycoonEngine.getEngineState() == 10
                && LandingMenu.getInstance().ispaintUpgradeAnim()
                && !isAllRecLocked()) {
            if (!UpgradeIds.isMaxUpgraded(24) ||
                    !UpgradeIds.isMaxUpgraded(25) ||
                    !UpgradeIds.isMaxUpgraded(26) ||
                    !UpgradeIds.isMaxUpgraded(27)) {
                upgradeAnim.render(canvas, upgradeXY[0], upgradeXY[1], 0, true, paint);
            }
        }

        // The hand hint from ShowHand stays for LevelCreator.MaxHandTime milliseconds, then
        // switches off.
        if (showHand) {
            long dTime = System.currentTimeMillis() - handHoldTime;

            if (dTime < LevelCreator.MaxHandTime) {
                GraphicsUtil.PaintHandEffect(canvas, chefXY[0] - 1, chefXY[1] - chefHeight, 1, chefHeight, 4, Constants.handEffect, paint);
            } else {
                showHand = false;
            }
        }
    }


    /**
     * Dish buttons appear from popup time frame 4 onward, after the popup has opened, and locked
     * recipes get no button.
     */
    public void paintPopUp(Canvas canvas, Paint paint) {
        if (Constants.IS_HYDRABADI_RecPopOpened) {

            popUpAnim.render(canvas, chefXY[0], chefXY[1], Constants.DishPopUpEnAnimationGroup, paint, false);
            if (popUpAnim.getCurrentTimeFrame() >= 4) {
                for (int i = 0; i < 3; i++) {
                    if (!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[i])) {
                        ReceipeIds.paintPopUpDishFrame(popUpDishXY[i][0], popUpDishXY[i][1], POPUP_REC_Ids[i], canvas, paint);
                    }

                }
            }
        }
    }

    /**
     * placeOrder adds an order and startCooking removes it straight away under the same oven
     * check. The vector is therefore empty between calls, and the chef clip starts for every
     * accepted order.
     */
    Vector orderVector = new Vector();

    /**
     * Routes recipe 41 to oven 0, 39 to oven 1 and 36 to oven 2, but only when that oven is empty
     * and idle. A cooking oven shows a floating "busy" message instead, and other ids do nothing.
     */
    private void placeOrder(int workAnimId) {
        switch (workAnimId) {
            case 41:
                if (ovenReceipeId[0] == -1 && !isCooking[0] && orderVector.size() < 3) {
                    if (orderVector.isEmpty()) {
                        this.workAnimId = workAnimId;
                        playStartAnimAtOven = true;
                        chefState = WORKING_STATE;
                    }

                    orderVector.add(workAnimId);
                    startCooking(0);
                    // In hotel 2, placing this recipe during its help sequence at the matching
                    // step advances the help.
                    if (Constants.HOTEL_INDEX == 2) {
                        if (HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 26) {
                            if (HelpGenerator.getInstance().getIndex() == 52) {
                                HelpGenerator.getInstance().incrementHelpStep();
                            }
                        }
                    }
                } else if (isCooking[0]) {
                    HudMenu.getInstance().addTextEffect(chefXY[0], chefXY[1], "Biryani Maker Busy");
                }
                break;

            case 39:
                if (ovenReceipeId[1] == -1 && !isCooking[1] && orderVector.size() < 3) {
                    if (orderVector.isEmpty()) {
                        this.workAnimId = workAnimId;
                        playStartAnimAtOven = true;
                        chefState = WORKING_STATE;
                        kababStartAnim.reset();
                    }
                    orderVector.add(workAnimId);
                    startCooking(1);
                    if (Constants.HOTEL_INDEX == 2) {
                        if (HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 27) {
                            if (HelpGenerator.getInstance().getIndex() == 53) {
                                HelpGenerator.getInstance().incrementHelpStep();
                            }
                        }
                    }
                } else if (isCooking[1]) {
                    HudMenu.getInstance().addTextEffect(chefXY[0], chefXY[1], "Kabab Maker Busy");
                }
                break;

            case 36:
                if (ovenReceipeId[2] == -1 && !isCooking[2] && orderVector.size() < 3) {
                    if (orderVector.isEmpty()) {
                        this.workAnimId = workAnimId;
                        playStartAnimAtOven = true;
                        chefState = WORKING_STATE;
                        patisStartAnim.reset();
                    }
                    orderVector.add(workAnimId);

                    startCooking(2);
                    if (Constants.HOTEL_INDEX == 2) {
                        if (HelpGenerator.getInstance().isShowhelp() && (HelpGenerator.getInstance().getHelpId() == 28 || HelpGenerator.getInstance().getHelpId() == 37)) {
                            if (HelpGenerator.getInstance().getIndex() == 54) {
                                HelpGenerator.getInstance().incrementHelpStep();
                            }
                        }
                    }

                } else if (isCooking[2]) {
                    HudMenu.getInstance().addTextEffect(chefXY[0], chefXY[1], "Patis Maker Busy");
                }
                break;

        }
    }


    /**
     * Takes the oldest queued order for oven i, sets its tick target from the current upgrade
     * level, zeroes the counter and starts the loop sound. It does nothing if the oven is already
     * in use.
     */
    private void startCooking(int i) {
        if (ovenReceipeId[i] == -1 && !isCooking[i]) {
            ovenReceipeId[i] = (int) orderVector.elementAt(0);
            isCooking[i] = true;
            maxOvenCookingTime[i] = getOvenCookingTime((int) orderVector.elementAt(0));
            currentOvenCookingTime[i] = 0;
            orderVector.removeElementAt(0);
            startCookingSound(i);
        }

    }

    /**
     * In engine state 10, a tap on the counter opens the upgrade cards. In any other state, a tap
     * routed here opens the recipe popup unless the popup is already open or nothing is unlocked.
     */
    public void pointerPrssed(int x, int y) {
        if (ResortTycoonEngine.getEngineState() == 10) {
            if (!isAllRecLocked()) {
                if (!UpgradeIds.isMaxUpgraded(27) ||
                        !UpgradeIds.isMaxUpgraded(26) ||
                        !UpgradeIds.isMaxUpgraded(25) ||
                        !UpgradeIds.isMaxUpgraded(24)) {
                    if (isClickedOnCounter(x, y)) {
                        UpgradeIds.CreateHydrabadiCards(false, -1);

                    }

                }
            }

        } else {
            if (!Constants.IS_HYDRABADI_RecPopOpened && !isAllRecLocked()) {
                popUpAnim.reset();
                SoundManager.getInstance().playSound(14);
                Constants.IS_HYDRABADI_RecPopOpened = true;
                if (Constants.HOTEL_INDEX == 2) {
                    if (HelpGenerator.getInstance().isShowhelp()) {
                        if (HelpGenerator.getInstance().getIndex() == 65) {
                            if (HelpGenerator.getInstance().getHelpId() == 26 || HelpGenerator.getInstance().getHelpId() == 27 || HelpGenerator.getInstance().getHelpId() == 28 || HelpGenerator.getInstance().getHelpId() == 37) {
                                HelpGenerator.getInstance().incrementHelpStep();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same hit test as the upgrade branch of pointerPrssed but only reports the result,
     * so a caller can claim the tap first.
     */
    public boolean upgradePointerPressed(int x, int y) {
        if (!isAllRecLocked()) {
            if (!UpgradeIds.isMaxUpgraded(24) ||
                    !UpgradeIds.isMaxUpgraded(25) ||
                    !UpgradeIds.isMaxUpgraded(26) ||
                    !UpgradeIds.isMaxUpgraded(27)) {
                if (isClickedOnCounter(x, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Counts as a hit inside the upgrade marker rect or inside the counter polygon of the
     * background.
     */
    private boolean isClickedOnCounter(int x, int y) {
        if (Util.isInRect(upgradeRect[0], upgradeRect[1], upgradeRect[2], upgradeRect[3],
                x, y) || com.garlevel.effectengine.Util.isClickedOnPoly(x, y, BackGround.LANDING_POLY_ID_COUNTER_CLICK_HYDRABADI)) {
            return true;
        }
        return false;
    }

    /**
     * A tap on any dish button closes the popup, and it places an order only if that recipe is
     * unlocked. A tap elsewhere closes the popup only when it lands on the chef node.
     */
    public void PopUpPointerPrssed(int x, int y) {
        for (int i = 0; i < POPUP_RECT_Ids.length; i++) {
            if (Util.isInRect(popUpDishCollisionRect[i][0], popUpDishCollisionRect[i][1],
                    popUpDishCollisionRect[i][2], popUpDishCollisionRect[i][3], x, y)) {
                if (!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[i])) {
                    SoundManager.getInstance().playSound(2);
                    placeOrder(POPUP_REC_Ids[i]);
                }
                Constants.IS_HYDRABADI_RecPopOpened = false;
                break;
            }
        }

        if (Constants.IS_HYDRABADI_RecPopOpened) {
            if (NodeIds.getClickedNodeId(x, y) == NodeIds.NODE_CHEF_HYDRABADI_MASTER) {
                SoundManager.getInstance().playSound(2);
                Constants.IS_HYDRABADI_RecPopOpened = false;
            }
        }


    }

    /**
     * Advances the matching help step when the cooked recipe is the one that help sequence covers.
     * If no unlocked slot is empty, the method returns without storing the dish.
     */
    private void addtoStorage(int receipeId) {
        if (Constants.HOTEL_INDEX == 2) {
            if (HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 14) {
                if (HelpGenerator.getInstance().getHelpId() == 26 && receipeId == 41) {
                    HelpGenerator.getInstance().incrementHelpStep();
                } else if (HelpGenerator.getInstance().getHelpId() == 27 && receipeId == 39) {
                    HelpGenerator.getInstance().incrementHelpStep();
                } else if (HelpGenerator.getInstance().getHelpId() == 28 && receipeId == 36) {
                    HelpGenerator.getInstance().incrementHelpStep();
                } else if (HelpGenerator.getInstance().getHelpId() == 37 && receipeId == 36) {
                    HelpGenerator.getInstance().incrementHelpStep();
                }
            }
        }


        // the middle slot is filled first, then the left, then the right
        if (!isLockedStorage[1]) {
            if (storageReceipeId[1] == -1) {
                storageReceipeId[1] = receipeId;
                playDishReadyEffect[1] = true;
                dishReadyEffect[1].reset();
                return;
            }
        }
        if (!isLockedStorage[0]) {
            if (storageReceipeId[0] == -1) {
                storageReceipeId[0] = receipeId;
                playDishReadyEffect[0] = true;
                dishReadyEffect[0].reset();
                return;
            }
        }
        if (!isLockedStorage[2]) {
            if (storageReceipeId[2] == -1) {
                storageReceipeId[2] = receipeId;
                playDishReadyEffect[2] = true;
                dishReadyEffect[2].reset();
                return;
            }
        }
    }

    /**
     * Nodes 55, 56 and 57 map to slots 0, 1 and 2. Returns true only when a dish moved into the
     * trolley; a full trolley shows the hands-full message and the dish stays in storage. Any
     * other node returns false.
     */
    public boolean pickUpFromBiryaniMakerStorage(int emptyNodeId) {
        boolean isTakenFromStorage = true;
        int recid = -1;
        switch (emptyNodeId) {

            case 55:

                if (storageReceipeId[0] != -1) {
                    if (Trolley.getInstance().isSpaceAvailable()) {
                        Trolley.getInstance().addObjectToTrolley(storageReceipeId[0]);
                        recid = storageReceipeId[0];
                        storageReceipeId[0] = -1;
                    } else {
                        Trolley.getInstance().ShowHandsFullMsg();
                        isTakenFromStorage = false;
                    }


                } else {
                    isTakenFromStorage = false;
                }

                break;
            case 56:

                if (storageReceipeId[1] != -1) {
                    if (Trolley.getInstance().isSpaceAvailable()) {
                        Trolley.getInstance().addObjectToTrolley(storageReceipeId[1]);
                        recid = storageReceipeId[1];
                        storageReceipeId[1] = -1;
                    } else {
                        Trolley.getInstance().ShowHandsFullMsg();
                        isTakenFromStorage = false;
                    }

                } else {
                    isTakenFromStorage = false;
                }

                break;
            case 57:

                if (storageReceipeId[2] != -1) {
                    if (Trolley.getInstance().isSpaceAvailable()) {
                        Trolley.getInstance().addObjectToTrolley(storageReceipeId[2]);
                        recid = storageReceipeId[2];
                        storageReceipeId[2] = -1;
                    } else {
                        Trolley.getInstance().ShowHandsFullMsg();
                        isTakenFromStorage = false;
                    }

                } else {
                    isTakenFromStorage = false;
                }

                break;
            default:
                isTakenFromStorage = false;
                break;
        }
        // recid stays -1 unless a dish was taken, so a failed pickup never advances the help.
        if (Constants.HOTEL_INDEX == 2) {
            if (HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 66) {
                if (HelpGenerator.getInstance().getHelpId() == 26 && recid == 41) {
                    HelpGenerator.getInstance().incrementHelpStep();
                } else if (HelpGenerator.getInstance().getHelpId() == 27 && recid == 39) {
                    HelpGenerator.getInstance().incrementHelpStep();
                } else if (HelpGenerator.getInstance().getHelpId() == 28 && recid == 36) {
                    HelpGenerator.getInstance().incrementHelpStep();
                } else if (HelpGenerator.getInstance().getHelpId() == 37 && recid == 36) {
                    HelpGenerator.getInstance().incrementHelpStep();
                }
            }
        }


        return isTakenFromStorage;
    }

    /**
     * True only for nodes 55 to 57 whose slot is locked at the current storage level. Any other
     * node counts as unlocked.
     */
    public boolean isLockedNode(int emptyNodeId) {
        switch (emptyNodeId) {
            case 55:
                if (isLockedStorage(0))
                    return true;
                break;
            case 56:
                if (isLockedStorage(1))
                    return true;
                break;
            case 57:
                if (isLockedStorage(2))
                    return true;
                break;
            default:
                return false;
        }
        return false;
    }

    /**
     * Map shapes are stored relative to the screen centre, so these helpers add half the screen
     * size. With width 800, a rect at x -100 and width 50 gives left 300 and centre x 325. Each
     * call searches the map again.
     */
    public static int getLeftTopX(int id) {
        ERect chefClippingRect = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), id);
        return (Constants.SCREEN_WIDTH >> 1) + chefClippingRect.getX();
    }

    public static int getLeftTopY(int id) {

        ERect chefClippingRect = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), id);
        return (Constants.SCREEN_HEIGHT >> 1) + chefClippingRect.getY();
    }

    public static int getCenterX(int id) {

        ERect chefClippingRect = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), id);
        return (Constants.SCREEN_WIDTH >> 1) + (chefClippingRect.getX() + (chefClippingRect.getWidth() >> 1));
    }

    public static int getCenterY(int id) {
        ERect chefClippingRect = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), id);
        return (Constants.SCREEN_HEIGHT >> 1) + (chefClippingRect.getY() + (chefClippingRect.getHeight() >> 1));
    }

    /**
     * True only when all three popup recipes are locked. In that case paint skips the station,
     * taps do nothing and the upgrade marker stays hidden.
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
     * Returns null for any node other than 55, 56 and 57.
     */
    public EventCounter getEventCounter(int id) {

        switch (id) {
            case 55:
                return eventCounter1;
            case 56:
                return eventCounter2;
            case 57:
                return eventCounter3;

        }
        return null;
    }

    /**
     * Cooking ticks are the recipe's base time cut by a percentage that depends on that recipe's
     * upgrade level, using integer division. For base 90, level 4 removes 90*25/100 = 22 and
     * returns 68, and level 1 removes 18 and returns 72. Unknown ids keep the base time.
     */
    private int getOvenCookingTime(int recID) {
        int time = ReceipeTimePrice.getReceipeCookingTime(recID);
        switch (recID) {
            case 41:
                if (Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL >= 4) {
                    return time - (time * 25 / 100);
                } else if (Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL >= 3) {
                    return time - (time * 20 / 100);
                } else if (Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL >= 2) {
                    return time - (time * 35 / 100);
                } else if (Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL >= 1) {
                    return time - (time * 20 / 100);
                } else {
                    return time;
                }
            case 36:
                if (Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL >= 4) {
                    return time - (time * 25 / 100);
                } else if (Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL >= 3) {
                    return time - (time * 20 / 100);
                } else if (Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL >= 2) {
                    return time - (time * 35 / 100);
                } else if (Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL >= 1) {
                    return time - (time * 20 / 100);
                } else {
                    return time;
                }
            case 39:
                if (Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL >= 4) {
                    return time - (time * 25 / 100);
                } else if (Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL >= 3) {
                    return time - (time * 20 / 100);
                } else if (Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL >= 2) {
                    return time - (time * 35 / 100);
                } else if (Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL >= 1) {
                    return time - (time * 20 / 100);
                } else {
                    return time;
                }

        }
        return time;
    }

    /**
     * Slot 1 is always open, slot 0 opens at storage level 1 and slot 2 at level 2. Any other
     * index counts as locked.
     */
    private boolean isLockedStorage(int i) {
        switch (i) {
            case 0:
                if (Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL >= 1) {
                    return false;
                }
                return true;
            case 1:
                return false;

            case 2:
                if (Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL >= 2) {
                    return false;
                }
                return true;
        }
        return true;
    }

    /**
     * Replays the oven speed star over machine i; it shows only in engine state 10.
     */
    public void ovenSpeedUpgraded(int i) {
        playOvenSpeedEffect[i] = true;
        unLockedOvenSpeedEffect[i].reset();
    }

    /**
     * Sounds 29, 30 and 31 loop for ovens 0, 1 and 2. Nothing starts while the purchase menu
     * exists, and a loop that is already playing is left alone.
     */
    private void startCookingSound(int i) {
        if (InAppPurchaseMenu.getInstance().isCreated()) {
            return;
        }
        if (i == 0 && !SoundManager.getInstance().isPlaying(29)) {
            SoundManager.getInstance().playSound(29, true);
        }
        if (i == 1 && !SoundManager.getInstance().isPlaying(30)) {
            SoundManager.getInstance().playSound(30, true);
        }
        if (i == 2 && !SoundManager.getInstance().isPlaying(31)) {
            SoundManager.getInstance().playSound(31, true);
        }

    }

    /**
     * Stops the oven's loop and then always plays sound 17, which is also the dish-ready sound.
     * paint calls it when a dish reaches storage.
     */
    public void stopCookingSound(int i) {
        if (i == 0) {
            SoundManager.getInstance().stopSound(29);
        }
        if (i == 1) {
            SoundManager.getInstance().stopSound(30);
        }
        if (i == 2) {
            SoundManager.getInstance().stopSound(31);
        }
        SoundManager.getInstance().playSound(17);
    }

    private boolean showHand = false;
    private long handHoldTime = 0;
    private long MaxHandTime = 3000;

    /**
     * Starts the timed hand hint above the chef, which paint draws until the time runs out.
     */
    public void ShowHand() {
        showHand = true;
        handHoldTime = System.currentTimeMillis();
    }

    /**
     * Draws the hand hint over the upgrade tap area; it has no timer, so the caller decides each
     * frame whether to draw it.
     */
    public void paintHandHelp(Canvas canvas, Paint paint) {
        GraphicsUtil.PaintHandEffect(canvas, upgradeRect[0], upgradeRect[1], upgradeRect[2],
                upgradeRect[3], 3,
                Constants.handEffect, paint);
    }

    /**
     * Returns the live hit-rect array for popup button 52, 53 or 54, not a copy, so writing into
     * it moves the hit area. Other ids get null.
     */
    public int[] getDishPos(int nodeId) {
        switch (nodeId) {
            case 52:
                return popUpDishCollisionRect[0];
            case 53:
                return popUpDishCollisionRect[1];
            case 54:
                return popUpDishCollisionRect[2];
        }
        return null;
    }

    /**
     * Draws the chef inside the map polygon, with save and restore so the clip does not cut later
     * drawing. A work clip plays once for workAnimId and then the chef returns to idle; the
     * working state with no pending clip also shows idle.
     */
    public void paintChef(Canvas canvas, Paint paint) {
        canvas.save();
        canvas.clipPath(path);
        switch (chefState) {
            case IDLE_STATE:
                idelAnim.render(canvas, chefXY[0], chefXY[1], Constants.HydrabadChefEnAnimationGroup, paint, true);
                break;

            case WORKING_STATE:
                if (playStartAnimAtOven) {
                    switch (workAnimId) {
                        case 41:
                            biryaniChefWorkingAnim.render(canvas, chefXY[0], chefXY[1], Constants.HydrabadChefEnAnimationGroup, paint, false);
                            if (biryaniChefWorkingAnim.isAnimOver()) {
                                playStartAnimAtOven = false;
                                biryaniChefWorkingAnim.reset();
                                chefState = IDLE_STATE;
                            }
                            break;

                        case 39:
                            kababChefWorkingAnim.render(canvas, chefXY[0], chefXY[1], Constants.HydrabadChefEnAnimationGroup, paint, false);
                            if (kababChefWorkingAnim.isAnimOver()) {
                                playStartAnimAtOven = false;
                                kababChefWorkingAnim.reset();
                                chefState = IDLE_STATE;
                            }
                            break;

                        case 36:
                            patisChefWorkingAnim.render(canvas, chefXY[0], chefXY[1], Constants.HydrabadChefEnAnimationGroup, paint, false);
                            if (patisChefWorkingAnim.isAnimOver()) {
                                playStartAnimAtOven = false;
                                patisChefWorkingAnim.reset();
                                chefState = IDLE_STATE;
                            }
                            break;

                    }
                } else {
                    idelAnim.render(canvas, chefXY[0], chefXY[1], Constants.HydrabadChefEnAnimationGroup, paint, true);

                }
                break;
        }
        canvas.restore();

    }
}
