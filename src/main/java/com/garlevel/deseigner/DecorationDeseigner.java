/*
 * Holds the tuning tables for placeable decorations across three areas, as public static constants
 * read by other classes. Items with a REC_ID get a distinct numeric id and a MAX_UPGRADE level,
 * and most items have parallel arrays giving upgrade coin prices, XP, gem costs and either
 * per-level profit or customer wait times. Two flat arrays, UnlockedXp and Price, list unlock XP
 * and purchase price for all areas in one sequence. The single method maps two literal ids to
 * shared recommended-upgrade arrays and returns null for every other id. No state is ever written
 * here, so reads need no call order.
 */
package com.garlevel.deseigner;

/**
 * Nothing is instance state, so the class is only read through its static names. Each array is
 * final only as a reference: any caller can still overwrite an element, and because every reader
 * shares the same object, that change is seen program-wide.
 */
public class DecorationDeseigner {

    /**
     * Items with a REC_ID pair it with a MAX_UPGRADE. The REC_ID values are distinct across all
     * three areas (0–13 here, 15–28 for area 2, 29–41 for area 3). A new id must not collide with
     * any of them, since all areas share one id space.
     */
    public static final int DECOR_FOUNTAIN_REC_ID = 0;
    public static final int DECOR_FOUNTAIN_MAX_UPGRADE = 2;

    /**
     * Items declared with only a MAX_UPGRADE and no REC_ID (plant 1, divider, cupid, frame, clock,
     * walking fence, platform) also have no PROFIT array further down.
     */
    public static final int DECOR_PLANT_1_MAX_UPGRADE = 0;

    public static final int DECOR_PLANT_2_REC_ID = 1;
    public static final int DECOR_PLANT_2_MAX_UPGRADE = 1;

    public static final int DECOR_PLANT_4_REC_ID = 2;
    public static final int DECOR_PLANT_4_MAX_UPGRADE = 1;

    public static final int DECOR_LAMP_REC_ID = 3;
    public static final int DECOR_LAMP_MAX_UPGRADE = 1;

    public static final int DECOR_CARPET_REC_ID = 4;
    public static final int DECOR_CARPET_MAX_UPGRADE = 2;

    /**
     * The divider has the highest level in area 1. Its upgrade price array has three entries (600,
     * 825, 1050), matching this 3, while its XP and gem arrays have four entries each.
     */
    public static final int DECOR_DIVIDER_MAX_UPGRADE = 3;

    public static final int DECOR_ASSEMBLER_COUNTER_REC_ID = 5;
    public static final int DECOR_ASSEMBLER_COUNTER_MAX_UPGRADE = 1;

    public static final int DECOR_PASTA_COUNTER_REC_ID = 6;
    public static final int DECOR_PASTA_COUNTER_MAX_UPGRADE = 1;

    public static final int DECOR_PLANT_3_REC_ID = 7;
    public static final int DECOR_PLANT_3_MAX_UPGRADE = 1;

    public static final int DECOR_CREEPER_PLANT_2_REC_ID = 8;
    public static final int DECOR_CREEPER_PLANT_2_MAX_UPGRADE = 1;

    public static final int DECOR_PAINTING_REC_ID = 9;
    public static final int DECOR_PAINTING_MAX_UPGRADE = 1;

    public static final int DECOR_CREEPER_PLANT_1_REC_ID = 10;
    public static final int DECOR_CREEPER_PLANT_1_MAX_UPGRADE = 1;

    public static final int DECOR_FRYER_COUNTER_REC_ID = 11;
    public static final int DECOR_FRYER_COUNTER_MAX_UPGRADE = 1;

    public static final int DECOR_PIZZA_COUNTER_REC_ID = 12;
    public static final int DECOR_PIZZA_COUNTER_MAX_UPGRADE = 1;

    public static final int DECOR_FISHTANK_REC_ID = 13;
    public static final int DECOR_FISHTANK_MAX_UPGRADE = 1;

    public static final int DECOR_CUPID_MAX_UPGRADE = 0;

    public static final int DECOR_FRAME_MAX_UPGRADE = 1;

    public static final int DECOR_ClOCK_MAX_UPGRADE = 0;


    public static final int DECOR_WALKING_FENCE_MAX_UPGRADE = 0;

    public static final int DECOR_PLATFORM_MAX_UPGRADE = 0;

    //Area 2
    public static final int R2_DECOR_FOUNTAIN_REC_ID = 15;
    /**
     * Area 2 ids are declared out of numeric order: carpet is 20 and assembler counter is 19.
     * Check the whole 15–28 block before picking a new value.
     */
    public static final int R2_DECOR_FOUNTAIN_MAX_UPGRADE = 2;

