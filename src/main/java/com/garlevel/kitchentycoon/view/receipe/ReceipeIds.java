/*
 * Maps integer dish ids to display names, sprite image ids, animation ids, the kitchen station
 * that shows a hand pointer, and the XP level at which each dish unlocks. The dishes fall into
 * three sets, and `Constants.HOTEL_INDEX` (0, 1 or 2) picks which set the unlock methods read.
 * Those methods also read a threshold array from `LevelCreator.getReceipeUnlockedXpLevel`, where
 * the dish at position i of a set unlocks at `xp_level[i]`. The paint methods turn a dish id into
 * an animation id through `getRecAnimId` and draw a frame from
 * `Constants.DishPopUpEnAnimationGroup`. The scaled variants wrap that draw in
 * `canvas.save`/`restore` so the scale does not leak into later drawing.
 */
package com.garlevel.kitchentycoon.view.receipe;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.core.GraphicsUtil;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.Trolley;
import com.garlevel.kitchentycoon.view.chefs.AssemblerChef;
import com.garlevel.kitchentycoon.view.chefs.CakeStand;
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

/**
 * Every field and method is static, so no instance state exists; results depend only on the dish
 * id passed in and on static game state such as `Constants.HOTEL_INDEX` and the current XP level.
 */
public class ReceipeIds {

	/**
	 * Sentinel lying just below the dish ids, which start at 0; it has no case in any switch
	 * below, so every lookup treats it as unknown.
	 */
	public static final int None = -1;
	/**
	 * Ids 0 to 13 are the first dish set, the first row of `RECEIPES` and the `HOTEL_INDEX` 0
	 * branch of each unlock method; the integer value is the key matched by every switch in this
	 * class.
	 */
	public static final int RED_SAUCE_PASTA = 0;
	public static final int COFEE = 1;

	public static final int PIZZA = 2;
	public static final int WHITE_SAUCE_PASTA = 3;

	public static final int CHEESE_PIZZA = 4;
	public static final int WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO = 5;

	public static final int GARLIC_BREAD = 6;
	public static final int TOMATO_CHEESE_PIZZA = 7;

	public static final int FRENCH_FRIES = 8;
	public static final int ROASTED_CHICKEN = 9;

	public static final int RED_SAUCE_PASTA_WITH_CHEESE_OLIVE = 10;
	public static final int POTATO_WADES = 11;

	public static final int CHEESE_OLIVE_PIZZA = 12;
	public static final int FRIED_LOBSTER = 13;

	/**
	 * `CAKE` belongs to no `RECEIPES` row, yet every unlock method handles it, using the threshold
	 * one past the last regular dish of the current set.
	 */
	public static final int CAKE = 14;
	/**
	 * Ids 15 to 28 are the second dish set, read by the `HOTEL_INDEX` 1 branches.
	 */
	public static final int BEEF_PATTY = 15;
	public static final int COKE = 16;
	public static final int ICE_CREAM = 17;
	public static final int HOT_DOG = 18;
	public static final int BEEF_PATTY_WITH_SOUCE = 19;
	public static final int MILK_SHAKE = 20;
	public static final int BACON = 21;
	public static final int HOT_DOG_WITH_SOUCE = 22;
	public static final int LEMON_JUICE = 23;
	public static final int ONION_RINGS = 24;
	public static final int BACON_WITH_SOUCE = 25;
	public static final int FISH_FRY = 26;
	public static final int ONION_RINGS_WITH_SAUCE = 27;
	public static final int CHIKEN_WINGS = 28;

	
	/**
	 * Ids 29 to 41 are the third dish set of thirteen dishes, read by the `HOTEL_INDEX` 2
	 * branches.
	 */
	public static final int DISH_COCONUT = 29;
	public static final int DISH_DOSA =30;
	public static final int DISH_IDALI = 31;
	public static final int DISH_SAMOSA = 32;
	public static final int DISH_TANDURI_CHIKEN = 33;
	public static final int DISH_MEDUWADA = 34;
	public static final int DISH_CHEES_DOSA = 35;
	public static final int DISH_PATIS = 36;
	public static final int DISH_PATIS_RED_SOS = 37;
	public static final int DISH_PANIPURI = 38;
	public static final int DISH_KABAB = 39;
	public static final int DISH_SAMOSA_RED_SOS = 40;
	public static final int DISH_BIRYANI = 41;
	/**
	 * `GARBAGE_BAG` has image and animation ids and a larger trolley scale, but no name, no
	 * station and no unlock threshold, so `getRecName` returns null for it and the unlock methods
	 * treat it as locked.
	 */
	public static final int GARBAGE_BAG = 42;
	
	/**
	 * `WEST_PALTE` is drawn only by `paintTableDishFrame`, which takes its frame from a separate
	 * sprite set; `getImageId` and `getRecAnimId` both return 0 for it.
	 */
	public static final int WEST_PALTE = 43;
	
	
	

	
	
	// *****************************************************************************************//
	// Receipe - IMAGE
	// *****************************************************************************************//

	public static final int RED_SAUCE_PASTA_IMAGE_ID = 1;
	/**
	 * Image ids index sprites within one dish set, so values repeat across sets: 1 is used by both
	 * `RED_SAUCE_PASTA` and `BEEF_PATTY`, and 21 by `COFEE`, `COKE` and `DISH_COCONUT`, each of
	 * which unlocks together with its set's first dish.
	 */
	public static final int COFEE_IMAGE_ID = 21;

	public static final int PIZZA_IMAGE_ID = 4;
	public static final int WHITE_SAUCE_PASTA_IMAGE_ID = 2;

	public static final int CHEESE_PIZZA_IMAGE_ID = 5;
	public static final int WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO_IMAGE_ID = 7;

	public static final int GARLIC_BREAD_IMAGE_ID = 3;
	public static final int TOMATO_CHEESE_PIZZA_IMAGE_ID = 10;

	public static final int ROASTED_CHICKEN_IMAGE_ID = 8;
	public static final int FRENCH_FRIES_IMAGE_ID = 12;

	public static final int RED_SAUCE_PASTA_WITH_CHEESE_OLIVE_IMAGE_ID = 6;
	public static final int POTATO_WADES_IMAGE_ID = 13;

	public static final int CHEESE_OLIVE_PIZZA_IMAGE_ID = 9;
	public static final int FRIED_LOBSTER_IMAGE_ID = 11;

	public static final int CAKE_IMAGE_ID = 22;
	public static final int BEEF_PATTY_IMAGE_ID = 1;
	public static final int COKE_IMAGE_ID = 21;
	public static final int ICE_CREAM_IMAGE_ID = 13;
	public static final int HOT_DOG_IMAGE_ID = 2;
	public static final int BEEF_PATTY_WITH_SOUCE_IMAGE_ID = 6;
	public static final int MILK_SHAKE_IMAGE_ID = 10;
	public static final int BACON_IMAGE_ID = 4;
	public static final int HOT_DOG_WITH_SOUCE_IMAGE_ID = 7;
	public static final int LEMON_JUICE_IMAGE_ID = 5;
	public static final int ONION_RINGS_IMAGE_ID = 3;
	public static final int BACON_WITH_SOUCE_IMAGE_ID = 9;
	public static final int FISH_FRY_IMAGE_ID = 11;
	public static final int ONION_RINGS_WITH_SAUCE_IMAGE_ID = 8;
	public static final int CHIKEN_WINGS_IMAGE_ID = 12;
	// *****************************************************************************************//
	// Receipe - ANIM
	// *****************************************************************************************//

	public static final int RED_SAUCE_PASTA_ANIM_ID = 2;
	public static final int COFEE_ANIM_ID = 21;

	public static final int PIZZA_ANIM_ID = 5;
	public static final int WHITE_SAUCE_PASTA_ANIM_ID = 3;

	public static final int CHEESE_PIZZA_ANIM_ID = 6;
	public static final int WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO_ANIM_ID = 8;

