/*
 * Shows a text question by inflating the questionitem_text layout into itself, then writing the
 * item's text into its text view.
 */
package com.torvavik.quizlib.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvavik.quizlib.R;

public class TextItemQuestionView extends RelativeLayout
{

	private static String TAG = "TextItemQuestionView";

	private TextItem _item;

	public TextItemQuestionView(Context context)
	{
		super(context);

		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.questionitem_text, this);
	}

	public TextItem getItem()
	{
		return _item;
	}

	/**
	 * Must follow construction, because the constructor inflates the text view that this method
	 * looks up.
	 */
	public void setItem(TextItem item)
	{
		this._item = item;
		TextView textView = findViewById(R.id.questionitem_text_text);
		textView.setText(item.getText());
	}

}
