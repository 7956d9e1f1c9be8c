/*
 * Checks the quiz that QuizEngine builds from the app's real content for the hard level, and that
 * a level asking for more questions than exist is refused.
 */
package com.torvavik.quizlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.torvavik.quizlib.content.ELevel;
import com.torvavik.quizlib.content.Question;
import com.torvavik.quizlib.content.QuizQuestion;
import com.torvavik.quizlib.util.QuizConfigurationException;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizEngineTest
{
	@Test
	public void aQuizAsksEachQuestionOnceWithItsAnswerOnceAmongDistinctChoices()
	{
		List<QuizQuestion> quiz = new QuizEngine(RuntimeEnvironment.getApplication()).createQuiz(ELevel.HARD);
		assertEquals(15, quiz.size());
		Set<Question> asked = new HashSet<Question>();
		for (QuizQuestion question : quiz)
		{
			// Set.add returns false for an element it already holds, so this fails if any question
			// is asked twice.
			assertTrue(asked.add(question.getQuestion()));
			assertEquals(15, question.getTimeInSeconds());
			assertEquals(5, question.getOptions().size());
			// Copying the options into a set merges duplicates, so a size of five proves that all
			// five options differ.
			assertEquals(5, new HashSet<Object>(question.getOptions()).size());
			assertTrue(question.getOptions().contains(question.getQuestion().getAnswer()));
		}
	}

	@Test
	public void aQuizLongerThanTheQuestionPoolIsRefused()
	{
		// The content holds 20 questions, as ContentItemReaderTest shows, so a request for 21 easy
		// questions must throw.
		QuizEngine engine = new QuizEngine(OverriddenResources.context("level_easy_question_count", "21"));
		assertThrows(QuizConfigurationException.class, () -> engine.createQuiz(ELevel.EASY));
	}
}
