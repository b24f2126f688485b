package com.garlevel.kitchentycoon.menus;

import com.garlevel.deseigner.CounterDeseigner;
import com.garlevel.deseigner.DecorationDeseigner;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.rooms.CottageManager;

public class UpgradeIds {

	public static boolean isRecommendedUpgrade(int upgradeId ,int currentRoomIndex , int upgradeLevel) {
		
		 // Fully upgraded items are never recommended. isMaxUpgraded has no case for ids 8 and 9,
		 // so those always go on to their own lookups.
		 if(isMaxUpgraded(upgradeId)){
			 return false;
		 }
		
		// For ids 0-7 and 13-36, the second array is passed into isRecommended's xpRecom slot and
		// is compared with the current XP level. upgradeLevel indexes both arrays, so it must be
		// within their bounds. Ids 10, 11, 12 and any unknown id are never recommended.
		switch (upgradeId) {
	      case 0:
	    	  return isRecommended(LevelCreator.COFEE_DISPENSER_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.COFEE_DISPENSER_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 1:
	    	  return isRecommended(LevelCreator.PASTA_MAKER_BURNER_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.PASTA_MAKER_BURNER_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 2:
	    	  return isRecommended(LevelCreator.PASTA_MAKER_STORAGE_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.PASTA_MAKER_STORAGE_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 3:
	    	  return isRecommended(LevelCreator.PASTA_MAKER_OVEN_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.PASTA_MAKER_OVEN_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 4:
	    	  return isRecommended(LevelCreator.PIZZA_MAKER_OVEN_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.PIZZA_MAKER_OVEN_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 5:
	    	  return isRecommended(LevelCreator.PIZZA_MAKER_STORAGE_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.PIZZA_MAKER_STORAGE_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 6:
	    	  return isRecommended(LevelCreator.DEEP_FRYER_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.DEEP_FRYER_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 7:
	    	  return isRecommended(LevelCreator.WORK_BOARD_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.WORK_BOARD_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 8:
	    	  // Only ids 8 and 9 use currentRoomIndex. Here it is passed as the table index.
	    	  return isRecommendedUpgradeTableUpgrade(currentRoomIndex, upgradeLevel);
	      case 9:
	    	  // currentRoomIndex is passed as the decoration index.
	    	  return isRecommendedDecorationUpgrade(currentRoomIndex, upgradeLevel);
	      case 13:
	    	  return isRecommended(LevelCreator.COKE_MACHINE_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.COKE_MACHINE_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 14:
	    	  return isRecommended(LevelCreator.GRILLER_BURNER_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.GRILLER_BURNER_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 15:
	    	  return isRecommended(LevelCreator.GRILLER_STORAGE_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.GRILLER_STORAGE_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 16:
	    	  return isRecommended(LevelCreator.JUICER_STORAGE_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.JUICER_STORAGE_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 17:
	    	  return isRecommended(LevelCreator.JUICER_ICECREAM_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.JUICER_ICECREAM_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 18:
	    	  return isRecommended(LevelCreator.JUICER_MILKSHAKE_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.JUICER_MILKSHAKE_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 19:
	    	  return isRecommended(LevelCreator.JUICER_LEMONJUICER_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.JUICER_LEMONJUICER_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 20:
	    	  return isRecommended(LevelCreator.DEEP_FRYER2_BURNER_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.DEEP_FRYER2_BURNER_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 21:
	    	  return isRecommended(LevelCreator.DEEP_FRYER2_STORAGE_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.DEEP_FRYER2_STORAGE_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 22:
	    	  return isRecommended(LevelCreator.WORKBOARD2_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.WORKBOARD2_RECOMMENDED_AT_UPGRADE[upgradeLevel]);
	      case 23:
	    	  return isRecommended(LevelCreator.COCONUT_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.COCONUT_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 24:
	    	  return isRecommended(LevelCreator.HYDRABADI_BIRYANI_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.HYDRABADI_BIRYANI_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 25:
	    	  return isRecommended(LevelCreator.HYDRABADI_KABAB_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.HYDRABADI_KABAB_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 26:
	    	  return isRecommended(LevelCreator.HYDRABADI_PATIS_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.HYDRABADI_PATIS_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 27:
	    	  return isRecommended(LevelCreator.HYDRABADI_STORAGE_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.HYDRABADI_STORAGE_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 28: 
	    	  return isRecommended(LevelCreator.SOUTH_INDIA_DOSA_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.SOUTH_INDIA_DOSA_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 29:
	    	  return isRecommended(LevelCreator.SOUTH_INDIA_IDALI_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.SOUTH_INDIA_IDALI_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 30:
	    	  return isRecommended(LevelCreator.SOUTH_INDIA_MEDUWADA_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.SOUTH_INDIA_MEDUWADA_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 31:
	    	  return isRecommended(LevelCreator.SOUTH_INDIA_STORAGE_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.SOUTH_INDIA_STORAGE_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 32: 
	    	  return isRecommended(LevelCreator.NORTH_INDIA_SAMOSA_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.NORTH_INDIA_SAMOSA_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 33: 
	    	  return isRecommended(LevelCreator.NORTH_INDIA_PANIPURI_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.NORTH_INDIA_PANIPURI_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 34:
	    	  return isRecommended(LevelCreator.NORTH_INDIA_TANDURI_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.NORTH_INDIA_TANDURI_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 35:
	    	  return isRecommended(LevelCreator.NORTH_INDIA_STORAGE_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.NORTH_INDIA_STORAGE_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 36:
	    	  return isRecommended(LevelCreator.MIX_STORAGE_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.MIX_STORAGE_RECOMMENDED_UPGRADE[upgradeLevel]);
	      default:
	        return false;
	    }
	}

	

	/**
	 * Reads the current level from the cottage at upgradeIndex, then applies the same threshold
	 * check as the two-argument overload.
	 */
	private static boolean isRecommendedUpgradeTableUpgrade(int upgradeIndex) {
	    int level = CottageManager.getInstance().getCottage(upgradeIndex).getCurrentUpgradeLevel();
	    return isRecommendedUpgradeTableUpgrade(upgradeIndex, level);
	}

	private static boolean isRecommendedDecorationUpgrade(int upgradeIndex, int level) {
		
		// If the decoration has no threshold array, the value becomes 0 and the decoration is
		// never recommended. Decorations are judged on XP level only, never on match count.
		int decoRecomAtXpLevel = DecorationDeseigner.getDecoration_RECOMMENDED_AT_XP_LEVEL(upgradeIndex)!=null? DecorationDeseigner.getDecoration_RECOMMENDED_AT_XP_LEVEL(upgradeIndex)[level] :0;
		
		// Example: a threshold of 3 is met from XP level 3 upward. A threshold of 0 never matches.
		if(decoRecomAtXpLevel!= 0 && decoRecomAtXpLevel <= ShopConstants.getCurrentXpLevel())
			return true;
		else
			return false;
	}

	private static boolean isRecommendedUpgradeTableUpgrade(int upgradeIndex, int level) {
		
		// Table thresholds are always read for Constants.HOTEL_INDEX. A missing array gives 0 for
		// that slot, which disables that threshold.
		int matchRecom = LevelCreator.getTable_RECOMMENDED_AT_MATCH(Constants.HOTEL_INDEX,upgradeIndex)!=null? LevelCreator.getTable_RECOMMENDED_AT_MATCH(Constants.HOTEL_INDEX,upgradeIndex)[level] :0;
		int xpRecom = LevelCreator.getTable_RECOMMENDED_AT_XP_LEVEL(Constants.HOTEL_INDEX,upgradeIndex)!=null? LevelCreator.getTable_RECOMMENDED_AT_XP_LEVEL(Constants.HOTEL_INDEX,upgradeIndex)[level] :0;
		
		
		return isRecommended(matchRecom, xpRecom);
	}

	// Recommended once either the XP level or the match count has been reached (0 means no threshold)
	private static boolean isRecommended(int matchRecom,int xpRecom) {
		// XP is tested before matches, so a met XP threshold returns true even when the match
		// threshold has not been reached yet.
		if (xpRecom != 0 && xpRecom <= ShopConstants.getCurrentXpLevel()) {
			return true;
		}

		// Example: with a match threshold of 5 and an XP threshold of 0, 7 matches played gives
		// true and 3 gives false.
		if (matchRecom != 0) {
			if (matchRecom <= ShopConstants.getCurrentMatchCount())
				return true;
			else
				return false;
		}

		return false;
	}
	
	/**
	 * An item counts as maxed once its current level is at or above its cap. The cap is 2, 4, 5, 6
	 * or 8, depending on the item. Ids without a case (8-11 and unknown ids) are never reported as
	 * maxed.
	 */
	public static boolean isMaxUpgraded(int upgradeId){
		switch (upgradeId) {
	      case 0:
	    	  // Example: at coffee dispenser level 6 the item is maxed. At level 5 it can still be
	    	  // upgraded.
	    	  return (!(Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL<6));
	      case 1:
	    	  return (!(Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL<6));
	      case 2:
	    	  return (!(Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL<2));
	      case 3:
	    	  return (!(Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL<6));
	      case 4:
	    	  return (!(Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL<6));
	      case 5:
	    	  return (!(Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL<2));
	      case 6:
	    	  return (!(Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL<6));
	      case 7:
	    	  return (!(Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL<6));
	      case 12:
	    	  // Hero speed levels are kept per hotel, so only the entry for Constants.HOTEL_INDEX
	    	  // is checked. Id 12 has a cap here but no recommendation or price case.
	    	  return (!(Constants.HERO_SPEED_CURRENT_UPGRADE_LEVEL[Constants.HOTEL_INDEX]<4));
	      case 13:
	    	  return (!(Constants.COKE_CURRENT_UPGRADE_LEVEL<6));
	      case 14:
	    	  return (!(Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL<8));
	      case 15:
	    	  return (!(Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL<2));
	      case 16:
	    	  return (!(Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL<2));
	      case 17:
	    	  return (!(Constants.JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL<4));
	      case 18:
	    	  return (!(Constants.JUICER_MIXER_CURRENT_UPGRADE_LEVEL<4));
	      case 19:
	    	  return (!(Constants.JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL<4));
	      case 20:
	    	  return (!(Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL<6));
	      case 21:
	    	  return (!(Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL<2));
	      case 22:
	    	  return (!(Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL<8));
	      case 23:
	    	  return (!(Constants.COCONUT_CURRENT_UPGRADE_LEVEL<5));
	      case 24:
	    	  return (!(Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL<2));
	      case 25:
	    	  return (!(Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL<2));
	      case 26:
	    	  return (!(Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL<2));
	      case 27:
	    	  return (!(Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL<2));
	      case 28: 
	    	  return (!(Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL<2));
	      case 29:
	    	  return (!(Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL<2));
	      case 30:
	    	  return (!(Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL<2));
	      case 31:
	    	  return (!(Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL<2));
	      case 32: 
	    	  return (!(Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL<2));
	      case 33: 
	    	  return (!(Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL<2));
	      case 34:
	    	  return (!(Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL<2));
	      case 35:
	    	  return (!(Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL<2));
	      case 36:
	    	  return (!(Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL<5));
	      default:
	        return false;
	    }
	}
	
	/**
	 * Each price array is indexed by the item's current level, so that level must be within the
	 * array's length. currentRoomIndex is used only for tables (id 8). Ids 9-12 and unknown ids
	 * have no case and cost 0.
	 */
	public static int getCardUpgradePrice(int upgradeId, int currentRoomIndex) {
		switch (upgradeId) {
		 case 0:
	    	  return CounterDeseigner.COFEE_DISPENSER_PRICE[Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL];
	      case 1:
	    	  return CounterDeseigner.PASTA_MAKER_BURNER_PRICE[Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL];
		  case 2:
	    		  return CounterDeseigner.PASTA_MAKER_STORAGE_PRICE[Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL];
		  case 3:
	    		  return CounterDeseigner.PASTA_MAKER_OVEN_PRICE[Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL];
		  case 4:
			  return  CounterDeseigner.PIZZA_MAKER_OVEN_PRICE[Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL];
		  case 5:
			  return CounterDeseigner.PIZZA_MAKER_STORAGE_PRICE[Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL];
		  case 6:
			  return  CounterDeseigner.DEEP_FRYER_PRICE[Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL];
		  case 7:
			  return  CounterDeseigner.WORK_BOARD_PRICE[Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL];
		  case 8:
			  return getTableUpgradePrice(currentRoomIndex);
	      case 13:
			  return  CounterDeseigner.COKE_MACHINE_PRICE[Constants.COKE_CURRENT_UPGRADE_LEVEL];
	      case 14:
			  return  CounterDeseigner.GRILLER_BURNER_PRICE[Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL];
	      case 15:
			  return CounterDeseigner.GRILLER_STORAGE_PRICE[Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL];
	      case 16:
			  return CounterDeseigner.JUICER_STORAGE_PRICE[Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL];
	      case 17:
	    	  return CounterDeseigner.JUICER_ICECREAM_PRICE[Constants.JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL];
	      case 18:
	    	  return CounterDeseigner.JUICER_MILKSAHKE_PRICE[Constants.JUICER_MIXER_CURRENT_UPGRADE_LEVEL];
	      case 19:
	    	  return CounterDeseigner.JUICER_LEMONJUICE_PRICE[Constants.JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL];
	      case 20:
	    	  return CounterDeseigner.DEEP_FRYER2_BURNER_PRICE[Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL];
	      case 21:
	    	  return CounterDeseigner.DEEP_FRYER2_STORAGE_PRICE[Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL];
	      case 22:
	    	  return CounterDeseigner.WORKBOARD2_PRICE[Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL];
	      case 23:
	    	  return CounterDeseigner.PRICE_COCONUT[Constants.COCONUT_CURRENT_UPGRADE_LEVEL];
	      case 24:
	    	  return CounterDeseigner.PRICE_HYDRABADI_BIRYANI[Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL];
	      case 25:
	    	  return CounterDeseigner.PRICE_HYDRABADI_KABAB[Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL];
	      case 26:
	    	  return CounterDeseigner.PRICE_HYDRABADI_PATIS[Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL];
	      case 27:
	    	  return CounterDeseigner.PRICE_HYDRABADI_STORAGE[Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL];
	      case 28: 
	    	  return CounterDeseigner.PRICE_SOUTH_INDIA_DOSA[Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL];
	      case 29:
	    	  return CounterDeseigner.PRICE_SOUTH_INDIA_IDALI[Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL];
	      case 30:
	    	  return CounterDeseigner.PRICE_SOUTH_INDIA_MEDUWADA[Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL];
	      case 31:
	    	  return CounterDeseigner.PRICE_SOUTH_INDIA_STORAGE[Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL];
	      case 32: 
	    	  return CounterDeseigner.PRICE_NORTH_INDIA_SAMOSA[Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL];
	      case 33: 
	    	  return CounterDeseigner.PRICE_NORTH_INDIA_PANIPURI[Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL];
	      case 34:
	    	  return CounterDeseigner.PRICE_NORTH_INDIA_TANDURI[Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL];
	      case 35:
	    	  return CounterDeseigner.PRICE_NORTH_INDIA_STORAGE[Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL];
	      case 36:
	    	  return CounterDeseigner.PRICE_MIX_STORAGE[Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL];
	      default:
	        return 0;
	    }
		
	}

	
	
}
