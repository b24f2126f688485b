/*
 * Keeps per-player analytics data in one lazily created instance and saves each value in
 * GlobalStorage under a fixed key. loadRMS restores or creates every value at game start: user ID,
 * country code, day counters, power-up counts, purchase and video counts, first-launch date,
 * launch count, upgrade sequence and a fresh connection string. Each increment method changes a
 * field and then writes it straight back to storage, so memory and storage stay in step. Most
 * counters are saved as strings and parsed back, while power-up counts are saved as Integer
 * objects and the per-level speed counts as an int array. Getters only return meaningful values
 * after loadRMS has run.
 */
package com.garlevel.kitchentycoon;

import com.garlevel.kitchentycoon.menus.InAppPurchaseMenu;
import com.garlevel.util.GlobalStorage;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public class FlurryAnalyticsData {
    /**
     * Storage keys; the code writes the values under these keys as strings and parses them back on
     * load.
     */
    private static String _userID            = "KT_userID";
    private static String _CountryCode       =  "KT_CountryCode";
    private static String _launchCount       = "KT_launchCount";
    private static String _gameLaunchingDate = "KT_launchingDate";
    private static String _physicalDay       = "KT_physicalDay";
    private static String _physicalDayInMill = "KT_physicalDayInMill";
    private static String _lastSeenInMill    = "KT_lastSeenInMill";
    private static String _upgradeSequence   = "KT_upgradeSequence";
    private static String _purchaseCount     = "KT_purchaseCount";
    private static String _gemsVideopurchaseCount = "KT_gemsVideopurchaseCount";
    private static String _coinsVideopurchaseCount = "KT_coinsVideopurchaseCount";
    private static String _suppliesVideopurchaseCount = "KT_suppliesVideopurchaseCount";
    
    /**
     * The single shared instance, created by the first getInstance call.
     */
    private static FlurryAnalyticsData flurryAnalyticsData;
    private String                     userID;
    private String                     connectionString;
    private String                     gameStartingDate;
    private int                        launchCounter;
    /**
     * Held in memory only; it is never saved to storage.
     */
    private Boolean                    levelWon = false;
    private int                        gemspurchaseCount = 0;
    /**
     * 86,400,000 ms, one day; integer division by it turns elapsed milliseconds into whole days.
     */
    private static long 			   dayInMillisec   = 60 * 60 * 1000 * 24;	
    private String 					   localeInformation;
   
    /**
     * Time in epoch milliseconds of the first recorded launch, saved under _physicalDayInMill and
     * never moved once set.
     */
    private long    				   startingDayTime;
    private long    				   lastSeenTime;
    /**
     * Whole days since the previous launch, never below 0.
     */
    private int    					   dayGap;
    private int    					   physicalDay;
    private int  					   upgradeSequence;
    private int   gemsVideoCount = 0;
	private int   coinsVideoCount = 0;
    private int   supplyVideoCount = 0;
    
    private int   happy_Hour_PowerUpCount = 0;
    private int   double_Coins_PowerUpCount = 0;
    private int   double_Xp_PowerUpCount = 0;
    private int   auto_Coin_Collection_PowerUpCount = 0;
    private int   gems_Drop_PowerUpCount = 0;
    private int   vip_Customer_PowerUpCount = 0;
    private int   speed_Boost_PowerUpCount = 0;
    /**
     * One slot per level id from 0 to 50; any other id throws ArrayIndexOutOfBoundsException. On
     * load the array can be replaced by the one held in storage.
     */
    private int[]   speed_Boost_PowerUpCount_levelWise = new int[51];
    /**
     * The 62 characters randomString picks from.
     */
    static final String AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    static Random rnd = new Random();

    /**
     * Private so that instances only come from getInstance.
     */
    private FlurryAnalyticsData(){
    	super();
    }
    
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static FlurryAnalyticsData getInstance() {
        if (flurryAnalyticsData == null) {
            flurryAnalyticsData = new FlurryAnalyticsData();
        }
        return flurryAnalyticsData;
    }

    /**
     * A stored country code wins over the device locale, so later launches keep the first code
     * seen even if the locale changes. An empty country or an exception gives "default".
     */
    public void setCountryCode() {
    	if(GlobalStorage.getInstance().getValue(_CountryCode) != null){
    		localeInformation = (String) GlobalStorage.getInstance().getValue(_CountryCode);
    	}else{
    		try{
    		 String countryCode =Locale.getDefault().getCountry(); 
    		 if(countryCode == null || countryCode.trim().length()==0){
    			 localeInformation = "default";
    		 }else{
    			 localeInformation =countryCode;
    		 }
    		}catch(Exception e){
    			localeInformation = "default";
    		}

    		GlobalStorage.getInstance().addValue(_CountryCode,"" + localeInformation);

    	}
    }
    /**
     * Each of the len characters is picked uniformly from AB; len 0 returns an empty string.
     */
    private static String randomString( int len ) 
    {
    	
    	   StringBuilder sb = new StringBuilder( len );
    	   for( int i = 0; i < len; i++ ) 
    	      sb.append( AB.charAt( rnd.nextInt(AB.length()) ) );
    	   return sb.toString();
    }
    /**
     * While loading game it execute.
     */
    public void loadRMS() {
        // The 10-character ID is generated once, saved, and read back on every later launch.
        if (GlobalStorage.getInstance().getValue(_userID) != null) {
            userID = ((String)GlobalStorage.getInstance().getValue(_userID));
        } else {
            userID = randomString(10);
            GlobalStorage.getInstance().addValue(_userID, "" + userID);
        }
        // checkForPhysicalDay must run before the launch date is built below, because that date is
        // formatted from the startingDayTime it sets.
        setCountryCode();
        checkForPhysicalDay();
        loadPowerUpCountRms();
        if (GlobalStorage.getInstance().getValue(_purchaseCount) != null) {
        	// Integer.parseInt throws NumberFormatException if the stored text is not a number.
        	gemspurchaseCount = Integer.parseInt((String)GlobalStorage.getInstance().getValue(_purchaseCount));;
        } else {
        	gemspurchaseCount =0;
        }
        
        
        if (GlobalStorage.getInstance().getValue(_gemsVideopurchaseCount) != null) {
        	gemsVideoCount = Integer.parseInt((String)GlobalStorage.getInstance().getValue(_gemsVideopurchaseCount));;
        } else {
        	gemsVideoCount =0;
        }
        
        if (GlobalStorage.getInstance().getValue(_coinsVideopurchaseCount) != null) {
        	coinsVideoCount = Integer.parseInt((String)GlobalStorage.getInstance().getValue(_coinsVideopurchaseCount));;
        } else {
        	coinsVideoCount =0;
        }
        
        if (GlobalStorage.getInstance().getValue(_suppliesVideopurchaseCount) != null) {
        	supplyVideoCount = Integer.parseInt((String)GlobalStorage.getInstance().getValue(_suppliesVideopurchaseCount));;
        } else {
        	supplyVideoCount =0;
        }
        
        if (GlobalStorage.getInstance().getValue(_gameLaunchingDate) != null) {
           gameStartingDate = (String) GlobalStorage.getInstance().getValue(_gameLaunchingDate);
        } else {
            // On first launch the date comes from startingDayTime in MM/dd/yyyy form and is then
            // saved, so it stays fixed on later launches.
            gameStartingDate = new SimpleDateFormat("MM/dd/yyyy").format(new Date(this.startingDayTime));
        }
        // Written back on every load, even when it was just read from storage.
        GlobalStorage.getInstance().addValue(_gameLaunchingDate, getGameStartingDate());

        if (GlobalStorage.getInstance().getValue(_launchCount) != null) {
        	// A stored "4" becomes 5 for this launch and is saved straight back as "5".
        	launchCounter = Integer.parseInt((String)GlobalStorage.getInstance().getValue(_launchCount));
        	launchCounter =getLaunchCounter()+1;
        } else {
        	launchCounter =1;
        }
        GlobalStorage.getInstance().addValue(_launchCount, ""+getLaunchCounter());
        
        if(GlobalStorage.getInstance().getValue(_upgradeSequence) != null){
        	upgradeSequence =  Integer.parseInt((String)GlobalStorage.getInstance().getValue(_upgradeSequence));
        }else{
        	upgradeSequence = 0;
        }
        // Each load starts with a new 6-character connection string.
        connectionString = randomString(6);
    }
    
    /**
     * physicalDay is the stored day plus the whole days since the first launch. Example: stored 1,
     * first launch 3.5 days ago, so addDay is 3 and physicalDay becomes 4.
     */
    public void checkForPhysicalDay() {
        if (GlobalStorage.getInstance().getValue(_physicalDay) != null) {
            physicalDay= Integer.parseInt((String)GlobalStorage.getInstance().getValue(_physicalDay));
           
        } else {
        	physicalDay = 1;
            dayGap = 0;
        }
        
        // Both time keys are written together at the end of this method, so when this key exists
        // the last-seen key is read as well.
        if (GlobalStorage.getInstance().getValue(_physicalDayInMill) != null) {
            this.startingDayTime= Long.parseLong(((String)GlobalStorage.getInstance().getValue(_physicalDayInMill)));
            this.lastSeenTime = Long.parseLong(((String)GlobalStorage.getInstance().getValue(_lastSeenInMill)));
            long timeInMillSec = System.currentTimeMillis();
            long timeDiff = timeInMillSec - this.startingDayTime;
            int addDay = (int)(timeDiff/dayInMillisec);
            // Measured from the previous launch, not the first one. Example: last seen 49 hours
            // ago gives 2.
            dayGap = (int) ((timeInMillSec - this.lastSeenTime)/dayInMillisec);
            // A clock set back in time gives a negative gap, which is clamped to 0.
            if(dayGap < 0 ){
            	dayGap = 0;
            }
            // Saved below so the next launch measures its gap from this one.
            this.lastSeenTime = timeInMillSec;
            physicalDay = physicalDay + addDay;
     
        } else {
            // First run: both times are now, with physicalDay 1 and dayGap 0 set above.
            this.startingDayTime = System.currentTimeMillis();
            this.lastSeenTime = this.startingDayTime;
        }
        GlobalStorage.getInstance().addValue(_physicalDayInMill, "" + this.startingDayTime);
        GlobalStorage.getInstance().addValue(_lastSeenInMill, "" + this.lastSeenTime);
       
    }

    public String getUserID() {
    	return userID;
    }

    /**
     * Loops until the new string differs from the old one. There are 62^6 possible strings, so one
     * pass is almost always enough. It needs loadRMS to have set connectionString first, or equals
     * is called on null.
     */
    public void generateConnectionString() {
    	String oldString = connectionString;
    	 while(this.connectionString.equals(oldString)){
    		 this.connectionString = randomString(6);
    	 }
    }

    public String getConnectionString() {
    	return	connectionString;
    }

    /**
     * The new value is saved at once as a string.
     */
    public void updateUpgradeSequence() {
    	this.upgradeSequence++;
    	GlobalStorage.getInstance().addValue(_upgradeSequence,""+upgradeSequence );
    }

    public int getUpgradeSequence() {
    	return  upgradeSequence;
    	
    }
    public int getPhysicalDayGap() {
       
    	return dayGap;
    }
    public int getPhysicalDay() {
        
        return  physicalDay;
    }

    public String getGameStartingDate() {
        return gameStartingDate;
    }

    public int getLaunchCounter() {
        return launchCounter;
    }
    
    public String getLocaleInformation(){
    	return localeInformation;
    }

    public Boolean IsLastLevelWon() {
		return levelWon;
	}
	public void setLevelWon(Boolean levelWon) {
		this.levelWon = levelWon;
	}

	public int getGemsPurchaseCount() {
		return gemspurchaseCount;
	}
	
	public int getSupplyVideoCount() {
		return supplyVideoCount;
	}
	
	public int getCoinsVideoCount() {
		return coinsVideoCount;
	}

	public int getGemsVideoCount() {
		return gemsVideoCount;
	}

	public void incrementGemsPurchaseCount() {
		this.gemspurchaseCount ++;
		 GlobalStorage.getInstance().addValue(_purchaseCount, ""+gemspurchaseCount);
		 // Plays the gems effect through the InAppPurchaseMenu instance after the count is saved.
		 InAppPurchaseMenu.getInstance().playGemsEffect();
	}
	
	public void incrementGemsVideoCount() {
		this.gemsVideoCount ++;
		GlobalStorage.getInstance().addValue(_gemsVideopurchaseCount, ""+gemsVideoCount);
	}

	public void incrementCoinsVideoCount() {
		this.coinsVideoCount ++;
		GlobalStorage.getInstance().addValue(_coinsVideopurchaseCount, ""+coinsVideoCount);
	}
	
	public void incrementSuppliesVideoCount() {
		this.supplyVideoCount ++;
		GlobalStorage.getInstance().addValue(_suppliesVideopurchaseCount, ""+supplyVideoCount);
	}
	public int getPowerUpCount(int powerUpConst){
		
		  // Constants 0 to 6 pick one power-up counter; any other value returns 0.
		  switch (powerUpConst) {
			case 0:
				return happy_Hour_PowerUpCount;
				
			case 1:
				return double_Coins_PowerUpCount;
				 
			case 2:
				return double_Xp_PowerUpCount;
				
			case 3:
				return auto_Coin_Collection_PowerUpCount;
					
			case 4:
				return gems_Drop_PowerUpCount;
					
			case 5:
				return vip_Customer_PowerUpCount;
					
			case 6:
				return speed_Boost_PowerUpCount;
			default:
				return 0;
		}
	}
	
	public int getSpeedPowerUpCount(int levelid){
		// levelid must fit the array, 0 to 50 for the default size.
		return speed_Boost_PowerUpCount_levelWise[levelid];
	}
	
	/**
	 * Power-up counts are saved as Integer objects, not strings, so they are cast rather than
	 * parsed. A missing key leaves the field as it is, 0 at start.
	 */
	public void loadPowerUpCountRms(){
		if(GlobalStorage.getInstance().getValue("happy_Hour_PowerUpCount") !=null){
			happy_Hour_PowerUpCount =  (Integer)GlobalStorage.getInstance().getValue("happy_Hour_PowerUpCount");
		}
		if(GlobalStorage.getInstance().getValue("double_Coins_PowerUpCount") !=null){
			double_Coins_PowerUpCount =  (Integer)GlobalStorage.getInstance().getValue("double_Coins_PowerUpCount");
		}
		if(GlobalStorage.getInstance().getValue("double_Xp_PowerUpCount") !=null){
			double_Xp_PowerUpCount =  (Integer)GlobalStorage.getInstance().getValue("double_Xp_PowerUpCount");
		}
		if(GlobalStorage.getInstance().getValue("auto_Coin_Collection_PowerUpCount") !=null){
			auto_Coin_Collection_PowerUpCount =  (Integer)GlobalStorage.getInstance().getValue("auto_Coin_Collection_PowerUpCount");
		}
		if(GlobalStorage.getInstance().getValue("gems_Drop_PowerUpCount") !=null){
			gems_Drop_PowerUpCount =  (Integer)GlobalStorage.getInstance().getValue("gems_Drop_PowerUpCount");
		}
		if(GlobalStorage.getInstance().getValue("vip_Customer_PowerUpCount") !=null){
			vip_Customer_PowerUpCount =  (Integer)GlobalStorage.getInstance().getValue("vip_Customer_PowerUpCount");
		}
		if(GlobalStorage.getInstance().getValue("speed_Boost_PowerUpCount") !=null){
			speed_Boost_PowerUpCount =  (Integer)GlobalStorage.getInstance().getValue("speed_Boost_PowerUpCount");
		}	
		
		if(GlobalStorage.getInstance().getValue("speed_Boost_PowerUpCount_levelWise") != null){
			// The stored array replaces the field as a whole.
			speed_Boost_PowerUpCount_levelWise = (int[])GlobalStorage.getInstance().getValue("speed_Boost_PowerUpCount_levelWise");
		}
	}
	
	
	public void incrementPowerUpCount(int powerUpConst) {
		  // An unknown constant matches no case, so nothing is changed or saved.
		  switch (powerUpConst) {
			case 0:
				happy_Hour_PowerUpCount++;
			    GlobalStorage.getInstance().addValue("happy_Hour_PowerUpCount", happy_Hour_PowerUpCount);
				break;
			case 1:
				double_Coins_PowerUpCount++;
				 GlobalStorage.getInstance().addValue("double_Coins_PowerUpCount", double_Coins_PowerUpCount);
				break;
			case 2:
				double_Xp_PowerUpCount++;
				 GlobalStorage.getInstance().addValue("double_Xp_PowerUpCount", double_Xp_PowerUpCount);
				break;
			case 3:
				auto_Coin_Collection_PowerUpCount++;
				 GlobalStorage.getInstance().addValue("auto_Coin_Collection_PowerUpCount", auto_Coin_Collection_PowerUpCount);
				break;
			case 4:
				gems_Drop_PowerUpCount++;
				 GlobalStorage.getInstance().addValue("gems_Drop_PowerUpCount", gems_Drop_PowerUpCount);
				break;
			case 5:
				vip_Customer_PowerUpCount++;
				 GlobalStorage.getInstance().addValue("vip_Customer_PowerUpCount", vip_Customer_PowerUpCount);
				break;
			case 6:
				speed_Boost_PowerUpCount++;
				 GlobalStorage.getInstance().addValue("speed_Boost_PowerUpCount", speed_Boost_PowerUpCount);
				break;
		}
		  
	}
	
	

	public void incrementSpeedPowerUpCount(int levelId) {
		
		             // Increments the level's slot and then stores the array object itself under
		             // its key.
		             speed_Boost_PowerUpCount_levelWise[levelId]++;
			 GlobalStorage.getInstance().addValue("speed_Boost_PowerUpCount_levelWise", speed_Boost_PowerUpCount_levelWise);
				 
	}


	
	
}
