/*
 * Moves a point in doubles from a start to an end at speed units per second, along the angle from
 * Util.getAngle treated as degrees. update ignores its argument and uses the wall-clock time since
 * init or the previous update. Each axis's remaining distance shrinks by the absolute distance
 * moved, and isHalfCompleted and isOver are set from those remainders. The position itself is
 * never clamped to the end point.
 */
package com.garlevel.util;

public class LineWalkerWithtFloat {

	private boolean isOver = false;
	private boolean isHalfCompleted = false;

	private double currentX;
	private double currentY;
	private double xAdder;
	private double yAdder;

	private double initialX;
	private double initialY;
	private double finalX;
	private double finalY;
	
	boolean inited  = false;
	
	public LineWalkerWithtFloat() {
	}

	
	
	double xTotalDistance;
	double yTotalDistance;
	double halfXDistance;
	double halfYDistance;

	public void init(double x1, double y1, double x2, double y2, double speed) {

		this.initialX = x1;
		this.initialY = y1;
		this.finalX = x2;
		this.finalY = y2;
		this.currentX = initialX;
		this.currentY = initialY;
		isOver = false;
		isHalfCompleted   = false;
		// Identical endpoints finish at once, and inited is left as it was.
		if(x1==x2&&y1==y2){
			isOver = true;
			isHalfCompleted   = true;
			return;
		}
		
		xTotalDistance = Math.abs(x1 - x2);
		yTotalDistance = Math.abs(y1 - y2);
		
		halfXDistance = xTotalDistance/2;
		halfYDistance = yTotalDistance/2;
		
		double angle = Util.getAngle(x1, y1, x2, y2);

		this.xAdder = Math.cos(Math.toRadians(angle)) * speed;
		this.yAdder = Math.sin(Math.toRadians(angle)) * speed;
		time = System.currentTimeMillis();
		inited  = true;
	}
	
	

	public double getX() {
		return currentX; 
	}

	public double getY() {
		return currentY;
	}
	
	long time = System.currentTimeMillis();
	public void update(double deltaSteps) {
		long mSecond = (System.currentTimeMillis()-time);
		// Caps one update at 50 ms of movement: at speed 200, a 300 ms gap still moves only
		// 200*50/1000 = 10 units.
		if(mSecond>=50){
			mSecond = 50;
		}
		

		double deltaX =  (xAdder *  mSecond)/1000;
		double deltaY =  (yAdder *  mSecond)/1000;
		
		
		currentX += deltaX;
		currentY += deltaY;
		
		xTotalDistance = xTotalDistance - Math.abs(deltaX);
		yTotalDistance = yTotalDistance - Math.abs(deltaY);
		
		if(!isHalfCompleted){
			if(xTotalDistance<=halfXDistance && yTotalDistance<=halfYDistance){
				isHalfCompleted   = true;
			}
		}
		// Both axes must be used up; an axis with no distance starts at 0 and passes at once.
		if(xTotalDistance<=0 && yTotalDistance<=0){
			isOver=true;
		}
		time = System.currentTimeMillis();

	}

	public boolean isOver() {
		return (isOver);
	}



	public double getFinalX() {
		return finalX;
	}



	public double getFinalY() {
		return finalY;
	}



	public boolean isInited() {
		return inited;
	}



	public void setInited(boolean inited) {
		this.inited = inited;
	}



	public boolean isHalfCompleted() {
		return isHalfCompleted;
	}



	
}
