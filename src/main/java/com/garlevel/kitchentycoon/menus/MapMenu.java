/*
 * Runs the world-map screen, where the player picks which hotel to enter; it is a single shared
 * instance reached through getInstance. load builds the map animation, the tap polygons, the hotel
 * rectangles and two UI containers, and paint draws them every frame, while the pointer methods
 * feed taps to a first-run help sequence, an avatar hint, a marketing popup or the hotel polygons,
 * in that priority. A tap on an unlocked hotel starts a zoom that paint advances frame by frame,
 * and only when the zoom shrinks back does onHotelSelected switch the canvas state. Help progress,
 * unlock-effect flags and purchase flags are read from and written to GlobalStorage so they
 * survive restarts.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.adssdk.CustomAnalytics;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.birds.BirdsManager;
import com.garlevel.effectengine.EArc;
import com.garlevel.effectengine.EPolygon;
import com.garlevel.effectengine.ERect;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.utility.GameAchievement;
import com.garlevel.kitchentycoon.utility.NodeIds;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.onlinedatadownloader.OnlineDataCallBacks;
import com.garlevel.tint.Tint;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

public class MapMenu implements MenuInterface {

	private static final MapMenu ourInstance = new MapMenu();

	private ScrollableContainer container;
	private ScrollableContainer marketContainer;
	private EffectGroup mapEffectGroup;
	/**
	 * Coin prices indexed by hotel; getResortPurchaseValue uses them together with the
	 * minimum-difference table below.
	 */
	public static final int RESORT_PURCHASE_COINS[] = { 0, 1500, 5000, 5000 };
	public static final int RESORT_PURCHASE_COINS_MIN_DIFF[] = { 0, 8000, 5000, 5000 };
	/**
	 * Purchase flags per hotel; loadRms can replace this array with the stored one, and
	 * setHotelPurChased saves the whole array back.
	 */
	private boolean[] isHotelPurChased = { true, false, false, false };
	/**
	 * True once a hotel's star unlock effect has finished; checked by setPlayUnlockEffect so each
	 * hotel shows it a single time.
	 */
	private boolean[] isHotelUnLockedEffectPlayed = { false, false, false, false };
	/**
	 * Per-hotel request to draw the star effect on the next paints; cleared by paintDetails when
	 * the shared effect ends.
	 */
	private boolean[] playUnlockEffect={false,false,false,false};
	private ENAnimationGroup mapEnAnimationGroup;
	
	/**
	 * Shape ids in the map effect group whose rectangles become hotelRect rows during load.
	 */
	private final int[] hotelIds= {  1, 6, 7,9};
	/**
	 * Shape ids of the tappable polygons, in the same hotel order as hotelIds.
	 */
	private final int[] polyIds = { 10, 11, 12, 13 };
	/**
	 * One row per hotel holding x, y, width and height in screen pixels, filled by load from
	 * shapes stored relative to the screen centre.
	 */
	private final int hotelRect[][] = new int[][] { new int[4], new int[4], new int[4], new int[4] };
	/**
	 * Index of the hotel being zoomed, or -1 when no zoom runs; hotelPointerPressed ignores taps
	 * while it is not -1.
	 */
	private int playAnimId = -1;
	/**
	 * Hotel i unlocks when the XP level of hotel i-1 reaches entry i; entry 0 is never checked
	 * because hotel 0 is always open.
	 */
	public static int resortUnLockedXpLevel[] = { 1, 9, 12, 50 };

	/**
	 * Pivot of the zoom scale, set to the centre of the tapped hotel's rectangle.
	 */
	private int polyCenterX = 0, polyCenterY = 0;
	private float scaleValue = 1;
	private boolean playEffect = false;
	XpBarCustomControl xpBarCustomControl = null;
	DownloadBarCustomControl downloadBarCustomControl = null;
	/**
	 * Frame indices in the in-game HUD sprite used for the lock and unlock badges.
	 */
	int lockFrameIndex = 65;
	int unLockFrameIndex = 45;

	public static String Comming_ResortDate = "Coming Soon";

	public static MapMenu getInstance() {
		return ourInstance;
	}

	private MapMenu() {
	}
	/**
	 * Decides the unlock price for the current hotel once and stores it under a per-hotel key, so
	 * later calls return the same number even if coins change. With hotel 1 and 20000 coins the
	 * base is 1500 and 20000 - 8000 = 12000 is at least 1500, so the price becomes 12000; with
	 * 5000 coins, 5000 - 8000 falls below 1500 and the base price stays.
	 */
	public static int getResortPurchaseValue(){
		int purchaseValue;
		// the cost is stored per hotel so it does not change once it has been decided
		if (GlobalStorage.getInstance().getValue("UnlockAreaPurchaseCost"+Constants.HOTEL_INDEX) != null) {
			purchaseValue = (int) GlobalStorage.getInstance().getValue("UnlockAreaPurchaseCost"+Constants.HOTEL_INDEX);
		} else{
			purchaseValue=RESORT_PURCHASE_COINS[Constants.HOTEL_INDEX];
			if (ShopConstants.getCoins() >= purchaseValue) {
				if (ShopConstants.getCoins() - RESORT_PURCHASE_COINS_MIN_DIFF[Constants.HOTEL_INDEX] >= purchaseValue) {
					purchaseValue = ShopConstants.getCoins() - RESORT_PURCHASE_COINS_MIN_DIFF[Constants.HOTEL_INDEX];
				}
			}
			GlobalStorage.getInstance().addValue("UnlockAreaPurchaseCost"+Constants.HOTEL_INDEX, purchaseValue);
		}
		
		return purchaseValue;
	}

	@Override
	public void update() {
		// Runs the offline achievement check at most once per process and only after sign-in; the
		// static flag stops it repeating on later frames.
		if (!GameAchievement.isOfflineCheck && GameActivity.getInstance().isSignedIn()) {
			GameAchievement.getInstance().checkOfflineAchivement();
			GameAchievement.isOfflineCheck = true;
		}

		// Restarts the bird flock whenever every bird animation has finished, so the map keeps
		// having birds.
		if (BirdsManager.getInstace().isAllAnimOver()) {
			BirdsManager.getInstace().initBirds();

		}
		
		// While the marketing popup is hidden, watches the exit flow: once the house ad dialog has
		// closed, the exit popup is shown through the activity handler instead of from this update
		// call, and the house-ad flag is cleared so this happens once.
		if (!showMarkettingPopUp) {
			if (ExitScreen.showingExitDialog && ExitScreen.showingHouseAdd && !AppOnAdActivity.apponAds.getHouseAdDialog().isShowing()) {
				GameActivity.getHandler().post(new Runnable() {

					@Override
					public void run() {							
						ExitScreen.showExitPopUp();
					}
				});
				
				ExitScreen.showingHouseAdd = false;
			}else if(ExitScreen.showingExitDialog && ExitScreen.showingHouseAdd && ExitScreen.getMyQuittingDialogBox() != null && ExitScreen.getMyQuittingDialogBox().isShowing()){
				ExitScreen.getMyQuittingDialogBox().dismiss();
			}
		}

	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		// Draw order sets the layering: background, map animation, zoom overlay and hotel details,
		// birds, container UI, help overlay, then the dimmed marketing popup on top of all.
		GraphicsUtil.drawBitmap(canvas, Constants.MapBg.getImage(), Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1, 80, paint);

		// Everything except the background waits for load to create the container.
		if (container != null) {
			mapEnAnimationGroup.getAnimation(0).render(canvas, Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1, mapEnAnimationGroup, paint, true);

			paintZoomEffect(canvas, paint);
			
			if (!BirdsManager.getInstace().isAllAnimOver()) {
				BirdsManager.getInstace().paint(canvas, paint);
			}
			
			container.paintUI(canvas, paint);				
			paintHelp(canvas, paint);
		}
		
		if (showMarkettingPopUp) {
			if (marketContainer != null) {
				Tint.getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
				marketContainer.paintUI(canvas, paint);
			}
		}

	}

	/**
	 * Draws the first-run help. Step 0 shows the greeting bubble with an OK button; step 1 dims
	 * the map, clears a circle over hotel 0 through arcPath and points a hand at it. Both steps
	 * hide while a zoom path exists so the zoom can be seen.
	 */
	private void paintHelp(Canvas canvas, Paint paint) {
		if (!isWelComeMessageShown) {			
			if (messageCount == 0 && path==null) {
				Tint.getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
				paintText(canvas, StringConstants.Hello_Chef, (Constants.SCREEN_WIDTH >> 1) - (strWidth >> 2), (Constants.SCREEN_HEIGHT >> 1), paint, true, false);
			} else if (messageCount == 1 && path==null) {
				Tint.getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
				canvas.save();
				// Clipping to arcPath and redrawing the background undoes the dimming inside that
				// circle only.
				canvas.clipPath(arcPath);
				GraphicsUtil.drawBitmap(canvas, Constants.MapBg.getImage(), Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1, 80, paint);
				canvas.restore();
				// The bubble sits below hotel 0: twice its rectangle height down, plus most of the
				// arrow image height.
				paintText(canvas, StringConstants.PASTA_TOWN_HELP, hotelRect[0][0] + hotelRect[0][2] - (strWidth >> 2),hotelRect[0][1] +(hotelRect[0][3]<<1)+(Constants.IMG_ARROW.getHeight()-(Constants.IMG_ARROW.getHeight()>>3)), paint,false, false);
				GraphicsUtil.PaintHandEffect(canvas, hotelRect[0][0], hotelRect[0][1], hotelRect[0][2], hotelRect[0][3]<<1, 3, Constants.handEffect, paint);
			}
		} else if (!isAvatarHelpShown && (ShopConstants.getCurrentXpLevel(0) >= 2)) {
			Tint.getInstance().paintAplha(canvas, 150, Tint.getInstance().getNormalPaint());
			paintAvatarButton(canvas, avatarRect[0], avatarRect[1], avatarRect[2], avatarRect[3], paint);
			GraphicsUtil.PaintHandEffect(canvas, avatarRect[0], avatarRect[1], avatarRect[2], avatarRect[3], 0, Constants.handEffect, paint);
		}
	}

	private void paintAvatarButton(Canvas canvas, int x, int y, int w, int h, Paint paint) {
		GraphicsUtil.drawBitmap(canvas, Constants.ICON_ORANGE_BUTTON_BG.getImage(), x, y, 0, paint);
		GraphicsUtil.drawBitmap(canvas, Constants.AVATAR_ICON.getImage(), x, y, 0, paint);
	}

	/**
	 * Draws the zoom on the tapped hotel by scaling the canvas about its centre and clipping to
	 * its polygon. The scale climbs by 0.02 per frame until about 1.16 while playEffect is true,
	 * then drops by 0.02 per frame; when it reaches 1 the hotel is opened. This ties selection to
	 * paint, so a hotel opens only while frames keep being drawn.
	 */
	private void paintZoomEffect(Canvas canvas, Paint paint) {

		if (path != null && playAnimId != -1) {
			canvas.save();
			canvas.scale(scaleValue, scaleValue, polyCenterX, polyCenterY);
			canvas.clipPath(path);
			GraphicsUtil.drawBitmap(canvas, Constants.MapBg.getImage(), Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1, 80, paint);
			canvas.restore();

			if (playEffect) {
				if (scaleValue < 1.16f) {
					scaleValue += 0.02f;
				} else {
					playEffect = false;
				}
			} else {
				if (scaleValue > 1) {
					scaleValue -= 0.02f;
					if (scaleValue <= 1) {
						// onHotelSelected clears playAnimId and path, which ends this branch on
						// later frames.
						onHotelSelected(playAnimId);
						scaleValue = 1;
					}
				}
			}
		}

		// Hotel badges, XP bars and download bars are painted after the zoom, so they stay
		// unscaled above it.
		for (int i = 0; i < resortUnLockedXpLevel.length; i++) {
			paintDetails(canvas, i, isHotelLocked(i), paint);
		}

	}

	/**
	 * Hotel i is locked while the XP level reached in hotel i-1 is below resortUnLockedXpLevel[i];
	 * for example hotel 1 stays locked until hotel 0 reaches level 9.
	 */
	private boolean isHotelLocked(int i) {

		if (i == 0) {
			return false;
		}
		return ShopConstants.getCurrentXpLevel(i - 1) < resortUnLockedXpLevel[i];
	}

	/**
	 * Collision rectangle of the lock frame, used as an offset from the badge centre to place the
	 * unlock caption.
	 */
	int[] lockTittleRect = new int[4];
	/**
	 * Bubble text width and paddings, scaled from a 1280-wide design; load recomputes them after
	 * the scale factors are known.
	 */
	int strWidth = Util.getScaleValue(600, Constants.X_SCALE);
	private int rectThickness = Util.getScaleValue(2, Constants.Y_SCALE);
	private int xPadding = Util.getScaleValue(10, Constants.X_SCALE);
	private int yPadding = Util.getScaleValue(25, Constants.Y_SCALE);

	/**
	 * Paints one hotel's state at the centre of its rectangle. Locked hotels get the lock badge,
	 * and a caption only when the hotel before is open, so just the next hotel to unlock is
	 * labelled. Open hotels get an XP bar when their data is present (hotel 0 always), otherwise
	 * the unlock badge and a download bar.
	 */
	private void paintDetails(Canvas canvas, int index, boolean isLocked, Paint paint) {

		if (isLocked) {

			int x1 = hotelRect[index][0] + (hotelRect[index][2] >> 1);
			int y1 = hotelRect[index][1] + (hotelRect[index][3] >> 1);
			Constants.IngameHudGtantra.DrawFrame(canvas, lockFrameIndex, x1, y1, 0, paint);

			// Reached only for index 1 and up, since hotel 0 is never locked.
			if (isLocked && !isHotelLocked(index - 1)) {

				if (index == 1 || index == 2) {
					Constants.NOTO_FONT.setColor(57);
				}
				
				if (index == 1) {
					Constants.NOTO_FONT.drawString(canvas, "Unlock at XP Level " + resortUnLockedXpLevel[index], x1 + lockTittleRect[0] + (lockTittleRect[2] >> 1), y1 + lockTittleRect[1] + (lockTittleRect[3] >> 1), 272,
							paint);					
				} else if (index == 2) {
					Constants.NOTO_FONT.drawString(canvas, "Unlock at XP Level " + resortUnLockedXpLevel[index]+" in New York", x1 + lockTittleRect[0] + (lockTittleRect[2] >> 1), y1 + lockTittleRect[1] + (lockTittleRect[3] >> 1), 272,
							paint);
				}
			}
		} else {
			if (index == 0) {
				xpBarCustomControl.paintXpBar(canvas, hotelRect[index][0] + ((hotelRect[index][2] - xpBarCustomControl.getPreferredWidth()) >> 1), hotelRect[index][1] + ((hotelRect[index][3] - xpBarCustomControl.getPreferredHeight()) >> 1),
						ShopConstants.getCurrentXp(index), ShopConstants.getMaxXpAtXpLevel(index, ShopConstants.getCurrentXpLevel(index)), ShopConstants.getCurrentXpLevel(index), paint);
			} else {
				if (OnlineDataCallBacks.getInstance().isEgyptDataAvilable(index - 1)) {
					xpBarCustomControl.paintXpBar(canvas, hotelRect[index][0] + ((hotelRect[index][2] - xpBarCustomControl.getPreferredWidth()) >> 1), hotelRect[index][1] + ((hotelRect[index][3] - xpBarCustomControl.getPreferredHeight()) >> 1),
							ShopConstants.getCurrentXp(index), ShopConstants.getMaxXpAtXpLevel(index, ShopConstants.getCurrentXpLevel(index)), ShopConstants.getCurrentXpLevel(index), paint);
				} else {
					Constants.IngameHudGtantra.DrawFrame(canvas, unLockFrameIndex, hotelRect[index][0] + (hotelRect[index][2] >> 1), hotelRect[index][1] + (hotelRect[index][3] >> 1), 0, paint);

					// Only the hotel currently selected shows real download progress; every other
					// hotel without data shows 0 of 100.
					if (Constants.HOTEL_INDEX == index) {
						downloadBarCustomControl.paintDownloadBar(canvas, hotelRect[index][0] + ((hotelRect[index][2] - downloadBarCustomControl.getPreferredWidth()) >> 1), hotelRect[index][1] + ((hotelRect[index][3]) >> 1)+ (Constants.IngameHudGtantra.getFrameHeight(unLockFrameIndex)>>2),
								currentDownloadPercent, 100, paint);
					} else {
						downloadBarCustomControl.paintDownloadBar(canvas, hotelRect[index][0] + ((hotelRect[index][2] - downloadBarCustomControl.getPreferredWidth()) >> 1), hotelRect[index][1] + ((hotelRect[index][3]) >> 1)+ (Constants.IngameHudGtantra.getFrameHeight(unLockFrameIndex)>>2),
								0, 100, paint);
					}

				}
			}
			
			// A single star effect is shared by all hotels; it plays its sound on frame 0 and,
			// once it ends, the flag is cleared and the effect is recorded as played in storage.
			if (playUnlockEffect[index]) {
				if (!starEffect.isEffectOver()) {
					if(starEffect.getTimeFrameId()==0){
						SoundManager.getInstance().playSound(7);
					}
					starEffect.paint(canvas, hotelRect[index][0] + (hotelRect[index][2] >> 1), hotelRect[index][1] + (hotelRect[index][3] >> 1), false, 0, 0, 0, 0, paint);
				} else {
					playUnlockEffect[index]=false;
					setHotelUnLockedEffectPlayed(index);
				}
			}
		}

	}

	@Override
	public void pointerPressed(int x, int y) {
		
		// No map input is taken until the greeting sequence is done; releases in that state go to
		// helpPointerPressed instead.
		if(!isWelComeMessageShown){
			return;
		}
		
		if (showMarkettingPopUp) {
			if (marketContainer != null) {
				marketContainer.pointerPressed(x, y);
			}
			return;
		}
		
		// While the avatar hint shows, presses outside the avatar button are ignored.
		if (!isAvatarHelpShown && (ShopConstants.getCurrentXpLevel(0) >= 2)) {
			if (!Util.isInRect(avatarRect[0], avatarRect[1], avatarRect[2], avatarRect[3], x, y)) {
				return;
			}
		}

		if (container != null) {
			// Control 5 is the supplies control; a press on its claim area is consumed here and
			// also records that the claim help has been seen.
			SuppliesCustomControl control = (SuppliesCustomControl) com.garlevel.miniframework.Util.findControl(container, 5);
			if (ResortTycoonCanvas.getInstance().isClaimPressed(x, y, control)) {
				
				if(!LandingMenu.ClaimHelpShown){
					LandingMenu.ClaimHelpShown = true;
					GlobalStorage.getInstance().addValue("ClaimHelpShown", LandingMenu.ClaimHelpShown);
				}				
				
				return;
			}
			container.pointerPressed(x, y);
		}
	}

	@Override
	public void pointerDragged(int x, int y) {
		if(!isWelComeMessageShown){
			return;
		}
		
		if (showMarkettingPopUp) {
			if (marketContainer != null) {
				marketContainer.pointerDragged(x, y);
			}
			return;
		}
		// Drags are blocked entirely while the avatar hint is on screen.
		if (!isAvatarHelpShown && (ShopConstants.getCurrentXpLevel(0) >= 2)) {
			return;
		}

		if (container != null) {
			container.pointerDragged(x, y);
		}
	}

	@Override
	public void pointerReleased(int x, int y) {

		// Release handling mirrors pointerPressed: greeting steps first, then the marketing popup,
		// then the avatar hint, then the container, and finally the hotel polygons. Exceptions
		// from any step are swallowed so input cannot stop the game loop.
		try {
			if(!isWelComeMessageShown){
				helpPointerPressed(x, y);
				return;
			}

			if (showMarkettingPopUp) {
				if (marketContainer != null) {
					marketContainer.pointerReleased(x, y);
				}
				return;
			}

			// A release on the avatar button ends the hint for good by saving the flag, then
			// continues so the button's own action also runs.
			if (!isAvatarHelpShown && (ShopConstants.getCurrentXpLevel(0) >= 2)) {
				if (!Util.isInRect(avatarRect[0], avatarRect[1], avatarRect[2], avatarRect[3], x, y)) {
					return;
				} else {
					isAvatarHelpShown = true;
					GlobalStorage.getInstance().addValue("isAvatarHelpShown", isAvatarHelpShown);
				}
			}

			if (container != null) {

				container.pointerReleased(x, y);
			}

			hotelPointerPressed(x, y);
		} catch (Exception e) {

		}

	}

	/**
	 * Starts the zoom for the first unlocked hotel whose polygon contains the point, saving its
	 * path, centre and index; returns true when one is hit. Locked hotels and taps during a
	 * running zoom are ignored.
	 */
	private boolean hotelPointerPressed(int x, int y) {
		int i = 0;
		EPolygon polygon;

		if (mapEffectGroup != null && playAnimId == -1) {
			for (; i < polyIds.length; i++) {

				if (!isHotelLocked(i)) {

					polygon = (EPolygon) com.garlevel.effectengine.Util.findShape(mapEffectGroup, polyIds[i]);
					if (com.garlevel.effectengine.Util.isInPoly(polygon, x, y)) {
						path = com.garlevel.effectengine.Util.getPath(polygon);
						polyCenterX = hotelRect[i][0] + (hotelRect[i][2] >> 1);
						polyCenterY = hotelRect[i][1] + (hotelRect[i][3] >> 1);
						playAnimId = i;
						playEffect = true;
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Opens the chosen hotel once its zoom ends. Hotel 0 and any hotel whose data is present
	 * switch the canvas to state 6. Hotel 1 without data opens the marketing popup instead; hotel
	 * 3 shows an info alert; hotel 2 without data starts the status check and switches only if
	 * that returns true.
	 */
	private void onHotelSelected(int i) {

		// HOTEL_INDEX is set before any check because the data checks and the purchase price all
		// read it.
		Constants.HOTEL_INDEX = i;

		// Records the last node for each load before leaving the map.
		NodeIds.SetLastNodeEachLoad();
		if (Constants.HOTEL_INDEX == 0) {
			ResortTycoonCanvas.getInstance().setCanvasState(6);
		} else if (Constants.HOTEL_INDEX == 1) {
			if (!OnlineDataCallBacks.getInstance().isEgyptDataAvilable(Constants.HOTEL_INDEX - 1)) {
				CustomAnalytics.showNewYorkCafeClicked();
				showMarkettingPopUp = true;
				currentDownloadPercent = 0;				
			} else {
				ResortTycoonCanvas.getInstance().setCanvasState(6);
			}
		} else if (Constants.HOTEL_INDEX == 3) {
			GameActivity.showInfoAlert("\n" + StringConstants.Coming_Soon, StringConstants.China);
		} else if (!OnlineDataCallBacks.getInstance().isEgyptDataAvilable(Constants.HOTEL_INDEX - 1)) {
			currentDownloadPercent = 0;
			
			if(OnlineDataCallBacks.getInstance().checkEgyptStatus(Constants.HOTEL_INDEX - 1)){
				ResortTycoonCanvas.getInstance().setCanvasState(6);
			}
			
		} else {
			ResortTycoonCanvas.getInstance().setCanvasState(6);
		}

		// Clearing these ends the zoom and lets hotelPointerPressed accept taps again.
		playAnimId = -1;
		path = null;

	}

	/**
	 * Greeting step: 0 shows the bubble with OK, 1 waits for a tap on hotel 0, 2 is reached once
	 * the welcome is finished.
	 */
	int messageCount = 0;
	/**
	 * Size of the OK button as percentages of the orange button image.
	 */
	private int buttunW_per = 70, buttunH_per = 90;
	private boolean isWelComeMessageShown = false;

	
	/**
	 * Restores the help flags and per-hotel arrays from storage; keys missing from storage leave
	 * the defaults, so a fresh install starts with only hotel 0 purchased.
	 */
	public void loadRms(){
		
		if (GlobalStorage.getInstance().getValue("isWelComeMessageShown") != null) {
			isWelComeMessageShown = (boolean) GlobalStorage.getInstance().getValue("isWelComeMessageShown");
		}
		
		if (GlobalStorage.getInstance().getValue("isAvatarHelpShown") != null) {
			isAvatarHelpShown = (boolean) GlobalStorage.getInstance().getValue("isAvatarHelpShown");
		}
		
		if (GlobalStorage.getInstance().getValue("isHotelUnLockedEffectPlayed") != null) {
			isHotelUnLockedEffectPlayed = (boolean[]) GlobalStorage.getInstance().getValue("isHotelUnLockedEffectPlayed");			
		}
		
		if (GlobalStorage.getInstance().getValue("isHotelPurChased") != null) {
			isHotelPurChased = (boolean[]) GlobalStorage.getInstance().getValue("isHotelPurChased");			
		}		
	}
	
	
	

	public ENAnimationGroup getMapEnAnimationGroup() {
		return mapEnAnimationGroup;
	}

	public void loadMapBg() {
		Constants.MapBg.loadImage();
	}

	/**
	 * Builds the screen. Scaled metrics are recomputed first, then images, the map animation
	 * (loaded once and kept until unload), the effect group with the hotel shapes, the bird flock,
	 * hotel rectangles, the help circle, and the two containers. The order matters: hotel
	 * rectangles need the effect group, and loadXY needs the main container.
	 */
	@Override
	public void load() {
		strWidth = Util.getScaleValue(600, Constants.X_SCALE);
		rectThickness = Util.getScaleValue(2, Constants.Y_SCALE);
		xPadding = Util.getScaleValue(10, Constants.X_SCALE);
		yPadding = Util.getScaleValue(25, Constants.Y_SCALE);

		// Copies the lock frame's collision box into lockTittleRect for placing the unlock
		// caption.
		Constants.IngameHudGtantra.getCollisionRect(lockFrameIndex, lockTittleRect, 0);

		// A clone is taken so resetting and advancing this effect does not touch the shared effect
		// group.
		starEffect = Constants.arrowEffectGroup.getEffect(3).clone();
		Constants.ICON_BUTTON_QUIT.loadImage();
		Constants.ICON_BUTTON_MORE_GAMES.loadImage();
		Constants.ICON_PRIVACY.loadImage();
		Constants.language.loadImage();
		Constants.AVATAR_ICON.loadImage();
		Constants.NEW_YORK_RESORT_IMAGE.loadImage();

		try {
			if(mapEnAnimationGroup == null) {
				mapEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/map.clips", GameActivity.getInstance()));
				ImagePack imagePack = new ImagePack();
					// The image pack is loaded and the animation ported at the same percentages,
					// each taken as the current scale minus 100.
					imagePack.load(GTantra.getFileByteData("/map.modules", GameActivity.getInstance()), (int)(ImagePack.perX-100), (int)(ImagePack.perY-100));
					mapEnAnimationGroup.setImagePack(imagePack);
					mapEnAnimationGroup.port((int)(ImagePack.perX-100), (int)(ImagePack.perY-100));
			}

			mapEffectGroup = com.garlevel.effectengine.Util.loadEffect(GTantra.getFileByteData("/outSideMap.effect", KitchenTycoonActivity.getInstance()), true, true, true);

		} catch (Exception e) {
			e.printStackTrace();
		}
		BirdsManager.getInstace().initBirds();
		for (int i = 0; i < hotelIds.length; i++) {
			ERect rect = (ERect) com.garlevel.effectengine.Util.findShape(MapMenu.getInstance().getMapEffectGroup(), hotelIds[i]);
			// Shapes are stored relative to the screen centre, so half the screen size is added to
			// get screen coordinates.
			hotelRect[i][0] = (Constants.SCREEN_WIDTH >> 1) + rect.getX();
			hotelRect[i][1] = (Constants.SCREEN_HEIGHT >> 1) + rect.getY();
			hotelRect[i][2] = rect.getWidth();
			hotelRect[i][3] = rect.getHeight();

		}
		// Shape 14 is an arc whose bounds become the full circle used to spotlight hotel 0 during
		// the greeting.
		EArc arc = ((EArc) com.garlevel.effectengine.Util.findShape(MapMenu.getInstance().getMapEffectGroup(), 14));
		arcPath = new Path();
		arcPath.addArc((Constants.SCREEN_WIDTH >> 1)+arc.getX(), (Constants.SCREEN_HEIGHT >> 1)+arc.getY(), (Constants.SCREEN_WIDTH >> 1)+arc.getX() + arc.getWidth(), (Constants.SCREEN_HEIGHT >> 1)+arc.getY() + arc.getHeight(), 0, 360);

		xpBarCustomControl = new XpBarCustomControl();
		downloadBarCustomControl = new DownloadBarCustomControl();
		try {
			// Resources are registered before loading the container, which looks them up, and
			// cleared afterwards so the next container starts empty.
			ResourceManager.getInstance().setImageResource(0, Constants.ICON_BUTTON_MORE_GAMES.getImage());
			byte[] byteData = GTantra.getFileByteData("/MapMenu.menuex", KitchenTycoonActivity.getInstance());
			// Both containers are laid out for a 1280 by 800 design and scaled to the real screen.
			container = com.garlevel.miniframework.Util.loadContainer(byteData, 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			com.garlevel.miniframework.Util.reallignContainer(container);
			container.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					// Event 4 from control 17 opens the more-games box.
					if (event.getEventId() == 4) {
						if (event.getSource().getId() == 17) {
							onMoreGames();
						}
					}
				}
			});
			ResourceManager.getInstance().clear();
		} catch (Exception e) {
			e.printStackTrace();
		}

		loadXY();
		try {
			
			ResourceManager.getInstance().setFontResource(0, Constants.NOTO_FONT);
			
			ResourceManager.getInstance().setImageResource(8, Constants.NEW_YORK_RESORT_IMAGE.getImage());

			// Nine-patch frame for the marketing popup; the fill colour is the centre of the box.
			NinePatchPNGBox ninePatchPNGBox = new NinePatchPNGBox(Constants.BIG1.getImage(), Constants.BIG2.getImage(), Constants.BIG4.getImage(), 0xffffd794,
					Constants.BIG5.getImage(), Constants.BIG8.getImage(), Constants.BIG6.getImage(), Constants.BIG3.getImage(), Constants.BIG9.getImage(), Constants.BIG7.getImage());
			ResourceManager.getInstance().setPNGBoxResource(0, ninePatchPNGBox);
			

			byte[] marketPlaceByteData = GTantra.getFileByteData("/Marketting.menuex", KitchenTycoonActivity.getInstance());
			// The marketing popup container is loaded even though it is shown only when
			// showMarkettingPopUp is set.
			marketContainer = com.garlevel.miniframework.Util.loadContainer(marketPlaceByteData, 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			
			setText();
			
			com.garlevel.miniframework.Util.reallignContainer(marketContainer);
			marketContainer.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {
						int id = event.getSource().getId();
						switch (id) {

						default:
							break;
						}
					}
				}
			});
			ResourceManager.getInstance().clear();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Sets localized text and palette 36 on the two marketing lines, controls 40 and 41;
	 * reloadText calls it again after a language change.
	 */
	private void setText(){
		TextControl maketLine1 = (TextControl) com.garlevel.miniframework.Util.findControl(marketContainer, 40);
		maketLine1.setText(StringConstants.New_Customers);
		maketLine1.setPallate(36);
		maketLine1.setSelectionPallate(36);

		TextControl maketLine2 = (TextControl) com.garlevel.miniframework.Util.findControl(marketContainer, 41);
		maketLine2.setText(StringConstants.New_Receipes_And_Equipments);
		maketLine2.setPallate(36);
		maketLine2.setSelectionPallate(36);
	}

	/**
	 * Reads the avatar button's screen rectangle from control 16 so the hint and its hit test
	 * match the button.
	 */
	private void loadXY() {
		IconButtonCustomControl iconButtonCustomControl = (IconButtonCustomControl) com.garlevel.miniframework.Util.findControl(container, 16);
		avatarRect[0] = com.garlevel.miniframework.Util.getActualX(iconButtonCustomControl);
		avatarRect[1] = com.garlevel.miniframework.Util.getActualY(iconButtonCustomControl);
		avatarRect[2] = iconButtonCustomControl.getWidth();
		avatarRect[3] = iconButtonCustomControl.getHeight();
	}

	private int[] avatarRect = new int[4];

	@Override
	public void unload() {
		Constants.MapBg.clear();
		Constants.NEW_YORK_RESORT_IMAGE.clear();
		Constants.language.clear();
		Constants.ICON_BUTTON_QUIT.clear();
		Constants.ICON_BUTTON_MORE_GAMES.clear();
		Constants.ICON_PRIVACY.clear();
		Constants.AVATAR_ICON.clear();
		if (mapEnAnimationGroup != null) {
			mapEnAnimationGroup.unLoad();
			mapEnAnimationGroup = null;
		}
		container = null;
		marketContainer = null;

	}
	
	

	@Override
	public void reset() {
		// Resetting the screen queues unlock effects for hotels that have become open.
		checkLocks();
	}

	@Override
	public void OnBackPressed() {
		// Back closes the marketing popup when it is open, otherwise goes through rate-us and
		// exit.
		if(showMarkettingPopUp){			
			onMarkettingBackPressed();
		}else{
			ExitScreen.rateUsAndExit(false);
		}		
	}

	public EffectGroup getMapEffectGroup() {
		return mapEffectGroup;
	}

	/**
	 * Set from outside during a download; paintDetails shows it on the current hotel's download
	 * bar.
	 */
	public void setCurrentDownloadPercent(int currentDownloadPercent) {
		this.currentDownloadPercent = currentDownloadPercent;
	}

	private Effect starEffect;
	private int currentDownloadPercent = 0;

	/**
	 * Draws a help bubble: a rounded box sized to the wrapped text plus padding, a character image
	 * on its left with an arrow, and optionally an OK button under its lower right corner. When
	 * isUp is true the box is placed above y instead. If the image would go off the left edge, box
	 * and text move right by the overflow plus one padding.
	 */
	private void paintText(Canvas canvas, String text, int x, int y, Paint paint, boolean showBtn, boolean isUp) {
		Tint.getInstance().getNormalPaint().setColor(0xfffafac2);
		Constants.NOTO_FONT.setColor(48);
		int numberOfLines = Constants.NOTO_FONT.getNumberOfLines(text, strWidth);
		int totalHeight = Constants.NOTO_FONT.getTotalHeight();
		// For 3 lines of 40 pixels with a padding of 25, the height is 120 + 50 = 170.
		int height = (numberOfLines * totalHeight) + (yPadding << 1);
		if (isUp) {
			y = y - (yPadding + height);
		}
		int x1 = x - xPadding;

		if (Constants.IMG_Aunty.isNull()) {
			Constants.IMG_Aunty.loadImage();
		}

		if (Constants.IMG_ARROW.isNull()) {
			Constants.IMG_ARROW.loadImage();
		}

		int tempDiff = x1 - (Constants.IMG_Aunty.getWidth() + (Constants.IMG_ARROW.getWidth() >> 1));
		if (tempDiff < 0) {
			x1 = x1 + Math.abs(tempDiff) + xPadding;
			x = x + Math.abs(tempDiff) + xPadding;
		}
		int y1 = y - yPadding;
		int width = strWidth + 2 * xPadding;
		GraphicsUtil.fillRoundRectWithType(1, 0xfffafac2, x1, y1, width, height, canvas, Tint.getInstance().getNormalPaint(), height / GraphicsUtil.smallest, height / GraphicsUtil.smallest);
		GraphicsUtil.drawRoundBorderWithRounder(canvas, x1, y1, width, height, 255, 0xfffeb221, rectThickness << 1, Tint.getInstance().getNormalPaint(), height / GraphicsUtil.smallest, height / GraphicsUtil.smallest);
		Constants.NOTO_FONT.drawPage(canvas, text, x, y, strWidth, numberOfLines * totalHeight, 272, paint);
		GraphicsUtil.drawBitmap(canvas, Constants.IMG_Aunty.getImage(), (x1 - (Constants.IMG_Aunty.getWidth() + (Constants.IMG_ARROW.getWidth() >> 1))), y1 + ((height - Constants.IMG_Aunty.getHeight()) >> 1) - rectThickness, 0, paint);

		int tempY = y1 + ((height - Constants.IMG_Aunty.getHeight()) >> 1);

		// Places the arrow about one and a half paddings below the image top, or below the box top
		// when the image is taller than the box.
		if (tempY < y1) {
			tempY = y1 + (yPadding);
			tempY += yPadding >> 1;
		} else {
			tempY += (yPadding + (yPadding >> 1));
		}

		Constants.auntyArrowEffect.paint(canvas, x1, tempY, true, 0, paint);
		int btnW = GraphicsUtil.getRescaleIamgeWidth(Constants.ORANGE_BUTTON_BG.getWidth(), buttunW_per);
		int btnH = GraphicsUtil.getRescaleIamgeWidth(Constants.ORANGE_BUTTON_BG.getHeight(), buttunH_per);
		
		// The OK button is inset from the box's right edge by an eighth of its width and sits just
		// below the box.
		int okbtnX = x1 + width - ((btnW >> 3) + btnW);
		int okbtnY = y1 + height + rectThickness;
		
		if (showBtn) {
			GraphicsUtil.paintRescaleImage(canvas, Constants.ORANGE_BUTTON_BG.getImage(), okbtnX + (((btnW - GraphicsUtil.getRescaleIamgeWidth(Constants.ORANGE_BUTTON_BG.getWidth(), buttunW_per)) >> 1)), okbtnY + (((btnH - GraphicsUtil.getRescaleIamgeHeight(Constants.ORANGE_BUTTON_BG.getHeight(), buttunH_per)) >> 1)), buttunW_per, buttunH_per,
					Tint.getInstance().getHdPaint());
			// Language 3 uses font palette 45 for the OK text; the other languages use 36.
			if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3)
				Constants.NOTO_FONT.setColor(45);
			else
				Constants.NOTO_FONT.setColor(36);
			
			Constants.NOTO_FONT.drawPage(canvas, StringConstants.OK, okbtnX, okbtnY, btnW, btnH, 272, paint);
		}
	}

	private Path path = null, arcPath = null;

	/**
	 * Hit-tests the greeting steps. Step 0 repeats paintText's layout for the greeting to find the
	 * OK button, so any change to the bubble layout must be made in both places. Step 1 accepts
	 * only taps inside hotel 0's polygon, starts its zoom and saves the welcome as shown.
	 */
	private void helpPointerPressed(int x, int y) {
		int x1;
		int y1;
		int width;
		try {
			if (messageCount == 0) {
				x1 = (Constants.SCREEN_WIDTH >> 1) - (strWidth >> 2);
				y1 = (Constants.SCREEN_HEIGHT >> 1);

				int numberOfLines = 0;
				Constants.NOTO_FONT.setColor(48);
				numberOfLines = Constants.NOTO_FONT.getNumberOfLines(StringConstants.Hello_Chef, strWidth);

				int height = numberOfLines * Constants.NOTO_FONT.getTotalHeight() + (yPadding << 1);

				int x11 = x1 - xPadding;
				if (Constants.IMG_Aunty.isNull()) {
					Constants.IMG_Aunty.loadImage();
				}

				if (Constants.IMG_ARROW.isNull()) {
					Constants.IMG_ARROW.loadImage();
				}

				int tempDiff = x11 - (Constants.IMG_Aunty.getWidth() + (Constants.IMG_ARROW.getWidth() >> 1));
				if (tempDiff < 0) {
					x11 = x11 + Math.abs(tempDiff) + xPadding;
					x1 = x1 + Math.abs(tempDiff) + xPadding;
				}
				int y11 = y1 - yPadding;

				width = strWidth + 2 * xPadding;

				int btnW = GraphicsUtil.getRescaleIamgeWidth(Constants.ORANGE_BUTTON_BG.getWidth(), buttunW_per);
				int btnH = GraphicsUtil.getRescaleIamgeWidth(Constants.ORANGE_BUTTON_BG.getHeight(), buttunH_per);
				int bx = x11 + width - ((btnW >> 3) + btnW);
				int by = y11 + height + rectThickness;

				if (com.garlevel.miniframework.Util.isInRect(bx, by, btnW, btnH, x, y)) {
					SoundManager.getInstance().playSound(2);
					// Confirming the greeting queues hotel 0's star effect and restarts the shared
					// effect from its first frame.
					setPlayUnlockEffect(0);
					starEffect.reset();
					messageCount++;
				}
			} else if (messageCount == 1) {
				EPolygon polygon = (EPolygon) com.garlevel.effectengine.Util.findShape(mapEffectGroup, polyIds[0]);
				if (com.garlevel.effectengine.Util.isInPoly(polygon, x, y)) {
					path = com.garlevel.effectengine.Util.getPath(polygon);
					polyCenterX = hotelRect[0][0] + (hotelRect[0][2] >> 1);
					polyCenterY = hotelRect[0][1] + (hotelRect[0][3] >> 1);
					playAnimId = 0;
					playEffect = true;
					messageCount++;
					isWelComeMessageShown=true;
					GlobalStorage.getInstance().addValue("isWelComeMessageShown", isWelComeMessageShown);
				}
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Called when a download completes: hides the popup and, if the current hotel's data is now
	 * present, resets the loading counter and switches to state 6.
	 */
	public void OnDownloadSucess() {
		showMarkettingPopUp =false;
		if (OnlineDataCallBacks.getInstance().isEgyptDataAvilable(Constants.HOTEL_INDEX - 1)) {
			ResortTycoonEngine.getInstance().resetloadingCounter();
			ResortTycoonCanvas.getInstance().setCanvasState(6);
			
			if (Constants.HOTEL_INDEX == 1) {
				Analytics.showNewYorkDownloadCompleted();
			}
		}

	}

	/**
	 * Hides the popup, starts the status check if data is still absent, and switches to state 6
	 * only when that check returns true.
	 */
	public void OnMarkettingDownloadPressed() {
		Analytics.showNewYorkDownloadClicked();
		showMarkettingPopUp = false;
		if (!OnlineDataCallBacks.getInstance().isEgyptDataAvilable(Constants.HOTEL_INDEX - 1)) {
			if (OnlineDataCallBacks.getInstance().checkEgyptStatus(Constants.HOTEL_INDEX - 1)) {
				ResortTycoonCanvas.getInstance().setCanvasState(6);
			}
		}

	}

	private void onMarkettingBackPressed() {
		showMarkettingPopUp = false;
	}

	private boolean showMarkettingPopUp = false, isAvatarHelpShown = false;

	public String getResortTittle() {
		return StringConstants.NewYork;
	}
	
	/**
	 * Queues the star effect for a hotel unless it has already played once.
	 */
	public void setPlayUnlockEffect(int index) {
		if (!isHotelUnLockedEffectPlayed[index]) {
			playUnlockEffect[index] = true;
		}
	}

	/**
	 * Saves the whole played array, so storage keeps every hotel's flag together.
	 */
	public void setHotelUnLockedEffectPlayed(int index) {
		isHotelUnLockedEffectPlayed[index] = true;
		GlobalStorage.getInstance().addValue("isHotelUnLockedEffectPlayed", isHotelUnLockedEffectPlayed);
	}

	/**
	 * Starts at 1 because hotel 0's effect is queued by the greeting instead.
	 */
	public void checkLocks() {
		for (int i = 1; i < isHotelUnLockedEffectPlayed.length; i++) {
			if (!isHotelLocked(i)) {
				setPlayUnlockEffect(i);
			}
		}
	}
	
	public void onMoreGames(){		
		AppOnAdActivity.apponAds.openApponGiftBox();			
	}

	/**
	 * Begins sign-in when signed out; when signed in, grants the reward popup once, then moves to
	 * engine state 29 if the canvas is in state 8 with engine state 14, otherwise to canvas state
	 * 28.
	 */
	public void onGooglePlusButtonPress() {
		if (!GameActivity.getInstance().isSignedIn()) {
			GameActivity.getInstance().beginUserInitiatedSignIn();
		} else {
			GooglePlayServicesMenu.getInstance().reset();
			if (GameActivity.getInstance().isSignedIn() && !GooglePlayServicesMenu.getInstance().isRewarded()) {
				GooglePlayServicesMenu.getInstance().showRewardPopup(true);
				GooglePlayServicesMenu.getInstance().setRewarded(true);
			}

			if ((ResortTycoonCanvas.getCanvasState() == 8) && (ResortTycoonEngine.getEngineState() == 14)) {
				ResortTycoonEngine.setEngineState(29);
			} else {
				ResortTycoonCanvas.getInstance().setCanvasState(28);
			}
		}
	}

	/**
	 * Only a true flag is saved to storage; setting false changes the in-memory array alone.
	 */
	public void setHotelPurChased(int index , boolean isPurchsed) {
		isHotelPurChased[index]=isPurchsed;
		if (isPurchsed) {
			GlobalStorage.getInstance().addValue("isHotelPurChased", isHotelPurChased);
			if (index == 1) {
				Analytics.showNewYorkUnlocked();
			}
		}
	}
	
	public boolean IsHotelPurChased(int index) {
		return isHotelPurChased[index];
	}
	
	public void onPrivacyPolicy(){
		AppOnAdActivity.apponAds.openApponPrivacyPolicy();
	}

	/**
	 * Reapplies the marketing texts and relays out the popup, skipped before load or after unload.
	 */
	public void reloadText() {
		if (marketContainer != null) {
			setText();
			com.garlevel.miniframework.Util.reallignContainer(marketContainer);
		}
		
	}

}
