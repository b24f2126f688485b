/*
 * Builds one on-screen icon button whose int type code picks its size, its look and its action.
 * The constructor sets width, height, the sale-rectangle and the sale flag once, and these drive
 * both drawing and the reported preferred size. A release only sets isPointerPress. The next paint
 * call then draws the button (enlarged for most types), runs the press action and clears the flag,
 * so each action fires on the frame after the release. paintButtonType and OnPointerPressed each
 * switch on the same code, and several types check the same menu or shop state in both places, so
 * a hidden button also does nothing.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.facebook.FacebookManager;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.social.MessageButton;
import com.garlevel.tint.Tint;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;

public class IconButtonCustomControl extends CustomControl {

	/**
	 * Type codes passed to the constructor. One code selects the size branch, the paint branch and
	 * the press branch, so a new code needs a case in all three switches or it falls to the empty
	 * defaults.
	 */
	public static final int Setting = 0;
	public static final int Back = 1;
	public static final int Next = 2;
	public static final int Home = 3;
	public static final int Decoration = 4;
	public static final int Acievemnt = 5;
	public static final int PlayWithEnenrgy = 6;
	public static final int UpgradeMenuReceipe = 7;
	public static final int UpgradeMenuDecoration = 8;
	public static final int CLOSE = 9;
	public static final int WatchVideo = 10;
	public static final int FacebookShare = 11;
	public static final int XpContinue = 12;
	public static final int ToDoList = 13;
	public static final int PerfectionClaim = 14;
	public static final int Simulate = 15;
	public static final int Sound = 16;
	public static final int Music = 17;
	public static final int Pause = 18;
	public static final int Resume = 19;
	public static final int Quit = 20;
	public static final int Language = 21;
	public static final int Download = 22;
	public static final int Avatar = 23;
	public static final int Message = 24;
	public static final int Exit = 25;
	public static final int MoreGames = 26;
	public static final int GooglePlus = 27;
	public static final int SaleButton = 28;
	public static final int PrivacyPolicy = 29;
	
	
	/**
	 * Hit rectangle of IAP_UI frame 0, filled only for SaleButton or for a Setting button built in
	 * sale mode, and handed to ShopConstants.paintSaleButton.
	 */
	private int[] textRect = new int [4];
	
	int buttonType;
	/**
	 * Set by pointerRealease and consumed by the next paint call, which runs the action once and
	 * resets it.
	 */
	boolean isPointerPress = false;
	/**
	 * Both sizes start from ICON_ORANGE_BUTTON_BG in the constructor, and some types then override
	 * them. The same values centre labels and set the pivot of the press zoom.
	 */
	int width = 0;
	int height = 0;
	private ENAnimation recommendedEffect;
	/**
	 * Decided once at construction. If the sale later ends, a Setting button built in sale mode
	 * draws nothing and its press does nothing.
	 */
	private boolean isSaleButton = false;

	/**
	 * Types with no size case keep the orange icon background size. The rescale factors here match
	 * the ones paintButtonType passes to paintRescaleImage, so the reported size and the drawn
	 * image agree.
	 */
	public IconButtonCustomControl(int ButtonType) {
		this.buttonType = ButtonType;

		width = Constants.ICON_ORANGE_BUTTON_BG.getWidth();
		height = Constants.ICON_ORANGE_BUTTON_BG.getHeight();
		switch (ButtonType) {
		case Setting: {
			// the settings slot turns into the sale button while a sale runs on the shop screens
			if (ShopConstants.isSaleOn() && ((ResortTycoonCanvas.getCanvasState() == 6) || (ResortTycoonCanvas.getCanvasState() == 8 && ResortTycoonEngine.getEngineState() == 7))) {
				// These conditions are checked only here: canvas state 6, or canvas state 8
				// together with engine state 7. The button then takes the size of IAP_UI frame 0
				// instead of the icon size.
				Constants.IAP_UI.getCollisionRect(0, textRect, 0);
				width = Constants.IAP_UI.getFrameWidth(0);
				height = Constants.IAP_UI.getFrameHeight(0);
				isSaleButton = true;
			}
			break;
		}
		case Back:
			break;
		case ToDoList:
		case Decoration:
			// Each of these buttons clones animation 15 of the star group for its own star effect.
			recommendedEffect = Constants.StarEnAnimationGroup.getAnimation(15).clone();
			break;
		case GooglePlus:
		case MoreGames:
			break;
		case PlayWithEnenrgy:
			// The play button uses factors 80 and 100. LandingMenu.paintplayButton receives these
			// sizes for drawing.
			width = GraphicsUtil.getRescaleIamgeWidth(Constants.ORANGE_BUTTON_BG.getWidth(), 80);
			height = GraphicsUtil.getRescaleIamgeHeight(Constants.ORANGE_BUTTON_BG.getHeight(), 100);
			break;
		case UpgradeMenuDecoration:
		case UpgradeMenuReceipe:
			// Both upgrade tabs use factors 95 and 100, the same as their selected-state drawing.
			width = GraphicsUtil.getRescaleIamgeWidth(Constants.ORANGE_BUTTON_BG.getWidth(), 95);
			height = GraphicsUtil.getRescaleIamgeHeight(Constants.ORANGE_BUTTON_BG.getHeight(), 100);
			break;
		case XpContinue:
			width = GraphicsUtil.getRescaleIamgeWidth(Constants.ORANGE_BUTTON_BG.getWidth(), 70);
			height = GraphicsUtil.getRescaleIamgeHeight(Constants.ORANGE_BUTTON_BG.getHeight(), 90);
			break;

		case PerfectionClaim:
			width = GraphicsUtil.getRescaleIamgeWidth(Constants.ORANGE_BUTTON_BG.getWidth(), 70);
			height = GraphicsUtil.getRescaleIamgeHeight(Constants.ORANGE_BUTTON_BG.getHeight(), 90);
			break;
		case Resume:
		case Quit:
			// Resume and Quit draw ORANGE_BUTTON_BG unscaled, so they use its full size.
			width = Constants.ORANGE_BUTTON_BG.getWidth();
			height = Constants.ORANGE_BUTTON_BG.getHeight();
			break;
		case CLOSE:
			// The close button has no background, so only the close icon sets its size.
			width = Constants.ICON_BUTTON_CLOSE.getWidth();
			height = Constants.ICON_BUTTON_CLOSE.getHeight();
			break;
		case Download:
			
			width = GraphicsUtil.getRescaleIamgeWidth(Constants.GREEN_BUTTON_BG.getWidth(), 90);
			height = GraphicsUtil.getRescaleIamgeHeight(Constants.GREEN_BUTTON_BG.getHeight(), 90);
			break;

		case SaleButton:
			// Unlike Setting, SaleButton always takes the IAP frame 0 size and rectangle, whether
			// a sale is running or not.
			Constants.IAP_UI.getCollisionRect(0, textRect,0);
			width = Constants.IAP_UI.getFrameWidth(0);
			height = Constants.IAP_UI.getFrameHeight(0);
			
			break;
		case Language:
		case Message:
		case Exit:
		case Pause:
			break;
		case Simulate:
			width = GraphicsUtil.getRescaleIamgeWidth(Constants.ORANGE_BUTTON_BG.getWidth(), 80);
			height = GraphicsUtil.getRescaleIamgeHeight(Constants.ORANGE_BUTTON_BG.getHeight(), 100);
			
			break;
			
		default:
			break;
		}

	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		if (isPointerPress) {
			canvas.save();
			if (buttonType != PlayWithEnenrgy && buttonType !=Setting ) {
			canvas.scale(1.1f, 1.1f, width >> 1, height >> 1);
			}
			paintButtonType(canvas, buttonType, 0, 0, paint);
			OnPointerPressed();
			canvas.restore();
			isPointerPress = false;
		} else {
			paintButtonType(canvas, buttonType, 0, 0, paint);
		}
	}

	/**
	 * Sound 2 plays for every press, including types with no case below, such as Acievemnt, which
	 * get only the sound.
	 */
	private void OnPointerPressed() {
		SoundManager.getInstance().playSound(2);
		switch (buttonType) {
		// Checked in order: a pending rate-us prompt wins first. Next, if the XP level-up menu is
		// not created and its queue is empty, canvas state 5 is set. Otherwise engine state 7 is
		// set.
		case Home: {
			if (RateUsMenu.getInstance().isRateUsAvailable()) {
				RateUsMenu.getInstance().creatAndShowRateUS();
			}else if(!XpLevelUpMenu.getInstance().isCreated() && XpLevelUpMenu.getInstance().getXpLevelUpvector().isEmpty()) {
				ResortTycoonCanvas.getInstance().setCanvasState(5);
			}else{
				ResortTycoonEngine.getInstance().setEngineState(7);
			}
			
			break;
		}
		case GooglePlus:{
			
			MapMenu.getInstance().onGooglePlusButtonPress();
			break;
		}
		case MoreGames:{
			
			MapMenu.getInstance().onMoreGames();
			break;
		}
		
		case Back: {
			ResortTycoonCanvas.getInstance().OnBackPressed();
			break;
		}
		case Next: {
			// Unlike Home, Next never checks the XP level-up menu.
			if (RateUsMenu.getInstance().isRateUsAvailable()) {
				RateUsMenu.getInstance().creatAndShowRateUS();
			} else {
				ResortTycoonEngine.getInstance().setEngineState(7);
			}
			break;
		}
		case Decoration: {
			// Clearing the unlocked flag also stops the star effect, which the Decoration paint
			// branch shows only while that flag is set.
			if(LandingMenu.getInstance().isNewRecipeUnlocked()) {
			UpgradeIds.switchToModeSelection(false, -1, 2);
			LandingMenu.getInstance().setNewRecipeUnlocked(false, -1);
			}else {
			UpgradeIds.switchToModeSelection(false, -1, 1);
			}
			break;
		}
		case UpgradeMenuReceipe: {
			// Mode 2 here and mode 1 in the decoration case are the values that the paint branches
			// test to decide which tab is drawn as selected. Only the recipe tab resets the
			// hand-selected card to -1.
			if (UpgradeMenu.isEnableModeSelection()) {
				TittleCustomControl.setTittleId(7);
				UpgradeMenu.setMode(2);
				UpgradeMenu.setHandSelectedCardId(-1);
			}

			break;
		}
		case UpgradeMenuDecoration: {
			if (UpgradeMenu.isEnableModeSelection()) {
				TittleCustomControl.setTittleId(6);
				UpgradeMenu.setMode(1);
			}

			break;
		}
		case XpContinue: {
			XpLevelUpMenu.getInstance().OnBackPressed();
			break;
		}
		case FacebookShare: {
			// The share is attempted only while it is not completed. After that, paint draws the
			// button with the gray tint.
			if(!FacebookManager.getInstance().isShearCompleted()){
				FacebookManager.getInstance().doShear();
			}

			break;
		}
		case PerfectionClaim:{
			PerfectionRewardMenu.getInstance().OnBackPressed();

			break;
		}

		case WatchVideo: {
     
			WinMenu.getInstance().watchFreeVideo();
           
			break;
		}
		case ToDoList: {
			// This is the same condition the paint branch uses, so the button is inert whenever it
			// is hidden.
			if (ShopConstants.getCurrentXpLevel() > 1 && LandingMenu.getInstance().isTodoListEnable()) {
				TodoListMenu.getInstance().OnClaimrefresh(true);
				TodoListMenu.getInstance().disableredMark(false);
				ResortTycoonEngine.getInstance().setEngineState(15);
			}
			break;
		}
		case Pause:
			// Both early returns leave the state unchanged: on hotel 0 at gameplay XP level 1, or
			// while help is showing. Only otherwise is the pause ad shown, the machine sounds
			// stopped and engine state 13 set.
			if (Constants.HOTEL_INDEX == 0 && LevelCreator.currentGameplayXpLevel == 1) {
				return;
			}
			if(HelpGenerator.getInstance().isShowhelp()){
				return;
			}else{
				Constants.showAdAtPause();
				SoundManager.getInstance().stopMachineSounds();
				ResortTycoonEngine.getInstance().setEngineState(13);
			}
			
			break;
		case Resume:
			ResortTycoonEngine.getInstance().setEngineState(9);
			break;
			
		case Quit:
			ResortTycoonEngine.getInstance().setEngineState(7);
			
			break;
		case Exit:
			ExitScreen.rateUsAndExit(true);
			
			break;
		case Sound:

			// The flag is flipped and then saved. The icon drawn in paint reads the same flag, so
			// it updates on the next frame.
			if (SoundManager.getInstance().isSoundOff) {
				SoundManager.getInstance().isSoundOff = false;

			} else {
				SoundManager.getInstance().isSoundOff = true;
			}
			SoundManager.getInstance().saveSoundRMS();
			break;
		case Music: {
			// Turning music on plays sound 0 looped only outside canvas state 8, or in canvas
			// state 8 with engine state 10. In any other engine state of canvas 8 only the flag
			// changes.
			if (SoundManager.getInstance().isMusicOff) {
				SoundManager.getInstance().isMusicOff = false;
				if (ResortTycoonCanvas.getCanvasState() != 8) {
					SoundManager.getInstance().playSound(0, true);
				}else if(ResortTycoonCanvas.getCanvasState() == 8 && ResortTycoonEngine.getEngineState() == 10 ){
					SoundManager.getInstance().playSound(0, true);
				} 

				
			} else {
				SoundManager.getInstance().isMusicOff = true;
				// Turning music off stops sound 0, except in canvas state 8 outside engine state
				// 10, where the media player is stopped instead.
				if (ResortTycoonCanvas.getCanvasState() != 8) {
					SoundManager.getInstance().stopSound(0);
					
					} else if(ResortTycoonCanvas.getCanvasState() == 8) {
						if(ResortTycoonEngine.getEngineState() == 10){
							SoundManager.getInstance().stopSound(0);
						}else{
						SoundManager.getInstance().stopMediaPlayer();
					}
				}

			}
			// The music setting is saved on both paths, after the playback change.
			SoundManager.getInstance().saveMusicRMS();
			break;
		}
		case CLOSE:
			ResortTycoonCanvas.getInstance().OnBackPressed();
			break;
		case Language: {
			// The paint branch uses the same directory test, so on lres or mres the button is
			// neither drawn nor acts.
			if(Resources.getResDirectory().equalsIgnoreCase("lres") || Resources.getResDirectory().equalsIgnoreCase("mres")){//for low and medium res removed language functionalty
			}else{
			ResortTycoonCanvas.getInstance().setCanvasState(1);
			}
			break;
		}
		case Download:{
			MapMenu.getInstance().OnMarkettingDownloadPressed();
			break;
		}
		case Message:{
			MessageButton.getInstance().onMessageButtonPressed() ;
			break;
		}
		case Avatar:{
			ResortTycoonCanvas.getInstance().setCanvasState(3);
			break;
		}
		case PrivacyPolicy:{
			MapMenu.getInstance().onPrivacyPolicy();
			break;
		}
		case SaleButton:{
			// The sale is checked again at press time, because it may have ended since the button
			// was built.
			if(ShopConstants.isSaleOn() && ResortTycoonCanvas.getCanvasState() == 8) {
				ShopConstants.launchSaleMenu();
			}
			break;
		}
		case Setting: {
			
			// In sale mode it acts like SaleButton. Otherwise it toggles the settings menu:
			// closing it through OnBackPressed if it exists, or creating it if it does not.
			if(isSaleButton) {
				if(ShopConstants.isSaleOn() && ResortTycoonCanvas.getCanvasState() == 8) {
					ShopConstants.launchSaleMenu();
				}
			}else{
				if (SettingMenu.getInstance().isCreated) {
					SettingMenu.getInstance().OnBackPressed();
				} else {
					SettingMenu.getInstance().createSettingMenu();
				}
				
			}
			
			
			break;
		}
		default:
			break;

		}
	}

	/**
	 * paint always passes 0,0, so all drawing is relative to the control's own origin. Text labels
	 * are centred on (x + width/2, y + height/2) with anchor value 272.
	 */
	private void paintButtonType(Canvas canvas, int ButtonTyoe, int x, int y, Paint paint) {
		switch (ButtonTyoe) {
		case Home: {
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_BLUE_BUTTON_BG.getImage(), x, y, 0, paint);
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_BUTTON_HOME.getImage(), x, y, 0, paint);
			break;
		}
		case GooglePlus:{
			paintGooglePlusButton(canvas, x, y, width, height, paint);
				
			break;
		}
		case MoreGames:{
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_ORANGE_BUTTON_BG.getImage(), x, y, 0, paint);
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_BUTTON_MORE_GAMES.getImage(), x, y, 0, paint);
				
			break;
		}
		case Acievemnt: {
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_ORANGE_BUTTON_BG.getImage(), x, y, 0, paint);
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_BUTTON_ACHIVEMENT.getImage(), x, y, 0, paint);

			break;
		}
		case Decoration: {
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_ORANGE_BUTTON_BG.getImage(), x, y, 0, paint);
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_BUTTON_DECORATION.getImage(), x, y, 0, paint);
			// The star renders at (width, 0) only while a new recipe is unlocked, and the
			// Decoration press clears that state.
			if(LandingMenu.getInstance().isNewRecipeUnlocked()) {
				recommendedEffect.render(canvas, width, 0, Constants.StarEnAnimationGroup, paint, false);
			}
			break;
		}
		case PlayWithEnenrgy: {
			LandingMenu.getInstance().paintplayButton(canvas, x, y, width, height, paint);
			break;
		}
		case UpgradeMenuReceipe:
			
			// Nothing is drawn while mode selection is disabled. Modes 0 and 2 draw this tab
			// selected at full 95/100 size. Any other mode draws a faded 92/90 image centred by
			// half the size difference: if width were 190 and the 92 rescale gave 184, it would
			// start 3 px in.
			if (UpgradeMenu.isEnableModeSelection()) {
				if (UpgradeMenu.getSelectedMode() == 0 || UpgradeMenu.getSelectedMode() == 2) {
					GraphicsUtil.paintRescaleImage(canvas, Constants.ORANGE_BUTTON_BG.getImage(), x, y, 95, 100, paint);
					// Languages 1, 2, 3, 4 and 6 use colour 40 for the selected tab and 43 for the
					// unselected one. All other languages use 38 and 42.
					if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 
							|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6
							|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2
									
									|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {

						Constants.NOTO_FONT.setColor(40);
					} else {
						Constants.NOTO_FONT.setColor(38);
					}
					Constants.NOTO_FONT.drawString(canvas,StringConstants.Receipes, x + (width >> 1), y + (height >> 1), 272, paint);
				} else {
					// The caller's alpha is saved and restored so the 170 fade does not carry over
					// to the label or later draws that share this Paint.
					int alpha=paint.getAlpha();
					paint.setAlpha(170);
					GraphicsUtil.paintRescaleImage(canvas, Constants.ORANGE_BUTTON_BG.getImage(), x + ((width - GraphicsUtil.getRescaleIamgeWidth(Constants.ORANGE_BUTTON_BG.getWidth(), 92)) >> 1), y + ((height - GraphicsUtil.getRescaleIamgeHeight(Constants.ORANGE_BUTTON_BG.getHeight(), 90)) >> 1), 92, 90, paint);
					paint.setAlpha(alpha);
					if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 
							|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6
							|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2
									
									|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {

						Constants.NOTO_FONT.setColor(43);
					} else {
						Constants.NOTO_FONT.setColor(42);
					}

					Constants.NOTO_FONT.drawString(canvas, StringConstants.Receipes, x + (width >> 1),
							y + (height >> 1), 272, paint);
				}
			}

			break;

		case CLOSE:
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_BUTTON_CLOSE.getImage(), x, y, 0, paint);
			break;

		case UpgradeMenuDecoration: {
			if (UpgradeMenu.isEnableModeSelection()) {
				// Only mode 1 selects this tab. Mode 0 therefore highlights the recipe tab, so the
				// two tabs never show as selected together.
				if (UpgradeMenu.getSelectedMode() == 1) {
					GraphicsUtil.paintRescaleImage(canvas, Constants.ORANGE_BUTTON_BG.getImage(), x, y, 95, 100, paint);
					if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 
							|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6
							|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2
									
									|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {

						Constants.NOTO_FONT.setColor(40);
					} else {
						Constants.NOTO_FONT.setColor(38);
					}

					Constants.NOTO_FONT.drawString(canvas, StringConstants.Decoration, x + (width >> 1), y + (height >> 1), 272, paint);
				} else {
					int alpha=paint.getAlpha();
					paint.setAlpha(170);
					GraphicsUtil.paintRescaleImage(canvas, Constants.ORANGE_BUTTON_BG.getImage(), x + ((width - GraphicsUtil.getRescaleIamgeWidth(Constants.ORANGE_BUTTON_BG.getWidth(), 92)) >> 1), y + ((height - GraphicsUtil.getRescaleIamgeHeight(Constants.ORANGE_BUTTON_BG.getHeight(), 90)) >> 1), 92, 90, paint);
					paint.setAlpha(alpha);
					if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 
							|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6
							|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2
									
									|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {

						Constants.NOTO_FONT.setColor(43);
					} else {
						Constants.NOTO_FONT.setColor(42);
					}
					Constants.NOTO_FONT.drawString(canvas, StringConstants.Decoration, x + (width >> 1), y + (height >> 1), 272, paint);
				}
			}

			break;
		}
		case Back: {
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_ORANGE_BUTTON_BG.getImage(), x, y, 0, paint);
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_BUTTON_BACK.getImage(), x, y, 0, paint);
			break;
		}
		case Setting: {
			// A Setting button in sale mode draws nothing once the sale is off or the canvas
			// leaves state 8.
			if (isSaleButton) {
				if (ShopConstants.isSaleOn()
						&& (ResortTycoonCanvas.getCanvasState() == 8)) {
					ShopConstants.paintSaleButton(canvas, textRect, x, y, width, height, paint);
				}
			} else {
				GraphicsUtil.drawBitmap(canvas, Constants.ICON_ORANGE_BUTTON_BG.getImage(), x, y, 0, paint);
				GraphicsUtil.drawBitmap(canvas, Constants.ICON_BUTTON_SETTING.getImage(), x, y, 0, paint);
			}
			break;
		}
		case Next: {
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_GREEN_BUTTON_BG.getImage(), x, y, 0, paint);
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_BUTTON_NEXT.getImage(), x, y, 0, paint);
			break;
		}
		case WatchVideo:{
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_BLUE_BUTTON_BG.getImage(), x, y, 0,  paint);
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_BUTTON_WATCH_VIDEO_GEMS.getImage(), x, y, 0,paint); 
			break;
		}
		case FacebookShare:{
			// After the share completes, both images are drawn with the gray tint paint instead of
			// the caller's paint.
			if(!FacebookManager.getInstance().isShearCompleted()){
				GraphicsUtil.drawBitmap(canvas, Constants.ICON_BLUE_BUTTON_BG.getImage(), x, y, 0,  paint);
				GraphicsUtil.drawBitmap(canvas, Constants.ICON_BUTTON_FACEBOOK_SHARE.getImage(), x, y, 0,  paint);
			}else{
				GraphicsUtil.drawBitmap(canvas, Constants.ICON_BLUE_BUTTON_BG.getImage(), x, y, 0,  Tint.getInstance().getPaintGrayImageTint());
				GraphicsUtil.drawBitmap(canvas, Constants.ICON_BUTTON_FACEBOOK_SHARE.getImage(), x, y, 0, Tint.getInstance().getPaintGrayImageTint());
				
			}
			break;
		}
		case XpContinue:
			 GraphicsUtil.paintRescaleImage(canvas, Constants.BLUE_BUTTON_BG.getImage(), x, y,
						70, 90, paint);

				// Language 3 uses label colour 45, and every other language uses 36. The
				// PerfectionClaim branch below uses the same rule.
				if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {
					Constants.NOTO_FONT.setColor(45);
				} else {
					Constants.NOTO_FONT.setColor(36);
				}
				Constants.NOTO_FONT.drawString(canvas, StringConstants.OK, x + (width >> 1), y + (height >> 1),
						272, paint);
				break;
		case PerfectionClaim:{
			 GraphicsUtil.paintRescaleImage(canvas, Constants.BLUE_BUTTON_BG.getImage(), x, y,
						70, 90, paint);

				if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {
					Constants.NOTO_FONT.setColor(45);
				} else {
					Constants.NOTO_FONT.setColor(36);
				}
				Constants.NOTO_FONT.drawString(canvas, StringConstants.CLAIM, x + (width >> 1), y + (height >> 1),
						272, paint);
				break;
			
		}
		case ToDoList:{
			// The button is hidden until the XP level is above 1 and the to-do list is enabled.
			// The star shows while a claim is available.
			if (ShopConstants.getCurrentXpLevel() > 1 && LandingMenu.getInstance().isTodoListEnable()) {
			 GraphicsUtil.drawBitmap(canvas, Constants.ICON_BLUE_BUTTON_BG.getImage(), x, y, 0,  paint);
			 GraphicsUtil.drawBitmap(canvas, Constants.ICON_BUTTON_TODOLIST.getImage(), x, y, 0,  paint);
			 if(LandingMenu.getInstance().isClaimAvailable()) {
				 recommendedEffect.render(canvas, width, 0, Constants.StarEnAnimationGroup, paint, false);
			 }
			}
			 break;
		}
		case Sound: {
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_ORANGE_BUTTON_BG.getImage(), x, y, 0,  paint);
			if (SoundManager.getInstance().isSoundOff) {
				GraphicsUtil.drawBitmap(canvas, Constants.ICON_BUTTON_SOUND_OFF.getImage(), x, y, 0,  paint);

			} else {
				GraphicsUtil.drawBitmap(canvas, Constants.ICON_BUTTON_SOUND_ON.getImage(), x, y , 0, paint);
			}
			break;
		}
		case Music: {
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_ORANGE_BUTTON_BG.getImage(), x, y, 0,  paint);
			if (SoundManager.getInstance().isMusicOff) {
				GraphicsUtil.drawBitmap(canvas, Constants.ICON_BUTTON_MUSIC_OFF.getImage(), x, y , 0, paint);
			} else {
				GraphicsUtil.drawBitmap(canvas, Constants.ICON_BUTTON_MUSIC_ON.getImage(), x, y,0,  paint);
			}
			break;
		}
		case Pause:
			// Pause draws only its icon, with no background.
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_BUTTON_PAUSE.getImage(), x, y , 0, paint);
			break;
		case Resume:
			GraphicsUtil.drawBitmap(canvas, Constants.ORANGE_BUTTON_BG.getImage(), x, y, 0, paint);
			Constants.NOTO_FONT.setColor(36);
			Constants.NOTO_FONT.drawString(canvas, StringConstants.RESUME, x + (width >> 1), y + (height >> 1), 272, paint);
			break;
		case PrivacyPolicy:{
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_ORANGE_BUTTON_BG.getImage(), x, y, 0, paint);
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_PRIVACY.getImage(), x, y, 0, paint);
				break;
		}
		case Quit:
			GraphicsUtil.drawBitmap(canvas, Constants.ORANGE_BUTTON_BG.getImage(), x, y, 0, paint);
			Constants.NOTO_FONT.setColor(36);
			Constants.NOTO_FONT.drawString(canvas, StringConstants.QUIT, x + (width >> 1), y + (height >> 1), 272, paint);
			break;
			
		case Language: {
			if(Resources.getResDirectory().equalsIgnoreCase("lres") || Resources.getResDirectory().equalsIgnoreCase("mres")){//for low and medium res removed language functionalty
			}else{
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_ORANGE_BUTTON_BG.getImage(), x, y, 0, paint);
			GraphicsUtil.drawBitmap(canvas, Constants.language.getImage(), x, y, 0, paint);
			}
			break;
		}
		case Download:{
			
			GraphicsUtil.paintRescaleImage(canvas, Constants.GREEN_BUTTON_BG.getImage(), x, y, 90, 90, paint);
			Constants.NOTO_FONT.setColor(36);

			Constants.NOTO_FONT.drawString(canvas, StringConstants.Download, x + (width >> 1), y + (height >> 1), 272, paint);
			break;
		}
		case Avatar:{
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_ORANGE_BUTTON_BG.getImage(), x, y, 0, paint);
			GraphicsUtil.drawBitmap(canvas,Constants.AVATAR_ICON.getImage(), x,y, 0, paint);
			break;
		}
		case Message:{
			// Drawing is left entirely to MessageButton, which also handles the press.
			MessageButton.getInstance().paint(canvas, x, y, paint);
			break;
		}
		case Exit:{
			
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_ORANGE_BUTTON_BG.getImage(), x, y, 0, paint);
			GraphicsUtil.drawBitmap(canvas,Constants.ICON_BUTTON_QUIT.getImage(), x,y, 0, paint);
			break;
		}
		
		case SaleButton: {
			// Drawn only while a sale is on and the canvas is in state 8, the same test as its
			// press.
			if (ShopConstants.isSaleOn() && ResortTycoonCanvas.getCanvasState() == 8) {
				ShopConstants.paintSaleButton(canvas, textRect, x, y, width, height, paint);
			}
			break;
		}
		default:
			break;

		}
	}

	@Override
	public int getPreferredWidth() {
		return width;
	}

	@Override
	public int getPreferredHeight() {
		return height;
	}

	/**
	 * Nothing happens on press down. Actions wait for the release.
	 */
	@Override
	public void pointerPress(int x, int y) {
	}

	@Override
	public void setGrayScale(boolean status) {

	}

	@Override
	public void pointerRealease(int x, int y) {
		// The play button also notifies LandingMenu right at release. Its deferred press has no
		// case of its own, so on the next frame it only plays the click sound.
		isPointerPress = true;
		if (buttonType == PlayWithEnenrgy) {
			LandingMenu.getInstance().onPlayPointerPressed();
		}
	}

	@Override
	public int getClassCode() {

		// Returns 0 for every button, whatever its type.
		return 0;
	}
	
	private void paintGooglePlusButton(Canvas canvas, int x, int y, int width, int height, Paint paint) {
		// Both states draw the same background. Only the icon changes, depending on whether the
		// Google Play Services reward has been given.
		if(GooglePlayServicesMenu.getInstance().isRewarded()) {
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_ORANGE_BUTTON_BG.getImage(), x, y, 0, paint);
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_BUTTON_GOOGLE_SIGN_IN.getImage(), x, y, 0, paint);
		}else {
		GraphicsUtil.drawBitmap(canvas, Constants.ICON_ORANGE_BUTTON_BG.getImage(), x, y, 0, paint);
		GraphicsUtil.drawBitmap(canvas, Constants.ICON_BUTTON_GOOGLE_SIGN_IN_GEMS.getImage(), x, y, 0, paint);
		}
	}

}
