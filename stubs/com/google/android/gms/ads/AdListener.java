/*
 * Stand-in for the Google Mobile Ads SDK's AdListener (the ad network is not rebuilt here):
 * told when an interstitial that was shown closes.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
