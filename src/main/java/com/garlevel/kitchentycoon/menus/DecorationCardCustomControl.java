/*
 * Builds and draws one shop card for a decoration, or for the tray or speed upgrade, and turns a
 * tap on its price button into a purchase or an upgrade. A constructor reads layout slots from
 * reference frame RefFrameId of Constants.UpdateCardGtantra. Then setDetails (for decorations) or
 * setTrayDetails (for tray cards) loads the purchase, lock and upgrade state and works out where
 * the image and texts go. paint reads these cached fields together with global language, coin and
 * tray-purchase state. pointerRealease spends coins, records the purchase or upgrade and starts a
 * star effect; when that effect ends, resetCardAfterUpgrade becomes true, and only another
 * setDetails or setTrayDetails call clears it so the card shows its new state.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.view.Decorations.DecorationManager;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.TrayUpgrade;
import com.garlevel.kitchentycoon.view.Trolley;
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.SoundManager;

/**
 * Card size comes from frame frameId, and every frame is drawn at offset 0,0. Each text or image
 * point comes from a slot of the reference frame, so the whole card moves with the canvas it is
 * painted on.
 */
public class DecorationCardCustomControl extends CustomControl {

	
	/**
	 * Drawn in place of bitmap for cards that have no still image. setDetails picks it only while
	 * it is null, so the first choice is kept.
	 */
	private ENAnimation anim = null;
	/**
	 * When true, the button area shows MAX instead of a price, and a tap does not upgrade.
	 */
	private boolean isMaxUpgraded = false;
	
	/**
	 * Star burst played over the image area after a purchase or upgrade. It is cloned once from
	 * StarEnAnimationGroup, and each later setDetails or setTrayDetails call rewinds it.
	 */
	private ENAnimation upgradeEffect = null;
	
	
	/**
	 * Set by pointerPress and cleared at the end of each pointerRealease, so a release only acts
	 * when the press also landed on this card.
	 */
	boolean isPointerPress = false;
	
	
	/**
	 * Frame indices into Constants.UpdateCardGtantra. RefFrameId is never drawn; its collision
	 * rects serve as layout slots: 0 title, 1 level line, 2 XP, 3 price button, 4 image area, 5
	 * upgrade text row, 6 centred title, 7 locked label, 8 unlock level.
	 */
	private final int RefFrameId = 0;
	private final int frameId = 1;
	private final int ButtonFrameId = 4;
	/**
	 * Gray variants, drawn instead of frameId and ButtonFrameId while the card is locked.
	 */
	private final int grayFrameId = 42;
	private final int grayButtonFrameId = 43;
	private final int XPFrameId = 5;
	private final int UpgradeArrowFrameId = 6;
	
	/**
	 * Centre points are worked out as x + w/2 and y + h/2 of a slot; for example, a slot {10, 20,
	 * 40, 16} gives 30, 28.
	 */
	int[] tiitle_XY = new int[2];
	int[] image_XY = new int[2];
	int[] center_Tiitle_XY = new int[2];
	int[] level_XY = new int[2];
	int[] xp_XY = new int[2];
	int[] locked_Text_XY = new int[2];
	int[] unlocked_Text_XY = new int[2];
	/**
	 * Top-left corner of slot 4, where the star effect is rendered.
	 */
	int[] anim_XY = new int[2];
	/**
	 * Full slot 3 rectangle {x, y, w, h}. Its centre places the price text, and, shifted by
	 * getX/getY, it is the only tap area that pointerRealease reacts to.
	 */
	int[] priceTextRect = new int[4];
	
	int width = 0;
	int height = 0;
	
	/**
	 * Stays -1 until a constructor runs. With isTray set, ids 10 and 12 are the tray and speed
	 * cards; otherwise the id is looked up in DecorationIds.
	 */
	int cardId=-1;
	boolean isTray = false;
	
	/**
	 * Tray cards always count as purchased because setTrayDetails sets this flag, so they never
	 * show the Purchase label.
	 */
	boolean isPurChased = false;
	boolean playUpgradeEffect = false;
	
	/**
	 * Coins charged on a tap: the purchase price until the card is bought, then the next upgrade
	 * price. A value of 0 is drawn as Free.
	 */
	int price = 0;
	
	
	Bitmap bitmap;
	
	/**
	 * While locked, only the gray frame, title and unlock level are drawn, and taps are ignored.
	 */
	private boolean isLocked = false;
	private int unlockLevel = 0;
	
	/**
	 * Becomes true once the star effect finishes. Only setDetails and setTrayDetails clear it, and
	 * while it is true no further purchase or upgrade is accepted.
	 */
	private boolean resetCardAfterUpgrade = false;
	
	int upgradeArrowY = 0;
	int upgradeArrowX = 0;
	int upgradeTextX = 0;
	int upgradeTextY = 0;
	int upgradeIconX = 0;
	int upgradeIconY = 0;
	
	/**
	 * Null hides the upgrade row. It is filled while the card can still be bought or upgraded.
	 */
	String upgradeText = null;
   	
	private int xpOnUpgrade = 0;
	private int gemsOnUpgrade = 0;
	/**
	 * -1 means no "Level n" line is drawn. For the speed card it stays -1, so the This_Cafe line
	 * is drawn in its place.
	 */
	int upgradeLevelNo = -1;
	
