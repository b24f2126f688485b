/*
 * Turns game events into analytics calls. Most public methods read player state from the
 * FlurryAnalyticsData singleton and ShopConstants, flatten it into parallel key and value string
 * arrays for Analytics.logEventWithData, and mirror a shorter category, action and label triple
 * through Analytics.setGoogleAnalyticsEvent. Private helpers map numeric resort, item, power-up
 * and purchase ids to readable labels, returning an empty string or null for ids outside their
 * tables. Some events chain: an XP level-up also logs a LevelUp event, and a gem or coin purchase
 * also logs PurchaseNew. The class keeps no mutable state; counters live in FlurryAnalyticsData
 * and a one-time launch marker lives in GlobalStorage.
 */
package com.garlevel.adssdk;

import android.os.Bundle;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.FlurryAnalyticsData;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.util.GlobalStorage;

/**
 * Holds only static members and is declared abstract, so callers use it through the class name and
 * never create an instance.
 */
public abstract class CustomAnalytics {

	/**
	 * Compile-time constant that gates the Firebase parameter blocks together with
	 * ShopConstants.IsCafeNewUser; setting it to false turns those blocks off without touching the
	 * call sites.
	 */
	private static final boolean FirebaseAnalyticsEnabled = true;
	
	
	/**
	 * Parameter keys for the key arrays passed to logEventWithData; each key sits at the same
	 * index as its value in the matching value array.
	 */
	private static final String USERID = "UserId";
	private static final String GameStartDate = "GameStartDate";
	private static final String PhysicalDays = "PhysicalDays";
	private static final String DayGaps = "DayGaps";
	private static final String LaunchCount = "LaunchCount";
	private static final String RESOLUTION = "Res";
	private static final String COUNTRY = "Country";
	private static final String ResortId = "ResortId";
	private static final String Gems = "Gems";
	private static final String Xp = "Xp";
	private static final String Coins = "Coins";
	
	
	private static final String CoinsPackId = "CoinsPackId";
	
	private  static final String Day = "Day";	
	
	
	private  static final String GemsPackId = "GemsPackId";	
	
	private  static final String UpgradedItemName = "UpgradedItemName";	
	private  static final String UpgradedItemLevel = "UpgradedItemLevel";	
	private  static final String UpgradedItemType = "UpgradedItemType";	
	private  static final String XpLevel = "XpLevel";	
	private  static final String CAFE_NAME = "CafeName";	
	private  static final String PURCHASE_TYPE = "PurchaseType";	
	private  static final String PowerUpName = "PowerUpName";	
	private  static final String PowerUpLifeTimeCount = "PowerUpLifeTimeCount";	

	private  static final String LifeTimeCounter = "LifeTimeCounter";	
	private  static final String SuppliesLifeTimeCounter = "SuppliesLifeTimeCounter";	
	private  static final String XpLevelUpValue = "XpLevelUpValue";	
	private  static final String Supplies = "Supplies";	
	private  static final String Location = "Location";	