	public static final int GARLIC_BREAD_ANIM_ID = 4;
	public static final int TOMATO_CHEESE_PIZZA_ANIM_ID = 10;

	public static final int ROASTED_CHICKEN_ANIM_ID = 7;
	public static final int FRENCH_FRIES_ANIM_ID = 13;

	public static final int RED_SAUCE_PASTA_WITH_CHEESE_OLIVE_ANIM_ID = 9;
	public static final int POTATO_WADES_ANIM_ID = 14;

	public static final int CHEESE_OLIVE_PIZZA_ANIM_ID = 11;
	public static final int FRIED_LOBSTER_ANIM_ID = 12;

	public static final int CAKE_ANIM_ID = 22;
	public static final int BEEF_PATTY_ANIM_ID = 2;
	public static final int COKE_ANIM_ID = 21;
	public static final int ICE_CREAM_ANIM_ID = 14;
	public static final int HOT_DOG_ANIM_ID = 3;
	public static final int BEEF_PATTY_WITH_SOUCE_ANIM_ID = 9;
	public static final int MILK_SHAKE_ANIM_ID = 10;
	public static final int BACON_ANIM_ID = 5;
	public static final int HOT_DOG_WITH_SOUCE_ANIM_ID = 8;
	public static final int LEMON_JUICE_ANIM_ID = 6;
	public static final int ONION_RINGS_ANIM_ID = 4;
	public static final int BACON_WITH_SOUCE_ANIM_ID = 11;
	public static final int FISH_FRY_ANIM_ID = 12;
	public static final int ONION_RINGS_WITH_SAUCE_ANIM_ID = 7;
	public static final int CHIKEN_WINGS_ANIM_ID = 13;
	
	/**
	 * Image and animation id pairs for the third dish set; for some dishes, such as `DISH_SAMOSA`
	 * (7/8) and `DISH_SAMOSA_RED_SOS` (8/7), the two numbers differ, so the tables must be edited
	 * separately.
	 */
	public static final int DISH_PANIPURI_IMAGE_ID = 3;
	public static final int DISH_PANIPURI_ANIM_ID = 4;
	
	public static final int DISH_DOSA_IMAGE_ID = 4;
	public static final int DISH_DOSA_ANIM_ID = 5;
	
	public static final int DISH_IDALI_IMAGE_ID = 2;
	public static final int DISH_IDALI_ANIM_ID = 3;
	
	public static final int DISH_COCONUT_IMAGE_ID = 21;
	public static final int DISH_COCONUT_ANIM_ID = 21;
	
	public static final int DISH_SAMOSA_IMAGE_ID = 7;
	public static final int DISH_SAMOSA_ANIM_ID = 8;
	
	public static final int DISH_TANDURI_CHIKEN_IMAGE_ID = 6;
	public static final int DISH_TANDURI_CHIKEN_ANIM_ID = 9;
	
	public static final int DISH_SAMOSA_RED_SOS_IMAGE_ID = 8;
	public static final int DISH_SAMOSA_RED_SOS_ANIM_ID = 7;
	
	public static final int DISH_MEDUWADA_IMAGE_ID = 1;
	public static final int DISH_MEDUWADA_ANIM_ID = 2;

	public static final int DISH_CHEES_DOSA_IMAGE_ID = 5;
	public static final int DISH_CHEES_DOSA_ANIM_ID = 6;

	public static final int DISH_PATIS_IMAGE_ID = 11;
	public static final int DISH_PATIS_ANIM_ID = 12;
	
	public static final int DISH_PATIS_RED_SOS_IMAGE_ID = 12;
	public static final int DISH_PATIS_RED_SOS_ANIM_ID = 13;

	public static final int DISH_BIRYANI_IMAGE_ID = 9;
	public static final int DISH_BIRYANI_ANIM_ID = 11;
	

	public static final int DISH_KABAB_IMAGE_ID = 10;
	public static final int DISH_KABAB_ANIM_ID = 10;
	
	/**
	 * Image and animation ids for `GARBAGE_BAG`, returned by `getImageId` and `getRecAnimId`.
	 */
	public static final int GARBAGE_IMAGE_ID = 24;
	public static final int GARBAGE_ANIM_ID = 24;
	
	
	
	/**
	 * Three rows in the same order as the unlock thresholds: rows 0 and 1 hold fourteen dishes and
	 * row 2 holds thirteen. Each row equals the list `getReceipesAtXpLevel` returns for the
	 * matching `HOTEL_INDEX` at its highest band. The array is not final, so other code can
	 * replace it.
	 */
	public static int[][] RECEIPES = { { RED_SAUCE_PASTA, COFEE, PIZZA, WHITE_SAUCE_PASTA, CHEESE_PIZZA, WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO,
			GARLIC_BREAD, TOMATO_CHEESE_PIZZA, FRENCH_FRIES, ROASTED_CHICKEN, RED_SAUCE_PASTA_WITH_CHEESE_OLIVE, POTATO_WADES, CHEESE_OLIVE_PIZZA,
			FRIED_LOBSTER
			},
			
			{
			BEEF_PATTY, COKE, ICE_CREAM, HOT_DOG , BEEF_PATTY_WITH_SOUCE , MILK_SHAKE, BACON, HOT_DOG_WITH_SOUCE, LEMON_JUICE,
			ONION_RINGS, BACON_WITH_SOUCE, FISH_FRY , ONION_RINGS_WITH_SAUCE , CHIKEN_WINGS
			
			} , 
			
			 {
			DISH_COCONUT, DISH_DOSA, DISH_IDALI, DISH_SAMOSA, DISH_TANDURI_CHIKEN, DISH_MEDUWADA,
			DISH_CHEES_DOSA, DISH_PATIS, DISH_PATIS_RED_SOS, DISH_PANIPURI, DISH_KABAB,
			DISH_SAMOSA_RED_SOS, DISH_BIRYANI
			
			} 
			};

