/*
 * Shows one physics lesson stored as an HTML asset: the topic id from the launching intent picks a
 * TopicCrud record whose topic content is used as the asset's base name. onCreate reads that asset
 * as UTF-8 text through StreamToString and loads it into a transparent, zoomable WebView, then
 * requests a banner ad. A missing or non-positive id sets a not-found title instead of looking
 * anything up.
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
import android.webkit.WebView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class SingleTutorialActivity extends Activity {

	private static int topicId;
	private WebView singleContent;
	/**
	 * Static, so it outlives the activity instance; onCreate assigns it only when topicId is
	 * positive.
	 */
	private static String tContent;
	private static TopicCrud mCrud;
	private AdView gView;
	private TextView topicTitle;

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Physics Lesson");
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);	
		setContentView(R.layout.activity_single_tutorial);
		
		topicId = getTopicId();
		
		singleContent = (WebView)findViewById(R.id.internetfile);	
		topicTitle = (TextView)findViewById(R.id.topictitle);
		singleContent.setBackgroundColor(Color.TRANSPARENT);
		
	    // setLayerType exists only from API 11, hence the version check and the TargetApi
	    // annotation.
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
	    	singleContent.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
	    }
	    
	    singleContent.getSettings().setBuiltInZoomControls(true);
	    
	    mCrud = new TopicCrud(this);
	    
	    if(topicId > 0){
	    	
	    	TopicCrud newCrud = mCrud.getASingleTopicById(topicId);
	    	tContent = newCrud.getTopiccontent();

	    }else{
	    	topicTitle.setText("Sorry, no result was found");
	    }
	    
		// Get the Asset Manager
		AssetManager mgr = getBaseContext().getAssets();
		
		 // Use the Asset Manager to open an input stream
	    try {
	    	// The topic content names an asset without its extension, e.g. content "lesson1" opens
	    	// lesson1.html at the root of the assets folder.
	    	String filename = tContent+".html";
	    	
	    	System.out.println("filename : "+filename);
	        InputStream in = mgr.open( filename, AssetManager.ACCESS_BUFFER);
	        // Convert the input stream to a String
	        String sHTML = StreamToString(in);
	        // Close the input stream
	        in.close();
	        // With a null base URL the page has no base for relative links or asset references.
	        singleContent.loadDataWithBaseURL(null, sHTML, "text/html", "utf-8", null);
	    } catch (IOException e) {
	        // A missing asset ends up here; the WebView then stays empty and the ad below still
	        // loads.
	        e.printStackTrace();
	    }
	    
		gView = (AdView) this.findViewById(R.id.adgview);
    	AdRequest adRequest = new AdRequest.Builder().build();
		gView.loadAd(adRequest);
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.single_tutorial, menu);
		return true;
	}
	
	  /**
	   * Reads the int extra "mTopicId", returning 0 when the intent has no extras or lacks that
	   * key, which onCreate treats as not found.
	   */
	  private int getTopicId() {
			int topicid = 0;
			Bundle extras = getIntent().getExtras();
		  	if(extras != null){
		  		topicid = extras.getInt("mTopicId");
		  	}			  
		  	
		  	return topicid;
		}
	  
	  /**
	   * Copies the whole stream into a String in 1024-char chunks, decoding it as UTF-8; a null
	   * stream gives "". Closing the stream is left to the caller.
	   */
	  public static String StreamToString(InputStream in) throws IOException {
	      if(in == null) {
	          return "";
	      }
	      Writer writer = new StringWriter();
	      char[] buffer = new char[1024];
	      Reader reader = new BufferedReader(
	              new InputStreamReader(in, "UTF-8"));
	      int n;
	      while ((n = reader.read(buffer)) != -1) {
	          writer.write(buffer, 0, n);
	      }
	      return writer.toString();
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

		if(gView != null){
			gView.destroy();
		}

	    super.onDestroy();
	}

}
