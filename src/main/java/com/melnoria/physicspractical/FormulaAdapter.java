/*
 * Binds each row of a formula cursor to an inflated tutorial_topic_list row, showing the row's
 * formulacontent text. The inflater, context and column name are static, so every new adapter
 * replaces them for all adapters. The column name stored by setColumnName is not used by bindView.
 */
package com.melnoria.physicspractical;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FormulaAdapter extends CursorAdapter
{
	
	/**
	 * Reassigned by each constructor call.
	 */
	private static LayoutInflater mInflater;
	private static Context mContext;
	private static String mcolname;
	
	public FormulaAdapter(Context context, Cursor c, int flags)
	{
		super(context,c,flags);
		
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
		
	 
	}
	
	
	public void setColumnName(String colname)
	{
		mcolname = colname;
	}
	
	public String getColName()
	{
		return mcolname;
	}


	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {

		
		// The row is not attached to the parent; the list view attaches it itself.
		return mInflater.inflate(R.layout.tutorial_topic_list, parent,false);
	}


	@Override
	public void bindView(View view, Context context, Cursor c) {
		
		TextView category = (TextView) view.findViewById(R.id.tutText);
        // The column name is fixed here regardless of mcolname.
        category.setText(c.getString(c.getColumnIndexOrThrow("formulacontent")));
		
	}
}
