/*
 * Builds the step tables for in-game help sequences, each keyed by a tutorial id. getHelp switches
 * on that id and calls one private builder, which returns a new String[][] whose rows pair an
 * on-screen element id (turned into text by getString) with a message. Messages for the earlier
 * tables come from getText, which reads by index from the list held by the ResortTycoonCanvas
 * singleton. That canvas must therefore exist and hold its list before getHelp is called for those
 * ids. The R3 tables use literal English text and never touch the canvas. Two groups of int
 * constants at the end name the tutorial ids and the element ids.
 */
package com.garlevel.help;

import com.garlevel.kitchentycoon.ResortTycoonCanvas;

/**
 * Every member is static, and the tables are built on demand at each call rather than cached.
 */
public class HelpDesigner {

	/**
	 * Dispatches a tutorial id to its builder and returns that builder's table, or null. The ids
	 * with a case here are 0 to 11, 13 to 24 and 26 to 37; any other value, and None, leaves
	 * helpArray null. Example: getHelp(REC_POWER_INTRO_ID), that is 7, calls getPowerHelp and
	 * returns {{"23", text 273}, {"-1", text 272}}. Each call builds new outer and inner arrays,
	 * so a caller may keep or change the result without affecting later calls.
	 */
	public static final String[][] getHelp(int id) {
		// Starts as null, so an id that matches no case, in a switch with no default, reaches the
		// return unchanged.
		String[][] helpArray = null;
		// The case labels must be distinct compile-time constants; None is -1, outside the 0 to 37
		// tutorial range, so it can share this switch without clashing.
		switch (id) {

		case REC_INTRO1_ID:
			helpArray = getIntro1Help();
			break;

		case REC_INTRO2_ID:
			helpArray = getIntro2Help();
			break;

		case REC_PIZZA_INTRO_ID:
			helpArray = getPizzaIntroHelp();
			break;

		case REC_CHEESE_WHITE_SAUCE_PASTA_INTRO_ID:
			helpArray = getCheeseWhiteSaucePastaIntroHelp();
			break;

		case REC_CHEESE_RED_SAUCE_PASTA_INTRO_ID:
			helpArray = getCheeseRedSaucePastaIntroHelp();
			break;

		case REC_TOMATO_CHEESE_PIZZA_INTRO_ID:
			helpArray = getTomatoCheesePizzaIntroHelp();
			break;

		case REC_CHEESE_OLIVE_PIZZA_INTRO_ID:
			helpArray = getCheeseOlivePizzaIntroHelp();
			break;

		case REC_POWER_INTRO_ID:
			helpArray = getPowerHelp();
			break;

		case REC_SPEED_INTRO_ID:
			helpArray = getSpeedHelp();
			break;

		case REC_PESTRY_INTRO_ID:
			helpArray = getPestryHelp();
			break;

		case REC_PESTRY_CUSTOMER_INTRO_ID:
			helpArray = getPestryCustomerHelp();
			break;
			
		// From here the cases no longer follow the numeric order of the constants; order does not
		// matter because each case ends with break.
		case REC_BEEF_PATTY_ID:
			helpArray = getBeefPattIntroHelp();
			break;
			
		case REC_HOT_DOG_ID:
			helpArray = getHotDogIntroHelp();
			break;

		case REC_BACON_ID:
			helpArray = getBaccanIntroHelp();
			break;
			
		case REC_ICE_CREAM_ID:
			helpArray = getIceCreamIntroHelp();
			break;
			
		case REC_MILK_SHAKE_ID:
			helpArray = getMilkShakeIntroHelp();
			break;
			
		case REC_LEMON_JUICE_ID:
			helpArray = getLemonJuiceIntroHelp();
			break;
			
		case REC_ONION_RINGS_ID:
			helpArray = getOnionRingsIntroHelp();
			break;
			
		case REC_FISH_FRY_ID:
			helpArray = getFishFryIntroHelp();
			break;
			
		case REC_CHIKEN_WINGS_ID:
			helpArray = getChickenWingsIntroHelp();
			break;
			
		case REC_BEEF_PATTY_WITH_SOUCE_ID:
			helpArray = getBeefPattyWithSauceIntroHelp();
			break;
		
		case REC_HOT_DOG_WITH_SOUCE_ID:
			helpArray = getHotDogWithSauceIntroHelp();
			break;
			
		case REC_BACON_WITH_SOUCE_ID:
			helpArray = getBaccanWithSauceIntroHelp();
			break;
			
		case REC_ONION_RINGS_WITH_SAUCE_ID:
			helpArray = getOnionRingsWithSauceIntroHelp();
			break;
		// The cases from 26 onward lead to builders that use literal text rather than the canvas
		// list.
		case REC_DISH_BIRYANI_ID:
			helpArray = getBiryaniIntroHelp();
			break;
			
		case REC_DISH_KABAB_ID:
			helpArray = getKababIntroHelp();
			break;
			
		case REC_DISH_PATIS_ID:
			helpArray = getPatisIntroHelp();
			break;
			
		case REC_DISH_MEDUWADA_ID:
			helpArray = getMeduwadaIntroHelp();
			break;
			
		case REC_DISH_IDALI_ID:
			helpArray = getIdaliIntroHelp();
			break;
			
		case REC_DISH_DOSA_ID:
			helpArray = getDosaIntroHelp();
			break;
			
		case REC_DISH_PANIPURI_ID:
			helpArray = getPanipuriIntroHelp();
			break;
			
		case REC_DISH_SAMOSA_ID:
			helpArray = getSamosaIntroHelp();
			break;
			
		case REC_DISH_TANDURI_CHIKEN_ID:
			helpArray = getTanduriIntroHelp();
			break;
			
		case REC_DISH_CHEES_DOSA_ID:
			helpArray = getDosaWithCheesIntroHelp();
			break;
			
		case REC_DISH_SAMOSA_RED_SOS_ID:
			helpArray = getSamosaWithSauceIntroHelp();//samosa with sauce sos
			break;
			
		case REC_DISH_PATIS_RED_SOS_ID:
			helpArray = getPatisWithSauceIntroHelp();
			break;
			
			
		// Gives the same null result as an unmatched id, so a caller can pass None to ask for no
		// help.
		case None:
			helpArray = null;
			break;
		}
		// Callers must check for null before indexing rows.
		return helpArray;
	}

