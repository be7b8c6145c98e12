// Stand-in for the Google Mobile Ads SDK's AdRequest: no registry reachable here serves that SDK.
// It carries nothing; it only lets the app build the requests that it hands to loadAd.
package com.google.android.gms.ads;

public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
