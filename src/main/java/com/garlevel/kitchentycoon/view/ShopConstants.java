package com.garlevel.kitchentycoon.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.deseigner.InAppPurchaseDeseigner;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.DecorationIds;
import com.garlevel.kitchentycoon.menus.InAppPurchaseMenu;
import com.garlevel.kitchentycoon.menus.XpLevelUpMenu;
import com.garlevel.kitchentycoon.offerpacks.BestDealMenu;
import com.garlevel.kitchentycoon.offerpacks.ComboDealMenu;
import com.garlevel.kitchentycoon.offerpacks.StarterPackMenu;
import com.garlevel.kitchentycoon.offerpacks.UnlimitedSuppliesSaleMenu;
import com.garlevel.kitchentycoon.view.Decorations.DecorationManager;
import com.garlevel.timerrewards.GlobalTimer;
import com.garlevel.timerrewards.TimerRewardsEngine;
import com.garlevel.util.ApponConstant;
import com.garlevel.util.Currency;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Resources;

public class ShopConstants {

	/**
	 * Read from storage in loadRms. If it was never stored, it is set true only when hotel 0 has
	 * no recorded matches, then saved so the choice sticks.
	 */
	public static boolean IsCafeNewUser = false;

	/**
	 * Compared with hotel 0's match count in assignStarterPack, so the starter pack opens after
	 * the third recorded match, not after a number of days.
	 */
	private static final int STARTER_PACK_TRIGGER_DAY = 3;
	public static final int SUPPLY_DECREMENTOR_ON_PLAY = 10;
	public static final int SUPPLY_FBINVITE = 30;

	/**
	 * Pack indices for limitedOfferpackIDs. The dispatchers map 0, 1 and 2 to
	 * UnlimitedSuppliesSaleMenu, ComboDealMenu and BestDealMenu.
	 */
	public static final int LIMITED_OFFER_PACK_1 = 0;
	public static final int LIMITED_OFFER_PACK_2 = 1;
	public static final int LIMITED_OFFER_PACK_3 = 2;

	public static final int GEMS_ON_FACEBOOK_LIKE = 10;
	public static final int GEMS_ON_FACEBOOK_SHEAR = 50;
	public static final int GEMS_FOR_REFILL_SUPPLY = 200;
	public static final int GEMS_FOR_GOOGLE_SIGN_IN = 10;

	/**
	 * Shared helper used for every gem, coin and supply amount. Those fields hold whatever
	 * setAtStart or getGemsByAdd/getGemsBySub return, and are read back only through getOriginal,
	 * so never do arithmetic on the fields directly.
	 */
	private static Currency currency = new Currency();

	/**
	 * Starting amounts used when loadRms finds nothing in storage. Each goes through setAtStart so
	 * it is in the same stored form as the values that get saved.
	 */
	private static int CURRENT_GEMS = currency.setAtStart(5);
	private static int CURRENT_COINS = currency.setAtStart(3000);
	private static int CURRENT_SUPPLIES = currency.setAtStart(50);
	private static int CURRENT_GENERATED_SUPPLIES = currency.setAtStart(0);
	/**
	 * One slot per hotel, indexed by Constants.HOTEL_INDEX or an explicit hotelIndex. Levels start
	 * at 1 while XP and match counts start at 0, and the whole arrays are saved and loaded as
	 * single values.
	 */
	private static int[] CURRENT_XP_LEVEL = { 1, 1, 1, 1, 1 };
	private static int[] CURRENT_XP = new int[5];
	private static int[] CURRENT_MATCH_COUNT = new int[5];
	/**
	 * Call counters for the landing-menu popups. They live only in memory, so they start again at
	 * 0 on each process start.
	 */
	private static int showStartPackCountr;
	private static int showLimitedPackCountr;

	public static boolean IS_SHOWN_ALL_STARTER_PACK = false;
	public static boolean IS_STARTER_PACK_OPENED = false;

	public static boolean IS_WAIT_TIME_FOR_LIMITED_OFFER_PACK_START = false;
	public static boolean IS_UNLIMITED_SUPPLIES_AVAILABLE = false;
	public static boolean IS_LIMITED_OFFER_PACK_OPENED = false;
	/**
	 * Also set on starter pack expiry or disable (starterPackTimeCompleted), not only on a real
	 * purchase. Once true, the starter pack logic is skipped and only limited offers run.
	 */
	public static boolean IS_ANY_PAK_ALREADY_PURCHSED = false;
	public static boolean isFirstlaunch=false;
	public static boolean isUSFirstlaunch=false;

	/**
	 * -1 means the starter pack was never opened. openNewStarterPack and disbleStarterpack set 0,
	 * and after that openNewStarterPack can never run again.
	 */
	public static int starterPackID = -1;
	/**
	 * -1 until the first limited offer starts, then 0 to 2 as the rotation moves on.
	 * assignLimitedPack and openLimitedofferPackAtUpdate act only while it is -1.
	 */
	public static int limitedOfferpackIDs = -1;

	/**
	 * Adds, then clamps to the cap when IsSupplyFull holds. With the unlimited flag set, any add
	 * therefore leaves supplies at exactly MAX_SUPPLY_STORAGE. Example with a cap of 100: 95 plus
	 * 10 gives 105, stored as 100.
	 */
	public static void addSupplies(int _supplies) {
		CURRENT_SUPPLIES = currency.getGemsByAdd(CURRENT_SUPPLIES, _supplies);
		if (IsSupplyFull()) {
			setSuppliesToMax();
		}
		saveSupplies();
	}
	
	/**
	 * Does not persist on its own. Callers that need the value kept call saveSupplies after it.
	 */
	public static void setSuppliesToMax() {
		CURRENT_SUPPLIES = currency.setAtStart(ApponConstant.MAX_SUPPLY_STORAGE);
	}

	public static void setCurrentXp(int hotelIndex, int _xp) {
		CURRENT_XP[hotelIndex] = _xp;
	}

	public static void setCurrentXpLevel(int hotelIndex, int _xpLevel) {
		CURRENT_XP_LEVEL[hotelIndex] = _xpLevel;
	}

	public static void setCurrentMatchCount(int hotelIndex, int count) {
		CURRENT_MATCH_COUNT[hotelIndex] = count;
	}

	/**
	 * No lower bound is applied here, so callers check getSupplies first.
	 */
	public static void subSupplies(int _supplies) {
		CURRENT_SUPPLIES = currency.getGemsBySub(CURRENT_SUPPLIES, _supplies);
		saveSupplies();
	}

	public static void addCoins(int _coins) {
		CURRENT_COINS = currency.getGemsByAdd(CURRENT_COINS, _coins);
		saveCoins();
	}

	public static void subCoins(int _coins) {
		CURRENT_COINS = currency.getGemsBySub(CURRENT_COINS, _coins);
		saveCoins();
	}

	public static void addGems(int _gems) {
		CURRENT_GEMS = currency.getGemsByAdd(CURRENT_GEMS, _gems);
		saveGems();
	}

	public static void subGems(int _gems) {
		CURRENT_GEMS = currency.getGemsBySub(CURRENT_GEMS, _gems);
		saveGems();
	}

	public static void addGeneratedSupplies(int _genratedSupplies) {
		CURRENT_GENERATED_SUPPLIES = currency.getGemsByAdd(CURRENT_GENERATED_SUPPLIES, _genratedSupplies);
		saveGenratedSupplies();
	}

	public static void resetGeneratedSupplies() {
		CURRENT_GENERATED_SUPPLIES = currency.setAtStart(0);
		saveGenratedSupplies();
	}

