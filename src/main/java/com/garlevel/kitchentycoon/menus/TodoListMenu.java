package com.garlevel.kitchentycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.deseigner.ToDoListDeseigner;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.tint.Tint;
import com.garlevel.util.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Resources;

import java.util.Collections;
import java.util.Vector;

public class TodoListMenu implements MenuInterface {

	/**
	 * Single shared instance; the constructor is private, so callers reach the menu only through
	 * `getInstance`.
	 */
	private static final TodoListMenu ourInstance = new TodoListMenu();
	
	private ScrollableContainer container;
	/**
	 * Static so other code can request a rebuild without holding the instance. The next `update`
	 * consumes it once and clears it.
	 */
	private static boolean refreshList = false; 

	//help
	private boolean 	isTodoListFountainFreeHelpShown = false;
	/**
	 * Defaults apply until `loadRms` finds a stored value, which then overwrites them.
	 */
	private boolean 	isTodoListFountainClaimHelpShown = true;
	private boolean 	isTodoListPastaStorageHelpShown = false;
	private boolean 	isTodoListPastaStorageClaimHelpShown = false;
	/**
	 * Screen rectangle (x, y, width, height) of the button the tutorial hand points at. `update`
	 * fills it, and `paint` and the pointer handlers read it.
	 */
	private int[]		isTodoListButtonRect = new int[4];

	private boolean 	isCloseHelp1Shown = true;
	private boolean 	isCloseHelp2Shown = true;

	private int[] 		closeRect = new int[4];
	
	/**
	 * Screen centres of the coin, gem and XP HUD areas, computed once by `loadXY`; all zero until
	 * `load` runs.
	 */
	private int[]		coinXY = new int[2];
	private int[]		gemXY = new int[2];
	private int[]		xpXY = new int[2];

	public static TodoListMenu getInstance() {
		return ourInstance;
	}

	private TodoListMenu() {
	}
	
    /**
     * Scratch lists shared by `reset`, `sortRecommended` and `OnUpgardeRefresh`; each user clears
     * them before filling them.
     */
    Vector<ToDoListMenuCustomControl> templistRecommendedLevelVector = new Vector<ToDoListMenuCustomControl>();;
    Vector<ToDoListMenuCustomControl> templistRecommendedNonLevelVector= new Vector<ToDoListMenuCustomControl>();;

    Vector<ToDoListMenuCustomControl> templistRecommendedVector = new Vector<ToDoListMenuCustomControl>();;
    Vector<ToDoListMenuCustomControl> templistClaimedVector = new Vector<ToDoListMenuCustomControl>();
    Vector<ToDoListMenuCustomControl> templistVector = new Vector<ToDoListMenuCustomControl>();
    /**
     * Snapshot of the current children, taken by `OnClaimrefresh` before it clears the container.
     */
    Vector<ToDoCheckClass> tempContainerVector = new Vector<ToDoCheckClass>();
   
	/**
	 * Deferred request: the rebuild happens on the next `update` through `OnClaimrefresh(false)`,
	 * not at call time.
	 */
	public static void setRefreshList(boolean refreshList) {

		TodoListMenu.refreshList = refreshList;
	}

