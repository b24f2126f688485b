/*
 * Builds and draws one card in the upgrade pop-up. The constructors pick a setup routine from
 * cardId: 10 is the tray, 11 the cake stand, 9 a decoration keyed by tableId, and any other id is
 * a cottage card or a plain upgrade card. Each routine fills in the max-upgrade and recommended
 * flags, the XP, the gems and the level, plus either a bitmap or a fallback frame id. It then
 * takes on-screen positions from the collision rects of UpdateCardGtantra frames 19 and 38. paint
 * draws from that state, and once setPlayUpgradeEffect(true) is called it plays the star animation
 * and, when that ends, changes the engine state or flags the pop-up for reset.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.view.rooms.Cottage;
import com.garlevel.kitchentycoon.view.rooms.CottageManager;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.tint.Tint;

public class UpgradePopUpCardCustomControl extends CustomControl {
    /**
     * Card background frame; its collision rect 0 bounds the image and anim origin, rect 1 bounds
     * the level label.
     */
    private final int CardFrameId = 19;
    private final int xpFrameId = 38;

    private boolean isRecommended= false;
    
    
    
    private ENAnimation upgradeEffect;
    private ENAnimation recommendedEffect;
    
    int[] anim_XY = new int[2];
    int[] level_XY = new int[2];
    int[] image_XY = new int[2];
    int[] xp_XY = new int[2];
    Bitmap bitmap;
    int width = 0;
    int height = 0;
    
    /**
     * Stays -1 unless a setup routine assigns it; paint shows it as "Level N".
     */
    int upgradeLevelNo = -1;
    
    /**
     * Frame drawn instead of an image when bitmap is null; -1 until a setup routine needs the
     * fallback.
     */
    private int ImageFrameId = -1;
    
    
    private boolean isMaxUpgraded = false;
    private boolean isPointerPress = false;
    private boolean isPurChasePopUp = false;
    
    /**
     * While true, paint hides the level, XP and recommended marks and renders upgradeEffect
     * instead.
     */
    private boolean playUpgradeEffect;
    
    
    private int xpOnUpgrade = 0;
    private int gemsValue = 0;
    
    int cardId;
    private int tableId;
    
    
   
    
    /**
     * Card with no table: tableId is -1, so setCardDetails receives -1 as its table argument.
     */
    public UpgradePopUpCardCustomControl(int cardId){
	
	this.cardId = cardId;
	tableId = -1;
	
	
	if (cardId == 10) {
	    setTaryDetails();//for tray logic
	}
        else if(cardId==11) {
            setCakeStandDetails();
        } else {
	    setCardDetails(cardId, -1); 
	}
	
	
	
    }
    
    /**
     * For cardId 9 tableId selects a decoration; for every other id it must name a cottage in
     * CottageManager.
     */
    public UpgradePopUpCardCustomControl(int cardId,int tableId,boolean isPurChasePopUp) {
	this.cardId = cardId;
	this.tableId = tableId;
	this.isPurChasePopUp = isPurChasePopUp;
	
	if(cardId==9){
	    setDecorCardDetails(cardId, tableId);
	}else{
	    setTableCardDetails(cardId, tableId);
	}
    }
    
   private void setDecorCardDetails(int cardId,int tableId){
	
       // Reads the field this.tableId, so the constructor must assign it before calling this
       // routine.
       isMaxUpgraded = DecorationIds.isMaxUpgraded(this.tableId);
	
	if(!isMaxUpgraded){
	   
           isRecommended = false;
	   upgradeLevelNo = DecorationIds.getCurrentUpgradeLevel(this.tableId);
	   // A purchase pop-up shows the level-0 XP and gem cost; otherwise it shows the cost of the
	   // next level, upgradeLevelNo+1.
	   if(isPurChasePopUp){
	       
	       xpOnUpgrade = DecorationIds.getCardUpgradeXP(this.tableId , 0);
	       gemsValue = DecorationIds.getCardUpgradeGems(this.tableId , 0);
	   }else{
	       xpOnUpgrade = DecorationIds.getCardUpgradeXP(this.tableId , upgradeLevelNo+1);
	       gemsValue = DecorationIds.getCardUpgradeGems(this.tableId , upgradeLevelNo+1);
	   }
	   
	    upgradeEffect = Constants.StarEnAnimationGroup.getAnimation(2).clone();
	   
	   // isRecommended was just set false, so a decoration card never gets recommendedEffect.
	   if(isRecommended){
	       recommendedEffect = Constants.StarEnAnimationGroup.getAnimation(16).clone();
	   }
	}
	
	if(isPurChasePopUp){
	   bitmap = DecorationIds.getCardImage(tableId,0);
	}else{
	   bitmap = DecorationIds.getCardImage(tableId,upgradeLevelNo);
	}
        
        
        int []rect = new int[4];
        Constants.UpdateCardGtantra.getCollisionRect(CardFrameId, rect, 0);
        
        anim_XY[0] = rect[0] ;
        anim_XY[1] = rect[1] ;
        
        if (bitmap != null) {
            if (cardId == 9 && (this.tableId == 20 || this.tableId == 28 || this.tableId == 47)) {
                // Centres the bitmap in rect 0, e.g. rect width 200 and bitmap width 120 give x =
                // rect[0] + 40.
                image_XY[0] = rect[0] + ((rect[2] - bitmap.getWidth()) >> 1);
                // For decorations 20, 28 and 47 the image is pushed down by its own height less 5
                // scaled units; paint draws a character animation at this image's centre for the
                // same ids.
                image_XY[1] = rect[1] + ((rect[3] - bitmap.getHeight()) >> 1) + bitmap.getHeight() - Util.getScaleValue(5.0F, Constants.yScale);
            } else {
                image_XY[0] = rect[0] + ((rect[2] - bitmap.getWidth()) >> 1);
                image_XY[1] = rect[1] + ((rect[3] - bitmap.getHeight()) >> 1);
            }
        }

        // Rect index 1 of the card frame is the level label area; its centre is stored for the
        // text.
        Constants.UpdateCardGtantra.getCollisionRect(CardFrameId, rect, 1);
        
        level_XY[0] = rect[0] + (rect[2]>>1);
        level_XY[1] = rect[1] + (rect[3]>>1);
        
        
        // Centre of the XP badge frame, where the "+XP" text is drawn.
        Constants.UpdateCardGtantra.getCollisionRect(xpFrameId, rect, 0);
        
        xp_XY[0] = rect[0]+ (rect[2]>>1);
        xp_XY[1] = rect[1] + (rect[3]>>1);
        
        // Reported as the preferred size, so the card frame alone fixes the control's layout size.
        width = Constants.UpdateCardGtantra.getFrameWidth(CardFrameId);
        height = Constants.UpdateCardGtantra.getFrameHeight(CardFrameId);
	
    }
    
    
    

    private void setTableCardDetails(int cardId,int tableId){
	
	// The returned cottage is used directly, so tableId must match an existing cottage.
	Cottage cottage = CottageManager.getInstance().getCottage(tableId);
	
	isMaxUpgraded =  cottage.isMaxUpgraded();
	
	if(!isMaxUpgraded){
	    
	    isRecommended = UpgradeIds.isRecommendedUpgrade(cardId, tableId);
	    xpOnUpgrade = UpgradeIds.getCardUpgradeXp(cardId, tableId);
	    gemsValue = UpgradeIds.getCardUpgradeGems(cardId, tableId);
	    upgradeLevelNo = cottage.getCurrentUpgradeLevel();
	    // The label shows the current level plus 2, e.g. a cottage at level 0 shows "Level 2".
	    upgradeLevelNo = upgradeLevelNo + 2; 
	    
	    upgradeEffect = Constants.StarEnAnimationGroup.getAnimation(2).clone();
	    
	    if(isRecommended){
		recommendedEffect = Constants.StarEnAnimationGroup.getAnimation(16).clone();
	    }
	}
	
	if(isPurChasePopUp){
	    // A purchase pop-up always shows the hotel table image rather than the cottage's current
	    // level.
	    bitmap = Constants.TABLE1[Constants.HOTEL_INDEX].getImage();
	}else{
	    bitmap = UpgradeIds.getTableImage(cottage.getCurrentUpgradeLevel());
	    // No image exists for this level, so paint falls back to the card's frame in
	    // UpdateCardGtantra.
	    if(bitmap == null){
		ImageFrameId =  UpgradeIds.getCardFrame(cardId);
	    }
	}
	
	
	 
        int []rect = new int[4];
        Constants.UpdateCardGtantra.getCollisionRect(CardFrameId, rect, 0);
        
        anim_XY[0] = rect[0] ;
        anim_XY[1] = rect[1] ;
        
        if(bitmap!=null){
            image_XY[0] = rect[0] + ((rect[2]-bitmap.getWidth())>>1);
            image_XY[1] = rect[1] + ((rect[3]-bitmap.getHeight())>>1);
        }
        

        Constants.UpdateCardGtantra.getCollisionRect(CardFrameId, rect, 1);
        
        level_XY[0] = rect[0] + (rect[2]>>1);
        level_XY[1] = rect[1] + (rect[3]>>1);
        
        
        Constants.UpdateCardGtantra.getCollisionRect(xpFrameId, rect, 0);
        
        xp_XY[0] = rect[0]+ (rect[2]>>1);
        xp_XY[1] = rect[1] + (rect[3]>>1);
        
        
        width = Constants.UpdateCardGtantra.getFrameWidth(CardFrameId);
        height = Constants.UpdateCardGtantra.getFrameHeight(CardFrameId);
	
    }
    
    private void setTaryDetails(){
	
	isMaxUpgraded = false;
	isRecommended = false;
	xpOnUpgrade = 0;
	gemsValue = 0;
	
	
	// Silver not bought gives level 3's predecessor 2 with the silver image; silver bought but not
	// gold gives 3 with the golden image; both bought leaves bitmap null and upgradeLevelNo -1.
	if(!InAppPurchaseMenu.SILVER_TRAY_PURCHASED){
	    upgradeLevelNo = 2;
	    bitmap = Constants.SILVER_TRAY.getImage();
	}else{
	    if(!InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED){
		upgradeLevelNo = 3;
		bitmap = Constants.GOLDEN_TRAY.getImage();
	    }
	}
	
	
	
	// A clone is taken so this card advances its own copy of the star animation.
	upgradeEffect = Constants.StarEnAnimationGroup.getAnimation(2).clone();
	
        int []rect = new int[4];
        Constants.UpdateCardGtantra.getCollisionRect(CardFrameId, rect, 0);
        
        anim_XY[0] = rect[0] ;
        anim_XY[1] = rect[1] ;
        
        if(bitmap!=null){
            image_XY[0] = rect[0] + ((rect[2]-bitmap.getWidth())>>1);
            image_XY[1] = rect[1] + ((rect[3]-bitmap.getHeight())>>1);
        }

        Constants.UpdateCardGtantra.getCollisionRect(CardFrameId, rect, 1);
        
        level_XY[0] = rect[0] + (rect[2]>>1);
        level_XY[1] = rect[1] + (rect[3]>>1);
        
        
        Constants.UpdateCardGtantra.getCollisionRect(xpFrameId, rect, 0);
        
        xp_XY[0] = rect[0]+ (rect[2]>>1);
        xp_XY[1] = rect[1] + (rect[3]>>1);
        
        width = Constants.UpdateCardGtantra.getFrameWidth(CardFrameId);
        height = Constants.UpdateCardGtantra.getFrameHeight(CardFrameId);
	
    }
    
    
    
    
    
    
    private void setCardDetails(int cardId,int tableId){
	
	// When max upgraded, XP, gems and level keep their defaults (0, 0, -1) and paint hides the
	// level and XP anyway.
	isMaxUpgraded = UpgradeIds.isMaxUpgraded(cardId);
	
	if(!isMaxUpgraded){
	    isRecommended =  UpgradeIds.isRecommendedUpgrade(cardId, tableId);
	    xpOnUpgrade  = UpgradeIds.getCardUpgradeXp(cardId,tableId);
	    gemsValue = UpgradeIds.getCardUpgradeGems(cardId,tableId);
	    upgradeLevelNo  = UpgradeIds.getNextUpgradeLevel(cardId);
	     upgradeEffect = Constants.StarEnAnimationGroup.getAnimation(2).clone();
	    if(isRecommended){
		recommendedEffect = Constants.StarEnAnimationGroup.getAnimation(16).clone();
	    }
	}
	
	// The image is fetched even for a max-upgraded card; a null result switches paint to the frame
	// fallback.
	bitmap  = UpgradeIds.getCardImage(cardId);
	
	if(bitmap == null){
	    ImageFrameId =  UpgradeIds.getCardFrame(cardId);
	}
	 
        int []rect = new int[4];
        Constants.UpdateCardGtantra.getCollisionRect(CardFrameId, rect, 0);
        
        anim_XY[0] = rect[0] ;
        anim_XY[1] = rect[1] ;
        
        if(bitmap!=null){
            image_XY[0] = rect[0] + ((rect[2]-bitmap.getWidth())>>1);
            image_XY[1] = rect[1] + ((rect[3]-bitmap.getHeight())>>1);
        }
        

        Constants.UpdateCardGtantra.getCollisionRect(CardFrameId, rect, 1);
        
        level_XY[0] = rect[0] + (rect[2]>>1);
        level_XY[1] = rect[1] + (rect[3]>>1);
        
        
        Constants.UpdateCardGtantra.getCollisionRect(xpFrameId, rect, 0);
        
        xp_XY[0] = rect[0]+ (rect[2]>>1);
        xp_XY[1] = rect[1] + (rect[3]>>1);
        
        
        width = Constants.UpdateCardGtantra.getFrameWidth(CardFrameId);
        height = Constants.UpdateCardGtantra.getFrameHeight(CardFrameId);
	
    }


    
    
    private void setCakeStandDetails(){
        isMaxUpgraded = false;
        isRecommended = false;
        xpOnUpgrade = 0;
        gemsValue = 0;
        
        // The cake stand has no bitmap; paint draws CakeGtantra frame 1 at scale 150 instead.
        bitmap = null;

        ImageFrameId  = 1;
        // Forced true so paint hides the level label and, after the effect, restores the previous
        // engine state.
        isPurChasePopUp = true;
        upgradeEffect = Constants.StarEnAnimationGroup.getAnimation(2).clone();
        int[] rect = new int[4];
        Constants.UpdateCardGtantra.getCollisionRect(CardFrameId, rect, 0);

        anim_XY[0] = rect[0];
        anim_XY[1] = rect[1];

        // x is the centre of rect 0, not a left edge, so the cake frame is positioned by its own
        // anchor.
        image_XY[0] = rect[0] + (rect[2] >> 1);
        // Centres the frame's height at scale 150 in rect 0, then shifts down by its height at
        // scale 120.
        image_XY[1] = rect[1] + ((rect[3] - Constants.CakeGtantra.getFrameHeight(ImageFrameId, true, 150.0F)) >> 1) + Constants.CakeGtantra.getFrameHeight(ImageFrameId, true, 120.0F);
        Constants.UpdateCardGtantra.getCollisionRect(CardFrameId, rect, 1);

        level_XY[0] = rect[0] + (rect[2] >> 1);
        level_XY[1] = rect[1] + (rect[3] >> 1);


        Constants.UpdateCardGtantra.getCollisionRect(xpFrameId, rect, 0);

        xp_XY[0] = rect[0] + (rect[2] >> 1);
        xp_XY[1] = rect[1] + (rect[3] >> 1);
        
        width = Constants.UpdateCardGtantra.getFrameWidth(CardFrameId);
        height = Constants.UpdateCardGtantra.getFrameHeight(CardFrameId);

    }
    

    @Override
    public void paint(Canvas canvas, Paint paint) {

	// All drawing is relative to the control's origin; the frames carry their own offsets.
	Constants.UpdateCardGtantra.DrawFrame(canvas, CardFrameId, 0, 0, 0,
		paint);
        // The level label appears only for a card that is not max upgraded, not animating and not
        // a purchase pop-up.
        if (!isMaxUpgraded) {
	    if (!playUpgradeEffect) {
            if(!isPurChasePopUp){
                Constants.NOTO_FONT.setColor(24);
                Constants.NOTO_FONT.drawString(canvas, StringConstants.Level + " "
                        + upgradeLevelNo, level_XY[0], level_XY[1],
                        272, paint);
            }
        }
        }
        
        if(bitmap!=null){
            GraphicsUtil.drawBitmap(canvas, bitmap, image_XY[0], image_XY[1], 0, paint);
            // The character animations play over the centre of the already-drawn image for
            // decorations 20, 28 and 47.
            if (cardId == 9 && tableId == 20) {//singer man 
                Constants.SingerEnAnimationGroup.getAnimation(0).render(canvas, image_XY[0] + (bitmap.getWidth() >> 1), image_XY[1] + (bitmap.getHeight() >> 1), Constants.SingerEnAnimationGroup, paint, true);
            } else if (cardId == 9 && tableId == 28) {//musician 
                Constants.MusicianEnAnimationGroup.getAnimation(0).render(canvas, image_XY[0] + (bitmap.getWidth() >> 1), image_XY[1] + (bitmap.getHeight() >> 1), Constants.MusicianEnAnimationGroup, paint, true);
            } else if (cardId == 9 && tableId == 47) {//tabla man
                Constants.TablaManEnAnimationGroup.getAnimation(0).render(canvas, image_XY[0] + (bitmap.getWidth() >> 1), image_XY[1] + (bitmap.getHeight() >> 1), Constants.TablaManEnAnimationGroup, paint, true);
            }
        }else{
            // Without a bitmap, the cake stand uses its scaled CakeGtantra frame and every other
            // card uses ImageFrameId at the origin.
            if (cardId == 11) {
            Constants.CakeGtantra.DrawFrame(canvas, ImageFrameId, image_XY[0], image_XY[1], 0, true, 150.0F, Tint.getInstance().getHdPaint());
            } else {
		Constants.UpdateCardGtantra.DrawFrame(canvas, ImageFrameId,0, 0, 0,
			paint);
            }
        }
        
        if(!isMaxUpgraded){
	    if (!playUpgradeEffect) {
                // Cards with no XP, such as the tray and cake stand, show no badge.
                if (xpOnUpgrade != 0) {
		    Constants.UpdateCardGtantra.DrawFrame(canvas, xpFrameId, 0, 0,
			    0, paint);

		    Constants.NOTO_FONT.setColor(1);
		    Constants.NOTO_FONT.drawString(canvas, "+" + xpOnUpgrade,
			    xp_XY[0], xp_XY[1], 272, paint);
                }
		if (isRecommended) {
		    // Drawn at x = width, the card's right edge, at the top.
		    recommendedEffect.render(canvas, width, 0,
			    Constants.StarEnAnimationGroup, paint, false);
		}
	    }
	}
        
	if (playUpgradeEffect) {
            upgradeEffect.render(canvas, anim_XY[0], anim_XY[1], Constants.StarEnAnimationGroup, paint, false);
	    // Runs on every paint after the animation ends; the isResetUpgradePopUp check keeps it
	    // from acting again once the pop-up is flagged.
	    if (upgradeEffect.isAnimOver()) {
		 if (!UpgradePopUpMenu.getInstance().isResetUpgradePopUp()) {
            if(!isPurChasePopUp){ 
                // A non-purchase card returns to engine state 15 if that was the previous state,
                // and otherwise asks the pop-up to reset.
                if (ResortTycoonEngine.getPrevousEngineState() == 15) {
                    ResortTycoonEngine.getInstance().setEngineState(15); 
		     } else
		    UpgradePopUpMenu.getInstance().setResetUpgradePopUp(true);
		}else{
		    // A purchase card, including the cake stand, returns to whatever engine state preceded
		    // this one.
		    ResortTycoonEngine.getInstance().setEngineState(
			    ResortTycoonEngine.getPrevousEngineState());
                }
	    }
        }
        }

    }


    @Override
    public void pointerPress(int x, int y) {
	// Only records the press; neither handler triggers any action.
	isPointerPress = true;
    }


    @Override
    public void pointerRealease(int x, int y) {
	if(isPointerPress) {
	    isPointerPress = false;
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

    @Override
    public void setGrayScale(boolean isGrayScaleEnabled) {
    }

    /**
     * Setting true starts the star animation on the next paint; paint then handles what follows
     * once it completes.
     */
    public void setPlayUpgradeEffect(boolean playUpgradeEffect) {
	this.playUpgradeEffect = playUpgradeEffect;
    }

    public boolean isPlayUpgradeEffect() {
        return playUpgradeEffect;
    }
}
