/*
 * Shows high score entries as ranked rows, each with a rank number, the name, and the score as a
 * percentage. Rows are recycled, and the rank comes from the list position, so the list must
 * already be in the order the ranks should follow.
 */
package com.torvavik.quizlib.db;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvavik.quizlib.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class HighScoreListAdapter extends BaseAdapter 
{
	List<HighScoreEntry> _items;
	Context _context;
	
	public HighScoreListAdapter(Context context, List<HighScoreEntry> objects) 
	{
		super();
		_items = objects;
		_context = context;
	}

	@Override
	public int getCount() 
	{
		return _items.size();
	}

	@Override
	public Object getItem(int position) 
	{
		return _items.get(position);
	}

	@Override
	public long getItemId(int position) 
	{
		return position;
	}
	
	@Override
	public View getView(int position, View row, ViewGroup parent) 
	{
		if(row == null)
		{
			LayoutInflater inflater = (LayoutInflater)
					_context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );

			row = inflater.inflate( R.layout.listitem_highscore, parent, false );
		}

		HighScoreEntry item = (HighScoreEntry) getItem(position);
		
		TextView number = row.findViewById(R.id.highscore_gui_textcount);
		// Positions start at zero, so the shown rank adds one, and the first row reads "1".
		number.setText(""+(position+1));
		
		TextView name = row.findViewById(R.id.highscore_gui_name);
		name.setText(item.getName());
		
		TextView score = row.findViewById(R.id.highscore_gui_score);
		// The percent pattern multiplies by 100 and keeps two decimals: 0.042 shows as "4.20%" and
		// 1.0 as "100.00%".
		NumberFormat formatter = new DecimalFormat("##0.00%");
		score.setText(formatter.format(item.getScore()));
		
		return row;
	}

}
