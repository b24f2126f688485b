/*
 * Maps a numeric recipe id to fixed tuning values: cooking time, customer waiting time,
 * waiting-bar buffer time and base price, each through its own switch. Waiting and buffer lookups
 * then grow the base value by a percentage. That percentage comes from the cooking table rank
 * through UpgradeIds and is replaced by, or averaged with, a decoration value when the active
 * hotel's decoration has been bought. The price lookup adds the profit percentage of a bought,
 * unlocked card decoration tied to the recipe. Every adjustment reads global state
 * (Constants.HOTEL_INDEX picks the hotel, DecorationIds answers purchase, unlock and level
 * queries), so the same id can give different results as that state changes. Ids with no case give
 * 0, or -1 for the decoration id lookup.
 */
package com.garlevel.deseigner;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.menus.DecorationIds;
import com.garlevel.kitchentycoon.menus.UpgradeIds;

/**
 * Every field and method here is static, so callers use the class directly. A recipe id must
 * appear as a case in each lookup switch (price, cooking, waiting, buffer and node), or that
 * lookup falls back to 0 for it.
 */
public class ReceipeTimePrice {





	 /**
	  * Cooking times are returned unchanged by getReceipeCookingTime. Unlike waiting and buffer
	  * times, no table rank or decoration percentage is applied to them.
	  */
	 public static final int CHEESE_PIZZA_COOKING_TIME = 80;
	 public static final int CHEESE_OLIVE_PIZZA_COOKING_TIME = 80;
	 public static final int PIZZA_COOKING_TIME = 70;
	 
	 public static final int TOMATO_CHEESE_PIZZA_COOKING_TIME = 70;
	  
	  public static final int RED_SAUCE_PASTA_WITH_CHEESE_OLIVE_COOKING_TIME = 80;
	  public static final int RED_SAUCE_PASTA_COOKING_TIME = 60;
	  public static final int WHITE_SAUCE_PASTA_COOKING_TIME = 75;
	  public static final int WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO_COOKING_TIME = 65;
	  
	  public static final int FISH_FRY_COOKING_TIME = 250;
	  public static final int FRIED_LOBSTER_COOKING_TIME = 120;
	  public static final int BACON_COOKING_TIME = 216;
	  public static final int LEMON_JUICE_COOKING_TIME = 266;
	  public static final int MILK_SHAKE_COOKING_TIME = 132;
	  public static final int ICE_CREAM_COOKING_TIME = 100;
	  /**
	   * Drinks share the cooking-time lookup with cooked dishes: ids 1 and 16 in
	   * getReceipeCookingTime return these two FEELING_TIME values.
	   */
	  public static final int COFEE_FEELING_TIME = 30;
	  public static final int COKE_FEELING_TIME = 230;
	  
	  public static final int BEEF_PATTY_COOKING_TIME = 200;
	  public static final int GARLIC_BREAD_COOKING_TIME = 80;
	  public static final int ROASTED_CHICKEN_COOKING_TIME = 100;
	  
	  public static final int HOT_DOG_COOKING_TIME = 250;
	  public static final int ONION_RINGS_COOKING_TIME = 144;
	  public static final int POTATO_WADES_COOKING_TIME = 100;
	  public static final int FRENCH_FRIES_COOKING_TIME = 80;
	  public static final int BACON_WITH_SOUCE_COOKING_TIME = 224;
	  public static final int BEEF_PATTY_WITH_SOUCE_COOKING_TIME = 65;
	  public static final int CHIKEN_WINGS_COOKING_TIME = 360;
	  public static final int HOT_DOG_WITH_SOUCE_COOKING_TIME = 148;
	  public static final int ONION_RINGS_WITH_SAUCE_COOKING_TIME = 256;
	  
	  
	  /**
	   * These times belong to ids 29 to 41, which getNodeForReceipe maps only while HOTEL_INDEX is
	   * 2.
	   */
	  public static final int DISH_PANIPURI_COOKING_TIME = 200;
	  public static final int DISH_KABAB_COOKING_TIME = 250;
	  public static final int DISH_PATIS_COOKING_TIME = 210;
	  public static final int DISH_PATIS_RED_SOS_COOKING_TIME = 230;
	  public static final int DISH_IDALI_COOKING_TIME = 240;
	  public static final int DISH_DOSA_COOKING_TIME = 230;
	  public static final int DISH_SAMOSA_COOKING_TIME = 230;
	  public static final int DISH_SAMOSA_RED_SOS_COOKING_TIME = 220;
	  public static final int DISH_COCONUT_COOKING_TIME = 100; 
	  public static final int DISH_TANDURI_CHIKEN_COOKING_TIME = 300;
	  public static final int DISH_MEDUWADA_COOKING_TIME = 290;
	  public static final int DISH_BIRYANI_COOKING_TIME = 320;
	  public static final int DISH_CHEES_DOSA_COOKING_TIME = 200;
	 
	  
	 /**
	  * Base customer waiting times, which getReceipeWaitingTime enlarges by the combined table and
	  * decoration percentage. For example, 405 for id 2 with a 20 percent bonus becomes 405 +
	  * 8100/100 = 486.
	  */
	 public static final int CHEESE_PIZZA_WAITING_TIME = 486;
	 public static final int CHEESE_OLIVE_PIZZA_WAITING_TIME = 540;
	 public static final int PIZZA_WAITING_TIME = 405;
	 
	 public static final int TOMATO_CHEESE_PIZZA_WAITING_TIME = 504;
	 
	 public static final int RED_SAUCE_PASTA_WITH_CHEESE_OLIVE_WAITING_TIME = 567;
	 public static final int RED_SAUCE_PASTA_WAITING_TIME = 333;
	 public static final int WHITE_SAUCE_PASTA_WAITING_TIME = 450;
	 public static final int WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO_WAITING_TIME = 504; 
	 
