/*
 * A singleton cake stand that keeps a count of cake slices, saves that count in global storage,
 * and draws the matching frame from the cake sprite set at a spot read from the background map.
 * load must run before paint or pointerPressed, because it builds the event counter, the sprites,
 * the refill animation and the table and touch rectangles. pickUpCake moves one slice to the
 * trolley. When the stand is empty, a tap inside the touch rectangle requests a refill, and
 * refillStand restores the full count and starts a star effect in paint.
 */
package com.garlevel.kitchentycoon.view.chefs;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.effectengine.ERect;
import com.garlevel.effectengine.Util;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.BackGround;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.menus.LandingMenu;
import com.garlevel.kitchentycoon.menus.UpgradeIds;
import com.garlevel.kitchentycoon.view.Trolley;
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.SoundManager;

public class CakeStand implements YPositionar {

	/**
	 * Shape ids in the background map, picked by Constants.HOTEL_INDEX, so that index must stay
	 * within 0 to 2.
	 */
	private static final int Machine_Pos_Id[] = { 318, 1193, 1402 };

	private static final CakeStand ourInstance = new CakeStand();
	EventCounter eventCounter;
	int[] cakeTableXY = new int[4];
	int[] collisionXY = new int[4];

	private int Empty_Table_FrameId = 0;

	GAnim refillAnim = null;
	private boolean playSpawnEffect = false;
	private ENAnimation spawnEffect = null;

	int MaxSlice = 8;
	int currentSlices = 8;
	
	private boolean showHand = false;
	private long handHoldTime = 0;

	public static CakeStand getInstance() {
		return ourInstance;
	}

	private CakeStand() {

	}

	public void load() {
		
		// Restores the count saved by pickUpCake and refillStand; with nothing saved the stand
		// starts full at 8 slices.
		if (GlobalStorage.getInstance().getValue("currentSlices") != null) {
			currentSlices = (Integer) GlobalStorage.getInstance().getValue("currentSlices");
		} 
		
		spawnEffect = Constants.StarEnAnimationGroup.getAnimation(2).clone();
		spawnEffect.setAnimationFps(15);
		eventCounter = new EventCounter();
		byte[] gtantraFileBytes = GTantra.getFileByteData("/cake.GT", KitchenTycoonActivity.getInstance());
		Constants.CakeGtantra.Load(gtantraFileBytes, true);

		ERect rect = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(),
				Machine_Pos_Id[Constants.HOTEL_INDEX]);
		// Map shape coordinates are relative to the screen centre, so half the screen size is
		// added; collisionXY holds top-left corner plus width and height.
		collisionXY[0] = (Constants.SCREEN_WIDTH >> 1) + rect.getX();
		collisionXY[1] = (Constants.SCREEN_HEIGHT >> 1) + rect.getY();
		collisionXY[2] = rect.getWidth();
		collisionXY[3] = rect.getHeight();