	public static int getGenratedSupplies() {
		return currency.getOriginal(CURRENT_GENERATED_SUPPLIES);
	}

	public static int getCoins() {
		return currency.getOriginal(CURRENT_COINS);
	}

	public static int getGems() {
		return currency.getOriginal(CURRENT_GEMS);
	}

	public static int getSupplies() {
		return currency.getOriginal(CURRENT_SUPPLIES);
	}

	public static int getCurrentXpLevel() {
		return CURRENT_XP_LEVEL[Constants.HOTEL_INDEX];
	}

	public static int getCurrentXp() {
		return CURRENT_XP[Constants.HOTEL_INDEX];
	}

	public static int getCurrentXpLevel(int hotelIndex) {
		return CURRENT_XP_LEVEL[hotelIndex];
	}

	public static int getCurrentXp(int hotelIndex) {
		return CURRENT_XP[hotelIndex];
	}

	/**
	 * Adds XP to the current hotel and then levels up as many times as the total covers, carrying
	 * the remainder over. Example: if the level-1 cap is 100 and the level-2 cap is 150, then 90
	 * XP plus 120 gives 210, which becomes level 2 with 110 XP, and the loop stops. Each level
	 * gained re-checks ad settings, logs analytics and queues a level-up popup.
	 */
	public static void addXp(int _xp) {
		CURRENT_XP[Constants.HOTEL_INDEX] += _xp;
		while (getCurrentXp() >= getMaxXpAtXpLevel(Constants.HOTEL_INDEX, getCurrentXpLevel())) {
			CURRENT_XP[Constants.HOTEL_INDEX] = CURRENT_XP[Constants.HOTEL_INDEX] - getMaxXpAtXpLevel(Constants.HOTEL_INDEX, getCurrentXpLevel());
			CURRENT_XP_LEVEL[Constants.HOTEL_INDEX]++;
			KitchenTycoonActivity.getInstance().checkAdsEnable();
			Analytics.XpLevelUp(Constants.HOTEL_INDEX, CURRENT_XP_LEVEL[Constants.HOTEL_INDEX]);
			XpLevelUpMenu.getInstance().createXpLevelUpPopUp(CURRENT_XP_LEVEL[Constants.HOTEL_INDEX]);
		}
		saveXp();
	}

	/**
	 * The level goes through Constants.getXpLevel to get the index into the per-hotel XP table
	 * from LevelCreator.
	 */
	public static int getMaxXpAtXpLevel(int hotelIndex, int _xpLevel) {
		return LevelCreator.getMaxXpAtXpLevel(hotelIndex)[Constants.getXpLevel(_xpLevel)];
	}

	/**
	 * Fills the generated pool only while it is empty, so the pool never holds more than one
	 * SuppliesInCrementer batch between claims.
	 */
	public static void OnSupplyTimerComplete(long _startTime) {
		if (getGenratedSupplies() == 0)
			addGeneratedSupplies(ApponConstant.SuppliesInCrementer);

	}

	/**
	 * Moves the generated pool into supplies, which clamps to the cap, then empties the pool.
	 * Last, it tells the timer engine the SUPPLIES reward was claimed so its timer can restart.
	 */
	public static void OnSupplyClaim() {
		addSupplies(getGenratedSupplies());
		resetGeneratedSupplies();
		GameActivity.getInstance().getTimerRewardEngine().rewardClaimed(TimerRewardsEngine.SUPPLIES, GameActivity.getInstance());
	}

	/**
	 * True at or above the cap, or whenever unlimited supplies were bought, whatever the count.
	 */
	public static boolean IsSupplyFull() {
		return getSupplies() >= ApponConstant.MAX_SUPPLY_STORAGE || IS_UNLIMITED_SUPPLIES_AVAILABLE;
	}

	public static void incrementCurrentMatchCount() {
		CURRENT_MATCH_COUNT[Constants.HOTEL_INDEX]++;
		saveMatchCount();
	}

	public static int getCurrentMatchCount() {
		return CURRENT_MATCH_COUNT[Constants.HOTEL_INDEX];
	}

	public static int getCurrentMatchCount(int hotelIndex) {
		return CURRENT_MATCH_COUNT[hotelIndex];
	}

	/**
	 * Each save writes the field in its Currency stored form. loadRms puts those values straight
	 * back into the fields, so both sides use the same form.
	 */
	private static void saveSupplies() {
		GlobalStorage.getInstance().addValue("KT_CURRENT_SUPPLIES", CURRENT_SUPPLIES);
	}

	private static void saveGenratedSupplies() {
		GlobalStorage.getInstance().addValue("KT_CURRENT_GENERATED_SUPPLIES", CURRENT_GENERATED_SUPPLIES);
	}

	private static void saveCoins() {
		GlobalStorage.getInstance().addValue("KT_CURRENT_COINS", CURRENT_COINS);
	}

	private static void saveGems() {
		GlobalStorage.getInstance().addValue("KT_CURRENT_GEMS", CURRENT_GEMS);
	}

	public static void saveXp() {
		GlobalStorage.getInstance().addValue("KT_CURRENT_XP", CURRENT_XP);
		GlobalStorage.getInstance().addValue("KT_CURRENT_XP_LEVEL", CURRENT_XP_LEVEL);
	}

	private static void saveMatchCount() {
		GlobalStorage.getInstance().addValue("KT_CURRENT_MATCH_COUNT", CURRENT_MATCH_COUNT);
	}

	/**
	 * Restores every saved value under its key and leaves the starting default when a key is
	 * missing. The casts require each stored value to be the same boxed type or array type that
	 * was saved.
	 */
	public static void loadRms() {
		if (GlobalStorage.getInstance().getValue("KT_CURRENT_SUPPLIES") != null) {
			CURRENT_SUPPLIES = (Integer) GlobalStorage.getInstance().getValue("KT_CURRENT_SUPPLIES");
		}
		if (GlobalStorage.getInstance().getValue("KT_CURRENT_GENERATED_SUPPLIES") != null) {
			CURRENT_GENERATED_SUPPLIES = (Integer) GlobalStorage.getInstance().getValue("KT_CURRENT_GENERATED_SUPPLIES");
		}
		if (GlobalStorage.getInstance().getValue("KT_CURRENT_COINS") != null) {
			CURRENT_COINS = (Integer) GlobalStorage.getInstance().getValue("KT_CURRENT_COINS");
		}
		if (GlobalStorage.getInstance().getValue("KT_CURRENT_GEMS") != null) {
			CURRENT_GEMS = (Integer) GlobalStorage.getInstance().getValue("KT_CURRENT_GEMS");
		}

		if (GlobalStorage.getInstance().getValue("KT_CURRENT_XP") != null) {
			CURRENT_XP = (int[]) GlobalStorage.getInstance().getValue("KT_CURRENT_XP");
		}
		if (GlobalStorage.getInstance().getValue("KT_CURRENT_XP_LEVEL") != null) {
			CURRENT_XP_LEVEL = (int[]) GlobalStorage.getInstance().getValue("KT_CURRENT_XP_LEVEL");
		}
		if (GlobalStorage.getInstance().getValue("KT_CURRENT_MATCH_COUNT") != null) {
			CURRENT_MATCH_COUNT = (int[]) GlobalStorage.getInstance().getValue("KT_CURRENT_MATCH_COUNT");
		}
		// Hotel 0 at level 1 is forced to 0 XP and 0 matches, and the change is saved. This runs
		// before the IsCafeNewUser check below, so a level-1 player with no stored flag always
		// counts as a new user.
		if (CURRENT_XP_LEVEL[0] == 1 && CURRENT_XP[0] != 0) {
			CURRENT_XP[0] = 0;
			saveXp();
		}
		if (CURRENT_XP_LEVEL[0] == 1 && CURRENT_MATCH_COUNT[0] != 0) {
			CURRENT_MATCH_COUNT[0] = 0;
			saveMatchCount();
		}
	
		// Pack flags are restored and their timers started before IsCafeNewUser is worked out.
		loadStarterPackRms();
		if(GlobalStorage.getInstance().getValue("IsCafeNewUser")!=null){
			IsCafeNewUser=((Boolean)(GlobalStorage.getInstance().getValue("IsCafeNewUser")));
		}else if(getCurrentMatchCount(0)==0){
			IsCafeNewUser = true;
			GlobalStorage.getInstance().addValue("IsCafeNewUser", IsCafeNewUser);
		}else{
			IsCafeNewUser = false;
			GlobalStorage.getInstance().addValue("IsCafeNewUser", IsCafeNewUser);
		}
	}

