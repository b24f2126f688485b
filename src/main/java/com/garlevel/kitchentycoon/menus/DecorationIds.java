package com.garlevel.kitchentycoon.menus;

import android.graphics.Bitmap;

import com.garlevel.adssdk.Analytics;
import com.garlevel.deseigner.DecorationDeseigner;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.util.GlobalStorage;

/**
 * All members are static, so the ID constants, tables and saved state are shared by the whole
 * process with no instance to create. The decoration ID the methods take is also the index into
 * DecorationCurrentUpgradeLevel and IsDecorationPurchased, and into DecorationDeseigner tables
 * such as UnlockedXp and Price.
 */
public class DecorationIds {

	/**
	 * First range, IDs 0 to 20. The values must stay consecutive and unique: they index the per-ID
	 * state arrays and the DecorationDeseigner tables, and they are case labels in the switches
	 * below, where two constants with the same value would not compile.
	 */
	public static final int DECOR_FOUNTAIN = 0;

	public static final int DECOR_PLANT_1 = 1;

	public static final int DECOR_PLANT_2 = 2;

	public static final int DECOR_PLANT_3 = 3;

	public static final int DECOR_LAMP = 4;

	public static final int DECOR_DIVIDER = 5;

	public static final int DECOR_PASTA_COUNTER = 6;

	public static final int DECOR_CREEPER_PLANT_2 = 7;

	public static final int DECOR_ASSEMBLER_COUNTER = 8;

	public static final int DECOR_PLANT_4 = 9;

	public static final int DECOR_WALKING_FENCE = 10;

	public static final int DECOR_PAINTING = 11;

	public static final int DECOR_CREEPER_PLANT_1 = 12;

	public static final int DECOR_FRYER_COUNTER = 13;

	public static final int DECOR_FRAME = 14;

	public static final int DECOR_PIZZA_COUNTER = 15;
	
	/**
	 * Spelled with a lowercase l, and the same spelling appears in StringConstants, Constants and
	 * the DecorationDeseigner table names used below, so a rename has to cover all of them
	 * together.
	 */
	public static final int DECOR_ClOCK = 16;
	
	public static final int DECOR_FISHTANK = 17;
	
	public static final int DECOR_CUPID = 18;
	
	public static final int DECOR_CARPET = 19;
	
	public static final int DECOR_PLATFORM = 20;
	
	/**
	 * Second range, IDs 21 to 38, continuing directly after DECOR_PLATFORM so the per-ID arrays
	 * stay dense. Each of these has its own upgrade-level and ownership slot, even where it shares
	 * a title or a table with a first-range item.
	 */
	public static final int R2_DECOR_FOUNTAIN = 21;
	
	public static final int R2_DECOR_PLANT_2 = 22;
	
	public static final int R2_DECOR_PLANT_4 = 23;
	
	public static final int R2_DECOR_PLANT_1 = 24;
	
	public static final int R2_DECOR_LAMP = 25;

	public static final int R2_DECOR_CARPET = 26;
	
	public static final int R2_DECOR_ASSEMBLER_COUNTER = 27;
	
	public static final int R2_DECOR_PLATFORM = 28;
	
	public static final int R2_DECOR_GRILE_COUNTER = 29;
	
	public static final int R2_DECOR_TILES = 30;
	
	public static final int R2_DECOR_PLANT_3 = 31;

	public static final int R2_DECOR_CREEPER_PLANT_1 = 32;

	public static final int R2_DECOR_PAINTING = 33;
	
	public static final int R2_DECOR_FRYER_COUNTER = 34;
	
	public static final int R2_DECOR_WALKING_FENCE = 35;
	
	public static final int R2_DECOR_JUICE_COUNTER = 36;
	
	public static final int R2_DECOR_LIBERTY = 37;
	
	public static final int R2_DECOR_SHACK = 38;
	
	
	/**
	 * Third range, IDs 39 to 53. R3_DECOR_WALKING_FENCE at 53 is the highest ID, so any array
	 * indexed by decoration ID needs at least 54 entries.
	 */
	public static final int R3_DECOR_FOUNTAIN = 39;
	
	public static final int R3_DECOR_GANPATI = 40;
	
	public static final int R3_DECOR_BUSH1 = 41;
	
	public static final int R3_DECOR_BUSH2 = 42;
	
	public static final int R3_DECOR_BUSH3 = 43;
	
	public static final int R3_DECOR_ROOF_COCONUT = 44;
	
	public static final int R3_DECOR_WEL = 45;
	
	public static final int R3_DECOR_WELCOME_POT = 46;
	
	public static final int R3_DECOR_TABLA_MAN = 47;
	
	public static final int R3_DECOR_HYDRABADHI_COUNTER = 48;
	
	public static final int R3_DECOR_SOUTH_INDIA_COUNTER = 49;
	
	public static final int R3_DECOR_NORTH_INDIA_COUNTER = 50;
	
	public static final int R3_DECOR_MIX_INDIA_COUNTER = 51;
	
	public static final int R3_DECOR_CARPET = 52;
	
	public static final int R3_DECOR_WALKING_FENCE = 53;

	/**
	 * Groups the IDs by range: row 0 holds the 21 first-range IDs, row 1 the 18 R2 IDs and row 2
	 * the 15 R3 IDs, each ID appearing exactly once. Within a row the order is not numeric (row 0
	 * begins 0, 2, 9, 1), so a position in a row cannot be turned into an ID by arithmetic; read
	 * the entry instead.
	 */
	public static final int[][] ALL_IDS = {
			{
					DECOR_FOUNTAIN,

					DECOR_PLANT_2,

					DECOR_PLANT_4,

					DECOR_PLANT_1,

					DECOR_LAMP,

					DECOR_CARPET,

					DECOR_ASSEMBLER_COUNTER,

					DECOR_PLATFORM,

					DECOR_PASTA_COUNTER,

					DECOR_DIVIDER,

					DECOR_PLANT_3,

					DECOR_CREEPER_PLANT_2,

					DECOR_PAINTING,

					DECOR_CREEPER_PLANT_1,

					DECOR_FRYER_COUNTER,

					DECOR_WALKING_FENCE,

					DECOR_PIZZA_COUNTER,

					DECOR_FISHTANK,

					DECOR_FRAME,

					DECOR_ClOCK,

					DECOR_CUPID, },
			{
					R2_DECOR_FOUNTAIN,

					R2_DECOR_PLANT_2,

					R2_DECOR_PLANT_1,

					R2_DECOR_PLANT_4,

					R2_DECOR_LAMP,

					R2_DECOR_ASSEMBLER_COUNTER,

					R2_DECOR_CARPET,

					R2_DECOR_PLATFORM,

					R2_DECOR_GRILE_COUNTER,

					R2_DECOR_PLANT_3,

					R2_DECOR_TILES,

					R2_DECOR_JUICE_COUNTER,

					R2_DECOR_CREEPER_PLANT_1,

					R2_DECOR_PAINTING,

					R2_DECOR_FRYER_COUNTER,

					R2_DECOR_WALKING_FENCE,

					R2_DECOR_LIBERTY,

					R2_DECOR_SHACK, },
			{
					R3_DECOR_FOUNTAIN,

					R3_DECOR_ROOF_COCONUT,

					R3_DECOR_GANPATI,

					R3_DECOR_BUSH1,

					R3_DECOR_BUSH2,

					R3_DECOR_BUSH3,

					R3_DECOR_SOUTH_INDIA_COUNTER,

					R3_DECOR_WELCOME_POT,

					R3_DECOR_TABLA_MAN,

					R3_DECOR_MIX_INDIA_COUNTER,

					R3_DECOR_NORTH_INDIA_COUNTER,

					R3_DECOR_HYDRABADHI_COUNTER,

					R3_DECOR_WEL,

					R3_DECOR_CARPET,

					R3_DECOR_WALKING_FENCE, }, };
	/**
	 * Has the same shape as ALL_IDS, with 21, 18 and 15 inner arrays in its three rows, so
	 * POSITION_IDS[r][i] lines up with ALL_IDS[r][i]. Inner arrays vary in length: most hold one
	 * or two numbers, while the ones aligned with DECOR_DIVIDER and R2_DECOR_TILES hold eleven and
	 * ten. Adding, removing or reordering an ID in ALL_IDS needs the matching change here, or
	 * every later entry in that row shifts onto the wrong decoration.
	 */
	public static final int[][][] POSITION_IDS = {
			{
					{ 556 },

					{ 508, 509 },

					{ 516, 517 },

					{ 504, 506 },

					{ 548, 549 },

					{ 552 },

					{ 564 },

					{ 527 },

					{ 560 },

					{ 211, 205, 203, 208, 209, 704, 206, 213, 214, 215, 217 },

					{ 512, 513 },

					{ 573 },

					{ 522 },

					{ 575 },

					{ 567, 570, 571 },

					{ 577 },

					{ 562 },

					{ 520 },

					{ 545, 546 },

					{ 539 },

					{ 542 }, },
			{
					{ 1133 },

					{ 1123, 1124 },

					{ 1121, 1122 },

					{ 1127, 1128 },

					{ 1136, 1137 },

					{ 1145 },

					{ 1138 },

					{ 1131 },

					{ 1140 },

					{ 1125, 1126 },

					{ 1157, 1158, 1159, 1160, 1161, 1162, 1163, 1164, 1165, 1166 },

					{ 1144 },

					{ 1134, 1135 },

					{ 1130 },

					{ 1146 },

					{ 1147 },

					{ 1129 },

					{ 1132 }, },
			{
					{ 1482 },

					{ 1483 },

					{ 1458 },

					{ 1455 },

					{ 1464 },

					{ 1463 },

					{ 1475 },

					{ 1459 },

					{ 1484 },

					{ 1469 },

					{ 1462 },

					{ 1478 },

					{ 1460 },

					{ 1479 },
					
					{ 1481 }, }, };

