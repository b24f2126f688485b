/*
 * Draws one upgrade card in a scrollable menu and turns a tap on it into a coin-paid upgrade. The
 * constructor reads everything the card shows once: title, next level, XP reward, gem value,
 * price, hint text, image and lock state. It also turns collision rects of the shared card sprite
 * into cached text and image positions. paint draws only from those cached fields, choosing among
 * locked, max-upgraded, upgrade-in-progress and buyable layouts. pointerPress and pointerRealease
 * together form a tap that spends coins, applies the upgrade and starts a star effect. When the
 * effect ends, paint sets resetCardAfterUpgrade; because no field is re-read after construction, a
 * new instance is needed to show the next level.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.SoundManager;

/**
 * One card per upgrade id; every upgrade query below passes -1 as the second argument.
 */
public class UpgradeCardCustomControl extends CustomControl{
	
	/**
	 * Base index for the collision rects read in the constructor: base+0 to base+8 give title,
	 * level, XP, price, image/effect, hint, centred title, locked label and unlock label.
	 */
	private final int RefFrameId = 0;
	private final int CardFrameId = 1;
	private final int ButtonFrameId = 4;
	private final int grayFrameId = 42;
	private final int grayButtonFrameId = 43;
	private final int XPFrameId = 5;
	private final int UpgradeArrowFrameId = 6;
	private int gemsValue = 0;
	private boolean isLocked=false;
	private boolean isMaxUpgraded=false;
	boolean isPointerPress = false;
	int[] tiitle_XY = new int[2];
	int[] center_Tiitle_XY = new int[2];
	
	int[] locked_Text_XY = new int[2];
	int[] unlocked_Text_XY = new int[2];
	int[] anim_XY = new int[2];
	int[] level_XY = new int[2];
	int[] xp_XY = new int[2];
	int[] priceTextRect = new int[4];
	int[] image_XY = new int[2];
	
	int width = 0;
	int height = 0;
	
	/**
	 * Stays -1 for max-upgraded cards, whose layout never draws the level line.
	 */
	int upgradeLevelNo = -1;
	
	int upgradeArrowY = 0;
	int upgradeArrowX = 0;
	int upgradeTextX = 0;
	int upgradeTextY = 0;
	
	private String tittle;
	Bitmap bitmap;
	/**
	 * Only set and drawn when the upgrade has no bitmap image.
	 */
	private int ImageFrameId = -1;
	private int price = 0;
	private int xpOnUpgrade = 0;
	/**
	 * Set by a successful tap; paint then plays upgradeEffect instead of the button.
	 */
	private boolean playUpgradeEffect = false;
	/**
	 * Set by paint once upgradeEffect finishes; nothing in this class clears it, so this flag and
	 * playUpgradeEffect both block further taps.
	 */
	private boolean resetCardAfterUpgrade = false;
	
	String upgradeText = null;
	private boolean isRecommended = false;
	
	ENAnimation upgradeEffect = null;
	ENAnimation recommendedEffect = null;
	int cardId;
	
