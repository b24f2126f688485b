/*
 * Handles one power-up box placed at a map node. A background timer counts down its life, 500
 * ticks of 50 ms, counted only while the engine runs and no help is shown. A tap inside its
 * rectangle marks it opened; after initLineWalker it flies to the screen centre, plays an opening
 * animation with the power's label and then activates the power through PowerUpManager's static
 * fields. The call order is: construct (which loads and starts the timer), pointerPressed,
 * initLineWalker, then repeated update and paint, with unLoad cancelling the timer. The timer
 * thread and the game thread share openBox, the tick count and the bar percentage.
 */
package com.garlevel.kitchentycoon.view.power;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.algoritham.YPositionar;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENLayer;
import com.garlevel.animlib.ENTimeFrame;
import com.garlevel.animlib.basicelements.APShapeElement;
import com.garlevel.balloon.BaloonManager;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.HudMenu;
import com.garlevel.kitchentycoon.menus.InAppPurchaseMenu;
import com.garlevel.kitchentycoon.utility.CustomerGenerateion;
import com.garlevel.kitchentycoon.utility.NodeIds;
import com.garlevel.kitchentycoon.view.HotelReception;
import com.garlevel.kitchentycoon.view.chefs.EventCounter;
import com.garlevel.tint.Tint;
import com.garlevel.util.LineWalkerWithtFloat;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

import java.util.Timer;
import java.util.TimerTask;

public class PowerUpBox implements YPositionar{

    /**
     * Stays -1 until the constructor sets it; powerUpId picks the label, the activation branch and
     * the value sent to analytics.
     */
    int powerUpId = -1;
    int nodeId = -1;
    int gemsCount = -1;
    
    private int currentUpgradeLevel = 0;

    double x, y;
    private ENAnimation oppeningBox;
    private ENAnimation idelBox;
    /**
     * Tappable area on screen as {x, y, width, height}, fixed in load from the idle animation's
     * rectangle offset by the node position; it does not follow the box when it moves.
     */
    private int [] collisionRect = new int[4];
    /**
     * Text box of the opening animation relative to the box origin; its height is the reference
     * for the label scale.
     */
    private int [] textRect = new int[4];
    private LineWalkerWithtFloat lineWalker = new LineWalkerWithtFloat();
    
    /**
     * Set by the first accepted tap and never cleared; it blocks later taps and makes the timer
     * cancel itself.
     */
    private boolean openBox = false;
    
    EventCounter eventCounter;
    
    /**
     * Rectangle of the time-bar frame relative to where the frame is drawn, used to place the arc
     * and the clock.
     */
    private int [] arcRect = new int[4];

    private final int timebarFrameIndex = 61;
    private final int clockFrameIndex = 62;
    
    Timer timer ;
    /**
     * Ticks counted so far, from 0 to 500; the bar percentage is (500 - ticks) * 100 / 500, so 125
     * ticks gives 75.
     */
    private int currentWaitTime;
    private int currentBarPercentage;
    private boolean isTimeCompleted;
    
    /**
     * The constructor calls load, so the countdown starts as soon as a box is created.
     */
    public PowerUpBox(int powerUpId, int nodeId, int gemsCount) {
        this.powerUpId = powerUpId;
        this.nodeId = nodeId;
        this.gemsCount = gemsCount;
        
        currentWaitTime =0;
        currentBarPercentage = 100;
        isTimeCompleted = false;
        load();
    }
    
    public void load(){
    	Constants.IngameHudGtantra.getCollisionRect(timebarFrameIndex, arcRect, 0);
    	eventCounter = new EventCounter();
    	
    	oppeningBox = Constants.StarEnAnimationGroup.getAnimation(19).clone();
    	oppeningBox.setAnimationFps(20);
    	idelBox = Constants.StarEnAnimationGroup.getAnimation(20).clone();
    	x = NodeIds.getNodeX(nodeId);
    	y = NodeIds.getNodeY(nodeId);
    	
    	int [] cRect = new int[4];
    	Constants.StarEnAnimationGroup.getCollisionRect(20, cRect, 2122);    	
    	Constants.StarEnAnimationGroup.getCollisionRect(19, textRect, 2052);
    	
    	collisionRect[0] = (int) x + cRect[0];
    	collisionRect[1] = (int) y + cRect[1];
    	collisionRect[2] = cRect[2];
    	collisionRect[3] = cRect[3];
    	
    	startTimer();
    }

