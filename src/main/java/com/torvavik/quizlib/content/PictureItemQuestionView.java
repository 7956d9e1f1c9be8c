/*
 * Shows a picture question by inflating the questionitem_picture layout into itself, then loading
 * the item's drawable into its image view.
 */
package com.torvavik.quizlib.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torvavik.quizlib.R;

public class PictureItemQuestionView extends RelativeLayout
{

	private static String TAG = "PictureItemQuestionView";

	private PictureItem _item;

	public PictureItemQuestionView(Context context)
	{
		super(context);

		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.questionitem_picture, this);
	}

	/**
	 * Needs the inflation done in the constructor, because the image view is looked up among the
	 * inflated children.
	 */
	public void setItem(PictureItem item)
	{
		this._item = item;
		ImageView view = findViewById(R.id.questionitem_picture_picture);
		view.setImageResource(item.getPictureSource());
	}

	public PictureItem getItem()
	{
		return _item;
	}

}
