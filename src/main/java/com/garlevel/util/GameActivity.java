/*
 * Base activity for the game. On creation it builds a full-screen layout around a DrawView canvas,
 * holds a wake lock to keep the screen on, gathers ad consent before starting the Mobile Ads SDK,
 * and wires up the Facebook login, share and game-request callbacks. Most helpers are static and
 * reach the live activity through getInstance() and a shared Handler, so other classes can post
 * dialogs, toasts and progress indicators through them. Rewarded-video callbacks lead into
 * giveReward, which picks an amount from reward-type flags and counters kept in GlobalStorage,
 * then shows a popup whose dismissal clears those flags. Subclasses supply currencyReceived and
 * onBackPressed.
 */
package com.garlevel.util;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.adssdk.AppOnAds;
import com.garlevel.adssdk.apponadaptor.TriggerAds;
import com.garlevel.adssdk.consent.GoogleMobileAdsConsentManager;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.adssdk.videoads.RewardedVideoAdListener;
import com.garlevel.facebook.FacebookManager;
import com.garlevel.facebook.Friends;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.MyApplication;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.ExitScreen;
import com.garlevel.kitchentycoon.menus.Refilll_Upgrade_Menu;
import com.garlevel.kitchentycoon.menus.WinMenu;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.onlinedatadownloader.OnlineDataCallBacks;
import com.garlevel.rewards.RewardCallBack;
import com.garlevel.rewards.RewardEngine;
import com.garlevel.rewards.RewardMenu;
import com.garlevel.rewards.Rewards;
import com.garlevel.social.InviteFriendMenuCustom;
import com.garlevel.social.Request_Send_Friend_MenuCustom;
import com.garlevel.social.Request_Send_Supply_Menu;
import com.garlevel.social.Social_Menu;
import com.garlevel.timerrewards.TimerRewardListener;
import com.garlevel.timerrewards.TimerRewardsEngine;
import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.LoggingBehavior;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the reward, timer-reward and rewarded-video listener interfaces itself, so those
 * engines call straight back into this activity.
 */
public abstract class GameActivity extends AppOnAdActivity implements RewardCallBack, TimerRewardListener,RewardedVideoAdListener {

	/**
	 * Same value as the request code literal that askPermission sends and
	 * onRequestPermissionsResult checks for the three-permission request.
	 */
	public static final int ZAPR_PERMISSION = 99;

	/**
	 * Built with the no-argument constructor, so it posts to the looper of the thread that first
	 * loads this class. The dialog, toast and progress helpers below all post through it.
	 */
	public static Handler handler = new Handler();
	/**
	 * Static, so it outlives a single activity instance. onCreate passes it into the new DrawView
	 * and then replaces it with that view's game canvas. onPause refreshes it, and notifyDestroyed
	 * casts it to GameCanvas to shut it down.
	 */
	public static Object savedObject;

	public static  long time;
	/**
	 * The reward-type flags below steer giveReward, the popup text and okPressed. They are cleared
	 * by okPressed, by the popup's dismiss listener, or all at once by resetRewardVaraibles.
	 */
	public static boolean isSupplyVideoReward=false;
	public  static boolean isInappPurchaseGemVideoReward=false;
	public  static boolean isInappPurchaseCoinVideoReward=false;
	public static boolean isWinMenuVideoReward=false;
	public AlertDialog myCurrencyDialogBox;
	/**
	 * Only ever set to true here, in onCreate, when the stored "premium" value is the string
	 * "true".
	 */
	public static boolean premiumVesion=false;
	/**
	 * Set by onPause and consumed by onResume, which calls showNotify only when this flag and
	 * wasScreenOn are both true.
	 */
	public static  boolean wasPaused =false;
	/**
	 * Mirrors window focus as reported by onWindowFocusChanged. ScreenReceiver uses it to decide
	 * whether a screen-on event counts as the screen being on for the game.
	 */
	public static  boolean ISpresent =false;  
	public static  boolean wasScreenOn=false;

	/**
	 * When true, a granted request with code 90 triggers OnlineDataCallBacks.callForUnzipData for
	 * clickedId.
	 */
	public  static boolean permissionRequestedFromNewClasses = false;

	/**
	 * Assigned in onCreate. Every static helper that dereferences it, such as getHeight or
	 * callBrowser, throws a NullPointerException if called before then.
	 */
	private  static GameActivity instance;

	public static boolean isDownLoadDataChecked = false;

	private DrawView canvas;
	
	RelativeLayout rootLayout;
	
	RelativeLayout.LayoutParams layout1;
	RelativeLayout.LayoutParams layoutParams=null;
	
	/**
	 * Set only by notifyDestroyed. Once true, onPause and onResume skip hideNotify and showNotify
	 * on the canvas.
	 */
	private boolean destroied = false;

	/**
	 * Single progress dialog shared by every showProgressDialog call. It is created in onCreate
	 * and recreated lazily by getPd if it has been cleared through setPd(null).
	 */
	ProgressDialog  pd = null;

	/**
	 * Never returns null: when no dialog exists, it builds one using getInstance() as the context.
	 */
	public ProgressDialog getPd() {
		if(pd == null){
			pd = new ProgressDialog(getInstance());	
		}
		return pd;
	}

	public void setPd(ProgressDialog pd) {
		this.pd = pd;
	}
	
	
	/**
	 * Posts to the shared handler, so any thread may call it. The same dialog is reused: a second
	 * call while it is showing only replaces the title and message. The number argument is used
	 * only in the log line. The dialog is not cancelable, so it stays up until
	 * dismissProgressDialog is called.
	 */
	public void showProgressDialog(final String title, final String msg, final int number){
		getHandler().post(new Runnable() {
			
			@Override
			public void run() {
				System.out.println("ProgressDialog: show: "+number);
				
				getInstance().getPd().setTitle(title);
				getInstance().getPd().setMessage(msg);
				getInstance().getPd().setIndeterminate(true);
				getInstance().getPd().setCancelable(false);
				if(!getInstance().getPd().isShowing()){
					getInstance().getPd().show();
				}				
			}
		});
	}
	/**
	 * Because getPd() creates a dialog when none exists, this always dismisses and cancels some
	 * dialog object: either the shared one or a fresh, never-shown one.
	 */
	public static void dismissProgressDialog(final int number){
		getHandler().post(new Runnable() {
			
			@Override
			public void run() {
				if(GameActivity.getInstance().getPd() != null){
					GameActivity.getInstance().getPd().dismiss();
					GameActivity.getInstance().getPd().cancel();
				}				
			}
		});
	}
	
