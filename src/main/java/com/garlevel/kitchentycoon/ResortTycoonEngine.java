/*
 * Runs the resort game as one engine whose integer engine state picks what each frame updates,
 * paints and does with touch and back presses: the gameplay scene, a menu drawn over a still
 * scene, or the loading screen. Loading is spread over frames: in state 7 each update runs one
 * numbered step of loadEngine, the first frame also calls unLoadEngine, and after the last step
 * the engine moves to the landing state 10. Constants.HOTEL_INDEX, from 0 to 2, picks each hotel's
 * images, stations, graph nodes and tutorial helps all through load, update, paint and touch.
 * During play, update rebuilds the depth-sorted list of scene objects that paint then draws, so
 * update must run before the next paint. Touches in play close open recipe pop-ups, send the hero
 * to tapped graph nodes, switch on table picking at the reception, or seat waiting customers at a
 * cottage.
 */
package com.garlevel.kitchentycoon;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.algoritham.InsertionSort;
import com.garlevel.algoritham.YPositionar;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.deseigner.ToDoListDeseigner;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.menus.GooglePlayServicesMenu;
import com.garlevel.kitchentycoon.menus.HudMenu;
import com.garlevel.kitchentycoon.menus.InAppPurchaseMenu;
import com.garlevel.kitchentycoon.menus.LandingMenu;
import com.garlevel.kitchentycoon.menus.PauseMenu;
import com.garlevel.kitchentycoon.menus.PerfectionRewardMenu;
import com.garlevel.kitchentycoon.menus.Refilll_Upgrade_Menu;
import com.garlevel.kitchentycoon.menus.SettingMenu;
import com.garlevel.kitchentycoon.menus.TodoListMenu;
import com.garlevel.kitchentycoon.menus.UpgradeMenu;
import com.garlevel.kitchentycoon.menus.UpgradePopUpMenu;
import com.garlevel.kitchentycoon.menus.WinMenu;
import com.garlevel.kitchentycoon.menus.XpLevelUpMenu;
import com.garlevel.kitchentycoon.offerpacks.ComboDealMenu;
import com.garlevel.kitchentycoon.offerpacks.StarterPackMenu;
import com.garlevel.kitchentycoon.utility.CustomerGenerateion;
import com.garlevel.kitchentycoon.utility.HotelGraph;
import com.garlevel.kitchentycoon.utility.NodeIds;
import com.garlevel.kitchentycoon.view.Decorations.ClosedBoard;
import com.garlevel.kitchentycoon.view.Decorations.Decoration;
import com.garlevel.kitchentycoon.view.Decorations.DecorationManager;
import com.garlevel.kitchentycoon.view.HotelReception;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.Trolley;
import com.garlevel.kitchentycoon.view.chefs.AssemblerChef;
import com.garlevel.kitchentycoon.view.chefs.CakeStand;
import com.garlevel.kitchentycoon.view.chefs.CoconutCounter;
import com.garlevel.kitchentycoon.view.chefs.CofeeDispenser;
import com.garlevel.kitchentycoon.view.chefs.CokeCounter;
import com.garlevel.kitchentycoon.view.chefs.DeepFryerChef;
import com.garlevel.kitchentycoon.view.chefs.GarbageCollector;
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
import com.garlevel.kitchentycoon.view.movableentity.Customer;
import com.garlevel.kitchentycoon.view.movableentity.Hero;
import com.garlevel.kitchentycoon.view.power.PowerUpBox;
import com.garlevel.kitchentycoon.view.power.PowerUpManager;
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;
import com.garlevel.kitchentycoon.view.rooms.Cottage;
import com.garlevel.kitchentycoon.view.rooms.CottageManager;
import com.garlevel.rewards.RewardMenu;
import com.garlevel.social.FacebookLoginMenu;
import com.garlevel.social.Request_Send_Supply_Menu;
import com.garlevel.social.Social_Menu;
import com.garlevel.tint.Tint;
import com.garlevel.util.FPSChecker;
import com.garlevel.util.GameActivity;
import com.garlevel.util.SoundManager;

import java.util.Vector;

/**
 * Only one engine exists: the constructor is private and getInstance creates it on first use.
 * Almost all state is read from other singletons and from the static flags in Constants.
 */
public class ResortTycoonEngine {

	/**
	 * Lazily created single instance returned by getInstance.
	 */
	private static ResortTycoonEngine engine;
	private static int enginePreviousState;
	/**
	 * Current engine state. It is -1 until the first setEngineState call, and every dispatch
	 * switch below falls to its empty default for any value it does not list.
	 */
	private static int engineState						= -1;
	private static int pause_X;
	/**
	 * The state that was current before the last setEngineState call; -1 until then.
	 */
	private static int prevousEngineState				= -1;
	/**
	 * Scratch list of 1-based cottage numbers filled by checkForTable. It is cleared at the start
	 * of each use, so nothing carries over between calls.
	 */
	private static Vector tempTableVector = new Vector();
	/**
	 * Scratch list of customers to drop, filled and emptied within one updateCustmers pass.
	 */
	private static Vector tempCustomerVector = new Vector();
	static long FpsHoldTime = 0L;

	/**
	 * Scene objects in drawing order for gameplay and for the scene behind menus. It is cleared
	 * and refilled on each update through InsertionSort, and paintYPositionElements walks it front
	 * to back, so later entries are drawn over earlier ones.
	 */
	private Vector paintedElement = new Vector();
	/**
	 * Second draw list, emptied on each update and read only by paintDecorationElements, which
	 * draws just its Decoration entries before the stations.
	 */
	private Vector SomepaintedElement = new Vector();

	private boolean isPausePointerPressed	= false;
	
	/**
	 * Number of the next loadEngine step. It is reset to 0 when the state is set to 7, and the
	 * load bar width is scaled by it.
	 */
	private int loadingCounter				= 0;
	/**
	 * Number of loadEngine calls a full load takes. Steps 1 to 44 do work, step 0 only advances
	 * the counter, and reaching this count ends loading.
	 */
	int maxLoadingCounter = 45;
	long[] timeCheck = new long[11];
	/**
	 * Hotel index the last load ran for, so unLoadEngine releases that hotel's assets. -1 until
	 * the first load.
	 */
	private int loadedHotelIndex = -1;
	
	private ResortTycoonEngine() {

	}

	public static int getEngineState() {
		return engineState;
	}

	/**
	 * Switches state and runs the per-state setup that entering that state needs. Any caller can
	 * re-enter the same state; the previous state is then recorded as that same value.
	 */
	public static void setEngineState(int enginestate) {
		// The old value is saved first, because the assignment below overwrites it.
		setEnginePreviousState(engineState);
		engineState = enginestate;
		// Sound is told about the new state before any menu reset runs.
		SoundManager.getInstance().updateSoundInEngineState(engineState);
		switch (engineState) {
		case 7:
			// Entering loading sets the counter to 0. The next update then releases the old assets
			// and starts again at step 0, so a hotel switch reloads everything.
			ResortTycoonEngine.getInstance().resetloadingCounter();
			break;
		case 10:
			LandingMenu .getInstance().reset();
			break;
		case 22:
			Request_Send_Supply_Menu.getInstance().setText();
			break;
		case 13:
			PauseMenu .getInstance().reset();
			break;
		case 14:
			WinMenu .getInstance().reset();
			break;
		case 24:
			Refilll_Upgrade_Menu.getInstance().resetMenu();
			break;
		case 25:
			RewardMenu.getInstance().reset();
			break;
		default:
			break;
		}
	}

	public static void setEnginePreviousState(int state) {
		prevousEngineState = state;
	}
	
	public static int getPrevousEngineState() {
		return prevousEngineState;
	}


	/**
	 * Runs exactly one load step per call, chosen by loadingCounter, and then advances the
	 * counter. Each step is a small batch so the loading screen can repaint between batches. The
	 * counter is not checked here against the state, so this relies on update calling it only in
	 * state 7.
	 */
	public void loadEngine() {
		
		// Counter values 0 and 45 and above match no case and only advance the counter; step 0 is
		// the frame on which update runs unLoadEngine.
		switch (loadingCounter) {
		case 1:
			// The menu reset and garbage collection come first, before any image memory is claimed
			// for the new hotel.
			System.gc();
			SettingMenu.getInstance().resetMenu();
			// Records the hotel this load is for. unLoadEngine runs on the frame before this step,
			// so it still sees the previous hotel's index and clears that hotel's set.
			loadedHotelIndex = Constants.HOTEL_INDEX;
			BackGround.getInstance().load();
			break;
		case 2:
			Constants.IMG_EVENT.loadImage();
			Constants.SAMLL_WATCH_VIDEO.loadImage();
			GarbageCollector.getInstance().load();
 			break;
		case 3:
			Constants.ICON_BLUE_BUTTON_BG.loadImage();
			Constants.ICON_GREEN_BUTTON_BG.loadImage();
			Constants.ICON_BUTTON_WATCH_VIDEO_GEMS.loadImage();
			Constants.ICON_BUTTON_FACEBOOK_SHARE.loadImage();
			break;
		case 4:
			Constants.ICON_BUTTON_HOME.loadImage();
			Constants.ICON_BUTTON_NEXT.loadImage();
			Constants.ICON_BUTTON_DECORATION.loadImage();
			Constants.ICON_BUTTON_ACHIVEMENT.loadImage();
			break;
		case 5:
			Constants.ICON_BUTTON_TODOLIST.loadImage();
			Constants.ICON_POWER_SPEED.loadImage();
			Constants.ICON_POWER_SPEED_PRICE.loadImage();
			Constants.ICON_BUTTON_PAUSE.loadImage();
			break;
		case 6:
			Constants.w1.loadImage();
			Constants.w2.loadImage();
			Constants.w3.loadImage();
			Constants.w4.loadImage();
			Constants.w5.loadImage();
			Constants.w6.loadImage();
			Constants.w7.loadImage();
			Constants.w8.loadImage();
			Constants.w9.loadImage();
			break;
		case 7:
			Constants.ToDo_Y1.loadImage();
			Constants.ToDo_Y2.loadImage();
			Constants.ToDo_Y3.loadImage();
			Constants.ToDo_Y4.loadImage();
			Constants.ToDo_Y5.loadImage();
			Constants.ToDo_Y6.loadImage();
			Constants.ToDo_Y7.loadImage();
			Constants.ToDo_Y8.loadImage();
			Constants.ToDo_Y9.loadImage();
			break;
		case 8:
			Constants.ToDo_W1.loadImage();
			Constants.ToDo_W2.loadImage();
			Constants.ToDo_W3.loadImage();
			Constants.ToDo_W4.loadImage();
			Constants.ToDo_W5.loadImage();
			Constants.ToDo_W6.loadImage();
			Constants.ToDo_W7.loadImage();
			Constants.ToDo_W8.loadImage();
			Constants.ToDo_W9.loadImage();
			break;
		case 9:
			// The table images are arrays indexed by hotel, so a HOTEL_INDEX outside the arrays'
			// range fails here with an index exception.
			Constants.TABLE1[Constants.HOTEL_INDEX].loadImage();
			Constants.TABLE2[Constants.HOTEL_INDEX].loadImage();
			Constants.TABLE3[Constants.HOTEL_INDEX].loadImage();
			Constants.TABLE4[Constants.HOTEL_INDEX].loadImage();
			Constants.TABLE5[Constants.HOTEL_INDEX].loadImage();
			Constants.TABLE6[Constants.HOTEL_INDEX].loadImage();
			break;
		case 10:
			Constants.NORMAL_TRAY.loadImage();
			Constants.SILVER_TRAY.loadImage();
			Constants.GOLDEN_TRAY.loadImage();
			Constants.SPEED_GIRL.loadImage();
			break;
		case 11:
			
			// Steps 11 to 13 load the decor set of the current hotel only. Any index other than 0,
			// 1 or 2 loads nothing in these steps.
			if (Constants.HOTEL_INDEX == 0) {
				Constants.DECOR_PLANT_1.loadImage();
				Constants.DECOR_PLANT_2.loadImage();
				Constants.DECOR_PLANT_3.loadImage();
				Constants.DECOR_PLANT_4.loadImage();
			} else if (Constants.HOTEL_INDEX == 1) {
				Constants.R2_DECOR_PLANT_1.loadImage();
				Constants.R2_DECOR_PLANT_2.loadImage();
				Constants.R2_DECOR_PLANT_3.loadImage();
				Constants.R2_DECOR_PLANT_4.loadImage();
			} else if (Constants.HOTEL_INDEX == 2) {
				Constants.R3_IMG_DECOR_GANPATI.loadImage();
				Constants.R3_IMG_DECOR_BUSH1.loadImage();
				Constants.R3_IMG_DECOR_BUSH2.loadImage();
				Constants.R3_IMG_DECOR_BUSH3.loadImage();
			}
			break;
		case 12:
			if (Constants.HOTEL_INDEX == 0) {
				Constants.DECOR_FISHTANK.loadImage();
				Constants.DECOR_PAINTING.loadImage();
				Constants.DECOR_PLATFORM.loadImage();
				Constants.DECOR_ClOCK.loadImage();
			} else if (Constants.HOTEL_INDEX == 1) {
				Constants.R2_DECOR_LIBERTY.loadImage();
				Constants.R2_DECOR_PAINTING.loadImage();
				Constants.R2_DECOR_PLATFORM.loadImage();
				Constants.R2_DECOR_CREEPER_PLANT_1.loadImage();
			} else if (Constants.HOTEL_INDEX == 2) {
				Constants.R3_DECOR_ROOF_COCONUT.loadImage();
				Constants.R3_DECOR_WEL.loadImage();
				Constants.R3_DECOR_WELCOME_POT.loadImage();
				Constants.R3_DECOR_TABLA_MAN.loadImage();
			}

			break;
		case 13:
			// Hotel 2 has no step-13 decor. Its eight decor images all come in steps 11 and 12,
			// and unLoadEngine clears exactly those eight.
			if (Constants.HOTEL_INDEX == 0) {
				Constants.DECOR_CUPID.loadImage();
				Constants.DECOR_FRAME.loadImage();
				Constants.DECOR_LAMP.loadImage();
				Constants.DECOR_CARPET.loadImage();
			} else if (Constants.HOTEL_INDEX == 1) {
				Constants.R2_DECOR_SHACK.loadImage();
				Constants.R2_DECOR_LAMP.loadImage();
				Constants.R2_DECOR_CARPET.loadImage();
			}
			break;
		case 14:
			Constants.VIDEO_COIN_BUTTON.loadImage();
			Constants.VIDEO_GEM_BUTTON.loadImage();
			Constants.SHADOW.loadImage();
			break;
		case 15:
			if (Constants.HOTEL_INDEX == 0) {
				// The same GTantra object is reloaded from a per-hotel file, so after this step it
				// holds only the current hotel's in-game object frames.
				Constants.IngameObjectsGtantra.Load(GTantra.getFileByteData(
						"/IngameObjetcs.GT", KitchenTycoonActivity.getInstance()),true);
			}else if (Constants.HOTEL_INDEX == 1) {
				Constants.IngameObjectsGtantra.Load(GTantra.getFileByteData(
						"/r2_ingameObjects_usa.GT", KitchenTycoonActivity.getInstance()),true);
			}else if (Constants.HOTEL_INDEX == 2) {
				Constants.IngameObjectsGtantra.Load(GTantra.getFileByteData(
						"/r3_ingameObjects_india.GT", KitchenTycoonActivity.getInstance()),true);
			}
			break;
		case 16:
			if (Constants.HOTEL_INDEX == 0) {
				Constants.UpdateCardGtantra.Load(GTantra.getFileByteData(
						"/card_blue.GT", KitchenTycoonActivity.getInstance()),true);
			}else if (Constants.HOTEL_INDEX == 1) {
				Constants.UpdateCardGtantra.Load(GTantra.getFileByteData(
						"/r2_card_blue_usa.GT", KitchenTycoonActivity.getInstance()),true);
			}else if (Constants.HOTEL_INDEX == 2) {
				Constants.UpdateCardGtantra.Load(GTantra.getFileByteData(
						"/r3_card_blue_india.GT", KitchenTycoonActivity.getInstance()),true);
			}
			break;
		case 17:
			// Any exception while loading the dish pop-up clips or modules is printed and loading
			// goes on with the next step. DishPopUpEnAnimationGroup then keeps whatever it held
			// before the failing call.
			try {
				if (Constants.HOTEL_INDEX == 0) {
					Constants.DishPopUpEnAnimationGroup = (ENUtil.loadAnimationGroup(ENUtil.getFileByteData(
							"/dish_popup.clips", GameActivity.getInstance())));
					ImagePack imagePack = new ImagePack();
					// The same derived value is passed as both size arguments here and again to
					// port below, so the image pack and the animation group are set up with
					// matching values.
					imagePack.load(GTantra.getFileByteData("/dish_popup.modules",
							GameActivity.getInstance()), (int) (ImagePack.perY - 100),
							(int) (ImagePack.perY - 100));
					Constants.DishPopUpEnAnimationGroup.setImagePack(imagePack);
					Constants.DishPopUpEnAnimationGroup.port((int) (ImagePack.perY - 100),
							(int) (ImagePack.perY - 100));
				}else if (Constants.HOTEL_INDEX == 1) {
					Constants.DishPopUpEnAnimationGroup = (ENUtil.loadAnimationGroup(ENUtil.getFileByteData(
							"/r2_dish_popup_usa.clips", GameActivity.getInstance())));
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/r2_dish_popup_usa.modules",
							GameActivity.getInstance()), (int) (ImagePack.perY - 100),
							(int) (ImagePack.perY - 100));
					Constants.DishPopUpEnAnimationGroup.setImagePack(imagePack);
					Constants.DishPopUpEnAnimationGroup.port((int) (ImagePack.perY - 100),
							(int) (ImagePack.perY - 100));
				}else if (Constants.HOTEL_INDEX == 2) {
					Constants.DishPopUpEnAnimationGroup = (ENUtil.loadAnimationGroup(ENUtil.getFileByteData(
							"/r3_dish_popup_india.clips", GameActivity.getInstance())));
					ImagePack imagePack = new ImagePack();
					imagePack.load(GTantra.getFileByteData("/r3_dish_popup_india.modules",
							GameActivity.getInstance()), (int) (ImagePack.perY - 100),
							(int) (ImagePack.perY - 100));
					Constants.DishPopUpEnAnimationGroup.setImagePack(imagePack);
					Constants.DishPopUpEnAnimationGroup.port((int) (ImagePack.perY - 100),
							(int) (ImagePack.perY - 100));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 18:
			// The hotel graph is built before the hero and stations load in steps 19 and up.
			HotelGraph.createGraph(0, 6);
			break;
		case 19:
			Hero.getInstance().load();
			break;
		case 20:
			Trolley.getInstance().load();
			break;
		case 21:
			DecorationManager.getInstance().load();
			break;
		case 22:
			// Steps 22 and 24 to 26 load this hotel's four cooking stations, one per step, and
			// step 28 loads its drink counter. unLoadEngine releases the same five per hotel.
			if (Constants.HOTEL_INDEX == 0) {
				PastaMakerChef.getInstance().load();
			}else if (Constants.HOTEL_INDEX == 1) {
				GrilerChef.getInstance().load();
			}else if (Constants.HOTEL_INDEX == 2) {
				NorthIndiaChef.getInstance().load();
			}
			break;
		case 23:
			ClosedBoard.getInstance().load();
			break;
		case 24:
			if (Constants.HOTEL_INDEX == 0) {
				PizzaMakerChef.getInstance().load();
			}else if (Constants.HOTEL_INDEX == 1) {
				JuicerChef.getInstance().load();
			}else if (Constants.HOTEL_INDEX == 2) {
				HydrabadiChef.getInstance().load();
			}
			break;
		case 25:
			if (Constants.HOTEL_INDEX == 0) {
				AssemblerChef.getInstance().load();
			}else if (Constants.HOTEL_INDEX == 1) {
				Resort2AssemblerChef.getInstance().load();
			}else if (Constants.HOTEL_INDEX == 2) {
				SouthIndiaChef.getInstance().load();
			}
			break;
		case 26:
			if (Constants.HOTEL_INDEX == 0) {
				DeepFryerChef.getInstance().load();
			}else if (Constants.HOTEL_INDEX == 1) {
				Resort2DeepFryerChef.getInstance().load();
			}else if (Constants.HOTEL_INDEX == 2) {
				MixIndianChef.getInstance().load();
			}
			break;
		case 27:
			HotelReception.getInstance().load();
			break;
		case 28:
			if (Constants.HOTEL_INDEX == 0) {
				CofeeDispenser.getInstance().load();
			}else if (Constants.HOTEL_INDEX == 1) {
				CokeCounter.getInstance().load();
			}else if (Constants.HOTEL_INDEX == 2) {
				CoconutCounter.getInstance().load();
			}
			break;
		case 29:
			CakeStand.getInstance().load();
			break;

		case 30:
			CottageManager.getInstance().load();
			break;
		case 31:
			PowerUpManager.getInstance().load();
			break;
		case 32:
			CustomerGenerateion.getInstance().load();
			break;
		case 33:
			HudMenu.getInstance().load();
			break;
		case 34:
			LandingMenu.getInstance().load();
			break;
		case 35:
			UpgradeMenu.getInstance().load();
			break;
		case 36:
			UpgradePopUpMenu.getInstance().load();
			break;
		case 37:
			WinMenu.getInstance().load();
			break;
		case 38:
			XpLevelUpMenu.getInstance().load();
			break;
		case 39:
			PerfectionRewardMenu.getInstance().load();
			break;
		case 40:
			ToDoListDeseigner.getInstance().refreshList();
			break;
		case 41:
			TodoListMenu.getInstance().load();
			break;
		case 42:
			PauseMenu.getInstance().load();
			break;
		case 43:
			StarterPackMenu.getInstance().load();
			break;
		case 44:
			ComboDealMenu.getInstance().load();
			break;

		default:
			break;
		}
		// The counter advances even when the step matched no case, so loading always ends after
		// maxLoadingCounter calls. Trace: the call with counter 44 loads ComboDealMenu, the
		// counter becomes 45, and the check below ends loading.
		loadingCounter++;
		
		// On completion the canvas moves to state 8, the landing menu is set to show its upgrade
		// screen, and the engine goes to landing state 10. Setting 10 here records 7 as the
		// previous state.
		if(loadingCounter >= maxLoadingCounter){
			
			ResortTycoonCanvas.getInstance().setCanvasState(8);
			LandingMenu.getInstance().showUpgradeScreen(true);
			ResortTycoonEngine.setEngineState(10);
				// On the first XP level of hotel 0 the landing menu is skipped and play starts at
				// once. State 10 has already been set, so LandingMenu was still reset and the
				// previous state ends up as 10.
				if (ShopConstants.getCurrentXpLevel() == 1 && Constants.HOTEL_INDEX == 0) {
					ResortTycoonEngine.setEngineState(9);
				}
			}
		
		
	}

