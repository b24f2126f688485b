/*
 * Purchase and reward catalogue: integer IDs for each in-app item, pack quantities, displayed
 * price labels, daily reward amounts and offer percentages. The two static methods map a pack ID
 * to its quantity through switch statements over those IDs, and both return 0 for any ID without a
 * case. Gem and coin packs go through the same methods, so the caller must know from the ID which
 * currency the result is in. Extra-amount constants are private and can be read only through
 * getPackExtraValue.
 */
package com.garlevel.deseigner;

public class InAppPurchaseDeseigner {
	
	/**
	 * IDs run 0 to 38 without gaps. They must stay distinct compile-time constants, because the
	 * switch statements below use them as case labels and Java rejects duplicate labels.
	 */
	public static final int ADS_FREE						= 0;
 	public static final int SILVER_TRAY_PURCHASE			= 1;
	public static final int GOLDEN_TRAY_PURCHASE			= 2;
	public static final int SINGER_PURCHASE					= 3;
	public static final int GEMS_PACK_1						= 4;
	public static final int GEMS_PACK_2						= 5;
	public static final int GEMS_PACK_3						= 6;
	public static final int GEMS_PACK_4						= 7;
	public static final int GEMS_PACK_5						= 8;
	public static final int MUSICIAN_PURCHASE				= 9;
	public static final int STARTER_ORIGINAL_PURCHASE		= 10;
	public static final int STARTER_SALE_PURCHASE			= 11;
	public static final int UNLIMITED_SUPPLIES_ORIGINAL_PURCHASE = 12;
	public static final int UNLIMITED_SUPPLIES_SALE_PURCHASE = 13;
	public static final int COMBO_DEAL_PACK1_ORIGINAL_PURCHASE= 14;
	public static final int COMBO_DEAL_PACK1_SALE_PURCHASE= 15;
	public static final int COMBO_DEAL_PACK2_ORIGINAL_PURCHASE= 16;
	public static final int COMBO_DEAL_PACK2_SALE_PURCHASE= 17;
	public static final int BEST_DEAL_PACK1_ORIGINAL_PURCHASE= 18;
	public static final int BEST_DEAL_PACK1_SALE_PURCHASE= 19;
	public static final int BEST_DEAL_PACK2_ORIGINAL_PURCHASE= 20;
	public static final int BEST_DEAL_PACK2_SALE_PURCHASE= 21;
	public static final int BEST_DEAL_PACK3_ORIGINAL_PURCHASE= 22;
	public static final int BEST_DEAL_PACK3_SALE_PURCHASE= 23;
	public static final int BOY_AVATAR_2_PURCHASE= 24;
	public static final int GIRL_AVATAR_2_PURCHASE= 25;
	public static final int BOY_AVATAR_3_PURCHASE= 26;
	public static final int GIRL_AVATAR_3_PURCHASE= 27;
	public static final int ALL_AVATAR_ORIGINAL_PURCHASE= 28;
	public static final int ALL_AVATAR_SALE_PURCHASE= 29;
	public static final int TABLA_MAN_PURCHASE= 30;
	public static final int COINS_PACK_1= 31;
	public static final int COINS_PACK_2= 32;
	public static final int COINS_PACK_3= 33;
	public static final int GOLDEN_TRAY= 34;
	public static final int WATCH_VIDEO= 35;
	public static final int WATCH_VIDEO_COIN= 36;
	public static final int WATCH_VIDEO_GEM= 37;
	public static final int FACEBOOK= 38;
	

	/**
	 * STARTER_PACK_GEMS equals GEMS_PACK_2_TOTAL_GEMS (1650), and the offer percentage is 50.
	 */
	public static final int STARTER_PACK_GEMS					= 1650;	
	public static final int STARTER_PACK_COINS					= 500;	
	public static final int STARTER_PACK_OFFER_PERCENT			= 50;	

	
	/**
	 * Lists COINS_PACK_1 and COINS_PACK_2 (IDs 31 and 32), and EXTRA_PACKS lists WATCH_VIDEO and
	 * FACEBOOK (35 and 38).
	 */
	public static final int[] COINS_PACKS = new int[] { COINS_PACK_1, COINS_PACK_2,};
	public static final int[] EXTRA_PACKS = new int[] { WATCH_VIDEO, FACEBOOK,};
	
