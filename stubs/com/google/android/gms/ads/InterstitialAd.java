/* Stand-in for the Google Mobile Ads SDK's interstitial: it loads on the main looper's next turn; show() closes it. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {}
	public void setAdUnitId(String adUnitId) {}
	public void setAdListener(AdListener adListener) { listener = adListener; }
	public boolean isLoaded() { return loaded; }
	public void loadAd(AdRequest request) { new Handler(Looper.getMainLooper()).post(() -> { loaded = true; listener.onAdLoaded(); }); }
	/**
	 * Displays nothing and closes at once, unlike the SDK, which closes when the user dismisses
	 * the ad.
	 */
	public void show() { loaded = false; listener.onAdClosed(); }
}
