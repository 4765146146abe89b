/*
 * Feeds list rows from a database cursor: newView inflates a tutorial_topic_list row and bindView
 * puts the row's "name" column into its tutText label. Binding throws IllegalArgumentException
 * when the cursor lacks that column.
 */
package com.melnoria.physicspractical;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SolverAdapter extends CursorAdapter {

	/**
	 * These fields are static, so every adapter instance shares the context, inflater and column
	 * name last set by any of them.
	 */
	private static LayoutInflater mInflater;
	private static String mcolname;
	private static Context mContext;

	
	public SolverAdapter(Context context, Cursor c, int flags) {
		super(context, c, flags);
		this.mContext = context;
		this.mInflater = LayoutInflater.from(mContext);		
	}

	public void setColumnName(String colname){
		
		mcolname = colname;
	}
	
	public String getColName(){
		
		return mcolname;
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		
		View view = mInflater.inflate(R.layout.tutorial_topic_list, parent, false);

		return view;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {

				TextView category = (TextView)view.findViewById(R.id.tutText);	
				category.setText(cursor.getString(cursor.getColumnIndexOrThrow("name")));

				
	}

	
}
