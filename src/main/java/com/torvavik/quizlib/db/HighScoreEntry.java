/*
 * Holds one high score record: id, level, player name, game and score. Entries sort by score,
 * highest first. The level-only constructor builds a sample entry with a name picked at random
 * from the names array and a random score below 0.1.
 */
package com.torvavik.quizlib.db;

import com.torvavik.quizlib.content.ELevel;

import java.util.Random;

public class HighScoreEntry implements Comparable<HighScoreEntry>
{	
	private long _id;
	private ELevel _level;
	private String _name;
	private String _game;
	/**
	 * The score is a boxed Double, so after the no-argument constructor getScore and compareTo
	 * throw NullPointerException until setScore is called.
	 */
	private Double _score;
	String[] names = {"Henry", "Joseph", "Jack", "George", "John", "Edward", "Robert",
						"Martin", "Ed", "Lee"};
	
	public HighScoreEntry()
	{
		
	}
	
	public HighScoreEntry(ELevel level)
	{
		_level = level;
		// nextDouble lies in [0, 1), so dividing by 10 gives [0, 0.1); for example 0.42 becomes
		// 0.042, which the list shows as 4.20%.
		_score = new Random().nextDouble()/10;
		_name = names[new Random().nextInt(names.length)]; 
	}

	public String getGame() {
		return _game;
	}

	public void setGame(String game) {
		_game = game;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}
	
	public ELevel getLevel() {
		return _level;
	}

	public void setLevel(ELevel level) {
		_level = level;
	}

	public double getScore() {
		return _score;
	}

	public void setScore(double score) {
		_score = score;
	}

	public long getId() {
		return _id;
	}

	public void setId(long id) {
		_id = id;
	}

	@Override
	public int compareTo(HighScoreEntry another)
	{
		// The operands are swapped so that higher scores come first: with scores of 0.8 and 0.5,
		// the 0.8 entry sorts ahead.
		return another._score.compareTo(this._score);
	}
}
