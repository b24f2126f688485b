/*
 * Runs a level's timed power-up cycle and its paid speed-walk button. update waits a designer-set
 * interval, then generatePowerUp places a PowerUpBox, for a power drawn at random from a pool
 * built in load, at a random node. Boxes are updated, depth-sorted into the engine's painted list
 * while closed, and dropped when their time runs out. Once IS_POWER_ACTIVATED is true (this class
 * only ever clears it), startTimer's background task counts the power down and shrinks a HUD bar
 * until deActivatePowerUp ends the cycle. The speed button spends gems and runs its own timer.
 * load must run before update or paint, and both timer tasks lock the canvas's shared object.
 */
package com.garlevel.kitchentycoon.view.power;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.algoritham.InsertionSort;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.balloon.BaloonManager;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.deseigner.PowerUpDeseigner;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.InAppPurchaseMenu;
import com.garlevel.kitchentycoon.menus.LandingMenu;
import com.garlevel.kitchentycoon.utility.NodeIds;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.chefs.EventCounter;
import com.garlevel.kitchentycoon.view.movableentity.Hero;
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

/**
 * Singleton reached through getInstance; the private constructor does no setup, so load builds all
 * per-level state.
 */
public class PowerUpManager {

    /**
     * True while a power's effect runs; update, paint, pointerPressed and the is...Activated
     * checks all branch on it.
     */
    public static boolean               IS_POWER_ACTIVATED                  = false;
    /**
     * Once true, update and paintOpeningBox do nothing, so no further boxes appear. Within this
     * class only load clears it.
     */
    public static boolean               IS_POWER_DEACTIVATED                = false;
    /**
     * ENABLED means the speed button is shown; ACTIVATED means a speed-walk countdown is running.
     */
    public static boolean               IS_SPEED_WALK_ENABLED               = false;
    public static boolean               IS_SPEED_WALK_ACTIVATED             = false;
    /**
     * Selects which bar paintBars draws and which counter the power timer advances. By the labels
     * drawn: 0 is happy hour with balloons, 1 is double profit, 2 is double XP, 3 is auto coin
     * collection and 6 is speed boost. Activating 4 ends the cycle at once in update.
     */
    public static int                   CURRENT_POWER_UP_ID                 = -1;
    /**
     * A node id that generatePowerUp keeps rerolling away from when it places a box.
     */
    public static int                   CURRENT_POWER_UP_NODE_ID            = -1;
    /**
     * A power id excluded from the next random pick, unless the pool holds nothing else; -1 means
     * no exclusion.
     */
    public static int                   CURRENT_POWER_BACK_UP_ID            = -1;
    /**
     * Compared with a box's node in isPowerActivationAllowed and isPowerClicked; only that node
     * counts as clicked.
     */
    public static int                   CLICKED_POWER_UP_NODE_ID            = -1;
    private static PowerUpManager       ourInstance                         = null;
    /**
     * Wall-clock ms when the current wait began. 0 means the wait has not started, so the next
     * idle update stamps the current time.
     */
    public static long                  CURRENT_INTERVAL_HOLD_TIME_IN_MILLI_SEC;
    public static boolean               IS_VIP_CUSTOMER_ENABLED             = false;
    public static int                   VIP_CUSTOMER_COUNT                  = 0;
    /**
     * Read from storage in loadRms. At XP level exactly 3 it shows the speed button without adding
     * speed entries to the pool.
     */
    public static boolean               IS_SPEED_HELP_ENABLED               = false;

    /**
     * Frame indices into Constants.IngameHudGtantra; load reads collision rects from some of them,
     * and paintBars draws the bar backgrounds and fills.
     */
    int                                 graySpeedBarFrameIndex              = 59;
    int                                 greenSpeedBarFrameIndex             = 60;
    int                                 normalBarBgFrameIndex               = 53;
    int                                 powerBarBgFrameIndex                = 57;
    int                                 happyHourBarBgFrameIndex            = 58;
    int                                 blueBarFrameIndex                   = 54;
    int                                 pinkBarFrameIndex                  = 55;
    int                                 yellowBarFrameIndex                 = 56;

    /**
     * timer drives the active power's countdown and speedtimer the speed walk. Each is replaced
     * when started and cancelled in unLoad.
     */
    Timer                               timer;
    Timer                               speedtimer;

    private boolean speedIntroductionHelpCompleted = false;
    private ENAnimation                 happyHourAnim                       = null;
    private boolean                     playSpeedEffect                     = false;
    /**
     * True when the speed walk came from a dropped power rather than the button. The speed task
     * then also drains the HUD bar and ends the power cycle when it finishes.
     */
    static boolean                      isDropSpeed                         = false;

    private boolean powerIntroductionHelpCompleted = false;

    /**
     * Pool of pending powers built in load. Each generated box removes one entry, so a type listed
     * with count n can appear at most n times per load.
     */
    private Vector<PowerUp>             powerUpsVector                      = new Vector<PowerUp>();
    private Vector<PowerUp>             powerUpsVector110                   = new Vector<PowerUp>();
    private Vector<PowerUp>             powerUpsVector120                   = new Vector<PowerUp>();
    private Vector<PowerUp>             powerUpsVector130                   = new Vector<PowerUp>();

    /**
     * Boxes currently in the scene. tempAddedPowerUpsVector gathers the expired ones during an
     * update pass so they are removed after the loop, not while indexing it.
     */
    private Vector<PowerUpBox>          addedPowerUpsVector                 = new Vector<PowerUpBox>();
    private Vector<PowerUpBox>          tempAddedPowerUpsVector             = new Vector<PowerUpBox>();

    private Effect                      speedEffect;

