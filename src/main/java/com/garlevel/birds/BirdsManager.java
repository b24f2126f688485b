/*
 * Runs a short flight of bird animations across the screen, held by one lazily created shared
 * instance. initBirds rebuilds the list with seven BirdsObject entries, each cloning an animation
 * from MapMenu's animation group, with start and end points at or beyond the screen edges and a
 * random start delay from a staggered range. paint draws and then advances every bird on each
 * frame. reset rewinds them for another flight, and isAllAnimOver reports when every walker has
 * finished.
 */
package com.garlevel.birds;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.menus.MapMenu;
import com.garlevel.util.Util;

import java.util.Vector;

public class BirdsManager {
    private static BirdsManager instance;
    private final int MAX_DELAY = 200;
    private Vector<BirdsObject> vector;

    private BirdsManager() {
        vector = new Vector<BirdsObject>();
    }

    public static BirdsManager getInstace() {
        if (instance == null)
            instance = new BirdsManager();
        return instance;
    }

    public void initBirds()  {

        // Clearing first means repeated calls replace the flock rather than adding seven more
        // birds each time.
        vector.removeAllElements();
        // A margin of 100 units scaled to the screen. The xx and yy values lie one margin outside
        // each edge, so most birds start and end off screen.
        int wx = Util.getScaleValue(100, Constants.xScale);
        int hx = Util.getScaleValue(100, Constants.yScale);
        int xx1 = 0 - wx;
        int xx2 = Constants.SCREEN_WIDTH + wx;
        int yy1 = 0 - hx;
        int yy2 = Constants.SCREEN_HEIGHT + hx;
        // Bottom-left to top-right, with almost no delay. Later birds get delay ranges that rise
        // in steps, so they start one after another.
        vector.add(new BirdsObject(
                MapMenu.getInstance().getMapEnAnimationGroup().getAnimation(1).clone(), xx1, yy2,
                xx2, yy1, Util.getRandomNumber(0, 10)));
        vector.add(new BirdsObject(MapMenu.getInstance().getMapEnAnimationGroup().getAnimation(3)
                .clone(), xx2, yy2, xx1, yy1, Util.getRandomNumber(10, 200)));
        vector.add(new BirdsObject(MapMenu.getInstance().getMapEnAnimationGroup().getAnimation(2)
                .clone(), xx2, yy2, xx1, yy1,Util.getRandomNumber(200, 400)));

        vector.add(new BirdsObject(
                MapMenu.getInstance().getMapEnAnimationGroup().getAnimation(1).clone(), xx1, yy2,
                xx2, yy1, Util.getRandomNumber(400, 600)));
        // These later birds start one margin inside a side edge and end one margin below the top
        // (hx) instead of past it.
        vector.add(new BirdsObject(
                MapMenu.getInstance().getMapEnAnimationGroup().getAnimation(2).clone(), Constants.SCREEN_WIDTH - wx,
                yy2, xx1, hx, Util.getRandomNumber(600, 800)));
        vector.add(new BirdsObject(
                MapMenu.getInstance().getMapEnAnimationGroup().getAnimation(1).clone(), wx, yy2,
                xx2, hx, Util.getRandomNumber(800, 1000)));
        vector.add(new BirdsObject(
                MapMenu.getInstance().getMapEnAnimationGroup().getAnimation(3).clone(), Constants.SCREEN_WIDTH - wx,
                yy2, xx1, hx, Util.getRandomNumber(1000, 1600)));
    }

    public void paint(Canvas canvas, Paint paint) {
        for (int i = 0; i < vector.size(); i++) {
            vector.elementAt(i).paint(canvas, paint);
            // Update runs after paint because paint is what advances the bird's frame counter that
            // update checks.
            vector.elementAt(i).update();
        }

    }

    public void reset() {
        for (int i = 0; i < vector.size(); i++) {
            vector.elementAt(i).reset();
        }
    }

    public Vector getVector() {
        return vector;
    }

    /**
     * Returns true for an empty list, for example before initBirds has run.
     */
    public boolean isAllAnimOver() {

        for (int i = 0; i < vector.size(); i++) {
            if (!vector.elementAt(i).getBalloonWalker().isOver())
                return false;
        }

        return true;

    }

}