	/**
	 * Returns the `StringConstants` label for a dish. Ids without a case, namely `None`,
	 * `GARBAGE_BAG`, `WEST_PALTE` and any other value, fall out of the switch and get null, so
	 * callers must handle a null name.
	 */
	public static String getRecName(int recId) {
		switch (recId) {
		case RED_SAUCE_PASTA:
			return StringConstants.RED_SAUCE_PASTA;
		case COFEE:

			return StringConstants.COFEE;

		case PIZZA:
			return StringConstants.PIZZA;

		case WHITE_SAUCE_PASTA:
			return StringConstants.WHITE_SAUCE_PASTA;
		case CHEESE_PIZZA:
			return StringConstants.CHEESE_PIZZA;

		case WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO:
			return StringConstants.WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO;

		case GARLIC_BREAD:
			return StringConstants.GARLIC_BREAD;
		case TOMATO_CHEESE_PIZZA:
			return StringConstants.TOMATO_CHEESE_PIZZA;

		case FRENCH_FRIES:
			return StringConstants.FRENCH_FRIES;
		case ROASTED_CHICKEN:
			return StringConstants.ROASTED_CHICKEN;

		case RED_SAUCE_PASTA_WITH_CHEESE_OLIVE:
			return StringConstants.RED_SAUCE_PASTA_WITH_CHEESE_OLIVE;

		case POTATO_WADES:
			return StringConstants.POTATO_WADES;

		case CHEESE_OLIVE_PIZZA:
			return StringConstants.CHEESE_OLIVE_PIZZA;

		case FRIED_LOBSTER:
			return StringConstants.FRIED_LOBSTER;
		case CAKE:
			return StringConstants.CAKE;

		case BEEF_PATTY:
			return StringConstants.BEEF_PATTY;

		case COKE:
			return StringConstants.COKE;

		case ICE_CREAM:
			return StringConstants.ICE_CREAM;

		case HOT_DOG:
			return StringConstants.HOT_DOG;

		case BEEF_PATTY_WITH_SOUCE:
			return StringConstants.BEEF_PATTY_WITH_SOUCE;
		case MILK_SHAKE:
			return StringConstants.MILK_SHAKE;
		case BACON:
			return StringConstants.BACON;

		case HOT_DOG_WITH_SOUCE:
			return StringConstants.HOT_DOG_WITH_SOUCE;

		case LEMON_JUICE:
			return StringConstants.LEMON_JUICE;

		case ONION_RINGS:
			return StringConstants.ONION_RINGS;

		case BACON_WITH_SOUCE:
			return StringConstants.BACON_WITH_SOUCE;
		case FISH_FRY:
			return StringConstants.FISH_FRY;
		case ONION_RINGS_WITH_SAUCE:
			return StringConstants.ONION_RINGS_WITH_SAUCE;
		case CHIKEN_WINGS:
			return StringConstants.CHIKEN_WINGS;
			
		case DISH_COCONUT:
			return StringConstants.DISH_COCONUT;
		case DISH_DOSA:
			return StringConstants.DISH_DOSA;
		case DISH_IDALI:
			return StringConstants.DISH_IDALI;
		case DISH_SAMOSA:
			return StringConstants.DISH_SAMOSA;
		case DISH_TANDURI_CHIKEN:
			return StringConstants.DISH_TANDURI_CHIKEN;
			
		case DISH_MEDUWADA:
			return StringConstants.DISH_MEDUWADA;
			
		case DISH_CHEES_DOSA:
			return StringConstants.DISH_CHEES_DOSA;
			
		case DISH_PATIS:
			return StringConstants.DISH_PATIS;
			
		case DISH_PATIS_RED_SOS:
			return StringConstants.DISH_PATIS_RED_SOS;
			
		case DISH_PANIPURI:
			return StringConstants.DISH_PANIPURI;
			
		case DISH_KABAB:
			return StringConstants.DISH_KABAB;
			
			
		case DISH_SAMOSA_RED_SOS:
			return StringConstants.DISH_SAMOSA_RED_SOS;
			
		case DISH_BIRYANI:
			return StringConstants.DISH_BIRYANI;
		}
		return null;
	}
	
	
	/**
	 * Calls `ShowHand` on the singleton station that prepares the given dish. Several dishes share
	 * one station; for example, `RED_SAUCE_PASTA`, `WHITE_SAUCE_PASTA` and `GARLIC_BREAD` all go
	 * to `PastaMakerChef`. Ids without a case, such as `GARBAGE_BAG`, do nothing.
	 */
	public static void ShowHandPointer(int recId){
		switch (recId) {
		case RED_SAUCE_PASTA:
		case WHITE_SAUCE_PASTA:
		case GARLIC_BREAD:
			PastaMakerChef.getInstance().ShowHand();
			break;
		case COFEE:
			CofeeDispenser.getInstance().ShowHand();
			break;
		case PIZZA:
		case CHEESE_PIZZA:
		case ROASTED_CHICKEN:
			PizzaMakerChef.getInstance().ShowHand();
			break;

		case WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO:
		case TOMATO_CHEESE_PIZZA:
		case RED_SAUCE_PASTA_WITH_CHEESE_OLIVE:
		case CHEESE_OLIVE_PIZZA:
			AssemblerChef.getInstance().ShowHand();
			break;

		case FRENCH_FRIES:
		case POTATO_WADES:
		case FRIED_LOBSTER:
			DeepFryerChef.getInstance().ShowHand();
			break;

		case CAKE:
			CakeStand.getInstance().ShowHand();
			break;
		case BEEF_PATTY:
		case HOT_DOG:
		case BACON:
			GrilerChef.getInstance().ShowHand();
			break;
		case COKE:
			CokeCounter.getInstance().ShowHand();
			break;

		case ICE_CREAM:
		case MILK_SHAKE:
		case LEMON_JUICE:
			JuicerChef.getInstance().ShowHand();
			break;
		case BEEF_PATTY_WITH_SOUCE:
		case HOT_DOG_WITH_SOUCE:
		case BACON_WITH_SOUCE:
		case ONION_RINGS_WITH_SAUCE:
			Resort2AssemblerChef.getInstance().ShowHand();
			break;

		case ONION_RINGS:
		case FISH_FRY:
		case CHIKEN_WINGS:
			Resort2DeepFryerChef.getInstance().ShowHand();
			break;

		case DISH_COCONUT:
			CoconutCounter.getInstance().ShowHand();;
			break;
			
		case DISH_DOSA:
		case DISH_IDALI:
		case DISH_MEDUWADA:
			SouthIndiaChef.getInstance().ShowHand();
			break;
			
		case DISH_SAMOSA:
		case DISH_TANDURI_CHIKEN:
		case DISH_PANIPURI:
			NorthIndiaChef.getInstance().ShowHand();
			break;
			
			
		case DISH_CHEES_DOSA:
		case DISH_PATIS_RED_SOS:
		case DISH_SAMOSA_RED_SOS:
			MixIndianChef.getInstance().ShowHand();
			break;
			
		case DISH_PATIS:
		case DISH_BIRYANI:
		case DISH_KABAB:
			HydrabadiChef.getInstance().ShowHand();
			break;
		}
	}

	/**
	 * Draws the dish at full size with no `canvas.save`/`restore`, since the canvas is not
	 * transformed; the last `paintFrame` argument is 1, as in the trolley, table and icon draws.
	 */
	public static void paintSorageDishFrame(int x, int y, int recId, Canvas canvas, Paint paint) {
		Constants.DishPopUpEnAnimationGroup.getAnimation(getRecAnimId(recId)).paintFrame(canvas, x, y, Constants.DishPopUpEnAnimationGroup, paint, false, 1);
	}
	
	/**
	 * Shrinks a dish drawn on the trolley, and shrinks it further when the trolley holds more than
	 * three items. Example: with capacity 3, a dish is drawn at 0.5 and a garbage bag at 0.7; with
	 * capacity 4, they are drawn at 0.4 and 0.6.
	 */
	public static void paintTrolleyDishFrame(int x, int y, int recId, Canvas canvas, Paint paint) {
		
		// Saves the matrix so the scale applied below is undone by the `restore` at the end and
		// does not affect anything drawn after this dish.
		canvas.save();
		if(recId == GARBAGE_BAG){
			if(Trolley.getInstance().getTrollyCapacity()<=3){
				// Scaling about the pivot (x, y) keeps that point fixed, so the frame shrinks
				// toward its anchor rather than toward the canvas origin.
				canvas.scale(0.7f, 0.7f, x, y);
			}else{
				canvas.scale(0.6f, 0.6f, x, y);
			}
		}else{
			if(Trolley.getInstance().getTrollyCapacity()<=3){
				canvas.scale(0.5f, 0.5f, x, y);
			}else{
				canvas.scale(0.4f, 0.4f, x, y);
			}
		}
		
		// The frame is drawn at the unscaled x, y; with the pivot at that same point, the anchor
		// lands where the caller asked.
		Constants.DishPopUpEnAnimationGroup.getAnimation(getRecAnimId(recId)).paintFrame(canvas, x, y, Constants.DishPopUpEnAnimationGroup, paint, false, 1);
	
		canvas.restore();
	}
	

	

	public static void paintPopUpDishFrame(int x, int y, int recId, Canvas canvas, Paint paint) {
		// Same draw as the storage frame but with 0 as the last `paintFrame` argument, which sets
		// the pop-up draws apart from the other four.
		Constants.DishPopUpEnAnimationGroup.getAnimation(getRecAnimId(recId)).paintFrame(canvas, x, y, Constants.DishPopUpEnAnimationGroup, paint, false, 0);
	}

