package com.garlevel.deseigner;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.menus.DecorationIds;
import com.garlevel.kitchentycoon.view.rooms.CottageManager;
import com.garlevel.util.GameThread;

import java.util.Collection;
import java.util.Vector;

/**
 * Level design of a restaurant day, plus the counters of the day being played.
 *
 * How the tables were derived (from their callers and the other deseigner classes):
 * - Per-XP-level tables hold 51 entries, index = XP level; CustomerGenerateion and
 *   Constants.getXpLevel cap the level at 50, and index 0 (no level 0 is played) repeats level 1.
 *   All three restaurants use the same day tables, since each keeps its own XP level from 1.
 * - Level 1 is the tutorial day: 4 single guests with one dish each, one open task at a time, and
 *   its XP bar is exactly 4 dishes, as the level-2 popup says ("Serve 4x guests",
 *   XpLevelUp2CustomControl). Later levels add one guest a day at every level where a table or a
 *   customer type opens, and at a few more; pairs (group 2), two-dish orders and simultaneous pair
 *   orders start at levels 3, 4 and 6. A level's XP bar is the XP of its day's dishes
 *   (guests + two-dish orders) times 1.5 days at level 2, growing by 0.075 day per level.
 * - Unlock levels: recipes per restaurant in ReceipeIds.RECEIPES order (both opening dishes
 *   share slot 0, the cake stand takes the last slot on a level of its own, as
 *   getNewReceipesAtXpLevel needs); tables in the slot order HotelGraph.isLockedCottage reads,
 *   two at start (CottageManager.TOTAL_AVALIBLE_COTTAGE) and the third at level 3, where the
 *   first restaurant's table help points; customer types CUS_1 to CUS_10 in ascending order
 *   (CustomerGenerateion.getCharacterSingleSetArray), each on a level where the guest count
 *   grows, so the level-up popup shows the new guest with its "+1".
 * - Recommended upgrades: each *_RECOMMENDED_UPGRADE holds, per current upgrade level (as long
 *   as CounterDeseigner's cap for that upgrade id), the XP level from which the next upgrade is
 *   recommended: three levels after the station's first recipe opens, then every three levels.
 *   The first restaurant's pasta storage is recommended at level 2, where its tutorial is (and
 *   its first upgrade is free); nothing else is recommended at level 3, so the fountain help's
 *   to-do card (TodoListMenu, which blocks scrolling) leads the list there. Tables follow the same rule from their unlock level. The
 *   *_AT_MATCH tables hold 0 (no match-count threshold): recommendations follow the XP level.
 * - Orders share: one weight per recipe of a restaurant (cheap starters more often, late
 *   dishes less), normalised by CustomerGenerateion over the recipes open at the level.
 */
public class LevelCreator {

	private static final int MAX_XP_LEVEL = 50;

	// *****************************************************************************************//
	// Counters of the day being played, set by CustomerGenerateion, Customer and the menus
	// *****************************************************************************************//

	public static int currentGameplayXpLevel = 1;
	public static int maxCustmerCount;
	public static int currentGeneratedCustmerCount;
	public static int currentSimulatedGeneratedCustmerCount;
	public static int currentCustmerServedCount;
	public static int timeForCurrentLevel;
	/** The day's clock in game frames (one per GameThread.WAIT_TIME ms), counted down while playing. */
	public static int maxGamePlayTime;
	public static int ActionCounter;
	public static int TimerCount;
	public static int TotalCoinsEarned;
	public static int SimulatedMoney;
	public static int SimulatedXp;

	/** How long a hand hint stays on a station, in milliseconds. */
	public static long MaxHandTime = 5000;

	// *****************************************************************************************//
	// Day tables, index = XP level
	// *****************************************************************************************//

	/** Guests of a day; a pair counts as one. */
	private static final int[] MAX_CUSTOMER = {
			4, 4, 5, 6, 6, 7, 8, 8, 9, 9,
			10, 11, 11, 11, 12, 13, 13, 13, 14, 14,
			14, 14, 15, 15, 15, 15, 16, 16, 16, 16,
			17, 17, 17, 17, 17, 18, 18, 18, 18, 18,
			19, 19, 19, 19, 19, 20, 20, 20, 20, 20,
			21,
	};