	/**
	 * getPackTotalValue returns the first five of these for GEMS_PACK_1 to GEMS_PACK_5, e.g. ID 7
	 * (GEMS_PACK_4) gives 5500.
	 */
	public static final int GEMS_PACK_1_TOTAL_GEMS				= 500;
	public static final int GEMS_PACK_2_TOTAL_GEMS				= 1650;
	public static final int GEMS_PACK_3_TOTAL_GEMS				= 3300;
	public static final int GEMS_PACK_4_TOTAL_GEMS				= 5500;
	public static final int GEMS_PACK_5_TOTAL_GEMS				= 15625;
	public static final int GEMS_PACK_6_TOTAL_GEMS				= 37500;

	/**
	 * Private, so callers get these only through getPackExtraValue. For example, GEMS_PACK_5
	 * returns 3125 there.
	 */
	private static final int GEMS_PACK_1_EXTRA_GEMS				= 0;
	private static final int GEMS_PACK_2_EXTRA_GEMS				= 150;
	private static final int GEMS_PACK_3_EXTRA_GEMS				= 0;
	private static final int GEMS_PACK_4_EXTRA_GEMS				= 0;
	private static final int GEMS_PACK_5_EXTRA_GEMS				= 3125;
	private static final int GEMS_PACK_6_EXTRA_GEMS				= 12500;

	/**
	 * Returned by getPackTotalValue for IDs 31 to 33. Every matching extra-coin constant is 0.
	 */
	public static final int COINS_PACK_1_TOTAL_COINS				= 400;
	public static final int COINS_PACK_2_TOTAL_COINS				= 1000;
	public static final int COINS_PACK_3_TOTAL_COINS				= 4000;
	

	private static final int COINS_PACK_1_EXTRA_COINS				= 0;
	private static final int COINS_PACK_2_EXTRA_COINS				= 0;
	private static final int COINS_PACK_3_EXTRA_COINS				= 0;

	
	

	/**
	 * Fixed display strings with a dollar sign, not numbers. Nothing in this class computes or
	 * parses them.
	 */
	public static final String MUSICIAN_PRICE			= "$1.99";
	public static final String SINGER_PRICE				= "$1.99";
	public static final String GOLD_TRAY_PRICE			= "$0.99";
	public static final String SILVER_TRAY_PRICE			= "$0.99";
	public static final String ADS_FREE_PRICE			= "$0.99";
	public static final String UNLIMITED_SUPPLY_PRICE	= "$10.00";

	public static final String TABLA_MAN_PRICE	= "$1.99";


 	/**
 	 * Three labels, the same count as the IDs in GEMS_PACKS_PART_1.
 	 */
 	public static final String [] GEMS_PACKS_PART_1_PRICE = 	{
		"$0.99", 
		"$2.99", 
		"$5.99"
	};
 	
 	public static final String [] GEMS_PACKS_PART_2_PRICE = {
		"$9.99", 
		"$24.99", 
		"$49.99"
	};
 	
 	/**
 	 * Plain ints, unlike the string labels above. Three entries, the same count as the
 	 * COINS_PACK_n_TOTAL_COINS constants, e.g. 200 alongside 400 coins.
 	 */
 	public static final int [] COINS_PACKS_PRICE = {
		200, 
		500, 
		2000
	};

 	
	
	public static final int GOLDEN_TRAY_PRICE					= 2000;	