	/**
	 * Draws the pop-up frame in gray by turning on the global gray tint in `GraphicsUtil` just for
	 * this call.
	 */
	public static void paintPopUpDishGaryFrame(int x, int y, int recId, Canvas canvas, Paint paint) {
		GraphicsUtil.setGrayTint(true);
		Constants.DishPopUpEnAnimationGroup.getAnimation(getRecAnimId(recId)).paintFrame(canvas, x, y, Constants.DishPopUpEnAnimationGroup, paint, false, 0);
			// Turning the tint back off keeps it from applying to every later draw that goes
			// through `GraphicsUtil`.
			GraphicsUtil.setGrayTint(false);
	}


	/**
	 * Draws a dish on a table at 0.4 scale about (x, y), or the waste plate at 0.6.
	 * `save`/`restore` keep either scale local to this call.
	 */
	public static void paintTableDishFrame(int x, int y, int recId, Canvas canvas, Paint paint) {
		
		canvas.save();
		if(recId == WEST_PALTE){
			canvas.scale(0.6f, 0.6f, x, y);
			
			// The waste plate comes from `Constants.IngameObjectsGtantra` with a frame id from
			// `Constants`, not from the dish animation group, so `getRecAnimId` is not consulted
			// for it.
			Constants.IngameObjectsGtantra.DrawFrame(canvas, Constants.getWestage_Plate_FrameId(), x, y, 0, paint);
			
			
		} else {
			canvas.scale(0.4f, 0.4f, x, y);
			Constants.DishPopUpEnAnimationGroup.getAnimation(getRecAnimId(recId)).paintFrame(canvas, x, y, Constants.DishPopUpEnAnimationGroup, paint, false, 1);
		}
		canvas.restore();
	}


	/**
	 * Icon form of the dish at 0.8 scale about (x, y), restored afterward like the other scaled
	 * draws.
	 */
	public static void paintIconDishFrame(int x, int y, int recId, Canvas canvas, Paint paint) {
		canvas.save();
		canvas.scale(0.8f, 0.8f, x, y);
		Constants.DishPopUpEnAnimationGroup.getAnimation(getRecAnimId(recId)).paintFrame(canvas, x, y, Constants.DishPopUpEnAnimationGroup, paint, false, 1);
		canvas.restore();
	}
	
	
	/**
	 * Returns true when the dish is still locked, meaning the chosen XP level is below the dish's
	 * threshold for the current `HOTEL_INDEX`. The `switch` maps each dish to its threshold index,
	 * following the same order as `getRecUnlockedAtLevel`.
	 */
	public static boolean IS_LOCKED_REC(int recId){
		// Default source is the shop's XP level; the block below may replace it.
		int xpLevel = ShopConstants.getCurrentXpLevel();
		// In these gameplay engine states the level's own XP level decides what is unlocked
		if (ResortTycoonCanvas.getCanvasState() == 8 && (ResortTycoonEngine.getEngineState() == 9
				 ||  ResortTycoonEngine.getEngineState() == 14 || ResortTycoonEngine.getEngineState() == 13)) {
			xpLevel = LevelCreator.currentGameplayXpLevel;
		}
		// Per-set threshold array. Hotels 0 and 1 index it up to 13 and hotel 2 up to 12, so
		// shorter arrays would throw `ArrayIndexOutOfBoundsException`.
		int []xp_level = LevelCreator.getReceipeUnlockedXpLevel(Constants.HOTEL_INDEX);
		if(Constants.HOTEL_INDEX == 0){
			switch (recId) {
			case RED_SAUCE_PASTA:
			case COFEE:
				// Both starting dishes share index 0, so they unlock together. Example: with
				// `xp_level[0]` = 1, xpLevel 0 gives true (locked) and xpLevel 1 gives false.
				return xpLevel < xp_level[0]? true: false;
				
			case PIZZA:
				return xpLevel < xp_level[1]? true: false;
				
			case WHITE_SAUCE_PASTA:
				return xpLevel < xp_level[2]? true: false;
				
			case CHEESE_PIZZA:
				return xpLevel < xp_level[3]? true: false;
				
			case WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO:
				return xpLevel < xp_level[4]? true: false;
				
			case GARLIC_BREAD:
				return xpLevel < xp_level[5]? true: false;
				
			case TOMATO_CHEESE_PIZZA:
				return xpLevel < xp_level[6]? true: false;
				
			case FRENCH_FRIES:
				return xpLevel < xp_level[7]? true: false;
				
			case ROASTED_CHICKEN:
				return xpLevel < xp_level[8]? true: false;
				
			case RED_SAUCE_PASTA_WITH_CHEESE_OLIVE:
				return xpLevel < xp_level[9]? true: false;
				
			case POTATO_WADES:
				return xpLevel < xp_level[10]? true: false;
				
			case CHEESE_OLIVE_PIZZA:
				return xpLevel < xp_level[11]? true: false;
				
			case FRIED_LOBSTER:
				return xpLevel < xp_level[12]? true: false;
				
			// `CAKE` uses index 13, one past the thirteen regular thresholds 0 to 12 of this set.
			case CAKE:
				return xpLevel < xp_level[13]? true: false;
				
			}
		} else if (Constants.HOTEL_INDEX == 1) {
			switch (recId) {
			// The second set has the same layout as the first, so `CAKE` again reads index 13.
			case CAKE:
				return xpLevel < xp_level[13]? true: false;
				
			case BEEF_PATTY:
			case COKE:
				// As in the first set, the first dish and the drink share index 0.
				return xpLevel < xp_level[0]? true: false;
				
			case ICE_CREAM:
				return xpLevel < xp_level[1]? true: false;
				
			case HOT_DOG:
				return xpLevel < xp_level[2]? true: false;
				
			case BEEF_PATTY_WITH_SOUCE:
				return xpLevel < xp_level[3]? true: false;
				
			case MILK_SHAKE:
				return xpLevel < xp_level[4]? true: false;
				
			case BACON:
				return xpLevel < xp_level[5]? true: false;
				
			case HOT_DOG_WITH_SOUCE:
				return xpLevel < xp_level[6]? true: false;
				
			case LEMON_JUICE:
				return xpLevel < xp_level[7]? true: false;
				
			case ONION_RINGS:
				return xpLevel < xp_level[8]? true: false;
				
			case BACON_WITH_SOUCE:
				return xpLevel < xp_level[9]? true: false;
				
			case FISH_FRY:
				return xpLevel < xp_level[10]? true: false;
				
			case ONION_RINGS_WITH_SAUCE:
				return xpLevel < xp_level[11]? true: false;
				
			case CHIKEN_WINGS:
				return xpLevel < xp_level[12]? true: false;
				
			}
		} else if (Constants.HOTEL_INDEX == 2) {
			switch (recId) {
			case DISH_COCONUT:
			case DISH_DOSA:
				// `DISH_COCONUT` and `DISH_DOSA` unlock together at index 0.
				return xpLevel < xp_level[0]? true: false;
				
			case DISH_IDALI:
				return xpLevel < xp_level[1]? true: false;
				
			case DISH_SAMOSA:
				return xpLevel < xp_level[2]? true: false;
				
			case DISH_TANDURI_CHIKEN:
				return xpLevel < xp_level[3]? true: false;
				
			case DISH_MEDUWADA:
				return xpLevel < xp_level[4]? true: false;
				
			case DISH_CHEES_DOSA:
				return xpLevel < xp_level[5]? true: false;
				
			case DISH_PATIS:
				return xpLevel < xp_level[6]? true: false;
				
			case DISH_PATIS_RED_SOS:
				return xpLevel < xp_level[7]? true: false;
				
			case DISH_PANIPURI:
				return xpLevel < xp_level[8]? true: false;
				
			case DISH_KABAB:
				return xpLevel < xp_level[9]? true: false;
				
			case DISH_SAMOSA_RED_SOS:
				return xpLevel < xp_level[10]? true: false;
				
			case DISH_BIRYANI:
				return xpLevel < xp_level[11]? true: false;
				
			case CAKE:
				// The third set has only twelve regular thresholds (0 to 11), so `CAKE` reads
				// index 12 here.
				return xpLevel < xp_level[12]? true: false;
			}
		}
		// Reached for ids outside the current set (including `GARBAGE_BAG`, `WEST_PALTE` and
		// `None`) and for any `HOTEL_INDEX` other than 0, 1 or 2; all of these count as locked.
		return true;
	}
	