    public static final int R2_DECOR_PLANT_1_MAX_UPGRADE = 0;

    public static final int R2_DECOR_PLANT_2_REC_ID = 16;
    public static final int R2_DECOR_PLANT_2_MAX_UPGRADE = 1;

    public static final int R2_DECOR_PLANT_4_REC_ID = 17;
    public static final int R2_DECOR_PLANT_4_MAX_UPGRADE = 1;

    public static final int R2_DECOR_LAMP_REC_ID = 18;
    public static final int R2_DECOR_LAMP_MAX_UPGRADE = 1;

    public static final int R2_DECOR_CARPET_REC_ID = 20;
    public static final int R2_DECOR_CARPET_MAX_UPGRADE = 2;

    /**
     * Tiles have no REC_ID. Like the area 1 divider, they have a three-entry price array and
     * four-entry XP and gem arrays.
     */
    public static final int R2_DECOR_TILES_MAX_UPGRADE = 3;

    public static final int R2_DECOR_ASSEMBLER_COUNTER_REC_ID = 19;
    public static final int R2_DECOR_ASSEMBLER_COUNTER_MAX_UPGRADE = 1;

    public static final int R2_DECOR_GRILE_COUNTER_REC_ID = 21;
    public static final int R2_DECOR_GRILE_COUNTER_MAX_UPGRADE = 1;

    public static final int R2_DECOR_PLANT_3_REC_ID = 22;
    public static final int R2_DECOR_PLANT_3_MAX_UPGRADE = 1;

    public static final int R2_DECOR_CREEPER_PLANT_1_REC_ID = 24;
    public static final int R2_DECOR_CREEPER_PLANT_1_MAX_UPGRADE = 1;

    public static final int R2_DECOR_JUICE_COUNTER_REC_ID = 23;
    public static final int R2_DECOR_JUICE_COUNTER_MAX_UPGRADE = 1;

    public static final int R2_DECOR_PAINTING_REC_ID = 25;
    public static final int R2_DECOR_PAINTING_MAX_UPGRADE = 1;




    public static final int R2_DECOR_FRYER_COUNTER_REC_ID = 26;
    public static final int R2_DECOR_FRYER_COUNTER_MAX_UPGRADE = 1;

    public static final int R2_DECOR_LIBERTY_REC_ID = 27;
    public static final int R2_DECOR_LIBERTY_MAX_UPGRADE = 1;

    public static final int R2_DECOR_SHACK_REC_ID = 28;
    public static final int R2_DECOR_SHACK_MAX_UPGRADE = 1;

    public static final int R2_DECOR_WALKING_FENCE_MAX_UPGRADE = 0;

    public static final int R2_DECOR_PLATFORM_MAX_UPGRADE = 0;

    ///Area3


    public static final int R3_DECOR_FOUNTAIN_REC_ID = 30;
    /**
     * Area 3 ids run from 29 to 41. The fountain takes 30 and the roof coconut takes 29, so
     * declaration order does not follow id order.
     */
    public static final int R3_DECOR_FOUNTAIN_MAX_UPGRADE = 2;

    public static final int R3_DECOR_GANPATI_REC_ID = 31;
    public static final int R3_DECOR_GANPATI_MAX_UPGRADE = 1;

    public static final int R3_DECOR_BUSH1_REC_ID = 32;
    public static final int R3_DECOR_BUSH1_MAX_UPGRADE = 1;

    public static final int R3_DECOR_BUSH2_REC_ID = 33;
    public static final int R3_DECOR_BUSH2_MAX_UPGRADE = 1;

    public static final int R3_DECOR_BUSH3_REC_ID = 34;
    public static final int R3_DECOR_BUSH3_MAX_UPGRADE = 1;

    public static final int R3_DECOR_ROOF_COCONUT_REC_ID = 29;
    public static final int R3_DECOR_ROOF_COCONUT_MAX_UPGRADE = 1;

    public static final int R3_DECOR_WEL_REC_ID = 40;
    public static final int R3_DECOR_WEL_MAX_UPGRADE = 1;

    public static final int R3_DECOR_WELCOME_POT_REC_ID = 36;
    public static final int R3_DECOR_WELCOME_POT_MAX_UPGRADE = 1;

    /**
     * The tabla man has no REC_ID or PROFIT array. Instead it has
     * R3_DECOR_TABLA_MAN_CUSTOMER_WAIT_TIME, whose two entries equal this max of 1 plus one.
     */
    public static final int R3_DECOR_TABLA_MAN_MAX_UPGRADE = 1;


    public static final int R3_DECOR_HYDRABADHI_COUNTER_REC_ID = 39;
    public static final int R3_DECOR_HYDRABADHI_COUNTER_MAX_UPGRADE = 1;

