/*
 * Runs the screen shown before a match as one shared instance. load() builds its UI container from
 * a layout asset, paint() draws it each frame, and touches are routed to the container, the
 * per-hotel stations and the cottages. For a hotel not yet bought, the play button shows the coin
 * price, and a release on it buys the hotel and plays a star unlock effect. For a bought hotel, a
 * press on play is drawn as a pressed frame in paint(), handed to update() through playPressed,
 * and starts a supply icon flying to the button; when it lands, 10 supplies are charged and
 * gotoGamePlay shows a loading bar until the engine state changes. A tutorial layer for hotel 0
 * keeps its step flags in GlobalStorage; while isShowHelp() reports a step, back is ignored and
 * touches off the highlighted target are dropped. load() must run before paint or touch handling,
 * because it creates the container and caches the button rectangles they read.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.CustomAnalytics;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.BackGround;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ReceipeHelpStatus;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.utility.CustomerGenerateion;
import com.garlevel.kitchentycoon.view.Decorations.DecorationManager;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.TrayUpgrade;
import com.garlevel.kitchentycoon.view.chefs.AssemblerChef;
import com.garlevel.kitchentycoon.view.chefs.CakeStand;
import com.garlevel.kitchentycoon.view.chefs.CoconutCounter;
import com.garlevel.kitchentycoon.view.chefs.CofeeDispenser;
import com.garlevel.kitchentycoon.view.chefs.CokeCounter;
import com.garlevel.kitchentycoon.view.chefs.DeepFryerChef;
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
import com.garlevel.kitchentycoon.view.rooms.Cottage;
import com.garlevel.kitchentycoon.view.rooms.CottageManager;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.rewards.RewardMenu;
import com.garlevel.timerrewards.TimerRewardsEngine;
import com.garlevel.tint.Tint;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.LineWalkerWithtFloat;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

/**
 * Implements the MenuInterface lifecycle (load, update, paint, pointer events, back). The private
 * constructor and ourInstance make getInstance() the only way to reach it, so every caller shares
 * the same flags and rectangles.
 */
public class LandingMenu implements MenuInterface {

	/**
	 * Set by onPlayPointerPressed() and consumed by paintplayButton(), which draws one pressed
	 * frame, clears this flag and sets playPressed.
	 */
	private boolean playPointerPressed = false;
	/**
	 * Read by the next update(), which calls onPlayPressed() and clears it, so a play tap acts on
	 * the update after the pressed frame is painted.
	 */
	private boolean playPressed = false;
	/**
	 * Built in load() from the layout asset and set to null by unload(). paint and every pointer
	 * handler check it for null first, so the screen is inert until load() succeeds.
	 */
	private ScrollableContainer container;
	/**
	 * Cloned from star animation 0 in loadXY(), so its frame state is not shared with other users
	 * of the group.
	 */
	private ENAnimation playShineAnim;
	/**
	 * Landing point of the flying supply icon, computed in loadXY() with the same formula
	 * paintplayButton() uses to place the icon on the button.
	 */
	private int PlayIconCenterX;
	private int PlayIconCenterY;
	/**
	 * Path of the flying supply icon. init() in onPlayPressed() starts it; isInited() is the
	 * "flight in progress" flag for update() and paint().
	 */
	private LineWalkerWithtFloat supplyParabolicPath = new LineWalkerWithtFloat();
	/**
	 * Counts updates after the path is over. With maxSupplyCounter 5, updates at 0..4 only
	 * increment it, and the sixth update after landing finishes the flight and resets it to 0.
	 */
	private int supplyCounter = 0;
	private int maxSupplyCounter = 5;
	/**
	 * Scale percentage passed to DrawFrame while the icon flies. It grows by supplyChanger up to
	 * maxSupplyPercentage in the first half of the path and shrinks back to 100 in the second
	 * half.
	 */
	private int supplyPercentage = 100;
	private int maxSupplyPercentage = 200;
	private int supplyChanger = 10;
	private int supplyIconCenterX;
	private int supplyIconCenterY;
	private CoinPlusCustomControl coinPlusCustomControl;
	/**
	 * Ticks up to maxDelayCounter inside paintHelp() (only while the engine state is 10) and is
	 * reset in load(). isAnimOver() compares them, so the claim help and automatic pop-ups in
	 * update() wait about 10 painted frames after entering the screen.
	 */
	private int counter = 0;
	private int maxDelayCounter = 10;
	/**
	 * claimAvailable and recommendedAvailable are set from outside and combined in
	 * isClaimAvailable().
	 */
	private boolean claimAvailable;
	private boolean recommendedAvailable;
	/**
	 * Tutorial step flags. They are persisted under their own names and restored in loadRms().
	 * isTableHelpShown, isPlayHelp2Shown and isPlayHelp3Shown start true, so those steps stay
	 * inactive unless a stored false is loaded.
	 */
	private boolean isTableHelpShown = true;
	private boolean isTodoListHelp1Shown = false;
	private boolean isTodoListHelp2Shown = false;
	private boolean isPlayHelp1Shown = false;
	private boolean isPlayHelp2Shown = true;
	private boolean isPlayHelp3Shown = true;
	private boolean isDecorationHelpShown = false;
	private boolean isPastaUpgradeHelpShown = false;
	/**
	 * Each rectangle is {x, y, width, height} in screen pixels. All except TableRect are filled by
	 * loadXY() from the realigned container.
	 */
	private int[] isTodoListRect = new int[4];
	/**
	 * Copied from cottage 4's purchase rectangle in update() while the table step is pending, and
	 * used for hand effect placement and hit tests.
	 */
	private int[] TableRect = new int[4];
	private int[] palyRect = new int[4];
	private int[] backRect = new int[4];
	private int[] coinRect = new int[4];
	private int[] decorationRect = new int[4];

	/**
	 * -1 until setNewRecipeUnlocked() stores an id.
	 */
	private int newReceipeId = -1;
	private boolean pizzaIntroductionHelpCompleted = false;
	private boolean cheeseWhiteSaucePastaIntroductionHelpCompleted = false;
	private boolean cheeseRedSaucePastaIntroductionHelpCompleted = false;
	private boolean tomatoCheesePizzaIntroductionHelpCompleted = false;
	private boolean cheeseOlivePizzaIntroductionHelpCompleted = false;

	private boolean newRecipeUnlocked;
	private boolean pizzaReceipeAdded;
	private boolean cheeseWhiteSaucePastaReceipeAdded;
	private boolean cheeseRedSaucePastaReceipeAdded;
	private boolean tomatoCheesePizzaReceipeAdded;
	private boolean cheeseOlivePizzaReceipeAdded;
	private boolean todoListEnable;
	private boolean decorationsMaxUpgraded;
	private ENAnimation unlockEffect;

	/**
	 * When true, the next update() that passes its gates calls showUpgradeScreen() once and clears
	 * this. showUpgradeScreen(boolean) lets other code re-arm it.
	 */
	private boolean showUpgradeScreen = true;

	private boolean pestryHelpShown = false;

	/**
	 * Once set by onPlayAnimOver(), update() only advances gotoGamePlayCounter, paint() only draws
	 * the loading bar, and back and pointer events are ignored, until gotoGamePlay() clears it.
	 */
	private boolean gotoGamePlay = false;
	private int gotoGamePlayCounter = 0;
	private int maxGotoGamePlayCounter = 10;

	/**
	 * Used only for a hotel not yet bought. It records that a press landed on the coin, back or
	 * play rectangle, so pointerReleased() knows to act on the release.
	 */
	private boolean pointerPressed = false;

	/**
	 * True from a successful purchase in onPlayPressed() until unlockEffect finishes. While true,
	 * the screen keeps its locked-hotel layout and no supply flight can run.
	 */
	private boolean playunLockEffect = false;

	/**
	 * These scaled sizes size the speech-bubble box in paintText(). They are computed when the
	 * single instance is created during class initialisation, using the scale values current at
	 * that moment.
	 */
	int strWidth = Util.getScaleValue(400, Constants.X_SCALE);
	private int rectThickness = Util.getScaleValue(2, Constants.Y_SCALE);
	private int xPadding = Util.getScaleValue(10, Constants.X_SCALE);
	private int yPadding = Util.getScaleValue(15, Constants.Y_SCALE);
	private static final LandingMenu ourInstance = new LandingMenu();

	/**
	 * HUD frame drawn both on the play button and as the flying icon, so its width also drives
	 * PlayIconCenterX.
	 */
	private static final int SUPPLY_ICON_FRAME_ID = 41;

	/**
	 * Which station's upgrade help is active (-1 for none) and a sub-index (cottage or decoration
	 * id). setActionDetails() sets them and resetUpgradeHelp() clears them. cardId ranges map to
	 * stations in paintHelp() and pointerPressed().
	 */
	private int cardId = -1;
	private int subId = -1;
	boolean isPurchaseItem = false;
	boolean showUpgradeHelp = false;
	/**
	 * Time setActionDetails() was called. Outside a forced tutorial step, the station's hand
	 * pointer is painted only while less than maxFigureHoldTime (2000 ms) has passed since then.
	 */
	private long figureHoldTime=0;
	private final long maxFigureHoldTime = 2000;

	public static LandingMenu getInstance() {
		return ourInstance;
	}

	private LandingMenu() {
	}

	/**
	 * Static, so they are shared across the app. Each is written to GlobalStorage when it changes
	 * here and read back in loadRms().
	 */
	public static boolean ClaimHelpEnabled;
	public static boolean ClaimHelpShown;
	public static boolean FountainHelpEnabled;

	public void showUpgradeScreen(boolean showUpgradeScreen) {
		this.showUpgradeScreen = showUpgradeScreen;
	}

	@Override
	public void OnBackPressed() {
		// Back does nothing during the loading transition, while the XP level-up menu is open, or
		// while a tutorial step requires a specific tap.
		if (gotoGamePlay) {
			return;
		}
		if (!XpLevelUpMenu.getInstance().isCreated) {
			if(isShowHelp()) {
				return;
			}
			ResortTycoonCanvas.getInstance().setCanvasState(5);
		}
	}

