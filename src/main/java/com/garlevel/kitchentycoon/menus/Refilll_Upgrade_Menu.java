/*
 * Runs the popup that refills supplies. It is a single shared menu object that loads a layout from
 * a binary menu file, paints it over a dimmed screen and passes touch input to the layout
 * container. Presses reach the event manager set in loadMenu, which either acts at once (purchase,
 * video, close) or sets a pressed flag. paintItem, which draws each component by id, reads those
 * flags on a later frame, draws the pressed look and then performs the action. A refill spends
 * gems, raises supplies to the maximum, keeps the menu open until the star animation ends and then
 * closes it through OnBackPressed. load must run before paint, input or resetMenu, since it builds
 * the container and clones the star animation.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.deseigner.InAppPurchaseDeseigner;
import com.garlevel.facebook.FbInvites;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.FlurryAnalyticsData;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.timerrewards.TimerRewardsEngine;
import com.garlevel.tint.Tint;
import com.garlevel.util.ApponConstant;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GameThread;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

/**
 * One shared instance comes from getInstance, and all menu state lives in its fields, so that
 * state persists between openings of the menu.
 */
public class Refilll_Upgrade_Menu {
	private static Refilll_Upgrade_Menu instance;
	/**
	 * Root of the layout, built in loadMenu; it is null until load runs, and reloadText checks for
	 * that.
	 */
	private ScrollableContainer refill_supplies_container;
	/**
	 * Position of the title card, set in load so the card sits centred over the top edge of
	 * scrollable container 15.
	 */
	private int textBoxX;
	private int textBoxY;
	
	/**
	 * Size of frame 0 of the shop card sprite, read in load before the card is centred.
	 */
	private int textBoxW;
	private int textBoxH;
	
	/**
	 * Title text rectangle: collision rect 0 of card frame 0, made absolute by adding the card
	 * origin.
	 */
	private int title_textX;
	private int title_textY;
	private int title_textW;
	private int title_textH;
	/**
	 * Persisted under KT_NEW_VIDEO_WATCH_COUNT; at 3 or more, the video button shows the
	 * supply-video countdown instead of a free label.
	 */
	private int VIDOE_WATCH_COUNT=0;
	/**
	 * Clone of animation 2 from the star group, taken in load; it is reset when a refill starts
	 * and drawn over the big icon while isStarEffect holds.
	 */
	private ENAnimation starEffect=null;
	/**
	 * True from the frame a refill is applied until the star animation ends; it also guards
	 * onRefillSupply, so gems and supplies change only once per press.
	 */
	private boolean isStarEffect;
	/**
	 * Time of the last pulse step of the video button; 0 means the pulse timer has not started
	 * yet.
	 */
	private long holdTime=0;
	
	/**
	 * Rects 0, 1 and 2 of IAP_UI frame 5, filled by loadXY in x, y, w, h order; they place the
	 * label, the percent and the timer of the discount button relative to that frame.
	 */
	private int discountTextRect[]	 = new int[4];
	private int discountCountRect[]	 = new int[4];
	private int discountTimerRect[]	 = new int[4];
	
	
	int temp[]=new int[4];
	/**
	 * Design-size values that loadXY replaces with scaled pixel sizes; padding lifts the discount
	 * button frame.
	 */
	private int THICKNESS=2, padding=3;
	/**
	 * Set when a refill is applied; it is exposed through the getter and setter at the end of the
	 * class and cleared by resetMenu.
	 */
	private boolean isShowEffectOnHudSupply;
	
	/**
	 * Stores the counter under the key that loadVIDEO_WATCHCOUNT reads back.
	 */
	public void saveVIDEOWATCHCOUNT() {
        GlobalStorage.getInstance().addValue("KT_NEW_VIDEO_WATCH_COUNT", VIDOE_WATCH_COUNT);
    }
    
    public void loadVIDEO_WATCHCOUNT() {
        // With nothing stored, the counter keeps its current value (0 on a fresh instance); a
        // stored value that is not an Integer makes the cast throw.
        if (GlobalStorage.getInstance().getValue("KT_NEW_VIDEO_WATCH_COUNT") != null) {
        	VIDOE_WATCH_COUNT = (Integer) GlobalStorage.getInstance().getValue("KT_NEW_VIDEO_WATCH_COUNT");
        }
    }
    
	
	
	
	/**
	 * Private, so getInstance is the only way to obtain the menu.
	 */
	private Refilll_Upgrade_Menu() {

	}

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static Refilll_Upgrade_Menu getInstance() {
		if (instance == null) {
			instance = new Refilll_Upgrade_Menu();
		}
		return instance;
	}

	/**
	 * Scales the two design values and reads the three discount rectangles; it runs at the end of
	 * load, after the title layout is computed.
	 */
	private void loadXY() {
		THICKNESS = Util.getScaleValue(THICKNESS, Constants.X_SCALE);
		padding = Util.getScaleValue(padding, Constants.Y_SCALE);
		
		Constants.IAP_UI.getCollisionRect(5, discountTextRect,0);
		Constants.IAP_UI.getCollisionRect(5, discountCountRect,1);
		Constants.IAP_UI.getCollisionRect(5, discountTimerRect,2);
	}

