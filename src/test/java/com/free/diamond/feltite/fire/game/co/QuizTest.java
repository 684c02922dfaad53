/*
 * Plays Quiz through its answer buttons. A right answer shows CORRECT!! and the Next button, and
 * ten of them end the quiz and open Refer. A wrong answer hides Next and offers a restart at
 * question 1.
 */
package com.free.diamond.feltite.fire.game.co;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class QuizTest extends AppTestBase {

    private static Button answer(Quiz quiz, boolean right) {
        for (Button button : new Button[] {quiz.ans1, quiz.ans2, quiz.ans3, quiz.ans4}) {
            // ans holds the right answer's text. right picks the first button matching it, and
            // false picks the first button that differs.
            if (quiz.ans.contentEquals(button.getText()) == right) {
                return button;
            }
        }
        throw new AssertionError("no " + right + " answer among the buttons");
    }

    @Test
    public void rightAnswersLeadToTheEndAndTheGiveaway() {
        Quiz quiz = start(Quiz.class);
        for (int question = 1; question <= 10; question++) {
            assertEquals(question, quiz.numQ);
            // performClick is used without idle, since the verdict text is set at once.
            answer(quiz, true).performClick();
            assertEquals("CORRECT!!", quiz.ansInt.getText().toString());
            assertShown(true, quiz.btnNext);
            click(quiz, "Next");
        }
        assertEquals("Quiz Finish", ShadowToast.getTextOfLatestToast());
        // The tenth Next shows the toast, starts Refer and finishes Quiz.
        assertOpened(Refer.class, quiz);
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void wrongAnswerRestartsAtTheFirstQuestion() {
        Quiz quiz = start(Quiz.class);
        String first = quiz.intQuestion.getText().toString();
        answer(quiz, true).performClick();
        click(quiz, "Next");
        answer(quiz, false).performClick();
        assertEquals("Sorry, that's not it.", quiz.ansInt.getText().toString());
        assertShown(false, quiz.btnNext);
        // Again returns to question 1, with the same question text as at start.
        click(quiz, "Again");
        assertEquals(1, quiz.numQ);
        assertEquals(first, quiz.intQuestion.getText().toString());
        assertTrue(quiz.ans1.isEnabled());
    }

    @Test
    public void backOpensHome() {
        Quiz quiz = start(Quiz.class);
        quiz.onBackPressed();
        assertOpened(Home.class, quiz);
    }
}
