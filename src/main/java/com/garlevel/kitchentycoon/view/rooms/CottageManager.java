/*
 * Singleton that builds and manages the six cottage tables of the current hotel, chosen by
 * Constants.HOTEL_INDEX. load creates each Cottage from a map shape, using the static purchase,
 * upgrade and max-level tables. It then adds the chairs and tables to the engine's depth-sorted
 * paint list. The other methods query cottages by id or path node, forward input and order
 * handling, and apply purchases and upgrades. Upgrades are written back to the static arrays and
 * to GlobalStorage. loadRms should run before load so that restored upgrade levels reach the new
 * Cottage objects. Most methods dereference cottageVact, so they need load to have run and unload
 * not to have run since.
 */
package com.garlevel.kitchentycoon.view.rooms;

import com.garlevel.adssdk.Analytics;
import com.garlevel.algoritham.InsertionSort;
import com.garlevel.effectengine.ERect;
import com.garlevel.effectengine.Util;
import com.garlevel.kitchentycoon.BackGround;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.menus.TodoListMenu;
import com.garlevel.kitchentycoon.utility.CustomerGenerateion;
import com.garlevel.kitchentycoon.utility.HotelGraph;
import com.garlevel.kitchentycoon.view.movableentity.Customer;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.util.GlobalStorage;

import java.util.Vector;

public class CottageManager {

	private static CottageManager cottageManager = null;

	/**
	 * Holds the cottages in slot order, so element k is the cottage with id k + 1; upgradeCottage
	 * and purchaseCottage index it by id - 1.
	 */
	private static Vector cottageVact;

	public static int TOTAL_AVALIBLE_COTTAGE = 2;

	/**
	 * Rows are hotel indexes 0 to 3 and columns are cottage slots 0 to 5; the same layout holds
	 * for the two tables below.
	 */
	public static final int MAX_UPGRADE_LEVEL[][] = { { 5, 5, 5, 5, 5, 5 }, { 5, 5, 5, 5, 5, 5 }, { 5, 5, 5, 5, 5, 5 }, { 5, 5, 5, 5, 5, 5 } };

	/**
	 * Not final, because loadRms may replace the whole array with the saved copy from
	 * GlobalStorage.
	 */
	public static int TABLE_CURRENT_UPGRADE_LEVEL[][] = { 
		{ 0, 0, 0, 0, 0, 0 },
		{ 0, 0, 0, 0, 0, 0 }, 
		{ 0, 0, 0, 0, 0, 0 }, 
		{ 0, 0, 0, 0, 0, 0 }
	};
	
	public static  boolean IS_TABLE_PURCHASED [][]= { 
		{ true, true, true, true, true, true },
		{ true, true, true, true, true, true }, 
		{ true, true, true, true, true, true },
		{ true, true, true, true, true, true },

	};

	private static boolean isSetAlpha = false;

	int availableCottageCounter = 0;

	int unlockedCottageCounter = 0;
	
	private int transfromroom[];

	private CottageManager() {

	}

	public static CottageManager getInstance() {
		if (cottageManager == null) {
			cottageManager = new CottageManager();
		}
		return cottageManager;
	}

	public void load() {
		
		transfromroom = new int[]{0 ,0 , 0, 8 , 8};
		cottageVact = new Vector();
		cottageVact.removeAllElements();
		// Map shape ids for each hotel's table graphics; load reads only the row for the current
		// hotel.
		int[][] tableId = { 
				{ 218, 220, 221, 222, 223, 224 }, 
				{ 934, 935, 936, 937, 938, 939 }, 
				{ 1397, 1398, 1395, 1396, 1393, 1394 },
				{ 218, 220, 221, 222, 223, 224 }
		};
		
		int[][] tableId2 = { 
				{ 472, 473, 474, 475, 476, 477 }, 
				{ 996, 997, 998, 999, 1000, 1001 }, 
				{ 1450, 1451, 1448, 1449, 1446, 1447 },
				{ 472, 473, 474, 475, 476, 477 }
		};

		// Hotel 0 passes these node ids to the Cottage; every other hotel passes tableIds2 in the
		// same argument position.
		int nodeIds[] = { 10, 11, 13, 14, 16, 17 };
		int tableIds2[] = { 34, 35, 36, 37, 38, 39 };
		int tableIds3[] = { 47, 48, 49, 50, 51, 52 };

		for (int i = 0; i < 6; i++) {
			Cottage cottage;
			ERect rect = (ERect) Util.findShape(BackGround.getInstance().getMap(), tableId[Constants.HOTEL_INDEX][i]);
			if (Constants.HOTEL_INDEX == 0) {

				// Shape coordinates are relative to the screen centre, so half the screen size is
				// added to them, e.g. a 480-wide screen and rect x -40 give x 200.
				int x = (Constants.SCREEN_WIDTH >> 1) + rect.getX();
				int y = (Constants.SCREEN_HEIGHT >> 1) + rect.getY();
				cottage = new Cottage(i + 1, x, y, IS_TABLE_PURCHASED[Constants.HOTEL_INDEX][i],
						TABLE_CURRENT_UPGRADE_LEVEL[Constants.HOTEL_INDEX][i], MAX_UPGRADE_LEVEL[Constants.HOTEL_INDEX][i],
						tableIds3[i], nodeIds[i],  tableId2[Constants.HOTEL_INDEX][i] );
			} else {
				int x = (Constants.SCREEN_WIDTH >> 1) + rect.getX();
				int y = (Constants.SCREEN_HEIGHT >> 1) + rect.getY();

				cottage = new Cottage(i + 1, x, y, IS_TABLE_PURCHASED[Constants.HOTEL_INDEX][i],
						TABLE_CURRENT_UPGRADE_LEVEL[Constants.HOTEL_INDEX][i], MAX_UPGRADE_LEVEL[Constants.HOTEL_INDEX][i],
						tableIds3[i], tableIds2[i],  tableId2[Constants.HOTEL_INDEX][i]);
			}

			cottageVact.add(cottage);
		}
		 
		// Without this step the new chairs and tables would never enter the painted element list.
		refreshLayering();

		
	}

