/*
 * Tracks the dishes the hero carries and draws them, either held in two hands or set on a tray
 * with three to five slots. A single shared instance keeps five slot objects in TrollyXYPostion, a
 * static count of occupied slots and a trolleyVector list of item and slot pairs. The add, remove,
 * garbage-throw and tap-to-discard paths each update all three together. load must run before
 * anything that touches the slots: it clones animations, builds the slots, reads collision rects
 * and clears state. Each frame, updateTrolly places the slots for the hero's facing and motion and
 * frees slots whose remove effect has ended, paint draws the tray and its contents, and
 * PaintBigTray draws the pop-up rings that pointerPressed hit-tests.
 */
package com.garlevel.kitchentycoon.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.algoritham.InsertionSort;
import com.garlevel.algoritham.YPositionar;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENLayer;
import com.garlevel.animlib.ENTimeFrame;
import com.garlevel.animlib.basicelements.APShapeElement;
import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.HudMenu;
import com.garlevel.kitchentycoon.menus.InAppPurchaseMenu;
import com.garlevel.kitchentycoon.view.chefs.GarbageCollector;
import com.garlevel.kitchentycoon.view.movableentity.Hero;
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;
import com.garlevel.miniframework.Util;
import com.garlevel.util.SoundManager;

import java.util.Vector;

/**
 * One shared instance, reached only through getInstance because the constructor is private; most
 * carry state is per instance, but the item count and upgrade level are static.
 */
public class Trolley {

	private static Trolley trolly;
	/**
	 * Slot count for each upgrade level, indexed by currentTrolleyUpgrade: level 0 gives 2
	 * (hands), 1 gives 3, 2 gives 4 and 3 gives 5.
	 */
	private int[] trollyCapacity = new int[] { 2, 3, 4, 5 };
	/**
	 * Static count of occupied slots, compared with getTrollyCapacity by isSpaceAvailable and
	 * getAvilablePosition; every add or remove path must change it by exactly one per item.
	 */
	private static int currentTrollyItemCount = 0;
	/**
	 * Anchor point for the tray animation and for tray-mode slot offsets, set only through
	 * setCurrentTrolleyXY; hand mode uses the hero's position instead.
	 */
	private int trolleyCurrentX = 0;
	private int trolleyCurrentY = 0;
	/**
	 * Five TrolleyObjectPosition slots built in load; the vector index is the slot number that the
	 * rect tables and trolleyVector entries refer to.
	 */
	private Vector TrollyXYPostion = new Vector();

	private ENAnimation trayAnim;

	ENAnimation walkFrontRight, walkFrontLeft, walkBackRight, walkBackLeft;
	ENAnimation standFrontRight, standFrontLeft;
	private ENAnimation crossAnim;
	private ENAnimation ringAnim;

	/**
	 * Counter raised on add up to trollyCapacity[2], which is 4, and forced back to 0 whenever the
	 * item count reaches 0.
	 */
	static int currentTraySize = 0;

	/**
	 * Flag that update clears after more than 100 ticks.
	 */
	private boolean trolleyIsFull = false;
	private int trolleyIsFullCounter = 0;

	private static int currentTrolleyUpgrade = 1; // index into trollyCapacity

	/**
	 * Hand offsets read in setHandRect when capacity is 2; elements [0] and [1] are added to the
	 * hero's x and y to place slots 0 and 1.
	 */
	int[] FrontRightWalkRect_LeftHand = new int[4], FrontRightWalkRect_RightHand = new int[4], FrontLeftWalkRect_LeftHand = new int[4],
			FrontLeftWalkRect_RightHand = new int[4], BackRightWalkRect_LeftHand = new int[4], BackRightWalkRect_RightHand = new int[4],
			BackLeftWalkRect_LeftHand = new int[4], BackLeftWalkRect_RightHand = new int[4], FrontRightStandRect_LeftHand = new int[4],
			FrontRightStandRect_RightHand = new int[4], FrontLeftStandRect_LeftHand = new int[4], FrontLeftStandRect_RightHand = new int[4];

	/**
	 * Slots in paint order, rebuilt by refreshLayering after every change to occupancy.
	 */
	private Vector paintElement = new Vector();

	/**
	 * Tap area of the discard cross, taken from pop-up animation 20; its x and y are offsets from
	 * a ring centre.
	 */
	private int[] crossRect = new int[4];

	/**
	 * Collision ids for each upgrade row, one per tray slot; row 0 is empty because the two-slot
	 * mode reads the separate hand rects, and rows 2 and 3 share their first four ids with row 3
	 * adding a fifth.
	 */
	private int frontRightId[][] = new int[][] { {}, { 5137, 5138, 5139 }, { 5142, 5143, 5144, 5145 }, { 5142, 5143, 5144, 5145, 5146 } };
	private int frontLeftId[][] = new int[][] { {}, { 6630, 6631, 6632 }, { 6633, 6634, 6635, 6636 }, { 6633, 6634, 6635, 6636, 6637 } };
	private int backRightId[][] = new int[][] { {}, { 6638, 6639, 6640 }, { 6644, 6645, 6646, 6647 }, { 6644, 6645, 6646, 6647, 6648 } };
	private int backLeftId[][] = new int[][] { {}, { 6649, 6650, 6651 }, { 6655, 6656, 6657, 6658 }, { 6655, 6656, 6657, 6658, 6659 } };
	private int standFrontRightId[][] = new int[][] { {}, { 6660, 6661, 6662 }, { 6666, 6667, 6668, 6669 }, { 6666, 6667, 6668, 6669, 6670 } };
	private int standFrontLeftId[][] = new int[][] { {}, { 6671, 6672, 6673 }, { 6677, 6678, 6679, 6680 }, { 6677, 6678, 6679, 6680, 6681 } };
	private int trayId[][] = new int[][] { { 194, 196 }, { 194, 195, 196 }, { 197, 198, 199, 200 }, { 197, 198, 199, 200, 201 } };

