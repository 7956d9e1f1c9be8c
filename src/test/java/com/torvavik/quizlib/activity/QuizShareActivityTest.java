/*
 * Checks the share screen built from a hard-level result. Share starts a chooser around a
 * plain-text send intent whose subject and text come from the app name, the score as a percentage
 * and the level's display name. Feedback starts a chooser around a mail send intent, and Play
 * again finishes the screen.
 */
package com.torvavik.quizlib.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.torvavik.quizlib.R;
import com.torvavik.quizlib.content.ELevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizShareActivityTest {

    @Test
    public void shareSendsTheResultFeedbackMailsTheMakersAndPlayAgainCloses() {
        Intent result = new Intent(RuntimeEnvironment.getApplication(), QuizShareActivity.class);
        result.putExtra("LEVEL", ELevel.HARD);
        result.putExtra("SCORE", 0.8);
        result.putExtra("NAME", "Ann");
        QuizShareActivity share = Robolectric.buildActivity(QuizShareActivity.class, result).setup().get();

        share.findViewById(R.id.quiz_share_gui_share_btn).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent under EXTRA_INTENT, so that intent is unpacked
        // before it is checked.
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("My Actresses Quiz score", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // A score of 0.8 appears as 80.00% and ELevel.HARD as Hard.
        assertEquals("I just played Actresses Quiz on my phone. I scored 80.00% on the level Hard - can you beat that?",
                send.getStringExtra(Intent.EXTRA_TEXT));

        share.findViewById(R.id.quiz_share_gui_feedback_btn).performClick();
        // Each call takes the next started activity in order, so this returns the feedback
        // chooser, since the share chooser was already taken above.
        Intent mail = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"feedback@example.org"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Actresses Quiz", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        share.findViewById(R.id.quiz_share_gui_playagain_btn).performClick();
        assertTrue(share.isFinishing());
    }
}