	/**
	 * Clears the list and drops the reference, so update, getCottage and the other lookups must
	 * not run again until load is called.
	 */
	public void unload() {
		if (cottageVact != null) {
			cottageVact.removeAllElements();
			cottageVact = null;
		}
		transfromroom = null;
	}

	public void reset() {
		if (cottageVact != null) {
			for (int i = 0; i < cottageVact.size(); i++) {
				Cottage cottage = (Cottage) cottageVact.elementAt(i);
				cottage.reset();
			}
		}
	}

	public void update() {
		for (int i = 0; i < cottageVact.size(); i++) {
			Cottage cottage = (Cottage) cottageVact.elementAt(i);
			cottage.update();
		}
	}

	/**
	 * Refreshing the Cottages table And chair layering in to the sorted vector.
	 */

	public void refreshLayering() {
		// Only cottages that are both purchased and unlocked are drawn in play, each placing its
		// chair and then its table at its sorted depth position.
		for (int i = 0; i < CottageManager.getInstance().getCottages().size(); i++) {
			Cottage cottage = (Cottage) CottageManager.getInstance().getCottages().elementAt(i);
			if (cottage.isPurchased() && !cottage.isLocked()) {

				InsertionSort.getInstance().insertTosortedPosition(cottage.chair, ResortTycoonEngine.getInstance().getPaintedElement());
				InsertionSort.getInstance().insertTosortedPosition(cottage.table, ResortTycoonEngine.getInstance().getPaintedElement());

			}
		}
	}
	
	/**
	 * Same as refreshLayering, but unpurchased cottages are included too, as long as they are not
	 * locked.
	 */
	public void refreshLayeringAtLandingMenu() {
		for (int i = 0; i < CottageManager.getInstance().getCottages().size(); i++) {
			Cottage cottage = (Cottage) CottageManager.getInstance().getCottages().elementAt(i);
			if ( !cottage.isLocked()) {

				InsertionSort.getInstance().insertTosortedPosition(cottage.chair, ResortTycoonEngine.getInstance().getPaintedElement());
				InsertionSort.getInstance().insertTosortedPosition(cottage.table, ResortTycoonEngine.getInstance().getPaintedElement());

			}
		}
	}

	/**
	 * Matches on getTableId and returns null when no cottage has that id.
	 */
	public Cottage getCottage(int cottageId) {
		for (int i = 0; i < cottageVact.size(); i++) {
			Cottage cottage = (Cottage) cottageVact.elementAt(i);
			if (cottage.getTableId() == cottageId) {
				return cottage;
			}
		}
		return null;
	}
	
	public Cottage getCottageFromNode(int nodeId) {
		for (int i = 0; i < cottageVact.size(); i++) {
			Cottage cottage = (Cottage) cottageVact.elementAt(i);
			if (cottage.getCustRoomPosNode() == nodeId) {
				return cottage;
			}
		}
		return null;
	}

	public Vector getCottages() {
		return cottageVact;
	}

	Vector avilableVect = new Vector();

	/**
	 * Counts only occupancy and ignores purchase and lock state. The same Vector is returned on
	 * every call and refilled each time, so a caller's earlier result changes after a later call.
	 */
	public Vector getAvalibleCottage() {
		avilableVect.removeAllElements();
		for (int i = 0; i < cottageVact.size(); i++) {
			Cottage cottage = (Cottage) cottageVact.elementAt(i);
			if (!cottage.isOccupied()) {
				avilableVect.add(cottage);
			}
		}
		return avilableVect;
	}

	/**
	 * Unlike getAvalibleCottage, this count requires a cottage to be purchased, unlocked and
	 * unoccupied.
	 */
	public int getAvalibleCottageCount() {

		availableCottageCounter = 0;

		for (int i = 0; i < cottageVact.size(); i++) {
			Cottage cottage = (Cottage) cottageVact.elementAt(i);
			if (cottage.isPurchased() && !cottage.isOccupied() && !cottage.isLocked()) {
				availableCottageCounter++;
			}

		}

		return availableCottageCounter;
	}