	/** Percent of the guests that come as pairs. */
	private static final int[] GROUP2_PERCENTAGE = {
			0, 0, 0, 20, 20, 25, 25, 25, 25, 25,
			30, 30, 30, 30, 30, 30, 30, 30, 30, 30,
			35, 35, 35, 35, 35, 35, 35, 35, 35, 35,
			40, 40, 40, 40, 40, 40, 40, 40, 40, 40,
			40, 40, 40, 40, 40, 40, 40, 40, 40, 40,
			40,
	};

	/** Percent of the pairs that order at the same time. */
	private static final int[] SIMULTANEOUS_DEMAND_PERCENTAGE = {
			0, 0, 0, 0, 0, 0, 30, 30, 30, 30,
			30, 30, 30, 30, 30, 50, 50, 50, 50, 50,
			50, 50, 50, 50, 50, 50, 50, 50, 50, 50,
			60, 60, 60, 60, 60, 60, 60, 60, 60, 60,
			60, 60, 60, 60, 60, 60, 60, 60, 60, 60,
			60,
	};

	/** Guests (pairs first) that order DEMAND_RECEIPE_COUNT dishes instead of one. */
	private static final int[] MULTIPLE_DEMANDS = {
			0, 0, 0, 0, 1, 1, 1, 1, 2, 2,
			2, 2, 2, 3, 3, 3, 3, 4, 4, 4,
			4, 4, 5, 5, 5, 5, 6, 6, 6, 6,
			7, 7, 7, 7, 7, 8, 8, 8, 9, 9,
			10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
			11,
	};

	/** Dishes of such a larger order; a customer has two order slots. */
	private static final int[] DEMAND_RECEIPE_COUNT = {
			1, 1, 1, 1, 2, 2, 2, 2, 2, 2,
			2, 2, 2, 2, 2, 2, 2, 2, 2, 2,
			2, 2, 2, 2, 2, 2, 2, 2, 2, 2,
			2, 2, 2, 2, 2, 2, 2, 2, 2, 2,
			2, 2, 2, 2, 2, 2, 2, 2, 2, 2,
			2,
	};

	/** XP for each dish served: 5, rising by one per ten levels, 10 from level 41. */
	private static final int[] XP_ON_DISH_SERVED = {
			5, 5, 5, 5, 5, 5, 5, 5, 5, 5,
			5, 6, 6, 6, 6, 6, 6, 6, 6, 6,
			6, 7, 7, 7, 7, 7, 7, 7, 7, 7,
			7, 8, 8, 8, 8, 8, 8, 8, 8, 8,
			8, 10, 10, 10, 10, 10, 10, 10, 10, 10,
			10,
	};

	/** XP needed to pass from the level to the next. */
	private static final int[] MAX_XP = {
			20, 20, 40, 45, 60, 70, 80, 85, 105, 110,
			125, 170, 175, 195, 215, 240, 245, 270, 290, 300,
			310, 370, 420, 430, 440, 450, 510, 520, 530, 545,
			605, 705, 720, 735, 750, 825, 840, 860, 905, 925,
			1010, 1285, 1305, 1325, 1350, 1420, 1440, 1460, 1485, 1510,
			1630,
	};

	/** Coins granted on reaching the level: 100, then 20 more per level. */
	private static final int[] COINS_ON_XP_LEVEL_UP = {
			100, 100, 100, 120, 140, 160, 180, 200, 220, 240,
			260, 280, 300, 320, 340, 360, 380, 400, 420, 440,
			460, 480, 500, 520, 540, 560, 580, 600, 620, 640,
			660, 680, 700, 720, 740, 760, 780, 800, 820, 840,
			860, 880, 900, 920, 940, 960, 980, 1000, 1020, 1040,
			1060,
	};

	/** Gems granted on reaching the level: 2, then one more every ten levels. */
	private static final int[] GEMS_ON_XP_LEVEL_UP = {
			2, 2, 2, 2, 2, 2, 2, 2, 2, 2,
			3, 3, 3, 3, 3, 3, 3, 3, 3, 3,
			4, 4, 4, 4, 4, 4, 4, 4, 4, 4,
			5, 5, 5, 5, 5, 5, 5, 5, 5, 5,
			6, 6, 6, 6, 6, 6, 6, 6, 6, 6,
			6,
	};

