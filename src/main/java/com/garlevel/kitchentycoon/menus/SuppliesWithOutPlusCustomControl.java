/*
 * Shows the supply count on HUD frame 4 with no tap action. It reports frame 5's width and frame
 * 4's height, the same footprint as SuppliesCustomControl, so either control fits the same layout
 * slot.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.miniframework.controls.CustomControl;

public class SuppliesWithOutPlusCustomControl extends CustomControl {

    int frameId = 4;
    int[] textRect = new int[4];
    int width = 0;
    int height = 0;

    public SuppliesWithOutPlusCustomControl() {
        Constants.IngameHudGtantra.getCollisionRect(frameId, textRect, 0);
        width = Constants.IngameHudGtantra.getFrameWidth(5);
        height = Constants.IngameHudGtantra.getFrameHeight(frameId);
    }


    public void paint(Canvas g, Paint pnt) {
        Constants.IngameHudGtantra.DrawFrame(g, frameId, 0, 0, 0, pnt);
        Constants.HUD_NUMBER_FONT.setColor(3);
        // The count is centred in rectangle 0 of frame 4, at its x plus half its width and its y
        // plus half its height.
        Constants.HUD_NUMBER_FONT.drawString(g, "" + ShopConstants.getSupplies(), textRect[0] + (textRect[2] >> 1),
                textRect[1] + (textRect[3] >> 1),
                272,
                pnt);



    }



    public void pointerPress(int x, int y) {

    }

    public void pointerRealease(int x, int y) {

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

}