    /**
     * Per-power tick counters, running 0..800 for the power timer; CURRENT_SPEED_TIME runs 0..950.
     */
    private int                         CURRENT_HAPPY_HOUR_TIME             = 0;
    private int                         CURRENT_PROFIT_TIME                 = 0;
    private int                         CURRENT_XP_TIME                     = 0;
    private int                         CURRENT_AUTO_COIN_TIME              = 0;
    private int                         CURRENT_SPEED_TIME                  = 0;
    /**
     * Pixel width of the bar fill clip, from barRect[2] (full) down to 0.
     */
    private int                         CURRENT_BAR_WIDTH                   = 0;
    /**
     * Top offset of the bright clip on the speed button. At full button height nothing bright
     * shows; as it shrinks, the bright part grows from the bottom.
     */
    private int                         CURRENT_SPEED_BAR_HEIGHT            = 0;

    /**
     * Rects are {x, y, w, h}. The bar, title and happy-hour text rects come from frame collision
     * rects and are offsets from barX/barY.
     */
    private int                         barRect[]                           = new int[4];
    private int                         tittleRect[]                        = new int[4];
    private int                         happyTextRect[]                     = new int[4];
    private int                         hourTextRect[]                      = new int[4];
    private int                         speedButtonRect[]                   = new int[4];
    private int                         speedBarRect[]                      = new int[4];
    private int                         speedBarClipRect[]                  = new int[4];
    /**
     * Centre point of speedBarRect, used to position speedBarClipRect.
     */
    private int                         speedBarXY[]                        = new int[2];

    /**
     * HUD anchors set in load: the happy-hour animation at top centre and the bar at bottom centre
     * of the screen.
     */
    int                                 happYHourX                          = 0;
    int                                 happYHourY                          = 0;
    int                                 barX                                = 0;
    int                                 barY                                = 0;
    int                                 gemFrameIndex                       = 29;

    /**
     * Pool entry pairing a power type with a gem count; load gives a nonzero count only to type 4.
     */
    class PowerUp {

        int powerId;
        int gemsCount;


        PowerUp(int powerId, int gemsCount) {
            this.powerId = powerId;
            this.gemsCount = gemsCount;

        }


        public int getPowerId() {
            return powerId;
        }


        public int getGemsCount() {
            return gemsCount;
        }
    }


    /**
     * Creates the single instance on the first call and returns the same object after that.
     */
    public static PowerUpManager getInstance() {

        if (ourInstance == null) {
            ourInstance = new PowerUpManager();
        }
        return ourInstance;
    }


    private PowerUpManager() {
    }


    /**
     * Called each frame. It runs one of three paths: idle waiting, clearing boxes once a power has
     * been activated, or ticking the boxes that are placed.
     */
    public void update() {
        if (IS_POWER_DEACTIVATED) {
            return;
        }

        // Idle, with no box and no active power. Example: with an interval of 20000 ms stamped at
        // t, the first update at or after t+20000 calls generatePowerUp. If that returns early the
        // stamp stays, so it retries on every later update.
        if (addedPowerUpsVector.isEmpty() && !IS_POWER_ACTIVATED) {
            if (CURRENT_INTERVAL_HOLD_TIME_IN_MILLI_SEC == 0) {
                CURRENT_INTERVAL_HOLD_TIME_IN_MILLI_SEC = System.currentTimeMillis();
            } else {
                if ((System.currentTimeMillis() - CURRENT_INTERVAL_HOLD_TIME_IN_MILLI_SEC) >= PowerUpDeseigner.MAX_INTERVAL_TIME_IN_MILLI_SEC) {
                    generatePowerUp();
                }
            }
        } else if (IS_POWER_ACTIVATED && !addedPowerUpsVector.isEmpty()) {
            addedPowerUpsVector.removeAllElements();
            if (CURRENT_POWER_UP_ID == 4) {
                IS_POWER_ACTIVATED = false;
                IS_POWER_DEACTIVATED = true;
            }

        } else {
            tempAddedPowerUpsVector.removeAllElements();
            for (int i = 0; i < addedPowerUpsVector.size(); i++) {
                PowerUpBox powerUpBox = addedPowerUpsVector.elementAt(i);
                powerUpBox.update();
                // Closed boxes are inserted into the engine's painted list at their sorted
                // position, so they draw with scene depth. Opened boxes are drawn by
                // paintOpeningBox instead.
                if (!powerUpBox.isBoxOpened()) {
                    
                    InsertionSort
                            .getInstance()
                            .insertTosortedPosition(
                                    powerUpBox,
                                    ResortTycoonEngine.getInstance().getPaintedElement());
                                
                }
                if (powerUpBox.isTimeCompleted()) {
                    tempAddedPowerUpsVector.add(powerUpBox);
                }
            }
            // Expired boxes end the cycle step: the wait restarts from zero and activation is
            // cleared so the next interval can begin.
            if (!tempAddedPowerUpsVector.isEmpty()) {
                addedPowerUpsVector.removeAll(tempAddedPowerUpsVector);
                CURRENT_INTERVAL_HOLD_TIME_IN_MILLI_SEC = 0;
                IS_POWER_ACTIVATED = false;
            }
        }

        // Balloons only update during happy hour (power 0).
        if (IS_POWER_ACTIVATED && CURRENT_POWER_UP_ID == 0) {
            BaloonManager.getInstace().update();
        }

    }


