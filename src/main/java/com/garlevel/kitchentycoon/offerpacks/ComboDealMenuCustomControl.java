/*
 * A custom control drawn inside the offer panel for ids 43 and 44, all within a fixed
 * STARTER_PACK-sized box. The constructor works out the picture and label positions once for its
 * id. For id 43, paint draws whichever tray is still unbought; for id 44, it draws the card and
 * first animation chosen by HOTEL_INDEX. Each picture is shrunk to 0.9 about the box centre, with
 * a centred label near the bottom. Input and grayscale overrides do nothing, and the preferred
 * size is the same for either id.
 */
package com.garlevel.kitchentycoon.offerpacks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.DecorationIds;
import com.garlevel.kitchentycoon.menus.InAppPurchaseMenu;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.tint.Tint;

public class ComboDealMenuCustomControl extends CustomControl {
	private int stringX;
	private int stringY;
	private int stringW;
	private int stringH;
	private int iconX;
	private int iconY;
	private int preferWidth;
	private int preferHeight;
	int padding;
	private int singerX;
	private int singerY;

	public ComboDealMenuCustomControl(int pId, int pIdentifier) {
		super(pId);
		setIdentifier(pIdentifier);

		preferWidth = Constants.STARTER_PACK_WIDTH;
		preferHeight = Constants.STARTER_PACK_HEIGHT;
		// Padding is 20 units scaled by Y_SCALE; half of it lifts the picture above centre.
		padding = Util.getScaleValue(20f,
				Constants.Y_SCALE);
		switch (getId()) {

			case ComboDealMenu.ID_OFFER_1 : {

				// Because - binds tighter than >>, this is (width − trayWidth) / 2, which centres
				// the tray; for example, 300 and 200 give 50. The silver tray's size also places
				// the golden tray when paint draws it.
				iconX = preferWidth - Constants.SILVER_TRAY.getWidth() >> 1;
				iconY = ((preferHeight - Constants.SILVER_TRAY.getHeight()) >> 1) - (padding >> 1);

				stringX = 0;
				// The label baseline sits 10 scaled units above the bottom of the box.
				stringY = preferHeight - Util.getScaleValue(10.0f, Constants.Y_SCALE);
				stringW = preferWidth;
				stringH = preferHeight >> 2;

				break;
			}
			case ComboDealMenu.ID_OFFER_2 : {

				// HOTEL_INDEX 0, 1 or 2 picks the animation to load and the card image (20, 28 or
				// 47), matching the branches in paint.
				Bitmap tempBitmap = null;
				if (Constants.HOTEL_INDEX == 0) {
					Constants.loadSinger();
					tempBitmap = DecorationIds.getCardImage(20, -1);
				} else if (Constants.HOTEL_INDEX == 1) {
					Constants.loadMusician();
					tempBitmap = DecorationIds.getCardImage(28, -1);
				} else if (Constants.HOTEL_INDEX == 2) {
					Constants.loadTablaMan();
					tempBitmap = DecorationIds.getCardImage(47, -1);
				}

				// The character's centre is at half of a scaled height of 260, raised by half the
				// padding. The card is centred horizontally and centred vertically on that point.
				int h = com.garlevel.util.Util.getScaleValue(260,
						Constants.yScale);

				singerX = preferWidth >> 1;
				singerY = ((h) >> 1) - (padding >> 1);
				iconX = preferWidth - tempBitmap.getWidth() >> 1;
				iconY = singerY - (tempBitmap.getHeight() >> 1);

				stringX = 0;
				stringY = preferHeight - Util.getScaleValue(10.0f, Constants.Y_SCALE);
				stringW = preferWidth;
				stringH = preferHeight >> 2;

				break;
			}
			default :
				break;
		}

	}

	@Override
	public void setGrayScale(boolean grayScale) {
		

	}

	@Override
	public int getClassCode() {
		
		return 0;
	}

	@Override
	public void pointerPress(int x, int y) {
		

	}

	@Override
	public void pointerRealease(int x, int y) {
		

	}

