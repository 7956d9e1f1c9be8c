/*
 * A list row that shows one text answer with a radio button and serves the list as a Checkable.
 * Each row registers with a shared AnswerCheckManager when it is built. When its button changes,
 * the row clears every registered row, applies the new state to itself, tells the manager and
 * stores the state as the item's picked flag. The checked flag lives in this view, and
 * updateButton copies it to the button and the background.
 */
package com.torvavik.quizlib.content;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvavik.quizlib.R;

public class TextItemAnswerView extends RelativeLayout implements Checkable, ICheckAnswerView
{

	private static String TAG = "TextItemAnswerView";

	private TextItem _item;
	private boolean _checked;
	private RadioButton _radioBtn;
	private AnswerCheckManager _manager;
	private Context _context;

	public TextItemAnswerView(Context context, final AnswerCheckManager manager)
	{
		super(context);

		_manager = manager;
		_context = context;
		manager.add(this);

		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.listitem_text_content, this);

	}

	/**
	 * Takes the last RadioButton among the direct children, if there is one; setItem looks the
	 * button up by id in any case.
	 */
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();

		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++)
		{
			View v = getChildAt(i);
			if (v instanceof RadioButton)
			{
				_radioBtn = (RadioButton) v;
			}
		}
	}

	public TextItem getItem()
	{
		return _item;
	}

	public void setItem(TextItem item)
	{
		this._item = item;
		TextView textView = findViewById(R.id.listitem_text_content_text);
		textView.setText(item.getText());

		setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// A click anywhere in the row flips the button, which then runs the change
				// listener below.
				_radioBtn = findViewById(R.id.listitem_text_content_radioButton);
				_radioBtn.setChecked(!_radioBtn.isChecked());
			}
		});

		_radioBtn = findViewById(R.id.listitem_text_content_radioButton);
		_radioBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				// Relies on the radio button's grandparent being a TextItemAnswerView; a different
				// layout nesting makes this cast fail.
				TextItemAnswerView v = (TextItemAnswerView) (buttonView.getParent().getParent());
				// Every registered row, this one included, is cleared before this row takes the
				// new state, so any earlier selection in the other rows is dropped.
				_manager.uncheckAllMembers();
				v.setChecked(isChecked);
				// The manager is told on an uncheck as well, because isChecked is not tested here.
				_manager.checked(v);
				_item.setPicked(isChecked);
			}
		});
	}

	public boolean isChecked()
	{
		return _checked;
	}

	public void setChecked(boolean checked)
	{
		this._checked = checked;
		updateButton();
	}

	public void toggle()
	{
		this._checked = !_checked;
		updateButton();
	}

	/**
	 * Does nothing until the radio button is found. A checked row gets button_color and an
	 * unchecked one a transparent background.
	 */
	private void updateButton()
	{
		if (_radioBtn != null)
		{
			_radioBtn.setChecked(_checked);
			if (_checked)
				setBackgroundColor(_context.getResources().getColor(R.color.button_color));
			else
				setBackgroundColor(Color.TRANSPARENT);
		}

	}

	@Override
	public void uncheckAnswer()
	{
		_checked = false;
		updateButton();
	}

}
