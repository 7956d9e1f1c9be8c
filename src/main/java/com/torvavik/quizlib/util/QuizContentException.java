/*
 * Unchecked exception that carries only a message, for quiz content errors; as a RuntimeException
 * it needs no throws clause.
 */
package com.torvavik.quizlib.util;

public class QuizContentException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public QuizContentException(String string)
	{
		super(string);
	}
}
