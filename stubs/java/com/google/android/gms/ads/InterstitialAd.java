// Stand-in for Google Mobile Ads' full-screen ad, which is not served here. It counts as loaded
// once loadAd was called, and show() displays nothing: the ad closes at once through the
// listener's onAdClosed().
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		// Never calls onAdLoaded, unlike the real ad once it arrives.
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}
