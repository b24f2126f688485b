/*
 * Builds and runs a single level-up popup. load() inflates the menu layout from a .menuex file and
 * clones two star animations. createXpLevelUpPopUp fills that layout for one XP level, and update,
 * paint and the pointer methods pass their work to the loaded container. If a popup is already
 * showing or the game is in one of the listed gameplay states, the level goes into xpLevelUpvector
 * instead, and update later shows the oldest queued level once the popup is closed. OnBackPressed
 * closes the popup after its opening animation ends and passes the reward amounts and screen
 * positions to HudMenu.
 */
package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.conflity.ConflityBlast;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.gtantra.GTantra;
import com.garlevel.kitchentycoon.BackGround;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.utility.CustomerGenerateion;
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;
import com.garlevel.kitchentycoon.view.rooms.CottageManager;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.miniframework.layout.LinearLayout;
import com.garlevel.tint.Tint;
import com.garlevel.util.SoundManager;

import java.util.Vector;

public class XpLevelUpMenu implements MenuInterface {

	/**
	 * Created eagerly, and the private constructor keeps this the only instance, reached through
	 * getInstance.
	 */
	private static final XpLevelUpMenu ourInstance = new XpLevelUpMenu();
	/**
	 * Null until load runs and null again after unload; the pointer, paint and update paths check
	 * for null before using it.
	 */
	private ScrollableContainer container;
	/**
	 * True from the end of createXpLevelUpPopUp until OnBackPressed or setCreated clears it; while
	 * true, new levels are queued instead of shown.
	 */
	boolean isCreated = false;
	private int padding = Util.getScaleValue(5, Constants.Y_SCALE);
	
	// level-ups waiting until the popup can be shown
	Vector xpLevelUpvector = new Vector();
	
	public static XpLevelUpMenu getInstance() {
		return ourInstance;
	}

	private XpLevelUpMenu() {
	}

	
	