	/**
	 * Returns the XP threshold at which a dish unlocks in the current set, using the same
	 * id-to-index mapping as `IS_LOCKED_REC`; unknown ids get -1.
	 */
	public static int getRecUnlockedAtLevel(int recId){
		// Read fresh on each call, so the result follows whatever `HOTEL_INDEX` is at that moment.
		int [] xp_level = LevelCreator.getReceipeUnlockedXpLevel(Constants.HOTEL_INDEX);
		if(Constants.HOTEL_INDEX == 0){
		switch (recId) {
		case RED_SAUCE_PASTA:
		case COFEE:
			return xp_level[0];

		case PIZZA:
			return xp_level[1];

		case WHITE_SAUCE_PASTA:
			return xp_level[2];

		case CHEESE_PIZZA:
			return xp_level[3];

		case WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO:
			return xp_level[4];

		case GARLIC_BREAD:
			return xp_level[5];

		case TOMATO_CHEESE_PIZZA:
			return xp_level[6];

		case FRENCH_FRIES:
			return xp_level[7];

		case ROASTED_CHICKEN:
			return xp_level[8];

		case RED_SAUCE_PASTA_WITH_CHEESE_OLIVE:
			return xp_level[9];

		case POTATO_WADES:
			return xp_level[10];

		case CHEESE_OLIVE_PIZZA:
			return xp_level[11];

		case FRIED_LOBSTER:
			return xp_level[12];

		case CAKE:
			return xp_level[13];

		}
		} else if (Constants.HOTEL_INDEX == 1) {
			switch (recId) {
			case CAKE:
				return xp_level[13];
				
			case BEEF_PATTY:
			case COKE:
				return xp_level[0];
				
			case ICE_CREAM:
				return xp_level[1];
				
			case HOT_DOG:
				return xp_level[2];
				
			case BEEF_PATTY_WITH_SOUCE:
				return xp_level[3];
				
			case MILK_SHAKE:
				return xp_level[4];
				
			case BACON:
				return xp_level[5];
				
			case HOT_DOG_WITH_SOUCE:
				return xp_level[6];
				
			case LEMON_JUICE:
				return xp_level[7];
				
			case ONION_RINGS:
				return xp_level[8];
				
			case BACON_WITH_SOUCE:
				return xp_level[9];
				
			case FISH_FRY:
				return xp_level[10];
				
			case ONION_RINGS_WITH_SAUCE:
				return xp_level[11];
				
			case CHIKEN_WINGS:
				return xp_level[12];
			}
		} else if (Constants.HOTEL_INDEX == 2) {
			// `CAKE` is tested before the switch, but the result is the same as a case would give:
			// index 12, the slot after the twelve regular dishes.
			if(recId == CAKE){
				return xp_level[12];
			} else
			switch (recId) {
			case DISH_COCONUT:
			case DISH_DOSA:
				return xp_level[0];
			
			case DISH_IDALI:
				return xp_level[1];
				
			case DISH_SAMOSA:
				return xp_level[2];
				
			case DISH_TANDURI_CHIKEN:
				return xp_level[3];
				
			case DISH_MEDUWADA:
				return xp_level[4];
				
			case DISH_CHEES_DOSA:
				return xp_level[5];
				
			case DISH_PATIS:
				return xp_level[6];
				
			case DISH_PATIS_RED_SOS:
				return xp_level[7];
				
			case DISH_PANIPURI:
				return xp_level[8];
				
			case DISH_KABAB:
				return xp_level[9];
				
			case DISH_SAMOSA_RED_SOS:
				return xp_level[10];
				
			case DISH_BIRYANI:
				return xp_level[11];
				
			}
		}
		// -1 equals the `None` id value and marks a dish with no threshold in the current set.
		return -1;
	}

