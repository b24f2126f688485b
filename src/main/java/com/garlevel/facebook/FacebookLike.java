/*
 * Opens a fixed Facebook page through an ACTION_VIEW intent when the activity's ad helper reports
 * the device online. It then at once calls onFbLikeComplete on FacebookManager, so the like reward
 * follows the page opening rather than any confirmed like. When offline it shows a network message
 * and returns false.
 */
package com.garlevel.facebook;

import android.content.Intent;
import android.net.Uri;

import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.util.GameActivity;

public class FacebookLike {

	private static FacebookLike instance;
	private static FacebookAction facebookAction;
	private FacebookLike()
	{
	}

	public static FacebookLike getInstance()
	{
		if (instance == null)
		{
			instance = new FacebookLike();
		}
		facebookAction = FacebookManager.getInstance();
		return instance;
	}

	public boolean doFaceBookLike() {

		try {

			if (KitchenTycoonActivity.getInstance().apponAds.isOnline() == true) {

				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://m.facebook.com/samplestudio"));
				KitchenTycoonActivity.getInstance().startActivity(intent);
				if(facebookAction != null){
					facebookAction.onFbLikeComplete();
				}

				return true;
			} else {
				GameActivity
						.DisplayMsg(StringConstants.PLEASE_CHECK_NETWORK_CONNECTION);
				return false;
			}

		} catch (Exception e) {
			// Any exception, including one from startActivity, ends in false.
			return false;
		}

	}

	

}