	 public static final int FISH_FRY_WAITING_TIME = 405;
	 public static final int FRIED_LOBSTER_WAITING_TIME = 558;
	 public static final int BACON_WAITING_TIME = 504;
	 public static final int LEMON_JUICE_WAITING_TIME = 558;
	 public static final int MILK_SHAKE_WAITING_TIME = 486;
	 public static final int ICE_CREAM_WAITING_TIME = 400;
	 public static final int COFEE_WAITING_TIME = 270;
	 public static final int COKE_WAITING_TIME = 270;
	  
	 public static final int BEEF_PATTY_WAITING_TIME = 585;
	 public static final int GARLIC_BREAD_WAITING_TIME = 504;
	 public static final int ROASTED_CHICKEN_WAITING_TIME = 558;
	  
	 public static final int HOT_DOG_WAITING_TIME = 333;
	 public static final int ONION_RINGS_WAITING_TIME = 522;
	 public static final int POTATO_WADES_WAITING_TIME = 405;
	 public static final int FRENCH_FRIES_WAITING_TIME = 522;
	 public static final int BACON_WITH_SOUCE_WAITING_TIME = 504;
	 public static final int BEEF_PATTY_WITH_SOUCE_WAITING_TIME = 504;
	 public static final int CHIKEN_WINGS_WAITING_TIME = 558;
	 public static final int HOT_DOG_WITH_SOUCE_WAITING_TIME = 567;
	 public static final int ONION_RINGS_WITH_SAUCE_WAITING_TIME = 380;
	 /**
	  * Cake is id 14, which has waiting, buffer and price entries and is mapped by
	  * getNodeForReceipe in all three hotels, each time to a different node.
	  */
	 public static final int CAKE_WAITING_TIME = 162;
	 
	 
		public static final int  DISH_PANIPURI_WAITING_TIME = 380;
		public static final int  DISH_KABAB_WAITING_TIME = 450;
		public static final int  DISH_PATIS_WAITING_TIME = 450;
		public static final int  DISH_PATIS_RED_SOS_WAITING_TIME = 450;
		public static final int  DISH_IDALI_WAITING_TIME = 400;
		public static final int  DISH_DOSA_WAITING_TIME = 380;
		public static final int  DISH_SAMOSA_WAITING_TIME = 420;
		public static final int  DISH_SAMOSA_RED_SOS_WAITING_TIME = 475;
		public static final int  DISH_MEDUWADA_WAITING_TIME = 380;
		public static final int  DISH_COCONUT_WAITING_TIME = 270; 
		public static final int  DISH_TANDURI_CHIKEN_WAITING_TIME = 500;
		public static final int  DISH_BIRYANI_WAITING_TIME = 480;
		public static final int  DISH_CHEES_DOSA_WAITING_TIME = 486;

	 
	 //ORder WaittingTimeBufferTime
		public static final int CHEESE_PIZZA_WaittingBarMaxBufferTime = 300;
		/**
		 * Waiting-bar buffer times, returned by getReceipeBufferTime after the same percentage
		 * scaling as the waiting times. For example, 300 for id 2 with a 20 percent bonus gives
		 * 300 + 6000/100 = 360.
		 */
		public static final int CHEESE_OLIVE_PIZZA_WaittingBarMaxBufferTime = 270;
		public static final int PIZZA_WaittingBarMaxBufferTime = 300;
	 
		public static final int TOMATO_CHEESE_PIZZA_WaittingBarMaxBufferTime = 250;
	 
		public static final int RED_SAUCE_PASTA_WITH_CHEESE_OLIVE_WaittingBarMaxBufferTime = 270;
		public static final int RED_SAUCE_PASTA_WaittingBarMaxBufferTime = 280;
		public static final int WHITE_SAUCE_PASTA_WaittingBarMaxBufferTime = 280;
		public static final int WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO_WaittingBarMaxBufferTime = 270; 
	 
		public static final int FISH_FRY_WaittingBarMaxBufferTime = 700;
		public static final int FRIED_LOBSTER_WaittingBarMaxBufferTime = 300;
		public static final int BACON_WaittingBarMaxBufferTime = 1000;
		public static final int LEMON_JUICE_WaittingBarMaxBufferTime = 800;
		public static final int MILK_SHAKE_WaittingBarMaxBufferTime = 500;
		public static final int ICE_CREAM_WaittingBarMaxBufferTime = 600;
		public static final int COFEE_WaittingBarMaxBufferTime = 200;
		public static final int COKE_WaittingBarMaxBufferTime = 300;
	  
		public static final int BEEF_PATTY_WaittingBarMaxBufferTime = 560;
		public static final int GARLIC_BREAD_WaittingBarMaxBufferTime = 270;
		public static final int ROASTED_CHICKEN_WaittingBarMaxBufferTime = 260;
	  
		public static final int HOT_DOG_WaittingBarMaxBufferTime = 650;
		public static final int ONION_RINGS_WaittingBarMaxBufferTime = 500;
		public static final int POTATO_WADES_WaittingBarMaxBufferTime = 280;
		public static final int FRENCH_FRIES_WaittingBarMaxBufferTime = 270;
		public static final int BACON_WITH_SOUCE_WaittingBarMaxBufferTime = 800;
		public static final int BEEF_PATTY_WITH_SOUCE_WaittingBarMaxBufferTime = 500;
		public static final int CHIKEN_WINGS_WaittingBarMaxBufferTime = 900;
		public static final int HOT_DOG_WITH_SOUCE_WaittingBarMaxBufferTime = 500;
		public static final int ONION_RINGS_WITH_SAUCE_WaittingBarMaxBufferTime = 430;
		public static final int CAKE_WaittingBarMaxBufferTime = 200;

	 
			public static final int DISH_PANIPURI_WaittingBarMaxBufferTime = 300;
			public static final int DISH_KABAB_WaittingBarMaxBufferTime = 400;
			public static final int DISH_PATIS_WaittingBarMaxBufferTime = 350;
			public static final int DISH_PATIS_RED_SOS_WaittingBarMaxBufferTime = 410;
			public static final int DISH_IDALI_WaittingBarMaxBufferTime = 420;
			public static final int DISH_DOSA_WaittingBarMaxBufferTime = 380;
			public static final int DISH_SAMOSA_WaittingBarMaxBufferTime = 380;
			public static final int DISH_SAMOSA_RED_SOS_WaittingBarMaxBufferTime = 400;
			public static final int DISH_MEDUWADA_WaittingBarMaxBufferTime = 420;
			public static final int DISH_COCONUT_WaittingBarMaxBufferTime = 200;
			public static final int DISH_TANDURI_CHIKEN_WaittingBarMaxBufferTime = 480;
			public static final int DISH_BIRYANI_WaittingBarMaxBufferTime = 520;
			public static final int DISH_CHEES_DOSA_WaittingBarMaxBufferTime = 380;

			
			public static final int ClickBuffer = 12;
	 
	
	/**
	 * Prices before any decoration; getReceipeBasePrice returns them as they are, and
	 * getReceipePrice adds a card decoration's profit percentage on top.
	 */
	public static final int CHEESE_PIZZA_PRICE = 15;
	public static final int CHEESE_OLIVE_PIZZA_PRICE = 20;
	public static final int PIZZA_PRICE = 12;
 