	/**
	 * Stored upgrade level per decoration ID: 54 zeros, so every ID from 0 to 53 starts at level
	 * 0. It is private and changes only through upgradeCard, setDecorationCurrentUpgradeLevel and
	 * loadRms. loadRms may assign a different array to this field, so code must not hold on to an
	 * earlier reference to it.
	 */
	private static int[] DecorationCurrentUpgradeLevel = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0 };

	/**
	 * Ownership flag per decoration ID, read by isPurchased and set by setPurchased. A few entries
	 * start true, index 5 (DECOR_DIVIDER) among them, so those decorations count as owned before
	 * anything is bought. The field is public and non-final, so a direct write here skips the save
	 * that setPurchased performs, and loadRms may replace the array.
	 */
	public static boolean[] IsDecorationPurchased = { false, false, false,
			false, false, true, false, false, false, false, false, false,
			false, false, false, false, false, false, false, false, false,
			false, false, false,
			
			false, false, false, false, false, false, true, false, false,
			false, false, false, false, false, false, false, false, false,

			false, false, false, false, false, false, false, false, false,
			false, false, false, };
	
	/**
	 * Fencing_FrameId[i] and Fencing_FLIP_FrameId[i] form a pair, so the two arrays must keep the
	 * same length and order.
	 */
	public static final int[] Fencing_FrameId = { 26, 45, 47, 49 };
	public static final int[] Fencing_FLIP_FrameId = { 27, 46, 48, 50 };

	/**
	 * Module numbers for the divider card image, read by getCardImage with a one-step shift: an
	 * owned divider at stored level L shows entry L+1 and an unowned one shows entry L.
	 * DECOR_DIVIDER caps at 3 in getMaxUpgrade, so L+1 reaches at most 4, the last of these five
	 * entries. Example: owned at level 2 reads index 3, module 39.
	 */
	private static final int[] DividerModuleId = { 19, 37, 38,39,39 };
	
	/**
	 * Tiles_FrameId[i] and Tiles_FLIP_FrameId[i] form a pair, so the two arrays must keep the same
	 * length and order.
	 */
	public static final int[] Tiles_FrameId = { 28, 29, 30, 31 };
	public static final int[] Tiles_FLIP_FrameId = { 32, 33, 34, 35 };

	/**
	 * Module numbers for the R2_DECOR_TILES and R3_DECOR_CARPET card images, with the same
	 * one-step shift as DividerModuleId. R2_DECOR_TILES caps at 3, so index 4 is the highest it
	 * reads; R3_DECOR_CARPET caps at 2 and reads at most index 3. Example: owned tiles at level 1
	 * read index 2, module 31.
	 */
	private static final int[] TilesModuleId = { 28, 29, 31, 30,30 };

	/**
	 * Maps a decoration ID to its card title from StringConstants. Every ID from 0 to 53 has a
	 * case, so null comes back only for an ID outside that range. Some later-range items reuse
	 * first-range strings, for instance R2_DECOR_FOUNTAIN, R2_DECOR_LAMP and
	 * R3_DECOR_WALKING_FENCE, so changing one of those strings changes several cards.
	 */
	public static String getCardTittle(int id) {
		String title = null;
		switch (id) {
		case DECOR_FOUNTAIN:
			title = StringConstants.DECOR_FOUNTAIN;
			break;

		case DECOR_PLANT_1:
			title = StringConstants.DECOR_PLANT_1;
			break;
		case DECOR_PLANT_2:
			title = StringConstants.DECOR_PLANT_2;
			break;
		case DECOR_PLANT_3:
			title = StringConstants.DECOR_PLANT_3;
			break;
		case DECOR_LAMP:
			title = StringConstants.DECOR_LAMP;
			break;
		case DECOR_PLANT_4:
			title = StringConstants.DECOR_PLANT_4;
			break;
		case DECOR_PASTA_COUNTER:
			title = StringConstants.DECOR_PASTA_COUNTER;
			break;
		case DECOR_CREEPER_PLANT_1:
			title = StringConstants.DECOR_CREEPER_PLANT_1;
			break;
		case DECOR_CREEPER_PLANT_2:
			title = StringConstants.DECOR_CREEPER_PLANT_2;
			break;
		case DECOR_ASSEMBLER_COUNTER:
			title = StringConstants.DECOR_ASSEMBLER_COUNTER;
			break;
		case DECOR_DIVIDER:
			title = StringConstants.DECOR_DIVIDER;
			break;
		case DECOR_FRYER_COUNTER:
			title = StringConstants.DECOR_FRYER_COUNTER;
			break;
		case DECOR_PAINTING:
			title = StringConstants.DECOR_PAINTING;
			break;
		case DECOR_WALKING_FENCE:
			title = StringConstants.DECOR_WALKING_FENCE;
			break;
		case DECOR_PIZZA_COUNTER:
			title = StringConstants.DECOR_PIZZA_COUNTER;
			break;
		case DECOR_FRAME:
			title = StringConstants.DECOR_FRAME;
			break;
		case DECOR_ClOCK:
			title = StringConstants.DECOR_ClOCK;
		break;
		case DECOR_FISHTANK:
			title = StringConstants.DECOR_FISHTANK;
		break;
		case DECOR_CUPID:
			title = StringConstants.DECOR_CUPID;
		break;
		case DECOR_CARPET:
			title = StringConstants.DECOR_CARPET;
		break;
		case DECOR_PLATFORM:
			title = StringConstants.DECOR_PLATFORM;
		break;
		// Second-range titles mostly come from their own StringConstants entries, which do not
		// follow the first-range naming, for example R2_DECOR_TILES uses Rug and R2_DECOR_PLATFORM
		// uses Musician.
		case R2_DECOR_FOUNTAIN:
			title = StringConstants.DECOR_FOUNTAIN;
			break;
		case R2_DECOR_PLANT_2:
			title = StringConstants.Plant_Pot;
			break;
		case R2_DECOR_PLANT_4:
			title = StringConstants.Plant;
			break;
		case R2_DECOR_PLANT_1:
			title = StringConstants.Green_Shrub;
			break;
		case R2_DECOR_LAMP:
			title = StringConstants.DECOR_LAMP;
			break;
		case R2_DECOR_CARPET:
			title = StringConstants.Carpet;
			break;
		case R2_DECOR_ASSEMBLER_COUNTER:
			title = StringConstants.Tubes;
			break;
		case R2_DECOR_PLATFORM:
			title = StringConstants.Musician;
			break;
		case R2_DECOR_GRILE_COUNTER:
			title = StringConstants.Wheels;
			break;
		case R2_DECOR_TILES:
			title = StringConstants.Rug;
			break;
		case R2_DECOR_PLANT_3:
			title = StringConstants.Shrub;
			break;
		case R2_DECOR_CREEPER_PLANT_1:
			title = StringConstants.Green_Pot;
			break;
		case R2_DECOR_PAINTING:
			title = StringConstants.Canvas;
			break;
		case R2_DECOR_FRYER_COUNTER:
			title = StringConstants.Fryer_Fancy;
			break;
		case R2_DECOR_WALKING_FENCE:
			title = StringConstants.DECOR_WALKING_FENCE;
			break;
		case R2_DECOR_JUICE_COUNTER:
			title = StringConstants.Juicer_Fancy;
			break;
		case R2_DECOR_LIBERTY:
			title = StringConstants.Statue;
			break;
		case R2_DECOR_SHACK:
			title = StringConstants.Shack;
			break;
			
		// Third-range titles come from the r3_Decor_ strings, except R3_DECOR_WALKING_FENCE, which
		// shares the first-range fence title.
		case R3_DECOR_FOUNTAIN:
			title = StringConstants.r3_Decor_FOUNTAIN;
			break;
		case R3_DECOR_GANPATI:
			title = StringConstants.r3_Decor_GANPATI;
			break;
		case R3_DECOR_BUSH1:
			title = StringConstants.r3_Decor_BUSH1;
			break;
		case R3_DECOR_BUSH2:
			title = StringConstants.r3_Decor_BUSH2;
			break;
		case R3_DECOR_BUSH3:
			title = StringConstants.r3_Decor_BUSH3;
			break;
		case R3_DECOR_ROOF_COCONUT:
			title = StringConstants.r3_Decor_ROOF_COCONUT;
			break;
		case R3_DECOR_WEL:
			title = StringConstants.r3_Decor_WEL;
			break;
		case R3_DECOR_WELCOME_POT:
			title = StringConstants.r3_Decor_WELCOME_POT;
			break;
		case R3_DECOR_TABLA_MAN:
			title = StringConstants.r3_Decor_TABLA_MAN;
			break;
		case R3_DECOR_HYDRABADHI_COUNTER:
			title = StringConstants.r3_Decor_HYDRABADHI_COUNTER;
			break;
		case R3_DECOR_SOUTH_INDIA_COUNTER:
			title = StringConstants.r3_Decor_SOUTH_INDIA_COUNTER;
			break;
		case R3_DECOR_NORTH_INDIA_COUNTER:
			title = StringConstants.r3_Decor_NORTH_INDIA_COUNTER;
			break;
		case R3_DECOR_MIX_INDIA_COUNTER:
			title =StringConstants.r3_Decor_MIX_INDIA_COUNTER;
			break;
		case R3_DECOR_CARPET:
			title = StringConstants.r3_Decor_CARPET;
			break;
		case R3_DECOR_WALKING_FENCE:
			title = StringConstants.DECOR_WALKING_FENCE;
			break;
		}
		return title;
	}

	/**
	 * Returns the card picture for a decoration. A level of -1 means draw from the saved state,
	 * ownership and stored level; any other value is taken as the upgrade level to preview. Only
	 * the fountain, the divider, R2_DECOR_TILES and R3_DECOR_CARPET look at level at all; the
	 * other IDs with a case return one fixed image whatever level is passed.
	 */
	public static Bitmap getCardImage(int decorationId, int level) {
		Bitmap image = null;
		switch (decorationId) {
		case DECOR_FOUNTAIN:
			// Fountain with an explicit level: 0 picks frame 2 of the fountain image pack and any
			// other level picks frame 0. This mirrors the saved-state branch, where unowned maps
			// to frame 2 and owned to frame 0.
			if (level != -1) {
				if (level == 0) {
					image = Constants.FountainEnAnimationGroup.getImagePack()
							.getImage(2);
				} else {
					image = Constants.FountainEnAnimationGroup.getImagePack()
							.getImage(0);
				}
			} else {
				// With level -1 only ownership decides the fountain frame; its stored upgrade
				// level is never consulted here.
				if (isPurchased(decorationId))
					image = Constants.FountainEnAnimationGroup.getImagePack()
							.getImage(0);
				else
					image = Constants.FountainEnAnimationGroup.getImagePack()
							.getImage(2);

			}

			break;

		case DECOR_PLANT_1:
			image = Constants.DECOR_PLANT_1.getImage();
			break;
		case DECOR_PLANT_2:
			image = Constants.DECOR_PLANT_2.getImage();
			break;
		case DECOR_PLANT_3:
			image = Constants.DECOR_PLANT_3.getImage();
			break;
		case DECOR_LAMP:
			image = Constants.DECOR_LAMP.getImage();
			break;
		case DECOR_PLANT_4:
			image = Constants.DECOR_PLANT_4.getImage();
			break;
		case DECOR_PASTA_COUNTER:
			// The pasta counter and both creeper plants share one image pack and differ only in
			// the frame taken from it: 0, 4 and 5.
			image = Constants.DecorationEnAnimationGroup.getImagePack()
					.getImage(0);
			break;
		case DECOR_CREEPER_PLANT_1:
			image = Constants.DecorationEnAnimationGroup.getImagePack()
					.getImage(4);
			break;
		case DECOR_CREEPER_PLANT_2:
			image = Constants.DecorationEnAnimationGroup.getImagePack()
					.getImage(5);
			break;
		// Divider: the module comes from DividerModuleId. An explicit level reads entry level+1,
		// the same shift an owned divider gets, so an explicit level must lie between 0 and 3 to
		// stay inside the five entries.
		case DECOR_DIVIDER:
			if (level != -1) {

				image = Constants.IngameObjectsGtantra.getModuleImage(DividerModuleId[level + 1]);
			} else {
				// Saved state: an owned divider at stored level 2 reads index 3 (module 39), an
				// unowned one at level 0 reads index 0 (module 19). Buying the divider alone moves
				// the card to the next entry even before any upgrade.
				if (isPurchased(decorationId))
					image = Constants.IngameObjectsGtantra.getModuleImage(DividerModuleId[getCurrentUpgradeLevel(decorationId) + 1]);
				else
					image = Constants.IngameObjectsGtantra.getModuleImage(DividerModuleId[getCurrentUpgradeLevel(decorationId)]);
			}
			break;
		case DECOR_PAINTING:
			image = Constants.DECOR_PAINTING.getImage();
			break;
		case DECOR_FRAME:
			image = Constants.DECOR_FRAME.getImage();
			break;
		case DECOR_ClOCK:
			image = Constants.DECOR_ClOCK.getImage();
		break;
		case DECOR_FISHTANK:
			image = Constants.DECOR_FISHTANK.getImage();
		break;
		case DECOR_CUPID:
			image = Constants.DECOR_CUPID.getImage();
		break;
		case DECOR_CARPET:
			image = Constants.DECOR_CARPET.getImage();
		break;
		case DECOR_PLATFORM:
			image = Constants.DECOR_PLATFORM.getImage();
		break;
			
		case R2_DECOR_PLANT_2:
			image = Constants.R2_DECOR_PLANT_2.getImage();
			break;
			
		case R2_DECOR_PLANT_4:
			image = Constants.R2_DECOR_PLANT_4.getImage();
			break;
		case R2_DECOR_PLANT_1:
			image = Constants.R2_DECOR_PLANT_1.getImage();
			break;
		case R2_DECOR_LAMP:
			image = Constants.R2_DECOR_LAMP.getImage();
			break;
		case R2_DECOR_CARPET:
			image = Constants.R2_DECOR_CARPET.getImage();
			break;
		
		case R2_DECOR_PLATFORM:
			image = Constants.R2_DECOR_PLATFORM.getImage();
			break;
			
		// R2_DECOR_TILES follows the divider rules with TilesModuleId; its cap of 3 keeps the
		// shifted index at most 4.
		case R2_DECOR_TILES:
			if (level != -1) {

				image = Constants.IngameObjectsGtantra.getModuleImage(TilesModuleId[level + 1]);
			} else {
				if (isPurchased(decorationId))
					image = Constants.IngameObjectsGtantra.getModuleImage(TilesModuleId[getCurrentUpgradeLevel(decorationId) + 1]);
				else
					image = Constants.IngameObjectsGtantra.getModuleImage(TilesModuleId[getCurrentUpgradeLevel(decorationId)]);
			}
			break;
			
		case R2_DECOR_PLANT_3:
			image = Constants.R2_DECOR_PLANT_3.getImage();
			break;
			
		case R2_DECOR_CREEPER_PLANT_1:
			image = Constants.R2_DECOR_CREEPER_PLANT_1.getImage();
			break;
			
		case R2_DECOR_PAINTING:
			image = Constants.R2_DECOR_PAINTING.getImage();
			break;
			
		case R2_DECOR_LIBERTY:
			image = Constants.R2_DECOR_LIBERTY.getImage();
			break;
			
		case R2_DECOR_SHACK:
			image = Constants.R2_DECOR_SHACK.getImage();
			break;
			
		case R3_DECOR_GANPATI :
			image = Constants.R3_IMG_DECOR_GANPATI.getImage();
		break;
		case R3_DECOR_BUSH1 :
			image = Constants.R3_IMG_DECOR_BUSH1.getImage();
		break;
		case R3_DECOR_BUSH2 :
			image = Constants.R3_IMG_DECOR_BUSH2.getImage();
		break;
		case R3_DECOR_BUSH3 :
			image = Constants.R3_IMG_DECOR_BUSH3.getImage();
		break;
		case R3_DECOR_ROOF_COCONUT :
			image = Constants.R3_DECOR_ROOF_COCONUT.getImage();
		break;
		case R3_DECOR_WEL :
			image = Constants.R3_DECOR_WEL.getImage();
		break;
		case R3_DECOR_WELCOME_POT :
			image = Constants.R3_DECOR_WELCOME_POT.getImage();
		break;
		case R3_DECOR_TABLA_MAN :
			image = Constants.R3_DECOR_TABLA_MAN.getImage();
		break;
		// R3_DECOR_CARPET reuses TilesModuleId with the same shift; its cap of 2 keeps the owned
		// index at most 3.
		case R3_DECOR_CARPET :
			if (level != -1) {
				
				image = Constants.IngameObjectsGtantra.getModuleImage(TilesModuleId[level + 1]);
			} else {
				if (isPurchased(decorationId))
					image = Constants.IngameObjectsGtantra.getModuleImage(TilesModuleId[getCurrentUpgradeLevel(decorationId) + 1]);
				else
					image = Constants.IngameObjectsGtantra.getModuleImage(TilesModuleId[getCurrentUpgradeLevel(decorationId)]);
			}
		break;
		}
		// Null when decorationId matched no case, for example DECOR_WALKING_FENCE,
		// DECOR_PIZZA_COUNTER or R2_DECOR_FOUNTAIN, so callers must handle a null Bitmap.
		return image;
	}

	/**
	 * Reads the XP level needed to unlock the decoration straight from
	 * DecorationDeseigner.UnlockedXp with no range check; the ID must be a valid index into that
	 * table.
	 */
	public static int getUnlockXpLevel(int decorationId) {
		return DecorationDeseigner.UnlockedXp[decorationId];
	}

	/**
	 * True once the player's current XP level reaches the threshold, with equality counting as
	 * unlocked. Example: threshold 5 and current level 5 gives true, current level 4 gives false.
	 */
	public static boolean isUnlocked(int decorationId) {
		return (ShopConstants.getCurrentXpLevel() >= DecorationDeseigner.UnlockedXp[decorationId]);
	}

	/**
	 * Complement of isUnlocked: for the same XP level exactly one of the two is true, because one
	 * tests < and the other >= against the same UnlockedXp entry.
	 */
	public static boolean isLocked(int decorationId) {
		return (ShopConstants.getCurrentXpLevel() < DecorationDeseigner.UnlockedXp[decorationId]);
	}

	/**
	 * Reads the ownership flag by ID with no range check; after loadRms the array may be the one
	 * restored from storage.
	 */
	public static boolean isPurchased(int decorationId) {
		return IsDecorationPurchased[decorationId];
	}

	/**
	 * Marks a decoration owned, saves the whole ownership array under the IsDecorationPurchased
	 * key that loadRms reads back, and then refreshes the to-do list menu. It checks no price,
	 * lock state or earlier ownership, and a repeat call just stores the same array again.
	 */
	public static void setPurchased(int decorationId) {
		IsDecorationPurchased[decorationId] = true;
		GlobalStorage.getInstance().addValue("IsDecorationPurchased",
				IsDecorationPurchased);
		// The refresh runs after the flag is set and saved, so the menu rebuild sees this
		// decoration as owned.
		TodoListMenu.getInstance().OnUpgardeRefresh();
	}

	/**
	 * Purchase price read directly from DecorationDeseigner.Price by ID; unlike the upgrade prices
	 * it does not depend on the stored level.
	 */
	public static int getPrice(int decorationId) {
		return DecorationDeseigner.Price[decorationId];
	}

	/**
	 * Stored upgrade level, zero-based: 0 until the first upgradeCard call or until loadRms
	 * restores a saved value.
	 */
	public static int getCurrentUpgradeLevel(int decorationId) {
		return DecorationCurrentUpgradeLevel[decorationId];
	}

	/**
	 * An unowned decoration is never reported as maxed, whatever its stored level. An owned one is
	 * maxed once its level reaches the cap from getMaxUpgrade, and IDs with no cap there get 0, so
	 * owning one makes it maxed at level 0. Example: owned DECOR_FOUNTAIN at level 2 against a cap
	 * of 2 returns true; at level 1 it returns false.
	 */
	public static boolean isMaxUpgraded(int decorationId) {
		boolean isMaxUpgraded = false;
		if (!isPurchased(decorationId))
			return isMaxUpgraded;

		if (getCurrentUpgradeLevel(decorationId) >= getMaxUpgrade(decorationId)) {
			isMaxUpgraded = true;
		}
		return isMaxUpgraded;
	}

	/**
	 * Raises the stored level by one, saves the whole level array under the
	 * DecorationCurrentUpgradeLevel key read by loadRms, refreshes the to-do list and reports the
	 * new level to Analytics. No coins, XP or gems are taken here; the amounts come from the
	 * getCardUpgrade lookups.
	 */
	public static void upgradeCard(int decorationId) {
		// Because isMaxUpgraded returns false for any unowned ID, this guard only stops owned
		// decorations at their cap.
		if (isMaxUpgraded(decorationId))
			return;
		// The increment comes before the save and the analytics call, so both see the new value: a
		// fountain at level 1 becomes 2 and Analytics receives 2.
		DecorationCurrentUpgradeLevel[decorationId] += 1;
		GlobalStorage.getInstance().addValue("DecorationCurrentUpgradeLevel",
				DecorationCurrentUpgradeLevel);
		TodoListMenu.getInstance().OnUpgardeRefresh();
		// Passes the hotel index, the constant 9, the decoration ID and the level just reached.
		Analytics.Upgraded(Constants.HOTEL_INDEX, 9,
				decorationId, DecorationCurrentUpgradeLevel[decorationId]);
	}

	/**
	 * Upgrade price at the stored level: the switch picks the decoration's price table and indexes
	 * it with getCurrentUpgradeLevel. Every ID from 0 to 53 has a case, so 0 comes back only for
	 * an unknown ID. The table must have an entry at the stored level, or the read throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int getCardUpgradePrice(int decorationId) {
		// Stays 0 only when no case matches.
		int price = 0;
		switch (decorationId) {
		case DECOR_FOUNTAIN:
			price = DecorationDeseigner.DECOR_FOUNTAIN_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;

		case DECOR_PLANT_1:
			price = DecorationDeseigner.DECOR_PLANT_1_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
		case DECOR_PLANT_2:
			price = DecorationDeseigner.DECOR_PLANT_2_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
		case DECOR_PLANT_3:
			price = DecorationDeseigner.DECOR_PLANT_3_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
		case DECOR_LAMP:
			price = DecorationDeseigner.DECOR_LAMP_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
		case DECOR_PLANT_4:
			price = DecorationDeseigner.DECOR_PLANT_4_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
		case DECOR_PASTA_COUNTER:
			price = DecorationDeseigner.DECOR_PASTA_COUNTER_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
		case DECOR_CREEPER_PLANT_1:
			price = DecorationDeseigner.DECOR_CREEPER_PLANT_1_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
		case DECOR_CREEPER_PLANT_2:
			price = DecorationDeseigner.DECOR_CREEPER_PLANT_2_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
		case DECOR_ASSEMBLER_COUNTER:
			price = DecorationDeseigner.DECOR_ASSEMBLER_COUNTER_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
		case DECOR_DIVIDER:
			price = DecorationDeseigner.DECOR_DIVIDER_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
		case DECOR_FRYER_COUNTER:
			price = DecorationDeseigner.DECOR_FRYER_COUNTER_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
		case DECOR_PAINTING:
			price = DecorationDeseigner.DECOR_PAINTING_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
		case DECOR_WALKING_FENCE:
			price = DecorationDeseigner.DECOR_WALKING_FENCE_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
		case DECOR_PIZZA_COUNTER:
			price = DecorationDeseigner.DECOR_PIZZA_COUNTER_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
		case DECOR_FRAME:
			price = DecorationDeseigner.DECOR_FRAME_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
		case DECOR_ClOCK:
			price = DecorationDeseigner.DECOR_ClOCK_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
		break;
		case DECOR_FISHTANK:
			price = DecorationDeseigner.DECOR_FISHTANK_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
		break;
		case DECOR_CUPID:
			price = DecorationDeseigner.DECOR_CUPID_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
		break;
		case DECOR_CARPET:
			price = DecorationDeseigner.DECOR_CARPET_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
		break;
		case DECOR_PLATFORM:
			price = DecorationDeseigner.DECOR_PLATFORM_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
		break;
		case R2_DECOR_FOUNTAIN:
			price = DecorationDeseigner.R2_DECOR_FOUNTAIN_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
		
		case R2_DECOR_PLANT_2:
			price = DecorationDeseigner.R2_DECOR_PLANT_2_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
		
		case R2_DECOR_PLANT_4:
			price = DecorationDeseigner.R2_DECOR_PLANT_4_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
		case R2_DECOR_PLANT_1:
			price = DecorationDeseigner.R2_DECOR_PLANT_1_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
		case R2_DECOR_LAMP:
			price = DecorationDeseigner.R2_DECOR_LAMP_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
		
		case R2_DECOR_CARPET:
			price = DecorationDeseigner.R2_DECOR_CARPET_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
			
		case R2_DECOR_ASSEMBLER_COUNTER:
			price = DecorationDeseigner.R2_DECOR_ASSEMBLER_COUNTER_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
		
		case R2_DECOR_PLATFORM:
			price = DecorationDeseigner.R2_DECOR_PLATFORM_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
			
		case R2_DECOR_GRILE_COUNTER:
			price = DecorationDeseigner.R2_DECOR_GRILE_COUNTER_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
			
		case R2_DECOR_TILES:
			price = DecorationDeseigner.R2_DECOR_TILES_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
			
		case R2_DECOR_PLANT_3:
			price = DecorationDeseigner.R2_DECOR_PLANT_3_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
			
		case R2_DECOR_CREEPER_PLANT_1:
			price = DecorationDeseigner.R2_DECOR_CREEPER_PLANT_1_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
			
		case R2_DECOR_PAINTING:
			price = DecorationDeseigner.R2_DECOR_PAINTING_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
			
		case R2_DECOR_FRYER_COUNTER:
			price = DecorationDeseigner.R2_DECOR_FRYER_COUNTER_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
			
		case R2_DECOR_WALKING_FENCE:
			price = DecorationDeseigner.R2_DECOR_WALKING_FENCE_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
			
		case R2_DECOR_JUICE_COUNTER:
			price = DecorationDeseigner.R2_DECOR_JUICE_COUNTER_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
			
		case R2_DECOR_LIBERTY:
			price = DecorationDeseigner.R2_DECOR_LIBERTY_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
		case R2_DECOR_SHACK:
			price = DecorationDeseigner.R2_DECOR_SHACK_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
			
		case R3_DECOR_FOUNTAIN:
			price = DecorationDeseigner.R3_DECOR_FOUNTAIN_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
			break;
		
		case R3_DECOR_GANPATI:
			price = DecorationDeseigner.R3_DECOR_GANPATI_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
		break;
		case R3_DECOR_BUSH1:
			price = DecorationDeseigner.R3_DECOR_BUSH1_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
		break;
		case R3_DECOR_BUSH2:
			price = DecorationDeseigner.R3_DECOR_BUSH2_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
		break;
		case R3_DECOR_BUSH3:
			price = DecorationDeseigner.R3_DECOR_BUSH3_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
		break;
		case R3_DECOR_ROOF_COCONUT:
			price = DecorationDeseigner.R3_DECOR_ROOF_COCONUT_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
		break;
		case R3_DECOR_WEL:
			price = DecorationDeseigner.R3_DECOR_WEL_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
		break;
		case R3_DECOR_WELCOME_POT:
			price = DecorationDeseigner.R3_DECOR_WELCOME_POT_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
		break;
		case R3_DECOR_TABLA_MAN:
			price = DecorationDeseigner.R3_DECOR_TABLA_MAN_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
		break;
		case R3_DECOR_HYDRABADHI_COUNTER:
			price = DecorationDeseigner.R3_DECOR_HYDRABADHI_COUNTER_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
		break;
		case R3_DECOR_SOUTH_INDIA_COUNTER:
			price = DecorationDeseigner.R3_DECOR_SOUTH_INDIA_COUNTER_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
		break;
		case R3_DECOR_NORTH_INDIA_COUNTER:
			price = DecorationDeseigner.R3_DECOR_NORTH_INDIA_COUNTER_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
		break;
		case R3_DECOR_MIX_INDIA_COUNTER:
			price = DecorationDeseigner.R3_DECOR_MIX_INDIA_COUNTER_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
		break;
		
		case R3_DECOR_CARPET:
			price = DecorationDeseigner.R3_DECOR_CARPET_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
		break;
			
		case R3_DECOR_WALKING_FENCE:
			price = DecorationDeseigner.R3_DECOR_WALKING_FENCE_UPFRADE_PRICE[getCurrentUpgradeLevel(decorationId)];
		break;
		}
		return price;

	}
	
	/**
	 * Same lookup as the one-argument getCardUpgradePrice, but with the level passed in, so a
	 * caller can price a level other than the stored one. level indexes the chosen table directly
	 * with no bounds check, so -1 or a level past the table's end throws.
	 */
	public static int getCardUpgradePrice(int decorationId, int level) {
		// Stays 0 only when no case matches.
		int price = 0;
		switch (decorationId) {
		case DECOR_FOUNTAIN:
			price = DecorationDeseigner.DECOR_FOUNTAIN_UPFRADE_PRICE[level];
			break;

		case DECOR_PLANT_1:
			price = DecorationDeseigner.DECOR_PLANT_1_UPFRADE_PRICE[level];
			break;
		case DECOR_PLANT_2:
			price = DecorationDeseigner.DECOR_PLANT_2_UPFRADE_PRICE[level];
			break;
		case DECOR_PLANT_3:
			price = DecorationDeseigner.DECOR_PLANT_3_UPFRADE_PRICE[level];
			break;
		case DECOR_LAMP:
			price = DecorationDeseigner.DECOR_LAMP_UPFRADE_PRICE[level];
			break;
		case DECOR_PLANT_4:
			price = DecorationDeseigner.DECOR_PLANT_4_UPFRADE_PRICE[level];
			break;
		case DECOR_PASTA_COUNTER:
			price = DecorationDeseigner.DECOR_PASTA_COUNTER_UPFRADE_PRICE[level];
			break;
		case DECOR_CREEPER_PLANT_1:
			price = DecorationDeseigner.DECOR_CREEPER_PLANT_1_UPFRADE_PRICE[level];
			break;
		case DECOR_CREEPER_PLANT_2:
			price = DecorationDeseigner.DECOR_CREEPER_PLANT_2_UPFRADE_PRICE[level];
			break;
		case DECOR_ASSEMBLER_COUNTER:
			price = DecorationDeseigner.DECOR_ASSEMBLER_COUNTER_UPFRADE_PRICE[level];
			break;
		case DECOR_DIVIDER:
			price = DecorationDeseigner.DECOR_DIVIDER_UPFRADE_PRICE[level];
			break;
		case DECOR_FRYER_COUNTER:
			price = DecorationDeseigner.DECOR_FRYER_COUNTER_UPFRADE_PRICE[level];
			break;
		case DECOR_PAINTING:
			price = DecorationDeseigner.DECOR_PAINTING_UPFRADE_PRICE[level];
			break;
		case DECOR_WALKING_FENCE:
			price = DecorationDeseigner.DECOR_WALKING_FENCE_UPFRADE_PRICE[level];
			break;
		case DECOR_PIZZA_COUNTER:
			price = DecorationDeseigner.DECOR_PIZZA_COUNTER_UPFRADE_PRICE[level];
			break;
		case DECOR_FRAME:
			price = DecorationDeseigner.DECOR_FRAME_UPFRADE_PRICE[level];
			break;
		case DECOR_ClOCK:
			price = DecorationDeseigner.DECOR_ClOCK_UPFRADE_PRICE[level];
		break;
		case DECOR_FISHTANK:
			price = DecorationDeseigner.DECOR_FISHTANK_UPFRADE_PRICE[level];
		break;
		case DECOR_CUPID:
			price = DecorationDeseigner.DECOR_CUPID_UPFRADE_PRICE[level];
		break;
		case DECOR_CARPET:
			price = DecorationDeseigner.DECOR_CARPET_UPFRADE_PRICE[level];
		break;
		case DECOR_PLATFORM:
			price = DecorationDeseigner.DECOR_PLATFORM_UPFRADE_PRICE[level];
		break;
		case R2_DECOR_FOUNTAIN:
			price = DecorationDeseigner.R2_DECOR_FOUNTAIN_UPFRADE_PRICE[level];
			break;
		
		case R2_DECOR_PLANT_2:
			price = DecorationDeseigner.R2_DECOR_PLANT_2_UPFRADE_PRICE[level];
			break;
		
		case R2_DECOR_PLANT_4:
			price = DecorationDeseigner.R2_DECOR_PLANT_4_UPFRADE_PRICE[level];
			break;
		case R2_DECOR_PLANT_1:
			price = DecorationDeseigner.R2_DECOR_PLANT_1_UPFRADE_PRICE[level];
			break;
		case R2_DECOR_LAMP:
			price = DecorationDeseigner.R2_DECOR_LAMP_UPFRADE_PRICE[level];
			break;
		
		case R2_DECOR_CARPET:
			price = DecorationDeseigner.R2_DECOR_CARPET_UPFRADE_PRICE[level];
			break;
			
		case R2_DECOR_ASSEMBLER_COUNTER:
			price = DecorationDeseigner.R2_DECOR_ASSEMBLER_COUNTER_UPFRADE_PRICE[level];
			break;
		
		case R2_DECOR_PLATFORM:
			price = DecorationDeseigner.R2_DECOR_PLATFORM_UPFRADE_PRICE[level];
			break;
			
		case R2_DECOR_GRILE_COUNTER:
			price = DecorationDeseigner.R2_DECOR_GRILE_COUNTER_UPFRADE_PRICE[level];
			break;
			
		case R2_DECOR_TILES:
			price = DecorationDeseigner.R2_DECOR_TILES_UPFRADE_PRICE[level];
			break;
			
		case R2_DECOR_PLANT_3:
			price = DecorationDeseigner.R2_DECOR_PLANT_3_UPFRADE_PRICE[level];
			break;
			
		case R2_DECOR_CREEPER_PLANT_1:
			price = DecorationDeseigner.R2_DECOR_CREEPER_PLANT_1_UPFRADE_PRICE[level];
			break;
			
		case R2_DECOR_PAINTING:
			price = DecorationDeseigner.R2_DECOR_PAINTING_UPFRADE_PRICE[level];
			break;
			
		case R2_DECOR_FRYER_COUNTER:
			price = DecorationDeseigner.R2_DECOR_FRYER_COUNTER_UPFRADE_PRICE[level];
			break;
			
		case R2_DECOR_WALKING_FENCE:
			price = DecorationDeseigner.R2_DECOR_WALKING_FENCE_UPFRADE_PRICE[level];
			break;
			
		case R2_DECOR_JUICE_COUNTER:
			price = DecorationDeseigner.R2_DECOR_JUICE_COUNTER_UPFRADE_PRICE[level];
			break;
			
		case R2_DECOR_LIBERTY:
			price = DecorationDeseigner.R2_DECOR_LIBERTY_UPFRADE_PRICE[level];
			break;
			
		case R2_DECOR_SHACK:
			price = DecorationDeseigner.R2_DECOR_SHACK_UPFRADE_PRICE[level];
			break;
			
		case R3_DECOR_FOUNTAIN:
			price = DecorationDeseigner.R3_DECOR_FOUNTAIN_UPFRADE_PRICE[level];
		break;
		case R3_DECOR_GANPATI:
			price = DecorationDeseigner.R3_DECOR_GANPATI_UPFRADE_PRICE[level];
		break;
		case R3_DECOR_BUSH1:
			price = DecorationDeseigner.R3_DECOR_BUSH1_UPFRADE_PRICE[level];
		break;
		case R3_DECOR_BUSH2:
			price = DecorationDeseigner.R3_DECOR_BUSH2_UPFRADE_PRICE[level];
		break;
		case R3_DECOR_BUSH3:
			price = DecorationDeseigner.R3_DECOR_BUSH3_UPFRADE_PRICE[level];
		break;
		case R3_DECOR_ROOF_COCONUT:
			price = DecorationDeseigner.R3_DECOR_ROOF_COCONUT_UPFRADE_PRICE[level];
		break;
		case R3_DECOR_WEL:
			price = DecorationDeseigner.R3_DECOR_WEL_UPFRADE_PRICE[level];
		break;
		case R3_DECOR_WELCOME_POT:
			price = DecorationDeseigner.R3_DECOR_WELCOME_POT_UPFRADE_PRICE[level];
		break;
		case R3_DECOR_TABLA_MAN:
			price = DecorationDeseigner.R3_DECOR_TABLA_MAN_UPFRADE_PRICE[level];
		break;
		case R3_DECOR_HYDRABADHI_COUNTER:
			price = DecorationDeseigner.R3_DECOR_HYDRABADHI_COUNTER_UPFRADE_PRICE[level];
		break;
		case R3_DECOR_SOUTH_INDIA_COUNTER:
			price = DecorationDeseigner.R3_DECOR_SOUTH_INDIA_COUNTER_UPFRADE_PRICE[level];
		break;
		case R3_DECOR_NORTH_INDIA_COUNTER:
			price = DecorationDeseigner.R3_DECOR_NORTH_INDIA_COUNTER_UPFRADE_PRICE[level];
		break;
		case R3_DECOR_MIX_INDIA_COUNTER:
			price = DecorationDeseigner.R3_DECOR_MIX_INDIA_COUNTER_UPFRADE_PRICE[level];
		break;
		
		case R3_DECOR_CARPET:
			price = DecorationDeseigner.R3_DECOR_CARPET_UPFRADE_PRICE[level];
		break;
			
		case R3_DECOR_WALKING_FENCE:
			price = DecorationDeseigner.R3_DECOR_WALKING_FENCE_UPFRADE_PRICE[level];
		break;
		}
		return price;

	}

	/**
	 * XP reward for an upgrade, read from the decoration's XP table at the given level. Same
	 * layout and ID coverage as the price lookups: every ID from 0 to 53 has a case, 0 comes back
	 * for an unknown ID, and level is not bounds-checked.
	 */
	public static int getCardUpgradeXP(int decorationId, int level) {
		int xp = 0;
		switch (decorationId) {
		case DECOR_FOUNTAIN:
			xp = DecorationDeseigner.DECOR_FOUNTAIN_UPFRADE_XP[level];
			break;

		case DECOR_PLANT_1:
			xp = DecorationDeseigner.DECOR_PLANT_1_UPFRADE_XP[level];
			break;
		case DECOR_PLANT_2:
			xp = DecorationDeseigner.DECOR_PLANT_2_UPFRADE_XP[level];
			break;
		case DECOR_PLANT_3:
			xp = DecorationDeseigner.DECOR_PLANT_3_UPFRADE_XP[level];
			break;
		case DECOR_LAMP:
			xp = DecorationDeseigner.DECOR_LAMP_UPFRADE_XP[level];
			break;
		case DECOR_PLANT_4:
			xp = DecorationDeseigner.DECOR_PLANT_4_UPFRADE_XP[level];
			break;
		case DECOR_PASTA_COUNTER:
			xp = DecorationDeseigner.DECOR_PASTA_COUNTER_UPFRADE_XP[level];
			break;
		case DECOR_CREEPER_PLANT_1:
			xp = DecorationDeseigner.DECOR_CREEPER_PLANT_1_UPFRADE_XP[level];
			break;
		case DECOR_CREEPER_PLANT_2:
			xp = DecorationDeseigner.DECOR_CREEPER_PLANT_2_UPFRADE_XP[level];
			break;
		case DECOR_ASSEMBLER_COUNTER:
			xp = DecorationDeseigner.DECOR_ASSEMBLER_COUNTER_UPFRADE_XP[level];
			break;
		case DECOR_DIVIDER:
			xp = DecorationDeseigner.DECOR_DIVIDER_UPFRADE_XP[level];
			break;
		case DECOR_FRYER_COUNTER:
			xp = DecorationDeseigner.DECOR_FRYER_COUNTER_UPFRADE_XP[level];
			break;
		case DECOR_PAINTING:
			xp = DecorationDeseigner.DECOR_PAINTING_UPFRADE_XP[level];
			break;
		case DECOR_WALKING_FENCE:
			xp = DecorationDeseigner.DECOR_WALKING_FENCE_UPFRADE_XP[level];
			break;
		case DECOR_PIZZA_COUNTER:
			xp = DecorationDeseigner.DECOR_PIZZA_COUNTER_UPFRADE_XP[level];
			break;
		case DECOR_FRAME:
			xp = DecorationDeseigner.DECOR_FRAME_UPFRADE_XP[level];
			break;
		case DECOR_ClOCK:
			xp = DecorationDeseigner.DECOR_ClOCK_UPFRADE_XP[level];
		break;
		case DECOR_FISHTANK:
			xp = DecorationDeseigner.DECOR_FISHTANK_UPFRADE_XP[level];
		break;
		case DECOR_CUPID:
			xp = DecorationDeseigner.DECOR_CUPID_UPFRADE_XP[level];
		break;
		case DECOR_CARPET:
			xp = DecorationDeseigner.DECOR_CARPET_UPFRADE_XP[level];
		break;
		case DECOR_PLATFORM:
			xp = DecorationDeseigner.DECOR_PLATFORM_UPFRADE_XP[level];
		break;
		case R2_DECOR_FOUNTAIN:
			xp = DecorationDeseigner.R2_DECOR_FOUNTAIN_UPFRADE_XP[level];
			break;
			
		case R2_DECOR_PLANT_2:
			xp = DecorationDeseigner.R2_DECOR_PLANT_2_UPFRADE_XP[level];
			break;
			
		case R2_DECOR_PLANT_4:
			xp = DecorationDeseigner.R2_DECOR_PLANT_4_UPFRADE_XP[level];
			break;
			
		case R2_DECOR_PLANT_1:
			xp = DecorationDeseigner.R2_DECOR_PLANT_1_UPFRADE_XP[level];
			break;

		case R2_DECOR_LAMP:
			xp = DecorationDeseigner.R2_DECOR_LAMP_UPFRADE_XP[level];
			break;
		case R2_DECOR_CARPET:
			xp = DecorationDeseigner.R2_DECOR_CARPET_UPFRADE_XP[level];
			break;
		case R2_DECOR_ASSEMBLER_COUNTER:
			xp = DecorationDeseigner.R2_DECOR_ASSEMBLER_COUNTER_UPFRADE_XP[level];
			break;
		case R2_DECOR_PLATFORM:
			xp = DecorationDeseigner.R2_DECOR_PLATFORM_UPFRADE_XP[level];
			break;
		case R2_DECOR_GRILE_COUNTER:
			xp = DecorationDeseigner.R2_DECOR_GRILE_COUNTER_UPFRADE_XP[level];
			break;
		case R2_DECOR_TILES:
			xp = DecorationDeseigner.R2_DECOR_TILES_UPFRADE_XP[level];
			break;
		case R2_DECOR_PLANT_3:
			xp = DecorationDeseigner.R2_DECOR_PLANT_3_UPFRADE_XP[level];
			break;
		case R2_DECOR_CREEPER_PLANT_1:
			xp = DecorationDeseigner.R2_DECOR_CREEPER_PLANT_1_UPFRADE_XP[level];
			break;
		case R2_DECOR_PAINTING:
			xp = DecorationDeseigner.R2_DECOR_PAINTING_UPFRADE_XP[level];
			break;
		case R2_DECOR_FRYER_COUNTER:
			xp = DecorationDeseigner.R2_DECOR_FRYER_COUNTER_UPFRADE_XP[level];
			break;
		case R2_DECOR_WALKING_FENCE:
			xp = DecorationDeseigner.R2_DECOR_WALKING_FENCE_UPFRADE_XP[level];
			break;
		case R2_DECOR_JUICE_COUNTER:
			xp = DecorationDeseigner.R2_DECOR_JUICE_COUNTER_UPFRADE_XP[level];
			break;
		case R2_DECOR_LIBERTY:
			xp = DecorationDeseigner.R2_DECOR_LIBERTY_UPFRADE_XP[level];
			break;
		case R2_DECOR_SHACK:
			xp = DecorationDeseigner.R2_DECOR_SHACK_UPFRADE_XP[level];
			break;
		case R3_DECOR_FOUNTAIN :
			xp = DecorationDeseigner.R3_DECOR_FOUNTAIN_UPFRADE_XP[level];
		break;
		case R3_DECOR_GANPATI :
			xp = DecorationDeseigner.R3_DECOR_GANPATI_UPFRADE_XP[level];
		break;
		case R3_DECOR_BUSH1 :
			xp = DecorationDeseigner.R3_DECOR_BUSH1_UPFRADE_XP[level];
		break;
		case R3_DECOR_BUSH2 :
			xp = DecorationDeseigner.R3_DECOR_BUSH2_UPFRADE_XP[level];
		break;
		case R3_DECOR_BUSH3 :
			xp = DecorationDeseigner.R3_DECOR_BUSH3_UPFRADE_XP[level];
		break;
		case R3_DECOR_ROOF_COCONUT :
			xp = DecorationDeseigner.R3_DECOR_ROOF_COCONUT_UPFRADE_XP[level];
		break;
		case R3_DECOR_WEL :
			xp = DecorationDeseigner.R3_DECOR_WEL_UPFRADE_XP[level];
		break;
		case R3_DECOR_WELCOME_POT :
			xp = DecorationDeseigner.R3_DECOR_WELCOME_POT_UPFRADE_XP[level];
		break;
		case R3_DECOR_TABLA_MAN :
			xp = DecorationDeseigner.R3_DECOR_TABLA_MAN_UPFRADE_XP[level];
		break;
		case R3_DECOR_HYDRABADHI_COUNTER :
			xp = DecorationDeseigner.R3_DECOR_HYDRABADHI_COUNTER_UPFRADE_XP[level];
		break;
		case R3_DECOR_SOUTH_INDIA_COUNTER :
			xp = DecorationDeseigner.R3_DECOR_SOUTH_INDIA_COUNTER_UPFRADE_XP[level];
		break;
		case R3_DECOR_NORTH_INDIA_COUNTER :
			xp = DecorationDeseigner.R3_DECOR_NORTH_INDIA_COUNTER_UPFRADE_XP[level];
		break;
		case R3_DECOR_MIX_INDIA_COUNTER :
			xp = DecorationDeseigner.R3_DECOR_MIX_INDIA_COUNTER_UPFRADE_XP[level];
		break;
		case R3_DECOR_CARPET :
			xp = DecorationDeseigner.R3_DECOR_CARPET_UPFRADE_XP[level];
		break;
		case R3_DECOR_WALKING_FENCE :
			xp = DecorationDeseigner.R3_DECOR_WALKING_FENCE_UPFRADE_XP[level];
		break;
		}
		return xp;

	}
	
	/**
	 * Gem cost for an upgrade, read from the decoration's gem table at the given level. Every ID
	 * from 0 to 53 has a case, 0 comes back for an unknown ID, and level must be a valid index
	 * into that table.
	 */
	public static int getCardUpgradeGems(int decorationId, int level) {
		int gems = 0;
		switch (decorationId) {
		case DECOR_FOUNTAIN:
			gems = DecorationDeseigner.DECOR_FOUNTAIN_UPFRADE_GEMS[level];
			break;

		case DECOR_PLANT_1:
			gems = DecorationDeseigner.DECOR_PLANT_1_UPFRADE_GEMS[level];
			break;
		case DECOR_PLANT_2:
			gems = DecorationDeseigner.DECOR_PLANT_2_UPFRADE_GEMS[level];
			break;
		case DECOR_PLANT_3:
			gems = DecorationDeseigner.DECOR_PLANT_3_UPFRADE_GEMS[level];
			break;
		case DECOR_LAMP:
			gems = DecorationDeseigner.DECOR_LAMP_UPFRADE_GEMS[level];
			break;
		case DECOR_PLANT_4:
			gems = DecorationDeseigner.DECOR_PLANT_4_UPFRADE_GEMS[level];
			break;
		case DECOR_PASTA_COUNTER:
			gems = DecorationDeseigner.DECOR_PASTA_COUNTER_UPFRADE_GEMS[level];
			break;
		case DECOR_CREEPER_PLANT_1:
			gems = DecorationDeseigner.DECOR_CREEPER_PLANT_1_UPFRADE_GEMS[level];
			break;
		case DECOR_CREEPER_PLANT_2:
			gems = DecorationDeseigner.DECOR_CREEPER_PLANT_2_UPFRADE_GEMS[level];
			break;
		case DECOR_ASSEMBLER_COUNTER:
			gems = DecorationDeseigner.DECOR_ASSEMBLER_COUNTER_UPFRADE_GEMS[level];
			break;
		case DECOR_DIVIDER:
			gems = DecorationDeseigner.DECOR_DIVIDER_UPFRADE_GEMS[level];
			break;
		case DECOR_FRYER_COUNTER:
			gems = DecorationDeseigner.DECOR_FRYER_COUNTER_UPFRADE_GEMS[level];
			break;
		case DECOR_PAINTING:
			gems = DecorationDeseigner.DECOR_PAINTING_UPFRADE_GEMS[level];
			break;
		case DECOR_WALKING_FENCE:
			gems = DecorationDeseigner.DECOR_WALKING_FENCE_UPFRADE_GEMS[level];
			break;
		case DECOR_PIZZA_COUNTER:
			gems = DecorationDeseigner.DECOR_PIZZA_COUNTER_UPFRADE_GEMS[level];
			break;
		case DECOR_FRAME:
			gems = DecorationDeseigner.DECOR_FRAME_UPFRADE_GEMS[level];
			break;
		case DECOR_ClOCK:
			gems = DecorationDeseigner.DECOR_ClOCK_UPFRADE_GEMS[level];
		break;
		case DECOR_FISHTANK:
			gems = DecorationDeseigner.DECOR_FISHTANK_UPFRADE_GEMS[level];
		break;
		case DECOR_CUPID:
			gems = DecorationDeseigner.DECOR_CUPID_UPFRADE_GEMS[level];
		break;
		case DECOR_CARPET:
			gems = DecorationDeseigner.DECOR_CARPET_UPFRADE_GEMS[level];
		break;
		case DECOR_PLATFORM:
			gems = DecorationDeseigner.DECOR_PLATFORM_UPFRADE_GEMS[level];
		break;
		case R2_DECOR_FOUNTAIN:
			gems = DecorationDeseigner.R2_DECOR_FOUNTAIN_UPFRADE_GEMS[level];
			break;
			
		case R2_DECOR_PLANT_2:
			gems = DecorationDeseigner.R2_DECOR_PLANT_2_UPFRADE_GEMS[level];
			break;
			
		case R2_DECOR_PLANT_4:
			gems = DecorationDeseigner.R2_DECOR_PLANT_4_UPFRADE_GEMS[level];
			break;
			
		case R2_DECOR_PLANT_1:
			gems = DecorationDeseigner.R2_DECOR_PLANT_1_UPFRADE_GEMS[level];
			break;
			
		case R2_DECOR_LAMP:
			gems = DecorationDeseigner.R2_DECOR_LAMP_UPFRADE_GEMS[level];
			break;
		
		case R2_DECOR_CARPET:
			gems = DecorationDeseigner.R2_DECOR_CARPET_UPFRADE_GEMS[level];
			break;
			
		case R2_DECOR_ASSEMBLER_COUNTER:
			gems = DecorationDeseigner.R2_DECOR_ASSEMBLER_COUNTER_UPFRADE_GEMS[level];
			break;
		
		case R2_DECOR_PLATFORM:
			gems = DecorationDeseigner.R2_DECOR_PLATFORM_UPFRADE_GEMS[level];
			break;
			
		case R2_DECOR_GRILE_COUNTER:
			gems = DecorationDeseigner.R2_DECOR_GRILE_COUNTER_UPFRADE_GEMS[level];
			break;
			
		case R2_DECOR_TILES:
			gems = DecorationDeseigner.R2_DECOR_TILES_UPFRADE_GEMS[level];
			break;
			
		case R2_DECOR_PLANT_3:
			gems = DecorationDeseigner.R2_DECOR_PLANT_3_UPFRADE_GEMS[level];
			break;
			
		case R2_DECOR_CREEPER_PLANT_1:
			gems = DecorationDeseigner.R2_DECOR_CREEPER_PLANT_1_UPFRADE_GEMS[level];
			break;
			
		case R2_DECOR_PAINTING:
			gems = DecorationDeseigner.R2_DECOR_PAINTING_UPFRADE_GEMS[level];
			break;
			
		case R2_DECOR_FRYER_COUNTER:
			gems = DecorationDeseigner.R2_DECOR_FRYER_COUNTER_UPFRADE_GEMS[level];
			break;
			
		case R2_DECOR_WALKING_FENCE:
			gems = DecorationDeseigner.R2_DECOR_WALKING_FENCE_UPFRADE_GEMS[level];
			break;
			
		case R2_DECOR_JUICE_COUNTER:
			gems = DecorationDeseigner.R2_DECOR_JUICE_COUNTER_UPFRADE_GEMS[level];
			break;
			
		case R2_DECOR_LIBERTY:
			gems = DecorationDeseigner.R2_DECOR_LIBERTY_UPFRADE_GEMS[level];
			break;
			
		case R2_DECOR_SHACK:
			gems = DecorationDeseigner.R2_DECOR_SHACK_UPFRADE_GEMS[level];
			break;
		
		case R3_DECOR_FOUNTAIN:
			gems = DecorationDeseigner.R3_DECOR_FOUNTAIN_UPFRADE_GEMS[level];
		break;
		
		case R3_DECOR_GANPATI:
			gems = DecorationDeseigner.R3_DECOR_GANPATI_UPFRADE_GEMS[level];
		break;
		case R3_DECOR_BUSH1:
			gems = DecorationDeseigner.R3_DECOR_BUSH1_UPFRADE_GEMS[level];
		break;
		case R3_DECOR_BUSH2:
			gems = DecorationDeseigner.R3_DECOR_BUSH2_UPFRADE_GEMS[level];
		break;
		case R3_DECOR_BUSH3:
			gems = DecorationDeseigner.R3_DECOR_BUSH3_UPFRADE_GEMS[level];
		break;
		case R3_DECOR_ROOF_COCONUT:
			gems = DecorationDeseigner.R3_DECOR_ROOF_COCONUT_UPFRADE_GEMS[level];
		break;
		case R3_DECOR_WEL:
			gems = DecorationDeseigner.R3_DECOR_WEL_UPFRADE_GEMS[level];
		break;
		case R3_DECOR_WELCOME_POT:
			gems = DecorationDeseigner.R3_DECOR_WELCOME_POT_UPFRADE_GEMS[level];
		break;
		case R3_DECOR_TABLA_MAN:
			gems = DecorationDeseigner.R3_DECOR_TABLA_MAN_UPFRADE_GEMS[level];
		break;
		case R3_DECOR_HYDRABADHI_COUNTER:
			gems = DecorationDeseigner.R3_DECOR_HYDRABADHI_COUNTER_UPFRADE_GEMS[level];
		break;
		case R3_DECOR_SOUTH_INDIA_COUNTER:
			gems = DecorationDeseigner.R3_DECOR_SOUTH_INDIA_COUNTER_UPFRADE_GEMS[level];
		break;
		case R3_DECOR_NORTH_INDIA_COUNTER:
			gems = DecorationDeseigner.R3_DECOR_NORTH_INDIA_COUNTER_UPFRADE_GEMS[level];
		break;
		case R3_DECOR_MIX_INDIA_COUNTER:
			gems = DecorationDeseigner.R3_DECOR_MIX_INDIA_COUNTER_UPFRADE_GEMS[level];
		break;
		case R3_DECOR_CARPET:
			gems = DecorationDeseigner.R3_DECOR_CARPET_UPFRADE_GEMS[level];
		break;
		case R3_DECOR_WALKING_FENCE:
			gems = DecorationDeseigner.R3_DECOR_WALKING_FENCE_UPFRADE_GEMS[level];
		break;
			
			
		}
		return gems;

	}

	/**
	 * Returns the stored level plus two, not plus one: stored level 0 gives 2 and stored level 1
	 * gives 3. Code that compares this with getCurrentUpgradeLevel or passes it as a table index
	 * must allow for that offset.
	 */
	public static int getNextUpgradeLevel(int decorationId) {
		return getCurrentUpgradeLevel(decorationId) + 2;
	}

	/**
	 * Builds the bonus line for an upgrade card at the given level. Items with a profit table get
	 * the profit, a percent sign and a space, then PROFIT_ON and a trailing space; DECOR_PLATFORM,
	 * R2_DECOR_PLATFORM and R3_DECOR_TABLA_MAN get a wait-time percentage followed by Wait_Time;
	 * items with no bonus get null. Example: a profit of 15 gives "15% " + PROFIT_ON + " ".
	 */
	public static String getCardUpgradeText(int decorationId, int level) {
		// Stays null for no-bonus items and for an unknown ID.
		String text = null;
		switch (decorationId) {
		case DECOR_FOUNTAIN:
			// The number comes from getCardProfit at the same level, so the text and the profit
			// lookup never disagree for a given level.
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
			break;
		// No-bonus items break with text still null; these same IDs also get 0 from getCardProfit
		// and -1 from getCardReceipeId.
		case DECOR_PLANT_1:
			break;
		case DECOR_PLANT_2:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
			break;
		case DECOR_PLANT_3:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
			break;
		case DECOR_LAMP:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
			break;
		case DECOR_PLANT_4:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
			break;
		case DECOR_PASTA_COUNTER:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
			break;
		case DECOR_CREEPER_PLANT_1:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
			break;
		case DECOR_CREEPER_PLANT_2:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
			break;
		case DECOR_ASSEMBLER_COUNTER:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
			break;
		case DECOR_DIVIDER:
			break;
		case DECOR_FRYER_COUNTER:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
			break;
		case DECOR_PAINTING:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
			break;
		case DECOR_WALKING_FENCE:
			break;
		case DECOR_PIZZA_COUNTER:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
			break;
		case DECOR_FRAME:
			break;
		case DECOR_ClOCK:
			break;
		case DECOR_FISHTANK:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
		break;
		case DECOR_CUPID:
			break;
		case DECOR_CARPET:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
		break;
		case DECOR_PLATFORM:
			// The platform shows a wait-time percentage read straight from
			// DECOR_PLATFORM_CUSTOMER_WAIT_TIME instead of a profit; its getCardProfit result is
			// 0.
			text = DecorationDeseigner.DECOR_PLATFORM_CUSTOMER_WAIT_TIME[level] + "% " + StringConstants.Wait_Time;
		break;
		case R2_DECOR_FOUNTAIN:
			text = getCardProfit(decorationId, level) + "% "  + StringConstants.PROFIT_ON + " ";
			break;
		case R2_DECOR_PLANT_2:
			text = getCardProfit(decorationId, level) + "% "  + StringConstants.PROFIT_ON + " ";
			break;
		case R2_DECOR_PLANT_4:
			text = getCardProfit(decorationId, level) + "% "  + StringConstants.PROFIT_ON + " ";
			break;
		case R2_DECOR_PLANT_1:
			break;
		case R2_DECOR_LAMP:
			text = getCardProfit(decorationId, level) + "% "  + StringConstants.PROFIT_ON + " ";
			break;
		case R2_DECOR_CARPET:
			text = getCardProfit(decorationId, level) + "% "  + StringConstants.PROFIT_ON + " ";
			break;
		case R2_DECOR_ASSEMBLER_COUNTER:
			text = getCardProfit(decorationId, level) + "% "  + StringConstants.PROFIT_ON + " ";
			break;
		case R2_DECOR_PLATFORM:
			// R2_DECOR_PLATFORM reads the first-range wait-time table with its own level, so
			// DECOR_PLATFORM_CUSTOMER_WAIT_TIME must cover this item's levels as well.
			text = DecorationDeseigner.DECOR_PLATFORM_CUSTOMER_WAIT_TIME[level] + "% " + StringConstants.Wait_Time;
			break;
		case R2_DECOR_GRILE_COUNTER:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
			break;
		case R2_DECOR_TILES:
			break;
		case R2_DECOR_PLANT_3:
			text = getCardProfit(decorationId, level) + "% "  + StringConstants.PROFIT_ON + " ";
			break;
		case R2_DECOR_CREEPER_PLANT_1:
			text = getCardProfit(decorationId, level) + "% "  + StringConstants.PROFIT_ON + " ";
			break;
		case R2_DECOR_PAINTING:
			text = getCardProfit(decorationId, level) + "% "  + StringConstants.PROFIT_ON + " ";
			break;
		case R2_DECOR_FRYER_COUNTER:
			text = getCardProfit(decorationId, level) + "% "  + StringConstants.PROFIT_ON + " ";
			break;
		case R2_DECOR_WALKING_FENCE:
			break;
		case R2_DECOR_JUICE_COUNTER:
			text = getCardProfit(decorationId, level) + "% "  + StringConstants.PROFIT_ON + " ";
			break;
		case R2_DECOR_LIBERTY:
			text = getCardProfit(decorationId, level) + "% "  + StringConstants.PROFIT_ON + " ";
			break;
		case R2_DECOR_SHACK:
			text = getCardProfit(decorationId, level) + "% "  + StringConstants.PROFIT_ON + " ";
			break;
			
		case R3_DECOR_FOUNTAIN:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
		break;
	
		case R3_DECOR_GANPATI:
			text = getCardProfit(decorationId, level) + "% "+ StringConstants.PROFIT_ON + " ";
		break;
		case R3_DECOR_BUSH1:
			text = getCardProfit(decorationId, level) + "% "+ StringConstants.PROFIT_ON + " ";
		break;
		case R3_DECOR_BUSH2:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
		break;
		case R3_DECOR_BUSH3:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
		break;
		case R3_DECOR_ROOF_COCONUT:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
		break;
		case R3_DECOR_WEL:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
		break;
		case R3_DECOR_WELCOME_POT:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
		break;
		case R3_DECOR_TABLA_MAN:
			// R3_DECOR_TABLA_MAN is also a wait-time item and reads the same first-range wait-time
			// table; its getCardProfit result is 0.
			text = DecorationDeseigner.DECOR_PLATFORM_CUSTOMER_WAIT_TIME[level] + "% " + StringConstants.Wait_Time;
		break;
		case R3_DECOR_HYDRABADHI_COUNTER:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
		break;
		case R3_DECOR_SOUTH_INDIA_COUNTER:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
		break;
		case R3_DECOR_NORTH_INDIA_COUNTER:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
		break;
		case R3_DECOR_MIX_INDIA_COUNTER:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
		break;
		case R3_DECOR_CARPET:
			text = getCardProfit(decorationId, level) + "% " + StringConstants.PROFIT_ON + " ";
		break;
		case R3_DECOR_WALKING_FENCE:
			
		break;
		
		}
		// Null for no-bonus items, so callers must check before drawing or measuring the text.
		return text;
	}

	/**
	 * Profit at the stored level, passing getCurrentUpgradeLevel to the two-argument overload.
	 */
	public static int getCardProfit(int decorationId) {
		return getCardProfit(decorationId, getCurrentUpgradeLevel(decorationId));

	}

	/**
	 * Looks up the profit percentage for a decoration at a level from that decoration's profit
	 * table. Items with no profit table, the no-bonus items plus the three wait-time items, break
	 * with profit still 0, as does an unknown ID. level indexes the table with no bounds check.
	 */
	public static int getCardProfit(int decorationId, int level) {
		// Stays 0 for items without a profit table and for an unknown ID.
		int profit = 0;
		switch (decorationId) {
		case DECOR_FOUNTAIN:
			profit = DecorationDeseigner.DECOR_FOUNTAIN_PROFIT[level];
			break;
		case DECOR_PLANT_1:
			break;
		case DECOR_PLANT_2:
			profit = DecorationDeseigner.DECOR_PLANT_2_PROFIT[level];
			break;
		case DECOR_PLANT_3:
			profit = DecorationDeseigner.DECOR_PLANT_3_PROFIT[level];
			break;
		case DECOR_LAMP:
			profit = DecorationDeseigner.DECOR_LAMP_PROFIT[level];
			break;
		case DECOR_PLANT_4:
			profit = DecorationDeseigner.DECOR_PLANT_4_PROFIT[level];
			break;
		case DECOR_PASTA_COUNTER:
			profit = DecorationDeseigner.DECOR_PASTA_COUNTER_PROFIT[level];
			break;
		case DECOR_CREEPER_PLANT_1:
			profit = DecorationDeseigner.DECOR_CREEPER_PLANT_1_PROFIT[level];
			break;
		case DECOR_CREEPER_PLANT_2:
			profit = DecorationDeseigner.DECOR_CREEPER_PLANT_2_PROFIT[level];
			break;
		case DECOR_ASSEMBLER_COUNTER:
			profit = DecorationDeseigner.DECOR_ASSEMBLER_COUNTER_PROFIT[level];
			break;
		case DECOR_DIVIDER:
			break;
		case DECOR_FRYER_COUNTER:
			profit = DecorationDeseigner.DECOR_FRYER_COUNTER_PROFIT[level];
			break;
		case DECOR_PAINTING:
			profit = DecorationDeseigner.DECOR_PAINTING_PROFIT[level];
			break;
		case DECOR_WALKING_FENCE:
			break;
		case DECOR_PIZZA_COUNTER:
			profit = DecorationDeseigner.DECOR_PIZZA_COUNTER_PROFIT[level];
			break;
		case DECOR_FRAME:
			break;
		case DECOR_ClOCK:
			break;
		case DECOR_FISHTANK:
			profit = DecorationDeseigner.DECOR_FISHTANK_PROFIT[level];
		break;
		case DECOR_CUPID:
			break;
		case DECOR_CARPET:
			profit = DecorationDeseigner.DECOR_CARPET_PROFIT[level];
		break;
		case DECOR_PLATFORM:
		break;
		case R2_DECOR_FOUNTAIN:
			profit = DecorationDeseigner.R2_DECOR_FOUNTAIN_PROFIT[level];
			break;
		case R2_DECOR_PLANT_2:
			profit = DecorationDeseigner.R2_DECOR_PLANT_2_PROFIT[level];
			break;
		case R2_DECOR_PLANT_4:
			profit = DecorationDeseigner.R2_DECOR_PLANT_4_PROFIT[level];
			break;
		case R2_DECOR_PLANT_1:
			break;
		case R2_DECOR_LAMP:
			profit = DecorationDeseigner.R2_DECOR_LAMP_PROFIT[level];
			break;
		case R2_DECOR_CARPET:
			profit = DecorationDeseigner.R2_DECOR_CARPET_PROFIT[level];
			break;
		case R2_DECOR_ASSEMBLER_COUNTER:
			profit = DecorationDeseigner.R2_DECOR_ASSEMBLER_COUNTER_PROFIT[level];
			break;
		case R2_DECOR_PLATFORM:
			break;
		case R2_DECOR_GRILE_COUNTER:
			profit = DecorationDeseigner.R2_DECOR_GRILE_COUNTER_PROFIT[level];
			break;
		case R2_DECOR_TILES: 
			break;
		case R2_DECOR_PLANT_3: 
			profit = DecorationDeseigner.R2_DECOR_PLANT_3_PROFIT[level];
			break;
		case R2_DECOR_CREEPER_PLANT_1: 
			profit = DecorationDeseigner.R2_DECOR_CREEPER_PLANT_1_PROFIT[level];
			break;
		case R2_DECOR_PAINTING:
			profit = DecorationDeseigner.R2_DECOR_PAINTING_PROFIT[level];
			break;
		case R2_DECOR_FRYER_COUNTER: 
			profit = DecorationDeseigner.R2_DECOR_FRYER_COUNTER_PROFIT[level];
			break;
		case R2_DECOR_WALKING_FENCE:
				break;
		case R2_DECOR_JUICE_COUNTER: 
			profit = DecorationDeseigner.R2_DECOR_JUICE_COUNTER_PROFIT[level];
			break;
		case R2_DECOR_LIBERTY: 
			profit = DecorationDeseigner.R2_DECOR_LIBERTY_PROFIT[level];
			break;
		case R2_DECOR_SHACK: 
			profit = DecorationDeseigner.R2_DECOR_SHACK_PROFIT[level];
			break;		
		case R3_DECOR_FOUNTAIN:
			profit = DecorationDeseigner.R3_DECOR_FOUNTAIN_PROFIT[level];
		break;
		
		case R3_DECOR_GANPATI:
			profit = DecorationDeseigner.R3_DECOR_GANPATI_PROFIT[level];
		break;
		case R3_DECOR_BUSH1:
			profit = DecorationDeseigner.R3_DECOR_BUSH1_PROFIT[level];
		break;
		case R3_DECOR_BUSH2:
			profit = DecorationDeseigner.R3_DECOR_BUSH2_PROFIT[level];
		break;
		case R3_DECOR_BUSH3:
			profit = DecorationDeseigner.R3_DECOR_BUSH3_PROFIT[level];
		break;
		case R3_DECOR_ROOF_COCONUT:
			profit = DecorationDeseigner.R3_DECOR_ROOF_COCONUT_PROFIT[level];
		break;
		case R3_DECOR_WEL:
			profit = DecorationDeseigner.R3_DECOR_WEL_PROFIT[level];
		break;
		case R3_DECOR_WELCOME_POT:
			profit = DecorationDeseigner.R3_DECOR_WELCOME_POT_PROFIT[level];
		break;
		case R3_DECOR_TABLA_MAN:
			break;
		case R3_DECOR_HYDRABADHI_COUNTER:
			profit = DecorationDeseigner.R3_DECOR_HYDRABADHI_COUNTER_PROFIT[level];
		break;
		case R3_DECOR_SOUTH_INDIA_COUNTER:
			profit = DecorationDeseigner.R3_DECOR_SOUTH_INDIA_COUNTER_PROFIT[level];
		break;
		case R3_DECOR_NORTH_INDIA_COUNTER:
			profit = DecorationDeseigner.R3_DECOR_NORTH_INDIA_COUNTER_PROFIT[level];
		break;
		case R3_DECOR_MIX_INDIA_COUNTER:
			profit = DecorationDeseigner.R3_DECOR_MIX_INDIA_COUNTER_PROFIT[level];
		break;
		case R3_DECOR_CARPET:
			profit = DecorationDeseigner.R3_DECOR_CARPET_PROFIT[level];
		break;
		case R3_DECOR_WALKING_FENCE:
		break;
		}
		return profit;
	}

	/**
	 * Restores upgrade levels and ownership flags from GlobalStorage under the same keys
	 * upgradeCard and setPurchased write. A missing key leaves the built-in defaults. A stored
	 * array shorter than the current one is copied into its front, so IDs added later keep their
	 * defaults: with 38 stored levels, indices 0 to 37 are overwritten and 38 to 53 stay 0. A
	 * stored array of equal or greater length replaces the field outright. The casts throw
	 * ClassCastException if a key holds another type.
	 */
	public static void loadRms() {
		// getValue is called once for the null test and again for the read, so the store must
		// return the same value for both calls.
		if (GlobalStorage.getInstance().getValue(
				"DecorationCurrentUpgradeLevel") != null) {
			int[] upgradeLevels = (int[]) GlobalStorage.getInstance()
					.getValue("DecorationCurrentUpgradeLevel");
			// Strictly longer in memory means the save predates some IDs; the loop walks only the
			// stored length, so it stays inside the stored array.
			if (DecorationCurrentUpgradeLevel.length > upgradeLevels.length) {
				for (int i = 0; i < upgradeLevels.length; i++) {
					DecorationCurrentUpgradeLevel[i] = upgradeLevels[i];
				}
			} else {
				// Equal or longer stored arrays are assigned as they come from the store, so the
				// field's length can exceed 54 afterwards.
				DecorationCurrentUpgradeLevel = (int[]) GlobalStorage
						.getInstance()
						.getValue("DecorationCurrentUpgradeLevel");

			}
		}

		// Same rule for the ownership flags: a default true such as the divider's at index 5
		// survives a restore only if the saved array ends before that index.
		if (GlobalStorage.getInstance().getValue("IsDecorationPurchased") != null) {
			boolean[] IsPurchased = (boolean[]) GlobalStorage.getInstance()
					.getValue("IsDecorationPurchased");
			if (IsDecorationPurchased.length > IsPurchased.length) {
				for (int i = 0; i < IsPurchased.length; i++) {
					IsDecorationPurchased[i] = IsPurchased[i];
				}
			} else {
				// Equal or longer stored flags replace the field, so the defaults in the
				// initializer no longer apply to any index the save covers.
				IsDecorationPurchased = (boolean[]) GlobalStorage.getInstance()
						.getValue("IsDecorationPurchased");

			}
		}

	}

	/**
	 * Sets a level directly with no cap check, no save and no menu refresh; the value reaches
	 * storage only when a later upgradeCard saves the whole level array.
	 */
	public static void setDecorationCurrentUpgradeLevel(int decorId, int level) {
		DecorationCurrentUpgradeLevel[decorId] = level;
	}

	/**
	 * Maps a decoration ID to a number from 0 to 41, or -1 when the ID has no case. The values are
	 * distinct and 14 is never returned: first-range IDs get 0 to 13, second-range 15 to 28 and
	 * third-range 29 to 41. Example: DECOR_PLANT_3 gives 7.
	 */
	public static int getCardReceipeId(int decorationId) {
		// Starts at -1 so IDs that hit an empty case or no case at all, such as DECOR_PLANT_1,
		// DECOR_DIVIDER and R3_DECOR_TABLA_MAN, return -1.
		int id = -1;
		switch (decorationId) {
		case DECOR_FOUNTAIN:
			id = 0;
			break;

		case DECOR_PLANT_1:
			break;
		case DECOR_PLANT_2:
			id = 1;
			break;
		case DECOR_PLANT_3:
			id = 7;
			break;
		case DECOR_LAMP:
			id = 3;
			break;
		case DECOR_PLANT_4:
			id = 2;
			break;
		case DECOR_PASTA_COUNTER:
			id = 6;
			break;
		case DECOR_CREEPER_PLANT_1:
			id = 10;
			break;
		case DECOR_CREEPER_PLANT_2:
			id = 8;
			break;
		case DECOR_ASSEMBLER_COUNTER:
			id = 5;
			break;
		case DECOR_FRYER_COUNTER:
			id = 11;
			break;
		case DECOR_PAINTING:
			id = 9;
			break;
		case DECOR_WALKING_FENCE:
			break;
		case DECOR_PIZZA_COUNTER:
			id = 12;
			break;
		case DECOR_FRAME:
			break;
		case DECOR_FISHTANK:
			id = 13;
		break;
		case DECOR_CARPET:
			id = 4;
		break;
		case R2_DECOR_FOUNTAIN:
			id = 15;
			break;
		case R2_DECOR_PLANT_2:
			id = 16;
			break;
		case R2_DECOR_PLANT_3:
			id = 22;
			break;
		case R2_DECOR_LAMP:
			id = 18;
			break;
		case R2_DECOR_PLANT_4:
			id = 17;
			break;
		case R2_DECOR_CARPET:
			id = 20;
			break;
		case R2_DECOR_ASSEMBLER_COUNTER:
			id = 19;
			break;
		case R2_DECOR_GRILE_COUNTER:
			id = 21;
			break;
		case R2_DECOR_CREEPER_PLANT_1:
			id = 24;
			break;
		case R2_DECOR_PAINTING:
			id = 25;
			break;
		case R2_DECOR_FRYER_COUNTER:
			id = 26;
			break;
		case R2_DECOR_JUICE_COUNTER:
			id = 23;
			break;
		case R2_DECOR_LIBERTY:
			id = 27;
			break;
		case R2_DECOR_SHACK:
			id = 28;
			break;
			
		case R3_DECOR_FOUNTAIN:
			id = 30;
			break;
		case R3_DECOR_WEL:
			id = 40;
		break;
		case R3_DECOR_BUSH1:
			id = 32;
		break;
		case R3_DECOR_BUSH2:
			id = 33;
		break;
		case R3_DECOR_BUSH3:
			id = 34;
		break;
		case R3_DECOR_ROOF_COCONUT:
			id = 29;
		break;
		case R3_DECOR_WELCOME_POT:
			id = 36;
		break;
		case R3_DECOR_MIX_INDIA_COUNTER:
			id = 37;
		break;
		case R3_DECOR_NORTH_INDIA_COUNTER:
			id = 38;
		break;
		case R3_DECOR_SOUTH_INDIA_COUNTER:
			id = 35;
		break;
		case R3_DECOR_HYDRABADHI_COUNTER:
			id = 39;
		break;
		case R3_DECOR_GANPATI:
			id = 31;
		break;
		case R3_DECOR_CARPET:
			id = 41;
		break;
		
		}
		return id;
	}

	/**
	 * Upgrade cap per ID, used by isMaxUpgraded. Most items cap at 1, the three fountains and
	 * three carpets at 2, and DECOR_DIVIDER and R2_DECOR_TILES at 3. IDs with no case get 0, so
	 * they cannot be upgraded once owned. getCardImage relies on these caps: raising the divider,
	 * tiles or R3 carpet cap past the length of its module array would push the shifted index off
	 * the end.
	 */
	private static int getMaxUpgrade(int decorationId) {
		switch (decorationId) {
		case DECOR_FOUNTAIN:
			return 2;
		case DECOR_PLANT_2:
			return 1;
		case DECOR_PLANT_3:
			return 1;
		case DECOR_LAMP:
			return 1;
		case DECOR_PASTA_COUNTER:
			return 1;
		case DECOR_CREEPER_PLANT_2:
			return 1;
		case DECOR_ASSEMBLER_COUNTER:
			return 1;
		case DECOR_PLANT_4:
			return 1;
		case DECOR_PAINTING:
			return 1;
		case DECOR_CREEPER_PLANT_1:
			return 1;
		case DECOR_FRYER_COUNTER:
			return 1;
		case DECOR_FRAME:
			return 1;
		case DECOR_PIZZA_COUNTER:
			return 1;
		case DECOR_FISHTANK:
			return 1;
		case DECOR_DIVIDER:
			return 3;
		case DECOR_CARPET:
			return 2;
		case R2_DECOR_FOUNTAIN:
			return 2;
		case R2_DECOR_LAMP:
			return 1;
		case R2_DECOR_CARPET:
			return 2;
		case R2_DECOR_PLANT_4:
			return 1;
		case R2_DECOR_TILES:
			return 3;
		case R2_DECOR_ASSEMBLER_COUNTER:
			return 1;
		case R2_DECOR_GRILE_COUNTER:
			return 1;
		case R2_DECOR_PLANT_2:
			return 1;
		case R2_DECOR_PLANT_3:
			return 1;
		case R2_DECOR_CREEPER_PLANT_1:
			return 1;
		case R2_DECOR_PAINTING:
			return 1;
		case R2_DECOR_FRYER_COUNTER:
			return 1;
		case R2_DECOR_JUICE_COUNTER:
			return 1;
		case R2_DECOR_LIBERTY:
			return 1;
		case R2_DECOR_SHACK:
			return 1;
			
		case R3_DECOR_WALKING_FENCE:
			return 1;
		case R3_DECOR_FOUNTAIN:
			return 2;
		case R3_DECOR_WEL:
			return 1;
		case R3_DECOR_BUSH1:
			return 1;
		case R3_DECOR_BUSH2:
			return 1;
		case R3_DECOR_BUSH3:
			return 1;
		case R3_DECOR_ROOF_COCONUT:
			return 1;
		case R3_DECOR_WELCOME_POT:
			return 1;
		case R3_DECOR_TABLA_MAN:
			return 1;
		case R3_DECOR_MIX_INDIA_COUNTER:
			return 1;
		case R3_DECOR_NORTH_INDIA_COUNTER:
			return 1;
		case R3_DECOR_SOUTH_INDIA_COUNTER:
			return 1;
		case R3_DECOR_HYDRABADHI_COUNTER:
			return 1;
		case R3_DECOR_GANPATI:
			return 1;
		case R3_DECOR_CARPET:
			return 2;
		
		}
		// Default cap for IDs with no case, among them DECOR_PLANT_1, DECOR_ClOCK, DECOR_PLATFORM
		// and R2_DECOR_WALKING_FENCE.
		return 0;
	}
}
