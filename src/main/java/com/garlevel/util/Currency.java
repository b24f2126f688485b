/*
 * Hides integer amounts behind an invertible arithmetic encoding: add() maps n to
 * ((n*37+83)*61)+46, and get() undoes it. The gem and gold methods decode the stored value, apply
 * the change and re-encode it, also keeping the encoded result in gemsActual or goldCoinsAtLevel.
 */
package com.garlevel.util;

public class Currency {

	private int firstOperationFactor = 37;
	private int secondOperationFactor = 83;
	private int thirdOperationFactor = 61;
	private int fourthOperationFactor = 46;

	private int gemsActual;
	private int goldCoinsAtLevel;

	public int getOriginal(int number) {
		return get(number);
	}

	public int setAtStart(int value) {
		return add(value);
	}

	public int getGemsByAdd(int initial, int add) {
		int val = get(initial);
		val = val + add;
		return gemsActual = add(val);

	}

	public int getGemsBySub(int initial, int sub) {
		int val = get(initial);
		val = val - sub;
		return gemsActual = add(val);
	}

	public int getGoldCoinsByAdd(int initial, int add) {
		int val = get(initial);
		val = val + add;
		return goldCoinsAtLevel = add(val);

	}

	public int getGoldCoinsBySub(int initial, int sub) {
		int val = get(initial);
		val = val - sub;
		return goldCoinsAtLevel = add(val);
	}

	/**
	 * Reverses add step by step: 7366 gives 7320, then 120, then 37, then 1. An encoded negative
	 * amount fails a negative check and decodes to 0.
	 */
	private int get(int number) {

		int temp = number;

		temp -= fourthOperationFactor;

		if (temp < 0)
			return 0;

		temp /= thirdOperationFactor;
		temp -= secondOperationFactor;

		if (temp < 0)
			return 0;

		temp /= firstOperationFactor;
		return temp;
	}

	private int add(int number) {

		int temp = number;
		temp *= firstOperationFactor;
		temp += secondOperationFactor;
		temp *= thirdOperationFactor;
		temp += fourthOperationFactor;
		return temp;
	}

}
