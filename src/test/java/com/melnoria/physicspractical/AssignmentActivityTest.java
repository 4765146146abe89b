/*
 * Walks the past-question list opened from the dashboard and checks each row against the
 * assignment table for category 0. For each row it compares the list count, the question text, the
 * attempt text and whether an asset image is shown. It then opens that row's single page and
 * checks the heading, and the body after the hint and solution buttons. Rows are matched by
 * position, so the list must keep the query's row order.
 */
package com.melnoria.physicspractical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssignmentActivityTest extends Screens {

	/** Image spans whose picture came from the assets (the 40 px wide placeholders). */
	private static int images(TextView view) {
		CharSequence text = view.getText();
		int found = 0;
		if (text instanceof Spanned) {
			for (ImageSpan span : ((Spanned) text).getSpans(0, text.length(), ImageSpan.class)) {
				// Width 40 is what separates an asset picture from other image spans. A row whose
				// image column is not null expects exactly one such span.
				if (span.getDrawable().getIntrinsicWidth() == 40) found++;
			}
		}
		return found;
	}

	@Test
	public void pastQuestionsOpenTheirQuestionHintAndSolution() {
		AssignmentActivity assignments = tapThrough(dashboard(), R.id.pastquestion, AssignmentActivity.class);
		ListView list = (ListView) assignments.findViewById(R.id.assignment);
		Cursor rows = DatabaseUltity.getDb(assignments).rawQuery("select assquestion, attempt, asssolution, image from assignment where categories_id = 0", null);
		assertEquals(rows.getCount(), list.getCount());
		while (rows.moveToNext()) {
			int position = rows.getPosition();
			// Column 3 is image: a null means no asset picture is expected, otherwise one.
			int image = rows.isNull(3) ? 0 : 1;
			tapRow(list, position);
			TextView question = (TextView) list.getChildAt(position).findViewById(R.id.assignmentquestion);
			// startsWith rather than equals, since the view may hold more after the question text,
			// such as the image span.
			assertTrue(question.getText().toString().startsWith(rows.getString(0)));
			assertEquals(image, images(question));
			assertEquals(rows.getString(1), ((TextView) list.getChildAt(position).findViewById(R.id.mypastquestion)).getText().toString());

			// Picks up the screen that the row tap just started.
			AssignmentSinglePageActivity page = next(assignments, AssignmentSinglePageActivity.class);
			TextView heading = (TextView) page.findViewById(R.id.questionheading);
			TextView body = (TextView) page.findViewById(R.id.questionbody);
			assertTrue(heading.getText().toString().startsWith(rows.getString(0)));
			assertEquals(image, images(heading));
			page.findViewById(R.id.qhints).performClick();
			// After the hint button, the trimmed body is expected to read exactly "Solution".
			assertEquals("Solution", body.getText().toString().trim());
			page.findViewById(R.id.qsolutin).performClick();
			assertTrue(body.getText().toString().contains(rows.getString(2)));
			assertEquals(image, images(body));
		}
		rows.close();
	}
}
