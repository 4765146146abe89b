/*
 * Solves torque = rFsin0 for whichever one of the four quantities the checked radio button marks
 * as unknown, on a portrait screen with a banner ad and analytics tracking. Each radio button's
 * listener clears and disables its own box while it is checked and re-enables the box when it is
 * unchecked, so the unknown cannot be typed in. A click on the calculate button passes the checked
 * id to findAndCalculateSelectedValue. That method reads the other three boxes through
 * getValueOfEditText, shows a toast if any of them is zero, and otherwise writes the result into
 * the disabled box with two decimals.
 */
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

public class TorqueActivity extends Activity {
	
	/**
	 * The labels set in onCreate show that vbox holds T, ubox r, abox F and sbox sin0.
	 */
	private EditText vbox, ubox, abox, sbox;
	private RadioGroup radioGroup;
	/**
	 * radio0 to radio3 mark T, r, F and sin0 as the unknown, in that order.
	 */
	private RadioButton firstRadioButton, secondRadioButton, thirdRadioButton, fourthRadioButton;
	private AdView gView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_torque);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		TextView tview = (TextView)findViewById(R.id.textView1);
		tview.setText("Torque Solver");
		
		TextView setFText = (TextView)findViewById(R.id.imageView1);
		setFText.setText("Torque = rFsin0");
		
		TextView v = (TextView)findViewById(R.id.v);
		TextView u = (TextView)findViewById(R.id.u);
		TextView a = (TextView)findViewById(R.id.a);
		TextView s = (TextView)findViewById(R.id.s);
		
		v.setText("T = ");
		u.setText("r = ");
		a.setText("F = ");
		s.setText("sin0 = ");
		
		vbox = (EditText) findViewById(R.id.vbox);
		ubox = (EditText) findViewById(R.id.ubox);
		abox = (EditText) findViewById(R.id.abox);
		sbox = (EditText) findViewById(R.id.sbox);
		
		
		Button solverCalculateButton = (Button)findViewById(R.id.solvercalculatebutton);
		
		radioGroup = (RadioGroup)findViewById(R.id.radioGroup1);
		firstRadioButton = (RadioButton) findViewById(R.id.radio0);
		secondRadioButton = (RadioButton) findViewById(R.id.radio1);
		thirdRadioButton = (RadioButton) findViewById(R.id.radio2);
		fourthRadioButton = (RadioButton) findViewById(R.id.radio3);
		
		// Clearing the box when its button is checked drops any old value, so it cannot pass as
		// input. When another button takes over, this box is unchecked and becomes editable again.
		firstRadioButton.setOnCheckedChangeListener(new OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView,	boolean isChecked) {
				if(isChecked){
					vbox.setText("");
					vbox.setEnabled(false);
				}else{
					vbox.setEnabled(true);
				}
			}});
		
		secondRadioButton.setOnCheckedChangeListener(new OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView,	boolean isChecked) {
				if(isChecked){
					ubox.setText("");
					ubox.setEnabled(false);
				}else{
					ubox.setEnabled(true);
				}
			}});
		
		thirdRadioButton.setOnCheckedChangeListener(new OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton abutton, boolean isChecked) {
				if(isChecked){
					abox.setText("");
					abox.setEnabled(false);
				}else{
					abox.setEnabled(true);
				}
			}});
		
		fourthRadioButton.setOnCheckedChangeListener(new OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton sbutton, boolean isChecked) {
				if(isChecked){
					sbox.setText("");
					sbox.setEnabled(false);
				}else{
					sbox.setEnabled(true);
				}
			}});
		
		// The listeners fire only on a change, so a button the layout already checks at start
		// never reaches them. This call disables that button's box directly, but unlike the
		// listener it leaves the text in place.
		int radioS = radioGroup.getCheckedRadioButtonId();
		disableRadioButton(radioS);
		
		solverCalculateButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The id is read at click time. If no button is checked it is -1, no branch
				// matches and nothing happens.
				int radioSelected = radioGroup.getCheckedRadioButtonId();
				findAndCalculateSelectedValue(radioSelected);
			}
		});
		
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
	 * Only disables a box and never re-enables one; the listeners handle re-enabling on later
	 * changes.
	 */
	private void disableRadioButton(int radioSelected){
		if(radioSelected==R.id.radio0){
			vbox.setEnabled(false);
		}
		if(radioSelected==R.id.radio1){
			ubox.setEnabled(false);
		}
		if(radioSelected==R.id.radio2){
			abox.setEnabled(false);
		}
		if(radioSelected==R.id.radio3){
			sbox.setEnabled(false);
		}

	}
	
	/**
	 * Each branch matches one radio id, so at most one runs. An empty or unparseable box reads as
	 * 0, which means the zero check catches missing input. It also rejects a typed 0 and keeps the
	 * divisions in the r, F and sin0 branches from dividing by zero.
	 */
	private void findAndCalculateSelectedValue(int radioSelected){
		if(radioSelected==R.id.radio0){
			double u = getValueOfEditText(ubox);
			double a = getValueOfEditText(abox);
			double t = getValueOfEditText(sbox);
			if (u==0 || a==0 || t==0){
				Toast.makeText(getApplicationContext(), "All Highlighted fields must be filled", Toast.LENGTH_SHORT).show();
				}else{
					//Torque = rFSin0
					double vv = u * a * t;
					// Locale.US keeps '.' as the decimal mark, so Double.parseDouble can read this
					// value back if the box is used as input in a later solve.
					vbox.setText(String.format(Locale.US, "%.2f", vv));
				}
		}
		if(radioSelected==R.id.radio1){
			double v = getValueOfEditText(vbox);
			double a = getValueOfEditText(abox);
			double t = getValueOfEditText(sbox);
			if (v==0 || a==0 || t==0){
				Toast.makeText(getApplicationContext(), "All Highlighted fields must be filled", Toast.LENGTH_SHORT).show();
				}else{
					//r =  T/(F * Sin0)
					// With T = 6, F = 3 and sin0 = 0.5, r = 6 / 1.5 = 4.00.
					double uu = v / (a * t);
					ubox.setText(String.format(Locale.US, "%.2f", uu));
				}
		}
		if(radioSelected==R.id.radio2){
			double v = getValueOfEditText(vbox);
			double u = getValueOfEditText(ubox);
			double t = getValueOfEditText(sbox);
			if (v==0 || u==0 || t==0){
				Toast.makeText(getApplicationContext(), "All Highlighted fields must be filled", Toast.LENGTH_SHORT).show();
				}else{
					//F =  T/(r * Sin0)
					double aa = v / (u * t);
					abox.setText(String.format(Locale.US, "%.2f", aa));
				}
		}
		if(radioSelected==R.id.radio3){
			double v = getValueOfEditText(vbox);
			double u = getValueOfEditText(ubox);
			double a = getValueOfEditText(abox);
			if (v==0 || u==0 || a==0){
				Toast.makeText(getApplicationContext(), "All Highlighted fields must be filled", Toast.LENGTH_SHORT).show();
				}else{
					//Sin0 = T / (rF)
					double ss =  v / (u * a);
					sbox.setText(String.format(Locale.US, "%.2f", ss));
				}
		}
	}
	
	/**
	 * Returns 0 for empty text. Any other text goes to Double.parseDouble, and input it cannot
	 * parse, such as "-" or ".", returns 0 too.
	 */
	private double getValueOfEditText(EditText mEdit){
		double mValue;
		String textToTrim = mEdit.getText().toString();
		if(textToTrim.equals("")){
			mValue = 0;
		}else{
			try{
				mValue = Double.parseDouble(textToTrim);
			}catch(NumberFormatException e){
				mValue = 0;
			}
		}
		return mValue;
	}
	
	@Override
    public void onStart() {
        super.onStart();
        // This is paired with activityStop in onStop, so the tracker records the span while the
        // activity is visible.
        EasyTracker.getInstance(this).activityStart(this);
    }

	@Override
    public void onStop() {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
    }

	@Override
	public void onDestroy() {
	  // The null check covers an onDestroy that runs before onCreate has assigned gView.
	  if (gView != null) {
	    gView.destroy();
	  }
	  super.onDestroy();
	}
}