	/**
	 * Shows the message, then opens the purchase menu with argument 1. ShowNotEnoughGems passes 0
	 * instead.
	 */
	public static void ShowNotEnoughCoins() {
		GameActivity.getInstance().DisplayMsg(StringConstants.Not_Enough_Coins);
		InAppPurchaseMenu.getInstance().createInAppPurchaseMenu(1);
	}

	public static void ShowNotEnoughGems() {
		GameActivity.getInstance().DisplayMsg(StringConstants.Not_Enough_Gems);
		InAppPurchaseMenu.getInstance().createInAppPurchaseMenu(0);
	}

	/**
	 * When the canvas is in state 8 the engine goes to state 24. In any other canvas state the
	 * canvas itself goes to state 19.
	 */
	public static void ShowNotEnoughSupplies() {
		GameActivity.getInstance().DisplayMsg(StringConstants.Not_Enough_Supllies);
		if(ResortTycoonCanvas.getCanvasState() == 8) {
			ResortTycoonEngine.setEngineState(24);
		}
		else {
			ResortTycoonCanvas.getInstance().setCanvasState(19);
		}

	}

	/**
	 * Returns the smaller of SuppliesInCrementer and the room left under the cap, as text.
	 * Example: cap 100, supplies 95 and increment 10 give "5". Supplies above the cap give a
	 * negative number.
	 */
	public static String getSupplyCountText() {
		int timeSubtractor = ApponConstant.MAX_SUPPLY_STORAGE - getSupplies();
		return (timeSubtractor > ApponConstant.SuppliesInCrementer ? ApponConstant.SuppliesInCrementer : timeSubtractor) + "";
	}

	/**
	 * Frame index into scaleArray, moved forward on every paintSaleButton call.
	 */
	private static int scalePercent;
 
	/**
	 * Decides on each landing-menu visit whether to pop up a sale. Under the "lres" resource
	 * directory nothing happens. The first block runs only until isFirstlaunch is set; the second
	 * shows the unlimited-supplies offer once while the engine is in state 10.
	 */
	public static void launchFromLandingMenu() {
		if(Resources.getResDirectory().equalsIgnoreCase("lres")){
			return;
		}
		if(!isFirstlaunch){
			if(!IS_ANY_PAK_ALREADY_PURCHSED){
				// Owning the silver tray, this hotel's tied decoration (20, 28 or 47) or premium
				// ends the starter pack at once, and no popup is shown.
				if (InAppPurchaseMenu.SILVER_TRAY_PURCHASED || DecorationIds.isPurchased(20)
						||DecorationIds.isPurchased(28)
						||DecorationIds.isPurchased(47)
						|| GameActivity.premiumVesion) {
					disbleStarterpack();
					return;
				} else {
					// The post-increment runs only when the earlier conditions hold, and the
					// compare uses the old value. So the popup opens on the eleventh qualifying
					// visit (counter 10), and the counter keeps going up after that. The menu is
					// reset with the current engine state before the switch to state 26.
					if (!IS_SHOWN_ALL_STARTER_PACK && IS_STARTER_PACK_OPENED
							&& TimerRewardsEngine.getCURRENCY_STATUS()[TimerRewardsEngine.STARTER_PACK] == 3
							&& showStartPackCountr++ >= 10) {
						isFirstlaunch=true;						
						StarterPackMenu.getInstance().reset(ResortTycoonEngine.getEngineState());
						ResortTycoonEngine.getInstance();
						ResortTycoonEngine.setEngineState(26);
					}
				}
			}else{
				// Shares showStartPackCountr with the starter branch, so visits counted there also
				// count toward this threshold.
				if (IS_LIMITED_OFFER_PACK_OPENED
						&& TimerRewardsEngine.getCURRENCY_STATUS()[TimerRewardsEngine.LIMITED_OFFER_TIME] == 3
						&& showStartPackCountr++ >= 10) {
					isFirstlaunch=true;
					// For pack 0 the unlimited-supplies popup has now been shown, so
					// isUSFirstlaunch blocks the second block below from showing it again.
					if(limitedOfferpackIDs==0){
						isUSFirstlaunch=true;
					}
					launchLimitedOfferMenu();
				}
				
			}
		}
		if(!isUSFirstlaunch && ResortTycoonEngine.getEngineState()==10 &&
						(IS_LIMITED_OFFER_PACK_OPENED
						&& TimerRewardsEngine.getCURRENCY_STATUS()[TimerRewardsEngine.LIMITED_OFFER_TIME] == 3
						&&limitedOfferpackIDs==0)){
			// Returns while the counter's old value is 12 or less, so the menu opens on the
			// fourteenth qualifying visit (counter 13).
			if(showLimitedPackCountr++ <= 12){
				return;
			}
			isUSFirstlaunch=true;

			UnlimitedSuppliesSaleMenu.getInstance().reset(ResortTycoonEngine.getEngineState());
			ResortTycoonEngine.getInstance();
			ResortTycoonEngine.setEngineState(27);
                    
		}
	}

	/**
	 * Opens the first limited offer only when none is open, supplies are under 10, and no offer
	 * was ever assigned (ID -1). If a wait timer is running with status 3, it is forced claimable
	 * and claimed first so it does not overlap the new offer. Either way the pack is started, the
	 * landing-menu unlimited-supplies popup is blocked, and the menu is opened at once.
	 */
	public static void assignLimitedPack() {

		if(Resources.getResDirectory().equalsIgnoreCase("lres")){
			return;
		}
		if (!IS_LIMITED_OFFER_PACK_OPENED && getSupplies() < 10 && limitedOfferpackIDs == -1) {
			if (IS_WAIT_TIME_FOR_LIMITED_OFFER_PACK_START
					&& TimerRewardsEngine.getCURRENCY_STATUS()[TimerRewardsEngine.NEXT_LIMITED_OFFER_WAIT_TIME] == 3) {
				GameActivity.getInstance().getTimerRewardEngine().setStatusForceFullyAvaiableToClaim(TimerRewardsEngine.NEXT_LIMITED_OFFER_WAIT_TIME);
				IS_WAIT_TIME_FOR_LIMITED_OFFER_PACK_START = false;
				saveLimitedOfferWaitTimeStart();
				GameActivity.getInstance().getTimerRewardEngine().rewardClaimed(TimerRewardsEngine.NEXT_LIMITED_OFFER_WAIT_TIME, GameActivity.getInstance());
				startLimitedOfferPack();
            } else {
				startLimitedOfferPack();
            }
			isUSFirstlaunch=true;
			ShopConstants.launchLimitedOfferMenu();
		}
	}
	