	/**
	 * Order matters here. The counter and images load first, loadMenu builds the container that
	 * setText and findControl need, and the title position is taken only after reallignContainer
	 * has placed container 15.
	 */
	public void load() {
		loadVIDEO_WATCHCOUNT();

		
		Constants.IMG_REFILL_BIG_IMAGE.loadImage();
		Constants.WIN_FLOW_EFFECT.loadImage();
		Constants.ClOSE_RED_BG.loadImage();
		Constants.ClOSE_BLUE.loadImage();
		Constants.VIDEO_2X_REWARD_MEUN.loadImage();
		
		textBoxW=Constants.ShopCardGtantra.getFrameWidth(0);
		textBoxH=Constants.ShopCardGtantra.getFrameHeight(0);

		loadMenu(); 
		setText();
		starEffect = Constants.StarEnAnimationGroup.getAnimation(2).clone();
		isStarEffect=false;
		// Control 14 is hidden, its weights are cleared and it is left out of the parent's
		// wrap-size calculation, so the realign below lays out the rest without it.
		CustomControl customControl = (CustomControl) com.garlevel.miniframework.Util.findControl(refill_supplies_container, 14);
		customControl.setWidthWeight(-1);
		customControl.setHeightWeight(-1);
		customControl.setSkipParentWrapSizeCalc(true);
		customControl.setVisible(false);
		// The realign has to run before control 15's actual position is read, because the title
		// card is placed from that position.
		com.garlevel.miniframework.Util.reallignContainer(refill_supplies_container);
		
		int [] coordinate=new int[4];
		Constants.ShopCardGtantra.getCollisionRect(0, coordinate, 0);
		ScrollableContainer scrollableContainer = (ScrollableContainer)com.garlevel.miniframework.Util.findControl(refill_supplies_container, 15);
		// The card is centred horizontally over container 15 and raised by half its own height.
		// Example: a container at x 200 and 600 wide with a card 400 wide gives textBoxX = 200 +
		// (600 - 400) / 2 = 300.
		textBoxX=com.garlevel.miniframework.Util.getActualX(scrollableContainer) + ((scrollableContainer.getWidth()-textBoxW)>>1);
		textBoxY=com.garlevel.miniframework.Util.getActualY(scrollableContainer) - (textBoxH>>1);
		title_textX=textBoxX+coordinate[0];
		title_textY=textBoxY+coordinate[1];
		title_textW=coordinate[2];
		title_textH=coordinate[3];
		
		loadXY();
		// Gives container 15 a nine-patch background built from the BIG images.
		scrollableContainer.setNinePatchCornerPngBox(new NinePatchPNGBox(Constants.BIG1.getImage(), 
																														Constants.BIG2.getImage(), 
																														Constants.BIG4.getImage(), 
																														-1, 
																														Constants.BIG5.getImage(), 
																														Constants.BIG8.getImage(), 
																														Constants.BIG6.getImage(), 
																														Constants.BIG3.getImage(), 
																														Constants.BIG9.getImage(),
																														Constants.BIG7.getImage()));
	}

