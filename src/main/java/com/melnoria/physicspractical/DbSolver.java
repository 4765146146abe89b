/*
 * Runs queries on the note table and on any table the caller names, through one SQLiteDatabase
 * held in a static field. Each constructor call opens a fresh writable connection via getDb and
 * replaces that field. Every DbSolver instance therefore uses the newest connection, and closeDB
 * closes it for all of them.
 */
package com.melnoria.physicspractical;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DbSolver extends DatabaseUltity{
	
	private static SQLiteDatabase db;
	private static Context mContext;
	
	public DbSolver(Context context){
		mContext=context;
		db = getDb(mContext);
	}

	public Cursor getAllFromTable(String tableName) {
		String sql = "select * from "+tableName;
		Cursor mCursor = db.rawQuery(sql, null);
		// Callers get a cursor already on its first row, or null when the table has no rows; the
		// empty cursor is closed here first.
		if (mCursor.moveToFirst()) {
			System.out.println("score "+mCursor.getCount());
			
		}else{
			mCursor.close();
			mCursor = null;
		}

		return mCursor;
	}
	
	public boolean isTableNotEmpty(String tableName) {
		boolean notEmpty = false;
		String sql = "select * from "+tableName;
		Cursor mCursor = db.rawQuery(sql, null);
		if (mCursor.moveToFirst()) {
			notEmpty = true;
		}
		mCursor.close();

		return notEmpty;
	}
	
	public String getSavedNote(){
		String sql = "select * from note";
		Cursor mCursor = db.rawQuery(sql, null);
		String noteContent="";
		// Only the first row's notes column is read; with no rows the method returns an empty
		// string.
		if (mCursor.moveToFirst()) {
			noteContent = mCursor.getString(mCursor.getColumnIndexOrThrow("notes"));
		}
		mCursor.close();
		
		return noteContent;
	}
	
	public void updateRowInTable(String editedNotes){
		ContentValues values = new ContentValues();
        values.put("notes", editedNotes);
		// Only the row whose noteindex is 1 changes; if no such row exists, nothing is updated.
		db.update("note", values, "noteindex=1", null);
	}
	
	public void insertNewNote(String editedNotes){
		ContentValues values = new ContentValues();
        values.put("notes", editedNotes);
		db.insert("note", null, values);
	}
	
	public void deleteAllRowInTable(){
		db.delete("note", null, null);
	}
	
	@Override
	public void insertRowInDatabase() {
		
	}

	@Override
	public void updateRowInDatabase() {
		
	}
	
	public static void closeDB() {
		
		if (db != null) {

			db.close();

		}

	
	}
	

}
