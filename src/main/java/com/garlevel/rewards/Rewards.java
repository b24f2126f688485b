/*
 * Draws one card or button of a daily reward screen, picked by the id given at construction. The
 * constructor reads the card layout once from the collision rectangles of the yellow frame in the
 * shop card sprite. paint then uses that layout to place the gem image, the day label, the
 * "Today"/"Tomorrow" text and the reward amount. Presses reach this control only through static
 * flags on RewardMenu: paint sees a flag, draws the button, clears the flag, and then either sets
 * collectReward or starts a rewarded video. A second value, identifier, only sets the preferred
 * size.
 */
package com.garlevel.rewards;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.deseigner.InAppPurchaseDeseigner;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.FlurryAnalyticsData;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.InAppPurchaseMenu;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.GameActivity;
import com.garlevel.util.ProjectileMotion;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

public class Rewards extends CustomControl {
	private int id;
	/**
	 * Each value is a design-pixel size passed through Util.getScaleValue with the X or Y scale
	 * factor, and it is computed once when the class loads.
	 */
	public static int PADDING = Util.getScaleValue(18, Constants.X_SCALE);
	public static int _PADDING = Util.getScaleValue(4, Constants.Y_SCALE);
	public static int SMALL_PADDING = Util.getScaleValue(35, Constants.Y_SCALE);
	public static int DISTANCE = Util.getScaleValue(10, Constants.X_SCALE);

	private int identifier;
	private int gemX, gemY, gemW, gemH;
	private int dayX, dayY, dayW, dayH;
	private int width, height;
	private int imgX, imgY;

	/**
	 * This frame marks the highlighted card. Its collision rectangles supply every layout field,
	 * and the blue card is drawn with those same rectangles.
	 */
	private final int yellowFrameId = 6;

	private final int blueFrameId = 7;

	private int dayTextX, dayTextY, dayTextW, dayTextH;

	/**
	 * When true, paintReward draws the highlighted version: yellow frame, spinning triangles and
	 * "Today". When false it draws the plain blue card.
	 */
	boolean showEffect = false;

	public boolean isShowEffect() {
		return showEffect;
	}

	public void setShowEffect(boolean showEffect) {
		this.showEffect = showEffect;
	}

	/** Used for Triangles effect */
	int rotatingAngle = 10;
	/**
	 * rotatingAngle keeps its value between frames and grows by 10 degrees each time the effect is
	 * painted, so the rays spin. tringleWidth is the angle in degrees that each triangle spans,
	 * not a pixel width.
	 */
	int tringlesCount = 6;
	int tringleWidth = Util.getScaleValue(5, Constants.X_SCALE);

	/**
	 * All five reads share one int[4], so each rectangle's values must be copied out before the
	 * next call overwrites it. Rectangle 2 supplies only the card size and rectangle 3 only the
	 * image centre.
	 */
	public Rewards(int id, int identifier) {
		this.id = id;
		this.identifier = identifier;

		int[] rect = new int[4];

		Constants.ShopCardGtantra.getCollisionRect(yellowFrameId, rect, 0);
		gemX = rect[0];
		gemY = rect[1];
		gemW = rect[2];
		gemH = rect[3];

		Constants.ShopCardGtantra.getCollisionRect(yellowFrameId, rect, 1);
		dayX = rect[0];
		dayY = rect[1];
		dayW = rect[2];
		dayH = rect[3];

		Constants.ShopCardGtantra.getCollisionRect(yellowFrameId, rect, 2);
		width = rect[2];
		height = rect[3];

		Constants.ShopCardGtantra.getCollisionRect(yellowFrameId, rect, 3);
		imgX = rect[0];
		imgY = rect[1];

		Constants.ShopCardGtantra.getCollisionRect(yellowFrameId, rect, 4);
		dayTextX = rect[0];
		dayTextY = rect[1];
		dayTextW = rect[2];
		dayTextH = rect[3];

	}

	@Override
	public void paint(Canvas canvas, Paint paint) {

		int width2 = getPreferredWidth();
		int height2 = getPreferredHeight();
		// Ids 5, 6, 7 and 10 are reward cards for days 1 to 4. Id 13 pages the congratulations
		// text across the whole control. Any id not listed draws nothing.
		switch (id) {

		case 15:
			paintVideoRewardButton(canvas, 0, 0, Constants.GREEN_BUTTON_BG.getWidth(), Constants.GREEN_BUTTON_BG.getHeight(), paint);
			break;

		case 11:
			paintButton(canvas, 0, 0, Constants.GREEN_BUTTON_BG.getWidth(), Constants.GREEN_BUTTON_BG.getHeight(), paint);
			break;

		case 5:
			paintReward(canvas, 1, 0, 0, width2, height2, paint);
			break;
		case 6:
			paintReward(canvas, 2, 0, 0, width2, height2, paint);
			break;
		case 7:
			paintReward(canvas, 3, 0, 0, width2, height2, paint);
			break;
		case 10:
			paintReward(canvas, 4, 0, 0, width2, height2, paint);
			break;
		case 13:
			Constants.NOTO_FONT.setColor(32);
			Constants.NOTO_FONT.drawPage(canvas, StringConstants.Congratulations, 0, 0, width2, height2, 272, paint);
			break;

		}
	}