	/**
	 * Holds the same values as DAY_1_REWARDS, DAY_2_REWARDS, DAY_3_REWARDS and DAY_5_PLUS_REWARDS
	 * in that order, so index 3 (50) is the value for day 5 and later.
	 */
	public static final int[] DAY_REWARDS									= new int [] { 10, 25, 50, 50 };
	public static final int DAY_1_REWARDS								= 10;
	public static final int DAY_2_REWARDS									= 25;
	public static final int DAY_3_REWARDS									= 50;
	public static final int DAY_5_PLUS_REWARDS								= 50;
 	
	public static final int [] BEST_DEAL_PACK_GEMS = {2900, 5500, 4550};
	/**
	 * Jagged array: row i holds i + 1 percentages, so row 2 is {40, 50, 42}. A column index must
	 * stay below its own row's length.
	 */
	public static final int [][] LIMITED_OFFER_PERCENT = {{50}, {33, 50}, {40, 50, 42 } };
	
	
	/**
	 * Holds IDs 4, 5 and 6, and GEMS_PACKS_PART_2 holds 7 and 8.
	 */
	public static final int[] GEMS_PACKS_PART_1 = new int [] { 
		InAppPurchaseDeseigner.GEMS_PACK_1, 
		InAppPurchaseDeseigner.GEMS_PACK_2, 
		InAppPurchaseDeseigner.GEMS_PACK_3
	};

	public static final int[] GEMS_PACKS_PART_2 = new int [] { 
		InAppPurchaseDeseigner.GEMS_PACK_4, 
		InAppPurchaseDeseigner.GEMS_PACK_5
	};
	
	/**
	 * Switches on the ID. For example, GEMS_PACK_2 (5) gives 1650 and COINS_PACK_3 (33) gives 4000
	 * coins, although the local is named gems. Any other ID, such as ADS_FREE, falls through with
	 * no match and returns 0.
	 */
	public static final int getPackTotalValue(int packType) {
		int gems = 0;
		switch (packType) {
		case GEMS_PACK_1:
			gems = GEMS_PACK_1_TOTAL_GEMS;
			break;
		case GEMS_PACK_2:
			gems = GEMS_PACK_2_TOTAL_GEMS;
			break;
		case GEMS_PACK_3:
			gems = GEMS_PACK_3_TOTAL_GEMS;
			break;
		case GEMS_PACK_4:
			gems = GEMS_PACK_4_TOTAL_GEMS;
			break;
		case GEMS_PACK_5:
			gems = GEMS_PACK_5_TOTAL_GEMS;
			break;
		case COINS_PACK_1:
			gems = COINS_PACK_1_TOTAL_COINS;
			break;
		case COINS_PACK_2:
			gems = COINS_PACK_2_TOTAL_COINS;
			break;
		case COINS_PACK_3:
			gems = COINS_PACK_3_TOTAL_COINS;
			break;

		}
		return gems;
	}

	/**
	 * Uses the same case set as getPackTotalValue but reads the private extra constants. For
	 * example, GEMS_PACK_2 gives 150, and every coin pack gives 0. IDs without a case also return
	 * 0, so a 0 result does not tell a pack with no bonus apart from an unknown ID.
	 */
	public static final int getPackExtraValue(int packType) {
		int gems = 0;
		switch (packType) {
		case GEMS_PACK_1:
			gems = GEMS_PACK_1_EXTRA_GEMS;
			break;
		case GEMS_PACK_2:
			gems = GEMS_PACK_2_EXTRA_GEMS;
			break;
		case GEMS_PACK_3:
			gems = GEMS_PACK_3_EXTRA_GEMS;
			break;
		case GEMS_PACK_4:
			gems = GEMS_PACK_4_EXTRA_GEMS;
			break;
		case GEMS_PACK_5:
			gems = GEMS_PACK_5_EXTRA_GEMS;
			break;
		case COINS_PACK_1:
			gems = COINS_PACK_1_EXTRA_COINS;
			break;
		case COINS_PACK_2:
			gems = COINS_PACK_2_EXTRA_COINS;
			break;
		case COINS_PACK_3:
			gems = COINS_PACK_3_EXTRA_COINS;
			break;

		}
		return gems;
	}

}
