/*
 * Holds the attribute names used as keys for a player's saved data: current level and retries,
 * unlock and popup flags, area objectives and counters, popularity, recipes, supply storage,
 * per-appliance and per-ingredient help flags, and level medals. Each key is a public static
 * String, so other code reads it through the class with no instance. The fields are not final, so
 * any code can reassign one, and every later lookup through that field sees the new text. The four
 * instance methods keep no state.
 */
package com.torranix.backend;

import org.json.JSONObject;

/**
 * Declares no constructor, so Java supplies a public no-argument one; the static keys need no
 * instance, but the methods below do.
 */
public class UserProfileOtherData {

	// current level
	public static String KS_USER_CURRENT_LEVEL_ID_ATTRIBUTE_STRING = "JANE_USER_CURRENT_LEVEL_ID";

	/**
	 * A separate entry from the level id key, so a save can write one without overwriting the
	 * other.
	 */
	public static String KS_USER_CURRENT_INDEX_ATTRIBUTE_STRING = "JANE_USER_CURRENT_INDEX";

	/**
	 * The keys from here up are upper case after the prefix, while several below mix case; keys
	 * match only on exact text, case included.
	 */
	public static String KS_RETRY_COUNT_ATTRIBUTE_STRING = "JANE_RETRY_COUNT";

	// unlock new ingredient

	public static String KS_INGREDIENT_UNLOCKED_POPUP_ATTRIBUTE_STRING = "JANE_ingredientUnlockedPopUpShown";

	/**
	 * Unlock state and popup-shown state are two keys, so a save can hold the unlock flag while
	 * the popup flag is still unset.
	 */
	public static String KS_INGREDIENT_UNLOCKED_ATTRIBUTE_STRING = "JANE_ingredientUnlocked";

	// unlock new Utnsils

	public static String KS_UTNSILS_UNLOCKED_ATTRIBUTE_STRING = "JANE_utnsilsUnlocked";

	/**
	 * The value ends in "PopUPShown", with a capital P in "UP", unlike "PopUpShown" in the
	 * ingredient popup key; code that writes the key as literal text must copy it exactly.
	 */
	public static String KS_UTNSILS_UNLOCKED_POPUP_ATTRIBUTE_STRING = "JANE_utnsilsUnlockedPopUPShown";

	/**
	 * Utensils use three entries (unlocked, popup, level), where ingredients above use two.
	 */
	public static String KS_UTNSILS_UNLOCKED_LEVEL_ATTRIBUTE_STRING = "JANE_utnsilsUnlockedLevel";

	// coins used in last level
	public static String KS_PREVIOUS_COINS_COUNT_FOR_AREA_ATTRIBUTE_STRING = "JANE_prevousCoinsCountForArea";

	// level upgrade

	public static String KS_LEVEL_UPGRADE_CURRENT_INDEX_ATTRIBUTE_STRING = "JANE_LEVEL_UPGRADE_CURRENT_INDEX";

	/**
	 * Stored apart from the upgrade index key above, so each value is read and written on its own.
	 */
	public static String KS_MAX_UNLOCKED_LEVELS_ATTRIBUTE_STRING = "JANE_MAX_UNLOCKED_LEVELS";

	// upgrade show

	public static String KS_UPGRADE_FIRST_HELP_OVER_ATTRIBUTE_STRING = "JANE_upgradeFirstHelpOver";

	/**
	 * The first and second help flags are separate keys, so either can be saved without the other.
	 */
	public static String KS_UPGRADE_SECOND_HELP_OVER_ATTRIBUTE_STRING = "JANE_upgradeSecondHelpOver";

	// ingredients upgrade

	public static String KS_INGREDIENT_APPLIANCE_UPGRADE_INDEX_ATTRIBUTE_STRING = "JANE_INGREDIENT_UPGRADE_INDEX";

	// challenge locks

	public static String KS_CHALLENGE_LOCK_ATTRIBUTE_STRING = "JANE_Challenges_Lock";

	/**
	 * The field name says popup but the value does not; the value is what gets stored, so search
	 * saved data by it.
	 */
	public static String KS_CHALLENGE_DEFEATED_POPUP_ATTRIBUTE_STRING = "JANE_Challenges_Defeated";

	/**
	 * A third challenge key, separate from the lock and defeated keys, so each state is kept on
	 * its own.
	 */
	public static String KS_CHALLENGE_UNLOCK_EFFECT_ATTRIBUTE_STRING = "JANE_Challenges_UnLock_EffectPlayed";

