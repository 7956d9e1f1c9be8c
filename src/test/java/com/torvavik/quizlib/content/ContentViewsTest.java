/*
 * Exercises the views that content items create. A text item's list adapter yields answer rows
 * that keep a single choice and mark the chosen item as picked. Picture and text items render
 * their content in list rows and question views. Rows are built straight from the adapter into a
 * bare FrameLayout parent rather than a real ListView.
 */
package com.torvavik.quizlib.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.torvavik.quizlib.R;
import com.torvavik.quizlib.content.adapter.ContentItemListAdapter;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentViewsTest
{
	private final Context _context = RuntimeEnvironment.getApplication();
	/**
	 * Counts the listener's itemChecked calls, to show that a click reaches it.
	 */
	private int _checks = 0;

	@Test
	public void checkingATextAnswerRowUnchecksTheOthersAndPicksOnlyItsItem()
	{
		List<ContentItem> items = Arrays.<ContentItem> asList(new TextItem("Ann"), new TextItem("Bea"), new TextItem("Cid"));
		// The adapter is made by an item of the list, so that item's type chooses the kind of row.
		ContentItemListAdapter adapter = items.get(0).createContentItemListAdapter(_context, items, new ICheckedListener()
		{
			public void itemChecked()
			{
				_checks++;
			}

			public void noItemsChecked()
			{
			}
		});
		FrameLayout list = new FrameLayout(_context);
		TextItemAnswerView[] rows = new TextItemAnswerView[items.size()];
		for (int i = 0; i < rows.length; i++)
		{
			// A null convertView makes the adapter inflate a new row for each position.
			rows[i] = (TextItemAnswerView) adapter.getView(i, null, list);
		}
		assertEquals("Bea", ((TextView) rows[1].findViewById(R.id.listitem_text_content_text)).getText().toString());

		rows[0].performClick();
		// Clicking the second row unchecks the first, and the row, its radio button and the item's
		// picked state all follow the latest click.
		rows[1].performClick();
		assertFalse(rows[0].isChecked());
		assertFalse(((RadioButton) rows[0].findViewById(R.id.listitem_text_content_radioButton)).isChecked());
		assertTrue(rows[1].isChecked());
		assertTrue(((RadioButton) rows[1].findViewById(R.id.listitem_text_content_radioButton)).isChecked());
		// A checked row takes button_color as its background.
		assertEquals(_context.getColor(R.color.button_color), ((ColorDrawable) rows[1].getBackground()).getColor());
		assertFalse(items.get(0).isPicked());
		assertTrue(items.get(1).isPicked());
		assertFalse(items.get(2).isPicked());
		assertTrue(_checks > 0);
	}

	@Test
	public void pictureRowsAndQuestionViewsShowTheirItems()
	{
		PictureItem picture = new PictureItem(R.drawable.question2);
		ContentItemListAdapter adapter = picture.createContentItemListAdapter(_context,
				Arrays.<ContentItem> asList(picture), null);
		ImageView row = (ImageView) adapter.getView(0, null, new FrameLayout(_context));
		assertEquals(R.drawable.question2, shadowOf(row.getDrawable()).getCreatedFromResId());

		ImageView question = picture.createQuestionView(_context).findViewById(R.id.questionitem_picture_picture);
		assertEquals(R.drawable.question2, shadowOf(question.getDrawable()).getCreatedFromResId());
		TextView text = new TextItem("Grace Kelly").createQuestionView(_context).findViewById(R.id.questionitem_text_text);
		assertEquals("Grace Kelly", text.getText().toString());
	}
}
