/*
 * Entry menu: each of the three level buttons starts a quiz for its level, and the high score
 * button opens the list without extras, so it shows its default level. After the first layout, the
 * title is rewritten one word per line and its font is shrunk until the longest word fits the
 * view's width.
 */
package com.torvavik.quizlib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import com.torvavik.quizlib.R;
import com.torvavik.quizlib.content.ELevel;

import java.util.StringTokenizer;

/**
 * The first activity for this quiz application.
 * 
 * In this activity the user can pick the level of his quiz and choose the option to show hi-scores.
 *
 */
public class QuizStartActivity extends Activity {
    /**
     * Set just before each quiz starts.
     */
    private ELevel _chosenLevel;
    
    @SuppressWarnings ( "unused" )
    private String TAG = "QuizStartActivity";

    @Override
    public void onCreate( android.os.Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_quiz);
        addListener(R.id.start_quiz_btn_easy, ELevel.EASY);
        addListener(R.id.start_quiz_btn_middle, ELevel.MIDDLE);
        addListener(R.id.start_quiz_btn_hard, ELevel.HARD);
        
        Button button = findViewById(R.id.start_quiz_btn_highscores);
        button.setOnClickListener(new View.OnClickListener () {

            @Override
            public void onClick( View v ) {
                Intent intent = new Intent(QuizStartActivity.this, HighscoreActivity.class);
                startActivity(intent);
            }
            
        });
    }
    
    @Override
    protected void onPostCreate( Bundle savedInstanceState ) {
        super.onPostCreate(savedInstanceState);
        final TextView view = findViewById(R.id.start_quiz_txtquiz);
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // The listener is only registered while the observer is alive.
        if(viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                
                @Override
                public void onGlobalLayout() {
                    // Removed at once so the rewrite runs on the first layout only; setText and
                    // setTextSize cause further layouts that would otherwise run it again.
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    // The cast requires plain String text; styled text would throw
                    // ClassCastException.
                    String text = (String)view.getText();
                    String newSentence = "";
                    String longestWord = "";
                    int maxLength = 0;
                    // Splits on whitespace: "My Big Quiz" becomes "My\nBig\nQuiz\n" with the
                    // longest word "Quiz"; on a tie the first word wins.
                    StringTokenizer st = new StringTokenizer(text);
                    while(st.hasMoreElements()) {
                        String word = (String)st.nextElement();
                        if(word.length() > maxLength) {
                            longestWord = word;
                            maxLength = word.length();
                        }
                        newSentence += word + "\n";
                    }
                    view.setText(newSentence);
                    // The width is read once, then the size drops by 0.5 px per pass until the
                    // longest word measures within it.
                    int textViewWidth = view.getMeasuredWidth();
                    // Shrink the text until the longest word fits on one line
                    while(view.getPaint().measureText(longestWord) > textViewWidth) {
                        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getTextSize() - 0.5f);
                    }
                }
            });
        }
       
    }
    
    private void addListener(int buttonId, final ELevel level) {
        Button button = findViewById(buttonId);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick( View v ) {
                _chosenLevel = level;
                startQuiz(_chosenLevel);
            }
            
        });
    }


    /**
     * QuizQuestionActivity reads LEVEL through getExtras, so the bundle must be attached.
     */
    private void startQuiz(ELevel level) {
        Intent intent = new Intent(this, QuizQuestionActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("LEVEL", level);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