	/**
	 * Returns every dish unlocked at the given XP level, in unlock order. It finds the first
	 * threshold from index 1 upward that the level is still below, then returns the dishes before
	 * that index. This assumes the thresholds rise. Example: with thresholds {1, 3, 5, ...}, level
	 * 4 fails `< 3` and passes `< 5`, giving `RED_SAUCE_PASTA`, `COFEE`, `PIZZA`,
	 * `WHITE_SAUCE_PASTA`.
	 */
	public static int[] getReceipesAtXpLevel(int xpLevel) {
		int [] xp_level = LevelCreator.getReceipeUnlockedXpLevel(Constants.HOTEL_INDEX);
		if(Constants.HOTEL_INDEX == 0){
			// `xp_level[0]` is never compared, so any level below `xp_level[1]`, even one below
			// `xp_level[0]`, gets the two starting dishes.
			if (xpLevel < xp_level[1]) {
				return new int[] { RED_SAUCE_PASTA, COFEE };
			} else if (xpLevel < xp_level[2]) {
				return new int[] { RED_SAUCE_PASTA, COFEE, PIZZA };
			} else if (xpLevel < xp_level[3]) {
				return new int[] { RED_SAUCE_PASTA, COFEE, PIZZA, WHITE_SAUCE_PASTA };
			} else if (xpLevel < xp_level[4]) {
				return new int[] { RED_SAUCE_PASTA, COFEE, PIZZA, WHITE_SAUCE_PASTA, CHEESE_PIZZA };
			} else if (xpLevel < xp_level[5]) {
				return new int[] { RED_SAUCE_PASTA, COFEE, PIZZA, WHITE_SAUCE_PASTA, CHEESE_PIZZA,
						WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO };
			} else if (xpLevel < xp_level[6]) {
				return new int[] { RED_SAUCE_PASTA, COFEE, PIZZA, WHITE_SAUCE_PASTA, CHEESE_PIZZA,
						WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO, GARLIC_BREAD };
			} else if (xpLevel < xp_level[7]) {
				return new int[] { RED_SAUCE_PASTA, COFEE, PIZZA, WHITE_SAUCE_PASTA, CHEESE_PIZZA,
						WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO, GARLIC_BREAD, TOMATO_CHEESE_PIZZA };
			} else if (xpLevel < xp_level[8]) {
				return new int[] { RED_SAUCE_PASTA, COFEE, PIZZA, WHITE_SAUCE_PASTA, CHEESE_PIZZA,
						WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO, GARLIC_BREAD, TOMATO_CHEESE_PIZZA, FRENCH_FRIES };
			} else if (xpLevel < xp_level[9]) {
				return new int[] { RED_SAUCE_PASTA, COFEE, PIZZA, WHITE_SAUCE_PASTA, CHEESE_PIZZA,
						WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO, GARLIC_BREAD, TOMATO_CHEESE_PIZZA, FRENCH_FRIES,
						ROASTED_CHICKEN };
			} else if (xpLevel < xp_level[10]) {
				return new int[] { RED_SAUCE_PASTA, COFEE, PIZZA, WHITE_SAUCE_PASTA, CHEESE_PIZZA,
						WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO, GARLIC_BREAD, TOMATO_CHEESE_PIZZA, FRENCH_FRIES,
						ROASTED_CHICKEN, RED_SAUCE_PASTA_WITH_CHEESE_OLIVE };
			} else if (xpLevel < xp_level[11]) {
				return new int[] { RED_SAUCE_PASTA, COFEE, PIZZA, WHITE_SAUCE_PASTA, CHEESE_PIZZA,
						WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO, GARLIC_BREAD, TOMATO_CHEESE_PIZZA, FRENCH_FRIES,
						ROASTED_CHICKEN, RED_SAUCE_PASTA_WITH_CHEESE_OLIVE, POTATO_WADES };
			} else if (xpLevel < xp_level[12]) {
				return new int[] { RED_SAUCE_PASTA, COFEE, PIZZA, WHITE_SAUCE_PASTA, CHEESE_PIZZA,
						WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO, GARLIC_BREAD, TOMATO_CHEESE_PIZZA, FRENCH_FRIES,
						ROASTED_CHICKEN, RED_SAUCE_PASTA_WITH_CHEESE_OLIVE, POTATO_WADES, CHEESE_OLIVE_PIZZA };
			} else {
				// Levels at or above `xp_level[12]` get the whole fourteen-dish set. `CAKE` is
				// never part of any returned list, and `xp_level[13]` is not read.
				return new int[] { RED_SAUCE_PASTA, COFEE, PIZZA, WHITE_SAUCE_PASTA, CHEESE_PIZZA,
						WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO, GARLIC_BREAD, TOMATO_CHEESE_PIZZA, FRENCH_FRIES,
						ROASTED_CHICKEN, RED_SAUCE_PASTA_WITH_CHEESE_OLIVE, POTATO_WADES, CHEESE_OLIVE_PIZZA,
						FRIED_LOBSTER };
			}
		}
		 else if (Constants.HOTEL_INDEX == 1) {
			 // Same banding for the second set: the two starting dishes below `xp_level[1]`, then
			 // one more dish per threshold.
			 if(xpLevel < xp_level[1]) {
					return new int[] { BEEF_PATTY, COKE };
				} else if (xpLevel < xp_level[2]) {
					return new int[] { BEEF_PATTY, COKE, ICE_CREAM };
				} else if (xpLevel <xp_level[3]) {
					return new int[] { BEEF_PATTY, COKE, ICE_CREAM, HOT_DOG };
				} else if (xpLevel < xp_level[4]) {
					return new int[] { BEEF_PATTY, COKE, ICE_CREAM, HOT_DOG, BEEF_PATTY_WITH_SOUCE };
				} else if (xpLevel < xp_level[5]) {
					return new int[] { BEEF_PATTY, COKE, ICE_CREAM, HOT_DOG, BEEF_PATTY_WITH_SOUCE , MILK_SHAKE};
				} else if (xpLevel < xp_level[6]) {
					return new int[] { BEEF_PATTY, COKE, ICE_CREAM, HOT_DOG, BEEF_PATTY_WITH_SOUCE , MILK_SHAKE, BACON};
				} else if (xpLevel < xp_level[7]) {
					return new int[] { BEEF_PATTY, COKE, ICE_CREAM, HOT_DOG, BEEF_PATTY_WITH_SOUCE , MILK_SHAKE, BACON, HOT_DOG_WITH_SOUCE};
				} else if (xpLevel < xp_level[8]) {
					return new int[] { BEEF_PATTY, COKE, ICE_CREAM, HOT_DOG, BEEF_PATTY_WITH_SOUCE , MILK_SHAKE, BACON, HOT_DOG_WITH_SOUCE, LEMON_JUICE };
				
					}else if (xpLevel < xp_level[9]) {
						return new int[] { BEEF_PATTY, COKE, ICE_CREAM, HOT_DOG, BEEF_PATTY_WITH_SOUCE , MILK_SHAKE, BACON, HOT_DOG_WITH_SOUCE, LEMON_JUICE,
								ONION_RINGS };
					
					}else if (xpLevel < xp_level[10]) {
						return new int[] { BEEF_PATTY, COKE, ICE_CREAM, HOT_DOG, BEEF_PATTY_WITH_SOUCE , MILK_SHAKE, BACON, HOT_DOG_WITH_SOUCE, LEMON_JUICE,
								ONION_RINGS, BACON_WITH_SOUCE };
					
					}else if (xpLevel < xp_level[11]) {
						return new int[] { BEEF_PATTY, COKE, ICE_CREAM, HOT_DOG, BEEF_PATTY_WITH_SOUCE , MILK_SHAKE, BACON, HOT_DOG_WITH_SOUCE, LEMON_JUICE,
								ONION_RINGS, BACON_WITH_SOUCE, FISH_FRY };
					
					}else if (xpLevel < xp_level[12]) {
						return new int[] { BEEF_PATTY, COKE, ICE_CREAM, HOT_DOG, BEEF_PATTY_WITH_SOUCE , MILK_SHAKE, BACON, HOT_DOG_WITH_SOUCE, LEMON_JUICE,
								ONION_RINGS, BACON_WITH_SOUCE, FISH_FRY, ONION_RINGS_WITH_SAUCE };
					
					}else {
						return new int[] { BEEF_PATTY, COKE, ICE_CREAM, HOT_DOG, BEEF_PATTY_WITH_SOUCE , MILK_SHAKE, BACON, HOT_DOG_WITH_SOUCE, LEMON_JUICE,
								ONION_RINGS, BACON_WITH_SOUCE, FISH_FRY, ONION_RINGS_WITH_SAUCE, CHIKEN_WINGS };
					
					}
			 }
			 // Reached only when `HOTEL_INDEX` is not 0 or 1, because those branches return on
			 // every path.
			 if (Constants.HOTEL_INDEX == 2) {
				 if(xpLevel < xp_level[1]) {
						return new int[] { DISH_COCONUT, DISH_DOSA };
					} else if (xpLevel < xp_level[2]) {
						return new int[] { DISH_COCONUT, DISH_DOSA, DISH_IDALI };
					} else if (xpLevel <xp_level[3]) {
						return new int[] { DISH_COCONUT, DISH_DOSA, DISH_IDALI, DISH_SAMOSA };
					} else if (xpLevel < xp_level[4]) {
						return new int[] { DISH_COCONUT, DISH_DOSA, DISH_IDALI, DISH_SAMOSA, DISH_TANDURI_CHIKEN };
					} else if (xpLevel < xp_level[5]) {
						return new int[] { DISH_COCONUT, DISH_DOSA, DISH_IDALI, DISH_SAMOSA, DISH_TANDURI_CHIKEN , DISH_MEDUWADA};
					} else if (xpLevel < xp_level[6]) {
						return new int[] { DISH_COCONUT, DISH_DOSA, DISH_IDALI, DISH_SAMOSA, DISH_TANDURI_CHIKEN , DISH_MEDUWADA, DISH_CHEES_DOSA};
					} else if (xpLevel < xp_level[7]) {
						return new int[] { DISH_COCONUT, DISH_DOSA, DISH_IDALI, DISH_SAMOSA, DISH_TANDURI_CHIKEN , DISH_MEDUWADA, DISH_CHEES_DOSA, DISH_PATIS};
					} else if (xpLevel < xp_level[8]) {
						return new int[] { DISH_COCONUT, DISH_DOSA, DISH_IDALI, DISH_SAMOSA, DISH_TANDURI_CHIKEN , DISH_MEDUWADA, DISH_CHEES_DOSA, DISH_PATIS,
								DISH_PATIS_RED_SOS };
					
					}else if (xpLevel < xp_level[9]) {
						return new int[] { DISH_COCONUT, DISH_DOSA, DISH_IDALI, DISH_SAMOSA, DISH_TANDURI_CHIKEN , DISH_MEDUWADA, DISH_CHEES_DOSA, DISH_PATIS,
								DISH_PATIS_RED_SOS, DISH_PANIPURI };
					
					}else if (xpLevel < xp_level[10]) {
						return new int[] { DISH_COCONUT, DISH_DOSA, DISH_IDALI, DISH_SAMOSA, DISH_TANDURI_CHIKEN , DISH_MEDUWADA, DISH_CHEES_DOSA, DISH_PATIS,
								DISH_PATIS_RED_SOS, DISH_PANIPURI, DISH_KABAB};
					
					}else if (xpLevel < xp_level[11]) {
						return new int[] { DISH_COCONUT, DISH_DOSA, DISH_IDALI, DISH_SAMOSA, DISH_TANDURI_CHIKEN , DISH_MEDUWADA, DISH_CHEES_DOSA, DISH_PATIS,
								DISH_PATIS_RED_SOS, DISH_PANIPURI, DISH_KABAB, DISH_SAMOSA_RED_SOS };
					
					}else if (xpLevel < xp_level[12]) {
						// At `xp_level[11]` the last regular dish is added; this band and the
						// `else` below return the same thirteen dishes, so `xp_level[12]` adds
						// nothing.
						return new int[] { DISH_COCONUT, DISH_DOSA, DISH_IDALI, DISH_SAMOSA, DISH_TANDURI_CHIKEN , DISH_MEDUWADA, DISH_CHEES_DOSA, DISH_PATIS,
								DISH_PATIS_RED_SOS, DISH_PANIPURI, DISH_KABAB, DISH_SAMOSA_RED_SOS, DISH_BIRYANI };
					
					}else {
						return new int[] { DISH_COCONUT, DISH_DOSA, DISH_IDALI, DISH_SAMOSA, DISH_TANDURI_CHIKEN , DISH_MEDUWADA, DISH_CHEES_DOSA, DISH_PATIS,
								DISH_PATIS_RED_SOS, DISH_PANIPURI, DISH_KABAB, DISH_SAMOSA_RED_SOS, DISH_BIRYANI };
					
					}
		}
		// Returned only when `HOTEL_INDEX` is outside 0 to 2; callers then get no list at all, not
		// an empty one.
		return null;
	}

