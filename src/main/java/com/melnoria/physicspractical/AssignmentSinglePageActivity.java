/*
 * Shows one assignment, loaded by the "dbId" Intent extra, as HTML with an optional asset image,
 * and reveals its solution on demand. Each of the two Html.ImageGetter fields loads from its own
 * path field, which must be assigned just before the matching Html.fromHtml call. The hints button
 * shows only a heading; the solution button renders the solution text and image into the same
 * hidden TextView. Ads load in onCreate and the ad view is destroyed in onDestroy, while analytics
 * start and stop follow onStart and onStop.
 */
package com.melnoria.physicspractical;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

public class AssignmentSinglePageActivity extends Activity {
	private AdView gView;
	/**
	 * Loaded in onCreate and read later by the solution button's listener.
	 */
	private AssignmentObject aObj;
	/**
	 * Written on every onCreate. The click listeners below use it.
	 */
	private TextView solutionQuestion;
	/**
	 * Set in onCreate before the question HTML is parsed; imageGetter reads it.
	 */
	private String stringPath;
	/**
	 * Assigned only when the solution button is clicked, just before solutionImageGetter runs.
	 */
	private String solutionPath;
	 Html.ImageGetter imageGetter = new Html.ImageGetter() {

	     // source is ignored; the image always comes from stringPath.
	     public Drawable getDrawable(String source) {
	         Drawable d = null;

	         try {
	 			if(stringPath==null){
	 				 d = Drawable.createFromStream(getApplicationContext().getAssets().open(""), null);
	 			}
	 			else{
	 				 InputStream in = getApplicationContext().getAssets().open(stringPath);
	 				 d = Drawable.createFromStream(in, null);
	 				 in.close();
	 			}
	             d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
	         }
	         catch (IOException e) {
	             e.printStackTrace();
	         }
	         return d;
	     } 
	 };

	 /**
	  * A separate getter so the solution image is read from solutionPath instead of stringPath.
	  */
	 Html.ImageGetter solutionImageGetter = new Html.ImageGetter() {

	     public Drawable getDrawable(String source) {
	         Drawable d = null;

	         try {
	 			if(solutionPath==null){
	 				 d = Drawable.createFromStream(getApplicationContext().getAssets().open(""), null);
	 			}
	 			else{
	 				 InputStream in = getApplicationContext().getAssets().open(solutionPath);
	 				 d = Drawable.createFromStream(in, null);
	 				 in.close();
	 			}
	             d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
	         }
	         catch (IOException e) {
	             e.printStackTrace();
	         }
	         return d;
	     } 
	 };
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Physics Assignments");
		setContentView(R.layout.activity_assignment_single_page);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		TextView assQuestion = (TextView) findViewById(R.id.question);
		TextView mainQuestion = (TextView)findViewById(R.id.questionheading);
		solutionQuestion = (TextView) findViewById(R.id.questionbody);
		Button hints = (Button) findViewById(R.id.qhints);
	    Button assignSolution = (Button) findViewById(R.id.qsolutin);
		// A missing extra gives 0; getSingleAssignment returns null when no row has that id, and
		// aObj is dereferenced below.
		int assid = AbatractLibrary.getIntExtra(this, "dbId");
		AssignmentCrud asCrud = new AssignmentCrud(this);
		aObj = asCrud.getSingleAssignment(assid);
		
		assQuestion.setText("Assignment Question:");
		stringPath = aObj.getFilePath();
		System.out.println("Evaluate image path "+stringPath);
		String questionWithImage = "";
		if(stringPath == null)
		{
			questionWithImage = aObj.getTitle();
		}
		else
		{
			// The img tag makes Html.fromHtml call imageGetter, which supplies the drawable from
			// stringPath.
			questionWithImage = aObj.getTitle() + "<p><img src='file:///android_asset/'"
		           		 +stringPath+ "alt='math' /></p>";
		}
			String ht = "<html> <head></head> <body>"+questionWithImage+"</body></html>";
		    Spanned htmlstr=Html.fromHtml(ht,imageGetter,null);
		    mainQuestion.setText(htmlstr);
		    // Kept hidden until one of the two buttons is pressed.
		    solutionQuestion.setVisibility(View.GONE);
		    hints.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					solutionQuestion.setVisibility(View.VISIBLE);
					solutionQuestion.setText(Html.fromHtml("<h5>Solution</h5>"));
				}
		      });
		    assignSolution.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					solutionQuestion.setVisibility(View.VISIBLE);
					// Read at click time and assigned before Html.fromHtml below, because
					// solutionImageGetter reads this field.
					solutionPath = aObj.getSolutionImage();
					System.out.println("Evaluate image path "+stringPath);
					String questionWithImage = "";
					if(solutionPath == null)
					{
						questionWithImage = aObj.getSolution();
					}
					else
					{
						questionWithImage = aObj.getSolution() + "<p><img src='file:///android_asset/'"
					           		 +solutionPath+ "alt='math' /></p>";
					}
						String ht = "<html> <head></head> <body> <h5 style='color:green;'>Solution</h5>"+questionWithImage+"</body></html>";
					    Spanned htmlstr=Html.fromHtml(ht,solutionImageGetter,null);
					solutionQuestion.setText(htmlstr);
				}
		      });
		    // Showing Ads
		    gView = (AdView) findViewById(R.id.adgview);
			AdRequest adRequest = new AdRequest.Builder()
				
				.build();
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
		// The ad view is released before the Activity's own teardown.
		if (gView != null) {
			gView.destroy();
		}
		super.onDestroy();
	}
}
