/*
 * Drives HighscoreActivity under Robolectric, writing scores through HighScoreDataSource before
 * the activity starts and then checking the list, the level caption, the arrows and the OK button.
 * It covers two ways in: arriving after a quiz with LEVEL, SCORE and NAME extras, and arriving
 * from the start screen with no extras.
 */
package com.torvavik.quizlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torvavik.quizlib.R;
import com.torvavik.quizlib.content.ELevel;
import com.torvavik.quizlib.db.HighScoreDataSource;
import com.torvavik.quizlib.db.HighScoreEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HighscoreActivityTest {

    /**
     * Builds the intent QuizEndActivity sends, with the easy level, a score of 0.5 and a player
     * name.
     */
    private static Intent afterQuiz() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HighscoreActivity.class);
        intent.putExtra("LEVEL", ELevel.EASY);
        intent.putExtra("SCORE", 0.5);
        intent.putExtra("NAME", "Ann");
        return intent;
    }

    private static String level(HighscoreActivity scores) {
        return ((TextView) scores.findViewById(R.id.highscore_gui_level)).getText().toString();
    }

    @Test
    public void listsTenRowsOfTheLevelBestFirstAndTheArrowsWrapThroughTheLevels() {
        HighScoreDataSource data = new HighScoreDataSource(RuntimeEnvironment.getApplication());
        data.open();
        data.createHighScore("Actresses Quiz", "Ann", ELevel.EASY, 0.5);
        data.createHighScore("Actresses Quiz", "Bea", ELevel.EASY, 0.8);
        data.createHighScore("Actresses Quiz", "Cid", ELevel.MIDDLE, 0.9);
        data.close();

        HighscoreActivity scores = Robolectric.buildActivity(HighscoreActivity.class, afterQuiz()).setup().get();
        assertEquals("Easy", level(scores));
        ListAdapter rows = ((ListView) scores.findViewById(R.id.highscore_gui_list)).getAdapter();
        // The list has ten rows even though only two easy scores were stored.
        assertEquals(10, rows.getCount());
        assertEquals("Bea", ((HighScoreEntry) rows.getItem(0)).getName());
        assertEquals("Ann", ((HighScoreEntry) rows.getItem(1)).getName());
        // Each row's score must be no higher than the row above it, so the list is descending all
        // the way down, extra rows included.
        for (int i = 1; i < rows.getCount(); i++) {
            assertTrue(((HighScoreEntry) rows.getItem(i - 1)).getScore() >= ((HighScoreEntry) rows.getItem(i)).getScore());
        }

        // In the cycle Easy, Middle, Hard, right steps from Easy back to Hard by wrapping, and the
        // two lefts then go from Hard to Easy and from Easy to Middle.
        scores.findViewById(R.id.highscore_gui_button_right).performClick();
        assertEquals("Hard", level(scores));
        scores.findViewById(R.id.highscore_gui_button_left).performClick();
        scores.findViewById(R.id.highscore_gui_button_left).performClick();
        assertEquals("Middle", level(scores));
        // The adapter is read again after the level change, and the single middle score stored
        // above now heads the list.
        rows = ((ListView) scores.findViewById(R.id.highscore_gui_list)).getAdapter();
        assertEquals("Cid", ((HighScoreEntry) rows.getItem(0)).getName());
    }

    @Test
    public void okAfterAQuizOpensTheShareScreenForThePlayedLevel() {
        HighscoreActivity scores = Robolectric.buildActivity(HighscoreActivity.class, afterQuiz()).setup().get();
        // This moves the shown level to Hard, yet the share intent still carries Easy, so OK
        // forwards the played level from the incoming extras rather than the level on screen.
        scores.findViewById(R.id.highscore_gui_button_right).performClick();
        scores.findViewById(R.id.highscore_gui_btn_ok).performClick();
        assertTrue(scores.isFinishing());
        Intent share = shadowOf(scores).getNextStartedActivity();
        assertEquals(QuizShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(ELevel.EASY, share.getSerializableExtra("LEVEL"));
        assertEquals(0.5, share.getDoubleExtra("SCORE", -1), 1e-9);
        assertEquals("Ann", share.getStringExtra("NAME"));
    }

    @Test
    public void okFromTheStartScreenJustCloses() {
        // Without a LEVEL extra the screen opens on Hard.
        HighscoreActivity scores = Robolectric.buildActivity(HighscoreActivity.class).setup().get();
        assertEquals("Hard", level(scores));
        scores.findViewById(R.id.highscore_gui_btn_ok).performClick();
        assertTrue(scores.isFinishing());
        assertNull(shadowOf(scores).getNextStartedActivity());
    }
}
