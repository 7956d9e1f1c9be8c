package com.torvavik.quizlib.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pad.android.iappad.AdController;
import com.torvavik.quizlib.R;
import com.torvavik.quizlib.content.ELevel;
import com.torvavik.quizlib.util.AdHelper;
import com.torvavik.quizlib.util.RandomAdHelper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QuizQuestionActivityTest {
    private final ShadowLooper _looper = shadowOf(Looper.getMainLooper());

    static QuizQuestionActivity startQuiz(ELevel level) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizQuestionActivity.class);
        intent.putExtra("LEVEL", level);
        return Robolectric.buildActivity(QuizQuestionActivity.class, intent).setup().get();
    }

    private static String progress(QuizQuestionActivity quiz) {
        return ((TextView) quiz.findViewById(R.id.quiz_gui_quiz_progress)).getText().toString();
    }

    @Test
    public void dummyAdLeavesTheQuestionItsFullTimeAndEndsItOnce() throws Exception {
        QuizQuestionActivity quiz = startQuiz(ELevel.EASY);
        _looper.idleFor(Duration.ofMillis(AdController.DISPLAY_MILLIS)); // the ad before question 1 closes
        Field notificationLoaded = AdHelper.class.getDeclaredField("setNotif");
        notificationLoaded.setAccessible(true);
        notificationLoaded.setBoolean(null, false); // as in a new process
        quiz._adHelper = new RandomAdHelper(quiz, "none", quiz);
        quiz._adShowQuestion = 1;

        quiz.findViewById(R.id.quiz_gui_btn_ok).performClick();
        _looper.idleFor(Duration.ofSeconds(29));
        assertEquals("2 / 5", progress(quiz));
        _looper.idleFor(Duration.ofSeconds(2));
        assertEquals("3 / 5", progress(quiz));
    }
}