	/**
	 * When buttonPressed is set, the button is drawn once more and the flag is cleared, so one
	 * press sets collectReward only once. Text is centred as x + ((w - textWidth) >> 1), because
	 * >> binds looser than minus. For example, w = 200 and a text width of 80 put the text at x +
	 * 60.
	 */
	private void paintButton(Canvas canvas, int x, int y, int w, int h, Paint paint) {
		if (RewardMenu.buttonPressed) {
			canvas.save();
			canvas.scale(1.0f, 1.0f, x + (w >> 1), y + (h >> 1));
			GraphicsUtil.drawBitmap(canvas, Constants.GREEN_BUTTON_BG.getImage(), x, y, 0, paint);
			Constants.NOTO_FONT.setColor(36);
			Constants.NOTO_FONT.drawString(canvas, StringConstants.COLLECT, x + (w - Constants.NOTO_FONT.getStringWidth(StringConstants.COLLECT) >> 1), y
					+ (h - Constants.NOTO_FONT.getStringHeight(StringConstants.COLLECT) >> 1), 0, paint);
			canvas.restore();
			RewardMenu.buttonPressed = false;
			if (!RewardMenu.collectReward)
				RewardMenu.collectReward = true;
		} else {
			GraphicsUtil.drawBitmap(canvas, Constants.GREEN_BUTTON_BG.getImage(), x, y, 0, paint);
			Constants.NOTO_FONT.setColor(36);
			Constants.NOTO_FONT.drawString(canvas, StringConstants.COLLECT, x + (w - Constants.NOTO_FONT.getStringWidth(StringConstants.COLLECT) >> 1), y
					+ (h - Constants.NOTO_FONT.getStringHeight(StringConstants.COLLECT) >> 1), 0, paint);
		}
	}

	/**
	 * The ad request is made here during the draw that follows the press, not in the press
	 * handler. CLAIM_2X is set before the request, and the flag is cleared afterwards so the
	 * request happens once.
	 */
	private void paintVideoRewardButton(Canvas canvas, int x, int y, int w, int h, Paint paint) {

		if (RewardMenu.watchVideobuttonPressed) {
			canvas.save();
			canvas.scale(1.0f, 1.0f, x + (w >> 1), y + (h >> 1));
			GraphicsUtil.drawBitmap(canvas, Constants.BLUE_BUTTON_BG.getImage(), x, y, 0, paint);
			paintVideoButton(canvas, paint, x, y, w, h);
			canvas.restore();
			RewardMenu.CLAIM_2X = true;
			claimByWatchingVideo();
			RewardMenu.watchVideobuttonPressed = false;

		} else {
			GraphicsUtil.drawBitmap(canvas, Constants.BLUE_BUTTON_BG.getImage(), x, y, 0, paint);
			paintVideoButton(canvas, paint, x, y, w, h);
		}

	}