	private  static final String GAME_NAME = "GAME_NAME";	
	/**
	 * These share string values with PhysicalDays, DayGaps and LaunchCount above, so either name
	 * produces the same event key.
	 */
	private  static final String PHYSICAL_DAYS = "PhysicalDays";
	private  static final String PHYSICAL_GAPS_IN_DAYS = "DayGaps";
	private  static final String LAUNCH_COUNT = "LaunchCount";
	private  static final String POWER_COUNTER = "PowerCounter";
	
	
	 /**
	  * Sends a plain event whose name carries the language, for example "language:  " followed by
	  * the name; no key/value data is attached.
	  */
	 public static void languageSelected(String name)
	    {
		 Analytics.logEvent("language:  "+name);
	    }
	 
	
	/**
	 * Logs the launch event with install and session data from FlurryAnalyticsData, plus the
	 * screen size formatted as width x height, for example 1280 and 720 give "1280x720".
	 */
	public static void GameStarted(int resX, int resY) {
		// The key array and the value array are matched by position, so a key added here needs a
		// value at the same index.
		Analytics.logEventWithData(
				"GameStarted",
				new String[] { USERID, GameStartDate,
						PhysicalDays, DayGaps, LaunchCount, RESOLUTION, COUNTRY},
				new String[] {
						"" + FlurryAnalyticsData.getInstance().getUserID(),
						"" + FlurryAnalyticsData.getInstance().getGameStartingDate() ,						
						"" + FlurryAnalyticsData.getInstance().getPhysicalDay() ,
						"" + FlurryAnalyticsData.getInstance().getPhysicalDayGap() ,
						"" + FlurryAnalyticsData.getInstance().getLaunchCounter() ,
						resX + "x" + resY  ,
						"" + FlurryAnalyticsData.getInstance().getLocaleInformation() 

				});

		Analytics.setGoogleAnalyticsEvent("CafeTycoon", "GameStarted", "Res " + resX + "x" + resY);
		

		// For players flagged as new cafe users, the GlobalStorage marker is checked and then set,
		// so the block runs only while "unique_gamelaunch" is still absent, which is the first
		// launch on that storage.
		if(ShopConstants.IsCafeNewUser)
		{
			if (GlobalStorage.getInstance().getValue("unique_gamelaunch") == null) {
			    	Bundle params = new Bundle();
			    	GlobalStorage.getInstance().addValue("unique_gamelaunch", true);
				}
		}
	}
	 
	/**
	 * Logs the end of a day in the given resort; the resort index is zero-based and is reported
	 * one-based.
	 */
	public static void DayCompleted(int ressortId) {

		Analytics.logEventWithData("DayCompleted",
				new String[] { USERID,  LaunchCount, ResortId, Day,
						Gems ,Coins ,XpLevel, Xp },
				new String[] {
						"" + FlurryAnalyticsData.getInstance().getUserID() ,
						"" + FlurryAnalyticsData.getInstance().getLaunchCounter() , 
						""+ (ressortId+1),
						""+ShopConstants.getCurrentMatchCount(),
						""+ShopConstants.getGems(),
						""+ShopConstants.getCoins(),
						""+ShopConstants.getCurrentXpLevel(),
						""+ShopConstants.getCurrentXp()
				});

		// Limits the Google event: every day through day 20, then only days divisible by 5. For
		// example day 18 and day 25 are sent, day 23 is not. The Flurry event above is sent for
		// every day.
		if (ShopConstants.getCurrentMatchCount() <= 20) {
			Analytics.setGoogleAnalyticsEvent(getCategory(ressortId),
					"Day Comeplete",
					"Day " + ShopConstants.getCurrentMatchCount());
		} else if (ShopConstants.getCurrentMatchCount() % 5 == 0) {
			Analytics.setGoogleAnalyticsEvent(getCategory(ressortId),
					"Day Comeplete",
					"Day " + ShopConstants.getCurrentMatchCount());
		} 
	}
	
	/**
	 * Only resort index 1 gets its own category; indexes 0, 2, 3 and any other value share
	 * "GamePlay".
	 */
	private static String getCategory(int ressortId) {
		
		if(ressortId == 1){
			return "GamePlay Cafe 2";
		}
		
		return "GamePlay";
	}

