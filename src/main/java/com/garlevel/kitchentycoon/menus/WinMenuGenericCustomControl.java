/*
 * A layout control that holds no drawing logic of its own: it routes size queries and painting to
 * PerfectionRewardMenu for identifiers 32 and 33 and to WinMenu for all others, passing along its
 * id so the menu knows which item to draw.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.controls.CustomControl;

public class WinMenuGenericCustomControl extends CustomControl {
	
	int id;
	int identifier;
	
	public WinMenuGenericCustomControl(int id , int identifier) {
		this.id = id;
		this.identifier = identifier;
	}

	@Override
	public void pointerPress(int x, int y) {
	}

	@Override
	public void pointerRealease(int x, int y) {
		
	}

	@Override
	public void setGrayScale(boolean state) {
	}

	@Override
	public int getPreferredHeight() {
		// identifiers 32 and 33 belong to the perfection reward menu
		if(identifier == 32 || identifier == 33){
			return PerfectionRewardMenu.getInstance().getCustomHeight(identifier);
		}else {
			return WinMenu.getInstance().getCustomHeight(identifier);
		}
	}

	@Override
	public int getPreferredWidth() {
		if(identifier == 32 || identifier == 33){
			return PerfectionRewardMenu.getInstance().getCustomWidth(identifier);
		}else {
			return WinMenu.getInstance().getCustomWidth(identifier);
		}
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		if(identifier == 32 || identifier == 33){
			// Drawn at origin 0,0 with the control's own preferred size.
			PerfectionRewardMenu.getInstance().paintItem(canvas, id, identifier, 0, 0, getPreferredWidth(), getPreferredHeight(), paint);
		}else {
			WinMenu.getInstance().paintItem(canvas, id, identifier, 0, 0, getPreferredWidth(), getPreferredHeight(), paint);
		}
		
	}

	@Override
	public int getClassCode() {
		return 0;
	}

}