	/**
	 * Same gating and start steps as assignLimitedPack, but the menu is not launched, because this
	 * runs from the periodic updatePacks.
	 */
	public static void openLimitedofferPackAtUpdate() {
		
		if(Resources.getResDirectory().equalsIgnoreCase("lres")){
			return;
		}
		if (!IS_LIMITED_OFFER_PACK_OPENED && getSupplies() < 10 && limitedOfferpackIDs == -1) {
			if (IS_WAIT_TIME_FOR_LIMITED_OFFER_PACK_START
					&& TimerRewardsEngine.getCURRENCY_STATUS()[TimerRewardsEngine.NEXT_LIMITED_OFFER_WAIT_TIME] == 3) {
				GameActivity.getInstance().getTimerRewardEngine().setStatusForceFullyAvaiableToClaim(TimerRewardsEngine.NEXT_LIMITED_OFFER_WAIT_TIME);
				IS_WAIT_TIME_FOR_LIMITED_OFFER_PACK_START = false;
				saveLimitedOfferWaitTimeStart();
				GameActivity.getInstance().getTimerRewardEngine().rewardClaimed(TimerRewardsEngine.NEXT_LIMITED_OFFER_WAIT_TIME, GameActivity.getInstance());
				startLimitedOfferPack();
			} else {
				startLimitedOfferPack();
			}
			
		}
	}
	
	
	/**
	 * Called periodically. Under the "lres" resource directory nothing happens, and it acts only
	 * in canvas states 8 and 27. In state 8, timer status 2 drives the moves: starter pack to
	 * wait, wait to next limited offer, limited offer to wait. In state 27 only an open limited
	 * offer's status 2 is handled, by closing its menu and ending it.
	 */
	public static void updatePacks() {
		if(Resources.getResDirectory().equalsIgnoreCase("lres")){
			return;
		}
		if (ResortTycoonCanvas.getCanvasState() == 8) {
			if (!IS_ANY_PAK_ALREADY_PURCHSED) {
				// An open starter pack whose timer shows status 2 is ended, and its menu is closed
				// if the engine is showing it (state 26).
				if (IS_STARTER_PACK_OPENED && TimerRewardsEngine.getCURRENCY_STATUS()[TimerRewardsEngine.STARTER_PACK] == 2) {
					starterPackTimeCompleted();
					if (ResortTycoonEngine.getEngineState() == 26) {
						StarterPackMenu.getInstance().OnBackPressed();
					}
				} else {
					openLimitedofferPackAtUpdate();
				}
			} else {
				if (IS_WAIT_TIME_FOR_LIMITED_OFFER_PACK_START
						&& TimerRewardsEngine.getCURRENCY_STATUS()[TimerRewardsEngine.NEXT_LIMITED_OFFER_WAIT_TIME] == 2) {
					openNewLimitedofferPack();
				} else if (IS_LIMITED_OFFER_PACK_OPENED
						&& TimerRewardsEngine.getCURRENCY_STATUS()[TimerRewardsEngine.LIMITED_OFFER_TIME] == 2) {

					// The menu is closed while limitedOfferpackIDs still selects it, before
					// limitedOfferPackTimeCompleted starts the wait timer.
					if (ResortTycoonEngine.getEngineState() == 27) {
						OnLimitedTimeOfferMenuBackPressed();
					}
					limitedOfferPackTimeCompleted();
				} else {
					openLimitedofferPackAtUpdate();
				}
			}

		} else if (ResortTycoonCanvas.getCanvasState() == 27) {
			if (IS_LIMITED_OFFER_PACK_OPENED && TimerRewardsEngine.getCURRENCY_STATUS()[TimerRewardsEngine.LIMITED_OFFER_TIME] == 2) {
				OnLimitedTimeOfferMenuBackPressed();
				limitedOfferPackTimeCompleted();
			}
		}
	}
	
	/**
	 * Starts the starter pack once hotel 0 has at least three matches, if no pack was ever bought
	 * or ended and the starter pack was never opened. It opens StarterPackMenu right away and sets
	 * isFirstlaunch so the landing-menu path does not show it again. In every other case it falls
	 * through to the first limited offer instead.
	 */
	public static void assignStarterPack() {
		if(Resources.getResDirectory().equalsIgnoreCase("lres")){
			return;
		}
		if (!IS_ANY_PAK_ALREADY_PURCHSED) {
			if (!IS_SHOWN_ALL_STARTER_PACK && !IS_STARTER_PACK_OPENED) {
				if (getCurrentMatchCount(0) >= STARTER_PACK_TRIGGER_DAY && starterPackID == -1) {
					isFirstlaunch=true;
					openNewStarterPack();					
					StarterPackMenu.getInstance().reset(ResortTycoonEngine.getEngineState());
					ResortTycoonEngine.getInstance();
					ResortTycoonEngine.setEngineState(26);
				}
			} else {
				assignLimitedPack();
			}
		} else {
			assignLimitedPack();
		}
	}

	/**
	 * Does nothing if the pack was opened before or its ID is no longer -1. Otherwise it opens the
	 * pack, starts the STARTER_PACK timer and saves.
	 */
	private static void openNewStarterPack() {
		if(Resources.getResDirectory().equalsIgnoreCase("lres")){
			return;
		}
		if (!IS_STARTER_PACK_OPENED && starterPackID == -1) {
			starterPackID = 0;
			IS_STARTER_PACK_OPENED = true;
			GameActivity.getInstance().getTimerRewardEngine().initRewardTimer(GameActivity.getInstance(), TimerRewardsEngine.STARTER_PACK);
			saveStarterPack_Available();
		}
	}

	
	
	/**
	 * Setting the ID to 0 stops openNewStarterPack from ever opening the pack.
	 * starterPackTimeCompleted then marks the starter phase over and starts the limited-offer
	 * wait.
	 */
	public static void disbleStarterpack(){
		
		if (!IS_ANY_PAK_ALREADY_PURCHSED) {
			starterPackID = 0;
			starterPackTimeCompleted();
		}
	
		
	}
	/**
	 * Ends the starter phase for good. It sets IS_ANY_PAK_ALREADY_PURCHSED and
	 * IS_SHOWN_ALL_STARTER_PACK, closes the pack and claims its timer, saving each change.
	 */
	public static void starterPackTimeCompleted() {
		if(Resources.getResDirectory().equalsIgnoreCase("lres")){
			return;
		}
		IS_ANY_PAK_ALREADY_PURCHSED = true;
		savePurchaseAnyPack();
		IS_STARTER_PACK_OPENED = false;
		GameActivity.getInstance().getTimerRewardEngine().rewardClaimed(TimerRewardsEngine.STARTER_PACK, GameActivity.getInstance());
		IS_SHOWN_ALL_STARTER_PACK = true;
		saveAllStarterPackComplete();
		saveStarterPack_Available();
		// The wait timer starts only if no limited offer is open and no wait is already running,
		// so a second call does not restart a wait in progress.
		if (!IS_LIMITED_OFFER_PACK_OPENED && !IS_WAIT_TIME_FOR_LIMITED_OFFER_PACK_START) {
			IS_WAIT_TIME_FOR_LIMITED_OFFER_PACK_START = true;
			saveLimitedOfferWaitTimeStart();
			GameActivity.getInstance().getTimerRewardEngine()
					.initRewardTimer(GameActivity.getInstance(), TimerRewardsEngine.NEXT_LIMITED_OFFER_WAIT_TIME);

		}
		
		
	}