    /**
     * Moves one random pool entry into the scene as a PowerUpBox at a random node for the current
     * hotel.
     */
    private void generatePowerUp() {

        if (Constants.HOTEL_INDEX == 0 ) {
            // In hotel 0, no box is generated while the pastry help shows. It is also held back
            // when no help is showing, recipe 14 is unlocked and the landing menu has not shown
            // the pastry help yet.
            if((HelpGenerator.getInstance().isShowingPestryHelp()
                    || (!HelpGenerator.getInstance().isShowhelp() && !ReceipeIds.IS_LOCKED_REC(14) && !LandingMenu.getInstance()
                            .isPestryHelpShown()))){
                return;
            }
        }
        // Nothing is left to place. The wait stamp is not reset, so update checks again each
        // frame.
        if (powerUpsVector.isEmpty()) {
            return;
        }
        // The result is used directly as an index into powerUpsVector, so it must fall below its
        // size.
        int randomPowerUpIndex = Util.getRandomNumber(0, powerUpsVector.size());

        // If every remaining entry has the excluded id, rerolling could never succeed, so the
        // exclusion is dropped. Otherwise it rerolls until the pick differs.
        if (CURRENT_POWER_BACK_UP_ID != -1) {
            if (isAllPowerIdIsSame(CURRENT_POWER_BACK_UP_ID, powerUpsVector)) {
                CURRENT_POWER_BACK_UP_ID = -1;
            } else {
                while(CURRENT_POWER_BACK_UP_ID == powerUpsVector.elementAt(randomPowerUpIndex).powerId){
                    randomPowerUpIndex = Util.getRandomNumber(0, powerUpsVector.size());
                }
            }
        }

        // Rerolls the node until it differs from CURRENT_POWER_UP_NODE_ID; this method never
        // updates that id.
        int randomNodeIdIndex = Util.getRandomNumber(0, NodeIds.NODE_FOR_POWER_UP_BOX[Constants.HOTEL_INDEX].length);
        while(CURRENT_POWER_UP_NODE_ID == NodeIds.NODE_FOR_POWER_UP_BOX[Constants.HOTEL_INDEX][randomNodeIdIndex]){
            randomNodeIdIndex = Util.getRandomNumber(0, NodeIds.NODE_FOR_POWER_UP_BOX[Constants.HOTEL_INDEX].length);
        }
        
        // Until the power introduction help is done, the box goes to node index 1 of the hotel's
        // list, which therefore needs at least two nodes.
        if(!isPowerIntroductionHelpCompleted()){
            randomNodeIdIndex = 1;
        }
        PowerUp powerUp = powerUpsVector.elementAt(randomPowerUpIndex);
        addedPowerUpsVector.add(new PowerUpBox(powerUp.getPowerId(),
                NodeIds.NODE_FOR_POWER_UP_BOX[Constants.HOTEL_INDEX][randomNodeIdIndex], powerUp.getGemsCount()));
        
        // Consumes the entry and restarts the wait for the next box.
        powerUpsVector.removeElementAt(randomPowerUpIndex);
        CURRENT_INTERVAL_HOLD_TIME_IN_MILLI_SEC = 0;

    }


    /**
     * Returns true for an empty vector as well; generatePowerUp returns early on an empty pool
     * before calling it.
     */
    private boolean isAllPowerIdIsSame(int powerId, Vector<PowerUp> vector) {
        for (int i = 0; i < vector.size(); i++) {
            if (powerId != vector.elementAt(i).powerId) {
                return false;
            }
        }

        return true;
    }


    /**
     * Draws the speed button even after the cycle is deactivated; the power bar is drawn only
     * while a power is active.
     */
    public void paint(Canvas canvas, Paint paint) {

        if (IS_SPEED_WALK_ENABLED) {
            paintSpeedButton(canvas, paint);
        }

        if (IS_POWER_DEACTIVATED) {
            return;
        }

        if (IS_POWER_ACTIVATED) {
            paintBars(canvas, paint);
        }

    }

    /**
     * Draws only opened boxes, and only while no power is active, because update sends only closed
     * boxes to the engine's sorted list.
     */
    public void paintOpeningBox(Canvas canvas, Paint paint){
        if (IS_POWER_DEACTIVATED) {
            return;
        }
        if (!IS_POWER_ACTIVATED) {
            for (int i = 0; i < addedPowerUpsVector.size(); i++) {
                PowerUpBox powerUpBox = addedPowerUpsVector.elementAt(i);
                if (powerUpBox.isBoxOpened()) {
                    powerUpBox.paint(canvas, paint);
                }
            }
        }
    }

