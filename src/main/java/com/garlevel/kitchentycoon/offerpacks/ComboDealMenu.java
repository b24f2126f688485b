/*
 * A single shared overlay that shows a discounted tray pack over the current screen. load() builds
 * the panel from "/ComboDeal.menuex" and fills its fixed texts, and a tap on control 36 posts a
 * purchase and closes the panel. reset(int) records the state to return to and fills the price
 * labels from the store's SKU prices. update() refreshes the countdown each frame, and paint()
 * dims the screen and draws the panel. load() must run before reset(int), update() or setText(),
 * because each of these dereferences the container.
 */
package com.garlevel.kitchentycoon.offerpacks;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.AvatarSelectionMenu;
import com.garlevel.kitchentycoon.menus.InAppPurchaseMenu;
import com.garlevel.kitchentycoon.menus.LandingMenu;
import com.garlevel.kitchentycoon.menus.MenuInterface;
import com.garlevel.kitchentycoon.menus.WinMenu;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.timerrewards.TimerRewardsEngine;
import com.garlevel.tint.Tint;
import com.garlevel.util.GameActivity;
import com.garlevel.util.SoundManager;

public class ComboDealMenu implements MenuInterface {
	/**
	 * Pack ids, index-aligned with oldCost and both price arrays. Index 0 applies while
	 * SILVER_TRAY_PURCHASED is false, and index 1 once silver is bought but golden is not; the ids
	 * go to getSKUName and doPurchase.
	 */
	public static int packID[] = {15, 17};
	/**
	 * Pack ids whose store prices fill the old-price label (control 35), paired by index with
	 * packID.
	 */
	public static int oldCost[] = {14, 16};
	
	private static final ComboDealMenu ourInstance = new ComboDealMenu();

	/**
	 * Set by reset(int). OnBackPressed restores it as the engine state when the canvas state is 8
	 * and as the canvas state otherwise; paint also uses it to pick the menu drawn underneath.
	 */
	private int previousState;
	private ScrollableContainer container;
	/**
	 * Fallback labels, overwritten by resetText() whenever the store returns a price for the
	 * matching SKU.
	 */
	String oldPrice[] = {"$3.00", "$4.00"};
	String currentPrice[] = {"$2.00", "$2.00"};
	
	public static final int IDENTIFIER_COMBO_DETAILS = 5051;
	public static final int ID_OFFER_1 = 43;
	public static final int ID_OFFER_2 = 44;

	public static ComboDealMenu getInstance() {
		return ourInstance;
	}

	private ComboDealMenu() {
	}
	/**
	 * True when reset(int) had to close an open in-app purchase menu, so OnBackPressed can mark
	 * that menu as created again.
	 */
	boolean isFromInAppPurchase = false;

	@Override
	public void update() {
		((TextControl)Util.findControl(container, 42)).setText(GameActivity.getInstance().getTimerRewardEngine().getCurrentTimeText(TimerRewardsEngine.LIMITED_OFFER_TIME));

	}

	@Override
	public void paint(Canvas c, Paint p) {
		if (this.container != null) {
			if (ResortTycoonCanvas.getCanvasState() == 8) {
				// draw the menu this offer was opened from underneath it
				switch (previousState) {
					case 10 :
					case 24 : {
						LandingMenu.getInstance().paint(c, p);
						break;
					}
					case 14 : {
						WinMenu.getInstance().paint(c, p);
						break;
					}
					default :
						break;
				}
			}
			 // Dims everything painted so far with alpha 150 of 255 before the panel is drawn on
			 // top.
			 Tint.getInstance().paintAplha(c, 150, p);
			this.container.paintUI(c, p);
		}
	}

	@Override
	public void pointerPressed(int x, int y) {
		if (this.container != null) {
			this.container.pointerPressed(x, y);
		}

	}

	@Override
	public void pointerDragged(int x, int y) {
		if (this.container != null) {
			this.container.pointerDragged(x, y);
		}

	}

	@Override
	public void pointerReleased(int x, int y) {
		if (this.container != null) {
			this.container.pointerReleased(x, y);
		}

	}

