package com.garlevel.kitchentycoon.menus;

import com.garlevel.deseigner.DecorationDeseigner;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.kitchentycoon.Constants;

/**
 * Maps upgrade ids to the per-upgrade tables in LevelCreator. Ids 0 to 7 and 13 to 36 each have
 * their own tables, 8 uses the table upgrade for the current hotel, and 9 is handled only in
 * getRecommendedUpgradeLevel. Ids 10 to 12 have no entry in either method.
 */
public class UpgradeIds {

	/**
	 * Returns whether the next upgrade for upgradeId is recommended now. xpLevel is read only for
	 * id 8. Every other id indexes its pair of tables by the upgrade's current level in Constants.
	 */
	public static boolean isRecommendedUpgrade(int upgradeId, int xpLevel) {
		// This check runs before any table is indexed, so an upgrade already at its top level
		// never reaches the lookups below.
		if (isMaxUpgraded(upgradeId)) {
			return false;
		}
		// Each case reads the AT_MATCH and UPGRADE tables at the same current-level index. The two
		// tables for one upgrade must therefore line up entry by entry.
		switch (upgradeId) {
		case 0:
			return isRecommended(
					LevelCreator.COFEE_DISPENSER_RECOMMENDED_AT_MATCH[Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL],
					LevelCreator.COFEE_DISPENSER_RECOMMENDED_UPGRADE[Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL]);
		case 1:
			return isRecommended(
					LevelCreator.PASTA_MAKER_BURNER_RECOMMENDED_AT_MATCH[Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL],
					LevelCreator.PASTA_MAKER_BURNER_RECOMMENDED_UPGRADE[Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL]);
		case 2:
			return isRecommended(
					LevelCreator.PASTA_MAKER_STORAGE_RECOMMENDED_AT_MATCH[Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL],
					LevelCreator.PASTA_MAKER_STORAGE_RECOMMENDED_UPGRADE[Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL]);
		case 3:
			return isRecommended(
					LevelCreator.PASTA_MAKER_OVEN_RECOMMENDED_AT_MATCH[Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL],
					LevelCreator.PASTA_MAKER_OVEN_RECOMMENDED_UPGRADE[Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL]);
		case 4:
			return isRecommended(
					LevelCreator.PIZZA_MAKER_OVEN_RECOMMENDED_AT_MATCH[Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL],
					LevelCreator.PIZZA_MAKER_OVEN_RECOMMENDED_UPGRADE[Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL]);
		case 5:
			return isRecommended(
					LevelCreator.PIZZA_MAKER_STORAGE_RECOMMENDED_AT_MATCH[Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL],
					LevelCreator.PIZZA_MAKER_STORAGE_RECOMMENDED_UPGRADE[Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL]);
		case 6:
			return isRecommended(
					LevelCreator.DEEP_FRYER_RECOMMENDED_AT_MATCH[Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL],
					LevelCreator.DEEP_FRYER_RECOMMENDED_UPGRADE[Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL]);
		case 7:
			return isRecommended(
					LevelCreator.WORK_BOARD_RECOMMENDED_AT_MATCH[Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL],
					LevelCreator.WORK_BOARD_RECOMMENDED_UPGRADE[Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL]);

		// The table upgrade has its own rule, which depends on the player's xpLevel rather than on
		// a stored current level.
		case 8:
			return isRecommendedUpgradeTableUpgrade(xpLevel);
		case 13:
			return isRecommended(
					LevelCreator.COKE_MACHINE_RECOMMENDED_AT_MATCH[Constants.COKE_CURRENT_UPGRADE_LEVEL],
					LevelCreator.COKE_MACHINE_RECOMMENDED_UPGRADE[Constants.COKE_CURRENT_UPGRADE_LEVEL]);
		case 14:
			return isRecommended(LevelCreator.GRILLER_BURNER_RECOMMENDED_AT_MATCH[Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL],
					LevelCreator.GRILLER_BURNER_RECOMMENDED_UPGRADE[Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL]);
		case 15:
			return isRecommended(LevelCreator.GRILLER_STORAGE_RECOMMENDED_AT_MATCH[Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL],
					LevelCreator.GRILLER_STORAGE_RECOMMENDED_UPGRADE[Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL]);
		case 16:
			return isRecommended(LevelCreator.JUICER_STORAGE_RECOMMENDED_AT_MATCH[Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL],
					LevelCreator.JUICER_STORAGE_RECOMMENDED_UPGRADE[Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL]);
		case 17:
			return isRecommended(LevelCreator.JUICER_ICECREAM_RECOMMENDED_AT_MATCH[Constants.JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL],
					LevelCreator.JUICER_ICECREAM_RECOMMENDED_UPGRADE[Constants.JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL]);
		case 18:
			return isRecommended(LevelCreator.JUICER_MILKSHAKE_RECOMMENDED_AT_MATCH[Constants.JUICER_MIXER_CURRENT_UPGRADE_LEVEL],
					LevelCreator.JUICER_MILKSHAKE_RECOMMENDED_UPGRADE[Constants.JUICER_MIXER_CURRENT_UPGRADE_LEVEL]);
		case 19:
			return isRecommended(LevelCreator.JUICER_LEMONJUICER_RECOMMENDED_AT_MATCH[Constants.JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL],
					LevelCreator.JUICER_LEMONJUICER_RECOMMENDED_UPGRADE[Constants.JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL]);
		case 20:
			return isRecommended(LevelCreator.DEEP_FRYER2_BURNER_RECOMMENDED_AT_MATCH[Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL],
					LevelCreator.DEEP_FRYER2_BURNER_RECOMMENDED_UPGRADE[Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL]);
		case 21:
			return isRecommended(LevelCreator.DEEP_FRYER2_STORAGE_RECOMMENDED_AT_MATCH[Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL],
					LevelCreator.DEEP_FRYER2_STORAGE_RECOMMENDED_UPGRADE[Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL]);
		case 22:
			return isRecommended(LevelCreator.WORKBOARD2_RECOMMENDED_AT_MATCH[Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL],
					LevelCreator.WORKBOARD2_RECOMMENDED_AT_UPGRADE[Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL]);
		case 23:
			return isRecommended(LevelCreator.COCONUT_RECOMMENDED_AT_MATCH[Constants.COCONUT_CURRENT_UPGRADE_LEVEL],
					LevelCreator.COCONUT_RECOMMENDED_UPGRADE[Constants.COCONUT_CURRENT_UPGRADE_LEVEL]);
		case 24:
			return isRecommended(LevelCreator.HYDRABADI_BIRYANI_RECOMMENDED_AT_MATCH[Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL],
					LevelCreator.HYDRABADI_BIRYANI_RECOMMENDED_UPGRADE[Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL]);
		case 25:
			return isRecommended(LevelCreator.HYDRABADI_KABAB_RECOMMENDED_AT_MATCH[Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL],
					LevelCreator.HYDRABADI_KABAB_RECOMMENDED_UPGRADE[Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL]);
		case 26:
			return isRecommended(LevelCreator.HYDRABADI_PATIS_RECOMMENDED_AT_MATCH[Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL],
					LevelCreator.HYDRABADI_PATIS_RECOMMENDED_UPGRADE[Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL]);
		case 27:
			return isRecommended(LevelCreator.HYDRABADI_STORAGE_RECOMMENDED_AT_MATCH[Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL],
					LevelCreator.HYDRABADI_STORAGE_RECOMMENDED_UPGRADE[Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL]);
		case 28:
			return isRecommended(LevelCreator.SOUTH_INDIA_DOSA_RECOMMENDED_AT_MATCH[Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL],
					LevelCreator.SOUTH_INDIA_DOSA_RECOMMENDED_UPGRADE[Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL]);
		case 29:
			return isRecommended(LevelCreator.SOUTH_INDIA_IDALI_RECOMMENDED_AT_MATCH[Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL],
					LevelCreator.SOUTH_INDIA_IDALI_RECOMMENDED_UPGRADE[Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL]);
		case 30:
			return isRecommended(LevelCreator.SOUTH_INDIA_MEDUWADA_RECOMMENDED_AT_MATCH[Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL],
					LevelCreator.SOUTH_INDIA_MEDUWADA_RECOMMENDED_UPGRADE[Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL]);
		case 31:
			return isRecommended(LevelCreator.SOUTH_INDIA_STORAGE_RECOMMENDED_AT_MATCH[Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL],
					LevelCreator.SOUTH_INDIA_STORAGE_RECOMMENDED_UPGRADE[Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL]);
		case 32:
			return isRecommended(LevelCreator.NORTH_INDIA_SAMOSA_RECOMMENDED_AT_MATCH[Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL],
					LevelCreator.NORTH_INDIA_SAMOSA_RECOMMENDED_UPGRADE[Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL]);
		case 33:
			return isRecommended(LevelCreator.NORTH_INDIA_PANIPURI_RECOMMENDED_AT_MATCH[Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL],
					LevelCreator.NORTH_INDIA_PANIPURI_RECOMMENDED_UPGRADE[Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL]);
		case 34:
			return isRecommended(LevelCreator.NORTH_INDIA_TANDURI_RECOMMENDED_AT_MATCH[Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL],
					LevelCreator.NORTH_INDIA_TANDURI_RECOMMENDED_UPGRADE[Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL]);
		case 35:
			return isRecommended(LevelCreator.NORTH_INDIA_STORAGE_RECOMMENDED_AT_MATCH[Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL],
					LevelCreator.NORTH_INDIA_STORAGE_RECOMMENDED_UPGRADE[Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL]);
		case 36:
			return isRecommended(LevelCreator.MIX_STORAGE_RECOMMENDED_AT_MATCH[Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL],
					LevelCreator.MIX_STORAGE_RECOMMENDED_UPGRADE[Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL]);
		}

		// Ids with no case, such as 9 to 12, negatives or anything above 36, are never
		// recommended.
		return false;
	}

