/*
 * Runs a multiple-choice quiz for one subject: onCreate loads the subject's questions through
 * QuizExamCrud, shows the first one, and wires the Next and Previous buttons that move through
 * quizList. quizcounts holds the 1-based number of the question on screen and doubles as the
 * 0-based index of the next question. score keeps one 0 or 1 per answered question at index
 * quizcounts-1. Answering the last question totals score into a dialog, and onPause saves
 * quizcounts and the score digits to the default shared preferences.
 */
package com.melnoria.physicspractical;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class QuizPageActivity extends Activity {

	private TextView questionNumbering, mainQuestion;
	private RadioGroup radioGroup;
	private RadioButton firstRadioButton, secondRadioButton, thirdRadioButton, fourthRadioButton;
	/**
	 * The question currently on screen; the Next handler grades the selection against it before
	 * replacing it.
	 */
	private QuizQuestionObject quizObjectWrapper;
	private int catid;
	/**
	 * Stays 0; it only picks the first question in onCreate.
	 */
	private int quizcount;
	private int quizcounts;
	private QuizExamCrud quizCrud;
	private ArrayList<QuizQuestionObject> quizList;
	private int quizTotalCount;
	private ArrayList<Integer> score;
	
	/**
	 * Preference keys that onPause writes the question number and score string under.
	 */
	private String quizNumbers = "quizNumbers", quizScoreHolders = "quizScoreHolders";
	private AdView gView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz_page);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


		// catid selects which questions quizCrud loads and is passed on as courseId when a new
		// quiz is started.
		catid = AbatractLibrary.getIntExtra(this, "mathssolver");
		
		setTitle("Physics Quiz");
		
		questionNumbering = (TextView)findViewById(R.id.questionnumbering);
		mainQuestion = (TextView)findViewById(R.id.mainquestioncontent);
		radioGroup = (RadioGroup)findViewById(R.id.radioGroup1);
		firstRadioButton = (RadioButton)findViewById(R.id.radio0);
		secondRadioButton = (RadioButton)findViewById(R.id.radio1);
		thirdRadioButton = (RadioButton)findViewById(R.id.radio2);
		fourthRadioButton = (RadioButton)findViewById(R.id.radio3);
		quizcount=0;
		score = new ArrayList<Integer>();
		
		quizCrud = new QuizExamCrud(this);
		quizList = quizCrud.getAllQuizUnderSubjectId(catid);
	   
		quizTotalCount = quizList.size();
		
		// ensureCapacity only reserves room and the size stays 0, so entries must be added before
		// score.set can be used on them.
		score.ensureCapacity(quizTotalCount);
		
		if(quizList != null){

			quizObjectWrapper = quizList.get(quizcount);

			quizcounts = quizcount + 1;
			
			questionNumbering.setText("Question " + quizcounts + " of " + quizTotalCount);
			
			mainQuestion.setText(Html.fromHtml(quizObjectWrapper.getQuestion()));

			// The options string is split on commas and the four radio buttons read indices 0 to
			// 3, so each question needs at least four comma-separated options or these lines throw
			// ArrayIndexOutOfBoundsException.
			String [] answerOptions = convertStringToArray(quizObjectWrapper.getPossibleanswers());
			
			firstRadioButton.setText(Html.fromHtml(answerOptions[0]));
			secondRadioButton.setText(Html.fromHtml(answerOptions[1]));
			thirdRadioButton.setText(Html.fromHtml(answerOptions[2]));
			fourthRadioButton.setText(Html.fromHtml(answerOptions[3]));
			
			
			Button submitButton = (Button)findViewById(R.id.nextquiz);			
			Button previousButton = (Button)findViewById(R.id.previousquiz);
			
			previousButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				   System.out.println("check value counter "+score.size());
					// Steps back one: from question 3, quizcounts becomes 2 and index 1 is loaded,
					// which is the second question.
					quizcounts = quizcounts - 1;

					if(quizcounts > 0){
						quizObjectWrapper = quizList.get(quizcounts-1);
						
											
						if(quizcounts == 0){
                          quizcounts = 1;
						}
						
						questionNumbering.setText("Question " + quizcounts + " of " + quizTotalCount);
						
						mainQuestion.setText(Html.fromHtml(quizObjectWrapper.getQuestion()));

						String [] answerOptions = convertStringToArray(quizObjectWrapper.getPossibleanswers());
				
				         // Clears the selection so a choice made on another question is not left
				         // checked.
				         radioGroup.clearCheck();
						firstRadioButton.setText(Html.fromHtml(answerOptions[0]));
						secondRadioButton.setText(Html.fromHtml(answerOptions[1]));
						thirdRadioButton.setText(Html.fromHtml(answerOptions[2]));
						fourthRadioButton.setText(Html.fromHtml(answerOptions[3]));
					}else{
						// already on the first question
						quizcounts = 1;
					}
				}
			});
			
			submitButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					int radioSelected = radioGroup.getCheckedRadioButtonId();
					// answerChosen is 1 to 4 for the four buttons and 0 with nothing checked, and
					// correctAnswer must hold the 1-based option number as text.
					int answerChosen = getSelectedAnswer(radioSelected);
					String correctAnswer = quizObjectWrapper.getCorrectanswers();

					int realAnswer = Integer.parseInt(correctAnswer);
	
					if(radioGroup.getCheckedRadioButtonId() == View.NO_ID) {

						Toast.makeText(getApplicationContext(), "You must select one answer", Toast.LENGTH_SHORT).show();
						
					}else{
					
						// True only on the last question: with 5 questions, quizcounts 5 is
						// greater than 4, so the answer is scored and the result shown instead of
						// moving on.
						if(quizcounts > (quizTotalCount-1)){

							// record the answer to the last question before scoring
							int lastScore = (answerChosen == realAnswer) ? 1 : 0;
							// set replaces an earlier entry for the same question and add appends
							// when the slot is the next one, so answering a question again
							// replaces its entry rather than adding another.
							if(quizcounts-1 < score.size())
								score.set(quizcounts-1, lastScore);
							else
								score.add(quizcounts-1, lastScore);
							
							int totalScore = 0;
							
							// Counts the 1 entries, e.g. score [1,0,1,1,0] gives 3 out of 5.
							for(int i = 0; i < score.size(); i++){
								if(score.get(i) == 1)
								totalScore = totalScore + 1;
							}


							AlertDialog.Builder alertBox = new AlertDialog.Builder(QuizPageActivity.this);
	
							alertBox.setTitle("Your Quiz Score");
	
				        	String messagebox = "You scored a total of " + totalScore + " out of " +  quizTotalCount;
	
				        	alertBox.setMessage(messagebox);
			                alertBox.setIcon(R.drawable.chart);
	
			                alertBox.setPositiveButton("Start New Quiz",new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// With score emptied, any positive quizcounts exceeds its size
									// of 0, so quizcounts becomes 0 before MathsQuizActivity is
									// started.
									score.clear();
                                    
									if(quizcounts > score.size())
										quizcounts = score.size();

					                   Intent mIntent = new Intent(getApplicationContext(), MathsQuizActivity.class);
	
						               mIntent.putExtra("courseId", catid);
	
						               startActivity(mIntent);
	
								}
							});
	
			                alertBox.setNegativeButton("Continue", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
	
									dialog.dismiss();
								}
							});
	
							alertBox.show();
	
							// Returning keeps the last question on screen; Continue only closes
							// the dialog, so the user can resubmit or go back.
							return;
	
						}
	
						if(answerChosen == realAnswer){

							if(quizcounts == 0){
								quizcounts = 1;
							}
							
							// replace the score when a question is answered again
							if(quizcounts-1 < score.size())
								score.set(quizcounts-1, 1);
							else
								score.add(quizcounts-1, 1);
	
						}else{
							
							System.out.println("check value countering "+quizcounts);
							
							if(quizcounts == 0){
								quizcounts = 1;
							}
							
							if(quizcounts-1 < score.size())
								score.set(quizcounts-1, 0);
							else
								score.add(quizcounts-1, 0);
						}
	
						// Because quizcounts is 1-based, it already names the next question as a
						// 0-based index: on question 2, index 2 loads the third question, then
						// quizcounts becomes 3.
						quizObjectWrapper = quizList.get(quizcounts);

						quizcounts = quizcounts + 1;
						questionNumbering.setText("Question " + quizcounts + " of " + quizTotalCount);

						mainQuestion.setText(Html.fromHtml(quizObjectWrapper.getQuestion()));

						String [] answerOptions = convertStringToArray(quizObjectWrapper.getPossibleanswers());						
	
						radioGroup.clearCheck();
						
						firstRadioButton.setText(Html.fromHtml(answerOptions[0]));
						secondRadioButton.setText(Html.fromHtml(answerOptions[1]));
						thirdRadioButton.setText(Html.fromHtml(answerOptions[2]));
						fourthRadioButton.setText(Html.fromHtml(answerOptions[3]));
						
					}				
				}
			});
			
			

			gView = (AdView) this.findViewById(R.id.adgview);
	    	AdRequest adRequest = new AdRequest.Builder().build();
			gView.loadAd(adRequest);

		}
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.quiz_page, menu);
		return true;
	}
	
	/**
	 * String.split treats the comma as a regular expression and drops trailing empty parts; a null
	 * string throws NullPointerException.
	 */
	public String[] convertStringToArray(String mstring){
		return mstring.split(",");		
	}

	/**
	 * Maps the checked radio id to a 1-based option number, returning 0 for View.NO_ID or any
	 * other id.
	 */
	private int getSelectedAnswer(int radioSelected) {
		
		int answerSelected = 0;
		
		if(radioSelected == R.id.radio0)
			answerSelected = 1;
		if(radioSelected == R.id.radio1)
			answerSelected = 2;	
		if(radioSelected == R.id.radio2)
			answerSelected = 3;		
		if(radioSelected == R.id.radio3)
			answerSelected = 4;
		
		return answerSelected;
	}
	
	
	@Override
	protected void onPause() {

		super.onPause();

		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = preferences.edit();

		editor.putInt(quizNumbers, quizcounts );
		editor.putString(quizScoreHolders, convertScoreToString());

		editor.commit();

	}

	/**
	 * Joins the entries with no separator, e.g. [1,0,1] becomes "101"; an empty score gives an
	 * empty string.
	 */
	private String convertScoreToString() {
		
		String myScore = "";
		
		for(int i = 0; i < score.size(); i++){
			myScore = myScore + score.get(i);
		}
		
		return myScore;
		
	}

	@Override
	  public void onStart() {
	    super.onStart();
	    // Pairs with activityStop in onStop so analytics records the time this screen is visible.
	    EasyTracker.getInstance(this).activityStart(this);
	  }

	  @Override
	  public void onStop() {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	  }
	  
		@Override
		public void onDestroy() {

			// The ad view is released before super.onDestroy; it stays null if onCreate never
			// reached its assignment.
			if(gView != null){
				gView.destroy();
			}

		    super.onDestroy();
		}
		
}
