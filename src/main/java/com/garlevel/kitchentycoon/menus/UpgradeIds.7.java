package com.garlevel.kitchentycoon.menus;
import com.garlevel.deseigner.CounterDeseigner;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.view.rooms.CottageManager;

/**
 * Static lookups from an upgrade card type id to its coin price, XP reward and gem cost. Every
 * method switches on the same ids, 0 to 8 and 13 to 36, and reads the matching CounterDeseigner
 * table at an upgrade level. Ids 9 to 12, negative ids and ids above 36 match no case and return
 * 0. A caller cannot tell that 0 apart from a table entry that really is 0. A new card type needs
 * a case in all five switches, or one lookup will give 0 while the others work.
 */
public class UpgradeIds
{
	/**
	 * Returns the coin price of the given card type at upgradeLevel. upgradeLevel indexes the
	 * table directly, so it must be within that table's length. A negative or too large level
	 * throws ArrayIndexOutOfBoundsException rather than returning 0. XP and gems have an overload
	 * that reads the stored level, but price has none, so the caller always chooses the level. For
	 * example, getCardUpgradePrice(0, 3, 2) returns CounterDeseigner.COFEE_DISPENSER_PRICE[2], and
	 * the 3 is ignored.
	 */
	public static int getCardUpgradePrice(int type, int cottageNumber, int upgradeLevel)
	{
	    // Stays 0 when type matches no case below.
	    int coast = 0;
	    switch(type)
	    {
	        case 0:
	            coast = CounterDeseigner.COFEE_DISPENSER_PRICE[upgradeLevel];
	            break;
	        case 1:
	            coast = CounterDeseigner.PASTA_MAKER_BURNER_PRICE[upgradeLevel];
	            break;
	        case 2:
	            coast = CounterDeseigner.PASTA_MAKER_STORAGE_PRICE[upgradeLevel];
	            break;
	        case 3:
	            coast = CounterDeseigner.PASTA_MAKER_OVEN_PRICE[upgradeLevel];
	            break;
	        case 4:
	            coast = CounterDeseigner.PIZZA_MAKER_OVEN_PRICE[upgradeLevel];

	            break;
	        case 5:
	            coast = CounterDeseigner.PIZZA_MAKER_STORAGE_PRICE[upgradeLevel];
	            break;
	        case 6:
	            coast = CounterDeseigner.DEEP_FRYER_PRICE[upgradeLevel];
	            break;
            // Ids 20 and 21 sit next to the first deep fryer, and 22 next to the first work board.
            // A switch does not depend on case order, so this grouping is only for reading.
            case 20:
                coast = CounterDeseigner.DEEP_FRYER2_BURNER_PRICE[upgradeLevel];

                break;
            case 21:
                coast = CounterDeseigner.DEEP_FRYER2_STORAGE_PRICE[upgradeLevel];
                break;
	        case 14:
	            coast = CounterDeseigner.GRILLER_BURNER_PRICE[upgradeLevel];
	            break;
	        case 15:
	            coast = CounterDeseigner.GRILLER_STORAGE_PRICE[upgradeLevel];
	            break;
	        case 7:
	            coast = CounterDeseigner.WORK_BOARD_PRICE[upgradeLevel];
	            break;
            case 22:
                coast = CounterDeseigner.WORKBOARD2_PRICE[upgradeLevel];
                break;
	        case 13:
	            coast = CounterDeseigner.COKE_MACHINE_PRICE[upgradeLevel];
	            break;
	        // Type 8 is the only case whose result depends on cottageNumber. Every other id
	        // ignores that argument.
	        case 8:
	            // cottage tables are priced per cottage
	            coast = getTableUpgradePrice(cottageNumber, upgradeLevel);
	            
	            break;
	        case 16:
	            coast = CounterDeseigner.JUICER_STORAGE_PRICE[upgradeLevel];
	            break;
	        case 17:
	            coast = CounterDeseigner.JUICER_ICECREAM_PRICE[upgradeLevel];

	            break;
	        case 18:
	            coast = CounterDeseigner.JUICER_MILKSAHKE_PRICE[upgradeLevel];
	            break;
	        case 19:
	            coast = CounterDeseigner.JUICER_LEMONJUICE_PRICE[upgradeLevel];

	            break;
	        case 27:
	            coast = CounterDeseigner.PRICE_HYDRABADI_STORAGE[upgradeLevel];
	            break;
            case 24:
                coast = CounterDeseigner.PRICE_HYDRABADI_BIRYANI[upgradeLevel];
                break;
            case 25:
                coast = CounterDeseigner.PRICE_HYDRABADI_KABAB[upgradeLevel];
                break;
            case 26:
                coast = CounterDeseigner.PRICE_HYDRABADI_PATIS[upgradeLevel];
                break;
            case 31:
                coast = CounterDeseigner.PRICE_SOUTH_INDIA_STORAGE[upgradeLevel];
                break;
            case 28:
                coast = CounterDeseigner.PRICE_SOUTH_INDIA_DOSA[upgradeLevel];
                break;
            case 30:
                coast = CounterDeseigner.PRICE_SOUTH_INDIA_MEDUWADA[upgradeLevel];
                break;
            case 29:
                coast = CounterDeseigner.PRICE_SOUTH_INDIA_IDALI[upgradeLevel];
                break;
            case 35:
                coast = CounterDeseigner.PRICE_NORTH_INDIA_STORAGE[upgradeLevel];
                break;
            case 32:
                coast = CounterDeseigner.PRICE_NORTH_INDIA_SAMOSA[upgradeLevel];
                break;
            case 33:
                coast = CounterDeseigner.PRICE_NORTH_INDIA_PANIPURI[upgradeLevel];
                break;
            case 34:
                coast = CounterDeseigner.PRICE_NORTH_INDIA_TANDURI[upgradeLevel];
                break;

            case 36:
                coast = CounterDeseigner.PRICE_MIX_STORAGE[upgradeLevel];
                break;

            case 23:
                coast = CounterDeseigner.PRICE_COCONUT[upgradeLevel];
                break;

	    } 

	    // 0 here means either an unmatched type or a table entry of 0.
	    return coast;

	}

