/*
 * Reads and updates rows of the formula table through a static SQLiteDatabase handle obtained from
 * getDb in DatabaseUltity. The Context constructor opens that handle. The five-argument
 * constructor builds a value holder, which getASingleFomula returns filled from one row.
 * updateRowInDatabase writes catId and fomulaContent back to the row whose _id equals fomulaId,
 * using the shared handle. That handle must already have been opened by a Context constructor.
 */
package com.melnoria.physicspractical;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class FomulaCrud extends DatabaseUltity{

	/**
	 * Final and set only in a constructor. setCategoryId changes categoryId, not this value, and
	 * updateRowInDatabase writes this value.
	 */
	private  final int catId;
	
	private  int categoryId ;
	
	private  int fomulaId;
	
	private String fomulaContent;
	
	private String link;
	
	private static final String formulaContent = "forContent";
	
	private static final String id = "_id";
	
	private static final String FORMULA_TABLE = "formula";
	
	private static SQLiteDatabase db;
	private static Context mContext;
	
	public FomulaCrud(Context context)
	{
		// categoryId still holds its default 0 here, so instances built from a Context get catId
		// 0.
		catId = categoryId;
		mContext = context;
		db = getDb(mContext);
	}

	public FomulaCrud(Context context,int catId, int forId,String forContent, String link )
	{
		this.catId = catId;
		mContext = context;
		categoryId = catId;
		fomulaId = forId;
		fomulaContent = forContent;
		this.link = link;
	}
	
	
	
	public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public int getFomulaId() {
		return fomulaId;
	}


	public void setFomulaId(int fomulaId) {
		this.fomulaId = fomulaId;
	}


	public String getFomulaContent() {
		return fomulaContent;
	}


	public void setFomulaContent(String fomulaContent) {
		this.fomulaContent = fomulaContent;
	}

	/**
	  * gets all the formulas belonging to the category 
	  * having id
	  * @param id
	  * @return the cursor, or null if there are none
	  */
	 public Cursor getAllFomulas(int id)
	 {
		 System.out.println("score "+id);
		 // The int id is joined into the SQL text, for example "select * from formula where
		 // categories_id = 3".
		 String sql = "select * from formula where categories_id = "+id;
		 Cursor mCursor = db.rawQuery(sql,null);
		 
		 // A non-empty result comes back positioned on its first row, and the caller owns it and
		 // must close it. An empty result is closed here and null is returned.
		 if(mCursor.moveToFirst())
		 {   
			 System.out.println("score "+mCursor.getCount());
			 return mCursor;	
		 } else{
			 mCursor.close();
			 mCursor =null;
		 }
		 return mCursor;
	 }
	 /**
	  * 
	  * @param formulaId
	  * @return FomulaCrud
	  * get the formula
	  */
	 public FomulaCrud getASingleFomula(int formulaId)
	 {		 
		 FomulaCrud fCrud = null;
		 
		 String sql = "Select * from formula"+" where _id = "+formulaId;		 
		 Cursor mCursor = db.rawQuery(sql, null);
		 
		if(mCursor.moveToFirst())
		 {   
			 
			int fId = mCursor.getInt(mCursor.getColumnIndexOrThrow("_id"));
			
			// Content is read from the formulacontent column.
			String fContent = mCursor.getString(mCursor.getColumnIndexOrThrow("formulacontent"));
			
			String link = mCursor.getString(mCursor.getColumnIndexOrThrow("link"));
			
			int fCatId = mCursor.getInt(mCursor.getColumnIndexOrThrow("categories_id"));
			
			fCrud = new FomulaCrud(mContext, fCatId, fId, fContent, link);
		 }
		// Only the cursor is closed; the shared handle stays open for later queries.
		mCursor.close();
		
		return fCrud;
	 }

	@Override
	public void insertRowInDatabase() {
		
		
		
	}
	@Override
	public void updateRowInDatabase() {
		
		 
		 ContentValues values = new ContentValues();
		 
		 values.put("categories_id", catId);
		 
		 values.put("formulacontent", fomulaContent); 
		 
		 // Only categories_id and formulacontent are written, so link is never changed by this
		 // method. An id that matches no row updates nothing.
		 db.update(FORMULA_TABLE, values, id + " = ?", new String[] { String.valueOf(fomulaId) }); 
		 
	}
	 
}