	/**
	 * The wait flag is cleared and saved even when an offer is already open. The wait timer is
	 * claimed and the next pack started only when none is open.
	 */
	public static void openNewLimitedofferPack() {
		if(Resources.getResDirectory().equalsIgnoreCase("lres")){
			return;
		}
		IS_WAIT_TIME_FOR_LIMITED_OFFER_PACK_START = false;
		saveLimitedOfferWaitTimeStart();
		if (!IS_LIMITED_OFFER_PACK_OPENED) {
			GameActivity.getInstance().getTimerRewardEngine().rewardClaimed(TimerRewardsEngine.NEXT_LIMITED_OFFER_WAIT_TIME, GameActivity.getInstance());
			startLimitedOfferPack();
		}
	}

	/**
	 * Moves the rotation forward and starts a fresh LIMITED_OFFER_TIME timer. -1 becomes 0, and 0
	 * or 1 step up through incrementLimitedOfferPack, which may skip a pack. After 2 the rotation
	 * goes back through resetLimitedPackId. It does nothing while an offer is open.
	 */
	private static void startLimitedOfferPack() {
		if(Resources.getResDirectory().equalsIgnoreCase("lres")){
			return;
		}
		if (!IS_LIMITED_OFFER_PACK_OPENED) {
			if(limitedOfferpackIDs == -1){
				limitedOfferpackIDs =  LIMITED_OFFER_PACK_1;
				IS_LIMITED_OFFER_PACK_OPENED = true;
				GameActivity.getInstance().getTimerRewardEngine().initRewardTimer(GameActivity.getInstance(), TimerRewardsEngine.LIMITED_OFFER_TIME);
				saveLimitedOfferPack_Available();
				
			}else if(limitedOfferpackIDs < LIMITED_OFFER_PACK_3){
				IS_LIMITED_OFFER_PACK_OPENED = true;
				GameActivity.getInstance().getTimerRewardEngine().initRewardTimer(GameActivity.getInstance(), TimerRewardsEngine.LIMITED_OFFER_TIME);
				 incrementLimitedOfferPack();
				saveLimitedOfferPack_Available();
			}else if (limitedOfferpackIDs == LIMITED_OFFER_PACK_3) {
				IS_LIMITED_OFFER_PACK_OPENED = true;
				GameActivity.getInstance().getTimerRewardEngine().initRewardTimer(GameActivity.getInstance(), TimerRewardsEngine.LIMITED_OFFER_TIME);
				resetLimitedPackId();
				saveLimitedOfferPack_Available();
			}
		}
	}

	/**
	 * Closes the current offer without changing its ID, claims its timer and starts the wait
	 * timer. The next startLimitedOfferPack then moves on from this ID.
	 */
	public static void limitedOfferPackTimeCompleted() {
		if(Resources.getResDirectory().equalsIgnoreCase("lres")){
			return;
		}
		IS_LIMITED_OFFER_PACK_OPENED = false;

		GameActivity.getInstance().getTimerRewardEngine().rewardClaimed(TimerRewardsEngine.LIMITED_OFFER_TIME, GameActivity.getInstance());
		IS_WAIT_TIME_FOR_LIMITED_OFFER_PACK_START = true;
		saveLimitedOfferWaitTimeStart();
		GameActivity.getInstance().getTimerRewardEngine().initRewardTimer(GameActivity.getInstance(), TimerRewardsEngine.NEXT_LIMITED_OFFER_WAIT_TIME);
		saveLimitedOfferPack_Available();
	}

	/**
	 * Goes back to pack 0. If unlimited supplies are already owned, it steps on, and may pass the
	 * combo checks up to pack 2, so pack 0 is never offered to those players.
	 */
	private static void resetLimitedPackId() {
		limitedOfferpackIDs = LIMITED_OFFER_PACK_1;
		if(IS_UNLIMITED_SUPPLIES_AVAILABLE){
			incrementLimitedOfferPack();
		}
	}

	/**
	 * Steps up by one and calls itself again to skip a pack the player cannot use. Example: from 0
	 * in hotel 0 with decoration 20 owned, the ID goes to 1, is skipped to 2, and BestDealMenu
	 * picks its pack. Hotel indices other than 0 to 2 always skip pack 1.
	 */
	private static void incrementLimitedOfferPack() {
		limitedOfferpackIDs++;		
		if(limitedOfferpackIDs == LIMITED_OFFER_PACK_1){
			if(IS_UNLIMITED_SUPPLIES_AVAILABLE){
				incrementLimitedOfferPack();
			}
			
		}else if(limitedOfferpackIDs == LIMITED_OFFER_PACK_2){
			// Pack 1 is skipped when both trays are owned or this hotel's tied decoration (20, 28
			// or 47 for hotels 0, 1, 2) is owned.
			if(Constants.HOTEL_INDEX==0){
				if(  (InAppPurchaseMenu.SILVER_TRAY_PURCHASED&&InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED )|| DecorationIds.isPurchased(20)){
					incrementLimitedOfferPack();	
				}
			
			}else if(Constants.HOTEL_INDEX==1){
				if( (InAppPurchaseMenu.SILVER_TRAY_PURCHASED&&InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED )|| DecorationIds.isPurchased(28)){
					incrementLimitedOfferPack();	
				}
				
			}else if(Constants.HOTEL_INDEX==2){
				if((InAppPurchaseMenu.SILVER_TRAY_PURCHASED&&InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED )	 || DecorationIds.isPurchased(47)){
					incrementLimitedOfferPack();	
				}
			}else{
				incrementLimitedOfferPack();
			}
			
		}else if(limitedOfferpackIDs == LIMITED_OFFER_PACK_3) 
		{

			// BestDealMenu picks its pack when pack 2 comes up. OnBestdealPurchase later reads
			// that pick back to decide how many gems to grant.
			BestDealMenu.getInstance().createPackId();
		}
	}

	/**
	 * Closes whichever offer menu the current ID selects. With ID -1 nothing happens.
	 */
	public static void OnLimitedTimeOfferMenuBackPressed() {
		if (limitedOfferpackIDs == LIMITED_OFFER_PACK_1) {
			UnlimitedSuppliesSaleMenu.getInstance().OnBackPressed();
		} else if (limitedOfferpackIDs == LIMITED_OFFER_PACK_2) {
			ComboDealMenu.getInstance().OnBackPressed();
		} else if (limitedOfferpackIDs == LIMITED_OFFER_PACK_3) {
			BestDealMenu.getInstance().OnBackPressed();
		}
	}

	/**
	 * Opens the offer menu that the ID selects. Each menu is reset with the state to go back to,
	 * then the screen switches to state 27.
	 */
	public static void launchLimitedOfferMenu() {
		if(Resources.getResDirectory().equalsIgnoreCase("lres")){
			return;
		}
		if (limitedOfferpackIDs == LIMITED_OFFER_PACK_1) {
			// Outside canvas state 8, packs 0 and 2 save and switch the canvas state instead of
			// the engine state. Pack 1 always goes through the engine.
			if(ResortTycoonCanvas.getCanvasState() == 8) {
				UnlimitedSuppliesSaleMenu.getInstance().reset(ResortTycoonEngine.getEngineState());
				ResortTycoonEngine.getInstance();
				ResortTycoonEngine.setEngineState(27);
			}
			else {
				UnlimitedSuppliesSaleMenu.getInstance().reset(ResortTycoonCanvas.getCanvasState());
				ResortTycoonCanvas.getInstance().setCanvasState(27);
			}
		} else if (limitedOfferpackIDs == LIMITED_OFFER_PACK_2) {
			ComboDealMenu.getInstance().reset(ResortTycoonEngine.getEngineState());
			ResortTycoonEngine.getInstance();
			ResortTycoonEngine.setEngineState(27);
		} else if (limitedOfferpackIDs == LIMITED_OFFER_PACK_3) {
			if(ResortTycoonCanvas.getCanvasState() == 8) {
				BestDealMenu.getInstance().reset(ResortTycoonEngine.getEngineState());
				ResortTycoonEngine.getInstance();
				ResortTycoonEngine.setEngineState(27);
			}
			else {
				BestDealMenu.getInstance().reset(ResortTycoonCanvas.getCanvasState());
				ResortTycoonCanvas.getInstance().setCanvasState(27);
			}
		}
	}

