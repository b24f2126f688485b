/*
 * Runs the starter pack offer screen as a singleton built from the "/starterPack.menuex" layout.
 * load() registers fonts, images and boxes, builds the container and styles controls by id; it
 * must run before reset, paint, update or pointer calls, which dereference the container.
 * reset(state) is called when the screen is shown: it closes the in-app purchase menu if open and
 * remembers to restore it, stores the engine state to return to, and refreshes prices from the
 * store's SKU map. The close button (id 4) and the price button (id 48) both end in OnBackPressed,
 * which restores that state; the price button also posts a purchase of packID. update() refreshes
 * the countdown text each call.
 */
package com.garlevel.kitchentycoon.offerpacks;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.AvatarSelectionMenu;
import com.garlevel.kitchentycoon.menus.InAppPurchaseMenu;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.timerrewards.TimerRewardsEngine;
import com.garlevel.tint.Tint;
import com.garlevel.util.GameActivity;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;

public class StarterPackMenu {

	/**
	 * Null until load() and again after unload(); only reloadText checks for null.
	 */
	private ScrollableContainer  container;
	private static StarterPackMenu instance;
	
	public static final int ID_OFFER_1 = 51;
	public static final int ID_OFFER_2 = 52;
	public static final int ID_OFFER_3 = 53;
	public static final int ID_OFFER_4 = 54;
	public static final int ID_OFFER_5 = 55;
	public static final int IDENTIFIER_COMBO_DETAILS=5050;
	
	public static final int IDENTIFIER_OFFER_CTRL=6052;
	
	/**
	 * Engine state restored by OnBackPressed when the screen closes.
	 */
	public static int previousState = 0;
	
	/**
	 * Set when reset closed the in-app purchase menu, so OnBackPressed can mark it created again.
	 */
	boolean isFromInAppPurchase = false;
	
	/**
	 * Fallback prices used when the SKU price map has no entry for the pack.
	 */
	String currentPrice = "$4.00";
	String oldPrice = "$8.00";
	
	/**
	 * Pack indexes turned into SKU names by getSKUName; oldCost's price fills control 56 and
	 * packID's fills control 48 and is the pack bought.
	 */
	public static int oldCost = 10;
	public static int packID = 11;
	
	private StarterPackMenu() {
		
	}

	public static StarterPackMenu getInstance() {
		if (instance == null) {
			instance = new StarterPackMenu();
		}
		return instance;
	}
	
	/**
	 * Must follow load(): resetText casts controls from the container and restarts the badge's
	 * star timing.
	 */
	public void reset(int changeState) {
		
		if( InAppPurchaseMenu.getInstance().isCreated() ) {
			InAppPurchaseMenu.getInstance().OnBackPressed() ;
			isFromInAppPurchase = true ;
		} else {
			isFromInAppPurchase = false ;
		}
		
		previousState = changeState;
		resetText();
		Util.reallignContainer(container);
	}

	public void load() {

		loadMenu();
		// Low and medium resolution folders always get weight 90; other folders change control 1
		// only when the selected language is not 0, otherwise the layout's own weight stays.
		if (Resources.getResDirectory().equalsIgnoreCase("lres") || Resources.getResDirectory().equalsIgnoreCase("mres")) {
			Util.findControl(container, 1).setWidthWeight(90);
		} else {
			if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 0)
				Util.findControl(container, 1).setWidthWeight(85);
		}
		
		// Gives control 2 background type 2 with a stroke of Constants.STROKE_WIDTH.
		Util.findControl(container, 2).setBgType(2);
		Util.findControl(container, 2).setBorderThickness(Constants.STROKE_WIDTH);
		((CustomControl) Util.findControl(container, 47)).getRelativeLocation().setAdditionalPaddingX(Util.getScaleValue(-5.0F, Constants.X_SCALE)); 
		setText();
		
		MultilineTextControl infoText = (MultilineTextControl)Util.findControl(container, 46);
		infoText.getRelativeLocation().setAdditionalPaddingY(Util.getScaleValue(20.0F, Constants.Y_SCALE));
		