	/**
	 * Registers the font and the two close images in resource slots before parsing the layout. It
	 * then loads refiil_supply.menuex, authored for 1280 by 800, scaled to the screen size.
	 */
	private void loadMenu() {
		try {
			ResourceManager.getInstance().setFontResource(0, Constants.NOTO_FONT);
			ResourceManager.getInstance().setImageResource(0, Constants.ClOSE_RED_BG.getImage());
			ResourceManager.getInstance().setImageResource(1, Constants.ClOSE_BLUE.getImage());
			

			byte data[] = GTantra.getFileByteData("/" + "refiil_supply" + ".menuex", GameActivity.getInstance());
			refill_supplies_container = com.garlevel.miniframework.Util.loadContainer(data, 1280, 800, Constants.SCREEN_WIDTH,Constants.SCREEN_HEIGHT,true);

			// The back and refill cases only set flags; their visible action happens in paintItem
			// when the matching component is painted next.
			refill_supplies_container.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					// 4: control pressed
					if (event.getEventId() == 4) {
						switch (event.getSource().getId()) {
						// Back only sets the flag; paintButtonBack draws the pressed look once and
						// then closes the menu.
						case 59://BACK
							backPionterPressed=true;
							break;
						// Control 16 closes the menu at once, with no pressed frame.
						case 16:
							OnBackPressed();
							break;
						// There are three outcomes, matching what paintItem draws for control 10.
						// Owning unlimited supplies gives the full popup. An open limited offer
						// with pack 0 and timer status 3 opens the offer menu. Anything else
						// starts purchase 12.
						case 10:// Supplies
							if (ShopConstants.IS_UNLIMITED_SUPPLIES_AVAILABLE) {
								FbInvites.getInstance().SupplyFullPopup();
							} else { 
								if(ShopConstants.IS_LIMITED_OFFER_PACK_OPENED  
										 && ShopConstants.limitedOfferpackIDs==0
										 && TimerRewardsEngine.getCURRENCY_STATUS()[TimerRewardsEngine.LIMITED_OFFER_TIME]==3
										){
									ShopConstants.launchLimitedOfferMenu();
								}else{
									// The purchase is posted to the activity's Android handler, so
									// it runs on that handler's thread rather than inside this
									// event callback.
									GameActivity.getHandler().post(new Runnable() {
										
										@Override
										public void run() {
											GameActivity.getInstance().doPurchase(12);
										}
									});
								}
							}
							
							break;
						case 11: // Watch_video
							// Video and refill both show the full popup and return before changing
							// any state when supplies are already full.
							if (ShopConstants.IsSupplyFull()) {
						        FbInvites.getInstance().SupplyFullPopup();
						        return;
						    }
							claimByWatchingVideo();
							
							break;
						case 12:// refill
							if (ShopConstants.IsSupplyFull()) {
						        FbInvites.getInstance().SupplyFullPopup();
						        return;
						    }
							// Only a player with enough gems gets the refill flag; the gems are
							// taken later, in onRefillSupply, at the price current on that frame.
							if(ShopConstants.getGems() >= getGemsForRefillSupply()){
								refillPressed=true;
							}else{
								ShopConstants.ShowNotEnoughGems();
							}
							
							
							break;
						default:
							break;
						}
					}
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * Sets text, font and palette for the title (control 4) and the description (control 8);
	 * reloadText calls it again and then realigns, since new text can change sizes.
	 */
	public void setText() {
		// title
		TextControl textControl = (TextControl) com.garlevel.miniframework.Util.findControl(refill_supplies_container, 4);
		textControl.setText(StringConstants.Need_supplies_to_keep_playing);
		textControl.setFont(Constants.NOTO_FONT);
		textControl.setSelectionFont(Constants.NOTO_FONT);
		textControl.setPallate(80);
		textControl.setSelectionPallate(80);
		// Description
		TextControl textControl2 = (TextControl) com.garlevel.miniframework.Util.findControl(refill_supplies_container, 8);
		textControl2.setText(StringConstants.Buy_a_complete_refill_now_or_request_from_friends);
		textControl2.setFont(Constants.NOTO_FONT);
		textControl2.setSelectionFont(Constants.NOTO_FONT);
		textControl2.setPallate(50);
		textControl2.setSelectionPallate(50);
	}

	int count = 0;
	/**
	 * Pulse state of the video button: value is the scale factor, and isScale is true while it
	 * shrinks.
	 */
	boolean isScale = false;
	float value = 1f;
	
	/**
	 * backPionterPressed and refillPressed are set by the event manager and consumed by
	 * paintButtonBack and paintRefillButton.
	 */
	boolean backPionterPressed=false;
	boolean reqButtonPressed=false;
	boolean watchVideobuttonPressed=false;
	boolean upgradePressed=false;
	boolean refillPressed=false;

	/**
	 * Draws a dim layer at alpha 180, then the container, then the title card last so it overlaps
	 * the container's top edge.
	 */
	public void paint(Canvas canvas, Paint paint) {
		Tint.getInstance().paintAplha(canvas, 180, Tint.getInstance().getNormalPaint());
		refill_supplies_container.paintUI(canvas, paint);
		paintTitle(canvas, paint);
	}
	
	/**
	 * Stretches the card 10 percent horizontally about its own centre; save and restore keep that
	 * scale from affecting the title text drawn after it.
	 */
	public void paintTitle(Canvas canvas, Paint paint) {
		 canvas.save();
		 canvas.scale(1.1f, 1.0f, textBoxX + (textBoxW >> 1), textBoxY + (textBoxH >> 1) );
		 Constants.ShopCardGtantra.DrawFrame(canvas, 0, textBoxX, this.textBoxY, 0, paint);
		 canvas.restore();
		 
		// Languages 6 and 1 show the shorter SUPPLIES title in colour 59. Languages 2, 3 and 4
		// show GET_MORE_SUPPLIES in colour 9, and all others show it in colour 59. Each string is
		// drawn at the rect's centre point with anchor 272.
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==6 ||
				ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==1){
			Constants.NOTO_FONT.setColor(59);
			Constants.NOTO_FONT.drawString(canvas, StringConstants.SUPPLIES, title_textX +(title_textW >> 1) , title_textY + (title_textH >> 1 ), 272, paint);
		}else if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==2 ||
				ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==3||
				ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==4){
			Constants.NOTO_FONT.setColor(9);
			Constants.NOTO_FONT.drawString(canvas, StringConstants.GET_MORE_SUPPLIES, title_textX +(title_textW >> 1), title_textY + (title_textH >> 1 ), 272, paint);
		}
		else{
			Constants.NOTO_FONT.setColor(59);
			Constants.NOTO_FONT.drawString(canvas, StringConstants.GET_MORE_SUPPLIES, title_textX +(title_textW >> 1), title_textY + (title_textH >> 1 ), 272, paint);
		}
		 
	}

	/**
	 * Draws one layout component by its id at the slot x, y, w, h it is given; the ids are the
	 * same as in the event manager, and ids not listed draw nothing here.
	 */
	public void paintItem(Canvas canvas, int componentId, int itemIndex, int x, int y, int w, int h, Paint paint, int dispX, int dispY) {
		switch (componentId) {
		
		case 59://Back
			paintButtonBack(canvas, x, y, w, h, paint);
			break;
			
		case 6: //StarSystem
			paintPlayerStarSystem(canvas, x, y, w, h, paint);
		break;
			
		case 57: //iconAnimaion
			paintIconButton(canvas, paint, x, y, w, h);
			break;
		// Uses the same three-way choice as the press handler, so the button shown matches what a
		// tap does.
		case 10: //Supplied
			if (ShopConstants.IS_UNLIMITED_SUPPLIES_AVAILABLE) {
				paintRequestButton(canvas, paint, x, y, w, h);
			} else {
				if(ShopConstants.IS_LIMITED_OFFER_PACK_OPENED  
						   && ShopConstants.limitedOfferpackIDs==0
						   &&TimerRewardsEngine.getCURRENCY_STATUS()[TimerRewardsEngine.LIMITED_OFFER_TIME]==3){
					paintDiscountSuppliesButton(canvas, paint, x, y, w, h);
					
				}else{
					paintSuppliesButton(canvas, paint, x, y, w, h);
				}
				
			}
			
			break;
		case 11: //Watch video
			// While a video is ready, the button pulses. The scale is applied about the button
			// centre and changes by 0.02 at most once per GameThread.WAIT_TIME milliseconds.
			if (RewardedVideoAd.getInstance().isRewardedVideoAdAvailable()) {
				canvas.save();
				canvas.scale(value, value, x + (w >> 1), y + (h >> 1));
				paintWatchVideoButton(canvas, x, y, w, h, paint);
				canvas.restore();
				
				
				// A holdTime of 0 starts the timer on the first painted frame.
				if(holdTime==0){
					holdTime=System.currentTimeMillis();
				}
				if(System.currentTimeMillis() -holdTime >= GameThread.WAIT_TIME){
					// The direction flips at or below 0.9 and above 1. Starting at 1.0, value
					// grows to 1.02, then steps down to about 0.9 (0.88 if float rounding leaves
					// it just above) and grows again.
					if (value <= 0.9f) {
						isScale = false;
					}
					if (value > 1) {
						isScale = true;
					}

					if (isScale) {
						value -= 0.02f;
					} else {
						value += 0.02f;
					}
					holdTime=System.currentTimeMillis();
				}
			} else {
				// Without a video, the button is drawn at normal size; value keeps its last pulse
				// scale for when a video becomes ready.
				paintWatchVideoButton(canvas, x, y, w, h, paint);
			}
			break;
		case 12: // refill
			
			paintRefillButton(canvas, x, y, w, h, paint);
		
			break;
			
		default:
			break;
		}

	}
	