	// recipe lock

	public static String KS_RECEPIED_LOCK_ATTRIBUTE_STRING = "JANE_RECEPIED_LOCK";

	// Area Objective

	public static String KS_AREA_OBJECTIVE_COMPLETE_POPUP_ATTRIBUTE_STRING = "JANE_AreaObjectiveCompleted";

	/**
	 * The value says "loaded", unlike the field name; the stored key is the value.
	 */
	public static String KS_AREA_OBJECTIVE_ATTRIBUTE_STRING = "JANE_AreaObjectiveloaded";

	/**
	 * Loaded, claimed and completed-popup are three entries, so each objective state is saved on
	 * its own.
	 */
	public static String KS_AREA_OBJECTIVE_CLAIMED_ATTRIBUTE_STRING = "JANE_AreaObjectiveClaimed";

	/**
	 * Customers, perfect dishes and served dishes per area each get their own key.
	 */
	public static String KS_CURRENT_CUSTOMERS_FOR_AREA_ATTRIBUTE_STRING = "JANE_CurrentCustomersForArea";

	/**
	 * Starts with a capital "Current", like the customers key above.
	 */
	public static String KS_CURRENT_PERFECT_DISH_FOR_AREA_ATTRIBUTE_STRING = "JANE_CurrentPerfectDishesForArea";

	/**
	 * Starts with a lower-case "current", unlike the two keys above; lookups must match this exact
	 * casing.
	 */
	public static String KS_CURRENT_SERVED_DISH_FOR_AREA_ATTRIBUTE_STRING = "JANE_currentServedDishesForArea";

	// popularity

	public static String KS_CURRENT_POULARITY_COUNT_ATTRIBUTE_STRING = "JANE_CURRENT_POULARITY_COUNT";

	// RECEIOPES

	public static String KS_RECEIOPES_ATTRIBUTE_STRING = "JANE_RECEIOPES";

	// supply

	public static String KS_CURRENT_SUPPLY_STORAGE_ATTRIBUTE_STRING = "current_supply";

	/**
	 * Unlike the keys above, the supply keys share no common prefix, so a search by that prefix
	 * will not find them.
	 */
	public static String KS_PURCHASE_STORAGE_ATTRIBUTE_STRING = "ispurchasedStorage";

	/**
	 * Lower-case with underscores, unlike the camel-case storage key above.
	 */
	public static String KS_GENERATED_SUPPLY_COUNT_ATTRIBUTE_STRING = "generate_supply_count";

	// upgarde full
	// c1
	public static String KS_MIXER_UPGRADE_ATTRIBUTE_STRING = "Mixer_Upgrade_HelpOver";

	/**
	 * Every appliance key ends in "_Upgrade_HelpOver", so only the leading name tells one
	 * appliance from another.
	 */
	public static String KS_FLOURMIXER_UPGRADE_ATTRIBUTE_STRING = "FlourMixer_Upgrade_HelpOver";

	public static String KS_BATTERMIXER_UPGRADE_ATTRIBUTE_STRING = "BatterMixer_Upgrade_HelpOver";

	/**
	 * The name before the suffix uses the same mixed case as the other keys in this group.
	 */
	public static String KS_GRINDER_UPGRADE_ATTRIBUTE_STRING = "Grinder_Upgrade_HelpOver";

	public static String KS_FREEZER_UPGRADE_ATTRIBUTE_STRING = "Freezer_Upgrade_HelpOver";

	public static String KS_BOWL_UPGRADE_ATTRIBUTE_STRING = "Bowl_Upgrade_HelpOver";

	/**
	 * The field name spells the appliance differently from the value; the value is the key that
	 * gets stored.
	 */
	public static String KS_CHOOPER_UPGRADE_ATTRIBUTE_STRING = "Chopper_Upgrade_HelpOver";

	/**
	 * This board has no number, so it is a separate key from the numbered boards 2 to 4 in the
	 * next group.
	 */
	public static String KS_WORKBOARD_UPGRADE_ATTRIBUTE_STRING = "WorkBoard_Upgrade_HelpOver";

	// c2
	public static String KS_PIZZAOVER_UPGRADE_ATTRIBUTE_STRING = "PizzaOven_Upgrade_HelpOver";

	/**
	 * Like the pizza oven key above, but a distinct string, so each oven keeps its own flag.
	 */
	public static String KS_WALLOVEN_UPGRADE_ATTRIBUTE_STRING = "WallOven_Upgrade_HelpOver";

