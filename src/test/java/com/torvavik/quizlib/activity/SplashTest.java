/*
 * Checks that Splash remembers across launches that it has been shown. The first launch waits for
 * its OK button and then opens the start screen. A later launch opens the start screen and
 * finishes at once, without laying out the splash.
 */
package com.torvavik.quizlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.torvavik.quizlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void theFirstLaunchShowsTheSplashAndLaterLaunchesGoStraightToTheStartScreen() {
        Splash first = Robolectric.buildActivity(Splash.class).setup().get();
        assertFalse(first.isFinishing());
        assertNull(shadowOf(first).getNextStartedActivity());
        first.findViewById(R.id.splash_ok).performClick();
        assertTrue(first.isFinishing());
        assertEquals(QuizStartActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // The second build runs within the same test, so whatever the first launch saved is still
        // there.
        Splash later = Robolectric.buildActivity(Splash.class).setup().get();
        assertTrue(later.isFinishing());
        assertNull(later.findViewById(R.id.splash_ok));
        assertEquals(QuizStartActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }
}