	// Pestry Customer Intro

	private static String[][] getPestryCustomerHelp() {

		// The first two rows name an element with a null message, so any reader of column 1 must
		// allow null. Message 240 is the same one used for the Table_ORDER row in getIntro1Help.
		String[][] helpArray = { { getString(CustmerAtReception), null },{ getString(Table), null },

				{ getString(Table_ORDER), getText(240) }
		};
		return helpArray;
	}

	// Pestry Intro

	private static String[][] getPestryHelp() {

		// Three rows whose message indexes run 276, 275, 274; the caller receives rows in the
		// order written here, whatever the index order.
		String[][] helpArray = { { getString(PestryTable_HighLight), getText(276) },

		{ getString(PestryStand), getText(275) },

		{ getString(PestryTable), getText(274) }, };
		return helpArray;
	}

	// Power Intro

	private static String[][] getPowerHelp() {

		// The second row uses None, which getString turns into "-1", pairing a message with no
		// element. getSpeedHelp has the same shape and differs only in the element (27) and the
		// message indexes (271, 270).
		String[][] helpArray = { { getString(PowerUpBox), getText(273) },

		{ getString(None), getText(272) } };
		return helpArray;
	}

	// Speed Intro
	private static String[][] getSpeedHelp() {

		// Same two-row shape as getPowerHelp: one element row, then an element-less "-1" row.
		String[][] helpArray = { { getString(SpeedButton), getText(271) },

		{ getString(None), getText(270) } };
		return helpArray;
	}

	/**
	 * A coffee machine row with message 237, then an element-less "-1" row with message 238.
	 */
	private static String[][] getIntro2Help() {
		String[][] helpArray = { { getString(CofeeMachine), getText(237) },
				{ getString(None), getText(238) }
		};
		return helpArray;
	}

	// IntroLayer

	private static String[][] getIntro1Help() {
		// The longest table, thirteen rows: an element-less opening message (239), two rows with
		// null messages, then rows from Table_ORDER through GARBAGE_MACHINE. Table appears at
		// index 2 with a null message and again at index 9 with message 246. Element ids may
		// therefore repeat within a table, and a caller cannot look rows up by element id.
		String[][] helpArray = {
				{ getString(None), getText(239) }, { getString(CustmerAtReception), null },
				{ getString(Table), null },

				{ getString(Table_ORDER), getText(240) },
				{ getString(Table_HighLight), getText(241) },
				{ getString(PastaMakerChef), getText(242) },
				{ getString(RedSaucePasta), getText(243) },
				{ getString(Cooking), getText(244) },

				{ getString(PastaStorage), getText(245) },
				{ getString(Table), getText(246) },
				{ getString(Table_MONEY), getText(247) },
				{ getString(Table_CLEAN), getText(248) },
				{ getString(GARBAGE_MACHINE), getText(249) }
				};
		return helpArray;
	}

