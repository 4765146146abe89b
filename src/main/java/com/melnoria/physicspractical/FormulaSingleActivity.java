/*
 * Shows one formula, looked up by the fId int extra. onCreate fetches the row through FomulaCrud,
 * puts its content and link into two text views, and then loads a banner ad. The start and stop
 * hooks report the screen to analytics, and onDestroy releases the ad view.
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
 * Shows the formula whose _id arrives as fId, with its link.
 */
public class FormulaSingleActivity extends Activity {
	private AdView gView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_formula_single);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setTitle("Physics Formulas");

		int fId = AbatractLibrary.getIntExtra(this, "fId");
		// The returned object carries the row's content and link, which are read straight into the
		// views below.
		FomulaCrud fCrud = new FomulaCrud(this).getASingleFomula(fId);

		TextView content = (TextView) findViewById(R.id.formulacontent);
		TextView link = (TextView) findViewById(R.id.formulalink);
		// The formula test checks these two views against the formulacontent and link columns of
		// the same row.
		content.setText(fCrud.getFomulaContent());
		link.setText(fCrud.getLink());

		gView = (AdView) findViewById(R.id.adgview);
		AdRequest adRequest = new AdRequest.Builder().build();
		gView.loadAd(adRequest);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.formulas, menu);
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
		// gView is still null if onCreate ended before the ad lookup.
		if (gView != null) {
			gView.destroy();
		}
		super.onDestroy();
	}
}
