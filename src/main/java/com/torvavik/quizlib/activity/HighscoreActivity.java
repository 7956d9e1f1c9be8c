/*
 * Shows the saved scores for one level at a time as a list of exactly ten rows, and the arrow
 * buttons cycle through the levels with wraparound. The level, score and name come from the
 * launching intent; when a name is present, OK passes all three to the share screen before
 * closing. The data source is opened in onCreate and again on each resume, and closed on each
 * pause, so showScores depends on it being open while the screen is in the foreground.
 */
package com.torvavik.quizlib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.torvavik.quizlib.R;
import com.torvavik.quizlib.config.ConfigHelper;
import com.torvavik.quizlib.content.ELevel;
import com.torvavik.quizlib.db.HighScoreDataSource;
import com.torvavik.quizlib.db.HighScoreEntry;
import com.torvavik.quizlib.db.HighScoreListAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Presents the Highscores to the user. Also gives him a chance to share his highscore.
 * 
 * 
 */
public class HighscoreActivity extends Activity {
    /**
     * Level shown when the intent carries none, as when QuizStartActivity opens this screen
     * without extras.
     */
    private static ELevel DEFAULT_LEVEL = ELevel.HARD;
    /**
     * Row count: shorter lists are padded up to it, and longer ones are cut to it after sorting.
     */
    private static int scoreCount = 10;
    private HighScoreDataSource _datasource;
    private ELevel _currentLevel;
    /**
     * Level that was actually played, kept apart from _currentLevel (which the arrows change) so
     * that sharing reports the played level.
     */
    private ELevel _playedLevel;
    /**
     * Holds -1 when no score extra was passed.
     */
    private Double _score;
    /**
     * Null unless a finished quiz opened this screen; QuizEndActivity always passes a non-empty
     * name.
     */
    private String _name;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.highscore_gui);
        Button okButton = findViewById(R.id.highscore_gui_btn_ok);
        okButton.setOnClickListener(new View.OnClickListener () {

            @Override
            public void onClick( View v ) {
                // Only a finished quiz leads on to the share screen; browsing from the start menu
                // just closes.
                if(_name != null) {
                    Intent intent = new Intent(HighscoreActivity.this, QuizShareActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("LEVEL", _playedLevel);
                    bundle.putDouble("SCORE", _score);
                    bundle.putString("NAME", _name);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }                
                // Finishing after the start takes this screen off the back stack, so Back from the
                // share screen does not return here.
                HighscoreActivity.this.finish();
            }
            
        });
        
        ImageButton leftArrow = findViewById(R.id.highscore_gui_button_left);
        leftArrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick( View v ) {
                showScores(-1);
            }
            
        });
        
        ImageButton rightArrow = findViewById(R.id.highscore_gui_button_right);
        rightArrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick( View v ) {
                showScores(1);
            }
            
        });
        
        _currentLevel = (ELevel)getIntent().getSerializableExtra("LEVEL");
        _playedLevel = _currentLevel;
        _score = getIntent().getDoubleExtra("SCORE", -1);
        _name = getIntent().getStringExtra("NAME");
        if(_currentLevel == null) {
        	_currentLevel = DEFAULT_LEVEL;
        }
        _datasource = new HighScoreDataSource(this);
        // The source must be open before the first showScores query.
        _datasource.open();
        showScores(_currentLevel);

    }
    
    /**
     * Finds the current level's index in enum order, adds the increment and wraps. For example, at
     * the last level +1 gives levels.length, which becomes 0; at index 0, -1 gives -1, which
     * becomes the last index. If the level is not found, pos starts at -1.
     */
    private void showScores(int increment) {
        ELevel[] levels = ELevel.values();
        int pos = -1;
        for(int i = 0; i < levels.length; i++) {
            if (levels[i] == _currentLevel) { 
                pos = i;
                break;
            }
        }
        pos += increment;
        if(pos >= levels.length) {
            pos = 0; 
        }else if(pos < 0) {
            pos = levels.length - 1;
        }
        _currentLevel = levels[pos];
        showScores(_currentLevel);
    }
    
    private void showScores(ELevel level) {
        // Filters by level and by the app_name string as the game key, the same key
        // QuizEndActivity stores under; the returned list must accept add.
        List<HighScoreEntry> scoreList = _datasource.getAllScores(level, getResources().getString(R.string.app_name));
        // Padding makes sure subList(0, scoreCount) is in range: three saved scores get seven
        // empty entries.
        while(scoreList.size() < scoreCount) {
            scoreList.add(new HighScoreEntry(level));
        }
        TextView textViewLevel = findViewById(R.id.highscore_gui_level);
        textViewLevel.setText(ConfigHelper.getMandatoryResourceString(level.getConfigId(), this));
        
        // Sorts by HighScoreEntry's natural order before cutting to the top rows.
        Collections.sort(scoreList);
        HighScoreListAdapter adapter = 
                new HighScoreListAdapter(this, scoreList.subList(0, scoreCount));
        ListView lv = findViewById(R.id.highscore_gui_list);
        // Assign adapter to ListView
        lv.setAdapter(adapter);
    }
    
    @Override
    protected void onResume() {
        // Pairs with the close in onPause, so every return to the foreground reopens the source.
        _datasource.open();
        super.onResume();
    }
    
    @Override
    protected void onPause() {
        _datasource.close();
        super.onPause();
    }
}
