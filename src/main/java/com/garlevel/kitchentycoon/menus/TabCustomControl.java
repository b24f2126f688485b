/*
 * Draws one tab of the in-app purchase menu and switches that menu's mode when tapped. Tab ids 29,
 * 30 and 31 map to modes 0, 1 and 2. Each tab paints its selected background when
 * InAppPurchaseMenu.getSelectedMode() matches its mode. Tabs 29 and 30 show a HUD icon whose
 * offset is fixed in the constructor. Tab 31 shows the localized FREE text instead, placed by
 * resource directory.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

public class TabCustomControl extends CustomControl {
    boolean isPointerPress = false;
    private int id;
    int width = 0;
    int height = 0;

    private int iconX;
    private int iconY;

    private int identifier;

    /**
     * Holds 2 scaled by Constants.yScale. It nudges the icon and the FREE text for each resource
     * directory.
     */
    int padding = 0;

    public TabCustomControl(int id, int identifier) {
        this.id = id;
        this.identifier = identifier;
        width = Constants.TAB_IMAGE.getWidth();
        height = Constants.TAB_IMAGE.getHeight();

        padding = Util.getScaleValue(2, Constants.yScale);
        if (this.id == 29) {
            // The icon is centred in the tab and then moved up-left by 5 scaled units. For
            // example, a 200-wide tab and a 100-wide icon give 50 minus that amount.
            iconX = ((width - Constants.IngameHudGtantra.getModuleImage(9).getWidth()) >> 1) - Util.getScaleValue(5, Constants.yScale);
            iconY = ((height - Constants.IngameHudGtantra.getModuleImage(9).getHeight()) >> 1) - Util.getScaleValue(5, Constants.yScale);

        } else if (this.id == 30) {
            iconX = ((width - Constants.IngameHudGtantra.getModuleImage(8).getWidth()) >> 1) - Util.getScaleValue(5, Constants.yScale);
            iconY = ((height - Constants.IngameHudGtantra.getModuleImage(8).getHeight()) >> 1) - Util.getScaleValue(5, Constants.yScale);
        }

        // The lres tab moves the icon right by 4 × padding and the mres tab by 2 × padding; other
        // directories add nothing. Tab 31 keeps iconX and iconY at 0.
        if (Resources.getResDirectory().equals("lres")) {
            iconX += padding << 2;
        } else if (Resources.getResDirectory().equals("mres")) {
            iconX += padding << 1;
        }
    }

    public void paint(Canvas g, Paint pnt) {


        if (id == 29) {

            if (InAppPurchaseMenu.getSelectedMode() == 0) {
                GraphicsUtil.drawBitmap(g, Constants.TAB_SEL_IMAGE.getImage(), 0, 0, 0, pnt);
            } else {
                GraphicsUtil.drawBitmap(g, Constants.TAB_IMAGE.getImage(), 0, 0, 0, pnt);
            }

            // Module 9 is the icon for tab 29 and module 8 for tab 30.
            GraphicsUtil.paintRescaleImageAtCenter(g, Constants.IngameHudGtantra.getModuleImage(9), iconX, iconY, 100, pnt);


        } else if (id == 30) {


            if (InAppPurchaseMenu.getSelectedMode() == 1) {
                GraphicsUtil.drawBitmap(g, Constants.TAB_SEL_IMAGE.getImage(), 0, 0, 0, pnt);
            } else {
                GraphicsUtil.drawBitmap(g, Constants.TAB_IMAGE.getImage(), 0, 0, 0, pnt);
            }

            GraphicsUtil.paintRescaleImageAtCenter(g, Constants.IngameHudGtantra.getModuleImage(8), iconX, iconY, 100, pnt);
        } else if (id == 31) {

            if (InAppPurchaseMenu.getSelectedMode() == 2) {
                GraphicsUtil.drawBitmap(g, Constants.FREE_TAB_SEL_IMAGE.getImage(), 0, 0, 0, pnt);
            } else {
                GraphicsUtil.drawBitmap(g, Constants.FREE_TAB_IMAGE.getImage(), 0, 0, 0, pnt);
            }
            // In lres, x is 3 × padding plus half the width and y is half the height less 2 ×
            // padding. In mres, x is half a padding past centre. Only other directories pick a
            // colour by language.
            if (Resources.getResDirectory().equals("lres")) {
                Constants.NOTO_FONT.setColor(76);
                Constants.NOTO_FONT.drawString(g, StringConstants.FREE,
                        padding + (padding << 1) + (width >> 1),
                        ((height >> 1) - (padding << 1)), 272, pnt);
            } else if (Resources.getResDirectory().equals("mres")) {
                Constants.NOTO_FONT.setColor(76);
                Constants.NOTO_FONT.drawString(g, StringConstants.FREE, (padding >> 1) + (width >> 1),
                        (height >> 1), 272, pnt);
            } else {
                if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4 ||
                        ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 ||
                        ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 ||
                        ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 ||
                        ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2) {
                    // Languages 1, 2, 3, 4 and 6 use colour 77; all other languages use colour 75.
                    Constants.NOTO_FONT.setColor(77);
                } else {
                    Constants.NOTO_FONT.setColor(75);
                }
                Constants.NOTO_FONT.drawString(g, StringConstants.FREE, (padding >> 1) + (width >> 1), (height >> 1), 272, pnt);
            }
        }


    }

    public void pointerPress(int x, int y) {
        isPointerPress = true;
    }

    public void pointerRealease(int x, int y) {

        // The mode only changes if the press also landed on this control, and the flag is cleared
        // so one press gives one switch.
        if (isPointerPress) {

            if (id == 29) {
                InAppPurchaseMenu.setState(0);
            } else if (id == 30) {
                InAppPurchaseMenu.setState(1);
            } else if (id == 31) {
                InAppPurchaseMenu.setState(2);
            }

            isPointerPress = false;
        }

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