	/**
	 * Output buffers with the same shape as the id tables, filled for the current upgrade row by
	 * setHandRect.
	 */
	private int[][][] frontRightRect = new int[][][] { {}, { new int[4], new int[4], new int[4] }, { new int[4], new int[4], new int[4], new int[4] },
			{ new int[4], new int[4], new int[4], new int[4], new int[4] } };

	private int[][][] frontLeftRect = new int[][][] { {}, { new int[4], new int[4], new int[4] }, { new int[4], new int[4], new int[4], new int[4] },
			{ new int[4], new int[4], new int[4], new int[4], new int[4] } };

	private int[][][] backRightRect = new int[][][] { {}, { new int[4], new int[4], new int[4] }, { new int[4], new int[4], new int[4], new int[4] },
			{ new int[4], new int[4], new int[4], new int[4], new int[4] } };

	private int[][][] backLeftRect = new int[][][] { {}, { new int[4], new int[4], new int[4] }, { new int[4], new int[4], new int[4], new int[4] },
			{ new int[4], new int[4], new int[4], new int[4], new int[4] } };

	private int[][][] standFrontRightRect = new int[][][] { {}, { new int[4], new int[4], new int[4] },
			{ new int[4], new int[4], new int[4], new int[4] }, { new int[4], new int[4], new int[4], new int[4], new int[4] } };

	private int[][][] standFrontLeftRect = new int[][][] { {}, { new int[4], new int[4], new int[4] },
			{ new int[4], new int[4], new int[4], new int[4] }, { new int[4], new int[4], new int[4], new int[4], new int[4] } };

	/**
	 * Ring placement rects for slots 0 to 4, read from pop-up animation 25 using these ids in
	 * load.
	 */
	private int[] trayNewId = new int[] { 200, 198, 201, 197, 199 };
	private int[][] trayNewRect = new int[][] { new int[4], new int[4], new int[4], new int[4], new int[4] };
	/**
	 * Drawing order of slots on the pop-up for each capacity; for capacity 5 the slots are drawn
	 * 4, 2, 0, 1, 3.
	 */
	int size2_index[] = { 0, 1 };
	int size3_index[] = { 2, 0, 1 };
	int size4_index[] = { 2, 0, 1, 3 };
	int size5_index[] = { 4, 2, 0, 1, 3 };

	/**
	 * Item and slot pairs in the order they were added, exposed through getTrolleyVector.
	 */
	Vector<TrollyObject> trolleyVector = new Vector<TrollyObject>();

	private Trolley() {

	}

	/**
	 * Rebuilds the paint list from all five slots, occupied or not, by inserting each one through
	 * InsertionSort, so paint follows the order that sorter produces.
	 */
	private void refreshLayering() {
		int size = TrollyXYPostion.size();
		paintElement.removeAllElements();
		for (int i = 0; i < size; i++) {
			YPositionar yPos = (YPositionar) TrollyXYPostion.elementAt(i);
			InsertionSort.getInstance().insertTosortedPosition(yPos, paintElement);
		}
	}

	/**
	 * Creates the instance lazily on the first call.
	 */
	public static Trolley getInstance() {

		if (trolly == null) {
			trolly = new Trolley();
		}
		return trolly;
	}

	/**
	 * Order matters: the upgrade is set before setHandRect, which reads it, and the slots must
	 * exist before reset clears them. Starting at level 1 gives capacity 3 unless a purchase flag
	 * raises it.
	 */
	public void load() {

		setCurrentTrolleyUpgrade(1);

		trayAnim = Constants.DishPopUpEnAnimationGroup.getAnimation(19).clone();

		crossAnim = Constants.DishPopUpEnAnimationGroup.getAnimation(20).clone();

		ringAnim = Constants.DishPopUpEnAnimationGroup.getAnimation(27).clone();

		walkFrontRight = Hero.getInstance().getHeroENAnimationGroup().getAnimation(24).clone();
		walkFrontRight.setAnimationFps(20);

		walkFrontLeft = Hero.getInstance().getHeroENAnimationGroup().getAnimation(25).clone();
		walkFrontLeft.setAnimationFps(20);

		walkBackRight = Hero.getInstance().getHeroENAnimationGroup().getAnimation(26).clone();
		walkBackRight.setAnimationFps(20);

		walkBackLeft = Hero.getInstance().getHeroENAnimationGroup().getAnimation(27).clone();
		walkBackLeft.setAnimationFps(20);

		standFrontRight = Hero.getInstance().getHeroENAnimationGroup().getAnimation(28).clone();
		standFrontRight.setAnimationFps(20);

		standFrontLeft = Hero.getInstance().getHeroENAnimationGroup().getAnimation(29).clone();
		standFrontLeft.setAnimationFps(20);

		// Appends five slots, all placed at the current trolley point; unload removes them again.
		for (int i = 0; i < 5; i++) {
			TrollyXYPostion.addElement(new TrolleyObjectPosition(i, getTrolleyCurrentX(), getTrolleyCurrentY(), 0));
		}

		// When x is still 0, y is also set to 0.
		if (trolleyCurrentX == 0) {
			setCurrentTrolleyXY(0, 0);
		}

		// Reads the cross tap rect once; the tap test offsets it from each ring centre.
		Constants.DishPopUpEnAnimationGroup.getCollisionRect(20, crossRect, 222);

		for (int i = 0; i < 5; i++) {
			Constants.DishPopUpEnAnimationGroup.getCollisionRect(25, trayNewRect[i], trayNewId[i]);
		}

		setHandRect();
		reset();
		TrayUpgrade.getInstance().load();
	}

