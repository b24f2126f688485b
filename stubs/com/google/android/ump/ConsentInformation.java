// Stand-in for the User Messaging Platform's ConsentInformation: the update always succeeds and ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {

	public interface OnConsentInfoUpdateSuccessListener {
		void onConsentInfoUpdateSuccess();
	}

	public interface OnConsentInfoUpdateFailureListener {
		void onConsentInfoUpdateFailure(FormError formError);
	}

	ConsentInformation() {
	}

	public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
			final OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				successListener.onConsentInfoUpdateSuccess();
			}
		});
	}

	/**
	 * Always true here, whereas in the UMP SDK it depends on the gathered consent status.
	 */
	public boolean canRequestAds() {
		return true;
	}
}