	/**
	 * Paints the loading screen: a gradient background, a "Loading ..." caption, a progress bar
	 * that grows with loadingCounter, and the loading animation centered on screen.
	 */
	public void paintLoadBarForIngame(Canvas canvas, Paint paint) {
		GraphicsUtil.fillGradientRect(0, 0, Constants.SCREEN_WIDTH,
				Constants.SCREEN_HEIGHT, canvas, paint,
				Constants.LOADING_BG_COLORS);
		
		// The three bar images are loaded on demand, because this screen is painted while the rest
		// of the assets are still being released and reloaded.
		if(Constants.IMG_LOADING_0.isNull()){
			Constants.IMG_LOADING_0.loadImage();
		}
		if(Constants.IMG_LOADING_1.isNull()){
			Constants.IMG_LOADING_1.loadImage();
		}
		if(Constants.IMG_LOADING_2.isNull()){
			Constants.IMG_LOADING_2.loadImage();
		}
		
		String loadingText =  StringConstants.Loading+" ...";
		
		// Guard on the counter; steps never push it past maxLoadingCounter while the engine stays
		// in state 7.
		if(loadingCounter <= maxLoadingCounter){
		int imageWidth = Constants.IMG_LOADING_0.getWidth();
		int imageXPos = (Constants.SCREEN_WIDTH>>1) - (imageWidth>>1);
		// The bar's top sits one and a half bar heights above the screen bottom. For a
		// 40-pixel-high bar on an 800-pixel screen that is 800 - (40 + 20) = 740.
		int imageYPos = Constants.SCREEN_HEIGHT - (Constants.IMG_LOADING_0.getHeight() + (Constants.IMG_LOADING_0.getHeight()>>1));
		int countLimit = maxLoadingCounter + 1;
		Constants.NOTO_FONT.setColor(0x20);
		// The caption is centered horizontally and placed 1.25 font heights above the bar; the
		// shift by 2 gives the quarter.
		Constants.NOTO_FONT.drawString(canvas, loadingText, (Constants.SCREEN_WIDTH>>1) - (Constants.NOTO_FONT.getStringWidth(loadingText)>>1), imageYPos - (Constants.NOTO_FONT.getFontHeight() + (Constants.NOTO_FONT.getFontHeight()>>2)), 0, paint);
		canvas.drawBitmap(Constants.IMG_LOADING_0.getImage(), imageXPos, imageYPos, paint);
		// The fill width is the bar width times the counter divided by maxLoadingCounter + 1, in
		// integer math. For a 400-pixel bar and counter 23: 400 * 23 / 46 = 200. At the final 45
		// it is 391, so the bar never reaches full width.
		imageWidth *= loadingCounter;
		imageWidth /= countLimit;
		canvas.save();
		// The clip shows only the left part of the full-bar image, up to the computed fill width.
		// restore undoes the clip before the marker is drawn.
		canvas.clipRect(imageXPos, imageYPos, imageWidth + imageXPos, Constants.IMG_LOADING_0.getHeight() + imageYPos);
		canvas.drawBitmap(Constants.IMG_LOADING_1.getImage(), imageXPos, imageYPos, paint);
		canvas.restore();
		// The marker image sits at the fill edge, moved left by a quarter of its own width so that
		// it overlaps the end of the fill.
		canvas.drawBitmap(Constants.IMG_LOADING_2.getImage(), imageWidth + imageXPos - (Constants.IMG_LOADING_2.getWidth()>>2), imageYPos, paint);
		}
		
		Constants.LoadingEnAnimationGroup.getImagePack().getImage(0).getWidth();
		// hh is the sum of the heights of the first two images in the animation's image pack. The
		// animation is drawn at half of hh below the screen middle.
		int  hh = Constants.LoadingEnAnimationGroup.getImagePack().getImage(0).getHeight()
				+ Constants.LoadingEnAnimationGroup.getImagePack().getImage(1).getHeight();
		
		int baseX =Constants.SCREEN_WIDTH >> 1;
		int baseY= (Constants.SCREEN_HEIGHT >> 1) +( hh>> 1);

		Constants.LoadingEnAnimationGroup.getAnimation(0).render(canvas, baseX,baseY,
				Constants.LoadingEnAnimationGroup, Tint.getInstance().getNormalPaint(), true);
		
	}

	/**
	 * The hotel index of the last load, or the current Constants.HOTEL_INDEX before any load.
	 */
	public int getLoadedHotelIndex() {
		return loadedHotelIndex != -1 ? loadedHotelIndex : Constants.HOTEL_INDEX;
	}

