/*
 * Draws the HUD supplies counter and opens the supplies screen when it is tapped. The constructor
 * reads text and anchor rectangles from the HUD sprite frames 5 and 63 once. paintSupply then
 * picks one of two layouts. If supplies were generated, the store is not full and the timer-reward
 * engine has a supplies reward, frame 63 shows the count and a claim label. Otherwise frame 5
 * shows the count and the reward timer. A star effect with a sound can be started by
 * Refilll_Upgrade_Menu's flag or by playEffect(), and it plays until the effect reports it is
 * over.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.facebook.FbInvites;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.timerrewards.TimerRewardsEngine;
import com.garlevel.util.GameActivity;
import com.garlevel.util.SoundManager;

public class SuppliesCustomControl extends CustomControl {
    /**
     * Set on release and cleared by the next paint, so the press gives a single enlarged frame.
     */
    boolean isPointerPress = false;

    int frameId = 5;
    int claimFrameId = 63;
    /**
     * Rectangles are filled by getCollisionRect and used as x, y, width, height. The code centres
     * text at x plus half of [2] and y plus half of [3].
     */
    int[] claimTextRect = new int[4];
    int[] claimCollisionRect = new int[4];
    int[] textRect = new int[4];
    int[] timertextRect = new int[4];

    int[] supplyPosRect = new int[4];
    int width = 0;
    int height = 0;
    private boolean playStarEffect;
    private Effect starEffect;

    public SuppliesCustomControl() {
        starEffect = Constants.arrowEffectGroup.getEffect(3).clone();
        Constants.IngameHudGtantra.getCollisionRect(frameId, textRect, 0);
        Constants.IngameHudGtantra.getCollisionRect(frameId, timertextRect, 1);
        Constants.IngameHudGtantra.getCollisionRect(frameId, supplyPosRect, 2);
        width = Constants.IngameHudGtantra.getFrameWidth(frameId);
        // Height comes from frame 4 and width from frame 5, the same size
        // SuppliesWithOutPlusCustomControl reports.
        height = Constants.IngameHudGtantra.getFrameHeight(4);
        Constants.IngameHudGtantra.getCollisionRect(claimFrameId, claimTextRect, 0);
        Constants.IngameHudGtantra.getCollisionRect(claimFrameId, claimCollisionRect, 1);

    }

    public int[] getClaimCollisionRect() {
        return claimCollisionRect;
    }


    public void paint(Canvas g, Paint pnt) {

        if (isPointerPress) {
            g.save();
            // Scales 1.1 about the control's centre for this one frame only, then clears the flag.
            g.scale(1.1f, 1.1f, width >> 1, height >> 1);
            paintSupply(g, 0, 0, pnt);
            g.restore();
            isPointerPress = false;
        } else {
            paintSupply(g, 0, 0, pnt);
        }

        // The effect request is only taken in canvas state 4, or in canvas state 8 with engine
        // state 10. The flag is cleared as it is used, so each request starts the effect once.
        if (ResortTycoonCanvas.getCanvasState() == 4
                || ResortTycoonCanvas.getCanvasState() == 8 &&
                ResortTycoonEngine.getEngineState() == 10) {
            if (Refilll_Upgrade_Menu.getInstance().isShowEffectOnHudSupply()) {
                playStarEffect = true;
                starEffect.reset();
                Refilll_Upgrade_Menu.getInstance().setIsShowEffectOnHudSupply(false);
            }
        }


        if (playStarEffect) {
            if (!starEffect.isEffectOver()) {
                // The sound plays on every paint where the effect's current time frame is 0, which
                // covers its first frame after reset().
                if (starEffect.getTimeFrameId() == 0) {
                    SoundManager.getInstance().playSound(7);
                }

                // The effect is centred on the count text. For example, a rect of (10, 20, 60, 30)
                // gives a centre of (40, 35).
                starEffect.paint(g, (textRect[0] + (textRect[2] >> 1)), (textRect[1] + (textRect[3] >> 1)), false,
                        0, 0, 0, 0, pnt);
            } else {
                playStarEffect = false;
            }
        }

    }


    public void paintSupply(Canvas g, int x, int y, Paint pnt) {
        if (!(ShopConstants.getGenratedSupplies() == 0) && (!ShopConstants.IsSupplyFull()) && GameActivity.getInstance().getTimerRewardEngine().isRewardAvaiable(TimerRewardsEngine.SUPPLIES)) {

            Constants.IngameHudGtantra.DrawFrame(g, claimFrameId, x, y, 0, pnt);
            Constants.HUD_NUMBER_FONT.setColor(3);
            Constants.HUD_NUMBER_FONT.drawString(g, "" + ShopConstants.getSupplies(), x + textRect[0] + (textRect[2] >> 1),
                    y + textRect[1] + (textRect[3] >> 1), 272, pnt);

            // Languages 1 to 4 draw the claim label in colour 2; all others use colour 3, the
            // colour of the count.
            if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1
                    || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2
                    || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3
                    || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4) {
                Constants.HUD_NUMBER_FONT.setColor(2);
            } else {
                Constants.HUD_NUMBER_FONT.setColor(3);
            }

            Constants.HUD_NUMBER_FONT.drawString(g, StringConstants.CLAIM + " " +
                            ShopConstants.getSupplyCountText(), x + claimTextRect[0] + (claimTextRect[2] >> 1),
                    y + claimTextRect[1] + (claimTextRect[3] >> 1),
                    272,
                    pnt);
        } else {
            Constants.IngameHudGtantra.DrawFrame(g, frameId, x, y, 0, pnt);
            Constants.HUD_NUMBER_FONT.setColor(3);
            Constants.HUD_NUMBER_FONT.drawString(g, "" + ShopConstants.getSupplies(), x + textRect[0] + (textRect[2] >> 1),
                    y + textRect[1] + (textRect[3] >> 1), 272, pnt);

            Constants.HUD_NUMBER_FONT.setColor(2);
            // The text comes from the reward engine's timer 0 and is drawn in the timer rectangle
            // of frame 5.
            Constants.HUD_NUMBER_FONT.drawString(g, "" + GameActivity.getInstance().getTimerRewardEngine().getCurrentTimeText(0), x + timertextRect[0] + (timertextRect[2] >> 1),
                    y + timertextRect[1] + (timertextRect[3] >> 1),
                    272,
                    pnt);
        }
    }

    public void pointerPress(int x, int y) {

    }

    /**
     * Without unlimited supplies, canvas state 8 moves the engine to state 24 and any other canvas
     * state moves the canvas to state 19. With unlimited supplies, the unlimited-supply popup is
     * shown instead. In both cases the next paint is enlarged.
     */
    public void pointerRealease(int x, int y) {
        if (!ShopConstants.IS_UNLIMITED_SUPPLIES_AVAILABLE) {
            if (ResortTycoonCanvas.getCanvasState() == 8) {
                ResortTycoonEngine.setEngineState(24);
            } else {
                ResortTycoonCanvas.getInstance().setCanvasState(19);
            }
        } else {
            FbInvites.getInstance().unlimitedSupplyPopup();

        }
        isPointerPress = true;
    }

    public void setGrayScale(boolean b) {

    }


    public int getPreferredWidth() {
        return width;
    }

    public int getPreferredHeight() {
        return height;
    }


    public int getClassCode() {
        return 0;
    }

    /**
     * The position is rectangle 2 of frame 5, relative to this control's top-left corner.
     */
    public int getSupplyPosX() {
        return supplyPosRect[0];
    }

    public int getSupplyPosY() {
        return supplyPosRect[1];
    }

    /**
     * Passing true restarts the effect from its beginning; passing false stops it at the next
     * paint.
     */
    public void playEffect(boolean b) {

        playStarEffect = b;
        if (b) {
            starEffect.reset();
        }
    }


}
