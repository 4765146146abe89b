/*
 * Opens the experiment list through the practical screen and checks it against the category 1 rows
 * of the experiment table. Each row is tapped, and the experiment page it opens must show that
 * row's name and content. A second test starts the page directly with an id that has no row, to
 * check the not-found heading.
 */
package com.melnoria.physicspractical;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExperimentActivityTest extends Screens {

	@Test
	public void practicalOpensTheExperimentsAndEachItsPage() {
		PracticalActivity practical = tapThrough(dashboard(), R.id.practical, PracticalActivity.class);
		ExperimentActivity experiments = tapThrough(practical, R.id.experimentbutton, ExperimentActivity.class);
		ListView list = (ListView) experiments.findViewById(R.id.experiment);
		// Rows are compared by position, so the list must keep this query's order.
		Cursor rows = DatabaseUltity.getDb(experiments).rawQuery("select expname, expcontent from experiment where categories_id = 1", null);
		assertEquals(rows.getCount(), list.getCount());
		while (rows.moveToNext()) {
			int position = rows.getPosition();
			tapRow(list, position);
			// Each list row is expected to be a plain TextView holding expname.
			assertEquals(rows.getString(0), ((TextView) list.getChildAt(position)).getText().toString());
			ExperimentSingleActivity page = next(experiments, ExperimentSingleActivity.class);
			assertEquals(rows.getString(0), ((TextView) page.findViewById(R.id.expheading)).getText().toString());
			assertEquals(rows.getString(1), ((TextView) page.findViewById(R.id.expcontent)).getText().toString());
		}
		rows.close();
	}

	@Test
	public void experimentWithNoRowSaysSo() {
		// Started directly, without the list, using an id expected to match no experiment row.
		ExperimentSingleActivity page = start(ExperimentSingleActivity.class, new Intent().putExtra("expId", 99));
		assertEquals("Sorry, no result was found", ((TextView) page.findViewById(R.id.expheading)).getText().toString());
	}
}
