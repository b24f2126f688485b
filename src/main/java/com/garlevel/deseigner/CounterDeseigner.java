/*
 * Static game-balance tables for equipment, dishes and customer tables: upgrade caps, price per
 * upgrade step, XP per step and gem cost per step. There are no methods or instance state, so
 * callers read the public static final fields directly. For one item, the price, XP and gems
 * arrays are separate and linked only by shared name parts, such as PASTA_MAKER_BURNER_PRICE, _XP
 * and _GEMS. Since final fixes only the array reference, any caller can overwrite an element, and
 * every other reader would then see the change.
 */
package com.garlevel.deseigner;

public class CounterDeseigner {
	/**
	 * Each *_MAX_UPGRADE or MAX_UPGRADE_* constant is a count of upgrade steps. For example,
	 * HERO_SPEED_MAX_UPGRADE is 4, and PASTA_MAKER_BURNER_MAX_UPGRADE is 6, which matches the six
	 * entries in PASTA_MAKER_BURNER_PRICE, PASTA_MAKER_BURNER_XP and PASTA_MAKER_BURNER_GEMS.
	 */
	public static final int HERO_SPEED_MAX_UPGRADE	 					= 4;
	public static final int WORK_BOARD_MAX_UPGRADE 						= 6;
	public static final int COFEE_DISPENSER_MAX_UPGRADE 				= 6;
	public static final int COKE_MACHINE_MAX_UPGRADE 					= 6;
	public static final int DEEP_FRYER_MAX_UPGRADE						= 6;
	 
	/**
	 * Matches the five entries of PRICE_COCONUT.
	 */
	public static final int MAX_UPGRADE_COCONUT							= 5;

	/**
	 * Each regional dish and storage cap is 2, the same as the two entries in its PRICE_* array,
	 * e.g. PRICE_HYDRABADI_BIRYANI = {3500, 4000}.
	 */
	public static final int MAX_UPGRADE_HYDRABADI_BIRYANI				= 2;
	public static final int MAX_UPGRADE_HYDRABADI_KABAB					= 2;
	public static final int MAX_UPGRADE_HYDRABADI_PATIS					= 2;
	public static final int MAX_UPGRADE_HYDRABADI_STORAGE				= 2;
                                
	public static final int MAX_UPGRADE_SOUTH_INDIA_DOSA				= 2;
	public static final int MAX_UPGRADE_SOUTH_INDIA_IDALI				= 2;
	public static final int MAX_UPGRADE_SOUTH_INDIA_MEDUWADA			= 2;
	public static final int MAX_UPGRADE_SOUTH_INDIA_STORAGE				= 2;
                                
	public static final int MAX_UPGRADE_NORTH_INDIA_SAMOSA				= 2;
	public static final int MAX_UPGRADE_NORTH_INDIA_PANIPURI			= 2;
	public static final int MAX_UPGRADE_NORTH_INDIA_TANDURI				= 2;
	public static final int MAX_UPGRADE_NORTH_INDIA_STORAGE				= 2;
	                                                 
	/**
	 * Matches the five entries of PRICE_MIX_STORAGE.
	 */
	public static final int MAX_UPGRADE_MIX_STORAGE						= 5;

	public static final int PASTA_MAKER_BURNER_MAX_UPGRADE 				= 6; 
	public static final int PASTA_MAKER_STORAGE_MAX_UPGRADE 			= 2; 
	public static final int PASTA_MAKER_OVEN_MAX_UPGRADE 				= 6; 
	
	public static final int PIZZA_MAKER_OVEN_MAX_UPGRADE 				= 6; 
	public static final int PIZZA_MAKER_STORAGE_MAX_UPGRADE 			= 2; 
             
	/**
	 * The griller burner allows eight steps, more than most equipment. GRILLER_BURNER_PRICE,
	 * GRILLER_BURNER_XP and GRILLER_BURNER_GEMS each hold eight entries.
	 */
	public static final int GRILLER_BURNER_MAX_UPGRADE					= 8;
	public static final int GRILLER_STORAGE_MAX_UPGRADE					= 2;

