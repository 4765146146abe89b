/*
 * Robolectric tests that open the tutorial list from the dashboard and match its rows to the topic
 * table rows with categories_id 0. Tapping each row must open a lesson page whose web view shows
 * that topic name as a heading. A lesson started with an empty intent must show the no-result
 * text.
 */
package com.melnoria.physicspractical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToturialActivityTest extends Screens {

	@Test
	public void topicListOpensEachLessonPage() {
		ToturialActivity tutorials = tapThrough(dashboard(), R.id.tutorial, ToturialActivity.class);
		ListView list = (ListView) tutorials.findViewById(R.id.tutorials);
		Cursor rows = DatabaseUltity.getDb(tutorials).rawQuery("select topicname, topiccontent from topic where categories_id = 0", null);
		assertEquals(rows.getCount(), list.getCount());
		while (rows.moveToNext()) {
			int position = rows.getPosition();
			tapRow(list, position);
			assertEquals(rows.getString(0), ((TextView) list.getChildAt(position).findViewById(R.id.tutText)).getText().toString());
			// next takes the tutorials screen's most recently started intent, so each pass checks
			// the lesson that this row's tap opened.
			SingleTutorialActivity lesson = next(tutorials, SingleTutorialActivity.class);
			String page = shadowOf((WebView) lesson.findViewById(R.id.internetfile)).getLastLoadDataWithBaseURL().data;
			assertTrue(page.contains("<h2>" + rows.getString(0).replace("'", "'") + "</h2>"));
		}
		rows.close();
	}

	@Test
	public void lessonWithNoTopicSaysSo() {
		SingleTutorialActivity lesson = start(SingleTutorialActivity.class, new Intent());
		assertEquals("Sorry, no result was found", ((TextView) lesson.findViewById(R.id.topictitle)).getText().toString());
	}
}