	/**
	 * Pack 1's menu is driven only while the combo deal still applies. The same check guards
	 * paint, touch and isSaleOn, so a hotel index outside 0 to 2 leaves pack 1 inert.
	 */
	public static void updateLimitedOfferMenu() {
		if (limitedOfferpackIDs == LIMITED_OFFER_PACK_1) {
			UnlimitedSuppliesSaleMenu.getInstance().update();
		} else if (limitedOfferpackIDs == LIMITED_OFFER_PACK_2) {
			if(Constants.HOTEL_INDEX==0){
				if( !(InAppPurchaseMenu.SILVER_TRAY_PURCHASED && InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED) && !DecorationIds.isPurchased(20)){
					ComboDealMenu.getInstance().update();

				}
			
			}else if(Constants.HOTEL_INDEX==1){		
				if(  !(InAppPurchaseMenu.SILVER_TRAY_PURCHASED && InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED) && !DecorationIds.isPurchased(28)){
					ComboDealMenu.getInstance().update();

				}
			}else if(Constants.HOTEL_INDEX==2){
				if( !(InAppPurchaseMenu.SILVER_TRAY_PURCHASED && InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED ) && !DecorationIds.isPurchased(47)){
					ComboDealMenu.getInstance().update();
				}
			}
			
		} else if (limitedOfferpackIDs == LIMITED_OFFER_PACK_3) {
			BestDealMenu.getInstance().update();
		}
	}

	/**
	 * Draws the current offer menu under the same pack-1 check as updateLimitedOfferMenu.
	 */
	public static void paintLimitedOfferMenu(Canvas c, Paint p) {
		
		if (limitedOfferpackIDs == LIMITED_OFFER_PACK_1) {
			UnlimitedSuppliesSaleMenu.getInstance().paint(c, p);
		} else if (limitedOfferpackIDs == LIMITED_OFFER_PACK_2) {
			if(Constants.HOTEL_INDEX==0){
				if( !(InAppPurchaseMenu.SILVER_TRAY_PURCHASED && InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED) && !DecorationIds.isPurchased(20)){
					ComboDealMenu.getInstance().paint(c, p);

				}
			
			}else if(Constants.HOTEL_INDEX==1){		
					if(  !(InAppPurchaseMenu.SILVER_TRAY_PURCHASED && InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED) && !DecorationIds.isPurchased(28)){
						ComboDealMenu.getInstance().paint(c, p);
					}
				}
			else if(Constants.HOTEL_INDEX==2){
				
				if( !(InAppPurchaseMenu.SILVER_TRAY_PURCHASED && InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED ) && !DecorationIds.isPurchased(47)){
					ComboDealMenu.getInstance().paint(c, p);
				}
			}
		} else if (limitedOfferpackIDs == LIMITED_OFFER_PACK_3) {
			BestDealMenu.getInstance().paint(c, p);
		}
	}
	
	/**
	 * Forwards a press to the current offer menu under the same pack-1 check as
	 * updateLimitedOfferMenu.
	 */
	public static void pointerPressedLimitedOfferMenu(int x, int y) {
		if (limitedOfferpackIDs == LIMITED_OFFER_PACK_1) {
			UnlimitedSuppliesSaleMenu.getInstance().pointerPressed(x, y);
		} else if (limitedOfferpackIDs == LIMITED_OFFER_PACK_2) {
			if(Constants.HOTEL_INDEX==0){
				if( !(InAppPurchaseMenu.SILVER_TRAY_PURCHASED && InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED ) && !DecorationIds.isPurchased(20)){
					ComboDealMenu.getInstance().pointerPressed(x, y);

				}
			
			}else if(Constants.HOTEL_INDEX==1){		
					if(  !(InAppPurchaseMenu.SILVER_TRAY_PURCHASED && InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED) && !DecorationIds.isPurchased(28)){
						ComboDealMenu.getInstance().pointerPressed(x, y);
					}
				}
			else if(Constants.HOTEL_INDEX==2){
				
				if( !(InAppPurchaseMenu.SILVER_TRAY_PURCHASED && InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED ) && !DecorationIds.isPurchased(47)){
					ComboDealMenu.getInstance().pointerPressed(x, y);
				}
			}
		} else if (limitedOfferpackIDs == LIMITED_OFFER_PACK_3) {
			BestDealMenu.getInstance().pointerPressed(x, y);
		}
	}
	/**
	 * Forwards a drag to the current offer menu under the same pack-1 check as
	 * updateLimitedOfferMenu.
	 */
	public static void pointerDraggedLimitedOfferMenu(int x, int y) {
		if (limitedOfferpackIDs == LIMITED_OFFER_PACK_1) {
			UnlimitedSuppliesSaleMenu.getInstance().pointerDragged(x, y);
		} else if (limitedOfferpackIDs == LIMITED_OFFER_PACK_2) {
			if(Constants.HOTEL_INDEX==0){
				if(  !(InAppPurchaseMenu.SILVER_TRAY_PURCHASED && InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED ) && !DecorationIds.isPurchased(20)){
					ComboDealMenu.getInstance().pointerDragged(x, y);

				}
			
			}else if(Constants.HOTEL_INDEX==1){		
					if(  !(InAppPurchaseMenu.SILVER_TRAY_PURCHASED && InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED) && !DecorationIds.isPurchased(28)){
						ComboDealMenu.getInstance().pointerDragged(x, y);
					}
				}
			else if(Constants.HOTEL_INDEX==2){
				
				if(  !(InAppPurchaseMenu.SILVER_TRAY_PURCHASED && InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED ) && !DecorationIds.isPurchased(47)){
					ComboDealMenu.getInstance().pointerDragged(x, y);
				}
			}
		} else if (limitedOfferpackIDs == LIMITED_OFFER_PACK_3) {
			BestDealMenu.getInstance().pointerDragged(x, y);
		}
	}
	/**
	 * Forwards a release to the current offer menu under the same pack-1 check as
	 * updateLimitedOfferMenu.
	 */
	public static void pointerReleasedLimitedOfferMenu(int x, int y) {
		if (limitedOfferpackIDs == LIMITED_OFFER_PACK_1) {
			UnlimitedSuppliesSaleMenu.getInstance().pointerReleased(x, y);
		} else if (limitedOfferpackIDs == LIMITED_OFFER_PACK_2) {
			if(Constants.HOTEL_INDEX==0){
				
				if( !(InAppPurchaseMenu.SILVER_TRAY_PURCHASED && InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED ) && !DecorationIds.isPurchased(20)){
					ComboDealMenu.getInstance().pointerReleased(x, y);
				}
			
			}else if(Constants.HOTEL_INDEX==1){		
					if(  !(InAppPurchaseMenu.SILVER_TRAY_PURCHASED && InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED) && !DecorationIds.isPurchased(28)){
						ComboDealMenu.getInstance().pointerReleased(x, y);
					}
				
			}
			else if(Constants.HOTEL_INDEX==2){
				
				if(  !(InAppPurchaseMenu.SILVER_TRAY_PURCHASED && InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED ) && !DecorationIds.isPurchased(47)){
					ComboDealMenu.getInstance().pointerReleased(x, y);
				}
			}
		} else if (limitedOfferpackIDs == LIMITED_OFFER_PACK_3) {
			BestDealMenu.getInstance().pointerReleased(x, y);
		}
	}

