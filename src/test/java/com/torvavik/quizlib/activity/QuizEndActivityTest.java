/*
 * Checks the end-of-quiz screen. It shows the SCORE extra as a percentage and, when OK is pressed,
 * stores the trimmed name with that score and level in the high-score database. It then finishes
 * and opens HighscoreActivity with the same extras. The stored rows are read back through
 * HighScoreDataSource.
 */
package com.torvavik.quizlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.torvavik.quizlib.R;
import com.torvavik.quizlib.content.ELevel;
import com.torvavik.quizlib.db.HighScoreDataSource;
import com.torvavik.quizlib.db.HighScoreEntry;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizEndActivityTest {

    private static Intent endOfQuiz(ELevel level) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizEndActivity.class);
        intent.putExtra("LEVEL", level);
        return intent;
    }

    /** Enters the name, presses OK and returns what was stored for the level. */
    private static List<HighScoreEntry> finishWithName(QuizEndActivity end, String name) {
        ((EditText) end.findViewById(R.id.quiz_end_gui_name)).setText(name);
        end.findViewById(R.id.quiz_end_gui_btn_ok).performClick();
        HighScoreDataSource scores = new HighScoreDataSource(end);
        scores.open();
        // This always reads the middle level, so callers must end a middle-level quiz. Robolectric
        // gives each test a fresh database, so the list holds only the row this press stored.
        List<HighScoreEntry> stored = scores.getAllScores(ELevel.MIDDLE, "Actresses Quiz");
        scores.close();
        return stored;
    }

    @Test
    public void okStoresTheNameAndScoreAndOpensThatLevelsHighScores() {
        QuizEndActivity end = Robolectric.buildActivity(QuizEndActivity.class,
                endOfQuiz(ELevel.MIDDLE).putExtra("SCORE", 0.75)).setup().get();
        // A score of 0.75 is shown as the fraction times 100 with two decimals.
        assertEquals("75.00%", ((TextView) end.findViewById(R.id.quiz_end_gui_score)).getText().toString());

        // The leading and trailing spaces are trimmed before the name is stored.
        List<HighScoreEntry> stored = finishWithName(end, " Ann ");
        assertEquals(1, stored.size());
        assertEquals("Ann", stored.get(0).getName());
        assertEquals(0.75, stored.get(0).getScore(), 1e-9);
        assertTrue(end.isFinishing());
        Intent scores = shadowOf(end).getNextStartedActivity();
        assertEquals(HighscoreActivity.class.getName(), scores.getComponent().getClassName());
        assertEquals(ELevel.MIDDLE, scores.getSerializableExtra("LEVEL"));
        assertEquals(0.75, scores.getDoubleExtra("SCORE", -1), 1e-9);
        assertEquals("Ann", scores.getStringExtra("NAME"));
    }

    @Test
    public void aBlankNameIsStoredAsEmptyAndAMissingScoreIsRefused() {
        QuizEndActivity end = Robolectric.buildActivity(QuizEndActivity.class,
                endOfQuiz(ELevel.MIDDLE).putExtra("SCORE", 0.5)).setup().get();
        // A name made only of spaces trims to nothing and is stored as the placeholder <EMPTY>.
        assertEquals("<EMPTY>", finishWithName(end, "   ").get(0).getName());

        // With no SCORE extra, setup throws, so the screen has no default score.
        assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(QuizEndActivity.class, endOfQuiz(ELevel.MIDDLE)).setup());
    }
}