	public static final int JUICER_STORAGE_MAX_UPGRADE 					= 2;
	public static final int JUICER_ICECREAM_MAX_UPGRADE 				= 4;
	public static final int JUICER_MILKSAHKE_MAX_UPGRADE 				= 4;
	public static final int JUICER_LEMONJUICE_MAX_UPGRADE 				= 4;
	public static final int DEEP_FRYER2_BURNER_MAX_UPGRADE 				= 6;
	public static final int DEEP_FRYER2_STORAGE_MAX_UPGRADE	 			= 2;

	/**
	 * WORKBOARD2_PRICE, WORKBOARD2_XP and WORKBOARD2_GEMS each hold eight entries, one per step
	 * allowed here.
	 */
	public static final int WORKBOARD2_MAX_UPGRADE = 8;


	/**
	 * Rises by 10 per index, so index 0 adds nothing and index 3 gives 30. There are six entries,
	 * valid indices 0 to 5.
	 */
	public static final int TABLE_PATIENT_TIME_INCREASE_PERCENTAGE [] ={0, 10, 20, 30,40,50};

	/**
	 * Indices 0 to 2 cost 0, and indices 3, 4 and 5 cost 400, 800 and 1500. It has six entries,
	 * like TABLE_PURCHASE_XP and TABLE_PURCHASE_GEMS.
	 */
	public static final int TABLE_PURCHASE_PRICE [] ={
		0, 0,
		0, 
		400, 
		800,
		1500,
	};

	/**
	 * A caller indexing by step must keep the index from 0 to 5 here. An index equal to the length
	 * throws ArrayIndexOutOfBoundsException, so a step counter that reaches
	 * PASTA_MAKER_BURNER_MAX_UPGRADE (6) cannot be used as an index unchanged.
	 */
	public static final int PASTA_MAKER_BURNER_PRICE 					[] = {
		250, 
		500, 
		650,
		850,
		950, 
		1250,
	};
	/**
	 * The first storage step costs 0, so only the second step, at 800, has a price.
	 */
	public static final int PASTA_MAKER_STORAGE_PRICE 					[] = {
	   0, 
		800,
	};

	 
	public static final int PASTA_MAKER_OVEN_PRICE						[] = {
		300, 
		450, 
		650,
		850,
		950,
		1250,
	};

	public static final int PIZZA_MAKER_OVEN_PRICE						[] = {
		350, 
		450, 
		550,
		750,
		850, 
		950,
	};

	/**
	 * Two entries, as PIZZA_MAKER_STORAGE_MAX_UPGRADE allows.
	 */
	public static final int PIZZA_MAKER_STORAGE_PRICE					[] = {
		500, 
		1000,
	};

	 
	public static final int DEEP_FRYER_PRICE							[] = {
		500, 
		1000, 
		1500,
		2000,
		2500,
		3000,
	};
 
	public static final int WORK_BOARD_PRICE							[] = {
		650, 
		600, 
		1000,
		1000,
		1200, 
		1400,
	};

	public static final int COFEE_DISPENSER_PRICE						[] = {
		200 ,
		350 ,
		550 ,
		650 ,
		750 ,
		800 ,
	};

	public static final int COKE_MACHINE_PRICE							[] = {
		100 ,
		250 ,
		800 ,
		2000 ,
		3000 ,
		2000 ,
	};

	/**
	 * The last three steps share one price, 3500, so cost stops rising after index 5.
	 */
	public static final int GRILLER_BURNER_PRICE						[] = {
		150,
		250,
		500,
		1300,
		2000 ,
		3500 ,
		3500 ,
		3500 ,
	  };

