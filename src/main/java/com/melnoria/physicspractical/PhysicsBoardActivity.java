/*
 * Shows a list of four physics sections and opens the matching screen for the tapped row, under a
 * banner ad, and reports its start and stop to analytics. The rows come from PhysicsBoardAdapter,
 * and the click handler maps only positions 0 to 3, so any further row opens nothing. The ad view
 * found in onCreate is kept in a field so onDestroy can release it.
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

public class PhysicsBoardActivity extends Activity {
    private AdView gView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_maths_solver);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		AbatractLibrary.getIntExtra(this,"mathssolver");
		
		ListView mListView = (ListView)findViewById(R.id.mathspraticals);
		mListView.setAdapter(new PhysicsBoardAdapter(this));
		
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position 0 opens the solver list, 1 the notes page, 2 the laws page and 3 the
				// practical note screen. Mapping is by position alone, so this order has to line
				// up with the order of the adapter's rows.
				if(position == 0){
					Intent mIntent = new Intent(PhysicsBoardActivity.this,PhysicsSolverActivity.class);
					startActivity(mIntent);
				}
				
				if(position == 1){
					Intent mIntent = new Intent(PhysicsBoardActivity.this,PhysicsNotesActivity.class);
					startActivity(mIntent);
				}
				
				if(position == 2){
					
					Intent mIntent = new Intent(PhysicsBoardActivity.this,PhysicsLawsActivity.class);
					startActivity(mIntent);
				}
					
				if(position == 3){
					Intent mIntent = new Intent(PhysicsBoardActivity.this,PhysicsPracticalsActivity.class);
					startActivity(mIntent);
				}
					
					
				}
		});
		
		//ads 
		 gView = (AdView)findViewById(R.id.adgview);

   		    // Built with no extra options, so the ad is requested with the builder's defaults.
   		    AdRequest adRequest = new AdRequest.Builder()
   		  .build();
   		    
   		    
   		    gView.loadAd(adRequest);
		
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.maths_solver, menu);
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
	public void onDestroy(){
		// The ad is destroyed before super.onDestroy. The null check covers an onCreate that
		// stopped before the field was set.
		if(gView != null){
			gView.destroy();	
		}
		super.onDestroy();
	}

}