	/**
	 * Reports an XP level gain in three places: a Flurry event with the balances, a Firebase
	 * parameter block, and Google events. It then calls levelUp, so each level gain also produces
	 * a second Flurry event named LevelUp.
	 */
	public static void XpLevelUp(int ressort,int xpLevel) {

		Analytics.logEventWithData("XpLevelUp", 
				new String[] { USERID,  LaunchCount, ResortId, XpLevelUpValue ,Gems, Coins  },
				new String[] {
						"" + FlurryAnalyticsData.getInstance().getUserID() ,
						"" + FlurryAnalyticsData.getInstance().getLaunchCounter() , 
						""+ (ressort+1),
						"" + xpLevel,
						"" + ShopConstants.getGems(),
						"" + ShopConstants.getCoins(),
						});

		// The event name is built from the resort label, for example resort 2 gives
		// "tajmahal_xp_levelup"; an index outside 0 to 3 gives "_xp_levelup".
		logXpLevelFireBaseEvent(getCafeResortName(ressort) +"_xp_levelup", xpLevel);
		

		// The gem and coin snapshots are sent for every level, with no cap, unlike the gameplay
		// event below.
		Analytics.setGoogleAnalyticsEvent("Gems", "Xp Level " + xpLevel, "Gems " + ShopConstants.getGems());
		Analytics.setGoogleAnalyticsEvent("Coins", "Xp Level " + xpLevel, "Coins " + ShopConstants.getCoins());
		
		// Google level-up events stop after level 100; the Flurry event above has no such cap.
		if (xpLevel <= 100) {
			Analytics.setGoogleAnalyticsEvent(getCategory(ressort), "Xp LevelUp", "XP Level "+xpLevel);
		}
		
		levelUp(ressort, xpLevel);
	}
	
	
	/**
	 * The parameters are assembled only when the Firebase flag is on and the player is a new cafe
	 * user; they carry the level together with the coin and gem balances at the moment of the
	 * call.
	 */
	public static void logXpLevelFireBaseEvent(String itemname, int XP)
    {
 	   if(FirebaseAnalyticsEnabled && ShopConstants.IsCafeNewUser)
    	{
 		  Bundle params = new Bundle();
 		  params.putInt("xpLevel",XP);
 		  params.putInt("coins",ShopConstants.getCoins());
 		  params.putInt("gems",ShopConstants.getGems());
    	}
    }
	
	
	
	
	
	/**
	 * Maps resort indexes 0 to 3 to lowercase-style labels used in Firebase event names; any other
	 * index yields an empty string.
	 */
	private static String getCafeResortName(int ressort) {
		
		if(ressort == 0)
		{
			return "italy" ;
		}else if(ressort == 1) {
			return "newyork" ;
		}else if(ressort == 2) {
			return "tajmahal" ;
		}else if(ressort == 3) {
			return "Chinese" ;
		}
		
		return "";
	} 
	
	
	/**
	 * Logs the LevelUp event with the cafe label. It is called from XpLevelUp and can also be
	 * called directly, in which case only this event is sent.
	 */
	public static void levelUp(int ressortId,int level) {

		Analytics.logEventWithData("LevelUp", 
				new String[] {  USERID, CAFE_NAME, XpLevelUpValue  },
				new String[] {  "" + FlurryAnalyticsData.getInstance().getUserID(), "" + getCafeName(ressortId) , "" + level });
		
		// The same cap of 100 as in XpLevelUp applies to the Google copy of this event.
		if (level <= 100) {
			Analytics.setGoogleAnalyticsEvent("LevelUp", getCafeName(ressortId), "XP Level "+level);
		}
		
	    
	}

	
	
	public static void logCafeOPenedEvent(int ressort)
    {
 	   if(FirebaseAnalyticsEnabled && ShopConstants.IsCafeNewUser)
    	{
  		  Bundle params = new Bundle();
    	}
    }
	
	
	
	
	
	/**
	 * Turns a zero-based resort index into a one-based label, for example index 2 gives "Cafe 3";
	 * any index outside 0 to 3 gives an empty string.
	 */
	private static String getCafeName(int ressortId) {

		if(ressortId == 0) {
			return "Cafe 1";
		} else if(ressortId == 1) {
			return "Cafe 2";
		} else if(ressortId == 2) {
			return "Cafe 3";
		} else if(ressortId == 3) {
			return "Cafe 4";
		}
		return "";
	}

