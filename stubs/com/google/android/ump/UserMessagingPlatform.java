// Stand-in for Google's User Messaging Platform (consent): no consent form is required here; answers come on the main thread.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {

	private static ConsentInformation consentInformation;

	public static ConsentInformation getConsentInformation(Context context) {
		if (consentInformation == null) {
			consentInformation = new ConsentInformation();
		}
		return consentInformation;
	}

	/** No form is required, so it is "dismissed" at once without an error. */
	public static void loadAndShowConsentFormIfRequired(Activity activity, final ConsentForm.OnConsentFormDismissedListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onConsentFormDismissed(null);
			}
		});
	}
}