	@Override
	public void load() {
		// Loaded here and released in unload().
		Constants.PLUS.loadImage();

		try {

			ResourceManager.getInstance().setFontResource(0, Constants.NOTO_FONT);

			// The resource slots are filled just before loadContainer and cleared right after it,
			// so they serve only this load. Slots 0–8 are emptied, 9 holds the avatar matching the
			// current selection, 10 the plus icon and 11 the green button.
			ResourceManager.getInstance().setImageResource(0, null);
			ResourceManager.getInstance().setImageResource(1, null);
			ResourceManager.getInstance().setImageResource(2, null);
			ResourceManager.getInstance().setImageResource(3, null);
			ResourceManager.getInstance().setImageResource(4, null);
			ResourceManager.getInstance().setImageResource(5, null);
			ResourceManager.getInstance().setImageResource(6, null);
			ResourceManager.getInstance().setImageResource(7, null);
			ResourceManager.getInstance().setImageResource(8, null);
			if(AvatarSelectionMenu.getInstance().getAvtarId()==0){
				ResourceManager.getInstance().setImageResource(9, Constants.GIRL.getImage());
			}else{
				ResourceManager.getInstance().setImageResource(9, Constants.BOY.getImage());
			}
			ResourceManager.getInstance().setImageResource(10, Constants.PLUS.getImage());
			ResourceManager.getInstance().setImageResource(11, Constants.GREEN_BUTTON_BG.getImage());

			NinePatchPNGBox bigBox = new NinePatchPNGBox(Constants.BIG1.getImage(), Constants.BIG2.getImage(),
					Constants.BIG4.getImage(), 0xffffd794, Constants.BIG5.getImage(), Constants.BIG8.getImage(),
					Constants.BIG6.getImage(), Constants.BIG3.getImage(), Constants.BIG9.getImage(),
					Constants.BIG7.getImage());

			NinePatchPNGBox smallBox = new NinePatchPNGBox(Constants.S1.getImage(), Constants.S2.getImage(),
					Constants.S4.getImage(), 0xfffafac2, Constants.S5.getImage(), Constants.S8.getImage(),
					Constants.S6.getImage(), Constants.S3.getImage(), Constants.S9.getImage(), Constants.S7.getImage());

			ResourceManager.getInstance().setPNGBoxResource(0, bigBox);
			ResourceManager.getInstance().setPNGBoxResource(1, smallBox);

			// The layout is authored for a 1280x800 screen and scaled to the device's screen size.
			container = Util.loadContainer(GTantra.getFileByteData("/ComboDeal.menuex", KitchenTycoonActivity.getInstance()),
					1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			// For any language other than 0, control 16 gets a width weight of 70.
			if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()!=0){
				Util.findControl(container, 16).setWidthWeight(70);
			}
			setText();
			Util.reallignContainer(container);

			container.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					
					// Only event id 4 from control 36 (the current-price label) is handled. The
					// purchase runs later on the handler thread, but the menu closes at once
					// without waiting. If both trays are already bought, nothing is purchased and
					// the menu still closes.
					if(event.getEventId() == 4 && event.getSource().getId() == 36) {
						
						GameActivity.getHandler().post(new Runnable() {
							
							@Override
							public void run() {
								if(!InAppPurchaseMenu.SILVER_TRAY_PURCHASED){
									GameActivity.getInstance().doPurchase(packID[0]);
								}else if(!InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED) {
									GameActivity.getInstance().doPurchase(packID[1]);
								}
							}
						});
						
						OnBackPressed();
					} 
				}
			});

			ResourceManager.getInstance().clear();

		} catch (Exception e) {
			
			e.printStackTrace();
		}

	}

	@Override
	public void unload() {
		Constants.PLUS.clear();
		// With container null, paint and the pointer handlers do nothing until load() runs again.
		container = null;

	}

	@Override
	public void OnBackPressed() {
		SoundManager.getInstance().playSound(2);

		// In canvas state 8 the saved state is an engine state; in any other canvas state it is a
		// canvas state.
		if (ResortTycoonCanvas.getCanvasState() == 8) {
			ResortTycoonEngine.getInstance();
			ResortTycoonEngine.setEngineState(previousState);
		} else {
			ResortTycoonCanvas.getInstance().setCanvasState(previousState);

		}
		// Reopens the in-app purchase menu's created flag if this offer replaced it, then clears
		// the marker so a later close does not repeat it.
		if (isFromInAppPurchase) {
			InAppPurchaseMenu.getInstance().setCreated(isFromInAppPurchase);

			isFromInAppPurchase = false;
		}

	}

	public ScrollableContainer getContainer() {
		return container;
	}

	/**
	 * Makes control 27 show the same avatar choice that load() put in image slot 9, for use after
	 * the avatar changes.
	 */
	public void resetImage() {
		if(AvatarSelectionMenu.getInstance().getAvtarId()==0){
			((ImageControl) Util.findControl(getContainer(), 27)).setIcon(Constants.GIRL.getImage());
		}else{
			((ImageControl) Util.findControl(getContainer(), 27)).setIcon(Constants.BOY.getImage());
		}

	}

	/**
	 * Closes an open in-app purchase menu first and remembers that it did. For example, reset(14)
	 * makes paint draw WinMenu beneath the panel while the canvas state is 8, and makes back
	 * return to 14.
	 */
	public void reset(int previousState) {
		if (InAppPurchaseMenu.getInstance().isCreated()) {
			InAppPurchaseMenu.getInstance().OnBackPressed();
			isFromInAppPurchase = true;
		} else {
			isFromInAppPurchase = false;
		}
		this.previousState = previousState;
		resetText();
		Util.reallignContainer(container);

	}

	@Override
	public void reset() {

	}
	
	public void resetText(){
		// For each index i, the store price for packID[i] becomes the current price and the one
		// for oldCost[i] the old price. For example, i=0 looks up packs 15 and 14; a null lookup
		// falls back to the defaults.
		for(int i=0 ; i< currentPrice.length ; i++){
			String skuPrice = (String) KitchenTycoonActivity.getInstance().getSkuPrices().get(KitchenTycoonActivity.getInstance().getSKUName(packID[i]));
			if(skuPrice != null) {
				currentPrice[i] = skuPrice;
			} else {
				
				currentPrice[i] = "$2.00";
			}
			skuPrice = (String) KitchenTycoonActivity.getInstance().getSkuPrices().get(KitchenTycoonActivity.getInstance().getSKUName(oldCost[i]));
			if(skuPrice != null) {
				oldPrice[i] = skuPrice;
			} else {
				if(i==0){
					oldPrice[i] = "$3.00";
				}else if(i==1){
					oldPrice[i] = "$4.00";
				}
			}
		}
		// Only the first unpurchased tray's pair is written to controls 36 and 35. When both trays
		// are bought, the labels keep whatever text they had before.
		TextControl textControl = (TextControl) Util.findControl(container, 36);
		if(!InAppPurchaseMenu.SILVER_TRAY_PURCHASED){
			textControl.setText(currentPrice[0]);
			textControl.setFont(Constants.NOTO_FONT);
			textControl.setSelectionFont(Constants.NOTO_FONT);
			textControl.setPallate(37);
			textControl.setSelectionPallate(37);
			
			TextControl oldTextControl = (TextControl)Util.findControl(container, 35);
			oldTextControl.setText(oldPrice[0]);
			oldTextControl.setFont(Constants.NOTO_FONT);
			oldTextControl.setSelectionFont(Constants.NOTO_FONT);
			oldTextControl.setPallate(94);
			oldTextControl.setSelectionPallate(94);
		}else if(!InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED){
			textControl.setText(currentPrice[1]);
			textControl.setFont(Constants.NOTO_FONT);
			textControl.setSelectionFont(Constants.NOTO_FONT);
			textControl.setPallate(37);
			textControl.setSelectionPallate(37);
			
			TextControl oldTextControl = (TextControl)Util.findControl(container, 35);
			oldTextControl.setText(oldPrice[1]);
			oldTextControl.setFont(Constants.NOTO_FONT);
			oldTextControl.setSelectionFont(Constants.NOTO_FONT);
			oldTextControl.setPallate(94);
			oldTextControl.setSelectionPallate(94);
		}
		
		((OfferCustomControl)Util.findControl(container, 38)).reset();
		
	}
	
	/**
	 * Fills the fixed texts of controls 40, 41, 42 and 34. Languages 1, 2 and 3 use palette 102
	 * for the two headings, and every other language uses 101.
	 */
	public void setText() {
		TextControl textControl = (TextControl)Util.findControl(container, 40);
		textControl.setText(StringConstants.Hurry);
		textControl.setFont(Constants.NOTO_FONT);
		textControl.setSelectionFont(Constants.NOTO_FONT);
		if (ResortTycoonCanvas.getInstance().getLocalizedText()
				.getLanguageSelected() == 3
				|| ResortTycoonCanvas.getInstance()
						.getLocalizedText().getLanguageSelected() == 2
				|| ResortTycoonCanvas.getInstance()
						.getLocalizedText().getLanguageSelected() == 1) {
			textControl.setPallate(102);
			textControl
					.setSelectionPallate(102);
		} else {
			textControl.setPallate(101);
			textControl
					.setSelectionPallate(101);
		}
		
		 textControl = (TextControl)Util.findControl(container, 41);
		textControl.setText(StringConstants.Limited_Time_Offer);
		textControl.setFont(Constants.NOTO_FONT);
		textControl.setSelectionFont(Constants.NOTO_FONT);
		if (ResortTycoonCanvas.getInstance().getLocalizedText()
				.getLanguageSelected() == 3
				|| ResortTycoonCanvas.getInstance()
						.getLocalizedText().getLanguageSelected() == 2
				|| ResortTycoonCanvas.getInstance()
						.getLocalizedText().getLanguageSelected() == 1) {
			textControl.setPallate(102);
			textControl
					.setSelectionPallate(102);
		} else {
			textControl.setPallate(101);
			textControl
					.setSelectionPallate(101);
		}
		
		textControl = (TextControl)Util.findControl(container, 42);
		textControl.setFont(Constants.NOTO_FONT);
		textControl.setSelectionFont(Constants.NOTO_FONT);
		textControl.setPallate(90);
		textControl.setSelectionPallate(90);
		// Placeholder that update() replaces with the live countdown.
		textControl.setText("02:30:44");
		
		
		MultilineTextControl ml = (MultilineTextControl) Util.findControl(container, 34);
		ml.setPallate(89);
		ml.setSelectionPallate(89);
		ml.setFont(Constants.NOTO_FONT);
		ml.setSelectionFont(Constants.NOTO_FONT);
		ml.setText(StringConstants.COMBO_DEAL);
		
		
		
	}
	
	/**
	 * Reapplies setText() and realigns the layout; does nothing when no container is loaded.
	 */
	public void reloadText(){
		if(container!=null){
			setText();
			Util.reallignContainer(container);
		}
	}

}
