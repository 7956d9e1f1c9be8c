/*
 * Shows text content items by replacing getView entirely: each row is a TextItemAnswerView built
 * with the adapter's shared AnswerCheckManager, so all rows report their checks to one manager. A
 * recycled row is reused and only given the new item through setItem. Because getView is
 * overridden, the base inflate-and-convert path, including getLayoutResource and
 * convertContentToRow, is not reached through this getView.
 */
package com.torvavik.quizlib.content.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.torvavik.quizlib.R;
import com.torvavik.quizlib.content.ContentItem;
import com.torvavik.quizlib.content.ICheckedListener;
import com.torvavik.quizlib.content.TextItem;
import com.torvavik.quizlib.content.TextItemAnswerView;

import java.util.List;

public class TextItemListAdapter extends ContentItemListAdapter implements
		CompoundButton.OnCheckedChangeListener 
{
	private String TAG = TextItemListAdapter.class.getSimpleName();

	/**
	 * The context is stored again here because the base class keeps its own copy private.
	 */
	private Context _context;

	public TextItemListAdapter(Context context, List<ContentItem> objects, ICheckedListener listener) 
	{
		super(context, objects, listener);
		_context = context;
	}
	
	@Override
	protected int getLayoutResource()
	{
		return R.layout.listitem_text_content;
	}

	@Override
	public View getView(int position, View row, ViewGroup parent) 
	{
		if(row == null)
		{
			// New rows receive the manager from getManager rather than creating their own, which
			// keeps the checked state in one place.
			row = new TextItemAnswerView(_context, this.getManager());
		}

		TextItem item = (TextItem) getItem(position);

		// The cast holds because every row this adapter hands out is created on the line above as
		// a TextItemAnswerView.
		TextItemAnswerView view = (TextItemAnswerView) row;
		view.setItem(item);
		
		return row;	
	}

	@Override
	protected void convertContentToRow(ContentItem item, View convertView) 
	{
	}

	@Override
	protected void setUnchecked(int position, ContentItem item)
	{
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
	}
}
