/*
 * Displays the menu layout and sends each of its four buttons to the solver for two to five
 * equations through an explicit intent. Every onCreate replaces the shared interstitial with a new
 * instance and starts loading it, so the solver opened next sees the newest load.
 */
package jalnovik.systemofequationssolver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The menu: one button a solver. It also loads the interstitial that each solver shows when it
 * opens.
 */
public class MainActivity extends Activity {
	
	/**
	 * Static so the solver activities can reach it without a reference to the menu; it stays null
	 * until the first onCreate.
	 */
	public static InterstitialAd mInterstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainmenu);
		
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
	}
	
	public void on2EqnClick(View v) {
		
		startActivity(new Intent(this, TwoEqnSolverActivity.class));
	}
	public void on3EqnClick(View v) {
		
		startActivity(new Intent(this, ThreeEqnSolverActivity.class));
	}
	public void onFourEqnClick(View v) {
		
		startActivity(new Intent(this, FourEqnSolverActivity.class));
	}
	public void onFiveEqnClick(View v) {
		
		startActivity(new Intent(this, FiveEqnSolverActivity.class));
	}
}
