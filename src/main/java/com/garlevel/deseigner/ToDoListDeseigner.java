/*
 * Builds a per-resort checklist of goals and works out, for each goal, whether it is closed or
 * ready to be claimed. Goals are machine upgrades, table (cottage) upgrades, and decoration
 * purchases or upgrades. The singleton keeps one static list, and refreshList rebuilds it from
 * Constants.HOTEL_INDEX. When an item is created it reads its claimed flag from GlobalStorage
 * under a key from getListItemKeyName. Its status checks then ask CottageManager (cardId 8),
 * DecorationIds (cardId 9) or UpgradeIds (any other cardId) for lock, purchase and level state.
 * reset writes a false claimed flag back under the same kind of key. Descriptions come from the
 * canvas text table by index, some with every "10" replaced by another number.
 */
package com.garlevel.deseigner;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.menus.DecorationIds;
import com.garlevel.kitchentycoon.menus.UpgradeIds;
import com.garlevel.kitchentycoon.view.rooms.CottageManager;
import com.garlevel.util.GlobalStorage;

import java.util.ArrayList;

/**
 * Single shared holder of the active resort's to-do list, with the nested item type and the
 * storage-key scheme that item status depends on.
 */
public class ToDoListDeseigner {

	private static final ToDoListDeseigner ourInstance = new ToDoListDeseigner();

	public static ToDoListDeseigner getInstance() {
		return ourInstance;
	}

	/**
	 * Cottage subIds passed to CottageManager.getCottage for the first resort. Taken in
	 * TABLE1..TABLE6 order, the list visits cottages 1, 3, 4, 2, 6, 5.
	 */
	public static final int TABLE1 = 1;
	public static final int TABLE2 = 3;
	public static final int TABLE3 = 4;
	public static final int TABLE4 = 2;
	public static final int TABLE5 = 6;
	public static final int TABLE6 = 5;
	
	/**
	 * Second-resort cottage subIds. Taken in R2_TABLE1..R2_TABLE6 order, the list visits cottages
	 * 1, 5, 6, 2, 3, 4.
	 */
	public static final int R2_TABLE1 = 1;
	public static final int R2_TABLE2 = 5;
	public static final int R2_TABLE3 = 6;
	public static final int R2_TABLE4 = 2;
	public static final int R2_TABLE5 = 3;
	public static final int R2_TABLE6 = 4;
	
	/**
	 * Third-resort cottage subIds, here in plain order 1 to 6.
	 */
	public static final int R3_TABLE1 = 1;
	public static final int R3_TABLE2 = 2;
	public static final int R3_TABLE3 = 3;
	public static final int R3_TABLE4 = 4;
	public static final int R3_TABLE5 = 5;
	public static final int R3_TABLE6 = 6;	

	/**
	 * Target levels are zero-based: UPGRADE_n holds n-1 and is compared directly with the live
	 * level from getUpgradeLevel().
	 */
	private static final int UPGRADE_1 = 0;
	private static final int UPGRADE_2 = 1;
	private static final int UPGRADE_3 = 2;
	private static final int UPGRADE_4 = 3;
	private static final int UPGRADE_5 = 4;
	private static final int UPGRADE_6 = 5;
	private static final int UPGRADE_7 = 6;
	private static final int UPGRADE_8 = 7;
	
	private static final int PURCHASE = 0;

	/**
	 * One goal on the list. It is an inner (non-static) class, so each item is tied to the
	 * singleton that creates it in the add*List methods.
	 */
	public class ToDoListItem {
		/**
		 * Equals the item's position in the list, because each builder numbers items 0, 1, 2… in
		 * the order it adds them.
		 */
		int listItemId;
		private int cardId;
		private int subId;
		private String desc;
		private int upgradeLevel;
		/**
		 * True for "buy this cottage or decoration" goals. False for "reach upgradeLevel" goals.
		 */
		private boolean isPurchaseItem;
		/**
		 * Cached copy of the stored flag. The constructor, isListItemClosed and isClaimAvailable
		 * refresh it from GlobalStorage, and reset clears it.
		 */
		boolean isClaimed;

		/**
		 * The key is built with Constants.HOTEL_INDEX as it stands at construction, so an item
		 * reads the flag saved for the resort that was active when refreshList ran. A stored value
		 * is cast to Boolean, so anything else stored under that key throws ClassCastException. A
		 * missing value leaves the item unclaimed.
		 */
		public ToDoListItem(int listItemId, int cardId, int subId, String desc, int upgradeLevel, boolean isPurchaseItem) {
			this.listItemId = listItemId;
			this.cardId = cardId;
			this.subId = subId;
			this.desc = desc;
			this.upgradeLevel = upgradeLevel;
			this.isPurchaseItem = isPurchaseItem;
			isClaimed = false;
			if (GlobalStorage.getInstance().getValue(getListItemKeyName(Constants.HOTEL_INDEX, this.cardId, this.subId, this.upgradeLevel, this.isPurchaseItem)) != null) {

				isClaimed = (Boolean) GlobalStorage.getInstance().getValue(getListItemKeyName(Constants.HOTEL_INDEX, this.cardId, this.subId, this.upgradeLevel, this.isPurchaseItem));
			}
		}

		public int getCardId() {
			return cardId;
		}

		public int getSubId() {
			return subId;
		}

		public String getDesc() {
			return desc;
		}

		/**
		 * Target level this goal asks for, fixed when the item is built. It differs from
		 * getUpgradeLevel, which reads the live level from game state.
		 */
		public int getItemUpgradeLevel() {
			return upgradeLevel;
		}

		/**
		 * Returns the live level, not the stored target. For cards 8 and 9, subId picks the
		 * cottage or decoration. For every other card the cardId itself is passed to UpgradeIds,
		 * and subId (-1 in all the builders) is ignored.
		 */
		public int getUpgradeLevel() {
			// card 8: table cottages, card 9: decorations, others: machine upgrades
			if (cardId == 8) {
				return CottageManager.getInstance().getCottage(subId).getCurrentUpgradeLevel();
			} else if (cardId == 9) {
				return DecorationIds.getCurrentUpgradeLevel(subId);
			} else {
				return UpgradeIds.getCurrentUpgradeLevel(cardId);
			}
		}

		/**
		 * Uses the same three-way card dispatch as getUpgradeLevel, so cardId and subId must name
		 * a real cottage or decoration for cards 8 and 9.
		 */
		private boolean isMaxUpgraded() {

			if (cardId == 8) {
				return CottageManager.getInstance().getCottage(subId).isMaxUpgraded();
			} else if (cardId == 9) {
				return DecorationIds.isMaxUpgraded(subId);
			} else {
				return UpgradeIds.isMaxUpgraded(cardId);
			}
		}