    public static final int R3_DECOR_SOUTH_INDIA_COUNTER_REC_ID = 35;
    public static final int R3_DECOR_SOUTH_INDIA_COUNTER_MAX_UPGRADE = 1;

    public static final int R3_DECOR_NORTH_INDIA_COUNTER_REC_ID = 38;
    public static final int R3_DECOR_NORTH_INDIA_COUNTER_MAX_UPGRADE = 1;

    public static final int R3_DECOR_MIX_INDIA_COUNTER_REC_ID = 37;
    public static final int R3_DECOR_MIX_INDIA_COUNTER_MAX_UPGRADE = 1;

    public static final int R3_DECOR_CARPET_REC_ID = 41;
    public static final int R3_DECOR_CARPET_MAX_UPGRADE = 2;

    /**
     * Area 3's walking fence allows one upgrade, while the area 1 and area 2 fences are set to 0.
     * It has a single-entry price array of 3000.
     */
    public static final int R3_DECOR_WALKING_FENCE_MAX_UPGRADE = 1;


    /**
     * The trailing comments group the entries as 9 for area 1, 10 for area 2 and 35 for area 3, 54
     * in total. Positions are flat across areas, so inserting an entry in an early group shifts
     * every later index.
     */
    public static final int[] UnlockedXp = {
            2,6, 2,16,7, 15,14,18,12,//area1
            4,23,19,21, 22,30,24,32,28,35,//area2
            10, 2, 1, 1, 3, 1, 5,10, 7, 1, 12,        15,14,18,20, 22,23,16,24,25,          1, 2, 4, 7, 10, 1, 22,14,14,20,12,18,16,24,25//area 3
        };


    /**
     * It has the same 9/10/35 grouping and the same 54 entries as UnlockedXp. Adding or removing
     * an entry in one array without the other misaligns every later position between the two.
     */
    public static final int[] Price = {

            100,100,250, 350,750, 750,600,700,750,//area1
            500,1000,1500, 800,1200, 750,1500,750,1750,700,//area2
            500,500,105,263,525,105, 788,525,788,525,630,788,        368,735,1575,1200,1050     ,1575,1838,788,105,263,525,105,788,525,788,525,630,788,368,735,1575,1200,1050//area 3

        };

    /// Decorations

    //Area 1
    public static final int[] DECOR_FOUNTAIN_UPFRADE_PRICE = {300, 600};
    public static final int[] DECOR_PLANT_1_UPFRADE_PRICE = {200, 300};
    public static final int[] DECOR_PLANT_2_UPFRADE_PRICE = {500};
    public static final int[] DECOR_PLANT_3_UPFRADE_PRICE = {600};
    public static final int[] DECOR_LAMP_UPFRADE_PRICE = {1100};
    /**
     * There is one price per divider level above the base: 600 for the first step, 825 for the
     * second and 1050 for the third, in that order.
     */
    public static final int[] DECOR_DIVIDER_UPFRADE_PRICE = {600, 825, 1050};


    public static final int[] DECOR_PASTA_COUNTER_UPFRADE_PRICE = {1200};
    public static final int[] DECOR_CREEPER_PLANT_2_UPFRADE_PRICE = {1500};

    public static final int[] DECOR_PIZZA_COUNTER_UPFRADE_PRICE = {2250};

    public static final int[] DECOR_PLANT_4_UPFRADE_PRICE = {1000};

    public static final int[] DECOR_WALKING_FENCE_UPFRADE_PRICE = {2000};
    public static final int[] DECOR_PAINTING_UPFRADE_PRICE = {2500};
    public static final int[] DECOR_CREEPER_PLANT_1_UPFRADE_PRICE = {1750};
    public static final int[] DECOR_ASSEMBLER_COUNTER_UPFRADE_PRICE = {1400};

    public static final int[] DECOR_FRAME_UPFRADE_PRICE = {1500};
    public static final int[] DECOR_FRYER_COUNTER_UPFRADE_PRICE = {2750};
    public static final int[] DECOR_ClOCK_UPFRADE_PRICE = {1625};

    public static final int[] DECOR_FISHTANK_UPFRADE_PRICE = {3000};
    public static final int[] DECOR_CUPID_UPFRADE_PRICE = {1200, 1600};

    public static final int[] DECOR_CARPET_UPFRADE_PRICE = {900, 1500};

    /**
     * The platform's three upgrade prices are all 50, and DECOR_PLATFORM_MAX_UPGRADE is 0.
     */
    public static final int[] DECOR_PLATFORM_UPFRADE_PRICE = {50,50,50};