	/**
	 * Returns null until facebookInit has run with the Facebook SDK already initialized.
	 */
	public GameRequestDialog getGameRequestDialog() {
		return gameRequestDialog;
	}

	public ShareDialog getShareDialog() {
		return shareDialog;
	}

	/**
	 * True between onResume and onPause. Both methods update it.
	 */
	private boolean isForground = false;

	public static Handler getHandler() {
		return handler;
	}

	public DrawView getCanvas() {
		return canvas;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try{
			super.onCreate(savedInstanceState);
			MyApplication application = (MyApplication) getApplication();
			instance = this;
			rootLayout = new RelativeLayout(this);
			setContentView(rootLayout);

			// May start the Mobile Ads SDK right away if consent from a previous session already
			// allows ad requests.
			checkConsentStatus();

			pd = new ProgressDialog(instance);

			// The new DrawView receives the previous savedObject, letting it reuse a game canvas
			// kept from an earlier activity instance. Two lines down, savedObject is repointed to
			// the canvas that this view now holds.
			savedObject = new DrawView(this, savedObject);

			canvas = ((DrawView) savedObject);
			savedObject = canvas.getCanvas();

			// FILL_PARENT in both directions makes the canvas cover the whole root layout.
			layout1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
			layout1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			rootLayout.addView(canvas, layout1);


			PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
			// Held for the life of the activity to keep the screen on. It is released in
			// destory() or, at the latest, in onDestroy().
			mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "MY_TAG:");
			// No timeout is given, so the lock stays held until an explicit release.
			mWakeLock.acquire();
			
			// The stored value is cast to String. A value of another type raises
			// ClassCastException, which the surrounding catch swallows, skipping the rest of
			// onCreate.
			String premium=(String) GlobalStorage.getInstance().getValue("premium");
			if( premium !=null && premium.equals("true")){premiumVesion=true;}
			
			// Assigned on every onCreate, so a missing or non-"true" value turns the house-ad flag
			// off.
			String housedAdServer=(String) GlobalStorage.getInstance().getValue("HouseAdServer");
			if( housedAdServer !=null && housedAdServer.equals("true")){AppOnAds.isHouseAdServer=true;}
			else 
				AppOnAds.isHouseAdServer=false;

			System.out.println("Calling Housed at Activity isHouseAdServer: "+ AppOnAds.isHouseAdServer);
			facebookInit();
			
			
			// Runs 100 ms later on the shared handler, after onCreate has returned. The reward
			// check and TriggerAds setup therefore see a fully created activity.
			handler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					rewardEngine.checkReward(GameActivity.this, GameActivity.this, true);
					
					TriggerAds.getInstance().init(getInstance());
				}
			}, 100);
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private RewardEngine rewardEngine = new RewardEngine();
	public TimerRewardsEngine timerRewardEngine= new TimerRewardsEngine();
    
    /**
     * Registers this activity as the listener, then initialises and starts timers 0, 1 and 3 in
     * turn. onCreate does not call it; it must be invoked before timerCompleted can fire.
     */
    public void InitTimerRewardEngine() {
    	timerRewardEngine.setTimerRewardListener(this);
    	
    	timerRewardEngine.initRewardTimer(this, 0);
    	timerRewardEngine.startTimerRewardEngine(this);
    	timerRewardEngine.initRewardTimer(this, 1);
    	timerRewardEngine.startTimerRewardEngine(this);
    	timerRewardEngine.initRewardTimer(this, 3);
    	timerRewardEngine.startTimerRewardEngine(this);
    	
	}

    public TimerRewardsEngine getTimerRewardEngine() {
		return timerRewardEngine;
	}
    
    @Override
    public void timerCompleted(int reward, long extraTime) {
    	if(reward == TimerRewardsEngine.SUPPLIES){
    		ShopConstants.OnSupplyTimerComplete(extraTime);
    	} 
    }
    
    
	private void println(String msg) {
		System.out.println("msg: "+msg);
	}

	boolean isCalled = false;
	private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
	private String TAG = "tapjoy";


	/**
	 * There are two routes to SDK start-up: the consent callback once gathering finishes, and an
	 * immediate check that uses consent from a previous session. Both may fire, and the atomic
	 * guard in initializeMobileAdsSdk lets only the first one through.
	 */
	private void checkConsentStatus() {


		googleMobileAdsConsentManager =
				GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
		googleMobileAdsConsentManager.gatherConsent(
				this,
				error -> {
					if (error != null) {
						// Consent not obtained in current session.
						Log.w(TAG, String.format("%s: %s", error.getErrorCode(), error.getMessage()));
					}

					if (googleMobileAdsConsentManager.canRequestAds()) {
						initializeMobileAdsSdk();
					}

				});

		// Attempt to load ads using consent obtained in the previous session.
		if (googleMobileAdsConsentManager.canRequestAds()) {
			initializeMobileAdsSdk();
		}
	}


	/**
	 * Shared by both consent routes. getAndSet makes the check-and-mark a single atomic step, so
	 * MobileAds.initialize runs at most once per activity instance.
	 */
	private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

	/** Initialize the Mobile Ads SDK if the SDK has gathered consent aligned with the app's configuration. */
	private void initializeMobileAdsSdk() {
		if (isMobileAdsInitializeCalled.getAndSet(true)) {
			return;
		}

		// Initialize the Google Mobile Ads SDK.
		MobileAds.initialize(this.getApplicationContext(), new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {

				// Ads are requested only after the SDK reports that initialization is complete.
				loadAd();

			}
		});


	}

	InterstitialAd targetIntertitialAds;

	/**
	 * One manager is shared by the game-request dialog, the share dialog and the login callback.
	 * It stays null when the Facebook SDK was not initialized.
	 */
	public CallbackManager callbackManager;
	/**
	 * Built in facebookInit, but shareDialog does not use it; shareDialog registers its own
	 * callback.
	 */
	FacebookCallback<Sharer.Result> facebookCallback;
	private GameRequestDialog gameRequestDialog;

	ShareDialog shareDialog;


	private AccessTokenTracker mAccessTokenTracker;
	protected PowerManager.WakeLock mWakeLock;


	/**
	 * Two independent steps. When a token already exists, it refreshes the token, starts a tracker
	 * and rebuilds the friend lists. When the SDK is initialized, it creates the callback manager,
	 * both dialogs and the login callback. Any Error or Exception is swallowed silently, leaving
	 * whichever fields had not yet been assigned null.
	 */
	private void facebookInit() {
		try {
			FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
			AccessToken accessToken = AccessToken.getCurrentAccessToken();
			if (accessToken != null) {
				accessToken.isExpired();
			}
			if (AccessToken.getCurrentAccessToken() != null) {
				// The refresh runs asynchronously. The friend fetch below uses whatever token is
				// current when it is sent.
				AccessToken.refreshCurrentAccessTokenAsync();

				// Constructing the tracker starts tracking. It is kept in a field so that
				// onDestroy can stop it.
				mAccessTokenTracker = new AccessTokenTracker() {

					@Override
					protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {

					}
				};
				// The fetch callback compares fresh friends against saveFriendList and
				// saveFriendList_Request, so these loads are issued before
				// getMyFriendsListNewUser.
				Request_Send_Supply_Menu.loadFriend();
				Request_Send_Supply_Menu.loadFriend_Request();

				getMyFriendsListNewUser();
			}
			if (FacebookSdk.isInitialized()) {
				FacebookCallback<GameRequestDialog.Result> callback = new FacebookCallback<GameRequestDialog.Result>() {
					public void onCancel() {
						System.out.println("GAME_Request: Sending Game Request has been Cancelled");
						Log.i("GAME_Request", "Sending Game Request has been cancelled");
					}

					public void onError(FacebookException error) {
						System.out.println("GAME_Request: " + error.getMessage());
						Log.e("GAME_Request", error.toString());
						error.printStackTrace();
					}

					@Override
					public void onSuccess(GameRequestDialog.Result result) {
						// Logs the request id and the number of recipients; nothing else is done
						// with the result.
						System.out.println("GAME_Request: Game Request send Successfuly ID: " + result.getRequestId() + " : " + result.getRequestRecipients().size());
						String requestID = result.getRequestId();
						Log.i("GAME_Request", "Game Request sent successfully, request id=" + requestID);
					}

				};

				callbackManager = CallbackManager.Factory.create();

				gameRequestDialog = new GameRequestDialog(getInstance());

				gameRequestDialog.registerCallback(callbackManager, callback);

				// Trace with the share not yet completed and a count of 0: the count becomes 1,
				// the share is marked completed, both values are stored, analytics are logged and
				// the win-menu share button is hidden. A later success sees the share as completed
				// and changes nothing. When the isVodafoneShare flag is set, it is cleared and
				// nothing else happens.
				facebookCallback = new FacebookCallback<Sharer.Result>() {
					@Override
					public void onSuccess(Sharer.Result result) {
						// The canvas thread is restarted on success, cancel and error alike.
						GameActivity.getInstance().getCanvas().threadStart();
						if (FacebookManager.isVodafoneShare) {
							FacebookManager.isVodafoneShare = false;
							return;
						}
						if (!FacebookManager.getInstance().isShearCompleted()) {
							if (FacebookManager.getInstance().getFbcount() < 3) {
								FacebookManager.getInstance().setFbcount(FacebookManager.getInstance().getFbcount() + 1);
								if (FacebookManager.getInstance().getFbcount() == 1) {
									FacebookManager.getInstance().setShearCompleted(true);
								}
								GlobalStorage.getInstance().addValue("PLAYER_FACEBOOK_COUNT", FacebookManager.getInstance().getFbcount());
								GlobalStorage.getInstance().addValue("PLAYER_FACEBOOK_SHEAR", FacebookManager.getInstance().isShearCompleted());
								Analytics.FBShear();
								WinMenu.getInstance().setFbShearInvisible();

							}
						}

					}

					@Override
					public void onCancel() {
						GameActivity.DisplayMsg(StringConstants.Share_Cancel);
						GameActivity.getInstance().getCanvas().threadStart();
					}

					@Override
					public void onError(FacebookException error) {
						GameActivity.DisplayMsg(StringConstants.Error_in_Sharing);
						GameActivity.getInstance().getCanvas().threadStart();
					}
				};

				shareDialog = new ShareDialog(instance);

				// On success this only tells FacebookManager that the share completed. Cancel and
				// error are ignored.
				shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
					@Override
					public void onSuccess(Sharer.Result result) {
						FacebookManager.getInstance().onFbShearComplete();

					}

					@Override
					public void onCancel() {
					}

					@Override
					public void onError(FacebookException e) {
					}
				});

				LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
					@Override
					public void onSuccess(LoginResult loginResult) {

						// Stops itself after the first profile change, so it sets the current
						// profile once per login.
						ProfileTracker profileTracker = new ProfileTracker() {
							@Override
							protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
								this.stopTracking();
								Profile.setCurrentProfile(currentProfile);

							}
						};

						profileTracker.startTracking();
						AccessToken accessToken = loginResult.getAccessToken();
						// Setting the current token matters because getMyFriendsListNewUser reads
						// AccessToken.getCurrentAccessToken() rather than taking a token argument.
						AccessToken.setCurrentAccessToken(accessToken);
						getMyInfo(accessToken);
						
						Request_Send_Supply_Menu.loadFriend();
						Request_Send_Supply_Menu.loadFriend_Request();

						getMyFriendsListNewUser();

						// The social menu UI is refreshed only when its container already exists.
						if (Social_Menu.getInstance().getContainer() != null) {
							Social_Menu.getInstance().inviteSetVisible();
							Social_Menu.getInstance().showLoginVisible();
							com.garlevel.miniframework.Util.reallignContainer(Social_Menu.getInstance().getContainer());
						}
						// Returns the player to the screen they logged in from. For example,
						// canvas state 18 with previous state 16 sets back state 4 and canvas
						// state 16, and state 18 coming from 19 goes back to 19. Under canvas
						// state 8, engine states 21, 23 and 24 follow the same pattern with back
						// state 10.
						if (ResortTycoonCanvas.getCanvasState() == 16) {
							Social_Menu.getInstance().setBackState(4);
							ResortTycoonCanvas.getInstance().setCanvasState(16);
						} else if (ResortTycoonCanvas.getCanvasState() == 18 && ResortTycoonCanvas.getPreVousCanvasState() == 16) {
							Social_Menu.getInstance().setBackState(4);
							ResortTycoonCanvas.getInstance().setCanvasState(16);
						} else if (ResortTycoonCanvas.getCanvasState() == 18 && ResortTycoonCanvas.getPreVousCanvasState() == 19) {
							ResortTycoonCanvas.getInstance().setCanvasState(19);
						} else if (ResortTycoonCanvas.getCanvasState() == 8) {
							if (ResortTycoonEngine.getEngineState() == 21) {
								Social_Menu.getInstance().setBackState(10);
								ResortTycoonEngine.setEngineState(21);
							} else if (ResortTycoonEngine.getEngineState() == 23 && ResortTycoonEngine.getPrevousEngineState() == 21) {
								Social_Menu.getInstance().setBackState(10);
								ResortTycoonEngine.setEngineState(21);
							} else if (ResortTycoonEngine.getEngineState() == 23 && ResortTycoonEngine.getPrevousEngineState() == 24) {
								ResortTycoonEngine.setEngineState(24);
							}
						}

					}

					@Override
					public void onCancel() {
						Toast.makeText(GameActivity.getInstance(), "Login Cancel", Toast.LENGTH_LONG).show();
					}

					@Override
					public void onError(FacebookException exception) {
						exception.printStackTrace();
						Toast.makeText(GameActivity.getInstance(), exception.getMessage(), Toast.LENGTH_LONG).show();
					}
				});

			}

		} catch (Error e) {

		} catch (Exception e) {

		}

	}
	
	
	/**
	 * Sends an asynchronous Graph "me" request for up to 100 friends and 100 invitable friends.
	 * The callback clears three shared lists, refills them, carries saved send and request flags
	 * over by id, saves the result and refreshes any open menus. An exception anywhere outside the
	 * inner try logs the error and skips everything after it, including the saves.
	 */
	public void getMyFriendsListNewUser() {
		GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
			@Override
			public void onCompleted(JSONObject object, GraphResponse response) {
				try {
					Set<String> permission = AccessToken.getCurrentAccessToken().getPermissions();
					System.out.println("Permiision: "+response.getRawResponse());
					System.out.println("Permiision: "+response.getError());
					System.out.println("Permiision: "+response.getJSONObject().toString());
					System.out.println("Permiision: "+object);
					System.out.println("Permiision: "+object.toString());

					System.out.println("Permiision: "+permission.size());
					for (String per : permission) {
						System.out.println("Permissino: " + permission);

					}

					Friends friends;
					String id, frs_Name, lst_Name;
					JSONObject jsonobject;

					// removeAll with the list itself empties it, so each fetch rebuilds the lists
					// from scratch.
					InviteFriendMenuCustom.friendsArrayList.removeAll(InviteFriendMenuCustom.friendsArrayList);
					
					Request_Send_Supply_Menu.request_friend_menuCustoms.removeAll(Request_Send_Supply_Menu.request_friend_menuCustoms);
					Request_Send_Supply_Menu.send_friend_menuCustoms.removeAll(Request_Send_Supply_Menu.send_friend_menuCustoms);

					// getJSONObject throws when the response has no "friends" key. Control then
					// jumps to the outer catch, leaving all three lists empty.
					jsonobject = object.getJSONObject("friends");
					String url;
					JSONArray jsonArray_data = jsonobject.getJSONArray("data");

					for (int i = 0; i < jsonArray_data.length(); i++) {
						friends = new Friends();
						id = jsonArray_data.getJSONObject(i).getString("id");
						frs_Name = jsonArray_data.getJSONObject(i).getString("first_name");
						lst_Name = jsonArray_data.getJSONObject(i).getString("last_name");
						// Each entry must have a picture.data.url path; a missing level throws and
						// aborts the whole callback.
						url = jsonArray_data.getJSONObject(i).getJSONObject("picture").getJSONObject("data").getString("url");

						friends.setFirstName(frs_Name);
						friends.setLastName(lst_Name);
						friends.setId(id);
						friends.setUrl(url);
						 
						Request_Send_Supply_Menu.request_friend_menuCustoms.add(new Request_Send_Friend_MenuCustom(friends));
						Request_Send_Supply_Menu.send_friend_menuCustoms.add(new Request_Send_Friend_MenuCustom(friends));
						InviteFriendMenuCustom.friendsArrayList.add(friends);
					}
					// The shuffle happens before invitable friends are added, so they always sit
					// after the real friends, in response order.
					Collections.shuffle(InviteFriendMenuCustom.friendsArrayList);
					
					Collections.shuffle(Request_Send_Supply_Menu.request_friend_menuCustoms);
					Collections.shuffle(Request_Send_Supply_Menu.send_friend_menuCustoms);
					
					

					try {
						// Has its own try: when "invitable_friends" is absent, the code logs the
						// error and still goes on to merge and save.
						JSONArray jsonArray_Nonuser = object.getJSONObject("invitable_friends").getJSONArray("data");

						for (int i = 0; i < jsonArray_Nonuser.length(); i++) {
							friends = new Friends();
							id = jsonArray_Nonuser.getJSONObject(i).getString("id");
							frs_Name = jsonArray_Nonuser.getJSONObject(i).getString("first_name");
							lst_Name = jsonArray_Nonuser.getJSONObject(i).getString("last_name");
							url = jsonArray_Nonuser.getJSONObject(i).getJSONObject("picture").getJSONObject("data").getString("url");

							friends.setFirstName(frs_Name);
							friends.setLastName(lst_Name);
							friends.setId(id);
							friends.setUrl(url);
							InviteFriendMenuCustom.friendsArrayList.add(friends);
							Request_Send_Supply_Menu.request_friend_menuCustoms.add(new Request_Send_Friend_MenuCustom(friends));
							Request_Send_Supply_Menu.send_friend_menuCustoms.add(new Request_Send_Friend_MenuCustom(friends));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					
					// Nested scan by id. A flag is copied only when the saved value is true, so a
					// saved false never clears the current entry. For example, a saved friend with
					// the same id, sendSupply true and some send time passes both the flag and the
					// time to the fresh entry.
					if(Request_Send_Supply_Menu.saveFriendList.size()>0)
					{
					for(int i=0;i<Request_Send_Supply_Menu.send_friend_menuCustoms.size();i++)
					{
						Friends current_friend=Request_Send_Supply_Menu.send_friend_menuCustoms.get(i).getFriends();
						
						for(int j=0;j<Request_Send_Supply_Menu.saveFriendList.size();j++)
						{
							Friends saved_friend=Request_Send_Supply_Menu.saveFriendList.get(j);
							if(saved_friend.getId().equals(current_friend.getId()))
							{
								if(saved_friend.isSendSupply())
								{
									Request_Send_Supply_Menu.send_friend_menuCustoms.get(i).getFriends().setSendSupply(saved_friend.isSendSupply());
									Request_Send_Supply_Menu.send_friend_menuCustoms.get(i).getFriends().setSendTime(saved_friend.getSendTime());
								
								}
							}
						}
					}
					}
					Request_Send_Supply_Menu.getInstance();
					Request_Send_Supply_Menu.saveFriend();
					
					
					//Request
					if(Request_Send_Supply_Menu.saveFriendList_Request.size()>0)
					{
					for(int i=0;i<Request_Send_Supply_Menu.request_friend_menuCustoms.size();i++)
					{
						Friends current_friend=Request_Send_Supply_Menu.request_friend_menuCustoms.get(i).getFriends();
						
						for(int j=0;j<Request_Send_Supply_Menu.saveFriendList_Request.size();j++)
						{
							Friends saved_friend=Request_Send_Supply_Menu.saveFriendList_Request.get(j);
							if(saved_friend.getId().equals(current_friend.getId()))
							{
								if(saved_friend.isRequestSupply())
								{
									Request_Send_Supply_Menu.request_friend_menuCustoms.get(i).getFriends().setRequestSupply(saved_friend.isRequestSupply());
									Request_Send_Supply_Menu.request_friend_menuCustoms.get(i).getFriends().setRequestTime(saved_friend.getRequestTime());
								
								}
							}
						}
					}
					}
					Request_Send_Supply_Menu.getInstance();
					Request_Send_Supply_Menu.saveFriend_Request();
					
					// Menus are rebuilt only when their containers already exist, so a closed menu
					// shows the fresh list the next time it is built.
					if (Social_Menu.getInstance().getContainer() != null) {
						Social_Menu.getInstance().addFriends();
						com.garlevel.miniframework.Util.reallignContainer(Social_Menu.getInstance().getContainer());

					}
					if (Request_Send_Supply_Menu.getInstance().getContainer() != null)
					{
						Request_Send_Supply_Menu.getInstance().addFriends();
						com.garlevel.miniframework.Util.reallignContainer(Request_Send_Supply_Menu.getInstance().getContainer());

					}
				} catch (Exception e) {
					System.out.println("facebook @@@@@@@@@@ : " + e.getMessage());
					e.printStackTrace();
				}
			}
		});
		Bundle parameters = new Bundle();

		// Picture size is fixed at 128 by 128 for both lists, and each list is capped at 100
		// entries.
		parameters.putString("fields", "id,first_name,gender,friends.limit(100).fields(first_name,last_name,gender,id,picture.width(128).height(128)),invitable_friends.limit(100).fields(first_name,last_name,id,gender,picture.width(128).height(128))");
		request.setParameters(parameters);
		request.executeAsync();
	}

	/**
	 * Reads id, first_name and the picture url from the response, but only the id is used, in a
	 * log line. Parse errors are printed and ignored.
	 */
	private void getMyInfo(AccessToken accessToken) {

		GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {

			@Override
			public void onCompleted(JSONObject object, GraphResponse response) {
				try {

					String ids = object.getString("id");
					System.out.println("ID: " + ids);
					object.getString("first_name");
					if (object.has("picture")) {

						object.getJSONObject("picture").getJSONObject("data").getString("url");

					}

				} catch (Exception exx) {
					exx.printStackTrace();
				}
			}
		});

		Bundle parameters = new Bundle();

		parameters.putString("fields", "id,name,first_name,last_name,picture.type(large)");

		request.setParameters(parameters);

		request.executeAsync();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		return super.onCreateDialog(id);
	}

	/**
	 * Registers the current instance as the listener before showing the ad, so reward callbacks
	 * reach rewardCoins or rewardEnergy on the live activity.
	 */
	public static void showRewardedAddVideo(){

		RewardedVideoAd.getInstance().setListener(getInstance());
		RewardedVideoAd.getInstance().showRewardedAd();

	}

	/**
	 * Copies the ad SDK's current availability into isVideoAvailable, which getIsVideoAvailable
	 * then reports.
	 */
	public void update() {
		setIsVideoAvailable(RewardedVideoAd.getInstance().isRewardedVideoAdAvailable());
	}

	@Override
	public void adAvailable() {

	}
	
	/**
	 * Posted to the shared handler so it can be called from any thread. Each call builds a new
	 * dialog.
	 */
	public void showPopUp() {
		
		handler.post(new Runnable() {

			@Override
			public void run() {
				noVideoAdAvialable().show();
				
			}
		});
	}

	public void showofferwall(){
		
	}

	public AlertDialog myVideoDialogBox = null;

	/* Dialog to show when video ads are not available. */
	public AlertDialog noVideoAdAvialable() {
		myVideoDialogBox = null;
		myVideoDialogBox = new AlertDialog.Builder(KitchenTycoonActivity.getInstance()).setTitle(StringConstants.Not_Available).setMessage(StringConstants.Sorry_no_videos_available_this_time_please_come_back_later).setNegativeButton(StringConstants.OK, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				SoundManager.getInstance().playSound(2);
				myVideoDialogBox.dismiss();
			}
		}).setOnKeyListener(new DialogInterface.OnKeyListener() {

			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

				switch (keyCode) {
				case KeyEvent.KEYCODE_BACK:
					SoundManager.getInstance().playSound(2);
					myVideoDialogBox.dismiss();
					break;
				}
				return false;
			}
		}).create();

		myVideoDialogBox.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {

			}
		});

		return myVideoDialogBox;
	}

	/**
	 * Set elsewhere before a code-90 permission request. It is consumed and reset to -1 after a
	 * grant.
	 */
	public static int clickedId = -1;

	/**
	 * Picks the unit from the flags: supplies if the supply flag is set, otherwise coins if the
	 * coin flag is set, otherwise gems, which covers both the gem flag and a plain reward. For
	 * example, currency 10 with the supply flag gives "You_got 10 supplies". The dialog is not
	 * cancelable, so only OK or the back key closes it.
	 */
	private AlertDialog currencyReceivedPopUp() {
		myCurrencyDialogBox = null;
		String message=StringConstants.You_got + " " + currency + " "+StringConstants.gems;
		if(isSupplyVideoReward){
			message=StringConstants.You_got + " " + currency + " "+StringConstants.supplies;
		}else if(isInappPurchaseCoinVideoReward){
			message=StringConstants.You_got + " " + currency + " "+StringConstants.coins;
		}
		myCurrencyDialogBox = new AlertDialog.Builder(getInstance())
						.setTitle(StringConstants.Congratulations)
						.setMessage(message)
						.setCancelable(false)

						.setNegativeButton(StringConstants.OK, new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int which) {
								try{
								SoundManager.getInstance().playSound(2);
								// okPressed reads the reward flags, so it runs before dismiss,
								// whose listener clears those same flags.
								okPressed();
								
								myCurrencyDialogBox.dismiss();
								}catch (Exception e) {
								}
							}
						}).setOnKeyListener(new DialogInterface.OnKeyListener() {

							public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

								switch (keyCode) {
								case KeyEvent.KEYCODE_BACK:
									try{
									SoundManager.getInstance().playSound(2);
									okPressed();
									myCurrencyDialogBox.dismiss();
									}catch (Exception e) {
									}
									break;
								}
								return false;
							}
						}).create();

		// Clearing the flags on dismiss means the next reward starts as a plain gem reward unless
		// a caller sets a flag again.
		myCurrencyDialogBox.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				if(isSupplyVideoReward){
					isSupplyVideoReward = false;
				}
				if(isInappPurchaseCoinVideoReward){
					isInappPurchaseCoinVideoReward=false;
				}
				if(isInappPurchaseGemVideoReward){
					isInappPurchaseGemVideoReward=false;
				}
			}
		});

		return myCurrencyDialogBox;
	}
	

	/**
	 * Chooses one HUD effect: the supply effect, the coin effect, or the gem effect for everything
	 * else, including plain rewards. It then clears whichever flag applied.
	 */
	private void okPressed(){
		if(isSupplyVideoReward){
			Refilll_Upgrade_Menu.getInstance().setIsShowEffectOnHudSupply(true);
			isSupplyVideoReward = false;
		}else if(isInappPurchaseCoinVideoReward){
			Constants.playCoinEffect=true;
			isInappPurchaseCoinVideoReward=false;
		}else{
			Constants.playGemEffect=true;
		}
		
		if(isInappPurchaseGemVideoReward){
			isInappPurchaseGemVideoReward=false;
		}
	}
	
	public static GameActivity getInstance() {
		return instance;
	}

	/**
	 * x must be at least as long as y, or indexing x throws ArrayIndexOutOfBoundsException.
	 */
	public void print(int[] x, int[] y) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < y.length; i++) {
			sb.append("{" + x[i] + "," + y[i] + "},");
		}
	}

	/**
	 * giveReward calls this with the computed amount and -1 as the price.
	 */
	public abstract void currencyReceived(int quantity, int price);

	/**
	 * Opens the URL with ACTION_VIEW from the static instance. startActivity throws
	 * ActivityNotFoundException when no app can handle it.
	 */
	public static void callBrowser(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		instance.startActivity(intent);
	}

	/**
	 * Called by notifyDestroyed. WakeLock.release() throws if the lock is no longer held, which is
	 * why onDestroy checks isHeld() first.
	 */
	public void destory() {
		if (mWakeLock != null) {
			mWakeLock.release();
		}
		SoundManager.getInstance().destroySound();

	}

	/**
	 * Default display size in pixels, read through the static instance.
	 */
	public static int getHeight() {
		return instance.getWindowManager().getDefaultDisplay().getHeight();
	}

	public static int getWidth() {
		return instance.getWindowManager().getDefaultDisplay().getWidth();
	}

	public static WindowManager getManager() {
		return instance.getWindowManager();
	}

	/**
	 * Posted to the shared handler. The alert is cancelable, and OK simply cancels it.
	 */
	public static void showInfoAlert(final String message, final String title) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(instance);

				builder.setTitle(title);
				builder.setMessage(message);
				builder.setCancelable(true);
				builder.setPositiveButton(StringConstants.OK, new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				builder.create().show();
			}
		});
	}

	public boolean isInForground() {

		return isForground;
	}

	@Override
	protected void onPause() {


		if (canvas != null && !destroied) {
			wasPaused = true;
			savedObject = canvas.getCanvas();


			canvas.getCanvas().hideNotify();
		}

		if (canvas != null)

		{
			canvas.threadStop();
		}
		isForground = false;

		super.onPause();
	}

	@Override
	protected void onResume() {

		isForground = true;
		if (wasPaused == true && wasScreenOn == true && !destroied) {
			if (canvas != null) {
				canvas.getCanvas().showNotify();
			}
			wasPaused = false;
			refreshView();

		}
		if (getCanvas() != null) {
			getCanvas().invalidate();
		}
		refreshView();

		checkTapJoyCurrencyBalance();

		if (canvas != null) {
			if (DrawView.starter.working) {
				DrawView.starter.working = false;
			}
			canvas.threadStart();
		}

		refreshView();
		isForground = true;
		super.onResume();
	}

	/**
	 * Ends the game outright: it releases the wake lock and sound, marks the activity destroyed,
	 * shuts down the stored canvas, closes any exit dialog, finishes and then kills the process.
	 * Because the process dies right after finish(), this cleanup runs here directly instead of
	 * being left to onDestroy.
	 */
	public void notifyDestroyed() {
		time = System.currentTimeMillis();

		destory();
		destroied = true;

		time = System.currentTimeMillis();

		// savedObject holds the canvas stored by onCreate or onPause, and it must be a GameCanvas
		// for this cast to succeed.
		if (savedObject != null)
			((GameCanvas) savedObject).shutDown();
		wasPaused = false;

		time = System.currentTimeMillis();

		// The quit dialog is closed before finish() so that no dialog window outlives the
		// activity.
		if (ExitScreen.showingExitDialog && (ExitScreen.getMyQuittingDialogBox() != null) && ExitScreen.getMyQuittingDialogBox().isShowing()) {
			ExitScreen.getMyQuittingDialogBox().dismiss();
		}

		finish();

		android.os.Process.killProcess(android.os.Process.myPid());

	}

	@Override
	public void onAttachedToWindow() {

		super.onAttachedToWindow();

		// Requests a 32-bit RGBA surface format for the window.
		getWindow().setFormat(PixelFormat.RGBA_8888);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		try {
			if (hasFocus) {

				wasScreenOn = true;
				ISpresent = true;

				canvas.getCanvas().showNotify();
			} else {

				wasScreenOn = false;
				ISpresent = false;

				SoundManager.getInstance().stopSound();
			}
		} catch (Throwable t) {
		}
	}

	public boolean iSpresent() {
		return ISpresent;
	}

	/**
	 * Invalidates the canvas twice: once through the shared handler and once with postInvalidate,
	 * which may be called from any thread.
	 */
	public void refreshView() {

		handler.post(new Runnable() {

			@Override
			public void run() {
				if (canvas != null)
					canvas.invalidate();

			}
		});
		if (canvas != null)
			canvas.postInvalidate();
	}

	/**
	 * Posted to the shared handler so any thread can show a short toast.
	 */
	public static void DisplayMsg(final String msg) {
		getHandler().post(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(getInstance(), msg, Toast.LENGTH_SHORT).show();
			}
		});

	}

	private boolean isVideoAvailable;

	public boolean getIsVideoAvailable() {
		return isVideoAvailable;
	}

	public void setIsVideoAvailable(boolean availability) {
		isVideoAvailable = availability;
	}

	public void resetRewardVaraibles(){
		
		isWinMenuVideoReward=false;
		isSupplyVideoReward=false;
		isInappPurchaseGemVideoReward=false;
		isInappPurchaseCoinVideoReward=false;
	}
	@Override
	public void rewardCoins() {
		if(isWinMenuVideoReward){
			WinMenu.getInstance().addCoins();
			return;
		}
		giveReward();
		
	}

	@Override
	public void rewardEnergy() {
		giveReward();
	}

	/**
	 * The first call per activity instance decides whether a new period has started. That is the
	 * case when no reward time is stored, or when the stored time is more than 4 hours old, and
	 * the time is then restamped. After that, the amount depends on the reward-type flag and its
	 * counter. Any exception, such as a stored value of the wrong type, is printed and no reward
	 * is given.
	 */
	private void giveReward() {
		
		try {
			if (!timeInit) {
				Object object = GlobalStorage.getInstance().getValue("lastrewardtime");
				if (object != null) {
					long rewardTime = (Long) object;
					// 4 * 60 * 60 * 1000 = 14,400,000 ms, which is 4 hours. The stamp is only
					// refreshed when this window has passed, so rewards within it do not extend
					// it.
					if ((System.currentTimeMillis() - rewardTime) > 4 * 60 * 60 * 1000) {
						dayStartedAgain = true;
						GlobalStorage.getInstance().addValue("lastrewardtime", System.currentTimeMillis());
					} else {
						dayStartedAgain = false;

					}
					timeInit = true;
				} else {
					dayStartedAgain = true;
					timeInit = true;
					GlobalStorage.getInstance().addValue("lastrewardtime", System.currentTimeMillis());
				}

			}
			if (dayStartedAgain) {
				int counter = 0;
				if (GlobalStorage.getInstance().getValue("rewardVideoCounter") != null) {
					counter = (Integer) GlobalStorage.getInstance().getValue("rewardVideoCounter");
				}
				// A stored counter above 1 is kept. Null, 0 or 1 is reset to 1 and stored.
				if (counter > 1) {
					rewardVideoCOunter = counter;
				} else {
					GlobalStorage.getInstance().addValue("rewardVideoCounter", 1);
					rewardVideoCOunter = 1;
				}
			}

			if (isSupplyVideoReward) {
				// supplyRewardCounter is not read from storage here, so it starts at 1 for each
				// activity instance. The first supply reward after a new period gives 10, and
				// every later one gives 5.
				if (supplyRewardCounter == 1 && dayStartedAgain) {
					currency = 10;
					supplyRewardCounter++;
					GlobalStorage.getInstance().addValue("supplyRewardCounter", supplyRewardCounter);
				} else {
					currency = 5;
					supplyRewardCounter++;
				}
			} else if(isInappPurchaseGemVideoReward){
				// The stored counter gives 50 the first time, 25 the second and 20 after that.
				// Only the first two steps are stored, so storage stays at 3, and later sessions
				// read 3 and give 20.
				if (GlobalStorage.getInstance().getValue("gemRewardVideoCounter") != null) {
					gemRewardVideoCounter = (Integer) GlobalStorage.getInstance().getValue("gemRewardVideoCounter");
				}
				
				if (gemRewardVideoCounter == 1) {
					currency = 50;
					gemRewardVideoCounter++;
					GlobalStorage.getInstance().addValue("gemRewardVideoCounter", gemRewardVideoCounter);
				} else if (gemRewardVideoCounter == 2) {
					currency = 25;
					gemRewardVideoCounter++;
					GlobalStorage.getInstance().addValue("gemRewardVideoCounter", gemRewardVideoCounter);
				} else {
					currency = 20;
					gemRewardVideoCounter++;
				}
				
			}
			else if(isInappPurchaseCoinVideoReward){
				// Same stepping for coins: 100, then 50, then 25 from the third reward on, with
				// storage stopping at 3.
				if (GlobalStorage.getInstance().getValue("coinRewardVideoCounter") != null) {
					coinRewardVideoCounter = (Integer) GlobalStorage.getInstance().getValue("coinRewardVideoCounter");
				}
				
				if (coinRewardVideoCounter == 1) {
					currency = 100;
					coinRewardVideoCounter++;
					GlobalStorage.getInstance().addValue("coinRewardVideoCounter", coinRewardVideoCounter);
				} else if (coinRewardVideoCounter == 2) {
					currency = 50;
					coinRewardVideoCounter++;
					GlobalStorage.getInstance().addValue("coinRewardVideoCounter", coinRewardVideoCounter);
				} else {
					currency = 25;
					coinRewardVideoCounter++;
				}
				
			}
			else {
				// Both branches give 10. The counter is stored only on the first reward after a
				// new period.
				if (rewardVideoCOunter == 1 && dayStartedAgain) {
					currency = 10;
					rewardVideoCOunter++;
					GlobalStorage.getInstance().addValue("rewardVideoCounter", rewardVideoCOunter);
				} else {
					currency = 10;
					rewardVideoCOunter++;
				}
			}

			
				// In 2x-claim mode the counters have already advanced, but currencyReceived and
				// the popup are skipped in favour of Rewards.gaveRewardOnWatchVideo.
				if (RewardMenu.CLAIM_2X) {
					Rewards.gaveRewardOnWatchVideo();
				} else {
					currencyReceived(currency, -1);
					currencyReceivedPopUp().show();
				}
			

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void checkTapJoyCurrencyBalance() {

	}
	/**
	 * The amount chosen by the latest giveReward call, which the popup message reads afterwards.
	 */
	int currency = 0;
	/**
	 * These per-instance fields reset whenever the activity is recreated. Only the values written
	 * through GlobalStorage carry over.
	 */
	boolean timeInit = false;
	boolean dayStartedAgain = true;
	int rewardVideoCOunter = 1;
	int gemRewardVideoCounter = 1;
	int coinRewardVideoCounter = 1;
	int supplyRewardCounter = 1;
	
	@Override
	protected void onStart() {
		super.onStart();
		checkTapJoyCurrencyBalance();

	}

	public void tapjoyEarnedCurrency() {

	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		if (mWakeLock != null && mWakeLock.isHeld()) {
			mWakeLock.release();
		}
		if (mAccessTokenTracker != null) {
			mAccessTokenTracker.stopTracking();
		}
		super.onDestroy();
	}

	public void showDailyRewardPopup(int toDayReward) {

	}



	@Override
	public abstract void onBackPressed();

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == 90) {
			try {
				if (grantResults.length > 0) {
					if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
						if (permissionRequestedFromNewClasses) {
							OnlineDataCallBacks.callForUnzipData(clickedId);
							clickedId = -1;
						}
					}
					else{
						showInfoAlert(StringConstants.Allow_Permission,"");
					}
				}
			} catch (Throwable e) {
				showInfoAlert("Permission not granted.", "");
				e.printStackTrace();
			}
		}
		else if(requestCode == 99)
		{
			int fd = 0;
			for(int i = 0;i<grantResults.length;i++)
			{
				if(grantResults[i] == PackageManager.PERMISSION_GRANTED)
				{
					fd++;
				}
				else
					break;
			}
			System.out.println("zaper: count " +fd);
			if(fd >=3)
				GameActivity.getInstance().zapr_init();
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}



	public static void disableAdvertise(){
	}
	public static void enableAdvertise(){

	}

	/**
	 * Runs on the UI thread. It asks for three permissions under code 99, so all three must be
	 * granted for the result handler to continue. If they are already granted, it calls zapr_init
	 * directly.
	 */
	public static void askPermission() {

		getInstance().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION};
				if (!hasPermissions(instance, permissions)) {
					ActivityCompat.requestPermissions(instance, permissions, 99);
				} else {
					getInstance().zapr_init();
				}
			}
		});
	}

	/**
	 * Returns true below API 23, where permissions are granted at install time, and also when the
	 * context or the array is null. Otherwise it stops and returns false at the first permission
	 * not granted.
	 */
	public static boolean hasPermissions(Context context, String... permissions) {
		if (Build.VERSION.SDK_INT >= 23 && context != null && permissions != null) {
			for (String permission : permissions) {
				Log.v("zapr", "Checking " + permission + " IS Granted ?");
				if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
					// Missing permission
					Log.v("zapr", "Perimission is not Granted");
					return false;
				} else {
					Log.v("zapr", "Perimission Granted" + permission);

				}
			}
		} else {
			Log.v("zapr", "Not checking Permissionstion ");
		}
		// Has permissions
		return true;
	}

	private  void zapr_init(){

	}

	public class ScreenReceiver extends BroadcastReceiver {

		/**
		 * Sound is stopped on every broadcast. Screen-off clears wasScreenOn. Screen-on sets it
		 * only when the window has focus, and only then calls showNotify. User-present does the
		 * same, but leaves wasScreenOn as it is when the window lacks focus.
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			Log.e("reciever ", "recever ------ " + intent.getAction());
			SoundManager.getInstance().stopSound();
			String action = intent.getAction();
			SoundManager.getInstance().stopSound();
			if (action.equals(Intent.ACTION_SCREEN_OFF)) {
				wasScreenOn = false;
				SoundManager.getInstance().stopSound();
			} else if (action.equals(Intent.ACTION_SCREEN_ON)) {
				wasScreenOn = false;
				SoundManager.getInstance().stopSound();
				if (ISpresent) {
					wasScreenOn = true;
				}
				if (wasScreenOn) {
					ResortTycoonCanvas.getInstance().showNotify();
				}
			} else if (action.equals(Intent.ACTION_USER_PRESENT)) {
				if (ISpresent) {
					wasScreenOn = true;
				}
				if (wasScreenOn) {
					ResortTycoonCanvas.getInstance().showNotify();
				}
			}
		}
	}
}
