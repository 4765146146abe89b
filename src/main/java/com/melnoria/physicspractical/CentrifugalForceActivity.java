/*
 * A calculator for F = m*v*v/r: four text boxes hold F, m, v and r, and a group of four radio
 * buttons picks which one is the unknown. Checking a radio button clears and disables its box so
 * it serves as the output, and unchecking re-enables it. On button press,
 * findAndCalculateSelectedValue reads the other three boxes, rejects any zero or blank value with
 * a toast, and writes the result to the chosen box with two decimals.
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

public class CentrifugalForceActivity extends Activity {

	/**
	 * Names follow layout ids, not the quantities: vbox holds F, ubox m, abox v and sbox r,
	 * matching the labels set in onCreate.
	 */
	private EditText vbox;
	private EditText ubox;
	private EditText abox;
	private EditText sbox;
	private RadioGroup radioGroup;
	private RadioButton firstRadioButton;
	private RadioButton secondRadioButton;
	private RadioButton thirdRadioButton;
	private RadioButton fourthRadioButton;
	private AdView gView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_centrifugal_force);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		TextView header = (TextView) findViewById(R.id.textView1);
		header.setText("Centrifugal Force Solver");
		
		TextView tvFormula = ((TextView) findViewById(R.id.imageView1));
        tvFormula.setText("Centrifugal Force = mv2/r");

        // Label names follow layout ids; the texts set below give each box its quantity.
        TextView  TVF = ((TextView) findViewById(R.id.v));
        TextView  TVM = ((TextView) findViewById(R.id.u));
        TextView  TVA = ((TextView) findViewById(R.id.a));
        TextView  TVS = ((TextView) findViewById(R.id.s));
        
        TVF.setText("F = "); 
        TVM.setText("m = "); 
        TVA.setText("v = "); 
        TVS.setText("r = "); 
        
       
        //Edit Texts
        vbox = ((EditText) findViewById(R.id.vbox));
        ubox = ((EditText) findViewById(R.id.ubox)); 
        abox = ((EditText) findViewById(R.id.abox)); 
        sbox = ((EditText) findViewById(R.id.sbox)); 
        
        Button solverButton = ((Button) findViewById(R.id.solvercalculatebutton));
        
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
        firstRadioButton = (RadioButton) findViewById(R.id.radio0);
        secondRadioButton = (RadioButton) findViewById(R.id.radio1);
        thirdRadioButton = (RadioButton) findViewById(R.id.radio2);
        fourthRadioButton = (RadioButton) findViewById(R.id.radio3);
        //Assigning events to each RadioButton
        firstRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				
				if (isChecked)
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
				
				if (isChecked)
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
				
				if (isChecked)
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
        fourthRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				
				if (isChecked)
				{
					sbox.setText("");
					sbox.setEnabled(false);
				}
				else
				{
					sbox.setEnabled(true);
					 
				}
			}
		});
        
        // Listeners fire only on changes, so the box of a button already checked in the layout is
        // disabled here. With nothing checked the id is -1 and no box is disabled.
        int selectedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        disableRadioButton(selectedRadioButtonId);
        
        solverButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The selection is read at click time, so the unknown is whichever button is
				// checked now.
				int selectedButtonId = radioGroup
						.getCheckedRadioButtonId();

				findAndCalculateSelectedValue(selectedButtonId);
					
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

		getMenuInflater().inflate(R.menu.torque, menu);
		return true;
	}
	/**
	 * Only disables; unlike the listeners, it leaves any text in the box.
	 */
	private void disableRadioButton(int radioSelected) {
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
		if(radioSelected == R.id.radio3)
		{
			sbox.setEnabled(false);
		}
	
	}
	/**
	 * Each branch solves for the checked quantity from the other three. Locale.US keeps "." as the
	 * decimal point, so a result can be parsed back by getValueOfEditText when the user picks
	 * another unknown.
	 */
	private void findAndCalculateSelectedValue(
			int radioSelected) {

		// F = m*v*v/r
		if (radioSelected == R.id.radio0) {

			// Calculation Part
			double m = getValueOfEditText(ubox);
			double v = getValueOfEditText(abox);
			double r = getValueOfEditText(sbox);

			// Validation of all textFields
			if ((m == 0) || (v == 0) || (r == 0)) {
				Toast.makeText(getApplicationContext(),
						"All Highlighted fields must be filled",
						Toast.LENGTH_SHORT).show();
			} else{
				// Example: m = 2, v = 3, r = 1.5 gives 2*9/1.5 = 12, written as "12.00".
				double calculatedValue = ( m * v * v ) / r;
				// find the value of force and setting the result to textfield f
				vbox.setText(String.format(Locale.US, "%.2f", calculatedValue));
			}

		}

		// m = F*r/(v*v)
		if (radioSelected == R.id.radio1) {
			// Calculation Part
			double f = getValueOfEditText(vbox);
			double v = getValueOfEditText(abox);
			double r = getValueOfEditText(sbox);

			// Validation of all textFields
			if ((f == 0) || (v == 0) || (r == 0)) {
				Toast.makeText(getApplicationContext(),
						"All Highlighted fields must be filled",
						Toast.LENGTH_SHORT).show();
			} else {
				// Example: F = 12, r = 1.5, v = 3 gives 18/9 = 2, written as "2.00".
				double calculatedValue = (f * r)/ (v*v) ;
				// finding the value of mass and setting the calculated value to
				// Mass text field
				ubox.setText(String.format(Locale.US, "%.2f", calculatedValue));
			}

		}

		// v = sqrt(F*r/m)
		if (radioSelected == R.id.radio2) {
			// Calculation Part
			double f = getValueOfEditText(vbox);
			double m = getValueOfEditText(ubox);
			double r = getValueOfEditText(sbox);

			// Validation of all textFields
			if ((f == 0) || (m == 0) || (r == 0)) {
				Toast.makeText(getApplicationContext(),
						"All Highlighted fields must be filled",
						Toast.LENGTH_SHORT).show();
			} else {
				// Example: F = 12, r = 1.5, m = 2 gives sqrt(9) = 3.00. A negative product under
				// the root gives NaN, which is written as "NaN".
				double values = Math.sqrt(f*r/m);
				// finding the value of velocity and setting the calculated
				// value to velocity text field
				abox.setText(String.format(Locale.US, "%.2f", values));
			}

		}

		// r = m*v*v/F
		if (radioSelected == R.id.radio3) {

			// Calculation Part
			double f = getValueOfEditText(vbox);
			double m = getValueOfEditText(ubox);
			double v = getValueOfEditText(abox);
			
			// Validation of all textFields
			if ((f == 0) || (m == 0) || (v == 0)) {
				Toast.makeText(getApplicationContext(),
						"All Highlighted fields must be filled",
						Toast.LENGTH_SHORT).show();
			} else {

				// Example: m = 2, v = 3, F = 12 gives 18/12 = 1.5, written as "1.50".
				double calculatedValue = ( m * v * v ) / f;
				sbox.setText(String.format(Locale.US, "%.2f", calculatedValue));
			}
		}
	}
	/**
	 * An empty box reads as 0, which the callers treat as missing. Text that is not a number, such
	 * as a lone "-", reads as 0 too.
	 */
	private double getValueOfEditText(EditText mEdit) {
		String valueOfText = mEdit.getText().toString();

		if (valueOfText.equals("")) {
			return 0;
		} else {
			try {
				// Any text Double.parseDouble accepts is used, including negative values.
				return Double.parseDouble(valueOfText);
			} catch (NumberFormatException e) {
				return 0;
			}
		}

	}
	@Override
	public void onStart() {
		super.onStart();
		// Analytics tracking starts here and stops in onStop, matching the visible lifetime.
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
	}

}
