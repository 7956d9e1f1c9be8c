/*
 * Checks the start screen. The title is broken into one word per line and its text size is shrunk
 * from 80sp until the longest word fits the view, and each button starts the right next screen.
 * Native graphics mode gives real text measurement, which the fitting check needs.
 */
package com.torvavik.quizlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.torvavik.quizlib.R;
import com.torvavik.quizlib.content.ELevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuizStartActivityTest {

    @Test
    public void theTitleIsSetOneWordALineAndShrunkUntilItsLongestWordFits() {
        QuizStartActivity start = Robolectric.buildActivity(QuizStartActivity.class).setup().get();
        // Idling the main looper lets any posted layout and fitting finish before the title is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = start.findViewById(R.id.start_quiz_txtquiz);
        // A newline also follows the last word.
        assertEquals("Actresses\nQuiz\n", title.getText().toString());
        // This is 80sp in pixels: 80 times the display's scaledDensity.
        float startSize = 80 * start.getResources().getDisplayMetrics().scaledDensity;
        assertTrue(title.getTextSize() < startSize);
        assertTrue(title.getPaint().measureText("Actresses") <= title.getMeasuredWidth());
        // The first level button and the highscores button must end up the same height.
        assertEquals(start.findViewById(R.id.start_quiz_btn_easy).getHeight(),
                start.findViewById(R.id.start_quiz_btn_highscores).getHeight());
    }

    @Test
    public void eachLevelButtonStartsAQuizOfItsLevelAndHighscoresOpensTheScores() {
        QuizStartActivity start = Robolectric.buildActivity(QuizStartActivity.class).setup().get();
        int[] buttons = {R.id.start_quiz_btn_easy, R.id.start_quiz_btn_middle, R.id.start_quiz_btn_hard};
        ELevel[] levels = {ELevel.EASY, ELevel.MIDDLE, ELevel.HARD};
        for (int i = 0; i < buttons.length; i++) {
            start.findViewById(buttons[i]).performClick();
            Intent quiz = shadowOf(start).getNextStartedActivity();
            assertEquals(QuizQuestionActivity.class.getName(), quiz.getComponent().getClassName());
            assertEquals(levels[i], quiz.getSerializableExtra("LEVEL"));
        }
        start.findViewById(R.id.start_quiz_btn_highscores).performClick();
        Intent scores = shadowOf(start).getNextStartedActivity();
        assertEquals(HighscoreActivity.class.getName(), scores.getComponent().getClassName());
        // With no LEVEL extra, HighscoreActivity opens on its default level.
        assertFalse(scores.hasExtra("LEVEL"));
        // The start screen stays open beneath the quiz and score screens.
        assertFalse(start.isFinishing());
    }
}