	public static final int TOMATO_CHEESE_PIZZA_PRICE = 20;
 
	public static final int RED_SAUCE_PASTA_WITH_CHEESE_OLIVE_PRICE = 20;
	public static final int RED_SAUCE_PASTA_PRICE = 9;
	public static final int WHITE_SAUCE_PASTA_PRICE = 15;
	public static final int WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO_PRICE = 20;
  
	public static final int FISH_FRY_PRICE = 22;
	public static final int FRIED_LOBSTER_PRICE = 25;
	public static final int BACON_PRICE = 13;
	public static final int LEMON_JUICE_PRICE = 26;
	public static final int MILK_SHAKE_PRICE = 20;
	public static final int ICE_CREAM_PRICE = 16;
	public static final int COFEE_PRICE = 5;
	public static final int COKE_PRICE = 6;
  
	public static final int BEEF_PATTY_PRICE = 12;
	public static final int GARLIC_BREAD_PRICE = 10;
	public static final int ROASTED_CHICKEN_PRICE = 20;
  
	public static final int HOT_DOG_PRICE = 20;
	public static final int ONION_RINGS_PRICE = 15;
	public static final int POTATO_WADES_PRICE = 15;
	public static final int FRENCH_FRIES_PRICE = 15;
	public static final int BACON_WITH_SOUCE_PRICE = 25;
	public static final int BEEF_PATTY_WITH_SOUCE_PRICE = 26;
	public static final int CHIKEN_WINGS_PRICE = 32;
	public static final int HOT_DOG_WITH_SOUCE_PRICE = 30;
	public static final int ONION_RINGS_WITH_SAUCE_PRICE = 30;
	public static final int CAKE_PRICE = 10;
  
		

		public static final int DISH_PANIPURI_PRICE = 25;
		public static final int DISH_KABAB_PRICE = 25;
		public static final int DISH_PATIS_PRICE = 20;
		public static final int DISH_PATIS_RED_SOS_PRICE = 26;
		public static final int DISH_IDALI_PRICE = 20;
		public static final int DISH_DOSA_PRICE = 30;
		public static final int DISH_SAMOSA_PRICE = 30;
		public static final int DISH_SAMOSA_RED_SOS_PRICE = 36;
		public static final int DISH_MEDUWADA_PRICE = 25;
		public static final int DISH_COCONUT_PRICE = 10; 
		public static final int DISH_TANDURI_CHIKEN_PRICE = 26;
		public static final int DISH_BIRYANI_PRICE = 38;
		public static final int DISH_CHEES_DOSA_PRICE = 36;
	  
		

