package com.garlevel.kitchentycoon.menus;
import com.garlevel.deseigner.ReceipeTimePrice;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.view.chefs.AssemblerChef;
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
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;

import java.util.Vector;

/**
 * Upgrade ids 0 to 36 and the routines that build and order the upgrade menu's cards for the
 * current hotel.
 */
public class UpgradeIds {

    /**
     * Ids run without gaps from 0 to 36. isLocked switches on these values, so a new id needs its
     * own case or it reads as locked.
     */
    public static final int COFEE_MACHINE            = 0;
    public static final int PASTA_BURNER             = 1;
    public static final int PASTA_STORAGE            = 2;
    public static final int PASTA_OVEN               = 3;
    public static final int PIZZA_OVEN               = 4;
    public static final int PIZZA_STORAGE            = 5;
    public static final int DEEP_FRYER               = 6;
    public static final int WORKBOARD                = 7;
    public static final int TABLE                    = 8;
    public static final int DECORATION               = 9;
    public static final int TRAY                     = 10;

    /**
     * Pasta cards are added in this array's order.
     */
    public static final int[] PASTA_IDS           = new int[]{ PASTA_BURNER, PASTA_STORAGE, PASTA_OVEN};
    public static final int[] PIZZA_IDS           = new int[]{ PIZZA_OVEN, PIZZA_STORAGE};
    
    
    
    public static final int CAKE_STAND = 11;
    public static final int SPEED_GIRL = 12;
    
    public static final int COKE_MACHINE = 13;

    
    public static final int GRILLER_BURNER = 14;
    public static final int GRILLER_STORAGE= 15;
    public static final int[] GRILL_IDS = {GRILLER_BURNER,GRILLER_STORAGE};
    
    
    public static final int JUICER_STORAGE = 16;
    public static final int JUICER_ICECREAM = 17;
    public static final int JUICER_MIXER = 18;
    public static final int JUICER_LEMON_JUICER = 19;
    
    
    public static final int[] JUICER_IDS = {JUICER_STORAGE,JUICER_ICECREAM, JUICER_MIXER, JUICER_LEMON_JUICER};
    
    
    
    
    
    public static final int DEEP_FRYER2_BURNER = 20;
    public static final int DEEP_FRYER2_STORAGE = 21;
    public static final int WORKBOARD2 = 22;
    public static final int UPDATE_COCONUT = 23;
    public static final int[] FRYER_IDS = new int[]{ DEEP_FRYER2_BURNER, DEEP_FRYER2_STORAGE};
    
    
    
    public static final int UPDATE_HYDRABADI_BIRYANI = 24;
    public static final int UPDATE_HYDRABADI_KABAB = 25;
    public static final int UPDATE_HYDRABADI_PATIS = 26;
    public static final int UPDATE_HYDRABADI_STORAGE = 27;
    /**
     * The order here is not ascending by id: patis, kabab, biryani, storage.
     */
    public static final int[] UPDATE_HYDRABADI_IDS = {UPDATE_HYDRABADI_PATIS,UPDATE_HYDRABADI_KABAB, UPDATE_HYDRABADI_BIRYANI, UPDATE_HYDRABADI_STORAGE};
    
    
    
    public static final int UPDATE_SOUTH_INDIA_DOSA = 28;
    public static final int UPDATE_SOUTH_INDIA_IDALI = 29;
    public static final int UPDATE_SOUTH_INDIA_MEDUWADA = 30;
    public static final int UPDATE_SOUTH_INDIA_STORAGE = 31;
    public static final int[] UPDATE_SOUTH_INDIA_IDS = {UPDATE_SOUTH_INDIA_DOSA,UPDATE_SOUTH_INDIA_IDALI, UPDATE_SOUTH_INDIA_MEDUWADA, UPDATE_SOUTH_INDIA_STORAGE};
    

