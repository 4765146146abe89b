/*
 * Tests the solver list and each calculator screen. Every calculator is given one consistent set
 * of values. Each quantity is then solved from the others and must come back, formatted to two
 * decimals. Further tests check the empty-field toast, and that under a comma locale an answer can
 * be read back as input while a lone "." is refused.
 */
package com.melnoria.physicspractical;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhysicsSolverActivityTest extends Screens {

	/**
	 * Box i pairs with radio i: checking radio i makes box i the unknown. Calculators with three
	 * quantities use only the first three.
	 */
	private static final int[] BOXES = { R.id.vbox, R.id.ubox, R.id.abox, R.id.sbox };
	private static final int[] RADIOS = { R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3 };

	@Test
	public void solverListOpensEachCalculator() {
		PhysicsSolverActivity solvers = start(PhysicsSolverActivity.class, new Intent());
		ListView list = (ListView) solvers.findViewById(R.id.solver);
		// Row i must read names[i] and open screens[i], so the two arrays must keep the same
		// order.
		String[] names = { "Motion", "Force", "Frictional Force", "Torque", "Density", "Pressure", "Pressure in Liquid", "Centrifugal Force", "Momentum" };
		Class<?>[] screens = { MotionSolverActivity.class, ForceSolverActivity.class, FrictionalForceActivity.class, TorqueActivity.class,
				DensityActivity.class, PressureActivity.class, FluidPressureActivity.class, CentrifugalForceActivity.class, MomentumSolverActivity.class };
		assertEquals(9, list.getCount());
		for (int i = 0; i < 9; i++) {
			tapRow(list, i);
			assertEquals(names[i], ((TextView) list.getChildAt(i)).getText().toString());
			next(solvers, screens[i].asSubclass(Activity.class));
		}
	}

	/**
	 * One consistent set of values, box by box (v, u, a, s): each box in turn is checked as the
	 * unknown, solved from the others, and must come back as its own value.
	 */
	private void solvesEachQuantity(Class<? extends Activity> type, String... values) {
		Activity solver = start(type, new Intent());
		// The boxes are not cleared between rounds. From round 2 on, the unknown box still holds
		// its own value from earlier, so only the "%.2f" form shows that the solver wrote an
		// answer.
		for (int unknown = 0; unknown < values.length; unknown++) {
			((RadioButton) solver.findViewById(RADIOS[unknown])).setChecked(true);
			for (int box = 0; box < values.length; box++) {
				if (box != unknown) ((EditText) solver.findViewById(BOXES[box])).setText(values[box]);
			}
			solver.findViewById(R.id.solvercalculatebutton).performClick();
			// Formatted in the default locale. For example, in the force round with radio1
			// checked, boxes 0 and 2 get 6 and 3, and box 1 must read "2.00".
			assertEquals(String.format("%.2f", Double.parseDouble(values[unknown])),
					((EditText) solver.findViewById(BOXES[unknown])).getText().toString());
		}
	}

	@Test
	public void motion() {
		// Each call passes values in box order (v, u, a, s). The same sets are reused in the
		// comma-locale test below.
		solvesEachQuantity(MotionSolverActivity.class, "28", "2", "3", "4");
	}

	@Test
	public void force() {
		solvesEachQuantity(ForceSolverActivity.class, "6", "2", "3");
	}

	@Test
	public void frictionalForce() {
		solvesEachQuantity(FrictionalForceActivity.class, "10", "0.5", "20");
	}

	@Test
	public void torque() {
		solvesEachQuantity(TorqueActivity.class, "6", "4", "3", "0.5");
	}

	@Test
	public void density() {
		solvesEachQuantity(DensityActivity.class, "2.5", "10", "4");
	}

	@Test
	public void pressure() {
		solvesEachQuantity(PressureActivity.class, "25", "50", "2");
	}

	@Test
	public void pressureInLiquid() {
		// Large results are checked the same way: box 0 must read "19600.00" when it is the
		// unknown.
		solvesEachQuantity(FluidPressureActivity.class, "19600", "2", "1000", "9.8");
	}

	@Test
	public void centrifugalForce() {
		solvesEachQuantity(CentrifugalForceActivity.class, "4.5", "2", "3", "4");
	}

	@Test
	public void momentum() {
		solvesEachQuantity(MomentumSolverActivity.class, "6", "2", "3");
	}

	@Test
	public void emptyFieldShowsTheToastAndNoResult() {
		// Only ubox is filled, so a click must show the toast and leave vbox empty rather than
		// write a result.
		Activity solver = start(ForceSolverActivity.class, new Intent());
		((EditText) solver.findViewById(R.id.ubox)).setText("2");
		solver.findViewById(R.id.solvercalculatebutton).performClick();
		assertEquals("All Highlighted fields must be filled", ShadowToast.getTextOfLatestToast());
		assertEquals("", ((EditText) solver.findViewById(R.id.vbox)).getText().toString());
	}

	/**
	 * Under a comma locale the answer, found with the first choice, is read back as an input for
	 * the second; then a lone "." in the next box asks for the fields instead of ending the screen.
	 */
	private void readsBackItsAnswer(Class<? extends Activity> type, String... values) {
		Activity solver = start(type, new Intent());
		// Box 0 is left empty and no radio is set, so the first click solves box 0 with the
		// screen's first choice.
		for (int box = 1; box < values.length; box++) ((EditText) solver.findViewById(BOXES[box])).setText(values[box]);
		solver.findViewById(R.id.solvercalculatebutton).performClick();
		((RadioButton) solver.findViewById(RADIOS[1])).setChecked(true);
		// Box 0 now holds the comma-formatted answer, for example "28,00". With radio1 checked, it
		// must be read back as a number to solve box 1.
		solver.findViewById(R.id.solvercalculatebutton).performClick();
		// The expected text is formatted with Locale.US, for example "2.00". The message names the
		// calculator class that failed.
		assertEquals(type.getSimpleName(), String.format(Locale.US, "%.2f", Double.parseDouble(values[1])),
				((EditText) solver.findViewById(R.id.ubox)).getText().toString());
		((EditText) solver.findViewById(R.id.abox)).setText(".");
		// Cleared so the toast checked below must come from this click and not from an earlier
		// one.
		ShadowToast.reset();
		solver.findViewById(R.id.solvercalculatebutton).performClick();
		assertEquals("All Highlighted fields must be filled", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void answersReadBackInACommaLocaleAndPartialNumbersAskForTheFields() {
		Locale before = Locale.getDefault();
		// Germany's default format uses a comma as the decimal separator. finally restores the old
		// default so other tests are unaffected.
		Locale.setDefault(Locale.GERMANY);
		try {
			readsBackItsAnswer(MotionSolverActivity.class, "28", "2", "3", "4");
			readsBackItsAnswer(ForceSolverActivity.class, "6", "2", "3");
			readsBackItsAnswer(FrictionalForceActivity.class, "10", "0.5", "20");
			readsBackItsAnswer(TorqueActivity.class, "6", "4", "3", "0.5");
			readsBackItsAnswer(DensityActivity.class, "2.5", "10", "4");
			readsBackItsAnswer(PressureActivity.class, "25", "50", "2");
			readsBackItsAnswer(FluidPressureActivity.class, "19600", "2", "1000", "9.8");
			readsBackItsAnswer(CentrifugalForceActivity.class, "4.5", "2", "3", "4");
			readsBackItsAnswer(MomentumSolverActivity.class, "6", "2", "3");
		} finally {
			Locale.setDefault(before);
		}
	}
}