    /**
     * Each case draws the bar background, clips to barRect (offset by barX/barY) with width
     * CURRENT_BAR_WIDTH, draws the fill frame, then restores to drop the clip. The title is
     * centred in its text rect. Ids 4 and 5 draw nothing.
     */
    public void paintBars(Canvas canvas, Paint paint) {
        switch (CURRENT_POWER_UP_ID) {
        case 0: {

            BaloonManager.getInstace().paint(canvas, paint);
            happyHourAnim.render(canvas, happYHourX, happYHourY, Constants.StarEnAnimationGroup, paint, true);

            // bar bg
            Constants.IngameHudGtantra.DrawFrame(canvas, happyHourBarBgFrameIndex, barX, barY, 0, paint);
            canvas.save();
            canvas.clipRect(barX + barRect[0], barY + barRect[1], barX + barRect[0] + CURRENT_BAR_WIDTH, barY + barRect[1] + barRect[3]);

            // bar
            Constants.IngameHudGtantra.DrawFrame(canvas, pinkBarFrameIndex, barX, barY, 0, paint);
            canvas.restore();
            
            // The language branches differ only in the font colour index; the strings and
            // positions are the same.
            if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {
                Constants.NOTO_FONT.setColor(66);
                Constants.NOTO_FONT.drawString(canvas, StringConstants.HAPPY,
                        barX + happyTextRect[0] + (happyTextRect[2] >> 1), (barY + happyTextRect[1] + (happyTextRect[3] >> 1)),
                        272, paint);
                
                Constants.NOTO_FONT.drawString(canvas, StringConstants.HOURS,
                        barX + hourTextRect[0] + (hourTextRect[2] >> 1), (barY + hourTextRect[1] + (hourTextRect[3] >> 1)),
                        272, paint);
                
            } else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {
                Constants.NOTO_FONT.setColor(67);
                Constants.NOTO_FONT.drawString(canvas, StringConstants.HAPPY,
                        barX + happyTextRect[0] + (happyTextRect[2] >> 1), (barY + happyTextRect[1] + (happyTextRect[3] >> 1)),
                        272, paint);
                
                Constants.NOTO_FONT.drawString(canvas, StringConstants.HOURS,
                        barX + hourTextRect[0] + (hourTextRect[2] >> 1), (barY + hourTextRect[1] + (hourTextRect[3] >> 1)),
                        272, paint);
            } else {
                Constants.NOTO_FONT.setColor(65);
                Constants.NOTO_FONT.drawString(canvas, StringConstants.HAPPY,
                        barX + happyTextRect[0] + (happyTextRect[2] >> 1), (barY + happyTextRect[1] + (happyTextRect[3] >> 1)),
                        272, paint);
                
                Constants.NOTO_FONT.drawString(canvas, StringConstants.HOURS,
                        barX + hourTextRect[0] + (hourTextRect[2] >> 1), (barY + hourTextRect[1] + (hourTextRect[3] >> 1)),
                        272, paint);
                
            }

            break;
        }
        case 1: {
            // bar bg
            Constants.IngameHudGtantra.DrawFrame(canvas, powerBarBgFrameIndex, barX, barY, 0, paint);
            canvas.save();
            canvas.clipRect(barX + barRect[0], barY + barRect[1], barX + barRect[0] + CURRENT_BAR_WIDTH, barY + barRect[1] + barRect[3]);
            // bar
            Constants.IngameHudGtantra.DrawFrame(canvas, yellowBarFrameIndex, barX, barY, 0, paint);
            canvas.restore();
            Constants.NOTO_FONT.setColor(58);
            Constants.NOTO_FONT.drawString(canvas, "2X " +  StringConstants.PROFIT,
                    barX + tittleRect[0] + (tittleRect[2] >> 1), (barY + tittleRect[1] + (tittleRect[3] >> 1)),
                    272, paint);

            break;
        }

        case 2: {
            // bar bg
            Constants.IngameHudGtantra.DrawFrame(canvas, powerBarBgFrameIndex, barX, barY, 0, paint);
            canvas.save();
            canvas.clipRect(barX + barRect[0], barY + barRect[1], barX + barRect[0] + CURRENT_BAR_WIDTH, barY + barRect[1] + barRect[3]);

            // bar
            Constants.IngameHudGtantra.DrawFrame(canvas, blueBarFrameIndex, barX, barY, 0, paint);

            canvas.restore();
            Constants.NOTO_FONT.setColor(63);
            Constants.NOTO_FONT.drawString(canvas, "2X XP",
                    barX + tittleRect[0] + (tittleRect[2] >> 1), (barY + tittleRect[1] + (tittleRect[3] >> 1)),
                    272, paint);


            break;
        }

        case 3: {
            // bar bg
            Constants.IngameHudGtantra.DrawFrame(canvas, powerBarBgFrameIndex, barX, barY, 0, paint);
            canvas.save();
            canvas.clipRect(barX + barRect[0], barY + barRect[1], barX + barRect[0] + CURRENT_BAR_WIDTH, barY + barRect[1] + barRect[3]);

            // bar
            Constants.IngameHudGtantra.DrawFrame(canvas, yellowBarFrameIndex, barX, barY, 0, paint);
            canvas.restore();
            Constants.NOTO_FONT.setColor(58);
            Constants.NOTO_FONT.drawString(canvas, StringConstants.Auto_Coin_Collection,
                    barX + tittleRect[0] + (tittleRect[2] >> 1), (barY + tittleRect[1] + (tittleRect[3] >> 1)),
                    272, paint);

            break;
        }
        
        // Speed boost bar. Its width is driven by the speed timer when the walk came from a
        // dropped power.
        case 6: {
            // bar bg
            Constants.IngameHudGtantra.DrawFrame(canvas, powerBarBgFrameIndex, barX, barY, 0, paint);
            canvas.save();
            canvas.clipRect(barX + barRect[0], barY + barRect[1], barX + barRect[0] + CURRENT_BAR_WIDTH, barY + barRect[1] + barRect[3]);

            // bar
            Constants.IngameHudGtantra.DrawFrame(canvas, blueBarFrameIndex, barX, barY, 0, paint);
            canvas.restore();
            Constants.NOTO_FONT.setColor(64);
            Constants.NOTO_FONT.drawString(canvas, StringConstants.SPEED_BOOST,
                    barX + tittleRect[0] + (tittleRect[2] >> 1), (barY + tittleRect[1] + (tittleRect[3] >> 1)),
                    272, paint);

            break;
        }
        }
    }


    /**
     * Paints every placed box, whatever its open state.
     */
    public void paintPowerBox(Canvas canvas, Paint paint) {


        for (int i = 0; i < addedPowerUpsVector.size(); i++) {
            PowerUpBox powerUpBox = addedPowerUpsVector.elementAt(i);
            powerUpBox.paint(canvas, paint);

        }

    }