	/**
	 * The table id is first mapped to a customer node by getActualNode, e.g. 36 gives node 49. If
	 * no customer stands there, nothing happens.
	 */
	public void handleOrder(int tableId) {

		Customer customer = CustomerGenerateion.getCustomerAtNodeId(getActualNode(tableId));

		if (customer != null) {
			customer.handleOrder();
		}
	}
	
	/**
	 * Returns the lowest id from 1 to 6 that is purchased, unlocked and free, or -1 if there is
	 * none. Ids 1 to 6 must all exist, because the result of getCottage is used without a null
	 * check.
	 */
	public int getClosestTable(){
		for (int i = 0; i < 6; i++) {
			Cottage cottage = CottageManager.getInstance().getCottage(i+1);
			if (cottage.isPurchased() && !cottage.isLocked() && !cottage.isOccupied()){
				return i+1;
			}
				 	
		}
		
		return -1;		
	}
	
	public Node getTableNode(int tableId){
		Cottage cottage = CottageManager.getInstance().getCottage(tableId);
		return HotelGraph.getCustumerPath().getNodeWithID(cottage.getCustRoomPosNode());
	}
	
	/**
	 * Stops at the first cottage that reports the press as handled, so a press reaches at most one
	 * cottage.
	 */
	public void pointerPressed(int x, int y) {
		for (int i = 0; i < 6; i++) {
			Cottage cottage = CottageManager.getInstance().getCottage(i+1);
			if (cottage.pointerPressed(x, y)) {
				return;
			}
		}
	}

	public boolean isPlayingEffect() {
		for (int i = 0; i < 6; i++) {
			Cottage cottage = CottageManager.getInstance().getCottage(i+1);
			if (cottage.isPlayingEffect()) {
				return true;
			}
		}
		return false;
	}

	public boolean isMaxUpgraded(int tableNo) {
		
		return getCottage(tableNo).isMaxUpgraded();
		
	}

	/**
	 * Does nothing once the cottage is at its maximum level. Otherwise it increments the shared
	 * level, saves the whole level table, copies the new level into the Cottage, and reports it to
	 * analytics.
	 */
	public void upgradeCottage(int cottageId) {

		if (!isMaxUpgraded(cottageId)) {

			TABLE_CURRENT_UPGRADE_LEVEL[Constants.HOTEL_INDEX][cottageId - 1]++;
			GlobalStorage.getInstance().addValue("TABLE_CURRENT_UPGRADE_LEVEL", TABLE_CURRENT_UPGRADE_LEVEL);

			((Cottage) cottageVact.elementAt(cottageId - 1)).setCurrentUpgradeLevel(
					TABLE_CURRENT_UPGRADE_LEVEL[Constants.HOTEL_INDEX][cottageId - 1]);

			Analytics.Upgraded(Constants.HOTEL_INDEX, 8, ((Cottage) cottageVact.elementAt(cottageId - 1)).getTextId(),
					TABLE_CURRENT_UPGRADE_LEVEL[Constants.HOTEL_INDEX][cottageId - 1]);

		}
	}

	/**
	 * Acts only on a table that is not yet purchased, so repeated calls do not refresh the to-do
	 * list again.
	 */
	public void purchaseCottage(int tableId) {
		if (!IS_TABLE_PURCHASED[Constants.HOTEL_INDEX][tableId - 1]) {
			IS_TABLE_PURCHASED[Constants.HOTEL_INDEX][tableId - 1] = true;
			((Cottage) cottageVact.elementAt(tableId - 1)).setPurchased(IS_TABLE_PURCHASED[Constants.HOTEL_INDEX][tableId - 1]);
			TodoListMenu.getInstance().OnUpgardeRefresh();
		}
	}

	public void tableTextId(int textId) {
		((Cottage) cottageVact.elementAt(textId - 1)).getTextId();
	}
	

	/**
	 * Keeps the default all-zero levels when nothing has been saved under that key.
	 */
	public static  void loadRms(){
		
		  if(GlobalStorage.getInstance().getValue("TABLE_CURRENT_UPGRADE_LEVEL") != null){
			  TABLE_CURRENT_UPGRADE_LEVEL = (int[][])GlobalStorage.getInstance().getValue("TABLE_CURRENT_UPGRADE_LEVEL");
		  }
		
	}

	/**
	 * Maps ids 34 to 39 to nodes 47 to 52 by position, matching tableIds2 to tableIds3 in load.
	 * Any other id gives -1.
	 */
	public static int getActualNode(int textId) {
		switch (textId) {
		case 34:
			return 47;
		case 35:
			return 48;
		case 36:
			return 49;
		case 37:
			return 50;
		case 38:
			return 51;
		case 39:
			return 52;

		}

		return -1;
	}


	
}