	/**
	 * Four-row single-chef shape, shared with the R2 and R3 builders: chef (message 250), dish,
	 * Cooking (message 244), storage. Messages 250 and 244 recur in every chef and Cooking row
	 * through getOnionRingsWithSauceIntroHelp, so changing either list entry changes all of those
	 * tables at once.
	 */
	private static String[][] getPizzaIntroHelp() {
		String[][] helpArray = {

		{ getString(PizzaMakerChef), getText(250) },
				{ getString(Pizza), getText(251) },
				{ getString(Cooking), getText(244) },
				{ getString(PizzaStorage), getText(252) }
				};
		return helpArray;
	}

	/**
	 * Nine-row two-stage shape. The first four rows follow the single-chef shape for pasta. Next,
	 * an AssemblerStorage row (255) hands the first dish to the assembler, followed by the
	 * assembler's own chef, dish, Cooking and storage rows. AssemblerStorage therefore appears
	 * twice, with messages 255 and 257.
	 */
	private static String[][] getCheeseWhiteSaucePastaIntroHelp() {
		String[][] helpArray = {

		{ getString(PastaMakerChef), getText(250) },
				{ getString(WhiteSaucePasta), getText(253) },
				{ getString(Cooking), getText(244) },
				{ getString(PastaStorage), getText(254) },
				{ getString(AssemblerStorage), getText(255) },
				{ getString(AssemblerChef), getText(250) },
				{ getString(CheeseWhiteSaucePasta), getText(256) },
				{ getString(Cooking), getText(244) },
				{ getString(AssemblerStorage), getText(257) }
				};
		return helpArray;
	}

	/**
	 * Same nine-row shape as getCheeseWhiteSaucePastaIntroHelp, with the dish rows swapped and
	 * messages 258 to 261 in place of 253, 255, 256, 257; PastaStorage keeps 254. RedSaucePasta
	 * carries 258 here but 243 in getIntro1Help, so one element can show different text per table.
	 */
	private static String[][] getCheeseRedSaucePastaIntroHelp() {
		String[][] helpArray = {

		{ getString(PastaMakerChef), getText(250) },
				{ getString(RedSaucePasta), getText(258) },
				{ getString(Cooking), getText(244) },
				{ getString(PastaStorage), getText(254) },
				{ getString(AssemblerStorage), getText(259) },
				{ getString(AssemblerChef), getText(250) },
				{ getString(CheeseRedSaucePasta), getText(260) },
				{ getString(Cooking), getText(244) },
				{ getString(AssemblerStorage), getText(261) }
				};
		return helpArray;
	}

	/**
	 * Shares its first four rows with getCheeseOlivePizzaIntroHelp (CheezePizza with 266,
	 * PizzaStorage with 262), whereas getPizzaIntroHelp uses Pizza with 251 and 252. The two
	 * tables part from the fifth row on: 263 to 265 here, 267 to 269 there.
	 */
	private static String[][] getTomatoCheesePizzaIntroHelp() {
		String[][] helpArray = {

		{ getString(PizzaMakerChef), getText(250) },
				{ getString(CheezePizza), getText(266) },
				{ getString(Cooking), getText(244) },
				{ getString(PizzaStorage), getText(262) },
				{ getString(AssemblerStorage), getText(263) },
				{ getString(AssemblerChef), getText(250) },
				{ getString(TomatoCheesePizza), getText(264) },
				{ getString(Cooking), getText(244) },
				{ getString(AssemblerStorage), getText(265) }
				};
		return helpArray;
	}

	/**
	 * Differs from getTomatoCheesePizzaIntroHelp only in the CheeseOlivePizza dish row and
	 * messages 267, 268 and 269.
	 */
	private static String[][] getCheeseOlivePizzaIntroHelp() {
		String[][] helpArray = {

		{ getString(PizzaMakerChef), getText(250) },
				{ getString(CheezePizza), getText(266) },
				{ getString(Cooking), getText(244) },
				{ getString(PizzaStorage), getText(262) },
				{ getString(AssemblerStorage), getText(267) },
				{ getString(AssemblerChef), getText(250) },
				{ getString(CheeseOlivePizza), getText(268) },
				{ getString(Cooking), getText(244) },
				{ getString(AssemblerStorage), getText(269) }
				};
		return helpArray;
	}

