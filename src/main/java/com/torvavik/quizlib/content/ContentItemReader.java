/*
 * Loads the quiz's answers and questions from app resources during construction, using strings or
 * drawables as the answer_type and question_type resources select. Each item is found by a prefix
 * plus a counter starting at 1, and loading stops at the first missing number. Answers load first
 * because each question is paired with the answer of the same number. An unsupported type, or
 * counts that differ, make construction fail with QuizContentException.
 */
package com.torvavik.quizlib.content;

import android.content.Context;
import android.util.Log;

import com.torvavik.quizlib.R;
import com.torvavik.quizlib.config.ConfigHelper;
import com.torvavik.quizlib.util.QuizContentException;

import java.util.ArrayList;
import java.util.List;

public class ContentItemReader
{
	private static String TAG = "ContentItemReader";

	List<Answer> _answers;
	List<Question> _questions;

	public ContentItemReader(Context context)
	{
		String answerType = ConfigHelper.getMandatoryResourceString(R.string.answer_type, context);
		String answerPrefix = ConfigHelper.getMandatoryResourceString(R.string.answer_prefix, context);

		Log.d(TAG, "Detected AnswerType: " + answerType);
		if (answerType.equals(TextItem.ID))
		{
			loadTextAnswers(answerPrefix, context);
		}
		else if (answerType.equals(PictureItem.ID))
		{
			loadPictureAnswers(answerPrefix, context);
		}
		else
		{
			throw new QuizContentException("Following Answertype is currently not supported: " + answerType);
		}

		// Must run after the answers are loaded, because the question loaders read _answers to
		// pair each question with an answer by index.
		String questionType = ConfigHelper.getMandatoryResourceString(R.string.question_type, context);
		String questionPrefix = ConfigHelper.getMandatoryResourceString(R.string.question_prefix, context);
		String textQuestion = ConfigHelper.getMandatoryResourceString(R.string.text_question, context);

		if (questionType.equals(TextItem.ID))
		{
			loadTextQuestions(questionPrefix, context, textQuestion);
		}
		else if (questionType.equals(PictureItem.ID))
		{
			loadPictureQuestions(questionPrefix, context, textQuestion);
		}
		else
		{
			throw new QuizContentException("Following QuestionType is currently not supported: " + questionType);
		}

		// The counts must match, e.g. three questions against four answers is rejected; a question
		// beyond the last answer was loaded without one.
		if (_questions.size() != _answers.size())
			throw new QuizContentException("Ammount of Answers unequals ammount of Questions. Questions loaded " + _questions.size() + "  Answers loaded " + _answers.size());
	}

	public List<Answer> getAnswers()
	{
		return _answers;
	}

	public List<Question> getQuestions()
	{
		return _questions;
	}

	/**
	 * Example: with prefix "ans", drawables ans1, ans2 and ans3 give three answers, and the failed
	 * lookup of ans4 ends the loop; if ans2 were missing, loading would stop after ans1 even
	 * though ans3 exists.
	 */
	private void loadPictureAnswers(String answerPrefix, Context context)
	{
		int pic;
		_answers = new ArrayList<Answer>();
		int i = 1;
		do
		{
			pic = ConfigHelper.getResourceId(context, "drawable", answerPrefix + i);

			if (pic != 0)
			{
				_answers.add(new Answer(new PictureItem(pic)));
			}
			i++;
		} while (pic != 0);
	}

	/**
	 * Uses the same counting scheme as the picture loader, but probes string resources, where a
	 * missing name yields null.
	 */
	private void loadTextAnswers(String answerPrefix, Context context)
	{
		String text;
		_answers = new ArrayList<Answer>();
		int i = 1;
		do
		{
			text = ConfigHelper.getResourceString(answerPrefix + i, context);
			if (text != null)
				_answers.add(new Answer(new TextItem(text)));
			i++;
		} while (text != null);
	}

	private void loadPictureQuestions(String questionPrefix, Context context, String textQuestion)
	{
		int pic;
		_questions = new ArrayList<Question>();
		int i = 1;
		do
		{
			pic = ConfigHelper.getResourceId(context, "drawable", questionPrefix + i);
			// Question i takes entry i - 1 of the zero-based answer list, or null when there are
			// fewer answers.
			if (pic != 0)
				_questions.add(new Question(new PictureItem(pic), textQuestion, i <= _answers.size() ? _answers.get(i - 1) : null)); // TODO Check not likely elegant
			i++;
		} while (pic != 0);
		Log.d(TAG, "Last Picture Question found = " + questionPrefix + (i - 1));
	}

	private void loadTextQuestions(String questionPrefix, Context context, String textQuestion)
	{
		String text;
		_questions = new ArrayList<Question>();
		int i = 1;
		do
		{
			text = ConfigHelper.getResourceString(questionPrefix + i, context);
			if (text != null)
				_questions.add(new Question(new TextItem(text), textQuestion, i <= _answers.size() ? _answers.get(i - 1) : null)); // TODO Check not likely elegant
			i++;
		} while (text != null);
	}

}
