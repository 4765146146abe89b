package com.melnoria.physicspractical;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

/**
 * Solves p = m/V for whichever one value is chosen. The checked radio button marks the unknown,
 * and its box is cleared and disabled.
 */
public class DensityActivity extends Activity {
	/**
	 * vbox holds p, ubox holds m and abox holds V, matching the labels set in onCreate.
	 */
	private EditText vbox,ubox,abox;// This box is represent by p (density), m/v
	private RadioGroup radioGroup;
	private RadioButton firstRadioButton, secondRadioButton, thirdRadioButton;
	private AdView gView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_density);
		//This code makes sure the activity is locked to portrait mode only
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		TextView title = (TextView) findViewById(R.id.textView1);
		title.setText("Density Solver");
		
		TextView formula = (TextView) findViewById(R.id.imageView1);
		formula.setText("p = m/v");
		
		TextView v = (TextView) findViewById(R.id.v);
		TextView u = (TextView) findViewById(R.id.u); 
		TextView a = (TextView) findViewById(R.id.a); 
				
		// The label views keep their layout ids v, u and a. Only their text maps them to p, m and
		// V.
		v.setText("p = ");
		u.setText("m = ");
		a.setText("V = ");
		
		vbox = (EditText) findViewById(R.id.vbox);
		ubox = (EditText) findViewById(R.id.ubox);
		abox = (EditText) findViewById(R.id.abox);
		final Button calcBtn = (Button) findViewById(R.id.solvercalculatebutton);
		radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
		//Get the radio buttons
		firstRadioButton=(RadioButton)findViewById(R.id.radio0);
		secondRadioButton=(RadioButton)findViewById(R.id.radio1);
		thirdRadioButton=(RadioButton)findViewById(R.id.radio2);
		
		// It makes the first radio button to listen to a check event, and when the event occurs, operations in the codes are executed
		firstRadioButton.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				
				// The group also fires this for the button losing its check, which re-enables that
				// box. Only the unknown's box stays disabled.
				if(isChecked){
					vbox.setText("");//clear the text if there is any
					vbox.setEnabled(false);//Disable or gray out the edittext, if it is checked
				}else{
					vbox.setEnabled(true);//Enable the edit text
				}
				
			}
		});
		
		// It makes the second radio button to listen to a check event, and when the event occurs, operations in the codes are executed
		secondRadioButton.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				
				if(isChecked){
					ubox.setText("");//clear the text if there is any
					ubox.setEnabled(false);//Disable or gray out the edittext, if it is checked
				}else{
					ubox.setEnabled(true);//Enable the edit text
				}
				
			}
		});
		
		// It makes the third radio button to listen to a check event, and when the event occurs, operations in the codes are executed
		thirdRadioButton.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				
				if(isChecked){
					abox.setText("");//clear the text if there is any
					abox.setEnabled(false);//Disable or gray out the edittext, if it is checked
				}else{
					abox.setEnabled(true);//Enable the edit text
				}
				
			}
		});
		
		// This is used to keep track of the chosen radio option, it help to disable the chosen edittext from being entered into by user
		int radioSelected = radioGroup.getCheckedRadioButtonId();
		// Check listeners fire only on changes, so the box for the button checked at startup has
		// to be disabled here.
		disableRadioButton(radioSelected);
		
		// It make the button to listen for a click event, and when the event occurs, the codes within are executed
		calcBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Read at click time so the current choice is used.
				int radioSelected = radioGroup.getCheckedRadioButtonId();
				findAndCalculateSelectedValue(radioSelected);
				
			}
		});
		
		// Fetch the GMob AdView in the layout from the xml file above
		gView=(AdView)findViewById(R.id.adgview);

		// Request a new banner to be displayed
		AdRequest adRequest = new AdRequest.Builder().build();
		gView.loadAd(adRequest);
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.fluid_pressure, menu);
		return true;
	}
	
	/*
	 * This method is used to disable the edit text of the chosen radio option
	 */
	private void disableRadioButton(int radioSelected){
		
		// With no button checked the id is -1, which matches none of these, so every box stays
		// enabled.
		if(radioSelected==R.id.radio0){
			vbox.setEnabled(false);
		}
		
		if(radioSelected==R.id.radio1){
			ubox.setEnabled(false);
		}
		
		if(radioSelected==R.id.radio2){
			abox.setEnabled(false);
		}	
		
	}
	
	/*
	 * This method takes in the view id of the selected radio button. Depending on the selected view, it calculates and sets the value for that selected view
	 */
	private void findAndCalculateSelectedValue(int radioSelected){
		
		// This block is used to calculate and set the value to the edit text box of p
		if(radioSelected==R.id.radio0){
			// Example: m = 10 and V = 4 give p = 2.50.
			double m = getValueOfEditText(ubox);
			double v = getValueOfEditText(abox);
			
			// Empty boxes read as 0.0, so zero counts as missing. This also keeps the division
			// from using a zero V.
			if(m==0.0 || v==0.0){
				Toast.makeText(getApplicationContext(), "All Highlighted fields must be filled", Toast.LENGTH_SHORT).show();
				return;
			}
			double p = (m/v);
			// Rounded to two places, so 10/3 shows 3.33.
			vbox.setText(String.format(Locale.US, "%.2f",p));	
		}
		
		// This block is used to calculate and set the value to the edit text box of m
		if(radioSelected==R.id.radio1){
			double p = getValueOfEditText(vbox);
			double v = getValueOfEditText(abox);
			
			if(p==0.0 || v==0.0){
				Toast.makeText(getApplicationContext(), "All Highlighted fields must be filled", Toast.LENGTH_SHORT).show();
				return;
			}
			// Example: p = 2.5 and V = 4 give m = 10.00.
			double m = (p*v);
			ubox.setText(String.format(Locale.US, "%.2f",m));
			
		}
		
		// This block is used to calculate and set the value to the edit text box of V
		if(radioSelected==R.id.radio2){
			double p = getValueOfEditText(vbox);
			double m = getValueOfEditText(ubox);
			
			if(p==0.0 || m==0.0){
				Toast.makeText(getApplicationContext(), "All Highlighted fields must be filled", Toast.LENGTH_SHORT).show();
				return;
			}
			
			// p is known to be non-zero here. Example: m = 10 and p = 2.5 give V = 4.00.
			double v = (m/p);
			
			abox.setText(String.format(Locale.US, "%.2f",v));
		}
		
	}

	/*
	 * This method takes in an edit text view, and returns its value as a double.
	 * An empty edit text gives 0.0.
	 */
	private double getValueOfEditText(EditText mEdit){
		
		String valueOfText = mEdit.getText().toString();
		
		// Text that is not a number, such as a lone "-", reads as 0.0 too.
		try{
			return (valueOfText.equals(""))?0.0:Double.parseDouble(valueOfText);
		}catch(NumberFormatException e){
			return 0.0;
		}
		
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
	 * The ad view is destroyed before super.onDestroy.
	 */
	@Override
	public void onDestroy() {
	  if (gView != null) {
		  gView.destroy();
	  }
	  super.onDestroy();
	}

}
