// Stand-in for Google Mobile Ads' LoadAdError: why an ad did not load (the stand-in's ads always load).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

	public LoadAdError(String message) {
		super(message);
	}
}