	public static final int GRILLER_STORAGE_PRICE							[] = {
		100,
		400,
	  };
	public static final int JUICER_STORAGE_PRICE							[] = {
		200,
		3000,
	  };
	/**
	 * Four entries each for the ice cream, milkshake and lemon juice arrays, matching their caps
	 * of 4.
	 */
	public static final int JUICER_ICECREAM_PRICE							[] = {
		350,
		750,
		2000,
		3000
	  };
	public static final int JUICER_MILKSAHKE_PRICE							[] = {
		2000,
		2500,
		3500,
		1000,
	  };
	public static final int JUICER_LEMONJUICE_PRICE							[] = {
		3000,
		4000,
		5000,
		5000
	  };
	public static final int DEEP_FRYER2_BURNER_PRICE							[] = {
		3000,
		400,
		4500,
		5000,
		5500,
		6000,
	  };
	public static final int DEEP_FRYER2_STORAGE_PRICE							[] = {
		1500,
		3000,
	  }; 


	/**
	 * Same layout as the other price arrays. It is declared with int[] on the type, which in Java
	 * means the same as brackets after the name.
	 */
	public static final int[] WORKBOARD2_PRICE = { 500, 3000, 4000, 5000, 5000, 6000, 6000, 6000 };









	/////////CREATION_DATA/////////
	public static final int []  PRICE_COCONUT					= new int[]{	1200	, 1000	, 3500		, 2000	, 4000	};
 
	/**
	 * Two prices per regional dish or storage item, e.g. PRICE_SOUTH_INDIA_DOSA costs 400 at index
	 * 0 and 1700 at index 1.
	 */
	public static final int []  PRICE_HYDRABADI_BIRYANI						= new int[]{	3500	,	4000		};
	public static final int []  PRICE_HYDRABADI_KABAB						= new int[]{	5500	,	6000		};
	public static final int []  PRICE_HYDRABADI_PATIS						= new int[]{	3800	,	6000	};
	public static final int []  PRICE_HYDRABADI_STORAGE						= new int[]{	4000	  , 4200		};

	public static final int []  PRICE_SOUTH_INDIA_DOSA						= new int[]{	400	,	1700		};
	public static final int []  PRICE_SOUTH_INDIA_IDALI						= new int[]{	900	,	1500		};
	public static final int []  PRICE_SOUTH_INDIA_MEDUWADA					= new int[]{	1800	, 2500		};
	public static final int []  PRICE_SOUTH_INDIA_STORAGE					= new int[]{	2000	,	3000		};
                            				
	public static final int []  PRICE_NORTH_INDIA_SAMOSA					= new int[]{	1600	,	1800	};
	public static final int []  PRICE_NORTH_INDIA_PANIPURI					= new int[]{	6000	, 8000	};
	public static final int []  PRICE_NORTH_INDIA_TANDURI					= new int[]{	1400	,	3500	};
	public static final int []  PRICE_NORTH_INDIA_STORAGE					= new int[]{	1200	, 1500	};
                                                              
	/**
	 * Five entries, as MAX_UPGRADE_MIX_STORAGE allows.
	 */
	public static final int []  PRICE_MIX_STORAGE 							= new int[]{	3500	,	3000	,	4500	, 4000	,  5000	};








	/**
	 * Each TABLEn_UPGRADE_PRICE has three rows. Rows 0 and 1 are identical in all six tables, and
	 * only row 2 differs. Row 0 holds seven entries and rows 1 and 2 hold six, so a column index
	 * shared across rows must stay below 6 to be valid in every row.
	 */
	public static final int[][] TABLE1_UPGRADE_PRICE = new int[][] { 
		{ 300, 650, 850, 1000, 1500, 2000, 2500 }, 
		{ 250, 500, 1000, 1500, 2000, 2500 },
		{ 1000, 2000, 3000, 4000, 5000, 6000 }
	};

	/**
	 * Row 2 starts at 1000, 2000, 2500, 3000, 3500 and 4000 for TABLE1 through TABLE6, so later
	 * tables cost more in that row only.
	 */
	public static final int[][] TABLE2_UPGRADE_PRICE = new int[][] { 
		{ 300, 650, 850, 1000, 1500, 2000, 2500 }, 
		{ 250, 500, 1000, 1500, 2000, 2500 }, 
		{ 2000, 2500, 3500, 4500, 5500, 6500 }
	};

