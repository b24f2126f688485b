// Stand-in for Google Mobile Ads' OnInitializationCompleteListener: told when initialising is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

	void onInitializationComplete(InitializationStatus initializationStatus);
}
