/*
 * Drives the daily reward screen as a singleton. loadDailyRewardsContainer builds the menu from a
 * layout file, applies skins and localized texts, and attaches a tap handler; dailyRewards then
 * highlights the slot for a given day. Taps only raise static flags, and update() consumes them:
 * it grants gems through addReward(rewardDay) and closes the menu by restoring canvas and engine
 * state. paint dims the scene, draws the container and then the title frame positioned by
 * setrewardTexts. Unloading sets the container to null, and paint, the pointer handlers and
 * reloadText then do nothing.
 */
package com.garlevel.rewards;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.gtantra.GTantra;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.HudMenu;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.tint.Tint;
import com.garlevel.util.GameActivity;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;

public class RewardMenu {

	private int textBoxX;
	private int textBoxY;
	private int recTextBoxX;
	private int recTextBoxY;
	private ScrollableContainer container;
	/**
	 * dailyRewards always sets presentDay to 1, and the tap handler compares it with slot days 1
	 * to 3. update passes rewardDay to addReward; collectReward resets it to -1, which grants
	 * nothing.
	 */
	public static int presentDay = -1;
	public static int rewardDay = -1;
	/**
	 * pointerPressed sets these to true when a tap lands on control 11 or control 15.
	 */
	public static boolean buttonPressed;
	public static boolean watchVideobuttonPressed;
	private static RewardMenu instance;
	/**
	 * Holds frame 0's collision rectangle of ShopCardGtantra as x, y, width and height offsets.
	 * setrewardTexts fills it and paintText reads it, so the menu must be set up before it is
	 * painted.
	 */
	int[] temp = null;
	public  static boolean collectReward;
	/**
	 * When set, addGems doubles the amount and anchors the gem effect on control 15; addGems and
	 * dailyRewards clear it.
	 */
	public static boolean CLAIM_2X=false;
	/**
	 * Counts update calls made while CLAIM_2X is set; once it passes 15, update restores the
	 * canvas state.
	 */
	private static int waitTimeCounter;
	private int rectThickness = Util.getScaleValue(1f,Constants.Y_SCALE);

	private RewardMenu() {
	

	}

	public static RewardMenu getInstance() {
		if (instance == null) {
			instance = new RewardMenu();
		}
		return instance;
	}

	public ScrollableContainer getContainer() {
		return container;
	}

	/**
	 * Dropping the reference is what closes the menu.
	 */
	public void unloadDailyRewardsContainer() {

		container = null;

	}

	

	/**
	 * Registers the button skin at PNG box slot 0 and the hover skin at slot 1, then loads a
	 * layout designed at 1280x800 and scaled to the screen. Texts are set and the container is
	 * realigned before the event handler is attached; setrewardTexts needs the container field to
	 * be assigned already.
	 */
	public void loadDailyRewardsContainer() {

		ResourceManager.getInstance().setFontResource(0, Constants.NOTO_FONT);
		
		try {
			
			ResourceManager.getInstance().setFontResource(0, Constants.NOTO_FONT);
			
			/*
			 * Button Boxes colors
			 */
			
			NinePatchPNGBox setSkinButtonPngNinePatchBox = new NinePatchPNGBox(
					Constants.BIG1.getImage(), Constants.BIG2.getImage(),
					Constants.BIG4.getImage(), -10348,
					Constants.BIG5.getImage(), Constants.BIG8.getImage(),
					Constants.BIG6.getImage(), Constants.BIG3.getImage(),
					Constants.BIG9.getImage(), Constants.BIG7.getImage());
			
			
			ResourceManager.getInstance().setPNGBoxResource(
					0,
					setSkinButtonPngNinePatchBox);
			
			/*
			 *  buttonboxes hover colors
			 */
		

			NinePatchPNGBox hoverPngNinePatchBox = new NinePatchPNGBox(
					Constants.S1.getImage(), Constants.S2.getImage(),
					Constants.S4.getImage(), -329022,
					Constants.S5.getImage(), Constants.S8.getImage(),
					Constants.S6.getImage(), Constants.S3.getImage(),
					Constants.S9.getImage(), Constants.S7.getImage());

			ResourceManager.getInstance().setPNGBoxResource(
					1,
					hoverPngNinePatchBox);
		
	
			container = Util
					.loadContainer(GTantra.getFileByteData(
							"/dailyreward.menuex",
							GameActivity.getInstance()), 1280, 800,
							Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,true);
			
			setrewardTexts();

			Util.reallignContainer(getContainer());

			container.setEventManager(new EventManager() {

				public void event(Event event) {

					// Events with id 4 or 0 count as activation. Slots 5, 6 and 7 raise
					// collectReward only when presentDay is 1, 2 or 3 respectively, while slot 10
					// always does. After dailyRewards sets presentDay to 1, only slot 5 of the
					// first three responds.
					if ((event.getEventId() == 4 || event.getEventId() == 0)) {

						int id = event.getSource().getId();
						switch (id) {
							case 5: 
								
								if(presentDay==1)
								{
									if(!collectReward)
									{
										collectReward=true;
									}
								}
								
								break;
							case 6:

								if(presentDay==2)
								{
									if(!collectReward)
									{
										collectReward=true;
									}
								}
								
								break;
							case 7:
								
								if(presentDay==3)
								{
									if(!collectReward)
									{
										collectReward=true;
									}
								}
								
								
								break;
							case 10:
								
								if (!collectReward) {
									collectReward = true;
								}
								
								break;
						}
					}
				}
			});

		} catch (Exception e) {

			e.printStackTrace();
		}

	}
	

