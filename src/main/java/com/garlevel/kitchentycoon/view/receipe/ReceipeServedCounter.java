/*
 * Tracks, for one recipe id, the total money earned and how many times it was served; each
 * addMoney call counts as one serving.
 */
package com.garlevel.kitchentycoon.view.receipe;

public class ReceipeServedCounter {

	
	int receipeId;
	int moneyEarned = 0;
	int servedCount = 0;

	public ReceipeServedCounter(int recId) {
		receipeId = recId;

	}

	/**
	 * Every call counts one serving, whatever the amount, so addMoney(0) still increments
	 * servedCount.
	 */
	public void addMoney(int money) {
		moneyEarned +=  money;
		servedCount +=1;
	}

	public  int getReceipeId() {
		return receipeId;
	}

	public  int getMoneyEarned() {
		return moneyEarned;
	}

	public int getServedCount() {
		return servedCount;
	}

	
}
