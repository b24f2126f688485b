/*
 * Runs a grill station with three burners, three storage slots for finished dishes, a recipe
 * pop-up for placing orders and an upgrade counter. load() must run first: it loads animation
 * groups, reads screen positions from background map shapes, then calls reset() and starts a 50 ms
 * timer. The timer thread only advances the burner tick counts, holding the lock returned by
 * ResortTycoonCanvas.getInstance().getObject(). paint() reads those counts, moves finished dishes
 * into storage or marks the burner as burning, and draws everything. Orders enter through
 * PopUpPointerPrssed and placeOrder, and dishes leave through pickUpFromPastaMakerStorage into the
 * Trolley; lock states come from the upgrade levels in Constants.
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

public class GrilerChef {
    /**
     * One counter per storage node, handed out by getEventCounter (node 56 gets eventCounter1, 57
     * gets eventCounter2, 58 gets eventCounter3) and painted every frame. unLoad sets them to
     * null, so load must run again before the next paint.
     */
    EventCounter eventCounter1, eventCounter2, eventCounter3;

    /**
     * Map shape ids whose centres become timerXY. Like Burner_Ids, Storage_Ids and
     * ingredient_storage_Ids, entry i belongs to slot i, and every per-slot array in this class
     * uses that same index.
     */
    private static final int[] Timer_Ids = { 962, 963, 961 };

    /**
     * Map shape whose centre is chefXY, which positions the chef, the recipe pop-up, the pop-up
     * dish rects and the hand hint.
     */
    private static final int Chef_Pos_Id = 891;
    private static final int[] Burner_Ids = { 881, 882, 880 };
    private static final int[] Storage_Ids = { 884, 885, 883 };
    private static final int[] ingredient_storage_Ids = { 1114, 1115, 1116 };

    /**
     * Collision-rect ids read from the pop-up animation group in load. Entry j is the tap area for
     * the recipe POPUP_REC_Ids[j], so the two arrays must stay the same length and in the same
     * order.
     */
    private static final int[] POPUP_RECT_Ids = { 126, 127, 125 };
    /**
     * Recipe ids this station cooks. The same three values (15, 18, 21) are the cases in every
     * recipe switch below, so adding a recipe means extending those switches too.
     */
    private static final int[] POPUP_REC_Ids = { 15, 18, 21 };

    int[][] ingreDientStorageXY = new int[3][2];
    /**
     * Frames in IngameObjectsGtantra drawn at ingreDientStorageXY. Entry 0 is always drawn;
     * entries 1 and 2 are drawn only once recipes 18 and 21 are unlocked.
     */
    private int[] ingredientFrameId = { 25, 26, 24 };

    ENAnimation popUpAnim;

    /**
     * Screen centre of each pop-up dish rect, where paintPopUp draws the dish icon.
     */
    int[][] popUpDishXY = new int[3][2];

    /**
     * Eager singleton built from field initialisers only; nothing here is usable until load() has
     * run.
     */
    private static final GrilerChef ourInstance = new GrilerChef();

    public static GrilerChef getInstance() {
        return ourInstance;
    }

    /**
     * Screen-space x, y, width, height of each pop-up dish tap area, already offset by chefXY.
     * PopUpPointerPrssed hit-tests these rects and getDishPos returns them.
     */
    int[][] popUpDishCollisionRect = new int[3][4];
    ENAnimation[] beefPattyDishAnim = new ENAnimation[3];
    ENAnimation[] hotDogDishAnim = new ENAnimation[3];
    ENAnimation[] bacconDishAnim = new ENAnimation[3];

    /**
     * Cached lock flags refreshed from the upgrade levels by reset and unlockMachines. The timer,
     * placeOrder and addtoStorage read the cache, while the lock frame in paint calls
     * isLockedStorage(i) directly.
     */
    boolean[] isLockedBurner = { true, true, true };
    boolean[] isLockedStorage = { true, true, true };

    /**
     * Set by burnerSpeedUpgraded. paint clears it once every unlocked burner has finished its
     * speed star effect.
     */
    boolean playBurnerSpeedEffect = false;
    /**
     * True means no unlock effect is pending. reset sets each flag to the inverse of the lock, so
     * only a slot that becomes unlocked after the last reset shows its star effect.
     */
    boolean[] isUnLockedBurnerEffectPlayed = { false, false, false };
    boolean[] isUnLockedStorageEffectPlayed = { false, false, false };
    private ENAnimation[] unLockedBurnerSpeedEffect = new ENAnimation[3];
    private ENAnimation[] unLockedBurnerEffect = new ENAnimation[3];
    private ENAnimation[] dishReadyEffect = new ENAnimation[3];
    private ENAnimation[] unLockedStorageEffect = new ENAnimation[3];
    /**
     * Set by addtoStorage when a dish lands in a slot; cleared by paint when dishReadyEffect for
     * that slot ends.
     */
    boolean[] playDishReadyEffect = { false, false, false };

    /**
     * True from placeOrder until the dish is stored or the burner is reset. A burnt dish keeps
     * this flag set, which keeps the burner busy.
     */
    boolean[] isCookingBurner = { false, false, false };

    /**
     * Set when a finished dish finds no free storage. The burner then shows fire and stays
     * occupied until placeOrder sees the fire intro finished and calls resetBurner.
     */
    boolean[] isBurningBurnerRecipe = { false, false, false };

    /**
     * Counts 50 ms ticks from the timer thread. A target of 100 is therefore reached after about
     * five seconds of normal play.
     */
    int[] currentBurnerCookingTime = new int[3];

    /**
     * Recipe on each burner and in each storage slot; -1 means empty.
     */
    int[] burnerReceipeId = { -1, -1, -1 };
    int[] storageReceipeId = { -1, -1, -1 };

    /**
     * Tick target per burner, set by placeOrder from getBurnerCookingTime and compared against
     * currentBurnerCookingTime.
     */
    int[] maxBurnerCookingTime = new int[3];

    int[][] burnerXY = new int[3][2];
    int[][] dishXY = new int[3][2];

    int[] chefXY = new int[2];

    /**
     * Recomputed every paint from whether any burner drew a cooking animation.
     */
    int chefState = 0;

    private static final int IDLE_STATE = 0;
    private static final int WORKING_STATE = 1;

    private ENAnimation idelAnim;
    private ENAnimation workingAtBurnerAnim;

    private ENAnimation[] beefPattyCookingAnim = new ENAnimation[3];
    private ENAnimation[] hotDogCookingAnim = new ENAnimation[3];
    private ENAnimation[] baconCookingAnim = new ENAnimation[3];
    /**
     * Empty-grill animation drawn under every unlocked burner, busy or not.
     */
    private ENAnimation[] idolCookingAnim = new ENAnimation[3];

    /**
     * fireAnim plays once when a dish burns; after it ends, fireLoopAnim repeats in its place.
     */
    private ENAnimation[] fireAnim = new ENAnimation[3];
    private ENAnimation[] fireLoopAnim = new ENAnimation[3];
    private int lockFrameId = 40;

    int[][] timerXY = new int[3][2];
 /**
  * Collision rect of Constants.TimerFrameId, passed to GraphicsUtil.paintTimer with the per-frame
  * timerList.
  */
 int[] timerRect = new int[4];
    ArrayList<TimerBar> timerList = new ArrayList<TimerBar>();

    /**
     * Map shape for the upgrade icon. upgradeRect is frame 15's collision rect moved to that
     * shape's centre and is used for taps and the hand hint.
     */
    int upgradeId = 991;
    int[] upgradeXY = new int[2];
    int[] upgradeRect = new int[4];
    GAnim upgradeAnim;

    Timer timer;
    /**
     * Height of the hand-hint effect above the chef, 160 scaled by Constants.Y_SCALE.
     */
    private int chefHeight = 0;

    /**
     * Appends a progress bar (current and max ticks) and re-sorts the list using TimerBar's own
     * ordering, so bars reach paintTimer sorted.
     */
    void addTimer(int i, int j) {
        timerList.add(new TimerBar(i, j));
        Collections.sort(timerList);
    }

    /**
     * Needs the background map, IngameHudGtantra, DishPopUpEnAnimationGroup and
     * StarEnAnimationGroup already loaded, because it reads shapes and clones animations from them
     * without loading them. It ends by calling reset() and starting the tick timer.
     */
    public void load() {

        chefHeight = Util.getScaleValue(160.0F, Constants.Y_SCALE);

        upgradeXY[0] = GrilerChef.getCenterX(upgradeId);
        upgradeXY[1] = GrilerChef.getCenterY(upgradeId);

        // The collision rect is relative to the frame origin, so adding the icon centre turns it
        // into screen coordinates for hit tests.
        Constants.IngameHudGtantra.getCollisionRect(15, upgradeRect, 0);
        upgradeRect[0] += upgradeXY[0];
        upgradeRect[1] += upgradeXY[1];

        upgradeAnim = new GAnim(Constants.IngameHudGtantra, 3);

        eventCounter1 = new EventCounter();
        eventCounter2 = new EventCounter();
        eventCounter3 = new EventCounter();
        int i;
        byte[] bytes;
        try {
            // Any exception while reading the three clip and module files is printed and the
            // method carries on with the rest of setup.
            bytes = ENUtil.getFileByteData("/r2_grill_fry.clips", GameActivity.getInstance());
            Constants.GrileAnimationGroup = ENUtil.loadAnimationGroup(bytes);

            ImagePack imagePack = new ImagePack();
            bytes = GTantra.getFileByteData("/r2_grill_fry.modules", GameActivity.getInstance());
            // The grill image pack is loaded and ported with bgPerX and bgPerY, while the fire and
            // chef packs below use perY for both axes.
            imagePack.load(bytes, (int) (ImagePack.bgPerX - 100), (int) (ImagePack.bgPerY - 100));

            Constants.GrileAnimationGroup.setImagePack(imagePack);
            Constants.GrileAnimationGroup.port((int) (ImagePack.bgPerX - 100), (int) (ImagePack.bgPerY - 100));

            bytes = ENUtil.getFileByteData("/fire.clips", GameActivity.getInstance());
            Constants.FireAnimationGroup = ENUtil.loadAnimationGroup(bytes);

            imagePack = new ImagePack();
            bytes = GTantra.getFileByteData("/fire.modules", GameActivity.getInstance());
            imagePack.load(bytes, (int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));

            Constants.FireAnimationGroup.setImagePack(imagePack);
            Constants.FireAnimationGroup.port((int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));

            bytes = ENUtil.getFileByteData("/r2_BBQ-Sta.clips", GameActivity.getInstance());
            Constants.GrilerChefEnAnimationGroup = ENUtil.loadAnimationGroup(bytes);

            imagePack = new ImagePack();
            bytes = GTantra.getFileByteData("/r2_BBQ-Sta.modules", GameActivity.getInstance());
            imagePack.load(bytes, (int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));

            Constants.GrilerChefEnAnimationGroup.setImagePack(imagePack);
            Constants.GrilerChefEnAnimationGroup.port((int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));

            // Clones give each user its own playback position, so the chef and pop-up animations
            // don't share frame state with the group.
            idelAnim = Constants.GrilerChefEnAnimationGroup.getAnimation(0).clone();
            workingAtBurnerAnim = Constants.GrilerChefEnAnimationGroup.getAnimation(1).clone();
            popUpAnim = Constants.DishPopUpEnAnimationGroup.getAnimation(0).clone();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each burner gets its own clones so burners animate, burn and reset independently.
        for (i = 0; i < 3; i++) {
            fireAnim[i] = Constants.FireAnimationGroup.getAnimation(0).clone();
            fireLoopAnim[i] = Constants.FireAnimationGroup.getAnimation(1).clone();
            hotDogCookingAnim[i] = Constants.GrileAnimationGroup.getAnimation(0).clone();
            baconCookingAnim[i] = Constants.GrileAnimationGroup.getAnimation(1).clone();
            beefPattyCookingAnim[i] = Constants.GrileAnimationGroup.getAnimation(2).clone();
            idolCookingAnim[i] = Constants.GrileAnimationGroup.getAnimation(3).clone();
        }

        // Fills the four position tables by slot index from the parallel shape-id arrays.
        for (i = 0; i < burnerXY.length; i++) {
            burnerXY[i][0] = getCenterX(Burner_Ids[i]);
            burnerXY[i][1] = getCenterY(Burner_Ids[i]);

            dishXY[i][0] = getCenterX(Storage_Ids[i]);
            dishXY[i][1] = getCenterY(Storage_Ids[i]);

            timerXY[i][0] = getCenterX(Timer_Ids[i]);
            timerXY[i][1] = getCenterY(Timer_Ids[i]);

            ingreDientStorageXY[i][0] = getCenterX(ingredient_storage_Ids[i]);
            ingreDientStorageXY[i][1] = getCenterY(ingredient_storage_Ids[i]);
        }

        Constants.IngameHudGtantra.getCollisionRect(Constants.TimerFrameId, timerRect, 0);

        chefXY[0] = getCenterX(Chef_Pos_Id);
        chefXY[1] = getCenterY(Chef_Pos_Id);

        // Each rect is read from the pop-up group and moved by chefXY because paintPopUp renders
        // the pop-up at chefXY. Its centre is x plus half the width, so a rect at x=100 with width
        // 60 centres at 130.
        for (i = 0; i < POPUP_RECT_Ids.length; i++) {
            beefPattyDishAnim[i] = Constants.DishPopUpEnAnimationGroup.getAnimation(31).clone();
            hotDogDishAnim[i] = Constants.DishPopUpEnAnimationGroup.getAnimation(32).clone();
            bacconDishAnim[i] = Constants.DishPopUpEnAnimationGroup.getAnimation(34).clone();

            Constants.DishPopUpEnAnimationGroup.getCollisionRect(0, popUpDishCollisionRect[i], POPUP_RECT_Ids[i]);
            popUpDishCollisionRect[i][0] += chefXY[0];
            popUpDishCollisionRect[i][1] += chefXY[1];

            popUpDishXY[i][0] = popUpDishCollisionRect[i][0] + (popUpDishCollisionRect[i][2] >> 1);
            popUpDishXY[i][1] = popUpDishCollisionRect[i][1] + (popUpDishCollisionRect[i][3] >> 1);
        }
        // reset must follow the position setup, and the timer starts last so ticks only run on
        // initialised arrays.
        reset();
        startTimer();
    }

    /**
     * Empties all burners and storage slots, re-reads the lock flags and creates fresh star-effect
     * clones, so every effect starts again from frame 0. maxBurnerCookingTime is left unchanged;
     * placeOrder sets it again before any use.
     */
    public void reset() {
        showHand = false;
        chefState = IDLE_STATE;
        for (int i = 0; i < 3; i++) {
            storageReceipeId[i] = -1;
            burnerReceipeId[i] = -1;
            currentBurnerCookingTime[i] = 0;
            isCookingBurner[i] = false;
            isBurningBurnerRecipe[i] = false;
            playDishReadyEffect[i] = false;
        }
        for (int i = 0; i < 3; i++) {
            isLockedBurner[i] = isLockedBurner(i);
            isUnLockedBurnerEffectPlayed[i] = !isLockedBurner[i];
            isLockedStorage[i] = isLockedStorage(i);
            isUnLockedStorageEffectPlayed[i] = !isLockedStorage[i];

            unLockedBurnerSpeedEffect[i] = Constants.StarEnAnimationGroup.getAnimation(4).clone();
            unLockedBurnerSpeedEffect[i].setAnimationFps(15);
            unLockedBurnerEffect[i] = Constants.StarEnAnimationGroup.getAnimation(2).clone();
            unLockedBurnerEffect[i].setAnimationFps(15);
            unLockedStorageEffect[i] = Constants.StarEnAnimationGroup.getAnimation(2).clone();
            unLockedStorageEffect[i].setAnimationFps(15);
            dishReadyEffect[i] = Constants.StarEnAnimationGroup.getAnimation(5).clone();
        }
    }

    /**
     * Refreshes only the lock flags. Because the effect-played flags are untouched, a slot that
     * was locked at the last reset and is now open plays its unlock star effect in the next paint
     * while the engine state is 10.
     */
    public void unlockMachines() {
        for (int i = 0; i < 3; i++) {
            isLockedBurner[i] = isLockedBurner(i);
            isLockedStorage[i] = isLockedStorage(i);
        }
    }

    /**
     * Cancels the tick timer and unloads the three groups loaded in load; the shared HUD, pop-up
     * and star groups stay loaded.
     */
    public void unLoad() {
        eventCounter1 = null;
        eventCounter2 = null;
        eventCounter3 = null;
        stopTimer();
        Constants.GrilerChefEnAnimationGroup.unLoad();
        Constants.GrileAnimationGroup.unLoad();
        Constants.FireAnimationGroup.unLoad();
    }

    /**
     * Advances the cooking time of every active burner every 50 ms.
     */
    private void startTimer() {
        // Runs on a java.util.Timer thread every 50 ms, guarded by the canvas lock object, and
        // ticks only while the engine is running. A burner advances only while it is unlocked,
        // cooking and below its target, and not while the pastry help is about to show. At help
        // index 14 each tick adds 11, so a target of 200 is reached in 19 ticks (209) instead of
        // 200. Counts can overshoot the target, which paint handles with >=.
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {

            public void run() {
                synchronized (ResortTycoonCanvas.getInstance().getObject()) {
                    if (ResortTycoonEngine.getInstance().isRunning()) {

                        for (int index = 0; index < 3; index++) {
                            int i = indexarray[index];
                            if (!isLockedBurner[i]) {
                                if (isCookingBurner[i] && currentBurnerCookingTime[i] < maxBurnerCookingTime[i]) {
                                    if (!HelpGenerator.getInstance().isGoingToShowPestryHelp()) {
                                        currentBurnerCookingTime[i]++;
                                        if (HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 14) {
                                            currentBurnerCookingTime[i] += 10;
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

    private void stopTimer() {
        // Requires load to have created the timer; after cancel the timer can't be rescheduled, so
        // load creates a new one.
        timer.cancel();
    }

    /**
     * Order in which the timer and paint visit slots: 2, then 0, then 1. In paint, later slots
     * draw over earlier ones and start their sounds later.
     */
    int[] indexarray = new int[] { 2, 0, 1 };
    /**
     * Recomputed each paint: true if any unlock or speed star effect was drawn in that frame.
     */
    boolean isPlayingEffect = false;

    public boolean isPlayingEffect() {
        return isPlayingEffect;
    }

    /**
     * Besides drawing, this method moves game state forward: it stores finished dishes, marks
     * burnt ones, ends effects and hides the hand hint. It must therefore run every frame for
     * cooking to complete.
     */
    public void paint(Canvas g, Paint paint) {

        isPlayingEffect = false;
        // The timer-bar list is rebuilt from scratch each frame by addTimer, for burners still
        // under their target.
        timerList.removeAll(timerList);
        boolean isCooking = false;
        for (int index = 0; index < 3; index++) {
            int i = indexarray[index];
            if (!isLockedBurner[i]) {
                if (isCookingBurner[i]) {
                    idolCookingAnim[i].render(g, burnerXY[i][0], burnerXY[i][1], Constants.GrileAnimationGroup, paint, true);
                    // Still cooking: draws the recipe animation, keeps the burner's looping sound
                    // on and queues its progress bar. A recipe other than the three cases draws no
                    // food but still gets a sound and a bar.
                    if (currentBurnerCookingTime[i] < maxBurnerCookingTime[i]) {
                        switch (burnerReceipeId[i]) {
                            case 15:
                                beefPattyCookingAnim[i].render(g, burnerXY[i][0], burnerXY[i][1], Constants.GrileAnimationGroup, paint, true);
                                isCooking = true;
                                break;
                            case 18:
                                hotDogCookingAnim[i].render(g, burnerXY[i][0], burnerXY[i][1], Constants.GrileAnimationGroup, paint, true);
                                isCooking = true;
                                break;
                            case 21:
                                baconCookingAnim[i].render(g, burnerXY[i][0], burnerXY[i][1], Constants.GrileAnimationGroup, paint, true);
                                isCooking = true;
                                break;
                        }
                        startBurnerSound(i);
                        addTimer(currentBurnerCookingTime[i], maxBurnerCookingTime[i]);
                    }

                    // Finished and not yet burnt: the dish goes to the first free storage slot and
                    // the burner is freed. If storage is full, the burner is flagged burning once,
                    // which also limits the Dish_Burnt text to one showing.
                    if (currentBurnerCookingTime[i] >= maxBurnerCookingTime[i] && !isBurningBurnerRecipe[i]) {
                        if (addtoStorage(burnerReceipeId[i])) {
                            burnerReceipeId[i] = -1;
                            currentBurnerCookingTime[i] = 0;
                            isCookingBurner[i] = false;
                            stopBurnerSound(i);
                            isCooking = false;
                        } else {
                            isBurningBurnerRecipe[i] = true;
                            stopBurnerSound(i);
                            HudMenu.getInstance().addTextEffect(burnerXY[i][0], burnerXY[i][1], StringConstants.Dish_Burnt);
                        }
                    }

                    // A burnt burner plays the fire intro once, then the loop on the same spot.
                    if (isBurningBurnerRecipe[i]) {
                        if (!fireAnim[i].isAnimOver()) {
                            fireAnim[i].render(g, burnerXY[i][0], burnerXY[i][1], Constants.FireAnimationGroup, paint, false);
                        }
                        if (fireAnim[i].isAnimOver()) {
                            fireLoopAnim[i].render(g, burnerXY[i][0], burnerXY[i][1], Constants.FireAnimationGroup, paint, true);
                        }
                    }
                } else {
                    idolCookingAnim[i].render(g, burnerXY[i][0], burnerXY[i][1], Constants.GrileAnimationGroup, paint, true);
                }
                // Engine state 10 is the only state in which unlock and speed star effects are
                // drawn. Sound 8 plays when an effect is on its first frame.
                if (ResortTycoonEngine.getEngineState() == 10) {
                    if (!isUnLockedBurnerEffectPlayed[i]) {
                        if (!unLockedBurnerEffect[i].isAnimOver()) {
                            isPlayingEffect = true;
                            if (unLockedBurnerEffect[i].getCurrentTimeFrame() == 0) {
                                SoundManager.getInstance().playSound(8);
                            }
                            unLockedBurnerEffect[i].render(g, burnerXY[i][0], burnerXY[i][1], Constants.StarEnAnimationGroup, paint, false);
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
                            unLockedBurnerSpeedEffect[i].render(g, burnerXY[i][0], burnerXY[i][1], Constants.StarEnAnimationGroup, paint, false);

                        }
                        // The speed effect is turned off only once all unlocked burner effects have
                        // finished, not just the one for the current burner.
                        if ((isLockedBurner[0] || unLockedBurnerSpeedEffect[0].isAnimOver()) && (isLockedBurner[1] || unLockedBurnerSpeedEffect[1].isAnimOver()) && (isLockedBurner[2] || unLockedBurnerSpeedEffect[2].isAnimOver())) {
                            playBurnerSpeedEffect = false;
                        }
                    }
                }
            }
            // Storage is drawn for every slot, including slots whose burner is locked. The lock
            // frame uses the live upgrade level rather than the cached flag.
            paintStorageDish(g, i, paint);
            if (isLockedStorage(i)) {
                Constants.IngameHudGtantra.DrawFrame(g, lockFrameId, dishXY[i][0], dishXY[i][1], 0, paint);
            } else {
                // In state 10 a newly unlocked slot plays its star effect; in other states a dish
                // that has just arrived plays the ready effect with sound 17.
                if (ResortTycoonEngine.getEngineState() == 10) {
                    if (!isUnLockedStorageEffectPlayed[i]) {
                        if (!unLockedStorageEffect[i].isAnimOver()) {
                            isPlayingEffect = true;
                            if (unLockedStorageEffect[i].getCurrentTimeFrame() == 0) {
                                SoundManager.getInstance().playSound(8);
                            }
                            unLockedStorageEffect[i].render(g, dishXY[i][0], dishXY[i][1], Constants.StarEnAnimationGroup, paint, false);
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
                            dishReadyEffect[i].render(g, dishXY[i][0], dishXY[i][1], Constants.StarEnAnimationGroup, paint, false);

                        } else {
                            playDishReadyEffect[i] = false;
                        }
                    }
                }
            }
        }

        Constants.IngameObjectsGtantra.DrawFrame(g, ingredientFrameId[0], ingreDientStorageXY[0][0], ingreDientStorageXY[0][1], 0, paint);
        if (!ReceipeIds.IS_LOCKED_REC(18)) {
            Constants.IngameObjectsGtantra.DrawFrame(g, ingredientFrameId[1], ingreDientStorageXY[1][0], ingreDientStorageXY[1][1], 0, paint);
        }
        if (!ReceipeIds.IS_LOCKED_REC(21)) {
            Constants.IngameObjectsGtantra.DrawFrame(g, ingredientFrameId[2], ingreDientStorageXY[2][0], ingreDientStorageXY[2][1], 0, paint);
        }

        // The chef works only while some burner drew a cooking animation in this frame.
        if (isCooking) {
            chefState = WORKING_STATE;
        } else {
            chefState = IDLE_STATE;
        }

        paintChef(g, isCooking, paint);
        // Progress bars and storage state are passed to GraphicsUtil.paintTimer together with the
        // storage lock flags.
        GraphicsUtil.paintTimer(g, storageReceipeId, timerXY, timerRect, timerList, isLockedStorage, paint);
        eventCounter1.paint(g, paint);
        eventCounter2.paint(g, paint);
        eventCounter3.paint(g, paint);

        // The upgrade icon shows only in state 10, when LandingMenu asks for it, at least one
        // recipe is unlocked and upgrades 14 and 15 are not both maxed. These are the same
        // conditions that make the counter tappable.
        if (ResortTycoonEngine.getEngineState() == 10) {
            if (LandingMenu.getInstance().ispaintUpgradeAnim() && !isAllRecLocked() && !(UpgradeIds.isMaxUpgraded(14) && UpgradeIds.isMaxUpgraded(15))) {
                upgradeAnim.render(g, upgradeXY[0], upgradeXY[1], 0, true, paint);
            }
        }
        // The hand hint stays for LevelCreator.MaxHandTime milliseconds after ShowHand, then turns
        // itself off.
        if (showHand) {
            if (System.currentTimeMillis() - handHoldTime < LevelCreator.MaxHandTime) {
                GraphicsUtil.PaintHandEffect(g, chefXY[0] - 1, chefXY[1] - chefHeight, 1, chefHeight, 4, Constants.handEffect, paint);
            } else {
                showHand = false;
            }
        }
    }

    /**
     * Draws the dish held in a storage slot; an empty slot (-1) or an unknown recipe draws
     * nothing.
     */
    public void paintStorageDish(Canvas g, int ind, Paint paint) {
        switch (storageReceipeId[ind]) {
            case 15:
                beefPattyDishAnim[ind].render(g, dishXY[ind][0], dishXY[ind][1], Constants.DishPopUpEnAnimationGroup, paint, true);
                break;
            case 18:
                hotDogDishAnim[ind].render(g, dishXY[ind][0], dishXY[ind][1], Constants.DishPopUpEnAnimationGroup, paint, true);
                break;
            case 21:
                bacconDishAnim[ind].render(g, dishXY[ind][0], dishXY[ind][1], Constants.DishPopUpEnAnimationGroup, paint, true);
                break;
        }
    }

    /**
     * The working animation needs both WORKING_STATE and isCooking; paint sets the state from
     * isCooking, so the two agree there.
     */
    public void paintChef(Canvas g, boolean isCooking, Paint paint) {
        switch (chefState) {
            case IDLE_STATE:
                idelAnim.render(g, chefXY[0], chefXY[1], Constants.GrilerChefEnAnimationGroup, paint, true);
                break;
            case WORKING_STATE:

                if (isCooking) {
                    workingAtBurnerAnim.render(g, chefXY[0], chefXY[1], Constants.GrilerChefEnAnimationGroup, paint, true);
                } else {
                    idelAnim.render(g, chefXY[0], chefXY[1], Constants.GrilerChefEnAnimationGroup, paint, true);
                }
                break;
        }
    }

    /**
     * Nothing plays while the in-app purchase menu is created. Burners 0, 1 and 2 loop sounds 19,
     * 20 and 21, and a sound is started only if it isn't already playing, so calling this every
     * frame is harmless.
     */
    private void startBurnerSound(int i) {
        if (InAppPurchaseMenu.getInstance().isCreated()) {
            return;
        }
        if (i == 0) {
            if (!SoundManager.getInstance().isPlaying(19)) {
                SoundManager.getInstance().playSound(19, true);
            }

        }
        if (i == 1) {
            if (!SoundManager.getInstance().isPlaying(20)) {
                SoundManager.getInstance().playSound(20, true);
            }

        }
        if (i == 2) {
            if (!SoundManager.getInstance().isPlaying(21)) {
                SoundManager.getInstance().playSound(21, true);
            }
        }

    }

    /**
     * Stops the looping sound that startBurnerSound uses for the same burner index.
     */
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
     * Frees a burner after burning. fireAnim is not rewound here; placeOrder rewinds it when the
     * burner takes its next order.
     */
    private void resetBurner(int i) {
        isBurningBurnerRecipe[i] = false;
        burnerReceipeId[i] = -1;
        currentBurnerCookingTime[i] = 0;
        isCookingBurner[i] = false;
    }

    public void update() {

    }

    /**
     * The pop-up plays once at the chef. Dish icons appear from its frame 4 onward, and only for
     * unlocked recipes.
     */
    public void paintPopUp(Canvas g, Paint paint) {
        if (Constants.IS_GRILLER_RecPopOpened) {

            popUpAnim.render(g, chefXY[0], chefXY[1], Constants.DishPopUpEnAnimationGroup, paint, false);

            if (popUpAnim.getCurrentTimeFrame() >= 4) {
                for (int j = 0; j < POPUP_REC_Ids.length; j++) {
                    if (!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[j])) {
                        ReceipeIds.paintPopUpDishFrame(popUpDishXY[j][0], popUpDishXY[j][1], POPUP_REC_Ids[j], g, paint);
                    }
                }
            }
        }
    }

    /**
     * Visits burners 0 to 2. A burnt burner whose fire intro has ended is cleared on the way, and
     * the first burner that is empty, idle, unlocked and not burning takes the order. Burners
     * after the chosen one are not cleared in this call. If no burner qualifies, or the id is not
     * 15, 18 or 21, the Hands_Full text shows at the chef.
     */
    private void placeOrder(int id) {
        switch (id) {

            case 15:
            case 18:
            case 21:
                for (int i = 0; i < 3; i++) {
                    if (isBurningBurnerRecipe[i]) {
                        if (fireAnim[i].isAnimOver()) {
                            resetBurner(i);
                        }
                    }
                    if (burnerReceipeId[i] == -1 && !isCookingBurner[i] && !isLockedBurner[i] && !isBurningBurnerRecipe[i]) {
                        burnerReceipeId[i] = id;
                        isCookingBurner[i] = true;
                        maxBurnerCookingTime[i] = getBurnerCookingTime(id);
                        currentBurnerCookingTime[i] = 0;
                        // Rewinds the fire intro so a later burn on this burner plays it from the
                        // start.
                        fireAnim[i].reset();
                        chefState = WORKING_STATE;
                        startBurnerSound(i);
                        // In hotel 1 with help showing, each tutorial help id expects an order at
                        // a specific step (30, 31 or 32). Only the first matching pair advances
                        // the help.
                        if (Constants.HOTEL_INDEX == 1 && HelpGenerator.getInstance().isShowhelp()) {
                            if (HelpGenerator.getInstance().getHelpId() == 11 && HelpGenerator.getInstance().getIndex() == 30) {
                                HelpGenerator.getInstance().incrementHelpStep();
                            } else {
                                if (HelpGenerator.getInstance().getHelpId() == 14 && HelpGenerator.getInstance().getIndex() == 31) {
                                    HelpGenerator.getInstance().incrementHelpStep();
                                } else {
                                    if (HelpGenerator.getInstance().getHelpId() == 17 && HelpGenerator.getInstance().getIndex() == 32) {
                                        HelpGenerator.getInstance().incrementHelpStep();
                                    } else {
                                        if (HelpGenerator.getInstance().getHelpId() == 15 && HelpGenerator.getInstance().getIndex() == 30) {
                                            HelpGenerator.getInstance().incrementHelpStep();
                                        } else {
                                            if (HelpGenerator.getInstance().getHelpId() == 18 && HelpGenerator.getInstance().getIndex() == 31) {
                                                HelpGenerator.getInstance().incrementHelpStep();
                                            } else {
                                                if (HelpGenerator.getInstance().getHelpId() == 21 && HelpGenerator.getInstance().getIndex() == 32) {
                                                    HelpGenerator.getInstance().incrementHelpStep();
                                                }
                                            }
                                        }
                                    }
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
     * Fills the first free unlocked storage slot in order 0, 1, 2 and starts that slot's ready
     * effect. It returns false when every unlocked slot is full, and paint then burns the dish.
     * The help advances at step 14 first, even when storage turns out to be full.
     */
    private boolean addtoStorage(int id) {
        if (Constants.HOTEL_INDEX == 1 && HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 14) {
            if (HelpGenerator.getInstance().getHelpId() == 11 || HelpGenerator.getInstance().getHelpId() == 15) {
                if (id == 15) {
                    HelpGenerator.getInstance().incrementHelpStep();
                }
            } else {
                if (HelpGenerator.getInstance().getHelpId() == 14 || HelpGenerator.getInstance().getHelpId() == 18) {
                    if (id == 18) {
                        HelpGenerator.getInstance().incrementHelpStep();
                    }
                } else {
                    if (HelpGenerator.getInstance().getHelpId() == 17 || HelpGenerator.getInstance().getHelpId() == 21) {
                        if (id == 21) {
                            HelpGenerator.getInstance().incrementHelpStep();
                        }
                    }
                }
            }
        }
        if (!isLockedStorage[0]) {
            if (storageReceipeId[0] == -1) {
                storageReceipeId[0] = id;
                playDishReadyEffect[0] = true;
                dishReadyEffect[0].reset();
                return true;
            }
        }
        if (!isLockedStorage[1]) {
            if (storageReceipeId[1] == -1) {
                storageReceipeId[1] = id;
                playDishReadyEffect[1] = true;
                dishReadyEffect[1].reset();
                return true;
            }
        }
        if (!isLockedStorage[2]) {
            if (storageReceipeId[2] == -1) {
                storageReceipeId[2] = id;
                playDishReadyEffect[2] = true;
                dishReadyEffect[2].reset();
                return true;
            }
        }

        return false;
    }

    /**
     * Maps tapped node 57 to slot 0, 58 to slot 1 and 56 to slot 2, the same mapping isLockedNode
     * uses. A full trolley shows its message and leaves the dish in place; an unknown node or an
     * empty slot returns false.
     */
    public boolean pickUpFromPastaMakerStorage(int nodeclickedID) {
        boolean isPicked = false;
        int pickedId = -1;
        switch (nodeclickedID) {
            case 57:
                if (storageReceipeId[0] != -1) {
                    if (Trolley.getInstance().isSpaceAvailable()) {
                        Trolley.getInstance().addObjectToTrolley(storageReceipeId[0]);
                        pickedId = storageReceipeId[0];
                        storageReceipeId[0] = -1;
                        isPicked = true;
                    } else {
                        Trolley.getInstance().ShowHandsFullMsg();
                    }
                }
                break;
            case 58:
                if (storageReceipeId[1] != -1) {
                    if (Trolley.getInstance().isSpaceAvailable()) {
                        Trolley.getInstance().addObjectToTrolley(storageReceipeId[1]);
                        pickedId = storageReceipeId[1];
                        storageReceipeId[1] = -1;
                        isPicked = true;

                    } else {
                        Trolley.getInstance().ShowHandsFullMsg();
                    }
                }
                break;
            case 56:
                if (storageReceipeId[2] != -1) {
                    if (Trolley.getInstance().isSpaceAvailable()) {
                        Trolley.getInstance().addObjectToTrolley(storageReceipeId[2]);
                        pickedId = storageReceipeId[2];
                        storageReceipeId[2] = -1;
                        isPicked = true;

                    } else {
                        Trolley.getInstance().ShowHandsFullMsg();
                    }
                }
                break;
        }
        if (isPicked) {
            // At help step 45 the tutorial advances only if the dish picked up is the recipe that
            // help id is teaching.
            if (Constants.HOTEL_INDEX == 1 && HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 45) {
                if (HelpGenerator.getInstance().getHelpId() == 11 || HelpGenerator.getInstance().getHelpId() == 15) {
                    if (pickedId == 15) {
                        HelpGenerator.getInstance().incrementHelpStep();
                    }
                } else {
                    if (HelpGenerator.getInstance().getHelpId() == 14 || HelpGenerator.getInstance().getHelpId() == 18) {
                        if (pickedId == 18) {
                            HelpGenerator.getInstance().incrementHelpStep();
                        }
                    } else {
                        if (HelpGenerator.getInstance().getHelpId() == 17 || HelpGenerator.getInstance().getHelpId() == 21) {
                            if (pickedId == 21) {
                                HelpGenerator.getInstance().incrementHelpStep();
                            }
                        }
                    }
                }
            }
        }
        return isPicked;
    }

    /**
     * Map shape coordinates are relative to the screen centre. The shape must be an ERect, or the
     * cast fails.
     */
    public static int getLeftTopX(int id) {
        ERect shape = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), id);
        return (Constants.SCREEN_WIDTH >> 1) + shape.getX();
    }

    public static int getLeftTopY(int id) {
        ERect shape = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), id);
        return (Constants.SCREEN_HEIGHT >> 1) + shape.getY();
    }

    /**
     * Example: SCREEN_WIDTH 800, shape x -100 and width 60 give 400 - 100 + 30 = 330.
     */
    public static int getCenterX(int id) {
        ERect shape = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), id);
        return (Constants.SCREEN_WIDTH >> 1) + (shape.getX() + (shape.getWidth() >> 1));
    }

    public static int getCenterY(int id) {
        ERect shape = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), id);
        return (Constants.SCREEN_HEIGHT >> 1) + (shape.getY() + (shape.getHeight() >> 1));
    }

    /**
     * In state 10 a tap on the counter opens the griller upgrade cards, unless every recipe is
     * locked or both upgrades are maxed. In other states any call opens the recipe pop-up from its
     * first frame with sound 14, without testing the position here, and may advance tutorial step
     * 44.
     */
    public void pointerPrssed(int x, int y) {
        if (ResortTycoonEngine.getEngineState() == 10) {
            if (!(isAllRecLocked() || (UpgradeIds.isMaxUpgraded(14) && UpgradeIds.isMaxUpgraded(15)))) {
                if (isClickedOnCounter(x, y)) {
                    UpgradeIds.CreateGrillerCards(false, -1);
                    return;
                }
            }
        } else {
            if (!Constants.IS_GRILLER_RecPopOpened && !isAllRecLocked()) {
                popUpAnim.reset();
                SoundManager.getInstance().playSound(14);
                Constants.IS_GRILLER_RecPopOpened = true;
                if (Constants.HOTEL_INDEX == 1 && HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getIndex() == 44
                        && (HelpGenerator.getInstance().getHelpId() == 11 || HelpGenerator.getInstance().getHelpId() == 15 || HelpGenerator.getInstance().getHelpId() == 14
                                || HelpGenerator.getInstance().getHelpId() == 18 || HelpGenerator.getInstance().getHelpId() == 17 || HelpGenerator.getInstance().getHelpId() == 21)) {
                    HelpGenerator.getInstance().incrementHelpStep();
                }
            }
        }
    }

    /**
     * Same conditions as the state-10 branch of pointerPrssed, but only reports the hit without
     * opening anything.
     */
    public boolean upgradePointerPressed(int x, int y) {
        return !isAllRecLocked() && !(UpgradeIds.isMaxUpgraded(14) && UpgradeIds.isMaxUpgraded(15)) && isClickedOnCounter(x, y);
    }

    /**
     * A tap counts if it lands in the upgrade HUD rect or inside map polygon BackGround.GRILL_COUNTER_CLICK_POLY_ID.
     */
    private boolean isClickedOnCounter(int x, int y) {
        return Util.isInRect(upgradeRect[0], upgradeRect[1], upgradeRect[2], upgradeRect[3], x, y) || com.garlevel.effectengine.Util.isClickedOnPoly(x, y, BackGround.GRILL_COUNTER_CLICK_POLY_ID);
    }

    /**
     * A tap inside a dish rect orders that recipe if it is unlocked and always closes the pop-up.
     * A tap on the grill chef node also closes it, and taps elsewhere leave it open.
     */
    public void PopUpPointerPrssed(int x, int y) {
        for (int j = 0; j < POPUP_RECT_Ids.length; j++) {
            if (Util.isInRect(popUpDishCollisionRect[j][0], popUpDishCollisionRect[j][1], popUpDishCollisionRect[j][2], popUpDishCollisionRect[j][3], x, y)) {
                if (!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[j])) {
                    SoundManager.getInstance().playSound(2);
                    placeOrder(POPUP_REC_Ids[j]);
                }
                Constants.IS_GRILLER_RecPopOpened = false;
                break;
            }
        }
        if (Constants.IS_GRILLER_RecPopOpened && NodeIds.getClickedNodeId(x, y) == NodeIds.NODE_CHEF_GRILL_MASTER) {
            SoundManager.getInstance().playSound(2);
            Constants.IS_GRILLER_RecPopOpened = false;
        }
    }
    /**
     * True only when all three pop-up recipes are locked, which hides the pop-up and the upgrade
     * counter.
     */
    public boolean isAllRecLocked() {
        for (int j = 0; j < POPUP_RECT_Ids.length; j++) {
            if (!ReceipeIds.IS_LOCKED_REC(POPUP_REC_Ids[j])) {
                return false;
            }
        }
        return true;
    }

    public EventCounter getEventCounter(int node) {
        switch (node) {
            case 56:
                return eventCounter1;
            case 57:
                return eventCounter2;
            case 58:
                return eventCounter3;
        }
        return null;
    }

    /**
     * Shortens the recipe's base time by the burner upgrade level: 10% from level 2, then 15%,
     * 20%, 25% and 35%, up to 45% from level 8; levels 0 and 1 get no reduction. Example: base 200
     * at level 5 gives 200 - 40 = 160, while base 33 at level 2 gives 33 - 3 = 30 because of
     * integer division.
     */
    private int getBurnerCookingTime(int receipeId) {
        int time = ReceipeTimePrice.getReceipeCookingTime(receipeId);
        if (Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL >= 8) {
            time -= (time * 45) / 100;
        } else if (Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL >= 7) {
            time -= (time * 35) / 100;
        } else if (Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL >= 6) {
            time -= (time * 25) / 100;
        } else if (Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL >= 5) {
            time -= (time * 20) / 100;
        } else if (Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL >= 4) {
            time -= (time * 15) / 100;
        } else if (Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL >= 2) {
            time -= (time * 10) / 100;
        }
        return time;
    }

    private int getOvenCookingTime(int receipeId) {
        int time = ReceipeTimePrice.getReceipeCookingTime(receipeId);
        if (Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL >= 6) {
            time -= (time * 50) / 100;
        } else if (Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL >= 5) {
            time -= (time * 40) / 100;
        } else if (Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL >= 4) {
            time -= (time * 30) / 100;
        } else if (Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL >= 2) {
            time -= (time * 20) / 100;
        }
        return time;
    }

    /**
     * Burner 0 is always open, burner 1 opens at burner upgrade level 1 and burner 2 at level 3.
     * Any other index counts as locked.
     */
    private boolean isLockedBurner(int i) {
        switch (i) {
            case 0:
                return false;
            case 1:
                return !(Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL >= 1);
            case 2:
                return !(Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL >= 3);
        }
        return true;
    }

    /**
     * Slot 0 is always open, slot 1 opens at storage upgrade level 1 and slot 2 at level 2. Any
     * other index counts as locked.
     */
    private boolean isLockedStorage(int i) {
        switch (i) {
            case 0:
                return false;
            case 1:
                return !(Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL >= 1);
            case 2:
                return !(Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL >= 2);
        }
        return true;
    }

    /**
     * Uses the node-to-slot mapping of pickUpFromPastaMakerStorage. Nodes other than 56, 57 and 58
     * are never reported locked.
     */
    public boolean isLockedNode(int nodeId) {
        switch (nodeId) {
            case 56:
                if (isLockedStorage(2)) {
                    return true;
                }
                break;
            case 57:
                if (isLockedStorage(0)) {
                    return true;
                }
                break;
            case 58:
                if (isLockedStorage(1)) {
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Passing true rewinds all three speed effects so paint plays them again in state 10; passing
     * false stops them.
     */
    public void burnerSpeedUpgraded(boolean upgraded) {
        playBurnerSpeedEffect = upgraded;
        if (playBurnerSpeedEffect) {
            for (int i = 0; i < unLockedBurnerSpeedEffect.length; i++) {
                unLockedBurnerSpeedEffect[i].reset();
            }
        }
    }

    private boolean showHand = false;
    private long handHoldTime = 0;

    /**
     * Starts the hand hint above the chef, which paint hides after LevelCreator.MaxHandTime
     * milliseconds.
     */
    public void ShowHand() {
        showHand = true;
        handHoldTime = System.currentTimeMillis();
    }

    /**
     * Nodes 30, 31 and 32 map to the dish rects for recipes 15, 18 and 21. The returned array is
     * the one used for hit tests, and unknown nodes return null.
     */
    public int[] getDishPos(int nId) {
        switch (nId) {
            case 30:
                return popUpDishCollisionRect[0];
            case 31:
                return popUpDishCollisionRect[1];
            case 32:
                return popUpDishCollisionRect[2];
        }

        return null;
    }

    /**
     * Draws the hand hint over the upgrade counter's screen rect computed in load.
     */
    public void paintHandHelp(Canvas g, Paint paint) {
        GraphicsUtil.PaintHandEffect(g, upgradeRect[0], upgradeRect[1], upgradeRect[2], upgradeRect[3], 3, Constants.handEffect, paint);
    }
}
