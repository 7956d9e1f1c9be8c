/*
 * Plays QuizQuestionActivity on Robolectric's paused main looper, advancing fake time to drive the
 * ad before the first question, each question's countdown, and the timeout that moves to the next
 * question. The row helper finds the right answer by renaming the picture's resource from question
 * to answer and looking up that string, so it relies on that numbered naming. The tests cover
 * scoring, the hand-off to QuizEndActivity, the ad pausing the clock, clocks stopping when the
 * activity is left, and a replacement ad helper.
 */
package com.torvavik.quizlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pad.android.iappad.AdController;
import com.torvavik.quizlib.R;
import com.torvavik.quizlib.content.ELevel;
import com.torvavik.quizlib.content.PictureItemQuestionView;
import com.torvavik.quizlib.content.TextItemAnswerView;
import com.torvavik.quizlib.util.AdHelper;
import com.torvavik.quizlib.util.RandomAdHelper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QuizQuestionActivityTest {
    /**
     * The main looper runs posted work only when idled, so every step of time in these tests is
     * explicit.
     */
    private final ShadowLooper _looper = shadowOf(Looper.getMainLooper());

    private static ActivityController<QuizQuestionActivity> setUpQuiz(ELevel level) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizQuestionActivity.class);
        intent.putExtra("LEVEL", level);
        return Robolectric.buildActivity(QuizQuestionActivity.class, intent).setup();
    }

    static QuizQuestionActivity startQuiz(ELevel level) {
        return setUpQuiz(level).get();
    }

    private static String text(QuizQuestionActivity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    private static String progress(QuizQuestionActivity quiz) {
        return text(quiz, R.id.quiz_gui_quiz_progress);
    }

    /** The answer row that names the actress in the question's picture, or one that does not. */
    private static TextItemAnswerView row(QuizQuestionActivity quiz, boolean right) {
        ViewGroup questionLayout = quiz.findViewById(R.id.quiz_gui_questionlayout);
        PictureItemQuestionView picture = (PictureItemQuestionView) questionLayout.getChildAt(0);
        // For example, a picture from drawable question2 gives the name answer2, whose string is
        // the matching answer text.
        String answerName = quiz.getResources().getResourceEntryName(picture.getItem().getPictureSource())
                .replace("question", "answer");
        String answer = quiz.getString(quiz.getResources().getIdentifier(answerName, "string", quiz.getPackageName()));
        ListView list = quiz.findViewById(R.id.quiz_gui_answerList);
        // Easy questions show three answer rows, all laid out as children of the list.
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextItemAnswerView row = (TextItemAnswerView) list.getChildAt(i);
            // Comparing the equality result with right returns the first correct row when right is
            // true and the first wrong row otherwise.
            if (row.getItem().getText().equals(answer) == right) {
                return row;
            }
        }
        throw new AssertionError("no such row for " + answer);
    }

    private void pickAndConfirm(QuizQuestionActivity quiz, boolean right) {
        row(quiz, right).performClick();
        quiz.findViewById(R.id.quiz_gui_btn_ok).performClick();
        // Idling runs whatever the confirm click posted before the caller checks the screen.
        _looper.idle();
    }

    @Test
    public void aQuizPlayedToTheEndHandsItsScoreToTheEndScreen() {
        QuizQuestionActivity quiz = startQuiz(ELevel.EASY);
        // Waiting out the ad's display time lets question 1's countdown start.
        _looper.idleFor(Duration.ofMillis(AdController.DISPLAY_MILLIS));
        assertEquals("1 / 5", progress(quiz));
        assertEquals("100.00%", text(quiz, R.id.quiz_gui_score));
        assertEquals("Who is this actress?", text(quiz, R.id.quiz_gui_text_question));
        assertFalse(quiz.findViewById(R.id.quiz_gui_btn_ok).isEnabled());
        // A wrong pick is only a selection: it enables OK but is replaced by the right pick before
        // anything is confirmed.
        row(quiz, false).performClick();
        assertTrue(quiz.findViewById(R.id.quiz_gui_btn_ok).isEnabled());
        pickAndConfirm(quiz, true);

        assertEquals("2 / 5", progress(quiz));
        pickAndConfirm(quiz, false);
        assertEquals("50.00%", text(quiz, R.id.quiz_gui_score));
        // Easy questions last about 30 seconds, as the ad test below also shows.
        _looper.idleFor(Duration.ofSeconds(31)); // question 3 runs out of time with nothing picked
        assertEquals("4 / 5", progress(quiz));
        pickAndConfirm(quiz, true);
        pickAndConfirm(quiz, true);

        assertTrue(quiz.isFinishing());
        Intent end = shadowOf(quiz).getNextStartedActivity();
        assertEquals(QuizEndActivity.class.getName(), end.getComponent().getClassName());
        assertEquals(ELevel.EASY, end.getSerializableExtra("LEVEL"));
        // Three right out of five gives 0.6: questions 1, 4 and 5 were right, 2 was wrong and 3
        // timed out.
        assertEquals(0.6, end.getDoubleExtra("SCORE", -1), 1e-9);
    }

    @Test
    public void theAdPausesTheQuestionsCountdownUntilItCloses() {
        QuizQuestionActivity quiz = startQuiz(ELevel.EASY);
        ProgressBar bar = quiz.findViewById(R.id.quiz_gui_progressbar);
        int elapsed = bar.getProgress();
        _looper.idleFor(Duration.ofMillis(AdController.DISPLAY_MILLIS - 1000));
        // One second before the ad closes, the countdown has not moved.
        assertEquals(elapsed, bar.getProgress());
        _looper.idleFor(Duration.ofSeconds(3));
        // Of the three seconds, the first finishes the ad and two count on the clock, so progress
        // rises by 2000, one unit per millisecond.
        assertEquals(elapsed + 2000, bar.getProgress());
        _looper.idleFor(Duration.ofSeconds(27));
        assertEquals("1 / 5", progress(quiz));
        // Two plus 27 plus 2 seconds after the ad crosses the question's time, so the quiz moves
        // on.
        _looper.idleFor(Duration.ofSeconds(2));
        assertEquals("2 / 5", progress(quiz));
    }

    @Test
    public void aQuizLeftByBackOrRotationStopsItsClock() {
        ActivityController<QuizQuestionActivity> rotated = setUpQuiz(ELevel.EASY);
        QuizQuestionActivity beforeRotation = rotated.get();
        _looper.idleFor(Duration.ofMillis(AdController.DISPLAY_MILLIS));
        // recreate destroys the first instance the way a rotation does, and the old instance's
        // clock must stop so that beforeRotation stays on question 1.
        rotated.recreate();
        ActivityController<QuizQuestionActivity> backDuringAd = setUpQuiz(ELevel.EASY);
        backDuringAd.get().onBackPressed();
        backDuringAd.pause().stop().destroy();

        // Forty seconds is longer than a question's time, so any clock still running would have
        // advanced one of the old instances.
        _looper.idleFor(Duration.ofSeconds(40));
        assertEquals("1 / 5", progress(backDuringAd.get()));
        assertEquals("1 / 5", progress(beforeRotation));
    }

    @Test
    public void dummyAdLeavesTheQuestionItsFullTimeAndEndsItOnce() throws Exception {
        QuizQuestionActivity quiz = startQuiz(ELevel.EASY);
        _looper.idleFor(Duration.ofMillis(AdController.DISPLAY_MILLIS)); // the ad before question 1 closes
        // setNotif is static in AdHelper, so it keeps its value across instances in the test JVM
        // and is cleared before the new helper is built.
        Field notificationLoaded = AdHelper.class.getDeclaredField("setNotif");
        notificationLoaded.setAccessible(true);
        notificationLoaded.setBoolean(null, false); // as in a new process
        quiz._adHelper = new RandomAdHelper(quiz, "none", quiz);
        quiz._adShowQuestion = 1;

        quiz.findViewById(R.id.quiz_gui_btn_ok).performClick();
        // Question 2 is still showing after 29 seconds and has ended by 31, so the dummy ad took
        // none of its time, and the quiz reaching 3 rather than 4 shows it ended only once.
        _looper.idleFor(Duration.ofSeconds(29));
        assertEquals("2 / 5", progress(quiz));
        _looper.idleFor(Duration.ofSeconds(2));
        assertEquals("3 / 5", progress(quiz));
    }
}