    /**
     * When idle, the button is drawn at full opacity. While active, a copy is drawn at alpha 50,
     * then a full-opacity copy is clipped below CURRENT_SPEED_BAR_HEIGHT. Example: a 100 px button
     * after 475 ticks has height (950-475)*100/950 = 50, so the lower half is bright.
     */
    public void paintSpeedButton(Canvas canvas, Paint paint) {
        if (!IS_SPEED_WALK_ACTIVATED) {

            GraphicsUtil.drawBitmap(canvas, Constants.ICON_ORANGE_BUTTON_BG.getImage(), speedButtonRect[0],
                    speedButtonRect[1], 0, paint);
            GraphicsUtil.drawBitmap(canvas, Constants.ICON_POWER_SPEED.getImage(), speedButtonRect[0], speedButtonRect[1], 0, paint);
            GraphicsUtil.drawBitmap(canvas, Constants.ICON_POWER_SPEED_PRICE.getImage(),
                    (speedButtonRect[0] + speedButtonRect[2] - Constants.ICON_POWER_SPEED_PRICE.getWidth()), (speedButtonRect[1]), 0,
                    paint);

        } else {
            int alpha = paint.getAlpha();
            paint.setAlpha(50);

            GraphicsUtil.drawBitmap(canvas, Constants.ICON_ORANGE_BUTTON_BG.getImage(), speedButtonRect[0],
                    speedButtonRect[1], 0, paint);

            GraphicsUtil.drawBitmap(canvas, Constants.ICON_POWER_SPEED.getImage(), speedButtonRect[0], speedButtonRect[1], 0, paint);

            GraphicsUtil.drawBitmap(canvas, Constants.ICON_POWER_SPEED_PRICE.getImage(),
                    (speedButtonRect[0] + speedButtonRect[2] - Constants.ICON_POWER_SPEED_PRICE.getWidth()), (speedButtonRect[1]), 0,
                    paint);

            // The caller's alpha is restored before the bright copy, so only the dim layer uses
            // 50.
            paint.setAlpha(alpha);
            canvas.save();
            canvas.clipRect(speedButtonRect[0], speedButtonRect[1] + CURRENT_SPEED_BAR_HEIGHT, speedButtonRect[0] + speedButtonRect[2], speedButtonRect[1] + speedButtonRect[3]);

            GraphicsUtil.drawBitmap(canvas, Constants.ICON_ORANGE_BUTTON_BG.getImage(), speedButtonRect[0], speedButtonRect[1], 0,
                    paint);

            GraphicsUtil.drawBitmap(canvas, Constants.ICON_POWER_SPEED.getImage(), speedButtonRect[0], speedButtonRect[1], 0, paint);

            GraphicsUtil.drawBitmap(canvas, Constants.ICON_POWER_SPEED_PRICE.getImage(),
                    (speedButtonRect[0] + speedButtonRect[2] - Constants.ICON_POWER_SPEED_PRICE.getWidth()), (speedButtonRect[1]), 0,
                    paint);
            canvas.restore();

            // The arrow effect plays until it reports over, with sound 17 when its time frame is
            // 0.
            if (speedEffect != null && !speedEffect.isEffectOver()) {
                if(speedEffect.getTimeFrameId() == 0){
                    SoundManager.getInstance().playSound(17);
                }
                speedEffect.paint(canvas, speedButtonRect[0] + (speedButtonRect[2] >> 1), speedButtonRect[1] + (speedButtonRect[3] >> 1), false, 0, 0, 0, 0, paint);
            }
        }

        
        // Runs every frame, so in hotel 0 it keeps trying to open help 8 until the speed help is
        // done and no purchase menu or other help is showing.
        if(com.garlevel.kitchentycoon.Constants.HOTEL_INDEX == 0){
            if (!getInstance().isSpeedIntroductionHelpCompleted()
                    && !InAppPurchaseMenu.getInstance().isCreated() && !HelpGenerator.getInstance().isShowhelp() ) {
                HelpGenerator.getInstance().CreateHelp(8);
            }
        }
        
    }


    /**
     * Costs 9 gems. With fewer gems it shows the not-enough-gems prompt and nothing starts.
     */
    private void onSpeedButtonPressed() {
        if (ShopConstants.getGems() >= 9) {

            ShopConstants.subGems(9);
            Hero.getInstance().reInit();
            startSpeedTimer(false);
            IS_SPEED_WALK_ACTIVATED = true;
            // Advances the speed tutorial only when help 8 is waiting at step 27.
            if (HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 8 && HelpGenerator.getInstance().getIndex() == 27) {
                HelpGenerator.getInstance().incrementHelpStep();
            }
            Analytics.PowerUpUsed(com.garlevel.kitchentycoon.Constants.HOTEL_INDEX, 6);
            Analytics.speedPowerUsed(com.garlevel.kitchentycoon.Constants.HOTEL_INDEX, LevelCreator.currentGameplayXpLevel);

        } else {

            ShopConstants.ShowNotEnoughGems();

        }
    }

    /**
     * Free speed walk from a dropped power; drop mode also drives the HUD bar and ends the power
     * cycle.
     */
    public void onSpeedPowerDrop(){
        Hero.getInstance().reInit();
        startSpeedTimer(true);
        IS_SPEED_WALK_ACTIVATED = true;
    }


