/*
 * Builds and draws one card of a to-do list menu: a framed box with a title, a description, gem
 * and XP rewards, an item picture and a price or claim button. The constructor does all lookups
 * once and caches them in fields: layout rectangles from the to-do list animation group, rewards,
 * price, title and picture from UpgradeIds or DecorationIds, and the recommended flag. paint reads
 * only those fields, except isPointerPress. pointerRealease sets isPointerPress and may mark the
 * card claimed, and the next paint draws the pressed button, runs the press action and clears the
 * flag. Cards sort by ascending price through compareTo.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.deseigner.ToDoListDeseigner;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.rooms.Cottage;
import com.garlevel.kitchentycoon.view.rooms.CottageManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.tint.Tint;
import com.garlevel.util.GlobalStorage;

public class ToDoListMenuCustomControl extends CustomControl implements
		Comparable<ToDoListMenuCustomControl> {

	/**
	 * Animated picture used when no bitmap is found; set only for card 9 and only for the sub ids
	 * handled in the constructor.
	 */
	private ENAnimation anim = null;
	/**
	 * Frame of UpdateCardGtantra drawn when neither a bitmap nor a decoration animation exists;
	 * stays -1 unless the generic card branch finds no bitmap.
	 */
	private int cardFrameId = -1;
	private int cardId = -1;
	private int subId = -1;
	private int upgradeLevel = 0;
	/**
	 * Filled only for upgrade items and for the card 9, sub 21 purchase, and never recomputed by
	 * checkRecomended.
	 */
	private int recommendedUpgradeLevel =-1;
	Bitmap greenButtonBitmap = null;
	Bitmap blueButtonBitmap = null;
	Bitmap cardBitmap = null;
	boolean isPurchaseItem = false;
	boolean isPointerPress = false;
	/**
	 * Each four-int rectangle is x, y, width, height in the control's own coordinates, filled by
	 * getCollisionRect in the constructor.
	 */
	int[] imageRect = new int[4];
	/**
	 * Top-left drawing point of the picture, derived in the constructor from imageRect and the
	 * picture kind.
	 */
	int[] imageXY = new int[2];
	int[] tittleRect = new int[4];
	int[] descRect = new int[4];
	int[] buttonRect = new int[4];
	int[] gemsRect = new int[4];
	int[] xpRect = new int[4];
	int[] recommendedRect = new int[4];
	int[] reawardRect = new int[4];

	int width = 0;
	int height = 0;
	/**
	 * Parity of the id given to setId, not the id itself.
	 */
	int serialId = 0;

	/**
	 * Scale applied to the picture around the centre of imageRect; 0.5 unless the card rules below
	 * change it.
	 */
	private float scaleFactor = 0.5f;

	int xpValue = 0;
	int gemValue = 0;
	private int price = 0;
	/**
	 * Once true it is never reset here; it blocks a second claim and hides the recommended label
	 * and claim alert.
	 */
	private boolean isclaimed = false;
	boolean isRecommended = false;
	/**
	 * Star animation for alerts; paint shows the recommended label only when it exists, and
	 * paintAlert needs it non-null.
	 */
	ENAnimation recommendedEffect = null;

	int listItemId;

	NinePatchPNGBox box;
	boolean isAvailableToClaim = false;
	private String tittle;
	private String desc;

	/**
	 * The id argument is reduced to its parity by setId; desc is drawn as is, and upgradeLevel
	 * picks table and decoration values below.
	 */
	public ToDoListMenuCustomControl(int id, int listItemId, int cardId,
			int subId, String desc, int upgradeLevel, boolean isPurchaseItem,
			boolean isAvailableToClaim) {

		this.listItemId = listItemId;
		this.isAvailableToClaim = isAvailableToClaim;
		if (isAvailableToClaim)
			box = new NinePatchPNGBox(Constants.ToDo_Y1.getImage(),
					Constants.ToDo_Y2.getImage(), Constants.ToDo_Y4.getImage(),
					-7668536, Constants.ToDo_Y5.getImage(),
					Constants.ToDo_Y8.getImage(), Constants.ToDo_Y6.getImage(),
					Constants.ToDo_Y3.getImage(), Constants.ToDo_Y9.getImage(),
					Constants.ToDo_Y7.getImage());
		else
			box = new NinePatchPNGBox(Constants.ToDo_W1.getImage(),
					Constants.ToDo_W2.getImage(), Constants.ToDo_W4.getImage(),
					-1, Constants.ToDo_W5.getImage(),
					Constants.ToDo_W8.getImage(), Constants.ToDo_W6.getImage(),
					Constants.ToDo_W3.getImage(), Constants.ToDo_W9.getImage(),
					Constants.ToDo_W7.getImage());
		setId(id);
		this.cardId = cardId;
		this.subId = subId;
		this.desc = desc;
		this.upgradeLevel = upgradeLevel;
		this.isPurchaseItem = isPurchaseItem;

		// Upgrade items get a recommendation check; card 8 and the card 9 sub 21 pass their sub
		// id, all other cards pass -1 in its place.
		if (!this.isAvailableToClaim && !isPurchaseItem) {
			
			if( cardId == 8 ){
				isRecommended = UpgradeIds.isRecommendedUpgrade(cardId, subId, upgradeLevel);
				recommendedUpgradeLevel = UpgradeIds.getRecommendedUpgradeLevel(this.cardId, this.subId, this.upgradeLevel);
			}
			else if(cardId == 9 && subId == 21){
				isRecommended = UpgradeIds.isRecommendedUpgrade(cardId, subId, upgradeLevel);
				recommendedUpgradeLevel = UpgradeIds.getRecommendedUpgradeLevel(this.cardId, this.subId, this.upgradeLevel);
			}
			else{
				isRecommended = UpgradeIds.isRecommendedUpgrade(cardId, -1, upgradeLevel);
				recommendedUpgradeLevel = UpgradeIds.getRecommendedUpgradeLevel(this.cardId ,-1,this.upgradeLevel);
			}
			
		}
		else if((!this.isAvailableToClaim && isPurchaseItem) && ((cardId == 9 && subId == 21))){
			isRecommended = UpgradeIds.isRecommendedUpgrade(cardId, subId, upgradeLevel);
			recommendedUpgradeLevel = UpgradeIds.getRecommendedUpgradeLevel(this.cardId, this.subId, this.upgradeLevel);
		}

		// The star animation is cloned so this card plays its own copy; both claimable and
		// recommended cards need it for alerts.
		if ((this.isAvailableToClaim || isRecommended)
				&& recommendedEffect == null) {
			recommendedEffect = Constants.StarEnAnimationGroup.getAnimation(15)
					.clone();
		}

		// The card's whole size comes from one collision rect and is returned by getPreferredWidth
		// and getPreferredHeight.
		int[] rect = new int[4];
		Constants.ToDoListEnAnimationGroup.getCollisionRect(0, rect, 818);
		width = rect[2];
		height = rect[3];

		Constants.ToDoListEnAnimationGroup.getCollisionRect(0, imageRect, 819);
		Constants.ToDoListEnAnimationGroup.getCollisionRect(0, tittleRect, 820);
		Constants.ToDoListEnAnimationGroup.getCollisionRect(0, descRect, 821);
		Constants.ToDoListEnAnimationGroup.getCollisionRect(0, buttonRect, 822);
		Constants.ToDoListEnAnimationGroup.getCollisionRect(0, recommendedRect, 826);

		greenButtonBitmap = GraphicsUtil.getResizedBitmap(
				Constants.GREEN_BUTTON_BG.getImage(), buttonRect[3],
				buttonRect[2]);
		blueButtonBitmap = GraphicsUtil.getResizedBitmap(
				Constants.BLUE_BUTTON_BG.getImage(), buttonRect[3],
				buttonRect[2]);

		// Card 8 items are tables in a cottage: the title appends the cottage text, and the
		// lookups take the sub id as the table key.
		if (this.cardId == 8) {
			scaleFactor = getToDoListScaleFactor(cardId);
			Cottage cottage = CottageManager.getInstance().getCottage(subId);
			tittle = UpgradeIds.getCardTittle(this.cardId) + " "
					+ cottage.getTextId();
			if (isPurchaseItem) {
				cardBitmap = Constants.TABLE1[Constants.HOTEL_INDEX].getImage();
				xpValue = UpgradeIds.getTablePurchaseXp(this.subId);
				gemValue = UpgradeIds.getTablePurchaseGems(this.subId);
				price = UpgradeIds.getTablePurchasePrice(subId);
			} else {
				// Upgrade rewards and price come from the current level; card 9 upgrades instead
				// read rewards one level ahead.
				cardBitmap = UpgradeIds.getTableImage(this.upgradeLevel);
				xpValue = UpgradeIds.getTableUpgradeXP(this.subId,
						this.upgradeLevel);
				gemValue = UpgradeIds.getTableUpgradeGems(this.subId,
						this.upgradeLevel);
				price = UpgradeIds.getTableUpgradePrice(this.subId,
						this.upgradeLevel);
			}
		} else if (this.cardId == 9) {

			// Example: sub 19 gives 0.7, subs 44 and 45 give getToDoListScaleFactor(9), which is
			// 0.5, and any other sub keeps 0.8.
			scaleFactor = 0.8f;

			if (this.subId == 19)
				scaleFactor = 0.70f;
			if (this.subId == 44
					|| this.subId == 45) {
				scaleFactor = getToDoListScaleFactor(cardId);
			}

			tittle = DecorationIds.getCardTittle(this.subId);
			cardBitmap = DecorationIds.getCardImage(this.subId, this.upgradeLevel);
			// A purchase reads XP and gems at the given level and a fixed price; an upgrade reads
			// XP and gems at level + 1 but the price at the current level.
			if (isPurchaseItem) {
				xpValue = DecorationIds.getCardUpgradeXP(subId, upgradeLevel);
				gemValue = DecorationIds.getCardUpgradeGems(subId, upgradeLevel);
				price = DecorationIds.getPrice(subId);

			} else {
				xpValue = DecorationIds.getCardUpgradeXP(subId,
						this.upgradeLevel + 1);
				gemValue = DecorationIds.getCardUpgradeGems(subId,
						this.upgradeLevel + 1);
				price = DecorationIds.getCardUpgradePrice(subId,
						this.upgradeLevel);
			}

		} else {

			scaleFactor = getToDoListScaleFactor(this.cardId);
			// some languages show the slots text as title for these cards
			if( this.cardId == 16 ){
				if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 ){
					tittle = StringConstants.SLOTS;
				}else{
					tittle = UpgradeIds.getCardTittle(cardId);
				}
			}else if( this.cardId == 15 ){
				if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 ){
					tittle = StringConstants.SLOTS;
				}else{
					tittle = UpgradeIds.getCardTittle(cardId);
				}
			}else if( this.cardId == 21 ){
				if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 
						|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 ){
					tittle = StringConstants.SLOTS;
				}else{
					tittle = UpgradeIds.getCardTittle(cardId);
				}
			}else{
				tittle = UpgradeIds.getCardTittle(this.cardId);					
			}
			cardBitmap = UpgradeIds.getCardImage(this.cardId);
			// A frame id is only looked up when the card has no bitmap, and paint then draws that
			// frame instead.
			if (cardBitmap == null) {
				cardFrameId = UpgradeIds.getCardFrame(this.cardId,
						this.upgradeLevel);
			}

			xpValue = UpgradeIds
					.getCardUpgradeXp(this.cardId, -1, upgradeLevel);
			gemValue = UpgradeIds.getCardUpgradeGems(this.cardId, -1,
					upgradeLevel);
			price = UpgradeIds.getCardUpgradePrice(this.cardId, -1,
					upgradeLevel);
		}

		// A bitmap is centred in imageRect: with imageRect x 10, width 100 and a bitmap 60 wide, x
		// = 10 + (40 >> 1) = 30.
		if (cardBitmap != null) {
			imageXY[0] = imageRect[0]
					+ ((imageRect[2] - cardBitmap.getWidth()) >> 1);
			imageXY[1] = imageRect[1]
					+ ((imageRect[3] - cardBitmap.getHeight()) >> 1);
		} else {

			// Decoration animations are drawn at the centre of imageRect, so only that centre is
			// stored for them.
			if(cardId == 9) {
				
				if(subId == 15) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(6);
				} else if(subId == 10) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(7);
				}
				else if(subId == 8) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(9);
				}
				else if(subId == 13) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(10);
				}
				
				else if(subId == 29) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(5);
				} else if(subId == 27) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(6);
				} else if(subId == 36) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(8);
				} else if(subId == 34) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(9);
				} else if(subId == 35) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(7);
				}
				
				else if(subId == 48) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(8);
				} else if(subId == 49) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(7);
				} else if(subId == 50) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(5);
				}else if(subId == 51) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(6);
				}
				else if(subId == 53) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(9);
				}
				
				
				else if(subId == 21){

					
					// Fountains show one animation when not yet bought; once bought, level 0 uses
					// animation 4 and levels 1 and 2 use animation 5, each cloned.
					int level = upgradeLevel;
					boolean isInvisibleFountainPurchased = DecorationIds.isPurchased(21);
					
					if(isInvisibleFountainPurchased)
					{
						if(level == 0)
						{
							anim = Constants.FountainEnAnimationGroup.getAnimation(4).clone();
									
						}
						else if(level == 1)
						{
							anim = Constants.FountainEnAnimationGroup.getAnimation(5).clone();
									
						}
						else if(level == 2)
						{
							anim = Constants.FountainEnAnimationGroup.getAnimation(5).clone();
									
						}
					}
					else
					{
						anim = Constants.FountainEnAnimationGroup.getAnimation(3);
					}

				}
				
				else if(subId == 39){
					
					int level = upgradeLevel;
					boolean isColorFountainPurchased = DecorationIds.isPurchased(39);
					
					if(isColorFountainPurchased)
					{
						if(level == 0)
						{
							anim = Constants.FountainEnAnimationGroup.getAnimation(4).clone();
									
						}
						else if(level == 1)
						{
							anim = Constants.FountainEnAnimationGroup.getAnimation(5).clone();
									
						}
						else if(level == 2)
						{
							anim = Constants.FountainEnAnimationGroup.getAnimation(5).clone();
									
						}
					}
					else
					{
						anim = Constants.FountainEnAnimationGroup.getAnimation(3);
					}
				}
				
				imageXY[0] = imageRect[0] + (imageRect[2] >> 1);
				imageXY[1] = imageRect[1] + (imageRect[3] >> 1);
			} else {

				// Frames are drawn from their own origin, so the frame's reference rect is
				// subtracted to bring the frame's rect origin to the image centre; cards 0 and 13
				// read a different frame and rect id.
				int[] cardRect = new int[4];

				if (this.cardId == 0 || this.cardId == 13 ) {
					Constants.UpdateCardGtantra.getCollisionRect(19, cardRect, 0);
				} else {
					Constants.UpdateCardGtantra.getCollisionRect(0, cardRect, 4);
				}
				imageXY[0] = imageRect[0] + (imageRect[2] >> 1) - cardRect[0];
				imageXY[1] = imageRect[1] + (imageRect[3] >> 1) - cardRect[1];
			}
		}

		// without XP the gems take the first slot and the reward label the last
		if (xpValue == 0) {
			Constants.ToDoListEnAnimationGroup.getCollisionRect(0, gemsRect, 824);
			Constants.ToDoListEnAnimationGroup.getCollisionRect(0, xpRect, 825);
			Constants.ToDoListEnAnimationGroup.getCollisionRect(0, reawardRect, 823);
		} else {
			Constants.ToDoListEnAnimationGroup.getCollisionRect(0, gemsRect, 823);
			Constants.ToDoListEnAnimationGroup.getCollisionRect(0, xpRect, 824);
			Constants.ToDoListEnAnimationGroup.getCollisionRect(0, reawardRect, 825);
		}

	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		// The nine-patch box fills the whole card and is painted first so all later text and
		// pictures sit on top.
		box.paint(canvas, 0, 0, width, height, paint);
		
		// Title colour depends on the hotel index and the selected language; language 4 has its
		// own colour only when HOTEL_INDEX is 1.
		if(Constants.HOTEL_INDEX == 1)
		{
			if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4)
				Constants.NOTO_FONT.setColor(25);
			else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1)
				Constants.NOTO_FONT.setColor(28);
			else
				Constants.NOTO_FONT.setColor(29);
		}else
		{
			if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1)
				Constants.NOTO_FONT.setColor(28);
			else
				Constants.NOTO_FONT.setColor(29);
		}
		
		// The title baseline sits at the middle of tittleRect pushed down by twice XP_Y_PADDING.
		Constants.NOTO_FONT.drawString(canvas, tittle, tittleRect[0], tittleRect[1]
				+ (Constants.XP_Y_PADDING << 1) + (tittleRect[3] >> 1), 256, paint);
		Constants.NOTO_FONT.setColor(3);
		// drawPage lays the description out inside descRect, so long text is bounded by that box.
		Constants.NOTO_FONT.drawPage(canvas, desc, descRect[0], descRect[1], descRect[2],
				descRect[3], 257, paint);

		// The reward label is drawn at the right edge of its rect and only when at least one
		// reward is non-zero.
		if (gemValue != 0 || xpValue != 0) {
			Constants.NOTO_FONT.setColor(50);
			Constants.NOTO_FONT.drawString(canvas, StringConstants.Reward, reawardRect[0]
					+ reawardRect[2], reawardRect[1] + (reawardRect[3] >> 1),
					258, paint);
		}

		if (gemValue != 0) {
			Constants.NOTO_FONT.setColor(26);
			Constants.NOTO_FONT.drawString(canvas, "+" + gemValue + " *", gemsRect[0],
					gemsRect[1] + (gemsRect[3] >> 1), 257, paint);
		}

		if (xpValue != 0) {
			Constants.NOTO_FONT.setColor(28);
			Constants.NOTO_FONT.drawString(canvas, "+" + xpValue + " XP", xpRect[0],
					xpRect[1] + (xpRect[3] >> 1), 257, paint);
		}

		// Rounded background behind the picture; corner radius is the rect height divided by
		// GraphicsUtil.smallest.
		GraphicsUtil.fillRoundRectWithType(
				1, -6430465,
				imageRect[0], imageRect[1], imageRect[2], imageRect[3], canvas,
				paint, imageRect[3] / GraphicsUtil.smallest, imageRect[3]
						/ GraphicsUtil.smallest);

		// save and restore keep the picture scale from leaking into the button and label drawing
		// below.
		canvas.save();
		canvas.scale(scaleFactor, scaleFactor, imageRect[0]
				+ (imageRect[2] >> 1), imageRect[1] + (imageRect[3] >> 1));

		if (cardBitmap != null) {

			GraphicsUtil.drawBitmap(canvas, cardBitmap, imageXY[0], imageXY[1],
					0, paint);

		} else 
		{

			// Each decoration sub id whose animation was picked in the constructor renders it from
			// the matching animation group; fountains 21 and 39 use the fountain group.
			if(cardId == 9 && ( subId == 15 ||  subId == 10 ||  subId == 8 ||  subId == 13 ))
			{
				anim.render(canvas, imageXY[0], imageXY[1],Constants.DecorationEnAnimationGroup, paint, false);
			}else if(cardId == 9 && (subId == 29 ||  subId == 36 ||  subId == 34 ||  subId == 35 ||  subId == 27 ) )
			{
				anim.render(canvas, imageXY[0], imageXY[1],Constants.DecorationEnAnimationGroup, paint, false);
			}else if(cardId == 9 && ( subId == 48 ||  subId == 49 ||  subId == 50 ||  subId == 51 ||  subId == 53 ) )
			{
				anim.render(canvas, imageXY[0], imageXY[1],Constants.DecorationEnAnimationGroup, paint, false);
			}
			else if(cardId == 9 && ( subId == 21 || subId == 39) )
			{
				anim.render(canvas, imageXY[0], imageXY[1],Constants.FountainEnAnimationGroup, paint, false);
			}
			else {
				
				// Remaining cards without a bitmap draw the cached frame id.
				Constants.UpdateCardGtantra.DrawFrame(canvas, cardFrameId,
						imageXY[0], imageXY[1], 0, paint);
			}
		}

		canvas.restore();

		// A press recorded by pointerRealease is shown for one paint: the button is drawn 10
		// percent larger around its centre, the press action runs, and the flag is cleared.
		if (isPointerPress) {
			canvas.save();
			canvas.scale(1.1f, 1.1f, buttonRect[0] + (buttonRect[2] >> 1),
					buttonRect[1] + (buttonRect[3] >> 1));
			Constants.NOTO_FONT.setColor(8);
			if (!isAvailableToClaim) {
				GraphicsUtil.drawBitmap(canvas, greenButtonBitmap,
						buttonRect[0], buttonRect[1], 0,
						Tint.getInstance().getHdPaint());
				// A zero price shows the free text, otherwise the price after a bar prefix.
				if (price == 0)
					Constants.NOTO_FONT.drawString(canvas, StringConstants.FREE, buttonRect[0]
							+ (buttonRect[2] >> 1), buttonRect[1]
							+ (buttonRect[3] >> 1), 272, paint);
				else
					Constants.NOTO_FONT.drawString(canvas, "| " + price, buttonRect[0]
							+ (buttonRect[2] >> 1), buttonRect[1]
							+ (buttonRect[3] >> 1), 272, paint);
			} else {
				GraphicsUtil.drawBitmap(canvas, blueButtonBitmap,
						buttonRect[0], buttonRect[1], 0,
						Tint.getInstance().getHdPaint());
				Constants.NOTO_FONT.drawString(canvas, StringConstants.CLAIM, buttonRect[0]
						+ (buttonRect[2] >> 1), buttonRect[1]
						+ (buttonRect[3] >> 1), 272, paint);
			}
			canvas.restore();
			onPointerPressed();
			isPointerPress = false;
		} else {
			Constants.NOTO_FONT.setColor(8);
			if (!isAvailableToClaim) {
				GraphicsUtil.drawBitmap(canvas, greenButtonBitmap,
						buttonRect[0], buttonRect[1], 0,
						Tint.getInstance().getHdPaint());
				if (price == 0)
					Constants.NOTO_FONT.drawString(canvas, StringConstants.FREE, buttonRect[0]
							+ (buttonRect[2] >> 1), buttonRect[1]
							+ (buttonRect[3] >> 1), 272, paint);
				else if(isPurchaseItem && (cardId == 9 &&  subId == 0 && ShopConstants.getCoins() < price))
					Constants.NOTO_FONT.drawString(canvas, StringConstants.FREE, buttonRect[0]
							+ (buttonRect[2] >> 1), buttonRect[1]
							+ (buttonRect[3] >> 1), 272, paint);
				else
					Constants.NOTO_FONT.drawString(canvas, "| " + price, buttonRect[0]
							+ (buttonRect[2] >> 1), buttonRect[1]
							+ (buttonRect[3] >> 1), 272, paint);
			} else {
				GraphicsUtil.drawBitmap(canvas, blueButtonBitmap,
						buttonRect[0], buttonRect[1], 0,
						Tint.getInstance().getHdPaint());
				Constants.NOTO_FONT.drawString(canvas, StringConstants.CLAIM, buttonRect[0]
						+ (buttonRect[2] >> 1), buttonRect[1]
						+ (buttonRect[3] >> 1), 272, paint);
			}
		}

		// Upgrade items that are not claimed and have a star effect show the recommended label,
		// plus the star alert at the top-right corner when the landing menu allows it.
		if (!isAvailableToClaim && !isPurchaseItem && isclaimed == false
				&& recommendedEffect != null) {
			Constants.NOTO_FONT.setColor(69);
			Constants.NOTO_FONT.drawString(canvas, StringConstants.Recommended,
					recommendedRect[0], recommendedRect[1]
							+ (recommendedRect[3] >> 1), 257, paint);
			if (LandingMenu.getInstance().isRecommendedAvailable()) {
				paintAlert(width, 0, canvas, paint);
			}

		} else if ((!isAvailableToClaim && isPurchaseItem && isclaimed == false
				&& recommendedEffect != null && cardId == 9 && subId == 21) ){
			Constants.NOTO_FONT.setColor(69);
			Constants.NOTO_FONT.drawString(canvas, StringConstants.Recommended,
					recommendedRect[0], recommendedRect[1]
							+ (recommendedRect[3] >> 1), 257, paint);
			if (LandingMenu.getInstance().isRecommendedAvailable()) {
				paintAlert(width, 0, canvas, paint);
			}
		}
		
		// Claimable, unclaimed cards show the star alert when the landing menu's claim alert is
		// on.
		if(isAvailableToClaim && isclaimed == false){
			if ( LandingMenu.getInstance().isClaimAlertAvailable() ){
				paintAlert(width, 0, canvas, paint);
			}	
		}

	}

	/**
	 * Renders the star effect at x, y at 80 percent size, scaled around that same point so it
	 * shrinks in place.
	 */
	private void paintAlert(int x, int y, Canvas canvas, Paint paint) {
		canvas.save();
		canvas.scale(0.8f, 0.8f, x, y);
		recommendedEffect.render(canvas, x, y, Constants.StarEnAnimationGroup, paint,
				false);
		canvas.restore();
	}

	@Override
	public int getClassCode() {
		return 0;
	}

	/**
	 * Only non-claimable cards act on press: the landing menu gets the card, sub id and purchase
	 * flag, then the to-do list menu is made to go back.
	 */
	private void onPointerPressed() {

		if(!isAvailableToClaim){
			
			LandingMenu.getInstance().setActionDetails(cardId, subId, isPurchaseItem);
			TodoListMenu.getInstance().forceBackAction();
			
		}

	}

	/**
	 * Card 2 pictures use 0.4 scale, every other card 0.5.
	 */
	public static float getToDoListScaleFactor(int cardId2) {
		switch (cardId2) {
		case 2:
			return 0.4f;

		default:
			return 0.5f;
		}
	}

	@Override
	public int getPreferredHeight() {

		return height;
	}

	@Override
	public int getPreferredWidth() {
		return width;
	}

	@Override
	public void pointerPress(int px, int py) {

	}

	/**
	 * The button rect is local, so the control's x and y are added before the hit test against the
	 * release point.
	 */
	@Override
	public void pointerRealease(int px, int py) {

		if (Util.isInRect(getX() + buttonRect[0],
				getY() + buttonRect[1], buttonRect[2], buttonRect[3], px, py)) {
			// A claim shoots gem and XP effects from the centres of their rects in screen
			// coordinates, then marks the card claimed, stores that flag under the key built from
			// the hotel, card, sub id, level and purchase flag, and asks the list to refresh.
			if (isAvailableToClaim && isclaimed == false) {
				
					if (gemValue != 0)
						HudMenu.getInstance().addGemEffect(
								Util.getActualX(this) + gemsRect[0]
										+ (gemsRect[2] >> 1),
								Util.getActualY(this) + gemsRect[1]
										+ (gemsRect[3] >> 1), gemValue);
					if (xpValue != 0)
						HudMenu.getInstance().addHeartEffect(
								Util.getActualX(this) + xpRect[0]
										+ (xpRect[2] >> 1),
								Util.getActualY(this) + xpRect[1]
										+ (xpRect[3] >> 1), xpValue);
					
					isclaimed = true;
				
					GlobalStorage
					.getInstance()
					.addValue(
							ToDoListDeseigner.getInstance().getListItemKeyName(Constants.HOTEL_INDEX, cardId,
									subId, upgradeLevel, isPurchaseItem),
									isclaimed);
					TodoListMenu.setRefreshList(true);
			}
			// Any release on the button records a press, even for an already claimed card; paint
			// then runs onPointerPressed, which does nothing for claimable cards.
			isPointerPress = true;
			return;
		}
	}

	@Override
	public void setGrayScale(boolean value) {
	}

	public boolean isclaimed() {
		return isclaimed;
	}

	public void setId(int id) {
		// Keeps only parity, e.g. 5 gives 1 and 4 gives 0; Java's remainder makes a negative odd
		// id give -1.
		serialId = id % 2;
	}

	@Override
	public int compareTo(ToDoListMenuCustomControl compareControl) {

		// Sorts ascending by price: prices 100 and 250 give -150, so the cheaper card comes first.
		return price - compareControl.price;

	}

	public void setAvailableToClaim(boolean isAvailableToClaim) {
		this.isAvailableToClaim = isAvailableToClaim;
		
		// The box is rebuilt so the frame style matches the new claim state.
		box = null ;
		
		if (isAvailableToClaim)		
			{
				// A newly claimable card needs the star effect for its claim alert, so it is
				// created if missing.
				if (recommendedEffect == null) {
					recommendedEffect = Constants.StarEnAnimationGroup.getAnimation(15).clone();
				}	
			box = new NinePatchPNGBox(Constants.ToDo_Y1.getImage(),
					Constants.ToDo_Y2.getImage(), Constants.ToDo_Y4.getImage(),
					-7668536, Constants.ToDo_Y5.getImage(),
					Constants.ToDo_Y8.getImage(), Constants.ToDo_Y6.getImage(),
					Constants.ToDo_Y3.getImage(), Constants.ToDo_Y9.getImage(),
					Constants.ToDo_Y7.getImage());
		}
		else
			box = new NinePatchPNGBox(Constants.ToDo_W1.getImage(),
					Constants.ToDo_W2.getImage(), Constants.ToDo_W4.getImage(),
					-1, Constants.ToDo_W5.getImage(),
					Constants.ToDo_W8.getImage(), Constants.ToDo_W6.getImage(),
					Constants.ToDo_W3.getImage(), Constants.ToDo_W9.getImage(),
					Constants.ToDo_W7.getImage());
					
		
	}

	public int getListItemId() {
		return listItemId;
	}

	public int getCardId() {
		return cardId;
	}

	public int getSubId() {
		return subId;
	}

	public boolean isPurchaseItem() {
		return isPurchaseItem;
	}

	public boolean isAvailableToClaim() {
		return isAvailableToClaim;
	}

	public boolean isRecommended() {
		return isRecommended;
	}

	/**
	 * Returns the live array, so changes by a caller move this card's button.
	 */
	public int[] getButtonRect() {
		return buttonRect;
	}
	
	/**
	 * Re-evaluates the recommended flag and returns it; an unclaimed upgrade item keeps a true
	 * value and is only rechecked while false.
	 */
	public boolean checkRecomended() {
		
					if (!isAvailableToClaim && !isPurchaseItem && isclaimed == false) {
						
						if(isRecommended == false)
						{
							if( cardId == 8 )
								isRecommended = UpgradeIds.isRecommendedUpgrade(cardId, subId, upgradeLevel);
							else if( cardId == 9){
								if(subId == 21){
									isRecommended = UpgradeIds.isRecommendedUpgrade(cardId, subId, upgradeLevel);
								}else{
									isRecommended = UpgradeIds.isRecommendedUpgrade(cardId, -1, upgradeLevel);
								}
							}
							else
								isRecommended = UpgradeIds.isRecommendedUpgrade(cardId, -1, upgradeLevel);
						}
			
					} else { 
						
						// Claimable, claimed and purchase cards lose the flag, except the
						// unclaimed card 9, sub 21 purchase, which is checked again.
						isRecommended = false;
						
							if(!isAvailableToClaim && (isPurchaseItem && isclaimed == false) && ((cardId == 9 && subId == 21 ))){
								isRecommended = UpgradeIds.isRecommendedUpgrade(cardId, subId, upgradeLevel);
							}
						}
					
		
		// A card that becomes recommended gets its own star effect so paint can show the label and
		// alert.
		if ( isRecommended == true && recommendedEffect == null) {
			recommendedEffect = Constants.StarEnAnimationGroup.getAnimation(15).clone();
		}
		
		return isRecommended;
	}

	public int getUpgradeLevel() {
		return upgradeLevel;
	}
	
	public int getRecommendedUpgradeLevel() {
		return recommendedUpgradeLevel;
	}

}