    //Area 2
    public static final int[] R2_DECOR_FOUNTAIN_UPFRADE_PRICE = {315, 630};
    /**
     * Area 2 prices mostly track area 1 at about five percent higher. For example, the fountain
     * costs 315 and 630 here against 300 and 600, and the lamp costs 1155 against 1100.
     */
    public static final int[] R2_DECOR_PLANT_1_UPFRADE_PRICE = {200, 300};
    public static final int[] R2_DECOR_PLANT_2_UPFRADE_PRICE = {525};
    public static final int[] R2_DECOR_PLANT_3_UPFRADE_PRICE = {630};

    public static final int[] R2_DECOR_LAMP_UPFRADE_PRICE = {1155};
    public static final int[] R2_DECOR_TILES_UPFRADE_PRICE = {630, 867,1103};

    public static final int[] R2_DECOR_GRILE_COUNTER_UPFRADE_PRICE = {1260};
    public static final int[] R2_DECOR_CREEPER_PLANT_1_UPFRADE_PRICE = {1575,1575};
    public static final int[] R2_DECOR_JUICE_COUNTER_UPFRADE_PRICE = {2363};

    public static final int[] R2_DECOR_PLANT_4_UPFRADE_PRICE = {1050};

    public static final int[] R2_DECOR_WALKING_FENCE_UPFRADE_PRICE = {2000};
    public static final int[] R2_DECOR_PAINTING_UPFRADE_PRICE = {2625};
    public static final int[] R2_DECOR_ASSEMBLER_COUNTER_UPFRADE_PRICE = {1470};

    public static final int[] R2_DECOR_FRYER_COUNTER_UPFRADE_PRICE = {2750};
    public static final int[] R2_DECOR_SHACK_UPFRADE_PRICE = {1575};
    public static final int[] R2_DECOR_LIBERTY_UPFRADE_PRICE = {3150};


    public static final int[] R2_DECOR_CARPET_UPFRADE_PRICE = {945, 1575};
    public static final int[] R2_DECOR_PLATFORM_UPFRADE_PRICE = {50,50,50};

    ///// Area3
    public static final int[] R3_DECOR_FOUNTAIN_UPFRADE_PRICE = {400, 900};
    /**
     * Every area 3 upgrade price array has two entries, except the carpet with three (450, 950,
     * 1300) and the walking fence with one.
     */
    public static final int[] R3_DECOR_GANPATI_UPFRADE_PRICE = {350, 850};
    public static final int[] R3_DECOR_BUSH1_UPFRADE_PRICE = {500, 1000};
    public static final int[] R3_DECOR_BUSH2_UPFRADE_PRICE = {550, 1050};
    public static final int[] R3_DECOR_BUSH3_UPFRADE_PRICE = {600, 1100};

    public static final int[] R3_DECOR_ROOF_COCONUT_UPFRADE_PRICE = {450, 1100};
    public static final int[] R3_DECOR_WEL_UPFRADE_PRICE = {600, 900};

    public static final int[] R3_DECOR_WELCOME_POT_UPFRADE_PRICE = {400, 900};
    public static final int[] R3_DECOR_TABLA_MAN_UPFRADE_PRICE = {700, 1200};

    public static final int[] R3_DECOR_HYDRABADHI_COUNTER_UPFRADE_PRICE = {500, 1000};
    public static final int[] R3_DECOR_SOUTH_INDIA_COUNTER_UPFRADE_PRICE = {400, 900};
    public static final int[] R3_DECOR_NORTH_INDIA_COUNTER_UPFRADE_PRICE = {450, 950};
    public static final int[] R3_DECOR_MIX_INDIA_COUNTER_UPFRADE_PRICE = {500, 1000};

    public static final int[] R3_DECOR_CARPET_UPFRADE_PRICE = {450, 950, 1300};
    public static final int[] R3_DECOR_WALKING_FENCE_UPFRADE_PRICE = {3000};


    /// Decorations XP

    //Area 1
    public static final int[] DECOR_FOUNTAIN_UPFRADE_XP = {50, 30, 40};
    /**
     * The upgrade XP arrays in area 1 have three entries each, except the divider with four. Their
     * lengths do not follow MAX_UPGRADE: the fountain allows 2 upgrades but has 3 XP values.
     */
    public static final int[] DECOR_PLANT_1_UPFRADE_XP = {40, 60, 80};
    public static final int[] DECOR_PLANT_2_UPFRADE_XP = {20, 30, 40};
    public static final int[] DECOR_PLANT_3_UPFRADE_XP = {20, 30, 40};
    public static final int[] DECOR_LAMP_UPFRADE_XP = {20, 30, 40};
    /**
     * The divider's four XP values line up with its four gem values (8, 8, 15, 20) further down.
     */
    public static final int[] DECOR_DIVIDER_UPFRADE_XP = {40, 40, 60, 80};

