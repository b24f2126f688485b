/*
 * One checkable friend row in a selection list. It paints a background, a checkbox image with a
 * tick when checked, and the friend's name in the space to the right of the box. Releasing a tap
 * flips the check state and clears the supply menu's select-all flag; callers read the result
 * through isCheck and getFriends.
 */
package com.garlevel.social;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.facebook.Friends;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.Util;

import java.util.ArrayList;

public class InviteFriendMenuCustom  extends CustomControl {
	
	/**
	 * Static, so these lists are shared by every row and are not tied to any one menu instance.
	 */
	public static ArrayList <Friends > friendsArrayList = new ArrayList<Friends>();
	public static ArrayList <Friends > selectfriendsArrayList = new ArrayList<Friends>();

	
	boolean isCheck = false;
	Friends friends = null;
	int[] gradient={0xffd9a95b ,0xffd9a95b};
	int rectx = Util.getScaleValue(5, Constants.X_SCALE);
	int recty = 0;
	/**
	 * Scaled starting values; each paint call replaces the width and height with the checkbox
	 * image's size.
	 */
	int rectW  = Util.getScaleValue(20, Constants.X_SCALE);
	int rectH  = Util.getScaleValue(20, Constants.Y_SCALE);
	
	public InviteFriendMenuCustom(Friends friend){
		this.friends = friend ;
		}

	public InviteFriendMenuCustom(String string, String string2) {
	}

	public Friends getFriends() {
		return friends;
	}
	
	public void setCheck(boolean isCheck){
		this.isCheck = isCheck;
	}
	
	public boolean isCheck() {
		return isCheck;
	}
	
	@Override
	public void paint(Canvas g, Paint p) {
		
		// Both gradient stops hold the same colour, so the fill is one flat tone.
		GraphicsUtil.fillGradientRect(0, 0, getPreferredWidth(), getPreferredHeight(), g, p, gradient);
		
		rectW = Constants.IMG_CHECK_RECTANGLE.getWidth();
		rectH = Constants.IMG_CHECK_RECTANGLE.getHeight();
		recty = (getPreferredHeight() - rectH) >> 1;
			
		p.setColor(0xff000000);
		GraphicsUtil.drawBitmap(g, Constants.IMG_CHECK_RECTANGLE.getImage(), rectx, recty, 0, p);
		
		if(isCheck){
			// The tick is centred horizontally inside the box and vertically in the row, computed
			// on its own and not from recty.
			GraphicsUtil.drawBitmap(g, Constants.IMG_CHECK_TICK.getImage(), rectx + ((Constants.IMG_CHECK_RECTANGLE.getWidth() - Constants.IMG_CHECK_TICK.getWidth())>> 1), (getPreferredHeight() - Constants.IMG_CHECK_TICK.getHeight())>>1, 0, p);
		}
		
		Constants.NOTO_FONT.setColor(5);
		// The name area starts after the box plus two rectx gaps and takes the rest of the row's
		// width.
		Constants.NOTO_FONT.drawPage(g, friends.getName(), rectW + rectx + rectx , 0, getPreferredWidth() - ( rectW + rectx + rectx ), getPreferredHeight(), 257, p);

	}

	@Override
	public int getPreferredHeight() {
		return Util.getScaleValue(45, Constants.Y_SCALE);
	}

	@Override
	public int getPreferredWidth() {
		return getParent().getWidth();
	}

	@Override
	public void pointerPress(int pX, int pY) {
		
	}

	@Override
	public void pointerRealease(int pX, int pY) {
		// The toggle happens on release, not on press. Any toggle, on or off, takes the menu out
		// of select-all mode.
		isCheck = !(isCheck);
		if(Request_Send_Supply_Menu.getInstance().isSelectAll){
			Request_Send_Supply_Menu.getInstance().isSelectAll = false;
		}
		
	}

	@Override
	public int getClassCode() {
		return 0;
	}

	@Override
	public void setGrayScale(boolean isGrayScale) {
		
	}
	
}
