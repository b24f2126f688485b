/*
 * A list-item control that draws nothing itself: when its identifier is 9020 it hands painting to
 * the social invite menu or the supply-request menu singleton, picked by the current canvas and
 * engine states, and takes the orange button background's size. Any other identifier gives a 1x1
 * control that paints nothing, and touch and grayscale calls do nothing.
 */
package com.garlevel.miniframework;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.social.Request_Send_Supply_Menu;
import com.garlevel.social.Social_Menu;

public class Mycustomcontrol extends CustomControl {

    public boolean isControlSelected;
    public int id;
    public int identifier;
    /**
     * Percentage by which the screen width exceeds 1280, with integer division; a 1920-wide screen
     * gives 100*640/1280 = 50, and narrower screens give a negative value.
     */
    int xScale = (100 * (Constants.SCREEN_WIDTH - 1280)) / 1280;

    public Mycustomcontrol(int id, int identifier) {
        this.id = id;
        this.identifier = identifier;
    }

    public void paint(Canvas c, Paint p) {


        if (identifier == 9020) {

            // The first matching branch wins, so canvas state 16 or engine state 21 goes to the
            // social menu even when a later state check would also match; if none matches, nothing
            // is drawn.
            if (ResortTycoonCanvas.getCanvasState() == 16 || ResortTycoonEngine.getEngineState() == 21) {
                // Drawn at the control's own origin at its preferred size, with its current width
                // and height passed along as well.
                Social_Menu.getInstance().paintInvite_CustomeControl_Item(c, id, identifier, 0, 0, getPreferredWidth(), getPreferredHeight(), p, width, height);

            } else if (ResortTycoonCanvas.getCanvasState() == 17) {
                Request_Send_Supply_Menu.getInstance().paintInvite_CustomeControl_Item(c, id, getIdentifier(), 0, 0, getPreferredWidth(), getPreferredHeight(), p, width, height);

            } else if (ResortTycoonCanvas.getCanvasState() == 8 && ResortTycoonEngine.getEngineState() == 22) {
                Request_Send_Supply_Menu.getInstance().paintInvite_CustomeControl_Item(c, id, getIdentifier(), 0, 0, getPreferredWidth(), getPreferredHeight(), p, width, height);

            }

        }
    }

    /**
     * Returns 1 rather than 0 for other identifiers, so those controls keep a non-empty size.
     */
    public int getPreferredHeight() {
        if (identifier == 9020)
            return Constants.ICON_ORANGE_BUTTON_BG.getHeight();
        else
            return 1;
    }

    public int getPreferredWidth() {
        if (identifier == 9020)
            return Constants.ICON_ORANGE_BUTTON_BG.getWidth();
        else
            return 1;
    }

    public void pointerPress(int x, int y) {

    }

    public void pointerRealease(int x, int y) {

    }


    public int getClassCode() {
        return 0;
    }

    public void setGrayScale(boolean grayScale) {

    }



}
