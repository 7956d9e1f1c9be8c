/*
 * Callback for changes in which answer item of a list is checked.
 */
package com.torvavik.quizlib.content;

public interface ICheckedListener
{
	public void itemChecked();

	public void noItemsChecked();
}