	/**
	 * If canvas state is 8 it stays 8, and engine state returns to 10 when the previous engine
	 * state was 10; any other canvas state becomes 4. The menu is then unloaded.
	 */
	private void collectReward() {
		rewardDay = -1;

		if(ResortTycoonCanvas.getCanvasState()==8)
		{
			ResortTycoonCanvas.getInstance().setCanvasState(8);
			if(ResortTycoonEngine.getPrevousEngineState()==10)
			{
				ResortTycoonEngine.setEngineState(10);
			}
		}else
		{
			ResortTycoonCanvas.getInstance().setCanvasState(4);
		}
	

		RewardMenu.getInstance().unloadDailyRewardsContainer();

	}

	/**
	 * Control 1 gets a width weight of 85 for language 1, or for language 3 with "hres" resources,
	 * and 75 otherwise. The title frame is centered horizontally on control 1 and raised by half
	 * its height, so it straddles the top edge. For example, a width of 600 and a frame width of
	 * 400 put recTextBoxX at control x plus 100.
	 */
	private void setrewardTexts() {
		if(getContainer()!=null)
		{

			if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==1){
				ScrollableContainer scrollableContainer = (ScrollableContainer) Util.findControl(getContainer(), 1);
				scrollableContainer.setWidthWeight(85);
			}else if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==3){
				if(Resources.getResDirectory().equals("hres")){
					ScrollableContainer scrollableContainer = (ScrollableContainer) Util.findControl(getContainer(), 1);
					scrollableContainer.setWidthWeight(85);
				}else{
					ScrollableContainer scrollableContainer = (ScrollableContainer) Util.findControl(getContainer(), 1);
					scrollableContainer.setWidthWeight(75);
				}
			}else{
				ScrollableContainer scrollableContainer = (ScrollableContainer) Util.findControl(getContainer(), 1);
				scrollableContainer.setWidthWeight(75);
			}

			TextControl tc1 = (TextControl) Util.findControl(getContainer(), 4);
			tc1.setPallate(82);
			tc1.setSelectionPallate(82);
			tc1.setText(StringConstants.Congratulations);
			
