/*
 * Draws one card in the avatar selection menu and turns taps on it into a purchase or a switch of
 * the active avatar. The constructor reads ownership and price from AvatarSelectionMenu, overrides
 * the price with the store's SKU price when the store has one, and precomputes text and avatar
 * positions from collision rects of the card graphic. paint draws either the wide bundle card for
 * id 6 or a card scaled to 0.6 with the avatar and a price, Use or Using label. A press followed
 * by a release that is not part of a scroll drag counts as a tap. reset re-reads ownership and
 * star state from the menu.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.onlinedatadownloader.OnlineDataCallBacks;
import com.garlevel.tint.Tint;
import com.garlevel.util.GameActivity;
import com.garlevel.util.SoundManager;

public class AvatarCardCustomControl extends CustomControl {

    /**
     * Frame indexes in AvatarCardGtantra: 4 is the bundle card and the source of every layout
     * rect, 5 is the single-avatar card body and 6 is its button.
     */
    private final int allAvatarFrameId = 4;
    private final int cardFrameId = 5;
    private final int buttonFrameId = 6;
    int avatarId = -1;
    int width = 0;
    int height = 0;
    int oldPriceTextX = 0;
    int oldPriceTextY = 0;
    /**
     * Rects hold x, y, width and height as returned by getCollisionRect.
     */
    int[] tittle_XY = new int[4];
    int[] avatar_XY = new int[4];
    int[] priceTextRect = new int[4];
    private String tittle = null;
    private String oldPriceText = null;
    /**
     * Replaced in the constructor by the menu price, then by the store price if one is found.
     */
    private String avatarPrice = StringConstants.Free;
    private boolean isPurchased = false;
    private float strokeSize = Util.getScaleValue(4, Constants.Y_SCALE);
    /**
     * Stays -1 for avatars 0 and 1, because the store lookup is skipped for them.
     */
    private int packId = -1;
    private ENAnimation starEffect;
    /**
     * Measured size of oldPriceText, reused by paint to draw the strike-through line across it.
     */
    private int strWidth;
    private int strHeight;
    private boolean playStarEffect = false;

    public AvatarCardCustomControl(int avatarID) {
        avatarId = avatarID;

        isPurchased = AvatarSelectionMenu.isPurchased(avatarID);
        avatarPrice = AvatarSelectionMenu.getAvtarPrice(avatarID);


        // Avatars 0 and 1 keep the price from getAvtarPrice; every other id looks up its pack and
        // the store price for that pack's SKU.
        if (avatarID != 1 && avatarID != 0) {
            packId = AvatarSelectionMenu.getInstance().getPurchaseIdFromAvatarId(avatarID);
            String purchasePrice = (String) KitchenTycoonActivity.getInstance().getSkuPrices().get(KitchenTycoonActivity.getInstance().getSKUName(packId));

            // A SKU missing from the price map leaves the menu price in place.
            if (purchasePrice != null) {
                avatarPrice = purchasePrice;
            }
        }
        // Id 6 is the All Avatars bundle; its crossed-out old price falls back to a fixed string
        // unless the store has a price for pack 28.
        if (avatarId == 6) {
            tittle = StringConstants.All_Avatars;
            oldPriceText = "$5.99";
            String purchasePrice = (String) KitchenTycoonActivity.getInstance().getSkuPrices().get(KitchenTycoonActivity.getInstance().getSKUName(28));

            if (purchasePrice != null) {
                oldPriceText = purchasePrice;
            }
            width = Constants.AvatarCardGtantra.getFrameWidth(allAvatarFrameId);
            height = Constants.AvatarCardGtantra.getFrameHeight(allAvatarFrameId);
        } else {
            // Other cards take their size from frame 5 with the arguments true and 60; paint draws
            // these cards under a 0.6 canvas scale.
            width = Constants.AvatarCardGtantra.getFrameWidth(cardFrameId, true, 60);
            height = Constants.AvatarCardGtantra.getFrameHeight(cardFrameId, true, 60);

        }
        // Slots 0 and 1 of frame 4 give the title and price rects for every card, so all cards
        // share the same price rect coordinates.
        Constants.AvatarCardGtantra.getCollisionRect(allAvatarFrameId, tittle_XY, 0);
        Constants.AvatarCardGtantra.getCollisionRect(allAvatarFrameId, priceTextRect, 1);

        int[] temppriceTextRect = new int[4];
        if (oldPriceText != null) {
            Constants.AvatarCardGtantra.getCollisionRect(allAvatarFrameId, temppriceTextRect, 2);
            Constants.NOTO_FONT.setColor(38);
            strWidth = Constants.NOTO_FONT.getStringWidth(oldPriceText);
            strHeight = Constants.NOTO_FONT.getStringHeight(oldPriceText);
            // Centres the text in slot 2: with rect x 100, width 80 and strWidth 40, the x is 100
            // + (40 >> 1) = 120; y is the rect's vertical midpoint.
            oldPriceTextX = temppriceTextRect[0] + ((temppriceTextRect[2] - strWidth) >> 1);
            oldPriceTextY = temppriceTextRect[1] + (temppriceTextRect[3] >> 1);
        }

        if (avatarID == 1) {
            Constants.AvatarCardGtantra.getCollisionRect(allAvatarFrameId, temppriceTextRect, 3);

            // Centres the image in slot 3: with rect x 50, width 120 and an image 80 wide, x is 50
            // + (40 >> 1) = 70.
            this.avatar_XY[0] = temppriceTextRect[0] + ((temppriceTextRect[2] - Constants.AVATAR_BOY.getWidth()) >> 1);
            this.avatar_XY[1] = temppriceTextRect[1] + ((temppriceTextRect[3] - Constants.AVATAR_BOY.getHeight()) >> 1);
        } else if (avatarID == 0) {
            Constants.AvatarCardGtantra.getCollisionRect(allAvatarFrameId, temppriceTextRect, 3);

            this.avatar_XY[0] = temppriceTextRect[0] + ((temppriceTextRect[2] - Constants.AVATAR_GIRL.getWidth()) >> 1);
            this.avatar_XY[1] = temppriceTextRect[1] + ((temppriceTextRect[3] - Constants.AVATAR_GIRL.getHeight()) >> 1);
        } else {
            // Other avatars use slot 3 with the extra 60, 60 arguments, keep its top-left corner
            // and shift down by a scaled 10.
            Constants.AvatarCardGtantra.getCollisionRect(allAvatarFrameId, temppriceTextRect, 3, 60, 60);
            this.avatar_XY[0] = temppriceTextRect[0];
            this.avatar_XY[1] = temppriceTextRect[1] + Util.getScaleValue(10, Constants.Y_SCALE);
        }

        // A clone gives each card its own playback state, so resetting one card's star effect
        // leaves the shared group animation alone.
        starEffect = Constants.StarEnAnimationGroup.getAnimation(2).clone();
        playStarEffect = false;

    }


    @Override
    public void setGrayScale(boolean grayScale) {

    }

    @Override
    public void paint(Canvas canvas, Paint paint) {
        if (avatarId == 6) {
            Constants.AvatarCardGtantra.DrawFrame(canvas, allAvatarFrameId, 0, 0, 0, paint);
            Constants.NOTO_FONT.setColor(36);
            // Wraps the bundle title inside the title rect.
            Constants.NOTO_FONT.drawPage(canvas, StringConstants.All_Avatars, tittle_XY[0], tittle_XY[1], tittle_XY[2], tittle_XY[3], 272, paint);
            if (isPurchased) {

                Constants.NOTO_FONT.setColor(23);
                Constants.NOTO_FONT.drawString(canvas, StringConstants.Purchased,
                        priceTextRect[0] + (priceTextRect[2] >> 1),
                        priceTextRect[1] + (priceTextRect[3] >> 1),
                        272, paint);
            } else {


                Constants.NOTO_FONT.setColor(38);
                Constants.NOTO_FONT.drawString(canvas, oldPriceText, oldPriceTextX,
                        oldPriceTextY,
                        256, paint);


                // The Tint normal paint is shared, so its colour and stroke width are saved here
                // and put back after the line is drawn.
                int temp = Tint.getInstance().getNormalPaint().getColor();
                float tempsize = Tint.getInstance().getNormalPaint()
                        .getStrokeWidth();
                Tint.getInstance().getNormalPaint().setColor(Color.RED);
                Tint.getInstance().getNormalPaint().setStrokeWidth(strokeSize);

                // strike through the old price
                int cy = oldPriceTextY;
                // Runs diagonally across the old price, from its upper-left to its lower-right,
                // centred on the text's vertical midpoint.
                GraphicsUtil.drawLine(oldPriceTextX, cy - (strHeight >> 1),
                        oldPriceTextX + strWidth, cy + (strHeight >> 1),
                        canvas, Tint.getInstance().getNormalPaint());

                Tint.getInstance().getNormalPaint().setColor(temp);

                Tint.getInstance().getNormalPaint().setStrokeWidth(tempsize);

                Constants.NOTO_FONT.setColor(35);
                Constants.NOTO_FONT.drawString(canvas, avatarPrice,
                        priceTextRect[0] + (priceTextRect[2] >> 1),
                        priceTextRect[1] + (priceTextRect[3] >> 1),
                        272, paint);
            }
        } else {
            // The single-avatar card, its button and its label are drawn at 0.6 scale, matching
            // the width and height set in the constructor.
            canvas.save();
            canvas.scale(.6f, .6f);
            Constants.AvatarCardGtantra.DrawFrame(canvas, cardFrameId, 0, 0, 0, paint);


            // Boy and girl are drawn inside the scale; other avatars are drawn after restore,
            // unscaled, at the position from the 60, 60 lookup.
            if (avatarId == 1 || avatarId == 0) {
                drawAvtar(canvas, paint, avatarId);
                canvas.restore();
            } else {
                canvas.restore();
                drawAvtar(canvas, paint, avatarId);

            }
            canvas.save();
            canvas.scale(.6f, .6f);
            Constants.AvatarCardGtantra.DrawFrame(canvas, buttonFrameId, 0, 0, 0, paint);

            if (!isPurchased) {
                Constants.NOTO_FONT.setColor(35);
                Constants.NOTO_FONT.drawString(canvas, avatarPrice,
                        priceTextRect[0] + (priceTextRect[2] >> 1),
                        priceTextRect[1] + (priceTextRect[3] >> 1),
                        272, paint);

            } else {
                // An owned avatar shows Using if it is the menu's current avatar and Use
                // otherwise; language indexes 6 and 1 get different colours.
                if (AvatarSelectionMenu.getInstance().getActualAvtarId() == avatarId) {
                    if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {
                        Constants.NOTO_FONT.setColor(23);
                    } else
                        Constants.NOTO_FONT.setColor(22);
                    Constants.NOTO_FONT.drawString(canvas, StringConstants.Using,
                            priceTextRect[0] + (priceTextRect[2] >> 1),
                            priceTextRect[1] + (priceTextRect[3] >> 1),
                            272, paint);

                } else {
                    if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 6 || ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {
                        Constants.NOTO_FONT.setColor(36);
                    } else
                        Constants.NOTO_FONT.setColor(35);
                    Constants.NOTO_FONT.drawString(canvas, StringConstants.Use,
                            priceTextRect[0] + (priceTextRect[2] >> 1),
                            priceTextRect[1] + (priceTextRect[3] >> 1),
                            272, paint);
                }
            }
            canvas.restore();
        }


        // Drawn at the card's centre with no scale; the flag clears itself once the animation
        // ends, so it plays once per trigger.
        if (playStarEffect) {
            starEffect.render(canvas, width >> 1, height >> 1, Constants.StarEnAnimationGroup, paint, false);
            if (starEffect.isAnimOver()) {
                playStarEffect = false;
            }
        }

    }


    /**
     * Ids 2 to 5 map to frames of AvatarCardGtantra; an id with no case, such as 6, draws nothing.
     */
    private void drawAvtar(Canvas canvas, Paint paint, int avatrID) {

        switch (avatrID) {
            //0 is the girl avatar
            case 0:
                GraphicsUtil.drawBitmap(canvas, Constants.AVATAR_GIRL.getImage(), avatar_XY[0], avatar_XY[1], 0, paint);
                break;
            //1 is the boy avatar
            case 1:
                // The boy is drawn through drawRegion with transform argument 8, unlike the girl's
                // plain bitmap.
                GraphicsUtil.drawRegion(canvas, Constants.AVATAR_BOY.getImage(), avatar_XY[0], avatar_XY[1], 8, 0, paint);
                break;

            case 5:
                Constants.AvatarCardGtantra.DrawFrame(canvas, 1, avatar_XY[0], avatar_XY[1], 0, paint);
                break;
            case 4:
                Constants.AvatarCardGtantra.DrawFrame(canvas, 3, avatar_XY[0], avatar_XY[1], 0, paint);
                break;
            case 3:
                Constants.AvatarCardGtantra.DrawFrame(canvas, 0, avatar_XY[0], avatar_XY[1], 0, paint);
                break;
            case 2:
                Constants.AvatarCardGtantra.DrawFrame(canvas, 2, avatar_XY[0], avatar_XY[1], 0, paint);
                break;

        }
    }

    @Override
    public int getClassCode() {
        return 0;
    }

    @Override
    public int getPreferredWidth() {
        return width;
    }

    @Override
    public int getPreferredHeight() {
        return height;
    }

    /**
     * Set on press and cleared on every release, so a release only counts as a tap after a press
     * on this card.
     */
    boolean isPointerPress = false;

    @Override
    public void pointerPress(int x, int y) {
        isPointerPress = true;
    }

    @Override
    public void pointerRealease(int x, int y) {
        // Releases that end a scroll drag are ignored, so scrolling the list never buys or
        // selects.
        if (isPointerPress && !ScrollableContainer.fromPointerDrag) {
            if (avatarId != 6) {
                SoundManager.getInstance().playSound(2);
                if (!isPurchased) {
                    purchaseAvatar();

                } else {
                    // Tapping the avatar already in use does nothing; another owned avatar becomes
                    // active and starts the star effect.
                    if (avatarId != AvatarSelectionMenu.getInstance().getActualAvtarId()) {
                        AvatarSelectionMenu.getInstance().selectAvtar(avatarId);
                        playStarEffect = true;
                        starEffect.reset();
                    }
                }
            } else {
                // The bundle card only reacts to a release inside the price rect, shifted by the
                // card's position, and only while unpurchased.
                if (!isPurchased && Util.isInRect(getX() + priceTextRect[0], getY() + priceTextRect[1], priceTextRect[2], priceTextRect[3], x, y)) {
                    SoundManager.getInstance().playSound(2);
                    purchaseAvatar();
                }
            }
        }
        isPointerPress = false;
    }

    private void purchaseAvatar() {
        // Flag 3 is checked first; if isEgyptDataAvilable(3) is false, the purchase goes ahead
        // only when checkEgyptStatus(3) returns true.
        if (!OnlineDataCallBacks.getInstance().isEgyptDataAvilable(3)) {

            if (OnlineDataCallBacks.getInstance().checkEgyptStatus(3))
                doPurchaseAvatar();
        } else
            doPurchaseAvatar();
    }

    private void doPurchaseAvatar() {

        // The purchase call is posted to the GameActivity handler, so it runs later on that
        // handler's thread, not inside the touch callback.
        GameActivity.getHandler().post(new Runnable() {

            @Override
            public void run() {
                GameActivity.getInstance().doPurchase(packId);
            }
        });
    }

    public boolean isPurchased() {
        return isPurchased;
    }


    public void reset() {


        // Call after a purchase or selection change, so the card's label reflects the menu's
        // current state.
        isPurchased = AvatarSelectionMenu.getInstance().isPurchased(avatarId);
        playStarEffect = AvatarSelectionMenu.getInstance().isplayStarEffect(avatarId);

        // Restarting the animation makes a newly requested star effect play from its first frame.
        if (playStarEffect) {
            starEffect.reset();
        }
    }
}
