/*
 * Keeps the answer views of one list so that a check in any of them can clear them all, and passes
 * each check on to an optional ICheckedListener.
 */
package com.torvavik.quizlib.content;

import java.util.ArrayList;
import java.util.List;

public class AnswerCheckManager
{
	List<ICheckAnswerView> _list = new ArrayList<ICheckAnswerView>();
	ICheckedListener _listener;

	public AnswerCheckManager()
	{
	}

	public AnswerCheckManager(ICheckedListener listener)
	{
		this();
		_listener = listener;
	}

	public void add(ICheckAnswerView object) { _list.add(object); }

	public void uncheckAllMembers()
	{
		for (ICheckAnswerView v : _list)
		{
			v.uncheckAnswer();
		}
	}

	/**
	 * Does nothing when the manager was built without a listener.
	 */
	public void checked(ICheckAnswerView view)
	{
		if (_listener != null)
		{
			_listener.itemChecked();
		}
	}
}