	@Override
	public void update() {
		
		// The rebuild runs before the help rectangle is computed, so the rectangle uses the new
		// child positions.
		if(refreshList)
		{
			OnClaimrefresh(false);
			refreshList = false;
		}

		// Tutorial targeting is suspended while the XP level-up menu exists; `paint` and the
		// pointer handlers check the same condition.
		if (!XpLevelUpMenu.getInstance().isCreated){
			if( isShowHelp()){
				// Storage-claim step: target the first claimable child with card id 2. If none
				// matches, the rectangle keeps its previous value.
				if(isTodoListPastaStorageHelpShown && !isTodoListPastaStorageClaimHelpShown){
					ScrollableContainer innerContainer = (ScrollableContainer) Util.findControl(container, 19);
					for (int i = 0; i < innerContainer.getChildrens().size(); i++) {
						ToDoListMenuCustomControl control = (ToDoListMenuCustomControl) innerContainer.getChild(i);
						if(control.getCardId() == 2 && control.isAvailableToClaim()){
							// Each rectangle is the control's absolute position plus the button's
							// offset. Example: a control at (100, 300) with button rect (20, 10,
							// 80, 40) gives (120, 310, 80, 40).
							isTodoListButtonRect[0] = Util.getActualX(control) + control.getButtonRect()[0];
							isTodoListButtonRect[1] = Util.getActualY(control) + control.getButtonRect()[1];
							isTodoListButtonRect[2] = control.getButtonRect()[2];
							isTodoListButtonRect[3] = control.getButtonRect()[3];
							break;
						}
					}
				} else if(DecorationIds.getCurrentUpgradeLevel(0) == 0 && isTodoListPastaStorageClaimHelpShown && !isTodoListFountainFreeHelpShown && LandingMenu.FountainHelpEnabled){
					// Fountain step: target the child with card id 9 and sub id 0.
					ScrollableContainer innerContainer = (ScrollableContainer) Util.findControl(container, 19);
					for (int i = 0; i < innerContainer.getChildrens().size(); i++) {
						ToDoListMenuCustomControl control = (ToDoListMenuCustomControl) innerContainer.getChild(i);
						if(control.getCardId() == 9 && control.getSubId() == 0){
							isTodoListButtonRect[0] = Util.getActualX(control) + control.getButtonRect()[0];
							isTodoListButtonRect[1] = Util.getActualY(control) + control.getButtonRect()[1];
							isTodoListButtonRect[2] = control.getButtonRect()[2];
							isTodoListButtonRect[3] = control.getButtonRect()[3];
							break;
						}
					}
				} else {
					// Remaining case, including the first storage step at XP level 2: target the
					// first child, which assumes the list is not empty while help is active.
					ScrollableContainer innerContainer = (ScrollableContainer) Util.findControl(container, 19);
					ToDoListMenuCustomControl control = (ToDoListMenuCustomControl) innerContainer.getChild(0);
					isTodoListButtonRect[0] = Util.getActualX(control) + control.getButtonRect()[0];
					isTodoListButtonRect[1] = Util.getActualY(control) + control.getButtonRect()[1];
					isTodoListButtonRect[2] = control.getButtonRect()[2];
					isTodoListButtonRect[3] = control.getButtonRect()[3];
				}
			}
		
		}
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		if (container != null) {
			// Dims the scene behind the menu at alpha 150 before the container is drawn on top.
			Tint.getInstance().paintAplha(canvas, 150, paint);
			container.paintUI(canvas, paint);
			if (!XpLevelUpMenu.getInstance().isCreated){
				if( isShowHelp()){
					GraphicsUtil.PaintHandEffect(canvas, isTodoListButtonRect[0], isTodoListButtonRect[1], isTodoListButtonRect[2], isTodoListButtonRect[3], 3, Constants.handEffect, paint);
				}
			}
		}
	}

	@Override
	public void pointerPressed(int x, int y) {
		if (container != null) {
			
			if (!XpLevelUpMenu.getInstance().isCreated){
				if( isShowHelp()){
					// During a tutorial step, presses outside the target rectangle are swallowed.
					if(false == Util.isInRect(isTodoListButtonRect[0], isTodoListButtonRect[1], isTodoListButtonRect[2], isTodoListButtonRect[3], x, y)){
						return;
					}
				}
			}
			container.pointerPressed(x, y);
		}
	}

