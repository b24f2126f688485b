/*
 * Draws one shop card for an in-app gem pack: the total gems, a struck-out base amount and a bonus
 * percentage badge when the pack has extra gems, the price on a button, the pack image, and a
 * popular tag for pack 5. All layout rects and derived gem values are computed once in the
 * constructor from the reference frame's collision rects. paint draws the layers in order: card,
 * badge, button, image, tag. A press followed by a release that does not end a scroll drag posts
 * the purchase of packId to the activity handler.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.deseigner.InAppPurchaseDeseigner;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.GameActivity;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

public class GemsPackCustomControl extends CustomControl {
	private int padding = 2;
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
	private int exactGems = 0;
	private int totalGems = 0;
	private int extraGems = 0;
	private int bonusOnPack = 0;
	private boolean isPopular = false;
	
	int packId;
	private String price;
	

	public GemsPackCustomControl(int packId, String price) {
		this.packId=packId;
		this.price=price;
		// A store price found for this pack's SKU replaces the price passed in; a missing entry
		// keeps the passed price.
		String skuPrice = (String) KitchenTycoonActivity.getInstance().getSkuPrices().get(KitchenTycoonActivity.getInstance().getSKUName(packId));
		if(skuPrice != null)
			this.price = skuPrice;
 		if(this.packId==5){
			isPopular=true;
		}
		padding = Util.getScaleValue(padding, Constants.Y_SCALE);
		totalGems = InAppPurchaseDeseigner.getPackTotalValue(packId);
		extraGems = InAppPurchaseDeseigner.getPackExtraValue(packId);
		// With no extra gems, exactGems stays 0, which hides both the struck-out amount and the
		// bonus badge.
		if(extraGems != 0){
			exactGems = totalGems-extraGems;
		}
		if(exactGems != 0){
			// Example: total 120 and extra 20 give exact 100 and bonusOnPack 12000/100 = 120;
			// paint then shows 120-100 = 20%. Integer division truncates.
			bonusOnPack = totalGems*100/exactGems;	
		}
		bitmap = InAppPurchaseMenu.getInstance().getPackImages(packId);
		
		Constants.ShopCardGtantra.getCollisionRect(RefFrameId, tittleRect, 0);
		Constants.ShopCardGtantra.getCollisionRect(RefFrameId, buttonRect, 1);
		Constants.ShopCardGtantra.getCollisionRect(RefFrameId, popRect, 2);
		Constants.ShopCardGtantra.getCollisionRect(RefFrameId, perRect, 3);
		Constants.ShopCardGtantra.getCollisionRect(RefFrameId, disCountRect, 5);
		int collision[] = new int[4];
		Constants.ShopCardGtantra.getCollisionRect(RefFrameId, collision, 4);
		// Centres the pack image in collision rect 4, e.g. a rect width of 100 and an image width
		// of 60 give x + 20. The image must be non-null here.
		imageRect[0] = collision[0]+((collision[2]-bitmap.getWidth())>>1);
		imageRect[1] = collision[1]+((collision[3]-bitmap.getHeight())>>1);
		
		width = Constants.ShopCardGtantra.getFrameWidth(RefFrameId) ;
		height = Constants.ShopCardGtantra.getFrameHeight( RefFrameId);
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		
		Constants.ShopCardGtantra.DrawFrame(canvas, cardFrameId,
				0, 0, 0, paint);
		Constants.NOTO_FONT.setColor(70);
		Constants.NOTO_FONT.drawString(canvas, totalGems
				+ "", tittleRect[0] + (tittleRect[2] >> 1), tittleRect[1]
				+ (tittleRect[3] >> 1), 272, paint);
		if(exactGems !=0){
			int color=55;
			Constants.NOTO_FONT.setColor(color);
			int width=	Constants.NOTO_FONT.getStringWidth(exactGems+"");
			int height=	Constants.NOTO_FONT.getStringHeight(exactGems+"");
			// The base amount is drawn from its top-left corner with anchor 0, so x and y centre
			// it by its measured size. The other strings pass anchor 272 at the rect centre
			// instead.
			int x = disCountRect[0] + ((disCountRect[2]-width)>>1);
			int y = disCountRect[1] + ((disCountRect[3]-height)>>1);
			Constants.NOTO_FONT.drawString(canvas, exactGems
					+ "", x, y, 0, paint);

			// strike through the price without the bonus
			paint.setColor(Color.RED);
			paint.setStrokeWidth(2);
			// The line crosses the vertical middle of the text and reaches padding/4 past its left
			// edge and padding/2 past its right.
			GraphicsUtil.drawLine(x-(padding >> 2)
					, y + (height>>1),
					x+ width+(padding >> 1), y + (height>>1), canvas, paint);
			
			
		}
		
		if(bonusOnPack != 0){
			Constants.ShopCardGtantra.DrawFrame(canvas, perFrameId,
					0, 0, 0, paint);
			Constants.NOTO_FONT.setColor(73);
			// drawPage lays the percentage and the Off label on separate lines inside perRect.
			Constants.NOTO_FONT.drawPage(canvas, (bonusOnPack-100)+"%\n"+StringConstants.Off, perRect[0], perRect[1], perRect[2], perRect[3], 272, paint);
		}
		
		Constants.ShopCardGtantra.DrawFrame(canvas, buttonFrameId,
				0, 0, 0, paint);
		Constants.NOTO_FONT.setColor(72);
		Constants.NOTO_FONT.drawString(canvas, ""+price
				+ "", buttonRect[0] + (buttonRect[2] >> 1), buttonRect[1]
				+ (buttonRect[3] >> 1), 272, paint);
		GraphicsUtil.drawBitmap(canvas, bitmap, imageRect[0], imageRect[1], 0, paint);
		
		if(isPopular){
			Constants.ShopCardGtantra.DrawFrame(canvas, popFrameId,
					0, 0, 0, paint);
			Constants.NOTO_FONT.setColor(7);
			Constants.NOTO_FONT.drawString(canvas, StringConstants.Popular,
					popRect[0] + (popRect[2] >> 1), popRect[1]
					+ (popRect[3] >> 1), 272, paint);
		}

		
	}

	@Override
	public void setGrayScale(boolean isGrayScale) {
		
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
		isPointerPress = true;
	}

	@Override
	public void pointerRealease(int x, int y) {
		// fromPointerDrag stops a purchase when the release finishes a scroll of the container.
		if (isPointerPress && !ScrollableContainer.fromPointerDrag) {
			SoundManager.getInstance().playSound(2);
			// The purchase runs later through the activity handler, outside this input call.
			GameActivity.getHandler().post(
					new Runnable() {
						public void run() {
							GameActivity.getInstance().doPurchase(packId);
						}
					});
			// The press flag is cleared only when a purchase is posted.
			isPointerPress = false;
		}
	}

}