	/**
	 * load must have run first, because every control lookup goes through getContainer. Controls
	 * are reused from one popup to the next, so each branch sets again every weight, offset and
	 * height the other branch may have changed.
	 */
	public void createXpLevelUpPopUp(int xpLevel){
		// Levels are appended and update takes index 0 first, so the queue is first in, first out.
		// Duplicate levels are not filtered, so a level queued twice is shown twice.
		if(isCreated || isInGameplay()){
			xpLevelUpvector.add(xpLevel);
			return;
		}
		
		
		// The background, the blast that paint draws and the cottages are reset, and customers
		// reloaded, before the popup content is built.
		BackGround.getInstance().reset();
		ConflityBlast.getInstace().initBlast();
		CottageManager.getInstance().reset();
		
		CustomerGenerateion.getInstance().loadCustomer();
		
		// Title control 31 uses palette 60 for both its normal and selected states.
		TextControl textControl = (TextControl) Util.findControl(getContainer(), 31);
		textControl.setPallate(60);
		textControl.setSelectionPallate(60);
		textControl.setText(StringConstants.Congratulations);
		
		ScrollableContainer titleContainer = (ScrollableContainer) Util.findControl(getContainer(), 37);
		LinearLayout linearTitleLayout = titleContainer.getLayout();
		linearTitleLayout.setOffset(Util.getScaleValue(20, Constants.Y_SCALE));

		MultilineTextControl textControlxp = (MultilineTextControl) Util.findControl(getContainer(), 32);
		
		boolean isCurrencyAdded = false;
		
		
		final int DAY1_LEVEL = 2;
		ScrollableContainer levelUpDecorationContainer = (ScrollableContainer) Util.findControl(getContainer(), 24);
		// Level 2 in hotel index 0 gets a fixed layout: the decoration container holds only an
		// XpLevelUp2CustomControl. Text control 32 has no text set on this path, so it keeps
		// whatever text it already had.
		if(xpLevel == DAY1_LEVEL && Constants.HOTEL_INDEX == 0){
			
			((ScrollableContainer) Util.findControl(getContainer(), 16)).getLayout().setOffset(Util.getScaleValue(20, Constants.yScale));
			textControlxp.setWidthWeight(-1);
			textControlxp.setWidthWeight(-1);
			textControlxp.setSkipParentWrapSizeCalc(true);
			
			
			levelUpDecorationContainer.removeAll();
			XpLevelUp2CustomControl xpLevelUpCustomControl = new XpLevelUp2CustomControl();
			xpLevelUpCustomControl.setBorderColor(0xffffffff);
			levelUpDecorationContainer.addChildren(xpLevelUpCustomControl);
			
			ScrollableContainer xpLevelUpContainer2 = (ScrollableContainer) Util.findControl(getContainer(), 37);
			// Control 37 keeps only its first child. A second child is the customer-count line
			// that an earlier popup may have added.
			if (xpLevelUpContainer2.getChildrens().size() > 1) {
				xpLevelUpContainer2.removeChildren(xpLevelUpContainer2.getChild(1));
			}
			
			
			
		}else{
			
			((ScrollableContainer) Util.findControl(getContainer(), 16)).getLayout().setOffset(0);
			// Undoes the width and wrap settings that the level-2 path applies to text control 32.
			textControlxp.setWidthWeight(0);
			textControlxp.setWidthWeight(0);
			textControlxp.setSkipParentWrapSizeCalc(false);
			
			textControlxp.setPallate(30);
			textControlxp.setSelectionPallate(30);
			// For language index 5, the Are_on string follows the number. For example, level 7
			// gives You_are_now_at_level, a space, 7, a space, then Are_on.
			if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 5){
				textControlxp.setText(StringConstants.You_are_now_at_level +" "+ xpLevel +" "+ StringConstants.Are_on);
			}else{
				textControlxp.setText(StringConstants.You_are_now_at_level +" "+ xpLevel);
			}
			
			
			// Cards left from the previous popup are cleared before this level's decorations,
			// table, chefs, recipes and customer strip are added, in that order.
			levelUpDecorationContainer.removeAll();
			levelUpDecorationContainer.setScrollBarVisabilityType(1);
			levelUpDecorationContainer.setClipData(true);
			levelUpDecorationContainer.setWidthWeight(98);

			Vector unlockedDecorationVector = new Vector();
			unlockedDecorationVector.addAll(LevelCreator.getNewDecorationUnlocked(xpLevel));
			
			if(unlockedDecorationVector.isEmpty()==false){
				
				for (int i = 0; i < unlockedDecorationVector.size(); i++) {
					// Each entry is cast to Integer and passed as a decoration id with the flag
					// false.
					XpLevelUpDecorationCustomControl xpLevelUpDecorationCustomControl = new XpLevelUpDecorationCustomControl((Integer)unlockedDecorationVector.elementAt(i),false);
					xpLevelUpDecorationCustomControl.setBorderColor(0xffffffff);
					levelUpDecorationContainer.addChildren(xpLevelUpDecorationCustomControl);
				}
				
			}
			
			
			
			boolean isTableUnlocked = LevelCreator.isNewTableUnlocked(xpLevel);
			
			if(isTableUnlocked){
				// The table card uses the same control class, built with id 8 and the flag true.
				XpLevelUpDecorationCustomControl xpLevelUpDecorationCustomControl = new XpLevelUpDecorationCustomControl(8,true);
				xpLevelUpDecorationCustomControl.setBorderColor(0xffffffff);
				levelUpDecorationContainer.addChildren(xpLevelUpDecorationCustomControl);
			}
			
			
			
			// set once any unlocked recipe needs a chef, stays set for the rest of the loop
			boolean isRecipeUnlocked = false;
			
			// A null array means no recipes unlock at this level, and the whole recipe loop is
			// skipped.
			int[] unlockedRecipeArray = ReceipeIds.getNewReceipesAtXpLevel(xpLevel);
			
			if(unlockedRecipeArray !=null){
				
				for (int i = 0; i < unlockedRecipeArray.length; i++) {
					
					boolean isChefRecipeUnlocked = true;
					XpLevelUpMenuChefCustomControl xpLevelUpMenuChefCustomControl;
					
					
					// Listed recipe ids get a chef card, with an animation group and chef index,
					// placed before their recipe card. For example, recipe 17 adds the juicer chef
					// with index 5, then recipe card 17. Recipe 40 adds no chef card but still
					// counts as a chef recipe. Any other id adds only its recipe card.
					switch (unlockedRecipeArray[i]) {
					case 2:
						xpLevelUpMenuChefCustomControl=new XpLevelUpMenuChefCustomControl(Constants.PizzaMakerChefEnAnimationGroup, 1);
						xpLevelUpMenuChefCustomControl.setBorderColor(0xffffffff);
						levelUpDecorationContainer.addChildren(xpLevelUpMenuChefCustomControl);
						break;
					case 5:
						xpLevelUpMenuChefCustomControl=new XpLevelUpMenuChefCustomControl(Constants.WorkBoardChefEnAnimationGroup, 2);
						xpLevelUpMenuChefCustomControl.setBorderColor(0xffffffff);
						levelUpDecorationContainer.addChildren(xpLevelUpMenuChefCustomControl);
						// With language index 4, unlocking recipe 5 also sets the decoration
						// layout padding to 80 on the X scale.
						if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 4){
							levelUpDecorationContainer.getLayout().setPadding(Util.getScaleValue(80, Constants.X_SCALE));
						}
						break;
					case 8:
						xpLevelUpMenuChefCustomControl=new XpLevelUpMenuChefCustomControl(Constants.DeppFryerChefEnAnimationGroup, 3);
						xpLevelUpMenuChefCustomControl.setBorderColor(0xffffffff);
						levelUpDecorationContainer.addChildren(xpLevelUpMenuChefCustomControl);
						break;
					case 17:
						xpLevelUpMenuChefCustomControl=new XpLevelUpMenuChefCustomControl(Constants.JuicerChefEnAnimationGroup, 5);
						xpLevelUpMenuChefCustomControl.setBorderColor(0xffffffff);
						levelUpDecorationContainer.addChildren(xpLevelUpMenuChefCustomControl);
						break;
					case 19:
						xpLevelUpMenuChefCustomControl=new XpLevelUpMenuChefCustomControl(Constants.Resort2WorkBoardChefEnAnimationGroup, 6);
						xpLevelUpMenuChefCustomControl.setBorderColor(0xffffffff);
						levelUpDecorationContainer.addChildren(xpLevelUpMenuChefCustomControl);
						break;
					case 24:
						xpLevelUpMenuChefCustomControl=new XpLevelUpMenuChefCustomControl(Constants.Resort2DeepFryerChefEnAnimationGroup, 7);
						xpLevelUpMenuChefCustomControl.setBorderColor(0xffffffff);
						levelUpDecorationContainer.addChildren(xpLevelUpMenuChefCustomControl);
						break;
					case 32:
						xpLevelUpMenuChefCustomControl=new XpLevelUpMenuChefCustomControl(Constants.NorthIndiaChefEnAnimationGroup, 9);
						xpLevelUpMenuChefCustomControl.setBorderColor(0xffffffff);
						levelUpDecorationContainer.addChildren(xpLevelUpMenuChefCustomControl);
						break;
					case 40:
						break;
					case 35:
						xpLevelUpMenuChefCustomControl=new XpLevelUpMenuChefCustomControl(Constants.MixIndiaChefEnAnimationGroup, 10);
						xpLevelUpMenuChefCustomControl.setBorderColor(0xffffffff);
						levelUpDecorationContainer.addChildren(xpLevelUpMenuChefCustomControl);
						break;
					case 36:
						xpLevelUpMenuChefCustomControl=new XpLevelUpMenuChefCustomControl(Constants.HydrabadChefEnAnimationGroup, 11);
						xpLevelUpMenuChefCustomControl.setBorderColor(0xffffffff);
						levelUpDecorationContainer.addChildren(xpLevelUpMenuChefCustomControl);
						break;
					default:
						isChefRecipeUnlocked = false;
						break;
					}
					
					if(isChefRecipeUnlocked){
						isRecipeUnlocked = true;
					}
					
					
					// Because isRecipeUnlocked never resets inside the loop, every later iteration
					// sets the same extra height of 10 on the Y scale again.
					if((isRecipeUnlocked == true) && 
							(Constants.HOTEL_INDEX == 1 || Constants.HOTEL_INDEX == 2 )
							&& (ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected() == 5)){
						levelUpDecorationContainer.setAdditionalHeight(Util.getScaleValue(10, Constants.Y_SCALE));	
					}
					
					// Every unlocked recipe gets its own card, whether or not a chef card came
					// before it.
					XpLevelUpMenuRecipeCustomControl xpLevelUpRecipeCustomControl=new XpLevelUpMenuRecipeCustomControl(unlockedRecipeArray[i]);
					xpLevelUpRecipeCustomControl.setBorderColor(0xffffffff);
					levelUpDecorationContainer.addChildren(xpLevelUpRecipeCustomControl);
					
					// Marks each unlocked recipe as new on the landing menu.
					LandingMenu.getInstance().setNewRecipeUnlocked(true, unlockedRecipeArray[i]);
					
				}	
			}
			
			
			

