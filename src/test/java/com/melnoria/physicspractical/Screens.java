/*
 * Test base class that starts activities through Robolectric's full lifecycle, follows the intent
 * one screen fires to open the next, and taps buttons and list rows. Every controller it starts is
 * kept in started, so endScreens can pause, stop and destroy all of them after each test, newest
 * first.
 */
package com.melnoria.physicspractical;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts screens the way the app does, and ends every started one after each test. */
public abstract class Screens {
	private final List<ActivityController<?>> started = new ArrayList<ActivityController<?>>();

	/**
	 * setup() takes the screen through create, start, resume and visible, so its views exist
	 * before the test touches them.
	 */
	protected <T extends Activity> T start(Class<T> type, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
		started.add(controller);
		return controller.get();
	}

	/** Starts the screen that the given one asked for last, checking its class. */
	protected <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// If the screen started nothing, intent is null and this line throws instead of failing
		// the assertion.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return start(type, intent);
	}

	protected <T extends Activity> T tapThrough(Activity from, int buttonId, Class<T> type) {
		from.findViewById(buttonId).performClick();
		return next(from, type);
	}

	/** Lays the screen out at a phone's size and taps the list's row, as a finger would. */
	protected void tapRow(ListView list, int position) {
		View screen = list.getRootView();
		// The list has no child views until it is measured and laid out, so without this
		// getChildAt gives null; only rows that fit in 800 pixels get a child.
		screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, 480, 800);
		list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
	}

	protected CourseDashboardActivity dashboard() {
		return start(CourseDashboardActivity.class, new Intent());
	}

	@After
	public void endScreens() {
		// Screens end newest first, so a screen is destroyed before the one that launched it.
		for (int i = started.size() - 1; i >= 0; i--) {
			started.get(i).pause().stop().destroy();
		}
	}
}
