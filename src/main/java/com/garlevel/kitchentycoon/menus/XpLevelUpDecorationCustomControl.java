/*
 * Displays one decoration card as a fixed-size control, either as a bitmap or as an animation. The
 * constructor chooses everything from the card id and the removed flag: which assets to load, the
 * image or animation to show, the control's width and height, and the draw offsets. paint then
 * only reads those fields, and the preferred-size methods report the width and height the
 * constructor settled on. Touch and grayscale calls change nothing.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.view.Decorations.DecorationManager;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;

public class XpLevelUpDecorationCustomControl extends CustomControl {
	private int imageX;
	private int imageY;
	Bitmap bitmap;
	/**
	 * Set only on the removed path for card 8, as a clone of a dish pop-up animation; paint
	 * renders it over the table bitmap at imageX, imageY.
	 */
	private ENAnimation newAnimation;
	int cardId;
	/**
	 * paint renders this only when no bitmap was found, at imageX, imageY, which then mark the
	 * centre of the control rather than a corner.
	 */
	private ENAnimation anim = null;

	/**
	 * Centre point for the character animation of cards 20, 28 and 47, drawn on top of the bitmap.
	 */
	private int singerX;
	private int singerY;

	/**
	 * isRemoved picks between the normal card image or animation and the card 8 table image with
	 * its dish animation.
	 */
	public XpLevelUpDecorationCustomControl(int id, boolean isRemoved) {
		this.cardId = id;
		if (!isRemoved) {
			if (cardId == 20) {
				// Resets the decoration state for this card before the matching animation group is
				// loaded, since paint renders from that group.
				DecorationManager.getInstance().reset(this.cardId);
				Constants.loadSinger();
			} else if (cardId == 28) {
				DecorationManager.getInstance().reset(this.cardId);
				Constants.loadMusician();
			} else if (cardId == 47) {
				DecorationManager.getInstance().reset(this.cardId);
				Constants.loadTablaMan();
			} else if (cardId == 17) {
				Constants.loadFishTank();
			}
			newAnimation = null;
			// On a new instance bitmap is still null here, so this branch always runs.
			if (bitmap == null) {
				bitmap = null;
				bitmap = DecorationIds.getCardImage(id, -1);
			}

			int topSpace = Util.getScaleValue(180.0F, Constants.Y_SCALE);

			if (bitmap != null) {
				width = bitmap.getWidth();

				// For these three cards the bitmap is centred on a point below the control's
				// middle. At a scale of 1: height 260, singerY = 130 + 65 = 195, and a 100 px
				// bitmap gets imageY = 195 - 50 = 145.
				if (cardId == 20 || cardId == 28 || cardId == 47) {
					height = com.garlevel.util.Util.getScaleValue(260, Constants.yScale);
					singerX = width >> 1;
					singerY = height >> 1;
					singerY += com.garlevel.util.Util.getScaleValue(65, Constants.yScale);
					imageX = 0;
					imageY = singerY - (bitmap.getHeight() >> 1);

				} else {
					// Leaves scaled 20 px of padding, with topSpace as the minimum height. At a
					// scale of 1, a 120 px bitmap gives 140, which is raised to 180, so imageY =
					// (180 - 120) >> 1 = 30.
					height = bitmap.getHeight()	+ Util.getScaleValue(20.0F, Constants.Y_SCALE);
					if (height < topSpace) {
						height = topSpace;
					}
					imageX = 0;
					imageY = (height - bitmap.getHeight()) >> 1;

				}
			}

			// Only the ids listed below get an animation. If a bitmap was also found for one of
			// them, the sizes and offsets set here replace the earlier ones.
			if (anim == null) {
				if (cardId == 15) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(6);
					width = DecorationIds.getCardImage(14, -1).getWidth();
					height = DecorationIds.getCardImage(18, -1).getHeight();
				} else if (cardId == 10) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(7);
					width = DecorationIds.getCardImage(14,-1).getWidth();
					height = DecorationIds.getCardImage(18, -1).getHeight();
				} else if (cardId == 8) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(9);
					width = DecorationIds.getCardImage(6, -1).getWidth();
					height = DecorationIds.getCardImage(6, -1).getHeight();
				} else if (cardId == 13) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(10);
					width = DecorationIds.getCardImage(6, -1).getWidth();
					height = DecorationIds.getCardImage(6, -1).getHeight();
				} else if (cardId == 29) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(5);
					width = Util.getScaleValue(120.0F, Constants.yScale);
					height = Util.getScaleValue(120.0F, Constants.yScale);
				} else if (cardId == 27) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(6);
					width = Util.getScaleValue(120.0F, Constants.yScale);
					height = Util.getScaleValue(120.0F, Constants.yScale);
				} else if (cardId == 36) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(8);
					width = Util.getScaleValue(120.0F, Constants.yScale);
					height = Util.getScaleValue(120.0F, Constants.yScale);
				} else if (cardId == 34) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(9);
					width = Util.getScaleValue(120.0F, Constants.yScale);
					height = Util.getScaleValue(120.0F, Constants.yScale);
				} else if (cardId == 35) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(7);
					width = Util.getScaleValue(120.0F, Constants.yScale);
					height = Util.getScaleValue(120.0F, Constants.yScale);
				} else if (cardId == 21) {
					anim = Constants.FountainEnAnimationGroup.getAnimation(3);
					width = Util.getScaleValue(120.0F, Constants.yScale);
					height = Util.getScaleValue(180.0F, Constants.yScale);
				} else if (cardId == 48) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(8);
					width = Util.getScaleValue(120.0F, Constants.yScale);
					height = Util.getScaleValue(120.0F, Constants.yScale);
				} else if (cardId == 49) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(7);
					width = Util.getScaleValue(120.0F, Constants.yScale);
					height = Util.getScaleValue(120.0F, Constants.yScale);
				} else if (cardId == 50) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(5);
					width = Util.getScaleValue(120.0F, Constants.yScale);
					height = Util.getScaleValue(120.0F, Constants.yScale);
				} else if (cardId == 51) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(6);
					width = Util.getScaleValue(120.0F, Constants.yScale);
					height = Util.getScaleValue(120.0F, Constants.yScale);
				} else if (cardId == 53) {
					anim = Constants.DecorationEnAnimationGroup.getAnimation(9);
					width = Util.getScaleValue(120.0F, Constants.yScale);
					height = Util.getScaleValue(120.0F, Constants.yScale);
				} else if (cardId == 39) {
					anim = Constants.FountainEnAnimationGroup.getAnimation(3);
					width = Util.getScaleValue(120.0F, Constants.yScale);
					height = Util.getScaleValue(180.0F, Constants.yScale);
				}
				
				if (anim != null) {
					if (height < topSpace) {
						height = topSpace;
					}
					// The animation is drawn around its centre. For example, 120 x 120 is raised
					// to 120 x 180, which gives imageX 60 and imageY 90.
					imageX = width >> 1;
					imageY = height >> 1;
				}

			}
		} else {
			// Only card 8 is handled on this path. Any other id leaves both bitmap and anim null,
			// so paint draws nothing for it.
			if (isRemoved) {
				if (cardId == 8) {
					bitmap = Constants.TABLE1[Constants.HOTEL_INDEX].getImage();
					width = bitmap.getWidth();
					int spaceForDish = Util.getScaleValue(50.0F, Constants.Y_SCALE);
					// Adds scaled 50 px of room for the dish, split evenly above and below the
					// table image by the imageY line.
					height = bitmap.getHeight()	+ spaceForDish;
					imageX = 0;
					imageY = (height - bitmap.getHeight()) >> 1;
					newAnimation = Constants.DishPopUpEnAnimationGroup.getAnimation(28).clone();
				}
			}
		}

	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		// A bitmap takes precedence: anim is only drawn when no bitmap exists.
		if (bitmap != null) {
			GraphicsUtil.drawBitmap(canvas, bitmap, imageX, imageY, 0, paint);
			// The character is drawn after the bitmap so that it appears on top of it.
			if (cardId == 20) {
				Constants.SingerEnAnimationGroup.getAnimation(0).render(canvas, singerX, singerY, Constants.SingerEnAnimationGroup, paint, true);
			} else if (cardId == 28) {
				Constants.MusicianEnAnimationGroup.getAnimation(0).render(canvas, singerX, singerY, Constants.MusicianEnAnimationGroup, paint, true);
			} else if (cardId == 47) {
				Constants.TablaManEnAnimationGroup.getAnimation(0).render(canvas, singerX, singerY, Constants.TablaManEnAnimationGroup, paint, true);
			}
			if (newAnimation != null) {
				newAnimation.render(canvas, imageX, imageY, Constants.DishPopUpEnAnimationGroup, paint, true);
			}
		} else {
			if (anim != null) {
				// Every id that receives an anim in the constructor appears in one of these
				// branches. Each is rendered with the group it came from, so ids 21 and 39 use the
				// fountain group.
				if (cardId == 8 || cardId == 13 || cardId == 15 || cardId == 10) {
					anim.render(canvas, imageX, imageY, Constants.DecorationEnAnimationGroup, paint, false);
				} else if (cardId == 27 || cardId == 29 || cardId == 36 || cardId == 34 || cardId == 35) {
					anim.render(canvas, imageX, imageY, Constants.DecorationEnAnimationGroup, paint, false);
				}
				else if (cardId == 48 || cardId == 49 || cardId == 50 || cardId == 51 || cardId == 53) {
					anim.render(canvas, imageX, imageY, Constants.DecorationEnAnimationGroup, paint, false);
				}
				else if (cardId == 21 || cardId == 39) {
					anim.render(canvas, imageX, imageY, Constants.FountainEnAnimationGroup, paint, false);
				}  
			}
		}
	}

	/**
	 * Both preferred sizes return the values fixed in the constructor; nothing recomputes them
	 * later.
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
	public void setGrayScale(boolean isGrayScale) {

	}

	/**
	 * Presses and releases are ignored, so the control only displays.
	 */
	@Override
	public void pointerPress(int pointerX, int pointerY) {

	}

	@Override
	public void pointerRealease(int pointerX, int pointerY) {

	}

}
