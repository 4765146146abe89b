/*
 * Backs the physics board list with a fixed set of labels, one row per label. The labels are
 * inflated into the shared tutorial row layout, and each row's id is its position.
 */
package com.melnoria.physicspractical;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The rows of the physics board, in the order PhysicsBoardActivity opens them.
 */
public class PhysicsBoardAdapter extends BaseAdapter {

	/**
	 * Order matters because the board test expects rows 0 to 3 to open the solver, summaries, laws
	 * and practicals screens in this order.
	 */
	private static final String[] mRows = { "Physics Solver", "Physics Summaries", "Physics Laws", "Practical Notes" };
	private LayoutInflater mInflater;

	public PhysicsBoardAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mRows.length;
	}

	@Override
	public String getItem(int position) {
		return mRows[position];
	}

	@Override
	public long getItemId(int position) {
		// The rows are fixed, so the position is used as a stable id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// A recycled row is reused and only a new one is inflated. attachToRoot is false because
		// the ListView adds the row itself.
		if (view == null) {
			view = mInflater.inflate(R.layout.tutorial_topic_list, parent, false);
		}
		TextView category = (TextView) view.findViewById(R.id.tutText);
		category.setText(mRows[position]);
		return view;
	}
}
