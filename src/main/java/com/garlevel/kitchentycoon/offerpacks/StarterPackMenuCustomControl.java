/*
 * Draws one tile of the starter-pack offer menu, with the look chosen by the control id: ids 51,
 * 52, 53 and 54 get a rounded rectangle and id 55 gets a circle. The constructor works out the
 * tile size from the id and the selected language, then precomputes the icon and label positions
 * that paint uses. paint draws the background, then the icon scaled about the tile centre, then a
 * font-coloured label. For id 55 each paint also advances a star-sparkle cycle: paintStarEffect
 * waits a few frames, calls getNextPoint to place a fresh set of star animations over the icon,
 * renders them until all finish, then waits again. Pointer and grayscale callbacks do nothing.
 */
package com.garlevel.kitchentycoon.offerpacks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.DecorationIds;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.tint.Tint;

public class StarterPackMenuCustomControl extends CustomControl {
	public static int _padding = Util.getScaleValue(20, Constants.Y_SCALE);
	
	private int extraPadding = Util.getScaleValue(2, Constants.Y_SCALE);

    /**
     * Size reported through getPreferredWidth/getPreferredHeight and also used as the drawing
     * bounds of the background and the centre of every scale.
     */
    private int preferWidth;
    private int preferHeight;
    private int iconX;
    private int iconY;
    private int stringX;
    private int stringY;
    
    private int stringW;
    private int stringH;
    private int singerX;
    private int singerY;
    
    /**
     * Phase flag for the star effect: true means counting down before a new star set is picked,
     * false means the current set is being rendered.
     */
    private boolean isgetNext = true;
    
    /**
     * Paints since the current star set was chosen; used to hold back the second and third stars.
     */
    private int startAnimCounter = 0;
	/**
	 * Frames counted in the waiting phase, compared against MAX_LOAD_TIME.
	 */
	private int nextloadTime;
	int padding;
	
	/**
	 * One [x, y] pair per star; getNextPoint replaces the whole array.
	 */
	int[][] starXY = new int[2][];
	ENAnimation[] starEffect;

	private boolean isCompleteAnimOver = true; 
	/**
	 * Frames to wait before the next star set. It is 0 unless reset() ran, and with 0 the test
	 * `nextloadTime++ > 0` fails on the first waiting paint (0 > 0) and passes on the second (1 >
	 * 0).
	 */
	private int MAX_LOAD_TIME;
    
