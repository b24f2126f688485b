/*
 * Draws a fanned stack of event badges, one for each stored HeroOverAllWalk, with the ID of its
 * position printed on each badge. The newest element is drawn first at offset 0, and each older
 * one is shifted right by a further boxWidth/16. For a badge whose ID is 1, the number moves left
 * by twice EVENT_X_PADDING.
 */
package com.garlevel.kitchentycoon.view.chefs;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.utility.HeroOverAllWalk;

import java.util.Vector;

public class EventCounter {
	/**
	 * Untyped Vector; paint() casts every element to HeroOverAllWalk.
	 */
	protected Vector myClick = new Vector(); 
	private int boxWidth = Constants.IMG_EVENT.getWidth(); 
	private int boxHeight = Constants.IMG_EVENT.getHeight(); 
	
	public Vector getMyClick() {
		return myClick;
	}

	public void setMyClick(Vector myClick) {
		this.myClick = myClick;
	}

	public void paint(Canvas g, Paint mPaint) {
		for (int i = 0; i < myClick.size(); i++) {
			// getIndex reverses the order. For example, with 3 elements, i=0 draws element 2 at no
			// shift and i=2 draws element 0 at the largest shift.
			HeroOverAllWalk clickObj = (HeroOverAllWalk) myClick.elementAt(getIndex(i));
			 GraphicsUtil.drawBitmap(g, Constants.IMG_EVENT.getImage(), clickObj.getXyPosition().getX() + i * getXShifter(), clickObj.getXyPosition().getY(), 0,mPaint );
			 Constants.HUD_NUMBER_FONT.setColor(9);
			 
			 if(clickObj.getXyPosition().getID()!=1){
				 Constants.HUD_NUMBER_FONT.drawString(g,""+ clickObj.getXyPosition().getID(),
						 clickObj.getXyPosition().getX() + i * getXShifter()+(boxWidth>>1),
						 clickObj.getXyPosition().getY()+(boxHeight>>1) , 272, mPaint);
			 }
			 else{
				 Constants.HUD_NUMBER_FONT.drawString(g,""+ clickObj.getXyPosition().getID(),
						 clickObj.getXyPosition().getX()-(Constants.EVENT_X_PADDING<<1) + i * getXShifter()+(boxWidth>>1),
						 clickObj.getXyPosition().getY()+(boxHeight>>1) , 272, mPaint);
			 }
			 
			
		}
	}
 
	public EventCounter() {

	}

	private int getXShifter() {
		// A sixteenth of the badge width; a 64-pixel badge gives a 4-pixel step.
		return boxWidth >> 4;
	}

	private int getIndex(int i) {
		return (myClick.size() - 1 - i);
	}

	public void addMyClickElement(HeroOverAllWalk obj) {
		obj.getXyPosition().setX(obj.getXyPosition().getX());
		getMyClick().add(obj);
	}

	public void removeMyClickElement(int i) {
		// Only an empty list is guarded; i must still be a valid index.
		if (!getMyClick().isEmpty()) {
			getMyClick().removeElementAt(i);
		}
	}
}
