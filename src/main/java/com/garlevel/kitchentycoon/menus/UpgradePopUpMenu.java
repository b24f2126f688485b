/*
 * Shows a modal pop-up for upgrading or buying one item (a card, a cottage, a decoration, the tray
 * or the cake stand) and charges the player for it. One of the set…Id methods must run first to
 * choose the item and cache its label, price, XP and gems. load builds the container, whose
 * upgrade-button event only arms a flag. The next paint of item 30 draws the button enlarged,
 * clears that flag and runs onUpgrade, which checks the balance, spends it, applies the change and
 * starts the card's upgrade effect. update rebuilds the card while resetUpgradePopUp is set.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.view.Decorations.DecorationManager;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.TrayUpgrade;
import com.garlevel.kitchentycoon.view.Trolley;
import com.garlevel.kitchentycoon.view.chefs.CakeStand;
import com.garlevel.kitchentycoon.view.rooms.CottageManager;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.tint.Tint;
import com.garlevel.util.SoundManager;

public class UpgradePopUpMenu implements MenuInterface {
	
	/**
	 * Null until load succeeds and again after unload; every input and paint method checks it
	 * first.
	 */
	private ScrollableContainer container;
	
	/**
	 * Set only when a press reached the container, so a release is forwarded only as the second
	 * half of such a press.
	 */
	private boolean pointerPressed;
	private static final UpgradePopUpMenu ourInstance = new UpgradePopUpMenu();
	/**
	 * Selects the pricing, label and purchase branch; setTableId forces 8 and setDecorId forces 9.
	 */
	private int cardId;
	/**
	 * Cottage or decoration index; the card and cake setters set it to -1, which is also passed on
	 * as the table argument of UpgradeIds lookups.
	 */
	private int tableId;
	/**
	 * While true, update rebuilds the card each frame and onUpgrade refuses to buy.
	 */
	private boolean resetUpgradePopUp;
	private boolean isMaxUpgraded;
	String upgradeText = null;
	int price = 0;
	/**
	 * Armed by the upgrade-button event and consumed by the next paint of item 30, which triggers
	 * onUpgrade.
	 */
	private boolean upgardeButtonPointerPressed;
	/**
	 * Chooses between buying the item outright and upgrading it one level.
	 */
	private boolean isPurchasePopUp;
	private int xpValue = 0;
	private int gemsValue = 0;
	/**
	 * Price label shown for the three decorations that are bought through a store SKU instead of
	 * coins.
	 */
	private String singerPrice;

	public static UpgradePopUpMenu getInstance() {
		return ourInstance;
	}

	private UpgradePopUpMenu() {
		upgradeText = null;
		price = 0;
		resetUpgradePopUp = false; 
		isMaxUpgraded = false;
		upgardeButtonPointerPressed = false;
		isPurchasePopUp = false;
		xpValue = 0;
		gemsValue = 0;
		singerPrice = null;
	}

	@Override
	public void reset() {

	}

	@Override
	public void update() {
		// Only the ids below have a branch. For the tray the flag is cleared and the pop-up
		// closes; for the others the card is rebuilt with its refreshed values.
		if(isResetUpgradePopUp()){
			
			if (cardId == 10) {
				// tray
				setResetUpgradePopUp(false);
				UpgradePopUpMenu.getInstance().OnBackPressed();
			} else if (cardId == 0) {
				UpgradeIds.CreateCofeeUpgrade(true);
			} else if (cardId == 6) {
				UpgradeIds.CreateFryerUpgrade(true , -1);
			} else if (cardId == 8) {
				UpgradeIds.CreateTableUpgrade(tableId, true);
			} else if (cardId == 7) {
				UpgradeIds.CreateAssemblerUpgrade(true,-1);
			} else if (cardId == 13) {
				UpgradeIds.CreateCokeUpgrade(true);
			} else if (cardId == 23) {
				UpgradeIds.CreateCoconutUpgrade(true);
			}
		}
	}

	@Override
	public void OnBackPressed() {
		// Returns to state 15 when the pop-up was opened from it; otherwise the upgrade ids are
		// reset before going to state 10.
		if (ResortTycoonEngine.getPrevousEngineState() == 15) {
			ResortTycoonEngine.getInstance().setEngineState(
					15);
		} else {
			UpgradeIds.reset();
			ResortTycoonEngine.getInstance().setEngineState(
					10);
		}

	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		if (container != null) {
			// When opened from state 15, that screen's menu is drawn underneath so it shows
			// through the alpha-150 tint.
			if (ResortTycoonEngine.getPrevousEngineState() == 15) {
				TodoListMenu.getInstance().paint(canvas, paint);
			}
			Tint.getInstance().paintAplha(canvas, 150, paint);
			container.paintUI(canvas, paint);
		}
	}

	@Override
	public void pointerPressed(int x, int y) {
		if (container != null) {
			container.pointerPressed(x, y);
			pointerPressed = true;
		}
	}

	@Override
	public void pointerReleased(int x, int y) {
		if (container != null) {
			// A release without a matching press is dropped, so the container never sees a lone
			// release.
			if (pointerPressed) {
				container.pointerReleased(x, y);
				pointerPressed = false;
			}
		}

	}

	@Override
	public void pointerDragged(int x, int y) {
	}

	@Override
	public void load() {

		try {
			// Font and box slots are registered before the layout is parsed so the loader can
			// resolve them, and are cleared once it is done.
			ResourceManager.getInstance().setFontResource(0, Constants.NOTO_FONT);

			NinePatchPNGBox boxWithBorder = new NinePatchPNGBox(Constants.BIG1.getImage(), Constants.BIG2.getImage(), Constants.BIG4.getImage(), -10348, Constants.BIG5.getImage(), Constants.BIG8.getImage(), Constants.BIG6.getImage(), Constants.BIG3.getImage(),Constants.BIG9.getImage(),Constants.BIG7.getImage());
			NinePatchPNGBox withBorder = new NinePatchPNGBox(Constants.S1.getImage(), Constants.S2.getImage(), Constants.S4.getImage(), -329022, Constants.S5.getImage(), Constants.S8.getImage(), Constants.S6.getImage(), Constants.S3.getImage(),Constants.S9.getImage(),Constants.S7.getImage());
			ResourceManager.getInstance().setPNGBoxResource(0, boxWithBorder);
			ResourceManager.getInstance().setPNGBoxResource(1, withBorder);
			
			byte[] fileByteData = GTantra.getFileByteData("/UgradePopUpMenu.menuex", KitchenTycoonActivity.getInstance());
			// The layout is authored at 1280x800 and scaled to the real screen size.
			container = Util.loadContainer(fileByteData, 1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			Util.reallignContainer(container);
			

			container.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					// upgrade button pressed
					if (event.getEventId() == 4
							&& event.getSource().getId() == 30) {
						// Presses are ignored while the item is maxed, while a press is still
						// pending, or while the upgrade effect is playing, so a single tap can
						// charge only once.
						if(!isMaxUpgraded && upgardeButtonPointerPressed == false && isPlayUpgradeEffect() == false){
							upgardeButtonPointerPressed = true;
						}
					}

				}
			});
			ResourceManager.getInstance().clear();
		} catch (Exception e) {
			// On failure the container stays null, and the menu then draws nothing and ignores
			// input.
			e.printStackTrace();
		}
	}

	@Override
	public void unload() {
		container = null;
	}

	public ScrollableContainer getContainer() {
		return container;
	}

	public void setResetUpgradePopUp(boolean resetUpgradePopUp) {
		this.resetUpgradePopUp = resetUpgradePopUp;
	}

	public boolean isResetUpgradePopUp() {
		return resetUpgradePopUp;
	}

	public void setCakeId(int cardId) {
		// The cake stand is always a purchase at a fixed price of 100 with no text row;
		// onUpgrade's card-11 branch charges that price in gems.
		this.cardId = cardId;
		this.tableId = -1;
		isPurchasePopUp = true;
		isMaxUpgraded = false;
		upgradeText = null;
		price = 100;
		xpValue = 0;
		gemsValue = 0;
	}
	
	
	public void setCardId(int cardId) {
		this.cardId = cardId;
		this.tableId = -1;
		isPurchasePopUp = false;
		
		// The tray text shows the capacity after the upgrade; its price comes from TrayUpgrade at
		// paint time, so price stays 0.
		if(cardId == 10){
			isMaxUpgraded = false;
			upgradeText = StringConstants.Carry + " " + Trolley.getInstance().getUpgradeTrollyCapacity() + " " + StringConstants.Dishes ;
			price = 0;
			xpValue = 0;
			gemsValue = 0;
			
		}else {
			isMaxUpgraded = UpgradeIds.isMaxUpgraded(cardId);
			// When maxed, the previous text and prices are left in place, but the button shows MAX
			// and the text row is hidden.
			if (isMaxUpgraded == false) {
				upgradeText = UpgradeIds.getCardUpgradeText(cardId);
				price = UpgradeIds.getCardUpgradePrice(cardId, -1);
				xpValue = UpgradeIds.getCardUpgradeXp(cardId, -1);
				gemsValue = UpgradeIds.getCardUpgradeGems(cardId, -1);
			}
		}

		
	}

	
	public void setTableId(int tableId,boolean isPurchasePopUp) {
		cardId = 8;
		this.tableId = tableId;
		this.isPurchasePopUp = isPurchasePopUp;
		
		isMaxUpgraded = CottageManager.getInstance().isMaxUpgraded(tableId);
		if (isMaxUpgraded == false) {
			upgradeText = null;
			if(!isPurchasePopUp){
				// The wait-time percentage is looked up for the next level (current + 1); a result
				// of 0 leaves upgradeText null, which hides the text row. For example, 20 gives
				// "20% " followed by the wait-time label.
				int percentage = UpgradeIds.getTableUpgradePercentage(tableId, (CottageManager.getInstance().getCottage(this.tableId).getCurrentUpgradeLevel() + 1));
				if (percentage != 0) {
				upgradeText = (percentage+"% "+StringConstants.Wait_Time);
				}
				price =  UpgradeIds.getCardUpgradePrice(cardId,tableId);
				xpValue = UpgradeIds.getCardUpgradeXp(cardId,tableId) ;
				gemsValue = UpgradeIds.getCardUpgradeGems(cardId,tableId);
			}else if(cardId == 8){
				//purchasing cottage
				price =  UpgradeIds.getTablePurchasePrice(this.tableId);
				xpValue = UpgradeIds.getTablePurchaseXp(this.tableId);
				gemsValue = UpgradeIds.getTablePurchaseGems(this.tableId);
			}
		}
	}
	
	public void setDecorId(int tableId,boolean isPurchasePopUp) {
		cardId = 9;
		this.tableId = tableId;
		this.isPurchasePopUp = isPurchasePopUp;
		
		isMaxUpgraded = DecorationIds.isMaxUpgraded(tableId);
		if (isMaxUpgraded == false) {
			upgradeText = null;
			if(!isPurchasePopUp){
				// Upgrades are priced at the decoration's current level, while purchases below use
				// level 0.
				upgradeText = DecorationIds.getCardUpgradeText(this.tableId , DecorationIds.getCurrentUpgradeLevel(this.tableId));
				price = DecorationIds.getCardUpgradePrice(this.tableId, DecorationIds.getCurrentUpgradeLevel(this.tableId));
				xpValue = DecorationIds.getCardUpgradeXP(this.tableId, DecorationIds.getCurrentUpgradeLevel(this.tableId));
				gemsValue = DecorationIds.getCardUpgradeGems(this.tableId, DecorationIds.getCurrentUpgradeLevel(this.tableId));
			}else if(cardId == 9){
				//purchasing Decoration
				if(this.tableId == 20 || this.tableId == 28 || this.tableId == 47){
					// paid decorations are priced from the store SKU
					upgradeText = DecorationIds.getCardUpgradeText(this.tableId , DecorationIds.getCurrentUpgradeLevel(this.tableId));
					// Fallback label used when the store has no price for the SKU.
					singerPrice = "$1.99";
					// Decoration 20 maps to SKU 3, 28 to SKU 9 and 47 to SKU 30.
					int SKU_CART_NUMBER = 3;
					if(this.tableId == 28){
						SKU_CART_NUMBER = 9;
					}else if(this.tableId == 47){
						SKU_CART_NUMBER = 30;
					}
					String skuPrice = (String) KitchenTycoonActivity.getInstance().getSkuPrices().get(KitchenTycoonActivity.getInstance().getSKUName(SKU_CART_NUMBER));
					if (skuPrice != null) {
						singerPrice = skuPrice;
					}
					// These are not paid in coins; onUpgrade calls the matching DecorationManager
					// purchase instead.
					price = 0;
					xpValue = DecorationIds.getCardUpgradeXP(this.tableId, 0);
					gemsValue = DecorationIds.getCardUpgradeGems(this.tableId, 0);
				}else{
					price = DecorationIds.getPrice(this.tableId);
					xpValue = DecorationIds.getCardUpgradeXP(this.tableId, 0);
					gemsValue = DecorationIds.getCardUpgradeGems(this.tableId, 0);
				}
			}
		}
	}

	public void paintItem(Canvas canvas, int i, int identifier, int x, int y, int preferredWidth, int preferedHeight, Paint paint) {
		switch (i) {
		// The button has three looks: a grey MAX when maxed; a pressed look scaled 1.1 about its
		// centre that also performs the purchase; and the normal look. Both priced looks choose
		// the label the same way.
		case 30: {
			// upgrade button
			if(isMaxUpgraded){
				GraphicsUtil.paintRescaleImage(canvas, Constants.GREEN_BUTTON_BG.getImage(), x, y, 70.0f, 80.0f, Tint.getInstance().getPaintGrayImageTint());
				Constants.NOTO_FONT.setColor(24);
				Constants.NOTO_FONT.drawString(canvas, StringConstants.MAX, x + (preferredWidth>>1),  y+(preferedHeight>>1) , 272, paint);
			}else if (upgardeButtonPointerPressed == true) {
				canvas.save();
				int centerX = x + (preferredWidth>>1);
				int centerY = y+(preferedHeight>>1);

				// The scale is undone by restore, so only this frame's button is drawn enlarged.
				canvas.scale(1.1f, 1.1f, centerX, centerY);
				GraphicsUtil.paintRescaleImage(canvas, Constants.GREEN_BUTTON_BG.getImage(), x, y, 70.0f, 80.0f, paint);
				Constants.NOTO_FONT.setColor(24);
				if(cardId == 10){
					// The tray label goes from the silver price to the gold price once silver is
					// bought, and then to MAX.
					if(InAppPurchaseMenu.SILVER_TRAY_PURCHASED == false) {
						Constants.NOTO_FONT.drawString(canvas, TrayUpgrade.getInstance().getSilverTrayPrice(),  centerX ,  centerY , 272, paint);
					} else if(InAppPurchaseMenu.SILVER_TRAY_PURCHASED == true && InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED ==false) {
						Constants.NOTO_FONT.drawString(canvas, TrayUpgrade.getInstance().getGoldTrayPrice(), centerX ,  centerY, 272, paint);
					} else if(InAppPurchaseMenu.SILVER_TRAY_PURCHASED == true &&
							InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED == true) {
						Constants.NOTO_FONT.drawString(canvas, StringConstants.MAX, centerX ,  centerY, 272, paint);
					}
					
				}else if(cardId == 11) {
					// The cake stand uses a different prefix from the coin-priced items, and a
					// price of 0 shows the FREE label.
					if (price != 0){
						Constants.NOTO_FONT.drawString(canvas, "* "+price,  centerX ,  centerY, 272, paint);
					} else {
						Constants.NOTO_FONT.drawString(canvas, StringConstants.FREE,  centerX ,  centerY, 272, paint);
					}
				}else if(cardId == 9) {
					if(tableId == 20 || tableId == 28 || 	tableId == 47){
						Constants.NOTO_FONT.drawString(canvas, singerPrice,  centerX ,  centerY, 272, paint);
					}else{
						if (price != 0){
							Constants.NOTO_FONT.drawString(canvas, "| "+price,  centerX ,  centerY, 272, paint);
						} else {
							Constants.NOTO_FONT.drawString(canvas, StringConstants.FREE,  centerX ,  centerY, 272, paint);
						}
					}
				}else {
					if (price != 0){
						Constants.NOTO_FONT.drawString(canvas, "| "+price,  centerX ,  centerY, 272, paint);
					} else {
						Constants.NOTO_FONT.drawString(canvas, StringConstants.FREE,  centerX ,  centerY, 272, paint);
					}
				}
				canvas.restore();
				// Cleared before onUpgrade so that the purchase runs only once per press.
				upgardeButtonPointerPressed = false;
				onUpgrade();
			}else {
				GraphicsUtil.paintRescaleImage(canvas, Constants.GREEN_BUTTON_BG.getImage(), x, y, 70.0f, 80.0f, paint);
				Constants.NOTO_FONT.setColor(24);
				if(cardId == 10){
					if(InAppPurchaseMenu.SILVER_TRAY_PURCHASED == false) {
						Constants.NOTO_FONT.drawString(canvas, TrayUpgrade.getInstance().getSilverTrayPrice(),  x + (preferredWidth>>1) ,  y+(preferedHeight>>1) , 272, paint);
					} else if(InAppPurchaseMenu.SILVER_TRAY_PURCHASED == true && InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED ==false) {
						Constants.NOTO_FONT.drawString(canvas, TrayUpgrade.getInstance().getGoldTrayPrice(), x + (preferredWidth>>1) ,  y+(preferedHeight>>1), 272, paint);
					} else if(InAppPurchaseMenu.SILVER_TRAY_PURCHASED == true &&
							InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED == true) {
						Constants.NOTO_FONT.drawString(canvas, StringConstants.MAX, x + (preferredWidth>>1) ,  y+(preferedHeight>>1), 272, paint);
					}
				}else if(cardId == 11) {
					if (price != 0){
						Constants.NOTO_FONT.drawString(canvas, "* "+price,  x + (preferredWidth>>1) ,  y+(preferedHeight>>1) , 272, paint);
					} else {
						Constants.NOTO_FONT.drawString(canvas, StringConstants.FREE,  x + (preferredWidth>>1) ,  y+(preferedHeight>>1) , 272, paint);
					}
				}else if(cardId == 9) {
					if(tableId == 20 || tableId == 28 || tableId == 47){
						Constants.NOTO_FONT.drawString(canvas, singerPrice,  x + (preferredWidth>>1) ,  y+(preferedHeight>>1) , 272, paint);
					}else{
						if (price != 0){
							Constants.NOTO_FONT.drawString(canvas, "| "+price,  x + (preferredWidth>>1) ,  y+(preferedHeight>>1) , 272, paint);
						} else {
							Constants.NOTO_FONT.drawString(canvas, StringConstants.FREE,  x + (preferredWidth>>1) ,  y+(preferedHeight>>1) , 272, paint);
						}
					}
				}else {
					if (price != 0){
						Constants.NOTO_FONT.drawString(canvas, "| "+price,  x + (preferredWidth>>1) ,  y+(preferedHeight>>1) , 272, paint);
					} else {
						Constants.NOTO_FONT.drawString(canvas, StringConstants.FREE,  x + (preferredWidth>>1) ,  y+(preferedHeight>>1) , 272, paint);
					}
				}

			}
		}

		break;
		case 29:
		{
			// upgrade text
			if (!isMaxUpgraded) {
				if (upgradeText != null) {
					GraphicsUtil.fillRoundRectWithType(1, 0XFFDFDFAD, x, y,
							preferredWidth, preferedHeight, canvas, paint,
							preferedHeight / GraphicsUtil.smallest,
							preferedHeight / GraphicsUtil.smallest);

					Constants.NOTO_FONT.setColor(25);
					// The icon frame and the text are centred as one block. For example, width
					// 300, text 150 and icon 30 give a block of 180, so the icon starts at x+60
					// and the text at x+90.
					int widthOfTheText = Constants.NOTO_FONT.getStringWidth(upgradeText)+ Constants.UpdateCardGtantra.getFrameWidth(6);

							int xPos = x + ((preferredWidth - widthOfTheText) >> 1);
							int yPos = y + ((preferedHeight - Constants.UpdateCardGtantra.getFrameHeight(6)) >> 1);
							int strXPos = xPos + Constants.UpdateCardGtantra.getFrameWidth(6);
							Constants.UpdateCardGtantra.DrawFrame(canvas, 6, xPos, yPos, 0, paint);
							Constants.NOTO_FONT.drawString(canvas,
									upgradeText,
									strXPos,
									y + (preferedHeight >> 1),
									256, paint);
				}
			}
		}

		break;
		}

	}

	private void onUpgrade() {
		// No purchase is allowed once the item is maxed or while the card is being rebuilt.
		if (isMaxUpgraded == false && isResetUpgradePopUp() == false) {
			// The tray has no balance check here; TrayUpgrade handles the purchase. Once both
			// trays are bought, a press does nothing.
			if (cardId == 10) {
				if (InAppPurchaseMenu.SILVER_TRAY_PURCHASED == false) {
					TrayUpgrade.getInstance().onSilverTrayPurchase();
				} else if (InAppPurchaseMenu.SILVER_TRAY_PURCHASED == true
						&& InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED == false) {
					TrayUpgrade.getInstance().onGoldTrayPurchase();
				}
			}else if(cardId == 11) {
				// The cake stand is paid in gems; a short balance shows the not-enough-gems prompt
				// and changes nothing.
				if(price<=ShopConstants.getGems()){
					ShopConstants.subGems(price);
					//refill
					CakeStand.getInstance().refillStand();
					playUpgradeEffect();
				}else {
					ShopConstants.ShowNotEnoughGems();
				}
			} else if(cardId == 9) {
				if(tableId == 20){
					//singer
					DecorationManager.getInstance().onSingerPurchase();
				}else if(tableId == 28){
					//musician
					DecorationManager.getInstance().onMusicianPurchase();
				}else if(tableId == 47){
					//tabla
					DecorationManager.getInstance().onTablaManPurchase();
				}else{
					// A coin-priced decoration is upgraded a level when this is not a purchase
					// pop-up; otherwise it is marked purchased and the decoration manager is reset
					// for card 9.
					if(price<=ShopConstants.getCoins()){
						ShopConstants.subCoins(price);
						if(isPurchasePopUp == false){
							DecorationIds.upgradeCard(tableId);
						}else if(cardId == 9){
							DecorationIds.setPurchased(tableId);
							DecorationManager.getInstance().reset(cardId);
						}
						playUpgradeEffect();
					}else {
						ShopConstants.ShowNotEnoughCoins();
					}
				}
			} else {
				// Any other card is charged in coins; when it is not a purchase, tableId (-1 for
				// plain cards) selects which item is upgraded.
				if(price<=ShopConstants.getCoins()){
					ShopConstants.subCoins(price);
					if(isPurchasePopUp == false){
						UpgradeIds.upgradeCard(cardId, tableId);
					}else if(cardId == 8){
						//purchasing cottage
						CottageManager.getInstance().purchaseCottage(tableId);
					}
					playUpgradeEffect();
				}else {
					ShopConstants.ShowNotEnoughCoins();
				}
			}
		}
	}

	public void playUpgradeEffect(){
		SoundManager.getInstance().playSound(7);
		((UpgradePopUpCardCustomControl) ((ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 24)).getChild(0)).setPlayUpgradeEffect(true);
	}
	public boolean isPlayUpgradeEffect(){
		// Reads the same child control, so it carries the same precondition on the loaded layout.
		return ((UpgradePopUpCardCustomControl) ((ScrollableContainer) Util.findControl(UpgradePopUpMenu.getInstance().getContainer(), 24)).getChild(0)).isPlayUpgradeEffect();
	}

	public int getCustomWidth(int id) {
		
		switch (id) {
		case 502: {
			// Width of the orange button image rescaled by 70; ids with no case here return 0.
			return GraphicsUtil.getRescaleIamgeWidth(Constants.ORANGE_BUTTON_BG.getWidth(), 70);
		}
		case 501 :{
			// Language 1 gets a wider item, 300 instead of 250, both scaled by the X scale.
			if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
				return Util.getScaleValue(300,Constants.X_SCALE);
			}else {
				return Util.getScaleValue(250,Constants.X_SCALE);
			}
		}

		default:
			break;
		}
		return 0;
	}

	public int getCustomHeight(int id) {
		switch (id) {
		case 502: {
			// Height of the orange button image rescaled by 80, matching the width case; 501 uses
			// a fixed 36 scaled by the Y scale.
			return GraphicsUtil.getRescaleIamgeHeight(Constants.ORANGE_BUTTON_BG.getHeight(), 80);
		}

		case 501:{
			return Util.getScaleValue(36, Constants.Y_SCALE);
		}
		default:
			break;
		}
		return 0;
	}

}
