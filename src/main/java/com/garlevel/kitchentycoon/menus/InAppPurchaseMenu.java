/*
 * Singleton shop menu that builds its UI from a menu layout resource, fills three tab containers
 * with gem, coin and extra pack cards, and switches which tab is visible by state. load must run
 * before createInAppPurchaseMenu, setState, resetImage or the effect methods, since they look up
 * controls in the loaded container. unload drops the container, and the null checks in paint and
 * the pointer methods then make those calls do nothing. The current tab and the tray purchase
 * flags are static and shared by all callers. loadRms and loadCount restore the tray flags and a
 * watch count from GlobalStorage. The purchase start and the no-video dialog are posted to
 * GameActivity's handler rather than run inline.
 */
package com.garlevel.kitchentycoon.menus;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;

import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.deseigner.InAppPurchaseDeseigner;
import com.garlevel.facebook.FacebookManager;
import com.garlevel.gtantra.GTantra;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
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

public class InAppPurchaseMenu implements MenuInterface {
	public static final int GEMS_STATE = 0;
	public static final int COINS_STATE = 1;
	public static final int FREE_STATE = 2;
	/**
	 * Set on the first createInAppPurchaseMenu call and cleared by OnBackPressed or
	 * setCreated(false); while it is true, later create calls only switch tabs and skip
	 * realignment.
	 */
	boolean isCreated=false;
	public static boolean GOLDEN_TRAY_PURCHASED =false;
    public static boolean SILVER_TRAY_PURCHASED =false;

	private ScrollableContainer container;
	private static final InAppPurchaseMenu ourInstance = new InAppPurchaseMenu();
	
	/**
	 * Static, so the selected tab survives unload and reload of the container; it starts on the
	 * gems tab.
	 */
	private static int currentState = InAppPurchaseMenu.GEMS_STATE;
	private String unlimitedSupplyPrice;

	public static InAppPurchaseMenu getInstance() {
		return ourInstance;
	}

	private InAppPurchaseMenu() {
	}

	/**
	 * Opens the shop on a tab given by one of the three state constants. When the canvas state is
	 * 8 and the engine state is 9, machine sounds are stopped first. The container is realigned
	 * only on the first call after isCreated was cleared; later calls just change the tab.
	 */
	public void createInAppPurchaseMenu(int state) {
		
		if (ResortTycoonCanvas.getCanvasState() == 8) {
			if (ResortTycoonEngine.getEngineState() == 9) {
				SoundManager.getInstance().stopMachineSounds();				
			}
		}
		
		if(isCreated){
			
			InAppPurchaseMenu.setState(state);
			return;
		}
		isCreated=true;
		
		InAppPurchaseMenu.setState(state);
		Util.reallignContainer(container);
		
	}

	public boolean isCreated() {
		return isCreated;
	}

	public void setCreated(boolean isCreated) {
		this.isCreated = isCreated;
	}

	/**
	 * Stores the tab and shows exactly one of controls 19, 20 and 21, hiding the other two. Any
	 * value other than GEMS_STATE or COINS_STATE falls to the last branch, so an unknown state
	 * shows control 21, as FREE_STATE does. Controls 20 and 21 are the same containers loadPacks
	 * fills with coin packs and extra packs. It reads the singleton's container, so load must have
	 * run first.
	 */
	public static void setState(int state) {
		InAppPurchaseMenu.currentState = state;

		if (currentState == GEMS_STATE) {
			Util.findControl(getInstance().getContainer(), 19).setVisible(true);
			Util.findControl(getInstance().getContainer(), 20).setVisible(false);
			Util.findControl(getInstance().getContainer(), 21).setVisible(false);
		} else if (currentState == COINS_STATE) {
			Util.findControl(getInstance().getContainer(), 19).setVisible(false);
			Util.findControl(getInstance().getContainer(), 20).setVisible(true);
			Util.findControl(getInstance().getContainer(), 21).setVisible(false);
		} else {
			Util.findControl(getInstance().getContainer(), 19).setVisible(false);
			Util.findControl(getInstance().getContainer(), 20).setVisible(false);
			Util.findControl(getInstance().getContainer(), 21).setVisible(true);

		}
	}
	public static int getSelectedMode() {
		
		return currentState;
	}
	@Override
	public void update() {
		// Polled on each update so isVideoAvailable follows the rewarded video SDK's latest
		// answer; it stays false until the first update.
		this.isVideoAvailable = RewardedVideoAd.getInstance().isRewardedVideoAdAvailable();
	}
	
	