	/**
	 * Returns the entry at position count in the upgrade table for upgradeId, or -1 for an id with
	 * no case. There is no max-upgraded check here and no bounds check on count. A count outside
	 * the table's range throws ArrayIndexOutOfBoundsException.
	 */
	public static int getRecommendedUpgradeLevel(int upgradeId, int xpLevel, int count) {
		switch (upgradeId) {
		case 0:
			return LevelCreator.COFEE_DISPENSER_RECOMMENDED_UPGRADE[count];
		case 1:
			return LevelCreator.PASTA_MAKER_BURNER_RECOMMENDED_UPGRADE[count];
		case 2:
			return LevelCreator.PASTA_MAKER_STORAGE_RECOMMENDED_UPGRADE[count];
		case 3:
			return LevelCreator.PASTA_MAKER_OVEN_RECOMMENDED_UPGRADE[count];
		case 4:
			return LevelCreator.PIZZA_MAKER_OVEN_RECOMMENDED_UPGRADE[count];
		case 5:
			return LevelCreator.PIZZA_MAKER_STORAGE_RECOMMENDED_UPGRADE[count];
		case 6:
			return LevelCreator.DEEP_FRYER_RECOMMENDED_UPGRADE[count];

		case 7:
			return LevelCreator.WORK_BOARD_RECOMMENDED_UPGRADE[count];

		case 13:
			return LevelCreator.COKE_MACHINE_RECOMMENDED_UPGRADE[count];
		case 14:
			return LevelCreator.GRILLER_BURNER_RECOMMENDED_UPGRADE[count];
		case 15:
			return LevelCreator.GRILLER_STORAGE_RECOMMENDED_UPGRADE[count];
		case 16:
			return LevelCreator.JUICER_STORAGE_RECOMMENDED_UPGRADE[count];
		case 17:
			return LevelCreator.JUICER_ICECREAM_RECOMMENDED_UPGRADE[count];
		case 18:
			return LevelCreator.JUICER_MILKSHAKE_RECOMMENDED_UPGRADE[count];
		case 19:
			return LevelCreator.JUICER_LEMONJUICER_RECOMMENDED_UPGRADE[count];
		case 20:
			return LevelCreator.DEEP_FRYER2_BURNER_RECOMMENDED_UPGRADE[count];
		case 21:
			return LevelCreator.DEEP_FRYER2_STORAGE_RECOMMENDED_UPGRADE[count];
		case 22:
			return LevelCreator.WORKBOARD2_RECOMMENDED_AT_UPGRADE[count];

		case 23:
			return LevelCreator.COCONUT_RECOMMENDED_UPGRADE[count];
		case 24:
			return LevelCreator.HYDRABADI_BIRYANI_RECOMMENDED_UPGRADE[count];
		case 25:
			return LevelCreator.HYDRABADI_KABAB_RECOMMENDED_UPGRADE[count];
		case 26:
			return LevelCreator.HYDRABADI_PATIS_RECOMMENDED_UPGRADE[count];
		case 27:
			return LevelCreator.HYDRABADI_STORAGE_RECOMMENDED_UPGRADE[count];
		case 28:
			return LevelCreator.SOUTH_INDIA_DOSA_RECOMMENDED_UPGRADE[count];
		case 29:
			return LevelCreator.SOUTH_INDIA_IDALI_RECOMMENDED_UPGRADE[count];
		case 30:
			return LevelCreator.SOUTH_INDIA_MEDUWADA_RECOMMENDED_UPGRADE[count];
		case 31:
			return LevelCreator.SOUTH_INDIA_STORAGE_RECOMMENDED_UPGRADE[count];
		case 32:
			return LevelCreator.NORTH_INDIA_SAMOSA_RECOMMENDED_UPGRADE[count];
		case 33:
			return LevelCreator.NORTH_INDIA_PANIPURI_RECOMMENDED_UPGRADE[count];
		case 34:
			return LevelCreator.NORTH_INDIA_TANDURI_RECOMMENDED_UPGRADE[count];
		case 35:
			return LevelCreator.NORTH_INDIA_STORAGE_RECOMMENDED_UPGRADE[count];
		case 36:
			return LevelCreator.MIX_STORAGE_RECOMMENDED_UPGRADE[count];

		// The table upgrade's data depends on both the current hotel and xpLevel, and count
		// indexes into the array that lookup returns.
		case 8:
			return LevelCreator.getTable_RECOMMENDED_AT_XP_LEVEL(
					Constants.HOTEL_INDEX, xpLevel)[count];
		// For id 9, xpLevel is the key handed to the decoration lookup and count is the index
		// within its result. A missing decoration table gives -1, the same as an unknown id.
		case 9:
			return getDecoration_RECOMMENDED_AT_XP_LEVEL(xpLevel, count);
		}
		return -1;
	}

	/**
	 * Returns -1 when DecorationDeseigner has no table for decorationId, so callers cannot tell
	 * this apart from an unhandled upgrade id. The lookup is made twice, once for the null test
	 * and once to index the result.
	 */
	private static int getDecoration_RECOMMENDED_AT_XP_LEVEL(int decorationId, int upgradeLevel) {
		if(DecorationDeseigner.getDecoration_RECOMMENDED_AT_XP_LEVEL(decorationId) != null){
			return DecorationDeseigner.getDecoration_RECOMMENDED_AT_XP_LEVEL(decorationId)[upgradeLevel];
		}
		return -1;
	}
}