		 public static final int MAX_RECEPTION_TIME = 250;
		 public static final int MAX_PAYMENT_TIME = 250;
		 public static final int MAX_PAYMENT_PAICENT_TIME = 170;
		 /**
		  * This is a percentage, not a time: getReceptionAngryTime returns this share of whatever
		  * reception time it is given.
		  */
		 public static final int MAX_RECEPTION_ANGRY_PER = 60;
		 public static final int MAX_ANGRY_TIME_ON_CLOSE_BOARD = 50;
		 
		 
  /**
   * Looks up the base buffer time for the recipe id, then grows it by a percentage. That
   * percentage is the table upgrade figure for cookingTableRank, replaced or averaged with a
   * decoration value when the active hotel's wait-time decoration is bought. An id without a case
   * leaves the base at 0, so the result is 0 whatever the percentage.
   */
  public static int  getReceipeBufferTime(int receipeId,int cookingTableRank)
  {
	  int initalBufferTime = 0;
	// The case ids here match those in getReceipeWaitingTime and getReceipeBasePrice one for one,
	// each paired with the constant named for the same recipe; cases are grouped by recipe family,
	// not sorted by id.
	switch (receipeId) {
	case 2:
		
		initalBufferTime = PIZZA_WaittingBarMaxBufferTime  ;
		break;
	case 4:
		
		initalBufferTime =  CHEESE_PIZZA_WaittingBarMaxBufferTime ;
		break;
	
	case 7:
		
		initalBufferTime = TOMATO_CHEESE_PIZZA_WaittingBarMaxBufferTime  ;
		break;
	case 12:
		
		initalBufferTime = CHEESE_OLIVE_PIZZA_WaittingBarMaxBufferTime ;
		break;
	case 0:
		
		initalBufferTime = RED_SAUCE_PASTA_WaittingBarMaxBufferTime  ;
		break;
	case 3:
		
		initalBufferTime = WHITE_SAUCE_PASTA_WaittingBarMaxBufferTime ;
		break;
	case 10:
		
		initalBufferTime = RED_SAUCE_PASTA_WITH_CHEESE_OLIVE_WaittingBarMaxBufferTime  ;
		break;
	case 5:
		
		initalBufferTime = WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO_WaittingBarMaxBufferTime ;
		break;
	case 26:
		
		initalBufferTime = FISH_FRY_WaittingBarMaxBufferTime  ;
		break;
	case 13:
		
		initalBufferTime = FRIED_LOBSTER_WaittingBarMaxBufferTime  ;
		break;
	case 21:
		
		initalBufferTime = BACON_WaittingBarMaxBufferTime  ;
		break;
	case 23:
		
		initalBufferTime = LEMON_JUICE_WaittingBarMaxBufferTime  ;
		break;
	case 20:
		
		initalBufferTime = MILK_SHAKE_WaittingBarMaxBufferTime  ;
		break;
	case 17:
		
		initalBufferTime = ICE_CREAM_WaittingBarMaxBufferTime ;
		break;
	case 1:
		
		initalBufferTime = COFEE_WaittingBarMaxBufferTime  ;
		break;
	case 16:
		
		initalBufferTime = COKE_WaittingBarMaxBufferTime ;
		// The case 15 label shares a line with the previous break, but it is a separate case; id
		// 16 does not fall through into it.
		break;case 15:
			
			initalBufferTime = BEEF_PATTY_WaittingBarMaxBufferTime;
			break;
		case 6:
			
			initalBufferTime = GARLIC_BREAD_WaittingBarMaxBufferTime ;
			break;
		case 9:
			
			initalBufferTime = ROASTED_CHICKEN_WaittingBarMaxBufferTime  ;
			break;
		case 18:
			
			initalBufferTime =  HOT_DOG_WaittingBarMaxBufferTime ;
			break;
		case 24:
			
			initalBufferTime = ONION_RINGS_WaittingBarMaxBufferTime ;
			break;
		case 11:
			
			initalBufferTime =  POTATO_WADES_WaittingBarMaxBufferTime ;
			break;
		case 8:
			
			initalBufferTime = FRENCH_FRIES_WaittingBarMaxBufferTime ;
			break;
		case 25:
			
			initalBufferTime =BACON_WITH_SOUCE_WaittingBarMaxBufferTime  ;
			break;
		case 19:
			
			initalBufferTime = BEEF_PATTY_WITH_SOUCE_WaittingBarMaxBufferTime ;
			break;
		case 28:
			
			initalBufferTime =  CHIKEN_WINGS_WaittingBarMaxBufferTime ;
			break;
		case 22:
			
			initalBufferTime = HOT_DOG_WITH_SOUCE_WaittingBarMaxBufferTime ;
			break;
		case 27:
			
			initalBufferTime = ONION_RINGS_WITH_SAUCE_WaittingBarMaxBufferTime ;
			break;
		case 14:
			
			initalBufferTime = CAKE_WaittingBarMaxBufferTime  ;
			break;
			
		case 38:
			initalBufferTime = DISH_PANIPURI_WaittingBarMaxBufferTime ;
			break;
		case 39:
			initalBufferTime =  DISH_KABAB_WaittingBarMaxBufferTime ;
			break;
		case 36:
			initalBufferTime = DISH_PATIS_WaittingBarMaxBufferTime  ;
			break;
		case 37:
			initalBufferTime = DISH_PATIS_RED_SOS_WaittingBarMaxBufferTime ;
			break;
		case 31:
			initalBufferTime = DISH_IDALI_WaittingBarMaxBufferTime  ;
			break;
		case 30:
			initalBufferTime = DISH_DOSA_WaittingBarMaxBufferTime ;
			break;
		case 32:
			initalBufferTime = DISH_SAMOSA_WaittingBarMaxBufferTime  ;
			break;
		case 40:
			initalBufferTime = DISH_SAMOSA_RED_SOS_WaittingBarMaxBufferTime  ;
			break;
		case 29:
			initalBufferTime =  DISH_COCONUT_WaittingBarMaxBufferTime ;
			break;
		case 33:
			initalBufferTime =  DISH_TANDURI_CHIKEN_WaittingBarMaxBufferTime ;
			break;
		case 34:
			initalBufferTime = DISH_MEDUWADA_WaittingBarMaxBufferTime  ;
			break;
		case 41:
			initalBufferTime = DISH_BIRYANI_WaittingBarMaxBufferTime  ;
			break;
		case 35:
			initalBufferTime = DISH_CHEES_DOSA_WaittingBarMaxBufferTime ;
			break;

		// Unknown ids keep the starting value of 0, which the percentage step below cannot change.
		default:
			break;
		
		
	}
	
	
	// The percentage for the cooking table rank, computed by UpgradeIds. A value of 0 means no
	// table bonus, and the decoration step below uses that to choose between replacing and
	// averaging.
	int node = UpgradeIds.getTableUpgradePercentage(cookingTableRank);
	
	// a purchased wait-time decoration is averaged with the table upgrade bonus
	if(Constants.HOTEL_INDEX == 0){
		// Only the active hotel's decoration is considered. A HOTEL_INDEX other than 0, 1 or 2
		// skips this step and leaves the table percentage as it is.
		if(DecorationIds.isPurchased(20))
		{
			// The decoration's upgrade level is used as an index into the per-level percentage
			// array, so it must lie within that array's bounds or the lookup throws.
			int receipeLevel = DecorationIds.getCurrentUpgradeLevel(20);
			
		// With no table bonus, the decoration value is used whole, because averaging it with 0
		// would halve it. Otherwise the mean uses integer division: table 21 and decoration 10
		// give (21 + 10) / 2 = 15.
		if(node !=0)
			node = (node + DecorationDeseigner.DECOR_PLATFORM_CUSTOMER_WAIT_TIME[receipeLevel])/2;
		else
			node = DecorationDeseigner.DECOR_PLATFORM_CUSTOMER_WAIT_TIME[receipeLevel];
		}	
	}else if(Constants.HOTEL_INDEX == 1){
		// Second hotel: same replace-or-average rule, with its own decoration id and R2 percentage
		// array.
		if(DecorationIds.isPurchased(28))
		{
			int receipeLevel = DecorationIds.getCurrentUpgradeLevel(28);
			
			if(node !=0)
				node = (node + DecorationDeseigner.R2_DECOR_PLATFORM_CUSTOMER_WAIT_TIME[receipeLevel])/2;
			else
				node = DecorationDeseigner.R2_DECOR_PLATFORM_CUSTOMER_WAIT_TIME[receipeLevel];
				
		}
	}
	else if(Constants.HOTEL_INDEX == 2){
		// Third hotel: same rule again, reading R3_DECOR_TABLA_MAN_CUSTOMER_WAIT_TIME for the
		// decoration's level.
		if(DecorationIds.isPurchased(47))
		{
			int receipeLevel = DecorationIds.getCurrentUpgradeLevel(47);
			
			if(node !=0)
				node = (node + DecorationDeseigner.R3_DECOR_TABLA_MAN_CUSTOMER_WAIT_TIME[receipeLevel])/2;
			else
				node = DecorationDeseigner.R3_DECOR_TABLA_MAN_CUSTOMER_WAIT_TIME[receipeLevel];
				
		}
	}
	
		// Adds node percent of the base, truncating the fraction: base 280 with node 15 gives 280
		// + 4200/100 = 322. The else branch returns exactly what the formula would give for node
		// 0.
		if(node!=0)
		{
			return initalBufferTime+(node*initalBufferTime)/100;
		}else
		{
			return initalBufferTime;
		}
  }
  
