/*
 * One quiz round: a question, the answer options offered for it, and a time limit in seconds. It
 * builds the list adapter for the options, and it reports or resets which option the user picked.
 */
package com.torvavik.quizlib.content;

import android.content.Context;

import com.torvavik.quizlib.content.adapter.ContentItemListAdapter;

import java.util.ArrayList;
import java.util.List;

public class QuizQuestion
{
	private String TAG = "QuizQuestion";

	int _timeInSeconds;
	List<Answer> _options;
	Question _question;

	public QuizQuestion(Question question, List<Answer> answerOptions, int timeInSeconds)
	{
		super();
		this._timeInSeconds = timeInSeconds;
		this._question = question;
		this._options = answerOptions;
	}

	public int getTimeInSeconds()
	{
		return _timeInSeconds;
	}

	public Question getQuestion()
	{
		return _question;
	}

	public List<Answer> getOptions()
	{
		return _options;
	}

	/**
	 * The adapter type follows the kind of the question's correct answer item, not the kind of the
	 * options, so the question must have a non-null answer.
	 */
	public ContentItemListAdapter getContentItemListAdapter(Context context, ICheckedListener listener)
	{
		List<ContentItem> items = new ArrayList<ContentItem>();
		for (Answer a : _options)
		{
			items.add(a.getItem());
		}

		return _question.getAnswer().getItem().createContentItemListAdapter(context, items, listener);
	}

	/**
	 * Returns the first picked option in list order, or null when none is picked.
	 */
	public Answer getPickedAnswer()
	{
		for (Answer a : _options)
		{
			if (a.isPicked())
			{
				return a;
			}
		}

		return null;
	}

	public void clear()
	{
		for (Answer a : _options)
		{
			a.clear();
		}
	}

}
