package com.garlevel.facebook;

/**
 * Results of the Facebook actions that pay a reward: the page like and the share.
 */
public interface FacebookAction {

	void onFbLikeComplete();

	void onFbShearComplete();
}