	/**
	 * Releases what loadEngine loaded. Hotel-specific images and stations are chosen by the hotel
	 * index of the last load, or the current Constants.HOTEL_INDEX before any load, so only that
	 * hotel's set is cleared. update() calls this on
	 * the first loading frame, before any step has run. Media players stop here, except the
	 * in-game background music.
	 */
	public void unLoadEngine() {
		// The index is read once, before anything is cleared. On the first load loadedHotelIndex
		// is still -1, so the current HOTEL_INDEX is used.
		int hotelIndex = getLoadedHotelIndex();
		// Media players stop before the assets they belong to are dropped; the in-game background
		// track keeps playing across the reload.
		SoundManager.getInstance().stopMediaPlayerExceptIngameBg();
		Constants.IMG_EVENT.clear();
		BackGround.getInstance().unLoad();
		GarbageCollector.getInstance().unLoad();
		Constants.ICON_BLUE_BUTTON_BG.clear();
		Constants.ICON_GREEN_BUTTON_BG.clear();
		Constants.ICON_BUTTON_WATCH_VIDEO_GEMS.clear();
		Constants.ICON_BUTTON_FACEBOOK_SHARE.clear();
		
		Constants.ICON_BUTTON_HOME.clear();
		Constants.ICON_BUTTON_NEXT.clear();
		
		
		Constants.SAMLL_WATCH_VIDEO.clear();
		
		Constants.ICON_BUTTON_DECORATION.clear();
		Constants.ICON_BUTTON_ACHIVEMENT.clear();
		
		Constants.ICON_BUTTON_TODOLIST.clear();
		Constants.ICON_POWER_SPEED.clear();
		Constants.ICON_POWER_SPEED_PRICE.clear();
		Constants.ICON_BUTTON_PAUSE.clear();
		
		Constants.w1.clear();
		Constants.w2.clear();
		Constants.w3.clear();
		Constants.w4.clear();
		Constants.w5.clear();
		Constants.w6.clear();
		Constants.w7.clear();
		Constants.w8.clear();
		Constants.w9.clear();
		
		
		Constants.ToDo_Y1.clear();
		Constants.ToDo_Y2.clear();
		Constants.ToDo_Y3.clear();
		Constants.ToDo_Y4.clear();
		Constants.ToDo_Y5.clear();
		Constants.ToDo_Y6.clear();
		Constants.ToDo_Y7.clear();
		Constants.ToDo_Y8.clear();
		Constants.ToDo_Y9.clear();
		
		Constants.ToDo_W1.clear();
		Constants.ToDo_W2.clear();
		Constants.ToDo_W3.clear();
		Constants.ToDo_W4.clear();
		Constants.ToDo_W5.clear();
		Constants.ToDo_W6.clear();
		Constants.ToDo_W7.clear();
		Constants.ToDo_W8.clear();
		Constants.ToDo_W9.clear();
		
		
		// Only the previous hotel's table images are cleared, matching step 9 of loadEngine.
		Constants.TABLE1[hotelIndex].clear();
		Constants.TABLE2[hotelIndex].clear();
		Constants.TABLE3[hotelIndex].clear();
		Constants.TABLE4[hotelIndex].clear();
		Constants.TABLE5[hotelIndex].clear();
		Constants.TABLE6[hotelIndex].clear();
		Constants.NORMAL_TRAY.clear();
		Constants.SILVER_TRAY.clear();
		Constants.GOLDEN_TRAY.clear();
		Constants.SPEED_GIRL.clear();
		
		
		Constants.SHADOW.clear();
		
		// Each branch clears the decor images that steps 11 to 13 loaded for that hotel.
		if (hotelIndex == 0) {
			Constants.DECOR_PLANT_1.clear();
			Constants.DECOR_PLANT_2.clear();
			Constants.DECOR_PLANT_3.clear();
			Constants.DECOR_PLANT_4.clear();
			Constants.DECOR_FISHTANK.clear();
			Constants.DECOR_PAINTING.clear();
			Constants.DECOR_PLATFORM.clear();
			Constants.DECOR_ClOCK.clear();
			Constants.DECOR_CUPID.clear();
			Constants.DECOR_FRAME.clear();
			Constants.DECOR_LAMP.clear();
			Constants.DECOR_CARPET.clear();
		} 
		else 
			if (hotelIndex == 1) {
			Constants.R2_DECOR_PLANT_1.clear();
			Constants.R2_DECOR_PLANT_2.clear();
			Constants.R2_DECOR_PLANT_3.clear();
			Constants.R2_DECOR_PLANT_4.clear();
			 Constants.R2_DECOR_LIBERTY.clear();
				Constants.R2_DECOR_PAINTING.clear();
				Constants.R2_DECOR_PLATFORM.clear();
				Constants.R2_DECOR_CREEPER_PLANT_1.clear();
				Constants.R2_DECOR_SHACK.clear();
				Constants.R2_DECOR_LAMP.clear();
				Constants.R2_DECOR_CARPET.clear();
			}

			else if (hotelIndex == 2){
				Constants.R3_IMG_DECOR_GANPATI.clear();
				Constants.R3_IMG_DECOR_BUSH1.clear();
				Constants.R3_IMG_DECOR_BUSH2.clear();
				Constants.R3_IMG_DECOR_BUSH3.clear();
				Constants.R3_DECOR_ROOF_COCONUT.clear();
				Constants.R3_DECOR_WELCOME_POT.clear();
				Constants.R3_DECOR_WEL.clear();
				Constants.R3_DECOR_TABLA_MAN.clear();
				
			}
		
		Constants.VIDEO_COIN_BUTTON.clear();
		Constants.VIDEO_GEM_BUTTON.clear();
		
		
		Hero.getInstance().unLoad();
		Trolley.getInstance().unLoad();
		DecorationManager.getInstance().unLoad();
		ClosedBoard.getInstance().unLoad();
		
		// The four stations and the drink counter of the previous hotel are released. Reception,
		// cake stand and the shared managers follow for every hotel.
		if (hotelIndex == 0) {
			PastaMakerChef.getInstance().unLoad();
			PizzaMakerChef.getInstance().unLoad();
			AssemblerChef.getInstance().unLoad();
			DeepFryerChef.getInstance().unLoad();
			CofeeDispenser.getInstance().unLoad();
		} else if (hotelIndex == 1) {
			GrilerChef.getInstance().unLoad();
			JuicerChef.getInstance().unLoad();
			Resort2AssemblerChef.getInstance().unLoad();
			Resort2DeepFryerChef.getInstance().unLoad();
			CokeCounter.getInstance().unLoad();
		} else if (hotelIndex == 2) {
			NorthIndiaChef.getInstance().unLoad();
			HydrabadiChef.getInstance().unLoad();
			SouthIndiaChef.getInstance().unLoad();
			MixIndianChef.getInstance().unLoad();
			CoconutCounter.getInstance().unLoad();
		}
		HotelReception.getInstance().unLoad();
		CakeStand.getInstance().unLoad();
		CottageManager.getInstance().unload();
		PowerUpManager.getInstance().unLoad();
		CustomerGenerateion.getInstance().unload();
		HudMenu.getInstance().unload();
		LandingMenu.getInstance().unload();
		UpgradeMenu.getInstance().unload();
		UpgradePopUpMenu.getInstance().unload();
		WinMenu.getInstance().unload();
		XpLevelUpMenu.getInstance().unload();
		PerfectionRewardMenu.getInstance().unload();
		TodoListMenu.getInstance().unload();
		PauseMenu.getInstance().unload();
		StarterPackMenu.getInstance().unload();
		ComboDealMenu.getInstance().unload();
		
        // Both draw lists are emptied, so no object from the old hotel stays listed for painting.
        paintedElement.removeAllElements();
		SomepaintedElement.removeAllElements();
		System.gc();
	}

	public void resetloadingCounter() {
		loadingCounter = 0;
	}

	/**
	 * Returns the single engine and creates it on the first call. The static methods above also
	 * reach the engine through this method.
	 */
	public static ResortTycoonEngine getInstance() {
		if (engine == null) {
			engine = new ResortTycoonEngine();
		}
		return engine;
	}

	/**
	 * Advances one frame for the current state. Play runs the full simulation, menu states refresh
	 * only the still backdrop plus their own menu, and state 7 runs one load step.
	 */
	public void update() {
		switch (engineState) {
		case 7:
			// loading: the previous resources are released once before loading starts
			if (loadingCounter == 0) {
				ResortTycoonEngine.getInstance().unLoadEngine();
			}
			// loadEngine runs on the same frame as the release. At counter 0 it matches no step
			// and only advances the counter, so the real loading starts on the next frame.
			loadEngine();
			break;
		case 9:
			// Full simulation: stations, hero, customers, power-ups, HUD and the tutorial chain.
			updateGameplay();
			break;
		case 10:
			updateNormalGameplay();
			LandingMenu.getInstance().update();
			break;
		case 11:
			updateNormalGameplay();
			UpgradeMenu.getInstance().update();
			break;
		case 12:
			updateNormalGameplay();
			UpgradePopUpMenu.getInstance().update();
			break;
		case 13:
			updateNormalGameplay();
			// The pause state also re-sorts customers. PauseMenu's paint path draws the scene with
			// HUD and power-ups, not the frozen play loop.
			CustomerGenerateion.getInstance().refreshLayering();
			PauseMenu.getInstance().update();
			break;
		case 14:
			updateNormalGameplay();
			WinMenu.getInstance().update();
			break;
		case 15:
			updateNormalGameplay();
			TodoListMenu.getInstance().update();
			break;
		// These states only keep the backdrop sorted. Their menus are painted and get touch input,
		// but have no update of their own here.
		case 21:
		case 22:
		case 23:
		case 29:
			updateNormalGameplay();
			break;
		case 24:
			updateNormalGameplay();
			Refilll_Upgrade_Menu.getInstance().update();
			break;
		case 25:
			updateNormalGameplay();
			RewardMenu.getInstance().update();
			break;
		case 26:
			updateNormalGameplay();
			StarterPackMenu.getInstance().update();
			break;
		case 27:
			updateNormalGameplay();
			// The limited-offer menu is driven by static methods on ShopConstants, not by a menu
			// singleton.
			ShopConstants.updateLimitedOfferMenu();
			break;
			
		default:
			break;
		}
	}

	public int getLoadingCounter() {
		return loadingCounter;
	}

	/**
	 * Rebuilds the backdrop shown behind menus. It inserts the static counters of this hotel and
	 * then lets cottages and decorations refresh their layering. The hero, customers, reception
	 * and closed board are not inserted here.
	 */
	private void updateNormalGameplay() {
		BackGround.getInstance().update();

		// Both lists are cleared before refilling, or objects would pile up as duplicates each
		// frame.
		paintedElement.removeAllElements();
		SomepaintedElement.removeAllElements();

		// Hotel 2 has no counter in the sorted list; PaintNormalGamplay draws its coconut counter
		// separately, after the sorted objects.
		if (Constants.HOTEL_INDEX == 0) {
			InsertionSort.getInstance().insertTosortedPosition(
					CofeeDispenser.getInstance(), paintedElement);
			InsertionSort.getInstance().insertTosortedPosition(
					CakeStand.getInstance(), paintedElement);
		} else if (Constants.HOTEL_INDEX == 1) {
			InsertionSort.getInstance().insertTosortedPosition(
					CokeCounter.getInstance(), paintedElement);
			InsertionSort.getInstance().insertTosortedPosition(
					CakeStand.getInstance(), paintedElement);
		} else if (Constants.HOTEL_INDEX == 2) {
			InsertionSort.getInstance().insertTosortedPosition(
					CakeStand.getInstance(), paintedElement);
		}

		// The landing-menu variant of cottage layering is used here; updateGameplay calls the
		// gameplay variant.
		CottageManager.getInstance().refreshLayeringAtLandingMenu();
		DecorationManager.getInstance().refreshLayering();

	}