	public boolean isVideoAvailable() {
		return isVideoAvailable;
	}

	private boolean isVideoAvailable = false;
	
	@Override
	public void paint(Canvas g, Paint p) {
		if (container != null) {
			// Dims the screen behind the menu with alpha 150 before drawing the container.
			Tint.getInstance().paintAplha(g, 150, p);
			container.paintUI(g, p);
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
		// Drags reach the container only on the free tab; on the gems and coins tabs they are
		// dropped, so those tabs cannot be scrolled by dragging.
		if (container != null && currentState == FREE_STATE) {
			container.pointerDragged(x, y);		
		}
	}

	@Override
	public void pointerReleased(int x, int y) {

		if (container != null) {
			container.pointerReleased(x, y);
		}
	}
	/**
	 * Maps a pack number to its card image and returns null for any number not listed. Two numbers
	 * share an image: 35 and 37 both give the video gem image. loadPacks passes 37 and 36 to the
	 * extra pack cards it appends to the gems and coins tabs.
	 */
	public Bitmap getPackImages(int packNumber){
		switch (packNumber) {
		case 4:
			return Constants.GEMS_PACK_1.getImage();
		case 5:
			return Constants.GEMS_PACK_2.getImage();
		case 6:
			return Constants.GEMS_PACK_3.getImage();
		case 7:
			return Constants.GEMS_PACK_4.getImage();
		case 8:
			return Constants.GEMS_PACK_5.getImage();
		case 1:
			
			return Constants.SILVER_TRAY.getImage();
		case 2:
			return Constants.GOLDEN_TRAY.getImage();
		case 31:
			return Constants.COINS_PACK_1.getImage();
		case 32:
			return Constants.COINS_PACK_2.getImage();
		case 33:
			return Constants.COINS_PACK_3.getImage();
		case 35:
			
			return Constants.VIDEO_GEM_IMAGE.getImage();
		case 36:
			
			return Constants.VIDEO_COIN_IMAGE.getImage();
		case 38:
			return Constants.FACEBOOK_IMAGE.getImage();
		case 37:
			return Constants.VIDEO_GEM_IMAGE.getImage();
		default:
			break;
		}
		return null;
	}
	@Override
	public void load() {
		
		try {

			// Images have to be loaded here before their getImage results are registered as
			// resources below.
			loadImages();	
			ResourceManager.getInstance().setFontResource(0, Constants.NOTO_FONT);
			// Image slots 0 to 7 are registered as null. Slot 8 gets the ads image and slot 9 the
			// avatar chosen below, the same choice resetImage later applies to control 27.
			ResourceManager.getInstance().setImageResource(0, null);
			ResourceManager.getInstance().setImageResource(1, null);
			ResourceManager.getInstance().setImageResource(2, null);
			ResourceManager.getInstance().setImageResource(3, null);
			
			ResourceManager.getInstance().setImageResource(4, null);
			ResourceManager.getInstance().setImageResource(5, null);
			ResourceManager.getInstance().setImageResource(6, null);
			ResourceManager.getInstance().setImageResource(7, null);
			ResourceManager.getInstance().setImageResource(8, Constants.ADS_IMAGE.getImage());
			
			if(AvatarSelectionMenu.getInstance().getAvtarId()==0){
				ResourceManager.getInstance().setImageResource(9, Constants.GIRL.getImage());
				

			}else{
				ResourceManager.getInstance().setImageResource(9,Constants.BOY.getImage());
			}
			
			
			
			
			
			// Two nine-patch boxes, each built from nine images and a fill color, go into PNG box
			// slots 0 and 1; PauseMenu registers the same pair.
			NinePatchPNGBox box = new NinePatchPNGBox(Constants.BIG1.getImage(), Constants.BIG2.getImage(),
					Constants.BIG4.getImage(), 0xffffd794, Constants.BIG5.getImage(), Constants.BIG8.getImage(),
					Constants.BIG6.getImage(), Constants.BIG3.getImage(), Constants.BIG9.getImage(),
					Constants.BIG7.getImage());

			NinePatchPNGBox box1 = new NinePatchPNGBox(Constants.S1.getImage(), Constants.S2.getImage(),
					Constants.S4.getImage(), 0xfffafac2, Constants.S5.getImage(), Constants.S8.getImage(),
					Constants.S6.getImage(), Constants.S3.getImage(), Constants.S9.getImage(), Constants.S7.getImage());
			
			ResourceManager.getInstance().setPNGBoxResource(0, box);
			ResourceManager.getInstance().setPNGBoxResource(1, box1);
			// The layout is designed for 1280 by 800 and scaled to the real screen size. Every
			// resource slot must be set before this call, because ResourceManager is cleared once
			// the container and its listener are in place.
			container = Util.loadContainer(GTantra.getFileByteData("/shop.menuex", KitchenTycoonActivity.getInstance()),
					1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
					true);	
			loadPacks();
			
			container.setEventManager(new EventManager() {

				@Override
				public void event(Event evt) {

					// Only event 4 from control 7 is handled, and it starts purchase 0 on
					// GameActivity's handler rather than inside this callback. Control 7 is the
					// one loadPacks hides in the premium version; the SKU 0 price it loads is
					// written into text control 26.
					if (evt.getEventId() == 4) {
						if (evt.getSource().getId() == 7) {

							GameActivity.getHandler().post(new Runnable() {

								@Override
								public void run() {

									GameActivity.getInstance().doPurchase(0);

								}
							});
						}

					}

				}
			});
					
			ResourceManager.getInstance().clear();

		} catch (Exception e) {
			// A failure is only printed and container may stay null, in which case paint and the
			// pointer methods do nothing.
			e.printStackTrace();

		}
	}

	private void loadImages() {
		Constants.IAP_UI.Load(GTantra.getFileByteData("IAP_UI.GT", KitchenTycoonActivity.getInstance()), true);
		Constants.ShopCardGtantra.Load(GTantra.getFileByteData("/shop_card.GT", KitchenTycoonActivity.getInstance()), true);
		
		Constants.TAB_IMAGE.loadImage();
		Constants.TAB_SEL_IMAGE.loadImage();
		Constants.FREE_TAB_IMAGE.loadImage();
		Constants.FREE_TAB_SEL_IMAGE.loadImage();
		Constants.VIDEO_GEM_IMAGE.loadImage();
		Constants.VIDEO_COIN_IMAGE.loadImage();
		Constants.TAPJOY_IMAGE.loadImage();
		Constants.FACEBOOK_IMAGE.loadImage();
		Constants.ADS_IMAGE.loadImage();
		Constants.GEMS_PACK_1.loadImage();
		Constants.GEMS_PACK_2.loadImage();
		Constants.GEMS_PACK_3.loadImage();
		Constants.GEMS_PACK_4.loadImage();
		Constants.GEMS_PACK_5.loadImage();
		Constants.COINS_PACK_1.loadImage();
		Constants.COINS_PACK_2.loadImage();
		Constants.COINS_PACK_3.loadImage();
		
		Constants.GIRL.loadImage();
		Constants.BOY.loadImage();
		

	}
	/**
	 * Rebuilds every pack list from InAppPurchaseDeseigner, and does nothing if the container is
	 * not loaded. Each list container is emptied with removeAll before it is filled, so repeated
	 * calls replace the cards instead of duplicating them. Pack and price arrays are read with the
	 * same index, so each price array must be at least as long as its pack array.
	 */
	public void loadPacks(){
		if (container != null) {
			
			// On the lres resource directory, control 16 gets width weight 72.
			if(Resources.getResDirectory().equalsIgnoreCase("lres")){
				((ScrollableContainer) Util.findControl(container, 16)).setWidthWeight(72);
			}
			// Fallback prices apply while the SKU price map has no entry: $10.00 for SKU 12 and
			// $0.99 for SKU 0. In the premium version control 7 is hidden and text control 26 is
			// left unchanged.
			unlimitedSupplyPrice = "$10.00";
			String price = KitchenTycoonActivity.getInstance().getSkuPrices().get(KitchenTycoonActivity.getInstance().getSKUName(12));
			if (price != null) {
				unlimitedSupplyPrice = price;
			}
			
			TextControl tc1 = (TextControl) Util.findControl(container, 26);
			tc1.setFont(Constants.NOTO_FONT);
			tc1.setPallate(70);
			ScrollableContainer sc = (ScrollableContainer) Util.findControl(container, 25);
			sc.setBorderColor(0xff783a05);
			sc.setBgColor(0xffbca89b);
			ScrollableContainer sc1 = (ScrollableContainer) Util.findControl(container, 7);
			if(GameActivity.premiumVesion){
				sc1.setVisible(false);
			}else{
			String priceB = KitchenTycoonActivity.getInstance().getSkuPrices().get(KitchenTycoonActivity.getInstance().getSKUName(0));
			
			
			if(priceB==null){
				tc1.setText("$0.99");
			}else{
				tc1.setText(priceB);
			}
			}
			
			
			ScrollableContainer sc4gems = (ScrollableContainer) Util.findControl(getInstance().getContainer(), 22);
			sc4gems.removeAll();
			for (int i = 0; i < InAppPurchaseDeseigner.GEMS_PACKS_PART_1.length; i++) {
				GemsPackCustomControl gsCtrl = new GemsPackCustomControl(
						InAppPurchaseDeseigner.GEMS_PACKS_PART_1[i], InAppPurchaseDeseigner.GEMS_PACKS_PART_1_PRICE[i]);
				gsCtrl.setBorderColor(0xffffffff);
				sc4gems.addChildren(gsCtrl);
			}
			// sc4gems is reused for container 23, so the extra pack 37 below is appended after the
			// second gems list, not the first.
			sc4gems = (ScrollableContainer) Util.findControl(getInstance().getContainer(), 23);
			sc4gems.removeAll();
			for (int i = 0; i < InAppPurchaseDeseigner.GEMS_PACKS_PART_2.length; i++) {
				GemsPackCustomControl gsCtrl = new GemsPackCustomControl(
						InAppPurchaseDeseigner.GEMS_PACKS_PART_2[i], InAppPurchaseDeseigner.GEMS_PACKS_PART_2_PRICE[i]);
				gsCtrl.setBorderColor(0xffffffff);
				sc4gems.addChildren(gsCtrl);
			}
			
			ExtraPackCustomControl cpOfr = new ExtraPackCustomControl(
					37);
			cpOfr.setBorderColor(0xffffffff);
			sc4gems.addChildren(cpOfr);
			
			ScrollableContainer sc4Coins = (ScrollableContainer) Util.findControl(getInstance().getContainer(), 20);
			sc4Coins.removeAll();
			for (int i = 0; i < InAppPurchaseDeseigner.COINS_PACKS.length; i++) {
				// Coin packs are numbered from 1, so array entry 0 becomes pack 1.
				CoinsPackCustomControl cpCtrl = new CoinsPackCustomControl(
						i + 1, InAppPurchaseDeseigner.COINS_PACKS[i], InAppPurchaseDeseigner.COINS_PACKS_PRICE[i]);
				cpCtrl.setBorderColor(0xffffffff);
				sc4Coins.addChildren(cpCtrl);
				
			}
			
			 cpOfr = new ExtraPackCustomControl(
					36);
			cpOfr.setBorderColor(0xffffffff);
			sc4Coins.addChildren(cpOfr);
			
			ScrollableContainer scFree = (ScrollableContainer) Util.findControl(getInstance().getContainer(), 21);
			scFree.removeAll();
			
			
			for (int i = 0; i < InAppPurchaseDeseigner.EXTRA_PACKS.length; i++) {
				ExtraPackCustomControl tpOffr = new ExtraPackCustomControl(
						InAppPurchaseDeseigner.EXTRA_PACKS[i]);
				tpOffr.setBorderColor(0xffffffff);
				scFree.addChildren(tpOffr);
			}
			
			Util.reallignContainer(getInstance().getContainer());
		}
	}
	@Override
	public void unload() {
		// Only drops the container; isCreated keeps its value until OnBackPressed clears it.
		container = null;
	}

	@Override
	public void OnBackPressed() {
		
		// Clearing the flag makes the next createInAppPurchaseMenu call realign the container
		// again.
		isCreated=false;
	}

	public ScrollableContainer getContainer() {
		return container;
	}

	@Override
	public void reset() {
		
	}
	
	public void loadRms(){
		// Each flag is read only if its key exists, so a missing key leaves the static value
		// unchanged, which is false unless it was set earlier.
		if(GlobalStorage.getInstance().getValue("GOLDEN_TRAY_PURCHASED")!=null){
			
			GOLDEN_TRAY_PURCHASED = ((Boolean) GlobalStorage.getInstance().getValue("GOLDEN_TRAY_PURCHASED")).booleanValue();
			
		}
		if(GlobalStorage.getInstance().getValue("SILVER_TRAY_PURCHASED")!=null){
			
			SILVER_TRAY_PURCHASED = ((Boolean) GlobalStorage.getInstance().getValue("SILVER_TRAY_PURCHASED")).booleanValue();
			
		}
		FacebookManager.getInstance().loadRms();
		
	}
	
	/**
	 * Hides control 7 once the premium flag is set, as loadPacks does on a fresh load.
	 */
	public void onRemoveAds(){
		if(GameActivity.premiumVesion){
		ScrollableContainer sc1 = (ScrollableContainer) Util.findControl(container, 7);
		sc1.setVisible(false);
		}
	}

	/**
	 * Casts control 3 to GemWithOutPlusCustomControl, so the layout must hold that type under id
	 * 3; the coins effect below needs the coin type under id 1.
	 */
	public void playGemsEffect(){
		((GemWithOutPlusCustomControl) Util.findControl(container, 3)).playEffect(true);
	}
	public void playCoinsEffect(){
		((CoinWithOutPlusCustomControl) Util.findControl(container, 1)).playEffect(true);
	}
	
	public AlertDialog myVideoDialogBox;

	/**
	 * Builds a new dialog on each call and stores it in myVideoDialogBox so the button and key
	 * listeners can dismiss it. The OK button and the back key both play sound 2 and dismiss. The
	 * key listener returns false, so the key still gets its default handling.
	 */
	public AlertDialog noVideoAdAvialable() {
		myVideoDialogBox = null;
		myVideoDialogBox = new AlertDialog.Builder(KitchenTycoonActivity.getInstance()).setTitle(
				StringConstants.Not_Available).setMessage(
				StringConstants.Sorry_no_videos_available_this_time_please_come_back_later)
				.setNegativeButton(StringConstants.OK,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int whichButton) {
								
								SoundManager.getInstance().playSound(2);
								
								myVideoDialogBox.dismiss();
							}
						}).setOnKeyListener(new DialogInterface.OnKeyListener() {

					public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							
							SoundManager.getInstance().playSound(2);
							
							
							myVideoDialogBox.dismiss();
							
						}
						return false;
					}
				}).create();
			myVideoDialogBox.setOnDismissListener(new DialogInterface.OnDismissListener() {
				
				@Override
				public void onDismiss(DialogInterface dialog) {
					
				}
			});

		return myVideoDialogBox;

	}
	public void showNoVideosAvailablePopUp(){
		// Building and showing the dialog is posted to GameActivity's handler instead of being
		// done on the caller's thread.
		GameActivity.getHandler().post(new Runnable() {

			@Override
			public void run() {
				noVideoAdAvialable().
                show();
				
			}
		});
		
	}
	public void showRewardedAddVideo(){
		GameActivity.showRewardedAddVideo();
		}
	
	private static int VIDOE_WATCH_COUNT=0;
	
	void loadCount(){
		// Restores the watch counter only when the key is stored; otherwise it keeps 0 or its
		// earlier value.
		if(GlobalStorage.getInstance().getValue("KT_WATCH_COUNT_INAPP")!=null){
			
			VIDOE_WATCH_COUNT = ((Integer) GlobalStorage.getInstance().getValue("KT_WATCH_COUNT_INAPP")).intValue();
			
		}
	}
	public void resetImage(){
		// Same avatar choice as image slot 9 in load: avatar id 0 gives the girl image, and any
		// other id gives the boy image.
		if(AvatarSelectionMenu.getInstance().getAvtarId()==0){
			((ImageControl) Util.findControl(getContainer(), 27)).setIcon(Constants.GIRL.getImage());

		}else{
			((ImageControl) Util.findControl(getContainer(), 27)).setIcon(Constants.BOY.getImage());
		}
	}
	
	
	/**
	 * Null until loadPacks has run; after that it holds the SKU 12 price or the $10.00 fallback.
	 */
	public String getUnlimitedSupplyPrice() {
		return unlimitedSupplyPrice;
	}

}
