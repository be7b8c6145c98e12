/*
 * Drives every solver through its real layout. open starts a solver from the intent the menu
 * button fires. solve fills the input fields, found by resource name, and clicks Solve.
 * assertResults parses the result views back into numbers. Because ids are looked up by name at
 * run time, the tests rely on the layouts naming fields edittxt, then the column letter, then the
 * row number, and results txtResultX plus an index. The loops over n = 2..5 hold all four solvers
 * to the same behaviour.
 */
package jalnovik.systemofequationssolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each solver is opened from the menu, filled in and solved through its own buttons. */
@RunWith(RobolectricTestRunner.class)
public class SolverActivityTest {

	/**
	 * Index n holds the error view of the n-equation solver; the four-equation layout names it
	 * txtError, without a number.
	 */
	private static final int[] ERRORS = { 0, 0, R.id.txtError2, R.id.txtError3, R.id.txtError, R.id.txtError5 };
	private static final double[] ONE_TO_FIVE = { 1, 2, 3, 4, 5 };

	private static Activity open(int n) {
		// The solver is built from the very intent the menu fired, so it receives what a real
		// launch would deliver.
		Intent started = MainActivityTest.clickMenuButton(MainActivityTest.MENU_BUTTONS[n]);
		try {
			Class<? extends Activity> solver = Class.forName(started.getComponent().getClassName())
					.asSubclass(Activity.class);
			// setup() takes the activity through create, start and resume, so its views exist and
			// whatever it does on opening has already run.
			return Robolectric.buildActivity(solver, started).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private static TextView view(Activity solver, String name) {
		// A name that no layout defines yields 0, which matches no view, so the caller's setText
		// or getText fails with a NullPointerException.
		int id = solver.getResources().getIdentifier(name, "id", solver.getPackageName());
		return solver.findViewById(id);
	}

	/** rows[i] holds equation i+1: its coefficients in columns A.., then N; null leaves a field empty. */
	private static void solve(Activity solver, String[][] rows) {
		int n = rows.length;
		// For n = 3 the columns are "ABCN": c = 0..2 are the coefficients of x1..x3 and c = 3 is
		// the constant, so edittxtN2 holds the right-hand side of equation 2.
		String columns = "ABCDE".substring(0, n) + "N";
		for (int i = 0; i < n; i++) {
			for (int c = 0; c <= n; c++) {
				String value = rows[i][c];
				// An empty string clears the field; the solver is expected to read it as 0, as
				// emptyFieldsCountAsZero checks.
				view(solver, "edittxt" + columns.charAt(c) + (i + 1)).setText(value == null ? "" : value);
			}
		}
		solver.findViewById(R.id.btnSolve).performClick();
	}

	private static void assertResults(Activity solver, double... expected) {
		for (int k = 0; k < expected.length; k++) {
			String shown = view(solver, "txtResultX" + (k + 1)).getText().toString();
			// The tolerance absorbs floating-point rounding; a blank result makes parseDouble
			// throw NumberFormatException.
			assertEquals("x" + (k + 1), expected[k], Double.parseDouble(shown), 1e-9);
		}
	}

	/** 2*xi = 2*i, with only the diagonal and the constants filled in: x = (1, 2, .., n). */
	private static void solveDiagonal(Activity solver, int n) {
		// For n = 3 the rows are {2,-,-,2}, {-,2,-,4}, {-,-,2,6}, giving x = (1, 2, 3).
		String[][] rows = new String[n][n + 1];
		for (int i = 0; i < n; i++) {
			rows[i][i] = "2";
			rows[i][n] = String.valueOf(2 * (i + 1));
		}
		solve(solver, rows);
	}

	@Test
	public void twoEquations() {
		Activity solver = open(2);
		// x + y = 3 and x - y = 1 give x = 2, y = 1.
		solve(solver, new String[][] { { "1", "1", "3" }, { "1", "-1", "1" } });
		assertResults(solver, 2, 1);
	}

	@Test
	public void threeEquations() {
		Activity solver = open(3);
		// x = (1, -2, 3)
		solve(solver, new String[][] { { "2", "1", "-1", "-3" }, { "-3", "-1", "2", "5" }, { "-2", "1", "2", "2" } });
		assertResults(solver, 1, -2, 3);
	}

	@Test
	public void fourEquations() {
		Activity solver = open(4);
		// x = (1, 2, -1, 3)
		solve(solver, new String[][] { { "2", "1", "3", "1", "4" }, { "1", "-1", "2", "4", "9" },
				{ "3", "2", "1", "-2", "0" }, { "-1", "4", "2", "1", "8" } });
		assertResults(solver, 1, 2, -1, 3);
	}

	@Test
	public void fiveEquations() {
		Activity solver = open(5);
		// x = (1, 2, 3, -1, 0.5)
		solve(solver, new String[][] { { "2", "1", "-1", "3", "4", "0" }, { "1", "3", "2", "-2", "1", "15.5" },
				{ "-1", "2", "4", "1", "-3", "12.5" }, { "3", "-2", "1", "2", "2", "1" },
				{ "4", "1", "3", "-1", "2", "17" } });
		assertResults(solver, 1, 2, 3, -1, 0.5);
	}

	@Test
	public void emptyFieldsCountAsZero() {
		for (int n = 2; n <= 5; n++) {
			Activity solver = open(n);
			solveDiagonal(solver, n);
			// copyOf keeps the first n of 1..5, for example (1, 2, 3) when n = 3.
			assertResults(solver, Arrays.copyOf(ONE_TO_FIVE, n));
		}
	}

	@Test
	public void singularSystemShowsNoSolutionAndClearsTheResults() {
		for (int n = 2; n <= 5; n++) {
			Activity solver = open(n);
			// Solving first fills the results, so the check below shows they were cleared and not
			// merely never written.
			solveDiagonal(solver, n);
			// The first equation becomes 0 = 2: the determinant is exactly 0.
			view(solver, "edittxtA1").setText("");
			solver.findViewById(R.id.btnSolve).performClick();
			TextView error = solver.findViewById(ERRORS[n]);
			assertEquals(solver.getString(R.string.noSolution), error.getText().toString());
			for (int k = 1; k <= n; k++) {
				assertEquals("", view(solver, "txtResultX" + k).getText().toString());
			}
		}
	}

	@Test
	public void unparseableFieldShowsInvalidNumber() {
		for (int n = 2; n <= 5; n++) {
			Activity solver = open(n);
			// The numeric inputType lets a lone minus sign through.
			view(solver, "edittxtN" + n).setText("-");
			solver.findViewById(R.id.btnSolve).performClick();
			TextView error = solver.findViewById(ERRORS[n]);
			assertEquals(solver.getString(R.string.invalidNumber), error.getText().toString());
		}
	}

	@Test
	public void backFinishesTheSolver() {
		for (int n = 2; n <= 5; n++) {
			Activity solver = open(n);
			solver.findViewById(R.id.btnBack).performClick();
			// isFinishing turns true once finish() has been called, so Back is checked without a
			// real back stack.
			assertTrue(solver.isFinishing());
		}
	}

	@Test
	public void openingASolverShowsTheLoadedInterstitial() {
		for (int n = 2; n <= 5; n++) {
			open(n);
			// Each open creates a new menu that reloads the ad, and opening the solver uses that
			// load up (the stub's show() clears it).
			assertFalse(MainActivity.mInterstitialAd.isLoaded());
		}
	}
}