	/**
	 * The griller tables (beef patty, hot dog, bacon) use the message pairs 470/471, 472/473 and
	 * 474/475 for dish and storage. These four-row tables reappear unchanged as the first four
	 * rows of the matching with-sauce tables.
	 */
	private static String[][] getBeefPattIntroHelp() {
		String[][] helpArray = {

		{ getString(R2_GrillerChef), getText(250) },
				{ getString(BeefPatty), getText(470) },
				{ getString(Cooking), getText(244) },
				{ getString(R2_GrillerStorage), getText(471) }
				};
		return helpArray;
	}
	

	private static String[][] getHotDogIntroHelp() {
		String[][] helpArray = {

		{ getString(R2_GrillerChef), getText(250) },
				{ getString(HotDog), getText(472) },
				{ getString(Cooking), getText(244) },
				{ getString(R2_GrillerStorage), getText(473) }
				};
		return helpArray;
	}
	
	

	private static String[][] getBaccanIntroHelp() {
		String[][] helpArray = {

		{ getString(R2_GrillerChef), getText(250) },
				{ getString(Baccon), getText(474) },
				{ getString(Cooking), getText(244) },
				{ getString(R2_GrillerStorage), getText(475) }
				};
		return helpArray;
	}
	
	/**
	 * The juicer tables use 476 to 481 in consecutive pairs, dish message then storage message,
	 * with the same chef and Cooking messages as the other R2 tables.
	 */
	private static String[][] getIceCreamIntroHelp() {
		String[][] helpArray = {

		{ getString(R2_JuicerChef), getText(250) },
				{ getString(IceCream), getText(476) },
				{ getString(Cooking), getText(244) },
				{ getString(R2_JuicerStorage), getText(477) }
				};
		return helpArray;
	}
	
	private static String[][] getMilkShakeIntroHelp() {
		String[][] helpArray = {

		{ getString(R2_JuicerChef), getText(250) },
				{ getString(MilkShake), getText(478) },
				{ getString(Cooking), getText(244) },
				{ getString(R2_JuicerStorage), getText(479) }
				};
		return helpArray;
	}
	
	private static String[][] getLemonJuiceIntroHelp() {
		String[][] helpArray = {

		{ getString(R2_JuicerChef), getText(250) },
				{ getString(LemonJuice), getText(480) },
				{ getString(Cooking), getText(244) },
				{ getString(R2_JuicerStorage), getText(481) }
				};
		return helpArray;
	}
	
	
	/**
	 * The fryer tables use 482 to 487 in the same dish-then-storage pairs;
	 * getOnionRingsWithSauceIntroHelp repeats these onion ring rows.
	 */
	private static String[][] getOnionRingsIntroHelp() {
		String[][] helpArray = {

		{ getString(R2_FryerChef), getText(250) },
				{ getString(OnionRings), getText(482) },
				{ getString(Cooking), getText(244) },
				{ getString(R2_FryerStorage), getText(483) }
				};
		return helpArray;
	}
	
	private static String[][] getFishFryIntroHelp() {
		String[][] helpArray = {

		{ getString(R2_FryerChef), getText(250) },
				{ getString(FishFry), getText(484) },
				{ getString(Cooking), getText(244) },
				{ getString(R2_FryerStorage), getText(485) }
				};
		return helpArray;
	}
	
	private static String[][] getChickenWingsIntroHelp() {
		String[][] helpArray = {

		{ getString(R2_FryerChef), getText(250) },
				{ getString(ChickenWings), getText(486) },
				{ getString(Cooking), getText(244) },
				{ getString(R2_FryerStorage), getText(487) }
				};
		return helpArray;
	}
	
	/**
	 * The first four rows equal getBeefPattIntroHelp. The rest use the R2 assembler elements (48,
	 * 49) rather than AssemblerChef and AssemblerStorage (28, 29). Each with-sauce table takes
	 * three consecutive messages: 488 to 490 here, then 491 to 493, 494 to 496 and 497 to 499 in
	 * the next three.
	 */
	private static String[][] getBeefPattyWithSauceIntroHelp() {
		String[][] helpArray = {

		{ getString(R2_GrillerChef), getText(250) },
				{ getString(BeefPatty), getText(470) },
				{ getString(Cooking), getText(244) },
				{ getString(R2_GrillerStorage), getText(471) },
				{ getString(R2_AssemblerStorage), getText(488) },
				{ getString(R2_AssemblerChef), getText(250) },
				{ getString(BeefPattyWithSauce), getText(489) },
				{ getString(Cooking), getText(244) },
				{ getString(R2_AssemblerStorage), getText(490) }
				};
		return helpArray;
	}
	
