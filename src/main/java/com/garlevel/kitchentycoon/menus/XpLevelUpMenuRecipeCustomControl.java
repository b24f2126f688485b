/*
 * Draws a recipe card for the level-up menu: the dish frame for the recipe id, an overlay
 * animation at the same point, and the recipe name wrapped beneath. All positions are fixed in the
 * constructor, and paint only draws from them.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;

public class XpLevelUpMenuRecipeCustomControl extends CustomControl {

    private final int CardFrameId = 27;
    private final int coinFrameId = 28;

    int width = 0, height = 0, dishHeight = 0, tittleHeight = 0, tittleY = 0, dishX = 0, dishY = 0;
    int receipeId;

    private String tittle;
    ENAnimation newAnimation = null;

    public XpLevelUpMenuRecipeCustomControl(int id) {

        this.receipeId = id;
        tittle = ReceipeIds.getRecName(id);
        this.width = Util.getScaleValue(180.0F, Constants.yScale);
        this.dishHeight = Util.getScaleValue(240.0F, Constants.yScale);
        dishX = this.width >> 1;
        dishY = (dishHeight >> 1) + Util.getScaleValue(10.0F, Constants.yScale);
        // tittleY is taken before the per-recipe shifts below, so recipes 23, 20 and 17 move their
        // dish down while the name stays in place.
        tittleY = dishY + Util.getScaleValue(60.0F, Constants.yScale);
        if (id == 23 || id == 20) {
            dishY += Util.getScaleValue(40.0F, Constants.Y_SCALE);
        } else if (id == 17) {
            dishY += Util.getScaleValue(30.0F, Constants.Y_SCALE);
        }
        tittleHeight = Util.getScaleValue(50.0F, Constants.yScale);
        this.height = Util.getScaleValue(260.0F, Constants.yScale);
        // Clip 23 of the dish pop-up group, drawn over the dish in paint.
        this.newAnimation = Constants.DishPopUpEnAnimationGroup.getAnimation(23).clone();
    }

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

        ReceipeIds.paintPopUpDishFrame(dishX, dishY, receipeId, g, paint);
        newAnimation.render(g, dishX, dishY, Constants.DishPopUpEnAnimationGroup, paint, true);
        Constants.NOTO_FONT.setColor(25);
        // The text box starts one width left of dishX and is twice the width wide, so it is
        // centred on the dish and can extend past the control's own bounds.
        Constants.NOTO_FONT.drawPage(g, tittle, dishX - width, tittleY, width << 1, tittleHeight, 16, paint);

    }

    @Override
    public void pointerPress(int x, int y) {

    }

    @Override
    public void pointerRealease(int x, int y) {

    }

}
