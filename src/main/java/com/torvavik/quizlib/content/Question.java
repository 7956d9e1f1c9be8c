/*
 * Pairs a question's content with the shared prompt text and with its correct answer.
 */
package com.torvavik.quizlib.content;

public class Question
{
	private ContentItem _item;
	private Answer _answer;
	private String _textQuestion;

	/**
	 * answer is null when the reader found more questions than answers.
	 */
	public Question(ContentItem item, String textquestion, Answer answer)
	{
		this._item = item;
		this._answer = answer;
		this._textQuestion = textquestion;
	}

	public ContentItem getItem() { return _item; }

	public Answer getAnswer() { return _answer; }

	public String getTextQuestion() { return _textQuestion; }

	@Override
	public String toString()
	{
		return "Question: " + _textQuestion + " [" + _item + "]";
	}

}
