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
 * Shows the word and meaning for the dictionary row whose _id arrives as fId.
 */
public class DictionaryMeaningActivity extends Activity {
	private AdView gView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dictionary_meaning);

		// This code makes sure the activity is locked to portrait mode only
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		this.setTitle("Physics Dictionary");

		TextView dTitle = (TextView) findViewById(R.id.dheading);
		TextView dContent = (TextView) findViewById(R.id.dcontent);

		// Get The Passed In Value
		int dbRowId = AbatractLibrary.getIntExtra(
				DictionaryMeaningActivity.this, "fId");

		DictionaryCrud dCrud = new DictionaryCrud(this);
		// fId must match an existing row. Otherwise getWordMeaning returns null and the setText
		// calls below throw NullPointerException.
		DictionaryObject dicObject = dCrud.getWordMeaning(dbRowId);
		dTitle.setText(dicObject.getWord());
		dContent.setText( dicObject.getMeaning());
		
		// Fetch the GMob AdView in the layout from the xml file above
		gView = (AdView) findViewById(R.id.adgview);

		// Request a new banner to be displayed
		AdRequest adRequest = new AdRequest.Builder().build();
		gView.loadAd(adRequest);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.dictionary_meaning, menu);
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

	/**
	 * The ad view is destroyed before super.onDestroy.
	 */
	@Override
	public void onDestroy() {
		if (gView != null) {
			gView.destroy();
		}
		super.onDestroy();
	}
	
}
