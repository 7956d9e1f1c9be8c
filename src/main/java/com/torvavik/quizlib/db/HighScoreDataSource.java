/*
 * Stores and reads high score rows in the "scores" SQLite table, opened through DbOpenHelper. open
 * must be called before any insert, delete or query, because database is only assigned there, and
 * close closes the helper. Each row holds the game, the level config id, the player name and the
 * score stored as text. cursorToEntry turns a row back into a HighScoreEntry, looking up the level
 * by id and parsing the score with Double.parseDouble.
 */
package com.torvavik.quizlib.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.torvavik.quizlib.content.ELevel;

import java.util.ArrayList;
import java.util.List;

public class HighScoreDataSource 
{
	private SQLiteDatabase database;
	private DbOpenHelper dbHelper;
	/**
	 * cursorToEntry reads the id by index 0, so "_id" must stay first in this array.
	 */
	private String[] allColumns = new String[] {
		"_id",
		"game",
		"level",
		"name",
		"score"
	};
	
	public HighScoreDataSource(Context context) 
	{
		dbHelper = new DbOpenHelper(context);
	}
	
	public void open() throws SQLException {
		database = dbHelper.getWritableDatabase();
	}
	
	public void close() 
	{
		dbHelper.close();
	}
	
	public HighScoreEntry createHighScore(String game, 
										  String name, 
										  ELevel level, 
										  double score) 
	{
		ContentValues values = new ContentValues();
		values.put("game", game);
		values.put("level", level.getConfigId());
		values.put("name", name);
		// The score is saved in string form, for example 0.75 becomes "0.75", and cursorToEntry
		// parses it back to a double.
		values.put("score", ""+score);
		
		long insertId = database.insert("scores", null, values);
		
		// The new row is read back by its id, so the returned entry carries the stored _id along
		// with the values.
		Cursor cursor = database.query("scores",
		        	allColumns, 
		        	"_id = "+insertId, 
		        	null,
		        	null, 
		        	null, 
		        	null);
		cursor.moveToFirst();
		HighScoreEntry newEntry = cursorToEntry(cursor);
		cursor.close();
		return newEntry;
	}
	
	public void deleteHighScore(HighScoreEntry entry) 
	{
		long id = entry.getId();
		database.delete("scores", 
						"_id = " + id, 
						null);
	}
	
	/**
	 * Returns the rows matching both the level and the game; with no orderBy, the order is
	 * whatever the database yields, so callers wanting best-first can sort, since HighScoreEntry
	 * sorts by descending score.
	 */
	public List<HighScoreEntry> getAllScores(ELevel level, String game) 
	{
		List<HighScoreEntry> scores = new ArrayList<HighScoreEntry>();
		
		String whereclause = "level = ? AND game = ?";
		// The level id and game are bound as arguments rather than built into the clause.
		String[] whereArgs = new String[] { String.valueOf(level.getConfigId()), String.valueOf(game) };
		
		Cursor cursor = database.query("scores",
		        	allColumns, 
		        	whereclause, 
		        	whereArgs,
		        	null, 
		        	null, 
		        	null);

		// With no matching rows, moveToFirst fails and isAfterLast is already true, so the loop is
		// skipped and an empty list is returned.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) 
		{
		    HighScoreEntry entry = cursorToEntry(cursor);
		    scores.add(entry);
		    cursor.moveToNext();
		}
		// Make sure to close the cursor
		cursor.close();
		return scores;
	}
	
	private HighScoreEntry cursorToEntry(Cursor cursor) 
	{
		HighScoreEntry entry = new HighScoreEntry();
	    entry.setId(cursor.getLong(0));
	    
	    // Apart from the id, columns are found by name, so their position in allColumns does not
	    // matter here.
	    int columnInd = cursor.getColumnIndex("game");
	    entry.setGame(cursor.getString(columnInd));
	    columnInd = cursor.getColumnIndex("name");
	    entry.setName(cursor.getString(columnInd));
	    columnInd = cursor.getColumnIndex("level");
	    String level = cursor.getString(columnInd);
	    entry.setLevel(ELevel.valueOfId(level));
	    columnInd = cursor.getColumnIndex("score");
	    String score = cursor.getString(columnInd);
	    entry.setScore(Double.parseDouble(score));
	    
	    return entry;
	}
}
