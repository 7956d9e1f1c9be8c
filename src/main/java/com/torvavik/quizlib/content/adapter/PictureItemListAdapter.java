package com.torvavik.quizlib.content.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.torvavik.quizlib.R;
import com.torvavik.quizlib.content.ContentItem;
import com.torvavik.quizlib.content.ICheckedListener;
import com.torvavik.quizlib.content.PictureItem;

import java.util.List;

/**
 * Shows image-only content items, each as a row whose ImageView gets its picture from the item's
 * picture source resource. Only the listener constructor exists here, so its AnswerCheckManager is
 * always built with a listener.
 */
public class PictureItemListAdapter extends ContentItemListAdapter
{
	public PictureItemListAdapter(Context context, List<ContentItem> objects, ICheckedListener listener)
	{
		super(context, objects, listener);
	}

	@Override
	protected int getLayoutResource()
	{
		return R.layout.listitem_picture_content;
	}

	@Override
	protected void convertContentToRow(ContentItem item, View convertView)
	{
		// The cast assumes every item in the list is a PictureItem; any other ContentItem throws
		// ClassCastException here.
		PictureItem pictureItem = (PictureItem) item;
		ImageView imageView = convertView.findViewById(R.id.listitem_picture_content_image);
		// The picture source is set on every call, so a recycled row never keeps the previous
		// item's image.
		imageView.setImageResource(pictureItem.getPictureSource());
	}

	@Override
	protected void setUnchecked(int position, ContentItem item)
	{
	}
}
