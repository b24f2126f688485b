/*
 * Runs the step-by-step in-game tutorial. CreateHelp loads a table of rows from HelpDesigner,
 * where each row pairs a numeric target index with a message, and records that tutorial as seen.
 * Each frame, update turns the current row's index into a screen rectangle, taken from a
 * background-map shape offset from the screen centre or from a chef or power-up position.
 * paintHelp then draws the engine's help layer, a speech box with the aunty image beside it, an
 * optional OK button and an arrow or hand pointing at that rectangle. While help shows, touches
 * reach the engine only inside the target rectangle. incrementHelpStep ends a step by clearing the
 * rectangle so the next update builds the following one, and the tutorial closes once the step
 * count reaches the row count.
 */
package com.garlevel.help;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.conflity.ConflityBlast;
import com.garlevel.effectengine.ERect;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.BackGround;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ReceipeHelpStatus;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.HudMenu;
import com.garlevel.kitchentycoon.menus.LandingMenu;
import com.garlevel.kitchentycoon.view.chefs.AssemblerChef;
import com.garlevel.kitchentycoon.view.chefs.CakeStand;
import com.garlevel.kitchentycoon.view.chefs.GrilerChef;
import com.garlevel.kitchentycoon.view.chefs.HydrabadiChef;
import com.garlevel.kitchentycoon.view.chefs.JuicerChef;
import com.garlevel.kitchentycoon.view.chefs.MixIndianChef;
import com.garlevel.kitchentycoon.view.chefs.NorthIndiaChef;
import com.garlevel.kitchentycoon.view.chefs.PastaMakerChef;
import com.garlevel.kitchentycoon.view.chefs.PizzaMakerChef;
import com.garlevel.kitchentycoon.view.chefs.Resort2AssemblerChef;
import com.garlevel.kitchentycoon.view.chefs.Resort2DeepFryerChef;
import com.garlevel.kitchentycoon.view.chefs.SouthIndiaChef;
import com.garlevel.kitchentycoon.view.movableentity.Hero;
import com.garlevel.kitchentycoon.view.power.PowerUpManager;
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;
import com.garlevel.tint.Tint;
import com.garlevel.util.Util;

/**
 * Lazily created singleton whose tutorial state lives in instance fields, so only one tutorial
 * runs at a time and CreateHelp ignores new requests while one is showing.
 */
public class HelpGenerator {

    private static HelpGenerator instance;

    /**
     * The first two are set when tutorial 0 or tutorial 1 reaches its last step in
     * incrementHelpStep; pestryCustomerIntroHelpCompleted is set as soon as tutorial 10 starts in
     * hotel 0.
     */
    public static boolean introductionHelpCompleted = false;
    public static boolean introductionHelp2Completed = false;
    public static boolean pestryCustomerIntroHelpCompleted = false;
    /**
     * gap between the help text and the right screen edge
     */
    private int paddingForRightBottom = Util.getScaleValue(50, Constants.Y_SCALE);

    /**
     * Instance field initializers such as xPadding, yPadding and the button factors have already
     * run when this body executes. That is why strX and strY can start at the screen centre
     * shifted up and left by the paddings. The body reads Constants.arrowEffectGroup and
     * BLUE_BUTTON_BG, so those must be loaded before the first getInstance call.
     */
    private HelpGenerator() {
        // Effects 1, 5 and 2 of the shared group serve as the pointing arrow, the marker drawn at
        // the speech box's left edge and the hand.
        arrowEffect = Constants.arrowEffectGroup.getEffect(1).clone();
        auntyDirectionEffect = Constants.arrowEffectGroup.getEffect(5).clone();
        handEffect = Constants.arrowEffectGroup.getEffect(2).clone();
        // Two box widths: paintTextAtPosition uses the narrower str2Width for text that measures
        // less than it and the wider str1Width for everything else.
        str1Width = Util.getScaleValue(400, Constants.X_SCALE);
        str2Width = Util.getScaleValue(350, Constants.X_SCALE);
        strWidth = str1Width;
        strHeight = Util.getScaleValue(50, Constants.Y_SCALE);

        strX = (Constants.SCREEN_WIDTH >> 1) - xPadding;
        strY = (Constants.SCREEN_HEIGHT >> 1) - yPadding;

        // OK button size is the blue button background rescaled by buttunW_per (70) and
        // buttunH_per (90); it fixes where the button sits under the box and where pointerPressed
        // looks for it.
        skipW = GraphicsUtil.getRescaleIamgeWidth(Constants.BLUE_BUTTON_BG.getWidth(), buttunW_per);
        skipH = GraphicsUtil.getRescaleIamgeWidth(Constants.BLUE_BUTTON_BG.getHeight(), buttunH_per);

    }

    /**
     * Created on first call; isNull lets callers test for the instance without creating it.
     */
    public static HelpGenerator getInstance() {
        if (instance == null) {
            instance = new HelpGenerator();
        }
        return instance;
    }

    public static boolean isNull() {
        return instance == null;
    }