	/**
	 * Updates every customer once and then drops those that report themselves removable.
	 */
	public void updateCustmers() {

		tempCustomerVector.removeAllElements();
		for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
			Customer customer = (Customer) CustomerGenerateion
					.getCustomerVector().elementAt(i);
			customer.update();
			if (customer.isRemovable()) {
				tempCustomerVector.addElement(customer);
			}
		}
		// Removal is deferred until after the index loop. Removing inside the loop would shift the
		// later elements down and skip the customer that follows each removed one.
		CustomerGenerateion.getCustomerVector().removeAll(tempCustomerVector);
	}

	/**
	 * Seats the customers waiting at the reception at the lowest-numbered free cottage. It returns
	 * true only when a cottage was assigned. It needs someone waiting and a non-zero
	 * available-cottage count; otherwise it returns false and changes nothing.
	 */
	public boolean checkForTable() {
		if (!HotelReception.getInstance().isCounterFree()
				&& CottageManager.getInstance().getAvalibleCottageCount() != 0) {

			tempTableVector.removeAllElements();
			// Cottages are numbered 1 to 6, hence i + 1. A cottage is free only when it is
			// purchased, unlocked and unoccupied.
			for (int i = 0; i < 6; i++) {
				Cottage cottage = CottageManager.getInstance().getCottage(i + 1);

				if (cottage.isPurchased() && !cottage.isLocked() && !cottage.isOccupied()) {
					tempTableVector.add(i + 1);
				}
			}

			// The list is in ascending order, so element 0 is the lowest free number. Example:
			// with cottage 1 occupied and cottage 2 not purchased, cottages 3 and 5 free gives [3,
			// 5], and cottage 3 is chosen.
			if (!tempTableVector.isEmpty()) {
				int cottageId = (Integer) tempTableVector.elementAt(0);
				Cottage cottage = CottageManager.getInstance().getCottage(
						cottageId);
				for (int i = 0; i < HotelReception.getInstance().getCustomers()
						.size(); i++) {
					Customer customer = (Customer) HotelReception
							.getInstance().getCustomers().elementAt(i);
					// Every customer in the reception group gets the same cottage, a walk target
					// at the cottage's customer node, and state 3.
					customer.setTable(cottage);
					cottage.setOccupied(true);
					customer.addNextDestination(customer.getGraph()
							.getNodeWithID(cottage.getCustRoomPosNode()));
					customer.setCurrentState(3);
				}
				// Setting occupied again after the loop marks the cottage even when the reception
				// list is empty, so it cannot be picked twice.
				cottage.setOccupied(true);
				// The seated group is removed from the reception once, after all its members are
				// assigned.
				HotelReception.getInstance().removeCustomer();
				return true;
			}
		}

		return false;
	}

	public Vector getPaintedElement() {
		return paintedElement;
	}

	public Vector getSomepaintedElement() {
		return SomepaintedElement;
	}

	/**
	 * Draws one frame for the current state. Each menu state paints the still scene first and its
	 * menu last, so the menu is on top. Some states also keep the landing menu between the two.
	 */
	public void paint(Canvas canvas, Paint paint) {
		switch (engineState) {
		case 7:
			paintLoadBarForIngame(canvas, paint);
			break;
		case 9:
			paintGameplay(canvas, paint);
			break;
		case 10:
			PaintNormalGamplay(canvas, paint);
			LandingMenu.getInstance().paint(canvas, paint);
			break;
		case 11:
			PaintNormalGamplay(canvas, paint);
			UpgradeMenu.getInstance().paint(canvas, paint);
			break;
		case 12:
			PaintNormalGamplay(canvas, paint);
			UpgradePopUpMenu.getInstance().paint(canvas, paint);
			break;
		// While paused, the power-up layer and HUD are drawn under the pause menu, so the play
		// screen stays visible behind it.
		case 13:
			PaintNormalGamplay(canvas, paint);
			PowerUpManager.getInstance().paint(canvas, paint);
			HudMenu.getInstance().paint(canvas, paint);
			PauseMenu.getInstance().paint(canvas, paint);
			break;
		case 14:
			PaintNormalGamplay(canvas, paint);
			WinMenu.getInstance().paint(canvas, paint);
			break;
		// State 29 shows its services menu over the win menu, which stays painted underneath.
		case 29:
			PaintNormalGamplay(canvas, paint);
			WinMenu.getInstance().paint(canvas, paint);
			GooglePlayServicesMenu.getInstance().paint(canvas, paint);
			break;
		// The to-do, refill, social, request, login and reward overlays all sit on top of the
		// landing menu.
		case 15:
			PaintNormalGamplay(canvas, paint);
			LandingMenu.getInstance().paint(canvas, paint);
			TodoListMenu.getInstance().paint(canvas, paint);
			break;
		case 24:
			PaintNormalGamplay(canvas, paint);
			LandingMenu.getInstance().paint(canvas, paint);
			Refilll_Upgrade_Menu.getInstance().paint(canvas, paint);
			break;

		case 26:
			PaintNormalGamplay(canvas, paint);
			StarterPackMenu.getInstance().paint(canvas, paint);
			break;

		case 21:
			PaintNormalGamplay(canvas, paint);
			LandingMenu.getInstance().paint(canvas, paint);
			Social_Menu.getInstance().paint(canvas, paint);
			break;
		case 22:
			PaintNormalGamplay(canvas, paint);
			LandingMenu.getInstance().paint(canvas, paint);
			Request_Send_Supply_Menu.getInstance().paint(canvas, paint);
			break;

		case 23:
			PaintNormalGamplay(canvas, paint);
			LandingMenu.getInstance().paint(canvas, paint);
			FacebookLoginMenu.getInstance().paint(canvas, paint);
			break;

		case 25:
			PaintNormalGamplay(canvas, paint);
			LandingMenu.getInstance().paint(canvas, paint);
			RewardMenu.getInstance().paint(canvas, paint);
			break;

		case 27:
			PaintNormalGamplay(canvas, paint);
			ShopConstants.paintLimitedOfferMenu(canvas, paint);
			break;
		default:
			break;
		}
	}

	/**
	 * Scene behind menus, back to front: background, decorations, the four stations, garbage
	 * collector, the depth-sorted objects, and for hotel 2 the coconut counter on top.
	 */
	private void PaintNormalGamplay(Canvas canvas, Paint paint) {
		BackGround.getInstance().paintBG(canvas, paint);
		paintDecorationElements(canvas, paint);

		if (Constants.HOTEL_INDEX == 0) {
			PastaMakerChef.getInstance().paint(canvas, paint);
			PizzaMakerChef.getInstance().paint(canvas, paint);
			AssemblerChef.getInstance().paint(canvas, paint);
			DeepFryerChef.getInstance().paint(canvas, paint);
		} else if (Constants.HOTEL_INDEX == 1) {
			GrilerChef.getInstance().paint(canvas, paint);
			JuicerChef.getInstance().paint(canvas, paint);
			Resort2AssemblerChef.getInstance().paint(canvas, paint);
			Resort2DeepFryerChef.getInstance().paint(canvas, paint);
		} else if (Constants.HOTEL_INDEX == 2) {
			NorthIndiaChef.getInstance().paint(canvas, paint);
			HydrabadiChef.getInstance().paint(canvas, paint);
			SouthIndiaChef.getInstance().paint(canvas, paint);
			MixIndianChef.getInstance().paint(canvas, paint);
		}
		// The garbage collector is painted before the sorted objects, so the hero and customers
		// can pass in front of it.
		GarbageCollector.getInstance().paint(canvas, paint);
		paintYPositionElements(canvas, paint);

		// The coconut counter is not among the types paintYPositionElements draws, so it is
		// painted here after the sorted objects.
		if (Constants.HOTEL_INDEX == 2) {
			CoconutCounter.getInstance().paint(canvas, paint);
		}
	}

	/**
	 * Paints a play frame. Hotel-specific layers come first, then the HUD, the table-picking
	 * highlight, the opening power-up box and the FPS display. Each pop-up is drawn after the
	 * power-ups, so it covers the scene but stays under the HUD.
	 */
	private void paintGameplay(Canvas canvas, Paint paint) {
		logFps("--------");
		BackGround.getInstance().paintBG(canvas, paint);
		logFps("BG FpsPaint------ ");
		paintDecorationElements(canvas, paint);
		logFps("Dec FpsPaint------ ");
		if (Constants.HOTEL_INDEX == 0) {
			PastaMakerChef.getInstance().paint(canvas, paint);
			PizzaMakerChef.getInstance().paint(canvas, paint);
			AssemblerChef.getInstance().paint(canvas, paint);
			DeepFryerChef.getInstance().paint(canvas, paint);

			GarbageCollector.getInstance().paint(canvas, paint);
			paintYPositionElements(canvas, paint);

			// The big tray comes after the sorted objects and before power-ups, so it draws over
			// the hero and customers.
			Trolley.getInstance().PaintBigTray(canvas, paint);

			PowerUpManager.getInstance().paint(canvas, paint);

			// Each pop-up is drawn only while its flag is set. The touch handlers clear the flag
			// on the next tap.
			if (Constants.IS_PASTA_MAKER_RecPopOpened) {
				PastaMakerChef.getInstance().paintPopUp(canvas, paint);
			}
			if (Constants.IS_PIZZA_MAKER_RecPopOpened) {
				PizzaMakerChef.getInstance().paintPopUp(canvas, paint);
			}
			if (Constants.IS_FRYER_RecPopOpened) {
				DeepFryerChef.getInstance().paintPopUp(canvas, paint);
			}
			if (Constants.IS_WORKBOARD_RecPopOpened) {
				AssemblerChef.getInstance().paintPopUp(canvas, paint);
			}

		} else if (Constants.HOTEL_INDEX == 1) {
			GrilerChef.getInstance().paint(canvas, paint);
			logFps("GR FpsPaint------ ");
			JuicerChef.getInstance().paint(canvas, paint);
			logFps("JC FpsPaint------ ");
			Resort2AssemblerChef.getInstance().paint(canvas, paint);
			logFps("AS FpsPaint------ ");
			Resort2DeepFryerChef.getInstance().paint(canvas, paint);
			logFps("DF FpsPaint------ ");

			GarbageCollector.getInstance().paint(canvas, paint);
			logFps("GARB FpsPaint------ ");

			paintYPositionElements(canvas, paint);
			logFps("Y_POS FpsPaint------ ");

			Trolley.getInstance().PaintBigTray(canvas, paint);
			logFps("TROLLEY FpsPaint------ ");
			PowerUpManager.getInstance().paint(canvas, paint);
			logFps("POWER FpsPaint------ ");

			if (Constants.IS_GRILLER_RecPopOpened) {
				GrilerChef.getInstance().paintPopUp(canvas, paint);
			}
			logFps("GR_POPUP FpsPaint------ ");
			if (Constants.IS_JUICER_RecPopOpened) {
				JuicerChef.getInstance().paintPopUp(canvas, paint);
			}
			logFps("JC_POPUP FpsPaint------ ");
			if (Constants.IS_FRYER2_RecPopOpened) {
				Resort2DeepFryerChef.getInstance().paintPopUp(canvas, paint);
			}
			logFps("DF_POPUP FpsPaint------ ");
			if (Constants.IS_WORKBOARD2_RecPopOpened) {
				Resort2AssemblerChef.getInstance().paintPopUp(canvas, paint);
			}
			logFps("AS_POPUP FpsPaint------ ");
		} else if (Constants.HOTEL_INDEX == 2) {
			NorthIndiaChef.getInstance().paint(canvas, paint);
			HydrabadiChef.getInstance().paint(canvas, paint);
			SouthIndiaChef.getInstance().paint(canvas, paint);
			MixIndianChef.getInstance().paint(canvas, paint);
			GarbageCollector.getInstance().paint(canvas, paint);
			logFps("GARB FpsPaint------ ");
			CoconutCounter.getInstance().paint(canvas, paint);
			paintYPositionElements(canvas, paint);
			logFps("Y_POS FpsPaint------ ");

			Trolley.getInstance().PaintBigTray(canvas, paint);
			logFps("TROLLEY FpsPaint------ ");
			PowerUpManager.getInstance().paint(canvas, paint);
			logFps("POWER FpsPaint------ ");

			if (Constants.IS_NORTH_INDIA_RecPopOpened) {
				NorthIndiaChef.getInstance().paintPopUp(canvas, paint);
			}
			logFps("GR_POPUP FpsPaint------ ");
			if (Constants.IS_HYDRABADI_RecPopOpened) {
				HydrabadiChef.getInstance().paintPopUp(canvas, paint);
			}
			logFps("JC_POPUP FpsPaint------ ");
			if (Constants.IS_SOUTH_INDIA_RecPopOpened) {
				SouthIndiaChef.getInstance().paintPopUp(canvas, paint);
			}
			if (Constants.IS_MIX_RecPopOpened) {
				MixIndianChef.getInstance().paintPopUp(canvas, paint);
			}
			
		}

		// The HUD is painted after every hotel branch, so it stays above stations and pop-ups.
		HudMenu.getInstance().paint(canvas, paint);
		logFps("HUD FpsPaint------ ");

		// while a table is being chosen, dim the scene and highlight the free cottages
		if ((!HelpGenerator.getInstance().isShowhelp()
				|| HelpGenerator.getInstance().getHelpId() != 0)
				&& HotelReception.getInstance().isAlpha()) {
			// In table-picking mode the scene is dimmed at alpha 160, and the first waiting
			// customer and each free cottage's chair and table are painted again above the tint.
			// This is skipped while help 0 is shown, whose own paintHelp branches paint that
			// customer. elementAt(0) needs at least one waiting customer; picking mode is switched
			// on only when the counter is not free.
			Tint.getInstance().paintAplha(canvas, 160,
					Tint.getInstance().getNormalPaint());
			Vector customerVector = HotelReception.getInstance()
					.getCustomers();
			((Customer) customerVector.elementAt(0)).paint(canvas, paint);
			// Only cottages a customer could be seated at are lifted: purchased, unlocked and
			// unoccupied. This is the same test assignTable uses.
			for (int i = 0; i < CottageManager.getInstance().getCottages()
					.size(); i++) {
				Cottage cottage = (Cottage) CottageManager.getInstance()
						.getCottages().elementAt(i);
				if (cottage.isPurchased() && !cottage.isLocked()
						&& !cottage.isOccupied()) {
					cottage.getChair().paint(canvas, paint);
					cottage.getTable().paint(canvas, paint);
				}
			}
		}
		logFps("Help FpsPaint------ ");
		// The opening power-up box and the FPS readout are drawn last, above everything, including
		// the dim layer.
		PowerUpManager.getInstance().paintOpeningBox(canvas, paint);
		
		FPSChecker.paint(canvas, paint);
		logFps("PowerUpManager FpsPaint------ ");
	}

	/**
	 * One play tick. For each hotel the stations, cake stand, hero, cottages and customer spawning
	 * update first. Then the sorted list is rebuilt, layering is refreshed, power-ups and HUD
	 * update, and at most one tutorial help is started.
	 */
	private void updateGameplay() {
		// The background updates once for every hotel, before the hotel branch.
		BackGround.getInstance().update();
		if (Constants.HOTEL_INDEX == 0) {
			PastaMakerChef.getInstance().update();
			PizzaMakerChef.getInstance().update();
			AssemblerChef.getInstance().update();
			DeepFryerChef.getInstance().update();
			CofeeDispenser.getInstance().update();
			CakeStand.getInstance().update();
			Hero.getInstance().update();
			CottageManager.getInstance().update();
			// Customer spawning runs before the draw list is rebuilt, so a customer created this
			// tick can be layered in this same tick.
			CustomerGenerateion.getInstance().generateCustomer();
			// The lists are rebuilt from scratch. The hero, the hotel's drink counter if any, cake
			// stand, reception and closed board are inserted in sorted position, and the layering
			// refreshes below add to the same ordering.
			paintedElement.removeAllElements();
			SomepaintedElement.removeAllElements();
			InsertionSort.getInstance().insertTosortedPosition(
					Hero.getInstance(), paintedElement);
			InsertionSort.getInstance().insertTosortedPosition(
					CofeeDispenser.getInstance(), paintedElement);
			InsertionSort.getInstance().insertTosortedPosition(
					CakeStand.getInstance(), paintedElement);
			InsertionSort.getInstance().insertTosortedPosition(
					HotelReception.getInstance(), paintedElement);
			InsertionSort.getInstance().insertTosortedPosition(
					ClosedBoard.getInstance(), paintedElement);

			CottageManager.getInstance().refreshLayering();
			CustomerGenerateion.getInstance().refreshLayering();
			DecorationManager.getInstance().refreshLayering();

			PowerUpManager.getInstance().update();
			HudMenu.getInstance().update();

			// Recipe help chain for hotel 0. The first unlocked recipe whose intro help is not yet
			// done starts its help, in priority order: recipe 2 gives help 2, then 5 gives 3, 10
			// gives 4, 7 gives 5 and 12 gives 6. No help starts while a purchase menu is open, and
			// the isShowhelp check stops a second help from starting while one is shown.
			if (!InAppPurchaseMenu.getInstance().isCreated()) {
				if (!HelpGenerator.getInstance().isShowhelp()
						&& !ReceipeIds.IS_LOCKED_REC(2)
						&& !LandingMenu.getInstance()
								.isPizzaIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(2);
				} else if (!HelpGenerator.getInstance().isShowhelp()
						&& !ReceipeIds.IS_LOCKED_REC(5)
						&& !LandingMenu
								.getInstance()
								.isCheeseWhiteSaucePastaIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(3);
				} else if (!HelpGenerator.getInstance().isShowhelp()
						&& !ReceipeIds.IS_LOCKED_REC(10)
						&& !LandingMenu
								.getInstance()
								.isCheeseRedSaucePastaIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(4);
				} else if (!HelpGenerator.getInstance().isShowhelp()
						&& !ReceipeIds.IS_LOCKED_REC(7)
						&& !LandingMenu
								.getInstance()
								.isTomatoCheesePizzaIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(5);
				} else if (!HelpGenerator.getInstance().isShowhelp()
						&& !ReceipeIds.IS_LOCKED_REC(12)
						&& !LandingMenu
								.getInstance()
								.isCheeseOlivePizzaIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(6);
				}
			}
		} else if (Constants.HOTEL_INDEX == 1) {
			GrilerChef.getInstance().update();
			JuicerChef.getInstance().update();
			Resort2AssemblerChef.getInstance().update();
			Resort2DeepFryerChef.getInstance().update();
			CokeCounter.getInstance().update();
			CakeStand.getInstance().update();
			Hero.getInstance().update();
			CottageManager.getInstance().update();
			CustomerGenerateion.getInstance().generateCustomer();
			paintedElement.removeAllElements();
			SomepaintedElement.removeAllElements();
			InsertionSort.getInstance().insertTosortedPosition(
					Hero.getInstance(), paintedElement);
			InsertionSort.getInstance().insertTosortedPosition(
					CokeCounter.getInstance(), paintedElement);
			InsertionSort.getInstance().insertTosortedPosition(
					CakeStand.getInstance(), paintedElement);
			InsertionSort.getInstance().insertTosortedPosition(
					HotelReception.getInstance(), paintedElement);
			InsertionSort.getInstance().insertTosortedPosition(
					ClosedBoard.getInstance(), paintedElement);

			CottageManager.getInstance().refreshLayering();
			CustomerGenerateion.getInstance().refreshLayering();
			DecorationManager.getInstance().refreshLayering();

			PowerUpManager.getInstance().update();
			HudMenu.getInstance().update();

			// The hotel 1 chain checks the purchase menu and any open help once, up front. Its
			// completion flags come from ReceipeHelpStatus, not LandingMenu. Example: if recipe 15
			// is unlocked and its help is done, but 18 is unlocked and not done, help 14 starts.
			if (!InAppPurchaseMenu.getInstance().isCreated()
					&& !HelpGenerator.getInstance().isShowhelp()) {

				if (!ReceipeIds.IS_LOCKED_REC(15)
						&& !ReceipeHelpStatus.getInstance()
								.isBeefPattyIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(11);
				} else if (!ReceipeIds.IS_LOCKED_REC(18)
						&& !ReceipeHelpStatus.getInstance()
								.isHotDogIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(14);
				} else if (!ReceipeIds.IS_LOCKED_REC(21)
						&& !ReceipeHelpStatus.getInstance()
								.isBacconIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(17);
				} else if (!ReceipeIds.IS_LOCKED_REC(17)
						&& !ReceipeHelpStatus.getInstance()
								.isIceCreamIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(13);
				} else if (!ReceipeIds.IS_LOCKED_REC(20)
						&& !ReceipeHelpStatus.getInstance()
								.isMilkShakeIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(16);
				} else if (!ReceipeIds.IS_LOCKED_REC(23)
						&& !ReceipeHelpStatus.getInstance()
								.isLemonJuiceIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(20);
				} else if (!ReceipeIds.IS_LOCKED_REC(24)
						&& !ReceipeHelpStatus.getInstance()
								.isOnionRingsIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(19);

				} else if (!ReceipeIds.IS_LOCKED_REC(26)
						&& !ReceipeHelpStatus.getInstance()
								.isFishFryIntroductionHelpCompleted()) {

					HelpGenerator.getInstance().CreateHelp(22);
				} else if (!ReceipeIds.IS_LOCKED_REC(28)
						&& !ReceipeHelpStatus.getInstance()
								.isChickenWingsIntroductionHelpCompleted()) {

					HelpGenerator.getInstance().CreateHelp(24);
				} else if (!ReceipeIds.IS_LOCKED_REC(19)
						&& !ReceipeHelpStatus.getInstance()
								.isBeefPattyWithSauceIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(15);
				} else if (!ReceipeIds.IS_LOCKED_REC(22)
						&& !ReceipeHelpStatus.getInstance()
								.isHotDogWithSauceIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(18);
				} else if (!ReceipeIds.IS_LOCKED_REC(25)
						&& !ReceipeHelpStatus.getInstance()
								.isBacconWithSauceIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(21);
				} else if (!ReceipeIds.IS_LOCKED_REC(27)
						&& !ReceipeHelpStatus.getInstance()
								.isOnionRingsWithSauceIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(23);
				}
			}
		} else if (Constants.HOTEL_INDEX == 2) {
			NorthIndiaChef.getInstance().update();
			HydrabadiChef.getInstance().update();
			SouthIndiaChef.getInstance().update();
			MixIndianChef.getInstance().update();
			CoconutCounter.getInstance().update();
			CakeStand.getInstance().update();
			Hero.getInstance().update();
			CottageManager.getInstance().update();
			CustomerGenerateion.getInstance().generateCustomer();
			paintedElement.removeAllElements();
			SomepaintedElement.removeAllElements();
			InsertionSort.getInstance().insertTosortedPosition(
					Hero.getInstance(), paintedElement);
			InsertionSort.getInstance().insertTosortedPosition(
					CakeStand.getInstance(), paintedElement);
			InsertionSort.getInstance().insertTosortedPosition(
					HotelReception.getInstance(), paintedElement);
			InsertionSort.getInstance().insertTosortedPosition(
					ClosedBoard.getInstance(), paintedElement);

			CottageManager.getInstance().refreshLayering();
			CustomerGenerateion.getInstance().refreshLayering();
			DecorationManager.getInstance().refreshLayering();

			PowerUpManager.getInstance().update();
			HudMenu.getInstance().update();

			if (!InAppPurchaseMenu.getInstance().isCreated()
					&& !HelpGenerator.getInstance().isShowhelp()) {

				// Hotel 2's chain works the same way, in its own priority order, from recipe 41
				// (help 26) down to recipe 37 (help 37).
				if (!ReceipeIds.IS_LOCKED_REC(41)
						&& !ReceipeHelpStatus.getInstance()
								.isR3_BiryaniIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(26);
				} else if (!ReceipeIds.IS_LOCKED_REC(39)
						&& !ReceipeHelpStatus.getInstance()
								.isR3_KababIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(27);
				} else if (!ReceipeIds.IS_LOCKED_REC(36)
						&& !ReceipeHelpStatus.getInstance()
								.isR3_PatisIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(28);
				} else if (!ReceipeIds.IS_LOCKED_REC(34)
						&& !ReceipeHelpStatus.getInstance()
								.isR3_MeduwadaIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(29);
				} else if (!ReceipeIds.IS_LOCKED_REC(31)
						&& !ReceipeHelpStatus.getInstance()
								.isR3_IdaliIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(30);
				} else if (!ReceipeIds.IS_LOCKED_REC(30)
						&& !ReceipeHelpStatus.getInstance()
								.isR3_DosaIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(31);
				} else if (!ReceipeIds.IS_LOCKED_REC(38)
						&& !ReceipeHelpStatus.getInstance()
								.isR3_PanipuriIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(32);
				} else if (!ReceipeIds.IS_LOCKED_REC(32)
						&& !ReceipeHelpStatus.getInstance()
								.isR3_SamosaIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(33);
				} else if (!ReceipeIds.IS_LOCKED_REC(33)
						&& !ReceipeHelpStatus.getInstance()
								.isR3_TanduriChickenIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(34);
				} else if (!ReceipeIds.IS_LOCKED_REC(35)
						&& !ReceipeHelpStatus.getInstance()
								.isR3_DosaWithCheeseIntroductionHelpCompleted()) {
					HelpGenerator.getInstance().CreateHelp(35);

				} else if (!ReceipeIds.IS_LOCKED_REC(40)
						&& !ReceipeHelpStatus.getInstance()
								.isR3_SamosaWithRedSauceIntroductionHelpCompleted()) {

					HelpGenerator.getInstance().CreateHelp(36);
				} else if (!ReceipeIds.IS_LOCKED_REC(37)
						&& !ReceipeHelpStatus.getInstance()
								.isR3_PatisWithRedSauceIntroductionHelpCompleted()) {

					HelpGenerator.getInstance().CreateHelp(37);
				} 
			}
		}
	}

	/**
	 * Paints the highlight for the current tutorial step over the finished frame. Most steps dim
	 * the whole screen with Tint at alpha 160, or with a BackGround variant that dims the area of
	 * one station, and then paint the station, chef or item the step points at again on top.
	 * Nothing is drawn while no help is shown.
	 */
	public void paintHelp(Canvas canvas, Paint paint) {
		if (HelpGenerator.getInstance().isShowhelp()) {
			switch (HelpGenerator.getInstance().getIndex()) {
			// Index -1 dims the screen, then lifts the object that fits the help id: the waiting
			// customer on the first step of help 0, the speed button for help 8, or the power bars
			// for help 7.
			case -1:
				Tint.getInstance().paintAplha(canvas, 160,
						Tint.getInstance().getNormalPaint());

				if (HelpGenerator.getInstance().getHelpId() == 0) {
					if (HelpGenerator.getInstance().getStepCount() == 0) {
						((Customer) HotelReception.getInstance().getCustomers()
								.elementAt(0)).paint(canvas, paint);
					}
				} else if (HelpGenerator.getInstance().getHelpId() == 8) {
					PowerUpManager.getInstance()
							.paintSpeedButton(canvas, paint);
				} else if (HelpGenerator.getInstance().getHelpId() == 7) {
					PowerUpManager.getInstance().paintBars(canvas, paint);
				}
				break;
			// Index 0 always lifts the first reception customer. This needs at least one customer
			// waiting.
			case 0:
				Tint.getInstance().paintAplha(canvas, 160,
						Tint.getInstance().getNormalPaint());
				((Customer) HotelReception.getInstance().getCustomers()
						.elementAt(0)).paint(canvas, paint);
				break;

			case 1:
			case 2:
			case 3:
			case 15:
			case 16: {

				// These steps point at cottage 1. Nothing is drawn unless it is purchased and
				// unlocked. A free cottage has its chair and table lifted; an occupied one also
				// lifts its customer and the hero.
				Cottage cottage = CottageManager.getInstance().getCottage(1);
				if (cottage.isPurchased() && !cottage.isLocked()) {
					if (cottage.isOccupied()) {

						// The customer sitting at cottage 1 is looked up by graph node 47. When
						// none is found there, the chair, table and hero are still lifted.
						Customer customer = CustomerGenerateion
								.getCustomerAtNodeId(47);
						if (customer != null) {
							// A customer in state 3, the state set when a cottage is assigned,
							// gets no highlight, and the screen is not dimmed on that frame.
							if (customer.getCurrentState() != 3) {
								Tint.getInstance().paintAplha(canvas, 160,
										Tint.getInstance().getNormalPaint());
								// Chair, customer body, table, then the customer's top layer, so
								// the customer appears seated between chair and table.
								cottage.getChair().paint(canvas, paint);
								customer.paint(canvas, paint);
								cottage.getTable().paint(canvas, paint);
								customer.paintTopLayer(canvas, paint);
								Hero.getInstance().paint(canvas, paint);
							}
						} else {
							Tint.getInstance().paintAplha(canvas, 160,
									Tint.getInstance().getNormalPaint());
							cottage.getChair().paint(canvas, paint);
							cottage.getTable().paint(canvas, paint);
							Hero.getInstance().paint(canvas, paint);

						}
					} else {
						Tint.getInstance().paintAplha(canvas, 160,
								Tint.getInstance().getNormalPaint());
						cottage.getChair().paint(canvas, paint);
						cottage.getTable().paint(canvas, paint);

					}
				}

				break;
			}

			// Coffee dispenser step; it uses the hotel 0 dispenser whatever the current hotel.
			case 4:
				Tint.getInstance().paintAplha(canvas, 160,
						Tint.getInstance().getNormalPaint());
				CofeeDispenser.getInstance().paint(canvas, paint);
				break;

			case 5:
			case 6:
				Tint.getInstance().paintAplha(canvas, 160,
						Tint.getInstance().getNormalPaint());
				PastaMakerChef.getInstance().paintChef(canvas, false, paint);
				break;

			// The station dims itself through BackGround.paintAlpha instead of Tint, so only the
			// area around it stays bright; its recipe pop-up is drawn over it.
			case 7:
			case 8:
				BackGround.getInstance().paintAlpha(canvas, paint);
				PastaMakerChef.getInstance().paint(canvas, paint);
				PastaMakerChef.getInstance().paintPopUp(canvas, paint);

				break;

			case 9:
			case 10:
			case 11:
			case 12:
				BackGround.getInstance().paintWorkBoardAlpha(canvas, paint);
				AssemblerChef.getInstance().paint(canvas, paint);
				AssemblerChef.getInstance().paintPopUp(canvas, paint);
				break;

			case 13:

				BackGround.getInstance().paintPastaStorageAlpha(canvas, paint);
				PastaMakerChef.getInstance().paintStorageDish(canvas, 0, paint);
				break;
			// Index 14 is shared by many recipe helps. The help id picks the station to lift for
			// the current hotel, and for two-station recipes the step count picks which one.
			case 14:
				if (Constants.HOTEL_INDEX == 0) {
					if (HelpGenerator.getInstance().getHelpId() == 2) {
						BackGround.getInstance().paintPizzaAlpha(canvas, paint);
						PizzaMakerChef.getInstance().paint(canvas, paint);
					} else if (HelpGenerator.getInstance().getHelpId() == 3
							|| HelpGenerator.getInstance().getHelpId() == 4) {
						// Step count 2 lifts the station that makes the base item; any other step
						// lifts the assembly board. Example: help 3 at step 2 shows the pasta
						// maker, at step 3 the work board.
						if (HelpGenerator.getInstance().getStepCount() == 2) {
							BackGround.getInstance()
									.paintAlpha(canvas, paint);
							PastaMakerChef.getInstance().paint(canvas, paint);
						} else {
							BackGround.getInstance().paintWorkBoardAlpha(
									canvas, paint);
							AssemblerChef.getInstance().paint(canvas, paint);
						}
					} else if (HelpGenerator.getInstance().getHelpId() == 5
							|| HelpGenerator.getInstance().getHelpId() == 6) {
						if (HelpGenerator.getInstance().getStepCount() == 2) {
							BackGround.getInstance().paintPizzaAlpha(canvas,
									paint);
							PizzaMakerChef.getInstance().paint(canvas, paint);
						} else {
							BackGround.getInstance().paintWorkBoardAlpha(
									canvas, paint);
							AssemblerChef.getInstance().paint(canvas, paint);
						}
					} else {
						BackGround.getInstance().paintAlpha(canvas, paint);
						PastaMakerChef.getInstance().paint(canvas, paint);
					}
				} else if (Constants.HOTEL_INDEX == 1) {
					// Hotel 1: griller helps 11, 14 and 17, juicer 13, 16 and 20, fryer 19, 22 and
					// 24, and sauce recipes 15, 18, 21 and 23 that switch to the assembler after
					// step 2. Any other help id paints nothing here.
					if (HelpGenerator.getInstance().getHelpId() == 11
							|| HelpGenerator.getInstance().getHelpId() == 14
							|| HelpGenerator.getInstance().getHelpId() == 17) {
						BackGround.getInstance().paintAlpha(canvas, paint);
						GrilerChef.getInstance().paint(canvas, paint);
					} else if (HelpGenerator.getInstance().getHelpId() == 13
							|| HelpGenerator.getInstance().getHelpId() == 16
							|| HelpGenerator.getInstance().getHelpId() == 20) {
						BackGround.getInstance().paintPizzaAlpha(canvas, paint);
						JuicerChef.getInstance().paint(canvas, paint);
					} else if (HelpGenerator.getInstance().getHelpId() == 19
							|| HelpGenerator.getInstance().getHelpId() == 22
							|| HelpGenerator.getInstance().getHelpId() == 24) {
						BackGround.getInstance().paintFryerAlpha(canvas, paint);
						Resort2DeepFryerChef.getInstance().paint(canvas, paint);
					} else if (HelpGenerator.getInstance().getHelpId() == 15
							|| HelpGenerator.getInstance().getHelpId() == 18
							|| HelpGenerator.getInstance().getHelpId() == 21) {
						if (HelpGenerator.getInstance().getStepCount() == 2) {
							BackGround.getInstance().paintAlpha(canvas, paint);
							GrilerChef.getInstance().paint(canvas, paint);
						} else {
							BackGround.getInstance().paintWorkBoardAlpha(
									canvas, paint);
							Resort2AssemblerChef.getInstance().paint(canvas,
									paint);
						}
					} else if (HelpGenerator.getInstance().getHelpId() == 23) {
						if (HelpGenerator.getInstance().getStepCount() == 2) {
							BackGround.getInstance().paintFryerAlpha(canvas,
									paint);
							Resort2DeepFryerChef.getInstance().paint(canvas,
									paint);
						} else {
							BackGround.getInstance().paintWorkBoardAlpha(
									canvas, paint);
							Resort2AssemblerChef.getInstance().paint(canvas,
									paint);
						}
					}
				} else if (Constants.HOTEL_INDEX == 2) {
					// Hotel 2 maps helps 29 to 31 to the south-Indian station, 26 to 28 to the
					// Hyderabadi station and 32 to 34 to the north-Indian station. Helps 35, 36
					// and 37 switch between a base station at step 2 and the mixing station.
					if (HelpGenerator.getInstance().getHelpId() == 29
							|| HelpGenerator.getInstance().getHelpId() == 30
							|| HelpGenerator.getInstance().getHelpId() == 31) {
						BackGround.getInstance().paintSouthIndianAlpha(canvas,
								paint);
						SouthIndiaChef.getInstance().paint(canvas, paint);
					} else if (HelpGenerator.getInstance().getHelpId() == 26
							|| HelpGenerator.getInstance().getHelpId() == 27
							|| HelpGenerator.getInstance().getHelpId() == 28) {
						BackGround.getInstance().paintHydrabadiAlpha(canvas,
								paint);
						HydrabadiChef.getInstance().paint(canvas, paint);
					} else if (HelpGenerator.getInstance().getHelpId() == 32
							|| HelpGenerator.getInstance().getHelpId() == 33
							|| HelpGenerator.getInstance().getHelpId() == 34) {
						BackGround.getInstance().paintNorthIndianAlpha(canvas,
								paint);
						NorthIndiaChef.getInstance().paint(canvas, paint);
					} else if (HelpGenerator.getInstance().getHelpId() == 35) {
						if (HelpGenerator.getInstance().getStepCount() == 2) {
							BackGround.getInstance().paintSouthIndianAlpha(
									canvas, paint);
							SouthIndiaChef.getInstance().paint(canvas, paint);
						} else {
							BackGround.getInstance().paintMixIndianAlpha(
									canvas, paint);
							MixIndianChef.getInstance().paint(canvas, paint);
						}
					} else if (HelpGenerator.getInstance().getHelpId() == 37) {
						if (HelpGenerator.getInstance().getStepCount() == 2) {
							BackGround.getInstance()
									.paintHydrabadiAlpha(canvas, paint);
							HydrabadiChef.getInstance().paint(canvas, paint);
						} else {
							BackGround.getInstance().paintMixIndianAlpha(
									canvas, paint);
							MixIndianChef.getInstance().paint(canvas, paint);
						}

					} else if (HelpGenerator.getInstance().getHelpId() == 36) {

						if (HelpGenerator.getInstance().getStepCount() == 2) {
							BackGround.getInstance().paintNorthIndianAlpha(
									canvas, paint);
							NorthIndiaChef.getInstance().paint(canvas, paint);
						} else {
							BackGround.getInstance().paintMixIndianAlpha(
									canvas, paint);
							MixIndianChef.getInstance().paint(canvas, paint);
						}
					}
				}
				break;
			case 17:
				Tint.getInstance().paintAplha(canvas, 160,
						Tint.getInstance().getNormalPaint());
				GarbageCollector.getInstance().paint(canvas, paint);
				break;
			case 18:
			case 19:
				Tint.getInstance().paintAplha(canvas, 160,
						Tint.getInstance().getNormalPaint());
				PizzaMakerChef.getInstance().paintChef(canvas, paint);
				break;
			case 20:
			case 21:
				BackGround.getInstance().paintPizzaAlpha(canvas, paint);
				PizzaMakerChef.getInstance().paint(canvas, paint);
				PizzaMakerChef.getInstance().paintPopUp(canvas, paint);
				break;
			case 22:
				BackGround.getInstance().paintPizzaAlpha(canvas, paint);
				PizzaMakerChef.getInstance().paint(canvas, paint);
				break;
			case 23:
				Tint.getInstance().paintAplha(canvas, 160,
						Tint.getInstance().getNormalPaint());

				PowerUpManager.getInstance().paintPowerBox(canvas, paint);
				break;
			case 24: {
				Tint.getInstance().paintAplha(canvas, 160,
						Tint.getInstance().getNormalPaint());

				CakeStand.getInstance().paint(canvas, paint);
				break;
			}
			case 25:
			case 26: {

				// The help stores a 0-based table id and cottages are 1-based. A selected id of 2
				// therefore lifts cottage 3.
				int cottageSelected = HelpGenerator.getInstance()
						.getSelectedTableId() + 1;
				Cottage cottage2 = CottageManager.getInstance()
						.getCottage(cottageSelected);
				if (cottage2.isPurchased() && !cottage2.isLocked()) {
					if (cottage2.isOccupied()) {

						// Here the customer is found at the chosen cottage's table node rather
						// than a fixed node, so these steps work for any cottage.
						Customer customer = CustomerGenerateion
								.getCustomerAtNodeId(cottage2.getTable()
										.getNodeId());
						if (customer != null) {
							if (customer.getCurrentState() != 3) {
								Tint.getInstance().paintAplha(canvas, 160,
										Tint.getInstance().getNormalPaint());
								// Unlike the cottage-1 steps, the hero is drawn first here, so the
								// seated customer and table cover the hero.
								Hero.getInstance().paint(canvas, paint);
								cottage2.getChair().paint(canvas, paint);
								customer.paint(canvas, paint);
								cottage2.getTable().paint(canvas, paint);
								customer.paintTopLayer(canvas, paint);
							}
						} else {
							Tint.getInstance().paintAplha(canvas, 160,
									Tint.getInstance().getNormalPaint());
							cottage2.getChair().paint(canvas, paint);
							cottage2.getTable().paint(canvas, paint);
							Hero.getInstance().paint(canvas, paint);

						}
					} else {
						Tint.getInstance().paintAplha(canvas, 160,
								Tint.getInstance().getNormalPaint());
						cottage2.getChair().paint(canvas, paint);
						cottage2.getTable().paint(canvas, paint);

					}
				}
				break;
			}

			// Speed-power step: the same speed button that help 8 lifts at index -1.
			case 27:
				Tint.getInstance().paintAplha(canvas, 160,
						Tint.getInstance().getNormalPaint());
				PowerUpManager.getInstance().paintSpeedButton(canvas, paint);
				break;

			case 28:
				Tint.getInstance().paintAplha(canvas, 160,
						Tint.getInstance().getNormalPaint());
				AssemblerChef.getInstance().paintChef(canvas, paint);

				break;

			case 29:
				BackGround.getInstance().paintWorkBoardStorageAlpha(canvas, paint);
				AssemblerChef.getInstance().paintStorageDish(canvas, 1, paint);
				break;

			case 30:
			case 31:
			case 32:
				BackGround.getInstance().paintAlpha(canvas, paint);
				GrilerChef.getInstance().paint(canvas, paint);
				GrilerChef.getInstance().paintPopUp(canvas, paint);
				break;

			case 33:
			case 34:
			case 35:
				BackGround.getInstance().paintPizzaAlpha(canvas, paint);
				JuicerChef.getInstance().paint(canvas, paint);
				JuicerChef.getInstance().paintPopUp(canvas, paint);

				break;
			case 36:
			case 37:
			case 38:
				BackGround.getInstance().paintFryerAlpha(canvas, paint);
				Resort2DeepFryerChef.getInstance().paint(canvas, paint);
				Resort2DeepFryerChef.getInstance().paintPopUp(canvas, paint);
				break;

			case 39:
			case 40:
			case 41:
			case 42:
				BackGround.getInstance().paintWorkBoardAlpha(canvas, paint);
				Resort2AssemblerChef.getInstance().paint(canvas, paint);
				Resort2AssemblerChef.getInstance().paintPopUp(canvas, paint);
				break;
			
			case 43:
				Tint.getInstance().paintAplha(canvas, 160,
						Tint.getInstance().getNormalPaint());
				CokeCounter.getInstance().paint(canvas, paint);
				break;

			case 44:
				Tint.getInstance().paintAplha(canvas, 160,
						Tint.getInstance().getNormalPaint());
				GrilerChef.getInstance().paintChef(canvas, false, paint);
				break;

			case 45:
				BackGround.getInstance().paintPastaStorageAlpha(canvas, paint);
				GrilerChef.getInstance().paintStorageDish(canvas, 0, paint);
				break;

			case 46:
				Tint.getInstance().paintAplha(canvas, 160,
						Tint.getInstance().getNormalPaint());
				JuicerChef.getInstance().paintChef(canvas, paint);
				break;

			case 47:
				BackGround.getInstance().paintPizzaAlpha(canvas, paint);
				JuicerChef.getInstance().paint(canvas, paint);

				break;
			case 48:
				Tint.getInstance().paintAplha(canvas, 160,
						Tint.getInstance().getNormalPaint());
				Resort2AssemblerChef.getInstance().paintChef(canvas, paint);
				break;

			case 49:
				BackGround.getInstance().paintWorkBoardStorageAlpha(canvas,
						paint);
				Resort2AssemblerChef.getInstance().paintStorageDish(canvas, 0,
						paint);

				break;

			case 50:

				Tint.getInstance().paintAplha(canvas, 160,
						Tint.getInstance().getNormalPaint());
				Resort2DeepFryerChef.getInstance().paintChef(canvas, paint);

				break;
			case 51:

				BackGround.getInstance().paintFryerStorageAlpha(canvas, paint);
				Resort2DeepFryerChef.getInstance().paint(canvas, paint);

				break;
				
			case 52:
			case 53:
			case 54:
				BackGround.getInstance().paintHydrabadiAlpha(canvas, paint);
				HydrabadiChef.getInstance().paint(canvas, paint);
				HydrabadiChef.getInstance().paintPopUp(canvas, paint);
				break;
				
			case 55:
			case 56:
			case 57:
				BackGround.getInstance().paintSouthIndianAlpha(canvas, paint);
				SouthIndiaChef.getInstance().paint(canvas, paint);
				SouthIndiaChef.getInstance().paintPopUp(canvas, paint);
				break;
			case 58:
			case 59:
			case 60:
				BackGround.getInstance().paintNorthIndianAlpha(canvas, paint);
				NorthIndiaChef.getInstance().paint(canvas, paint);
				NorthIndiaChef.getInstance().paintPopUp(canvas, paint);
				break;
				
			case 61:
			case 62:
			case 63:
				BackGround.getInstance().paintMixIndianAlpha(canvas, paint);
				MixIndianChef.getInstance().paint(canvas, paint);
				MixIndianChef.getInstance().paintPopUp(canvas, paint);
				break;
			
			// Indices 52 to 72 cover hotel 2's stations and the coconut counter, each with its own
			// dimmed area.
			case 64:
				BackGround.getInstance().paintCoconutAlpha(canvas, paint);
				CoconutCounter.getInstance().paint(canvas, paint);
				break;
				
			case 65:
				Tint.getInstance().paintAplha(canvas, 160,
						Tint.getInstance().getNormalPaint());
				HydrabadiChef.getInstance().paintChef(canvas, paint);
				break;
				
			case 66:
				BackGround.getInstance().paintHydrabadiStorageAlpha(canvas, paint);
				HydrabadiChef.getInstance().paint(canvas, paint);
				break;
				
			case 67:
				Tint.getInstance().paintAplha(canvas, 160,
						Tint.getInstance().getNormalPaint());
				SouthIndiaChef.getInstance().paintChef(canvas, paint);
				break;
				
			case 68:
				BackGround.getInstance().paintSouthIndianStorageAlpha(canvas, paint);
				SouthIndiaChef.getInstance().paint(canvas, paint);
				break;
				
			case 69:
				Tint.getInstance().paintAplha(canvas, 160,
						Tint.getInstance().getNormalPaint());
				NorthIndiaChef.getInstance().paintChef(canvas, paint);
				break;
				
			case 70:
				BackGround.getInstance().paintNorthIndianStorageAlpha(canvas, paint);
				NorthIndiaChef.getInstance().paint(canvas, paint);
				break;
				
			case 71:
				Tint.getInstance().paintAplha(canvas, 160,
						Tint.getInstance().getNormalPaint());
				MixIndianChef.getInstance().paintChef(canvas, paint);
				break;
				
			case 72:
				BackGround.getInstance().paintMixIndianAlpha(canvas, paint);
				MixIndianChef.getInstance().paint(canvas, paint);
				break;

			default:
				break;

			}
		}

	}

	/**
	 * Draws only the Decoration entries of the second list, in list order. Any other entry type is
	 * skipped.
	 */
	private void paintDecorationElements(Canvas canvas, Paint paint) {
		for (int i = 0; i < SomepaintedElement.size(); i++) {
			YPositionar position = (YPositionar) SomepaintedElement.elementAt(i);
			if (position instanceof Decoration) {
				((Decoration) position).paint(canvas, paint);
			}
		}
	}

	/**
	 * Draws the sorted list in order by checking each entry's type. Entries of any type not listed
	 * here are silently skipped.
	 */
	private void paintYPositionElements(Canvas canvas, Paint paint) {
		for (int i = 0; i < paintedElement.size(); i++) {
			YPositionar position = (YPositionar) paintedElement.elementAt(i);
			if (position instanceof Cottage.Chair) {
				((Cottage.Chair) position).paint(canvas, paint);
			} else if (position instanceof Cottage.Table) {
				((Cottage.Table) position).paint(canvas, paint);
				// After a table is drawn, the top layer of the customer at that table's node is
				// drawn over it. This keeps the customer's upper part in front of the table even
				// though the body is drawn with the customer's own entry.
				Customer customer = CustomerGenerateion
						.getCustomerAtNodeId(((Cottage.Table) position).getNodeId());
				if (customer != null) {
					customer.paintTopLayer(canvas, paint);
				}
			} else if (position instanceof Customer) {
				((Customer) position).paint(canvas, paint);
			} else if (position instanceof Decoration) {
				((Decoration) position).paint(canvas, paint);
			} else if (position instanceof Hero) {
				((Hero) position).paint(canvas, paint);
			} else if (position instanceof HotelReception) {
				((HotelReception) position).paint(canvas, paint);
			} else if (position instanceof ClosedBoard) {
				((ClosedBoard) position).paint(canvas, paint);
			} else if (position instanceof PowerUpBox) {
				((PowerUpBox) position).paint(canvas, paint);
			} else if (position instanceof CakeStand) {
				((CakeStand) position).paint(canvas, paint);
			} else if (position instanceof CofeeDispenser) {
				((CofeeDispenser) position).paint(canvas, paint);
			} else if (position instanceof CokeCounter) {
				((CokeCounter) position).paint(canvas, paint);
			}

		}
	}

	/**
	 * Sends a tap to the handler of the current state. In play the order is: ignore while paused,
	 * then the speed button, then power-up boxes, then the hotel's own handler. The first handler
	 * that claims the tap ends it.
	 */
	public void pointerPress(int x, int y) {
		switch (engineState) {
		case 9:

			// In state 9 only PAUSE_ALL_TIMER or an open purchase menu can make isPaused true,
			// since the state checks there are all for other states.
			if (getInstance().isPaused()) {
				return;
			}

			if (PowerUpManager.getInstance().speedPointerPressed(x, y)) {
				return;
			}
			// A tapped power-up box sends the hero to that box's graph node, which PowerUpManager
			// stores in CLICKED_POWER_UP_NODE_ID.
			if (PowerUpManager.getInstance().pointerPressed(x, y)) {
				Hero.getInstance().addNextDestination(
						Hero.getInstance()
								.getGraph()
								.getNodeWithID(
										PowerUpManager.CLICKED_POWER_UP_NODE_ID));
				return;
			}

			// Any hotel index other than 0, 1 or 2 ignores the tap after the power-up checks.
			if (Constants.HOTEL_INDEX == 0) {
				firstResortPointerPressed(x, y);
			} else if (Constants.HOTEL_INDEX == 1) {
				secondResortPointerPressed(x, y);
			} else if (Constants.HOTEL_INDEX == 2) {
				thirdResortPointerPressed(x, y);
			}
			break;
		case 10:
			LandingMenu.getInstance().pointerPressed(x, y);
			break;
		case 11:
			UpgradeMenu.getInstance().pointerPressed(x, y);
			break;
		case 12:
			UpgradePopUpMenu.getInstance().pointerPressed(x, y);
			break;
		case 13:
			PauseMenu.getInstance().pointerPressed(x, y);
			break;
		case 14:
			WinMenu.getInstance().pointerPressed(x, y);
			break;
		case 29:
			GooglePlayServicesMenu.getInstance().pointerPressed(x, y);
			break;
		case 15:
			TodoListMenu.getInstance().pointerPressed(x, y);
			break;
		case 24:
			Refilll_Upgrade_Menu.getInstance().pointerPressed(x, y);
			break;

		case 26:
			StarterPackMenu.getInstance().pointerPressed(x, y);
			break;

		case 21:
			Social_Menu.getInstance().pointerPressed(x, y);
			break;
		case 22:
			Request_Send_Supply_Menu.getInstance().pointerPressed(x, y);
			break;

		case 23:
			FacebookLoginMenu.getInstance().pointerPressed(x, y);
			break;

		case 25:
			RewardMenu.getInstance().pointerPressed(x, y);
			break;
			
			
		case 27 :
			ShopConstants.pointerPressedLimitedOfferMenu(x, y);
			break;
		default:
			break;
		}

	}

	/**
	 * Tap handling for hotel 0 play. Open recipe pop-ups come first, then the trolley, then the
	 * tapped graph node, and then the customers' order icons and the HUD.
	 */
	private void firstResortPointerPressed(int x, int y) {
		// An open pop-up takes the tap whatever its position: its handler runs and its flag is
		// cleared, so any tap closes it and nothing else reacts. At most one pop-up is handled per
		// tap, in this order.
		if (Constants.IS_PASTA_MAKER_RecPopOpened) {
			PastaMakerChef.getInstance().PopUpPointerPrssed(x, y);
			Constants.IS_PASTA_MAKER_RecPopOpened = false;
			return;
		} else if (Constants.IS_PIZZA_MAKER_RecPopOpened) {
			PizzaMakerChef.getInstance().PopUpPointerPrssed(x, y);
			Constants.IS_PIZZA_MAKER_RecPopOpened = false;
			return;
		} else if (Constants.IS_FRYER_RecPopOpened) {
			DeepFryerChef.getInstance().PopUpPointerPrssed(x, y);
			Constants.IS_FRYER_RecPopOpened = false;
			return;
		} else if (Constants.IS_WORKBOARD_RecPopOpened) {
			AssemblerChef.getInstance().PopUpPointerPrssed(x, y);
			Constants.IS_WORKBOARD_RecPopOpened = false;
			return;
		}

		// A trolley hit stops the tap, so it never reaches the nodes, order icons or HUD.
		if (Trolley.getInstance().pointerPressed(x, y)) {
			return;
		}
		// -1 means no node was hit; the tap then only reaches the order icons and the HUD below.
		int clickedNodeId = NodeIds.getClickedNodeId(x, y);
		if (clickedNodeId != -1) {
			if (clickedNodeId == NodeIds.NODE_CHEF_PASTA_MAKER) {
				// A tap on a chef is ignored while table picking is on or the pastry help is about
				// to be shown.
				if (Constants.HOTEL_INDEX == 0
						&& !HotelReception.getInstance().isAlpha()
						&& !HelpGenerator.getInstance().isGoingToShowPestryHelp()) {
					PastaMakerChef.getInstance().pointerPrssed(x, y);

				}

			} else if (clickedNodeId == NodeIds.NODE_CHEF_PIZZA_MAKER) {
				if (Constants.HOTEL_INDEX == 0
						&& !HotelReception.getInstance().isAlpha()
						&& !HelpGenerator.getInstance().isGoingToShowPestryHelp()) {
					PizzaMakerChef.getInstance().pointerPrssed(x, y);
				}

			} else if (clickedNodeId == NodeIds.NODE_CHEF_WORKBOARD) {
				if (Constants.HOTEL_INDEX == 0
						&& !HotelReception.getInstance().isAlpha()
						&& !HelpGenerator.getInstance().isGoingToShowPestryHelp()) {
					AssemblerChef.getInstance().pointerPrssed(x, y);
				}

			} else if (clickedNodeId == NodeIds.NODE_CHEF_DEEP_FRYER) {
				if (Constants.HOTEL_INDEX == 0
						&& !HotelReception.getInstance().isAlpha()
						&& !HelpGenerator.getInstance().isGoingToShowPestryHelp()) {
					DeepFryerChef.getInstance().pointerPrssed(x, y);
				}
			} else if (clickedNodeId == 5) {
				// reception: toggle table selection for the waiting customer

				if (!Constants.PAUSE_ALL_TIMER
						&& !ClosedBoard.getInstance().isTimeOver()) {

					// Reception taps toggle table-picking mode. They work only while timers run,
					// the closing time has not passed, a customer is waiting and at least one
					// cottage is available. Each toggle plays sound 2.
					if (!HotelReception.getInstance().isCounterFree()
							&& CottageManager.getInstance()
									.getAvalibleCottageCount() != 0) {
						SoundManager.getInstance().playSound(2);
						HotelReception.getInstance().setAlpha(
 								!HotelReception.getInstance().isAlpha());
						// Switching picking on advances the tutorial when help 0 on XP level 1, or
						// help 10, is at its first step. Switching it off never advances it.
						if (HotelReception.getInstance().isAlpha()) {
							if (ShopConstants.getCurrentXpLevel() == 1
									&& HelpGenerator.getInstance()
											.isShowhelp()
									&& HelpGenerator.getInstance()
											.getHelpId() == 0
									&& HelpGenerator.getInstance().getIndex() == 0) {
								HelpGenerator.getInstance().incrementHelpStep();

							} else if (HelpGenerator.getInstance().isShowhelp()
									&& HelpGenerator.getInstance().getHelpId() == 10
									&& HelpGenerator.getInstance().getIndex() == 0) {
								HelpGenerator.getInstance().incrementHelpStep();
							}
						}
					}
				}

			} else if (clickedNodeId == 34) {
				// Nodes 34 to 39 are the six cottage nodes, passed on as cottages 1 to 6 (for
				// example node 36 is cottage 3).
				assignTable(clickedNodeId, 1);
			} else if (clickedNodeId == 35) {
				assignTable(clickedNodeId, 2);
			} else if (clickedNodeId == 36) {
				assignTable(clickedNodeId, 3);
			} else if (clickedNodeId == 37) {
				assignTable(clickedNodeId, 4);
			} else if (clickedNodeId == 38) {
				assignTable(clickedNodeId, 5);
			} else if (clickedNodeId == 39) {
				assignTable(clickedNodeId, 6);
			} else if (clickedNodeId == 15) {
				// Node 15 is used only once recipe 14 is unlocked and only outside picking mode. A
				// tap on another node walks the hero there; a tap on the hero's own node while he
				// is in state 0 serves the order.
				if (!(HotelReception.getInstance().isAlpha())) {
					if (!ReceipeIds.IS_LOCKED_REC(14)) {
						if (clickedNodeId != Hero.getInstance()
								.getCurrentNode().getNodeId()) {
							SoundManager.getInstance().playSound(2);
							Hero.getInstance()
									.addNextDestination(
											Hero.getInstance()
													.getGraph()
													.getNodeWithID(clickedNodeId));
						} else if (Hero.getInstance().getCurrentState() == 0) {
							SoundManager.getInstance().playSound(2);
							Hero.getInstance().handleOrder();
						}

					}
				}
			} else {
				if (!(HotelReception.getInstance().isAlpha())) {
					if (clickedNodeId != Hero.getInstance().getCurrentNode()
							.getNodeId()) {
						// Each station's three slot nodes are walkable only while that slot is
						// unlocked. For the pizza, board and fryer stations the whole station must
						// also have an unlocked recipe. Any other node is always walkable.
						if (clickedNodeId == 30 || clickedNodeId == 31
								|| clickedNodeId == 32) {
							if (!PastaMakerChef.getInstance()
									.isLockedNode(clickedNodeId)) {
								SoundManager.getInstance().playSound(2);
								Hero.getInstance()
										.addNextDestination(
												Hero.getInstance()
														.getGraph()
														.getNodeWithID(clickedNodeId));
							}
						} else if (clickedNodeId == 20 || clickedNodeId == 21
								|| clickedNodeId == 22) {
							if (!PizzaMakerChef.getInstance()
									.isAllRecLocked()
									&& !PizzaMakerChef
											.getInstance()
											.isLockedNode(
													clickedNodeId)) {
								SoundManager.getInstance().playSound(2);
								Hero.getInstance()
										.addNextDestination(
												Hero.getInstance()
														.getGraph()
														.getNodeWithID(clickedNodeId));
							}
						} else if (clickedNodeId == 27 || clickedNodeId == 28
								|| clickedNodeId == 29) {
							if (!AssemblerChef.getInstance()
									.isAllRecLocked()
									&& !AssemblerChef
											.getInstance()
											.isLockedNode(
													clickedNodeId)) {
								SoundManager.getInstance().playSound(2);
								Hero.getInstance()
										.addNextDestination(
												Hero.getInstance()
														.getGraph()
														.getNodeWithID(clickedNodeId));
							}

						} else if (clickedNodeId == 23 || clickedNodeId == 24
								|| clickedNodeId == 25) {
							if (!DeepFryerChef.getInstance()
									.isAllRecLocked()
									&& !DeepFryerChef
											.getInstance()
											.isLockedNode(
													clickedNodeId)) {
								SoundManager.getInstance().playSound(2);
								Hero.getInstance()
										.addNextDestination(
												Hero.getInstance()
														.getGraph()
														.getNodeWithID(clickedNodeId));
							}
						} else {
							SoundManager.getInstance().playSound(2);
							Hero.getInstance()
									.addNextDestination(
											Hero.getInstance()
													.getGraph()
													.getNodeWithID(clickedNodeId));
						}
					} else if (Hero.getInstance().getCurrentState() == 0) {
						SoundManager.getInstance().playSound(2);
						Hero.getInstance().handleOrder();
					}
				}
			}
		}
		// Node handling never returns, so a tap that moved the hero still goes on here. The first
		// customer whose order icon was hit takes the tap; only if none is hit does the HUD get
		// it.
		for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
			Customer customer = (Customer) CustomerGenerateion
					.getCustomerVector().elementAt(i);
			if (customer.pointerPressedOnOrderIcon(x, y)) {
				return;
			}
		}

		HudMenu.getInstance().pointerPressed(x, y);
	}

	/**
	 * Hotel 1 version of the same flow, with its own pop-up flags, chef nodes and slot node
	 * ranges.
	 */
	private void secondResortPointerPressed(int x, int y) {
		if (Constants.IS_GRILLER_RecPopOpened) {
			GrilerChef.getInstance().PopUpPointerPrssed(x, y);
			Constants.IS_GRILLER_RecPopOpened = false;
			return;
		}

		else if (Constants.IS_JUICER_RecPopOpened) {
			JuicerChef.getInstance().PopUpPointerPrssed(x, y);
			Constants.IS_JUICER_RecPopOpened = false;
			return;
		} else if (Constants.IS_FRYER2_RecPopOpened) {
			Resort2DeepFryerChef.getInstance().PopUpPointerPrssed(x, y);
			Constants.IS_FRYER2_RecPopOpened = false;
			return;
		} else if (Constants.IS_WORKBOARD2_RecPopOpened) {
			Resort2AssemblerChef.getInstance().PopUpPointerPrssed(x, y);
			Constants.IS_WORKBOARD2_RecPopOpened = false;
			return;
		}
		if (Trolley.getInstance().pointerPressed(x, y)) {
			return;
		}
		// Same meaning of -1 as for hotel 0.
		int clickedNodeId = NodeIds.getClickedNodeId(x, y);
		if (clickedNodeId != -1) {
			if (clickedNodeId == NodeIds.NODE_CHEF_GRILL_MASTER) {
				if (!HotelReception.getInstance().isAlpha()) {
					GrilerChef.getInstance().pointerPrssed(x, y);
				}

			} else if (clickedNodeId == NodeIds.NODE_CHEF_JUICE_MAKER) {
				if (!HotelReception.getInstance().isAlpha()) {
					JuicerChef.getInstance().pointerPrssed(x, y);
				}

			} else if (clickedNodeId == NodeIds.NODE_CHEF_WORKBOARD_2) {
				if (!HotelReception.getInstance().isAlpha()) {
					Resort2AssemblerChef.getInstance().pointerPrssed(x, y);
				}
			} else if (clickedNodeId == NodeIds.NODE_CHEF_DEEP_FRYER_2) {
				if (!HotelReception.getInstance().isAlpha()) {
					Resort2DeepFryerChef.getInstance().pointerPrssed(x, y);
				}
			} else if (clickedNodeId == 5) {

				if (!Constants.PAUSE_ALL_TIMER
						&& !ClosedBoard.getInstance().isTimeOver()) {

					// The same reception toggle as for hotel 0, but with no tutorial step advance.
					if (!HotelReception.getInstance().isCounterFree()
							&& CottageManager.getInstance()
									.getAvalibleCottageCount() != 0) {
						SoundManager.getInstance().playSound(2);
						HotelReception.getInstance().setAlpha(
								!HotelReception.getInstance().isAlpha());
					}
				}

			} else if (clickedNodeId == 34) {
				assignTable(clickedNodeId, 1);
			} else if (clickedNodeId == 35) {
				assignTable(clickedNodeId, 2);
			} else if (clickedNodeId == 36) {
				assignTable(clickedNodeId, 3);
			} else if (clickedNodeId == 37) {
				assignTable(clickedNodeId, 4);
			} else if (clickedNodeId == 38) {
				assignTable(clickedNodeId, 5);
			} else if (clickedNodeId == 39) {
				// Node 86 plays the role that node 15 has for hotel 0, with the same recipe-14
				// check.
				assignTable(clickedNodeId, 6);
			} else if (clickedNodeId == 86) {
				if (!(HotelReception.getInstance().isAlpha())) {
					if (!ReceipeIds.IS_LOCKED_REC(14)) {
						if (clickedNodeId != Hero.getInstance()
								.getCurrentNode().getNodeId()) {
							SoundManager.getInstance().playSound(2);
							Hero.getInstance()
									.addNextDestination(
											Hero.getInstance()
													.getGraph()
													.getNodeWithID(clickedNodeId));
						} else if (Hero.getInstance().getCurrentState() == 0) {
							SoundManager.getInstance().playSound(2);
							Hero.getInstance().handleOrder();
						}

					}
				}
			} else {
				if (!(HotelReception.getInstance().isAlpha())) {
					if (clickedNodeId != Hero.getInstance().getCurrentNode()
							.getNodeId()) {
						// Slots 56 to 58 (griller) are checked only per slot. Slots 64 to 66, 59
						// to 61 and 67 to 69 also need their station to have an unlocked recipe.
						if (clickedNodeId == 56 || clickedNodeId == 57
								|| clickedNodeId == 58) {
							if (!GrilerChef.getInstance().isLockedNode(
									clickedNodeId)) {
								SoundManager.getInstance().playSound(2);
								Hero.getInstance()
										.addNextDestination(
												Hero.getInstance()
														.getGraph()
														.getNodeWithID(clickedNodeId));
							}
						} else if (clickedNodeId == 64 || clickedNodeId == 65
								|| clickedNodeId == 66) {
							if (!JuicerChef.getInstance()
									.isAllRecLocked()
									&& !JuicerChef
											.getInstance()
											.isLockedNode(
													clickedNodeId)) {
								SoundManager.getInstance().playSound(2);
								Hero.getInstance()
										.addNextDestination(
												Hero.getInstance()
														.getGraph()
														.getNodeWithID(clickedNodeId));
							}

						} else if (clickedNodeId == 59 || clickedNodeId == 60
								|| clickedNodeId == 61) {
							if (!Resort2AssemblerChef.getInstance()
									.isAllRecLocked()
									&& !Resort2AssemblerChef
											.getInstance()
											.isLockedNode(
													clickedNodeId)) {
								SoundManager.getInstance().playSound(2);
								Hero.getInstance()
										.addNextDestination(
												Hero.getInstance()
														.getGraph()
														.getNodeWithID(clickedNodeId));

							}

						} else if (clickedNodeId == 67 || clickedNodeId == 68
								|| clickedNodeId == 69) {
							if (!Resort2DeepFryerChef
									.getInstance()
									.isAllRecLocked()
									&& !Resort2DeepFryerChef
											.getInstance()
											.isLockedNode(
													clickedNodeId)) {
								SoundManager.getInstance().playSound(2);
								Hero.getInstance()
										.addNextDestination(
												Hero.getInstance()
														.getGraph()
														.getNodeWithID(clickedNodeId));
							}

						} else {
							SoundManager.getInstance().playSound(2);
							Hero.getInstance()
									.addNextDestination(
											Hero.getInstance()
													.getGraph()
													.getNodeWithID(clickedNodeId));
						}
					} else if (Hero.getInstance().getCurrentState() == 0) {
						SoundManager.getInstance().playSound(2);
						Hero.getInstance().handleOrder();
					}
				}
			}
		}
		// Same fall-through to order icons and HUD as for hotel 0.
		for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
			Customer customer = (Customer) CustomerGenerateion
					.getCustomerVector().elementAt(i);
			if (customer.pointerPressedOnOrderIcon(x, y)) {
				return;
			}
		}

		HudMenu.getInstance().pointerPressed(x, y);
	}

	/**
	 * Hotel 2 version. The pop-up check order differs from hotel 0: the mixing station's pop-up is
	 * checked before the south-Indian one.
	 */
	private void thirdResortPointerPressed(int x, int y) {
		if (Constants.IS_NORTH_INDIA_RecPopOpened) {
			NorthIndiaChef.getInstance().PopUpPointerPrssed(x, y);
			Constants.IS_NORTH_INDIA_RecPopOpened = false;
			return;
		}

		else if (Constants.IS_HYDRABADI_RecPopOpened) {
			HydrabadiChef.getInstance().PopUpPointerPrssed(x, y);
			Constants.IS_HYDRABADI_RecPopOpened = false;
			return;
		} else if (Constants.IS_MIX_RecPopOpened) {
			MixIndianChef.getInstance().PopUpPointerPrssed(x, y);
			Constants.IS_MIX_RecPopOpened = false;
			return;
		} else if (Constants.IS_SOUTH_INDIA_RecPopOpened) {
			SouthIndiaChef.getInstance().PopUpPointerPrssed(x, y);
			Constants.IS_SOUTH_INDIA_RecPopOpened = false;
			return;
		}
		if (Trolley.getInstance().pointerPressed(x, y)) {
			return;
		}
		int clickedNodeId = NodeIds.getClickedNodeId(x, y);
		if (clickedNodeId != -1) {
			// Chef taps for hotel 2 are blocked only by picking mode; there is no pastry-help
			// check here.
			if (clickedNodeId == NodeIds.NODE_CHEF_NORTH_INDIAN_MASTER) {
				if (!HotelReception.getInstance().isAlpha()) {
					NorthIndiaChef.getInstance().pointerPrssed(x, y);
				}

			} else if (clickedNodeId == NodeIds.NODE_CHEF_HYDRABADI_MASTER) {
				if (!HotelReception.getInstance().isAlpha()) {
					HydrabadiChef.getInstance().pointerPrssed(x, y);
				}

			} else if (clickedNodeId == NodeIds.NODE_CHEF_SOUTH_INDIAN_MASTER) {
				if (!HotelReception.getInstance().isAlpha()) {
					SouthIndiaChef.getInstance().pointerPrssed(x, y);
				}
			} else if (clickedNodeId == NodeIds.NODE_CHEF_MIX_DISH_MASTER) {
				if (!HotelReception.getInstance().isAlpha()) {
					MixIndianChef.getInstance().pointerPrssed(x, y);
				}
			} else if (clickedNodeId == 5) {

				if (!Constants.PAUSE_ALL_TIMER
						&& !ClosedBoard.getInstance().isTimeOver()) {

					if (!HotelReception.getInstance().isCounterFree()
							&& CottageManager.getInstance()
									.getAvalibleCottageCount() != 0) {
						SoundManager.getInstance().playSound(2);
						HotelReception.getInstance().setAlpha(
								!HotelReception.getInstance().isAlpha());
					}
				}

			} else if (clickedNodeId == 34) {
				assignTable(clickedNodeId, 1);
			} else if (clickedNodeId == 35) {
				assignTable(clickedNodeId, 2);
			} else if (clickedNodeId == 36) {
				assignTable(clickedNodeId, 3);
			} else if (clickedNodeId == 37) {
				assignTable(clickedNodeId, 4);
			} else if (clickedNodeId == 38) {
				assignTable(clickedNodeId, 5);
			} else if (clickedNodeId == 39) {
				assignTable(clickedNodeId, 6);
			} else if (clickedNodeId == 86) {
				if (!(HotelReception.getInstance().isAlpha())) {
					if (!ReceipeIds.IS_LOCKED_REC(14)) {
						if (clickedNodeId != Hero.getInstance()
								.getCurrentNode().getNodeId()) {
							SoundManager.getInstance().playSound(2);
							Hero.getInstance()
									.addNextDestination(
											Hero.getInstance()
													.getGraph()
													.getNodeWithID(clickedNodeId));
						} else if (Hero.getInstance().getCurrentState() == 0) {
							SoundManager.getInstance().playSound(2);
							Hero.getInstance().handleOrder();
						}

					}
				}
			} else {
				if (!(HotelReception.getInstance().isAlpha())) {
					if (clickedNodeId != Hero.getInstance().getCurrentNode()
							.getNodeId()) {
						// Slot ranges: 61 to 63 north-Indian (per-slot lock only), then 55 to 57,
						// 58 to 60 and 64 to 66, which also need an unlocked recipe. The same
						// numbers mean different stations than in hotel 1.
						if (clickedNodeId == 61 || clickedNodeId == 62
								|| clickedNodeId == 63) {
							if (!NorthIndiaChef.getInstance()
									.isLockedNode(clickedNodeId)) {
								SoundManager.getInstance().playSound(2);
								Hero.getInstance()
										.addNextDestination(
												Hero.getInstance()
														.getGraph()
														.getNodeWithID(clickedNodeId));
							}
						} else if (clickedNodeId == 55 || clickedNodeId == 56
								|| clickedNodeId == 57) {
							if (!HydrabadiChef.getInstance()
									.isAllRecLocked()
									&& !HydrabadiChef
											.getInstance()
											.isLockedNode(
													clickedNodeId)) {
								SoundManager.getInstance().playSound(2);
								Hero.getInstance()
										.addNextDestination(
												Hero.getInstance()
														.getGraph()
														.getNodeWithID(clickedNodeId));
							}
						} else if (clickedNodeId == 58 || clickedNodeId == 59
								|| clickedNodeId == 60) {
							if (!SouthIndiaChef.getInstance()
									.isAllRecLocked()
									&& !SouthIndiaChef
											.getInstance()
											.isLockedNode(
													clickedNodeId)) {
								SoundManager.getInstance().playSound(2);
								Hero.getInstance()
										.addNextDestination(
												Hero.getInstance()
														.getGraph()
														.getNodeWithID(clickedNodeId));
							}
						} else if (clickedNodeId == 64 || clickedNodeId == 65
								|| clickedNodeId == 66) {
							if (!MixIndianChef.getInstance()
									.isAllRecLocked()
									&& !MixIndianChef
											.getInstance()
											.isLockedNode(
													clickedNodeId)) {
								SoundManager.getInstance().playSound(2);
								Hero.getInstance()
										.addNextDestination(
												Hero.getInstance()
														.getGraph()
														.getNodeWithID(clickedNodeId));
							}

						} else {
							SoundManager.getInstance().playSound(2);
							Hero.getInstance()
									.addNextDestination(
											Hero.getInstance()
													.getGraph()
													.getNodeWithID(clickedNodeId));
						}
					} else if (Hero.getInstance().getCurrentState() == 0) {
						SoundManager.getInstance().playSound(2);
						Hero.getInstance().handleOrder();
					}
				}
			}
		}
		for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
			Customer customer = (Customer) CustomerGenerateion
					.getCustomerVector().elementAt(i);
			if (customer.pointerPressedOnOrderIcon(x, y)) {
				return;
			}
		}

		HudMenu.getInstance().pointerPressed(x, y);
	}

	/**
	 * Handles a tap on cottage cottageNo (1 to 6), whose node is clickedNodeId. A free cottage
	 * either draws the hero to it or, in picking mode, gets the waiting customers. An occupied
	 * cottage draws the hero or, if he is already there, makes him serve. Cottages that are not
	 * purchased or are locked ignore the tap.
	 */
	private void assignTable(int clickedNodeId, int cottageNo) {
		Cottage cottage = CottageManager.getInstance().getCottage(cottageNo);
		// Free means purchased, unlocked and unoccupied, the same test checkForTable uses.
		if (cottage.isPurchased() && !cottage.isLocked()
				&& !cottage.isOccupied()) {
			if (!HotelReception.getInstance().isAlpha()) {

				// Outside picking mode a free cottage only moves the hero, and only if he is not
				// already on its node.
				if (clickedNodeId != Hero.getInstance().getCurrentNode()
						.getNodeId()) {
					
					// during the first tutorial the hero may not walk to the first table between the two intro helps
					if (Constants.HOTEL_INDEX == 0
							&& ShopConstants.getCurrentXpLevel() == 1
							&& cottageNo == 1
							&& !HelpGenerator.getInstance().isShowhelp()
							&& HelpGenerator.introductionHelpCompleted
							&& !HelpGenerator.introductionHelp2Completed) {
						return;
					}
					SoundManager.getInstance().playSound(2);
					Hero.getInstance().addNextDestination(
							Hero.getInstance().getGraph()
									.getNodeWithID(clickedNodeId));
				}
			} else {
				// In picking mode the waiting group is seated here just as in checkForTable, but
				// at the tapped cottage instead of the lowest free one. The tap does nothing if no
				// one is waiting.
				if (!HotelReception.getInstance().isCounterFree()) {
					for (int i = 0; i < HotelReception.getInstance()
							.getCustomers().size(); i++) {
						Customer customer = (Customer) HotelReception
								.getInstance().getCustomers().elementAt(i);
						customer.setTable(cottage);
						cottage.setOccupied(true);
						customer.addNextDestination(customer.getGraph()
								.getNodeWithID(cottage.getCustRoomPosNode()));
						customer.setCurrentState(3);
					}
					// Occupied is set again after the loop, so the cottage is marked even when the
					// reception list is empty.
					cottage.setOccupied(true);

					HotelReception.getInstance().removeCustomer();
					SoundManager.getInstance().playSound(2);
				}

			}

		} else if (cottage.isPurchased() && !cottage.isLocked()
				&& cottage.isOccupied()) {
			// In picking mode, taps on occupied cottages are ignored. Outside it the hero walks
			// there, or serves the order if he already stands on that node; unlike the other node
			// taps there is no hero-state check here.
			if (!(HotelReception.getInstance().isAlpha())) {
				if (clickedNodeId != Hero.getInstance().getCurrentNode()
						.getNodeId()) {
					SoundManager.getInstance().playSound(2);
					Hero.getInstance().addNextDestination(
							Hero.getInstance().getGraph()
									.getNodeWithID(clickedNodeId));
				} else {
					SoundManager.getInstance().playSound(2);
					Hero.getInstance().handleOrder();
				}
			}
		}
	}

	/**
	 * Release events go to the current state's menu; in play only the HUD receives them.
	 */
	public void pointerRelease(int x, int y) {
		switch (engineState) {
		case 9:
			HudMenu.getInstance().pointerReleased(x, y);
			break;
		case 10:
			LandingMenu.getInstance().pointerReleased(x, y);
			break;
		case 11:
			UpgradeMenu.getInstance().pointerReleased(x, y);
			break;
		case 12:
			UpgradePopUpMenu.getInstance().pointerReleased(x, y);
			break;
		case 13:
			PauseMenu.getInstance().pointerReleased(x, y);
			break;
		case 14:
			WinMenu.getInstance().pointerReleased(x, y);
			break;
		case 29:
			GooglePlayServicesMenu.getInstance().pointerReleased(x, y);
			break;
		case 15:
			TodoListMenu.getInstance().pointerReleased(x, y);
			break;
		case 24:
			Refilll_Upgrade_Menu.getInstance().pointerReleased(x, y);
			break;

		case 26:
			StarterPackMenu.getInstance().pointerReleased(x, y);
			 
			break;

		case 21:
			Social_Menu.getInstance().pointerReleased(x, y);
			break;
		case 22:
			Request_Send_Supply_Menu.getInstance().pointerReleased(x, y);
			break;

		case 23:
			FacebookLoginMenu.getInstance().pointerReleased(x, y);
			break;

		case 25:
			RewardMenu.getInstance().pointerReleased(x, y);
			break;
		case 27:
			ShopConstants.pointerReleasedLimitedOfferMenu(x, y);
			break;
		default:
			break;
		}

	}

	/**
	 * Drags go to the same receivers as releases; in play only the HUD.
	 */
	public void pointerDragged(int x, int y) {
		switch (engineState) {
		case 9:
			HudMenu.getInstance().pointerDragged(x, y);
			break;
		case 10:
			LandingMenu.getInstance().pointerDragged(x, y);
			break;
		case 11:
			UpgradeMenu.getInstance().pointerDragged(x, y);
			break;
		case 12:
			UpgradePopUpMenu.getInstance().pointerDragged(x, y);
			break;
		case 13:
			PauseMenu.getInstance().pointerDragged(x, y);
			break;
		case 14:
			WinMenu.getInstance().pointerDragged(x, y);
			break;
		case 29:
			GooglePlayServicesMenu.getInstance().pointerDragged(x, y);
			break;
		case 15:
			TodoListMenu.getInstance().pointerDragged(x, y);
			break;
		case 24:
			Refilll_Upgrade_Menu.getInstance().pointerDragged(x, y);
			break;

		case 26:
			StarterPackMenu.getInstance().pointerDragged(x, y);
			break;

		case 21:
			Social_Menu.getInstance().pointerDragged(x, y);
			break;
		case 22:
			Request_Send_Supply_Menu.getInstance().pointerDragged(x, y);
			break;

		case 23:
			FacebookLoginMenu.getInstance().pointerDragged(x, y);
			break;

		case 25:
			RewardMenu.getInstance().pointerDragged(x, y);
			break;
		case 27:
			ShopConstants.pointerDraggedLimitedOfferMenu(x, y);

			break;
			
		default:
			break;
		}

	}

	/**
	 * The back key goes to the current state's menu. In play it opens the pause state unless a
	 * help is shown or this is the first XP level of hotel 0, where back does nothing.
	 */
	public void onBackPressed() {
		switch (getEngineState()) {
		case 9:
			if (!HelpGenerator.getInstance().isShowhelp()
					&& !(Constants.HOTEL_INDEX == 0 && LevelCreator.currentGameplayXpLevel == 1)) {
				// Machine sounds stop before pausing; setEngineState then also informs the sound
				// manager of state 13.
				SoundManager.getInstance().stopMachineSounds();
				setEngineState(13);
			}
			break;
		case 10:
			LandingMenu.getInstance().OnBackPressed();
			break;
		case 11:
			UpgradeMenu.getInstance().OnBackPressed();
			break;
		case 12:
			UpgradePopUpMenu.getInstance().OnBackPressed();
			break;
		case 13:
			PauseMenu.getInstance().OnBackPressed();
			break;
		case 14:
			WinMenu.getInstance().OnBackPressed();
			break;
		case 29:
			GooglePlayServicesMenu.getInstance().onBackPressed();
			break;
		case 15:
			TodoListMenu.getInstance().OnBackPressed();
			break;
		case 24:
			Refilll_Upgrade_Menu.getInstance().OnBackPressed();
			break;

		case 26:
			StarterPackMenu.getInstance().OnBackPressed();
			break;
		case 23:
			FacebookLoginMenu.getInstance().OnBackPressed();
			break;
		case 21:
			Social_Menu.getInstance().OnBackPressed();
			break;
		case 22:
			Request_Send_Supply_Menu.getInstance().onBackPressed();
			break;

		case 25:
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
	 * True only in play state 9 with timers running, no purchase menu open and no pastry help
	 * showing. All four must hold at once.
	 */
	public boolean isRunning() {
		return (getEngineState() == 9 && !Constants.PAUSE_ALL_TIMER && !InAppPurchaseMenu
				.getInstance().isCreated())
				&& !HelpGenerator.getInstance().isShowingPestryHelp();
	}

	/**
	 * True in the pause state 13, in the offer states 26 and 27, or whenever the timers are
	 * stopped or a purchase menu is open.
	 */
	public boolean isPaused() {
		return (getEngineState() == 26
				|| getEngineState() == 27
				|| getEngineState() == 13 || Constants.PAUSE_ALL_TIMER || InAppPurchaseMenu
					.getInstance().isCreated());
	}

	public void resetGamePlay() {
	}
	
	public static void logFps(String message) {
	}

}
