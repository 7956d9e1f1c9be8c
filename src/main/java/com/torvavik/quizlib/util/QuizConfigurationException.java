/*
 * Unchecked exception that carries only a message, for quiz configuration errors; as a
 * RuntimeException it needs no throws clause.
 */
package com.torvavik.quizlib.util;

public class QuizConfigurationException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public QuizConfigurationException(String string)
	{
		super(string);
	}
}