	/**
	 * Returns the XP for the given type at the level currently stored for it. The result matches
	 * the three-argument overload called with that stored level. Counter equipment levels come
	 * from static fields in Constants. For example, if Constants.COKE_CURRENT_UPGRADE_LEVEL is 1,
	 * type 13 yields COKE_MACHINE_XP[1]. Each stored level must be a valid index into its table,
	 * or the lookup throws. For type 8, the result of getCottage(cottageNumber) is used without a
	 * null check, so it must return a cottage for that number or a NullPointerException is thrown.
	 */
	public static int getCardUpgradeXp(int type, int cottageNumber)
	{
	    // Stays 0 when type matches no case below.
	    int retVal = 0;
	    switch (type)
	    {
            case 0:
                retVal = CounterDeseigner.COFEE_DISPENSER_XP[Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL];

                break;
            case 1:
                retVal = CounterDeseigner.PASTA_MAKER_BURNER_XP[Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL];

                break;
            case 2:
                retVal = CounterDeseigner.PASTA_MAKER_STORAGE_XP[Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL];

                break;
            case 3:
                retVal = CounterDeseigner.PASTA_MAKER_OVEN_XP[Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL];

                break;
            case 4:
                retVal = CounterDeseigner.PIZZA_MAKER_OVEN_XP[Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL];

                break;
            case 5:
                retVal = CounterDeseigner.PIZZA_MAKER_STORAGE_XP[Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL];

                break;
            case 6:
                retVal = CounterDeseigner.DEEP_FRYER_XP[Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL];

                break;
            case 14:
                retVal = CounterDeseigner.GRILLER_BURNER_XP[Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL];

                break;
            case 15:
                retVal = CounterDeseigner.GRILLER_STORAGE_XP[Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL];

                break;
            case 7:
                retVal = CounterDeseigner.WORK_BOARD_XP[Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL];

                break;
            case 22:
                retVal = CounterDeseigner.WORKBOARD2_XP[Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL];

                break;	       
                
            case 20:
                retVal = CounterDeseigner.DEEP_FRYER2_BURNER_XP[Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL];

                break;
            case 21:
                retVal = CounterDeseigner.DEEP_FRYER2_STORAGE_XP[Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL];

                break;
                
                
	        case 13:
	            retVal = CounterDeseigner.COKE_MACHINE_XP[Constants.COKE_CURRENT_UPGRADE_LEVEL];

	            break;
	        case 8:
	            // cottage tables use the cottage's own upgrade level
	            retVal = getTableUpgradeXP(cottageNumber, CottageManager.getInstance().getCottage(cottageNumber).getCurrentUpgradeLevel());
	            break;
	        case 16:
                retVal = CounterDeseigner.JUICER_STORAGE_XP[Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL];

                break;
            case 17:
                retVal = CounterDeseigner.JUICER_ICECREAM_XP[Constants.JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL];
                

                break;
            case 18:
                // The milkshake table is indexed by the mixer level field, and the lemon juice
                // table by the lemon juicer field. The gems lookup uses the same pairs, so change
                // them together.
                retVal = CounterDeseigner.JUICER_MILKSAHKE_XP[Constants.JUICER_MIXER_CURRENT_UPGRADE_LEVEL];

                break;
            case 19:
                retVal = CounterDeseigner.JUICER_LEMONJUICE_XP[Constants.JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL];

                break;

                
            case 27:
                retVal = CounterDeseigner.XP_HYDRABADI_STORAGE[Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL];
                break;
            case 24:
                retVal = CounterDeseigner.XP_HYDRABADI_BIRYANI[Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL];
                break;
            case 25:
                retVal = CounterDeseigner.XP_HYDRABADI_KABAB[Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL];
                break;
            case 26:                
                retVal = CounterDeseigner.XP_HYDRABADI_PATIS[Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL];
                break;
               
            case 31:
                retVal = CounterDeseigner.XP_SOUTH_INDIA_STORAGE[Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL];
                break;
            case 28:
                retVal = CounterDeseigner.XP_SOUTH_INDIA_DOSA[Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL];
                break;
            case 30:
                retVal = CounterDeseigner.XP_SOUTH_INDIA_MEDUWADA[Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL];
                break;
            case 29:
                retVal = CounterDeseigner.XP_SOUTH_INDIA_IDALI[Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL];
                break;
            case 35:
                retVal = CounterDeseigner.XP_NORTH_INDIA_STORAGE[Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL];
                break;
            case 32:
                retVal = CounterDeseigner.XP_NORTH_INDIA_SAMOSA[Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL];
                break;
            case 33:
                retVal = CounterDeseigner.XP_NORTH_INDIA_PANIPURI[Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL];
                break;
            case 34:
                retVal = CounterDeseigner.XP_NORTH_INDIA_TANDURI[Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL];
                break;

            case 36:
                retVal = CounterDeseigner.XP_MIX_STORAGE[Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL];
                break;

            case 23:
                retVal = CounterDeseigner.XP_COCONUT[Constants.COCONUT_CURRENT_UPGRADE_LEVEL];
                break;
	    }       


	    return retVal;
	}
	
