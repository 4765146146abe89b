/*
 * Solves P = F/A for whichever of its three quantities the user marks as unknown. One radio button
 * per quantity clears and disables that field, and the calculate button fills it from the other
 * two. The three boxes vbox, ubox and abox hold P, F and A, following the labels set in onCreate.
 * A zero or unreadable entry counts as missing, so the button shows a toast instead of dividing by
 * zero. It also loads a banner ad and reports start and stop to analytics.
 */
package com.melnoria.physicspractical;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

public class PressureActivity extends Activity {

	private RadioGroup radioGroup;
	private RadioButton firstRadioButton,secondRadioButton,thirdRadioButton;
	private EditText vbox,ubox,abox;
	private AdView gView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pressure);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		TextView ssc = (TextView)findViewById(R.id.textView1);
		ssc.setText("Pressure Solver");
		
		TextView ssc1 = (TextView)findViewById(R.id.imageView1);
		ssc1.setText("P = F/A");
		
		TextView v = (TextView)findViewById(R.id.v);
		TextView u = (TextView)findViewById(R.id.u);
		TextView a = (TextView)findViewById(R.id.a);
		
		// These labels reuse the layout's v, u and a views, so each box's meaning is set only by
		// these texts.
		v.setText("P = ");
		u.setText("F = ");
		a.setText("A = ");
		
		//finding edit text
		vbox = (EditText)findViewById(R.id.vbox);
		ubox = (EditText)findViewById(R.id.ubox);
		abox = (EditText)findViewById(R.id.abox);
	
		
		Button solverButton = (Button)findViewById(R.id.solvercalculatebutton);
		
		
		//radio buttons
		radioGroup = (RadioGroup)findViewById(R.id.radioGroup1);
		firstRadioButton = (RadioButton)findViewById(R.id.radio0);
		secondRadioButton = (RadioButton)findViewById(R.id.radio1);
		thirdRadioButton = (RadioButton)findViewById(R.id.radio2);
		
		// Each radio listener clears and disables its own box when checked and enables it again
		// when unchecked. Moving the selection therefore frees the previous unknown field.
		firstRadioButton.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				if(isChecked){
					vbox.setText("");
					vbox.setEnabled(false);
				}else{
					vbox.setEnabled(true);
				}
			}});
		
		secondRadioButton.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				if(isChecked){
					ubox.setText("");
					ubox.setEnabled(false);
				}else{
					ubox.setEnabled(true);
				}
			
			}});
		
		thirdRadioButton.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				if(isChecked){
					abox.setText("");
					abox.setEnabled(false);
				}else{
					abox.setEnabled(true);
				}
			
			}});
		
		// Listeners fire only on changes, so the button already checked in the layout is disabled
		// here by hand; its text is not cleared.
		int selectedRadioButtonId = radioGroup.getCheckedRadioButtonId();
		disableRadioButton(selectedRadioButtonId);
		
		
		solverButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// The unknown is read at click time, so changing the radio choice changes which
				// formula runs on the next press.
				int selectedButtonId = radioGroup.getCheckedRadioButtonId();
				findAndCalculateSelectedValue(selectedButtonId);
				
			}});
		
		//ads 
		 gView = (AdView)findViewById(R.id.adgview);

   		    AdRequest adRequest = new AdRequest.Builder()
   		  .build();
   		    
   		    
   		    gView.loadAd(adRequest);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.pressure, menu);
		return true;
	}
	
	/**
	 * Matches the id against the three radio ids. An id of -1, returned when nothing is checked,
	 * matches none and leaves every box enabled.
	 */
	private void disableRadioButton(int radioSelected){
		if(radioSelected == R.id.radio0){
			vbox.setEnabled(false);
		}
		
		if(radioSelected == R.id.radio1){
			ubox.setEnabled(false);
		}
		
		if(radioSelected == R.id.radio2){
			abox.setEnabled(false);
		}
	}
	
	/**
	 * Computes the box whose radio id is given from the other two: P = F / A, F = P * A, A = F /
	 * P. Results are written with two decimals, and an id of -1 does nothing.
	 */
	private void findAndCalculateSelectedValue(int radioSelected){
		 if(radioSelected == R.id.radio0){
			 double m = getValueOfEditText(ubox);
			 double a = getValueOfEditText(abox);
			 
			 // Either input at 0.0, whether blank or unparsable, stops here, which also keeps the
			 // division away from a zero denominator.
			 if(m == 0.0 || a == 0.0){
				 Toast.makeText(getApplicationContext(), "All Highlighted fields must be filled", Toast.LENGTH_SHORT).show();
			 }else{
				 
				 // Example: F = 10 and A = 4 give 10 / 4 = 2.5, written to the P box as 2.50.
				 double calculatedValue = m / a;
				 // Two decimals, always with a point, so the answer reads back as input.
				 vbox.setText(String.format(Locale.US, "%.2f",calculatedValue));
			 }
			 
		 }
		 
		 if(radioSelected == R.id.radio1){
			 double f = getValueOfEditText(vbox);
			 double a = getValueOfEditText(abox);
			 
			 if(f == 0.0 || a == 0.0){
				 Toast.makeText(getApplicationContext(), "All Highlighted fields must be filled", Toast.LENGTH_SHORT).show();
			 }else{
				 // Example: P = 2.5 and A = 4 give 2.5 * 4 = 10, written to the F box as 10.00.
				 double calculatedValue = f * a;
				 ubox.setText(String.format(Locale.US, "%.2f",calculatedValue));
			 }
		 }
		 
		 if(radioSelected == R.id.radio2){
			 
			 double f = getValueOfEditText(vbox);
			 double m = getValueOfEditText(ubox);
			 
			 if(f == 0.0 || m == 0.0){
				 Toast.makeText(getApplicationContext(), "All Highlighted fields must be filled", Toast.LENGTH_SHORT).show();
				 
			 }else{
				 // Here m is the F box and f the P box, so F = 10 and P = 2.5 give A = 4.00.
				 double calculatedValue = m / f;
				 abox.setText(String.format(Locale.US, "%.2f",calculatedValue));
			 }
		 }
		
	}

	
	/**
	 * Blank text reads as 0.0; any other text goes to Double.parseDouble, and text it cannot parse
	 * reads as 0.0 too.
	 */
	private double getValueOfEditText(EditText mEdit){
		double value;
		String valueOfText = mEdit.getText().toString();
		if(valueOfText.equals("")){
			value = 0.0;
		}else{
			try{
				value = Double.parseDouble(valueOfText);
			}catch(NumberFormatException e){
				value = 0.0;
			}
		}
		return value;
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
		// The ad view is released before the superclass teardown.
		if(gView != null){
			gView.destroy();	
		}
		super.onDestroy();
		
	}

}