	/**
	 * True when the starter pack, or a limited offer, is open and its timer shows status 3. For
	 * pack 1 the combo-deal check must also pass.
	 */
	public static boolean isSaleOn() {
		
		if(Resources.getResDirectory().equalsIgnoreCase("lres")){
			return false;
		}
		if (IS_STARTER_PACK_OPENED
				&& TimerRewardsEngine.getCURRENCY_STATUS()[TimerRewardsEngine.STARTER_PACK] == 3) {
			return true;
		} else if (IS_LIMITED_OFFER_PACK_OPENED
				&& TimerRewardsEngine.getCURRENCY_STATUS()[TimerRewardsEngine.LIMITED_OFFER_TIME] == 3) {
			// A hotel index outside 0 to 2, or a failed check, falls through to false.
			if (limitedOfferpackIDs == LIMITED_OFFER_PACK_2) {
				if(Constants.HOTEL_INDEX==0){
					if( !(InAppPurchaseMenu.SILVER_TRAY_PURCHASED && InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED ) && !DecorationIds.isPurchased(20)){
						return true;
					}
				
				}else if(Constants.HOTEL_INDEX==1){		
						if(  !(InAppPurchaseMenu.SILVER_TRAY_PURCHASED && InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED) && !DecorationIds.isPurchased(28)){
							return true;						}
					
				}
				else if(Constants.HOTEL_INDEX==2){
					
					if( !(InAppPurchaseMenu.SILVER_TRAY_PURCHASED && InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED ) && !DecorationIds.isPurchased(47)){
						return true;
					}
				}
				return false;
			} else {
				return true;
			}
		} else {
			// Only the no-sale branch calls GlobalTimer.tryToRevive, so checking isSaleOn has this
			// side effect.
			GlobalTimer.getGlobalTimerInst().tryToRevive();
			return false;
		}
	}
	
	/**
	 * Opens the starter pack menu if it is open with status 3, otherwise the open limited offer
	 * with status 3. Only one menu is opened per call.
	 */
	public static void launchSaleMenu() {
		if(Resources.getResDirectory().equalsIgnoreCase("lres")){
			return;
		}
		if (!IS_SHOWN_ALL_STARTER_PACK && IS_STARTER_PACK_OPENED
				&& TimerRewardsEngine.getCURRENCY_STATUS()[TimerRewardsEngine.STARTER_PACK] == 3) {
			StarterPackMenu.getInstance().reset(ResortTycoonEngine.getEngineState());
			ResortTycoonEngine.getInstance();
			ResortTycoonEngine.setEngineState(26);
		} else if (IS_LIMITED_OFFER_PACK_OPENED
					&& TimerRewardsEngine.getCURRENCY_STATUS()[TimerRewardsEngine.LIMITED_OFFER_TIME] == 3) {
			launchLimitedOfferMenu();
		}
	}
	
	/**
	 * Twenty-one steps rising from 1.0 to 1.1 and back. Both ends are 1.0, so each full pulse
	 * rests at normal size for two frames.
	 */
	private static final float scaleArray[] = new float[] { 1.0f, 1.01f, 1.02f, 1.03f, 1.04f, 1.05f, 1.06f, 1.07f, 1.08f, 1.09f, 1.1f,
		1.09f, 1.08f, 1.07f, 1.06f, 1.05f, 1.04f, 1.03f, 1.02f, 1.01f, 1.0f, };

	/**
	 * Draws the pulsing sale button with the live countdown of whichever pack is open, starter
	 * first. collisionRect is read as x offset, y offset, width, height, and the text is centred
	 * in it.
	 */
	public static void paintSaleButton(Canvas c, int[] collisionRect, int x, int y, int drawW, int drawH, Paint p) {
		c.save();
		// Moves forward before reading and wraps at the array length, giving frames 1 to 20, then
		// 0, repeating.
		scalePercent++;
		if (scalePercent >= scaleArray.length) {
			scalePercent = 0;
		}
		float scale = scaleArray[scalePercent];
		// Scales around the centre of the draw box so the button grows in place. The save/restore
		// pair keeps the scale from affecting later drawing.
		c.scale(scale, scale, x + (drawW >> 1), y + (drawH >> 1));
		Constants.IAP_UI.DrawFrame(c, 0, x, y, 0, p);
		Constants.NOTO_FONT.setColor(3);
		if (IS_STARTER_PACK_OPENED) {
			Constants.NOTO_FONT.drawString(c, GameActivity.getInstance().getTimerRewardEngine()
					.getCurrentTimeText(TimerRewardsEngine.STARTER_PACK), x + collisionRect[0] + (collisionRect[2] >> 1), y + collisionRect[1]
					+ (collisionRect[3] >> 1), 272, p);
		} else if (IS_LIMITED_OFFER_PACK_OPENED) {
			Constants.NOTO_FONT.drawString(c, GameActivity.getInstance().getTimerRewardEngine()
					.getCurrentTimeText(TimerRewardsEngine.LIMITED_OFFER_TIME), x + collisionRect[0] + (collisionRect[2] >> 1), y + collisionRect[1]
					+ (collisionRect[3] >> 1), 272, p);
		}
		c.restore();
	}

	
	//For rms
	public static void saveLimitedOfferPack_Available(){
		// The open flag and pack ID are always saved together, so loadStarterPackRms restores a
		// matching pair.
		GlobalStorage.getInstance().addValue("KT_IS_LIMITED_OFFER_PACK_OPENED", IS_LIMITED_OFFER_PACK_OPENED);
		GlobalStorage.getInstance().addValue("KT_limitedOfferpackIDs", limitedOfferpackIDs);
		
	}
	
	/**
	 * Saves the starter pack's open flag and ID as a pair.
	 */
	public static void saveStarterPack_Available(){
		GlobalStorage.getInstance().addValue("KT_IS_STARTER_PACK_OPENED", IS_STARTER_PACK_OPENED);
		GlobalStorage.getInstance().addValue("KT_starterPackID", starterPackID);
		
	}
	
	private static void savePurchaseAnyPack() {
		GlobalStorage.getInstance().addValue("KT_IS_ANY_PAK_ALREADY_PURCHSED", IS_ANY_PAK_ALREADY_PURCHSED);
	} 
	
	private static void saveAllStarterPackComplete() {
		GlobalStorage.getInstance().addValue("KT_IS_SHOWN_ALL_STARTER_PACK", IS_SHOWN_ALL_STARTER_PACK);
	}
	
	private static void saveLimitedOfferWaitTimeStart(){
		GlobalStorage.getInstance().addValue("KT_IS_WAIT_TIME_START", IS_WAIT_TIME_FOR_LIMITED_OFFER_PACK_START);
		
	}
	public static void saveUnlimitedSuppliesAvailable(){
		GlobalStorage.getInstance().addValue("KT_IS_UNLIMITED_SUPPLIES_AVAILABLE", IS_UNLIMITED_SUPPLIES_AVAILABLE);		
		
	}
		/**
		 * Grants 1650 gems and 500 coins, this hotel's decoration, the silver tray and ad removal.
		 * disbleStarterpack then ends the starter phase and starts the limited-offer wait before
		 * the menu is closed.
		 */
		public static void OnStarterPackPurchase(){
		addGems(1650);
		addCoins(500);
		
		if(Constants.HOTEL_INDEX==0){
			DecorationIds.setPurchased(20);
			DecorationManager.getInstance().reset(20);
		}else	if(Constants.HOTEL_INDEX==1){
			DecorationIds.setPurchased(28);
			DecorationManager.getInstance().reset(28);
		}else	if(Constants.HOTEL_INDEX==2){
			DecorationIds.setPurchased(47);
			DecorationManager.getInstance().reset(47);
		}
		
		// The trolley is reset after the tray flag changes so it picks up the new tray.
		onSilverTrayPurchase();
		Trolley.getInstance().resetTray();
		onAdsRemoved();
		disbleStarterpack();
		StarterPackMenu.getInstance().OnBackPressed();
	}
	