	public UpgradeCardCustomControl(int cardId) {
		this.cardId = cardId;
		
		// Cards 16, 15 and 21 use the shared SLOTS title instead of their own, depending on the
		// selected language index.
		if (cardId == 16) {
			tittle = StringConstants.SLOTS;
		} else if (cardId == 15) {
			if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {
				tittle = StringConstants.SLOTS;
			} else {
				tittle = UpgradeIds.getCardTittle(cardId);
			}
		} else if (cardId == 21) {
			if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {
				tittle = StringConstants.SLOTS;
			} else {
				tittle = UpgradeIds.getCardTittle(cardId);
			}
		}  else {
			tittle = UpgradeIds.getCardTittle(cardId);
		}
		 isMaxUpgraded = UpgradeIds.isMaxUpgraded(cardId);
		
		// Max-upgraded cards leave price, XP, gems and level at their defaults and both effects
		// null. That is consistent, because paint and pointerRealease touch them only when not
		// max-upgraded.
		if(!isMaxUpgraded) {
			
			isRecommended = UpgradeIds.isRecommendedUpgrade(cardId, -1);
			xpOnUpgrade  = UpgradeIds.getCardUpgradeXp(cardId, -1);
			gemsValue = UpgradeIds.getCardUpgradeGems(cardId, -1);
			upgradeLevelNo = UpgradeIds.getNextUpgradeLevel(cardId);
			price = UpgradeIds.getCardUpgradePrice(cardId, -1);
			
			// Each card gets its own clone from the shared star group, so its effect is rendered
			// separately from other cards.
			upgradeEffect = Constants.StarEnAnimationGroup.getAnimation(8).clone();
			
			if(isRecommended) {
				// recommendedEffect is non-null only when isRecommended is true, which is the only
				// case in which paint renders it.
				recommendedEffect = Constants.StarEnAnimationGroup.getAnimation(16).clone();
			}
		}
		
		
		bitmap = UpgradeIds.getCardImage(cardId);
		// Without a bitmap, the card falls back to a sprite frame drawn from the card sheet.
		if(bitmap == null) {
			ImageFrameId = UpgradeIds.getCardFrame(cardId);
		}
		int[] rect = new int[4];

		Constants.UpdateCardGtantra.getCollisionRect(0, rect, RefFrameId);
		// Stores the rect centre, e.g. rect (10, 20, 100, 40) gives (10 + 50, 20 + 20) = (60, 40).
		tiitle_XY[0] = rect[0] + (rect[2] >> 1);
		tiitle_XY[1] = rect[1] + (rect[3] >> 1);
	
		Constants.UpdateCardGtantra.getCollisionRect(0, rect, RefFrameId + 1);
		level_XY[0] = rect[0] + (rect[2] >> 1);
		level_XY[1] = rect[1] + (rect[3] >> 1);
		
		Constants.UpdateCardGtantra.getCollisionRect(0, rect, RefFrameId + 2);
		xp_XY[0] = rect[0] + (rect[2] >> 1);
		xp_XY[1] = rect[1] + (rect[3] >> 1);
		
		// The price rect is kept whole; its centre is worked out at draw time for the price, FREE,
		// MAX and LOCKED labels.
		Constants.UpdateCardGtantra.getCollisionRect(0, priceTextRect, RefFrameId + 3);
		
		Constants.UpdateCardGtantra.getCollisionRect(0, rect, RefFrameId + 4);
		// Unlike the text anchors, the effect uses the rect's top-left corner.
		anim_XY[0] = rect[0];
		anim_XY[1] = rect[1];

		if(bitmap != null) {
			// Subtraction binds before >>, so the bitmap is centred in the rect. For example, rect
			// (10, 20, 100, 80) with a 60x40 bitmap gives (10 + 20, 20 + 20) = (30, 40).
			image_XY[0] = rect[0] + (rect[2] -bitmap.getWidth() >> 1);
			image_XY[1] = rect[1] + (rect[3] -bitmap.getHeight() >> 1);
		}
		upgradeText = UpgradeIds.getCardUpgradeText(cardId);
		if(upgradeText != null) {
			
			Constants.UpdateCardGtantra.getCollisionRect(0, rect, RefFrameId + 5);
			
			// Font color must be set before measuring the text width
			if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {
				Constants.NOTO_FONT.setColor(1);
			} else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2) {
				Constants.NOTO_FONT.setColor(2);
			}else if(Constants.HOTEL_INDEX == 1) {
				Constants.NOTO_FONT.setColor(1);
			} else {
				Constants.NOTO_FONT.setColor(3);
			}
			// This local width shadows the field, which is set only at the end of the constructor.
			// It is the arrow frame width plus the hint text width, measured in the colour just
			// set.
			int width = Constants.UpdateCardGtantra.getFrameWidth(UpgradeArrowFrameId)
					+ Constants.NOTO_FONT.getStringWidth(upgradeText);

			// Centres arrow and text as one group. For example, rect x 0, width 200, arrow 20 and
			// text 100 give width 120, arrow x 40 and text x 60.
			upgradeArrowX = rect[0] + (rect[2] - width >> 1);
			upgradeArrowY = rect[1];
			
			upgradeTextX = upgradeArrowX + Constants.UpdateCardGtantra.getFrameWidth(UpgradeArrowFrameId);
			// The arrow is top-aligned in the rect while the text is vertically centred.
			upgradeTextY = rect[1] + (rect[3] >> 1);
			
		}
		
