/*
 * Displays a list of ContentItem objects through an Android list adapter, leaving the row layout
 * and the row filling to subclasses. getView reuses a recycled row when one is passed in,
 * otherwise inflates the subclass layout, and then hands the item and row to convertContentToRow.
 * Each adapter owns one AnswerCheckManager, built with or without a listener depending on the
 * constructor, and subclasses reach it through getManager.
 */
package com.torvavik.quizlib.content.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torvavik.quizlib.content.AnswerCheckManager;
import com.torvavik.quizlib.content.ContentItem;
import com.torvavik.quizlib.content.ICheckedListener;

import java.util.List;

public abstract class ContentItemListAdapter extends BaseAdapter 
{
	private static String TAG = ContentItemListAdapter.class.getSimpleName();
	
	private List<ContentItem> _items;
	private Context _context;
	private AnswerCheckManager _manager;
	private List<Boolean> _itemChecked;
	
	public ContentItemListAdapter(Context context, List<ContentItem> objects) 
	{
		super();
		_manager = new AnswerCheckManager();
		// The caller's list is kept by reference, so getCount and getItem always read its current
		// contents.
		_items = objects;
		_context = context;
	}
	
	public ContentItemListAdapter(Context context, List<ContentItem> objects, ICheckedListener listener) 
	{
		super();
		_manager = new AnswerCheckManager(listener);
		_items = objects;
		_context = context;
	}

	@Override
	public long getItemId(int position) 
	{
		// The position doubles as the id, so an id only stays stable while the list order does not
		// change.
		return position;
	}

	@Override
	public int getCount() 
	{
		return _items.size();
	}
	
	protected AnswerCheckManager getManager()
	{
		return _manager;
	}

	@Override
	public ContentItem getItem(int position) 
	{
		return _items.get(position);
	}
	
	@Override
	public View getView(int position, View row, ViewGroup parent) 
	{
		// A null row means nothing can be recycled, so a new row is inflated; a recycled row keeps
		// the old item's values until convertContentToRow overwrites them.
		if(row == null)
		{
			LayoutInflater inflater = (LayoutInflater) 
					_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// Passing parent with attachToRoot false applies the parent's layout params without
			// adding the row, because the list view adds it itself.
			row = inflater.inflate(this.getLayoutResource(), parent, false);
		}
		
		ContentItem item = getItem(position);
		
		convertContentToRow(item, row);
		
		return row;		
	}	
	
	protected abstract int getLayoutResource();
	protected abstract void convertContentToRow(ContentItem item, View convertView);
	protected abstract void setUnchecked(int position, ContentItem item);
}