	/**
	 * Hot dog griller rows, then R2 assembler rows with messages 491 to 493.
	 */
	private static String[][] getHotDogWithSauceIntroHelp() {
		String[][] helpArray = {

		{ getString(R2_GrillerChef), getText(250) },
				{ getString(HotDog), getText(472) },
				{ getString(Cooking), getText(244) },
				{ getString(R2_GrillerStorage), getText(473) },
				{ getString(R2_AssemblerStorage), getText(491) },
				{ getString(R2_AssemblerChef), getText(250) },
				{ getString(HotDogWithSauce), getText(492) },
				{ getString(Cooking), getText(244) },
				{ getString(R2_AssemblerStorage), getText(493) }
				};
		return helpArray;
	}
	
	/**
	 * Bacon griller rows, then R2 assembler rows with messages 494 to 496.
	 */
	private static String[][] getBaccanWithSauceIntroHelp() {
		String[][] helpArray = {

		{ getString(R2_GrillerChef), getText(250) },
				{ getString(Baccon), getText(474) },
				{ getString(Cooking), getText(244) },
				{ getString(R2_GrillerStorage), getText(475) },
				{ getString(R2_AssemblerStorage), getText(494) },
				{ getString(R2_AssemblerChef), getText(250) },
				{ getString(BacconWithSauce), getText(495) },
				{ getString(Cooking), getText(244) },
				{ getString(R2_AssemblerStorage), getText(496) }
				};
		return helpArray;
	}
	
	/**
	 * Onion ring fryer rows, then R2 assembler rows with messages 497 to 499.
	 */
	private static String[][] getOnionRingsWithSauceIntroHelp() {
		String[][] helpArray = {

		{ getString(R2_FryerChef), getText(250) },
				{ getString(OnionRings), getText(482) },
				{ getString(Cooking), getText(244) },
				{ getString(R2_FryerStorage), getText(483) },
				{ getString(R2_AssemblerStorage), getText(497) },
				{ getString(R2_AssemblerChef), getText(250) },
				{ getString(OnionRingsWithSauce), getText(498) },
				{ getString(Cooking), getText(244) },
				{ getString(R2_AssemblerStorage), getText(499) }
				};
		return helpArray;
	}
	
	///////////////////////////Hydrabadi Chef//
	private static String[][] getBiryaniIntroHelp() {
		// From here the messages are literal strings inside each table, so these builders never
		// call getText and work without the canvas. The chef, Cooking and storage sentences are
		// repeated rather than shared, so rewording one means editing every table. The Hydrabadi
		// chef and storage elements (65, 66) front biryani, kebab and patis.
		String[][] helpArray = {

		{ getString(R3_HydrabadiChef), "Tap to open the Recipe List" },
				{ getString(R3_Dish_Biryani), "Tap on Biryani to prepare it" },
				{ getString(Cooking), "We need to wait for the dish to be prepared" },
				{ getString(R3_HydrabadiStorage), "Biryani is done, tap on the dish to collect it" }
				};
		return helpArray;
	}
	
	private static String[][] getKababIntroHelp() {
		String[][] helpArray = {

		{ getString(R3_HydrabadiChef), "Tap to open the Recipe List" },
				{ getString(R3_Dish_Kabab), "Tap on Kebab to prepare it" },
				{ getString(Cooking), "We need to wait for the dish to be prepared" },
				{ getString(R3_HydrabadiStorage), "Kebab is done, tap on the dish to collect it" }
				
				};
		return helpArray;
	}
	/**
	 * These four patis rows are also the first four rows of getPatisWithSauceIntroHelp.
	 */
	private static String[][] getPatisIntroHelp() {
		String[][] helpArray = {

		{ getString(R3_HydrabadiChef), "Tap to open the Recipe List" },
				{ getString(R3_Dish_Patis), "Tap on Patis to prepare it" },
				{ getString(Cooking), "We need to wait for the dish to be prepared" },
				{ getString(R3_HydrabadiStorage), "Patis is done, tap on the dish to collect it" }
				
				};
		return helpArray;
	}
	
	/**
	 * The South India chef and storage elements (67, 68) front meduwada, idli and dosa.
	 */
	private static String[][] getMeduwadaIntroHelp() {
		String[][] helpArray = {

		{ getString(R3_SouthIndiaChef), "Tap to open the Recipe List" },
				{ getString(R3_Dish_Meduwada), "Tap on Meduwada to prepare it" },
				{ getString(Cooking), "We need to wait for the dish to be prepared" },
				{ getString(R3_SouthIndiaStorage), "Meduwada is done, tap on the dish to collect it" }
				
				};
		return helpArray;
	}
	private static String[][] getIdaliIntroHelp() {
		String[][] helpArray = {

		{ getString(R3_SouthIndiaChef), "Tap to open the Recipe List" },
				{ getString(R3_Dish_Idali), "Tap on Idli to prepare it" },
				{ getString(Cooking), "We need to wait for the dish to be prepared" },
				{ getString(R3_SouthIndiaStorage), "Idli is done, tap on the dish to collect it" }
				
				};
		return helpArray;
	}
	
