/*
 * Shows a screen whose single button opens QuizPageActivity. The category id obtained in onCreate
 * is forwarded under a different key than the one it was read with. EasyTracker start and stop
 * calls follow onStart and onStop.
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

public class MathsQuizActivity extends Activity 
{
	private int catid; //QUIZ category

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_maths_quiz);

		//Forcing portrait orientation
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Read once here and held in catid, so every click forwards the same value.
		catid = AbatractLibrary.getIntExtra(MathsQuizActivity.this, "courseId");

		//Button opening the quiz page with the category id
		Button btn = (Button) findViewById(R.id.mathsquizbutton);
		btn.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				Intent mIntent = new Intent(MathsQuizActivity.this, QuizPageActivity.class);
				// The receiving screen must read the key "mathssolver", not "courseId".
				mIntent.putExtra("mathssolver", catid);
				startActivity(mIntent);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.maths_quiz, menu);
		return true;
	}

	@Override
	public void onStart() 
	{
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() 
	{
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	public void onDestroy() 
	{
		// Only delegates; this screen holds no ad view to release.
		super.onDestroy();
	}	
}