  /**
   * Follows the same steps as getReceipeBufferTime but starts from the waiting-time constants. The
   * decoration step is written out in both methods, so a change to the bonus rules must be made in
   * both.
   */
  public static int  getReceipeWaitingTime(int receipeId,int cookingTableRank)
  {
	  int initalReceipeWaitingTime = 0;
	switch (receipeId) {
	case 2:
		
		initalReceipeWaitingTime = PIZZA_WAITING_TIME  ;
		break;
	case 4:
		
		initalReceipeWaitingTime =  CHEESE_PIZZA_WAITING_TIME ;
		break;
	
	case 7:
		
		initalReceipeWaitingTime = TOMATO_CHEESE_PIZZA_WAITING_TIME  ;
		break;
	case 12:
		
		initalReceipeWaitingTime = CHEESE_OLIVE_PIZZA_WAITING_TIME ;
		break;
	case 0:
		
		initalReceipeWaitingTime = RED_SAUCE_PASTA_WAITING_TIME  ;
		break;
	case 3:
		
		initalReceipeWaitingTime = WHITE_SAUCE_PASTA_WAITING_TIME ;
		break;
	case 10:
		
		initalReceipeWaitingTime = RED_SAUCE_PASTA_WITH_CHEESE_OLIVE_WAITING_TIME  ;
		break;
	case 5:
		
		initalReceipeWaitingTime = WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO_WAITING_TIME ;
		break;
	case 26:
		
		initalReceipeWaitingTime = FISH_FRY_WAITING_TIME  ;
		break;
	case 13:
		
		initalReceipeWaitingTime = FRIED_LOBSTER_WAITING_TIME  ;
		break;
	case 21:
		
		initalReceipeWaitingTime = BACON_WAITING_TIME  ;
		break;
	case 23:
		
		initalReceipeWaitingTime = LEMON_JUICE_WAITING_TIME  ;
		break;
	case 20:
		
		initalReceipeWaitingTime = MILK_SHAKE_WAITING_TIME  ;
		break;
	case 17:
		
		initalReceipeWaitingTime = ICE_CREAM_WAITING_TIME ;
		break;
	case 1:
		
		initalReceipeWaitingTime = COFEE_WAITING_TIME  ;
		break;
	case 16:
		
		initalReceipeWaitingTime = COKE_WAITING_TIME ;
		break;
	case 15:
		
		initalReceipeWaitingTime = BEEF_PATTY_WAITING_TIME;
		break;
	case 6:
		
		initalReceipeWaitingTime = GARLIC_BREAD_WAITING_TIME ;
		break;
	case 9:
		
		initalReceipeWaitingTime = ROASTED_CHICKEN_WAITING_TIME  ;
		break;
	case 18:
		
		initalReceipeWaitingTime =  HOT_DOG_WAITING_TIME ;
		break;
	case 24:
		
		initalReceipeWaitingTime = ONION_RINGS_WAITING_TIME ;
		break;
	case 11:
		
		initalReceipeWaitingTime =  POTATO_WADES_WAITING_TIME ;
		break;
	case 8:
		
		initalReceipeWaitingTime = FRENCH_FRIES_WAITING_TIME ;
		break;
	case 25:
		
		initalReceipeWaitingTime =BACON_WITH_SOUCE_WAITING_TIME  ;
		break;
	case 19:
		
		initalReceipeWaitingTime = BEEF_PATTY_WITH_SOUCE_WAITING_TIME ;
		break;
	case 28:
		
		initalReceipeWaitingTime =  CHIKEN_WINGS_WAITING_TIME ;
		break;
	case 22:
		
		initalReceipeWaitingTime = HOT_DOG_WITH_SOUCE_WAITING_TIME ;
		break;
	case 27:
		
		initalReceipeWaitingTime = ONION_RINGS_WITH_SAUCE_WAITING_TIME ;
		break;
	case 14:
		
		initalReceipeWaitingTime = CAKE_WAITING_TIME  ;
		break;
		
		
	case 38:
		
		initalReceipeWaitingTime =  DISH_PANIPURI_WAITING_TIME ;
		break;
	case 39:
		
		initalReceipeWaitingTime = DISH_KABAB_WAITING_TIME  ;
		break;
	case 36:
		
		initalReceipeWaitingTime = DISH_PATIS_WAITING_TIME ;
		break;
	case 37:
		
		initalReceipeWaitingTime = DISH_PATIS_RED_SOS_WAITING_TIME ;
		break;
	case 31:
		
		initalReceipeWaitingTime = DISH_IDALI_WAITING_TIME  ;
		break;
	case 30:
		
		initalReceipeWaitingTime = DISH_DOSA_WAITING_TIME ;
		break;
	case 32:
		
		initalReceipeWaitingTime = DISH_SAMOSA_WAITING_TIME  ;
		break;
	case 40:
		
		initalReceipeWaitingTime = DISH_SAMOSA_RED_SOS_WAITING_TIME  ;
		break;
	case 29:
		
		initalReceipeWaitingTime =  DISH_COCONUT_WAITING_TIME ;
		break;
	case 33:
		
		initalReceipeWaitingTime =  DISH_TANDURI_CHIKEN_WAITING_TIME ;
		break;
	case 34:
		
		initalReceipeWaitingTime = DISH_MEDUWADA_WAITING_TIME  ;
		break;
	case 41:
		
		initalReceipeWaitingTime = DISH_BIRYANI_WAITING_TIME  ;
		break;
	case 35:
		
		initalReceipeWaitingTime = DISH_CHEES_DOSA_WAITING_TIME ;
		break;

	default:
		break;
		
		
	}
	
	// Uses the same rank percentage as the buffer lookup, so a table upgrade scales a recipe's
	// waiting time and its buffer by the same share.
	int node = UpgradeIds.getTableUpgradePercentage(cookingTableRank);
	
	// a purchased wait-time decoration is averaged with the table upgrade bonus
	if(Constants.HOTEL_INDEX == 0){
		if(DecorationIds.isPurchased(20))
		{
			int receipeLevel = DecorationIds.getCurrentUpgradeLevel(20);
			
		if(node !=0)
			node = (node + DecorationDeseigner.DECOR_PLATFORM_CUSTOMER_WAIT_TIME[receipeLevel])/2;
		else
			node = DecorationDeseigner.DECOR_PLATFORM_CUSTOMER_WAIT_TIME[receipeLevel];	
		}
	}else if(Constants.HOTEL_INDEX == 1){
		if(DecorationIds.isPurchased(28))
		{
			int receipeLevel = DecorationIds.getCurrentUpgradeLevel(28);
			
			if(node !=0)
				node = (node + DecorationDeseigner.R2_DECOR_PLATFORM_CUSTOMER_WAIT_TIME[receipeLevel])/2;
			else
				node = DecorationDeseigner.R2_DECOR_PLATFORM_CUSTOMER_WAIT_TIME[receipeLevel];
				
		}
	}else if(Constants.HOTEL_INDEX == 2){
		if(DecorationIds.isPurchased(47))
		{
			int receipeLevel = DecorationIds.getCurrentUpgradeLevel(47);
			
			if(node !=0)
				node = (node + DecorationDeseigner.R3_DECOR_TABLA_MAN_CUSTOMER_WAIT_TIME[receipeLevel])/2;
			else
				node = DecorationDeseigner.R3_DECOR_TABLA_MAN_CUSTOMER_WAIT_TIME[receipeLevel];
				
		}
	}


	// Example: base 486 for id 4 with node 10 returns 486 + 4860/100 = 486 + 48 = 534, with the
	// remaining fraction dropped.
	if(node!=0)
	{
		return initalReceipeWaitingTime+(node*initalReceipeWaitingTime)/100;
	}else
	{
		return initalReceipeWaitingTime;
	}
  }
  