		Constants.UpdateCardGtantra.getCollisionRect(0, rect, RefFrameId + 6);
		center_Tiitle_XY[0] = rect[0] + (rect[2] >> 1);
		center_Tiitle_XY[1] = rect[1] + (rect[3] >> 1);

		// Cards tied to a recipe stay locked until that recipe is unlocked
		if (cardId == 3) {
			isLocked = ReceipeIds.IS_LOCKED_REC(6);
		}
		
		if (cardId == 18) {
			isLocked = ReceipeIds.IS_LOCKED_REC(20);
		}
		if (cardId == 19) {
			isLocked = ReceipeIds.IS_LOCKED_REC(23);
		}
		
		if (cardId == 28) {
			isLocked = ReceipeIds.IS_LOCKED_REC(30);
		}
		
		
		if (cardId == 29) {
			isLocked = ReceipeIds.IS_LOCKED_REC(31);
		}
		
		if(cardId == 32) {
			isLocked = ReceipeIds.IS_LOCKED_REC(32);
		}
		
		if(cardId == 34) {
			isLocked = ReceipeIds.IS_LOCKED_REC(33);
		}
		
		if(cardId == 30) {
			isLocked = ReceipeIds.IS_LOCKED_REC(34);
		}
		
		if(cardId == 26) {
			isLocked = ReceipeIds.IS_LOCKED_REC(36);
		}
		
		if(cardId == 33) {
			isLocked = ReceipeIds.IS_LOCKED_REC(38);
		}
		
		if (cardId == 25) {
			isLocked = ReceipeIds.IS_LOCKED_REC(39);
		}
		
		if (cardId == 24) {
			isLocked = ReceipeIds.IS_LOCKED_REC(41);
		}

