/*
 * Runs one quiz: the engine builds the questions for the level passed in, and each question is
 * shown with its own countdown, answer list and running score. A question ends through the OK
 * button, which is enabled only while an answer is checked, or when the countdown expires.
 * finishQuestion then counts a correct pick and either loads the next question or, after the last
 * one, passes the level and score to the end screen. At one chosen question an ad is loaded;
 * showing it pauses the countdown, and finishing it restarts the countdown from the time left.
 */
package com.torvavik.quizlib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torvavik.quizlib.QuizEngine;
import com.torvavik.quizlib.R;
import com.torvavik.quizlib.config.ConfigHelper;
import com.torvavik.quizlib.content.Answer;
import com.torvavik.quizlib.content.ELevel;
import com.torvavik.quizlib.content.ICheckedListener;
import com.torvavik.quizlib.content.QuizQuestion;
import com.torvavik.quizlib.content.adapter.ContentItemListAdapter;
import com.torvavik.quizlib.util.AdProvider;
import com.torvavik.quizlib.util.RandomAdHelper;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Random;

public class QuizQuestionActivity extends Activity implements AdProvider, ICheckedListener {
    protected static String TAG = "QuizQuestionActivity";
    private List<QuizQuestion> _questions;
    CountDownTimer _countdown;
    /**
     * Milliseconds left as of the last tick; used to resume after an ad.
     */
    int _timeLeft;
    /**
     * In seconds, taken from the question.
     */
    int _totalTime;
    /**
     * Index of the shown question, which also equals the number answered so far.
     */
    int _currentQuestion;
    int _totalQuestions;
    int _goodQuestions = 0;
    private ELevel _currentLevel;
    RandomAdHelper _adHelper;
    /**
     * Index of the question at which the ad starts loading.
     */
    int _adShowQuestion;
    /**
     * True from onAdShow to onAdFinished; a dummy or failed ad finishes without being shown.
     */
    boolean _adShowing;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);       
        // The intent must carry extras; QuizStartActivity puts LEVEL in them.
        _currentLevel = (ELevel)getIntent().getExtras().getSerializable("LEVEL");
        
        QuizEngine engine = new QuizEngine(getApplicationContext());
        _questions = engine.createQuiz(_currentLevel);
        _totalQuestions = _questions.size();
        setContentView(R.layout.quiz_gui);
        Button okButton = findViewById(R.id.quiz_gui_btn_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick( View v ) {
                // Cancelling first keeps onFinish from also calling finishQuestion, which would
                // score this question twice and skip the next.
                _countdown.cancel();
                finishQuestion();
            }
            
        });
        _currentQuestion = 0;
        initAd();
        // Loads question 0, which starts the first countdown and may load the ad.
        loadNextQuestion(_currentQuestion);

    }
    
    @Override
    protected void onDestroy() {
        // A quiz left by Back or rotation stops its countdown, and an ad closing later resumes none.
        _adShowing = false;
        _countdown.cancel();
        super.onDestroy();
    }

    public void setTimer(int totalSeconds) {
        // A fresh question starts with all of its time, converted to milliseconds.
        setTimer(totalSeconds, totalSeconds * 1000);
    }

    /**
     * The bar counts elapsed milliseconds: with 20 s total and 8000 ms left, max is 20000 and
     * progress is 12000.
     */
    public void setTimer( int totalSeconds, int timeLeft ) {
        final ProgressBar bar = findViewById(R.id.quiz_gui_progressbar);
        final int totalTime = totalSeconds * 1000;
        bar.setMax(totalTime);
        bar.setProgress(totalTime - timeLeft);
        // Ticks every 500 ms; callers stop the previous timer before replacing this field.
        _countdown = new CountDownTimer(timeLeft,500) {

            public void onTick( long millisUntilFinished ) {
                _timeLeft = (int)millisUntilFinished;
                bar.setProgress(totalTime - (int)millisUntilFinished);
            }

            public void onFinish() {
                bar.setProgress(0);
                finishQuestion();
            }
        }.start();

    }
    
    /**
     * Share of answered questions that were correct, and 100% before any answer: 3 good after 4
     * answered gives 0.75.
     */
    public double getScore(int questionNumber) {
        if(questionNumber == 0) {
            return 1.0;
        }
        return (double)_goodQuestions / (double)questionNumber;
    }

    public void loadNextQuestion( int questionNumber ) {
        QuizQuestion question = _questions.get(questionNumber);
        
        question.clear();
        TextView progress = findViewById(R.id.quiz_gui_quiz_progress);
        // Shown 1-based: index 0 of 10 displays "1 / 10".
        progress.setText((questionNumber + 1) + " / " + _totalQuestions);
        
        TextView score = findViewById(R.id.quiz_gui_score);
        NumberFormat formatter = new DecimalFormat("##0.00%");
        String scoreString = formatter.format(getScore(questionNumber));
        score.setText(scoreString);
        
        TextView textQuestion = findViewById(R.id.quiz_gui_text_question);
        textQuestion.setText(question.getQuestion().getTextQuestion());
        
        ViewGroup questionView = findViewById(R.id.quiz_gui_questionlayout);
        // Drops the previous question's view before the new one is added.
        questionView.removeAllViewsInLayout();
        questionView.addView(question.getQuestion().getItem().createQuestionView(getApplicationContext()));

        ContentItemListAdapter adapter = question.getContentItemListAdapter(getApplicationContext(), this);
        ListView lv = findViewById(R.id.quiz_gui_answerList);
        // Assign adapter to ListView
        lv.setAdapter(adapter);

        Button btn = findViewById(R.id.quiz_gui_btn_ok);
        // Stays disabled until itemChecked reports a pick.
        btn.setEnabled(false);
               
        _totalTime = question.getTimeInSeconds();
        setTimer(_totalTime);
        // Runs after the countdown has started, so a shown ad has a running timer to pause.
        showAd();
    }
    
    public void finishQuestion() {
        // Posted to the UI thread because loadNextQuestion and startActivity touch views and the
        // activity.
        runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                // Ignores calls made after the last question has already been handled.
                if(_currentQuestion < _questions.size()) {
                    QuizQuestion quizQuestion = _questions.get(_currentQuestion);
                    Answer pickedAnswer = quizQuestion.getPickedAnswer();
                    Answer goodAnswer = quizQuestion.getQuestion().getAnswer();
                    
                    // With no pick, such as a timeout with nothing checked, the question counts as
                    // wrong.
                    if(pickedAnswer != null && pickedAnswer.equals(goodAnswer)) {
                       _goodQuestions++; 
                    }
                    
                    _currentQuestion++;
                    // Same as _currentQuestion < size: with 10 questions, the tenth answer makes
                    // the index 10, and the end screen gets getScore(10), which is good answers
                    // divided by 10.
                    if (_currentQuestion + 1 <= _questions.size()) {
                        loadNextQuestion(_currentQuestion);
                    }else {

                        Intent intent = new Intent(QuizQuestionActivity.this, QuizEndActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("LEVEL", _currentLevel);
                        bundle.putDouble("SCORE", getScore(_currentQuestion));
                        intent.putExtras(bundle);
                        QuizQuestionActivity.this.finish();
                        startActivity(intent);
                    }
                }
            }
        });
    }
    
    private void pauseTimer() {
        _countdown.cancel();
    }

    private void resumeTimer() {
        setTimer(_totalTime, _timeLeft);
    }
    
    private void initAd()
    {
        _adHelper = new RandomAdHelper(this,
                ConfigHelper.getMandatoryResourceString(R.string.Leadbolt_id_beforequiz, this), this);
        Random r = new Random();
        // With fewer than 6 questions, maxStart is below 3 and the ad goes at the first question;
        // with 10, maxStart is 5 and the ad goes at a random index from 0 to 4.
        int maxStart = (_questions.size() / 2); 
        if(maxStart < 3) {
            _adShowQuestion = 0;
        }else {
            _adShowQuestion = r.nextInt(maxStart);
        }
    }

    private void showAd()
    {
        // Called after every load, but acts only at the chosen index.
        if(_adShowQuestion == _currentQuestion) {
            _adHelper.startLoading(); 
        }
         
    }

    @Override
    public void onAdShow()
    {
        _adShowing = true;
        // Cancelling leaves _timeLeft at the last tick's value for the resume.
        pauseTimer();
    }

    @Override
    public void onAdFinished()
    {
        // Only a shown ad paused the countdown; otherwise it still runs.
        if(_adShowing) {
            _adShowing = false;
            // Restarts from the last tick's value, so up to one 500 ms interval is granted again.
            resumeTimer();
        }
    }

    @Override
    public void itemChecked()
    {
        // An answer is checked, so the question may be submitted.
        Button btn = findViewById(R.id.quiz_gui_btn_ok);
        btn.setEnabled(true);
    }

    @Override
    public void noItemsChecked()
    {
        Button btn = findViewById(R.id.quiz_gui_btn_ok);
        btn.setEnabled(false);
    }
}