	/**
	 * Logs an upgrade of a machine, table or decoration. The event name appends the item type, so
	 * machine id 8 with sub type 3 in resort 0 logs "UpgradedTable" with item name "Table 3".
	 */
	public static void Upgraded(int ressortId,int machinId, int subType, int level) {

		// Resort 1 gets separate event names ("UpgradedCafe2…") and the "Upgrade Cafe 2" category;
		// all other resorts share the plain names. Both branches send the same keys and values, so
		// a change to one payload needs the same change in the other.
		if(ressortId == 1)
		{
			Analytics.logEventWithData("UpgradedCafe2" + getItemType(machinId),
					new String[] { USERID,  LaunchCount, ResortId, UpgradedItemName ,UpgradedItemLevel, Coins, Gems, XpLevel , Xp },
					new String[] {
							"" + FlurryAnalyticsData.getInstance().getUserID() ,
							"" + FlurryAnalyticsData.getInstance().getLaunchCounter() , 
							""+ (ressortId+1) ,
							""+ getItemName(machinId,subType) ,
							""+level,
							"" + ShopConstants.getCoins(),
							"" + ShopConstants.getGems(),
							"" + ShopConstants.getCurrentXpLevel(),
							"" + ShopConstants.getCurrentXp(),
					});
			Analytics.setGoogleAnalyticsEvent("Upgrade Cafe 2",
					getItemType(machinId),
					getItemName(machinId, subType));
			
		}else{
			Analytics.logEventWithData("Upgraded" + getItemType(machinId),
					new String[] { USERID,  LaunchCount, ResortId, UpgradedItemName ,UpgradedItemLevel, Coins, Gems, XpLevel , Xp },
					new String[] {
							"" + FlurryAnalyticsData.getInstance().getUserID() ,
							"" + FlurryAnalyticsData.getInstance().getLaunchCounter() , 
							""+ (ressortId+1) ,
							""+ getItemName(machinId,subType) ,
							""+level,
							"" + ShopConstants.getCoins(),
							"" + ShopConstants.getGems(),
							"" + ShopConstants.getCurrentXpLevel(),
							"" + ShopConstants.getCurrentXp(),
					});

			Analytics.setGoogleAnalyticsEvent("Upgrade",
					getItemType(machinId),
					getItemName(machinId, subType));
		}
	}

 

	 
	 
	/**
	 * Logs a gem pack purchase with the balances read at the time of the call, then records it
	 * again as a generic PurchaseNew event.
	 */
	public static void PurchaseGems(int pack_id) {

		Analytics.logEventWithData("PurchaseGems", new String[] { USERID,  LaunchCount, GemsPackId, Coins, Gems },
				new String[] {
						"" + FlurryAnalyticsData.getInstance().getUserID() ,						
						"" + FlurryAnalyticsData.getInstance().getLaunchCounter() ,
						""+pack_id,
						""+ShopConstants.getCoins(),
						""+ShopConstants.getGems()
				});

		Analytics.setGoogleAnalyticsEvent( "Purchase", "Gems", "Pack Id " + pack_id);
		
		// Type 0 maps to "Gems" in getPurchaseType; the resort is always Constants.HOTEL_INDEX
		// rather than a value passed in.
		purchaseNew(Constants.HOTEL_INDEX, 0);
	}

	public static void PurchaseCoins(int pack_id) {

		Analytics.logEventWithData(
				"PurchaseCoins", 
				new String[] { USERID,  LaunchCount, CoinsPackId, Coins, Gems },
				new String[] {
						"" + FlurryAnalyticsData.getInstance().getUserID() ,					
						"" + FlurryAnalyticsData.getInstance().getLaunchCounter() , 
						""+pack_id,
						""+ShopConstants.getCoins(),
						""+ShopConstants.getGems(),
				});
		Analytics.setGoogleAnalyticsEvent( "Purchase", "Coins", "Pack Id " + pack_id);
		
		// Type 1 maps to "Coins", matching getPurchaseType.
		purchaseNew(Constants.HOTEL_INDEX, 1);
	}
	
	
	
	
	/**
	 * Shared purchase event that reports only the user, the cafe label and the purchase kind. An
	 * unknown resort or type leaves the matching label as an empty string.
	 */
	public static void purchaseNew( int ressortId, int type)
    {
		Analytics.logEventWithData("PurchaseNew",
				new String[] { USERID,  
						CAFE_NAME, 
						PURCHASE_TYPE, 
						},
				new String[] {
						"" + FlurryAnalyticsData.getInstance().getUserID() , 
						"" + getCafeName(ressortId) ,
						"" + getPurchaseType(type)
						
				});
		
		
		

		Analytics.setGoogleAnalyticsEvent( "PurchaseNew", getCafeName(ressortId), getPurchaseType(type));
		
		
	
		
    }

