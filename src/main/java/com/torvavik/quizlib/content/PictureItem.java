/*
 * A content item shown as a drawable and identified by its resource id. It supplies a
 * PictureItemQuestionView and a PictureItemListAdapter. ID is the value an answer_type or
 * question_type resource must hold to select pictures.
 */
package com.torvavik.quizlib.content;

import android.content.Context;
import android.view.View;

import com.torvavik.quizlib.content.adapter.ContentItemListAdapter;
import com.torvavik.quizlib.content.adapter.PictureItemListAdapter;

import java.util.List;

public class PictureItem extends ContentItem
{
	public static String ID = "PICTURE";

	public int _pictureSource;

	public PictureItem(int pictureSource)
	{
		super();
		this._pictureSource = pictureSource;
	}

	public int getPictureSource()
	{
		return _pictureSource;
	}

	@Override
	public ContentItemListAdapter createContentItemListAdapter(Context context, List<ContentItem> objects, ICheckedListener listener)
	{
		return new PictureItemListAdapter(context, objects, listener);
	}

	@Override
	public View createQuestionView(Context context)
	{
		PictureItemQuestionView v = new PictureItemQuestionView(context);
		v.setItem(this);
		return v;
	}

	/**
	 * Yields the numeric resource id as decimal text, not a readable name.
	 */
	@Override
	public String toString()
	{
		return "" + _pictureSource;
	}

}