	/**
	 * These four dosa rows are also the first four rows of getDosaWithCheesIntroHelp.
	 */
	private static String[][] getDosaIntroHelp() {
		String[][] helpArray = {

		{ getString(R3_SouthIndiaChef), "Tap to open the Recipe List" },
				{ getString(R3_Dish_Dosa), "Tap on Dosa to prepare it" },
				{ getString(Cooking), "We need to wait for the dish to be prepared" },
				{ getString(R3_SouthIndiaStorage), "Dosa is done, tap on the dish to collect it" }
				
				};
		return helpArray;
	}
	
	/**
	 * The North India chef and storage elements (69, 70) front panipuri, samosa and tandoori.
	 */
	private static String[][] getPanipuriIntroHelp() {
		String[][] helpArray = {

		{ getString(R3_NorthIndiaChef), "Tap to open the Recipe List" },
				{ getString(R3_Dish_Panipuri), "Tap on Panipuri to prepare it" },
				{ getString(Cooking), "We need to wait for the dish to be prepared" },
				{ getString(R3_NorthIndiaStorage), "Panipuri is done, tap on the dish to collect it" }
				
				};
		return helpArray;
	}
	private static String[][] getSamosaIntroHelp() {
		String[][] helpArray = {

		{ getString(R3_NorthIndiaChef), "Tap to open the Recipe List" },
				{ getString(R3_Dish_Samosa), "Tap on Samosa to prepare it" },
				{ getString(Cooking), "We need to wait for the dish to be prepared" },
				{ getString(R3_NorthIndiaStorage), "Samosa is done, tap on the dish to collect it" }
				
				};
		return helpArray;
	}
	private static String[][] getTanduriIntroHelp() {
		String[][] helpArray = {

		{ getString(R3_NorthIndiaChef), "Tap to open the Recipe List" },
				{ getString(R3_Dish_Tanduri_Chiken), "Tap on Tandoori to prepare it" },
				{ getString(Cooking), "We need to wait for the dish to be prepared" },
				{ getString(R3_NorthIndiaStorage), "Tandoori is done, tap on the dish to collect it" }
				
				};
		return helpArray;
	}
	
	/**
	 * Nine-row two-stage R3 table: the samosa rows from getSamosaIntroHelp, then the mix Indian
	 * storage (72) with the hand-off message, then the mix Indian chef (71),
	 * R3_Dish_Samosa_Red_Sos (62), Cooking and storage. R3_MixIndianStorage appears twice, first
	 * for the hand-off and last for collection.
	 */
	private static String[][] getSamosaWithSauceIntroHelp() {
		String[][] helpArray = {

		{ getString(R3_NorthIndiaChef), "Tap to open the Recipe List" },
				{ getString(R3_Dish_Samosa), "Tap on Samosa to prepare it" },
				{ getString(Cooking), "We need to wait for the dish to be prepared" },
				{ getString(R3_NorthIndiaStorage), "Samosa is done, tap on the dish to collect it" },
				{ getString(R3_MixIndianStorage), "keep it on Assembler desk to prepare Samosa With Sauce" },
				{ getString(R3_MixIndianChef), "Tap to open the Recipe List" },
				{ getString(R3_Dish_Samosa_Red_Sos), "Tap on Samosa With Sauce to prepare it" },
				{ getString(Cooking), "We need to wait for the dish to be prepared" },
				{ getString(R3_MixIndianStorage), "Samosa With Sauce is done, tap on the dish to collect it" }
				
				};
		return helpArray;
	}
	
	/**
	 * Same shape as getSamosaWithSauceIntroHelp, starting from the Hydrabadi patis rows and ending
	 * with R3_Dish_Patis_Red_Sos (63).
	 */
	private static String[][] getPatisWithSauceIntroHelp() {
		String[][] helpArray = {

		{ getString(R3_HydrabadiChef), "Tap to open the Recipe List" },
				{ getString(R3_Dish_Patis), "Tap on Patis to prepare it" },
				{ getString(Cooking), "We need to wait for the dish to be prepared" },
				{ getString(R3_HydrabadiStorage), "Patis is done, tap on the dish to collect it" },
				{ getString(R3_MixIndianStorage), "keep it on Assembler desk to prepare Patis With Sauce" },
				{ getString(R3_MixIndianChef), "Tap to open the Recipe List" },
				{ getString(R3_Dish_Patis_Red_Sos), "Tap on Patis With Sauce to prepare it" },
				{ getString(Cooking), "We need to wait for the dish to be prepared" },
				{ getString(R3_MixIndianStorage), "Patis With Sauce is done, tap on the dish to collect it" }
				
				};
		return helpArray;
	}
	
