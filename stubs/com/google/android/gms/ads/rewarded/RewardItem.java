// Stand-in for Google Mobile Ads' RewardItem: the reward a rewarded ad grants.
package com.google.android.gms.ads.rewarded;

public class RewardItem {

	private final int amount;
	private final String type;

	RewardItem(int amount, String type) {
		this.amount = amount;
		this.type = type;
	}

	public int getAmount() {
		return amount;
	}

	public String getType() {
		return type;
	}
}
