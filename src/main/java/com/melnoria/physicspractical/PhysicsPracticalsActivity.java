package com.melnoria.physicspractical;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Single free-text note screen backed by DbSolver: it loads the saved note, saves edits and clears
 * it.
 */
public class PhysicsPracticalsActivity extends Activity {
	private DbSolver databaseObject ;
	private EditText notes;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_physics_practicals);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		databaseObject = new DbSolver(PhysicsPracticalsActivity.this);
		String savedNote = databaseObject.getSavedNote();
		
		notes = (EditText)findViewById(R.id.summarynote);
		
		// getSavedNote must not return null, since equals is called on its result; an empty
		// string leaves the field blank.
		if(!savedNote.equals("")){
			notes.setText(savedNote);	
		}
		
		// button onclick
		
		Button savenote = (Button)findViewById(R.id.savenote);
		Button deletenote = (Button)findViewById(R.id.deletenote);
		
		savenote.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				String newnote = notes.getText().toString();
				// A true result from isTableNotEmpty("note") updates the stored row; otherwise
				// a new note is inserted. Only the insert path shows a success toast, and empty
				// text is never written on either path.
				if (databaseObject.isTableNotEmpty("note")){
					if(newnote.equals("")){
						Toast.makeText(getApplicationContext(), "Please make a note before saving", Toast.LENGTH_SHORT).show();
					}else{
						databaseObject.updateRowInTable(newnote);
					}
				}else{
					if(newnote.equals("")){
						Toast.makeText(getApplicationContext(), "Please make a note before saving", Toast.LENGTH_SHORT).show();
					}else{
						databaseObject.insertNewNote(newnote);
						Toast.makeText(getApplicationContext(), "Your note has been successfully saved", Toast.LENGTH_SHORT).show();
					}
				}
			}});
		
		deletenote.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Storage is cleared first and then the field, so the screen matches what is
				// stored.
				databaseObject.deleteAllRowInTable();
				notes.setText("");
				Toast.makeText(getApplicationContext(), "Note has been successfully deleted", Toast.LENGTH_SHORT).show();
			}});
		
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.physics_practicals, menu);
		return true;
	}

}
