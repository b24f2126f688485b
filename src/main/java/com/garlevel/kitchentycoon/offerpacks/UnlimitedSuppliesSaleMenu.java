/*
 * Shows a limited-time offer overlay for one purchase pack, built from the
 * "/UnlimitedSupplies.menuex" layout into a ScrollableContainer. load() must run first, since
 * update(), reset(int), resetImage() and resetText() use the container without a null check.
 * reset(int) records the state to return to and fills in prices from the SKU price map. update()
 * refreshes the countdown text each frame. The buy button posts a purchase and closes the overlay
 * through OnBackPressed(), which restores the recorded state and reopens the in-app purchase menu
 * if this overlay replaced it.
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

public class UnlimitedSuppliesSaleMenu implements MenuInterface {

	/**
	 * Created eagerly and reached only through getInstance(), because the constructor is private.
	 */
	private static final UnlimitedSuppliesSaleMenu ourInstance = new UnlimitedSuppliesSaleMenu();

	/**
	 * Null until load() succeeds and again after unload(); the paint and pointer methods check for
	 * null and do nothing in that case.
	 */
	private ScrollableContainer container;
    /**
     * Set by reset(int) and read by paint() to choose the background menu, and by OnBackPressed()
     * as the state to go back to.
     */
    private int previousState;
    /**
     * packID is the pack bought and priced on the buy button; oldCost is the pack id whose SKU
     * price is shown as the old price.
     */
    public static int packID = 13,oldCost = 12;
    /**
     * True when reset(int) closed an open in-app purchase menu, so OnBackPressed() knows to mark
     * it created again.
     */
    boolean isFromInAppPurchase = false;
    /**
     * Fallback prices used when the SKU price map has no entry; resetText() overwrites both on
     * each reset.
     */
    String currentPrice = "$5.00", oldPrice = "$10.00";
	public static UnlimitedSuppliesSaleMenu getInstance() {
		return ourInstance;
	}

	private UnlimitedSuppliesSaleMenu() {
	}

	@Override
	public void update() {
		// Control 42 holds the countdown; its text is replaced on every call with the remaining
		// LIMITED_OFFER_TIME from the timer engine.
		TextControl text = (TextControl) Util.findControl(container, 42);
        text.setText( GameActivity.getInstance().getTimerRewardEngine().getCurrentTimeText(TimerRewardsEngine.LIMITED_OFFER_TIME));

	}


	@Override
	public void paint(Canvas canvas, Paint paint) {
		if (container != null) {
			// paint the menu that opened this offer underneath it
			if (ResortTycoonCanvas.getCanvasState() == 8) {
                switch (previousState) {
                	case 10:
                	case 24:
                        LandingMenu.getInstance().paint(canvas, paint);
                    	break;
                	case 14 : 
                		WinMenu.getInstance().paint(canvas, paint);
                	break;
                }
            }
			// Drawn after the background menu so that menu is dimmed, and before the container so
			// the offer stays on top.
			Tint.getInstance().paintAplha(canvas, 150, paint);
			container.paintUI(canvas, paint);
		}
	}

	@Override
	public void pointerPressed(int x, int y) {
		if (container != null) {
            container.pointerPressed(x, y);
        }
	}

	@Override
	public void pointerDragged(int x, int y) {

		if (container != null) {
            container.pointerDragged(x, y);
        }
	}

	@Override
	public void pointerReleased(int x, int y) {
		if (container != null) {
            container.pointerReleased(x, y);
        }
	}

	@Override
	public void load() {
        try {

            {
                ResourceManager.getInstance().setFontResource(0, Constants.NOTO_FONT);


                // Image slots 0 to 8 are set empty, so only slots 9 to 11 supply images to this
                // layout.
                ResourceManager.getInstance().setImageResource(0, null);
                ResourceManager.getInstance().setImageResource(1, null);
                ResourceManager.getInstance().setImageResource(2, null);
                ResourceManager.getInstance().setImageResource(3, null);
                ResourceManager.getInstance().setImageResource(4, null);
                ResourceManager.getInstance().setImageResource(5, null);
                ResourceManager.getInstance().setImageResource(6, null);
                ResourceManager.getInstance().setImageResource(7, null);
                ResourceManager.getInstance().setImageResource(8, null);

                // Avatar id 0 selects the GIRL image and any other id selects BOY; resetImage()
                // applies the same rule to control 27 after loading.
                if (AvatarSelectionMenu.getInstance().getAvtarId() == 0)
                    ResourceManager.getInstance().setImageResource(9, Constants.GIRL.getImage());
                else
                    ResourceManager.getInstance().setImageResource(9, Constants.BOY.getImage());

                ResourceManager.getInstance().setImageResource(10, Constants.IMG_REFILL_BIG_IMAGE.getImage());
                ResourceManager.getInstance().setImageResource(11, Constants.GREEN_BUTTON_BG.getImage());
                // The two nine-patch frames are registered below as box resources 0 and 1 for the
                // layout to reference.
                NinePatchPNGBox box = new NinePatchPNGBox(Constants.BIG1.getImage(),
                        Constants.BIG2.getImage(), Constants.BIG4.getImage(), 0xffffd794,
                        Constants.BIG5.getImage(), Constants.BIG8.getImage(),
                        Constants.BIG6.getImage(), Constants.BIG3.getImage(),
                        Constants.BIG9.getImage(), Constants.BIG7.getImage());

                NinePatchPNGBox smallBox = new NinePatchPNGBox(Constants.S1.getImage(),
                        Constants.S2.getImage(), Constants.S4.getImage(), 0xfffafac2,
                        Constants.S5.getImage(), Constants.S8.getImage(),
                        Constants.S6.getImage(), Constants.S3.getImage(),
                        Constants.S9.getImage(), Constants.S7.getImage());

                ResourceManager.getInstance().setPNGBoxResource(0, box);
                ResourceManager.getInstance().setPNGBoxResource(1, smallBox);
               
                // The layout is designed at 1280x800 and scaled to the current screen size.
                container = Util.loadContainer(GTantra.getFileByteData("/UnlimitedSupplies.menuex", KitchenTycoonActivity.getInstance()), 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true); 
                
                // For any language other than 0, control 16 gets a width weight of 70.
                if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 0 ){
                	Util.findControl(container, 16).setWidthWeight(70);
                }
                // The text is set before realignment so the layout is measured with the final
                // strings.
                setText();
                Util.reallignContainer(container);
                container.setEventManager(new EventManager() {

                    @Override
                    public void event(Event event) {
                        // Event id 4 from control 36, the price button, starts the purchase.
                        if (event.getEventId() == 4 && event.getSource().getId() == 36) {
                        	// The purchase is posted to the activity handler so it runs later,
                        	// outside this event dispatch; the overlay closes at once without
                        	// waiting for the result.
                        	GameActivity.getHandler().post(new Runnable() {
								
								@Override
								public void run() {
									GameActivity.getInstance().doPurchase(packID);
								}
							});
                            UnlimitedSuppliesSaleMenu.this.OnBackPressed();
                        }
                          
                    }
                });

                // The slot registrations are cleared once the container has been built from them.
                ResourceManager.getInstance().clear();
            }
        } catch (Exception ex) {
            // Any failure is printed and swallowed, so the container may stay null.
            ex.printStackTrace();
        }
	}

	@Override
	public void unload() {
		// Dropping the container turns paint and pointer calls into no-ops; update() must not run
		// until load() is called again.
		container = null;

	}

	@Override
	public void OnBackPressed() {
		// Plays sound 2, then returns to previousState. In canvas state 8 it sets the engine
		// state; otherwise it sets the canvas state.
		SoundManager.getInstance().playSound(2);
    	if (ResortTycoonCanvas.getCanvasState() == 8) {
            ResortTycoonEngine.getInstance();
            ResortTycoonEngine.setEngineState(previousState);
        } else {
            ResortTycoonCanvas.getInstance().setCanvasState(previousState);
        }
    	
    	// The flag is cleared after use, so the purchase menu is reopened only once per
    	// reset(int).
    	if(isFromInAppPurchase){
        	InAppPurchaseMenu.getInstance().setCreated(isFromInAppPurchase);
        	isFromInAppPurchase  = false;
        }

	}

	@Override
	public void reset() {

	}


	public ScrollableContainer getContainer() {
		return container;
	}

	/**
	 * Swaps the avatar picture on control 27 to match the current avatar id without reloading the
	 * layout.
	 */
	public void resetImage() {
		if (AvatarSelectionMenu.getInstance().getAvtarId() == 0)
            ((ImageControl) Util.findControl(getContainer(), 27)).setIcon(Constants.GIRL.getImage());
        else
            ((ImageControl) Util.findControl(getContainer(), 27)).setIcon(Constants.BOY.getImage());
	}

	/**
	 * Called each time the offer is shown. If the in-app purchase menu is open, it is closed first
	 * and remembered so that closing this overlay restores it.
	 */
	public void reset(int previousState) {
        if(InAppPurchaseMenu.getInstance().isCreated()){
        	InAppPurchaseMenu.getInstance().OnBackPressed();
        	isFromInAppPurchase = true;
        }
        else
        	isFromInAppPurchase = false;
		this.previousState = previousState;
	
		resetText();
        Util.reallignContainer(container);
	}

	public void resetText(){
		
		// Looks up the SKU name for packID in the price map. If no price is cached for pack 13's
		// SKU, the button shows "$5.00".
		String price = (String) KitchenTycoonActivity.getInstance().getSkuPrices().get(KitchenTycoonActivity.getInstance().getSKUName(packID));
		if(null != price)
			currentPrice = price;
		else 
			currentPrice = "$5.00";
		
		// The old price comes from pack 12's SKU in the same way, falling back to "$10.00".
		String oldPrice1 = (String) KitchenTycoonActivity.getInstance().getSkuPrices().get(KitchenTycoonActivity.getInstance().getSKUName(oldCost));
		if(null != oldPrice1)
			oldPrice = oldPrice1;
		else 
			oldPrice = "$10.00";
		
		// Control 36 is both the buy button and the current-price label, drawn with palette 37;
		// control 35 shows the old price with palette 94.
		TextControl costText = (TextControl) Util.findControl(container, 36);
		costText.setText(currentPrice);
		costText.setFont(Constants.NOTO_FONT);
		costText.setSelectionFont(Constants.NOTO_FONT);
		costText.setPallate(37);
		costText.setSelectionPallate(37);
		
		
		TextControl oldCostText = (TextControl) Util.findControl(container, 35);
		oldCostText.setText(""+oldPrice);
		oldCostText.setFont(Constants.NOTO_FONT);
		oldCostText.setSelectionFont(Constants.NOTO_FONT);
		oldCostText.setPallate(94);
		oldCostText.setSelectionPallate(94);
         
		
		((OfferCustomControl) Util.findControl(container, 38)).reset();
	}
	public void setText(){
		
		TextControl hurryText = (TextControl) Util.findControl(container, 40);
		hurryText.setText(StringConstants.Hurry);
		hurryText.setFont(Constants.NOTO_FONT);
		hurryText.setSelectionFont(Constants.NOTO_FONT);
		// Languages 1, 2 and 3 use palette 102 for the headline texts; every other language uses
		// 101.
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1
                || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2
                || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 ) {
			hurryText.setPallate(102);
			hurryText.setSelectionPallate(102);
		} else {
			hurryText.setPallate(101);
			hurryText.setSelectionPallate(101);
		}
		
		TextControl limitTimeText = (TextControl) Util.findControl(container, 41);
		limitTimeText.setText(StringConstants.Limited_Time_Offer);
		limitTimeText.setFont(Constants.NOTO_FONT);
		limitTimeText.setSelectionFont(Constants.NOTO_FONT);
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1
                || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2
                || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 ) {
			
			limitTimeText.setPallate(102);
			limitTimeText.setSelectionPallate(102);
		} else {
			limitTimeText.setPallate(101);
			limitTimeText.setSelectionPallate(101);
		} 
		TextControl timeText = (TextControl) Util.findControl(container, 42);
		timeText.setFont(Constants.NOTO_FONT);
		timeText.setSelectionFont(Constants.NOTO_FONT);
		timeText.setPallate(90);
		timeText.setSelectionPallate(90);
		// This fixed text is shown only until the next update() replaces it with the live
		// countdown.
		timeText.setText("02:30:44");
		
		
		// Control 34 holds the multiline offer description.
		MultilineTextControl des = (MultilineTextControl) Util.findControl(container, 34);
		des.setPallate(92);
        des.setSelectionPallate(92);

		des.setFont(Constants.NOTO_FONT);
		des.setSelectionFont(Constants.NOTO_FONT);
		 des.setText(StringConstants.Low_with_supplies_Buy_Infinite_supplies_today_and_play_without_supply_restriction);
		
	}
	/**
	 * Safe to call before load(): it only re-applies the strings when a container exists, for
	 * example after a language change.
	 */
	public void reloadText(){
		if(container!= null){
			setText();
			Util.reallignContainer(container);
		}
	}
}
