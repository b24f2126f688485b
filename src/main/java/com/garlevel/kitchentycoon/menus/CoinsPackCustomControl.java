/*
 * Presents one shop card that trades gems for a coin pack and carries out that trade on tap. The
 * constructor reads the pack's total and extra coins, derives the pre-bonus amount and the bonus
 * percentage, and precomputes every rect and the card size at the perX/perY percentages, so paint
 * only draws. The card, button and pack image are drawn under a canvas scale of perX/100 by
 * perY/100. Text and the price row are drawn afterwards without that scale, using rects fetched
 * with the same percentages. A press followed by a release that is not part of a scroll drag
 * performs the purchase.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.deseigner.InAppPurchaseDeseigner;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.tint.Tint;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

public class CoinsPackCustomControl extends CustomControl {
	private int padding=2;
    boolean isPointerPress = false;
    int RefFrameId = 1;

    int cardFrameId = 2;
    int buttonFrameId = 3;
    int popFrameId = 4;
    int perFrameId = 5;

    int[] tittleRect = new int[4];
    int[] buttonRect = new int[4];
    int[] popRect = new int[4];
    int[] perRect = new int[4];
    int[] imageRect = new int[2];
    int[] disCountRect = new int[4];

    int width = 0;
    int height = 0;

    Bitmap bitmap = null;

    private int exactCoins = 0;
    private int totalCoins = 0;
    private int extraCoins = 0;
    private int bonusOnPack = 0;
    private boolean isPopular = false;

    int gemFrameIndex = 29;
    int coinFrameIndex = 28;

    /**
     * These are percent scales, so 125 and 150 draw the card at 1.25 times its width and 1.5 times
     * its height.
     */
    float perX = 125;
    float perY = 150;
	private int price;
	int purchaseId;
	int packId;

    public CoinsPackCustomControl(int purchaseId, int packId, int price) {
    	
    	
    		this.purchaseId = purchaseId;
    		
    	this.packId = packId;
    	this.price = price;
    	padding=Util.getScaleValue(2, Constants.Y_SCALE);
    	totalCoins = InAppPurchaseDeseigner.getPackTotalValue(packId);
    	extraCoins = InAppPurchaseDeseigner.getPackExtraValue(packId);
    	// exactCoins stays 0 when the pack has no extra coins, which suppresses both the
    	// struck-through amount and the percentage badge in paint.
    	if (extraCoins != 0) {
    	    this.exactCoins = totalCoins - extraCoins;
    	}
    	if (exactCoins != 0) {
    	    // This is the ratio of total to base, in percent. With 120 total and 20 extra,
    	    // exactCoins is 100 and bonusOnPack is 120, which paint shows as 20%.
    	    bonusOnPack = (totalCoins * 100) / exactCoins;
    	}

    	bitmap = InAppPurchaseMenu.getInstance().getPackImages(packId);

    	Constants.ShopCardGtantra.getCollisionRect(RefFrameId, tittleRect, 0, perX, perY);
    	Constants.ShopCardGtantra.getCollisionRect(RefFrameId, buttonRect, 1, perX, perY);
    	Constants.ShopCardGtantra.getCollisionRect(RefFrameId, popRect, 2, perX, perY);
    	Constants.ShopCardGtantra.getCollisionRect(RefFrameId, perRect, 3, perX, perY);
    	Constants.ShopCardGtantra.getCollisionRect(RefFrameId, disCountRect, 5, perX, perY);

    	int[] imgCollision = new int[4];
    	Constants.ShopCardGtantra.getCollisionRect(RefFrameId, imgCollision, 4);

    	// Centres the pack bitmap inside collision rect 4. That rect is fetched without
    	// percentages, matching the bitmap being drawn while the canvas scale is in effect.
    	imageRect[0] = imgCollision[0] + ((imgCollision[2] - bitmap.getWidth()) >> 1);
    	imageRect[1] = imgCollision[1] + ((imgCollision[3] - bitmap.getHeight()) >> 1);

    	width = Constants.ShopCardGtantra.getFrameWidth(cardFrameId,true,perX);
    	height = Constants.ShopCardGtantra.getFrameHeight(cardFrameId,true,perY);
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
    public void paint(Canvas canvas, Paint paint) {
	canvas.save();
	canvas.scale(perX/100f, perY/ 100f);
	Constants.ShopCardGtantra.DrawFrame(canvas, cardFrameId, 0, 0, 0, paint);
	Constants.ShopCardGtantra.DrawFrame(canvas, buttonFrameId, 0, 0, 0, paint);

	GraphicsUtil.drawBitmap(canvas, bitmap, imageRect[0], imageRect[1], 0, paint);

	if (isPopular) {
	    Constants.ShopCardGtantra.DrawFrame(canvas, popFrameId, 0, 0, 0, paint);
	}
	// Restored before any text, so glyphs are not stretched. The remaining rects were fetched with
	// perX and perY instead.
	canvas.restore();
	Constants.NOTO_FONT.setColor(36);

	Constants.NOTO_FONT.drawString(canvas, "| " + totalCoins, tittleRect[0] + (tittleRect[2] >> 1),
		tittleRect[1] + (tittleRect[3] >> 1), 272, paint);

	if(exactCoins != 0)
	{
	    Constants.NOTO_FONT.setColor(55);
	    int strWidth = Constants.NOTO_FONT.getStringWidth(exactCoins + "");
	    int strHeight = Constants.NOTO_FONT.getStringHeight(exactCoins + "");
	    // Top-left position that centres the original amount in disCountRect, so the strike line
	    // can be placed from the measured width and height.
	    int x = disCountRect[0] + ((disCountRect[2] - strWidth) >> 1);
	    int y = disCountRect[1] + ((disCountRect[3] - strHeight) >> 1);
	    Constants.NOTO_FONT.drawString(canvas, exactCoins + "", x, y, 0, paint);
	    paint.setColor(0xffff0000);
	    paint.setStrokeWidth(2);
	    // strike through the original amount
	    GraphicsUtil.drawLine( x-(padding>>2),  y+(strHeight>>1),
	    		x+strWidth+(padding>>1), y+(strHeight>>1), canvas, paint);
	}


	if (bonusOnPack != 0) {
	    Constants.ShopCardGtantra.DrawFrame(canvas, perFrameId, 0, 0, 0, paint);
	    Constants.NOTO_FONT.setColor(73);
	    Constants.NOTO_FONT.drawPage(canvas, (bonusOnPack - 100) + "%\n"+StringConstants.Off, perRect[0], perRect[1],
		    perRect[2], perRect[3], 272, paint);
	}
	Constants.NOTO_FONT.setColor(72);
	// Width of the gem icon plus the spaced price, so the icon and the number are centred together
	// as one group in the button.
	int confirmW = Constants.IngameHudGtantra.getFrameWidth(gemFrameIndex)
		+ Constants.NOTO_FONT.getStringWidth(" " + price);
	int confirmX = buttonRect[0] + ((buttonRect[2] - confirmW) >> 1);
	
	Constants.IngameHudGtantra.DrawFrame(canvas, gemFrameIndex, confirmX, buttonRect[1] + ((buttonRect[3] -
			Constants.IngameHudGtantra.getFrameHeight(gemFrameIndex)) >> 1), 0, Tint.getInstance().getHdPaint());

	// The price text begins one space width after the icon, matching the leading space counted in
	// confirmW.
	int rideFirestTimeX = confirmX + Constants.IngameHudGtantra.getFrameWidth(gemFrameIndex)
		+ Constants.NOTO_FONT.getStringWidth(" ");
	Constants.NOTO_FONT.drawString(canvas, price + "", rideFirestTimeX,
		((buttonRect[1] + ((buttonRect[3] - Constants.NOTO_FONT.getStringHeight(" 9")) >> 1))), 0, paint);


	if (isPopular) {

	    Constants.NOTO_FONT.setColor(7);
	    Constants.NOTO_FONT.drawString(canvas, StringConstants.Popular, popRect[0] + (popRect[2] >> 1),
		    popRect[1] + (popRect[3] >> 1), 272, paint);
	}
    }

    @Override
    public int getClassCode() {
	return 0;
    }

    @Override
    public void pointerPress(int x, int y) {
	isPointerPress = true;
    }

    @Override
    public void pointerRealease(int x, int y) {
	// Acts only when the press began on this control and the gesture was not a drag of the
	// scrolling container, so scrolling through the cards does not buy.
	if (isPointerPress && !ScrollableContainer.fromPointerDrag) {
	    SoundManager.getInstance().playSound(2);
	    // Gems are checked before they are spent, so the balance never drops below zero. On
	    // success, coins are added, the purchase is reported to analytics and the menu's coin
	    // effect is triggered.
	    if (ShopConstants.getGems() >= price) {
		ShopConstants.subGems(price);
		ShopConstants.addCoins(totalCoins);
		Analytics.PurchaseCoins(purchaseId);
		InAppPurchaseMenu.getInstance().playCoinsEffect();
		
	    } else {
		ShopConstants.ShowNotEnoughGems();
	    }
	    isPointerPress = false;
	}

    }

    @Override
    public void setGrayScale(boolean grayScale) {
    }
}
