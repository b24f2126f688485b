package com.garlevel.kitchentycoon.view.chefs;

/**
 * Holds a time value and its maximum. Sorts by time, highest first.
 */
public class TimerBar implements Comparable<TimerBar> {

    int time;
    int maxTime;

     TimerBar(int time,int maxTime){
        this.time =  time;
        this.maxTime = maxTime;
    }

    @Override
    public int compareTo(TimerBar o) {

        // The reversed difference gives descending order, so time 5 sorts before time 3.
        return o.time - this.time;
    }

    public int getMaxTime() {
        return maxTime;
    }

    public int getTime() {
        return time;
    }
}