	/**
	 * The numbered boards 2, 3 and 4 each get their own flag, apart from the unnumbered board
	 * above.
	 */
	public static String KS_WORKBOARD2_UPGRADE_ATTRIBUTE_STRING = "WorkBoard2_Upgrade_HelpOver";

	public static String KS_WORKBOARD3_UPGRADE_ATTRIBUTE_STRING = "WorkBoard3_Upgrade_HelpOver";

	public static String KS_WORKBOARD4_UPGRADE_ATTRIBUTE_STRING = "WorkBoard4_Upgrade_HelpOver";

	public static String KS_DEEPFRYER_UPGRADE_ATTRIBUTE_STRING = "DeepFryer_Upgrade_HelpOver";

	public static String KS_DONUTFRYER_UPGRADE_ATTRIBUTE_STRING = "DonutFryer_Upgrade_HelpOver";

	public static String KS_DOUBLEDOOROVEN_UPGRADE_ATTRIBUTE_STRING = "DoubleDoorOven_Upgrade_HelpOver";

	/**
	 * The field name omits "Pan" but the value includes it; the stored key is
	 * "FryingPan_Upgrade_HelpOver".
	 */
	public static String KS_FRYING_UPGRADE_ATTRIBUTE_STRING = "FryingPan_Upgrade_HelpOver";

	public static String KS_BAKINGMOULD_UPGRADE_ATTRIBUTE_STRING = "BakingMould_Upgrade_HelpOver";

	public static String KS_WAFFLEIRON_UPGRADE_ATTRIBUTE_STRING = "WaffleIron_Upgrade_HelpOver";

	// C3 upgrade strings
	public static String KS_PASTABOILER_UPGRADE_ATTRIBUTE_STRING = "PastaBoiler_Upgrade_HelpOver";

	public static String KS_SAUCEPAN_UPGRADE_ATTRIBUTE_STRING = "SaucePan_Upgrade_HelpOver";

	public static String KS_VANILLAFOUNTAIN_UPGRADE_ATTRIBUTE_STRING = "VanillaFountain_Upgrade_HelpOver";

	public static String KS_STREAMER_UPGRADE_ATTRIBUTE_STRING = "Streamer_Upgrade_HelpOver";

	public static String KS_CHOCOLATEFOUNTAIN_UPGRADE_ATTRIBUTE_STRING = "ChocolateFountain_Upgrade_HelpOver";

	/**
	 * A plain oven key, separate from the pizza, wall and double-door oven keys above.
	 */
	public static String KS_OVEN_UPGRADE_ATTRIBUTE_STRING = "Oven_Upgrade_HelpOver";

	public static String KS_BOILER_UPGRADE_ATTRIBUTE_STRING = "Boiler_Upgrade_HelpOver";

	public static String KS_PAN_UPGRADE_ATTRIBUTE_STRING = "Pan_Upgrade_HelpOver";

	// CHRITMAS UPGRADE STRINGS
	public static String KS_CHRITMAS_OVEN_UPGRADE_ATTRIBUTE_STRING = "CHRITMAS_OVEN_Upgrade_HelpOver";

	/**
	 * This group's values are fully upper case before the suffix, unlike the mixed-case groups
	 * above.
	 */
	public static String KS_CHRITMAS_MIXER_UPGRADE_ATTRIBUTE_STRING = "CHRITMAS_MIXER_Upgrade_HelpOver";

	public static String KS_CHRITMAS_FREEZER_UPGRADE_ATTRIBUTE_STRING = "CHRITMAS_FREEZER_Upgrade_HelpOver";

	public static String KS_CHRITMAS_WAFFLE_IRON_UPGRADE_ATTRIBUTE_STRING = "CHRITMAS_WAFFLE_IRON_Upgrade_HelpOver";

	/**
	 * Distinct from the plain and numbered board keys, so this board's flag does not clash with
	 * theirs.
	 */
	public static String KS_CHRITMAS_WORKBOARD_UPGRADE_ATTRIBUTE_STRING = "CHRITMAS_WORKBOARD_Upgrade_HelpOver";

	public static String KS_CHRITMAS_PAN_UPGRADE_ATTRIBUTE_STRING = "CHRITMAS_PAN_Upgrade_HelpOver";

	public static String KS_CHRITMAS_SAUSAGE_DISPENSER_UPGRADE_ATTRIBUTE_STRING = "CHRITMAS_SAUSAGE_DISPENSER_Upgrade_HelpOver";

