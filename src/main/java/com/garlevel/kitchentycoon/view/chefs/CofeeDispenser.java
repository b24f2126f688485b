/*
 * Runs a three-nozzle coffee machine. A background timer advances the fill counter of each
 * unlocked, unfilled nozzle every 50 ms while the engine runs. paint() turns that counter into
 * start, loop and end animations, and marks the nozzle filled once the end animation is over.
 * pickUpCofee() moves a filled cup to the trolley and rewinds that nozzle so it fills again.
 * load() must run first, because it computes the positions, builds the animations and event
 * counter, calls reset() and starts the timer; unLoad() cancels the timer. In engine state 10 it
 * also plays unlock and speed effects and takes taps that open the upgrade.
 */
package com.garlevel.kitchentycoon.view.chefs;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.deseigner.ReceipeTimePrice;
import com.garlevel.effectengine.ERect;
import com.garlevel.effectengine.Util;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.BackGround;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.menus.UpgradeIds;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.Trolley;
import com.garlevel.util.SoundManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class CofeeDispenser implements YPositionar {

	EventCounter eventCounter;

	GAnim upgradeAnim;

	private static final int Machine_Pos_Id = 202;

	/**
	 * Map shape ids for each nozzle's timer position; all three are equal, and paintTimer() only
	 * reads row 0 of timerXY.
	 */
	private static final int[] Timer_Ids = { 650, 650, 650 };
	
	private static final CofeeDispenser ourInstance = new CofeeDispenser();
	

	/**
	 * Per-nozzle lock flags, set from the upgrade level by reset() and unlockMachines(); the
	 * timer, paint() and pickUpCofee() skip locked nozzles.
	 */
	boolean[] isLockedCoffee = { true, true,true};
	/**
	 * True once a nozzle's unlock effect no longer needs to play; reset() sets it to the opposite
	 * of the lock flag, so only a nozzle that unlocks later via unlockMachines() plays the effect.
	 */
	boolean[] isUnLockedCoffeEffectPlayed = { false, false,false};

	private ENAnimation[] unLockedNozzleEffect = new ENAnimation[3];
	private ENAnimation[] unLockedNozzleSpeedEffect = new ENAnimation[3];
	

	int[] cofeeDispenserTableXY = new int[4];
	/**
	 * Per-nozzle x, y, width, height: the collision rect i of frame 10, with x and y shifted by
	 * the table position.
	 */
	int[][] cofeeDispenserMachinesXY = new int[3][4];
	
	boolean[] isFilledCoffee = { false, false,false };
	
	GAnim[] startFeeling = new GAnim[3];
	GAnim[] feeling = new GAnim[3];
	GAnim[] endFeeling = new GAnim[3];
	/**
	 * Fill progress in 50 ms timer ticks, from 0 up to maxFeelingTime; the timer thread raises it
	 * and paint() reads it to choose the animation stage.
	 */
	int[] currentCoffeeFeelingTime = new int[3];
	/**
	 * Ticks needed to fill one cup; reset() replaces this starting value with
	 * getCofeeFeelingTime(1).
	 */
	private int maxFeelingTime = 50;
	private boolean playSpeedEffect=false;
	
	int upgradeId = 465;
	int[] upgradeXY = new int[2];
	int[] upgradeRect = new int[4];

	private Timer timer;
	
	int[][] timerXY = new int[3][2];
	int[] timerRect = new int[4];


	public static CofeeDispenser getInstance() {
		return ourInstance;
	}

	ArrayList<TimerBar> timerList = new ArrayList<TimerBar>();


	/**
	 * Keeps only the single bar with the largest time offered during the current frame, since
	 * paint() empties the list first. For example, nozzles at 10 and 30 ticks leave one bar at 30;
	 * an equal time does not replace the bar.
	 */
	void addTimer(int time, int maxTime) {
		if (timerList.isEmpty()) {
			timerList.add(new TimerBar(time, maxTime));
		} else {
			if (timerList.get(0).getTime() < time) {
				timerList.removeAll(timerList);
				timerList.add(new TimerBar(time, maxTime));
			}
		}
	}

	private CofeeDispenser() {
	}

	public void load() {
		
		upgradeXY[0] = getCenterX(upgradeId);
		upgradeXY[1] = getCenterY(upgradeId);
		// The upgrade hit rect is HUD frame 15's collision rect, whose x and y are then offset by
		// the upgrade shape's screen center.
		Constants.IngameHudGtantra.getCollisionRect(15, upgradeRect, 0);

		upgradeRect[0] = upgradeRect[0] + upgradeXY[0];
		upgradeRect[1] = upgradeRect[1] + upgradeXY[1];
		upgradeAnim = new GAnim(Constants.IngameHudGtantra, 3);

		eventCounter=new EventCounter();
		
		// Map shapes are stored relative to the screen center, so half the screen size is added to
		// get screen coordinates.
		ERect tableRect = (ERect) Util.findShape(BackGround.getInstance().getMap(), Machine_Pos_Id);

		cofeeDispenserTableXY[0] = (Constants.SCREEN_WIDTH >> 1) + tableRect.getX();
		cofeeDispenserTableXY[1] = (Constants.SCREEN_HEIGHT >> 1) + tableRect.getY();
		cofeeDispenserTableXY[2] = tableRect.getWidth();
		cofeeDispenserTableXY[3] = tableRect.getHeight();
		
		for (int i = 0; i < isFilledCoffee.length; i++) {
			Constants.IngameObjectsGtantra.getCollisionRect(10, cofeeDispenserMachinesXY[i], i);
			cofeeDispenserMachinesXY[i][0] += cofeeDispenserTableXY[0];
			cofeeDispenserMachinesXY[i][1] += cofeeDispenserTableXY[1];
			startFeeling[i] = new GAnim(Constants.IngameObjectsGtantra, 2);
			feeling[i] = new GAnim(Constants.IngameObjectsGtantra, 3);
			endFeeling[i] = new GAnim(Constants.IngameObjectsGtantra, 4);
			
			timerXY[i][0] = getCenterX(Timer_Ids[i]);
			timerXY[i][1] = getCenterY(Timer_Ids[i]);
		}

		Constants.IngameHudGtantra.getCollisionRect(Constants.TimerFrameId, timerRect, 0);
		// reset() runs before startTimer() so the timer thread first sees freshly set lock flags
		// and counters.
		reset();
		startTimer();
		
	}

	public void reset() {
		for (int i = 0; i < 3; i++) {
			isFilledCoffee[i] = false;
			currentCoffeeFeelingTime[i]=0;
		}
		maxFeelingTime = getCofeeFeelingTime(1);
		for (int i = 0; i < 3; i++) {
			isLockedCoffee[i] = isLockedCofeeNosel(i);
			isUnLockedCoffeEffectPlayed[i] =!isLockedCoffee[i];
			// Cloned so each nozzle keeps its own playback position in the shared star animation.
			unLockedNozzleEffect[i] = Constants.StarEnAnimationGroup.getAnimation(4).clone();
			unLockedNozzleEffect[i].setAnimationFps(15);
			
			unLockedNozzleSpeedEffect[i] = Constants.StarEnAnimationGroup.getAnimation(4).clone();
			unLockedNozzleSpeedEffect[i].setAnimationFps(15);
			
		}
	}
	
	
	/**
	 * Refreshes only the lock flags and leaves the played-effect flags alone, so a nozzle unlocked
	 * here still plays its unlock effect in state 10.
	 */
	public void unlockMachines() {
		
		for (int i = 0; i < 3; i++) {
			isLockedCoffee[i] = isLockedCofeeNosel(i);
		}
	}

	public void unLoad() {
		eventCounter=null;
		stopTimer();
	}
	
	
	private void startTimer() {
		timer = new Timer();
		// Fires at once and then every 50 ms, holding the canvas lock object. It counts a tick
		// only for nozzles that are unlocked, unfilled, past their start animation and below
		// maxFeelingTime, and only while no pastry help is about to show.
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				synchronized (ResortTycoonCanvas.getInstance().getObject()) {
					
					if (ResortTycoonEngine.getInstance().isRunning()) {
						for (int i = 0; i < isFilledCoffee.length; i++) { 
								if(!isLockedCoffee[i]){
									if (!isFilledCoffee[i]) {
										if (startFeeling[i].isAnimationOver()) {
											if (currentCoffeeFeelingTime[i] < maxFeelingTime) {
												if(!HelpGenerator.getInstance().isGoingToShowPestryHelp()){
													currentCoffeeFeelingTime[i]++;
													// Only the first tick of a fill starts the sound, so
													// each fill starts it once.
													if (currentCoffeeFeelingTime[i] == 1) {
														startCookingSound(i);
													}
												}
											}
										}
									}
								}
							}
					}

				}
			}

		}, 0, 50);
	}
	
	
	private void stopTimer() {
		// Requires load() to have run, because startTimer() is the only place the timer is
		// assigned.
		timer.cancel();
	}
	
	private void startCookingSound(int i) {
		// Skips the sound while it is already playing, so several nozzles starting together do not
		// stack it.
		if(!SoundManager.getInstance().isPlaying(18)){
			SoundManager.getInstance().playSound(18);	
		}
	}
	
	private void stopCookingSound(int i) {
		
	}
	
	
	private boolean isPlayingEffect=false;
	
	public boolean isPlayingEffect() {
		return isPlayingEffect;
	}

	public void paint(Canvas canvas, Paint paint) {
		// Both values are rebuilt on every frame: the effect flag from the effects drawn below,
		// and the timer list through addTimer().
		isPlayingEffect=false;
		timerList.removeAll(timerList);

		Constants.IngameObjectsGtantra.DrawFrame(canvas, 10, cofeeDispenserTableXY[0], cofeeDispenserTableXY[1], 0, paint);
		
		for (int i = 0; i <isFilledCoffee.length; i++) {
			if(!isLockedCoffee[i]){
				if (!isFilledCoffee[i]) {
					
					// Stages run in order: start animation, then the looping animation while the
					// counter is below the maximum, then the end animation, then static frame 17
					// with the nozzle marked filled.
					if (!startFeeling[i].isAnimationOver()) {
						startFeeling[i].render(canvas, cofeeDispenserMachinesXY[i][0], cofeeDispenserMachinesXY[i][1], 0, false, paint);
						addTimer(currentCoffeeFeelingTime[i], maxFeelingTime);

					} else if (currentCoffeeFeelingTime[i] < maxFeelingTime) {
						
						feeling[i].render(canvas, cofeeDispenserMachinesXY[i][0], cofeeDispenserMachinesXY[i][1], 0, true, paint);
						addTimer(currentCoffeeFeelingTime[i], maxFeelingTime);

					}else if (!endFeeling[i].isAnimationOver()) {
						endFeeling[i].render(canvas, cofeeDispenserMachinesXY[i][0], cofeeDispenserMachinesXY[i][1], 0, false, paint);
						addTimer(currentCoffeeFeelingTime[i], maxFeelingTime);
						// Checked after render() because rendering is what advances the end
						// animation to its last frame.
						if(endFeeling[i].isAnimationOver()){
							stopCookingSound(i);
						}
					} else {
						Constants.IngameObjectsGtantra.DrawFrame(canvas, 17, cofeeDispenserMachinesXY[i][0], cofeeDispenserMachinesXY[i][1], 0, paint);
						// A cup only becomes ready here, so pickUpCofee() finds it only after a
						// frame has been painted past the end animation.
						isFilledCoffee[i] = true;
					}
					
				} else {
					Constants.IngameObjectsGtantra.DrawFrame(canvas, 17, cofeeDispenserMachinesXY[i][0], cofeeDispenserMachinesXY[i][1], 0, paint);
				}
				
				if(ResortTycoonEngine.getEngineState()==10){
					if(!isUnLockedCoffeEffectPlayed[i]){
						isPlayingEffect=true;
						if(!unLockedNozzleEffect[i].isAnimOver()){
							if(unLockedNozzleEffect[i].getCurrentTimeFrame()==0){
								SoundManager.getInstance().playSound(8);
							}
							// The star effect is centered on the nozzle rect: x + width/2, y +
							// height/2.
							unLockedNozzleEffect[i].render(canvas, cofeeDispenserMachinesXY[i][0]+(cofeeDispenserMachinesXY[i][2]>>1), cofeeDispenserMachinesXY[i][1]+(cofeeDispenserMachinesXY[i][3]>>1), Constants.StarEnAnimationGroup,paint, false);
						}else{
							isUnLockedCoffeEffectPlayed[i]=true;
						}
						
					}
					
					// Speed effects replay on every unlocked nozzle after SpeedUpgraded(true);
					// each sets isPlayingEffect while it runs.
					if(playSpeedEffect){
						if(!unLockedNozzleSpeedEffect[i].isAnimOver()){
							isPlayingEffect=true;
							if(unLockedNozzleSpeedEffect[i].getCurrentTimeFrame()==0){
								SoundManager.getInstance().playSound(8);
							}
							unLockedNozzleSpeedEffect[i].render(canvas, cofeeDispenserMachinesXY[i][0]+(cofeeDispenserMachinesXY[i][2]>>1), cofeeDispenserMachinesXY[i][1]+(cofeeDispenserMachinesXY[i][3]>>1), Constants.StarEnAnimationGroup,paint, false);
						}
						// The speed effect ends only when every unlocked nozzle's effect reports over.
						if((isLockedCoffee[0] || unLockedNozzleSpeedEffect[0].isAnimOver()) && (isLockedCoffee[1] || unLockedNozzleSpeedEffect[1].isAnimOver()) && (isLockedCoffee[2] || unLockedNozzleSpeedEffect[2].isAnimOver())){
							playSpeedEffect=false;
						}
					}
					
				}
			}
		}

		// The circular fill timer is hidden in state 10.
		if (ResortTycoonEngine.getEngineState() != 10) {
			paintTimer(canvas, paint);
		}
	
		
		eventCounter.paint(canvas, paint);

		if (ResortTycoonEngine.getEngineState() == 10) {
			if(!UpgradeIds.isMaxUpgraded(0)){
				upgradeAnim.render(canvas, upgradeXY[0], upgradeXY[1], 0, true, paint);
			}
		}
		
		// Points a hand at nozzle 1, which is always unlocked, for LevelCreator.MaxHandTime ms
		// after ShowHand(), then turns the hint off.
		if(showHand){
			if(System.currentTimeMillis()-handHoldTime<LevelCreator.MaxHandTime){
				GraphicsUtil.PaintHandEffect(canvas, cofeeDispenserMachinesXY[1][0], cofeeDispenserMachinesXY[1][1],
						cofeeDispenserMachinesXY[1][2], cofeeDispenserMachinesXY[1][3], 4, Constants.handEffect, paint);
			}else{
				showHand=false;
			}
		}
		
		
	}
	
	private boolean showHand=false;
	private long handHoldTime=0;
	
	
	/**
	 * Draws a full white disc, then a green sector starting at 270 with a sweep of
	 * time*360/maxTime. For example, 15 of 40 ticks gives 135. The paint's color, alpha and filter
	 * are restored afterwards.
	 */
	private void paintTimer(Canvas g, Paint paint) {
		if (!timerList.isEmpty()) {
			TimerBar timerBar = timerList.get(0);
			ColorFilter colorfilter = paint.getColorFilter();
			int alpha = paint.getAlpha();
			int color = paint.getColor();
			paint.setColor(Color.WHITE);
			paint.setAlpha(255);
			// Center = timer shape center + collision rect offset + half the rect size.
			GraphicsUtil.fillArcUtil(g, timerXY[0][0] + timerRect[0]+(timerRect[2]>>1), timerXY[0][1] + timerRect[1]+(timerRect[3]>>1), timerRect[2], timerRect[3], 270,
					360, paint);

			paint.setColor(Color.GREEN);
			paint.setAlpha(255);
			GraphicsUtil.fillArcUtil(g, timerXY[0][0] + timerRect[0]+(timerRect[2]>>1), timerXY[0][1] + timerRect[1]+(timerRect[3]>>1), timerRect[2], timerRect[3], 270, timerBar.getTime() * 360
					/ timerBar.getMaxTime(), paint);

			paint.setAlpha(255);
			paint.setAlpha(alpha);
			paint.setColorFilter(colorfilter);
			paint.setColor(color);

			Constants.IngameHudGtantra.DrawFrame(g, Constants.TimerFrameId, timerXY[0][0], timerXY[0][1], 0, paint);
		}
	}

	public void update() {
		
	}

	@Override
	public int getObjectPositionY() {
		// Reports the vertical middle of the table as the object's Y position.
		return cofeeDispenserTableXY[1] + (cofeeDispenserTableXY[3]>>1);
	}

	@Override
	public int getObjectTileID() {
		return 0;
	}

	/**
	 * Handles taps only in state 10 while the upgrade is not at maximum; returns true when the tap
	 * opens the upgrade.
	 */
	public boolean pointerPrssed(int x, int y) {
		if(ResortTycoonEngine.getEngineState()==10){
			if(!UpgradeIds.isMaxUpgraded(0)){
				if(isClickedOnCounter(x, y)){
					UpgradeIds.CreateCofeeUpgrade(false);
					return true;
				}
				
			}
		}
		
		return false;
	}
	
	

	private boolean isClickedOnCounter(int x, int y) {
		// A tap counts if it hits either the upgrade icon rect or the coffee counter polygon.
		return com.garlevel.miniframework.Util.isInRect(upgradeRect[0], upgradeRect[1], upgradeRect[2], upgradeRect[3], x,
				y) || Util.isClickedOnPoly(x, y, BackGround.COFEE_COUNTER_POLY_ID);
	}
	
	
	

	/**
	 * Scans the nozzles in order, and the first unlocked, filled nozzle decides the result. With
	 * trolley space, the cup moves and the method returns true. Without space, it shows the
	 * hands-full message and returns false without trying other nozzles.
	 */
	public boolean pickUpCofee() {
		for (int i = 0; i < isFilledCoffee.length; i++) {
			if(!isLockedCoffee[i]){
				if (isFilledCoffee[i]) {
					if (Trolley.getInstance().isSpaceAvailable()) {
						
						isFilledCoffee[i] = false;
						// Rewinding both animations and the counter restarts this nozzle's fill
						// cycle.
						startFeeling[i].reset();
						endFeeling[i].reset();
						currentCoffeeFeelingTime[i]=0;
						Trolley.getInstance().addObjectToTrolley(1);
						// Advances the tutorial only at XP level 1 while help 1 is at step 4.
						if (ShopConstants.getCurrentXpLevel() == 1
								&& HelpGenerator.getInstance().isShowhelp()
								&& HelpGenerator.getInstance().getHelpId() == 1 && HelpGenerator.getInstance().getIndex() == 4) {
							HelpGenerator.getInstance().incrementHelpStep();
						}
						return true;
					}else{
						Trolley.getInstance().ShowHandsFullMsg();
					}
					return false;
				}
			}
		}
		
		return false;
	}

	public EventCounter getEventCounter() {
		return eventCounter;
	}
	
	
	/**
	 * Converts the shape's center to screen coordinates by adding half the screen width;
	 * getCenterY does the same with the height.
	 */
	public static int getCenterX(int shapeId) {
		ERect tableRect = (ERect) Util.findShape(BackGround.getInstance().getMap(), shapeId);
		return (Constants.SCREEN_WIDTH >> 1) + (tableRect.getX() + (tableRect.getWidth() >> 1));
	}

	public static int getCenterY(int shapeId) {
		ERect tableRect = (ERect) Util.findShape(BackGround.getInstance().getMap(), shapeId);
		return (Constants.SCREEN_HEIGHT >> 1) + (tableRect.getY() + (tableRect.getHeight() >> 1));
	}
	
	/**
	 * Shortens the recipe time by upgrade level: level 6 and up by 50%, 5 by 40%, 4 by 30%, 2 to 3
	 * by 20%, and below 2 not at all. For example, 60 ticks at level 5 gives 60 - 24 = 36; integer
	 * division rounds the reduction down.
	 */
	private int getCofeeFeelingTime(int receipeId) {
		int coofeeCookingTime = ReceipeTimePrice.getReceipeCookingTime(receipeId);
		if (Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL >= 6) {
			coofeeCookingTime = coofeeCookingTime - (coofeeCookingTime * 50) / 100;
		} else if (Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL >= 5) {
			coofeeCookingTime = coofeeCookingTime - (coofeeCookingTime * 40) / 100;
		} else if (Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL >= 4) {
			coofeeCookingTime = coofeeCookingTime - (coofeeCookingTime * 30) / 100;
		} else if (Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL >= 2) {
			coofeeCookingTime = coofeeCookingTime - (coofeeCookingTime * 20) / 100;
		}
		return coofeeCookingTime; 
	}
	
	
	/**
	 * Nozzle 1 is always open, nozzle 0 opens at upgrade level 1 and nozzle 2 at level 3; any
	 * other index counts as locked.
	 */
	private boolean isLockedCofeeNosel( int index) {
		switch (index) {
		case 0:
			if(Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL<1){
				return true;
			}
			break;
		case 1:
			return false;
		case 2:
			if(Constants.COFEE_DISPENSER_CURRENT_UPGRADE_LEVEL<3){
				return true;
			}
			break;
		default:
			return true;
		}
		return false;
		
	}

	/**
	 * True rewinds every speed effect so paint() replays them in state 10; false stops them at
	 * once.
	 */
	public void SpeedUpgraded(boolean makeWithDiscount) {
		this.playSpeedEffect=makeWithDiscount;
		if(makeWithDiscount){
			for (int i = 0; i < unLockedNozzleSpeedEffect.length; i++) {
				unLockedNozzleSpeedEffect[i].reset();
			}
		}
		
	}
	
	public void ShowHand(){
		showHand=true;
		handHoldTime=System.currentTimeMillis();
	}
	
	public void paintHandHelp(Canvas canvas, Paint paint){
		GraphicsUtil.PaintHandEffect(canvas, upgradeRect[0],upgradeRect[1], upgradeRect[2], upgradeRect[3], 3, Constants.handEffect, paint);
	}
	
}