	/**
	 * Least and most guests that may wait for the player at once (CustomerGenerateion picks a cap
	 * in this range every 10 to 17 seconds); one at a time on the tutorial day.
	 */
	private static final int[][] MAX_TASK_TO_BE_OPENED = {
			{1, 1}, {1, 1}, {1, 2}, {1, 3}, {1, 3}, {1, 3},
			{2, 3}, {2, 3}, {2, 3}, {2, 3}, {2, 3}, {2, 3},
			{2, 4}, {2, 4}, {2, 4}, {2, 4}, {2, 4}, {2, 4},
			{2, 4}, {2, 4}, {2, 4}, {2, 4}, {2, 4}, {2, 4},
			{2, 4}, {2, 5}, {2, 5}, {2, 5}, {2, 5}, {2, 5},
			{2, 5}, {2, 5}, {2, 5}, {2, 5}, {2, 5}, {2, 5},
			{2, 5}, {2, 5}, {2, 5}, {2, 5}, {2, 5}, {2, 5},
			{2, 5}, {2, 5}, {2, 5}, {2, 5}, {2, 5}, {2, 5},
			{2, 5}, {2, 5}, {2, 5},
	};

	/** Least and most milliseconds between two chances for a new guest to arrive. */
	private static final long[][] TASK_GENERATION_UPDATE_TIME = {
			{4000L, 6000L}, {4000L, 6000L}, {3500L, 5500L}, {3500L, 5500L}, {3000L, 5000L}, {3000L, 5000L},
			{3000L, 5000L}, {3000L, 5000L}, {3000L, 5000L}, {3000L, 5000L}, {2500L, 4500L}, {2500L, 4500L},
			{2500L, 4500L}, {2500L, 4500L}, {2500L, 4500L}, {2500L, 4500L}, {2500L, 4500L}, {2500L, 4500L},
			{2500L, 4500L}, {2500L, 4500L}, {2000L, 4000L}, {2000L, 4000L}, {2000L, 4000L}, {2000L, 4000L},
			{2000L, 4000L}, {2000L, 4000L}, {2000L, 4000L}, {2000L, 4000L}, {2000L, 4000L}, {2000L, 4000L},
			{2000L, 4000L}, {2000L, 4000L}, {2000L, 4000L}, {2000L, 4000L}, {2000L, 4000L}, {1500L, 3500L},
			{1500L, 3500L}, {1500L, 3500L}, {1500L, 3500L}, {1500L, 3500L}, {1500L, 3500L}, {1500L, 3500L},
			{1500L, 3500L}, {1500L, 3500L}, {1500L, 3500L}, {1500L, 3500L}, {1500L, 3500L}, {1500L, 3500L},
			{1500L, 3500L}, {1500L, 3500L}, {1500L, 3500L},
	};

	// *****************************************************************************************//
	// Unlock levels
	// *****************************************************************************************//

	/**
	 * Slot k opens the k-th step of the restaurant's ReceipeIds.RECEIPES row (slot 0 both opening
	 * dishes); the last slot is the cake stand.
	 */
	private static final int[] FIRST_RESORT_RECEIPE_XP = { 1, 3, 5, 6, 8, 10, 12, 14, 16, 19, 22, 25, 28, 7 };
	private static final int[] SECOND_RESORT_RECEIPE_XP = { 1, 3, 5, 7, 9, 11, 13, 15, 17, 20, 23, 26, 29, 8 };
	private static final int[] THIRD_RESORT_RECEIPE_XP = { 1, 3, 5, 7, 9, 11, 13, 15, 17, 20, 23, 26, 8 };

	/** CUS_1 to CUS_10. */
	private static final int[] CUSTOMER_UNLOCKED_XP = { 1, 1, 3, 5, 8, 11, 14, 18, 22, 26 };