		// Languages 3, 5 and 6 narrow the info text to half width.
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 5 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3)
			infoText.setWidthWeight(50);
		
		// Realigning is needed after the weight and padding changes so positions are recomputed.
		Util.reallignContainer(container);
	}

	public void setText() {
		
		TextControl titleText = (TextControl)Util.findControl(container, 3);
		titleText.setText(StringConstants.STARTER_PACK_TITLE);
		titleText.setFont(Constants.NOTO_FONT);
		titleText.setSelectionFont(Constants.NOTO_FONT);
		titleText.setPallate(91);
		
		TextControl endText = (TextControl)Util.findControl(container, 44);
		endText.setText(StringConstants.STARTER_PACK_OFFER_ENDS_TEXT);
		endText.setFont(Constants.NOTO_FONT);
		endText.setSelectionFont(Constants.NOTO_FONT);
		if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 0)
			endText.setPallate(89);
		else
			endText.setPallate(69);

		
		TextControl timeText = (TextControl)Util.findControl(container, 45);
		timeText.setFont(Constants.NOTO_FONT);
		timeText.setSelectionFont(Constants.NOTO_FONT);
		timeText.setPallate(90);
		// Placeholder only; update() overwrites control 45 with the live countdown.
		timeText.setText("02:30:44");

		MultilineTextControl infoText = (MultilineTextControl)Util.findControl(container, 46);
		infoText.setFont(Constants.NOTO_FONT);
		infoText.setSelectionFont(Constants.NOTO_FONT);
		infoText.setText(StringConstants.STARTER_PACK_INFO);
		
		// Languages 0 and 5 share palette 92; every other language uses 93.
		if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 0 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 5 ) {
			infoText.setPallate(92);
		} else{	
			infoText.setPallate(93);
		}
		
	}

	public void resetText() {
		
		// Prices come as strings from the activity's SKU price map keyed by SKU name; a missing
		// entry gives null and the fallback string is used.
		String currentPriceTemp = (String) KitchenTycoonActivity.getInstance().getSkuPrices().get(KitchenTycoonActivity.getInstance().getSKUName(packID));
		if (currentPriceTemp != null) {
			currentPrice = currentPriceTemp;
		} else {
			currentPrice = "$4.00";
		}
		
		String oldPriceTemp = (String) KitchenTycoonActivity.getInstance().getSkuPrices().get(KitchenTycoonActivity.getInstance().getSKUName(oldCost));
		if (oldPriceTemp != null) {
			oldPrice = oldPriceTemp;
		} else {
			oldPrice = "$8.00";
		}
		
		// Control 48 is both the price label and the purchase button handled in loadMenu.
		TextControl priceText = (TextControl)Util.findControl(container, 48);
		priceText.setText(currentPrice);
		priceText.setFont(Constants.NOTO_FONT);
		priceText.setSelectionFont(Constants.NOTO_FONT);
		priceText.setPallate(37);
		priceText.setSelectionPallate(37);
		
		TextControl oldPriceText = (TextControl)Util.findControl(container, 56);
		oldPriceText.setText("" +oldPrice);
		oldPriceText.setFont(Constants.NOTO_FONT);
		oldPriceText.setSelectionFont(Constants.NOTO_FONT);
		oldPriceText.setPallate(95);
		oldPriceText.setSelectionPallate(95);
		
		((OfferCustomControl) Util.findControl(container, 47)).reset();
		
	}
	
	
	/**
	 * Resource slots are registered before the layout is loaded, since the layout refers to them
	 * by slot number; any exception is printed and container may then stay null.
	 */
	private void loadMenu() {
		try {

			ResourceManager.getInstance().setFontResource(0, Constants.NOTO_FONT);
			ResourceManager.getInstance().setImageResource(0, Constants.ClOSE_BLUE.getImage());
			
			if (AvatarSelectionMenu.getInstance().getAvtarId() == 0) {
				// The avatar image is shrunk to 85% and stored in slot 1; resetImage repeats this
				// for control 7 when the avatar changes.
				ResourceManager.getInstance().setImageResource(1, GraphicsUtil.getResizedBitmap(Constants.GIRL.getImage(), (Constants.GIRL.getHeight() * 85) / 100, (Constants.GIRL.getWidth() * 85) / 100));
			} else {
				ResourceManager.getInstance().setImageResource(1, GraphicsUtil.getResizedBitmap(Constants.BOY.getImage(), (Constants.BOY.getHeight() * 85) / 100, (Constants.BOY.getWidth() * 85) / 100));
			}
			
			ResourceManager.getInstance().setImageResource(11, Constants.GREEN_BUTTON_BG.getImage());
			// Slot 12 holds the green button at 105% of its size, next to the normal size in slot
			// 11.
			ResourceManager.getInstance().setImageResource(12, GraphicsUtil.getResizedBitmap(Constants.GREEN_BUTTON_BG.getImage(), (Constants.GREEN_BUTTON_BG.getHeight() * 105) / 100, (Constants.GREEN_BUTTON_BG.getWidth() * 105) / 100));
			
			
			NinePatchPNGBox pngBox = new NinePatchPNGBox();
			pngBox.setGradientColor(new int[] { -2666064, -13616995 }, -2232331); 

			// One box instance serves both slots, so changes to it affect both.
			ResourceManager.getInstance().setPNGBoxResource(1, pngBox);
			ResourceManager.getInstance().setPNGBoxResource(2, pngBox);

			
			// The layout is authored for 1280x800 and mapped onto the actual screen size.
			container = Util.loadContainer(GTantra.getFileByteData("/starterPack.menuex", GameActivity.getInstance()), 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			container.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					// Only event id 4 is handled; other events from the container are ignored.
					if (event.getEventId() == 4) {
						int id = event.getSource().getId();
						switch(id) {
						case 4:
						{
							OnBackPressed();
							break;
						}
						case 48:
						{
							// The purchase is posted to the activity's handler, so it runs later,
							// after OnBackPressed below has already closed the screen.
							GameActivity.getHandler().post(new Runnable() {
								
								@Override
								public void run() {
									GameActivity.getInstance().doPurchase(packID);
								}
							});
							
							OnBackPressed();
							break;
						}
				}
			} }});
			
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Cleans up the container and drops it; load() must run again before the screen is used.
	 */
	public void unload() {
		if (container != null) {
			container.cleanup();
		}
		container = null;
	}

	public void paint(Canvas g, Paint mPaint) {
		// Draws a translucent overlay with alpha 190 over the scene before the menu.
		Tint.getInstance().paintAplha(g, 190, Tint.getInstance().getNormalPaint());
		container.paint(g, mPaint);
	}

	public void update() {
		// Reads the remaining starter pack time from the timer rewards engine on every call.
		TextControl timer = ((TextControl)Util.findControl(container, 45));
		timer.setText(GameActivity.getInstance().getTimerRewardEngine().getCurrentTimeText(TimerRewardsEngine.STARTER_PACK));
	}

	public void pointerPressed(int x, int y) {
		container.pointerPressed(x, y);
	}

	public void pointerReleased(int x, int y) {
		container.pointerReleased(x, y);
	}

	public void pointerDragged(int x, int y) {
		container.pointerDragged(x, y);
	}

	/**
	 * Plays sound 2 on every close, but restores the engine state only while the canvas state is
	 * 8.
	 */
	public void OnBackPressed() {
		SoundManager.getInstance().playSound(2);
		if (ResortTycoonCanvas.getCanvasState() == 8) {
			ResortTycoonEngine.getInstance();
			ResortTycoonEngine.setEngineState(previousState);
		}
		
		// Clears the flag after use so a later close without a new reset does not reopen the
		// purchase menu.
		if( isFromInAppPurchase != false ) {
			InAppPurchaseMenu.getInstance().setCreated(isFromInAppPurchase) ;
			isFromInAppPurchase = false ;
		}
		
	}
	
	public void resetImage() {
		if (AvatarSelectionMenu.getInstance().getAvtarId() == 0) {
			((ImageControl)Util.findControl(container, 7)).setIcon(GraphicsUtil.getResizedBitmap(Constants.GIRL.getImage(), (Constants.GIRL.getHeight() * 85) / 100, (Constants.GIRL.getWidth() * 85) / 100));
		} else {
			((ImageControl)Util.findControl(container, 7)).setIcon(GraphicsUtil.getResizedBitmap(Constants.BOY.getImage(), (Constants.BOY.getHeight() * 85) / 100, (Constants.BOY.getWidth() * 85) / 100));
		}
	}
	
	/**
	 * Does nothing before load() or after unload(); otherwise reapplies texts, for example after a
	 * language change.
	 */
	public void reloadText() {
		if (container != null) {
			setText();
			Util.reallignContainer(container);
		}
	}
	
}