    /**
     * -1 until a tutorial is set; selects the id-specific rules in update, paintHelp,
     * pointerPressed and incrementHelpStep.
     */
    private int helpId = -1;
    /**
     * Row of helpArray being shown; it counts up from 0, and reaching maxcount ends the tutorial.
     */
    private int StepCount = 0;
    /**
     * Rows from HelpDesigner: column 0 holds the target index as decimal text and column 1 the
     * message.
     */
    private String[][] helpArray = null;
    private boolean showhelp;
    /**
     * Touch area of the current step. Null means update still has to build the step, and while it
     * is null nothing is painted or forwarded.
     */
    private MyRect eRect = null;
    /**
     * Area the pointer and text box are placed around; it equals eRect except for index 23, where
     * it is padded.
     */
    private MyRect paintRect = null;
    private String str = null;
    /**
     * Resting text position. paintTextAtPosition overwrites it while drawing and restores it at
     * the end, and pointerPressed reads it for index -1.
     */
    private int strX = 0;
    private int strY = 0;
    /**
     * Text position stored by calulateXY for steps with index 2 and 26, before any left-edge
     * shift, so pointerPressed can rebuild the OK button location.
     */
    private int nextX = 0;
    private int nextY = 0;

    private int strWidth = 0;
    private int str1Width = 0;
    private int str2Width = 0;
    private int strHeight = 0;
    /**
     * Height of the wrapped message from the last paint; pointerPressed reuses it, so a button
     * press is located correctly only after the step has been painted at least once.
     */
    private int tempheight;
    private int maxcount = 0;
    /**
     * The border is drawn at twice this thickness, and the OK button row starts one rectThickness
     * below the box.
     */
    private int rectThickness = Util.getScaleValue(2, Constants.Y_SCALE);
    /**
     * Padding of the text inside its box, 10 and 15 before screen scaling; yPadding also sets how
     * far the box top sits above the text.
     */
    private int xPadding = Util.getScaleValue(10, Constants.X_SCALE);
    private int yPadding = Util.getScaleValue(15, Constants.Y_SCALE);

    private int Xpadding = Util.getScaleValue(5, Constants.X_SCALE);
    private int padding = Util.getScaleValue(5, Constants.Y_SCALE);

    /**
     * Target index of the current row. -1 shows a centred message with an OK button, 14 shows a
     * message with no target, and other values pick a rectangle in update.
     */
    private int index = -1;
    Effect arrowEffect = null;
    /**
     * Set by pointerPressed when the OK button is hit; the next paint consumes it and advances the
     * step.
     */
    private boolean nextPointerPressed = false;
    private Effect auntyDirectionEffect = null;
    /**
     * Turned on at the second-to-last step of tutorial 0 and left on until setPaintConflity clears
     * it; gates the blast drawn by paintConflity.
     */
    private boolean paintConflity = false;
    private Effect handEffect = null;
    /**
     * Painting is skipped while this equals index. CreateHelp sets it to -2 so that even a first
     * row with index -1 is drawn, and it takes the value of index whenever the hero walks.
     */
    private int prevousIndex = -2;

    /**
     * Changes only the id; the row table, step count and built rectangle stay as they are.
     */
    public void setHelpId(int helpId) {
        this.helpId = helpId;
    }

    public int getHelpId() {
        return helpId;
    }

    public int getIndex() {
        return index;
    }

    public int getStepCount() {
        return StepCount;
    }

    /**
     * Stops the current tutorial without marking it complete; index, prevousIndex and
     * paintConflity keep their values until the next CreateHelp. Because CreateHelp refuses to run
     * while showhelp is true, calling this is how a still-showing tutorial is replaced.
     */
    public void resetHelp() {
        helpArray = null;
        eRect = null;
        paintRect = null;
        showhelp = false;
        StepCount = 0;
    }

    public boolean isShowhelp() {
        return showhelp;
    }

    public void load() {

    }

    public void unLoad() {

    }

    /**
     * Starts tutorial helpId_para unless one is already showing. The tutorial is recorded as seen
     * at start, not at its end, so it counts as seen even if it is reset early. The record goes to
     * LandingMenu, PowerUpManager, the pestry flag or ReceipeHelpStatus, depending on HOTEL_INDEX
     * and the id. HelpDesigner.getHelp must return a non-null table, since its length is read at
     * the end.
     */
    public void CreateHelp(int helpId_para) {

        if (Constants.HOTEL_INDEX == 0) {

        } else if (Constants.HOTEL_INDEX == 1) {

        }

        if (showhelp)
            return;

        this.helpId = helpId_para;
        helpArray = null;
        helpArray = HelpDesigner.getHelp(helpId_para);

        // In hotel 0, ids 2 to 10 each set their own seen flag and other ids set none; hotels 1
        // and 2 pass the id to ReceipeHelpStatus instead.
        if (Constants.HOTEL_INDEX == 0) {
            if (helpId_para == 2) {
                LandingMenu.getInstance().setPizzaIntroductionHelpCompleted(true);
            } else if (helpId_para == 3) {
                LandingMenu.getInstance().setCheeseWhiteSaucePastaIntroductionHelpCompleted(true);
            } else if (helpId_para == 4) {
                LandingMenu.getInstance().setCheeseRedSaucePastaIntroductionHelpCompleted(true);
            } else if (helpId_para == 5) {
                LandingMenu.getInstance().setTomatoCheesePizzaIntroductionHelpCompleted(true);
            } else if (helpId_para == 6) {
                LandingMenu.getInstance().setCheeseOlivePizzaIntroductionHelpCompleted(true);
            } else if (helpId_para == 7) {
                PowerUpManager.getInstance().setPowerIntroductionHelpCompleted(true);
            } else if (helpId_para == 8) {
                PowerUpManager.getInstance().setSpeedIntroductionHelpCompleted(true);
            } else if (helpId_para == 9) {
                LandingMenu.getInstance().setPestryHelpShown(true);
            } else if (helpId_para == 10) {
                pestryCustomerIntroHelpCompleted = true;
            }
        } else if (Constants.HOTEL_INDEX == 1) {
            ReceipeHelpStatus.getInstance().showingHelp(helpId_para);
        } else if (Constants.HOTEL_INDEX == 2) {
            ReceipeHelpStatus.getInstance().showingHelpResort3(helpId_para);
        }
        // eRect is not touched here; every way showhelp becomes false also clears it, so update
        // builds the first step on the next frame.
        prevousIndex = -2;
        index = -1;
        showhelp = true;
        StepCount = 0;
        maxcount = helpArray.length;
    }

