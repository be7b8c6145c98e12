// Stand-in for the Google Mobile Ads SDK's banner AdView: no registry reachable here serves that SDK.
// A plain View that a layout can inflate; it fetches and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends View here; the SDK's AdView is a ViewGroup.
 */
public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
		// No ad service stands behind this stand-in: there is nothing to fetch.
	}
}