		// Lock label positions are computed only for locked cards; for others they stay 0, and
		// paint reads them only in the locked branch.
		if(isLocked) {
			Constants.UpdateCardGtantra.getCollisionRect(0, rect, RefFrameId + 7);
			locked_Text_XY[0] = rect[0] + (rect[2] >> 1);
			locked_Text_XY[1] = rect[1] + (rect[3] >> 1);
			
			Constants.UpdateCardGtantra.getCollisionRect(0, rect, RefFrameId + 8);
			unlocked_Text_XY[0] = rect[0] + (rect[2] >> 1);
			unlocked_Text_XY[1] = rect[1]+ (rect[3] >> 1);
		}
		// The card frame size is reported as the preferred size and also anchors the recommended
		// effect at the right edge.
		width = Constants.UpdateCardGtantra.getFrameWidth(CardFrameId);
		height = Constants.UpdateCardGtantra.getFrameHeight(CardFrameId);
	
	}

	public int getCardId() {
		return cardId;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		
		// Draw order is background and title, then the image on top, then the button area, so the
		// image overlaps the card frame.
		if(isLocked) 
		{
			Constants.UpdateCardGtantra.DrawFrame(canvas, grayFrameId, 0, 0, 0, paint);
			
			if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4
					|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2) {
				Constants.NOTO_FONT.setColor(14);
			} else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {
				Constants.NOTO_FONT.setColor(15);
			} else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {
				Constants.NOTO_FONT.setColor(16);
			} else {
				Constants.NOTO_FONT.setColor(13);
			}
			
			Constants.NOTO_FONT.drawString(canvas, tittle,center_Tiitle_XY[0], center_Tiitle_XY[1], 272, paint);
		}else {
			Constants.UpdateCardGtantra.DrawFrame(canvas, CardFrameId, 0, 0, 0, paint);
			
			// Buyable cards show the title and "Level N" at their own positions, while
			// max-upgraded cards show the title alone in the centred slot.
			if(!isMaxUpgraded) {
				
				if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4
						|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2) {
					Constants.NOTO_FONT.setColor(40);
				} else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {
					Constants.NOTO_FONT.setColor(45);
				} else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {
					Constants.NOTO_FONT.setColor(9);
				} else {
					Constants.NOTO_FONT.setColor(38);
				}
				
				Constants.NOTO_FONT.drawString(canvas, tittle,tiitle_XY[0], tiitle_XY[1], 272, paint);
				// The level line is drawn after the colour is reset, so it never uses the title
				// colour.
				Constants.NOTO_FONT.setColor(1);
				Constants.NOTO_FONT.drawString(canvas, StringConstants.Level +" "+upgradeLevelNo,level_XY[0], level_XY[1], 272, paint);
			}else {
				
				if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4
						|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2) {
					Constants.NOTO_FONT.setColor(40);
				} else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3) {
					Constants.NOTO_FONT.setColor(45);
				} else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {
					Constants.NOTO_FONT.setColor(9);
				} else {
					Constants.NOTO_FONT.setColor(38);
				}
				
				Constants.NOTO_FONT.drawString(canvas, tittle,center_Tiitle_XY[0], center_Tiitle_XY[1], 272, paint);
			}
			
		}
		
		if(bitmap != null) {
			
			GraphicsUtil.drawBitmap(canvas, bitmap, image_XY[0], image_XY[1], 0, paint);
		}else {
		
			Constants.UpdateCardGtantra.DrawFrame(canvas, ImageFrameId, 0, 0, 0, paint);
		}
		
		if(!isLocked) {
			
			if(!isMaxUpgraded) {
				// While the effect plays, the button, XP badge, hint and price are all hidden.
				if(playUpgradeEffect) {
					
					upgradeEffect.render(canvas, anim_XY[0], anim_XY[1], Constants.StarEnAnimationGroup, paint, false);
					
					// The flag is set on the first frame where the animation reports it is over
					// and stays set from then on.
					if(upgradeEffect.isAnimOver() && !resetCardAfterUpgrade) {
						resetCardAfterUpgrade = true;
					}
					
				}else {
					
					Constants.UpdateCardGtantra.DrawFrame(canvas, ButtonFrameId, 0, 0, 0, paint);
					
					// The XP badge is skipped when the upgrade grants no XP.
					if(xpOnUpgrade != 0) {
						
						Constants.UpdateCardGtantra.DrawFrame(canvas, XPFrameId, 0, 0, 0, paint);
						Constants.NOTO_FONT.setColor(1);
						Constants.NOTO_FONT.drawString(canvas, "+"+xpOnUpgrade, xp_XY[0], xp_XY[1], 272, paint);
					}
					
					if(isRecommended) {
						// Anchored at x = card width, y = 0, that is, the card's top-right corner.
						recommendedEffect.render(canvas, width, 0, Constants.StarEnAnimationGroup, paint, false);
					}
					
					if(upgradeText != null) {
						
						// upgradeTextX is the left start just past the arrow, not a centre like
						// the other text positions.
						Constants.UpdateCardGtantra.DrawFrame(canvas, UpgradeArrowFrameId, upgradeArrowX, upgradeArrowY, 0, paint);
						
						if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2) {
							Constants.NOTO_FONT.setColor(19);
						}
						else {
							Constants.NOTO_FONT.setColor(20);
						}
						
						Constants.NOTO_FONT.drawString(canvas, upgradeText, upgradeTextX, upgradeTextY, 256, paint);
					}
					Constants.NOTO_FONT.setColor(23);
					// A price of 0 shows FREE instead of a number.
					if(price == 0) {
						
						Constants.NOTO_FONT.drawString(canvas, StringConstants.FREE, priceTextRect[0] + (priceTextRect[2] >> 1), priceTextRect[1] + (priceTextRect[3] >> 1), 272, paint);
					}else {
					
						Constants.NOTO_FONT.drawString(canvas, "| "+ price , priceTextRect[0] + (priceTextRect[2] >> 1), priceTextRect[1] + (priceTextRect[3] >> 1), 272, paint);
					}
				}
				
			
				
			}else {
				
				Constants.UpdateCardGtantra.DrawFrame(canvas, ButtonFrameId, 0, 0, 0, paint);
				Constants.NOTO_FONT.setColor(23);
				Constants.NOTO_FONT.drawString(canvas, StringConstants.MAX , priceTextRect[0] + (priceTextRect[2] >> 1), priceTextRect[1] + (priceTextRect[3] >> 1), 272, paint);
			}
			
		}else {
			
			Constants.UpdateCardGtantra.DrawFrame(canvas, grayButtonFrameId, 0, 0, 0, paint);	
			// Only cards 3, 18 and 19 show an unlock level: card 3 uses a fixed 14, and the other
			// two read it from recipe data. Every other locked card shows only LOCKED in the price
			// slot.
			int levelToUnlock = 0;
			
			if (cardId == 3) {
				levelToUnlock = 14;
			} else if (cardId == 18) {
				levelToUnlock = ReceipeIds.getRecUnlockedAtLevel(20);
			} else if (cardId == 19) {
				levelToUnlock = ReceipeIds.getRecUnlockedAtLevel(23);
			}

			if (cardId == 3 || cardId == 18
					|| cardId == 19) {
				// Language index 5 puts the number before the label; the other branches put the
				// label before the number.
				if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 5) {
					Constants.NOTO_FONT.setColor(23);
					Constants.NOTO_FONT.drawString(canvas, StringConstants.LOCKED, locked_Text_XY[0], locked_Text_XY[1], 272, paint);
					
					Constants.NOTO_FONT.setColor(17);
					Constants.NOTO_FONT.drawString(canvas, levelToUnlock + " "+ StringConstants.Unlock_at_Level, unlocked_Text_XY[0], unlocked_Text_XY[1], 272, paint);
					
				} else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4
						|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {
					
					Constants.NOTO_FONT.setColor(24);
					Constants.NOTO_FONT.drawString(canvas, StringConstants.LOCKED, locked_Text_XY[0], locked_Text_XY[1], 272, paint);
					
					Constants.NOTO_FONT.setColor(2);
					Constants.NOTO_FONT.drawString(canvas, StringConstants.Unlock_at_Level + " "+ levelToUnlock, unlocked_Text_XY[0], unlocked_Text_XY[1], 272, paint);
				} else {
					
					Constants.NOTO_FONT.setColor(23);
					Constants.NOTO_FONT.drawString(canvas, StringConstants.LOCKED, locked_Text_XY[0], locked_Text_XY[1], 272, paint);
					
					Constants.NOTO_FONT.setColor(17);
					Constants.NOTO_FONT.drawString(canvas, StringConstants.Unlock_at_Level + " "+ levelToUnlock, unlocked_Text_XY[0], unlocked_Text_XY[1], 272, paint);
				}
			} else {
				if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4
						|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {
					Constants.NOTO_FONT.setColor(24);
				} else {
					Constants.NOTO_FONT.setColor(23);
				}
				Constants.NOTO_FONT.drawString(canvas, StringConstants.LOCKED, priceTextRect[0] + (priceTextRect[2] >> 1), priceTextRect[1] + (priceTextRect[3] >> 1), 272, paint);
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
	public void pointerPress(int x, int y) {
		isPointerPress = true;
		
	}

	@Override
	public void pointerRealease(int x, int y) {

		// A tap counts only if the press started on this card, no drag is in progress, and the
		// card is unlocked, not max-upgraded and not mid-effect or awaiting reset.
		if(isPointerPress && !ScrollableContainer.fromPointerDrag && !isLocked && !isMaxUpgraded && !playUpgradeEffect && !resetCardAfterUpgrade) {
			
			// Coins equal to the price are enough, so a FREE card (price 0) always goes through.
			if(price <= ShopConstants.getCoins()) {
				
				// Coins are taken before the upgrade is applied. The price was read at
				// construction, so this charges the amount shown.
				ShopConstants.subCoins(price);
				UpgradeIds.upgradeCard(cardId, -1);
				SoundManager.getInstance().playSound(7);
				playUpgradeEffect = true;
				
			}else {
				ShopConstants.ShowNotEnoughCoins();
			}
		}
		// Cleared on every release, so a later release without a fresh press on this card does
		// nothing.
		isPointerPress = false;
	}

	@Override
	public void setGrayScale(boolean gray) {
		
	}
	
	@Override
	public int getClassCode() {
		return 0;
	}

	/**
	 * Becomes true after the upgrade effect ends, from which point this card's data is out of
	 * date.
	 */
	public boolean isResetCardAfterUpgrade() {
		return resetCardAfterUpgrade;
	}

	public boolean isPlayUpgradeEffect() {
		return playUpgradeEffect;
	}
	
	
	
	
}
