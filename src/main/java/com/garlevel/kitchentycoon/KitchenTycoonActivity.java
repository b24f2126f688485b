/*
 * Connects the game to the callbacks of its GameActivity base class. Billing successes are mapped
 * to shop grants by SKU index, and the position of each entry in initCatalog sets that index.
 * Reward and currency callbacks credit gems, supplies or coins depending on a few flags. Google
 * Play Services sign-in state and a sign-in counter are written to GlobalStorage under "KT_" keys,
 * and loadRms reads the same keys back. checkAdsEnable turns ads on once at XP level 3, and
 * getInstance returns the activity most recently set by the constructor.
 */
package com.garlevel.kitchentycoon;

import android.content.Intent;
import android.os.Bundle;

import com.garlevel.adssdk.Analytics;
import com.garlevel.billing.AppOnBillingActivity;
import com.garlevel.kitchentycoon.menus.AvatarSelectionMenu;
import com.garlevel.kitchentycoon.menus.DecorationIds;
import com.garlevel.kitchentycoon.menus.GooglePlayServicesMenu;
import com.garlevel.kitchentycoon.menus.UpgradeMenu;
import com.garlevel.kitchentycoon.menus.UpgradePopUpMenu;
import com.garlevel.kitchentycoon.view.Decorations.DecorationManager;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.rewards.RewardMenu;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.facebook.FacebookSdk;

public class KitchenTycoonActivity extends GameActivity {

	/**
	 * Set by every constructor call, so getInstance hands back the most recently constructed
	 * activity.
	 */
	private static KitchenTycoonActivity midlet;
	/**
	 * One-shot flag: when it is set, the next currencyReceived credits gems, triggers the gem
	 * effect and clears the flag.
	 */
	public static boolean TapJoyCurrency=false;
	/**
	 * Holds the wall-clock milliseconds taken in onCreate. It is a start timestamp, not an elapsed
	 * time.
	 */
	public static double  gameDuration=0;  

	/**
	 * Holds one of the three Google_ constants below. It is saved under
	 * "KT_isGooglePlayServicesSignIn" and restored by loadRms.
	 */
	private int isGooglePlayServicesSignIn = 0;
	public static final int Google_Not_SignIn_FirstTime = 0;
	public static final int Google_SignIn = 1;
	public static final int Google_SignOut = 2;
	private boolean isSignInDisable = false; 
	/**
	 * With a cap of 1, a single call to setSignInDisable is enough to disable sign-in.
	 */
	private final int SignInMaxCount = 1;  
	/**
	 * Counts calls to setSignInDisable, never past SignInMaxCount, and is saved under
	 * "KT_isSignInDisable".
	 */
	private int SignInCount = 0;

	/**
	 * Starts false and only checkAdsEnable changes it; this class never sets it back to false.
	 */
	private boolean adEnable = false;

	public KitchenTycoonActivity() {
		midlet = this;
	}

	/**
	 * If no instance exists yet, the constructor call assigns midlet itself, so this never returns
	 * null.
	 */
	public static KitchenTycoonActivity getInstance() {
		if (midlet == null) {
			new KitchenTycoonActivity();
		}
		return midlet;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gameDuration=System.currentTimeMillis();
	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();
		
	}

