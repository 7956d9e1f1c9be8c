/*
 * Stand-in for the ad SDK's listener interface, which no package registry serves: the callbacks
 * that com.torvavik.quizlib.util.AdHelper implements.
 */
package com.pad.android.listener;

public interface AdListener
{
	void onAdAlreadyCompleted();

	void onAdClicked();

	void onAdClosed();

	void onAdCompleted();

	void onAdFailed();

	void onAdHidden();

	void onAdLoaded();

	void onAdPaused();

	void onAdProgress();

	void onAdResumed();
}