		/**
		 * Returns true when the goal is closed: claimed, locked, not yet reachable, or an upgrade
		 * goal whose cottage or decoration is not bought. Returns false when it is still open. It
		 * can also overwrite the cached isClaimed from storage, so isClaimed() may change after a
		 * call.
		 */
		public boolean isListItemClosed() {
			// if already claimed return closed
			boolean isAlreadyClaimed = false;

			// Fast path on the cached flag, with no lookups into game state or storage.
			if (isClaimed) {
				return true;
			}

			// if not locked itm for different table
			boolean IsItemLocked = true;
			// Both flags start true. Machine cards only refresh IsItemLocked, and IsItemPurchased
			// is read below only for cards 8 and 9.
			boolean IsItemPurchased = true;
			if (cardId == 8) {
				IsItemLocked = CottageManager.getInstance().getCottage(subId).isLocked();
				IsItemPurchased = CottageManager.getInstance().getCottage(subId).isPurchased();
			} else if (cardId == 9) {
				IsItemLocked = DecorationIds.isLocked(subId);
				IsItemPurchased = DecorationIds.isPurchased(subId);
			} else {
				IsItemLocked = UpgradeIds.isLocked(cardId);
			}

			// A locked item counts as closed whatever its stored claim flag says.
			if (IsItemLocked) {
				return IsItemLocked;
			}

			// check cards are purchased in case only decoration and table
			if (cardId == 8 || cardId == 9) {
				// Purchase goal: once bought, the closed state follows the stored claim flag. If
				// not bought, isAlreadyClaimed stays false and the goal stays open.
				if (isPurchaseItem) {
					if (IsItemPurchased) {
						if (GlobalStorage.getInstance().getValue(getListItemKeyName(Constants.HOTEL_INDEX, this.cardId, subId, this.upgradeLevel, isPurchaseItem)) != null) {
							isClaimed = (Boolean) GlobalStorage.getInstance().getValue(getListItemKeyName(Constants.HOTEL_INDEX, this.cardId, subId, this.upgradeLevel, isPurchaseItem));
						}

						if (isClaimed) {
							isAlreadyClaimed = true;
						} else {
							isAlreadyClaimed = false;
						}
					}
				} else {
					// An upgrade goal on a cottage or decoration that has not been bought yet is
					// closed. The level checks below can still override this.
					if (!IsItemPurchased) {
						isAlreadyClaimed = true;
					}
				}
			}

			// Level check for upgrade goals on every card type. Purchase goals skip it and return
			// isAlreadyClaimed.
			if (!isPurchaseItem) {
				int currentUpgradeLevel = getUpgradeLevel();
				// Example with target 1: at current 3, the result is the stored claim flag (open
				// until claimed). At current 0, or at current 1 when already maxed, the result is
				// true. At current 1 and not maxed, control falls through to isAlreadyClaimed.
				if (upgradeLevel != currentUpgradeLevel || isMaxUpgraded()) {
					if (upgradeLevel < currentUpgradeLevel) {
						if (GlobalStorage.getInstance().getValue(getListItemKeyName(Constants.HOTEL_INDEX, this.cardId, subId, this.upgradeLevel, isPurchaseItem)) != null) {
							isClaimed = (Boolean) GlobalStorage.getInstance().getValue(getListItemKeyName(Constants.HOTEL_INDEX, this.cardId, subId, this.upgradeLevel, isPurchaseItem));
						}

						return isClaimed;

					} else {
						return true;
					}
				}
			}

			// Reached by purchase goals, and by upgrade goals whose target equals the current
			// level on a non-maxed item.
			return isAlreadyClaimed;

		}

		/**
		 * True only when the item is unclaimed, unlocked, and either bought (for purchase goals)
		 * or past its target level (for upgrade goals), with no stored claim. Like
		 * isListItemClosed, it refreshes the cached isClaimed from storage along the way.
		 */
		public boolean isClaimAvailable() {
			boolean isClaimAvail = false;

			if (isClaimed) {
				return false;
			}

			// Both flags start false here, unlike isListItemClosed. A machine card never reads
			// IsItemPurchased, so the default does not affect it.
			boolean IsItemLocked = false;
			boolean IsItemPurchased = false;

			if (cardId == 8) {
				IsItemLocked = CottageManager.getInstance().getCottage(subId).isLocked();
				IsItemPurchased = CottageManager.getInstance().getCottage(subId).isPurchased();
			} else if (cardId == 9) {
				IsItemLocked = DecorationIds.isLocked(subId);
				IsItemPurchased = DecorationIds.isPurchased(subId);
			} else {
				IsItemLocked = UpgradeIds.isLocked(cardId);
			}

			if (IsItemLocked) {
				return false;
			}

			if (cardId == 8 || cardId == 9) {
				// An unbought purchase goal, or any upgrade goal on cards 8 and 9, leaves
				// isClaimAvail false at this point. Upgrade goals are settled by the level check
				// below.
				if (isPurchaseItem && IsItemPurchased) {
					if (GlobalStorage.getInstance().getValue(getListItemKeyName(Constants.HOTEL_INDEX, this.cardId, subId, this.upgradeLevel, isPurchaseItem)) != null) {
						this.isClaimed = (Boolean) GlobalStorage.getInstance().getValue(getListItemKeyName(Constants.HOTEL_INDEX, this.cardId, subId, this.upgradeLevel, isPurchaseItem));
					}

					if (!this.isClaimed) {
						isClaimAvail = true;
					} else {
						isClaimAvail = false;
					}
				}
			}

			if (!isPurchaseItem) {
				int currentUpgradeLevel = getUpgradeLevel();
				// Example with target 1: current 2 gives true unless a true flag is stored. At
				// current 1 and maxed, the branch is entered but the < test fails, so the result
				// stays false. At current 0 the outer test already lets the result stay false.
				if (upgradeLevel != currentUpgradeLevel || isMaxUpgraded()) {
					if (upgradeLevel < currentUpgradeLevel) {
						if (GlobalStorage.getInstance().getValue(getListItemKeyName(Constants.HOTEL_INDEX, this.cardId, subId, this.upgradeLevel, isPurchaseItem)) != null) {
							this.isClaimed = (Boolean) GlobalStorage.getInstance().getValue(getListItemKeyName(Constants.HOTEL_INDEX, this.cardId, subId, this.upgradeLevel, isPurchaseItem));
						}
						if (this.isClaimed) {
							isClaimAvail = false;
						}
						else
						isClaimAvail = true;						
					} 
				} 
			}
			// For a purchase goal this is whatever the purchase branch set. For an upgrade goal it
			// is whatever the level branch set, or false if neither applied.
			return isClaimAvail;

		}

		public boolean isPurchaseItem() {
			return isPurchaseItem;
		}

		public int getListItemId() {
			return listItemId;
		}

		public boolean isClaimed() {
			return isClaimed;
		}

		/**
		 * Writes false under a key built from the given hotelID rather than Constants.HOTEL_INDEX.
		 * That clears the flag for that resort's matching goal. The constructor and the status
		 * checks read it back only when the two indexes are equal.
		 */
		public void reset(int hotelID) {
			isClaimed = false;
			GlobalStorage.getInstance().addValue(ToDoListDeseigner.getInstance().getListItemKeyName(hotelID, cardId, subId, upgradeLevel, isPurchaseItem), isClaimed);
		}

	}

