/*
 * A singleton overlay menu for Google Play Games. load loads its images, restores the stored
 * sign-in-reward flag, builds the container from a layout file, and calls reset. reset applies the
 * texts, palettes, nine-patch frame and close icon. The container's event manager handles taps on
 * the leaderboard, achievements, sign-out and close controls by their ids. paint dims the screen,
 * draws the container, and closes the menu if the player is no longer signed in while it shows.
 * reset and the pointer methods use the container, so load must run first.
 */
package com.garlevel.kitchentycoon.menus;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.tint.Tint;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;
import com.google.android.gms.games.Games;

public class GooglePlayServicesMenu {

	private ScrollableContainer container;
	private static GooglePlayServicesMenu instance;
	private boolean isRewarded=false;
	private AlertDialog dialogue;
	private GooglePlayServicesMenu() {

	}

	/**
	 * Created lazily on first call, with no locking.
	 */
	public static GooglePlayServicesMenu getInstance() {
		if (instance == null) {
			instance = new GooglePlayServicesMenu();
		}
		return instance;
	}

	public void load() {
		Constants.ACHIEVEMENT_ICON.loadImage();
		Constants.LEADERBOARD_ICON.loadImage();
		Constants.G_PLAY_SERVICES_ICON.loadImage();
		Constants.MENU_RECTANGLE_BUTTON.loadImage();
		Constants.MENU_RECTANGLE_BUTTON_PRESSED.loadImage();
		Constants.ClOSE_RED.loadImage();
		Constants.CORNER_TOP_LEFT_FLIPED_IMG.loadImage();
		Constants.CORNER_TOP_LEFT_IMG.loadImage();
		Constants.CORNER_TOP_CENTER_IMG.loadImage();
		Constants.CORNER_TOP_RIGHT_IMG.loadImage();
		Constants.CORNER_CENTER_LEFT_IMG.loadImage();
		Constants.CORNER_CENTER__MIDDLE_IMG.loadImage();
		Constants.CORNER_CENTER_RIGHT_IMG.loadImage();
		Constants.CORNER_BOTTOM_LEFT_IMG.loadImage();
		Constants.CORNER_BOTTOM_CENTER_IMG.loadImage();
		Constants.CORNER_BOTTOM_RIGHT_IMG.loadImage();
		// A missing storage entry means no reward has been recorded, so the flag is false.
		if(GlobalStorage.getInstance().getValue("SignInSuccesFullINGoogle")!=null){
			isRewarded=(Boolean) GlobalStorage.getInstance().getValue("SignInSuccesFullINGoogle");
		}else
			isRewarded=false;

		
		// The container must exist before reset looks up its controls by id.
		loadGooglePlayMenu();
		reset();
		Util.reallignContainer(container);
		
	}

