/*
 * Base for a quiz content item, text or picture, that records whether the user picked it. It
 * builds the question view and the answer-list adapter that suit its kind. Picked starts false,
 * and clear resets it.
 */
package com.torvavik.quizlib.content;

import android.content.Context;
import android.view.View;

import com.torvavik.quizlib.content.adapter.ContentItemListAdapter;

import java.util.List;

public abstract class ContentItem
{
	private boolean _picked = false;

	public boolean isPicked()
	{
		return _picked;
	}

	public void setPicked(boolean picked)
	{
		this._picked = picked;
	}

	public abstract View createQuestionView(Context context);

	public abstract ContentItemListAdapter createContentItemListAdapter(Context context, List<ContentItem> objects, ICheckedListener listener);

	public void clear()
	{
		_picked = false;
	}
}