    public void update(){
    	// The walker is only set up by initLineWalker; until then x and y stay at the node.
    	if(lineWalker.isInited()){
    		if(!lineWalker.isOver()){
    			// Position is read before the step, so the drawn point trails the walker by one
    			// update; once the walker is over, its exact end point is used.
    			x = lineWalker.getX();
        		y = lineWalker.getY();
        		
        		lineWalker.update(Constants.POWER_BOX_MOVE_SPEED);
        		
    		} else {
    			x = lineWalker.getFinalX();
        		y = lineWalker.getFinalY();
    		}
    	}
    	// On the first hotel, while the power introduction help is not complete and no other help
    	// or purchase menu is showing, help 7 is requested on every update, with the reception
    	// alpha flag switched off first.
    	if(Constants.HOTEL_INDEX == 0 && !PowerUpManager.getInstance().isPowerIntroductionHelpCompleted() && !HelpGenerator.getInstance().isShowhelp() && !InAppPurchaseMenu.getInstance().isCreated()) {
    		if(HotelReception.getInstance().isAlpha()){
				HotelReception.getInstance().setAlpha(!HotelReception.getInstance().isAlpha());
			}
			HelpGenerator.getInstance().CreateHelp(7);
		}
    }
    
    /**
     * Paint has three phases driven by the walker: flying (idle frames over a dimmed screen),
     * opening (opening animation with a label) and finished (activation); before initLineWalker,
     * the idle box and its countdown ring are drawn instead.
     */
    public void paint(Canvas c, Paint p){
    	if(lineWalker.isInited()){
    		if(!lineWalker.isOver()){
    			Tint.getInstance().paintAplha(c, 150, p);
    			idelBox.render(c, (int)x, (int)y, Constants.StarEnAnimationGroup, p, true);
        	} else if(!oppeningBox.isAnimOver()){
	    		
	    		// The label is hidden for frames 0–5, placed from the first shape on layer 4 for
	    		// frames 6–10, and fixed at the centre of textRect from frame 11 on.
	    		int tf = oppeningBox.getCurrentTimeFrame();
	    		int textX = 0;
	    		int textY = 0;
	    		float s = 0;
	    		boolean renderText = true;
	    		if(tf >= 6){
	    			if(tf >= 11){
		    			textX = (int) x + textRect[0] + (textRect[2]>>1);
		    			textY = (int) y + textRect[1] + (textRect[3]>>1);
		    			s = 1;
		    		} else {
		    			// Frames past the end of layer 4, or with no shape there, draw no label.
		    			if(tf < ((ENLayer) oppeningBox.getLayers().get(4)).getTimeFrames().size()){
		    				if(!((ENTimeFrame) ((ENLayer) oppeningBox.getLayers().get(4)).getTimeFrames().get(tf)).getShapes().isEmpty()){
				    			APShapeElement shape = (APShapeElement) ((ENTimeFrame) ((ENLayer) oppeningBox.getLayers().get(4)).getTimeFrames().get(tf)).getShapes().get(0);
				    			textX = (int) x + (int)(shape.getX() + shape.getWidth()*0.5);
				    			textY = (int) y + (int)(shape.getY() + shape.getHeight()*0.5);
				    			// Scale is the shape height over the text box height, so 30 over
				    			// 60 gives 0.5; the *100 and /100 cancel out.
				    			s = ((float)shape.getHeight() * 100 / textRect[3]) / 100;
				    		} else {
				    			renderText = false;
				    		}
		    			}  else {
		    				renderText = false;
		    			}
		    			
		    		} 
	    		} else {
	    			renderText = false;
	    		}
	    		
	    		Tint.getInstance().paintAplha(c, 150, p);
	    		oppeningBox.render(c, (int)x, (int)y, Constants.StarEnAnimationGroup, p, true);
	    		if(renderText){
	    			paintText(c, powerUpId, textX, textY, s, p);
	    		}
	    		
    		} else {
    			// Publishes this box as the active power in PowerUpManager's static fields before
    			// the per-id effects below read CURRENT_POWER_UP_ID.
    			PowerUpManager.CURRENT_POWER_UP_ID = powerUpId;
    			PowerUpManager.CURRENT_POWER_BACK_UP_ID = powerUpId;
    			PowerUpManager.CURRENT_POWER_UP_NODE_ID = nodeId;
    			PowerUpManager.IS_POWER_ACTIVATED 		= true;
    			
    			// Ids 4 and 6 act at once and do not start PowerUpManager's timer; id 0 and every
    			// other id do.
    			if (PowerUpManager.CURRENT_POWER_UP_ID == 4) {
    				HudMenu.getInstance().addGemEffect((int) x, (int) y ,
							gemsCount);
    				
    			 } else if(PowerUpManager.CURRENT_POWER_UP_ID == 6) {
     				PowerUpManager.getInstance().onSpeedPowerDrop();
     			 }else if (PowerUpManager.CURRENT_POWER_UP_ID == 0) {
    				 CustomerGenerateion.resetHappiness();
    				 BaloonManager.getInstace().initBlast();
    				 
    				 PowerUpManager.getInstance().startTimer();
    				 
    			 } else {
    				 PowerUpManager.getInstance().startTimer();
    			 }
    				
    			
    			Analytics.PowerUpUsed( Constants.HOTEL_INDEX , powerUpId);
    		}
    		
    		
    	} else {
    		idelBox.render(c, (int)x, (int)y, Constants.StarEnAnimationGroup, p, true);
    		
    		// Remaining-time indicator: red full circle with a green arc for the time left, then the clock frame.
    		if(!(openBox || isTimeCompleted)){
    			// The ring sits at the horizontal centre of the top edge of collisionRect.
    			int cx = collisionRect[0] + (collisionRect[2]>>1);
    			int cy = collisionRect[1];
    			
    			p.setColor(Color.RED);
    			GraphicsUtil.fillArc(c, cx + arcRect[0], cy + arcRect[1], arcRect[2], arcRect[3], 0, 360, p);
    			
    			p.setColor(Color.GREEN);
    			// The green sweep shrinks with the time left; at 75 percent it covers 75*360/100 =
    			// 270 degrees, leaving 90 degrees red.
    			GraphicsUtil.fillArc(c, cx + arcRect[0], cy + arcRect[1], arcRect[2], arcRect[3], 0, currentBarPercentage*360/100, p);
    			
    			Constants.IngameHudGtantra.DrawFrame(c, timebarFrameIndex, cx, cy, 0, p);
    			
    			c.save();
    			// The clock is drawn at 60 percent size around the arc centre; save and restore
    			// keep the scale off later drawing.
    			c.scale(0.6f, 0.6f, cx + arcRect[0] + (arcRect[2]>>1), cy + arcRect[1] + (arcRect[3]>>1));
    			Constants.IngameHudGtantra.DrawFrame(c, clockFrameIndex, cx + arcRect[0] + (arcRect[2]>>1), cy + arcRect[1] + (arcRect[3]>>1), 0, p);
    			c.restore();
    		}
    	}
    	eventCounter.paint(c, p);
    }
    
