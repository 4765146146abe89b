/*
 * Shows one experiment, looked up by the expId int extra. onCreate fetches the row through
 * ExperimentCrud and fills the heading and content views from it. When no row matches, it shows a
 * not-found heading instead, then loads a banner ad. The start and stop hooks report the screen to
 * analytics, and onDestroy releases the ad.
 */
package com.melnoria.physicspractical;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows the experiment whose _id arrives as expId: its name as heading and its content below.
 */
public class ExperimentSingleActivity extends Activity {
	private AdView gView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_experiment_single);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setTitle("Physics Experiments");

		int expId = AbatractLibrary.getIntExtra(this, "expId");
		// A null result means no row has this id. The test that starts this screen with expId 99
		// expects the not-found heading.
		ExperimentCrud mExp = new ExperimentCrud(this).getASingleExperimentById(expId);

		TextView heading = (TextView) findViewById(R.id.expheading);
		TextView content = (TextView) findViewById(R.id.expcontent);
		if (mExp != null) {
			heading.setText(mExp.getExpname());
			content.setText(mExp.getExpcontent());
		} else {
			// In this case the content view keeps whatever text the layout gives it.
			heading.setText("Sorry, no result was found");
		}

		gView = (AdView) findViewById(R.id.adgview);
		AdRequest adRequest = new AdRequest.Builder().build();
		gView.loadAd(adRequest);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.experiment, menu);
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
		// gView is still null if onCreate stopped before the ad lookup.
		if (gView != null) {
			gView.destroy();
		}
		super.onDestroy();
	}
}
