package com.torvavik.quizlib;

import android.content.Context;

import com.torvavik.quizlib.config.ConfigHelper;
import com.torvavik.quizlib.content.Answer;
import com.torvavik.quizlib.content.ContentItemReader;
import com.torvavik.quizlib.content.ELevel;
import com.torvavik.quizlib.content.Question;
import com.torvavik.quizlib.content.QuizQuestion;
import com.torvavik.quizlib.util.QuizConfigurationException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuizEngine {	
	
	private Context _context;
	
	/**
	 * Public QuizEngine constructor
	 * @param context the context used to read the quiz resources
	 */
	public QuizEngine(Context context) {
		_context = context;
	}
	
	/**
	 * Create a quiz with questions depending on the selected level.
	 * For each question, the correct answer and a number of other answers depending on the level are chosen.
	 * The amount of questions and the time per question also depend on the selected level;
	 * all three values are read from the level_<id>_* resources.
	 * @param level : the selected level
	 * @return A list of QuizQuestions
	 */
	public List<QuizQuestion> createQuiz(ELevel level) {
		
		ContentItemReader contentReader = new ContentItemReader(_context);
		int time = getResourceInt(level, "time", _context);
		int choices= getResourceInt(level, "choices", _context);
		int questionscount = getResourceInt(level, "question_count", _context);
		List<Question> questions = contentReader.getQuestions();
		List<Answer> answers = contentReader.getAnswers();

		List<QuizQuestion> quizQuestions = new ArrayList<QuizQuestion>();

		// Each round removes one question, so questionscount must not exceed the pool.
		if(questionscount > questions.size()) {
			throw new QuizConfigurationException("Not enough questions available to fill the quiz. Total questions available: " + questions.size() + ". Total questions asked: " + questionscount);
		}
		
		for(int i = 0; i < questionscount; i++) {
			
			//Shuffle the questions randomly and select the last one
			Collections.shuffle(questions);
			Collections.shuffle(answers);
			
			// Removing the pick keeps questions from repeating within one quiz; it shrinks the
			// list the reader returned.
			Question chosenQuestion = questions.remove(questions.size()-1);
			List<Answer> answerList = new ArrayList<Answer>();
			answerList.add(chosenQuestion.getAnswer());
			int offset = 0;
			
			// The correct answer is already in the list, so only choices - 1 others are added;
			// choices of 1 or less yields a single answer.
			for(int j = 0; j < choices-1; j++) {
				
				//Select an answer that is not yet in the List of chosen answers
				Answer chosenAnswer = answers.get(j + offset);
				// Skips answers already chosen, including the correct one. Offset only grows, so
				// answers must hold enough entries for j + offset to stay in range, or get throws
				// IndexOutOfBoundsException.
				while(answerList.indexOf(chosenAnswer) != -1) {
					offset++;
					chosenAnswer = answers.get(j + offset);
				}
				answerList.add(chosenAnswer);
			}
			
			//Shuffle the order of the answers
			Collections.shuffle(answerList);
			
			//Create the QuizQuestion object
			QuizQuestion quizQuestion = new QuizQuestion(chosenQuestion, answerList, time);
			quizQuestions.add(quizQuestion);
		}
		
		//Shuffle the order of the QuizQuestions
		Collections.shuffle(quizQuestions);
		
		return quizQuestions;
	}

	// Reads the mandatory resource "level_<configId>_<name>" as an int
	private static int getResourceInt(ELevel level, String name, Context context){
		// For a config id of "easy" and name "time" this reads "level_easy_time".
		String resourceName = "level_" + level.getConfigId() + "_" + name;
		return ConfigHelper.getMandatoryResourceInt(resourceName, context);
	}
}
