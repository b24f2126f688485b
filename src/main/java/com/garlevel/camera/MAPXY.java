package com.garlevel.camera;

/**
 * Shifts a coordinate by a map offset held in static fields, so every instance reads the same
 * offset.
 */
public class MAPXY {

    private static int mapX;
    private static int mapY;

    public int getMapX() {
        return mapX;
    }

    public int getmapY() {
        return mapY;
    }

    public int getFinalX(int x) {
        return mapX + x;
    }
    public int getFinalY(int y) {
        return mapY + y;
    }

    public void load() {

    }



}
