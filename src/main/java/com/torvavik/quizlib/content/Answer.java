/*
 * Wraps one ContentItem as a quiz answer; its picked state and clearing are passed to that item,
 * so it keeps no state of its own.
 */
package com.torvavik.quizlib.content;

public class Answer
{
	private ContentItem _item;

	Answer(ContentItem item)
	{
		_item = item;
	}

	public ContentItem getItem() { return _item; }

	@Override
	public String toString() { return "Answer: " + _item; }

	public boolean isPicked()
	{
		return _item.isPicked();
	}

	public void clear()
	{
		_item.clear();
	}
}
