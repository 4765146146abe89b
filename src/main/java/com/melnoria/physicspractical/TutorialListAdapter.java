/*
 * Cursor adapter that inflates a tutorial_topic_list row for each item and fills its tutText view
 * from the column named through setColumnName.
 */
package com.melnoria.physicspractical;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TutorialListAdapter extends CursorAdapter{
	
	// Get the activity
	private Context mContext;
	
	/**
	 * Each adapter keeps its own column name, so lists over different tables can live side by side.
	 */
	private String mcolname;
	
	private LayoutInflater mInflater; 

	public TutorialListAdapter(Context context, Cursor c, int flags) {
		super(context, c, flags);
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
	}
	
	/**
	 * Set this before any row is bound, because bindView looks the column up by this name on every
	 * row. A name the cursor lacks makes getColumnIndexOrThrow throw.
	 */
	public void setColumnName(String colname){
		mcolname = colname;
	}
	
	public String getColName(){
		return mcolname;
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// attachToRoot is false, so the row gets the parent's layout params and the list adds the
		// row itself.
		View view = mInflater.inflate(R.layout.tutorial_topic_list, parent, false);
		return view;
	}	

	@Override
	public void bindView(View view, Context context, Cursor c) {
		TextView category = (TextView) view.findViewById(R.id.tutText);
		category.setText(c.getString(c.getColumnIndexOrThrow(mcolname)));
	}


}