			// A customer increase adds a strip labelled " +1" for the new customer type. It also
			// replaces the second child of control 37 with a line showing the new customer
			// maximum.
			boolean iscustomerIncrement = LevelCreator.isCustomerIncremented(xpLevel);

			if(iscustomerIncrement){
				
				XpLevelUpMenuCustomerStripCustomControl xpLevelUpMenuCustomerStripCustomControl = new XpLevelUpMenuCustomerStripCustomControl(CustomerGenerateion.getInstance().getNewCustomerAnimGroup(xpLevel), xpLevel);
				xpLevelUpMenuCustomerStripCustomControl.setText(" +1");
				xpLevelUpMenuCustomerStripCustomControl.setBorderColor(0xffffffff);
				levelUpDecorationContainer.addChildren(xpLevelUpMenuCustomerStripCustomControl);
				
				
				ScrollableContainer xpLevelUpContainer = (ScrollableContainer) Util.findControl(getContainer(), 37);
				if (xpLevelUpContainer.getChildrens().size() > 1) {
					xpLevelUpContainer.removeChildren(xpLevelUpContainer.getChild(1));
				}
				
				// The per-hotel table is indexed by Constants.getXpLevel(xpLevel). An index
				// outside the table throws ArrayIndexOutOfBoundsException.
				int maxCustomerReached = LevelCreator.getMaxCustomerAsPerXp(Constants.HOTEL_INDEX)[Constants.getXpLevel(xpLevel)];
				
				XpLevelUpCustomerTextCustomControl xpLevelUpCustomerTextCustomControl = new XpLevelUpCustomerTextCustomControl(maxCustomerReached);
				xpLevelUpCustomerTextCustomControl.setBorderColor(0xffffffff);
				xpLevelUpCustomerTextCustomControl.setWidthWeight(-1);
				xpLevelUpContainer.addChildren(xpLevelUpCustomerTextCustomControl);
				
				ScrollableContainer mainContainer = (ScrollableContainer) Util.findControl(getContainer(), 15);
				// Height weights are 85 and 83 when customer or recipe content was added, and 70
				// and 80 when neither was.
				mainContainer.setHeightWeight(85);
				
				ScrollableContainer mainContainerXpText = (ScrollableContainer) Util.findControl(getContainer(), 16);
				mainContainerXpText.setHeightWeight(83);
				
			}else{
				
				ScrollableContainer xpLevelUpContainer = (ScrollableContainer) Util.findControl(getContainer(), 37);
				if (xpLevelUpContainer.getChildrens().size() > 1) {
					xpLevelUpContainer.removeChildren(xpLevelUpContainer.getChild(1));
				}
				
				if(isRecipeUnlocked){
					ScrollableContainer mainContainer = (ScrollableContainer) Util.findControl(getContainer(), 15);
					mainContainer.setHeightWeight(85);
					
					ScrollableContainer mainContainerXpText = (ScrollableContainer) Util.findControl(getContainer(), 16);
					mainContainerXpText.setHeightWeight(83);
				}else{
					ScrollableContainer mainContainer = (ScrollableContainer) Util.findControl(getContainer(), 15);
					mainContainer.setHeightWeight(70);
					
					ScrollableContainer mainContainerXpText = (ScrollableContainer) Util.findControl(getContainer(), 16);
					mainContainerXpText.setHeightWeight(80);
				}
			}

			

			
			// with nothing else unlocked, the rewards go into the decoration container
			ScrollableContainer currencyContainer = (ScrollableContainer) Util.findControl(getContainer(), 24);
			