	/**
	 * When the back flag is set, draws the background and icon at 110 percent, centred in the
	 * slot, for one frame, then clears the flag and closes the menu. Otherwise it draws both at
	 * normal size with the icon centred.
	 */
	private void paintButtonBack(Canvas canvas, int x, int y, int w, int h, Paint paint) {
		if(backPionterPressed){
			int width=GraphicsUtil.getRescaleIamgeWidth(w ,110); 
			int height=GraphicsUtil.getRescaleIamgeHeight(h, 110);
			GraphicsUtil.paintRescaleImage(canvas, Constants.ICON_ORANGE_BUTTON_BG.getImage(), x+((w-width)>>1), y+((h-height)>>1), 110, Tint.getInstance().getHdPaint());
			
			width=GraphicsUtil.getRescaleIamgeWidth(Constants.ICON_BUTTON_BACK.getWidth(), 110);
			height=GraphicsUtil.getRescaleIamgeHeight(Constants.ICON_BUTTON_BACK.getHeight(), 110);
			GraphicsUtil.paintRescaleImage(canvas, Constants.ICON_BUTTON_BACK.getImage(), x+((w-width)>>1), y+((h-height)>>1),
					110,Tint.getInstance().getHdPaint());
			// The flag is cleared before OnBackPressed, so the pressed frame is drawn only once.
			backPionterPressed=false;
			this.OnBackPressed();
		}
		else{
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_ORANGE_BUTTON_BG.getImage(), x, y, 0, paint);
			x += ((w - Constants.ICON_BUTTON_BACK.getWidth()) >> 1);
			y += ((h - Constants.ICON_BUTTON_BACK.getHeight()) >> 1);
			GraphicsUtil.drawBitmap(canvas, Constants.ICON_BUTTON_BACK.getImage(), x, y, 0, paint);
		}
		
	}

	 
	 /**
	  * Shared matrix; drawRotatedImage resets it after each draw, so every call starts from the
	  * identity matrix.
	  */
	 static Matrix matrix=new Matrix();
	 
		/**
		 * Moves the image so its centre is on the origin, rotates it by angle degrees, then moves
		 * it to x, y, so it spins about its own centre placed at x, y.
		 */
		public static void drawRotatedImage(Bitmap image,int  angle , int x, int y, Canvas g,Paint paint) { 
			
			matrix.postScale(1.0f, 1.0f);
			matrix.postTranslate(-image.getWidth() /2, -image.getHeight() /2);
			matrix.postRotate(angle);
			matrix.postTranslate( x,y );
			g.drawBitmap( image, matrix, paint );
			matrix.reset() ;
		}
	/**
	 * Draws a rotating glow behind the big refill image, then the image centred in the slot, then
	 * the star burst while a refill effect plays.
	 */
	private void paintPlayerStarSystem(Canvas canvas, int x, int y, int w, int h, Paint paint) {
		
		paint.setAlpha(255);
		 // The resized glow is stored in bmp_video_2x, the same field that paintWatchVideoButton
		 // writes its icon into.
		 bmp_video_2x = GraphicsUtil.getResizedBitmap(Constants.WIN_FLOW_EFFECT.getImage(), (70*(Constants.WIN_FLOW_EFFECT.getHeight())/100), (70*(Constants.WIN_FLOW_EFFECT.getWidth())/100));
		drawRotatedImage(bmp_video_2x, currentAngle, x+(w >> 1), y+(h>>1), canvas, paint);
		// The angle advances 20 degrees per painted frame and wraps with % 360; for example 340 +
		// 20 = 360 becomes 0.
		currentAngle += uptdateAngle;
		if (currentAngle >= 360) {
			currentAngle = currentAngle % 360;
		}
        // The paint is reset after the glow, so the alpha set above does not carry into the image
        // and star drawing.
        paint.reset();
        GraphicsUtil.drawBitmap(canvas, Constants.IMG_REFILL_BIG_IMAGE.getImage(),
                x + ((w >> 1) -(Constants.IMG_REFILL_BIG_IMAGE.getWidth() >> 1)), y + ((h >> 1) -(Constants.IMG_REFILL_BIG_IMAGE.getHeight() >> 1) ), 0, paint);
        // Stars are drawn only while a refill effect is active and the clone has not finished.
        if (isStarEffect && !starEffect.isAnimOver()) {
        	starEffect.render(canvas, x+(w >> 1),y+(h >> 1), Constants.StarEnAnimationGroup, paint, false);
	    }
		
	}
	
	Bitmap bmp_Supply=null;

	/**
	 * Blue background at 90 by 110 percent. The supply icon is centred a quarter of the way
	 * across, the unlimited-supply price sits above the centre line, and the Unlimited label sits
	 * below it across the remaining width.
	 */
	private void paintSuppliesButton(Canvas canvas, Paint paint, int x, int y, int w, int h) {
		int rectWidth=GraphicsUtil.getRescaleIamgeWidth(Constants.BLUE_BUTTON_BG.getWidth(),90);
		int rectHeight=GraphicsUtil.getRescaleIamgeHeight(Constants.BLUE_BUTTON_BG.getHeight(),110);
		GraphicsUtil.paintRescaleImage(canvas, Constants.BLUE_BUTTON_BG.getImage(), x, y, 90, 110, paint);
		int size_5=rectWidth/3;
		
		Constants.NOTO_FONT.setColor(32);
		
		// The icon is sized from the button's rescaled width and height, then centred on the
		// quarter-width point, shifted 2 scaled pixels left.
		bmp_Supply = GraphicsUtil.getResizedBitmap(Constants.IngameHudGtantra.getModuleImage(10), (60*(rectHeight))/100, (25*(rectWidth))/100);
		GraphicsUtil.drawBitmap(canvas, bmp_Supply, x + (rectWidth>> 2)-(bmp_Supply.getWidth() >> 1)-Util.getScaleValue(2, Constants.X_SCALE), y + (rectHeight>> 1)-(bmp_Supply.getHeight() >> 1), 0, paint);
		Constants.NOTO_FONT.drawString(canvas, InAppPurchaseMenu.getInstance().getUnlimitedSupplyPrice() , x + (rectWidth>> 1)-Util.getScaleValue(18, Constants.X_SCALE), y + (h >> 1)- (Constants.NOTO_FONT.getStringHeight(InAppPurchaseMenu.getInstance().getUnlimitedSupplyPrice())), 0, paint);
		// The label colour is 7 for language 1 and 9 for all others; the price above keeps colour
		// 32.
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==1){
			Constants.NOTO_FONT.setColor(7);
		} else
			Constants.NOTO_FONT.setColor(9);
		
		Constants.NOTO_FONT.drawPage(canvas, StringConstants.Unlimited, x + (size_5)-Util.getScaleValue(5, Constants.X_SCALE), y + (h >> 1) + com.garlevel.miniframework.Util.getScaleValue(2.0f, Constants.Y_SCALE), w-(size_5), 
				h >> 2, 272, paint);  
	}
	
	/**
	 * Draws IAP_UI frame 5 from the slot's bottom edge minus padding, then fills the three rects
	 * from loadXY: the label, the pack's percent followed by Off, and the offer countdown centred
	 * in the timer rect.
	 */
	private void paintDiscountSuppliesButton(Canvas canvas, Paint paint, int x, int y, int w, int h){
		y=y+h-padding;
		Constants.IAP_UI.DrawFrame(canvas, 5, x, y, 0, paint);
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()!=0)
			Constants.NOTO_FONT.setColor(6);
		else
			Constants.NOTO_FONT.setColor(9);
		
		Constants.NOTO_FONT.drawPage(canvas,StringConstants.UNLIMITED+"\n"+ StringConstants.SUPPLIES, x + discountTextRect[0], y + discountTextRect[1], discountTextRect[2] , discountTextRect[3], 272, paint);
		
		Constants.NOTO_FONT.setColor(1);
		// The percent comes from column 0 of row limitedOfferpackIDs; this button is drawn only
		// when that index is 0.
		Constants.NOTO_FONT.drawPage(canvas, InAppPurchaseDeseigner.LIMITED_OFFER_PERCENT[ShopConstants.limitedOfferpackIDs][0] + "%\n"+"Off", x + discountCountRect[0], y + discountCountRect[1] , discountCountRect[2], discountCountRect[3], 272, paint);
		
		Constants.NOTO_FONT.setColor(1);
		Constants.NOTO_FONT.drawString(canvas, GameActivity.getInstance().getTimerRewardEngine().getCurrentTimeText(TimerRewardsEngine.LIMITED_OFFER_TIME), x + discountTimerRect[0]+(discountTimerRect[2] >>1), y + discountTimerRect[1] + (discountTimerRect[3] >>1), 272, paint);
		
	}

	/**
	 * Shown when unlimited supplies are owned: the blue button with FULL centred by subtracting
	 * half the string's width and half its height.
	 */
	private void paintRequestButton(Canvas canvas, Paint paint, int x, int y, int w, int h) {
		int rectWidth=GraphicsUtil.getRescaleIamgeWidth(Constants.BLUE_BUTTON_BG.getWidth(), 90);
		int rectHeight=GraphicsUtil.getRescaleIamgeHeight(Constants.BLUE_BUTTON_BG.getHeight(),110);
		GraphicsUtil.paintRescaleImage(canvas, Constants.BLUE_BUTTON_BG.getImage(), x, y, 90, 110, paint);
		
		Constants.NOTO_FONT.setColor(23);
		Constants.NOTO_FONT.drawString(canvas, StringConstants.FULL, x + (rectWidth >> 1) - (Constants.NOTO_FONT.getStringWidth(StringConstants.FULL) >> 1), y + (rectHeight >> 1) - (Constants.NOTO_FONT.getStringHeight(StringConstants.FULL) >> 1), 0, paint);
	}

	/**
	 * Scratch bitmap shared by the glow in paintPlayerStarSystem and the video icon; each user
	 * resizes into it just before drawing.
	 */
	Bitmap bmp_video_2x = null;
	Bitmap bmp = null;

	/**
	 * Glow rotation in degrees, kept from 0 to 359 by the wrap in paintPlayerStarSystem.
	 */
	int currentAngle = 0;
	int counter = 0;
	/**
	 * Degrees added to currentAngle on each painted frame.
	 */
	int uptdateAngle = 20;

	
	
	/**
	 * Green button with the video icon left of centre. WATCH_VIDEO is drawn above the centre line,
	 * raised by two, one and a half or one string height depending on the language group. A second
	 * line below holds the countdown or a free label.
	 */
	private void paintWatchVideoButton(Canvas canvas, int x, int y, int w, int h, Paint paint) {
		int rectWidth=GraphicsUtil.getRescaleIamgeWidth(Constants.GREEN_BUTTON_BG.getWidth(),90);
		int rectHeight=GraphicsUtil.getRescaleIamgeHeight(Constants.GREEN_BUTTON_BG.getHeight(), 110);
		int size_2=rectWidth>>1;
		GraphicsUtil.paintRescaleImage(canvas, Constants.GREEN_BUTTON_BG.getImage(), x, y, 90, 110, paint);
		int size_5=rectWidth/3;
		Constants.NOTO_FONT.setColor(69);
		
		
		
		bmp_video_2x = GraphicsUtil.getResizedBitmap(Constants.VIDEO_2X_REWARD_MEUN.getImage(), (55*(rectHeight))/100, (25*(rectWidth))/100);
		GraphicsUtil.drawBitmap(canvas, bmp_video_2x, x + (rectWidth>> 2)-(bmp_video_2x.getWidth() >> 1)-(bmp_video_2x.getWidth() >> 2), y + (rectHeight>> 1)-(bmp_video_2x.getHeight() >> 1), 0, paint);
		
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==2 ||ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==1){
			Constants.NOTO_FONT.drawString(canvas,  StringConstants.WATCH_VIDEO, x+size_2-(bmp_video_2x.getWidth() >> 2)-Util.getScaleValue( 28, Constants.X_SCALE) , y+ (h >> 1 ) - (Constants.NOTO_FONT.getStringHeight(StringConstants.WATCH_VIDEO)<<1), 0, paint);
			// The colour is set after the title is drawn, so it applies only to the second line.
			Constants.NOTO_FONT.setColor(7);
		}else if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==3 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==4){
			Constants.NOTO_FONT.drawString(canvas,  StringConstants.WATCH_VIDEO, x+size_2-(bmp_video_2x.getWidth() >> 2)-Util.getScaleValue( 28, Constants.X_SCALE) , y+ (h >> 1 ) - (Constants.NOTO_FONT.getStringHeight(StringConstants.WATCH_VIDEO)
					+ (Constants.NOTO_FONT.getStringHeight(StringConstants.WATCH_VIDEO)>>1)), 0, paint);
			Constants.NOTO_FONT.setColor(7);
		} else{
			Constants.NOTO_FONT.drawString(canvas,  StringConstants.WATCH_VIDEO, x+size_2-(bmp_video_2x.getWidth() >> 2)-Util.getScaleValue( 28, Constants.X_SCALE) , y+ (h >> 1 ) - (Constants.NOTO_FONT.getStringHeight(StringConstants.WATCH_VIDEO)), 0, paint);
			Constants.NOTO_FONT.setColor(9);
		}
		
			
		// At 3 or more watches, the second line shows the SUPPLY_WATCH_VIDEO countdown from the
		// timer engine.
		if(VIDOE_WATCH_COUNT>=3){
			Constants.NOTO_FONT.drawPage(canvas, ""+GameActivity.getInstance().getTimerRewardEngine().getCurrentTimeText(TimerRewardsEngine.SUPPLY_WATCH_VIDEO), x + size_5, y + (h >> 1 )+ com.garlevel.miniframework.Util.getScaleValue(2.0f, Constants.Y_SCALE), w-(size_5), h >> 2, 272, paint);
		}else{
			// Language 4 uses the shorter Free text; other languages use Free_Supply.
			if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==4)
				Constants.NOTO_FONT.drawPage(canvas, StringConstants.Free, x + size_5, y + (h >> 1 )+ com.garlevel.miniframework.Util.getScaleValue(2.0f, Constants.Y_SCALE), w-(size_5), h >> 2, 272, paint);
			else
				Constants.NOTO_FONT.drawPage(canvas, StringConstants.Free_Supply, x + size_5, y + (h >> 1 )+ com.garlevel.miniframework.Util.getScaleValue(2.0f, Constants.Y_SCALE), w-(size_5), h >> 2, 272, paint);
		}
		 
		
	}
	
	/**
	 * Draws two centred lines: "Refill N " with a coin-frame icon above the centre, and a gem icon
	 * with the gem price below it. The three language groups differ only in colour and small
	 * vertical offsets.
	 */
	private void paintRefillButtonText(Canvas canvas, int x, int y, int w, int h, Paint paint) {
		int Coinwidth=Constants.IngameHudGtantra.getFrameWidth(41, true, 55f);
		int Coinheight=Constants.IngameHudGtantra.getFrameHeight(41, true, 55f);
		int gemswidth=Constants.IngameHudGtantra.getFrameWidth(20, true, 55f);
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==4||
				ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==3||
				ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==6||
				ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==5){
			Constants.NOTO_FONT.setColor(45);
			// The widths include the icons, so each line centres as a whole. Example: a 300 px
			// button with a 180 px first line gives buttonX = x + 150 - 90 = x + 60.
			int Coin_and_repair_w=Constants.NOTO_FONT.getStringWidth(StringConstants.Refill+" "+getCurrentRefillCount()+" ")+Coinwidth;
			int gems_w=Constants.NOTO_FONT.getStringWidth(" "+getGemsForRefillSupply())+gemswidth;
			int buttonX=x + ((w >> 1) - ((Coin_and_repair_w) >> 1));
			int gemsX=x + ((w >> 1) - ((gems_w) >> 1));
			// The coin frame is placed half its width past the end of the refill text.
			int pricex=buttonX+ Constants.NOTO_FONT.getStringWidth(StringConstants.Refill+" "+getCurrentRefillCount()+" ")+(Coinwidth>>1);

			Constants.NOTO_FONT.drawString(canvas, StringConstants.Refill+" "+getCurrentRefillCount()+" ", buttonX, y + (h >> 1)-Constants.NOTO_FONT.getStringHeight(StringConstants.Refill+" "+getCurrentRefillCount()+" ") - com.garlevel.miniframework.Util.getScaleValue(4.0f, Constants.Y_SCALE), 0, paint);
			
			Constants.IngameHudGtantra.DrawFrame(canvas, 41, pricex, (y + (h >> 1))-(Coinheight>>1)+ com.garlevel.miniframework.Util.getScaleValue(4.0f, Constants.Y_SCALE), 0,true,55f,Tint.getInstance().getHdPaint());
			
			Constants.IngameHudGtantra.DrawFrame(canvas, 20, gemsX, y + (h >> 1), 0,true,55f,Tint.getInstance().getHdPaint());
			Constants.NOTO_FONT.drawString(canvas, ""+getGemsForRefillSupply() , gemsX + gemswidth, y + (h >> 1)+ com.garlevel.miniframework.Util.getScaleValue(4.0f, Constants.Y_SCALE), 0, paint);
			
		}else if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==2||
				ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==1){
			Constants.NOTO_FONT.setColor(9);
			int Coin_and_repair_w=Constants.NOTO_FONT.getStringWidth(StringConstants.Refill+" "+getCurrentRefillCount()+" ")+Coinwidth;
			int gems_w=Constants.NOTO_FONT.getStringWidth(" "+getGemsForRefillSupply())+gemswidth;
			int buttonX=x + ((w >> 1) - ((Coin_and_repair_w) >> 1));
			int gemsX=x + ((w >> 1) - ((gems_w) >> 1));
			int pricex=buttonX+ Constants.NOTO_FONT.getStringWidth(StringConstants.Refill+" "+getCurrentRefillCount()+" ")+(Coinwidth>>1);

			Constants.NOTO_FONT.drawString(canvas, StringConstants.Refill+" "+getCurrentRefillCount()+" ", buttonX, y + (h >> 1)-Constants.NOTO_FONT.getStringHeight(StringConstants.Refill+" "+getCurrentRefillCount()+" ") - com.garlevel.miniframework.Util.getScaleValue(4.0f, Constants.Y_SCALE), 0, paint);
			
			Constants.IngameHudGtantra.DrawFrame(canvas, 41, pricex, (y + (h >> 1))-(Coinheight>>1)+ com.garlevel.miniframework.Util.getScaleValue(4.0f, Constants.Y_SCALE), 0,true,55f,Tint.getInstance().getHdPaint());
			
			Constants.IngameHudGtantra.DrawFrame(canvas, 20, gemsX, y + (h >> 1), 0,true,55f,Tint.getInstance().getHdPaint());
			Constants.NOTO_FONT.drawString(canvas, ""+getGemsForRefillSupply() , gemsX + gemswidth, y + (h >> 1)+ com.garlevel.miniframework.Util.getScaleValue(5.0f, Constants.Y_SCALE), 0, paint);
			
		}else{
			
			Constants.NOTO_FONT.setColor(36);
			int Coin_and_repair_w=Constants.NOTO_FONT.getStringWidth(StringConstants.Refill+" "+getCurrentRefillCount()+" ")+Coinwidth;
			int gems_w=Constants.NOTO_FONT.getStringWidth(" "+getGemsForRefillSupply())+gemswidth;
			int buttonX=x + ((w >> 1) - ((Coin_and_repair_w) >> 1));
			int gemsX=x + ((w >> 1) - ((gems_w) >> 1));
			int pricex=buttonX+ Constants.NOTO_FONT.getStringWidth(StringConstants.Refill+" "+getCurrentRefillCount()+" ")+(Coinwidth>>1);

			Constants.NOTO_FONT.drawString(canvas, StringConstants.Refill+" "+getCurrentRefillCount()+" ", buttonX, y + (h >> 1)-Constants.NOTO_FONT.getStringHeight(StringConstants.Refill+" "+getCurrentRefillCount()+" ") - com.garlevel.miniframework.Util.getScaleValue(3.0f, Constants.Y_SCALE), 0, paint);
			
			Constants.IngameHudGtantra.DrawFrame(canvas, 41, pricex, (y + (h >> 1))-(Coinheight>>1)+ com.garlevel.miniframework.Util.getScaleValue(4.0f, Constants.Y_SCALE), 0,true,55f,Tint.getInstance().getHdPaint());
			
			Constants.IngameHudGtantra.DrawFrame(canvas, 20, gemsX, y + (h >> 1), 0,true,55f,Tint.getInstance().getHdPaint());
			Constants.NOTO_FONT.drawString(canvas, ""+getGemsForRefillSupply() , gemsX + gemswidth, y + (h >> 1)+ com.garlevel.miniframework.Util.getScaleValue(2.0f, Constants.Y_SCALE), 0, paint);
		}
		
		
	}
	/**
	 * In the pressed state, draws the background at 100 by 115 percent, shifted to stay centred
	 * over the normal 90 by 110 percent slot. It then calls onRefillSupply on every painted frame
	 * until the star effect ends.
	 */
	private void paintRefillButton(Canvas canvas, int x, int y, int w, int h, Paint paint) {
		if(refillPressed){
			GraphicsUtil.paintRescaleImage(canvas, Constants.GREEN_BUTTON_BG.getImage(), 
					x+((GraphicsUtil.getRescaleIamgeWidth(Constants.GREEN_BUTTON_BG.getWidth(),90)-GraphicsUtil.getRescaleIamgeWidth(Constants.GREEN_BUTTON_BG.getWidth(),100))>>1), 
					y+((GraphicsUtil.getRescaleIamgeHeight(Constants.GREEN_BUTTON_BG.getHeight(), 110)-GraphicsUtil.getRescaleIamgeHeight(Constants.GREEN_BUTTON_BG.getHeight(), 115) )>>1), 100, 115,Tint.getInstance().getHdPaint());
			
			// FULL replaces the price when supplies are at maximum, so once onRefillSupply has
			// filled them, the remaining pressed frames show FULL.
			if(ShopConstants.IsSupplyFull()){
				Constants.NOTO_FONT.setColor(36);
				Constants.NOTO_FONT.drawString(canvas, StringConstants.FULL, x + (w >> 1) , y + (h >> 1)  , 272, paint);
			}else{
				paintRefillButtonText( canvas,  x,  y,  w,  h, paint);
			}
			
			
			onRefillSupply();
			
		}else{
			GraphicsUtil.paintRescaleImage(canvas, Constants.GREEN_BUTTON_BG.getImage(), x, y, 90, 110, paint);
			
			if(ShopConstants.IsSupplyFull()){
				Constants.NOTO_FONT.setColor(36);
				Constants.NOTO_FONT.drawString(canvas, StringConstants.FULL, x + (w >> 1), y + (h >> 1)  , 272, paint);
			}else{
				paintRefillButtonText( canvas,  x,  y,  w,  h, paint);
			}
			
		}
    }

	/**
	 * The price scales with missing supply, at 200 gems for a full refill, using integer division.
	 * Example: with a maximum of 100 and 30 held, 70 * 200 / 100 = 140. MAX_SUPPLY_STORAGE must be
	 * non-zero.
	 */
	private int getGemsForRefillSupply() {
		return getCurrentRefillCount()* 200 /ApponConstant.MAX_SUPPLY_STORAGE;
	}
	
	/**
	 * Missing units; negative if supplies exceed MAX_SUPPLY_STORAGE, which would also make the
	 * price negative.
	 */
	private int getCurrentRefillCount() {
		return ApponConstant.MAX_SUPPLY_STORAGE - ShopConstants.getSupplies();
	}

	/**
	 * With a video ready, sets the activity's supply-reward flag before showing it, closes the
	 * menu and records the view in two analytics calls; otherwise it only shows the no-video
	 * popup.
	 */
	public void claimByWatchingVideo() {
		 if(RewardedVideoAd.getInstance().isRewardedVideoAdAvailable()){
		        GameActivity.isSupplyVideoReward=true;		        
		        GameActivity.showRewardedAddVideo();
		        OnBackPressed();
		        FlurryAnalyticsData.getInstance().incrementSuppliesVideoCount();
		        Analytics.SupplyFromVideo("Refill Screen");
	        }else{
	        	InAppPurchaseMenu.getInstance().showNoVideosAvailablePopUp();
	        }
		
	}
	
	
	/**
	 * Runs on each frame while refillPressed is set. The first call resets the stars, plays sound
	 * 8, takes the gems and sets supplies to the maximum by subtracting the current count and
	 * adding MAX. Later calls wait for the animation to end, then clear the flag and close the
	 * menu.
	 */
	private void onRefillSupply() {
		if(!isStarEffect){
			starEffect.reset();
			SoundManager.getInstance().playSound(8);
			// The price is read before supplies change because it depends on the current count;
			// moving this after the supply lines would charge 0.
			ShopConstants.subGems(getGemsForRefillSupply());
			ShopConstants.subSupplies(ShopConstants.getSupplies());
			ShopConstants.addSupplies(ApponConstant.MAX_SUPPLY_STORAGE);
			isStarEffect=true;
			isShowEffectOnHudSupply=true;
		}
		if(starEffect.isAnimOver()){
			isStarEffect=false;
		}
		
		if(!isStarEffect){
			refillPressed=false;
			OnBackPressed();
		}
		
	}
	/**
	 * Clears refill and effect state so the menu starts idle; starEffect must already exist, so
	 * load has to have run.
	 */
	public void resetMenu()
	{
		isStarEffect=false;
		starEffect.reset();
		refillPressed=false;
		isShowEffectOnHudSupply=false;
	}
	
	/**
	 * Draws the big refill image for component 57 without the glow or stars that component 6 adds.
	 */
	private void paintIconButton(Canvas canvas, Paint paint, int x, int y, int w, int h) {
		// Each coordinate is (size - image size) / 2, measured from the slot's x, y, so the icon
		// is centred in its slot.
		GraphicsUtil.drawBitmap(canvas,Constants.IMG_REFILL_BIG_IMAGE.getImage(),  x + ((w -  Constants.IMG_REFILL_BIG_IMAGE.getWidth()) >> 1),y + ((h - Constants.IMG_REFILL_BIG_IMAGE.getHeight()) >> 1),0,paint);
	}
	/**
	 * Does nothing; animation state advances inside the paint methods instead.
	 */
	public void update() {
		

	}

	/**
	 * Forwards touch coordinates to the menu container.
	 */
	public void pointerPressed(int x, int y) {
		refill_supplies_container.pointerPressed(x, y);
	}

	public void pointerReleased(int x, int y) {
		refill_supplies_container.pointerReleased(x, y);
	}

	public void pointerDragged(int x, int y) {
		refill_supplies_container.pointerDragged(x, y);
	}
	
	/**
	 * Does nothing until load has built the container.
	 */
	public void reloadText() {
		if (refill_supplies_container != null) {			
			setText();
			com.garlevel.miniframework.Util.reallignContainer(refill_supplies_container);
		 }	
		}
	/**
	 * Plays sound 2 in both cases; canvas state 8 sets engine state 10, and any other canvas state
	 * switches the canvas to state 4.
	 */
	public void OnBackPressed() {
		if (ResortTycoonCanvas.getCanvasState() == 8) {
			SoundManager.getInstance().playSound(2);
			ResortTycoonEngine.setEngineState(10);
		} else {
			SoundManager.getInstance().playSound(2);
			ResortTycoonCanvas.getInstance().setCanvasState(4);
		}
	}

	/**
	 * Getter and setter for the flag set in onRefillSupply and cleared in resetMenu.
	 */
	public boolean isShowEffectOnHudSupply() {
		return isShowEffectOnHudSupply;
	}

	public void setIsShowEffectOnHudSupply(boolean isShowEffectOnHudSupply) {
		this.isShowEffectOnHudSupply = isShowEffectOnHudSupply;
	}
}