    public static final int[] DECOR_PASTA_COUNTER_UPFRADE_XP = {20, 30, 40};
    public static final int[] DECOR_CREEPER_PLANT_2_UPFRADE_XP = {25, 30, 40};

    public static final int[] DECOR_PIZZA_COUNTER_UPFRADE_XP = {25, 30, 40};

    public static final int[] DECOR_PLANT_4_UPFRADE_XP = {20, 30, 40};

    public static final int[] DECOR_WALKING_FENCE_UPFRADE_XP = {20, 30, 40};
    public static final int[] DECOR_PAINTING_UPFRADE_XP = {20, 30, 40};
    public static final int[] DECOR_CREEPER_PLANT_1_UPFRADE_XP = {20, 30, 40};
    public static final int[] DECOR_ASSEMBLER_COUNTER_UPFRADE_XP = {20, 30, 40};

    public static final int[] DECOR_FRAME_UPFRADE_XP = {10, 20, 30};
    public static final int[] DECOR_FRYER_COUNTER_UPFRADE_XP = {25, 40, 50};
    public static final int[] DECOR_ClOCK_UPFRADE_XP = {50, 80, 100};

    public static final int[] DECOR_FISHTANK_UPFRADE_XP = {25, 40, 50};
    public static final int[] DECOR_CUPID_UPFRADE_XP = {25, 40, 50};

    public static final int[] DECOR_CARPET_UPFRADE_XP = {25, 40, 50};

    public static final int[] DECOR_PLATFORM_UPFRADE_XP = {25,40,50};

    //Area 2
    public static final int[] R2_DECOR_FOUNTAIN_UPFRADE_XP = {50, 30, 40};
    /**
     * Area 2 XP arrays reuse area 1's values for matching items, apart from plants 2 and 3. These
     * rise to 40, 60, 80 here, against 20, 30, 40 in area 1.
     */
    public static final int[] R2_DECOR_PLANT_1_UPFRADE_XP = {40, 60, 80};
    public static final int[] R2_DECOR_PLANT_2_UPFRADE_XP = {40, 60, 80};
    public static final int[] R2_DECOR_PLANT_3_UPFRADE_XP = {40, 60, 80};

    public static final int[] R2_DECOR_LAMP_UPFRADE_XP = {20, 30, 40};
    public static final int[] R2_DECOR_TILES_UPFRADE_XP = {40, 40, 60, 80};

    public static final int[] R2_DECOR_GRILE_COUNTER_UPFRADE_XP = {20, 30, 40};
    public static final int[] R2_DECOR_CREEPER_PLANT_1_UPFRADE_XP = {25, 30, 40};
    public static final int[] R2_DECOR_JUICE_COUNTER_UPFRADE_XP = {25, 30, 40};

    public static final int[] R2_DECOR_PLANT_4_UPFRADE_XP = {20, 30, 40};

    public static final int[] R2_DECOR_WALKING_FENCE_UPFRADE_XP = {20, 30, 40};
    public static final int[] R2_DECOR_PAINTING_UPFRADE_XP = {20, 30, 40};
    public static final int[] R2_DECOR_ASSEMBLER_COUNTER_UPFRADE_XP = {20, 30, 40};

    public static final int[] R2_DECOR_FRYER_COUNTER_UPFRADE_XP = {25, 40, 50};
    public static final int[] R2_DECOR_SHACK_UPFRADE_XP = {50, 80, 100};
    public static final int[] R2_DECOR_LIBERTY_UPFRADE_XP = {25, 40, 50};

    public static final int[] R2_DECOR_CARPET_UPFRADE_XP = {25, 40, 50};
    public static final int[] R2_DECOR_PLATFORM_UPFRADE_XP = {25,40,50};

    ////Area 3

    public static final int[] R3_DECOR_FOUNTAIN_UPFRADE_XP = {50, 30, 40};
    /**
     * Every area 3 XP array except the fountain and walking fence uses the same 40, 60, 80
     * progression.
     */
    public static final int[] R3_DECOR_GANPATI_UPFRADE_XP = {40, 60, 80};

    public static final int[] R3_DECOR_BUSH1_UPFRADE_XP = {40, 60, 80};
    public static final int[] R3_DECOR_BUSH2_UPFRADE_XP = {40, 60, 80};
    public static final int[] R3_DECOR_BUSH3_UPFRADE_XP = {40, 60, 80};

    public static final int[] R3_DECOR_ROOF_COCONUT_UPFRADE_XP = {40, 60, 80};
    public static final int[] R3_DECOR_WEL_UPFRADE_XP = {40, 60, 80};

