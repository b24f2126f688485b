/*
 * Moves points around three closed four-corner loops, one step per call. Each loop has four corner
 * coordinates and four LineWalkerWithtFloat segments. updatePath advances whichever segment is
 * active and, when that segment ends, calls initPath to start the next one. After the last segment
 * it wraps back to the first, and the loop's current position is written to pathX and pathY. The
 * class is used as a single shared instance.
 */
package com.garlevel.kitchentycoon.view.chefs;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.util.LineWalkerWithtFloat;

public class FishTank {
    private static final FishTank ourInstance = new FishTank();

    int[] path1 = {335, 336, 337, 338};
    int[] path2 = {339, 341, 342, 340};
    int[] path3 = {347, 349, 350, 348};

    /**
     * Corner coordinates of each loop as {x, y} pairs; initPath reads entry i as the start of
     * segment i and the next entry, wrapping from 3 to 0, as its end.
     */
    int[][] path1XY = {new int[2], new int[2], new int[2], new int[2]};
    int[][] path2XY = {new int[2], new int[2], new int[2], new int[2]};
    int[][] path3XY = {new int[2], new int[2], new int[2], new int[2]};

    private ENAnimation fishAnim;
    private ENAnimationGroup fishAnimationGroup;

    private ENAnimation fishPath1Anim[] = new ENAnimation[4];
    private ENAnimation fishPath2Anim[] = new ENAnimation[4];
    private ENAnimation fishPath3Anim[] = new ENAnimation[4];

    private ENAnimation bubblePath1Anim[] = new ENAnimation[4];
    private ENAnimation bubblePath2Anim[] = new ENAnimation[4];
    private ENAnimation bubblePath3Anim[] = new ENAnimation[4];

    /**
     * One walker per segment of each loop, where walker i walks from corner i to the following
     * corner.
     */
    private LineWalkerWithtFloat fishPath1LineWalker[] = {new LineWalkerWithtFloat(), new LineWalkerWithtFloat(), new LineWalkerWithtFloat(), new LineWalkerWithtFloat()};
    private LineWalkerWithtFloat fishPath2LineWalker[] = {new LineWalkerWithtFloat(), new LineWalkerWithtFloat(), new LineWalkerWithtFloat(), new LineWalkerWithtFloat()};
    private LineWalkerWithtFloat fishPath3LineWalker[] = {new LineWalkerWithtFloat(), new LineWalkerWithtFloat(), new LineWalkerWithtFloat(), new LineWalkerWithtFloat()};


    private int animX;
    private int animY;

    /**
     * Latest position of each of the three loops, written at the end of updatePath and indexed by
     * its pathId.
     */
    double[] pathX = new double[]{0, 0, 0};
    double[] pathY = new double[]{0, 0, 0};

    /**
     * Active segment (0–3) of each loop; updatePath uses it to pick which walker's position to
     * publish.
     */
    int pathIndex[] = new int[]{0, 0, 0};

    public static FishTank getInstance() {
        return ourInstance;
    }

    private FishTank() {
    }

    public void load() {    }

    private void reset() {
    }

    public void update() {

    }

    /**
     * Walkers are checked in order 0 to 3, and only the first one not yet over moves one step, so
     * at most one walker moves per call; when that step finishes it, the next segment is
     * initialised. For example, with walkers 0 and 1 over and 2 midway, walker 2 steps; if it
     * ends, segment 3 is initialised and pathIndex becomes 3.
     */
    private void updatePath(int pathId, LineWalkerWithtFloat[] lineWalker, int[][] xy) {
        // On the first call segment 0 is only initialised and does not move in this frame.
        if (!lineWalker[0].isInited()) {
            initPath(0, lineWalker, xy);
            pathIndex[pathId] = 0;
        } else {
            if (lineWalker[0].isOver()) {
                if (lineWalker[1].isOver()) {
                    if (lineWalker[2].isOver()) {
                        // If walker 3 is already over, nothing moves in this call, because the
                        // restart of segment 0 happens in the same call that finishes segment 3.
                        if (!lineWalker[3].isOver()) {
                            lineWalker[3].update(Constants.BALLON_MIN_UP_MOVE_SPEED);
                            // Walkers 1–3 stay over after the restart, which is why the next calls
                            // fall through to the walker 0 branch; each later segment is
                            // initialised again as its predecessor ends.
                            if (lineWalker[3].isOver()) {
                                // last segment done: start the loop again
                                initPath(0, lineWalker, xy);
                                pathIndex[pathId] = 0;
                            }
                        }
                    } else {
                        lineWalker[2].update(Constants.BALLON_MIN_UP_MOVE_SPEED);
                        if (lineWalker[2].isOver()) {
                            initPath(3, lineWalker, xy);
                            pathIndex[pathId] = 3;
                        }
                    }
                } else {
                    lineWalker[1].update(Constants.BALLON_MIN_UP_MOVE_SPEED);
                    if (lineWalker[1].isOver()) {
                        initPath(2, lineWalker, xy);
                        pathIndex[pathId] = 2;
                    }
                }

            } else {
                lineWalker[0].update(Constants.BALLON_MIN_UP_MOVE_SPEED);
                if (lineWalker[0].isOver()) {
                    initPath(1, lineWalker, xy);
                    pathIndex[pathId] = 1;
                }
            }
        }
        // This also runs on the first call, reporting the start of segment 0.
        pathX[pathId] = lineWalker[pathIndex[pathId]].getX();
        pathY[pathId] = lineWalker[pathIndex[pathId]].getY();


    }

    public void paint(Canvas c, Paint p) {

    }

    public void unLoad() {

    }

    /**
     * The parameter pathIndex shadows the field array of the same name and here means a segment
     * number; any value outside 0–3 leaves every walker unchanged.
     */
    public void initPath(int pathIndex, LineWalkerWithtFloat[] lineWalker, int[][] xy) {
        switch (pathIndex) {
            case 0:
                lineWalker[0].init(xy[0][0], xy[0][1], xy[1][0], xy[1][1], Constants.BALLON_MIN_UP_MOVE_SPEED);
                break;
            case 1:
                lineWalker[1].init(xy[1][0], xy[1][1], xy[2][0], xy[2][1], Constants.BALLON_MIN_UP_MOVE_SPEED);
                break;
            case 2:
                lineWalker[2].init(xy[2][0], xy[2][1], xy[3][0], xy[3][1], Constants.BALLON_MIN_UP_MOVE_SPEED);
                break;
            case 3:
                // The last segment closes the loop back to corner 0.
                lineWalker[3].init(xy[3][0], xy[3][1], xy[0][0], xy[0][1], Constants.BALLON_MIN_UP_MOVE_SPEED);
                break;
        }
    }
}