	// INDIAN UPGRADE STRINGS

	public static String KS_DOUGH_MAKER_Upgrade_HelpOver_ATTRIBUTE_STRING = "DOUGH_MAKER_Upgrade_HelpOver";

	/**
	 * Field names in this group keep the value's mixed-case "Upgrade_HelpOver" inside the
	 * identifier.
	 */
	public static String KS_INDIAN_WORK_BOARD_Upgrade_HelpOver_ATTRIBUTE_STRING = "INDIAN_WORK_BOARD_Upgrade_HelpOver";

	public static String KS_INDIAN_CHOPPER_Upgrade_HelpOver_ATTRIBUTE_STRING = "INDIAN_CHOPPER_Upgrade_HelpOver";

	public static String KS_DOSA_PAN_Upgrade_HelpOver_ATTRIBUTE_STRING = "DOSA_PAN_Upgrade_HelpOver";

	public static String KS_TANDOOR_Upgrade_HelpOver_ATTRIBUTE_STRING = "TANDOOR_Upgrade_HelpOver";

	public static String KS_PRESURE_COOKER_Upgrade_HelpOver_ATTRIBUTE_STRING = "PRESURE_COOKER_Upgrade_HelpOver";

	public static String KS_DEEP_KHADAI_Upgrade_HelpOver_ATTRIBUTE_STRING = "DEEP_KHADAI_Upgrade_HelpOver";

	// unlock negridient

	public static String KS_ING_LETTUCE_UPGRADE_ATTRIBUTE_STRING = "ING_LETTUCE_Upgrade_HelpOver";

	/**
	 * Each ingredient value starts with "ING_", which keeps it apart from any appliance key with a
	 * similar name.
	 */
	public static String KS_ING_POTATO_UPGRADE_ATTRIBUTE_STRING = "ING_POTATO_Upgrade_HelpOver";

	public static String KS_ING_TOMATO_UPGRADE_ATTRIBUTE_STRING = "ING_TOMATO_Upgrade_HelpOver";

	public static String KS_ING_ONION_UPGRADE_ATTRIBUTE_STRING = "ING_ONION_Upgrade_HelpOver";

	public static String KS_ING_PEPPER_UPGRADE_ATTRIBUTE_STRING = "ING_PEPPER_Upgrade_HelpOver";

	public static String KS_ING_BREAD_UPGRADE_ATTRIBUTE_STRING = "ING_BREAD_Upgrade_HelpOver";

	public static String KS_ING_FLOUR_UPGRADE_ATTRIBUTE_STRING = "ING_FLOUR_Upgrade_HelpOver";

	public static String KS_ING_BROCOLI_UPGRADE_ATTRIBUTE_STRING = "ING_BROCOLI_Upgrade_HelpOver";

	public static String KS_ING_EGG_UPGRADE_ATTRIBUTE_STRING = "ING_EGG_Upgrade_HelpOver";

	public static String KS_ING_CHOCLATE_UPGRADE_ATTRIBUTE_STRING = "ING_CHOCLATE_Upgrade_HelpOver";

	public static String KS_ING_MILK_UPGRADE_ATTRIBUTE_STRING = "ING_MILK_Upgrade_HelpOver";

	public static String KS_ING_CORN_UPGRADE_ATTRIBUTE_STRING = "ING_CORN_Upgrade_HelpOver";

	/**
	 * The field name and the value spell the ingredient differently; the stored key is the value.
	 */
	public static String KS_ING_CHICHEN_UPGRADE_ATTRIBUTE_STRING = "ING_CHICKEN_Upgrade_HelpOver";

	// NEW NEGRIDIENTS
	public static String KS_ING_STRAWBERRY_UPGRADE_ATTRIBUTE_STRING = "ING_STRAWBERRY_Upgrade_HelpOver";

	/**
	 * A later group adds a tag after "ING_", so flour has four separate keys: "ING_FLOUR",
	 * "ING_C4_FlOUR", "ING_C6_FLOUR" and "ING_C7_FLOUR".
	 */
	public static String KS_ING_BUTTER_UPGRADE_ATTRIBUTE_STRING = "ING_BUTTER_Upgrade_HelpOver";

	public static String KS_ING_BANANA_UPGRADE_ATTRIBUTE_STRING = "ING_BANANA_Upgrade_HelpOver";

	public static String KS_ING_BAKING_UPGRADE_ATTRIBUTE_STRING = "ING_BAKING_POWDER_Upgrade_HelpOver";