    public static final int[] R3_DECOR_WELCOME_POT_UPFRADE_XP = {40, 60, 80};
    public static final int[] R3_DECOR_TABLA_MAN_UPFRADE_XP = {40, 60, 80};

    public static final int[] R3_DECOR_HYDRABADHI_COUNTER_UPFRADE_XP = {40, 60, 80};
    public static final int[] R3_DECOR_SOUTH_INDIA_COUNTER_UPFRADE_XP = {40, 60, 80};
    public static final int[] R3_DECOR_NORTH_INDIA_COUNTER_UPFRADE_XP = {40, 60, 80};
    public static final int[] R3_DECOR_MIX_INDIA_COUNTER_UPFRADE_XP = {40, 60, 80};

    public static final int[] R3_DECOR_CARPET_UPFRADE_XP = {40, 60, 80};
    public static final int[] R3_DECOR_WALKING_FENCE_UPFRADE_XP = {20, 30, 40};


    ////Decorations Upgrade Gems

    //Area 1
    public static final int[] DECOR_FOUNTAIN_UPFRADE_GEMS = {8, 15, 20};
    /**
     * The area 1 and area 2 gem costs are 8, 15, 20 for every item except the divider and tiles.
     * Those two repeat 8 for their extra first level.
     */
    public static final int[] DECOR_PLANT_1_UPFRADE_GEMS = {8, 15, 20};
    public static final int[] DECOR_PLANT_2_UPFRADE_GEMS = {8, 15, 20};
    public static final int[] DECOR_PLANT_3_UPFRADE_GEMS = {8, 15, 20};
    public static final int[] DECOR_LAMP_UPFRADE_GEMS = {8, 15, 20};
    public static final int[] DECOR_DIVIDER_UPFRADE_GEMS = {8, 8, 15, 20};

    public static final int[] DECOR_PASTA_COUNTER_UPFRADE_GEMS = {8, 15, 20};
    public static final int[] DECOR_CREEPER_PLANT_2_UPFRADE_GEMS = {8, 15, 20};

    public static final int[] DECOR_PIZZA_COUNTER_UPFRADE_GEMS = {8, 15, 20};

    public static final int[] DECOR_PLANT_4_UPFRADE_GEMS = {8, 15, 20};

    public static final int[] DECOR_WALKING_FENCE_UPFRADE_GEMS = {8, 15, 20};
    public static final int[] DECOR_PAINTING_UPFRADE_GEMS = {8, 15, 20};
    public static final int[] DECOR_CREEPER_PLANT_1_UPFRADE_GEMS = {8, 15, 20};
    public static final int[] DECOR_ASSEMBLER_COUNTER_UPFRADE_GEMS = {8, 15, 20};

    public static final int[] DECOR_FRAME_UPFRADE_GEMS = {8, 15, 20};
    public static final int[] DECOR_FRYER_COUNTER_UPFRADE_GEMS = {8, 15, 20};
    public static final int[] DECOR_ClOCK_UPFRADE_GEMS = {8, 15, 20};

    public static final int[] DECOR_FISHTANK_UPFRADE_GEMS = {8, 15, 20};
    public static final int[] DECOR_CUPID_UPFRADE_GEMS = {8, 15, 20};

    public static final int[] DECOR_CARPET_UPFRADE_GEMS = {8, 15, 20};

    public static final int[] DECOR_PLATFORM_UPFRADE_GEMS = {8,15,20};


    //Area 2
    public static final int[] R2_DECOR_FOUNTAIN_UPFRADE_GEMS = {8, 15, 20};
    /**
     * Area 2 gem arrays are identical to area 1's: the tiles have four entries, and all others
     * have three.
     */
    public static final int[] R2_DECOR_PLANT_1_UPFRADE_GEMS = {8, 15, 20};
    public static final int[] R2_DECOR_PLANT_2_UPFRADE_GEMS = {8, 15, 20};
    public static final int[] R2_DECOR_PLANT_3_UPFRADE_GEMS = {8, 15, 20};
    public static final int[] R2_DECOR_LAMP_UPFRADE_GEMS = {8, 15, 20};

    public static final int[] R2_DECOR_TILES_UPFRADE_GEMS = {8, 8, 15, 20};

    public static final int[] R2_DECOR_GRILE_COUNTER_UPFRADE_GEMS = {8, 15, 20};
    public static final int[] R2_DECOR_CREEPER_PLANT_1_UPFRADE_GEMS = {8, 15, 20};
    public static final int[] R2_DECOR_JUICE_COUNTER_UPFRADE_GEMS = {8, 15, 20};