	/**
	 * Maps 0 to "Gems" and 1 to "Coins"; any other value gives an empty string.
	 */
	private static String getPurchaseType(int type) {
		if(type == 0)
		{
			return "Gems";
		}else if(type == 1) {
			return "Coins";
		}
		return "";
	}

	
	/**
	 * Counts a power-up use and then logs it.
	 */
	public static void PowerUpUsed(int ressortId, int powerId ) {

		// The increment runs before both reads of getPowerUpCount, so both events report the
		// counter after this use is counted.
		FlurryAnalyticsData.getInstance().incrementPowerUpCount(powerId);
		Analytics.logEventWithData(
				"PowerUpUsed", 
				new String[] { USERID,  LaunchCount, ResortId, PowerUpName , PowerUpLifeTimeCount, Coins , Gems, XpLevel, Xp },
				new String[] {
						"" + FlurryAnalyticsData.getInstance().getUserID(),
						"" + FlurryAnalyticsData.getInstance().getLaunchCounter(),
						""+ (ressortId+1) , 
						"" + getPowerUpName(powerId),
						"" + FlurryAnalyticsData.getInstance().getPowerUpCount(powerId) ,
						""+ShopConstants.getCoins(),
						""+ShopConstants.getGems(),
						""+ShopConstants.getCurrentXpLevel(),
						""+ShopConstants.getCurrentXp()
						
				});
			
		
		Analytics.setGoogleAnalyticsEvent( "Power Up", "Xp Level " + ShopConstants.getCurrentXpLevel(), "Life Time Counter " + FlurryAnalyticsData.getInstance().getPowerUpCount(powerId));

	}

	 
	/**
	 * Tracks speed power use with a counter kept per XP level rather than per power-up id.
	 */
	public static void speedPowerUsed(int ressortId , int xpLevel) {
		FlurryAnalyticsData.getInstance().incrementSpeedPowerUpCount(xpLevel);
		
		// The event name embeds the one-based resort number, for example resort 0 gives
		// "PowerUpCafe1".
		Analytics.logEventWithData(
				"PowerUpCafe" + (ressortId+1), 
				new String[] { USERID,  CAFE_NAME, POWER_COUNTER , XpLevel  },
				new String[] {
						"" + FlurryAnalyticsData.getInstance().getUserID(),
		                "" + getCafeName(ressortId),
		                "" + FlurryAnalyticsData.getInstance().getSpeedPowerUpCount(xpLevel),
		                "" + xpLevel
						
				});
		
		Analytics.setGoogleAnalyticsEvent( "PowerUp Cafe" + (ressortId+1), "XP Level " + xpLevel, "Counter Xp Wise " + FlurryAnalyticsData.getInstance().getSpeedPowerUpCount(xpLevel));
	}	
	