  /**
   * Starts from getReceipeBasePrice. It then adds the profit percentage of the first decoration in
   * the active hotel's ALL_IDS row that is unlocked, bought and tied to this recipe by
   * getCardReceipeId.
   */
  public static int  getReceipePrice(int receipeId)
  {
	  int initialPrice = getReceipeBasePrice(receipeId);
	 
	int percentage =0;
	// Guards the row lookup: when HOTEL_INDEX is past the end of ALL_IDS, the loop is skipped and
	// the base price is returned unchanged.
	if(Constants.HOTEL_INDEX < DecorationIds.ALL_IDS.length)
	{
		for (int i = 0; i < DecorationIds.ALL_IDS[Constants.HOTEL_INDEX].length; i++) {
			
			// Both checks must hold. A decoration that is bought but not unlocked, or unlocked but
			// not bought, adds nothing to the price.
			if(DecorationIds.isUnlocked(DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i]) && DecorationIds.isPurchased(DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i]))
			{
				int recId =  DecorationIds.getCardReceipeId(DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i]);
				// A card recipe id of -1 never counts as a match, even when the caller passes -1
				// as receipeId.
				if(recId!=-1 && receipeId==recId)
				{
					percentage = DecorationIds.getCardProfit(DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i]);
					// The loop stops at the first match, so if two decorations in the row point at
					// the same recipe, only the earlier one counts.
					break;
				}
			}
			
		}
	}
	
    if(percentage!=0)
    {
    	// Integer math truncates: price 15 with 20 percent gives 15 + 300/100 = 18, while price 9
    	// with 15 percent gives 9 + 135/100 = 10. An unknown id has base 0 and stays 0.
    	return initialPrice+(percentage*initialPrice)/100;
    }else
    {
    	return initialPrice;
    }
  }
  
  /**
   * Returns the raw percentage, not a price, from the first decoration in the active hotel's row
   * whose card matches the recipe. Unlike getReceipePrice, it checks neither unlock nor purchase,
   * so the value comes back whether or not the decoration is owned. It returns 0 when no card
   * matches or HOTEL_INDEX is out of range.
   */
  public static int  getReceipeProfit(int receipeId)
  {
	  
		int percentage =0;
		if(Constants.HOTEL_INDEX < DecorationIds.ALL_IDS.length)	
		{
			for (int i = 0; i < DecorationIds.ALL_IDS[Constants.HOTEL_INDEX].length; i++) {
				
				{
					int recId =  DecorationIds.getCardReceipeId(DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i]);
					if(recId!=-1 && receipeId==recId)
					{
						percentage = DecorationIds.getCardProfit(DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i]);
						break;
					}
				}
				
			}
		}
		
		return percentage;
  }
  
  /**
   * Finds the decoration in the active hotel's row that carries this recipe's card, ignoring
   * purchase and unlock state. The first match in row order wins, and -1 is returned when there is
   * none or HOTEL_INDEX is past the end of ALL_IDS.
   */
  public static int  getReceipeDecorId(int receipeId)
  {
  
	if(Constants.HOTEL_INDEX < DecorationIds.ALL_IDS.length)	
	{  
		for (int i = 0; i < DecorationIds.ALL_IDS[Constants.HOTEL_INDEX].length; i++) {
			
			int recId =  DecorationIds.getCardReceipeId(DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i]);
		if(recId!=-1 && receipeId==recId)
		{
			return DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i];
		}
		
		
		}
	}
		return -1;
	  
  }
  
  // node id serving each recipe in the current hotel, 0 when none
  public static int  getNodeForReceipe(int receipeId)
  {
	   // Hotel 0 maps ids 0 to 14, and several recipes share a node; for example, ids 0, 3 and 6
	   // all return 31.
	   if(Constants.HOTEL_INDEX ==0)  
	   {
		   switch (receipeId) {
		case 0:
			
			return 31;
		case 1:
			
			return 18;
		case 2:
			
			return 21;
		case 3:
			
			return 31;
		case 4:
			
			return 21;
		case 5:
			
			return 28;
		case 6:
			
			return 31;
		case 7:
			
			return 28;
		case 8:
			
			return 24;
		case 9:
			
			return 21;
		case 10:
			
			return 28;
		case 11:
			
			return 24;
		case 12:
			
			return 28;
		case 13:
			
			return 24;
		case 14:
			
			return 15;
			
		default:
			break;		 
		 
		
	}
	   }
	   // Hotel 1 maps ids 14 to 28. Id 14 therefore gets node 86 here but 15 in hotel 0, so the
	   // result depends on HOTEL_INDEX as well as on the id.
	   if(Constants.HOTEL_INDEX ==1)  
	   {
		   switch (receipeId) {
		
		case 14:
			
			return 86;
		case 15:
			
			return 57;
		case 16:
			
			return 89;
		case 17:
			
			return 65;
		case 18:
			
			return 57;
		case 19:
			
			return 60;
		case 20:
			
			return 65;
		case 21:
			
			return 57;
		case 22:
			
			return 60;
		case 23:
			
			return 65;
		case 24:
			
			return 68;
		case 25:
			
			return 60;
		case 26:
			
			return 68;
		case 27:
			
			return 60;
		case 28:
			
			return 68;

		default:
			break;		 
		 
		
	}
	   }
	   // Hotel 2 maps id 14 and ids 29 to 41. Stacked case labels give ids 30 and 31 the shared
	   // node 59, and ids 32 and 33 the shared node 62.
	   if(Constants.HOTEL_INDEX ==2)  
	   {
		   switch (receipeId) {
		   
		case 14:
			
			return 69;
		case 29:
			
			return 68;
		case 30:
		case 31:
			
			return 59;
		case 32:
		case 33:
			
			return 62;
		case 34:
			
			return 59;
		case 35:
			
			return 65;
		case 36:
			
			return 56;
		case 37:
			
			return 65;
		case 38:
			
			return 62;
		case 39:
			
			return 56;
		case 40:
			
			return 65;
		case 41:
			
			return 56;

		default:
			break;
			
	}
	   }
	return 0;
  }
  
  /**
   * Multiplying before dividing keeps small times from collapsing to 0: 250 gives 250 * 60 / 100 =
   * 150, and 5 gives 300/100 = 3, whereas dividing 60 by 100 first would give 0.
   */
  public static int getReceptionAngryTime(int recptionTime)
  {
	return  (recptionTime*MAX_RECEPTION_ANGRY_PER)/100;
  }
  
  /**
   * Returns the plain price constant with no decoration bonus. getReceipePrice builds on this
   * value, and unknown ids return 0.
   */
  public static int  getReceipeBasePrice(int receipeId)
  {  
	switch (receipeId) {
	case 2:
		
		return PIZZA_PRICE;
	case 4:
		
		return CHEESE_PIZZA_PRICE;
	
	case 7:
		
		return TOMATO_CHEESE_PIZZA_PRICE;
	case 12:
		
		return CHEESE_OLIVE_PIZZA_PRICE;
	case 0:
		
		return RED_SAUCE_PASTA_PRICE;
	case 3:
		
		return WHITE_SAUCE_PASTA_PRICE;
	case 10:
		
		return RED_SAUCE_PASTA_WITH_CHEESE_OLIVE_PRICE;
	case 5:
		
		return WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO_PRICE;
	case 26:
		
		return FISH_FRY_PRICE;
	case 13:
		
		return FRIED_LOBSTER_PRICE;
	case 21:
		
		return BACON_PRICE;
	case 23:
		
		return LEMON_JUICE_PRICE;
	case 20:
		
		return MILK_SHAKE_PRICE;
	case 17:
		
		return ICE_CREAM_PRICE;
	case 1:
		
		return COFEE_PRICE;
	case 16:
		
		return COKE_PRICE;
	case 15:
		
		return BEEF_PATTY_PRICE;
	case 6:
		
		return GARLIC_BREAD_PRICE;
	case 9:
		
		return ROASTED_CHICKEN_PRICE;
	case 18:
		
		return HOT_DOG_PRICE;
	case 24:
		
		return ONION_RINGS_PRICE;
	case 11:
		
		return POTATO_WADES_PRICE;
	case 8:
		
		return FRENCH_FRIES_PRICE;
	case 25:
		
		return BACON_WITH_SOUCE_PRICE;
	case 19:
		
		return BEEF_PATTY_WITH_SOUCE_PRICE;
	case 28:
		
		return CHIKEN_WINGS_PRICE;
	case 22:
		
		return HOT_DOG_WITH_SOUCE_PRICE;
	case 27:
		
		return ONION_RINGS_WITH_SAUCE_PRICE;
	case 14:
		
		return CAKE_PRICE;
		
	case 38:
		
	  return DISH_PANIPURI_PRICE;
	case 39:
		
	  return DISH_KABAB_PRICE;
	case 36:
		
	  return DISH_PATIS_PRICE;
	case 37:
		
	  return DISH_PATIS_RED_SOS_PRICE;
	case 31:
		
	  return DISH_IDALI_PRICE;
	case 30:
		
	  return DISH_DOSA_PRICE;
	case 32:
		
	  return DISH_SAMOSA_PRICE;
	case 40:
		
	  return DISH_SAMOSA_RED_SOS_PRICE;
	case 29:
		
	  return DISH_COCONUT_PRICE;
	case 33:
		
	  return DISH_TANDURI_CHIKEN_PRICE;
	case 34:
		
	  return DISH_MEDUWADA_PRICE;
	case 41:
		
	  return DISH_BIRYANI_PRICE;
	case 35:
		
	  return DISH_CHEES_DOSA_PRICE;


	default:
		break;
		
	}
		return 0;
  }
  
  /**
   * Returns the cooking-time constant for the id unchanged, with no rank or decoration scaling.
   * Ids 1 and 16 return the two FEELING_TIME values, and any id without a case returns 0.
   */
  public static int  getReceipeCookingTime(int receipeId)
  {
	
	switch (receipeId) {
	case 2:
		
		return PIZZA_COOKING_TIME;
	case 4:
		
		return CHEESE_PIZZA_COOKING_TIME;
	
	case 7:
		
		return TOMATO_CHEESE_PIZZA_COOKING_TIME;
	case 12:
		
		return CHEESE_OLIVE_PIZZA_COOKING_TIME;
	case 0:
		
		return RED_SAUCE_PASTA_COOKING_TIME;
	case 3:
		
		return WHITE_SAUCE_PASTA_COOKING_TIME;
	case 10:
		
		return RED_SAUCE_PASTA_WITH_CHEESE_OLIVE_COOKING_TIME;
	case 5:
		
		return WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO_COOKING_TIME;
	case 26:
		
		return FISH_FRY_COOKING_TIME;
	case 13:
		
		return FRIED_LOBSTER_COOKING_TIME;
	case 21:
		
		return BACON_COOKING_TIME;
	case 23:
		
		return LEMON_JUICE_COOKING_TIME;
	case 20:
		
		return MILK_SHAKE_COOKING_TIME;
	case 17:
		
		return ICE_CREAM_COOKING_TIME;
	case 1:
		
		return COFEE_FEELING_TIME;
	case 16:
		
		return COKE_FEELING_TIME;
	case 15:
		
		return BEEF_PATTY_COOKING_TIME;
	case 6:
		
		return GARLIC_BREAD_COOKING_TIME;
	case 9:
		
		return ROASTED_CHICKEN_COOKING_TIME;
	case 18:
		
		return HOT_DOG_COOKING_TIME;
	case 24:
		
		return ONION_RINGS_COOKING_TIME;
	case 11:
		
		return POTATO_WADES_COOKING_TIME;
	case 8:
		
		return FRENCH_FRIES_COOKING_TIME;
	case 25:
		
		return BACON_WITH_SOUCE_COOKING_TIME;
	case 19:
		
		return BEEF_PATTY_WITH_SOUCE_COOKING_TIME;
	case 28:
		
		return CHIKEN_WINGS_COOKING_TIME;
	case 22:
		
		return HOT_DOG_WITH_SOUCE_COOKING_TIME;
	case 27:
		
		return ONION_RINGS_WITH_SAUCE_COOKING_TIME;
		
	case 38:
		
		return DISH_PANIPURI_COOKING_TIME ;
	case 39:
		
		return DISH_KABAB_COOKING_TIME ;
	case 36:
		
		return DISH_PATIS_COOKING_TIME ;
	case 37:
		
		return DISH_PATIS_RED_SOS_COOKING_TIME ;
	case 31:
		
		return DISH_IDALI_COOKING_TIME ;
	case 30:
		
		return DISH_DOSA_COOKING_TIME ;
	case 32:
		
		return DISH_SAMOSA_COOKING_TIME ;
	case 40:
		
		return DISH_SAMOSA_RED_SOS_COOKING_TIME ;
	case 29:
		
		return DISH_COCONUT_COOKING_TIME ;
	case 33:
		
		return DISH_TANDURI_CHIKEN_COOKING_TIME ;
	case 34:
		
		return DISH_MEDUWADA_COOKING_TIME ;
	case 41:
		
		return DISH_BIRYANI_COOKING_TIME ;
	case 35:
		
		return DISH_CHEES_DOSA_COOKING_TIME ;




	default:
		break;
		
	}
		return 0;
  }
	 
	/**
	 * Index 0 holds -1 and every later entry holds 320. The array is public and not final, so any
	 * caller can read or replace entries at run time.
	 */
	public static  int[] Max_HandWaveTime = {-1,  320, 320, 320, 320, 320, 320, 320, 
			320, 320, 320, 320, 320, 320, 320,
			320, 320, 320, 320, 320, 320, 320, 			
			320, 320, 320, 320, 320, 320, 320, 320, 
			320, 320, 320, 320, 320, 320, 320, 
			320, 320, 320, 320, 320, 320, 320, 
			320, 320, 320, 320, 320, 320, 320};
	
	
	/**
	 * Same length and layout as Max_HandWaveTime, with 160 in place of 320, so each entry after
	 * index 0 is half of the matching one there.
	 */
	public static  int[] AnGry_Max_HandWaveTime = {-1, 160, 160, 160, 160, 160, 160,160, 
			160, 160, 160, 160, 160, 160,160,
			160, 160, 160, 160, 160, 160,160, 
			160, 160, 160, 160, 160, 160,160, 160,
			160, 160, 160, 160, 160, 160,160, 
			160, 160, 160, 160, 160, 160,160, 
			160, 160, 160, 160, 160, 160,160};
	
	
	
	
	
	
}
