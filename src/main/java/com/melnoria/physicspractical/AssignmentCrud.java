/*
 * Reads assignment rows from the SQLite table "assignment" and turns them into AssignmentObject
 * values, either all rows of one category or one row by _id. The database comes from getDb in the
 * constructor, and each query method closes it after use, so an instance serves one query.
 */
package com.melnoria.physicspractical;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class AssignmentCrud extends DatabaseUltity{
	private static final String TABLE_NAME = "assignment";
	/**
	 * Static and closed by each query method; AssignmentSinglePageActivity creates a fresh
	 * AssignmentCrud before each query.
	 */
	private static SQLiteDatabase db;
	private static Context mContext;
	
	private static final String assignmentQuestion = "assquestion";
	private static final String solution = "asssolution";
	private static final String attempts = "attempt";
	/**
	 * getAllAssignmentById appends to this list without clearing it and returns this same list.
	 */
	private List<AssignmentObject> mList;
	

	public AssignmentCrud(Context context) {
		mContext = context;
		db = getDb(mContext);
		mList = new ArrayList<AssignmentObject>();
	}
	public List<AssignmentObject> getAllAssignmentById(int id) {
		// id is an int, so the concatenated query can only hold a number.
		String sql = "select * from " + TABLE_NAME + " where categories_id = " + id;
		Cursor cursor = db.rawQuery(sql, null);

			if (cursor.moveToFirst()) {
				do {
					// Takes column 0 as the row id.
					int databaseId = cursor.getInt(0);
					String mTitle = cursor.getString(cursor.getColumnIndexOrThrow(assignmentQuestion));
					String mUnder = cursor.getString(cursor.getColumnIndexOrThrow(attempts));
					String filePath = cursor.getString(cursor.getColumnIndexOrThrow("image"));
					// This constructor stores its fourth argument as solution, so the image column
					// ends up in solution and attempt in fileunder; AssignmentAdapter reads the
					// image path through getSolution.
					AssignmentObject aObject = new AssignmentObject(databaseId,mTitle, mUnder,filePath);
					mList.add(aObject);
				} while (cursor.moveToNext());
			}
			cursor.close();
			db.close();

		return mList;
	}

	public AssignmentObject getSingleAssignment(int id){
		AssignmentObject aObject = null;
		// Returns null when no row has this _id.
		String sql = "select * from " + TABLE_NAME + " where _id = " + id;
		Cursor cursor = db.rawQuery(sql, null);
		if (cursor.moveToFirst()) {
			// Maps assquestion to title, attempt to fileunder, asssolution to solution, image to
			// filePath and solutionimage to solutionImage.
			aObject = new AssignmentObject(cursor.getString(cursor.getColumnIndexOrThrow(assignmentQuestion)),
			cursor.getString(cursor.getColumnIndexOrThrow(attempts)),
			cursor.getString(cursor.getColumnIndexOrThrow(solution)),
			cursor.getString(cursor.getColumnIndexOrThrow("image")),
			cursor.getString(cursor.getColumnIndexOrThrow("solutionimage")));
		}
		cursor.close();
		db.close();
		
		return aObject;
	}

	@Override
	public void insertRowInDatabase() {
		
	}

	@Override
	public void updateRowInDatabase() {
		
	}

}