	@Override
	public void update() {
		// Loading transition: gotoGamePlayCounter climbs from 0 to 10, one step per update. The
		// customer generator is reset when it reaches 5, and the update that finds it at 10 calls
		// gotoGamePlay(), so the switch happens on the 11th update.
		if(gotoGamePlay) {
			if(gotoGamePlayCounter < maxGotoGamePlayCounter) {
				gotoGamePlayCounter++;
				if(gotoGamePlayCounter == 5) {
					gotoGamePlayreset();
				}
			} else {
				gotoGamePlay();
			}
			
			return;
		}
		// Acts on the press that paintplayButton() drew on the previous frame.
		if(playPressed) {
			onPlayPressed();
			playPressed = false;
		}

		// Normal screen logic runs only for a bought hotel whose unlock effect has finished.
		if (MapMenu.getInstance().IsHotelPurChased(Constants.HOTEL_INDEX) && !playunLockEffect) {

			// supplies icon flies from the supply counter to the play button, growing then shrinking
			if (supplyParabolicPath.isInited()) {
				// Landed: the icon stays at the end point for several updates before the match
				// starts.
				if (supplyParabolicPath.isOver()) {
					if (supplyCounter >= maxSupplyCounter) {
						supplyParabolicPath.setInited(false);
						onPlayAnimOver();
						supplyCounter = 0;
					} else {
						supplyCounter++;
					}

				} else if (supplyParabolicPath.isHalfCompleted()) {
					supplyParabolicPath.update(Constants.SUPPLIES_MOVE_SPEED);
					if (supplyPercentage > 100) {
						supplyPercentage -= supplyChanger;
					} else {
						supplyPercentage = 100;
					}
				} else {
					if (supplyPercentage > (maxSupplyPercentage - (maxSupplyPercentage >> 2))) {
						supplyParabolicPath.update(Constants.SUPPLIES_MOVE_SPEED);
					}

					if (supplyPercentage < maxSupplyPercentage) {
						supplyPercentage += supplyChanger;
					} else {
						supplyPercentage = maxSupplyPercentage;
					}
				}
			}
			// Refreshed every update while the table step is pending at XP level 3, so painting
			// and hit tests use cottage 4's current purchase rectangle.
			if (!XpLevelUpMenu.getInstance().isCreated && !isTableHelpShown
					&& ShopConstants.getCurrentXpLevel() == 3) {
				Cottage chairCottage = CottageManager.getInstance().getCottage(4);
				TableRect[0] = chairCottage.getPurchaseRect()[0];
				TableRect[1] = chairCottage.getPurchaseRect()[1];
				TableRect[2] = chairCottage.getPurchaseRect()[2];
				TableRect[3] = chairCottage.getPurchaseRect()[3];
			}
			if (isAnimOver()) {
				// Makes the supplies timer reward claimable, so the claim step has something for
				// the player to collect.
				if (ClaimHelpEnabled && !ClaimHelpShown
						&& GameActivity.getInstance().getTimerRewardEngine().isRewardAvaiable(TimerRewardsEngine.SUPPLIES)==false) {
					GameActivity.getInstance().getTimerRewardEngine().setStatusForceFullyAvaiableToClaim(TimerRewardsEngine.SUPPLIES);
				}

				// On reward day 1 the daily reward is offered, and not the upgrade screen, once no
				// level-up is queued or showing, the XP level is not 1, and the reward menu has a
				// container.
				if (RewardMenu.rewardDay == 1) {
					if (XpLevelUpMenu.getInstance().getXpLevelUpvector().isEmpty()
							&& !XpLevelUpMenu.getInstance().isCreated
							&& ShopConstants.getCurrentXpLevel() != 1
							&& RewardMenu.getInstance().getContainer() != null) {
						RewardMenu.getInstance().dailyRewards(RewardMenu.rewardDay);
					}
				} else {
					// Otherwise, when the upgrade screen is not armed, ShopConstants may launch
					// its own pop-up from here, but not during a supply flight or the level-up
					// menu.
					if (showUpgradeScreen == false) {
						if (!supplyParabolicPath.isInited() && !XpLevelUpMenu.getInstance().isCreated) {
							ShopConstants.launchFromLandingMenu();
						}
					} else {
						 showUpgradeScreen();
						 showUpgradeScreen = false;
					}
				}
			}
		}
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		// The loading bar replaces the whole screen during the transition.
		if(gotoGamePlay) {
			paintLoadBarForSimulate(canvas, paint);
			return;
		}
		if (container != null) {
			// Bought hotel: container, tray, flying icon, then the tutorial overlay on top.
			if (MapMenu.getInstance().IsHotelPurChased(Constants.HOTEL_INDEX) && !playunLockEffect) {
				container.paintUI(canvas, paint);
				TrayUpgrade.getInstance().paint(canvas, paint);
				if (supplyParabolicPath.isInited()) {
					// After landing, the icon is drawn at the end point at normal size; in flight
					// it is drawn scaled by supplyPercentage with the HD paint.
					if (supplyParabolicPath.isOver() == true) {
						Constants.IngameHudGtantra.DrawFrame(canvas, SUPPLY_ICON_FRAME_ID,
								(int) supplyParabolicPath.getFinalX(), (int) supplyParabolicPath.getFinalY(), 0, paint);
					} else {
						Constants.IngameHudGtantra.DrawFrame(canvas, SUPPLY_ICON_FRAME_ID,
								(int) supplyParabolicPath.getX(), (int) supplyParabolicPath.getY(), 0, true,
								supplyPercentage, Tint.getInstance().getHdPaint());
					}
				}
				paintHelp(canvas, paint);
				
			} else {
				// Locked hotel: only the play button (as a price tag), back, coins and the hotel
				// title are drawn, from the rectangles cached by loadXY().
				paintplayButton(canvas, palyRect[0], palyRect[1], palyRect[2], palyRect[3], paint);
				paintBackButton(canvas, backRect[0], backRect[1], backRect[2], backRect[3], paint);
				painCoinButton(canvas, coinRect[0], coinRect[1], coinRect[2], coinRect[3], paint);
				Constants.NOTO_FONT.setColor(56);
				Constants.NOTO_FONT.drawString(canvas, getTittle(Constants.HOTEL_INDEX), Constants.SCREEN_WIDTH >> 1, yPadding << 1, 16, paint);
			}
			// Drawn last so the star burst sits over either layout.
			playUnlockEffect(canvas, paint);

		}
	}

	/**
	 * Builds the title as city name plus "Cafe" for hotel indexes 1 to 3. It returns null for 0
	 * and any other index.
	 */
	private String getTittle(int hotelIndex) {
		switch (hotelIndex) {
		case 0:
			return null;
		case 1:
			return StringConstants.NewYork+" "+StringConstants.Cafe;

		case 2:
			return StringConstants.India+" "+StringConstants.Cafe;
		case 3:
			return StringConstants.China+" "+StringConstants.Cafe;
		}
		return null;
	}

	/**
	 * The rectangle arguments are not used; the coin control paints itself at its own position.
	 */
	private void painCoinButton(Canvas canvas, int x, int y, int width, int height, Paint paint) {
		coinPlusCustomControl.paint(canvas, paint);
	}

	/**
	 * Paints the loading screen: a gradient background, a bar that fills with gotoGamePlayCounter,
	 * and the loading animation centred below mid-screen. The three bar images are loaded on first
	 * use.
	 */
	public void paintLoadBarForSimulate(Canvas canvas, Paint paint) {
		GraphicsUtil.fillGradientRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, canvas, paint,
				Constants.LOADING_BG_COLORS);
		if (Constants.IMG_LOADING_0.isNull()) {
			Constants.IMG_LOADING_0.loadImage();
		}
		if (Constants.IMG_LOADING_1.isNull()) {
			Constants.IMG_LOADING_1.loadImage();
		}

		if (Constants.IMG_LOADING_2.isNull()) {
			Constants.IMG_LOADING_2.loadImage();
		}
		String loading = StringConstants.Loading + " ...";

		if (gotoGamePlayCounter <= maxGotoGamePlayCounter) {
			int loadBarWidth = Constants.IMG_LOADING_0.getWidth();
			int loadBarX = (Constants.SCREEN_WIDTH >> 1) - (loadBarWidth >> 1);
			// The bar sits one and a half bar-heights above the bottom edge, with the "Loading
			// ..." label a font-height and a quarter above it.
			int loadBarY = Constants.SCREEN_HEIGHT
					- (Constants.IMG_LOADING_0.getHeight() + (Constants.IMG_LOADING_0.getHeight() >> 1));
			// Dividing by 11 means the fill stops at 10/11 of the width. For example, with a 220
			// px bar the counter at 5 fills 100 px and at 10 fills 200 px.
			int maxCounter = maxGotoGamePlayCounter + 1;

			Constants.NOTO_FONT.setColor(32);
			Constants.NOTO_FONT.drawString(canvas, loading, ((Constants.SCREEN_WIDTH >> 1)
					- (Constants.NOTO_FONT.getStringWidth(loading) >> 1)),
					loadBarY - (Constants.NOTO_FONT.getFontHeight() + (Constants.NOTO_FONT.getFontHeight() >> 2)), 0,
					paint);

			canvas.drawBitmap(Constants.IMG_LOADING_0.getImage(), loadBarX, loadBarY, paint);

			int clipWidth = (gotoGamePlayCounter * loadBarWidth) / (maxCounter);
			// The clip is scoped by save/restore, so the fill image is cut at clipWidth but later
			// draws are not.
			canvas.save();
			clipWidth += loadBarX;
			canvas.clipRect(loadBarX, loadBarY, clipWidth, loadBarY + Constants.IMG_LOADING_0.getHeight());

			canvas.drawBitmap(Constants.IMG_LOADING_1.getImage(), loadBarX, loadBarY, paint);

			canvas.restore();

			// The edge image follows the end of the fill, moved left by a quarter of its own
			// width.
			canvas.drawBitmap(Constants.IMG_LOADING_2.getImage(),
					(clipWidth - (Constants.IMG_LOADING_2.getWidth() >> 2)), loadBarY, paint);

		}

		int width = Constants.LoadingEnAnimationGroup.getImagePack().getImage(0).getWidth();
		int height = Constants.LoadingEnAnimationGroup.getImagePack().getImage(0).getHeight();
		height += Constants.LoadingEnAnimationGroup.getImagePack().getImage(1).getHeight();

		int x = Constants.SCREEN_WIDTH >> 1;
		// The animation anchor is moved down by half the combined height of the pack's first two
		// images.
		int y = (Constants.SCREEN_HEIGHT >> 1) + (height >> 1);