		// The table is anchored at the bottom centre of the shape: for x = -50 and width 100 on an
		// 800-wide screen, 400 - 50 + 50 gives 400.
		cakeTableXY[0] = (Constants.SCREEN_WIDTH >> 1) + rect.getX() + (rect.getWidth() >> 1);
		cakeTableXY[1] = (Constants.SCREEN_HEIGHT >> 1) + rect.getY() + rect.getHeight();
		cakeTableXY[2] = rect.getWidth();
		cakeTableXY[3] = rect.getHeight();
		refillAnim = new GAnim(Constants.CakeGtantra, 0);
		reset();
	}

	public void update() {

	}

	private void reset() {

	}

	public void unLoad() {
		eventCounter = null;
		Constants.CakeGtantra.unload();
	}

	public EventCounter getEventCounter() {
		return eventCounter;
	}

	public void paint(Canvas canvas, Paint paint) {
		
		if (ReceipeIds.IS_LOCKED_REC(14))
			return;
		
		if (currentSlices == 0) {
			Constants.CakeGtantra.DrawFrame(canvas, Empty_Table_FrameId, cakeTableXY[0], cakeTableXY[1], 0, paint);
			
			if (ResortTycoonEngine.getEngineState() == 10) {
				if (LandingMenu.getInstance().ispaintUpgradeAnim()) {
					refillAnim.render(canvas, cakeTableXY[0], cakeTableXY[1], 0, true, paint);
				}
			}
			

		} else {
			// The frame index rises as slices are taken: 8 slices draws frame 1, 1 slice draws
			// frame 8, and frame 0 is the empty table.
			Constants.CakeGtantra.DrawFrame(canvas, MaxSlice - currentSlices + 1, cakeTableXY[0], cakeTableXY[1], 0, paint);
		}

		eventCounter.paint(canvas, paint);
		
		if(showHand){
				// The hand hint shows only for LevelCreator.MaxHandTime milliseconds after
				// ShowHand, then is switched off until ShowHand is called again.
				if(System.currentTimeMillis() - handHoldTime < LevelCreator.MaxHandTime){
					GraphicsUtil.PaintHandEffect(canvas, cakeTableXY[0] + Constants.CakeGtantra.getFrameMinimumX(1), cakeTableXY[1] + Constants.CakeGtantra.getFrameMinimumY(1), 
							Constants.CakeGtantra.getFrameWidth(1), Constants.CakeGtantra.getFrameHeight(1), 4, Constants.handEffect, paint);
				}else{
				showHand = false;
			}
		}
		
		if (ResortTycoonEngine.getEngineState() == 10) {
			if (playSpawnEffect) {
				// The sound is played while the effect is on its first time frame.
				if (spawnEffect.getCurrentTimeFrame() == 0) {
					SoundManager.getInstance().playSound(8);
				}
				spawnEffect.render(canvas, cakeTableXY[0], cakeTableXY[1], Constants.StarEnAnimationGroup, paint, false);
				if (spawnEffect.isAnimOver()) {
					playSpawnEffect = false;
				}
			}
		}
	}

	/**
	 * Returns true only when a slice was moved; with no trolley space the hands-full message shows
	 * and the count is kept, and with no slices nothing happens.
	 */
	public boolean pickUpCake() {

		if (currentSlices > 0) {

			if (Trolley.getInstance().isSpaceAvailable()) {
				currentSlices--;
				GlobalStorage.getInstance().addValue("currentSlices", currentSlices);
				Trolley.getInstance().addObjectToTrolley(14);
				// Moves the pastry tutorial on when it is waiting at step 24.
				if(HelpGenerator.getInstance().isShowingPestryHelp() && HelpGenerator.getInstance().getIndex() == 24){
					HelpGenerator.getInstance().incrementHelpStep();
				}
				return true;
			} else {
				Trolley.getInstance().ShowHandsFullMsg();
			}
		}
		

		return false;
	}

	@Override
	public int getObjectTileID() {
		return 0;
	}

	/**
	 * The stand is depth-sorted by the bottom edge of the table.
	 */
	@Override
	public int getObjectPositionY() {
		return cakeTableXY[1];
	}
	

	public void ShowHand() {
		showHand  = true;
		handHoldTime = System.currentTimeMillis();
	
	}

	/**
	 * Taps only matter once the stand is empty, and then only inside the touch rectangle.
	 */
	public void pointerPressed(int x, int y) {

		if (currentSlices <= 0) {
			if (com.garlevel.miniframework.Util.isInRect(collisionXY[0], collisionXY[1], collisionXY[2], collisionXY[3], x, y)) {
				UpgradeIds.CreateCakeRefill(false);
			} 
		} 
		
	}

	public void refillStand() {
		currentSlices = MaxSlice;
		GlobalStorage.getInstance().addValue("currentSlices", currentSlices);
		// The flag is cleared in paint once the star animation ends, and it advances only while
		// the engine state is 10.
		playSpawnEffect = true;
	}

	public boolean isEmpty() {
		return currentSlices <= 0;
	}
}
