/*
 * Solves P = mv for whichever of momentum, mass or velocity the user selects, reusing the
 * activity_force_solver layout and relabelling its texts. Checking a radio button clears and
 * disables its field, marking the unknown, and unchecking it enables the field again. Calculate
 * passes the checked button's id to findAndCalculateSelectedValue. That method reads the two other
 * fields through getValueOfEditText, rejects zeros, and writes the product or quotient with two
 * decimals into the disabled field. The ad banner is loaded in onCreate and destroyed in
 * onDestroy, and EasyTracker calls track onStart and onStop.
 */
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

public class MomentumSolverActivity extends Activity {
	
	/**
	 * The label comments in onCreate give the meaning of each box. They are fields because
	 * listeners and helpers read them after onCreate.
	 */
	private EditText vbox, ubox, abox;
	private RadioGroup radioGroup;
	private RadioButton firstRadioButton, secondRadioButton, thirdRadioButton;
	private AdView gView;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_force_solver);
		
		//Forcing Portrait orientation
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				
		//Initializing screen components
		TextView title_text = (TextView) findViewById(R.id.textView1);
		TextView title_image = (TextView) findViewById(R.id.imageView1);
				
		//Filling resources to into GUI Elements
		title_text.setText("Momentum Solver");
		title_image.setText("P = mv");
				
		TextView variable1 = (TextView) findViewById(R.id.v);
		TextView variable2 = (TextView) findViewById(R.id.u);
		TextView variable3 = (TextView) findViewById(R.id.a);
				
		variable1.setText("P = ");
		variable2.setText("m = ");
		variable3.setText("v = ");
		
		vbox = (EditText) findViewById(R.id.vbox);            //Momentum field
		ubox = (EditText) findViewById(R.id.ubox);          //Mass field
		abox = (EditText) findViewById(R.id.abox);           //Velocity field
		
		Button calculateBtn = (Button) findViewById(R.id.solvercalculatebutton);
		radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
		
		firstRadioButton = (RadioButton) findViewById(R.id.radio0);
		secondRadioButton = (RadioButton) findViewById(R.id.radio1);
		thirdRadioButton = (RadioButton) findViewById(R.id.radio2);
		
		// Because the group unchecks the old button, its listener receives false and enables its
		// field again, so only the checked button's field stays disabled.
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
				// The id is read at click time, so a choice changed after onCreate is honoured; -1
				// matches no branch.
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
		getMenuInflater().inflate(R.menu.force_solver, menu);
		// Returning true lets the inflated menu be displayed.
		return true;
	}
	
	/**
	 * The listeners were attached after the layout had already checked its default button, so they
	 * missed that first check. This call disables the default's field once. An unmatched id
	 * disables nothing.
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
	}
	
	/**
	 * Each branch is an independent if that fills only its own field. A zero in either input is
	 * rejected as unfilled, which also rules out dividing by zero. Negative inputs pass through
	 * unchanged.
	 */
	private void findAndCalculateSelectedValue(int rbid)
	{
		double value1, value2, result;
		
		if(rbid == R.id.radio0)
		{
			//P = mv
			value1 = getValueOfEditText(ubox);
			value2 = getValueOfEditText(abox);
			if(value1 == 0 || value2 == 0)
			{
				// The method returns without writing, so any earlier result stays in place.
				Toast.makeText(getApplicationContext(), "All Highlighted fields must be filled", Toast.LENGTH_SHORT).show();
				return;
			}
			result = value1 * value2;
			
			// Example: m = 2 and v = 3 give 6.00, always with a point, so it reads back as input.
			vbox.setText(String.format(Locale.US, "%.2f", result));
		}
		if(rbid == R.id.radio1)
		{
			//P/v = m
			value1 = getValueOfEditText(vbox);
			value2 = getValueOfEditText(abox);
			if(value1 == 0 || value2 == 0)
			{
				Toast.makeText(getApplicationContext(), "All Highlighted fields must be filled", Toast.LENGTH_SHORT).show();
				return;
			}
			// Example: P = 6 and v = 3 give m = 2.00.
			result = value1 / value2;
			
			ubox.setText(String.format(Locale.US, "%.2f", result));
		}
		if(rbid == R.id.radio2)
		{
			//P/m = v
			value1 = getValueOfEditText(vbox);
			value2 = getValueOfEditText(ubox);
			if(value1 == 0 || value2 == 0)
			{
				Toast.makeText(getApplicationContext(), "All Highlighted fields must be filled", Toast.LENGTH_SHORT).show();
				return;
			}
			// Example: P = 6 and m = 2 give v = 3.00.
			result = value1 / value2;
			
			abox.setText(String.format(Locale.US, "%.2f", result));
		}
		
	}
	
	/**
	 * Empty text yields 0, meaning "not filled". Non-numeric text, such as a lone "-", yields 0
	 * too.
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
		// Starts EasyTracker tracking for this screen; it is ended by activityStop in onStop.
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
			// The ad view is destroyed before super.onDestroy. The null check covers an onCreate
			// that stopped before the lookup.
			gView.destroy();
		}
		
		super.onDestroy();
	}
}
