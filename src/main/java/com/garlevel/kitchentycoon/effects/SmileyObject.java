/*
 * Plays a smiley animation from the star animation group at a fixed spot and stops drawing it once
 * it has finished.
 */
package com.garlevel.kitchentycoon.effects;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.kitchentycoon.Constants;

public class SmileyObject {
	

	private ENAnimation  happyNessSmiley =null;
	private int x , y;
	public SmileyObject(int x , int y ){
		// Uses the result of clone() rather than the group's animation itself, and resets it
		// before the first paint.
		happyNessSmiley = Constants.StarEnAnimationGroup.getAnimation(21).clone();
		happyNessSmiley.reset();
		this.x = x;
		this.y  = y;
	}

	public void paint(Canvas canvas, Paint paint) {
		if(!happyNessSmiley.isAnimOver()){
		happyNessSmiley.render(canvas, x, y, Constants.StarEnAnimationGroup, paint, false);
		}
	}
	
	public ENAnimation getAnim(){
		return happyNessSmiley;
	}
	
	public void reset(){
		happyNessSmiley.reset();
	}
	
}
