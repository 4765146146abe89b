/*
 * Opens the "physics" SQLite database through SQLiteAssetHelper, which supplies it from packaged
 * assets, at version 13.
 */
package com.melnoria.physicspractical;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class MainDatabase extends SQLiteAssetHelper
{
	private static final String DATABASE_NAME = "physics";
	private static final int DATABASE_VERSION = 13;
	
	public MainDatabase(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
}
