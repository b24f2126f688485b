/*
 * Holds tuning constants for power-ups and works out how fast the hero walks. Seven power-up ids,
 * 0 to 6, name the powers. ACTIVATED_POWERS lists which of them go with each of its 57 rows, and
 * duration and speed values sit beside it. getHeroSpeed reads two PowerUpManager flags. When the
 * speed power is not on, it scales the base walk speed by an upgrade percentage looked up through
 * Constants and LevelCreator. Several of these values are static but not final, so other code can
 * reassign them at run time, and getHeroSpeed then uses the new values.
 */
package com.garlevel.deseigner;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.view.power.PowerUpManager;

public class PowerUpDeseigner {

    public static final boolean PAUSE_ENABLED                   = false;


    /**
     * Power-up ids, used as the first number of each pair in ACTIVATED_POWERS; DOUBLE_PROFIT and
     * GEMS_DROP appear in no row of that table.
     */
    public static final int     HAPPY_HOUR                      = 0;
    public static final int     DOUBLE_PROFIT                   = 1;
    public static final int     DOUBLE_XP                       = 2;
    public static final int     AUTO_COIN_COLLECT               = 3;
    public static final int     GEMS_DROP                       = 4;
    public static final int     VIP_CUSTOMER                    = 5;
    public static final int     SPEED_WALK                      = 6;

    public static final int     VIP_GEM                         = 1;
    public static final int     VIP_COIN_PER                    = 10;

    public static final int     HAPPY_HOUR_MAX_TIME            = 800;
    public static final int     PROFIT_MAX_TIME                = 800;
    public static final int     XP_MAX_TIME                    = 800;
    public static final int     AUTO_COIN_MAX_TIME             = 800;
    public static final int     POWER_BOX_WAIT_TIME             = 500;


    /**
     * 8 * 1000 gives 8000 milliseconds; the field is not final, so it can be reassigned while the
     * game runs.
     */
    public static long   MAX_INTERVAL_TIME_IN_MILLI_SEC = 8 * 1000;

    public static final boolean TINT_ENABLED                    = true;

    /**
     * Base and boosted walk speeds read by getHeroSpeed; the boosted value is returned as it
     * stands, with no upgrade percentage added.
     */
    public static int     HERO_NORMAL_WALK_SPEED          = 410;
    public static int     HERO_POWER_UP_WALK_SPEED        = 810;

    public static final int 	SPEED_PURCHASE_VALUE       		= 9;
    /**
     * SPEED_MAX_TIME is 950, above the 800 used for the other timed powers.
     */
    public static final int     SPEED_MAX_TIME         			= 950;


    /**
     * Table of 57 rows, indexed from 0 while the trailing comments count from 1, each row holding
     * {power id, number} pairs. Rows 0 to 2 are empty and row 3 holds only SPEED_WALK. Every later
     * row lists the same five powers, with VIP_CUSTOMER paired with 2 instead of 1 in the rows
     * marked 21 and 33.
     */
    public static final int[][][] ACTIVATED_POWERS = new int[][][]{
            {},// 1
            {},// 2
            {},// 3
            {{SPEED_WALK,1}},// 4
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 5
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 6
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 7
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 8
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 9
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 10
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 11
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 12
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 13
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 14
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 15
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 16
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 17
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 18
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 19
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 20
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,2},{SPEED_WALK,1}},// 21
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 22
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 23
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 24
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 25
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 26
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 27
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 28
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 29
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 30
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 31
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 32
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,2},{SPEED_WALK,1}},// 33
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 34
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 35
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 36
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 37
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 38
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 39
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 40
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 41
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 42
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 43
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 44
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 45
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 46
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 47
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 48
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 49
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 50
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 51
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 52
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 53
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 54
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 55
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 56
            {{HAPPY_HOUR,1},{DOUBLE_XP,1},{AUTO_COIN_COLLECT,1},{VIP_CUSTOMER,1},{SPEED_WALK,1}},// 57
    };




    /**
     * Returns the boosted speed only when the speed power is both enabled and activated. Otherwise
     * it starts from HERO_NORMAL_WALK_SPEED and adds an upgrade percentage, and the int result is
     * widened to double on return.
     */
    public static double getHeroSpeed(){
         if(PowerUpManager.IS_SPEED_WALK_ENABLED && PowerUpManager.IS_SPEED_WALK_ACTIVATED){
             return HERO_POWER_UP_WALK_SPEED;
         }else{
             int heroSpeed = HERO_NORMAL_WALK_SPEED;

             // The current upgrade level for the hotel at Constants.HOTEL_INDEX selects an entry
             // of LevelCreator.HERO_SPEED_UPGRADE_PER, used as a percentage; an index outside
             // either array throws ArrayIndexOutOfBoundsException.
             int levelUpgrade = LevelCreator.HERO_SPEED_UPGRADE_PER[Constants.HERO_SPEED_CURRENT_UPGRADE_LEVEL[Constants.HOTEL_INDEX]];
             // Integer arithmetic truncates: at 20 the speed is 410 + 8200/100 = 492, and at 15 it
             // is 410 + 6150/100 = 410 + 61 = 471. A zero percentage skips the sum and keeps 410.
             if(levelUpgrade != 0)
                  heroSpeed = heroSpeed+(heroSpeed*levelUpgrade)/100;
                return heroSpeed;
         }
    }

}
