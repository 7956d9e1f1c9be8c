/*
 * Lets ad helpers call back their user: onAdFinished when an ad flow ends or is skipped, and
 * onAdShow when RandomAdHelper's ad has loaded.
 */
package com.torvavik.quizlib.util;

public interface AdProvider
{
	public void onAdFinished();
	public void onAdShow();
}
