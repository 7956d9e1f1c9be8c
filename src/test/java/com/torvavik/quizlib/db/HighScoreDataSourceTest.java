/*
 * Checks under Robolectric that high scores saved through HighScoreDataSource come back filtered
 * by both level and game with every field intact, and that deleting one entry leaves the other
 * games' scores in place.
 */
package com.torvavik.quizlib.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvavik.quizlib.content.ELevel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HighScoreDataSourceTest
{
	@Test
	public void scoresAreListedByLevelAndGameAndCanBeDeleted()
	{
		HighScoreDataSource data = new HighScoreDataSource(RuntimeEnvironment.getApplication());
		data.open();
		HighScoreEntry ann = data.createHighScore("Quiz A", "Ann", ELevel.EASY, 0.75);
		// Bob matches the game but not the level, and Cid matches the level but not the game, so a
		// single result proves that both filters apply.
		data.createHighScore("Quiz A", "Bob", ELevel.HARD, 0.5);
		data.createHighScore("Quiz B", "Cid", ELevel.EASY, 0.25);

		List<HighScoreEntry> scores = data.getAllScores(ELevel.EASY, "Quiz A");
		assertEquals(1, scores.size());
		assertEquals(ann.getId(), scores.get(0).getId());
		assertEquals("Ann", scores.get(0).getName());
		assertEquals("Quiz A", scores.get(0).getGame());
		assertEquals(ELevel.EASY, scores.get(0).getLevel());
		// The score is a double read back from storage, so it is compared within a tolerance.
		assertEquals(0.75, scores.get(0).getScore(), 1e-9);

		data.deleteHighScore(ann);
		assertTrue(data.getAllScores(ELevel.EASY, "Quiz A").isEmpty());
		// Cid's EASY score survives, so the delete removed only Ann's row and not every EASY row.
		assertEquals(1, data.getAllScores(ELevel.EASY, "Quiz B").size());
		data.close();
	}
}
