/*
 * Walks each restaurant through XP levels 1 to 50 and checks that the dish, guest and table tables
 * agree with the lookups that read them. The helper at sets the static restaurant index and XP
 * level before every lookup, so each check reads the level being walked. Nothing resets these
 * statics between tests, so each test sets them itself before reading.
 */
package com.garlevel.deseigner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.utility.CustomerGenerateion;
import com.garlevel.kitchentycoon.utility.HotelGraph;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;

/** The day tables against the lookups that read them, in each restaurant and at each XP level. */
@RunWith(RobolectricTestRunner.class)
public class LevelCreatorTest {

	/**
	 * Sets the two statics the lookups read: the current restaurant index and that restaurant's XP
	 * level.
	 */
	private static void at(int hotel, int level) {
		Constants.HOTEL_INDEX = hotel;
		ShopConstants.setCurrentXpLevel(hotel, level);
	}

	@Test
	public void dishesOpenInTheirRowOrderAndAreAnnouncedOnce() {
		for (int hotel = 0; hotel < 3; hotel++) {
			Vector before = new Vector();
			for (int level = 1; level <= 50; level++) {
				at(hotel, level);
				Vector open = new Vector(), added = new Vector();
				// Dishes are walked in their row order, so open lists them in the order
				// getReceipesAtXpLevel must return.
				for (int dish : ReceipeIds.RECEIPES[hotel]) {
					if (!ReceipeIds.IS_LOCKED_REC(dish)) {
						open.add(dish);
						assertTrue(ReceipeIds.getRecUnlockedAtLevel(dish) <= level);
						if (!before.contains(dish)) {
							added.add(dish);
						}
					}
				}
				String where = "hotel " + hotel + " level " + level;
				// Vector.toString and Arrays.toString both print "[a, b]", so the strings match
				// only when the same dishes appear in the same order.
				assertEquals(where, open.toString(), Arrays.toString(ReceipeIds.getReceipesAtXpLevel(level)));
				Vector announced = new Vector();
				// A null result counts as no news, and CAKE entries are ignored, so only row
				// dishes are compared with the ones newly opened.
				int[] news = ReceipeIds.getNewReceipesAtXpLevel(level);
				for (int i = 0; news != null && i < news.length; i++) {
					if (news[i] != ReceipeIds.CAKE) {
						announced.add(news[i]);
					}
				}
				assertEquals(where, added, announced);
				// before starts empty, so at level 1 every dish already open must be announced.
				before = open;
			}
		}
	}

	@Test
	public void guestsOpenInOrderAndEachNewOneOrTableAddsAGuest() {
		CustomerGenerateion generation = CustomerGenerateion.getInstance();
		for (int level = 1; level <= 50; level++) {
			at(0, level);
			int open = 0;
			for (int c = 0; c < 10; c++) {
				open += generation.isLockedCustomer(c) ? 0 : 1;
			}
			String where = "level " + level;
			assertEquals(where, open, generation.getCharacterSingleSetArray(level).length);
			// The pair table covers at most nine guests: with all ten open, 9 × 8 / 2 = 36 pairs.
			int pairs = Math.min(open, 9);
			assertEquals(where, pairs * (pairs - 1) / 2, generation.getCharacterDoubleSetArray(level).length);
			// the level-up popup shows a new guest or table with its "+1"
			if (level > 1 && (contains(LevelCreator.getCustomerUnlockedXp(0), level) || LevelCreator.isNewTableUnlocked(level))) {
				assertTrue(where, LevelCreator.isCustomerIncremented(level));
			}
		}
		// every pair of the nine pair guests once, each with its own id (11 to 46)
		int[] pairIds = generation.getCharacterDoubleSetArray(50);
		// With 36 ids, a smallest of 11, a 36th smallest of 46 and all of them distinct, the pair
		// ids are exactly 11 to 46.
		Arrays.sort(pairIds);
		assertEquals(11, pairIds[0]);
		assertEquals(46, pairIds[35]);
		assertEquals(36, Arrays.stream(pairIds).distinct().count());
		assertEquals(4, LevelCreator.getMaxCustomerAsPerXp(0)[1]);
		// the tutorial day's XP bar is its four dishes
		assertEquals(4 * LevelCreator.getXpOnDishServed(0)[1], ShopConstants.getMaxXpAtXpLevel(0, 1));
		// Levels past 50 are expected to reuse the level-50 XP cap.
		assertEquals(ShopConstants.getMaxXpAtXpLevel(0, 50), ShopConstants.getMaxXpAtXpLevel(0, 70));
	}

	@Test
	public void aTableIsFirstRecommendedThreeLevelsAfterItOpens() {
		for (int hotel = 0; hotel < 3; hotel++) {
			for (int table = 1; table <= 6; table++) {
				int opens = 1;
				// Raises the level one step at a time while the table stays locked, so opens ends
				// as its first open level. A table that opens at level 5 must be recommended at
				// level 8.
				for (at(hotel, opens); HotelGraph.isLockedCottage(table); at(hotel, ++opens)) {
				}
				assertEquals("hotel " + hotel + " table " + table, opens + 3,
						LevelCreator.getTable_RECOMMENDED_AT_XP_LEVEL(hotel, table)[0]);
			}
		}
	}

	private static boolean contains(int[] values, int value) {
		for (int v : values) {
			if (v == value) {
				return true;
			}
		}
		return false;
	}
}
