/*
 * Walks a straight line between two integer points in equal steps, using 12-bit fixed-point
 * offsets. init sets the per-step increments so the longer axis moves one pixel per step, and
 * update adds deltaSteps increments. getX and getY add the whole-pixel part of the offset to the
 * start point, and isOver reports when steps reaches totalPoints, the larger axis distance.
 */
package com.garlevel.util;

public class LineWalker {

    private int initialX;
    private int initialY;
    private int finalX;
    private int finalY;

    private int currentX;
    private int currentY;
    private int xAdder;
    private int yAdder;
    private int steps;
    private int totalPoints;
    private static final int FP = 12;

    public LineWalker() {
    }

    public void init(int x1, int y1, int x2, int y2) {
        steps = 0;
        totalPoints = 0;

        initialX = x1;
        initialY = y1;
        finalX = x2;
        finalY = y2;
  
        init();
    }

    private void init() {
        steps = 0;
        currentX = 0;
        currentY = 0;

        int dx = Math.abs(getInitialX() - finalX);
        int dy = Math.abs(getInitialY() - finalY);

        totalPoints = Math.max(dx, dy);

        // When start equals end there is one point, already counted, so isOver is true at once and
        // getX/getY return the start.
        if (totalPoints == 0) {
            totalPoints++;
            steps = totalPoints;
            return;
        }


        // From (0,0) to (10,4): totalPoints is 10, xAdder is 40960 / 10 = 4096 (one pixel per
        // step), and yAdder is 16384 / 10 rounded up to 1639.
        xAdder = ((dx << FP) + (finalX > getInitialX() ? totalPoints - 1 : 0)) / totalPoints;
        yAdder = ((dy << FP) + (finalY > getInitialY() ? totalPoints - 1 : 0)) / totalPoints;

        if (finalX < getInitialX()) {
            //X is decremented
            xAdder = -xAdder;
        }

        if (finalY < getInitialY()) {
            //Y is decremented
            yAdder = -yAdder;
        }
    }

    public int getX() {
        return getInitialX() + (currentX >> FP);
    }

    public int getY() {
        return getInitialY() + (currentY >> FP);
    }

    /**
     * deltaSteps is not clamped, so stepping past totalPoints moves the point beyond the end.
     */
    public void update(int deltaSteps) {
        currentX += (xAdder * deltaSteps);
        currentY += (yAdder * deltaSteps);
        steps += deltaSteps;
    }

    public boolean isOver() {
        return (steps >= totalPoints);
    }

    /**
     * With both counters zero, isOver reports true until init is called again.
     */
    public void reset() {
        steps = 0;
        totalPoints = 0;
    }

    public int getInitialX() {
        return initialX;
    }

    public int getInitialY() {
        return initialY;
    }
}