	@Override
	public void paint(Canvas c, Paint p) {
		
		// Scaling by 0.9 about the box centre shrinks only the picture, since save/restore wraps
		// it. The label is drawn at normal scale after restore, centred on stringX + stringW/2.
		// For id 43, nothing is drawn once both trays are bought.
		switch (getId()) {

			case ComboDealMenu.ID_OFFER_1 : {

				if (!InAppPurchaseMenu.SILVER_TRAY_PURCHASED) {
					c.save();
					 c.scale(0.9f, 0.9f, preferWidth>>1, preferHeight>>1);
					GraphicsUtil.drawBitmap(c, Constants.SILVER_TRAY.getImage(), iconX, iconY, 0,
							Tint.getInstance().getPaintNormal());
					c.restore();
					Constants.NOTO_FONT.setColor(5);
					Constants.NOTO_FONT.drawString(c, StringConstants.Silver_Tray, stringX + (stringW>>1),
							stringY, 24, p);
				}else if(!InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED) {

					c.save();
					 c.scale(0.9f, 0.9f, preferWidth>>1, preferHeight>>1);
					GraphicsUtil.drawBitmap(c, Constants.GOLDEN_TRAY.getImage(), iconX, iconY, 0,
							Tint.getInstance().getPaintNormal());
					c.restore();

					Constants.NOTO_FONT.setColor(5);
					Constants.NOTO_FONT.drawString(c, StringConstants.Golden_Tray, stringX + (stringW>>1),
							stringY, 24, p);
				
				}

				break;
			}
			case ComboDealMenu.ID_OFFER_2 : {

				if(Constants.HOTEL_INDEX ==0){
					c.save();
					 c.scale(0.9f, 0.9f, preferWidth>>1, preferHeight>>1);
					GraphicsUtil.drawBitmap(c, DecorationIds.getCardImage(20, -1), iconX, iconY, 0,
							Tint.getInstance().getPaintNormal());
					// Drawn before restore, so the animation shrinks with the card and is anchored
					// at the precomputed centre.
					Constants.SingerEnAnimationGroup.getAnimation(0).render(c, singerX, singerY, Constants.SingerEnAnimationGroup, p,
							true);	
					c.restore();
					Constants.NOTO_FONT.setColor(5);
					Constants.NOTO_FONT.drawString(c,StringConstants.Singer,
							stringX + (stringW>>1), stringY, 24, p);
				} else if(Constants.HOTEL_INDEX ==1){
					c.save();
					 c.scale(0.9f, 0.9f, preferWidth>>1, preferHeight>>1);
					GraphicsUtil.drawBitmap(c, DecorationIds.getCardImage(28, -1), iconX, iconY, 0,
							Tint.getInstance().getPaintNormal());
					Constants.MusicianEnAnimationGroup.getAnimation(0).render(c, singerX, singerY, Constants.MusicianEnAnimationGroup, p,
							true);	
					c.restore();
					Constants.NOTO_FONT.setColor(5);
					Constants.NOTO_FONT.drawString(c,StringConstants.Musician,
							stringX + (stringW>>1), stringY, 24, p);
				} else if(Constants.HOTEL_INDEX ==2){
					c.save();
					 c.scale(0.9f, 0.9f, preferWidth>>1, preferHeight>>1);
					GraphicsUtil.drawBitmap(c, DecorationIds.getCardImage(47, -1), iconX, iconY, 0,
							Tint.getInstance().getPaintNormal());
					Constants.TablaManEnAnimationGroup.getAnimation(0).render(c, singerX, singerY, Constants.TablaManEnAnimationGroup, p,
							true);	
					c.restore();
					Constants.NOTO_FONT.setColor(5);
					Constants.NOTO_FONT.drawString(c,StringConstants.TablaMan,
							stringX + (stringW>>1), stringY, 24, p);
				}

				break;
			}

		}

	}

	@Override
	public int getPreferredWidth() {
		
		// Both ids and the fallback return the same width, set in the constructor.
		switch (getId()) {

			case ComboDealMenu.ID_OFFER_1 : {
				return preferWidth;
			}
			case ComboDealMenu.ID_OFFER_2 : {
				return preferWidth;
			}

		}

		
		return preferWidth;
	}

	@Override
	public int getPreferredHeight() {

		
		switch (getId()) {

			case ComboDealMenu.ID_OFFER_1 : {
				return preferHeight;
			}
			case ComboDealMenu.ID_OFFER_2 : {
				return preferHeight;
			}

		}

		// As with width, every path returns the constructor's preferHeight.
		return preferHeight;
	}

}