	public static String KS_ING_PASTA_UPGRADE_ATTRIBUTE_STRING = "ING_PASTA_Upgrade_HelpOver";

	public static String KS_ING_FISH_UPGRADE_ATTRIBUTE_STRING = "ING_Fish_Upgrade_HelpOver";

	// C4 new indigerients
	public static String KS_ING_C4_ROSE_MARY_UPGRADE_ATTRIBUTE_STRING = "ING_C4_ROSE_MARY_Upgrade_HelpOver";

	public static String KS_ING_C4_PEPRONI_UPGRADE_ATTRIBUTE_STRING = "ING_C4_PEPRONI_Upgrade_HelpOver";

	/**
	 * The value has a lower-case "l" in "FlOUR", so an exact match needs that casing.
	 */
	public static String KS_ING_C4_FLOUR_UPGRADE_ATTRIBUTE_STRING = "ING_C4_FlOUR_Upgrade_HelpOver";

	public static String KS_ING_C4_NACHOS_UPGRADE_ATTRIBUTE_STRING = "ING_C4_NACHOS_Upgrade_HelpOver";

	public static String KS_ING_C4_CHEESE_UPGRADE_ATTRIBUTE_STRING = "ING_C4_CHEESE_Upgrade_HelpOver";

	public static String KS_ING_C4_BEANS_UPGRADE_ATTRIBUTE_STRING = "ING_C4_BEANS_Upgrade_HelpOver";

	public static String KS_ING_C4_TIRIMISU_UPGRADE_ATTRIBUTE_STRING = "ING_C4_TIRIMISU_Upgrade_HelpOver";

	public static String KS_ING_C4_WHITE_SAUCE_UPGRADE_ATTRIBUTE_STRING = "ING_C4_WHITE_SAUCE_Upgrade_HelpOver";

	/**
	 * The value adds "_PASTA" after the name in the field.
	 */
	public static String KS_ING_C4_PENNIE_UPGRADE_ATTRIBUTE_STRING = "ING_C4_PENNIE_PASTA_Upgrade_HelpOver";

	public static String KS_ING_C4_SPIRAL_PASTA_UPGRADE_ATTRIBUTE_STRING = "ING_C4_SPIRAL_PASTA_Upgrade_HelpOver";

	// C5 new indigerients

	public static String KS_ING_C5_CIRCULAR_MOULD_UPGRADE_ATTRIBUTE_STRING = "ING_C5_CIRCULAR_MOULD_Upgrade_HelpOver";

	/**
	 * This group uses the "ING_C5_" tag, so it cannot collide with any key in the C4 group above.
	 */
	public static String KS_ING_C5_MARSH_MALLOW_UPGRADE_ATTRIBUTE_STRING = "ING_C5_MARSH_MALLOW_Upgrade_HelpOver";

	public static String KS_ING_C5_CAKE_FLOUR_UPGRADE_ATTRIBUTE_STRING = "ING_C5_CAKE_FLOUR_Upgrade_HelpOver";

	public static String KS_ING_C5_CREAM_UPGRADE_ATTRIBUTE_STRING = "ING_C5_CREAM_Upgrade_HelpOver";

	public static String KS_ING_C5_ICE_POPSICLE_UPGRADE_ATTRIBUTE_STRING = "ING_C5_ICE_POPSICLE_Upgrade_HelpOver";

	public static String KS_ING_C5_GELATIN_POWDER_UPGRADE_ATTRIBUTE_STRING = "ING_C5_GELATIN_POWDER_Upgrade_HelpOver";

	// C6

	public static String KS_ING_C6_BUTTER_UPGRADE_ATTRIBUTE_STRING = "ING_C6_BUTTER_Upgrade_HelpOver";

	/**
	 * The field name has no "UPGRADE" part, but the value still ends in the usual suffix.
	 */
	public static String KS_ING_C6_CROISSANT_ATTRIBUTE_STRING = "ING_C6_CROISSANT_Upgrade_HelpOver";

	public static String KS_ING_C6_EGG_UPGRADE_ATTRIBUTE_STRING = "ING_C6_EGG_Upgrade_HelpOver";

	public static String KS_ING_C6_FLOUR_UPGRADE_ATTRIBUTE_STRING = "ING_C6_FLOUR_Upgrade_HelpOver";