	/**
	 * Applies the purchase flags to the upgrade level, with golden checked last so it wins, then
	 * reloads the slot rects for that level.
	 */
	public void resetTray() {

		if (InAppPurchaseMenu.SILVER_TRAY_PURCHASED) {
			currentTrolleyUpgrade = 2;
		}
		if (InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED) {
			currentTrolleyUpgrade = 3;
		}
		setHandRect();
	}

	/**
	 * Capacity above 2 fills the current upgrade row of each per-slot rect table from hero
	 * animations 24 to 29. Capacity 2 fills the left and right hand rects from frames 2, 6, 10,
	 * 14, 18 and 22 instead.
	 */
	private void setHandRect() {
		if (getTrollyCapacity() > 2) {
			for (int i = 0; i < getTrollyCapacity(); i++) {
				// setting rect for stand front right
				Hero.getInstance().getHeroENAnimationGroup().getCollisionRect(28, standFrontRightRect[currentTrolleyUpgrade][i], standFrontRightId[currentTrolleyUpgrade][i]);
				// setting rect for stand front left
				Hero.getInstance().getHeroENAnimationGroup().getCollisionRect(29, standFrontLeftRect[currentTrolleyUpgrade][i], standFrontLeftId[currentTrolleyUpgrade][i]);
				// setting rect for walk front right
				Hero.getInstance().getHeroENAnimationGroup().getCollisionRect(24, frontRightRect[currentTrolleyUpgrade][i], frontRightId[currentTrolleyUpgrade][i]);
				// setting rect for walk front left
				Hero.getInstance().getHeroENAnimationGroup().getCollisionRect(25, frontLeftRect[currentTrolleyUpgrade][i], frontLeftId[currentTrolleyUpgrade][i]);
				// setting rect for walk back right
				Hero.getInstance().getHeroENAnimationGroup().getCollisionRect(26, backRightRect[currentTrolleyUpgrade][i], backRightId[currentTrolleyUpgrade][i]);
				// setting rect for walk back left
				Hero.getInstance().getHeroENAnimationGroup().getCollisionRect(27, backLeftRect[currentTrolleyUpgrade][i], backLeftId[currentTrolleyUpgrade][i]);

			}

		} else {
			Hero.getInstance().getHeroENAnimationGroup().getCollisionRect(2, FrontRightWalkRect_LeftHand, 4479);
			Hero.getInstance().getHeroENAnimationGroup().getCollisionRect(2, FrontRightWalkRect_RightHand, 4480);

			Hero.getInstance().getHeroENAnimationGroup().getCollisionRect(6, FrontLeftWalkRect_LeftHand, 6620);
			Hero.getInstance().getHeroENAnimationGroup().getCollisionRect(6, FrontLeftWalkRect_RightHand, 6621);

			Hero.getInstance().getHeroENAnimationGroup().getCollisionRect(10, BackRightWalkRect_LeftHand, 6623);
			Hero.getInstance().getHeroENAnimationGroup().getCollisionRect(10, BackRightWalkRect_RightHand, 6622);

			Hero.getInstance().getHeroENAnimationGroup().getCollisionRect(14, BackLeftWalkRect_LeftHand, 6625);
			Hero.getInstance().getHeroENAnimationGroup().getCollisionRect(14, BackLeftWalkRect_RightHand, 6624);

			Hero.getInstance().getHeroENAnimationGroup().getCollisionRect(18, FrontRightStandRect_LeftHand, 6626);
			Hero.getInstance().getHeroENAnimationGroup().getCollisionRect(18, FrontRightStandRect_RightHand, 6627);

			Hero.getInstance().getHeroENAnimationGroup().getCollisionRect(22, FrontLeftStandRect_LeftHand, 6628);
			Hero.getInstance().getHeroENAnimationGroup().getCollisionRect(22, FrontLeftStandRect_RightHand, 6629);
		}
	}