	@Override
	public void pointerDragged(int x, int y) {
		if (container != null) {
			
			if (!XpLevelUpMenu.getInstance().isCreated){
				if( isShowHelp()){
					// Dragging is blocked outright during help so the list cannot scroll away from
					// the highlighted button.
					return;
				}
			}
			container.pointerDragged(x, y);
		}
	}
	@Override
	public void pointerReleased(int x, int y) {
		if (container != null) {
			if (!XpLevelUpMenu.getInstance().isCreated){
				if( isShowHelp()){
					// Releases outside the target are dropped. A release inside advances at most
					// one tutorial flag, checked in this order, saves it right away and still
					// reaches the container below.
					if(true != Util.isInRect(isTodoListButtonRect[0], isTodoListButtonRect[1], isTodoListButtonRect[2], isTodoListButtonRect[3], x, y)){
						return;
					} else{
							// First step: XP level 2 with storage help not yet shown.
							if (!isTodoListPastaStorageHelpShown && ShopConstants.getCurrentXpLevel() == 2) {
								isTodoListPastaStorageHelpShown = true;
								GlobalStorage.getInstance().addValue("isTodoListPastaStorageHelpShown", isTodoListPastaStorageHelpShown);
							}else if (!isTodoListPastaStorageClaimHelpShown && UpgradeMenu.getInstance().isPastaStorageHelpShown) {
								isTodoListPastaStorageClaimHelpShown = true;
								GlobalStorage.getInstance().addValue("isTodoListPastaStorageClaimHelpShown", isTodoListPastaStorageClaimHelpShown);
							}
							else if(LandingMenu.FountainHelpEnabled && isTodoListPastaStorageClaimHelpShown){
								if (!isTodoListFountainFreeHelpShown) {
									isTodoListFountainFreeHelpShown = true;
									GlobalStorage.getInstance().addValue("isTodoListFountainFreeHelpShown", isTodoListFountainFreeHelpShown);
								} else if (!isTodoListFountainClaimHelpShown && UpgradeMenu.getInstance().isFountainHelpShown) {
									isTodoListFountainClaimHelpShown = true;
									GlobalStorage.getInstance().addValue("isTodoListFountainClaimHelpShown", isTodoListFountainClaimHelpShown);
								}
							}
					}
				}
			}
			container.pointerReleased(x, y);
		}
	}

