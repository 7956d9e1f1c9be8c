/*
 * Opens the app's high-score SQLite file and, only when the file is first created, builds its one
 * table, in which every column except the auto-numbered id holds text.
 */
package com.torvavik.quizlib.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates the "scores" table with the columns that HighScoreDataSource reads.
 */
public class DbOpenHelper extends SQLiteOpenHelper
{
	private static final String DATABASE_NAME = "highscores.db";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on existing files, and onUpgrade
	 * changes nothing.
	 */
	private static final int DATABASE_VERSION = 1;

	public DbOpenHelper(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL("CREATE TABLE scores (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "game TEXT, level TEXT, name TEXT, score TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// Only version 1 exists.
	}
}
