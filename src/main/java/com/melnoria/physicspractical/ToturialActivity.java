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
import android.widget.ListView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Lists the topics for the id passed as "courseId". Tapping a row opens SingleTutorialActivity for
 * that topic.
 */
public class ToturialActivity extends Activity {
	
	private Cursor mCursor;
	private static int courseId;
	private String catnames;
	private AdView gView;
	
	//Objects declaration
	private TopicCrud tCrud;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		Bundle extras = getIntent().getExtras();
		// courseId is static, so without the extra it keeps the value from an earlier creation, or
		// 0 on the first one.
		if (extras != null){
			courseId = extras.getInt("courseId");
		}
		
		setTitle("Physics Tutorials");
		
		setContentView(R.layout.activity_toturial);
		
		//Instantiate objects
		tCrud = new TopicCrud(this);
		
		// The adapter reads this cursor for the whole life of the list, so it is closed only in
		// onDestroy.
		mCursor = tCrud.getAllTopicsInList(courseId);
		
		final TutorialListAdapter mTutAdapter = new TutorialListAdapter(this, mCursor, 0);
		mTutAdapter.setColumnName("topicname");
		mTutAdapter.notifyDataSetChanged();
		
		ListView mList = (ListView) findViewById(R.id.tutorials);
		mList.setAdapter(mTutAdapter);
		mList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent mIntent = new Intent(ToturialActivity.this, SingleTutorialActivity.class);
				// id is the row id, which the cursor adapter takes from the cursor's "_id"
				// column, narrowed to int.
				int topicid = (int) id;
				mIntent.putExtra("mTopicId", topicid);
				mIntent.putExtra("category", catnames);
				startActivity(mIntent);
			}
		});
		
		gView = (AdView) findViewById(R.id.adgview);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    gView.loadAd(adRequest);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.toturial, menu);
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
	  if (gView != null) {
	    gView.destroy();
	  }
	  super.onDestroy();
	  if(mCursor!=null){
	        mCursor.close();
	    }
	}
	
	
}