    /**
     * Same id-to-table mapping as the overload above, but indexed by the caller's upgradeLevel
     * instead of the stored current level. An out-of-range level throws
     * ArrayIndexOutOfBoundsException, and an unmatched type gives 0.
     */
    public static int getCardUpgradeXp(int type, int cottageNumber, int upgradeLevel)
    {
        int retVal = 0;
        switch (type)
        {
            case 0:
                retVal = CounterDeseigner.COFEE_DISPENSER_XP[upgradeLevel];

                break;
            case 1:
                retVal = CounterDeseigner.PASTA_MAKER_BURNER_XP[upgradeLevel];

                break;
            case 2:
                retVal = CounterDeseigner.PASTA_MAKER_STORAGE_XP[upgradeLevel];

                break;
            case 3:
                retVal = CounterDeseigner.PASTA_MAKER_OVEN_XP[upgradeLevel];

                break;
            case 4:
                retVal = CounterDeseigner.PIZZA_MAKER_OVEN_XP[upgradeLevel];

                break;
            case 5:
                retVal = CounterDeseigner.PIZZA_MAKER_STORAGE_XP[upgradeLevel];

                break;
            case 6:
                retVal = CounterDeseigner.DEEP_FRYER_XP[upgradeLevel];

                break;
            case 14:
                retVal = CounterDeseigner.GRILLER_BURNER_XP[upgradeLevel];

                break;
            case 15:
                retVal = CounterDeseigner.GRILLER_STORAGE_XP[upgradeLevel];

                break;
            case 7:
                retVal = CounterDeseigner.WORK_BOARD_XP[upgradeLevel];

                break;
            case 22:
                retVal = CounterDeseigner.WORKBOARD2_XP[upgradeLevel];

                break;             
                
            case 20:
                retVal = CounterDeseigner.DEEP_FRYER2_BURNER_XP[upgradeLevel];

                break;
            case 21:
                retVal = CounterDeseigner.DEEP_FRYER2_STORAGE_XP[upgradeLevel];

                break;
                
                
            case 13:
                retVal = CounterDeseigner.COKE_MACHINE_XP[upgradeLevel];

                break;
            // The caller's level is passed straight through, and the cottage's stored level is not
            // consulted.
            case 8:
                retVal = getTableUpgradeXP(cottageNumber, upgradeLevel);
                break;
            case 16:
                retVal = CounterDeseigner.JUICER_STORAGE_XP[upgradeLevel];
                
                break;
            case 17:
                retVal = CounterDeseigner.JUICER_ICECREAM_XP[upgradeLevel];
                
                
                break;
            case 18:
                retVal = CounterDeseigner.JUICER_MILKSAHKE_XP[upgradeLevel];
                
                break;
            case 19:
                retVal = CounterDeseigner.JUICER_LEMONJUICE_XP[upgradeLevel];
                
                break;
            
                
            case 27:
                retVal = CounterDeseigner.XP_HYDRABADI_STORAGE[upgradeLevel];
                break;
            case 24:
                retVal = CounterDeseigner.XP_HYDRABADI_BIRYANI[upgradeLevel];
                break;
            case 25:
                retVal = CounterDeseigner.XP_HYDRABADI_KABAB[upgradeLevel];
                break;
            case 26:                
                retVal = CounterDeseigner.XP_HYDRABADI_PATIS[upgradeLevel];
                break;
               
            case 31:
                retVal = CounterDeseigner.XP_SOUTH_INDIA_STORAGE[upgradeLevel];
                break;
            case 28:
                retVal = CounterDeseigner.XP_SOUTH_INDIA_DOSA[upgradeLevel];
                break;
            case 30:
                retVal = CounterDeseigner.XP_SOUTH_INDIA_MEDUWADA[upgradeLevel];
                break;
            case 29:
                retVal = CounterDeseigner.XP_SOUTH_INDIA_IDALI[upgradeLevel];
                break;
            case 35:
                retVal = CounterDeseigner.XP_NORTH_INDIA_STORAGE[upgradeLevel];
                break;
            case 32:
                retVal = CounterDeseigner.XP_NORTH_INDIA_SAMOSA[upgradeLevel];
                break;
            case 33:
                retVal = CounterDeseigner.XP_NORTH_INDIA_PANIPURI[upgradeLevel];
                break;
            case 34:
                retVal = CounterDeseigner.XP_NORTH_INDIA_TANDURI[upgradeLevel];
                break;

            case 36:
                retVal = CounterDeseigner.XP_MIX_STORAGE[upgradeLevel];
                break;

	    
            case 23:
                retVal = CounterDeseigner.XP_COCONUT[upgradeLevel];
                break;

        }       


        // 0 for a type that matched no case.
        return retVal;
    }

