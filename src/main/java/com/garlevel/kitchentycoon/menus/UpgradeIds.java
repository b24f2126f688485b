/*
 * Builds the content of the upgrade menus and answers every per-upgrade question the game asks:
 * locked or not, title, sprite frame, next-step text, price, XP, gems, recommendation and max
 * level. The Create... methods empty a card container, either control 17 or 19 of UpgradeMenu or
 * control 24 of UpgradePopUpMenu, and refill it with card controls for one counter. Each then sets
 * the title, mode and layout, optionally selects the card the hand pointer should mark, and,
 * unless a flag says otherwise, moves ResortTycoonEngine to state 11 for card lists or 12 for
 * pop-ups. Most levels live in static fields of Constants, and the lookups switch on the same
 * integer ids to index designer tables in CounterDeseigner and LevelCreator by those levels. Table
 * levels come from CottageManager instead. upgradeCard raises a machine level, saves it through
 * GlobalStorage and reports it to Analytics, so any lookup made after it sees the next step's
 * values.
 */
package com.garlevel.kitchentycoon.menus;
import android.graphics.Bitmap;
import com.garlevel.adssdk.Analytics;
import com.garlevel.deseigner.CounterDeseigner;
import com.garlevel.deseigner.DecorationDeseigner;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.deseigner.ReceipeTimePrice;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.chefs.AssemblerChef;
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
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;
import com.garlevel.kitchentycoon.view.rooms.CottageManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.GlobalStorage;

import java.util.Vector;

/**
 * Every member is static, so the class works as a namespace. The only mutable state it owns is the
 * two shared Vector fields; speedIndex is also non-final but nothing here writes to it.
 */
public class UpgradeIds {

    /**
     * Ids 0 to 10 are the first counters and fixed items. The same integers are the case labels of
     * the id switches below: isLocked, getCardTittle, getCardFrame, getCardUpgradeText,
     * getCurrentUpgradeLevel, upgradeCard, isMaxUpgraded, the recommendation checks, and the
     * price, XP and gem lookups. A new id must be added to each switch that should know about it.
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
    /**
     * Id 9 has no level field here. The three-argument isRecommendedUpgrade and
     * getRecommendedUpgradeLevel handle it through DecorationDeseigner. isLocked reports it as
     * locked, and isMaxUpgraded and the price, XP and gem lookups fall through to their defaults
     * for it.
     */
    public static final int DECORATION               = 9;
    public static final int TRAY                     = 10;

    /**
     * Card order for the pasta counter. CreatePastaMakerCards adds one UpgradeCardCustomControl
     * per entry in exactly this order and then appends decoration card 6.
     */
    public static final int[] PASTA_IDS           = new int[]{ PASTA_BURNER, PASTA_STORAGE, PASTA_OVEN};
    /**
     * Card order for the pizza counter, used the same way by CreatePizzaMakerCards, which appends
     * decoration card 15 after these two.
     */
    public static final int[] PIZZA_IDS           = new int[]{ PIZZA_OVEN, PIZZA_STORAGE};
    
    
    
    /**
     * CAKE_STAND (11) is the card and cake id that CreateCakeRefill passes to the pop-up. isLocked
     * always reports it as locked, and it has no entry in getCurrentUpgradeLevel, so its level
     * reads as 0 there.
     */
    public static final int CAKE_STAND = 11;
    /**
     * SPEED_GIRL (12) is the only id whose level is kept per hotel. upgradeCard raises
     * Constants.HERO_SPEED_CURRENT_UPGRADE_LEVEL[HOTEL_INDEX], and isMaxUpgraded caps that entry
     * at 4.
     */
    public static final int SPEED_GIRL = 12;
    
    /**
     * COKE_MACHINE (13) is shown as a single pop-up card by CreateCokeUpgrade rather than in a
     * card list, and isLocked never reports it as locked.
     */
    public static final int COKE_MACHINE = 13;

    
    /**
     * The griller ids follow the same burner/storage pattern as pasta. The burner is capped at
     * level 8 and the storage at 2 in isMaxUpgraded.
     */
    public static final int GRILLER_BURNER = 14;
    public static final int GRILLER_STORAGE= 15;
    /**
     * CreateGrillerCards iterates this array, so the burner card always precedes the storage card,
     * followed by decoration card 29.
     */
    public static final int[] GRILL_IDS = {GRILLER_BURNER,GRILLER_STORAGE};
    
    
    /**
     * Juicer storage (16) is capped at 2, while the three juicer machines (17 to 19) are capped at
     * 4 and use getJuicerSpeedText for their step text.
     */
    public static final int JUICER_STORAGE = 16;
    public static final int JUICER_ICECREAM = 17;
    public static final int JUICER_MIXER = 18;
    public static final int JUICER_LEMON_JUICER = 19;
    
    
    /**
     * Juicer card order: storage first, then the three machines. upgradeCard maps ICECREAM, MIXER
     * and LEMON_JUICER to JuicerChef.ovenSpeedUpgraded indices 0, 1 and 2.
     */
    public static final int[] JUICER_IDS = {JUICER_STORAGE,JUICER_ICECREAM, JUICER_MIXER, JUICER_LEMON_JUICER};
    
    
    
    
    
    /**
     * Second deep fryer and second work board. These are driven by Resort2DeepFryerChef and
     * Resort2AssemblerChef in isLocked and upgradeCard, and WORKBOARD2 is capped at 8 while the
     * fryer burner is capped at 6.
     */
    public static final int DEEP_FRYER2_BURNER = 20;
    public static final int DEEP_FRYER2_STORAGE = 21;
    public static final int WORKBOARD2 = 22;
    /**
     * UPDATE_COCONUT (23) is shown as a pop-up by CreateCoconutUpgrade. It is never locked and is
     * capped at level 5.
     */
    public static final int UPDATE_COCONUT = 23;
    /**
     * CreateFryer2Upgrade iterates this array, burner before storage, then adds decoration card
     * 34.
     */
    public static final int[] FRYER_IDS = new int[]{ DEEP_FRYER2_BURNER, DEEP_FRYER2_STORAGE};
    
    
    
    /**
     * The Hydrabadi dish ids each follow the lock state of a single recipe in isLocked. Only the
     * storage id follows HydrabadiChef as a whole.
     */
    public static final int UPDATE_HYDRABADI_BIRYANI = 24;
    public static final int UPDATE_HYDRABADI_KABAB = 25;
    public static final int UPDATE_HYDRABADI_PATIS = 26;
    public static final int UPDATE_HYDRABADI_STORAGE = 27;
    /**
     * The card order here is patis, kabab, biryani, storage, which is not numeric order.
     * upgradeCard sends biryani, kabab and patis to HydrabadiChef.ovenSpeedUpgraded indices 0, 1
     * and 2, independent of this order.
     */
    public static final int[] UPDATE_HYDRABADI_IDS = {UPDATE_HYDRABADI_PATIS,UPDATE_HYDRABADI_KABAB, UPDATE_HYDRABADI_BIRYANI, UPDATE_HYDRABADI_STORAGE};
    
    
    
    /**
     * South Indian dish ids, each capped at level 2 like their storage id (31).
     */
    public static final int UPDATE_SOUTH_INDIA_DOSA = 28;
    public static final int UPDATE_SOUTH_INDIA_IDALI = 29;
    public static final int UPDATE_SOUTH_INDIA_MEDUWADA = 30;
    public static final int UPDATE_SOUTH_INDIA_STORAGE = 31;
    /**
     * Cards appear as dosa, idali, meduwada, storage. Upgrading dosa, idali and meduwada calls
     * SouthIndiaChef.ovenSpeedUpgraded with 2, 1 and 0, the reverse of this card order.
     */
    public static final int[] UPDATE_SOUTH_INDIA_IDS = {UPDATE_SOUTH_INDIA_DOSA,UPDATE_SOUTH_INDIA_IDALI, UPDATE_SOUTH_INDIA_MEDUWADA, UPDATE_SOUTH_INDIA_STORAGE};
    

    /**
     * North Indian dish ids, all capped at level 2 together with their storage id (35).
     */
    public static final int UPDATE_NORTH_INDIA_SAMOSA = 32;
    public static final int UPDATE_NORTH_INDIA_PANIPURI = 33;
    public static final int UPDATE_NORTH_INDIA_TANDURI = 34;
    public static final int UPDATE_NORTH_INDIA_STORAGE = 35;
    /**
     * Cards appear as samosa, tanduri, panipuri, storage. upgradeCard passes
     * NorthIndiaChef.ovenSpeedUpgraded index 1 for samosa, 0 for panipuri and 2 for tanduri.
     */
    public static final int[] UPDATE_NORTH_INDIA_IDS = {UPDATE_NORTH_INDIA_SAMOSA,UPDATE_NORTH_INDIA_TANDURI, UPDATE_NORTH_INDIA_PANIPURI, UPDATE_NORTH_INDIA_STORAGE};
    
    

    /**
     * The mix counter has a single upgrade id, capped at level 5. Unlike the other storage ids,
     * upgradeCard also sends a speed notification for it.
     */
    public static final int UPDATE_MIX_STORAGE = 36;
    /**
     * CreateMixIndianCards iterates this one-entry array, so it adds the same card 36 that
     * CreateMixIndianUpgrade adds directly.
     */
    public static final int[] UPDATE_MIX_IDS = {UPDATE_MIX_STORAGE};

    /**
     * Scratch list shared by the card builders. Each pass clears it, collects the cards not yet at
     * max level here and the rest in maxUpgradedVector, then appends both lists to a container, so
     * cards with upgrades left are listed first. After switchToModeSelection or
     * CreateDecorationCards returns, the two lists still hold the decoration cards of the last
     * pass.
     */
    public static Vector nonMaxUpgradedVector = new Vector<>();
    /**
     * Cards already at their max level, appended after every card in nonMaxUpgradedVector.
     */
    public static Vector maxUpgradedVector = new Vector<>();
    
