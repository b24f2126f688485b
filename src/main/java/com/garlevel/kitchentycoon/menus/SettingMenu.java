/*
 * Singleton settings menu that builds its UI from the bytes of "/setting.menuex", laid out for
 * 1280x800 and scaled to the screen size. load() builds that container and measures control 4 to
 * get a clip rectangle and the settings button position. paint() then clips the scrolling content
 * to that rectangle and draws the button over it. Touch input goes straight to the container, and
 * an event from control 3 clears the created flag and the event queue. Until load() runs, the
 * container is null, so painting and touch input do nothing.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;

public class SettingMenu implements MenuInterface {

    // settings menu
    private static final SettingMenu ourInstance = new SettingMenu();
    /**
     * Set once by createSettingMenu() and cleared by resetMenu(), so the realignment in
     * createSettingMenu runs once per open.
     */
    boolean isCreated = false;
    private int x;
    private int y;
    private int w;
    private int h;
    public static final int GEMS_STATE = 0;
    public static final int COINS_STATE = 1;
    public static final int FREE_STATE = 2;
    public static boolean GOLDEN_TRAY_PURCHASED = false;
    private int left;
    private int top;
    private int right;
    private int bottom;
    private ScrollableContainer container;
    private int actualH;

    public static SettingMenu getInstance() {
        return ourInstance;
    }

    private SettingMenu() {
    }

    /**
     * Repeat calls while already created return early, so the container is realigned only once
     * until resetMenu() clears the flag.
     */
    public void createSettingMenu() {
        if (isCreated) {
            return;
        }
        isCreated = true;
        Util.reallignContainer(container);
    }



    /**
     * Reports the flag only in two cases: canvas state 4, or canvas state 8 with engine state 10.
     * In every other state it answers false, even if the menu was created.
     */
    public boolean isCreated() {

        if (ResortTycoonCanvas.getCanvasState() == 8) {
            if (ResortTycoonEngine.getEngineState() == 10) {
                return isCreated;
            }
        } else {
            if (ResortTycoonCanvas.getCanvasState() == 4) {
                return isCreated;
            }
        }

        return false;

    }

    @Override
    public void paint(Canvas canvas, Paint paint) {
        if (container != null) {

            canvas.save();
            // Clipping stops scrolled content from drawing outside the area worked out in load();
            // restore() undoes the clip before the button is drawn, so the button is never cut
            // off.
            canvas.clipRect(left, top, right, bottom);
            container.paintUI(canvas, paint);
            canvas.restore();
            paintSettingButton(canvas, x, y, w, h, paint);


        }
    }



    public void paintSettingButton(Canvas canvas, int x, int y, int w, int h, Paint paint) {
        // The orange background is drawn first and the settings icon over it, both at the same
        // top-left point.
        GraphicsUtil.drawBitmap(canvas, Constants.ICON_ORANGE_BUTTON_BG.getImage(), x, y, 0, paint);
        GraphicsUtil.drawBitmap(canvas, Constants.ICON_BUTTON_SETTING.getImage(), x, y, 0, paint);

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
    public void load() {
        loadSettingMenu();
        // Control 4 sets where the button goes and how big the scroll area is. Its on-screen
        // position comes from Util.getActualX/Y rather than its local offset.
        Container c = (Container) Util.findControl(getContainer(), 4);
        this.x = Util.getActualX(c);
        this.y = Util.getActualY(c);
        w = c.getWidth();
        actualH = c.getHeight();
        h = Constants.ICON_ORANGE_BUTTON_BG.getHeight();
        left = x;
        // The clip starts half a button height below the control's top. For example, with the
        // control at y 50, a button 80 high and a control 300 high, top is 90 and bottom is 390.
        top = y + (h >> 1);
        right = left + w;
        bottom = top + c.getHeight();
    }

    @Override
    public void reset() {

    }

    public void loadSettingMenu() {
        try {
            byte[] menuexCoolingTray = GTantra.getFileByteData("/setting.menuex",
                    KitchenTycoonActivity.getInstance());
            // The layout is authored for 1280x800 and mapped to Constants.SCREEN_WIDTH x
            // SCREEN_HEIGHT. Any exception is only printed, and the container keeps its previous
            // value.
            container = Util.loadContainer(menuexCoolingTray, 1280, 800, Constants.SCREEN_WIDTH,
                    Constants.SCREEN_HEIGHT, true);
            Util.reallignContainer(container);
            container.setEventManager(new EventManager() {

                @Override
                public void event(Event event) {
                    // Only event 6 coming from control 3 is handled. It ends the menu by calling
                    // resetMenu().
                    if (event.getEventId() == 6) {
                        if (event.getSource().getId() == 3) {
                            resetMenu();

                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resetMenu() {
        isCreated = false;
        // Clearing the shared EventQueue drops any events still pending from this menu.
        EventQueue.getInstance().reset();

    }

    @Override
    public void update() {

    }

    @Override
    public void unload() {
        container = null;
    }

    @Override
    public void OnBackPressed() {

        // Back is ignored while control 3 is still animating in, or once its closing animation has
        // begun. Otherwise event 0 is queued as if control 1 had raised it.
        if (isanimOver()) {
            EventQueue.getInstance().addEvent(new Event(0, Util.findControl(container, 1), null));
        }
    }

    public ScrollableContainer getContainer() {
        return container;
    }
    public boolean isanimOver() {
        return Util.findControl(container, 3).getStartAnimation().isAnimationOver()
                && !Util.findControl(container, 3).getEndAnimation().isAnimationApplied();

    }

}
