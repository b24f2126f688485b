/*
 * A list card for one recipe. The constructor looks up the recipe's decoration id and name and
 * reads layout rectangles from reference frame 0 of the update-card sprite. setDetails then works
 * out the lock state, the dish position, and the profit text with its coin placement. paint draws
 * either the gray locked card with its unlock level, or the normal card with the profit line and a
 * view/upgrade or MAX label, choosing font colors by the selected language index. A press followed
 * by a release inside priceTextRect, not ending a drag, opens upgrade mode selection for an
 * unlocked card that is not max upgraded.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.deseigner.ReceipeTimePrice;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;

public class ReceipeCardCustomControl extends CustomControl {

	/**
	 * Frame 0 is never drawn; its collision rects 3 to 8 supply the layout positions, while frame
	 * 1 is the drawn card and also gives the preferred size.
	 */
	private final int RefFrameId = 0;
	private final int frameId = 1;
	
	/**
	 * Used in place of frameId and ButtonFrameId when the recipe is locked.
	 */
	private final int grayFrameId = 42;
	private final int grayButtonFrameId = 43;
	private final int ButtonFrameId = 4;
	private final int UpgradeArrowFrameId = 6;

	int recDecorId;
	int recId;
	
	private String tittle;
	private boolean isLocked;
	private int unlockLevel;
	
	/**
	 * Arrays of length 4 hold x, y, width, height; arrays of length 2 hold a center point or an
	 * anchor point.
	 */
	int[] center_Tiitle_XY = new int[4];
	int[] locked_Text_XY = new int[2];
	
	int[] unlocked_Text_XY = new int[2];
	int[] anim_XY = new int[2];
	int[] priceTextRect = new int[4];
	private ENAnimation anim = null;
	int recPrice;
	int width = 0;
	int height = 0;
	int profit;
	String upgradeText;
	boolean isPointerPress;

	public ReceipeCardCustomControl(int id) {
		recDecorId = -1;
		profit = 0;
		recPrice = 0;
		isLocked = false;
		unlockLevel = 0;
		// These fields are declared below the constructor, but field initializers such as
		// isMaxUpgraded = false run before this body, so the value setDetails assigns is the one
		// kept.
		upgradeTextX = upgradeTextY = coinX = coinY =  0;
		upgradeText  = null;
		isNewReceipe = false;
		isPointerPress = false;
		this.recId = id;
		// The decoration's purchase state and upgrade level drive the profit shown on the card.
		recDecorId =  ReceipeTimePrice.getReceipeDecorId(id);
		tittle = ReceipeIds.getRecName(id);
		
		// Rect 3 is both the box for the view/upgrade or MAX label and the tap target in
		// pointerRealease; rect 6 is the title box.
		Constants.UpdateCardGtantra.getCollisionRect(RefFrameId, priceTextRect, 3);
		Constants.UpdateCardGtantra.getCollisionRect(RefFrameId, center_Tiitle_XY, 6);
		
		setDetails();
		width = Constants.UpdateCardGtantra.getFrameWidth(frameId);
		height = Constants.UpdateCardGtantra.getFrameHeight(frameId);
	}

	boolean isNewReceipe;
	/**
	 * A clone of animation 29 gives this card its own playback state. With false, no clone is made
	 * and paint skips the badge.
	 */
	public void setNewReceipe(boolean isNew) {
		this.isNewReceipe = isNew;
		if(isNewReceipe)
			newAnimation = Constants.DishPopUpEnAnimationGroup.getAnimation(29).clone();
	}
	
	public int getRecId() {
		return recId;
	}
	
	public void setDetails() {
		// Reads the current lock, upgrade and profit state, so the card keeps showing it until
		// setDetails is called again.
		isLocked = ReceipeIds.IS_LOCKED_REC(recId);
		int[] area = new int[4];
		if(isLocked) {
			unlockLevel = ReceipeIds.getRecUnlockedAtLevel(recId);
			Constants.UpdateCardGtantra.getCollisionRect(RefFrameId, area, 7);
			// Center equals left edge plus half the width: for area {100, 40, 60, 20} the point is
			// (130, 50).
			locked_Text_XY[0] = area[0] + (area[2]>>1);
			locked_Text_XY[1] = area[1] + (area[3]>>1);
			
			Constants.UpdateCardGtantra.getCollisionRect(RefFrameId, area, 8);
			unlocked_Text_XY[0] = area[0] + (area[2]>>1);
			unlocked_Text_XY[1] = area[1] + (area[3]>>1);
		}
		Constants.UpdateCardGtantra.getCollisionRect(RefFrameId, area, 4);
		
		anim_XY[0] = area[0];
		anim_XY[1] = area[1];
		// Recipes 23 and 20 move the dish down by 40 scaled units and recipe 17 by 30; all others
		// use the rect's top-left corner.
		if (recId == 23 || recId == 20) {
			anim_XY[1] +=  Util.getScaleValue(40.0F, Constants.Y_SCALE);
		}else if (recId == 17) {
			anim_XY[1] +=  Util.getScaleValue(30.0F, Constants.Y_SCALE);
		}
		
		recPrice =  ReceipeTimePrice.getReceipeBasePrice(recId);
		if(!isLocked) {
			if(DecorationIds.isPurchased(recDecorId)){
				isMaxUpgraded = DecorationIds.isMaxUpgraded(recDecorId);
				int level = DecorationIds.getCurrentUpgradeLevel(recDecorId);
				profit = DecorationIds.getCardProfit(recDecorId, level);
				if(profit!=0) {
					// Integer percent increase that truncates: price 50 with profit 15 gives 50 +
					// 750/100 = 57.
					recPrice = recPrice + (recPrice* profit/100);
				}
				
				upgradeText = StringConstants.PROFIT+" : " + recPrice + " ";
			}else {
				// When the decoration is not purchased, profit is read but the price shown stays
				// the base price.
				profit = DecorationIds.getCardProfit(recDecorId);
				upgradeText = StringConstants.PROFIT+" : " + recPrice + " ";
			}
			
			
			// Both paths above have just set upgradeText, so this block always runs for an
			// unlocked card. For a locked card, this whole section is skipped.
			if(upgradeText != null){
				Constants.UpdateCardGtantra.getCollisionRect(RefFrameId, area, 5);
				if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()  == 1
						|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()  == 2
						|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()  == 6){
					Constants.NOTO_FONT.setColor(20);
				} else {
					Constants.NOTO_FONT.setColor(21);
				}
				
				// combined width of the text and the coin icon drawn after it
				int textWithCoinImageWidth =  Constants.NOTO_FONT.getStringWidth(upgradeText) + Constants.IngameHudGtantra.getFrameWidth(28) ;
				
				// Centers the text and coin as one group: area width 200 with a group width of 120
				// starts 40 in from area[0]. The coin starts where the text ends, and coinY
				// centers the icon vertically in the area.
				upgradeTextX = area[0] + ((area[2] - textWithCoinImageWidth)>>1);
				upgradeTextY = area[1] + (area[3] >> 1);
				coinX = upgradeTextX + Constants.NOTO_FONT.getStringWidth(upgradeText);
				coinY = area[1] + ((area[3] - Constants.IngameHudGtantra.getFrameHeight(28))>>1);
			}
		}
	}
	/**
	 * Computed in setDetails and only read by paint.
	 */
	int upgradeTextX, upgradeTextY, coinX, coinY;
	private boolean isMaxUpgraded = false;
	
	private ENAnimation newAnimation;
	/**
	 * Draws in this order: card frame and title, dish, button frame, texts, and the new-recipe
	 * badge last so it sits on top.
	 */
	@Override
	public void paint(Canvas canvas, Paint paint) {
		
		
		// Language indexes 1 to 4 use title colors 16 and 10; all others use 14 and 11.
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()  == 4
				|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()  == 2
				|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()  == 3
				|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()  == 1) {
			if(isLocked) {
				Constants.UpdateCardGtantra.DrawFrame(canvas, grayFrameId,0, 0, 0, paint);
				
				Constants.NOTO_FONT.setColor(16);
				Constants.NOTO_FONT.drawPage(canvas, tittle,  center_Tiitle_XY[0], center_Tiitle_XY[1], center_Tiitle_XY[2], center_Tiitle_XY[3] , 272, paint);
			}else {
				Constants.UpdateCardGtantra.DrawFrame(canvas, frameId,0, 0, 0, paint);
				
				Constants.NOTO_FONT.setColor(10);
				Constants.NOTO_FONT.drawPage(canvas, tittle,  center_Tiitle_XY[0], center_Tiitle_XY[1], center_Tiitle_XY[2], center_Tiitle_XY[3] , 272, paint);
			}
		}else {
			if(isLocked) {
				Constants.UpdateCardGtantra.DrawFrame(canvas, grayFrameId,0, 0, 0, paint);
				
				Constants.NOTO_FONT.setColor(14);
				Constants.NOTO_FONT.drawPage(canvas, tittle,  center_Tiitle_XY[0], center_Tiitle_XY[1], center_Tiitle_XY[2], center_Tiitle_XY[3] , 272, paint);
			}else {
				Constants.UpdateCardGtantra.DrawFrame(canvas, frameId,0, 0, 0, paint);
				
				Constants.NOTO_FONT.setColor(11);
				Constants.NOTO_FONT.drawPage(canvas, tittle,  center_Tiitle_XY[0], center_Tiitle_XY[1], center_Tiitle_XY[2], center_Tiitle_XY[3] , 272, paint);
			}
		}
		
		// Drawn after the card frame so the dish covers it.
		ReceipeIds.paintPopUpDishFrame(anim_XY[0], anim_XY[1], recId, canvas, paint);
		
		if(!isLocked){
			if(!isMaxUpgraded) {
				Constants.UpdateCardGtantra.DrawFrame(canvas, ButtonFrameId,0, 0, 0, paint);
				
				if(upgradeText != null) {
					if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()  == 1
							|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()  == 2
							|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()  == 6){
						Constants.NOTO_FONT.setColor(20);
					} else {
						Constants.NOTO_FONT.setColor(21);
					}
					Constants.NOTO_FONT.drawString(canvas, upgradeText, upgradeTextX, upgradeTextY , 256, paint);
					Constants.IngameHudGtantra.DrawFrame(canvas, 28 , coinX, coinY+ Constants.XP_Y_PADDING, 0, paint);
				}

				// Language 1 wraps "view" and "upgrade" onto two lines inside the rect; the others
				// draw one line at the rect's center.
				if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()  == 1){
					Constants.NOTO_FONT.setColor(21);
					Constants.NOTO_FONT.drawPage(canvas, StringConstants.VIEW+"\n"+StringConstants.UPGRADE, priceTextRect[0], priceTextRect[1], priceTextRect[2], priceTextRect[3], 272, paint);
				}else {
					if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()  == 2
							|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()  == 6){
						Constants.NOTO_FONT.setColor(21);
						Constants.NOTO_FONT.drawString(canvas, StringConstants.VIEW+" "+StringConstants.UPGRADE, priceTextRect[0]+(priceTextRect[2]>>1), priceTextRect[1]+(priceTextRect[3]>>1) , 272, paint);
					} else {
						Constants.NOTO_FONT.setColor(24);
						Constants.NOTO_FONT.drawString(canvas, StringConstants.VIEW+" "+StringConstants.UPGRADE, priceTextRect[0]+(priceTextRect[2]>>1), priceTextRect[1]+(priceTextRect[3]>>1) , 272, paint);
					}
				}
				
			}else {
				
				// Same button frame as the upgradable case, but labeled MAX; pointerRealease
				// ignores taps on it.
				Constants.UpdateCardGtantra.DrawFrame(canvas, ButtonFrameId,0, 0, 0, paint);
				
				if(upgradeText != null) {
					Constants.NOTO_FONT.setColor(21);
					
					Constants.NOTO_FONT.drawString(canvas, upgradeText, upgradeTextX, upgradeTextY , 256, paint);
					
					Constants.IngameHudGtantra.DrawFrame(canvas, 28 , coinX, coinY+ Constants.XP_Y_PADDING, 0, paint);
					
				}
				
				Constants.NOTO_FONT.setColor(23);
				Constants.NOTO_FONT.drawString(canvas,StringConstants.MAX,  priceTextRect[0]+(priceTextRect[2]>>1), priceTextRect[1]+(priceTextRect[3]>>1) , 272, paint);
			}
			if(isNewReceipe){
				// Drawn only for unlocked cards, at the dish anchor point.
				newAnimation.render(canvas, anim_XY[0], anim_XY[1], Constants.DishPopUpEnAnimationGroup, paint, true);
			}
		}else {
			Constants.UpdateCardGtantra.DrawFrame(canvas, grayButtonFrameId,0, 0, 0, paint);
			
			// Language 5 puts the level number before the label; the other languages put it after.
			if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()  == 5){
				Constants.NOTO_FONT.setColor(23);
				Constants.NOTO_FONT.drawString(canvas,StringConstants.LOCKED , locked_Text_XY[0],locked_Text_XY[1] , 272, paint);
				
				Constants.NOTO_FONT.setColor(17);
				Constants.NOTO_FONT.drawString(canvas,unlockLevel + " " + StringConstants.Unlock_at_Level , unlocked_Text_XY[0],unlocked_Text_XY[1] , 272, paint);

			}else if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()  == 4
					|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()  == 1){
				Constants.NOTO_FONT.setColor(24);
				Constants.NOTO_FONT.drawString(canvas,StringConstants.LOCKED , locked_Text_XY[0],locked_Text_XY[1] , 272, paint);
				
				Constants.NOTO_FONT.setColor(2);
				Constants.NOTO_FONT.drawString(canvas,StringConstants.Unlock_at_Level+ " "+unlockLevel , unlocked_Text_XY[0],unlocked_Text_XY[1] , 272, paint);

			}else {
			
				Constants.NOTO_FONT.setColor(23);
				Constants.NOTO_FONT.drawString(canvas,StringConstants.LOCKED , locked_Text_XY[0],locked_Text_XY[1] , 272, paint);
				
				Constants.NOTO_FONT.setColor(17);
				Constants.NOTO_FONT.drawString(canvas,StringConstants.Unlock_at_Level+ " "+unlockLevel , unlocked_Text_XY[0],unlocked_Text_XY[1] , 272, paint);
				
			}
		}
	}

	@Override
	public int getPreferredWidth() {
		return width;
	}

	@Override
	public int getPreferredHeight() {
		return height;
	}

	@Override
	public int getClassCode() {
		return 0;
	}

	@Override
	public void pointerPress(int x, int y) {
		// Only arms the tap; the hit test happens on release.
		isPointerPress = true;
	}

	@Override
	public void pointerRealease(int x, int y) {
		if(isPointerPress) {
			// A release that ends a scroll drag is not treated as a tap.
			if(!ScrollableContainer.fromPointerDrag) {
				// priceTextRect is relative to the card, so the control's getX and getY are added
				// to compare it with the pointer coordinates.
				if(Util.isInRect(getX() + priceTextRect[0], getY() + priceTextRect[1],priceTextRect[2], priceTextRect[3], x, y)) {
					if(!isLocked && !isMaxUpgraded) {
						UpgradeIds.switchToModeSelection(true, recDecorId, 1);
					}
				}
			} 
		} 
		// Cleared on every release, so a release without a prior press on this card does nothing.
		isPointerPress = false;
	}

	@Override
	public void setGrayScale(boolean isGrayScale) {
		
	}

	public boolean isMaxUpgraded() {
		return isMaxUpgraded;
	}
}