	/** Table slots 0 to 5, as HotelGraph.isLockedCottage maps them to cottages. */
	private static final int[] TABLE_UNLOCKED_XP = { 1, 1, 3, 6, 10, 15 };

	/** Slot in TABLE_UNLOCKED_XP of cottages 1 to 6 (index 0 unused), per restaurant. */
	private static final int[][] TABLE_SLOT = {
			{ 0, 0, 3, 1, 2, 5, 4 },
			{ 0, 0, 3, 4, 5, 1, 2 },
			{ 0, 0, 1, 2, 3, 4, 5 } };

	// *****************************************************************************************//
	// Share of orders per recipe, columns from the restaurant's first recipe id
	// *****************************************************************************************//

	/**
	 * The tutorial day (level 1, row 0 repeats it) orders 3 red sauce pastas and 1 coffee: the
	 * first restaurant's order picker (Customer.generateFirstResortHelpReceipe) gives level-1
	 * guests only red sauce pasta while more than one order is left, so at most one other order
	 * may be planned.
	 */
	private static final int[][] FIRST_RESORT_DEMAND = firstDay(everyLevel(new int[] {
			30, 25, 25, 20, 20, 15, 15, 15, 15, 15, 10, 10, 10, 10 }), new int[] {
			75, 25, 25, 20, 20, 15, 15, 15, 15, 15, 10, 10, 10, 10 });
	private static final int[][] SECOND_RESORT_DEMAND = everyLevel(new int[] {
			30, 25, 20, 20, 15, 15, 15, 15, 15, 15, 10, 10, 10, 10 });
	private static final int[][] THIRD_RESORT_DEMAND = everyLevel(new int[] {
			25, 30, 20, 20, 15, 15, 15, 15, 15, 10, 10, 10, 10 });

	// *****************************************************************************************//
	// Recommended upgrades, index = current upgrade level of the station
	// *****************************************************************************************//

	// First restaurant
	public static final int[] COFEE_DISPENSER_RECOMMENDED_UPGRADE = recommendedAt(FIRST_RESORT_RECEIPE_XP[0], CounterDeseigner.COFEE_DISPENSER_MAX_UPGRADE);
	public static final int[] PASTA_MAKER_BURNER_RECOMMENDED_UPGRADE = recommendedAt(FIRST_RESORT_RECEIPE_XP[0], CounterDeseigner.PASTA_MAKER_BURNER_MAX_UPGRADE);
	public static final int[] PASTA_MAKER_STORAGE_RECOMMENDED_UPGRADE = { 2, 6 };
	public static final int[] PASTA_MAKER_OVEN_RECOMMENDED_UPGRADE = recommendedAt(FIRST_RESORT_RECEIPE_XP[5], CounterDeseigner.PASTA_MAKER_OVEN_MAX_UPGRADE);
	public static final int[] PIZZA_MAKER_OVEN_RECOMMENDED_UPGRADE = recommendedAt(FIRST_RESORT_RECEIPE_XP[1], CounterDeseigner.PIZZA_MAKER_OVEN_MAX_UPGRADE);
	public static final int[] PIZZA_MAKER_STORAGE_RECOMMENDED_UPGRADE = recommendedAt(FIRST_RESORT_RECEIPE_XP[1], CounterDeseigner.PIZZA_MAKER_STORAGE_MAX_UPGRADE);
	public static final int[] DEEP_FRYER_RECOMMENDED_UPGRADE = recommendedAt(FIRST_RESORT_RECEIPE_XP[7], CounterDeseigner.DEEP_FRYER_MAX_UPGRADE);
	public static final int[] WORK_BOARD_RECOMMENDED_UPGRADE = recommendedAt(FIRST_RESORT_RECEIPE_XP[4], CounterDeseigner.WORK_BOARD_MAX_UPGRADE);

