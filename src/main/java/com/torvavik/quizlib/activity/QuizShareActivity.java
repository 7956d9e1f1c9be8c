/*
 * Gives three actions at the end of a round: share a text built from string resources, the score
 * and the level name through the system chooser; send feedback to a configured address; or close
 * to play again. Level, score and name arrive as extras, and the score is formatted once in
 * onCreate.
 */
package com.torvavik.quizlib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.torvavik.quizlib.R;
import com.torvavik.quizlib.config.ConfigHelper;
import com.torvavik.quizlib.content.ELevel;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class QuizShareActivity extends Activity {
    
    ELevel _level;
    String _score;
    String _name;
    
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_share_gui);
        
        _level = (ELevel)getIntent().getSerializableExtra("LEVEL");
        // A missing score defaults to -1, which the pattern shows as -100.00%.
        Double score = getIntent().getDoubleExtra("SCORE", -1);
        NumberFormat formatter = new DecimalFormat("##0.00%");
        _score = formatter.format(score);
        _name = getIntent().getStringExtra("NAME");
        
        Button shareButton = findViewById(R.id.quiz_share_gui_share_btn);
        shareButton.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick( View v ) {
                share(_score, _name, _level);
            }
        });
        Button playButton = findViewById(R.id.quiz_share_gui_playagain_btn);
        playButton.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick( View v ) {
                // Both the end screen and the high score screen finished themselves, so closing
                // here returns to the start menu.
                QuizShareActivity.this.finish();
            }
        });
        Button feedbackButton = findViewById(R.id.quiz_share_gui_feedback_btn);
        feedbackButton.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick( View v ) {
                email();
                
            }
        });        
    }
    
    private void share(String score, String name, ELevel level) {
        String subject = ConfigHelper.getMandatoryResourceString(R.string.share_subject, this);
        // The body joins p1, the app name, p2, p3, the score, p4, the level's display string and
        // p5, separated by single spaces.
        String body = ConfigHelper.getMandatoryResourceString(R.string.share_message_p1, this) + " "
                + ConfigHelper.getMandatoryResourceString(R.string.app_name, this) + " "
                + ConfigHelper.getMandatoryResourceString(R.string.share_message_p2, this);
        body = body + " " 
                + ConfigHelper.getMandatoryResourceString(R.string.share_message_p3, this) 
                + " " + score 
                + " " + ConfigHelper.getMandatoryResourceString(R.string.share_message_p4, this)
                + " " + ConfigHelper.getMandatoryResourceString(level.getConfigId(), this);
        body = body + " " + ConfigHelper.getMandatoryResourceString(R.string.share_message_p5, this);
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        // Plain text, so the chooser offers any app that accepts shared text.
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
        startActivity(Intent.createChooser(sharingIntent, ConfigHelper.getMandatoryResourceString(R.string.share_via, this)));        
    }
    
    private void email() {
        Intent emailSelectorIntent = new Intent(Intent.ACTION_SEND);
        emailSelectorIntent.setType("plain/text");
        // EXTRA_EMAIL expects an array of addresses, here a single one.
        emailSelectorIntent.putExtra(Intent.EXTRA_EMAIL, 
                new String[]{ConfigHelper.getMandatoryResourceString(R.string.feedback_email, this)});
        emailSelectorIntent.putExtra(Intent.EXTRA_SUBJECT, 
        		ConfigHelper.getMandatoryResourceString(R.string.app_name, this));

    	startActivity(Intent.createChooser(emailSelectorIntent, ""));

    }

}