	/**
	 * The flag is set and saved before supplies are filled, so IsSupplyFull stays true from here
	 * on. setSuppliesToMax does not save, so saveSupplies follows it.
	 */
	public static void OnUnlimitedSupplySalePurchase(){
		IS_UNLIMITED_SUPPLIES_AVAILABLE=true;
		saveUnlimitedSuppliesAvailable();
		setSuppliesToMax();
		saveSupplies();
		OnLimitedTimeOfferMenuBackPressed();
		limitedOfferPackTimeCompleted();
		
	}
	
	/**
	 * Same supply grant as the sale purchase, but no offer menu is closed and the offer timer is
	 * left alone.
	 */
	public static void OnUnlimitedSupplyOriginalPurchase(){
		IS_UNLIMITED_SUPPLIES_AVAILABLE=true;
		saveUnlimitedSuppliesAvailable();
		setSuppliesToMax();
		saveSupplies();		
	}
	
	/**
	 * Grants one tray per purchase: silver if missing, otherwise golden if missing, otherwise
	 * none. It also grants the hotel's decoration and then ends the offer.
	 */
	public static void OnCombodealPurchase(){
		if(!InAppPurchaseMenu.SILVER_TRAY_PURCHASED){
			onSilverTrayPurchase();
		}else if(!InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED){
			onGoldenTrayPurchase();
		}
		Trolley.getInstance().resetTray();
		
		if(Constants.HOTEL_INDEX==0){
			DecorationIds.setPurchased(20);
			DecorationManager.getInstance().reset(20);
		}else	if(Constants.HOTEL_INDEX==1){
			DecorationIds.setPurchased(28);
			DecorationManager.getInstance().reset(28);
		}else	if(Constants.HOTEL_INDEX==2){
			DecorationIds.setPurchased(47);
			DecorationManager.getInstance().reset(47);
		}
		OnLimitedTimeOfferMenuBackPressed();
		limitedOfferPackTimeCompleted();
		
		
	}
	
	/**
	 * The gem amount comes from BEST_DEAL_PACK_GEMS at the pack index BestDealMenu picked in
	 * createPackId. The same amount is used for the grant and for the thank-you message.
	 */
	public static void OnBestdealPurchase(){
		addGems(InAppPurchaseDeseigner.BEST_DEAL_PACK_GEMS[BestDealMenu.getInstance().getBestDealPackId()]);
		GameActivity.getInstance().DisplayMsg(
				StringConstants.Thanks_For_Purchasing + " " + InAppPurchaseDeseigner.BEST_DEAL_PACK_GEMS[BestDealMenu.getInstance().getBestDealPackId()] + " "
					+ StringConstants.gems);
		OnLimitedTimeOfferMenuBackPressed();
		limitedOfferPackTimeCompleted();
	}
	
	/**
	 * Loading timer rewards rms and starts the timer
	 */
	private static void loadStarterPackRms() {
		// Each flag and ID keeps its in-memory value when its key is missing.
		if (GlobalStorage.getInstance().getValue("KT_IS_ANY_PAK_ALREADY_PURCHSED") != null) {
			IS_ANY_PAK_ALREADY_PURCHSED = (Boolean) GlobalStorage.getInstance().getValue("KT_IS_ANY_PAK_ALREADY_PURCHSED");
		}
		if (GlobalStorage.getInstance().getValue("KT_IS_SHOWN_ALL_STARTER_PACK") != null) {
			IS_SHOWN_ALL_STARTER_PACK = (Boolean) GlobalStorage.getInstance().getValue("KT_IS_SHOWN_ALL_STARTER_PACK");
		}
		if (GlobalStorage.getInstance().getValue("KT_IS_STARTER_PACK_OPENED") != null) {
			IS_STARTER_PACK_OPENED = (Boolean) GlobalStorage.getInstance().getValue("KT_IS_STARTER_PACK_OPENED");
		}
		if (GlobalStorage.getInstance().getValue("KT_starterPackID") != null) {
			starterPackID = (Integer) GlobalStorage.getInstance().getValue("KT_starterPackID");
		}

		if (GlobalStorage.getInstance().getValue("KT_IS_LIMITED_OFFER_PACK_OPENED") != null) {
			IS_LIMITED_OFFER_PACK_OPENED = (Boolean) GlobalStorage.getInstance().getValue("KT_IS_LIMITED_OFFER_PACK_OPENED");
		}
		if (GlobalStorage.getInstance().getValue("KT_limitedOfferpackIDs") != null) {
			limitedOfferpackIDs = (Integer) GlobalStorage.getInstance().getValue("KT_limitedOfferpackIDs");
		}
		if (GlobalStorage.getInstance().getValue("KT_IS_UNLIMITED_SUPPLIES_AVAILABLE") != null) {
			IS_UNLIMITED_SUPPLIES_AVAILABLE = (Boolean) GlobalStorage.getInstance().getValue("KT_IS_UNLIMITED_SUPPLIES_AVAILABLE");
		}		
		if (GlobalStorage.getInstance().getValue("KT_IS_WAIT_TIME_START") != null) {
			IS_WAIT_TIME_FOR_LIMITED_OFFER_PACK_START = (Boolean) GlobalStorage.getInstance().getValue("KT_IS_WAIT_TIME_START");
		}

		// All three pack timers are started on every load, whatever the restored flags say.
		GameActivity.getInstance().getTimerRewardEngine().initRewardTimer(GameActivity.getInstance(), TimerRewardsEngine.STARTER_PACK);
		GameActivity.getInstance().getTimerRewardEngine().initRewardTimer(GameActivity.getInstance(), TimerRewardsEngine.LIMITED_OFFER_TIME);
		GameActivity.getInstance().getTimerRewardEngine()
				.initRewardTimer(GameActivity.getInstance(), TimerRewardsEngine.NEXT_LIMITED_OFFER_WAIT_TIME);

	}
	
	/**
	 * Sets premium in memory, saves it as the string "true" when storage exists, and tells the
	 * purchase menu ads were removed.
	 */
	public static void onAdsRemoved() {
		GameActivity.premiumVesion = true;
		if (GlobalStorage.getInstance() != null)
			GlobalStorage.getInstance().addValue("premium", "true");
		InAppPurchaseMenu.getInstance().onRemoveAds();
	}
	
	
	/**
	 * The flag is set in memory even when GlobalStorage is not available, and in that case it is
	 * not saved.
	 */
	public static void onSilverTrayPurchase() {
		InAppPurchaseMenu.SILVER_TRAY_PURCHASED = true;
		if(GlobalStorage.getInstance() != null)
			GlobalStorage.getInstance().addValue("SILVER_TRAY_PURCHASED", InAppPurchaseMenu.SILVER_TRAY_PURCHASED);
	}
	
	public static void onGoldenTrayPurchase() {
			InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED = true;
			if(GlobalStorage.getInstance() != null)
				GlobalStorage.getInstance().addValue("GOLDEN_TRAY_PURCHASED", InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED);
			
		}
	
}