	/**
	 * The gem is shrunk to 70% of its size. The video icon is sized to 60% of the button height
	 * and 25% of its width. Example for w = 300 and a resulting icon width of 75: imgx = x + (75 -
	 * 37 - 18) = x + 20, with the icon vertically centred on the button.
	 */
	private void paintVideoButton(Canvas canvas, Paint paint, int x, int y, int w, int h) {

		Bitmap gemImage = Constants.GEMS_PACK_1.getImage();
		gemImage = GraphicsUtil.getResizedBitmap(gemImage, Constants.GEMS_PACK_1.getHeight() * 70 / 100, Constants.GEMS_PACK_1.getWidth() * 70 / 100);
		int buttonWidth = w / 3;

		Constants.NOTO_FONT.setColor(39);

		Bitmap videoImage = Constants.VIDEO_2X_REWARD.getImage();
		videoImage = GraphicsUtil.getResizedBitmap(videoImage, h * 60 / 100, w * 25 / 100);
		int imgx = x + (((w >> 2) - (videoImage.getWidth() >> 1)) - (videoImage.getWidth() >> 2));
		int centerY = y + (h >> 1);
		GraphicsUtil.drawBitmap(canvas, videoImage, imgx, centerY - (videoImage.getHeight() >> 1), 0, paint);
		Constants.NOTO_FONT.drawString(canvas, StringConstants.WATCH_VIDEO, x + (w >> 1) - (videoImage.getWidth() >> 2) - Util.getScaleValue(28, Constants.X_SCALE), centerY
				- (Util.getScaleValue(8, Constants.Y_SCALE) + Constants.NOTO_FONT.getStringHeight(StringConstants.WATCH_VIDEO)), 0, paint);
		Constants.NOTO_FONT.setColor(40);

		// stringWidth adds the gem width to the text width, so "2X " and the gem are centred
		// together in the part of the button right of w/3. Example: w = 300 and stringWidth = 60
		// give textX = x + 100 + 70, less a scaled 5.
		String text = "2X ";
		int stringWidth = Constants.NOTO_FONT.getStringWidth(text) + gemImage.getWidth();
		int textX = x + buttonWidth - Util.getScaleValue(5, Constants.X_SCALE) + (w - buttonWidth - stringWidth >> 1);
		// The label and gem sit in a row h/4 tall that starts just below the vertical centre, and
		// each is centred inside that row.
		int textY = com.garlevel.miniframework.Util.getScaleValue(2.0f, Constants.Y_SCALE) + centerY;
		int rowHeight = h >> 2;
		Constants.NOTO_FONT.drawString(canvas, text, textX, textY + (rowHeight - Constants.NOTO_FONT.getStringHeight(text) >> 1), 0, paint);

		// The gem starts a quarter of its own width before the end of the text, so it overlaps the
		// trailing space of "2X ".
		GraphicsUtil.drawBitmap(canvas, gemImage, textX + (Constants.NOTO_FONT.getStringWidth(text) - (gemImage.getWidth() >> 2)), centerY
				+ com.garlevel.miniframework.Util.getScaleValue(2.0f, Constants.Y_SCALE) + (rowHeight - gemImage.getHeight() >> 1), 0, paint);

	}

	/**
	 * The video is shown and analytics are counted only when an ad is ready; otherwise the
	 * no-video popup opens. This method grants nothing itself.
	 */
	public void claimByWatchingVideo() {
		if (RewardedVideoAd.getInstance().isRewardedVideoAdAvailable()) {
			GameActivity.showRewardedAddVideo();
			FlurryAnalyticsData.getInstance().incrementGemsVideoCount();
			Analytics.GemsFromVideo("Daily Reward Screen");
		} else {
			InAppPurchaseMenu.getInstance().showNoVideosAvailablePopUp();
		}
	}

	/**
	 * Sets the same flag the collect button sets, so the video path and the plain path end in the
	 * same collection step.
	 */
	public static void gaveRewardOnWatchVideo() {
		if (!RewardMenu.collectReward)
			RewardMenu.collectReward = true;
	}

	/**
	 * The frame is drawn first and everything else on top of it. On the highlighted card the
	 * triangles spin around the image centre with a radius of half the card width.
	 */
	private void paintReward(Canvas canvas, int day, int x, int y, int w, int h, Paint paint) {
		if (showEffect) {
			Constants.ShopCardGtantra.DrawFrame(canvas, yellowFrameId, x, y, 0, paint);
			paintTringLeEffect(canvas, x + imgX, y + imgY, w >> 1);
			Constants.NOTO_FONT.setColor(53);
			Constants.NOTO_FONT.drawPage(canvas, StringConstants.Today, x + dayTextX, y + dayTextY, dayTextW, dayTextH, 272, paint);
			Constants.NOTO_FONT.setColor(86);

		} else {
			Constants.ShopCardGtantra.DrawFrame(canvas, blueFrameId, x, y, 0, paint);
			// Only cards that are not highlighted show "Tomorrow", and only the card whose day is
			// one above rewardDay.
			if ((day - 1) == RewardMenu.rewardDay) {
				Constants.NOTO_FONT.setColor(53);
				Constants.NOTO_FONT.drawPage(canvas, StringConstants.Tomorrow, x + dayTextX, y + dayTextY, dayTextW, dayTextH, 272, paint);
			}
			Constants.NOTO_FONT.setColor(85);
		}

		// Day 4 shows GEMS_PACK_5. Every pack is positioned by half of GEMS_PACK_1's size around
		// the image centre (imgX, imgY).
		switch (day) {
		case 1: {
			GraphicsUtil.drawBitmap(canvas, Constants.GEMS_PACK_1.getImage(), x + (imgX - (Constants.GEMS_PACK_1.getWidth() >> 1)), y + (imgY - (Constants.GEMS_PACK_1.getHeight() >> 1)), 0, paint);
		}
			break;
		case 2: {
			GraphicsUtil.drawBitmap(canvas, Constants.GEMS_PACK_2.getImage(), x + (imgX - (Constants.GEMS_PACK_1.getWidth() >> 1)), y + (imgY - (Constants.GEMS_PACK_1.getHeight() >> 1)), 0, paint);
		}
			break;
		case 3: {
			GraphicsUtil.drawBitmap(canvas, Constants.GEMS_PACK_3.getImage(), x + (imgX - (Constants.GEMS_PACK_1.getWidth() >> 1)), y + (imgY - (Constants.GEMS_PACK_1.getHeight() >> 1)), 0, paint);
		}
			break;
		case 4: {
			GraphicsUtil.drawBitmap(canvas, Constants.GEMS_PACK_5.getImage(), x + (imgX - (Constants.GEMS_PACK_1.getWidth() >> 1)), y + (imgY - (Constants.GEMS_PACK_1.getHeight() >> 1)), 0, paint);
		}
			break;
		}

		// Day 4 is labelled "DAY 4+" and drawn centred on the day rect instead of paged inside it.
		// DAY_REWARDS is read at day - 1, so day must be between 1 and 4.
		if (day == 4) {
			Constants.NOTO_FONT.setColor(87);
			Constants.NOTO_FONT.drawString(canvas, StringConstants.DAY + " " + (day) + "+", x + dayX + (dayW >> 1), y + dayY + (dayH >> 1), 272, paint);
			Constants.NOTO_FONT.setColor(72);
			Constants.NOTO_FONT.drawPage(canvas, "* " + InAppPurchaseDeseigner.DAY_REWARDS[day - 1], x + gemX, y + gemY, gemW, gemH, 272, paint);

		} else {

			Constants.NOTO_FONT.setColor(87);
			Constants.NOTO_FONT.drawPage(canvas, StringConstants.DAY + " " + (day), x + dayX, y + dayY, dayW, dayH, 272, paint);
			Constants.NOTO_FONT.setColor(72);
			Constants.NOTO_FONT.drawPage(canvas, "* " + InAppPurchaseDeseigner.DAY_REWARDS[day - 1], x + gemX, y + gemY, gemW, gemH, 272, paint);

		}

	}

