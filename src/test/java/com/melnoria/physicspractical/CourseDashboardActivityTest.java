/*
 * Checks that the launcher intent resolves to CourseDashboardActivity. It then presses each
 * dashboard button in turn and checks the screen it starts and the courseId it sends. Each of
 * those screens is actually started from its intent, so a crash on creation also fails the test.
 * The screen title and button labels are printed as it goes.
 */
package com.melnoria.physicspractical;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CourseDashboardActivityTest extends Screens {

	/**
	 * Index i here pairs with sections[i] in the test: button i must open that class.
	 */
	private static final int[] BUTTONS = { R.id.tutorial, R.id.formula, R.id.practical, R.id.pastquestion, R.id.dictionary, R.id.quiztest };

	/** Starts the launcher as the device does and prints what its screen shows. */
	@Test
	public void launcherIsTheDashboardAndEachButtonOpensItsSection() {
		android.content.Context context = RuntimeEnvironment.getApplication();
		// Resolved from the package manager, so the assertion checks the real launcher entry and
		// not just a class name.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(CourseDashboardActivity.class.getName(), launch.getComponent().getClassName());
		Activity dashboard = start(CourseDashboardActivity.class, launch);

		System.out.println("Screen: " + dashboard.getTitle());
		Class<?>[] sections = { ToturialActivity.class, FormulasActivity.class, PracticalActivity.class,
				AssignmentActivity.class, DictionaryActivity.class, MathsQuizActivity.class };
		for (int i = 0; i < BUTTONS.length; i++) {
			Button button = (Button) dashboard.findViewById(BUTTONS[i]);
			System.out.println("  [" + button.getText() + "]");
			button.performClick();
			Intent opened = shadowOf(dashboard).getNextStartedActivity();
			assertEquals(sections[i].getName(), opened.getComponent().getClassName());
			// Every section is expected to get courseId 0. The -1 default makes a missing extra
			// fail.
			assertEquals(0, opened.getIntExtra("courseId", -1));
			start(sections[i].asSubclass(Activity.class), opened);
		}
		// The title is checked last, after all clicks, so none of them may change it.
		assertEquals("Physics Classroom", dashboard.getTitle().toString());
	}
}