    /**
     * Logs supplies earned from a video ad at the given location. The lifetime counter is only
     * read here; it is not incremented in this class.
     */
    public static void SupplyFromVideo(String LOCATION) {
	
		Analytics.logEventWithData("VideoAdsSupplies", 
				new String[] { USERID,  LaunchCount, Location ,SuppliesLifeTimeCounter, Supplies , Coins , Gems },
				new String[] {
						"" + FlurryAnalyticsData.getInstance().getUserID() ,
						"" + FlurryAnalyticsData.getInstance().getLaunchCounter() ,
						""+ LOCATION , 
						""+ FlurryAnalyticsData.getInstance().getSupplyVideoCount(),
						""+ ShopConstants.getSupplies() ,						
						""+ShopConstants.getCoins(),
						""+ShopConstants.getGems()
						
						
						
				});
		
		
		Analytics.setGoogleAnalyticsEvent( "Video Ads Supplies",LOCATION, "Life Time Counter " + FlurryAnalyticsData.getInstance().getSupplyVideoCount());

	}

	/**
	 * Same pattern as SupplyFromVideo for coins: the counter is read from FlurryAnalyticsData
	 * without being incremented here.
	 */
	public static void CoinsFromVideo(String LOCATION) {
		Analytics.logEventWithData("VideoAdsCoins", 
				new String[] { USERID,  LaunchCount, Location ,LifeTimeCounter, Coins , Gems },
				new String[] {
						"" + FlurryAnalyticsData.getInstance().getUserID() ,
						"" + FlurryAnalyticsData.getInstance().getLaunchCounter() , 						
						""+ LOCATION , 
						""+ FlurryAnalyticsData.getInstance().getCoinsVideoCount(),
						""+ShopConstants.getCoins(),
						""+ShopConstants.getGems()
				});

		Analytics.setGoogleAnalyticsEvent( "Video Ads Coins",LOCATION, "Life Time Counter " + FlurryAnalyticsData.getInstance().getCoinsVideoCount());
	}

	/**
	 * Same pattern for gems, reading getGemsVideoCount without incrementing it.
	 */
	public static void GemsFromVideo(String LOCATION) {

		Analytics.logEventWithData("VideoAdsGems", 
				new String[] { USERID,  LaunchCount, Location ,LifeTimeCounter, Coins , Gems },
				new String[] {
						"" + FlurryAnalyticsData.getInstance().getUserID() ,
						"" + FlurryAnalyticsData.getInstance()
								.getLaunchCounter() ,
						
						""+ LOCATION , 
						""+ FlurryAnalyticsData.getInstance().getGemsVideoCount(),
						""+ShopConstants.getCoins(),
						""+ShopConstants.getGems()
				});
		Analytics.setGoogleAnalyticsEvent( "Video Ads Gems",LOCATION, "Life Time Counter " + FlurryAnalyticsData.getInstance().getGemsVideoCount());
	}

	/**
	 * The purchase events from here to goldenTrayPurchased send a plain event name plus a Google
	 * triple under the "Purchase" category, with no balances attached.
	 */
	public static void adsRemoved() {
		Analytics.logEvent("AdsRemoved");
		Analytics.setGoogleAnalyticsEvent("Purchase", "Ads", "Ads Removed");
	}
	 
	public static void singerPurchased() {
		Analytics.logEvent("SingerPurchased");
		Analytics.setGoogleAnalyticsEvent("Purchase", "Singer", "Singer Purchased");
	}
	public static void MusicianPurchased() {
		Analytics.logEvent("MusicianPurchased");
		Analytics.setGoogleAnalyticsEvent("Purchase", "Musician", "Musician Purchased");
	}
	
	public static void TablaManPurchased() {
		Analytics.logEvent("TablaManPurchased");
		Analytics.setGoogleAnalyticsEvent("Purchase", "TablaMan", "TablaMan Purchased");
	}
	
	public static void silverTrayPurchased() {
		Analytics.logEvent("SilverTrayPurchased");
		Analytics.setGoogleAnalyticsEvent("Purchase", "Silver Tray", "Silver Tray Purchased");
	}
	
	public static void goldenTrayPurchased() {
		Analytics.logEvent("GoldenTrayPurchased");
		Analytics.setGoogleAnalyticsEvent("Purchase", "Golden Tray", "Golden Tray Purchased");
	}
	
