package com.melnoria.physicspractical;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Base for the table helpers. getDb hands out a writable connection through the shared static
 * fields below.
 */
public abstract class DatabaseUltity {

	private static SQLiteDatabase db;
	private static MainDatabase mAdapter;


	/**
	 * This method is used to start connection to the database
	 * @param mContext current application context or activity context
	 * @return The writable version of the database
	 */

	public static SQLiteDatabase getDb(Context mContext){
		// Each call builds a new helper. The static fields keep only the latest helper and
		// connection.
		mAdapter = new MainDatabase(mContext);
		db = mAdapter.getWritableDatabase();
		return db;
	}


	public abstract void insertRowInDatabase();
	public abstract void updateRowInDatabase();

}