    private void paintText(Canvas c, int powerUpId, int x, int y, float s, Paint p){
    	c.save();
		// Scaling around the label centre keeps the text centred as it grows.
		c.scale(s, s, x, y);
		Constants.NOTO_FONT.setColor(0x38);
        // Ids without a case, such as 5, draw no label.
        switch(powerUpId){
        case 0:
        	Constants.NOTO_FONT.drawString(c, StringConstants.Happy_Hours, x, y, 272, p);
        	break;

        case 2:
        	Constants.NOTO_FONT.drawString(c, "2x XP", x, y, 272, p);
        	break;

        case 3:
        	Constants.NOTO_FONT.drawString(c, StringConstants.Auto_Coin_Collection, x, y, 272, p);
        	break;
        case 1:
        	Constants.NOTO_FONT.drawString(c, "2x "+StringConstants.Coins, x, y, 272, p);
        	break;
        case 4:
        	Constants.NOTO_FONT.drawString(c, gemsCount+" "+StringConstants.GEMS, x, y, 272, p);
        	break;
        case 6:
        	Constants.NOTO_FONT.drawString(c, StringConstants.SPEED_BOOST, x, y, 272, p);
        	break;
        }
        c.restore();
    }
    
    public void unLoad(){
    	stopTimer();
    }