	/**
	 * The category comes from getCategory with the fixed Constants.HOTEL_INDEX, so it depends on
	 * that constant and not on the resort the player is in.
	 */
	public static void PestryServed() {
		Analytics.logEvent("PestryServed");
		Analytics.setGoogleAnalyticsEvent(getCategory(Constants.HOTEL_INDEX), "Pestry", "Pestry Served");
	}
	
	
	/**
	 * The NewYork map and landing events are tracked under screen-named categories ("MapScreen",
	 * "LandingScreen") instead of a purchase or gameplay category.
	 */
	public static void showNewYorkCafeClicked() {
		Analytics.logEvent("NewYorkCafeClicked");
		Analytics.setGoogleAnalyticsEvent("MapScreen", "NewYork Cafe Click", "NewYork Cafe Clicked");
	}
	
	public static void showNewYorkDownloadClicked() {
		Analytics.logEvent("NewYorkCafeDownloadClicked");
		Analytics.setGoogleAnalyticsEvent("MapScreen", "NewYork Cafe Download Click", "NewYork Cafe Download Clicked");
	}
	
	public static void showNewYorkDownloadCompleted() {
		Analytics.logEvent("NewYorkCafeDownloadCompleted");
		Analytics.setGoogleAnalyticsEvent("MapScreen", "NewYork Cafe Download Completed", "NewYork Cafe Download Completed");
	}
	
	public static void showNewYorkUnlocked() {
		Analytics.logEvent("NewYorkCafeUnlocked");
		Analytics.setGoogleAnalyticsEvent("LandingScreen", "NewYork Cafe Unlocked", "NewYork Cafe Unlocked");
	}
	

	/**
	 * These social events are sent to the Flurry side only; no Google event is sent.
	 */
	public static void FBLike() {
		Analytics.logEvent("FB Like For 10 Gems");
	}
	
	public static void FBShear() {
		Analytics.logEvent("FB Share For 50 Gems");
	}
	
	/**
	 * Sends one key/value pair: the GAME_NAME key with the name passed in.
	 */
	public static void nativeAdClicked(String gameNam)
	{
		Analytics.logEventWithData ( "nativeAdClicked", 
								     new String[] { GAME_NAME}, 
								     new String[] { gameNam });
	}

	 /******************************************************************
     * 
     * 
     * Helping functions 
     *
     ******************************************************************
     */
    
    private static String getPowerUpName(int powerId) {

		// Ids 0 to 6 map to labels; any other id falls through to the null return.
		switch (powerId) {
		case 0:
			return "Happy Hour";
		case 1:
			return "2x Coins";
		case 2:
			return "2x Xp";
		case 3:
			return "Auto Coin Collection";
		case 4:
			return "Gems Drop";
		case 5:
			return "Vip Customer";
		case 6:
			return "Speed Boost";

		default:
			break;
		}
		return null;
	}

    /**
     * Only ids 8 and 9 get their own type. Ids 0 to 7, negative ids and ids above 9 all fall back
     * to "Machine", so item 10 ("Tray") is grouped under "Machine".
     */
    private static String getItemType(int itemId) {
		if (itemId >= 0 && itemId <= 7) {
			return "Machine";
		}
		if (itemId == 8) {
			return "Table";
		}
		if (itemId == 9) {
			return "Decorative";
		}

		return "Machine";
	}

