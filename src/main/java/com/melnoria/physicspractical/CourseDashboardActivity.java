/*
 * Shows the course menu. Each of its six buttons opens another screen and passes on the course id
 * read from the launching intent. The practical and quiz buttons first show a full-screen ad if
 * one has loaded. For those two buttons, the click stores which button was pressed in
 * buttonNumberClick before the ad is shown. The ad's close callback then calls goToNextActivity,
 * which reads that value to start the matching screen.
 */
package com.melnoria.physicspractical;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class CourseDashboardActivity extends Activity {
	/**
	 * Static, so the value outlives this instance: when the intent carries no extras, the id kept
	 * from an earlier dashboard is sent on instead.
	 */
	private static int courseId;
	private InterstitialAd interstitial;
	private static final String AD_WALL_ID = "YOUR_AD_UNIT_ID";
	/**
	 * Holds the last ad-gated button pressed: 1 for practical, 2 for quiz. It starts at 0, and
	 * goToNextActivity starts nothing for any other value.
	 */
	private static int buttonNumberClick;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course_dashboard);
		// This code makes sure the activity is locked to portrait mode only
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Get the passed-in extra data from the previous page
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			courseId = extras.getInt("courseId");
		}
		this.setTitle("Physics Classroom");

		// Prepare to load Mobile Wall Ad
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(AD_WALL_ID);
		AdRequest adRequestWall = new AdRequest.Builder().build();
		interstitial.loadAd(adRequestWall);

		// Without onAdClosed calling goToNextActivity, a user who sat through the ad would be left
		// on this screen.
		interstitial.setAdListener(new AdListener() {// This is how we set a
														// listener for the mobile
														// ad leaving the screen

					public void onAdLoaded() {
					}

					public void onAdClosed() {
						goToNextActivity();
					}
				});

		Button tutorialButton = (Button) findViewById(R.id.tutorial);
		Button formulaButton = (Button) findViewById(R.id.formula);
		Button practicalButton = (Button) findViewById(R.id.practical);
		Button pastQuestionButton = (Button) findViewById(R.id.pastquestion);
		Button dictionaryButton = (Button) findViewById(R.id.dictionary);
		Button quizButton = (Button) findViewById(R.id.quiztest);

		tutorialButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent mIntent = new Intent(CourseDashboardActivity.this,
						ToturialActivity.class);
				mIntent.putExtra("courseId", courseId);
				startActivity(mIntent);
			}
		});

		formulaButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent mIntent = new Intent(CourseDashboardActivity.this,
						FormulasActivity.class);
				mIntent.putExtra("courseId", courseId);
				startActivity(mIntent);
			}
		});

		practicalButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Must be set before show(), since the close callback reads it to choose
				// PracticalActivity.
				buttonNumberClick = 1;
				// When no ad has loaded yet, the screen opens directly, so the click still
				// navigates without an ad.
				if (interstitial.isLoaded()) {
					interstitial.show();
				} else {
					Intent gotoPractical = new Intent(CourseDashboardActivity.this,
							PracticalActivity.class);
					gotoPractical.putExtra("courseId", courseId);
					startActivity(gotoPractical);

				}

				
			}
		});

		pastQuestionButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent mIntent = new Intent(CourseDashboardActivity.this,
						AssignmentActivity.class);
				mIntent.putExtra("courseId", courseId);
				startActivity(mIntent);
			}
		});

		dictionaryButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent mIntent = new Intent(CourseDashboardActivity.this,
						DictionaryActivity.class);
				mIntent.putExtra("courseId", courseId);
				startActivity(mIntent);
			}
		});

		quizButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Value 2 makes goToNextActivity open MathsQuizActivity once the ad closes.
				buttonNumberClick = 2;
				// actual fullscreen ads
				if (interstitial.isLoaded()) {
					interstitial.show();
				} else {
					Intent gotoQuiz = new Intent(CourseDashboardActivity.this,
							MathsQuizActivity.class);
					gotoQuiz.putExtra("courseId", courseId);
					startActivity(gotoQuiz);

				}

				
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.course_dashboard, menu);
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
	 * Called only from the ad listener's onAdClosed. It repeats the direct-start code of the
	 * practical and quiz buttons, so a change to the extras they send must be made in both places.
	 */
	private void goToNextActivity() {
		
		if(buttonNumberClick == 1){
		Intent partialTopicIntent = new Intent(CourseDashboardActivity.this,
				PracticalActivity.class);
		partialTopicIntent.putExtra("courseId", courseId);
		startActivity(partialTopicIntent);
		}
		
		// The two checks are separate ifs, but buttonNumberClick holds one value, so at most one
		// screen starts.
		if(buttonNumberClick == 2) {
			Intent gotoQuiz = new Intent(CourseDashboardActivity.this,
					MathsQuizActivity.class);
			gotoQuiz.putExtra("courseId", courseId);
			startActivity(gotoQuiz);

		}

		
		
	}
	
	

}