	public int getPowerUpId() {
		return powerUpId;
	}
	
	public int getNodeId() {
		return nodeId;
	}
    
	/**
	 * Taps are refused once the box is opened or timed out; a hit inside collisionRect opens the
	 * box, records its node in PowerUpManager and moves help 7 on from step 23.
	 */
	public boolean pointerPressed(int x, int y) {
		if(openBox )
			return false;
		if ( isTimeCompleted) {
			return false;
		}
    	if(Util.isInRect(collisionRect[0], collisionRect[1], collisionRect[2], collisionRect[3], x, y)){
    		SoundManager.getInstance().playSound(2);
			openBox = true;
			PowerUpManager.CLICKED_POWER_UP_NODE_ID = nodeId;
			if(HelpGenerator.getInstance().isShowhelp() && (HelpGenerator.getInstance().getHelpId() == 7 && HelpGenerator.getInstance().getIndex() == 23)) {
				HelpGenerator.getInstance().incrementHelpStep();
			}
			return true;
    	}
    	return false;
    }
	
	public void initLineWalker(){
		SoundManager.getInstance().playSound(37);
		// Flies from the current position to the screen centre; after this isBoxOpened returns
		// true and isPowerActivationAllowed returns false.
		lineWalker.init(x, y, Constants.SCREEN_WIDTH>>1, Constants.SCREEN_HEIGHT>>1, Constants.POWER_BOX_MOVE_SPEED);
		if(HotelReception.getInstance().isAlpha()){
			HotelReception.getInstance().setAlpha(!HotelReception.getInstance().isAlpha());
			
		}
	}
	
	/**
	 * True only between the tap and initLineWalker, and only for this box's node.
	 */
	public boolean isPowerActivationAllowed(int nodeId){
		if(openBox && !lineWalker.isInited() && nodeId == this.nodeId){
			return true;
		}
		return false;
	}

	public boolean isBoxOpened(){
		if(openBox && lineWalker.isInited()){
			return true;
		}
		return false;
	}
	
	/**
	 * Reports a timeout only for a box that was not opened.
	 */
	public boolean isTimeCompleted() {
		return !openBox && isTimeCompleted;
	}

	/**
	 * Returns null for any other node, so a caller can ask every box with one node id and take the
	 * non-null result.
	 */
	public EventCounter getEventCounter(int nodeId) {
		if(this.nodeId == nodeId){
			return eventCounter;
		}
		
		return null;
	}
	
	
	@Override
	public int getObjectPositionY() {
		return (int) y;
	}

	@Override
	public int getObjectTileID() {
		return 0;
	}
	
	
 /**
  * Ticks every 50 ms on a Timer thread, starting at once; 500 counted ticks give 25 seconds of
  * countdown.
  */
 public void startTimer() {
        timer = null;
        timer = new Timer();
        // 500 ticks of 50 ms before the box expires
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
            	// Locks on the canvas object so a tick does not change shared state while the game
            	// thread holds the same lock.
            	synchronized (ResortTycoonCanvas.getInstance().getObject()) {
				// Once the box is opened the timer is cancelled; the other early returns leave it scheduled.
				if(openBox){
					stopTimer();
					return;
				}
				// While the engine is paused or help is showing, ticks are skipped without
				// counting, so the countdown stops.
				if(!ResortTycoonEngine.getInstance().isRunning() || HelpGenerator.getInstance().isShowhelp()){
					return;
				}
				
				if(currentWaitTime < 500){
					currentWaitTime++;
					currentBarPercentage =( (500 - currentWaitTime) *100)  /500 ;
				}else{
					// Reached on the tick after the count hits 500, so the percentage here is 0.
					isTimeCompleted = true;
					currentBarPercentage =( (500 - currentWaitTime) *100)  /500 ;
					stopTimer();
				}
				}
            }
        }, 0, 50);
    }
	
	private void stopTimer() {
		// The null check covers calls made before startTimer; Timer.cancel may be called more than
		// once.
		if(timer != null) {
			timer.cancel();
		}
	}
	
	/**
	 * Returns the live array, so any change a caller makes affects later hit tests.
	 */
	public int[] getCollisionRect() {
		return collisionRect;
	}

}
