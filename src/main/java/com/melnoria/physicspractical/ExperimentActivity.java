package com.melnoria.physicspractical;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Lists the experiments for the course. Tapping one opens the single experiment page.
 */
public class ExperimentActivity extends Activity {
	private AdView gView;
	private int catid;
	private ExperimentCrud mExp;
	/**
	 * Each instance closes its own cursor in onDestroy.
	 */
	private Cursor mCursor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		catid = AbatractLibrary.getIntExtra(ExperimentActivity.this,
				"courseId");
		this.setTitle("Mathematics Experiments");
		setContentView(R.layout.activity_experiment);
		System.out.println("categories id " + catid);
		mExp = new ExperimentCrud(this);
		// The category queried is courseId plus one, so courseId 0 reads category 1.
		mCursor = mExp.getAllExperimentInList(catid + 1);
		TutorialListAdapter mTutAdapter = new TutorialListAdapter(this,
				mCursor, 0);
		// Each list item shows the expname column.
		mTutAdapter.setColumnName("expname");
		ListView mList = (ListView) findViewById(R.id.experiment);
		mList.setAdapter(mTutAdapter);

		/*
		 * This is used to listen for events when a particular experiment item was
		 * clicked
		 */
		mList.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int index,
					long position) {

				// Prepare an intent to take us to the single experiment page
				Intent mIntent = new Intent(ExperimentActivity.this,
						ExperimentSingleActivity.class);
				
				// The list position is passed, not the row id: position 0 gives expId 1.
				int experimentId = index + 1;
				
				mIntent.putExtra("expId", experimentId);
				// The raw catid goes out here, not the catid + 1 used for the list query.
				mIntent.putExtra("singleassignment", catid);

				startActivity(mIntent);

			}
		});

		// Fetch the GMob AdView in the layout from the xml file above
		gView = (AdView) findViewById(R.id.adgview);

		// Request a new banner to be displayed
		AdRequest adRequest = new AdRequest.Builder().build();
		gView.loadAd(adRequest);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.experiment, menu);
		return true;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Start the Analytics
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Close off the Tracker
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	public void onDestroy() {
		if (gView != null) {
			gView.destroy();
		}
		super.onDestroy();

		// Closed after the activity is torn down, since the list adapter no longer reads it.
		if (mCursor != null) {
			mCursor.close();
		}

	}

}
