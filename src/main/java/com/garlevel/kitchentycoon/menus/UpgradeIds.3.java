package com.garlevel.kitchentycoon.menus;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.StringConstants;

/**
 * Maps each upgrade card id to its title, frame, upgrade text and current level. Ids 0 to 8 and 13
 * to 36 have titles. Id 8 has a title but no frame, text or level case, and 9 to 12 have none at
 * all.
 */
public class UpgradeIds {
    /**
     * Ids whose upgrades isSpeedUpgraded treats as speed upgrades. An id left out of this list
     * counts as not speed upgraded.
     */
    static int[] speedIndex = {1, 3, 4, 5, 6, 7};

    /**
     * Returns the display title for a card id. Ids 27, 31 and 35 all share the slots title.
     */
    public static String getCardTittle(int id){
        switch (id) {
            case 0:
                return StringConstants.COFEE_MACHINE_Card;
            case 1:
                return StringConstants.PASTA_BURNER;
            case 2:
                return StringConstants.PASTA_STORAGE;
            case 3:
                return StringConstants.PASTA_OVEN;
            case 4:
                return StringConstants.PIZZA_OVEN;
            case 5:
                return StringConstants.PIZZA_STORAGE;
            case 6:
                return StringConstants.DEEP_FRYER;
            case 7:
                return StringConstants.WORK_BOARD;
            case 8:
                return StringConstants.TABLE;

            case 13:
                return StringConstants.COKE_MACHINE;

            case 14:
                return StringConstants.GRILLER_BURNER;
            case 15:
                return StringConstants.GRILLER_STORAGE;

            case 16:
                return StringConstants.JUICER_PLATES;
            case 17:
                return StringConstants.JUICER_ICECREAM;
            case 18:
                return StringConstants.JUICER_MIXER;
            case 19:
                return StringConstants.LEMON_JUICER;

            case 20:
                return StringConstants.DEEP_FRYER2_BURNER;
            case 21:
                return StringConstants.DEEP_FRYER2_STORAGE;
            case 22:
                return StringConstants.WORK_BOARD2;

            case 23:
                return StringConstants.R3_TITLE_COCONUT;
            case 24:
                return StringConstants.R3_TITLE_BIRYANI;
            case 25:
                return StringConstants.R3_TITLE_KABAB;
            case 26:
                return StringConstants.R3_TITLE_PATIS;
            case 27:
                return StringConstants.SLOTS;

            case 28:
                return StringConstants.R3_TITLE_DOSA;
            case 29:
                return StringConstants.R3_TITLE_IDALI;
            case 30:
                return StringConstants.R3_TITLE_MEDUWADA;
            case 31:
                return StringConstants.SLOTS;

            case 32:
                return StringConstants.R3_TITLE_SAMOSA;
            case 33:
                return StringConstants.R3_TITLE_PANIPURI;
            case 34:
                return StringConstants.R3_TITLE_TANDURI_CHIKEN;
            case 35:
                return StringConstants.SLOTS;

            case 36:
                return StringConstants.R3_TITLE_MIX_STORAGE;

        }
        // Null reaches the caller for ids 9 to 12 and for anything outside 0 to 36.
        return null;
    }

