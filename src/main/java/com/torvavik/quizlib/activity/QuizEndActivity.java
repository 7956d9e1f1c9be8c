/*
 * Shows the final score as a percentage; on OK, stores the entered name with the level and score
 * as a high score, then opens the high score screen with the same values. onCreate throws if no
 * score extra arrives.
 */
package com.torvavik.quizlib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvavik.quizlib.R;
import com.torvavik.quizlib.config.ConfigHelper;
import com.torvavik.quizlib.content.ELevel;
import com.torvavik.quizlib.db.HighScoreDataSource;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class QuizEndActivity extends Activity {
    
    ELevel _currentLevel;
    Double _score;
    
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_end_gui);
        
        _currentLevel = (ELevel)getIntent().getSerializableExtra("LEVEL");
        _score = getIntent().getDoubleExtra("SCORE", -1);
        // -1 is the default for a missing extra; the quiz sends a fraction from 0 to 1.
        if(_score == -1) {
            throw new RuntimeException("Quiz ended without a score.");
        }
        
        TextView scoreView = findViewById(R.id.quiz_end_gui_score);
        // The percent pattern multiplies by 100, so 0.75 shows as 75.00%.
        NumberFormat formatter = new DecimalFormat("##0.00%");
        scoreView.setText(formatter.format(_score));
        
        Button okButton = findViewById(R.id.quiz_end_gui_btn_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick( View v ) {
                finishActivity();
            }
        });
        
    }
    
    private void finishActivity() {
        EditText nameEditText = findViewById(R.id.quiz_end_gui_name);
        String name = nameEditText.getText().toString();
        name = name.trim();
        // A blank or whitespace-only name is stored as a placeholder, so the name passed on is
        // never empty, and the high score screen then offers sharing.
        if(name.length() == 0) {
            name = "<EMPTY>";
        }
        // Same game key that HighscoreActivity filters by.
        String game = ConfigHelper.getMandatoryResourceString(R.string.app_name, this);
        
        HighScoreDataSource datasource = new HighScoreDataSource(this);
        // Opened and closed around this single write.
        datasource.open();
        datasource.createHighScore(game, name, _currentLevel, _score);
        datasource.close();
        
        Intent intent = new Intent(this, HighscoreActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("LEVEL", _currentLevel);
        bundle.putDouble("SCORE", _score);
        bundle.putString("NAME", name);
        intent.putExtras(bundle);
        // This screen leaves the back stack, so Back from the high score list does not return to
        // name entry.
        finish();
        startActivity(intent);
    }
}