    /**
     * Resets every flag and the pool for a new level, then fills the pool from the
     * ACTIVATED_POWERS row for the current XP bracket. Each row is read as {type, count, gems}.
     */
    public void load() {

        Constants.IngameHudGtantra.getCollisionRect(normalBarBgFrameIndex, barRect, 0);
        Constants.IngameHudGtantra.getCollisionRect(powerBarBgFrameIndex, tittleRect, 0);
        Constants.IngameHudGtantra.getCollisionRect(happyHourBarBgFrameIndex, happyTextRect, 0);
        Constants.IngameHudGtantra.getCollisionRect(happyHourBarBgFrameIndex, hourTextRect, 1);
        

        happyHourAnim = Constants.StarEnAnimationGroup.getAnimation(18).clone();
        happYHourX = Constants.SCREEN_WIDTH >> 1;
        happYHourY = 0;
        barX = Constants.SCREEN_WIDTH >> 1;
        barY = Constants.SCREEN_HEIGHT;
        IS_POWER_ACTIVATED = false;
        IS_POWER_DEACTIVATED = false;
        IS_SPEED_WALK_ENABLED = false;
        IS_SPEED_WALK_ACTIVATED = false;
        IS_VIP_CUSTOMER_ENABLED = false;
        CURRENT_POWER_UP_ID = -1;
        CURRENT_POWER_UP_NODE_ID = -1;
        CLICKED_POWER_UP_NODE_ID = -1;
        powerUpsVector.removeAllElements();
        powerUpsVector110.removeAllElements();
        powerUpsVector120.removeAllElements();
        powerUpsVector130.removeAllElements();
        addedPowerUpsVector.removeAllElements();

        // Each row's count column says how many copies of that type enter the pool.
        int powerUpsTypes[][] = PowerUpDeseigner.ACTIVATED_POWERS[Constants.getXpLevel(ShopConstants.
                getCurrentXpLevel())];

        for (int index = 0; index < powerUpsTypes.length; index++) {
            int powerType = powerUpsTypes[index][0];
            
            // Example: a row {6, 2, ...} at XP level 5 adds two speed entries and shows the
            // button. At level 3 with speed help enabled, only the button is shown.
            if (powerType == 6) {
                if (powerUpsTypes[index][1] != 0) {
                    if (ShopConstants.getCurrentXpLevel() > 3) {
                        for (int i = 0; i < powerUpsTypes[index][1]; i++) {
                            powerUpsVector.add(new PowerUp(powerUpsTypes[index][0], 0));
                        }
                        IS_SPEED_WALK_ENABLED = true;
                    } else if (ShopConstants.getCurrentXpLevel() == 3 && IS_SPEED_HELP_ENABLED) {
                        IS_SPEED_WALK_ENABLED = true;
                    }
                }
            } else if (powerType == 5) {
                int vipCustomerCount = powerUpsTypes[index][1];
            } else if (powerType == 4) {
                for (int i = 0; i < powerUpsTypes[index][1]; i++) {
                    powerUpsVector.add(new PowerUp(powerUpsTypes[index][0], powerUpsTypes[index][2]));
                }
            }

            else {

                for (int i = 0; i < powerUpsTypes[index][1]; i++) {
                    powerUpsVector.add(new PowerUp(powerUpsTypes[index][0], 0));
                }
            }
        }
        
        CURRENT_INTERVAL_HOLD_TIME_IN_MILLI_SEC = 0;

        // Lays out the speed button 5 scaled px from the left, with its bottom 410 scaled px above
        // the screen bottom.
        if (IS_SPEED_WALK_ENABLED) {
            
            playSpeedEffect = false;
            speedEffect = Constants.arrowEffectGroup.getEffect(3).clone();
            speedButtonRect[0] = Util.getScaleValue(5, Constants.xScale);

            speedButtonRect[3] = ((Constants.ICON_ORANGE_BUTTON_BG.getHeight()));
            speedButtonRect[1] = Constants.SCREEN_HEIGHT
                    - (Util.getScaleValue(410, Constants.yScale) + speedButtonRect[3]);
            speedButtonRect[2] = (Constants.ICON_ORANGE_BUTTON_BG.getWidth());

            speedBarRect[1] = speedButtonRect[1] + speedButtonRect[3] - Util.getScaleValue(5, Constants.yScale);
            // The bar is three quarters of the button width.
            speedBarRect[2] = speedButtonRect[2] - (speedButtonRect[2] >> 2);
            speedBarRect[3] = Util.getScaleValue(45, Constants.yScale);

            // Subtraction binds tighter than the shift, so this is (w - barW) >> 1. Example: w 80
            // and barW 60 give an offset of 10, centring the bar.
            speedBarRect[0] = speedButtonRect[0] + (speedButtonRect[2] - speedBarRect[2] >> 1);

            speedBarXY[0] = speedBarRect[0] + (speedBarRect[2] >> 1);
            speedBarXY[1] = speedBarRect[1] + (speedBarRect[3] >> 1);

            Constants.IngameHudGtantra.getCollisionRect(graySpeedBarFrameIndex, speedBarClipRect, 0);

            speedBarClipRect[0] += speedBarXY[0];
            speedBarClipRect[1] += speedBarXY[1];
            // Until the speed introduction help is done, power boxes stay off for this load.
            if(!isSpeedIntroductionHelpCompleted()){
                IS_POWER_DEACTIVATED = true;
            }
        }

    }


    /**
     * Cancels both timers so their tasks stop ticking after the level ends.
     */
    public void unLoad() {
        happyHourAnim = null;
        stopTimer();
        stopSpeedTimer();
    }


