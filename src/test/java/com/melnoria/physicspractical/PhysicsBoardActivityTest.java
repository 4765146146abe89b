/*
 * Covers the physics board opened from the practical screen, and the note screen. The first test
 * taps each board row and checks which screen it starts. For the summaries and laws screens, it
 * also checks the HTML they load into their WebViews. The other tests save, replace and delete a
 * note, restarting the screen each time so that what is shown comes from storage.
 */
package com.melnoria.physicspractical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhysicsBoardActivityTest extends Screens {

	private ListView board() {
		PracticalActivity practical = tapThrough(dashboard(), R.id.practical, PracticalActivity.class);
		// The board is reached from the practical screen's mathbutton, the same way a user gets
		// there.
		return (ListView) tapThrough(practical, R.id.mathbutton, PhysicsBoardActivity.class).findViewById(R.id.mathspraticals);
	}

	private static String page(Activity screen, int webView) {
		// Reads the HTML last handed to the WebView through loadDataWithBaseURL, using
		// Robolectric's shadow.
		return shadowOf((WebView) screen.findViewById(webView)).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void boardRowsOpenTheirScreensWithContent() {
		ListView list = board();
		Activity board = (Activity) list.getContext();
		String[] names = { "Physics Solver", "Physics Summaries", "Physics Laws", "Practical Notes" };
		Class<?>[] screens = { PhysicsSolverActivity.class, PhysicsNotesActivity.class, PhysicsLawsActivity.class, PhysicsPracticalsActivity.class };
		assertEquals(4, list.getCount());
		for (int i = 0; i < 4; i++) {
			tapRow(list, i);
			assertEquals(names[i], ((TextView) list.getChildAt(i)).getText().toString());
			Activity screen = next(board, screens[i].asSubclass(Activity.class));
			// Only the summaries and laws screens are checked for content, each by one heading in
			// its page.
			if (i == 1) assertTrue(page(screen, R.id.mphysicsnotes).contains("<h2>Physics Summaries</h2>"));
			if (i == 2) assertTrue(page(screen, R.id.mphysicslaws).contains("<h3>Hooke's Law</h3>"));
		}
	}

	private EditText notes() {
		// Each call starts a new PhysicsPracticalsActivity, so the box shows the stored note, not
		// what was typed before.
		return (EditText) start(PhysicsPracticalsActivity.class, new Intent()).findViewById(R.id.summarynote);
	}

	private static void press(EditText notes, String text, int button) {
		notes.setText(text);
		((Activity) notes.getContext()).findViewById(button).performClick();
	}

	@Test
	public void noteIsKeptAcrossStartsUntilDeleted() {
		EditText notes = notes();
		assertEquals("", notes.getText().toString());
		// A saved note must show the success toast and still be there after a new start.
		press(notes, "Pendulum: T = 2.01 s", R.id.savenote);
		assertEquals("Your note has been successfully saved", ShadowToast.getTextOfLatestToast());
		notes = notes();
		assertEquals("Pendulum: T = 2.01 s", notes.getText().toString());
		// A second save replaces the first note rather than adding to it.
		press(notes, "Spring: k = 40 N/m", R.id.savenote);
		notes = notes();
		assertEquals("Spring: k = 40 N/m", notes.getText().toString());
		// Delete must clear both the open box and the stored note; the new start after it shows an
		// empty box.
		press(notes, "Spring: k = 40 N/m", R.id.deletenote);
		assertEquals("", notes.getText().toString());
		assertEquals("", notes().getText().toString());
	}

	@Test
	public void savingAnEmptyNoteStoresNothing() {
		// An empty note must get the prompt toast, and DbSolver must then return "" as the saved
		// note.
		press(notes(), "", R.id.savenote);
		assertEquals("Please make a note before saving", ShadowToast.getTextOfLatestToast());
		assertEquals("", new DbSolver(org.robolectric.RuntimeEnvironment.getApplication()).getSavedNote());
	}
}
