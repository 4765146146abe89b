package com.melnoria.physicspractical;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

/**
 * Solves V = U*U + 2*A*S for one of four quantities. The V field holds that whole sum, so U = 2, A
 * = 3 and S = 4 give V = 28.00.
 */
public class MotionSolverActivity extends Activity 
{
	private EditText vbox, ubox, abox, sbox;
	private RadioGroup radioGroup;
	private RadioButton firstRadioButton, secondRadioButton, thirdRadioButton, fourthRadioButton;
	private AdView gView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_motion_solver);
		
		//Forcing Portrait orientation
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		vbox = (EditText) findViewById(R.id.vbox);            //velocity field.
		ubox = (EditText) findViewById(R.id.ubox);          //initial velocity field
		abox = (EditText) findViewById(R.id.abox);           //Acceleartion field
        sbox = (EditText) findViewById(R.id.sbox);           //Distance field
		
		Button calculateBtn = (Button) findViewById(R.id.solvercalculatebutton);
		radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
		
		firstRadioButton = (RadioButton) findViewById(R.id.radio0);
		secondRadioButton = (RadioButton) findViewById(R.id.radio1);
		thirdRadioButton = (RadioButton) findViewById(R.id.radio2);
        fourthRadioButton = (RadioButton) findViewById(R.id.radio3);
		
		// Checking a button clears and disables its field so it only holds the computed answer.
		// Unchecking re-enables it.
		firstRadioButton.setOnCheckedChangeListener(new OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
			{
				if(isChecked)
				{
					vbox.setText("");
					vbox.setEnabled(false);
				} else
				{
					vbox.setEnabled(true);
				}
			}
		});
		
		secondRadioButton.setOnCheckedChangeListener(new OnCheckedChangeListener()
		{			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
			{
				if(isChecked)
				{
					ubox.setText("");
					ubox.setEnabled(false);
				} else
				{
					ubox.setEnabled(true);
				}
			}
		});
		
		thirdRadioButton.setOnCheckedChangeListener(new OnCheckedChangeListener()
		{			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
			{
				if(isChecked)
				{
					abox.setText("");
					abox.setEnabled(false);
				} else
				{
					abox.setEnabled(true);
				}
			}
		});
        
        fourthRadioButton.setOnCheckedChangeListener(new OnCheckedChangeListener()
		{			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
			{
				if(isChecked)
				{
					sbox.setText("");
					sbox.setEnabled(false);
				} else
				{
					sbox.setEnabled(true);
				}
			}
		});
		
		//Getting the id of default radio button
		int initialCheckedID = radioGroup.getCheckedRadioButtonId();
		
		//Disabling the default radio button
		disableRadioButton(initialCheckedID);
        
        //Calculation of data based on the user value
        calculateBtn.setOnClickListener(new View.OnClickListener() 
        {		
			@Override
			public void onClick(View arg0) 
			{
				int selectedID = radioGroup.getCheckedRadioButtonId();
				findAndCalculateSelectedValue(selectedID);
			}
		});
		
		//Admob integration
        gView = (AdView) findViewById(R.id.adgview);
        AdRequest adRequest = new AdRequest.Builder().build();
        gView.loadAd(adRequest);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.motion_solver, menu);
		return true;
	}
	
	/**
	 * Handles the button checked in the layout. It was checked before any listener was attached,
	 * so no listener disabled its field.
	 */
	private void disableRadioButton(int rbid)
	{
		if(rbid == R.id.radio0)
		{
			vbox.setEnabled(false);
		}
		if(rbid == R.id.radio1)
		{
			ubox.setEnabled(false);
		}
		if(rbid == R.id.radio2)
		{
			abox.setEnabled(false);
		}
        if(rbid == R.id.radio3)
		{
			sbox.setEnabled(false);
		}
	}
	
	/**
	 * Each branch needs the other three fields. An ID outside radio0 to radio3, such as -1,
	 * changes nothing.
	 */
	private void findAndCalculateSelectedValue(int rbid)
	{
		double value1, value2, value3, result;
        
        if(rbid == R.id.radio0)
		{
			//V = (U * U) + (2 * A * S).
			value1 = getValueOfEditText(ubox);
			value2 = getValueOfEditText(abox);
            value3 = getValueOfEditText(sbox);
			// All three inputs must be nonzero, so a real zero, such as starting from rest with U
			// = 0, is rejected like an empty field.
			if(value1 == 0 || value2 == 0 || value3 == 0)
			{
				Toast.makeText(getApplicationContext(), "All Highlighted fields must be filled", Toast.LENGTH_SHORT).show();
				return;
			}
            
            //Calculation V = (U * U) + (2 * A * S).
            result = (value1 * value1) + (2.0 * value2 * value3);
			
			// Example: U = 2, A = 3 and S = 4 give 4 + 24 = 28.00, always with a point, so it
			// reads back as input.
			vbox.setText(String.format(Locale.US, "%.2f", result));
		}
		if(rbid == R.id.radio1)
		{
			//V - (2 * A * S) = U * U. U = sqrt(V - (2*A*S)).
			value1 = getValueOfEditText(vbox);
			value2 = getValueOfEditText(abox);
            value3 = getValueOfEditText(sbox);
			if(value1 == 0 || value2 == 0 || value3 == 0)
			{
				Toast.makeText(getApplicationContext(), "All Highlighted fields must be filled", Toast.LENGTH_SHORT).show();
				return;
			}
            
            // Example: V = 28, A = 3 and S = 4 give the root of 28 - 24 = 4. Only the non-negative
            // root is returned, here 2.00. If V is below 2*A*S, the argument is negative and
            // Math.sqrt returns NaN, which is written as text.
            result = Math.sqrt(value1 - (2.0 * value2 * value3));
			
			ubox.setText(String.format(Locale.US, "%.2f", result));
		}
		if(rbid == R.id.radio2)
		{
			//(V - (U * U)) / (2*S) = A.
			value1 = getValueOfEditText(vbox);
			value2 = getValueOfEditText(ubox);
            value3 = getValueOfEditText(sbox);
			if(value1 == 0 || value2 == 0 || value3 == 0)
			{
				Toast.makeText(getApplicationContext(), "All Highlighted fields must be filled", Toast.LENGTH_SHORT).show();
				return;
			}
            
            // Example: V = 28, U = 2 and S = 4 give (28 - 4) / 8 = 3.00. The zero check keeps S,
            // the divisor, nonzero.
            result = (value1 - (value2 * value2)) / (2.0 * value3);
			
			abox.setText(String.format(Locale.US, "%.2f", result));
		}
        
        if(rbid == R.id.radio3)
		{
			//(V - (U * U)) / (2*A) = S.
			value1 = getValueOfEditText(vbox);
			value2 = getValueOfEditText(ubox);
            value3 = getValueOfEditText(abox);
			if(value1 == 0 || value2 == 0 || value3 == 0)
			{
				Toast.makeText(getApplicationContext(), "All Highlighted fields must be filled", Toast.LENGTH_SHORT).show();
				return;
			}
            
            // Here value3 comes from abox, so the divisor is 2*A. Example: V = 28, U = 2 and A = 3
            // give 24 / 6 = 4.00.
            result = (value1 - (value2 * value2)) / (2.0 * value3);
			
			sbox.setText(String.format(Locale.US, "%.2f", result));
		}
		
	}
	
	/**
	 * Empty text yields 0, which callers read as unfilled. Unreadable text, such as a lone "-",
	 * yields 0 too.
	 */
	private double getValueOfEditText(EditText mEdit)
	{
		String s;
		double value = 0;
		
		s = mEdit.getText().toString();
		if(s.equals(""))
		{
			value = 0;        		
		} else
		{
			try
			{
				value = Double.parseDouble(s);
			} catch(NumberFormatException e)
			{
				value = 0;
			}
		}
		
		return value;		
	}
	
	@Override
	public void onStart() 
	{
		super.onStart();
		// Paired with activityStop in onStop so analytics records each visible session.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() 
	{
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
	@Override
	public void onDestroy() 
	{
		//Destroying AdView
		if(gView != null)
		{
			// The null check covers the case where onCreate did not reach the AdView lookup.
			gView.destroy();
		}
		
		super.onDestroy();
	}	
}
