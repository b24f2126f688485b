/*
 * Draws a tappable sponsor-ad icon over the game and opens an ad when it is clicked.
 * loadSpnserAdScreen loads the animation and the icon size and must run before painting. Each
 * frame, paint picks a placement from the canvas state, and in-game from the engine state. It also
 * sets isShowingSponserAd, which gates touches. pointerPressed marks a press inside the icon,
 * which enlarges it while drawn. pointerReleased inside the icon posts the ad display to
 * GameActivity's handler.
 */
package com.garlevel.adssdk;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.apponadaptor.TriggerAds;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.menus.LandingMenu;
import com.garlevel.util.GameActivity;
import com.garlevel.util.Util;

public class SponsorAdScreen {


    /**
     * Lazily created single instance that holds the position and touch flags shared by painting
     * and input.
     */
    public static SponsorAdScreen instance;
    /**
     * Centre of the icon, recomputed by paint; the hit rect in the pointer methods is built around
     * it.
     */
    int sponserAdX;
    int sponserAdY;
    /**
     * Set by loadSpnserAdScreen and zero until then, which makes the hit rect empty.
     */
    int sposerAdWidth, sposerAdHeight;
    // showing of sponsered ad inside game
    private ENAnimationGroup group;
    private ENAnimation play_anim;

    public static SponsorAdScreen getInstance() {
        if (instance == null) {
            instance = new SponsorAdScreen();
        }
        return instance;
    }

    public int getSposerAdWidth() {
        return sposerAdWidth;
    }

    public int getSposerAdHeight() {
        return sposerAdHeight;
    }