    public static final int UPDATE_NORTH_INDIA_SAMOSA = 32;
    public static final int UPDATE_NORTH_INDIA_PANIPURI = 33;
    public static final int UPDATE_NORTH_INDIA_TANDURI = 34;
    public static final int UPDATE_NORTH_INDIA_STORAGE = 35;
    /**
     * Tanduri is listed before panipuri, unlike their numeric order.
     */
    public static final int[] UPDATE_NORTH_INDIA_IDS = {UPDATE_NORTH_INDIA_SAMOSA,UPDATE_NORTH_INDIA_TANDURI, UPDATE_NORTH_INDIA_PANIPURI, UPDATE_NORTH_INDIA_STORAGE};
    
    

    public static final int UPDATE_MIX_STORAGE = 36;
    public static final int[] UPDATE_MIX_IDS = {UPDATE_MIX_STORAGE};

    /**
     * Shared scratch lists reused by every card builder. Each build clears them, splits cards into
     * not-yet-maxed and maxed, then copies them into a container. After a build they still hold
     * the cards of the last container filled, the decoration one where both are built.
     */
    public static Vector nonMaxUpgradedVector = new Vector<>();
    public static Vector maxUpgradedVector = new Vector<>();
    
    /**
     * Empties the recipe (17) and decoration (19) containers, then realigns so the menu lays out
     * with no cards.
     */
    public static void reset(){
    	((ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 17)).removeAll();
    	((ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();
    	Util.reallignContainer(UpgradeMenu.getInstance().getContainer());
    }
    
    /**
     * Ids with no case, including any id past 36, count as locked. Some ids follow the whole
     * chef's recipe set, others a single recipe.
     */
    public static boolean isLocked(int id){
    	switch (id) {
		// COFEE_MACHINE, COKE_MACHINE and UPDATE_COCONUT are never locked.
		case UpgradeIds.COFEE_MACHINE:
			return false;
		case UpgradeIds.PASTA_BURNER:
			return PastaMakerChef.getInstance().isAllRecLocked();
		case UpgradeIds.PASTA_STORAGE:
			return PastaMakerChef.getInstance().isAllRecLocked();
		case UpgradeIds.PASTA_OVEN:
			return ReceipeIds.IS_LOCKED_REC(6);
		case UpgradeIds.PIZZA_OVEN:
			return PizzaMakerChef.getInstance().isAllRecLocked();
		case UpgradeIds.PIZZA_STORAGE:
			return PizzaMakerChef.getInstance().isAllRecLocked();
		case UpgradeIds.DEEP_FRYER:
			return DeepFryerChef.getInstance().isAllRecLocked();
		case UpgradeIds.WORKBOARD:
			return AssemblerChef.getInstance().isAllRecLocked();
		// TABLE, DECORATION, TRAY, CAKE_STAND and SPEED_GIRL always report locked.
		case UpgradeIds.TABLE:
			return true;
		case UpgradeIds.DECORATION:
			return true;
		case UpgradeIds.TRAY:
			return true;
		case UpgradeIds.CAKE_STAND:
			return true;
		case UpgradeIds.SPEED_GIRL:
			return true;
		case UpgradeIds.COKE_MACHINE:
			return false;
		case UpgradeIds.GRILLER_BURNER:
			return GrilerChef.getInstance().isAllRecLocked();
		case UpgradeIds.GRILLER_STORAGE:
			return GrilerChef.getInstance().isAllRecLocked();
			
			
		case UpgradeIds.JUICER_STORAGE:
			return JuicerChef.getInstance().isAllRecLocked();
		case UpgradeIds.JUICER_ICECREAM:
			return ReceipeIds.IS_LOCKED_REC(17);
		case UpgradeIds.JUICER_MIXER:
			return ReceipeIds.IS_LOCKED_REC(20);
		case UpgradeIds.JUICER_LEMON_JUICER:
			return ReceipeIds.IS_LOCKED_REC(23);	
			
			
		case UpgradeIds.DEEP_FRYER2_STORAGE:
			return Resort2DeepFryerChef.getInstance().isAllRecLocked();
		case UpgradeIds.DEEP_FRYER2_BURNER:
			return Resort2DeepFryerChef.getInstance().isAllRecLocked();
		case UpgradeIds.WORKBOARD2:
			return Resort2AssemblerChef.getInstance().isAllRecLocked();
		case UpgradeIds.UPDATE_COCONUT:
			return false;
			
			
		case UpgradeIds.UPDATE_HYDRABADI_BIRYANI:
			return ReceipeIds.IS_LOCKED_REC(41);
			
		case UpgradeIds.UPDATE_HYDRABADI_KABAB:
			return ReceipeIds.IS_LOCKED_REC(39);
			
		case UpgradeIds.UPDATE_HYDRABADI_PATIS:
			return ReceipeIds.IS_LOCKED_REC(36);
			
		case UpgradeIds.UPDATE_HYDRABADI_STORAGE:
			return HydrabadiChef.getInstance().isAllRecLocked();
			
			
			
			
			
		case UpgradeIds.UPDATE_SOUTH_INDIA_DOSA:
			return ReceipeIds.IS_LOCKED_REC(30);
			
		case UpgradeIds.UPDATE_SOUTH_INDIA_IDALI:
			return ReceipeIds.IS_LOCKED_REC(31);
			
		case UpgradeIds.UPDATE_SOUTH_INDIA_MEDUWADA:
			return ReceipeIds.IS_LOCKED_REC(34);
			
		case UpgradeIds.UPDATE_SOUTH_INDIA_STORAGE:
			return SouthIndiaChef.getInstance().isAllRecLocked();
			
			
			
			
			
		case UpgradeIds.UPDATE_NORTH_INDIA_SAMOSA:
			return ReceipeIds.IS_LOCKED_REC(32);
			
		case UpgradeIds.UPDATE_NORTH_INDIA_PANIPURI:
			return ReceipeIds.IS_LOCKED_REC(38);
			
		case UpgradeIds.UPDATE_NORTH_INDIA_TANDURI:
			return ReceipeIds.IS_LOCKED_REC(33);
			
			
			
		case UpgradeIds.UPDATE_NORTH_INDIA_STORAGE:
			return NorthIndiaChef.getInstance().isAllRecLocked();
			
			
		case UpgradeIds.UPDATE_MIX_STORAGE:
			return MixIndianChef.getInstance().isAllRecLocked();

			

		default:
			return true;
		}
    } 
    
    static int []speedIndex = {1,3,4,5,6,7};
    /**
     * Rebuilds both containers, 17 for recipes and 19 for decorations, with the mode switch
     * enabled. Mode 1 opens the decoration view and any other value opens the recipe view.
     */
    public static void switchToModeSelection(boolean isLevelStart, int selectedCardId, int upgradationModeSelectionMode) {
    	
    	((ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(90);
        ScrollableContainer reciepeCardContainer = (ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17);
        reciepeCardContainer.removeAll();
        nonMaxUpgradedVector.removeAllElements();
        maxUpgradedVector.removeAllElements();
        int lastUnloackedReceipe =-1;
        // A HOTEL_INDEX past the end of the recipe table leaves the recipe container empty instead
        // of failing.
        if (Constants.HOTEL_INDEX< ReceipeIds.RECEIPES.length) {
			for (int j = 0; j < ReceipeIds.RECEIPES[Constants.HOTEL_INDEX].length; j++) {
				// Recipes with zero profit get no card.
				if (ReceipeTimePrice.getReceipeProfit(ReceipeIds.RECEIPES[Constants.HOTEL_INDEX][j]) == 0) {
					continue;
				}
				ReceipeCardCustomControl receipeCardCustomControl = new ReceipeCardCustomControl(ReceipeIds.RECEIPES[Constants.HOTEL_INDEX][j]);
				receipeCardCustomControl.setBorderColor(0xFFFFFFFF);

				// If more than one card matched, the last one would win. The id is used below only
				// in mode 2.
				if (LandingMenu.getInstance().isNewRecipeUnlocked() && LandingMenu.getInstance().getNewReceipeId() == receipeCardCustomControl.getRecId()) {
					receipeCardCustomControl.setNewReceipe(true);
					lastUnloackedReceipe = receipeCardCustomControl.getRecId();
				}

				if (!receipeCardCustomControl.isMaxUpgraded()) {
					nonMaxUpgradedVector.add(receipeCardCustomControl);
				} else {
					maxUpgradedVector.add(receipeCardCustomControl);
				}
			}
        }
        // Non-maxed cards come first and maxed ones after, each group keeping its table order.
        // With 5 recipes of which 2 are maxed, the 3 open ones lead.
        for(int i=0;i <nonMaxUpgradedVector.size();i++){
        	reciepeCardContainer.addChildren((ReceipeCardCustomControl)nonMaxUpgradedVector.elementAt(i));
        }
        for(int i=0;i <maxUpgradedVector.size();i++){
        	reciepeCardContainer.addChildren((ReceipeCardCustomControl)maxUpgradedVector.elementAt(i));
        }
        
        
		// Every child added below is a DecorationCardCustomControl, which the selection loop's
		// cast relies on.
		ScrollableContainer universalCardContainer = (ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 19);
		universalCardContainer.removeAll();
		// The recipe cards are already in their container, so the scratch lists are emptied for
		// the decoration pass.
		nonMaxUpgradedVector.removeAllElements();
		maxUpgradedVector.removeAllElements();
		// Cards 10 and 12 are built with the true flag and always join ahead of the per-hotel
		// decoration cards, subject to the same maxed/non-maxed split.
		DecorationCardCustomControl deCusCard = new DecorationCardCustomControl(10,true);
        deCusCard.setBorderColor(0xFFFFFFFF);
        if (!deCusCard.isMaxUpgraded()) {
			nonMaxUpgradedVector.add(deCusCard);
		} else {
			maxUpgradedVector.add(deCusCard);
		}

		DecorationCardCustomControl deCusCard1 = new DecorationCardCustomControl(12,true);
		deCusCard1.setBorderColor(0xFFFFFFFF);

		if (!deCusCard1.isMaxUpgraded()) {
			nonMaxUpgradedVector.add(deCusCard1);
		} else {
			maxUpgradedVector.add(deCusCard1);
		}

		// Past the end of the decoration table only cards 10 and 12 are shown.
		if (Constants.HOTEL_INDEX < DecorationIds.ALL_IDS.length) {
			for (int i = 0; i < DecorationIds.ALL_IDS[Constants.HOTEL_INDEX].length; i++) {
				// Decoration ids 20, 28 and 47 never get a card here. isDecorationMaxUpgraded and
				// CreateDecorationCards skip the same three ids, and all three lists must change
				// together.
				if (DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i] == 20
						|| DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i] == 28
						|| DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i] == 47) {
					continue;
				}
				DecorationCardCustomControl dCusCard = new DecorationCardCustomControl(DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i]);
				dCusCard.setBorderColor(0xFFFFFFFF);

				if (!dCusCard.isMaxUpgraded()) {
					nonMaxUpgradedVector.add(dCusCard);
				} else {
					maxUpgradedVector.add(dCusCard);
				}

			}
        }

		for (int i = 0; i < nonMaxUpgradedVector.size(); i++) {
			universalCardContainer.addChildren((DecorationCardCustomControl)nonMaxUpgradedVector.elementAt(i));
		}
		for (int i = 0; i < maxUpgradedVector.size(); i++) {
			universalCardContainer.addChildren((DecorationCardCustomControl)maxUpgradedVector.elementAt(i));
		}
    	
    	// Enabled so the user can switch between the decoration and recipe views.
    	UpgradeMenu.setEnableModeSelection(true);
        // Mode 1 may preselect a decoration card by selectedCardId, where -1 means none. The other
        // branch instead highlights a newly unlocked recipe.
        if(upgradationModeSelectionMode == 1){
        	TittleCustomControl.setTittleId(6);
        	UpgradeMenu.setMode(1);
        	Util.reallignContainer(UpgradeMenu.getInstance().getContainer());
        	if(selectedCardId != -1){
        		for (int i = 0; i < universalCardContainer.getChildrens().size(); i++) {
        			DecorationCardCustomControl card = (DecorationCardCustomControl) universalCardContainer.getChild(i);
        			if (card.getCardId() == selectedCardId) {
        				// A matching tray card is passed over and the search goes on. If no
        				// non-tray card carries the id, nothing is selected and the hand-selected
        				// id keeps its previous value.
        				if(card.isTray){
        					continue;
        				}
        				universalCardContainer.selectChild(universalCardContainer.getChildrenIndex(card), false); 
        				UpgradeMenu.setHandSelectedCardId(selectedCardId);
        				break;
        			}
        		}
        	}else{
        		UpgradeMenu.setHandSelectedCardId(-1);
        	}
        }else{
        	// The recipe view always clears the hand-selected id, whatever selectedCardId holds.
        	TittleCustomControl.setTittleId(7);
        	UpgradeMenu.setMode(2);
        	Util.reallignContainer(UpgradeMenu.getInstance().getContainer());
        	UpgradeMenu.setHandSelectedCardId(-1);
        	// -1 means no newly unlocked recipe was found, so nothing is preselected.
        	if(lastUnloackedReceipe != -1){
        		for (int i = 0; i < reciepeCardContainer.getChildrens().size(); i++) {
        			ReceipeCardCustomControl card = (ReceipeCardCustomControl) reciepeCardContainer.getChild(i);
        			if (card.getRecId() == lastUnloackedReceipe) {
        				reciepeCardContainer.selectChild(reciepeCardContainer.getChildrenIndex(card), false);        				
        				break;
        			}
        		}
        	}
        }
        

		// The engine state switches only when opened mid-game. At level start the caller keeps
		// control of the state.
		if (!isLevelStart) {
			ResortTycoonEngine.getInstance().setEngineState(11);
		}
    	
	}
    
