/*
 * A content item that holds plain text, shown through TextItemQuestionView for questions and
 * TextItemListAdapter for answer lists. ID is the value that selects text in the answer_type and
 * question_type resources.
 */
package com.torvavik.quizlib.content;

import android.content.Context;
import android.view.View;

import com.torvavik.quizlib.content.adapter.ContentItemListAdapter;
import com.torvavik.quizlib.content.adapter.TextItemListAdapter;

import java.util.List;

public class TextItem extends ContentItem
{

	public static String ID = "TEXT";
	
	private String _text;

	public TextItem(String text)
	{
		super();
		this._text = text;
	}

	public String getText()
	{
		return _text;
	}

	@Override
	public String toString()
	{
		return "TextItem: " + _text;
	}

	@Override
	public ContentItemListAdapter createContentItemListAdapter(Context context, List<ContentItem> objects, ICheckedListener listener)
	{
		return new TextItemListAdapter(context, objects, listener);
	}

	/**
	 * Sets the item after construction, so the view's layout is already inflated when the text is
	 * written.
	 */
	@Override
	public View createQuestionView(Context context)
	{
		TextItemQuestionView v = new TextItemQuestionView(context);
		v.setItem(this);
		return v;
	}
}