	public void reset() {
		((TextControl) Util.findControl(container, 3)).setPallate(5);
		((TextControl) Util.findControl(container, 3)).setText(StringConstants.Google_Play_Services);
		// When the selected language index is 3, button labels use palette 7; otherwise they use
		// 45. The same rule is repeated for each button.
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3)
			((TextControl) Util.findControl(container, 7)).setPallate(7);
		else
			((TextControl) Util.findControl(container, 7)).setPallate(45);
		((TextControl) Util.findControl(container, 7)).setText(StringConstants.Leaderboards);
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3)
			((TextControl) Util.findControl(container, 10)).setPallate(7);
		else
			((TextControl) Util.findControl(container, 10)).setPallate(45);
		((TextControl) Util.findControl(container, 10)).setText(StringConstants.Achievements);
		
		
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3)
			((TextControl) Util.findControl(container, 13)).setPallate(7);
		else
			((TextControl) Util.findControl(container, 13)).setPallate(45);
		((TextControl) Util.findControl(container, 13)).setText(StringConstants.Sign_Out);
		
		
		// The frame is built from the loaded corner images and set on inner container 1.
		NinePatchPNGBox npb = new NinePatchPNGBox(Constants.CORNER_TOP_LEFT_IMG.getImage(), Constants.CORNER_TOP_CENTER_IMG.getImage(), Constants.CORNER_CENTER_LEFT_IMG.getImage(), 
				-1316387, Constants.CORNER_CENTER__MIDDLE_IMG.getImage(), Constants.CORNER_BOTTOM_CENTER_IMG.getImage(), Constants.CORNER_CENTER_RIGHT_IMG.getImage(),
				Constants.CORNER_TOP_LEFT_FLIPED_IMG.getImage(),Constants.CORNER_BOTTOM_RIGHT_IMG.getImage(),Constants.CORNER_BOTTOM_LEFT_IMG.getImage());
		 ((ScrollableContainer)Util.findControl(container, 1)).setNinePatchCornerPngBox(npb);
		 
		 
		 
		 
		 // On the lres resource directory, container 1 gets a height weight of 94.
		 if(Resources.getResDirectory().equalsIgnoreCase("lres"))
				Util.findControl(container, 1).setHeightWeight(94); 
		 
		 ((ImageControl) Util.findControl(container, 14)).setIcon(Constants.ClOSE_RED.getImage());
	// Realigns so the changed texts and sizes take effect in the layout.
	Util.reallignContainer(container);
		
	}

	public void loadGooglePlayMenu() {

		try {
			// Fonts and images go into indexed resource slots before the container is loaded from
			// the layout file.
			ResourceManager.getInstance().setFontResource(0,
					Constants.NOTO_FONT);
			ResourceManager.getInstance().setImageResource(0,
					Constants.LEADERBOARD_ICON.getImage());
			ResourceManager.getInstance().setImageResource(1,
					Constants.MENU_RECTANGLE_BUTTON.getImage());
						ResourceManager.getInstance().setImageResource(2,
					Constants.MENU_RECTANGLE_BUTTON_PRESSED.getImage());
			ResourceManager.getInstance().setImageResource(3,
					Constants.ACHIEVEMENT_ICON.getImage());
			ResourceManager.getInstance().setImageResource(4,
					Constants.G_PLAY_SERVICES_ICON.getImage());
			ResourceManager.getInstance().setImageResource(5,
					Constants.ClOSE_RED.getImage());

			// The layout was designed at 1280x800 and is scaled to the current screen size.
			container = Util
					.loadContainer(GTantra.getFileByteData(
							"/googlePlaySerivesMenu.menuex",
							KitchenTycoonActivity.getInstance()),
							1280, 800, Constants.SCREEN_WIDTH,
							Constants.SCREEN_HEIGHT, true);

			container.setEventManager(new EventManager() {
				public void event(Event event) {
					switch (event.getEventId()) {
					// Only event id 4 is handled, and only from source controls 5, 8, 11 and 14;
					// any other event is ignored.
					case 4:
						switch (event.getSource().getId()) {
						case 5:
							SoundManager.getInstance().playSound(2);
							ResortTycoonCanvas.showLeaderBoard = true;
							ResortTycoonCanvas.getInstance()
									.showLeaderBoard();
							break;
						case 8:

							// Any Throwable from building or starting the achievements intent is
							// swallowed, and the menu stays open.
							try {
								SoundManager.getInstance().playSound(2);

								GameActivity.getInstance()
										.startActivityForResult(
												Games.Achievements
														.getAchievementsIntent(GameActivity
																.getInstance()
																.getApiClient()),
												0);

							} catch (Throwable e) {
							}
							break;
							case 11:
								SoundManager.getInstance().playSound(2);
								
								// Signs out only when an API client exists and is connected.
								if (GameActivity.getInstance().getApiClient() != null && GameActivity.getInstance().getApiClient().isConnected()) {
									GameActivity.getInstance().signOut();
								}
								// In canvas state 8 with previous engine state 14, the engine
								// returns to state 14; otherwise the canvas returns to its
								// previous state.
								if (ResortTycoonCanvas.getCanvasState() == 8 && ResortTycoonEngine.getPrevousEngineState()==14) {
									ResortTycoonEngine.setEngineState(14);
								} else {
									
									ResortTycoonCanvas
										.getInstance()
										.setCanvasState(
												ResortTycoonCanvas
														.getPreVousCanvasState());
								}

								// Records sign-in state 2 once the activity reports it is no
								// longer signed in.
								if(GameActivity.getInstance().isSignedIn() == false)
								KitchenTycoonActivity.getInstance().setGooglePlayServicesSignIn(2);

							
							break;
							
						case 14:
							SoundManager.getInstance().playSound(2);
							onClose();
							break;
							
						}
						break;
					}
				}
			});

		} catch (Exception e) {
			// If loading fails, paint is skipped while container is null.
			e.printStackTrace();
		}

	}

	public void onClose() {
		// Uses the same return rule as sign-out: engine state 14 is restored from canvas state 8,
		// and otherwise the previous canvas state is restored.
		if (ResortTycoonCanvas.getCanvasState() == 8 && ResortTycoonEngine.getPrevousEngineState()==14) {
			ResortTycoonEngine
			.setEngineState(ResortTycoonEngine
					.getPrevousEngineState());
		} else {
		ResortTycoonCanvas.getInstance()
				.setCanvasState(
						ResortTycoonCanvas
								.getPreVousCanvasState());
		}
	}

	public void unloadImages() {
		
	}

	public void paint(Canvas canvas, Paint paint) {
		if (container != null) {
			Tint.getInstance().paintAplha(canvas, 150,
					Tint.getInstance().getNormalPaint());
			container.paintUI(canvas, paint);
			// Checked on every paint, so losing the sign-in closes the menu on the next frame.
			checkIsSignIn();
		}
	}
	
	public void checkIsSignIn(){
		// Applies only in canvas state 28, or in engine state 29 with canvas state 8, and only
		// when not signed in.
		if((ResortTycoonCanvas.getCanvasState() == 28 ||(ResortTycoonEngine.getEngineState() == 29 && ResortTycoonCanvas.getCanvasState() == 8))&& GameActivity.getInstance().isSignedIn() == false){
			onClose();
			KitchenTycoonActivity.getInstance().setGooglePlayServicesSignIn(2);
		}
	}

	public void pointerPressed(int x, int y) {
		// Throws if called before load has built the container.
		container.pointerPressed(x, y);
	}

	public void pointerReleased(int x, int y) {
		container.pointerReleased(x, y);
	}

	public void pointerDragged(int x, int y) {
		container.pointerDragged(x, y);
	}

	public void showRewardPopup(final boolean isReward) {
			// The dialog is shown only when a handler exists, but the 10 gems are added either
			// way.
			if(GameActivity.getHandler() != null){
					GameActivity.getHandler().post(new Runnable() {
				public void run() {
					try {
								dialogue = new AlertDialog.Builder(
										GameActivity.getInstance()).setTitle(StringConstants.Sign_In_Reward)
								.setMessage(StringConstants.You_have_been_rewarded+" 10 " +StringConstants.gems_for_signing_into_google_play_services)
										.setPositiveButton(StringConstants.OK,
														new DialogInterface.OnClickListener() {
															@Override
															public void onClick(
																	DialogInterface dialog,
																	int which) {
																// Dismisses through the stored field, which holds
																// the dialog returned by show.
																dialogue.dismiss();

															}
														}).show();
								
						} catch (Exception e) {
							e.printStackTrace();
						}
				}
			});
			}
			ShopConstants.addGems(10);
	}

	public void setRewarded(boolean isRewarded) {
		this.isRewarded = isRewarded;
		// Stored under the same key that load reads back.
		GlobalStorage.getInstance().addValue("SignInSuccesFullINGoogle", isRewarded);
	}

	public boolean isRewarded() {
		return isRewarded;
	}
	
	

	public void reloadText() {
		// Reapplies the localized strings only after load has built the container.
		if (container != null)
			reset();
	}

	public void onBackPressed() {
		onClose();
	}
	
	
}