	@Override
	public void load() {
		try {
			// Animation loading failures are only logged, so the container below still loads.
			byte[] byteData = ENUtil.getFileByteData("/TodoList.clips",
					GameActivity.getInstance());
			Constants.ToDoListEnAnimationGroup = ENUtil.loadAnimationGroup(byteData);
			ImagePack  todoListImage = new ImagePack();
			byteData = GTantra.getFileByteData("/TodoList.modules",
					GameActivity.getInstance());
			// The same `ImagePack.perY-100` value is passed for both size arguments here and in
			// `port`.
			todoListImage.load(byteData, (int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
			Constants.ToDoListEnAnimationGroup.setImagePack(todoListImage);
			Constants.ToDoListEnAnimationGroup.port((int)(ImagePack.perY-100), (int)(ImagePack.perY-100));
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		
		try {
			// Nine-patch frame registered as PNG box resource 0 so the container loaded next can
			// use it. The registry is cleared again after loading.
			NinePatchPNGBox box = new NinePatchPNGBox(Constants.BIG1.getImage(), Constants.BIG2.getImage(), Constants.BIG4.getImage(),-1, Constants.BIG5.getImage(), Constants.BIG8.getImage(), Constants.BIG6.getImage(),
						Constants.BIG3.getImage(), Constants.BIG9.getImage(), Constants.BIG7.getImage());
				
				ResourceManager.getInstance().setPNGBoxResource(0, box);

			// The menu layout is authored for 1280x800 and scaled to the current screen size.
			container = Util.loadContainer(GTantra.getFileByteData(
					"/ToDoListMenu.menuex",
					KitchenTycoonActivity.getInstance()), 1280, 800,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);
			// With the `lres` resource directory, the container with id 16 gets a width weight of
			// 80.
			if (Resources.getResDirectory().equalsIgnoreCase("lres")) {
				ScrollableContainer innerContainer = (ScrollableContainer) Util
						.findControl(container, 16);
				innerContainer.setWidthWeight(80);
			}

			Util.reallignContainer(container);
			container.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					// Event 6 from control 18 clears the red marks, switches the engine to state
					// 10 and empties the event queue.
					switch (event.getEventId()) {

					case 6:
						if(event.getSource().getId() == 18){
							getInstance().disableredMark(true);
							ResortTycoonEngine.getInstance();
							ResortTycoonEngine.setEngineState(10);
							EventQueue.getInstance().reset();
						}
						break;
					}
				}
			});
			
			ResourceManager.getInstance().clear();

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		  // Runs after the container exists because it looks up controls inside it; it also builds
		  // the list through `reset`.
		  loadXY();
	}

	/**
	 * A stored value replaces the default only when its key exists, so a first run keeps the field
	 * initialisers.
	 */
	public void loadRms() {
		if (GlobalStorage.getInstance().getValue("isTodoListFountainFreeHelpShown") != null) {
			isTodoListFountainFreeHelpShown = (Boolean) GlobalStorage.getInstance().getValue("isTodoListFountainFreeHelpShown");
		}	
		if (GlobalStorage.getInstance().getValue("isTodoListFountainClaimHelpShown") != null) {
			isTodoListFountainClaimHelpShown = (Boolean) GlobalStorage.getInstance().getValue("isTodoListFountainClaimHelpShown");
		}	
		if (GlobalStorage.getInstance().getValue("isTodoListPastaStorageHelpShown") != null) {
			isTodoListPastaStorageHelpShown = (Boolean) GlobalStorage.getInstance().getValue("isTodoListPastaStorageHelpShown");
		}	
		if (GlobalStorage.getInstance().getValue("isTodoListPastaStorageClaimHelpShown") != null) {
			isTodoListPastaStorageClaimHelpShown = (Boolean) GlobalStorage.getInstance().getValue("isTodoListPastaStorageClaimHelpShown");
		}
		if (GlobalStorage.getInstance().getValue("isCloseHelp1Shown") != null) {
			isCloseHelp1Shown = (Boolean) GlobalStorage.getInstance().getValue("isCloseHelp1Shown");
		}
		if (GlobalStorage.getInstance().getValue("isCloseHelp2Shown") != null) {
			isCloseHelp2Shown = (Boolean) GlobalStorage.getInstance().getValue("isCloseHelp2Shown");
		}
	}
	
	/**
	 * Each centre is the control's absolute position plus the frame's collision origin plus half
	 * its size. Example: control x 50, collision x 10, width 41 gives 50 + 10 + (41 >> 1) = 80.
	 * One array is reused for all three frames.
	 */
	private void loadXY(){
		int[] collision = new int[4];
		
		// Coin stuff
		Control coinControl = Util.findControl(container, 1);
		Constants.IngameHudGtantra.getCollisionRect(Constants.COIN_PLUS_FRAME_ID, collision, 1);
		coinXY[0] = Util.getActualX(coinControl) + collision[0] + (collision[2] >> 1);
		coinXY[1] = Util.getActualY(coinControl) + collision[1] + (collision[3] >> 1);
		// Gem stuff
		Control gemControl = Util.findControl(container, 3);
		Constants.IngameHudGtantra.getCollisionRect(Constants.GEMS_PLUS_FRAME_ID, collision, 1);
		gemXY[0] = Util.getActualX(gemControl) + collision[0] + (collision[2] >> 1);
		gemXY[1] = Util.getActualY(gemControl) + collision[1] + (collision[3] >> 1);

		// xp stuff
		Control xpBar =  Util.findControl(container, 6);
		Constants.IngameHudGtantra.getCollisionRect(Constants.XP_BAR_FRAME_ID, collision, 1);
		xpXY[0] = Util.getActualX(xpBar)+ collision[0] + (collision[2] >> 1);
		xpXY[1] = Util.getActualY(xpBar)+ collision[1] + (collision[3] >> 1);

		reset();
	}
	
	/**
	 * These getters return the centres cached by `loadXY` and do not recompute them.
	 */
	public int getActualGemsX(){
		return gemXY[0];
	}
	public int getActualGemsY(){
		return gemXY[1];
	}
	public int getActualCoinX(){
		return coinXY[0];
	}
	public int getActualCoinY(){
		return coinXY[1];
	}
	
	public int getActualXpX(){
		return xpXY[0];
	}
	public int getActualXpY(){
		return xpXY[1];
	}

	@Override
	public void unload() {
		if (Constants.ToDoListEnAnimationGroup != null) {
			Constants.ToDoListEnAnimationGroup.unLoad();
			Constants.ToDoListEnAnimationGroup = null;
		}
		container = null;
		
	}

	@Override
	public void reset() {
		getInstance().disableredMark(true);
		ScrollableContainer innerContainer = ((ScrollableContainer) Util.findControl(container, 19));
		innerContainer.removeAll(); // clear the inner scroll area
		templistRecommendedVector.removeAllElements();
		templistClaimedVector.removeAllElements();
		templistVector.removeAllElements();
		int loc =0;
		for (int i = 0; i < ToDoListDeseigner.getTodoList().size(); i++) {
			ToDoListDeseigner.ToDoListItem item = ToDoListDeseigner.getTodoList().get(i);

			if (!item.isListItemClosed()) {
				
				ToDoListMenuCustomControl todoListMenuCustomControl = new ToDoListMenuCustomControl(loc, item.getListItemId(), item.getCardId(),item.getSubId(), item.getDesc(), item.getItemUpgradeLevel(),item.isPurchaseItem(),item.isClaimAvailable());
				todoListMenuCustomControl.setBorderColor(-1);
				
				if(todoListMenuCustomControl.checkRecomended()){
					LandingMenu.getInstance().setRecommendedAvailable(true);
				}
				
				if(todoListMenuCustomControl.isAvailableToClaim())
					LandingMenu.getInstance().setClaimAvailable(true);	

				// Claimable wins over recommended, so each control lands in exactly one group.
				if(todoListMenuCustomControl.isRecommended() && !todoListMenuCustomControl.isAvailableToClaim()){
					templistRecommendedVector.add(todoListMenuCustomControl);
				} else if(todoListMenuCustomControl.isAvailableToClaim())
				{
					templistClaimedVector.add(todoListMenuCustomControl);
				} else {
					templistVector.add(todoListMenuCustomControl);
				}
				loc++;
				
			}
		}
		for (int i = 0; i < templistClaimedVector.size(); i++) {
			innerContainer.addChildren(templistClaimedVector.elementAt(i));
		}
		// Recommended cards are sorted by their natural order, then split so cards at the current
		// XP level come first.
		Collections.sort(templistRecommendedVector);
		sortRecommended();
		for (int i = 0; i < templistRecommendedVector.size(); i++) {
			innerContainer.addChildren(templistRecommendedVector.elementAt(i));
		}
		Collections.sort(templistVector);
		for (int i = 0; i < templistVector.size(); i++) {
			innerContainer.addChildren(templistVector.elementAt(i));
		}
		
		// Only the scratch lists are emptied; the controls stay in the container.
		templistRecommendedVector.removeAllElements();
		templistClaimedVector.removeAllElements();
		templistVector.removeAllElements();
		
		Util.reallignContainer(container);
		
		// An empty list turns the to-do entry off in `LandingMenu`.
		if(innerContainer.getChildrens().isEmpty())
			LandingMenu.getInstance().setTodoListEnable(false);
		else
			LandingMenu.getInstance().setTodoListEnable(true);
	}

    /**
     * Stable partition of the recommended list. Example: at current level 3, the order A(3), B(5),
     * C(3) becomes A, C, B.
     */
    private void sortRecommended(){
        templistRecommendedLevelVector.removeAllElements();
        templistRecommendedNonLevelVector.removeAllElements();

    	for(int i=0;i<templistRecommendedVector.size();i++){
    		if(templistRecommendedVector.elementAt(i).getRecommendedUpgradeLevel() == ShopConstants.getCurrentXpLevel()){
    			templistRecommendedLevelVector.add(templistRecommendedVector.elementAt(i));
    		}else{
    			templistRecommendedNonLevelVector.add(templistRecommendedVector.elementAt(i));
    		}
    	}
    	templistRecommendedVector.removeAllElements();
    	if(!templistRecommendedLevelVector.isEmpty()){
    		templistRecommendedVector.addAll(templistRecommendedLevelVector);
    	}
    	if(!templistRecommendedNonLevelVector.isEmpty()){
    		templistRecommendedVector.addAll(templistRecommendedNonLevelVector);
    	}
    }
    
    
    /**
     * Clears the landing menu's recommended and claim marks only when `status` is true; false does
     * nothing.
     */
    public void disableredMark(boolean status)
    {
    	if(status)
    	{
    	LandingMenu.getInstance().setRecommendedAvailable(false);
    	LandingMenu.getInstance().setClaimAvailable(false);
    	
    	}
    }
    
    /**
     * With `refreshOnly` false, it rebuilds fresh controls in the current display order and drops
     * items that are now closed. No regrouping or sorting is done. With true, it only realigns the
     * layout.
     */
    public void OnClaimrefresh(boolean refreshOnly){
    	
    	if(!refreshOnly)
    	{
    	getInstance().disableredMark(false);
    	tempContainerVector.removeAllElements();
		ScrollableContainer innerContainer = ((ScrollableContainer) Util.findControl(container, 19));
		
		for (int i = 0; i < innerContainer.getChildrens().size(); i++) 
		{
			ToDoListMenuCustomControl control = (ToDoListMenuCustomControl) innerContainer.getChild(i);
			// Only `listItemId` is read back later; the lookup below uses it as an index into the
			// designer list.
			ToDoCheckClass obj =new ToDoCheckClass(control.getListItemId(), control.isRecommended(), control.isAvailableToClaim(), control.isclaimed());
			tempContainerVector.add(obj);
		}
		

		innerContainer.removeAll(); // clear the inner scroll area
		int loc =0;
		
		for (int i = 0; i < tempContainerVector.size(); i++) 
		{
			ToDoListDeseigner.ToDoListItem item = ToDoListDeseigner.getTodoList().get(tempContainerVector.elementAt(i).listItemId);
			if (!item.isListItemClosed()) {
				
				ToDoListMenuCustomControl todoListMenuCustomControl = new ToDoListMenuCustomControl(loc, item.getListItemId(), item.getCardId(),item.getSubId(), item.getDesc(), item.getItemUpgradeLevel(),item.isPurchaseItem(),item.isClaimAvailable());
				todoListMenuCustomControl.setBorderColor(-1);
				innerContainer.addChildren(todoListMenuCustomControl);
				loc++;
				
			} 
			
		}
		// Only the inner container is realigned here, unlike the whole-menu realign in the other
		// branch.
		Util.reallignContainer(innerContainer);
    	}
    	else
    	{
		Util.reallignContainer(container);
    	}
    	
    }
    
    /**
     * Reuses the existing controls instead of recreating them. Controls whose item has become
     * claimable are marked claimable, then all are regrouped in the same order as `reset`. It
     * neither realigns the layout nor updates the landing flags.
     */
    public void OnUpgardeRefresh()
    {
    	
    	if(container != null)
    	{
    	getInstance().disableredMark(false);
    	
		ScrollableContainer innerContainer = ((ScrollableContainer) Util.findControl(container, 19));
		templistClaimedVector.removeAllElements();
		templistRecommendedVector.removeAllElements();
		templistVector.removeAllElements();
		for (int i = 0; i < innerContainer.getChildrens().size(); i++) 
		{
			ToDoListMenuCustomControl control = (ToDoListMenuCustomControl) innerContainer.getChild(i);
			if( !control.isclaimed() && !control.isAvailableToClaim())
			{
				ToDoListDeseigner.ToDoListItem item = ToDoListDeseigner.getTodoList().get(control.getListItemId());
				// Fresh designer state decides the promotion; controls already claimed or
				// claimable are not rechecked.
				if(item.isClaimAvailable())
				{
				((ToDoListMenuCustomControl) innerContainer.getChild(i)).setAvailableToClaim(true);
				}
				else
				{
					if(control.isRecommended())
			    	{
			    	}

				}
			}
			if(control.isRecommended() && !control.isAvailableToClaim())
			{
				templistRecommendedVector.add(control);
			}else if(control.isAvailableToClaim()){
				templistClaimedVector.add(control);
			}
			else{
				templistVector.add(control);
			}
	
		}
		
		// The same control objects are re-added in their new grouped order.
		innerContainer.removeAll();
		for (int i = 0; i < templistClaimedVector.size(); i++) {
			innerContainer.addChildren(templistClaimedVector.elementAt(i));
		}
		Collections.sort(templistRecommendedVector);
		sortRecommended();
		for (int i = 0; i < templistRecommendedVector.size(); i++) {
			innerContainer.addChildren(templistRecommendedVector.elementAt(i));
		}
		Collections.sort(templistVector);
		for (int i = 0; i < templistVector.size(); i++) {
			innerContainer.addChildren(templistVector.elementAt(i));
		}
    	}
    }
    

    @Override
    public void OnBackPressed() {
        // Back is ignored while a tutorial step is active.
        if( isShowHelp()){
            return;
        }
		forceBackAction() ;
    }

    public void forceBackAction() {
        Control closeControlFrame = Util.findControl(container, 18);
        // Queues the close event only after the open animation finishes and before the close
        // animation starts, so repeated presses do not close the menu twice.
        if (closeControlFrame.getStartAnimation().isAnimationOver() && !closeControlFrame.getEndAnimation().isAnimationOver() && !closeControlFrame.getEndAnimation().isAnimationApplied()) {
            EventQueue.getInstance().addEvent(new Event(0, closeControlFrame, null));
        }
    }
    	/**
    	 * Help runs only when `HOTEL_INDEX` is 0. Its three true cases match, in order, the
    	 * first-child, card 2 and card 9 targets chosen in `update`.
    	 */
    	private boolean isShowHelp(){
		if(Constants.HOTEL_INDEX == 0){
			if (!isTodoListPastaStorageHelpShown && ShopConstants.getCurrentXpLevel() == 2) {
				return true;
			}else if(isTodoListPastaStorageHelpShown && !isTodoListPastaStorageClaimHelpShown){
				return true;
			} 
			else if(DecorationIds.getCurrentUpgradeLevel(0) == 0 && isTodoListPastaStorageClaimHelpShown && !isTodoListFountainFreeHelpShown && LandingMenu.FountainHelpEnabled){
				return true;
			}
		}
		return false;
	}
		
	/**
	 * Not over at XP level 2 while storage help is unseen, or while it is seen but the pasta
	 * storage upgrade level is still 0.
	 */
	public boolean isStorageUpgradeHelpOver(){
		if(isTodoListPastaStorageHelpShown == false && ShopConstants.getCurrentXpLevel() == 2){
			return false;
		}
		if(isTodoListPastaStorageHelpShown == true && Constants.PASTA_MAKER_STORAGE_CURRENT_UPGRADE_LEVEL == 0){
			if(ShopConstants.getCurrentXpLevel() == 2){
				return false;
			}
		}
		return true;
	}
	/**
	 * Clearing both storage flags lets the storage tutorial run again from its first step.
	 */
	public void resetStorageUpgradeHelpOver(){
		isTodoListPastaStorageHelpShown = false;
		isTodoListPastaStorageClaimHelpShown = false;
	}
	/**
	 * Ignores the fountain free flag: it is over once the fountain decoration leaves upgrade level
	 * 0, the storage claim step is unseen, or fountain help is disabled.
	 */
	public boolean isFountainUpgradeHelpOver(){
		if(DecorationIds.getCurrentUpgradeLevel(0) == 0 && isTodoListPastaStorageClaimHelpShown && LandingMenu.FountainHelpEnabled){
			return false;
		}
		return true;
	}
	public void resetFountainUpgradeHelpOver(){
		isTodoListFountainFreeHelpShown = false;
	}
    
	// temp class for sending items
    class ToDoCheckClass  {
    	public int listItemId;
    	public boolean isRecommended;
    	public boolean isAvailableToClaim;
    	public boolean isclaimed;
    	
    	ToDoCheckClass( int listItemId, boolean isRecommended, boolean isAvailableToClaim, boolean isclaimed)
    	{
    		this.listItemId = listItemId;
    		this.isRecommended = isRecommended;
    		this.isAvailableToClaim = isAvailableToClaim;
    		this.isclaimed = isclaimed;
    	}
    }
    
    
    }