	/**
	 * Same shape again, starting from the South India dosa rows and ending with R3_Dish_Chees_Dosa
	 * (61).
	 */
	private static String[][] getDosaWithCheesIntroHelp() {
		String[][] helpArray = {

		{ getString(R3_SouthIndiaChef), "Tap to open the Recipe List" },
				{ getString(R3_Dish_Dosa), "Tap on Dosa to prepare it" },
				{ getString(Cooking), "We need to wait for the dish to be prepared" },
				{ getString(R3_SouthIndiaStorage), "Dosa is done, tap on the dish to collect it" },
				{ getString(R3_MixIndianStorage), "keep it on Assembler desk to prepare Cheese Dosa" },
				{ getString(R3_MixIndianChef), "Tap to open the Recipe List" },
				{ getString(R3_Dish_Chees_Dosa), "Tap on Cheese Dosa to prepare it" },
				{ getString(Cooking), "We need to wait for the dish to be prepared" },
				{ getString(R3_MixIndianStorage), "Cheese Dosa is done, tap on the dish to collect it" }
				
				};
		return helpArray;
	}

	// get displayString
	private static String getText(int id) {
		// Reads the message at list position id from the canvas singleton at call time, so the
		// text reflects whatever that list holds when getHelp runs, and id must be a valid
		// position in it. Only the builders above getBiryaniIntroHelp call this, with indexes 237
		// to 276 and 470 to 499.
		return (ResortTycoonCanvas.getInstance()).getVector().elementAt(id);
	}

	private static String getString(int i) {
		// Turns an element id into its decimal text, so Table_ORDER (3) becomes "3" and None
		// becomes "-1"; Integer.parseInt on column 0 gives back the constant.
		return String.valueOf(i);
	}

	/**
	 * Tutorial ids passed to getHelp, numbered 0 to 37 with no gaps; they select switch cases and
	 * are not positions in the canvas text list.
	 */
	public static final int REC_INTRO1_ID = 0;
	public static final int REC_INTRO2_ID = 1;

	public static final int REC_PIZZA_INTRO_ID = 2;

	public static final int REC_CHEESE_WHITE_SAUCE_PASTA_INTRO_ID = 3;
	public static final int REC_CHEESE_RED_SAUCE_PASTA_INTRO_ID = 4;

	public static final int REC_TOMATO_CHEESE_PIZZA_INTRO_ID = 5;
	public static final int REC_CHEESE_OLIVE_PIZZA_INTRO_ID = 6;

	public static final int REC_POWER_INTRO_ID = 7;
	public static final int REC_SPEED_INTRO_ID = 8;
	public static final int REC_PESTRY_INTRO_ID = 9;

	public static final int REC_PESTRY_CUSTOMER_INTRO_ID = 10;
	/**
	 * From 11 onward the numbering interleaves dishes from different R2 stations rather than
	 * grouping them by station.
	 */
	public static final int REC_BEEF_PATTY_ID = 11;
	public static final int REC_COKE_ID = 12;
	
	public static final int REC_ICE_CREAM_ID = 13;
	public static final int REC_HOT_DOG_ID = 14;
	public static final int REC_BEEF_PATTY_WITH_SOUCE_ID = 15;
	public static final int REC_MILK_SHAKE_ID = 16;
	public static final int REC_BACON_ID = 17;
	public static final int REC_HOT_DOG_WITH_SOUCE_ID = 18;
	public static final int REC_ONION_RINGS_ID = 19;
	public static final int REC_LEMON_JUICE_ID = 20;
	public static final int REC_BACON_WITH_SOUCE_ID = 21;
	public static final int REC_FISH_FRY_ID = 22;
	public static final int REC_ONION_RINGS_WITH_SAUCE_ID = 23;
	public static final int REC_CHIKEN_WINGS_ID = 24;
	public static final int REC_DISH_COCONUT_ID = 25;
	public static final int REC_DISH_BIRYANI_ID = 26;
	public static final int REC_DISH_KABAB_ID = 27;
	public static final int REC_DISH_PATIS_ID = 28;
	public static final int REC_DISH_MEDUWADA_ID = 29;
	public static final int REC_DISH_IDALI_ID = 30;
	public static final int REC_DISH_DOSA_ID = 31;
	public static final int REC_DISH_PANIPURI_ID = 32;
	public static final int REC_DISH_SAMOSA_ID = 33;
	public static final int REC_DISH_TANDURI_CHIKEN_ID = 34;
	public static final int REC_DISH_CHEES_DOSA_ID = 35;
	public static final int REC_DISH_SAMOSA_RED_SOS_ID = 36;
	public static final int REC_DISH_PATIS_RED_SOS_ID = 37;
	
	