	public static final int[][] TABLE3_UPGRADE_PRICE = new int[][] { 
		{ 300, 650, 850, 1000, 1500, 2000, 2500 }, 
		{ 250, 500, 1000, 1500, 2000, 2500 },
		{ 2500, 3000, 4000, 5000, 6000, 7000 }
	};

	public static final int[][] TABLE4_UPGRADE_PRICE = new int[][] { 
		{ 300, 650, 850, 1000, 1500, 2000, 2500 }, 
		{ 250, 500, 1000, 1500, 2000, 2500 },
		{ 3000, 3500, 4500, 5500, 6500, 7500 }
	};

	public static final int[][] TABLE5_UPGRADE_PRICE = new int[][] { 
		{ 300, 650, 850, 1000, 1500, 2000, 2500 }, 
		{ 250, 500, 1000, 1500, 2000, 2500 }, 
		{ 3500, 4000, 5000, 6000, 7000, 8000 }
	};

	public static final int[][] TABLE6_UPGRADE_PRICE = new int[][] { 
		{ 300, 650, 850, 1000, 1500, 2000, 2500 }, 
		{ 250, 500, 1000, 1500, 2000, 2500 }, 
		{ 4000, 4500, 5500, 6500, 7500, 8000 }
	};
	
	//XP
	public static final int PASTA_MAKER_BURNER_XP [] = new int [] {
		0,0,0,0,0,0,
	};
	/**
	 * Like PASTA_MAKER_BURNER_XP above, every equipment and dish XP array in this class holds only
	 * zeros. Non-zero XP appears only in TABLE_PURCHASE_XP and TABLE1_UPGRADE_XP through
	 * TABLE6_UPGRADE_XP.
	 */
	public static final int PASTA_MAKER_STORAGE_XP [] = new int []{
		0,0,
	};
	public static final int PASTA_MAKER_OVEN_XP [] = new int [] {
		0,0,0,0,0,0,
	};
	public static final int PIZZA_MAKER_OVEN_XP [] = new int [] {
		0,0,0,0,0,0,
	};
	public static final int PIZZA_MAKER_STORAGE_XP [] = new int [] {
		0,0,
	};


	public static final int WORK_BOARD_XP [] = new int [] {
		0,0,0,0,0,0,
	};

	public static final int DEEP_FRYER_XP [] = new int [] {
		0,0,0,0,0,0,
	};

	public static final int COFEE_DISPENSER_XP [] = new int [] {
		0,0,0,0,0,0,
	};
	public static final int COKE_MACHINE_XP [] = new int [] {
		0,0,0,0,0,0,
	};

	/**
	 * Eight zeros, one for each GRILLER_BURNER_MAX_UPGRADE step.
	 */
	public static final int GRILLER_BURNER_XP[] = new int [] {
		0,0,0,0,0,0,0,0,
	};

	public static final int GRILLER_STORAGE_XP[] = new int [] {
		0,0,
	};
	
	public static final int JUICER_STORAGE_XP[] = new int [] {
		0,0
	};
	public static final int JUICER_ICECREAM_XP[] = new int [] {
		0,0,0,0
	};
	public static final int JUICER_MILKSAHKE_XP[] = new int [] {
		0,0,0,0
	};
	public static final int JUICER_LEMONJUICE_XP[] = new int [] {
		0,0,0,0
	};

	public static final int DEEP_FRYER2_BURNER_XP[] = new int [] {
		0,0,0,0,0,0
	};
    public static final int DEEP_FRYER2_STORAGE_XP[] = new int [] {
		0,0
	};
 
	public static final int WORKBOARD2_XP [] = new int [] { 0, 0, 0, 0, 0, 0, 0, 0, };

	
	
	
	
	public static final int XP_COCONUT				[] = new int [] {
		0,0,0,0,0,0,
  
	}; 
	
	public static final int XP_HYDRABADI_BIRYANI			[] = new int [] {
		0,0,0,0
    };
	public static final int XP_HYDRABADI_KABAB			[] = new int [] {
		0,0,0,0
    };
	public static final int XP_HYDRABADI_PATIS			[] = new int [] {
		0,0,0,0
    };
	public static final int XP_HYDRABADI_STORAGE			[] = new int [] {
		0,0
 
	}; 

