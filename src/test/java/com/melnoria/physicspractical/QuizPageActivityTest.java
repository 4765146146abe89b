/*
 * Runs the quiz reached from the dashboard. It answers each question right or wrong on purpose, by
 * looking up the stored right answer for the question shown. It then checks the paging, the final
 * score dialog and the return to the quiz start screen. The other tests check that Next without a
 * choice keeps the question, and the lookup of a quiz name by id.
 */
package com.melnoria.physicspractical;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizPageActivityTest extends Screens {

	/**
	 * Option index 0 to 3 stands for answer numbers 1 to 4.
	 */
	private static final int[] OPTIONS = { R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3 };

	private QuizPageActivity quiz() {
		MathsQuizActivity quizStart = tapThrough(dashboard(), R.id.quiztest, MathsQuizActivity.class);
		return tapThrough(quizStart, R.id.mathsquizbutton, QuizPageActivity.class);
	}

	private static String shown(QuizPageActivity quiz, int id) {
		return ((TextView) quiz.findViewById(id)).getText().toString();
	}

	/** The right option's number (1 to 4) of the question on screen, read from its row. */
	private static int rightAnswer(QuizPageActivity quiz) {
		// The first row whose question equals the text on screen gives the answer, so question
		// texts are expected to be distinct.
		Cursor row = DatabaseUltity.getDb(quiz).rawQuery("select correctanswers from quizunderexamquestion where question = ?",
				new String[] { shown(quiz, R.id.mainquestioncontent) });
		row.moveToFirst();
		int answer = Integer.parseInt(row.getString(0));
		row.close();
		return answer;
	}

	@Test
	public void wholeQuizScoresTheRightAnswers() {
		QuizPageActivity quiz = quiz();
		RadioGroup options = (RadioGroup) quiz.findViewById(R.id.radioGroup1);
		assertEquals("Question 1 of 4", shown(quiz, R.id.questionnumbering));
		String first = shown(quiz, R.id.mainquestioncontent);

		// answer % 4 picks the option after the right one, and wraps 4 round to radio0. For
		// example, right answer 2 checks OPTIONS[2], which is option 3, a wrong pick.
		options.check(OPTIONS[rightAnswer(quiz) % 4]);
		quiz.findViewById(R.id.nextquiz).performClick();
		assertEquals("Question 2 of 4", shown(quiz, R.id.questionnumbering));
		quiz.findViewById(R.id.previousquiz).performClick();
		assertEquals("Question 1 of 4", shown(quiz, R.id.questionnumbering));
		assertEquals(first, shown(quiz, R.id.mainquestioncontent));

		// Right, wrong, right, right: the first answer is given again, now right.
		boolean[] right = { true, false, true, true };
		for (int i = 0; i < 4; i++) {
			assertEquals("Question " + (i + 1) + " of 4", shown(quiz, R.id.questionnumbering));
			int answer = rightAnswer(quiz);
			// A right pick uses answer - 1: answer 3 checks OPTIONS[2].
			options.check(OPTIONS[right[i] ? answer - 1 : answer % 4]);
			quiz.findViewById(R.id.nextquiz).performClick();
		}
		AlertDialog score = ShadowAlertDialog.getLatestAlertDialog();
		// 3 of 4 shows that the earlier wrong pick for question 1 was replaced by the later right
		// one, not counted as well.
		assertEquals("You scored a total of 3 out of 4", shadowOf(score).getMessage().toString());

		score.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idled so the screen change started by the dialog button is recorded before next reads
		// it.
		shadowOf(Looper.getMainLooper()).idle();
		// Closing the score must lead back to the quiz start screen, with courseId 0.
		assertEquals(0, next(quiz, MathsQuizActivity.class).getIntent().getIntExtra("courseId", -1));
	}

	@Test
	public void nextWithNothingCheckedKeepsTheQuestion() {
		QuizPageActivity quiz = quiz();
		String question = shown(quiz, R.id.mainquestioncontent);
		quiz.findViewById(R.id.nextquiz).performClick();
		assertEquals("You must select one answer", ShadowToast.getTextOfLatestToast());
		// Without a choice, Next must show the toast and stay on question 1 with the same text.
		assertEquals("Question 1 of 4", shown(quiz, R.id.questionnumbering));
		assertEquals(question, shown(quiz, R.id.mainquestioncontent));
	}

	@Test
	public void quizNameIsFoundById() {
		// The static lookup is called only after an instance has been built with the quiz screen.
		// Id 1 must give "Physics Quiz".
		new QuizExamCrud(quiz());
		assertEquals("Physics Quiz", QuizExamCrud.getQuizExamNameById(1));
	}
}