		Constants.LoadingEnAnimationGroup.getAnimation(0).render(canvas, x, y,
				Constants.LoadingEnAnimationGroup, Tint.getInstance().getNormalPaint(), true);

	}

	/**
	 * Draws the tutorial overlay with priority claim step, then upgrade-station help, then the
	 * hotel 0 step chain. Its frame counter also drives isAnimOver(), so the delay only advances
	 * while this runs with the engine state at 10.
	 */
	private void paintHelp(Canvas canvas, Paint paint) {
		if (ResortTycoonEngine.getEngineState() == 10) {
			if (counter < maxDelayCounter) {
				counter++;
			}
			if (!XpLevelUpMenu.getInstance().isCreated) {
				if (ClaimHelpEnabled && !ClaimHelpShown) {
					if (isAnimOver()) {
						// Every step dims the screen with alpha 160, then repaints the target
						// above the dim and adds a hand effect.
						Tint.getInstance().paintAplha(canvas, 160, Tint.getInstance().getNormalPaint());
						SuppliesCustomControl suppliesCustomControl = (SuppliesCustomControl) com.garlevel.miniframework.Util.findControl(
								container, 5);
						suppliesCustomControl.paintSupply(canvas, com.garlevel.miniframework.Util.getActualX(suppliesCustomControl),
								com.garlevel.miniframework.Util.getActualY(suppliesCustomControl), paint);

						int[] supplyRect = ResortTycoonCanvas.getInstance().getSupplyRect(suppliesCustomControl);
						paintText(canvas, StringConstants.Collect_Supplies, supplyRect[0] + supplyRect[2],
								supplyRect[1] + supplyRect[3] + Constants.IMG_ARROW.getHeight()
										- (Constants.IMG_ARROW.getHeight() >> 3),
								paint, false, false);
						GraphicsUtil.PaintHandEffect(canvas, supplyRect[0], supplyRect[1], supplyRect[2], supplyRect[3],
								0x3, Constants.handEffect, paint);
					}
				} else {
					// Upgrade help set by setActionDetails(). Inside a forced step, only cards 2
					// (pasta upgrade) and 9 (decoration button) get a dimmed overlay, and the dim
					// is skipped while a station effect plays.
					if(showUpgradeHelp) {
						if(isShowHelp()) {
							if(cardId==2) {
								if(!isPaintingEffect()) {
									BackGround.getInstance().paintAlpha(canvas, paint);

								}
								PastaMakerChef.getInstance().paint(canvas, paint);
								PastaMakerChef.getInstance().paintHandHelp(canvas, paint);
							}else if(cardId==9) {
								if(!isPaintingEffect()) {
									Tint.getInstance().paintAplha(canvas, 160, Tint.getInstance().getNormalPaint());
								}
								
								GraphicsUtil.drawBitmap(canvas, Constants.ICON_ORANGE_BUTTON_BG.getImage(), decorationRect[0], decorationRect[1], 0, paint);
								GraphicsUtil.drawBitmap(canvas, Constants.ICON_BUTTON_DECORATION.getImage(), decorationRect[0], decorationRect[1], 0, paint);
								
								GraphicsUtil.PaintHandEffect(canvas, decorationRect[0], decorationRect[1], decorationRect[2], decorationRect[3],
										0x00, Constants.handEffect, paint);
								
							}
						} else if(System.currentTimeMillis()-figureHoldTime<=maxFigureHoldTime){
							if(cardId==0) {
								CofeeDispenser.getInstance().paintHandHelp(canvas, paint);
							} else if(cardId==1 || cardId==2 || cardId==3) {
								PastaMakerChef.getInstance().paintHandHelp(canvas, paint);
								
							} else if(cardId==4 || cardId==5) {
								PizzaMakerChef.getInstance().paintHandHelp(canvas, paint);
							} else if(cardId==6) {
								DeepFryerChef.getInstance().paintHandHelp(canvas, paint);
							} else if(cardId==7) {
								AssemblerChef.getInstance().paintHandHelp(canvas, paint);
							}else if(cardId==8) {
								CottageManager.getInstance().getCottage(subId).paintHandHelp(canvas, paint, isPurchaseItem);
							}else if(cardId==9) {
								GraphicsUtil.PaintHandEffect(canvas, decorationRect[0], decorationRect[1], decorationRect[2], decorationRect[3],
										0x00, Constants.handEffect, paint);
								
							}else if(cardId==13) {
								CokeCounter.getInstance().paintHandHelp(canvas,paint);
							}else if(cardId==14 || cardId==15) {
								GrilerChef.getInstance().paintHandHelp(canvas, paint);
							}else if(cardId==16 || cardId==17 || cardId==18 || cardId==19) {
								JuicerChef.getInstance().paintHandHelp(canvas, paint);
							}else if(cardId==20 || cardId==21) {
								Resort2DeepFryerChef.getInstance().paintHandHelp(canvas, paint);
							}else if(cardId==22) {
								Resort2AssemblerChef.getInstance().paintHandHelp(canvas, paint);
							}else if(cardId==24 || cardId==25 || cardId==26 || cardId==27) {
								HydrabadiChef.getInstance().paintHandHelp(canvas, paint);
							}else if(cardId==28 || cardId==29 || cardId==30 || cardId==31) {
								SouthIndiaChef.getInstance().paintHandHelp(canvas, paint);
							}else if(cardId==23) {
								CoconutCounter.getInstance().paintHandHelp(canvas, paint);
							}else if(cardId==32 || cardId==33 || cardId==34 || cardId==35) {
								NorthIndiaChef.getInstance().paintHandHelp(canvas, paint);
							}else if(cardId==36) {
								MixIndianChef.getInstance().paintHandHelp(canvas, paint);
							}
						}
					} else {
						// Hotel 0 step chain, paused while any station effect is playing. The
						// first matching condition decides which step is drawn.
						if(Constants.HOTEL_INDEX == 0) {
							if(isPaintingEffect()==false) {
								// First to-do step at XP level 2: highlight control 15 with a
								// caption placed above its rectangle.
								if (!isTodoListHelp1Shown && ShopConstants.getCurrentXpLevel() == 2) {
									Tint.getInstance().paintAplha(canvas, 160, Tint.getInstance().getNormalPaint());
									IconButtonCustomControl toDolistbutton = (IconButtonCustomControl) com.garlevel.miniframework.Util.findControl(
											container, 15);
									toDolistbutton.paintUI(canvas, paint);
									GraphicsUtil.PaintHandEffect(canvas, isTodoListRect[0], isTodoListRect[1], isTodoListRect[2],
											isTodoListRect[3], 4, Constants.handEffect, paint);
									paintText(canvas, StringConstants.Always_check_your_next_task_here,
											isTodoListRect[0] + isTodoListRect[2],
											isTodoListRect[1] - (Constants.IMG_ARROW.getHeight() - (Constants.IMG_ARROW.getHeight() >> 3)), paint,
											false, true);
								} else if (!isTodoListHelp2Shown && FountainHelpEnabled) {
									Tint.getInstance().paintAplha(canvas, 160, Tint.getInstance().getNormalPaint());
									IconButtonCustomControl toDolistbutton = (IconButtonCustomControl) com.garlevel.miniframework.Util.findControl(
											container, 15);
									toDolistbutton.paintUI(canvas, paint);
									GraphicsUtil.PaintHandEffect(canvas, isTodoListRect[0], isTodoListRect[1], isTodoListRect[2],
											isTodoListRect[3], 4, Constants.handEffect, paint);
								}else if (isTodoListHelp1Shown && ShopConstants.getCurrentXpLevel() == 2 && !isPlayHelp1Shown) {
									Tint.getInstance().paintAplha(canvas, 160, Tint.getInstance().getNormalPaint());
									paintplayButton(canvas, palyRect[0], palyRect[1], palyRect[2], palyRect[3], paint);
									GraphicsUtil.PaintHandEffect(canvas, palyRect[0], palyRect[1], palyRect[2], palyRect[3],
											0x00, Constants.handEffect, paint);
								} else if (isTodoListHelp1Shown && isPlayHelp1Shown && ShopConstants.getCurrentMatchCount() == 2
										&& !isPlayHelp2Shown) {
									Tint.getInstance().paintAplha(canvas, 160, Tint.getInstance().getNormalPaint());
									paintplayButton(canvas, palyRect[0], palyRect[1], palyRect[2], palyRect[3], paint);
									GraphicsUtil.PaintHandEffect(canvas, palyRect[0], palyRect[1], palyRect[2], palyRect[3],
											0x00, Constants.handEffect, paint);
								} else if (isTodoListHelp2Shown && FountainHelpEnabled && !isPlayHelp3Shown) {
									Tint.getInstance().paintAplha(canvas, 160, Tint.getInstance().getNormalPaint());
									paintplayButton(canvas, palyRect[0], palyRect[1], palyRect[2], palyRect[3], paint);
									GraphicsUtil.PaintHandEffect(canvas, palyRect[0], palyRect[1], palyRect[2], palyRect[3],
											0x00, Constants.handEffect, paint);
								} else if (!isTableHelpShown && ShopConstants.getCurrentXpLevel() == 3) {
									Tint.getInstance().paintAplha(canvas, 160, Tint.getInstance().getNormalPaint());
									Cottage chairCottage = CottageManager.getInstance().getCottage(4);
									chairCottage.getChair().paint(canvas, paint);
									chairCottage.getTable().paint(canvas, paint);
									GraphicsUtil.PaintHandEffect(canvas, TableRect[0], TableRect[1], TableRect[2], TableRect[3], 2,
											Constants.handEffect, paint);
									paintText(canvas, StringConstants.Unlock_another_table_for_your_customer,
											TableRect[0] + TableRect[2],
											TableRect[1] - (Constants.IMG_ARROW.getHeight() - (Constants.IMG_ARROW.getHeight() >> 3)), paint,
											false, true);
								}
								
							}
						}
						
					}
						

				}
			}
		}
	}

	/**
	 * Plays the unlock burst centred on the play rectangle. While the animation is on frame 0 the
	 * sound is played. When the animation is over the flag is cleared, and the next paint shows
	 * the bought-hotel layout.
	 */
	private void playUnlockEffect(Canvas canvas, Paint paint) {
		if (playunLockEffect) {
			if (unlockEffect.isAnimOver() == false) {

				if (unlockEffect.getCurrentTimeFrame() == 0) {
					SoundManager.getInstance().playSound(8);
				}

				unlockEffect.render(canvas, palyRect[0] + (palyRect[2] >> 1),
						palyRect[1] + (palyRect[3] >> 1), Constants.StarEnAnimationGroup, paint, false);
			} else {
				playunLockEffect = false;

			}
		}
	}

	/**
	 * True while any station, cottage or decoration of the current hotel (0, 1 or 2) is playing an
	 * effect. Any other hotel index gives false.
	 */
	private boolean isPaintingEffect() {
		if(Constants.HOTEL_INDEX == 0) {
			if(PastaMakerChef.getInstance().isPlayingEffect() || PizzaMakerChef.getInstance().isPlayingEffect() 
					|| DeepFryerChef.getInstance().isPlayingEffect() || AssemblerChef.getInstance().isPlayingEffect() 
					|| CofeeDispenser.getInstance().isPlayingEffect()
					|| CottageManager.getInstance().isPlayingEffect() || DecorationManager.getInstance().isPlayingEffect()) {
				return true;
			}
		} else if(Constants.HOTEL_INDEX == 1) {
			if(CokeCounter.getInstance().isPlayingEffect() || GrilerChef.getInstance().isPlayingEffect()
					|| JuicerChef.getInstance().isPlayingEffect() || Resort2DeepFryerChef.getInstance().isPlayingEffect()
					|| Resort2AssemblerChef.getInstance().isPlayingEffect() || CottageManager.getInstance().isPlayingEffect() 
					|| DecorationManager.getInstance().isPlayingEffect()) {
				return true;
			}
		} else if(Constants.HOTEL_INDEX == 2) {
			if(CoconutCounter.getInstance().isPlayingEffect() || NorthIndiaChef.getInstance().isPlayingEffect()
					|| HydrabadiChef.getInstance().isPlayingEffect() || SouthIndiaChef.getInstance().isPlayingEffect()
					|| MixIndianChef.getInstance().isPlayingEffect() || CottageManager.getInstance().isPlayingEffect() 
					|| DecorationManager.getInstance().isPlayingEffect() ) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Draws a tutorial speech bubble: a rounded box of width strWidth plus padding, a character
	 * image to its left with an arrow, and an optional OK button. The box height is line count
	 * times line height plus 2*yPadding; bottom_align_text_box moves the box above y by that
	 * height plus yPadding.
	 */
	private void paintText(Canvas canvas, String text, int x, int y, Paint paint, boolean showOkButton,
			boolean bottom_align_text_box) {

		Tint.getInstance().getNormalPaint().setColor(-329022);
		Constants.NOTO_FONT.setColor(49);
		int h = Constants.NOTO_FONT.getNumberOfLines(text, strWidth) * Constants.NOTO_FONT.getTotalHeight();
		h = h + (yPadding << 1);
		int positionY = y;
		if (bottom_align_text_box) {
			positionY -= (h + yPadding);
		}

		int xPos = x - xPadding;
		// Keeps the character image on screen. For example, with xPos 50, an image 80 wide and an
		// arrow 40 wide, the image would start at -50, so the box and text both shift right by 50
		// + xPadding.
		if ((xPos - (Constants.IMG_Aunty.getWidth() + (Constants.IMG_ARROW.getWidth() >> 1))) < 0) {
			int scrollVal = Math.abs((xPos - (Constants.IMG_Aunty.getWidth() + (Constants.IMG_ARROW.getWidth() >> 1))));
			xPos += (scrollVal + xPadding);
			x += (scrollVal + xPadding);

		}

		int yPos = positionY - yPadding;
		int w = strWidth + (xPadding << 1);

		GraphicsUtil.fillRoundRectWithType(0x01, -329022, xPos, yPos, w, h, canvas,
				Tint.getInstance().getNormalPaint(), h / GraphicsUtil.smallest, h / GraphicsUtil.smallest);
		GraphicsUtil.drawRoundBorderWithRounder(canvas, xPos, yPos, w, h, 255, -85471,
				(rectThickness << 1), Tint.getInstance().getNormalPaint(), h / GraphicsUtil.smallest,
				h / GraphicsUtil.smallest);
		Constants.NOTO_FONT.drawPage(canvas, text, x, positionY, strWidth, h - (yPadding << 1),
				272, paint);
		// Shift binds looser than minus, so (h - imageHeight) >> 1 centres the image vertically on
		// the box.
		GraphicsUtil.drawBitmap(canvas, Constants.IMG_Aunty.getImage(),
				(xPos - (Constants.IMG_Aunty.getWidth() + (Constants.IMG_ARROW.getWidth() >> 1))),
				(yPos + (h - Constants.IMG_Aunty.getHeight() >> 1)) - rectThickness, 0, paint);
		int yPosArrow = (yPos + (h - Constants.IMG_Aunty.getHeight() >> 1));
		int yPostextArrow = yPosArrow;

		// When the image is taller than the box its centred top lies above the box, so the arrow
		// is pinned to yPadding inside the box top.
		if (yPosArrow < yPos) {
			yPosArrow = yPos + yPadding;
			yPostextArrow = yPosArrow + (yPadding >> 1);
		} else {
			yPostextArrow = yPosArrow + yPadding + (yPadding >> 1);
		
		}
		Constants.auntyArrowEffect.paint(canvas, xPos, yPostextArrow, true, 0, paint);
		int width2 = GraphicsUtil.getRescaleIamgeWidth(Constants.ORANGE_BUTTON_BG.getWidth(), 80);
		int height2 = GraphicsUtil.getRescaleIamgeWidth(Constants.ORANGE_BUTTON_BG.getHeight(), 100);
		// The OK button is anchored to the box's bottom-right corner, inset by an eighth of its
		// width and a quarter of the source image height.
		int xpos2 = (xPos + w) - ((width2 >> 3) + width2);
		int ypos2 = (yPos + h) - ((Constants.ORANGE_BUTTON_BG.getHeight() >> 2)) - rectThickness;
		if (showOkButton == true) {
			GraphicsUtil.paintRescaleImage(canvas, Constants.GREEN_BUTTON_BG.getImage(),
					xpos2 + ((width2 - GraphicsUtil.getRescaleIamgeWidth(Constants.GREEN_BUTTON_BG.getWidth(), 80)) >> 1), ypos2 + ((height2 - GraphicsUtil
							.getRescaleIamgeHeight(Constants.GREEN_BUTTON_BG.getHeight(), 100)) >> 1),
					80, 100, Tint.getInstance().getHdPaint());
			if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {
				Constants.NOTO_FONT.setColor(45);
			} else {
				Constants.NOTO_FONT.setColor(36);
			}
			Constants.NOTO_FONT.drawPage(canvas, StringConstants.OK, xpos2, ypos2, width2, height2,
					272, paint);
		}

	}

	/**
	 * Reports whether a forced tutorial step is active, which blocks back and limits touches to
	 * the step's target. Only hotel 0 has steps. The claim step comes first; the other checks
	 * depend on whether upgrade help is set.
	 */
	private boolean isShowHelp() {
		if (Constants.HOTEL_INDEX == 0) {
			if (ClaimHelpEnabled && !ClaimHelpShown) {
				return true;

			} else if (!showUpgradeHelp) {
				if (isTodoListHelp1Shown && ShopConstants.getCurrentXpLevel() == 2 && !isPlayHelp1Shown) {
					return true;
				} else if (isTodoListHelp1Shown && isPlayHelp1Shown && ShopConstants.getCurrentMatchCount() == 2
						&& !isPlayHelp2Shown) {
					return true;
				} else if (isTodoListHelp2Shown && FountainHelpEnabled && !isPlayHelp3Shown) {
					return true;

				} else if ((!isTodoListHelp1Shown && ShopConstants.getCurrentXpLevel() == 2)
						|| (!isTodoListHelp2Shown && FountainHelpEnabled)) {
					return true;
				} else if (!isTableHelpShown && ShopConstants.getCurrentXpLevel() == 3) {
					// The table step counts only while cottage 4 is unlocked and not yet bought;
					// otherwise no step is reported.
					Cottage chairCottage = CottageManager.getInstance().getCottage(4);
					if (!chairCottage.isLocked() && !chairCottage.isPurchased()) {
						return true;
					}
				}
			} else {
				// With upgrade help set, only the pasta upgrade (level 2) and decoration
				// (fountain) steps force input, until their own flags are stored.
				if (isTodoListHelp1Shown && ShopConstants.getCurrentXpLevel() == 2 && !isPastaUpgradeHelpShown && !isPlayHelp1Shown) {
					return true;
				} else if (isTodoListHelp2Shown && FountainHelpEnabled && !isDecorationHelpShown) {
					return true;
				} 

			}
		}

		return false;
	}

	@Override
	public void load() {
		// Clears the loading transition, the help delay and any unlock effect left from an earlier
		// visit.
		counter = 0;
		gotoGamePlay = false;
		gotoGamePlayCounter = 0;
		playunLockEffect = false;
		// A fresh clone at 15 fps, so each visit starts the unlock animation from its first frame.
		unlockEffect = Constants.StarEnAnimationGroup.getAnimation(2).clone();
		unlockEffect.setAnimationFps(15);
		try {
			// Resource slot 0 is set to the video coin button image only while the container is
			// built, then cleared.
			ResourceManager.getInstance().setImageResource(0, Constants.VIDEO_COIN_BUTTON.getImage());
			// The layout is authored at 1280x800 and scaled to the actual screen size.
			container = com.garlevel.miniframework.Util.loadContainer(GTantra
					.getFileByteData("/LandingMenu.menuex", KitchenTycoonActivity.getInstance()), 1280, 800,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			// Control 17 is hidden before realigning, so the layout is computed without it;
			// reset() repeats this.
			com.garlevel.miniframework.Util.findControl(container, 17).setVisible(false);
			com.garlevel.miniframework.Util.reallignContainer(container);
			// Must follow reallignContainer(), because loadXY() caches the controls' actual screen
			// positions.
			loadXY();
			container.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 4) {
						event.getSource().getId();
					}
				}
			});

			ResourceManager.getInstance().clear();
		} catch (Exception e) {

			// If anything here throws, the exception is only printed; container may stay null, and
			// the null checks then keep the screen idle.
			e.printStackTrace();
		}

	}

	/**
	 * Caches screen rectangles for the supply (5), coin (1), back (10), play (14), to-do (15) and
	 * decoration (13) controls, the supply flight start point, and the play icon target. It also
	 * clears pending play presses and any upgrade help.
	 */
	private void loadXY() {
		playPressed = false;
		playPointerPressed = false;
		playShineAnim = Constants.StarEnAnimationGroup.getAnimation(0).clone();
		SuppliesCustomControl suppliesCustomControl = (SuppliesCustomControl) com.garlevel.miniframework.Util.findControl(container,
				5);
		supplyIconCenterX = com.garlevel.miniframework.Util.getActualX(suppliesCustomControl) + suppliesCustomControl.getSupplyPosX();
		supplyIconCenterY = com.garlevel.miniframework.Util.getActualY(suppliesCustomControl) + suppliesCustomControl.getSupplyPosY();
		coinPlusCustomControl = (CoinPlusCustomControl) com.garlevel.miniframework.Util.findControl(container, 1);
		coinRect[0] = com.garlevel.miniframework.Util.getActualX(coinPlusCustomControl);
		coinRect[1] = com.garlevel.miniframework.Util.getActualY(coinPlusCustomControl);
		coinRect[2] = coinPlusCustomControl.getWidth();
		coinRect[3] = coinPlusCustomControl.getHeight();

		IconButtonCustomControl backbutton = (IconButtonCustomControl) com.garlevel.miniframework.Util.findControl(container, 10);
		backRect[0] = com.garlevel.miniframework.Util.getActualX(backbutton);
		backRect[1] = com.garlevel.miniframework.Util.getActualY(backbutton);
		backRect[2] = backbutton.getWidth();
		backRect[3] = backbutton.getHeight();

		IconButtonCustomControl playbutton = (IconButtonCustomControl) com.garlevel.miniframework.Util.findControl(container, 14);
		palyRect[0] = com.garlevel.miniframework.Util.getActualX(playbutton);
		palyRect[1] = com.garlevel.miniframework.Util.getActualY(playbutton);
		palyRect[2] = playbutton.getWidth();
		palyRect[3] = playbutton.getHeight();
		PlayIconCenterY = com.garlevel.miniframework.Util.getActualY(playbutton) + (playbutton.getHeight() >> 1);
		Constants.NOTO_FONT.setColor(36);

		// Same centring as totalX in paintplayButton(): half the frame width plus half the space
		// left after the frame and the "10 Play" label, so the flying icon lands where the button
		// draws it.
		PlayIconCenterX = com.garlevel.miniframework.Util.getActualX(playbutton) + (Constants.IngameHudGtantra.getFrameWidth(SUPPLY_ICON_FRAME_ID) >> 1)
				+ ((playbutton.getWidth()
						- (Constants.IngameHudGtantra.getFrameWidth(SUPPLY_ICON_FRAME_ID) + Constants.NOTO_FONT
								.getStringWidth("10 " + StringConstants.Play)))
						>> 1);

		IconButtonCustomControl iconButton = (IconButtonCustomControl) com.garlevel.miniframework.Util.findControl(container, 15);
		isTodoListRect[0] = com.garlevel.miniframework.Util.getActualX(iconButton);
		isTodoListRect[1] = com.garlevel.miniframework.Util.getActualY(iconButton);
		isTodoListRect[2] = iconButton.getWidth();
		isTodoListRect[3] = iconButton.getHeight();
		
		IconButtonCustomControl decorationButton = (IconButtonCustomControl) com.garlevel.miniframework.Util.findControl(container, 13);
		decorationRect[0] = com.garlevel.miniframework.Util.getActualX(decorationButton);
		decorationRect[1] = com.garlevel.miniframework.Util.getActualY(decorationButton);
		decorationRect[2] = decorationButton.getWidth();
		decorationRect[3] = decorationButton.getHeight();
		
		resetUpgradeHelp();
	}

	@Override
	public void unload() {
		container = null;
	}

	@Override
	public void reset() {
		// Re-hides control 17 and realigns; cached rectangles are not recomputed here.
		if (container != null) {
			com.garlevel.miniframework.Util.findControl(container, 17).setVisible(false);
			com.garlevel.miniframework.Util.reallignContainer(container);
		}
	}

	/**
	 * Draws a green button squashed to 80% width around its centre, with the Simulate label at the
	 * centre.
	 */
	public void paintSimulateButton(Canvas canvas, int x, int y, int width, int height, Paint paint) {

		canvas.save();
		int cx = x + (width >> 1);
		int cy = y + (height >> 1);
		canvas.scale((float) 0.8, 1, cx, cy);
		GraphicsUtil.drawBitmap(canvas, Constants.GREEN_BUTTON_BG.getImage(), x + ((width - Constants.GREEN_BUTTON_BG.getWidth()) >> 1),
				y + ((height - Constants.GREEN_BUTTON_BG.getHeight()) >> 1), 0, Tint.getInstance().getHdPaint());
		canvas.restore();

		Constants.NOTO_FONT.setColor(36);
		Constants.NOTO_FONT.drawString(canvas, StringConstants.Simulate, cx, cy, 272, paint);

	}

	/**
	 * The width and height arguments are not used; both images are drawn from the top-left corner.
	 */
	public void paintBackButton(Canvas canvas, int x, int y, int width, int height, Paint paint) {

		GraphicsUtil.drawBitmap(canvas, Constants.ICON_ORANGE_BUTTON_BG.getImage(), x, y, 0, paint);
		GraphicsUtil.drawBitmap(canvas, Constants.ICON_BUTTON_BACK.getImage(), x, y, 0, paint);

	}

	/**
	 * Draws the play button in pressed (0.9 x 1.1, label scaled 1.1) or normal (0.8 x 1) form. A
	 * bought hotel shows the supply icon and "10 Play"; a locked one shows a gem image, the
	 * purchase price and an unlock caption.
	 */
	public void paintplayButton(Canvas canvas, int x, int y, int width, int height, Paint paint) {

		if (playPointerPressed == true) {

			canvas.save();
			int cx = x + (width >> 1);
			int cy = y + (height >> 1);
			canvas.scale((float) 0.9, (float) 1.1, cx, cy);

			GraphicsUtil.drawBitmap(canvas, Constants.GREEN_BUTTON_BG.getImage(),
					x + ((width - Constants.GREEN_BUTTON_BG.getWidth()) >> 1), y + ((height - Constants.GREEN_BUTTON_BG.getHeight()) >> 1),
					0, Tint.getInstance().getHdPaint());
			playShineAnim.render(canvas, x + ((width - Constants.GREEN_BUTTON_BG.getWidth()) >> 1),
					y + ((height - Constants.GREEN_BUTTON_BG.getHeight()) >> 1), Constants.StarEnAnimationGroup, paint,
					true);
			canvas.restore();
			
			if (MapMenu.getInstance().IsHotelPurChased(Constants.HOTEL_INDEX) && !playunLockEffect) {
				canvas.save();
				canvas.scale((float) 1.1, (float) 1.1, cx, cy + (height >> 1));

				if (ResortTycoonCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 2) {
					Constants.NOTO_FONT.setColor(9);
				} else if (ResortTycoonCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 1) {
					Constants.NOTO_FONT.setColor(45);
				} else {
					Constants.NOTO_FONT.setColor(36);
				}
				
				String text = "10 " + StringConstants.Play;
				// The icon and label are centred as one block. For example, width 300, frame width
				// 40 and text width 120 give totalX = x + 20 + 70; the icon is centred there and
				// the label starts at x + 110.
				int totalWidth = Constants.IngameHudGtantra.getFrameWidth(SUPPLY_ICON_FRAME_ID) + Constants.NOTO_FONT.getStringWidth(text);
				int totalX = x + (Constants.IngameHudGtantra.getFrameWidth(SUPPLY_ICON_FRAME_ID) >> 1) + ((width - totalWidth) >> 1);
				Constants.IngameHudGtantra.DrawFrame(canvas, SUPPLY_ICON_FRAME_ID, totalX, cy, 0, paint);
				int yPos = cy-(Constants.NOTO_FONT.getStringHeight(text) >> 1);
				Constants.NOTO_FONT.drawString(canvas, text, totalX+ (Constants.IngameHudGtantra.getFrameWidth(SUPPLY_ICON_FRAME_ID) >> 1), yPos, 0,paint);
				
				canvas.restore();
			} else {
				int widthIcon = ((width)) * 35 / 100;
				int widthTxt = ((width)) / 4;

				Constants.NOTO_FONT.setColor(32);

				Bitmap gemBitmap = Constants.IngameHudGtantra.getModuleImage(8);

				// The gem image is resized from 60% of the button height and 25% of its width.
				Bitmap resizedBitmap = GraphicsUtil.getResizedBitmap(gemBitmap, height * 60 / 100,
						(width ) * 25 / 100);

				int heightStringImage = (y + ((height) >> 1));

				GraphicsUtil.drawBitmap(canvas, resizedBitmap,
						x + ((widthIcon) >> 1) - ((resizedBitmap.getWidth()) >> 1) - (Util.getScaleValue(2, Constants.X_SCALE)),
						heightStringImage - (resizedBitmap.getHeight() >> 1), 0, paint);
				Constants.NOTO_FONT.drawString(canvas, MapMenu.getResortPurchaseValue() + "", x + ((width) >> 1) - (Util.getScaleValue(15, Constants.X_SCALE)),
						heightStringImage - (Constants.NOTO_FONT.getStringHeight(MapMenu.getResortPurchaseValue() + "")), 0,
						paint);
				if (ResortTycoonCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 0) {
					Constants.NOTO_FONT.setColor(9);
				} else if (ResortTycoonCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 6
						|| ResortTycoonCanvas.getInstance().getLocalizedText()
								.getLanguageSelected() == 1
						|| ResortTycoonCanvas.getInstance().getLocalizedText()
								.getLanguageSelected() == 3) {
					Constants.NOTO_FONT.setColor(6);
				} else {
					Constants.NOTO_FONT.setColor(7);

				}
				Constants.NOTO_FONT.drawString(canvas, StringConstants.To_Unlock, widthTxt - Util.getScaleValue(5, Constants.X_SCALE) + x + ((width - widthTxt) >> 1),
						heightStringImage + com.garlevel.miniframework.Util.getScaleValue(2, Constants.Y_SCALE) + (height >> 3), 0x110, paint);

			}
			// The pressed look lasts one frame. Setting playPressed here lets update() act only
			// after the pressed state has been drawn.
			playPointerPressed = false;
			playPressed = true;
		} else {

			canvas.save();
			int cx = x + (width >> 1);
			int cy = y + (height >> 1);
			canvas.scale((float) 0.8, 1, cx, cy);
			GraphicsUtil.drawBitmap(canvas, Constants.GREEN_BUTTON_BG.getImage(),
					x + ((width - Constants.GREEN_BUTTON_BG.getWidth()) >> 1), y + ((height - Constants.GREEN_BUTTON_BG.getHeight()) >> 1),
					0, Tint.getInstance().getHdPaint());
			playShineAnim.render(canvas, x + ((width - Constants.GREEN_BUTTON_BG.getWidth()) >> 1),
					y + ((height - Constants.GREEN_BUTTON_BG.getHeight()) >> 1), Constants.StarEnAnimationGroup, paint,
					true);
			canvas.restore();

			if (MapMenu.getInstance().IsHotelPurChased(Constants.HOTEL_INDEX) && !playunLockEffect) {

				if (ResortTycoonCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 2) {
					Constants.NOTO_FONT.setColor(9);
				} else if (ResortTycoonCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 1) {
					Constants.NOTO_FONT.setColor(45);
				}else {
					Constants.NOTO_FONT.setColor(36);
				}
				
				
				String text = "10 " + StringConstants.Play;
				int totalWidth = Constants.IngameHudGtantra.getFrameWidth(SUPPLY_ICON_FRAME_ID) + Constants.NOTO_FONT.getStringWidth(text);
				int totalX = x + (Constants.IngameHudGtantra.getFrameWidth(SUPPLY_ICON_FRAME_ID) >> 1) + ((width - totalWidth) >> 1);
				Constants.IngameHudGtantra.DrawFrame(canvas, SUPPLY_ICON_FRAME_ID, totalX, cy, 0, paint);
				int yPos = cy-(Constants.NOTO_FONT.getStringHeight(text) >> 1);
				Constants.NOTO_FONT.drawString(canvas, text, totalX+ (Constants.IngameHudGtantra.getFrameWidth(SUPPLY_ICON_FRAME_ID) >> 1), yPos, 0,paint);

			} else {
				int widthIcon = ((width)) * 35 / 100;
				int widthTxt = ((width)) / 4;

				Constants.NOTO_FONT.setColor(32);

				Bitmap gemBitmap = Constants.IngameHudGtantra.getModuleImage(8);

				Bitmap resizedBitmap = GraphicsUtil.getResizedBitmap(gemBitmap, height * 60 / 100,
						(width) * 25 / 100);

				int heightStringImage = (y + ((height) >> 1));

				GraphicsUtil.drawBitmap(canvas, resizedBitmap,
						x + ((widthIcon) >> 1) - ((resizedBitmap.getWidth()) >> 1) - (Util.getScaleValue(2, Constants.X_SCALE)),
						heightStringImage - (resizedBitmap.getHeight() >> 1), 0, paint);
				Constants.NOTO_FONT.drawString(canvas, MapMenu.getResortPurchaseValue() + "", x + ((width) >> 1) - (Util.getScaleValue(15, Constants.X_SCALE)),
						heightStringImage - (Constants.NOTO_FONT.getStringHeight(MapMenu.getResortPurchaseValue() + "")), 0,
						paint);
				if (ResortTycoonCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 0) {
					Constants.NOTO_FONT.setColor(9);
				} else if (ResortTycoonCanvas.getInstance().getLocalizedText()
						.getLanguageSelected() == 6
						|| ResortTycoonCanvas.getInstance().getLocalizedText()
								.getLanguageSelected() == 1
						|| ResortTycoonCanvas.getInstance().getLocalizedText()
								.getLanguageSelected() == 3) {
					Constants.NOTO_FONT.setColor(6);
				} else {
					Constants.NOTO_FONT.setColor(7);

				}
				Constants.NOTO_FONT.drawString(canvas, StringConstants.To_Unlock, widthTxt - Util.getScaleValue(5, Constants.X_SCALE)  + x + ((width - widthTxt) >> 1),
						heightStringImage + com.garlevel.miniframework.Util.getScaleValue(2, Constants.Y_SCALE) + (height >> 3), 0x110, paint);

			}
		}

	}

	/**
	 * Only sets a flag; the pressed frame and the play action follow in paint() and update().
	 */
	public void onPlayPointerPressed() {
		playPointerPressed = true;

	}

	private void onPlayPressed() {
		
		
		// Bought hotel: needs 10 supplies unless unlimited supplies are active. A flight already
		// in progress is not restarted, so repeated taps cannot start a second one. Supplies are
		// charged when the flight ends, not here.
		if(MapMenu.getInstance().IsHotelPurChased(Constants.HOTEL_INDEX)) {
			if (ShopConstants.getSupplies() >= 10 || ShopConstants.IS_UNLIMITED_SUPPLIES_AVAILABLE) {

				if (!supplyParabolicPath.isInited()) {
					supplyParabolicPath.init(supplyIconCenterX, supplyIconCenterY, PlayIconCenterX, PlayIconCenterY,
							Constants.SUPPLIES_MOVE_SPEED);
					SoundManager.getInstance().playSound(4);

				}
			} else {
				ShopConstants.ShowNotEnoughSupplies();
			}
			
		} else {
			// Locked hotel: if there are enough coins, the price is deducted, the purchase is
			// logged and stored, and the unlock effect starts. Otherwise the not-enough-coins
			// pop-up is shown.
			if(ShopConstants.getCoins() >= MapMenu.getResortPurchaseValue()) {
				ShopConstants.subCoins(MapMenu.getResortPurchaseValue());
				CustomAnalytics.logCafeOPenedEvent(Constants.HOTEL_INDEX);
				MapMenu.getInstance().setHotelPurChased(Constants.HOTEL_INDEX, true);
				playunLockEffect = true;
				return;
			} else {
				ShopConstants.ShowNotEnoughCoins();
				return;
			}
		}
	}

	/**
	 * Ends the supply flight: charges the 10 supplies shown on the button (unless unlimited) and
	 * starts the loading transition.
	 */
	private void onPlayAnimOver() {
		if (!ShopConstants.IS_UNLIMITED_SUPPLIES_AVAILABLE) {
			ShopConstants.subSupplies(10);
		}

		gotoGamePlay=true;
		
	}

	/**
	 * Called at the fifth loading tick, so customers are reset before gotoGamePlay() switches the
	 * engine state.
	 */
	public void gotoGamePlayreset() {
		CustomerGenerateion.getInstance().reset();
	}
	public boolean isGotoGamePlay(){
		return  gotoGamePlay;
	}
	/**
	 * Clears the transition flag, resets help, and moves the engine to state 9.
	 */
	public void gotoGamePlay() {
		gotoGamePlay = false;
		HelpGenerator.getInstance().resetHelp();
		ResortTycoonEngine.getInstance();
		ResortTycoonEngine.setEngineState(9);
	}
	
	
	/**
	 * Plays a match instantly instead of loading one. It charges 10 supplies, adds the
	 * LevelCreator coins and XP plus a fixed 30 coins and 3 gems, and counts a match.
	 */
	public void simulate() {
		if (ShopConstants.getSupplies() < 10 && !ShopConstants.IS_UNLIMITED_SUPPLIES_AVAILABLE) {
			ShopConstants.ShowNotEnoughSupplies();

		} else {
			if (!ShopConstants.IS_UNLIMITED_SUPPLIES_AVAILABLE) {
				ShopConstants.subSupplies(10);
			}
			CustomerGenerateion.getInstance().reset();
			ShopConstants.addCoins(LevelCreator.SimulatedMoney);
			ShopConstants.addXp(LevelCreator.SimulatedXp);
			ShopConstants.addCoins(30);
			ShopConstants.addGems(3);
			ShopConstants.incrementCurrentMatchCount();
			// Because of the else-if, one call can enable at most one help. The claim help can
			// only be enabled on a later call, after the fountain help is already on and supplies
			// are not unlimited.
			if (!FountainHelpEnabled && ShopConstants.getCurrentXpLevel() >= 3
					&& getInstance().isTableHelpShown() ) {
				FountainHelpEnabled = true;
				GlobalStorage.getInstance().addValue("FountainHelpEnabled", FountainHelpEnabled);
			} else if (!ClaimHelpEnabled && ShopConstants.getCurrentXpLevel() >= 3
					&& getInstance().isTableHelpShown() && FountainHelpEnabled && !ShopConstants.IS_UNLIMITED_SUPPLIES_AVAILABLE) {
				ClaimHelpEnabled = true;
				GlobalStorage.getInstance().addValue("ClaimHelpEnabled", ClaimHelpEnabled);
			}
			TodoListMenu.getInstance().reset();
		}
	}

	/**
	 * True once paintHelp() has counted maxDelayCounter frames since load().
	 */
	public boolean isAnimOver() {
		if (counter >= maxDelayCounter) {
			return true;
		}
		return false;
	}

	/**
	 * The first to-do step at XP level 2 forces a true result, so the claim indicator shows during
	 * that step.
	 */
	public boolean isClaimAvailable() {
		if (!isTodoListHelp1Shown && ShopConstants.getCurrentXpLevel() == 2) {
			return true;
		}
		return recommendedAvailable || claimAvailable;
	}

	/**
	 * @return the claimAvailable
	 */
	public boolean isClaimAlertAvailable() {
		return claimAvailable;
	}

	/**
	 * @param claimAvailable
	 *            the claimAvailable to set
	 */
	public void setClaimAvailable(boolean claimAvailable) {
		this.claimAvailable = claimAvailable;
	}

	public void setRecommendedAvailable(boolean recommendedAvailable) {
		this.recommendedAvailable = recommendedAvailable;
	}

	public boolean isRecommendedAvailable() {
		return recommendedAvailable;
	}

	/**
	 * Press handling with three modes: locked hotel, forced tutorial step, and normal play (which
	 * may include upgrade help).
	 */
	@Override
	public void pointerPressed(int x, int y) {
		if(gotoGamePlay) {
			return;
		}
		if (container != null) {
			// Locked hotel: a press is remembered only when it lands on coin, back or play. The
			// action itself happens in pointerReleased().
			if (!MapMenu.getInstance().IsHotelPurChased(Constants.HOTEL_INDEX) && pointerPressed == false) {
				if (!com.garlevel.miniframework.Util.isInRect(coinRect[0], coinRect[1], coinRect[2], coinRect[3], x, y)
						&& !com.garlevel.miniframework.Util.isInRect(backRect[0], backRect[1], backRect[2], backRect[3], x, y)
						&& !com.garlevel.miniframework.Util.isInRect(palyRect[0], palyRect[1], palyRect[2], palyRect[3], x, y)) {
					return;
				}
				pointerPressed = true;
				return;
			}
			// Forced step: presses outside the step's target return before reaching the container.
			if(isShowHelp()) {
				

				// During the claim step, a press outside the supply rectangle is dropped.
				if (ClaimHelpEnabled && !ClaimHelpShown) {
					if (!ResortTycoonCanvas.getInstance().isInSupplyRect(x, y,
							((SuppliesCustomControl) com.garlevel.miniframework.Util.findControl(container, 5)))) {
						return;
					}
				} else {
					if(showUpgradeHelp) {
						if(cardId==2) {
							if(!PastaMakerChef.getInstance().upgradePointerPressed(x, y)) {
								return;
							}
						}else if(cardId==9) {
							if(!com.garlevel.miniframework.Util.isInRect(decorationRect[0], decorationRect[1], decorationRect[2], decorationRect[3], x, y)) {
								return;
							}
						}
					}
				}
				
				// Each step passes presses to the container only inside its target: play, the
				// table rectangle (also sent to the cottages) or the to-do button.
				if (isTodoListHelp1Shown && ShopConstants.getCurrentXpLevel() == 2 && !isPlayHelp1Shown) {
					if (com.garlevel.miniframework.Util.isInRect(palyRect[0], palyRect[1], palyRect[2], palyRect[3], x, y)) {
						container.pointerPressed(x, y);
					}
				}else if (isTodoListHelp1Shown && isPlayHelp1Shown && ShopConstants.getCurrentMatchCount() == 2
						&& !isPlayHelp2Shown) {
					if (com.garlevel.miniframework.Util.isInRect(palyRect[0], palyRect[1], palyRect[2], palyRect[3], x, y)) {
						container.pointerPressed(x, y);
					}
				} else if (isTodoListHelp2Shown && FountainHelpEnabled && !isPlayHelp3Shown) {
					if (com.garlevel.miniframework.Util.isInRect(palyRect[0], palyRect[1], palyRect[2], palyRect[3], x, y)) {
						container.pointerPressed(x, y);
					}
				} else if (!isTableHelpShown && ShopConstants.getCurrentXpLevel() == 3) {
					if (com.garlevel.miniframework.Util.isInRect(TableRect[0], TableRect[1], TableRect[2], TableRect[3], x, y)) {
						container.pointerPressed(x, y);
						CottageManager.getInstance().pointerPressed(x, y);
					}
				}else {
					if (com.garlevel.miniframework.Util.isInRect(isTodoListRect[0], isTodoListRect[1], isTodoListRect[2], isTodoListRect[3], x, y)) {
						container.pointerPressed(x, y);
					}
				}
			
				
				
			} else {
				// Upgrade help outside a forced step: a tap on the highlighted station opens that
				// station's upgrade cards and clears the help. Any other tap is handled normally
				// and leaves the help armed for the next tap.
				if(showUpgradeHelp) {
					if(cardId==0) {
						if(CofeeDispenser.getInstance().pointerPrssed(x, y)) {
							UpgradeIds.CreateCofeeUpgrade(false);
							resetUpgradeHelp();
						}else {
							OnPointerPressed(x, y);
						}
						
						
					}else if(cardId==1 || cardId==2 || cardId==3) {
						if(PastaMakerChef.getInstance().upgradePointerPressed(x, y)) {
							UpgradeIds.CreatePastaMakerCards(false, cardId);
							resetUpgradeHelp();
						}else {
							OnPointerPressed(x, y);
						}
						
						
					} else if(cardId==4 || cardId==5) {
						if(PizzaMakerChef.getInstance().upgradePointerPressed(x, y)) {
							UpgradeIds.CreatePizzaMakerCards(false, cardId);
							resetUpgradeHelp();
						}else {
							OnPointerPressed(x, y);
						}
						
					} else if(cardId==6) {
						if(DeepFryerChef.getInstance().upgradePointerPressed(x, y)) {
							UpgradeIds.CreateFryerUpgrade(false, cardId);
							resetUpgradeHelp();
						}else {
							OnPointerPressed(x, y);
						}
						
						
					} else if(cardId==7) {
						if(AssemblerChef.getInstance().upgradePointerPressed(x, y)) {
							UpgradeIds.CreateAssemblerUpgrade(false, cardId);
							resetUpgradeHelp();
						}else {
							OnPointerPressed(x, y);
						}
						
						
					}else if(cardId==8) {
						// For a cottage, isPurchaseItem chooses between the purchase and upgrade
						// cards for cottage subId.
						if(CottageManager.getInstance().getCottage(subId).upgardePointerPressed(x,y)) {
							if(isPurchaseItem ) {
								UpgradeIds.CreateTablePurchase(subId, false);
							}else {
								UpgradeIds.CreateTableUpgrade(subId, false);
							}
							resetUpgradeHelp();
						}else {
							OnPointerPressed(x, y);
						}
						
					}else if(cardId==9) {
						if(com.garlevel.miniframework.Util.isInRect(decorationRect[0], decorationRect[1], decorationRect[2], decorationRect[3], x, y)) {
							UpgradeIds.CreateDecorationCards(false, this.subId);
							resetUpgradeHelp();
						}else {
							OnPointerPressed(x, y);
						}
						
					}else if(cardId==13) {
						if(CokeCounter.getInstance().pointerPrssed(x, y)) {
							UpgradeIds.CreateCokeUpgrade(false);
							resetUpgradeHelp();
						}else {
							OnPointerPressed(x, y);
						}
					}else if(cardId==14 || cardId==15) {
						if(GrilerChef.getInstance().upgradePointerPressed(x, y)) {
							UpgradeIds.CreateGrillerCards(false, cardId);
							resetUpgradeHelp();
						}else {
							OnPointerPressed(x, y);
						}
					}else if(cardId==16 || cardId==17 || cardId==18 || cardId==19) {
						if(JuicerChef.getInstance().upgradePointerPressed(x, y)) {
							UpgradeIds.CreateJuicerCards(false, cardId);
							resetUpgradeHelp();
						}else {
							OnPointerPressed(x, y);
						}
						
					}else if(cardId==22) {
						if(Resort2AssemblerChef.getInstance().upgradePointerPressed(x, y)) {
							UpgradeIds.CreateAssembler2Upgrade(false, cardId);
							resetUpgradeHelp();
						}else {
							OnPointerPressed(x, y);
						}
						
					}else if(cardId==20 || cardId==21) {
						if(Resort2DeepFryerChef.getInstance().upgradePointerPressed(x, y)) {
							UpgradeIds.CreateFryer2Upgrade(false, cardId);
							resetUpgradeHelp();
						}else {
							OnPointerPressed(x, y);
						}
					}else if(cardId==24 || cardId==25 || cardId==26 || cardId==27) {
						if(HydrabadiChef.getInstance().upgradePointerPressed(x, y)) {
							UpgradeIds.CreateHydrabadiCards(false, cardId);
							resetUpgradeHelp();
						}else {
							OnPointerPressed(x, y);
						}
						
					}else if(cardId==28 || cardId==29 || cardId==30 || cardId==31) {
						if(SouthIndiaChef.getInstance().upgradePointerPressed(x, y)) {
							UpgradeIds.CreateSouthIndiaCards(false, cardId);
							resetUpgradeHelp();
						}else {
							OnPointerPressed(x, y);
						}
						
					}else if(cardId==36) {
						if(MixIndianChef.getInstance().upgradePointerPressed(x, y)) {
							UpgradeIds.CreateMixIndianCards(false, cardId);
							resetUpgradeHelp();
						}else {
							OnPointerPressed(x, y);
						}
						
					}else if(cardId==23) {
						if(CoconutCounter.getInstance().pointerPrssed(x, y)) {
							UpgradeIds.CreateCoconutUpgrade(false);
							resetUpgradeHelp();
						}else {
							OnPointerPressed(x, y);
						}
						
					}else if(cardId==32 || cardId==33 || cardId==34 || cardId==35) {
						if(NorthIndiaChef.getInstance().upgradePointerPressed(x, y)) {
							UpgradeIds.CreateNorthIndiaCards(false, cardId);
							resetUpgradeHelp();
						}else {
							OnPointerPressed(x, y);
						}
					}
				} else {
					OnPointerPressed(x, y);
				}
			
			}

		}

	}

	/**
	 * Normal tap routing. A tap on the supply claim is consumed and marks the claim help as seen.
	 * Otherwise the same tap goes to the current hotel's decoration manager, cake stand, tray and
	 * each station, then to the cottages and the container, and each target does its own hit test.
	 */
	private void OnPointerPressed(int x, int y) {

		if (ResortTycoonCanvas.getInstance().isClaimPressed(x, y,
				(SuppliesCustomControl) com.garlevel.miniframework.Util.findControl(container, 5))) {
			if (ClaimHelpShown == false) {
				ClaimHelpShown = true;
				GlobalStorage.getInstance().addValue("ClaimHelpShown", ClaimHelpShown);
			}
			return;
		}
		if (Constants.HOTEL_INDEX == 0) {
			onSingerPointerPressed(x, y);
			CakeStand.getInstance().pointerPressed(x, y);
			TrayUpgrade.getInstance().pointerPressed(x, y);
			CofeeDispenser.getInstance().pointerPrssed(x, y);
			PastaMakerChef.getInstance().pointerPrssed(x, y);
			PizzaMakerChef.getInstance().pointerPrssed(x, y);
			DeepFryerChef.getInstance().pointerPrssed(x, y);
			AssemblerChef.getInstance().pointerPrssed(x, y);

		} else if (Constants.HOTEL_INDEX == 1) {
			onMusicianPointerPressed(x, y);
			CakeStand.getInstance().pointerPressed(x, y);
			TrayUpgrade.getInstance().pointerPressed(x, y);
			CokeCounter.getInstance().pointerPrssed(x, y);
			GrilerChef.getInstance().pointerPrssed(x, y);
			JuicerChef.getInstance().pointerPrssed(x, y);
			Resort2DeepFryerChef.getInstance().pointerPrssed(x, y);
			Resort2AssemblerChef.getInstance().pointerPrssed(x, y);
		} else if (Constants.HOTEL_INDEX == 2) {
			onTablaManPointerPressed(x, y);
			CakeStand.getInstance().pointerPressed(x, y);
			TrayUpgrade.getInstance().pointerPressed(x, y);
			CoconutCounter.getInstance().pointerPrssed(x, y);
			NorthIndiaChef.getInstance().pointerPrssed(x, y);
			HydrabadiChef.getInstance().pointerPrssed(x, y);
			MixIndianChef.getInstance().pointerPrssed(x, y);
			SouthIndiaChef.getInstance().pointerPrssed(x, y);
		}
		CottageManager.getInstance().pointerPressed(x, y);
		container.pointerPressed(x, y);

	}

	/**
	 * The three handlers differ only by hotel; all forward to DecorationManager.
	 */
	private void onSingerPointerPressed(int x, int y) {
		DecorationManager.getInstance().pointerPressed(x, y);
	}

	private void onMusicianPointerPressed(int x, int y) {
		DecorationManager.getInstance().pointerPressed(x, y);
	}

	private void onTablaManPointerPressed(int x, int y) {
		DecorationManager.getInstance().pointerPressed(x, y);
	}

	/**
	 * Clears upgrade help, so paintHelp() and pointerPressed() return to the tutorial chain or
	 * normal handling.
	 */
	private void resetUpgradeHelp() {
		showUpgradeHelp = false;
		cardId = -1;
		subId = -1;
		isPurchaseItem = false;
	}

	@Override
	public void pointerDragged(int x, int y) {
		if(gotoGamePlay) {
			return;
		}
		if( container != null) {
			// Drags go to the container only for a bought hotel.
			if (!MapMenu.getInstance().IsHotelPurChased(Constants.HOTEL_INDEX)) {
				return;
			}
			container.pointerDragged(x, y);
		}

	}

	@Override
	public void pointerReleased(int x, int y) {
		if(gotoGamePlay) {
			return;
		}
		if (container != null) {
			// Locked hotel: acts on the release only if the press was accepted. Back goes to
			// OnBackPressed(), play arms the pressed frame (which leads to onPlayPressed()), coin
			// goes to its control. The press flag is always cleared.
			if (!MapMenu.getInstance().IsHotelPurChased(Constants.HOTEL_INDEX) && pointerPressed) {

				if (com.garlevel.miniframework.Util.isInRect(backRect[0], backRect[1], backRect[2], backRect[3], x, y)) {
					OnBackPressed();
				}
				else if (com.garlevel.miniframework.Util.isInRect(palyRect[0], palyRect[1], palyRect[2], palyRect[3], x, y)) {
					getInstance().onPlayPointerPressed();
				} else if (com.garlevel.miniframework.Util.isInRect(coinRect[0], coinRect[1], coinRect[2], coinRect[3], x, y)) {
					coinPlusCustomControl.pointerRealease(x, y);

				}

				pointerPressed = false;
				return;
			} 
			if(isShowHelp()) {
				// The claim step ends only when the release lands on the claim control; the
				// container never sees this release.
				if (ClaimHelpEnabled && !ClaimHelpShown) {
					if (ResortTycoonCanvas.getInstance().isClaimPressed(x, y,
							(SuppliesCustomControl) com.garlevel.miniframework.Util.findControl(container, 5))) {
						ClaimHelpShown = true;
						GlobalStorage.getInstance().addValue("ClaimHelpShown", ClaimHelpShown);
					}
					return;
				} else {
					// Completing a forced pasta or decoration step persists its flag, which
					// removes the step from isShowHelp(). Other releases during upgrade help are
					// dropped.
					if(showUpgradeHelp) {
						if(cardId==2) {
							if(PastaMakerChef.getInstance().upgradePointerPressed(x, y)) {
								UpgradeIds.CreatePastaMakerCards(false, cardId);
								resetUpgradeHelp();
								isPastaUpgradeHelpShown = true;
								GlobalStorage.getInstance().addValue("isPastaUpgradeHelpShown", isPastaUpgradeHelpShown);
								return;
							}
						}else if(cardId==9) {
							if(com.garlevel.miniframework.Util.isInRect(decorationRect[0], decorationRect[1], decorationRect[2], decorationRect[3], x, y)) {
								UpgradeIds.CreateDecorationCards(false, this.subId);
								resetUpgradeHelp();
								isDecorationHelpShown = true;
								GlobalStorage.getInstance().addValue("isDecorationHelpShown", isDecorationHelpShown);
							}
						}
						return;
					}
					// A release on play completes the current play step and is passed on to the
					// container.
					if (isTodoListHelp1Shown && ShopConstants.getCurrentXpLevel() == 2 && !isPlayHelp1Shown) {
						if (com.garlevel.miniframework.Util.isInRect(palyRect[0], palyRect[1], palyRect[2], palyRect[3], x, y)) {
							container.pointerReleased(x, y);
							isPlayHelp1Shown = true;
							GlobalStorage.getInstance().addValue("isPlayHelp1Shown", isPlayHelp1Shown);
						}
					} else if (isTodoListHelp1Shown && isPlayHelp1Shown && ShopConstants.getCurrentMatchCount() == 2
							&& !isPlayHelp2Shown) {
						if (com.garlevel.miniframework.Util.isInRect(palyRect[0], palyRect[1], palyRect[2], palyRect[3], x, y)) {
							container.pointerReleased(x, y);
							isPlayHelp2Shown = true;
							GlobalStorage.getInstance().addValue("isPlayHelp2Shown", isPlayHelp2Shown);
						}
					} else if (isTodoListHelp2Shown && FountainHelpEnabled && !isPlayHelp3Shown) {
						if (com.garlevel.miniframework.Util.isInRect(palyRect[0], palyRect[1], palyRect[2], palyRect[3], x, y)) {
							container.pointerReleased(x, y);
							isPlayHelp3Shown = true;
							GlobalStorage.getInstance().addValue("isPlayHelp3Shown", isPlayHelp3Shown);
						}
					} else if(!isTableHelpShown && ShopConstants.getCurrentXpLevel()==3) {
						if (com.garlevel.miniframework.Util.isInRect(TableRect[0], TableRect[1], TableRect[2], TableRect[3], x, y)) {
							container.pointerReleased(x, y);
						}
					} else {
						// The first to-do release completes step 1; later ones complete step 2.
						if (com.garlevel.miniframework.Util.isInRect(isTodoListRect[0], isTodoListRect[1], isTodoListRect[2], isTodoListRect[3], x, y)) {
							container.pointerReleased(x, y);
							if(!isTodoListHelp1Shown) {
								isTodoListHelp1Shown = true;
								GlobalStorage.getInstance().addValue("isTodoListHelp1Shown", isTodoListHelp1Shown);
							} else {
								isTodoListHelp2Shown = true;
								GlobalStorage.getInstance().addValue("isTodoListHelp2Shown", isTodoListHelp2Shown);
							}
						}
					}
				}
				
			} else {
				container.pointerReleased(x, y);
			}

		}
	}

	/**
	 * Restores the help flags from GlobalStorage. Missing keys keep their field defaults. Each
	 * stored value is cast straight to boolean.
	 */
	public void loadRms() {
		
		if (GlobalStorage.getInstance().getValue("isTodoListHelp1Shown") != null) {
			isTodoListHelp1Shown = (boolean) GlobalStorage.getInstance().getValue("isTodoListHelp1Shown");
			if(isTodoListHelp1Shown) {
				if(!TodoListMenu.getInstance().isStorageUpgradeHelpOver()) {
					isTodoListHelp1Shown = false;
					TodoListMenu.getInstance().resetStorageUpgradeHelpOver();
				}
			}
		}

		if (GlobalStorage.getInstance().getValue("isTodoListHelp2Shown") != null) {
			isTodoListHelp2Shown = (boolean) GlobalStorage.getInstance().getValue("isTodoListHelp2Shown");
			if(isTodoListHelp2Shown) {
				if(!TodoListMenu.getInstance().isFountainUpgradeHelpOver()) {
					isTodoListHelp2Shown = false;
					TodoListMenu.getInstance().resetFountainUpgradeHelpOver();
				}
			}
		}

		if (GlobalStorage.getInstance().getValue("isTableHelpShown") != null) {
			isTableHelpShown = (boolean) GlobalStorage.getInstance().getValue("isTableHelpShown");
		}

		if (GlobalStorage.getInstance().getValue("FountainHelpEnabled") != null) {
			FountainHelpEnabled = (boolean) GlobalStorage.getInstance().getValue("FountainHelpEnabled");
		}

		if (GlobalStorage.getInstance().getValue("ClaimHelpEnabled") != null) {
			ClaimHelpEnabled = (boolean) GlobalStorage.getInstance().getValue("ClaimHelpEnabled");
		}

		if (GlobalStorage.getInstance().getValue("ClaimHelpShown") != null) {
			ClaimHelpShown = (boolean) GlobalStorage.getInstance().getValue("ClaimHelpShown");
		}

		if (GlobalStorage.getInstance().getValue("isPlayHelp1Shown") != null) {
			isPlayHelp1Shown = (boolean) GlobalStorage.getInstance().getValue("isPlayHelp1Shown");
		}

		if (GlobalStorage.getInstance().getValue("isPlayHelp2Shown") != null) {
			isPlayHelp2Shown = (boolean) GlobalStorage.getInstance().getValue("isPlayHelp2Shown");
		}

		if (GlobalStorage.getInstance().getValue("isPlayHelp3Shown") != null) {
			isPlayHelp3Shown = (boolean) GlobalStorage.getInstance().getValue("isPlayHelp3Shown");
		}
		
		if (GlobalStorage.getInstance().getValue("isDecorationHelpShown") != null) {
			isDecorationHelpShown = (boolean) GlobalStorage.getInstance().getValue("isDecorationHelpShown");
		}
		if (GlobalStorage.getInstance().getValue("isPastaUpgradeHelpShown") != null) {
			isPastaUpgradeHelpShown = (boolean) GlobalStorage.getInstance().getValue("isPastaUpgradeHelpShown");
		}

		if (GlobalStorage.getInstance().getValue("pizzaIntroductionHelpCompleted") != null) {
			pizzaIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance()
					.getValue("pizzaIntroductionHelpCompleted");
		}
		
		if (GlobalStorage.getInstance().getValue("cheeseWhiteSaucePastaIntroductionHelpCompleted") != null) {
			cheeseWhiteSaucePastaIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance()
					.getValue("cheeseWhiteSaucePastaIntroductionHelpCompleted");
		}
		
		if (GlobalStorage.getInstance().getValue("cheeseRedSaucePastaIntroductionHelpCompleted") != null) {
			cheeseRedSaucePastaIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance()
					.getValue("cheeseRedSaucePastaIntroductionHelpCompleted");
		}
		
		if (GlobalStorage.getInstance().getValue("tomatoCheesePizzaIntroductionHelpCompleted") != null) {
			tomatoCheesePizzaIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance()
					.getValue("tomatoCheesePizzaIntroductionHelpCompleted");
		}
		
		if (GlobalStorage.getInstance().getValue("cheeseOlivePizzaIntroductionHelpCompleted") != null) {
			cheeseOlivePizzaIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance()
					.getValue("cheeseOlivePizzaIntroductionHelpCompleted");
		}
		
		if (GlobalStorage.getInstance().getValue("pestryHelpShown") != null) {
			pestryHelpShown = (boolean) GlobalStorage.getInstance().getValue("pestryHelpShown");
		}
		// Recipe help state is restored last, after the flags above.
		ReceipeHelpStatus.getInstance().loadRms();

	}

	public boolean isTableHelpShown() {
		return isTableHelpShown;
	}

	/**
	 * Completes the table step only at XP level 3 and only once.
	 */
	public void CompleteTableHelp() {
		if (!isTableHelpShown && ShopConstants.getCurrentXpLevel() == 3) {
			isTableHelpShown = true;
			GlobalStorage.getInstance().addValue("isTableHelpShown", isTableHelpShown);
		}
	}

	/**
	 * Starts upgrade help for one station and restarts the 2000 ms hand-pointer window.
	 */
	public void setActionDetails(int cardId, int subId, boolean isPurchaseItem) {
		this.cardId = cardId;
		this.subId = subId;
		this.isPurchaseItem = isPurchaseItem;
		this.showUpgradeHelp = true;
		figureHoldTime = System.currentTimeMillis();
	}

	public boolean isNewRecipeUnlocked() {
		return newRecipeUnlocked;
	}

	public int getNewReceipeId() {
		return newReceipeId;
	}

	public void setNewRecipeUnlocked(boolean newRecipeUnlocked, int newReceipeId) {
		this.newRecipeUnlocked = newRecipeUnlocked;
		this.newReceipeId = newReceipeId;
	}

	public boolean isPizzaIntroductionHelpCompleted() {
		return pizzaIntroductionHelpCompleted;
	}

	/**
	 * Only a true value is written to storage, so passing false changes the field but leaves any
	 * stored true in place. The other introduction setters follow the same rule.
	 */
	public void setPizzaIntroductionHelpCompleted(boolean pizzaIntroductionHelpCompleted) {
		this.pizzaIntroductionHelpCompleted = pizzaIntroductionHelpCompleted;
		if (pizzaIntroductionHelpCompleted) {
			GlobalStorage.getInstance().addValue("pizzaIntroductionHelpCompleted",
					pizzaIntroductionHelpCompleted);
		}
	}

	public boolean isCheeseWhiteSaucePastaIntroductionHelpCompleted() {
		return cheeseWhiteSaucePastaIntroductionHelpCompleted;
	}
	
	public boolean isCheeseRedSaucePastaIntroductionHelpCompleted() {
		return cheeseRedSaucePastaIntroductionHelpCompleted;
	}

	public boolean isCheeseOlivePizzaIntroductionHelpCompleted() {
		return cheeseOlivePizzaIntroductionHelpCompleted;
	}
	
	public boolean isTomatoCheesePizzaIntroductionHelpCompleted() {
		return tomatoCheesePizzaIntroductionHelpCompleted;
	}
	
	public void setCheeseWhiteSaucePastaIntroductionHelpCompleted(
			boolean cheeseWhiteSaucePastaIntroductionHelpCompleted) {
		this.cheeseWhiteSaucePastaIntroductionHelpCompleted = cheeseWhiteSaucePastaIntroductionHelpCompleted;
		if (cheeseWhiteSaucePastaIntroductionHelpCompleted) {
			GlobalStorage.getInstance().addValue("cheeseWhiteSaucePastaIntroductionHelpCompleted",
					cheeseWhiteSaucePastaIntroductionHelpCompleted);
		}
	}

	public void setCheeseRedSaucePastaIntroductionHelpCompleted(
			boolean cheeseRedSaucePastaIntroductionHelpCompleted) {
		this.cheeseRedSaucePastaIntroductionHelpCompleted = cheeseRedSaucePastaIntroductionHelpCompleted;
		if (cheeseRedSaucePastaIntroductionHelpCompleted) {
			GlobalStorage.getInstance().addValue("cheeseRedSaucePastaIntroductionHelpCompleted",
					cheeseRedSaucePastaIntroductionHelpCompleted);
		}
	}

	public void setTomatoCheesePizzaIntroductionHelpCompleted(
			boolean tomatoCheesePizzaIntroductionHelpCompleted) {
		this.tomatoCheesePizzaIntroductionHelpCompleted = tomatoCheesePizzaIntroductionHelpCompleted;
		if (tomatoCheesePizzaIntroductionHelpCompleted) {
			GlobalStorage.getInstance().addValue("tomatoCheesePizzaIntroductionHelpCompleted",
					tomatoCheesePizzaIntroductionHelpCompleted);
		}
	}
	
	public void setCheeseOlivePizzaIntroductionHelpCompleted(
			boolean cheeseOlivePizzaIntroductionHelpCompleted) {
		this.cheeseOlivePizzaIntroductionHelpCompleted = cheeseOlivePizzaIntroductionHelpCompleted;
		if (cheeseOlivePizzaIntroductionHelpCompleted) {
			GlobalStorage.getInstance().addValue("cheeseOlivePizzaIntroductionHelpCompleted",
					cheeseOlivePizzaIntroductionHelpCompleted);
		}
	}
	
	public boolean isPizzaReceipeAdded() {
		return pizzaReceipeAdded;
	}

	public boolean isCheeseWhiteSaucePastaReceipeAdded() {
		return cheeseWhiteSaucePastaReceipeAdded;
	}
	
	public boolean isCheeseRedSaucePastaReceipeAdded() {
		return cheeseRedSaucePastaReceipeAdded;
	}
	
	public boolean isTomatoCheesePizzaReceipeAdded() {
		return tomatoCheesePizzaReceipeAdded;
	}
	
	public boolean isCheeseOlivePizzaReceipeAdded() {
		return cheeseOlivePizzaReceipeAdded;
	}
	
	/**
	 * The recipe-added flags are kept in memory only and are not persisted.
	 */
	public void setPizzaReceipeAdded(boolean pizzaReceipeAdded) {
		this.pizzaReceipeAdded = pizzaReceipeAdded;

	}

	public void setCheeseWhiteSaucePastaReceipeAdded(boolean cheeseWhiteSaucePastaReceipeAdded) {
		this.cheeseWhiteSaucePastaReceipeAdded = cheeseWhiteSaucePastaReceipeAdded;
	}
	
	public void setCheeseRedSaucePastaReceipeAdded(boolean cheeseRedSaucePastaReceipeAdded) {
		this.cheeseRedSaucePastaReceipeAdded = cheeseRedSaucePastaReceipeAdded;
	}
	
	public void setTomatoCheesePizzaReceipeAdded(boolean tomatoCheesePizzaReceipeAdded) {
		this.tomatoCheesePizzaReceipeAdded = tomatoCheesePizzaReceipeAdded;
	}

	public void setCheeseOlivePizzaReceipeAdded(boolean cheeseOlivePizzaReceipeAdded) {
		this.cheeseOlivePizzaReceipeAdded = cheeseOlivePizzaReceipeAdded;
	}
	
	/**
	 * Returns the live array, so callers see later updates from loadXY() and can change it.
	 */
	public int[] getIsTodoListRect() {
		return isTodoListRect;
	}

	/**
	 * Opens the upgrade mode selection only when no tutorial step is active, no level-up is queued
	 * or open, the XP level is not 1, and decorations are not marked as fully upgraded.
	 */
	public void showUpgradeScreen() {
		if (!isShowHelp() && XpLevelUpMenu.getInstance().getXpLevelUpvector().isEmpty()
				&& !XpLevelUpMenu.getInstance().isCreated && ShopConstants.getCurrentXpLevel() != 1) {
			if (!isDecorationsMaxUpgraded()) {
				UpgradeIds.switchToModeSelection(false, -1, 1);
			}
		}
	}
	public boolean isPestryHelpShown() {
		return pestryHelpShown;
	}
	
	/**
	 * Persists only when set to true.
	 */
	public void setPestryHelpShown(boolean pestryHelpShown) {
		this.pestryHelpShown = pestryHelpShown;
		if(pestryHelpShown) {
			GlobalStorage.getInstance().addValue("pestryHelpShown", this.pestryHelpShown);
		}
	}

	public void setTodoListEnable(boolean todoListEnable) {
		this.todoListEnable = todoListEnable;
	}

	public boolean isTodoListEnable() {
		return todoListEnable;
	}
	
	public boolean isDecorationsMaxUpgraded() {
		return decorationsMaxUpgraded;
	}
	
	public void setDecorationsMaxUpgraded(boolean decorationsMaxUpgraded) {
		this.decorationsMaxUpgraded = decorationsMaxUpgraded;
	}
	
	/**
	 * Same condition update() and paint() use to show the bought-hotel screen.
	 */
	public boolean ispaintUpgradeAnim() {
		return MapMenu.getInstance().IsHotelPurChased(Constants.HOTEL_INDEX) && !playunLockEffect;
	}

}