	// Second restaurant
	public static final int[] COKE_MACHINE_RECOMMENDED_UPGRADE = recommendedAt(SECOND_RESORT_RECEIPE_XP[0], CounterDeseigner.COKE_MACHINE_MAX_UPGRADE);
	public static final int[] GRILLER_BURNER_RECOMMENDED_UPGRADE = recommendedAt(SECOND_RESORT_RECEIPE_XP[0], CounterDeseigner.GRILLER_BURNER_MAX_UPGRADE);
	public static final int[] GRILLER_STORAGE_RECOMMENDED_UPGRADE = recommendedAt(SECOND_RESORT_RECEIPE_XP[0], CounterDeseigner.GRILLER_STORAGE_MAX_UPGRADE);
	public static final int[] JUICER_STORAGE_RECOMMENDED_UPGRADE = recommendedAt(SECOND_RESORT_RECEIPE_XP[1], CounterDeseigner.JUICER_STORAGE_MAX_UPGRADE);
	public static final int[] JUICER_ICECREAM_RECOMMENDED_UPGRADE = recommendedAt(SECOND_RESORT_RECEIPE_XP[1], CounterDeseigner.JUICER_ICECREAM_MAX_UPGRADE);
	public static final int[] JUICER_MILKSHAKE_RECOMMENDED_UPGRADE = recommendedAt(SECOND_RESORT_RECEIPE_XP[4], CounterDeseigner.JUICER_MILKSAHKE_MAX_UPGRADE);
	public static final int[] JUICER_LEMONJUICER_RECOMMENDED_UPGRADE = recommendedAt(SECOND_RESORT_RECEIPE_XP[7], CounterDeseigner.JUICER_LEMONJUICE_MAX_UPGRADE);
	public static final int[] DEEP_FRYER2_BURNER_RECOMMENDED_UPGRADE = recommendedAt(SECOND_RESORT_RECEIPE_XP[8], CounterDeseigner.DEEP_FRYER2_BURNER_MAX_UPGRADE);
	public static final int[] DEEP_FRYER2_STORAGE_RECOMMENDED_UPGRADE = recommendedAt(SECOND_RESORT_RECEIPE_XP[8], CounterDeseigner.DEEP_FRYER2_STORAGE_MAX_UPGRADE);
	public static final int[] WORKBOARD2_RECOMMENDED_AT_UPGRADE = recommendedAt(SECOND_RESORT_RECEIPE_XP[3], CounterDeseigner.WORKBOARD2_MAX_UPGRADE);

	// Third restaurant
	public static final int[] COCONUT_RECOMMENDED_UPGRADE = recommendedAt(THIRD_RESORT_RECEIPE_XP[0], CounterDeseigner.MAX_UPGRADE_COCONUT);
	public static final int[] HYDRABADI_BIRYANI_RECOMMENDED_UPGRADE = recommendedAt(THIRD_RESORT_RECEIPE_XP[11], CounterDeseigner.MAX_UPGRADE_HYDRABADI_BIRYANI);
	public static final int[] HYDRABADI_KABAB_RECOMMENDED_UPGRADE = recommendedAt(THIRD_RESORT_RECEIPE_XP[9], CounterDeseigner.MAX_UPGRADE_HYDRABADI_KABAB);
	public static final int[] HYDRABADI_PATIS_RECOMMENDED_UPGRADE = recommendedAt(THIRD_RESORT_RECEIPE_XP[6], CounterDeseigner.MAX_UPGRADE_HYDRABADI_PATIS);
	public static final int[] HYDRABADI_STORAGE_RECOMMENDED_UPGRADE = recommendedAt(THIRD_RESORT_RECEIPE_XP[6], CounterDeseigner.MAX_UPGRADE_HYDRABADI_STORAGE);
	public static final int[] SOUTH_INDIA_DOSA_RECOMMENDED_UPGRADE = recommendedAt(THIRD_RESORT_RECEIPE_XP[0], CounterDeseigner.MAX_UPGRADE_SOUTH_INDIA_DOSA);
	public static final int[] SOUTH_INDIA_IDALI_RECOMMENDED_UPGRADE = recommendedAt(THIRD_RESORT_RECEIPE_XP[1], CounterDeseigner.MAX_UPGRADE_SOUTH_INDIA_IDALI);
	public static final int[] SOUTH_INDIA_MEDUWADA_RECOMMENDED_UPGRADE = recommendedAt(THIRD_RESORT_RECEIPE_XP[4], CounterDeseigner.MAX_UPGRADE_SOUTH_INDIA_MEDUWADA);
	public static final int[] SOUTH_INDIA_STORAGE_RECOMMENDED_UPGRADE = recommendedAt(THIRD_RESORT_RECEIPE_XP[0], CounterDeseigner.MAX_UPGRADE_SOUTH_INDIA_STORAGE);
	public static final int[] NORTH_INDIA_SAMOSA_RECOMMENDED_UPGRADE = recommendedAt(THIRD_RESORT_RECEIPE_XP[2], CounterDeseigner.MAX_UPGRADE_NORTH_INDIA_SAMOSA);
	public static final int[] NORTH_INDIA_PANIPURI_RECOMMENDED_UPGRADE = recommendedAt(THIRD_RESORT_RECEIPE_XP[8], CounterDeseigner.MAX_UPGRADE_NORTH_INDIA_PANIPURI);
	public static final int[] NORTH_INDIA_TANDURI_RECOMMENDED_UPGRADE = recommendedAt(THIRD_RESORT_RECEIPE_XP[3], CounterDeseigner.MAX_UPGRADE_NORTH_INDIA_TANDURI);
	public static final int[] NORTH_INDIA_STORAGE_RECOMMENDED_UPGRADE = recommendedAt(THIRD_RESORT_RECEIPE_XP[2], CounterDeseigner.MAX_UPGRADE_NORTH_INDIA_STORAGE);
	public static final int[] MIX_STORAGE_RECOMMENDED_UPGRADE = recommendedAt(THIRD_RESORT_RECEIPE_XP[5], CounterDeseigner.MAX_UPGRADE_MIX_STORAGE);