	/**
	 * Key pieces are joined with no separators. Example: hotelID 0, cardId 8, subId 3, purchase
	 * false, level 2 gives "First_ResortTable83false2". Machine card 2 at level 0 gives
	 * "First_ResortMachine2-1false0". A hotelID outside 0 to 3 leaves the resort prefix empty.
	 */
	public String getListItemKeyName(int hotelID, int cardId, int subId, int upgradeLevel, boolean isPurchaseItem) {

		String hotelName = "";
		switch (hotelID) {
		case 0:
			hotelName = "First_Resort";
			break;
		case 1:
			hotelName = "Second_Resort";
			break;
		case 2:
			hotelName = "Third_Resort";
			break;
		case 3:
			hotelName = "Fourth_Resort";
			break;
		}
		// The middle word follows the same 8 / 9 / other card split as the item status checks.
		if (cardId == 8) {
			return hotelName + "Table" + cardId + subId + isPurchaseItem + upgradeLevel;
		} else if (cardId == 9) {
			return hotelName + "Decoration" + cardId + subId + isPurchaseItem + upgradeLevel;
		} else {

			return hotelName + "Machine" + cardId + subId + isPurchaseItem + upgradeLevel;
		}
	}

	/**
	 * Public and static, shared by every caller. refreshList and resetList change its contents in
	 * place, so a list held from getTodoList sees each rebuild.
	 */
	public static ArrayList<ToDoListItem> todoList;
	
	private ToDoListDeseigner() {
		todoList = new ArrayList<ToDoListItem>();
	}
	
	/**
	 * Empties the list, since removeAll with the list itself removes every element, then appends
	 * fresh items for the active resort. Each new item re-reads its claim flag from storage. A
	 * HOTEL_INDEX other than 0, 1 or 2 leaves the list empty.
	 */
	public void refreshList(){
		todoList.removeAll(todoList);
		if(Constants.HOTEL_INDEX == 0){
			addFirstResortList();			
		} else if(Constants.HOTEL_INDEX == 1){
			addSecondResortList();
		}
		else if(Constants.HOTEL_INDEX == 2){
			addThirdResortList();
		}
	}
	
