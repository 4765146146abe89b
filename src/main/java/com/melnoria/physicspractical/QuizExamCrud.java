/*
 * Reads quiz questions and quiz names from the table quizunderexamquestion through a database
 * handle held in a static field shared by every instance. Only the one-argument constructor opens
 * that handle through getDb. It must therefore run before getQuizExamNameById,
 * getAllQuizUnderSubjectId or deleteAllRows; until then db is null and those calls throw
 * NullPointerException.
 */
package com.melnoria.physicspractical;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class QuizExamCrud extends DatabaseUltity {

	private final static String TABLE_NAME = "quizunderexamquestion";
	/**
	 * Static, so each construction overwrites the context, and the one-argument form also the
	 * handle, for all instances.
	 */
	private static Context mContext;
	private static SQLiteDatabase db;
	private String quizexamname;
	
	public QuizExamCrud(Context context){
		mContext = context;
		db = getDb(mContext);
	}
	
	public QuizExamCrud(Context context, String quizexamname){
		this.quizexamname = quizexamname;
		mContext = context;
	}
	
	public String getQuizexamname() {
		return quizexamname;
	}

	public void setQuizexamname(String quizexamname) {
		this.quizexamname = quizexamname;
	}
	public static String getQuizExamNameById(int id) {

		String quizexamname = null;
		String sAll = "Select * from " +TABLE_NAME +" where _id = " +id;
		
		// The id is an int and goes straight into the SQL text. No matching row leaves the
		// returned name null.
		Cursor miCursor = db.rawQuery(sAll, null);
		
		if( miCursor.moveToFirst() ){
			quizexamname = miCursor.getString(miCursor.getColumnIndexOrThrow("quizname"));
		}
		miCursor.close();
		
		return quizexamname;
	}
	
	
	public ArrayList<QuizQuestionObject> getAllQuizUnderSubjectId(int catId) {

		ArrayList<QuizQuestionObject> questionList = new ArrayList<QuizQuestionObject>();
		
		// RANDOM() with LIMIT 20 returns up to 20 matching rows in a new random order on each
		// call. Fewer matches give a shorter list, and none gives an empty one.
		String sAll = "Select * from " +TABLE_NAME +" where categories_id = " +catId+" ORDER BY RANDOM() LIMIT 20";
		
		Cursor miCursor = db.rawQuery(sAll, null);
		
		if( miCursor.moveToFirst() ){
			do{
				String question = miCursor.getString(miCursor.getColumnIndexOrThrow("question"));
				String pAnswers = miCursor.getString(miCursor.getColumnIndexOrThrow("possibleanswers"));
				String cAnswers = miCursor.getString(miCursor.getColumnIndexOrThrow("correctanswers"));
				
				QuizQuestionObject mDetails = 
						new QuizQuestionObject(question, pAnswers,cAnswers);
				
				questionList.add(mDetails);
				
			}while( miCursor.moveToNext() );
		}
		miCursor.close();
		
		return questionList;
	}
	
	@Override
	public void insertRowInDatabase() {
		
	}

	@Override
	public void updateRowInDatabase() {
		
	}

	public void deleteAllRows() {
		// No WHERE clause, so every row of the table is removed.
		String deleteSQL = "DELETE FROM "+TABLE_NAME;
		
		db.execSQL(deleteSQL);
		
	}
	

}
