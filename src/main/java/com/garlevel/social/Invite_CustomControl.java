/*
 * A control that draws nothing itself: paint forwards to Social_Menu or Request_Send_Supply_Menu,
 * passing id, identifier and size, so the owning menu decides what appears. The identifier also
 * fixes the preferred size, taken from an image, a scaled constant, or the measured width or
 * height of a string. Several size cases set the colour of the shared NOTO_FONT as a side effect.
 */
package com.garlevel.social;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.Util;
import com.facebook.AccessToken;

public class Invite_CustomControl extends CustomControl {

	/**
	 * Default size for identifiers that have no case of their own.
	 */
	private int preferWidth, preferHeight;
	public int id;

	public Invite_CustomControl(int id,int identifier) {
		// id is passed to the base class and also kept in the public field that the paint
		// forwarding sends on.
		super(id);
		super.setIdentifier(identifier);
		this.id = id;
		preferWidth =  Constants.BUY_GEMS_WIDTH;
		preferHeight =  Constants.BUY_GEMS_HEIGHT;
		
	}

	@Override
	public void paint(Canvas g, Paint p) {
		// For identifiers 9001 and 9002, the canvas state picks the menu. Outside state 8, state
		// 16 picks Social_Menu and any other state picks Request_Send_Supply_Menu. In the state-8
		// branch, state 21 picks Social_Menu.
		if(getIdentifier() == 9002 || getIdentifier() == 9001){
			if(ResortTycoonCanvas.getCanvasState() != 8){
				if(ResortTycoonCanvas.getCanvasState() == 16){
				Social_Menu.getInstance().paintInvite_CustomeControl_Item(g, id, getIdentifier(),  0, 0, getPreferredWidth(), getPreferredHeight(), p, width, height);
				}else{
					Request_Send_Supply_Menu.getInstance().paintInvite_CustomeControl_Item(g, id, getIdentifier(),  0, 0, getPreferredWidth(), getPreferredHeight(), p, width, height);
				}
				
			}else {
				
				if(ResortTycoonCanvas.getCanvasState() == 21){
					Social_Menu.getInstance().paintInvite_CustomeControl_Item(g, id, getIdentifier(),  0, 0, getPreferredWidth(), getPreferredHeight(), p, width, height);
				}else{
					Request_Send_Supply_Menu.getInstance().paintInvite_CustomeControl_Item(g, id, getIdentifier(), 0, 0, getPreferredWidth(), getPreferredHeight(), p, width, height);
				}
				
			}
		}
			
		// Runs for every identifier, including 9001 and 9002 above: 9050 goes to
		// Request_Send_Supply_Menu and every other identifier to Social_Menu.
		if(getIdentifier() == 9050){
			Request_Send_Supply_Menu.getInstance().paintInvite_CustomeControl_Item(g, id, getIdentifier(),   0, 0, getPreferredWidth(), getPreferredHeight(), p, width, height);
		}else
			Social_Menu.getInstance().paintInvite_CustomeControl_Item(g, id, getIdentifier(),   0, 0, getPreferredWidth(), getPreferredHeight(), p, width, height);

	}

	@Override
	public void pointerPress(int pX, int pY) {

	}

	@Override
	public void pointerRealease(int pX, int pY) {

	}

	@Override
	public int getClassCode() {
		return -1;
	}

	@Override
	public int getPreferredWidth() {
		switch (getIdentifier()) {
		case 9050:
			return Constants.IMG_REFILL_BIG_IMAGE.getWidth();
			
		case 9001:	
			return Util.getScaleValue(175, Constants.X_SCALE) ;
			
		case 9002:	
			Constants.NOTO_FONT.setColor(5);
			// Wide enough for the checkbox, the select-all label and 15 scaled units of padding.
			return Constants.IMG_CHECK_RECTANGLE.getWidth() + Constants.NOTO_FONT.getStringWidth(StringConstants.Select_ALL) + Util.getScaleValue(15, Constants.X_SCALE);
			
		case 9003:
			return Constants.BLUE_BUTTON_BG.getWidth();
				
		case 9060:
			// The width follows which text is shown: the no-messages text with an access token,
			// the check-connection text without one, each with 2 scaled units added.
			if( AccessToken.getCurrentAccessToken() != null ){ 
				Constants.NOTO_FONT.setColor(0x24);
				return Constants.NOTO_FONT.getStringWidth(StringConstants.You_have_no_Messages) + com.garlevel.miniframework.Util.getScaleValue(2.0F, Constants.X_SCALE) ;
			}else
				return Constants.NOTO_FONT.getStringWidth(StringConstants.Check_connection) + com.garlevel.miniframework.Util.getScaleValue(2.0F, Constants.X_SCALE);
		
		case 9067:
			Constants.NOTO_FONT.setColor(0x24);
			return Constants.NOTO_FONT.getStringWidth(StringConstants.fbMSG) + com.garlevel.miniframework.Util.getScaleValue(2.0F, Constants.X_SCALE);
			
		default:
			return preferWidth;
		}
	}

	@Override
	public int getPreferredHeight() {
		switch (getIdentifier()) {
		
		case 9050:
			return Constants.IMG_REFILL_BIG_IMAGE.getHeight();
		
		case 9001:
			return Util.getScaleValue(50, Constants.Y_SCALE);
		
		case 9002:
			// Caps the height at 45 scaled units. If that scales to 50, a 60-high button gives 50
			// and a 40-high button gives 40.
			if(Constants.BLUE_BUTTON_BG.getHeight() > Util.getScaleValue(45, Constants.Y_SCALE))
				return Util.getScaleValue(45, Constants.Y_SCALE);
			else
				return Constants.BLUE_BUTTON_BG.getHeight();

		case 9003:
			return Constants.BLUE_BUTTON_BG.getHeight();
			
		case 9060:
			if( AccessToken.getCurrentAccessToken() != null ){
				Constants.NOTO_FONT.setColor(0x24);
				return Constants.NOTO_FONT.getStringHeight(StringConstants.You_have_no_Messages) + com.garlevel.miniframework.Util.getScaleValue(2.0F, Constants.Y_SCALE);
			}else
				return GraphicsUtil.getRescaleIamgeHeight(Constants.BLUE_BUTTON_BG.getHeight(), 120);
			
		case 9067:
			Constants.NOTO_FONT.setColor(0x24);
			return Constants.NOTO_FONT.getStringHeight(StringConstants.fbMSG) + com.garlevel.miniframework.Util.getScaleValue(2.0F, Constants.Y_SCALE);
					
		default:
			return preferHeight;
		}
	}

	@Override
	public void setGrayScale(boolean isGrayScale) {

	}
}
