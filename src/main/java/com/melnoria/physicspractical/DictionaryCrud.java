/*
 * Reads words and meanings from the dictionary table, filtered by category id or by row id. As in
 * DbSolver, each constructor call opens a new writable connection and stores it in a static field.
 * Calling closeDB on any instance therefore closes the connection all instances share.
 */
package com.melnoria.physicspractical;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DictionaryCrud extends DatabaseUltity {

	private static SQLiteDatabase db;
	private static Context mContext;
	private static final String TABLE_NAME = "dictionary";
	

	public DictionaryCrud(Context context) {
		mContext = context;
		db = getDb(mContext);
	}

	/**
	 * The word is wrapped in %, so "ohm" becomes "%ohm%" and matches anywhere in the word. Returns
	 * an empty cursor when nothing matches, so the filtered list empties.
	 */
	public Cursor searchForWords(int catid, String searchWord) {
		String value = "%" + searchWord + "%";
		String sql = "select * from " + TABLE_NAME + " where categories_id = "
				+ catid + " and word like ?";
		Cursor mCursor = db.rawQuery(sql, new String[] { value });
		mCursor.moveToFirst();

		return mCursor;
	}

	public Cursor getAllTermsByCategory(int subjectId) {
		String sql = "select * from " + TABLE_NAME +" where categories_id= "+subjectId;
		Cursor mCursor = db.rawQuery(sql, null);
		// Unlike searchForWords, an empty category yields null rather than an empty cursor, and
		// the closed cursor is never handed out.
		if (!mCursor.moveToFirst()) {
			mCursor.close();
			mCursor = null;
		}

		return mCursor;
	}
	
	public DictionaryObject getWordMeaning(int id){
		DictionaryObject dObject = null;
		String sql = "select * from " + TABLE_NAME + " where _id= "
				+ id + " limit 1";
		Cursor mCursor = db.rawQuery(sql, null);
		// With no row for that id the method returns null; the cursor is closed on both paths.
		if (mCursor.moveToFirst()) {
			String word = mCursor.getString(mCursor.getColumnIndexOrThrow("word"));
			String meaning = mCursor.getString(mCursor.getColumnIndexOrThrow("meaning"));
			dObject = new DictionaryObject(word, meaning);
		}

		mCursor.close();
		return dObject;
	}

	@Override
	public void insertRowInDatabase() {

	}

	@Override
	public void updateRowInDatabase() {

	}
	
	public void closeDB() {

		if (db != null) {

			db.close();

		}

	
	}

}
