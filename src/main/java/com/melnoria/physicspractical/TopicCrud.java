/*
 * Reads rows of the topic table. The Context constructor stores the database in a static field
 * shared by every instance. That constructor must run before any lookup, and each call replaces
 * the stored database. The String constructor only holds one row's content, which is what
 * getASingleTopicById returns. getAllTopicsInList hands the caller an open cursor over one
 * category's rows.
 */
package com.melnoria.physicspractical;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * This class is the crud class for the
 * topic table
 */
public class TopicCrud extends DatabaseUltity{

	private  String topiccontent;

	private static final String TABLE_NAME = "topic";

	/**
	 * Static, so a TopicCrud built from a String still queries the database set by the last
	 * Context constructor.
	 */
	private  static SQLiteDatabase db;

	public TopicCrud(Context context)
	{
		  db = getDb(context);
	}

	/**
	 * Holds one topic row's content: the name of its asset page without ".html".
	 */
	public TopicCrud(String tcontent)
	{
		topiccontent = tcontent;
	}

	 public void insertRowInDatabase(){}

	 public String getTopiccontent() {
		return topiccontent;
	}

	public  TopicCrud getASingleTopicById(int id)
	 {
		 TopicCrud mTopic = null;
		 // The id is passed as a bound argument, not pasted into the SQL.
		 Cursor mCursor = db.rawQuery("Select * from " + TABLE_NAME + " where _id = ?", new String[] { String.valueOf(id) });
		 // Only the first matching row is read. With no match, mTopic stays null and null is
		 // returned.
		 if(mCursor.moveToFirst())
			{
			 	mTopic = new TopicCrud(mCursor.getString(mCursor.getColumnIndexOrThrow("topiccontent")));
			}
		 // Closed here because only the content string is kept.
		 mCursor.close();
		 return mTopic;
	 }

	 /**
	  * Returns null when the category has no topics; otherwise the cursor sits on its first
	  * row and the caller must close it.
	  */
	 public  Cursor getAllTopicsInList(int catId) {
		  Cursor mCursor = db.rawQuery("Select * from " + TABLE_NAME + " where categories_id = ?", new String[] { String.valueOf(catId) });
	      // moveToFirst returns false only when there are no rows. The cursor is closed here so
	      // the caller gets null instead of an empty cursor.
	      if (mCursor.moveToFirst() == false) {
	      mCursor.close();
	      mCursor = null;
	      }
	      return mCursor;
	    }

	 public void updateRowInDatabase()
	 {
	 }
}