    public static final int[] R2_DECOR_PLANT_4_UPFRADE_GEMS = {8, 15, 20};

    public static final int[] R2_DECOR_WALKING_FENCE_UPFRADE_GEMS = {8, 15, 20};
    public static final int[] R2_DECOR_PAINTING_UPFRADE_GEMS = {8, 15, 20};
    public static final int[] R2_DECOR_ASSEMBLER_COUNTER_UPFRADE_GEMS = {8, 15, 20};

    public static final int[] R2_DECOR_FRYER_COUNTER_UPFRADE_GEMS = {8, 15, 20};
    public static final int[] R2_DECOR_SHACK_UPFRADE_GEMS = {8, 15, 20};
    public static final int[] R2_DECOR_LIBERTY_UPFRADE_GEMS = {8, 15, 20};

    public static final int[] R2_DECOR_CARPET_UPFRADE_GEMS = {8, 15, 20};
    public static final int[] R2_DECOR_PLATFORM_UPFRADE_GEMS = {8,15,20};

    //// Area3
    public static final int[] R3_DECOR_FOUNTAIN_UPFRADE_GEMS = {8, 11, 14};
    /**
     * Area 3 uses a cheaper gem progression of 8, 11, 14 for every item, with three entries each.
     */
    public static final int[] R3_DECOR_GANPATI_UPFRADE_GEMS = {8, 11, 14};

    public static final int[] R3_DECOR_BUSH1_UPFRADE_GEMS = {8, 11, 14};
    public static final int[] R3_DECOR_BUSH2_UPFRADE_GEMS = {8, 11, 14};
    public static final int[] R3_DECOR_BUSH3_UPFRADE_GEMS = {8, 11, 14};

    public static final int[] R3_DECOR_ROOF_COCONUT_UPFRADE_GEMS = {8, 11, 14};
    public static final int[] R3_DECOR_WEL_UPFRADE_GEMS = {8, 11, 14};

    public static final int[] R3_DECOR_WELCOME_POT_UPFRADE_GEMS = {8, 11, 14};
    public static final int[] R3_DECOR_TABLA_MAN_UPFRADE_GEMS = {8, 11, 14};

    public static final int[] R3_DECOR_HYDRABADHI_COUNTER_UPFRADE_GEMS = {8, 11, 14};
    public static final int[] R3_DECOR_SOUTH_INDIA_COUNTER_UPFRADE_GEMS = {8, 11, 14};
    public static final int[] R3_DECOR_NORTH_INDIA_COUNTER_UPFRADE_GEMS = {8, 11, 14};
    public static final int[] R3_DECOR_MIX_INDIA_COUNTER_UPFRADE_GEMS = {8, 11, 14};

    public static final int[] R3_DECOR_CARPET_UPFRADE_GEMS = {8, 11, 14};
    public static final int[] R3_DECOR_WALKING_FENCE_UPFRADE_GEMS = {8, 11, 14};

    ///////Decorations PROFIT
    //Area 1
    public static final int[] DECOR_FOUNTAIN_PROFIT = {10, 20, 30};
    /**
     * Every PROFIT array has length MAX_UPGRADE + 1, so it can be indexed by any level from 0
     * through the max. For example, the fountain's max of 2 gives three values (10, 20, 30), and
     * the lamp's max of 1 gives two (10, 20). Each item with a REC_ID in this file has exactly one
     * PROFIT array.
     */
    public static final int[] DECOR_PLANT_2_PROFIT = {10, 20};
    public static final int[] DECOR_PLANT_3_PROFIT = {10, 20};
    public static final int[] DECOR_LAMP_PROFIT = {10, 20};

    public static final int[] DECOR_PASTA_COUNTER_PROFIT = {10, 20};
    public static final int[] DECOR_CREEPER_PLANT_2_PROFIT = {10, 20};

    public static final int[] DECOR_ASSEMBLER_COUNTER_PROFIT = {10, 20};
    public static final int[] DECOR_PLANT_4_PROFIT = {10, 20};
    public static final int[] DECOR_PAINTING_PROFIT = {10, 20};
    public static final int[] DECOR_CREEPER_PLANT_1_PROFIT = {10, 20};
    public static final int[] DECOR_FRYER_COUNTER_PROFIT = {10, 20};
    public static final int[] DECOR_PIZZA_COUNTER_PROFIT = {10, 20};
    public static final int[] DECOR_FISHTANK_PROFIT = {10, 20};
    public static final int[] DECOR_CARPET_PROFIT = {10, 20, 30};
    /**
     * The platform has wait times (15, 30) instead of a PROFIT array, even though
     * DECOR_PLATFORM_MAX_UPGRADE is 0. Level 0 therefore reads 15.
     */
    public static final int[] DECOR_PLATFORM_CUSTOMER_WAIT_TIME = {15,30};

