/*
 * Runs the game's top-level screen flow. A single static canvas state number decides which screen
 * is painted and updated and which one gets touch and back events, while setCanvasState records
 * the previous state and runs the entry work for the new one. Startup uses two staged loaders,
 * loadAtLogo and loadAtSplash, which updateCanvas drives one step per frame until each switches to
 * the state held in loadState. A third, loadMap, runs from paintCanvas in state 5 and ends in
 * state 4. Drawing, updating and the pointer handlers all lock one shared object, and created
 * overlay menus take input before the current screen.
 */
package com.garlevel.kitchentycoon;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;

import com.android.volley.VolleyError;
import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.SponsorAdScreen;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.menus.AvatarSelectionMenu;
import com.garlevel.kitchentycoon.menus.DecorationIds;
import com.garlevel.kitchentycoon.menus.GooglePlayServicesMenu;
import com.garlevel.kitchentycoon.menus.HudMenu;
import com.garlevel.kitchentycoon.menus.InAppPurchaseMenu;
import com.garlevel.kitchentycoon.menus.LandingMenu;
import com.garlevel.kitchentycoon.menus.MapMenu;
import com.garlevel.kitchentycoon.menus.PerfectionRewardMenu;
import com.garlevel.kitchentycoon.menus.RateUsMenu;
import com.garlevel.kitchentycoon.menus.Refilll_Upgrade_Menu;
import com.garlevel.kitchentycoon.menus.SettingMenu;
import com.garlevel.kitchentycoon.menus.SuppliesCustomControl;
import com.garlevel.kitchentycoon.menus.TodoListMenu;
import com.garlevel.kitchentycoon.menus.UpgradeMenu;
import com.garlevel.kitchentycoon.menus.WinMenu;
import com.garlevel.kitchentycoon.menus.XpLevelUpMenu;
import com.garlevel.kitchentycoon.offerpacks.BestDealMenu;
import com.garlevel.kitchentycoon.offerpacks.UnlimitedSuppliesSaleMenu;
import com.garlevel.kitchentycoon.utility.GameAchievement;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.power.PowerUpManager;
import com.garlevel.kitchentycoon.view.rooms.CottageManager;
import com.garlevel.loacalization.LoadText;
import com.garlevel.loacalization.LocalizedText;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.onlinedatadownloader.OnlineDataCallBacks;
import com.garlevel.rewards.RewardMenu;
import com.garlevel.social.FacebookLoginMenu;
import com.garlevel.social.Request_Send_Supply_Menu;
import com.garlevel.social.Social_Menu;
import com.garlevel.timerrewards.TimerRewardsEngine;
import com.garlevel.tint.Tint;
import com.garlevel.util.ApponConstant;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GameCanvas;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;
import com.nordelio.NordeLioResponce;
import com.nordelio.RestHelper;
import com.google.android.gms.games.Games;
import com.server.ServerConstant;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResortTycoonCanvas extends GameCanvas implements Runnable {
    /**
     * Two-decimal pattern used by getpreciousVal; '#' drops trailing zeros, so 2.50 formats as
     * "2.5". DecimalFormat uses the default locale's symbols, so the output may carry a comma as
     * the decimal separator.
     */
    static DecimalFormat df = new DecimalFormat("#.##");

    /**
     * Logo bitmap for state 0, built on the first state-0 paint by scaling the loaded image, and
     * rebuilt on each paint while it stays null.
     */
    Bitmap Logo;

    /**
     * Shared paint created by paint(Canvas) with antialiasing, filtering and dither. Logo step 12
     * dereferences it, so that step relies on paint(Canvas) having already run.
     */
    public static Paint paintStandard;

    private static ResortTycoonCanvas canvasInstance;

    
    /**
     * Step counters for the three staged loaders: each loader does the work for its current value,
     * increments it and finishes on reaching the matching max. Only the map counter is ever reset
     * in this class (on entering state 5), so the logo and splash loaders run their steps once per
     * process.
     */
    private static int loadAtLogoCounter = 0;
    private static int loadAtSplashCounter=0;
    /**
     * A max of 15 means the logo loader calls steps 0 to 14, one per frame; step 0 has no case and
     * only advances the counter.
     */
    private static  int maxLoadAtLogoCounter=15;
    /**
     * 25 splash steps: counter values 0 and anything above 24 fall to the default case.
     */
    private static  int maxLoadAtSplashCounter=25;
    private static int loadAtMapCounter =0;
	/**
	 * 30 map steps, of which only 0 to 3 do work; the rest just advance the progress bar, so the
	 * map loading screen stays up for at least 30 frames.
	 */
	private static  int maxLoadAtMapCounter =30;
	/**
	 * Current screen number, -1 until a state is first set; static, so every reader through
	 * getCanvasState sees the same value.
	 */
	private static int canvasState=-1;
	/**
	 * State before the last setCanvasState call; setPreVousCanvasState can also overwrite it
	 * directly.
	 */
	private static int preVousCanvasState=-1;
	private static int restaurantID=0;
    
	/**
	 * Language menu and selection, created at logo step 13; the state-1 handlers, loadFonts and
	 * loadexcelSheet dereference it, so they depend on that step having run.
	 */
	private LocalizedText localizedText;
	/**
	 * State entered when a staged loader finishes: logo step 13 sets it to 1 or 2, splash step 5
	 * to 3 or 4. It is still -1 if a loader finishes without passing through those steps.
	 */
	private int loadState = -1;
	
	private LoadText loadText = null;
	/**
	 * Text lines for the selected language, filled by loadexcelSheet; created at logo step 13 and
	 * emptied before each reload.
	 */
	private Vector vector = null;
	
	/**
	 * Request flag for the leaderboard screen, cleared by showLeaderBoard() once it has submitted
	 * and opened the screen.
	 */
	public static boolean showLeaderBoard = false;
	static boolean isTriggerAdAvilable=false;
	/**
	 * Language saved by selectLanguageForceFully before it forces language 0 for hotel index 2. -1
	 * means nothing is saved; deSelectLanguageForceFully restores the saved language and resets
	 * this to -1.
	 */
	static int forceFullySelectedLanguage =-1;
	
	/**
	 * Type values accepted by flip(); any other value makes it return null.
	 */
	public static final int FLIP_VERTICAL = 1, FLIP_HORIZONTAL = 2;
	public static int getRestaurantID() {
		return restaurantID;
	}
	
	public static void setRestaurantID(int restaurantId) {
		restaurantID = restaurantId;
	}
	
	

	/**
	 * Stores the outgoing state as previous, tells SoundManager about the new state before any
	 * entry work, then runs per-state entry work. Setting the current state again still overwrites
	 * the previous state with that same value and reruns the entry work; for state 5 it restarts
	 * the map loader from step 0.
	 */
	public void setCanvasState(int canvasState) {
		preVousCanvasState =ResortTycoonCanvas.canvasState;
		ResortTycoonCanvas.canvasState = canvasState;
		SoundManager.getInstance().updateSoundInCanvasState(ResortTycoonCanvas.canvasState);
		switch (ResortTycoonCanvas.canvasState) {
		case 3:
			AvatarSelectionMenu.getInstance().reset();
			break;
		case 5:
			// Restarting at step 0 makes loadMap unload the engine first each time state 5 is
			// entered.
			resetMaploadingCounter();	
			break;
		case 4:
			MapMenu.getInstance().reset();	
			// The checks run in priority order and at most one dialog appears. Maintenance closes
			// the app on OK, and a newer server version asks for an update. Otherwise the flag
			// stored by the gameConfig callback decides. These values come from the asynchronous
			// config request, so if its reply lands after the map is entered, this check has
			// already used the older values.
			if (ServerConstant.SERVER_MAINTAINCE) {
				showUserDialog("Maintenance Break", "Server under maintenance. Services will be resumed soon", 2);
			}else if (ServerConstant.SERVER_MULTIPLAYER_VERSION > ServerConstant.CURRENT_MULTIPLAYER_VERSION) {
	    		showUserDialogUpdate("Update required!", "Please update the game from Google Play store to access latest content.",1);
        	}else if (GlobalStorage.getInstance().getValue("CafeT_GAME_VERSION") != null) {
        		// Cast to Boolean; the gameConfig callback in this class only ever stores a
        		// Boolean under this key.
        		if((Boolean) GlobalStorage.getInstance().getValue("CafeT_GAME_VERSION")){
        			showUserDialogUpdate("Update required!", "Please update the game from Google Play store to access latest content.",1);
        		}
	    	}
			break;
		case 20:
			RewardMenu.getInstance().reset();
			break;
		case 6:
			// Entering state 6 forces language 0 for hotel index 2 and restarts the engine's
			// loading steps; the end of loadMap calls deSelectLanguageForceFully to restore the
			// saved language.
			selectLanguageForceFully();
			ResortTycoonEngine.getInstance().resetloadingCounter();
			break;
		case 17:
			Request_Send_Supply_Menu.getInstance().setText();
			break;
		case 19:
			Refilll_Upgrade_Menu.getInstance().resetMenu();
			break;	
		
		default:
			break;
		}

	}
	
	/**
	 * Builds a non-cancelable update dialog inside a Runnable posted to GameActivity's handler, so
	 * it runs on that handler's thread and not in the caller's frame path. Both buttons end in
	 * notifyDestroyed, so the game cannot go on past this dialog. Download Now first opens the
	 * store app through a market URI. If starting that intent throws, for example when no activity
	 * handles it, it opens the web store page instead.
	 */
	private void showUserDialogUpdate(final String title, final String msg, final int index) {
		GameActivity.getHandler().post(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.getInstance());
				builder.setTitle(title).setMessage(msg).setPositiveButton("Download Now", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							GameActivity.getInstance().startActivity(
									new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.garlevel.kitchentycoon")));
						} catch (Exception anfe) {
							GameActivity.getInstance().startActivity(new Intent(Intent.ACTION_VIEW, Uri
									.parse("https://play.google.com/store/apps/details?id=com.garlevel.kitchentycoon&hl=en_IN")));
						}
						GameActivity.getInstance().notifyDestroyed();
					}
				}).setCancelable(false).setNegativeButton("Close", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						try {
							dialog.dismiss();
							GameActivity.getInstance().notifyDestroyed();
						} catch (Throwable e) {
						}

					}
				});
				builder.create().show();
			}
		});

	}
	
	/**
	 * Non-cancelable dialog with a single OK button, posted to the activity handler; only index 2
	 * closes the app after dismissing, and any other index just dismisses.
	 */
	private void showUserDialog(final String title, final String msg, final int index) {
		GameActivity.getHandler().post(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.getInstance());
				builder.setTitle(title).setMessage(msg).setCancelable(false).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						try {
							if (index == 2) {
								GameActivity.getInstance().notifyDestroyed();
							}
						} catch (Throwable e) {
						}

					}
				});
				builder.create().show();
			}
		});
	}

	public static void setPreVousCanvasState(int preVousCanvasState) {
		ResortTycoonCanvas.preVousCanvasState = preVousCanvasState;
	}
	
	public static int getPreVousCanvasState() {
		return preVousCanvasState;
	}

	public static int getCanvasState() {
		return ResortTycoonCanvas.canvasState;
	}
	/**
	 * Private, so instances come only from getInstance. Copies the view size into Constants at
	 * construction; an Android view that has not been laid out yet reports 0 for both.
	 */
	private ResortTycoonCanvas(Context context) {
		super(context);
		Constants.SCREEN_WIDTH = getWidth();
		Constants.SCREEN_HEIGHT = getHeight();
	}
	/**
	 * Creates the singleton on the first call; later calls ignore the context and return the
	 * existing instance.
	 */
	public static ResortTycoonCanvas getInstance(Context context) {
		if (canvasInstance == null) {
			canvasInstance = new ResortTycoonCanvas(context);
		}
		return canvasInstance;
	}
	
	/**
	 * Same lazy creation, using KitchenTycoonActivity's instance as the context when no canvas
	 * exists yet.
	 */
	public static ResortTycoonCanvas getInstance() {
		if (canvasInstance == null) {
			canvasInstance = new ResortTycoonCanvas(KitchenTycoonActivity.getInstance());
		}
		return canvasInstance;
	}

	/**
	 * Lock taken by paint, the pointer handlers and isBackButtonPressd, and handed out through
	 * getObject, so touch input never runs in the middle of a draw pass or an update pass.
	 */
	Object object = new Object();
	/**
	 * One frame: draw first, then update, each inside its own synchronized block. With canvas
	 * state 8 and engine state 9, only the purchase menu, help and HUD effect are layered over the
	 * engine. Otherwise the sponsor screen, the settings menu and one of the purchase, level-up or
	 * perfection-reward menus, in that priority, are drawn over the screen. Any exception is
	 * printed and swallowed, so a failing frame is skipped rather than fatal.
	 */
	protected void paint(Canvas c, Paint p) {
		try {
			synchronized (object) {

				if (getCanvasState() == 8 && ResortTycoonEngine.getEngineState() == 9) {

					paintCanvas(c, p);
					ResortTycoonEngine.logFps("Fps After Paint------ ");
					if (InAppPurchaseMenu.getInstance().isCreated()) {
						InAppPurchaseMenu.getInstance().paint(c, p);
					}
					ResortTycoonEngine.logFps("IAP FpsPaint------ ");

					if (HelpGenerator.getInstance().isShowhelp()) {
						HelpGenerator.getInstance().paintHelp(c, p);
					}
					ResortTycoonEngine.logFps("Help FpsPaint------ ");
					HudMenu.getInstance().paintEffect(c, p);
					ResortTycoonEngine.logFps("HudMenuEffect FpsPaint------ ");
				} else {
					paintCanvas(c, p);
					SponsorAdScreen.getInstance().paint(c, p);
					if (SettingMenu.getInstance().isCreated()) {
						SettingMenu.getInstance().paint(c, p);
					}
					if (InAppPurchaseMenu.getInstance().isCreated()) {
						InAppPurchaseMenu.getInstance().paint(c, p);
					}
					else if(XpLevelUpMenu.getInstance().isCreated()){
						XpLevelUpMenu.getInstance().paint(c, p);
					}else if(PerfectionRewardMenu.getInstance().isCreated()){
						PerfectionRewardMenu.getInstance().paint(c, p);
					}				

					HudMenu.getInstance().paintEffect(c, p);

				}
			}

			// Update runs after drawing, so each frame shows the state as it was before this
			// frame's update; a state change made during update is first drawn on the next frame.
			synchronized (object) {

				if (getCanvasState() == 8 && ResortTycoonEngine.getEngineState() == 9) {

					updateCanvas();
					if (InAppPurchaseMenu.getInstance().isCreated()) {
						InAppPurchaseMenu.getInstance().update();
					}

					HudMenu.getInstance().updateEffect();
					if (HelpGenerator.getInstance().isShowhelp()) {
						HelpGenerator.getInstance().update();
					}
				} else {
					updateCanvas();
					if (SettingMenu.getInstance().isCreated()) {
						SettingMenu.getInstance().update();
					}

					if (InAppPurchaseMenu.getInstance().isCreated()) {
						InAppPurchaseMenu.getInstance().update();
					}
					HudMenu.getInstance().updateEffect();
					// Unlike the settings and purchase menus, these two are updated every frame
					// whether or not they are created.
					XpLevelUpMenu.getInstance().update();
					PerfectionRewardMenu.getInstance().update();

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	 /**
	  * Per-frame logic for the current state, with ShopConstants.updatePacks running first in
	  * every state. States 0 and 2 advance the startup loaders by one step per call. State 5 has
	  * no case here, because its loader is driven from paintCanvas.
	  */
	 private void updateCanvas() {
			ShopConstants.updatePacks();

			switch (ResortTycoonCanvas.canvasState) {
			case 0:
				loadAtLogo();
				break;
			case 2:
				loadAtSplash();
				break;
			case 1:
				localizedText.update();
				break;
			case 3:
				AvatarSelectionMenu.getInstance().update();
				break;
			case 4:
				MapMenu.getInstance().update();
				break;
			case 8:
				ResortTycoonEngine.getInstance().update();
				break;
			case 6:
				// On the engine's first loading step (counter 0), the map, flag and avatar
				// resources are released before the engine starts loading.
				if(ResortTycoonEngine.getInstance().getLoadingCounter() == 0){
					unLoadMap();
				}
				ResortTycoonEngine.getInstance().loadEngine();
				break;
			case 19:
				Refilll_Upgrade_Menu.getInstance().update();
				break;
			
				
			case 20:
				RewardMenu.getInstance().update();
				break;
				
			case 27:
				ShopConstants.updateLimitedOfferMenu();
				break;
			default:
				break;
			}
		}

		/**
		 * Clears the screen and then draws the current state. State 0 clears to white (the int -1
		 * is 0xFFFFFFFF, opaque white), and every other state clears with the black tint. Most
		 * menu states draw MapMenu first as the backdrop and the menu on top of it.
		 */
		private void paintCanvas(Canvas c, Paint p) {
			if (getCanvasState() != 0) {
				GraphicsUtil.fillRect(0, 0, getWidth(), getHeight(), c, Tint.getInstance().getPaintBlackTint());
			}else {
				p.setColor(-1);
				GraphicsUtil.fillRect(0, 0, getWidth(), getHeight(), c, p);
			} 

			switch (ResortTycoonCanvas.canvasState) {

			case 0:
				try {
					if (Logo == null) {
						Resources.init(KitchenTycoonActivity.getInstance());
						Bitmap splash = Resources.createImage("appon_logo.png");
						// Scale percent from the screen height against an 800-pixel base: a
						// 1600-pixel-high screen gives 200, so the logo is drawn at twice its
						// size. The lres directory forces 30 percent.
						int newScaleBy = (getHeight() * 100) / 800;
						if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
							newScaleBy = 30;
						}
						// A screen under 8 pixels high gives 0 percent; Logo then stays null and
						// the load is tried again on the next frame.
						if (newScaleBy != 0) {
							int resizeHeight = (splash.getHeight() * newScaleBy) / 100;
							int resizeWidth = (splash.getWidth() * newScaleBy) / 100;
							Logo = GraphicsUtil.getResizedBitmap(splash, resizeHeight, resizeWidth);
						}
					}
					if (Logo != null) {
						// Centered: shifting right by one halves the free space on each axis.
						GraphicsUtil.drawBitmap(c, Logo, (getWidth() - Logo.getWidth()) >> 1, (getHeight() - Logo.getHeight()) >> 1, 0, p);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				break;

			case 2:
				GraphicsUtil.drawBitmap(c, Constants.SPLASH.getImage(), Constants.SCREEN_WIDTH / 2, Constants.SCREEN_HEIGHT / 2, 80, p);
				paintLoadAtSplash(c, p);
				break;
			case 1:
				localizedText.paintContainer(c, p);
				break;
			case 3:
				MapMenu.getInstance().paint(c, p);
				AvatarSelectionMenu.getInstance().paint(c, p);
				break;
			case 4:
				MapMenu.getInstance().paint(c, p);
				break;
			// The map loader runs from paint rather than update, so each loading step follows one
			// drawn progress frame.
			case 5:
				paintLoadMap(c, p);
				loadMap();
				break;
			case 8:
				ResortTycoonEngine.getInstance().paint(c, p);
				break;
			case 6:
				ResortTycoonEngine.getInstance().paintLoadBarForIngame(c, p);
				break;			
			case 16:
				MapMenu.getInstance().paint(c, p);
				Social_Menu.getInstance().paint(c, p);
				break;
			case 17:
				MapMenu.getInstance().paint(c, p);
				Request_Send_Supply_Menu.getInstance().paint(c, p);
				break;
			case 18:
				MapMenu.getInstance().paint(c, p);
				FacebookLoginMenu.getInstance().paint(c, p);
				break;
			case 28:
				MapMenu.getInstance().paint(c, p);
				GooglePlayServicesMenu.getInstance().paint(c, p);
				break;
			case 19:
				MapMenu.getInstance().paint(c, p);
				Refilll_Upgrade_Menu.getInstance().paint(c, p);
				break;	
			
			case 20:
				MapMenu.getInstance().paint(c, p);
				RewardMenu.getInstance().paint(c, p);
				break;
				
				case 27:
				MapMenu.getInstance().paint(c, p);
				ShopConstants.paintLimitedOfferMenu(c, p);
				break;
				
			default:
				break;
			}
		}

	/**
	 * Progress bar for the splash loader, loading its three images first if they are not loaded.
	 * Image 0 is drawn in full, image 1 over it clipped to the filled width, and image 2 at the
	 * fill edge. Both drawings are scaled to 80% about the bar's center.
	 */
	private void paintLoadAtSplash(Canvas c, Paint p) {
		
		int COUNTER = loadAtSplashCounter;
		int MAX_COUNTER = maxLoadAtSplashCounter;
		if(Constants.IMG_LOADING_0.isNull())Constants.IMG_LOADING_0.loadImage();
		if(Constants.IMG_LOADING_1.isNull())Constants.IMG_LOADING_1.loadImage();
		if(Constants.IMG_LOADING_2.isNull())Constants.IMG_LOADING_2.loadImage();

		if (COUNTER <= MAX_COUNTER) {
			int clipWidth = Constants.IMG_LOADING_0.getWidth();
			int x = (Constants.SCREEN_WIDTH >> 1) - (clipWidth >> 1);
			// The bar's top sits one and a half bar heights above the screen bottom, leaving half
			// a bar height of margin below it.
			int y = Constants.SCREEN_HEIGHT - (Constants.IMG_LOADING_0.getHeight() + (Constants.IMG_LOADING_0.getHeight() >> 1));

			// The filled width is counter/(max+1) of the bar: at counter 12 with a 260-pixel bar,
			// 12*260/26 = 120 pixels. Dividing by max+1 keeps the fill below the full width even
			// at counter 25 (250 pixels).
			int newXPostion = ((COUNTER * clipWidth)) / (MAX_COUNTER + 1);

			// The clip is set inside the same save as the scale, so restore undoes both and the
			// clip affects only image 1.
			c.save();
			c.scale(0.8f, 0.8f, x + (clipWidth >> 1), y + (Constants.IMG_LOADING_0.getHeight() >> 1));
			c.drawBitmap(Constants.IMG_LOADING_0.getImage(), x, y, p);
			newXPostion = newXPostion + x;
			c.clipRect(x, y, newXPostion, y + Constants.IMG_LOADING_0.getHeight());
			c.drawBitmap(Constants.IMG_LOADING_1.getImage(), x, y, p);
			c.restore();

			// The marker is drawn after the restore, so it is not clipped; it starts a quarter of
			// its own width left of the fill edge.
			c.save();
			c.scale(0.8f, 0.8f, x + (clipWidth >> 1), y + (Constants.IMG_LOADING_0.getHeight() >> 1));

			c.drawBitmap(Constants.IMG_LOADING_2.getImage(), newXPostion - (Constants.IMG_LOADING_2.getWidth() >> 2), y, p);
			c.restore();
		}
	}
    
	/**
	 * Same bar layout as the splash bar but unscaled, over a gradient background, with the
	 * map-loading text above it. The loading animation is drawn at the screen center on every
	 * call, even after the bar stops, and relies on splash step 14 having loaded that animation
	 * group.
	 */
	public void paintLoadMap(Canvas c, Paint p) {
		GraphicsUtil.fillGradientRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, c, p, Constants.LOADING_BG_COLORS);

		if(Constants.IMG_LOADING_0.isNull())Constants.IMG_LOADING_0.loadImage();
		if(Constants.IMG_LOADING_1.isNull())Constants.IMG_LOADING_1.loadImage();
		if(Constants.IMG_LOADING_2.isNull())Constants.IMG_LOADING_2.loadImage();
		
		String loadingText=StringConstants.Map_Loading+"...";
		
		if (loadAtMapCounter <= maxLoadAtMapCounter) {
			int clipWidth = Constants.IMG_LOADING_0.getWidth();
			int x = (Constants.SCREEN_WIDTH >> 1) - (clipWidth >> 1);
			int y = Constants.SCREEN_HEIGHT - (Constants.IMG_LOADING_0.getHeight() + (Constants.IMG_LOADING_0.getHeight() >> 1));
			int newXPostion = ((loadAtMapCounter * clipWidth)) / (maxLoadAtMapCounter + 1);
			
			Constants.NOTO_FONT.setColor(0x20);
			// The text is centered horizontally and placed one and a quarter font heights above
			// the bar's top.
			Constants.NOTO_FONT.drawString(c, loadingText, (Constants.SCREEN_WIDTH >> 1) - (Constants.NOTO_FONT.getStringWidth(loadingText) >> 1),
					y - (Constants.NOTO_FONT.getFontHeight() + (Constants.NOTO_FONT .getFontHeight() >> 2)), 0, p);
			
			c.drawBitmap(Constants.IMG_LOADING_0.getImage(), x, y, p);
			c.save();
			newXPostion = newXPostion + x;
			c.clipRect(x, y, newXPostion, y + Constants.IMG_LOADING_0.getHeight());
			c.drawBitmap(Constants.IMG_LOADING_1.getImage(), x, y, p);
			c.restore();
			c.drawBitmap(Constants.IMG_LOADING_2.getImage(), newXPostion - (Constants.IMG_LOADING_2.getWidth() >> 2), y, p);
			
		}
		
		int mapLoadingWidth = Constants.LoadingEnAnimationGroup.getImagePack().getImage(0).getWidth(); 
		int mapLoadingHeight =  Constants.LoadingEnAnimationGroup.getImagePack().getImage(0).getHeight() + Constants.LoadingEnAnimationGroup.getImagePack().getImage(1).getHeight() ;
		int x = Constants.SCREEN_WIDTH >> 1;
	    // The animation anchor is the screen center, moved down by half the combined height of the
	    // pack's first two images.
	    int y = ( Constants.SCREEN_HEIGHT >> 1 ) +  ( mapLoadingHeight >> 1 );	
		
	    Constants.LoadingEnAnimationGroup.getAnimation(0).render(c ,x, y, Constants.LoadingEnAnimationGroup, Tint.getInstance().getNormalPaint(), true );

	}
	/**
	 * Hiding the view during canvas state 8 with engine state 9 moves the engine to state 13; in
	 * any other state nothing changes.
	 */
	@Override
	public void hideNotify() {
		if (getCanvasState() == 8 && ResortTycoonEngine.getEngineState() == 9) {
			ResortTycoonEngine.setEngineState(13);
		}
	}
	
	/**
	 * Acts only when music is on and the canvas is in neither state 0 nor 6. In state 8 the engine
	 * goes back to 9 only when it is in 13 and either help is showing or this is hotel index 0 at
	 * XP level 1. Otherwise sound is refreshed for the engine state. Other canvas states refresh
	 * sound for the canvas state.
	 */
	@Override
	public void showNotify() {
		if(SoundManager.getInstance().isMusicOff==false){
		if(getCanvasState()!= 0 && getCanvasState()!= 6 ){
		if(canvasState == 8){
		if((!HelpGenerator.getInstance().isShowhelp() && (Constants.HOTEL_INDEX != 0 || ShopConstants.getCurrentXpLevel() != 1))
				|| ResortTycoonEngine.getEngineState() != 13) {
			SoundManager.getInstance().updateSoundInEngineState(ResortTycoonEngine.getEngineState());
		}else{
			ResortTycoonEngine.getInstance().setEngineState(9);
		}	
		}else{
			SoundManager.getInstance().updateSoundInCanvasState(canvasState);
		}
		}	
		}
		
	}
	
	@Override
	public int getSplashScreenId() {
		return 0;
	}
	
	public Object getObject() {		
		return object;
	}
	
	/**
	 * Sends a press to the first of these handlers that applies, and that handler consumes it:
	 * help (only in canvas 8 with engine 9), then the purchase, level-up and perfection-reward
	 * menus. Otherwise the settings menu (if created) and the sponsor screen see the press. The
	 * current state's handler also receives it, so a press over the settings menu still reaches
	 * the screen below.
	 */
	@Override
	public void pointerPressed(int x, int y) {
		synchronized (object) {
			if (getCanvasState() == 8 && ResortTycoonEngine.getEngineState() == 9) {		
				if (HelpGenerator.getInstance().isShowhelp() ) {
					HelpGenerator.getInstance().pointerPressed(x, y);
					return;
				}
			}
			if (InAppPurchaseMenu.getInstance().isCreated()) {
				InAppPurchaseMenu.getInstance().pointerPressed(x, y);
				return;
			}
			if(XpLevelUpMenu.getInstance().isCreated()){
				XpLevelUpMenu.getInstance().pointerPressed(x, y);
				return;
			}else if(PerfectionRewardMenu.getInstance().isCreated()){
				PerfectionRewardMenu.getInstance().pointerPressed(x, y);
				return;
			}
			if (SettingMenu.getInstance().isCreated()) {
				SettingMenu.getInstance().pointerPressed(x, y);
			}
			SponsorAdScreen.getInstance().pointerPressed(x, y);
			switch (ResortTycoonCanvas.canvasState) {
			case 1:
				localizedText.pointerPressed(x, y);
				
				break;
			case 3:
				AvatarSelectionMenu.getInstance().pointerPressed(x, y);
				break;
			case 4:
				MapMenu.getInstance().pointerPressed(x, y);
				break;
			case 8:
				ResortTycoonEngine.getInstance().pointerPress(x, y);
				break;
			case 16:
				Social_Menu.getInstance().pointerPressed(x, y);
				break;
			case 17:
				Request_Send_Supply_Menu.getInstance().pointerPressed(x, y);
				break;
			case 18:
				FacebookLoginMenu.getInstance().pointerPressed(x, y);
				break;
			case 28:
				GooglePlayServicesMenu.getInstance().pointerPressed(x, y);
				break;
			case 19:
				Refilll_Upgrade_Menu.getInstance().pointerPressed(x, y);
				break;	
		
			case 20:
				RewardMenu.getInstance().pointerPressed(x, y);
				break;
				
			case 27:
				ShopConstants.pointerPressedLimitedOfferMenu(x, y);
				break;
			default:
				break;
			}	
			
		}
	}

	/**
	 * Same routing as pointerPressed, so a release reaches the handlers that saw the press as long
	 * as no overlay opened or closed in between.
	 */
	@Override
	public void pointerReleased(int x, int y) {
		synchronized (object) {
			if (getCanvasState() == 8 && ResortTycoonEngine.getEngineState() == 9) {		
				if (HelpGenerator.getInstance().isShowhelp() ) {
					HelpGenerator.getInstance().pointerReleased(x, y);
					return;
				}
			}
			if (InAppPurchaseMenu.getInstance().isCreated()) {
				InAppPurchaseMenu.getInstance().pointerReleased(x, y);
				return;
			}
			if(XpLevelUpMenu.getInstance().isCreated()){
				XpLevelUpMenu.getInstance().pointerReleased(x, y);
				return;
			}else if(PerfectionRewardMenu.getInstance().isCreated()){
				PerfectionRewardMenu.getInstance().pointerReleased(x, y);
				return;
			}
			if (SettingMenu.getInstance().isCreated()) {
				SettingMenu.getInstance().pointerReleased(x, y);
			}
			SponsorAdScreen.getInstance().pointerReleased(x, y);
			switch (ResortTycoonCanvas.canvasState) {
			case 1:
				localizedText.pointerReleased(x, y);
				
				break;
			case 3:
				AvatarSelectionMenu.getInstance().pointerReleased(x, y);
				break;
			case 4:
				MapMenu.getInstance().pointerReleased(x, y);
				break;
			case 8:
				ResortTycoonEngine.getInstance().pointerRelease(x, y);
				break;
			case 16:
				Social_Menu.getInstance().pointerReleased(x, y);
				break;
			case 17:
				Request_Send_Supply_Menu.getInstance().pointerReleased(x, y);
				break;
			case 18:
				FacebookLoginMenu.getInstance().pointerReleased(x, y);
				break;
			case 28:
				GooglePlayServicesMenu.getInstance().pointerReleased(x, y);
				break;
			case 19:
				Refilll_Upgrade_Menu.getInstance().pointerReleased(x, y);
				break;
			
			case 20:
				RewardMenu.getInstance().pointerReleased(x, y);
				break;
				
			case 27:
				ShopConstants.pointerReleasedLimitedOfferMenu(x, y);
				break;
			default:
				break;
			}
			
		}
	}

	/**
	 * Same order as pointerPressed, except the sponsor screen does not receive drags.
	 */
	@Override
	public void pointerDragged(int x, int y) {
		synchronized (object) {
			if (getCanvasState() == 8 && ResortTycoonEngine.getEngineState() == 9) {		
				if (HelpGenerator.getInstance().isShowhelp() ) {
					HelpGenerator.getInstance().pointerdragged(x, y);
					return;
				}
				
			}			
			if (InAppPurchaseMenu.getInstance().isCreated()) {
				InAppPurchaseMenu.getInstance().pointerDragged(x, y);
				return;
			}
			if(XpLevelUpMenu.getInstance().isCreated()){
				XpLevelUpMenu.getInstance().pointerDragged(x, y);
				return;
			}else if(PerfectionRewardMenu.getInstance().isCreated()){
				PerfectionRewardMenu.getInstance().pointerDragged(x, y);
				return;
			}
			if (SettingMenu.getInstance().isCreated()) {
				SettingMenu.getInstance().pointerDragged(x, y);
			}
			
			switch (ResortTycoonCanvas.canvasState) {
			case 1:
				localizedText.pointerDragged(x, y);
				
				break;
			case 3:
				AvatarSelectionMenu.getInstance().pointerDragged(x, y);
				break;
			case 4:
				MapMenu.getInstance().pointerDragged(x, y);
				break;
			case 8:
				ResortTycoonEngine.getInstance().pointerDragged(x, y);
				break;
			case 16:
				Social_Menu.getInstance().pointerDragged(x, y);
				break;
			case 17:
				Request_Send_Supply_Menu.getInstance().pointerDragged(x, y);
				break;
			case 18:
				FacebookLoginMenu.getInstance().pointerDragged(x, y);
				break;
			case 28:
				GooglePlayServicesMenu.getInstance().pointerDragged(x, y);
				break;
			case 19:
				Refilll_Upgrade_Menu.getInstance().pointerDragged(x, y);
				break;
				
			case 20:
				RewardMenu.getInstance().pointerDragged(x, y);
				break;
			case 27:
				ShopConstants.pointerDraggedLimitedOfferMenu(x, y);
				break;
			default:
				break;
			}			
		}
	}
	  /**
	   * Runs one startup step per call, chosen by loadAtLogoCounter. Steps 1 and 2 prepare
	   * constants, tints and online-data callbacks. Steps 3 and 5 to 11 restore saved data for
	   * each subsystem, and step 4 requests the remote game config. Step 12 loads the first
	   * images, step 13 builds the language menu and picks the next state, and step 14 loads the
	   * HUD graphics and fonts.
	   */
	  private void loadAtLogo() {
			switch (loadAtLogoCounter) {
			case 1:     
			  Constants.port();
			  
			  break;
			 
			case 2:
				Tint.getInstance().createTintingObjects();
			  ApponConstant.load();
			  OnlineDataCallBacks.getInstance().load();
			  break;
			case 3:
				KitchenTycoonActivity.getInstance().loadRms();
				SponsorAdScreen.getInstance().loadSpnserAdScreen();
				break;
			case 4:
		        // Asynchronous: this step returns at once and the callbacks run later, possibly
		        // after further steps and state changes. InitTimerRewardEngine runs when Result is
		        // "ok", when the success handler throws (including on a null response), and in the
		        // error callback. A reply whose Result is anything else skips it.
		        RestHelper.getInst().gameConfig(new NordeLioResponce() {
					 
					@Override
					public void handleResponce(JSONObject response,
							VolleyError error) {
						System.out.println("VOLLEY gameConfig sucess: " + response);
						try {
							String result = response.getString("Result");
							if (result.equalsIgnoreCase("ok")) {
								JSONObject dataJsonObject = response.getJSONObject("Data");
								boolean dataUpdate = false;
								// Every field is optional; a missing key keeps the current value.
								if (dataJsonObject.has("SERVER_MAINTAINCE")) {
									ServerConstant.SERVER_MAINTAINCE = dataJsonObject.getBoolean("SERVER_MAINTAINCE");
								}

								if (dataJsonObject.has("GAME_VERSION")) {
									ServerConstant.SERVER_MULTIPLAYER_VERSION = dataJsonObject
											.getInt("GAME_VERSION");
								}

								// The comparison is stored so setCanvasState can read it back from
								// GlobalStorage when the map state is entered.
								if (ServerConstant.SERVER_MULTIPLAYER_VERSION > ServerConstant.CURRENT_MULTIPLAYER_VERSION) {
									GlobalStorage.getInstance().addValue("CafeT_GAME_VERSION", true);
								}else{
									GlobalStorage.getInstance().addValue("CafeT_GAME_VERSION", false);
								}

								if (dataJsonObject.has("SUPPLY_TIME")) {
									ApponConstant.SUPPLY_TIME = dataJsonObject
											.getInt("SUPPLY_TIME");
									System.out.println("SUPPLY_TIME----------- "+ApponConstant.SUPPLY_TIME);
									dataUpdate = true;
								}
								if (dataJsonObject.has("SuppliesInCrementer")) {
									ApponConstant.SuppliesInCrementer = dataJsonObject
											.getInt("SuppliesInCrementer");
									System.out.println("SuppliesInCrementer----------- "+ApponConstant.SuppliesInCrementer);
									dataUpdate = true;
								}
								
								if (dataJsonObject.has("MAX_SUPPLY_STORAGE")) {
									ApponConstant.MAX_SUPPLY_STORAGE = dataJsonObject
											.getInt("MAX_SUPPLY_STORAGE");
									System.out.println("MAX_SUPPLY_STORAGE----------- "+ApponConstant.MAX_SUPPLY_STORAGE);
									dataUpdate = true;
								}
								if (dataJsonObject.has("WIN_MENU_VIDEO_LIMIT")) {
									ApponConstant.WIN_MENU_VIDEO_LIMIT = dataJsonObject.getInt("WIN_MENU_VIDEO_LIMIT");
									System.out.println("WIN_MENU_VIDEO_LIMIT----------- "+ApponConstant.WIN_MENU_VIDEO_LIMIT);
									dataUpdate = true;
								}
								if (dataJsonObject.has("WIN_MENU_COIN_PER")) {
									JSONArray data = dataJsonObject.getJSONArray("WIN_MENU_COIN_PER");
									// The array is copied only when the server sends at least as
									// many entries as the local array. Extra entries are ignored,
									// and a shorter array leaves every local value unchanged.
									if(ApponConstant.WIN_MENU_COIN_PER.length <= data.length()){
									for (int i = 0; i < ApponConstant.WIN_MENU_COIN_PER.length; i++) {
										ApponConstant.WIN_MENU_COIN_PER[i] =  data.getInt(i);
										System.out.println("WIN_MENU_COIN_PER----------- "+i+" -- "+ApponConstant.WIN_MENU_COIN_PER[i]);
									}
									}
								}

								// Saved only when one of the four integer settings above arrived.
								if (dataUpdate) {
									ApponConstant.save();
								}
								GameActivity.getInstance().InitTimerRewardEngine();
								System.out.println("InitTimerRewardEngine----------- 1");
								}
						} catch (Exception e) {
							e.printStackTrace();
							GameActivity.getInstance().InitTimerRewardEngine();
							System.out.println("InitTimerRewardEngine----------- 2");
						}
				    
					  
					}
				},
				
				new NordeLioResponce() {
					
					@Override
					public void handleResponce(JSONObject response, VolleyError error) {
						System.out.println("VOLLEY gameConfig error: " + error);
						
						GameActivity.getInstance().InitTimerRewardEngine();
						System.out.println("InitTimerRewardEngine----------- 3");
					}
				});
				break;
			case 5:
				GameAchievement.getInstance().loadRms();
				FlurryAnalyticsData.getInstance().loadRMS();
				break;
			case 6:
				ShopConstants.loadRms();
				Constants.loadRms();
				KitchenTycoonActivity.getInstance().checkAdsEnable();
				break;
			case 7:
				CottageManager.loadRms();
				DecorationIds.loadRms();
				
				break;
			case 8:
				TodoListMenu.getInstance().loadRms();
				LandingMenu.getInstance().loadRms();
				break;
			case 9:
				UpgradeMenu.getInstance().loadRms();
				InAppPurchaseMenu.getInstance().loadRms();
				break;
			case 10:
				PowerUpManager.getInstance().loadRms();
				WinMenu.getInstance().loadRms();
				break;
			case 11:
				MapMenu.getInstance().loadRms();
				AvatarSelectionMenu.getInstance().loadRms();
				break;
			case 12:
				// Re-applies the paint flags; this throws if paintStandard has not been created
				// yet by paint(Canvas).
				paintStandard.setAntiAlias(true);
				paintStandard.setFilterBitmap(true);
				paintStandard.setDither(true);						
				Constants.SPLASH.loadImage();
				Constants.ICON_ORANGE_BUTTON_BG.loadImage();
				Constants.ICON_BUTTON_BACK.loadImage();
				Constants.ENGLISH_IMAGE.loadImage();
				Constants.FRENCH_IMAGE.loadImage();
				Constants.GERMAN_IMAGE.loadImage();
				Constants.RUSSIAN_IMAGE.loadImage();
				Constants.THAI_IMAGE.loadImage();
				Constants.SPANISH_IMAGE.loadImage();
				Constants.INDONESIAN_IMAGE.loadImage();
				Constants.KOREAN_IMAGE.loadImage();
				Constants.INDIAN_IMAGE.loadImage();
				Constants.SELECTION.loadImage();

				break;
			case 13:
				RateUsMenu.getInstance().loadValues();
				localizedText = new LocalizedText();
				localizedText.loadLanguageMenu();

				vector = new Vector();

				// On resource directories other than lres and mres, a player with no saved
				// language gets the language menu (state 1). A player with a saved language has
				// its text loaded and goes straight to the splash loader (state 2). On lres and
				// mres, language 0 is forced, English is marked as selected, and state 2 follows.
				if (!Resources.getResDirectory().equalsIgnoreCase("lres") && !Resources.getResDirectory().equalsIgnoreCase("mres")) {
					if (!Constants.IS_LANGUAGE_SELECTED) {
						loadState =1;
					} else {
						localizedText.enableLanguage(localizedText.getLanguageSelected());
						loadexcelSheet();
						loadState =2;
					}
				} else {	
					
					
					localizedText.setLanguageSelected(0);
					// Analytics and storage run only on the first run, when no language has been
					// saved yet.
					if (!Constants.IS_LANGUAGE_SELECTED) {
						Analytics.languageSelected("English");
						Constants.IS_LANGUAGE_SELECTED=true;
						GlobalStorage.getInstance().addValue("KT_IS_LANGUAGE_SELECTED",Constants.IS_LANGUAGE_SELECTED);
					}
					Constants.English_Selected=true;
					loadexcelSheet();
					loadState =2;
				}
				
				break;
			case 14:
				Constants.VIDEO_2X_REWARD.loadImage();
				Constants.CoinsGtantra.Load(GTantra.getFileByteData("/coin_anim.GT", KitchenTycoonActivity.getInstance()), true);
				Constants.IngameHudGtantra.Load(GTantra.getFileByteData("/ui_hud.GT", KitchenTycoonActivity.getInstance()), true);
				loadFonts();
				break;
			}

			// Pre-increment: the step for counter 14 runs, the counter becomes 15, and the
			// game-start event and state switch happen in the same call.
			if (++loadAtLogoCounter >= maxLoadAtLogoCounter) {
				Analytics.GameStarted(Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT);
				setCanvasState(loadState);
			}
		}
	  
		/**
		 * Builds the HUD number font and the body font, using a different font file when language
		 * 1 is selected. It then registers '|', '*' and '_' in the body font as inline images: HUD
		 * module 8 at 80%, module 9 at 70% and the 2x video image at 132%. It needs localizedText,
		 * IngameHudGtantra and VIDEO_2X_REWARD, which logo steps 13 and 14 provide.
		 */
		public void loadFonts() {
			Constants.HUD_NUMBER_FONT = new GFont(0, "NotoSansUI-Bold.ttf", KitchenTycoonActivity.getInstance());
			
			if(getLocalizedText().getLanguageSelected() == 1){
				Constants.NOTO_FONT = new GFont(0, "NotoSans-Regular.ttf", KitchenTycoonActivity.getInstance());
			}else {
				Constants.NOTO_FONT = new GFont(0, "NOTOSANS-EXTRABOLDITALIC.TTF", KitchenTycoonActivity.getInstance());
			}
			
			Bitmap starImage = Constants.IngameHudGtantra.getModuleImage(8);
			// Integer percent scaling: a 50x40 module becomes 40x32.
			starImage = Util.resizeImageWithTransperency(starImage, starImage.getWidth()*80/100, starImage.getHeight()*80/100);
			Bitmap heartImage = Constants.IngameHudGtantra.getModuleImage(9);
			heartImage = Util.resizeImageWithTransperency(heartImage, heartImage.getWidth()*70/100, heartImage.getHeight()*70/100);
			Constants.NOTO_FONT.setSpecialCharactorsInfo(new char[]{'|', '*', '_'}, new Bitmap[]{starImage, heartImage, Util.resizeImageWithTransperency(Constants.VIDEO_2X_REWARD.getImage(), Constants.VIDEO_2X_REWARD.getWidth()*132/100, Constants.VIDEO_2X_REWARD.getHeight()*132/100)});
		}
		/**
		 * Second staged loader, one step per call. Steps 1 to 4 init sounds, step 5 picks the next
		 * state (4 if an avatar was already chosen, else 3), and the later steps load images,
		 * effects, animations and menus up to step 24. At 25 it frees the splash image, loads the
		 * map background, calls showAdAtStart, pauses 400 ms and switches state. It offers the
		 * daily reward unless the next state is 3.
		 */
		private void loadAtSplash() {
			switch(loadAtSplashCounter){
	        case 1:
	        	SoundManager.getInstance().initSounds(KitchenTycoonActivity.getInstance(), 0);
	        	break;
	        case 2:
	        	SoundManager.getInstance().initSounds(KitchenTycoonActivity.getInstance(), 1);
	        	break;
	        case 3:
	        	SoundManager.getInstance().initSounds(KitchenTycoonActivity.getInstance(), 2);
	        	break;
	        case 4:
	        	SoundManager.getInstance().initAllSounds(KitchenTycoonActivity.getInstance());
	        	break;
	        case 5:
	        	if (Constants.IS_AVATAR_SELECTED) {
					loadState =4;
				} else {
					loadState =3;
				}	
				break;
				
	        case 6:
					Constants.ICON_BUTTON_SETTING.loadImage();
					Constants.ICON_BUTTON_BACK.loadImage();
					Constants.ICON_BUTTON_Shop.loadImage();
					Constants.ICON_BUTTON_CLOSE.loadImage();
				break;																	
			case 7:
				Constants.ORANGE_BUTTON_BG.loadImage();
				Constants.GREEN_BUTTON_BG.loadImage();
				Constants.BLUE_BUTTON_BG.loadImage();
			case 8:				
				Constants.BIG1.loadImage();
				Constants.BIG2.loadImage();
				Constants.BIG3.loadImage();
				Constants.BIG4.loadImage();
				Constants.BIG5.loadImage();
				Constants.BIG6.loadImage();
				Constants.BIG7.loadImage();
				Constants.BIG8.loadImage();
				Constants.BIG9.loadImage();
				break;
			case 9:
				Constants.S1.loadImage();
				Constants.S2.loadImage();
				Constants.S3.loadImage();
				Constants.S4.loadImage();
				Constants.S5.loadImage();
				Constants.S6.loadImage();
				Constants.S7.loadImage();
				Constants.S8.loadImage();
				Constants.S9.loadImage();
				break;
			case 10:
					Constants.ICON_BUTTON_SOUND_ON.loadImage();
					Constants.ICON_BUTTON_SOUND_OFF.loadImage();
					
					Constants.ICON_BUTTON_MUSIC_ON.loadImage();
					Constants.ICON_BUTTON_MUSIC_OFF.loadImage();
					
					Constants.ICON_BUTTON_GOOGLE_SIGN_IN.loadImage();
					Constants.ICON_BUTTON_GOOGLE_SIGN_IN_GEMS.loadImage();
					
					Constants.PROFILE_DEFAILT.loadImage();
				break;
			case 11:
				
				Constants.IMG_ARROW.loadImage();
				Constants.IMG_Hand.loadImage();
				Constants.IMG_Aunty.loadImage();
				Constants.IMG_VODA_EMAIL.loadImage();
				Constants.IMG_LEVEL_NAME_LOCKED.loadImage();
				Constants.IMG_TICK.loadImage();
			break;
			case 12:
				// Registers the images loaded in step 11 under resource ids 0 to 2, so step 11
				// must come first.
				ResourceManager.getInstance().setImageResource(0, Constants.IMG_ARROW.getImage());
				ResourceManager.getInstance().setImageResource(1, Constants.IMG_Hand.getImage());
				ResourceManager.getInstance().setImageResource(2, Constants.IMG_Aunty.getImage());
				
			try{
				// The effect group is loaded only while null; effects 1, 2 and 5 are then taken
				// from it. A load failure is printed, and the effect fields keep their earlier
				// values.
				if (Constants.arrowEffectGroup == null) {
					Constants.arrowEffectGroup = com.garlevel.effectengine.Util.loadEffect(	GTantra.getFileByteData("/arrow.effect", KitchenTycoonActivity.getInstance()), false, true ,false);
				}				
				Constants.arrowEffect = Constants.arrowEffectGroup.getEffect(1).clone();
				Constants.handEffect = Constants.arrowEffectGroup.getEffect(2).clone();
				Constants.auntyArrowEffect = Constants.arrowEffectGroup.getEffect(5).clone();
			
			}catch (Exception e) {
				e.printStackTrace();
			}
			break;
			
			case 13:
				try {
					Constants.StarEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/button_star_effect.clips", GameActivity.getInstance()));			
					ImagePack starImagePack = new ImagePack();
					starImagePack.load( GTantra.getFileByteData( "/button_star_effect.modules", GameActivity.getInstance() ), (int)( ImagePack.perY - 100 ), (int)( ImagePack.perY - 100 ));
					Constants.StarEnAnimationGroup.setImagePack( starImagePack );
					Constants.StarEnAnimationGroup.port( (int)(ImagePack.perY- 100), (int)(ImagePack.perY-100));
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			break;
			
			case 14:
				try {
					Constants.LoadingEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/loading_cooking.clips", GameActivity.getInstance()));			
					
					ImagePack loadSplashImagePack = new ImagePack();
					loadSplashImagePack.load( GTantra.getFileByteData( "/loading_cooking.modules", GameActivity.getInstance() ), (int)( ImagePack.perY - 100 ), (int)( ImagePack.perY - 100 ));
					Constants.LoadingEnAnimationGroup.setImagePack( loadSplashImagePack );
					Constants.LoadingEnAnimationGroup.port( (int)(ImagePack.perY- 100), (int)(ImagePack.perY-100));
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			break;
			
			// Each menu loads in a step of its own, which spreads the work across frames behind
			// the progress bar.
			case 15:
				InAppPurchaseMenu.getInstance().load();			
			break;
			case 16:
				MapMenu.getInstance().load();
				break;

			case 17:
				SettingMenu.getInstance().load();
				break;
							
			case 18:
				FacebookLoginMenu.getInstance().load();
				break;
				
			case 19:
				Social_Menu.getInstance().load();
				break;
					
			case 20:
				Request_Send_Supply_Menu.getInstance().load();
				break;
						
			case 21:
				Refilll_Upgrade_Menu.getInstance().load();
				UnlimitedSuppliesSaleMenu.getInstance().load();
				BestDealMenu.getInstance().load();
				break;
				
			case 22:
				RewardMenu.getInstance().loadDailyRewardsContainer();
				break;
				
			case 23:
				AvatarSelectionMenu.getInstance().load();
				GooglePlayServicesMenu.getInstance().load();
				break;
			case 24:				
				HudMenu.getInstance().load();
				HudMenu.getInstance().unload();
				break;
			default:
				break;
			}
			
		if(++loadAtSplashCounter >= maxLoadAtSplashCounter){
			Constants.SPLASH.clear();
			MapMenu.getInstance().loadMapBg();
			Constants.showAdAtStart();
			try {
				Thread.sleep(400);
			} catch (Exception e) {
			}
			setCanvasState(loadState);
			
			if(loadState != 3){
				showDailyReward();
			}
			
			Constants.ClearData();
			
		}
	}
		
		/**
		 * A pending reward day above 1 shows that day's reward, if its container exists, and
		 * returns. Day -1 frees the reward container, while day 0 or 1 shows nothing; both then go
		 * on to sign-in. If sign-in is not disabled, sign-in starts when the player is not signed
		 * in and setSignInDisable is called. Otherwise sign-in restarts only when
		 * isGooglePlaydServiceSignedIn returns 1.
		 */
		public void showDailyReward(){
			if( RewardMenu.rewardDay != -1 && RewardMenu.rewardDay > 1 ){
				if(RewardMenu.getInstance().getContainer() !=null)RewardMenu.getInstance().dailyRewards(RewardMenu.rewardDay);
				return;
			}
			else if(RewardMenu.rewardDay == -1){
				RewardMenu.getInstance().unloadDailyRewardsContainer();
			}
			
			if (!KitchenTycoonActivity.getInstance().isSignInDisable()) {
				if (!GameActivity.getInstance().isSignedIn()) {
					GameActivity.getInstance().beginUserInitiatedSignIn();
				}
				KitchenTycoonActivity.getInstance().setSignInDisable();
				
			} else if (KitchenTycoonActivity.getInstance().isGooglePlaydServiceSignedIn() == 1) {
				GameActivity.getInstance().beginUserInitiatedSignIn();
			}
		}
    
     /**
      * Loads the language flag images and rebuilds the language menu; unloadFlags frees the same
      * set and unloads that menu.
      */
     private void loadFlags(){
	  Constants.ENGLISH_IMAGE.loadImage();	
      Constants.FRENCH_IMAGE.loadImage();
      Constants.GERMAN_IMAGE.loadImage();
      Constants.RUSSIAN_IMAGE.loadImage();
      Constants.THAI_IMAGE.loadImage();
      Constants.SPANISH_IMAGE.loadImage();
      Constants.INDONESIAN_IMAGE.loadImage();
      Constants.KOREAN_IMAGE.loadImage();
      Constants.INDIAN_IMAGE.loadImage();
      Constants.SELECTION.loadImage();
      if(localizedText != null){
    	  localizedText.loadLanguageMenu(); 
      }
     }
     
     private void unloadFlags(){
    	  Constants.ENGLISH_IMAGE.clear();	
          Constants.FRENCH_IMAGE.clear(); 
          Constants.GERMAN_IMAGE.clear();
          Constants.RUSSIAN_IMAGE.clear();  
          Constants.THAI_IMAGE.clear();
          Constants.SPANISH_IMAGE.clear();
          Constants.INDONESIAN_IMAGE.clear();
          Constants.KOREAN_IMAGE.clear();
          Constants.INDIAN_IMAGE.clear();
          Constants.SELECTION.clear();
          
          if(localizedText != null){
        	  localizedText.unloadLanguageMenu();
          }
         
     }
     
    /**
     * Runs from paintCanvas in state 5, one step per frame. Step 0 resets the settings menu and
     * unloads the engine, step 1 loads the map and its background, step 2 the flags and step 3 the
     * avatar menu. At 30 it restores any forced language, calls showAdAtHomeScreen, pauses 400 ms
     * and enters state 4. Entering state 4 resets MapMenu and runs the server checks.
     */
    private void loadMap() {
    	switch (loadAtMapCounter) {
		case 0:
			SettingMenu.getInstance().resetMenu();
			ResortTycoonEngine.getInstance().unLoadEngine();
			break;
		case 1:
			MapMenu.getInstance().loadMapBg();
			MapMenu.getInstance().load();
			break;
		case 2:
			loadFlags();
			break;
		case 3:
			AvatarSelectionMenu.getInstance().load();
			break;	
		default:
			break;
		}
    	
    	
    	if (++loadAtMapCounter >= maxLoadAtMapCounter) {
    		deSelectLanguageForceFully();
			Constants.showAdAtHomeScreen();
			try {
				Thread.sleep(400);
			} catch (Exception e) {
			}
			setCanvasState(4);
			 
		}    		
	}
    
    /**
     * Frees what loadMap steps 1 to 3 load; called on the engine's first loading step in state 6.
     */
    private void unLoadMap() {
    	MapMenu.getInstance().unload();
    	unloadFlags();
    	AvatarSelectionMenu.getInstance().unload();
    }
    
    private void resetMaploadingCounter() {
    	loadAtMapCounter=0;
	}
    
    @Override
	public void run()  {
		
	}

	@Override
	public void update() {
	}
	
	/**
	 * Per-frame entry point: creates the shared paint on first use, then draws and updates with
	 * it.
	 */
	@Override
	public void paint(Canvas canvas) {
		if (paintStandard == null) {
			paintStandard = new Paint();
			paintStandard.setAntiAlias(true);
			paintStandard.setFilterBitmap(true);
			paintStandard.setDither(true);
		}
		paint(canvas, paintStandard);
		

	}
	
	/**
	 * Builds an alpha-only bitmap of the source through extractAlpha, using a paint with a gray
	 * shadow layer whose radius is half the width and whose x offset is the full width. The offset
	 * array receives the drawing position for the result but is not returned.
	 */
	public Bitmap createShadowBitmap(Bitmap bitmap) {
        int[] offset = new int[2];
        Paint shadowPainter = new Paint();
        shadowPainter.setShadowLayer(bitmap.getWidth() >> 1, bitmap.getWidth(),
                0, 0xFF888888);
        return bitmap.extractAlpha(shadowPainter, offset);
    }
	
	/**
	 * Rounds to at most two decimals by formatting with df and parsing back: 3.14159 gives 3.14
	 * and 2.5 stays 2.5. If parsing throws, for example on a locale result like "3,14", the
	 * fallback truncates instead: "3.14159" is cut after the point plus two digits to "3.14". A
	 * string with one or two decimals, or with no point, comes back unchanged.
	 */
	public static float getpreciousVal(float value){
		   double a = 0;
		    try {
		    	a = Double.parseDouble(df.format(value));
			} catch (Exception ex) {
				try {
					String temp = value+"";
					int pos = temp.indexOf(',');
					if(pos != -1) {
						temp = temp.replaceAll(",", ".");
					}
					pos = temp.indexOf('.');
					int len = temp.length();
					if(temp != null && len > 2 && pos != -1 && pos != (len -3)) {
						pos = pos + 3;
						if(pos < len) {
							String finalValue = temp.substring(0, pos);
							value = Float.parseFloat(finalValue);
						}						
					}
					
				} catch (Exception e) {
				}
				return value;
				
			}
		    return (float)a;
	}

/**
 * Mirrors the image through a -1 scale on one axis and returns a new bitmap the size of the
 * source.
 */
public static Bitmap flip(Bitmap src, int type) {
// create new matrix for transformation
	Matrix matrix = new Matrix();

// if vertical
	if (type == FLIP_VERTICAL) {
// y = y * -1
		matrix.preScale(1.0f, -1.0f);
	} 
// if horizonal
	else if (type == FLIP_HORIZONTAL) {
// x = x * -1
		matrix.preScale(-1.0f, 1.0f);
//return null if it's not vertical or horizonal 
	} else {
		return null;
	}

// return transformed image
	return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
}
	
	/**
	 * Only takes and releases the frame lock, so the caller waits until any draw, update or input
	 * handler in progress has finished.
	 */
	public void isBackButtonPressd(){
		synchronized (object) {
			
		}
	}
	
	public void adAvalible(){
		isTriggerAdAvilable=true;	
	}

	/**
	 * Reads the whole body into memory in 50 KB chunks, with 5-second connect and read timeouts.
	 * The loop reads until end of stream, so the result does not depend on a Content-Length
	 * header. Errors are printed and rethrown.
	 */
	public static byte[] download(String url) throws Exception {
        InputStream is = null;
        try {
            URL imageURL = new URL(url);
            URLConnection ucon = imageURL.openConnection();
            int timeout = 5000;
            ucon.setConnectTimeout(timeout);
            ucon.setReadTimeout(timeout);
            ucon.connect();
            int lenghtOfFile = ucon.getContentLength();

            is = new BufferedInputStream(ucon.getInputStream());
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            int chunk = 50 * 1024; // 50Kb
            int current = 0;
            byte data[] = new byte[chunk];
            while ((current = is.read(data)) != -1) {
                buffer.write(data, 0, current);
            }
            buffer.flush();
            is.close();
            return buffer.toByteArray();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        } finally {
            try {
                is.close();
            } catch (Exception ex) {}
        }
    }
	
	/**
	 * Back goes to the first created overlay in the same priority as touch (purchase, level-up,
	 * then perfection reward) and stops there. Otherwise it goes to the current state's screen,
	 * and states without a case, such as 0, 2, 5 and 6, ignore it.
	 */
	public void OnBackPressed() {
		if (InAppPurchaseMenu.getInstance().isCreated()) {
			InAppPurchaseMenu.getInstance().OnBackPressed();
			return;
		} 
		if (XpLevelUpMenu.getInstance().isCreated()) {
			XpLevelUpMenu.getInstance().OnBackPressed();
			return;
		} else if(PerfectionRewardMenu.getInstance().isCreated()){
			PerfectionRewardMenu.getInstance().OnBackPressed();
			return;
		}
		switch (getCanvasState()) {
		case 1:
		
				localizedText.OnBackPressed();
			
			break;
		case 3:
			AvatarSelectionMenu.getInstance().OnBackPressed();
			break;
		case 4:
			MapMenu.getInstance().OnBackPressed();
			break;
		case 8:
			ResortTycoonEngine.getInstance().onBackPressed();
			break;
		case 16:
			Social_Menu.getInstance().OnBackPressed();
			break;
		case 17:
			Request_Send_Supply_Menu.getInstance().onBackPressed();
			break;
		case 18:
			FacebookLoginMenu.getInstance().OnBackPressed();
			break;
			case 28:
				GooglePlayServicesMenu.getInstance().onBackPressed();
			break;
		
		case 19:
			Refilll_Upgrade_Menu.getInstance().OnBackPressed();
			break;
			
		case 20:
			RewardMenu.getInstance().OnBackPressed();
			break;
		case 27:
			ShopConstants.OnLimitedTimeOfferMenuBackPressed();
			break;
		
		default:
			break;
		}
	}
	
	/**
	 * Replaces the loaded text with the selected language's lines from langfilelocalized, then has
	 * StringConstants reload its strings from them. It needs vector and localizedText, both
	 * created at logo step 13.
	 */
	public void loadexcelSheet() {
		loadText = null;
		loadText = new LoadText();
		vector.removeAllElements();
		loadText.loadText(vector, "langfilelocalized", localizedText.getLanguageSelected());
		StringConstants.reLoadText();
	}

	public LocalizedText getLocalizedText() {
		return localizedText;
	}

	public Vector<String> getVector() {
		return vector;
	}

	
	/**
	 * Claims supplies only when some are generated, storage is not full, the supplies timer reward
	 * is available and (x, y) lies in the control's claim rectangle. That rectangle is the
	 * control's on-screen position plus the offsets in elements 0 and 1, with elements 2 and 3 as
	 * its extent. A claim plays sound 2, claims, starts the control's effect and returns true.
	 */
	public boolean isClaimPressed(int x, int y ,SuppliesCustomControl adsupplyCount){
		
		if (ShopConstants.getGenratedSupplies() != 0 && !ShopConstants.IsSupplyFull() && GameActivity.getInstance().getTimerRewardEngine().isRewardAvaiable(TimerRewardsEngine.SUPPLIES)
				&& com.garlevel.miniframework.Util.isInRect(com.garlevel.miniframework.Util.getActualX(adsupplyCount) + adsupplyCount.getClaimCollisionRect()[0], com.garlevel.miniframework.Util.getActualY(adsupplyCount) + adsupplyCount.getClaimCollisionRect()[1],
					adsupplyCount.getClaimCollisionRect()[2], adsupplyCount.getClaimCollisionRect()[3], x, y)) { 
			
				SoundManager.getInstance().playSound(2);
				ShopConstants.OnSupplyClaim();	
				adsupplyCount.playEffect(true);
				return true;
			
		}
		return false;
	}
	
	/**
	 * The same rectangle isClaimPressed tests, as a new array: a control at (100, 50) with claim
	 * rectangle {10, 5, 40, 20} gives {110, 55, 40, 20}.
	 */
	public int[] getSupplyRect(SuppliesCustomControl adsupplyCount){
		int[] collisionRect = {com.garlevel.miniframework.Util.getActualX(adsupplyCount) + adsupplyCount.getClaimCollisionRect()[0], com.garlevel.miniframework.Util.getActualY(adsupplyCount) + adsupplyCount.getClaimCollisionRect()[1],
				adsupplyCount.getClaimCollisionRect()[2], adsupplyCount.getClaimCollisionRect()[3]};
		return collisionRect;
	}
	
	/**
	 * Hit test only, without any of the claim conditions or side effects of isClaimPressed.
	 */
	public boolean isInSupplyRect(int x, int y ,SuppliesCustomControl adsupplyCount){
		if( com.garlevel.miniframework.Util.isInRect(com.garlevel.miniframework.Util.getActualX(adsupplyCount) + adsupplyCount.getClaimCollisionRect()[0], com.garlevel.miniframework.Util.getActualY(adsupplyCount) + adsupplyCount.getClaimCollisionRect()[1],
					adsupplyCount.getClaimCollisionRect()[2], adsupplyCount.getClaimCollisionRect()[3], x, y)) { 
				return true;
		}
		return false;
	}
	
	/**
	 * When signed in, submits the current coin count, clears the request flag and opens the
	 * all-leaderboards screen with request code 0. When not signed in the flag stays set. Any
	 * exception is swallowed.
	 */
	public void showLeaderBoard(){
		try {
			if (GameActivity.getInstance().isSignedIn()) {
				Games.Leaderboards.submitScore(GameActivity.getInstance().getApiClient(), "LEADERBOARD_ID_PLACEHOLDER", ShopConstants.getCoins());
				showLeaderBoard=false;
				GameActivity.getInstance().startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(GameActivity.getInstance().getApiClient()), 0);
			}
		} catch (Exception e) {
		}		
	}
	
	/**
	 * Only for hotel index 2: remembers the selected language and forces language 0 until
	 * deSelectLanguageForceFully restores it.
	 */
	public void selectLanguageForceFully(){
		if(Constants.HOTEL_INDEX == 2){
			forceFullySelectedLanguage = getLocalizedText().getLanguageSelected();
			getLocalizedText().setLanguageForcefully(0);
		}
		
	}
	
	/**
	 * Restores the saved language once and resets the marker to -1, so repeated calls do nothing.
	 * If the hotel index is no longer 2, the saved language stays stored until a later call with
	 * index 2.
	 */
	public void deSelectLanguageForceFully(){
		if(Constants.HOTEL_INDEX == 2 && forceFullySelectedLanguage != -1){
			getLocalizedText().setLanguageForcefully(forceFullySelectedLanguage);
			forceFullySelectedLanguage = -1;
		}
	}
}