	public static final int[] COFEE_DISPENSER_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.COFEE_DISPENSER_MAX_UPGRADE];
	public static final int[] PASTA_MAKER_BURNER_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.PASTA_MAKER_BURNER_MAX_UPGRADE];
	public static final int[] PASTA_MAKER_STORAGE_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.PASTA_MAKER_STORAGE_MAX_UPGRADE];
	public static final int[] PASTA_MAKER_OVEN_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.PASTA_MAKER_OVEN_MAX_UPGRADE];
	public static final int[] PIZZA_MAKER_OVEN_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.PIZZA_MAKER_OVEN_MAX_UPGRADE];
	public static final int[] PIZZA_MAKER_STORAGE_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.PIZZA_MAKER_STORAGE_MAX_UPGRADE];
	public static final int[] DEEP_FRYER_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.DEEP_FRYER_MAX_UPGRADE];
	public static final int[] WORK_BOARD_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.WORK_BOARD_MAX_UPGRADE];
	public static final int[] COKE_MACHINE_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.COKE_MACHINE_MAX_UPGRADE];
	public static final int[] GRILLER_BURNER_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.GRILLER_BURNER_MAX_UPGRADE];
	public static final int[] GRILLER_STORAGE_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.GRILLER_STORAGE_MAX_UPGRADE];
	public static final int[] JUICER_STORAGE_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.JUICER_STORAGE_MAX_UPGRADE];
	public static final int[] JUICER_ICECREAM_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.JUICER_ICECREAM_MAX_UPGRADE];
	public static final int[] JUICER_MILKSHAKE_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.JUICER_MILKSAHKE_MAX_UPGRADE];
	public static final int[] JUICER_LEMONJUICER_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.JUICER_LEMONJUICE_MAX_UPGRADE];
	public static final int[] DEEP_FRYER2_BURNER_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.DEEP_FRYER2_BURNER_MAX_UPGRADE];
	public static final int[] DEEP_FRYER2_STORAGE_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.DEEP_FRYER2_STORAGE_MAX_UPGRADE];
	public static final int[] WORKBOARD2_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.WORKBOARD2_MAX_UPGRADE];
	public static final int[] COCONUT_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.MAX_UPGRADE_COCONUT];
	public static final int[] HYDRABADI_BIRYANI_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.MAX_UPGRADE_HYDRABADI_BIRYANI];
	public static final int[] HYDRABADI_KABAB_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.MAX_UPGRADE_HYDRABADI_KABAB];
	public static final int[] HYDRABADI_PATIS_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.MAX_UPGRADE_HYDRABADI_PATIS];
	public static final int[] HYDRABADI_STORAGE_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.MAX_UPGRADE_HYDRABADI_STORAGE];
	public static final int[] SOUTH_INDIA_DOSA_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.MAX_UPGRADE_SOUTH_INDIA_DOSA];
	public static final int[] SOUTH_INDIA_IDALI_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.MAX_UPGRADE_SOUTH_INDIA_IDALI];
	public static final int[] SOUTH_INDIA_MEDUWADA_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.MAX_UPGRADE_SOUTH_INDIA_MEDUWADA];
	public static final int[] SOUTH_INDIA_STORAGE_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.MAX_UPGRADE_SOUTH_INDIA_STORAGE];
	public static final int[] NORTH_INDIA_SAMOSA_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.MAX_UPGRADE_NORTH_INDIA_SAMOSA];
	public static final int[] NORTH_INDIA_PANIPURI_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.MAX_UPGRADE_NORTH_INDIA_PANIPURI];
	public static final int[] NORTH_INDIA_TANDURI_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.MAX_UPGRADE_NORTH_INDIA_TANDURI];
	public static final int[] NORTH_INDIA_STORAGE_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.MAX_UPGRADE_NORTH_INDIA_STORAGE];
	public static final int[] MIX_STORAGE_RECOMMENDED_AT_MATCH = new int[CounterDeseigner.MAX_UPGRADE_MIX_STORAGE];

	// *****************************************************************************************//
	// Hero walking speed upgrade (upgrade id 12), index = upgrade level
	// *****************************************************************************************//

	/** Percent added to the hero's walk speed; level 0 has none. */
	public static final int[] HERO_SPEED_UPGRADE_PER = { 0, 10, 20, 30, 40 };
	/** Coins for the upgrade from each level to the next. */
	public static final int[] HERO_SPEED_UPGRADE_PRICE = { 1000, 2000, 3500, 5000 };

	// *****************************************************************************************//
	// Lookups
	// *****************************************************************************************//

	public static int[] getMaxCustomerAsPerXp(int hotelIndex) {
		return MAX_CUSTOMER;
	}

	public static int[] getMaxGroup2PercentageAsPerXp(int hotelIndex) {
		return GROUP2_PERCENTAGE;
	}

	public static int[] getSimultaneousDemandCustomersPercentageAsPerXp(int hotelIndex) {
		return SIMULTANEOUS_DEMAND_PERCENTAGE;
	}

	public static int[] getMaxMultiPleDemands(int hotelIndex) {
		return MULTIPLE_DEMANDS;
	}

	public static int[] getMaxDemandReceipeCountAsPerXp(int hotelIndex) {
		return DEMAND_RECEIPE_COUNT;
	}

	public static int[] getXpOnDishServed(int hotelIndex) {
		return XP_ON_DISH_SERVED;
	}

	public static int[] getMaxXpAtXpLevel(int hotelIndex) {
		return MAX_XP;
	}

	public static int[] getCoinsOn_XpLevelUp(int hotelIndex) {
		return COINS_ON_XP_LEVEL_UP;
	}

	public static int[] getGemsOn_XpLevelUp(int hotelIndex) {
		return GEMS_ON_XP_LEVEL_UP;
	}

	public static int[][] getMAX_TASK_TO_BE_OPENED(int hotelIndex) {
		return MAX_TASK_TO_BE_OPENED;
	}

	public static long[][] getTaskGenerationUpdateTime(int hotelIndex) {
		return TASK_GENERATION_UPDATE_TIME;
	}

	public static int[] getReceipeUnlockedXpLevel(int hotelIndex) {
		switch (hotelIndex) {
		case 1:
			return SECOND_RESORT_RECEIPE_XP;
		case 2:
			return THIRD_RESORT_RECEIPE_XP;
		}
		return FIRST_RESORT_RECEIPE_XP;
	}

	public static int[][] getReceipeDemanPercentageOfArea(int hotelIndex) {
		switch (hotelIndex) {
		case 1:
			return SECOND_RESORT_DEMAND;
		case 2:
			return THIRD_RESORT_DEMAND;
		}
		return FIRST_RESORT_DEMAND;
	}

	public static int[] getCustomerUnlockedXp(int hotelIndex) {
		return CUSTOMER_UNLOCKED_XP;
	}

	public static int[] getTableUnlockedXp(int hotelIndex) {
		return TABLE_UNLOCKED_XP;
	}

	/**
	 * XP level from which the next upgrade of table tableId (1 to 6) is recommended, per its
	 * current upgrade level; null for any other id.
	 */
	public static int[] getTable_RECOMMENDED_AT_XP_LEVEL(int hotelIndex, int tableId) {
		if (tableId < 1 || tableId > 6) {
			return null;
		}
		return recommendedAt(TABLE_UNLOCKED_XP[TABLE_SLOT[hotelIndex][tableId]],
				CottageManager.MAX_UPGRADE_LEVEL[hotelIndex][tableId - 1]);
	}

	/**
	 * Tables have no match-count threshold: null, which UpgradeIds reads as none.
	 */
	public static int[] getTable_RECOMMENDED_AT_MATCH(int hotelIndex, int tableId) {
		return null;
	}

	/** True when the level-up to xpLevel raises the guests of a day. */
	public static boolean isCustomerIncremented(int xpLevel) {
		if (xpLevel < 2 || xpLevel > MAX_XP_LEVEL) {
			return false;
		}
		return MAX_CUSTOMER[xpLevel] > MAX_CUSTOMER[xpLevel - 1];
	}

	/** True when a table of the current restaurant opens at exactly xpLevel. */
	public static boolean isNewTableUnlocked(int xpLevel) {
		int[] xps = getTableUnlockedXp(Constants.HOTEL_INDEX);
		for (int i = 0; i < xps.length; i++) {
			if (xps[i] == xpLevel) {
				return true;
			}
		}
		return false;
	}

	/** Ids of the current restaurant's decorations that open at exactly xpLevel. */
	public static Collection getNewDecorationUnlocked(int xpLevel) {
		Vector unlocked = new Vector();
		int[] ids = DecorationIds.ALL_IDS[Constants.HOTEL_INDEX];
		for (int i = 0; i < ids.length; i++) {
			if (DecorationDeseigner.UnlockedXp[ids[i]] == xpLevel) {
				unlocked.add(ids[i]);
			}
		}
		return unlocked;
	}

	// *****************************************************************************************//
	// The day's clock
	// *****************************************************************************************//

	/** Time left in the day, in milliseconds. */
	public static long getMilliSec() {
		return (long) maxGamePlayTime * GameThread.WAIT_TIME;
	}

	/** Whole minutes left. */
	public static long getMin() {
		return getMilliSec() / 60000;
	}

	/** Seconds left beyond the whole minutes. */
	public static long getSec() {
		return (getMilliSec() / 1000) % 60;
	}

	/** Time left as m:ss. */
	public static String getTimeText() {
		long sec = getSec();
		return getMin() + ":" + (sec < 10 ? "0" : "") + sec;
	}

	// *****************************************************************************************//
	// Table builders
	// *****************************************************************************************//

	/**
	 * For a station (or table) that opens at unlockLevel and has upgradeCount upgrades: the next
	 * upgrade from level k is recommended at XP level unlockLevel + 3 + 3k, at most 50.
	 */
	private static int[] recommendedAt(int unlockLevel, int upgradeCount) {
		int[] levels = new int[upgradeCount];
		for (int i = 0; i < upgradeCount; i++) {
			levels[i] = Math.min(MAX_XP_LEVEL, unlockLevel + 3 + 3 * i);
		}
		return levels;
	}

	/** The same recipe weights for every XP level (rows 0 to 50). */
	private static int[][] everyLevel(int[] row) {
		int[][] rows = new int[MAX_XP_LEVEL + 1][];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = row;
		}
		return rows;
	}

	/** rows with the level-1 row (and row 0, which repeats it) replaced by firstDayRow. */
	private static int[][] firstDay(int[][] rows, int[] firstDayRow) {
		rows[0] = firstDayRow;
		rows[1] = firstDayRow;
		return rows;
	}
}