			TextControl tc2 = (TextControl) Util.findControl(getContainer(), 25);
			// Languages 1 to 4 use palette 81; all others use 80.
			if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4 ||
						ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2 ||
						ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 ||
						ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 ){
				tc2.setPallate(81);
				tc2.setSelectionPallate(81);
			}else{
				tc2.setPallate(80);
				tc2.setSelectionPallate(80);
			}
			
			
			
			
			tc2.setText(StringConstants.DailyInfo);

			Constants.NOTO_FONT.setColor(32);
			Container rm = (Container) Util.findControl(getContainer(), 1);
			temp = new int[4];
			Constants.ShopCardGtantra.getCollisionRect(0,temp, 0);
			recTextBoxX = Util.getActualX(rm)+((rm.getWidth()-Constants.ShopCardGtantra.getFrameWidth(0))>>1);
			recTextBoxY = Util.getActualY(rm)-(Constants.ShopCardGtantra.getFrameHeight(0)>>1);
			
			textBoxX = recTextBoxX+temp[0]+
					((temp[2]-Constants.NOTO_FONT.getStringWidth(StringConstants.DAILYREWARDS))>>1);
			
		    textBoxY = recTextBoxY+temp[1]+
		        ((temp[3]-Constants.NOTO_FONT.getStringHeight(StringConstants.DAILYREWARDS))>>1);
			
		    // Controls 8 and 9 are hidden and kept out of the parent's size calculation, so the
		    // realign that follows lays out without them.
		    CustomControl pause = (CustomControl) Util.findControl(getContainer(), 8);
		    pause.setVisible(false);
		    pause.setSkipParentWrapSizeCalc(true);
		    
		    pause = (CustomControl) Util.findControl(getContainer(), 9);
		    pause.setVisible(false);
		    pause.setSkipParentWrapSizeCalc(true);
		    
		    Util.reallignContainer(getContainer());

		}
		

	}
	
	/**
	 * With no rewarded video available, control 15 is removed from control 17. A loaded container
	 * is required.
	 */
	public void reset() {
		if(!RewardedVideoAd.getInstance().isRewardedVideoAdAvailable()) {
			ScrollableContainer sc = (ScrollableContainer) Util.findControl(getContainer(), 17);
			sc.removeChildren( Util.findControl(getContainer(), 15));
		}
		Util.reallignContainer(getContainer());
	}
	
	/**
	 * Maps the day to a slot control: 1 to 5, 2 to 6, 3 to 7 and any other value except -1 to 10
	 * (day 5 picks control 10). The slot is selected, glows and is scrolled into view in container
	 * 12. Day 1 sets engine state 25 and the others set canvas state 20. The -1 case unloads the
	 * menu, yet presentDay and CLAIM_2X are still reset.
	 */
	public void dailyRewards(int day) {

		if (day == -1) {

			getInstance().unloadDailyRewardsContainer();

		}

		else if (day == 1) {
			Rewards daySecond = (Rewards) Util.findControl(getContainer(), 5);
			daySecond.setShowEffect(true);
			Util.selectControl(daySecond);
			ResortTycoonEngine.setEngineState(25);
			Container cont = (Container) Util.findControl(getContainer(), 12);
			showConatiner(cont, daySecond);
		
		} else if (day == 2) {
			Rewards daySecond = (Rewards) Util.findControl(getContainer(), 6);
			daySecond.setShowEffect(true);
			Util.selectControl(daySecond);
			ResortTycoonCanvas.getInstance().setCanvasState(20);
			Container cont = (Container) Util.findControl(getContainer(), 12);
			showConatiner(cont, daySecond);

		} else if (day == 3) {
			Rewards daySecond = (Rewards) Util.findControl(getContainer(), 7);
			daySecond.setShowEffect(true);
			Util.selectControl(daySecond);
			ResortTycoonCanvas.getInstance().setCanvasState(20);
			Container cont = (Container) Util.findControl(getContainer(), 12);
			showConatiner(cont, daySecond);
		
		}

		else {
			Rewards daySecond = (Rewards) Util.findControl(getContainer(), 10);
			daySecond.setShowEffect(true);
			Util.selectControl(daySecond);
			ResortTycoonCanvas.getInstance().setCanvasState(20);
			Container cont = (Container) Util.findControl(getContainer(), 12);
			showConatiner(cont, daySecond);


		}
		presentDay =1;
		CLAIM_2X=false;
	}

	/**
	 * Day 1 gives 10 gems, day 2 gives 25, and every other day except -1 gives 50. For example,
	 * day 2 with CLAIM_2X set shows 50.
	 */
	public void addReward(int day) {
		if (day == -1) {

		} else if (day==1) {
			addGems(10);
		}

		else if (day==2) {
			
			addGems(25);
		}

		else if (day==3) {

			addGems(50);
		}

		else {
		
			addGems(50);
		}
	
	}
	
	/**
	 * menucontainer must be a ScrollableContainer or the cast throws ClassCastException.
	 */
	public void showConatiner(Container menucontainer,
			Control focusedInactive) {
		// Index of the control inside the container.
		int indexOfContainer = menucontainer
				.getChildrenIndex(focusedInactive);

		// Shows the selected child in the scroller.
		((ScrollableContainer) menucontainer).selectChild(
				indexOfContainer, false);
	}


	/**
	 * The popup and the gem effect use the same amount; the effect starts at the center of control
	 * 15 for a doubled claim or control 11 otherwise. Clearing CLAIM_2X afterward limits doubling
	 * to one grant.
	 */
	private void addGems(int amount) {
		if(CLAIM_2X) {
			GameActivity.getInstance().showDailyRewardPopup(amount*2);
			Rewards rewards = (Rewards) Util.findControl(getContainer(), 15);
			if (rewards != null) {

				int boxX = Util.getActualX(rewards);
				int boxY = Util.getActualY(rewards);
				int txtImageIndex = (rewards.getWidth() >> 1);
				int txtImageIndexY = (rewards.getHeight() >> 1);

				HudMenu.getInstance().addGemEffect(boxX + txtImageIndex, boxY + txtImageIndexY, amount*2);
			}
		} else {
			GameActivity.getInstance().showDailyRewardPopup(amount);
			Rewards rewards = (Rewards) Util.findControl(getContainer(), 11);
			if (rewards != null) {

				int boxX = Util.getActualX(rewards);
				int boxY = Util.getActualY(rewards);
				int txtImageIndex = (rewards.getWidth() >> 1);
				int txtImageIndexY = (rewards.getHeight() >> 1);

				HudMenu.getInstance().addGemEffect(boxX + txtImageIndex, boxY + txtImageIndexY, amount);
			}
		}

		CLAIM_2X=false;
		
		
	
	}
	/**
	 * Because addGems clears CLAIM_2X, a collection for any day other than -1 reaches the check
	 * below with the flag false and closes the menu at once. For example, rewardDay 2 with
	 * CLAIM_2X set grants 50 gems and then closes. Only rewardDay -1 leaves the flag set and the
	 * menu open.
	 */
	public void update(){
		
		
		if(CLAIM_2X){
			waitTimeCounter++;
			if(waitTimeCounter >15){
				if(ResortTycoonCanvas.getCanvasState()==8)
				{
					ResortTycoonCanvas.getInstance().setCanvasState(8);
					if(ResortTycoonEngine.getPrevousEngineState()==10)
					{
						ResortTycoonEngine.setEngineState(10);
					}
				}else
				{
					ResortTycoonCanvas.getInstance().setCanvasState(4);
				}
				
			}
		}
		
		if (collectReward) {
			
			addReward(rewardDay);
		
			if(!CLAIM_2X){
				collectReward();
			}
			
			collectReward = false;

		}
		
		
	}
	
	/**
	 * An alpha tint of 150 is painted first so the menu sits over a dimmed scene, and the title is
	 * drawn last so its frame overlaps the container.
	 */
	public void paint(Canvas canvas, Paint mPaint) {
		
		if(getContainer()!=null)
		{
			Tint.getInstance().paintAplha(canvas, 150, mPaint);
			
			container.paintUI(canvas, mPaint);
			
			paintText(canvas, mPaint);
			
			
		}
		
	}
	
	/**
	 * The title is laid out inside the collision rectangle held in temp; color 45 is used for
	 * languages 1 to 4 and 32 for the rest.
	 */
	private void paintText(Canvas canvas, Paint mPaint) {
		Constants.ShopCardGtantra.DrawFrame(canvas, 0, recTextBoxX, recTextBoxY, 0, mPaint);
		
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4 ||
				ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 1 ||
				ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 2 ||
				ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 3 ){
			Constants.NOTO_FONT.setColor(45);
		}else{
			Constants.NOTO_FONT.setColor(32);
		}
		Constants.NOTO_FONT.drawPage(canvas, StringConstants.DAILYREWARDS, recTextBoxX+temp[0],
				recTextBoxY+ temp[1], temp[2], temp[3], 272, mPaint);

	}
	
	/**
	 * The hit area starts at each control's top-left and is one green button wide and 1.5 button
	 * heights tall; a button height of 60 gives 90. A hit plays sound 2, sets the flag and
	 * consumes the tap; other taps go to the container.
	 */
	public void pointerPressed(int x, int y) {
		
		if(getContainer()!=null)
		{
			Rewards advertise = (Rewards) Util.findControl(getContainer(), 11);
			if (advertise != null) {

				int boxOdilX = Util.getActualX(advertise);
				int boxOdilY = Util.getActualY(advertise);
				int otherx = Constants.GREEN_BUTTON_BG.getWidth();
				int othery = Constants.GREEN_BUTTON_BG.getHeight()+ (Constants.GREEN_BUTTON_BG.getHeight()>>1);

				if (Util.isInRect(boxOdilX, boxOdilY,
						otherx, othery, x,
						y)) {
					SoundManager.getInstance().playSound(2);
					if (!buttonPressed) {
						buttonPressed = true;
					}
					return;
				}
			}
			
			Rewards rewardVideo = (Rewards) Util.findControl(getContainer(), 15);
			if (rewardVideo != null) {

				int boxOdilX = Util.getActualX(rewardVideo);
				int boxOdilY = Util.getActualY(rewardVideo);
				int otherx = Constants.GREEN_BUTTON_BG.getWidth();
				int othery = Constants.GREEN_BUTTON_BG.getHeight()+ (Constants.GREEN_BUTTON_BG.getHeight()>>1);

				if (Util.isInRect(boxOdilX, boxOdilY,
						otherx, othery, x,
						y)) {
					SoundManager.getInstance().playSound(2);
					if (!watchVideobuttonPressed) {
						watchVideobuttonPressed = true;
					}
					return;
				}
			}
			
			getContainer().pointerPressed(x, y);
			
		}
		
	}

	public void pointerReleased(int x, int y) {
		if(getContainer()!=null)
		{
			getContainer().pointerReleased(x, y);
		}
	}

	public void pointerDragged(int x, int y) {
		if(getContainer()!=null)
		{
			getContainer().pointerDragged(x, y);
		}
	}


	/**
	 * Does nothing, so a back press routed here leaves the menu as it is.
	 */
	public void OnBackPressed() {
	}

	/**
	 * Re-runs setrewardTexts so the texts, width weights and title position follow the currently
	 * selected language.
	 */
	public void reloadText() {
		
		if(getContainer()!=null)
		{
			setrewardTexts();
		}
		
		
	}


}
