/*
 * Draws one chef reveal for the XP level-up menu: a chef animation, an overlay animation at the
 * same point, and a title line below them. The constructor picks the chef clip, title string,
 * vertical anchor and title gap from chefType, and paint only reads those fields, so the chef is
 * fixed once the control is built. The preferred size given to the layout comes from the scaled
 * 100 by 260 values and does not depend on the chef.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.Util;

public class XpLevelUpMenuChefCustomControl extends CustomControl {


    int frameId = 36;
    int width = 0;
    int height = 0;

    String tittle = null;
    ENAnimation chefAnim = null;
    /**
     * Clone of clip 30 from Constants.DishPopUpEnAnimationGroup, drawn at the chef's anchor after
     * the chef in paint.
     */
    private ENAnimation newAnimation = null;
    ENAnimationGroup chefAnimationGroup;

    /**
     * Distance from chefY down to the title's y position. Before scaling it is 15, 20 or 25,
     * depending on chefType.
     */
    int padding = 0;

    public XpLevelUpMenuChefCustomControl(ENAnimationGroup animationGroup, int chefType) {
        chefAnimationGroup = animationGroup;
        newAnimation = Constants.DishPopUpEnAnimationGroup.getAnimation(30).clone();
        this.width = Util.getScaleValue(100, Constants.yScale);
        this.height = Util.getScaleValue(260, Constants.yScale);
        // The chef is centred horizontally because the shift halves the width; a width of 100, for
        // example, gives chefX 50.
        chefX = this.width >> 1;
        // chefType must be 0 to 11, because any other value leaves chefAnim and tittle null, and
        // paint then fails on chefAnim.render. Only clips 0 and 2 of the group are used, and the
        // offset added below the half height differs per type. For example, if height comes out as
        // 260, case 0 puts chefY at 130 plus the scaled 60.
        switch (chefType) {
            case 0:
                chefAnim = chefAnimationGroup.getAnimation(0).clone();
                tittle = StringConstants.PASTA_MAKER_CHEF;
                chefY = (height >> 1) + Util.getScaleValue(60, Constants.yScale);
                padding = Util.getScaleValue(15, Constants.yScale);
                break;
            case 1:
                chefAnim = chefAnimationGroup.getAnimation(2).clone();
                tittle = StringConstants.PIZZA_MAKER_CHEF;
                chefY = (height >> 1) + Util.getScaleValue(75, Constants.yScale);
                padding = Util.getScaleValue(15, Constants.yScale);
                break;
            case 2:
                chefAnim = chefAnimationGroup.getAnimation(0).clone();
                tittle = StringConstants.ASSEMBLER_CHEF;
                chefY = (height >> 1) + Util.getScaleValue(70, Constants.yScale);
                padding = Util.getScaleValue(25, Constants.yScale);
                break;
            case 3:
                chefAnim = chefAnimationGroup.getAnimation(2).clone();
                tittle = StringConstants.FRYER_CHEF;
                chefY = (height >> 1) + Util.getScaleValue(70, Constants.yScale);
                padding = Util.getScaleValue(15, Constants.yScale);
                break;
            case 4:
                chefAnim = chefAnimationGroup.getAnimation(0).clone();
                tittle = StringConstants.PASTA_MAKER_CHEF;
                chefY = (height >> 1) + Util.getScaleValue(60, Constants.yScale);
                padding = Util.getScaleValue(15, Constants.yScale);
                break;
            case 5:
                chefAnim = chefAnimationGroup.getAnimation(0).clone();
                tittle = StringConstants.PIZZA_MAKER_CHEF;
                chefY = (height >> 1) + Util.getScaleValue(85, Constants.yScale);
                padding = Util.getScaleValue(20, Constants.yScale);
                break;
            case 6:
                chefAnim = chefAnimationGroup.getAnimation(0).clone();
                tittle = StringConstants.ASSEMBLER_CHEF;
                chefY = (height >> 1) + Util.getScaleValue(85, Constants.yScale);
                padding = Util.getScaleValue(20, Constants.yScale);
                break;
            case 7:
                chefAnim = chefAnimationGroup.getAnimation(0).clone();
                tittle = StringConstants.FRYER_CHEF;
                chefY = (height >> 1) + Util.getScaleValue(80, Constants.yScale);
                padding = Util.getScaleValue(20, Constants.yScale);
                break;
            case 8:
                chefAnim = chefAnimationGroup.getAnimation(0).clone();
                tittle = StringConstants.SOUTH_INDIAN_CHEF;
                chefY = (height >> 1) + Util.getScaleValue(85, Constants.yScale);
                padding = Util.getScaleValue(20, Constants.yScale);
                break;
            case 9:
                chefAnim = chefAnimationGroup.getAnimation(0).clone();
                tittle = StringConstants.NORTH_INDIAN_CHEF;
                chefY = (height >> 1) + Util.getScaleValue(85, Constants.yScale);
                padding = Util.getScaleValue(20, Constants.yScale);
                break;
            case 10:
                chefAnim = chefAnimationGroup.getAnimation(0).clone();
                tittle = StringConstants.MIX_INDIAN_CHEF;
                chefY = (height >> 1) + Util.getScaleValue(85, Constants.yScale);
                padding = Util.getScaleValue(20, Constants.yScale);
                break;
            case 11:
                chefAnim = chefAnimationGroup.getAnimation(0).clone();
                tittle = StringConstants.HYDRABADI_CHEF;
                chefY = (height >> 1) + Util.getScaleValue(85, Constants.yScale);
                padding = Util.getScaleValue(20, Constants.yScale);
                break;
        }
    }

    /**
     * These are declared after the constructor but still set by it, because declaration order does
     * not matter for assignments made in a constructor body.
     */
    int chefX, chefY;

    @Override
    public int getClassCode() {
        return 0;
    }

    @Override
    public int getPreferredWidth() {
        return width;
    }

    @Override
    public int getPreferredHeight() {
        return height;
    }

    @Override
    public void setGrayScale(boolean isGrayScale) {
    }

    @Override
    public void paint(Canvas g, Paint paint) {
        // Order matters here: the chef is drawn first so that the overlay animation at the same
        // point lies on top of it, and the title is drawn last.
        chefAnim.render(g, chefX, chefY, chefAnimationGroup, paint, true);
        newAnimation.render(g, chefX, chefY, Constants.DishPopUpEnAnimationGroup, paint, true);
        Constants.NOTO_FONT.setColor(25);
        // The empty-string concatenation turns a null title into the text "null". The title sits
        // padding pixels below the chef anchor.
        Constants.NOTO_FONT.drawString(g, "" + tittle, chefX, chefY + padding, 16, paint);

    }

    @Override
    public void pointerPress(int x, int y) {

    }

    @Override
    public void pointerRealease(int x, int y) {

    }

}
