/*
 * Runs the end-of-day results screen as a single shared instance. load() builds the panel from a
 * layout file and records the HUD target points. onCalculationComplete() runs once per load: it
 * fills the panel with served-recipe cards, the star rating, the bonus coins and the day text.
 * Each frame, update() and paint() keep the rewarded-video offer in step with the ad and timer
 * state, show the perfection reward popup, and play the star and bobbing-label animations. Touch
 * and back input are ignored until the stars and the HUD have finished animating. Video progress
 * is kept in GlobalStorage under "videoIndex".
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.facebook.FacebookManager;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.FlurryAnalyticsData;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.utility.CustomerGenerateion;
import com.garlevel.kitchentycoon.utility.GameAchievement;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.power.PowerUpManager;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.timerrewards.TimerRewardsEngine;
import com.garlevel.tint.Tint;
import com.garlevel.util.ApponConstant;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GameThread;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.SoundManager;

public class WinMenu implements MenuInterface {

	/**
	 * Created eagerly; other menus read and drive this screen's state through getInstance().
	 */
	private static final WinMenu ourInstance = new WinMenu();
	/**
	 * Only ever assigned true (in onCalculationComplete); paintItem uses it to choose between the
	 * star sequence and the bare background.
	 */
	private boolean islevelWon = false;

	private ScrollableContainer container;
	
	/**
	 * Set for a perfect day; update() turns it into the popup once the stars have settled, then
	 * clears it.
	 */
	private boolean createPerfectionReward = false;

	public static WinMenu getInstance() {
		return ourInstance;
	}

	/**
	 * Frame ids in UpdateCardGtantra; frame 28 is the star background and also supplies the three
	 * shine positions.
	 */
	private final int starBgFrameId = 28;
	private final int leftStarFrameId = 30;
	private final int middleStarFrameId = 29;
	private final int rightStarFrameId = 31;

	private ENAnimation star1ShineAnim;
	private ENAnimation star2ShineAnim;
	private ENAnimation star3ShineAnim;

	private int starCount;

	/**
	 * Per-star draw scale in percent; it starts at maxpercentage and is shrunk by decrement() down
	 * to 100.
	 */
	private float[] currentPercentage;

	/**
	 * Rows hold x, y, width, height from frame 28's collision rects 0 to 2: row 1 is used for the
	 * middle star, row 0 for the left and row 2 for the right.
	 */
	int[][] starRect = new int[3][4];

	private int winBonus = 0;
	/**
	 * Label box from collision rect 779 of animation 10: x and y offsets from watchVideoX/Y, then
	 * width and height.
	 */
	int[] watchVideoText = new int[4];

	private Control videoControl;

	ENAnimation watchVideo;
	int winEffectX, winEffectY;
	int watchVideoX, watchVideoY;
	/**
	 * Once true for this showing, the offer label is hidden and watchVideo() will not launch
	 * another ad.
	 */
	boolean isWatchVideoClicked = false;
	private boolean isCalulationCompleted = false;
	ENAnimation winChakra = null;
	ENAnimation winFlyingStar = null;

	/**
	 * Count of rewarded videos taken, persisted; it picks the bonus percentage from
	 * WIN_MENU_COIN_PER, clamped to the last entry.
	 */
	private int videoIndex = 0;
	/**
	 * Level coins plus win bonus; zero hides the offer, and it is the base for the video bonus.
	 */
	private int coinsEarned = 0;

	@Override
	public void update() {

		// Ad readiness is polled every frame because it can change while the screen is open.
		isWatchVideoAvailable = RewardedVideoAd.getInstance().isRewardedVideoAdAvailable();

		// While the timer reward is available, the button is colored and isVideoAvailable tracks
		// the ad; otherwise the else-if grays the button only on the transition from available.
		if (isVideoActivated()) {
			isVideoAvailable = isWatchVideoAvailable;
			videoControl.setGrayScale(false);
		} else if (isVideoAvailable) {
			isVideoAvailable = false;
			videoControl.setGrayScale(true);
		}
		
		// isMenuAnimOver() returns true, so the popup waits only for the star sequence.
		if(createPerfectionReward) {
			if(isMenuAnimOver() && isStarAnimOver()) {
				PerfectionRewardMenu.getInstance().createPerfectionRewardPopUp(3);
				createPerfectionReward = false;
			}
		} else {
			
			
			
			// The starter pack is assigned at most once per result, after every animation ends and
			// only when no perfection popup is open; onCalculationComplete pre-sets the flag when
			// a pack was already bought.
			if(isAllAnimOver() && !PerfectionRewardMenu.getInstance().isCreated() && !createPerfectionReward && !assignStarterPackOffer){
				assignStarterPackOffer = true;
				ShopConstants.assignStarterPack();
			}
		}
		// The static flag limits the offline achievement check to one pass, once the player is
		// signed in.
		if(!GameAchievement.isOfflineCheck)
			if(GameActivity.getInstance().isSignedIn()){
				GameAchievement.getInstance().checkOfflineAchivement();
				GameAchievement.isOfflineCheck = true;
			}
		
		

	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		if (container != null) {

			// Dims the game behind the menu at alpha 150 before anything else is drawn.
			Tint.getInstance().paintAplha(canvas, 150, paint);
	    	
	    	// Effects are drawn before the container so the panel sits on top of them.
	    	playEffect(canvas, paint);
			
			container.paintUI(canvas, paint);
			
			
			
			// The offer label is shown only until a video is clicked and only when there are coins
			// to multiply; textAnimY makes it bob.
			if(!isWatchVideoClicked && coinsEarned!=0){
			
				GraphicsUtil.drawRoundRectWithType(1, watchVideoX + watchVideoText[0], watchVideoY + textAnimY + watchVideoText[1], watchVideoText[2], watchVideoText[3], canvas, paint, 0xffffffff, watchVideoText[3]/GraphicsUtil.smallRoundRectDivider , 1);
				GraphicsUtil.fillRoundRectWithType(1, 0xffffff00, watchVideoX + watchVideoText[0], watchVideoY + textAnimY + watchVideoText[1], watchVideoText[2], watchVideoText[3], canvas, paint, watchVideoText[3]/GraphicsUtil.smallRoundRectDivider , watchVideoText[3]/GraphicsUtil.smallRoundRectDivider);
				watchVideo.paintScane(canvas, watchVideoX, watchVideoY + textAnimY, 0, 0, Constants.StarEnAnimationGroup, paint);
			
				
				Constants.HUD_NUMBER_FONT.setColor(52);
				// Clamps past the table end, e.g. a length-3 table with videoIndex 5 shows entry
				// 2.
				int videoLimitIndex = videoIndex;
				if(videoIndex >= ApponConstant.WIN_MENU_COIN_PER.length){
					videoLimitIndex = ApponConstant.WIN_MENU_COIN_PER.length - 1;
				}
				// Shows the bonus offer while the timer reward is available; otherwise shows the
				// timer engine's countdown text.
				if (isVideoActivated()) {
					
					Constants.HUD_NUMBER_FONT.drawPage(
							canvas, 
							StringConstants.WATCH_VIDEO_AND_EARN+" "+ApponConstant.WIN_MENU_COIN_PER[videoLimitIndex]+"% "+StringConstants.MORE_COINS, 
							watchVideoX + watchVideoText[0],
							watchVideoY + textAnimY + watchVideoText[1],
							watchVideoText[2], 
							watchVideoText[3],
							272, 
							paint);
					
				} else {
					Constants.HUD_NUMBER_FONT.drawPage(canvas, StringConstants.AVAILABLE_AFTER+"\n" 
					+ GameActivity.getInstance().getTimerRewardEngine().getCurrentTimeText(TimerRewardsEngine.WIN_MENU_WATCH_VIDEO),
							watchVideoX+ watchVideoText[0],
							watchVideoY + textAnimY + watchVideoText[1],
							watchVideoText[2], watchVideoText[3],
							272, paint);
				}
				
			
				// Steps once per paint call. With a step of 1 and a maximum of 5, the value goes 0
				// to -5, holds -5 for one frame when clamped, climbs back to 0 and holds there one
				// frame before descending again.
				if (decrement) {
				
					textAnimY -= textAnimYincrementer;
				
					if (textAnimY < -maxTextAnimY) {
						textAnimY = -maxTextAnimY;
						decrement = false;
						increment = true;
					}
				} else if (increment) {
					
					textAnimY += textAnimYincrementer;
					
					if (textAnimY > 0) {

						textAnimY = 0;
						decrement = true;
						increment = false;
					}
				}
			}
		}

	}

	/**
	 * Needs load() to have created both animations; both are anchored at the top centre of control
	 * 18, as set in onCalculationComplete.
	 */
	private void playEffect(Canvas canvas, Paint paint) {
		winChakra.render(canvas, winEffectX, winEffectY, Constants.StarEnAnimationGroup, paint, true);
		winFlyingStar.render(canvas, winEffectX ,winEffectY, Constants.StarEnAnimationGroup, paint, true);
	}

	@Override
	public void pointerPressed(int x, int y) {
		if (container != null) {
			// Taps are swallowed until the stars and the HUD have finished, so the sequence cannot
			// be interrupted.
			if(!isAllAnimOver()) {
				return;
			}
			container.pointerPressed(x, y);
		}
	}

	
	int textAnimY = 0;
	/**
	 * Bob amplitude and step are scaled to screen height.
	 */
	int maxTextAnimY = com.garlevel.util.Util.getScaleValue(5, Constants.yScale);
	int textAnimYincrementer = com.garlevel.util.Util.getScaleValue(1, Constants.yScale);
	boolean increment = false;
	boolean decrement = true;
	private boolean isVideoAvailable;
	private boolean assignStarterPackOffer = false;

	/**
	 * Also waits for the HUD's own animation, not only this menu's stars.
	 */
	private boolean isAllAnimOver() {
		return isMenuAnimOver() && isStarAnimOver() && HudMenu.getInstance().isHudAnimOver();
	}

	@Override
	public void pointerDragged(int x, int y) {
		if (container != null) {
			if(!isAllAnimOver()) {
				return;
			}
			container.pointerDragged(x, y);
		}
	}

	@Override
	public void pointerReleased(int x, int y) {
		if (container != null) {
			if(!isAllAnimOver()) {
				return;
			}
			container.pointerReleased(x, y);
		}
	}

	
	@Override
	public void load() {
		// Resets the per-showing flags; clearing isCalulationCompleted lets onCalculationComplete
		// run again for the new result.
		isWatchVideoClicked = false;
		isVideoAvailable = false;
		isCalulationCompleted = false;
		// Each star gets its own clone of animation 1, so the three shines play independently.
		star1ShineAnim = Constants.StarEnAnimationGroup.getAnimation(1).clone();
		star1ShineAnim.reset();

		star2ShineAnim = Constants.StarEnAnimationGroup.getAnimation(1).clone();
		star2ShineAnim.reset();

		star3ShineAnim = Constants.StarEnAnimationGroup.getAnimation(1).clone();
		star3ShineAnim.reset();

		winChakra = Constants.StarEnAnimationGroup.getAnimation(17).clone();
		winFlyingStar = Constants.StarEnAnimationGroup.getAnimation(14).clone();

		Constants.UpdateCardGtantra.getCollisionRect(starBgFrameId, starRect[0], 0);
		Constants.UpdateCardGtantra.getCollisionRect(starBgFrameId, starRect[1], 1);
		Constants.UpdateCardGtantra.getCollisionRect(starBgFrameId, starRect[2], 2);

		watchVideo = Constants.StarEnAnimationGroup.getAnimation(10).clone();

		// Fills watchVideoText in place with the label box rect.
		Constants.StarEnAnimationGroup.getCollisionRect(10, watchVideoText, 779);

		// The resource slots are filled before the container is built and cleared right after, so
		// they serve only this load.
		try {
			ResourceManager.getInstance().setFontResource(0, Constants.NOTO_FONT);
			ResourceManager.getInstance().setImageResource(12, Constants.SAMLL_WATCH_VIDEO.getImage());
			
			// Avatar id 0 puts the GIRL image in slot 13; any other id puts BOY there.
			if(AvatarSelectionMenu.getInstance().getAvtarId()==0){
				ResourceManager.getInstance().setImageResource(13, Constants.GIRL.getImage());
			}else{
				ResourceManager.getInstance().setImageResource(13, Constants.BOY.getImage());
			}

			//BigBoarder
			ResourceManager.getInstance().setPNGBoxResource(0, new NinePatchPNGBox(Constants.BIG1.getImage(), Constants.BIG2.getImage(),
					Constants.BIG4.getImage(), 0xffffffff, Constants.BIG5.getImage(), Constants.BIG8.getImage(), Constants.BIG6.getImage(),
					Constants.BIG3.getImage(), Constants.BIG9.getImage(), Constants.BIG7.getImage()));
			
			ResourceManager.getInstance().setPNGBoxResource(1, new NinePatchPNGBox(Constants.S1.getImage(), Constants.S2.getImage(),
					Constants.S4.getImage(), 0xfffafac2, Constants.S5.getImage(), Constants.S8.getImage(), Constants.S6.getImage(),
					Constants.S3.getImage(), Constants.S9.getImage(), Constants.S7.getImage()));
			ResourceManager.getInstance().setPNGBoxResource(2, new NinePatchPNGBox(Constants.w1.getImage(), Constants.w2.getImage(),
					Constants.w4.getImage(), 0xffffffff, Constants.w5.getImage(), Constants.w8.getImage(), Constants.w6.getImage(),
					Constants.w3.getImage(), Constants.w9.getImage(), Constants.w7.getImage()));
			// The layout is authored for 1280x800 and scaled to the actual screen size.
			container = Util
					.loadContainer(GTantra.getFileByteData("/WinMenu.menuex", KitchenTycoonActivity.getInstance()),
							1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			Util.reallignContainer(container);
			container.setEventManager(new EventManager() {
				@Override
				public void event(Event event) {
					// Event 4 from control 29, the video button, starts the rewarded-video flow.
					switch (event.getEventId()) {
						case 4:
							if (event.getSource().getId() == 29) {
								watchVideo();
							}
							break;
					}
				}
			});

			ResourceManager.getInstance().clear();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs after the container exists, because it resolves HUD controls inside it.
		loadXY();

	}

	@Override
	public void unload() {
		// paint and input check for null, so after this they do nothing until the next load.
		container = null;
	}


	public void onCalculationComplete() {
		// Guarded so repeated calls for the same showing apply rewards and counters only once.
		if(!isCalulationCompleted) {
			createPerfectionReward = false;
			isWatchVideoClicked = false;
			islevelWon = true;
			// Marking the offer as already assigned keeps update() from assigning a starter pack
			// to a player who bought a pack.
			if(!ShopConstants.IS_ANY_PAK_ALREADY_PURCHSED){
				assignStarterPackOffer = false;
			}else{
				assignStarterPackOffer = true;
			}
			
			try {
				GameAchievement.getInstance().addServeCustomerCount();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// Incremented before the day text is built, so the text shows the day just finished.
			ShopConstants.incrementCurrentMatchCount();
			// Help unlocks are staged: fountain help comes first, at XP level 3 or higher after
			// table help; claim help (plus speed help) needs fountain help already enabled and no
			// unlimited supplies. Each flag is persisted.
			if (!LandingMenu.FountainHelpEnabled && ShopConstants.getCurrentXpLevel() >= 3 && LandingMenu.getInstance().isTableHelpShown()) {
				LandingMenu.FountainHelpEnabled = true;
				GlobalStorage.getInstance().addValue("FountainHelpEnabled",LandingMenu.FountainHelpEnabled);
			} else if (!LandingMenu.ClaimHelpEnabled && ShopConstants.getCurrentXpLevel() >= 3 && LandingMenu.getInstance().isTableHelpShown() && LandingMenu.FountainHelpEnabled
					&& !ShopConstants.IS_UNLIMITED_SUPPLIES_AVAILABLE) {
				LandingMenu.ClaimHelpEnabled = true;
				GlobalStorage.getInstance().addValue("ClaimHelpEnabled",LandingMenu.ClaimHelpEnabled);
				if(!PowerUpManager.IS_SPEED_HELP_ENABLED) {
					PowerUpManager.IS_SPEED_HELP_ENABLED = true;
					GlobalStorage.getInstance().addValue("IS_SPEED_HELP_ENABLED",PowerUpManager.IS_SPEED_HELP_ENABLED);
				}
			}

			// Control 19 is rebuilt from scratch with one card per served recipe.
			ScrollableContainer scrollContainer = (ScrollableContainer) Util.findControl(container, 19);
			scrollContainer.removeAll();
			for (int i = 0; i < CustomerGenerateion.getServedReceipes().size(); i++) {
				WinMenuRecipeCardCustomControl receipeCard = new WinMenuRecipeCardCustomControl(CustomerGenerateion.getServedReceipes().elementAt(i));
				receipeCard.setBorderColor(0xffffffff);
				scrollContainer.addChildren(receipeCard);
			}
		
			if (islevelWon) {
				int currentCustmerScore = CustomerGenerateion.getHappiness();
				// Happiness 100 or more gives three stars, 60 to 99 gives two, and lower gives
				// one. The bonus is 30% with integer division, e.g. 75 gives two stars and 22
				// coins.
				if (currentCustmerScore >= 100) {
					starCount = 3;
				} else if (currentCustmerScore >= 60) {
					starCount = 2;
				} else {
					starCount = 1;
				}
				// Stars start at 300% scale, and their finished flags are cleared so paintItem
				// animates them.
				currentPercentage = new float[] { maxpercentage, maxpercentage, maxpercentage };
				star1AnimOver = false;
				star2AnimOver = false;
				star3AnimOver = false;

				winBonus = (currentCustmerScore * 30)/100;
				ShopConstants.addCoins(winBonus);

			} else {
				// With no win, the star flags are set finished so input is not blocked.
				starCount = 0;
				currentPercentage = new float[] { 100, 100, 100 };
				star1AnimOver = true;
				star2AnimOver = true;
				star3AnimOver = true;

				winBonus = 0;
			}

			((CoinStripCustomControl) Util.findControl(container, 27)).setText("+" + winBonus);

			// For example, 150 level coins plus a 22 bonus gives 172.
			coinsEarned = LevelCreator.TotalCoinsEarned + winBonus;
			
			TextControl hotel = (TextControl) Util.findControl(container, 24);
			hotel.setPallate(47);
			hotel.setSelectionPallate(47);
			hotel.setText(StringConstants.DAY+" "+ShopConstants.getCurrentMatchCount()+" "+StringConstants.COMPLETED); 
			
			TextControl bon = (TextControl) Util.findControl(container,25);
			bon.setPallate(47);
			bon.setSelectionPallate(47);
			bon.setText(StringConstants.BONUS+" ");
			
			TextControl earn = (TextControl) Util.findControl(container, 28);
			earn.setPallate(47);
			earn.setSelectionPallate(47);
			earn.setText(StringConstants.YOU_EARNED + " : | " + coinsEarned);
			
			// The share control (31) is removed from panel 23 once sharing has completed.
			if(FacebookManager.getInstance().isShearCompleted()){
				setFbShearInvisible();
			}
			
				removeWatchVideoGems();
			
			
			// Relayout after removing controls and before reading any control positions below.
			Util.reallignContainer(container);
			Analytics.DayCompleted(Constants.HOTEL_INDEX);
			isCalulationCompleted = true;

			// The video button's centre anchors both the bobbing label and the coin effect in
			// addCoins().
			watchVideoX = Util.getActualX(videoControl = Util.findControl(container, 29)) + (videoControl.getWidth() >> 1);
			watchVideoY = Util.getActualY(videoControl) + (videoControl.getHeight() >> 1);
			
			Control controlWinstar = Util.findControl(container, 18);
			winEffectX = Util.getActualX(controlWinstar) + (controlWinstar.getWidth() >> 1);

			// Effects sit at the top edge of the star control, horizontally centred.
			winEffectY = Util.getActualY(controlWinstar);

			// Starts every star's timer now, so each first shrink waits a full WAIT_TIME.
			for(int i=0;i<holdTime.length;i++) {
				holdTime[i] = System.currentTimeMillis();
			}

			// The perfection reward needs every customer served and happiness exactly 100.
			if(!createPerfectionReward && LevelCreator.currentCustmerServedCount == LevelCreator.maxCustmerCount && CustomerGenerateion.getHappiness()==100){
				createPerfectionReward = true;
			}
		}
	}

	private int[] coinXY = new int[2];
	private int[] gemXY = new int[2];
	private int[] xpXY = new int[2];

	/**
	 * Computes screen points for the coin, gem and XP HUD targets: each is the control's position
	 * plus the centre of collision rect 1 in its HUD frame, read back through the getters.
	 */
	private void loadXY() {

		// One buffer is reused and overwritten by each lookup.
		int[] rect = new int[4];

		Control coinXControl = Util.findControl(container, 1);
		Constants.IngameHudGtantra.getCollisionRect(Constants.COIN_PLUS_FRAME_ID, rect, 1);
		coinXY[0] = Util.getActualX(coinXControl) + rect[0] + (rect[2] >> 1);
		coinXY[1] = Util.getActualY(coinXControl) + rect[1] + (rect[3] >> 1);

		Control gemXControl = Util.findControl(container, 3);
		Constants.IngameHudGtantra.getCollisionRect(Constants.GEMS_PLUS_FRAME_ID, rect, 1);
		gemXY[0] = Util.getActualX(gemXControl) + rect[0] + (rect[2] >> 1);
		gemXY[1] = Util.getActualY(gemXControl) + rect[1] + (rect[3] >> 1);

		Control xpControl = Util.findControl(container, 6);
		Constants.IngameHudGtantra.getCollisionRect(Constants.XP_BAR_FRAME_ID, rect, 1);

		xpXY[0] = Util.getActualX(xpControl) + rect[0] + (rect[2] >> 1);
		xpXY[1] = Util.getActualY(xpControl) + rect[1] + (rect[3] >> 1);

	}

	public int getActualGemsX() {
		return gemXY[0];
	}

	public int getActualGemsY() {
		return gemXY[1];
	}

	public int getActualCoinX() {
		return coinXY[0];
	}

	public int getActualCoinY() {
		return coinXY[1];
	}

	public int getActualXpX() {

		return xpXY[0];
	}

	public int getActualXpY() {

		return xpXY[1];
	}

	@Override
	public void OnBackPressed() {
		// Back is ignored until the animations finish.
		if (!isAllAnimOver()) {
			return;
		}

		// The rate-us prompt takes priority; otherwise pending or open XP level-ups send the
		// engine to state 7, and if there are none the canvas goes to state 5.
		if(RateUsMenu.getInstance().isRateUsAvailable()){
			RateUsMenu.getInstance().creatAndShowRateUS();
		}else{
			if(XpLevelUpMenu.getInstance().isCreated() || !XpLevelUpMenu.getInstance().getXpLevelUpvector().isEmpty()){
				ResortTycoonEngine.getInstance().setEngineState(7);
			} else {
				ResortTycoonCanvas.getInstance().setCanvasState(5);
			}
		}
	}

	public ScrollableContainer getContainer() {
		return container;
	}

	/**
	 * Custom painting for control 18. Stars appear in the order middle, left, right, each waiting
	 * for the previous one to finish. While shrinking, a star is scaled about the item centre;
	 * once finished it is drawn at full size with its shine. Stars beyond starCount are marked
	 * finished so isStarAnimOver() can turn true.
	 */
	public void paintItem(Canvas canvas, int containerID, int id, int x, int y, int width, int height, Paint paint) {

		if (containerID == 18) {
			if (islevelWon) {
				Constants.UpdateCardGtantra.DrawFrame(canvas, starBgFrameId, x, y, 0, paint);
				
				if (starCount >= 1 && isMenuAnimOver()) {
					if (!star1AnimOver) {
						canvas.save();
						float percentage = currentPercentage[0];
						canvas.scale(percentage/100f, percentage/100f, x+(width>>1), y+(height>>1));
						Constants.UpdateCardGtantra.DrawFrame(canvas, middleStarFrameId, x, y, 0, paint);
						canvas.restore();
						decrement(0);
					} else if(star1AnimOver) {
						Constants.UpdateCardGtantra.DrawFrame(canvas, middleStarFrameId, x, y, 0, paint);
						star1ShineAnim.render(canvas, x + starRect[1][0], y + starRect[1][1],
								Constants.StarEnAnimationGroup, paint, true);
					}
					
				} else if (starCount < 1) {
					star1AnimOver = true;
				}

				if (starCount >= 2 && star1AnimOver && isMenuAnimOver()) {
					if (!star2AnimOver) {
						canvas.save();
						float percentage = currentPercentage[1];
						canvas.scale(percentage/100f, percentage/100f, x+(width>>1), y+(height>>1));
						Constants.UpdateCardGtantra.DrawFrame(canvas, leftStarFrameId, x, y, 0, paint);
						canvas.restore();
						decrement(1);
					} else if(star2AnimOver){
						Constants.UpdateCardGtantra.DrawFrame(canvas, leftStarFrameId, x, y, 0, paint);
						star2ShineAnim.render(canvas, x + starRect[0][0], y + starRect[0][1],
								Constants.StarEnAnimationGroup, paint, true);
					}
					
				} else if (starCount < 2) {
					star2AnimOver = true;
				}

				if (starCount >= 3 && star1AnimOver && star2AnimOver && isMenuAnimOver()) {
					if (!star3AnimOver) {
						canvas.save();
						float percentage = currentPercentage[2];
						canvas.scale(percentage/100f, percentage/100f, x+(width>>1), y+(height>>1));
						Constants.UpdateCardGtantra.DrawFrame(canvas, rightStarFrameId, x, y, 0, paint);
						canvas.restore();
						decrement(2);
					} else if(star3AnimOver) {
						Constants.UpdateCardGtantra.DrawFrame(canvas, rightStarFrameId, x, y, 0, paint);
						star3ShineAnim.render(canvas, x + starRect[2][0], y + starRect[2][1],
								Constants.StarEnAnimationGroup, paint, true);
					}
				} else if (starCount < 3) {
					star3AnimOver = true;
				}

			} else {
				star1AnimOver = true;
				star2AnimOver = true;
				star3AnimOver = true;
				Constants.UpdateCardGtantra.DrawFrame(canvas, starBgFrameId, x, y, 0, paint);
			} 
		}
	}

	private boolean isStarAnimOver() {
		return star1AnimOver && star2AnimOver && star3AnimOver;
	}


	/**
	 * Returns true, so every check that uses it depends only on the other terms.
	 */
	private boolean isMenuAnimOver() {
		return true;
	}

	/**
	 * Control 18 takes the star background frame's size; other ids report 0.
	 */
	public int getCustomWidth(int id) {
		switch (id) {
			case 18:
				return Constants.UpdateCardGtantra.getFrameWidth(starBgFrameId);
		}
		return 0;
	}

	public int getCustomHeight(int id) {
		switch (id) {
			case 18:
				return Constants.UpdateCardGtantra.getFrameHeight(starBgFrameId);
		}
		return 0;
	}

	private boolean star1AnimOver = false;
	private boolean star2AnimOver = false;
	private boolean star3AnimOver = false;
	float maxpercentage = 300f;
	/**
	 * Time of each star's last shrink step, in milliseconds.
	 */
	private long[] holdTime = new long[3];

	// Shrinks the star's scale step by step until it settles at 100%
	public void decrement(int starID){
		// Shrinks by 40 at most once per WAIT_TIME. From 300 the steps are 260, 220, 180, 140,
		// 100, 60; the last is clamped to 100 and ends the star. paintItem stops calling this once
		// the flag is set, so sound 9 plays once per star.
		if (System.currentTimeMillis() - holdTime[starID] >= GameThread.WAIT_TIME) {
			currentPercentage[starID] = currentPercentage[starID] - 40f;
			holdTime[starID] = System.currentTimeMillis();
		}
		if (currentPercentage[starID] < 100f) {
			currentPercentage[starID] = 100;
			if (starID == 0) {
				star1AnimOver = true;
				SoundManager.getInstance().playSound(9);
			} else if (starID == 1) {
				star2AnimOver = true;
				SoundManager.getInstance().playSound(9);
			} else if (starID == 2) {
				star3AnimOver = true;
				SoundManager.getInstance().playSound(9);
			}
		}
	}
	
	private boolean isWatchVideoAvailable;
	/**
	 * True only while the timer engine reports the win-menu video reward as available.
	 */
	private boolean isVideoActivated(){
		if(GameActivity.getInstance().getTimerRewardEngine().isRewardAvaiable(TimerRewardsEngine.WIN_MENU_WATCH_VIDEO)){
			return true;
		}
		return false;
	}
	
	/**
	 * Restarts the bonus progression at index 0, persists it, and claims the timer reward for this
	 * slot.
	 */
	public void deactivateVideo(){
		videoIndex = 0;
		GlobalStorage.getInstance().addValue("videoIndex", videoIndex);
		GameActivity.getInstance().getTimerRewardEngine().rewardClaimed(TimerRewardsEngine.WIN_MENU_WATCH_VIDEO, GameActivity.getInstance());
	}
	
	public void reset() {
	}
	
	public void watchFreeVideo() {
	}
	
	/**
	 * Launches only while the timer reward is available and no video has been clicked on this
	 * result. If the ad is not ready, the no-videos popup is shown instead.
	 */
	public void watchVideo(){
		if(isVideoActivated() && !isWatchVideoClicked){
			if(isVideoAvailable){
				// The static flag is set before the ad is shown.
				GameActivity.isWinMenuVideoReward = true;
				GameActivity.showRewardedAddVideo();
				FlurryAnalyticsData.getInstance().incrementCoinsVideoCount();
				Analytics.CoinsFromVideo("Result Screen");
				isWatchVideoClicked = true;
			}else{
				InAppPurchaseMenu.getInstance().showNoVideosAvailablePopUp();
			}
		}
	}
	
	/**
	 * The bonus is coinsEarned times the current percentage over 100, with integer division, e.g.
	 * 172 at 50% gives 86. A 0% entry shows no effect but still advances the index. Reaching
	 * WIN_MENU_VIDEO_LIMIT resets the progression through deactivateVideo().
	 */
	public void addCoins(){
		
		int videoLimitIndex = videoIndex;
		if(videoIndex >= ApponConstant.WIN_MENU_COIN_PER.length){
			videoLimitIndex = ApponConstant.WIN_MENU_COIN_PER.length - 1;
		}
		if(ApponConstant.WIN_MENU_COIN_PER[videoLimitIndex] != 0){
			int moreCoins = (coinsEarned*ApponConstant.WIN_MENU_COIN_PER[videoLimitIndex])/100;
			HudMenu.getInstance().addCoinEffect(watchVideoX, watchVideoY, moreCoins);
		}
		GameActivity.isWinMenuVideoReward = false;
		videoIndex = videoIndex + 1;
		GlobalStorage.getInstance().addValue("videoIndex", videoIndex);
		if(videoIndex >= ApponConstant.WIN_MENU_VIDEO_LIMIT){
			deactivateVideo();
		}
	}
	
	/**
	 * Restores the persisted video count; if none is stored, the current value is kept.
	 */
	public void loadRms(){
		if(GlobalStorage.getInstance().getValue("videoIndex") != null){
			videoIndex = (Integer) GlobalStorage.getInstance().getValue("videoIndex");
		}
	}
	
	/**
	 * Removes the share control from panel 23 and relays out the container so the remaining
	 * controls reflow.
	 */
	public void setFbShearInvisible() {
		Container parent = (Container) Util.findControl(container, 23);
		parent.removeChildren(Util.findControl(container, 31));
		Util.reallignContainer(container);
	}
	
	/**
	 * Removes control 10 from panel 23 and relays out the container.
	 */
	public void removeWatchVideoGems() {
		Container parent = (Container) Util.findControl(container, 23);
		parent.removeChildren(Util.findControl(container, 10));
		Util.reallignContainer(container);
		
	}
}
