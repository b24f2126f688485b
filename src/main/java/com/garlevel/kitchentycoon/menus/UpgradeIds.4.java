package com.garlevel.kitchentycoon.menus;

import com.garlevel.adssdk.Analytics;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.view.chefs.AssemblerChef;
import com.garlevel.kitchentycoon.view.chefs.CoconutCounter;
import com.garlevel.kitchentycoon.view.chefs.CofeeDispenser;
import com.garlevel.kitchentycoon.view.chefs.CokeCounter;
import com.garlevel.kitchentycoon.view.chefs.DeepFryerChef;
import com.garlevel.kitchentycoon.view.chefs.GrilerChef;
import com.garlevel.kitchentycoon.view.chefs.HydrabadiChef;
import com.garlevel.kitchentycoon.view.chefs.JuicerChef;
import com.garlevel.kitchentycoon.view.chefs.MixIndianChef;
import com.garlevel.kitchentycoon.view.chefs.NorthIndiaChef;
import com.garlevel.kitchentycoon.view.chefs.PastaMakerChef;
import com.garlevel.kitchentycoon.view.chefs.PizzaMakerChef;
import com.garlevel.kitchentycoon.view.chefs.Resort2AssemblerChef;
import com.garlevel.kitchentycoon.view.chefs.Resort2DeepFryerChef;
import com.garlevel.kitchentycoon.view.chefs.SouthIndiaChef;
import com.garlevel.kitchentycoon.view.rooms.CottageManager;
import com.garlevel.util.GlobalStorage;

/**
 * Maps numeric upgrade ids to the station, level counter and storage key each one changes.
 */
public class UpgradeIds {

