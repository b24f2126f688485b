/*
 * Checks that Currency hands out balances only in an encoded form. setAtStart encodes the first
 * amount, the add and subtract methods take and return encoded values, and getOriginal decodes
 * them.
 */
package com.garlevel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class CurrencyTest {

	@Test
	public void balancesAreKeptEncodedAndAddUp() {
		Currency currency = new Currency();
		int coins = currency.setAtStart(10);
		// The encoded value must differ from the plain amount.
		assertNotEquals(10, coins);
		coins = currency.getGoldCoinsByAdd(coins, 25);
		coins = currency.getGoldCoinsBySub(coins, 5);
		// 10 + 25 − 5 = 30 once decoded.
		assertEquals(30, currency.getOriginal(coins));
	}

	@Test
	public void spendingBelowZeroReadsAsZero() {
		Currency currency = new Currency();
		int gems = currency.getGemsBySub(currency.setAtStart(3), 4);
		// Taking 4 from 3 would give −1, but the decoded balance reads 0.
		assertEquals(0, currency.getOriginal(gems));
	}
}
