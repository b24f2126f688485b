/*
 * Plays a set of six blast effects at fixed points around the screen centre, held by one lazily
 * created shared instance. initBlast fills the list with clones of effect 0 from
 * Constants.arrowEffectGroup, each with a random start delay. paint draws every blast each frame.
 * isAllBlastPainted reports when every effect has finished, and reset rewinds them so they can
 * replay.
 */
package com.garlevel.conflity;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.util.Util;

import java.util.Vector;

public class ConflityBlast {
    private static ConflityBlast instance;
    private final int MAX_DELAY = 30;
    private Vector<ConflityBlastObject> vector;

    private ConflityBlast() {
        vector = new Vector<ConflityBlastObject>();
    }

    public static ConflityBlast getInstace() {
        if (instance == null)
            instance = new ConflityBlast();
        return instance;
    }

    public void initBlast() {

        vector.removeAllElements();
        // wx and hx are seven eighths of the screen size; wxs2 and hxs2 are its centre.
        int wx = Constants.SCREEN_WIDTH - (Constants.SCREEN_WIDTH >> 3);
        int hx = Constants.SCREEN_HEIGHT - (Constants.SCREEN_HEIGHT >> 3);
        int wxs2 = Constants.SCREEN_WIDTH >> 1;
        int hxs2 = Constants.SCREEN_HEIGHT >> 1;

        // On an 800x480 screen, wx is 700 and hx is 420. The lower row falls at y 240+105=345 with
        // x values 50, 225, 575 and 750; the upper row falls at y 135 with x values 225 and 575.
        vector.add(new ConflityBlastObject(Constants.arrowEffectGroup.getEffect(0).clone(), wxs2 - (wx >> 1),
                (hxs2) + (hx >> 2), Util.getRandomNumber(0, 30)));
        vector.add(new ConflityBlastObject(Constants.arrowEffectGroup.getEffect(0).clone(), wxs2 + (wx >> 1),
                (hxs2) + (hx >> 2), Util.getRandomNumber(0, 30)));

        vector.add(new ConflityBlastObject(Constants.arrowEffectGroup.getEffect(0).clone(), wxs2 - (wx >> 2),
                (hxs2) - (hx >> 2), Util.getRandomNumber(0, 30)));
        vector.add(new ConflityBlastObject(Constants.arrowEffectGroup.getEffect(0).clone(), wxs2 + (wx >> 2),
                (hxs2) - (hx >> 2), Util.getRandomNumber(0, 30)));
        vector.add(new ConflityBlastObject(Constants.arrowEffectGroup.getEffect(0).clone(), wxs2 - (wx >> 2),
                (hxs2) + (hx >> 2), Util.getRandomNumber(0, 30)));
        vector.add(new ConflityBlastObject(Constants.arrowEffectGroup.getEffect(0).clone(), wxs2 + (wx >> 2),
                (hxs2) + (hx >> 2), Util.getRandomNumber(0, 30)));

    }

    public void paint(Canvas canvas, Paint paint) {
        for (int i = 0; i < vector.size(); i++) {
            vector.elementAt(i).paint(canvas, paint);
        }

    }

    /**
     * Returns true for an empty list. Each check uses the effect's own end flag, not its delay
     * counter.
     */
    public boolean isAllBlastPainted() {

        for (int i = 0; i < vector.size(); i++) {
            if (!vector.elementAt(i).getAnim().isEffectOver())
                return false;
        }

        return true;

    }

    public void reset() {
        for (int i = 0; i < vector.size(); i++) {
            vector.elementAt(i).reset();
        }
    }

    public Vector getVector() {
        return vector;
    }

}