	  /**
	   * Gem cost at each type's stored current level. It mirrors getCardUpgradeXp(type,
	   * cottageNumber) case by case, including the level field read for each id and the
	   * CottageManager lookup for type 8. A change to one pairing of table and level field belongs
	   * in both methods.
	   */
	  public static int getCardUpgradeGems(int type, int cottageNumber)
      {
          // Stays 0 when type matches no case below.
          int retVal = 0;
          switch (type)
          {
              case 0:
                  retVal = CounterDeseigner.COFEE_DISPENSER_GEMS[Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL];

                  break;
                  
              case 1:
                  retVal = CounterDeseigner.PASTA_MAKER_BURNER_GEMS[Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL];
                  

                  break;
                  
              case 2:
                  retVal = CounterDeseigner.PASTA_MAKER_STORAGE_GEMS[Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL];
                  

                  break;
                  
              case 3:
                  retVal = CounterDeseigner.PASTA_MAKER_OVEN_GEMS[Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL];
                  

                  break;
                  
              case 4:
                  retVal = CounterDeseigner.PIZZA_MAKER_OVEN_GEMS[Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL];
                  

                  break;
                  
              case 5:
                  retVal = CounterDeseigner.PIZZA_MAKER_STORAGE_GEMS[Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL];
                  

                  break;
                  
              case 6:
                  retVal = CounterDeseigner.DEEP_FRYER_GEMS[Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL];
                  

                  break;
                  
              case 14:
                  retVal = CounterDeseigner.GRILLER_BURNER_GEMS[Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL];
                  break;
              case 15:
                  retVal = CounterDeseigner.GRILLER_STORAGE_GEMS[Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL];


                
                  break;
              case 7:
                  retVal = CounterDeseigner.WORK_BOARD_GEMS[Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL];


                 
                  break;
                  
              case 22:
                  retVal = CounterDeseigner.WORKBOARD2_GEMS[Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL];


                 
                  break;    
                  
                  
              case 20:
                  retVal = CounterDeseigner.DEEP_FRYER2_BURNER_GEMS[Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL];
                  

                  break;
                  
              case 21:
                  retVal = CounterDeseigner.DEEP_FRYER2_STORAGE_GEMS[Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL];
                  

                  break;
                  
              case 13:
                  retVal = CounterDeseigner.COKE_MACHINE_GEMS[Constants.COKE_CURRENT_UPGRADE_LEVEL];


                  
                  break;
              case 8:
                  // cottage tables use the cottage's own upgrade level
                  retVal = getTableUpgradeGems(cottageNumber, CottageManager.getInstance().getCottage(cottageNumber).getCurrentUpgradeLevel());
                  break;
              case 16:
                      retVal = CounterDeseigner.JUICER_STORAGE_GEMS[Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL];
    
                  break;
              case 17:
                      retVal = CounterDeseigner.JUICER_ICECREAM_GEMS[Constants.JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL];
                      
    
                      break;
              case 18:
                      // As in the XP lookup, type 18 reads the mixer level field.
                      retVal = CounterDeseigner.JUICER_MILKSAHKE_GEMS[Constants.JUICER_MIXER_CURRENT_UPGRADE_LEVEL];
    
                  break;
              case 19:
                      retVal = CounterDeseigner.JUICER_LEMONJUICE_GEMS[Constants.JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL];
    
                  break;

                  
              case 27:
                  retVal = CounterDeseigner.GEMS_HYDRABADI_STORAGE[Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL];
                  break;
              case 24:
                  retVal = CounterDeseigner.GEMS_HYDRABADI_BIRYANI[Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL];
                  break;
              case 25:
                  retVal = CounterDeseigner.GEMS_HYDRABADI_KABAB[Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL];
                  break;
              case 26:                
                  retVal = CounterDeseigner.GEMS_HYDRABADI_PATIS[Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL];
                  break;
                 
              case 31:
                  retVal = CounterDeseigner.GEMS_SOUTH_INDIA_STORAGE[Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL];
                  break;
              case 28:
                  retVal = CounterDeseigner.GEMS_SOUTH_INDIA_DOSA[Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL];
                  break;
              case 30:
                  retVal = CounterDeseigner.GEMS_SOUTH_INDIA_MEDUWADA[Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL];
                  break;
              case 29:
                  retVal = CounterDeseigner.GEMS_SOUTH_INDIA_IDALI[Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL];
                  break;
              case 35:
                  retVal = CounterDeseigner.GEMS_NORTH_INDIA_STORAGE[Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL];
                  break;
              case 32:
                  retVal = CounterDeseigner.GEMS_NORTH_INDIA_SAMOSA[Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL];
                  break;
              case 33:
                  retVal = CounterDeseigner.GEMS_NORTH_INDIA_PANIPURI[Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL];
                  break;
              case 34:
                  retVal = CounterDeseigner.GEMS_NORTH_INDIA_TANDURI[Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL];
                  break;

              case 36:
                  retVal = CounterDeseigner.GEMS_MIX_STORAGE[Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL];
                  break;

              case 23:
                  retVal = CounterDeseigner.GEMS_COCONUT[Constants.COCONUT_CURRENT_UPGRADE_LEVEL];
                  break;

              

          }

          // 0 for a type that matched no case.
          return retVal;
      }