	/**
	 * Empties all slots and lists and zeroes the counters, leaving the upgrade level and the
	 * trolley point unchanged.
	 */
	public void reset() {
		paintElement.removeAllElements();
		currentTrollyItemCount = 0;
		trolleyVector.removeAllElements();
		currentTraySize = 0;
		removeEffectVector.removeAllElements();

		for (int i = 0; i < TrollyXYPostion.size(); i++) {
			TrolleyObjectPosition trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(i);
			trollyObject.setOccupy(false);
			trollyObject.setItemID(-1);

		}
	}

	public void unLoad() {

	}

	/**
	 * Sets the level to 0, so capacity reads 2 until it is set again, and removes the slots, so
	 * load must run before any slot access.
	 */
	public void unload() {
		currentTrolleyUpgrade = 0;
		TrollyXYPostion.removeAllElements();

		TrayUpgrade.getInstance().unLoad();

	}

	/**
	 * The argument applies only when no tray was bought: silver forces level 2, and golden forces
	 * level 3 because it is checked second.
	 */
	public static void setCurrentTrolleyUpgrade(int currentTrolleyUpgrade) {
		Trolley.currentTrolleyUpgrade = currentTrolleyUpgrade;

		if (InAppPurchaseMenu.SILVER_TRAY_PURCHASED) {
			Trolley.currentTrolleyUpgrade = 2;
		}
		if (InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED) {
			Trolley.currentTrolleyUpgrade = 3;
		}

	}

	/**
	 * Returns the constant 2 whatever is being carried.
	 */
	public static int getCurrentTrolleyUpgradeBasedOnAvailableItem() {

		return 2;
	}

	/**
	 * The alpha is saved and restored because slot painting may change it. Capacity 5 draws tray
	 * frame 2, 4 draws frame 1 and 3 draws frame 0; capacity 2 draws no tray.
	 */
	public void paint(Canvas c, Paint p) {

		int currentAlpha = p.getAlpha();

		int trayCapacity = getTrollyCapacity();
		if (trayCapacity > 4) {
			getTrayAnimId().paintScane(c, getTrolleyCurrentX(), getTrolleyCurrentY(), 2, 0, Hero.getInstance().getHeroENAnimationGroup(), p);
		} else if (trayCapacity > 3) {
			getTrayAnimId().paintScane(c, getTrolleyCurrentX(), getTrolleyCurrentY(), 1, 0, Hero.getInstance().getHeroENAnimationGroup(), p);
		} else if (trayCapacity > 2) {
			getTrayAnimId().paintScane(c, getTrolleyCurrentX(), getTrolleyCurrentY(), 0, 0, Hero.getInstance().getHeroENAnimationGroup(), p);
		}

		int size = paintElement.size();

		for (int i = 0; i < size; i++) {
			TrolleyObjectPosition trollyObject = (TrolleyObjectPosition) paintElement.elementAt(i);
			trollyObject.paint(c, p);
		}

		p.setAlpha(currentAlpha);

	}

	/**
	 * The message depends on hands or tray mode; if any slot holds garbage, the collector is also
	 * prompted.
	 */
	public void ShowHandsFullMsg() {
		if (getTrollyCapacity() <= 2) {
			HudMenu.getInstance().addTextEffect(getTrolleyCurrentX(), getTrolleyCurrentY(), StringConstants.Hands_Full);
		} else {
			HudMenu.getInstance().addTextEffect(getTrolleyCurrentX(), getTrolleyCurrentY(), StringConstants.Tray_Full);
		}

		if (isGarbagePresent()) {
			GarbageCollector.getInstance().ShowHand();
		}
	}

	/**
	 * Item id 42 is the one that throwGarbage discards, and taps cannot remove it.
	 */
	private boolean isGarbagePresent() {
		int size = TrollyXYPostion.size();

		for (int i = 0; i < size; i++) {
			TrolleyObjectPosition trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(i);
			if (trollyObject.isOccupy() && trollyObject.getItemID() == 42)
				return true;
		}
		return false;
	}

	/**
	 * Fills the first free slot in vector order and returns at once, so one call adds at most one
	 * item; when there is no space it does nothing.
	 */
	public void addObjectToTrolley(int itemId) {
		int size = TrollyXYPostion.size();

		if (isSpaceAvailable()) {
			for (int i = 0; i < size; i++) {
				TrolleyObjectPosition trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(i);
				if (!trollyObject.isOccupy()) {

					trollyObject.setOccupy(true);
					trollyObject.setItemID(itemId);
					currentTrollyItemCount++;

					// For example, with the counter already at 4, a fifth item leaves it at 4.
					if (currentTraySize < trollyCapacity[2]) {
						currentTraySize++;
					}

					trolleyVector.addElement(new TrollyObject(itemId, i));
					// The layering is rebuilt so the new item is painted in its sorted place.
					refreshLayering();
					entryMiddleTray();
					entryTray();
					return;
				}
			}

		}

	}

	/**
	 * Returns the first free slot without marking it occupied, or null when the count has reached
	 * capacity or no slot is free.
	 */
	public TrolleyObjectPosition getAvilablePosition() {

		int size = TrollyXYPostion.size();
		if (currentTrollyItemCount >= getTrollyCapacity()) {
			return null;
		}
		for (int i = 0; i < size; i++) {
			TrolleyObjectPosition trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(i);

			if (!trollyObject.isOccupy()) {
				return trollyObject;
			}
		}
		return null;
	}

