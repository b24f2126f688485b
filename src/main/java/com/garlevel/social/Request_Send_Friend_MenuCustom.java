/*
 * Draws one selectable friend row for the supply request/send menu and toggles its check mark on
 * tap. The active mode comes from the static flags isRequest_supply_pressed and
 * isSend_supply_pressed on Request_Send_Supply_Menu. Each paint first checks whether the friend's
 * cooldown for that mode has run out. If it has, paint clears the friend's flag and time, drops
 * the friend from that mode's selected and saved static lists and persists the saved list, so
 * painting also changes shared state. Rows still on cooldown get a dimming overlay with a lock
 * image and the remaining time, and pointerPress refuses to toggle them.
 */
package com.garlevel.social;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.facebook.Friends;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.Util;

public class Request_Send_Friend_MenuCustom extends CustomControl {

    /**
     * Selection state, flipped by pointerPress and set from outside through setCheck.
     */
    boolean isCheck = false;

    Friends friends = null;

    public Request_Send_Friend_MenuCustom(Friends friends){
	this.friends = friends;
	
    }

    
    
    
    public Friends getFriends() {
	return friends;
    }

    public void setFriends(Friends friends) {
        this.friends = friends;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * Both stops are the same colour, so the gradient fill paints a solid background.
     */
    int[] gradient = { 0xffd9a95b, 0xffd9a95b };
    /**
     * Initial scaled size only; paint overwrites rectW and rectH with the check-box image size
     * before using them.
     */
    int rectW = Util.getScaleValue(20, Constants.X_SCALE);
    int rectH = Util.getScaleValue(20, Constants.Y_SCALE);
    int rectx = Util.getScaleValue(5, Constants.X_SCALE);
    int recty = 0;
    
    
    public boolean isCheck() {
       return isCheck ;
        
    }

    
    
    @Override
    public void paint(Canvas canvas, Paint paint) {
	if(Request_Send_Supply_Menu.isRequest_supply_pressed) {//Request Supply
	    
	   // A remaining time of zero or less means the request cooldown is over, so the friend
	   // becomes requestable again.
	   if( friends.getRequestRemainintTime() <=0){
	       friends.setRequestSupply(false);
	       friends.setRequestTime(0);
	       for(int i = 0; i< Request_Send_Supply_Menu.selected_req_friends_List.size(); i++) {
		    if(friends.getId().equals(Request_Send_Supply_Menu.selected_req_friends_List.get(i).getId())) {
			Request_Send_Supply_Menu.selected_req_friends_List.remove(i);
		    }
		}
	       // Entries with a matching id are removed from the saved request list, and
	       // saveFriend_Request runs after each match to persist it.
	       for(int i = 0; i < Request_Send_Supply_Menu.saveFriendList_Request.size(); i++) {
		   if(friends.getId().equals(Request_Send_Supply_Menu.saveFriendList_Request.get(i).getId())) {
		       Request_Send_Supply_Menu.saveFriendList_Request.remove(i);
		       Request_Send_Supply_Menu.saveFriend_Request();
		     
		       
		   }
		   
	       }
	  }
	}
	
	
	  
	if(Request_Send_Supply_Menu.isSend_supply_pressed){//Send Supply
	    // Same expiry for the send cooldown, except that saveFriend runs once after both lists are
	    // scanned, whenever the cooldown has expired, even without a match.
	    if( friends.getSendRemainintTime() <=0){
		 friends.setSendSupply(false);
		 friends.setSendTime(0);
		 for(int i = 0; i< Request_Send_Supply_Menu.selected_send_friends_List.size(); i++) {
		                 if(friends.getId().equals(Request_Send_Supply_Menu.selected_send_friends_List.get(i).getId())) {
		                     System.out.println("load Method remove selected send friend list=============");
		                     Request_Send_Supply_Menu.selected_send_friends_List.remove(i);
		                 }
		             }
		         for(int i = 0; i< Request_Send_Supply_Menu.saveFriendList.size(); i++) {
		             if(friends.getId().equals(Request_Send_Supply_Menu.saveFriendList.get(i).getId())) {
		                 System.out.println("load Method remove selected send friend list=============");
		                 Request_Send_Supply_Menu.saveFriendList.remove(i);
		     }
		 }
		         Request_Send_Supply_Menu.saveFriend();
		    }
	  }
	
	
	

	GraphicsUtil.fillGradientRect(0, 0, getPreferredWidth(),
		getPreferredHeight(), canvas, paint, gradient);

	rectW = Constants.IMG_CHECK_RECTANGLE.getWidth();
	rectH = Constants.IMG_CHECK_RECTANGLE.getHeight();
	// Centres the check box vertically; the tick is then centred inside it on both axes.
	recty = (getPreferredHeight() - rectH) >> 1;
	paint.setColor(0xff000000);
	GraphicsUtil.drawBitmap(canvas, Constants.IMG_CHECK_RECTANGLE.getImage(),
		rectx, recty, 0, paint);

	if (isCheck) {
	    GraphicsUtil
		    .drawBitmap(
			    canvas,
			    Constants.IMG_CHECK_TICK.getImage(),
			    rectx
				    + ((Constants.IMG_CHECK_RECTANGLE.getWidth() - Constants.IMG_CHECK_TICK
					    .getWidth()) >> 1),
			    (getPreferredHeight() - Constants.IMG_CHECK_TICK
				    .getHeight()) >> 1, 0, paint);

	}

	Constants.NOTO_FONT.setColor(1);

	// The name fills the space right of the check box, with rectx as both left inset and gap, so
	// the text starts at rectx + rectW + rectx.
	Constants.NOTO_FONT.drawPage(canvas, friends.getName(), rectx + rectW
		+ rectx, 0, getPreferredWidth() - (rectW + rectx + rectx),
		getPreferredHeight(), 257,
		paint);
	
	
	// The overlay needs both the friend's send flag and the send-mode flag to be set.
	if(friends.isSendSupply() && Request_Send_Supply_Menu.isSend_supply_pressed) {
        paint.setColor(0x65000000);
        GraphicsUtil.fillRect(0, 0, getPreferredWidth(), getPreferredHeight(), canvas, paint);
        paint.setColor(0xff000000);
        Constants.NOTO_FONT.setColor(45);
        // The panel width is reserved by measuring a fixed sample time string rather than the live
        // value, plus the lock image and a scaled 10-unit margin.
        int starX = getPreferredWidth() - Constants.NOTO_FONT.getStringWidth("10:77:77") - Constants.IMG_LEVEL_NAME_LOCKED.getWidth()  - Util.getScaleValue(10, Constants.X_SCALE);
               GraphicsUtil.fillRect(starX, 0, getPreferredWidth(), getPreferredHeight(), canvas, paint);
                GraphicsUtil.drawBitmap(canvas, Constants.IMG_LEVEL_NAME_LOCKED.getImage(),
                        starX + Util.getScaleValue(2, Constants.X_SCALE),
                        (getPreferredHeight() - Constants.IMG_LEVEL_NAME_LOCKED.getHeight()) >> 1, 0, paint);
                    
                    // The time text starts 5 scaled units right of the lock image and takes the
                    // rest of the row width.
                    Constants.NOTO_FONT.drawPage(canvas, friends.get_Send_Time_String(),
                            Constants.IMG_LEVEL_NAME_LOCKED.getWidth() + starX + Util.getScaleValue(5, Constants.X_SCALE), 
                                0, 
                                    getPreferredWidth() - (starX + Constants.IMG_LEVEL_NAME_LOCKED.getWidth() + Util.getScaleValue(5, Constants.X_SCALE)), 
                                       getPreferredHeight(), 
                                     257, paint);
     }
	
	// Mirror of the send overlay above, using the request flag and the request time string.
	if(friends.isRequestSupply() && Request_Send_Supply_Menu.isRequest_supply_pressed) {
        paint.setColor(0x65000000);
        GraphicsUtil.fillRect(0, 0, getPreferredWidth(), getPreferredHeight(), canvas, paint);
        paint.setColor(0xff000000);
        Constants.NOTO_FONT.setColor(45);
        int starX = getPreferredWidth() - Constants.NOTO_FONT.getStringWidth("10:77:77") - Constants.IMG_LEVEL_NAME_LOCKED.getWidth()  - Util.getScaleValue(10, Constants.X_SCALE);
               GraphicsUtil.fillRect(starX, 0, getPreferredWidth(), getPreferredHeight(), canvas, paint);
                GraphicsUtil.drawBitmap(canvas, Constants.IMG_LEVEL_NAME_LOCKED.getImage(),
                        starX + Util.getScaleValue(2, Constants.X_SCALE),
                        (getPreferredHeight() - Constants.IMG_LEVEL_NAME_LOCKED.getHeight()) >> 1, 0, paint);
                    
                    Constants.NOTO_FONT.drawPage(canvas, friends.get_Request_Time_String(),
                            Constants.IMG_LEVEL_NAME_LOCKED.getWidth() + starX + Util.getScaleValue(5, Constants.X_SCALE), 
                                0, 
                                    getPreferredWidth() - (starX + Constants.IMG_LEVEL_NAME_LOCKED.getWidth() + Util.getScaleValue(5, Constants.X_SCALE)), 
                                       getPreferredHeight(), 
                                     257, paint);
     }

    }

    @Override
    public void pointerPress(int x, int y) {
	
	// The tap position is not checked, so a tap anywhere on the row toggles it, unless the friend
	// is on cooldown for the current mode.
	if(Request_Send_Supply_Menu.isRequest_supply_pressed) {//Request Supply
	    if(  !friends.isRequestSupply()){
		isCheck =!isCheck;
		// Any manual toggle clears the menu's select-all flag.
		if(Request_Send_Supply_Menu.getInstance().isSelectAll) {
		    Request_Send_Supply_Menu.getInstance().isSelectAll = false;    
		}
	
	     }
	}
	else {//Send Supply
	    // Unlike paint, this branch runs whenever request mode is off, without checking
	    // isSend_supply_pressed.
	    if( !friends.isSendSupply()){
		 isCheck =!isCheck;
		 if(Request_Send_Supply_Menu.getInstance().isSelectAll) {
		     Request_Send_Supply_Menu.getInstance().isSelectAll = false;    
		 }
		
		    }
	}
	
	

    }

    @Override
    public void pointerRealease(int x, int y) {

    }

    @Override
    public int getClassCode() {

	return 0;
    }

    @Override
    public int getPreferredHeight() {

	return Util.getScaleValue(45, Constants.Y_SCALE);
    }

    @Override
    public int getPreferredWidth() {
	// A parent must be set before layout or paint, since getParent is dereferenced directly.
	return getParent().getWidth();
    }

    @Override
    public void setGrayScale(boolean grayScale) {

    }

}
