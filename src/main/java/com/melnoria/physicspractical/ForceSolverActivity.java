/*
 * Solves F = m·a for whichever of the three quantities the checked radio button marks as unknown.
 * Each button's listener clears and disables its own field, and disableRadioButton does the same
 * for the button checked when the screen opens. On a calculate click,
 * findAndCalculateSelectedValue reads the other two fields through getValueOfEditText, rejects
 * zeros, and writes the result with two decimals into the unknown's field. Ads and analytics
 * follow the activity lifecycle.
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

public class ForceSolverActivity extends Activity {
	
	
	/**
	 * Field roles follow the labels: vbox holds F, ubox holds m, and abox holds a.
	 */
	private EditText vbox;
	private EditText ubox;
	private EditText abox;
	private RadioGroup radioGroup;
	private RadioButton firstRadioButton;
	private RadioButton secondRadioButton;
	private RadioButton thirdRadioButton;
	private AdView gView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_force_solver);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		TextView solverTitle = (TextView) findViewById(R.id.textView1);
		solverTitle.setText("Force Solver");
		//change the image view to be a text view 
		TextView equation = (TextView) findViewById(R.id.imageView1);
		equation.setText("F = ma");
		
		TextView fView = (TextView) findViewById(R.id.v);
		TextView mView = (TextView) findViewById(R.id.u);
		TextView aView = (TextView) findViewById(R.id.a);
		fView.setText("F = ");
		mView.setText("m = ");
		aView.setText("a = ");
		
		//initificate the edit test
		vbox = (EditText) findViewById(R.id.vbox);
		ubox = (EditText) findViewById(R.id.ubox);
		abox = (EditText) findViewById(R.id.abox);
		
		Button calculateButton = (Button) findViewById(R.id.solvercalculatebutton);
		
		radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
		firstRadioButton = (RadioButton) findViewById(R.id.radio0);
		secondRadioButton = (RadioButton) findViewById(R.id.radio1);
		thirdRadioButton = (RadioButton) findViewById(R.id.radio2);
		
		
		// Checking empties and disables the field and unchecking re-enables it. With one button
		// checked in the group, exactly the unknown's field is disabled.
		firstRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked == true)
				{
					vbox.setText("");
					vbox.setEnabled(false);
				}
				
				else
				{
					vbox.setEnabled(true);
				}
				
			}
		});
		
		secondRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked == true)
				{
					ubox.setText("");
					ubox.setEnabled(false);
				}
				
				else
				{
					ubox.setEnabled(true);
				}
				
			}
		});
		
		
		
		thirdRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked == true)
				{
					abox.setText("");
					abox.setEnabled(false);
				}
				
				else
				{
					abox.setEnabled(true);
				}
				
			}
		});
		
	// iniitialize the default value;
		int radioSelected = radioGroup.getCheckedRadioButtonId();
		
		// Listeners react only to later changes, so the layout's default selection must be applied
		// here.
		disableRadioButton(radioSelected);
		
		calculateButton.setOnClickListener(new Button.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Reads the selection at click time, so switching buttons changes which quantity
				// is solved.
				int radioSelected = radioGroup.getCheckedRadioButtonId();
				
				 findAndCalculateSelectedValue(radioSelected);
				
			}
		});
		
		
		// adView
		
		gView = (AdView) findViewById(R.id.adgview);
		AdRequest adRequest = new AdRequest.Builder().build();
		gView.loadAd(adRequest);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.force_solver, menu);
		return true;
	}
	
	/**
	 * Only disables the field; any text in it is kept.
	 */
	private void disableRadioButton(int radioSelected)
	{
				
				if(radioSelected == R.id.radio0)
				{
					vbox.setEnabled(false);
				}
				
				if(radioSelected == R.id.radio1)
				{
					ubox.setEnabled(false);
				}
				if(radioSelected == R.id.radio2)
				{
					abox.setEnabled(false);
				}
		
	}
	
	
	private void findAndCalculateSelectedValue(int radioSelected)
	{
		
			
				
				// F is unknown: m = 2 and a = 3 give 6.00.
				if(radioSelected == R.id.radio0)
				{
					double m = getValueOfEditText(ubox);
					double a = getValueOfEditText(abox);
					
					
					// Empty or unparsable text counts as 0, so a typed zero is rejected too and no
					// field changes.
					if(m == 0 || a == 0)
					{
						Toast.makeText(getApplicationContext(), "All Highlighted fields must be filled", Toast.LENGTH_SHORT).show();
						
						return;
					}
					
					double calculatedValue =  (m * a);
					// Locale.US keeps a dot decimal separator, so the written value parses back
					// cleanly in a later calculation.
					vbox.setText(String.format(Locale.US, "%.2f", calculatedValue));
				}
				 if(radioSelected == R.id.radio1)
				{
					 double f = getValueOfEditText(vbox);
					 double a = getValueOfEditText(abox);
					 
					 if(f == 0 || a == 0)
						{
							Toast.makeText(getApplicationContext(), "All Highlighted fields must be filled", Toast.LENGTH_SHORT).show();
							
							return;
						}
					 
					// For example, f = 6 and a = 3 give m = 2.00. The zero check prevents dividing
					// by zero.
					double calculatedValue = (f / a);
					ubox.setText(String.format(Locale.US, "%.2f", calculatedValue));
				}
				if(radioSelected == R.id.radio2)
				{
					double f = getValueOfEditText(vbox);
					double m = getValueOfEditText(ubox);
					
					if(f == 0 || m == 0)
					{
						Toast.makeText(getApplicationContext(), "All Highlighted fields must be filled", Toast.LENGTH_SHORT).show();
						
						return;
					}
					
					// For example, f = 6 and m = 2 give a = 3.00.
					double calculatedValue = (f / m);
					
					abox.setText(String.format(Locale.US, "%.2f", calculatedValue));
				}
	}
	
	/**
	 * An empty field returns 0. Non-numeric text, such as a lone "-", returns 0 too.
	 */
	private double getValueOfEditText (EditText mEdit)
	{
		String valueOfText = mEdit.getText().toString();
				
		if(valueOfText.equals("")) 
		{
			return 0;
		} else {
			try {
				// Leading and trailing whitespace is trimmed by Double.parseDouble before parsing.
				return Double.parseDouble(valueOfText);
			} catch (NumberFormatException e) {
				return 0;
			}
		}
				
		
		
	}
	
	@Override
	  public void onStart() {
	    super.onStart();
	    // Analytics calls are paired across onStart and onStop.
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
			// The ad view is destroyed before the superclass teardown. The null check guards
			// against gView never being assigned.
			if(gView != null)
			{
				gView.destroy();
			}
			
			super.onDestroy();
		}

}
