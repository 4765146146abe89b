/*
 * Shows the bundled summaries page from the asset wiki.htm in a web view, with zoom controls and a
 * fixed background colour, above a banner ad, and reports start and stop to analytics. The page is
 * read fully into a string before loading. A read error, printed in the catch block, therefore
 * leaves the view empty rather than half-filled.
 */
package com.melnoria.physicspractical;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

public class PhysicsNotesActivity extends Activity {
	private WebView physicsNotes;
	private AdView gView;
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Physics Summaries");
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_physics_notes);
		
		physicsNotes = (WebView)findViewById(R.id.mphysicsnotes);
		physicsNotes.setBackgroundColor(Color.parseColor("#e2cdb0"));
		
		// setLayerType exists only from API 11. This check keeps older devices off it, and the
		// TargetApi annotation tells lint the call is guarded.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
		    physicsNotes.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		physicsNotes.getSettings().setBuiltInZoomControls(true);
		
		AssetManager assets = getBaseContext().getAssets();
		
		try {
			// ACCESS_BUFFER asks for the whole asset to be read at once, which suits turning it
			// straight into one string.
			InputStream in = assets.open("wiki.htm",AssetManager.ACCESS_BUFFER);
			String sHTML = AbatractLibrary.StreamToString(in);
			physicsNotes.loadDataWithBaseURL(null, sHTML, "text/html", "utf-8",null);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		//ads 
		 gView = (AdView)findViewById(R.id.adgview);

   		    AdRequest adRequest = new AdRequest.Builder()
   		  .build();
   		    
   		    
   		    gView.loadAd(adRequest);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.physics_notes, menu);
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
		// gView is null only if onCreate did not reach the ad lookup, so the ad is released
		// whenever it was created.
		if(gView != null){
			gView.destroy();	
		}
		super.onDestroy();
	}
}
