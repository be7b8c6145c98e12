/*
 * Checks that each menu button starts the matching solver and that creating the menu leaves the
 * shared interstitial loaded. The solver tests reuse clickMenuButton and MENU_BUTTONS to open a
 * solver the way a user would.
 */
package jalnovik.systemofequationssolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** The menu's button for the solver of n equations, at index n. */
	static final int[] MENU_BUTTONS = { 0, 0, R.id.btn2Eqn, R.id.btn3Eqn, R.id.btn4Eqn, R.id.btn5Eqn };

	/** Launches the menu, as the launcher does, and clicks one of its buttons. */
	static Intent clickMenuButton(int buttonId) {
		MainActivity menu = Robolectric.setupActivity(MainActivity.class);
		menu.findViewById(buttonId).performClick();
		// getNextStartedActivity hands back the intent that the click fired without starting it,
		// so only its target class is compared.
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void eachButtonStartsItsSolverAndTheInterstitialIsLoaded() {
		Class<?>[] solvers = { null, null, TwoEqnSolverActivity.class, ThreeEqnSolverActivity.class,
				FourEqnSolverActivity.class, FiveEqnSolverActivity.class };
		for (int n = 2; n <= 5; n++) {
			Intent started = clickMenuButton(MENU_BUTTONS[n]);
			assertEquals(solvers[n].getName(), started.getComponent().getClassName());
			// Each pass sets up a new menu, whose onCreate loads a new ad; with the stub that load
			// completes at once.
			assertTrue(MainActivity.mInterstitialAd.isLoaded());
		}
	}
}