    /**
     * Empties both card containers of UpgradeMenu: control 17, which holds recipe or machine
     * cards, and control 19, which holds decoration cards. No stale cards remain until a builder
     * refills them.
     */
    public static void reset(){
    	((ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 17)).removeAll();
    	((ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();
    	// Re-laying out after the removal lets the menu account for the now empty containers.
    	Util.reallignContainer(UpgradeMenu.getInstance().getContainer());
    }
    
    /**
     * Tells whether an upgrade card should show as locked. Whole-counter ids follow their chef's
     * isAllRecLocked, single-dish ids follow ReceipeIds.IS_LOCKED_REC for one recipe id, and any
     * id without a case, such as 36+1 or negative values, counts as locked.
     */
    public static boolean isLocked(int id){
    	switch (id) {
		// Coffee, coke and coconut upgrades are never reported as locked, whatever the recipe
		// state.
		case UpgradeIds.COFEE_MACHINE:
			return false;
		// Pasta burner and pasta storage use the same PastaMakerChef check, so they always lock
		// and unlock together.
		case UpgradeIds.PASTA_BURNER:
			return PastaMakerChef.getInstance().isAllRecLocked();
		case UpgradeIds.PASTA_STORAGE:
			return PastaMakerChef.getInstance().isAllRecLocked();
		// The pasta oven is tied to a single recipe id instead of the whole PastaMakerChef, so it
		// can stay locked while the burner and storage are open.
		case UpgradeIds.PASTA_OVEN:
			return ReceipeIds.IS_LOCKED_REC(6);
		// Pizza oven and pizza storage share PizzaMakerChef's check, just as the pasta pair shares
		// its chef's.
		case UpgradeIds.PIZZA_OVEN:
			return PizzaMakerChef.getInstance().isAllRecLocked();
		case UpgradeIds.PIZZA_STORAGE:
			return PizzaMakerChef.getInstance().isAllRecLocked();
		case UpgradeIds.DEEP_FRYER:
			return DeepFryerChef.getInstance().isAllRecLocked();
		case UpgradeIds.WORKBOARD:
			return AssemblerChef.getInstance().isAllRecLocked();
		// Table, decoration, tray, cake stand and speed girl always report locked here. Their
		// cards are offered through other paths, such as the pop-ups and the decoration list.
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
		// Both griller ids use GrilerChef's check, so the burner and storage cards lock together.
		case UpgradeIds.GRILLER_BURNER:
			return GrilerChef.getInstance().isAllRecLocked();
		case UpgradeIds.GRILLER_STORAGE:
			return GrilerChef.getInstance().isAllRecLocked();
			
			
		// Juicer storage follows JuicerChef as a whole, while each juicer machine below follows
		// its own recipe id.
		case UpgradeIds.JUICER_STORAGE:
			return JuicerChef.getInstance().isAllRecLocked();
		case UpgradeIds.JUICER_ICECREAM:
			return ReceipeIds.IS_LOCKED_REC(17);
		case UpgradeIds.JUICER_MIXER:
			return ReceipeIds.IS_LOCKED_REC(20);
		case UpgradeIds.JUICER_LEMON_JUICER:
			return ReceipeIds.IS_LOCKED_REC(23);	
			
			
		// Both second-fryer ids share Resort2DeepFryerChef's check.
		case UpgradeIds.DEEP_FRYER2_STORAGE:
			return Resort2DeepFryerChef.getInstance().isAllRecLocked();
		case UpgradeIds.DEEP_FRYER2_BURNER:
			return Resort2DeepFryerChef.getInstance().isAllRecLocked();
		case UpgradeIds.WORKBOARD2:
			return Resort2AssemblerChef.getInstance().isAllRecLocked();
		case UpgradeIds.UPDATE_COCONUT:
			return false;
			
			
		// Each Hydrabadi dish id maps to a single recipe id, so the three dishes unlock one by
		// one. The storage card follows the whole chef.
		case UpgradeIds.UPDATE_HYDRABADI_BIRYANI:
			return ReceipeIds.IS_LOCKED_REC(41);
			
		case UpgradeIds.UPDATE_HYDRABADI_KABAB:
			return ReceipeIds.IS_LOCKED_REC(39);
			
		case UpgradeIds.UPDATE_HYDRABADI_PATIS:
			return ReceipeIds.IS_LOCKED_REC(36);
			
		case UpgradeIds.UPDATE_HYDRABADI_STORAGE:
			return HydrabadiChef.getInstance().isAllRecLocked();
			
			
			
			
			
		// South Indian dish ids each map to one recipe id. The storage card follows SouthIndiaChef
		// as a whole.
		case UpgradeIds.UPDATE_SOUTH_INDIA_DOSA:
			return ReceipeIds.IS_LOCKED_REC(30);
			
		case UpgradeIds.UPDATE_SOUTH_INDIA_IDALI:
			return ReceipeIds.IS_LOCKED_REC(31);
			
		case UpgradeIds.UPDATE_SOUTH_INDIA_MEDUWADA:
			return ReceipeIds.IS_LOCKED_REC(34);
			
		case UpgradeIds.UPDATE_SOUTH_INDIA_STORAGE:
			return SouthIndiaChef.getInstance().isAllRecLocked();
			
			
			
			
			
		// North Indian dish ids each map to one recipe id. The storage card follows
		// NorthIndiaChef.
		case UpgradeIds.UPDATE_NORTH_INDIA_SAMOSA:
			return ReceipeIds.IS_LOCKED_REC(32);
			
		case UpgradeIds.UPDATE_NORTH_INDIA_PANIPURI:
			return ReceipeIds.IS_LOCKED_REC(38);
			
		case UpgradeIds.UPDATE_NORTH_INDIA_TANDURI:
			return ReceipeIds.IS_LOCKED_REC(33);
			
			
			
		case UpgradeIds.UPDATE_NORTH_INDIA_STORAGE:
			return NorthIndiaChef.getInstance().isAllRecLocked();
			
			
		// The mix storage id, the only mix id, follows MixIndianChef's check.
		case UpgradeIds.UPDATE_MIX_STORAGE:
			return MixIndianChef.getInstance().isAllRecLocked();

			

		// Any id not listed, including future ids not yet added to this switch, is treated as
		// locked.
		default:
			return true;
		}
    } 
    
    /**
     * Levels, counted before the increment, at which a machine step is a speed step;
     * isSpeedUpgraded checks membership. Levels 0 and 2 are absent, matching getSpeedText, which
     * shows a "+1" item text for those levels and a speed percentage for the others. For example,
     * upgrading from level 1 sends SpeedUpgraded(true), while upgrading from level 2 sends false.
     */
    static int []speedIndex = {1,3,4,5,6,7};
    /**
     * Builds both card lists for the hotel in Constants.HOTEL_INDEX, recipe cards in control 17
     * and decoration cards in control 19, and enables mode switching. upgradationModeSelectionMode
     * 1 opens decoration mode and selects selectedCardId for the hand pointer. Any other value
     * opens recipe mode and selects the newly unlocked recipe, if any. isLevelStart true leaves
     * the engine state untouched.
     */
    public static void switchToModeSelection(boolean isLevelStart, int selectedCardId, int upgradationModeSelectionMode) {
    	
    	((ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(90);
        // The recipe card container is looked up fresh on each call, and everything it held is
        // dropped first.
        ScrollableContainer reciepeCardContainer = (ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17);
        reciepeCardContainer.removeAll();
        // Both scratch lists are cleared before the recipe pass because they still hold cards from
        // the previous build.
        nonMaxUpgradedVector.removeAllElements();
        maxUpgradedVector.removeAllElements();
        // Recipe id of the card marked as newly unlocked, or -1 when none was marked. It is used
        // only in recipe mode to pick the card to select.
        int lastUnloackedReceipe =-1;
        // A hotel index beyond the RECEIPES table skips the recipe pass, leaving the container
        // empty rather than throwing.
        if (Constants.HOTEL_INDEX< ReceipeIds.RECEIPES.length) {
			for (int j = 0; j < ReceipeIds.RECEIPES[Constants.HOTEL_INDEX].length; j++) {
				// Recipes whose profit from ReceipeTimePrice is zero get no card at all.
				if (ReceipeTimePrice.getReceipeProfit(ReceipeIds.RECEIPES[Constants.HOTEL_INDEX][j]) == 0) {
					continue;
				}
				ReceipeCardCustomControl receipeCardCustomControl = new ReceipeCardCustomControl(ReceipeIds.RECEIPES[Constants.HOTEL_INDEX][j]);
				receipeCardCustomControl.setBorderColor(0xFFFFFFFF);

				// Only the card whose id equals LandingMenu's new recipe id is flagged, and only
				// while LandingMenu reports a new unlock.
				if (LandingMenu.getInstance().isNewRecipeUnlocked() && LandingMenu.getInstance().getNewReceipeId() == receipeCardCustomControl.getRecId()) {
					receipeCardCustomControl.setNewReceipe(true);
					lastUnloackedReceipe = receipeCardCustomControl.getRecId();
				}

				// Cards are sorted into two groups by their own isMaxUpgraded answer. Order within
				// each group follows the RECEIPES row.
				if (!receipeCardCustomControl.isMaxUpgraded()) {
					nonMaxUpgradedVector.add(receipeCardCustomControl);
				} else {
					maxUpgradedVector.add(receipeCardCustomControl);
				}
			}
        }
        // Cards with upgrades left go in first, then maxed ones. For example, recipes A (maxed),
        // B, C (maxed), D end up as B, D, A, C.
        for(int i=0;i <nonMaxUpgradedVector.size();i++){
        	reciepeCardContainer.addChildren((ReceipeCardCustomControl)nonMaxUpgradedVector.elementAt(i));
        }
        for(int i=0;i <maxUpgradedVector.size();i++){
        	reciepeCardContainer.addChildren((ReceipeCardCustomControl)maxUpgradedVector.elementAt(i));
        }
        
        
		// The decoration container is rebuilt in the same call, so both tabs are current whichever
		// mode is opened.
		ScrollableContainer universalCardContainer = (ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 19);
		universalCardContainer.removeAll();
		// The lists are cleared again so recipe cards from the first pass are not added to the
		// decoration container.
		nonMaxUpgradedVector.removeAllElements();
		maxUpgradedVector.removeAllElements();
		// Cards 10 and 12 are always built with the second constructor argument true and placed
		// before the hotel's own decorations in their group.
		DecorationCardCustomControl deCusCard = new DecorationCardCustomControl(10,true);
        deCusCard.setBorderColor(0xFFFFFFFF);
        if (!deCusCard.isMaxUpgraded()) {
			nonMaxUpgradedVector.add(deCusCard);
		} else {
			maxUpgradedVector.add(deCusCard);
		}

		// Card 12 goes through the same max check as card 10, so either one may end up in the
		// trailing maxed group.
		DecorationCardCustomControl deCusCard1 = new DecorationCardCustomControl(12,true);
		deCusCard1.setBorderColor(0xFFFFFFFF);

		if (!deCusCard1.isMaxUpgraded()) {
			nonMaxUpgradedVector.add(deCusCard1);
		} else {
			maxUpgradedVector.add(deCusCard1);
		}

		// A hotel index beyond DecorationIds.ALL_IDS leaves only cards 10 and 12 in the decoration
		// list.
		if (Constants.HOTEL_INDEX < DecorationIds.ALL_IDS.length) {
			for (int i = 0; i < DecorationIds.ALL_IDS[Constants.HOTEL_INDEX].length; i++) {
				// Decoration ids 20, 28 and 47 get no card here. isDecorationMaxUpgraded and
				// CreateDecorationCards skip the same three ids, so all three agree on which cards
				// count.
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

		// As with recipes, unfinished decoration cards come first and maxed ones last.
		for (int i = 0; i < nonMaxUpgradedVector.size(); i++) {
			universalCardContainer.addChildren((DecorationCardCustomControl)nonMaxUpgradedVector.elementAt(i));
		}
		for (int i = 0; i < maxUpgradedVector.size(); i++) {
			universalCardContainer.addChildren((DecorationCardCustomControl)maxUpgradedVector.elementAt(i));
		}
    	
    	// This method is the only one in this class that turns mode switching on. Every counter
    	// builder and CreateDecorationCards turn it off.
    	UpgradeMenu.setEnableModeSelection(true);
        // Mode 1 is the decoration tab, with title 6.
        if(upgradationModeSelectionMode == 1){
        	TittleCustomControl.setTittleId(6);
        	UpgradeMenu.setMode(1);
        	// The layout is recomputed only after both containers are filled and the title and
        	// mode are set, and before any card is selected.
        	Util.reallignContainer(UpgradeMenu.getInstance().getContainer());
        	if(selectedCardId != -1){
        		// Searches the decoration cards in display order and stops at the first usable
        		// match.
        		for (int i = 0; i < universalCardContainer.getChildrens().size(); i++) {
        			DecorationCardCustomControl card = (DecorationCardCustomControl) universalCardContainer.getChild(i);
        			if (card.getCardId() == selectedCardId) {
        				// A tray card with the requested id is passed over and the search goes on.
        				// If only tray cards match, setHandSelectedCardId is not called and the
        				// hand id keeps its earlier value.
        				if(card.isTray){
        					continue;
        				}
        				universalCardContainer.selectChild(universalCardContainer.getChildrenIndex(card), false); 
        				UpgradeMenu.setHandSelectedCardId(selectedCardId);
        				break;
        			}
        		}
        	}else{
        		// No requested card (-1) clears the hand pointer.
        		UpgradeMenu.setHandSelectedCardId(-1);
        	}
        }else{
        	// Any mode other than 1 opens the recipe tab (mode 2, title 7) and always clears the
        	// hand pointer, since this path marks no card for it.
        	TittleCustomControl.setTittleId(7);
        	UpgradeMenu.setMode(2);
        	Util.reallignContainer(UpgradeMenu.getInstance().getContainer());
        	UpgradeMenu.setHandSelectedCardId(-1);
        	// The new recipe card is selected in its container, but unlike the decoration branch
        	// no hand pointer id is set.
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
        

		// At level start the engine state is left alone; otherwise the engine moves to state 11,
		// the state every card-list builder here sets.
		if (!isLevelStart) {
			ResortTycoonEngine.getInstance().setEngineState(11);
		}
    	
	}
    
    /**
     * Tells whether every decoration card switchToModeSelection would list is at its max level. It
     * builds throwaway card controls only to ask isMaxUpgraded and returns false at the first one
     * that is not maxed. With a hotel index outside DecorationIds.ALL_IDS only cards 10 and 12 are
     * checked.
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


		// Skips the same decoration ids as the list builders, so the answer matches what the
		// decoration tab shows.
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

		// Reached only when cards 10 and 12 and every listed decoration are maxed.
		return true;
    }
    
    /**
     * Rebuilds the same two lists as switchToModeSelection, without flagging a new recipe and with
     * mode switching disabled, then always opens the decoration tab (title 6, mode 1).
     * selectedCardId and the tray rule for the hand pointer work as in the mode 1 branch there.
     */
    public static void CreateDecorationCards(boolean isLevelStart, int selectedCardId) {

		((ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(90);
	  // The recipe container is refilled here too, even though only the decoration tab is shown,
	  // so its content stays current.
	  ScrollableContainer reciepeCardContainer = (ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17);
	  reciepeCardContainer.removeAll();
	  nonMaxUpgradedVector.removeAllElements();
	  maxUpgradedVector.removeAllElements();
	  
	  // Same hotel guard and zero-profit filter as in switchToModeSelection.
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
          
      // Non-maxed recipe cards first, then maxed ones, keeping row order within each group.
      for(int i=0;i <nonMaxUpgradedVector.size();i++){
      	reciepeCardContainer.addChildren((ReceipeCardCustomControl)nonMaxUpgradedVector.elementAt(i));
      }
      for(int i=0;i <maxUpgradedVector.size();i++){
      	reciepeCardContainer.addChildren((ReceipeCardCustomControl)maxUpgradedVector.elementAt(i));
      }
	  
      
      // The decoration container is cleared and the scratch lists reset before the decoration
      // pass, as in switchToModeSelection.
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
      // Decorations 20, 28 and 47 are skipped here as well, keeping this list identical to the one
      // built by switchToModeSelection.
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
		 
		 // Mode switching is off, so the user stays on the decoration tab this method opens.
		 UpgradeMenu.setEnableModeSelection(false);    	
		TittleCustomControl.setTittleId(6);
		UpgradeMenu.setMode(1);
		Util.reallignContainer(UpgradeMenu.getInstance().getContainer());
		
		// Same selection rule as the mode 1 branch of switchToModeSelection: the first non-tray
		// card with the id gets selected and pointed at.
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
		
		
		// isLevelStart true keeps the current engine state; otherwise the engine moves to state
		// 11.
		if (!isLevelStart) {
			ResortTycoonEngine.getInstance().setEngineState(11);
		}
    	
	}

    
    /**
     * Fills control 17 with one UpgradeCardCustomControl per PASTA_IDS entry followed by
     * decoration card 6, having emptied decoration container 19. It then opens mode 0 with title 0
     * and mode switching off. When selectedCardId is not -1, the first card whose getCardId
     * matches is selected and marked for the hand pointer; otherwise the hand pointer is cleared.
     */
    public static void CreatePastaMakerCards(boolean isLevelStart, int selectedCardId) {
        ((ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(90);
        ((ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();
        ScrollableContainer reciepeCardContainer = (ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 17);
        
        // Clearing first keeps repeated calls from stacking duplicate cards.
        reciepeCardContainer.removeAll();
        // The PASTA_IDS order decides the on-screen order of the machine cards.
        for (int i = 0; i < PASTA_IDS.length; i++) {
            UpgradeCardCustomControl card = new UpgradeCardCustomControl(PASTA_IDS[i]);
            card.setBorderColor(0xFFFFFFFF);
            reciepeCardContainer.addChildren(card);
        }
        // The decoration card always comes last in the list.
        DecorationCardCustomControl card = new DecorationCardCustomControl(6);
        card.setBorderColor(0xFFFFFFFF);
        reciepeCardContainer.addChildren(card);
        UpgradeMenu.setEnableModeSelection(false);
        TittleCustomControl.setTittleId(0);
        UpgradeMenu.setMode(0);
        // Layout runs after all cards and the title are in place, before any selection.
        Util.reallignContainer(UpgradeMenu.getInstance().getContainer());
        // Stops at the first card with the requested id. With no match, neither the selection nor
        // the hand pointer changes.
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
        
        // isLevelStart true keeps the engine state; otherwise the engine moves to state 11.
        if(!isLevelStart){
        	ResortTycoonEngine.getInstance().setEngineState(11);
        }
    }
    
    /**
     * Same flow as CreatePastaMakerCards for PIZZA_IDS, with decoration card 15 and title 1.
     * Control 15 gets width weight 70 here instead of 90.
     */
    public static void CreatePizzaMakerCards(boolean isLevelStart, int selectedCardId) {
        ((ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(70);
        ((ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();
        ScrollableContainer reciepeCardContainer = (ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 17);
        
        reciepeCardContainer.removeAll();
        // The oven card comes before the storage card, following PIZZA_IDS.
        for (int i = 0; i < PIZZA_IDS.length; i++) {
            UpgradeCardCustomControl card = new UpgradeCardCustomControl(PIZZA_IDS[i]);
            card.setBorderColor(0xFFFFFFFF);
            reciepeCardContainer.addChildren(card);
        }
        DecorationCardCustomControl card = new DecorationCardCustomControl(15);
        card.setBorderColor(0xFFFFFFFF);
        reciepeCardContainer.addChildren(card);
        UpgradeMenu.setEnableModeSelection(false);
        TittleCustomControl.setTittleId(1);
        UpgradeMenu.setMode(0);
        Util.reallignContainer(UpgradeMenu.getInstance().getContainer());
        // The hand pointer is set only when a card with the id exists; -1 clears it.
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
	 * Shows the work board card (id 7) and decoration card 8 under title 3. cartSectionId names
	 * the card to select for the hand pointer, or -1 for none, and isFromTable true keeps the
	 * engine state unchanged.
	 */
	public static void CreateAssemblerUpgrade(boolean isFromTable, int cartSectionId)
	{
		((ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(70);
		((ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();
		
		ScrollableContainer cardScrollableContainer = (ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17);
		cardScrollableContainer.removeAll();
		
		
		UpgradeCardCustomControl cardFryerCustomControl = new UpgradeCardCustomControl(7);
		// -1 as an ARGB int is 0xFFFFFFFF, the same white border other builders pass as a hex
		// literal.
		cardFryerCustomControl.setBorderColor(-1);
		cardScrollableContainer.addChildren(cardFryerCustomControl);
		
		 DecorationCardCustomControl cardDecoCustomControl = new DecorationCardCustomControl(8);
		 cardDecoCustomControl.setBorderColor(-1);
		 cardScrollableContainer.addChildren(cardDecoCustomControl);
		 
		
		UpgradeMenu.setEnableModeSelection(false);
		TittleCustomControl.setTittleId(3);
		
		UpgradeMenu.setMode(0);
		
		Util.reallignContainer(UpgradeMenu.getInstance().getContainer());
		
		
		
		// select the card the hand pointer should point at, if any
		if(cartSectionId != -1){
			// Searches the two cards in insertion order, the work board card first.
			for(int i=0 ; i < cardScrollableContainer.getChildrens().size(); i++){
				UpgradeCardCustomControl tmpCardCustomControl = (UpgradeCardCustomControl) cardScrollableContainer.getChild(i);
				if(tmpCardCustomControl.getCardId() == cartSectionId){
					cardScrollableContainer.selectChild(cardScrollableContainer.getChildrenIndex(tmpCardCustomControl), false);
					UpgradeMenu.setHandSelectedCardId(cartSectionId);
					break;
				}
			}

		}
		else{
			UpgradeMenu.setHandSelectedCardId(-1);
		}
		
		// When not called from a table the engine moves to state 11, like the other card-list
		// builders.
		if(!isFromTable){
			ResortTycoonEngine.getInstance().setEngineState(11);
		}
		
	}
	
	/**
	 * Same flow as CreateAssemblerUpgrade for the deep fryer: machine card 6, decoration card 13
	 * and title 2.
	 */
	public static void CreateFryerUpgrade(boolean isFromTable, int cartSectionId)
	{
		((ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(70);
		((ScrollableContainer)Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();
		
		ScrollableContainer cardScrollableContainer = (ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17);
		cardScrollableContainer.removeAll();
		
		
		UpgradeCardCustomControl cardFryerCustomControl = new UpgradeCardCustomControl(6);
		cardFryerCustomControl.setBorderColor(-1);
		cardScrollableContainer.addChildren(cardFryerCustomControl);
		
		 DecorationCardCustomControl cardDecoCustomControl = new DecorationCardCustomControl(13);
		 cardDecoCustomControl.setBorderColor(-1);
		 cardScrollableContainer.addChildren(cardDecoCustomControl);
		 
		
		UpgradeMenu.setEnableModeSelection(false);
		TittleCustomControl.setTittleId(2);
		
		UpgradeMenu.setMode(0);
		
		Util.reallignContainer(UpgradeMenu.getInstance().getContainer());
		
		
		
		// select the card the hand pointer should point at, if any
		if(cartSectionId != -1){
			for(int i=0 ; i < cardScrollableContainer.getChildrens().size(); i++){
				UpgradeCardCustomControl tmpCardCustomControl = (UpgradeCardCustomControl) cardScrollableContainer.getChild(i);
				if(tmpCardCustomControl.getCardId() == cartSectionId){
					cardScrollableContainer.selectChild(cardScrollableContainer.getChildrenIndex(tmpCardCustomControl), false);
					UpgradeMenu.setHandSelectedCardId(cartSectionId);
					break;
				}
			}

		}
		else{
			UpgradeMenu.setHandSelectedCardId(-1);
		}
		
		// isFromTable true keeps the engine state; otherwise state 11 is set.
		if(!isFromTable){
			ResortTycoonEngine.getInstance().setEngineState(11);
		}
		
	}
	
	
	/**
	 * Prepares the upgrade pop-up for the coffee machine. It clears pop-up container 24, sizes
	 * controls 15, 25 and 24 by language, adds one UpgradePopUpCardCustomControl for id 0 and
	 * records card id 0 in UpgradePopUpMenu. It then sets the title, the header (control 27) and
	 * the description (control 28) before laying the pop-up out.
	 */
	public static void CreateCofeeUpgrade(boolean isFromTable){
		
		ScrollableContainer container = (ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(),24);
		container.removeAll();
		// the pop-up widths depend on the selected language
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4){
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(65);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(56);
			// Languages 6, 3 and 4 give controls 15, 25 and 24 weights of 65, 56 and 40; language
			// 1 gives 65, 60 and 36; all others give 60, 48 and 48.
			container.setWidthWeight(40);
		} else if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(65);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(60);
			container.setWidthWeight(36);
		}else{
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(60);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(48);
			container.setWidthWeight(48);
		}
		
		((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setScrollBarVisabilityType(2);
		
		// The pop-up holds exactly one card, since container 24 was emptied above.
		UpgradePopUpCardCustomControl cardFryerCustomControl = new UpgradePopUpCardCustomControl(0);
		cardFryerCustomControl.setBorderColor(-1);
		container.addChildren(cardFryerCustomControl);
		
		// The pop-up menu is told which upgrade its card stands for, using the same id the card
		// was built with.
		UpgradePopUpMenu.getInstance().setCardId(0);
		TittleCustomControl.setTittleId(4);
		
		

			// Header palette 28 goes with languages 6, 3 and 4, the same group that got the wider
			// layout; all others use palette 29.
			TextControl textControl = (TextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 27);
			if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4){
				textControl.setPallate(28);
				textControl.setSelectionPallate(28);
			}else{
				textControl.setPallate(29);
				textControl.setSelectionPallate(29);
			}
			textControl.setText(StringConstants.Machine_Upgrade);
			
			
			
			
			// The description text always uses palette 17 for both states.
			MultilineTextControl multilineTextControl = (MultilineTextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 28);
			multilineTextControl.setPallate(17);
			multilineTextControl.setSelectionPallate(17);
			multilineTextControl.setText(StringConstants.Serve_fresh_coffee_for_customers);
		
		// The pop-up layout is recomputed once all widths, the card and both texts are set.
		Util.reallignContainer(UpgradePopUpMenu.getInstance().getContainer());
		
		// Every pop-up builder in this class ends its setup by passing false here.
		UpgradePopUpMenu.getInstance().setResetUpgradePopUp(false);
		
		// isFromTable true keeps the engine state; otherwise the engine moves to state 12, the
		// state all pop-up builders here set.
		if(!isFromTable){
			ResortTycoonEngine.getInstance().setEngineState(12);
		}
		
	}
	
	/**
	 * Same pop-up flow as CreateCofeeUpgrade for the cake stand (id 11), recorded through
	 * setCakeId rather than setCardId and titled 10. Only language 1 gets the wider layout here,
	 * yet languages 6, 3, 4 and 1 all get header palette 28.
	 */
	public static void CreateCakeRefill(boolean isFromTable){
		
		ScrollableContainer container = (ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(),24);
		container.removeAll();
		// the pop-up widths depend on the selected language
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(65);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(60);
			container.setWidthWeight(36);
		}else{
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(60);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(48);
			container.setWidthWeight(48);
		}
		
		((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setScrollBarVisabilityType(2);
		
		// The card is built for CAKE_STAND (11), and the same id is passed to setCakeId below.
		UpgradePopUpCardCustomControl cardFryerCustomControl = new UpgradePopUpCardCustomControl(11);
		cardFryerCustomControl.setBorderColor(-1);
		container.addChildren(cardFryerCustomControl);
		
		UpgradePopUpMenu.getInstance().setCakeId(11);
		TittleCustomControl.setTittleId(10);
		
		

			TextControl textControl = (TextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 27);
			if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4 ||ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
				textControl.setPallate(28);
				textControl.setSelectionPallate(28);
			}else{
				textControl.setPallate(29);
				textControl.setSelectionPallate(29);
			}
			textControl.setText(StringConstants.Refill_Pestry);
			
			
			
			
			MultilineTextControl multilineTextControl = (MultilineTextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 28);
			multilineTextControl.setPallate(17);
			multilineTextControl.setSelectionPallate(17);
			multilineTextControl.setText(StringConstants.Refill_pestry_and_make_customer_happy_by_serving_it);
		
		Util.reallignContainer(UpgradePopUpMenu.getInstance().getContainer());
		
		UpgradePopUpMenu.getInstance().setResetUpgradePopUp(false);
		
		// Not called from a table, so the engine moves to state 12.
		if(!isFromTable){
			ResortTycoonEngine.getInstance().setEngineState(12);
			 
		}
		
	}
	
	/**
	 * Pop-up for upgrading table tableId. The card is built with type 8, the table id and false,
	 * and UpgradePopUpMenu.setTableId receives the same false. CreateTablePurchase is identical
	 * except for true in both places and its header text.
	 */
	public static void CreateTableUpgrade(int tableId, boolean isFromTable){
		
		ScrollableContainer container = (ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(),24);
		container.removeAll();
		// the pop-up widths depend on the selected language
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(65);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(60);
			container.setWidthWeight(36);
		}else{
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(60);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(48);
			container.setWidthWeight(48);
		}
		
		((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setScrollBarVisabilityType(2);
		
		// Type 8 is TABLE; the third argument false distinguishes an upgrade from a purchase.
		UpgradePopUpCardCustomControl cardFryerCustomControl = new UpgradePopUpCardCustomControl(8, tableId, false);
		cardFryerCustomControl.setBorderColor(-1);
		container.addChildren(cardFryerCustomControl);
		
		// Must agree with the card's flag, since both describe the same action.
		UpgradePopUpMenu.getInstance().setTableId(tableId, false);
		TittleCustomControl.setTittleId(5);
		
		

			TextControl textControl = (TextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 27);
			// Header palette 28 for languages 6, 3, 4 and 1, although only language 1 gets the
			// wider widths above.
			if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4 ||ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
				textControl.setPallate(28);
				textControl.setSelectionPallate(28);
			}else{
				textControl.setPallate(29);
				textControl.setSelectionPallate(29);
			}
			textControl.setText(StringConstants.Table_Upgrade);
			
			
			
			
			MultilineTextControl multilineTextControl = (MultilineTextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 28);
			multilineTextControl.setPallate(17);
			multilineTextControl.setSelectionPallate(17);
			multilineTextControl.setText(StringConstants.Make_those_guests_feel_comfortable_and_at_home);
		
		Util.reallignContainer(UpgradePopUpMenu.getInstance().getContainer());
		
		UpgradePopUpMenu.getInstance().setResetUpgradePopUp(false);
		
		// isFromTable true keeps the engine state; otherwise state 12 is set.
		if(!isFromTable){
			ResortTycoonEngine.getInstance().setEngineState(12);
		}
		
	}
	
	/**
	 * Pop-up for buying table tableId. Same as CreateTableUpgrade except that both the card and
	 * setTableId get true and the header reads Table_Purchase.
	 */
	public static void CreateTablePurchase(int tableId, boolean isFromTable){
		
		ScrollableContainer container = (ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(),24);
		container.removeAll();
		// the pop-up widths depend on the selected language
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(65);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(60);
			container.setWidthWeight(36);
		}else{
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(60);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(48);
			container.setWidthWeight(48);
		}
		
		((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setScrollBarVisabilityType(2);
		
		// Type 8 with true marks this card as a purchase rather than an upgrade.
		UpgradePopUpCardCustomControl cardFryerCustomControl = new UpgradePopUpCardCustomControl(8, tableId, true);
		cardFryerCustomControl.setBorderColor(-1);
		container.addChildren(cardFryerCustomControl);
		
		UpgradePopUpMenu.getInstance().setTableId(tableId, true);
		TittleCustomControl.setTittleId(5);
		
		

			TextControl textControl = (TextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 27);
			if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4 ||ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
				textControl.setPallate(28);
				textControl.setSelectionPallate(28);
			}else{
				textControl.setPallate(29);
				textControl.setSelectionPallate(29);
			}
			textControl.setText(StringConstants.Table_Purchase);
			
			
			
			
			MultilineTextControl multilineTextControl = (MultilineTextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 28);
			multilineTextControl.setPallate(17);
			multilineTextControl.setSelectionPallate(17);
			multilineTextControl.setText(StringConstants.Make_those_guests_feel_comfortable_and_at_home);
		
		Util.reallignContainer(UpgradePopUpMenu.getInstance().getContainer());
		
		
		UpgradePopUpMenu.getInstance().setResetUpgradePopUp(false);
		
		// isFromTable true keeps the engine state; otherwise state 12 is set.
		if(!isFromTable){
			ResortTycoonEngine.getInstance().setEngineState(12);
		}
		
	}
	
	/**
	 * Pop-up for buying a decoration (type 9) given by decoId, with setDecorId receiving the same
	 * id and true. The header always uses palette 29, whatever the language.
	 * CreateMusicianPurchase and CreateTablaManPurchase differ from this method only in the header
	 * text.
	 */
	public static void CreateSingerPurchase(int decoId, boolean isFromTable){
		
		ScrollableContainer container = (ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(),24);
		container.removeAll();
		// the pop-up widths depend on the selected language
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(65);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(60);
			container.setWidthWeight(36);
		}else{
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(60);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(48);
			container.setWidthWeight(48);
		}
		
		((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setScrollBarVisabilityType(2);
		
		// Type 9 is DECORATION; decoId says which decoration is offered.
		UpgradePopUpCardCustomControl cardFryerCustomControl = new UpgradePopUpCardCustomControl(9, decoId, true);
		cardFryerCustomControl.setBorderColor(-1);
		container.addChildren(cardFryerCustomControl);
		
		UpgradePopUpMenu.getInstance().setDecorId(decoId, true);		
		TittleCustomControl.setTittleId(9);
		
		

			TextControl textControl = (TextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 27);
		
				textControl.setPallate(29);
				textControl.setSelectionPallate(29);
			
			textControl.setText(StringConstants.Singer_Purchase);
			
			
			
			
			MultilineTextControl multilineTextControl = (MultilineTextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 28);
			multilineTextControl.setPallate(17);
			multilineTextControl.setSelectionPallate(17);
			multilineTextControl.setText(StringConstants.Increase_wait_time_for_all_customers);
		
		Util.reallignContainer(UpgradePopUpMenu.getInstance().getContainer());
		
		UpgradePopUpMenu.getInstance().setResetUpgradePopUp(false);
		
		// isFromTable true keeps the engine state; otherwise state 12 is set.
		if(!isFromTable){
			ResortTycoonEngine.getInstance().setEngineState(12);
		}
		
	}
	
	
	/**
	 * Decoration purchase pop-up like CreateSingerPurchase, with the Musician_Purchase header.
	 */
	public static void CreateMusicianPurchase(int decoId, boolean isFromTable){
		
		ScrollableContainer container = (ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(),24);
		container.removeAll();
		// the pop-up widths depend on the selected language
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(65);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(60);
			container.setWidthWeight(36);
		}else{
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(60);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(48);
			container.setWidthWeight(48);
		}
		
		((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setScrollBarVisabilityType(2);
		
		UpgradePopUpCardCustomControl cardFryerCustomControl = new UpgradePopUpCardCustomControl(9, decoId, true);
		cardFryerCustomControl.setBorderColor(-1);
		container.addChildren(cardFryerCustomControl);
		
		UpgradePopUpMenu.getInstance().setDecorId(decoId, true);		
		TittleCustomControl.setTittleId(9);
		
		

			TextControl textControl = (TextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 27);
			
				textControl.setPallate(29);
				textControl.setSelectionPallate(29);
			
			textControl.setText(StringConstants.Musician_Purchase);
			
			
			
			
			MultilineTextControl multilineTextControl = (MultilineTextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 28);
			multilineTextControl.setPallate(17);
			multilineTextControl.setSelectionPallate(17);
			multilineTextControl.setText(StringConstants.Increase_wait_time_for_all_customers);
		
		Util.reallignContainer(UpgradePopUpMenu.getInstance().getContainer());
		
		UpgradePopUpMenu.getInstance().setResetUpgradePopUp(false);
		
		if(!isFromTable){
			ResortTycoonEngine.getInstance().setEngineState(12);
		}
		
	}
	
	/**
	 * Decoration purchase pop-up like CreateSingerPurchase, with the TablaMan_Purchase header.
	 */
	public static void CreateTablaManPurchase(int decoId, boolean isFromTable){
		
		ScrollableContainer container = (ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(),24);
		container.removeAll();
		// the pop-up widths depend on the selected language
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(65);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(60);
			container.setWidthWeight(36);
		}else{
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(60);
			((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(48);
			container.setWidthWeight(48);
		}
		
		((ScrollableContainer)Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setScrollBarVisabilityType(2);
		
		UpgradePopUpCardCustomControl cardFryerCustomControl = new UpgradePopUpCardCustomControl(9, decoId, true);
		cardFryerCustomControl.setBorderColor(-1);
		container.addChildren(cardFryerCustomControl);
		
		UpgradePopUpMenu.getInstance().setDecorId(decoId, true);		
		TittleCustomControl.setTittleId(9);
		
		

			TextControl textControl = (TextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 27);
			
				textControl.setPallate(29);
				textControl.setSelectionPallate(29);
			
			textControl.setText(StringConstants.TablaMan_Purchase);
			
			
			
			
			MultilineTextControl multilineTextControl = (MultilineTextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 28);
			multilineTextControl.setPallate(17);
			multilineTextControl.setSelectionPallate(17);
			multilineTextControl.setText(StringConstants.Increase_wait_time_for_all_customers);
		
		Util.reallignContainer(UpgradePopUpMenu.getInstance().getContainer());
		
		UpgradePopUpMenu.getInstance().setResetUpgradePopUp(false);
		
		if(!isFromTable){
			ResortTycoonEngine.getInstance().setEngineState(12);
		}
		
	}

    /**
     * Maps an upgrade id to its card title from StringConstants. Ids 9 to 12 and any unknown id
     * return null, so callers must handle a missing title. The storage ids 27, 31 and 35 all share
     * the SLOTS title.
     */
    public static String getCardTittle(int id){
        switch (id) {
            case 0:
                return StringConstants.COFEE_MACHINE_Card;
            case 1:
                return StringConstants.PASTA_BURNER;
            case 2:
                return StringConstants.PASTA_STORAGE;
            case 3:
                return StringConstants.PASTA_OVEN;
            case 4:
                return StringConstants.PIZZA_OVEN;
            case 5:
                return StringConstants.PIZZA_STORAGE;
            case 6:
                return StringConstants.DEEP_FRYER;
            case 7:
                return StringConstants.WORK_BOARD;
            case 8:
                return StringConstants.TABLE;

            case 13:
                return StringConstants.COKE_MACHINE;

            case 14:
                return StringConstants.GRILLER_BURNER;
            case 15:
                return StringConstants.GRILLER_STORAGE;

            case 16:
                return StringConstants.JUICER_PLATES;
            case 17:
                return StringConstants.JUICER_ICECREAM;
            case 18:
                return StringConstants.JUICER_MIXER;
            case 19:
                return StringConstants.LEMON_JUICER;

            case 20:
                return StringConstants.DEEP_FRYER2_BURNER;
            case 21:
                return StringConstants.DEEP_FRYER2_STORAGE;
            case 22:
                return StringConstants.WORK_BOARD2;

            case 23:
                return StringConstants.R3_TITLE_COCONUT;
            case 24:
                return StringConstants.R3_TITLE_BIRYANI;
            case 25:
                return StringConstants.R3_TITLE_KABAB;
            case 26:
                return StringConstants.R3_TITLE_PATIS;
            case 27:
                // Hydrabadi, south and north Indian storage cards are all titled with the same
                // SLOTS string.
                return StringConstants.SLOTS;

            case 28:
                return StringConstants.R3_TITLE_DOSA;
            case 29:
                return StringConstants.R3_TITLE_IDALI;
            case 30:
                return StringConstants.R3_TITLE_MEDUWADA;
            case 31:
                return StringConstants.SLOTS;

            case 32:
                return StringConstants.R3_TITLE_SAMOSA;
            case 33:
                return StringConstants.R3_TITLE_PANIPURI;
            case 34:
                return StringConstants.R3_TITLE_TANDURI_CHIKEN;
            case 35:
                return StringConstants.SLOTS;

            case 36:
                return StringConstants.R3_TITLE_MIX_STORAGE;

        }
        return null;
    }

    /**
     * Finds the sprite frame for an id at its current level by passing the matching Constants
     * level to getCardFrame(id, level). Ids 8 to 12 and unknown ids return -1.
     */
    public static int getCardFrame(int id){
        switch (id) {
            case 0:
                return getCardFrame(0, Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL);
            case 1:
                return getCardFrame(1, Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL);
            case 2:
                return getCardFrame(2, Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL);
            case 3:
                return getCardFrame(3, Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL);
            case 4:
                return getCardFrame(4, Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL);
            case 5:
                return getCardFrame(5, Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL);
            case 6:
                return getCardFrame(6, Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL);
            case 7:
                return getCardFrame(7, Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL);

            case 13:
                return getCardFrame(13, Constants.COKE_CURRENT_UPGRADE_LEVEL);

            case 14:
                return getCardFrame(14, Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL);
            case 15:
                return getCardFrame(15, Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL);

            case 16:
                return getCardFrame(16, Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL);
            case 17:
                return getCardFrame(17, Constants.JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL);
            case 18:
                return getCardFrame(18, Constants.JUICER_MIXER_CURRENT_UPGRADE_LEVEL);
            case 19:
                return getCardFrame(19, Constants.JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL);

            case 20:
                return getCardFrame(20, Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL);
            case 21:
                return getCardFrame(21, Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL);
            case 22:
                return getCardFrame(22, Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL);

            case 23:
                return getCardFrame(23, Constants.COCONUT_CURRENT_UPGRADE_LEVEL);
            case 24:
                        return getCardFrame(24, Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL);
            case 25:
                        return getCardFrame(25, Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL);
            case 26:
                        return getCardFrame(26, Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL);
            case 27:
                        return getCardFrame(27, Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL);

            case 28:
                        return getCardFrame(28, Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL);
            case 29:
                        return getCardFrame(29, Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL);
            case 30:
                        return getCardFrame(30, Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL);
            case 31:
                        return getCardFrame(31, Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL);

            case 32:
                        return getCardFrame(32, Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL);
            case 33:
                        return getCardFrame(33, Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL);
            case 34:
                        return getCardFrame(34, Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL);
            case 35:
                        return getCardFrame(35, Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL);

            case 36:
                return getCardFrame(36, Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL);

        }

        return -1;
    }

    /**
     * Returns the text describing what the next upgrade of an id gives, based on its current
     * level. Each helper returns null once the level is past the range it knows, so null is what a
     * maxed or unknown card gets.
     */
    public static String getCardUpgradeText(int id){
        switch (id) {
            case 0:
                return getSpeedText(Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL, StringConstants.NOZZLE);
            case 1:
                return getSpeedText(Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL, StringConstants.STOVE);
            case 2:
                // The pasta and pizza storages use the one-argument storage text, whose item word
                // is PLATES. The other storage ids pass SLOTS.
                return getStorageText(Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL);
            case 3:
                return getSpeedText(Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL, StringConstants.OVEN);
            case 4:
                return getSpeedText(Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL, StringConstants.OVEN);
            case 5:
                return getStorageText(Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL);
            case 6:
                return getSpeedText(Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL, StringConstants.FRYER);
            // For language 1, the work board text uses this fixed table whatever the hotel. For
            // example, level 3 gives " 30% " plus SPEED even in hotel 1, where getSpeedText would
            // give " 15% ". The "+1" texts here also lack the leading space getSpeedText adds.
            case 7: {
                int currentLevel = Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL;
                // language 1 gets its own work board texts
                if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
                    if(currentLevel==0){
                        return "+1 "+StringConstants.WORKBOARD;
                    }else if(currentLevel==1){
                        return " 20% "+StringConstants.SPEED;
                    }else if(currentLevel==2){
                        return "+1 "+StringConstants.WORKBOARD;
                    }else if(currentLevel==3){
                        return " 30% "+StringConstants.SPEED;
                    }else if(currentLevel==4){
                        return " 40% "+StringConstants.SPEED;
                    }else if(currentLevel==5){
                        return " 50% "+StringConstants.SPEED;
                    }
                    // Level 6 and beyond have no text for language 1.
                    return null;
                }
                // Other languages fall back to the per-hotel speed table.
                return getSpeedText(Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL, StringConstants.WORKBOARD);
            }

            case 13:
                return getSpeedText(Constants.COKE_CURRENT_UPGRADE_LEVEL, StringConstants.NOZZLE);
            case 14: {
                return getSpeedText(Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL, StringConstants.GRILL);
            }
            case 15: {
                return getStorageText(Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL, StringConstants.SLOTS);
            }
            case 16: {
                return getStorageText(Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL, StringConstants.SLOTS);
            }
            // Juicer machines have their own four-step speed table, with no "+1" item steps.
            case 17: {
                return getJuicerSpeedText( Constants.JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL);
            }
            case 18: {
                return getJuicerSpeedText( Constants.JUICER_MIXER_CURRENT_UPGRADE_LEVEL);
            }
            case 19: {
                return getJuicerSpeedText( Constants.JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL);
            }

            case 20:
                return getSpeedText(Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL, StringConstants.FRYER);
            case 21:
                return getStorageText(Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL, StringConstants.SLOTS);
            case 22:
                return getSpeedText(Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL, StringConstants.WORKBOARD);

             // Coconut gets a dedicated table that mixes "+1" steps at levels 0 and 3 with speed
             // steps.
             case 23:
                        return getCoconutSpeedText(Constants.COCONUT_CURRENT_UPGRADE_LEVEL, StringConstants.R3_TITLE_COCONUT);
             case 24:
                        // Hydrabadi, south and north Indian dish machines share
                        // getMachineSpeedText. Their cap of 2 means only the level 0 and 1 texts
                        // are reached for a purchase.
                        return getMachineSpeedText(Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL);
             case 25:
                        return getMachineSpeedText( Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL);
             case 26:
                        return getMachineSpeedText( Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL);
             case 27:
                        return getStorageText(Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL, StringConstants.SLOTS);

             case 28:
                        return getMachineSpeedText( Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL);
             case 29:
                        return getMachineSpeedText( Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL);
             case 30:
                        return getMachineSpeedText(Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL);
             case 31:
                        return getStorageText(Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL, StringConstants.SLOTS);

             case 32:
                        return getMachineSpeedText(Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL);
             case 33:
                        return getMachineSpeedText(Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL);
             case 34:
                        return getMachineSpeedText(Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL);
             case 35:
                        return getStorageText(Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL, StringConstants.SLOTS);

            // The mix storage card uses the speed table with SLOTS as the item word. Level 0 reads
            // " +1 " plus SLOTS, and level 1 in hotel 1 reads " 10% " plus SPEED.
            case 36:
                                       return getSpeedText(Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL, StringConstants.SLOTS);

        }

        // Ids without a case, such as tables and decorations, get no upgrade text.
        return null;
    }

    /**
     * Storage text with PLATES as the item word: level 0 gives " 2X " plus PLATES, level 1 gives "
     * 3X ", and any other level null. Storage ids are capped at 2 by isMaxUpgraded, so these two
     * texts cover every purchasable step.
     */
    private static String getStorageText( int currentLevel) {
        if(currentLevel==0){
          return   " 2X " + StringConstants.PLATES;
        }else if(currentLevel==1){
            return " 3X " + StringConstants.PLATES;
        }
        else
            return null;
    }

    /**
     * Same two-step storage text as above with a caller-supplied item word; level 2 or more
     * returns null.
     */
    private static String getStorageText( int currentLevel, String upgradeFor) {
        if(currentLevel==0){
          return   " 2X " + upgradeFor;
        }else if(currentLevel==1){
            return " 3X " + upgradeFor;
        }
        else
            return null;
    }

    // upgrade texts differ per hotel
    private static String getSpeedText( int currentLevel, String upgradeFor) {
        // Hotel 0 knows levels 0 to 5, hotels 1 and 2 know levels 0 to 7, and any other level or
        // hotel index returns null. Levels 0 and 2 give a "+1" item text and the others a speed
        // percentage. For example, hotel 1 at level 4 gives " 20% " plus SPEED.
        if(Constants.HOTEL_INDEX == 0){
            if(currentLevel==0){
                return   " +1 "+upgradeFor;
            }else if(currentLevel==1){
                return " 20% "+StringConstants.SPEED;
            }else if(currentLevel==2){
                return   " +1 "+upgradeFor;
            }else if(currentLevel==3){
                return " 30% "+StringConstants.SPEED;
            }else if(currentLevel==4){
                return " 40% "+StringConstants.SPEED;
            }else if(currentLevel==5){
                return " 50% "+StringConstants.SPEED;
            }

        }else if(Constants.HOTEL_INDEX == 1){
            // Hotels 1 and 2 share one table with two more steps than hotel 0, which fits the cap
            // of 8 that isMaxUpgraded gives griller burner and workboard2.
            if(currentLevel==0){
                return   " +1 "+upgradeFor;
            }else if(currentLevel==1){
                return " 10% "+StringConstants.SPEED;
            }else if(currentLevel==2){
                return   " +1 "+upgradeFor;
            }else if(currentLevel==3){
                return " 15% "+StringConstants.SPEED;
            }else if(currentLevel==4){
                return " 20% "+StringConstants.SPEED;
            }else if(currentLevel==5){
                return " 25% "+StringConstants.SPEED;
            }else if(currentLevel==6){
                return " 35% "+StringConstants.SPEED;
            }else if(currentLevel==7){
                return " 45% "+StringConstants.SPEED;
            }

        }else if(Constants.HOTEL_INDEX == 2){
            if(currentLevel==0){
                return   " +1 "+upgradeFor;
            }else if(currentLevel==1){
                return " 10% "+StringConstants.SPEED;
            }else if(currentLevel==2){
                return   " +1 "+upgradeFor;
            }else if(currentLevel==3){
                return " 15% "+StringConstants.SPEED;
            }else if(currentLevel==4){
                return " 20% "+StringConstants.SPEED;
            }else if(currentLevel==5){
                return " 25% "+StringConstants.SPEED;
            }else if(currentLevel==6){
                return " 35% "+StringConstants.SPEED;
            }else if(currentLevel==7){
                return " 45% "+StringConstants.SPEED;
            }
        }


        // Also reached for a hotel index other than 0, 1 or 2.
        return null;
    }

    /**
     * Levels 0 to 3 give 10%, 15%, 20% and 25% speed. The juicer machines are capped at 4, so
     * level 4, the maxed state, returns null.
     */
    private static String getJuicerSpeedText(int currentLevel){
        if(currentLevel==0){
            return " 10% "+StringConstants.SPEED;
        }else if(currentLevel==1){
            return " 15% "+StringConstants.SPEED;
        }else if(currentLevel==2){
            return " 20% "+StringConstants.SPEED;
        }else if(currentLevel==3){
            return " 25% "+StringConstants.SPEED;
        }


        return null;
    }

    /**
     * Levels 0 and 3 add an item, levels 1 and 2 give 25% and 30% speed, and levels 4 to 7 all
     * give 35%. Coconut is capped at 5, so only levels 0 to 4 are asked for a purchase text.
     */
    private static String getCoconutSpeedText( int currentLevel, String upgradeFor) {
        if(currentLevel==0){
            return   " +1 "+upgradeFor;
        }else if(currentLevel==1){
            return " 25% "+StringConstants.SPEED;
        }else if(currentLevel==2){
            return " 30% "+StringConstants.SPEED;
        }else if(currentLevel==3){
            return   " +1 "+upgradeFor;
        }else if(currentLevel==4){
            return " 35% "+StringConstants.SPEED;
        }else if(currentLevel==5){
            return " 35% "+StringConstants.SPEED;
        }else if(currentLevel==6){
            return " 35% "+StringConstants.SPEED;
        }else if(currentLevel==7){
            return " 35% "+StringConstants.SPEED;
        }

        return null;
    }

    /**
     * Levels 0 to 3 give 20%, 35%, 20% and 25% speed. The dish machines using this table are
     * capped at 2, so only the first two entries are reached before they max out.
     */
    private static String getMachineSpeedText(int currentLevel){
        if(currentLevel==0){
            return " 20% "+StringConstants.SPEED;
        }else if(currentLevel==1){
            return " 35% "+StringConstants.SPEED;
        }else if(currentLevel==2){
            return " 20% "+StringConstants.SPEED;
        }else if(currentLevel==3){
            return " 25% "+StringConstants.SPEED;
        }


        return null;
    }

    /**
     * Returns the stored level plus two; for example, a stored 0 gives 2. Unknown ids read level 0
     * and so return 2.
     */
    public static int getNextUpgradeLevel(int id){
        return getCurrentUpgradeLevel(id) + 2;
    }

    /**
     * Reads the level field in Constants for an id. Table, decoration, tray, cake stand, speed
     * girl and unknown ids have no case and return 0, so a 0 result does not prove the id exists.
     */
    public static int getCurrentUpgradeLevel(int id){
        switch (id) {
            case 0:
                return Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL;
            case 1:
                return Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL;
            case 2:
                return Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL;
            case 3:
                return Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL;
            case 4:
                return Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL;
            case 5:
                return Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL;
            case 6:
                return Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL;
            case 7:
                return Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL;

          case 13:
              return Constants.COKE_CURRENT_UPGRADE_LEVEL;

            case 14:
                return Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL;
            case 15:
                return Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL;

            case 16:
                return Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL;
            case 17:
                return Constants.JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL;
            case 18:
                return Constants.JUICER_MIXER_CURRENT_UPGRADE_LEVEL;
            case 19:
                return Constants.JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL;

            case 20:
                return Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL;
            case 21:
                return Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL;
            case 22:
                return Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL;

            case 23:
                return Constants.COCONUT_CURRENT_UPGRADE_LEVEL;
            case 24:
                return Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL;
            case 25:
                return Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL;
            case 26:
                return Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL;
             case 27:
                return Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL;

            case 28:
                return Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL;
            case 29:
                return Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL;
            case 30:
                return Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL;
            case 31:
                return Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL;

            case 32:
                return Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL;
            case 33:
                return Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL;
            case 34:
                return Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL;
            case 35:
                return Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL;

            case 36:
                       return Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL;

        }

        return 0;
    }

    /**
     * Tells whether a level before the increment is listed in speedIndex. For example, position 3
     * returns true and position 2 returns false.
     */
    private static boolean isSpeedUpgraded (int position) {

        for (int i = 0; i <speedIndex.length; i++) {
            if (position == speedIndex[i]) {
                return true;
            }
        }
        return false;
    }

	// Applies the upgrade with the given id, stores the new level and reports it
	public static void upgradeCard( int id, int extraInfo) {
		// Machine ids follow a fixed order. The chef is told whether this step is a speed step,
		// judged by the level before the increment. Then the Constants level is raised, saved
		// under a key spelled like the field name, unlockMachines runs and sees the new level, and
		// Analytics gets the new level. For example, coffee at level 1 calls SpeedUpgraded(true),
		// then stores and reports 2. Raising the level first would judge the speed step by the
		// wrong level.
		switch (id) {
			case 0 :
				CofeeDispenser.getInstance().SpeedUpgraded(isSpeedUpgraded(Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL));
				Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL",Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL);
				CofeeDispenser.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL);
				break;
			case 1 :
				PastaMakerChef.getInstance().burnerSpeedUpgraded(isSpeedUpgraded(Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL));
				Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL",Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL);
				PastaMakerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL);
				break;
			// Storage upgrades skip the speed notification; they only raise, save, unlock and
			// report.
			case 2 :
				Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL",Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL);
				PastaMakerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL);
				break;
			case 3 :
				PastaMakerChef.getInstance().ovenSpeedUpgraded(isSpeedUpgraded(Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL));
				Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL",Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL);
				PastaMakerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL);
				break;
			case 4 :
				PizzaMakerChef.getInstance().ovenSpeedUpgraded(isSpeedUpgraded(Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL));
				Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL",Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL);
				PizzaMakerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL);
				break;
			case 5 :
				Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL",Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL);
				PizzaMakerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL);
				break;
				
			// Deep fryer and work board follow the full machine sequence with their own chef
			// singletons.
			case 6 :
				DeepFryerChef.getInstance().SpeedUpgraded(isSpeedUpgraded(Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL));
				Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("DEEP_FRYER_CURRENT_UPGRADE_LEVEL",Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL);
				DeepFryerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL);
				break;
			case 7 :
				AssemblerChef.getInstance().SpeedUpgraded(isSpeedUpgraded(Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL));
				Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("WORK_BOARD_CURRENT_UPGRADE_LEVEL",Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL);
				AssemblerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL);
				break;
			// Tables are upgraded through CottageManager, using extraInfo as the cottage index.
			// Nothing is saved or reported to Analytics here for them.
			case 8 :
				CottageManager.getInstance().upgradeCottage(extraInfo);
				break;
			// Speed girl levels are kept per hotel. The whole array is handed to
			// GlobalStorage.addValue under one key, and Analytics gets only this hotel's new
			// entry.
			case 12 :
				Constants.HERO_SPEED_CURRENT_UPGRADE_LEVEL[Constants.HOTEL_INDEX]++;
				GlobalStorage.getInstance().addValue("HERO_SPEED_CURRENT_UPGRADE_LEVEL",Constants.HERO_SPEED_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.HERO_SPEED_CURRENT_UPGRADE_LEVEL[Constants.HOTEL_INDEX]);
				break;
			// Coke and the griller burner use the same speed check as coffee, through CokeCounter
			// and GrilerChef.
			case 13 :
				CokeCounter.getInstance().SpeedUpgraded(isSpeedUpgraded(Constants.COKE_CURRENT_UPGRADE_LEVEL));
				Constants.COKE_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("COKE_CURRENT_UPGRADE_LEVEL",Constants.COKE_CURRENT_UPGRADE_LEVEL);
				CokeCounter.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.COKE_CURRENT_UPGRADE_LEVEL);
				break;
			case 14 :
				GrilerChef.getInstance().burnerSpeedUpgraded(isSpeedUpgraded(Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL));
				Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("GRILLER_BURNER_CURRENT_UPGRADE_LEVEL",Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL);
				GrilerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL);
				break;
			case 15 :
				Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL",Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL);
				GrilerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL);
				break;
			case 16 :
				Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("JUICER_STORAGE_CURRENT_UPGRADE_LEVEL",Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL);
				JuicerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL);
				break;
			// Juicer machine ids pass a fixed machine index to ovenSpeedUpgraded, with no
			// speed-level check, and do not call unlockMachines.
			case 17 :
				JuicerChef.getInstance().ovenSpeedUpgraded(0);
				Constants.JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL",Constants.JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL);
				break;
			case 18 :
				JuicerChef.getInstance().ovenSpeedUpgraded(1);
				Constants.JUICER_MIXER_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("JUICER_MIXER_CURRENT_UPGRADE_LEVEL",Constants.JUICER_MIXER_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.JUICER_MIXER_CURRENT_UPGRADE_LEVEL);
				break;
			case 19 :
				JuicerChef.getInstance().ovenSpeedUpgraded(2);
				Constants.JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL",Constants.JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL);
				break;
			// Second fryer and second work board use the Resort2 chefs in the same order as the
			// first-resort machines.
			case 20 :
				Resort2DeepFryerChef.getInstance().SpeedUpgraded(isSpeedUpgraded(Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL));
				Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL",Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL);
				Resort2DeepFryerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL);
				break;
			case 21 :
				Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL",Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL);
				Resort2DeepFryerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL);
				break;
			case 22 :
				Resort2AssemblerChef.getInstance().SpeedUpgraded(isSpeedUpgraded(Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL));
				Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("WORK_BOARD2_CURRENT_UPGRADE_LEVEL",Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL);
				Resort2AssemblerChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL);
				break;
			// Coconut checks speedIndex like the other machines, although its text table puts its
			// second "+1" step at level 3 rather than 2.
			case 23 :
				CoconutCounter.getInstance().SpeedUpgraded(isSpeedUpgraded(Constants.COCONUT_CURRENT_UPGRADE_LEVEL));
				Constants.COCONUT_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("COCONUT_CURRENT_UPGRADE_LEVEL",Constants.COCONUT_CURRENT_UPGRADE_LEVEL);
				CoconutCounter.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.COCONUT_CURRENT_UPGRADE_LEVEL);
				break;
			// Hydrabadi dish ids pass machine indices 0, 1 and 2 to
			// HydrabadiChef.ovenSpeedUpgraded and do not unlock machines. Only the storage case
			// calls unlockMachines.
			case 24 :
				HydrabadiChef.getInstance().ovenSpeedUpgraded(0);
				Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL",Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL);
				break;
			case 25 :
				HydrabadiChef.getInstance().ovenSpeedUpgraded(1);
				Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL",Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL);
				break;
			case 26 :
				HydrabadiChef.getInstance().ovenSpeedUpgraded(2);
				Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL",Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL);
				break;
			case 27 :
				Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL",Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL);
				HydrabadiChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL);
				break;
			// South Indian dishes pass indices 2, 1 and 0 for dosa, idali and meduwada.
			case 28 :
				SouthIndiaChef.getInstance().ovenSpeedUpgraded(2);
				Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL",Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL);
				break;
			case 29 :
				SouthIndiaChef.getInstance().ovenSpeedUpgraded(1);
				Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL",Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL);
				break;
			case 30 :
				SouthIndiaChef.getInstance().ovenSpeedUpgraded(0);
				Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL",Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL);
				break;
			case 31 :
				Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL",Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL);
				SouthIndiaChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL);
				break;
			// North Indian dishes pass index 1 for samosa, 0 for panipuri and 2 for tanduri.
			case 32 :
				NorthIndiaChef.getInstance().ovenSpeedUpgraded(1);
				Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL",Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL);
				break;
			case 33 :
				NorthIndiaChef.getInstance().ovenSpeedUpgraded(0);
				Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL",Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL);
				break;
			case 34 :
				NorthIndiaChef.getInstance().ovenSpeedUpgraded(2);
				Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL",Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL);
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL);
				break;
			case 35 :
				Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL",Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL);
				NorthIndiaChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL);
				break;
			case 36 :
				// The level checked and raised here is MIX_STORAGE, and this case calls
				// MixIndianChef.unlockMachines.
				MixIndianChef.getInstance().SpeedUpgraded(isSpeedUpgraded(Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL));
				Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL++;
				GlobalStorage.getInstance().addValue("MIX_STORAGE_CURRENT_UPGRADE_LEVEL",Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL);
				MixIndianChef.getInstance().unlockMachines();
				Analytics.Upgraded(Constants.HOTEL_INDEX, id, -1,Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL);
				break;
			// Unknown ids change nothing, but the to-do list is still refreshed below.
			default :
				break;
		}
		
		// Runs after every call, whatever the id, so the to-do list reflects the new level.
		TodoListMenu.getInstance().OnUpgardeRefresh();
	}

	/**
	 * Decides whether an id's next upgrade should be flagged as recommended, using LevelCreator
	 * thresholds stored at the current level. Maxed ids return false before any LevelCreator array
	 * is indexed. For tables (8), the second argument is passed on as the cottage index whose
	 * stored level is used.
	 */
	public static boolean isRecommendedUpgrade(int upgradeId, int xpLevel) {
		if (isMaxUpgraded(upgradeId)) {
			return false;
		}
		switch (upgradeId) {
		case 0:
			// Each machine case passes the match-count threshold and the XP threshold found at the
			// current level to isRecommended.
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

		case 8:
			// Tables read their level from the cottage chosen by the second argument, not from
			// Constants.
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
			// The mixer id reads the MILKSHAKE threshold tables, keyed by the JUICER_MIXER level.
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

		// Ids without a case, such as 9 and 12, are never recommended by this overload.
		return false;
	}

	/**
	 * Returns the RECOMMENDED_UPGRADE entry at index count for a machine id, with no range check
	 * on count. Tables (8) return entry count of the XP threshold table, taking xpLevel where
	 * isRecommendedUpgradeTableUpgrade passes the table index. Decorations (9) forward xpLevel as
	 * the decoration id. Unknown ids return -1.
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

		// The per-hotel table array is fetched and indexed directly; unlike the table check below,
		// no null check is made here.
		case 8:
			return LevelCreator.getTable_RECOMMENDED_AT_XP_LEVEL(
					Constants.HOTEL_INDEX, xpLevel)[count];
		case 9:
			return getDecoration_RECOMMENDED_AT_XP_LEVEL(xpLevel, count);
		}
		return -1;
	}

	/**
	 * Returns entry upgradeLevel of the decoration's XP table, or -1 when DecorationDeseigner has
	 * no table for that id.
	 */
	private static int getDecoration_RECOMMENDED_AT_XP_LEVEL(int decorationId, int upgradeLevel) {
		if(DecorationDeseigner.getDecoration_RECOMMENDED_AT_XP_LEVEL(decorationId) != null){
			return DecorationDeseigner.getDecoration_RECOMMENDED_AT_XP_LEVEL(decorationId)[upgradeLevel];
		}
		return -1;
	}

	/**
	 * Same decision as the two-argument form but for an explicit upgradeLevel, so callers can ask
	 * about a level other than the stored one. Tables use currentRoomIndex as the cottage, and
	 * decorations use it as the decoration id. The max check still looks at the stored level, not
	 * at upgradeLevel.
	 */
	public static boolean isRecommendedUpgrade(int upgradeId ,int currentRoomIndex , int upgradeLevel) {
		
		 if(isMaxUpgraded(upgradeId)){
			 return false;
		 }
		
		switch (upgradeId) {
	      case 0:
	    	  return isRecommended(LevelCreator.COFEE_DISPENSER_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.COFEE_DISPENSER_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 1:
	    	  return isRecommended(LevelCreator.PASTA_MAKER_BURNER_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.PASTA_MAKER_BURNER_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 2:
	    	  return isRecommended(LevelCreator.PASTA_MAKER_STORAGE_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.PASTA_MAKER_STORAGE_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 3:
	    	  return isRecommended(LevelCreator.PASTA_MAKER_OVEN_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.PASTA_MAKER_OVEN_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 4:
	    	  return isRecommended(LevelCreator.PIZZA_MAKER_OVEN_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.PIZZA_MAKER_OVEN_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 5:
	    	  return isRecommended(LevelCreator.PIZZA_MAKER_STORAGE_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.PIZZA_MAKER_STORAGE_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 6:
	    	  return isRecommended(LevelCreator.DEEP_FRYER_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.DEEP_FRYER_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 7:
	    	  return isRecommended(LevelCreator.WORK_BOARD_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.WORK_BOARD_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 8:
	    	  // Tables check thresholds from both the match table and the XP table.
	    	  return isRecommendedUpgradeTableUpgrade(currentRoomIndex, upgradeLevel);
	      case 9:
	    	  // Decorations are judged by XP alone; see isRecommendedDecorationUpgrade.
	    	  return isRecommendedDecorationUpgrade(currentRoomIndex, upgradeLevel);
	      case 13:
	    	  return isRecommended(LevelCreator.COKE_MACHINE_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.COKE_MACHINE_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 14:
	    	  return isRecommended(LevelCreator.GRILLER_BURNER_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.GRILLER_BURNER_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 15:
	    	  return isRecommended(LevelCreator.GRILLER_STORAGE_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.GRILLER_STORAGE_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 16:
	    	  return isRecommended(LevelCreator.JUICER_STORAGE_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.JUICER_STORAGE_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 17:
	    	  return isRecommended(LevelCreator.JUICER_ICECREAM_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.JUICER_ICECREAM_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 18:
	    	  return isRecommended(LevelCreator.JUICER_MILKSHAKE_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.JUICER_MILKSHAKE_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 19:
	    	  return isRecommended(LevelCreator.JUICER_LEMONJUICER_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.JUICER_LEMONJUICER_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 20:
	    	  return isRecommended(LevelCreator.DEEP_FRYER2_BURNER_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.DEEP_FRYER2_BURNER_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 21:
	    	  return isRecommended(LevelCreator.DEEP_FRYER2_STORAGE_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.DEEP_FRYER2_STORAGE_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 22:
	    	  return isRecommended(LevelCreator.WORKBOARD2_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.WORKBOARD2_RECOMMENDED_AT_UPGRADE[upgradeLevel]);
	      case 23:
	    	  return isRecommended(LevelCreator.COCONUT_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.COCONUT_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 24:
	    	  return isRecommended(LevelCreator.HYDRABADI_BIRYANI_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.HYDRABADI_BIRYANI_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 25:
	    	  return isRecommended(LevelCreator.HYDRABADI_KABAB_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.HYDRABADI_KABAB_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 26:
	    	  return isRecommended(LevelCreator.HYDRABADI_PATIS_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.HYDRABADI_PATIS_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 27:
	    	  return isRecommended(LevelCreator.HYDRABADI_STORAGE_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.HYDRABADI_STORAGE_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 28: 
	    	  return isRecommended(LevelCreator.SOUTH_INDIA_DOSA_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.SOUTH_INDIA_DOSA_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 29:
	    	  return isRecommended(LevelCreator.SOUTH_INDIA_IDALI_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.SOUTH_INDIA_IDALI_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 30:
	    	  return isRecommended(LevelCreator.SOUTH_INDIA_MEDUWADA_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.SOUTH_INDIA_MEDUWADA_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 31:
	    	  return isRecommended(LevelCreator.SOUTH_INDIA_STORAGE_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.SOUTH_INDIA_STORAGE_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 32: 
	    	  return isRecommended(LevelCreator.NORTH_INDIA_SAMOSA_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.NORTH_INDIA_SAMOSA_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 33: 
	    	  return isRecommended(LevelCreator.NORTH_INDIA_PANIPURI_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.NORTH_INDIA_PANIPURI_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 34:
	    	  return isRecommended(LevelCreator.NORTH_INDIA_TANDURI_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.NORTH_INDIA_TANDURI_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 35:
	    	  return isRecommended(LevelCreator.NORTH_INDIA_STORAGE_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.NORTH_INDIA_STORAGE_RECOMMENDED_UPGRADE[upgradeLevel]);
	      case 36:
	    	  return isRecommended(LevelCreator.MIX_STORAGE_RECOMMENDED_AT_MATCH[upgradeLevel], LevelCreator.MIX_STORAGE_RECOMMENDED_UPGRADE[upgradeLevel]);
	      // Ids 10 to 12 and unknown ids are never recommended.
	      default:
	        return false;
	    }
	}

	

	/**
	 * Looks up the cottage's stored level and defers to the level-based overload.
	 */
	private static boolean isRecommendedUpgradeTableUpgrade(int upgradeIndex) {
	    int level = CottageManager.getInstance().getCottage(upgradeIndex).getCurrentUpgradeLevel();
	    return isRecommendedUpgradeTableUpgrade(upgradeIndex, level);
	}

	/**
	 * Recommends a decoration level by XP only: true when the table entry is non-zero and not
	 * above the current XP level. A missing table yields 0 and so false. For example, entry 5 is
	 * recommended at XP level 7 but not at XP level 4.
	 */
	private static boolean isRecommendedDecorationUpgrade(int upgradeIndex, int level) {
		
		int decoRecomAtXpLevel = DecorationDeseigner.getDecoration_RECOMMENDED_AT_XP_LEVEL(upgradeIndex)!=null? DecorationDeseigner.getDecoration_RECOMMENDED_AT_XP_LEVEL(upgradeIndex)[level] :0;
		
		if(decoRecomAtXpLevel!= 0 && decoRecomAtXpLevel <= ShopConstants.getCurrentXpLevel())
			return true;
		else
			return false;
	}

	/**
	 * Both thresholds come from per-hotel, per-table LevelCreator tables. A missing table counts
	 * as 0, meaning no threshold from that side.
	 */
	private static boolean isRecommendedUpgradeTableUpgrade(int upgradeIndex, int level) {
		
		int matchRecom = LevelCreator.getTable_RECOMMENDED_AT_MATCH(Constants.HOTEL_INDEX,upgradeIndex)!=null? LevelCreator.getTable_RECOMMENDED_AT_MATCH(Constants.HOTEL_INDEX,upgradeIndex)[level] :0;
		int xpRecom = LevelCreator.getTable_RECOMMENDED_AT_XP_LEVEL(Constants.HOTEL_INDEX,upgradeIndex)!=null? LevelCreator.getTable_RECOMMENDED_AT_XP_LEVEL(Constants.HOTEL_INDEX,upgradeIndex)[level] :0;
		
		
		return isRecommended(matchRecom, xpRecom);
	}

	// Recommended once either the XP level or the match count has been reached (0 means no threshold)
	private static boolean isRecommended(int matchRecom,int xpRecom) {
		// xpRecom 5 at XP level 7 returns true at once. xpRecom 0 with matchRecom 10 at match
		// count 8 returns false, and both thresholds 0 return false.
		if (xpRecom != 0 && xpRecom <= ShopConstants.getCurrentXpLevel()) {
			return true;
		}

		// The match check is reached only when the XP check did not already succeed.
		if (matchRecom != 0) {
			if (matchRecom <= ShopConstants.getCurrentMatchCount())
				return true;
			else
				return false;
		}

		return false;
	}
	
	/**
	 * A level counts as max once it reaches the cap for its id. The caps are 6 for the first
	 * machines, coke and the second fryer burner, and 2 for the storage and Indian dish ids. They
	 * are 4 for speed girl and the juicer machines, 8 for griller burner and workboard2, and 5 for
	 * coconut and mix storage. Ids without a case, such as tables, decorations, tray, cake stand
	 * and unknown ids, are never max. For example, coffee is max at level 6 but not at 5.
	 */
	public static boolean isMaxUpgraded(int upgradeId){
		switch (upgradeId) {
	      case 0:
	    	  return (!(Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL<6));
	      case 1:
	    	  return (!(Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL<6));
	      case 2:
	    	  return (!(Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL<2));
	      case 3:
	    	  return (!(Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL<6));
	      case 4:
	    	  return (!(Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL<6));
	      case 5:
	    	  return (!(Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL<2));
	      case 6:
	    	  return (!(Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL<6));
	      case 7:
	    	  return (!(Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL<6));
	      case 12:
	    	  // Speed girl is the only id checked against a per-hotel entry.
	    	  return (!(Constants.HERO_SPEED_CURRENT_UPGRADE_LEVEL[Constants.HOTEL_INDEX]<4));
	      case 13:
	    	  return (!(Constants.COKE_CURRENT_UPGRADE_LEVEL<6));
	      case 14:
	    	  return (!(Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL<8));
	      case 15:
	    	  return (!(Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL<2));
	      case 16:
	    	  return (!(Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL<2));
	      case 17:
	    	  return (!(Constants.JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL<4));
	      case 18:
	    	  return (!(Constants.JUICER_MIXER_CURRENT_UPGRADE_LEVEL<4));
	      case 19:
	    	  return (!(Constants.JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL<4));
	      case 20:
	    	  return (!(Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL<6));
	      case 21:
	    	  return (!(Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL<2));
	      case 22:
	    	  return (!(Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL<8));
	      case 23:
	    	  return (!(Constants.COCONUT_CURRENT_UPGRADE_LEVEL<5));
	      case 24:
	    	  return (!(Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL<2));
	      case 25:
	    	  return (!(Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL<2));
	      case 26:
	    	  return (!(Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL<2));
	      case 27:
	    	  return (!(Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL<2));
	      case 28: 
	    	  return (!(Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL<2));
	      case 29:
	    	  return (!(Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL<2));
	      case 30:
	    	  return (!(Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL<2));
	      case 31:
	    	  return (!(Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL<2));
	      case 32: 
	    	  return (!(Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL<2));
	      case 33: 
	    	  return (!(Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL<2));
	      case 34:
	    	  return (!(Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL<2));
	      case 35:
	    	  return (!(Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL<2));
	      case 36:
	    	  return (!(Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL<5));
	      default:
	        return false;
	    }
	}
	
	/**
	 * Returns the coin price of the next upgrade by indexing the CounterDeseigner price table with
	 * the current level. Tables go through getTableUpgradePrice with the room index, and unknown
	 * ids cost 0. Nothing here bounds the level, so each table must have an entry at the stored
	 * level.
	 */
	public static int getCardUpgradePrice(int upgradeId, int currentRoomIndex) {
		switch (upgradeId) {
		 case 0:
	    	  return CounterDeseigner.COFEE_DISPENSER_PRICE[Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL];
	      case 1:
	    	  return CounterDeseigner.PASTA_MAKER_BURNER_PRICE[Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL];
		  case 2:
	    		  return CounterDeseigner.PASTA_MAKER_STORAGE_PRICE[Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL];
		  case 3:
	    		  return CounterDeseigner.PASTA_MAKER_OVEN_PRICE[Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL];
		  case 4:
			  return  CounterDeseigner.PIZZA_MAKER_OVEN_PRICE[Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL];
		  case 5:
			  return CounterDeseigner.PIZZA_MAKER_STORAGE_PRICE[Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL];
		  case 6:
			  return  CounterDeseigner.DEEP_FRYER_PRICE[Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL];
		  case 7:
			  return  CounterDeseigner.WORK_BOARD_PRICE[Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL];
		  case 8:
			  // For tables the price depends on the cottage's own stored level, looked up inside
			  // getTableUpgradePrice.
			  return getTableUpgradePrice(currentRoomIndex);
	      case 13:
			  return  CounterDeseigner.COKE_MACHINE_PRICE[Constants.COKE_CURRENT_UPGRADE_LEVEL];
	      case 14:
			  return  CounterDeseigner.GRILLER_BURNER_PRICE[Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL];
	      case 15:
			  return CounterDeseigner.GRILLER_STORAGE_PRICE[Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL];
	      case 16:
			  return CounterDeseigner.JUICER_STORAGE_PRICE[Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL];
	      case 17:
	    	  return CounterDeseigner.JUICER_ICECREAM_PRICE[Constants.JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL];
	      case 18:
	    	  return CounterDeseigner.JUICER_MILKSAHKE_PRICE[Constants.JUICER_MIXER_CURRENT_UPGRADE_LEVEL];
	      case 19:
	    	  return CounterDeseigner.JUICER_LEMONJUICE_PRICE[Constants.JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL];
	      case 20:
	    	  return CounterDeseigner.DEEP_FRYER2_BURNER_PRICE[Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL];
	      case 21:
	    	  return CounterDeseigner.DEEP_FRYER2_STORAGE_PRICE[Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL];
	      case 22:
	    	  return CounterDeseigner.WORKBOARD2_PRICE[Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL];
	      case 23:
	    	  return CounterDeseigner.PRICE_COCONUT[Constants.COCONUT_CURRENT_UPGRADE_LEVEL];
	      case 24:
	    	  return CounterDeseigner.PRICE_HYDRABADI_BIRYANI[Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL];
	      case 25:
	    	  return CounterDeseigner.PRICE_HYDRABADI_KABAB[Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL];
	      case 26:
	    	  return CounterDeseigner.PRICE_HYDRABADI_PATIS[Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL];
	      case 27:
	    	  return CounterDeseigner.PRICE_HYDRABADI_STORAGE[Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL];
	      case 28: 
	    	  return CounterDeseigner.PRICE_SOUTH_INDIA_DOSA[Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL];
	      case 29:
	    	  return CounterDeseigner.PRICE_SOUTH_INDIA_IDALI[Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL];
	      case 30:
	    	  return CounterDeseigner.PRICE_SOUTH_INDIA_MEDUWADA[Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL];
	      case 31:
	    	  return CounterDeseigner.PRICE_SOUTH_INDIA_STORAGE[Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL];
	      case 32: 
	    	  return CounterDeseigner.PRICE_NORTH_INDIA_SAMOSA[Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL];
	      case 33: 
	    	  return CounterDeseigner.PRICE_NORTH_INDIA_PANIPURI[Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL];
	      case 34:
	    	  return CounterDeseigner.PRICE_NORTH_INDIA_TANDURI[Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL];
	      case 35:
	    	  return CounterDeseigner.PRICE_NORTH_INDIA_STORAGE[Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL];
	      case 36:
	    	  return CounterDeseigner.PRICE_MIX_STORAGE[Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL];
	      default:
	        return 0;
	    }
		
	}
	/**
	 * Price for an explicit upgradeLevel instead of the stored one; cottageNumber is used only for
	 * tables. Types without a case, such as decorations, speed girl or unknown ids, leave coast at
	 * 0.
	 */
	public static int getCardUpgradePrice(int type, int cottageNumber, int upgradeLevel)
	{
	    // Starts at 0 so types without a case come out free.
	    int coast = 0;
	    switch(type)
	    {
	        case 0:
	            coast = CounterDeseigner.COFEE_DISPENSER_PRICE[upgradeLevel];
	            break;
	        case 1:
	            coast = CounterDeseigner.PASTA_MAKER_BURNER_PRICE[upgradeLevel];
	            break;
	        case 2:
	            coast = CounterDeseigner.PASTA_MAKER_STORAGE_PRICE[upgradeLevel];
	            break;
	        case 3:
	            coast = CounterDeseigner.PASTA_MAKER_OVEN_PRICE[upgradeLevel];
	            break;
	        case 4:
	            coast = CounterDeseigner.PIZZA_MAKER_OVEN_PRICE[upgradeLevel];

	            break;
	        case 5:
	            coast = CounterDeseigner.PIZZA_MAKER_STORAGE_PRICE[upgradeLevel];
	            break;
	        case 6:
	            coast = CounterDeseigner.DEEP_FRYER_PRICE[upgradeLevel];
	            break;
            case 20:
                coast = CounterDeseigner.DEEP_FRYER2_BURNER_PRICE[upgradeLevel];

                break;
            case 21:
                coast = CounterDeseigner.DEEP_FRYER2_STORAGE_PRICE[upgradeLevel];
                break;
	        case 14:
	            coast = CounterDeseigner.GRILLER_BURNER_PRICE[upgradeLevel];
	            break;
	        case 15:
	            coast = CounterDeseigner.GRILLER_STORAGE_PRICE[upgradeLevel];
	            break;
	        case 7:
	            coast = CounterDeseigner.WORK_BOARD_PRICE[upgradeLevel];
	            break;
            case 22:
                coast = CounterDeseigner.WORKBOARD2_PRICE[upgradeLevel];
                break;
	        case 13:
	            coast = CounterDeseigner.COKE_MACHINE_PRICE[upgradeLevel];
	            break;
	        case 8:
	            // cottage tables are priced per cottage
	            coast = getTableUpgradePrice(cottageNumber, upgradeLevel);
	            
	            break;
	        case 16:
	            coast = CounterDeseigner.JUICER_STORAGE_PRICE[upgradeLevel];
	            break;
	        case 17:
	            coast = CounterDeseigner.JUICER_ICECREAM_PRICE[upgradeLevel];

	            break;
	        case 18:
	            coast = CounterDeseigner.JUICER_MILKSAHKE_PRICE[upgradeLevel];
	            break;
	        case 19:
	            coast = CounterDeseigner.JUICER_LEMONJUICE_PRICE[upgradeLevel];

	            break;
	        case 27:
	            coast = CounterDeseigner.PRICE_HYDRABADI_STORAGE[upgradeLevel];
	            break;
            case 24:
                coast = CounterDeseigner.PRICE_HYDRABADI_BIRYANI[upgradeLevel];
                break;
            case 25:
                coast = CounterDeseigner.PRICE_HYDRABADI_KABAB[upgradeLevel];
                break;
            case 26:
                coast = CounterDeseigner.PRICE_HYDRABADI_PATIS[upgradeLevel];
                break;
            case 31:
                coast = CounterDeseigner.PRICE_SOUTH_INDIA_STORAGE[upgradeLevel];
                break;
            case 28:
                coast = CounterDeseigner.PRICE_SOUTH_INDIA_DOSA[upgradeLevel];
                break;
            case 30:
                coast = CounterDeseigner.PRICE_SOUTH_INDIA_MEDUWADA[upgradeLevel];
                break;
            case 29:
                coast = CounterDeseigner.PRICE_SOUTH_INDIA_IDALI[upgradeLevel];
                break;
            case 35:
                coast = CounterDeseigner.PRICE_NORTH_INDIA_STORAGE[upgradeLevel];
                break;
            case 32:
                coast = CounterDeseigner.PRICE_NORTH_INDIA_SAMOSA[upgradeLevel];
                break;
            case 33:
                coast = CounterDeseigner.PRICE_NORTH_INDIA_PANIPURI[upgradeLevel];
                break;
            case 34:
                coast = CounterDeseigner.PRICE_NORTH_INDIA_TANDURI[upgradeLevel];
                break;

            case 36:
                coast = CounterDeseigner.PRICE_MIX_STORAGE[upgradeLevel];
                break;

            case 23:
                coast = CounterDeseigner.PRICE_COCONUT[upgradeLevel];
                break;

	    } 

	    return coast;

	}

	/**
	 * XP awarded for the next upgrade at the stored level, read from CounterDeseigner. Tables look
	 * up the cottage's level through CottageManager, so cottageNumber must name an existing
	 * cottage for type 8. Types without a case give 0.
	 */
	public static int getCardUpgradeXp(int type, int cottageNumber)
	{
	    // Stays 0 for any type the switch does not cover.
	    int retVal = 0;
	    switch (type)
	    {
            case 0:
                retVal = CounterDeseigner.COFEE_DISPENSER_XP[Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL];

                break;
            case 1:
                retVal = CounterDeseigner.PASTA_MAKER_BURNER_XP[Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL];

                break;
            case 2:
                retVal = CounterDeseigner.PASTA_MAKER_STORAGE_XP[Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL];

                break;
            case 3:
                retVal = CounterDeseigner.PASTA_MAKER_OVEN_XP[Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL];

                break;
            case 4:
                retVal = CounterDeseigner.PIZZA_MAKER_OVEN_XP[Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL];

                break;
            case 5:
                retVal = CounterDeseigner.PIZZA_MAKER_STORAGE_XP[Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL];

                break;
            case 6:
                retVal = CounterDeseigner.DEEP_FRYER_XP[Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL];

                break;
            case 14:
                retVal = CounterDeseigner.GRILLER_BURNER_XP[Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL];

                break;
            case 15:
                retVal = CounterDeseigner.GRILLER_STORAGE_XP[Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL];

                break;
            case 7:
                retVal = CounterDeseigner.WORK_BOARD_XP[Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL];

                break;
            case 22:
                retVal = CounterDeseigner.WORKBOARD2_XP[Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL];

                break;	       
                
            case 20:
                retVal = CounterDeseigner.DEEP_FRYER2_BURNER_XP[Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL];

                break;
            case 21:
                retVal = CounterDeseigner.DEEP_FRYER2_STORAGE_XP[Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL];

                break;
                
                
	        case 13:
	            retVal = CounterDeseigner.COKE_MACHINE_XP[Constants.COKE_CURRENT_UPGRADE_LEVEL];

	            break;
	        case 8:
	            // cottage tables use the cottage's own upgrade level
	            retVal = getTableUpgradeXP(cottageNumber, CottageManager.getInstance().getCottage(cottageNumber).getCurrentUpgradeLevel());
	            break;
	        case 16:
                retVal = CounterDeseigner.JUICER_STORAGE_XP[Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL];

                break;
            case 17:
                retVal = CounterDeseigner.JUICER_ICECREAM_XP[Constants.JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL];
                

                break;
            case 18:
                retVal = CounterDeseigner.JUICER_MILKSAHKE_XP[Constants.JUICER_MIXER_CURRENT_UPGRADE_LEVEL];

                break;
            case 19:
                retVal = CounterDeseigner.JUICER_LEMONJUICE_XP[Constants.JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL];

                break;

                
            case 27:
                retVal = CounterDeseigner.XP_HYDRABADI_STORAGE[Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL];
                break;
            case 24:
                retVal = CounterDeseigner.XP_HYDRABADI_BIRYANI[Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL];
                break;
            case 25:
                retVal = CounterDeseigner.XP_HYDRABADI_KABAB[Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL];
                break;
            case 26:                
                retVal = CounterDeseigner.XP_HYDRABADI_PATIS[Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL];
                break;
               
            case 31:
                retVal = CounterDeseigner.XP_SOUTH_INDIA_STORAGE[Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL];
                break;
            case 28:
                retVal = CounterDeseigner.XP_SOUTH_INDIA_DOSA[Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL];
                break;
            case 30:
                retVal = CounterDeseigner.XP_SOUTH_INDIA_MEDUWADA[Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL];
                break;
            case 29:
                retVal = CounterDeseigner.XP_SOUTH_INDIA_IDALI[Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL];
                break;
            case 35:
                retVal = CounterDeseigner.XP_NORTH_INDIA_STORAGE[Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL];
                break;
            case 32:
                retVal = CounterDeseigner.XP_NORTH_INDIA_SAMOSA[Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL];
                break;
            case 33:
                retVal = CounterDeseigner.XP_NORTH_INDIA_PANIPURI[Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL];
                break;
            case 34:
                retVal = CounterDeseigner.XP_NORTH_INDIA_TANDURI[Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL];
                break;

            case 36:
                retVal = CounterDeseigner.XP_MIX_STORAGE[Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL];
                break;

            case 23:
                retVal = CounterDeseigner.XP_COCONUT[Constants.COCONUT_CURRENT_UPGRADE_LEVEL];
                break;
	    }       


	    return retVal;
	}
	
    /**
     * XP for an explicit upgradeLevel. It mirrors the two-argument form but takes the level from
     * the caller, including for tables.
     */
    public static int getCardUpgradeXp(int type, int cottageNumber, int upgradeLevel)
    {
        int retVal = 0;
        switch (type)
        {
            case 0:
                retVal = CounterDeseigner.COFEE_DISPENSER_XP[upgradeLevel];

                break;
            case 1:
                retVal = CounterDeseigner.PASTA_MAKER_BURNER_XP[upgradeLevel];

                break;
            case 2:
                retVal = CounterDeseigner.PASTA_MAKER_STORAGE_XP[upgradeLevel];

                break;
            case 3:
                retVal = CounterDeseigner.PASTA_MAKER_OVEN_XP[upgradeLevel];

                break;
            case 4:
                retVal = CounterDeseigner.PIZZA_MAKER_OVEN_XP[upgradeLevel];

                break;
            case 5:
                retVal = CounterDeseigner.PIZZA_MAKER_STORAGE_XP[upgradeLevel];

                break;
            case 6:
                retVal = CounterDeseigner.DEEP_FRYER_XP[upgradeLevel];

                break;
            case 14:
                retVal = CounterDeseigner.GRILLER_BURNER_XP[upgradeLevel];

                break;
            case 15:
                retVal = CounterDeseigner.GRILLER_STORAGE_XP[upgradeLevel];

                break;
            case 7:
                retVal = CounterDeseigner.WORK_BOARD_XP[upgradeLevel];

                break;
            case 22:
                retVal = CounterDeseigner.WORKBOARD2_XP[upgradeLevel];

                break;             
                
            case 20:
                retVal = CounterDeseigner.DEEP_FRYER2_BURNER_XP[upgradeLevel];

                break;
            case 21:
                retVal = CounterDeseigner.DEEP_FRYER2_STORAGE_XP[upgradeLevel];

                break;
                
                
            case 13:
                retVal = CounterDeseigner.COKE_MACHINE_XP[upgradeLevel];

                break;
            case 8:
                // The caller's level is used directly instead of the cottage's stored one.
                retVal = getTableUpgradeXP(cottageNumber, upgradeLevel);
                break;
            case 16:
                retVal = CounterDeseigner.JUICER_STORAGE_XP[upgradeLevel];
                
                break;
            case 17:
                retVal = CounterDeseigner.JUICER_ICECREAM_XP[upgradeLevel];
                
                
                break;
            case 18:
                retVal = CounterDeseigner.JUICER_MILKSAHKE_XP[upgradeLevel];
                
                break;
            case 19:
                retVal = CounterDeseigner.JUICER_LEMONJUICE_XP[upgradeLevel];
                
                break;
            
                
            case 27:
                retVal = CounterDeseigner.XP_HYDRABADI_STORAGE[upgradeLevel];
                break;
            case 24:
                retVal = CounterDeseigner.XP_HYDRABADI_BIRYANI[upgradeLevel];
                break;
            case 25:
                retVal = CounterDeseigner.XP_HYDRABADI_KABAB[upgradeLevel];
                break;
            case 26:                
                retVal = CounterDeseigner.XP_HYDRABADI_PATIS[upgradeLevel];
                break;
               
            case 31:
                retVal = CounterDeseigner.XP_SOUTH_INDIA_STORAGE[upgradeLevel];
                break;
            case 28:
                retVal = CounterDeseigner.XP_SOUTH_INDIA_DOSA[upgradeLevel];
                break;
            case 30:
                retVal = CounterDeseigner.XP_SOUTH_INDIA_MEDUWADA[upgradeLevel];
                break;
            case 29:
                retVal = CounterDeseigner.XP_SOUTH_INDIA_IDALI[upgradeLevel];
                break;
            case 35:
                retVal = CounterDeseigner.XP_NORTH_INDIA_STORAGE[upgradeLevel];
                break;
            case 32:
                retVal = CounterDeseigner.XP_NORTH_INDIA_SAMOSA[upgradeLevel];
                break;
            case 33:
                retVal = CounterDeseigner.XP_NORTH_INDIA_PANIPURI[upgradeLevel];
                break;
            case 34:
                retVal = CounterDeseigner.XP_NORTH_INDIA_TANDURI[upgradeLevel];
                break;

            case 36:
                retVal = CounterDeseigner.XP_MIX_STORAGE[upgradeLevel];
                break;

	    
            case 23:
                retVal = CounterDeseigner.XP_COCONUT[upgradeLevel];
                break;

        }       


        return retVal;
    }

	  /**
	   * Gem cost of the next upgrade at the stored level. Tables use the cottage's level, and
	   * types without a case give 0.
	   */
	  public static int getCardUpgradeGems(int type, int cottageNumber)
      {
          // Stays 0 for any type the switch does not cover, so such upgrades show no gem cost.
          int retVal = 0;
          switch (type)
          {
              case 0:
                  retVal = CounterDeseigner.COFEE_DISPENSER_GEMS[Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL];

                  break;
                  
              case 1:
                  retVal = CounterDeseigner.PASTA_MAKER_BURNER_GEMS[Constants.PASTA_MAKER_BURNER_CURRENT_UPGRADE_LEVEL];
                  

                  break;
                  
              case 2:
                  retVal = CounterDeseigner.PASTA_MAKER_STORAGE_GEMS[Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL];
                  

                  break;
                  
              case 3:
                  retVal = CounterDeseigner.PASTA_MAKER_OVEN_GEMS[Constants.PASTA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL];
                  

                  break;
                  
              case 4:
                  retVal = CounterDeseigner.PIZZA_MAKER_OVEN_GEMS[Constants.PIZZA_MAKER_OVEN_CURRENT_UPGRADE_LEVEL];
                  

                  break;
                  
              case 5:
                  retVal = CounterDeseigner.PIZZA_MAKER_STORAGE_GEMS[Constants.PIZZA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL];
                  

                  break;
                  
              case 6:
                  retVal = CounterDeseigner.DEEP_FRYER_GEMS[Constants.DEEP_FRYER_CURRENT_UPGRADE_LEVEL];
                  

                  break;
                  
              case 14:
                  retVal = CounterDeseigner.GRILLER_BURNER_GEMS[Constants.GRILLER_BURNER_CURRENT_UPGRADE_LEVEL];
                  break;
              case 15:
                  retVal = CounterDeseigner.GRILLER_STORAGE_GEMS[Constants.GRILLER_STORAGE_CURRENT_UPGRADE_LEVEL];


                
                  break;
              case 7:
                  retVal = CounterDeseigner.WORK_BOARD_GEMS[Constants.WORK_BOARD_CURRENT_UPGRADE_LEVEL];


                 
                  break;
                  
              case 22:
                  retVal = CounterDeseigner.WORKBOARD2_GEMS[Constants.WORK_BOARD2_CURRENT_UPGRADE_LEVEL];


                 
                  break;    
                  
                  
              case 20:
                  retVal = CounterDeseigner.DEEP_FRYER2_BURNER_GEMS[Constants.DEEP_FRYER2_BURNER_CURRENT_UPGRADE_LEVEL];
                  

                  break;
                  
              case 21:
                  retVal = CounterDeseigner.DEEP_FRYER2_STORAGE_GEMS[Constants.DEEP_FRYER2_STORAGE_CURRENT_UPGRADE_LEVEL];
                  

                  break;
                  
              case 13:
                  retVal = CounterDeseigner.COKE_MACHINE_GEMS[Constants.COKE_CURRENT_UPGRADE_LEVEL];


                  
                  break;
              case 8:
                  // cottage tables use the cottage's own upgrade level
                  retVal = getTableUpgradeGems(cottageNumber, CottageManager.getInstance().getCottage(cottageNumber).getCurrentUpgradeLevel());
                  break;
              case 16:
                      retVal = CounterDeseigner.JUICER_STORAGE_GEMS[Constants.JUICER_STORAGE_CURRENT_UPGRADE_LEVEL];
    
                  break;
              case 17:
                      retVal = CounterDeseigner.JUICER_ICECREAM_GEMS[Constants.JUICER_ICECREAM_CURRENT_UPGRADE_LEVEL];
                      
    
                      break;
              case 18:
                      retVal = CounterDeseigner.JUICER_MILKSAHKE_GEMS[Constants.JUICER_MIXER_CURRENT_UPGRADE_LEVEL];
    
                  break;
              case 19:
                      retVal = CounterDeseigner.JUICER_LEMONJUICE_GEMS[Constants.JUICER_LEMOM_JUICER_CURRENT_UPGRADE_LEVEL];
    
                  break;

                  
              case 27:
                  retVal = CounterDeseigner.GEMS_HYDRABADI_STORAGE[Constants.HYDRABADI_STORAGE_CURRENT_UPGRADE_LEVEL];
                  break;
              case 24:
                  retVal = CounterDeseigner.GEMS_HYDRABADI_BIRYANI[Constants.HYDRABADI_BIRYANI_CURRENT_UPGRADE_LEVEL];
                  break;
              case 25:
                  retVal = CounterDeseigner.GEMS_HYDRABADI_KABAB[Constants.HYDRABADI_KABAB_CURRENT_UPGRADE_LEVEL];
                  break;
              case 26:                
                  retVal = CounterDeseigner.GEMS_HYDRABADI_PATIS[Constants.HYDRABADI_PATIS_CURRENT_UPGRADE_LEVEL];
                  break;
                 
              case 31:
                  retVal = CounterDeseigner.GEMS_SOUTH_INDIA_STORAGE[Constants.SOUTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL];
                  break;
              case 28:
                  retVal = CounterDeseigner.GEMS_SOUTH_INDIA_DOSA[Constants.SOUTH_INDIA_DOSA_CURRENT_UPGRADE_LEVEL];
                  break;
              case 30:
                  retVal = CounterDeseigner.GEMS_SOUTH_INDIA_MEDUWADA[Constants.SOUTH_INDIA_MEDUWADA_CURRENT_UPGRADE_LEVEL];
                  break;
              case 29:
                  retVal = CounterDeseigner.GEMS_SOUTH_INDIA_IDALI[Constants.SOUTH_INDIA_IDALI_CURRENT_UPGRADE_LEVEL];
                  break;
              case 35:
                  retVal = CounterDeseigner.GEMS_NORTH_INDIA_STORAGE[Constants.NORTH_INDIA_STORAGE_CURRENT_UPGRADE_LEVEL];
                  break;
              case 32:
                  retVal = CounterDeseigner.GEMS_NORTH_INDIA_SAMOSA[Constants.NORTH_INDIA_SAMOSA_CURRENT_UPGRADE_LEVEL];
                  break;
              case 33:
                  retVal = CounterDeseigner.GEMS_NORTH_INDIA_PANIPURI[Constants.NORTH_INDIA_PANIPURI_CURRENT_UPGRADE_LEVEL];
                  break;
              case 34:
                  retVal = CounterDeseigner.GEMS_NORTH_INDIA_TANDURI[Constants.NORTH_INDIA_TANDURI_CURRENT_UPGRADE_LEVEL];
                  break;

              case 36:
                  retVal = CounterDeseigner.GEMS_MIX_STORAGE[Constants.MIX_STORAGE_CURRENT_UPGRADE_LEVEL];
                  break;

              case 23:
                  retVal = CounterDeseigner.GEMS_COCONUT[Constants.COCONUT_CURRENT_UPGRADE_LEVEL];
                  break;

              

          }

          return retVal;
      }

      /**
       * Gem cost for an explicit upgradeLevel. It mirrors the two-argument form but takes the
       * level from the caller.
       */
      public static int getCardUpgradeGems(int type, int cottageNumber, int upgradeLevel)
      {
          int retVal = 0;
          switch (type)
          {
              case 0:
                  retVal = CounterDeseigner.COFEE_DISPENSER_GEMS[upgradeLevel];

                  break;
                  
              case 1:
                  retVal = CounterDeseigner.PASTA_MAKER_BURNER_GEMS[upgradeLevel];
                  

                  break;
                  
              case 2:
                  retVal = CounterDeseigner.PASTA_MAKER_STORAGE_GEMS[upgradeLevel];
                  

                  break;
                  
              case 3:
                  retVal = CounterDeseigner.PASTA_MAKER_OVEN_GEMS[upgradeLevel];
                  

                  break;
                  
              case 4:
                  retVal = CounterDeseigner.PIZZA_MAKER_OVEN_GEMS[upgradeLevel];
                  

                  break;
                  
              case 5:
                  retVal = CounterDeseigner.PIZZA_MAKER_STORAGE_GEMS[upgradeLevel];
                  

                  break;
                  
              case 6:
                  retVal = CounterDeseigner.DEEP_FRYER_GEMS[upgradeLevel];
                  

                  break;
                  
              case 14:
                  retVal = CounterDeseigner.GRILLER_BURNER_GEMS[upgradeLevel];
                  break;
              case 15:
                  retVal = CounterDeseigner.GRILLER_STORAGE_GEMS[upgradeLevel];


                
                  break;
              case 7:
                  retVal = CounterDeseigner.WORK_BOARD_GEMS[upgradeLevel];


                 
                  break;
                  
              case 22:
                  retVal = CounterDeseigner.WORKBOARD2_GEMS[upgradeLevel];


                 
                  break;                 
                  
              case 20:
                  retVal = CounterDeseigner.DEEP_FRYER2_BURNER_GEMS[upgradeLevel];
                  

                  break;
                  
              case 21:
                  retVal = CounterDeseigner.DEEP_FRYER2_STORAGE_GEMS[upgradeLevel];
                  

                  break;
                  
              case 13:
                  retVal = CounterDeseigner.COKE_MACHINE_GEMS[upgradeLevel];


                  
                  break;
              case 8:
                  // Tables pass the caller's level and cottage straight to getTableUpgradeGems.
                  retVal = getTableUpgradeGems(cottageNumber, upgradeLevel);
                  break;
              case 16:
                      retVal = CounterDeseigner.JUICER_STORAGE_GEMS[upgradeLevel];
    
                  break;
              case 17:
                      retVal = CounterDeseigner.JUICER_ICECREAM_GEMS[upgradeLevel];
                      
    
                      break;
              case 18:
                      retVal = CounterDeseigner.JUICER_MILKSAHKE_GEMS[upgradeLevel];
    
                  break;
              case 19:
                      retVal = CounterDeseigner.JUICER_LEMONJUICE_GEMS[upgradeLevel];
    
                  break;

                  
              case 27:
                  retVal = CounterDeseigner.GEMS_HYDRABADI_STORAGE[upgradeLevel];
                  break;
              case 24:
                  retVal = CounterDeseigner.GEMS_HYDRABADI_BIRYANI[upgradeLevel];
                  break;
              case 25:
                  retVal = CounterDeseigner.GEMS_HYDRABADI_KABAB[upgradeLevel];
                  break;
              case 26:                
                  retVal = CounterDeseigner.GEMS_HYDRABADI_PATIS[upgradeLevel];
                  break;
                 
              case 31:
                  retVal = CounterDeseigner.GEMS_SOUTH_INDIA_STORAGE[upgradeLevel];
                  break;
              case 28:
                  retVal = CounterDeseigner.GEMS_SOUTH_INDIA_DOSA[upgradeLevel];
                  break;
              case 30:
                  retVal = CounterDeseigner.GEMS_SOUTH_INDIA_MEDUWADA[upgradeLevel];
                  break;
              case 29:
                  retVal = CounterDeseigner.GEMS_SOUTH_INDIA_IDALI[upgradeLevel];
                  break;
              case 35:
                  retVal = CounterDeseigner.GEMS_NORTH_INDIA_STORAGE[upgradeLevel];
                  break;
              case 32:
                  retVal = CounterDeseigner.GEMS_NORTH_INDIA_SAMOSA[upgradeLevel];
                  break;
              case 33:
                  retVal = CounterDeseigner.GEMS_NORTH_INDIA_PANIPURI[upgradeLevel];
                  break;
              case 34:
                  retVal = CounterDeseigner.GEMS_NORTH_INDIA_TANDURI[upgradeLevel];
                  break;

              case 36:
                  retVal = CounterDeseigner.GEMS_MIX_STORAGE[upgradeLevel];
                  break;

              case 23:
                  retVal = CounterDeseigner.GEMS_COCONUT[upgradeLevel];
                  break;

           
          }

          return retVal;
      }

    /**
     * Uses a zero-based table index, unlike the one-based ids of the price, XP and gem helpers
     * below. Indices 0 to 4 map to TABLE2 to TABLE6 of the current hotel, 5 also maps to TABLE6,
     * and other values return null.
     */
    public static Bitmap getTableImage(int tableId) {
        switch (tableId) {
            case 0:
                return Constants.TABLE2[Constants.HOTEL_INDEX].getImage();
            case 1:
                return Constants.TABLE3[Constants.HOTEL_INDEX].getImage();
            case 2:
                return Constants.TABLE4[Constants.HOTEL_INDEX].getImage();
            case 3:
                return Constants.TABLE5[Constants.HOTEL_INDEX].getImage();
            case 4:
                return Constants.TABLE6[Constants.HOTEL_INDEX].getImage();
            case 5:
                return Constants.TABLE6[Constants.HOTEL_INDEX].getImage();
        }
        return null;
    }

    /**
     * Table ids 1 to 6 map to purchase indices 3, 2, 0, 1, 4 and 5. Purchase XP and gems use the
     * same mapping, and it matches the upgrade tables, where the used TABLEn is index plus one: id
     * 1 uses TABLE4, id 3 uses TABLE1. Other ids return 0.
     */
    public static int getTablePurchasePrice(int tableId) {
        switch (tableId) {
            case 1:
                return CounterDeseigner.TABLE_PURCHASE_PRICE[3];
            case 2:
                return CounterDeseigner.TABLE_PURCHASE_PRICE[2];
            case 3:
                return CounterDeseigner.TABLE_PURCHASE_PRICE[0];
            case 4:
                return CounterDeseigner.TABLE_PURCHASE_PRICE[1];
            case 5:
                return CounterDeseigner.TABLE_PURCHASE_PRICE[4];
            case 6:
                return CounterDeseigner.TABLE_PURCHASE_PRICE[5];
        }
        return 0;
    }

    /**
     * Looks up the cottage's stored level and reads the shared patience-time percentage table at
     * that level.
     */
    public static int getTableUpgradePercentage(int tableId) {
        int upgradeLevel = CottageManager.getInstance().getCottage(tableId).getCurrentUpgradeLevel();
        return CounterDeseigner.TABLE_PATIENT_TIME_INCREASE_PERCENTAGE[upgradeLevel];
    }

    /**
     * The percentage table is shared by all tables and indexed by upgradeLevel alone.
     */
    public static int getTableUpgradePercentage(int tableId, int upgradeLevel) {

        return CounterDeseigner.TABLE_PATIENT_TIME_INCREASE_PERCENTAGE[upgradeLevel];
    }

    /**
     * Upgrade price from a per-hotel table for the given table id, at the cottage's stored level.
     * Ids outside 1 to 6 return 0.
     */
    public static int getTableUpgradePrice(int tableId) {
        switch (tableId) {
            case 1:
                return CounterDeseigner.TABLE4_UPGRADE_PRICE[Constants.HOTEL_INDEX][CottageManager.getInstance().getCottage(tableId).getCurrentUpgradeLevel()];
            case 2:
                return CounterDeseigner.TABLE3_UPGRADE_PRICE[Constants.HOTEL_INDEX][CottageManager.getInstance().getCottage(tableId).getCurrentUpgradeLevel()];
            case 3:
                return CounterDeseigner.TABLE1_UPGRADE_PRICE[Constants.HOTEL_INDEX][CottageManager.getInstance().getCottage(tableId).getCurrentUpgradeLevel()];
            case 4:
                return CounterDeseigner.TABLE2_UPGRADE_PRICE[Constants.HOTEL_INDEX][CottageManager.getInstance().getCottage(tableId).getCurrentUpgradeLevel()];
            case 5:
                return CounterDeseigner.TABLE5_UPGRADE_PRICE[Constants.HOTEL_INDEX][CottageManager.getInstance().getCottage(tableId).getCurrentUpgradeLevel()];
            case 6:
                return CounterDeseigner.TABLE6_UPGRADE_PRICE[Constants.HOTEL_INDEX][CottageManager.getInstance().getCottage(tableId).getCurrentUpgradeLevel()];
        }
        return 0;
    }

    /**
     * Same table mapping as the one-argument form, with the level supplied by the caller.
     */
    public static int getTableUpgradePrice(int tableId, int upgradeLevel) {
        switch (tableId) {
            case 1:
                return CounterDeseigner.TABLE4_UPGRADE_PRICE[Constants.HOTEL_INDEX][upgradeLevel];
            case 2:
                return CounterDeseigner.TABLE3_UPGRADE_PRICE[Constants.HOTEL_INDEX][upgradeLevel];
            case 3:
                return CounterDeseigner.TABLE1_UPGRADE_PRICE[Constants.HOTEL_INDEX][upgradeLevel];
            case 4:
                return CounterDeseigner.TABLE2_UPGRADE_PRICE[Constants.HOTEL_INDEX][upgradeLevel];
            case 5:
                return CounterDeseigner.TABLE5_UPGRADE_PRICE[Constants.HOTEL_INDEX][upgradeLevel];
            case 6:
                return CounterDeseigner.TABLE6_UPGRADE_PRICE[Constants.HOTEL_INDEX][upgradeLevel];
        }
        return 0;
    }

    /**
     * Purchase XP with the same id-to-index mapping as getTablePurchasePrice; ids outside 1 to 6
     * return 0.
     */
    public static int getTablePurchaseXp(int tableId) {
        switch (tableId) {
            case 1:
                return CounterDeseigner.TABLE_PURCHASE_XP[3];
            case 2:
                return CounterDeseigner.TABLE_PURCHASE_XP[2];
            case 3:
                return CounterDeseigner.TABLE_PURCHASE_XP[0];
            case 4:
                return CounterDeseigner.TABLE_PURCHASE_XP[1];
            case 5:
                return CounterDeseigner.TABLE_PURCHASE_XP[4];
            case 6:
                return CounterDeseigner.TABLE_PURCHASE_XP[5];
        }
        return 0;
    }

    /**
     * Upgrade XP per table. Unlike the price tables, these are not split by hotel.
     */
    public static int getTableUpgradeXP(int tableId, int upgradeLevel) {
        switch (tableId) {
            case 1:
                return CounterDeseigner.TABLE4_UPGRADE_XP[upgradeLevel];
            case 2:
                return CounterDeseigner.TABLE3_UPGRADE_XP[upgradeLevel];
            case 3:
                return CounterDeseigner.TABLE1_UPGRADE_XP[upgradeLevel];
            case 4:
                return CounterDeseigner.TABLE2_UPGRADE_XP[upgradeLevel];
            case 5:
                return CounterDeseigner.TABLE5_UPGRADE_XP[upgradeLevel];
            case 6:
                return CounterDeseigner.TABLE6_UPGRADE_XP[upgradeLevel];
        }
        return 0;
    }

    /**
     * Purchase gems with the same id-to-index mapping as getTablePurchasePrice; ids outside 1 to 6
     * return 0.
     */
    public static int getTablePurchaseGems(int tableId) {
        switch (tableId) {
            case 1:
                return CounterDeseigner.TABLE_PURCHASE_GEMS[3];
            case 2:
                return CounterDeseigner.TABLE_PURCHASE_GEMS[2];
            case 3:
                return CounterDeseigner.TABLE_PURCHASE_GEMS[0];
            case 4:
                return CounterDeseigner.TABLE_PURCHASE_GEMS[1];
            case 5:
                return CounterDeseigner.TABLE_PURCHASE_GEMS[4];
            case 6:
                return CounterDeseigner.TABLE_PURCHASE_GEMS[5];
        }
        return 0;
    }

    /**
     * Upgrade gems per table, not split by hotel, indexed by the caller's level.
     */
    public static int getTableUpgradeGems(int tableId, int upgradeLevel) {
        switch (tableId) {
            case 1:
                return CounterDeseigner.TABLE4_UPGRADE_GEMS[upgradeLevel];
            case 2:
                return CounterDeseigner.TABLE3_UPGRADE_GEMS[upgradeLevel];
            case 3:
                return CounterDeseigner.TABLE1_UPGRADE_GEMS[upgradeLevel];
            case 4:
                return CounterDeseigner.TABLE2_UPGRADE_GEMS[upgradeLevel];
            case 5:
                return CounterDeseigner.TABLE5_UPGRADE_GEMS[upgradeLevel];
            case 6:
                return CounterDeseigner.TABLE6_UPGRADE_GEMS[upgradeLevel];
        }
        return 0;
    }


    /**
     * Coke machine pop-up, built like CreateCofeeUpgrade with card id 13, title 11 and the coke
     * description. isTutorial true leaves the engine state alone; otherwise state 12 is set.
     */
    public static void CreateCokeUpgrade(boolean isTutorial) {

        ScrollableContainer smamcha = ((ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 24));
        smamcha.removeAll();

        // layout weights depend on the selected language
        int languageSelected = ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected();
        // Same three width groups as the coffee pop-up: languages 6, 3 and 4, then language 1,
        // then all others.
        if (languageSelected == 6 || languageSelected == 3 || languageSelected == 4) {

            ((ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(65);
            ((ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(56);
            smamcha.setWidthWeight(40);
        } else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {
            ((ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(65);
            ((ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(60);
            smamcha.setWidthWeight(36);
        } else {
            ((ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 15)).setWidthWeight(60);
            ((ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setWidthWeight(48);
            smamcha.setWidthWeight(48);
        }
        ((ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 25)).setScrollBarVisabilityType(2);
        // One card for COKE_MACHINE (13), matching the id passed to setCardId below.
        UpgradePopUpCardCustomControl cokeUpgradeCustomControl = new UpgradePopUpCardCustomControl(13);
        cokeUpgradeCustomControl.setBorderColor(-1);
        smamcha.addChildren(cokeUpgradeCustomControl);

        UpgradePopUpMenu.getInstance().setCardId(13);


        TittleCustomControl.setTittleId(11);


        TextControl tableUpgradeText = (TextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 27);
        int languageSelected1 = ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected();
        // Palette 28 goes only with the wider language group, as in the coffee pop-up.
        if (languageSelected1 == 6 || languageSelected1 == 3 || languageSelected1 == 4) {
            tableUpgradeText.setPallate(28);
            tableUpgradeText.setSelectionPallate(28);
        } else {
            tableUpgradeText.setPallate(29);
            tableUpgradeText.setSelectionPallate(29);
        }
        tableUpgradeText.setText(StringConstants.Machine_Upgrade);


        MultilineTextControl tableUpgradeDescText = (MultilineTextControl) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 28);
        tableUpgradeDescText.setPallate(17);
        tableUpgradeDescText.setSelectionPallate(17);
        tableUpgradeDescText.setText(StringConstants.Serve_fresh_coke_for_customers);


        Util.reallignContainer(UpgradePopUpMenu.getInstance().getContainer());
        UpgradePopUpMenu.getInstance().setResetUpgradePopUp(false);

        // Outside the tutorial the engine moves to the pop-up state 12.
        if (isTutorial == false) {
            ResortTycoonEngine.getInstance();
            ResortTycoonEngine.setEngineState(12);
        }
    }

    /**
     * Fills control 17 with the GRILL_IDS cards plus decoration card 29 and opens mode 0 with
     * title 12, after setting control 15 to weight 70 and emptying control 19. cardID selects a
     * card for the hand pointer, or -1 clears it, and isTutorial true keeps the engine state.
     */
    public static void CreateGrillerCards(boolean isTutorial, int cardID) {

        ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(70);
        ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();

        ScrollableContainer smamcha = ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17));
        smamcha.removeAll();

        UpgradeCardCustomControl cardcustomcontrol = null;
        // Card order follows GRILL_IDS: burner, then storage.
        for (int i = 0; i < GRILL_IDS.length; i++) {
            cardcustomcontrol = new UpgradeCardCustomControl(GRILL_IDS[i]);
            cardcustomcontrol.setBorderColor(-1);
            smamcha.addChildren(cardcustomcontrol);
        }
        DecorationCardCustomControl decorationcardcustomcontrol = new DecorationCardCustomControl(29);
        decorationcardcustomcontrol.setBorderColor(-1);
        smamcha.addChildren(decorationcardcustomcontrol);

        UpgradeMenu.setEnableModeSelection(false);
        TittleCustomControl.setTittleId(12);
        UpgradeMenu.setMode(0);
        Util.reallignContainer(UpgradeMenu.getInstance().getContainer());


        // Stops at the first card with the id; with no match, the hand pointer keeps its previous
        // value.
        if (cardID != -1) {
            for (int i = 0; i < smamcha.getChildrens().size(); i++) {
                UpgradeCardCustomControl obj = (UpgradeCardCustomControl) smamcha.getChild(i);
                if (obj.getCardId() == cardID) {
                    int idxxx = smamcha.getChildrenIndex(obj);
                    smamcha.selectChild(idxxx, false);
                    UpgradeMenu.setHandSelectedCardId(cardID);
                    break;
                }
            }
        } else
            UpgradeMenu.setHandSelectedCardId(-1);

        // Outside the tutorial the engine moves to state 11.
        if (isTutorial == false) {
            ResortTycoonEngine.getInstance();
            ResortTycoonEngine.setEngineState(11);
        }

    }

    /**
     * Juicer card list: the four JUICER_IDS cards plus decoration card 36 under title 13. Control
     * 15 is widened to 90 to fit the longer list.
     */
    public static void CreateJuicerCards(boolean isTutorial, int cardID) {

        ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(90);
        ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();

        ScrollableContainer smamcha = ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17));
        smamcha.removeAll();

        UpgradeCardCustomControl cardcustomcontrol = null;
        for (int i = 0; i < JUICER_IDS.length; i++) {
            cardcustomcontrol = new UpgradeCardCustomControl(JUICER_IDS[i]);
            cardcustomcontrol.setBorderColor(-1);
            smamcha.addChildren(cardcustomcontrol);
        }
        DecorationCardCustomControl decorationcardcustomcontrol = new DecorationCardCustomControl(36);
        decorationcardcustomcontrol.setBorderColor(-1);
        smamcha.addChildren(decorationcardcustomcontrol);

        UpgradeMenu.setEnableModeSelection(false);
        TittleCustomControl.setTittleId(13);
        UpgradeMenu.setMode(0);
        Util.reallignContainer(UpgradeMenu.getInstance().getContainer());


        // Same selection rule as the other counter builders.
        if (cardID != -1) {
            for (int i = 0; i < smamcha.getChildrens().size(); i++) {
                UpgradeCardCustomControl obj = (UpgradeCardCustomControl) smamcha.getChild(i);
                if (obj.getCardId() == cardID) {
                    int idxxx = smamcha.getChildrenIndex(obj);
                    smamcha.selectChild(idxxx, false);
                    UpgradeMenu.setHandSelectedCardId(cardID);
                    break;
                }
            }
        } else
            UpgradeMenu.setHandSelectedCardId(-1);

        if (isTutorial == false) {
            ResortTycoonEngine.getInstance();
            ResortTycoonEngine.setEngineState(11);
        }

    }

    /**
     * Second work board: a single machine card 22 plus decoration card 27 under title 15, with
     * control 15 at weight 70.
     */
    public static void CreateAssembler2Upgrade(boolean isTutorial, int cardID) {

        ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(70);
        ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();

        ScrollableContainer smamcha = ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17));
        smamcha.removeAll();

        UpgradeCardCustomControl cardcustomcontrol = null;

        cardcustomcontrol = new UpgradeCardCustomControl(22);
        cardcustomcontrol.setBorderColor(-1);
        smamcha.addChildren(cardcustomcontrol);

        DecorationCardCustomControl decorationcardcustomcontrol = new DecorationCardCustomControl(27);
        decorationcardcustomcontrol.setBorderColor(-1);
        smamcha.addChildren(decorationcardcustomcontrol);

        UpgradeMenu.setEnableModeSelection(false);
        TittleCustomControl.setTittleId(15);
        UpgradeMenu.setMode(0);
        Util.reallignContainer(UpgradeMenu.getInstance().getContainer());


        // Only cards whose id matches are selected; -1 clears the hand pointer.
        if (cardID != -1) {
            for (int i = 0; i < smamcha.getChildrens().size(); i++) {
                UpgradeCardCustomControl obj = (UpgradeCardCustomControl) smamcha.getChild(i);
                if (obj.getCardId() == cardID) {
                    int idxxx = smamcha.getChildrenIndex(obj);
                    smamcha.selectChild(idxxx, false);
                    UpgradeMenu.setHandSelectedCardId(cardID);
                    break;
                }
            }
        } else
            UpgradeMenu.setHandSelectedCardId(-1);

        if (isTutorial == false) {
            ResortTycoonEngine.getInstance();
            ResortTycoonEngine.setEngineState(11);
        }

    }

    /**
     * Second fryer: the FRYER_IDS cards, burner first, plus decoration card 34 under title 14.
     */
    public static void CreateFryer2Upgrade(boolean isTutorial, int cardID) {

        ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(70);
        ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();

        ScrollableContainer smamcha = ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17));
        smamcha.removeAll();

        UpgradeCardCustomControl cardcustomcontrol = null;
        for (int i = 0; i < FRYER_IDS.length; i++) {
            cardcustomcontrol = new UpgradeCardCustomControl(FRYER_IDS[i]);
            cardcustomcontrol.setBorderColor(-1);
            smamcha.addChildren(cardcustomcontrol);
        }
        DecorationCardCustomControl decorationcardcustomcontrol = new DecorationCardCustomControl(34);
        decorationcardcustomcontrol.setBorderColor(-1);
        smamcha.addChildren(decorationcardcustomcontrol);

        UpgradeMenu.setEnableModeSelection(false);
        TittleCustomControl.setTittleId(14);
        UpgradeMenu.setMode(0);
        Util.reallignContainer(UpgradeMenu.getInstance().getContainer());


        if (cardID != -1) {
            for (int i = 0; i < smamcha.getChildrens().size(); i++) {
                UpgradeCardCustomControl obj = (UpgradeCardCustomControl) smamcha.getChild(i);
                if (obj.getCardId() == cardID) {
                    int idxxx = smamcha.getChildrenIndex(obj);
                    smamcha.selectChild(idxxx, false);
                    UpgradeMenu.setHandSelectedCardId(cardID);
                    break;
                }
            }
        } else
            UpgradeMenu.setHandSelectedCardId(-1);

        if (isTutorial == false) {
            ResortTycoonEngine.getInstance();
            ResortTycoonEngine.setEngineState(11);
        }

    }

    /**
     * Hydrabadi counter: the four UPDATE_HYDRABADI_IDS cards in array order plus decoration card
     * 48 under title 17, with control 15 at weight 90.
     */
    public static void CreateHydrabadiCards(boolean isTutorial, int cardID) {

        ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(90);
        ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();

        ScrollableContainer smamcha = ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17));
        smamcha.removeAll();

        UpgradeCardCustomControl cardcustomcontrol = null;
        for (int i = 0; i < UPDATE_HYDRABADI_IDS.length; i++) {
            cardcustomcontrol = new UpgradeCardCustomControl(UPDATE_HYDRABADI_IDS[i]);
            cardcustomcontrol.setBorderColor(-1);
            smamcha.addChildren(cardcustomcontrol);
        }
        DecorationCardCustomControl decorationcardcustomcontrol = new DecorationCardCustomControl(48);
        decorationcardcustomcontrol.setBorderColor(-1);
        smamcha.addChildren(decorationcardcustomcontrol);

        UpgradeMenu.setEnableModeSelection(false);
        TittleCustomControl.setTittleId(17);
        UpgradeMenu.setMode(0);
        Util.reallignContainer(UpgradeMenu.getInstance().getContainer());


        if (cardID != -1) {
            for (int i = 0; i < smamcha.getChildrens().size(); i++) {
                UpgradeCardCustomControl obj = (UpgradeCardCustomControl) smamcha.getChild(i);
                if (obj.getCardId() == cardID) {
                    int idxxx = smamcha.getChildrenIndex(obj);
                    smamcha.selectChild(idxxx, false);
                    UpgradeMenu.setHandSelectedCardId(cardID);
                    break;
                }
            }
        } else
            UpgradeMenu.setHandSelectedCardId(-1);

        if (isTutorial == false) {
            ResortTycoonEngine.getInstance();
            ResortTycoonEngine.setEngineState(11);
        }

    }

    /**
     * South Indian counter: the UPDATE_SOUTH_INDIA_IDS cards plus decoration card 49 under title
     * 18.
     */
    public static void CreateSouthIndiaCards(boolean isTutorial, int cardID) {

        ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(90);
        ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();

        ScrollableContainer smamcha = ((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17));
        smamcha.removeAll();

        UpgradeCardCustomControl cardcustomcontrol = null;
        for (int i = 0; i < UPDATE_SOUTH_INDIA_IDS.length; i++) {
            cardcustomcontrol = new UpgradeCardCustomControl(UPDATE_SOUTH_INDIA_IDS[i]);
            cardcustomcontrol.setBorderColor(-1);
            smamcha.addChildren(cardcustomcontrol);
        }
        DecorationCardCustomControl decorationcardcustomcontrol = new DecorationCardCustomControl(49);
        decorationcardcustomcontrol.setBorderColor(-1);
        smamcha.addChildren(decorationcardcustomcontrol);

        UpgradeMenu.setEnableModeSelection(false);
        TittleCustomControl.setTittleId(18);
        UpgradeMenu.setMode(0);
        Util.reallignContainer(UpgradeMenu.getInstance().getContainer());


        if (cardID != -1) {
            for (int i = 0; i < smamcha.getChildrens().size(); i++) {
                UpgradeCardCustomControl obj = (UpgradeCardCustomControl) smamcha.getChild(i);
                if (obj.getCardId() == cardID) {
                    int idxxx = smamcha.getChildrenIndex(obj);
                    smamcha.selectChild(idxxx, false);
                    UpgradeMenu.setHandSelectedCardId(cardID);
                    break;
                }
            }
        } else
            UpgradeMenu.setHandSelectedCardId(-1);

        if (isTutorial == false) {
            ResortTycoonEngine.getInstance();
            ResortTycoonEngine.setEngineState(11);
        }

    }

	// keepState: when true the engine state is left unchanged
	public static void CreateNorthIndiaCards(boolean keepState,int cardId){
		((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(90);
		((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();
		// Fills control 17 with the north Indian cards in UPDATE_NORTH_INDIA_IDS order plus
		// decoration card 50, then opens mode 0 with title 19. Control 19 is emptied first.
		ScrollableContainer container = (ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17);	
		container.removeAll();
		for(int i=0;i<UPDATE_NORTH_INDIA_IDS.length;i++){
			UpgradeCardCustomControl upgrade = new UpgradeCardCustomControl(UPDATE_NORTH_INDIA_IDS[i]);
			upgrade.setBorderColor(0xffffffff);
			container.addChildren(upgrade);
		}
		DecorationCardCustomControl boosterDeals = new DecorationCardCustomControl(50);
		boosterDeals.setBorderColor(0xffffffff);
		container.addChildren(boosterDeals);
		UpgradeMenu.setEnableModeSelection(false);
		TittleCustomControl.setTittleId(19);
		UpgradeMenu.setMode(0);
		Util.reallignContainer(UpgradeMenu.getInstance().getContainer());		
		// The first card with the id is selected and pointed at; -1 clears the hand pointer.
		if(cardId != -1){
			for(int i=0;i<container.getChildrens().size();i++){
				UpgradeCardCustomControl upgrade = (UpgradeCardCustomControl) container.getChild(i);
				if(upgrade.getCardId() == cardId){
					container.selectChild(container.getChildrenIndex(upgrade) , false);
					UpgradeMenu.setHandSelectedCardId(cardId);
					break;
				}
			}
		}else {
			UpgradeMenu.setHandSelectedCardId(-1);
		}
		if(!keepState){
			ResortTycoonEngine.getInstance();
			ResortTycoonEngine.setEngineState(11);
		}
	}
	
	/**
	 * Builds the same cards as CreateMixIndianUpgrade, since UPDATE_MIX_IDS holds only 36, but
	 * leaves control 15 at width weight 90 instead of 50.
	 */
	public static void CreateMixIndianCards(boolean keepState,int cardId){
		((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(90);
		((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();
		ScrollableContainer container = (ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17);	
		container.removeAll();
		for(int i=0;i<UPDATE_MIX_IDS.length;i++){
			UpgradeCardCustomControl upgrade = new UpgradeCardCustomControl(UPDATE_MIX_IDS[i]);
			upgrade.setBorderColor(0xffffffff);
			container.addChildren(upgrade);
		}
		DecorationCardCustomControl boosterDeals = new DecorationCardCustomControl(51);
		boosterDeals.setBorderColor(0xffffffff);
		container.addChildren(boosterDeals);
		UpgradeMenu.setEnableModeSelection(false);
		TittleCustomControl.setTittleId(20);
		UpgradeMenu.setMode(0);
		Util.reallignContainer(UpgradeMenu.getInstance().getContainer());		
		if(cardId != -1){
			for(int i=0;i<container.getChildrens().size();i++){
				UpgradeCardCustomControl upgrade = (UpgradeCardCustomControl) container.getChild(i);
				if(upgrade.getCardId() == cardId){
					container.selectChild(container.getChildrenIndex(upgrade) , false);
					UpgradeMenu.setHandSelectedCardId(cardId);
					break;
				}
			}
		}else {
			UpgradeMenu.setHandSelectedCardId(-1);
		}
		if(!keepState){
			ResortTycoonEngine.getInstance();
			ResortTycoonEngine.setEngineState(11);
		}
	}
	
	/**
	 * Coconut pop-up: the same width and palette groups as the coffee pop-up, card and card id 23,
	 * title 16 and the Machine_Upgrade header. keepState true leaves the engine state as it is;
	 * otherwise state 12 is set.
	 */
	public static void CreateCoconutUpgrade(boolean keepState) {
		ScrollableContainer container = (ScrollableContainer) Util.findControl(
				UpgradePopUpMenu.getInstance().getContainer(), 24);
		container.removeAll();
		if ((ResortTycoonCanvas.getInstance().getLocalizedText()
				.getLanguageSelected() == 6)
				|| (ResortTycoonCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 3)
				|| (ResortTycoonCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 4)) {
			((ScrollableContainer) Util.findControl(
					UpgradePopUpMenu.getInstance().getContainer(),
					15))
					.setWidthWeight(65);
			((ScrollableContainer) Util.findControl(
					UpgradePopUpMenu.getInstance().getContainer(),
					25)).setWidthWeight(56);
			container.setWidthWeight(40);
		} else if (ResortTycoonCanvas.getInstance().getLocalizedText()
				.getLanguageSelected() == 1) {
			((ScrollableContainer) Util.findControl(
					UpgradePopUpMenu.getInstance().getContainer(),
					15))
					.setWidthWeight(65);
			((ScrollableContainer) Util.findControl(
					UpgradePopUpMenu.getInstance().getContainer(),
					25)).setWidthWeight(60);
			container.setWidthWeight(36);
		} else {
			((ScrollableContainer) Util.findControl(
					UpgradePopUpMenu.getInstance().getContainer(),
					15))
					.setWidthWeight(60);
			((ScrollableContainer) Util.findControl(
					UpgradePopUpMenu.getInstance().getContainer(),
					25)).setWidthWeight(48);
			container.setWidthWeight(48);
		}
		((ScrollableContainer) Util.findControl(
				UpgradePopUpMenu.getInstance().getContainer(),
				25))
				.setScrollBarVisabilityType(2);

		// Add the card to scroll bar...
		UpgradePopUpCardCustomControl upgradeCard = new UpgradePopUpCardCustomControl(
				23);
		// 0xffffffff is the same white border other builders write as -1.
		upgradeCard.setBorderColor(0xffffffff);
		container.addChildren(upgradeCard);
		
		// Records the coconut id so the pop-up knows which upgrade its card offers.
		UpgradePopUpMenu.getInstance().setCardId(23);
		
		TittleCustomControl.setTittleId(16);
		TextControl tc = ((TextControl) Util.findControl(UpgradePopUpMenu
				.getInstance().getContainer(),
				27));
		if ((ResortTycoonCanvas.getInstance().getLocalizedText()
				.getLanguageSelected() == 6)
				|| (ResortTycoonCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 3)
				|| (ResortTycoonCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 4)) {
			tc.setPallate(28);
			tc.setSelectionPallate(28);
		} else {
			tc.setPallate(29);
			tc.setSelectionPallate(29);
		}
		tc.setText(StringConstants.Machine_Upgrade);

		MultilineTextControl detailTc = ((MultilineTextControl) Util
				.findControl(UpgradePopUpMenu.getInstance().getContainer(),
						28));
		detailTc.setPallate(17);
		detailTc.setSelectionPallate(17);
		
		detailTc.setText("Serve Fresh coconut water");

		// The layout is recomputed after both texts are set, as in the other pop-ups.
		Util.reallignContainer(UpgradePopUpMenu.getInstance().getContainer());

		UpgradePopUpMenu.getInstance().setResetUpgradePopUp(false);

		if (!keepState) {
			ResortTycoonEngine.getInstance();
			ResortTycoonEngine.setEngineState(12);
		}
	}
	

	/**
	 * Mix counter with control 15 at weight 50: the single card 36 plus decoration card 51 under
	 * title 20. The selection rule and keepState work as in CreateMixIndianCards.
	 */
	public static void CreateMixIndianUpgrade(boolean keepState,int cardId) {
		((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 15)).setWidthWeight(50);
		((ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 19)).removeAll();
		ScrollableContainer container = (ScrollableContainer) Util.findControl(UpgradeMenu.getInstance().getContainer(), 17);	
		container.removeAll();
		UpgradeCardCustomControl upgrade = new UpgradeCardCustomControl(36);
		upgrade.setBorderColor(0xffffffff);
		container.addChildren(upgrade);

		DecorationCardCustomControl boosterDeals = new DecorationCardCustomControl(51);
		boosterDeals.setBorderColor(0xffffffff);
		container.addChildren(boosterDeals);
		
		UpgradeMenu.setEnableModeSelection(false);
		TittleCustomControl.setTittleId(20);
		UpgradeMenu.setMode(0);
		Util.reallignContainer(UpgradeMenu.getInstance().getContainer());		
		if(cardId != -1){
			for(int i=0;i<container.getChildrens().size();i++){
				UpgradeCardCustomControl upgrade1 = (UpgradeCardCustomControl) container.getChild(i);
				if(upgrade1.getCardId() == cardId){
					container.selectChild(container.getChildrenIndex(upgrade1) , false);
					UpgradeMenu.setHandSelectedCardId(cardId);
					break;
				}
			}
		}else {
			UpgradeMenu.setHandSelectedCardId(-1);
		}
		if(!keepState){
			ResortTycoonEngine.getInstance();
			ResortTycoonEngine.setEngineState(11);
		}
	}
	
	public static void CreateTrayUpgrade(boolean keepState) {
	}
	
	public static Bitmap getCardImage(int upgradeID){
		return null;
	}
	
	// Returns the sprite frame of an upgrade card for the given level, or -1 for an unknown id
	public static int getCardFrame(int upgradeID, int level) {
		// Levels not matched by an earlier branch fall into the final else, so a level past the
		// cap keeps the last frame. For example, id 1 gives frames 8, 21 and 9 for levels 0 to 2
		// and 22 from level 3 on. The per-dish ids 17 to 19, 24 to 26, 28 to 30 and 32 to 34
		// ignore the level entirely.
		int result = -1;
		switch (upgradeID) {
		// Coffee keeps one frame for levels 0 and 1 and switches at level 2, the first "+1" step
		// after level 0 in getSpeedText.
		case 0: {
			if (level == 0 || level == 1) {
				result = 14;
			} else {
				result = 15;
			}
		}
			break;
		// The pasta burner and the griller burner use the same four-step frame sequence.
		case 1: {
			if (level == 0) {
				result = 8;
			} else if (level == 1) {
				result = 21;
			} else if (level == 2) {
				result = 9;
			} else {
				result = 22;
			}
		}
			break;
		// All two-step storage ids use the same frame pair: one frame for level 0 and another from
		// level 1 on.
		case 2: {
			if (level == 0) {
				result = 11;
			} else {
				result = 12;
			}
		}
			break;
		case 3: {
			if (level == 0 || level == 1) {
				result = 17;
			} else {
				result = 18;
			}
		}
			break;
		case 4: {
			if (level == 0 || level == 1) {
				result = 33;
			} else {
				result = 34;
			}
		}
			break;
		case 5: {
			if (level == 0) {
				result = 11;
			} else {
				result = 12;
			}
		}
			break;
		case 6: {
			if (level == 0 || level == 1) {
				result = 45;
			} else {
				result = 46;
			}
		}
			break;
		case 7: {
			if (level == 0 || level == 1) {
				result = 11;
			} else {
				result = 12;
			}
		}
			break;
		// Coke has its own six-step sequence, one frame per level from 0 to 4 and a shared frame
		// from level 5 on.
		case 13: {
			if (level == 0) {
				result = 14;
			} else if (level == 1) {
				result = 47;
			} else if (level == 2) {
				result = 15;
			} else if (level == 3) {
				result = 48;
			} else if (level == 4) {
				result = 49;
			} else {
				result = 50;
			}
		}
			break;
		case 14: {
			if (level == 0) {
				result = 8;
			} else if (level == 1) {
				result = 21;
			} else if (level == 2) {
				result = 9;
			} else {
				result = 22;
			}
		}
			break;
		case 15: {
			if (level == 0) {
				result = 11;
			} else {
				result = 12;
			}
		}
			break;
		case 16: {
			if (level == 0) {
				result = 11;
			} else {
				result = 12;
			}
		}
			break;
		case 17: {
			result = 32;
		}
			break;
		case 18: {
			result = 33;
		}
			break;
		case 19: {
			result = 34;
		}
			break;
		case 20: {
			if (level == 0 || level == 1) {
				result = 45;
			} else {
				result = 46;
			}
		}
			break;
		case 21: {
			if (level == 0) {
				result = 11;
			} else {
				result = 12;
			}
		}
			break;
		case 22: {
			if (level == 0 || level == 1) {
				result = 11;
			} else {
				result = 12;
			}
		}
			break;
		// Coconut switches frames at level 3, where getCoconutSpeedText has its second "+1" step.
		case 23: {
			if (level == 0 || level == 1 || level == 2) {
				result = 14;
			} else {
				result = 15;
			}
		}
			break;
		case 24: {
			result = 33;
		}
			break;
		case 25: {
			result = 9;
		}
			break;
		case 26: {
			result = 7;
		}
			break;
		case 27: {
			if (level == 0) {
				result = 11;
			} else {
				result = 12;
			}
		}
			break;
		case 28: {
			result = 20;
		}
			break;
		case 29: {
			result = 34;
		}
			break;
		case 30: {
			result = 35;
		}
			break;
		case 31: {
			if (level == 0) {
				result = 11;
			} else {
				result = 12;
			}
		}
			break;
		case 32: {
			result = 21;
		}
			break;
		case 33: {
			result = 8;
		}
			break;
		case 34: {
			result = 32;
		}
			break;
		case 35: {
			if (level == 0) {
				result = 11;
			} else {
				result = 12;
			}
		}
			break;
		// Mix storage switches at level 2, like the coffee and work board pattern.
		case 36: {
			if (level == 0 || level == 1) {
				result = 11;
			} else {
				result = 12;
			}
		}
			break;

		default:
			break;
		}

		// Stays -1 for ids with no case, such as 8 to 12.
		return result;
	}

}