	public boolean isSpaceAvailable() {
		if (currentTrollyItemCount < getTrollyCapacity())
			return true;
		else
			return false;
	}

	public static int getCurrentTrollyItemCount() {
		return currentTrollyItemCount;
	}

	public boolean isEmpty() {
		if (currentTrollyItemCount <= 0)
			return true;

		return false;
	}

	/**
	 * Frees only the first occupied slot holding itemId, then rebuilds the layering even if
	 * nothing matched.
	 */
	public void removeitem(int itemId) {

		int size = TrollyXYPostion.size();
		for (int i = 0; i < size; i++) {
			TrolleyObjectPosition trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(i);
			if (trollyObject.isOccupy()) {
				if (trollyObject.getItemID() == itemId) {
					currentTrollyItemCount--;
					// The counter drops only while it is at most 3; for example, after four adds
					// it stays 4 until the count reaches 0 and then resets.
					if (currentTraySize <= trollyCapacity[1]) {

						currentTraySize--;
					}
					if (currentTrollyItemCount == 0) {
						currentTraySize = 0;
					}
					// Drops the first list entry with this id, matching on id alone.
					removeVectorObject(itemId);
					// Also clears any pending tap effect for this slot so updateTrolly does not
					// free it again.
					removeEffectVector.removeElement(trollyObject);
					trollyObject.setOccupy(false);
					trollyObject.setItemID(-1);
					exitTray();
					break;
				}
			}
		}
		refreshLayering();

	}

	public boolean isHavingItem(int itemId) {

		int size = TrollyXYPostion.size();
		for (int i = 0; i < size; i++) {
			TrolleyObjectPosition trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(i);
			if (trollyObject.isOccupy()) {
				if (trollyObject.getItemID() == itemId) {
					return true;
				}
			}
		}
		return false;

	}

	/**
	 * Unlike removeitem, this does not stop at the first match: every garbage slot is freed, and
	 * the sound plays once for each.
	 */
	public void throwGarbage() {

		int size = TrollyXYPostion.size();
		for (int i = 0; i < size; i++) {
			TrolleyObjectPosition trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(i);
			if (trollyObject.isOccupy()) {
				if (trollyObject.getItemID() == 42) {

					SoundManager.getInstance().playSound(5);
					currentTrollyItemCount--;
					if (currentTraySize <= trollyCapacity[1]) {
						currentTraySize--;
					}

					if (currentTrollyItemCount == 0) {
						currentTraySize = 0;
					}

					removeVectorObject(trollyObject.getItemID());
					trollyObject.setOccupy(false);
					trollyObject.setItemID(-1);
					exitTray();

				}
			}
		}
		refreshLayering();
		// At XP level 1, during help sequence 0, step 17 is advanced first, and then the loop
		// keeps stepping until sequence 0 is no longer showing.
		if (ShopConstants.getCurrentXpLevel() == 1){
			if (HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 0) {
				if (HelpGenerator.getInstance().getIndex() == 17)
					HelpGenerator.getInstance().incrementHelpStep();
			}
			while (HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 0) {
				HelpGenerator.getInstance().incrementHelpStep();
			}
		}

	}

	/**
	 * Positions must be set before the effect check so slots are placed even on frames where
	 * nothing is freed. Only the first getTrollyCapacity slots are scanned.
	 */
	public void updateTrolly() {
		setDishPositions();
		for (int i = 0; i < getTrollyCapacity(); i++) {

			TrolleyObjectPosition trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(i);
			// A tap has already lowered the count, so only the slot, its list entry and its
			// pending-effect record are cleared here; matching on both id and slot keeps
			// duplicates of one item apart.
			if (trollyObject.isRemoveEffectOver()) {
				int itemId = trollyObject.getItemID();
				removeVectorObject(itemId, i);
				removeEffectVector.removeElement(trollyObject);
				trollyObject.setOccupy(false);
				trollyObject.setItemID(-1);

			}
		}
	}

	/**
	 * Chooses the hand or tray layout from capacity, so it always matches the rects setHandRect
	 * loaded.
	 */
	public void setDishPositions() {
		if (getTrollyCapacity() <= 2) {// items are carried in the hands
			setHandDishPositions();
		} else {
			SetTrayDishPositions();
		}
	}

