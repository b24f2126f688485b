/*
 * Moves one bird animation along a straight line from (x, y) to (finalX, finalY) using a
 * LineWalkerWithtFloat. Only paint advances fpsCnt. Once fpsCnt passes fpsStart, update
 * initialises the walker with the stored endpoints and speed, then steps it each frame until it is
 * over. paint renders at the walker's position only after it has been initialised. reset swaps in
 * a fresh walker and a new speed, so the next flight keeps the same delay.
 */
package com.garlevel.birds;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.menus.MapMenu;
import com.garlevel.util.LineWalkerWithtFloat;
import com.garlevel.util.Util;

public class BirdsObject {
    LineWalkerWithtFloat balloonWalker = new LineWalkerWithtFloat();
    ENAnimation anim;
    private int x, y;
    private int finalX, finalY;
    private int speed = 0;
    private int fpsStart = 10;
    private int fpsCnt = 0;

    public BirdsObject(ENAnimation anim, int x, int y, int finalX, int finalY, int fpsStart) {
        this.anim = anim;
        this.x = x;
        this.y = y;
        this.finalX = finalX;
        this.finalY = finalY;
        this.fpsStart = fpsStart;
        fpsCnt = 0;
        // The speed is picked once here and reused for both init and every update step.
        speed = Util.getRandomNumber(Constants.BALLON_MIN_UP_MOVE_SPEED, Constants.BALLON_MAX_UP_MOVE_SPEED);
    }

    public void paint(Canvas canvas, Paint paint) {
        // With fpsStart 5, the sixth call makes fpsCnt 6, so update initialises the walker, and
        // drawing begins on the seventh call.
        if (++fpsCnt > fpsStart) {
            if (balloonWalker.isInited() && !balloonWalker.isOver()) {
                anim.render(canvas, (int) getBalloonWalker().getX(), (int) getBalloonWalker().getY(),
                        MapMenu.getInstance().getMapEnAnimationGroup(), paint, true);
            }
        }

    }

    public void reset() {
        fpsCnt = 0;
        // A new walker reports itself as not initialised, so update restarts the flight from (x,
        // y).
        balloonWalker = new LineWalkerWithtFloat();
        speed = Util.getRandomNumber(Constants.BALLON_MIN_UP_MOVE_SPEED, Constants.BALLON_MAX_UP_MOVE_SPEED);
    }

    public void update() {
        if (fpsCnt > fpsStart) {
            if (!balloonWalker.isInited()) {
                balloonWalker.init(x, y, finalX, finalY, speed);
            } else {
                if (!balloonWalker.isOver()) {
                    balloonWalker.update(speed);
                }
            }
        }
    }

    public ENAnimation getAnim() {
        return anim;
    }

    public LineWalkerWithtFloat getBalloonWalker() {
        return balloonWalker;
    }

}