    /**
     * True only when every card the decoration container would show is maxed. It returns false at
     * the first card that is not maxed. It builds throwaway cards just to query them, so its id
     * list must match the builders.
     */
    public static boolean isDecorationMaxUpgraded(){
    	DecorationCardCustomControl deCusCard = new DecorationCardCustomControl(10,true);
        deCusCard.setBorderColor(0xFFFFFFFF);
        if (!deCusCard.isMaxUpgraded()) {
			return false;
		}
		DecorationCardCustomControl deCusCard1 = new DecorationCardCustomControl(12,true);
		deCusCard1.setBorderColor(0xFFFFFFFF);
		if (!deCusCard1.isMaxUpgraded()) {
			return false;
		}


		// Out of range, only cards 10 and 12 decide the result.
		if (Constants.HOTEL_INDEX < DecorationIds.ALL_IDS.length) {
			for (int i = 0; i < DecorationIds.ALL_IDS[Constants.HOTEL_INDEX].length; i++) {
				if (DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i] == 20
						|| DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i] == 28
						|| DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i] == 47) {
					continue;
				}
				DecorationCardCustomControl dCusCard = new DecorationCardCustomControl(DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i]);
				dCusCard.setBorderColor(0xFFFFFFFF);

				if (!dCusCard.isMaxUpgraded()) {
					return false;
				} 

			}
        }

		return true;
    }
    
    /**
     * Fills both containers exactly like switchToModeSelection but disables the mode switch and
     * always shows the decoration view. No new-recipe highlight is applied.
     */
    public static void CreateDecorationCards(boolean isLevelStart, int selectedCardId) {

		((ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(90);
	  ScrollableContainer reciepeCardContainer = (ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17);
	  reciepeCardContainer.removeAll();
	  nonMaxUpgradedVector.removeAllElements();
	  maxUpgradedVector.removeAllElements();
	  
	  if (Constants.HOTEL_INDEX < ReceipeIds.RECEIPES.length) {
		for (int j = 0; j < ReceipeIds.RECEIPES[Constants.HOTEL_INDEX].length; j++) {
			if (ReceipeTimePrice.getReceipeProfit(ReceipeIds.RECEIPES[Constants.HOTEL_INDEX][j]) == 0) {
			  continue;
			}
			ReceipeCardCustomControl receipeCardCustomControl = new ReceipeCardCustomControl(ReceipeIds.RECEIPES[Constants.HOTEL_INDEX][j]);
			receipeCardCustomControl.setBorderColor(0xFFFFFFFF);
			if (!receipeCardCustomControl.isMaxUpgraded()) {
				nonMaxUpgradedVector.add(receipeCardCustomControl);
			} else {
				maxUpgradedVector.add(receipeCardCustomControl);
			}
		}
	  }
          
      for(int i=0;i <nonMaxUpgradedVector.size();i++){
      	reciepeCardContainer.addChildren((ReceipeCardCustomControl)nonMaxUpgradedVector.elementAt(i));
      }
      for(int i=0;i <maxUpgradedVector.size();i++){
      	reciepeCardContainer.addChildren((ReceipeCardCustomControl)maxUpgradedVector.elementAt(i));
      }
	  
      
      ScrollableContainer universalCardContainer = (ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 19);
      universalCardContainer.removeAll();
      nonMaxUpgradedVector.removeAllElements();
      maxUpgradedVector.removeAllElements();
      DecorationCardCustomControl deCusCard = new DecorationCardCustomControl(10,true);
      deCusCard.setBorderColor(0xFFFFFFFF);
      if (!deCusCard.isMaxUpgraded()) {
			nonMaxUpgradedVector.add(deCusCard);
	  } else {
			maxUpgradedVector.add(deCusCard);
	  }

	  DecorationCardCustomControl deCusCard1 = new DecorationCardCustomControl(12,true);
	  deCusCard1.setBorderColor(0xFFFFFFFF);

	  if (!deCusCard1.isMaxUpgraded()) {
			nonMaxUpgradedVector.add(deCusCard1);
	  } else {
			maxUpgradedVector.add(deCusCard1);
	  }
      if (Constants.HOTEL_INDEX < DecorationIds.ALL_IDS.length) {
			for (int i = 0; i < DecorationIds.ALL_IDS[Constants.HOTEL_INDEX].length; i++) {
				if (DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i] == 20
						|| DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i] == 28
						|| DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i] == 47) {
					continue;
				}
				DecorationCardCustomControl dCusCard = new DecorationCardCustomControl(DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i]);
				dCusCard.setBorderColor(0xFFFFFFFF);

				if (!dCusCard.isMaxUpgraded()) {
					nonMaxUpgradedVector.add(dCusCard);
				} else {
					maxUpgradedVector.add(dCusCard);
				}

			}
      }
		 
		 for(int i=0;i <nonMaxUpgradedVector.size();i++){
			universalCardContainer.addChildren((DecorationCardCustomControl)nonMaxUpgradedVector.elementAt(i));
		 }
		 for(int i=0;i <maxUpgradedVector.size();i++){
			universalCardContainer.addChildren((DecorationCardCustomControl)maxUpgradedVector.elementAt(i));
		 }
		 
		 // Unlike switchToModeSelection, the user cannot toggle to the recipe view here.
		 UpgradeMenu.setEnableModeSelection(false);    	
		TittleCustomControl.setTittleId(6);
		UpgradeMenu.setMode(1);
		Util.reallignContainer(UpgradeMenu.getInstance().getContainer());
		
		// -1 clears any hand selection. Otherwise only the first non-tray card with that id is
		// selected.
		if (selectedCardId != -1) {
			for (int i = 0; i < universalCardContainer.getChildrens().size(); i++) {
				DecorationCardCustomControl card = (DecorationCardCustomControl) universalCardContainer.getChild(i);
				if (card.getCardId() == selectedCardId) {
					if (card.isTray) {
						continue;
					}
					universalCardContainer.selectChild(universalCardContainer.getChildrenIndex(card), false);
					UpgradeMenu.setHandSelectedCardId(selectedCardId);
					break;
				}
			}
		} else {
			UpgradeMenu.setHandSelectedCardId(-1);
		}
		
		
		if (!isLevelStart) {
			ResortTycoonEngine.getInstance().setEngineState(11);
		}
    	
	}

    
    /**
     * Empties the decoration container and fills container 17 with the three pasta upgrade cards
     * followed by decoration card 6, four cards in all.
     */
    public static void CreatePastaMakerCards(boolean isLevelStart, int selectedCardId) {
        ((ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(90);
        ((ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();
        ScrollableContainer reciepeCardContainer = (ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 17);
        
        reciepeCardContainer.removeAll();
        for (int i = 0; i < PASTA_IDS.length; i++) {
            UpgradeCardCustomControl card = new UpgradeCardCustomControl(PASTA_IDS[i]);
            card.setBorderColor(0xFFFFFFFF);
            reciepeCardContainer.addChildren(card);
        }
        // Added last, so it always sits after the PASTA_IDS cards.
        DecorationCardCustomControl card = new DecorationCardCustomControl(6);
        card.setBorderColor(0xFFFFFFFF);
        reciepeCardContainer.addChildren(card);
        UpgradeMenu.setEnableModeSelection(false);
        TittleCustomControl.setTittleId(0);
        UpgradeMenu.setMode(0);
        Util.reallignContainer(UpgradeMenu.getInstance().getContainer());
        // Selection stops at the first card whose id matches. A -1 clears the hand selection.
        if (selectedCardId != -1) {
            for (int i = 0; i < reciepeCardContainer.getChildrens().size(); i++) {
                UpgradeCardCustomControl upgradeCus = (UpgradeCardCustomControl) reciepeCardContainer.getChild(i);
                if (upgradeCus.getCardId() == selectedCardId) {
                    reciepeCardContainer.selectChild(reciepeCardContainer.getChildrenIndex(upgradeCus), false);                       
            		UpgradeMenu.setHandSelectedCardId(selectedCardId);
                    break;
                }
            }
        }else{
    		UpgradeMenu.setHandSelectedCardId(-1);        	
        }
        
        if(!isLevelStart){
        	ResortTycoonEngine.getInstance().setEngineState(11);
        }
    }
    
    /**
     * Same layout as the pasta builder but with two PIZZA_IDS cards plus decoration card 15, three
     * cards at width weight 70 against pasta's 90.
     */
    public static void CreatePizzaMakerCards(boolean isLevelStart, int selectedCardId) {
        ((ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(70);
        ((ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();
        ScrollableContainer reciepeCardContainer = (ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 17);
        
        reciepeCardContainer.removeAll();
        for (int i = 0; i < PIZZA_IDS.length; i++) {
            UpgradeCardCustomControl card = new UpgradeCardCustomControl(PIZZA_IDS[i]);
            card.setBorderColor(0xFFFFFFFF);
            reciepeCardContainer.addChildren(card);
        }
        // Always the last card in the pizza row.
        DecorationCardCustomControl card = new DecorationCardCustomControl(15);
        card.setBorderColor(0xFFFFFFFF);
        reciepeCardContainer.addChildren(card);
        UpgradeMenu.setEnableModeSelection(false);
        TittleCustomControl.setTittleId(1);
        UpgradeMenu.setMode(0);
        Util.reallignContainer(UpgradeMenu.getInstance().getContainer());
        if (selectedCardId != -1) {
            for (int i = 0; i < reciepeCardContainer.getChildrens().size(); i++) {
                UpgradeCardCustomControl upgradeCus = (UpgradeCardCustomControl) reciepeCardContainer.getChild(i);
                if (upgradeCus.getCardId() == selectedCardId) {
                    reciepeCardContainer.selectChild(reciepeCardContainer.getChildrenIndex(upgradeCus), false);                      
            		UpgradeMenu.setHandSelectedCardId(selectedCardId);
                    break;
                }
            }
        }else{
    		UpgradeMenu.setHandSelectedCardId(-1);        	
        }
        
        if(!isLevelStart){
        	ResortTycoonEngine.getInstance().setEngineState(11);
        }
    }

}