    /**
     * True while tutorial 9 is running.
     */
    public boolean isShowingPestryHelp() {
        return getInstance().isShowhelp() && getInstance().getHelpId() == 9;

    }

    /**
     * True in hotel 0 when tutorial 9 has not been shown yet, the cake stand holds something and
     * recipe 14 is unlocked.
     */
    public boolean isGoingToShowPestryHelp() {
        return Constants.HOTEL_INDEX == 0 && !LandingMenu.getInstance().isPestryHelpShown()
                && !CakeStand.getInstance().isEmpty() && !ReceipeIds.IS_LOCKED_REC(14);
    }

    /**
     * Builds eRect and paintRect for the current row once per step. It returns early while no
     * tutorial shows, while the step is already built, or while the hero walks, so the rectangle
     * reflects where the target is after the walk ends. An index the switch does not list leaves
     * eRect null, so the row is parsed again each frame and the step is never drawn or touchable.
     */
    public void update() {

        // Copying index while the hero walks makes paintHelp skip this step, and painting resumes
        // only when a later step has a different index.
        if (Hero.getInstance().isWalking() == true) {
            prevousIndex = index;
        }
        if (showhelp == false || eRect != null || Hero.getInstance().isWalking()) {

            return;
        }

        // In these tutorials, when the step just finished had index 14 and StepCount has passed 4,
        // prevousIndex becomes 14 before the new row is read. A following row that is also 14 is
        // then not painted.
        if ((helpId == 3 || helpId == 4 || helpId == 5 || helpId == 6
                || helpId == 15 || helpId == 18 || helpId == 21
                || helpId == 23 || helpId == 35 || helpId == 36 || helpId == 37) && index == 14
                && getStepCount() > 4) {
            prevousIndex = index;
        }

        // Integer.parseInt throws NumberFormatException if column 0 is not a decimal integer.
        index = Integer.parseInt(helpArray[StepCount][0]);

        str = helpArray[StepCount][1];

        ERect rect1;

        // pick the screen area the current help step points at
        switch (index) {
            // Index -1 and index 14 get a zero-sized rectangle, which is non-null so the step
            // counts as built and is painted, yet points at nothing.
            case -1: {
                eRect = new MyRect(0, 0, 0, 0);
                paintRect = new MyRect(0, 0, 0, 0);
                break;
            }
            case 0: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 628);
                // Map shapes are stored relative to the screen centre, so half the screen size is
                // added. For example, on a 1280x720 screen a shape at (-100, 50) lands at (540,
                // 410).
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 1: {

                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 620);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 2:
            case 3: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 620);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 4: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 640);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());

                break;
            }
            case 5:
            case 6: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 632);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 7: {
                // Chef dish positions arrive as {x, y, width, height} already in screen
                // coordinates, so no centre offset is added; cases 7 to 12 pass a slot number
                // counted from 0.
                int[] dishPos = PastaMakerChef.getInstance().getDishPos(0);
                eRect = new MyRect(dishPos[0], dishPos[1], dishPos[2], dishPos[3]);
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 8: {
                int[] dishPos = PastaMakerChef.getInstance().getDishPos(1);
                eRect = new MyRect(dishPos[0], dishPos[1], dishPos[2], dishPos[3]);
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 9: {
                int[] dishPos = AssemblerChef.getInstance().getDishPos(0);
                eRect = new MyRect(dishPos[0], dishPos[1], dishPos[2], dishPos[3]);
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;

            }
            case 10: {
                int[] dishPos = AssemblerChef.getInstance().getDishPos(1);
                eRect = new MyRect(dishPos[0], dishPos[1], dishPos[2], dishPos[3]);
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;

            }
            case 11: {
                int[] dishPos = AssemblerChef.getInstance().getDishPos(2);
                eRect = new MyRect(dishPos[0], dishPos[1], dishPos[2], dishPos[3]);
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;

            }
            case 12: {
                int[] dishPos = AssemblerChef.getInstance().getDishPos(3);
                eRect = new MyRect(dishPos[0], dishPos[1], dishPos[2], dishPos[3]);
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;

            }
            case 13: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 636);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 14: {
                eRect = new MyRect(0, 0, 0, 0);
                paintRect = new MyRect(0, 0, 0, 0);
                break;
            }
            case 15:
            case 16: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 620);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 17: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 372);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 18:
            case 19: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 670);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 20: {
                int[] dishPos = PizzaMakerChef.getInstance().getDishPos(0);
                eRect = new MyRect(dishPos[0], dishPos[1], dishPos[2], dishPos[3]);
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 21: {
                int[] dishPos = PizzaMakerChef.getInstance().getDishPos(1);
                eRect = new MyRect(dishPos[0], dishPos[1], dishPos[2], dishPos[3]);
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 22: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 675);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 23: {
                int[] dishPos = PowerUpManager.getInstance().getGiftBoxPos();
                eRect = new MyRect(dishPos[0], dishPos[1], dishPos[2], dishPos[3]);
                // Only the painted area grows here. If xPadding is 10 and yPadding 15, a gift box
                // at (100, 200, 60, 60) is painted around (90, 185, 80, 90), while taps still use
                // the exact box.
                paintRect = new MyRect(eRect.getX() - xPadding, eRect.getY() - yPadding, eRect.getWidth()
                        + (xPadding << 1), eRect.getHeight() + (yPadding << 1));

                break;
            }
            case 24: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 719);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 25:
            case 26: {
                // selectedTableId indexes the six shape ids in CottageHelpRectId, so it must be 0
                // to 5 whenever a step with index 25 or 26 is built.
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), CottageHelpRectId[selectedTableId]);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 27: {
                int[] dishPos = PowerUpManager.getInstance().getspeedBoxPos();
                eRect = new MyRect(dishPos[0], dishPos[1], dishPos[2], dishPos[3]);
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 28: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 694);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 29: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 689);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 30:
            case 31:
            case 32: {
                // From here on the help index itself is passed to the chef, unlike cases 7 to 12.
                int[] dishPos = GrilerChef.getInstance().getDishPos(index);
                eRect = new MyRect(dishPos[0], dishPos[1], dishPos[2], dishPos[3]);
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 33:
            case 34:
            case 35: {
                int[] dishPos = JuicerChef.getInstance().getDishPos(index);
                eRect = new MyRect(dishPos[0], dishPos[1], dishPos[2], dishPos[3]);
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 36:
            case 37:
            case 38: {
                int[] dishPos = Resort2DeepFryerChef.getInstance().getDishPos(index);
                eRect = new MyRect(dishPos[0], dishPos[1], dishPos[2], dishPos[3]);
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 39:
            case 40:
            case 41:
            case 42: {
                int[] dishPos = Resort2AssemblerChef.getInstance().getDishPos(index);
                eRect = new MyRect(dishPos[0], dishPos[1], dishPos[2], dishPos[3]);
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 43: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 1208);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 44: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 1206);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 45: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 1207);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 46: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 1210);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 47: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 1211);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 48: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 1213);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 49: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 1212);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 50: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 1222);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 51: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 1219);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 52:
            case 53:
            case 54: {
                int[] dishPos = HydrabadiChef.getInstance().getDishPos(index);
                eRect = new MyRect(dishPos[0], dishPos[1], dishPos[2], dishPos[3]);
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 55:
            case 56:
            case 57: {
                int[] dishPos = SouthIndiaChef.getInstance().getDishPos(index);
                eRect = new MyRect(dishPos[0], dishPos[1], dishPos[2], dishPos[3]);
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 58:
            case 59:
            case 60: {
                int[] dishPos = NorthIndiaChef.getInstance().getDishPos(index);
                eRect = new MyRect(dishPos[0], dishPos[1], dishPos[2], dishPos[3]);
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 61:
            case 62:
            case 63: {
                int[] dishPos = MixIndianChef.getInstance().getDishPos(index);
                eRect = new MyRect(dishPos[0], dishPos[1], dishPos[2], dishPos[3]);
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 64: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 1502);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());

                break;
            }
            case 65: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 1504);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 66: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 1505);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 67: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 1507);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());

                break;
            }
            case 68: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 1506);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 69: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 1500);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 70: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 1501);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());

                break;
            }
            case 71: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 1513);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
            case 72: {
                rect1 = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 1512);
                eRect = new MyRect((Constants.SCREEN_WIDTH >> 1) + rect1.getX(), (Constants.SCREEN_HEIGHT >> 1) + rect1.getY(), rect1.getWidth(), rect1.getHeight());
                paintRect = new MyRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight());
                break;
            }
        }
    }

    /**
     * Draws the current step only while it is built, the hero stands still and prevousIndex
     * differs from index. Text and pointer are drawn together, and only for rows with a message.
     * The alpha of both paints is forced to 255 before and after, so neither the help nor later
     * drawing inherits a fade.
     */
    public void paintHelp(Canvas canvas, Paint paint) {

        if (showhelp && (helpId == 7) && (getStepCount() == 1)) {
            // skip while a power-up is already in the inventory
            if (!PowerUpManager.getInstance().getAddedPowerUpsVector().isEmpty()) {
                return;
            }

        }
        Tint.getInstance().getNormalPaint().setAlpha(255);
        paint.setAlpha(255);
        if (showhelp && eRect != null && paintRect != null) {
            if (Hero.getInstance().isWalking() == false && prevousIndex != index) {

                // The engine's help layer is drawn first so the box and pointer sit on top of it.
                ResortTycoonEngine.getInstance().paintHelp(canvas, paint);
                // -1 matches none of LT to NA, so paintArrow falls back to picking a corner from
                // the target's screen quadrant unless it sets a code itself.
                handId = -1;
                if (str != null) {

                    paintTextAtPosition(canvas, paint, paintRect.getX(), paintRect.getY(), paintRect.getWidth(),
                            paintRect.getHeight(), str);
                    paintArrow(canvas, paint);
                }
            }
        }
        Tint.getInstance().getNormalPaint().setAlpha(255);
        paint.setAlpha(255);
    }

    /**
     * Draws the ConflityBlast only while paintConflity is on; incrementHelpStep sets it near the
     * end of tutorial 0.
     */
    public void paintConflity(Canvas canvas, Paint paint) {
        if (paintConflity == true) {
            ConflityBlast.getInstace().paint(canvas, paint);
        }
    }

    /**
     * Button scale factors passed to the GraphicsUtil rescale calls; a pressed button is drawn
     * with 10 added to each.
     */
    int buttunW_per = 70;
    int buttunH_per = 90;

    /**
     * Places one pointer at a corner of paintRect: the arrow effect for indices 2, 6 and 26, the
     * hand effect for all other indices, and nothing for -1 and 14. Each corner code fixes
     * position and angle: LT top-left at 135, LB bottom-left at 45, RT top-right at 225, RB
     * bottom-right at 315, and NA draws nothing. Without a code, the pointer goes on the corner
     * facing the screen centre: a top-left target gets bottom-right, bottom-left gets top-right,
     * top-right gets bottom-left, and bottom-right gets top-left.
     */
    public void paintArrow(Canvas canvas, Paint paint) {
        if (index == -1 || index == 14) {
            return;
        }

        int xDiff = 0;
        int yDiff = 0;
        // For indices 2 and 6 the arrow sits half an arrow image further out on the offset
        // corners; in the hand branch these offsets stay 0.
        if (index == 2 || index == 6) {
            xDiff = Constants.IMG_ARROW.getWidth() >> 1;
            yDiff = Constants.IMG_ARROW.getHeight() >> 1;
        }

        // Indices 2 and 26 are forced to NA, so in this group only index 6 draws an arrow, placed
        // by the quadrant rule.
        if (index == 2 || index == 26 || index == 6) {
            if (index == 2 || index == 26) {
                handId = NA;
            }
            if (handId == NA) {

            } else if (handId == LT) {
                arrowEffect.paint(canvas, paintRect.getX(), paintRect.getY(), true, 135, 0, 0, 0, paint);
            } else if (handId == LB) {
                arrowEffect.paint(canvas, paintRect.getX() - xDiff, paintRect.getY() + paintRect.getHeight() + yDiff,
                        true, 45, 0, 0, 0, paint);
            } else if (handId == RT) {
                arrowEffect.paint(canvas, paintRect.getX() + paintRect.getWidth(), paintRect.getY(), true, 225, 0, 0,
                        0, paint);
            } else if (handId == RB) {
                arrowEffect.paint(canvas, paintRect.getX() + paintRect.getWidth() + xDiff,
                        paintRect.getY() + paintRect.getHeight() + yDiff, true, 315, 0, 0, 0, paint);
            } else {
                // For example, on a 1280x720 screen a target at (200, 500) lies left and low, so
                // the pointer goes to its top-right corner at angle 225.
                if (paintRect.getX() < (Constants.SCREEN_WIDTH >> 1)) {
                    if (paintRect.getY() < (Constants.SCREEN_HEIGHT >> 1)) {
                        arrowEffect.paint(canvas, paintRect.getX() + paintRect.getWidth() + xDiff,
                                paintRect.getY() + paintRect.getHeight() + yDiff, true, 315, 0, 0, 0, paint);
                    } else {
                        arrowEffect.paint(canvas, paintRect.getX() + paintRect.getWidth(), paintRect.getY(), true, 225,
                                0, 0, 0, paint);
                    }
                } else {
                    if (paintRect.getY() < (Constants.SCREEN_HEIGHT >> 1)) {
                        arrowEffect.paint(canvas, paintRect.getX() - xDiff,
                                paintRect.getY() + paintRect.getHeight() + yDiff, true, 45, 0, 0, 0, paint);
                    } else {
                        arrowEffect.paint(canvas, paintRect.getX(), paintRect.getY(), true, 135, 0, 0, 0, paint);
                    }
                }
            }
        } else {

            // Hand corners per index: these get top-right, and the lists below get bottom-right.
            // Index 25 depends on the table, and unlisted indices keep -1 and use the quadrant
            // rule.
            if (index == 23 || index == 1 || index == 2 || index == 16 || index == 15 || index == 3) {
                handId = RT;
            }

            if (index == 27 || index == 4 || index == 43 || index == 64 || index == 17) {
                handId = RB;
            } else if (index == 18 || index == 22 || index == 20 || index == 21) {
                handId = RB;
            } else if (index == 46 || index == 47 || index == 33 || index == 34
                    || index == 35) {
                handId = RB;
            } else if (index == 50 || index == 51 || index == 36 || index == 37
                    || index == 38) {
                handId = RB;
            }

            // Table 4 gets the bottom-right corner and every other table the top-right one.
            if (index == 25) {
                if (getSelectedTableId() == 4) {
                    handId = RB;
                } else {
                    handId = RT;
                }

            }

            if (handId == NA) {

            } else if (handId == LT) {
                handEffect.paint(canvas, paintRect.getX(), paintRect.getY(), true, 135, 0, 0, 0, paint);
            } else if (handId == LB) {
                handEffect.paint(canvas, paintRect.getX() - xDiff, paintRect.getY() + paintRect.getHeight() + yDiff,
                        true, 45, 0, 0, 0, paint);
            } else if (handId == RT) {
                handEffect.paint(canvas, paintRect.getX() + paintRect.getWidth(), paintRect.getY(), true, 225, 0, 0, 0,
                        paint);
            } else if (handId == RB) {
                handEffect.paint(canvas, paintRect.getX() + paintRect.getWidth() + xDiff,
                        paintRect.getY() + paintRect.getHeight() + yDiff, true, 315, 0, 0, 0, paint);
            } else {
                if (paintRect.getX() < (Constants.SCREEN_WIDTH >> 1)) {
                    if (paintRect.getY() < (Constants.SCREEN_HEIGHT >> 1)) {
                        handEffect.paint(canvas, paintRect.getX() + paintRect.getWidth() + xDiff,
                                paintRect.getY() + paintRect.getHeight() + yDiff, true, 315, 0, 0, 0, paint);
                    } else {
                        handEffect.paint(canvas, paintRect.getX() + paintRect.getWidth(), paintRect.getY(), true, 225, 0,
                                0, 0, paint);
                    }
                } else {
                    if (paintRect.getY() < (Constants.SCREEN_HEIGHT >> 1)) {
                        handEffect.paint(canvas, paintRect.getX() - xDiff,
                                paintRect.getY() + paintRect.getHeight() + yDiff, true, 45, 0, 0, 0, paint);
                    } else {
                        handEffect.paint(canvas, paintRect.getX(), paintRect.getY(), true, 135, 0, 0, 0, paint);
                    }
                }
            }
        }
    }

    private int skipW;
    private int skipH;

    /**
     * Draws the speech box next to the target given by x, y, width and height. It consists of the
     * message wrapped to strWidth, a filled and bordered rounded box, and the aunty image and
     * direction marker to its left. For indices -1, 2 and 26 it adds an OK button under the box's
     * right edge. strX and strY serve as scratch, first for the text and then for the button, and
     * are restored before returning.
     */
    private void paintTextAtPosition(Canvas canvas, Paint paint, int x, int y, int width, int height, String str) {
        Tint.getInstance().getNormalPaint().setColor(0xffffffff);
        Constants.NOTO_FONT.setColor(0x31);

        // With unscaled values, a message measuring 300 gets the 350-wide box, and one measuring
        // 500 wraps inside the 400-wide box.
        if (Constants.NOTO_FONT.getStringWidth(str) < str2Width) {
            strWidth = str2Width;
        } else {
            strWidth = str1Width;
        }

        // Content height is the wrapped line count times the font's line height.
        tempheight = Constants.NOTO_FONT.getNumberOfLines(str, strWidth) * Constants.NOTO_FONT.getTotalHeight();
        int tempX = strX;
        int tempY = strY;

        calulateXY(x, y, width, height);

        int rectX = strX - xPadding;
        // tempxx is where the aunty image's left edge would fall; if it is negative, box and text
        // move right by that overflow. For example, rectX 50, aunty width 80 and arrow width 40
        // give 50 - (80 + 20) = -50, so both move 50 to the right.
        int tempxx = rectX - (Constants.IMG_Aunty.getWidth() + (Constants.IMG_ARROW.getWidth() >> 1));

        if (tempxx < 0) {
            rectX = rectX + Math.abs(tempxx);
            strX = strX + Math.abs(tempxx);

        }
        // The box starts 1.5 yPadding above the text and is tempheight plus 3 yPadding tall,
        // leaving 1.5 yPadding below the text; the corner radius is that height divided by
        // smallRoundRectDivider.
        int rectY = strY - (yPadding + (yPadding >> 1));
        GraphicsUtil.fillRoundRectWithType(1, 0xFFFAFAC2, rectX, rectY, strWidth + (xPadding << 1), tempheight
                + (yPadding << 1) + yPadding, canvas, Tint.getInstance().getNormalPaint(),
                (tempheight + (yPadding << 1) + yPadding) / GraphicsUtil.smallRoundRectDivider,
                (tempheight + (yPadding << 1) + yPadding) / GraphicsUtil.smallRoundRectDivider);
        GraphicsUtil.drawRoundBorderWithRounder(canvas, rectX, rectY, strWidth + (xPadding << 1),
                tempheight + (yPadding << 1) + yPadding, 255, 0xFFFEB221, rectThickness << 1,
                Tint.getInstance().getNormalPaint(), (tempheight + (yPadding << 1) + yPadding)
                / GraphicsUtil.smallRoundRectDivider, (tempheight + (yPadding << 1) + yPadding)
                / GraphicsUtil.smallRoundRectDivider);

        Constants.NOTO_FONT.drawPage(canvas, str, strX, strY, strWidth, tempheight, 0x110, paint);

        // Shift binds looser than subtraction, so (box height - aunty height) >> 1 centres the
        // aunty vertically against the box, raised by rectThickness.
        GraphicsUtil.drawBitmap(canvas,
                Constants.IMG_Aunty.getImage(), rectX
                - (Constants.IMG_Aunty.getWidth() + (Constants.IMG_ARROW.getWidth() >> 1)),
                rectY + ((tempheight + (yPadding << 1) + yPadding) - Constants.IMG_Aunty.getHeight() >> 1)
                - rectThickness, 0, paint);

        // When the aunty is taller than the box, this centre falls above rectY. In that case the
        // marker is pinned yPadding below the box top with a half-yPadding offset instead of 1.5
        // yPadding.
        int yy = rectY + ((tempheight + (yPadding << 1) + yPadding) - Constants.IMG_Aunty.getHeight() >> 1);
        int padding2 = 0;

        if (yy < rectY) {
            yy = rectY + yPadding;
            padding2 = yPadding >> 1;
        } else {
            padding2 = yPadding + (yPadding >> 1);
        }

        auntyDirectionEffect.paint(canvas, rectX, yy + padding2, true, 0, paint);

        // From here strX and strY hold the OK button's top-left, inset skipW plus an eighth of it
        // from the box's right edge and placed just below the bottom border; pointerPressed
        // repeats this arithmetic for its hit test.
        strX = rectX + strWidth + (xPadding << 1) - (skipW + (skipW >> 3));
        strY = rectY + tempheight + (yPadding << 1) + yPadding + rectThickness;

        if (index == -1 || index == 2 || index == 26) {

            // A press registered since the last frame draws the button 10 larger, clears the flag
            // and advances the step, so the OK button advances help from the paint pass rather
            // than from the touch handler.
            if (nextPointerPressed == true) {
                GraphicsUtil.paintRescaleImage(canvas, Constants.ORANGE_BUTTON_BG.getImage(),
                        (strX)
                        + (skipW - GraphicsUtil.getRescaleIamgeWidth(Constants.ORANGE_BUTTON_BG.getWidth(), buttunW_per
                        + 10) >> 1), (strY) + (skipH - GraphicsUtil.getRescaleIamgeHeight(Constants.ORANGE_BUTTON_BG.getHeight(),
                        buttunH_per + 10) >> 1), buttunW_per + 10, buttunH_per + 10, Tint.getInstance().getHdPaint());
                nextPointerPressed = false;

                // Language 3 uses a different font colour for the OK label.
                if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {
                    Constants.NOTO_FONT.setColor(0x2c);
                } else {
                    Constants.NOTO_FONT.setColor(0x24);
                }
                Constants.NOTO_FONT.drawPage(canvas, StringConstants.OK, (strX), strY, skipW, skipH, 0x110, paint);

                incrementHelpStep();
            } else {
                GraphicsUtil.paintRescaleImage(canvas, Constants.ORANGE_BUTTON_BG.getImage(),
                        (strX)
                        + (skipW - GraphicsUtil.getRescaleIamgeWidth(Constants.ORANGE_BUTTON_BG.getWidth(), buttunW_per) >> 1),
                        (strY)
                        + (skipH - GraphicsUtil.getRescaleIamgeHeight(Constants.ORANGE_BUTTON_BG.getHeight(), buttunH_per) >> 1),
                        buttunW_per, buttunH_per, Tint.getInstance().getHdPaint());

                if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {
                    Constants.NOTO_FONT.setColor(0x2c);
                } else {
                    Constants.NOTO_FONT.setColor(0x24);
                }
                Constants.NOTO_FONT.drawPage(canvas, StringConstants.OK, (strX), strY, skipW, skipH, 0x110, paint);
            }
        }

        // Restoring keeps the resting position for the next frame and for pointerPressed, which
        // reapplies the left-edge shift itself.
        strX = tempX;
        strY = tempY;
    }

    /**
     * Sets strX and strY, the text's top-left, from the target rectangle; index 14 leaves them
     * unchanged. The gap between target and text is seven eighths of the arrow image height,
     * leaving room for the pointer: with a 64-pixel arrow it is 64 - 8 = 56.
     */
    private void calulateXY(int x, int y, int width, int height) {
        // Index -1 centres the text, offset by the paddings, and records the position.
        if (index == -1) {
            strX = (Constants.SCREEN_WIDTH >> 1) - (xPadding);
            strY = (Constants.SCREEN_HEIGHT >> 1) - (yPadding);

            nextX = strX;
            nextY = strY;

        } else if (index == 23) {
            // Index 23 always puts the text right of the target and above it, whatever the
            // quadrant.
            strX = x + width;
            strY = y - ((Constants.IMG_ARROW.getHeight() - (Constants.IMG_ARROW.getHeight() >> 3)) + tempheight);

        } else if (index != -1 && index != 14) {

            // Text goes below a target in the top half and above one in the bottom half. In the
            // left half it starts at the target's right edge, moved back a quarter box width when
            // placed below. In the right half it is pushed to the right screen edge minus
            // paddingForRightBottom.
            if (x < (Constants.SCREEN_WIDTH >> 1)) {
                if (y < (Constants.SCREEN_HEIGHT >> 1)) {
                    strX = x + width - (strWidth >> 2);
                    strY = y + height + (Constants.IMG_ARROW.getHeight() - (Constants.IMG_ARROW.getHeight() >> 3));
                } else {
                    strX = x + width;
                    strY = y - ((Constants.IMG_ARROW.getHeight() - (Constants.IMG_ARROW.getHeight() >> 3)) + tempheight);
                }
            } else {
                if (y < (Constants.SCREEN_HEIGHT >> 1)) {
                    strX = Constants.SCREEN_WIDTH - ((strWidth) + paddingForRightBottom);
                    strY = y + height + (Constants.IMG_ARROW.getHeight() - (Constants.IMG_ARROW.getHeight() >> 3));
                } else {
                    strX = Constants.SCREEN_WIDTH - ((strWidth) + paddingForRightBottom);
                    strY = y - ((Constants.IMG_ARROW.getHeight() - (Constants.IMG_ARROW.getHeight() >> 3)) + tempheight);
                }
            }
            // These indices lift the text by a further arrow height; for 25 and 26 this happens
            // only when the selected table is below 4.
            if (index == 1 || index == 2 || index == 3 || index == 15 || index == 16 || index == 25 || index == 26) {
                if (index == 25 || index == 26) {
                    if (getSelectedTableId() < 4) {
                        strY = strY - Constants.IMG_ARROW.getHeight();
                    }
                } else {
                    strY = strY - Constants.IMG_ARROW.getHeight();
                }
            }
            // Stored before paintTextAtPosition's left-edge shift, which pointerPressed applies
            // again.
            if (index == 2 || index == 26) {
                nextX = strX;
                nextY = strY;
            }
        }
    }

    public void setPaintConflity(boolean paintConflity) {
        this.paintConflity = paintConflity;
    }

    /**
     * Moves to the next row. Clearing eRect makes the next update build that row, and while eRect
     * is null, painting and touch forwarding pause. paintTextAtPosition calls this when the OK
     * button was pressed, and it does nothing while no tutorial shows.
     */
    public void incrementHelpStep() {
        if (showhelp == false) {
            return;
        }
        eRect = null;
        StepCount++;

        // With maxcount 5, tutorial 0 turns on the blast when StepCount reaches 4 and ends when it
        // reaches 5.
        if (helpId == 0 && StepCount == maxcount - 1) {
            paintConflity = true;
        }
        // Reaching maxcount ends the tutorial; tutorials 0 and 1 record completion here, while the
        // others were recorded in CreateHelp.
        if (StepCount == maxcount) {
            showhelp = false;
            if (helpId == 0) {
                introductionHelpCompleted = true;
            }
            if (helpId == 1) {
                introductionHelp2Completed = true;
            }
        }
    }

    /**
     * Corner codes for the pointer: left-top, left-bottom, right-top, right-bottom, and NA for
     * none. handId holds the chosen code and is reset to -1 on each paint, meaning choose by
     * quadrant.
     */
    final int LT = 0;
    final int LB = 1;
    final int RT = 2;
    final int RB = 3;
    final int NA = 4;
    int handId = -1;

    /**
     * Filters touches while help shows. Every touch goes to HudMenu.collectXP, only touches inside
     * eRect reach the engine, and on OK steps a hit on the button sets nextPointerPressed for the
     * next paint. In engine state 13 all touches are ignored, and until update builds the step
     * none are handled.
     */
    public void pointerPressed(int x, int y) {

        if (ResortTycoonEngine.getEngineState() == 13) {
            return;
        }
        if (showhelp && (helpId == 7) && (getStepCount() == 1)) {
            // ignore touches while a power-up is already in the inventory
            if (!PowerUpManager.getInstance().getAddedPowerUpsVector().isEmpty()) {
                return;
            }

        }
        if (showhelp == true && eRect != null) {
            HudMenu.getInstance().collectXP(x, y);

            // Touches outside the target are not passed on, keeping play on the highlighted
            // element.
            if (com.garlevel.miniframework.Util.isInRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight(), x, y)) {
                ResortTycoonEngine.getInstance().pointerPress(x, y);
            }

            // Rebuilds the box and button location as paintTextAtPosition computed them, applying
            // the same left-edge shift: strX is used for index -1, and the stored nextX and nextY
            // for 2 and 26.
            if (index == -1 || index == 2 || index == 26) {
                int rectX = strX - xPadding;
                int rectY = strY - (yPadding + (yPadding >> 1));

                if (index == 2 || index == 26) {
                    rectX = nextX - xPadding;
                    rectY = nextY - (yPadding + (yPadding >> 1));
                }

                int tempxx = rectX - (Constants.IMG_Aunty.getWidth() + (Constants.IMG_ARROW.getWidth() >> 1));

                if (tempxx < 0) {
                    rectX = rectX + Math.abs(tempxx);
                }

                // The hit area has the size of GREEN_BUTTON_BG, placed at the top-left where the
                // OK button was drawn.
                if (com.garlevel.miniframework.Util.isInRect(rectX + strWidth + (xPadding << 1) - (skipW + (skipW >> 3)), rectY + tempheight
                                + (yPadding << 1) + yPadding + rectThickness, Constants.GREEN_BUTTON_BG.getWidth(),
                        Constants.GREEN_BUTTON_BG.getHeight(), x, y)) {

                    nextPointerPressed = true;
                }
            }

        }
    }

    /**
     * Forwards releases to the engine only while help shows and only inside a built target; all
     * others are dropped.
     */
    public void pointerReleased(int x, int y) {
        if (ResortTycoonEngine.getEngineState() == 13) {
            return;
        }
        if (showhelp == true) {
            if (eRect != null)
                if (com.garlevel.miniframework.Util.isInRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight(), x, y)) {
                    ResortTycoonEngine.getInstance().pointerRelease(x, y);
                }
        }
    }

    /**
     * Same filtering as pointerReleased, applied to drags.
     */
    public void pointerdragged(int x, int y) {
        if (ResortTycoonEngine.getEngineState() == 13) {
            return;
        }
        if (showhelp == true) {
            if (eRect != null)
                if (com.garlevel.miniframework.Util.isInRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight(), x, y)) {
                    ResortTycoonEngine.getInstance().pointerDragged(x, y);
                }
        }
    }

    /**
     * True before the first tutorial, after the last step has run, or after resetHelp.
     */
    public boolean isHelpOver() {
        return !showhelp;

    }

    /**
     * Table chosen for cottage steps 25 and 26; it selects the shape in CottageHelpRectId and
     * affects the text lift and the hand corner.
     */
    private int selectedTableId = 0;

    public void setSelectedTableId(int selectedTableId) {
        this.selectedTableId = selectedTableId;
    }

    public int getSelectedTableId() {
        return selectedTableId;
    }

    /**
     * Map shape ids for cottage tables 0 to 5; entry 0 is 620, the same shape used by target
     * indices 1 to 3, 15 and 16.
     */
    private final int CottageHelpRectId[] = {620, 716, 626, 645, 712, 724};

}