    public void loadSpnserAdScreen() {
        try {

            // Until this succeeds, play_anim stays null and paintSponserAD draws nothing.
            group = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/sponsor_ad.clips", GameActivity.getInstance()));
            ImagePack imagePack = new ImagePack();
            imagePack.load(GTantra.getFileByteData("/sponsor_ad.modules",
                    GameActivity.getInstance()), (int) (ImagePack.perY - 10 * 10), (int) (ImagePack.perY - 10 * 10));
            group.setImagePack(imagePack);
            group.port((int) (ImagePack.perY - 10 * 10), (int) (ImagePack.perY - 10 * 10));
            play_anim = group.getAnimation(0).clone();
            // 130 / 1.2 ≈ 108.3 truncates to 108 before vertical scaling; the height uses the same
            // value, so the icon stays square.
            sposerAdWidth = Util.getScaleValue((int) (130.0f / 1.2f), Constants.Y_SCALE);
            sposerAdHeight = Util.getScaleValue((int) (130.0f / 1.2f), Constants.Y_SCALE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void paint(Canvas canvas, Paint pnt) {

        // Premium builds draw nothing, and both pointer methods return early too.
        if (GameActivity.premiumVesion) {
            return;
        }

        // State 8 hands placement to the engine state, and state 4 uses a fixed bottom-left spot.
        // Every other state hides the ad so touches stop hitting it.
        switch (ResortTycoonCanvas.getCanvasState()) {
            case 8: {
                isShowingSponserAd = true;
                paintSponserAdIngame(ResortTycoonEngine.getEngineState(), canvas, pnt);
                break;
            }

            case 4: {
                isShowingSponserAd = true;
                // x sits past the orange icon button plus 16 scaled pixels. (int)(1.5f + 0.5) is
                // 2, so the bottom margin is 2 scaled pixels.
                sponserAdX = (sposerAdWidth >> 1) + Constants.ICON_ORANGE_BUTTON_BG.getWidth() + Util.getScaleValue(10 + 6, Constants.X_SCALE);
                sponserAdY = Constants.SCREEN_HEIGHT - ((sposerAdHeight >> 1) + Util.getScaleValue((int) (1.5f + 0.5), Constants.Y_SCALE));
                paintSponserAD(canvas, pnt);
                break;
            }


            default: {
                isShowingSponserAd = false;
                break;
            }
        }
    }

    /**
     * Set by pointerPressed inside the icon, read by paintSponserAD to enlarge it and by
     * pointerReleased to decide on a click.
     */
    boolean isPressedSponserAd = false;
    /**
     * Written by paint for the current state; pointerPressed ignores touches while it is false, so
     * the last painted frame decides hits.
     */
    boolean isShowingSponserAd = false;

    private void paintSponserAdIngame(int gmeState, Canvas canvas, Paint pnt) {

        switch (gmeState) {
            case 10: {

                // In engine state 10, the ad shows only while the landing menu paints its upgrade
                // animation and is not heading into gameplay. It is placed bottom-right, left of
                // the orange buttons.
                if (LandingMenu.getInstance().ispaintUpgradeAnim()) {

                    if (LandingMenu.getInstance().isGotoGamePlay()) {
                        isShowingSponserAd = false;
                    } else {

                        isShowingSponserAd = true;
                        sponserAdX = Constants.SCREEN_WIDTH - ((sposerAdWidth >> 1)
                                + Constants.ICON_ORANGE_BUTTON_BG.getWidth()
                                + GraphicsUtil.getRescaleIamgeWidth(Constants.ORANGE_BUTTON_BG.getWidth(), 80)
                                + Util.getScaleValue(15 + 12, Constants.X_SCALE));
                        sponserAdY = Constants.SCREEN_HEIGHT - ((sposerAdHeight >> 1) + Util.getScaleValue((int) (1.5f + 0.5), Constants.Y_SCALE));
                        paintSponserAD(canvas, pnt);
                    }
                } else {
                    isShowingSponserAd = false;
                }
                break;
            }

            case 14: {
                isShowingSponserAd = true;
                // State 14 puts the icon top-right, 8 scaled pixels from the right edge and 80
                // scaled pixels below the top.
                sponserAdX = Constants.SCREEN_WIDTH - ((sposerAdWidth >> 1) + Util.getScaleValue(8, Constants.X_SCALE));
                sponserAdY = (sposerAdHeight >> 1) + Util.getScaleValue(40 + 40, Constants.Y_SCALE);
                paintSponserAD(canvas, pnt);
                break;
            }

            default: {
                isShowingSponserAd = false;
                break;
            }

        }
    }

    public void paintSponserAD(Canvas canvas, Paint pnt) {
        // The icon is drawn only while the ad reports loaded, so it disappears whenever that flag
        // is off.
        if (canShowAd()) {

            // enlarge the ad while it is pressed
            if (isPressedSponserAd) {
                canvas.save();
                // Scales by 10% about the icon centre; the matching restore keeps the scale off
                // later drawing.
                canvas.scale(1.1f, 1.1f, sponserAdX, sponserAdY);
            }
            if (play_anim != null) {
                play_anim.render(canvas, sponserAdX, sponserAdY, group, pnt, true);

                // The shared Paint is reset so that render settings do not carry into the caller's
                // next draw.
                pnt.reset();
            }
            if (isPressedSponserAd) {
                canvas.restore();
            }

        }
    }

    public boolean canShowAd() {
        return TriggerAds.isAdLoaded;
    }

    public void pointerPressed(int x, int y) {

        if (GameActivity.premiumVesion) {
            return;
        }

        if (isShowingSponserAd) {
            // The hit rect is the icon square centred on sponserAdX, sponserAdY.
            if (Util.isInRect(sponserAdX - (sposerAdWidth >> 1), sponserAdY - (sposerAdHeight >> 1), sposerAdWidth, sposerAdHeight, x, y)) {
                isPressedSponserAd = true;
            }
        }
    }

    public void pointerReleased(int x, int y) {

        if (GameActivity.premiumVesion) {
            return;
        }

        if (isPressedSponserAd) {
            if (Util.isInRect(sponserAdX - (sposerAdWidth >> 1), sponserAdY - (sposerAdHeight >> 1), sposerAdWidth, sposerAdHeight, x, y)) {
                // A click needs both press and release inside the icon. The posted task rechecks
                // availability when it runs, preferring the loaded ad and falling back to a
                // rewarded video.
                GameActivity.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (canShowAd()) {
                            if (TriggerAds.getInstance().isAdLoaded()) {
                                TriggerAds.getInstance().displayAd();
                            } else if (RewardedVideoAd.getInstance().isRewardedVideoAdAvailable()) {
                                RewardedVideoAd.getInstance().showRewardedAd();
                            }
                        }
                    }
                });
            }
        }
        // Cleared on every release, including outside the icon, so dragging off cancels both the
        // click and the enlarged drawing.
        isPressedSponserAd = false;
    }
}
