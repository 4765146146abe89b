/*
 * One int is read from the incoming intent in onCreate and kept in catid, so both click handlers
 * later send the same value. The screen also reports its start and stop to analytics.
 */
package com.melnoria.physicspractical;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import com.google.analytics.tracking.android.EasyTracker;

/**
 * Entry screen that forwards the course id to the physics menu and the experiments list.
 */
public class PracticalActivity extends Activity {
	/**
	 * Read under the extra key courseId, but forwarded under two different keys: mathssolver for
	 * the board screen and courseId for the experiments screen.
	 */
	private int catid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_practical);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		catid = AbatractLibrary.getIntExtra(this,"courseId");

		Button mathsButton = (Button)findViewById(R.id.mathbutton);
		
		mathsButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(PracticalActivity.this,PhysicsBoardActivity.class);
				// PhysicsBoardActivity reads this extra back with the key mathssolver, so the two
				// keys must stay in step.
				mIntent.putExtra("mathssolver",catid);
				startActivity(mIntent);
			}
		});

		Button experimentButton = (Button)findViewById(R.id.experimentbutton);
		experimentButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(PracticalActivity.this,ExperimentActivity.class);
				mIntent.putExtra("courseId",catid);
				startActivity(mIntent);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.practical, menu);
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

	/**
	 * Only delegates to the superclass; this screen has no ad view to release.
	 */
	@Override
	public void onDestroy(){
		super.onDestroy();
	}

}