      /**
       * Gem cost at the caller-supplied upgradeLevel, which must be a valid index into the type's
       * table. Unmatched types give 0. For example, getCardUpgradeGems(23, 0, 4) returns
       * CounterDeseigner.GEMS_COCONUT[4].
       */
      public static int getCardUpgradeGems(int type, int cottageNumber, int upgradeLevel)
      {
          int retVal = 0;
          switch (type)
          {
              case 0:
                  retVal = CounterDeseigner.COFEE_DISPENSER_GEMS[upgradeLevel];

                  break;
                  
              case 1:
                  retVal = CounterDeseigner.PASTA_MAKER_BURNER_GEMS[upgradeLevel];
                  

                  break;
                  
              case 2:
                  retVal = CounterDeseigner.PASTA_MAKER_STORAGE_GEMS[upgradeLevel];
                  

                  break;
                  
              case 3:
                  retVal = CounterDeseigner.PASTA_MAKER_OVEN_GEMS[upgradeLevel];
                  

                  break;
                  
              case 4:
                  retVal = CounterDeseigner.PIZZA_MAKER_OVEN_GEMS[upgradeLevel];
                  

                  break;
                  
              case 5:
                  retVal = CounterDeseigner.PIZZA_MAKER_STORAGE_GEMS[upgradeLevel];
                  

                  break;
                  
              case 6:
                  retVal = CounterDeseigner.DEEP_FRYER_GEMS[upgradeLevel];
                  

                  break;
                  
              case 14:
                  retVal = CounterDeseigner.GRILLER_BURNER_GEMS[upgradeLevel];
                  break;
              case 15:
                  retVal = CounterDeseigner.GRILLER_STORAGE_GEMS[upgradeLevel];


                
                  break;
              case 7:
                  retVal = CounterDeseigner.WORK_BOARD_GEMS[upgradeLevel];


                 
                  break;
                  
              case 22:
                  retVal = CounterDeseigner.WORKBOARD2_GEMS[upgradeLevel];


                 
                  break;                 
                  
              case 20:
                  retVal = CounterDeseigner.DEEP_FRYER2_BURNER_GEMS[upgradeLevel];
                  

                  break;
                  
              case 21:
                  retVal = CounterDeseigner.DEEP_FRYER2_STORAGE_GEMS[upgradeLevel];
                  

                  break;
                  
              case 13:
                  retVal = CounterDeseigner.COKE_MACHINE_GEMS[upgradeLevel];


                  
                  break;
              // cottageNumber and upgradeLevel are passed on unchanged, and no cottage lookup
              // happens here.
              case 8:
                  retVal = getTableUpgradeGems(cottageNumber, upgradeLevel);
                  break;
              case 16:
                      retVal = CounterDeseigner.JUICER_STORAGE_GEMS[upgradeLevel];
    
                  break;
              case 17:
                      retVal = CounterDeseigner.JUICER_ICECREAM_GEMS[upgradeLevel];
                      
    
                      break;
              case 18:
                      retVal = CounterDeseigner.JUICER_MILKSAHKE_GEMS[upgradeLevel];
    
                  break;
              case 19:
                      retVal = CounterDeseigner.JUICER_LEMONJUICE_GEMS[upgradeLevel];
    
                  break;

                  
              case 27:
                  retVal = CounterDeseigner.GEMS_HYDRABADI_STORAGE[upgradeLevel];
                  break;
              case 24:
                  retVal = CounterDeseigner.GEMS_HYDRABADI_BIRYANI[upgradeLevel];
                  break;
              case 25:
                  retVal = CounterDeseigner.GEMS_HYDRABADI_KABAB[upgradeLevel];
                  break;
              case 26:                
                  retVal = CounterDeseigner.GEMS_HYDRABADI_PATIS[upgradeLevel];
                  break;
                 
              case 31:
                  retVal = CounterDeseigner.GEMS_SOUTH_INDIA_STORAGE[upgradeLevel];
                  break;
              case 28:
                  retVal = CounterDeseigner.GEMS_SOUTH_INDIA_DOSA[upgradeLevel];
                  break;
              case 30:
                  retVal = CounterDeseigner.GEMS_SOUTH_INDIA_MEDUWADA[upgradeLevel];
                  break;
              case 29:
                  retVal = CounterDeseigner.GEMS_SOUTH_INDIA_IDALI[upgradeLevel];
                  break;
              case 35:
                  retVal = CounterDeseigner.GEMS_NORTH_INDIA_STORAGE[upgradeLevel];
                  break;
              case 32:
                  retVal = CounterDeseigner.GEMS_NORTH_INDIA_SAMOSA[upgradeLevel];
                  break;
              case 33:
                  retVal = CounterDeseigner.GEMS_NORTH_INDIA_PANIPURI[upgradeLevel];
                  break;
              case 34:
                  retVal = CounterDeseigner.GEMS_NORTH_INDIA_TANDURI[upgradeLevel];
                  break;

              case 36:
                  retVal = CounterDeseigner.GEMS_MIX_STORAGE[upgradeLevel];
                  break;

              case 23:
                  retVal = CounterDeseigner.GEMS_COCONUT[upgradeLevel];
                  break;

           
          }

          // 0 for a type that matched no case.
          return retVal;
      }
	
	
}