	/**
	 * Sets only slots 0 and 1, at the hero's position plus the hand rect offsets.
	 */
	private void setHandDishPositions() {
		// In state 0, directions 0 and 2 share the front-left stand offsets and directions 1 and 3
		// share the front-right ones.
		if (Hero.getInstance().getCurrentState() == 0) {
			switch (Hero.getInstance().getDirection()) {
			case 0:
			case 2: {
				TrolleyObjectPosition trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(0);
				trollyObject.setX(Hero.getInstance().getHeroX() + FrontLeftStandRect_LeftHand[0]);
				trollyObject.setY(Hero.getInstance().getHeroY() + FrontLeftStandRect_LeftHand[1]);

				trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(1);
				trollyObject.setX(Hero.getInstance().getHeroX() + FrontLeftStandRect_RightHand[0]);
				trollyObject.setY(Hero.getInstance().getHeroY() + FrontLeftStandRect_RightHand[1]);
			}

				break;
			case 1:
			case 3:
				TrolleyObjectPosition trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(0);
				trollyObject.setX(Hero.getInstance().getHeroX() + FrontRightStandRect_LeftHand[0]);
				trollyObject.setY(Hero.getInstance().getHeroY() + FrontRightStandRect_LeftHand[1]);

				trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(1);
				trollyObject.setX(Hero.getInstance().getHeroX() + FrontRightStandRect_RightHand[0]);
				trollyObject.setY(Hero.getInstance().getHeroY() + FrontRightStandRect_RightHand[1]);

				break;

			}
		} else {
			// In any other state, each of the four directions uses its own walk offsets: 2
			// back-left, 3 back-right, 0 front-left, 1 front-right.
			switch (Hero.getInstance().getDirection()) {
			case 2:
				TrolleyObjectPosition trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(0);
				trollyObject.setX(Hero.getInstance().getHeroX() + BackLeftWalkRect_LeftHand[0]);
				trollyObject.setY(Hero.getInstance().getHeroY() + BackLeftWalkRect_LeftHand[1]);

				trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(1);
				trollyObject.setX(Hero.getInstance().getHeroX() + BackLeftWalkRect_RightHand[0]);
				trollyObject.setY(Hero.getInstance().getHeroY() + BackLeftWalkRect_RightHand[1]);

				break;
			case 3:
				trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(0);
				trollyObject.setX(Hero.getInstance().getHeroX() + BackRightWalkRect_LeftHand[0]);
				trollyObject.setY(Hero.getInstance().getHeroY() + BackRightWalkRect_LeftHand[1]);

				trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(1);
				trollyObject.setX(Hero.getInstance().getHeroX() + BackRightWalkRect_RightHand[0]);
				trollyObject.setY(Hero.getInstance().getHeroY() + BackRightWalkRect_RightHand[1]);
				break;

			case 0:
				trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(0);
				trollyObject.setX(Hero.getInstance().getHeroX() + FrontLeftWalkRect_LeftHand[0]);
				trollyObject.setY(Hero.getInstance().getHeroY() + FrontLeftWalkRect_LeftHand[1]);

				trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(1);
				trollyObject.setX(Hero.getInstance().getHeroX() + FrontLeftWalkRect_RightHand[0]);
				trollyObject.setY(Hero.getInstance().getHeroY() + FrontLeftWalkRect_RightHand[1]);
				break;
			case 1:
				trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(0);
				trollyObject.setX(Hero.getInstance().getHeroX() + FrontRightWalkRect_LeftHand[0]);
				trollyObject.setY(Hero.getInstance().getHeroY() + FrontRightWalkRect_LeftHand[1]);

				trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(1);
				trollyObject.setX(Hero.getInstance().getHeroX() + FrontRightWalkRect_RightHand[0]);
				trollyObject.setY(Hero.getInstance().getHeroY() + FrontRightWalkRect_RightHand[1]);
				break;
			}
		}
	}

	/**
	 * Mirrors the hand layout but offsets every slot up to capacity from the trolley point, using
	 * the current upgrade row of the rect tables.
	 */
	private void SetTrayDishPositions() {
		if (Hero.getInstance().getCurrentState() == 0) {

			switch (Hero.getInstance().getDirection()) {
			case 0:
			case 2: {
				for (int i = 0; i < getTrollyCapacity(); i++) {
					TrolleyObjectPosition trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(i);
					trollyObject.setX(getTrolleyCurrentX() + standFrontLeftRect[currentTrolleyUpgrade][i][0]);
					trollyObject.setY(getTrolleyCurrentY() + standFrontLeftRect[currentTrolleyUpgrade][i][1]);

				}

			}

				break;
			case 1:
			case 3:
				for (int i = 0; i < getTrollyCapacity(); i++) {
					TrolleyObjectPosition trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(i);
					trollyObject.setX(getTrolleyCurrentX() + standFrontRightRect[currentTrolleyUpgrade][i][0]);
					trollyObject.setY(getTrolleyCurrentY() + standFrontRightRect[currentTrolleyUpgrade][i][1]);

				}

				break;

			}
		} else {
			switch (Hero.getInstance().getDirection()) {

			/***
			 * 24 index = walkFrontRight 26 index = walkBackRight 25 index =
			 * walkFrontLeft 27 index = walkBackLeft
			 */

			case 2:

				for (int i = 0; i < getTrollyCapacity(); i++) {
					TrolleyObjectPosition trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(i);

					trollyObject.setX(getTrolleyCurrentX() + backLeftRect[currentTrolleyUpgrade][i][0]);
					trollyObject.setY(getTrolleyCurrentY() + backLeftRect[currentTrolleyUpgrade][i][1]);

				}

				break;
			case 3:
				for (int i = 0; i < getTrollyCapacity(); i++) {
					TrolleyObjectPosition trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(i);

					trollyObject.setX(getTrolleyCurrentX() + backRightRect[currentTrolleyUpgrade][i][0]);
					trollyObject.setY(getTrolleyCurrentY() + backRightRect[currentTrolleyUpgrade][i][1]);

				}

				break;

			case 0:
				for (int i = 0; i < getTrollyCapacity(); i++) {
					TrolleyObjectPosition trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(i);

					trollyObject.setX(getTrolleyCurrentX() + frontLeftRect[currentTrolleyUpgrade][i][0]);
					trollyObject.setY(getTrolleyCurrentY() + frontLeftRect[currentTrolleyUpgrade][i][1]);

				}

				break;
			case 1:

				for (int i = 0; i < getTrollyCapacity(); i++) {
					TrolleyObjectPosition trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(i);

					trollyObject.setX(getTrolleyCurrentX() + frontRightRect[currentTrolleyUpgrade][i][0]);
					trollyObject.setY(getTrolleyCurrentY() + frontRightRect[currentTrolleyUpgrade][i][1]);

				}
				break;
			}
		}
	}