	public static final int XP_SOUTH_INDIA_DOSA			[] = new int [] {
		0,0,0,0
    };
	public static final int XP_SOUTH_INDIA_IDALI			[] = new int [] {
		0,0,0,0
    };
	public static final int XP_SOUTH_INDIA_MEDUWADA			[] = new int [] {
		0,0,0,0
    };
	public static final int XP_SOUTH_INDIA_STORAGE			[] = new int [] {
		0,0
 
	}; 
	
	public static final int XP_NORTH_INDIA_SAMOSA			[] = new int [] {
		0,0,0,0
    };
	public static final int XP_NORTH_INDIA_PANIPURI			[] = new int [] {
		0,0,0,0
    };
	public static final int XP_NORTH_INDIA_TANDURI			[] = new int [] {
		0,0,0,0
    };
	public static final int XP_NORTH_INDIA_STORAGE			[] = new int [] {
		0,0
 
	}; 
	
	public static final int XP_MIX_STORAGE			[] = new int [] {
		0,0,0,0,0,0,0,0
	}; 

	

	/**
	 * Indices 0 to 2 give 5 XP and indices 3 to 5 give 10, which parallels TABLE_PURCHASE_PRICE.
	 */
	public static final int[] TABLE_PURCHASE_XP = new int[] { 
		5, 5, 5, 10, 10, 10,
	};
								  
	/**
	 * TABLE1 to TABLE3 share {5, 5, 10, 15, 20, 25}. TABLE4 to TABLE6 share a higher list starting
	 * at 10, so index 0 gives 5 for TABLE1 but 10 for TABLE4.
	 */
	public static final int[] TABLE1_UPGRADE_XP = new int[] { 
		5, 5, 10, 15, 20, 25, 
	};
	public static final int[] TABLE2_UPGRADE_XP = new int[] { 
		5, 5, 10, 15, 20, 25, 
	};
	public static final int[] TABLE3_UPGRADE_XP = new int[] { 
		5, 5, 10, 15, 20, 25,
	};
	public static final int[] TABLE4_UPGRADE_XP = new int[] { 
		10, 10, 15, 20, 20, 25,
	};
	public static final int[] TABLE5_UPGRADE_XP = new int[] { 
		10, 10, 15, 20, 20, 25,
	 };
	public static final int[] TABLE6_UPGRADE_XP = new int[] { 
		10, 10, 15, 20, 20, 25,
	};



	//Gems 
	public static final int PASTA_MAKER_BURNER_GEMS [] = new int [] {
		5,5,5,10,10,15,
	};
	/**
	 * Gem costs per step, separate from the price arrays, so a step can be bought either way only
	 * if callers consult both. Values here rise from 5 to 10.
	 */
	public static final int PASTA_MAKER_STORAGE_GEMS [] = new int [] {
		5,10,
	};
	public static final int PASTA_MAKER_OVEN_GEMS [] = new int [] {
		5,5,10,10,15,15,
	};
	public static final int PIZZA_MAKER_OVEN_GEMS [] = new int [] {
		5,10,10,10,15,15,
	};
	public static final int PIZZA_MAKER_STORAGE_GEMS [] = new int [] {
		10,15,
	};

	public static final int DEEP_FRYER_GEMS [] = new int []  {
		5,10,10,10,15,15,
	};
	public static final int WORK_BOARD_GEMS [] = new int []  {
		5,10,10,10,15,15,
	};	
	public static final int COFEE_DISPENSER_GEMS [] = new int []  {
		5,5,10,10,15,15,
	};	
	public static final int COKE_MACHINE_GEMS [] = new int []  {
		5,5,10,10,15,15,
	};	

	/**
	 * Eight entries, matching GRILLER_BURNER_PRICE, with 15 gems for each of the last three steps.
	 */
	public static final int GRILLER_BURNER_GEMS[] = new int [] {
		5,5,5,10,10,15,15,15,
	}; 