    /**
     * True only when a box accepts the node and that node is the clicked one. It also starts that
     * box's line walker, unlike isPowerClicked.
     */
    public boolean isPowerActivationAllowed(int nodeId) {
        for (int i = 0; i < addedPowerUpsVector.size(); i++) {
            PowerUpBox powerUpBox = addedPowerUpsVector.elementAt(i);
            if (powerUpBox.isPowerActivationAllowed(nodeId)) {
                if (CLICKED_POWER_UP_NODE_ID == nodeId) {
                    powerUpBox.initLineWalker();
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Same test as isPowerActivationAllowed, without starting the line walker.
     */
    public boolean isPowerClicked(int nodeId) {
        for (int i = 0; i < addedPowerUpsVector.size(); i++) {
            PowerUpBox powerUpBox = addedPowerUpsVector.elementAt(i);
            if (powerUpBox.isPowerActivationAllowed(nodeId)) {
                if (CLICKED_POWER_UP_NODE_ID == nodeId) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * The first box that claims the touch consumes it. Touches pass through while a power is
     * active.
     */
    public boolean pointerPressed(int x, int y) {
        if (!IS_POWER_ACTIVATED) {
            for (int i = 0; i < addedPowerUpsVector.size(); i++) {
                PowerUpBox powerUpBox = addedPowerUpsVector.elementAt(i);
                 if (powerUpBox.pointerPressed(x, y)) {
                 return true;
                 }
            }
        }
        return false;
    }


    /**
     * A touch on the button is consumed and plays a sound even while the walk is already running,
     * but it only charges when idle.
     */
    public boolean speedPointerPressed(int x, int y) {
        if (com.garlevel.miniframework.Util.isInRect((speedButtonRect[0]), (speedButtonRect[1]), (speedButtonRect[2]), (speedButtonRect[3]), x, y)) {
            SoundManager.getInstance().playSound(2);
            if (!IS_SPEED_WALK_ACTIVATED) {
                onSpeedButtonPressed();
            }
            return true;
        }
        return false;
    }


    /**
     * This check and the three after it hold only while a power is active and its id matches.
     */
    public boolean isHappYHourActivated() {
        if (IS_POWER_ACTIVATED && CURRENT_POWER_UP_ID == 0) {
            return true;
        }
        return false;
    }


    public boolean isDoubleProfitActivated() {
        if (IS_POWER_ACTIVATED && CURRENT_POWER_UP_ID == 1) {
            return true;
        }
        return false;
    }


    public boolean isDoubleXpActivated() {
        if (IS_POWER_ACTIVATED && CURRENT_POWER_UP_ID == 2) {
            return true;
        }
        return false;
    }


    public boolean isAutoCoinCollectActivated() {
        if (IS_POWER_ACTIVATED && CURRENT_POWER_UP_ID == 3) {
            return true;
        }
        return false;
    }


    /**
     * resetTime refills the bar, then a new Timer ticks every 50 ms. Example: after 200 ticks,
     * width = (800-200)*W/800 = 3W/4. The tick after the counter reaches 800 deactivates the
     * power. Ids 4 and 6 are not counted here.
     */
    public void startTimer() {

        resetTime();
        timer = null;
        timer = new Timer();
        // Each active power-up lasts 800 ticks of 50 ms
        timer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {

                // Locks the canvas's shared object, so each tick runs in step with any other code
                // holding that lock. Ticks are skipped while the engine is stopped or help shows,
                // which extends the power's real duration.
                synchronized (ResortTycoonCanvas.getInstance().getObject()) {
                    if (!ResortTycoonEngine.getInstance().isRunning() || HelpGenerator.getInstance().isShowhelp()) {
                        return;
                    }
                    if (IS_POWER_ACTIVATED) {
                        switch (CURRENT_POWER_UP_ID) {
                        case 0: {
                            if (CURRENT_HAPPY_HOUR_TIME < 800) {
                                CURRENT_HAPPY_HOUR_TIME++;
                            } else {

                                deActivatePowerUp();
                            }
                            CURRENT_BAR_WIDTH = (800 - CURRENT_HAPPY_HOUR_TIME) * barRect[2] / 800;

                            break;
                        }

                        case 1: {

                            if (CURRENT_PROFIT_TIME < 800) {
                                CURRENT_PROFIT_TIME++;
                            } else {

                                deActivatePowerUp();
                            }
                            CURRENT_BAR_WIDTH = (800 - CURRENT_PROFIT_TIME) * barRect[2] / 800;
                            break;
                        }
                        case 2: {

                            if (CURRENT_XP_TIME < 800) {
                                CURRENT_XP_TIME++;
                            } else {

                                deActivatePowerUp();
                            }
                            CURRENT_BAR_WIDTH = (800 - CURRENT_XP_TIME) * barRect[2] / 800;
                            break;
                        }
                        case 3: {
                            if (CURRENT_AUTO_COIN_TIME < 800) {
                                CURRENT_AUTO_COIN_TIME++;
                            } else {
                                deActivatePowerUp();
                            }

                            CURRENT_BAR_WIDTH = (800 - CURRENT_AUTO_COIN_TIME) * barRect[2] / 800;
                            break;
                        }

                        }

                    }
                }
            }
        }, 0, 50);

    }


    /**
     * A cancelled Timer cannot be rescheduled, so startTimer creates a new one.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }


    /**
     * Starts a 950-tick walk. The bright overlay begins empty (height equals the button height),
     * and in drop mode the HUD bar starts full.
     */
    public void startSpeedTimer(boolean isDropSpeed) {
        PowerUpManager.isDropSpeed = isDropSpeed;
        CURRENT_SPEED_TIME = 0;
        playSpeedEffect = true;
        // Creates the effect and lays out the button here when load did not, for example when
        // speed walk was not enabled for this level.
        if (speedEffect == null) {
            speedEffect = Constants.arrowEffectGroup.getEffect(3).clone();

            speedButtonRect[0] = Util.getScaleValue(5, Constants.xScale);
            speedButtonRect[3] = ((Constants.ICON_ORANGE_BUTTON_BG.getHeight()));
            speedButtonRect[1] = Constants.SCREEN_HEIGHT
                    - (Util.getScaleValue(410, Constants.yScale) + speedButtonRect[3]);
            speedButtonRect[2] = Constants.ICON_ORANGE_BUTTON_BG.getWidth();
            speedEffect.reset();
        } else {
            speedEffect.reset();
        }

        CURRENT_SPEED_BAR_HEIGHT = (speedButtonRect[3]);

        if (isDropSpeed) {
            CURRENT_BAR_WIDTH = barRect[2];
        }
        // Cancels any running speed task first, so only one countdown ticks at a time.
        stopSpeedTimer();
        speedtimer = null;
        speedtimer = new Timer();
        // Speed walk lasts 950 ticks of 50 ms
        speedtimer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {

                synchronized (ResortTycoonCanvas.getInstance().getObject()) {
                    if (!ResortTycoonEngine.getInstance().isRunning() || HelpGenerator.getInstance().isShowhelp()) {
                        return;
                    }
                    // Example: with a 120 px button at tick 95, the height is (950-95)*120/950 =
                    // 108. At 950 it plays sound 38, clears the flags and cancels itself; in drop
                    // mode it also ends the power cycle.
                    if (IS_SPEED_WALK_ACTIVATED) {
                        if (CURRENT_SPEED_TIME < 950) {
                            CURRENT_SPEED_TIME++;
                            if (!PowerUpManager.isDropSpeed) {
                                CURRENT_SPEED_BAR_HEIGHT = (950 - CURRENT_SPEED_TIME) * speedButtonRect[3] / 950;
                            } else {
                                CURRENT_SPEED_BAR_HEIGHT = (950 - CURRENT_SPEED_TIME) * speedButtonRect[3] / 950;
                                CURRENT_BAR_WIDTH = (950 - CURRENT_SPEED_TIME) * barRect[2] / 950;

                            }

                        } else {
                            SoundManager.getInstance().playSound(38);
                            IS_SPEED_WALK_ACTIVATED = false;
                            playSpeedEffect = false;
                            if (!PowerUpManager.isDropSpeed) {
                                CURRENT_SPEED_BAR_HEIGHT = (950 - CURRENT_SPEED_TIME) * speedButtonRect[3] / 950;
                            } else {
                                CURRENT_SPEED_BAR_HEIGHT = (950 - CURRENT_SPEED_TIME) * speedButtonRect[3] / 950;
                                CURRENT_BAR_WIDTH = (950 - CURRENT_SPEED_TIME) * barRect[2] / 950;
                                deActivatePowerUp();
                            }
                            PowerUpManager.isDropSpeed = false;
                            stopSpeedTimer();
                        }
                    }

                }
            }
        }, 0, 50);

    }


    private void stopSpeedTimer() {
        if (speedtimer != null) {
            speedtimer.cancel();
        }
    }


    /**
     * Ends the cycle: with IS_POWER_DEACTIVATED set, no new boxes appear until load runs. It can
     * be called from the timer's own task, and Timer allows cancel from inside run.
     */
    public void deActivatePowerUp() {
        CURRENT_INTERVAL_HOLD_TIME_IN_MILLI_SEC = 0;
        IS_POWER_ACTIVATED = false;
        IS_POWER_DEACTIVATED = true;
        stopTimer();

    }


    /**
     * The speed counter is not reset here; startSpeedTimer zeroes it.
     */
    private void resetTime() {

        CURRENT_HAPPY_HOUR_TIME = 0;
        CURRENT_PROFIT_TIME = 0;
        CURRENT_XP_TIME = 0;
        CURRENT_AUTO_COIN_TIME = 0;
        CURRENT_BAR_WIDTH = barRect[2];
    }


    /**
     * Returns the first non-null counter any box reports for the node, or null.
     */
    public EventCounter getEventCounter(int nodeId) {
        for (int i = 0; i < addedPowerUpsVector.size(); i++) {
            PowerUpBox powerUpBox = addedPowerUpsVector.elementAt(i);
            EventCounter counter = powerUpBox.getEventCounter(nodeId);
            if (counter != null) {
                return counter;
            }
        }
        return null;
    }


    /**
     * Needs at least one box; on an empty vector elementAt(0) throws
     * ArrayIndexOutOfBoundsException.
     */
    public int[] getGiftBoxPos() {
        return addedPowerUpsVector.elementAt(0).getCollisionRect();
    }


    /**
     * Returns a copy, so callers cannot move the button by editing the array.
     */
    public int[] getspeedBoxPos() {
        int speedBoxPos[] = new int[4];
        speedBoxPos[0] = speedButtonRect[0];
        speedBoxPos[1] = speedButtonRect[1];
        speedBoxPos[2] = speedButtonRect[2];
        speedBoxPos[3] = speedButtonRect[3];

        return speedBoxPos;
    }


    public boolean isPowerIntroductionHelpCompleted() {
        return powerIntroductionHelpCompleted;
    }

    public boolean isSpeedIntroductionHelpCompleted() {
        return speedIntroductionHelpCompleted;
    }
    
    /**
     * Only true is stored. Setting false changes the field but leaves any earlier stored value.
     */
    public void setPowerIntroductionHelpCompleted(boolean powerIntroductionHelpCompleted) {
        this.powerIntroductionHelpCompleted = powerIntroductionHelpCompleted;
        if(powerIntroductionHelpCompleted){
            GlobalStorage.getInstance().addValue("powerIntroductionHelpCompleted", this.powerIntroductionHelpCompleted);
        }
    }
    
    public void setSpeedIntroductionHelpCompleted(boolean speedIntroductionHelpCompleted) {
        this.speedIntroductionHelpCompleted = speedIntroductionHelpCompleted;
        if(speedIntroductionHelpCompleted){
            GlobalStorage.getInstance().addValue("speedIntroductionHelpCompleted", this.speedIntroductionHelpCompleted);
        }
    }
    
    /**
     * Missing keys leave the current values; stored values are cast to Boolean.
     */
    public void loadRms(){
        if(GlobalStorage.getInstance().getValue("powerIntroductionHelpCompleted") != null){
            powerIntroductionHelpCompleted = (Boolean) GlobalStorage.getInstance().getValue("powerIntroductionHelpCompleted");
        }
        
        if(GlobalStorage.getInstance().getValue("speedIntroductionHelpCompleted") != null){
            speedIntroductionHelpCompleted = (Boolean) GlobalStorage.getInstance().getValue("speedIntroductionHelpCompleted");
        }
        
        if(GlobalStorage.getInstance().getValue("IS_SPEED_HELP_ENABLED") != null){
            IS_SPEED_HELP_ENABLED = (Boolean) GlobalStorage.getInstance().getValue("IS_SPEED_HELP_ENABLED");
        }
    }


    /**
     * Returns the live vector itself, so changes by callers affect update and painting.
     */
    public Vector<PowerUpBox> getAddedPowerUpsVector() {
        return addedPowerUpsVector;
    }

}