	@Override
	public void currencyReceived(int x, int y) {
		if (TapJoyCurrency) {
			ShopConstants.addGems(x);
			Constants.playGemEffect = true;
			TapJoyCurrency = false;
		}else if(isSupplyVideoReward){
			ShopConstants.addSupplies(x);
		}else if(isInappPurchaseCoinVideoReward){
			ShopConstants.addCoins(x);
		}else{
			ShopConstants.addGems(x);
		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the default finish never runs and the canvas
		// decides what back does.
		ResortTycoonCanvas.getInstance().OnBackPressed();
	}

	@Override
	public void showReward(int rewardDay) {
		// Only records the day; RewardMenu reads the value from its static field.
		RewardMenu.rewardDay = rewardDay;

	}

	/**
	 * Writes to storage on every change, so loadRms can bring back the latest value on the next
	 * launch.
	 */
	public void setGooglePlayServicesSignIn(int isSignedIn) {
		isGooglePlayServicesSignIn = isSignedIn;
		
		GlobalStorage.getInstance().addValue("KT_isGooglePlayServicesSignIn",isGooglePlayServicesSignIn);
	}

	public int isGooglePlaydServiceSignedIn() {
		return isGooglePlayServicesSignIn;
	}
	
	@Override
	public void onSignInSucceeded() {
		onGoogleSignInSucess();
	}

	@Override
	public void onSignInFailed() {
		System.out.println("googleSing: onSignInFailed()====== ");
	}

	/**
	 * Marks the user as signed in, clears the pending leaderboard flag, shows the one-time reward
	 * popup and resets the menu in canvas state 4. Any exception is printed and swallowed, and
	 * state set before the failing step is kept.
	 */
	public void onGoogleSignInSucess() {
		try {
			setGooglePlayServicesSignIn(Google_SignIn);
			
			if (ResortTycoonCanvas.showLeaderBoard) {
				ResortTycoonCanvas.showLeaderBoard = false;
			}

			// The isRewarded check makes the reward popup appear only once, however many times
			// sign-in succeeds.
			if(!GooglePlayServicesMenu.getInstance().isRewarded()){
				GooglePlayServicesMenu.getInstance().setRewarded(true);
				GooglePlayServicesMenu.getInstance().showRewardPopup(true);   
			}

			if (ResortTycoonCanvas.getCanvasState() == 4) {
					GooglePlayServicesMenu.getInstance().reset();   
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void itemPurchaseSuccess(String itemId) {
		if (getSKUIndex(itemId) == 0) {
			ShopConstants.onAdsRemoved();
			Analytics.adsRemoved(); 
			showToast(StringConstants.Thanks_For_Removing_Ads);
			 // disbleStarterpack follows ad removal, the silver tray, the singer, the musician and
			 // the tabla man, but not the golden tray or any gem pack.
			 ShopConstants.disbleStarterpack(); 
		} else if (getSKUIndex(itemId) == 1) {
			ShopConstants.onSilverTrayPurchase();
			com.garlevel.kitchentycoon.menus.UpgradeMenu.getInstance().playUpgradeEffect();
			Analytics.silverTrayPurchased();
			showToast(StringConstants.Thanks_For_Upgrading_Tray);
			 ShopConstants.disbleStarterpack(); 
		} else if (getSKUIndex(itemId) == 2) {
			ShopConstants.onGoldenTrayPurchase();
			com.garlevel.kitchentycoon.menus.UpgradeMenu.getInstance().playUpgradeEffect();
			Analytics.goldenTrayPurchased();
			showToast(StringConstants.Thanks_For_Upgrading_Tray);

		} else if (getSKUIndex(itemId) == 3) {
			// The same decoration id goes to both DecorationIds and DecorationManager, so the
			// purchased flag and the refreshed decoration line up. Branches 9 and 30 follow the
			// same pattern with 28 and 47.
			com.garlevel.kitchentycoon.menus.DecorationIds.setPurchased(20);
			DecorationManager.getInstance().reset(20);
			com.garlevel.kitchentycoon.menus.UpgradePopUpMenu.getInstance()
					.playUpgradeEffect();
			Analytics.singerPurchased();
			showToast(StringConstants.Singer_unlocked);
			 ShopConstants.disbleStarterpack(); 
		} else if (getSKUIndex(itemId) == 4) {
			ShopConstants.addGems(500);
			FlurryAnalyticsData.getInstance().incrementGemsPurchaseCount();
			// With language 5 the number comes first, as "500 <thanks>". Every other language gets
			// "<thanks> 500 <gems>".
			if (ResortTycoonCanvas.getInstance().getLocalizedText()
					.getLanguageSelected() == 5) {
				showToast("500" + " " + StringConstants.Thanks_For_Purchasing);
			} else {
				showToast(StringConstants.Thanks_For_Purchasing + " " + 500
						+ " " + StringConstants.gems);
			}
			// Analytics receives the pack number, 1 to 5 across the gem branches, not the number
			// of gems.
			Analytics.PurchaseGems(1);
		} else if (getSKUIndex(itemId) == 5) {
			ShopConstants.addGems(1650);
			FlurryAnalyticsData.getInstance().incrementGemsPurchaseCount();
			if (ResortTycoonCanvas.getInstance().getLocalizedText()
					.getLanguageSelected() == 5) {
				showToast("1650" + " " + StringConstants.Thanks_For_Purchasing);
			} else {
				showToast(StringConstants.Thanks_For_Purchasing + " " + 1650
						+ " " + StringConstants.gems);
			}
			Analytics.PurchaseGems(2);
		} else if (getSKUIndex(itemId) == 6) {
			ShopConstants.addGems(3300);
			FlurryAnalyticsData.getInstance().incrementGemsPurchaseCount();
			if (ResortTycoonCanvas.getInstance().getLocalizedText()
					.getLanguageSelected() == 5) {
				showToast("3300" + " " + StringConstants.Thanks_For_Purchasing);
			} else {
				showToast(StringConstants.Thanks_For_Purchasing + " " + 3300
						+ " " + StringConstants.gems);
			}
			Analytics.PurchaseGems(3);
		} else if (getSKUIndex(itemId) == 7) {
			ShopConstants.addGems(5500);
			FlurryAnalyticsData.getInstance().incrementGemsPurchaseCount();
			if (ResortTycoonCanvas.getInstance().getLocalizedText()
					.getLanguageSelected() == 5) {
				showToast("5500" + " " + StringConstants.Thanks_For_Purchasing);
			} else {
				showToast(StringConstants.Thanks_For_Purchasing + " " + 5500
						+ " " + StringConstants.gems);
			}
			Analytics.PurchaseGems(4);
		} else if (getSKUIndex(itemId) == 8) {
			ShopConstants.addGems(15625);
			FlurryAnalyticsData.getInstance().incrementGemsPurchaseCount();
			if (ResortTycoonCanvas.getInstance().getLocalizedText()
					.getLanguageSelected() == 5) {
				showToast("15625" + " " + StringConstants.Thanks_For_Purchasing);
			} else {
				showToast(StringConstants.Thanks_For_Purchasing + " " + 15625
						+ " " + StringConstants.gems);
			}
			Analytics.PurchaseGems(5);
		} else if (getSKUIndex(itemId) == 9) {
			com.garlevel.kitchentycoon.menus.DecorationIds
					.setPurchased(28);
			DecorationManager.getInstance().reset(28);
			com.garlevel.kitchentycoon.menus.UpgradePopUpMenu.getInstance()
					.playUpgradeEffect();
			Analytics.MusicianPurchased();
			showToast("Musician Unlocked");
			 ShopConstants.disbleStarterpack(); 
		} else if (getSKUIndex(itemId) == 30) {
			com.garlevel.kitchentycoon.menus.DecorationIds
					.setPurchased(47);
			DecorationManager.getInstance().reset(47);
			com.garlevel.kitchentycoon.menus.UpgradePopUpMenu.getInstance()
					.playUpgradeEffect();
			Analytics.TablaManPurchased();
			showToast("Tabla Man Unlocked");
			 ShopConstants.disbleStarterpack(); 
		} else if (getSKUIndex(itemId) == 11) {
			// Each of these handlers is left to ShopConstants to grant its pack contents.
			ShopConstants.OnStarterPackPurchase(); 
		} else if (getSKUIndex(itemId) == 12) {
			ShopConstants.OnUnlimitedSupplyOriginalPurchase(); 
		} else if (getSKUIndex(itemId) == 13) {
			ShopConstants.OnUnlimitedSupplySalePurchase(); 
		}else if (getSKUIndex(itemId) == 15 || getSKUIndex(itemId) == 17) {
			ShopConstants.OnCombodealPurchase(); 
		}else if (getSKUIndex(itemId) == 19 || getSKUIndex(itemId) == 21
				|| getSKUIndex(itemId) == 23) {
			ShopConstants.OnBestdealPurchase(); 
		}
		else if (getSKUIndex(itemId) == 24 ||
		  getSKUIndex(itemId) == 25 	|| 
		  getSKUIndex(itemId) == 26
		  || getSKUIndex(itemId) == 27 ||
		  getSKUIndex(itemId) == 29  ) 
		{
		  // The raw index is passed on so the avatar menu can tell which avatar pack was bought.
		  AvatarSelectionMenu.getInstance().onPurchaseSucess(getSKUIndex(itemId)); 
		  }
	}

	@Override
	public void itemPurchaseFailed() {
		
	}

	/**
	 * The gem packs and best deal packs are marked UNMANAGED and all other entries MANAGED. Adding
	 * new entries at the end keeps every existing index; inserting one in the middle shifts each
	 * later index that itemPurchaseSuccess tests.
	 */
	@Override
	public AppOnBillingActivity.CatalogEntry[] initCatalog() {
		// Order of the entries defines the SKU indexes used in itemPurchaseSuccess
		return new AppOnBillingActivity.CatalogEntry[] {
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.removeads", "Go Ad Free", AppOnBillingActivity.Managed.MANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.silvertray", "Purchase Silver Tray", AppOnBillingActivity.Managed.MANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.goldtray", "Purchase Golden Tray", AppOnBillingActivity.Managed.MANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.singer", "Purchase Singer", AppOnBillingActivity.Managed.MANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.gempack1", "Get 500 Gems", AppOnBillingActivity.Managed.UNMANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.gempack2", "Get 1650 Gems", AppOnBillingActivity.Managed.UNMANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.gempack3", "Get 3300 Gems", AppOnBillingActivity.Managed.UNMANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.gempack4", "Get 5500 Gems", AppOnBillingActivity.Managed.UNMANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.gempack5", "Get 15625 Gems", AppOnBillingActivity.Managed.UNMANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.musician", "Purchase Musician", AppOnBillingActivity.Managed.MANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.starteroriginal", "Starter Original Pack", AppOnBillingActivity.Managed.MANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.startersale", "Starter Sale Pack", AppOnBillingActivity.Managed.MANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.unlimitedsuppliesoriginal", "Supplies Original Pack", AppOnBillingActivity.Managed.MANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.unlimitedsuppliessale", "Supplies Sale Pack", AppOnBillingActivity.Managed.MANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.combodealpack1original", "Combo Deal Original Pack1", AppOnBillingActivity.Managed.MANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.combodealpack1sale", "Combo Deal Sale Pack1", AppOnBillingActivity.Managed.MANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.combodealpack2original", "Combo Deal Original Pack2", AppOnBillingActivity.Managed.MANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.combodealpack2sale", "Combo Deal Sale Pack2", AppOnBillingActivity.Managed.MANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.bestdealpack1original", "Best Deal Original Pack1", AppOnBillingActivity.Managed.UNMANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.bestdealpack1sale", "Best Deal Sale Pack1", AppOnBillingActivity.Managed.UNMANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.bestdealpack2original", "Combo Deal Original Pack2", AppOnBillingActivity.Managed.UNMANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.bestdealpack2sale", "Best Deal Sale Pack2", AppOnBillingActivity.Managed.UNMANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.bestdealpack3original", "Best Deal Original Pack3", AppOnBillingActivity.Managed.UNMANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.bestdealpack3sale", "Best Deal Sale Pack3", AppOnBillingActivity.Managed.UNMANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.boy2avatar", "Boy 2 Avtar", AppOnBillingActivity.Managed.MANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.girl2avatar", "Girl 2 Avtar", AppOnBillingActivity.Managed.MANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.boy3avatar", "Boy 3 Avtar", AppOnBillingActivity.Managed.MANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.girl3avatar", "Girl 3 Avtar", AppOnBillingActivity.Managed.MANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.allavtaroriginal", "All Avtar Original", AppOnBillingActivity.Managed.MANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.allavtarsale", "All Avtar Sale", AppOnBillingActivity.Managed.MANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.kitchentycoon.tablaman", "Purchase TablaMan", AppOnBillingActivity.Managed.MANAGED) };
	}

	@Override
	public void nothingRetured() {
	
		
	}

	@Override
	protected void onActivityResult(int request, int response, Intent data) {
		// The base class handles the result first; the game-helper and Facebook handling below
		// only add to it.
		super.onActivityResult( request, response, data);

		// A result code of 10001 disconnects the game helper before the Facebook callback runs.
		if (response == 10001) {
			getGameHelper().disconnect();


		}
		 
		// The result goes to the inherited callbackManager only after the SDK has been initialized
		// and the manager exists.
		if(FacebookSdk.isInitialized()&& callbackManager!=null) {
			callbackManager.onActivityResult(request, response, data);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

	}
	
	public boolean isAdEnable() {
		return adEnable;
	}
	
	private void setAdEnable(boolean adEnable) {
		this.adEnable = adEnable;
	}
	
	public void checkAdsEnable(){
		// Ads switch on one way only: at XP level 2 nothing changes, and at level 3 or higher the
		// flag becomes true and stays true.
		if (!isAdEnable() && ShopConstants.getCurrentXpLevel(0)>= 3 ) {
			setAdEnable(true);
		}
	}

	/**
	 * With a cap of 1, the first call raises the count from 0 to 1, saves 1 and disables sign-in.
	 * Later calls leave the count at 1 and keep sign-in disabled.
	 */
	public void setSignInDisable() 
	{
		if(SignInCount<SignInMaxCount)  
		{
			SignInCount += 1;
			GlobalStorage.getInstance().addValue("KT_isSignInDisable",SignInCount);
		}
		
		if(SignInCount>=SignInMaxCount)
		{
			isSignInDisable = true;
		}
		else
			isSignInDisable = false;
	}
	
	public boolean isSignInDisable()
	{ 
		return isSignInDisable;
	}
	
	/**
	 * Until this runs, the fields keep their defaults of Google_Not_SignIn_FirstTime and not
	 * disabled. A missing key leaves its field unchanged, and stored values are cast to Integer.
	 */
	public void loadRms() 
	{
		if (GlobalStorage.getInstance().getValue("KT_isGooglePlayServicesSignIn") != null) {
		 isGooglePlayServicesSignIn = (Integer) GlobalStorage.getInstance().getValue("KT_isGooglePlayServicesSignIn");
		}
		
		if (GlobalStorage.getInstance().getValue("KT_isSignInDisable") != null) 
		{
			SignInCount = (Integer) GlobalStorage.getInstance().getValue("KT_isSignInDisable");
			// This uses the literal 1 rather than SignInMaxCount, so a stored count of 1 or more
			// restores the disabled state.
			if(SignInCount>=1)
			{
				isSignInDisable = true;
			}
			else
				isSignInDisable = false;
		}
		
		
	}
	
}
