/*
 * A menu entry whose size depends on its identifier and whose drawing is done by the
 * Refilll_Upgrade_Menu singleton. paintItem receives the id, the identifier and this control's
 * preferred size. The pointer and grayscale hooks are empty, so this class handles no taps itself.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;

public class Refill_Upgrade_CustomControl extends CustomControl{
	public int id;
	private int preferWidth;
	private int preferHeight;
	private int buttonW, buttonH, buttonY, buttonX ;
	private int iconX, iconY;
	private int offerX, offerY;
	/**
	 * These paddings are scaled once, when the class loads, using whatever X_SCALE and Y_SCALE
	 * hold at that moment.
	 */
	public static int PADDING = Util.getScaleValue(18.0F, Constants.X_SCALE);
	public static int _PADDING = Util.getScaleValue(4.0F, Constants.Y_SCALE);

	public static int DISTANCE = Util.getScaleValue(10.0F, Constants.X_SCALE);

	
	private int[] textStrin1 = new int[4];			
	private int[] textStrin2 = new int[4];	
	
	
	
	public Refill_Upgrade_CustomControl(int id, int identifier) {
		super(id);
		this.setIdentifier(identifier);
		this.id = id;
		
		
		// Fallback size, returned by the getters for any identifier not listed in their switches.
		preferWidth  = Constants.BUY_GEMS_WIDTH;
		preferHeight = Constants.BUY_GEMS_HEIGHT;

		
	}
	boolean isPressed =false;
	int padding = Util.getScaleValue(10.0F, Constants.Y_SCALE);
	@Override
	public void paint(Canvas canvas, Paint paint) {
		
		final int preferredWidth = getPreferredWidth();
		final int preferredHeight = getPreferredHeight();
		
		Constants.NOTO_FONT.setColor(7);
		// Font color 7 is set before delegating, so paintItem starts from that color.
		Refilll_Upgrade_Menu.getInstance().paintItem(canvas, id, getIdentifier(), 0, 0, getPreferredWidth(), getPreferredHeight(), paint, preferredWidth, preferredHeight);
	}

	
	
	@Override
	public void pointerPress(int x, int y) {
		 
	}

	@Override
	public int getPreferredHeight() {
		// Identifier 8001 uses the refill image's height as is, and 8002 to 8005 pass the blue
		// button height through the rescale with 110. Identifier 8888 calls loadImage before every
		// read.
		switch (getIdentifier()) {
		case 8001:
			return Constants.IMG_REFILL_BIG_IMAGE.getHeight();
		case 8002:
			return GraphicsUtil.getRescaleIamgeHeight(Constants.BLUE_BUTTON_BG.getHeight(), 110);
		case 8003:
			return GraphicsUtil.getRescaleIamgeHeight(Constants.BLUE_BUTTON_BG.getHeight(), 110);

		case 8004:
			return GraphicsUtil.getRescaleIamgeHeight(Constants.BLUE_BUTTON_BG.getHeight(), 110);

		case 8005:
			return GraphicsUtil.getRescaleIamgeHeight(Constants.BLUE_BUTTON_BG.getHeight(), 110);

		case 8888:
			
			Constants.IMG_REFILL_BIG_IMAGE.loadImage();
			return Constants.IMG_REFILL_BIG_IMAGE.getHeight();
		}

		return preferHeight;
	}

	@Override
	public int getPreferredWidth() {
		switch (getIdentifier()) {
		case 8001:
			return Constants.IMG_REFILL_BIG_IMAGE.getWidth();
		case 8002:
			return GraphicsUtil.getRescaleIamgeWidth(Constants.BLUE_BUTTON_BG.getWidth(), 90);
		case 8003:
			return GraphicsUtil.getRescaleIamgeWidth(Constants.BLUE_BUTTON_BG.getWidth(), 90);

		case 8004:
			return GraphicsUtil.getRescaleIamgeWidth(Constants.BLUE_BUTTON_BG.getWidth(), 90);

		case 8005:
			// Only 8005 uses 100 instead of 90, so it comes out wider than 8002 to 8004 while
			// keeping the same height.
			return GraphicsUtil.getRescaleIamgeWidth(Constants.BLUE_BUTTON_BG.getWidth(), 100);

			

		case 8888:
			Constants.IMG_REFILL_BIG_IMAGE.loadImage();
			return Constants.IMG_REFILL_BIG_IMAGE.getWidth();
		 

		}
		return preferWidth;
	}

	@Override
	public void setGrayScale(boolean grayScale) {
		 
		
	}

	@Override
	public int getClassCode() {
		 
		return -1;
	}

	@Override
	public void pointerRealease(int x, int y) {
		 
		
		
	}

   
	
}
