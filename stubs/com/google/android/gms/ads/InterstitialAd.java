// Stand-in for the Google Mobile Ads SDK's InterstitialAd: no registry reachable here serves that SDK.
// No network and no ad: loadAd marks it loaded at once, and show() uses the load up.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void loadAd(AdRequest adRequest) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}
