/*
 * Reuses TutorialListAdapter's cursor-backed list for dictionary rows, changing only the column it
 * shows to "word".
 */
package com.melnoria.physicspractical;

import android.content.Context;
import android.database.Cursor;

/**
 * Lists dictionary words: a TutorialListAdapter that shows the "word" column.
 */
public class DictionaryAdapter extends TutorialListAdapter {

	public DictionaryAdapter(Context context, Cursor c, int flags) {
		super(context, c, flags);
		setColumnName("word");
	}
}