	/**
	 * Element ids placed, as text, in column 0 of each row. They are a separate numbering from the
	 * tutorial ids, so one number can be both: 3 is REC_CHEESE_RED_SAUCE_PASTA_INTRO_ID and also
	 * Table_ORDER.
	 */
	public static final int CustmerAtReception = 0;
	public static final int Table = 1;
	public static final int Table_HighLight = 2;
	public static final int Table_ORDER = 3;
	public static final int CofeeMachine = 4;
	public static final int PastaMakerChef = 5;
	public static final int PastaMakerChef_HighLight = 6;
	public static final int RedSaucePasta = 7;
	public static final int WhiteSaucePasta = 8;
	public static final int CheeseWhiteSaucePasta = 9;
	public static final int CheeseRedSaucePasta = 10;
	public static final int TomatoCheesePizza = 11;
	public static final int CheeseOlivePizza = 12;
	public static final int PastaStorage = 13;
	public static final int Cooking = 14;
	public static final int Table_MONEY = 15;
	public static final int Table_CLEAN = 16;
	public static final int GARBAGE_MACHINE = 17;
	public static final int PizzaMakerChef = 18;
	public static final int PizzaMakerChef_HighLight = 19;
	public static final int Pizza = 20;
	public static final int CheezePizza = 21;
	public static final int PizzaStorage = 22;
	public static final int PowerUpBox = 23;
	public static final int PestryStand = 24;
	public static final int PestryTable = 25;
	public static final int PestryTable_HighLight = 26;
	public static final int SpeedButton = 27;
	public static final int AssemblerChef = 28;
	public static final int AssemblerStorage = 29;
	public static final int BeefPatty = 30;
	public static final int HotDog = 31;
	public static final int Baccon = 32;
	public static final int IceCream = 33;
	public static final int MilkShake = 34;
	public static final int LemonJuice = 35;
	public static final int OnionRings = 36;
	public static final int FishFry = 37;
	public static final int ChickenWings = 38;
	public static final int BeefPattyWithSauce = 39;
	public static final int HotDogWithSauce = 40;
	public static final int BacconWithSauce = 41;
	public static final int OnionRingsWithSauce = 42;
	/**
	 * The only negative element id. It marks a row that has a message but no element, and getHelp
	 * also accepts it as the no-help tutorial id.
	 */
	public static final int None = -1;
	
	/**
	 * The R2 and R3 element ids continue from 43 to 72 after the first group's 0 to 42, so element
	 * ids span -1 to 72 with no duplicates.
	 */
	public static final int R2_CokeMachine = 43;
	public static final int R2_GrillerChef = 44;
	public static final int R2_GrillerStorage = 45;
	public static final int R2_JuicerChef = 46;
	public static final int R2_JuicerStorage = 47;
	public static final int R2_AssemblerChef = 48;
	public static final int R2_AssemblerStorage = 49;
	public static final int R2_FryerChef = 50;
	public static final int R2_FryerStorage = 51;
	public static final int R3_Dish_Biryani = 52;
	public static final int R3_Dish_Kabab = 53;
	public static final int R3_Dish_Patis = 54;
	public static final int R3_Dish_Meduwada = 55;
	public static final int R3_Dish_Idali = 56;
	public static final int R3_Dish_Dosa = 57;
	public static final int R3_Dish_Panipuri = 58;
	public static final int R3_Dish_Samosa = 59;
	public static final int R3_Dish_Tanduri_Chiken = 60;
	public static final int R3_Dish_Chees_Dosa = 61;
	public static final int R3_Dish_Samosa_Red_Sos = 62;
	public static final int R3_Dish_Patis_Red_Sos = 63;
	public static final int R3_CoconutStorage = 64;
	public static final int R3_HydrabadiChef = 65;
	public static final int R3_HydrabadiStorage= 66;
	public static final int R3_SouthIndiaChef = 67;
	public static final int R3_SouthIndiaStorage = 68;
	public static final int R3_NorthIndiaChef = 69;
	public static final int R3_NorthIndiaStorage = 70;
	public static final int R3_MixIndianChef = 71;
	public static final int R3_MixIndianStorage = 72;
	
	


}