	public int getTrolleyCurrentX() {
		return trolleyCurrentX;
	}

	public int getTrolleyCurrentY() {
		return trolleyCurrentY;
	}

	/**
	 * Moves the anchor only; slot positions follow on the next updateTrolly.
	 */
	public void setCurrentTrolleyXY(int x, int y) {
		this.trolleyCurrentX = x;
		this.trolleyCurrentY = y;
	}

	/**
	 * Clears trolleyIsFull after 101 ticks, counting from when it was set.
	 */
	public void update() {
		if (trolleyIsFull) {
			trolleyIsFullCounter++;
			if (trolleyIsFullCounter > 100) {
				trolleyIsFullCounter = 0;
				trolleyIsFull = false;
			}

		}
	}

	/**
	 * Valid only for levels 0 to 3; any other level would go past the end of the array.
	 */
	public int getTrollyCapacity() {
		return trollyCapacity[currentTrolleyUpgrade];
	}

	/**
	 * The three conditions cover every purchase case, so the result is 4 without silver and 5 with
	 * it, whether or not golden was bought.
	 */
	public int getUpgradeTrollyCapacity() {

		int get = 0;

		get = trollyCapacity[1];

		if (!InAppPurchaseMenu.SILVER_TRAY_PURCHASED) {
			get = trollyCapacity[2];
		}

		if (InAppPurchaseMenu.SILVER_TRAY_PURCHASED && !InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED) {
			get = trollyCapacity[3];
		}

		if (InAppPurchaseMenu.SILVER_TRAY_PURCHASED && InAppPurchaseMenu.GOLDEN_TRAY_PURCHASED) {

			get = trollyCapacity[3];

		}

		return get;
	}

	/**
	 * Slot 0 is the left hand; this needs the slots built by load.
	 */
	public boolean isLeftHandUp() {
		TrolleyObjectPosition trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(0);
		if (trollyObject.isOccupy())
			return true;
		else
			return false;
	}

	/**
	 * Slot 1 is the right hand.
	 */
	public boolean isRightHandUp() {
		TrolleyObjectPosition trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(1);
		if (trollyObject.isOccupy())
			return true;
		else
			return false;
	}

	public boolean isBothHandUp() {

		return (isLeftHandUp() && isRightHandUp());
	}

	public boolean isNoHandUp() {

		return (!isLeftHandUp() && !isRightHandUp());
	}

	/**
	 * In state 0, the standing animation is chosen by left or right facing; otherwise one of four
	 * walk animations is chosen. Any other direction value returns null.
	 */
	public ENAnimation getTrayAnimId() {

		if (Hero.getInstance().getCurrentState() == 0) {

			switch (Hero.getInstance().getDirection()) {

			case 0:
			case 2:
				return standFrontLeft;

			case 1:
			case 3:
				return standFrontRight;

			}
		} else {

			switch (Hero.getInstance().getDirection()) {

			case 0:
				return walkFrontLeft;
			case 1:
				return walkFrontRight;

			case 2:
				return walkBackLeft;

			case 3:
				return walkBackRight;

			}
		}

		return null;
	}