	/**
	 * The field name includes "BEANS" but the value does not; the stored key is
	 * "ING_C6_GUY_MOULD_Upgrade_HelpOver".
	 */
	public static String KS_ING_C6_GUY_MOULD_BEANS_UPGRADE_ATTRIBUTE_STRING = "ING_C6_GUY_MOULD_Upgrade_HelpOver";

	public static String KS_ING_C6_LEMON_UPGRADE_ATTRIBUTE_STRING = "ING_C6_LEMON_Upgrade_HelpOver";

	public static String KS_ING_C6_MILK_UPGRADE_ATTRIBUTE_STRING = "ING_C6_MILK_Upgrade_HelpOver";

	public static String KS_ING_C6_STAR_MOULD_UPGRADE_ATTRIBUTE_STRING = "ING_C6_STAR_MOULD_Upgrade_HelpOver";

	public static String KS_ING_C6_TINY_MASHMALLOWS_UPGRADE_ATTRIBUTE_STRING = "ING_C6_TINY_MASHMALLOWS_Upgrade_HelpOver";

	public static String KS_ING_C6_TURKEY_UPGRADE_ATTRIBUTE_STRING = "ING_C6_TURKEY_Upgrade_HelpOver";

	// C7

	public static String KS_ING_C7_FLOUR_Upgrade_ATTRIBUTE_STRING = "ING_C7_FLOUR_Upgrade_HelpOver";

	/**
	 * A different key from the C7 flour key above, so the two are tracked apart.
	 */
	public static String KS_ING_C7_GRAM_FLOUR_Upgrade_ATTRIBUTE_STRING = "ING_C7_GRAM_FLOUR_Upgrade_HelpOver";

	public static String KS_ING_C7_ONION_Upgrade_ATTRIBUTE_STRING = "ING_C7_ONION_Upgrade_HelpOver";

	public static String KS_ING_C7_POTATO_Upgrade_ATTRIBUTE_STRING = "ING_C7_POTATO_Upgrade_HelpOver";

	public static String KS_ING_C7_DAL_Upgrade_ATTRIBUTE_STRING = "ING_C7_DAL_Upgrade_HelpOver";

	public static String KS_ING_C7_JEERA_Upgrade_ATTRIBUTE_STRING = "ING_C7_JEERA_Upgrade_HelpOver";

	public static String KS_ING_C7_TOMATO_Upgrade_ATTRIBUTE_STRING = "ING_C7_TOMATO_Upgrade_HelpOver";

	public static String KS_ING_C7_CHICKEN_Upgrade_ATTRIBUTE_STRING = "ING_C7_CHICKEN_Upgrade_HelpOver";

	public static String KS_ING_C7_PAV_Upgrade_ATTRIBUTE_STRING = "ING_C7_PAV_Upgrade_HelpOver";

	public static String KS_ING_C7_MASALA_Upgrade_ATTRIBUTE_STRING = "ING_C7_MASALA_Upgrade_HelpOver";

	public static String KS_ING_C7_PANEER_Upgrade_ATTRIBUTE_STRING = "ING_C7_PANEER_Upgrade_HelpOver";

	/**
	 * Last key of the "ING_C7_" group; the next group uses "ING_C8_".
	 */
	public static String KS_ING_C7_RICE_Upgrade_ATTRIBUTE_STRING = "ING_C7_RICE_Upgrade_HelpOver";

	// C8

	public static String KS_ING_C8_BLUEBERRY_Upgrade_ATTRIBUTE_STRING = "ING_C8_BLUEBERRY_Upgrade_HelpOver";

	/**
	 * The C8 keys follow the same tag-and-suffix pattern as the groups above.
	 */
	public static String KS_ING_C8_MACARONI_Upgrade_ATTRIBUTE_STRING = "ING_C8_MACARONI_Upgrade_HelpOver";

	public static String KS_ING_C8_NUTS_Upgrade_ATTRIBUTE_STRING = "ING_C8_NUTS_Upgrade_HelpOver";

	// level medals

	public static String LEVEL_MEDELS_ATTRIBUTE_STRING = "level_medels";

	// methods

	public void removeValue() {
	}

	/**
	 * Its body is empty, so a call changes no key and no stored value.
	 */
	public void resetGameData() {
	}

	/**
	 * Always returns null, so callers must check for null before reading any field from the
	 * result.
	 */
	public JSONObject get_Client_game_data() {
		return null;
	}

	/**
	 * The body never reads data_from_server, so any argument, null included, has the same effect:
	 * none.
	 */
	public void write_server_to_clien_game_data(JSONObject data_from_server) {
	}

}
