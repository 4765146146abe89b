/*
 * Solves the liquid pressure relation P = h·p·g for whichever of the four quantities the checked
 * radio button marks as unknown. Each button's listener clears and disables its own field, and
 * disableRadioButton applies the same state for the button checked when the screen opens. On a
 * calculate click, findAndCalculateSelectedValue reads the other three fields through
 * getValueOfEditText. It refuses to compute if any of them is zero, and otherwise writes the
 * result into the disabled field with two decimals. Ad loading and analytics start and stop are
 * tied to the activity lifecycle.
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

public class FluidPressureActivity extends Activity {

	/**
	 * Field roles follow the labels set below: vbox holds P, ubox holds h, abox holds p (density),
	 * and sbox holds g.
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
		
		setContentView(R.layout.activity_fluid_pressure);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		TextView solverTitle = (TextView) findViewById(R.id.textView1);
		solverTitle.setText("Pressure in Liquid");
		//change the image view to be a text view 
		TextView equation = (TextView) findViewById(R.id.imageView1);
		equation.setText("P = hpg");
		
		TextView pView = (TextView) findViewById(R.id.v);
		TextView hView = (TextView) findViewById(R.id.u);
		TextView pluView = (TextView) findViewById(R.id.a);
		TextView gravView = (TextView) findViewById(R.id.s);
		pView.setText("P = ");
		hView.setText("h = ");
		pluView.setText("p = ");
		gravView.setText("g = ");
		
		//initificate the edit test
		vbox = (EditText) findViewById(R.id.vbox);
		ubox = (EditText) findViewById(R.id.ubox);
		abox = (EditText) findViewById(R.id.abox);
		sbox = (EditText) findViewById(R.id.sbox);
		
		Button calculateButton = (Button) findViewById(R.id.solvercalculatebutton);
		
		radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
		firstRadioButton = (RadioButton) findViewById(R.id.radio0);
		secondRadioButton = (RadioButton) findViewById(R.id.radio1);
		thirdRadioButton = (RadioButton) findViewById(R.id.radio2);
		fourthRadioButton = (RadioButton) findViewById(R.id.radio3);
		
		
		
		// Checking a button empties and disables its field; unchecking re-enables it. Because the
		// group allows one checked button, only the unknown's field is disabled at a time.
		firstRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() 
		{
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
			{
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
		
		secondRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() 
		{
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
			{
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
		
		
		
		thirdRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() 
		{
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
			{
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
		
		
		fourthRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() 
		{
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
			{
				if(isChecked == true)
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
		
		
	// iniitialize the default value;
		int radioSelected = radioGroup.getCheckedRadioButtonId();
		
		// Change listeners fire only on later changes, so the button checked by default in the
		// layout must have its field disabled here by hand.
		disableRadioButton(radioSelected);
		
		calculateButton.setOnClickListener(new Button.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The checked button is read at click time, so the unknown is whatever is selected
				// now.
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
		getMenuInflater().inflate(R.menu.torque, menu);
		return true;
	}
	
	/**
	 * Only disables the field and leaves its text alone. The ids that match no branch change
	 * nothing.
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
				if(radioSelected == R.id.radio3)
				{
					sbox.setEnabled(false);
				}
				
		
	}
	
	
	private void findAndCalculateSelectedValue(int radioSelected)
	{
		
			
				
				// P is unknown: for h = 2, p = 1000 and g = 9.8, the result is 19600.00.
				if(radioSelected == R.id.radio0)
				{
					double h = getValueOfEditText(ubox);
					double p = getValueOfEditText(abox);
					double g = getValueOfEditText(sbox);
					
					// Empty or unparsable fields read as 0, so a real zero input is also rejected.
					// The target field is then left unchanged.
					if(h == 0 || p == 0 || g == 0)
					{
						Toast.makeText(getApplicationContext(), "All Highlighted fields must be filled", Toast.LENGTH_SHORT).show();
						
						return;
					}
					
					double calculatedValue =  (h * p * g);
					// Locale.US keeps a dot as the decimal separator, so Double.parseDouble can
					// read the value back in a later calculation.
					vbox.setText(String.format(Locale.US, "%.2f", calculatedValue));
				}
				 if(radioSelected == R.id.radio1)
				{
					 double P = getValueOfEditText(vbox);
					 double d = getValueOfEditText(abox);
					 double g = getValueOfEditText(sbox);
					 
					 if(P == 0 || d == 0 || g == 0)
						{
							Toast.makeText(getApplicationContext(), "All Highlighted fields must be filled", Toast.LENGTH_SHORT).show();
							
							return;
						}
					 
					// h = P / (p·g). For example, P = 19600, p = 1000 and g = 9.8 give 2.00. The
					// zero check above keeps the divisor from being zero.
					double calculatedValue = (P /(d * g));
					ubox.setText(String.format(Locale.US, "%.2f", calculatedValue));
				}
				if(radioSelected == R.id.radio2)
				{
					double P = getValueOfEditText(vbox);
					double h = getValueOfEditText(ubox);
					double g = getValueOfEditText(sbox);
					
					if(P == 0 || h == 0 || g == 0)
					{
						Toast.makeText(getApplicationContext(), "All Highlighted fields must be filled", Toast.LENGTH_SHORT).show();
						
						return;
					}
					
					// For example, P = 19600, h = 2 and g = 9.8 give 1000.00.
					double calculatedValue = (P / (h * g));
					
					abox.setText(String.format(Locale.US, "%.2f", calculatedValue));
				}
				
				if(radioSelected == R.id.radio3)
				{
					double P = getValueOfEditText(vbox);
					double h = getValueOfEditText(ubox);
					double d = getValueOfEditText(abox);
					
					if(P == 0 || h == 0 || d == 0)
					{
						Toast.makeText(getApplicationContext(), "All Highlighted fields must be filled", Toast.LENGTH_SHORT).show();
						
						return;
					}
					// For example, P = 19600, h = 2 and p = 1000 give 9.80.
					double calculatedValue = (P / (h * d));
					sbox.setText(String.format(Locale.US, "%.2f", calculatedValue));
				}
	}
	
	/**
	 * An empty field maps to 0. Any other text that is not a number, such as a lone "-", maps to 0
	 * too.
	 */
	private double getValueOfEditText (EditText mEdit)
	{
		String valueOfText = mEdit.getText().toString();
				
		if(valueOfText.equals("")) 
		{
			return 0;
		} else {
			try {
				// Double.parseDouble trims surrounding whitespace and also accepts forms such as
				// "1e3".
				return Double.parseDouble(valueOfText);
			} catch (NumberFormatException e) {
				return 0;
			}
		}
				
		
		
	}
	
	@Override
	  public void onStart() {
	    super.onStart();
	    // Analytics start and stop are paired with onStart and onStop so each visible period is
	    // reported once.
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
			// Releases the ad view before the superclass teardown. The null check covers an
			// onCreate that failed before gView was assigned.
			if(gView != null)
			{
				gView.destroy();
			}
			
			super.onDestroy();
		}
}
