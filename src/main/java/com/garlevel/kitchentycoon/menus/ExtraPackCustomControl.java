/*
 * Draws one shop card whose look and tap action depend on the pack id. The constructor reads
 * layout rectangles from the reference frame of ShopCardGtantra, scaled by the percentages perX
 * and perY. It then loads and resizes the pack image, centres it, and fixes the card size. paint
 * draws a video-reward card for 35 and 36, and a Facebook like card for 38 that turns grey once
 * liked. For 37 it draws a sale offer when a sale is on and the canvas state is 8, and otherwise a
 * video card. Other ids, 34 included, draw nothing. A tap is a press followed by a release that
 * did not end a drag; the release starts a rewarded video, a like or the sale menu.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.facebook.FacebookManager;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.FlurryAnalyticsData;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.tint.Tint;
import com.garlevel.util.GameActivity;
import com.garlevel.util.SoundManager;

public class ExtraPackCustomControl extends CustomControl {

	private int likeStrY = 0;
	private int likeStrX = 0;
	private String likeText = null;
	/**
	 * Five units scaled by Y_SCALE. Pack 38 raises its image by 4 × padding and places the like
	 * text 2 × padding below the image.
	 */
	private int padding = Util.getScaleValue(5.0f, Constants.Y_SCALE);

	/**
	 * Set by pointerPress and cleared after a handled release.
	 */
	boolean isPointerPress = false;
	int packId;
	/**
	 * Frame 1 is used only as the layout reference for collision rects and, for pack 37, for the
	 * size. Frames 2 and 3 are the ones drawn.
	 */
	int RefFrameId = 1;
	int cardFrameId = 2;
	int buttonFrameId = 3;
	/**
	 * Each rect is {x, y, w, h}, taken from collision rects 0, 1 and 6 of the reference frame.
	 */
	int[] tittleRect = new int[4];
	int[] buttonRect = new int[4];
	
	int[] descRect = new int[4];
	/**
	 * Top-left corner of the pack image.
	 */
	int[] imageRect = new int[2];
	int width = 0;
	int height = 0;
	Bitmap bitmap = null;

	int gemFrameIndex = 29;
	/**
	 * Percent scale of the card: 125 × 150 by default, 100 × 100 for pack 37. paint divides these
	 * by 100 for canvas.scale.
	 */
	float perX = 125,perY = 150;

	/**
	 * Filled only for pack 37, from IAP_UI frame 0, and passed to paintSaleButton.
	 */
	private int[] textRect = new int[4];
	int saleX = 0;
	int saleY = 0;
	int saleWidth = 0;
	int saleheight = 0;
	private int price;

	public ExtraPackCustomControl(int packId) {
		this.packId = packId;
		// perX and perY must be changed before the rect lookups below, because those lookups take
		// them as arguments.
		if(packId == 37) {
			Constants.IAP_UI.getCollisionRect(0, textRect, 0);
			perX = 100;
			perY = 100;
		}
		Constants.ShopCardGtantra.getCollisionRect(RefFrameId, tittleRect, 0,perX,perY);
		Constants.ShopCardGtantra.getCollisionRect(RefFrameId, buttonRect, 1,perX,perY);
		Constants.ShopCardGtantra.getCollisionRect(RefFrameId, descRect, 6,perX,perY);
		int[] rect = new int[4];
		// The switch below reads this bitmap's size for every listed pack.
		bitmap = InAppPurchaseMenu.getInstance().getPackImages(packId);
		switch (packId) {
		case 34:
			// Integer shrink to 70%; for example 200 × 100 becomes 140 × 70.
			bitmap = com.garlevel.util.Util.resizeImageWithTransperency(bitmap, (bitmap.getWidth() * 70 / 100), (bitmap.getHeight() * 70 / 100));

			Constants.ShopCardGtantra.getCollisionRect(RefFrameId, rect, 7, perX,perY);

			// Centres the image in collision rect 7 with >> 1 as halving. For example, rect x 10,
			// width 200 and a 140-wide image give 10 + 30 = 40.
			imageRect[0] = rect[0] + ((rect[2] - bitmap.getWidth()) >> 1);
			imageRect[1] = rect[1] + ((rect[3] - bitmap.getHeight()) >> 1);
			price = 2000;
				break;
		case 35:
			bitmap = com.garlevel.util.Util.resizeImageWithTransperency(bitmap, (bitmap.getWidth() * 70 / 100), (bitmap.getHeight() * 70 / 100));
			Constants.ShopCardGtantra.getCollisionRect(RefFrameId, rect, 7,perX,perY);

			imageRect[0] = rect[0] + ((rect[2] - bitmap.getWidth()) >> 1);
			imageRect[1] = rect[1] + ((rect[3] - bitmap.getHeight()) >> 1);
				break;
		case 36:			
			bitmap = com.garlevel.util.Util.resizeImageWithTransperency(bitmap, (bitmap.getWidth() * 70 / 100), (bitmap.getHeight() * 70 / 100));
			Constants.ShopCardGtantra.getCollisionRect(RefFrameId, rect, 7,perX,perY);
			imageRect[0] = rect[0] + ((rect[2] - bitmap.getWidth()) >> 1);
			imageRect[1] = rect[1] + ((rect[3] - bitmap.getHeight()) >> 1);
				break;
		case 37:
			// Pack 37 shrinks to 60% instead of 70%.
			bitmap = com.garlevel.util.Util.resizeImageWithTransperency(bitmap, (bitmap.getWidth() * 60 / 100), (bitmap.getHeight() * 60 / 100));
			Constants.ShopCardGtantra.getCollisionRect(RefFrameId, rect, 7,perX,perY);

			imageRect[0] = rect[0] + ((rect[2] - bitmap.getWidth()) >> 1);
			imageRect[1] = rect[1] + ((rect[3] - bitmap.getHeight()) >> 1);

			// sale button centred in the image area, slightly lowered
			saleWidth = Constants.IAP_UI.getFrameWidth(0);
			saleheight = Constants.IAP_UI.getFrameHeight(0);
			saleX = rect[0] + ((rect[2] - saleWidth) >> 1);
			saleY = rect[1] + ((rect[3] - saleheight) >> 1) + Util.getScaleValue(20.0f, Constants.Y_SCALE);
				break;
		case 38:

			// The image is kept at its loaded size.
			Constants.ShopCardGtantra.getCollisionRect(RefFrameId, rect, 7,perX,perY);

			imageRect[0] = rect[0] + ((rect[2] - bitmap.getWidth()) >> 1);
			// Centred vertically, then lifted by 4 × padding to leave room for the text below it.
			imageRect[1] = rect[1] + ((rect[3] - bitmap.getHeight()) >> 1) - (padding << 2);

			// Languages 1, 2 and 6 use font colour 20 and all others use 21. paint makes the same
			// choice again before drawing likeText.
			if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2||
					ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1||
					ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6)
				Constants.NOTO_FONT.setColor(20);
			else
				Constants.NOTO_FONT.setColor(21);

			likeText = StringConstants.Get + " * 10";
			// The text is centred horizontally in rect 7, and its y is 2 × padding below the
			// image's bottom edge.
			likeStrX = rect[0] + ((rect[2] - Constants.NOTO_FONT.getStringWidth(likeText)) >> 1);
			likeStrY = imageRect[1] + (padding << 1) + bitmap.getHeight();
			break;

			
		default:
			break;
		}

		// Pack 37 takes its size from the reference frame; the other packs take it from the card
		// frame. Both are given perX and perY.
		if(this.packId == 37) {
			width = Constants.ShopCardGtantra.getFrameWidth(RefFrameId, true,perX);
			height = Constants.ShopCardGtantra.getFrameHeight(RefFrameId, true,perY);

		} else {
			width = Constants.ShopCardGtantra.getFrameWidth(cardFrameId, true,perX);
			height = Constants.ShopCardGtantra.getFrameHeight(cardFrameId, true,perY);
		}
	}

	/**
	 * Frames are drawn at the origin inside a scaled save/restore. Text and the bitmap are drawn
	 * after restore, in unscaled coordinates, using rects that were already scaled in the
	 * constructor.
	 */
	@Override
	public void paint(Canvas canvas, Paint paint) {
		switch (packId) {
		case 36:

			canvas.save();
			canvas.scale(perX/100.0f, perY/100.0f);
			Constants.ShopCardGtantra.DrawFrame(canvas, cardFrameId, 0, 0, 0, paint);
			Constants.ShopCardGtantra.DrawFrame(canvas, buttonFrameId, 0, 0, 0, paint);
			canvas.restore();
			Constants.NOTO_FONT.setColor(71);
			Constants.NOTO_FONT.drawString(canvas,StringConstants.WATCH_VIDEO , tittleRect[0] + (tittleRect[2] >> 1), tittleRect[1] + (tittleRect[3] >> 1), 272, paint);
			Constants.NOTO_FONT.setColor(72);
			Constants.NOTO_FONT.drawString(canvas,StringConstants.Earn , buttonRect[0] + (buttonRect[2] >> 1), buttonRect[1] + (buttonRect[3] >> 1), 272, paint);
			GraphicsUtil.drawBitmap(canvas, bitmap,imageRect[0],imageRect[1], 0, paint);
			break;
		case 35:
	
				canvas.save();
				canvas.scale(perX/100.0f, perY/100.0f);
				Constants.ShopCardGtantra.DrawFrame(canvas, cardFrameId, 0, 0, 0, paint);
				Constants.ShopCardGtantra.DrawFrame(canvas, buttonFrameId, 0, 0, 0, paint);
				canvas.restore();
				Constants.NOTO_FONT.setColor(71);
				Constants.NOTO_FONT.drawString(canvas,StringConstants.WATCH_VIDEO , tittleRect[0] + (tittleRect[2] >> 1), tittleRect[1] + (tittleRect[3] >> 1), 272, paint);
				Constants.NOTO_FONT.setColor(72);
				Constants.NOTO_FONT.drawString(canvas,StringConstants.Earn , buttonRect[0] + (buttonRect[2] >> 1), buttonRect[1] + (buttonRect[3] >> 1), 272, paint);
				GraphicsUtil.drawBitmap(canvas, bitmap,imageRect[0],imageRect[1], 0, paint);
	
			break;

		case 38:
			// Once liked, both frames use the grey tint paint and the button reads Done. The image
			// at the end of this case is drawn in both states.
			if (FacebookManager.getInstance().isAlreadyLiked()) {
				canvas.save();
				canvas.scale(perX/100.0f, perY/100.0f);
				Constants.ShopCardGtantra.DrawFrame(canvas, cardFrameId, 0, 0, 0, Tint.getInstance().getPaintGrayImageTint());
				Constants.ShopCardGtantra.DrawFrame(canvas, buttonFrameId, 0, 0, 0, Tint.getInstance().getPaintGrayImageTint());
				canvas.restore();
				Constants.NOTO_FONT.setColor(70);
				Constants.NOTO_FONT.drawString(canvas,StringConstants.FACEBOOK , tittleRect[0] + (tittleRect[2] >> 1), tittleRect[1] + (tittleRect[3] >> 1), 272, paint);
				Constants.NOTO_FONT.setColor(72);
				Constants.NOTO_FONT.drawString(canvas,StringConstants.Done , buttonRect[0] + (buttonRect[2] >> 1), buttonRect[1] + (buttonRect[3] >> 1), 272, paint);
	
			} else {
				canvas.save();
				canvas.scale(perX/100.0f, perY/100.0f);
				Constants.ShopCardGtantra.DrawFrame(canvas, cardFrameId, 0, 0, 0, paint);
				Constants.ShopCardGtantra.DrawFrame(canvas, buttonFrameId, 0, 0, 0, paint);
				canvas.restore();
				Constants.NOTO_FONT.setColor(70);
				Constants.NOTO_FONT.drawString(canvas,StringConstants.FACEBOOK , tittleRect[0] + (tittleRect[2] >> 1), tittleRect[1] + (tittleRect[3] >> 1), 272, paint);
				// The colour is set again here because the title just switched the shared font to
				// colour 70.
				if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2||
						ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1||
						ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6)
					Constants.NOTO_FONT.setColor(20);
				else
					Constants.NOTO_FONT.setColor(21);
				Constants.NOTO_FONT.drawString(canvas, likeText, likeStrX, likeStrY, 0, paint);
				Constants.NOTO_FONT.setColor(72);
				Constants.NOTO_FONT.drawString(canvas,StringConstants.Like , buttonRect[0] + (buttonRect[2] >> 1), buttonRect[1] + (buttonRect[3] >> 1), 272, paint);
			}
			GraphicsUtil.drawBitmap(canvas, bitmap,imageRect[0],imageRect[1], 0, paint);
			
			break;
		case 37:
			// Uses the same test as pointerRealease, so the tap action matches what is drawn. In
			// this branch the button frame and pack image are replaced by the sale button.
			if(ShopConstants.isSaleOn() && ResortTycoonCanvas.getCanvasState() == 8){

				canvas.save();
				canvas.scale(perX/100.0f, perY/100.0f);
				Constants.ShopCardGtantra.DrawFrame(canvas, cardFrameId, 0, 0, 0, paint);
				canvas.restore();
				Constants.NOTO_FONT.setColor(71);
				Constants.NOTO_FONT.drawString(canvas,StringConstants.Offer , tittleRect[0] + (tittleRect[2] >> 1), tittleRect[1] + (tittleRect[3] >> 1), 272, paint);
				ShopConstants.paintSaleButton(canvas, textRect, saleX, saleY, saleWidth, saleheight, paint);
			}else{

				canvas.save();
				canvas.scale(perX/100.0f, perY/100.0f);
				Constants.ShopCardGtantra.DrawFrame(canvas, cardFrameId, 0, 0, 0, paint);
				Constants.ShopCardGtantra.DrawFrame(canvas, buttonFrameId, 0, 0, 0, paint);
				canvas.restore();
				Constants.NOTO_FONT.setColor(71);
				Constants.NOTO_FONT.drawString(canvas,StringConstants.WATCH_VIDEO , tittleRect[0] + (tittleRect[2] >> 1), tittleRect[1] + (tittleRect[3] >> 1), 272, paint);
				Constants.NOTO_FONT.setColor(72);
				Constants.NOTO_FONT.drawString(canvas,StringConstants.Earn , buttonRect[0] + (buttonRect[2] >> 1), buttonRect[1] + (buttonRect[3] >> 1), 272, paint);
				GraphicsUtil.drawBitmap(canvas, bitmap,imageRect[0],imageRect[1], 0, paint);
			}

			break;

		default:
			break;
		}

	}

	

	/**
	 * Both sizes are fixed in the constructor.
	 */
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

	/**
	 * The coordinates are ignored. A release acts only after a press on this control and only when
	 * ScrollableContainer.fromPointerDrag is false, so scrolling the list does not trigger a
	 * purchase action.
	 */
	@Override
	public void pointerRealease(int x, int y) {
		if(isPointerPress&&!ScrollableContainer.fromPointerDrag) {
			SoundManager.getInstance().playSound(2);
			switch (packId) {
			case 36:
				// resetRewardVaraibles runs before the flag is set, so the flag set here survives
				// that reset.
				if (InAppPurchaseMenu.getInstance().isVideoAvailable()) {
					GameActivity.getInstance().resetRewardVaraibles();
					GameActivity.isInappPurchaseCoinVideoReward = true;
					InAppPurchaseMenu.getInstance().showRewardedAddVideo();
					// Coins from 36 are logged as "Shop Coins Screen". Gems are logged as "Shop
					// Free Screen" from 35 and "Shop Gems Screen" from 37.
					FlurryAnalyticsData.getInstance().incrementCoinsVideoCount();
					Analytics.CoinsFromVideo("Shop Coins Screen");
				} else {
					InAppPurchaseMenu.getInstance().showNoVideosAvailablePopUp();
				}
				break;
			case 35:
				if (InAppPurchaseMenu.getInstance().isVideoAvailable()) {
					GameActivity.getInstance().resetRewardVaraibles();
					GameActivity.isInappPurchaseGemVideoReward = true;
					InAppPurchaseMenu.getInstance().showRewardedAddVideo();
					FlurryAnalyticsData.getInstance().incrementGemsVideoCount();
					Analytics.GemsFromVideo("Shop Free Screen");
				} else {
					InAppPurchaseMenu.getInstance().showNoVideosAvailablePopUp();
				}
				break;
			case 38:

				// A tap on a card that is already liked does nothing.
				if (!FacebookManager.getInstance().isAlreadyLiked()) {

					FacebookManager.getInstance().doLike();

				}

				break;
			case 37:

				if (ShopConstants.isSaleOn() && ResortTycoonCanvas.getCanvasState() == 8) {

					ShopConstants.launchSaleMenu();

				} else {
					if (InAppPurchaseMenu.getInstance().isVideoAvailable()) {
						GameActivity.getInstance().resetRewardVaraibles();
						GameActivity.isInappPurchaseGemVideoReward = true;
						InAppPurchaseMenu.getInstance().showRewardedAddVideo();
						FlurryAnalyticsData.getInstance().incrementGemsVideoCount();
						Analytics.GemsFromVideo("Shop Gems Screen");
					} else {
						InAppPurchaseMenu.getInstance().showNoVideosAvailablePopUp();
					}
				}
				break;
			default:
				break;
			}
			isPointerPress = false;}
		

	}

	/**
	 * Does nothing, so grey state for pack 38 comes only from the like check in paint.
	 */
	@Override
	public void setGrayScale(boolean isGray) {
	}

}
