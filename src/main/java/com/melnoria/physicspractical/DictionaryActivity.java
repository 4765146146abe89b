package com.melnoria.physicspractical;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.FilterQueryProvider;
import android.widget.ListView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Lists dictionary words for the course. Typing filters the list, and tapping a word opens its
 * meaning.
 */
public class DictionaryActivity extends Activity {
	private AdView gView;
	private ListView mListDrawer;
	private int catid;
	private DictionaryAdapter adapterFeeder;
	private DictionaryCrud dCrud;
	private Cursor mCursor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dictionary);

		// This code makes sure the activity is locked to portrait mode only
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Get The Passed In Value
		catid =AbatractLibrary.getIntExtra(DictionaryActivity.this, "courseId");
		this.setTitle("Physics Dictionary");
		
		// Create Database Object And Get All The Terms
		dCrud = new DictionaryCrud(DictionaryActivity.this);
		// This is null when the category has no words. The list reads the same category as the
		// filter and the meaning page.
		mCursor = dCrud.getAllTermsByCategory(catid+1);
		
		// Instantiate and set the list into the adapter
		mListDrawer = (ListView) findViewById(R.id.dictionary);
		// The cursor stays open for the adapter and is closed in onDestroy.
		adapterFeeder = new DictionaryAdapter(this, mCursor,0);
		mListDrawer.setAdapter(adapterFeeder);
		
		  //Activate Filtering
		mListDrawer.setTextFilterEnabled(true);
		adapterFeeder.setFilterQueryProvider(new FilterQueryProvider() {
		
			@Override
		public Cursor runQuery(CharSequence constraint) {
		// Each filter change runs a new LIKE query. An empty cursor means no word matched.
		String searchWord = constraint.toString();
		return dCrud.searchForWords(catid+1, searchWord);
			}
		});
		
		/*
		 * This is used to listen for events when a particular word item was clicked
		 */
		mListDrawer.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int index, long id) {
				
				// Prepare an intent to take us to the meaning page
				Intent mIntent = new Intent(DictionaryActivity.this, DictionaryMeaningActivity.class);
				// id is the item id the adapter reports for the row. The meaning page looks it up
				// as _id.
				int dbId = (int) id;
				mIntent.putExtra("fId", dbId);
				mIntent.putExtra("subjectId", catid+1);
				startActivity(mIntent);
				
			}
		});
		
		// Fetch the GMob AdView in the layout from the xml file above
		gView=(AdView)findViewById(R.id.adgview);

		// Request a new banner to be displayed
		AdRequest adRequest = new AdRequest.Builder().build();
		gView.loadAd(adRequest);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.dictionary, menu);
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
	 * Order: ad view, then super, then the cursors (the adapter's current one, which a filter may
	 * have swapped in, and the first), then the connection the cursor was read from.
	 */
	@Override
	  protected void onDestroy() {
	    if (gView != null) {
	    	gView.destroy();
	  }
	  super.onDestroy();
	  
	  adapterFeeder.changeCursor(null);
	  if(mCursor != null){
	  	mCursor.close();
	  }
	  
	  // Closes whichever connection the latest DictionaryCrud constructor stored in the static
	  // field.
	  dCrud.closeDB();
	  
	}

}
