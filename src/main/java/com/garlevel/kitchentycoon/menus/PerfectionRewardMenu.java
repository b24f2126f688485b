/*
 * Shows a gem reward popup. It is built from a menu layout file and drawn over a dimmed screen.
 * load() must run first: it reads two text rectangles from the HUD sprite data, registers a font
 * and three nine-patch boxes in ResourceManager, builds the container and then clears those slots.
 * createPerfectionRewardPopUp fills in the gem text, restarts the blast effect and plays a sound.
 * paint then draws the tint, the container and the blast while it lasts. A back press after the
 * opening animation ends passes the gem amount and the gem icon's screen centre to HudMenu for its
 * gem effect. paintItem and the two size methods supply two custom-drawn counter items for the
 * layout.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.conflity.ConflityBlast;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.gtantra.GTantra;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.tint.Tint;
import com.garlevel.util.SoundManager;

public class PerfectionRewardMenu implements MenuInterface {

    /**
     * Created eagerly; the private constructor leaves getInstance as the only way to reach it.
     */
    private static final PerfectionRewardMenu ourInstance = new PerfectionRewardMenu();
    private ScrollableContainer container;


    private PerfectionRewardMenu() {
    }

    public static PerfectionRewardMenu getInstance() {
        return ourInstance;
    }

    /**
     * Set by createPerfectionRewardPopUp and cleared by OnBackPressed or setCreated; while true,
     * further create calls are ignored.
     */
    boolean isCreated = false;
    /**
     * Gem amount of the current popup, kept so OnBackPressed can pass it on to HudMenu.
     */
    private int gemsValue = 0;

    public void createPerfectionRewardPopUp(int gemsValue) {

        // A second call while the popup is up returns here, so its gem amount is dropped until the
        // flag is cleared.
        if (isCreated) {
            return;
        }

        this.gemsValue = gemsValue;
        ConflityBlast.getInstace().initBlast();
        // getContainer() is non-null only after load(), so load must have run before this method.
        TextControl textControl = (TextControl) Util.findControl(getContainer(), 31);
        textControl.setPallate(61);
        textControl.setSelectionPallate(61);

        // Language index 5 gets an extra bottom inset of 5 units scaled by Y_SCALE.
        if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 5) {
            textControl.setBottomInBound(Util.getScaleValue(5.0F, Constants.Y_SCALE));
        }


        // With gemsValue 3 the text becomes "3 * " followed by the localized reward string.
        textControl.setText(gemsValue + " * " + StringConstants.Gems_Rewarded);

        // Realigned after the text change so the layout accounts for the new text.
        Util.reallignContainer(getContainer());

        isCreated = true;


        SoundManager.getInstance().playSound(15);
    }

    /**
     * True when the canvas state is 8 and the engine state is 9, 13 or 14.
     */
    private boolean isInGameplay() {
        return (ResortTycoonCanvas.getCanvasState() == 8 &&
                (ResortTycoonEngine.getEngineState() == 9 ||
                        ResortTycoonEngine.getEngineState() == 14 ||
                        ResortTycoonEngine.getEngineState() == 13));
    }

    private boolean isOnLandingScreen() {
        return (ResortTycoonCanvas.getCanvasState() == 8 && ResortTycoonEngine.getEngineState() == 10);
    }

    public void setCreated(boolean isCreated) {
        this.isCreated = isCreated;
    }

    @Override
    public void paint(Canvas c, Paint p) {
        if (container != null) {


            // Alpha 150 dims whatever was drawn before, so the popup stands out.
            Tint.getInstance().paintAplha(c, 150, p);
            container.paintUI(c, p);

            // The blast restarted by initBlast keeps drawing only until all of it has been
            // painted.
            if (!ConflityBlast.getInstace().isAllBlastPainted()) {
                ConflityBlast.getInstace().paint(c, p);
            }
        }
    }

    @Override
    public void update() {

    }

    public boolean isCreated() {
        return isCreated;
    }

    @Override
    public void load() {

        // Rectangles for frames 10 and 6 are read before the layout is built, so paintItem can
        // centre its counter text in them.
        Constants.IngameHudGtantra.getCollisionRect(10, HappynessTextRect, 0);
        Constants.IngameHudGtantra.getCollisionRect(6, CustomerTextRect, 0);

        try {


            ResourceManager.getInstance().setFontResource(0, Constants.NOTO_FONT);


            NinePatchPNGBox box = new NinePatchPNGBox(Constants.BIG1.getImage(), Constants.BIG2.getImage(), Constants.BIG4.getImage(),
                    -1, Constants.BIG5.getImage(), Constants.BIG8.getImage(), Constants.BIG6.getImage(),
                    Constants.BIG3.getImage(), Constants.BIG9.getImage(), Constants.BIG7.getImage());

            NinePatchPNGBox S_box = new NinePatchPNGBox(Constants.S1.getImage(), Constants.S2.getImage(), Constants.S4.getImage(),
                    -1, Constants.S5.getImage(), Constants.S8.getImage(), Constants.S6.getImage(),
                    Constants.S3.getImage(), Constants.S9.getImage(), Constants.S7.getImage());

            NinePatchPNGBox completebox = new NinePatchPNGBox(Constants.w1.getImage(), Constants.w2.getImage(), Constants.w4.getImage(),
                    -1, Constants.w5.getImage(), Constants.w8.getImage(), Constants.w6.getImage(),
                    Constants.w3.getImage(), Constants.w9.getImage(), Constants.w7.getImage());

            ResourceManager.getInstance().setPNGBoxResource(0, box);
            ResourceManager.getInstance().setPNGBoxResource(1, S_box);
            ResourceManager.getInstance().setPNGBoxResource(2, completebox);


            container = Util.loadContainer(GTantra.getFileByteData("/PerfectionMenu.menuex", KitchenTycoonActivity.getInstance()), 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
            Util.reallignContainer(container);
            container.setEventManager(new EventManager() {
                @Override
                public void event(Event event) {
                    int event_specifier = 0;


                    if (event.getEventId() == 4) {


                        event_specifier = event.getSource().getId();


                    }
                }
            });


            // The slots filled above are cleared once the container exists, so any later load that
            // needs them must set them again.
            ResourceManager.getInstance().clear();

        } catch (Exception E) {
            // On failure the stack trace is printed and container may stay null, which paint and
            // the pointer methods check for.
            E.printStackTrace();
        }
    }

    @Override
    public void unload() {
        // With container null, paint and all pointer methods do nothing until load runs again.
        container = null;

    }

    @Override
    public void pointerPressed(int x, int y) {
        if (container != null) {
            container.pointerPressed(x, y);
        }


    }

    @Override
    public void pointerDragged(int x, int y) {
        if (container != null) {
            container.pointerDragged(x, y);
        }


    }

    @Override
    public void pointerReleased(int x, int y) {
        if (container != null) {
            container.pointerReleased(x, y);
        }


    }

    @Override
    public void reset() {

    }

    @Override
    public void OnBackPressed() {

        // Nothing happens until the start animation of control 0 ends; clearing isCreated first
        // means the gems are handed over once per popup.
        if (getContainer() != null && isCreated && isAnimOver()) {
            isCreated = false;
            Control gemIconControl = Util.findControl(getContainer(), 36);
            // Centre of the gem icon: an icon at x 600 and 80 wide gives gemX 640, since the shift
            // halves the width.
            int gemX = Util.getActualX(gemIconControl) + (gemIconControl.getWidth() >> 1);
            int gemY = Util.getActualY(gemIconControl) + (gemIconControl.getHeight() >> 1);

            HudMenu.getInstance().addGemEffect(gemX, gemY, gemsValue);
        }
    }

    private boolean isAnimOver() {
        Control perfectionRewardContainerControl = Util.findControl(getContainer(), 0);
        if (perfectionRewardContainerControl.getStartAnimation().isAnimationOver()) {
            return true;
        }
        return false;
    }

    public ScrollableContainer getContainer() {
        return container;
    }

    /**
     * Filled by load with frame 10's collision rectangle; paintItem treats entries 0 and 1 as the
     * corner and 2 and 3 as width and height.
     */
    private int HappynessTextRect[] = new int[4];
    /**
     * Same layout, filled from frame 6 and used for the customer counter.
     */
    private int CustomerTextRect[] = new int[4];

    public void paintItem(Canvas c, int actionId, int Xp, int Yp, int Width, int Height, int pageIndex, Paint p) {
        // Action 37 draws frames 10 to 12 with the text 100/100, and 38 draws frame 6 with the
        // customer count; other ids draw nothing.
        switch (actionId) {
            case 37:

                Constants.IngameHudGtantra.DrawFrame(c, 10, 0, 0, 0, p);
                Constants.IngameHudGtantra.DrawFrame(c, 11, 0, 0, 0, p);
                Constants.IngameHudGtantra.DrawFrame(c, 12, 0, 0, 0, p);


                Constants.HUD_NUMBER_FONT.setColor(1);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("100");
                stringBuilder.append("/");
                stringBuilder.append("100");
                // Text is anchored at the rectangle's centre: a rectangle 100,50,60,20 gives the
                // point 130,60.
                Constants.HUD_NUMBER_FONT.drawString(c, stringBuilder.toString(),
                        HappynessTextRect[0] + (HappynessTextRect[2] >> 1),
                        HappynessTextRect[1] + (HappynessTextRect[3] >> 1), 272, p);
                Constants.IngameHudGtantra.DrawFrame(c, 44, 0, 0, 0, p);

                break;

            case 38:

                Constants.IngameHudGtantra.DrawFrame(c, 6, 0, 0, 0, p);

                Constants.HUD_NUMBER_FONT.setColor(3);
                StringBuilder stringBuilder2 = new StringBuilder();
                // Shows the level's generated customers against its maximum, such as 7/20.
                stringBuilder2.append(LevelCreator.currentGeneratedCustmerCount);
                stringBuilder2.append("/");
                stringBuilder2.append(LevelCreator.maxCustmerCount);
                Constants.HUD_NUMBER_FONT.drawString(c, stringBuilder2.toString(),
                        CustomerTextRect[0] + (CustomerTextRect[2] >> 1),
                        CustomerTextRect[1] + (CustomerTextRect[3] >> 1), 272, p);

                Constants.IngameHudGtantra.DrawFrame(c, 44, 0, 0, 0, p);
                break;
        }
    }

    public int getCustomHeight(int id) {

        // Ids 32 and 33 take the size of HUD frames 10 and 6, the same frames whose rectangles
        // paintItem uses; any other id gets 0.
        switch (id) {

            case 32:
                return Constants.IngameHudGtantra.getFrameHeight(10);

            case 33:
                return Constants.IngameHudGtantra.getFrameHeight(6);

            default:
                return 0;
        }
    }

    public int getCustomWidth(int id) {

        // Widths follow the same id-to-frame mapping as getCustomHeight.
        switch (id) {

            case 32:
                return Constants.IngameHudGtantra.getFrameWidth(10);

            case 33:
                return Constants.IngameHudGtantra.getFrameWidth(6);

            default:
                return 0;
        }
    }
}