	public StarterPackMenuCustomControl(int id, int groupID) {
		super(id);
		super.setIdentifier(groupID);
		
		
		// Id 55 is a circle, so both sides equal the radius constant. Language 1 gets the widest
		// tile: base width plus four extra widths (`<<2` multiplies by 4) plus 5 scaled units.
		// Languages 0 and 5 get the base width, and every other language gets one extra width.
		if (getId() != 55) {
			if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 0
					|| ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 5) {
		        preferWidth = Constants.STARTER_PACK_WIDTH;
			}else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1) {
				preferWidth =  Constants.STARTER_PACK_WIDTH + (Constants.STARTER_PACK_EXTRA_WIDTH<<2) + Util.getScaleValue(5, Constants.Y_SCALE);
			}else {
		        preferWidth = Constants.STARTER_PACK_WIDTH + Constants.STARTER_PACK_EXTRA_WIDTH;
		    }
		    preferHeight = Constants.STARTER_PACK_HEIGHT;
		}else {
			preferWidth = Constants.STARTER_PACK_CIRCLE_RADIUS;
		    preferHeight = Constants.STARTER_PACK_CIRCLE_RADIUS;
		}

        padding = Util.getScaleValue(20, Constants.Y_SCALE);
       
		// Each case centres the icon horizontally as (preferWidth - iconWidth) >> 1. For example,
		// a 200-wide tile with a 120-wide icon gives iconX = 40. The label box always spans the
		// full tile width.
		switch (super.getId()) {
		case 51:
			iconX = (preferWidth - Constants.COINS_PACK_3.getWidth()) >> 1;
	        // The coins icon sits half a padding below the vertical centre, while ids 54 and 53
	        // sit half a padding above it.
	        iconY = ((preferHeight - Constants.COINS_PACK_3.getHeight()) >> 1) + (padding>>1);
	        stringX = 0;
	        stringY = Util.getScaleValue(15, Constants.Y_SCALE);
	        stringW = preferWidth;
	        stringH = preferHeight >> 2;
			break;

		case 55:
			iconX = (preferWidth - Constants.GEMS_PACK_2.getWidth()) >> 1;
	        iconY = ((preferHeight - Constants.GEMS_PACK_2.getHeight()) >> 1) - Util.getScaleValue(20, Constants.Y_SCALE);
	        stringX = 0;
	        // The gems label box fills the lower half, starting 10 scaled units below the middle
	        // of the circle.
	        stringY = (preferHeight >> 1) + Util.getScaleValue(10, Constants.Y_SCALE);
	        stringW = preferWidth;
	        stringH = preferHeight >> 1;
			break;

		case 54:
			iconX = (preferWidth - Constants.ADS_IMAGE.getWidth()) >> 1;
	        iconY = ((preferHeight - Constants.ADS_IMAGE.getHeight()) >> 1) - (padding >> 1);
	        stringX = 0;
	        // The label is placed 20 scaled units above the bottom edge.
	        stringY = preferHeight - Util.getScaleValue(20, Constants.Y_SCALE);
	        stringW = preferWidth;
	        stringH = preferHeight >> 2;
			break;

		case 53:
			iconX = (preferWidth - Constants.SILVER_TRAY.getWidth()) >> 1;
	        iconY = ((preferHeight - Constants.SILVER_TRAY.getHeight()) >> 1) - (padding >> 1);
	        stringX = 0;
	        stringY = preferHeight - Util.getScaleValue(20, Constants.Y_SCALE);
	        stringW = preferWidth;
	        stringH = preferHeight >> 2;
			break;
			
		// Loads the animation group for the current HOTEL_INDEX's character, which paint later
		// renders. The card ids 20, 28 and 47 must stay in step with the ones paint draws for the
		// same index.
		case 52:
			Bitmap characterImage = null;
			if (Constants.HOTEL_INDEX == 0) {
				Constants.loadSinger();
				characterImage = DecorationIds.getCardImage(20, -1);
			} else if (Constants.HOTEL_INDEX == 1) {
				Constants.loadMusician();
				characterImage = DecorationIds.getCardImage(28, -1);
			} else if (Constants.HOTEL_INDEX == 2) {
				Constants.loadTablaMan();
				characterImage = DecorationIds.getCardImage(47, -1);
			}
			// This uses a different Util class and yScale. singerY is half of scaled 260 plus
			// scaled 65, and the card is centred vertically on that point, so the card and the
			// animation share one centre.
			int y = com.garlevel.util.Util.getScaleValue(260, Constants.yScale);
			singerX = (preferWidth >> 1);
			singerY = ( y >> 1) + com.garlevel.util.Util.getScaleValue(65, Constants.yScale);
			iconX = (preferWidth - characterImage.getWidth()) >> 1;
	        iconY = singerY - (characterImage.getHeight()>>1);
	        stringX = 0;
	        stringY = Util.getScaleValue(15, Constants.Y_SCALE);
	        stringW = preferWidth;
	        stringH = preferHeight >> 2;
			break;

		default:
			break;
		}
	}

    @Override
    public void paint(Canvas canvas, Paint paint) {

    	// Background paint state is reset afterwards so the font drawing below starts from a fresh
    	// Paint.
    	if (getId() != 55) {
        // Paint background
	        paint.setColor(-8571487);
	        GraphicsUtil.fillRoundRect(0.0f, 0.0f, preferWidth, preferHeight, -8571487, canvas, paint);
	        paint.setColor(-1);
	        paint.setStrokeWidth(Constants.STROKE_WIDTH);
	        GraphicsUtil.drawRoundRect(0, 0, preferWidth, preferHeight, -1, canvas, paint);
	        paint.reset();
    	}else {
    		 paint.setAntiAlias(true);
    		 paint.setColor(-2530885);
 	        // A 0–360 degree arc in the preferWidth × preferHeight box draws the full circular
 	        // background.
 	        GraphicsUtil.fillArc(canvas
						, 0, 0, preferWidth, preferHeight, 0, 360, paint);
    		 paint.setColor(-1);
  	        paint.setStrokeWidth(Constants.STROKE_WIDTH);
  	        GraphicsUtil.drawArc(canvas
						, 0, 0, preferWidth, preferHeight, 0, 360, paint);
  	        paint.reset();
    	}
        
        // Based on control ID, draw the respective icon and text
        switch (getId()) {
        case 51: // Coins Starter Pack
        	// save/scale/restore scales only the icon about the tile centre, so a centred icon
        	// stays centred. Restoring before the label keeps the text unscaled. The scales used
        	// are 1.1 here, 0.8 for id 54, 0.7 for id 53 and 0.6 for the character.
        	canvas.save();
    		canvas.scale(1.1f, 1.1f, preferWidth>>1, preferHeight>>1);
	        GraphicsUtil.drawBitmap(
	                canvas,
	                Constants.COINS_PACK_3.getImage(),
	                iconX,
	                iconY,
	                0, Tint.getInstance().getPaintNormal());
	        canvas.restore();
	        
	        // Language 0 gets font colour 8, and every other language gets 7.
	        if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 0) {
				Constants.NOTO_FONT.setColor(8);
			} else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 5) {
				Constants.NOTO_FONT.setColor(7);
			} else {
				Constants.NOTO_FONT.setColor(7);
			}
       	
            // x is the tile's horizontal centre (stringX + stringW/2).
            Constants.NOTO_FONT.drawString(canvas, "500", stringX + (stringW >> 1), stringY, 20, paint);
            break;
        case 55: // Gems Starter Pack
	        GraphicsUtil.drawBitmap(
	                canvas,
	                Constants.GEMS_PACK_2.getImage(),
	                iconX,
	                iconY,
	                0, Tint.getInstance().getPaintNormal());
			
			
			Constants.NOTO_FONT.setColor(8);
            // drawPage lays the text out inside the stringX, stringY, stringW, stringH box instead
            // of at a single point.
            Constants.NOTO_FONT.drawPage(canvas, "1650", stringX, stringY , stringW, stringH, 20, paint);
            // Stars are drawn last, so they appear over both the icon and the label.
            paintStarEffect(canvas, paint);
            break;

        case 54: // No Ads Starter Pack
    		canvas.save();
    		canvas.scale(0.8f, 0.8f, preferWidth>>1, preferHeight>>1);
	        GraphicsUtil.drawBitmap(
	                canvas,
	                Constants.ADS_IMAGE.getImage(),
	                iconX,
	                iconY,
	                0, Tint.getInstance().getPaintNormal());

	        canvas.restore();
	        
	        if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 0) {
				Constants.NOTO_FONT.setColor(8);
			} else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 5) {
				Constants.NOTO_FONT.setColor(7);
			} else {
				Constants.NOTO_FONT.setColor(7);
			}
            Constants.NOTO_FONT.drawString(canvas, StringConstants.No_Ads, stringX + (stringW >> 1), stringY, 24, paint);
            break;

        case 53: // Silver Starter Pack
        	canvas.save();
    		canvas.scale(0.7f, 0.7f, preferWidth>>1, preferHeight>>1);
	        GraphicsUtil.drawBitmap(
	                canvas,
	                Constants.SILVER_TRAY.getImage(),
	                iconX,
	                iconY,
	                0, Tint.getInstance().getPaintNormal());
	        canvas.restore();
	        
	        
	        if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 0) {
				Constants.NOTO_FONT.setColor(8);
			} else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 5) {
				Constants.NOTO_FONT.setColor(7);
			} else {
				Constants.NOTO_FONT.setColor(7);
			}
            Constants.NOTO_FONT.drawString(canvas, StringConstants.Silver_Tray, stringX + (stringW >> 1), stringY, 24, paint);
            break;
            
        case 52: // Character Starter Pack
        	if(Constants.HOTEL_INDEX == 0) {
        		canvas.save();
            		canvas.scale(0.6f, 0.6f, preferWidth>>1, preferHeight>>1);
    		        GraphicsUtil.drawBitmap(
    		                canvas,
    		                DecorationIds.getCardImage(20, -1),
    		                iconX,
    		                iconY,
    		                0, Tint.getInstance().getPaintNormal());
    		        
        			// The character animation is rendered before restore, so it gets the same 0.6
        			// scale about the centre as the card behind it.
        			Constants.SingerEnAnimationGroup.getAnimation(0).render(canvas, singerX, singerY, Constants.SingerEnAnimationGroup, paint, true);
    		        canvas.restore();
    		        
    		        if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 0) {
    					Constants.NOTO_FONT.setColor(8);
    				} else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 5) {
    					Constants.NOTO_FONT.setColor(7);
    				} else {
    					Constants.NOTO_FONT.setColor(7);
    				}
                    Constants.NOTO_FONT.drawString(canvas, StringConstants.Singer, stringX + (stringW >> 1), stringY, 20, paint);
                    // Each hotel branch breaks on its own. If HOTEL_INDEX matches none of them,
                    // control falls into default and only the background is drawn.
                    break;
        		
        	}else if(Constants.HOTEL_INDEX == 1) {
        		canvas.save();
        		canvas.scale(0.6f, 0.6f, preferWidth>>1, preferHeight>>1);
		        GraphicsUtil.drawBitmap(
		                canvas,
		                DecorationIds.getCardImage(28, -1),
		                iconX,
		                iconY,
		                0, Tint.getInstance().getPaintNormal());

    			Constants.MusicianEnAnimationGroup.getAnimation(0).render(canvas, singerX, singerY, Constants.MusicianEnAnimationGroup, paint, true);
		        canvas.restore();
		        
		        
		        if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 0) {
					Constants.NOTO_FONT.setColor(8);
				} else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 5) {
					Constants.NOTO_FONT.setColor(7);
				} else {
					Constants.NOTO_FONT.setColor(7);
				}
	            Constants.NOTO_FONT.drawString(canvas, StringConstants.Musician, stringX + (stringW >> 1), stringY, 20, paint);
	            break;
        	}else if(Constants.HOTEL_INDEX == 2) {
        		canvas.save();
            		canvas.scale(0.6f, 0.6f, preferWidth>>1, preferHeight>>1);
    		        GraphicsUtil.drawBitmap(
    		                canvas,
    		                DecorationIds.getCardImage(47, -1),
    		                iconX,
    		                iconY,
    		                0, Tint.getInstance().getPaintNormal());

        			Constants.TablaManEnAnimationGroup.getAnimation(0).render(canvas, singerX, singerY, Constants.TablaManEnAnimationGroup, paint, true);
    		        canvas.restore();
    		        
    		        
    		        if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 0) {
    					Constants.NOTO_FONT.setColor(8);
    				} else if (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 5) {
    					Constants.NOTO_FONT.setColor(7);
    				} else {
    					Constants.NOTO_FONT.setColor(7);
    				}
                    Constants.NOTO_FONT.drawString(canvas, StringConstants.TablaMan, stringX + (stringW >> 1), stringY, 20, paint);
                    break;
        		
        	}
	        
        default:
            break;
        }
    }


	@Override
	public int getClassCode() {
		return 0;
	}

	/**
	 * Press and release are ignored; this control handles no input itself.
	 */
	@Override
	public void pointerPress(int arg0, int arg1) {}

	@Override
	public void pointerRealease(int arg0, int arg1) {}

	@Override
	public void setGrayScale(boolean arg0) {}

	@Override
	public int getPreferredHeight() {
		return preferHeight;
	}
	
	@Override
	public int getPreferredWidth() {
		return preferWidth;
	}
	

	/**
	 * Restarts the star cycle in its waiting phase, with a wait length taken from
	 * getRandomNumber(2, 4) frames.
	 */
	public void reset() {
		isgetNext = true;
		nextloadTime = 0;
		MAX_LOAD_TIME = com.garlevel.util.Util.getRandomNumber(2, 4);
	}
	
	/**
	 * Called once per paint of the gems tile. The waiting branch counts frames up to
	 * MAX_LOAD_TIME, and the animating branch renders stars until every one reports its animation
	 * over.
	 */
	private void paintStarEffect(Canvas canvas, Paint paint) {
		if (isgetNext == false) {
			isCompleteAnimOver  = true;
			// With this counter, star 0 renders from the first paint, star 1 from the 5th paint
			// and star 2 from the 10th.
			startAnimCounter++;
			for (int i = 0; i < starEffect.length; i++) {
				
				// The set counts as finished only when every star, including ones still held back,
				// reports isAnimOver.
				if (!starEffect[i].isAnimOver()) {
					isCompleteAnimOver = false;
				}
				// Second and third stars start later than the first
				if ((startAnimCounter >= 5 || i != 1)
						&& (startAnimCounter >= 10 || i != 2)) {
					starEffect[i].render(canvas, starXY[i][0], starXY[i][1],
							Constants.StarEnAnimationGroup, paint, false);

				}
			}
			// Back to waiting. MAX_LOAD_TIME was zeroed by getNextPoint, so unless reset() runs in
			// between, the next set is picked on the second waiting paint.
			if (isCompleteAnimOver) {
				isgetNext = true;
				nextloadTime = 0;
			}
		} else {
			// The post-increment compares the old value, then increments it.
			if (nextloadTime++ > MAX_LOAD_TIME) {
				getNextPoint();
			}
		}
	}

	/**
	 * Starts a new star set: it clears the counters, picks how many stars to use, gives each a
	 * random position and its own animation, then switches to the animating phase.
	 */
	private void getNextPoint() {
		
		nextloadTime = 0;
		MAX_LOAD_TIME = 0;
		startAnimCounter = 0;
		 starXY = null;
		// The star count comes from getRandomNumber(2, 3).
		int len = com.garlevel.util.Util.getRandomNumber(2, 3);
		starXY = new int[len][2];
		starEffect = null;
		starEffect = new ENAnimation[starXY.length];

		// Star coordinates come from getRandomNumber called with the icon's position and the gems
		// image size as arguments.
		int x1 = iconX;
		int x2 = Constants.GEMS_PACK_2.getWidth();
		int y1 = iconY;
		int y2 = Constants.GEMS_PACK_2.getHeight();

		for (int i = 0; i < starXY.length; i++) {
			starXY[i][0] = com.garlevel.util.Util.getRandomNumber(x1, x2);
			starXY[i][1] = com.garlevel.util.Util.getRandomNumber(y1, y2);
			try {
				// Each star takes its own clone() of star animation 4 and resets it, so stars
				// started at different paints each keep their own start state. A failure is only
				// printed, and the loop carries on.
				starEffect[i] = Constants.StarEnAnimationGroup.getAnimation(4)
						.clone();
				starEffect[i].reset();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		// Switching phase here makes the next paintStarEffect call render the new set.
		isgetNext = false;

	}
	

}
