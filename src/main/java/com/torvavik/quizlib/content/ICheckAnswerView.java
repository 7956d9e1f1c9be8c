/*
 * Implemented by answer views that AnswerCheckManager clears when another answer gets checked.
 */
package com.torvavik.quizlib.content;

public interface ICheckAnswerView
{
	void uncheckAnswer();
}