	/**
	 * Returns only the dishes that unlock exactly at this XP level, or null when no threshold
	 * equals it. The `else-if` chain stops at the first match. If two thresholds are equal, only
	 * the earlier dish is reported; for example, with `xp_level[2]` equal to `xp_level[3]`, level
	 * `xp_level[2]` returns `WHITE_SAUCE_PASTA` alone.
	 */
	public static int[] getNewReceipesAtXpLevel(int xpLevel) {
		int [] xp_level = LevelCreator.getReceipeUnlockedXpLevel(Constants.HOTEL_INDEX);
		if(Constants.HOTEL_INDEX == 0){

			// Unlike `getReceipesAtXpLevel`, this method does compare `xp_level[0]`, reporting the
			// two starting dishes as new at that level.
			if (xpLevel == xp_level[0]) {
				return new int[] { RED_SAUCE_PASTA, COFEE };
			} else if (xpLevel == xp_level[1]) {
				return new int[] { PIZZA };
			} else if (xpLevel == xp_level[2]) {
				return new int[] { WHITE_SAUCE_PASTA };
			} else if (xpLevel == xp_level[3]) {
				return new int[] { CHEESE_PIZZA };
			} else if (xpLevel == xp_level[4]) {
				return new int[] { WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO };
			} else if (xpLevel == xp_level[5]) {
				return new int[] { GARLIC_BREAD };
			} else if (xpLevel == xp_level[6]) {
				return new int[] { TOMATO_CHEESE_PIZZA };
			} else if (xpLevel == xp_level[7]) {
				return new int[] { FRENCH_FRIES };
			} else if (xpLevel == xp_level[8]) {
				return new int[] { ROASTED_CHICKEN };
			} else if (xpLevel == xp_level[9]) {
				return new int[] { RED_SAUCE_PASTA_WITH_CHEESE_OLIVE };
			} else if (xpLevel == xp_level[10]) {
				return new int[] { POTATO_WADES };
			} else if (xpLevel == xp_level[11]) {
				return new int[] { CHEESE_OLIVE_PIZZA };
			} else if (xpLevel == xp_level[12]) {
				return new int[] { FRIED_LOBSTER };
			} else if (xpLevel == xp_level[13]) {
				// `CAKE` is reported here at index 13, matching the lock check for this set.
				return new int[] { CAKE };
			} 
		}else if (Constants.HOTEL_INDEX == 1) {
			if(xpLevel == xp_level[0]) {
				return new int[] { BEEF_PATTY, COKE };
			} else if (xpLevel == xp_level[1]) {
				return new int[] { ICE_CREAM };
			} else if (xpLevel == xp_level[2]) {
				return new int[] { HOT_DOG };
			} else if (xpLevel == xp_level[3]) {
				return new int[] { BEEF_PATTY_WITH_SOUCE };
			} else if (xpLevel == xp_level[4]) {
				return new int[] { MILK_SHAKE };
			} else if (xpLevel == xp_level[5]) {
				return new int[] { BACON };
			} else if (xpLevel == xp_level[6]) {
				return new int[] { HOT_DOG_WITH_SOUCE};
			} else if (xpLevel == xp_level[7]) {
				return new int[] { LEMON_JUICE };
			} else if (xpLevel == xp_level[8]) {
				return new int[] { ONION_RINGS };
			} else if (xpLevel == xp_level[9]) {
				return new int[] { BACON_WITH_SOUCE };
			} else if (xpLevel == xp_level[10]) {
				return new int[] { FISH_FRY };
			} else if (xpLevel == xp_level[11]) {
				return new int[] { ONION_RINGS_WITH_SAUCE };
			} else if (xpLevel == xp_level[12]) {
				return new int[] { CHIKEN_WINGS };
			}else if (xpLevel == xp_level[13]) {
				// `CAKE` again sits at index 13 for the second set.
				return new int[] { CAKE };
			}
			
		}else if (Constants.HOTEL_INDEX == 2) {
			if(xpLevel == xp_level[0]) {
				return new int[] { DISH_COCONUT, DISH_DOSA };
			} else if (xpLevel == xp_level[1]) {
				return new int[] { DISH_IDALI };
			} else if (xpLevel == xp_level[2]) {
				return new int[] { DISH_SAMOSA };
			} else if (xpLevel == xp_level[3]) {
				return new int[] { DISH_TANDURI_CHIKEN };
			} else if (xpLevel == xp_level[4]) {
				return new int[] { DISH_MEDUWADA };
			} else if (xpLevel == xp_level[5]) {
				return new int[] { DISH_CHEES_DOSA };
			} else if (xpLevel == xp_level[6]) {
				return new int[] { DISH_PATIS };
			} else if (xpLevel == xp_level[7]) {
				return new int[] { DISH_PATIS_RED_SOS };
			} else if (xpLevel == xp_level[8]) {
				return new int[] { DISH_PANIPURI };
			} else if (xpLevel == xp_level[9]) {
				return new int[] { DISH_KABAB };
			} else if (xpLevel == xp_level[10]) {
				return new int[] { DISH_SAMOSA_RED_SOS };
			} else if (xpLevel == xp_level[11]) {
				return new int[] { DISH_BIRYANI };
			}else if (xpLevel == xp_level[12]) {
				// In the third set, `CAKE` sits at index 12, right after the twelve regular
				// thresholds.
				return new int[] { CAKE };
			}
			
		}
		
		
		 
		// Null means no dish unlocks at exactly this level in the current set, or `HOTEL_INDEX` is
		// outside 0 to 2.
		return null;
	}
	

