/*
 * Reads rows of the experiment table through a SQLiteDatabase obtained from getDb in
 * DatabaseUltity. The Context constructor opens the database handle and stores it in a static
 * field shared by every instance. The four-argument constructor only builds a value holder;
 * getASingleExperimentById returns one of these. getASingleExperimentById closes that shared
 * handle before returning, so the handle stays closed until a Context constructor runs again.
 */
package com.melnoria.physicspractical;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * This class is the crud class for the 
 * experiment table 
 */
public class ExperimentCrud extends DatabaseUltity{	
	

	private  String expname;
	private  String expcontent;
	private  int expcatid;
	private int expid;
	
	
	private static final String TABLE_NAME = "experiment";
	
	private static String name = "expname";
	private static String content = "expcontent";
	
	/**
	 * Static, so building any instance with a Context replaces the handle and context for all
	 * instances, including holders built earlier.
	 */
	private  static SQLiteDatabase db;
	private static Context mContext;	
	
	public ExperimentCrud(Context context)
	{
		  mContext = context;
		  db = getDb(mContext);
	}
	/**
	 * Never touches db; instances built this way can only carry values and cannot run queries of
	 * their own.
	 */
	public ExperimentCrud(int id,int cid,String tname,String tcontent)
	{
		
		expname = tname;
		expcontent = tcontent;
		expid = id;
		expcatid = cid;
		
	}
	 
	 
	 public void insertRowInDatabase(){};
	 
	 public String getExpname() {
		return expname;
	}
	public void setExpname(String expname) {
		this.expname = expname;
	}
	public String getExpcontent() {
		return expcontent;
	}
	public void setExpcontent(String expcontent) {
		this.expcontent = expcontent;
	}
	public int getExpid() {
		return expid;
	}
	public void setExpid(int expid) {
		this.expid = expid;
	}
	public int getExpcatid() {
		return expcatid;
	}
	public void setExpcatid(int expcatid) {
		this.expcatid = expcatid;
	}
	public  ExperimentCrud getASingleExperimentById(int id)
	 {
		 ExperimentCrud mExperiment = null;
		 
		 System.out.println("id value "+id);
		 // The int id is joined straight into the SQL text. For example, id 7 gives "Select * from
		 // experiment where _id= 7".
		 String oneExperiment = "Select * from experiment"+" where _id= "+id;
		 
		 Cursor mCursor = db.rawQuery(oneExperiment,  null);
		 
		 System.out.println("Count cursor return value "+mCursor.getCount());
		 // With no row for this id, mExperiment stays null.
		 if(mCursor.moveToFirst())
			{
			 	// getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a named
			 	// column, so these names must match the schema.
			 	int mid = mCursor.getInt(mCursor.getColumnIndexOrThrow("_id"));
			 	
			 	int catId = mCursor.getInt(mCursor.getColumnIndexOrThrow("categories_id"));
			 	
			 	String mName = mCursor.getString(mCursor.getColumnIndexOrThrow(name));
			 	
				String mContent = mCursor.getString(mCursor.getColumnIndexOrThrow(content));
				
				mExperiment = new ExperimentCrud(mid, catId, mName, mContent);
				
			}
			  mCursor.close();
			   // This closes the shared static handle, not only this query's cursor.
			   db.close();
			  return mExperiment;
	 }
	 
	 public  Cursor getAllExperimentInList(int catId) {
			
		  // Matches rows on categories_id. The result is unordered, so rows come back in whatever
		  // order SQLite returns them.
		  String sAll ="Select * from experiment"+" where categories_id= "+catId;	
	      
		  Cursor mCursor = db.rawQuery(sAll, null);

	      // An empty result gives null rather than an empty cursor. Otherwise the caller owns the
	      // open cursor, already positioned on its first row, and must close it.
	      if (mCursor.moveToFirst() == false) {
	      mCursor.close();
	      mCursor = null;
	      }
	      return mCursor;
	    }
	 public void updateRowInDatabase()
	 {
	
		 
	 }
	 public void deleteAllRows(){
		 // Deletes every row in the table; it needs db to be open.
		 String deleteSQL = "DELETE FROM experiment";
		 db.execSQL(deleteSQL);		 
	 }
}
