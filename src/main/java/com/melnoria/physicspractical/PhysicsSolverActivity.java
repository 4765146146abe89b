/*
 * Lists the rows of the database table solver and opens one calculator screen per tapped row, with
 * a banner ad below and analytics start and stop reporting. The cursor from DbSolver feeds
 * SolverAdapter and is kept in a field, because the list reads from it for as long as it is shown.
 * It is closed only in onDestroy. Clicks are mapped by list position, not by the row id passed in
 * as dbid.
 */
package com.melnoria.physicspractical;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PhysicsSolverActivity extends Activity {
	/**
	 * Null until onCreate queries the table; onDestroy closes it only when it was set.
	 */
	private Cursor cursor = null;
	private AdView gView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_physics_solver);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		DbSolver dbsection = new DbSolver(this);
		cursor = dbsection.getAllFromTable("solver");
		
		ListView mList = (ListView)findViewById(R.id.solver);
		mList.setAdapter(new SolverAdapter(this,cursor,0));
		
		mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long dbid) {
				// Positions 0 to 8 open the motion, force, friction, torque, density, pressure,
				// fluid pressure, centrifugal force and momentum solvers. A row at position 9 or
				// later does nothing, so the row order returned for the table must match this
				// list.
				if(position == 0){
					Intent intent = new Intent(PhysicsSolverActivity.this,MotionSolverActivity.class);
					startActivity(intent);
				}
					
				if(position == 1){
					Intent intent = new Intent(PhysicsSolverActivity.this,ForceSolverActivity.class);
					startActivity(intent);
				}
				
				if(position == 2){
					Intent intent = new Intent(PhysicsSolverActivity.this,FrictionalForceActivity.class);
					startActivity(intent);
				}
					
				if(position == 3){
					Intent intent = new Intent(PhysicsSolverActivity.this,TorqueActivity.class);
					startActivity(intent);
				}
				
				if(position == 4){
					Intent intent = new Intent(PhysicsSolverActivity.this,DensityActivity.class);
					startActivity(intent);
				}
				
				if(position == 5){
					Intent intent = new Intent(PhysicsSolverActivity.this,PressureActivity.class);
					startActivity(intent);
				}
				
				if(position == 6){
					Intent intent = new Intent(PhysicsSolverActivity.this,FluidPressureActivity.class);
					startActivity(intent);
				}
				if(position == 7){
					Intent intent = new Intent(PhysicsSolverActivity.this,CentrifugalForceActivity.class);
					startActivity(intent);
				}
				if(position == 8){
					Intent intent = new Intent(PhysicsSolverActivity.this,MomentumSolverActivity.class);
					startActivity(intent);
				}
				
			}
		});
		
		//ads 
		 gView = (AdView)findViewById(R.id.adgview);

   		    AdRequest adRequest = new AdRequest.Builder()
   		  .build();
   		    
   		    
   		    gView.loadAd(adRequest);
		
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.physics_solver, menu);
		return true;
	}
	@Override
	public void onStart() {
	    // Each onStart is paired with the activityStop in onStop, so analytics sees when the
	    // screen is visible.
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
		if(gView != null){
			gView.destroy();	
		}
		super.onDestroy();
		
		// The cursor is closed after super.onDestroy, once the list no longer needs to read from
		// it.
		if(cursor != null){
			cursor.close();
		}
	}

}