	/**
	 * Translates a dish id into its sprite image id using the constants above; `GARBAGE_BAG` is
	 * covered, but `WEST_PALTE`, `None` and unknown ids fall through.
	 */
	public static int getImageId(int recId) {
		switch (recId) {
		case RED_SAUCE_PASTA:
			return RED_SAUCE_PASTA_IMAGE_ID;
		case COFEE:

			return COFEE_IMAGE_ID;

		case PIZZA:
			return PIZZA_IMAGE_ID;

		case WHITE_SAUCE_PASTA:
			return WHITE_SAUCE_PASTA_IMAGE_ID;
		case CHEESE_PIZZA:
			return CHEESE_PIZZA_IMAGE_ID;

		case WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO:
			return WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO_IMAGE_ID;

		case GARLIC_BREAD:
			return GARLIC_BREAD_IMAGE_ID;
		case TOMATO_CHEESE_PIZZA:
			return TOMATO_CHEESE_PIZZA_IMAGE_ID;

		case FRENCH_FRIES:
			return FRENCH_FRIES_IMAGE_ID;
		case ROASTED_CHICKEN:
			return ROASTED_CHICKEN_IMAGE_ID;

		case RED_SAUCE_PASTA_WITH_CHEESE_OLIVE:
			return RED_SAUCE_PASTA_WITH_CHEESE_OLIVE_IMAGE_ID;

		case POTATO_WADES:
			return POTATO_WADES_IMAGE_ID;

		case CHEESE_OLIVE_PIZZA:
			return CHEESE_OLIVE_PIZZA_IMAGE_ID;

		case FRIED_LOBSTER:
			return FRIED_LOBSTER_IMAGE_ID;
		case CAKE:
			return CAKE_IMAGE_ID;

		case BEEF_PATTY:
			return BEEF_PATTY_IMAGE_ID;

		case COKE:
			return COKE_IMAGE_ID;

		case ICE_CREAM:
			return ICE_CREAM_IMAGE_ID;

		case HOT_DOG:
			return HOT_DOG_IMAGE_ID;

		case BEEF_PATTY_WITH_SOUCE:
			return BEEF_PATTY_WITH_SOUCE_IMAGE_ID;
		case MILK_SHAKE:
			return MILK_SHAKE_IMAGE_ID;
		case BACON:
			return BACON_IMAGE_ID;

		case HOT_DOG_WITH_SOUCE:
			return HOT_DOG_WITH_SOUCE_IMAGE_ID;

		case LEMON_JUICE:
			return LEMON_JUICE_IMAGE_ID;

		case ONION_RINGS:
			return ONION_RINGS_IMAGE_ID;

		case BACON_WITH_SOUCE:
			return BACON_WITH_SOUCE_IMAGE_ID;
		case FISH_FRY:
			return FISH_FRY_IMAGE_ID;
		case ONION_RINGS_WITH_SAUCE:
			return ONION_RINGS_WITH_SAUCE_IMAGE_ID;
		case CHIKEN_WINGS:
			return CHIKEN_WINGS_IMAGE_ID;
			
		case DISH_COCONUT:
			return DISH_COCONUT_IMAGE_ID;
			
		case DISH_DOSA:
			return DISH_DOSA_IMAGE_ID;
			
		case DISH_IDALI:
			return DISH_IDALI_IMAGE_ID;
			
		case DISH_SAMOSA:
			return DISH_SAMOSA_IMAGE_ID;
			
		case DISH_SAMOSA_RED_SOS:
			return DISH_SAMOSA_RED_SOS_IMAGE_ID;
			
		case DISH_TANDURI_CHIKEN:
			return DISH_TANDURI_CHIKEN_IMAGE_ID;
		case DISH_MEDUWADA:
			return DISH_MEDUWADA_IMAGE_ID;
	
		case DISH_CHEES_DOSA:
			return DISH_CHEES_DOSA_IMAGE_ID;
			
		case DISH_PATIS:
			return DISH_PATIS_IMAGE_ID;
		case DISH_PATIS_RED_SOS:
			return DISH_PATIS_RED_SOS_IMAGE_ID;
		case DISH_PANIPURI:
			return DISH_PANIPURI_IMAGE_ID;
		case DISH_KABAB:
			return DISH_KABAB_IMAGE_ID;
		case DISH_BIRYANI:
			return DISH_BIRYANI_IMAGE_ID;
		case GARBAGE_BAG:
			return GARBAGE_IMAGE_ID;
		}
		// 0 is the fallback for unmapped ids and is returned without complaint, so callers cannot
		// tell it from a real image id.
		return 0;
	}

	/**
	 * Translates a dish id into the animation index that every paint method passes to
	 * `Constants.DishPopUpEnAnimationGroup.getAnimation`.
	 */
	public static int getRecAnimId(int recId) {
		switch (recId) {
		case RED_SAUCE_PASTA:
			return RED_SAUCE_PASTA_ANIM_ID;
		case COFEE:

			return COFEE_ANIM_ID;

		case PIZZA:
			return PIZZA_ANIM_ID;

		case WHITE_SAUCE_PASTA:
			return WHITE_SAUCE_PASTA_ANIM_ID;
		case CHEESE_PIZZA:
			return CHEESE_PIZZA_ANIM_ID;

		case WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO:
			return WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO_ANIM_ID;

		case GARLIC_BREAD:
			return GARLIC_BREAD_ANIM_ID;
		case TOMATO_CHEESE_PIZZA:
			return TOMATO_CHEESE_PIZZA_ANIM_ID;

		case FRENCH_FRIES:
			return FRENCH_FRIES_ANIM_ID;
		case ROASTED_CHICKEN:
			return ROASTED_CHICKEN_ANIM_ID;

		case RED_SAUCE_PASTA_WITH_CHEESE_OLIVE:
			return RED_SAUCE_PASTA_WITH_CHEESE_OLIVE_ANIM_ID;

		case POTATO_WADES:
			return POTATO_WADES_ANIM_ID;

		case CHEESE_OLIVE_PIZZA:
			return CHEESE_OLIVE_PIZZA_ANIM_ID;

		case FRIED_LOBSTER:
			return FRIED_LOBSTER_ANIM_ID;
		case CAKE:
			return CAKE_ANIM_ID;

		case BEEF_PATTY:
			return BEEF_PATTY_ANIM_ID;

		case COKE:
			return COKE_ANIM_ID;

		case ICE_CREAM:
			return ICE_CREAM_ANIM_ID;

		case HOT_DOG:
			return HOT_DOG_ANIM_ID;

		case BEEF_PATTY_WITH_SOUCE:
			return BEEF_PATTY_WITH_SOUCE_ANIM_ID;
		case MILK_SHAKE:
			return MILK_SHAKE_ANIM_ID;
		case BACON:
			return BACON_ANIM_ID;

		case HOT_DOG_WITH_SOUCE:
			return HOT_DOG_WITH_SOUCE_ANIM_ID;

		case LEMON_JUICE:
			return LEMON_JUICE_ANIM_ID;

		case ONION_RINGS:
			return ONION_RINGS_ANIM_ID;

		case BACON_WITH_SOUCE:
			return BACON_WITH_SOUCE_ANIM_ID;
		case FISH_FRY:
			return FISH_FRY_ANIM_ID;
		case ONION_RINGS_WITH_SAUCE:
			return ONION_RINGS_WITH_SAUCE_ANIM_ID;
		case CHIKEN_WINGS:
			return CHIKEN_WINGS_ANIM_ID;
			
		case DISH_COCONUT:
			return DISH_COCONUT_ANIM_ID;
			
		case DISH_DOSA:
			return DISH_DOSA_ANIM_ID;
			
		case DISH_IDALI:
			return DISH_IDALI_ANIM_ID;
			
		case DISH_SAMOSA:
			return DISH_SAMOSA_ANIM_ID;
		case DISH_SAMOSA_RED_SOS:
			return DISH_SAMOSA_RED_SOS_ANIM_ID;
			
		case DISH_TANDURI_CHIKEN:
			return DISH_TANDURI_CHIKEN_ANIM_ID;
			
		case DISH_MEDUWADA:
			return DISH_MEDUWADA_ANIM_ID;
			
		case DISH_CHEES_DOSA:
			return DISH_CHEES_DOSA_ANIM_ID;
			
		case DISH_PATIS:
			return DISH_PATIS_ANIM_ID;
			
		case DISH_PATIS_RED_SOS:
			return DISH_PATIS_RED_SOS_ANIM_ID;
			
		case DISH_PANIPURI:
			return DISH_PANIPURI_ANIM_ID;
			
		case DISH_KABAB:
			return DISH_KABAB_ANIM_ID;
			
		case DISH_BIRYANI:
			return DISH_BIRYANI_ANIM_ID;
			
		case GARBAGE_BAG:
			return GARBAGE_ANIM_ID;
		}
		// Unmapped ids, including `WEST_PALTE` and `None`, give 0, so a paint call with such an id
		// draws animation 0 of the group.
		return 0;
	}

}