	/**
	 * Draws one ring for each slot up to capacity, in the order given by the size table, and then
	 * draws the slot's dish on it.
	 */
	public void PaintBigTray(Canvas c, Paint p) {
		int index = 0;
		for (int i = 0; i < getTrollyCapacity(); i++) {

			if (getTrollyCapacity() <= 2) {
				index = size2_index[i];
			} else if (getTrollyCapacity() <= 3) {
				index = size3_index[i];
			} else if (getTrollyCapacity() <= 4) {
				index = size4_index[i];
			} else if (getTrollyCapacity() <= 5) {
				index = size5_index[i];
			}

			TrolleyObjectPosition trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(index);

			// The ring centre is the slot rect's corner plus half its size (shift by 1), offset
			// from the screen width and height.
			int x = Constants.SCREEN_WIDTH + trayNewRect[index][0] + (trayNewRect[index][2] >> 1);
			int y = Constants.SCREEN_HEIGHT + trayNewRect[index][1] + (trayNewRect[index][3] >> 1);

			ringAnim.paintScane(c, x, y, 0, 0, Constants.DishPopUpEnAnimationGroup, p);

			if (trollyObject.isOccupy()) {
				// Once the pop-up animation has ended, the dish is drawn still at the ring centre;
				// the cross is left off garbage because a tap cannot discard it.
				if (trollyObject.isAnimOver()) {
					ReceipeIds.paintPopUpDishFrame(x, y, trollyObject.getItemID(), c, p);
					if (trollyObject.getItemID() != 42) {
						crossAnim.paintScane(c, x, y, 0, 0, Constants.DishPopUpEnAnimationGroup, p);
					}
				} else {
					// If the current frame's first shape cannot be found, the dish stays at the
					// ring centre.
					int currentFrameOfIcon = trollyObject.getAnimation().getCurrentTimeFrame();
					int xLast = x;
					int yLast = y;

					// the dish follows the first shape of the current pop-up frame
					if (currentFrameOfIcon < ((ENLayer) trollyObject.getAnimation().getLayers().get(0)).getTimeFrames().size()) {
						if (!((ENTimeFrame) ((ENLayer) trollyObject.getAnimation().getLayers().get(0)).getTimeFrames().get(currentFrameOfIcon)).getShapes().isEmpty()) {
							APShapeElement shapeElement = (APShapeElement) ((ENTimeFrame) ((ENLayer) trollyObject.getAnimation().getLayers().get(0)).getTimeFrames()
									.get(currentFrameOfIcon)).getShapes().get(0);
							xLast = x + (int) (shapeElement.getX() + shapeElement.getWidth() * 0.5);
							yLast = y + (int) (shapeElement.getY() + shapeElement.getHeight() * 0.5);
						}
					}
					trollyObject.getAnimation().render(c, x, y, Constants.DishPopUpEnAnimationGroup, p, false);
					ReceipeIds.paintPopUpDishFrame(xLast, yLast, trollyObject.getItemID(), c, p);
					// Records the end so later frames take the still-drawing path.
					if (trollyObject.getAnimation().isAnimOver()) {
						trollyObject.setAnimOver(true);
					}

				}
			}

		}
	}

	/**
	 * Hit-tests the cross of each settled, occupied slot, using the same ring centre PaintBigTray
	 * uses for that slot's rect. A hit consumes the tap even on garbage, which it leaves in place.
	 */
	public boolean pointerPressed(int x, int y) {

		for (int i = 0; i < getTrollyCapacity(); i++) {

			TrolleyObjectPosition trollyObject = (TrolleyObjectPosition) TrollyXYPostion.elementAt(i);
			if (trollyObject.isOccupy()) {
				if (trollyObject.isAnimOver()) {
					if (trollyObject.isRemoveEffectOver() || removeEffectVector.contains(trollyObject)) {
						// Skips slots whose remove effect is playing or waiting for updateTrolly to
						// free them, so one item cannot lower the count twice.
						continue;
					}
					int ringX = Constants.SCREEN_WIDTH + trayNewRect[i][0] + (trayNewRect[i][2] >> 1);
					int ringY = Constants.SCREEN_HEIGHT + trayNewRect[i][1] + (trayNewRect[i][3] >> 1);

					if (Util.isInRect(ringX + crossRect[0], ringY + crossRect[1], crossRect[2], crossRect[3], x, y)) {
						if (trollyObject.getItemID() != 42) {
							// The count and tray counter drop here on the tap; updateTrolly later
							// clears the slot once the effect ends.
							currentTrollyItemCount--;
							if (currentTraySize <= trollyCapacity[1]) {
								currentTraySize--;
							}
							if (currentTrollyItemCount == 0) {
								currentTraySize = 0;
							}
							trollyObject.setPlayRemoveEffect(true);
							// This record stops a second tap on the same slot from counting it
							// twice.
							removeEffectVector.addElement(trollyObject);
							exitTray();
						}
						return true;
					}

				}
			}
		}

		return false;
	}

	/**
	 * Removes the first list entry that matches both item id and slot.
	 */
	private void removeVectorObject(int itemID, int itemPosition) {
		for (int i = 0; i < trolleyVector.size(); i++) {
			TrollyObject obj = trolleyVector.elementAt(i);
			if (itemID == obj.getItemID()) {
				if (itemPosition == obj.getItemPosition()) {

					trolleyVector.removeElementAt(i);

					break;
				}
			}
		}
	}

	/**
	 * Removes the first list entry with this item id, whatever its slot.
	 */
	private void removeVectorObject(int itemID) {
		for (int i = 0; i < trolleyVector.size(); i++) {
			TrollyObject obj = trolleyVector.elementAt(i);
			if (itemID == obj.getItemID()) {

				trolleyVector.removeElementAt(i);

				break;
			}
		}
	}

	/**
	 * Returns the list itself, so changes made by the caller affect this trolley.
	 */
	public Vector<TrollyObject> getTrolleyVector() {
		return trolleyVector;
	}

	private void entryMiddleTray() {

	}

	private void entryTray() {

	}

	private void exitTray() {

	}

	/**
	 * Records which item went into which slot, in the order the items were added.
	 */
	public class TrollyObject {

		int itemID;
		int itemPosition;

		TrollyObject(int itemID, int itemPosition) {
			this.itemID = itemID;
			this.itemPosition = itemPosition;
		}

		public int getItemID() {
			return itemID;
		}

		public int getItemPosition() {
			return itemPosition;
		}
	}

	private int helpTimer = 0;

	/**
	 * Slots tapped for removal whose effect has not yet been cleared by updateTrolly.
	 */
	Vector removeEffectVector = new Vector();

}