    // Area 2
    public static final int[] R2_DECOR_FOUNTAIN_PROFIT = {10, 20, 30};
    /**
     * Area 2 has fourteen PROFIT arrays, one per area 2 REC_ID. The fountain and carpet have three
     * entries, matching their max of 2, and the rest have two.
     */
    public static final int[] R2_DECOR_CARPET_PROFIT = {10, 20, 30};
    public static final int[] R2_DECOR_PLANT_2_PROFIT = {10, 20};
    public static final int[] R2_DECOR_PLANT_4_PROFIT = {10, 20};
    public static final int[] R2_DECOR_LAMP_PROFIT = {10, 20};

    public static final int[] R2_DECOR_ASSEMBLER_COUNTER_PROFIT = {10, 20};
    public static final int[] R2_DECOR_GRILE_COUNTER_PROFIT = {10, 20};
    public static final int[] R2_DECOR_PLANT_3_PROFIT = {10, 20};
    public static final int[] R2_DECOR_CREEPER_PLANT_1_PROFIT = {10, 20};
    public static final int[] R2_DECOR_JUICE_COUNTER_PROFIT = {10, 20};
    public static final int[] R2_DECOR_PAINTING_PROFIT = {10, 20};
    public static final int[] R2_DECOR_FRYER_COUNTER_PROFIT = {10, 20};
    public static final int[] R2_DECOR_LIBERTY_PROFIT = {10, 20};
    public static final int[] R2_DECOR_SHACK_PROFIT = {10, 20};
    public static final int[] R2_DECOR_PLATFORM_CUSTOMER_WAIT_TIME = {15,30};

    //Area 3

    public static final int[] R3_DECOR_FOUNTAIN_PROFIT = {10, 20, 30};
    /**
     * Area 3 has thirteen PROFIT arrays, one per area 3 REC_ID. Only the fountain and carpet reach
     * a third value of 30.
     */
    public static final int[] R3_DECOR_GANPATI_PROFIT = {10, 20};

    public static final int[] R3_DECOR_BUSH1_PROFIT = {10, 20};
    public static final int[] R3_DECOR_BUSH2_PROFIT = {10, 20};
    public static final int[] R3_DECOR_BUSH3_PROFIT = {10, 20};

    public static final int[] R3_DECOR_ROOF_COCONUT_PROFIT = {10, 20};

    public static final int[] R3_DECOR_WEL_PROFIT = {10, 20};

    public static final int[] R3_DECOR_WELCOME_POT_PROFIT = {10, 20};

    public static final int[] R3_DECOR_HYDRABADHI_COUNTER_PROFIT = {10, 20};
    public static final int[] R3_DECOR_SOUTH_INDIA_COUNTER_PROFIT = {10, 20};
    public static final int[] R3_DECOR_NORTH_INDIA_COUNTER_PROFIT = {10, 20};
    public static final int[] R3_DECOR_MIX_INDIA_COUNTER_PROFIT = {10, 20};

    public static final int[] R3_DECOR_CARPET_PROFIT = {10, 20, 30};
    /**
     * The tabla man is the area 3 item that gives wait times instead of profit, with the same 15
     * and 30 as the platforms in the other areas.
     */
    public static final int[] R3_DECOR_TABLA_MAN_CUSTOMER_WAIT_TIME = {15,30};


    /**
     * The two arrays hold equal values but are separate objects, so writing into one does not
     * change the other.
     */
    public static final int[] R2_DECOR_FOUNTAIN_RECOMMENDED_UPGRADE = {2,5,0};
    public static final int[] R3_DECOR_FOUNTAIN_RECOMMENDED_UPGRADE = {2,5,0};


    /**
     * It is a plain lookup with no computation: for example, id 39 returns
     * R3_DECOR_FOUNTAIN_RECOMMENDED_UPGRADE, {2, 5, 0}. The shared static array itself is
     * returned, not a copy, so a caller that writes into the result changes it for every later
     * caller.
     */
    public static int[] getDecoration_RECOMMENDED_AT_XP_LEVEL(int id) {
        // Each matching case returns at once, so there is no fall-through. With no default branch,
        // any id other than the two literals reaches the final return.
        switch (id) {
            case 39:
                return R3_DECOR_FOUNTAIN_RECOMMENDED_UPGRADE;
            case 21:
                return R2_DECOR_FOUNTAIN_RECOMMENDED_UPGRADE;
        }

        // Any id other than 39 or 21 returns null, including negatives and every other REC_ID.
        // Callers must check for null before indexing the result.
        return null;
    }

}