			// This container is empty only when no decoration, table, recipe or customer card was
			// added. In that case control 37 gets 180 extra height on the Y scale to make room for
			// the reward strips.
			if(currencyContainer.getChildrens().isEmpty()){

				ScrollableContainer xpLevelUpContainer = (ScrollableContainer) Util.findControl(getContainer(), 37);
				int height = Util.getScaleValue(180, Constants.Y_SCALE);
				xpLevelUpContainer.setAdditionalHeight(height);
				
				GemStripCustomControl xpLevelUpMenuGemStripCustomControl = new GemStripCustomControl(false);
				// The gem strip is added before the coin strip, because OnBackPressed reads child
				// 0 as gems and child 1 as coins. The amounts are kept in fields for that method.
				gemsValue = LevelCreator.getGemsOn_XpLevelUp(Constants.HOTEL_INDEX)[Constants.getXpLevel(xpLevel)];
				xpLevelUpMenuGemStripCustomControl.setText(" +" + gemsValue);
				xpLevelUpMenuGemStripCustomControl.setBorderColor(0xffffffff);
				currencyContainer.addChildren(xpLevelUpMenuGemStripCustomControl);

				CoinStripCustomControl xpLevelUpMenuCoinStripCustomControl = new CoinStripCustomControl(false);
				coinValue = LevelCreator.getCoinsOn_XpLevelUp(Constants.HOTEL_INDEX)[Constants.getXpLevel(xpLevel)];
				xpLevelUpMenuCoinStripCustomControl.setText(" +" + coinValue);
				xpLevelUpMenuCoinStripCustomControl.setBorderColor(0xffffffff);
				currencyContainer.addChildren(xpLevelUpMenuCoinStripCustomControl);
				
				isCurrencyAdded = true;
				
			}else{
				ScrollableContainer xpLevelUpContainer = (ScrollableContainer) Util.findControl(getContainer(), 37);
				// Clears any extra height an earlier reward-only popup left on control 37.
				xpLevelUpContainer.setAdditionalHeight(0);
			}
		}
		
		

		// Control 33 is cleared on every call and filled only when the rewards were not placed in
		// control 24. Exactly one of the two containers ends up holding the gem and coin strips.
		ScrollableContainer currencyStripContainer = (ScrollableContainer) Util.findControl(getContainer(), 33);
		currencyStripContainer.removeAll();
		
		
		if(!isCurrencyAdded){
			
			GemStripCustomControl xpLevelUpMenuGemStripCustomControl = new GemStripCustomControl(false);
			gemsValue = LevelCreator.getGemsOn_XpLevelUp(Constants.HOTEL_INDEX)[Constants.getXpLevel(xpLevel)];
			xpLevelUpMenuGemStripCustomControl.setText(" +" + gemsValue);
			xpLevelUpMenuGemStripCustomControl.setBorderColor(0xffffffff);
			currencyStripContainer.addChildren(xpLevelUpMenuGemStripCustomControl);

			CoinStripCustomControl xpLevelUpMenuCoinStripCustomControl = new CoinStripCustomControl(false);
			coinValue = LevelCreator.getCoinsOn_XpLevelUp(Constants.HOTEL_INDEX)[Constants.getXpLevel(xpLevel)];
			xpLevelUpMenuCoinStripCustomControl.setText(" +" + coinValue);
			xpLevelUpMenuCoinStripCustomControl.setBorderColor(0xffffffff);
			currencyStripContainer.addChildren(xpLevelUpMenuCoinStripCustomControl);
			
		}

		
		// Layout is recomputed after all children change. Only then is the popup marked created
		// and sound 13 played.
		Util.reallignContainer(getContainer());
		isCreated = true;
		
		SoundManager.getInstance().playSound(13);

	}
	
	/**
	 * True when the canvas is in state 8 and the engine is in one of six states. Popups are queued
	 * rather than shown during these states.
	 */
	private boolean isInGameplay() {
		
		if((ResortTycoonCanvas.getCanvasState()==8) &&
				(ResortTycoonEngine.getEngineState() == 9 ||
				ResortTycoonEngine.getEngineState() == 14 ||
				ResortTycoonEngine.getEngineState() == 13 ||
				ResortTycoonEngine.getEngineState() == 29 ||
				ResortTycoonEngine.getEngineState() == 26 ||
				ResortTycoonEngine.getEngineState() == 27)){
		 return true;
		}
		
		return false;
	}
	
	
	/**
	 * Canvas state 8 with engine state 10. In this case update also waits for the landing menu's
	 * animation before showing a queued popup.
	 */
	private boolean isOnLandingScreen(){
		if((ResortTycoonCanvas.getCanvasState()==8) &&
				(ResortTycoonEngine.getEngineState() == 10)){
			return true;
		}
		return false;
	}
	
	/**
	 * Lets other code open or close the popup flag without the reward effects that OnBackPressed
	 * starts.
	 */
	public void setCreated(boolean isCreated){
		this.isCreated = isCreated;
	}

	@Override
	public void load() {
		try {
			// Animations 17 and 14 are set before the container, so whenever the container exists
			// these two are set as well.
			winChakra =  (Constants.StarEnAnimationGroup.getAnimation(17) ).clone();
			winFlyingStar =  (Constants.StarEnAnimationGroup.getAnimation(14) ).clone();
			
			ResourceManager.getInstance().setFontResource(0, Constants.NOTO_FONT);
			

			NinePatchPNGBox ninepatchPNG = new NinePatchPNGBox(Constants.BIG1.getImage(), Constants.BIG2.getImage(),
					Constants.BIG4.getImage(), -1, Constants.BIG5.getImage(),
					Constants.BIG8.getImage(), Constants.BIG6.getImage(), Constants.BIG3.getImage(), Constants.BIG9.getImage(),
					Constants.BIG7.getImage());

			NinePatchPNGBox ninepatchPNGSmall = new NinePatchPNGBox(Constants.S1.getImage(),
					Constants.S2.getImage(), Constants.S4.getImage(), -329022, Constants.S5.getImage(),
					Constants.S8.getImage(), Constants.S6.getImage(), Constants.S3.getImage(), Constants.S9.getImage(), Constants.S7.getImage());

			NinePatchPNGBox ninepatchPNGSmallW = new NinePatchPNGBox(Constants.w1.getImage(), Constants.w2.getImage(),
					Constants.w4.getImage(), -1, Constants.w5.getImage(), Constants.w8.getImage(),
					Constants.w6.getImage(), Constants.w3.getImage(), Constants.w9.getImage(), Constants.w7.getImage());

			ResourceManager.getInstance().setPNGBoxResource(0, ninepatchPNG);
			ResourceManager.getInstance().setPNGBoxResource(1, ninepatchPNGSmall);
			ResourceManager.getInstance().setPNGBoxResource(2,
					ninepatchPNGSmallW);

			container = Util.loadContainer(
					GTantra.getFileByteData("/XpLevelUpMenu.menuex", KitchenTycoonActivity.getInstance()),
					1280, 800, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);

			Util.reallignContainer(getContainer());

			container.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {

					if (event.getEventId() == 4) {
						event.getSource().getId();
					}

				}
			});
			ResourceManager.getInstance().clear();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void unload() {
		// Only the container is dropped. isCreated and the queued levels stay as they are.
		container = null;
	}

	
	@Override
	public void pointerPressed(int x, int y) {
		// Each pointer event goes to the container only once load has succeeded.
		if(container!=null){
			container.pointerPressed(x, y);
		}
	}
	
	@Override
	public void pointerDragged(int x, int y) {
		if(container!=null){
			container.pointerDragged(x, y);
		}
		
	}
	
	@Override
	public void pointerReleased(int x, int y) {
		if(container!=null){
			container.pointerReleased(x, y);
		}
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		if (container != null) {
			Tint.getInstance().paintAplha(canvas, 150,paint);
			playEffect(canvas, paint);
			container.paintUI(canvas, paint);
			
			if(!ConflityBlast.getInstace().isAllBlastPainted()){
				ConflityBlast.getInstace().paint(canvas, paint);
			}
		}
	}

	@Override
	public void reset() {
	}
	
	public boolean isCreated() {
		return isCreated;
	}
	
	/**
	 * Set by update while the popup shows: the horizontal centre and top edge of control 18, used
	 * as the star effects' anchor.
	 */
	int winEffectX, winEffectY;

	@Override
	public void OnBackPressed() {
		
		if (!isCreated) {
			return;
		}

		try {
			
			if (getContainer() != null && isAnimOver()) {
				
				isCreated = false;
				
				// The rewards are in control 33 unless it is empty, in which case they were placed
				// in decoration container 24.
				ScrollableContainer xpLevelCurrencyContainer = (ScrollableContainer) Util.findControl(container, 33);
				if(xpLevelCurrencyContainer.getChildrens().isEmpty()){
					xpLevelCurrencyContainer = (ScrollableContainer) Util.findControl(getContainer(), 24);
				}

				// Each effect starts at the centre of its strip. For example, a strip at x 100
				// with width 60 gives gemX 130. An amount of 0 skips that effect.
				if (gemsValue != 0) {
					int gemIndex = 0;
					Control gemXpLevelUpContainerControl = xpLevelCurrencyContainer.getChild(gemIndex);
					int gemX = Util.getActualX(gemXpLevelUpContainerControl)
							+ (gemXpLevelUpContainerControl.getWidth() >> 1);
					int gemY = Util.getActualY(gemXpLevelUpContainerControl)
							+ (gemXpLevelUpContainerControl.getHeight() >> 1);
					HudMenu.getInstance().addGemEffect(gemX, gemY, gemsValue);
				}
		
				if (coinValue != 0) {
					int coinIndex = 1;
					Control coinXpLevelUpContainerControl = xpLevelCurrencyContainer.getChild(coinIndex);
					int coinX = Util.getActualX(coinXpLevelUpContainerControl)
							+ (coinXpLevelUpContainerControl.getWidth() >> 1);
					int coinY = Util.getActualY(coinXpLevelUpContainerControl)
							+ (coinXpLevelUpContainerControl.getHeight() >> 1);
					HudMenu.getInstance().addCoinEffect(coinX, coinY, coinValue);
				}

				
				
				// The decoration cards are cleared only after their positions have been read for
				// the effects.
				ScrollableContainer levelUpDecorationContainer = (ScrollableContainer) Util.findControl(getContainer(), 24);
				levelUpDecorationContainer.removeAll();
				
				
			}
			
		} catch (Exception e) {
		}
		
	}

	/**
	 * Written when the popup's rewards are built and read by OnBackPressed. Each call to
	 * createXpLevelUpPopUp that builds content overwrites both values.
	 */
	private int gemsValue,coinValue;
	/**
	 * Checks the start animation of control 0, which OnBackPressed uses to hold the popup open
	 * until it finishes.
	 */
	private boolean isAnimOver() {
		Control control = Util.findControl(getContainer(), 0);
		
		if(control.getStartAnimation().isAnimationOver()){
			return true;
		}
		
		return false;
	}

	public void paintItem(Canvas canvas, int itemId, int x, int y, int anchor, int index, Paint paint) {

	}

	/**
	 * Returns 0 for every id, as getCustomHeight does.
	 */
	public int getCustomWidth(int id) {

		return 0;
	}

	public int getCustomHeight(int id) {

		return 0;
	}

	public ScrollableContainer getContainer() {
		return container;
	}

	@Override
	public void update() {
		
		if(!isCreated){ // if control is not created, show the next queued level-up
			if(!xpLevelUpvector.isEmpty() && !isInGameplay() && this.getContainer()!=null){
				
				if(isOnLandingScreen()){
					if(LandingMenu.getInstance().isAnimOver()){
						createXpLevelUpPopUp((Integer)xpLevelUpvector.elementAt(0));
						xpLevelUpvector.removeElementAt(0);
					}
				}else{
					createXpLevelUpPopUp((Integer)xpLevelUpvector.elementAt(0));
					xpLevelUpvector.removeElementAt(0);
				}
				
				
				
			}
		}else if(isCreated){ //set effect loc , if control is created
			
			if(container!=null){
				
				// Recomputed on every update while the popup shows, so the effects follow control
				// 18 if the layout moves.
				Control starControl = Util.findControl(container, 18);
				int controlX = Util.getActualX(starControl);
				int controlY = Util.getActualY(starControl);

				int width = starControl.getWidth();

				winEffectX = controlX + (width >> 1);
				winEffectY = controlY;
				
			}
			
		}
		
	}

	/**
	 * Null until load clones them. playEffect runs only from paint, which first checks that the
	 * container is non-null.
	 */
	ENAnimation winChakra = null;
	ENAnimation winFlyingStar = null;
	private void playEffect(Canvas canvas, Paint paint) {
		
		winChakra.render(canvas, winEffectX, winEffectY,Constants.StarEnAnimationGroup, paint,true);
		winFlyingStar.render(canvas, winEffectX, winEffectY,Constants.StarEnAnimationGroup, paint,true);
		
	}

	/**
	 * Returns the queue itself, so callers read and change the same Vector that update takes
	 * levels from.
	 */
	public Vector getXpLevelUpvector() {
		return xpLevelUpvector;
	}

	
}
