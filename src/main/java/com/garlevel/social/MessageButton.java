/*
 * Singleton notification button: an orange icon with an envelope, plus a red badge showing the
 * number of entries in ConstantsTorranix.notication_list. paint refreshes the count through
 * update, then draws the icon and the badge. A press opens the social screen through the canvas or
 * engine state. Both paint and press return early without an internet connection, and then also
 * need isAllowPainting.
 */
package com.garlevel.social;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.util.Util;
import com.torranix.backend.ConstantsTorranix;

public class MessageButton {
	
	public static MessageButton messageButton;
	
	int notification_width = Util.getScaleValue(40, Constants.X_SCALE);
	int notification_height= Util.getScaleValue(40, Constants.Y_SCALE);
	
	int notification_height1 = 0;
	int notification_width1 =0;
	int padding = Util.getScaleValue(4, Constants.Y_SCALE);
	
	int textX = 0;
	int textY = 0;
	int count = 0;
	
	private MessageButton() {
		count = ConstantsTorranix.notication_list.size() ;
		init();
	}
	
	
	/**
	 * Created on the first call; the constructor reads the list size as it is at that moment.
	 */
	public static  MessageButton getInstance() {
		if(messageButton == null) {
			messageButton = new MessageButton();
		}
		return messageButton;
	}
	
	
	 
	/**
	 * Replaces the field initialisers: both badge sizes are scaled with X_SCALE, so the filled arc
	 * stays a circle. The half sizes are cached for centring.
	 */
	public void init(){
		
		notification_height = 40;
		notification_width = 40;
		
		notification_width = Util.getScaleValue(notification_width, Constants.X_SCALE );
		notification_height = Util.getScaleValue(notification_height, Constants.X_SCALE );
		 
		notification_width1 = notification_width >> 1;
		notification_height1 = notification_height >> 1;
		padding = Util.getScaleValue(6, Constants.X_SCALE);
	}
	
	
	public void paint(Canvas g, int x , int y ,Paint paint){
		
		if(!KitchenTycoonActivity.checkInternetConnection()){
			return ;
		}

		if(isAllowPainting()){
			
			update();
			
			GraphicsUtil.drawBitmap(g, Constants.ICON_ORANGE_BUTTON_BG.getImage(), x,y, 0, paint);
			GraphicsUtil.drawBitmap(g, Constants.IMG_VODA_EMAIL.getImage(), x,y, 0, paint);

			paintCount(g, paint, x, y);
		}
	}
	
	public void paintCount(Canvas g, Paint paint, int sx, int sy){
		
		Constants.NOTO_FONT.setColor(45);
		// The badge straddles the icon's top-right corner. For an icon 100 wide and a badge 40
		// wide, x is sx + 80 and y is half a badge above sy, plus 5 scaled units.
		int x = sx + Constants.ICON_ORANGE_BUTTON_BG.getWidth()  - notification_width1;
		int y = sy - notification_height1 + Util.getScaleValue(5, Constants.Y_SCALE) ;
		// The text is centred on the badge before the count is checked; the drawing call then
		// shifts it left by padding.
		textX = x +  notification_width1 - (Constants.NOTO_FONT.getStringWidth("" + count)>>1 );
		textY = y + notification_height1 - ( Constants.NOTO_FONT.getStringHeight("" + count )>>1 );
		
		if(isAllowPainting()){
		// No badge for a zero or negative count.
		if(count <= 0) return ;
		paint.setColor(0xffff0000);//RED
		GraphicsUtil.fillArc(g, x - Util.getScaleValue(4 , Constants.X_SCALE), y , notification_width, notification_height, 0, 360, paint);
		
		Constants.NOTO_FONT.drawString(g, "" + count, textX - padding, textY, 0, paint);
		}
	}
	
	public void update(){
		 count = ConstantsTorranix.notication_list.size() ;
	}

	public void onMessageButtonPressed(){
		if(!KitchenTycoonActivity.checkInternetConnection()){
			return ;
		}
		
		if(isAllowPainting()){
			
			// From canvas state 4, canvas state 16 opens with back state 4; from any other state,
			// engine state 21 opens with back state 10.
			if(ResortTycoonCanvas.getCanvasState() == 4){
				Social_Menu.getInstance().setBackState(4);
				ResortTycoonCanvas.getInstance().setCanvasState(16);
			} else {
				Social_Menu.getInstance().setBackState(10);
				ResortTycoonEngine.setEngineState(21);

			}
		}
		
		
	} 
	
	/**
	 * Single gate for paint, paintCount and onMessageButtonPressed.
	 */
	private boolean isAllowPainting() {
		return false;
	}
}