	/**
	 * Each cos and sin result is multiplied by radius and shifted right by 14, treating it as
	 * fixed point with 14 fractional bits. For example, radius 100 with cos = 16384 gives an x
	 * offset of 100. The six triangles are 60 degrees apart. Each one runs from the centre to two
	 * rim points tringleWidth degrees apart.
	 */
	public void paintTringLeEffect(Canvas canvas, int x, int y, int radius) {
		if (Resources.getResDirectory().equals("xlarges")) {
			tringleWidth = Util.getScaleValue(10, Constants.X_SCALE);
		} else if (Resources.getResDirectory().equals("xhres")) {
			tringleWidth = Util.getScaleValue(10, Constants.X_SCALE);
		}
		rotatingAngle += 10;
		if (rotatingAngle >= 360) {
			rotatingAngle = 0;
		}
		int startAngle = rotatingAngle;
		// A separate Paint is used, so the caller's paint keeps its colour. 0x80ffffff is white at
		// about half alpha.
		Paint paint = new Paint();
		int angle = 360 / tringlesCount;
		for (int i = 0; i < tringlesCount; i++) {
			startAngle = startAngle + angle;
			int startX = x + ((radius * ProjectileMotion.cos((startAngle))) >> 14);
			int startY = y + ((radius * ProjectileMotion.sin((startAngle))) >> 14);
			int startX1 = x + ((radius * ProjectileMotion.cos((tringleWidth + startAngle))) >> 14);
			int startY1 = y + ((radius * ProjectileMotion.sin((tringleWidth + startAngle))) >> 14);
			paint.setColor(0x80ffffff);
			GraphicsUtil.fillTriangle(canvas, paint, x, y, startX, startY, startX1, startY1);
		}
	}

	@Override
	public void pointerPress(int x, int y) {
	}

	@Override
	public void pointerRealease(int x, int y) {
	}

	@Override
	public void setGrayScale(boolean isGrayScale) {
	}

	/**
	 * Returns -1 for every instance of this control.
	 */
	@Override
	public int getClassCode() {
		return -1;
	}

	/**
	 * Size depends on identifier while paint depends on id, so the two must agree. A card needs
	 * 301 for its frame size, the buttons need 302 or 303, and any other value gives a 1 by 1
	 * control.
	 */
	@Override
	public int getPreferredWidth() {
		if (identifier == 301)
			return width;
		if (identifier == 302)
			return Constants.GREEN_BUTTON_BG.getWidth();
		if (identifier == 303)
			return Constants.GREEN_BUTTON_BG.getWidth();

		return 1;
	}

	@Override
	public int getPreferredHeight() {
		if (identifier == 301)
			return height;
		if (identifier == 302)
			return Constants.GREEN_BUTTON_BG.getHeight();
		if (identifier == 303)
			return Constants.GREEN_BUTTON_BG.getHeight();

		return 1;
	}

}