	 /**
	  * Icon of the recipe linked to the decoration, loaded and scaled once. When present, it
	  * replaces the arrow frame and is drawn after the upgrade text.
	  */
	 private Bitmap recipeBitMap = null;
	 
	/**
	 * Extra downward shift, 2 units scaled by Y_SCALE, applied to the This_Cafe line.
	 */
	private int padding = Util.getScaleValue(2.0F, Constants.Y_SCALE);
	
	/**
	 * The purchase flag and price are read before setDetails, because setDetails branches on
	 * isPurChased to pick purchase costs or upgrade costs.
	 */
	public DecorationCardCustomControl(int cardId) {
		this.cardId = cardId;
		this.tittle = DecorationIds.getCardTittle(cardId);
		this.isPurChased =  DecorationIds.isPurchased(cardId);
		if(!isPurChased)
			this.price =  DecorationIds.getPrice(cardId);
		int[] rect = new int[4];
		
		// The same rect array is reused for each slot read. priceTextRect gets its own array
		// because it is kept for hit testing and price placement.
		Constants.UpdateCardGtantra.getCollisionRect(RefFrameId, rect, 0);
		this.tiitle_XY[0] = rect[0] + (rect[2] >> 1);
		this.tiitle_XY[1] = rect[1] + (rect[3] >> 1);
		Constants.UpdateCardGtantra.getCollisionRect(RefFrameId, rect, 1);
		this.level_XY[0] = rect[0] + (rect[2] >> 1);
		this.level_XY[1] = rect[1] + (rect[3] >> 1);
		Constants.UpdateCardGtantra.getCollisionRect(RefFrameId, rect, 2);
		this.xp_XY[0] = rect[0] + (rect[2] >> 1);
		this.xp_XY[1] = rect[1] + (rect[3] >> 1);
		Constants.UpdateCardGtantra.getCollisionRect(RefFrameId, priceTextRect, 3);
		Constants.UpdateCardGtantra.getCollisionRect(RefFrameId, rect, 6);
		
		this.center_Tiitle_XY[0] = rect[0] + (rect[2] >> 1);
		this.center_Tiitle_XY[1] = rect[1] + (rect[3] >> 1);
		
		// Size always comes from frameId, so locked and unlocked cards report the same preferred
		// size.
		setDetails();
		this.width = Constants.UpdateCardGtantra.getFrameWidth(frameId);
		this.height = Constants.UpdateCardGtantra.getFrameHeight(frameId);
		
	}
	
	/**
	 * Only ids 10 and 12 get a title and details here. The isTray flag then switches paint and
	 * pointerRealease to their tray-specific branches.
	 */
	public DecorationCardCustomControl(int cardId, boolean isTray) {
		this.cardId = cardId;
		this.isTray = isTray;
		
		int[] rect = new int[4];
		Constants.UpdateCardGtantra.getCollisionRect(RefFrameId, rect, 0);
		this.tiitle_XY[0] = rect[0] + (rect[2] >> 1);
		this.tiitle_XY[1] = rect[1] + (rect[3] >> 1);
		Constants.UpdateCardGtantra.getCollisionRect(RefFrameId, rect, 1);
		this.level_XY[0] = rect[0] + (rect[2] >> 1);
		this.level_XY[1] = rect[1] + (rect[3] >> 1);
		Constants.UpdateCardGtantra.getCollisionRect(RefFrameId, rect, 2);
		this.xp_XY[0] = rect[0] + (rect[2] >> 1);
		this.xp_XY[1] = rect[1] + (rect[3] >> 1);
		Constants.UpdateCardGtantra.getCollisionRect(RefFrameId, priceTextRect, 3);
		
		Constants.UpdateCardGtantra.getCollisionRect(RefFrameId, rect, 6);
		
		this.center_Tiitle_XY[0] = rect[0] + (rect[2] >> 1);
		this.center_Tiitle_XY[1] = rect[1] + (rect[3] >> 1);
		
		// card 10 is the tray upgrade, card 12 the speed upgrade
		if(this.cardId == 10){
			tittle = StringConstants.TRAY;
			setTrayDetails();
		}else if(this.cardId == 12){
			tittle = StringConstants.SPEED;
			setTrayDetails();
		}

		
		
		this.width = Constants.UpdateCardGtantra.getFrameWidth(frameId);
		this.height = Constants.UpdateCardGtantra.getFrameHeight(frameId);
		
	}
	
	public int getCardId() {
		return cardId;
	}
	
