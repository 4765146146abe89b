/*
 * Tests the dictionary list opened from the dashboard. It checks that the list shows the category
 * 1 words in query order and that typing narrows it. It also checks that tapping the filtered row
 * opens the word's meaning, and that opening the tutorial screen afterwards leaves the dictionary
 * list intact.
 */
package com.melnoria.physicspractical;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DictionaryActivityTest extends Screens {

	/** Types the text into the list's filter and waits for the filtered rows. */
	private static void type(ListView list, String text, int expected) throws InterruptedException {
		list.setFilterText(text);
		// Filtering completes asynchronously, so this polls up to 200 times, 10 ms apart (about 2
		// s), idling the main looper so the results are delivered. It does not fail if the count
		// never matches; the caller's assert reports that.
		for (int i = 0; i < 200 && list.getCount() != expected; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static String word(ListView list, int position) {
		// Builds a fresh row view from the adapter instead of reading a list child, so rows
		// outside the visible area work too. Each row view must be a TextView.
		return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
	}

	@Test
	public void wordsFilterAndOpenTheirMeaning() throws InterruptedException {
		DictionaryActivity dictionary = tapThrough(dashboard(), R.id.dictionary, DictionaryActivity.class);
		ListView list = (ListView) dictionary.findViewById(R.id.dictionary);
		Cursor rows = DatabaseUltity.getDb(dictionary).rawQuery("select word from dictionary where categories_id = 1", null);
		// The list is expected to hold exactly the words of category 1, in the query's order.
		assertEquals(rows.getCount(), list.getCount());
		while (rows.moveToNext()) {
			assertEquals(rows.getString(0), word(list, rows.getPosition()));
		}
		rows.close();

		// "ment" is expected to match a single word, Momentum, whose meaning is then checked on
		// the next screen.
		type(list, "ment", 1);
		assertEquals(1, list.getCount());
		assertEquals("Momentum", word(list, 0));
		tapRow(list, 0);
		DictionaryMeaningActivity meaning = next(dictionary, DictionaryMeaningActivity.class);
		assertEquals("Momentum", ((TextView) meaning.findViewById(R.id.dheading)).getText().toString());
		assertEquals("The product of the mass and the velocity of a body, measured in kg m/s.",
				((TextView) meaning.findViewById(R.id.dcontent)).getText().toString());
	}

	@Test
	public void filterMatchingNothingLeavesAnEmptyList() throws InterruptedException {
		DictionaryActivity dictionary = tapThrough(dashboard(), R.id.dictionary, DictionaryActivity.class);
		ListView list = (ListView) dictionary.findViewById(R.id.dictionary);
		// A text that matches no word must leave zero rows, not the full list.
		type(list, "xyz", 0);
		assertEquals(0, list.getCount());
	}

	@Test
	public void listKeepsItsWordsWhenTheTutorialListOpens() {
		CourseDashboardActivity dashboard = dashboard();
		DictionaryActivity dictionary = tapThrough(dashboard, R.id.dictionary, DictionaryActivity.class);
		// Opening the tutorial screen, whose list adapter DictionaryAdapter extends, must leave
		// the dictionary's first row unchanged.
		tapThrough(dashboard, R.id.tutorial, ToturialActivity.class);
		Cursor rows = DatabaseUltity.getDb(dictionary).rawQuery("select word from dictionary where categories_id = 1", null);
		rows.moveToFirst();
		assertEquals(rows.getString(0), word((ListView) dictionary.findViewById(R.id.dictionary), 0));
		rows.close();
	}
}
