/*
 * Lists one course's assignments and passes the tapped row's database id on to the single-question
 * screen. onCreate reads courseId from the starting intent and loads that course's rows through
 * AssignmentCrud into an AssignmentAdapter. It then sets up the click that starts
 * AssignmentSinglePageActivity with dbId, and loads a banner ad. onStart and onStop report the
 * screen to analytics, and onDestroy releases the ad view.
 */
package com.melnoria.physicspractical;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Lists the past questions of the course. Tapping one opens its question page.
 */
public class AssignmentActivity extends Activity {
	/**
	 * Kept as a field so that onDestroy can release the banner that onCreate loads.
	 */
	private AdView gView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_assignment);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setTitle("Physics Assignments");

		int catid = AbatractLibrary.getIntExtra(this, "courseId");
		// Final so the click listener below can read the item at the tapped position from this
		// adapter.
		final AssignmentAdapter mAdapter = new AssignmentAdapter(this,
				new AssignmentCrud(this).getAllAssignmentById(catid));

		ListView mList = (ListView) findViewById(R.id.assignment);
		mList.setAdapter(mAdapter);
		mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent mIntent = new Intent(AssignmentActivity.this, AssignmentSinglePageActivity.class);
				// The row's own id is sent, not its list position, so the next screen can look the
				// row up by itself whatever the list order.
				mIntent.putExtra("dbId", mAdapter.getItem(position).getId());
				startActivity(mIntent);
			}
		});

		gView = (AdView) findViewById(R.id.adgview);
		AdRequest adRequest = new AdRequest.Builder().build();
		gView.loadAd(adRequest);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.assignment_single_page, menu);
		return true;
	}

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	public void onDestroy() {
		// gView is still null if onCreate ended before the ad lookup, so it is checked before it
		// is destroyed.
		if (gView != null) {
			gView.destroy();
		}
		super.onDestroy();
	}
}