    /**
     * Passes each id together with its own current level to the two-argument overload, so the
     * frame follows the level the player has reached.
     */
    public static int getCardFrame(int id){
        switch (id) {
            case 0:
                return getCardFrame(0, Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL);
            case 1:
                return getCardFrame(1, Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL);
            case 2:
                return getCardFrame(2, Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL);
            case 3:
                return getCardFrame(3, Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL);
            case 4:
                return getCardFrame(4, Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL);
            case 5:
                return getCardFrame(5, Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL);
            case 6:
                return getCardFrame(6, Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL);
            case 7:
                return getCardFrame(7, Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL);

            case 13:
                return getCardFrame(13, Constants.COKE_CURRENT_UPGRADE_LEVEL);

            case 14:
                return getCardFrame(14, Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL);
            case 15:
                return getCardFrame(15, Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL);

            case 16:
                return getCardFrame(16, Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL);
            case 17:
                return getCardFrame(17, Constants.JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL);
            case 18:
                return getCardFrame(18, Constants.JUICER_MIXER_CURRENT_UPGRADE_LEVEL);
            case 19:
                return getCardFrame(19, Constants.JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL);

            case 20:
                return getCardFrame(20, Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL);
            case 21:
                return getCardFrame(21, Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL);
            case 22:
                return getCardFrame(22, Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL);

            case 23:
                return getCardFrame(23, Constants.COCONUT_CURRENT_UPGRADE_LEVEL);
            case 24:
                        return getCardFrame(24, Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL);
            case 25:
                        return getCardFrame(25, Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL);
            case 26:
                        return getCardFrame(26, Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL);
            case 27:
                        return getCardFrame(27, Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL);

            case 28:
                        return getCardFrame(28, Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL);
            case 29:
                        return getCardFrame(29, Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL);
            case 30:
                        return getCardFrame(30, Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL);
            case 31:
                        return getCardFrame(31, Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL);

            case 32:
                        return getCardFrame(32, Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL);
            case 33:
                        return getCardFrame(33, Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL);
            case 34:
                        return getCardFrame(34, Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL);
            case 35:
                        return getCardFrame(35, Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL);

            case 36:
                return getCardFrame(36, Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL);

        }

        // -1 marks an id with no frame case, such as 8 to 12 or anything past 36.
        return -1;
    }

    /**
     * Each text is picked by the stored current level of that item, so the same id shows a
     * different line after every upgrade. Null comes back when the level is past the end of that
     * item's table or the id has no case.
     */
    public static String getCardUpgradeText(int id){
        switch (id) {
            case 0:
                return getSpeedText(Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL, StringConstants.NOZZLE);
            case 1:
                return getSpeedText(Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL, StringConstants.STOVE);
            case 2:
                return getStorageText(Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL);
            case 3:
                return getSpeedText(Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL, StringConstants.OVEN);
            case 4:
                return getSpeedText(Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL, StringConstants.OVEN);
            case 5:
                return getStorageText(Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL);
            case 6:
                return getSpeedText(Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL, StringConstants.FRYER);
            case 7: {
                int currentLevel = Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL;
                // language 1 gets its own work board texts
                if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
                    // These texts follow the hotel 0 table in getSpeedText, but "+1" has no
                    // leading space. They are used whatever Constants.HOTEL_INDEX is, and levels
                    // past 5 get null.
                    if(currentLevel==0){
                        return "+1 "+StringConstants.WORKBOARD;
                    }else if(currentLevel==1){
                        return " 20% "+StringConstants.SPEED;
                    }else if(currentLevel==2){
                        return "+1 "+StringConstants.WORKBOARD;
                    }else if(currentLevel==3){
                        return " 30% "+StringConstants.SPEED;
                    }else if(currentLevel==4){
                        return " 40% "+StringConstants.SPEED;
                    }else if(currentLevel==5){
                        return " 50% "+StringConstants.SPEED;
                    }
                    return null;
                }
                // Every other language goes through the per-hotel table, so here the text depends
                // on Constants.HOTEL_INDEX.
                return getSpeedText(Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL, StringConstants.WORKBOARD);
            }

            case 13:
                return getSpeedText(Constants.COKE_CURRENT_UPGRADE_LEVEL, StringConstants.NOZZLE);
            case 14: {
                return getSpeedText(Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL, StringConstants.GRILL);
            }
            case 15: {
                return getStorageText(Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL, StringConstants.SLOTS);
            }
            case 16: {
                return getStorageText(Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL, StringConstants.SLOTS);
            }
            case 17: {
                return getJuicerSpeedText( Constants.JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL);
            }
            case 18: {
                return getJuicerSpeedText( Constants.JUICER_MIXER_CURRENT_UPGRADE_LEVEL);
            }
            case 19: {
                return getJuicerSpeedText( Constants.JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL);
            }

            case 20:
                return getSpeedText(Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL, StringConstants.FRYER);
            case 21:
                return getStorageText(Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL, StringConstants.SLOTS);
            case 22:
                return getSpeedText(Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL, StringConstants.WORKBOARD);

             case 23:
                        return getCoconutSpeedText(Constants.COCONUT_CURRENT_UPGRADE_LEVEL, StringConstants.R3_TITLE_COCONUT);
             case 24:
                        return getMachineSpeedText(Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL);
             case 25:
                        return getMachineSpeedText( Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL);
             case 26:
                        return getMachineSpeedText( Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL);
             case 27:
                        return getStorageText(Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL, StringConstants.SLOTS);

             case 28:
                        return getMachineSpeedText( Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL);
             case 29:
                        return getMachineSpeedText( Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL);
             case 30:
                        return getMachineSpeedText(Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL);
             case 31:
                        return getStorageText(Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL, StringConstants.SLOTS);

             case 32:
                        return getMachineSpeedText(Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL);
             case 33:
                        return getMachineSpeedText(Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL);
             case 34:
                        return getMachineSpeedText(Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL);
             case 35:
                        return getStorageText(Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL, StringConstants.SLOTS);

            case 36:
                                       // This storage card uses the per-hotel speed table with
                                       // slots as the unit, so at level 0 it reads " +1 " plus the
                                       // slots text.
                                       return getSpeedText(Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL, StringConstants.SLOTS);

        }

