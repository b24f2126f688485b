/*
 * Handles the garbage table for the current hotel. load finds the table's rectangle on the
 * background map using a shape id chosen per hotel and converts it to screen coordinates. paint
 * draws a frame there, then the event counter, and then, for a limited time after ShowHand, a hand
 * hint over the same rectangle. A press is passed on to the Trolley to throw garbage. load must
 * run before paint, since paint uses the EventCounter that load creates and unLoad clears.
 */
package com.garlevel.kitchentycoon.view.chefs;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.deseigner.LevelCreator;
import com.garlevel.effectengine.ERect;
import com.garlevel.effectengine.Util;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.BackGround;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.view.Trolley;

public class GarbageCollector {

    /**
     * Created in load and set to null in unLoad, so paint only works between the two.
     */
    EventCounter eventCounter;
    /**
     * Table rectangle on screen as {x, y, width, height}.
     */
    int[] garbageTableXY = new int[4];

    /**
     * Shape ids looked up on the background map, one for each Constants.HOTEL_INDEX value 0–2.
     */
    private static final int FirstResort_Machine_Pos_Id = 372;
    private static final int SecondResort_Machine_Pos_Id = 1039;
    private static final int ThirdResort_Machine_Pos_Id = 1399;
    /**
     * Whether the hand hint is shown on the garbage table.
     */
    private boolean showHand = false;

    /**
     * Time when the hand was requested. The hand is shown until
     * LevelCreator.MaxHandTime has passed.
     */
    private long handHoldTime = 0;

    private GarbageCollector() {
    }

    private static final GarbageCollector ourInstance = new GarbageCollector();

    public static GarbageCollector getInstance() {
        return ourInstance;
    }


    /**
     * Every press is reported as handled; there is no hit test against garbageTableXY here.
     */
    public boolean onPointerPressed() {
        Trolley.getInstance().throwGarbage();
        return true;
    }

    public void load() {
        eventCounter = new EventCounter();

        ERect tableShape = null;
        // Any other hotel index leaves tableShape null, so the rectangle keeps its earlier values.
        if(Constants.HOTEL_INDEX == 0) {
            tableShape = (ERect) Util.findShape(BackGround.getInstance().getMap(), FirstResort_Machine_Pos_Id);
        } else if (Constants.HOTEL_INDEX == 1) {
            tableShape = (ERect) Util.findShape(BackGround.getInstance().getMap(), SecondResort_Machine_Pos_Id);
        } else if (Constants.HOTEL_INDEX == 2) {
            tableShape = (ERect) Util.findShape(BackGround.getInstance().getMap(), ThirdResort_Machine_Pos_Id);
        }
        if(tableShape != null){
            // Shape coordinates are offsets from the screen centre; for example, on a 1280-wide
            // screen a shape x of -100 gives 640 - 100 = 540.
            garbageTableXY[0] = (Constants.SCREEN_WIDTH>>1) + tableShape.getX();
            garbageTableXY[1] = (Constants.SCREEN_HEIGHT>>1) + tableShape.getY();
            garbageTableXY[2] = tableShape.getWidth();
            garbageTableXY[3] = tableShape.getHeight();
        }
    }

    public void unLoad() {
        eventCounter = null;
    }

    public void paint(Canvas c, Paint p) {
        // Hotels 1 and 2 share frame 16, while hotel 0 uses frame 35.
        if(Constants.HOTEL_INDEX == 0) {
            Constants.IngameObjectsGtantra.DrawFrame(c, 35, garbageTableXY[0], garbageTableXY[1], 0, p);
        }
        else if(Constants.HOTEL_INDEX == 1) {
            Constants.IngameObjectsGtantra.DrawFrame(c, 16, garbageTableXY[0], garbageTableXY[1], 0, p);
        } else if(Constants.HOTEL_INDEX == 2) {
            Constants.IngameObjectsGtantra.DrawFrame(c, 16, garbageTableXY[0], garbageTableXY[1], 0, p);
        }


        eventCounter.paint(c, p);

        if (showHand) {
            // The hand is switched off here, on the first paint after MaxHandTime has passed, not
            // by a timer.
            if (System.currentTimeMillis() - handHoldTime < LevelCreator.MaxHandTime) {
                GraphicsUtil.PaintHandEffect(c, garbageTableXY[0], garbageTableXY[1], garbageTableXY[2], garbageTableXY[3], 4, Constants.handEffect, p);
            } else
                showHand = false;
        }
    }

    public EventCounter getEventCounter() {
        return eventCounter;
    }

    /**
     * Calling this while the hand is already shown restarts its time window.
     */
    public void ShowHand() {
        showHand = true;
        handHoldTime = System.currentTimeMillis();
    }
}