	/**
	 * Rebuilds tray or speed card state from global purchase and level data, and clears both
	 * effect flags. Calling it again after an upgrade refreshes the texts and price.
	 */
	public void setTrayDetails(){
		resetCardAfterUpgrade = false;
		playUpgradeEffect = false;
		isPurChased = true;
		isLocked = false;
		// Tiers are checked in order. Without silver the card offers level 2 (silver); with silver
		// but no gold it offers level 3 (gold); with gold it shows level 4 and counts as max.
		if(cardId == 10){
			unlockLevel = 1;
			if(!InAppPurchaseMenu.SILVER_TRAY_PURCHASED){
				upgradeLevelNo = 2;
				bitmap = Constants.SILVER_TRAY.getImage();
				isMaxUpgraded = false;
			}else if(!InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED){
				upgradeLevelNo = 3;
				bitmap = Constants.GOLDEN_TRAY.getImage();
				isMaxUpgraded = false;
			}else if(InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED){
				upgradeLevelNo = 4;
				bitmap = Constants.GOLDEN_TRAY.getImage();
				isMaxUpgraded = true;
			}
			
			// Capacity is read from Trolley at call time, so the text reflects the state of the
			// last setTrayDetails call.
			upgradeText = StringConstants.Carry +" "+ Trolley.getInstance().getUpgradeTrollyCapacity() + " "+ StringConstants.Dishes;
			xpOnUpgrade = 0;
			gemsOnUpgrade = 0;
		}else if(cardId == 12){
			bitmap = Constants.SPEED_GIRL.getImage();
			// The percentage shown is for the next level, while the price is indexed by the
			// current level. At level 0, for example, the text uses HERO_SPEED_UPGRADE_PER[1] and
			// the price HERO_SPEED_UPGRADE_PRICE[0]. Both lookups run only when the card is not
			// maxed.
			isMaxUpgraded = UpgradeIds.isMaxUpgraded(cardId);
			upgradeText = null;
			if(!isMaxUpgraded){
				upgradeText = " "+ LevelCreator.HERO_SPEED_UPGRADE_PER[Constants.HERO_SPEED_CURRENT_UPGRADE_LEVEL[Constants.HOTEL_INDEX]+1] + "% "+ StringConstants.SPEED;
				price = LevelCreator.HERO_SPEED_UPGRADE_PRICE[Constants.HERO_SPEED_CURRENT_UPGRADE_LEVEL[Constants.HOTEL_INDEX]];
			}
			xpOnUpgrade = 0;
			gemsOnUpgrade = 0;
		}
		int[] rect = new int[4];
		if(isLocked){
			Constants.UpdateCardGtantra.getCollisionRect(RefFrameId, rect, 7);
			this.locked_Text_XY[0] = rect[0] + (rect[2] >> 1);
			this.locked_Text_XY[1] = rect[1] + (rect[3] >> 1);
			Constants.UpdateCardGtantra.getCollisionRect(RefFrameId, rect, 8);
			this.unlocked_Text_XY[0] = rect[0] + (rect[2] >> 1);
			this.unlocked_Text_XY[1] = rect[1] + (rect[3] >> 1);
		}
		// The image is centred in slot 4: a 100x80 slot at 0,0 with a 60x40 bitmap puts it at
		// 20,20. Every branch above sets bitmap for ids 10 and 12.
		Constants.UpdateCardGtantra.getCollisionRect(RefFrameId, rect, 4);
		this.anim_XY[0] = rect[0];
		this.anim_XY[1] = rect[1];
		this.image_XY[0] = rect[0] + ((rect[2] - bitmap.getWidth())>>1);
		this.image_XY[1] = rect[1] + ((rect[3] - bitmap.getHeight())>>1);

		
		
		// Cloned so this card plays the effect independently of the shared group animation; later
		// calls only rewind the clone.
		if(this.upgradeEffect == null ){
			this.upgradeEffect = Constants.StarEnAnimationGroup.getAnimation(8).clone();
			
		}else{
			this.upgradeEffect.reset();
			resetCardAfterUpgrade = false;
		}
		
		if(upgradeText != null){
			Constants.UpdateCardGtantra.getCollisionRect(RefFrameId, rect, 5);
			if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2){
				Constants.NOTO_FONT.setColor(19);
			}else{
				Constants.NOTO_FONT.setColor(20);
			}
			// The row is the arrow frame followed by the text, centred together in slot 5. With
			// slot x 10, width 120, text 70 wide and arrow 20 wide, the arrow starts at 10 + (120
			// - 90)/2 = 25 and the text at 45.
			int width = Constants.NOTO_FONT.getStringWidth(upgradeText) + Constants.UpdateCardGtantra.getFrameWidth(UpgradeArrowFrameId); 
			this.upgradeArrowX = rect[0] + ((rect[2] - width) >> 1);
			this.upgradeArrowY = rect[1];
			this.upgradeTextX = this.upgradeArrowX + (Constants.UpdateCardGtantra.getFrameWidth(UpgradeArrowFrameId));
			this.upgradeTextY = rect[1] + (rect[3] >> 1);
		}

	}
	
	/**
	 * Reloads decoration state from DecorationIds and recomputes positions. Running it again picks
	 * up new purchase, lock and upgrade data and clears both effect flags.
	 */
	public void setDetails() {
		resetCardAfterUpgrade = false;
		playUpgradeEffect = false;
		// Cards 5 and 30 reload their image on every call; any other card keeps the first non-null
		// bitmap it loaded.
		if(bitmap == null || cardId == 5 || cardId == 30){
			bitmap = null;
			bitmap = DecorationIds.getCardImage(cardId, -1);
		}
			
		isLocked = !DecorationIds.isUnlocked(cardId);
		unlockLevel = DecorationIds.getUnlockXpLevel(cardId);
		
		
		int[] rect = new int[4];

		// Lock label positions are computed only while the card is locked, and only a locked card
		// draws them.
		if(isLocked){
			Constants.UpdateCardGtantra.getCollisionRect(RefFrameId, rect, 7);
			this.locked_Text_XY[0] = rect[0] + (rect[2] >> 1);
			this.locked_Text_XY[1] = rect[1] + (rect[3] >> 1);
			Constants.UpdateCardGtantra.getCollisionRect(RefFrameId, rect, 8);
			this.unlocked_Text_XY[0] = rect[0] + (rect[2] >> 1);
			this.unlocked_Text_XY[1] = rect[1] + (rect[3] >> 1);
		}

		
		Constants.UpdateCardGtantra.getCollisionRect(RefFrameId, rect, 4);
		this.anim_XY[0] = rect[0];
		this.anim_XY[1] = rect[1];
		
		// A loaded bitmap is centred in slot 4; if there is none, the card falls back to an
		// animation.
		if(bitmap != null){
			this.image_XY[0] = rect[0] + ((rect[2] - bitmap.getWidth())>>1);
			this.image_XY[1] = rect[1] + ((rect[3] - bitmap.getHeight())>>1);
		}else{
			{
				// cards without a still image are shown with an animation
				if (anim == null){
		              	 if (cardId == 15)
		              	{
		              		anim = Constants.DecorationEnAnimationGroup.getAnimation(6);
		              	}
		              	 else if(cardId == 10){
		              		anim = Constants.DecorationEnAnimationGroup.getAnimation(7);
		              	}
		              	else if(cardId == 8){
		              		anim = Constants.DecorationEnAnimationGroup.getAnimation(9);
		              	}
		              	else if(cardId == 13){
		              		anim = Constants.DecorationEnAnimationGroup.getAnimation(10);
		              	}
		              	else if (cardId == 29){
		              		anim = Constants.DecorationEnAnimationGroup.getAnimation(5);
		              	}else if (cardId == 27){
		              		anim = Constants.DecorationEnAnimationGroup.getAnimation(6);
		              	}else if (cardId == 36){
		              		anim = Constants.DecorationEnAnimationGroup.getAnimation(8);
		              	}else if (cardId == 34){
		              		anim = Constants.DecorationEnAnimationGroup.getAnimation(9);
		              	}else if (cardId == 35){
		              		anim = Constants.DecorationEnAnimationGroup.getAnimation(7);
		              	}else if (cardId == 21){
		              		// Fountain cards 21 and 39 use the fountain group. An unbought card
		              		// uses shared animation 3. Once bought, level 0 uses 4 and levels 1
		              		// and 2 use 5, each cloned; any other level leaves anim null.
		              		int upgradeLevel  = DecorationIds.getCurrentUpgradeLevel(21);
		            		if(DecorationIds.isPurchased(21)){
		            			if(upgradeLevel == 0){
		            				anim = Constants.FountainEnAnimationGroup.getAnimation(4).clone();
		            			}else if(upgradeLevel == 1){
		            				anim = Constants.FountainEnAnimationGroup.getAnimation(5).clone();
		            			}else if(upgradeLevel == 2){
		            				anim = Constants.FountainEnAnimationGroup.getAnimation(5).clone();
		            			}
		            		}else{
		            			anim = Constants.FountainEnAnimationGroup.getAnimation(3);
		            		}
		              	}else if (cardId == 48){
		              		anim = Constants.DecorationEnAnimationGroup.getAnimation(8);
		              	}else if (cardId == 49){
		              		anim = Constants.DecorationEnAnimationGroup.getAnimation(7);
		              	}else if (cardId == 50){
		              		anim = Constants.DecorationEnAnimationGroup.getAnimation(5);
		              	}else if (cardId == 51){
		              		anim = Constants.DecorationEnAnimationGroup.getAnimation(6);
		              	}else if (cardId == 53){
		              		anim = Constants.DecorationEnAnimationGroup.getAnimation(9);
		              	}else if (cardId == 39){
		            		int upgradeLevel  = DecorationIds.getCurrentUpgradeLevel(39);
		            		if(DecorationIds.isPurchased(39)){
		            			if(upgradeLevel == 0){
		            				anim = Constants.FountainEnAnimationGroup.getAnimation(4).clone();
		            			}else if(upgradeLevel == 1){
		            				anim = Constants.FountainEnAnimationGroup.getAnimation(5).clone();
		            			}else if(upgradeLevel == 2){
		            				anim = Constants.FountainEnAnimationGroup.getAnimation(5).clone();
		            			}
		            		}else{
		            			anim = Constants.FountainEnAnimationGroup.getAnimation(3);
		            		}
		              	}
		              	
				}
				
				 // Animations are placed at the slot's top-left corner; no centring is applied.
				 this.image_XY[0] = rect[0];
				 this.image_XY[1] = rect[1];
			}
		}
		
		// Locked cards skip all cost and upgrade data, and paint draws none of it while they stay
		// locked.
		if(!isLocked){
			if(this.upgradeEffect == null ){
				this.upgradeEffect = Constants.StarEnAnimationGroup.getAnimation(8).clone();
				
			}else{
				this.upgradeEffect.reset();
				resetCardAfterUpgrade = false;
			}
			
			
			// For bought cards, costs describe the next level: at level 2, XP and gems come from
			// level 3. Unbought cards use the level 0 entries and keep the price the constructor
			// read.
			if(isPurChased){
				isMaxUpgraded = DecorationIds.isMaxUpgraded(cardId);
				if(!isMaxUpgraded){
					int upgradeLevel  = DecorationIds.getCurrentUpgradeLevel(cardId);
					xpOnUpgrade = DecorationIds.getCardUpgradeXP(cardId, upgradeLevel+1);
					gemsOnUpgrade = DecorationIds.getCardUpgradeGems(cardId, upgradeLevel+1);
					upgradeLevelNo = DecorationIds.getNextUpgradeLevel(cardId);
					price = DecorationIds.getCardUpgradePrice(cardId);
					// Cards 5 and 30 take the text for the current level; every other card takes
					// the text for the next level.
					if(cardId == 5 || cardId == 30)
						upgradeText = DecorationIds.getCardUpgradeText(cardId, upgradeLevel);
					else
						upgradeText = DecorationIds.getCardUpgradeText(cardId, upgradeLevel+1);
				}
			}else{
				upgradeText = DecorationIds.getCardUpgradeText(cardId, 0);
				xpOnUpgrade = DecorationIds.getCardUpgradeXP(cardId, 0);
				gemsOnUpgrade = DecorationIds.getCardUpgradeGems(cardId, 0);
			}
			if(this.upgradeText != null){
				
				// Loaded once per card. It is rescaled with factor 30 when language index 1 is
				// selected and 40 otherwise.
				if(recipeBitMap == null){
					int receipeId = DecorationIds.getCardReceipeId(cardId);
					if(receipeId != -1){
						recipeBitMap = Constants.DishPopUpEnAnimationGroup.getImagePack().getImage(ReceipeIds.getImageId(receipeId));
						if(recipeBitMap != null){
							if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
								recipeBitMap = GraphicsUtil.getResizedBitmap(recipeBitMap, GraphicsUtil.getRescaleIamgeHeight(recipeBitMap.getHeight(), 30), GraphicsUtil.getRescaleIamgeWidth(recipeBitMap.getWidth(), 30));
							}else{
								recipeBitMap = GraphicsUtil.getResizedBitmap(recipeBitMap, GraphicsUtil.getRescaleIamgeHeight(recipeBitMap.getHeight(), 40), GraphicsUtil.getRescaleIamgeWidth(recipeBitMap.getWidth(), 40));
							}
						}
					}
				}
				
				Constants.UpdateCardGtantra.getCollisionRect(RefFrameId, rect, 5);
				if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2){
					Constants.NOTO_FONT.setColor(19);
				}else{
					Constants.NOTO_FONT.setColor(20);
				}
				// With an icon, the row is the text followed by the icon, both centred in slot 5,
				// with the icon centred vertically. Without one, the layout is arrow then text, as
				// in setTrayDetails.
				if(recipeBitMap != null){
					int width = Constants.NOTO_FONT.getStringWidth(upgradeText) + recipeBitMap.getWidth(); 
					upgradeTextX = rect[0] + ((rect[2] - width) >> 1);
				    upgradeTextY = rect[1] + (rect[3] >> 1);
				    upgradeIconX = this.upgradeTextX  + Constants.NOTO_FONT.getStringWidth(upgradeText);
					upgradeIconY = rect[1] + (rect[3]  - recipeBitMap.getHeight()>> 1);
				}else {
					int width = Constants.NOTO_FONT.getStringWidth(upgradeText) + Constants.UpdateCardGtantra.getFrameWidth(UpgradeArrowFrameId); 
					this.upgradeArrowX = rect[0] + ((rect[2] - width) >> 1);
					this.upgradeArrowY = rect[1];
					this.upgradeTextX = this.upgradeArrowX + (Constants.UpdateCardGtantra.getFrameWidth(UpgradeArrowFrameId));
					this.upgradeTextY = rect[1] + (rect[3] >> 1);
				}
				
			}
		}
	}
	
	/**
	 * Card name drawn in the title slot, or in the centred slot when the card is locked or maxed.
	 */
	private String tittle;
	@Override
	public void paint(Canvas canvas, Paint paint) {
		// A locked card shows only its centred title over the gray frame.
		if(isLocked){
			Constants.UpdateCardGtantra.DrawFrame(canvas, grayFrameId, 0, 0, 0, paint);
			if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4 ||
					ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3){
				Constants.NOTO_FONT.setColor(14);
			}else if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2){
				Constants.NOTO_FONT.setColor(15);
			}else if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
				Constants.NOTO_FONT.setColor(16);
			}else{
				Constants.NOTO_FONT.setColor(13);
			}
			Constants.NOTO_FONT.drawString(canvas, tittle, center_Tiitle_XY[0], center_Tiitle_XY[1], 272, paint);
		}else{
			if(!isPurChased){
				Constants.UpdateCardGtantra.DrawFrame(canvas, frameId, 0, 0, 0, paint);
				if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4||
						ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3){
					Constants.NOTO_FONT.setColor(40);
				}else if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2){
					Constants.NOTO_FONT.setColor(45);
				}else if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
					Constants.NOTO_FONT.setColor(9);
				}else{
					Constants.NOTO_FONT.setColor(38);
				}
				Constants.NOTO_FONT.drawString(canvas, tittle, tiitle_XY[0], tiitle_XY[1], 272, paint);
				
				Constants.NOTO_FONT.setColor(1);
				Constants.NOTO_FONT.drawString(canvas, StringConstants.Purchase, level_XY[0], level_XY[1], 272, paint);
			}else{
				Constants.UpdateCardGtantra.DrawFrame(canvas, frameId, 0, 0, 0, paint);
				// The unmaxed and maxed branches pick the same colours. They differ in placement:
				// the unmaxed title goes in the top slot above a level line, the maxed title in
				// the centred slot with no level line.
				if(!isMaxUpgraded){
					if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4||
							ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 ||
							ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
						if(isTray){
							Constants.NOTO_FONT.setColor(58);
						}else if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
							Constants.NOTO_FONT.setColor(9);
						}else{
							Constants.NOTO_FONT.setColor(40);
						}
					}else if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2){
						if(isTray){
							if(cardId == 12){
								Constants.NOTO_FONT.setColor(69);
							}else{
								Constants.NOTO_FONT.setColor(58);
							}
						}else{
							Constants.NOTO_FONT.setColor(45);
						}
					}else{
						if(isTray){
							Constants.NOTO_FONT.setColor(59);
						}else{
							Constants.NOTO_FONT.setColor(38);
						}
					}
					Constants.NOTO_FONT.drawString(canvas, tittle, tiitle_XY[0], tiitle_XY[1], 272, paint);
					
					// A card with an upgrade level shows "Level n"; the speed card shows the
					// This_Cafe line instead.
					if(upgradeLevelNo != -1){
						Constants.NOTO_FONT.setColor(1);
						Constants.NOTO_FONT.drawString(canvas, StringConstants.Level +" "+ upgradeLevelNo, level_XY[0], level_XY[1], 272, paint);
					}else if(isTray && cardId == 12){
						Constants.NOTO_FONT.setColor(1);
						Constants.NOTO_FONT.drawString(canvas, StringConstants.This_Cafe, level_XY[0], level_XY[1] + padding, 272, paint);
					}
				}else{
					if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4||
							ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 ||
							ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
						if(isTray){
							Constants.NOTO_FONT.setColor(58);
						}else if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1){
							Constants.NOTO_FONT.setColor(9);
						}else{
							Constants.NOTO_FONT.setColor(40);
						}
					}else if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2){
						if(isTray){
							if(cardId == 12){
								Constants.NOTO_FONT.setColor(69);
							}else{
								Constants.NOTO_FONT.setColor(58);
							}
						}else{
							Constants.NOTO_FONT.setColor(45);
						}
					}else{
						if(isTray){
							Constants.NOTO_FONT.setColor(59);
						}else{
							Constants.NOTO_FONT.setColor(38);
						}
					}
					Constants.NOTO_FONT.drawString(canvas, tittle, center_Tiitle_XY[0], center_Tiitle_XY[1], 272, paint);
				}
				
			}
		}
		
		// bitmap takes priority. Fountain cards render against FountainEnAnimationGroup, the other
		// listed ids against DecorationEnAnimationGroup, and unlisted ids draw nothing.
		if(bitmap != null){
			GraphicsUtil.drawBitmap(canvas, bitmap, image_XY[0], image_XY[1], 0, paint);
		}else{
			if(anim != null){
				
				
				if (cardId == 8 ||
					cardId == 13 ||
					cardId == 15 ||
					cardId == 10 ) 
				{
					anim.render(canvas, image_XY[0], image_XY[1], Constants.DecorationEnAnimationGroup, paint,false);	
				}
				else if(cardId == 27 ||
						cardId == 29 ||
						cardId == 36 ||
						cardId == 34 ||
						cardId == 35)
				{
					anim.render(canvas, image_XY[0], image_XY[1], Constants.DecorationEnAnimationGroup, paint,false);
				}
				else if(cardId == 48 ||
						cardId == 49 ||
						cardId == 50 ||
						cardId == 51 ||
						cardId == 53)
				{
					anim.render(canvas, image_XY[0], image_XY[1], Constants.DecorationEnAnimationGroup, paint,false);	
				}
				else if(cardId == 21 || cardId == 39)
				{
					
					anim.render(canvas, image_XY[0], image_XY[1], Constants.FountainEnAnimationGroup, paint,false);
				
				}
			
			
			}
			
		}
		
		
		
		
		if(!isLocked){
			// While the effect plays, it replaces the whole button area. resetCardAfterUpgrade
			// turns true once the effect reports it is over.
			if(this.playUpgradeEffect){
				this.upgradeEffect.render(canvas, anim_XY[0], anim_XY[1], Constants.StarEnAnimationGroup, paint,false);
				if(this.upgradeEffect.isAnimOver() && !resetCardAfterUpgrade){
					resetCardAfterUpgrade = true;
				}
			}else if(!isPurChased){
				Constants.UpdateCardGtantra.DrawFrame(canvas, ButtonFrameId, 0, 0, 0, paint);
				if(xpOnUpgrade != 0){
					Constants.UpdateCardGtantra.DrawFrame(canvas, XPFrameId, 0, 0, 0, paint);
					Constants.NOTO_FONT.setColor(1);
					Constants.NOTO_FONT.drawString(canvas, "+"+xpOnUpgrade, xp_XY[0], xp_XY[1], 272, paint);
				}
				if(upgradeText != null){
					if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2){
						Constants.NOTO_FONT.setColor(19);
					}else{
						Constants.NOTO_FONT.setColor(20);
					}
					
					Constants.NOTO_FONT.drawString(canvas, upgradeText, upgradeTextX, upgradeTextY, 256, paint);
					if(recipeBitMap != null){
						GraphicsUtil.drawBitmap(canvas, recipeBitMap, upgradeIconX, upgradeIconY, 0, paint);
					}else{
						Constants.UpdateCardGtantra.DrawFrame(canvas, UpgradeArrowFrameId, upgradeArrowX, upgradeArrowY, 0, paint);
					}
						
				}
				Constants.NOTO_FONT.setColor(23);
				// Free is shown for price 0, and also for card 0 when coins are short, because
				// pointerRealease grants card 0 without charging in that case.
				if(price == 0){
					Constants.NOTO_FONT.drawString(canvas, StringConstants.Free, priceTextRect[0] + (priceTextRect[2] >> 1), priceTextRect[1] + (priceTextRect[3] >> 1), 272, paint);
				}else if(cardId == 0 && ShopConstants.getCoins() < price){
					Constants.NOTO_FONT.drawString(canvas, StringConstants.Free, priceTextRect[0] + (priceTextRect[2] >> 1), priceTextRect[1] + (priceTextRect[3] >> 1), 272, paint);
				}else{
					Constants.NOTO_FONT.drawString(canvas, "| "+price, priceTextRect[0] + (priceTextRect[2] >> 1), priceTextRect[1] + (priceTextRect[3] >> 1), 272, paint);
				}
			}else if(!isMaxUpgraded){
				Constants.UpdateCardGtantra.DrawFrame(canvas, ButtonFrameId, 0, 0, 0, paint);
				if(xpOnUpgrade != 0){
					Constants.UpdateCardGtantra.DrawFrame(canvas, XPFrameId, 0, 0, 0, paint);
					Constants.NOTO_FONT.setColor(1);
					Constants.NOTO_FONT.drawString(canvas, "+"+xpOnUpgrade, xp_XY[0], xp_XY[1], 272, paint);
				}
				if(upgradeText != null){
					if(isTray && cardId == 12){
						if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2){
							Constants.NOTO_FONT.setColor(19);
						}else{
							Constants.NOTO_FONT.setColor(69);
						}
					}else{
						Constants.NOTO_FONT.setColor(20);
					}
					Constants.NOTO_FONT.drawString(canvas, upgradeText, upgradeTextX, upgradeTextY, 256, paint);
					if(recipeBitMap != null){
						GraphicsUtil.drawBitmap(canvas, recipeBitMap, upgradeIconX, upgradeIconY, 0, paint);
					}else{
						Constants.UpdateCardGtantra.DrawFrame(canvas, UpgradeArrowFrameId, upgradeArrowX, upgradeArrowY, 0, paint);
					}
					
				}
				// Tray prices are strings from TrayUpgrade, picked by which tray is next, instead
				// of the coin price used elsewhere.
				if(isTray && (cardId == 10 )){
					Constants.NOTO_FONT.setColor(36);
					if(!InAppPurchaseMenu.SILVER_TRAY_PURCHASED){
						Constants.NOTO_FONT.drawString(canvas, TrayUpgrade.getInstance().getSilverTrayPrice(), priceTextRect[0] + (priceTextRect[2] >> 1), priceTextRect[1] + (priceTextRect[3] >> 1), 272, paint);
					}else if(InAppPurchaseMenu.SILVER_TRAY_PURCHASED && !InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED){
						Constants.NOTO_FONT.drawString(canvas, TrayUpgrade.getInstance().getGoldTrayPrice(), priceTextRect[0] + (priceTextRect[2] >> 1), priceTextRect[1] + (priceTextRect[3] >> 1), 272, paint);
					}else if(InAppPurchaseMenu.SILVER_TRAY_PURCHASED && InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED){
						Constants.NOTO_FONT.drawString(canvas, StringConstants.MAX, priceTextRect[0] + (priceTextRect[2] >> 1), priceTextRect[1] + (priceTextRect[3] >> 1), 272, paint);
					}
					
					
				}else{
					Constants.NOTO_FONT.setColor(23);
					Constants.NOTO_FONT.drawString(canvas, "| "+price, priceTextRect[0] + (priceTextRect[2] >> 1), priceTextRect[1] + (priceTextRect[3] >> 1), 272, paint);
				}
				
				
				
			}else{
				// A fully upgraded card keeps the button frame but shows MAX in place of a price.
				Constants.UpdateCardGtantra.DrawFrame(canvas, ButtonFrameId, 0, 0, 0, paint);
				Constants.NOTO_FONT.setColor(23);
				Constants.NOTO_FONT.drawString(canvas, StringConstants.MAX, priceTextRect[0] + (priceTextRect[2] >> 1), priceTextRect[1] + (priceTextRect[3] >> 1), 272, paint);
			}
		}else{
			// Language index 5 puts the level number before the unlock text; other languages put
			// it after, with different colours for indices 1 and 4.
			Constants.UpdateCardGtantra.DrawFrame(canvas, grayButtonFrameId, 0, 0, 0, paint);
			if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 5){
				Constants.NOTO_FONT.setColor(23);
				Constants.NOTO_FONT.drawString(canvas, StringConstants.LOCKED, locked_Text_XY[0], locked_Text_XY[1], 272, paint);
				Constants.NOTO_FONT.setColor(17);
				Constants.NOTO_FONT.drawString(canvas, unlockLevel +" "+ StringConstants.Unlock_at_Level , unlocked_Text_XY[0], unlocked_Text_XY[1], 272, paint);
			}else if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 4 &&
					ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() != 1){
				Constants.NOTO_FONT.setColor(23);
				Constants.NOTO_FONT.drawString(canvas, StringConstants.LOCKED, locked_Text_XY[0], locked_Text_XY[1], 272, paint);
				Constants.NOTO_FONT.setColor(17);
				Constants.NOTO_FONT.drawString(canvas, StringConstants.Unlock_at_Level +" "+ unlockLevel, unlocked_Text_XY[0], unlocked_Text_XY[1], 272, paint);
			}else{
				Constants.NOTO_FONT.setColor(24);
				Constants.NOTO_FONT.drawString(canvas, StringConstants.LOCKED, locked_Text_XY[0], locked_Text_XY[1], 272, paint);
				Constants.NOTO_FONT.setColor(2);
				Constants.NOTO_FONT.drawString(canvas, StringConstants.Unlock_at_Level +" "+ unlockLevel, unlocked_Text_XY[0], unlocked_Text_XY[1], 272, paint);
			}
				
		}
	}

	/**
	 * Fixed at construction from frameId's width and height.
	 */
	@Override
	public int getPreferredWidth() {
		return width;
	}

	
	@Override
	public int getPreferredHeight() {
		return height;
	}

	/**
	 * Only records the press; all actions wait for the matching release.
	 */
	@Override
	public void pointerPress(int x, int y) {
		isPointerPress = true;
	}

	/**
	 * Acts only when the press started on this card, the release does not end a scroll drag, and
	 * the point lies inside the price button (slot 3 shifted by getX/getY). Any other release just
	 * clears isPointerPress.
	 */
	@Override
	public void pointerRealease(int x, int y) {
		if(isPointerPress){
			if(!ScrollableContainer.fromPointerDrag){
				if (Util.isInRect(getX() + priceTextRect[0], getY() + priceTextRect[1], priceTextRect[2], priceTextRect[3], x, y)) {
					if(isTray){
						// Tray purchases are handed to TrayUpgrade without a coin check here. When
						// both trays are bought, a tap does nothing.
						if(cardId == 10 ){
							if(!InAppPurchaseMenu.SILVER_TRAY_PURCHASED){
								SoundManager.getInstance().playSound(2);
								TrayUpgrade.getInstance().onSilverTrayPurchase();
							}else if(InAppPurchaseMenu.SILVER_TRAY_PURCHASED && !InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED){
								SoundManager.getInstance().playSound(2);
								TrayUpgrade.getInstance().onGoldTrayPurchase();
							}
						}else if(cardId == 12){
							// Coins are checked and taken here, and UpgradeIds records the new
							// level. The card's text and price stay unchanged until setTrayDetails
							// runs again.
							if(!isMaxUpgraded){
								if(!playUpgradeEffect  && !resetCardAfterUpgrade){
									if(price  <= ShopConstants.getCoins()){
										ShopConstants.subCoins(price);
										SoundManager.getInstance().playSound(7);
										UpgradeIds.upgradeCard(cardId, -1);
										playUpgradeEffect = true;
									}else{
										ShopConstants.ShowNotEnoughCoins();
									}
								}
							}
						}
					}else{
						if(!isLocked && isPurChased){
							if(!isLocked){
								if(!isMaxUpgraded){
									// The two effect flags block repeat taps, so only one upgrade
									// is charged until the card is rebuilt.
									if(!playUpgradeEffect  && !resetCardAfterUpgrade){
										if(price  <= ShopConstants.getCoins()){
											ShopConstants.subCoins(price);
											SoundManager.getInstance().playSound(7);
											// Coins are taken first, then the upgrade is stored
											// and the placed decoration for this id is reset.
											DecorationIds.upgradeCard(cardId);
											DecorationManager.getInstance().reset(cardId);
											playUpgradeEffect = true;
										}else{
											ShopConstants.ShowNotEnoughCoins();
										}
									}
								}
							}
						}else if(!isLocked && !isPurChased){
							if(!playUpgradeEffect && !resetCardAfterUpgrade){
								// card 0 is handed out without payment when coins are short
								if(cardId == 0 && (ShopConstants.getCoins() < price)){
									SoundManager.getInstance().playSound(7);
									this.isPurChased = true;
									playUpgradeEffect = true;
									DecorationIds.setPurchased(cardId);
									DecorationManager.getInstance().reset(cardId);
								}else {
									if(price <= ShopConstants.getCoins()){
										ShopConstants.subCoins(price);
										SoundManager.getInstance().playSound(7);
										this.isPurChased = true;
										playUpgradeEffect = true;
										DecorationIds.setPurchased(cardId);
										DecorationManager.getInstance().reset(cardId);
									}else{
										ShopConstants.ShowNotEnoughCoins();
									}
								}
								
							}
						}
							
					}
					
				}
				
				
			}
		}
		// Cleared on every release, so the next tap needs a fresh press.
		isPointerPress = false;
	}
	
	/**
	 * True once the star effect has finished after a purchase or upgrade, until setDetails or
	 * setTrayDetails clears it.
	 */
	public boolean isResetCardAfterUpgrade() {
		return resetCardAfterUpgrade;
	}
	public boolean isPlayUpgradeEffect() {
		return playUpgradeEffect;
	}
	
	/**
	 * Clearing this flag stops the star effect and brings the button back, but
	 * resetCardAfterUpgrade stays unchanged.
	 */
	public void setPlayUpgradeEffect(boolean playUpgradeEffect) {
		this.playUpgradeEffect = playUpgradeEffect;
	}
	public boolean isMaxUpgraded() {
		return isMaxUpgraded;
	}
	
	@Override
	public int getClassCode() {
		return 0;
	}

	@Override
	public void setGrayScale(boolean isTrue) {
		
	}

	

}
