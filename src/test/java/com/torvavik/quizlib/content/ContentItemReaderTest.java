/*
 * Checks how ContentItemReader builds questions from the app's numbered resources. The answer and
 * question types and their name prefixes come from resources, so overriding them swaps text
 * answers for picture questions. Item N of each list is paired into question N.
 */
package com.torvavik.quizlib.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.torvavik.quizlib.OverriddenResources;
import com.torvavik.quizlib.R;
import com.torvavik.quizlib.util.QuizContentException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentItemReaderTest
{
	@Test
	public void readsTextAnswersAndPictureQuestionsPairedByNumber()
	{
		ContentItemReader reader = new ContentItemReader(RuntimeEnvironment.getApplication());
		assertEquals(20, reader.getAnswers().size());
		assertEquals(20, reader.getQuestions().size());
		Question second = reader.getQuestions().get(1);
		assertEquals(R.drawable.question2, ((PictureItem) second.getItem()).getPictureSource());
		// assertSame shows that the question holds the very answer object from the answer list.
		assertSame(reader.getAnswers().get(1), second.getAnswer());
		assertEquals("Audrey Hepburn", ((TextItem) second.getAnswer().getItem()).getText());
		assertEquals("Who is this actress?", second.getTextQuestion());
	}

	@Test
	public void readsPictureAnswersAndTextQuestions()
	{
		// Swapping both types and both prefixes reads the question drawables as answers and the
		// answer strings as questions.
		ContentItemReader reader = new ContentItemReader(OverriddenResources.context("answer_type", "PICTURE",
				"answer_prefix", "question", "question_type", "TEXT", "question_prefix", "answer"));
		Question first = reader.getQuestions().get(0);
		assertEquals("Meryl Streep", ((TextItem) first.getItem()).getText());
		assertEquals(R.drawable.question1, ((PictureItem) first.getAnswer().getItem()).getPictureSource());
	}

	@Test
	public void rejectsUnknownContentTypesAndUnequalCounts()
	{
		assertThrows(QuizContentException.class,
				() -> new ContentItemReader(OverriddenResources.context("answer_type", "SOUND")));
		assertThrows(QuizContentException.class,
				() -> new ContentItemReader(OverriddenResources.context("question_type", "SOUND")));
		// Hiding question20 leaves 19 questions against 20 answers, which the reader rejects.
		assertThrows(QuizContentException.class,
				() -> new ContentItemReader(OverriddenResources.context("question20", null)));
	}

	@Test
	public void levelIdsNameTheirLevelsAndAnUnknownIdIsRejected()
	{
		assertSame(ELevel.HARD, ELevel.valueOfId("difficult"));
		// Lookup is by the level's id string, not its enum name, so HARD is unknown while the hard
		// level's id is difficult.
		assertThrows(RuntimeException.class, () -> ELevel.valueOfId("HARD"));
	}
}
