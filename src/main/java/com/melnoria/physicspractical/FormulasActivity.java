/*
 * Lists the formulas of one category, taken from the "courseId" intent extra, using
 * FomulaCrud.getAllFomulas and FormulaAdapter. Tapping a row opens FormulaSingleActivity with that
 * formula's id under "fId" and the category under "singleassignment". The activity keeps the
 * cursor in a field, so it stays open while the list shows it, and closes it in onDestroy.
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

public class FormulasActivity extends Activity {

	private Cursor mCursor = null;
	
	private static ListView mListDrawer;
	
	private int catid;

	private AdView gView;
	  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		catid = AbatractLibrary.getIntExtra(this, "courseId");
		setTitle("Physics Formulas");
		setContentView(R.layout.activity_formulas);		
		
		 FomulaCrud fcrud = new FomulaCrud(this);
		
		 // Null when the category has no formulas. The adapter then shows an empty list, since
		 // CursorAdapter treats a null cursor as zero rows.
		 mCursor = fcrud.getAllFomulas(catid);
		
		if(mCursor == null)
		{
			System.out.println("Just checking the cursor size ");
		}
		
			
		mListDrawer = (ListView) findViewById(R.id.listdrawer);
		
		fcrud.setFomulaContent("fomulacontent");
		
		mListDrawer.setAdapter(new FormulaAdapter(this, mCursor, 0));
		
		mListDrawer.setOnItemClickListener( new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			{
				
				
				Intent mIntent = new Intent(FormulasActivity.this,FormulaSingleActivity.class);
				
				// CursorAdapter supplies the row's _id column as the item id, so this is the
				// formula's primary key, narrowed to int.
				int formulaId = (int) id;
				
				mIntent.putExtra("fId", formulaId);
				
				mIntent.putExtra("singleassignment", catid);
				
				startActivity(mIntent);				
							
			}
		});
		
		//Ads
		
		 gView = (AdView) findViewById(R.id.adgview);
		 AdRequest adRequest = new AdRequest.Builder().build();
		 gView.loadAd(adRequest);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.formulas, menu);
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
		public void onDestroy()
		{
			if(gView != null)
			{
				gView.destroy();
			}
			
			super.onDestroy();
			
			// Closed last, after the list and ads are torn down, because the adapter reads from
			// this cursor while the list is alive.
			if(mCursor != null)
			{
				mCursor.close();
			}
		}

}