	public static final int GRILLER_STORAGE_GEMS[] = new int [] {
		5,10,
	};
	public static final int JUICER_STORAGE_GEMS[] = new int [] {
		10,15,
	};
	public static final int JUICER_ICECREAM_GEMS[] = new int [] {
		5,10,15,15,
	};
	public static final int JUICER_MILKSAHKE_GEMS[] = new int [] {
		5,10,15,15,
	};
	public static final int JUICER_LEMONJUICE_GEMS[] = new int [] {
		5,10,15,15,
	};
	public static final int DEEP_FRYER2_BURNER_GEMS[] = new int [] {
		5,5,5,10,10,15,
	};
	public static final int DEEP_FRYER2_STORAGE_GEMS[] = new int [] {
		5,10,
	};
	
	
	/**
	 * Eight entries, one per WORKBOARD2_MAX_UPGRADE step.
	 */
	public static final int WORKBOARD2_GEMS[] = new int [] {
		5,10,10,10,15,15,15,15
	}; 
 
	public static final int GEMS_COCONUT				[] = new int [] {
		5,5,10,10,15,15,
   
	}; 
	
	public static final int GEMS_HYDRABADI_BIRYANI			[] = new int [] {
		5,10,15,15
     };
	public static final int GEMS_HYDRABADI_KABAB			[] = new int [] {
		5,10,15,15
     };
	public static final int GEMS_HYDRABADI_PATIS			[] = new int [] {
		5,10,15,15
     };
	public static final int GEMS_HYDRABADI_STORAGE			[] = new int [] {
		5,10
  
	}; 

	public static final int GEMS_SOUTH_INDIA_DOSA			[] = new int [] {
		5,10,15,15
     };
	public static final int GEMS_SOUTH_INDIA_IDALI			[] = new int [] {
		5,10,15,15
     };
	public static final int GEMS_SOUTH_INDIA_MEDUWADA			[] = new int [] {
		5,10,15,15
     };
	public static final int GEMS_SOUTH_INDIA_STORAGE			[] = new int [] {
		5,10
  
	}; 

	public static final int GEMS_NORTH_INDIA_SAMOSA			[] = new int [] {
		5,10,15,15
     };
	public static final int GEMS_NORTH_INDIA_PANIPURI			[] = new int [] {
		5,10,15,15
     };
	public static final int GEMS_NORTH_INDIA_TANDURI			[] = new int [] {
		5,10,15,15
     };
	public static final int GEMS_NORTH_INDIA_STORAGE			[] = new int [] {
		5,10
  
	}; 

	public static final int GEMS_MIX_STORAGE			[] = new int [] {
		5,10,10,10,15,15,15,15
	}; 
	
	
	
	
	/**
	 * Follows TABLE_PURCHASE_PRICE index for index: 5 gems for indices 0 to 2, 10 for indices 3
	 * and 4, and 15 for index 5.
	 */
	public static final int[] TABLE_PURCHASE_GEMS = new int[] { 
		5, 5, 5, 10, 10, 15,
	
	};
								  
	/**
	 * All six TABLEn_UPGRADE_GEMS arrays are equal and rise by 5 per index, so index 2 costs 15
	 * gems at any table and index 5 costs 30.
	 */
	public static final int[] TABLE1_UPGRADE_GEMS = new int[] { 
		5, 10, 15, 20, 25, 30, 
	};
	public static final int[] TABLE2_UPGRADE_GEMS = new int[] { 
		5, 10, 15, 20, 25, 30,
	};
	public static final int[] TABLE3_UPGRADE_GEMS = new int[] { 
		5, 10, 15, 20, 25, 30,
	};
	public static final int[] TABLE4_UPGRADE_GEMS = new int[] { 
		5, 10, 15, 20, 25, 30,
	};
	public static final int[] TABLE5_UPGRADE_GEMS = new int[] { 
		5, 10, 15, 20, 25, 30,
	};
	public static final int[] TABLE6_UPGRADE_GEMS = new int[] { 
		5, 10, 15, 20, 25, 30,
	};


}