	/**
	 * Clears only the in-memory list. Stored claim flags in GlobalStorage are untouched, so a
	 * later refreshList restores every claimed state.
	 */
	public void resetList(){
		todoList.removeAll(todoList);
	}
	/**
	 * Appends 108 first-resort goals with ids 0 to 107. Machine groups come first, then six
	 * cottages with five levels each, then decorations. Machine goals pass subId -1 because their
	 * status checks use only cardId.
	 */
	private void addFirstResortList() {
		
		todoList.add(new ToDoListItem(0, 2, -1, getText(277), UPGRADE_1, false));
		todoList.add(new ToDoListItem(1, 2, -1, getText(278), UPGRADE_2, false));

		todoList.add(new ToDoListItem(2, 0, -1, getText(279), UPGRADE_1, false));
		todoList.add(new ToDoListItem(3, 0, -1, getText(280), UPGRADE_2, false));
		todoList.add(new ToDoListItem(4, 0, -1, getText(281), UPGRADE_3, false));
		todoList.add(new ToDoListItem(5, 0, -1, getText(282), UPGRADE_4, false));
		todoList.add(new ToDoListItem(6, 0, -1, getText(283), UPGRADE_5, false));
		todoList.add(new ToDoListItem(7, 0, -1, getText(284), UPGRADE_6, false));

		todoList.add(new ToDoListItem(8, 1, -1, getText(285), UPGRADE_1, false));
		todoList.add(new ToDoListItem(9, 1, -1, getText(286), UPGRADE_2, false));
		todoList.add(new ToDoListItem(10, 1, -1, getText(287), UPGRADE_3, false));
		todoList.add(new ToDoListItem(11, 1, -1, getText(288), UPGRADE_4, false));
		todoList.add(new ToDoListItem(12, 1, -1, getText(289), UPGRADE_5, false));
		todoList.add(new ToDoListItem(13, 1, -1, getText(290), UPGRADE_6, false));

		todoList.add(new ToDoListItem(14, 3, -1, getText(291), UPGRADE_1, false));
		todoList.add(new ToDoListItem(15, 3, -1, getText(292), UPGRADE_2, false));
		todoList.add(new ToDoListItem(16, 3, -1, getText(293), UPGRADE_3, false));
		todoList.add(new ToDoListItem(17, 3, -1, getText(294), UPGRADE_4, false));
		todoList.add(new ToDoListItem(18, 3, -1, getText(295), UPGRADE_5, false));
		todoList.add(new ToDoListItem(19, 3, -1, getText(296), UPGRADE_6, false));

		todoList.add(new ToDoListItem(20, 4, -1, getText(297), UPGRADE_1, false));
		todoList.add(new ToDoListItem(21, 4, -1, getText(298), UPGRADE_2, false));
		todoList.add(new ToDoListItem(22, 4, -1, getText(299), UPGRADE_3, false));
		todoList.add(new ToDoListItem(23, 4, -1, getText(300), UPGRADE_4, false));
		todoList.add(new ToDoListItem(24, 4, -1, getText(301), UPGRADE_5, false));
		todoList.add(new ToDoListItem(25, 4, -1, getText(302), UPGRADE_6, false));

		todoList.add(new ToDoListItem(26, 5, -1, getText(303), UPGRADE_1, false));
		todoList.add(new ToDoListItem(27, 5, -1, getText(304), UPGRADE_2, false));

		todoList.add(new ToDoListItem(28, 7, -1, getText(305), UPGRADE_1, false));
		todoList.add(new ToDoListItem(29, 7, -1, getText(306), UPGRADE_2, false));
		todoList.add(new ToDoListItem(30, 7, -1, getText(307), UPGRADE_3, false));
		todoList.add(new ToDoListItem(31, 7, -1, getText(308), UPGRADE_4, false));
		todoList.add(new ToDoListItem(32, 7, -1, getText(309), UPGRADE_5, false));
		todoList.add(new ToDoListItem(33, 7, -1, getText(310), UPGRADE_6, false));

		todoList.add(new ToDoListItem(34, 6, -1, getText(311), UPGRADE_1, false));
		todoList.add(new ToDoListItem(35, 6, -1, getText(312), UPGRADE_2, false));
		todoList.add(new ToDoListItem(36, 6, -1, getText(313), UPGRADE_3, false));
		todoList.add(new ToDoListItem(37, 6, -1, getText(314), UPGRADE_4, false));
		todoList.add(new ToDoListItem(38, 6, -1, getText(315), UPGRADE_5, false));
		todoList.add(new ToDoListItem(39, 6, -1, getText(316), UPGRADE_6, false));

		// Every cottage reuses text 317-321 for its five levels. The items differ only by subId,
		// so each cottage's goals get their own storage key.
		todoList.add(new ToDoListItem(40, 8, TABLE1, getText(317), UPGRADE_1, false));
		todoList.add(new ToDoListItem(41, 8, TABLE1, getText(318), UPGRADE_2, false));
		todoList.add(new ToDoListItem(42, 8, TABLE1, getText(319), UPGRADE_3, false));
		todoList.add(new ToDoListItem(43, 8, TABLE1, getText(320), UPGRADE_4, false));
		todoList.add(new ToDoListItem(44, 8, TABLE1, getText(321), UPGRADE_5, false));

		todoList.add(new ToDoListItem(45, 8, TABLE2, getText(317), UPGRADE_1, false));
		todoList.add(new ToDoListItem(46, 8, TABLE2, getText(318), UPGRADE_2, false));
		todoList.add(new ToDoListItem(47, 8, TABLE2, getText(319), UPGRADE_3, false));
		todoList.add(new ToDoListItem(48, 8, TABLE2, getText(320), UPGRADE_4, false));
		todoList.add(new ToDoListItem(49, 8, TABLE2, getText(321), UPGRADE_5, false));

		todoList.add(new ToDoListItem(50, 8, TABLE3, getText(317), UPGRADE_1, false));
		todoList.add(new ToDoListItem(51, 8, TABLE3, getText(318), UPGRADE_2, false));
		todoList.add(new ToDoListItem(52, 8, TABLE3, getText(319), UPGRADE_3, false));
		todoList.add(new ToDoListItem(53, 8, TABLE3, getText(320), UPGRADE_4, false));
		todoList.add(new ToDoListItem(54, 8, TABLE3, getText(321), UPGRADE_5, false));

		todoList.add(new ToDoListItem(55, 8, TABLE4, getText(317), UPGRADE_1, false));
		todoList.add(new ToDoListItem(56, 8, TABLE4, getText(318), UPGRADE_2, false));
		todoList.add(new ToDoListItem(57, 8, TABLE4, getText(319), UPGRADE_3, false));
		todoList.add(new ToDoListItem(58, 8, TABLE4, getText(320), UPGRADE_4, false));
		todoList.add(new ToDoListItem(59, 8, TABLE4, getText(321), UPGRADE_5, false));

		todoList.add(new ToDoListItem(60, 8, TABLE5, getText(317), UPGRADE_1, false));
		todoList.add(new ToDoListItem(61, 8, TABLE5, getText(318), UPGRADE_2, false));
		todoList.add(new ToDoListItem(62, 8, TABLE5, getText(319), UPGRADE_3, false));
		todoList.add(new ToDoListItem(63, 8, TABLE5, getText(320), UPGRADE_4, false));
		todoList.add(new ToDoListItem(64, 8, TABLE5, getText(321), UPGRADE_5, false));

		todoList.add(new ToDoListItem(65, 8, TABLE6, getText(317), UPGRADE_1, false));
		todoList.add(new ToDoListItem(66, 8, TABLE6, getText(318), UPGRADE_2, false));
		todoList.add(new ToDoListItem(67, 8, TABLE6, getText(319), UPGRADE_3, false));
		todoList.add(new ToDoListItem(68, 8, TABLE6, getText(320), UPGRADE_4, false));
		todoList.add(new ToDoListItem(69, 8, TABLE6, getText(321), UPGRADE_5, false));

		// The purchase goal and the first upgrade goal of a decoration both use level 0. They
		// still get separate keys through the purchase part: item 70 maps to
		// "First_ResortDecoration90true0" and item 71 to "First_ResortDecoration90false0".
		todoList.add(new ToDoListItem(70, 9, 0, getText(322), UPGRADE_1, true));
		todoList.add(new ToDoListItem(71, 9, 0, getText(323), UPGRADE_1, false));
		
		todoList.add(new ToDoListItem(72, 9, 1, getText(324), UPGRADE_1, true));

		todoList.add(new ToDoListItem(73, 9, 2, getText(325), UPGRADE_1, true));
		todoList.add(new ToDoListItem(74, 9, 2, getText(326), UPGRADE_1, false));
		
		todoList.add(new ToDoListItem(75, 9, 3, getText(340), UPGRADE_1, true));
		todoList.add(new ToDoListItem(76, 9, 3, getText(341), UPGRADE_1, false));
		
		todoList.add(new ToDoListItem(77, 9, 4, getText(329), UPGRADE_1, true));
		todoList.add(new ToDoListItem(78, 9, 4, getText(330), UPGRADE_1, false));

		
		// Decoration 5 has no purchase goal, only three upgrade goals at levels 0, 1 and 2.
		todoList.add(new ToDoListItem(79, 9, 5, getText(331), UPGRADE_1, false));
		todoList.add(new ToDoListItem(80, 9, 5, getText(332), UPGRADE_2, false));
		todoList.add(new ToDoListItem(81, 9, 5, getText(333), UPGRADE_3, false));
				
		todoList.add(new ToDoListItem(82, 9, 6, getText(334), UPGRADE_1, true));
		todoList.add(new ToDoListItem(83, 9, 6, getText(335), UPGRADE_1, false));
				
		todoList.add(new ToDoListItem(84, 9, 7, getText(336), UPGRADE_1, true));
		todoList.add(new ToDoListItem(85, 9, 7, getText(337), UPGRADE_1, false));
		
		todoList.add(new ToDoListItem(86, 9, 8, getText(338), UPGRADE_1, true));
		todoList.add(new ToDoListItem(87, 9, 8, getText(339), UPGRADE_1, false));
		
		todoList.add(new ToDoListItem(88, 9, 9, getText(327), UPGRADE_1, true));
		todoList.add(new ToDoListItem(89, 9, 9, getText(328), UPGRADE_1, false));
		
		todoList.add(new ToDoListItem(90, 9, 10, getText(342), UPGRADE_1, true));
		
		todoList.add(new ToDoListItem(91, 9, 11, getText(343), UPGRADE_1, true));
		todoList.add(new ToDoListItem(92, 9, 11, getText(344), UPGRADE_1, false));
		
		todoList.add(new ToDoListItem(93, 9, 12, getText(345), UPGRADE_1, true));
		todoList.add(new ToDoListItem(94, 9, 12, getText(346), UPGRADE_1, false));
		
		todoList.add(new ToDoListItem(95, 9, 13, getText(347), UPGRADE_1, true));
		todoList.add(new ToDoListItem(96, 9, 13, getText(348), UPGRADE_1, false));
		
		todoList.add(new ToDoListItem(97, 9, 14, getText(349), UPGRADE_1, true));
		todoList.add(new ToDoListItem(98, 9, 14, getText(364), UPGRADE_1, false));
		
		todoList.add(new ToDoListItem(99, 9, 15, getText(350), UPGRADE_1, true));
		todoList.add(new ToDoListItem(100, 9, 15, getText(351), UPGRADE_1, false));

		todoList.add(new ToDoListItem(101, 9, 16, getText(352), UPGRADE_1, true));
		
		todoList.add(new ToDoListItem(102, 9, 17, getText(353), UPGRADE_1, true));
		todoList.add(new ToDoListItem(103, 9, 17, getText(354), UPGRADE_1, false));
		
		
		todoList.add(new ToDoListItem(104, 9, 18, getText(355), UPGRADE_1, true));

		
		todoList.add(new ToDoListItem(105, 9, 19, getText(356), UPGRADE_1, true));
		todoList.add(new ToDoListItem(106, 9, 19, getText(357), UPGRADE_1, false));
		todoList.add(new ToDoListItem(107, 9, 19, getText(358), UPGRADE_2, false));


	}
	/**
	 * Public and appends to the shared list without clearing it. Calling it outside refreshList
	 * adds a second copy of the goals, whose ids restart at 0.
	 */
	public void addSecondResortList() {
		
		todoList.add(new ToDoListItem(0, 14, -1, getText(501), UPGRADE_1, false));
		todoList.add(new ToDoListItem(1, 14, -1, getText(502), UPGRADE_2, false));
		todoList.add(new ToDoListItem(2, 14, -1, getText(503), UPGRADE_3, false));
		todoList.add(new ToDoListItem(3, 14, -1, getText(504), UPGRADE_4, false));
		// replaceAll takes "10" as a regular expression and rewrites every occurrence in the text.
		// So text 502 with "10%" becomes "20%" here, and any other "10" in the same string, such
		// as one inside "100", changes too.
		todoList.add(new ToDoListItem(4, 14, -1, getText(502).replaceAll("10", "20"), UPGRADE_5, false));
		todoList.add(new ToDoListItem(5, 14, -1, getText(502).replaceAll("10", "25"), UPGRADE_6, false));
		todoList.add(new ToDoListItem(6, 14, -1, getText(502).replaceAll("10", "35"), UPGRADE_7, false));
		todoList.add(new ToDoListItem(7, 14, -1, getText(502).replaceAll("10", "45"), UPGRADE_8, false));
		
		todoList.add(new ToDoListItem(8, 15, -1, getText(505), UPGRADE_1, false));
		todoList.add(new ToDoListItem(9, 15, -1, getText(506), UPGRADE_2, false));
		
		todoList.add(new ToDoListItem(10, 13, -1, getText(507), UPGRADE_1, false));
		todoList.add(new ToDoListItem(11, 13, -1, getText(508), UPGRADE_2, false));
		todoList.add(new ToDoListItem(12, 13, -1, getText(509), UPGRADE_3, false));
		todoList.add(new ToDoListItem(13, 13, -1, getText(508).replaceAll("10", "15"), UPGRADE_4, false));
		todoList.add(new ToDoListItem(14, 13, -1, getText(508).replaceAll("10", "20"), UPGRADE_5, false));
		todoList.add(new ToDoListItem(15, 13, -1, getText(508).replaceAll("10", "25"), UPGRADE_6, false));
		
		todoList.add(new ToDoListItem(16, 16, -1, getText(510), UPGRADE_1, false));
		todoList.add(new ToDoListItem(17, 16, -1, getText(511), UPGRADE_2, false));

		todoList.add(new ToDoListItem(18, 17, -1, getText(512), UPGRADE_1, false));
		todoList.add(new ToDoListItem(19, 17, -1, getText(512).replaceAll("10", "15"), UPGRADE_2, false));
		todoList.add(new ToDoListItem(20, 17, -1, getText(512).replaceAll("10", "20"), UPGRADE_3, false));
		todoList.add(new ToDoListItem(21, 17, -1, getText(512).replaceAll("10", "25"), UPGRADE_4, false));
		
		todoList.add(new ToDoListItem(22, 18, -1, getText(513), UPGRADE_1, false));
		todoList.add(new ToDoListItem(23, 18, -1, getText(513).replaceAll("10", "15"), UPGRADE_2, false));
		todoList.add(new ToDoListItem(24, 18, -1, getText(513).replaceAll("10", "20"), UPGRADE_3, false));
		todoList.add(new ToDoListItem(25, 18, -1, getText(513).replaceAll("10", "25"), UPGRADE_4, false));

		todoList.add(new ToDoListItem(26, 19, -1, getText(514), UPGRADE_1, false));
		todoList.add(new ToDoListItem(27, 19, -1, getText(514).replaceAll("10", "15"), UPGRADE_2, false));
		todoList.add(new ToDoListItem(28, 19, -1, getText(514).replaceAll("10", "20"), UPGRADE_3, false));
		todoList.add(new ToDoListItem(29, 19, -1, getText(514).replaceAll("10", "25"), UPGRADE_4, false));
		
		todoList.add(new ToDoListItem(30, 22, -1, getText(515), UPGRADE_1, false));
		todoList.add(new ToDoListItem(31, 22, -1, getText(516), UPGRADE_2, false));
		todoList.add(new ToDoListItem(32, 22, -1, getText(517), UPGRADE_3, false));
		todoList.add(new ToDoListItem(33, 22, -1, getText(516).replaceAll("10", "15"), UPGRADE_4, false));
		todoList.add(new ToDoListItem(34, 22, -1, getText(516).replaceAll("10", "20"), UPGRADE_5, false));
		todoList.add(new ToDoListItem(35, 22, -1, getText(516).replaceAll("10", "25"), UPGRADE_6, false));
		todoList.add(new ToDoListItem(36, 22, -1, getText(516).replaceAll("10", "35"), UPGRADE_7, false));
		todoList.add(new ToDoListItem(37, 22, -1, getText(516).replaceAll("10", "45"), UPGRADE_8, false));
		
		todoList.add(new ToDoListItem(38, 20, -1, getText(518), UPGRADE_1, false));
		todoList.add(new ToDoListItem(39, 20, -1, getText(519), UPGRADE_2, false));
		todoList.add(new ToDoListItem(40, 20, -1, getText(520), UPGRADE_3, false));
		todoList.add(new ToDoListItem(41, 20, -1, getText(519).replaceAll("10", "15"), UPGRADE_4, false));
		todoList.add(new ToDoListItem(42, 20, -1, getText(519).replaceAll("10", "20"), UPGRADE_5, false));
		todoList.add(new ToDoListItem(43, 20, -1, getText(519).replaceAll("10", "25"), UPGRADE_6, false));

		todoList.add(new ToDoListItem(44, 21, -1, getText(521), UPGRADE_1, false));
		todoList.add(new ToDoListItem(45, 21, -1, getText(522), UPGRADE_2, false));
		
		// Six second-resort cottages, in R2 order, each with five levels. The text for level n is
		// text 523 with "10" replaced by 10×n, for example "30" at UPGRADE_3.
		todoList.add(new ToDoListItem(46, 8, R2_TABLE1, getText(523), UPGRADE_1, false));
		todoList.add(new ToDoListItem(47, 8, R2_TABLE1, getText(523).replaceAll("10", "20"), UPGRADE_2, false));
		todoList.add(new ToDoListItem(48, 8, R2_TABLE1, getText(523).replaceAll("10", "30"), UPGRADE_3, false));
		todoList.add(new ToDoListItem(49, 8, R2_TABLE1, getText(523).replaceAll("10", "40"), UPGRADE_4, false));		
		todoList.add(new ToDoListItem(50, 8, R2_TABLE1, getText(523).replaceAll("10", "50"), UPGRADE_5, false));

		todoList.add(new ToDoListItem(51, 8, R2_TABLE2, getText(523), UPGRADE_1, false));
		todoList.add(new ToDoListItem(52, 8, R2_TABLE2, getText(523).replaceAll("10", "20"), UPGRADE_2, false));
		todoList.add(new ToDoListItem(53, 8, R2_TABLE2, getText(523).replaceAll("10", "30"), UPGRADE_3, false));
		todoList.add(new ToDoListItem(54, 8, R2_TABLE2, getText(523).replaceAll("10", "40"), UPGRADE_4, false));		
		todoList.add(new ToDoListItem(55, 8, R2_TABLE2, getText(523).replaceAll("10", "50"), UPGRADE_5, false));

		todoList.add(new ToDoListItem(56, 8, R2_TABLE3, getText(523), UPGRADE_1, false));
		todoList.add(new ToDoListItem(57, 8, R2_TABLE3, getText(523).replaceAll("10", "20"), UPGRADE_2, false));
		todoList.add(new ToDoListItem(58, 8, R2_TABLE3, getText(523).replaceAll("10", "30"), UPGRADE_3, false));
		todoList.add(new ToDoListItem(59, 8, R2_TABLE3, getText(523).replaceAll("10", "40"), UPGRADE_4, false));		
		todoList.add(new ToDoListItem(60, 8, R2_TABLE3, getText(523).replaceAll("10", "50"), UPGRADE_5, false));

		todoList.add(new ToDoListItem(61, 8, R2_TABLE4, getText(523), UPGRADE_1, false));
		todoList.add(new ToDoListItem(62, 8, R2_TABLE4, getText(523).replaceAll("10", "20"), UPGRADE_2, false));
		todoList.add(new ToDoListItem(63, 8, R2_TABLE4, getText(523).replaceAll("10", "30"), UPGRADE_3, false));
		todoList.add(new ToDoListItem(64, 8, R2_TABLE4, getText(523).replaceAll("10", "40"), UPGRADE_4, false));		
		todoList.add(new ToDoListItem(65, 8, R2_TABLE4, getText(523).replaceAll("10", "50"), UPGRADE_5, false));
		
		todoList.add(new ToDoListItem(66, 8, R2_TABLE5, getText(523), UPGRADE_1, false));
		todoList.add(new ToDoListItem(67, 8, R2_TABLE5, getText(523).replaceAll("10", "20"), UPGRADE_2, false));
		todoList.add(new ToDoListItem(68, 8, R2_TABLE5, getText(523).replaceAll("10", "30"), UPGRADE_3, false));
		todoList.add(new ToDoListItem(69, 8, R2_TABLE5, getText(523).replaceAll("10", "40"), UPGRADE_4, false));		
		todoList.add(new ToDoListItem(70, 8, R2_TABLE5, getText(523).replaceAll("10", "50"), UPGRADE_5, false));

		todoList.add(new ToDoListItem(71, 8, R2_TABLE6, getText(523), UPGRADE_1, false));
		todoList.add(new ToDoListItem(72, 8, R2_TABLE6, getText(523).replaceAll("10", "20"), UPGRADE_2, false));
		todoList.add(new ToDoListItem(73, 8, R2_TABLE6, getText(523).replaceAll("10", "30"), UPGRADE_3, false));
		todoList.add(new ToDoListItem(74, 8, R2_TABLE6, getText(523).replaceAll("10", "40"), UPGRADE_4, false));		
		todoList.add(new ToDoListItem(75, 8, R2_TABLE6, getText(523).replaceAll("10", "50"), UPGRADE_5, false));		
		
		// Decoration subIds are added out of numeric order. List position, and thus listItemId,
		// follows this insertion order, not the subId.
		todoList.add(new ToDoListItem(76, 9, 21, getText(524), UPGRADE_1, true));
		todoList.add(new ToDoListItem(77, 9, 21, getText(524).replaceAll("10", "20"), UPGRADE_1, false));		
		todoList.add(new ToDoListItem(78, 9, 21, getText(524).replaceAll("10", "30"), UPGRADE_2, false));		
		
		todoList.add(new ToDoListItem(79, 9, 24, getText(525), UPGRADE_1, true));
		
		todoList.add(new ToDoListItem(80, 9, 22, getText(526), UPGRADE_1, true));
		todoList.add(new ToDoListItem(81, 9, 22, getText(526).replaceAll("10", "20"), UPGRADE_1, false));		

		todoList.add(new ToDoListItem(82, 9, 31, getText(527), UPGRADE_1, true));
		todoList.add(new ToDoListItem(83, 9, 31, getText(528), UPGRADE_1, false));
		
		todoList.add(new ToDoListItem(84, 9, 25, getText(529), UPGRADE_1, true));
		todoList.add(new ToDoListItem(85, 9, 25, getText(529).replaceAll("10", "20"), UPGRADE_1, false));

		// Decoration 30 has only upgrade goals, with identical text at levels 0, 1 and 2. Only the
		// level in the storage key tells them apart.
		todoList.add(new ToDoListItem(86, 9, 30, getText(530), UPGRADE_1, false));
		todoList.add(new ToDoListItem(87, 9, 30, getText(530), UPGRADE_2, false));
		todoList.add(new ToDoListItem(88, 9, 30, getText(530), UPGRADE_3, false));

		todoList.add(new ToDoListItem(89, 9, 29, getText(531), UPGRADE_1, true));
		todoList.add(new ToDoListItem(90, 9, 29, getText(531).replaceAll("10", "20"), UPGRADE_1, false));
		
		todoList.add(new ToDoListItem(91, 9, 32, getText(532), UPGRADE_1, true));
		todoList.add(new ToDoListItem(92, 9, 32, getText(532).replaceAll("10", "20"), UPGRADE_1, false));
		
		todoList.add(new ToDoListItem(93, 9, 27, getText(533), UPGRADE_1, true));
		todoList.add(new ToDoListItem(94, 9, 27, getText(533).replaceAll("10", "20"), UPGRADE_1, false));
		
		todoList.add(new ToDoListItem(95, 9, 23, getText(534), UPGRADE_1, true));
		todoList.add(new ToDoListItem(96, 9, 23, getText(535), UPGRADE_1, false));

		todoList.add(new ToDoListItem(97, 9, 35, getText(536), UPGRADE_1, true));
		
		todoList.add(new ToDoListItem(98, 9, 33, getText(537), UPGRADE_1, true));
		todoList.add(new ToDoListItem(99, 9, 33, getText(537).replaceAll("10", "20"), UPGRADE_1, false));
	
		todoList.add(new ToDoListItem(100, 9, 34, getText(538), UPGRADE_1, true));
		todoList.add(new ToDoListItem(101, 9, 34, getText(538).replaceAll("10", "20"), UPGRADE_1, false));
		
		todoList.add(new ToDoListItem(102, 9, 36, getText(539), UPGRADE_1, true));
		todoList.add(new ToDoListItem(103, 9, 36, getText(539).replaceAll("10", "20"), UPGRADE_1, false));
		
		todoList.add(new ToDoListItem(104, 9, 37, getText(540), UPGRADE_1, true));
		todoList.add(new ToDoListItem(105, 9, 37, getText(540).replaceAll("10", "20"), UPGRADE_1, false));
		
		todoList.add(new ToDoListItem(106, 9, 26, getText(541), UPGRADE_1, true));
		todoList.add(new ToDoListItem(107, 9, 26, getText(541).replaceAll("10", "20"), UPGRADE_1, false));
		todoList.add(new ToDoListItem(108, 9, 26, getText(541).replaceAll("10", "30"), UPGRADE_2, false));


		todoList.add(new ToDoListItem(109, 9, 38, getText(542), UPGRADE_1, true));
		todoList.add(new ToDoListItem(110, 9, 38, getText(543), UPGRADE_1, false));
		
	}
	/**
	 * Public and appending, like addSecondResortList. Most machine and decoration descriptions
	 * here are literal English strings rather than canvas text, so they do not follow the text
	 * table's language.
	 */
	public void addThirdResortList() {
		
		todoList.add(new ToDoListItem(0, 23, -1, "+1 Coconut slot" , UPGRADE_1, false));
		todoList.add(new ToDoListItem(1, 23, -1, "25% Speed Increment", UPGRADE_2, false));
		todoList.add(new ToDoListItem(2, 23, -1, "30% Speed Increment", UPGRADE_3, false));
		todoList.add(new ToDoListItem(3, 23, -1, "+1 Coconut slot", UPGRADE_4, false));
		todoList.add(new ToDoListItem(4, 23, -1, "35% Speed Increment", UPGRADE_5, false));

		todoList.add(new ToDoListItem(5, 27, -1, "1 Storage slot" , UPGRADE_1, false));
		todoList.add(new ToDoListItem(6, 27, -1, "1 Storage slot" , UPGRADE_2, false));
		
		todoList.add(new ToDoListItem(7, 24, -1, "20% Speed Increment" , UPGRADE_1, false));
		todoList.add(new ToDoListItem(8, 24, -1, "35% Speed Increment", UPGRADE_2, false));
		
		todoList.add(new ToDoListItem(9, 25, -1, "20% Speed Increment" , UPGRADE_1, false));
		todoList.add(new ToDoListItem(10, 25, -1, "35% Speed Increment", UPGRADE_2, false));

		
		todoList.add(new ToDoListItem(11, 26, -1, "20% Speed Increment" , UPGRADE_1, false));
		todoList.add(new ToDoListItem(12, 26, -1, "35% Speed Increment", UPGRADE_2, false));

		todoList.add(new ToDoListItem(13, 31, -1, "+1 Storage slot" , UPGRADE_1, false));
		todoList.add(new ToDoListItem(14, 31, -1, "+1 Storage slot" , UPGRADE_2, false));

		
		todoList.add(new ToDoListItem(15, 30, -1, "20% Speed Increment" , UPGRADE_1, false));
		todoList.add(new ToDoListItem(16, 30, -1, "35% Speed Increment", UPGRADE_2, false));

		todoList.add(new ToDoListItem(17, 29, -1, "20% Speed Increment" , UPGRADE_1, false));
		todoList.add(new ToDoListItem(18, 29, -1, "35% Speed Increment", UPGRADE_2, false));
		
		todoList.add(new ToDoListItem(19, 28, -1, "20% Speed Increment" , UPGRADE_1, false));
		todoList.add(new ToDoListItem(20, 28, -1, "35% Speed Increment", UPGRADE_2, false));


		todoList.add(new ToDoListItem(21, 35, -1, "+1 Storage slot" , UPGRADE_1, false));
		todoList.add(new ToDoListItem(22, 35, -1, "+1 Storage slot" , UPGRADE_2, false));

		todoList.add(new ToDoListItem(23, 34, -1, "20% Speed Increment" , UPGRADE_1, false));
		todoList.add(new ToDoListItem(24, 34, -1, "35% Speed Increment", UPGRADE_2, false));
		
		todoList.add(new ToDoListItem(25, 32, -1, "20% Speed Increment" , UPGRADE_1, false));
		todoList.add(new ToDoListItem(26, 32, -1, "35% Speed Increment", UPGRADE_2, false));


		todoList.add(new ToDoListItem(27, 33, -1, "20% Speed Increment" , UPGRADE_1, false));
		todoList.add(new ToDoListItem(28, 33, -1, "35% Speed Increment", UPGRADE_2, false));
		
		// Machine card 36 reuses texts 515-517 and the same "10"-replacement steps as card 22 in
		// the second resort.
		todoList.add(new ToDoListItem(29, 36, -1, getText(515) , UPGRADE_1, false));
		todoList.add(new ToDoListItem(30, 36, -1, getText(516) , UPGRADE_2, false));
		todoList.add(new ToDoListItem(31, 36, -1, getText(517) , UPGRADE_3, false));
		todoList.add(new ToDoListItem(32, 36, -1, getText(516).replaceAll("10", "15"), UPGRADE_4, false));
		todoList.add(new ToDoListItem(33, 36, -1, getText(516).replaceAll("10", "20"), UPGRADE_5, false));
		todoList.add(new ToDoListItem(34, 36, -1, getText(516).replaceAll("10", "25"), UPGRADE_6, false));
		todoList.add(new ToDoListItem(35, 36, -1, getText(516).replaceAll("10", "35"), UPGRADE_7, false));
		todoList.add(new ToDoListItem(36, 36, -1, getText(516).replaceAll("10", "45"), UPGRADE_8, false));
		
		
		// Six third-resort cottages in plain order 1 to 6, using the same five-level text pattern
		// as the second resort.
		todoList.add(new ToDoListItem(37, 8, R3_TABLE1, getText(523), UPGRADE_1, false));
		todoList.add(new ToDoListItem(38, 8, R3_TABLE1, getText(523).replaceAll("10", "20"), UPGRADE_2, false));
		todoList.add(new ToDoListItem(39, 8, R3_TABLE1, getText(523).replaceAll("10", "30"), UPGRADE_3, false));
		todoList.add(new ToDoListItem(40, 8, R3_TABLE1, getText(523).replaceAll("10", "40"), UPGRADE_4, false));		
		todoList.add(new ToDoListItem(41, 8, R3_TABLE1, getText(523).replaceAll("10", "50"), UPGRADE_5, false));

		todoList.add(new ToDoListItem(42, 8, R3_TABLE2, getText(523), UPGRADE_1, false));
		todoList.add(new ToDoListItem(43, 8, R3_TABLE2, getText(523).replaceAll("10", "20"), UPGRADE_2, false));
		todoList.add(new ToDoListItem(44, 8, R3_TABLE2, getText(523).replaceAll("10", "30"), UPGRADE_3, false));
		todoList.add(new ToDoListItem(45, 8, R3_TABLE2, getText(523).replaceAll("10", "40"), UPGRADE_4, false));		
		todoList.add(new ToDoListItem(46, 8, R3_TABLE2, getText(523).replaceAll("10", "50"), UPGRADE_5, false));

		todoList.add(new ToDoListItem(47, 8, R3_TABLE3, getText(523), UPGRADE_1, false));
		todoList.add(new ToDoListItem(48, 8, R3_TABLE3, getText(523).replaceAll("10", "20"), UPGRADE_2, false));
		todoList.add(new ToDoListItem(49, 8, R3_TABLE3, getText(523).replaceAll("10", "30"), UPGRADE_3, false));
		todoList.add(new ToDoListItem(50, 8, R3_TABLE3, getText(523).replaceAll("10", "40"), UPGRADE_4, false));		
		todoList.add(new ToDoListItem(51, 8, R3_TABLE3, getText(523).replaceAll("10", "50"), UPGRADE_5, false));

		todoList.add(new ToDoListItem(52, 8, R3_TABLE4, getText(523), UPGRADE_1, false));
		todoList.add(new ToDoListItem(53, 8, R3_TABLE4, getText(523).replaceAll("10", "20"), UPGRADE_2, false));
		todoList.add(new ToDoListItem(54, 8, R3_TABLE4, getText(523).replaceAll("10", "30"), UPGRADE_3, false));
		todoList.add(new ToDoListItem(55, 8, R3_TABLE4, getText(523).replaceAll("10", "40"), UPGRADE_4, false));		
		todoList.add(new ToDoListItem(56, 8, R3_TABLE4, getText(523).replaceAll("10", "50"), UPGRADE_5, false));
		
		
		todoList.add(new ToDoListItem(57, 8, R3_TABLE5, getText(523), UPGRADE_1, false));
		todoList.add(new ToDoListItem(58, 8, R3_TABLE5, getText(523).replaceAll("10", "20"), UPGRADE_2, false));
		todoList.add(new ToDoListItem(59, 8, R3_TABLE5, getText(523).replaceAll("10", "30"), UPGRADE_3, false));
		todoList.add(new ToDoListItem(60, 8, R3_TABLE5, getText(523).replaceAll("10", "40"), UPGRADE_4, false));		
		todoList.add(new ToDoListItem(61, 8, R3_TABLE5, getText(523).replaceAll("10", "50"), UPGRADE_5, false));

		todoList.add(new ToDoListItem(62, 8, R3_TABLE6, getText(523), UPGRADE_1, false));
		todoList.add(new ToDoListItem(63, 8, R3_TABLE6, getText(523).replaceAll("10", "20"), UPGRADE_2, false));
		todoList.add(new ToDoListItem(64, 8, R3_TABLE6, getText(523).replaceAll("10", "30"), UPGRADE_3, false));
		todoList.add(new ToDoListItem(65, 8, R3_TABLE6, getText(523).replaceAll("10", "40"), UPGRADE_4, false));		
		todoList.add(new ToDoListItem(66, 8, R3_TABLE6, getText(523).replaceAll("10", "50"), UPGRADE_5, false));		
		
		// Each decoration gets a purchase goal at level 0 and a level-0 upgrade goal, with
		// distinct keys through the purchase flag. Decorations 39 and 52 also get a level-1 goal.
		todoList.add(new ToDoListItem(67, 9, 39, "10% profit on Dosa", UPGRADE_1, true));
		todoList.add(new ToDoListItem(68, 9, 39, "20% profit on Dosa", UPGRADE_1, false));		
		todoList.add(new ToDoListItem(69, 9, 39, "30% profit on Dosa", UPGRADE_2, false));		

		todoList.add(new ToDoListItem(70, 9, 41, "10% Profit on Samosa", UPGRADE_1, true));
		todoList.add(new ToDoListItem(71, 9, 41, "20% Profit on Samosa", UPGRADE_1, false));		

		todoList.add(new ToDoListItem(72, 9, 42, "10% Profit on Tandoori Chicken", UPGRADE_1, true));
		todoList.add(new ToDoListItem(73, 9, 42, "20% Profit on Tandoori Chicken", UPGRADE_1, false));		

		todoList.add(new ToDoListItem(74, 9, 43, "10% Profit on MeduWada", UPGRADE_1, true));
		todoList.add(new ToDoListItem(75, 9, 43, "20% Profit on MeduWada", UPGRADE_1, false));		

		todoList.add(new ToDoListItem(76, 9, 40, "10% Profit on Idli", UPGRADE_1, true));
		todoList.add(new ToDoListItem(77, 9, 40, "20% Profit on Idli", UPGRADE_1, false));		
			
		todoList.add(new ToDoListItem(78, 9, 49, "10% Profit on Cheese Dosa", UPGRADE_1, true));
		todoList.add(new ToDoListItem(79, 9, 49, "20% Profit on Cheese Dosa", UPGRADE_1, false));		

		todoList.add(new ToDoListItem(80, 9, 44, "10% Profit on Coconut Water", UPGRADE_1, true));
		todoList.add(new ToDoListItem(81, 9, 44, "20% Profit on Coconut Water", UPGRADE_1, false));		

		todoList.add(new ToDoListItem(82, 9, 51, "10% Profit on Patis with Red Sauce", UPGRADE_1, true));
		todoList.add(new ToDoListItem(83, 9, 51, "20% Profit on Patis with Red Sauce", UPGRADE_1, false));		

		todoList.add(new ToDoListItem(84, 9, 45, "10% Profit on Samosa with Red Sauce", UPGRADE_1, true));
		todoList.add(new ToDoListItem(85, 9, 45, "20% Profit on Samosa with Red Sauce", UPGRADE_1, false));		

		// Decoration 53 has only a purchase goal, and its text index 536 is also used by
		// decoration 35 in the second resort.
		todoList.add(new ToDoListItem(86, 9, 53, getText(536), UPGRADE_1, true));
		todoList.add(new ToDoListItem(87, 9, 46, "10% Profit on Patis", UPGRADE_1, true));
		todoList.add(new ToDoListItem(88, 9, 46, "20% Profit on Patis", UPGRADE_1, false));		

		todoList.add(new ToDoListItem(89, 9, 50, "10% Profit on Panipuri", UPGRADE_1, true));
		todoList.add(new ToDoListItem(90, 9, 50, "20% Profit on Panipuri", UPGRADE_1, false));		

		todoList.add(new ToDoListItem(91, 9, 48, "10% Profit on Kebab", UPGRADE_1, true));
		todoList.add(new ToDoListItem(92, 9, 48, "20% Profit on Kebab", UPGRADE_1, false));		

		todoList.add(new ToDoListItem(93, 9, 52, getText(541), UPGRADE_1, true));
		todoList.add(new ToDoListItem(94, 9, 52, getText(541).replaceAll("10", "20"), UPGRADE_1, false));
		todoList.add(new ToDoListItem(95, 9, 52, getText(541).replaceAll("10", "30"), UPGRADE_2, false));


	}

	/**
	 * Every builder calls this while constructing items, so the canvas text table must hold all
	 * the indexes used whenever refreshList runs.
	 */
	private static String getText(int index) {
		return ResortTycoonCanvas.getInstance().getVector().elementAt(index);
	}
	
	/**
	 * Returns the live shared list, not a copy, so callers see later rebuilds and any changes they
	 * make affect every other user.
	 */
	public static ArrayList<ToDoListItem> getTodoList() {
		return todoList;
	}

}
