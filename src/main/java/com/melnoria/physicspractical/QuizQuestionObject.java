/*
 * Holds one quiz question as three strings: the question text, its options joined by commas, and
 * the correct option's 1-based number as text, which QuizPageActivity renders as HTML, splits and
 * parses.
 */
package com.melnoria.physicspractical;

public class QuizQuestionObject {


	
	private String question;
	private String possibleanswers;
	private String correctanswers;

	
	public QuizQuestionObject(String ques, String possibeAnswer, String correctAns){
		
		question = ques;
		possibleanswers = possibeAnswer;
		correctanswers = correctAns;
		
	}
	
	public String getQuestion() {
		return question;
	}


	public void setQuestion(String questions) {
		question = questions;
	}


	public String getPossibleanswers() {
		return possibleanswers;
	}


	public void setPossibleanswers(String possibleanswer) {
		possibleanswers = possibleanswer;
	}


	public String getCorrectanswers() {
		return correctanswers;
	}


	public void setCorrectanswers(String correctanswer) {
		correctanswers = correctanswer;
	}


	
}