        return null;
    }

    /**
     * Only levels 0 and 1 have storage texts, giving 2X and then 3X plates. From level 2 on this
     * returns null.
     */
    private static String getStorageText( int currentLevel) {
        if(currentLevel==0){
          return   " 2X " + StringConstants.PLATES;
        }else if(currentLevel==1){
            return " 3X " + StringConstants.PLATES;
        }
        else
            return null;
    }

    /**
     * Same two steps as the plates version but with the unit the caller passes, which here is
     * always the slots text.
     */
    private static String getStorageText( int currentLevel, String upgradeFor) {
        if(currentLevel==0){
          return   " 2X " + upgradeFor;
        }else if(currentLevel==1){
            return " 3X " + upgradeFor;
        }
        else
            return null;
    }

    // upgrade texts differ per hotel
    private static String getSpeedText( int currentLevel, String upgradeFor) {
        // Levels 0 and 2 add one more unit of the named item, and the other levels raise speed.
        // Hotel 0 covers levels 0 to 5, while hotels 1 and 2 share one table for levels 0 to 7.
        // Any other hotel index or level falls through to null.
        if(Constants.HOTEL_INDEX == 0){
            if(currentLevel==0){
                return   " +1 "+upgradeFor;
            }else if(currentLevel==1){
                return " 20% "+StringConstants.SPEED;
            }else if(currentLevel==2){
                return   " +1 "+upgradeFor;
            }else if(currentLevel==3){
                return " 30% "+StringConstants.SPEED;
            }else if(currentLevel==4){
                return " 40% "+StringConstants.SPEED;
            }else if(currentLevel==5){
                return " 50% "+StringConstants.SPEED;
            }

        }else if(Constants.HOTEL_INDEX == 1){
            if(currentLevel==0){
                return   " +1 "+upgradeFor;
            }else if(currentLevel==1){
                return " 10% "+StringConstants.SPEED;
            }else if(currentLevel==2){
                return   " +1 "+upgradeFor;
            }else if(currentLevel==3){
                return " 15% "+StringConstants.SPEED;
            }else if(currentLevel==4){
                return " 20% "+StringConstants.SPEED;
            }else if(currentLevel==5){
                return " 25% "+StringConstants.SPEED;
            }else if(currentLevel==6){
                return " 35% "+StringConstants.SPEED;
            }else if(currentLevel==7){
                return " 45% "+StringConstants.SPEED;
            }

        }else if(Constants.HOTEL_INDEX == 2){
            if(currentLevel==0){
                return   " +1 "+upgradeFor;
            }else if(currentLevel==1){
                return " 10% "+StringConstants.SPEED;
            }else if(currentLevel==2){
                return   " +1 "+upgradeFor;
            }else if(currentLevel==3){
                return " 15% "+StringConstants.SPEED;
            }else if(currentLevel==4){
                return " 20% "+StringConstants.SPEED;
            }else if(currentLevel==5){
                return " 25% "+StringConstants.SPEED;
            }else if(currentLevel==6){
                return " 35% "+StringConstants.SPEED;
            }else if(currentLevel==7){
                return " 45% "+StringConstants.SPEED;
            }
        }


        return null;
    }

    /**
     * Pure speed steps with no extra unit: 10, 15, 20 and 25 percent for levels 0 to 3, then null.
     */
    private static String getJuicerSpeedText(int currentLevel){
        if(currentLevel==0){
            return " 10% "+StringConstants.SPEED;
        }else if(currentLevel==1){
            return " 15% "+StringConstants.SPEED;
        }else if(currentLevel==2){
            return " 20% "+StringConstants.SPEED;
        }else if(currentLevel==3){
            return " 25% "+StringConstants.SPEED;
        }


        return null;
    }

    /**
     * Adds one unit at levels 0 and 3. Levels 1 and 2 show 25% and 30%, and levels 4 to 7 all show
     * 35% speed. Anything past 7 gives null.
     */
    private static String getCoconutSpeedText( int currentLevel, String upgradeFor) {
        if(currentLevel==0){
            return   " +1 "+upgradeFor;
        }else if(currentLevel==1){
            return " 25% "+StringConstants.SPEED;
        }else if(currentLevel==2){
            return " 30% "+StringConstants.SPEED;
        }else if(currentLevel==3){
            return   " +1 "+upgradeFor;
        }else if(currentLevel==4){
            return " 35% "+StringConstants.SPEED;
        }else if(currentLevel==5){
            return " 35% "+StringConstants.SPEED;
        }else if(currentLevel==6){
            return " 35% "+StringConstants.SPEED;
        }else if(currentLevel==7){
            return " 35% "+StringConstants.SPEED;
        }

        return null;
    }

    /**
     * Four speed steps for levels 0 to 3, in the order 20, 35, 20 and 25 percent. Any higher level
     * gives null.
     */
    private static String getMachineSpeedText(int currentLevel){
        if(currentLevel==0){
            return " 20% "+StringConstants.SPEED;
        }else if(currentLevel==1){
            return " 35% "+StringConstants.SPEED;
        }else if(currentLevel==2){
            return " 20% "+StringConstants.SPEED;
        }else if(currentLevel==3){
            return " 25% "+StringConstants.SPEED;
        }


        return null;
    }

    /**
     * Adds 2 to the stored level, so a card at level 0 reports 2 and one at level 3 reports 5. An
     * id with no case reports 2, because getCurrentUpgradeLevel falls back to 0 for it.
     */
    public static int getNextUpgradeLevel(int id){
        return getCurrentUpgradeLevel(id) + 2;
    }

    public static int getCurrentUpgradeLevel(int id){
        switch (id) {
            case 0:
                return Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL;
            case 1:
                return Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL;
            case 2:
                return Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL;
            case 3:
                return Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL;
            case 4:
                return Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL;
            case 5:
                return Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL;
            case 6:
                return Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL;
            case 7:
                return Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL;

          case 13:
              return Constants.COKE_CURRENT_UPGRADE_LEVEL;

            case 14:
                return Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL;
            case 15:
                return Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL;

            case 16:
                return Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL;
            case 17:
                return Constants.JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL;
            case 18:
                return Constants.JUICER_MIXER_CURRENT_UPGRADE_LEVEL;
            case 19:
                return Constants.JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL;

            case 20:
                return Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL;
            case 21:
                return Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL;
            case 22:
                return Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL;

            case 23:
                return Constants.COCONUT_CURRENT_UPGRADE_LEVEL;
            case 24:
                return Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL;
            case 25:
                return Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL;
            case 26:
                return Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL;
             case 27:
                return Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL;

            case 28:
                return Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL;
            case 29:
                return Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL;
            case 30:
                return Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL;
            case 31:
                return Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL;

            case 32:
                return Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL;
            case 33:
                return Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL;
            case 34:
                return Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL;
            case 35:
                return Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL;

            case 36:
                       return Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL;

        }

        // Ids 9 to 12 and any id outside 0 to 36 land here, so an unknown id cannot be told apart
        // from a real level 0.
        return 0;
    }

    /**
     * Linear scan over speedIndex, so position 3 gives true and position 2 gives false.
     */
    private static boolean isSpeedUpgraded (int position) {

        for (int i = 0; i <speedIndex.length; i++) {
            if (position == speedIndex[i]) {
                return true;
            }
        }
        return false;
    }

}