	private static String getItemName(int itemId, int subType) {
		// Ids 8 and 9 use the sub type: 8 appends it to "Table ", and 9 looks it up through
		// getCardTittle, which returns null for unknown sub types. Any id not listed gives an
		// empty string.
		switch (itemId) {
		case 0:
			return "Cofee Machine";
		case 1:
			return "Pasta Burner";
		case 2:
			return "Pasta Plate";
		case 3:
			return "Pasta Oven";
		case 4:
			return "Pizza Oven";
		case 5:
			return "Pizza Plate";
		case 6:
			return "Fryer";
		case 7:
			return "Assembler";
		case 8:
			return "Table "+(subType);
		case 9:
			return getCardTittle(subType);
		case 10:
			return "Tray";
		case 11:
			return "Pestry Stand";

		case 12:
			return "SPEED GIRL";
		case 13:
			return "Coke Machine";
		case 14:
			return "BBQ";
		case 15:
			return "BBQ Slots";

		case 16:
			return "Juice Slots";
		case 17:
			return "Ice Cream";
		case 18:
			return "Mixer";
		case 19:
			return "Lemon Juicer";
		case 20:
			return "Fryer 2";
		case 21:
			return "Fryer 2 Slots";
		case 22:
			return "Assembler 2";
		default:
			return "";
		}
	}
	
	/**
	 * Decoration names are indexed by one shared sequence: 0 to 20 for the first resort, 21 to 38
	 * with the "R2" prefix and 39 to 53 with the "R3" prefix. New entries must continue the
	 * numbering so that existing ids keep their names.
	 */
	public static String getCardTittle(int value) {
		switch (value) {

		case 0:
			return "Fountain";

		case 1:
			return "Daisy";
			
			
		case 2:
			return "Ferns";

		case 3:
			return "Hedgeweed";

		case 4:
			return "Lamp";

		case 5:
			return "Barrier";

		case 6:
			return "Furnishing";
			
		case 7:
			return "Moonflower";
			
		case 8:
			return "Balloons";

		case 9:
			return "Maple";
		case 10:
			return "Fence";
			
		case 11:
			return "Artwork";
			
		case 12:
			return "Cobae Plant";
			
		case 13:
			return "Gold Plates";
			
		case 14:
			return "Fixture";
			
		case 15:
			return "Rosette";
			
		case 16:
			return "Clock";
			
		case 17:
			return "Aquarium";
			
		case 18:
			return "Cupid";			
			
		case 19:
			return "Persian Rug";
			
		case 20:
			return "Singer";


			
			
			////// Ressort 2///////
			
		case 21:
			return "R2 Foutain";
			
		case 22:
			return "R2 Plant Pot";
			
		case 23:
			return "R2 Plant";
			
			
			case 24:
				return "R2 Green Shrub";
		
			case 25:
				return "R2 Lamp";
				
			case 26:
				return "R2 Carpet";
				
			case 27:
				return "R2 Tubes";
				
			case 28:
				return "R2 Musician";
			case 29:
				return "R2 Wheels";
			case 30:
				return "R2 Rug";
			case 31:
				return "R2 Shrub";
			case 32:
				return "R2 Green Pot";
				
			case 33:
				return "R2 Canvas";
			case 34:
				return "R2 Fryer Fancy";
			case 35:
				return "R2 Fence";
				
			case 36:
				return "R2 Juicer Fancy";
				
			case 37:
				return "R2 Statue";
				
			case 38:
				return "R2 Shack";
				
				
				
			//Ressort 3
				
			case 39:
				return "R3 Foutain";
				
			case 40:
				return "R3 Ganpati";
				
			case 41:
				return "R3 Bush1";
			case 42:
				return "R3 Bush2";
			case 43:
				return "R3 Bush3";
				
				
			case 44:
				return "R3 Roof Coconut Counter";
				
			case 45:
				return "R3 Wel";
				
				
			case 46:
				return "R3 Welcome Pot";
				
				
			case 47:
				return "R3 Tabala Man";
				
				
				
			case 48:
				return "R3 Hydrabadi Counter";
				
			case 49:
				return "R3 South India Counter";
				
			case 50:
				return "R3 North India Counter";
				
			case 51:
				return "R3 Mix India Counter";
				
			case 52:
				return "R3 Carpet";
				
			case 53:
				return "R3 Fence";
				

		}
		// Any value outside 0 to 53 returns null. In Upgraded's value array this becomes the text
		// "null" through string concatenation.
		return null;
	}

	
	
}