	// Applies the upgrade with the given id, stores the new level and reports it
	public static void upgradeCard( int id, int extraInfo) {
		// extraInfo is used only by id 8. Ids 9 to 11 and any id not listed reach default and
		// change nothing, but the to-do list is still refreshed. No case checks a maximum level,
		// so each call raises the level by one more.
		switch (id) {
			case 0 :
				// The speed hook gets the level from before the increment on the next line, so
				// each isSpeedUpgraded check sees the old level. Every speed case (1, 3, 4, 6, 7,
				// 13, 14, 20, 22, 23, 36) follows this order.
				CofeeDispenser.getInstance().SpeedUpgraded(isSpeedUpgraded(Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL));
				Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL++;
				// The storage key string matches the Constants field name. Renaming one without
				// the other would store the level under a different key.
				GlobalStorage.getInstance().addValue("COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL",Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL);
				// unlockMachines runs only after the level has been raised and stored. Every case
				// that calls it keeps that order.
				CofeeDispenser.getInstance().unlockMachines();
				// Analytics gets the level after the increment, so the first purchase of an
				// upgrade reports one more than the starting value.
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL);
				break;
			case 1 :
				PastaMakerChef.getInstance().burnerSpeedUpgraded(isSpeedUpgraded(Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL));
				Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL",Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL);
				PastaMakerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL);
				break;
			case 2 :
				// Storage upgrades (2, 5, 15, 16, 21, 27, 31, 35) have no speed hook. They only
				// raise the level, store it, unlock and report.
				Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL",Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL);
				PastaMakerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL);
				break;
			case 3 :
				PastaMakerChef.getInstance().ovenSpeedUpgraded(isSpeedUpgraded(Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL));
				Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL",Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL);
				PastaMakerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL);
				break;
			case 4 :
				PizzaMakerChef.getInstance().ovenSpeedUpgraded(isSpeedUpgraded(Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL));
				Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL",Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL);
				PizzaMakerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL);
				break;
			case 5 :
				Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL",Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL);
				PizzaMakerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL);
				break;
				
			case 6 :
				DeepFryerChef.getInstance().SpeedUpgraded(isSpeedUpgraded(Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL));
				Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("DEEP_FRYER_CURRENT_UPGRADE_LEVEL",Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL);
				DeepFryerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL);
				break;
			case 7 :
				AssemblerChef.getInstance().SpeedUpgraded(isSpeedUpgraded(Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL));
				Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("WORK_BOARD_CURRENT_UPGRADE_LEVEL",Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL);
				AssemblerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL);
				break;
			case 8 :
				// The cottage upgrade is left entirely to CottageManager with extraInfo. This case
				// stores no level and sends no Analytics event.
				CottageManager.getInstance().upgradeCottage(extraInfo);
				break;
			case 12 :
				// Hero speed is the only level kept per hotel. The HOTEL_INDEX element is raised,
				// and the whole array is stored under one key.
				Constants.HERO_SPEED_CURRENT_UPGRADE_LEVEL[Constants.HOTEL_INDEX]++;
				// The array itself is passed here, not one element, so all hotels' hero levels are
				// written together.
				GlobalStorage.getInstance().addValue("HERO_SPEED_CURRENT_UPGRADE_LEVEL",Constants.HERO_SPEED_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.HERO_SPEED_CURRENT_UPGRADE_LEVEL[Constants.HOTEL_INDEX]);
				break;
			case 13 :
				CokeCounter.getInstance().SpeedUpgraded(isSpeedUpgraded(Constants.COKE_CURRENT_UPGRADE_LEVEL));
				Constants.COKE_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("COKE_CURRENT_UPGRADE_LEVEL",Constants.COKE_CURRENT_UPGRADE_LEVEL);
				CokeCounter.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.COKE_CURRENT_UPGRADE_LEVEL);
				break;
			case 14 :
				GrilerChef.getInstance().burnerSpeedUpgraded(isSpeedUpgraded(Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL));
				Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("GRILLER_BURNER_CURRENT_UPGRADE_LEVEL",Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL);
				GrilerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL);
				break;
			case 15 :
				Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL",Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL);
				GrilerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL);
				break;
			case 16 :
				Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("JUICER_STORAGE_CURRENT_UPGRADE_LEVEL",Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL);
				JuicerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL);
				break;
			case 17 :
				// Juicer and Hydrabadi stations are chosen by a fixed slot index (ice cream 0,
				// mixer 1, lemon 2), not by a level check. These cases do not call unlockMachines.
				JuicerChef.getInstance().ovenSpeedUpgraded(0);
				Constants.JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL",Constants.JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL);
				break;
			case 18 :
				JuicerChef.getInstance().ovenSpeedUpgraded(1);
				Constants.JUICER_MIXER_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("JUICER_MIXER_CURRENT_UPGRADE_LEVEL",Constants.JUICER_MIXER_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.JUICER_MIXER_CURRENT_UPGRADE_LEVEL);
				break;
			case 19 :
				JuicerChef.getInstance().ovenSpeedUpgraded(2);
				Constants.JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL",Constants.JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL);
				break;
			case 20 :
				Resort2DeepFryerChef.getInstance().SpeedUpgraded(isSpeedUpgraded(Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL));
				Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL",Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL);
				Resort2DeepFryerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL);
				break;
			case 21 :
				Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL",Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL);
				Resort2DeepFryerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL);
				break;
			case 22 :
				Resort2AssemblerChef.getInstance().SpeedUpgraded(isSpeedUpgraded(Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL));
				Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("WORK_BOARD2_CURRENT_UPGRADE_LEVEL",Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL);
				Resort2AssemblerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL);
				break;
			case 23 :
				CoconutCounter.getInstance().SpeedUpgraded(isSpeedUpgraded(Constants.COCONUT_CURRENT_UPGRADE_LEVEL));
				Constants.COCONUT_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("COCONUT_CURRENT_UPGRADE_LEVEL",Constants.COCONUT_CURRENT_UPGRADE_LEVEL);
				CoconutCounter.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.COCONUT_CURRENT_UPGRADE_LEVEL);
				break;
			case 24 :
				HydrabadiChef.getInstance().ovenSpeedUpgraded(0);
				Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL",Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL);
				break;
			case 25 :
				HydrabadiChef.getInstance().ovenSpeedUpgraded(1);
				Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL",Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL);
				break;
			case 26 :
				HydrabadiChef.getInstance().ovenSpeedUpgraded(2);
				Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL",Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL);
				break;
			case 27 :
				Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL",Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL);
				HydrabadiChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL);
				break;
			case 28 :
				// South India slots run the other way round from the case order: dosa is slot 2,
				// idali 1 and meduwada 0.
				SouthIndiaChef.getInstance().ovenSpeedUpgraded(2);
				Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL",Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL);
				break;
			case 29 :
				SouthIndiaChef.getInstance().ovenSpeedUpgraded(1);
				Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL",Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL);
				break;
			case 30 :
				SouthIndiaChef.getInstance().ovenSpeedUpgraded(0);
				Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL",Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL);
				break;
			case 31 :
				Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL",Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL);
				SouthIndiaChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL);
				break;
			case 32 :
				// North India slots are not in case order either: samosa is slot 1, panipuri 0 and
				// tandoori 2.
				NorthIndiaChef.getInstance().ovenSpeedUpgraded(1);
				Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL",Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL);
				break;
			case 33 :
				NorthIndiaChef.getInstance().ovenSpeedUpgraded(0);
				Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL",Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL);
				break;
			case 34 :
				NorthIndiaChef.getInstance().ovenSpeedUpgraded(2);
				Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL",Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL);
				break;
			case 35 :
				Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL",Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL);
				NorthIndiaChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL);
				break;
			case 36 :
				// The level checked and raised here is MIX_STORAGE, and this case calls
				// SouthIndiaChef.unlockMachines.
				MixIndianChef.getInstance().SpeedUpgraded(isSpeedUpgraded(Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL));
				Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("MIX_STORAGE_CURRENT_UPGRADE_LEVEL",Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL);
				SouthIndiaChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL);
				break;
			default :
				break;
		}
		
		// Runs after every id, including the default and the cottage case, so the to-do list is
		// redrawn from the updated levels.
		TodoListMenu.getInstance().OnUpgardeRefresh();
	}
	

	
}
